/*
 * Declares the serializable navigation route for one assessment group's results, keyed by
 * assessment id and group id, and the type map navigation needs to encode both ids.
 */
package com.minolio.golf.ux.profile.physicalassessment.results.groupitem

import androidx.navigation.NavType
import com.minolio.golf.ui.navigation.NavTypeMaps
import com.minolio.shared.golf.inline.PhysicalAssessmentGroupId
import com.minolio.shared.golf.inline.PhysicalAssessmentId
import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute
import kotlin.reflect.KType
import kotlin.reflect.typeOf

@Serializable
data class PhysicalAssessmentGroupItemResultsRoute(
    val physicalAssessmentId: PhysicalAssessmentId,
    val physicalAssessmentGroupId: PhysicalAssessmentGroupId,
) : NavigationRoute

        /**
         * Must accompany toRoute and route registration, since the custom id types have no
         * built-in navigation type.
         */
        fun PhysicalAssessmentGroupItemResultsRoute.Companion.typeMap(): Map<KType, NavType<*>> {
            return mapOf(
                typeOf<PhysicalAssessmentId>() to NavTypeMaps.PhysicalAssessmentIdNavType,
                typeOf<PhysicalAssessmentGroupId>() to NavTypeMaps.PhysicalAssessmentGroupIdNavType
            )
        }
