/*
 * Holds two composable lambdas as fields of one shared object, so each lambda is created once and
 * reused across compositions. The first draws an outlined edit icon whose content description is
 * the localized edit text. The second renders a player info summary filled with a fixed sample
 * user and two equipment types.
 */
package com.minolio.golf.ux.profile.playerinfo

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import com.minolio.golf.resources.LocalStringResources
import com.minolio.shared.golf.domain.User
import com.minolio.shared.golf.inline.Email
import com.minolio.shared.golf.inline.FirstName
import com.minolio.shared.golf.inline.Handicap
import com.minolio.shared.golf.inline.LastName
import com.minolio.shared.golf.inline.Nickname
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources
import com.minolio.shared.golf.type.EquipmentType

object `ComposableSingletons$PlayerInfoScreenKt` {
    /**
     * JvmField turns each lambda into a static field with no getter. This icon needs
     * LocalStringResources.current to be a DefaultStringResources; with any other implementation,
     * the cast throws ClassCastException when the icon composes.
     */
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        val safeContentDescription = (LocalStringResources.current as DefaultStringResources).edit
        Icon(Icons.Outlined.Edit, safeContentDescription)
    }

    // Sample player summary content
    @JvmField
    val lambda_2: @Composable () -> Unit = {
        PlayerInfoSummary(
            User(
                UserId("123"),
                FirstName("Alex"),
                LastName("Sample"),
                Nickname("ACE"),
                Email("player@mail.example"),
                handicap = Handicap(4.6),
                timesPlayedMonthly = 8,
            ),
            listOf(EquipmentType.FORCE_PEDALS, EquipmentType.JUNIOR_OVERSPEED_SYSTEM),
        )
    }
}
