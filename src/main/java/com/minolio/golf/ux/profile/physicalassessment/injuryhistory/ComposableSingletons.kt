package com.minolio.golf.ux.profile.physicalassessment.injuryhistory

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.minolio.golf.resources.LocalStringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources

// Label shown inside the back TextButton
val backLabel: @Composable RowScope.() -> Unit = {
    Text(
        (LocalStringResources.current as DefaultStringResources).back
    )
}

// Label shown inside the next Button
val nextLabel: @Composable RowScope.() -> Unit = {
    Text(
        (LocalStringResources.current as DefaultStringResources).next
    )
}
