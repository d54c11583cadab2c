package com.belbetix.mathcanvas.ui.settings

import java.util.Locale

/** The app-language tag a system [locale] stands for, as [appLanguage] stores a choice. */
fun appLanguageOf(locale: Locale): String = locale.toLanguageTag()
