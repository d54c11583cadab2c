/*
 * Gathers evaluation options and the collections filled while evaluating into one mutable object,
 * with every option off, zero or null until changed.
 */
package com.belbetix.mathcalc

import java.math.BigInteger

class Flags(
    /** The assumptions in force. */
    val assumptions: Assumptions = Assumptions(),
) {
    var decimalComma: Boolean = false
    var decimals: Boolean = false
    var fractions: Boolean = false
    var degrees: Boolean = false
    var plusMinus: Boolean = false
    var degreeMarks: Int = 0
    var odeVariable: String? = null

    /** Ambiguities met while evaluating. */
    val met: LinkedHashSet<Ambiguity> = LinkedHashSet()
    /**
     * A HashMap, so its iteration order is unspecified, unlike the insertion-ordered set above.
     */
    val moduli: HashMap<Int, BigInteger> = HashMap()
    val denominators: ArrayList<Expr> = ArrayList()
}
