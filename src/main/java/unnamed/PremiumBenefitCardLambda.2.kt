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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.util.DrawableUtils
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
        // Each kind casts the three captured values to different types, so the caller must pass
        // the types that kind reads; a mismatch throws ClassCastException during composition.
        val content: @Composable (Any?) -> Unit = {
            when (kind) {
                // Kinds 0 to 3 select a specific content, and any other value falls through to the
                // image-with-button content.
                3 -> SelectPlanContent()

                2 -> PlanCardsContent()

                1 -> SpeedGainsContent()

                0 -> BenefitContent()

                else -> ImageButtonContent()
            }
        }
        // A composable lambda runs with its scope, the current composer and the change flags.
        (content as (Any?, Composer, Int) -> Unit)(p1, p2 as Composer, (p3 as Number).toInt())
    }

    @Composable
    private fun ImageButtonContent() {
        val label = title as String
        val onClick = description as () -> Unit
        Box {
            AsyncImage(
                ImageKitAsset((imageKitAssetId as ImageKitAssetId).value, ImageKitAssetAspect.CONFINED_HEIGHT),
                label,
                Modifier.fillMaxSize(),
                contentScale = ContentScale.FillWidth,
            )
            // The wrapper is remembered with onClick as its key, so it is rebuilt only when a
            // different onClick is passed.
            Button(
                onClick = remember(onClick) { { onClick() } },
                modifier = Modifier.align(Alignment.Center),
            ) {
                Text(text = label)
            }
        }
    }

    @Composable
    private fun SpeedGainsContent() {
        Box(contentAlignment = Alignment.BottomEnd) {
            AsyncImage(
                ImageKitAsset(ImageKitIds.padraig5.value),
                null,
                Modifier.fillMaxSize(),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillWidth,
            )
            // The scrim panel is inset 16dp and takes half the width and 85% of the height. The
            // outer Box pins it to the bottom-end corner over the image.
            Box(
                modifier = Modifier.padding(16.dp).fillMaxWidth(fraction = 0.5f).fillMaxHeight(fraction = 0.85f),
                contentAlignment = Alignment.TopStart,
            ) {
                ImageScrim(
                    modifier = Modifier.fillMaxSize().clip(shape = RoundedCornerShape(10.dp)),
                    alpha = 0.73f,
                )
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    val defaultStringResources = LocalStringResources.current as DefaultStringResources
                    val titleText = defaultStringResources.titleLifeTimeSpeedGains
                    Text(
                        text = titleText,
                        color = Color.White,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    val stringResources = LocalStringResources.current as DefaultStringResources
                    // A null title falls back to showing the speed in MPH.
                    val unitPrefs = title as CurrentUnitPrefs?
                    val speedUnitType = unitPrefs?.speedUnitType ?: SpeedUnitType.MPH
                    val speedWithUnit = stringResources.speedWithUnit(imageKitAssetId as ClubSpeed, speedUnitType)
                    Text(
                        text = speedWithUnit,
                        color = Color.White,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    // The time comes from the clock at each composition, so the "As Of" text shows
                    // the current date, not a stored one.
                    val epochMillis = Clock.System.now().toEpochMilliseconds()
                    val formatDateTime = DateUtils.formatDateTime(description as Context?, epochMillis, 524288)
                    Text(
                        text = "As Of " + formatDateTime,
                        color = Color.White,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }

    @Composable
    private fun BenefitContent() {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            AsyncImage(
                ImageKitAsset((imageKitAssetId as ImageKitAssetId).value),
                null,
                Modifier.size(32.dp),
            )
            val descriptionText = description as String
            DrawableUtils.DefaultCardContent(
                title = title as String?,
                descriptionContent = { Text(text = descriptionText) },
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun PlanCardsContent() {
        val state = title as PremiumUiState
        val selectedOfferToken = description as MutableState<SubscriptionOfferToken?>
        // One card is drawn per product in list order, and an empty list draws none. Reading the
        // state's value here makes the cards recompose when the list is replaced.
        for (product in (imageKitAssetId as MutableState<List<SubscriptionProduct>>).value) {
            val strings = LocalStringResources.current as DefaultStringResources
            // Subscription type ordinals: 0 is monthly, 1 is yearly.
            val planName = when (product.subscriptionType.ordinal) {
                0 -> strings.monthly
                1 -> strings.yearly
                else -> throw NoWhenBranchMatchedException()
            }
            // These three whens must cover the same ordinals. A subscription type beyond 0 and 1
            // throws NoWhenBranchMatchedException at the first one.
            val priceText = when (product.subscriptionType.ordinal) {
                // A free trial replaces the price entirely, so a yearly trial shows "Free Trial"
                // with no "/yr" price.
                0 -> if (product.isFreeTrial) "Free Trial" else product.price + "/month"
                1 -> if (product.isFreeTrial) "Free Trial" else product.price + "/yr"
                else -> throw NoWhenBranchMatchedException()
            }
            val savingsText = when (product.subscriptionType.ordinal) {
                0 -> null
                // Only the yearly plan gets a savings label, and it is built from the fixed 0.1,
                // not from the products' prices.
                1 -> "Save " + toPercentageText(0.1) + "!"
                else -> throw NoWhenBranchMatchedException()
            }
            // Selection is matched by offer token, so any product whose token equals the selected
            // one is marked selected.
            val isSelected = selectedOfferToken.value == product.offerToken
            // The click lambda is remembered per state and product, so each card keeps a stable
            // callback across recompositions.
            PremiumPlanCard(
                planName,
                priceText,
                null,
                savingsText,
                isSelected,
                remember(state, product) { { state.onProductSelected(product) } },
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun SelectPlanContent() {
        Column(
            modifier = Modifier.padding(vertical = 8.dp).fillMaxWidth(fraction = 1.0f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val defaultStringResources = LocalStringResources.current as DefaultStringResources
            val selectYourPlan = defaultStringResources.selectYourPlan
            Text(
                text = selectYourPlan,
                fontWeight = FontWeight.ExtraBold,
                style = MaterialTheme.typography.titleLarge,
            )
            val state = imageKitAssetId as PremiumUiState
            DrawableUtils.PremiumPlans(state, null)
            // The subscribe button appears only while the flag held in description is false.
            if (!(description as MutableState<Boolean>).value) {
                // title is cast to Context only on this branch, so it needs to be a Context only
                // when the button is shown.
                val context = title as Context
                Button(
                    onClick = remember(state, context) { { state.onPurchaseClick(context) } },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = LocalAppColors.current.clubYellow.color,
                    ),
                ) {
                    Text(text = (LocalStringResources.current as DefaultStringResources).subscribe)
                }
            }
        }
    }
}
