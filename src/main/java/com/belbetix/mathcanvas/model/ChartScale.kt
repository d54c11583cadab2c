package com.belbetix.mathcanvas.model

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

/**
 * Escalas "bonitas" para los topes de una gráfica.
 */
object ChartScale {
    /**
     * Techo al alza de [value] por la escalera 1·2·5 por década:
     * 27,4 → 50; 14,9 → 20.
     *
     * Todo valor ≤ 1 tiene techo 1.
     */
    fun ceiling(value: Double): Double {
        if (value <= 1.0) return 1.0
        val decade = 10.0.pow(floor(log10(value)))
        // The 1e-9 slack keeps exact steps like 20 at 20; 10·decade covers any finite value. 27.4:
        // decade 10 → 50.
        return listOf(1.0, 2.0, 5.0, 10.0).map { it * decade }.first { it >= value - 1e-9 }
    }

    /**
     * Techo al alza por la escalera de minutos:
     * 13 → 15; 47 → 60; sobre los 480, múltiplos de 240.
     */
    fun minutesCeiling(minutes: Double): Double {
        val steps = listOf(5.0, 10.0, 15.0, 30.0, 60.0, 120.0, 180.0, 240.0, 360.0, 480.0)
        // Past 480: 500 → 3·240 = 720.
        return steps.firstOrNull { it >= minutes - 1e-9 } ?: (ceil(minutes / 240.0) * 240.0)
    }
}
