/*
 * Each stat card wraps DefaultCard around one value and never shrinks below a minimum size, which
 * is 175 by 100 dp by default. A public card passes its value, its collected flag and its
 * placeholder to a content composable. That composable draws the value in bold headlineMedium, or
 * the localized "na" string when nothing was collected, and puts the placeholder underneath as a
 * subtitle. Speed, distance, strength and percent values take their colour from the caller, while
 * the two factor cards pick green, yellow or red from fixed thresholds through
 * ClubColorType.getColor. The private helpers share the "na" text and the optional subtitle, so
 * every card stacks the same way.
 */
package com.minolio.golf.ui.compose.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.compose.DistanceText
import com.minolio.golf.ui.compose.SpeedText
import com.minolio.golf.ui.compose.StrengthText
import com.minolio.golf.ui.theme.getColor
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.DistanceFactor
import com.minolio.shared.golf.inline.Percent
import com.minolio.shared.golf.inline.SmashFactor
import com.minolio.shared.golf.inline.Speed
import com.minolio.shared.golf.inline.Strength
import com.minolio.shared.golf.type.ClubColorType
import com.minolio.shared.golf.type.DistanceUnitType
import com.minolio.shared.golf.type.SpeedUnitType
import com.minolio.shared.golf.type.StrengthUnitType
import com.minolio.shared.golf.util.toPercentageText
import kotlin.math.round

/**
 * This card has no default minWidth, so each caller must set one. It also has no unit flag, and
 * the strength is drawn without its unit.
 */
@Composable
fun StrengthInfoCard(
    title: String,
    strength: Strength,
    unit: StrengthUnitType,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    dataCollected: Boolean = true,
    valueColor: Color = Color.Unspecified,
    containerColor: Color = Color.Unspecified,
    minWidth: Dp,
    minHeight: Dp = 100.dp
) {
    // defaultMinSize applies a minimum only where the incoming constraint is zero, so a parent
    // that fixes the card's width or height overrides minWidth and minHeight.
    DefaultCard(
        modifier = modifier.defaultMinSize(minWidth, minHeight),
        title = title,
        containerColor = containerColor
    ) {
        // The placeholder argument becomes the subtitle line under the value; with dataCollected
        // false the value is replaced by the "na" text.
        StatsInfoCardStrength(dataCollected, strength, unit, valueColor, placeholder)
    }
}

@Composable
fun SpeedInfoCard(
    title: String,
    speed: Speed,
    unit: SpeedUnitType,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    dataCollected: Boolean = true,
    isBolded: Boolean = true,
    containerColor: Color = Color.Unspecified,
    valueColor: Color = Color.Unspecified,
    minWidth: Dp = 175.dp,
    minHeight: Dp = 100.dp
) {
    // isBolded is passed on as the showUnit argument of StatsInfoCardSpeed, which hands it to
    // SpeedText.
    DefaultCard(
        modifier = modifier.defaultMinSize(minWidth, minHeight),
        title = title,
        containerColor = containerColor
    ) {
        StatsInfoCardSpeed(dataCollected, speed, unit, isBolded, valueColor, placeholder)
    }
}

@Composable
fun DistanceInfoCard(
    title: String,
    distance: CarryDistance,
    unit: DistanceUnitType,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    dataCollected: Boolean = true,
    isBolded: Boolean = true,
    containerColor: Color = Color.Unspecified,
    valueColor: Color = Color.Unspecified,
    minWidth: Dp = 175.dp,
    minHeight: Dp = 100.dp
) {
    DefaultCard(
        modifier = modifier.defaultMinSize(minWidth, minHeight),
        title = title,
        containerColor = containerColor
    ) {
        // A CarryDistance with a DistanceUnitType selects the distance overload of
        // StatsInfoCardSpeed, so DistanceText draws the value.
        StatsInfoCardSpeed(dataCollected, distance, unit, isBolded, valueColor, placeholder)
    }
}

@Composable
fun SmashFactorInfoCard(
    title: String,
    smashFactor: SmashFactor,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    dataCollected: Boolean = true,
    containerColor: Color = Color.Unspecified,
    minWidth: Dp = 175.dp,
    minHeight: Dp = 100.dp
) {
    DefaultCard(
        modifier = modifier.defaultMinSize(minWidth, minHeight),
        title = title,
        containerColor = containerColor
    ) {
        // This card takes no value colour; the smash factor thresholds choose it. For example,
        // 1.45 is above 1.41 but not above 1.47, so it shows yellow.
        StatsInfoCardSmashFactor(smashFactor, placeholder, dataCollected)
    }
}

@Composable
fun DistanceFactorInfoCard(
    title: String,
    distanceFactor: DistanceFactor,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    dataCollected: Boolean = true,
    containerColor: Color = Color.Unspecified,
    minWidth: Dp = 175.dp,
    minHeight: Dp = 100.dp
) {
    DefaultCard(
        modifier = modifier.defaultMinSize(minWidth, minHeight),
        title = title,
        containerColor = containerColor
    ) {
        // The DistanceFactor argument selects the distance factor overload of
        // StatsInfoCardSmashFactor, so the green limit is 2.55 rather than the smash factor's
        // 1.47.
        StatsInfoCardSmashFactor(distanceFactor, placeholder, dataCollected)
    }
}

@Composable
fun PercentInfoCard(
    title: String,
    percent: Percent,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    dataCollected: Boolean = true,
    onColor: Color = Color.Unspecified,
    containerColor: Color = Color.Unspecified,
    minWidth: Dp = 175.dp,
    minHeight: Dp = 100.dp
) {
    DefaultCard(
        modifier = modifier.defaultMinSize(minWidth, minHeight),
        title = title,
        containerColor = onColor
    ) {
        StatsInfoCardPercent(dataCollected, percent, containerColor, placeholder)
    }
}

// The card contents: the value in bold headlineMedium (the "na" text when no data was collected),
// then the optional subtitle in labelSmall.

@Composable
fun StatsInfoCardSpeed(dataCollected: Boolean, speed: Speed, unit: SpeedUnitType, showUnit: Boolean, textColor: Color, subtitle: String?) {
    Column {
        if (dataCollected) {
            // SpeedText receives the showUnit flag and the caller's colour; bold weight and
            // headlineMedium are fixed here.
            SpeedText(speed, unit, Modifier, showUnit, textColor, FontWeight.Bold, MaterialTheme.typography.headlineMedium)
        } else {
            NotAvailableText(textColor)
        }
        SubtitleText(subtitle)
    }
}

@Composable
fun StatsInfoCardSpeed(dataCollected: Boolean, distance: CarryDistance, unit: DistanceUnitType, showUnit: Boolean, textColor: Color, subtitle: String?) {
    Column {
        if (dataCollected) {
            DistanceText(distance, unit, Modifier, showUnit, textColor, FontWeight.Bold, MaterialTheme.typography.headlineMedium)
        } else {
            NotAvailableText(textColor)
        }
        SubtitleText(subtitle)
    }
}

@Composable
fun StatsInfoCardStrength(dataCollected: Boolean, strength: Strength, unit: StrengthUnitType, textColor: Color, subtitle: String?) {
    Column {
        if (dataCollected) {
            // The false argument sits in the unit flag's position, so a strength is always shown
            // without its unit.
            StrengthText(strength, unit, Modifier, false, textColor, FontWeight.Bold, MaterialTheme.typography.headlineMedium)
        } else {
            NotAvailableText(textColor)
        }
        SubtitleText(subtitle)
    }
}

/** Smash factor: green above 1.47, yellow above 1.41, else red (the colour also when "na"). */
@Composable
fun StatsInfoCardSmashFactor(smashFactor: SmashFactor, subtitle: String?, dataCollected: Boolean) {
    val value = smashFactor.value
    // The comparisons are strict and checked from the top, so exactly 1.47 is yellow and exactly
    // 1.41 is red. The colour is computed even when dataCollected is false.
    FactorText(value, if (value > 1.47) ClubColorType.GREEN else if (value > 1.41) ClubColorType.YELLOW else ClubColorType.RED, subtitle, dataCollected)
}

/** Distance factor: green above 2.55, yellow above 1.41, else red. */
@Composable
fun StatsInfoCardSmashFactor(distanceFactor: DistanceFactor, subtitle: String?, dataCollected: Boolean) {
    val value = distanceFactor.value
    // A value of 2.0 passes 1.41 but not 2.55, so it shows yellow; 1.41 or lower, including 0,
    // shows red.
    FactorText(value, if (value > 2.55) ClubColorType.GREEN else if (value > 1.41) ClubColorType.YELLOW else ClubColorType.RED, subtitle, dataCollected)
}

@Composable
fun StatsInfoCardPercent(dataCollected: Boolean, percent: Percent, textColor: Color, subtitle: String?) {
    Column {
        // Only the collected case goes through toPercentageText; without data the "na" string
        // appears in the same colour and style.
        Text(
            text = if (dataCollected) percent.value.toPercentageText() else LocalStringResources.current.na,
            color = textColor,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineMedium,
        )
        SubtitleText(subtitle)
    }
}

@Composable
private fun FactorText(value: Double, colorType: ClubColorType, subtitle: String?, dataCollected: Boolean) {
    Column {
        // Rounds to two decimals: 1.456 × 100 = 145.6, round gives 146.0, and dividing by 100
        // gives 1.46. Ties round toward the even integer. toString adds no trailing zeros, so 1.5
        // shows as "1.5", not "1.50".
        Text(
            text = if (dataCollected) (round(value * 100) / 100).toString() else LocalStringResources.current.na,
            color = colorType.getColor(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineMedium,
        )
        SubtitleText(subtitle)
    }
}

@Composable
private fun NotAvailableText(textColor: Color) {
    // Uses the value's bold headlineMedium, so a card without data keeps the same text height as
    // one with a value.
    Text(LocalStringResources.current.na, color = textColor, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineMedium)
}

@Composable
private fun SubtitleText(subtitle: String?) {
    // A null subtitle adds no Text, so the column holds only the value line and the card's height
    // comes from minHeight or from the value.
    if (subtitle != null) {
        Text(subtitle, style = MaterialTheme.typography.labelSmall)
    }
}
