package com.minolio.golf.ux.training.swingsession

import com.minolio.shared.golf.domain.VideoPlaybackDetails
import com.minolio.shared.golf.type.ClubColorType
import com.minolio.shared.golf.type.ShotSideType

/**
 * This data class represents the display elements that need to be shown and updated
 * as part of a swing session.
 */
data class CurrentSwingSessionDisplayData(
    val currentSwingInSession: Int,
    val swingPositionTitle: String,
    val swingPositionDescription: String,
    val reps: Int,
    val shotSide: ShotSideType,
    val clubText: String,
    val clubColor: ClubColorType,
    val hasNext: Boolean,
    val isBreak: Boolean,
    val breakMinSeconds: Int,
    val breakMaxSeconds: Int,
    val videoPlaybackDetails: VideoPlaybackDetails?,
    val collectData: Boolean,
    val progress: Float
)
