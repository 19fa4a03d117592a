/*
 * Subclasses describe a protocol's levels, equipment and per-level video. The base adds a default
 * level label, treats every level as premium unless a subclass overrides it, and holds preset
 * swing items that subclasses can reuse.
 */
package com.minolio.shared.golf.definition.cycle

import com.minolio.shared.golf.domain.VideoPlaybackDetails
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.type.ClubSpeedProtocolPositionType
import com.minolio.shared.golf.type.EquipmentType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.ShotSideType

abstract class ProtocolDefinition(
    @JvmField val type: ProtocolDefinitionType
) {
    abstract val equipmentList: List<EquipmentType>
    abstract val levels: List<ProtocolDefinitionLevel>
    abstract fun getLevel(protocolLevel: ProtocolLevel): ProtocolDefinitionLevel
    abstract fun getVideoPlaybackDetails(
        protocolLevel: ProtocolLevel,
        swingType: ClubSpeedProtocolPositionType
    ): VideoPlaybackDetails?

    open fun getLevelTitleAbbr(protocolLevel: ProtocolLevel, strings: StringResources): String {
        // The strings argument is not used, so level 2 gives "Level 2" in any locale unless a
        // subclass overrides this.
        return "Level ${protocolLevel.value}"
    }

    open fun isPremium(protocolLevel: ProtocolLevel): Boolean = true

    @JvmField
    val defaultDomSwing = ProtocolDefinitionItem.Swing(
        ShotSideType.DOMINANT,
        3,
        null,
        null
    )

    @JvmField
    val defaultNonDomSwing = ProtocolDefinitionItem.Swing(
        ShotSideType.NON_DOMINANT,
        3,
        null,
        null
    )

    /**
     * Uses the same side and count arguments as defaultNonDomSwing, but passes 60 and 90 in the
     * last two slots, where the other presets pass null.
     */
    @JvmField
    val defaultNonDomSwingWithBreak = ProtocolDefinitionItem.Swing(
        ShotSideType.NON_DOMINANT,
        3,
        60,
        90
    )
}
