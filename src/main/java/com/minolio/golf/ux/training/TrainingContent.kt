package com.minolio.golf.ux.training

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.compose.SsgContentHeader
import com.minolio.golf.ui.compose.cards.DefaultCard
import com.minolio.golf.ui.compose.cards.MyProtocolsCards
import com.minolio.golf.ui.compose.dialog.HandleAppDialogUiState
import com.minolio.golf.ux.MainAppScaffoldWithNavBar
import com.minolio.shared.golf.type.TrainingType
import org.dalrevio.android.commons.ui.compose.appbar.AppBarMenu
import org.dalrevio.android.commons.ui.compose.image.ImageKitAsset
import org.dalrevio.android.commons.ui.navigation.HandleNavigation

/** Its FAB (the + of ComposableSingletons$TrainingScreenKt) and content slots are TrainingScreenKt$TrainingScreen$2. */
@Composable
fun TrainingScreen(navController: NavHostController, viewModel: TrainingViewModel = hiltViewModel()) {
    val uiState = viewModel.uiState

    MainAppScaffoldWithNavBar(
        title = LocalStringResources.current.training,
        showBackButton = false,
        actions = { AppBarMenu(uiState.appBarMenuItems) },
        floatingActionButton = `TrainingScreenKt$TrainingScreen$2`(uiState, 0) as @Composable () -> Unit,
        content = `TrainingScreenKt$TrainingScreen$2`(uiState, 1) as @Composable () -> Unit,
    )

    HandleAppDialogUiState(uiState.dialogUiStateFlow)
    viewModel.HandleNavigation(navController)
}

/** My protocols, then a card per training type. */
@Composable
fun TrainingContent(uiState: TrainingUiState) {
    val isPremiumUser by uiState.isPremiumUserFlow.collectAsState()
    val strings = LocalStringResources.current

    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        SsgContentHeader(strings.myProtocols)
        MyProtocolsCards(
            myProtocolsUiItemFlow = uiState.myProtocolsUiItemFlow,
            isPremiumUser = isPremiumUser,
            modifier = Modifier.fillMaxWidth(),
            onListItemClick = uiState.onMyTrainingItemClick,
        )
        SsgContentHeader(strings.training)
        uiState.trainingCards.forEach { trainingType ->
            TrainingCard(trainingType) { uiState.onTrainingClick(trainingType) }
        }
    }
}

/** A training type's card: its name over its header image; a tap opens its details. */
@Composable
fun TrainingCard(trainingType: TrainingType, onClick: () -> Unit) {
    DefaultCard(
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick,
        title = trainingType.getStringRes(LocalStringResources.current),
    ) {
        trainingType.trainingSessionHeaderImageKitAssetId?.let { imageKitAssetId ->
            AsyncImage(
                model = ImageKitAsset(imageKitAssetId.value),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(120.dp),
                contentScale = ContentScale.Crop,
            )
        }
    }
}
