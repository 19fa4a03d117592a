/*
 * Room access to the User table: full upserts, a minimal insert of the id alone, deletion, and
 * reads of a user as a row, as a Flow, or as selected columns.
 */
package com.minolio.golf.model.db.main.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.minolio.shared.golf.inline.Email
import com.minolio.shared.golf.inline.FirstName
import com.minolio.shared.golf.inline.FullName
import com.minolio.shared.golf.inline.UserId

import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

@Dao
interface UserEntityDao {
    /**
     * REPLACE overwrites the whole row, so any field missing from entity is reset rather than
     * merged; the returned Long is the rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: UserEntity): Long

    /**
     * Adds a row holding only the id and the given dates; an existing row is kept as it is.
     */
    @Query("INSERT OR IGNORE INTO User (id, createdDate, updatedDate) VALUES (:id, :date, :date)")
    suspend fun insertUserId(id: UserId, date: Instant = Clock.System.now())

    @Query("DELETE FROM User WHERE id = :id")
    suspend fun deleteById(id: UserId)

    @Query("SELECT * FROM User")
    suspend fun findAll(): List<UserEntity>

    /**
     * Returns the user's row only when updatedDate is strictly after updatedSince; otherwise the
     * list is empty.
     */
    @Query("SELECT * FROM User WHERE id = :id AND updatedDate > :updatedSince")
    suspend fun findAllUpdatedSince(id: UserId, updatedSince: Instant): List<UserEntity>

    @Query("SELECT * FROM User WHERE id = :id")
    suspend fun findById(id: UserId): UserEntity?

    @Query("SELECT * FROM User WHERE id = :id")
    fun findByIdFlow(id: UserId): Flow<UserEntity?>

    @Query("SELECT firstName FROM User WHERE id = :id")
    fun findFirstNameFlow(id: String): Flow<FirstName?>

    @Query("SELECT firstName, lastName FROM User WHERE id = :id")
    fun findFirstNameAndLastNameFlow(id: String): Flow<FullName?>

    /**
     * This query neither suspends nor returns a Flow, so it runs on the calling thread, which Room
     * rejects on the main thread unless main-thread queries are allowed.
     */
    @Query("SELECT email FROM User WHERE id = :id")
    fun getEmail(id: UserId): Email?
}
