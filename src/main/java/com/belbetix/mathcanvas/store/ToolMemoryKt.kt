@file:JvmName("ToolMemoryKt")

package com.belbetix.mathcanvas.store

import androidx.compose.runtime.snapshotFlow
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Sincroniza las herramientas de escritura con el registro del dispositivo: las lee al
 * llamar ([DevicePreferences.restoreWritingTools]) y, desde entonces, rescribe el registro
 * con cada cambio ([DevicePreferences.rememberWritingTools]).
 */
internal fun CoroutineScope.keepWritingTools(
    prefs: DevicePreferences,
    tools: DrawingCanvasState,
    scope: ToolMemory.Scope,
) {
    // Restoring before collection starts makes the first snapshot already hold the restored
    // values.
    prefs.restoreWritingTools(tools, scope)
    launch {
        // Only state that encode reads is tracked, so changing any other field triggers no write.
        snapshotFlow { ToolMemory.encode(tools) }
            .distinctUntilChanged()
            .drop(1) // la primera emisión es el estado recién restaurado: no se re-escribe
            .collect { prefs.rememberWritingTools(tools, scope) }
    }
}
