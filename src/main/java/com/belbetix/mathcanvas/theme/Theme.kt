/*
 * Builds a Material 3 color scheme from the current ThemeState palette, sets the Activity window's
 * background and system bar icon style to match, and wraps the content in MaterialTheme with the
 * palette's primary text color as the default content color. Reading ThemeState during composition
 * ties recomposition to appearance changes. The appearance picker dialog is drawn on top of the
 * content while ThemeState.showAppearancePicker is true.
 */
package com.belbetix.mathcanvas.theme

import android.app.Activity
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.WindowCompat

/**
 * Tema principal do app. Deriva o ColorScheme Material 3 da paleta atual do [ThemeState]
 * e aplica a aparência à janela da Activity.
 */
@Composable
fun MathCanvasTheme(
    darkTheme: Boolean = ThemeState.isDarkMode,
    content: @Composable () -> Unit
) {
    // ThemeState.colors reads the snapshot-backed appearance, so a later ThemeState.select()
    // recomposes this theme with the new palette.
    val palette = ThemeState.colors

    // Esquema base do Material 3, sobrescrito com as cores da paleta atual
    val baseScheme = if (darkTheme) darkColorScheme() else lightColorScheme()

    // The base scheme follows darkTheme, while every overridden role comes from the palette, so an
    // explicit darkTheme that differs from the palette mixes the two. Roles not listed here, such
    // as the error colors, keep the base scheme's values.
    val colorScheme = baseScheme.copy(
        primary = palette.accentText,
        onPrimary = if (darkTheme) palette.bg else Color.White,
        primaryContainer = palette.panel,
        onPrimaryContainer = palette.accentText,
        secondary = palette.accentText,
        onSecondary = if (darkTheme) palette.bg else Color.White,
        onTertiary = Color.White,
        background = palette.bg,
        onBackground = palette.textPrimary,
        surface = palette.surface,
        onSurface = palette.textPrimary,
        onSurfaceVariant = palette.textSecondary,
        surfaceTint = palette.surface,
        outline = palette.textMuted,
        outlineVariant = palette.cardBorder,
        tertiary = palette.accent,
        secondaryContainer = palette.card,
        onSecondaryContainer = palette.textPrimary,
        surfaceContainer = palette.bg,
        surfaceVariant = palette.panel,
        surfaceBright = palette.card,
        surfaceDim = palette.bg,
        surfaceContainerHigh = palette.panel,
        surfaceContainerHighest = palette.card,
        surfaceContainerLow = palette.card,
        surfaceContainerLowest = palette.surface
    )

    val view = LocalView.current
    if (!view.isInEditMode) {
        // The lambda is rebuilt only when view, palette or darkTheme changes. SideEffect still
        // runs it after every successful composition.
        val applyWindowAppearance = remember(view, palette, darkTheme) {
            {
                // Requires the view's context to be the Activity itself, because the cast is
                // direct.
                val window = (view.context as Activity).window
                // The window background is drawn wherever Compose content does not paint, so it is
                // set to the palette background.
                window.setBackgroundDrawable(palette.bg.toArgb().toDrawable())
                val insetsController = WindowCompat.getInsetsController(window, view)
                // Light bar appearance means dark icons, so it is turned on only when the theme is
                // not dark.
                insetsController.isAppearanceLightStatusBars = !darkTheme
                insetsController.isAppearanceLightNavigationBars = !darkTheme
            }
        }
        SideEffect(applyWindowAppearance)
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography
    ) {
        CompositionLocalProvider(LocalContentColor provides palette.textPrimary) {
            content()
            // Placed inside the provider so the dialog gets the same color scheme and content
            // color as the screen.
            if (ThemeState.showAppearancePicker) {
                AppearanceDialog()
            }
        }
    }
}
