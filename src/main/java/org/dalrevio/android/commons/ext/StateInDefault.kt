package org.dalrevio.android.commons.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * stateIn with the usual UI sharing: upstream runs while the screen collects and 5 s after, so a
 * configuration change does not restart it.
 */
fun <T> Flow<T>.stateInDefault(scope: CoroutineScope, initialValue: T): StateFlow<T> =
    stateIn(scope, SharingStarted.WhileSubscribed(5_000), initialValue)
