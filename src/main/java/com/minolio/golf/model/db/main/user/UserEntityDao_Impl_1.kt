/*
 * Binds entity objects to Room's prepared INSERT statements for ten tables through one adapter
 * class, with the integer classId choosing both the SQL text and the binding branch. Room compiles
 * the string from createQuery once, then calls bind for each item before running the insert, so
 * the order of placeholders in each query and the parameter indices in the matching bind branch
 * must stay in step. Nullable properties become SQL NULL, and enum values are stored as text names
 * chosen by ordinal. The owner reference is read only by the PhysicalAssessment branch.
 */
package com.minolio.golf.model.db.main.user

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.minolio.golf.model.db.main.MainTypeConverters
import com.minolio.golf.model.db.main.achievement.AchievementEntity
import com.minolio.golf.model.db.main.clubspeedsessionitem.ClubSpeedSessionItemEntity
import com.minolio.golf.model.db.main.clubspeedsessionitem.ClubSpeedSessionItemEntityDao_Impl
import com.minolio.golf.model.db.main.currenttrainingcycle.CurrentTrainingCycleEntity
import com.minolio.golf.model.db.main.currenttrainingcycle.CurrentTrainingCycleEntityDao_Impl
import com.minolio.golf.model.db.main.physicalassessment.PhysicalAssessmentEntity
import com.minolio.golf.model.db.main.physicalassessment.PhysicalAssessmentEntityDao_Impl
import com.minolio.golf.model.db.main.speedassessmentshot.SpeedAssessmentShotEntity
import com.minolio.golf.model.db.main.speedassessmentshot.SpeedAssessmentShotEntityDao_Impl
import com.minolio.golf.model.db.main.trainingcycle.TrainingCycleEntity
import com.minolio.golf.model.db.main.trainingcycle.TrainingCycleEntityDao_Impl
import com.minolio.golf.model.db.main.trainingsession.TrainingSessionEntity
import com.minolio.golf.model.db.main.trainingsession.TrainingSessionEntityDao_Impl
import com.minolio.golf.model.db.main.userequipment.UserEquipmentEntity
import com.minolio.golf.model.db.main.userrole.UserRoleEntity

import kotlin.NoWhenBranchMatchedException

/**
 * Insertion adapter shared by several DAOs; [classId] selects the table and entity type it binds.
 */
public class `UserEntityDao_Impl$1`(
  database: RoomDatabase,
  @JvmField public val owner: Any,
  @JvmField public val classId: Int,
) : EntityInsertionAdapter<Any>(database) {

  /**
   * Casts item to the entity type that classId implies and writes its fields into the 1-based
   * parameter slots of the statement from createQuery. A mismatch between classId and the runtime
   * type of item fails at the cast with a ClassCastException before anything is bound.
   */
  public override fun bind(statement: SupportSQLiteStatement, item: Any) {
    // Ids 0 to 8 each have their own branch; every other value, including 9 and negatives, falls
    // to the UserRole branch, which mirrors the else case in createQuery.
    when (classId) {
      0 -> {
        val entity = item as UserEntity
        // The unwrapped id string goes in slot 1, matching the first column, id, in the User
        // query; it is bound without a null check, unlike the optional fields that follow.
        statement.bindString(1, entity.id.value)
        // Each optional wrapper is unwrapped with a safe call, so a missing wrapper binds NULL
        // instead of throwing. Slots 2 to 5 follow the column order firstName, lastName, nickname,
        // email.
        val firstName: String? = entity.firstName?.value
        if (firstName == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, firstName)
        }
        val lastName: String? = entity.lastName?.value
        if (lastName == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, lastName)
        }
        val nickname: String? = entity.nickname?.value
        if (nickname == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, nickname)
        }
        val email: String? = entity.email?.value
        if (email == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, email)
        }
        // The stored text is whatever the birth date object's toString returns, so reading it back
        // relies on parsing that same form.
        val birthDate: String? = entity.birthDate?.toString()
        if (birthDate == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, birthDate)
        }
        // Enums are written as fixed names picked by ordinal, not by calling name(). For example,
        // sex with ordinal 1 stores "MALE" in slot 7. Reordering the enum's constants would change
        // what gets written, and an ordinal with no listed case throws
        // NoWhenBranchMatchedException.
        val sex = entity.sex
        if (sex == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, when (sex.ordinal) {
            0 -> "UNKNOWN"
            1 -> "MALE"
            2 -> "FEMALE"
            else -> throw NoWhenBranchMatchedException()
          })
        }
        val addressCountryCode: String? = entity.addressCountryCode?.value
        if (addressCountryCode == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, addressCountryCode)
        }
        // Same ordinal-to-text scheme: ordinal 0 writes "LOW" and ordinal 2 writes "HIGH" to slot
        // 9; a null enum writes NULL.
        val shotTrajectoryType = entity.shotTrajectoryType
        if (shotTrajectoryType == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, when (shotTrajectoryType.ordinal) {
            0 -> "LOW"
            1 -> "MID"
            2 -> "HIGH"
            else -> throw NoWhenBranchMatchedException()
          })
        }
        val shotShapeType = entity.shotShapeType
        if (shotShapeType == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, when (shotShapeType.ordinal) {
            0 -> "DRAW"
            1 -> "STRAIGHT"
            2 -> "FADE"
            else -> throw NoWhenBranchMatchedException()
          })
        }
        // Six ordinals, 0 through 5, map to six stored names. A seventh enum constant would hit
        // the throwing branch until a case is added here.
        val timeTrainingWithSsgType = entity.timeTrainingWithSsgType
        if (timeTrainingWithSsgType == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, when (timeTrainingWithSsgType.ordinal) {
            0 -> "NEW"
            1 -> "LESS_THAN_ONE_MO"
            2 -> "ONE_MO_TO_SIX_MO"
            3 -> "SIX_MO_TO_ONE_YR"
            4 -> "ONE_YR_TO_TWO_YR"
            5 -> "TWO_YR_OR_MORE"
            else -> throw NoWhenBranchMatchedException()
          })
        }
        // The handicap wrapper's Double is bound as a REAL value in slot 12.
        val handicap: Double? = entity.handicap?.value
        if (handicap == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, handicap)
        }
        // Int columns are widened with toLong because the statement only offers bindLong. For
        // example, heightInches 70 binds as 70L in slot 14.
        val timesPlayedMonthly: Int? = entity.timesPlayedMonthly
        if (timesPlayedMonthly == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, timesPlayedMonthly.toLong())
        }
        val heightInches: Int? = entity.heightInches
        if (heightInches == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, heightInches.toLong())
        }
        val weight: Double? = entity.weight
        if (weight == null) {
          statement.bindNull(15)
        } else {
          statement.bindDouble(15, weight)
        }
        // Both handedness fields use the same two-name table, RIGHT for ordinal 0 and LEFT for
        // ordinal 1, in slots 16 and 17.
        val dexterity = entity.dexterity
        if (dexterity == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, when (dexterity.ordinal) {
            0 -> "RIGHT"
            1 -> "LEFT"
            else -> throw NoWhenBranchMatchedException()
          })
        }
        val swingDexterity = entity.swingDexterity
        if (swingDexterity == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, when (swingDexterity.ordinal) {
            0 -> "RIGHT"
            1 -> "LEFT"
            else -> throw NoWhenBranchMatchedException()
          })
        }
        // Both timestamps are required and pass through MainTypeConverters.fromInstant, so they
        // share whatever text form that converter produces. They fill the last two slots, 18 and
        // 19, matching the last two of the 19 columns.
        statement.bindString(18, MainTypeConverters.fromInstant(entity.createdDate))
        statement.bindString(19, MainTypeConverters.fromInstant(entity.updatedDate))
      }
      1 -> {
        // The Achievement row stores id, owning userId, type name and the two timestamps, five
        // slots matching the five columns in createQuery.
        val entity = item as AchievementEntity
        statement.bindString(1, entity.id.value)
        statement.bindString(2, entity.userId.value)
        // Fifty-eight ordinals, 0 through 57, each map to a stored name. For instance, ordinal 20
        // writes "LIGHTSPEED" to slot 3; an ordinal outside that range throws.
        statement.bindString(3, when (entity.achievementType.ordinal) {
          0 -> "SESSION_1"
          1 -> "SESSION_10"
          2 -> "SESSION_50"
          3 -> "SESSION_100"
          4 -> "DRIVER_SPEED_GAINED_5"
          5 -> "DRIVER_SPEED_GAINED_8"
          6 -> "DRIVER_SPEED_GAINED_10"
          7 -> "DRIVER_SPEED_GAINED_12"
          8 -> "DRIVER_SPEED_GAINED_15"
          9 -> "TOP_10_OF_USERS_GAINED"
          10 -> "YARD_CLUB_20"
          11 -> "YARD_CLUB_30"
          12 -> "YARD_CLUB_40"
          13 -> "DRIVER_MPH_CLUB_100"
          14 -> "DRIVER_MPH_CLUB_110"
          15 -> "DRIVER_MPH_CLUB_115"
          16 -> "DRIVER_MPH_CLUB_120"
          17 -> "DRIVER_MPH_CLUB_125"
          18 -> "JUNIOR_GRINDER_CLUB"
          19 -> "GRINDER_CLUB"
          20 -> "LIGHTSPEED"
          21 -> "PLAID"
          22 -> "HAMMER"
          23 -> "SLEDGE_HAMMER"
          24 -> "OVERSPEED_TRAINING_CYCLE_1"
          25 -> "OVERSPEED_TRAINING_CYCLE_2"
          26 -> "OVERSPEED_TRAINING_CYCLE_3"
          27 -> "COUNTERWEIGHT_TRAINING_CYCLE_1"
          28 -> "COUNTERWEIGHT_TRAINING_CYCLE_2"
          29 -> "COUNTERWEIGHT_TRAINING_CYCLE_3"
          30 -> "OVERSPEED_TRAINING_1"
          31 -> "OVERSPEED_TRAINING_2"
          32 -> "OVERSPEED_TRAINING_3"
          33 -> "OVERSPEED_TRAINING_4"
          34 -> "OVERSPEED_TRAINING_5"
          35 -> "COUNTERWEIGHT_TRAINING_1"
          36 -> "COUNTERWEIGHT_TRAINING_2"
          37 -> "COUNTERWEIGHT_TRAINING_3"
          38 -> "PHYSICAL_LOWER_BODY_10"
          39 -> "PHYSICAL_CORE_10"
          40 -> "PHYSICAL_UPPER_BODY_10"
          41 -> "PHYSICAL_STRENGTH_10"
          42 -> "PHYSICAL_FULL_BODY_MOBILITY_10"
          43 -> "GRF_1_10"
          44 -> "GRF_2_10"
          45 -> "GRF_3_10"
          46 -> "SEQUENCING_1_10"
          47 -> "SEQUENCING_2_10"
          48 -> "LAG_1_10"
          49 -> "LAG_2_10"
          50 -> "BALL_SPEED_1_10"
          51 -> "BALL_SPEED_2_10"
          52 -> "BALL_SPEED_3_10"
          53 -> "ASAP_10"
          54 -> "SQUEEZE_1"
          55 -> "SQUEEZE_2"
          56 -> "SWITCH_HITTER"
          57 -> "SWITCH_HITTER_PRO"
          else -> throw NoWhenBranchMatchedException()
        })
        statement.bindString(4, MainTypeConverters.fromInstant(entity.createdDate))
        statement.bindString(5, MainTypeConverters.fromInstant(entity.updatedDate))
      }
      2 -> {
        // Ten slots follow the ClubSpeedSessionItem column order, with clubSpeed in slot 8 as the
        // only nullable one.
        val entity = item as ClubSpeedSessionItemEntity
        statement.bindString(1, entity.id.value)
        statement.bindString(2, entity.userId.value)
        statement.bindString(3, entity.trainingSessionId.value)
        // The level wrapper holds an Int that is widened to Long for binding.
        statement.bindLong(4, entity.level.value.toLong())
        statement.bindString(5, when (entity.clubSpeedProtocolPositionType.ordinal) {
          0 -> "NORMAL_STANCE"
          1 -> "STEP_CHANGE"
          2 -> "STEP_BACK"
          3 -> "HEAL_STOMP"
          4 -> "DOUBLE_STEP"
          5 -> "WIND_UP"
          6 -> "SPRINT"
          7 -> "HAPPY_GILMORE"
          8 -> "NARROW_STANCE"
          9 -> "HORIZONTAL_SWING"
          10 -> "TRAIL_LEG_BACK"
          11 -> "MAX_OUT"
          else -> throw NoWhenBranchMatchedException()
        })
        // These two enums are converted by helper functions on the companion DAO implementation
        // instead of an inline table, so their stored names come from that class.
        statement.bindString(6,
            ClubSpeedSessionItemEntityDao_Impl.__ClubWeightType_enumToString(entity.clubWeightType))
        statement.bindString(7,
            ClubSpeedSessionItemEntityDao_Impl.__ShotSideType_enumToString(entity.shotSideType))
        val clubSpeed: Double? = entity.clubSpeed?.value
        if (clubSpeed == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, clubSpeed)
        }
        statement.bindString(9, MainTypeConverters.fromInstant(entity.createdDate))
        statement.bindString(10, MainTypeConverters.fromInstant(entity.updatedDate))
      }
      3 -> {
        // Six slots; the trainingType text comes from CurrentTrainingCycleEntityDao_Impl's helper,
        // and trainingCycleId is a required id bound in slot 4.
        val entity = item as CurrentTrainingCycleEntity
        statement.bindString(1, entity.id.value)
        statement.bindString(2, entity.userId.value)
        statement.bindString(3,
            CurrentTrainingCycleEntityDao_Impl.__TrainingType_enumToString(entity.trainingType))
        statement.bindString(4, entity.trainingCycleId.value)
        statement.bindString(5, MainTypeConverters.fromInstant(entity.createdDate))
        statement.bindString(6, MainTypeConverters.fromInstant(entity.updatedDate))
      }
      4 -> {
        val entity = item as PhysicalAssessmentEntity
        statement.bindString(1, entity.id.value)
        statement.bindString(2, entity.userId.value)
        // SQLite has no boolean type, so each flag is bound as 1L for true and 0L for false. For
        // example, a true frontSquatQ1 writes 1 to slot 3.
        statement.bindLong(3, if (entity.frontSquatQ1) 1L else 0L)
        statement.bindLong(4, if (entity.frontSquatQ2) 1L else 0L)
        statement.bindLong(5, if (entity.ankleMobilityQ1Right) 1L else 0L)
        statement.bindLong(6, if (entity.ankleMobilityQ1Left) 1L else 0L)
        statement.bindLong(7, if (entity.ankleMobilityQ2Right) 1L else 0L)
        statement.bindLong(8, if (entity.ankleMobilityQ2Left) 1L else 0L)
        // The owner reference is read only in this branch, where it must be a
        // PhysicalAssessmentEntityDao_Impl; for any other owner object this cast throws when a
        // PhysicalAssessment is bound.
        val dao = owner as PhysicalAssessmentEntityDao_Impl
        // The four balance fields, in slots 9 through 12, are stored as text produced by the
        // owner's converter. The boolean checks resume at slot 13.
        statement.bindString(9,
            dao.__HoldPositionRangeType_enumToString(entity.singleLegBalEyesOpenQ1Right))
        statement.bindString(10,
            dao.__HoldPositionRangeType_enumToString(entity.singleLegBalEyesOpenQ1Left))
        statement.bindString(11,
            dao.__HoldPositionRangeType_enumToString(entity.singleLegBalEyesClosedQ1Right))
        statement.bindString(12,
            dao.__HoldPositionRangeType_enumToString(entity.singleLegBalEyesClosedQ1Left))
        statement.bindLong(13, if (entity.multiSegRotationQ1Right) 1L else 0L)
        statement.bindLong(14, if (entity.multiSegRotationQ1Left) 1L else 0L)
        statement.bindLong(15, if (entity.toeTouchQ1) 1L else 0L)
        statement.bindLong(16, if (entity.torsoTurnsQ1) 1L else 0L)
        statement.bindLong(17, if (entity.hipTurnsQ1) 1L else 0L)
        statement.bindLong(18, if (entity.shoulder90Q1) 1L else 0L)
        statement.bindLong(19, if (entity.bowQ1) 1L else 0L)
        statement.bindLong(20, if (entity.flexExtWristQ1Right) 1L else 0L)
        statement.bindLong(21, if (entity.flexExtWristQ1Left) 1L else 0L)
        statement.bindLong(22, if (entity.flexExtWristQ2Right) 1L else 0L)
        statement.bindLong(23, if (entity.flexExtWristQ2Left) 1L else 0L)
        statement.bindLong(24, if (entity.radialUlnaWristQ1Right) 1L else 0L)
        statement.bindLong(25, if (entity.radialUlnaWristQ1Left) 1L else 0L)
        statement.bindLong(26, if (entity.radialUlnaWristQ2Right) 1L else 0L)
        statement.bindLong(27, if (entity.radialUlnaWristQ2Left) 1L else 0L)
        // The timestamps fill slots 28 and 29, the last two of the 29 placeholders in this query.
        statement.bindString(28, MainTypeConverters.fromInstant(entity.createdDate))
        statement.bindString(29, MainTypeConverters.fromInstant(entity.updatedDate))
      }
      5 -> {
        // Twelve slots for SpeedAssessmentShot: three ids, the club type text, the shot order and
        // measured values, then the timestamps.
        val entity = item as SpeedAssessmentShotEntity
        statement.bindString(1, entity.id.value)
        statement.bindString(2, entity.userId.value)
        statement.bindString(3, entity.speedAssessmentId.value)
        statement.bindString(4, SpeedAssessmentShotEntityDao_Impl.__ClubType_enumToString(entity.clubType))
        // The order column name is quoted in the query because order is an SQL keyword; here it is
        // simply the Int widened to Long.
        statement.bindLong(5, entity.order.toLong())
        // Club speed, ball speed and carry distance are required and bound directly. Launch angle
        // and spin rate below are optional and may bind NULL.
        statement.bindDouble(6, entity.clubSpeed.value)
        statement.bindDouble(7, entity.ballSpeed.value)
        statement.bindDouble(8, entity.carryDistance.value)
        val launchAngle: Double? = entity.launchAngle?.value
        if (launchAngle == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, launchAngle)
        }
        val spinRate: Double? = entity.spinRate?.value
        if (spinRate == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, spinRate)
        }
        statement.bindString(11, MainTypeConverters.fromInstant(entity.createdDate))
        statement.bindString(12, MainTypeConverters.fromInstant(entity.updatedDate))
      }
      6 -> {
        val entity = item as TrainingCycleEntity
        statement.bindString(1, entity.id.value)
        statement.bindString(2, entity.userId.value)
        statement.bindString(3,
            TrainingCycleEntityDao_Impl.__TrainingType_enumToString(entity.trainingType))
        // startDate goes through the same Instant converter as the audit timestamps, so all three
        // date columns of this row share one text format.
        statement.bindString(4, MainTypeConverters.fromInstant(entity.startDate))
        statement.bindLong(5, entity.level.value.toLong())
        statement.bindLong(6, entity.protocolLevel.value.toLong())
        // This PRIMARY, MAINTENANCE, RAMP_UP table repeats the one in the TrainingSession branch;
        // both must change together if the phase enum is reordered.
        statement.bindString(7, when (entity.trainingPhaseType.ordinal) {
          0 -> "PRIMARY"
          1 -> "MAINTENANCE"
          2 -> "RAMP_UP"
          else -> throw NoWhenBranchMatchedException()
        })
        statement.bindString(8, MainTypeConverters.fromInstant(entity.createdDate))
        statement.bindString(9, MainTypeConverters.fromInstant(entity.updatedDate))
      }
      7 -> {
        // TrainingSession binds ten slots; club set, cycle id and cycle level may each be NULL,
        // which allows a session with no training cycle.
        val entity = item as TrainingSessionEntity
        statement.bindString(1, entity.id.value)
        statement.bindString(2, entity.userId.value)
        statement.bindString(3,
            TrainingSessionEntityDao_Impl.__ProtocolDefinitionType_enumToString(entity.protocolDefinitionType))
        val clubSetType = entity.clubSetType
        if (clubSetType == null) {
          statement.bindNull(4)
        } else {
          // Seven ordinals, 0 through 6, map to stored club set names, for example ordinal 4 to
          // "ALL_STAR".
          statement.bindString(4, when (clubSetType.ordinal) {
            0 -> "MENS"
            1 -> "SENIOR"
            2 -> "LADIES"
            3 -> "JUNIOR"
            4 -> "ALL_STAR"
            5 -> "LONG_DRIVE"
            6 -> "COUNTERWEIGHT"
            else -> throw NoWhenBranchMatchedException()
          })
        }
        val trainingCycleId: String? = entity.trainingCycleId?.value
        if (trainingCycleId == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, trainingCycleId)
        }
        // The cycle level wrapper's Int is widened to Long in slot 6, while the session's own
        // required level goes in slot 7.
        val trainingCycleLevel: Int? = entity.trainingCycleLevel?.value
        if (trainingCycleLevel == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, trainingCycleLevel.toLong())
        }
        statement.bindLong(7, entity.level.value.toLong())
        statement.bindString(8, when (entity.trainingPhaseType.ordinal) {
          0 -> "PRIMARY"
          1 -> "MAINTENANCE"
          2 -> "RAMP_UP"
          else -> throw NoWhenBranchMatchedException()
        })
        statement.bindString(9, MainTypeConverters.fromInstant(entity.createdDate))
        statement.bindString(10, MainTypeConverters.fromInstant(entity.updatedDate))
      }
      8 -> {
        // Equipment rows have only two columns, userId and the equipment name, with no id or
        // timestamps of their own.
        val entity = item as UserEquipmentEntity
        statement.bindString(1, entity.userId.value)
        // Eleven ordinals map to stored names; ordinal 10 writes "FORCE_PEDALS" and anything
        // higher throws.
        statement.bindString(2, when (entity.equipment.ordinal) {
          0 -> "MENS_OVERSPEED_SYSTEM"
          1 -> "WOMENS_OVERSPEED_SYSTEM"
          2 -> "SENIOR_OVERSPEED_SYSTEM"
          3 -> "LONG_DRIVE_OVERSPEED_SYSTEM"
          4 -> "JUNIOR_OVERSPEED_SYSTEM"
          5 -> "ALL_STAR_OVERSPEED_SYSTEM"
          6 -> "PEE_WEE_OVERSPEED_SYSTEM"
          7 -> "SUPERSPEED_C_CLUB"
          8 -> "SUPERSPEED_SQUEEZE"
          9 -> "FORCE_BOARD_PRO"
          10 -> "FORCE_PEDALS"
          else -> throw NoWhenBranchMatchedException()
        })
      }
      else -> {
        // This fallback branch binds a UserRole, so any classId above 8 or below 0 must come with
        // a UserRoleEntity item.
        val entity = item as UserRoleEntity
        statement.bindString(1, entity.userId.value)
        // Role ordinals 0 to 2 store ADMIN, EMPLOYEE or PARTNER; a fourth role constant would
        // throw here.
        statement.bindString(2, when (entity.roleType.ordinal) {
          0 -> "ADMIN"
          1 -> "EMPLOYEE"
          2 -> "PARTNER"
          else -> throw NoWhenBranchMatchedException()
        })
      }
    }
  }

  /**
   * Returns the SQL that Room compiles once for this adapter, chosen by the same classId as bind.
   * Every branch uses INSERT OR REPLACE, so a row that conflicts on a unique key replaces the
   * stored one instead of failing. The column list order is what fixes the parameter indices that
   * bind uses.
   */
  public override fun createQuery(): String = when (classId) {
    // Nineteen columns and nineteen placeholders, matching bind slots 1 to 19 in the classId 0
    // branch.
    0 -> "INSERT OR REPLACE INTO `User` (`id`,`firstName`,`lastName`,`nickname`,`email`,`birthDate`,`sex`,`addressCountryCode`,`shotTrajectoryType`,`shotShapeType`,`timeTrainingWithSsgType`,`handicap`,`timesPlayedMonthly`,`heightInches`,`weight`,`dexterity`,`swingDexterity`,`createdDate`,`updatedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    1 -> "INSERT OR REPLACE INTO `Achievement` (`id`,`userId`,`achievementType`,`createdDate`,`updatedDate`) VALUES (?,?,?,?,?)"
    2 -> "INSERT OR REPLACE INTO `ClubSpeedSessionItem` (`id`,`userId`,`trainingSessionId`,`level`,`clubSpeedProtocolPositionType`,`clubWeightType`,`shotSideType`,`clubSpeed`,`createdDate`,`updatedDate`) VALUES (?,?,?,?,?,?,?,?,?,?)"
    3 -> "INSERT OR REPLACE INTO `CurrentTrainingCycle` (`id`,`userId`,`trainingType`,`trainingCycleId`,`createdDate`,`updatedDate`) VALUES (?,?,?,?,?,?)"
    // Twenty-nine columns match the 29 slots bound for PhysicalAssessment; adding a column means
    // updating both this list and the bind indices after it.
    4 -> "INSERT OR REPLACE INTO `PhysicalAssessment` (`id`,`userId`,`frontSquatQ1`,`frontSquatQ2`,`ankleMobilityQ1Right`,`ankleMobilityQ1Left`,`ankleMobilityQ2Right`,`ankleMobilityQ2Left`,`singleLegBalEyesOpenQ1Right`,`singleLegBalEyesOpenQ1Left`,`singleLegBalEyesClosedQ1Right`,`singleLegBalEyesClosedQ1Left`,`multiSegRotationQ1Right`,`multiSegRotationQ1Left`,`toeTouchQ1`,`torsoTurnsQ1`,`hipTurnsQ1`,`shoulder90Q1`,`bowQ1`,`flexExtWristQ1Right`,`flexExtWristQ1Left`,`flexExtWristQ2Right`,`flexExtWristQ2Left`,`radialUlnaWristQ1Right`,`radialUlnaWristQ1Left`,`radialUlnaWristQ2Right`,`radialUlnaWristQ2Left`,`createdDate`,`updatedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    5 -> "INSERT OR REPLACE INTO `SpeedAssessmentShot` (`id`,`userId`,`speedAssessmentId`,`clubType`,`order`,`clubSpeed`,`ballSpeed`,`carryDistance`,`launchAngle`,`spinRate`,`createdDate`,`updatedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
    6 -> "INSERT OR REPLACE INTO `TrainingCycle` (`id`,`userId`,`trainingType`,`startDate`,`level`,`protocolLevel`,`trainingPhaseType`,`createdDate`,`updatedDate`) VALUES (?,?,?,?,?,?,?,?,?)"
    7 -> "INSERT OR REPLACE INTO `TrainingSession` (`id`,`userId`,`protocolDefinitionType`,`clubSetType`,`trainingCycleId`,`trainingCycleLevel`,`level`,`trainingPhaseType`,`createdDate`,`updatedDate`) VALUES (?,?,?,?,?,?,?,?,?,?)"
    // The equipment table's name is in lower case with underscores, unlike the others, and the
    // statement must use that exact name.
    8 -> "INSERT OR REPLACE INTO `user_equipments` (`userId`,`equipment`) VALUES (?,?)"
    else -> "INSERT OR REPLACE INTO `UserRole` (`userId`,`roleType`) VALUES (?,?)"
  }
}
