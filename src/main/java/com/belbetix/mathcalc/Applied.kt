/*
 * Turns calls of application functions into a typed choice and back into LaTeX, and computes their
 * results. The applications are tangent and normal lines, arc length, area between curves, volumes
 * of revolution, mean value, matrix functions and linear programming. `read` turns raw argument
 * strings into a `Typed`: the formula's LaTeX plus a `Choice` holding the mode, an optional
 * variable letter and a point or an "a,b" bounds string. `latex` rebuilds an `\operatorname` call
 * from that `Typed`. `outcome` takes the parsed statements with the `Choice` and hands them by
 * mode to `MatrixFunctions`, `LinearProgram` or `Applications`, and bounds stored as one string
 * are split back by `split`.
 */
package com.belbetix.mathcalc

/**
 * Кирпич: приложения анализа — касательная/нормаль, длина дуги, площадь между кривыми,
 * объёмы тел вращения, среднее значение, максимизация/минимизация (линейное программирование)
 * и функции матриц (ранг, след, ядро, образ, характеристический многочлен, присоединённая).
 */
internal object Applied {

    /** Режимы приложений. */
    val MODES: Set<Mode> = setOf(
        Mode.RANK, Mode.TRACE, Mode.NULL_SPACE, Mode.COLUMN_SPACE,
        Mode.CHARACTERISTIC_POLYNOMIAL, Mode.ADJUGATE,
        Mode.TANGENT_LINE, Mode.NORMAL_LINE, Mode.ARC_LENGTH, Mode.AREA_BETWEEN,
        Mode.VOLUME_X, Mode.VOLUME_Y, Mode.MEAN_VALUE, Mode.MAXIMIZE, Mode.MINIMIZE)

    /**
     * Разбор аргументов функции приложения: формула, при необходимости переменная,
     * точка или границы. Режим берётся из самой функции. Ввод не распознан — `null`.
     */
    internal fun read(f: CommandFunctions.Function, args: List<String>): Typed? {
        // A function without a mode is not an application, so the input is not recognised.
        val mode = f.mode ?: return null
        // Аргументы с отношениями (=, <, ≤, …) сюда не относятся.
        if (args.any { relation(it) }) return null
        val l = TextInput

        // A null from `letterOf` rejects the whole input through the `?: return null` at each call
        // site.
        fun letter(k: Int) = l.letterOf(args[k])

        return when (mode) {

            // One argument is the matrix alone; a second argument adds a letter, which `outcome`
            // later passes to `MatrixFunctions.of`.
            Mode.CHARACTERISTIC_POLYNOMIAL -> when (args.size) {
                1 -> Typed(l.latex(args[0]), Choice(mode))
                2 -> Typed(l.latex(args[0]), Choice(mode, letter(1) ?: return null))
                else -> null
            }

            // With two arguments the variable stays null and is chosen later from the formula's
            // letters; with three it is explicit. For example (x^2, x, 1) gives letter x and point
            // "1".
            Mode.TANGENT_LINE, Mode.NORMAL_LINE ->
                when (args.size) {
                    2 -> Typed(l.latex(args[0]), Choice(mode, point = l.latex(args[1])))
                    3 -> {
                        val x = letter(1) ?: return null
                        // The comparison is on the trimmed text only, so (x^2, x, x) is rejected.
                        if (args[2].trim() == x) return null // точка не может быть самой переменной
                        Typed(l.latex(args[0]), Choice(mode, x, point = l.latex(args[2])))
                    }
                    else -> null
                }

            // Three arguments are formula, a, b; four add the variable first. For example (\sin x,
            // 0, \pi) stores the point as "0,\pi".
            Mode.ARC_LENGTH, Mode.VOLUME_X, Mode.VOLUME_Y, Mode.MEAN_VALUE -> when (args.size) {
                3 -> Typed(l.latex(args[0]), Choice(mode, point = bounds(args[1], args[2])))
                4 -> {
                    val x = letter(1) ?: return null
                    if (args[2].trim() == x || args[3].trim() == x) return null
                    Typed(l.latex(args[0]), Choice(mode, x, point = bounds(args[2], args[3])))
                }
                else -> null
            }

            // Accepted argument counts are 2 to 5: two curves, then an optional letter, optional
            // bounds, or both.
            Mode.AREA_BETWEEN -> {
                if (args.size < 2) return null
                // Обе кривые идут в одно поле через «; ».
                val curves = l.latex(args[0] + "; " + args[1])
                when (args.size) {
                    2 -> Typed(curves, Choice(mode))
                    3 -> Typed(curves, Choice(mode, letter(2) ?: return null))
                    4 -> Typed(curves, Choice(mode, point = bounds(args[2], args[3])))
                    5 -> {
                        val x = letter(2) ?: return null
                        if (args[3].trim() == x || args[4].trim() == x) return null
                        Typed(curves, Choice(mode, x, point = bounds(args[3], args[4])))
                    }
                    else -> null
                }
            }

            else -> null
        }
    }

    /** Пара границ в одну строку «a,b». */
    private fun bounds(a: String, b: String) = "${TextInput.latex(a)},${TextInput.latex(b)}"

    /** Есть ли в аргументе знак отношения; стрелки `->` и `\to` не в счёт. */
    private fun relation(arg: String): Boolean {

        // "->" would match ">" and "\left" would match "\le", so both are blanked before the
        // search.
        val a = arg.replace("->", " ").replace("\\to", " ").replace("\\left", " ")

        return listOf("=", "<", ">", "≤", "≥",
            "≠", "≡", "\\le", "\\ge", "\\ne", "\\equiv").any(a::contains)
    }

    /**
     * Делит строку по запятым вне скобок (), [], {}.
     */
    private fun split(point: String): List<String> {
        // `depth` counts open brackets, so only top-level commas split. For example "(1,2),3"
        // gives ["(1,2)", "3"].
        val out = ArrayList<String>()
        var depth = 0

        val current = StringBuilder()
        for (ch in point) {
            when (ch) {
                '(', '[', '{' -> depth++
                ')', ']', '}' -> depth--
                else -> {}
            }

            if (ch == ',' && depth == 0) {
                out.add(current.toString().trim())
                current.setLength(0)
            } else {
                current.append(ch)
            }
        }

        // The last part is added even when empty, so "" yields [""] and "a," yields ["a", ""];
        // `boundsOf` then judges the count.
        out.add(current.toString().trim())
        return out

    }

    /** Запись выбора приложения вызовом функции в LaTeX, либо `null`. */
    internal fun latex(typed: Typed): String? {
        val c = typed.choice ?: return null
        // The function whose mode matches and whose shape is APPLIED supplies the operator name
        // written below.
        val f = CommandFunctions.ALL.firstOrNull {
            it.mode == c.mode && it.shape == CommandFunctions.Shape.APPLIED } ?: return null
        val l = typed.latex.trim()
        val arg = when (c.mode) {
            // The letter is left out when the choice has none.
            Mode.CHARACTERISTIC_POLYNOMIAL -> listOfNotNull(l, c.letter)

            Mode.TANGENT_LINE, Mode.NORMAL_LINE -> {
                // A missing letter is filled in from the formula, so the written call always names
                // its variable.
                val x = c.letter ?: TextInput.mainLetterOf(l)
                listOf(l, x, c.point ?: return null)
            }

            Mode.ARC_LENGTH, Mode.VOLUME_X, Mode.VOLUME_Y, Mode.MEAN_VALUE -> {
                val x = c.letter ?: TextInput.mainLetterOf(l)
                // Without stored bounds no call can be written, and the whole result is null.
                listOf(l, x) + split(c.point ?: return null)
            }

            Mode.AREA_BETWEEN -> {
                // The curves come from the rows of a `cases` block, or the whole text as one
                // entry; the bounds are optional.
                val xy = lines(l) + listOf(c.letter ?: TextInput.mainLetterOf(l))
                xy + (c.point?.let { split(it) } ?: emptyList())
            }

            else -> return null
        }
        // For arc length with bounds "0,\pi" the output is \operatorname{name}\left(l, x, 0,
        // \pi\right).
        return "\\operatorname{${f.name}}\\left(${arg.joinToString(", ")}\\right)"
    }

    /** Строки системы `cases`, либо сама запись одной строкой. */
    private fun lines(l: String): List<String> {
        // The whole string must be one `cases` block, and DOT_MATCHES_ALL lets its body span line
        // breaks. Rows are split on `\\` and blank rows are dropped, so
        // "\begin{cases}x^2\\x\end{cases}" gives ["x^2", "x"].
        val m = "^\\\\begin\\{cases\\}(.*)\\\\end\\{cases\\}$"
            .toRegex(RegexOption.DOT_MATCHES_ALL)
            .matchEntire(l) ?: return listOf(l)
        return m.groupValues[1].split("\\\\")
            .map(String::trim).filter(String::isNotEmpty)
    }

    /** Результат выбранного приложения, либо `null`, если режим не из [MODES]. */
    internal fun outcome(statements: List<Statement>, choice: Choice?): Outcome? {
        val c = choice ?: return null
        // The check against MODES is made before any statement is evaluated.
        if (c.mode !in MODES) return null
        // MATRIX is tested first, so CHARACTERISTIC_POLYNOMIAL goes to the matrix functions. The
        // final branch gets only the tangent, normal and bounds modes.
        return when (c.mode) {
            in MATRIX -> MatrixFunctions.of(c.mode, matrixOf(statements), c.letter)
            Mode.MAXIMIZE, Mode.MINIMIZE ->
                LinearProgram.of(statements, c.mode == Mode.MAXIMIZE)
            Mode.AREA_BETWEEN -> {
                // Each curve must be its own statement; each is then checked alone by `formulaOf`.
                if (statements.size != 2) throw CalcException(Failure.ARGUMENTS)
                val f = formulaOf(listOf(statements[0]))
                val g = formulaOf(listOf(statements[1]))
                // Without an explicit letter, the variable is chosen from the letters of both
                // curves together.
                val x = Expr.Sym(c.letter
                    ?: mainLetter(symbols(f) + symbols(g)))
                // Without bounds, `areaBetween` receives null limits.
                val limits = c.point?.let { boundsOf(it) }
                Applications.areaBetween(f, g, x, limits?.first, limits?.second)
            }
            else -> {
                val f = formulaOf(statements)
                val x = Expr.Sym(c.letter ?: mainLetter(symbols(f)))
                // Among the modes left here, only these two take a single point; the other branch
                // serves ARC_LENGTH, VOLUME_X, VOLUME_Y and MEAN_VALUE, with MEAN_VALUE as the
                // `else` case.
                if (c.mode in POINT) {
                    val point = c.point ?: throw CalcException(Failure.ARGUMENTS)
                    Applications.tangent(f, x, pointOf(point), c.mode == Mode.NORMAL_LINE)
                } else {
                    val point = c.point ?: throw CalcException(Failure.ARGUMENTS)
                    val limits = boundsOf(point)
                    val (a, b) = limits
                    when (c.mode) {
                        Mode.ARC_LENGTH -> Applications.arcLength(f, x, a, b)
                        Mode.VOLUME_X -> Applications.volumeX(f, x, a, b)
                        Mode.VOLUME_Y -> Applications.volumeY(f, x, a, b)
                        else -> Applications.meanValue(f, x, a, b)
                    }
                }
            }
        }
    }

    private val MATRIX = setOf(
        Mode.RANK, Mode.TRACE, Mode.NULL_SPACE, Mode.COLUMN_SPACE,
        Mode.CHARACTERISTIC_POLYNOMIAL, Mode.ADJUGATE)

    private val POINT = setOf(Mode.TANGENT_LINE, Mode.NORMAL_LINE)

    private val BOUNDS = setOf(Mode.ARC_LENGTH, Mode.VOLUME_X, Mode.VOLUME_Y, Mode.MEAN_VALUE)

    /** Главная буква: `x`, если она есть или букв нет, иначе первая по алфавиту. */
    internal fun mainLetter(letters: Set<String>): String =
        when {
            "x" in letters -> "x"
            // For example {"y", "x"} gives "x", {"t", "a"} gives "a", and an empty set also gives
            // "x".
            letters.isEmpty() -> "x"
            else -> letters.sorted().first()
        }

    /**
     * Единственное выражение без отношений, значение которого — матрица.
     */
    internal fun matrixOf(statements: List<Statement>): Expr.Mat {
        // The input must be exactly one statement with one non-null side and no relations, and its
        // value must be a matrix.
        val s = statements.singleOrNull() ?: throw CalcException(Failure.ARGUMENTS)
        val side = s.sides.filterNotNull().takeIf { it.size == 1 && s.relations.isEmpty() }
            ?: throw CalcException(Failure.ARGUMENTS)
        return Calculus.evaluate(side[0]) as? Expr.Mat
            ?: throw CalcException(Failure.ARGUMENTS)
    }

    /**
     * Единственная формула без отношений и определения; матрица и бесконечность не годятся.
     */
    internal fun formulaOf(statements: List<Statement>): Expr {
        val s = statements.singleOrNull() ?: throw CalcException(Failure.ARGUMENTS)
        // Besides the checks made by `matrixOf`, a statement with a definition is rejected here.
        val side = s.sides.filterNotNull()
            .takeIf { it.size == 1 && s.relations.isEmpty() && s.definition == null }
            ?: throw CalcException(Failure.ARGUMENTS)
        val e = Calculus.evaluate(side[0])
        // Both checks run on the evaluated value, so a formula that only evaluates to infinity is
        // rejected too.
        if (e is Expr.Mat || hasInfinity(e)) throw CalcException(Failure.ARGUMENTS)
        return e
    }

    /**
     * Разбор и вычисление одной точки из LaTeX; матрица не годится.
     */
    internal fun pointOf(latex: String): Expr {
        // The point is tokenised and parsed on its own, with a new `Flags(Assumptions())` for the
        // parse.
        val tokens = MathCalc.TOKEN.findAll(latex).map { it.value }.toList()
        val statements = Parser(tokens, Flags(Assumptions())).statements()
        val s = statements.singleOrNull() ?: throw CalcException(Failure.ARGUMENTS)
        val side = s.sides.filterNotNull().takeIf { it.size == 1 && s.relations.isEmpty() }
            ?: throw CalcException(Failure.ARGUMENTS)
        val d = Calculus.evaluate(side[0])
        // Symbols are allowed in a point; only a matrix value is refused.
        if (d is Expr.Mat) throw CalcException(Failure.ARGUMENTS)
        return d
    }

    /**
     * Пара границ из записи «a,b».
     */
    internal fun boundsOf(point: String): Pair<Expr, Expr> {
        val parts = split(point)
        // Exactly two parts are required, so "0,1,2" or "0" fails with ARGUMENTS.
        if (parts.size != 2) throw CalcException(Failure.ARGUMENTS)
        return pointOf(parts[0]) to pointOf(parts[1])
    }

    /**
     * Результат для числа: выражение, если есть символы или бесконечность, иначе точное
     * либо приближённое значение.
     */
    internal fun number(v: Expr): Outcome = when {
        // Symbols and infinity are checked before any numeric evaluation, so such values are shown
        // as expressions.
        symbols(v).isNotEmpty() -> Outcome.Expression(v)
        hasInfinity(v) -> Outcome.Expression(v)
        // A complex number has no single decimal; in the complex domain it is shown as written.
        hasI(v) && Domain.isComplex() -> Outcome.Expression(v)
        // A plain number is returned as an exact value without approximation.
        v is Expr.Num -> Outcome.Value(Num.Exact(v.value))
        else -> {
            // Any other value is approximated as a double; its rationalised form is attached as
            // exact only when `niceExact` accepts it. A null double means the value is undefined.
            val d = Precise.double(v)
            if (d != null) {
                val f = Algebra.rationalize(v)
                Outcome.Value(Num.Approx(d),
                    exact = f.takeIf(MathCalc::niceExact))
            } else {
                throw CalcException(Failure.UNDEFINED)
            }
        }
    }
}
