package com.minolio.golf.model.db.main.user

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

// Shared prepared statement; classId selects the SQL
class UserEntityDeleteStatement(database: RoomDatabase, val classId: Int)
    : SharedSQLiteStatement(database) {
    /**
     * classId 0 has two placeholders, with updatedDate at index 1 and id at index 2. Every other
     * statement except 11 (id, createdDate, updatedDate) has a single placeholder at index 1. Any
     * classId outside 0 to 11 falls through to the UserRole delete.
     */
    override fun createQuery(): String = when (classId) {
        0 -> "UPDATE User SET updatedDate = ? WHERE id = ?"
        1 -> "DELETE FROM PhysicalAssessment WHERE id = ?"
        2 -> "DELETE FROM SpeedAssessment WHERE id = ?"
        3 -> "DELETE FROM SpeedAssessmentShot WHERE id = ?"
        4 -> "DELETE FROM SpeedAssessmentShot WHERE speedAssessmentId = ?"
        5 -> "DELETE FROM SqueezeSessionItem WHERE id = ?"
        6 -> "DELETE FROM SqueezeSessionItem WHERE trainingSessionId = ?"
        7 -> "DELETE FROM TrainingCycle WHERE id = ?"
        8 -> "DELETE FROM TrainingSession WHERE id = ?"
        9 -> "DELETE FROM User WHERE id = ?"
        10 -> "DELETE FROM user_equipments WHERE userId = ?"
        11 -> "INSERT OR IGNORE INTO User (id, createdDate, updatedDate) VALUES (?, ?, ?)"
        else -> "DELETE FROM UserRole WHERE userId = ?"
    }
}
