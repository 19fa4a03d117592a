/*
 * Serves as a restart lambda: invoke ignores its own flags argument and re-calls one of two
 * composables with the captured text, modifier and flags.
 */
package unnamed

import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.math.MathKt

// classId 0 recomposes DealBanner, any other value recomposes QuestionText.
class DealBannerLambda1(val text: String, val modifier: Modifier, val changedFlags: Int, private val classId: Int) : Function2<ComposerImpl, Int, Unit> {
  override fun invoke(composer: ComposerImpl, flags: Int) {
    when (classId) {
      0 -> {
        // Bit 0 is ORed into the captured flags before updateChangedFlags, so the re-call never
        // receives them with that bit clear.
        val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changedFlags or 1)
        DealBanner(text, modifier, composer, updateChangedFlags)
      }
      else -> {
        val updateChangedFlags = AnchoredGroupPath.updateChangedFlags(changedFlags or 1)
        MathKt.QuestionText(text, modifier, composer, updateChangedFlags)
      }
    }
  }
}
