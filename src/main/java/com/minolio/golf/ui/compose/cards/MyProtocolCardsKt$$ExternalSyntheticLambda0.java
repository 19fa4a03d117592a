/*
 * One callback class serves three replays, chosen by the classId given at construction. Values 0
 * and 1 both rerun MyProtocolCardsKt.MyProtocolsCards with the captured item treated as a
 * StateFlow. Any other value reruns MyProtocolsCard with the item treated as a MyProtocolsUiItem.
 * The flag, modifier, click function and changed mask are passed the same way in every branch.
 */
package com.minolio.golf.ui.compose.cards;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.minolio.shared.golf.usecase.MyProtocolsUiItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class MyProtocolCardsKt$$ExternalSyntheticLambda0 implements Function2 {
    public final int $r8$classId;
    /**
     * Typed as Object because its real type depends on $r8$classId. If the two do not match,
     * invoke throws a ClassCastException.
     */
    public final Object f$0;
    public final boolean f$1;
    public final Modifier f$2;
    public final Function1 f$3;
    public final int f$4;

    public MyProtocolCardsKt$$ExternalSyntheticLambda0(Object item, boolean flag, Modifier modifier, Function1 onClick, int changed, int classId) {
        this.$r8$classId = classId;
        this.f$0 = item;
        this.f$1 = flag;
        this.f$2 = modifier;
        this.f$3 = onClick;
        this.f$4 = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The branch is fixed for each instance because $r8$classId is final. For example, classId
        // 2 and classId -1 both fall to default.
        switch (this.$r8$classId) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) composer;
                ((Integer) changed).getClass();
                // Bit 0 of the captured mask is set before updateChangedFlags. The trailing 0
                // passed below means no parameter uses its default.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1);
                MyProtocolCardsKt.MyProtocolsCards((StateFlow) this.f$0, this.f$1, this.f$2, this.f$3, composerImpl, updateChangedFlags, 0);
                return Unit.INSTANCE;
            case 1:
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                ((Integer) changed).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1);
                MyProtocolCardsKt.MyProtocolsCards((StateFlow) this.f$0, this.f$1, this.f$2, this.f$3, composerImpl2, updateChangedFlags2, 0);
                return Unit.INSTANCE;
            default:
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                ((Integer) changed).getClass();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.f$4 | 1);
                // Here the captured item must be a MyProtocolsUiItem rather than a StateFlow.
                MyProtocolCardsKt.MyProtocolsCard((MyProtocolsUiItem) this.f$0, this.f$1, this.f$2, this.f$3, composerImpl3, updateChangedFlags3, 0);
                return Unit.INSTANCE;
        }
    }
}
