package androidx.compose.ui.window

import android.view.Window

/** A view that sits in a dialog's own window and hands that window out. */
interface DialogWindowProvider {
    val window: Window
}
