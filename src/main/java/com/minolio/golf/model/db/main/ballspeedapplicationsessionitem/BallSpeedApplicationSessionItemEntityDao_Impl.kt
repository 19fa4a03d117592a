package com.minolio.golf.model.db.main.ballspeedapplicationsessionitem

import androidx.room.RoomDatabase
import androidx.work.impl.model.`WorkTagDao_Impl$1`
import androidx.work.impl.model.`WorkTagDao_Impl$2`

import com.minolio.shared.golf.type.ProtocolDefinitionType

/**
 * Holds the database and three adapters built once at construction and reused on every call.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier")
public class BallSpeedApplicationSessionItemEntityDao_Impl(
  @JvmField
  public val __db: RoomDatabase,
) {
  @JvmField
  public val __insertionAdapterOfBallSpeedApplicationSessionItemEntity: `WorkTagDao_Impl$1`

  @JvmField
  public val __preparedStmtOfDeleteById: `WorkTagDao_Impl$2`

  @JvmField
  public val __preparedStmtOfDeleteBySessionId: `WorkTagDao_Impl$2`
  init {
    // The second argument selects the statement variant inside the shared adapter classes.
    this.__insertionAdapterOfBallSpeedApplicationSessionItemEntity = `WorkTagDao_Impl$1`(__db, 7)
    // Both delete statements use the same adapter class, so only the second argument tells them
    // apart.
    this.__preparedStmtOfDeleteById = `WorkTagDao_Impl$2`(__db, 22)
    this.__preparedStmtOfDeleteBySessionId = `WorkTagDao_Impl$2`(__db, 23)
  }

  public companion object {
    @JvmStatic
    public fun __ProtocolDefinitionType_enumToString(value: ProtocolDefinitionType): String {
      // No else branch, so a new ProtocolDefinitionType constant fails to compile until mapped
      // here. Each string equals the constant's name, so valueOf reads it back.
      val _result: String = when (value) {
        ProtocolDefinitionType.ASAP -> "ASAP"
        ProtocolDefinitionType.BALANCE_AND_STABILITY -> "BALANCE_AND_STABILITY"
        ProtocolDefinitionType.BALL_SPEED_APPLICATION -> "BALL_SPEED_APPLICATION"
        ProtocolDefinitionType.CORE_STRENGTH -> "CORE_STRENGTH"
        ProtocolDefinitionType.COUNTERWEIGHT -> "COUNTERWEIGHT"
        ProtocolDefinitionType.FULL_BODY_MOBILITY -> "FULL_BODY_MOBILITY"
        ProtocolDefinitionType.GROUND_FORCE -> "GROUND_FORCE"
        ProtocolDefinitionType.GROUND_REACTION_FORCE -> "GROUND_REACTION_FORCE"
        ProtocolDefinitionType.LOWER_BODY_STRENGTH -> "LOWER_BODY_STRENGTH"
        ProtocolDefinitionType.OVERSPEED -> "OVERSPEED"
        ProtocolDefinitionType.ROTATIONAL_SEQUENCING -> "ROTATIONAL_SEQUENCING"
        ProtocolDefinitionType.SQUEEZE -> "SQUEEZE"
        ProtocolDefinitionType.UPPER_BODY_STRENGTH -> "UPPER_BODY_STRENGTH"
        ProtocolDefinitionType.WARM_UP -> "WARM_UP"
        ProtocolDefinitionType.WRIST_MECHANICS -> "WRIST_MECHANICS"
      }
      return _result
    }
  }
}
