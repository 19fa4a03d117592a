/*
 * Draws the shop: a top bar with the shared menu, then a two-column grid holding an optional
 * full-width store message and one card per product. The message, the products and the refreshing
 * flag come from StateFlows on the UI state. Pulling down calls the state's refresh, and the
 * indicator follows the refreshing flag. Tapping a product passes that item to the state's click
 * callback.
 */
package com.minolio.golf.ux.shop

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ux.MainAppScaffoldWithNavBar
import com.minolio.shared.golf.domain.StoreListItem
import org.dalrevio.android.commons.ui.compose.appbar.AppBarMenu
import org.dalrevio.android.commons.ui.compose.image.ImageKitAsset
import org.dalrevio.android.commons.ui.navigation.HandleNavigation

@Composable
fun ShopScreen(
    navController: NavHostController,
    viewModel: ShopViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState

    MainAppScaffoldWithNavBar(
        title = LocalStringResources.current.shop,
        actions = { AppBarMenu(uiState.appBarMenuItems) }
    ) {
        ShopScreenContent(uiState)
    }

    viewModel.HandleNavigation(navController)
}

/** The store's message above a grid of its products; pulling down syncs them again. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShopScreenContent(state: ShopUiState) {
    val storeMessageTop = state.storeMessageTopFlow.collectAsState()
    val storeProductList = state.storeProductListFlow.collectAsState()
    val refreshing = state.refreshingFlow.collectAsState()

    // The indicator shows only while refreshingFlow is true. Whatever refresh starts has to set
    // the flag back to false before the spinner stops.
    PullToRefreshBox(isRefreshing = refreshing.value, onRefresh = state.refresh, modifier = Modifier.fillMaxSize()) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // A null or blank message is skipped entirely. Otherwise it spans every column through
            // maxLineSpan, as a header row above the products.
            val message = storeMessageTop.value
            if (!message.isNullOrBlank()) {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    StoreMessageTopCard(message)
                }
            }
            // Products are given no keys, so the grid tracks its items by position when the list
            // changes.
            items(storeProductList.value) { item ->
                StoreListItem(item) { state.onStoreListItemClick(item) }
            }
        }
    }
}

@Composable
fun StoreMessageTopCard(text: String) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Text(text, modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
    }
}

/** A product: its picture, name and price; tapping it opens its store page. */
@Composable
fun StoreListItem(storeListItem: StoreListItem, onClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // The picture appears only when an asset id exists, as a cropped square as wide as the
            // card. Without one, the card starts with the name.
            storeListItem.imageKitAssetId?.let { id ->
                AsyncImage(
                    ImageKitAsset(id.value),
                    storeListItem.name,
                    modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                    contentScale = ContentScale.Crop
                )
            }
            Text(storeListItem.name, modifier = Modifier.padding(horizontal = 8.dp), style = MaterialTheme.typography.titleSmall)
            // The dollar sign is fixed, and format uses the default locale with two decimals. So
            // 12.5 shows as $12.50, or as $12,50 in a locale with a decimal comma. A null price
            // leaves out the line.
            storeListItem.price?.let { price ->
                Text("$" + "%.2f".format(price), modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp))
            }
        }
    }
}
