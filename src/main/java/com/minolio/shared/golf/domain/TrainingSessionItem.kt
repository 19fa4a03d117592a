/*
 * Models the kinds of steps a training session is made of as a closed set of subclasses, so a
 * `when` over an item can cover every kind without an else branch. Each subclass holds read-only
 * constructor values, and the measured kinds also hold mutable result fields that are filled in
 * after creation. Every class writes its own equals, hashCode and toString over all of these,
 * including the mutable fields. Titles and descriptions are stored as functions of the string
 * resources and produce text only when called with a resources instance.
 */
package com.minolio.shared.golf.domain

import com.minolio.shared.golf.definition.cycle.CardItem
import com.minolio.shared.golf.inline.BallSpeed
import com.minolio.shared.golf.inline.BallSpeedApplicationSessionItemId
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.ClubSpeedSessionItemId
import com.minolio.shared.golf.inline.ForceBoardProItemId
import com.minolio.shared.golf.inline.ImageKitAssetId
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.inline.SqueezeSessionItemId
import com.minolio.shared.golf.inline.Strength
import com.minolio.shared.golf.inline.TrainingSessionId
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.type.ClubSpeedProtocolPositionType
import com.minolio.shared.golf.type.ClubWeightType
import com.minolio.shared.golf.type.ShotSideType

/**
 * Sealed, so all subclasses are the ones declared here. Each subclass is a plain final class, so
 * the `is` check in its equals also rules out any subtype, and equality stays symmetric.
 */
sealed class TrainingSessionItem {

    /**
     * A generic session step that shows text, an optional image and video, and a list of cards. It
     * carries no id of its own, so two items built from the same values compare equal.
     */
    class DefaultItem(
        val trainingSessionId: TrainingSessionId,
        val protocolLevel: ProtocolLevel,
        val name: (DefaultStringResources) -> String,
        val desc: (DefaultStringResources) -> String,
        val imageKitAssetId: ImageKitAssetId?,
        val videoPlaybackDetails: VideoPlaybackDetails?,
        val cardItems: List<CardItem>,
    ) : TrainingSessionItem() {
        /**
         * Fields are compared in declaration order and the first mismatch returns false. The
         * hashCode below folds in the same seven fields, so equal items hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DefaultItem) return false

            if (trainingSessionId != other.trainingSessionId) return false
            if (protocolLevel != other.protocolLevel) return false
            // `name` and `desc` are function values, so they are compared by the function objects'
            // own equals. Two lambdas written in separate places are unequal even when they return
            // the same text for every resources instance.
            if (name != other.name) return false
            if (desc != other.desc) return false
            if (imageKitAssetId != other.imageKitAssetId) return false
            if (videoPlaybackDetails != other.videoPlaybackDetails) return false
            if (cardItems != other.cardItems) return false

            return true
        }

        override fun hashCode(): Int {
            // The hash is built as 31 times the running result plus the next field's hash. For
            // example, a running result of 5 followed by a field hashing to 2 gives 157. Int
            // overflow simply wraps around.
            var result = trainingSessionId.value.hashCode()
            // `protocolLevel.value` is added directly as a number rather than through hashCode, so
            // a level of 3 adds 3.
            result = 31 * result + protocolLevel.value
            result = 31 * result + name.hashCode()
            result = 31 * result + desc.hashCode()
            // A missing image adds 0. An item with no image therefore hashes the same as one whose
            // asset id value hashes to 0, but equals still tells them apart.
            result = 31 * result + (imageKitAssetId?.value?.hashCode() ?: 0)
            result = 31 * result + (videoPlaybackDetails?.hashCode() ?: 0)
            result = 31 * result + cardItems.hashCode()
            return result
        }

        /**
         * `name` and `desc` print as function objects here, not as localized text. Call them with
         * the string resources to see the strings.
         */
        override fun toString(): String {
            return "DefaultItem(trainingSessionId=$trainingSessionId, protocolLevel=$protocolLevel, name=$name, desc=$desc, imageKitAssetId=$imageKitAssetId, videoPlaybackDetails=$videoPlaybackDetails, cardItems=$cardItems)"
        }
    }

    /**
     * An intro step for the force board. Unlike the other kinds, it requires video details, and
     * `difficultyType` is optional and defaults to null.
     */
    class ForceBoardProIntroItem(
        val trainingSessionId: TrainingSessionId,
        val protocolLevel: ProtocolLevel,
        val name: (DefaultStringResources) -> String,
        val desc: (DefaultStringResources) -> String,
        val videoPlaybackDetails: VideoPlaybackDetails,
        val difficultyType: DifficultyType? = null,
    ): TrainingSessionItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ForceBoardProIntroItem) return false

            if (trainingSessionId != other.trainingSessionId) return false
            if (protocolLevel != other.protocolLevel) return false
            if (name != other.name) return false
            if (desc != other.desc) return false
            if (videoPlaybackDetails != other.videoPlaybackDetails) return false
            if (difficultyType != other.difficultyType) return false

            return true
        }

        override fun hashCode(): Int {
            var result = trainingSessionId.value.hashCode()
            result = 31 * result + protocolLevel.value
            result = 31 * result + name.hashCode()
            result = 31 * result + desc.hashCode()
            // `videoPlaybackDetails` is non-null in this class, so it is hashed directly with no 0
            // fallback.
            result = 31 * result + videoPlaybackDetails.hashCode()
            // An absent difficulty contributes 0, matching the default of null.
            result = 31 * result + (difficultyType?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ForceBoardProIntroItem(trainingSessionId=$trainingSessionId, protocolLevel=$protocolLevel, name=$name, desc=$desc, videoPlaybackDetails=$videoPlaybackDetails, difficultyType=$difficultyType)"
        }
    }

    /**
     * A force board exercise step with its own id, cards, and optional top and bottom images. All
     * nine constructor values take part in equality.
     */
    class ForceBoardProItem(
        val id: ForceBoardProItemId,
        val trainingSessionId: TrainingSessionId,
        val protocolLevel: ProtocolLevel,
        val name: (DefaultStringResources) -> String,
        val desc: (DefaultStringResources) -> String,
        val cardItems: List<CardItem>,
        val topImageKitAssetId: ImageKitAssetId?,
        val bottomImageKitAssetId: ImageKitAssetId?,
        val videoPlaybackDetails: VideoPlaybackDetails?,
    ): TrainingSessionItem() {
        /**
         * The id is checked first, so items with different ids are unequal without comparing the
         * lambdas or card lists.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ForceBoardProItem) return false

            if (id != other.id) return false
            if (trainingSessionId != other.trainingSessionId) return false
            if (protocolLevel != other.protocolLevel) return false
            if (name != other.name) return false
            if (desc != other.desc) return false
            if (cardItems != other.cardItems) return false
            if (topImageKitAssetId != other.topImageKitAssetId) return false
            if (bottomImageKitAssetId != other.bottomImageKitAssetId) return false
            if (videoPlaybackDetails != other.videoPlaybackDetails) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.value.hashCode()
            result = 31 * result + trainingSessionId.value.hashCode()
            result = 31 * result + protocolLevel.value
            result = 31 * result + name.hashCode()
            result = 31 * result + desc.hashCode()
            result = 31 * result + cardItems.hashCode()
            // The top and bottom images feed in at separate positions. Swapping the same two
            // assets between top and bottom changes the hash, and equals treats the swapped item
            // as different.
            result = 31 * result + (topImageKitAssetId?.value?.hashCode() ?: 0)
            result = 31 * result + (bottomImageKitAssetId?.value?.hashCode() ?: 0)
            result = 31 * result + (videoPlaybackDetails?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ForceBoardProItem(id=$id, trainingSessionId=$trainingSessionId, protocolLevel=$protocolLevel, name=$name, desc=$desc, cardItems=$cardItems, topImageKitAssetId=$topImageKitAssetId, bottomImageKitAssetId=$bottomImageKitAssetId, videoPlaybackDetails=$videoPlaybackDetails)"
        }
    }

    /**
     * A club speed step described by position, club weight, side and rep count, with no text or
     * video. The measured speed is stored afterwards in `clubSpeed`.
     */
    class ClubSpeed(
        val id: ClubSpeedSessionItemId,
        val trainingSessionId: TrainingSessionId,
        val protocolLevel: ProtocolLevel,
        val clubSpeedProtocolPositionType: ClubSpeedProtocolPositionType,
        val clubWeightType: ClubWeightType,
        val shotSideType: ShotSideType,
        val reps: Int,
    ) : TrainingSessionItem() {
        /**
         * The type is fully qualified because, inside this class, the simple name `ClubSpeed`
         * refers to the class itself. This field starts as null and can be reassigned.
         */
        var clubSpeed: com.minolio.shared.golf.inline.ClubSpeed? = null
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ClubSpeed) return false

            if (id != other.id) return false
            if (trainingSessionId != other.trainingSessionId) return false
            if (protocolLevel != other.protocolLevel) return false
            if (clubSpeedProtocolPositionType != other.clubSpeedProtocolPositionType) return false
            if (clubWeightType != other.clubWeightType) return false
            if (shotSideType != other.shotSideType) return false
            if (reps != other.reps) return false
            // The mutable speed is part of equality. Two items with identical setup are unequal
            // once only one of them has a recorded speed.
            if (clubSpeed != other.clubSpeed) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.value.hashCode()
            result = 31 * result + trainingSessionId.value.hashCode()
            result = 31 * result + protocolLevel.value
            result = 31 * result + clubSpeedProtocolPositionType.hashCode()
            result = 31 * result + clubWeightType.hashCode()
            result = 31 * result + shotSideType.hashCode()
            result = 31 * result + reps
            // Because the mutable speed is folded in, setting it changes this item's hash. An item
            // held in a hash-based set or map under its old hash is then not found by lookup.
            result = 31 * result + (clubSpeed?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ClubSpeed(id=$id, trainingSessionId=$trainingSessionId, protocolLevel=$protocolLevel, clubSpeedProtocolPositionType=$clubSpeedProtocolPositionType, clubWeightType=$clubWeightType, shotSideType=$shotSideType, reps=$reps, clubSpeed=$clubSpeed)"
        }
    }

    /**
     * A grip squeeze step whose two hand strengths start as null and are set later. Both take part
     * in equals and hashCode.
     */
    class SqueezeItem(
        val id: SqueezeSessionItemId,
        val trainingSessionId: TrainingSessionId,
        val protocolLevel: ProtocolLevel,
        val name: (DefaultStringResources) -> String,
        val desc: (DefaultStringResources) -> String,
        val videoPlaybackDetails: VideoPlaybackDetails?,
    ) : TrainingSessionItem() {
        /**
         * Trail and lead strengths are separate fields. Swapping the two values changes both
         * equality and the hash.
         */
        var trailHandStrength: Strength? = null
        var leadHandStrength: Strength? = null
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SqueezeItem) return false

            if (id != other.id) return false
            if (trainingSessionId != other.trainingSessionId) return false
            if (protocolLevel != other.protocolLevel) return false
            if (name != other.name) return false
            if (desc != other.desc) return false
            if (videoPlaybackDetails != other.videoPlaybackDetails) return false
            if (trailHandStrength != other.trailHandStrength) return false
            if (leadHandStrength != other.leadHandStrength) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.value.hashCode()
            result = 31 * result + trainingSessionId.value.hashCode()
            result = 31 * result + protocolLevel.value
            result = 31 * result + name.hashCode()
            result = 31 * result + desc.hashCode()
            result = 31 * result + (videoPlaybackDetails?.hashCode() ?: 0)
            result = 31 * result + (trailHandStrength?.hashCode() ?: 0)
            result = 31 * result + (leadHandStrength?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "SqueezeItem(id=$id, trainingSessionId=$trainingSessionId, protocolLevel=$protocolLevel, name=$name, desc=$desc, videoPlaybackDetails=$videoPlaybackDetails, trailHandStrength=$trailHandStrength, leadHandStrength=$leadHandStrength)"
        }
    }

    /**
     * A rest between steps. It has no id or session, so any two breaks with the same position and
     * the same second bounds are equal. All three values may be null.
     */
    class Break(
        val clubSpeedProtocolPositionType: ClubSpeedProtocolPositionType?,
        val breakMinSeconds: Int?,
        val breakMaxSeconds: Int?,
    ) : TrainingSessionItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Break) return false

            if (clubSpeedProtocolPositionType != other.clubSpeedProtocolPositionType) return false
            if (breakMinSeconds != other.breakMinSeconds) return false
            if (breakMaxSeconds != other.breakMaxSeconds) return false

            return true
        }

        /**
         * Worked example: with no position, a minimum of 30 and a maximum of 60, the result starts
         * at 0, becomes 31×0+30=30, then 31×30+60=990. A break whose three fields are all null
         * hashes to 0.
         */
        override fun hashCode(): Int {
            var result = clubSpeedProtocolPositionType?.hashCode() ?: 0
            result = 31 * result + (breakMinSeconds?.hashCode() ?: 0)
            result = 31 * result + (breakMaxSeconds?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Break(clubSpeedProtocolPositionType=$clubSpeedProtocolPositionType, breakMinSeconds=$breakMinSeconds, breakMaxSeconds=$breakMaxSeconds)"
        }
    }

    /**
     * A step that applies speed work to real shots, with three best-result fields that start as
     * null and are filled in after creation.
     */
    class BallSpeedApplicationItem(
        val id: BallSpeedApplicationSessionItemId,
        val trainingSessionId: TrainingSessionId,
        val protocolLevel: ProtocolLevel,
        val name: (DefaultStringResources) -> String,
        val desc: (DefaultStringResources) -> String,
        val cardItems: List<CardItem>,
        val videoPlaybackDetails: VideoPlaybackDetails?
    ) : TrainingSessionItem() {
        /**
         * This uses the fully qualified speed type so it reads the same way as the field in the
         * `ClubSpeed` class above.
         */
        var fastestClubSpeed: com.minolio.shared.golf.inline.ClubSpeed? = null
        var fastestBallSpeed: BallSpeed? = null
        var bestCarryDistance: CarryDistance? = null
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BallSpeedApplicationItem) return false

            if (id != other.id) return false
            if (trainingSessionId != other.trainingSessionId) return false
            if (protocolLevel != other.protocolLevel) return false
            if (name != other.name) return false
            if (desc != other.desc) return false
            if (cardItems != other.cardItems) return false
            if (videoPlaybackDetails != other.videoPlaybackDetails) return false
            // The three result fields are compared last. Items with the same setup stay equal
            // until their recorded bests differ.
            if (fastestClubSpeed != other.fastestClubSpeed) return false
            if (fastestBallSpeed != other.fastestBallSpeed) return false
            if (bestCarryDistance != other.bestCarryDistance) return false

            return true
        }

        /**
         * All ten fields feed the hash, the three mutable results included. Recording a new best
         * after the item is stored as a hash key changes its hash.
         */
        override fun hashCode(): Int {
            var result = id.value.hashCode()
            result = 31 * result + trainingSessionId.value.hashCode()
            result = 31 * result + protocolLevel.value
            result = 31 * result + name.hashCode()
            result = 31 * result + desc.hashCode()
            result = 31 * result + cardItems.hashCode()
            result = 31 * result + (videoPlaybackDetails?.hashCode() ?: 0)
            result = 31 * result + (fastestClubSpeed?.hashCode() ?: 0)
            result = 31 * result + (fastestBallSpeed?.hashCode() ?: 0)
            result = 31 * result + (bestCarryDistance?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "BallSpeedApplicationItem(id=$id, trainingSessionId=$trainingSessionId, protocolLevel=$protocolLevel, name=$name, desc=$desc, cardItems=$cardItems, videoPlaybackDetails=$videoPlaybackDetails, fastestClubSpeed=$fastestClubSpeed, fastestBallSpeed=$fastestBallSpeed, bestCarryDistance=$bestCarryDistance)"
        }
    }


}
