/*
 * Keeps the arguments of a HistoryTabs call so the Compose runtime can restart that call with the
 * same selected index and click handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.minolio.golf.ux.profile.history

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composable

// Re-runs HistoryTabs when its recompose scope restarts.
class HistoryTabsRestarter(
    val selectedTabIndex: Int,
    val changed: Int,
    val onTabClick: (Int) -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // The runtime's flags argument is not passed on; the stored changed value, with its lowest
        // bit set, goes in its place.
        val historyTabs: @Composable () -> Unit = { HistoryTabs(selectedTabIndex, onTabClick) }
        (historyTabs as (Composer, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
    }
}
