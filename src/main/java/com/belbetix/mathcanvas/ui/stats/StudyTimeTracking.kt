package com.belbetix.mathcanvas.ui.stats

import android.os.SystemClock
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.belbetix.mathcanvas.model.StudyIntervalMeter
import com.belbetix.mathcanvas.store.StudyTimeStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Registra el tiempo de estudio en [StudyTimeStore] mientras la ventana tiene el foco,
 * el ciclo de vida está en RESUMED y [blocked] es falso.
 *
 * - Cada 10 s se vuelca lo acumulado en el almacén.
 * - Al reanudar tras inactividad y al terminar el efecto también se vuelca.
 * - Con [blocked] no se abre ningún intervalo y el ticker no corre.
 */
@Composable
fun StudyTimeTracking(
    store: StudyTimeStore,
    documentId: String,
    blocked: Boolean = false,
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val view = LocalView.current
    val scope = rememberCoroutineScope()
    val hasFocus = remember(view) { mutableStateOf(view.hasWindowFocus()) }

    DisposableEffect(view) {
        val observer = view.viewTreeObserver
        val listener =
            ViewTreeObserver.OnWindowFocusChangeListener { gained ->
                hasFocus.value = gained
            }
        observer.addOnWindowFocusChangeListener(listener)
        // Focus can change between creating the state and adding the listener, so it is read again
        // once the listener is registered.
        hasFocus.value = view.hasWindowFocus()
        onDispose {
            // A replaced ViewTreeObserver is no longer alive, and removing a listener from it
            // throws.
            if (observer.isAlive) observer.removeOnWindowFocusChangeListener(listener)
        }
    }

    val resumed = remember(lifecycle) { mutableStateOf(lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) }
    DisposableEffect(lifecycle) {
        val observer =
            LifecycleEventObserver { _, _ ->
                resumed.value = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }

    // DisposableEffect reinicia también al cambiar de documento.
    DisposableEffect(store, documentId, blocked, resumed.value, hasFocus.value) {
        // While blocked, paused or unfocused, no meter exists and nothing is recorded.
        if (blocked || !resumed.value || !hasFocus.value) {
            return@DisposableEffect onDispose { }
        }

        StudyInteraction.touch()
        // Elapsed realtime measures the duration regardless of clock changes, while wall time
        // gives the start stamp written to the store.
        val meter = StudyIntervalMeter(SystemClock.elapsedRealtime(), System.currentTimeMillis())
        StudyInteraction.onIdleResume {
            flush(meter, store, documentId)
        }

        val ticker =
            scope.launch {
                while (true) {
                    // 35 s of focus yields three 10 s flushes plus 5 s on dispose.
                    delay(10_000L)
                    flush(meter, store, documentId)
                }
            }

        onDispose {
            ticker.cancel()
            // The callback is cleared before the final flush so it cannot reach a disposed meter.
            StudyInteraction.onIdleResume(null)
            flush(meter, store, documentId)
        }
    }
}

private fun flush(
    meter: StudyIntervalMeter,
    store: StudyTimeStore,
    documentId: String,
) {
    // A null slice means nothing to record, so the store is not touched.
    val slice =
        meter.take(
            SystemClock.elapsedRealtime(),
            System.currentTimeMillis(),
            StudyInteraction.lastInput,
        ) ?: return
    store.record(documentId, slice.startWall, slice.millis)
}
