/*
 * Orders ProtocolClubGainItem objects by the ordinal of their club weight type, so items follow
 * the enum's declaration order. For example, ordinals 3 and 1 compare positive, so the second item
 * sorts first.
 */
package com.minolio.golf.ui.compose.cards;

import com.minolio.shared.golf.domain.ProtocolClubGainItem;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ChartClubSpeedProtocolCardKt$ChartClubSpeedProtocolCard$1$invoke$lambda$2$$inlined$sortedBy$1 implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((ProtocolClubGainItem) first).getClubWeightType().ordinal(), ((ProtocolClubGainItem) second).getClubWeightType().ordinal());
    }
}
