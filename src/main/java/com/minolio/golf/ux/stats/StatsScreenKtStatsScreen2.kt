/*
 * Holds fifteen composable bodies for stats, history, assessment, leaderboard and date picker
 * screens. classId chooses one, and the two untyped fields hold whatever that body needs.
 * navController holds a NavHostController in four branches, but an ImageVector, a list item, a
 * MutableState, a UI state or a dialog state in others. Most bodies follow one pattern: a skip
 * test, then a callback remembered inside a replace group and rebuilt only when its inputs change,
 * then a content call that receives it.
 */
package com.minolio.golf.ux.stats

import android.content.Context
import android.text.format.DateUtils
import androidx.compose.material3.CardKt
import androidx.compose.material3.DatePickerStateImpl
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.util.DebugUtils
import androidx.core.util.Preconditions
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import androidx.room.Room
import androidx.tracing.Trace
import androidx.work.impl.utils.`CancelWorkRunnable$forId$1`
import coil.compose.`UtilsKt$$ExternalSyntheticLambda0`
import com.minolio.golf.model.db.main.assessment.AssessmentListItem
import com.minolio.golf.ux.`MainAppScaffoldWithNavBarKt$MainAppScaffoldWithNavBar$3$1$1$3`
import com.minolio.golf.ux.about.`AboutScreenKt$$ExternalSyntheticLambda1`
import com.minolio.golf.ux.home.`HomeScreenKt$$ExternalSyntheticLambda11`
import com.minolio.golf.ux.profile.history.`ProfileHistoryScreenKt$AssessmentHistoryTabContent$1$1$1$1$1`
import com.minolio.golf.ux.profile.history.`ProfileHistoryScreenKt$TrainingHistoryTabContent$1$1$1$1$1`
import com.minolio.golf.ux.profile.history.`ProfileHistoryScreenKt$TrainingHistoryTabContent$1$1$1$4$1`
import com.minolio.golf.ux.profile.history.ProfileHistoryUiState
import com.minolio.golf.ux.profile.physicalassessment.results.`PhysicalAssessmentResultScreenKt$PhysicalAssessmentResultsScreen$2$$ExternalSyntheticLambda0`
import com.minolio.golf.ux.profile.physicalassessment.results.PhysicalAssessmentResultsUiState
import com.minolio.golf.ux.profile.physicalassessment.session.CurrentPhysicalAssessmentItemDisplayData
import com.minolio.golf.ux.profile.physicalassessment.session.PhysicalAssessmentSessionUiState
import com.minolio.golf.ux.profile.speedassessment.SpeedAssessmentUiState
import com.minolio.golf.ux.profile.speedassessment.session.CurrentSpeedAssessmentShotDisplayData
import com.minolio.golf.ux.profile.speedassessment.session.SpeedAssessmentSessionUiState
import com.minolio.golf.ux.profile.speedassessment.stats.SpeedAssessmentStatsUiState
import com.minolio.golf.ux.stats.leaderboards.LeaderboardsUiState
import com.minolio.shared.golf.domain.PhysicalAssessment
import com.minolio.shared.golf.domain.TrainingSessionListItem
import io.ktor.http.`Url$$ExternalSyntheticLambda1`
import io.ktor.websocket.Frame
import kotlin.math.MathKt
import org.dalrevio.android.commons.ui.compose.dialog.`DatePickerDialogKt$DatePickerDialog$1$2`
import org.dalrevio.android.commons.ui.compose.dialog.DatePickerDialogUiState
import org.dalrevio.android.commons.ui.compose.menu.OverflowMenuItem
import unnamed.PremiumBenefitCardKt
import unnamed.PremiumPlanCardKt

// Composable content blocks of several screens, chosen by classId.
@Suppress("UNCHECKED_CAST")
class `StatsScreenKt$StatsScreen$2`(
    val classId: Int,
    val uiState: Any?,
    val navController: Any?
) :
    Function2<ComposerImpl, Int, Unit> {
    /**
     * The skip test reads two bits. Changed 2 with a skipping composer keeps the prior output,
     * while changed 3 or 0 runs the body.
     */
    override fun invoke(composer: ComposerImpl, changed: Int) {
        when (classId) {
            0 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The back callback is remembered against the controller's identity. While the
                    // same NavHostController is passed, the stored lambda is reused; a new
                    // controller or an empty slot builds a fresh one.
                    composer.startReplaceGroup(569862768)
                    val controller = navController as NavHostController
                    val changedInstance = composer.changedInstance(controller)
                    var remembered = composer.rememberedValue()
                    if (changedInstance || remembered === Composer.Empty) {
                        remembered = `AboutScreenKt$$ExternalSyntheticLambda1`(controller, 19)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as Function0<Unit>
                    // end(false) closes the group before the content call, so the group holds only
                    // the remembered lambda.
                    composer.end(false)
                    // uiState must be a StatsUiState; the remembered callback is the second
                    // argument of Trace.StatsScreenContent.
                    Trace.StatsScreenContent(uiState as StatsUiState, onBack, composer, 0)
                }
            }

            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(261401598)
                    // In this branch uiState is the click handler itself, and navController is the
                    // icon image.
                    val onClick = uiState as Function0<Unit>
                    // changed compares by equals, unlike changedInstance, which compares by
                    // identity, so an equal but new handler keeps the remembered wrapper.
                    val clickChanged = composer.changed(onClick)
                    var remembered = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (clickChanged || remembered === empty) {
                        remembered = `HomeScreenKt$$ExternalSyntheticLambda11`(3, onClick)
                        composer.updateRememberedValue(remembered)
                    }
                    val rememberedClick = remembered as Function0<Unit>
                    composer.end(false)
                    // Reading LocalLifecycleOwner makes the second wrapper depend on the current
                    // owner; it is rebuilt when either the owner instance or the first wrapper
                    // changes.
                    val owner = composer.consume(LocalLifecycleOwner)
                    val ownerChanged = composer.changedInstance(owner) or composer.changed(rememberedClick)
                    var lifecycleClick = composer.rememberedValue()
                    if (ownerChanged || lifecycleClick === empty) {
                        lifecycleClick = `CancelWorkRunnable$forId$1`(19, owner, rememberedClick)
                        composer.updateRememberedValue(lifecycleClick)
                    }
                    // IconButton receives the second wrapper as its click, and its icon content is
                    // a remembered composable lambda built around navController cast to
                    // ImageVector.
                    CardKt.IconButton(
                        lifecycleClick as Function0<Unit>, null, false, null, null,
                        ThreadMap_jvmKt.rememberComposableLambda(
                            712577655, composer,
                            `MainAppScaffoldWithNavBarKt$MainAppScaffoldWithNavBar$3$1$1$3`(
                                navController as ImageVector,
                                1
                            )
                        ),
                        composer, 196608, 30
                    )
                }
            }

            // classId 2 and 5 differ only in the list item type whose date they format.
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // navController holds an AssessmentListItem here; its creation instant is
                    // turned into epoch milliseconds for DateUtils.
                    val epochMillis = (navController as AssessmentListItem).createdDate.toEpochMilliseconds()
                    // uiState must be an Android Context, which DateUtils.formatDateTime uses to
                    // produce the shown text; the flag value is fixed.
                    val text: String = DateUtils.formatDateTime(uiState as Context, epochMillis, 524288)
                    TextKt.Text__4IGK_g(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070
                    )
                }
            }

            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The single menu item's text is the INSTANCE$5 object.
                    val menuItemText = `ProfileHistoryScreenKt$TrainingHistoryTabContent$1$1$1$4$1`.`INSTANCE$5`
                    composer.startReplaceGroup(1708003792)
                    val state = uiState as ProfileHistoryUiState
                    val changedInstance = composer.changedInstance(state)
                    val assessmentItem = navController as AssessmentListItem
                    // The item handler is rebuilt when either the history state or the assessment
                    // item changes identity, so each row's handler captures its own item.
                    val itemChanged = changedInstance or composer.changedInstance(assessmentItem)
                    var remembered = composer.rememberedValue()
                    if (itemChanged || remembered === Composer.Empty) {
                        remembered = `ProfileHistoryScreenKt$AssessmentHistoryTabContent$1$1$1$1$1`(
                            state,
                            assessmentItem,
                            1
                        )
                        composer.updateRememberedValue(remembered)
                    }
                    val onItemClick = remembered as Function0<Unit>
                    composer.end(false)
                    // The overflow menu gets a one-element list; the menu item is built anew on
                    // every run, and only its click handler is remembered.
                    Frame.OverflowMenu_zkFDczg(
                        listOf(OverflowMenuItem.MenuItem(menuItemText, null, null, onItemClick)),
                        null, null, 0L, false, 0.0f, null, composer, 0
                    )
                }
            }

            4 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Reading the MutableState value here ties this body to that state, so a tab
                    // change recomposes it; the value must be a Number and is converted with
                    // toInt.
                    val selectedTabIndex = ((navController as MutableState<*>).value as Number).toInt()
                    composer.startReplaceGroup(282532179)
                    val state = uiState as ProfileHistoryUiState
                    val changedInstance = composer.changedInstance(state)
                    var remembered = composer.rememberedValue()
                    if (changedInstance || remembered === Composer.Empty) {
                        // The tab handler captures the history state and is rebuilt only when that
                        // state instance changes.
                        remembered = `UtilsKt$$ExternalSyntheticLambda0`(state, 13)
                        composer.updateRememberedValue(remembered)
                    }
                    val onTabSelected = remembered as Function1<Int, Unit>
                    composer.end(false)
                    Preconditions.HistoryTabs(selectedTabIndex, onTabSelected, composer, 0)
                }
            }

            5 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same date text as the assessment branch, read from a TrainingSessionListItem
                    // instead.
                    val epochMillis = (navController as TrainingSessionListItem).createdDate.toEpochMilliseconds()
                    val text: String = DateUtils.formatDateTime(uiState as Context, epochMillis, 524288)
                    TextKt.Text__4IGK_g(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070
                    )
                }
            }

            6 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Mirrors the assessment overflow menu for a training session item, with
                    // INSTANCE as the menu text and its own remembered handler type.
                    val menuItemText = `ProfileHistoryScreenKt$TrainingHistoryTabContent$1$1$1$4$1`.INSTANCE
                    composer.startReplaceGroup(1630437010)
                    val state = uiState as ProfileHistoryUiState
                    val changedInstance = composer.changedInstance(state)
                    val sessionItem = navController as TrainingSessionListItem
                    val itemChanged = changedInstance or composer.changedInstance(sessionItem)
                    var remembered = composer.rememberedValue()
                    if (itemChanged || remembered === Composer.Empty) {
                        remembered = `ProfileHistoryScreenKt$TrainingHistoryTabContent$1$1$1$1$1`(
                            state,
                            sessionItem,
                            1
                        )
                        composer.updateRememberedValue(remembered)
                    }
                    val onItemClick = remembered as Function0<Unit>
                    composer.end(false)
                    Frame.OverflowMenu_zkFDczg(
                        listOf(OverflowMenuItem.MenuItem(menuItemText, null, null, onItemClick)),
                        null, null, 0L, false, 0.0f, null, composer, 0
                    )
                }
            }

            7 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null assessment emits nothing: no groups start and the results content is
                    // not called, so the body stays empty until the state holds a value.
                    val assessment = (uiState as MutableState<*>).value as PhysicalAssessment?
                    if (assessment != null) {
                        // Two handlers are remembered in separate groups, each in its own slot and
                        // rebuilt only when the results state changes; they differ only in the
                        // second constructor argument, 0 and 1.
                        composer.startReplaceGroup(-1742539974)
                        val state = navController as PhysicalAssessmentResultsUiState
                        val changedInstance = composer.changedInstance(state)
                        var firstCallback = composer.rememberedValue()
                        val empty = Composer.Empty
                        if (changedInstance || firstCallback === empty) {
                            firstCallback =
                                `PhysicalAssessmentResultScreenKt$PhysicalAssessmentResultsScreen$2$$ExternalSyntheticLambda0`(
                                    state,
                                    0
                                )
                            composer.updateRememberedValue(firstCallback)
                        }
                        val onFirst = firstCallback as Function1<Any?, Unit>
                        composer.end(false)
                        composer.startReplaceGroup(-1742537323)
                        val changedInstance1 = composer.changedInstance(state)
                        var secondCallback = composer.rememberedValue()
                        if (changedInstance1 || secondCallback === empty) {
                            secondCallback =
                                `PhysicalAssessmentResultScreenKt$PhysicalAssessmentResultsScreen$2$$ExternalSyntheticLambda0`(
                                    state,
                                    1
                                )
                            composer.updateRememberedValue(secondCallback)
                        }
                        val onSecond = secondCallback as Function1<Any?, Unit>
                        composer.end(false)
                        // The first and second handlers fill the second and third parameters of
                        // Room.PhysicalAssessmentResultsContent in that order.
                        Room.PhysicalAssessmentResultsContent(assessment, onFirst, onSecond, composer, 0)
                    }
                }
            }

            8 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The session screen renders only once the display data state holds a non-null
                    // value.
                    val displayData =
                        (uiState as MutableState<*>).value as CurrentPhysicalAssessmentItemDisplayData?
                    if (displayData != null) {
                        composer.startReplaceGroup(562574914)
                        val state = navController as PhysicalAssessmentSessionUiState
                        val changedInstance = composer.changedInstance(state)
                        var remembered = composer.rememberedValue()
                        if (changedInstance || remembered === Composer.Empty) {
                            // The event handler captures the session UI state and is rebuilt when
                            // that instance changes.
                            remembered = `UtilsKt$$ExternalSyntheticLambda0`(state, 22)
                            composer.updateRememberedValue(remembered)
                        }
                        val onEvent = remembered as Function1<Any?, Unit>
                        composer.end(false)
                        MathKt.PhysicalAssessmentSessionScreenContent(state, displayData, onEvent, composer, 0)
                    }
                }
            }

            9 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same remembered-controller pattern as classId 0, built with argument 13 and
                    // given to the speed assessment welcome content.
                    composer.startReplaceGroup(1363552777)
                    val controller = navController as NavHostController
                    val changedInstance = composer.changedInstance(controller)
                    var remembered = composer.rememberedValue()
                    if (changedInstance || remembered === Composer.Empty) {
                        remembered = `AboutScreenKt$$ExternalSyntheticLambda1`(controller, 13)
                        composer.updateRememberedValue(remembered)
                    }
                    val onNavigationEvent = remembered as Function0<Unit>
                    composer.end(false)
                    PremiumBenefitCardKt.SpeedAssessmentWelcomeScreenContent(
                        uiState as SpeedAssessmentUiState,
                        onNavigationEvent, composer, 0
                    )
                }
            }

            10 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // No callback is remembered here: the session content gets the state and shot
                    // data directly, and nothing is shown while the shot is null.
                    val shotData = (uiState as MutableState<*>).value as CurrentSpeedAssessmentShotDisplayData?
                    if (shotData != null) {
                        PremiumPlanCardKt.SpeedAssessmentSessionScreenContent(
                            navController as SpeedAssessmentSessionUiState,
                            shotData, composer, 0
                        )
                    }
                }
            }

            11 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same controller pattern with argument 15, for the speed assessment results
                    // content.
                    composer.startReplaceGroup(644478829)
                    val controller = navController as NavHostController
                    val changedInstance = composer.changedInstance(controller)
                    var remembered = composer.rememberedValue()
                    if (changedInstance || remembered === Composer.Empty) {
                        remembered = `AboutScreenKt$$ExternalSyntheticLambda1`(controller, 15)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as Function0<Unit>
                    composer.end(false)
                    DebugUtils.SpeedAssessmentResultScreenContent(
                        uiState as SpeedAssessmentStatsUiState, onBack,
                        composer, 0
                    )
                }
            }

            12 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same controller pattern with argument 21, for the leaderboards screen
                    // content.
                    composer.startReplaceGroup(-23760321)
                    val controller = navController as NavHostController
                    val changedInstance = composer.changedInstance(controller)
                    var remembered = composer.rememberedValue()
                    if (changedInstance || remembered === Composer.Empty) {
                        remembered = `AboutScreenKt$$ExternalSyntheticLambda1`(controller, 21)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as Function0<Unit>
                    composer.end(false)
                    Room.LeaderboardsScreenContent(uiState as LeaderboardsUiState, onBack, composer, 0)
                }
            }

            13 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The group is closed by end(false) before the button call, so it wraps only
                    // the remembered confirm handler.
                    composer.startReplaceGroup(-927971848)
                    val datePickerState = uiState as DatePickerStateImpl
                    // The picker state is compared by equals and the dialog state by identity; a
                    // change in either rebuilds the confirm handler, which captures both.
                    val pickerChanged = composer.changed(datePickerState)
                    val dialogState = navController as DatePickerDialogUiState
                    val stateChanged = pickerChanged or composer.changedInstance(dialogState)
                    var remembered = composer.rememberedValue()
                    if (stateChanged || remembered === Composer.Empty) {
                        remembered = `Url$$ExternalSyntheticLambda1`(24, datePickerState, dialogState)
                        composer.updateRememberedValue(remembered)
                    }
                    val onConfirm = remembered as Function0<Unit>
                    composer.end(false)
                    // The button label is a remembered composable lambda built from the dialog
                    // state with argument 0.
                    CardKt.TextButton(
                        onConfirm, null, false, null, null, null, null, null, null,
                        ThreadMap_jvmKt.rememberComposableLambda(
                            1505954762, composer,
                            `DatePickerDialogKt$DatePickerDialog$1$2`(dialogState, 0)
                        ),
                        composer, 805306368, 510
                    )
                }
            }

            else -> {
                // This fallback body runs for every classId above 13.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This button's label uses the same lambda type with argument 1, and its click
                    // handler is uiState passed through without being remembered.
                    val content = ThreadMap_jvmKt.rememberComposableLambda(
                        -290180531, composer,
                        `DatePickerDialogKt$DatePickerDialog$1$2`(navController as DatePickerDialogUiState, 1)
                    )
                    CardKt.TextButton(
                        uiState as Function0<Unit>, null, false, null, null, null, null, null, null, content,
                        composer, 805306368, 510
                    )
                }
            }
        }
    }
}
