/*
 * Shows one training's details: a start button fixed at the top, then a scrolling column with the
 * overview video, description, additional-info cards, what-you-need cards and the training's
 * videos. Each section appears only when its data is present. TrainingDetailsScreen reads the
 * details and the premium flag from the view model's flows and passes on the view model's click
 * callbacks. TrainingDetailsContent only lays out what it is given and reports taps through those
 * callbacks.
 */
package com.minolio.golf.ux.training.trainingdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.compose.SsgContentHeader
import com.minolio.golf.ui.compose.VideoImage
import com.minolio.golf.ui.compose.cards.SessionInfoCard
import com.minolio.golf.ux.MainAppScaffoldWithNavBar
import com.minolio.shared.golf.domain.TrainingDetails
import com.minolio.shared.golf.domain.TrainingWhatYouNeedItem
import com.minolio.shared.golf.resources.video.VideoItem
import org.dalrevio.android.commons.ui.compose.image.ImageKitAsset
import org.dalrevio.android.commons.ui.compose.image.ImageKitAssetAspect
import org.dalrevio.android.commons.ui.navigation.HandleNavigation

@Composable
fun TrainingDetailsScreen(
    navController: NavHostController,
    viewModel: TrainingDetailsViewModel = hiltViewModel()
) {
    // uiState supplies both the flows collected below and the click callbacks passed down.
    val uiState = viewModel.uiState
    // Collection follows the lifecycle of the current owner, and each new value recomposes the
    // screen. Null means the details have not loaded yet.
    val trainingDetails by uiState.trainingDetailsFlow.collectAsStateWithLifecycle()
    // The premium flag goes to every VideoImage, together with that video's own premium flag.
    val isPremiumUser by uiState.isPremiumUserFlow.collectAsStateWithLifecycle()

    // The title is blank and the body is empty until the training details load.
    MainAppScaffoldWithNavBar(
        title = trainingDetails?.name ?: "",
        showBackButton = true,
        onBack = { navController.popBackStack() }
    ) {
        trainingDetails?.let { trainingDetails ->
            TrainingDetailsContent(
                trainingDetails = trainingDetails,
                isPremiumUser = isPremiumUser,
                onStartSessionClick = uiState.onStartSessionClick,
                onShoppingClick = uiState.onShopNowClick,
                onVideoClick = uiState.onVideoClick,
                onBookLessonClick = uiState.onAdditionalInfoClick
            )
        }
    }

    // Runs on every composition, whatever the state of the details, and hands navController to the
    // view model's navigation handling.
    viewModel.HandleNavigation(navController)
}

@Composable
fun TrainingDetailsContent(
    trainingDetails: TrainingDetails,
    isPremiumUser: Boolean,
    onStartSessionClick: () -> Unit,
    onShoppingClick: (TrainingWhatYouNeedItem) -> Unit,
    onVideoClick: (VideoItem) -> Unit,
    onBookLessonClick: () -> Unit,
) {
    // Only the inner column scrolls, so the start button stays in place above the content.
    Column {
        Button(
            onClick = { onStartSessionClick() },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(16.dp)
        ) {
            TrainingDetailsButtonLabel()
        }

        // spacedBy puts 16 dp between each header and card, and the horizontal padding sits inside
        // the scrolling area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {

            // The overview section needs both an overview video and its image id. A video without
            // an image shows no header either.
            if (trainingDetails.overviewVideoItem?.imageKitAssetId != null) {
                SsgContentHeader(LocalStringResources.current.overviewVideo)
                val trainingItem = trainingDetails.overviewVideoItem!!

                // The click handler reads overviewVideoItem again at tap time and opens it only if
                // it is still present.
                VideoImage(
                    imageKitAsset = ImageKitAsset(trainingItem.imageKitAssetId?.value ?: "", ImageKitAssetAspect.CONFINED_HEIGHT),
                    trainingItem.premium,
                    isPremiumUser = isPremiumUser,
                    onClick = {
                        trainingDetails.overviewVideoItem?.let { onVideoClick(it) }
                    }
                )
            }

            // A null description hides both the header and the card. The header text is English
            // built from the training's name, not a string resource.
            trainingDetails.desc?.let { desc ->

                SsgContentHeader("What is ${trainingDetails.name}")
                SessionInfoCard(
                    title = null,
                    text = desc,
                    imageKitAssetId = trainingDetails.descriptionImageId
                )
            }

            // Every additional-info card's button calls onBookLessonClick, whichever item
            // it belongs to.
            trainingDetails.additionalInfoItems.forEach { item ->
                SessionInfoCard(
                    text = item.desc,
                    title = item.title,
                    imageKitAssetId = item.imageId,
                    buttonText = item.buttonText
                ) {
                    onBookLessonClick()
                }
            }

            // what to buy section
            if (trainingDetails.whatYouNeedItems.isNotEmpty()) {
                // With no items, neither the header nor any card is shown.
                SsgContentHeader(LocalStringResources.current.whatYouNeed)
                trainingDetails.whatYouNeedItems.forEach { item ->
                    SessionInfoCard(
                        modifier = Modifier.fillMaxWidth(1f),
                        text = item.desc,
                        title = item.title,
                        imageKitAssetId = item.imageId,
                        buttonText = LocalStringResources.current.shopNow
                    ) {
                        // The tapped item is passed on so the handler can find its product, in the
                        // way onShopNowClick in GetTrainingDetailsUiStateUseCase matches
                        // onlineProductId against the store product list.
                        onShoppingClick(item)
                    }
                }
            }

            // Each video of the training shows as an image with its premium flag, and a tap passes
            // that video item to onVideoClick.
            trainingDetails.videoItems.forEach { item ->
                VideoImage(
                    ImageKitAsset(item.videoItem.imageKitAssetId?.value ?: "", ImageKitAssetAspect.CONFINED_HEIGHT),
                    item.videoItem.premium,
                    isPremiumUser = isPremiumUser,
                    onClick = {
                        onVideoClick(item.videoItem)
                    }
                )
            }
        }
    }
}

