package com.minolio.golf

import com.minolio.golf.download.MediaDownloadService_GeneratedInjector
import dagger.hilt.internal.GeneratedComponent

/**
 * Services get only the singleton parent and have no activity-retained scope.
 */
class `DaggerApp_HiltComponents_SingletonC$ServiceCImpl`(
  val singletonCImpl: `DaggerApp_HiltComponents_SingletonC$SingletonCImpl`,
) : MediaDownloadService_GeneratedInjector,
    GeneratedComponent
