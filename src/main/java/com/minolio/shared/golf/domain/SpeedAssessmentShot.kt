/*
 * Models one shot within a speed assessment. Its identity fields (id, parent assessment id, club
 * type and order) are fixed at construction. Its five launch measurements are mutable nullable
 * properties that callers assign afterwards. Equality, hashing and the string form are written by
 * hand over all nine properties, so two shots compare equal only when both their identity and
 * their measurements match.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.inline.BallSpeed
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.LaunchAngle
import com.minolio.shared.golf.inline.SpeedAssessmentId
import com.minolio.shared.golf.inline.SpeedAssessmentShotId
import com.minolio.shared.golf.inline.SpinRate
import com.minolio.shared.golf.type.ClubType

class SpeedAssessmentShot(
    val id: SpeedAssessmentShotId,
    val speedAssessmentId: SpeedAssessmentId,
    val clubType: ClubType,
    val order: Int,
) {
    /**
     * Each measurement is null until a caller assigns it.
     */
    var clubSpeed: ClubSpeed? = null
    var ballSpeed: BallSpeed? = null
    var carryDistance: CarryDistance? = null
    var launchAngle: LaunchAngle? = null
    var spinRate: SpinRate? = null

    /**
     * Folds every property in with the 31 multiplier, so shots that equals accepts always hash
     * alike. Because the measurements are vars, changing one after the shot is placed in a
     * hash-based collection leaves it under its old hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + speedAssessmentId.hashCode()
        result = 31 * result + clubType.hashCode()
        result = 31 * result + order
        // A null measurement adds 0. For example, with all five null the result is the hash of the
        // first four fields times 31^5, wrapping on Int overflow.
        result = 31 * result + (clubSpeed?.hashCode() ?: 0)
        result = 31 * result + (ballSpeed?.hashCode() ?: 0)
        result = 31 * result + (carryDistance?.hashCode() ?: 0)
        result = 31 * result + (launchAngle?.hashCode() ?: 0)
        result = 31 * result + (spinRate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check accepts only SpeedAssessmentShot instances.
        if (other !is SpeedAssessmentShot) return false

        if (id != other.id) return false
        if (speedAssessmentId != other.speedAssessmentId) return false
        if (clubType != other.clubType) return false
        if (order != other.order) return false
        // Two nulls count as equal here, while null against a value does not.
        if (clubSpeed != other.clubSpeed) return false
        if (ballSpeed != other.ballSpeed) return false
        if (carryDistance != other.carryDistance) return false
        if (launchAngle != other.launchAngle) return false
        if (spinRate != other.spinRate) return false

        return true
    }

    override fun toString(): String {
        return "SpeedAssessmentShot(id=$id, speedAssessmentId=$speedAssessmentId, clubType=$clubType, order=$order, clubSpeed=$clubSpeed, ballSpeed=$ballSpeed, carryDistance=$carryDistance, launchAngle=$launchAngle, spinRate=$spinRate)"
    }
}
