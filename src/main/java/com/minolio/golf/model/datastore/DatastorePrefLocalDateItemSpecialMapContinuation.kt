/*
 * Continuation that saves the result it resumes with and calls the collector's emit again with
 * null, passing itself so emit can pick up from the recorded label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.minolio.golf.model.datastore

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.flow.FlowCollector

// Re-enters the collector's emit when the suspended emission resumes
class DatastorePrefLocalDateItemSpecialMapContinuation(
    private val collector: FlowCollector<Any?>,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit flags this label so the re-entered emit treats the call as a
        // resumption and not as a fresh call.
        label = label or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        val emit = collector::emit as (Any?, Continuation<Unit>) -> Any?
        @Suppress("UNCHECKED_CAST")
        return emit(null, this as Continuation<Unit>)
    }
}
