package com.minolio.golf.ux.premium

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The Activity this context belongs to, unwrapping ContextWrappers; throws when there is none. */
internal fun Context.requireActivity(): Activity {
    var context = this
    while (context !is Activity) {
        context = (context as? ContextWrapper)?.baseContext ?: throw IllegalStateException("No activity for $this")
    }
    return context
}
