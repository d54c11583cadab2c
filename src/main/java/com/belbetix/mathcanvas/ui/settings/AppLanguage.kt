package com.belbetix.mathcanvas.ui.settings

/**
 * An entry in the app-language picker: a language [tag] and the [name] shown for it.
 */
data class AppLanguage(val tag: String, val name: String)
