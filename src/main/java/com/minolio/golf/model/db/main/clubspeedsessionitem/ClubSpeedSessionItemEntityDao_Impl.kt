package com.minolio.golf.model.db.main.clubspeedsessionitem

import androidx.room.RoomDatabase
import androidx.work.impl.model.WorkTagStatement

import com.minolio.golf.model.db.main.user.ClubSpeedSessionItemEntityInsertionAdapter
import com.minolio.shared.golf.type.ClubSetType
import com.minolio.shared.golf.type.ClubSpeedProtocolPositionType
import com.minolio.shared.golf.type.ClubWeightType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.ShotSideType
import com.minolio.shared.golf.type.TrainingPhaseType
import com.minolio.shared.golf.type.TrainingType

/**
 * Holds the database, the insertion adapter and two prepared statements, plus the text-to-enum
 * converters that FindSessionStatsDataCallable uses to map text columns back to enums.
 */
public class ClubSpeedSessionItemEntityDao_Impl(
  __db: RoomDatabase,
) {
  public val __db: RoomDatabase

  public val __insertionAdapterOfClubSpeedSessionItemEntity:
      ClubSpeedSessionItemEntityInsertionAdapter

  public val __preparedStmtOfDeleteById: WorkTagStatement

  public val __preparedStmtOfDeleteBySwingSessionId: WorkTagStatement
  init {
    this.__db = __db
    // The adapter gets this DAO before the two statement fields below are assigned, so it must not
    // read them while it is being constructed. __db is assigned first because the adapter is built
    // from it.
    this.__insertionAdapterOfClubSpeedSessionItemEntity =
        ClubSpeedSessionItemEntityInsertionAdapter(__db, this, 2)
    // The instance is not stored.
    WorkTagStatement(__db, 24)
    this.__preparedStmtOfDeleteById = WorkTagStatement(__db, 25)
    this.__preparedStmtOfDeleteBySwingSessionId = WorkTagStatement(__db, 26)
  }

  /**
   * The match is exact and case-sensitive on the constant name. Any other text throws
   * IllegalArgumentException, which fails the whole query rather than skipping the row.
   * "COUNTERWEIGHT" is a set name here but not a weight name, where the spelling is
   * "COUNTER_WEIGHT".
   */
  public fun __ClubSetType_stringToEnum(value: String): ClubSetType =
      when (value) {
    "JUNIOR" -> ClubSetType.JUNIOR
    "LADIES" -> ClubSetType.LADIES
    "SENIOR" -> ClubSetType.SENIOR
    "ALL_STAR" -> ClubSetType.ALL_STAR
    "COUNTERWEIGHT" -> ClubSetType.COUNTERWEIGHT
    "MENS" -> ClubSetType.MENS
    "LONG_DRIVE" -> ClubSetType.LONG_DRIVE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  /**
   * The stored text is the constant name. Renaming a constant without rewriting stored rows makes
   * those rows unreadable.
   */
  public fun __ClubSpeedProtocolPositionType_stringToEnum(value: String): ClubSpeedProtocolPositionType = when (value) {
    "SPRINT" -> ClubSpeedProtocolPositionType.SPRINT
    "NARROW_STANCE" -> ClubSpeedProtocolPositionType.NARROW_STANCE
    "NORMAL_STANCE" -> ClubSpeedProtocolPositionType.NORMAL_STANCE
    "STEP_CHANGE" -> ClubSpeedProtocolPositionType.STEP_CHANGE
    "STEP_BACK" -> ClubSpeedProtocolPositionType.STEP_BACK
    "HORIZONTAL_SWING" -> ClubSpeedProtocolPositionType.HORIZONTAL_SWING
    "TRAIL_LEG_BACK" -> ClubSpeedProtocolPositionType.TRAIL_LEG_BACK
    "DOUBLE_STEP" -> ClubSpeedProtocolPositionType.DOUBLE_STEP
    "HAPPY_GILMORE" -> ClubSpeedProtocolPositionType.HAPPY_GILMORE
    "MAX_OUT" -> ClubSpeedProtocolPositionType.MAX_OUT
    "HEAL_STOMP" -> ClubSpeedProtocolPositionType.HEAL_STOMP
    "WIND_UP" -> ClubSpeedProtocolPositionType.WIND_UP
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  /**
   * Round-trips with __ClubWeightType_enumToString: each name written there maps back to the same
   * constant here.
   */
  public fun __ClubWeightType_stringToEnum(value: String): ClubWeightType = when (value) {
    "ULTRA_LIGHT" -> ClubWeightType.ULTRA_LIGHT
    "LIGHT" -> ClubWeightType.LIGHT
    "MEDIUM" -> ClubWeightType.MEDIUM
    "HEAVY" -> ClubWeightType.HEAVY
    "COUNTER_WEIGHT" -> ClubWeightType.COUNTER_WEIGHT
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  public fun __ProtocolDefinitionType_stringToEnum(value: String): ProtocolDefinitionType = when (value) {
    "SQUEEZE" -> ProtocolDefinitionType.SQUEEZE
    "GROUND_FORCE" -> ProtocolDefinitionType.GROUND_FORCE
    "BALANCE_AND_STABILITY" -> ProtocolDefinitionType.BALANCE_AND_STABILITY
    "WRIST_MECHANICS" -> ProtocolDefinitionType.WRIST_MECHANICS
    "COUNTERWEIGHT" -> ProtocolDefinitionType.COUNTERWEIGHT
    "CORE_STRENGTH" -> ProtocolDefinitionType.CORE_STRENGTH
    "ASAP" -> ProtocolDefinitionType.ASAP
    "GROUND_REACTION_FORCE" -> ProtocolDefinitionType.GROUND_REACTION_FORCE
    "UPPER_BODY_STRENGTH" -> ProtocolDefinitionType.UPPER_BODY_STRENGTH
    "FULL_BODY_MOBILITY" -> ProtocolDefinitionType.FULL_BODY_MOBILITY
    "ROTATIONAL_SEQUENCING" -> ProtocolDefinitionType.ROTATIONAL_SEQUENCING
    "WARM_UP" -> ProtocolDefinitionType.WARM_UP
    "BALL_SPEED_APPLICATION" -> ProtocolDefinitionType.BALL_SPEED_APPLICATION
    "OVERSPEED" -> ProtocolDefinitionType.OVERSPEED
    "LOWER_BODY_STRENGTH" -> ProtocolDefinitionType.LOWER_BODY_STRENGTH
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  public fun __ShotSideType_stringToEnum(value: String): ShotSideType = when (value) {
    "DOMINANT" -> ShotSideType.DOMINANT
    "NON_DOMINANT" -> ShotSideType.NON_DOMINANT
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  public fun __TrainingPhaseType_stringToEnum(value: String): TrainingPhaseType = when (value) {
    "RAMP_UP" -> TrainingPhaseType.RAMP_UP
    "PRIMARY" -> TrainingPhaseType.PRIMARY
    "MAINTENANCE" -> TrainingPhaseType.MAINTENANCE
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
  }

  /**
   * Each `when` has no else branch, so adding an enum constant stops compilation here until a
   * string is added for it.
   */
  public companion object {
    /**
     * Static on the JVM, so Java callers reach it as
     * ClubSpeedSessionItemEntityDao_Impl.__ClubWeightType_enumToString.
     */
    @JvmStatic
    public fun __ClubWeightType_enumToString(value: ClubWeightType): String =
        when (value) {
      ClubWeightType.ULTRA_LIGHT -> "ULTRA_LIGHT"
      ClubWeightType.LIGHT -> "LIGHT"
      ClubWeightType.MEDIUM -> "MEDIUM"
      ClubWeightType.HEAVY -> "HEAVY"
      ClubWeightType.COUNTER_WEIGHT -> "COUNTER_WEIGHT"
    }

    @JvmStatic
    public fun __ShotSideType_enumToString(value: ShotSideType): String = when (value) {
      ShotSideType.DOMINANT -> "DOMINANT"
      ShotSideType.NON_DOMINANT -> "NON_DOMINANT"
    }

    /**
     * These names overlap ProtocolDefinitionType only in part. For example, "MECHANICS" and
     * "FITNESS" have no ProtocolDefinitionType constant, and __ProtocolDefinitionType_stringToEnum
     * throws on them.
     */
    @JvmStatic
    public fun __TrainingType_enumToString(value: TrainingType): String = when (value) {
      TrainingType.WARM_UP -> "WARM_UP"
      TrainingType.OVERSPEED -> "OVERSPEED"
      TrainingType.COUNTERWEIGHT -> "COUNTERWEIGHT"
      TrainingType.BALL_SPEED_APPLICATION -> "BALL_SPEED_APPLICATION"
      TrainingType.SQUEEZE -> "SQUEEZE"
      TrainingType.FITNESS -> "FITNESS"
      TrainingType.FULL_BODY_MOBILITY -> "FULL_BODY_MOBILITY"
      TrainingType.LOWER_BODY_STRENGTH -> "LOWER_BODY_STRENGTH"
      TrainingType.CORE_STRENGTH -> "CORE_STRENGTH"
      TrainingType.UPPER_BODY_STRENGTH -> "UPPER_BODY_STRENGTH"
      TrainingType.ASAP -> "ASAP"
      TrainingType.MECHANICS -> "MECHANICS"
      TrainingType.GROUND_FORCE -> "GROUND_FORCE"
      TrainingType.ROTATIONAL_SEQUENCING -> "ROTATIONAL_SEQUENCING"
      TrainingType.WRIST_MECHANICS -> "WRIST_MECHANICS"
      TrainingType.ASSESSMENTS -> "ASSESSMENTS"
      TrainingType.SPEED_ASSESSMENT -> "SPEED_ASSESSMENT"
      TrainingType.PHYSICAL_ASSESSMENT -> "PHYSICAL_ASSESSMENT"
      TrainingType.FORCE_BOARD_PRO -> "FORCE_BOARD_PRO"
      TrainingType.BALANCE_AND_STABILITY -> "BALANCE_AND_STABILITY"
      TrainingType.GROUND_REACTION_FORCE -> "GROUND_REACTION_FORCE"
    }
  }
}
