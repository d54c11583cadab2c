/*
 * Holds the app-wide appearance as Compose snapshot state and saves each choice in
 * SharedPreferences. It also defines the fixed color palettes and a table that maps retired
 * appearance names to current ones. init() loads the saved choice, and select() is the only way to
 * change it afterwards. Until init() has run, select() changes the state but saves nothing,
 * because prefs is still null. The dark flag and the palette are both derived from the current
 * AppAppearance, so they always change together.
 */
package com.belbetix.mathcanvas.theme

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * Estado da aparência global do app.
 */
object ThemeState {
    /**
     * Stays SEPIA until init() runs, and init() also falls back to SEPIA when nothing usable is
     * saved. The private setter leaves init() and select() as the only writers.
     */
    var appearance: AppAppearance by mutableStateOf(AppAppearance.SEPIA)
        private set

    /**
     * Computed on every read rather than stored, so composables that read it are invalidated
     * whenever appearance changes.
     */
    val isDarkMode: Boolean get() = appearance.dark
    /** The same as [isDarkMode], for the callers that ask it as a call. */
    @JvmName("isDarkModeCall") fun isDarkMode(): Boolean = isDarkMode
    val colors: MathColors get() = appearance.palette
    /**
     * Public and writable from anywhere. MathCanvasTheme shows AppearanceDialog while it is true.
     */
    var showAppearancePicker by mutableStateOf(false)

    /**
     * Null until init(). Each write goes through safe calls, so a select() before init() updates
     * the screen without saving the choice.
     */
    private var prefs: SharedPreferences? = null

    /**
     * Carrega a aparência salva, aceitando nomes antigos e a preferência legada de modo escuro.
     */
    fun init(context: Context) {
        // Each fallback is tried in order. First an exact entry name, then the retired-name table
        // (for example, a saved "BLOSSOM" is looked up as "VERMILION"), then the legacy
        // is_dark_mode flag, and finally SEPIA. With no saved value the table lookup returns null
        // and matches nothing.
        prefs = context.getSharedPreferences("mathn_theme_prefs", Context.MODE_PRIVATE)
        val saved = prefs?.getString("appearance", null)
        val resolved = AppAppearance.entries.firstOrNull { it.name == saved }
            ?: AppAppearance.entries.firstOrNull { it.name == retiredAppearanceNames[saved] }
            ?:
            if (prefs?.contains("is_dark_mode") == true) {
                // select() writes is_dark_mode alongside the name. An unrecognized saved name
                // therefore resolves to DARK or LIGHT from that flag rather than to SEPIA.
                if (prefs?.getBoolean("is_dark_mode", false) == true) AppAppearance.DARK else AppAppearance.LIGHT
            } else {
                AppAppearance.SEPIA
            }
        appearance = resolved
    }

    /**
     * Both keys are written so the legacy flag never contradicts the saved name. apply() saves
     * asynchronously, while the state changes at once.
     */
    fun select(value: AppAppearance) {
        appearance = value
        prefs?.edit()
            ?.putString("appearance", value.name)
            ?.putBoolean("is_dark_mode", value.dark)
            ?.apply()
    }

    /**
     * Only ever selects DARK or LIGHT. From any other appearance, toggleTheme() lands on the one
     * opposite to the current dark flag.
     */
    fun setDarkMode(dark: Boolean) {
        select(if (dark) AppAppearance.DARK else AppAppearance.LIGHT)
    }

    fun toggleTheme() {
        setDarkMode(!isDarkMode)
    }
}

/**
 * Colors are 0xAARRGGBB. cardBorder 0x33FFFFFF is white at 51/255 opacity (about 20%), and
 * canvasBorder 0x3F is 63/255 (about 25%). accent is omitted here, so it takes the MathColors
 * default.
 */
val darkMathColors = MathColors(
    bg             = Color(0xFF0B0F19),
    surface        = Color(0xFF111827),
    card           = Color(0xFF1E293B),
    cardBorder     = Color(0x33FFFFFF),
    panel          = Color(0xFF151E2E),
    textPrimary    = Color(0xFFF8FAFC),
    textSecondary  = Color(0xFFCBD5E1),
    textMuted      = Color(0xFF94A3B8),
    canvasBg       = Color(0xFF0B0F19),
    canvasBorder   = Color(0x3FFFFFFF),
    accentText     = Color(0xFFA5B4FC),
)

/**
 * Omits both accent and accentText, so both take the MathColors defaults. canvasBorder
 * 0x1A000000 is black at 26/255 opacity (about 10%).
 */
val lightMathColors = MathColors(
    bg             = Color(0xFFF8FAFC),
    surface        = Color(0xFFFFFFFF),
    card           = Color(0xFFFFFFFF),
    cardBorder     = Color(0xFFE2E8F0),
    panel          = Color(0xFFF1F5F9),
    textPrimary    = Color(0xFF0F172A),
    textSecondary  = Color(0xFF475569),
    textMuted      = Color(0xFF56657B),
    canvasBg       = Color(0xFFFFFFFF),
    canvasBorder   = Color(0x1A000000),
)

/**
 * Unlike Dark and Light, this palette and the ones after it set accent and accentText
 * explicitly.
 */
val sepiaMathColors = MathColors(
    bg             = Color(0xFFF4EDDF),
    surface        = Color(0xFFFAF4E8),
    card           = Color(0xFFFAF4E8),
    cardBorder     = Color(0xFFD6C7AF),
    panel          = Color(0xFFEDE3D2),
    textPrimary    = Color(0xFF30291F),
    textSecondary  = Color(0xFF5E5142),
    textMuted      = Color(0xFF6B5B48),
    canvasBg       = Color(0xFFFAF4E8),
    canvasBorder   = Color(0xFFD6C7AF),
    accent         = Color(0xFF805125),
    accentText     = Color(0xFF75491E),
)

/**
 * cardBorder and canvasBorder share one value here, as in Sepia and Lacquer. canvasBg equals bg
 * here, as in Dark and Lacquer.
 */
val forestMathColors = MathColors(
    bg             = Color(0xFF0E1916),
    surface        = Color(0xFF14231E),
    card           = Color(0xFF1D3028),
    cardBorder     = Color(0xFF476455),
    panel          = Color(0xFF192B24),
    textPrimary    = Color(0xFFECF5EE),
    textSecondary  = Color(0xFFC3D8C9),
    textMuted      = Color(0xFFA0B9A8),
    canvasBg       = Color(0xFF0E1916),
    canvasBorder   = Color(0xFF476455),
    accent         = Color(0xFF246747),
    accentText     = Color(0xFF93D5AE),
)

/**
 * cardBorder and canvasBorder differ in this palette, as they also do in Vermilion.
 */
val paperMathColors = MathColors(
    bg             = Color(0xFFFBF7EF),
    surface        = Color(0xFFFFFDF8),
    card           = Color(0xFFFFFDF9),
    cardBorder     = Color(0xFFE4D9C5),
    panel          = Color(0xFFF3EDE1),
    textPrimary    = Color(0xFF221E18),
    textSecondary  = Color(0xFF4E463A),
    textMuted      = Color(0xFF5B5245),
    canvasBg       = Color(0xFFFDFAF3),
    canvasBorder   = Color(0xFFDCCFB6),
    accent         = Color(0xFF7A3E12),
    accentText     = Color(0xFF6E3710),
)

val vermilionMathColors = MathColors(
    bg             = Color(0xFFF4E7C3),
    surface        = Color(0xFFFFFAEC),
    card           = Color(0xFFFFFBEF),
    cardBorder     = Color(0xFFD3B77E),
    panel          = Color(0xFFEDDCB0),
    textPrimary    = Color(0xFF2A1B10),
    textSecondary  = Color(0xFF51402A),
    textMuted      = Color(0xFF5E4B31),
    canvasBg       = Color(0xFFFFFAEC),
    canvasBorder   = Color(0xFFC6A667),
    accent         = Color(0xFF9E2B25),
    accentText     = Color(0xFF8A2019),
)

/**
 * accentText differs in hue from accent here, while the other palettes that set both use closely
 * related shades.
 */
val lacquerMathColors = MathColors(
    bg             = Color(0xFF1A0F0D),
    surface        = Color(0xFF241513),
    card           = Color(0xFF2E1A17),
    cardBorder     = Color(0xFF6B4A34),
    panel          = Color(0xFF2A1815),
    textPrimary    = Color(0xFFF7E9D7),
    textSecondary  = Color(0xFFDCC3A6),
    textMuted      = Color(0xFFC3A588),
    canvasBg       = Color(0xFF1A0F0D),
    canvasBorder   = Color(0xFF6B4A34),
    accent         = Color(0xFFB0242A),
    accentText     = Color(0xFFE8B44A),
)

/**
 * Mapeo de nombres de apariencia retirados → nombre canónico.
 */
val retiredAppearanceNames = mapOf(
    "BLOSSOM" to "VERMILION",
    "NEON_ROSE" to "LACQUER",
)
