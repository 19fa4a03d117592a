package com.minolio.golf.model.db.main.userequipment

import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.EquipmentType

/**
 * One row of user_equipments. The equipment is stored as its enum constant name.
 */
data class UserEquipmentEntity(
    val userId: UserId,
    val equipment: EquipmentType,
)
