/*
 * Room row linking a user to one equipment type; the composite primary key allows each pair at
 * most once.
 */
package com.minolio.golf.model.db.main.userequipment

import androidx.room.Entity

import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.EquipmentType

@Entity(tableName = "user_equipments", primaryKeys = ["userId", "equipment"])
data class UserEquipmentEntity(
    val userId: UserId,
    val equipment: EquipmentType,
)
