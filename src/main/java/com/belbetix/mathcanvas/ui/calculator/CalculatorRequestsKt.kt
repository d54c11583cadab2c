@file:JvmName("CalculatorRequestsKt")

package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** How to open the Calculator with a request in hand. Null where none is provided. */
val LocalOpenCalculator: ProvidableCompositionLocal<((CalculatorRequest) -> Unit)?> =
    staticCompositionLocalOf { null }
