/*
 * Scans a string with one shared cursor i. Most read methods first skip whitespace and %-comments,
 * then consume a token or delimited group and advance i; they return null or false when the next
 * text does not match. Group readers count nesting of their own delimiters while ignoring
 * backslash-escaped characters and anything between $ signs. The readUntil methods start exactly
 * at i with no skipping, so calls must follow each other in input order.
 */
package com.belbetix.mathcanvas.ui.picture

internal class Src(
    val s: String,
) {
    /**
     * Position of the next unread character; every method reads and advances it, and no method
     * ever moves it backwards.
     */
    var i: Int = 0

    fun skip() {
        while (i < s.length) {
            val c = s[i]
            // A % starts a comment only when no backslash precedes it, so \% is kept; the comment
            // runs up to the newline, which the next pass skips as whitespace.
            if (c == '%' && (i == 0 || s[i - 1] != '\\')) {
                while (i < s.length && s[i] != '\n') i++
            } else if (c.isWhitespace()) {
                i++
            } else {
                break
            }
        }
    }

    fun end(): Boolean { skip(); return i >= s.length }
    fun peek(): Char? { skip(); return if (i < s.length) s[i] else null }

    fun eat(lit: String): Boolean {
        skip()
        if (s.startsWith(lit, i)) { i += lit.length; return true }
        return false
    }

    /** Requires a word boundary (next char is not a letter). */
    fun eatWord(word: String): Boolean {
        skip()
        if (!s.startsWith(word, i)) return false
        val end = i + word.length
        // For example, eatWord("to") fails on "top" but succeeds on "to(" or "to 3".
        if (end < s.length && s[end].isLetter()) return false
        i = end
        return true
    }

    fun readCommand(): String? {
        skip()
        if (i < s.length && s[i] == '\\') {
            var j = i + 1
            while (j < s.length && s[j].isLetter()) j++
            if (j == i + 1) return null
            val name = s.substring(i + 1, j)
            i = j
            return name
        }
        return null
    }

    fun readWord(): String? {
        skip()
        if (i < s.length && s[i].isLetter()) {
            val st = i
            while (i < s.length && s[i].isLetter()) i++
            return s.substring(st, i)
        }
        return null
    }

    fun readBrace(): String? {
        skip()
        if (peek() != '{') return null
        return readGroup('{', '}')
    }

    fun readParenGroup(): String? {
        skip()
        if (peek() != '(') return null
        return readGroup('(', ')')
    }

    fun readOptionalBracket(): String {
        skip()
        if (peek() != '[') return ""
        // A missing bracket and a bracket that never closes both give an empty string.
        return readGroup('[', ']') ?: ""
    }

    fun readGroup(open: Char, close: Char): String? {
        skip()
        if (i >= s.length || s[i] != open) return null
        i++
        return readBalancedClose(open, close)
    }

    /**
     * Expects i just past an opener that was already consumed. For "a{b}c}" with braces, depth
     * goes 1, 2, 1, 0, and the result is "a{b}c" with i after the last brace.
     */
    fun readBalancedClose(open: Char, close: Char): String? {
        val start = i
        var depth = 1
        var inMath = false
        while (i < s.length && depth > 0) {
            val c = s[i]
            // Skips the backslash and the character after it, so \} never changes depth.
            if (c == '\\') { i += 2; continue }
            // Delimiters between paired $ signs are not counted.
            if (c == '$') inMath = !inMath
            if (!inMath) {
                if (c == open) depth++
                if (c == close) depth--
            }
            // Stops with i on the closing delimiter so that substring leaves it out.
            if (depth > 0) i++
        }
        // Unclosed input returns null, with i left past all the text.
        if (depth != 0) return null
        val content = s.substring(start, i)
        if (i < s.length && s[i] == close) i++
        return content
    }

    /** Read until next `;` at current brace depth. */
    fun readUntilSemicolon(): String {
        val start = i
        var braceDepth = 0
        var parenDepth = 0
        var brackDepth = 0
        var inMath = false
        while (i < s.length) {
            val c = s[i]
            if (c == '\\') { i += 2; continue }
            if (c == '$') inMath = !inMath
            if (!inMath) {
                // Only a ; with all three counts at zero ends the read, so "a(b;c);d" yields
                // "a(b;c)".
                when (c) {
                    '{' -> braceDepth++
                    '}' -> braceDepth--
                    '(' -> parenDepth++
                    ')' -> parenDepth--
                    '[' -> brackDepth++
                    ']' -> brackDepth--
                    ';' -> if (braceDepth == 0 && parenDepth == 0 && brackDepth == 0) {
                        val content = s.substring(start, i)
                        i++ // consume ;
                        return content
                    }
                }
            }
            i++
        }
        // Without a top-level ; the rest of the text is returned.
        return s.substring(start)
    }

    /** Read until a literal token (e.g. `--`). */
    fun readUntil(token: String): String? {
        // Starts exactly at i with no skipping; if the token never occurs, the method returns null
        // and i ends at the end of the text.
        val start = i
        while (i < s.length) {
            if (s.startsWith(token, i)) {
                val content = s.substring(start, i)
                i += token.length
                return content
            }
            i++
        }
        return null
    }

    /** Read raw body until matching `\end{env}` (handles nesting of this env). */
    fun readUntilEnd(env: String): String? {
        // Expects i just after \begin{env}, so depth starts at 1; each nested \begin{env} raises
        // it, and only the \end{env} that brings it to 0 ends the read.
        val start = i
        var depth = 1
        val beginTok = "\\begin{$env}"
        val endTok = "\\end{$env}"
        while (i < s.length) {
            // Commented-out \begin or \end tokens are not counted.
            if (s[i] == '%' && (i == 0 || s[i - 1] != '\\')) {
                while (i < s.length && s[i] != '\n') i++
                continue
            }
            when {
                s.startsWith(beginTok, i) -> { depth++; i += beginTok.length }
                s.startsWith(endTok, i) -> {
                    depth--
                    if (depth == 0) {
                        val content = s.substring(start, i)
                        i += endTok.length
                        return content
                    }
                    i += endTok.length
                }
                else -> i++
            }
        }
        // With no matching end, the method returns null and i is left at the end of the text.
        return null
    }
}
