/*
 * Holds the start-session screen's state in mutable flows and turns the user's choices into a
 * navigation route. When a top-level type is picked, the screen calls trainingOnChange. It resets
 * the level, fills the level, club and group option lists, chooses which sections show and sets
 * the help texts, partly from repositories and a direct Room query. trainingGroupItemOnChange does
 * the level, levels and texts for a sub-item of a group type. The callables in
 * SessionStateCallback.kt write the level, club and collect-data flows. On Start, onStartClick
 * validates the choice and checks premium status, then either navigates to a route or shows a
 * message dialog.
 */
package com.minolio.golf.ux.training.startsession

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.minolio.golf.model.db.main.trainingcycle.TrainingCycleEntityDao_Impl
import com.minolio.golf.model.db.main.trainingcycle.TrainingCycleQueryCallable
import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.model.repository.TrainingCycleRepository
import com.minolio.golf.model.repository.TrainingSessionRepository
import com.minolio.golf.model.repository.UserRepository
import com.minolio.golf.ux.premium.PremiumRoute
import com.minolio.golf.ux.profile.physicalassessment.PhysicalAssessmentRoute
import com.minolio.golf.ux.profile.speedassessment.SpeedAssessmentRoute
import com.minolio.golf.ux.training.genericsession.GenericSessionRoute
import com.minolio.golf.ux.training.swingsession.SwingSessionRoute
import com.minolio.shared.golf.definition.cycle.ProtocolDefinition
import com.minolio.shared.golf.domain.TrainingCycle
import com.minolio.shared.golf.domain.TrainingSession
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingCycleId
import com.minolio.shared.golf.inline.TrainingCycleLevel
import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.type.ClubSetType
import com.minolio.shared.golf.type.EquipmentType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.TrainingPhaseType
import com.minolio.shared.golf.type.TrainingType
import java.util.Locale
import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState
import org.dalrevio.android.commons.ui.compose.dialog.showMessageDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import org.dalrevio.android.commons.ui.navigation.NavigationAction
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

class GetStartSessionUiStateUseCase(
    val sessionRepository: TrainingSessionRepository,
    val userRepository: UserRepository,
    val trainingCycleRepository: TrainingCycleRepository,
    val settingsRepository: SettingsRepository,
) {
    // Dialogs
    val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)

    // Training Options
    val trainingTypeOptionsFlow = MutableStateFlow<List<TrainingType>>(TrainingType.trainingScreenOptions)
    /**
     * The top-level choice. When it is a group item, onStartClick ignores it and starts the
     * sub-item held in selectedTrainingTypeGroupItemFlow instead.
     */
    val selectedTrainingTypeFlow = MutableStateFlow<TrainingType?>(null)
    /**
     * Both change handlers overwrite this, so it holds the definition of whichever type was picked
     * last, top-level or group sub-item. It is null for types that map to no protocol definition.
     */
    val selectedTrainingProtocolDefinitionFlow = MutableStateFlow<ProtocolDefinition?>(null)

    // Training Type Group options
    val trainingTypeGroupOptionsFlow = MutableStateFlow<List<TrainingType>>(listOf())
    /**
     * trainingOnChange resets this to null whenever a group type is picked, so Start does nothing
     * until a sub-item is chosen again.
     */
    val selectedTrainingTypeGroupItemFlow = MutableStateFlow<TrainingType?>(null)

    // Levels
    val levelOptionsFlow = MutableStateFlow<List<ProtocolLevel>>(listOf())
    /**
     * Starts at level 1 and is rewritten by every type change. onStartClick reads it for the
     * premium check, and getTrainingProtocolRoute reads it for the route's protocol level.
     */
    val selectedLevelFlow = MutableStateFlow(ProtocolLevel(1))

    // ClubSet Types
    val clubTypeOptionsFlow = MutableStateFlow<List<ClubSetType>>(listOf())
    /**
     * For club-speed protocols this must be set before Start. While it is null, onStartClick stops
     * and sets clubTypeErrorFlow.
     */
    val selectedClubTypeFlow = MutableStateFlow<ClubSetType?>(null)
    /**
     * Holds the localized required text after a failed Start. ClubTypeOnChange clears it on the
     * next club pick.
     */
    val clubTypeErrorFlow = MutableStateFlow<String?>(null)

    // Collect Data
    val collectDataFlow = MutableStateFlow(true) // Default value of true

    // Text
    val beforeYouStartTextFlow = MutableStateFlow<String?>(null)
    /**
     * Both text flows follow the top-level type, or for group types the chosen sub-item. They are
     * null while a group has no sub-item selected.
     */
    val whatYouNeedTextFlow = MutableStateFlow<String?>(null)

    // UI Visibility
    val showSwingSessionOptionsFlow = MutableStateFlow(false)
    /**
     * True only while the picked top-level type is a group item. The group option list is filled
     * at the same time.
     */
    val showGroupOptionsFlow = MutableStateFlow(false)
    /**
     * Mirrors the picked type's showCollectDataOption, and is false when nothing is picked.
     */
    val showCollectDataFlow = MutableStateFlow(false)

    /**
     * Builds the session route for a type that has a protocol definition. For types not listed it
     * returns null, which onStartClick turns into the unsupported dialog.
     */
    private suspend fun getTrainingProtocolRoute(trainingType: TrainingType, protocolDefinitionType: ProtocolDefinitionType): NavigationRoute? {
        // The current cycle is looked up by the definition type's own trainingType, not by the
        // trainingType argument.
        val trainingCycleId: TrainingCycleId = trainingCycleRepository.getCurrentTrainingCycleId(protocolDefinitionType.trainingType)

        return when {
            trainingType.isClubSpeedProtocol -> {
                // onStartClick already returns early when this is null for club-speed types, so
                // this throw fires only if the method is reached without that check.
                val clubSetType: ClubSetType = selectedClubTypeFlow.value ?: throw IllegalArgumentException("selectedClubTypeFlow should NOT be null in onStartClick()")

                val trainingCycle: TrainingCycle = trainingCycleRepository.getTrainingCycleByTrainingCycleId(trainingCycleId)
                    ?: error("Couldn't find trainingCycle for id: [$trainingCycleId]")

                // The current cycle is continued only when both its type and its level match the
                // selection. For example, a current cycle at level 2 with level 3 selected gives a
                // null cycle id and level and the PRIMARY phase.
                val previousTrainingCycleId: TrainingCycleId? = if (trainingCycle.trainingType == trainingType && trainingCycle.protocolLevel == selectedLevelFlow.value) trainingCycle.id else null
                val previousTrainingCycleLevel: TrainingCycleLevel? = if (trainingCycle.trainingType == trainingType && trainingCycle.protocolLevel == selectedLevelFlow.value) trainingCycle.level else null
                val trainingPhaseType = if (trainingCycle.trainingType == trainingType && trainingCycle.protocolLevel == selectedLevelFlow.value) trainingCycle.trainingPhaseType else TrainingPhaseType.PRIMARY

                SwingSessionRoute(
                    protocolDefinitionType = protocolDefinitionType,
                    protocolLevel = selectedLevelFlow.value,
                    trainingCycleId = previousTrainingCycleId,
                    trainingCycleLevel = previousTrainingCycleLevel,
                    clubSetType = clubSetType,
                    trainingPhaseType = trainingPhaseType,
                    collectData = collectDataFlow.value,
                )
            }

            // Generic routes pass the current cycle id as it is, without the type and level match
            // used for swing sessions.
            trainingType == TrainingType.WARM_UP -> {
                GenericSessionRoute(
                    protocolDefinitionType = ProtocolDefinitionType.WARM_UP,
                    protocolLevel = selectedLevelFlow.value,
                    trainingCycleId = trainingCycleId,
                    collectData = collectDataFlow.value,
                )
            }

            trainingType == TrainingType.SQUEEZE -> {
                GenericSessionRoute(
                    protocolDefinitionType = ProtocolDefinitionType.SQUEEZE,
                    protocolLevel = selectedLevelFlow.value,
                    trainingCycleId = trainingCycleId,
                    collectData = collectDataFlow.value,
                )
            }

            trainingType == TrainingType.BALL_SPEED_APPLICATION -> {
                GenericSessionRoute(
                    protocolDefinitionType = ProtocolDefinitionType.BALL_SPEED_APPLICATION,
                    protocolLevel = selectedLevelFlow.value,
                    trainingCycleId = trainingCycleId,
                    collectData = collectDataFlow.value,
                )
            }

            // This type and the next four always get level 1, whatever level is selected.
            trainingType == TrainingType.FULL_BODY_MOBILITY -> {
                GenericSessionRoute(
                    protocolDefinitionType = ProtocolDefinitionType.FULL_BODY_MOBILITY,
                    protocolLevel = ProtocolLevel(1),
                    trainingCycleId = trainingCycleId,
                    collectData = collectDataFlow.value,
                )
            }

            trainingType == TrainingType.LOWER_BODY_STRENGTH -> {
                GenericSessionRoute(
                    protocolDefinitionType = ProtocolDefinitionType.LOWER_BODY_STRENGTH,
                    protocolLevel = ProtocolLevel(1),
                    trainingCycleId = trainingCycleId,
                    collectData = collectDataFlow.value,
                )
            }

            trainingType == TrainingType.CORE_STRENGTH -> {
                GenericSessionRoute(
                    protocolDefinitionType = ProtocolDefinitionType.CORE_STRENGTH,
                    protocolLevel = ProtocolLevel(1),
                    trainingCycleId = trainingCycleId,
                    collectData = collectDataFlow.value,
                )
            }

            trainingType == TrainingType.UPPER_BODY_STRENGTH -> {
                GenericSessionRoute(
                    protocolDefinitionType = ProtocolDefinitionType.UPPER_BODY_STRENGTH,
                    protocolLevel = ProtocolLevel(1),
                    trainingCycleId = trainingCycleId,
                    collectData = collectDataFlow.value,
                )
            }

            trainingType == TrainingType.ASAP -> {
                GenericSessionRoute(
                    protocolDefinitionType = ProtocolDefinitionType.ASAP,
                    protocolLevel = ProtocolLevel(1),
                    trainingCycleId = trainingCycleId,
                    collectData = collectDataFlow.value,
                )
            }

            // From here on, the types use the selected level again.
            trainingType == TrainingType.GROUND_FORCE -> {
                GenericSessionRoute(
                    protocolDefinitionType = ProtocolDefinitionType.GROUND_FORCE,
                    protocolLevel = selectedLevelFlow.value,
                    trainingCycleId = trainingCycleId,
                    collectData = collectDataFlow.value,
                )
            }

            trainingType == TrainingType.ROTATIONAL_SEQUENCING -> {
                GenericSessionRoute(
                    protocolDefinitionType = ProtocolDefinitionType.ROTATIONAL_SEQUENCING,
                    protocolLevel = selectedLevelFlow.value,
                    trainingCycleId = trainingCycleId,
                    collectData = collectDataFlow.value,
                )
            }

            trainingType == TrainingType.WRIST_MECHANICS -> {
                GenericSessionRoute(
                    protocolDefinitionType = ProtocolDefinitionType.WRIST_MECHANICS,
                    protocolLevel = selectedLevelFlow.value,
                    trainingCycleId = trainingCycleId,
                    collectData = collectDataFlow.value,
                )
            }

            trainingType == TrainingType.BALANCE_AND_STABILITY -> {
                GenericSessionRoute(
                    protocolDefinitionType = ProtocolDefinitionType.BALANCE_AND_STABILITY,
                    protocolLevel = selectedLevelFlow.value,
                    trainingCycleId = trainingCycleId,
                    collectData = collectDataFlow.value,
                )
            }

            trainingType == TrainingType.GROUND_REACTION_FORCE -> {
                GenericSessionRoute(
                    protocolDefinitionType = ProtocolDefinitionType.GROUND_REACTION_FORCE,
                    protocolLevel = selectedLevelFlow.value,
                    trainingCycleId = trainingCycleId,
                    collectData = collectDataFlow.value,
                )
            }

            else -> null
        }
    }

    /**
     * Delegates straight to the session repository.
     */
    suspend fun lastSession(): TrainingSession? = sessionRepository.getLastSession()

    /** The screen's Start button: [onStartClick] in [scope]. */
    fun startTraining(scope: CoroutineScope, navigate: (NavigationAction.PopAndNavigate) -> Unit) {
        // The launched job is not returned, so cancelling scope is the only way to stop a pending
        // start.
        scope.launch { onStartClick(navigate) }
    }

    /** The screen's training type picker: [trainingOnChange] in [scope]. */
    fun trainingOnChange(scope: CoroutineScope, trainingType: TrainingType?, initialTrainingType: TrainingType?, initialLevel: ProtocolLevel?) {
        // Resolves to the private suspend overload because no scope is passed. The launch is
        // needed because that overload reads repositories and the database.
        scope.launch { trainingOnChange(trainingType, initialTrainingType, initialLevel) }
    }

    // Navigation
    private suspend fun onStartClick(navigate: (NavigationAction.PopAndNavigate) -> Unit) {
        // A group item only holds sub-items, so its chosen sub-item is what starts. A null result
        // (nothing picked, or no sub-item yet) returns without any feedback.
        val trainingType = if (selectedTrainingTypeFlow.value?.isGroupItem == true) {
            selectedTrainingTypeGroupItemFlow.value
        } else {
            selectedTrainingTypeFlow.value
        } ?: return

        // Validate
        if (trainingType.isClubSpeedProtocol && selectedClubTypeFlow.value == null) {
            // The error text is looked up for the device's current language each time.
            clubTypeErrorFlow.value = StringResources.getStrings(Locale.getDefault().language).required
            return
        }

        // Takes a single value from the premium flow and does not keep observing it.
        val isPremium = settingsRepository.isPremiumFlow().first()
        val protocolDefinitionType = trainingType.toProtocolDefinitionType()

        val navigationRoute: NavigationRoute? = when {
            // This is checked first, so a non-premium user is sent to PremiumRoute for a premium
            // level even when a session route exists. A null definition makes this false and falls
            // through to the next branch.
            !isPremium && protocolDefinitionType?.definition?.isPremium(selectedLevelFlow.value) == true -> PremiumRoute.INSTANCE

            protocolDefinitionType == null -> {
                // Assessment types have no protocol definition
                when (trainingType.ordinal) {
                    // Matching by ordinal ties these branches to the declaration order of
                    // TrainingType. Reordering or inserting entries changes which type reaches
                    // which route.
                    16 -> SpeedAssessmentRoute.INSTANCE

                    // This route needs premium; other users get PremiumRoute.
                    17 -> {
                        if (isPremium) {
                            PhysicalAssessmentRoute.INSTANCE
                        } else {
                            PremiumRoute.INSTANCE
                        }
                    }

                    else -> null
                }
            }

            else -> {
                getTrainingProtocolRoute(trainingType, protocolDefinitionType)
            }
        }

        if (navigationRoute != null) {
            // The PopAndNavigate action is handed to the caller, which performs the navigation.
            navigate(NavigationAction.PopAndNavigate(navigationRoute))
        } else {
            // Reached for ordinals other than the two above and for types that
            // getTrainingProtocolRoute does not list.
            dialogUiStateFlow.showMessageDialog(text = { "Training Type not yet supported" })
        }
    }

    /**
     * Handles a pick in the group sub-list. Unlike trainingOnChange, it is synchronous and leaves
     * the club options, visibility flags and top-level selection untouched.
     */
    fun trainingGroupItemOnChange(
        trainingType: TrainingType?,
        initialTrainingType: TrainingType?,
        initialLevel: ProtocolLevel?,
    ) {
        // ------------------------------------------------------
        // Reset Level
        // ------------------------------------------------------
        if (trainingType == initialTrainingType && initialLevel != null) {
            // Restores the level the screen was opened with only when the same type is picked
            // again. Any other pick starts at level 1.
            selectedLevelFlow.value = initialLevel
        } else {
            selectedLevelFlow.value = ProtocolLevel(1)
        }

        // ------------------------------------------------------
        // Set Training type group item selection
        // ------------------------------------------------------
        selectedTrainingTypeGroupItemFlow.value = trainingType

        // ------------------------------------------------------
        // Set levels
        // ------------------------------------------------------
        selectedTrainingProtocolDefinitionFlow.value = trainingType?.toProtocolDefinitionType()?.definition
        // Level options come from the definition's levels in their order. A null type, or one
        // without a definition, leaves an empty list.
        levelOptionsFlow.value = trainingType?.toProtocolDefinitionType()?.definition?.levels?.map { it.protocolLevel } ?: emptyList()

        // ------------------------------------------------------
        // Set the before/what text
        // ------------------------------------------------------
        beforeYouStartTextFlow.value = trainingType?.getBeforeYouStartStringRes(StringResources.getStrings(Locale.getDefault().language))
        whatYouNeedTextFlow.value = trainingType?.getWhatYouNeedStringRes(StringResources.getStrings(Locale.getDefault().language))
    }

    /**
     * Rebuilds the whole screen state for a new top-level pick. The steps run in order, and later
     * ones may overwrite the level set first.
     */
    private suspend fun trainingOnChange(
        trainingType: TrainingType?,
        initialTrainingType: TrainingType?,
        initialLevel: ProtocolLevel?,
    ) {
        // ------------------------------------------------------
        // Reset Level
        // ------------------------------------------------------
        val sameTrainingType = trainingType == initialTrainingType && initialLevel != null
        // The level is set before anything suspends, so the screen shows level 1 or initialLevel
        // while the club data below loads.
        if (sameTrainingType && initialLevel != null) {
            selectedLevelFlow.value = initialLevel
        } else {
            selectedLevelFlow.value = ProtocolLevel(1)
        }

        // ------------------------------------------------------
        // Set Training type selection
        // ------------------------------------------------------
        selectedTrainingTypeFlow.value = trainingType
        selectedTrainingProtocolDefinitionFlow.value = trainingType?.toProtocolDefinitionType()?.definition

        // ------------------------------------------------------
        // Collect Data
        // ------------------------------------------------------
        val showCollectData = trainingType?.showCollectDataOption ?: false
        showCollectDataFlow.value = showCollectData

        // ------------------------------------------------------
        // Set club types (used for swing sessions)
        // ------------------------------------------------------
        if (trainingType?.isClubSpeedProtocol == true) {
            // Club-speed types get levels, club options, a level remembered from the last training
            // cycle and, when a past session exists, a preselected club.
            showSwingSessionOptionsFlow.value = true

            // Set levels
            levelOptionsFlow.value = trainingType.toProtocolDefinitionType()?.definition?.levels?.map { it.protocolLevel } ?: emptyList()

            // Set Club Types
            val userEquipment: List<EquipmentType> = userRepository.getCurrentUserEquipmentFlow().firstOrNull() ?: listOf()
            val protocolEquipment = trainingType.toProtocolDefinitionType()?.definition?.equipmentList ?: listOf()
            // Keeps the protocol equipment the user owns, in the protocol's order: protocol [A, B,
            // C] and user [C, A] give [A, C]. Entries without a clubSetType are then dropped. When
            // the user equipment flow ends without a value, it counts as none, leaving no club
            // options.
            val equipment = protocolEquipment.filter { userEquipment.contains(it) }
            clubTypeOptionsFlow.value = equipment.mapNotNull { it.clubSetType }

            // Check for previous sessions
            val lastSession = trainingType.toProtocolDefinitionType()?.let { sessionRepository.getLastSessionByProtocol(it) }

            // Level of the last training cycle for this type
            val trainingCycleDao = trainingCycleRepository.trainingCycleDao()
            // Reads the protocolLevel of the most recently inserted TrainingCycle row for this type;
            // null when the type has no cycle yet.
            val query = RoomSQLiteQuery.acquire("SELECT protocolLevel FROM TrainingCycle WHERE trainingType = ? ORDER BY rowid DESC LIMIT 1", 1)
            // The type is bound through the same enum-to-string conversion the DAO uses for that
            // column, so the comparison matches the stored text.
            query.bindString(1, TrainingCycleEntityDao_Impl.__TrainingType_enumToString(trainingType))
            // This suspends until the read completes, so the level decision below always sees its
            // result.
            val lastTrainingCycleLevel = CoroutinesRoom.execute(
                trainingCycleDao.__db,
                false,
                CancellationSignal(),
                TrainingCycleQueryCallable(trainingCycleDao, query, 4),
            ) as ProtocolLevel?

            // Override default if there was another selection for this type
            if (sameTrainingType && initialLevel != null) {
                // Priority order: the initial level when the same type is picked again, then the
                // last cycle's level, and otherwise the level 1 set at the start.
                selectedLevelFlow.value = initialLevel
            } else if (lastTrainingCycleLevel != null) {
                selectedLevelFlow.value = lastTrainingCycleLevel
            }

            // Set the club (if previous)
            if (lastSession != null) {
                // Preselects the club of the last session for this protocol, which also satisfies
                // the club check in onStartClick.
                selectedClubTypeFlow.value = lastSession.clubSetType
            }
        } else {
            showSwingSessionOptionsFlow.value = false
            // Set levels
            levelOptionsFlow.value = trainingType?.toProtocolDefinitionType()?.definition?.levels?.map { it.protocolLevel } ?: emptyList()
            // Non-club types show no club choices.
            clubTypeOptionsFlow.value = emptyList()
        }

        // ------------------------------------------------------
        // Handle "Group Options" for group items
        // ------------------------------------------------------
        if (trainingType?.isGroupItem == true) {
            // The sub-item selection and texts are cleared here because trainingGroupItemOnChange
            // fills them once a sub-item is picked.
            showGroupOptionsFlow.value = true
            trainingTypeGroupOptionsFlow.value = TrainingType.getGroupOptions(trainingType)
            selectedTrainingTypeGroupItemFlow.value = null
            beforeYouStartTextFlow.value = null
            whatYouNeedTextFlow.value = null
        } else {
            showGroupOptionsFlow.value = false
            trainingTypeGroupOptionsFlow.value = listOf()

            // ------------------------------------------------------
            // Set the before/what text
            // ------------------------------------------------------
            beforeYouStartTextFlow.value = trainingType?.getBeforeYouStartStringRes(StringResources.getStrings(Locale.getDefault().language))
            whatYouNeedTextFlow.value = trainingType?.getWhatYouNeedStringRes(StringResources.getStrings(Locale.getDefault().language))
        }
    }
}
