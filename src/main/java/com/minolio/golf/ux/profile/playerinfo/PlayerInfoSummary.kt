/*
 * Shows the user's profile as a read-only card. Each detail becomes a label and value pair, with
 * labels taken from the current string resources and values read from the User. The card then
 * draws one transparent list item for each pair whose value is present.
 */
package com.minolio.golf.ux.profile.playerinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ui.compose.cards.DefaultCard
import com.minolio.golf.ui.compose.cards.transparentContainerColors
import com.minolio.golf.ux.profile.playerinfo.edit.toUiText
import com.minolio.shared.golf.domain.User
import com.minolio.shared.golf.type.EquipmentType
import com.minolio.shared.golf.util.toStringTrimTrailingZero

// The player's details, one row each; unset ones are left out.
@Composable
fun PlayerInfoSummary(user: User, equipment: List<EquipmentType>) {
    val strings = LocalStringResources.current
    // Height is shown when either part is set, and a missing part falls back to 0. Feet 5 with no
    // inches gives 5' 0", and inches 7 alone gives 0' 7".
    val height = if (user.heightFeet != null || user.heightInches != null) "${user.heightFeet ?: 0}' ${user.heightInches ?: 0}\"" else null
    // The order of this list is the display order. takeIf turns an empty equipment list into null,
    // so the equipment row is dropped rather than drawn with empty text.
    val rows = listOf(
        strings.firstName to user.firstName?.value,
        strings.lastName to user.lastName?.value,
        strings.nickname to user.nickname?.value,
        strings.email to user.email?.value,
        strings.dateOfBirth to user.birthDate?.toString(),
        strings.gender to user.sex?.getStringRes(strings),
        strings.height to height,
        strings.handicap to user.handicap?.value?.toStringTrimTrailingZero(),
        strings.howManyTimesPerMonthDoYouGolf to user.timesPlayedMonthly?.toString(),
        strings.dexterity to user.dexterity?.getStringRes(strings),
        strings.swingDexterity to user.swingDexterity?.getStringRes(strings),
        strings.yourSuperSpeedEquipment to equipment.takeIf { it.isNotEmpty() }?.toUiText(strings),
    )

    DefaultCard(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(0.dp)) {
        rows.forEach { (label, value) ->
            if (value != null) {
                ListItem(
                    overlineContent = { Text(label) },
                    headlineContent = { Text(value) },
                    colors = ListItemDefaults.transparentContainerColors(),
                )
            }
        }
    }
}
