package com.minolio.golf.model.db.main.user

import androidx.room.withTransaction
import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.golf.model.db.main.userequipment.UserEquipmentEntity
import com.minolio.golf.model.db.main.userrole.UserRoleEntity

/**
 * The user row is written first. The user's role and equipment rows are then replaced by the given
 * ones.
 */
internal suspend fun userGraphInsert(
    entity: UserEntity,
    roles: List<UserRoleEntity>,
    equipment: List<UserEquipmentEntity>,
    mainDatabase: () -> MainDatabase,
) {
    val userId = entity.id

    mainDatabase().withTransaction {
        mainDatabase().userEntityDao().insert(entity)
        mainDatabase().userRoleEntityDao().deleteByUserId(userId)
        mainDatabase().userRoleEntityDao().insertRoles(roles)
        mainDatabase().userEquipmentEntityDao().deleteByUserId(userId)
        mainDatabase().userEquipmentEntityDao().insertAll(equipment)
    }
}
