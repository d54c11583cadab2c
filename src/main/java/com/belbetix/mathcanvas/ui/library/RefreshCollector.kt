package com.belbetix.mathcanvas.ui.library

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

/** Collector that simply bumps the refresh counter on every emission. */
private class RefreshCollector<T>(private val refresh: MutableIntState) :
    FlowCollector<Int> {
    /**
     * The emitted value is ignored; every emission only increments the counter.
     */
    override suspend fun emit(value: Int) {
        refresh.intValue++
    }
}
