/*
 * Rewrites Coil image requests whose data is an ImageKitAsset into an ImageKit HTTP URL before the
 * rest of the chain loads them. The asset's preferred size chooses which of the chain's target
 * dimensions become w- and h- tokens. Its optional fields add more tokens to the same
 * ImagekitUrlBuilder, whose getUrl builds the final address. Requests with any other data pass
 * through unchanged. An OutOfMemoryError raised while proceeding becomes an ErrorResult instead of
 * propagating.
 */
package org.dalrevio.android.commons.ui.compose.image

import co.touchlab.kermit.Logger
import coil.intercept.Interceptor
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.size.Dimension
import okhttp3.HttpUrl.Companion.toHttpUrl

class ImageKitAssetInterceptor : Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        // Reassigned only when the data is an ImageKitAsset, so in that case the log message and
        // error result below refer to the rewritten request.
        var request = chain.request
        (request.data as? ImageKitAsset)?.let { imageKitAsset ->
            val url = if (imageKitAsset.identifier.isBlank()) {
                "".toHttpUrl()
            } else {
                val imageBuilder = ImagekitUrlBuilder(
                    imageAssetId = imageKitAsset.identifier
                )

                // Size tokens are added first, so they lead the tr value; for ASPECT_FILL with a
                // 300x200 px target the list starts w-300,h-200.
                when (imageKitAsset.preferredSize) {
                    PreferredSize.ASPECT_FILL -> {
                        imageBuilder.width(chain.size.width.pxValue())
                        imageBuilder.height(chain.size.height.pxValue())
                    }
                    PreferredSize.WIDTH_FILL -> {
                        imageBuilder.width(chain.size.width.pxValue())
                    }
                    PreferredSize.HEIGHT_FILL -> {
                        imageBuilder.height(chain.size.height.pxValue())
                    }
                }

                with(imageBuilder) {
                    // round and radius both write key r in the map, but each appends its own
                    // token, so setting both puts r-max and r-N in the list.
                    if (imageKitAsset.round) {
                        transformationMap["r"] = "max"
                        transformationList.add("r-max")
                    }
                    if (imageKitAsset.trim) {
                        transformationMap["t"] = true
                        transformationList.add("t-true")
                    }
                    // Both coordinates are required; if only one is set, no focus token is added.
                    if (imageKitAsset.focusX != null && imageKitAsset.focusY != null) {
                        transformationMap["x"] = imageKitAsset.focusX
                        transformationMap["y"] = imageKitAsset.focusY
                        transformationList.add("x-${imageKitAsset.focusX}")
                        transformationList.add("y-${imageKitAsset.focusY}")
                    }
                    if (imageKitAsset.aspectWidth != null && imageKitAsset.aspectHeight != null) {
                        // For aspectWidth 16 and aspectHeight 9 this yields ar-16-9; as with
                        // focus, both values must be present.
                        val aspectRatio = "ar-${imageKitAsset.aspectWidth}-${imageKitAsset.aspectHeight}"
                        transformationMap["ar"] = aspectRatio
                        transformationList.add(aspectRatio)
                    }
                    imageKitAsset.quality?.let {
                        val quality = it.toInt()
                        transformationMap["q"] = quality
                        transformationList.add("q-$quality")
                    }
                    imageKitAsset.radius?.let {
                        val radius = it.toInt()
                        transformationMap["r"] = radius
                        transformationList.add("r-$radius")
                    }
                    imageKitAsset.backgroundColor?.let {
                        transformationMap["bg"] = it.uppercase()
                        transformationList.add("bg-" + it.uppercase())
                    }
                    imageKitAsset.blur?.let {
                        val blur = it.toInt()
                        transformationMap["bl"] = blur
                        transformationList.add("bl-$blur")
                    }
                    imageKitAsset.effectSharpen?.let {
                        // A sharpen value of 0 emits the bare e-sharpen token, while 5 emits
                        // e-sharpen-5.
                        when (val sharpen = it.toInt()) {
                            0 -> {
                                transformationMap["e-sharpen"] = true
                                transformationList.add("e-sharpen")
                            }
                            else -> {
                                transformationMap["e-sharpen"] = sharpen
                                transformationList.add("e-sharpen-$sharpen")
                            }
                        }
                    }
                }

                imageBuilder.getUrl().toHttpUrl()
            }

            // The new data is an HttpUrl, so later stages fetch a plain network URL rather than
            // seeing the ImageKitAsset again.
            val builder = request.newBuilder()
            builder.data(url)
            request = builder.build()
        }


        try {
            return chain.proceed(request)
        } catch (e: OutOfMemoryError) {
            Logger.e(e) { "Out of Memory requesting image [${request.data}]" }
            return ErrorResult(
                drawable = null,
                request = request,
                throwable = e
            )
        }
    }

    /**
     * Undefined dimensions map to 1, so a WIDTH_FILL request with an undefined width asks for w-1.
     */
    private fun Dimension.pxValue(): Int = when (this) {
        is Dimension.Pixels -> px
        Dimension.Undefined -> 1
    }
}
