package com.minolio.golf.ux.about

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.minolio.shared.golf.domain.PremiumBenefitInfo

import org.dalrevio.android.commons.ui.compose.appbar.AppBarMenu

import unnamed.PremiumBenefitCard

internal class AboutScreenContent(
    private val classId: Int,
    private val appBarMenuItems: List<Any?>
) {
    @Composable
    operator fun invoke() {
        // Id 1 draws one benefit card per element. Any other id passes the list to AppBarMenu.
        when (classId) {
            1 -> {
                // Only the List type is checked here. A wrong element type fails later, when its
                // properties are read.
                @Suppress("UNCHECKED_CAST")
                appBarMenuItems as List<PremiumBenefitInfo>

                appBarMenuItems.forEach { benefit ->
                    PremiumBenefitCard(
                        Modifier
                            .width(160.dp)
                            .defaultMinSize(minHeight = 250.dp),
                        benefit.imageKitAssetId,
                        benefit.title,
                        benefit.desc
                    )
                }
            }

            else -> {
                AppBarMenu(appBarMenuItems)
            }
        }
    }
}
