package com.belbetix.mathcalc

/**
 * A decimal representation kept as sign, digit string and decimal exponent,
 * for values that are printed as `d.ddd…e<exponent>`.
 *
 * [Digits.digits] is a string of decimal digits; the first digit is the
 * leading figure.
 */
sealed class Decimal {
    object Zero : Decimal() { override fun toString() = "0" }

    /** A nonzero magnitude known only by the decimal power [below] it lies under. */
    data class Small(val below: Int) : Decimal()

    data class Digits(
        val negative: Boolean,
        val digits: String,   // decimal digits, no sign
        val exponent: Int,    // decimal exponent of the first digit
        val exact: Boolean,   // whether the digits are exact
    ) : Decimal() {
        override fun toString(): String {
            val sign = if (negative) "-" else ""
            // digits[0] throws on an empty string, so Digits needs at least one digit. For
            // example, negative, "314" and exponent 2 print as "-3.14e2".
            val whole = digits[0]
            val frac = if (digits.length > 1) "." + digits.substring(1) else ""
            // A zero exponent is left out, so "25" with exponent 0 prints as "2.5".
            val exp = if (exponent != 0) "e$exponent" else ""
            return sign + whole + frac + exp
        }
    }
}
