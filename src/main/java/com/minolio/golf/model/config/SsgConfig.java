package com.minolio.golf.model.config;

import com.minolio.shared.golf.domain.CurrentUnitPrefs;

/**
 * Holds app-wide defaults. Unit preferences start from CurrentUnitPrefs.DEFAULTS.
 */
public abstract class SsgConfig {

    // default units
    public static final CurrentUnitPrefs currentUnitTypes = CurrentUnitPrefs.Companion.getDEFAULTS();

}
