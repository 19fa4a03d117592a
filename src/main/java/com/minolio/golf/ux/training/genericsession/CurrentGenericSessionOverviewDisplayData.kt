/*
 * Display data for a session overview entry; title and subtitle are functions of StringResources,
 * so their text resolves in the locale active when rendered.
 */
package com.minolio.golf.ux.training.genericsession

import com.minolio.shared.golf.inline.ImageKitAssetId
import com.minolio.shared.golf.resources.strings.StringResources
import kotlinx.datetime.Instant

data class CurrentGenericSessionOverviewDisplayData(
    val imageKitAssetId: ImageKitAssetId?,
    val title: (StringResources) -> String,
    val subtitle: (StringResources) -> String,
    val date: Instant,
)
