package androidx.core.view

// Estado de las barras de estado/navegación; ocultar y mostrar no tienen efecto.
class WindowInsetsControllerCompat() {

    companion object {
        /**
         * The default is the starting systemBarsBehavior; both constants are only stored here,
         * never applied.
         */
        const val BEHAVIOR_DEFAULT = 1
        const val BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE = 2
    }

    // Iconos oscuros/claros de las barras de estado y de navegación.
    var isAppearanceLightStatusBars = false
    /**
     * Values persist per instance only.
     */
    var isAppearanceLightNavigationBars = false

    // Comportamiento de las barras del sistema.
    var systemBarsBehavior = BEHAVIOR_DEFAULT

    // Ocultar / mostrar los insets indicados; sin efecto.
    fun hide(types: Int) {}
    fun show(types: Int) {}

}
