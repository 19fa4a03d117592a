/*
 * Promotion cards ask the user to act, each showing a text and one button on DefaultPromotionCard.
 * The physical assessment and premium cards go through the private NotificationCard, using strings
 * from LocalStringResources. The speed assessment card builds the same layout inline. One onClick
 * serves both the card and its button, and by default it does nothing.
 */
package com.minolio.golf.ui.compose.cards.notifications

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.compose.cards.DefaultPromotionCard

/** Asks a premium user to take the physical assessment. */
@Composable
fun PhysicalAssessmentNotificationCard(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    val strings = LocalStringResources.current
    NotificationCard(strings.physicalAssessmentPremium, strings.physicalAssessmentPremiumMsg, strings.startAssessment, modifier, onClick)
}

/** Asks the user to take the (next) speed assessment. */
@Composable
fun SpeedAssessmentNotificationCard(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // Built inline, but in the same order as NotificationCard: the message text, then a button
    // labelled startAssessment.
    DefaultPromotionCard(
        title = LocalStringResources.current.speedAssessment,
        modifier = modifier,
        onClick = onClick
    ) {
        Text(LocalStringResources.current.speedAssessmentPremiumMsg)
        // The button calls the same onClick as the card, so a tap on either one starts the same
        // action.
        Button(onClick = onClick) {
            Text(LocalStringResources.current.startAssessment, color = Color.White)
        }
    }
}

/** Offers premium: [titleText], [descriptionText] and an "Upgrade now" button. */
@Composable
fun PremiumPromotionNotificationCard(
    titleText: String,
    descriptionText: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    NotificationCard(titleText, descriptionText, LocalStringResources.current.upgradeNow, modifier, onClick)
}

@Composable
private fun NotificationCard(title: String, description: String, buttonText: String, modifier: Modifier, onClick: () -> Unit) {
    DefaultPromotionCard(modifier = modifier, onClick = onClick, title = title) {
        Text(description)
        Button(onClick = onClick) {
            // The label is fixed to white instead of taking the button's theme content colour.
            Text(buttonText, color = Color.White)
        }
    }
}
