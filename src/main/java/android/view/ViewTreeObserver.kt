package android.view

class ViewTreeObserver {
    /**
     * Listeners are not stored, so none is ever called back.
     */
    fun addOnWindowFocusChangeListener(listener: OnWindowFocusChangeListener) {}

    fun removeOnWindowFocusChangeListener(listener: OnWindowFocusChangeListener) {}

    val isAlive: Boolean = true

    interface OnWindowFocusChangeListener {
        fun onWindowFocusChanged(hasFocus: Boolean)
    }
}
