package com.belbetix.mathcanvas.layout

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity

/**
 * The real, current size of the app window, in dp.
 *
 * Layout decisions hang off the **window** that is actually on screen, not the
 * physical device.  [WindowLayout] is the single type composables read to make
 * size-aware decisions.
 */
@Immutable
data class WindowLayout(
    /** Available window width in dp. */
    val widthDp: Float,
    /** Available window height in dp. */
    val heightDp: Float,
    /** Current font scale. */
    val fontScale: Float = 1f,
) {
    /** Window narrower than [COMPACT_WIDTH_DP]. */
    val compactWidth: Boolean get() = widthDp < COMPACT_WIDTH_DP

    /** Window shorter than [COMPACT_HEIGHT_DP]. */
    val compactHeight: Boolean get() = heightDp < COMPACT_HEIGHT_DP

    /**
     * True when the window is phone-sized on either axis.
     */
    val compact: Boolean get() = compactWidth || compactHeight

    /**
     * The window form a phone occupies.  Useful when a decision depends on which
     * way the phone sits, not merely that it is compact.
     */
    val form: WindowForm
        get() = when {
            // The order of these branches matters. Past this branch at least one axis is compact,
            // so each later test only decides which axis that is.
            !compact -> WindowForm.WIDE
            !compactHeight -> WindowForm.PHONE_PORTRAIT
            // Only height is compact. For example, 800 x 400 dp is landscape, while 400 x 800 dp
            // falls to the branch above as portrait.
            !compactWidth -> WindowForm.PHONE_LANDSCAPE
            // Both axes compact (a tiny square-ish window): call it by its
            // orientation, falling back to portrait.
            widthDp > heightDp -> WindowForm.PHONE_LANDSCAPE
            else -> WindowForm.PHONE_PORTRAIT
        }

    companion object {
        /** Width below which the window is considered phone-like. */
        const val COMPACT_WIDTH_DP = 600f

        /** Height below which the window is considered phone-like. */
        const val COMPACT_HEIGHT_DP = 480f
    }
}

/**
 * The compositional local that carries the nearest [WindowLayout].
 * [ProvideWindowLayout] installs it.
 */
val LocalWindowLayout: ProvidableCompositionLocal<WindowLayout?> = compositionLocalOf<WindowLayout?> { null }

/**
 * The current window size.  Read from [LocalWindowLayout] when an enclosing
 * [ProvideWindowLayout] has installed one; otherwise computed on the spot from
 * the platform configuration.
 */
@Composable
fun currentWindowLayout(): WindowLayout =
    LocalWindowLayout.current ?: run {
        // Reading LocalConfiguration here makes callers recompose when the configuration changes.
        val config = LocalConfiguration.current
        val density = LocalDensity.current
        WindowLayout(
            widthDp = config.screenWidthDp.toFloat(),
            heightDp = config.screenHeightDp.toFloat(),
            fontScale = density.fontScale,
        )
    }

/**
 * Install the window's size ([BoxWithConstraints] reads the parent's
 * constraints) into [LocalWindowLayout] for [content].
 *
 * When the host reports no bounded width/height, the platform configuration is
 * used as a fallback so the tree always has a layout to read.
 */
@Composable
fun ProvideWindowLayout(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val density = LocalDensity.current
    val config = LocalConfiguration.current
    BoxWithConstraints(modifier) {
        // Constraints are unbounded inside, say, a scrolling parent, where maxWidth is
        // Dp.Infinity. The configuration's whole-dp screen size stands in so that no infinite
        // width reaches WindowLayout.
        val widthDp = if (constraints.hasBoundedWidth) maxWidth.value else config.screenWidthDp.toFloat()
        val heightDp = if (constraints.hasBoundedHeight) maxHeight.value else config.screenHeightDp.toFloat()
        // fontScale comes from the density, not the constraints, so it matches what
        // currentWindowLayout reports.
        val layout = WindowLayout(widthDp, heightDp, density.fontScale)
        CompositionLocalProvider(LocalWindowLayout provides layout) { content() }
    }
}
