/*
 * Shows the acknowledgements page: a back-enabled scaffold titled with the same text as the About
 * screen's action. It wraps a WebView that is fed HTML from the view model's state flow.
 */
package com.minolio.golf.ux.about.acknowledgement

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.minolio.golf.ux.MainAppScaffoldWithNavBar
import com.minolio.golf.ux.about.AppBarAcknowledgmentsTitle
import org.dalrevio.android.commons.ui.navigation.HandleNavigation

@Composable
fun AcknowledgementScreen(
    navController: NavHostController,
    viewModel: AcknowledgementViewModel = hiltViewModel()
) {
    MainAppScaffoldWithNavBar(
        title = AppBarAcknowledgmentsTitle(),
        onBack = { navController.popBackStack() },
        showBackButton = true
    ) {
        AcknowledgementWebview(viewModel.uiState)
    }

    viewModel.HandleNavigation(navController)
}

/** The acknowledgements HTML in a WebView filling the screen. */
@Composable
fun AcknowledgementWebview(state: AcknowledgementUiState) {
    // The flow is collected only while the lifecycle is at least STARTED. Each new value
    // recomposes this composable and reruns update below.
    val html by state.acknowledgementHtmlFlow.collectAsStateWithLifecycle()
    // The factory builds the WebView once. Update reloads the whole page with the current HTML as
    // UTF-8, with no base URL.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // With a WebViewClient set, links clicked in the page load inside this WebView
                // instead of being handed to another app.
                webViewClient = WebViewClient()
            }
        },
        update = { webView -> webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null) }
    )
}
