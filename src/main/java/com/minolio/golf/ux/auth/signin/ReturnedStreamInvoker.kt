package com.minolio.golf.ux.auth.signin

import io.grpc.internal.MetadataApplierImpl

internal class ReturnedStreamInvoker(
    private val applier: MetadataApplierImpl,
) : Function0<Unit> {
    /**
     * returnedStream must hold a Function0, otherwise the cast throws; results are discarded.
     */
    override fun invoke() {
        (applier.returnedStream as Function0<*>).invoke()
    }
}
