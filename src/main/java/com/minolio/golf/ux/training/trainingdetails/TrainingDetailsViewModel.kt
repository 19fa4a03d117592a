/*
 * Builds the fixed content and the callbacks for a training details screen from the training type
 * carried in the navigation route. The init block reads the route and picks one TrainingDetails
 * value with a single when on the type's ordinal. It then wraps that value, the premium-status
 * flow and four callbacks into one TrainingDetailsUiState. Strings come from the default locale's
 * language, and images and videos come from the ImageKitIds and VideoItems constants, while shop
 * entries point at OnlineStoreProductIds. Both flows become state in viewModelScope, and every
 * callback navigates through this ViewModel's own navigation delegate.
 */
package com.minolio.golf.ux.training.trainingdetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.minolio.golf.model.config.SsgConfig
import com.minolio.shared.golf.definition.store.OnlineStoreProductIds
import com.minolio.shared.golf.domain.TrainingAdditionalInfoItem
import com.minolio.shared.golf.domain.TrainingDetails
import com.minolio.shared.golf.domain.TrainingVideoItem
import com.minolio.shared.golf.domain.TrainingVisual
import com.minolio.shared.golf.domain.TrainingWhatYouNeedItem
import com.minolio.shared.golf.resources.images.ImageKitIds
import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.resources.video.VideoItems
import com.minolio.golf.util.ext.onVideoClick
import org.dalrevio.android.commons.ext.stateInDefault
import java.util.Locale
import kotlinx.coroutines.flow.flowOf
import org.dalrevio.android.commons.ui.navigation.NavigationAction
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl
import org.dalrevio.android.commons.ui.navigation.navigate

/**
 * Both constructor parameters are used only inside init and are not kept as properties. From the
 * use case, this class calls settingsRepository and onShopNowClick directly. Navigation behaviour
 * is delegated to ViewModelNavigationImpl, so navigate here targets that delegate.
 */
class TrainingDetailsViewModel(
    getTrainingDetailsUiStateUseCase: GetTrainingDetailsUiStateUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel(),
    ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * Assigned exactly once, at the end of init, after every value it needs exists. Its six
     * positional parts are, in order: the premium state, the details state, a callback built from
     * onNavigate and trainingType, the shop-now callback, a second callback built from the same
     * class with those two arguments swapped, and the video-click callback.
     */
    val uiState: TrainingDetailsUiState
    init {
        // The route must have been pushed as a TrainingDetailsRoute, because toRoute rebuilds that
        // class from the arguments stored in the SavedStateHandle. Only trainingType is taken from
        // it, and both the when below and two callbacks depend on it.
        val trainingType = savedStateHandle.toRoute<TrainingDetailsRoute>().trainingType
        // Captured once so the state conversions and the video callback all share the ViewModel's
        // lifetime. Work started in this scope is cancelled when the ViewModel is cleared.
        val scope = viewModelScope

        // Wrapping navigate in a plain function type lets the use case and the video extension
        // request navigation without holding a reference to this ViewModel.
        val onNavigate: (NavigationAction) -> Unit = { route -> navigate(route) }

        // The use case is used here only as a holder of settingsRepository, and the same
        // repository is handed to onVideoClick below.
        val isPremiumUser = getTrainingDetailsUiStateUseCase.settingsRepository.isPremiumFlow()
        val currentUnitPrefs = SsgConfig.currentUnitTypes

        // The initial value is false, so until the repository's flow emits, collectors see a
        // non-premium user.
        val flow = isPremiumUser.stateInDefault(scope, false)

        // Read once during construction. Because a ViewModel outlives configuration changes,
        // changing the device language later does not rebuild these strings until a new ViewModel
        // is created.
        val language = Locale.getDefault().language
        // All localized titles and descriptions below are read from this one object, so every
        // branch uses the same language.
        val stringResources = StringResources.getStrings(language)

        // Branches follow the declaration order of TrainingType
        val trainingDetails = when (trainingType.ordinal) {
            // Because the match is on ordinal rather than on the constants, reordering or
            // inserting TrainingType constants silently changes which content a type shows. For
            // example, ordinal 3 gets the ball speed content with three videos, and ordinal 7
            // falls into the shared fitness call. Ordinal 16 yields null, and an ordinal of 21 or
            // more reaches the else branch and throws NoWhenBranchMatchedException.
            0 -> {
                // This branch gets an overview video, a description and three videos, and passes
                // neither additional info nor shop items, so both take the constructor's defaults.
                // Only the first visual name comes from the language-selected strings, while the
                // two level names are fixed literals.
                TrainingDetails(
                    name = stringResources.warmUp,
                    overview = VideoItems.warmupOverview,
                    descriptionTitle = stringResources.warmUpTrainingDesc,
                    descriptionVideo = ImageKitIds.whatIsWarmUps,
                    videoItems = listOf(
                        TrainingVideoItem(
                            video = VideoItems.dynamicWarmup,
                            visual = TrainingVisual(
                                name = stringResources.dynamicWarmupVisual,
                                visual = ImageKitIds.dynamicWarmUpVisual,
                            )
                        ),
                        TrainingVideoItem(
                            video = VideoItems.warmUplevel1,
                            visual = TrainingVisual(
                                name = "Level 1 Protocol Visual",
                                visual = ImageKitIds.warmUpLevel1Visual,
                            )
                        ),
                        TrainingVideoItem(
                            video = VideoItems.warmUplevel2,
                            visual = TrainingVisual(
                                name = "Level 2 Protocol Visual",
                                visual = ImageKitIds.warmUpLevel2Visual,
                            )
                        ),
                    )
                )
            }

            // Ordinal 1 produces the largest list in this file, with five level videos.
            1 -> {
                // The single info item uses the learnMore string as its url, while both shop
                // entries use store product ids as their url. The level names follow the same
                // literal "Level N Protocol Visual" pattern as the other branches, numbered 1 to 5
                // here.
                TrainingDetails(
                    name = stringResources.overspeedTraining,
                    overview = VideoItems.overspeedOverview,
                    descriptionTitle = stringResources.overspeedTrainingDesc,
                    descriptionVideo = ImageKitIds.padraig7,
                    additionalInfoItems = listOf(
                        TrainingAdditionalInfoItem(
                            title = stringResources.trainingCycles,
                            description = stringResources.overspeedTrainingCyclesDesc,
                            image = ImageKitIds.overspeedTrainingCycles,
                            url = stringResources.learnMore
                        )
                    ),
                    whatYouNeedItems = listOf(
                        TrainingWhatYouNeedItem(
                            title = stringResources.superspeedTrainingSystem,
                            description = stringResources.superspeedTrainingSystemDesc,
                            image = ImageKitIds.threeClubSet,
                            url = OnlineStoreProductIds.overspeedTrainingSet
                        ),
                        TrainingWhatYouNeedItem(
                            title = stringResources.prgrLaunchMonitor,
                            description = stringResources.prgrLaunchMonitorDesc,
                            image = ImageKitIds.prgr,
                            url = OnlineStoreProductIds.prgrMonitor
                        )
                    ),
                    videoItems = listOf(
                        TrainingVideoItem(
                            video = VideoItems.overspeedLevel1,
                            visual = TrainingVisual(
                                name = "Level 1 Protocol Visual",
                                visual = ImageKitIds.overspeedLevel1Visual
                            )
                        ),
                        TrainingVideoItem(
                            video = VideoItems.overspeedLevel2,
                            visual = TrainingVisual(
                                name = "Level 2 Protocol Visual",
                                visual = ImageKitIds.overspeedLevel2Visual
                            )
                        ),
                        TrainingVideoItem(
                            video = VideoItems.overspeedLevel3,
                            visual = TrainingVisual(
                                name = "Level 3 Protocol Visual",
                                visual = ImageKitIds.overspeedLevel3Visual
                            )
                        ),
                        TrainingVideoItem(
                            video = VideoItems.overspeedLevel4,
                            visual = TrainingVisual(
                                name = "Level 4 Protocol Visual",
                                visual = ImageKitIds.overspeedLevel4Visual
                            )
                        ),
                        TrainingVideoItem(
                            video = VideoItems.overspeedLevel5,
                            visual = TrainingVisual(
                                name = "Level 5 Protocol Visual",
                                visual = ImageKitIds.overspeedLevel5Visual
                            )
                        ),
                    )
                )
            }

            // Ordinal 2 has the same shape as ordinal 1, with one info item and two shop entries,
            // but it has three level videos instead of five.
            2 -> {
                // The info item again passes the learnMore string as its url. The second shop
                // entry is the same launch monitor entry that ordinals 1 and 3 list.
                TrainingDetails(
                    name = stringResources.counterWeightTraining,
                    overview = VideoItems.counterweightOverview,
                    descriptionTitle = stringResources.counterweightTrainingDesc,
                    descriptionVideo = ImageKitIds.whatIsCounterweight,
                    additionalInfoItems = listOf(
                        TrainingAdditionalInfoItem(
                            title = stringResources.trainingCycles,
                            description = stringResources.counterweightTrainingCyclesDesc,
                            image = ImageKitIds.femaleCClubBackswing,
                            url = stringResources.learnMore,
                        )
                    ),
                    whatYouNeedItems = listOf(
                        TrainingWhatYouNeedItem(
                            title = stringResources.equipmentSuperSpeedCClub,
                            description = stringResources.cClubTrainingSystemDesc,
                            image = ImageKitIds.shopCClub,
                            url = OnlineStoreProductIds.cClub
                        ),
                        TrainingWhatYouNeedItem(
                            title = stringResources.prgrLaunchMonitor,
                            description = stringResources.prgrLaunchMonitorDesc,
                            image = ImageKitIds.prgr,
                            url = OnlineStoreProductIds.prgrMonitor,
                        )
                    ),
                    videoItems = listOf(
                        TrainingVideoItem(
                            video = VideoItems.counterweightLevel1,
                            visual = TrainingVisual(
                                name = "Level 1 Protocol Visual",
                                visual = ImageKitIds.counterweightLevel1Visual,
                            )
                        ),
                        TrainingVideoItem(
                            video = VideoItems.counterweightLevel2,
                            visual = TrainingVisual(
                                name = "Level 2 Protocol Visual",
                                visual = ImageKitIds.counterweightLevel2Visual,
                            )
                        ),
                        TrainingVideoItem(
                            video = VideoItems.counterweightLevel3,
                            visual = TrainingVisual(
                                name = "Level 3 Protocol Visual",
                                visual = ImageKitIds.counterweightLevel3Visual,
                            )
                        ),
                    )
                )
            }

            // Ordinal 3 has three level videos and the same two shop entries as ordinal 1.
            3 -> {
                // This is the only info item built here with url = null, unlike the learnMore
                // string used by ordinals 1 and 2. Anything reading the url must therefore handle
                // null.
                TrainingDetails(
                    name = stringResources.ballSpeedApplication,
                    overview = VideoItems.ballSpeedApplicationOverview,
                    descriptionTitle = stringResources.ballSpeedApplicationDesc,
                    descriptionVideo = ImageKitIds.whatIsBallSpeedApplication,
                    additionalInfoItems = listOf(
                        TrainingAdditionalInfoItem(
                            title = stringResources.ballSpeedApplicationLevels,
                            description = stringResources.ballSpeedApplicationLevelsDesc,
                            image = ImageKitIds.padraig1,
                            url = null
                        )
                    ),
                    whatYouNeedItems = listOf(
                        TrainingWhatYouNeedItem(
                            title = stringResources.superspeedTrainingSystem,
                            description = stringResources.superspeedTrainingSystemDesc,
                            image = ImageKitIds.threeClubSet,
                            url = OnlineStoreProductIds.overspeedTrainingSet
                        ),
                        TrainingWhatYouNeedItem(
                            title = stringResources.prgrLaunchMonitor,
                            description = stringResources.prgrLaunchMonitorDesc,
                            image = ImageKitIds.prgr,
                            url = OnlineStoreProductIds.prgrMonitor,
                        )
                    ),
                    videoItems = listOf(
                        TrainingVideoItem(
                            video = VideoItems.ballSpeedApplicationLevel1,
                            visual = TrainingVisual(
                                name = "Level 1 Protocol Visual",
                                visual = ImageKitIds.ballSpeedApplicationLevel1Visual
                            )
                        ),
                        TrainingVideoItem(
                            video = VideoItems.ballSpeedApplicationLevel2,
                            visual = TrainingVisual(
                                name = "Level 2 Protocol Visual",
                                visual = ImageKitIds.ballSpeedApplicationLevel2Visual
                            )
                        ),
                        TrainingVideoItem(
                            video = VideoItems.ballSpeedApplicationLevel3,
                            visual = TrainingVisual(
                                name = "Level 3 Protocol Visual",
                                visual = ImageKitIds.ballSpeedApplicationLevel3Visual
                            )
                        )
                    )
                )
            }

            // Ordinal 4 has no additional info items and only two level videos.
            4 -> {
                // Its two shop entries are specific to this type and are not repeated in any other
                // branch shown here.
                TrainingDetails(
                    name = stringResources.squeeze,
                    overview = VideoItems.squeezeOverview,
                    descriptionTitle = stringResources.squeezeGripStrengthDesc,
                    descriptionVideo = ImageKitIds.padraigSqueeze,
                    whatYouNeedItems = listOf(
                        TrainingWhatYouNeedItem(
                            title = stringResources.equipmentSuperSpeedSqueeze,
                            description = stringResources.equipmentSuperSpeedSqueezeDesc,
                            image = ImageKitIds.shopSqueeze,
                            url = OnlineStoreProductIds.squeeze,
                        ),
                        TrainingWhatYouNeedItem(
                            title = stringResources.equipmentGripStrengthMeter,
                            description = stringResources.equipmentGripStrengthMeterDesc,
                            image = ImageKitIds.shopGripStrengthMeter,
                            url = OnlineStoreProductIds.gripStrengthMeter,
                        )
                    ),
                    videoItems = listOf(
                        TrainingVideoItem(
                            video = VideoItems.squeezeLevel1,
                            visual = TrainingVisual(
                                name = "Level 1 Protocol Visual",
                                visual = ImageKitIds.squeezeLevel1Visual
                            )
                        ),
                        TrainingVideoItem(
                            video = VideoItems.squeezeLevel2,
                            visual = TrainingVisual(
                                name = "Level 2 Protocol Visual",
                                visual = ImageKitIds.squeezeLevel2Visual
                            )
                        )
                    )
                )
            }

            // Ordinals 5 to 10 all call the same helper with the same strings. They therefore get
            // identical details to each other, and only the trainingType captured in the callbacks
            // still tells them apart.
            5 -> {
                // This returns whatever the helper builds for the current language, and its result
                // replaces the inline TrainingDetails used above.
                getFitnessTrainingDetails(stringResources)
            }

            // Ordinal 6 shares the fitness helper with ordinal 5.
            6 -> {
                // The call and its argument are identical to ordinal 5.
                getFitnessTrainingDetails(stringResources)
            }

            // Ordinal 7 shares the fitness helper with ordinal 5.
            7 -> {
                // The call and its argument are identical to ordinal 5.
                getFitnessTrainingDetails(stringResources)
            }

            // Ordinal 8 shares the fitness helper with ordinal 5.
            8 -> {
                // The call and its argument are identical to ordinal 5.
                getFitnessTrainingDetails(stringResources)
            }

            // Ordinal 9 shares the fitness helper with ordinal 5.
            9 -> {
                // The call and its argument are identical to ordinal 5.
                getFitnessTrainingDetails(stringResources)
            }

            // Ordinal 10 is the last of the six types that share the fitness helper.
            10 -> {
                // The call and its argument are identical to ordinal 5.
                getFitnessTrainingDetails(stringResources)
            }

            // These four ordinals get no details, and that null flows straight into the details
            // state. Their null is the same as the state's initial value, so from that value alone
            // a collector cannot tell "no details" from "not yet emitted".
            11, 15, 16, 17 -> {
                null
            }

            // Ordinal 12 has three level videos and two shop entries, and no additional info
            // items.
            12 -> {
                // The second shop entry is the same three-club set entry that ordinals 1, 3, 13
                // and 14 list.
                TrainingDetails(
                    name = stringResources.groundForce,
                    overview = VideoItems.groundForceOverview,
                    descriptionTitle = stringResources.groundForceDesc,
                    descriptionVideo = ImageKitIds.whatIsGroundForce,
                    whatYouNeedItems = listOf(
                        TrainingWhatYouNeedItem(
                            title = stringResources.equipmentForcePedalBundle,
                            description = stringResources.equipmentForcePedalBundleDesc,
                            image = ImageKitIds.forcePedals,
                            url = OnlineStoreProductIds.forcePedal,
                        ),
                        TrainingWhatYouNeedItem(
                            title = stringResources.superspeedTrainingSystem,
                            description = stringResources.superspeedTrainingSystemDesc,
                            image = ImageKitIds.threeClubSet,
                            url = OnlineStoreProductIds.overspeedTrainingSet
                        )
                    ),
                    videoItems = listOf(
                        TrainingVideoItem(
                            video = VideoItems.groundForceLevel1,
                            visual = TrainingVisual(
                                name = "Level 1 Protocol Visual",
                                visual = ImageKitIds.groundForceLevel1Visual
                            )
                        ),
                        TrainingVideoItem(
                            video = VideoItems.groundForceLevel2,
                            visual = TrainingVisual(
                                name = "Level 2 Protocol Visual",
                                visual = ImageKitIds.groundForceLevel2Visual
                            )
                        ),
                        TrainingVideoItem(
                            video = VideoItems.groundForceLevel3,
                            visual = TrainingVisual(
                                name = "Level 3 Protocol Visual",
                                visual = ImageKitIds.groundForceLevel3Visual
                            )
                        ),
                    )
                )
            }

            // Ordinal 13 has two level videos and a single shop entry.
            13 -> {
                // Apart from its name, overview, description and visuals, this is the same
                // structure as ordinal 14.
                TrainingDetails(
                    name = stringResources.rotationalSequencing,
                    overview = VideoItems.rotationalSequencingOverview,
                    descriptionTitle = stringResources.rotationalSequencingDesc,
                    descriptionVideo = ImageKitIds.padraig6,
                    whatYouNeedItems = listOf(
                        TrainingWhatYouNeedItem(
                            title = stringResources.superspeedTrainingSystem,
                            description = stringResources.superspeedTrainingSystemDesc,
                            image = ImageKitIds.threeClubSet,
                            url = OnlineStoreProductIds.overspeedTrainingSet
                        )
                    ),
                    videoItems = listOf(
                        TrainingVideoItem(
                            video = VideoItems.rotationalSequencingLevel1,
                            visual = TrainingVisual(
                                name = "Level 1 Protocol Visual",
                                visual = ImageKitIds.rotationalSequencingLevel1Visual
                            )
                        ),
                        TrainingVideoItem(
                            video = VideoItems.rotationalSequencingLevel2,
                            visual = TrainingVisual(
                                name = "Level 2 Protocol Visual",
                                visual = ImageKitIds.rotationalSequencingLevel2Visual
                            )
                        ),
                    )
                )
            }

            // Ordinal 14 has two level videos and a single shop entry.
            14 -> {
                // Its videos come from the lagLevel entries, while its visuals come from the
                // wristMechanics entries, so the two lists are named differently for the same
                // levels.
                TrainingDetails(
                    name = stringResources.wristMechanics,
                    overview = VideoItems.wristMechanicsOverview,
                    descriptionTitle = stringResources.wristMechanicsDesc,
                    descriptionVideo = ImageKitIds.whatIsWristMechanics,
                    whatYouNeedItems = listOf(
                        TrainingWhatYouNeedItem(
                            title = stringResources.superspeedTrainingSystem,
                            description = stringResources.superspeedTrainingSystemDesc,
                            image = ImageKitIds.threeClubSet,
                            url = OnlineStoreProductIds.overspeedTrainingSet
                        )
                    ),
                    videoItems = listOf(
                        TrainingVideoItem(
                            video = VideoItems.lagLevel1,
                            visual = TrainingVisual(
                                name = "Level 1 Protocol Visual",
                                visual = ImageKitIds.wristMechanicsLevel1Visual
                            )
                        ),
                        TrainingVideoItem(
                            video = VideoItems.lagLevel2,
                            visual = TrainingVisual(
                                name = "Level 2 Protocol Visual",
                                visual = ImageKitIds.wristMechanicsLevel2Visual
                            )
                        ),
                    )
                )
            }

            // Ordinals 18 to 20 share the force board helper, just as ordinals 5 to 10 share the
            // fitness helper. Any ordinal past 20 reaches the else branch, so a new TrainingType
            // constant without a matching branch makes construction throw.
            18 -> {
                // The result depends only on the strings passed in, and not on the training type.
                getForceBoardProTrainingDetails(stringResources)
            }

            // Ordinal 19 shares the force board helper with ordinal 18.
            19 -> {
                // The call and its argument are identical to ordinal 18.
                getForceBoardProTrainingDetails(stringResources)
            }

            // Ordinal 20 is the last ordinal handled before the else branch.
            20 -> {
                // The call and its argument are identical to ordinal 18.
                getForceBoardProTrainingDetails(stringResources)
            }

            else -> throw NoWhenBranchMatchedException()
        }

        // The details are computed once in init, so this flow carries that single value and never
        // changes afterwards. Converting it to state in the ViewModel scope gives the UI the same
        // state type as the premium flag, with null as the starting value.
        val details = flowOf(trainingDetails).stateInDefault(
            scope,
            null,
        )

        // Every callback captures the trainingType read above, so the session and training cycles routes
        // always target the type this screen was opened with.
        uiState = TrainingDetailsUiState(
            flow,
            details,
            `GetTrainingDetailsUiStateUseCase$$ExternalSyntheticLambda0`(onNavigate, trainingType),
            { item -> getTrainingDetailsUiStateUseCase.onShopNowClick(item, onNavigate) },
            `GetTrainingDetailsUiStateUseCase$$ExternalSyntheticLambda0`(trainingType, onNavigate),
            { videoItem -> videoItem.onVideoClick(scope, getTrainingDetailsUiStateUseCase.settingsRepository, onNavigate) },
        )
    }
}
