package com.minolio.golf.model.db.main.user

import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.golf.model.db.main.userequipment.UserEquipmentEntity

/**
 * The user row is written first. The role and equipment writes that follow are keyed by its id.
 */
internal suspend fun userGraphInsert(
    entity: UserEntity,
    roles: List<String>,
    equipment: List<UserEquipmentEntity>,
    mainDatabase: () -> MainDatabase,
) {
    val userId = entity.id

    mainDatabase().userEntityDao().insert(entity)
    mainDatabase().userRoleEntityDao().insertUserRoles(userId)
    mainDatabase().userRoleEntityDao().insertRoles(roles)
    mainDatabase().userEquipmentEntityDao().insertUserEquipments(userId)
    mainDatabase().userEquipmentEntityDao().insertAll(equipment)
}
