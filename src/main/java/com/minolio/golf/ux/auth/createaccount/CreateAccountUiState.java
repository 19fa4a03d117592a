/*
 * Bundles what an account-creation form needs. Each of six text inputs gets a value flow, an error
 * flow and a change callback, and three link URLs share one link handler. Two agreement checkboxes
 * each get a flow plus a toggle callback, alongside a submit callback and a dialog-state flow. The
 * class itself only stores these references. Equality, hashing and text form work on the flow and
 * callback objects, not on their current values.
 */
package com.minolio.golf.ux.auth.createaccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

import org.dalrevio.android.commons.ui.compose.dialog.DialogUiState;

public final class CreateAccountUiState {

    /**
     * Dialog state sits beside the form fields and is the first field compared in equals and
     * folded into hashCode.
     */
    public final StateFlow<DialogUiState> dialogUiStateFlow;
    /**
     * Each text input is described by three members: a value flow, an error flow and a change
     * callback that takes the new String. The same triple repeats for last name, nickname, email,
     * password and password confirmation.
     */
    public final StateFlow<String> firstNameFlow;
    /**
     * Kept apart from the value flow so error text and field text can update independently.
     */
    public final StateFlow<String> firstNameErrorFlow;
    public final Function1<String, Unit> firstNameOnChange;
    public final StateFlow<String> lastNameFlow;
    public final StateFlow<String> lastNameErrorFlow;
    public final Function1<String, Unit> lastNameOnChange;
    public final StateFlow<String> nicknameFlow;
    public final StateFlow<String> nicknameErrorFlow;
    public final Function1<String, Unit> nicknameOnChange;
    public final StateFlow<String> emailFlow;
    public final StateFlow<String> emailErrorFlow;
    public final Function1<String, Unit> emailOnChange;
    public final StateFlow<String> passwordFlow;
    public final StateFlow<String> passwordErrorFlow;
    public final Function1<String, Unit> passwordOnChange;
    /**
     * Nothing here links the confirmation triple to the password triple; any match check has to
     * happen wherever these flows are produced.
     */
    public final StateFlow<String> passwordConfirmFlow;
    public final StateFlow<String> passwordConfirmErrorFlow;
    public final Function1<String, Unit> passwordConfirmOnChange;
    /**
     * Plain strings rather than flows, so the three link targets stay fixed for the life of this
     * state object.
     */
    public final String termsUrl;
    public final String privacyUrl;
    public final String eulaUrl;
    /**
     * One handler serves every link and takes a String, so which link was clicked is known only
     * from the argument it receives.
     */
    public final Function1<String, Unit> onLinkClick;
    /**
     * Each agreement is a Boolean flow for the checked state plus a callback that receives the new
     * Boolean.
     */
    public final StateFlow<Boolean> termsAgreeFlow;
    public final Function1<Boolean, Unit> onTermsAgreeClick;
    /**
     * Only terms and EULA have agreement flags; the privacy link has a URL but no checkbox state.
     */
    public final StateFlow<Boolean> eulaAgreeFlow;
    public final Function1<Boolean, Unit> onEulaAgreeClick;
    /**
     * Takes no arguments, so whoever supplies it must read the current values from the flows
     * above.
     */
    public final Function0<Unit> onCreateAccountClick;

    /**
     * Stores every reference as given, without checks. equals and hashCode call methods on each
     * field, so any null argument makes those throw NullPointerException.
     */
    public CreateAccountUiState(StateFlow<DialogUiState> dialogUiStateFlow, StateFlow<String> firstNameFlow, StateFlow<String> firstNameErrorFlow, Function1<String, Unit> firstNameOnChange, StateFlow<String> lastNameFlow, StateFlow<String> lastNameErrorFlow, Function1<String, Unit> lastNameOnChange, StateFlow<String> nicknameFlow, StateFlow<String> nicknameErrorFlow, Function1<String, Unit> nicknameOnChange, StateFlow<String> emailFlow, StateFlow<String> emailErrorFlow, Function1<String, Unit> emailOnChange, StateFlow<String> passwordFlow, StateFlow<String> passwordErrorFlow, Function1<String, Unit> passwordOnChange, StateFlow<String> passwordConfirmFlow, StateFlow<String> passwordConfirmErrorFlow, Function1<String, Unit> passwordConfirmOnChange, String termsUrl, String privacyUrl, String eulaUrl, Function1<String, Unit> onLinkClick, StateFlow<Boolean> termsAgreeFlow, Function1<Boolean, Unit> onTermsAgreeClick, StateFlow<Boolean> eulaAgreeFlow, Function1<Boolean, Unit> onEulaAgreeClick, Function0<Unit> onCreateAccountClick) {
        super();
        this.dialogUiStateFlow = dialogUiStateFlow;
        this.firstNameFlow = firstNameFlow;
        this.firstNameErrorFlow = firstNameErrorFlow;
        this.firstNameOnChange = firstNameOnChange;
        this.lastNameFlow = lastNameFlow;
        this.lastNameErrorFlow = lastNameErrorFlow;
        this.lastNameOnChange = lastNameOnChange;
        this.nicknameFlow = nicknameFlow;
        this.nicknameErrorFlow = nicknameErrorFlow;
        this.nicknameOnChange = nicknameOnChange;
        this.emailFlow = emailFlow;
        this.emailErrorFlow = emailErrorFlow;
        this.emailOnChange = emailOnChange;
        this.passwordFlow = passwordFlow;
        this.passwordErrorFlow = passwordErrorFlow;
        this.passwordOnChange = passwordOnChange;
        this.passwordConfirmFlow = passwordConfirmFlow;
        this.passwordConfirmErrorFlow = passwordConfirmErrorFlow;
        this.passwordConfirmOnChange = passwordConfirmOnChange;
        this.termsUrl = termsUrl;
        this.privacyUrl = privacyUrl;
        this.eulaUrl = eulaUrl;
        this.onLinkClick = onLinkClick;
        this.termsAgreeFlow = termsAgreeFlow;
        this.onTermsAgreeClick = onTermsAgreeClick;
        this.eulaAgreeFlow = eulaAgreeFlow;
        this.onEulaAgreeClick = onEulaAgreeClick;
        this.onCreateAccountClick = onCreateAccountClick;
    }

    @Override // java.lang.Object
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateAccountUiState)) {
            return false;
        }
        CreateAccountUiState state = (CreateAccountUiState) other;
        // Fields are compared one by one in declaration order, and the first mismatch returns
        // false. Flows and callbacks use their own equals, so two states holding equal values
        // through different flow or lambda objects can compare unequal.
        if (!dialogUiStateFlow.equals(state.dialogUiStateFlow)) {
            return false;
        }
        if (!firstNameFlow.equals(state.firstNameFlow)) {
            return false;
        }
        if (!firstNameErrorFlow.equals(state.firstNameErrorFlow)) {
            return false;
        }
        if (!firstNameOnChange.equals(state.firstNameOnChange)) {
            return false;
        }
        if (!lastNameFlow.equals(state.lastNameFlow)) {
            return false;
        }
        if (!lastNameErrorFlow.equals(state.lastNameErrorFlow)) {
            return false;
        }
        if (!lastNameOnChange.equals(state.lastNameOnChange)) {
            return false;
        }
        if (!nicknameFlow.equals(state.nicknameFlow)) {
            return false;
        }
        if (!nicknameErrorFlow.equals(state.nicknameErrorFlow)) {
            return false;
        }
        if (!nicknameOnChange.equals(state.nicknameOnChange)) {
            return false;
        }
        if (!emailFlow.equals(state.emailFlow)) {
            return false;
        }
        if (!emailErrorFlow.equals(state.emailErrorFlow)) {
            return false;
        }
        if (!emailOnChange.equals(state.emailOnChange)) {
            return false;
        }
        if (!passwordFlow.equals(state.passwordFlow)) {
            return false;
        }
        if (!passwordErrorFlow.equals(state.passwordErrorFlow)) {
            return false;
        }
        if (!passwordOnChange.equals(state.passwordOnChange)) {
            return false;
        }
        if (!passwordConfirmFlow.equals(state.passwordConfirmFlow)) {
            return false;
        }
        if (!passwordConfirmErrorFlow.equals(state.passwordConfirmErrorFlow)) {
            return false;
        }
        if (!passwordConfirmOnChange.equals(state.passwordConfirmOnChange)) {
            return false;
        }
        // The three URLs are the only String fields, so these comparisons are by text content.
        if (!termsUrl.equals(state.termsUrl)) {
            return false;
        }
        if (!privacyUrl.equals(state.privacyUrl)) {
            return false;
        }
        if (!eulaUrl.equals(state.eulaUrl)) {
            return false;
        }
        if (!onLinkClick.equals(state.onLinkClick)) {
            return false;
        }
        if (!termsAgreeFlow.equals(state.termsAgreeFlow)) {
            return false;
        }
        if (!onTermsAgreeClick.equals(state.onTermsAgreeClick)) {
            return false;
        }
        if (!eulaAgreeFlow.equals(state.eulaAgreeFlow)) {
            return false;
        }
        if (!onEulaAgreeClick.equals(state.onEulaAgreeClick)) {
            return false;
        }
        // Reached only after all 27 earlier fields matched; this last one decides the result.
        return onCreateAccountClick.equals(state.onCreateAccountClick);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds all 28 field hashes in declaration order: add the next hash to the running result,
        // then multiply by 31, with int overflow wrapping silently. With only three fields hashing
        // to 2, 3 and 5, the steps would be 2*31=62, then (3+62)*31=2015, then 5+2015=2020.
        int result = dialogUiStateFlow.hashCode() * 31;
        result = (firstNameFlow.hashCode() + result) * 31;
        result = (firstNameErrorFlow.hashCode() + result) * 31;
        result = (firstNameOnChange.hashCode() + result) * 31;
        result = (lastNameFlow.hashCode() + result) * 31;
        result = (lastNameErrorFlow.hashCode() + result) * 31;
        result = (lastNameOnChange.hashCode() + result) * 31;
        result = (nicknameFlow.hashCode() + result) * 31;
        result = (nicknameErrorFlow.hashCode() + result) * 31;
        result = (nicknameOnChange.hashCode() + result) * 31;
        result = (emailFlow.hashCode() + result) * 31;
        result = (emailErrorFlow.hashCode() + result) * 31;
        result = (emailOnChange.hashCode() + result) * 31;
        result = (passwordFlow.hashCode() + result) * 31;
        result = (passwordErrorFlow.hashCode() + result) * 31;
        result = (passwordOnChange.hashCode() + result) * 31;
        result = (passwordConfirmFlow.hashCode() + result) * 31;
        result = (passwordConfirmErrorFlow.hashCode() + result) * 31;
        result = (passwordConfirmOnChange.hashCode() + result) * 31;
        result = (termsUrl.hashCode() + result) * 31;
        result = (privacyUrl.hashCode() + result) * 31;
        result = (eulaUrl.hashCode() + result) * 31;
        result = (onLinkClick.hashCode() + result) * 31;
        result = (termsAgreeFlow.hashCode() + result) * 31;
        result = (onTermsAgreeClick.hashCode() + result) * 31;
        result = (eulaAgreeFlow.hashCode() + result) * 31;
        result = (onEulaAgreeClick.hashCode() + result) * 31;
        // The final field is added without a further multiply, so it contributes its hash
        // unscaled.
        return onCreateAccountClick.hashCode() + result;
    }

    @Override // java.lang.Object
    public final java.lang.String toString() {
        // Lists all 28 fields in declaration order, each through its own toString. What appears
        // for a flow or callback therefore depends on that object's class rather than on this one.
        return "CreateAccountUiState(dialogUiStateFlow=" + dialogUiStateFlow + ", firstNameFlow=" + firstNameFlow
                + ", firstNameErrorFlow=" + firstNameErrorFlow + ", firstNameOnChange=" + firstNameOnChange
                + ", lastNameFlow=" + lastNameFlow + ", lastNameErrorFlow=" + lastNameErrorFlow + ", lastNameOnChange="
                + lastNameOnChange + ", nicknameFlow=" + nicknameFlow + ", nicknameErrorFlow=" + nicknameErrorFlow
                + ", nicknameOnChange=" + nicknameOnChange + ", emailFlow=" + emailFlow + ", emailErrorFlow="
                + emailErrorFlow + ", emailOnChange=" + emailOnChange + ", passwordFlow=" + passwordFlow
                + ", passwordErrorFlow=" + passwordErrorFlow + ", passwordOnChange=" + passwordOnChange
                + ", passwordConfirmFlow=" + passwordConfirmFlow + ", passwordConfirmErrorFlow="
                + passwordConfirmErrorFlow + ", passwordConfirmOnChange=" + passwordConfirmOnChange + ", termsUrl="
                + termsUrl + ", privacyUrl=" + privacyUrl + ", eulaUrl=" + eulaUrl + ", onLinkClick=" + onLinkClick
                + ", termsAgreeFlow=" + termsAgreeFlow + ", onTermsAgreeClick=" + onTermsAgreeClick + ", eulaAgreeFlow="
                + eulaAgreeFlow + ", onEulaAgreeClick=" + onEulaAgreeClick + ", onCreateAccountClick="
                + onCreateAccountClick + ")";
    }
}
