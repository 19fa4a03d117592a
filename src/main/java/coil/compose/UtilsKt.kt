package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Constraints
import coil.request.ImageRequest
import coil.size.Size
import coil.size.SizeResolver

val ZeroConstraints = Constraints.fixed(0, 0)
val OriginalSizeResolver = SizeResolver(Size.ORIGINAL)

/** Returns this if it already is an [ImageRequest], else a remembered request that loads it as data. */
@Composable
fun Any?.requestOf(): ImageRequest {
    // An existing request is passed through as is; it is neither remembered nor rebuilt.
    if (this is ImageRequest) {
        return this
    } else {
        val context = LocalContext.current
        // Keyed on the context and the data, so recomposition reuses one built request until
        // either of them changes.
        return remember(context, this) {
            ImageRequest.Builder(context).data(this).build()
        }
    }
}
