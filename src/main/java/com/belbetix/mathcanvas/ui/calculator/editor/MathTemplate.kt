/*
 * Holds the catalog of insertable math templates, each a LaTeX string with \box{} placeholders
 * plus sample values for those boxes. items() parses the LaTeX through MathImport into an item
 * list. filled() parses again and walks that tree depth first. It replaces each box, in the order
 * reached, with the next value parsed as plain text, using an index shared across the recursion.
 * The companion builds ALL from string constants for matrix grids, a call() helper that turns
 * argument labels into operatorname calls, and a t() shorthand for the constructor; each entry
 * lists its samples in box order, so passing samples to filled() reproduces the worked example.
 */
package com.belbetix.mathcanvas.ui.calculator.editor

/** Insertion templates for the math editor. */
internal class MathTemplate(
    val id: String,
    val section: String,
    val samples: List<String>,
    val latex: String,
) {
    /** The input item tree parsed from this template's LaTeX. */
    fun items(): List<MathItem> = MathImport.latex(latex).root.items

    /** A fresh field with this template's structure and [values] in order. */
    fun filled(values: List<String>): MathField {
        // A one-element array acts as a mutable index that every recursive fill() call reads and
        // advances. A plain Int parameter would be copied into each call, so the numbering would
        // restart inside every nested slot. It starts at 0, so the first box reached takes
        // values[0].
        val counter = intArrayOf(0)
        // items() parses the LaTeX again on each call rather than reusing a stored tree. The
        // filled top-level items are wrapped in a single MathRow, and that row becomes the root of
        // the returned MathField.
        return MathField(MathRow(fill(values, counter, items())))
    }

    // Fills each box, in order, with the next value; boxes without a value stay empty.
    private fun fill(values: List<String>, counter: IntArray, items: List<MathItem>): List<MathItem> =
        items.map { item ->
            if (item is MathItem.Box) {
                // getOrElse yields "" once the index passes the end of values, so surplus boxes
                // become empty, and values beyond the box count are never read. The post-increment
                // advances the index even when no value exists. For example, "sqrtN" filled with
                // just ("5") puts "5" in the first box reached; the second box reads index 1,
                // which is out of range, and gets "". An empty values list leaves every box with
                // "".
                val raw = values.getOrElse(counter[0]++) { "" }
                // The value is parsed with MathImport.text, not MathImport.latex, so it is read as
                // typed input rather than LaTeX. The whole content of the old box is replaced, and
                // only its hint is carried over. Because the code does not recurse into a Box, any
                // box nested inside another box's content is not numbered.
                MathItem.Box(MathRow(MathImport.text(raw).root.items), item.hint)
            } else {
                // A non-box item is rebuilt with each slot's items filled recursively, in slot
                // list order. Box numbering therefore follows a depth-first walk: items left to
                // right, and for each item its slots in order, before moving to the next sibling.
                // An item with no slots is rebuilt through withSlots on an empty list.
                item.withSlots(item.slots.map { MathRow(fill(values, counter, it.items)) })
            }
        }

    /**
     * Catalog of every template, plus the string pieces and helpers used to write it. ALL is built
     * once, when the companion object is first initialized.
     */
    companion object {
        /**
         * A 2×2 grid of four empty boxes in nested-bracket form. It is spliced into many entries
         * below through the string template $M2. Each such entry must provide four sample values,
         * in the order the boxes are written, before any values for later boxes. For example,
         * "det" uses samples ("1", "2", "3", "4").
         */
        private const val M2 = "[[\\box{}, \\box{}], [\\box{}, \\box{}]]"
        /**
         * A 3×3 grid of nine empty boxes, split over two literals. Concatenating constant strings
         * is still a compile-time constant, so const is allowed. Entries such as "matrix3" and
         * "rref" supply nine samples for it.
         */
        private const val M3 =
            "[[\\box{}, \\box{}, \\box{}], [\\box{}, \\box{}, \\box{}], " +
            "[\\box{}, \\box{}, \\box{}]]"
        /**
         * A grid with two rows of three empty boxes. It takes six values, which is why "nullspace"
         * and "columnspace" each list six samples.
         */
        private const val M23 = "[[\\box{}, \\box{}, \\box{}], [\\box{}, \\box{}, \\box{}]]"
        /**
         * Five subscripted argument labels, passed with the spread operator (*FIVE) into call()
         * for the five-value statistics templates. Unlike the constants above, this is a runtime
         * val. Companion properties are initialized in declaration order, so it has to be declared
         * before ALL, or ALL's initializer would read it while it is still null.
         */
        private val FIVE = arrayOf("x₁", "x₂", "x₃", "x₄", "x₅")

        /**
         * Builds an operatorname call with one box per argument, each label placed inside its
         * \box{} and joined with ", ". For example, call("round", "x", "n") gives
         * \operatorname{round}(\box{x}, \box{n}). An empty label, as in call("calculate", ""),
         * gives one box with nothing in its braces: \operatorname{calculate}(\box{}). With no
         * arguments, the parentheses would hold no boxes.
         */
        private fun call(name: String, vararg args: String): String =
            "\\operatorname{$name}(${args.joinToString(", ") { "\\box{$it}" }})"

        /**
         * Shorthand for the constructor that keeps each catalog entry on one line. The arguments
         * are positional: id, section, samples, then latex.
         */
        private fun t(
            id: String,
            section: String,
            samples: List<String>,
            latex: String,
        ) = MathTemplate(id, section, samples, latex)

        /**
         * Every entry's samples line up with its boxes in fill order, so filled(samples) shows the
         * template worked through. For example, "valueiteration" splices $M2 three times, giving
         * 12 boxes, plus a γ box, and lists 13 samples. "policyevaluation" needs 4 for $M2, 2 each
         * for the two column vectors, and 1 for γ: 9 in all. Several ids share a section, such as
         * "round" and "roundN", and a section can differ from its id, as with "sqrtN" in
         * "nthroot". In strings such as "system2", the Kotlin escape \\\\ produces the LaTeX row
         * break \\ between equations.
         */
        val ALL: List<MathTemplate> = listOf(
            t("calculate", "calculate", listOf("3/4 - 5/6"), call("calculate", "")),
            t("sqrt", "sqrt", listOf("12"), "\\sqrt{\\box{x}}"),
            t("cbrt", "cbrt", listOf("-27"), "\\sqrt[3]{\\box{x}}"),
            t("sqrtN", "nthroot", listOf("5", "32"), "\\sqrt[\\box{n}]{\\box{x}}"),
            t("abs", "abs", listOf("-7"), "\\left|\\box{x}\\right|"),
            t("floor", "floor", listOf("-2.5"), call("floor", "x")),
            t("ceil", "ceil", listOf("2.1"), call("ceil", "x")),
            t("round", "round", listOf("2.5"), call("round", "x")),
            t("roundN", "round", listOf("pi", "2"), call("round", "x", "n")),
            t("max", "max", listOf("1", "5", "3"), call("max", "a", "b", "c")),
            t("min", "min", listOf("3", "1", "2"), call("min", "a", "b", "c")),
            t("sgn", "sgn", listOf("-3"), call("sgn", "x")),
            t("factorial", "factorial", listOf("10"), "\\box{n}!"),
            t("percent", "percent", listOf("15", "80"), "\\box{p}%\\cdot \\box{x}"),
            t("sin", "sin", listOf("30°"), call("sin", "x")),
            t("cos", "cos", listOf("pi/3"), call("cos", "x")),
            t("tan", "tan", listOf("60°"), call("tan", "x")),
            t("cot", "cot", listOf("pi/4"), call("cot", "x")),
            t("sec", "sec", listOf("pi/3"), call("sec", "x")),
            t("csc", "csc", listOf("30°"), call("csc", "x")),
            t("arcsin", "arcsin", listOf("1/2"), call("arcsin", "x")),
            t("arccos", "arccos", listOf("0"), call("arccos", "x")),
            t("arctan", "arctan", listOf("1"), call("arctan", "x")),
            t("arccot", "arccot", listOf("1"), call("arccot", "x")),
            t("arcsec", "arcsec", listOf("2"), call("arcsec", "x")),
            t("arccsc", "arccsc", listOf("2"), call("arccsc", "x")),
            t("sinh", "sinh", listOf("ln(2)"), call("sinh", "x")),
            t("cosh", "cosh", listOf("0"), call("cosh", "x")),
            t("tanh", "tanh", listOf("ln(3)"), call("tanh", "x")),
            t("coth", "coth", listOf("ln(2)"), call("coth", "x")),
            t("sech", "sech", listOf("0"), call("sech", "x")),
            t("csch", "csch", listOf("ln(3)"), call("csch", "x")),
            t("arsinh", "arsinh", listOf("3/4"), call("arsinh", "x")),
            t("arcosh", "arcosh", listOf("5/4"), call("arcosh", "x")),
            t("artanh", "artanh", listOf("1/2"), call("artanh", "x")),
            t("arcoth", "arcoth", listOf("2"), call("arcoth", "x")),
            t("exp", "exp", listOf("2"), call("exp", "x")),
            t("ln", "ln", listOf("e^3"), call("ln", "x")),
            t("log", "log", listOf("1000"), call("log", "x")),
            t("log2", "log2", listOf("1024"), call("log2", "x")),
            t("logB", "logb", listOf("3", "81"), "\\log _{\\box{b}}(\\box{x})"),
            t("gamma", "gamma", listOf("1/2"), call("gamma", "x")),
            t("beta", "beta", listOf("2", "3"), call("beta", "a", "b")),
            t("zeta", "zeta", listOf("2"), call("zeta", "s")),
            t("erf", "erf", listOf("1"), call("erf", "x")),
            t("erfc", "erfc", listOf("1"), call("erfc", "x")),
            t("digamma", "digamma", listOf("1"), call("digamma", "x")),
            t("besselj", "besselj", listOf("1", "2"), call("besselj", "n", "x")),
            t("bessely", "bessely", listOf("0", "1"), call("bessely", "n", "x")),
            t("lambertw", "lambertw", listOf("1"), call("lambertw", "x")),
            t("Ei", "ei", listOf("1"), call("Ei", "x")),
            t("Si", "si", listOf("pi"), call("Si", "x")),
            t("Ci", "ci", listOf("1"), call("Ci", "x")),
            t("elliptick", "elliptick", listOf("1/2"), call("elliptick", "k")),
            t("elliptice", "elliptice", listOf("1/2"), call("elliptice", "k")),
            t("complex", "imaginary", listOf("3", "4"), "\\box{a}+\\box{b}i"),
            t("re", "re", listOf("3 + 4i"), call("re", "z")),
            t("im", "im", listOf("3 + 4i"), call("im", "z")),
            t("conj", "conj", listOf("3 + 4i"), call("conj", "z")),
            t("arg", "arg", listOf("1 + i"), call("arg", "z")),
            t("polar", "polar", listOf("1 + i"), call("polar", "a + bi")),
            t("convert", "convert", listOf("5", "km", "mi"), "\\operatorname{convert}(\\box{5} \\box{km}, \\box{mi})"),
            t("constant", "constant", listOf("speedoflight"), call("constant", "name")),
            t("constantUnit", "constant", listOf("electronmass", "g"), call("constant", "name", "unit")),
            t("constantformula", "constantformula", listOf("planckconstant", "5*10^14"), "\\operatorname{constant}(\\box{name})\\cdot \\box{x}"),
            t("simplify", "simplify", listOf("(x^2 - 1)/(x - 1)"), call("simplify", "")),
            t("expand", "expand", listOf("(x + 2)^3"), call("expand", "")),
            t("factor", "factor", listOf("x^2 - 9"), call("factor", "")),
            t("partialfractions", "partialfractions", listOf("1/(x^2 - 1)"), call("partialfractions", "")),
            t("equation", "compare", listOf("(x + 1)^2", "x^2 + 2x + 1"), "\\box{}=\\box{}"),
            t("solve", "solve", listOf("x^2 - 5x + 6 = 0", "x"), call("solve", "f(x) = g(x)", "x")),
            t("quadratic", "solve", listOf("1", "-5", "6"), "\\box{a}x^{2}+\\box{b}x+\\box{c}=0"),
            t("inequality", "inequalities", listOf("x^2 - 4", "0"), "\\box{f(x)}>\\box{g(x)}"),
            t("inequalityAtLeast", "inequalities", listOf("(x - 1)(x + 2)", "0"), "\\box{f(x)}\\ge \\box{g(x)}"),
            t("system2", "system", listOf("2", "1", "4", "1", "-1", "5"), "\\box{a}x+\\box{b}y=\\box{e}\\\\\\box{c}x+\\box{d}y=\\box{f}"),
            t("system3", "system", listOf("1", "1", "1", "6", "1", "-1", "0", "0", "0", "1", "2", "7"), "\\box{}x+\\box{}y+\\box{}z=\\box{}\\\\\\box{}x+\\box{}y+\\box{}z=\\box{}\\\\\\box{}x+\\box{}y+\\box{}z=\\box{}"),
            t("leastsquares", "leastsquares", listOf("x + y = 1", "x - y = 0", "x + 2y = 3"), call("leastsquares", "equation₁", "equation₂", "equation₃")),
            t("legendrep", "legendrep", listOf("2", "x"), call("legendrep", "n", "x")),
            t("chebyshevt", "chebyshevt", listOf("5", "x"), call("chebyshevt", "n", "x")),
            t("hermiteh", "hermiteh", listOf("3", "x"), call("hermiteh", "n", "x")),
            t("laguerrel", "laguerrel", listOf("2", "x"), call("laguerrel", "n", "x")),
            t("plot", "plotfunction", listOf("x^3 - 3x"), call("plot", "f(x)")),
            t("region", "regions", listOf("x^2 + y^2", "9"), "\\box{f(x, y)}\\le \\box{c}"),
            t("function", "functionalone", listOf("x^4 - 4x^2"), "\\box{f(x)}"),
            t("derivative", "derivative", listOf("x^2 sin(x)", "x"), call("derivative", "f(x)", "x")),
            t("derivativeN", "derivative", listOf("x^4", "x", "2"), call("derivative", "f(x)", "x", "n")),
            t("ddx", "ddx", listOf("x^3"), "\\frac{d}{dx}\\box{f(x)}"),
            t("ddx2", "ddx", listOf("x^4"), "\\frac{d^{2}}{dx^{2}}\\box{f(x)}"),
            t("integralIndefinite", "antiderivative", listOf("x e^x", "x"), call("integral", "f(x)", "x")),
            t("integral", "definite", listOf("x^2", "x", "0", "3"), call("integral", "f(x)", "x", "a", "b")),
            t("tangentline", "tangentline", listOf("x^2", "x", "1"), call("tangentline", "f(x)", "x", "a")),
            t("normalline", "normalline", listOf("x^2", "x", "1"), call("normalline", "f(x)", "x", "a")),
            t("arclength", "arclength", listOf("2x + 1", "x", "0", "3"), call("arclength", "f(x)", "x", "a", "b")),
            t("areabetween", "areabetween", listOf("x^2", "x"), call("areabetween", "f(x)", "g(x)")),
            t("volumex", "volumex", listOf("sqrt(x)", "x", "0", "4"), call("volumex", "f(x)", "x", "a", "b")),
            t("volumey", "volumey", listOf("x^2", "x", "0", "2"), call("volumey", "f(x)", "x", "a", "b")),
            t("meanvalue", "meanvalue", listOf("x^2", "x", "0", "3"), call("meanvalue", "f(x)", "x", "a", "b")),
            t("limit", "limit", listOf("sin(x)/x", "x", "0"), call("limit", "f(x)", "x", "a")),
            t("sum", "sum", listOf("k", "k", "1", "100"), call("sum", "aₖ", "k", "1", "n")),
            t("taylor", "taylor", listOf("sin(x)", "x", "0", "7"), call("taylor", "f(x)", "x", "a", "n")),
            t("gradient", "gradient", listOf("x^2 y + y^3"), call("gradient", "f(x, y)")),
            t("laplacian", "laplacian", listOf("x^2 + y^2 + z^2"), call("laplacian", "f(x, y, z)")),
            t("divergence", "divergence", listOf("x^2 y", "y z", "x z"), "\\operatorname{divergence}((\\box{P}, \\box{Q}, \\box{R}))"),
            t("curl", "curl", listOf("y", "-x", "0"), "\\operatorname{curl}((\\box{P}, \\box{Q}, \\box{R}))"),
            t("jacobian", "jacobian", listOf("x y", "x + y"), "\\operatorname{jacobian}((\\box{f₁}, \\box{f₂}))"),
            t("extrema", "extrema", listOf("x^2 + x y + y^2 - 3x"), call("extrema", "f(x, y)")),
            t("directionalderivative", "directionalderivative", listOf("x^2 y", "1", "2", "3", "4"), "\\operatorname{directionalderivative}(\\box{f(x, y)}, (\\box{x₀}, \\box{y₀}), (\\box{u₁}, \\box{u₂}))"),
            t("tangentplane", "tangentplane", listOf("x^2 + y^2", "1", "2"), "\\operatorname{tangentplane}(\\box{f(x, y)}, (\\box{x₀}, \\box{y₀}))"),
            t("tangentplaneImplicit", "tangentplane", listOf("x^2 + y^2 + z^2 = 14", "1", "2", "3"), "\\operatorname{tangentplane}(\\box{F(x, y, z) = c}, (\\box{x₀}, \\box{y₀}, \\box{z₀}))"),
            t("integralDouble", "multipleintegral", listOf("x y", "x", "0", "1", "y", "0", "2"), call("integral", "f(x, y)", "x", "a", "b", "y", "c", "d")),
            t("integralTriple", "multipleintegral", listOf("x y z", "x", "0", "1", "y", "0", "1", "z", "0", "1"), call("integral", "f(x, y, z)", "x", "a", "b", "y", "c", "d", "z", "e", "g")),
            t("polarintegral", "polarintegral", listOf("1", "r", "0", "1", "theta", "0", "2pi"), call("polarintegral", "f", "r", "a", "b", "θ", "c", "d")),
            t("cylindricalintegral", "cylindricalintegral", listOf("1", "r", "0", "1", "theta", "0", "2pi", "z", "0", "2"), call("cylindricalintegral", "f", "r", "a", "b", "θ", "c", "d", "z", "e", "g")),
            t("sphericalintegral", "sphericalintegral", listOf("1", "r", "0", "1", "theta", "0", "pi", "phi", "0", "2pi"), call("sphericalintegral", "f", "r", "a", "b", "θ", "c", "d", "φ", "e", "g")),
            t("lineintegral", "lineintegral", listOf("1", "cos(t)", "sin(t)", "t", "0", "2pi"), "\\operatorname{lineintegral}(\\box{f}, (\\box{x(t)}, \\box{y(t)}), \\box{t}, \\box{a}, \\box{b})"),
            t("lineintegralField", "lineintegral", listOf("-y", "x", "cos(t)", "sin(t)", "t", "0", "2pi"), "\\operatorname{lineintegral}((\\box{P}, \\box{Q}), (\\box{x(t)}, \\box{y(t)}), \\box{t}, \\box{a}, \\box{b})"),
            t("surfaceintegral", "surfaceintegral", listOf("1", "2cos(u)", "2sin(u)", "v", "u", "0", "2pi", "v", "0", "3"), "\\operatorname{surfaceintegral}(\\box{f}, (\\box{x(u, v)}, \\box{y(u, v)}, \\box{z(u, v)}), \\box{u}, \\box{a}, \\box{b}, \\box{v}, \\box{c}, \\box{d})"),
            t("flux", "flux", listOf("0", "0", "1", "u", "v", "0", "u", "0", "1", "v", "0", "1"), "\\operatorname{flux}((\\box{P}, \\box{Q}, \\box{R}), (\\box{x(u, v)}, \\box{y(u, v)}, \\box{z(u, v)}), \\box{u}, \\box{a}, \\box{b}, \\box{v}, \\box{c}, \\box{d})"),
            t("matrix2", "matrixarithmetic", listOf("1", "2", "3", "4"), M2),
            t("matrix3", "matrixarithmetic", listOf("2", "1", "0", "1", "3", "1", "0", "1", "4"), M3),
            t("det", "det", listOf("1", "2", "3", "4"), "\\operatorname{det}($M2)"),
            t("inverse", "inverse", listOf("1", "2", "3", "4"), "\\operatorname{inverse}($M2)"),
            t("transpose", "transpose", listOf("1", "2", "3", "4"), "\\operatorname{transpose}($M2)"),
            t("rref", "rref", listOf("1", "2", "1", "2", "4", "0", "1", "2", "3"), "\\operatorname{rref}($M3)"),
            t("rank", "rank", listOf("1", "2", "2", "4"), "\\operatorname{rank}($M2)"),
            t("trace", "trace", listOf("1", "2", "3", "4"), "\\operatorname{trace}($M2)"),
            t("nullspace", "nullspace", listOf("1", "2", "3", "4", "5", "6"), "\\operatorname{nullspace}($M23)"),
            t("columnspace", "columnspace", listOf("1", "2", "3", "4", "5", "6"), "\\operatorname{columnspace}($M23)"),
            t("adjugate", "adjugate", listOf("1", "2", "3", "4"), "\\operatorname{adjugate}($M2)"),
            t("charpoly", "charpoly", listOf("2", "1", "1", "2"), "\\operatorname{charpoly}($M2)"),
            t("eigenvalues", "eigenvalues", listOf("4", "1", "2", "3"), "\\operatorname{eigenvalues}($M2)"),
            t("decompose", "decompose", listOf("4", "3", "6", "3"), "\\operatorname{decompose}($M2)"),
            t("expm", "expm", listOf("0", "1", "0", "0"), "\\operatorname{expm}($M2)"),
            t("svd", "svd", listOf("3", "0", "4", "5"), "\\operatorname{svd}($M2)"),
            t("jordan", "jordan", listOf("4", "1", "-1", "2"), "\\operatorname{jordan}($M2)"),
            t("cross", "cross", listOf("1", "2", "3", "4", "5", "6"), "[\\box{}, \\box{}, \\box{}]\\times [\\box{}, \\box{}, \\box{}]"),
            t("dot", "dot", listOf("1", "2", "3", "4", "5", "6"), "[\\box{}, \\box{}, \\box{}]\\cdot [\\box{}, \\box{}, \\box{}]"),
            t("length", "norm", listOf("3", "4"), "\\left|[\\box{}, \\box{}]\\right|"),
            t("gramschmidt", "gramschmidt", listOf("1", "0", "1", "1"), "\\operatorname{gramschmidt}((\\box{}, \\box{}), (\\box{}, \\box{}))"),
            t("projection", "projection", listOf("1", "2", "3", "1", "1", "1"), "\\operatorname{projection}((\\box{}, \\box{}, \\box{}), (\\box{}, \\box{}, \\box{}))"),
            t("normMatrix", "matrixnorm", listOf("1", "2", "3", "4"), "\\operatorname{norm}($M2)"),
            t("normMatrixP", "matrixnorm", listOf("1", "2", "3", "4", "1"), "\\operatorname{norm}($M2, \\box{p})"),
            t("cond", "cond", listOf("1", "2", "3", "4"), "\\operatorname{cond}($M2)"),
            t("condP", "cond", listOf("1", "2", "3", "4", "1"), "\\operatorname{cond}($M2, \\box{p})"),
            t("maximize", "maximize", listOf("3x + 2y", "x + y <= 4", "x + 3y <= 6"), "\\operatorname{maximize}(\\box{f(x, y)}, \\box{constraint₁}, \\box{constraint₂}, x\\ge 0, y\\ge 0)"),
            t("minimize", "minimize", listOf("2x + 3y", "x + y >= 4", "x + 3y >= 6"), "\\operatorname{minimize}(\\box{f(x, y)}, \\box{constraint₁}, \\box{constraint₂}, x\\ge 0, y\\ge 0)"),
            t("dsolve", "dsolvefunction", listOf("y' = x y", "y(0) = 1"), call("dsolve", "y' = f(x, y)", "y(x₀) = y₀")),
            t("dsolve2", "dsolvefunction", listOf("0", "9", "0", "0", "3"), "\\operatorname{dsolve}(y''+\\box{p}y'+\\box{q}y=\\box{g(x)}, y(0)=\\box{y₀}, y'(0)=\\box{y₁})"),
            t("dsolveSystem", "dsolvesystem", listOf("3x + y", "x + 3y", "2", "0"), "\\operatorname{dsolve}(x'=\\box{f(x, y)}, y'=\\box{g(x, y)}, x(0)=\\box{x₀}, y(0)=\\box{y₀})"),
            t("dsolveBoundary", "dsolveboundary", listOf("4", "0", "1", "pi/4", "2"), "\\operatorname{dsolve}(y''+\\box{q}y=0, y(\\box{a})=\\box{α}, y(\\box{b})=\\box{β})"),
            t("odeseries", "odeseries", listOf("y'' + y = 0", "y(0) = 1", "y'(0) = 0"), call("odeseries", "equation", "y(0) = y₀", "y'(0) = y₁")),
            t("slopefield", "slopefield", listOf("x - y"), "\\operatorname{slopefield}(y'=\\box{f(x, y)})"),
            t("phaseportrait", "phaseportrait", listOf("y", "-x - y"), "\\operatorname{phaseportrait}(x'=\\box{f(x, y)}, y'=\\box{g(x, y)})"),
            t("partials", "partials", listOf("1"), "u_{xx}+\\box{a}u_{yy}=0"),
            t("pdetype", "pdetype", listOf("u_xx + 4u_xy + u_yy = 0"), call("pdetype", "equation")),
            t("pdsolve", "pdsolve", listOf("u_t = u_xx", "u(0, t) = 0", "u(pi, t) = 0", "u(x, 0) = sin(x)"), call("pdsolve", "equation", "condition₁", "condition₂", "condition₃")),
            t("heat", "heat", listOf("1", "pi", "x(pi - x)"), "\\operatorname{pdsolve}(u_{t}=\\box{k}u_{xx}, u(0, t)=0, u(\\box{L}, t)=0, u(x, 0)=\\box{f(x)})"),
            t("wave", "wave", listOf("4", "1", "x(1 - x)", "0"), "\\operatorname{pdsolve}(u_{tt}=\\box{c²}u_{xx}, u(0, t)=0, u(\\box{L}, t)=0, u(x, 0)=\\box{f(x)}, u_{t}(x, 0)=\\box{g(x)})"),
            t("laplacerectangle", "laplacerectangle", listOf("1", "sin(pi x)", "1"), "\\operatorname{pdsolve}(u_{xx}+u_{yy}=0, u(x, 0)=0, u(x, \\box{b})=\\box{f(x)}, u(0, y)=0, u(\\box{a}, y)=0)"),
            t("laplace", "laplace", listOf("t^2"), call("laplace", "f(t)")),
            t("invlaplace", "invlaplace", listOf("1/(s^2 + 1)"), call("invlaplace", "F(s)")),
            t("fourier", "fourier", listOf("x^2"), call("fourier", "f(x)")),
            t("fouriertransform", "fouriertransform", listOf("e^(-abs(t))"), call("fouriertransform", "f(t)")),
            t("invfouriertransform", "invfouriertransform", listOf("2/(1 + omega^2)"), call("invfouriertransform", "F(ω)")),
            t("complexplot", "complexplot", listOf("z^2 - 1"), call("complexplot", "f(z)")),
            t("complexplotSquare", "complexplot", listOf("(z - 1)^2/(z + 2)", "z", "0", "3"), call("complexplot", "f(z)", "z", "c", "r")),
            t("residues", "residues", listOf("e^z/z^2"), call("residues", "f(z)")),
            t("newton", "newton", listOf("x^2 - 2", "1"), call("newton", "f(x)", "x₀")),
            t("bisection", "bisection", listOf("x^3 - x - 1", "1", "2"), call("bisection", "f(x)", "a", "b")),
            t("secant", "secant", listOf("x^2 - 2", "1", "2"), call("secant", "f(x)", "x₀", "x₁")),
            t("fixedpoint", "fixedpoint", listOf("cos(x)", "1"), call("fixedpoint", "g(x)", "x₀")),
            t("jacobimethod", "jacobimethod", listOf("4", "1", "2", "5", "1", "2"), "\\operatorname{jacobimethod}($M2, [\\box{b₁}, \\box{b₂}])"),
            t("jacobimethodEquations", "jacobimethod", listOf("4x + y = 1", "2x + 5y = 2"), call("jacobimethod", "equation 1", "equation 2")),
            t("gaussseidel", "gaussseidel", listOf("4", "1", "2", "5", "1", "2"), "\\operatorname{gaussseidel}($M2, [\\box{b₁}, \\box{b₂}])"),
            t("gaussseidelEquations", "gaussseidel", listOf("4x + y = 1", "2x + 5y = 2"), call("gaussseidel", "equation 1", "equation 2")),
            t("interpolate", "interpolate", listOf("0", "1", "1", "3", "2", "7"), "\\operatorname{interpolate}((\\box{x₁}, \\box{y₁}), (\\box{x₂}, \\box{y₂}), (\\box{x₃}, \\box{y₃}))"),
            t("spline", "spline", listOf("0", "0", "1", "1", "2", "0"), "\\operatorname{spline}((\\box{x₁}, \\box{y₁}), (\\box{x₂}, \\box{y₂}), (\\box{x₃}, \\box{y₃}))"),
            t("trapezoid", "trapezoid", listOf("x^2", "x", "0", "1"), call("trapezoid", "f(x)", "x", "a", "b")),
            t("simpson", "simpson", listOf("e^(-x^2)", "x", "0", "1"), call("simpson", "f(x)", "x", "a", "b")),
            t("euler", "euler", listOf("y' = y", "y(0) = 1"), call("euler", "y' = f(x, y)", "y(x₀) = y₀")),
            t("eulerStep", "euler", listOf("y' = y", "y(0) = 1", "1", "0.05"), call("euler", "y' = f(x, y)", "y(x₀) = y₀", "b", "h")),
            t("rungekutta", "rungekutta", listOf("y' = x + y", "y(0) = 1"), call("rungekutta", "y' = f(x, y)", "y(x₀) = y₀")),
            t("rungekuttaStep", "rungekutta", listOf("y' = y", "y(0) = 1", "1", "0.05"), call("rungekutta", "y' = f(x, y)", "y(x₀) = y₀", "b", "h")),
            t("dormandprince", "dormandprince", listOf("y", "0", "1", "1"), "\\operatorname{dormandprince}(y'=\\box{f(x, y)}, y(\\box{x₀})=\\box{y₀}, \\box{b})"),
            t("facts", "facts", listOf("97"), call("facts", "n")),
            t("gcd", "gcd", listOf("84", "36"), call("gcd", "a", "b")),
            t("gcdPolynomials", "gcd", listOf("x^2 - 1", "x^2 + 2x + 1"), call("gcd", "p(x)", "q(x)")),
            t("lcm", "lcm", listOf("4", "6"), call("lcm", "a", "b")),
            t("lcmPolynomials", "lcm", listOf("x^2 - 1", "x + 1"), call("lcm", "p(x)", "q(x)")),
            t("tobase", "tobase", listOf("255", "16"), call("tobase", "n", "b")),
            t("frombase", "frombase", listOf("FF", "16"), call("frombase", "digits", "b")),
            t("mod", "mod", listOf("-7", "3"), call("mod", "a", "m")),
            t("modinv", "modinv", listOf("3", "7"), call("modinv", "a", "m")),
            t("powmod", "powmod", listOf("3", "1000", "7"), call("powmod", "a", "k", "m")),
            t("multorder", "multorder", listOf("2", "7"), call("multorder", "a", "n")),
            t("primroot", "primroot", listOf("7"), call("primroot", "n")),
            t("discretelog", "discretelog", listOf("13", "3", "17"), call("discretelog", "a", "g", "n")),
            t("totient", "totient", listOf("36"), call("totient", "n")),
            t("sigma", "sigma", listOf("28"), call("sigma", "n")),
            t("tau", "tau", listOf("12"), call("tau", "n")),
            t("mu", "mu", listOf("30"), call("mu", "n")),
            t("prime", "prime", listOf("100"), call("prime", "n")),
            t("nextprime", "nextprime", listOf("1000"), call("nextprime", "n")),
            t("prevprime", "prevprime", listOf("1000"), call("prevprime", "n")),
            t("jacobi", "jacobi", listOf("2", "15"), call("jacobi", "a", "n")),
            t("legendre", "legendre", listOf("3", "7"), call("legendre", "a", "p")),
            t("congruence", "congruences", listOf("3", "7"), "x\\equiv \\box{a} \\bmod \\box{m}"),
            t("expCongruence", "expcongruence", listOf("3", "13", "17"), "\\box{g}^{x}\\equiv \\box{a} \\bmod \\box{n}"),
            t("diophantine", "diophantine", listOf("3x + 5y = 7"), call("diophantine", "f(x, y) = c")),
            t("binom", "binom", listOf("52", "5"), call("binom", "n", "k")),
            t("npr", "npr", listOf("10", "3"), call("npr", "n", "k")),
            t("catalan", "catalan", listOf("5"), call("catalan", "n")),
            t("bell", "bell", listOf("5"), call("bell", "n")),
            t("stirling", "stirling", listOf("5", "2"), call("stirling", "n", "k")),
            t("stirling1", "stirling1", listOf("5", "2"), call("stirling1", "n", "k")),
            t("partitions", "partitions", listOf("10"), call("partitions", "n")),
            t("fibonacci", "fibonacci", listOf("50"), call("fibonacci", "n")),
            t("lucas", "lucas", listOf("10"), call("lucas", "n")),
            t("sequence", "sequence", listOf("3", "7", "13", "21", "31"), call("sequence", "a₁", "a₂", "a₃", "a₄", "a₅")),
            t("recurrence", "recurrences", listOf("2a_n + 1", "0"), "a_{n+1}=\\box{f(aₙ)}\\\\a_{0}=\\box{a₀}"),
            t("truthtable", "truthtable", listOf("p ∧ q → r"), call("truthtable", "p ∧ q")),
            t("union", "sets", listOf("1", "2", "3", "3", "4"), "\\{\\box{}, \\box{}, \\box{}\\} ∪ \\{\\box{}, \\box{}\\}"),
            t("intersection", "sets", listOf("1", "2", "3", "2", "3", "4"), "\\{\\box{}, \\box{}, \\box{}\\} ∩ \\{\\box{}, \\box{}, \\box{}\\}"),
            t("venn", "venn", listOf("A ∪ B"), call("venn", "formula")),
            t("graph", "graph", listOf("1", "2", "2", "3", "3", "1"), "\\operatorname{graph}((\\box{u₁}, \\box{v₁}), (\\box{u₂}, \\box{v₂}), (\\box{u₃}, \\box{v₃}))"),
            t("dijkstra", "dijkstra", listOf("1", "2", "4", "1", "3", "1", "3", "2", "2", "1", "2"), "\\operatorname{dijkstra}((\\box{u₁}, \\box{v₁}, \\box{w₁}), (\\box{u₂}, \\box{v₂}, \\box{w₂}), (\\box{u₃}, \\box{v₃}, \\box{w₃}), \\box{s}, \\box{t})"),
            t("bellmanford", "bellmanford", listOf("1", "2", "4", "1", "3", "5", "3", "2", "-3", "1", "2"), "\\operatorname{bellmanford}((\\box{u₁}\\to \\box{v₁}, \\box{w₁}), (\\box{u₂}\\to \\box{v₂}, \\box{w₂}), (\\box{u₃}\\to \\box{v₃}, \\box{w₃}), \\box{s}, \\box{t})"),
            t("kruskal", "kruskal", listOf("1", "2", "4", "1", "3", "1", "2", "3", "2"), "\\operatorname{kruskal}((\\box{u₁}, \\box{v₁}, \\box{w₁}), (\\box{u₂}, \\box{v₂}, \\box{w₂}), (\\box{u₃}, \\box{v₃}, \\box{w₃}))"),
            t("prim", "prim", listOf("1", "2", "4", "1", "3", "1", "2", "3", "2", "1"), "\\operatorname{prim}((\\box{u₁}, \\box{v₁}, \\box{w₁}), (\\box{u₂}, \\box{v₂}, \\box{w₂}), (\\box{u₃}, \\box{v₃}, \\box{w₃}), \\box{s})"),
            t("toposort", "toposort", listOf("1", "2", "1", "3", "2", "4"), "\\operatorname{toposort}((\\box{u₁}\\to \\box{v₁}), (\\box{u₂}\\to \\box{v₂}), (\\box{u₃}\\to \\box{v₃}))"),
            t("maxflow", "maxflow", listOf("s", "a", "3", "s", "b", "2", "a", "t", "2", "b", "t", "3", "s", "t"), "\\operatorname{maxflow}((\\box{u₁}\\to \\box{v₁}, \\box{w₁}), (\\box{u₂}\\to \\box{v₂}, \\box{w₂}), (\\box{u₃}\\to \\box{v₃}, \\box{w₃}), (\\box{u₄}\\to \\box{v₄}, \\box{w₄}), \\box{s}, \\box{t})"),
            t("walks", "walks", listOf("1", "2", "2", "3", "3", "1", "3"), "\\operatorname{walks}((\\box{u₁}, \\box{v₁}), (\\box{u₂}, \\box{v₂}), (\\box{u₃}, \\box{v₃}), \\box{k})"),
            t("mastertheorem", "mastertheorem", listOf("2", "2", "n"), "\\operatorname{mastertheorem}(T(n)=\\box{a}T(\\frac{n}{\\box{b}})+\\box{f(n)})"),
            t("akrabazzi", "akrabazzi", listOf("3", "2n", "3", "n"), "\\operatorname{akrabazzi}(T(n)=T(\\frac{n}{\\box{}})+T(\\frac{\\box{}}{\\box{}})+\\box{g(n)})"),
            t("asymptotic", "asymptotic", listOf("n log(n)", "n^2"), call("asymptotic", "f(n)", "g(n)")),
            t("growthorder", "growthorder", listOf("2^n", "n^3", "log(n)"), call("growthorder", "f₁", "f₂", "f₃")),
            t("editdistance", "editdistance", listOf("kitten", "sitting"), call("editdistance", "word₁", "word₂")),
            t("lcs", "lcs", listOf("ABCBDAB", "BDCABA"), call("lcs", "word₁", "word₂")),
            t("knapsack", "knapsack", listOf("60", "100", "120", "10", "20", "30", "50"), "\\operatorname{knapsack}([\\box{}, \\box{}, \\box{}], [\\box{}, \\box{}, \\box{}], \\box{W})"),
            t("coinchange", "coinchange", listOf("1", "2", "5", "11"), "\\operatorname{coinchange}([\\box{}, \\box{}, \\box{}], \\box{amount})"),
            t("coinways", "coinways", listOf("1", "2", "5", "5"), "\\operatorname{coinways}([\\box{}, \\box{}, \\box{}], \\box{amount})"),
            t("huffman", "huffman", listOf("45", "13", "12", "16"), "\\operatorname{huffman}(a=\\box{}, b=\\box{}, c=\\box{}, d=\\box{})"),
            t("insertionsort", "insertionsort", listOf("5", "2", "4", "6", "1"), call("insertionsort", "x₁", "x₂", "x₃", "x₄", "x₅")),
            t("selectionsort", "selectionsort", listOf("5", "2", "4", "6", "1"), call("selectionsort", "x₁", "x₂", "x₃", "x₄", "x₅")),
            t("bubblesort", "bubblesort", listOf("5", "2", "4", "6", "1"), call("bubblesort", "x₁", "x₂", "x₃", "x₄", "x₅")),
            t("mergesort", "mergesort", listOf("5", "2", "4", "6", "1"), call("mergesort", "x₁", "x₂", "x₃", "x₄", "x₅")),
            t("quicksort", "quicksort", listOf("5", "2", "4", "6", "1"), call("quicksort", "x₁", "x₂", "x₃", "x₄", "x₅")),
            t("binarysearch", "binarysearch", listOf("2", "5", "8", "12", "16", "12"), "\\operatorname{binarysearch}([\\box{}, \\box{}, \\box{}, \\box{}, \\box{}], \\box{value})"),
            t("stats", "stats", listOf("12", "15", "11", "18", "15"), call("stats", *FIVE)),
            t("mean", "mean", listOf("2", "4", "9", "1", "4"), call("mean", *FIVE)),
            t("median", "median", listOf("3", "1", "4", "1", "5"), call("median", *FIVE)),
            t("mode", "mode", listOf("1", "2", "2", "3", "3"), call("mode", "x₁", "x₂", "x₃", "x₄", "x₅")),
            t("quantile", "quantile", listOf("1", "2", "3", "4", "0.25"), "\\operatorname{quantile}([\\box{x₁}, \\box{x₂}, \\box{x₃}, \\box{x₄}], \\box{p})"),
            t("var", "var", listOf("1", "2", "3", "4", "5"), call("var", *FIVE)),
            t("sd", "sd", listOf("2", "4", "4", "5", "7"), call("sd", *FIVE)),
            t("cov", "cov", listOf("1", "2", "2", "4", "3", "5"), "\\operatorname{cov}((\\box{x₁}, \\box{y₁}), (\\box{x₂}, \\box{y₂}), (\\box{x₃}, \\box{y₃}))"),
            t("corr", "corr", listOf("1", "2", "2", "4", "3", "5"), "\\operatorname{corr}((\\box{x₁}, \\box{y₁}), (\\box{x₂}, \\box{y₂}), (\\box{x₃}, \\box{y₃}))"),
            t("regression", "regression", listOf("1", "2", "2", "4", "3", "5"), "\\operatorname{regression}((\\box{x₁}, \\box{y₁}), (\\box{x₂}, \\box{y₂}), (\\box{x₃}, \\box{y₃}))"),
            t("binompdf", "binompdf", listOf("10", "0.5", "3"), call("binompdf", "n", "p", "k")),
            t("binomcdf", "binomcdf", listOf("10", "0.5", "3"), call("binomcdf", "n", "p", "k")),
            t("poissonpdf", "poissonpdf", listOf("3", "2"), call("poissonpdf", "λ", "k")),
            t("poissoncdf", "poissoncdf", listOf("3", "2"), call("poissoncdf", "λ", "k")),
            t("geometpdf", "geometpdf", listOf("0.2", "3"), call("geometpdf", "p", "k")),
            t("hypergeompdf", "hypergeompdf", listOf("52", "4", "5", "2"), call("hypergeompdf", "N", "K", "n", "k")),
            t("hypergeomcdf", "hypergeomcdf", listOf("52", "4", "5", "1"), call("hypergeomcdf", "N", "K", "n", "k")),
            t("normalpdf", "normalpdf", listOf("0", "0", "1"), call("normalpdf", "x", "μ", "σ")),
            t("normalcdf", "normalcdf", listOf("90", "110", "100", "10"), call("normalcdf", "a", "b", "μ", "σ")),
            t("invnorm", "invnorm", listOf("0.9", "100", "15"), call("invnorm", "p", "μ", "σ")),
            t("tpdf", "tpdf", listOf("0", "1"), call("tpdf", "x", "ν")),
            t("tcdf", "tcdf", listOf("-2", "2", "5"), call("tcdf", "a", "b", "ν")),
            t("invt", "invt", listOf("0.975", "10"), call("invt", "p", "ν")),
            t("chisqpdf", "chisqpdf", listOf("2", "4"), call("chisqpdf", "x", "k")),
            t("chisqcdf", "chisqcdf", listOf("0", "3.84", "1"), call("chisqcdf", "a", "b", "k")),
            t("invchisq", "invchisq", listOf("0.95", "1"), call("invchisq", "p", "k")),
            t("fpdf", "fpdf", listOf("1", "2", "2"), call("fpdf", "x", "d₁", "d₂")),
            t("fcdf", "fcdf", listOf("0", "3", "2", "2"), call("fcdf", "a", "b", "d₁", "d₂")),
            t("invf", "invf", listOf("0.95", "3", "20"), call("invf", "p", "d₁", "d₂")),
            t("uniformpdf", "uniformpdf", listOf("3", "1", "5"), call("uniformpdf", "x", "a", "b")),
            t("uniformcdf", "uniformcdf", listOf("2", "5", "0", "10"), call("uniformcdf", "c", "d", "a", "b")),
            t("invuniform", "invuniform", listOf("0.25", "0", "8"), call("invuniform", "p", "a", "b")),
            t("exppdf", "exppdf", listOf("1", "2"), call("exppdf", "x", "λ")),
            t("expcdf", "expcdf", listOf("0", "1", "2"), call("expcdf", "a", "b", "λ")),
            t("invexp", "invexp", listOf("0.5", "2"), call("invexp", "p", "λ")),
            t("gammapdf", "gammapdf", listOf("1", "2", "1"), call("gammapdf", "x", "k", "θ")),
            t("gammacdf", "gammacdf", listOf("0", "2", "2", "1"), call("gammacdf", "a", "b", "k", "θ")),
            t("invgamma", "invgamma", listOf("0.5", "3", "2"), call("invgamma", "p", "k", "θ")),
            t("betapdf", "betapdf", listOf("0.5", "2", "3"), call("betapdf", "x", "α", "β")),
            t("betacdf", "betacdf", listOf("0", "0.5", "2", "3"), call("betacdf", "a", "b", "α", "β")),
            t("invbeta", "invbeta", listOf("0.9", "2", "3"), call("invbeta", "p", "α", "β")),
            t("lognormalpdf", "lognormalpdf", listOf("1", "0", "1"), call("lognormalpdf", "x", "μ", "σ")),
            t("lognormalcdf", "lognormalcdf", listOf("0", "1", "0", "1"), call("lognormalcdf", "a", "b", "μ", "σ")),
            t("invlognormal", "invlognormal", listOf("0.5", "1", "2"), call("invlognormal", "p", "μ", "σ")),
            t("ztest", "ztest", listOf("52", "36", "50", "6"), call("ztest", "x̄", "n", "μ₀", "σ")),
            t("ztestData", "ztest", listOf("52", "48", "55", "51", "50", "6"), "\\operatorname{ztest}([\\box{x₁}, \\box{x₂}, \\box{x₃}, \\box{x₄}], \\box{μ₀}, \\box{σ})"),
            t("ttest", "ttest", listOf("52", "4", "25", "50"), call("ttest", "x̄", "s", "n", "μ₀")),
            t("ttestData", "ttest", listOf("5.1", "4.9", "5.3", "5.2", "5"), "\\operatorname{ttest}([\\box{x₁}, \\box{x₂}, \\box{x₃}, \\box{x₄}], \\box{μ₀})"),
            t("welchtest", "welchtest", listOf("20", "22", "19", "24", "28", "27", "30", "26"), "\\operatorname{welchtest}([\\box{}, \\box{}, \\box{}, \\box{}], [\\box{}, \\box{}, \\box{}, \\box{}])"),
            t("welchtestSummary", "welchtest", listOf("21.25", "2.2", "4", "27.75", "1.7", "4"), call("welchtest", "x̄₁", "s₁", "n₁", "x̄₂", "s₂", "n₂")),
            t("chisqgof", "chisqgof", listOf("18", "22", "20", "40", "25", "25", "25", "25"), "\\operatorname{chisqgof}([\\box{}, \\box{}, \\box{}, \\box{}], [\\box{}, \\box{}, \\box{}, \\box{}])"),
            t("chisqindep", "chisqindep", listOf("10", "20", "30", "40"), "\\operatorname{chisqindep}([[\\box{}, \\box{}], [\\box{}, \\box{}]])"),
            t("zinterval", "zinterval", listOf("52", "36", "6"), call("zinterval", "x̄", "n", "σ")),
            t("zintervalData", "zinterval", listOf("52", "48", "55", "51", "6"), "\\operatorname{zinterval}([\\box{x₁}, \\box{x₂}, \\box{x₃}, \\box{x₄}], \\box{σ})"),
            t("tinterval", "tinterval", listOf("5.1", "4.9", "5.3", "5.2"), "\\operatorname{tinterval}([\\box{x₁}, \\box{x₂}, \\box{x₃}, \\box{x₄}])"),
            t("tintervalSummary", "tinterval", listOf("5.125", "0.17", "4"), call("tinterval", "x̄", "s", "n")),
            t("propinterval", "propinterval", listOf("45", "100"), call("propinterval", "k", "n")),
            t("fitpoly", "fitpoly", listOf("1", "2", "2", "4", "3", "5", "4", "4", "2"), "\\operatorname{fitpoly}((\\box{x₁}, \\box{y₁}), (\\box{x₂}, \\box{y₂}), (\\box{x₃}, \\box{y₃}), (\\box{x₄}, \\box{y₄}), \\box{n})"),
            t("fitexp", "fitexp", listOf("0", "1", "1", "2", "2", "4", "3", "8"), "\\operatorname{fitexp}((\\box{x₁}, \\box{y₁}), (\\box{x₂}, \\box{y₂}), (\\box{x₃}, \\box{y₃}), (\\box{x₄}, \\box{y₄}))"),
            t("fitpow", "fitpow", listOf("1", "2", "2", "8", "3", "18"), "\\operatorname{fitpow}((\\box{x₁}, \\box{y₁}), (\\box{x₂}, \\box{y₂}), (\\box{x₃}, \\box{y₃}))"),
            t("fitlog", "fitlog", listOf("1", "2", "2", "3", "4", "4", "8", "5.1"), "\\operatorname{fitlog}((\\box{x₁}, \\box{y₁}), (\\box{x₂}, \\box{y₂}), (\\box{x₃}, \\box{y₃}), (\\box{x₄}, \\box{y₄}))"),
            t("fitlogistic", "fitlogistic", listOf("0", "10", "1", "25", "2", "55", "3", "85", "4", "95", "5", "99"), "\\operatorname{fitlogistic}((\\box{x₁}, \\box{y₁}), (\\box{x₂}, \\box{y₂}), (\\box{x₃}, \\box{y₃}), (\\box{x₄}, \\box{y₄}), (\\box{x₅}, \\box{y₅}), (\\box{x₆}, \\box{y₆}))"),
            t("stationary", "stationary", listOf("0.9", "0.1", "0.5", "0.5"), "\\operatorname{stationary}($M2)"),
            t("markov", "markov", listOf("0.9", "0.1", "0.5", "0.5", "1", "0", "3"), "\\operatorname{markov}($M2, [\\box{}, \\box{}], \\box{n})"),
            t("entropy", "entropy", listOf("1/2", "1/2", "2"), "\\operatorname{entropy}([\\box{p₁}, \\box{p₂}], \\box{b})"),
            t("crossentropy", "crossentropy", listOf("1/2", "1/2", "1/4", "3/4", "2"), "\\operatorname{crossentropy}([\\box{p₁}, \\box{p₂}], [\\box{q₁}, \\box{q₂}], \\box{b})"),
            t("kldivergence", "kldivergence", listOf("1/2", "1/2", "1/4", "3/4", "2"), "\\operatorname{kldivergence}([\\box{p₁}, \\box{p₂}], [\\box{q₁}, \\box{q₂}], \\box{b})"),
            t("mutualinformation", "mutualinformation", listOf("1/2", "0", "0", "1/2", "2"), "\\operatorname{mutualinformation}($M2, \\box{b})"),
            t("sigmoid", "sigmoid", listOf("0"), call("sigmoid", "x")),
            t("relu", "relu", listOf("3"), call("relu", "x")),
            t("leakyrelu", "leakyrelu", listOf("-5", "0.01"), call("leakyrelu", "x", "a")),
            t("softplus", "softplus", listOf("0"), call("softplus", "x")),
            t("gelu", "gelu", listOf("0"), call("gelu", "x")),
            t("softmax", "softmax", listOf("1", "2", "3"), "\\operatorname{softmax}([\\box{z₁}, \\box{z₂}, \\box{z₃}])"),
            t("logsumexp", "logsumexp", listOf("1", "2", "3"), "\\operatorname{logsumexp}([\\box{z₁}, \\box{z₂}, \\box{z₃}])"),
            t("cosinesimilarity", "cosinesimilarity", listOf("1", "0", "1", "1"), "\\operatorname{cosinesimilarity}([\\box{}, \\box{}], [\\box{}, \\box{}])"),
            t("gradientdescent", "gradientdescent", listOf("x^2", "1", "0.25", "10"), call("gradientdescent", "f(x)", "x₀", "η", "n")),
            t("valueiteration", "valueiteration", listOf("1", "0", "0", "1", "0", "1", "0", "1", "1", "0", "0", "2", "0.9"), "\\operatorname{valueiteration}($M2, $M2, $M2, \\box{γ})"),
            t("policyevaluation", "policyevaluation", listOf("0.5", "0.5", "0", "1", "1", "0", "0.5", "1", "1"), "\\operatorname{policyevaluation}($M2, [[\\box{}], [\\box{}]], \\box{γ}, [[\\box{}], [\\box{}]])"),
            t("simpleinterest", "simpleinterest", listOf("2000", "3%", "1"), call("simpleinterest", "P", "r", "t")),
            t("futurevalue", "futurevalue", listOf("1000", "5%", "10"), call("futurevalue", "P", "r", "n")),
            t("presentvalue", "presentvalue", listOf("5000", "4%", "10"), call("presentvalue", "F", "r", "n")),
            t("interestrate", "interestrate", listOf("1000", "1210", "2"), call("interestrate", "P", "F", "n")),
            t("periods", "periods", listOf("1000", "2000", "5%"), call("periods", "P", "F", "r")),
            t("effectiverate", "effectiverate", listOf("6%", "12"), call("effectiverate", "r", "m")),
            t("nominalrate", "nominalrate", listOf("5%", "12"), call("nominalrate", "i", "m")),
            t("annuityfv", "annuityfv", listOf("200", "4%", "3"), call("annuityfv", "R", "r", "n")),
            t("annuitypv", "annuitypv", listOf("1000", "10%", "3"), call("annuitypv", "R", "r", "n")),
            t("annuityduefv", "annuityduefv", listOf("200", "4%", "3"), call("annuityduefv", "R", "r", "n")),
            t("annuityduepv", "annuityduepv", listOf("1000", "10%", "3"), call("annuityduepv", "R", "r", "n")),
            t("loanpayment", "loanpayment", listOf("10000", "5%", "4"), call("loanpayment", "P", "r", "n")),
            t("loanterm", "loanterm", listOf("10000", "5%", "1000"), call("loanterm", "P", "r", "A")),
            t("amortization", "amortization", listOf("10000", "5%", "4"), call("amortization", "P", "r", "n")),
            t("equalprincipal", "equalprincipal", listOf("10000", "5%", "4"), call("equalprincipal", "P", "r", "n")),
            t("npv", "npv", listOf("8%", "-1000", "300", "400", "500"), call("npv", "r", "CF₀", "CF₁", "CF₂", "CF₃")),
            t("irr", "irr", listOf("-1000", "300", "400", "500"), call("irr", "CF₀", "CF₁", "CF₂", "CF₃")),
            t("straightline", "straightline", listOf("10000", "1000", "5"), call("straightline", "C", "S", "n")),
            t("decliningbalance", "decliningbalance", listOf("10000", "20%", "5"), call("decliningbalance", "C", "d", "n")),
            t("triangle3", "triangle", listOf("3", "4", "5"), "\\operatorname{triangle}(a=\\box{a}, b=\\box{b}, c=\\box{c})"),
            t("triangle2", "triangle", listOf("5", "7", "60°"), "\\operatorname{triangle}(a=\\box{a}, b=\\box{b}, \\gamma =\\box{γ})"),
            t("conic", "conic", listOf("x^2/9 + y^2/4 = 1"), call("conic", "f(x, y) = 0")),
            t("line", "line", listOf("1", "2", "3", "6"), "\\operatorname{line}((\\box{x₁}, \\box{y₁}), (\\box{x₂}, \\box{y₂}))"),
            t("plane", "plane", listOf("1", "0", "0", "0", "1", "0", "0", "0", "1"), "\\operatorname{plane}((\\box{x₁}, \\box{y₁}, \\box{z₁}), (\\box{x₂}, \\box{y₂}, \\box{z₂}), (\\box{x₃}, \\box{y₃}, \\box{z₃}))"),
        )
    }
}
