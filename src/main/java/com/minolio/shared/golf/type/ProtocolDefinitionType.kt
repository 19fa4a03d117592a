/*
 * Ties each training protocol to the objects that describe it: its protocol definition, the
 * training cycle definition that sets its levels, the TrainingType of the same name, and its
 * label. Every property is a getter, so it is worked out again on each read rather than stored.
 * definition and getStringRes use when expressions with no else branch, so a new constant fails to
 * compile until it gets a branch in each. trainingType looks up TrainingType by name, and
 * TrainingType.toProtocolDefinitionType converts back the same way.
 */
package com.minolio.shared.golf.type

import com.minolio.shared.golf.definition.cycle.CounterweightTrainingCycleDefinition
import com.minolio.shared.golf.definition.cycle.DefaultTrainingCycleItemDefinition
import com.minolio.shared.golf.definition.cycle.OverSpeedTrainingCycleDefinition
import com.minolio.shared.golf.definition.cycle.ProtocolDefinition
import com.minolio.shared.golf.definition.cycle.SqueezeTrainingCycleDefinition
import com.minolio.shared.golf.definition.cycle.TrainingCycleDefinition
import com.minolio.shared.golf.definition.protocol.ASAPProtocolDefinition
import com.minolio.shared.golf.definition.protocol.BalanceAndStabilityProtocolDefinition
import com.minolio.shared.golf.definition.protocol.BallSpeedApplicationProtocolDefinition
import com.minolio.shared.golf.definition.protocol.CoreStrengthProtocolDefinition
import com.minolio.shared.golf.definition.protocol.CounterweightProtocolDefinition
import com.minolio.shared.golf.definition.protocol.FullBodyMobilityProtocolDefinition
import com.minolio.shared.golf.definition.protocol.GroundForceProtocolDefinition
import com.minolio.shared.golf.definition.protocol.GroundReactionForceProtocolDefinition
import com.minolio.shared.golf.definition.protocol.LowerBodyStrengthProtocolDefinition
import com.minolio.shared.golf.definition.protocol.OverSpeedProtocolDefinition
import com.minolio.shared.golf.definition.protocol.RotationalSequencingProtocolDefinition
import com.minolio.shared.golf.definition.protocol.SqueezeProtocolDefinition
import com.minolio.shared.golf.definition.protocol.UpperBodyStrengthProtocolDefinition
import com.minolio.shared.golf.definition.protocol.WarmUpProtocolDefinition
import com.minolio.shared.golf.definition.protocol.WristMechanicsProtocolDefinition
import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import kotlinx.serialization.Serializable

/**
 * The training protocols, in the order of their names. Each has its protocol definition, its
 * training cycle definition and the training type of the same name.
 */
@Serializable
enum class ProtocolDefinitionType {
    /**
     * These names must match TrainingType names, because trainingType is looked up by name. They
     * are also the serialized form, so renaming a constant breaks that lookup and stops earlier
     * serialized values from decoding.
     */
    ASAP,
    BALANCE_AND_STABILITY,
    BALL_SPEED_APPLICATION,
    CORE_STRENGTH,
    COUNTERWEIGHT,
    FULL_BODY_MOBILITY,
    GROUND_FORCE,
    GROUND_REACTION_FORCE,
    LOWER_BODY_STRENGTH,
    OVERSPEED,
    ROTATIONAL_SEQUENCING,
    SQUEEZE,
    UPPER_BODY_STRENGTH,
    WARM_UP,
    WRIST_MECHANICS;

    /**
     * Each branch names an existing definition rather than building a new one, unlike the default
     * branch of trainingCycleDefinition.
     */
    val definition: ProtocolDefinition
        get() = when (this) {
            ASAP -> ASAPProtocolDefinition
            BALANCE_AND_STABILITY -> BalanceAndStabilityProtocolDefinition
            BALL_SPEED_APPLICATION -> BallSpeedApplicationProtocolDefinition
            CORE_STRENGTH -> CoreStrengthProtocolDefinition
            COUNTERWEIGHT -> CounterweightProtocolDefinition
            FULL_BODY_MOBILITY -> FullBodyMobilityProtocolDefinition
            GROUND_FORCE -> GroundForceProtocolDefinition
            GROUND_REACTION_FORCE -> GroundReactionForceProtocolDefinition
            LOWER_BODY_STRENGTH -> LowerBodyStrengthProtocolDefinition
            OVERSPEED -> OverSpeedProtocolDefinition
            ROTATIONAL_SEQUENCING -> RotationalSequencingProtocolDefinition
            SQUEEZE -> SqueezeProtocolDefinition
            UPPER_BODY_STRENGTH -> UpperBodyStrengthProtocolDefinition
            WARM_UP -> WarmUpProtocolDefinition
            WRIST_MECHANICS -> WristMechanicsProtocolDefinition
        }

    /**
     * Overspeed, counterweight and squeeze have their own cycles; every other protocol has the
     * default cycle of one item per protocol level.
     */
    val trainingCycleDefinition: TrainingCycleDefinition
        get() = when (this) {
            // The three special cycles come from shared INSTANCE fields. The else branch builds a
            // new DefaultTrainingCycleItemDefinition on every read, so two reads for CORE_STRENGTH
            // give two distinct objects.
            OVERSPEED -> OverSpeedTrainingCycleDefinition.INSTANCE
            COUNTERWEIGHT -> CounterweightTrainingCycleDefinition.INSTANCE
            SQUEEZE -> SqueezeTrainingCycleDefinition.INSTANCE
            else -> DefaultTrainingCycleItemDefinition(this)
        }

    /**
     * Every constant here has a TrainingType constant of the same name, so the valueOf lookup
     * succeeds. A new constant without a match would throw IllegalArgumentException when this is
     * first read. For example, GROUND_FORCE gives TrainingType.GROUND_FORCE.
     */
    val trainingType: TrainingType
        get() = TrainingType.getTypeByProtocolDefinitionType(this)

    /**
     * Every branch casts to DefaultStringResources, so any other StringResources implementation
     * throws ClassCastException. FULL_BODY_MOBILITY reads the shared mobility text, the same
     * property TrainingType uses for its constant of that name.
     */
    fun getStringRes(strings: StringResources): String = when (this) {
        ASAP -> (strings as DefaultStringResources).asap
        BALANCE_AND_STABILITY -> (strings as DefaultStringResources).balanceAndStability
        BALL_SPEED_APPLICATION -> (strings as DefaultStringResources).ballSpeedApplication
        CORE_STRENGTH -> (strings as DefaultStringResources).coreStrength
        COUNTERWEIGHT -> (strings as DefaultStringResources).counterweight
        FULL_BODY_MOBILITY -> (strings as DefaultStringResources).mobility
        GROUND_FORCE -> (strings as DefaultStringResources).groundForce
        GROUND_REACTION_FORCE -> (strings as DefaultStringResources).groundReactionForce
        LOWER_BODY_STRENGTH -> (strings as DefaultStringResources).lowerBodyStrength
        OVERSPEED -> (strings as DefaultStringResources).overspeed
        ROTATIONAL_SEQUENCING -> (strings as DefaultStringResources).rotationalSequencing
        SQUEEZE -> (strings as DefaultStringResources).squeeze
        UPPER_BODY_STRENGTH -> (strings as DefaultStringResources).upperBodyStrength
        WARM_UP -> (strings as DefaultStringResources).warmUp
        WRIST_MECHANICS -> (strings as DefaultStringResources).wristMechanics
    }
}
