/*
 * Holds three club weight types, each linked by its numeric suffix to a session average and a
 * lifetime average ClubSpeed, any of which may be null.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.type.ClubWeightType

data class ClubSpeedSessionEffortStatsData(
    val clubWeightType1: ClubWeightType,
    val clubWeightType2: ClubWeightType,
    val clubWeightType3: ClubWeightType,
    val avgDomClub1: ClubSpeed?,
    val avgDomClub2: ClubSpeed?,
    val avgDomClub3: ClubSpeed?,
    val lifetimeAvgDomClub1: ClubSpeed?,
    val lifetimeAvgDomClub2: ClubSpeed?,
    val lifetimeAvgDomClub3: ClubSpeed?,
)
