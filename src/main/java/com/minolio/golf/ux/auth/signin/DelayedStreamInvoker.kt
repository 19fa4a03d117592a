package com.minolio.golf.ux.auth.signin

import io.grpc.internal.MetadataApplierImpl

internal class DelayedStreamInvoker(
    private val applier: MetadataApplierImpl,
) : Function0<Unit> {
    /**
     * delayedStream must hold a Function0, otherwise the cast throws; results are discarded.
     */
    override fun invoke() {
        (applier.delayedStream as Function0<*>).invoke()
    }
}
