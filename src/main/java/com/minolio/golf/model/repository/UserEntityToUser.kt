/*
 * Converts a stored user row to the shared User, splitting the stored total height in inches into
 * feet and leftover inches.
 */
package com.minolio.golf.model.repository

import com.minolio.golf.model.db.main.user.UserEntity
import com.minolio.shared.golf.domain.User

fun UserEntity.toUser(): User {
    val totalHeightInches = heightInches
    // A null height leaves both parts null; 70 inches gives 70 / 12 = 5 feet and 70 % 12 = 10
    // inches.
    val heightFeet = totalHeightInches?.let { it.toInt() / 12 }
    val heightRemainingInches = totalHeightInches?.let { it.toInt() % 12 }
    return User(
        id,
        firstName,
        lastName,
        nickname,
        email,
        birthDate,
        sex,
        addressCountryCode,
        shotTrajectoryType,
        shotShapeType,
        timeTrainingWithSsgType,
        handicap,
        timesPlayedMonthly,
        heightFeet = heightFeet,
        heightInches = heightRemainingInches,
        dexterity = dexterity,
        swingDexterity = swingDexterity
    )
}
