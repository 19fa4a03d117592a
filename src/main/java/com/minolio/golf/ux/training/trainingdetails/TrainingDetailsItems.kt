/*
 * Builds the training details shown for the fitness programs and for Force Board Pro. The
 * top-level functions share the names of the domain types and pass their arguments, in order, to
 * those types' constructors. This lets the program builders use named arguments and leave out
 * additional-info and what-you-need items, which default to empty lists. getFitnessTrainingDetails
 * turns each TrainingType, paired with its video and visual image, into a video item.
 * getForceBoardProTrainingDetails numbers its four level videos and then appends four force videos
 * that have no visual.
 */
package com.minolio.golf.ux.training.trainingdetails

import com.minolio.shared.golf.definition.store.OnlineStoreProductIds
import com.minolio.shared.golf.domain.TrainingAdditionalInfoItem
import com.minolio.shared.golf.domain.TrainingDetails
import com.minolio.shared.golf.domain.TrainingVideoItem
import com.minolio.shared.golf.domain.TrainingVisual
import com.minolio.shared.golf.domain.TrainingWhatYouNeedItem
import com.minolio.shared.golf.inline.ImageKitAssetId
import com.minolio.shared.golf.inline.OnlineProductId
import com.minolio.shared.golf.resources.images.ImageKitIds
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.resources.video.VideoItem
import com.minolio.shared.golf.resources.video.VideoItems
import com.minolio.shared.golf.type.TrainingType

// The training details content as TrainingDetailsViewModel names it: overview video, description
// text and image, item images and links (a button text for additional info, a store product for
// what you need).

fun TrainingDetails(
    name: String,
    overview: VideoItem?,
    descriptionTitle: String?,
    descriptionVideo: ImageKitAssetId?,
    additionalInfoItems: List<TrainingAdditionalInfoItem> = emptyList(),
    whatYouNeedItems: List<TrainingWhatYouNeedItem> = emptyList(),
    videoItems: List<TrainingVideoItem>,
) = com.minolio.shared.golf.domain.TrainingDetails(name, overview, descriptionTitle, descriptionVideo, additionalInfoItems, whatYouNeedItems, videoItems)

/**
 * A null visual is allowed. The four ground reaction force videos of Force Board Pro are built
 * that way, while each level video gets a visual named from its position: index 0 gives "Level 1
 * Protocol Visual" and index 3 gives "Level 4 Protocol Visual".
 */
fun TrainingVideoItem(video: VideoItem, visual: TrainingVisual?) = com.minolio.shared.golf.domain.TrainingVideoItem(video, visual)

/**
 * The name is free text. The fitness list builds it from the training type's string plus "
 * Protocol Visual", and the Force Board Pro levels use the level video's own imageKitAssetId as
 * the visual.
 */
fun TrainingVisual(name: String, visual: ImageKitAssetId?) = com.minolio.shared.golf.domain.TrainingVisual(name, visual)

/**
 * Here url is a plain string, unlike the what-you-need item, which takes a store product id in the
 * same position.
 */
fun TrainingAdditionalInfoItem(title: String, description: String, image: ImageKitAssetId?, url: String?) =
    com.minolio.shared.golf.domain.TrainingAdditionalInfoItem(title, description, image, url)

/**
 * The fourth argument is an OnlineProductId rather than a link, and Force Board Pro passes
 * OnlineStoreProductIds.forceBoardPro. The store link for such an id comes from the store product
 * list, as onShopNowClick resolves it.
 */
fun TrainingWhatYouNeedItem(title: String, description: String, image: ImageKitAssetId?, url: OnlineProductId?) =
    com.minolio.shared.golf.domain.TrainingWhatYouNeedItem(title, description, image, url)

/** The fitness programs: mobility, lower body, core and upper body strength, ASAP. */
fun getFitnessTrainingDetails(strings: DefaultStringResources) = TrainingDetails(
    name = strings.fitness,
    overview = VideoItems.fitnessOverview,
    descriptionTitle = strings.aboutFitnessProgramsDesc,
    descriptionVideo = ImageKitIds.fitness,
    videoItems = listOf(
        TrainingType.FULL_BODY_MOBILITY to (VideoItems.fitnessMobility to ImageKitIds.fitnessFullBodyMobilityVisual),
        TrainingType.LOWER_BODY_STRENGTH to (VideoItems.fitnessLowerBodyStrength to ImageKitIds.fitnessLowerBodyStrengthVisual),
        TrainingType.CORE_STRENGTH to (VideoItems.fitnessCoreStrength to ImageKitIds.fitnessCoreStrengthVisual),
        TrainingType.UPPER_BODY_STRENGTH to (VideoItems.fitnessUpperBodyStrength to ImageKitIds.fitnessUpperBodyStrengthVisual),
        TrainingType.ASAP to (VideoItems.fitnessASAP to ImageKitIds.fitnessAsapVisual),
    ).map { (type, item) ->
        TrainingVideoItem(video = item.first, visual = TrainingVisual(name = "${type.getStringRes(strings)} Protocol Visual", visual = item.second))
    },
)

/** The Force Board Pro protocols: balance and stability levels, then the ground reaction forces. */
fun getForceBoardProTrainingDetails(strings: DefaultStringResources) = TrainingDetails(
    name = strings.forceBoardPro,
    overview = VideoItems.fbpOverview,
    descriptionTitle = strings.forceBoardProDesc,
    descriptionVideo = ImageKitIds.fbpWhatIs,
    whatYouNeedItems = listOf(
        TrainingWhatYouNeedItem(
            title = strings.forceBoardPro,
            description = strings.forceBoardProDescProductDesc,
            image = ImageKitIds.fbpWhatYouNeed,
            url = OnlineStoreProductIds.forceBoardPro,
        )
    ),
    videoItems = listOf(
        VideoItems.fbpBalanceAndStabilityLevel1,
        VideoItems.fbpBalanceAndStabilityLevel2,
        VideoItems.fbpBalanceAndStabilityLevel3,
        VideoItems.fbpBalanceAndStabilityLevel4,
    ).mapIndexed { index, video ->
        TrainingVideoItem(video = video, visual = TrainingVisual(name = "Level ${index + 1} Protocol Visual", visual = video.imageKitAssetId))
    } + listOf(
        VideoItems.groundReactionForceTiming,
        VideoItems.verticalForce,
        VideoItems.lateralForce,
        VideoItems.torque,
    ).map { video -> TrainingVideoItem(video = video, visual = null) },
)
