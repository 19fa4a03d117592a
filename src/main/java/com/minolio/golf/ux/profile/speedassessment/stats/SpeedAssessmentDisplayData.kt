/*
 * Pairs the current unit preferences with an untyped list of club stats.
 */
package com.minolio.golf.ux.profile.speedassessment.stats

import com.minolio.shared.golf.domain.CurrentUnitPrefs

internal data class SpeedAssessmentDisplayData(val currentUnitTypes: CurrentUnitPrefs, val clubStatsList: List<*>)
