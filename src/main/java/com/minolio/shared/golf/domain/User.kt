/*
 * Holds a golfer's profile as an immutable data class in which only the id is non-null and most
 * other attributes default to null, so a user can be built from partial data; getFullName turns
 * the optional names into display text.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.CountryCode
import com.minolio.shared.golf.inline.Email
import com.minolio.shared.golf.inline.FirstName
import com.minolio.shared.golf.inline.Handicap
import com.minolio.shared.golf.inline.LastName
import com.minolio.shared.golf.inline.Nickname
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.HandednessType
import com.minolio.shared.golf.type.RoleType
import com.minolio.shared.golf.type.SexType
import com.minolio.shared.golf.type.ShotShapeType
import com.minolio.shared.golf.type.ShotTrajectoryType
import com.minolio.shared.golf.type.TimeTrainingWithSsgType

import kotlinx.datetime.LocalDate

data class User(
    val id: UserId,
    val firstName: FirstName?,
    val lastName: LastName?,
    val nickname: Nickname?,
    val email: Email?,
    val birthDate: LocalDate? = null,
    val sex: SexType? = null,
    val addressCountryCode: CountryCode? = null,
    val shotTrajectoryType: ShotTrajectoryType? = null,
    val shotShapeType: ShotShapeType? = null,
    val timeTrainingWithSsgType: TimeTrainingWithSsgType? = null,
    val handicap: Handicap? = null,
    val timesPlayedMonthly: Int? = null,
    val roles: Set<RoleType>? = null,
    val heightFeet: Int? = null,
    val heightInches: Int? = null,
    val dexterity: HandednessType? = null,
    val swingDexterity: HandednessType? = null,
) {
    fun getFullName(): String {
        // Each missing name becomes an empty string and the separating space is always kept, so a
        // user with only the first name Ann yields "Ann " and a user with neither name yields a
        // single space.
        return "${this.firstName?.value ?: ""} ${this.lastName?.value ?: ""}"
    }
}
