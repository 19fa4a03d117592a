package com.minolio.golf

import androidx.test.core.app.ApplicationProvider

/**
 * The singleton component of the app Android started for the test: its repositories, DataStore and
 * database are the app's own (a second DataStore on the same file is refused).
 */
fun appComponent(): DaggerApp_HiltComponents_SingletonC.SingletonCImpl =
    ApplicationProvider.getApplicationContext<App>().generatedComponent() as DaggerApp_HiltComponents_SingletonC.SingletonCImpl
