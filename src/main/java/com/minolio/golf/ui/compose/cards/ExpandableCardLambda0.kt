/*
 * A zero-argument function object whose action is picked by classId, which is fixed when it is
 * built. Ids 0, 1 and 4 flip a Boolean held in state. Ids 5 and 8 set it to true, and 6, 7 and any
 * other id set it to false; all of these return Unit. Ids 2 and 3 only read state as session
 * display data and return its progress.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")
package com.minolio.golf.ui.compose.cards

import androidx.compose.runtime.MutableState
import com.minolio.golf.ux.training.genericsession.CurrentGenericSessionPageDisplayData
import com.minolio.golf.ux.training.swingsession.CurrentSwingSessionDisplayData

// Shared holder for several small state lambdas; classId selects the behaviour.
class ExpandableCardLambda0(
    private val classId: Int,
    private val state: MutableState<Any?>
) : () -> Any {
    override fun invoke(): Any {
        return when (classId) {
            0 -> {
                // The cast throws if state holds null or anything other than a Boolean.
                state.value = !(state.value as Boolean)
                Unit
            }
            1 -> {
                state.value = !(state.value as Boolean)
                Unit
            }
            2 -> {
                val progress = run {
                    // The cast is nullable, so an empty state yields 0f, but a value of any other
                    // type throws.
                    val current = state.value as CurrentGenericSessionPageDisplayData?
                    current?.progress ?: 0f
                }
                progress
            }
            3 -> {
                val progress = run {
                    val current = state.value as CurrentSwingSessionDisplayData?
                    current?.progress ?: 0f
                }
                progress
            }
            4 -> {
                state.value = !(state.value as Boolean)
                Unit
            }
            5 -> {
                state.value = true
                Unit
            }
            6 -> {
                state.value = false
                Unit
            }
            7 -> {
                state.value = false
                Unit
            }
            8 -> {
                state.value = true
                Unit
            }
            else -> {
                state.value = false
                Unit
            }
        }
    }
}
