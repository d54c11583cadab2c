package com.belbetix.mathcanvas.ui.calculator.editor

/** Serialises a [MathRow] tree to LaTeX source. */
object MathLatex {

    /**
     * Every slot row goes through here, so an empty row at any depth yields an empty string, e.g.
     * `\frac{}{}`.
     */
    fun row(r: MathRow): String = buildString {
        for (item in r.items) {
            val fragment = item(item)
            // `\pi` before a letter must keep a space so the command ends there.
            if (isNotEmpty() && COMMAND_END.containsMatchIn(this) &&
                fragment.firstOrNull()?.isLetter() == true
            ) append(' ')
            append(fragment)
        }
    }

    /**
     * Power and Index emit only the script, so they attach to whatever item precedes them in the
     * row.
     */
    private fun item(item: MathItem): String = when (item) {
        is MathItem.Glyph -> GLYPHS[item.text] ?: item.text
        is MathItem.Fraction -> "\\frac{${row(item.numerator)}}{${row(item.denominator)}}"
        is MathItem.Power -> "^{${row(item.exponent)}}"
        is MathItem.Index -> "_{${row(item.index)}}"
        // A missing degree means a plain √, so it serialises as `\sqrt{…}`.
        is MathItem.Root -> item.degree?.let { "\\sqrt[${row(it)}]{${row(item.radicand)}}" }
            ?: "\\sqrt{${row(item.radicand)}}"
        is MathItem.Brackets -> "${item.kind.latexOpen}${row(item.inside)}${item.kind.latexClose}"
        is MathItem.Box -> row(item.content)
        // Limits are only written when they serialise to something.
        is MathItem.Big -> {
            // An empty limit row serialises to an empty string, so its `_{}` or `^{}` is left out.
            val lower = row(item.lower)
            val upper = row(item.upper)
            "${item.kind.latex}" +
                "${if (lower.isNotEmpty()) "_{$lower}" else ""}" +
                "${if (upper.isNotEmpty()) "^{$upper}" else ""} "
        }
    }

    /**
     * Matches a command ending the text so far: `x\alpha` matches, while `\pi ` does not because
     * mapped glyphs already end in a space.
     */
    private val COMMAND_END = Regex("\\\\[a-zA-Z]+$")

    /** Editor glyphs mapped to their LaTeX commands; anything else passes through as-is. */
    private val GLYPHS = mapOf(
        "π" to "\\pi ", "θ" to "\\theta ", "α" to "\\alpha ", "β" to "\\beta ",
        "γ" to "\\gamma ", "λ" to "\\lambda ", "μ" to "\\mu ", "σ" to "\\sigma ",
        "φ" to "\\varphi ", "ω" to "\\omega ", "∞" to "\\infty ",
        "·" to "\\cdot ", "×" to "\\times ", "÷" to "\\div ",
        "≤" to "\\le ", "≥" to "\\ge ", "≠" to "\\ne ", "±" to "\\pm ", "→" to "\\to ",
        "∂" to "\\partial ",
        "δ" to "\\delta ", "ε" to "\\varepsilon ", "ρ" to "\\rho ", "τ" to "\\tau ",
        "ζ" to "\\zeta ", "η" to "\\eta ", "κ" to "\\kappa ", "ν" to "\\nu ",
        "ξ" to "\\xi ", "χ" to "\\chi ", "ψ" to "\\psi ",
        "Γ" to "\\Gamma ", "Δ" to "\\Delta ", "Θ" to "\\Theta ", "Λ" to "\\Lambda ",
        "Σ" to "\\Sigma ", "Φ" to "\\Phi ", "Ψ" to "\\Psi ", "Ω" to "\\Omega ",
        "Π" to "\\Pi ",
        "sin" to "\\sin ", "cos" to "\\cos ", "tan" to "\\tan ",
        "ln" to "\\ln ", "log" to "\\log ", "exp" to "\\exp ",
        "arcsin" to "\\arcsin ", "arccos" to "\\arccos ", "arctan" to "\\arctan ",
        "lim" to "\\lim ",
        // Line breaks become separators.
        "\n" to "; ",
        // Literal braces are escaped.
        "{" to "\\{ ",
        "}" to "\\} ",
    )
}
