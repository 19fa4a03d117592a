package com.minolio.golf

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import com.minolio.golf.ux.main.MainActivity
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README "Start"): Android starts the app (Robolectric; the manifest's providers run
 * FirebaseApp and the startup initializers, then App), MainActivity opens, and this prints the texts of
 * the screen it shows and writes its picture to target/start.png. With -Dstart.signedIn=true an account
 * is made first through the app's own sign-up, so the app opens at Home.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        if (System.getProperty("start.signedIn") == "true") signUp("golfer@example.com", "swing-fast")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForIdle()
            val root = compose.onRoot(useUnmergedTree = true).fetchSemanticsNode()
            println("---- the screen shows:")
            texts(root).forEach { println(it) }
            val png = File("target/start.png")
            scenario.onActivity { activity ->
                // the window's views drawn as Android draws them (Robolectric's native graphics)
                val view = activity.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            println("---- picture: ${png.absolutePath}")
        }
    }

    companion object {
        /** Makes the account with the app's sign-up (FirebaseAccountService) and verifies its e-mail address. */
        fun signUp(email: String, password: String) {
            val accountService = appComponent().firebaseAccountServiceProvider.get()
            accountService.signUpAndSignInWithEmailAndPassword(email, password) { check(it.successful) { "sign-up failed: ${it.errorMessage}" } }
            shadowOf(Looper.getMainLooper()).idle()
            accountService.sendEmailVerification(null)
            // the user opens the mail's link; the app sees it on its next reload of the account
            check(runBlocking { accountService.getEmailVerificationFlow().first() })
        }

        /** The texts and descriptions of the screen's semantics nodes, in order. */
        fun texts(node: SemanticsNode): List<String> {
            val own = listOfNotNull(
                node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
                node.config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotEmpty() },
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "[$it]" },
            )
            return own + node.children.flatMap { texts(it) }
        }
    }
}
