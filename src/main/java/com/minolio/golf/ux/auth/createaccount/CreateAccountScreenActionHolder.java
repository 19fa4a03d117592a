/*
 * Holds one immutable one-argument callback so it can be handed around as a single object.
 */
package com.minolio.golf.ux.auth.createaccount;

import kotlin.jvm.functions.Function1;

public final class CreateAccountScreenActionHolder {
    public final Function1 action;

    public CreateAccountScreenActionHolder(Function1 action) {
        super();
        this.action = action;
    }
}
