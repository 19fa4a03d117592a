/*
 * Checks rules shared by the app's screens: which string set a locale code picks, how speeds
 * stored in MPH and distances are written in the chosen unit with one decimal, and which levels of
 * a protocol are premium. The English set serves the display checks, and the Spanish set is
 * checked through its own text for the same call.
 */
package com.minolio.shared.golf

import com.minolio.shared.golf.definition.protocol.CoreStrengthProtocolDefinition
import com.minolio.shared.golf.definition.protocol.OverSpeedProtocolDefinition
import com.minolio.shared.golf.inline.BallSpeed
import com.minolio.shared.golf.inline.CarryDistance
import com.minolio.shared.golf.inline.ClubSpeed
import com.minolio.shared.golf.inline.ProtocolLevel
import com.minolio.shared.golf.resources.strings.StringResources
import com.minolio.shared.golf.resources.strings.locales.EsStringResources
import com.minolio.shared.golf.type.DistanceUnitType
import com.minolio.shared.golf.type.SpeedUnitType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SharedRulesTest {
    private val strings = StringResources.getStrings("en")

    @Test fun stringSetIsPickedByLocale() {
        val es = StringResources.getStrings("es")
        assertTrue(es is EsStringResources)
        assertEquals("Progreso del nivel 2", es.levelXProgress(ProtocolLevel(2)))
        // Neither a regional code nor an upper-case code nor another language yields the Spanish
        // set, so the test requires an exact lower-case "es".
        for (other in listOf("en", "es-MX", "ES", "fr")) {
            assertFalse(other, StringResources.getStrings(other) is EsStringResources)
        }
        assertEquals("Level 2 Progress", strings.levelXProgress(ProtocolLevel(2)))
    }

    @Test fun speedsAreStoredInMphAndShownInTheChosenUnit() {
        assertEquals("100.0 MPH", ClubSpeed(100.0).toDisplayText(SpeedUnitType.MPH, true, strings))
        // 100 MPH times about 1.609 gives 160.9 KPH, rounded to one decimal.
        assertEquals("160.9 KPH", ClubSpeed(100.0).toDisplayText(SpeedUnitType.KPH, true, strings))
        // 150 MPH is 241.4 KPH; passing false drops the unit suffix.
        assertEquals("241.4", BallSpeed(150.0).toDisplayText(SpeedUnitType.KPH, false, strings))
        // 5.26 rounds to 5.3, and a positive gain gets a leading plus.
        assertEquals("+5.3 MPH Gain", strings.speedGain(ClubSpeed(5.26), SpeedUnitType.MPH, "Gain"))
        // A null label still leaves the space after the unit.
        assertEquals("-2.0 KPH ", strings.speedGain(ClubSpeed(-2.0), SpeedUnitType.KPH, null))
        // 250.26 rounds to 250.3.
        assertEquals("250.3 YDS", strings.distanceWithUnit(CarryDistance(250.26), DistanceUnitType.YARDS))
        assertEquals("80.0 M", strings.distanceWithUnit(CarryDistance(80.0), DistanceUnitType.METERS))
    }

    @Test fun premiumLevelsOfAProtocol() {
        // OverSpeed keeps level 1 free and makes level 2 premium.
        assertFalse(OverSpeedProtocolDefinition.isPremium(ProtocolLevel(1)))
        assertTrue(OverSpeedProtocolDefinition.isPremium(ProtocolLevel(2)))
        // protocols without their own rule keep every level premium
        assertTrue(CoreStrengthProtocolDefinition.isPremium(ProtocolLevel(1)))
    }
}
