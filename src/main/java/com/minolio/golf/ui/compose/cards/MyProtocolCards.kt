package com.minolio.golf.ui.compose.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.minolio.shared.golf.usecase.MyProtocolsUiItem
import kotlinx.coroutines.flow.StateFlow

/** One card per protocol the user trains ("My protocols"). */
@Composable
fun MyProtocolsCards(
    myProtocolsUiItemFlow: StateFlow<List<MyProtocolsUiItem>>,
    isPremiumUser: Boolean,
    modifier: Modifier = Modifier,
    onListItemClick: (SelectedMyProtocolItem) -> Unit,
) {
    val items by myProtocolsUiItemFlow.collectAsState()
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items.forEach { item ->
            MyProtocolsCard(item, isPremiumUser, Modifier.fillMaxWidth(), onListItemClick)
        }
    }
}

/** A protocol's card listing its training cycles; a tap on a cycle reports it. */
@Composable
fun MyProtocolsCard(
    item: MyProtocolsUiItem,
    isPremiumUser: Boolean,
    modifier: Modifier = Modifier,
    onListItemClick: (SelectedMyProtocolItem) -> Unit,
) {
    DefaultCard(modifier = modifier, title = item.title) {
        MyProtocolsCardContent(item, onListItemClick, isPremiumUser, Modifier).invoke(this)
    }
}

/** List item colours without a background, for lists inside cards. */
@Composable
fun ListItemDefaults.transparentContainerColors(): ListItemColors = colors(containerColor = Color.Transparent)
