package com.minolio.golf.model.db.main.userrole

import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.RoleType

/**
 * One row of user_roles. The role is stored as its enum constant name.
 */
data class UserRoleEntity(
    val userId: UserId,
    val roleType: RoleType,
)
