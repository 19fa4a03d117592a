package com.minolio.golf.ux.auth.createaccount;

/**
 * Holds one create-account view-model action, and the reference cannot change after construction.
 */
public final class CreateAccountScreenActionHolder {
    public final CreateAccountViewModel$$ExternalSyntheticLambda0 action;

    public CreateAccountScreenActionHolder(CreateAccountViewModel$$ExternalSyntheticLambda0 action) {
        super();
        this.action = action;
    }
}
