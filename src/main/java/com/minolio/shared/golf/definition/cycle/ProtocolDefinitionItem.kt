/*
 * Describes the kinds of steps a training protocol can be built from, as one sealed hierarchy.
 * SwingPosition holds ClubSwings, which holds Swing, so swing work is grouped by position, then by
 * club weight, then by shot side. Every name and desc is a function of DefaultStringResources, so
 * its text is produced from whichever string resources are passed in when it is read. The other
 * subclasses are standalone steps: exercise items with card items, breaks and force-board intros.
 */
package com.minolio.shared.golf.definition.cycle

import com.minolio.shared.golf.domain.VideoPlaybackDetails
import com.minolio.shared.golf.inline.BallSpeed
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.ImageKitAssetId
import com.minolio.shared.golf.inline.Strength
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.type.ClubSpeedProtocolPositionType
import com.minolio.shared.golf.type.ClubWeightType
import com.minolio.shared.golf.type.ShotSideType

/**
 * Because the class is sealed, a when over it can list every subclass without an else branch, and
 * adding a subclass makes such whens incomplete.
 */
sealed class ProtocolDefinitionItem {
    data class SwingPosition(
        val position: ClubSpeedProtocolPositionType,
        val clubSwings: List<ClubSwings>,
    ) : ProtocolDefinitionItem()

    data class ClubSwings(
        val clubWeightType: ClubWeightType,
        val swings: List<Swing>,
    ) : ProtocolDefinitionItem()

    /**
     * The id defaults to 0, so squeeze items built without one share the same id. Data class
     * equality compares the lambda fields by reference, so two items whose text reads the same may
     * still be unequal.
     */
    data class SqueezeItem(
        val id: Int = 0,
        val name: (DefaultStringResources) -> String,
        val desc: (DefaultStringResources) -> String,
        val trailHandStrength: Strength? = null,
        val leadHandStrength: Strength? = null,
        val videoPlaybackDetails: VideoPlaybackDetails? = null,
    ) : ProtocolDefinitionItem()

    data class Item(
        val id: Int,
        val name: (DefaultStringResources) -> String,
        val desc: (DefaultStringResources) -> String,
        val imageKitAssetId: ImageKitAssetId? = null,
        val cardItems: List<CardItem>,
        val videoPlaybackDetails: VideoPlaybackDetails? = null,
        val restBetweenRepsSeconds: Int? = null,
    ) : ProtocolDefinitionItem()

    // Force board pro item with separate top and bottom images
    data class ForceBoardProItem(
        val id: Int,
        val name: (DefaultStringResources) -> String,
        val desc: (DefaultStringResources) -> String,
        val cardItems: List<CardItem>,
        val topImageKitAssetId: ImageKitAssetId? = null,
        val bottomImageKitAssetId: ImageKitAssetId? = null,
        val videoPlaybackDetails: VideoPlaybackDetails?,
    ) : ProtocolDefinitionItem()

    /**
     * The three measurement fields are nullable and default to null when not passed.
     */
    data class BallSpeedApplicationItem(
        val id: Int,
        val name: (DefaultStringResources) -> String,
        val desc: (DefaultStringResources) -> String,
        val cardItems: List<CardItem>,
        val fastestClubSpeed: ClubSpeed? = null,
        val fastestBallSpeed: BallSpeed? = null,
        val bestCarryDistance: CarryDistance? = null,
        val videoPlaybackDetails: VideoPlaybackDetails?,
    ) : ProtocolDefinitionItem()

    /**
     * Both bounds may be null, and nothing here checks that breakMinSeconds is no greater than
     * breakMaxSeconds.
     */
    data class Break(
        val id: Int,
        val name: (DefaultStringResources) -> String,
        val breakMinSeconds: Int?,
        val breakMaxSeconds: Int?,
    ) : ProtocolDefinitionItem()

    /**
     * Unlike the other items, videoPlaybackDetails is required and non-null here.
     */
    data class ForceBoardProIntroItem(
        val name: (DefaultStringResources) -> String,
        val desc: (DefaultStringResources) -> String,
        val videoPlaybackDetails: VideoPlaybackDetails,
        val id: Int = 0,
    ) : ProtocolDefinitionItem()

    /**
     * Neither reps nor the break bounds are range-checked here, so zero or negative values are
     * accepted.
     */
    data class Swing(
        val shotSideType: ShotSideType,
        val reps: Int,
        val breakMinSeconds: Int?,
        val breakMaxSeconds: Int?,
    ) : ProtocolDefinitionItem()
}
