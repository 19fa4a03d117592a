/*
 * Serializable navigation destination for a session, carrying its protocol type, level, training
 * cycle and collect-data flag, plus the type map that navigation needs to encode the custom
 * argument types.
 */
package com.minolio.golf.ux.training.genericsession

import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.ProtocolLevelSerializer
import com.minolio.shared.golf.inline.TrainingCycleId
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.golf.ui.navigation.NavTypeMaps
import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable
import org.dalrevio.android.commons.ui.navigation.NavigationRoute

@Serializable
data class GenericSessionRoute(
    val protocolDefinitionType: ProtocolDefinitionType,
    @Serializable(with = ProtocolLevelSerializer::class) val protocolLevel: ProtocolLevel,
    val trainingCycleId: TrainingCycleId,
    val collectData: Boolean,
) : NavigationRoute

/**
 * Pass this map when registering and navigating to the route; each key must match a property's
 * declared type exactly, and a new argument of a custom type needs its own entry.
 */
fun GenericSessionRoute.Companion.typeMap() = mapOf(
    typeOf<TrainingCycleId>() to NavTypeMaps.TrainingCycleIdNavType,
    typeOf<ProtocolLevel>() to NavTypeMaps.ProtocolLevelNavType
)
