package com.minolio.golf.ux.training.trainingdetails

import com.minolio.shared.golf.domain.TrainingDetails
import com.minolio.shared.golf.domain.TrainingWhatYouNeedItem
import com.minolio.shared.golf.resources.video.VideoItem
import kotlinx.coroutines.flow.StateFlow

/**
 * The training details screen's state: premium flag, the details of the route's training type (null
 * for a type without details) and the click handlers.
 */
data class TrainingDetailsUiState(
    val isPremiumUserFlow: StateFlow<Boolean>,
    val trainingDetailsFlow: StateFlow<TrainingDetails?>,
    val onStartSessionClick: () -> Unit,
    val onShopNowClick: (TrainingWhatYouNeedItem) -> Unit,
    val onAdditionalInfoClick: () -> Unit,
    val onVideoClick: (VideoItem) -> Unit,
)
