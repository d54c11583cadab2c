/*
 * Parses a calc string into a Pt by recursive descent, with every method sharing one cursor i that
 * only moves forward as characters are consumed. parse calls parseAdd, which folds terms with +
 * and -. parseTerm applies a numeric scale written before or after an atom. parseAtom captures the
 * raw text inside balanced parentheses, hands it to owner.interpretLocal, and can blend two such
 * results. Malformed input throws ExprFail, and since i is never reset, each instance parses once.
 */
package com.belbetix.mathcanvas.ui.picture

/**
 * Recursive-descent parser for calc lines. Grammar:
 *
 *   expr  := term (('+'|'-') term)*
 *   term  := number '*' atom | atom ['*' number]
 *   atom  := '(' inner ')' ['!'number'!' '(' inner ')']
 *
 * A numeric literal followed by '*' scales the following atom.
 *
 * `!t!` lerp is written as: (A!t!(B)) — where left = A, right = B.
 */
internal class CalcParser(
    val s: String,
    val owner: PictureCompiler,
) {
    var i = 0

    fun parse(): Pt {
        val result = parseAdd()
        skip()
        // Leftover characters after a complete expression are rejected, so "(a) x" fails.
        if (i < s.length) throw ExprFail()
        return result
    }

    private fun parseAdd(): Pt {
        var total = parseTerm()
        while (true) {
            skip()
            total = when {
                eat('+') -> total + parseTerm()
                eat('-') -> total - parseTerm()
                else -> return total
            }
        }
    }

    private fun parseTerm(): Pt {
        skip()
        val numberMultiplier = when {
            // For "2*(a)" the number 2 scales the atom; for "2 (a)" no '*' follows, so the cursor
            // rewinds to before 2 and parseAtom then fails on the digit.
            peek()?.let { it.isDigit() || it == '.' } == true || peek() == '-' -> {
                val savedPosition = i
                val number = readNumberOrNull()
                if (number != null && peek() == '*') {
                    eat('*')
                    parseAtom().times(number)
                } else {
                    i = savedPosition
                    null
                }
            }
            else -> null
        }
        if (numberMultiplier != null) return numberMultiplier

        var atomPoint = parseAtom()
        skip()
        if (eat('*')) {
            val number = readNumberOrNull() ?: throw ExprFail()
            atomPoint = atomPoint.times(number)
        }
        return atomPoint
    }

    private fun parseAtom(): Pt {
        skip()
        if (!eat('(')) throw ExprFail()
        if (peek() == '$') throw ExprFail()

        // Parse the left expression — capture raw text, then interpret
        // against the caller's local scope.
        val leftStart = i
        var depth = 1
        // The scan stops with i on the matching ')' because depth reaching 0 does not advance, and
        // nested parentheses stay in the captured text.
        while (i < s.length && depth > 0) {
            if (s[i] == '(') depth++
            if (s[i] == ')') depth--
            if (depth > 0) i++
        }
        val leftExpr = s.substring(leftStart, i.coerceAtMost(s.length))
        if (i < s.length && s[i] == ')') i++
        val left = owner.interpretLocal(leftExpr)

        // Check for !t! lerp
        skip()
        if (eat('!')) {
            val t = readNumberOrNull() ?: throw ExprFail()
            if (!eat('!')) throw ExprFail()
            if (!eat('(')) throw ExprFail()
            val rightStart = i
            depth = 1
            while (i < s.length && depth > 0) {
                if (s[i] == '(') depth++
                if (s[i] == ')') depth--
                if (depth > 0) i++
            }
            val rightExpr = s.substring(rightStart, i.coerceAtMost(s.length))
            if (i < s.length && s[i] == ')') i++
            val right = owner.interpretLocal(rightExpr)
            // With t=0.25 this gives 0.75·left + 0.25·right; t=0 yields left and t=1 yields right.
            return left * (1.0 - t) + right * t
        }
        return left
    }

    private fun skip() {
        while (i < s.length && s[i].isWhitespace()) i++
    }

    /**
     * Because peek skips whitespace first, peek and eat also advance i past spaces.
     */
    private fun peek(): Char? = skip().let { if (i < s.length) s[i] else null }

    private fun eat(character: Char): Boolean {
        if (peek() == character) { i++; return true }
        return false
    }

    private fun readNumberOrNull(): Double? {
        skip()
        val from = i
        if (i < s.length && (s[i] == '+' || s[i] == '-')) i++
        val digitsStart = i
        while (i < s.length && (s[i].isDigit() || s[i] == '.')) i++
        if (i == digitsStart) { i = from; return null }
        return s.substring(from, i).toDoubleOrNull()
    }
}
