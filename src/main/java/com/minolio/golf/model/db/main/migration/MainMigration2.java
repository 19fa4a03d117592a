/*
 * Moves the main database schema from version 1 to 6 in five single-version steps. getMigration
 * builds one instance per step, each tagged with a migrationId. Room calls migrate on each step it
 * needs, in version order, and migrate picks the SQL to run by that id.
 */
package com.minolio.golf.model.db.main.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Schema migrations of the main database; migrationId picks the change that runs.
 */
public final class MainMigration2 extends Migration {

    /**
     * Values 0 to 3 select the explicit cases; any other value, 4 included, runs the default
     * UserRole step.
     */
    public final int migrationId;

    public MainMigration2(int startVersion, int endVersion, int migrationId) {
        super(startVersion, endVersion);
        this.migrationId = migrationId;
    }

    /**
     * One step per version, in the order of the changes: 1 to 2 adds the training phase, 2 to 3
     * the leaderboard table, 3 to 4 the protocol level, 4 to 5 the cycle level of a session and
     * 5 to 6 the UserRole table.
     */
    public static Migration[] getMigration() {
        // Room chains these by start and end version, so a version 3 database runs ids 2, 3 and 4
        // in turn.
        return new Migration[]{
                new MainMigration2(1, 2, 0),
                new MainMigration2(2, 3, 1),
                new MainMigration2(3, 4, 2),
                new MainMigration2(4, 5, 3),
                new MainMigration2(5, 6, 4),
        };
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        switch (migrationId) {
            case 0:
                // NOT NULL with a DEFAULT lets SQLite add the column to a table that already has
                // rows; each existing cycle gets 'PRIMARY'.
                database.execSQL("ALTER TABLE TrainingCycle ADD COLUMN trainingPhaseType TEXT NOT NULL DEFAULT 'PRIMARY'");
                return;
            case 1:
                // IF NOT EXISTS keeps this step from failing when the table is already present.
                database.execSQL("CREATE TABLE IF NOT EXISTS `LeaderboardItem` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `nickname` TEXT NOT NULL, `leaderboardType` TEXT NOT NULL, `intervalType` TEXT NOT NULL, `date` TEXT NOT NULL, `value` REAL NOT NULL, `sex` TEXT, `age` INTEGER, `handicap` REAL, `createdDate` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, PRIMARY KEY(`id`))");
                return;
            case 2:
                // SQLite cannot alter a column, so TrainingSession is rebuilt and its rows copied over
                database.execSQL("ALTER TABLE `TrainingCycle` ADD COLUMN `protocolLevel` INTEGER NOT NULL DEFAULT 1");
                database.execSQL("CREATE TABLE IF NOT EXISTS `_new_TrainingSession` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `protocolDefinitionType` TEXT NOT NULL, `clubSetType` TEXT, `trainingCycleId` TEXT DEFAULT 'xxx', `level` INTEGER NOT NULL, `trainingPhaseType` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `updatedDate` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Columns are named on both sides, so the copy does not depend on the column order
                // of either table.
                database.execSQL("INSERT INTO `_new_TrainingSession` (`id`,`userId`,`protocolDefinitionType`,`clubSetType`,`trainingCycleId`,`level`,`trainingPhaseType`,`createdDate`,`updatedDate`) SELECT `id`,`userId`,`protocolDefinitionType`,`clubSetType`,`trainingCycleId`,`level`,`trainingPhaseType`,`createdDate`,`updatedDate` FROM `TrainingSession`");
                // The old table is dropped only after the copy; the rename that follows gives the
                // new table the old name.
                database.execSQL("DROP TABLE `TrainingSession`");
                database.execSQL("ALTER TABLE `_new_TrainingSession` RENAME TO `TrainingSession`");
                return;
            case 3:
                // The column is nullable with a default, so existing sessions read 1.
                database.execSQL("ALTER TABLE `TrainingSession` ADD COLUMN `trainingCycleLevel` INTEGER DEFAULT 1");
                return;
            default:
                // The foreign key is deferred and checked at commit, so a role row may be written
                // before its User row within one transaction.
                database.execSQL("CREATE TABLE IF NOT EXISTS `UserRole` (`userId` TEXT NOT NULL, `roleType` TEXT NOT NULL, PRIMARY KEY(`userId`, `roleType`), FOREIGN KEY(`userId`) REFERENCES `User`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                return;
        }
    }
}
