package com.belbetix.mathcanvas.canvas

import androidx.annotation.StringRes

/**
 * Un preset di intervallo.
 * [startVal] e [endVal] sono null per rappresentare i limiti infiniti (±∞).
 */
data class InequalityPreset(
    val title: String,                   // Es. "a < x <= b" oppure "Tra -2 e 5"
    @StringRes val descriptionRes: Int,  // Risorsa stringa per la descrizione presettata
    val startVal: Float?,                // null = -inf
    val startInclusive: Boolean,
    val endVal: Float?,                  // null = +inf
    val endInclusive: Boolean
)
