/*
 * Turns one typed LaTeX input into a Calculation. First the text goes to a chain of engines that
 * read their own calls. Otherwise it is split into tokens and passed to plan, which returns an
 * Iterative.Work: the list of offered choices plus a function that computes the outcome of one
 * choice. Learning commands, logic readings, Iterative.plan and Applied modes are tried before a
 * general Input. An Input holds the parsed statements and the facts derived from them, lists what
 * they offer, and dispatches a chosen mode to its outcome method. One Flags object is made per
 * call and shared by the parser and the outcomes; its final state fills the Calculation, and every
 * failure or interruption is mapped at the end.
 */
package com.belbetix.mathcalc

import java.math.BigInteger

/**
 * The calculator's entry: typed LaTeX in, a [Calculation] out. Calls of the engines with their own
 * readers (multivariable calls, graphs, algorithms, statistics commands, Venn diagrams, domain
 * colouring and physical constants) go to them; anything else is read into statements, the
 * choices it offers are found (calculate, solve for each letter, derivative, integral, graph, the
 * matrix commands, ...), and the one asked for, or else the first, is computed within the time
 * budget.
 */
object MathCalc {

    /** The tokens of a LaTeX input: commands, a backslash and one character, spaced commas and
     *  single characters. */
    val TOKEN = Regex("""\\[A-Za-z]+|\\.|,\s+|\S""")

    /** The default time budget of one calculation. */
    private const val LIMIT_MS = 3000L

    /** The most nodes an exact value may have to be shown beside its decimal. */
    private const val NICE_SIZE = 40

    /** The order of a Taylor polynomial when none is asked for. */
    private const val SERIES_ORDER = 5

    /**
     * The calculation of [latex]: the [choice] asked for, or else the first one the input offers,
     * computed within [millis]. [fractions] asks for fractions in the answer; [assumptions] are
     * the readings of ambiguous input.
     *
     * A failure comes back as [Outcome.Failed]; an interrupted thread ends in [Cancelled].
     */
    fun calculate(
        latex: String, choice: Choice? = null, millis: Long = LIMIT_MS, fractions: Boolean = false,
        assumptions: Assumptions = Assumptions(),
    ): Calculation {
        // The engines and the token reader both see the trimmed text, so leading or trailing
        // spaces never change which reader takes the input.
        val text = latex.trim()
        // The first engine that answers ends the call without running the parser. Its result still
        // passes through cancelled, so an interrupted thread throws instead of returning that
        // answer.
        engines(text, choice, millis, fractions, assumptions)?.let { return cancelled(it) }
        // The fractions argument can only switch the flag on. It never clears a fractions setting
        // that Flags already takes from the assumptions.
        val flags = Flags(assumptions).also { if (fractions) it.fractions = true }
        // These two are declared outside the budgeted block and assigned inside it. A failure in
        // the outcome therefore still reports the choices found so far and the one that was
        // picked.
        var offered: List<Choice> = emptyList()
        var chosen: Choice? = null
        val outcome = try {
            Budget.within(millis) {
                // For the input "\frac{a}{2}, x", the tokens are "\frac", "{", "a", "}", "{", "2",
                // "}", ", ", "x". The comma keeps its trailing whitespace as one token, and plan
                // flattens it again for the logic reader.
                val tokens = TOKEN.findAll(text).map { it.value }.toList()
                val work = plan(tokens, choice, flags)
                offered = work.choices
                // The requested choice is matched on mode only, so the caller's own choice is kept
                // with its letter, point and order. For example, asking SOLVE y when SOLVE x is
                // offered still runs SOLVE y. With no match, the first offered choice is used.
                chosen = choice?.takeIf { c -> work.choices.any { it.mode == c.mode } } ?: work.choices.firstOrNull()
                // An empty list of choices leaves chosen null, and that is reported as UNREADABLE.
                chosen?.let { work.outcome(it) } ?: throw CalcException(Failure.UNREADABLE)
            }
        } catch (e: Cancelled) {
            // This branch comes before the CalcException branch and rethrows. Without that order,
            // a cancellation would be caught by the general branch and turned into a Failed
            // outcome.
            throw e
        } catch (e: CalcException) {
            // Each library failure becomes a Failed outcome with a fixed Failure. The Calculation
            // is then still built with the flags, choices and assumptions gathered so far.
            Outcome.Failed(e.failure)
        } catch (_: Imprecise) {
            Outcome.Failed(Failure.UNSOLVED)
        } catch (_: ArithmeticException) {
            // An arithmetic error, such as an exact division by zero deep in evaluation, is
            // reported as an undefined value rather than as an exception.
            Outcome.Failed(Failure.UNDEFINED)
        } catch (_: StackOverflowError) {
            // Recursion over a very deep expression can overflow the stack. That is reported as
            // too large, and the remaining fields still come back normally.
            Outcome.Failed(Failure.TOO_LARGE)
        }
        // The flags are read only after the run, because the parser and the outcomes may have
        // changed the decimal comma, decimals, degrees and met. The met collection is copied into
        // a set.
        return cancelled(Calculation(
            outcome, flags.decimalComma, flags.decimals, flags.fractions, offered, chosen,
            flags.degrees, assumptions, flags.met.toSet(),
        ))
    }

    /** Several lines calculated as a column: a system, or a derivation checked line by line. */
    fun lines(readings: List<String>): Calculation = cancelled(Lines.check(readings))

    /**
     * Whether [e] is an exact closed form worth showing beside its decimal: a real constant that
     * is not a plain rational, with no decimal, infinity or unevaluated operation, and small.
     */
    fun niceExact(e: Expr): Boolean =
        e !is Expr.Num && e !is Expr.Real && e !is Expr.Mat && symbols(e).isEmpty() && !hasOp(e) &&
            !hasInfinity(e) && !hasI(e) && !hasDecimal(e) && size(e) <= NICE_SIZE

    /** A calculation finished on an interrupted thread is no answer. */
    private fun <T> cancelled(result: T): T {
        // Thread.isInterrupted reads the flag without clearing it, so callers further up still see
        // the interruption after Cancelled is thrown.
        if (Thread.currentThread().isInterrupted) throw Cancelled()
        return result
    }

    /** The engines that read their own calls; null when none of them takes the input. */
    private fun engines(
        text: String, choice: Choice?, millis: Long, fractions: Boolean, assumptions: Assumptions,
    ): Calculation? =
        MultiCalls.calculate(text, choice, millis, fractions, assumptions)
            ?: Networks.calculation(text, millis, fractions)
            ?: Algorithms.calculate(text, choice, millis, assumptions)
            ?: StatCommands.calculate(text, choice, millis, fractions)
            ?: Additions.calculate(text, choice, millis, fractions, assumptions)

    // ---- planning ---------------------------------------------------------------------------

    /** The choices of an input and the outcome of each. */
    private fun plan(tokens: List<String>, choice: Choice?, flags: Flags): Iterative.Work {
        // A learning command offers only its own mode. Its outcome ignores the choice passed in
        // and always runs that command.
        Learning.command(tokens)?.let { c ->
            val own = Choice(c.mode)
            return Iterative.Work(listOf(own)) { Learning.work(c, flags) }
        }
        // The logic reader takes a spaced comma as a plain one.
        val plain = tokens.map { if (it.length > 1 && it[0] == ',') "," else it }
        // A logic reading takes precedence over algebra. A formula over sets offers LOGIC and then
        // VENN; a literal set offers only CALCULATE and returns its elements.
        Logic.read(plain)?.let { reading ->
            return when (reading) {
                // A formula of sets is also drawn as a Venn diagram.
                is Logic.Reading.Formula -> Iterative.Work(listOfNotNull(Choice(Mode.LOGIC), Choice(Mode.VENN).takeIf { reading.sets })) { c ->
                    if (c.mode == Mode.VENN) Outcome.Venn(VennDiagram.of(reading)) else Outcome.LogicTable(Logic.analyse(reading))
                }
                is Logic.Reading.Literal -> Iterative.Work(listOf(Choice(Mode.CALCULATE))) { Outcome.SetValue(reading.elements) }
            }
        }
        // When LOGIC is asked for but the input was not read as logic, the input is read again as
        // a formula of sets. If that also fails, the result is UNREADABLE and the parser is not
        // reached.
        if (choice?.mode == Mode.LOGIC) {
            val formula = Logic.readSets(plain) ?: throw CalcException(Failure.UNREADABLE)
            return Iterative.Work(listOf(choice)) { Outcome.LogicTable(Logic.analyse(formula)) }
        }
        // The parser receives the same Flags object, so whatever it records there (moduli,
        // degrees, the ODE variable and so on) is visible to Input and to the final Calculation.
        val statements = Parser(tokens, flags).statements()
        // Iterative.plan gets the statements first. A non-null Work from it ends planning here.
        Iterative.plan(statements, choice)?.let { return it }
        // The Applied modes are never offered on their own; they run only when asked for. A null
        // outcome from them becomes ARGUMENTS.
        if (choice != null && choice.mode in Applied.MODES) {
            return Iterative.Work(listOf(choice)) { c -> Applied.outcome(statements, c) ?: throw CalcException(Failure.ARGUMENTS) }
        }
        val input = Input(statements, flags)
        // An input that offers nothing of its own may still be computed in the mode asked for.
        val offered = try {
            // A failure while listing choices is kept only when a choice was asked for. The asked
            // mode then runs against an empty list.
            input.offered()
        } catch (e: CalcException) {
            // The error is rethrown when nothing was asked for, when the run was cancelled, or
            // when the failure is TOO_LONG, so the time limit is never masked.
            if (choice == null || e is Cancelled || e.failure == Failure.TOO_LONG) throw e
            emptyList()
        }
        val choices = if (choice != null && offered.none { it.mode == choice.mode }) listOf(choice) + offered else offered
        // Outcomes are computed lazily, one choice at a time. Every choice shares the same Input
        // and its lazy fields.
        return Iterative.Work(choices) { c -> input.outcome(c) }
    }

    /** One read input: its statements and what they hold. */
    private class Input(val statements: List<Statement>, val flags: Flags) {

        /**
         * single is null for zero statements or for several. Sides, expression and relation then
         * come out empty or null, and the multi-statement paths use statements directly.
         */
        val single: Statement? = statements.singleOrNull()

        /** The written sides of a single statement. */
        val sides: List<Expr> = single?.sides?.filterNotNull() ?: emptyList()

        /** The single expression of a single statement, with no relation, or null. */
        val expression: Expr? = single?.let { s ->
            when {
                // For a definition such as f(x) = x^2, the expression is the written right side,
                // without the function name.
                s.definition != null -> sides.lastOrNull()
                // A chain of equalities ending open, as in "2 + 3 =", is the value of its last side.
                sides.size == 1 -> sides[0]
                // With several written sides and an empty last side, as in "1 + 2 = 3 =", the
                // sides are [1 + 2, 3]. The value is the last one, 3. A single trailing "="
                // already leaves only one written side and is caught by the branch above.
                sides.size > 1 && s.sides.last() == null && s.relations.all { it == Rel.EQ } -> sides.last()
                else -> null
            }
        }

        /** The relation of a single statement with exactly two sides. */
        val relation: Rel? = single?.takeIf { sides.size == 2 && it.sides.size == 2 && it.relations.size == 1 }?.relations?.get(0)

        /**
         * The letters of all statements are gathered once and sorted by ordered. Primed names
         * count as letters, so {b, y', x, a} becomes [x, a, b, y']: x takes its fixed place first,
         * and the rest follow by name.
         */
        val letters: List<String> by lazy { ordered(statements.flatMap { s -> s.sides.filterNotNull().flatMap { symbols(it) } }.toSet()) }

        /**
         * The input is treated as an ODE when any letter name ends in a prime, such as y' or y''.
         */
        val ode: Boolean by lazy { letters.any { prime(it) } }

        /**
         * The input is treated as a PDE when a letter name begins with "u_".
         */
        val pde: Boolean by lazy { letters.any { it.startsWith("u_") } }

        /**
         * This is a getter, so it reads the moduli the parser stored in flags at the moment of
         * asking.
         */
        val congruence: Boolean get() = flags.moduli.isNotEmpty()

        // ---- offered choices ----------------------------------------------------------------

        fun offered(): List<Choice> {
            // With several statements, the single-statement checks below are skipped entirely and
            // several() decides.
            if (statements.size > 1) return several()
            // An input with no statements at all offers nothing.
            val s = single ?: throw CalcException(Failure.UNREADABLE)
            // Congruence, PDE and ODE are tested before definitions and expressions. A primed
            // letter therefore makes even a bare expression an ODE. The congruence letter defaults
            // to x when there are no letters.
            if (congruence) return listOf(Choice(Mode.CONGRUENCE, letters.firstOrNull() ?: "x"))
            if (pde) return listOf(Choice(Mode.PDE_TYPE))
            if (ode) return buildList {
                add(Choice(Mode.ODE))
                // The slope field is offered only when the highest count of trailing primes is
                // one, that is, for a first-order equation.
                if (odeOrder() == 1) add(Choice(Mode.SLOPE_FIELD))
            }
            // A definition offers choices in its declared variable only. With f(t) = a t, the
            // derivative, integral, graph and series are all taken in t, and a is left as a
            // constant.
            if (s.definition != null) return function(Calculus.evaluate(sides.last()), listOf(s.definition.variable))
            val e = expression
            if (e != null) return ofExpression(e)
            val rel = relation ?: throw CalcException(Failure.UNREADABLE)
            // A relation with no letters, such as "2 < 3", can only be checked. It offers COMPARE
            // alone.
            if (letters.isEmpty()) return listOf(Choice(Mode.COMPARE))
            return buildList {
                // A region in the plane is drawn before it is solved for a letter.
                if (rel != Rel.EQ && letters.size == 2) add(Choice(Mode.GRAPH, letters[0]))
                letters.forEach { add(Choice(Mode.SOLVE, it)) }
                // A conic is tested only for an equation in exactly two letters, using the left
                // side minus the right.
                if (rel == Rel.EQ && letters.size == 2 && Geometry.isConic(difference())) add(Choice(Mode.CONIC))
                // This condition skips the case already handled at the top, so GRAPH appears once.
                // "x + y < 1" offers [GRAPH x, SOLVE x, SOLVE y]. "x^2 + y^2 = 1" offers [SOLVE x,
                // SOLVE y, CONIC if the test passes, GRAPH x].
                if (letters.size <= 2 && !(rel != Rel.EQ && letters.size == 2)) add(Choice(Mode.GRAPH, letters[0]))
            }
        }

        private fun several(): List<Choice> {
            // Several statements with primed letters make an ODE. A phase portrait is added only
            // for exactly two statements that OdeSystems can read as a system.
            if (ode) return listOf(Choice(Mode.ODE)) + if (statements.size == 2 && odeSystem() != null) listOf(Choice(Mode.PHASE_PORTRAIT)) else emptyList()
            if (pde) return listOf(Choice(Mode.PDE))
            if (congruence) return listOf(Choice(Mode.CONGRUENCE, "x"))
            // The structural readings are tried in a fixed order. The first one that reads the
            // input decides the only choice offered.
            if (recurrence() != null) return listOf(Choice(Mode.RECURRENCE))
            if (triangle() != null) return listOf(Choice(Mode.TRIANGLE))
            // Two or three points: the line or the plane through them.
            val points = try { vectors() } catch (_: CalcException) { null }
            // Two vector statements offer LINE whatever their length. PLANE needs three statements
            // with three components each.
            if (points != null && points.size == 2) return listOf(Choice(Mode.LINE))
            if (points != null && points.size == 3 && points.all { it.size == 3 }) return listOf(Choice(Mode.PLANE))
            // For example, "x y" followed by "x + y = 1" has a bare first expression and only
            // equations after it, so it offers EXTREMA.
            val first = statements[0]
            // An expression followed by equations is an extremum under constraints.
            if (first.relations.isEmpty() && first.sides.filterNotNull().size == 1 &&
                statements.drop(1).all { it.relations == listOf(Rel.EQ) }) return listOf(Choice(Mode.EXTREMA))
            // SOLVE is offered here without a letter. solve() later works on the non-primed
            // letters of all the equations.
            if (statements.all { it.relations == listOf(Rel.EQ) && it.sides.filterNotNull().size == 2 }) return buildList {
                add(Choice(Mode.SOLVE))
                // LEAST_SQUARES needs a linear system with constant coefficients and more
                // equations than unknowns. Three equations in x and y qualify.
                if (linear() != null && statements.size > letters.size) add(Choice(Mode.LEAST_SQUARES))
                // One letter more than equations: a linear system in the others, solved case by case
                // in that letter.
                if (letters.size == statements.size + 1) {
                    // Two equations in x, y and a have three letters. Each letter p for which
                    // LinAlg.cases can treat p as the parameter of the system in the other two
                    // adds its own CASES choice.
                    val eqs = equations()
                    letters.filter { p -> LinAlg.cases(eqs, letters - p, p) != null }.forEach { add(Choice(Mode.CASES, it)) }
                }
            }
            // A set of statements that fits none of the shapes above offers nothing.
            throw CalcException(Failure.UNREADABLE)
        }

        /**
         * The choices depend on the evaluated form. The test for unevaluated operations is made on
         * the raw input, so a written integral or limit still offers CALCULATE first.
         */
        private fun ofExpression(raw: Expr): List<Choice> {
            val e = Calculus.evaluate(raw)
            if (e is Expr.Mat) return matrix(e)
            val names = ordered(symbols(e))
            // A constant, or an expression holding an operation, starts with CALCULATE. When
            // letters remain, the function choices follow without their leading SIMPLIFY.
            if (names.isEmpty() || hasOp(raw)) return buildList {
                add(Choice(Mode.CALCULATE))
                if (names.isEmpty()) {
                    // Only integers with an absolute value above one can be factored. 12 and -12
                    // offer FACTOR and NUMBER_FACTS; 0, 1 and -1 do not.
                    if (integer(e)?.let { it.abs() > BigInteger.ONE } == true) {
                        add(Choice(Mode.FACTOR)); add(Choice(Mode.NUMBER_FACTS))
                    }
                    // A constant with i in it also offers its polar form.
                    if (hasI(e)) add(Choice(Mode.POLAR))
                } else addAll(function(e, names).drop(1))
            }
            return function(e, names)
        }

        /** The choices of a function of [names]. */
        private fun function(e: Expr, names: List<String>): List<Choice> = buildList {
            // SIMPLIFY must stay first, because ofExpression removes it with drop(1) when
            // CALCULATE takes its place.
            add(Choice(Mode.SIMPLIFY))
            // The kernels object is passed to Algebra.fraction and checked afterwards. FACTOR and
            // PARTIAL_FRACTIONS are offered only when it stays empty and the fraction was read.
            val k = Algebra.Kernels()
            val fraction = try { Algebra.fraction(e, k) } catch (_: CalcException) { null }
            // EXPAND is offered only when expanding changes the expression under structural
            // equality. Expanding x + 1 changes nothing, so it offers no EXPAND.
            if (Algebra.expand(e) != e) add(Choice(Mode.EXPAND))
            if (fraction != null && k.isEmpty()) add(Choice(Mode.FACTOR))
            // Partial fractions need one letter, a rational function that was read, and a
            // denominator that is not constant.
            if (names.size == 1 && fraction != null && k.isEmpty() && !fraction.second.isConstant) add(Choice(Mode.PARTIAL_FRACTIONS))
            names.forEach { add(Choice(Mode.DERIVATIVE, it)) }
            names.forEach { add(Choice(Mode.INTEGRAL, it)) }
            // The names list always holds at least one letter on every shown call, so the else
            // branch here means three or more letters.
            when (names.size) {
                1 -> {
                    add(Choice(Mode.GRAPH, names[0]))
                    // The Taylor polynomial is offered about 0 with the default order, 5.
                    add(Choice(Mode.SERIES, names[0], "0", SERIES_ORDER))
                    add(Choice(Mode.EXTREMA))
                    add(Choice(Mode.SOLVE, names[0]))
                }
                2 -> {
                    add(Choice(Mode.SURFACE))
                    add(Choice(Mode.EXTREMA))
                    add(Choice(Mode.GRADIENT))
                }
                else -> add(Choice(Mode.GRADIENT))
            }
        }

        /**
         * Every matrix offers CALCULATE first. Further choices depend on its shape and on whether
         * it contains letters.
         */
        private fun matrix(m: Expr.Mat): List<Choice> = buildList {
            add(Choice(Mode.CALCULATE))
            // size counts rows and columns counts columns, so a 2×2 matrix is square and a 2×3
            // matrix is not.
            val square = m.size == m.columns
            val names = ordered(symbols(m))
            // A vector with letters is read as a vector field. It offers divergence and Jacobian,
            // plus curl for three components, and returns before any of the matrix choices below.
            if (LinAlg.isVector(m) && names.isNotEmpty()) {
                add(Choice(Mode.DIVERGENCE)); add(Choice(Mode.JACOBIAN))
                if (m.size == 3) add(Choice(Mode.CURL))
                return@buildList
            }
            // Interpolation adds whatever choices it finds for this matrix.
            addAll(Interpolation.offered(m))
            if (square) { add(Choice(Mode.DETERMINANT)); add(Choice(Mode.INVERSE)); add(Choice(Mode.EIGEN)) }
            add(Choice(Mode.ROW_REDUCE)); add(Choice(Mode.TRANSPOSE))
            // The numeric decompositions and SVD are offered only when the matrix holds no
            // letters. Jordan form and the matrix exponential also need it to be square.
            if (names.isEmpty()) { add(Choice(Mode.DECOMPOSE)); add(Choice(Mode.SVD)) }
            if (square && names.isEmpty()) { add(Choice(Mode.JORDAN)); add(Choice(Mode.MATRIX_EXP)) }
        }

        // ---- outcomes -----------------------------------------------------------------------

        fun outcome(c: Choice): Outcome = when (c.mode) {
            // Each mode reads the part of the input it needs through the reading helpers. When the
            // input has the wrong shape, those helpers fail with ARGUMENTS.
            Mode.CALCULATE -> calculate()
            // The simplified value goes through valueOf, so a result without operations that is
            // not a matrix is shown as a number.
            Mode.SIMPLIFY -> valueOf(Algebra.simplify(Calculus.evaluate(formula())))
            Mode.EXPAND -> Outcome.Expression(Algebra.expand(Calculus.evaluate(formula())))
            Mode.FACTOR -> factor(Calculus.evaluate(formula()))
            Mode.SOLVE -> solve(c)
            Mode.COMPARE -> compare()
            Mode.DERIVATIVE -> {
                val f = Calculus.evaluate(formula())
                val x = letter(c, f)
                val order = c.order ?: 1
                // An order above the library's limit is rejected before any differentiation is
                // tried.
                if (order > Calculus.MOST_DERIVATIVE_ORDER) throw CalcException(Failure.TOO_LARGE)
                Outcome.Expression(Calculus.derivative(f, x, order))
            }
            Mode.INTEGRAL -> integral(c)
            Mode.GRAPH -> graph(c)
            Mode.PARTIAL_FRACTIONS -> {
                val f = Calculus.evaluate(formula())
                // When no partial-fraction form is found, the result is UNSOLVED.
                Outcome.Expression(Calculus.partialFractions(f, letter(c, f)) ?: throw CalcException(Failure.UNSOLVED))
            }
            Mode.SERIES -> series(c)
            Mode.EXTREMA -> extrema()
            Mode.SURFACE -> {
                val f = Calculus.evaluate(formula())
                val names = ordered(symbols(f))
                // A surface needs exactly two letters after evaluation. The first letter in
                // reading order becomes the first axis.
                if (names.size != 2) throw CalcException(Failure.ARGUMENTS)
                Outcome.Surface(f, names[0], names[1])
            }
            Mode.DETERMINANT -> Applied.number(LinAlg.det(matrix()))
            Mode.INVERSE -> Outcome.Expression(LinAlg.inverse(matrix()))
            Mode.TRANSPOSE -> Outcome.Expression(LinAlg.transpose(matrix()))
            Mode.EIGEN -> {
                val m = matrix()
                val values = LinAlg.eigen(m) ?: throw CalcException(Failure.UNSOLVED)
                // The eigenvalues are found first. Both the characteristic polynomial and the
                // diagonalization use the same matrix, and the diagonalization also needs those
                // values.
                Outcome.Eigenvalues(LinAlg.characteristic(m), values, LinAlg.diagonalization(m, values))
            }
            Mode.ROW_REDUCE -> {
                val m = matrix()
                val echelon = LinAlg.echelon(m)
                // The null space and column space are taken from the original matrix, not from its
                // echelon form.
                Outcome.RowReduced(echelon.form, echelon.rank, echelon.ops, LinAlg.nullSpace(m), LinAlg.columnSpace(m))
            }
            Mode.DECOMPOSE -> {
                val m = matrix()
                Outcome.Decompositions(LinAlg.lu(m), LinAlg.qr(m), LinAlg.cholesky(m))
            }
            Mode.MATRIX_EXP -> Outcome.Expression(LinAlg.exp(matrix()) ?: throw CalcException(Failure.UNSOLVED))
            Mode.SVD -> Outcome.SingularValues(MatrixForms.svd(matrix()))
            Mode.JORDAN -> Outcome.JordanForm(MatrixForms.jordan(matrix()) ?: throw CalcException(Failure.UNSOLVED))
            Mode.GRADIENT -> {
                val f = Calculus.evaluate(formula())
                // Count 0 asks for as many coordinates as f has letters.
                Outcome.Expression(LinAlg.gradient(f, coordinates(symbols(f), 0)))
            }
            Mode.LAPLACIAN -> {
                val f = Calculus.evaluate(formula())
                Outcome.Expression(LinAlg.laplacian(f, coordinates(symbols(f), 0)))
            }
            Mode.DIVERGENCE -> field { m, names -> Outcome.Expression(LinAlg.divergence(m, names)) }
            Mode.CURL -> field { m, names -> Outcome.Expression(LinAlg.curl(m, names)) }
            Mode.JACOBIAN -> field { m, names -> Outcome.Expression(LinAlg.jacobian(m, names)) }
            Mode.LEAST_SQUARES -> leastSquares()
            Mode.CASES -> {
                val eqs = equations()
                // CASES without a parameter letter cannot run, so the result is ARGUMENTS.
                val parameter = c.letter ?: throw CalcException(Failure.ARGUMENTS)
                Outcome.SystemCases(LinAlg.cases(eqs, letters - parameter, parameter) ?: throw CalcException(Failure.UNSOLVED))
            }
            Mode.ODE -> ode()
            Mode.ODE_SERIES -> odeSeries(c)
            Mode.SLOPE_FIELD -> {
                // firstOrder returns the slope, the unknown and then the variable, in that order.
                val (slope, y, x) = firstOrder()
                Outcome.DirectionField(Fields.slope(slope, x, y))
            }
            Mode.PHASE_PORTRAIT -> {
                val r = odeSystem() ?: throw CalcException(Failure.ARGUMENTS)
                // A phase portrait needs exactly two unknowns, and it draws their two slopes in
                // the plane.
                if (r.unknowns.size != 2) throw CalcException(Failure.ARGUMENTS)
                Outcome.DirectionField(Fields.phase(r.slopes[0], r.slopes[1], r.unknowns[0], r.unknowns[1], r.t))
            }
            Mode.EULER, Mode.RUNGE_KUTTA, Mode.DORMAND_PRINCE -> stepped(c)
            Mode.LAPLACE -> {
                val f = Calculus.evaluate(formula())
                // The time variable is the chosen letter if there is one. Otherwise it is t when
                // present, then the first letter, then t. For e^{a t} that is t; for x^2 it is x.
                // The result is always in s.
                val t = Expr.Sym(c.letter ?: if ("t" in symbols(f)) "t" else ordered(symbols(f)).firstOrNull() ?: "t")
                Outcome.Expression(Transforms.laplace(f, t, Expr.Sym("s")) ?: throw CalcException(Failure.UNSOLVED))
            }
            Mode.INVERSE_LAPLACE -> {
                val f = Calculus.evaluate(formula())
                // The mirror of the Laplace case: s is preferred, and the result is always in t.
                val s = Expr.Sym(c.letter ?: if ("s" in symbols(f)) "s" else ordered(symbols(f)).firstOrNull() ?: "s")
                Outcome.Expression(Transforms.inverseLaplace(f, s, Expr.Sym("t")) ?: throw CalcException(Failure.UNSOLVED))
            }
            Mode.FOURIER -> {
                val f = Calculus.evaluate(formula())
                val x = letter(c, f)
                // The half-period comes from the choice's point and defaults to π.
                val half = c.point?.let(Applied::pointOf) ?: Expr.PI
                Outcome.FourierSeries(x.name, Transforms.fourier(f, x, half) ?: throw CalcException(Failure.UNSOLVED))
            }
            Mode.NEWTON -> {
                val (f, x) = zeroOf(c)
                // The start is the choice's point read as a number, 1.0 by default. A point that
                // is not a number gives ARGUMENTS.
                val start = c.point?.let { Iterative.numberOf(it) ?: throw CalcException(Failure.ARGUMENTS) } ?: 1.0
                Outcome.NumericTable(Numerics.newton(f, x, start))
            }
            Mode.BISECTION -> {
                val (f, x) = zeroOf(c)
                // The point "0, 2" is split on commas into [0.0, 2.0]. With no point, the search
                // runs over [-10, 10]. Any count other than two is rejected.
                val ends = c.point?.split(',')?.map { Iterative.numberOf(it) ?: throw CalcException(Failure.ARGUMENTS) }
                    ?: listOf(-10.0, 10.0)
                if (ends.size != 2) throw CalcException(Failure.ARGUMENTS)
                Outcome.NumericTable(Numerics.bisection(f, x, ends[0], ends[1]) ?: throw CalcException(Failure.UNSOLVED))
            }
            Mode.TRAPEZOID, Mode.SIMPSON -> {
                // The quadrature rules need the raw, unevaluated formula to be an integral with
                // both bounds.
                val op = formula() as? Expr.Op ?: throw CalcException(Failure.ARGUMENTS)
                if (op.kind != OpKind.INTEGRAL || op.a == null || op.b == null) throw CalcException(Failure.ARGUMENTS)
                // Each bound must evaluate to a number. A bound left with letters is rejected.
                val a = Numeric.value(Calculus.evaluate(op.a)) ?: throw CalcException(Failure.ARGUMENTS)
                val b = Numeric.value(Calculus.evaluate(op.b)) ?: throw CalcException(Failure.ARGUMENTS)
                val body = Calculus.evaluate(op.body)
                // An exact value is attached only when both bounds are exactly rational. a = 0.5
                // maps to 1/2 and back to 0.5, so it is kept. A bound with no near rational falls
                // back to zero here, and the takeIf below then drops the value. Failures other
                // than TOO_LONG just leave no exact value.
                val exact = try { Calculus.definite(body, op.variable, num(Rational.near(a) ?: Rational.ZERO), num(Rational.near(b) ?: Rational.ZERO)).value } catch (x: CalcException) {
                    if (x.failure == Failure.TOO_LONG) throw x
                    null
                }?.takeIf { Rational.near(a)?.toDouble() == a && Rational.near(b)?.toDouble() == b }
                Outcome.NumericTable(Numerics.quadrature(body, op.variable, a, b, c.mode == Mode.SIMPSON, exact = exact))
            }
            Mode.POLAR -> {
                val z = Calculus.tidy(Calculus.evaluate(formula()))
                // The value is tidied first. A value with no polar form is reported as undefined.
                Outcome.PolarForm(z, ComplexAnalysis.polar(z) ?: throw CalcException(Failure.UNDEFINED))
            }
            Mode.RESIDUES -> {
                val f = Calculus.evaluate(formula())
                // The variable is chosen as for Laplace, preferring z and defaulting to z.
                val z = Expr.Sym(c.letter ?: if ("z" in symbols(f)) "z" else ordered(symbols(f)).firstOrNull() ?: "z")
                Outcome.Residues(z.name, ComplexAnalysis.residues(f, z) ?: throw CalcException(Failure.UNSOLVED))
            }
            Mode.NUMBER_FACTS -> {
                // Number facts need the tidied value to be an integer.
                val n = integer(Calculus.tidy(Calculus.evaluate(formula()))) ?: throw CalcException(Failure.ARGUMENTS)
                Outcome.NumberFacts(Discrete.facts(n))
            }
            // The congruence letter falls back to the first letter, then to x.
            Mode.CONGRUENCE -> Outcome.Congruence(Discrete.congruences(statements, flags.moduli, c.letter ?: letters.firstOrNull() ?: "x"))
            // Whole-number solutions are sought for lhs − rhs in all the letters.
            Mode.DIOPHANTINE -> Outcome.WholeSolutions(Discrete.integers(difference(), letters))
            Mode.RECURRENCE -> Outcome.RecurrenceSolved(recurrence() ?: throw CalcException(Failure.UNSOLVED))
            Mode.SEQUENCE -> {
                val values = list()
                // The list reader accepts a single row or a single column, so [1, 2, 4, 8] and its
                // transpose give the same sequence.
                Outcome.SequenceRule(values, Discrete.rule(values))
            }
            Mode.STATISTICS -> {
                val values = list()
                // A summary that cannot be formed is reported as undefined.
                Outcome.Statistics(values, Stats.summary(values) ?: throw CalcException(Failure.UNDEFINED))
            }
            Mode.REGRESSION -> {
                // The regression takes column one as x and column two as y.
                val (xs, ys) = points()
                Outcome.Regression(xs, ys, Stats.regression(xs, ys) ?: throw CalcException(Failure.UNDEFINED))
            }
            Mode.UNITS -> units(c)
            Mode.TRIANGLE -> {
                val (given, angles) = triangle() ?: throw CalcException(Failure.ARGUMENTS)
                Outcome.Triangles(Geometry.triangles(given, angles))
            }
            Mode.CONIC -> Outcome.ConicSection(Geometry.conic(difference()) ?: throw CalcException(Failure.UNSOLVED))
            Mode.LINE -> {
                val p = vectors()
                if (p.size != 2) throw CalcException(Failure.ARGUMENTS)
                Outcome.LineThrough(Geometry.line(p[0], p[1]))
            }
            Mode.PLANE -> {
                val p = vectors()
                if (p.size != 3) throw CalcException(Failure.ARGUMENTS)
                Outcome.PlaneThrough(Geometry.plane(p[0], p[1], p[2]))
            }
            // Interpolation and spline read a matrix of points and use x unless the choice names
            // another letter.
            Mode.INTERPOLATION -> Outcome.Interpolated(Interpolation.interpolate(matrix(), c.letter ?: "x"))
            Mode.SPLINE -> Outcome.SplineThrough(Interpolation.spline(matrix(), c.letter ?: "x"))
            // The PDE type works on the single equation lhs − rhs, while the PDE solution takes
            // all the statements.
            Mode.PDE_TYPE -> Outcome.PdeType(Pde.classify(difference()))
            Mode.PDE -> Outcome.PdeSeries(Pde.solve(statements))
            // Base conversion receives the tidied value together with the whole choice.
            Mode.TO_BASE, Mode.FROM_BASE -> Bases.outcome(c, Calculus.tidy(Calculus.evaluate(formula())))
            in Finance.MODES -> Finance.outcome(c.mode, matrix())
            else -> throw CalcException(Failure.ARGUMENTS)
        }

        // ---- readings -----------------------------------------------------------------------

        /** The single formula of the input. */
        fun formula(): Expr = expression ?: throw CalcException(Failure.ARGUMENTS)

        /**
         * The formula is evaluated and must be a matrix. Lists, tables, vectors and finance data
         * all read through here.
         */
        fun matrix(): Expr.Mat = Calculus.evaluate(formula()) as? Expr.Mat ?: throw CalcException(Failure.ARGUMENTS)

        /** The equation of a single statement as one side: lhs − rhs. */
        fun difference(): Expr {
            // This needs exactly two written sides: "x^2 = 4" gives x^2 − 4, while a chain "a = b
            // = c" is rejected.
            if (sides.size != 2) throw CalcException(Failure.ARGUMENTS)
            return Calculus.tidy(Calculus.evaluate(sides[0]).minus(Calculus.evaluate(sides[1])))
        }

        /** Every statement as an equation lhs − rhs = 0. */
        fun equations(): List<Expr> = statements.map { s ->
            val two = s.sides.filterNotNull()
            // Each statement must be a single equation. An inequality, or a chain with three
            // written sides, fails the whole list.
            if (two.size != 2 || s.relations != listOf(Rel.EQ)) throw CalcException(Failure.ARGUMENTS)
            Calculus.tidy(Calculus.evaluate(two[0]).minus(Calculus.evaluate(two[1])))
        }

        /** The entries of a list input, as a row or a column. */
        fun list(): List<Expr> {
            // An n×1 column takes the first entry of each row, and a 1×n row is taken as it is. A
            // 1×1 matrix counts as a column, and any larger block is rejected.
            val m = matrix()
            return if (m.columns == 1) m.rows.map { it[0] } else if (m.size == 1) m.rows[0] else throw CalcException(Failure.ARGUMENTS)
        }

        /** The x and y values of a table of points. */
        fun points(): Pair<List<Expr>, List<Expr>> {
            // Only two-column tables are accepted. Each row gives one x and one y.
            val m = matrix()
            if (m.columns != 2) throw CalcException(Failure.ARGUMENTS)
            return m.rows.map { it[0] } to m.rows.map { it[1] }
        }

        /** The points of the input, one vector a statement. */
        fun vectors(): List<Expr.Mat> = statements.map { s ->
            val side = s.sides.filterNotNull().singleOrNull() ?: throw CalcException(Failure.ARGUMENTS)
            // Each statement must be one written side that evaluates to a matrix.
            val v = Calculus.evaluate(side) as? Expr.Mat ?: throw CalcException(Failure.ARGUMENTS)
            // Columns are kept as they are and a single row becomes a column, so (1, 2, 3) written
            // as a row or as a column gives the same point.
            if (v.columns == 1) v else if (v.size == 1) LinAlg.column(v.rows[0]) else throw CalcException(Failure.ARGUMENTS)
        }

        /** The letter of a choice, or the main letter of [f]. */
        fun letter(c: Choice, f: Expr): Expr.Sym = Expr.Sym(c.letter ?: ordered(symbols(f)).firstOrNull() ?: "x")

        /**
         * A vector field is flattened to a column and given as many coordinates as it has entries.
         */
        fun <T> field(block: (Expr.Mat, List<String>) -> T): T {
            val m = matrix()
            // The same row-or-column rule as list() applies here.
            val entries = if (m.columns == 1) m.rows.map { it[0] } else if (m.size == 1) m.rows[0] else throw CalcException(Failure.ARGUMENTS)
            val column = LinAlg.column(entries)
            // Three entries in x and y get the coordinates x, y and z. That is because both
            // letters lie in the first three standard names, as coordinates() requires.
            return block(column, coordinates(symbols(column), entries.size))
        }

        // ---- the outcomes, one by one ---------------------------------------------------------

        fun calculate(): Outcome {
            // With no single expression, a relation between constants is compared. Anything else
            // has unknowns but nothing to solve, so it fails.
            val e = expression
            if (e == null) {
                if (statements.size == 1 && relation != null && letters.isEmpty()) return compare()
                throw CalcException(Failure.UNKNOWN_WITHOUT_EQUATION)
            }
            // A definite integral shows its exact value and its decimal.
            if (e is Expr.Op && e.kind == OpKind.INTEGRAL && e.a != null && e.b != null && !hasOp(e.body)) {
                // Only an integral with both bounds and a body free of further operations goes
                // this way. The body and both bounds are evaluated before the definite integral is
                // taken.
                val d = Calculus.definite(Calculus.evaluate(e.body), e.variable, Calculus.evaluate(e.a), Calculus.evaluate(e.b))
                // With neither an exact nor a numeric value, the diverges flag decides between
                // DIVERGES and UNSOLVED.
                if (d.exact == null && d.value == null) throw CalcException(if (d.diverges) Failure.DIVERGES else Failure.UNSOLVED)
                return Outcome.DefiniteIntegral(d.exact?.let { Calculus.tidy(it) }, d.value)
            }
            // A matrix result is shown as an expression. Any other value goes through valueOf,
            // which returns a number when it can.
            val v = Calculus.tidy(Calculus.evaluate(e))
            if (v is Expr.Mat) return Outcome.Expression(v)
            return valueOf(v)
        }

        /** A value as a number when it is one, else as an expression. */
        fun valueOf(v: Expr): Outcome = if (v is Expr.Mat || hasOp(v)) Outcome.Expression(v) else Applied.number(v)

        /**
         * An integer is factored into primes and any other value is factored as a polynomial
         * fraction.
         */
        fun factor(e: Expr): Outcome {
            // The prime factors are taken of |n|, while the outcome keeps n with its sign. For
            // -12, 12 is factored and the outcome is built with -12.
            integer(e)?.let { n ->
                if (n.abs() <= BigInteger.ONE) throw CalcException(Failure.ARGUMENTS)
                val factors = NumberTheory.factor(n.abs()) ?: throw CalcException(Failure.TOO_LARGE)
                return Outcome.Primes(n, factors)
            }
            val k = Algebra.Kernels()
            // A value that cannot be read as a ratio of polynomials over the kernels fails with
            // NOT_POLYNOMIAL.
            val (n, d) = Algebra.fraction(e, k) ?: throw CalcException(Failure.NOT_POLYNOMIAL)
            val top = Factor.of(n)
            // The real and complex splittings of the numerator are found at once. They are kept
            // only in the constant-denominator case, and only when that constant is one.
            val (real, complex) = Split.of(top, k)
            val written = product(top, k)
            // When the denominator is a constant d, the product is scaled by 1/d. With d = 3, the
            // answer is the factored numerator times 1/3, and no splittings are shown.
            if (d.isConstant) {
                val r = Calculus.tidy(mul(written, num(Rational.ONE / d.constant)))
                return Outcome.Factored(if (isOne(num(d.constant))) written else r, top.complete, top.trivial,
                    real?.takeIf { isOne(num(d.constant)) }, complex?.takeIf { isOne(num(d.constant)) })
            }
            // A non-constant denominator is factored too. The answer is numerator over
            // denominator, and it is complete and trivial only when both parts are.
            val bottom = Factor.of(d)
            return Outcome.Factored(mul(written, pow(product(bottom, k), Expr.MINUS_ONE)),
                top.complete && bottom.complete, top.trivial && bottom.trivial)
        }

        /**
         * The product is the constant followed by each factor raised to its exponent, with every
         * factor rebuilt from the kernels.
         */
        private fun product(p: Product, k: Algebra.Kernels): Expr =
            mul(listOf(num(p.constant)) + p.factors.map { (f, e) -> pow(Algebra.toExpr(f, k), num(e)) })

        fun solve(c: Choice): Outcome {
            // A system is solved for its non-primed letters, all together, whatever letter the
            // choice carries.
            if (statements.size > 1) {
                val eqs = equations()
                val names = letters.filterNot { prime(it) }
                val solutions = Solve.system(eqs, names) ?: throw CalcException(Failure.UNSOLVED)
                return Outcome.SystemSolved(names, solutions)
            }
            // A relation solves lhs against rhs, while a bare expression e is solved as e = 0.
            val (lhs, rhs, rel) = when {
                relation != null -> Triple(Calculus.evaluate(sides[0]), Calculus.evaluate(sides[1]), relation)
                expression != null -> Triple(Calculus.evaluate(expression), Expr.ZERO, Rel.EQ)
                else -> throw CalcException(Failure.ARGUMENTS)
            }
            val names = ordered(symbols(lhs) + symbols(rhs))
            // Without letters there is nothing to solve, so the relation is checked instead.
            if (names.isEmpty()) return compare()
            val x = Expr.Sym(c.letter ?: names[0])
            // A requested letter that does not appear in either side is rejected.
            if (x.name !in names) throw CalcException(Failure.ARGUMENTS)
            if (rel != Rel.EQ) {
                // Inequalities are solved only in a single letter.
                if (names.size > 1) throw CalcException(Failure.SEVERAL_UNKNOWNS)
                return Outcome.Intervals(Solve.inequality(lhs, rel, rhs, x) ?: throw CalcException(Failure.UNSOLVED))
            }
            // One letter gives the plain solution set. With more letters, the equation is solved
            // for x with the others kept as symbols.
            val solutions = if (names.size == 1) Solve.equation(lhs, rhs, x) else Solve.forLetter(lhs, rhs, x)
            // In degree mode the solutions are marked as degrees.
            return Outcome.Solved(if (flags.degrees) solutions.markedDegrees() else solutions)
        }

        fun compare(): Outcome {
            // Only a single statement can be compared.
            val s = single ?: throw CalcException(Failure.ARGUMENTS)
            // Every written side is evaluated and tidied. For "1 < 2 ≤ 2", the values are [1, 2,
            // 2].
            val values = sides.map { Calculus.tidy(Calculus.evaluate(it)) }
            // A lone side, as in "2 + 3 =", has nothing to compare with.
            if (values.size < 2) throw CalcException(Failure.ARGUMENTS)
            // Relation k links value k to value k + 1, so "1 < 2 ≤ 2" holds because both 1 < 2 and
            // 2 ≤ 2 hold.
            val holds = s.relations.withIndex().all { (k, rel) -> holds(values[k], rel, values[k + 1]) }
            return Outcome.Compared(holds, values)
        }

        private fun holds(a: Expr, rel: Rel, b: Expr): Boolean {
            if (rel == Rel.EQ || rel == Rel.NE) {
                // Equality is tested three ways: the same structure, a difference that tidies to
                // zero, or two constants within 1e-12 relative to max(1, |x|). 0.1 + 0.2 and 0.3
                // as doubles differ by about 5.6e-17, so they count as equal.
                val same = a == b || LinAlg.isNull(Calculus.tidy(a.minus(b))) || (symbols(a).isEmpty() && symbols(b).isEmpty() &&
                    Numeric.value(a)?.let { x -> Numeric.value(b)?.let { y -> kotlin.math.abs(x - y) <= 1e-12 * maxOf(1.0, kotlin.math.abs(x)) } } == true)
                return if (rel == Rel.EQ) same else !same
            }
            // Order relations need numeric values on both sides. A side that stays symbolic is
            // reported as undefined.
            val x = Numeric.value(a) ?: throw CalcException(Failure.UNDEFINED)
            val y = Numeric.value(b) ?: throw CalcException(Failure.UNDEFINED)
            return when (rel) {
                Rel.LT -> x < y
                Rel.LE -> x <= y
                Rel.GT -> x > y
                else -> x >= y
            }
        }

        fun integral(c: Choice): Outcome {
            val raw = formula()
            // A written integral with a lower bound is left to calculate(), which computes the
            // definite value.
            if (raw is Expr.Op && raw.kind == OpKind.INTEGRAL && raw.a != null) return calculate()
            val f = Calculus.evaluate(raw)
            val x = letter(c, f)
            // Bounds in the choice's point turn the integral definite. The failure rules are the
            // same as for a written definite integral.
            c.point?.let { bounds ->
                val (a, b) = Applied.boundsOf(bounds)
                val d = Calculus.definite(f, x, a, b)
                if (d.exact == null && d.value == null) throw CalcException(if (d.diverges) Failure.DIVERGES else Failure.UNSOLVED)
                return Outcome.DefiniteIntegral(d.exact?.let { Calculus.tidy(it) }, d.value)
            }
            // The antiderivative is shown with the constant of integration added.
            val F = Calculus.antiderivative(f, x) ?: throw CalcException(Failure.NO_ANTIDERIVATIVE)
            return Outcome.Expression(F, plusC = true)
        }

        fun graph(c: Choice): Outcome {
            // A bare expression is graphed in the chosen letter, else in the definition's
            // variable, else in its first letter, else in x. Every other letter becomes a
            // parameter.
            expression?.let { raw ->
                val f = Calculus.evaluate(raw)
                val names = ordered(symbols(f))
                val x = c.letter ?: single?.definition?.variable ?: names.firstOrNull() ?: "x"
                return Outcome.Graph(x, listOf(f), parameters = names - x)
            }
            val rel = relation ?: throw CalcException(Failure.ARGUMENTS)
            val l = Calculus.evaluate(sides[0])
            val r = Calculus.evaluate(sides[1])
            val names = ordered(symbols(l) + symbols(r))
            // y is never the horizontal variable, even when it is the letter asked for.
            val x = c.letter?.takeIf { it != "y" } ?: names.firstOrNull { it != "y" } ?: "x"
            if (rel == Rel.EQ) {
                // y = f(x) is the graph of f; an equation in x alone shows both sides.
                if (l == Expr.Sym("y") && !has(r, Expr.Sym("y"))) return Outcome.Graph(x, listOf(r), parameters = names - x - "y")
                if (r == Expr.Sym("y") && !has(l, Expr.Sym("y"))) return Outcome.Graph(x, listOf(l), parameters = names - x - "y")
                if ("y" !in names) return Outcome.Graph(x, listOf(l, r), parameters = names - x)
                // When y appears alongside other terms, the curve lhs − rhs = 0 is drawn
                // implicitly.
                return Outcome.Graph(x, emptyList(), implicit = Calculus.tidy(l.minus(r)), parameters = names - x - "y")
            }
            // An inequality is drawn as a region. With y, the boundary is the implicit curve lhs −
            // rhs. Without y, both sides are drawn as curves in x.
            val side = Calculus.tidy(l.minus(r))
            return Outcome.Graph(x, if ("y" in names) emptyList() else listOf(l, r),
                implicit = side.takeIf { "y" in names }, parameters = names - x - "y", region = rel)
        }

        fun series(c: Choice): Outcome {
            val f = Calculus.evaluate(formula())
            val x = letter(c, f)
            // The expansion point comes from the choice and defaults to 0; the order defaults to
            // 5.
            val a = c.point?.let(Applied::pointOf) ?: Expr.ZERO
            val n = c.order ?: SERIES_ORDER
            val terms = Series.taylorTerms(f, x, a, n) ?: throw CalcException(Failure.UNSOLVED)
            // The terms are in u = x − a. About a = 1 with order 5, u is x − 1 and the remainder
            // is (x − 1)^6.
            val u = Calculus.tidy(x.minus(a))
            // Each term is its coefficient times u to its power, and the terms are summed into one
            // expression.
            val sum = add(terms.map { (k, p) -> mul(k, pow(u, num(p))) })
            return Outcome.Expression(sum, series = terms, seriesIn = u, remainder = pow(u, num(n + 1)))
        }

        /** Critical points of a function, or the candidates of an extremum under constraints. */
        fun extrema(): Outcome {
            // With several statements, the first must be a bare expression, the function. Every
            // later statement must be an equation, and it is kept as lhs − rhs.
            if (statements.size > 1) {
                val f = Calculus.evaluate(statements[0].sides.filterNotNull().singleOrNull() ?: throw CalcException(Failure.ARGUMENTS))
                val constraints = statements.drop(1).map { s ->
                    val two = s.sides.filterNotNull()
                    if (two.size != 2 || s.relations != listOf(Rel.EQ)) throw CalcException(Failure.ARGUMENTS)
                    Calculus.tidy(Calculus.evaluate(two[0]).minus(Calculus.evaluate(two[1])))
                }
                val names = ordered(symbols(f) + constraints.flatMap { symbols(it) })
                // The candidates come from Lagrange multipliers over all the letters of the
                // function and of the constraints.
                val candidates = LinAlg.lagrange(f, constraints, names) ?: throw CalcException(Failure.UNSOLVED)
                // One constraint names its multiplier \lambda. Two constraints name them \lambda_1
                // and \lambda_2.
                return Outcome.Constrained(constraints.indices.map { if (constraints.size == 1) "\\lambda" else "\\lambda_${it + 1}" },
                    constraints, candidates)
            }
            val f = Calculus.evaluate(formula())
            val names = ordered(symbols(f))
            // A constant has no critical points to look for.
            if (names.isEmpty()) throw CalcException(Failure.ARGUMENTS)
            val vars = names.map { Expr.Sym(it) }
            // The gradient and the Hessian are built symbolically, in reading order of the
            // letters, before any point is known.
            val gradient = vars.map { Calculus.tidy(Calculus.derivative(f, it)) }
            val hessian = gradient.map { g -> vars.map { Calculus.tidy(Calculus.derivative(g, it)) } }
            val at: List<Map<String, Expr>> = if (vars.size == 1) {
                // In one variable, f' = 0 is solved directly. A solution set that holds
                // everywhere, is infinite or repeats periodically cannot be listed point by point.
                val s = Solve.equation(gradient[0], Expr.ZERO, vars[0])
                if (s.always || s.many || s.periodic.isNotEmpty()) throw CalcException(Failure.MANY_SOLUTIONS)
                s.values.map { mapOf(names[0] to it) }
            } else Solve.system(gradient, names) ?: throw CalcException(Failure.UNSOLVED)
            // A point is kept only when it assigns every variable a value free of letters and,
            // after tidying, free of i. The Hessian and f are then evaluated there.
            val points = at.filter { p -> p.size == names.size && p.values.all { symbols(it).isEmpty() && !hasI(Calculus.tidy(it)) } }.map { p ->
                fun atP(e: Expr) = Calculus.tidy(names.fold(e) { acc, n -> substitute(acc, Expr.Sym(n), p.getValue(n)) })
                CriticalPoint(p, kind(hessian.map { row -> row.map(::atP) }), atP(f))
            }
            return Outcome.Critical(names, gradient, hessian, points)
        }

        /** The second-derivative test on the Hessian at a point, by its leading minors. */
        private fun kind(h: List<List<Expr>>): CriticalKind {
            // The leading principal minors are 1×1 up to the whole matrix. A minor with no numeric
            // value ends the test at once as undecided.
            val minors = (1..h.size).map { k ->
                val d = LinAlg.det(Expr.Mat(h.take(k).map { it.take(k) }))
                Numeric.value(d) ?: return CriticalKind.UNDECIDED
            }
            val eps = 1e-12
            return when {
                // All minors positive gives a minimum. Signs alternating from negative give a
                // maximum. Any other pattern with a non-zero determinant is a saddle, and a zero
                // determinant is undecided. For diag(2, -2), the minors are 2 and -4, so the point
                // is a saddle.
                minors.all { it > eps } -> CriticalKind.MINIMUM
                minors.withIndex().all { (k, d) -> if (k % 2 == 0) d < -eps else d > eps } -> CriticalKind.MAXIMUM
                kotlin.math.abs(minors.last()) > eps -> CriticalKind.SADDLE
                else -> CriticalKind.UNDECIDED
            }
        }

        fun leastSquares(): Outcome {
            val (a, b) = linear() ?: throw CalcException(Failure.NOT_LINEAR)
            // When least squares finds no solution, the system is reported as singular.
            val x = LinAlg.leastSquares(a, b) ?: throw CalcException(Failure.SINGULAR)
            // Row k of the solution belongs to letter k. linear() builds its columns in the same
            // letter order.
            val solution = letters.withIndex().associate { (k, n) -> n to x.rows[k][0] }
            // The residual is A·x − b. Its norm shows how far the best fit misses.
            val r = LinAlg.plus(LinAlg.times(a, x), LinAlg.scale(b, Expr.MINUS_ONE)) as Expr.Mat
            return Outcome.LeastSquares(letters, solution, LinAlg.norm(r))
        }

        /** The system as A·x = b, or null when it is not linear with constant coefficients. */
        fun linear(): Pair<Expr.Mat, Expr.Mat>? {
            // Every statement must be an equation. Otherwise there is no linear system.
            val eqs = try { equations() } catch (_: CalcException) { return null }
            val vars = letters.map { Expr.Sym(it) }
            // Row entries are the partial derivatives by each letter. For x + 2y = 3, the equation
            // is x + 2y − 3 and the row is [1, 2].
            val rows = eqs.map { e -> vars.map { v -> Calculus.tidy(Calculus.derivative(e, v)) } }
            if (rows.flatten().any { symbols(it).isNotEmpty() }) return null
            // Setting every letter to zero leaves the constant part, −3 in the example. The right
            // side is its negation, 3.
            val rest = eqs.map { e -> Calculus.tidy(vars.fold(e) { acc, v -> substitute(acc, v, Expr.ZERO) }) }
            if (rest.any { symbols(it).isNotEmpty() }) return null
            return Expr.Mat(rows) to LinAlg.column(rest.map { Calculus.tidy(neg(it)) })
        }

        // ---- differential equations ---------------------------------------------------------

        fun odeOrder(): Int = letters.filter { prime(it) }.maxOf { it.length - it.trimEnd('\'').length }

        /** The ODE unknown and variable. */
        fun odeNames(): Pair<String, String> {
            // All primed letters must share one base name: y' and y'' give y, while y' and z' are
            // rejected.
            val y = letters.filter { prime(it) }.map { it.trimEnd('\'') }.distinct().singleOrNull() ?: throw CalcException(Failure.ARGUMENTS)
            // The variable is the flag's if one is set. Otherwise it is the first plain letter
            // that is not the unknown and does not start with C, so "y' = x y + C" gives x. The
            // fallback is x.
            val x = flags.odeVariable ?: letters.firstOrNull { !prime(it) && it != y && it.trimEnd('\'') != y && !it.startsWith("C") } ?: "x"
            return y to x
        }

        /**
         * A system that cannot be read gives null here instead of a failure.
         */
        fun odeSystem(): OdeSystems.Reading? = try { OdeSystems.read(statements, flags.odeVariable) } catch (_: CalcException) { null }

        /** The ODE's statement and its conditions y⁽ᵏ⁾(a) = b. */
        fun odeParts(y: String): Pair<Expr, List<Ode.Condition>> {
            var equation: Expr? = null
            val conditions = ArrayList<Ode.Condition>()
            for (s in statements) {
                val two = s.sides.filterNotNull()
                // Every statement, condition or not, must be a single equation.
                if (two.size != 2 || s.relations != listOf(Rel.EQ)) throw CalcException(Failure.UNREADABLE)
                val condition = conditionOf(s, y)
                // Conditions are recognised from the written text of the left side. Anything else
                // must be the single equation, and a second one is rejected.
                if (condition != null) { conditions += condition; continue }
                if (equation != null) throw CalcException(Failure.ARGUMENTS)
                equation = Calculus.tidy(Calculus.evaluate(two[0]).minus(Calculus.evaluate(two[1])))
            }
            // Conditions alone, with no equation among them, are rejected.
            return (equation ?: throw CalcException(Failure.ARGUMENTS)) to conditions
        }

        private fun conditionOf(s: Statement, y: String): Ode.Condition? {
            // The condition is read from the source text of the left side, after \left and \right
            // are removed.
            val text = s.texts.getOrNull(0)?.replace("\\left", "")?.replace("\\right", "") ?: return null
            // The text must be the whole shape of a letter, optional primes and a parenthesised
            // point.
            val m = CONDITION.matchEntire(text.trim()) ?: return null
            // A condition on some other letter is left to be read as an equation.
            if (m.groupValues[1] != y) return null
            val at = Applied.pointOf(m.groupValues[3])
            // Both the point and the value must be free of letters, or the statement is not a
            // condition.
            if (symbols(at).isNotEmpty()) return null
            val value = Calculus.evaluate(s.sides.filterNotNull()[1])
            if (symbols(value).isNotEmpty()) return null
            // The derivative order is the number of primes: "y'(0) = 1" gives order 1 at 0 with
            // value 1.
            return Ode.Condition(m.groupValues[2].length, at, value)
        }

        fun ode(): Outcome {
            // More than one primed unknown is solved as a system. A system that cannot be read is
            // unsolved.
            if (letters.filter { prime(it) }.map { it.trimEnd('\'') }.distinct().size > 1) {
                val r = odeSystem() ?: throw CalcException(Failure.UNSOLVED)
                return Outcome.OdeSystemSolved(OdeSystems.solve(r))
            }
            val (y, x) = odeNames()
            val (equation, conditions) = odeParts(y)
            // The general solution is found first and does not depend on any conditions.
            val general = Ode.solve(equation, y, x) ?: throw CalcException(Failure.UNSOLVED)
            // Conditions at different points make a boundary-value problem, which is solved from
            // the general solution and returned before the initial-value path.
            if (conditions.isNotEmpty() && BoundaryValue.isBoundary(conditions))
                return Outcome.BoundaryValueSolved(BoundaryValue.solve(equation, general, conditions, y, x))
            // Without conditions there is no particular solution. Conditions that cannot be met
            // give CONDITIONS.
            val particular = if (conditions.isEmpty()) null
                else Ode.withConditions(equation, general, conditions, y, x) ?: throw CalcException(Failure.CONDITIONS)
            // The slope is reported only for first-order equations, and it stays null when y' does
            // not stand alone.
            val slope = if (Ode.order(equation, y) == 1) slopeOf(equation, y) else null
            return Outcome.OdeSolved(y, x, general, particular, slope)
        }

        /** y' = f(x, y) read off a first-order equation, or null when y' does not stand alone. */
        private fun slopeOf(equation: Expr, y: String): Expr? {
            // The equation is treated as linear in the marker that stands for y'. Its coefficient
            // k is the derivative by that marker.
            val marker = Ode.marker(y, 1)
            val k = Calculus.tidy(Calculus.derivative(equation, marker))
            // A coefficient that still holds y' means the equation is not linear in it. A zero
            // coefficient means y' does not appear. Both give null.
            if (has(k, marker) || LinAlg.isNull(k)) return null
            val rest = Calculus.tidy(substitute(equation, marker, Expr.ZERO))
            // Solving k·y' + rest = 0 gives y' = −rest / k. For y' + 2y − x = 0, k is 1 and the
            // slope is x − 2y.
            return Calculus.tidy(neg(rest).div(k))
        }

        /** The slope, unknown and variable of a first-order equation. */
        fun firstOrder(): Triple<Expr, String, String> {
            val (y, x) = odeNames()
            val (equation, _) = odeParts(y)
            // The slope field and the stepping methods need exactly first order.
            if (Ode.order(equation, y) != 1) throw CalcException(Failure.ARGUMENTS)
            return Triple(slopeOf(equation, y) ?: throw CalcException(Failure.UNSOLVED), y, x)
        }

        fun odeSeries(c: Choice): Outcome {
            val (y, x) = odeNames()
            val (equation, conditions) = odeParts(y)
            // The series is taken about the choice's point, which may be missing, with the default
            // order 5.
            val at = c.point?.let(Applied::pointOf)
            return Outcome.SeriesSolved(SeriesOde.solve(equation, y, x, conditions, at, c.order ?: SERIES_ORDER))
        }

        /** Euler, Runge–Kutta and Dormand–Prince from y(x₀) = y₀ to the end in the choice's point. */
        fun stepped(c: Choice): Outcome {
            // The slope, unknown and variable come from the first-order reading. Conditions are
            // read again to find the start.
            val (slope, y, x) = firstOrder()
            val (_, conditions) = odeParts(y)
            // Exactly one condition of order zero, y(x₀) = y₀, is required as the start.
            val start = conditions.singleOrNull { it.k == 0 } ?: throw CalcException(Failure.CONDITIONS)
            val x0 = Numeric.value(start.at) ?: throw CalcException(Failure.ARGUMENTS)
            val y0 = Numeric.value(start.value) ?: throw CalcException(Failure.ARGUMENTS)
            // The point "0.1, 10" is split into numbers. Without it, the only parameter is x₀ + 1.
            val params = c.point?.split(',')?.map { Iterative.numberOf(it) ?: throw CalcException(Failure.ARGUMENTS) } ?: listOf(x0 + 1)
            // The exact solution of y' = slope with the start condition is attached when it can be
            // found. Failures other than TOO_LONG just leave it out.
            val exact = try {
                Ode.solve(Calculus.tidy(Ode.marker(y, 1).minus(slope)), y, x)?.let { g ->
                    Ode.withConditions(Calculus.tidy(Ode.marker(y, 1).minus(slope)), g, listOf(start), y, x)?.explicit
                }
            } catch (e: CalcException) {
                if (e.failure == Failure.TOO_LONG) throw e
                null
            }
            if (c.mode == Mode.DORMAND_PRINCE) {
                // Dormand–Prince takes only the first parameter, as the end point.
                return Outcome.NumericTable(Adaptive.dormandPrince(slope, x, y, x0, y0, params[0], exact))
            }
            // Euler and Runge–Kutta get their step size and step count from Numerics.steps.
            val (h, steps) = Numerics.steps(x0, params)
            return Outcome.NumericTable(Numerics.ode(slope, x, y, x0, y0, h, steps, c.mode == Mode.RUNGE_KUTTA, exact))
        }

        /** The function and unknown of a root finder: f = 0 or lhs = rhs. */
        fun zeroOf(c: Choice): Pair<Expr, Expr.Sym> {
            // A bare expression is its own function. A relation becomes lhs − rhs.
            val f = expression?.let { Calculus.evaluate(it) } ?: difference()
            val names = ordered(symbols(f))
            // With several letters, the unknown must be named in the choice.
            if (names.size > 1 && c.letter == null) throw CalcException(Failure.SEVERAL_UNKNOWNS)
            return f to letter(c, f)
        }

        // ---- recurrences, triangles, units ----------------------------------------------------

        fun recurrence(): Discrete.Recurrence? = try { Discrete.recurrence(statements) } catch (e: CalcException) {
            // The time limit passes through. Any other failure means the statements are not a
            // recurrence.
            if (e.failure == Failure.TOO_LONG) throw e
            null
        }

        /** The sides and angles of a triangle given as `a = 3; \beta = 40; ...`, or null. */
        fun triangle(): Pair<Map<Int, Expr>, Map<Int, Expr>>? {
            // The sides and the angles are keyed by their index in Geometry.SIDES and
            // Geometry.ANGLES.
            val given = HashMap<Int, Expr>()
            val angles = HashMap<Int, Expr>()
            for (s in statements) {
                // Every statement must be one equation with exactly two written texts, or the
                // input is not a triangle.
                if (s.relations != listOf(Rel.EQ) || s.texts.size != 2) return null
                // The name is the trimmed text of the left side.
                val name = s.texts[0].trim()
                val written = Calculus.evaluate(s.sides[1] ?: return null)
                // An angle written with a degree sign was read in radians; the triangle takes degrees.
                val value = if ("\\circ" in s.texts[1] || "°" in s.texts[1]) Calculus.tidy(mul(written, num(180), pow(Expr.PI, Expr.MINUS_ONE))) else written
                // Values must be constants.
                if (symbols(value).isNotEmpty()) return null
                val side = Geometry.SIDES.indexOf(name)
                // An angle name may belong to a group of names, so each group of ANGLES is
                // searched for it.
                val angle = Geometry.ANGLES.indexOfFirst { name in it }
                when {
                    side >= 0 -> given[side] = value
                    angle >= 0 -> angles[angle] = value
                    else -> return null
                }
            }
            // Exactly three known values are accepted, in any mix of sides and angles.
            return if (given.size + angles.size == 3) given to angles else null
        }

        fun units(c: Choice): Outcome {
            // The source unit comes from the choice's letter and the target unit from its point.
            val from = c.letter ?: throw CalcException(Failure.ARGUMENTS)
            val to = c.point ?: throw CalcException(Failure.ARGUMENTS)
            val value = Calculus.tidy(Calculus.evaluate(formula()))
            // Only a constant value can be converted.
            if (symbols(value).isNotEmpty()) throw CalcException(Failure.ARGUMENTS)
            val a = Units.unit(from) ?: throw CalcException(Failure.UNREADABLE)
            val b = Units.unit(to) ?: throw CalcException(Failure.UNREADABLE)
            // Units with different dimensions cannot be converted into each other.
            if (a.dims != b.dims) throw CalcException(Failure.UNITS)
            // The value is taken to the base scale, value·factor + offset. It is then brought back
            // with (base − offset)/factor of the target. With factors 1000 and 1 and no offsets, 2
            // becomes 2000.
            val kelvin = add(mul(value, a.factor), a.offset ?: Expr.ZERO)
            val result = Calculus.tidy(mul(add(kelvin, neg(b.offset ?: Expr.ZERO)), pow(b.factor, Expr.MINUS_ONE)))
            return Outcome.Converted(value, from, to, result)
        }
    }

    /** A name with primes, the derivative of an ODE unknown. */
    private fun prime(name: String) = name.endsWith("'")

    /** Letters in reading order: x, y, z, t first, then the others by name. */
    private fun ordered(names: Set<String>): List<String> =
        names.sortedWith(compareBy({ FIRST.indexOf(it).let { k -> if (k < 0) FIRST.size else k } }, { it }))

    /**
     * These four letters come first, in this order. Any other letter sorts after them by name.
     */
    private val FIRST = listOf("x", "y", "z", "t")

    /** The coordinates of a field of [count] components (0: as many as the letters). */
    private fun coordinates(names: Set<String>, count: Int): List<String> {
        // Count 0 means one coordinate for each letter.
        val n = if (count == 0) names.size else count
        val standard = listOf("x", "y", "z").take(n)
        // Letters that fit within x, y, z keep the standard names, so {x} with three components
        // gives x, y, z. Otherwise the first n letters in reading order are used: {r, s} with
        // count 0 gives r, s.
        return if (names.all { it in standard } && standard.size == n) standard else ordered(names).take(n).also {
            // Too few letters for the components is rejected: {a} with two components gives
            // ARGUMENTS.
            if (it.size != n) throw CalcException(Failure.ARGUMENTS)
        }
    }

    /** `y(0)`, `y'(1)`, `y''(\pi)`: the unknown, its primes and the point. */
    private val CONDITION = Regex("""^([a-z])('*)\((.+)\)$""")
}
