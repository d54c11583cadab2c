package com.belbetix.mathcanvas.ui.picture

import kotlin.math.abs

/**
 * Evaluates an Euler expression to a Double.
 *
 * Accepts both plain expressions and LaTeX-style input (`\sin(x)`, `\pi`). Returns null if it
 * can't be parsed, has trailing input, or is non-finite.
 */
fun eulerEval(expression: String, vars: Map<String, Double> = emptyMap()): Double? {
    val prepared = prepareEulerExpression(expression)
    if (prepared.isBlank()) return null
    return try {
        val p = ExprParser(prepared, vars)
        val v = p.parseComparison()
        p.skip(); if (!p.end()) return null
        // NaN fails this comparison and infinities exceed MAX_VALUE, so both give null.
        if (abs(v) <= Double.MAX_VALUE) v else null
    } catch (_: ExprFail) { null }
}

private fun prepareEulerExpression(raw: String): String {
    var s = raw.trim()
    if (s.isEmpty()) return ""
    // Map LaTeX commands and spacing to plain operators and names, then strip leftover backslashes.
    s = s.replace("\\pi", "pi").replace("π", "pi")
        .replace("\\cdot", "*").replace("\\times", "*")
        .replace("\\left", "").replace("\\right", "")
        .replace("\\,", "").replace("\\;", "").replace("\\!", "").replace("\\:", "")
        .replace("{", "(").replace("}", ")")
    // Runs after the specific mappings so \cdot becomes * instead of the name cdot; other commands
    // such as \sin keep only their name.
    s = s.replace(Regex("\\\\([A-Za-z]+)"), "$1")
    s = s.replace(Regex("\\\\(?![A-Za-z])"), "")
    return s
}

internal fun bool(v: Boolean): Double = if (v) 1.0 else 0.0
