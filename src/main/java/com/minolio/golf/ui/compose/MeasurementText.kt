/*
 * Formats golf measurements for display. Each composable converts a stored value into the chosen
 * unit, builds the text with or without the unit label from the current string resources, and
 * hands it to a Text with the caller's colour, weight and style. Speed is converted by the value's
 * own display function; strength and distance are converted here before rounding.
 */
package com.minolio.golf.ui.compose

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.minolio.golf.resources.LocalStringResources
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.Speed
import com.minolio.shared.golf.inline.Strength
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.type.DistanceUnitType
import com.minolio.shared.golf.type.SpeedUnitType
import com.minolio.shared.golf.type.StrengthUnitType
import com.minolio.shared.golf.util.toRoundedText

/** A speed (stored in mph) in [unit], with the unit when [includeUnit]. */
@Composable
@JvmName("SpeedText_3f6hBDE")
fun SpeedText(
    speed: Speed,
    unit: SpeedUnitType,
    modifier: Modifier = Modifier,
    includeUnit: Boolean = true,
    color: Color = Color.Unspecified,
    weight: FontWeight? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(
        text = speed.toDisplayText(unit, includeUnit, LocalStringResources.current),
        modifier = modifier,
        color = color,
        fontWeight = weight,
        style = style,
    )
}

/** A grip strength (stored in kg) in [unit], with the unit when [includeUnit]. */
@Composable
@JvmName("StrengthText_3f6hBDE")
fun StrengthText(
    strength: Strength,
    unit: StrengthUnitType,
    modifier: Modifier = Modifier,
    includeUnit: Boolean = true,
    color: Color = Color.Unspecified,
    weight: FontWeight? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    val resources = LocalStringResources.current
    // Kilograms become pounds by multiplying by 2.20462; for example, 50 kg becomes 110.231 before
    // rounding. Any other unit shows the stored value unchanged.
    val value = if (unit == StrengthUnitType.LBS) strength.value * 2.20462 else strength.value
    Text(
        text = if (includeUnit) "${value.toRoundedText()} ${unit.getStringRes(resources)}" else value.toRoundedText(),
        modifier = modifier,
        color = color,
        fontWeight = weight,
        style = style,
    )
}

/**
 * Shows a carry distance in [unit]. Unlike SpeedText and StrengthText, includeUnit, color, weight
 * and style have no defaults and must always be passed.
 */
@Composable
@JvmName("DistanceText_3f6hBDE")
fun DistanceText(
    distance: CarryDistance,
    unit: DistanceUnitType,
    modifier: Modifier = Modifier,
    includeUnit: Boolean,
    color: Color,
    weight: FontWeight?,
    style: TextStyle
) {
    var distance2 = distance
    val resources: DefaultStringResources = LocalStringResources.current

    // Distances are stored in yards; for meters the value is multiplied by 0.9144 before display,
    // e.g. 100.0 shows as 91.44.
    if (unit == DistanceUnitType.METERS) {
        distance2 = CarryDistance(distance.value * 0.9144)
    }

    // With the unit, the string resources format the converted distance together with its unit
    // label. Without the unit, only the rounded number is shown.
    Text(
        text =
            if (includeUnit)
                resources.distanceWithUnit(distance2, unit)
            else
                distance2.value.toRoundedText(),
        modifier = modifier,
        color = color,
        fontWeight = weight,
        style = style
    )
}
