/*
 * Room access to user roles: batch writes, removal of all roles held by one user, and a count of
 * the rows whose role is in a given list.
 */
package com.minolio.golf.model.db.main.userrole

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.RoleType

@Dao
interface UserRoleEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRoles(roles: List<UserRoleEntity>)

    @Query("DELETE FROM UserRole WHERE userId = :userId")
    suspend fun deleteByUserId(userId: UserId)

    /**
     * An empty roleTypes list matches no rows and gives 0.
     */
    @Query("SELECT COUNT(*) FROM UserRole WHERE roleType IN (:roleTypes)")
    suspend fun countByRoleTypes(roleTypes: List<RoleType>): Int
}
