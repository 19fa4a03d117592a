/*
 * Bundles many small composable bodies into one Function2 object: classId picks which body runs,
 * and value holds the object that body reads, such as a color scheme, a UI state, a view model or
 * an enum entry. invoke switches on classId and hands the chosen body to runComposable, which
 * calls it with the two untyped arguments as a Composer and an Int of change flags. Each branch
 * casts value to the type it expects, so the value and classId given to the constructor must match
 * or the cast throws ClassCastException. Several branches read strings from LocalStringResources,
 * which the classId 11 branch provides to the content it wraps.
 */
package com.minolio.golf.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.core.util.DebugUtils
import androidx.core.util.Preconditions
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.ui.HtmlUtils
import androidx.room.PhysicalInjuryHistoryScreenContent
import androidx.room.Room
import androidx.room.ShopScreenContent
import androidx.tracing.Trace
import androidx.work.CreateAccountContent
import coil.decode.DecodeUtils
import coil.util.DrawableUtils
import coil.util.SignInContent
import com.minolio.golf.model.data.DisplayThemeType
import com.minolio.golf.model.db.main.assessment.AssessmentListItem
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ux.about.AboutViewModel
import com.minolio.golf.ux.about.acknowledgement.AcknowledgementUiState
import com.minolio.golf.ux.auth.createaccount.CreateAccountUiState
import com.minolio.golf.ux.auth.createaccountwelcome.CreateAccountWelcomeUiState
import com.minolio.golf.ux.auth.signin.SignInViewModel
import com.minolio.golf.ux.auth.verifyemail.VerifyEmailUiState
import com.minolio.golf.ux.home.HomeUiState
import com.minolio.golf.ux.main.`ComposableSingletons$MainActivityKt`
import com.minolio.golf.ux.main.MainActivity
import com.minolio.golf.ux.main.NavBarItem
import com.minolio.golf.ux.premium.PremiumUiState
import com.minolio.golf.ux.profile.ProfileUiState
import com.minolio.golf.ux.profile.history.ProfileHistoryTabType
import com.minolio.golf.ux.profile.history.ProfileHistoryUiState
import com.minolio.golf.ux.profile.physicalassessment.PhysicalAssessmentUiState
import com.minolio.golf.ux.profile.physicalassessment.injuryhistory.PhysicalInjuryHistoryUiState
import com.minolio.golf.ux.profile.physicalassessment.painissues.PhysicalPainIssuesUiState
import com.minolio.golf.ux.profile.playerinfo.edit.PlayerInfoEditViewModel
import com.minolio.golf.ux.shop.ShopUiState
import com.minolio.golf.ux.training.genericsession.GenericSessionUiState
import com.minolio.shared.golf.definition.assessment.PhysicalAssessmentGroupRecommendation
import com.minolio.shared.golf.domain.TrainingSessionListItem
import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.type.DistanceUnitType
import com.minolio.shared.golf.type.EquipmentType
import com.minolio.shared.golf.type.SpeedUnitType
import com.minolio.shared.golf.type.StrengthUnitType
import com.minolio.shared.golf.usecase.MyProtocolTrainingCycleUiItem
import io.grpc.internal.MetadataApplierImpl
import java.util.Locale
import kotlin.math.CreateAccountWelcomeContent
import unnamed.GenericSessionContent
import unnamed.HomeScreenContent
import unnamed.PlayerInfoEditFields
import unnamed.VerifyEmailContent
import unnamed.getStringRes

/**
 * Composable lambda bodies selected by [classId]; [value] is the object each body works on.
 */
class ThemeAppThemeLambda(
  private val value: Any?,
  private val classId: Int
) : Function2<Any?, Any?, Any?> {

  /**
   * Pairs a ColorScheme with classId 0, the only branch that casts value to ColorScheme.
   */
  constructor(colorScheme: ColorScheme) : this(colorScheme, 0)

  /**
   * Runs the body for [classId] with the composer [p1] and the change flags [p2].
   */
   override operator fun invoke(p1: Any?, p2: Any?): Any? =
      when (classId) {
        // runComposable invokes the body as a function of (Composer, Int) and returns its result
        // as invoke's result. The first argument must be a Composer and the second any Number,
        // which is narrowed with toInt; any other type throws ClassCastException.
        0 -> runComposable(p1, p2) {
          MaterialTheme(colorScheme =   value as ColorScheme, content = `ComposableSingletons$MainActivityKt`.lambda_1)
        }
        1 -> runComposable(p1, p2) {
          Text(text =   (value as MyProtocolTrainingCycleUiItem).title)
        }
        2 -> runComposable(p1, p2) {
          // This cast needs the provided StringResources to be a DefaultStringResources; any other
          // implementation throws ClassCastException. The same rule applies in the branches for
          // classId 14 and 15.
          val resources = LocalStringResources.current as DefaultStringResources
          // Maps the entry's position to a label, so an item with ordinal 2 shows resources.stats.
          // An ordinal above 4 throws NoWhenBranchMatchedException, so the branches must track
          // NavBarItem's entry order.
          Text(text =   when ((value as NavBarItem).ordinal) {
            0 -> resources.home

            1 -> resources.training

            2 -> resources.stats

            3 -> resources.shop

            4 -> resources.profile

            else -> throw NoWhenBranchMatchedException()
          }, maxLines = 1)
        }
        3 -> runComposable(p1, p2) {
          val model = value as AboutViewModel
          // Keying remember on the model keeps the same click lambda across recompositions and
          // builds a new one only when a different AboutViewModel is passed in.
          Room.AboutScreenContent(remember(model) {
            { model.onClick() }
          })
        }
        4 -> runComposable(p1, p2) {
          DecodeUtils.AcknowledgementWebview(value as AcknowledgementUiState)
        }
        5 -> runComposable(p1, p2) {
          CreateAccountContent(value as CreateAccountUiState)
        }
        6 -> runComposable(p1, p2) {
          val state = value as CreateAccountWelcomeUiState
          // Only the two callbacks from the state are forwarded; no other state field reaches the
          // content.
          CreateAccountWelcomeContent(state.onVideoClick, state.onNextClick)
        }
        7 -> runComposable(p1, p2) {
          SignInContent(value as MetadataApplierImpl)
        }
        8 -> runComposable(p1, p2) {
          (value as SignInViewModel).emailFlow.value
        }
        9 -> runComposable(p1, p2) {
          VerifyEmailContent(value as VerifyEmailUiState)
        }
        10 -> runComposable(p1, p2) {
          HomeScreenContent(value as HomeUiState)
        }
        11 -> runComposable(p1, p2) {
          val activity = value as MainActivity
          // collectAsStateWithLifecycle collects the theme flow only while the lifecycle is at
          // least STARTED, so theme changes made in the background are applied on return.
          val themeType =
              activity.viewModel.themeFlow.collectAsStateWithLifecycle()
          // A null theme and SYSTEM both follow the device setting. Only LIGHT and DARK override
          // it.
          val isDark = when (themeType.value) {
            null -> isSystemInDarkTheme()

            DisplayThemeType.SYSTEM -> isSystemInDarkTheme()

            DisplayThemeType.LIGHT -> false

            DisplayThemeType.DARK -> true
          }
          // Keyed on isDark, so the effect runs again only when the resolved theme changes. Status
          // bar icons are set to the light-background style exactly when the theme is not dark.
          DisposableEffect(isDark) {
            WindowCompat.getInsetsController(activity.window, activity.window.decorView)
                .isAppearanceLightStatusBars = !isDark
            onDispose {
            }
          }
          // remember with no keys loads the strings once for the default locale's language and
          // keeps them while this call stays in the composition, so a later locale change does not
          // reload them here.
          val defaultResources = remember() {
            StringResources.getStrings(Locale.getDefault().language)
          }
          // Everything inside AppTheme reads these strings through LocalStringResources.current.
          CompositionLocalProvider(LocalStringResources provides defaultResources) {
            AppTheme(isDark, `ComposableSingletons$MainActivityKt`.lambda_1)
          }
        }
        12 -> runComposable(p1, p2) {
          DrawableUtils.PremiumScreenContent(value as PremiumUiState)
        }
        13 -> runComposable(p1, p2) {
          DebugUtils.ProfileContent(value as ProfileUiState)
        }
        14 -> runComposable(p1, p2) {
          val resources = LocalStringResources.current as DefaultStringResources
          // Ordinal 0 gives the speed assessment label and 1 the physical one. Any other ordinal
          // throws NoWhenBranchMatchedException.
          Text(text =   when ((value as AssessmentListItem).type.ordinal) {
            0 -> resources.speedAssessment

            1 -> resources.physicalAssessment

            else -> throw NoWhenBranchMatchedException()
          })
        }
        15 -> runComposable(p1, p2) {
          val resources = LocalStringResources.current as DefaultStringResources
          // Ordinal 0 labels the training tab and 1 the assessments tab. Other ordinals throw.
          Text(text =   when ((value as ProfileHistoryTabType).ordinal) {
            0 -> resources.training

            1 -> resources.assessments

            else -> throw NoWhenBranchMatchedException()
          })
        }
        16 -> runComposable(p1, p2) {
          Preconditions.ProfileHistoryContent(value as ProfileHistoryUiState)
        }
        17 -> runComposable(p1, p2) {
          val resources = LocalStringResources.current as DefaultStringResources
          val item = value as TrainingSessionListItem
          // Builds the label by concatenation, so a protocol whose string is "Speed" at a level
          // with value 3 reads "Speed Level 3". The word "Level" is fixed English text and is not
          // taken from resources.
          Text(text =   item.protocolDefinitionType.getStringRes(resources) + " Level " +
              item.protocolLevel.value)
        }
        18 -> runComposable(p1, p2) {
          val state = value as PhysicalAssessmentUiState
          // The click lambda is remembered per state object and is rebuilt when a new state
          // arrives. The lambda calls state.onClick at click time, not at composition time.
          HtmlUtils.PhysicalAssessmentWelcomeScreenContent(state, remember(state) {
            { state.onClick() }
          })
        }
        19 -> runComposable(p1, p2) {
          PhysicalInjuryHistoryScreenContent(value as PhysicalInjuryHistoryUiState)
        }
        20 -> runComposable(p1, p2) {
          Trace.PhysicalPainIssuesContent(value as PhysicalPainIssuesUiState)
        }
        21 -> runComposable(p1, p2) {
          val recommendation = value as PhysicalAssessmentGroupRecommendation
          // The summary is the protocol name, followed by " - " and the abbreviated level title
          // only when a level exists.
          val summary = buildString() {
            this.append(recommendation.protocolDefinitionType.getStringRes(LocalStringResources.current))
            val level = recommendation.level
            // With a null level the text is just the protocol name, for example "Speed" rather
            // than "Speed - L2".
            if (level != null) {
              this.append(" - ")
              this.append(recommendation.protocolDefinitionType.getDefinition().getLevelTitleAbbr(level, LocalStringResources.current))
            }
          }
          Text(text = summary)
        }
        22 -> runComposable(p1, p2) {
          // This branch renders nothing itself. The resolved label string is what invoke returns.
          val resources = LocalStringResources.current
          (value as EquipmentType).getStringRes(resources)
        }
        23 -> runComposable(p1, p2) {
          PlayerInfoEditFields((value as PlayerInfoEditViewModel).uiState)
        }
        24 -> runComposable(p1, p2) {
          // Unlike the earlier branches, this one looks the strings up from the default locale's
          // language on every run instead of reading LocalStringResources. The same holds for the
          // branches for classId 25 to 27.
          val resources = StringResources.getStrings(Locale.getDefault().getLanguage())
          (value as DistanceUnitType).getStringRes(resources)
        }
        25 -> runComposable(p1, p2) {
          val resources = StringResources.getStrings(Locale.getDefault().getLanguage())
          (value as SpeedUnitType).getStringRes(resources)
        }
        26 -> runComposable(p1, p2) {
          val resources = StringResources.getStrings(Locale.getDefault().getLanguage())
          (value as StrengthUnitType).getStringRes(resources)
        }
        27 -> runComposable(p1, p2) {
          val resources = StringResources.getStrings(Locale.getDefault().getLanguage())
          getStringRes(value as DisplayThemeType, resources)
        }
        28 -> runComposable(p1, p2) {
          ShopScreenContent(value as ShopUiState)
        }
        else -> runComposable(p1, p2) {
          // Any classId not matched above, including negative values and values above 28, lands
          // here and expects value to be a GenericSessionUiState.
          GenericSessionContent(value as GenericSessionUiState)
        }
      }

  /**
   * Invokes [content] as a composable lambda with the given composer and change flags.
   */
  @Suppress("UNCHECKED_CAST")
  private fun <T> runComposable(composer: Any?, changed: Any?, content: @Composable () -> T): T =
      (content as (Composer, Int) -> T)(composer as Composer, (changed as Number).toInt())
}
