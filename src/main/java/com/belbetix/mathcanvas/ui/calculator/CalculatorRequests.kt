package com.belbetix.mathcanvas.ui.calculator

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Holds the latest [CalculatorRequest] in memory until it is taken. */
object CalculatorRequests {
    private val waiting = MutableStateFlow<CalculatorRequest?>(null)
    val pending: StateFlow<CalculatorRequest?> get() = waiting

    /**
     * A newer put replaces any request not yet taken, so only the latest survives.
     */
    fun put(request: CalculatorRequest) { waiting.value = request }
    /**
     * Clears after reading, so a request is returned once, and null when nothing waits.
     */
    fun take(): CalculatorRequest? = waiting.value.also { waiting.value = null }
}
