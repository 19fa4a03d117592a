/*
 * Continuation object for Preconditions.onMyTrainingItemClick, whose fields keep the item,
 * repository, dialog flow, callback and label across a suspension. invokeSuspend calls that
 * function again with null arguments and this object, so it must read its inputs from these
 * fields.
 */
package com.minolio.golf.util.ext

import androidx.core.util.Preconditions

import com.minolio.golf.model.repository.TrainingCycleRepository
import com.minolio.golf.ui.compose.cards.SelectedMyProtocolItem

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the suspended state of onMyTrainingItemClick between resumptions. */
class SelectedMyProtocolItemExtKtOnMyTrainingItemClick1(
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    @JvmField
    var item: SelectedMyProtocolItem? = null

    @JvmField
    var repository: TrainingCycleRepository? = null

    @JvmField
    var dialogStateFlow: MutableStateFlow<*>? = null

    @JvmField
    var callback: Function1<*, *>? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit keeps the low bits, so label 1 becomes Int.MIN_VALUE + 1, that is
        // -2147483647.
        label = label or Int.MIN_VALUE
        return Preconditions.onMyTrainingItemClick(null, null, null, null, null, this)
    }
}
