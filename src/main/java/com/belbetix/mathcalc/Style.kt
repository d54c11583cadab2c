package com.belbetix.mathcalc

/**
 * Preferenze di stile dell'UTENTE espresse nel modello: decimali, virgola decimale
 * e frazioni.
 */
interface Style {
    val decimals: Boolean
    val decimalComma: Boolean
    val fractions: Boolean

    companion object {
        /** Il preset neutro: niente decimali/comma, frazioni attive. */
        val PLAIN: Style = of(false, false, true)

        /**
         * The parameter order is decimalComma, decimals, fractions, which differs from the
         * property order, so PLAIN means no comma and no decimals.
         */
        fun of(decimalComma: Boolean, decimals: Boolean, fractions: Boolean): Style =
            object : Style {
                override val decimals = decimals
                override val decimalComma = decimalComma
                override val fractions = fractions
            }
    }
}
