package com.minolio.golf.inject

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The web services' bindings (Shopify, Omnisend), written out in the component's SwitchingProvider (DaggerApp_HiltComponents_SingletonC). */
@Module
@InstallIn(SingletonComponent::class)
class WebServiceModule
