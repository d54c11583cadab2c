package androidx.activity.compose

import androidx.compose.runtime.Composable

/** Back (Escape on the desktop) calls [onBack] while [enabled]. */
@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    androidx.compose.ui.backhandler.BackHandler(enabled, onBack)
}
