package com.belbetix.mathcanvas.api

import java.math.BigDecimal

/** Exact decimal parse for money: no overflow, NaN/Infinity, or binary-float rounding. */
fun parseCostAlertUsd(text: String): BigDecimal? {
    // A comma decimal separator is accepted, so "1,50" parses as 1.5.
    val value = text.trim().replace(',', '.')
    // Up to 9 integer and 8 fraction digits; ".5" passes, while "5.", signs and exponents fail.
    if (!Regex("(?:[0-9]{1,9}(?:\\.[0-9]{1,8})?|\\.[0-9]{1,8})").matches(value)) return null
    // Zero is rejected, so every stored threshold is positive.
    return value.toBigDecimalOrNull()?.takeIf { it.signum() > 0 }?.stripTrailingZeros()
}

/** Formats a threshold as dollar text. */
fun costAlertUsdText(amount: BigDecimal): String = "$" + amount.stripTrailingZeros().toPlainString()
