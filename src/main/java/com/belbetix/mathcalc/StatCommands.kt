package com.belbetix.mathcalc

/**
  Statistics commands.  Every command receives its arguments as a comma separated
  list and splits it at the top level, so a datum may itself be a bracketed list.
*/

object StatCommands {

    // A recognised command, or null when the candidate is not one.
    fun calculate(latex: String, choice: Choice?, millis: Long, fractions: Boolean): Calculation? {
        // A missing choice or a mode outside MODES yields null, so the candidate is not treated as
        // a statistics command at all.
        val mode = choice?.mode ?: return null
        if (mode !in StatCommands.MODES) return null
        val flags = Flags()
        val outcome: Outcome = try {
            // Flags are filled while the arguments are parsed inside the budget, so they are read
            // only after this returns or fails.
            Budget.within(millis) { StatCommands.work(mode, latex, flags) }
        }
        catch (e: CalcException) { Outcome.Failed(e.failure) }
        catch (e: Imprecise) { Outcome.Failed(Failure.TOO_LONG) }
        catch (e: ArithmeticException) { Outcome.Failed(Failure.UNDEFINED) }
        catch (e: StackOverflowError) { Outcome.Failed(Failure.TOO_LARGE) }
        // Fractions are shown if the caller asks or if parsing set the flag.
        return Calculation(outcome, flags.decimalComma, flags.decimals, fractions || flags.fractions, listOf(choice), choice)
    }

  // One positional argument; the judgement words of the test modes arrive as words.
    sealed class Arg {
        data class Value(val e: Expr) : Arg()   // an evaluated constant expression
        data class Word(val word: String) : Arg()  // less or greater, the alternative of a test
    }

  // Dispatches the mode to the inference, fitting, Markov or distribution helpers.
    private fun work(mode: Mode, latex: String, flags: Flags): Outcome {
        val args = arguments(latex, flags)
        return when (mode) {
            Mode.Z_TEST, Mode.T_TEST, Mode.WELCH_TEST, Mode.CHI_SQUARE_FIT, Mode.CHI_SQUARE_INDEPENDENCE,
            Mode.Z_INTERVAL, Mode.T_INTERVAL, Mode.PROPORTION_INTERVAL -> Outcome.Statistical(Inference.of(mode, args))
            Mode.FIT_POLYNOMIAL, Mode.FIT_EXPONENTIAL, Mode.FIT_POWER, Mode.FIT_LOGARITHMIC,
            Mode.FIT_LOGISTIC -> Outcome.Statistical(Fits.of(mode, args))
            Mode.STATIONARY -> Outcome.Expression(Markov.stationary(single(args)))
            Mode.MARKOV -> Outcome.Expression(Markov.after(args))
            Mode.MODES -> {
                val rows = Describe.entries(single(args)) ?: throw CalcException(Failure.ARGUMENTS)
                Outcome.SetValue(Describe.modes(rows))
            }
            else -> throw CalcException(Failure.UNREADABLE)
        }
    }

    // The sole argument as one expression.
    private fun single(args: List<Arg>): Expr =
        if (args.size != 1) throw CalcException(Failure.ARGUMENTS) else
            (args[0] as? Arg.Value)?.e ?: throw CalcException(Failure.ARGUMENTS)

  // Splits into top level pieces; each is a known word or an evaluated expression
  // free of symbols and unevaluated operations.
    fun arguments(latex: String, flags: Flags): List<Arg> = pieces(latex).map { piece ->
        if (piece.trim().lowercase() in StatCommands.WORDS) Arg.Word(piece.trim().lowercase())
        else {
            val tokens = MathCalc.TOKEN.findAll(piece).map { it.value }.toList()
            if (tokens.isEmpty()) throw CalcException(Failure.ARGUMENTS)
            val sides = Parser(tokens, flags).statements().singleOrNull()?.sides
                ?: throw CalcException(Failure.ARGUMENTS)
            // An equation or a statement with no expression side is rejected.
            if (sides.size != 1 || sides[0] == null) throw CalcException(Failure.ARGUMENTS)
            val e = Calculus.evaluate(sides[0]!!)
            if (symbols(e).isNotEmpty() || hasOp(e)) throw CalcException(Failure.ARGUMENTS)
            Arg.Value(e)
        }
    }

    // Splits at commas outside any brackets; an empty piece is an error.
    fun pieces(latex: String): List<String> {
        val out = ArrayList<String>()
        var depth = 0; var start = 0
        // One counter serves all bracket kinds, so "(1,2],3" still splits into "(1,2]" and "3".
        // After an unmatched closer the depth stays negative and later commas do not split.
        for ((k, c) in latex.withIndex()) when (c) {
            '(', '[', '{' -> depth++
            ')', ']', '}' -> depth--
            ',' -> if (depth == 0) { out.add(latex.substring(start, k).trim()); start = k + 1 }
        }
        out.add(latex.substring(start).trim())
        // An empty input, a trailing comma or ",," all produce an empty piece, so a command never
        // receives zero arguments.
        if (out.any { it.isEmpty() }) throw CalcException(Failure.ARGUMENTS)
        return out
    }

    // The modes answered here.
    val MODES: Set<Mode> = setOf(
        Mode.Z_TEST, Mode.T_TEST, Mode.WELCH_TEST, Mode.CHI_SQUARE_FIT, Mode.CHI_SQUARE_INDEPENDENCE,
        Mode.Z_INTERVAL, Mode.T_INTERVAL, Mode.PROPORTION_INTERVAL,
        Mode.FIT_POLYNOMIAL, Mode.FIT_EXPONENTIAL, Mode.FIT_POWER, Mode.FIT_LOGARITHMIC,
        Mode.FIT_LOGISTIC, Mode.STATIONARY, Mode.MARKOV, Mode.MODES,
    )

    private val WORDS = setOf("less", "greater")
}
