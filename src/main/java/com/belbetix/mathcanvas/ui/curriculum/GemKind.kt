/*
 * Names twelve gem palettes, each holding five colours ordered from the darkest base tone to the
 * brightest facet highlight. Callers pick an entry and read its five colour properties directly,
 * because the enum has no methods or shared state. Being internal, it is visible only inside this
 * module.
 */
package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.ui.graphics.Color

/**
 * A gem's colour palette, from its darkest base tone up to its brightest facet highlight.
 */
internal enum class GemKind(
    val deepBase: Color,
    val bodyColor: Color,
    val fireGlow: Color,
    val tableTint: Color,
    val facetLight: Color,
) {
    /**
     * Every colour is written as a 0xFF-prefixed ARGB value, so each tone is fully opaque. The
     * arguments follow the constructor order, from deepBase to facetLight.
     */
    ODEM(
        deepBase = Color(0xFF4a0412),
        bodyColor = Color(0xFFb80f2e),
        fireGlow = Color(0xFFff3860),
        tableTint = Color(0xFFff9bb0),
        facetLight = Color(0xFFffd1dc),
    ),
    PITDAH(
        deepBase = Color(0xFF2b3d04),
        bodyColor = Color(0xFF7ca810),
        fireGlow = Color(0xFFd8f542),
        tableTint = Color(0xFFf2ffa3),
        facetLight = Color(0xFFfaffd6),
    ),
    BAREKET(
        deepBase = Color(0xFF033620),
        bodyColor = Color(0xFF0b8a51),
        fireGlow = Color(0xFF2ef29b),
        tableTint = Color(0xFFa8ffd6),
        facetLight = Color(0xFFd9ffec),
    ),
    NOFECH(
        deepBase = Color(0xFF043b47),
        bodyColor = Color(0xFF0ea5b8),
        fireGlow = Color(0xFF3bf0ff),
        tableTint = Color(0xFFa8f8ff),
        facetLight = Color(0xFFdcfcff),
    ),
    SAPIR(
        deepBase = Color(0xFF07164a),
        bodyColor = Color(0xFF1547b8),
        fireGlow = Color(0xFF4ba3ff),
        tableTint = Color(0xFFb3dbff),
        facetLight = Color(0xFFe0f2ff),
    ),
    /**
     * Here tableTint and facetLight hold the same value, so the two brightest tones of this gem
     * draw identically.
     */
    YAHALOM(
        deepBase = Color(0xFF536980),
        bodyColor = Color(0xFFb8d4eb),
        fireGlow = Color(0xFFe8faff),
        tableTint = Color(0xFFffffff),
        facetLight = Color(0xFFffffff),
    ),
    LESHEM(
        deepBase = Color(0xFF5c1e02),
        bodyColor = Color(0xFFd9640a),
        fireGlow = Color(0xFFffae2b),
        tableTint = Color(0xFFffdf99),
        facetLight = Color(0xFFfff2cf),
    ),
    /**
     * Only facetLight reuses the value that YAHALOM gives its two brightest tones. tableTint stays
     * a separate colour.
     */
    SHEVO(
        deepBase = Color(0xFF3a3447),
        bodyColor = Color(0xFF8c82a1),
        fireGlow = Color(0xFFd5cce6),
        tableTint = Color(0xFFf0ebf8),
        facetLight = Color(0xFFffffff),
    ),
    ACHLAMAH(
        deepBase = Color(0xFF2d0752),
        bodyColor = Color(0xFF7b22c7),
        fireGlow = Color(0xFFd46bff),
        tableTint = Color(0xFFf0bfff),
        facetLight = Color(0xFFfce6ff),
    ),
    TARSHISH(
        deepBase = Color(0xFF093b5c),
        bodyColor = Color(0xFF2998d1),
        fireGlow = Color(0xFF7ce2ff),
        tableTint = Color(0xFFcff4ff),
        facetLight = Color(0xFFedfbff),
    ),
    SHOHAM(
        deepBase = Color(0xFF050508),
        bodyColor = Color(0xFF1f222b),
        fireGlow = Color(0xFF5c6478),
        tableTint = Color(0xFFa8b0c2),
        facetLight = Color(0xFFe2e6f0),
    ),
    /**
     * The semicolon closes the entry list, and no members follow it.
     */
    YASHFEH(
        deepBase = Color(0xFF4f130b),
        bodyColor = Color(0xFFb54128),
        fireGlow = Color(0xFFff8360),
        tableTint = Color(0xFFffc7b0),
        facetLight = Color(0xFFffe6db),
    );
}
