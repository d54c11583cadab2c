package com.belbetix.mathcalc

import java.math.BigDecimal
import java.math.BigInteger

/**
 * Algorithm tools written as calls such as \operatorname{knapsack}(...): reading a call back
 * as LaTeX, and computing its outcome.
 */
object Algorithms {

    /** The mode for each tool name the description may use. */
    private val NAMES = mapOf(
        "mastertheorem" to Mode.MASTER_THEOREM,
        "akrabazzi" to Mode.AKRA_BAZZI,
        "asymptotic" to Mode.ASYMPTOTIC,
        "growthorder" to Mode.GROWTH_ORDER,
        "editdistance" to Mode.EDIT_DISTANCE,
        "lcs" to Mode.LCS,
        "knapsack" to Mode.KNAPSACK,
        "coinchange" to Mode.COIN_CHANGE,
        "coinways" to Mode.COIN_WAYS,
        "huffman" to Mode.HUFFMAN,
        "insertionsort" to Mode.INSERTION_SORT,
        "selectionsort" to Mode.SELECTION_SORT,
        "bubblesort" to Mode.BUBBLE_SORT,
        "mergesort" to Mode.MERGE_SORT,
        "quicksort" to Mode.QUICKSORT,
        "binarysearch" to Mode.BINARY_SEARCH,
    )
    private val NAME_OF = NAMES.entries.associate { (name, mode) -> mode to name }

    /** The modes that have a tool name. */
    val MODES: Set<Mode> = NAMES.values.toSet()

    /** The sorting algorithm of each sorting mode. */
    private val SORTS = mapOf(
        Mode.INSERTION_SORT to Sorting.Algorithm.INSERTION,
        Mode.SELECTION_SORT to Sorting.Algorithm.SELECTION,
        Mode.BUBBLE_SORT to Sorting.Algorithm.BUBBLE,
        Mode.MERGE_SORT to Sorting.Algorithm.MERGE,
        Mode.QUICKSORT to Sorting.Algorithm.QUICK,
    )

    /** The call as LaTeX, or null when the arguments do not fit the mode. */
    fun read(mode: Mode, args: List<String>): Typed? = try {
        // A mode with no tool name makes getValue throw, and the RuntimeException catch turns that
        // into null.
        write(mode, args)?.let { latex ->
            Typed(call(NAME_OF.getValue(mode), latex), Choice(mode))
        }
    } catch (_: CalcException) {
        null
    } catch (_: RuntimeException) {
        null
    }

    private fun call(name: String, args: List<String>): String =
        "\\operatorname{$name}\\left(${args.joinToString(", ")}\\right)"

    /**
     * The arguments as LaTeX, or null when the description's arguments do not fit the tool.
     * Shared by the reader and the solver, so the two accept exactly the same calls.
     */
    private fun write(mode: Mode, args: List<String>): List<String>? = when (mode) {
        // Exactly one argument, and it must be an equation.
        Mode.MASTER_THEOREM, Mode.AKRA_BAZZI ->
            args.singleOrNull()?.takeIf { '=' in it }?.let { listOf(TextInput.latex(it)) }
        Mode.ASYMPTOTIC ->
            if (args.size == 2) formulas(args) else null
        // From two functions up to MAX_FUNCTIONS, which is 12.
        Mode.GROWTH_ORDER ->
            if (args.size in 2..MAX_FUNCTIONS) formulas(args) else null
        Mode.EDIT_DISTANCE, Mode.LCS ->
            if (args.size == 2 && args.all { word(it) != null }) {
                args.map { "\\text{${word(it)}}" }
            } else null
        Mode.KNAPSACK ->
            if (args.size == 3 && list(args[0]) != null && list(args[1]) != null
                && number(args[2]) != null) {
                listOf(listLatex(args[0]), listLatex(args[1]), TextInput.latex(args[2]))
            } else null
        Mode.COIN_CHANGE, Mode.COIN_WAYS, Mode.BINARY_SEARCH ->
            if (args.size == 2 && list(args[0]) != null && number(args[1]) != null) {
                listOf(listLatex(args[0]), TextInput.latex(args[1]))
            } else null
        Mode.HUFFMAN ->
            huffmanArguments(args)?.let { (symbols, weights) ->
                if (args.any { '=' in it }) {
                    // Labelled weights are written with their symbols, as symbol=weight.
                    symbols.indices.map { "\\text{${symbols[it]}}=${TextInput.latex(weights[it])}" }
                } else {
                    weights.map(TextInput::latex)
                }
            }
        else -> if (mode in SORTS) {
            sortArguments(mode, args)?.let { (items, pivot) ->
                items.map(TextInput::latex) + listOfNotNull(pivot?.let { "\\text{$it}" })
            }
        } else null
    }

    /** The functions as LaTeX, or null when one of them is blank or an equation. */
    private fun formulas(args: List<String>): List<String>? =
        if (args.any { '=' in it || it.isBlank() }) null else args.map(TextInput::latex)

    /** A plain word of letters and digits, with function commands written as their names;
     * null for anything else. */
    private fun word(s: String): String? {
        // The lookahead leaves "\sinh" as it is, so it fails the letter-and-digit test below.
        // "\log 2" becomes "log2".
        val text = s.trim().replace(
            Regex("\\\\(sin|cos|tan|ln|log|exp|lim|arcsin|arccos|arctan)(?![A-Za-z])\\s*"),
            "$1",
        )
        // Only ASCII letters and digits pass, so "ab cd" gives null.
        return text.takeIf { it.matches(Regex("[A-Za-z0-9]+")) }
    }

    /** The items of a bracketed list, split at its top-level commas; null when the list is
     * empty or has an empty item. */
    private fun items(s: String): List<String>? {
        val t = s.trim()
        if (!(t.startsWith("[") && t.endsWith("]"))) return null
        val inner = t.substring(1, t.length - 1)
        if (inner.isBlank()) return null
        val parts = split(inner)?.map(String::trim) ?: return null
        // "[1,,2]" and "[1,]" each have an empty item and are rejected.
        return parts.takeIf { it.none(String::isEmpty) }
    }

    /** The numbers of a list argument, or null when one of its items is no number. */
    private fun list(s: String): List<Rational>? =
        items(s)?.map { number(it) ?: return null }

    /** A list argument as LaTeX. */
    private fun listLatex(s: String): String =
        "[" + items(s)!!.joinToString(", ") { TextInput.latex(it) } + "]"

    /** The exact value of a number argument, or null when it is no number. */
    private fun number(s: String): Rational? {
        if (s.isBlank()) return null
        return try {
            // A number argument is parsed with default flags, not the caller's assumptions.
            val tokens = MathCalc.TOKEN.findAll(TextInput.latex(s)).map { it.value }.toList()
            val statement = Parser(tokens, Flags()).statements().singleOrNull() ?: return null
            // An equation such as "x=3" is not a number.
            if (statement.relations.isNotEmpty()) return null
            val expression = statement.sides.filterNotNull().singleOrNull() ?: return null
            rational(Calculus.tidy(Calculus.evaluate(expression)))
        } catch (_: CalcException) {
            null
        }
    }

    /** The items to sort, with a quicksort's trailing pivot word in lower case; null when the
     * arguments do not fit. */
    private fun sortArguments(mode: Mode, args: List<String>): Pair<List<String>, String?>? {
        var rest = args
        var pivot: String? = null
        // At least two arguments are needed, so a lone pivot word is never taken from the items. A
        // trailing word outside PIVOTS stays and then fails as a number.
        if (mode == Mode.QUICKSORT && rest.size >= 2) {
            word(rest.last())?.lowercase()?.let { w ->
                if (w in PIVOTS.keys) {
                    pivot = word(rest.last())!!.lowercase()
                    rest = rest.dropLast(1)
                }
            }
        }
        // A single bracketed argument is unpacked into its items; otherwise each argument is one
        // item.
        val list = if (rest.size == 1 && rest[0].trim().startsWith("[")) {
            items(rest[0]) ?: return null
        } else rest
        // At most 64 items, and each must be a number.
        if (list.isEmpty() || list.size > 64 || list.any { number(it) == null }) return null
        return list to pivot
    }

    /** Symbols and weights: either all labelled as symbol=weight, or all bare and named a, b, c, ... */
    private fun huffmanArguments(args: List<String>): Pair<List<String>, List<String>>? {
        if (args.size < 2) return null
        val labelled = args.count { '=' in it }
        // Weights must be either all labelled or all bare; a mix gives null.
        return when (labelled) {
            args.size -> {
                // The return inside the lambda leaves huffmanArguments. "a=b=3" splits into three
                // parts and is rejected.
                val split = args.map { a ->
                    a.split('=').map(String::trim).takeIf { it.size == 2 } ?: return null
                }
                val symbols = split.map { word(it[0]) ?: return null }
                if (split.any { number(it[1]) == null }) return null
                symbols to split.map { it[1] }
            }
            0 -> {
                // Bare weights are named by letter, so there can be at most 26. Three weights
                // become a, b and c.
                if (args.size > 26 || args.any { number(it) == null }) return null
                ('a' until 'a' + args.size).map(Char::toString) to args
            }
            else -> null
        }
    }

    /** The parts of the text at its top-level commas; null when it has a top-level semicolon. */
    private fun split(s: String): List<String>? {
        val out = mutableListOf<String>()
        var depth = 0
        val current = StringBuilder()
        // One depth counter serves all three bracket kinds, so "1,(2,3),4" splits into "1",
        // "(2,3)" and "4".
        for (c in s) {
            when (c) {
                '(', '[', '{' -> depth++
                ')', ']', '}' -> depth--
            }
            if (c == ';' && depth == 0) return null
            if (c == ',' && depth == 0) {
                out += current.toString()
                current.setLength(0)
            } else {
                current.append(c)
            }
        }
        // The last part is always added, so an empty text gives one empty part and a trailing
        // comma gives an empty last part.
        out += current.toString()
        return out
    }

    /** The tool and written arguments of a description, or null when it does not name one. */
    private fun callOf(latex: String): Pair<Mode, List<String>>? {
        val body = latex.trim()
            .replace(Regex("\\\\operatorname\\{([A-Za-z]+)\\}"), "$1")
            .replace(Regex("\\\\(?:text|mathrm)\\{([^{}]*)\\}"), "$1")
            .replace("\\left(", "(")
            .replace("\\right)", ")")
            .replace("\\ ", " ")
            .replace("\\,", " ")
        // The greedy group runs to the last closing parenthesis, so "lcs(a)(b)" gives the inner
        // text "a)(b", which the depth count below rejects.
        val match = Regex("^([A-Za-z]+)\\s*\\((.*)\\)$", RegexOption.DOT_MATCHES_ALL)
            .matchEntire(body) ?: return null
        val mode = NAMES[match.groupValues[1].lowercase()] ?: return null
        val inner = match.groupValues[2]
        var depth = 0
        for (c in inner) {
            if (c == '(') depth++
            if (c == ')' && --depth < 0) return null
        }
        if (depth != 0) return null
        // A top-level semicolon still counts as a call of this tool, but with no arguments, so
        // calculate reports an argument failure instead of returning null.
        val parts = split(inner) ?: return mode to emptyList()
        return mode to parts.map { it.trim() }
    }

    /** The modes offered for a call, its own mode first. */
    private fun choicesOf(mode: Mode, args: List<String>): List<Mode> = when (mode) {
        Mode.MASTER_THEOREM, Mode.AKRA_BAZZI ->
            listOf(mode, if (mode == Mode.MASTER_THEOREM) Mode.AKRA_BAZZI else Mode.MASTER_THEOREM)
        Mode.ASYMPTOTIC -> listOf(Mode.ASYMPTOTIC, Mode.GROWTH_ORDER)
        // Only a pair of functions can switch to the pairwise comparison.
        Mode.GROWTH_ORDER ->
            if (args.size == 2) listOf(Mode.GROWTH_ORDER, Mode.ASYMPTOTIC)
            else listOf(Mode.GROWTH_ORDER)
        Mode.EDIT_DISTANCE -> listOf(Mode.EDIT_DISTANCE, Mode.LCS)
        Mode.LCS -> listOf(Mode.LCS, Mode.EDIT_DISTANCE)
        Mode.COIN_CHANGE -> listOf(Mode.COIN_CHANGE, Mode.COIN_WAYS)
        Mode.COIN_WAYS -> listOf(Mode.COIN_WAYS, Mode.COIN_CHANGE)
        else -> listOf(mode)
    }

    /** The outcome of a call, computed within the time budget; null when the text is no call. */
    fun calculate(
        latex: String, choice: Choice?, millis: Long, assumptions: Assumptions,
    ): Calculation? {
        val (mode, args) = callOf(latex) ?: return null
        val flags = Flags(assumptions)
        val choices = choicesOf(mode, args).map(::Choice)
        // A choice that is not offered for this call falls back to the call's own mode.
        val chosen = choice?.takeIf { it in choices } ?: choices[0]
        // Any argument such as "2.5" marks the result for decimals and drops the one-line layout.
        val decimals = args.any { it.contains(Regex("\\d\\.\\d")) }
        val outcome = try {
            // This check lets the non-null assertions in work hold. Every alternative that
            // choicesOf offers takes the same argument shape as the call's own mode.
            if (write(mode, args) == null) throw CalcException(Failure.ARGUMENTS)
            Budget.within(millis) { work(chosen.mode, args, flags) }
        } catch (e: CalcException) {
            Outcome.Failed(e.failure)
        } catch (_: ArithmeticException) {
            // An arithmetic error during the work, such as a division by zero, is reported as
            // undefined.
            Outcome.Failed(Failure.UNDEFINED)
        } catch (_: StackOverflowError) {
            // Recursion too deep for the stack is reported as too large.
            Outcome.Failed(Failure.TOO_LARGE)
        }
        return Calculation(
            outcome, decimalComma = false, decimals = decimals, fractions = !decimals,
            choices = choices, choice = chosen, assumptions = assumptions,
            ambiguities = flags.met.toSet(),
        )
    }

    private fun work(mode: Mode, args: List<String>, flags: Flags): Outcome = when (mode) {
        Mode.MASTER_THEOREM ->
            Outcome.DivideAndConquer(DivideConquer.master(DivideConquer.read(args[0], flags)))
        Mode.AKRA_BAZZI ->
            Outcome.DivideAndConquer(DivideConquer.akraBazzi(DivideConquer.read(args[0], flags)))
        Mode.ASYMPTOTIC, Mode.GROWTH_ORDER -> {
            val formulas = args.map { formula(it, flags) }
            // The one letter of the formulas is the variable; without any it is n.
            val variable = formulas.flatMap { symbols(it) }.toSet()
                .let { if (it.size > 1) throw CalcException(Failure.SEVERAL_UNKNOWNS) else it.singleOrNull() ?: "n" }
            Outcome.Growth(
                if (mode == Mode.ASYMPTOTIC) Asymptotics.compare(formulas[0], formulas[1], variable)
                else Asymptotics.sort(formulas, variable),
            )
        }
        Mode.EDIT_DISTANCE ->
            Outcome.DynamicTable(Dynamic.editDistance(word(args[0])!!, word(args[1])!!))
        Mode.LCS -> Outcome.DynamicTable(Dynamic.lcs(word(args[0])!!, word(args[1])!!))
        // Coin values and the target must be whole numbers; a fraction fails as undefined.
        Mode.COIN_CHANGE ->
            Outcome.DynamicTable(Dynamic.coinChange(list(args[0])!!.map(::whole), whole(number(args[1])!!)))
        Mode.COIN_WAYS ->
            Outcome.DynamicTable(Dynamic.coinWays(list(args[0])!!.map(::whole), whole(number(args[1])!!)))
        // Only the second list and the capacity must be whole numbers; the first list keeps exact
        // fractions.
        Mode.KNAPSACK -> Outcome.DynamicTable(
            Dynamic.knapsack(list(args[0])!!, list(args[1])!!.map(::whole), whole(number(args[2])!!)),
        )
        Mode.HUFFMAN -> {
            val (symbols, weights) = huffmanArguments(args)!!
            Outcome.HuffmanCode(Huffman.code(symbols, weights.map { number(it)!! }))
        }
        Mode.BINARY_SEARCH ->
            Outcome.Trace(Sorting.search(list(args[0])!!, number(args[1])!!))
        else -> {
            val algorithm = SORTS[mode] ?: throw CalcException(Failure.UNREADABLE)
            val (items, pivot) = sortArguments(mode, args)!!
            // Without a pivot word the lookup gets null, and the last item is the pivot.
            Outcome.Trace(Sorting.sort(algorithm, items.map { number(it)!! }, PIVOTS[pivot] ?: Sorting.Pivot.LAST))
        }
    }

    /** A decimal as text in the given style. */
    fun decimal(d: Decimal, style: Style, latex: Boolean): String = when (d) {
        // A small decimal prints as "0", the same as zero.
        Decimal.Zero -> "0"
        is Decimal.Small -> "0"
        is Decimal.Digits -> {
            // The digits are read as d.ddd times ten to the exponent. For example, digits "12345"
            // with exponent 2 give scale 2, so the value is 123.45.
            val unscaled = (if (d.negative) BigInteger(d.digits).negate() else BigInteger(d.digits))
            Format.decimal(
                BigDecimal(unscaled, d.digits.length - 1 - d.exponent),
                style, latex, d.exact,
            )
        }
    }

    /** The most functions a growth order takes. */
    const val MAX_FUNCTIONS = 12

    private val PIVOTS = mapOf("last" to Sorting.Pivot.LAST, "first" to Sorting.Pivot.FIRST, "middle" to Sorting.Pivot.MIDDLE)

    /** An exact whole number the table's indices and capacities can be. */
    private fun whole(r: Rational): Int {
        if (!r.isInteger) throw CalcException(Failure.UNDEFINED)
        // At most 30 bits keeps the value within plus or minus 2^30, so toInt never wraps.
        if (r.num.bitLength() > 30) throw CalcException(Failure.TOO_LARGE)
        return r.num.toInt()
    }

    /**
     * One function of a growth comparison: a single expression, not a relation, a definition,
     * a matrix or an unevaluated operation.
     */
    private fun formula(s: String, flags: Flags): Expr {
        val tokens = MathCalc.TOKEN.findAll(TextInput.latex(s)).map { it.value }.toList()
        val statement = Parser(tokens, flags).statements().singleOrNull()
            ?: throw CalcException(Failure.UNREADABLE)
        // Relations and definitions are not functions of the variable.
        if (statement.relations.isNotEmpty() || statement.definition != null) {
            throw CalcException(Failure.UNREADABLE)
        }
        val side = statement.sides.filterNotNull().singleOrNull()
            ?: throw CalcException(Failure.UNREADABLE)
        val e = Calculus.tidy(Calculus.evaluate(side))
        // Matrices and operations left unevaluated cannot be ranked by growth.
        if (e is Expr.Mat || hasOp(e)) throw CalcException(Failure.UNREADABLE)
        return e
    }

}
