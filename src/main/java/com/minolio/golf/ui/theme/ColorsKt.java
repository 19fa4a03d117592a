/*
 * Holds the app's Compose colour palette as constants: every field is a static final long built
 * once, when the class is initialized, by passing a 32-bit ARGB literal to ColorKt.Color. Each
 * field name is a role plus Light or Dark; most roles add LightMediumContrast, LightHighContrast,
 * DarkMediumContrast and DarkHighContrast, so a role has six entries. The club groups have only
 * Light and Dark, and the ssg groups only Dark and LightHighContrast. Java runs the field
 * initializers top to bottom, then the static block. No method exists and no field can change
 * after initialization.
 */
package com.minolio.golf.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Has no instance fields or methods, so all use goes through the static constants; being abstract,
 * it cannot be created with new.
 */
public abstract class ColorsKt {
   /**
    * ColorKt.Color reads its argument as 0xAARRGGBB and keeps only the low 32 bits; every literal
    * in this class is at most 4294967295, so nothing is cut off. The field stores the value Color
    * returns, not the literal itself, so compare fields with other fields or Color results rather
    * than with raw numbers. The three Dark background entries share one literal, and so do the
    * three Light ones, so the contrast level never changes the background.
    */
   public static final long backgroundDark = ColorKt.Color(4279374616L);
   public static final long backgroundLight = ColorKt.Color(4294637823L);
   public static final long backgroundLightHighContrast = ColorKt.Color(4294637823L);
   public static final long backgroundLightMediumContrast = ColorKt.Color(4294637823L);
   public static final long backgroundDarkHighContrast = ColorKt.Color(4279374616L);
   public static final long backgroundDarkMediumContrast = ColorKt.Color(4279374616L);
   /**
    * Club colours come in four hues with four roles each (base, container, on and on-container) in
    * Light and Dark only, giving sixteen fields here and sixteen matching on-fields below; no
    * contrast variant exists for any of them.
    */
   public static final long clubBlueContainerDark = ColorKt.Color(4278209688L);
   public static final long clubBlueContainerLight = ColorKt.Color(4281034420L);
   public static final long clubBlueDark = ColorKt.Color(4289316863L);
   public static final long clubBlueLight = ColorKt.Color(4278207108L);
   public static final long clubGreenContainerDark = ColorKt.Color(4284852521L);
   public static final long clubGreenContainerLight = ColorKt.Color(4286168893L);
   public static final long clubGreenDark = ColorKt.Color(4287748692L);
   public static final long clubGreenLight = ColorKt.Color(4281821952L);
   public static final long clubRedContainerDark = ColorKt.Color(4292018200L);
   public static final long clubRedContainerLight = ColorKt.Color(4293066779L);
   public static final long clubRedDark = ColorKt.Color(4294948012L);
   public static final long clubRedLight = ColorKt.Color(4288544783L);
   public static final long clubYellowContainerDark = ColorKt.Color(4293445910L);
   public static final long clubYellowContainerLight = ColorKt.Color(4294235174L);
   /**
    * clubYellowDark, clubYellowContainerDark, onClubYellowDark and onClubYellowContainerDark use
    * the same literals as ssgGoldDark, ssgGoldContainerDark, onSsgGoldDark and
    * onSsgGoldContainerDark, so editing only one group makes the two drift apart in dark mode.
    */
   public static final long clubYellowDark = ColorKt.Color(4294964432L);
   public static final long clubYellowLight = ColorKt.Color(4285423104L);
   /**
    * errorContainerLightHighContrast reuses the literal of errorLightMediumContrast, and
    * errorContainerDarkHighContrast that of errorDarkMediumContrast. errorContainerLight also
    * matches onErrorContainerDark, so those pairs change together only if both lines are edited.
    */
   public static final long errorContainerDark = ColorKt.Color(4287823882L);
   public static final long errorContainerLight = ColorKt.Color(4294957782L);
   public static final long errorContainerLightHighContrast = ColorKt.Color(4287365129L);
   public static final long errorContainerLightMediumContrast = ColorKt.Color(4292490286L);
   public static final long errorContainerDarkHighContrast = ColorKt.Color(4294949553L);
   public static final long errorContainerDarkMediumContrast = ColorKt.Color(4294923337L);
   public static final long errorDark = ColorKt.Color(4294948011L);
   public static final long errorLight = ColorKt.Color(4290386458L);
   public static final long errorLightHighContrast = ColorKt.Color(4283301890L);
   public static final long errorLightMediumContrast = ColorKt.Color(4287365129L);
   public static final long errorDarkHighContrast = ColorKt.Color(4294965753L);
   public static final long errorDarkMediumContrast = ColorKt.Color(4294949553L);
   /**
    * inverseOnSurfaceDark uses the same literal as inverseSurfaceLight. The high-contrast pair
    * shows the endpoints: 4294967295 is 0xFFFFFFFF, with alpha, red, green and blue all at 255,
    * while 4278190080 is 0xFF000000, full alpha with zero colour channels.
    */
   public static final long inverseOnSurfaceDark = ColorKt.Color(4281282614L);
   public static final long inverseOnSurfaceLight = ColorKt.Color(4294045943L);
   public static final long inverseOnSurfaceLightHighContrast = ColorKt.Color(4294967295L);
   public static final long inverseOnSurfaceLightMediumContrast = ColorKt.Color(4294045943L);
   public static final long inverseOnSurfaceDarkHighContrast = ColorKt.Color(4278190080L);
   public static final long inverseOnSurfaceDarkMediumContrast = ColorKt.Color(4280887855L);
   /**
    * inversePrimaryLight and inversePrimaryLightMediumContrast hold the same literal as
    * primaryDark. inversePrimaryDark does not match primaryLight, so the pairing works in one
    * direction only.
    */
   public static final long inversePrimaryDark = ColorKt.Color(4282538664L);
   public static final long inversePrimaryLight = ColorKt.Color(4290168063L);
   public static final long inversePrimaryLightHighContrast = ColorKt.Color(4293520383L);
   public static final long inversePrimaryLightMediumContrast = ColorKt.Color(4290168063L);
   public static final long inversePrimaryDarkHighContrast = ColorKt.Color(4278198895L);
   public static final long inversePrimaryDarkMediumContrast = ColorKt.Color(4280894352L);
   /**
    * All three Dark inverseSurface entries share a literal with onBackgroundDark, onSurfaceDark
    * and surfaceContainerHighestLight. All three Light ones share a literal with
    * inverseOnSurfaceDark.
    */
   public static final long inverseSurfaceDark = ColorKt.Color(4293124585L);
   public static final long inverseSurfaceLight = ColorKt.Color(4281282614L);
   public static final long inverseSurfaceLightHighContrast = ColorKt.Color(4281282614L);
   public static final long inverseSurfaceLightMediumContrast = ColorKt.Color(4281282614L);
   public static final long inverseSurfaceDarkHighContrast = ColorKt.Color(4293124585L);
   public static final long inverseSurfaceDarkMediumContrast = ColorKt.Color(4293124585L);
   /**
    * onBackground takes one value per mode at every contrast level, unlike onSurface below, whose
    * high-contrast entries differ from the rest.
    */
   public static final long onBackgroundDark = ColorKt.Color(4293124585L);
   public static final long onBackgroundLight = ColorKt.Color(4279900960L);
   public static final long onBackgroundLightHighContrast = ColorKt.Color(4279900960L);
   public static final long onBackgroundLightMediumContrast = ColorKt.Color(4279900960L);
   public static final long onBackgroundDarkHighContrast = ColorKt.Color(4293124585L);
   public static final long onBackgroundDarkMediumContrast = ColorKt.Color(4293124585L);
   /**
    * Every base on-club field in Light mode (blue, green, red and yellow) is 4294967295; the Dark
    * and container entries vary by hue.
    */
   public static final long onClubBlueContainerDark = ColorKt.Color(4293127167L);
   public static final long onClubBlueContainerLight = ColorKt.Color(4294967295L);
   public static final long onClubBlueDark = ColorKt.Color(4278202467L);
   public static final long onClubBlueLight = ColorKt.Color(4294967295L);
   public static final long onClubGreenContainerDark = ColorKt.Color(4278322944L);
   public static final long onClubGreenContainerLight = ColorKt.Color(4279248640L);
   public static final long onClubGreenDark = ColorKt.Color(4279908096L);
   public static final long onClubGreenLight = ColorKt.Color(4294967295L);
   public static final long onClubRedContainerDark = ColorKt.Color(4294967295L);
   public static final long onClubRedContainerLight = ColorKt.Color(4294967295L);
   public static final long onClubRedDark = ColorKt.Color(4285071366L);
   public static final long onClubRedLight = ColorKt.Color(4294967295L);
   public static final long onClubYellowContainerDark = ColorKt.Color(4282529792L);
   public static final long onClubYellowContainerLight = ColorKt.Color(4283121408L);
   public static final long onClubYellowDark = ColorKt.Color(4281937920L);
   public static final long onClubYellowLight = ColorKt.Color(4294967295L);
   /**
    * The three Light onError entries are 4294967295 and onErrorDarkHighContrast is 4278190080.
    * onErrorDarkMediumContrast gets its own literal.
    */
   public static final long onErrorContainerDark = ColorKt.Color(4294957782L);
   public static final long onErrorContainerLight = ColorKt.Color(4282449922L);
   public static final long onErrorContainerLightHighContrast = ColorKt.Color(4294967295L);
   public static final long onErrorContainerLightMediumContrast = ColorKt.Color(4294967295L);
   public static final long onErrorContainerDarkHighContrast = ColorKt.Color(4278190080L);
   public static final long onErrorContainerDarkMediumContrast = ColorKt.Color(4278190080L);
   public static final long onErrorDark = ColorKt.Color(4285071365L);
   public static final long onErrorLight = ColorKt.Color(4294967295L);
   public static final long onErrorLightHighContrast = ColorKt.Color(4294967295L);
   public static final long onErrorLightMediumContrast = ColorKt.Color(4294967295L);
   public static final long onErrorDarkHighContrast = ColorKt.Color(4278190080L);
   public static final long onErrorDarkMediumContrast = ColorKt.Color(4281794561L);
   /**
    * For onPrimaryContainer, and likewise for onSecondaryContainer, onTertiaryContainer and
    * onErrorContainer, both Light contrast variants are 4294967295 and both Dark contrast variants
    * are 4278190080. Only the plain Light and Dark entries carry a tinted value.
    */
   public static final long onPrimaryContainerDark = ColorKt.Color(4290430975L);
   public static final long onPrimaryContainerLight = ColorKt.Color(4293980671L);
   public static final long onPrimaryContainerLightHighContrast = ColorKt.Color(4294967295L);
   public static final long onPrimaryContainerLightMediumContrast = ColorKt.Color(4294967295L);
   public static final long onPrimaryContainerDarkHighContrast = ColorKt.Color(4278190080L);
   public static final long onPrimaryContainerDarkMediumContrast = ColorKt.Color(4278190080L);
   /**
    * The on-base roles follow a similar rule: all Light entries of onPrimary, onSecondary and
    * onTertiary are 4294967295, DarkHighContrast is 4278190080, and DarkMediumContrast differs for
    * each role.
    */
   public static final long onPrimaryDark = ColorKt.Color(4278790519L);
   public static final long onPrimaryLight = ColorKt.Color(4294967295L);
   public static final long onPrimaryLightHighContrast = ColorKt.Color(4294967295L);
   public static final long onPrimaryLightMediumContrast = ColorKt.Color(4294967295L);
   public static final long onPrimaryDarkHighContrast = ColorKt.Color(4278190080L);
   public static final long onPrimaryDarkMediumContrast = ColorKt.Color(4278194499L);
   public static final long onSecondaryContainerDark = ColorKt.Color(4291284980L);
   public static final long onSecondaryContainerLight = ColorKt.Color(4282139747L);
   public static final long onSecondaryContainerLightHighContrast = ColorKt.Color(4294967295L);
   public static final long onSecondaryContainerLightMediumContrast = ColorKt.Color(4294967295L);
   public static final long onSecondaryContainerDarkHighContrast = ColorKt.Color(4278190080L);
   public static final long onSecondaryContainerDarkMediumContrast = ColorKt.Color(4278190080L);
   public static final long onSecondaryDark = ColorKt.Color(4280758092L);
   public static final long onSecondaryLight = ColorKt.Color(4294967295L);
   public static final long onSecondaryLightHighContrast = ColorKt.Color(4294967295L);
   public static final long onSecondaryLightMediumContrast = ColorKt.Color(4294967295L);
   public static final long onSecondaryDarkHighContrast = ColorKt.Color(4278190080L);
   public static final long onSecondaryDarkMediumContrast = ColorKt.Color(4278981937L);
   /**
    * Ssg colours have four hues with base, container, on and on-container roles, each in Dark and
    * LightHighContrast only. That gives sixteen on-fields here and sixteen base fields further
    * down, with no plain Light, medium or dark high-contrast entry.
    */
   public static final long onSsgBlueContainerDark = ColorKt.Color(4292337919L);
   /**
    * Every onSsg…LightHighContrast field in this run is 4294967295, whatever the hue or role.
    */
   public static final long onSsgBlueContainerLightHighContrast = ColorKt.Color(4294967295L);
   public static final long onSsgBlueDark = ColorKt.Color(4278201458L);
   public static final long onSsgBlueLightHighContrast = ColorKt.Color(4294967295L);
   public static final long onSsgBrownContainerDark = ColorKt.Color(4294967295L);
   public static final long onSsgBrownContainerLightHighContrast = ColorKt.Color(4294967295L);
   public static final long onSsgBrownDark = ColorKt.Color(4282723072L);
   public static final long onSsgBrownLightHighContrast = ColorKt.Color(4294967295L);
   public static final long onSsgGoldContainerDark = ColorKt.Color(4282529792L);
   public static final long onSsgGoldContainerLightHighContrast = ColorKt.Color(4294967295L);
   public static final long onSsgGoldDark = ColorKt.Color(4281937920L);
   public static final long onSsgGoldLightHighContrast = ColorKt.Color(4294967295L);
   public static final long onSsgGreenContainerDark = ColorKt.Color(4279379968L);
   public static final long onSsgGreenContainerLightHighContrast = ColorKt.Color(4294967295L);
   public static final long onSsgGreenDark = ColorKt.Color(4279973632L);
   public static final long onSsgGreenLightHighContrast = ColorKt.Color(4294967295L);
   /**
    * onSurfaceLightHighContrast is 4278190080 and onSurfaceDarkHighContrast is 4294967295, so high
    * contrast here pushes the text colour to the channel limits. onSurfaceDarkMediumContrast
    * shares its literal with primaryDarkHighContrast.
    */
   public static final long onSurfaceDark = ColorKt.Color(4293124585L);
   public static final long onSurfaceLight = ColorKt.Color(4279900960L);
   public static final long onSurfaceLightHighContrast = ColorKt.Color(4278190080L);
   public static final long onSurfaceLightMediumContrast = ColorKt.Color(4279900960L);
   public static final long onSurfaceDarkHighContrast = ColorKt.Color(4294967295L);
   public static final long onSurfaceDarkMediumContrast = ColorKt.Color(4294769407L);
   /**
    * onSurfaceVariantDark uses the literal of outlineVariantLight, and onSurfaceVariantLight that
    * of outlineVariantDark and surfaceVariantDark.
    */
   public static final long onSurfaceVariantDark = ColorKt.Color(4291151315L);
   public static final long onSurfaceVariantLight = ColorKt.Color(4282664529L);
   public static final long onSurfaceVariantLightHighContrast = ColorKt.Color(4280361773L);
   public static final long onSurfaceVariantLightMediumContrast = ColorKt.Color(4282401357L);
   public static final long onSurfaceVariantDarkHighContrast = ColorKt.Color(4294769407L);
   public static final long onSurfaceVariantDarkMediumContrast = ColorKt.Color(4291414743L);
   public static final long onTertiaryContainerDark = ColorKt.Color(4294619647L);
   public static final long onTertiaryContainerLight = ColorKt.Color(4294961915L);
   public static final long onTertiaryContainerLightHighContrast = ColorKt.Color(4294967295L);
   public static final long onTertiaryContainerLightMediumContrast = ColorKt.Color(4294967295L);
   public static final long onTertiaryContainerDarkHighContrast = ColorKt.Color(4278190080L);
   public static final long onTertiaryContainerDarkMediumContrast = ColorKt.Color(4278190080L);
   public static final long onTertiaryDark = ColorKt.Color(4283438426L);
   public static final long onTertiaryLight = ColorKt.Color(4294967295L);
   public static final long onTertiaryLightHighContrast = ColorKt.Color(4294967295L);
   public static final long onTertiaryLightMediumContrast = ColorKt.Color(4294967295L);
   public static final long onTertiaryDarkHighContrast = ColorKt.Color(4278190080L);
   public static final long onTertiaryDarkMediumContrast = ColorKt.Color(4281139253L);
   /**
    * The six outline entries all hold different literals. outlineLightHighContrast equals
    * outlineVariantLightHighContrast and onSurfaceVariantLightMediumContrast, and
    * outlineDarkHighContrast equals outlineVariantDarkHighContrast and
    * onSurfaceVariantDarkMediumContrast.
    */
   public static final long outlineDark = ColorKt.Color(4287598748L);
   public static final long outlineLight = ColorKt.Color(4285888130L);
   public static final long outlineLightHighContrast = ColorKt.Color(4282401357L);
   public static final long outlineLightMediumContrast = ColorKt.Color(4284309098L);
   public static final long outlineDarkHighContrast = ColorKt.Color(4291414743L);
   public static final long outlineDarkMediumContrast = ColorKt.Color(4288783023L);
   public static final long outlineVariantDark = ColorKt.Color(4282664529L);
   public static final long outlineVariantLight = ColorKt.Color(4291151315L);
   public static final long outlineVariantLightHighContrast = ColorKt.Color(4282401357L);
   public static final long outlineVariantLightMediumContrast = ColorKt.Color(4286085766L);
   public static final long outlineVariantDarkHighContrast = ColorKt.Color(4291414743L);
   public static final long outlineVariantDarkMediumContrast = ColorKt.Color(4286677647L);
   /**
    * primaryContainerLightMediumContrast repeats primaryContainerLight, and
    * primaryLightMediumContrast repeats primaryLight, so light medium contrast leaves primary
    * unchanged. primaryContainerDarkHighContrast reuses primaryDarkMediumContrast's literal.
    */
   public static final long primaryContainerDark = ColorKt.Color(4279644799L);
   public static final long primaryContainerLight = ColorKt.Color(4281617562L);
   public static final long primaryContainerLightHighContrast = ColorKt.Color(4280499594L);
   public static final long primaryContainerLightMediumContrast = ColorKt.Color(4281617562L);
   public static final long primaryContainerDarkHighContrast = ColorKt.Color(4290497023L);
   public static final long primaryContainerDarkMediumContrast = ColorKt.Color(4285959647L);
   public static final long primaryDark = ColorKt.Color(4290168063L);
   public static final long primaryLight = ColorKt.Color(4278659190L);
   public static final long primaryLightHighContrast = ColorKt.Color(4278197341L);
   public static final long primaryLightMediumContrast = ColorKt.Color(4278659190L);
   public static final long primaryDarkHighContrast = ColorKt.Color(4294769407L);
   public static final long primaryDarkMediumContrast = ColorKt.Color(4290497023L);
   /**
    * All six scrim entries use 4278190080, so neither mode nor contrast level changes the scrim.
    */
   public static final long scrimDark = ColorKt.Color(4278190080L);
   public static final long scrimLight = ColorKt.Color(4278190080L);
   public static final long scrimLightHighContrast = ColorKt.Color(4278190080L);
   public static final long scrimLightMediumContrast = ColorKt.Color(4278190080L);
   public static final long scrimDarkHighContrast = ColorKt.Color(4278190080L);
   public static final long scrimDarkMediumContrast = ColorKt.Color(4278190080L);
   /**
    * secondaryContainerLightHighContrast equals secondaryLightMediumContrast, and
    * secondaryContainerDarkHighContrast equals secondaryDarkMediumContrast, the same cross-role
    * reuse that the error entries show.
    */
   public static final long secondaryContainerDark = ColorKt.Color(4281547866L);
   public static final long secondaryContainerLight = ColorKt.Color(4292337151L);
   public static final long secondaryContainerLightHighContrast = ColorKt.Color(4281942624L);
   public static final long secondaryContainerLightMediumContrast = ColorKt.Color(4285232021L);
   public static final long secondaryContainerDarkHighContrast = ColorKt.Color(4290890222L);
   public static final long secondaryContainerDarkMediumContrast = ColorKt.Color(4287074226L);
   public static final long secondaryDark = ColorKt.Color(4290627050L);
   public static final long secondaryLight = ColorKt.Color(4283784573L);
   public static final long secondaryLightHighContrast = ColorKt.Color(4279771453L);
   public static final long secondaryLightMediumContrast = ColorKt.Color(4281942624L);
   public static final long secondaryDarkHighContrast = ColorKt.Color(4294769407L);
   public static final long secondaryDarkMediumContrast = ColorKt.Color(4290890222L);
   /**
    * Each ssg base and container colour has a Dark entry and a LightHighContrast entry. The gold
    * Dark entries repeat the club yellow Dark literals, and ssgBrownContainerDark's literal also
    * appears again in the static block.
    */
   public static final long ssgBlueContainerDark = ColorKt.Color(4278337952L);
   public static final long ssgBlueContainerLightHighContrast = ColorKt.Color(4278205848L);
   public static final long ssgBlueDark = ColorKt.Color(4289906175L);
   public static final long ssgBlueLightHighContrast = ColorKt.Color(4278198101L);
   public static final long ssgBrownContainerDark = ColorKt.Color(4288244778L);
   public static final long ssgBrownContainerLightHighContrast = ColorKt.Color(4284365824L);
   public static final long ssgBrownDark = ColorKt.Color(4294229363L);
   public static final long ssgBrownLightHighContrast = ColorKt.Color(4281474560L);
   public static final long ssgGoldContainerDark = ColorKt.Color(4293445910L);
   public static final long ssgGoldContainerLightHighContrast = ColorKt.Color(4283318784L);
   public static final long ssgGoldDark = ColorKt.Color(4294964432L);
   public static final long ssgGoldLightHighContrast = ColorKt.Color(4280885760L);
   public static final long ssgGreenContainerDark = ColorKt.Color(4286299963L);
   public static final long ssgGreenContainerLightHighContrast = ColorKt.Color(4280765440L);
   public static final long ssgGreenDark = ColorKt.Color(4288932449L);
   public static final long ssgGreenLightHighContrast = ColorKt.Color(4279379968L);
   /**
    * For surfaceBright and each surface role that follows (surfaceContainerHigh, Highest, Low,
    * Lowest, surfaceContainer, surfaceDim, surface and surfaceVariant), the three Light entries
    * share one literal and the three Dark entries share another, so only the mode picks the value.
    */
   public static final long surfaceBrightDark = ColorKt.Color(4281874750L);
   public static final long surfaceBrightLight = ColorKt.Color(4294637823L);
   public static final long surfaceBrightLightHighContrast = ColorKt.Color(4294637823L);
   public static final long surfaceBrightLightMediumContrast = ColorKt.Color(4294637823L);
   public static final long surfaceBrightDarkHighContrast = ColorKt.Color(4281874750L);
   public static final long surfaceBrightDarkMediumContrast = ColorKt.Color(4281874750L);
   public static final long surfaceContainerHighDark = ColorKt.Color(4280887855L);
   public static final long surfaceContainerHighLight = ColorKt.Color(4293519343L);
   public static final long surfaceContainerHighLightHighContrast = ColorKt.Color(4293519343L);
   public static final long surfaceContainerHighLightMediumContrast = ColorKt.Color(4293519343L);
   public static final long surfaceContainerHighDarkHighContrast = ColorKt.Color(4280887855L);
   public static final long surfaceContainerHighDarkMediumContrast = ColorKt.Color(4280887855L);
   public static final long surfaceContainerHighestDark = ColorKt.Color(4281611322L);
   public static final long surfaceContainerHighestLight = ColorKt.Color(4293124585L);
   public static final long surfaceContainerHighestLightHighContrast = ColorKt.Color(4293124585L);
   public static final long surfaceContainerHighestLightMediumContrast = ColorKt.Color(4293124585L);
   public static final long surfaceContainerHighestDarkHighContrast = ColorKt.Color(4281611322L);
   public static final long surfaceContainerHighestDarkMediumContrast = ColorKt.Color(4281611322L);
   /**
    * surfaceContainer lists its Light and contrast entries here, while surfaceContainerDark is
    * declared further down with the same literal as its dark contrast entries. Each initializer
    * uses only a literal, so declaration order does not affect any value.
    */
   public static final long surfaceContainerLight = ColorKt.Color(4293848564L);
   public static final long surfaceContainerLightHighContrast = ColorKt.Color(4293848564L);
   public static final long surfaceContainerLightMediumContrast = ColorKt.Color(4293848564L);
   public static final long surfaceContainerDarkHighContrast = ColorKt.Color(4280164133L);
   public static final long surfaceContainerDarkMediumContrast = ColorKt.Color(4280164133L);
   /**
    * surfaceContainerLowDark holds the same literal as onBackgroundLight and onSurfaceLight.
    */
   public static final long surfaceContainerLowDark = ColorKt.Color(4279900960L);
   public static final long surfaceContainerLowLight = ColorKt.Color(4294243322L);
   public static final long surfaceContainerLowLightHighContrast = ColorKt.Color(4294243322L);
   public static final long surfaceContainerLowLightMediumContrast = ColorKt.Color(4294243322L);
   public static final long surfaceContainerLowDarkHighContrast = ColorKt.Color(4279900960L);
   public static final long surfaceContainerLowDarkMediumContrast = ColorKt.Color(4279900960L);
   public static final long surfaceContainerLowestDark = ColorKt.Color(4279045651L);
   /**
    * surfaceContainerLowestLight and its two light contrast entries are 4294967295.
    */
   public static final long surfaceContainerLowestLight = ColorKt.Color(4294967295L);
   public static final long surfaceContainerLowestLightHighContrast = ColorKt.Color(4294967295L);
   public static final long surfaceContainerLowestLightMediumContrast = ColorKt.Color(4294967295L);
   public static final long surfaceContainerLowestDarkHighContrast = ColorKt.Color(4279045651L);
   public static final long surfaceContainerLowestDarkMediumContrast = ColorKt.Color(4279045651L);
   public static final long surfaceContainerDark = ColorKt.Color(4280164133L);
   /**
    * surfaceDark, surfaceDimDark and backgroundDark share one literal. surfaceLight,
    * surfaceBrightLight and backgroundLight share another, so these roles match within each mode.
    */
   public static final long surfaceDark = ColorKt.Color(4279374616L);
   public static final long surfaceDimDark = ColorKt.Color(4279374616L);
   public static final long surfaceDimLight = ColorKt.Color(4292532704L);
   public static final long surfaceDimLightHighContrast = ColorKt.Color(4292532704L);
   public static final long surfaceDimLightMediumContrast = ColorKt.Color(4292532704L);
   public static final long surfaceDimDarkHighContrast = ColorKt.Color(4279374616L);
   public static final long surfaceDimDarkMediumContrast = ColorKt.Color(4279374616L);
   public static final long surfaceLight = ColorKt.Color(4294637823L);
   public static final long surfaceLightHighContrast = ColorKt.Color(4294637823L);
   public static final long surfaceLightMediumContrast = ColorKt.Color(4294637823L);
   public static final long surfaceDarkHighContrast = ColorKt.Color(4279374616L);
   public static final long surfaceDarkMediumContrast = ColorKt.Color(4279374616L);
   public static final long surfaceVariantDark = ColorKt.Color(4282664529L);
   public static final long surfaceVariantLight = ColorKt.Color(4292993519L);
   public static final long surfaceVariantLightHighContrast = ColorKt.Color(4292993519L);
   public static final long surfaceVariantLightMediumContrast = ColorKt.Color(4292993519L);
   public static final long surfaceVariantDarkHighContrast = ColorKt.Color(4282664529L);
   public static final long surfaceVariantDarkMediumContrast = ColorKt.Color(4282664529L);
   /**
    * tertiaryContainerLightMediumContrast and tertiaryLightMediumContrast repeat the plain Light
    * entries. tertiaryContainerDarkHighContrast reuses tertiaryDarkMediumContrast's literal.
    */
   public static final long tertiaryContainerDark = ColorKt.Color(4284096355L);
   public static final long tertiaryContainerLight = ColorKt.Color(4285806717L);
   public static final long tertiaryContainerLightHighContrast = ColorKt.Color(4284820078L);
   public static final long tertiaryContainerLightMediumContrast = ColorKt.Color(4285806717L);
   public static final long tertiaryContainerDarkHighContrast = ColorKt.Color(4294619903L);
   public static final long tertiaryContainerDarkMediumContrast = ColorKt.Color(4290542018L);
   public static final long tertiaryDark = ColorKt.Color(4294356475L);
   public static final long tertiaryLight = ColorKt.Color(4283306840L);
   public static final long tertiaryLightHighContrast = ColorKt.Color(4282319434L);
   public static final long tertiaryLightMediumContrast = ColorKt.Color(4283306840L);
   public static final long tertiaryDarkHighContrast = ColorKt.Color(4294965754L);
   public static final long tertiaryDarkMediumContrast = ColorKt.Color(4294619903L);
   // Assigned in the static initializer, so reading it forces the class to initialize.
   public static final int initFlag;

   static {
      // This block runs once, after every field initializer above has run, and the JVM makes
      // concurrent first readers wait until it finishes. If any Color call here or above throws,
      // initialization fails with ExceptionInInitializerError, and later uses of the class then
      // fail with NoClassDefFoundError.
      initFlag = 0;
      // Palette entries that are computed but not kept in any field.
      ColorKt.Color(4283318784L);
      // Arguments come in pairs. In this run the second call of most pairs passes 4294967295, the
      // literal used by the white on-fields.
      ColorKt.Color(4294967295L);
      ColorKt.Color(4287067136L);
      ColorKt.Color(4294967295L);
      ColorKt.Color(4280634368L);
      ColorKt.Color(4294967295L);
      ColorKt.Color(4282745600L);
      ColorKt.Color(4294967295L);
      // This pair repeats the literals of clubBlueLight and onClubBlueLight, and the next pair
      // those of clubBlueContainerLight and onClubBlueContainerLight. The numbers are written out
      // again rather than read from the fields, so editing a field leaves these calls as they are.
      ColorKt.Color(4278207108L);
      ColorKt.Color(4294967295L);
      ColorKt.Color(4281034420L);
      ColorKt.Color(4294967295L);
      ColorKt.Color(4287365132L);
      ColorKt.Color(4294967295L);
      ColorKt.Color(4293066779L);
      ColorKt.Color(4294967295L);
      // This pair matches ssgGoldLightHighContrast and onSsgGoldLightHighContrast, and the next
      // pair matches ssgGoldContainerLightHighContrast with its on-field.
      ColorKt.Color(4280885760L);
      ColorKt.Color(4294967295L);
      ColorKt.Color(4283318784L);
      ColorKt.Color(4294967295L);
      ColorKt.Color(4279314432L);
      ColorKt.Color(4294967295L);
      ColorKt.Color(4280634368L);
      ColorKt.Color(4294967295L);
      ColorKt.Color(4278198857L);
      ColorKt.Color(4294967295L);
      ColorKt.Color(4278207109L);
      ColorKt.Color(4294967295L);
      ColorKt.Color(4283301891L);
      ColorKt.Color(4294967295L);
      ColorKt.Color(4287365132L);
      ColorKt.Color(4294967295L);
      // Second arguments stop being only 4294967295 from here. This pair repeats the
      // clubYellowDark and onClubYellowDark literals, which are also ssgGoldDark and
      // onSsgGoldDark.
      ColorKt.Color(4294964432L);
      ColorKt.Color(4281937920L);
      ColorKt.Color(4293445910L);
      ColorKt.Color(4279899392L);
      ColorKt.Color(4288011864L);
      ColorKt.Color(4278786560L);
      // The first literal equals clubGreenContainerDark, but it is paired with 4278190080 rather
      // than onClubGreenContainerDark's literal, so this pair matches no pair of fields.
      ColorKt.Color(4284852521L);
      ColorKt.Color(4278190080L);
      ColorKt.Color(4289776895L);
      ColorKt.Color(4278195764L);
      ColorKt.Color(4284322275L);
      ColorKt.Color(4278190080L);
      ColorKt.Color(4294949554L);
      ColorKt.Color(4281794562L);
      ColorKt.Color(4294923340L);
      ColorKt.Color(4278190080L);
      ColorKt.Color(4294966005L);
      ColorKt.Color(4278190080L);
      ColorKt.Color(4293445910L);
      ColorKt.Color(4278190080L);
      ColorKt.Color(4294180834L);
      ColorKt.Color(4278190080L);
      ColorKt.Color(4288011864L);
      ColorKt.Color(4278190080L);
      ColorKt.Color(4294703871L);
      ColorKt.Color(4278190080L);
      ColorKt.Color(4289776895L);
      ColorKt.Color(4278190080L);
      ColorKt.Color(4294965753L);
      ColorKt.Color(4278190080L);
      ColorKt.Color(4294949554L);
      ColorKt.Color(4278190080L);
      // From here the second arguments return mostly to 4294967295.
      ColorKt.Color(4278204300L);
      ColorKt.Color(4294967295L);
      ColorKt.Color(4281228219L);
      ColorKt.Color(4294967295L);
      // These two pairs repeat clubYellowLight with onClubYellowLight, then
      // clubYellowContainerLight with onClubYellowContainerLight.
      ColorKt.Color(4285423104L);
      ColorKt.Color(4294967295L);
      ColorKt.Color(4294235174L);
      ColorKt.Color(4283121408L);
      ColorKt.Color(4285483013L);
      ColorKt.Color(4294967295L);
      // This pair matches ssgBrownContainerDark and onSsgBrownContainerDark; the same two literals
      // occur again further on.
      ColorKt.Color(4288244778L);
      ColorKt.Color(4294967295L);
      ColorKt.Color(4281952768L);
      ColorKt.Color(4294967295L);
      ColorKt.Color(4287418956L);
      ColorKt.Color(4279973888L);
      ColorKt.Color(4278204300L);
      ColorKt.Color(4294967295L);
      ColorKt.Color(4281228219L);
      ColorKt.Color(4294967295L);
      ColorKt.Color(4283318784L);
      ColorKt.Color(4294967295L);
      ColorKt.Color(4287067136L);
      ColorKt.Color(4294967295L);
      // This pair matches ssgBrownContainerLightHighContrast with its on-field, and a later pair
      // matches ssgGreenContainerLightHighContrast with its on-field.
      ColorKt.Color(4284365824L);
      ColorKt.Color(4294967295L);
      ColorKt.Color(4288244778L);
      ColorKt.Color(4294967295L);
      ColorKt.Color(4280765440L);
      ColorKt.Color(4294967295L);
      ColorKt.Color(4282876672L);
      ColorKt.Color(4294967295L);
      // In the rest of the block most pairs end in 4278190080, the literal every scrim field uses.
      ColorKt.Color(4290300671L);
      ColorKt.Color(4278195260L);
      ColorKt.Color(4284845551L);
      ColorKt.Color(4278190080L);
      // This pair and the next one repeat, in the same order, the two pairs that opened the
      // earlier mixed run.
      ColorKt.Color(4294964432L);
      ColorKt.Color(4281937920L);
      ColorKt.Color(4293445910L);
      ColorKt.Color(4279899392L);
      ColorKt.Color(4294492534L);
      ColorKt.Color(4280423168L);
      ColorKt.Color(4290283587L);
      ColorKt.Color(4278190080L);
      // ssgGreenDark's literal is paired with 4279314176 rather than onSsgGreenDark's literal, and
      // the next pair puts ssgGreenContainerDark with 4278190080, so neither matches a pair of
      // fields.
      ColorKt.Color(4288932449L);
      ColorKt.Color(4279314176L);
      ColorKt.Color(4286299963L);
      ColorKt.Color(4278190080L);
      // The first literal is shared by primaryDarkHighContrast, secondaryDarkHighContrast and
      // onSurfaceVariantDarkHighContrast.
      ColorKt.Color(4294769407L);
      ColorKt.Color(4278190080L);
      ColorKt.Color(4290300671L);
      ColorKt.Color(4278190080L);
      ColorKt.Color(4294966005L);
      ColorKt.Color(4278190080L);
      ColorKt.Color(4293445910L);
      ColorKt.Color(4278190080L);
      ColorKt.Color(4294966007L);
      ColorKt.Color(4278190080L);
      ColorKt.Color(4294492534L);
      ColorKt.Color(4278190080L);
      ColorKt.Color(4294180834L);
      ColorKt.Color(4278190080L);
      // After this last pair the class is fully initialized, and every later field read returns
      // the stored value without running any call again.
      ColorKt.Color(4288142934L);
      ColorKt.Color(4278190080L);
   }
}
