/*
 * Draws the create-account form and binds it to CreateAccountUiState. CreateAccountScreen takes
 * the state from its view model and shows the form in the shared scaffold with the bottom nav bar
 * hidden. It also hands the view model's dialog flow and navigation to the shared handlers.
 * CreateAccountContent stacks six text fields, two agreement blocks and the create button in one
 * scrolling column; each field and checkbox reads a flow from the state and writes back through
 * the matching callback. Agreement renders a localized HTML description, with its link
 * placeholders replaced by the state's URLs, above a checkbox.
 */
package com.minolio.golf.ux.auth.createaccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.minolio.golf.resources.LocalStringResources
import com.minolio.golf.ux.MainAppScaffoldWithNavBar
import kotlinx.coroutines.flow.StateFlow
import org.dalrevio.android.commons.ui.compose.dialog.HandleDialogUiState
import org.dalrevio.android.commons.ui.compose.form.CheckboxField
import org.dalrevio.android.commons.ui.compose.form.FlowTextField
import org.dalrevio.android.commons.ui.compose.form.PasswordFlowTextField
import org.dalrevio.android.commons.ui.navigation.HandleNavigation

@Composable
fun CreateAccountScreen(
    navController: NavHostController,
    viewModel: CreateAccountViewModel = hiltViewModel()
) {
    val uiState = viewModel.uiState
    // Taken from the composition so the back action can close the keyboard. It can be null, and
    // then back only pops the screen.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Back hides the keyboard before popping this screen off navController's back stack.
    MainAppScaffoldWithNavBar(
        title = LocalStringResources.current.createAccount,
        onBack = {
            keyboardController?.hide()
            navController.popBackStack()
        },
        hideNavBar = true
    ) {
        CreateAccountContent(state = uiState)
    }

    // Dialogs come from the state's dialog flow and route changes come from the view model. Both
    // are applied outside the scaffold's content.
    HandleDialogUiState(uiState.dialogUiStateFlow)
    viewModel.HandleNavigation(navController)
}

@Composable
fun CreateAccountContent(state: CreateAccountUiState) {
    val strings = LocalStringResources.current
    val scrollState = rememberScrollState()
    // There is no bottom padding here because the 32 dp Spacer after the button gives the gap
    // below it.
    val buttonPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp)

    // imePadding keeps the lower fields above the on-screen keyboard while it is open.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .imePadding()
    ) {
        Column {
            // One modifier is shared by all six fields: full width, 16 dp at each side and 8 dp
            // under each field.
            val fieldModifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)

            // Each field shows its text and error from the state's flows and reports edits through
            // its own callback. The state therefore holds every value and error shown.
            FlowTextField(
                label = strings.firstName,
                textFlow = state.firstNameFlow,
                onValueChange = state.firstNameOnChange,
                modifier = fieldModifier,
                errorFlow = state.firstNameErrorFlow
            )

            FlowTextField(
                label = strings.lastName,
                textFlow = state.lastNameFlow,
                onValueChange = state.lastNameOnChange,
                modifier = fieldModifier,
                errorFlow = state.lastNameErrorFlow
            )

            FlowTextField(
                label = strings.email,
                textFlow = state.emailFlow,
                onValueChange = state.emailOnChange,
                modifier = fieldModifier,
                errorFlow = state.emailErrorFlow
            )

            FlowTextField(
                label = strings.nickname,
                textFlow = state.nicknameFlow,
                onValueChange = state.nicknameOnChange,
                modifier = fieldModifier,
                errorFlow = state.nicknameErrorFlow
            )

            PasswordFlowTextField(
                label = strings.password,
                textFlow = state.passwordFlow,
                onValueChange = state.passwordOnChange,
                modifier = fieldModifier,
                errorFlow = state.passwordErrorFlow
            )

            // The confirmation has its own text, callback and error flow, separate from the
            // password field above.
            PasswordFlowTextField(
                label = strings.passwordConfirm,
                textFlow = state.passwordConfirmFlow,
                onValueChange = state.passwordConfirmOnChange,
                modifier = fieldModifier,
                errorFlow = state.passwordConfirmErrorFlow
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The localized text marks its links as href="1" and href="2". They are
            // replaced with the real URLs before the text is parsed as HTML.
            val termsLabel = strings.createAccountTermsDesc
                .replace(
                    oldValue = "href=\"1\"",
                    newValue = "href=\"${state.termsUrl}\""
                )
                .replace(
                    oldValue = "href=\"2\"",
                    newValue = "href=\"${state.privacyUrl}\""
                )
            // Both agreements pass the same onLinkClick, so a tap on any of the three links
            // reaches the state as that link's URL.
            Agreement(
                fullText = termsLabel,
                onLinkClick = state.onLinkClick,
                label = strings.createAccountTermsConfirm,
                onChecked = state.onTermsAgreeClick,
                checkedState = state.termsAgreeFlow,
                modifier = Modifier
            )

            Spacer(modifier = Modifier.height(32.dp))

            // This text has a single placeholder, so href="1" becomes state.eulaUrl here, while in
            // the terms text it became state.termsUrl.
            val eulaLabel = strings.createAccountEndUserDesc
                .replace(
                    oldValue = "href=\"1\"",
                    newValue = "href=\"${state.eulaUrl}\""
                )
            Agreement(
                fullText = eulaLabel,
                onLinkClick = state.onLinkClick,
                label = strings.createAccountEndUserConfirm,
                onChecked = state.onEulaAgreeClick,
                checkedState = state.eulaAgreeFlow,
                modifier = Modifier
            )

            Box(modifier = Modifier.fillMaxWidth()) {
                // Collecting both flows here recomposes the Box when either checkbox changes. With
                // termsAgreed true and eulaAgreed false, enabled is true && false, which is false.
                val termsAgreed by state.termsAgreeFlow.collectAsStateWithLifecycle()
                val eulaAgreed by state.eulaAgreeFlow.collectAsStateWithLifecycle()

                // Account creation stays disabled until both the terms and the end-user
                // agreements are checked. Tests look this button up by its "signin" tag.
                Button(
                    onClick = { state.onCreateAccountClick() },
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(buttonPadding)
                        .testTag("signin"),
                    enabled = termsAgreed && eulaAgreed
                ) {
                    Text(LocalStringResources.current.createAccount)
                }
            }

            // Gap after the button at the end of the scrolled form.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * Lays out the HTML description and then the checkbox in a column, 16 dp apart, with 16 dp added
 * at both sides of the caller's modifier.
 */
@Composable
fun Agreement(
    fullText: String,
    onLinkClick: (String) -> Unit,
    label: String,
    onChecked: (Boolean) -> Unit,
    checkedState: StateFlow<Boolean>,
    modifier: Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Every link in the text is drawn in the theme's primary color and underlined.
        val linkStyles = TextLinkStyles(
            style = SpanStyle(
                color = MaterialTheme.colorScheme.primary,
                textDecoration = TextDecoration.Underline
            )
        )
        // Keyed on onLinkClick, so a new listener is created only when the callback
        // changes.
        val linkInteractionListener = remember(onLinkClick) {
            // fromHtml turns each <a href> into a LinkAnnotation.Url, and this cast relies
            // on that.
            LinkInteractionListener { link -> onLinkClick((link as LinkAnnotation.Url).url) }
        }

        // Because a listener is given, a tap on a link calls that listener with the link instead
        // of the default URI handling.
        Text(
            AnnotatedString.fromHtml(
                fullText,
                linkStyles = linkStyles,
                linkInteractionListener = linkInteractionListener
            )
        )
        // checkedState is a read-only StateFlow, so the box shows a new value only once the owner
        // of that flow updates it in onChecked.
        CheckboxField(
            label = label,
            fieldStateFlow = checkedState,
            onCheck = onChecked
        )
    }
}
