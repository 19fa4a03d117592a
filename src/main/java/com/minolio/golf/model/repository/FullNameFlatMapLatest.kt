/*
 * Bridges a nullable user id to the user DAO's name query flows, forwarding every value of the
 * chosen flow into a collector that UserRepository's flow builders cast to accept Any?.
 */
package com.minolio.golf.model.repository

import com.minolio.shared.golf.inline.UserId

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class FullNameFlatMapLatest(
    private val repository: UserRepository,
    private val includeLastName: Boolean
) {
    // Emits the user's name columns, or a single null when no user id is set.
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        userId: UserId?
    ) {
        collector.emitAll(
            userId?.let { userIdLet ->
                if (includeLastName) {
                    repository.userDao().findFirstNameAndLastNameFlow(userIdLet.value)
                } else {
                    repository.userDao().findFirstNameFlow(userIdLet.value)
                }
            } ?: flowOf(null)
        )
    }
}
