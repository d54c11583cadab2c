package com.belbetix.mathcanvas.ui.settings

import java.util.Locale

/** The app-language tag a system [locale] stands for, as [appLanguage] stores a choice. */
fun appLanguageOf(locale: Locale): String =
    // Traditional Chinese (script Hant, or a TW/HK/MO region with no script) has a tag of its own
    // among the app's languages; any other locale stands for its bare language.
    if (locale.language == "zh" &&
        (locale.script == "Hant" || locale.script.isEmpty() && locale.country in setOf("TW", "HK", "MO"))
    ) "zh-Hant"
    else Locale.Builder().setLanguage(locale.language).build().toLanguageTag()
