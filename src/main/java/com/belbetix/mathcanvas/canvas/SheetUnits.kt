package com.belbetix.mathcanvas.canvas

/**
 * Rendering units for the sheet: model units, millimetres, inches and PDF points.
 */
object SheetUnits {
    /** Model units per inch. */
    const val UNITS_PER_INCH = 345f

    /**
     * Exact, as the inch is defined as 25.4 mm.
     */
    const val MM_PER_INCH = 25.4f

    /** Canvas units per millimetre (UNITS_PER_INCH / MM_PER_INCH). */
    const val UNITS_PER_MM = 13.582678f

    /** Model unit → PDF point (72 pt per inch). */
    const val POINTS_PER_UNIT: Float = 72f / 345f

    /** mm → canvas units. */
    fun mm(millimetres: Float): Float = millimetres * UNITS_PER_MM

    /** Inches → canvas units. */
    fun inches(inches: Float): Float = inches * UNITS_PER_INCH

    /**
     * Inverse of mm().
     */
    fun toMm(units: Float): Float = units / UNITS_PER_MM

    /**
     * Canvas units → device pixels given the screen density and a calibration factor.
     * Falls back to 1 when either input is non-finite or not positive.
     */
    fun pixelsPerUnit(dpi: Float, calibration: Float = 1f): Float {
        // NaN, infinite, zero or negative input would give a useless or negative scale, so a plain
        // 1:1 is returned instead.
        if (!dpi.isFinite() || dpi <= 0f || !calibration.isFinite() || calibration <= 0f) {
            return 1f
        }
        // For example, 690 dpi with calibration 1 gives 690 / 345 = 2 pixels per unit.
        return dpi * calibration / UNITS_PER_INCH
    }
}
