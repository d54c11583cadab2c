package com.belbetix.mathcanvas.model

/**
 * La densidad física de la pantalla: píxeles por pulgada en X y en Y, y la densidad nominal
 * entera de Android.
 */
data class ScreenDensity(val xdpi: Float, val ydpi: Float, val densityDpi: Int)
