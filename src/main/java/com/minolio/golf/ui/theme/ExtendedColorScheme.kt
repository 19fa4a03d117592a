/*
 * Bundles eight ColorFamily values, four club colours and four ssg colours, into one immutable
 * value-compared object.
 */
package com.minolio.golf.ui.theme

data class ExtendedColorScheme(
    val clubYellow: ColorFamily,
    val clubGreen: ColorFamily,
    val clubBlue: ColorFamily,
    val clubRed: ColorFamily,

    val ssgBlue: ColorFamily,
    val ssgGold: ColorFamily,
    val ssgBrown: ColorFamily,
    val ssgGreen: ColorFamily
)
