/*
 * Converts the shared id and level wrappers to and from navigation arguments, with one IdNavType
 * instance per wrapper, chosen by an integer code. Every wrapper travels as a string. put and
 * serializeAsValue write that string, and get and parseValue rebuild the wrapper from it, so both
 * directions must use the same code. Levels are stored as decimal text, and the nullable codes
 * write a null value as the text "null".
 */
package com.minolio.golf.ui.navigation

import android.os.Bundle

import androidx.navigation.NavType

import com.minolio.shared.golf.inline.PhysicalAssessmentGroupId
import com.minolio.shared.golf.inline.PhysicalAssessmentId
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.SpeedAssessmentId
import com.minolio.shared.golf.inline.TrainingCycleId
import com.minolio.shared.golf.inline.TrainingCycleLevel
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.inline.VideoId

/**
 * Navigation argument type for the id and level wrappers; [classId] selects
 * which wrapper is handled. Nullable variants treat "null" and blank strings as null.
 */
class IdNavType(
    private val classId: Int,
    isNullableAllowed: Boolean = false
) : NavType<Any?>(isNullableAllowed) {

    /**
     * Reads the stored string and wraps it according to classId; a missing key yields null for
     * every code.
     */
    override fun get(bundle: Bundle, key: String): Any? {
        return when (classId) {

            0 -> bundle.getString(key)?.let { VideoId(it) }

            1 -> bundle.getString(key)?.let { PhysicalAssessmentGroupId(it) }

            2 -> bundle.getString(key)?.let { PhysicalAssessmentId(it) }

            // Code 3 has no null check, so a non-numeric string makes toInt throw
            // NumberFormatException.
            3 -> bundle.getString(key)?.let { ProtocolLevel(it.toInt()) }

            // Codes 4, 7 and 8 accept the literal "null" that put writes, so a null value stays
            // null after a round trip.
            4 -> bundle.getString(key)?.let { value ->
                if (value == "null" || value.isBlank()) null else ProtocolLevel(value.toInt())
            }

            5 -> bundle.getString(key)?.let { SpeedAssessmentId(it) }

            6 -> bundle.getString(key)?.let { TrainingCycleId(it) }

            7 -> bundle.getString(key)?.let { value ->
                if (value == "null" || value.isBlank()) null else TrainingCycleId(value)
            }

            8 -> bundle.getString(key)?.let { value ->
                if (value == "null" || value.isBlank()) null else TrainingCycleLevel(value.toInt())
            }

            9 -> bundle.getString(key)?.let { TrainingSessionId(it) }

            else -> bundle.getString(key)?.let(::TrainingSessionId)

        }
    }

    /**
     * Parses a raw argument string with the same codes; for example, code 8 turns "3" into
     * TrainingCycleLevel(3) and turns "null" into null.
     */
    override fun parseValue(value: String): Any? {
        return when (classId) {

            0 -> VideoId(value)

            1 -> PhysicalAssessmentGroupId(value)

            2 -> PhysicalAssessmentId(value)

            3 -> ProtocolLevel(value.toInt())

            4 -> if (value == "null" || value.isBlank()) null else ProtocolLevel(value.toInt())

            5 -> SpeedAssessmentId(value)

            6 -> TrainingCycleId(value)

            7 -> if (value == "null" || value.isBlank()) null else TrainingCycleId(value)

            8 -> if (value == "null" || value.isBlank()) null else TrainingCycleLevel(value.toInt())

            9 -> TrainingSessionId(value)

            else -> TrainingSessionId(value)

        }
    }

    /**
     * Casts value to the wrapper for classId, so passing any other type throws ClassCastException.
     */
    override fun put(bundle: Bundle, key: String, value: Any?) {
        when (classId) {

            0 -> bundle.putString(key, (value as VideoId).value)

            1 -> bundle.putString(key, (value as PhysicalAssessmentGroupId).value)

            2 -> bundle.putString(key, (value as PhysicalAssessmentId).value)

            3 -> bundle.putString(key, (value as ProtocolLevel).value.toString())

            // Kotlin's nullable toString turns a null level into the text "null", which matches
            // the check in get.
            4 -> bundle.putString(key, (value as ProtocolLevel?)?.value.toString())

            5 -> bundle.putString(key, (value as SpeedAssessmentId).value)

            6 -> bundle.putString(key, (value as TrainingCycleId).value)

            // A TrainingCycleId whose own value is "null" or blank reads back as null.
            7 -> bundle.putString(key, (value as TrainingCycleId?)?.value.toString())

            8 -> bundle.putString(key, (value as TrainingCycleLevel?)?.value.toString())

            9 -> bundle.putString(key, (value as TrainingSessionId).value)

            else -> bundle.putString(key, (value as TrainingSessionId).value)

        }
    }

    /**
     * Produces the string that parseValue reads back; for example, ProtocolLevel(5) becomes "5".
     */
    override fun serializeAsValue(value: Any?): String {
        return when (classId) {

            0 -> (value as VideoId).value

            1 -> ((value as PhysicalAssessmentGroupId).value)

            2 -> ((value as PhysicalAssessmentId).value)

            3 -> ((value as ProtocolLevel).value).toString()

            4 -> ((value as ProtocolLevel?)?.value).toString()

            5 -> (value as SpeedAssessmentId).value

            6 -> (value as TrainingCycleId).value

            7 -> (value as TrainingCycleId?)?.value.toString()

            8 -> (value as TrainingCycleLevel?)?.value.toString()

            9 -> (value as TrainingSessionId).value

            else -> (value as TrainingSessionId).value

        }
    }

}
