package com.minolio.golf.model.db.main.userrole

import androidx.room.Entity

import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.RoleType

/**
 * One row of UserRole. The role is stored as its enum constant name.
 */
@Entity(tableName = "UserRole", primaryKeys = ["userId", "roleType"])
data class UserRoleEntity(
    val userId: UserId,
    val roleType: RoleType,
)
