/*
 * Decides whether a typed answer equals an expected answer string, after normalizing both.
 * matchesExpected first tries exact text equality. If that fails, it picks one comparison from
 * what the strings contain: Gaussian pairs when either has an i, reduced fractions when the target
 * has a slash, decimal value when either has a dot, and integer value otherwise. normalizeRaw and
 * the two parsers supply the inputs for that choice.
 */
package com.belbetix.mathcanvas.model.bootcamp

import androidx.compose.runtime.internal.StabilityInferred
import java.math.BigInteger

/**
 * Normalized comparison for bootcamp [BootcampProblem.correctAnswer] strings:
 * plain integers, decimals, fractions and Gaussian integers `a+bi`.
 */
@StabilityInferred(parameters = 1)
object BootcampAnswerMatcher {

    fun matches(rawInput: String, problem: BootcampProblem): Boolean =
        matchesExpected(rawInput, problem.correctAnswer)

    fun matchesExpected(rawInput: String, expectedAnswer: String): Boolean {
        val user = normalizeRaw(rawInput)
        if (user.isEmpty()) return false
        val target = normalizeRaw(expectedAnswer)
        if (user == target) return true
        // An i in either string forces the Gaussian path, so an expected 3 and an input of 3+0i
        // both parse to (3, 0) and match.
        if ('i' in target || 'i' in user) {
            val expGaussian = parseGaussian(target) ?: return false
            val userGaussian = parseGaussian(user) ?: return false
            return expGaussian == userGaussian
        }
        return when {
            '/' in target -> {
                if ('/' !in user) return false
                val (expN, expD) = parseFractionParts(target) ?: return false
                val (userN, userD) = parseFractionParts(user) ?: return false
                if (userD <= BigInteger.ZERO) return false
                // The input must be in lowest terms, so against 1/2 the input 2/4 fails here even
                // though its value is equal.
                if (userN.abs().gcd(userD) != BigInteger.ONE) return false
                userN == expN && userD == expD
            }
            '/' in user -> false
            '.' in target || '.' in user -> {
                val expD = target.toBigDecimalOrNull() ?: return false
                val userD = user.toBigDecimalOrNull() ?: return false
                // compareTo ignores scale, so 0.5 and 0.50 count as equal, which BigDecimal.equals
                // would not allow.
                expD.compareTo(userD) == 0
            }
            else -> {
                val expI = target.toBigIntegerOrNull() ?: return false
                val userI = user.toBigIntegerOrNull() ?: return false
                expI == userI
            }
        }
    }

    /**
     * Removes spaces, no-break and thin spaces, underscores and commas, turns minus-sign and
     * en-dash characters into '-', strips one leading '+', and lowercases. For example, "1,000"
     * becomes "1000" and "+3I" becomes "3i".
     */
    private fun normalizeRaw(value: String): String {
        var s = value.trim()
        s = s.replace("\u00A0", "")
        s = s.replace("\u2009", "")
        s = s.replace(" ", "")
        s = s.replace("_", "")
        s = s.replace(",", "")
        s = s.replace("\u2212", "-")
        s = s.replace("\u2013", "-")
        s = s.removePrefix("+")
        return s.lowercase()
    }

    private fun parseFractionParts(value: String): Pair<BigInteger, BigInteger>? {
        val parts = value.split('/')
        if (parts.size != 2) return null
        val n = parts[0].toBigIntegerOrNull() ?: return null
        val d = parts[1].toBigIntegerOrNull() ?: return null
        if (d == BigInteger.ZERO) return null
        // A negative denominator moves its sign to the numerator, so 3/-4 yields (-3, 4).
        return if (d < BigInteger.ZERO) n.negate() to d.negate() else n to d
    }

    /** Returns (real, imaginary) in Gaussian integer form, or null if unparseable. */
    internal fun parseGaussian(s: String): Pair<Long, Long>? {
        if (s.isEmpty()) return null
        if (!s.contains('i')) {
            val re = s.toLongOrNull() ?: return null
            return re to 0L
        }
        if (s == "i") return 0L to 1L
        if (s == "-i") return 0L to -1L
        if (s.endsWith("i") && s.dropLast(1).toLongOrNull() != null) {
            return 0L to s.dropLast(1).toLong()
        }
        // Split at last internal +/-
        var splitAt = -1
        // Keeps the last '+' or '-' after index 0, so a leading sign stays with the first term.
        // For -2-3i the split is at index 2, giving -2 and -3i.
        for (i in 1 until s.length) {
            if (s[i] == '+' || s[i] == '-') splitAt = i
        }
        if (splitAt <= 0) return null
        val left = s.substring(0, splitAt)
        val right = s.substring(splitAt)
        val (realPart, imagPart) = when {
            right.endsWith("i") -> left to right.dropLast(1)
            // The imaginary term may come first: 3i+2 gives (2, 3).
            left.endsWith("i") -> right to left.dropLast(1)
            else -> return null
        }
        val re = realPart.removePrefix("+").toLongOrNull() ?: return null
        // A bare sign before i means a coefficient of plus or minus one, so 2-i gives (2, -1).
        val im = when (imagPart) {
            "", "+" -> 1L
            "-" -> -1L
            else -> imagPart.removePrefix("+").toLongOrNull() ?: return null
        }
        return re to im
    }
}
