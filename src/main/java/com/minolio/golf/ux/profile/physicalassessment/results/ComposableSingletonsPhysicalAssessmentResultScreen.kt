package com.minolio.golf.ux.profile.physicalassessment.results

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.minolio.golf.resources.LocalStringResources

// Label of the "more" text button on a results card
val moreButtonContent: @Composable RowScope.() -> Unit = {
    Text(LocalStringResources.current.more)
}
