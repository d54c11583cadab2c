/*
 * Turns typed calls such as integral(x^2, x, 0, 1) into a Typed result, and turns Typed results
 * back into display calls. ALL lists each command with its Mode and Shape. read strips display
 * LaTeX with plain, finds the name through BY_NAME, splits the top-level arguments with arguments
 * and dispatches on the shape. It either hands off to MultiCalls, Bases, Algorithms, Applied,
 * Networks, special or iterative, or builds the LaTeX and a Choice itself. latex works in the
 * other direction: it checks MultiCalls and Applied, then matches the integral, limit, derivative
 * and sum forms that read writes, and otherwise finds the command through BY_MODE and rebuilds its
 * arguments from the Choice, so both directions must keep the same argument order.
 */
package com.belbetix.mathcalc

/**
 * Holds only immutable tables and stateless functions, so read and latex can be called in any
 * order.
 */
object CommandFunctions {
    /**
     * One command. A null mode (limit, sum) means read writes a bare display formula with no
     * Choice. In the shown code, params is counted only for STARTS, where the number of scalar
     * arguments must equal its size.
     */
    class Function(val name: String, val mode: Mode?, val shape: Shape,
                   val params: List<String> = emptyList())

    /**
     * Picks the rule that read uses to check and place the arguments after the first one, and the
     * matching rule that latex uses to rebuild them.
     */
    enum class Shape {
        FORMULA,      // one column, becomes the mode's latex directly
        LETTER,       // optional variable letter: solve(f, x)
        ORDER,        // body plus optional letter and positive derivative order
        BOUNDS,       // body plus optional letter and a definite/numeric range
        LIMIT,        // limit(expr, variable?, point)
        SUM,          // sum(term, variable, from, to)
        SERIES,       // taylor(expr, variable?, point, order)
        START,        // newton(expr, start)
        INTERVAL,     // bisection(expr, a, b)
        PERIOD,       // fourier(expr, period)
        LIST,         // stats/sequence(elements...)
        POINTS,       // regression(points...)
        CONVERT,      // convert(quantity, unit)
        REGION,       // complexplot(expr, variable?, center?, radius?)
        POINT_ORDER,  // series solution of an ODE: expansion point plus optional order
        UNTIL,        // numeric ODE method: expression plus optional stopping point
        APPLIED,      // applied calculus calls, read and rendered by Applied
        NETWORK,      // graph commands, handled by Networks
        CALL,         // typed as an \operatorname call and kept as is
        ARGS,         // named call; latex re-splits it with StatCommands.pieces
        STARTS,       // iterative methods: f plus one scalar per param
        NORM,         // cond(A, p) / norm(A, p); p defaults to 2
        SYSTEM,       // jacobimethod/gaussseidel: A rows plus b, then x0
        VECTORS,      // gramschmidt(v1, v2, ...): every argument is a vector
        STEP,         // euler/rungekutta(f, b, h)
        MULTI,        // iterated integrals and coordinate-region declarations
        BASE,         // number-base conversions, handled by Bases
        ALGORITHM;    // algorithm calculators, handled by Algorithms
    }

    /**
     * Order matters only where names or modes repeat: NAMES and BY_NAME are keyed by name, and
     * BY_MODE keeps the first entry for each mode.
     */
    val ALL: List<Function> = listOf(
        Function("solve", Mode.SOLVE, Shape.LETTER, listOf("x")),
        Function("factor", Mode.FACTOR, Shape.FORMULA),
        Function("expand", Mode.EXPAND, Shape.FORMULA),
        Function("simplify", Mode.SIMPLIFY, Shape.FORMULA),
        Function("calculate", Mode.CALCULATE, Shape.FORMULA),
        Function("partialfractions", Mode.PARTIAL_FRACTIONS, Shape.FORMULA),
        Function("derivative", Mode.DERIVATIVE, Shape.ORDER, listOf("x", "n")),
        Function("integral", Mode.INTEGRAL, Shape.BOUNDS, listOf("x", "a", "b")),
        Function("limit", null, Shape.LIMIT, listOf("x", "a")),
        Function("sum", null, Shape.SUM, listOf("k", "a", "b")),
        Function("taylor", Mode.SERIES, Shape.SERIES, listOf("x", "a", "n")),
        Function("plot", Mode.GRAPH, Shape.LETTER, listOf("x")),
        Function("det", Mode.DETERMINANT, Shape.FORMULA),
        Function("inverse", Mode.INVERSE, Shape.FORMULA),
        Function("eigenvalues", Mode.EIGEN, Shape.FORMULA),
        Function("rref", Mode.ROW_REDUCE, Shape.FORMULA),
        Function("transpose", Mode.TRANSPOSE, Shape.FORMULA),
        Function("decompose", Mode.DECOMPOSE, Shape.FORMULA),
        Function("expm", Mode.MATRIX_EXP, Shape.FORMULA),
        Function("gradient", Mode.GRADIENT, Shape.FORMULA),
        Function("divergence", Mode.DIVERGENCE, Shape.FORMULA),
        Function("curl", Mode.CURL, Shape.FORMULA),
        Function("jacobian", Mode.JACOBIAN, Shape.FORMULA),
        Function("laplacian", Mode.LAPLACIAN, Shape.FORMULA),
        Function("leastsquares", Mode.LEAST_SQUARES, Shape.FORMULA),
        Function("extrema", Mode.EXTREMA, Shape.FORMULA),
        Function("laplace", Mode.LAPLACE, Shape.FORMULA),
        Function("invlaplace", Mode.INVERSE_LAPLACE, Shape.FORMULA),
        Function("fourier", Mode.FOURIER, Shape.PERIOD, listOf("L")),
        Function("newton", Mode.NEWTON, Shape.START, listOf("x₀")),
        Function("bisection", Mode.BISECTION, Shape.INTERVAL, listOf("a", "b")),
        Function("dsolve", Mode.ODE, Shape.FORMULA),
        Function("euler", Mode.EULER, Shape.STEP, listOf("b", "h")),
        Function("rungekutta", Mode.RUNGE_KUTTA, Shape.STEP, listOf("b", "h")),
        Function("trapezoid", Mode.TRAPEZOID, Shape.BOUNDS, listOf("x", "a", "b")),
        Function("simpson", Mode.SIMPSON, Shape.BOUNDS, listOf("x", "a", "b")),
        Function("polar", Mode.POLAR, Shape.FORMULA),
        Function("residues", Mode.RESIDUES, Shape.FORMULA),
        Function("facts", Mode.NUMBER_FACTS, Shape.FORMULA),
        Function("stats", Mode.STATISTICS, Shape.LIST),
        Function("sequence", Mode.SEQUENCE, Shape.LIST),
        Function("regression", Mode.REGRESSION, Shape.POINTS),
        Function("truthtable", Mode.LOGIC, Shape.FORMULA),
        Function("triangle", Mode.TRIANGLE, Shape.FORMULA),
        Function("conic", Mode.CONIC, Shape.FORMULA),
        Function("line", Mode.LINE, Shape.POINTS),
        Function("plane", Mode.PLANE, Shape.POINTS),
        Function("diophantine", Mode.DIOPHANTINE, Shape.FORMULA),
        Function("convert", Mode.UNITS, Shape.CONVERT, listOf("unit")),
        Function("complexplot", Mode.COMPLEX_PLOT, Shape.REGION, listOf("z", "c", "r")),
        Function("venn", Mode.VENN, Shape.FORMULA),
        Function("svd", Mode.SVD, Shape.FORMULA),
        Function("jordan", Mode.JORDAN, Shape.FORMULA),
        Function("odeseries", Mode.ODE_SERIES, Shape.POINT_ORDER, listOf("a", "n")),
        Function("dormandprince", Mode.DORMAND_PRINCE, Shape.UNTIL, listOf("b")),
        Function("slopefield", Mode.SLOPE_FIELD, Shape.FORMULA),
        Function("phaseportrait", Mode.PHASE_PORTRAIT, Shape.FORMULA),
        Function("interpolate", Mode.INTERPOLATION, Shape.POINTS),
        Function("spline", Mode.SPLINE, Shape.POINTS),
        Function("pdetype", Mode.PDE_TYPE, Shape.FORMULA),
        Function("pdsolve", Mode.PDE, Shape.FORMULA),
        // Linear-algebra completions.
        Function("rank", Mode.RANK, Shape.FORMULA),
        Function("trace", Mode.TRACE, Shape.FORMULA),
        Function("nullspace", Mode.NULL_SPACE, Shape.FORMULA),
        Function("columnspace", Mode.COLUMN_SPACE, Shape.FORMULA),
        Function("charpoly", Mode.CHARACTERISTIC_POLYNOMIAL, Shape.APPLIED, listOf("λ")),
        Function("adjugate", Mode.ADJUGATE, Shape.FORMULA),
        // Applied calculus.
        Function("tangentline", Mode.TANGENT_LINE, Shape.APPLIED, listOf("x", "a")),
        Function("normalline", Mode.NORMAL_LINE, Shape.APPLIED, listOf("x", "a")),
        Function("arclength", Mode.ARC_LENGTH, Shape.APPLIED, listOf("x", "a", "b")),
        Function("areabetween", Mode.AREA_BETWEEN, Shape.APPLIED, listOf("g", "x", "a", "b")),
        Function("volumex", Mode.VOLUME_X, Shape.APPLIED, listOf("x", "a", "b")),
        Function("volumey", Mode.VOLUME_Y, Shape.APPLIED, listOf("x", "a", "b")),
        Function("meanvalue", Mode.MEAN_VALUE, Shape.APPLIED, listOf("x", "a", "b")),
        Function("maximize", Mode.MAXIMIZE, Shape.FORMULA),
        Function("minimize", Mode.MINIMIZE, Shape.FORMULA),
        Function("graph", Mode.GRAPH_FACTS, Shape.NETWORK),
        Function("dijkstra", Mode.DIJKSTRA, Shape.NETWORK, listOf("s", "t")),
        Function("bellmanford", Mode.BELLMAN_FORD, Shape.NETWORK, listOf("s", "t")),
        Function("kruskal", Mode.KRUSKAL, Shape.NETWORK),
        Function("prim", Mode.PRIM, Shape.NETWORK, listOf("s")),
        Function("toposort", Mode.TOPOLOGICAL_ORDER, Shape.NETWORK),
        Function("maxflow", Mode.MAX_FLOW, Shape.NETWORK, listOf("s", "t")),
        Function("walks", Mode.WALKS, Shape.NETWORK, listOf("k", "u", "v")),
        // Optimization and Markov decision processes.
        Function("gradientdescent", Mode.GRADIENT_DESCENT, Shape.CALL,
            listOf("x₀", "η", "n")),
        Function("valueiteration", Mode.VALUE_ITERATION, Shape.CALL, listOf("P₁", "R", "γ")),
        Function("policyevaluation", Mode.POLICY_EVALUATION, Shape.CALL,
            listOf("P₁", "R", "γ", "π")),
        // Finance.
        Function("amortization", Mode.AMORTIZATION, Shape.LIST),
        Function("equalprincipal", Mode.EQUAL_PRINCIPAL, Shape.LIST),
        Function("straightline", Mode.STRAIGHT_LINE, Shape.LIST),
        Function("decliningbalance", Mode.DECLINING_BALANCE, Shape.LIST),
        Function("irr", Mode.IRR, Shape.LIST),
        // Inference, curve fitting, and Markov chains.
        Function("ztest", Mode.Z_TEST, Shape.ARGS),
        Function("ttest", Mode.T_TEST, Shape.ARGS),
        Function("welchtest", Mode.WELCH_TEST, Shape.ARGS),
        Function("chisqgof", Mode.CHI_SQUARE_FIT, Shape.ARGS),
        Function("chisqindep", Mode.CHI_SQUARE_INDEPENDENCE, Shape.ARGS),
        Function("zinterval", Mode.Z_INTERVAL, Shape.ARGS),
        Function("tinterval", Mode.T_INTERVAL, Shape.ARGS),
        Function("propinterval", Mode.PROPORTION_INTERVAL, Shape.ARGS),
        Function("fitpoly", Mode.FIT_POLYNOMIAL, Shape.ARGS),
        Function("fitexp", Mode.FIT_EXPONENTIAL, Shape.ARGS),
        Function("fitpow", Mode.FIT_POWER, Shape.ARGS),
        Function("fitlog", Mode.FIT_LOGARITHMIC, Shape.ARGS),
        Function("fitlogistic", Mode.FIT_LOGISTIC, Shape.ARGS),
        Function("stationary", Mode.STATIONARY, Shape.ARGS),
        Function("markov", Mode.MARKOV, Shape.ARGS),
        Function("mode", Mode.MODES, Shape.LIST),
        Function("secant", Mode.SECANT, Shape.STARTS, listOf("x₀", "x₁")),
        Function("fixedpoint", Mode.FIXED_POINT, Shape.STARTS, listOf("x₀")),
        Function("jacobimethod", Mode.JACOBI, Shape.SYSTEM, listOf("b", "x₀")),
        Function("gaussseidel", Mode.GAUSS_SEIDEL, Shape.SYSTEM, listOf("b", "x₀")),
        // Matrix norms; p is a name from Norms.MATRIX or an integer from 3 to 100.
        Function("cond", Mode.CONDITION, Shape.NORM, listOf("p")),
        Function("norm", Mode.NORM, Shape.NORM, listOf("p")),
        Function("gramschmidt", Mode.GRAM_SCHMIDT, Shape.VECTORS),
        Function("projection", Mode.PROJECTION, Shape.VECTORS),
        // Multivariable calculus.
        Function("polarintegral", Mode.POLAR_INTEGRAL, Shape.MULTI,
            listOf("r", "a", "b", "θ", "c", "d")),
        Function("cylindricalintegral", Mode.CYLINDRICAL_INTEGRAL, Shape.MULTI,
            listOf("r", "a", "b", "θ", "c", "d", "z", "e", "g")),
        Function("sphericalintegral", Mode.SPHERICAL_INTEGRAL, Shape.MULTI,
            listOf("r", "a", "b", "θ", "c", "d", "φ", "e", "g")),
        Function("lineintegral", Mode.LINE_INTEGRAL, Shape.MULTI, listOf("C", "t", "a", "b")),
        Function("surfaceintegral", Mode.SURFACE_INTEGRAL, Shape.MULTI,
            listOf("S", "u", "a", "b", "v", "c", "d")),
        Function("flux", Mode.FLUX, Shape.MULTI,
            listOf("S", "u", "a", "b", "v", "c", "d")),
        Function("directionalderivative", Mode.DIRECTIONAL_DERIVATIVE, Shape.MULTI,
            listOf("P", "u")),
        Function("tangentplane", Mode.TANGENT_PLANE, Shape.MULTI, listOf("P")),
        // Fourier transforms.
        Function("fouriertransform", Mode.FOURIER_TRANSFORM, Shape.MULTI, listOf("t")),
        Function("invfouriertransform", Mode.INVERSE_FOURIER_TRANSFORM, Shape.MULTI, listOf("ω")),
        // Number bases.
        Function("tobase", Mode.TO_BASE, Shape.BASE, listOf("b")),
        Function("frombase", Mode.FROM_BASE, Shape.BASE, listOf("b")),
        // Algorithm complexity.
        Function("mastertheorem", Mode.MASTER_THEOREM, Shape.ALGORITHM),
        Function("akrabazzi", Mode.AKRA_BAZZI, Shape.ALGORITHM),
        Function("asymptotic", Mode.ASYMPTOTIC, Shape.ALGORITHM),
        Function("growthorder", Mode.GROWTH_ORDER, Shape.ALGORITHM),
        // Dynamic programming and greedy algorithms.
        Function("editdistance", Mode.EDIT_DISTANCE, Shape.ALGORITHM),
        Function("lcs", Mode.LCS, Shape.ALGORITHM),
        Function("knapsack", Mode.KNAPSACK, Shape.ALGORITHM),
        Function("coinchange", Mode.COIN_CHANGE, Shape.ALGORITHM),
        Function("coinways", Mode.COIN_WAYS, Shape.ALGORITHM),
        Function("huffman", Mode.HUFFMAN, Shape.ALGORITHM),
        // Sorting and searching traces.
        Function("insertionsort", Mode.INSERTION_SORT, Shape.ALGORITHM),
        Function("selectionsort", Mode.SELECTION_SORT, Shape.ALGORITHM),
        Function("bubblesort", Mode.BUBBLE_SORT, Shape.ALGORITHM),
        Function("mergesort", Mode.MERGE_SORT, Shape.ALGORITHM),
        Function("quicksort", Mode.QUICKSORT, Shape.ALGORITHM),
        Function("binarysearch", Mode.BINARY_SEARCH, Shape.ALGORITHM)
    )

    /**
     * Command names as written in ALL, all lowercase; read lowercases the typed name before it
     * looks the name up.
     */
    val NAMES = ALL.map { it.name }.toSet()
    /**
     * Lookup used by read to find a command from the lowercased name in front of the parenthesis.
     */
    private val BY_NAME = ALL.associateBy { it.name }
    /**
     * Reverse lookup used by latex and shapeOf. If two entries shared a mode, groupBy keeps list
     * order, so the earlier entry would win.
     */
    private val BY_MODE = ALL.filter { it.mode != null }.groupBy { it.mode!! }
        .mapValues { it.value.first() }
    /**
     * Name letters followed by one parenthesised tail that must reach the end of the text. For
     * "solve(x^2=4, x)", group 1 is "solve" and group 2 is "x^2=4, x". DOT_MATCHES_ALL lets
     * arguments span lines.
     */
    private val CALL = Regex("""^([A-Za-z]+)\s*\((.*)\)$""", RegexOption.DOT_MATCHES_ALL)
    /**
     * Commands that refuse a second relation argument: for these, read rejects a call whose first
     * argument is followed by another equation or inequality.
     */
    private val ONE_LINE = setOf("factor", "expand", "simplify", "calculate",
        "partialfractions", "derivative", "integral", "limit", "sum", "taylor",
        "det", "inverse", "eigenvalues", "rref", "transpose", "decompose",
        "expm", "gradient", "divergence", "curl", "jacobian", "laplacian",
        "laplace", "invlaplace", "fourier", "newton", "bisection", "trapezoid",
        "simpson", "polar", "residues", "facts", "truthtable", "conic",
        "diophantine", "svd", "jordan", "complexplot", "venn")

    // Largest series order accepted by taylor and odeseries.
    private const val MAX_ORDER = 24

    // Shapes read through iterative().
    private val ITERATIVE = setOf(Shape.STARTS, Shape.NORM, Shape.SYSTEM,
        Shape.VECTORS, Shape.STEP)
    /**
     * For these modes special passes true as the second argument of pointsLatex; line and plane
     * pass false.
     */
    private val MATRIX_POINTS = setOf(Mode.REGRESSION, Mode.INTERPOLATION, Mode.SPLINE)

    // Characters that open a single list argument.
    private val LIST_OPENERS = setOf('(', '[', '{')
    /**
     * Matches the definite integral that read writes for BOUNDS: group 1 is the lower bound, 2 the
     * upper bound, 3 the body and 4 the single letter after "d".
     */
    private val DEFINITE = Regex("""^\\int_\{(.+?)\}\^\{(.+?)\}\s*(.+?)\s*\\,\s*d([A-Za-z])$""",
        RegexOption.DOT_MATCHES_ALL)
    /**
     * Matches read's limit output. The variable may carry a numeric subscript, such as x_1 or
     * x_{12}, and the point may contain braces nested two deep. Groups: variable, point, body.
     */
    private val LIM = Regex("""^\\lim_\{([A-Za-z](?:_\{?[0-9]+\}?)?)\s*\\to\s*((?:[^{}]|\{(?:[^{}]|\{[^{}]*\})*\})+?)\}\s*(.+)$""",
        RegexOption.DOT_MATCHES_ALL)
    /**
     * Matches read's sum output: group 1 is the index letter, 2 the start, 3 the end (braces
     * nested up to two deep) and 4 the body.
     */
    private val SUM = Regex("""^\\sum_\{([A-Za-z])=(.+?)\}\^\{((?:[^{}]|\{(?:[^{}]|\{[^{}]*\})*\})+?)\}\s*(.+)$""",
        RegexOption.DOT_MATCHES_ALL)
    /**
     * Matches read's higher-derivative output. The \1 backreference requires the order in the
     * numerator to equal the one in the denominator. Groups: order, letter, body.
     */
    private val NTH = Regex("""^\\frac\{d\^\{([0-9]+)\}\}\{d([A-Za-z])\^\{\1\}\}\s*\\left\((.*)\\right\)$""",
        RegexOption.DOT_MATCHES_ALL)

    // The shape of the command that produces a mode, if any.
    fun shapeOf(mode: Mode): Shape? = BY_MODE[mode]?.shape

    /**
     * Gives null when the text is not a call to a known name or its parentheses do not pair. Gives
     * refused when a known command gets arguments it cannot place. Otherwise gives the shape's
     * LaTeX and, in most cases, a Choice.
     */
    fun read(text: String): Typed? {
        // Display text such as \operatorname{solve}\left(x, y\right) is first turned back into
        // solve(x, y), so a result shown earlier can be read again.
        val t = plain(text.trim())
        val m = CALL.matchEntire(t) ?: return null
        // Lowercased, so "Solve(x=2)" finds the same entry as "solve(x=2)".
        val f = BY_NAME[m.groupValues[1].lowercase()] ?: return null
        val inner = m.groupValues[2]
        // Unbalanced round parentheses mean CALL's greedy tail was not one argument list, so the
        // text is treated as no command rather than a refused one.
        if (!balanced(inner)) return null
        // A top-level semicolon or mixed comma spacing makes arguments give null. The command is
        // still recognised, so it is kept as a refused call.
        val list = arguments(inner) ?: return refused(f, inner)
        val args = list.map { it.trim() }
        // The final piece is always added, so "solve()" gives [""] and "solve(x,,y)" gives an
        // empty middle piece; both are refused.
        if (args.isEmpty() || args.any { it.isEmpty() }) return refused(f, inner)
        val l = TextInput
        return when (f.shape) {
            Shape.MULTI -> MultiCalls.read(f, args) ?: refused(f, inner)
            Shape.BASE -> Bases.read(f.mode!!, args) ?: refused(f, inner)
            Shape.ALGORITHM -> Algorithms.read(f.mode!!, args) ?: refused(f, inner)
            Shape.LIST, Shape.POINTS, Shape.CONVERT -> special(f, args) ?: refused(f, inner)
            Shape.APPLIED -> Applied.read(f, args) ?: refused(f, inner)
            Shape.NETWORK -> Networks.typed(f.name, args) ?: refused(f, inner)
            // Each argument is converted on its own and wrapped again as an \operatorname call.
            // latex returns that text unchanged when its name still matches.
            Shape.CALL -> Typed(call(f.name, args.map { TextInput.latex(it) }),
                Choice(f.mode!!))
            // The name is dropped and only the arguments are joined. latex gets them back by
            // splitting the text with StatCommands.pieces.
            Shape.ARGS -> Typed(args.joinToString(", ") { TextInput.latex(it) }, Choice(f.mode!!))
            in ITERATIVE ->
                iterative(f, args) ?: refused(f, inner)
            else -> {
                // Extra equations or inequalities join the first argument as lines; everything
                // else is a parameter. For solve(x+y=3, x-y=1, x), lines are the two equations and
                // params is ["x"].
                val lines = listOf(args[0]) +
                    args.drop(1).filter { hasRelation(it) }
                val params = args.drop(1).filterNot { hasRelation(it) }
                // Commands in ONE_LINE accept only one formula, so a second relation argument is
                // refused.
                if (lines.size > 1 && f.name in ONE_LINE) return refused(f, inner)
                // Lines are joined with "; " before conversion, so a system goes to
                // TextInput.latex as one string.
                val formula = lines.joinToString("; ")
                when (f.shape) {
                    Shape.FORMULA -> when {
                        // A FORMULA command has no place for a scalar parameter, so any parameter
                        // refuses the call.
                        params.isNotEmpty() -> refused(f, inner)
                        f.mode == Mode.LOGIC -> Typed(l.latex(formula), Choice(Mode.LOGIC))
                        // Triangle data is joined with ", " and sent to triangleLatex, not joined
                        // with "; " like the other formulas.
                        f.mode == Mode.TRIANGLE -> Typed(l.triangleLatex(lines.joinToString(", ")),
                            Choice(Mode.TRIANGLE))
                        else -> Typed(l.latex(formula), Choice(f.mode!!))
                    }
                    // Accepts no parameter, or exactly one that letterOf reads as a letter;
                    // solve(x^2-4, y) stores "y" as the Choice letter.
                    Shape.LETTER -> if (params.size <= 1 && (params.size != 1 ||
                            readLetter(params, l, 0) != null))
                        Typed(l.latex(formula), Choice(f.mode!!, readLetter(params, l, 0)))
                    else refused(f, inner)
                    // Up to two parameters, and the first one, when present, must read as a
                    // letter.
                    Shape.ORDER -> if (params.size <= 2 && (params.isEmpty() ||
                            readLetter(params, l, 0) != null)) {
                        // The second parameter is the order. Text that is not an integer, or an
                        // integer below 1, returns refused from read; a missing order becomes 1.
                        val n = params.getOrNull(1)?.let { it.trim().toIntOrNull()
                            ?: return refused(f, inner) }?.also { if (it < 1) return refused(f, inner) }
                            ?: 1
                        // Order 1 keeps a DERIVATIVE Choice. A higher order is written out with no
                        // Choice, for example derivative(sin(x), x, 3) gives
                        // \frac{d^{3}}{dx^{3}}\left(...\right), which latex later reads back
                        // through NTH.
                        if (n == 1) Typed(l.latex(formula),
                            Choice(f.mode!!, readLetter(params, l, 0)))
                        else Typed(
                            "\\frac{d^{$n}}{d${readLetter(params, l, 0)
                                ?: l.mainLetterOf(l.latex(formula))}^{$n}}" +
                                "\\left(${l.latex(formula)}\\right)")
                    } else refused(f, inner)
                    // integral with more than three parameters is read as an iterated integral by
                    // MultiCalls.
                    Shape.BOUNDS -> if (f.mode == Mode.INTEGRAL && params.size > 3) {
                        MultiCalls.iterated(formula, params) ?: refused(f, inner)
                    } else {
                    // With 0 or 2 parameters there is no letter; with 1 or 3 the first must be a
                    // letter. integral(x^2, x, 0, 1) gives v = "x" and bounds 0 and 1.
                    val v = when (params.size) { 0, 2 -> null
                        1, 3 -> readLetter(params, l, 0) ?: return refused(f, inner)
                        else -> return refused(f, inner) }
                    val bounds = if (params.size >= 2) params.takeLast(2) else emptyList()
                    // trapezoid and simpson have no indefinite form, so they require both bounds.
                    if (f.mode != Mode.INTEGRAL && bounds.isEmpty()) return refused(f, inner)
                    val body = l.latex(formula)
                    if (bounds.size == 2) {
                        // Without an explicit letter, the main letter of the body is used. A bound
                        // equal to that letter, as in integral(x, 0, x), is refused.
                        val x = v ?: l.mainLetterOf(body)
                        // A definite integral carries no Choice when it comes from integral, and a
                        // TRAPEZOID or SIMPSON Choice otherwise; latex uses exactly this to pick
                        // the name it writes back.
                        if (bounds.any { it == x }) refused(f, inner) else
                            Typed("\\int_{${l.latex(bounds[0])}}^{${l.latex(bounds[1])}} " +
                                "$body \\, d$x", if (f.mode == Mode.INTEGRAL) null else Choice(f.mode!!))
                    } else Typed(body, Choice(f.mode!!, v))
                    }
                    Shape.LIMIT -> {
                        // One parameter is the point; with two, the first must be a letter and the
                        // second is the point; any other count is refused.
                        val point = when (params.size) {
                            1 -> params[0]
                            2 -> if (readLetter(params, l, 0) != null) params[1] else
                                return refused(f, inner)
                            else -> return refused(f, inner)
                        }
                        val body = l.latex(formula)
                        // The letter counts only in the two-parameter form, so in limit(f, a) the
                        // point "a" is never taken as the variable.
                        val v = readLetter(params, l, 0)?.takeIf { params.size == 2 }
                            ?: l.mainLetterOf(body)
                        // For limit(sin(x)/x, 0) this gives \lim_{x \to 0} \left(...\right), with
                        // the letter taken from the body.
                        Typed("\\lim_{$v \\to ${l.latex(point)}} ${bracketed(body)}")
                    }
                    // Up to three parameters (index, start, end); the first, when present, must be
                    // a letter.
                    Shape.SUM -> if (params.size <= 3 && (params.isEmpty() ||
                            readLetter(params, l, 0) != null)) {
                        val body = l.latex(formula)
                        // Missing parts default to index k, start 1 and end \infty, so sum(1/k^2)
                        // becomes the infinite sum from k=1.
                        Typed("\\sum_{${readLetter(params, l, 0) ?: "k"}=" +
                            "${l.latex(params.getOrNull(1) ?: "1")}}^{" +
                            "${params.getOrNull(2)?.let { l.latex(it) } ?: "\\infty"}} " +
                            bracketed(body))
                    } else refused(f, inner)
                    Shape.SERIES -> {
                        // A leading letter is taken as the variable. A lone letter such as
                        // taylor(f, a) is read as the variable, not as the point, whenever
                        // letterOf accepts it.
                        val v = readLetter(params, l, 0)
                        val rest = if (v != null) params.drop(1) else params
                        if (rest.size > 2) return refused(f, inner)
                        // The second remaining parameter is the order, limited to 1..MAX_ORDER;
                        // taylor(e^x, x, 0, 5) stores point "0" and order 5. A missing point
                        // becomes "0".
                        val order = rest.getOrNull(1)?.let { orderOf(it) ?: return refused(f, inner) }
                        Typed(l.latex(formula),
                            Choice(Mode.SERIES, v ?: l.mainLetterOf(l.latex(formula)),
                                rest.getOrNull(0)?.let { l.latex(it) } ?: "0", order))
                    }
                    // The optional single parameter is the starting value stored as the Choice
                    // point.
                    Shape.START -> if (params.size > 1) refused(f, inner)
                        else Typed(l.latex(formula), Choice(Mode.NEWTON, null, params.getOrNull(0)?.let { l.latex(it) }))
                    // Both interval ends or neither; two ends are stored as "a,b" with no space,
                    // which latex splits on the comma.
                    Shape.INTERVAL -> if (params.size == 0 || params.size == 2)
                        Typed(l.latex(formula), Choice(Mode.BISECTION, null,
                            if (params.size == 2) "${l.latex(params[0])},${l.latex(params[1])}" else null))
                        else refused(f, inner)
                    // The optional single parameter is the period stored as the Choice point.
                    Shape.PERIOD -> if (params.size > 1) refused(f, inner)
                        else Typed(l.latex(formula), Choice(Mode.FOURIER, null, params.getOrNull(0)?.let { l.latex(it) }))
                    Shape.REGION -> {
                        // Same count rule as BOUNDS: 1 or 3 parameters start with a letter, and
                        // the last two, when present, are the center and the radius.
                        val v = when (params.size) { 0, 2 -> null
                            1, 3 -> readLetter(params, l, 0) ?: return refused(f, inner)
                            else -> return refused(f, inner) }
                        val body = l.latex(formula)
                        val main = v ?: complexLetter(body)
                        val bounded = params.size >= 2
                        val square = if (bounded) params.takeLast(2) else emptyList()
                        // A center or radius that is the plot variable itself is refused.
                        if (square.any { l.letterOf(it) == main }) return refused(f, inner)
                        Typed(body, Choice(Mode.COMPLEX_PLOT, main,
                            if (bounded) square.joinToString(",") { l.latex(it) } else null))
                    }
                    // The first parameter is an expansion point, so a letter there is refused, as
                    // are more than two parameters. odeseries(f, 0, 6) stores point "0" and order
                    // 6.
                    Shape.POINT_ORDER -> if (params.size > 2 || (params.isNotEmpty() && readLetter(params, l, 0) != null)) refused(f, inner)
                        else Typed(l.latex(formula), Choice(f.mode!!, null,
                            params.getOrNull(0)?.let { l.latex(it) },
                            params.getOrNull(1)?.let { orderOf(it) ?: return refused(f, inner) }))
                    // The single optional parameter is a stopping point; a letter there is
                    // refused.
                    Shape.UNTIL -> if (params.size > 1 || (params.size == 1 && readLetter(params, l, 0) != null))
                        refused(f, inner)
                        else Typed(l.latex(formula), Choice(f.mode!!, null, params.getOrNull(0)?.let { l.latex(it) }))
                    else -> refused(f, inner)
                }
            }
        }
    }

    // Wraps a body in display parentheses.
    private fun bracketed(body: String): String = "\\left($body\\right)"

    // Removes one \left( ... \right) pair only when it wraps the whole string.
    private fun unbracketed(s: String): String {
        // Returns the trimmed text unchanged unless a single \left( ... \right) pair wraps all of
        // it.
        val t = s.trim()
        if (!t.startsWith("\\left(") || !t.endsWith("\\right)")) return t
        // Drops the 6 characters of "\left(" and the 7 of "\right)".
        val inner = t.substring(6, t.length - 7)
        // The content must itself be balanced - else this was never one group.
        var depth = 0
        // Counts \left (5 characters) and \right (6 characters) tokens of any bracket kind,
        // skipping each whole token.
        var k = 0
        while (k < inner.length) {
            when {
                inner.startsWith("\\left", k) -> { depth++; k += 5 }
                // For "\left(a\right)+\left(b\right)" the inner text starts with "a\right)", so
                // depth falls below 0 and the text is kept whole.
                inner.startsWith("\\right", k) -> { if (--depth < 0) return t; k += 6 }
                else -> k++
            }
        }
        return if (depth == 0) inner else t
    }

    // Letter for a complex plot: z unless the body is plainly written in another letter.
    private fun complexLetter(body: String): String {
        // Returns z when a standalone z appears. Otherwise returns the main letter, unless that
        // letter is x and no standalone x occurs. The lookbehind excludes a backslash, so the z in
        // \zeta does not count.
        val main = TextInput.mainLetterOf(body)
        return if (!Regex("""(?<![A-Za-z\\])z(?![A-Za-z])""").containsMatchIn(body) &&
            (main != "x" || Regex("""(?<![A-Za-z\\])x(?![A-Za-z])""").containsMatchIn(body))) main
        else "z"
    }

    /**
     * Keeps a rejected call as a bare \operatorname display with no Choice. If the argument text
     * cannot be converted, the parentheses are left empty rather than the error being passed on.
     */
    private fun refused(f: Function, inner: String): Typed = Typed("\\operatorname{${f.name}}" +
        "\\left(${runCatching { TextInput.latex(inner) }.getOrDefault("") }\\right)")

    /**
     * Handles LIST, POINTS and CONVERT; returns null when they do not fit, and read then gives
     * refused.
     */
    private fun special(f: Function, args: List<String>): Typed? {
        val l = TextInput
        return when (f.shape) {
            Shape.LIST -> {
                // A single argument must itself be a bracketed list.
                if (args.size != 1 || args[0].trim().firstOrNull() in LIST_OPENERS)
                    Typed(l.listLatex(args.joinToString(", ")), Choice(f.mode!!)) else null
            }
            // All arguments are joined again and converted together; MATRIX_POINTS picks the flag
            // for pointsLatex.
            Shape.POINTS -> Typed(l.pointsLatex(args.joinToString(", "), f.mode in MATRIX_POINTS),
                Choice(f.mode!!))
            // A conversion needs exactly a quantity and a target; TextInput.conversion builds the
            // whole result.
            Shape.CONVERT -> if (args.size == 2) l.conversion(args[0], args[1]) else null
            else -> null
        }
    }

    // Reads the iterative-method shapes; null when the arguments don't fit.
    private fun iterative(f: Function, args: List<String>): Typed? {
        // Splits lines and scalar arguments the same way read does for the general shapes.
        val l = TextInput
        val lines = listOf(args[0]) + args.drop(1).filter { hasRelation(it) }
        val rest = args.drop(1).filterNot { hasRelation(it) }
        // Each point must be a single number: not a letter and not a list.
        fun take(): List<String>? = rest.map {
            val t = l.latex(it).trim()
            if (l.letterOf(it) != null || t.contains(',') ||
                Iterative.numberOf(t) == null) return null
            t
        }
        // Each branch gives null on a misfit, and read then shows the call as refused.
        return when (f.shape) {
            // One point per declared parameter.
            Shape.STARTS -> if (lines.size != 1 || rest.size != f.params.size) null
                else
                Typed(l.latex(args[0]), Choice(f.mode!!, point = (take() ?: return null).joinToString(",")))
            // The optional exponent is checked by normOf.
            Shape.NORM -> if (lines.size != 1 || rest.size > 1) null
                else Typed(l.latex(args[0]), Choice(f.mode!!, point = rest.firstOrNull()
                    ?.let { normOf(l.latex(it).trim()) ?: return null }))
            // The starting vector is optional.
            Shape.SYSTEM -> if (lines.size == 1 && rest.isEmpty()) null
                else Typed(l.latex(lines.joinToString("; ")),
                    Choice(f.mode!!, point = rest.joinToString(";") { l.latex(it).trim() }.ifEmpty { null }))
            // Every argument after the first must be non-relational, so all arguments become lines
            // of one vector list.
            Shape.VECTORS -> if (rest.size != args.size - 1) null
                else Typed(l.latex(args.joinToString("; ")), Choice(f.mode!!))
            // Up to two scalar arguments, joined by commas.
            Shape.STEP -> if (rest.size > 2) null
                else Typed(l.latex(lines.joinToString("; ")),
                    Choice(f.mode!!, point = (take() ?: return null).joinToString(",").ifEmpty { null }))
            else -> null
        }
    }

    // A series order from 1 to MAX_ORDER.
    private fun orderOf(s: String): Int? = s.toIntOrNull()?.takeIf { it in 1..MAX_ORDER }

    // A norm exponent: a name from Norms.MATRIX, or an integer from 3 to 100.
    private fun normOf(latex: String): String? {
        // Named norms pass unchanged; an integer is accepted only from 3 to 100, so 1 and 2 must
        // come as names from Norms.MATRIX.
        if (latex in Norms.MATRIX) return latex
        val n = latex.toIntOrNull()
        return if (n != null && n in 3..100) latex else null
    }

    // Arguments of the iterative shapes, recovered from a typed result.
    private fun iterativeArguments(f: Function, c: Choice, l: String): List<String>? = when (f.shape) {
        // Undoes iterative: the lines come back from the cases block, and the stored point is
        // split on the same separator that iterative joined it with.
        Shape.STARTS -> cases(l) + (c.point?.split(',') ?: emptyList())
        // A norm read without an exponent is written back with an explicit 2.
        Shape.NORM -> listOf(l, c.point ?: "2")
        Shape.SYSTEM -> cases(l) + (c.point?.split(';') ?: emptyList())
        Shape.VECTORS -> cases(l)
        Shape.STEP -> cases(l) + (c.point?.split(',') ?: emptyList())
        else -> null
    }

    // Turns display LaTeX such as \operatorname{solve}\left(x^2, x\right) back into plain call syntax.
    private fun plain(s: String): String =
        Regex("""\\operatorname\{([A-Za-z]+)\}""").replace(s, "$1")
            .replace(Regex("""\\(?:text|mathrm)\{([^{}]*)\}"""), "$1")
            .replace("\\left(", "(").replace("\\right)", ")")
            .replace(Regex("(?<!\\\\)\\\\ "), " ").replace("\\,", " ")

    /**
     * Counts only round parentheses. Returns false as soon as a ")" has no opener, so "a)(b" fails
     * even though the counts match.
     */
    private fun balanced(s: String): Boolean {
        var depth = 0
        for (c in s) {
            if (c == '(') depth++
            if (c == ')') if (--depth < 0) return false
        }
        return depth == 0
    }

    // Splits at top-level commas. A top-level semicolon, or a mix of digit-tight
    // commas ("1,2") with spaced ones ("1, 2"), is ambiguous and gives null.
    private fun arguments(inner: String): List<String>? {
        // A top-level semicolon would clash with the "; " that read uses to join lines, so the
        // whole argument list is rejected.
        if (topLevel(inner, ';')) return null
        val out = mutableListOf<String>()
        var depth = 0
        var tight = false
        var spaced = false
        val current = StringBuilder()
        for (k in inner.indices) {
            val c = inner[k]
            // All three bracket kinds nest, so commas inside [1, 2] or {a, b} do not split
            // arguments.
            when (c) { '(', '[', '{' -> depth++; ')', ']', '}' -> depth-- }
            if (c == ',' && depth == 0) {
                // A comma with a digit on both sides, as in "1,2", marks a tight comma.
                if (k > 0 && inner[k - 1].isDigit() && k + 1 < inner.length && inner[k + 1].isDigit()) {
                    tight = true
                }
                // A comma followed by whitespace marks a spaced comma. "1,2, 3" has both kinds and
                // gives null, while "1,5" alone still splits into "1" and "5".
                if (k + 1 < inner.length && inner[k + 1].isWhitespace()) spaced = true
                out.add(current.toString())
                current.setLength(0)
            } else current.append(c)
        }
        // The text after the last comma is always added, so empty input gives one empty argument.
        out.add(current.toString())
        if (tight && spaced) return null
        return out
    }

    /**
     * Reports whether c occurs outside every (), [] and {} pair.
     */
    private fun topLevel(s: String, c: Char): Boolean {
        var depth = 0
        for (x in s) {
            when (x) { '(', '[', '{' -> depth++; ')', ']', '}' -> depth-- }
            if (x == c && depth == 0) return true
        }
        return false
    }

    /**
     * Decides whether an argument is an extra equation or inequality rather than a parameter.
     */
    private fun hasRelation(arg: String): Boolean {
        // The arrow "->" holds a ">" and would otherwise count as a relation, so arrows are
        // blanked first.
        val a = arg.replace("->", " ").replace("\\to", " ")
        // The lookahead stops \left and \neg from matching as \le or \ne, while \leq, \geqslant,
        // \neq and \equiv do match.
        return listOf("=", "<", ">", "≤", "≥", "≠", "≡").any { a.contains(it) } ||
            Regex("""\\(?:(?:le|ge|ne)(?:q|qq|qslant)?|equiv)(?![A-Za-z])""").containsMatchIn(a)
    }

    /**
     * Gives the call text for a Typed result, or null when it did not come from a command this
     * object can write back.
     */
    fun latex(typed: Typed): String? {
        // MultiCalls and Applied get the first chance, before any pattern below can claim their
        // LaTeX.
        MultiCalls.latex(typed)?.let { return it }
        val c = typed.choice; val l = typed.latex.trim()
        Applied.latex(typed)?.let { return it }
        // A definite integral is written back as integral, trapezoid or simpson.
        DEFINITE.matchEntire(l)?.takeIf { c == null || c.mode == Mode.TRAPEZOID ||
                c.mode == Mode.SIMPSON }?.let { m ->
            val f = when (c?.mode) { Mode.TRAPEZOID -> "trapezoid";
                Mode.SIMPSON -> "simpson"; else -> "integral" }
            // The order is body, letter, lower bound, upper bound, the same order read expects for
            // integral(f, x, a, b).
            return call(f, listOf(m.groupValues[3], m.groupValues[4], m.groupValues[1], m.groupValues[2]))
        }
        // Without a choice, only limits, higher derivatives and sums are written back.
        if (c == null) {
            // The body loses the \left( \right) that read added, so reading the call again does
            // not nest brackets.
            LIM.matchEntire(l)?.let { m -> return call("limit", listOf(unbracketed(m.groupValues[3]),
                m.groupValues[1], m.groupValues[2])) }
            NTH.matchEntire(l)?.let { m -> return call("derivative",
                listOf(m.groupValues[3], m.groupValues[2], m.groupValues[1])) }
            // The end is always written out, so a default sum comes back as sum(f, k, 1, \infty).
            SUM.matchEntire(l)?.let { m -> return call("sum",
                listOf(unbracketed(m.groupValues[4]), m.groupValues[1], m.groupValues[2]) + m.groupValues[3]) }
            // LaTeX with no Choice that matches none of these patterns is not a command result.
            return null
        }
        // The mode picks the command; a mode that no entry in ALL produces gives null.
        val f = BY_MODE[c.mode] ?: return null
        // A CALL result already is its own call.
        if (f.shape == Shape.CALL) return if (l.startsWith("\\operatorname{${f.name}}")) l else null
        // Iterative shapes rebuild their arguments from the stored point and return early.
        iterativeArguments(f, c, l)?.let { return call(f.name, it) }
        // A cases block gives one line per row; anything else is a single line.
        val lines = cases(l); val one = lines.size == 1
        val extras: List<String> = when (f.shape) {
            Shape.FORMULA -> lines
            // A single-line result without a stored letter gets its main letter written out,
            // except for plot.
            Shape.LETTER -> lines + listOfNotNull(c.letter ?: l.takeIf { one && f.mode != Mode.GRAPH }
                ?.let { TextInput.mainLetterOf(it) })
            Shape.ORDER -> lines + listOfNotNull(c.letter ?: TextInput.mainLetterOf(l))
            Shape.BOUNDS -> lines + listOfNotNull(c.letter ?: TextInput.mainLetterOf(l))
            // The point is always written, with "0" as the default, and the order is written only
            // when one was stored.
            Shape.SERIES -> lines + listOfNotNull(c.letter ?: TextInput.mainLetterOf(l),
                c.point ?: "0", c.order?.toString())
            Shape.START -> lines + listOfNotNull(c.point)
            Shape.INTERVAL -> lines + (c.point?.split(',') ?: emptyList())
            Shape.PERIOD -> lines + listOfNotNull(c.point)
            Shape.REGION -> lines + listOfNotNull(c.letter ?: complexLetter(l)) + (c.point?.split(',') ?: emptyList())
            // The order is written only after a point, because read takes the point from the first
            // position.
            Shape.POINT_ORDER -> lines + listOfNotNull(c.point, c.order?.takeIf { c.point != null }?.toString())
            Shape.UNTIL -> lines + listOfNotNull(c.point)
            Shape.LIST -> elements(l) ?: return null
            Shape.POINTS -> return call(f.name, points(l))
            // Both the letter and the point are required: the letter is written after the
            // quantity, and the point becomes the second argument.
            Shape.CONVERT -> {
                val v = c.letter ?: return null
                val x = c.point ?: return null
                return call(f.name, listOf(l + "\\ \\text{$v}", "\\text{$x}"))
            }
            // Graph results pass through unchanged, but only when Networks reads them as the same
            // command.
            Shape.NETWORK -> return if (Networks.callOf(l)?.first == f.name) l else null
            // StatCommands splits the display text back into arguments.
            Shape.ARGS -> runCatching { StatCommands.pieces(l) }.getOrNull() ?: return null
            // Bases rebuilds its own arguments; a null there means the result is not written back.
            Shape.BASE -> Bases.arguments(c, l) ?: return null
            // Algorithm results are returned exactly as they are.
            Shape.ALGORITHM -> return l
            else -> return null
        }
        return call(f.name, extras)
    }

    /**
     * The single format shared by all rebuilt calls, and the format that plain strips again in
     * read.
     */
    private fun call(name: String, args: List<String>): String =
        "\\operatorname{$name}\\left(${args.joinToString(", ")}\\right)"

    /**
     * Splits a cases block at each LaTeX row break and drops empty rows; text without the block
     * comes back as a one-item list.
     */
    private fun cases(l: String): List<String> =
        Regex("""^\\begin\{cases\}(.*)\\end\{cases\}$""", RegexOption.DOT_MATCHES_ALL)
            .matchEntire(l)?.groupValues?.get(1)?.split("\\\\")
            ?.map { it.trim() }?.filter { it.isNotEmpty() } ?: listOf(l)

    /**
     * Only square-bracket lists are read; the brackets and any \left/\right markers are removed,
     * and the inside is split with arguments.
     */
    private fun elements(l: String): List<String>? {
        var t = l.removePrefix("\\left")
        if (t.startsWith("[") && t.endsWith("]")) {
            t = t.substring(1, t.length - 1).removeSuffix("\\right")
            return arguments(t)?.map { it.trim() }?.filter { it.isNotEmpty() }
        }
        return null
    }

    /**
     * Each pmatrix row becomes one point, for example "1 & 2" becomes "(1, 2)".
     */
    private fun points(l: String): List<String> {
        // A pmatrix gives one point per row.
        Regex("""^\\begin\{pmatrix\}(.*)\\end\{pmatrix\}$""", RegexOption.DOT_MATCHES_ALL)
            .matchEntire(l)?.let { matrix ->
                return matrix.groupValues[1].split("\\\\").map { it.trim() }.filter { it.isNotEmpty() }
                    .map { "(" + it.split('&').joinToString(", ") { c -> c.trim() } + ")" }
            }
        // Otherwise each cases line whose bracket is square or round is rewritten in round
        // brackets; other lines are kept as they are.
        return cases(l).map {
            val v = it.removePrefix("\\left").trim()
            if (!v.startsWith("[") && !v.startsWith("(")) v
            else "(${v.substring(1).removeSuffix("]").removeSuffix(")").removeSuffix("\\right").trim()})"
        }
    }

    /**
     * Letter at position k, or null when the parameter is missing or letterOf does not read it as
     * a letter.
     */
    private fun readLetter(params: List<String>, l: TextInput, k: Int): String? =
        params.getOrNull(k)?.let { l.letterOf(it) }

}
