package com.minolio.golf.model.data

import com.minolio.golf.model.datastore.PrefsDefaults

/**
 * The app's theme setting: follow the system, or always light or dark.
 */
enum class DisplayThemeType {
    SYSTEM_DEFAULT,
    LIGHT,
    DARK;

    companion object {
        fun getDefault(): DisplayThemeType = PrefsDefaults.SYSTEM_THEME_TYPE
    }
}
