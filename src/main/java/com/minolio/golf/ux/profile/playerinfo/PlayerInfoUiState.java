/*
 * Holds the data the player-info screen reads: a flow of the user, a flow of their equipment
 * types, and the callback fired by the edit button. Equality, hashing and the string form cover
 * all three fields, so two states with the same flows and callback count as equal.
 */
package com.minolio.golf.ux.profile.playerinfo;

import com.minolio.shared.golf.domain.User;
import com.minolio.shared.golf.type.EquipmentType;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

public final class PlayerInfoUiState {
    public final Function0 onEditClick;
    public final StateFlow<List<EquipmentType>> userEquipmentFlow;
    public final StateFlow<User> userFlow;

    /**
     * None of the three arguments is checked. equals and hashCode dereference every field, so a
     * null here throws NullPointerException later.
     */
    public PlayerInfoUiState(StateFlow<User> readonlyStateFlow, StateFlow<List<EquipmentType>> readonlyStateFlow2, Function0 bitmapFactoryDecoder$$ExternalSyntheticLambda2) {
        this.userFlow = readonlyStateFlow;
        this.userEquipmentFlow = readonlyStateFlow2;
        this.onEditClick = bitmapFactoryDecoder$$ExternalSyntheticLambda2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerInfoUiState)) {
            return false;
        }
        PlayerInfoUiState playerInfoUiState = (PlayerInfoUiState) obj;
        // Fields are compared in declaration order and stop at the first mismatch. Each field's
        // own equals decides the result.
        return this.userFlow.equals(playerInfoUiState.userFlow) && this.userEquipmentFlow.equals(playerInfoUiState.userEquipmentFlow) && this.onEditClick.equals(playerInfoUiState.onEditClick);
    }

    @Override
    public final int hashCode() {
        // This computes (userFlow*31 + userEquipmentFlow)*31 + onEditClick in int arithmetic,
        // which wraps on overflow. For hashes 1, 2 and 3 it gives 33*31+3 = 1026.
        return this.onEditClick.hashCode() + (this.userEquipmentFlow.hashCode() + this.userFlow.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "PlayerInfoUiState(userFlow=" + this.userFlow + ", userEquipmentFlow=" + this.userEquipmentFlow + ", onEditClick=" + this.onEditClick + ")";
    }
}
