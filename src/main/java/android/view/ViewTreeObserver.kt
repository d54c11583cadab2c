package android.view

import java.awt.KeyboardFocusManager
import java.beans.PropertyChangeListener
import java.util.concurrent.CopyOnWriteArrayList

class ViewTreeObserver {
    private val focusListeners = CopyOnWriteArrayList<OnWindowFocusChangeListener>()

    /**
     * The desktop window's focus: the program holds it while one of its windows has the keyboard
     * focus, and loses it when another program takes it.
     */
    private val focusWatch = PropertyChangeListener { change ->
        if ((change.oldValue == null) != (change.newValue == null)) {
            dispatchOnWindowFocusChange(change.newValue != null)
        }
    }

    /**
     * The first listener starts watching the window's focus; the last one removed stops it.
     */
    fun addOnWindowFocusChangeListener(listener: OnWindowFocusChangeListener) {
        if (focusListeners.addIfAbsent(listener) && focusListeners.size == 1) {
            KeyboardFocusManager.getCurrentKeyboardFocusManager()
                .addPropertyChangeListener("focusedWindow", focusWatch)
        }
    }

    fun removeOnWindowFocusChangeListener(listener: OnWindowFocusChangeListener) {
        if (focusListeners.remove(listener) && focusListeners.isEmpty()) {
            KeyboardFocusManager.getCurrentKeyboardFocusManager()
                .removePropertyChangeListener("focusedWindow", focusWatch)
        }
    }

    fun dispatchOnWindowFocusChange(hasFocus: Boolean) {
        focusListeners.forEach { it.onWindowFocusChanged(hasFocus) }
    }

    val isAlive: Boolean = true

    fun interface OnWindowFocusChangeListener {
        fun onWindowFocusChanged(hasFocus: Boolean)
    }
}
