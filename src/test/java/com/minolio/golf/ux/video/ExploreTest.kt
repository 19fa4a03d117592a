package com.minolio.golf.ux.video

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.minolio.golf.AppDriver
import com.minolio.golf.StartApp
import com.minolio.golf.appComponent
import com.minolio.golf.startup.AppUpgradeInitializer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = AppDriver(compose)

    @After
    fun signOut() = com.minolio.golf.signOutAndStopSync()

    private fun dump(tag: String) {
        Thread.sleep(500); compose.waitForIdle()
        println("---- $tag: " + StartApp.texts(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode()).joinToString(" | ").replace("\n", " "))
    }

    @Test
    fun explore() = app.startApp {
        val pref = appComponent().settingsRepositoryProvider.get().devicePreferenceDataSource.lastInstalledVersionCodePref
        println("---- v0 " + runBlocking { pref.flow.first() })
        Thread.sleep(1000)
        println("---- v1 " + runBlocking { pref.flow.first() })
        runBlocking { pref.setValue(1005) }
        println("---- v2 " + runBlocking { pref.flow.first() })
        AppUpgradeInitializer().create(ApplicationProvider.getApplicationContext())
        Thread.sleep(1000)
        println("---- v3 " + runBlocking { pref.flow.first() })
        click("Training")
        compose.onNode(hasText("Overspeed") and hasClickAction()).performScrollTo().performClick()
        shows("Overview Video")
        compose.onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and hasAnyAncestor(hasScrollAction()))[2]
            .performScrollTo().performClick()
        dump("tapped")
        Thread.sleep(1500)
        dump("tapped2")
    }
}
