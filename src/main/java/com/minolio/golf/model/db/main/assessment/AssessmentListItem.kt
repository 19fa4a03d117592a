/*
 * Holds one row of an assessment list: an id, a creation instant and a type. It turns the plain id
 * into a typed speed or physical id only when the type matches. Equality, hashing and the text
 * form all use the same three fields.
 */
package com.minolio.golf.model.db.main.assessment

import com.minolio.shared.golf.inline.PhysicalAssessmentId
import com.minolio.shared.golf.inline.SpeedAssessmentId
import com.minolio.shared.golf.type.AssessmentType
import kotlinx.datetime.Instant

class AssessmentListItem(
        id: String,
        createdDate: Instant,
        type: AssessmentType
) {

    val id: String

    val createdDate: Instant

    val type: AssessmentType

    /**
     * Throws IllegalStateException unless type is PHYSICAL, so a speed item's id is never wrapped
     * as a physical one.
     */
    fun getPhysicalAssessmentId(): PhysicalAssessmentId {
        if (type != AssessmentType.PHYSICAL)
            throw IllegalStateException("Cannot get PhysicalAssessmentId because id [$id] item is NOT an AssessmentType.PHYSICAL (found $type)")
        return PhysicalAssessmentId(id)
    }

    /**
     * Works like the physical getter, but requires type SPEED.
     */
    fun getSpeedAssessmentId(): SpeedAssessmentId {
        if (type != AssessmentType.SPEED)
            throw IllegalStateException("Cannot get SpeedAssessmentId because id [$id] item is NOT an AssessmentType.SPEED (found $type)")
        return SpeedAssessmentId(id)
    }

    init {
        this.id = id
        this.createdDate = createdDate
        this.type = type
    }

    /**
     * Folds the three field hashes with the multiplier 31, over the same fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + createdDate.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other class, and null, is unequal.
        if (other !is AssessmentListItem) return false

        if (id != other.id) return false
        if (createdDate != other.createdDate) return false

        return type == other.type
    }

    override fun toString(): String =
        "AssessmentListItem(id=$id, createdDate=$createdDate, type=$type)"

}
