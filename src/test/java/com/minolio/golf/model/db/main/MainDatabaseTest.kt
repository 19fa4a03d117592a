/*
 * Robolectric tests of the Room database behind MainDatabaseWrapper. The first test writes a
 * training session and its club-speed items through the DAOs, reads them back and checks the
 * aggregated stats query. The second test writes a main.db file in the version-1 layout with raw
 * SQL, closes it, and then opens it through MainDatabaseWrapper, so Room's migrations must upgrade
 * it and keep its rows. Each test stores the wrapper it opens so that tearDown can close that
 * database.
 */
package com.minolio.golf.model.db.main

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.test.core.app.ApplicationProvider
import com.minolio.golf.model.db.main.clubspeedsessionitem.ClubSpeedSessionItemEntity
import com.minolio.golf.model.db.main.trainingsession.TrainingSessionEntity
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.ClubSpeedSessionItemId
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.TrainingCycleId
import com.minolio.shared.golf.inline.TrainingCycleLevel
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.ClubSetType
import com.minolio.shared.golf.type.ClubSpeedProtocolPositionType
import com.minolio.shared.golf.type.ClubWeightType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.RoleType
import com.minolio.shared.golf.type.ShotSideType
import com.minolio.shared.golf.type.TrainingPhaseType
import com.minolio.shared.golf.type.TrainingType
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each test opens the database itself, because the migration test must create the old file before
 * any wrapper touches main.db.
 */
@RunWith(RobolectricTestRunner::class)
class MainDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Null until a test opens a wrapper, so tearDown closes only a database that was actually
     * opened.
     */
    private var wrapper: MainDatabaseWrapper? = null

    @After
    fun tearDown() {
        wrapper?.database?.close()
    }

    @Test
    fun savesTrainingSessionWithClubSpeedItems() = runBlocking {
        // The wrapper is kept in the field before any query runs, so the database is still closed
        // if an assertion below fails.
        val database = MainDatabaseWrapper(context).also { wrapper = it }.database
        val date = Instant.parse("2024-05-01T10:00:00Z")
        val session = TrainingSessionEntity(TrainingSessionId("s1"), UserId("u1"), ProtocolDefinitionType.OVERSPEED,
            ClubSetType.MENS, TrainingCycleId("c1"), TrainingCycleLevel(1), ProtocolLevel(2), TrainingPhaseType.PRIMARY, date, date)
        // Three items for one session: two ULTRA_LIGHT swings at 101.0 and 99.0 and one LIGHT item
        // with no speed. The index gives the ids "i0", "i1" and "i2", and a null speed stays null
        // instead of becoming a ClubSpeed.
        val items = listOf(ClubWeightType.ULTRA_LIGHT to 101.0, ClubWeightType.ULTRA_LIGHT to 99.0, ClubWeightType.LIGHT to null).mapIndexed { i, (weight, speed) ->
            ClubSpeedSessionItemEntity(ClubSpeedSessionItemId("i$i"), UserId("u1"), session.id, ProtocolLevel(2),
                ClubSpeedProtocolPositionType.NORMAL_STANCE, weight, ShotSideType.DOMINANT, speed?.let { ClubSpeed(it) }, date, date)
        }
        database.trainingSessionEntityDao().insert(session)
        database.clubSpeedSessionItemEntityDao().insert(items)

        assertEquals(session, database.trainingSessionEntityDao().findById(session.id))
        // The items are compared as sets, because this check does not depend on the order the
        // query returns rows in.
        assertEquals(items.toSet(), database.clubSpeedSessionItemEntityDao().findByTrainingSessionId(session.id).toSet())
        // The three weights given here fill club 1, club 2 and club 3 in that order. Club 1
        // (ULTRA_LIGHT) averages (101 + 99) / 2 = 100 with a best of 101. Club 2 (LIGHT) has only
        // a null speed, so its average is expected to be null rather than zero.
        val stats = database.clubSpeedSessionItemEntityDao().findSessionStatsData(date, session.id, TrainingType.OVERSPEED,
            ClubWeightType.ULTRA_LIGHT, ClubWeightType.LIGHT, ClubWeightType.MEDIUM)
        assertEquals(ClubSpeed(100.0), stats.avgDomClub1)
        assertEquals(ClubSpeed(101.0), stats.lifetimePersonalBestDomClub1)
        assertEquals(null, stats.avgDomClub2)
    }

    /**
     * The old file is built on main.db, the same name the wrapper opens, so opening the wrapper
     * afterwards goes through the 1-to-current migrations and does not create a new database.
     */
    @Test
    fun migratesVersion1DatabaseAndKeepsRows() = runBlocking {
        // main.db as version 1 left it: TrainingCycle without phase and protocol level,
        // TrainingSession without cycle level, no LeaderboardItem and no UserRole
        val oldHelper = SupportSQLiteOpenHelper.Configuration.builder(context).name("main.db")
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                // The file does not exist yet, so only onCreate runs, and it lays down the
                // version-1 tables exactly as listed.
                override fun onCreate(db: SupportSQLiteDatabase) = VERSION_1_SCHEMA.forEach { db.execSQL(it) }
                // At version 1 there is nothing to upgrade from.
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            }).build().let { MainDatabase.providesOpenHelperFactory().create(it) }
        oldHelper.writableDatabase.apply {
            // The values follow the version-1 column order: id, userId, trainingType, startDate,
            // level (2), createdDate, updatedDate.
            execSQL("INSERT INTO TrainingCycle VALUES ('c1', 'u1', 'OVERSPEED', '2024-01-01T00:00:00Z', 2, '2024-01-01T00:00:00Z', '2024-01-01T00:00:00Z')")
            // The values follow the version-1 columns: protocolDefinitionType, clubSetType,
            // trainingCycleId, level 3 and trainingPhaseType; there is no training-cycle level
            // column yet.
            execSQL("INSERT INTO TrainingSession VALUES ('s1', 'u1', 'OVERSPEED', 'MENS', 'c1', 3, 'PRIMARY', '2024-01-02T00:00:00Z', '2024-01-02T00:00:00Z')")
        }
        // Closing releases the file so the wrapper can open it and migrate it.
        oldHelper.close()

        val database = MainDatabaseWrapper(context).also { wrapper = it }.database
        val cycle = database.trainingCycleEntityDao().findById(TrainingCycleId("c1"))!!
        // The migrated cycle gets phase PRIMARY and protocol level 1, even though its old level
        // column held 2.
        assertEquals(TrainingPhaseType.PRIMARY, cycle.trainingPhaseType)
        assertEquals(ProtocolLevel(1), cycle.protocolLevel)
        val session = database.trainingSessionEntityDao().findById(TrainingSessionId("s1"))!!
        // The session keeps its old level 3 as its protocol level, and its new cycle level
        // defaults to 1.
        assertEquals(TrainingCycleLevel(1), session.trainingCycleLevel)
        assertEquals(ProtocolLevel(3), session.level)
        // This query only succeeds if the migration created the UserRole table, and that table
        // starts with no rows.
        assertEquals(0, database.userRoleEntityDao().countByRoleTypes(listOf(RoleType.ADMIN)))
    }

    private companion object {
        /**
         * Each statement must match its version-1 table column for column, because the positional
         * INSERTs above and the migrations both depend on this layout.
         */
        val VERSION_1_SCHEMA = listOf(
            "CREATE TABLE `User` (`id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `nickname` TEXT, `email` TEXT, `birthDate` TEXT, `sex` TEXT, `addressCountryCode` TEXT, `shotTrajectoryType` TEXT, `shotShapeType` TEXT, `timeTrainingWithSsgType` TEXT, `handicap` REAL, `timesPlayedMonthly` INTEGER, `heightInches` INTEGER, `weight` REAL, `dexterity` TEXT, `swingDexterity` TEXT, `createdDate` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `Achievement` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `achievementType` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `ClubSpeedSessionItem` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `trainingSessionId` TEXT NOT NULL, `level` INTEGER NOT NULL, `clubSpeedProtocolPositionType` TEXT NOT NULL, `clubWeightType` TEXT NOT NULL, `shotSideType` TEXT NOT NULL, `clubSpeed` REAL, `createdDate` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `CurrentTrainingCycle` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `trainingType` TEXT NOT NULL, `trainingCycleId` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `PhysicalAssessment` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `SpeedAssessment` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `SpeedAssessmentShot` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `SqueezeSessionItem` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `BallSpeedApplicationSessionItem` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `TrainingCycle` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `trainingType` TEXT NOT NULL, `startDate` TEXT NOT NULL, `level` INTEGER NOT NULL, `createdDate` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `TrainingSession` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `protocolDefinitionType` TEXT NOT NULL, `clubSetType` TEXT, `trainingCycleId` TEXT NOT NULL, `level` INTEGER NOT NULL, `trainingPhaseType` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE `user_equipments` (`userId` TEXT NOT NULL, `equipment` TEXT NOT NULL, PRIMARY KEY(`userId`, `equipment`))",
            "CREATE TABLE `LastSync` (`entityName` TEXT NOT NULL, `field` TEXT NOT NULL, `value` TEXT, `updatedDate` TEXT NOT NULL, PRIMARY KEY(`entityName`, `field`))",
        )
    }
}
