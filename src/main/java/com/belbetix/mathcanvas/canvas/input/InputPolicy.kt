package com.belbetix.mathcanvas.canvas.input

/**
 * Configuración estática de la política (ajuste por dispositivo).
 */
data class InputPolicy(
    val mode: InkMode = InkMode.ACTIVE_STYLUS,
    val surface: InkSurface = InkSurface.SHEET,
    /** px de pantalla por 1 mm de pantalla. */
    val pxPerMm: Float = 1f,
    /** Zonas exactas (px absolutos) donde el dedo es botón, no tinta/pan. */
    val edgeZones: List<TouchZone> = emptyList(),
    /** Un tap de dedo (sin arrastre) crea un punto; un arrastre es tinta. */
    val tapMakesDot: Boolean = true,
)
