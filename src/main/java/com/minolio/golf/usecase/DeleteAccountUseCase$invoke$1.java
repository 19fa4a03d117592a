/*
 * Keeps an observer's invoke call suspended between steps: result holds the resume value, label
 * the step, and L$0 a saved observer. Resuming stores the value and calls invoke again with this
 * object.
 */
package com.minolio.golf.usecase;

import coil.network.RealNetworkObserver;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteAccountUseCase$invoke$1 extends ContinuationImpl {
    public RealNetworkObserver L$0;
    public int label;
    public Object result;
    public final RealNetworkObserver this$0;

    public DeleteAccountUseCase$invoke$1(RealNetworkObserver observer, ContinuationImpl impl) {
        super(impl);
        this$0 = observer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the lower bits, e.g. label 1 becomes 0x80000001.
        label |= 0x80000000;
        return this$0.invoke(this);
    }
}
