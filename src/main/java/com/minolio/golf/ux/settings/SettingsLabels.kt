/*
 * Gives setting values their display text. strings() calls getStrings with the default locale's
 * language on every call, so nothing is cached in this code.
 */
package com.minolio.golf.ux.settings

import com.minolio.golf.model.data.DisplayThemeType
import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.type.DistanceUnitType
import com.minolio.shared.golf.type.SpeedUnitType
import com.minolio.shared.golf.type.StrengthUnitType
import java.util.Locale

// The setting values' texts in the device language, for the rows and the radio dialogs.
private fun strings() = StringResources.getStrings(Locale.getDefault().language)

internal fun SpeedUnitType.label(): String = getStringRes(strings())

internal fun DistanceUnitType.label(): String = getStringRes(strings())

internal fun StrengthUnitType.label(): String = getStringRes(strings())

/**
 * The when has no else branch, so it must cover every DisplayThemeType value. A new value will not
 * compile until it gets a label here.
 */
internal fun DisplayThemeType.label(): String = when (this) {
    DisplayThemeType.SYSTEM_DEFAULT -> strings().systemDefault
    DisplayThemeType.LIGHT -> strings().light
    DisplayThemeType.DARK -> strings().dark
}
