package com.belbetix.mathcanvas.canvas

import kotlin.math.PI
import kotlin.math.E
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.cbrt
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.cosh
import kotlin.math.exp
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sinh
import kotlin.math.sqrt
import kotlin.math.tan
import kotlin.math.tanh

/**
 * The canvas plotter's expression language: a function of `x` written with numbers, `x`, `pi`,
 * `e`, `+ - * / ^`, parentheses, `|…|` and the functions in [FUNCTIONS] (`sin(x)`, `sqrt x`).
 * A factor written next to another multiplies (`2x`, `3(x+1)`), `^` binds right to left and
 * above a leading minus (`-x^2` is `-(x^2)`), and `sin(x)^2` is the square of the sine.
 *
 * [compile] parses once and returns the curve; [evaluate] parses and evaluates at one point.
 * Text that is not an expression throws [IllegalArgumentException].
 */
object MathExpressionParser {

    private val FUNCTIONS: Map<String, (Double) -> Double> = mapOf(
        "sin" to ::sin, "cos" to ::cos, "tan" to ::tan,
        "asin" to ::asin, "acos" to ::acos, "atan" to ::atan,
        "arcsin" to ::asin, "arccos" to ::acos, "arctan" to ::atan,
        "sinh" to ::sinh, "cosh" to ::cosh, "tanh" to ::tanh,
        "cot" to { v -> 1 / tan(v) }, "sec" to { v -> 1 / cos(v) }, "csc" to { v -> 1 / sin(v) },
        "ln" to ::ln, "log" to ::log10, "exp" to ::exp,
        "sqrt" to ::sqrt, "cbrt" to ::cbrt, "abs" to ::abs,
        "floor" to ::floor, "ceil" to ::ceil,
    )

    /** [expression] evaluated at [x]. */
    fun evaluate(expression: String, x: Double): Double = compile(expression)(x)

    /** Parses [expression] once; the result evaluates it at any x. */
    fun compile(expression: String): (Double) -> Double {
        val parser = Parser(normalize(expression))
        val f = parser.expression()
        parser.skipSpaces()
        require(parser.atEnd()) { "Unexpected '${parser.rest()}' in $expression" }
        return f
    }

    /** Typeset symbols a user may paste, written the way the grammar reads them. */
    private fun normalize(text: String): String = text
        .replace('−', '-').replace('×', '*').replace('·', '*').replace('÷', '/')
        .replace("π", "pi").replace("√", "sqrt").replace("²", "^2").replace("³", "^3")
        .lowercase()

    private class Parser(val s: String) {
        var i = 0

        fun atEnd() = i >= s.length
        fun rest() = s.substring(i)
        fun skipSpaces() { while (i < s.length && s[i].isWhitespace()) i++ }
        fun peek(): Char? { skipSpaces(); return s.getOrNull(i) }

        // expression := term (('+'|'-') term)*
        fun expression(): (Double) -> Double {
            var left = term()
            while (true) {
                val c = peek()
                left = when (c) {
                    '+' -> { i++; val a = left; val b = term(); { x -> a(x) + b(x) } }
                    '-' -> { i++; val a = left; val b = term(); { x -> a(x) - b(x) } }
                    else -> return left
                }
            }
        }

        // term := unary (('*'|'/') unary | unary)*   — a factor next to another multiplies
        fun term(): (Double) -> Double {
            var left = unary()
            while (true) {
                val c = peek() ?: return left
                left = when {
                    c == '*' -> { i++; val a = left; val b = unary(); { x -> a(x) * b(x) } }
                    c == '/' -> { i++; val a = left; val b = unary(); { x -> a(x) / b(x) } }
                    c == '(' || c.isLetter() || c.isDigit() || c == '.' -> {
                        val a = left; val b = power(); { x -> a(x) * b(x) }
                    }
                    else -> return left
                }
            }
        }

        // unary := ('-'|'+') unary | power
        fun unary(): (Double) -> Double = when (peek()) {
            '-' -> { i++; val a = unary(); { x -> -a(x) } }
            '+' -> { i++; unary() }
            else -> power()
        }

        // power := primary ('^' unary)?
        fun power(): (Double) -> Double {
            val base = primary()
            if (peek() != '^') return base
            i++
            val exponent = unary()
            return { x -> base(x).pow(exponent(x)) }
        }

        fun primary(): (Double) -> Double {
            val c = peek() ?: throw IllegalArgumentException("Expression ends too early")
            return when {
                c == '(' -> {
                    i++
                    val inner = expression()
                    require(peek() == ')') { "Missing ')'" }
                    i++
                    inner
                }
                c == '|' -> {
                    i++
                    val inner = expression()
                    require(peek() == '|') { "Missing '|'" }
                    i++
                    { x -> abs(inner(x)) }
                }
                c.isDigit() || c == '.' -> number()
                c.isLetter() -> name()
                else -> throw IllegalArgumentException("Unexpected '$c'")
            }
        }

        fun number(): (Double) -> Double {
            val start = i
            while (i < s.length && (s[i].isDigit() || s[i] == '.')) i++
            val value = s.substring(start, i).toDoubleOrNull()
                ?: throw IllegalArgumentException("Bad number '${s.substring(start, i)}'")
            return { value }
        }

        fun name(): (Double) -> Double {
            val start = i
            while (i < s.length && s[i].isLetter()) i++
            val word = s.substring(start, i)
            // The longest known function at the start of the word wins, so "sinx" reads sin(x).
            val fn = FUNCTIONS.keys.filter { word.startsWith(it) }.maxByOrNull { it.length }
            if (fn != null) {
                i = start + fn.length
                val f = FUNCTIONS.getValue(fn)
                // sin(x)^2 squares the sine; without parentheses the argument takes its power.
                val arg = if (peek() == '(') primary() else power()
                return { x -> f(arg(x)) }
            }
            // Otherwise one symbol; the symbols after it multiply through [term].
            i = start
            return when {
                s.startsWith("pi", i) -> { i += 2; { PI } }
                s[i] == 'x' -> { i++; { x -> x } }
                s[i] == 'e' -> { i++; { E } }
                else -> throw IllegalArgumentException("Unknown name '$word'")
            }
        }
    }
}
