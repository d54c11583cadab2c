package com.belbetix.mathcanvas.ui.settings

import android.app.Application
import android.content.Context
import com.belbetix.mathcanvas.devicePreferences
import java.util.Locale

/**
 * Restores a previously stored language choice as the JVM default locale.
 */
fun startAppLanguage(app: Application) {
    // With no stored tag, the JVM default locale is left unchanged.
    app.devicePreferences.appLanguage?.let { Locale.setDefault(Locale.forLanguageTag(it)) }
}

/**
 * The currently chosen per-app language tag, or null if none is stored.
 */
fun appLanguage(context: Context): String? = context.devicePreferences.appLanguage

/**
 * Persists the per-app language [tag]. Always returns `false`.
 */
fun chooseAppLanguage(context: Context, tag: String?): Boolean {
    // Only stores the tag; the default locale is not changed here and is applied by
    // startAppLanguage.
    context.devicePreferences.updateAppLanguage(tag)
    return false
}
