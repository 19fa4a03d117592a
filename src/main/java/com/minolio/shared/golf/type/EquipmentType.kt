package com.minolio.shared.golf.type

import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import kotlinx.serialization.Serializable

/**
 * Equipment a user can own. The overspeed systems and the C club each stand for a club set; the
 * others have none.
 */
@Serializable
enum class EquipmentType(val clubSetType: ClubSetType?) {
    MENS_OVERSPEED_SYSTEM(ClubSetType.MENS),
    WOMENS_OVERSPEED_SYSTEM(ClubSetType.LADIES),
    SENIOR_OVERSPEED_SYSTEM(ClubSetType.SENIOR),
    LONG_DRIVE_OVERSPEED_SYSTEM(ClubSetType.LONG_DRIVE),
    JUNIOR_OVERSPEED_SYSTEM(ClubSetType.JUNIOR),
    ALL_STAR_OVERSPEED_SYSTEM(ClubSetType.ALL_STAR),
    PEE_WEE_OVERSPEED_SYSTEM(null),
    SUPERSPEED_C_CLUB(ClubSetType.COUNTERWEIGHT),
    SUPERSPEED_SQUEEZE(null),
    FORCE_BOARD_PRO(null),
    FORCE_PEDALS(null);

    /**
     * The training type this equipment gets a training cycle for when the player saves it: a club
     * set gives overspeed (the C club counterweight), the squeeze its own; the rest none.
     */
    val usedForTrainingType: TrainingType?
        get() = when {
            clubSetType == ClubSetType.COUNTERWEIGHT -> TrainingType.COUNTERWEIGHT
            clubSetType != null -> TrainingType.OVERSPEED
            this == SUPERSPEED_SQUEEZE -> TrainingType.SQUEEZE
            else -> null
        }

    fun getStringRes(strings: StringResources): String = when (this) {
        MENS_OVERSPEED_SYSTEM -> (strings as DefaultStringResources).equipmentMensOverspeedSystem
        WOMENS_OVERSPEED_SYSTEM -> (strings as DefaultStringResources).equipmentWomenOverspeedSystem
        SENIOR_OVERSPEED_SYSTEM -> (strings as DefaultStringResources).equipmentSeniorOverspeedSystem
        LONG_DRIVE_OVERSPEED_SYSTEM -> (strings as DefaultStringResources).equipmentLongDriveOverspeedSystem
        JUNIOR_OVERSPEED_SYSTEM -> (strings as DefaultStringResources).equipmentJuniorOverspeedSystem
        ALL_STAR_OVERSPEED_SYSTEM -> (strings as DefaultStringResources).equipmentAllStarOverspeedSystem
        PEE_WEE_OVERSPEED_SYSTEM -> (strings as DefaultStringResources).equipmentPeeWeeOverspeedSystem
        SUPERSPEED_C_CLUB -> (strings as DefaultStringResources).equipmentSuperSpeedCClub
        SUPERSPEED_SQUEEZE -> (strings as DefaultStringResources).equipmentSuperSpeedSqueeze
        FORCE_BOARD_PRO -> (strings as DefaultStringResources).equipmentForceBoardPro
        FORCE_PEDALS -> (strings as DefaultStringResources).equipmentForcePedals
    }
}
