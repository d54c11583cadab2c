package com.belbetix.mathcanvas.theme

import androidx.compose.ui.graphics.Color

/**
 * Colors are 0xAARRGGBB. barStroke 0x33FFFFFF is white at 51/255 opacity (about 20%), and
 * frameStroke 0x3F is 63/255 (about 25%). shadowAlpha is omitted here, so it takes the MathColors
 * default.
 */
val DarkMathColors = MathColors(
    surface0       = Color(0xFF0B0F19),
    surface1       = Color(0xFF111827),
    surface2       = Color(0xFF1E293B),
    barStroke      = Color(0x33FFFFFF),
    textPrimary    = Color(0xFF151E2E),
    textSecondary  = Color(0xFFF8FAFC),
    textMuted      = Color(0xFFCBD5E1),
    textDim        = Color(0xFF94A3B8),
    frameColor     = Color(0xFF0B0F19),
    frameStroke    = Color(0x3FFFFFFF),
    dragTarget     = Color(0xFFA5B4FC),
)

/**
 * Omits both shadowAlpha and dragTarget, so both take the MathColors defaults. frameStroke
 * 0x1A000000 is black at 26/255 opacity (about 10%).
 */
val LightMathColors = MathColors(
    surface0       = Color(0xFFF8FAFC),
    surface1       = Color(0xFFFFFFFF),
    surface2       = Color(0xFFFFFFFF),
    barStroke      = Color(0xFFE2E8F0),
    textPrimary    = Color(0xFFF1F5F9),
    textSecondary  = Color(0xFF0F172A),
    textMuted      = Color(0xFF475569),
    textDim        = Color(0xFF56657B),
    frameColor     = Color(0xFFFFFFFF),
    frameStroke    = Color(0x1A000000),
)

/**
 * Unlike Dark and Light, this palette and the ones after it set shadowAlpha and dragTarget
 * explicitly.
 */
val SepiaMathColors = MathColors(
    surface0       = Color(0xFFF4EDDF),
    surface1       = Color(0xFFFAF4E8),
    surface2       = Color(0xFFFAF4E8),
    barStroke      = Color(0xFFD6C7AF),
    textPrimary    = Color(0xFFEDE3D2),
    textSecondary  = Color(0xFF30291F),
    textMuted      = Color(0xFF5E5142),
    textDim        = Color(0xFF6B5B48),
    frameColor     = Color(0xFFFAF4E8),
    frameStroke    = Color(0xFFD6C7AF),
    shadowAlpha    = Color(0xFF805125),
    dragTarget     = Color(0xFF75491E),
)

val ForestMathColors = MathColors(
    surface0       = Color(0xFF0E1916),
    surface1       = Color(0xFF14231E),
    surface2       = Color(0xFF1D3028),
    barStroke      = Color(0xFF476455),
    textPrimary    = Color(0xFF192B24),
    textSecondary  = Color(0xFFECF5EE),
    textMuted      = Color(0xFFC3D8C9),
    textDim        = Color(0xFFA0B9A8),
    frameColor     = Color(0xFF0E1916),
    frameStroke    = Color(0xFF476455),
    shadowAlpha    = Color(0xFF246747),
    dragTarget     = Color(0xFF93D5AE),
)

val PaperMathColors = MathColors(
    surface0       = Color(0xFFFBF7EF),
    surface1       = Color(0xFFFFFDF8),
    surface2       = Color(0xFFFFFDF9),
    barStroke      = Color(0xFFE4D9C5),
    textPrimary    = Color(0xFFF3EDE1),
    textSecondary  = Color(0xFF221E18),
    textMuted      = Color(0xFF4E463A),
    textDim        = Color(0xFF5B5245),
    frameColor     = Color(0xFFFDFAF3),
    frameStroke    = Color(0xFFDCCFB6),
    shadowAlpha    = Color(0xFF7A3E12),
    dragTarget     = Color(0xFF6E3710),
)

/**
 * Stored BLOSSOM appearances resolve to VERMILION via retiredAppearanceNames.
 */
val VermilionMathColors = MathColors(
    surface0       = Color(0xFFF4E7C3),
    surface1       = Color(0xFFFFFAEC),
    surface2       = Color(0xFFFFFBEF),
    barStroke      = Color(0xFFD3B77E),
    textPrimary    = Color(0xFFEDDCB0),
    textSecondary  = Color(0xFF2A1B10),
    textMuted      = Color(0xFF51402A),
    textDim        = Color(0xFF5E4B31),
    frameColor     = Color(0xFFFFFAEC),
    frameStroke    = Color(0xFFC6A667),
    shadowAlpha    = Color(0xFF9E2B25),
    dragTarget     = Color(0xFF8A2019),
)

/**
 * Stored NEON_ROSE appearances resolve to LACQUER via retiredAppearanceNames.
 */
val LacquerMathColors = MathColors(
    surface0       = Color(0xFF1A0F0D),
    surface1       = Color(0xFF241513),
    surface2       = Color(0xFF2E1A17),
    barStroke      = Color(0xFF6B4A34),
    textPrimary    = Color(0xFF2A1815),
    textSecondary  = Color(0xFFF7E9D7),
    textMuted      = Color(0xFFDCC3A6),
    textDim        = Color(0xFFC3A588),
    frameColor     = Color(0xFF1A0F0D),
    frameStroke    = Color(0xFF6B4A34),
    shadowAlpha    = Color(0xFFB0242A),
    dragTarget     = Color(0xFFE8B44A),
)

/**
 * Mapeo de nombres de apariencia retirados → nombre canónico.
 */
val retiredAppearanceNames = mapOf(
    "BLOSSOM" to "VERMILION",
    "NEON_ROSE" to "LACQUER",
)
