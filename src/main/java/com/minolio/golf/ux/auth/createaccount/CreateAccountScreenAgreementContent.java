/*
 * Restart lambda for the Agreement composable. It captures all six arguments plus the change mask
 * from one call and, when Compose invokes it with a composer, replays that same call.
 */
package com.minolio.golf.ux.auth.createaccount;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class CreateAccountScreenAgreementContent implements Function2 {
    public final String $title;
    public final Function1 $onLinkClick;
    public final String $url;
    public final Function1 $onCheckedChange;
    public final StateFlow $checkedFlow;
    public final Modifier $modifier;
    /**
     * Change mask from the captured call, reused unchanged on every replay.
     */
    public final int $$changed;

    public CreateAccountScreenAgreementContent(String title, Function1 onLinkClick, String url, Function1 onCheckedChange, StateFlow checkedFlow, Modifier modifier, int changed) {
        super();
        this.$title = title;
        this.$onLinkClick = onLinkClick;
        this.$url = url;
        this.$onCheckedChange = onCheckedChange;
        this.$checkedFlow = checkedFlow;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    // Recomposes the agreement row with the captured arguments
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // Compose passes the composer as a plain Object; it must be a ComposerImpl or this cast
        // throws ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // ORs bit 0 into the captured mask, then normalizes it with updateChangedFlags before
        // forwarding the arguments in their original order.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        CreateAccountScreenKt.Agreement($title, $onLinkClick, $url, $onCheckedChange, $checkedFlow, $modifier, composerImpl, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
