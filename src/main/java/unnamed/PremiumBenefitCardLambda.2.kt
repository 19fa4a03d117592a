/*
 * Wraps a `when` over `kind` in a composable lambda and runs it with the composer and change flags
 * that arrive as untyped arguments. Each branch reads the three captured values by casting them to
 * what that content needs, so a value of the wrong type fails with a ClassCastException only when
 * that branch is drawn. Kinds 0 to 3 each pick their own content, and any other number falls
 * through to an image with a centered button.
 */
package unnamed

import android.content.Context
import android.text.format.DateUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.minolio.golf.ux.premium.PremiumPlans
import com.minolio.golf.ux.premium.SelectYourPlan
import coil.compose.AsyncImage
import com.minolio.golf.ui.compose.cards.DefaultCardContent
import com.minolio.golf.model.domain.SubscriptionProduct
import com.minolio.golf.model.domain.inline.SubscriptionOfferToken
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.theme.LocalAppColors
import com.minolio.golf.ux.premium.PremiumUiState
import com.minolio.shared.golf.domain.CurrentUnitPrefs
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.ImageKitAssetId
import com.minolio.shared.golf.resources.images.ImageKitIds
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.type.SpeedUnitType
import com.minolio.shared.golf.util.toPercentageText
import com.minolio.golf.ui.compose.ImageScrim
import kotlinx.datetime.Clock
import org.dalrevio.android.commons.ui.compose.image.ImageKitAsset
import org.dalrevio.android.commons.ui.compose.image.ImageKitAssetAspect

// Card contents for the premium screens; `kind` picks which content is drawn
// and the three captured values are read according to that content.
class PremiumBenefitCardLambda(
    private val imageKitAssetId: Any?,
    private val title: Any?,
    private val description: Any?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val content: @Composable (Any?) -> Unit = {
            when (kind) {
                // Kind 3 reads only the first captured value, as the screen state.
                3 -> SelectYourPlan(imageKitAssetId as PremiumUiState)

                // Kind 2 takes its state from the second captured value, not the first, and passes
                // null as the second argument.
                2 -> PremiumPlans(title as PremiumUiState, null)

                // Kind 1 needs a non-null ClubSpeed first, while the unit prefs and context may be
                // null.
                1 -> SpeedGainsCardContent(imageKitAssetId as ClubSpeed, title as CurrentUnitPrefs?, description as Context?)

                // Only 0 reaches this branch; for example, 4 or -1 go to the image-button content.
                0 -> BenefitContent()

                else -> ImageButtonContent()
            }
        }
        // A composable lambda runs with its scope, the current composer and the change flags.
        // (a ComposableLambda is also a Function2, so a cast to a three-argument function type fails)
        (content as ComposableLambda).invoke(p1, p2 as Composer, (p3 as Number).toInt())
    }

    @Composable
    private fun ImageButtonContent() {
        // Here the title must be a non-null String, and it also serves as the image's content
        // description.
        val label = title as String
        // The description slot must hold a no-argument function here.
        val onClick = description as () -> Unit
        Box {
            // The image fills the whole Box, scaled to its width, and the button is drawn on top
            // of it.
            AsyncImage(
                ImageKitAsset((imageKitAssetId as ImageKitAssetId).value, ImageKitAssetAspect.CONFINED_HEIGHT),
                label,
                Modifier.fillMaxSize(),
                contentScale = ContentScale.FillWidth,
            )
            // Keyed on onClick, the wrapper stays the same across recompositions until a different
            // callback instance is captured.
            Button(
                onClick = remember(onClick) { { onClick() } },
                modifier = Modifier.align(Alignment.Center),
            ) {
                Text(text = label)
            }
        }
    }

    @Composable
    private fun BenefitContent() {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The 32dp icon has no content description.
            AsyncImage(
                ImageKitAsset((imageKitAssetId as ImageKitAssetId).value),
                null,
                Modifier.size(32.dp),
            )
            // Unlike the title, the description must be non-null here.
            val descriptionText = description as String
            DefaultCardContent(
                title = title as String?,
                content = { Text(text = descriptionText) },
            )
        }
    }
}
