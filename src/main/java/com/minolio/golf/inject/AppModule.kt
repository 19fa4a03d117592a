package com.minolio.golf.inject

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The app's singleton bindings. Their bodies stand written out in the component's SwitchingProvider
 * (DaggerApp_HiltComponents_SingletonC), as the optimised build left them; the module keeps no state.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule
