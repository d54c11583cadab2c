package androidx.core.view

import android.view.View
import android.view.Window

object WindowCompat {

    // Sin efecto.
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {}

    // Devuelve un controlador de insets nuevo, sin efecto.
    fun getInsetsController(window: Window, view: View): WindowInsetsControllerCompat =
        WindowInsetsControllerCompat()
}
