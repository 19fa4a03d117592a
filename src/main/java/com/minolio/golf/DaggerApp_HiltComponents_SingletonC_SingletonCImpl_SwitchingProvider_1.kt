package com.minolio.golf

// classId selects which merged implementation this instance stands for.
class `DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1`(
  val provider: `DaggerApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`,
  val classId: Int,
)
