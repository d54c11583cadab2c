/*
 * Converts integers between decimal and any base from 2 to 36. read validates raw arguments into a
 * Typed value whose Choice holds the mode, the base in point and, for FROM_BASE, the uppercased
 * numeral in letter. arguments rebuilds the argument list from that Choice, and outcome writes the
 * evaluated integer with digits, rejecting any result that does not parse back to the same value.
 */
package com.belbetix.mathcalc

import java.math.BigInteger

/** Número ↔ base L, L en [2, 36]. Dígitos con signo; el valor plano
 *  vuelve a convertirse y debe coincidir exactamente. */
object Bases {
    const val DIGITS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ"

    private val NUMERAL = Regex("""^-?[0-9A-Za-z]+$""")
    private const val MOST_DIGITS = 4000

    fun read(mode: Mode, args: List<String>): Typed? {
        if (args.size != 2) return null
        // A base that is not a number or lies outside 2..36 rejects the whole input with null.
        val base = args[1].trim().toIntOrNull()?.takeIf { it in 2..36 } ?: return null
        return when (mode) {
            Mode.TO_BASE -> {
                val latex = TextInput.latex(args[0])
                // Only input that parses to one single-sided statement with no symbols is
                // accepted.
                if (!numberOnly(latex)) return null
                Typed(latex, Choice(Mode.TO_BASE, point = base.toString()))
            }
            Mode.FROM_BASE -> {
                val digits = args[0].trim()
                if (!NUMERAL.matches(digits) || digits.length > MOST_DIGITS) return null
                // The regex admits letters up to Z, so each digit is also checked against the
                // base: in base 16, 'G' has index 16 and is rejected.
                if (digits.removePrefix("-").any {
                        val v = DIGITS.indexOf(it.uppercaseChar())
                        v < 0 || v >= base
                    })
                    return null
                // The typed value is the decimal string: "ff" in base 16 becomes "255".
                val value = BigInteger(digits, base).toString()
                Typed(value, Choice(Mode.FROM_BASE, letter = digits.uppercase(), point = base.toString()))
            }
            else -> null
        }
    }

    private fun numberOnly(latex: String): Boolean = try {
        val st = Domain.complex { Parser(MathCalc.TOKEN.findAll(latex).map { it.value }.toList()).statements() }
        st.size == 1 && st[0].sides.size == 1 &&
            st[0].sides.all { it != null && symbols(it).isEmpty() }
    } catch (_: CalcException) {
        false
    } catch (_: RuntimeException) {
        false
    }

    fun arguments(c: Choice, latex: String): List<String>? = when (c.mode) {
        Mode.TO_BASE -> listOf(latex, c.point ?: return null)
        Mode.FROM_BASE -> listOf(c.letter ?: return null, c.point ?: return null)
        else -> null
    }

    /** Dígitos de [n] en [base], con '-' inicial si es negativo. */
    fun digits(n: BigInteger, base: Int): String {
        if (n.signum() == 0) return "0"
        val b = BigInteger.valueOf(base.toLong())
        val out = StringBuilder()
        var m = n.abs()
        // Remainders come out least significant first, so the sign is appended last and the buffer
        // is reversed. For example, 10 in base 2 builds "0101", which becomes "1010".
        while (m.signum() > 0) {
            val (q, r) = m.divideAndRemainder(b)
            out.append(DIGITS[r.toInt()])
            m = q
            // Budget.check runs once every 1024 digits.
            if ((out.length and 1023) == 0) Budget.check()
        }
        if (n.signum() < 0) out.append('-')
        return out.reverse().toString()
    }

    fun outcome(c: Choice, v: Expr): Outcome {
        val base = c.point?.toIntOrNull()?.takeIf { it in 2..36 } ?: throw CalcException(Failure.ARGUMENTS)
        val n = integer(v) ?: throw CalcException(Failure.UNDEFINED)
        if (n.bitLength() > 16000) throw CalcException(Failure.TOO_LARGE)
        val written = digits(n, base)
        // Round-trip check: the written digits must parse back to n.
        if (BigInteger(written, base) != n) throw CalcException(Failure.UNSOLVED)
        return when (c.mode) {
            Mode.TO_BASE -> Outcome.InBase(n, base, written)
            else -> {
                val numeral = c.letter ?: throw CalcException(Failure.ARGUMENTS)
                // Normalises the stored numeral to the form digits produces: "-007" becomes "-7"
                // and "-0" becomes "0".
                val raw = numeral.removePrefix("-").trimStart('0').ifEmpty { "0" }
                val norm = if (numeral.startsWith("-") && raw != "0") "-$raw" else raw
                if (norm != written) throw CalcException(Failure.UNSOLVED)
                Outcome.Value(Num.Exact(Rational.of(n)))
            }
        }
    }
}
