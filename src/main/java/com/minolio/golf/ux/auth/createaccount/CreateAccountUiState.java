package com.minolio.golf.ux.auth.createaccount;

import androidx.compose.ui.Modifier$_CC;

import coil.decode.BitmapFactoryDecoder$$ExternalSyntheticLambda2;

import kotlinx.coroutines.flow.StateFlowImpl;

import org.slf4j.Logger;

/**
 * Groups, for each form field, its value flow, its error flow and its change callback, plus the
 * link URLs, the agreement toggles and the submit action. No field may be null: equals and
 * hashCode dereference every one without a check.
 */
public final class CreateAccountUiState {

    public final StateFlowImpl dialogUiStateFlow;
    public final StateFlowImpl firstNameFlow;
    public final StateFlowImpl firstNameErrorFlow;
    public final CreateAccountViewModel$$ExternalSyntheticLambda0 firstNameOnChange;
    public final StateFlowImpl lastNameFlow;
    public final StateFlowImpl lastNameErrorFlow;
    public final CreateAccountViewModel$$ExternalSyntheticLambda0 lastNameOnChange;
    public final StateFlowImpl nicknameFlow;
    public final StateFlowImpl nicknameErrorFlow;
    public final CreateAccountViewModel$$ExternalSyntheticLambda0 nicknameOnChange;
    public final StateFlowImpl emailFlow;
    public final StateFlowImpl emailErrorFlow;
    public final CreateAccountViewModel$$ExternalSyntheticLambda0 emailOnChange;
    public final StateFlowImpl passwordFlow;
    public final StateFlowImpl passwordErrorFlow;
    public final CreateAccountViewModel$$ExternalSyntheticLambda0 passwordOnChange;
    public final StateFlowImpl passwordConfirmFlow;
    public final StateFlowImpl passwordConfirmErrorFlow;
    public final CreateAccountViewModel$$ExternalSyntheticLambda0 passwordConfirmOnChange;
    public final String termsUrl;
    public final String privacyUrl;
    public final String eulaUrl;
    public final CreateAccountViewModel$$ExternalSyntheticLambda0 onLinkClick;
    public final StateFlowImpl termsAgreeFlow;
    public final CreateAccountViewModel$$ExternalSyntheticLambda0 onTermsAgreeClick;
    public final StateFlowImpl eulaAgreeFlow;
    public final CreateAccountViewModel$$ExternalSyntheticLambda0 onEulaAgreeClick;
    public final BitmapFactoryDecoder$$ExternalSyntheticLambda2 onCreateAccountClick;

    /**
     * Many parameters share the same type. Swapping two flows or two callbacks still compiles but
     * wires a value to the wrong field, so keep the argument order exactly as declared.
     */
    public CreateAccountUiState(StateFlowImpl dialogUiStateFlow, StateFlowImpl firstNameFlow, StateFlowImpl firstNameErrorFlow, CreateAccountViewModel$$ExternalSyntheticLambda0 firstNameOnChange, StateFlowImpl lastNameFlow, StateFlowImpl lastNameErrorFlow, CreateAccountViewModel$$ExternalSyntheticLambda0 lastNameOnChange, StateFlowImpl nicknameFlow, StateFlowImpl nicknameErrorFlow, CreateAccountViewModel$$ExternalSyntheticLambda0 nicknameOnChange, StateFlowImpl emailFlow, StateFlowImpl emailErrorFlow, CreateAccountViewModel$$ExternalSyntheticLambda0 emailOnChange, StateFlowImpl passwordFlow, StateFlowImpl passwordErrorFlow, CreateAccountViewModel$$ExternalSyntheticLambda0 passwordOnChange, StateFlowImpl passwordConfirmFlow, StateFlowImpl passwordConfirmErrorFlow, CreateAccountViewModel$$ExternalSyntheticLambda0 passwordConfirmOnChange, String termsUrl, String privacyUrl, String eulaUrl, CreateAccountViewModel$$ExternalSyntheticLambda0 onLinkClick, StateFlowImpl termsAgreeFlow, CreateAccountViewModel$$ExternalSyntheticLambda0 onTermsAgreeClick, StateFlowImpl eulaAgreeFlow, CreateAccountViewModel$$ExternalSyntheticLambda0 onEulaAgreeClick, BitmapFactoryDecoder$$ExternalSyntheticLambda2 onCreateAccountClick) {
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
        // Fields are checked in declaration order, and the first mismatch returns false. A new
        // field must be added here, in hashCode and in toString, or equal states could hash
        // differently.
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
        // The URLs are compared by text, so separate String instances with the same characters
        // still match.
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
        return onCreateAccountClick.equals(state.onCreateAccountClick);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash follows the usual 31-multiplier fold: each field's hash is added to the running
        // result, which is then multiplied by 31. With three fields hashing to 1, 2 and 3, the
        // result is (1*31 + 2)*31 + 3 = 1026. The int arithmetic overflows and wraps silently, so
        // large or negative totals are normal.
        int result = dialogUiStateFlow.hashCode() * 31;
        result = Logger.m(firstNameFlow, result, 31);
        result = Logger.m(firstNameErrorFlow, result, 31);
        result = (firstNameOnChange.hashCode() + result) * 31;
        result = Logger.m(lastNameFlow, result, 31);
        result = Logger.m(lastNameErrorFlow, result, 31);
        result = (lastNameOnChange.hashCode() + result) * 31;
        result = Logger.m(nicknameFlow, result, 31);
        result = Logger.m(nicknameErrorFlow, result, 31);
        result = (nicknameOnChange.hashCode() + result) * 31;
        result = Logger.m(emailFlow, result, 31);
        result = Logger.m(emailErrorFlow, result, 31);
        result = (emailOnChange.hashCode() + result) * 31;
        result = Logger.m(passwordFlow, result, 31);
        result = Logger.m(passwordErrorFlow, result, 31);
        result = (passwordOnChange.hashCode() + result) * 31;
        result = Logger.m(passwordConfirmFlow, result, 31);
        result = Logger.m(passwordConfirmErrorFlow, result, 31);
        result = Modifier$_CC.m(Modifier$_CC.m(Modifier$_CC.m((passwordConfirmOnChange.hashCode() + result) * 31, 31,
                termsUrl), 31, privacyUrl), 31, eulaUrl);
        result = (onLinkClick.hashCode() + result) * 31;
        result = Logger.m(termsAgreeFlow, result, 31);
        result = (onTermsAgreeClick.hashCode() + result) * 31;
        result = Logger.m(eulaAgreeFlow, result, 31);
        result = (onEulaAgreeClick.hashCode() + result) * 31;
        // The last field is added without a final multiply. Reordering any fields here changes
        // every hash value, though not equality.
        return onCreateAccountClick.hashCode() + result;
    }

    @Override // java.lang.Object
    public final java.lang.String toString() {
        // Lists every field, callbacks included, in declaration order. Unlike equals, this
        // tolerates a null field and prints "null".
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
