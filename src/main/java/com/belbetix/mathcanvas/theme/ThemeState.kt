package com.belbetix.mathcanvas.theme

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Estado da aparência global do app.
 */
object ThemeState {
    /**
     * Backed by Compose state so readers recompose. Stays SEPIA until init finds a saved value.
     */
    var appearance: AppAppearance by mutableStateOf(AppAppearance.SEPIA)
        private set

    val isDarkMode: Boolean get() = appearance.dark
    val colors: MathColors get() = appearance.palette
    var showAppearancePicker by mutableStateOf(false)

    /**
     * Null before init. select then changes only memory and nothing is saved.
     */
    private var prefs: SharedPreferences? = null

    /**
     * Carrega a aparência salva, aceitando nomes antigos e a preferência legada de modo escuro.
     */
    fun init(context: Context) {
        prefs = context.getSharedPreferences("mathn_theme_prefs", Context.MODE_PRIVATE)
        val saved = prefs?.getString("appearance", null)
        // Tried in order: current name, then retired name, then the legacy dark flag, then SEPIA.
        val resolved = AppAppearance.entries.firstOrNull { it.name == saved }
            ?: AppAppearance.entries.firstOrNull { it.name == retiredAppearanceNames[saved] }
            ?:
            if (prefs?.contains("is_dark_mode") == true) {
                if (prefs?.getBoolean("is_dark_mode", false) == true) AppAppearance.DARK else AppAppearance.LIGHT
            } else {
                AppAppearance.SEPIA
            }
        appearance = resolved
    }

    fun select(value: AppAppearance) {
        appearance = value
        // Also writes is_dark_mode so the legacy key keeps matching the chosen appearance.
        prefs?.edit()
            ?.putString("appearance", value.name)
            ?.putBoolean("is_dark_mode", value.dark)
            ?.apply()
    }

    fun setDarkMode(dark: Boolean) {
        select(if (dark) AppAppearance.DARK else AppAppearance.LIGHT)
    }

    fun toggleTheme() {
        // Always lands on DARK or LIGHT. From SEPIA, which is not dark, it goes to DARK.
        setDarkMode(!isDarkMode)
    }
}
