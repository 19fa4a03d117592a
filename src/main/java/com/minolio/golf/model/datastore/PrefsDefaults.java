package com.minolio.golf.model.datastore;

import android.os.Build;

import com.minolio.golf.model.data.DisplayThemeType;

/**
 * Values used when no preference is stored. The theme default is fixed once, when the class loads.
 */
public abstract class PrefsDefaults{

    // following the system theme needs Android 10 or later, older versions fall back to light
    public static final DisplayThemeType SYSTEM_THEME_TYPE = Build.VERSION.SDK_INT > Build.VERSION_CODES.P
            ? DisplayThemeType.SYSTEM_DEFAULT
            : DisplayThemeType.LIGHT;

}
