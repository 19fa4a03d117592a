/*
 * Opens, creates, checks and empties the app's main SQLite database for Room, and hands out one
 * instance of each DAO. createOpenHelper wraps a RoomOpenHelper.Delegate in the configured helper
 * factory. On a new file Room calls createAllTables. On an older file it calls onPreMigrate, the
 * migrations, onValidateSchema and onPostMigrate. On every open it calls onOpen. TABLE_NAMES is
 * the single list of the fifteen schema tables that dropping, validation, the invalidation tracker
 * and clearAllTables all use, so any table added to createAllTables must be added there too. Each
 * DAO is built on first request and bound to this database.
 */
package com.minolio.golf.model.db.main

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.minolio.golf.model.db.main.achievement.AchievementEntityDao
import com.minolio.golf.model.db.main.achievement.AchievementEntityDao_Impl
import com.minolio.golf.model.db.main.assessment.AssessmentDao
import com.minolio.golf.model.db.main.assessment.AssessmentDao_Impl
import com.minolio.golf.model.db.main.ballspeedapplicationsessionitem.BallSpeedApplicationSessionItemEntityDao
import com.minolio.golf.model.db.main.ballspeedapplicationsessionitem.BallSpeedApplicationSessionItemEntityDao_Impl
import com.minolio.golf.model.db.main.clubspeedsessionitem.ClubSpeedSessionItemEntityDao
import com.minolio.golf.model.db.main.clubspeedsessionitem.ClubSpeedSessionItemEntityDao_Impl
import com.minolio.golf.model.db.main.currenttrainingcycle.CurrentTrainingCycleEntityDao
import com.minolio.golf.model.db.main.currenttrainingcycle.CurrentTrainingCycleEntityDao_Impl
import com.minolio.golf.model.db.main.lastsync.LastSyncEntityDao
import com.minolio.golf.model.db.main.lastsync.LastSyncEntityDao_Impl
import com.minolio.golf.model.db.main.physicalassessment.PhysicalAssessmentEntityDao
import com.minolio.golf.model.db.main.physicalassessment.PhysicalAssessmentEntityDao_Impl
import com.minolio.golf.model.db.main.speedassessment.SpeedAssessmentEntityDao
import com.minolio.golf.model.db.main.speedassessment.SpeedAssessmentEntityDao_Impl
import com.minolio.golf.model.db.main.speedassessmentshot.SpeedAssessmentShotEntityDao
import com.minolio.golf.model.db.main.speedassessmentshot.SpeedAssessmentShotEntityDao_Impl
import com.minolio.golf.model.db.main.squeezesessionitem.SqueezeSessionItemEntityDao
import com.minolio.golf.model.db.main.squeezesessionitem.SqueezeSessionItemEntityDao_Impl
import com.minolio.golf.model.db.main.stats.OverallStatsDao
import com.minolio.golf.model.db.main.stats.OverallStatsDao_Impl
import com.minolio.golf.model.db.main.trainingcycle.TrainingCycleEntityDao
import com.minolio.golf.model.db.main.trainingcycle.TrainingCycleEntityDao_Impl
import com.minolio.golf.model.db.main.trainingsession.TrainingSessionEntityDao
import com.minolio.golf.model.db.main.trainingsession.TrainingSessionEntityDao_Impl
import com.minolio.golf.model.db.main.user.UserEntityDao
import com.minolio.golf.model.db.main.user.UserEntityDao_Impl
import com.minolio.golf.model.db.main.userequipment.UserEquipmentEntityDao
import com.minolio.golf.model.db.main.userequipment.UserEquipmentEntityDao_Impl
import com.minolio.golf.model.db.main.userrole.UserRoleEntityDao
import com.minolio.golf.model.db.main.userrole.UserRoleEntityDao_Impl

import kotlin.reflect.KClass

/**
 * The schema of version 6, as the entities, their insert and delete SQL and MainMigration2 give it.
 */
@Suppress("RedundantVisibilityModifier")
public class MainDatabase_Impl : MainDatabase() {
  /**
   * Built on the first achievementEntityDao() call and reused after that. Kotlin's default lazy is
   * synchronized, so threads racing on the first call still share one instance. Every DAO field
   * below works the same way.
   */
  private val _achievementEntityDao: Lazy<AchievementEntityDao_Impl> = lazy { AchievementEntityDao_Impl(this) }

  private val _assessmentDao: Lazy<AssessmentDao_Impl> = lazy { AssessmentDao_Impl(this) }

  private val _ballSpeedApplicationSessionItemEntityDao: Lazy<BallSpeedApplicationSessionItemEntityDao_Impl> =
      lazy { BallSpeedApplicationSessionItemEntityDao_Impl(this) }

  private val _clubSpeedSessionItemEntityDao: Lazy<ClubSpeedSessionItemEntityDao_Impl> =
      lazy { ClubSpeedSessionItemEntityDao_Impl(this) }

  private val _currentTrainingCycleEntityDao: Lazy<CurrentTrainingCycleEntityDao_Impl> =
      lazy { CurrentTrainingCycleEntityDao_Impl(this) }

  private val _lastSyncEntityDao: Lazy<LastSyncEntityDao_Impl> = lazy { LastSyncEntityDao_Impl(this) }

  private val _physicalAssessmentEntityDao: Lazy<PhysicalAssessmentEntityDao_Impl> =
      lazy { PhysicalAssessmentEntityDao_Impl(this) }

  private val _speedAssessmentEntityDao: Lazy<SpeedAssessmentEntityDao_Impl> = lazy { SpeedAssessmentEntityDao_Impl(this) }

  private val _speedAssessmentShotEntityDao: Lazy<SpeedAssessmentShotEntityDao_Impl> =
      lazy { SpeedAssessmentShotEntityDao_Impl(this) }

  private val _squeezeSessionItemEntityDao: Lazy<SqueezeSessionItemEntityDao_Impl> =
      lazy { SqueezeSessionItemEntityDao_Impl(this) }

  private val _trainingCycleEntityDao: Lazy<TrainingCycleEntityDao_Impl> = lazy { TrainingCycleEntityDao_Impl(this) }

  private val _trainingSessionEntityDao: Lazy<TrainingSessionEntityDao_Impl> = lazy { TrainingSessionEntityDao_Impl(this) }

  private val _overallStatsDao: Lazy<OverallStatsDao_Impl> = lazy { OverallStatsDao_Impl(this) }

  private val _userEntityDao: Lazy<UserEntityDao_Impl> = lazy { UserEntityDao_Impl(this) }

  private val _userEquipmentEntityDao: Lazy<UserEquipmentEntityDao_Impl> = lazy { UserEquipmentEntityDao_Impl(this) }

  private val _userRoleEntityDao: Lazy<UserRoleEntityDao_Impl> = lazy { UserRoleEntityDao_Impl(this) }

  /**
   * Room calls this once while initialising the database. The helper opens the file only when a
   * connection is first needed, and the delegate's methods run at that point. RoomOpenHelper
   * compares VERSION with the file's stored version to choose between create, migrate and a plain
   * open.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(VERSION) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Runs only on a new, empty file, before onCreate. IF NOT EXISTS lets it pass over tables
        // that already exist without failing. Column names, types and NOT NULL here must agree
        // with the entity classes and with what the migrations produce, because onValidateSchema
        // checks table names only.
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `nickname` TEXT, `email` TEXT, `birthDate` TEXT, `sex` TEXT, `addressCountryCode` TEXT, `shotTrajectoryType` TEXT, `shotShapeType` TEXT, `timeTrainingWithSsgType` TEXT, `handicap` REAL, `timesPlayedMonthly` INTEGER, `heightInches` INTEGER, `weight` REAL, `dexterity` TEXT, `swingDexterity` TEXT, `createdDate` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Achievement` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `achievementType` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ClubSpeedSessionItem` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `trainingSessionId` TEXT NOT NULL, `level` INTEGER NOT NULL, `clubSpeedProtocolPositionType` TEXT NOT NULL, `clubWeightType` TEXT NOT NULL, `shotSideType` TEXT NOT NULL, `clubSpeed` REAL, `createdDate` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CurrentTrainingCycle` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `trainingType` TEXT NOT NULL, `trainingCycleId` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PhysicalAssessment` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `frontSquatQ1` INTEGER NOT NULL, `frontSquatQ2` INTEGER NOT NULL, `ankleMobilityQ1Right` INTEGER NOT NULL, `ankleMobilityQ1Left` INTEGER NOT NULL, `ankleMobilityQ2Right` INTEGER NOT NULL, `ankleMobilityQ2Left` INTEGER NOT NULL, `singleLegBalEyesOpenQ1Right` TEXT NOT NULL, `singleLegBalEyesOpenQ1Left` TEXT NOT NULL, `singleLegBalEyesClosedQ1Right` TEXT NOT NULL, `singleLegBalEyesClosedQ1Left` TEXT NOT NULL, `multiSegRotationQ1Right` INTEGER NOT NULL, `multiSegRotationQ1Left` INTEGER NOT NULL, `toeTouchQ1` INTEGER NOT NULL, `torsoTurnsQ1` INTEGER NOT NULL, `hipTurnsQ1` INTEGER NOT NULL, `shoulder90Q1` INTEGER NOT NULL, `bowQ1` INTEGER NOT NULL, `flexExtWristQ1Right` INTEGER NOT NULL, `flexExtWristQ1Left` INTEGER NOT NULL, `flexExtWristQ2Right` INTEGER NOT NULL, `flexExtWristQ2Left` INTEGER NOT NULL, `radialUlnaWristQ1Right` INTEGER NOT NULL, `radialUlnaWristQ1Left` INTEGER NOT NULL, `radialUlnaWristQ2Right` INTEGER NOT NULL, `radialUlnaWristQ2Left` INTEGER NOT NULL, `createdDate` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `SpeedAssessment` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `SpeedAssessmentShot` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `speedAssessmentId` TEXT NOT NULL, `clubType` TEXT NOT NULL, `order` INTEGER NOT NULL, `clubSpeed` REAL NOT NULL, `ballSpeed` REAL NOT NULL, `carryDistance` REAL NOT NULL, `launchAngle` REAL, `spinRate` REAL, `createdDate` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `SqueezeSessionItem` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `trainingSessionId` TEXT NOT NULL, `level` INTEGER NOT NULL, `leadHandStrength` REAL NOT NULL, `trailHandStrength` REAL NOT NULL, `createdDate` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `BallSpeedApplicationSessionItem` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `trainingSessionId` TEXT NOT NULL, `level` INTEGER NOT NULL, `fastestClubSpeed` REAL NOT NULL, `fastestBallSpeed` REAL NOT NULL, `bestCarryDistance` REAL NOT NULL, `createdDate` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // protocolLevel and trainingPhaseType have defaults (1 and 'PRIMARY'), so an INSERT that
        // leaves them out still meets NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TrainingCycle` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `trainingType` TEXT NOT NULL, `startDate` TEXT NOT NULL, `level` INTEGER NOT NULL, `protocolLevel` INTEGER NOT NULL DEFAULT 1, `trainingPhaseType` TEXT NOT NULL DEFAULT 'PRIMARY', `createdDate` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // trainingCycleId and trainingCycleLevel are nullable. An INSERT that leaves them out
        // stores 'xxx' and 1, while an explicit NULL is stored as NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TrainingSession` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `protocolDefinitionType` TEXT NOT NULL, `clubSetType` TEXT, `trainingCycleId` TEXT DEFAULT 'xxx', `trainingCycleLevel` INTEGER DEFAULT 1, `level` INTEGER NOT NULL, `trainingPhaseType` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // The key is the (userId, equipment) pair, so a user holds each equipment value once and a
        // second insert of the same pair conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_equipments` (`userId` TEXT NOT NULL, `equipment` TEXT NOT NULL, PRIMARY KEY(`userId`, `equipment`))")
        // Deleting a User removes its UserRole rows through ON DELETE CASCADE, which works only
        // while foreign keys are on (set in onOpen). DEFERRABLE INITIALLY DEFERRED moves the
        // reference check to commit. Within one transaction a role may therefore be written before
        // its user, as long as the user exists when the transaction commits.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserRole` (`userId` TEXT NOT NULL, `roleType` TEXT NOT NULL, PRIMARY KEY(`userId`, `roleType`), FOREIGN KEY(`userId`) REFERENCES `User`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `LeaderboardItem` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `nickname` TEXT NOT NULL, `leaderboardType` TEXT NOT NULL, `intervalType` TEXT NOT NULL, `date` TEXT NOT NULL, `value` REAL NOT NULL, `sex` TEXT, `age` INTEGER, `handicap` REAL, `createdDate` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Keyed by the (entityName, field) pair, so each pair holds at most one value, which may
        // be NULL; updatedDate is always required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LastSync` (`entityName` TEXT NOT NULL, `field` TEXT NOT NULL, `value` TEXT, `updatedDate` TEXT NOT NULL, PRIMARY KEY(`entityName`, `field`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single identity row instead of adding another. On each later
        // open RoomOpenHelper reads the row back and refuses to open the file when its hash equals
        // neither IDENTITY_HASH nor LEGACY_HASH.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
      }

      // Room calls this when a destructive migration is allowed, then rebuilds the schema with
      // createAllTables. Only the tables in TABLE_NAMES are dropped; room_master_table stays, and
      // createAllTables overwrites its row. Builder callbacks hear onDestructiveMigration only
      // after every table is gone, and mCallbacks is null when the builder got none.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        for (_table: String in TABLE_NAMES) {
          db.execSQL("DROP TABLE IF EXISTS `$_table`")
        }
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables, only for a new file, and forwards the event to each builder
      // callback.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        // UserRole references User
        db.execSQL("PRAGMA foreign_keys = ON")
        // Ties the invalidation tracker to this connection before the builder callbacks run. Flow
        // queries learn of table changes through the tracker.
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Runs before the first migration step. It removes Room's FTS sync triggers so migration SQL
      // can alter tables. This schema has no FTS tables, so there is normally nothing to drop.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Runs after onValidateSchema has passed and before Room stores the new identity hash; no
      // extra work is needed here.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      /**
       * After a migration every table of the schema must be there.
       */
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Checks only that each name exists as a table in sqlite_master; columns, defaults, keys
        // and foreign keys are not compared. The first missing name ends the check. For example,
        // if a migration left out LastSync, the result is invalid with the message "Migration
        // didn't properly handle: LastSync is missing", and RoomOpenHelper throws instead of
        // opening the file.
        for (_table: String in TABLE_NAMES) {
          val _cursor = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf(_table))
          // use closes the cursor even if moveToFirst throws. Any row at all means the table
          // exists.
          val _found: Boolean = _cursor.use { it.moveToFirst() }
          if (!_found) {
            return RoomOpenHelper.ValidationResult(false, "Migration didn't properly handle: $_table is missing")
          }
        }
        // Reached only after all fifteen names were found.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, IDENTITY_HASH, LEGACY_HASH)
    // The context and file name come from the builder's configuration, joined with the delegate
    // above. config.sqliteOpenHelperFactory then creates the helper that actually opens the file.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Both maps are empty because there are no FTS shadow tables and no views. The tracked tables
   * are exactly TABLE_NAMES, so a Flow query on a table missing from that list would not re-run
   * when that table changes.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, *TABLE_NAMES)
  }

  /**
   * Empties every table in one transaction while keeping the schema and the room_master_table row.
   * assertNotMainThread throws on the main thread, because the deletes and VACUUM block.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    // Fixed at true, so only the defer_foreign_keys branch below runs and foreign_keys stays on.
    val _supportsDeferForeignKeys: Boolean = true
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE")
      }
      super.beginTransaction()
      if (_supportsDeferForeignKeys) {
        // Defers UserRole's reference check to commit, so deleting User before UserRole in
        // TABLE_NAMES order cannot fail midway; by commit both tables are empty. SQLite turns
        // defer_foreign_keys off again when the transaction ends.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      }
      for (_table: String in TABLE_NAMES) {
        _db.execSQL("DELETE FROM `$_table`")
      }
      // Without this mark, endTransaction rolls every delete back.
      super.setTransactionSuccessful()
    } finally {
      // Runs even when a DELETE throws, so the transaction is always closed, either committed or
      // rolled back.
      super.endTransaction()
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE")
      }
      // A FULL checkpoint moves write-ahead log pages into the main file, and VACUUM then rebuilds
      // the file so deleted rows no longer take space. VACUUM fails inside a transaction, so it is
      // skipped when the caller still has an outer transaction open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO to an empty list because no DAO needs a converter instance passed through the
   * builder's addTypeConverter. Room's check of supplied converters therefore finds nothing
   * missing.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    for (_dao: KClass<*> in listOf(AchievementEntityDao::class, AssessmentDao::class,
        BallSpeedApplicationSessionItemEntityDao::class, ClubSpeedSessionItemEntityDao::class,
        CurrentTrainingCycleEntityDao::class, LastSyncEntityDao::class, PhysicalAssessmentEntityDao::class,
        SpeedAssessmentEntityDao::class, SpeedAssessmentShotEntityDao::class, SqueezeSessionItemEntityDao::class,
        TrainingCycleEntityDao::class, TrainingSessionEntityDao::class, OverallStatsDao::class, UserEntityDao::class,
        UserEquipmentEntityDao::class, UserRoleEntityDao::class)) {
      _typeConvertersMap.put(_dao.java, emptyList())
    }
    return _typeConvertersMap
  }

  /**
   * No auto-migrations and no specs: every version step must come from migrations given to the
   * builder, or from a destructive fallback.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
      ArrayList()

  /**
   * Returns the one lazily built instance; each accessor below behaves the same way.
   */
  public override fun achievementEntityDao(): AchievementEntityDao_Impl = _achievementEntityDao.value

  public override fun assessmentDao(): AssessmentDao_Impl = _assessmentDao.value

  public override fun ballSpeedApplicationSessionItemEntityDao(): BallSpeedApplicationSessionItemEntityDao_Impl =
      _ballSpeedApplicationSessionItemEntityDao.value

  public override fun clubSpeedSessionItemEntityDao(): ClubSpeedSessionItemEntityDao_Impl = _clubSpeedSessionItemEntityDao.value

  public override fun currentTrainingCycleEntityDao(): CurrentTrainingCycleEntityDao_Impl = _currentTrainingCycleEntityDao.value

  public override fun lastSyncEntityDao(): LastSyncEntityDao_Impl = _lastSyncEntityDao.value

  public override fun physicalAssessmentEntityDao(): PhysicalAssessmentEntityDao_Impl = _physicalAssessmentEntityDao.value

  public override fun speedAssessmentEntityDao(): SpeedAssessmentEntityDao_Impl = _speedAssessmentEntityDao.value

  public override fun speedAssessmentShotEntityDao(): SpeedAssessmentShotEntityDao_Impl = _speedAssessmentShotEntityDao.value

  public override fun squeezeSessionItemEntityDao(): SqueezeSessionItemEntityDao_Impl = _squeezeSessionItemEntityDao.value

  public override fun trainingCycleEntityDao(): TrainingCycleEntityDao_Impl = _trainingCycleEntityDao.value

  public override fun trainingSessionEntityDao(): TrainingSessionEntityDao_Impl = _trainingSessionEntityDao.value

  public override fun overallStatsDao(): OverallStatsDao_Impl = _overallStatsDao.value

  public override fun userEntityDao(): UserEntityDao_Impl = _userEntityDao.value

  public override fun userEquipmentEntityDao(): UserEquipmentEntityDao_Impl = _userEquipmentEntityDao.value

  public override fun userRoleEntityDao(): UserRoleEntityDao_Impl = _userRoleEntityDao.value

  private companion object {
    /**
     * Written into room_master_table by createAllTables and compared with the stored value on each
     * open.
     */
    const val IDENTITY_HASH: String = "5c1f0e8b6a2d4f3e9b7c1a0d2e4f6a8b"

    /**
     * A second value that RoomOpenHelper accepts when the stored hash differs from IDENTITY_HASH.
     */
    const val LEGACY_HASH: String = "a7d3c9e1f5b2048c6e1d3f5a7b9c0e2d"

    /**
     * room_master_table is left out, so clearing and dropping keep its identity row. User comes
     * before UserRole, and clearAllTables copes with that order by deferring the foreign key
     * check.
     */
    val TABLE_NAMES: Array<String> = arrayOf("User", "Achievement", "ClubSpeedSessionItem", "CurrentTrainingCycle",
        "PhysicalAssessment", "SpeedAssessment", "SpeedAssessmentShot", "SqueezeSessionItem",
        "BallSpeedApplicationSessionItem", "TrainingCycle", "TrainingSession", "user_equipments", "UserRole",
        "LeaderboardItem", "LastSync")
  }
}
