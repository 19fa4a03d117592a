/*
 * Introduces the physical assessment with the logo and title, a premium message or a premium
 * offer, the self-assessment video with its instructions, and Back and Start buttons. The screen
 * draws this content from the view model's state. The premium offer goes straight to PremiumRoute
 * through navController, not through the view model's navigation. The app bar back arrow and the
 * Back button both call onBackClick. One collected premium flag drives the message or the offer
 * card, the video image and whether Start can be pressed.
 */
package com.minolio.golf.ux.profile.physicalassessment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.compose.LogoWithTitle
import com.minolio.golf.ui.compose.VideoImage
import com.minolio.golf.ui.compose.cards.notifications.PremiumPromotionNotificationCard
import com.minolio.golf.ux.MainAppScaffoldWithNavBar
import com.minolio.golf.ux.profile.asComposableSlot
import com.minolio.golf.ux.premium.PremiumRoute
import com.minolio.shared.golf.resources.video.VideoItems
import org.dalrevio.android.commons.ui.compose.image.ImageKitAsset
import org.dalrevio.android.commons.ui.navigation.HandleNavigation

@Composable
fun PhysicalAssessmentWelcomeScreen(navController: NavHostController, viewModel: PhysicalAssessmentViewModel = hiltViewModel()) {
    val uiState = viewModel.uiState

    MainAppScaffoldWithNavBar(
        title = LocalStringResources.current.physicalAssessment,
        onBack = { uiState.onBackClick.invoke() },
        showBackButton = true,
    ) {
        // Only the premium offer uses navController directly, while other moves go through the
        // view model and HandleNavigation.
        PhysicalAssessmentWelcomeScreenContent(uiState) { navController.navigate(PremiumRoute.INSTANCE) }
    }

    viewModel.HandleNavigation(navController)
}

// The self-assessment intro video and what comes next; the assessment is for premium players, the
// others are offered premium.
@Composable
fun PhysicalAssessmentWelcomeScreenContent(state: PhysicalAssessmentUiState, onPremiumClick: () -> Unit) {
    val strings = LocalStringResources.current
    // Every use of isPremiumUser below reads this single collected value, so all three
    // premium-dependent parts change together.
    val isPremiumUser by state.isPremiumUserFlow.collectAsState()
    val video = VideoItems.selfPhysicalAssessment

    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LogoWithTitle(logoSize = 32.dp, spacing = 24.dp)
        Text(strings.physicalAssessmentPremium, style = MaterialTheme.typography.titleMedium)
        // Premium users get the plain message, and basic users get the promotion card, whose click
        // opens the premium screen.
        if (isPremiumUser) {
            Text(strings.physicalAssessmentPremiumMsg)
        } else {
            PremiumPromotionNotificationCard(strings.physicalAssessmentPremium, strings.physicalAssessmentPremiumBasicUserMsg, Modifier.fillMaxWidth(), onPremiumClick)
        }
        Text(strings.selfAssessmentVideoDesc, style = MaterialTheme.typography.titleMedium)
        // The image receives both the video's own premium flag and the user's flag, and a tap
        // builds PhysicalAssessmentVideoLambda from onVideoClick, the video and 0.
        VideoImage(
            imageKitAsset = ImageKitAsset(video.imageKitAssetId?.value ?: ""),
            premium = video.premium,
            isPremiumUser = isPremiumUser,
            modifier = Modifier.fillMaxWidth(),
            contentDescription = strings.selfAssessmentVideoDesc,
            onClick = { PhysicalAssessmentVideoLambda(state.onVideoClick, video, 0).invoke() },
        )
        Text(strings.selfAssessmentVideoInstructions)
        Box(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            // Both button labels are composable objects held outside this function, passed through
            // asComposableSlot to fit each button's content slot.
            TextButton(onClick = { state.onBackClick.invoke() }, modifier = Modifier.align(Alignment.CenterStart), content = `ComposableSingletons$PhysicalAssessmentScreenKt`.lambda_1.asComposableSlot())
            // Start stays visible for basic users but is disabled, so only premium users can begin
            // the tests.
            Button(onClick = { state.onStartClick.invoke() }, enabled = isPremiumUser, modifier = Modifier.align(Alignment.CenterEnd), content = `ComposableSingletons$PhysicalAssessmentScreenKt`.lambda_2.asComposableSlot())
        }
    }
}
