package org.dalrevio.android.commons.ui.compose.image

/** Which side of the image's box is fixed: the other one follows the image's own proportions. */
enum class ImageKitAssetAspect { FILL, CONFINED_WIDTH, CONFINED_HEIGHT }

/** Which sizes ImageKitAssetInterceptor asks ImageKit for. */
enum class PreferredSize { ASPECT_FILL, WIDTH_FILL, HEIGHT_FILL }

/**
 * An image stored on ImageKit, given to Coil as request data: ImageKitAssetInterceptor turns it into
 * the ImageKit URL with these transformations, sized to the target.
 */
data class ImageKitAsset(
    val identifier: String,
    val aspect: ImageKitAssetAspect = ImageKitAssetAspect.FILL,
    val focusX: Int? = null,
    val focusY: Int? = null,
    val round: Boolean = false,
    val trim: Boolean = false,
    val aspectWidth: Int? = null,
    val aspectHeight: Int? = null,
    val quality: Int? = null,
    val radius: Int? = null,
    val backgroundColor: String? = null,
    val blur: Int? = null,
    val effectSharpen: Int? = null,
) {
    val preferredSize: PreferredSize
        get() = when (aspect) {
            ImageKitAssetAspect.FILL -> PreferredSize.ASPECT_FILL
            ImageKitAssetAspect.CONFINED_WIDTH -> PreferredSize.WIDTH_FILL
            ImageKitAssetAspect.CONFINED_HEIGHT -> PreferredSize.HEIGHT_FILL
        }
}

/** Where ImagekitUrlBuilder puts the transformations: the "tr" query parameter or a path segment. */
enum class TransformationPosition { PATH, QUERY }
