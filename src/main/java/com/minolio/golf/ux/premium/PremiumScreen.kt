/*
 * Shows what premium brings and lets the user pick a subscription plan and start it. PremiumScreen
 * puts the content in the app scaffold and hands dialogs and navigation to the view model.
 * PremiumScreenContent stacks a header card, a sideways-scrolling row of four benefit cards and
 * the plan section. SelectYourPlan and PremiumPlans read the state's subscribed, product and
 * selected-token flows, and send taps back through its callbacks.
 */
package com.minolio.golf.ux.premium

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.theme.LocalAppColors
import com.minolio.golf.ux.MainAppScaffoldWithNavBar
import com.minolio.golf.ux.about.AboutScreenContent
import com.minolio.shared.golf.domain.PremiumBenefitInfo
import com.minolio.shared.golf.resources.images.ImageKitIds
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.util.toPercentageText
import org.dalrevio.android.commons.ui.compose.dialog.HandleDialogUiState
import org.dalrevio.android.commons.ui.navigation.HandleNavigation
import unnamed.PremiumPlanCard

@Composable
fun PremiumScreen(
    navController: NavHostController,
    viewModel: PremiumViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState

    // Back pops one entry off navController's back stack.
    MainAppScaffoldWithNavBar(
        title = LocalStringResources.current.premium,
        onBack = { navController.popBackStack() },
        showBackButton = true
    ) {
        PremiumScreenContent(uiState)
    }

    // Shows whatever dialog the state's flow holds, and carries out the view model's navigation
    // requests on navController.
    HandleDialogUiState(uiState.dialogUiStateFlow)
    viewModel.HandleNavigation(navController)
}

/** What premium brings (the header card and the benefit cards), then the plans to choose from. */
@Composable
fun PremiumScreenContent(state: PremiumUiState) {
    val strings = LocalStringResources.current
    // Keyed on the string set, so the four benefits are rebuilt only when a different set is
    // provided, not on every recomposition.
    val premiumBenefits = remember(strings) {
        listOf(
            PremiumBenefitInfo(ImageKitIds.iconUnlock, strings.unlockPremiumTitle, strings.unlockPremiumDescription),
            PremiumBenefitInfo(ImageKitIds.iconStar, strings.trainLikePadraigTitle, strings.trainLikePadraigDescription),
            PremiumBenefitInfo(ImageKitIds.iconTrophy, strings.customizedTitle, strings.customizedDescription),
            PremiumBenefitInfo(ImageKitIds.iconHelpCircle, strings.directAccessTitle, strings.directAccessDescription),
        )
    }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        ElevatedCard(modifier = Modifier.fillMaxWidth().height(224.dp), content = lambda1)
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The benefit cards go into this sideways-scrolling row, so they need not fit the
            // screen width.
            AboutScreenContent(1, premiumBenefits)()
        }
        SelectYourPlan(state)
    }
}

@Composable
fun SelectYourPlan(state: PremiumUiState) {
// Collected as state, so this section recomposes when the subscription status changes and the
// button below appears or disappears.
val isSubscribed = state.isSubscribedFlow.collectAsState()
val context = LocalContext.current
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
        PremiumPlans(state, null)
        // The subscribe button appears only while the user is not subscribed.
        if (!isSubscribed.value) {
            // Remembered on state and context so the click lambda stays the same across
            // recompositions; onStartPremiumClick gets the composition's Context.
            Button(
                onClick = remember(state, context) { { state.onStartPremiumClick(context) } },
                colors = ButtonDefaults.buttonColors(
                    containerColor = LocalAppColors.current.clubYellow.color,
                ),
                content = lambda3,
            )
        }
    }
}

@Composable
fun PremiumPlans(state: PremiumUiState, modifier: Modifier?) {
    val selectedOfferToken = state.selectedOfferTokenFlow.collectAsState()
    val subscriptionProducts = state.subscriptionProductsFlow.collectAsState()
    Column(modifier = modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // One card per product, in the flow's order; an empty list leaves only the heading and,
        // for users who are not subscribed, the button.
        for (product in subscriptionProducts.value) {
            val strings = LocalStringResources.current as DefaultStringResources
            // Subscription type ordinals: 0 is monthly, 1 is yearly.
            val planName = when (product.subscriptionType.ordinal) {
                0 -> strings.monthly
                1 -> strings.yearly
                else -> throw NoWhenBranchMatchedException()
            }
            // A free trial replaces the price; otherwise the store price gets a period suffix, so
            // "$9.99" on the yearly plan reads "$9.99/yr".
            val priceText = when (product.subscriptionType.ordinal) {
                0 -> if (product.isFreeTrial) "Free Trial" else product.price + "/month"
                1 -> if (product.isFreeTrial) "Free Trial" else product.price + "/yr"
                else -> throw NoWhenBranchMatchedException()
            }
            // Only the yearly plan carries a savings line, built from a fixed fraction rather than
            // from the two prices; a new SubscriptionType entry reaches the else branches of these
            // whens and throws.
            val savingsText = when (product.subscriptionType.ordinal) {
                0 -> null
                1 -> "Save " + 0.1.toPercentageText() + "!"
                else -> throw NoWhenBranchMatchedException()
            }
            // The highlight follows the selected-token flow, not the tap itself: a card shows as
            // selected once the flow holds its offer token.
            val isSelected = selectedOfferToken.value == product.offerToken
            // The tap lambda is remembered per product, so each card keeps a stable callback that
            // reports that product's offer token.
            PremiumPlanCard(
                planName,
                priceText,
                null,
                savingsText,
                isSelected,
                remember(state, product) { { state.onSelectedProduct(product.offerToken) } },
            )
        }
    }
}
