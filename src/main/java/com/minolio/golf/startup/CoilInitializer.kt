/*
 * Builds one Coil ImageLoader from the given context, installs it as Coil's process-wide default
 * and logs how long that took. Logging is set up first so the timing message gets the configured
 * tag and writers.
 */
package com.minolio.golf.startup

import android.content.Context
import androidx.startup.Initializer
import co.touchlab.kermit.Logger
import coil.Coil
import coil.ImageLoader
import org.dalrevio.android.commons.ui.compose.image.ImageKitAssetInterceptor
import kotlin.collections.listOf

class CoilInitializer : Initializer<Unit> {
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        LoggingInitializer::class.java,
    )

    override fun create(context: Context) {
        val startTime = System.currentTimeMillis()
        // With cache headers ignored, Coil caches and reuses responses even when the server marks
        // them as not cacheable.
        val imageLoader = ImageLoader.Builder(context)
            .respectCacheHeaders(false)
            .components {
                add(ImageKitAssetInterceptor())
            }
            .build()

        Coil.setImageLoader(imageLoader)

        Logger.i { "STARTUP Initializer: CoilInitializer finished (${System.currentTimeMillis() - startTime}ms)" }
    }
}
