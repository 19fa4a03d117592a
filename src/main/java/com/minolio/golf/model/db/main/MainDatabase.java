/*
 * Declares the main Room database: fourteen entity tables, the converters for column types Room
 * can't store directly, and one abstract accessor per DAO, which Room implements. The schema is at
 * version 6, and MainMigration2.getMigration supplies the steps from version 1 up.
 * providesOpenHelperFactory gives the factory that opens the underlying SQLite file through the
 * Android framework.
 */
package com.minolio.golf.model.db.main;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.minolio.golf.model.db.main.achievement.AchievementEntity;
import com.minolio.golf.model.db.main.achievement.AchievementEntityDao_Impl;
import com.minolio.golf.model.db.main.assessment.AssessmentDao_Impl;
import com.minolio.golf.model.db.main.ballspeedapplicationsessionitem.BallSpeedApplicationSessionItemEntity;
import com.minolio.golf.model.db.main.ballspeedapplicationsessionitem.BallSpeedApplicationSessionItemEntityDao_Impl;
import com.minolio.golf.model.db.main.clubspeedsessionitem.ClubSpeedSessionItemEntity;
import com.minolio.golf.model.db.main.clubspeedsessionitem.ClubSpeedSessionItemEntityDao_Impl;
import com.minolio.golf.model.db.main.currenttrainingcycle.CurrentTrainingCycleEntity;
import com.minolio.golf.model.db.main.currenttrainingcycle.CurrentTrainingCycleEntityDao_Impl;
import com.minolio.golf.model.db.main.lastsync.LastSyncEntity;
import com.minolio.golf.model.db.main.lastsync.LastSyncEntityDao_Impl;
import com.minolio.golf.model.db.main.physicalassessment.PhysicalAssessmentEntity;
import com.minolio.golf.model.db.main.physicalassessment.PhysicalAssessmentEntityDao_Impl;
import com.minolio.golf.model.db.main.speedassessment.SpeedAssessmentEntity;
import com.minolio.golf.model.db.main.speedassessment.SpeedAssessmentEntityDao_Impl;
import com.minolio.golf.model.db.main.speedassessmentshot.SpeedAssessmentShotEntity;
import com.minolio.golf.model.db.main.speedassessmentshot.SpeedAssessmentShotEntityDao_Impl;
import com.minolio.golf.model.db.main.squeezesessionitem.SqueezeSessionItemEntity;
import com.minolio.golf.model.db.main.squeezesessionitem.SqueezeSessionItemEntityDao_Impl;
import com.minolio.golf.model.db.main.stats.OverallStatsDao_Impl;
import com.minolio.golf.model.db.main.trainingcycle.TrainingCycleEntity;
import com.minolio.golf.model.db.main.trainingcycle.TrainingCycleEntityDao_Impl;
import com.minolio.golf.model.db.main.trainingsession.TrainingSessionEntity;
import com.minolio.golf.model.db.main.trainingsession.TrainingSessionEntityDao_Impl;
import com.minolio.golf.model.db.main.user.UserEntity;
import com.minolio.golf.model.db.main.user.UserEntityDao_Impl;
import com.minolio.golf.model.db.main.userequipment.UserEquipmentEntity;
import com.minolio.golf.model.db.main.userequipment.UserEquipmentEntityDao_Impl;
import com.minolio.golf.model.db.main.userrole.UserRoleEntity;
import com.minolio.golf.model.db.main.userrole.UserRoleEntityDao_Impl;

/**
 * Every entity listed here becomes a table that Room checks against the version. Changing an
 * entity or this list without raising VERSION and adding a matching migration can make Room fail
 * when it opens an existing database.
 */
@Database(
        entities = {
                UserEntity.class, AchievementEntity.class, ClubSpeedSessionItemEntity.class,
                CurrentTrainingCycleEntity.class, PhysicalAssessmentEntity.class, SpeedAssessmentEntity.class,
                SpeedAssessmentShotEntity.class, SqueezeSessionItemEntity.class,
                BallSpeedApplicationSessionItemEntity.class, TrainingCycleEntity.class,
                TrainingSessionEntity.class, UserEquipmentEntity.class, UserRoleEntity.class, LastSyncEntity.class
        },
        version = MainDatabase.VERSION
)
@TypeConverters(MainTypeConverters.class)
public abstract class MainDatabase extends RoomDatabase {

    /**
     * MainMigration2.getMigration() leads every older version up to this one.
     */
    public static final int VERSION = 6;

    // Static, and returns a new FrameworkSQLiteOpenHelperFactory on each call; that factory opens
    // the database with the platform's SQLite.
    public static SupportSQLiteOpenHelper.Factory providesOpenHelperFactory() {
        return new FrameworkSQLiteOpenHelperFactory();
    }

    // Room fills in each abstract accessor, so callers get DAOs from a built database instance and
    // never construct them.
    public abstract AchievementEntityDao_Impl achievementEntityDao();

    // Has no entity of its own in the list above; Room checks its annotated queries against the
    // listed tables.
    public abstract AssessmentDao_Impl assessmentDao();

    public abstract BallSpeedApplicationSessionItemEntityDao_Impl ballSpeedApplicationSessionItemEntityDao();

    public abstract ClubSpeedSessionItemEntityDao_Impl clubSpeedSessionItemEntityDao();

    public abstract CurrentTrainingCycleEntityDao_Impl currentTrainingCycleEntityDao();

    public abstract LastSyncEntityDao_Impl lastSyncEntityDao();

    public abstract PhysicalAssessmentEntityDao_Impl physicalAssessmentEntityDao();

    public abstract SpeedAssessmentEntityDao_Impl speedAssessmentEntityDao();

    public abstract SpeedAssessmentShotEntityDao_Impl speedAssessmentShotEntityDao();

    public abstract SqueezeSessionItemEntityDao_Impl squeezeSessionItemEntityDao();

    // TrainingCycle gains trainingPhaseType in migration 1 to 2 and protocolLevel in 3 to 4, and
    // its entity must match those columns.
    public abstract TrainingCycleEntityDao_Impl trainingCycleEntityDao();

    // The TrainingSession table is rebuilt by migration 3 to 4 and gains trainingCycleLevel in 4
    // to 5.
    public abstract TrainingSessionEntityDao_Impl trainingSessionEntityDao();

    // Like assessmentDao, it has no entity of its own here, and its queries are checked against
    // the listed tables.
    public abstract OverallStatsDao_Impl overallStatsDao();

    public abstract UserEntityDao_Impl userEntityDao();

    public abstract UserEquipmentEntityDao_Impl userEquipmentEntityDao();

    // UserRole rows reference User by userId and are deleted along with their user, as the foreign
    // key in the 5 to 6 migration declares.
    public abstract UserRoleEntityDao_Impl userRoleEntityDao();

}
