package com.minolio.golf.model.db.main;

import androidx.room.RoomDatabase;

import com.minolio.golf.model.db.main.achievement.AchievementEntityDao_Impl;
import com.minolio.golf.model.db.main.assessment.AssessmentDao_Impl;
import com.minolio.golf.model.db.main.ballspeedapplicationsessionitem.BallSpeedApplicationSessionItemEntityDao_Impl;
import com.minolio.golf.model.db.main.clubspeedsessionitem.ClubSpeedSessionItemEntityDao_Impl;
import com.minolio.golf.model.db.main.currenttrainingcycle.CurrentTrainingCycleEntityDao_Impl;
import com.minolio.golf.model.db.main.lastsync.LastSyncEntityDao_Impl;
import com.minolio.golf.model.db.main.physicalassessment.PhysicalAssessmentEntityDao_Impl;
import com.minolio.golf.model.db.main.speedassessment.SpeedAssessmentEntityDao_Impl;
import com.minolio.golf.model.db.main.speedassessmentshot.SpeedAssessmentShotEntityDao_Impl;
import com.minolio.golf.model.db.main.squeezesessionitem.SqueezeSessionItemEntityDao_Impl;
import com.minolio.golf.model.db.main.stats.OverallStatsDao_Impl;
import com.minolio.golf.model.db.main.trainingcycle.TrainingCycleEntityDao_Impl;
import com.minolio.golf.model.db.main.trainingsession.TrainingSessionEntityDao_Impl;
import com.minolio.golf.model.db.main.user.UserEntityDao_Impl;
import com.minolio.golf.model.db.main.userequipment.UserEquipmentEntityDao_Impl;
import com.minolio.golf.model.db.main.userrole.UserRoleEntityDao_Impl;

/**
 * Room database for the main schema. Room builds the subclass and each accessor returns one DAO.
 * Any entity change alters the schema, so existing installs need a matching Migration such as
 * MainMigration2.
 */
public abstract class MainDatabase extends RoomDatabase {

    public abstract AchievementEntityDao_Impl achievementEntityDao();

    public abstract AssessmentDao_Impl assessmentDao();

    public abstract BallSpeedApplicationSessionItemEntityDao_Impl ballSpeedApplicationSessionItemEntityDao();

    public abstract ClubSpeedSessionItemEntityDao_Impl clubSpeedSessionItemEntityDao();

    /**
     * Separate from trainingCycleEntityDao(), which works on the TrainingCycle table.
     */
    public abstract CurrentTrainingCycleEntityDao_Impl currentTrainingCycleEntityDao();

    public abstract LastSyncEntityDao_Impl lastSyncEntityDao();

    public abstract PhysicalAssessmentEntityDao_Impl physicalAssessmentEntityDao();

    public abstract SpeedAssessmentEntityDao_Impl speedAssessmentEntityDao();

    public abstract SpeedAssessmentShotEntityDao_Impl speedAssessmentShotEntityDao();

    public abstract SqueezeSessionItemEntityDao_Impl squeezeSessionItemEntityDao();

    public abstract TrainingCycleEntityDao_Impl trainingCycleEntityDao();

    public abstract TrainingSessionEntityDao_Impl trainingSessionEntityDao();

    /**
     * Stats DAO. It is named for the stats it serves rather than for a single entity.
     */
    public abstract OverallStatsDao_Impl overallStatsDao();

    public abstract UserEntityDao_Impl userEntityDao();

    public abstract UserEquipmentEntityDao_Impl userEquipmentEntityDao();

    /**
     * Its UserRole table reaches existing installs through the default branch of MainMigration2.
     */
    public abstract UserRoleEntityDao_Impl userRoleEntityDao();

}
