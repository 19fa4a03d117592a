/*
 * Carries a SignOutUseCase invoke call across suspensions in its result, label and L$0 fields.
 * Resuming records the value and hands this continuation back to invoke.
 */
package com.minolio.golf.usecase;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignOutUseCase$invoke$1 extends ContinuationImpl {
    public SignOutUseCase L$0;
    public int label;
    public Object result;
    public final SignOutUseCase this$0;

    public SignOutUseCase$invoke$1(SignOutUseCase upgrade, ContinuationImpl impl) {
        super(impl);
        this$0 = upgrade;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Label 2 becomes 0x80000002; bits below the sign bit are unchanged.
        label |= 0x80000000;
        return this$0.invoke(this);
    }
}
