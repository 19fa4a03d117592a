/*
 * Describes every training option and how the training screen arranges them. memberOfGroup is the
 * only mapping from a type to its group; isGroupItem, trainingScreenOptions and getGroupOptions
 * are all derived from it by scanning entries, so putting a type into a group needs only a branch
 * there. The other members map each type to its header image, its labels and its what-you-need
 * text. Types that share a name with a ProtocolDefinitionType convert both ways by name, through
 * toProtocolDefinitionType here and ProtocolDefinitionType.trainingType there.
 */
package com.minolio.shared.golf.type

import com.minolio.shared.golf.inline.ImageKitAssetId
import com.minolio.shared.golf.resources.images.ImageKitIds
import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import kotlinx.serialization.Serializable

/**
 * Training types as shown on the training screen. FITNESS, MECHANICS, ASSESSMENTS and
 * FORCE_BOARD_PRO are groups: each is followed by the types that belong to it. Stored by name;
 * the order follows the Room converter.
 */
@Serializable
enum class TrainingType {
    /**
     * trainingScreenOptions and getGroupOptions filter entries, so their lists follow this
     * declaration order, and moving a constant reorders them.
     */
    WARM_UP,
    OVERSPEED,
    COUNTERWEIGHT,
    BALL_SPEED_APPLICATION,
    /**
     * SQUEEZE turns on showCollectDataOption like the two club speed types, but
     * isClubSpeedProtocol stays false for it.
     */
    SQUEEZE,
    FITNESS,
    FULL_BODY_MOBILITY,
    LOWER_BODY_STRENGTH,
    CORE_STRENGTH,
    UPPER_BODY_STRENGTH,
    ASAP,
    MECHANICS,
    GROUND_FORCE,
    ROTATIONAL_SEQUENCING,
    WRIST_MECHANICS,
    ASSESSMENTS,
    SPEED_ASSESSMENT,
    PHYSICAL_ASSESSMENT,
    FORCE_BOARD_PRO,
    BALANCE_AND_STABILITY,
    GROUND_REACTION_FORCE;

    /**
     * The group this type belongs to, or null for a type shown on its own.
     */
    val memberOfGroup: TrainingType?
        get() = when (this) {
            // The four groups fall to the else branch and return null, so they are top level
            // themselves. isGroupItem is therefore true only for FITNESS, MECHANICS, ASSESSMENTS
            // and FORCE_BOARD_PRO, and it scans all 21 constants on every read.
            FULL_BODY_MOBILITY, LOWER_BODY_STRENGTH, CORE_STRENGTH, UPPER_BODY_STRENGTH, ASAP -> FITNESS
            GROUND_FORCE, ROTATIONAL_SEQUENCING, WRIST_MECHANICS -> MECHANICS
            SPEED_ASSESSMENT, PHYSICAL_ASSESSMENT -> ASSESSMENTS
            BALANCE_AND_STABILITY, GROUND_REACTION_FORCE -> FORCE_BOARD_PRO
            else -> null
        }

    /**
     * True for a group, whose types are picked in a second step.
     */
    val isGroupItem: Boolean
        get() = entries.any { it.memberOfGroup == this }

    /**
     * Swing sessions with a club set and a training cycle.
     */
    val isClubSpeedProtocol: Boolean
        get() = this == OVERSPEED || this == COUNTERWEIGHT

    /**
     * Types whose data (speeds, grip strength) the user may choose not to record.
     */
    val showCollectDataOption: Boolean
        get() = this == OVERSPEED || this == COUNTERWEIGHT || this == SQUEEZE

    /**
     * The header image of a session of this type; null for the assessments and the mechanics group.
     */
    val trainingSessionHeaderImageKitAssetId: ImageKitAssetId?
        get() = when (this) {
            // The fitness group and its members share one header, and so do the force board group
            // and its two members. The when has no else branch, so a new constant must name an
            // image or null.
            WARM_UP -> ImageKitIds.headerWarmUp
            OVERSPEED -> ImageKitIds.headerOverspeed
            COUNTERWEIGHT -> ImageKitIds.headerCounterweight
            BALL_SPEED_APPLICATION -> ImageKitIds.headerBallSpeedApplication
            SQUEEZE -> ImageKitIds.headerSqueeze
            FITNESS, FULL_BODY_MOBILITY, LOWER_BODY_STRENGTH, CORE_STRENGTH, UPPER_BODY_STRENGTH, ASAP -> ImageKitIds.headerFitness
            GROUND_FORCE -> ImageKitIds.headerGroundForce
            ROTATIONAL_SEQUENCING -> ImageKitIds.headerRotationalSequencing
            WRIST_MECHANICS -> ImageKitIds.headerWristMechanics
            FORCE_BOARD_PRO, BALANCE_AND_STABILITY, GROUND_REACTION_FORCE -> ImageKitIds.headerForceBoardPro
            MECHANICS, ASSESSMENTS, SPEED_ASSESSMENT, PHYSICAL_ASSESSMENT -> null
        }

    /**
     * The protocol of the same name; null for the groups and the assessments.
     */
    fun toProtocolDefinitionType(): ProtocolDefinitionType? =
        ProtocolDefinitionType.entries.firstOrNull { it.name == name }

    /**
     * Every branch casts to DefaultStringResources, so any other StringResources implementation
     * throws ClassCastException. Groups get their own labels, just as their members do.
     */
    fun getStringRes(strings: StringResources): String = when (this) {
        WARM_UP -> (strings as DefaultStringResources).warmUp
        OVERSPEED -> (strings as DefaultStringResources).overspeed
        COUNTERWEIGHT -> (strings as DefaultStringResources).counterweight
        BALL_SPEED_APPLICATION -> (strings as DefaultStringResources).ballSpeedApplication
        SQUEEZE -> (strings as DefaultStringResources).squeeze
        FITNESS -> (strings as DefaultStringResources).fitness
        FULL_BODY_MOBILITY -> (strings as DefaultStringResources).mobility
        LOWER_BODY_STRENGTH -> (strings as DefaultStringResources).lowerBodyStrength
        CORE_STRENGTH -> (strings as DefaultStringResources).coreStrength
        UPPER_BODY_STRENGTH -> (strings as DefaultStringResources).upperBodyStrength
        ASAP -> (strings as DefaultStringResources).asap
        MECHANICS -> (strings as DefaultStringResources).mechanics
        GROUND_FORCE -> (strings as DefaultStringResources).groundForce
        ROTATIONAL_SEQUENCING -> (strings as DefaultStringResources).rotationalSequencing
        WRIST_MECHANICS -> (strings as DefaultStringResources).wristMechanics
        ASSESSMENTS -> (strings as DefaultStringResources).assessments
        SPEED_ASSESSMENT -> (strings as DefaultStringResources).speedAssessment
        PHYSICAL_ASSESSMENT -> (strings as DefaultStringResources).physicalAssessment
        FORCE_BOARD_PRO -> (strings as DefaultStringResources).forceBoardPro
        BALANCE_AND_STABILITY -> (strings as DefaultStringResources).balanceAndStability
        GROUND_REACTION_FORCE -> (strings as DefaultStringResources).groundReactionForce
    }

    /**
     * Only the assessment and force board types have their own text. PHYSICAL_ASSESSMENT shares
     * the ASSESSMENTS text, BALANCE_AND_STABILITY shares the FORCE_BOARD_PRO text, and
     * GROUND_REACTION_FORCE has its own. Every other type, FITNESS and MECHANICS included, reaches
     * the generic beforeYouStartDetails through else, so a new constant gets the generic text
     * unless a branch is added.
     */
    fun getBeforeYouStartStringRes(strings: StringResources): String = when (this) {
        ASSESSMENTS, PHYSICAL_ASSESSMENT -> (strings as DefaultStringResources).beforeYouStartDetailsAssessments
        SPEED_ASSESSMENT -> (strings as DefaultStringResources).beforeYouStartDetailsSpeedAssessment
        FORCE_BOARD_PRO, BALANCE_AND_STABILITY -> (strings as DefaultStringResources).beforeYouStartDetailsForceBoardPro
        GROUND_REACTION_FORCE -> (strings as DefaultStringResources).beforeYouStartDetailsGroundReactionForce
        else -> (strings as DefaultStringResources).beforeYouStartDetails
    }

    /**
     * Null where nothing is needed or the group's types differ.
     */
    fun getWhatYouNeedStringRes(strings: StringResources): String? = when (this) {
        // The when has no else branch, so it must list every constant. FORCE_BOARD_PRO returns
        // null even though both of its members have a text, while ASSESSMENTS and
        // PHYSICAL_ASSESSMENT share one.
        OVERSPEED -> (strings as DefaultStringResources).whatYouNeedOverspeed
        COUNTERWEIGHT -> (strings as DefaultStringResources).whatYouNeedCounterweight
        BALL_SPEED_APPLICATION -> (strings as DefaultStringResources).whatYouNeedBallSpeedApplication
        SQUEEZE -> (strings as DefaultStringResources).whatYouNeedSqueeze
        FULL_BODY_MOBILITY -> (strings as DefaultStringResources).whatYouNeedMobility
        LOWER_BODY_STRENGTH -> (strings as DefaultStringResources).whatYouNeedLowerBodyStrength
        CORE_STRENGTH -> (strings as DefaultStringResources).whatYouNeedCoreStrength
        UPPER_BODY_STRENGTH -> (strings as DefaultStringResources).whatYouNeedUpperBodyStrength
        ASAP -> (strings as DefaultStringResources).whatYouNeedAsap
        GROUND_FORCE -> (strings as DefaultStringResources).whatYouNeedGroundForce
        ROTATIONAL_SEQUENCING -> (strings as DefaultStringResources).whatYouNeedRotationalSequencingApplication
        WRIST_MECHANICS -> (strings as DefaultStringResources).whatYouNeedWristMechanicsApplication
        ASSESSMENTS, PHYSICAL_ASSESSMENT -> (strings as DefaultStringResources).whatYouNeedAssessments
        SPEED_ASSESSMENT -> (strings as DefaultStringResources).whatYouNeedSpeedAssessment
        BALANCE_AND_STABILITY -> (strings as DefaultStringResources).whatYouNeedFbpBalanceAndStability
        GROUND_REACTION_FORCE -> (strings as DefaultStringResources).whatYouNeedFbpGroundReactionForces
        WARM_UP, FITNESS, MECHANICS, FORCE_BOARD_PRO -> null
    }

    /**
     * Both lists are rebuilt on each call. trainingScreenOptions gives WARM_UP, OVERSPEED,
     * COUNTERWEIGHT, BALL_SPEED_APPLICATION, SQUEEZE, FITNESS, MECHANICS, ASSESSMENTS and
     * FORCE_BOARD_PRO.
     */
    companion object {
        /**
         * The types shown on the training screen: every type that is not part of a group.
         */
        val trainingScreenOptions: List<TrainingType>
            get() = entries.filter { it.memberOfGroup == null }

        /**
         * A type that is not a group returns an empty list rather than throwing. For example,
         * FITNESS gives FULL_BODY_MOBILITY, LOWER_BODY_STRENGTH, CORE_STRENGTH,
         * UPPER_BODY_STRENGTH and ASAP.
         */
        fun getGroupOptions(group: TrainingType): List<TrainingType> =
            entries.filter { it.memberOfGroup == group }

        /**
         * valueOf throws IllegalArgumentException for a name with no TrainingType, but every
         * ProtocolDefinitionType constant has a match here. The reverse, toProtocolDefinitionType,
         * returns null for the groups and the assessments instead of throwing.
         */
        fun getTypeByProtocolDefinitionType(protocolDefinitionType: ProtocolDefinitionType): TrainingType =
            valueOf(protocolDefinitionType.name)
    }
}
