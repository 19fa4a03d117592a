/*
 * Defines the ground-force training protocol as a fixed set of three levels of drills. Each drill
 * carries lambdas for its localized name and description, a pair of text cards, an optional pedal
 * image id and a time window inside that level's video. Callers pick a level with getLevel, which
 * turns the one-based ProtocolLevel into an index into levels, and then read that level's items.
 * All of this data sits in read-only lists built once, when the object is first initialized. Text
 * is resolved only later, when a lambda is called with a string resource object.
 */
package com.minolio.shared.golf.definition.protocol

import com.minolio.shared.golf.definition.cycle.CardItem
import com.minolio.shared.golf.definition.cycle.ProtocolDefinition
import com.minolio.shared.golf.definition.cycle.ProtocolDefinitionItem
import com.minolio.shared.golf.definition.cycle.ProtocolDefinitionLevel
import com.minolio.shared.golf.domain.VideoPlaybackDetails
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.resources.images.ImageKitIds
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.resources.video.VideoItems
import com.minolio.shared.golf.type.ClubSpeedProtocolPositionType
import com.minolio.shared.golf.type.EquipmentType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * Being a Kotlin object, there is one shared instance, created on first access, and the only value
 * it passes to the base constructor is ProtocolDefinitionType.GROUND_FORCE. Each name, description
 * and card lambda casts its argument to DefaultStringResources and reads one property. Passing any
 * other resources type throws ClassCastException at the moment the text is requested, not when the
 * object is built. Card values are fixed strings such as "3" or "5". Most items list reps then
 * sets, but level 1 item 3 and level 3 item 2 list sets first. The first two level 1 items show
 * positions instead of sets.
 */
object GroundForceProtocolDefinition : ProtocolDefinition(
  type = ProtocolDefinitionType.GROUND_FORCE,
) {

  /**
   * Only force pedals are listed, even though some items use the forcePedalNone image. The custom
   * getter runs on every read, so each access builds a fresh one-element list. Two reads are equal
   * by content but are not the same instance, so compare with equals rather than by reference.
   */
  override val equipmentList: List<EquipmentType>
    get() = listOf(EquipmentType.FORCE_PEDALS)

  // Protocol levels are numbered from 1.
  override fun getLevel(protocolLevel: ProtocolLevel): ProtocolDefinitionLevel {
    // Subtracting one turns the level into a list index: ProtocolLevel(1) reads levels[0] and
    // ProtocolLevel(3) reads levels[2]. This holds only while levels stays sorted by level,
    // starting at 1, with no gaps. A value of 0, a negative value or anything above 3 throws
    // IndexOutOfBoundsException rather than returning a fallback. Inserting a level out of order
    // would silently return the wrong one, because the protocolLevel stored inside each entry is
    // never checked here.
    return levels[protocolLevel.value - 1]
  }

  /**
   * The position of each entry must equal its protocolLevel minus one for getLevel to work. Within
   * a level, item ids start at 0 and match each item's position, so ids repeat across levels.
   * Level 1 holds six items and levels 2 and 3 hold seven each. Every item's window points into
   * its own level's video, and the windows follow list order. For example, level 1 item 0 runs
   * from 0:31 to 2:14, and item 1 starts at 2:14. Since 2.minutes + 14.seconds adds up to a
   * Duration, that end is 134 seconds. Level 2's last item is the only one with a null endTime.
   */
  override val levels: List<ProtocolDefinitionLevel> = listOf(

    ProtocolDefinitionLevel(
      protocolLevel = ProtocolLevel(1),
      items = listOf(
        ProtocolDefinitionItem.Item(
          id = 0,
          name = { (it as DefaultStringResources).clubOnChestProgression },
          desc = { (it as DefaultStringResources).clubOnChestProgressionDesc },
          imageKitAssetId = ImageKitIds.forcePedalBothLeadingYellow,
          cardItems = listOf(
            CardItem(
              title = { (it as DefaultStringResources).reps },
              value = { "5" },
            ),
            CardItem(
              title = { (it as DefaultStringResources).positions },
              value = { "3" },
            ),
          ),
          videoPlaybackDetails = VideoPlaybackDetails(
            videoItem = VideoItems.groundForceLevel1,
            startTime = 0.minutes + 31.seconds,
            endTime = 2.minutes + 14.seconds,
          ),
        ),

        ProtocolDefinitionItem.Item(
          id = 1,
          name = { (it as DefaultStringResources).normalStanceProgression },
          desc = { (it as DefaultStringResources).normalStanceProgressionDesc },
          imageKitAssetId = ImageKitIds.forcePedalBothLeadingYellow,
          cardItems = listOf(
            CardItem(
              title = { (it as DefaultStringResources).reps },
              value = { "5" },
            ),
            CardItem(
              title = { (it as DefaultStringResources).positions },
              value = { "3" },
            ),
          ),
          videoPlaybackDetails = VideoPlaybackDetails(
            videoItem = VideoItems.groundForceLevel1,
            startTime = 2.minutes + 14.seconds,
            endTime = 3.minutes + 38.seconds,
          ),
        ),

        ProtocolDefinitionItem.Item(
          id = 2,
          name = { (it as DefaultStringResources).shortSwingPunchForcePedals },
          desc = { (it as DefaultStringResources).shortSwingPunchForcePedalsDesc },
          imageKitAssetId = ImageKitIds.forcePedalBothLeadingYellow,
          cardItems = listOf(
            CardItem(
              title = { (it as DefaultStringResources).reps },
              value = { "3" },
            ),
            CardItem(
              title = { (it as DefaultStringResources).sets },
              value = { "2" },
            ),
          ),
          videoPlaybackDetails = VideoPlaybackDetails(
            videoItem = VideoItems.groundForceLevel1,
            startTime = 3.minutes + 38.seconds,
            endTime = 4.minutes + 45.seconds,
          ),
        ),

        ProtocolDefinitionItem.Item(
          id = 3,
          name = { (it as DefaultStringResources).shortSwingPunchNoForcePedals },
          desc = { (it as DefaultStringResources).shortSwingPunchNoForcePedalsDesc },
          imageKitAssetId = ImageKitIds.forcePedalNone,
          cardItems = listOf(
            CardItem(
              title = { (it as DefaultStringResources).sets },
              value = { "2" },
            ),
            CardItem(
              title = { (it as DefaultStringResources).reps },
              value = { "3" },
            ),
          ),
          videoPlaybackDetails = VideoPlaybackDetails(
            videoItem = VideoItems.groundForceLevel1,
            startTime = 4.minutes + 45.seconds,
            endTime = 5.minutes + 51.seconds,
          ),
        ),

        ProtocolDefinitionItem.Item(
          id = 4,
          name = { (it as DefaultStringResources).fullDriveSwingForcePedals },
          desc = { (it as DefaultStringResources).fullDriveSwingForcePedalsDesc },
          imageKitAssetId = ImageKitIds.forcePedalBothLeadingYellow,
          cardItems = listOf(
            CardItem(
              title = { (it as DefaultStringResources).reps },
              value = { "3" },
            ),
            CardItem(
              title = { (it as DefaultStringResources).sets },
              value = { "2" },
            ),
          ),
          videoPlaybackDetails = VideoPlaybackDetails(
            videoItem = VideoItems.groundForceLevel1,
            startTime = 5.minutes + 51.seconds,
            endTime = 7.minutes + 24.seconds,
          ),
        ),

        ProtocolDefinitionItem.Item(
          id = 5,
          name = { (it as DefaultStringResources).fullDriverSwingsNoForcePedals },
          desc = { (it as DefaultStringResources).fullDriverSwingsNoForcePedalsDesc },
          imageKitAssetId = ImageKitIds.forcePedalNone,
          cardItems = listOf(
            CardItem(
              title = { (it as DefaultStringResources).reps },
              value = { "3" },
            ),
            CardItem(
              title = { (it as DefaultStringResources).sets },
              value = { "2" },
            ),
          ),
          videoPlaybackDetails = VideoPlaybackDetails(
            videoItem = VideoItems.groundForceLevel1,
            startTime = 7.minutes + 24.seconds,
            endTime = 8.minutes + 52.seconds,
          ),
        ),
      ),
    ),

    ProtocolDefinitionLevel(
      protocolLevel = ProtocolLevel(2),
      items = listOf(
        ProtocolDefinitionItem.Item(
          id = 0,
          name = { (it as DefaultStringResources).skaters },
          desc = { (it as DefaultStringResources).skatersDesc },
          cardItems = listOf(
            CardItem(
              title = { (it as DefaultStringResources).reps },
              value = { "8" },
            ),
            CardItem(
              title = { (it as DefaultStringResources).sets },
              value = { "1" },
            ),
          ),
          videoPlaybackDetails = VideoPlaybackDetails(
            videoItem = VideoItems.groundForceLevel2,
            startTime = 0.minutes + 26.seconds,
            endTime = 1.minutes + 29.seconds,
          ),
        ),

        ProtocolDefinitionItem.Item(
          id = 1,
          name = { (it as DefaultStringResources).stepBackDrill },
          desc = { (it as DefaultStringResources).stepBackDrillDesc },
          cardItems = listOf(
            CardItem(
              title = { (it as DefaultStringResources).reps },
              value = { "3" },
            ),
            CardItem(
              title = { (it as DefaultStringResources).sets },
              value = { "2" },
            ),
          ),
          videoPlaybackDetails = VideoPlaybackDetails(
            videoItem = VideoItems.groundForceLevel2,
            startTime = 1.minutes + 29.seconds,
            endTime = 3.minutes + 26.seconds,
          ),
        ),

        ProtocolDefinitionItem.Item(
          id = 2,
          name = { (it as DefaultStringResources).trailFootForcePedalCounterRotation },
          desc = { (it as DefaultStringResources).trailFootForcePedalCounterRotationDesc },
          imageKitAssetId = ImageKitIds.forcePedalTrailing,
          cardItems = listOf(
            CardItem(
              title = { (it as DefaultStringResources).reps },
              value = { "3" },
            ),
            CardItem(
              title = { (it as DefaultStringResources).sets },
              value = { "2" },
            ),
          ),
          videoPlaybackDetails = VideoPlaybackDetails(
            videoItem = VideoItems.groundForceLevel2,
            startTime = 3.minutes + 26.seconds,
            endTime = 5.minutes + 27.seconds,
          ),
        ),

        ProtocolDefinitionItem.Item(
          id = 3,
          name = { (it as DefaultStringResources).stepChangeOfDirection },
          desc = { (it as DefaultStringResources).stepChangeOfDirectionDesc },
          cardItems = listOf(
            CardItem(
              title = { (it as DefaultStringResources).reps },
              value = { "3" },
            ),
            CardItem(
              title = { (it as DefaultStringResources).sets },
              value = { "2" },
            ),
          ),
          videoPlaybackDetails = VideoPlaybackDetails(
            videoItem = VideoItems.groundForceLevel2,
            startTime = 5.minutes + 27.seconds,
            endTime = 7.minutes + 7.seconds,
          ),
        ),

        ProtocolDefinitionItem.Item(
          id = 4,
          name = { (it as DefaultStringResources).leadBallSmash },
          desc = { (it as DefaultStringResources).leadBallSmashDesc },
          imageKitAssetId = ImageKitIds.forcePedalLeadingYellow,
          cardItems = listOf(
            CardItem(
              title = { (it as DefaultStringResources).reps },
              value = { "3" },
            ),
            CardItem(
              title = { (it as DefaultStringResources).sets },
              value = { "2" },
            ),
          ),
          videoPlaybackDetails = VideoPlaybackDetails(
            videoItem = VideoItems.groundForceLevel2,
            startTime = 7.minutes + 7.seconds,
            endTime = 9.minutes + 16.seconds,
          ),
        ),

        ProtocolDefinitionItem.Item(
          id = 5,
          name = { (it as DefaultStringResources).normalStanceDoubleSmash },
          desc = { (it as DefaultStringResources).normalStanceDoubleSmashDesc },
          imageKitAssetId = ImageKitIds.forcePedalBothLeadingYellow,
          cardItems = listOf(
            CardItem(
              title = { (it as DefaultStringResources).reps },
              value = { "3" },
            ),
            CardItem(
              title = { (it as DefaultStringResources).sets },
              value = { "2" },
            ),
          ),
          videoPlaybackDetails = VideoPlaybackDetails(
            videoItem = VideoItems.groundForceLevel2,
            startTime = 9.minutes + 17.seconds,
            endTime = 11.minutes + 8.seconds,
          ),
        ),

        ProtocolDefinitionItem.Item(
          id = 6,
          name = { (it as DefaultStringResources).normalStanceSwings },
          desc = { (it as DefaultStringResources).normalStanceSwingsDesc },
          imageKitAssetId = ImageKitIds.forcePedalNone,
          cardItems = listOf(
            CardItem(
              title = { (it as DefaultStringResources).reps },
              value = { "3" },
            ),
            CardItem(
              title = { (it as DefaultStringResources).sets },
              value = { "2" },
            ),
          ),
          videoPlaybackDetails = VideoPlaybackDetails(
            videoItem = VideoItems.groundForceLevel2,
            startTime = 11.minutes + 8.seconds,
            endTime = null,
          ),
        ),
      ),
    ),

    ProtocolDefinitionLevel(
      protocolLevel = ProtocolLevel(3),
      items = listOf(
        ProtocolDefinitionItem.Item(
          id = 0,
          name = { (it as DefaultStringResources).golfJumpVertical },
          desc = { (it as DefaultStringResources).golfJumpVerticalDesc },
          cardItems = listOf(
            CardItem(
              title = { (it as DefaultStringResources).reps },
              value = { "5" },
            ),
            CardItem(
              title = { (it as DefaultStringResources).sets },
              value = { "1" },
            ),
          ),
          videoPlaybackDetails = VideoPlaybackDetails(
            videoItem = VideoItems.groundForceLevel3,
            startTime = 0.minutes + 20.seconds,
            endTime = 1.minutes + 1.seconds,
          ),
        ),

        ProtocolDefinitionItem.Item(
          id = 1,
          name = { (it as DefaultStringResources).golfJumpsRotation },
          desc = { (it as DefaultStringResources).golfJumpsRotationDesc },
          cardItems = listOf(
            CardItem(
              title = { (it as DefaultStringResources).reps },
              value = { "5" },
            ),
            CardItem(
              title = { (it as DefaultStringResources).sets },
              value = { "1" },
            ),
          ),
          videoPlaybackDetails = VideoPlaybackDetails(
            videoItem = VideoItems.groundForceLevel3,
            startTime = 1.minutes + 1.seconds,
            endTime = 1.minutes + 52.seconds,
          ),
        ),

        ProtocolDefinitionItem.Item(
          id = 2,
          name = { (it as DefaultStringResources).doubleStepDrill },
          desc = { (it as DefaultStringResources).doubleStepDrillDesc },
          cardItems = listOf(
            CardItem(
              title = { (it as DefaultStringResources).sets },
              value = { "2" },
            ),
            CardItem(
              title = { (it as DefaultStringResources).reps },
              value = { "3" },
            ),
          ),
          videoPlaybackDetails = VideoPlaybackDetails(
            videoItem = VideoItems.groundForceLevel3,
            startTime = 1.minutes + 52.seconds,
            endTime = 3.minutes + 39.seconds,
          ),
        ),

        ProtocolDefinitionItem.Item(
          id = 3,
          name = { (it as DefaultStringResources).leadLegJumpBacksForcePedal },
          desc = { (it as DefaultStringResources).leadLegJumpBacksForcePedalDesc },
          imageKitAssetId = ImageKitIds.forcePedalLeadingRed,
          cardItems = listOf(
            CardItem(
              title = { (it as DefaultStringResources).reps },
              value = { "3" },
            ),
            CardItem(
              title = { (it as DefaultStringResources).sets },
              value = { "2" },
            ),
          ),
          videoPlaybackDetails = VideoPlaybackDetails(
            videoItem = VideoItems.groundForceLevel3,
            startTime = 3.minutes + 39.seconds,
            endTime = 5.minutes + 40.seconds,
          ),
        ),

        ProtocolDefinitionItem.Item(
          id = 4,
          name = { (it as DefaultStringResources).rockerSwingsForcePedal },
          desc = { (it as DefaultStringResources).rockerSwingsForcePedalDesc },
          imageKitAssetId = ImageKitIds.forcePedalBothLeadingRed,
          cardItems = listOf(
            CardItem(
              title = { (it as DefaultStringResources).reps },
              value = { "3" },
            ),
            CardItem(
              title = { (it as DefaultStringResources).sets },
              value = { "2" },
            ),
          ),
          videoPlaybackDetails = VideoPlaybackDetails(
            videoItem = VideoItems.groundForceLevel3,
            startTime = 5.minutes + 40.seconds,
            endTime = 8.minutes,
          ),
        ),

        ProtocolDefinitionItem.Item(
          id = 5,
          name = { (it as DefaultStringResources).rockerSwingsNoForcePedals },
          desc = { (it as DefaultStringResources).rockerSwingsNoForcePedalsDesc },
          imageKitAssetId = ImageKitIds.forcePedalNone,
          cardItems = listOf(
            CardItem(
              title = { (it as DefaultStringResources).reps },
              value = { "3" },
            ),
            CardItem(
              title = { (it as DefaultStringResources).sets },
              value = { "2" },
            ),
          ),
          videoPlaybackDetails = VideoPlaybackDetails(
            videoItem = VideoItems.groundForceLevel3,
            startTime = 8.minutes,
            endTime = 9.minutes + 40.seconds,
          ),
        ),

        ProtocolDefinitionItem.Item(
          id = 6,
          name = { (it as DefaultStringResources).normalStanceSwings },
          desc = { (it as DefaultStringResources).normalStanceSwingsDesc },
          imageKitAssetId = ImageKitIds.forcePedalNone,
          cardItems = listOf(
            CardItem(
              title = { (it as DefaultStringResources).reps },
              value = { "3" },
            ),
            CardItem(
              title = { (it as DefaultStringResources).sets },
              value = { "2" },
            ),
          ),
          videoPlaybackDetails = VideoPlaybackDetails(
            videoItem = VideoItems.groundForceLevel3,
            startTime = 9.minutes + 40.seconds,
            endTime = 11.minutes + 28.seconds,
          ),
        ),
      ),
    ),
  )

  /**
   * The item windows above are the source of playback segments for this protocol. A caller asking
   * by level and club speed position gets nothing back, so it must go through getLevel and the
   * chosen item to find a video segment. The return type is nullable, so every caller already has
   * to handle the empty result.
   */
  override fun getVideoPlaybackDetails(
    protocolLevel: ProtocolLevel,
    clubSpeedProtocolPositionType: ClubSpeedProtocolPositionType,
  ): VideoPlaybackDetails? {
    // Neither argument is read, so every combination of ProtocolLevel and
    // ClubSpeedProtocolPositionType, including levels that getLevel would reject, returns null
    // without throwing.
    return null
  }

}
