/*
 * Evaluates an expression string as it reads it, building no tree: each grammar level calls the
 * next tighter one and combines the values it returns. Every method shares the cursor i over s,
 * skipping whitespace and moving past what it consumes. parseComparison stops at the first
 * character it cannot use, so end() tells whether all of s was read. The cursor is never reset, so
 * an instance serves a single expression.
 */
package com.belbetix.mathcanvas.ui.picture

import kotlin.math.PI
import kotlin.math.E
import kotlin.math.pow

/**
 * Recursive-descent evaluator for Euler expressions. Grammar:
 *
 *   comparison := sum [('<' | '>' | '<=' | '>=' | '==' | '!=') sum]
 *   sum        := product (('+' | '-') product)*
 *   product    := unary (('*' | '/' | nothing before an atom) unary)*
 *   unary      := ('-' | '+') unary | power
 *   power      := atom ['^' unary]
 *   atom       := number | name ['(' comparison (',' comparison)* ')'] | '(' comparison ')'
 *
 * A comparison gives 1 or 0. Names are [vars] first, then pi and e. Angles are in radians, except
 * for sind, cosd and tand, which take degrees. Anything unreadable throws [ExprFail].
 */
internal class ExprParser(
    private val s: String,
    private val vars: Map<String, Double>,
) {
    private var i = 0

    fun skip() {
        while (i < s.length && s[i].isWhitespace()) i++
    }

    fun end(): Boolean = i >= s.length

    fun parseComparison(): Double {
        val left = parseSum()
        skip()
        // Two-character operators are tried first so that <= is not taken as < followed by a stray
        // =.
        val op = listOf("<=", ">=", "==", "!=", "<", ">").firstOrNull { s.startsWith(it, i) } ?: return left
        i += op.length
        // Only one comparison is read: in 1<2<3 this returns 1 and leaves <3 unread.
        val right = parseSum()
        return when (op) {
            "<=" -> bool(left <= right)
            ">=" -> bool(left >= right)
            "==" -> bool(left == right)
            "!=" -> bool(left != right)
            "<" -> bool(left < right)
            else -> bool(left > right)
        }
    }

    /**
     * Left-associative: 5-2-1 folds as (5-2)-1, giving 2.
     */
    private fun parseSum(): Double {
        var value = parseProduct()
        while (true) {
            skip()
            value = when {
                eat('+') -> value + parseProduct()
                eat('-') -> value - parseProduct()
                else -> return value
            }
        }
    }

    private fun parseProduct(): Double {
        var value = parseUnary()
        while (true) {
            // Whitespace is skipped first, so 2 x multiplies just as 2x does.
            skip()
            value = when {
                eat('*') -> value * parseUnary()
                // Division by zero throws nothing: 1/0 gives Infinity and 0/0 gives NaN.
                eat('/') -> value / parseUnary()
                // A number or name written right after another factor multiplies it: 2pi, 3(x+1).
                i < s.length && (s[i].isLetterOrDigit() || s[i] == '.' || s[i] == '(') -> value * parseUnary()
                else -> return value
            }
        }
    }

    /**
     * A sign binds looser than ^: -2^2 reads 2^2 inside and returns -4.
     */
    private fun parseUnary(): Double {
        skip()
        return when {
            eat('-') -> -parseUnary()
            eat('+') -> parseUnary()
            else -> parsePower()
        }
    }

    private fun parsePower(): Double {
        val base = parseAtom()
        skip()
        // Right-associative, and the exponent may carry a sign: 2^-1 is 0.5, 2^3^2 is 2^9.
        return if (eat('^')) base.pow(parseUnary()) else base
    }

    private fun parseAtom(): Double {
        skip()
        // Text that ends where a value is due, as in 2+, throws.
        if (i >= s.length) throw ExprFail()
        val c = s[i]
        return when {
            c == '(' -> {
                i++
                val value = parseComparison()
                skip()
                if (!eat(')')) throw ExprFail()
                value
            }
            // A leading dot is allowed, so .5 reads as 0.5.
            c.isDigit() || c == '.' -> readNumber()
            c.isLetter() -> {
                val start = i
                // A name may go on with digits and underscores, so x2 is one name, not x times 2.
                while (i < s.length && (s[i].isLetterOrDigit() || s[i] == '_')) i++
                val name = s.substring(start, i)
                skip()
                // Whitespace is skipped before the parenthesis, so sin (x) is still a call; a name
                // with no parenthesis is looked up as a variable.
                if (eat('(')) call(name, readArguments()) else variable(name)
            }
            else -> throw ExprFail()
        }
    }

    private fun readNumber(): Double {
        val start = i
        // Digits and dots are taken greedily, so 1.2.3 is read whole and then fails to parse
        // below.
        while (i < s.length && (s[i].isDigit() || s[i] == '.')) i++
        // An exponent counts only with digits after it, so 2e stays 2 times e.
        if (i < s.length && (s[i] == 'e' || s[i] == 'E')) {
            var j = i + 1
            if (j < s.length && (s[j] == '+' || s[j] == '-')) j++
            if (j < s.length && s[j].isDigit()) {
                i = j
                while (i < s.length && s[i].isDigit()) i++
            }
        }
        return s.substring(start, i).toDoubleOrNull() ?: throw ExprFail()
    }

    /**
     * Each argument is a full comparison, as in max(1<2, 0); name() yields an empty list, on which
     * every function throws.
     */
    private fun readArguments(): List<Double> {
        val args = ArrayList<Double>()
        skip()
        if (eat(')')) return args
        while (true) {
            args += parseComparison()
            skip()
            if (eat(')')) return args
            if (!eat(',')) throw ExprFail()
        }
    }

    /**
     * vars is checked first, so a variable called pi or e hides the constant.
     */
    private fun variable(name: String): Double = vars[name] ?: when (name) {
        "pi" -> PI
        "e" -> E
        else -> throw ExprFail()
    }

    private fun call(name: String, args: List<Double>): Double {
        // singleOrNull gives null for none or several arguments, so sin(1,2) throws.
        fun one(): Double = args.singleOrNull() ?: throw ExprFail()
        fun two(): Pair<Double, Double> = if (args.size == 2) args[0] to args[1] else throw ExprFail()
        // log is base 10 and ln is natural; round sends halves to the even neighbour, so
        // round(2.5) is 2; mod takes the divisor's sign, so mod(-1, 3) is 2; min and max take one
        // or more arguments.
        return when (name) {
            "sin" -> kotlin.math.sin(one())
            "cos" -> kotlin.math.cos(one())
            "tan" -> kotlin.math.tan(one())
            "cot" -> 1.0 / kotlin.math.tan(one())
            "sec" -> 1.0 / kotlin.math.cos(one())
            "csc" -> 1.0 / kotlin.math.sin(one())
            "sind" -> kotlin.math.sin(one() * PI / 180)
            "cosd" -> kotlin.math.cos(one() * PI / 180)
            "tand" -> kotlin.math.tan(one() * PI / 180)
            "asin", "arcsin" -> kotlin.math.asin(one())
            "acos", "arccos" -> kotlin.math.acos(one())
            "atan", "arctan" -> kotlin.math.atan(one())
            "atan2" -> two().let { (y, x) -> kotlin.math.atan2(y, x) }
            "sinh" -> kotlin.math.sinh(one())
            "cosh" -> kotlin.math.cosh(one())
            "tanh" -> kotlin.math.tanh(one())
            "sqrt" -> kotlin.math.sqrt(one())
            "exp" -> kotlin.math.exp(one())
            "ln" -> kotlin.math.ln(one())
            "log" -> kotlin.math.log10(one())
            "abs" -> kotlin.math.abs(one())
            "floor" -> kotlin.math.floor(one())
            "ceil" -> kotlin.math.ceil(one())
            "round" -> kotlin.math.round(one())
            "sign" -> kotlin.math.sign(one())
            "deg" -> one() * 180 / PI
            "rad" -> one() * PI / 180
            "pow" -> two().let { (a, b) -> a.pow(b) }
            "mod" -> two().let { (a, b) -> a.mod(b) }
            "min" -> args.minOrNull() ?: throw ExprFail()
            "max" -> args.maxOrNull() ?: throw ExprFail()
            else -> throw ExprFail()
        }
    }

    /**
     * Matches exactly one character and skips no whitespace, which is why callers run skip()
     * before it.
     */
    private fun eat(c: Char): Boolean {
        if (i < s.length && s[i] == c) {
            i++
            return true
        }
        return false
    }
}
