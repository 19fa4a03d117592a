/*
 * Describes the arguments a swing session screen is opened with, as a serializable navigation
 * route, together with a companion type map for its custom id and level types. The route's
 * properties are the navigation arguments, and typeMap pairs three of their types with NavTypes.
 */
package com.minolio.golf.ux.training.swingsession

import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingCycleId
import com.minolio.shared.golf.inline.TrainingCycleLevel
import com.minolio.shared.golf.type.ClubSetType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.TrainingPhaseType

import com.minolio.golf.ui.navigation.NavTypeMaps
import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable

import org.dalrevio.android.commons.ui.navigation.NavigationRoute

/**
 * trainingCycleId and trainingCycleLevel are nullable, so the route can be built without a cycle.
 * The typeMap keys use the nullable types to match these declarations, because typeOf<T?>() and
 * typeOf<T>() are different keys.
 */
@Serializable
data class SwingSessionRoute(
    val protocolDefinitionType: ProtocolDefinitionType,
    val protocolLevel: ProtocolLevel,
    val trainingCycleId: TrainingCycleId?,
    val trainingCycleLevel: TrainingCycleLevel?,
    val clubSetType: ClubSetType,
    val trainingPhaseType: TrainingPhaseType,
    val collectData: Boolean,
): NavigationRoute

/**
 * Maps the route's id and level argument types to their NavTypes; cycle id and cycle level may be null.
 */
fun SwingSessionRoute.Companion.typeMap() = mapOf(
    typeOf<ProtocolLevel>() to NavTypeMaps.ProtocolLevelNavType,
    typeOf<TrainingCycleId?>() to NavTypeMaps.TrainingCycleIdNullableNavType,
    typeOf<TrainingCycleLevel?>() to NavTypeMaps.TrainingCycleLevelNullableNavType,
)
