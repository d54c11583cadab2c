package com.belbetix.mathcanvas.ui.window

import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.layout.DeskSheetHost
import com.belbetix.mathcanvas.layout.ProvideWindowLayout
import com.belbetix.mathcanvas.theme.ThemeState
import com.belbetix.mathcanvas.theme.obsidianBg
import kotlin.math.roundToInt

/**
 * Default outside SystemChrome, whose provider replaces it with a state read from device
 * preferences.
 */
internal val LocalSystemBars = staticCompositionLocalOf { SystemBarsState { false } }

/** Larghezza in dp delle bande di esclusione gesture sui bordi verticali. */
const val EDGE_STRIP_DP = 16

/**
 * Bande di gesture-exclusion sui due bordi verticali, alte quanto l'area pagina.
 * Vuoto se la protezione è disattivata o la geometria non è nota.
 */
internal fun edgeStrips(protect: Boolean, widthPx: Int, heightPx: Int, density: Float): List<EdgeStrip> {
    if (!protect || widthPx <= 0 || heightPx <= 0) return emptyList()
    // Each strip is 16 dp, capped at a quarter of the width so the two strips never cover more
    // than half the view. At density 2.75 that is 44 px, and on a 100 px wide view it is capped to
    // 25 px.
    val strip = (EDGE_STRIP_DP * density).roundToInt().coerceAtMost(widthPx / 4)
    // A view narrower than 4 px gives a cap of 0, so no rectangles are emitted.
    if (strip <= 0) return emptyList()
    return listOf(
        EdgeStrip(0, 0, strip, heightPx),
        EdgeStrip(widthPx - strip, 0, widthPx, heightPx),
    )
}

/**
 * Applica il comportamento barre alla chiamata in corso. A barre nascoste, "swipe
 * dal bordo" le rivela transitoriamente e poi si ripianano da sole.
 */
internal fun WindowInsetsControllerCompat.applyBars(hide: Boolean) {
    if (hide) {
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        hide(WindowInsetsCompat.Type.systemBars())
    } else {
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_DEFAULT
        show(WindowInsetsCompat.Type.systemBars())
    }
}

private fun updateEdges(policy: SystemBarsPolicy, view: View) {
    val density = view.resources.displayMetrics.density
    val strips = edgeStrips(policy.protectEdges, view.width, view.height, density)
    ViewCompat.setSystemGestureExclusionRects(
        view,
        strips.map { Rect(it.left, it.top, it.right, it.bottom) },
    )
}

/**
 * Fa rispettare la policy nella finestra di appartenenza della vista in composizione:
 * l'eventuale dialog window se [view] vi appartiene, la finestra dell'Activity
 * altrimenti. L'esclusione gesture sui bordi è re-emessa a ogni layout, e le barre
 * sono ripristinate ogni volta che la finestra torna in focus. L'appearance delle
 * barre segue il tema attivo.
 */
@Composable
fun SystemEdgeProtection(policy: SystemBarsPolicy = LocalSystemBars.current.policy) {
    val view = LocalView.current
    // Inside a Compose Dialog the view's parent provides the dialog window, so bars and appearance
    // are applied to that window instead of the Activity's.
    val dialogWindow = (view.parent as? DialogWindowProvider)?.window
    val window = dialogWindow ?: LocalActivity.current?.window
    val dark = ThemeState.isDarkMode()
    // Any change of view, window, policy or theme disposes the old listeners and registers fresh
    // ones.
    DisposableEffect(view, window, policy, dark) {
        val controller = window?.let { WindowCompat.getInsetsController(it, view) }
        // L'aspetto delle barre di sistema segue il tema.
        controller?.isAppearanceLightStatusBars = !dark
        controller?.isAppearanceLightNavigationBars = !dark
        val onLayout = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateEdges(policy, view)
        }
        // Regaining focus, for example after a dialog closes, re-applies the bar state in case the
        // system changed the bar visibility meanwhile.
        val onFocus = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
            if (hasFocus) controller?.applyBars(policy.hideBars)
        }
        view.addOnLayoutChangeListener(onLayout)
        view.viewTreeObserver.addOnWindowFocusChangeListener(onFocus)
        // The layout listener fires only on later layouts, so bars and strips are applied once
        // here for a view that is already laid out.
        controller?.applyBars(policy.hideBars)
        updateEdges(policy, view)
        onDispose {
            view.removeOnLayoutChangeListener(onLayout)
            // A detached view's observer may be dead, and removing a listener from a dead observer
            // throws.
            if (view.viewTreeObserver.isAlive) {
                view.viewTreeObserver.removeOnWindowFocusChangeListener(onFocus)
            }
            // Clearing the rectangles keeps a disposed policy from leaving edge exclusions on the
            // view.
            ViewCompat.setSystemGestureExclusionRects(view, emptyList())
        }
    }
}

/**
 * Cornice di chrome dell'app: esporta la policy barre/bordi, fa rispettare la
 * protezione sui confini e avvolge il contenuto nel [DeskSheetHost]. Orientamento:
 * lasciato al sistema, a meno che "Editor LaTeX orizzontale" non sia attivo, nel
 * qual caso resta in landscape. Nessun contenuto finisce nelle aree di cutout grazie
 * al display-cutout padding.
 */
@Composable
fun SystemChrome(content: @Composable () -> Unit) {
    val settings = LocalContext.current.devicePreferences
    val activity = LocalActivity.current

    // Editor LaTeX orizzontale: forza landscape; altrimenti l'orientamento
    // è lasciato al sistema.
    val latexLandscape = settings.latexLandscape
    DisposableEffect(activity, latexLandscape) {
        activity?.requestedOrientation = if (latexLandscape) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        // Orientation is not restored on dispose. It stays as last requested until the effect runs
        // again.
        onDispose {}
    }

    // A new settings instance rebuilds the state.
    val barsState = remember(settings) {
        SystemBarsState { settings.edgeProtection }
    }

    CompositionLocalProvider(LocalSystemBars provides barsState) {
        SystemEdgeProtection()
        ProvideWindowLayout(
            Modifier
                .fillMaxSize()
                .background(obsidianBg)
                // Il contenuto resta fuori dalle aree di display cutout.
                .windowInsetsPadding(WindowInsets.displayCutout),
        ) {
            Box(Modifier.fillMaxSize().imePadding()) {
                DeskSheetHost { content() }
            }
        }
    }
}
