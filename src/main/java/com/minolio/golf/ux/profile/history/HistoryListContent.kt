/*
 * Supplies the body of a history LazyColumn. invoke reads the current list from listState,
 * registers that many rows on the LazyListIntervalContent, and hands every row to a
 * HistoryListItemContent that shares the same uiState and context. The list is read once, when
 * invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE", "UNCHECKED_CAST")

package com.minolio.golf.ux.profile.history

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.minolio.golf.ux.profile.asComposableSlot

// Fills a history LazyColumn with one row per entry of the list held in listState; classId picks the row layout.
class HistoryListContent(
    val listState: MutableState<*>,
    val uiState: ProfileHistoryUiState,
    val context: Context,
    val classId: Int
) : (LazyListIntervalContent) -> Unit {

    override fun invoke(content: LazyListIntervalContent) {
        // classId 0 builds item content with variant 2, and any other classId builds variant 1;
        // the two branches are otherwise the same.
        when (classId) {
            0 -> {
                // The state must hold a List when invoke runs, because a null or non-list value
                // fails this cast. An empty list registers zero rows.
                val list = listState.value as List<*>
                val size = list.size
                val contentType = { _: Int -> null }
                val itemContent = HistoryListItemContent(list, uiState, context, 2)
                // A null key makes each row keyed by its position, and the contentType lambda
                // returns null for every index.
                content.items(size, null, contentType, ComposableLambdaImpl(-632812321, true, itemContent).asComposableSlot())
            }
            else -> {
                val list = listState.value as List<*>
                val size = list.size
                val contentType = { _: Int -> null }
                val itemContent = HistoryListItemContent(list, uiState, context, 1)
                content.items(size, null, contentType, ComposableLambdaImpl(-632812321, true, itemContent).asComposableSlot())
            }
        }
    }
}
