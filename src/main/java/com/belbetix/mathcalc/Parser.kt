package com.belbetix.mathcalc

import java.math.BigInteger

/**
 * Recursive-descent parser for TeX-style math. Juxtaposition ("2x", "2\pi",
 * "2\sqrt{2}") is an implicit product; \left, \right and spacing commands are
 * ignored. A [Flags] collects what the input used across statements.
 */
internal class Parser(
    tokens: List<String>,
    private val flags: Flags = Flags(),
    /** The sign that `\pm` stands for; `\mp` takes the opposite one. */
    private val pmSign: Int = 1,
    /**
     * Names bound by an enclosing integral, sum or product: `e` and `i` among
     * them read as plain symbols, not as the constants.
     */
    private val bound: Set<String> = emptySet(),
) {
    /** Positions of commas that came from a longer, spaced comma token. */
    private val spaced = HashSet<Int>()

    /** The tokens with naming commands resolved and ignored commands removed. */
    private val tokens: List<String> = clean(tokens, spaced)

    /** The cursor into the tokens. */
    private var position = 0

    /** Nesting of |...| groups, so a bar inside is not read as a new one. */
    private var absDepth = 0

    /** Index of the current statement, for its modulus. */
    private var line = -1

    /** Whether the statement has a congruence: a bare mod then names the modulus. */
    private var congruence = false

    /** Depth inside comma lists: a comma there separates instead of marking a decimal. */
    private var listDepth = 0

    /**
     * These read the shared flags, so they include what any sub-parser sharing them recorded.
     */
    val decimalComma get() = flags.decimalComma

    val decimals get() = flags.decimals

    val fractions get() = flags.fractions

    val degrees get() = flags.degrees

    val plusMinus get() = flags.plusMinus

    /**
     * Sub-parsers check this to reject leftover tokens.
     */
    private val done get() = position == tokens.size

    /** The statements of the input: separated by `\\`, or the rows of an environment that is not a matrix. */
    fun statements(): List<Statement> {
        val result = mutableListOf<Statement>()
        // A leading "\{", as is left of \left\{ after cleaning, is skipped.
        if (peek() == "\\{") position++
        if (peek() == "\\begin" && environmentAt(position) !in MATRICES) {
            position++
            groupTokens()
            // An optional second group, such as a column spec, is skipped too.
            if (peek() == "{") groupTokens()
            while (position < tokens.size && peek() != "\\end") {
                result += statement(setOf("\\\\", "\\end"))
                if (peek() == "\\\\") position++
            }
            if (peek() == "\\end") {
                position++
                groupTokens()
            }
            // Tokens after \end, or an environment with no rows, are unreadable.
            if (position != tokens.size) throw unreadable()
            if (result.isEmpty()) throw unreadable()
            return result
        }
        while (true) {
            result += statement(setOf("\\\\"))
            if (position == tokens.size) break
            expect("\\\\")
            // A trailing \\ ends the input without an empty statement.
            if (position == tokens.size) break // just a final break
        }
        return result
    }

    /** One statement: sides joined by relations, up to a stop token. */
    private fun statement(stopAt: Set<String>): Statement {
        // Statements count from 0; the count keys flags.moduli.
        line++
        congruence = false
        val expressions = mutableListOf<Expr?>()
        val relations = mutableListOf<Rel>()
        val sources = mutableListOf<String>()
        var definition: Statement.Definition? = null
        // f(x) = ... defines a function.
        if (peek() in FUNCTION_LETTERS && peek(1) == "(" && peek(2).isLetter() &&
            peek(3) == ")" && relationAt(4) == Rel.EQ
        ) {
            val letter = peek()!!
            val argument = peek(2)!!
            definition = Statement.Definition(letter, argument)
            // The source of the left side is the four tokens "f(x)".
            sources += tokens.subList(position, position + 4).joinToString("")
            expressions += Expr.Sym(definition.name)
            // This skips the five tokens f ( x ) =; every EQ relation is one token.
            position += 5
            relations += Rel.EQ
        }
        while (true) {
            // A side may be empty, as before a relation or at an alignment mark.
            val start = position
            // A side is blank at the end, before a stop, a relation or "&": "= 5" gives a null
            // first side.
            val blank = position == tokens.size || peek() in stopAt ||
                relationAt(0) != null || peek() == "&"
            expressions += if (blank) null else expression()
            sources += tokens.subList(start, position).joinToString("")
            modulus() // a trailing modulus of this side
            if (peek() == "&") position++
            if (position == tokens.size || peek() in stopAt) break
            // A token that is neither a relation nor a stop is unreadable.
            val rel = relationAt(0) ?: throw unreadable()
            // \equiv marks a congruence.
            if (peek() == "\\equiv" || peek() == "\u2261") congruence = true
            position += relationLength(0)
            if (peek() == "&") position++
            relations += rel
        }
        return Statement(expressions, relations, sources, definition)
    }

    /** The relation at offset k, or null if there is none. */
    private fun relationAt(k: Int): Rel? {
        val m = peek(k) ?: return null
        return when (m) {
            "=", "\\equiv", "\\approx", "\u2261" -> Rel.EQ
            "<" -> if (peek(k + 1) == "=") Rel.LE else Rel.LT
            ">" -> if (peek(k + 1) == "=") Rel.GE else Rel.GT
            "\\leq", "\\le", "\\leqslant" -> Rel.LE
            "\\geq", "\\ge", "\\geqslant" -> Rel.GE
            "\\neq", "\\ne" -> Rel.NE
            else -> null
        }
    }

    /** Token length of a modulus marker at k: \bmod, \mod, or the letters m o d. */
    private fun modAt(k: Int = 0): Int = when {
        peek(k) == "\\bmod" || peek(k) == "\\mod" -> 1
        // The letters m o d count only when no letter follows, so a word such as "mode" is not a
        // modulus.
        peek(k) == "m" && peek(k + 1) == "o" && peek(k + 2) == "d" &&
            !peek(k + 3).isLetter() -> 3
        else -> 0
    }

    /** A modulus after a side: \pmod{n}, (mod n), or mod n in a congruence. */
    private fun modulus() {
        val number = when {
            peek() == "\\pmod" -> {
                position++
                group()
            }
            peek() == "(" && modAt(1) > 0 -> {
                position += 1 + modAt(1)
                expression().also { expect(")") }
            }
            congruence && modAt() > 0 -> {
                position += modAt()
                // A bare mod takes one factor, as the 7 in "a \equiv b mod 7".
                factor()
            }
            else -> return
        }
        // |n| must exceed 1, so \pmod{0}, \pmod{1} and \pmod{2.5} fail as UNDEFINED, while
        // \pmod{-7} gives 7.
        val n = number.integer()?.abs()
        if (n == null || n <= BigInteger.ONE) {
            throw CalcException(Failure.UNDEFINED) // a zero, one or non-integer modulus
        }
        // The modulus is keyed by statement index, and a later one in the same statement
        // overwrites an earlier one.
        flags.moduli[line] = n
    }

    /** The token length of a relation: '<' '=' and '>' '=' take two. */
    private fun relationLength(k: Int): Int {
        val m = peek(k)
        return if ((m == "<" || m == ">") && peek(k + 1) == "=") 2 else 1
    }

    fun expression(): Expr {
        // A leading sign applies to the first term only. \pm takes pmSign, so with pmSign -1, "1
        // \pm 2" is 1 - 2.
        var e = when (peek()) {
            "+" -> { position++; term() }
            "-" -> { position++; term(negated = true) }
            // \pm and \mp stand for the sign of this branch.
            "\\mp" -> { position++; flags.plusMinus = true; mul(num(-pmSign.toLong()), term()) }
            "\\pm" -> { position++; flags.plusMinus = true; mul(num(pmSign.toLong()), term()) }
            else -> term()
        }
        while (true) {
            e = when (peek()) {
                "+" -> { position++; sum(e, term()) }
                "-" -> { position++; sum(e, negative(term())) }
                "\\mp" -> { position++; flags.plusMinus = true; add(e, mul(num(-pmSign.toLong()), term())) }
                "\\pm" -> { position++; flags.plusMinus = true; add(e, mul(num(pmSign.toLong()), term())) }
                else -> break
            }
        }
        return e
    }

    /** A sum, by matrix rules when either side is a matrix. */
    private fun sum(a: Expr, b: Expr): Expr =
        if (a is Expr.Mat || b is Expr.Mat) LinAlg.plus(a, b) else add(a, b)

    /** A negation, by scaling for a matrix. */
    private fun negative(e: Expr): Expr =
        if (e is Expr.Mat) LinAlg.scale(e, Expr.MINUS_ONE) else neg(e)

    private fun term(negated: Boolean = false): Expr {
        var e = if (negated) negative(factor()) else factor()
        while (true) {
            val op = peek() ?: break
            // A parenthesized mod ends the term.
            if (op == "(" && modAt(1) > 0) break
            val mod = modAt()
            if (mod > 0) {
                // In a congruence the modulus belongs to the statement.
                if (congruence) break
                position += mod
                val m = factor()
                val a = e.integer()
                val n = m.integer()?.abs()
                // A zero or non-integer modulus is UNDEFINED.
                if (n == null || n.signum() == 0) throw CalcException(Failure.UNDEFINED)
                e = when {
                    // BigInteger.mod gives a residue from 0 to n - 1: "-7 mod 3" is 2 and "5 mod
                    // 1" is 0.
                    a != null -> num(Rational.of(a.mod(n))) // an integer reduces to its residue
                    // Otherwise the modulus applies to the statement.
                    n > BigInteger.ONE && flags.moduli[line] == null -> {
                        flags.moduli[line] = n
                        continue
                    }
                    else -> throw unreadable()
                }
                continue
            }
            e = when {
                op in TIMES -> { position++; product(e, factor(), op) }
                op in DIVIDE -> { position++; divide(e, factor()) }
                op.startsFactor() -> product(e, factor(), null)
                else -> break
            }
        }
        return e
    }

    /** A product of two sides: a vector side multiplies, a scalar one scales. */
    private fun product(a: Expr, b: Expr, via: String?): Expr = when {
        // A written \times between two vectors is the cross product.
        a is Expr.Mat && b is Expr.Mat && via == "\\times" ->
            if (LinAlg.isVector(a) && LinAlg.isVector(b)) LinAlg.cross(a, b)
            else LinAlg.times(a, b)
        a is Expr.Mat || b is Expr.Mat -> LinAlg.times(a, b)
        else -> mul(a, b)
    }

    /** A quotient: a matrix on the left scales, on the right it is a size error. */
    private fun divide(a: Expr, b: Expr): Expr = when {
        b is Expr.Mat -> throw CalcException(Failure.SIZES)
        a is Expr.Mat -> LinAlg.scale(a, pow(b, Expr.MINUS_ONE))
        // Zero is checked only for scalar denominators, after the matrix cases.
        isZero(b) -> throw CalcException(Failure.DIVISION_BY_ZERO)
        else -> {
            // A denominator carrying a symbol may vanish for some values.
            if (b.symbols().isNotEmpty() && flags.denominators.size < 32) {
                // The list stops growing at 32 entries.
                flags.denominators += b
            }
            mul(a, pow(b, Expr.MINUS_ONE))
        }
    }

    /** Can this token read as the start of a factor (for implicit product "2x")? */
    private fun String.startsFactor(): Boolean =
        isDigit() || isLetter() || this == "(" || this == "[" || this == "\\frac" ||
            this == "\\begin" || this == "\\det" || this == "\\sqrt" ||
            this == "\\pi" || this == "\\infty" || this in FUNCTION_COMMANDS ||
            this in GREEK ||
            this == "\\int" || this == "\\sum" || this == "\\prod" || this == "\\lim" ||
            this == "\\lfloor" || this == "\\lceil" ||
            this == "|" && absDepth == 0

    /** A factor: a leading minus, or a power followed by primes, factorials and percent signs. */
    private fun factor(): Expr {
        // This also reads a minus after an operator, as in "2 \cdot -3".
        if (peek() == "-") {
            position++
            return negative(factor())
        }
        var e = power()
        while (true) {
            when (peek()) {
                "\\prime", "'" -> { position++; e = derivativeOf(e) }
                "!" -> { position++; e = fn(Func.FACTORIAL, e) }
                "\\%" -> { position++; e = mul(e, num(Rational.ONE / Rational.of(100))) }
                else -> break
            }
        }
        return e
    }

    /** The derivative marked by a prime. */
    private fun derivativeOf(e: Expr): Expr {
        // A primed ODE unknown stays a symbol with one more prime.
        if (e is Expr.Sym && e.name.trimEnd('\'') in ODE_UNKNOWNS) {
            // trimEnd lets further primes stack: y' then y''.
            return Expr.Sym(e.name + "'")
        }
        // So does a primed unknown of an ODE system.
        if (e is Expr.Sym && e.name.trimEnd('\'') in SYSTEM_UNKNOWNS) {
            return Expr.Sym(e.name + "'")
        }
        val vars = e.symbols()
        // A primed expression is differentiated by its only symbol, else by x when present, else
        // by its first symbol; a constant uses x.
        val x = when {
            vars.size == 1 -> vars.first()
            "x" in vars -> "x"
            vars.isNotEmpty() -> vars.first()
            else -> "x"
        }
        return op(OpKind.DERIVATIVE, e, Expr.Sym(x), Expr.ONE)
    }

    /** Power binds tighter than unary minus: -2^2 is -(2^2). */
    private fun power(): Expr {
        val base = atom()
        if (peek() != "^") return base
        position++
        // ^\circ is the degree sign: the angle is converted to radians.
        if (peek() == "\\circ" || (peek() == "{" && peek(1) == "\\circ" && peek(2) == "}")) {
            position += if (peek() == "\\circ") 1 else 3
            flags.degrees = true
            flags.degreeMarks++
            return mul(base, Expr.PI, num(Rational.ONE / Rational.of(180)))
        }
        // Primes written as a power: ^\prime and ^{\prime\prime}.
        if (peek() == "\\prime" || (peek() == "{" && peek(1) == "\\prime")) {
            var primes = 0
            if (peek() == "{") {
                position++
                while (peek() == "\\prime") { position++; primes++ }
                expect("}")
            } else {
                position++
                primes = 1
            }
            var e = base
            repeat(primes) { e = derivativeOf(e) }
            return e
        }
        // e raised to a matrix is the matrix exponential.
        if (base == Expr.E) {
            // The exponent is parsed once to test for a matrix; the cursor is restored so pow
            // re-reads it through group().
            val save = position
            val exponent = group()
            if (exponent is Expr.Mat) {
                return LinAlg.exp(exponent) ?: throw CalcException(Failure.UNSOLVED)
            }
            position = save
        }
        if (base is Expr.Mat) {
            // A^T and A^{\top} transpose.
            if (peek() == "T" || peek() == "\\top" ||
                (peek() == "{" && (peek(1) == "T" || peek(1) == "\\top") && peek(2) == "}")
            ) {
                position += if (peek() == "{") 3 else 1
                return LinAlg.transpose(base)
            }
            // An integer power of a matrix.
            return group().integer()?.let {
                // The power must fit an Int, that is, have a bitLength below 31.
                if (it.bitLength() < 31) LinAlg.power(base, it.toInt())
                else throw unreadable()
            } ?: throw unreadable()
        }
        // group() takes one token unless braced, so "x^23" is x^2 times 3.
        return pow(base, group())
    }

    /** The environment name at k if a \begin{...} starts there, else "". */
    private fun environmentAt(k: Int): String {
        if (tokens.getOrNull(k) != "\\begin" || tokens.getOrNull(k + 1) != "{") return ""
        val name = StringBuilder()
        var j = k + 2
        while (j < tokens.size && tokens[j] != "}") name.append(tokens[j++])
        return name.toString()
    }

    /** \begin{pmatrix} r1 & r2 \\ r3 & r4 \end{pmatrix} */
    private fun matrix(): Expr {
        val kind = environmentAt(position)
        position++
        groupTokens()
        val rows = mutableListOf<List<Expr>>()
        var row = mutableListOf<Expr>()
        while (peek() != "\\end") {
            // Running out of tokens before \end is unreadable.
            if (peek() == null) throw unreadable()
            row += expression()
            when (peek()) {
                "&" -> position++
                "\\\\" -> {
                    position++
                    rows += row
                    row = mutableListOf()
                }
                "\\end" -> {}
                else -> throw unreadable()
            }
        }
        // A trailing \\ before \end leaves an empty row, which is not added.
        if (row.isNotEmpty()) rows += row
        position++ // \end
        groupTokens()
        val matrix = LinAlg.matrix(rows)
        // A vmatrix is a determinant.
        return if (kind == "vmatrix") LinAlg.det(matrix) else matrix
    }

    /**
     * Whether the bracket at the cursor holds a comma list: a square bracket
     * with a top-level comma, two or more commas, or a comma that is not
     * between two digits or was written spaced.
     */
    private fun listAhead(open: String, close: String): Boolean {
        var depth = 0
        var commas = 0
        var prose = false
        for (k in position until tokens.size) {
            when (tokens[k]) {
                "(", "[", "{" -> depth++
            }
            when (tokens[k]) {
                ")", "]", "}" -> if (--depth == 0) break
            }
            // Only commas directly inside the opening bracket count; commas in nested groups
            // belong to those groups.
            if (depth != 1 || tokens[k] != ",") continue
            commas++
            if (tokens.getOrNull(k - 1)?.isDigit() != true ||
                tokens.getOrNull(k + 1)?.isDigit() != true ||
                k in spaced
            ) {
                prose = true
            }
        }
        if (commas == 0) return false
        // For example, "(0,5)" has one comma between digits and gives false, so it reads as the
        // decimal 0.5. "[0,5]", "(1,2,3)", "(a,b)" and a spaced "(0, 5)" all read as lists.
        return open == "[" || commas >= 2 || prose
    }

    /** The rest of a comma list after its first entry: vectors stack into a matrix, scalars into a column. */
    private fun vectorRest(first: Expr, close: String): Expr {
        val items = mutableListOf(first)
        while (peek() == ",") {
            position++
            items += expression()
        }
        expect(close)
        // Vectors of one size stack into a matrix; any other matrix refuses.
        if (items.all { it is Expr.Mat && LinAlg.isVector(it) && it.size == (items[0] as Expr.Mat).size }) {
            return LinAlg.matrix(items.map { (it as Expr.Mat).rows.map { row -> row[0] } })
        }
        // A matrix mixed with scalars or with vectors of other sizes fails as SIZES.
        if (items.any { it is Expr.Mat }) throw CalcException(Failure.SIZES)
        return LinAlg.column(items)
    }

    /** A single token or braced group: the operand of ^, _ and commands. */
    private fun group(): Expr {
        val token = peek() ?: throw unreadable()
        return when {
            token == "{" -> braced()
            // A minus before the operand negates it, so "x^-1" is accepted.
            token == "-" -> { position++; neg(group()) }
            // Digit tokens are single digits; "x^{12}" needs its braces.
            token.isDigit() -> { position++; num(token.toLong()) }
            token.isLetter() -> { position++; letter(token) }
            token == "\\pi" -> { position++; Expr.PI }
            token == "\\infty" -> { position++; Expr.INF }
            else -> throw unreadable()
        }
    }

    /** { ... } exactly once. */
    private fun braced(): Expr {
        expect("{")
        val e = expression()
        expect("}")
        return e
    }

    /** An expression in the given pair of delimiters. */
    private fun bracket(open: String, close: String): Expr {
        expect(open)
        val e = expression()
        expect(close)
        return e
    }

    private fun atom(): Expr {
        val token = peek() ?: throw unreadable()
        return when {
            token.isDigit() -> number()
            // A leading decimal point: ".5" reads as 0.5.
            (token == "." || token == ",") && peek(1)?.isDigit() == true -> number()
            token == "(" || token == "[" -> {
                // A bracket holding a comma list is a vector; otherwise a plain group.
                val close = if (token == "(") ")" else "]"
                // listAhead scans from the cursor, so it runs before the bracket is consumed.
                val isList = listAhead(token, close)
                position++
                if (isList) listDepth++ // commas below are separators
                try {
                    val first = expression()
                    if (isList && peek() == ",") vectorRest(first, close)
                    else { expect(close); first }
                } finally {
                    // Decrementing in finally keeps listDepth balanced when parsing throws. This
                    // matters because arguments() catches failures and parsing then goes on.
                    if (isList) listDepth--
                }
            }
            // A matrix environment.
            token == "\\begin" && environmentAt(position) in MATRICES -> matrix()
            // \det of a matrix.
            token == "\\det" -> {
                position++
                val operand = factor()
                // \det needs a matrix operand.
                if (operand !is Expr.Mat) throw unreadable()
                LinAlg.det(operand)
            }
            token == "{" -> braced()
            // |...| is the absolute value, a vector's norm or a matrix's determinant.
            token == "|" || token == "\\|" -> {
                // absDepth stops "|" from starting an implicit factor inside, so the next bar
                // closes the group. expect(token) requires the same bar kind as the opening one.
                position++
                absDepth++
                val e = expression()
                expect(token)
                absDepth--
                if (e is Expr.Mat && LinAlg.isVector(e)) LinAlg.norm(e)
                else if (e is Expr.Mat) LinAlg.det(e)
                else fn(Func.ABS, e)
            }
            // Floor and ceiling brackets.
            token == "\\lfloor" -> {
                position++
                val e = expression()
                expect("\\rfloor")
                fn(Func.FLOOR, e)
            }
            token == "\\lceil" -> {
                position++
                val e = expression()
                expect("\\rceil")
                fn(Func.CEIL, e)
            }
            token == "\\frac" -> fraction()
            // \gcd(a, b) as a number function.
            token == "\\gcd" -> {
                position++
                numberFunction("gcd") ?: throw unreadable()
            }
            // A binomial coefficient: evaluated when constant, else written with factorials.
            token == "\\binom" || token == "\\dbinom" || token == "\\tbinom" -> {
                position++
                val n = group()
                val k = group()
                // A symbolic binomial is n!/(k!·(n−k)!).
                if (n.symbols().isEmpty() && k.symbols().isEmpty()) Discrete.binomial(n, k)
                else mul(
                    fn(Func.FACTORIAL, n),
                    pow(mul(fn(Func.FACTORIAL, k),
                        fn(Func.FACTORIAL, add(n, neg(k)))), Expr.MINUS_ONE)
                )
            }
            // numberFunction reads after the Greek token. When the arguments are not numeric it
            // returns null with the cursor there, and the symbol's parenthesis then reads as a
            // product.
            token in NUMBER_GREEK && peek(1) == "(" -> { // \varphi(n) and the like: a number function, else the symbol
                position++
                numberFunction(NUMBER_GREEK.getValue(token)) ?: Expr.Sym(token)
            }
            token == "\\sqrt" -> {
                position++
                val index = if (peek() == "[") bracket("[", "]") else Expr.TWO
                val radicand = group()
                // "\sqrt[n]{x}" becomes x^(1/n), and an index equal to Expr.TWO uses sqrt.
                if (index == Expr.TWO) sqrt(radicand)
                else pow(radicand, pow(index, Expr.MINUS_ONE)) // x^(1/n)
            }
            token == "\\pi" -> { position++; Expr.PI }
            token == "\\infty" -> { position++; Expr.INF }
            // \zeta and \psi are also in GREEK; checking first here makes them functions only when
            // "(" follows.
            token in GREEK_FUNCTIONS && peek(1) == "(" -> { position++; call(token.drop(1)) } // \Gamma(n) is a function
            token in GREEK -> { position++; Expr.Sym(token) }
            token in FUNCTION_COMMANDS -> { position++; call(token.drop(1)) }
            token == "\\int" -> integral()
            token == "\\sum" || token == "\\prod" -> sumOrProduct(token == "\\sum")
            token == "\\lim" -> { position++; limit() }
            // A command naming a defined function.
            token.length > 1 && token[0] == '\\' &&
                token.substring(1) in Learning.FUNCTIONS -> {
                position++
                learning(token.substring(1))
            }
            token.isLetter() -> letters()
            else -> throw unreadable()
        }
    }

    private fun number(): Expr {
        val whole = StringBuilder()
        while (peek()?.isDigit() == true) whole.append(tokens[position++])
        // A comma is a decimal separator ('0,707') outside comma lists, unless written spaced.
        val separator = peek()
        // A comma marks a decimal only at listDepth 0 and when not spaced: "0,707" gives 0.707 and
        // sets decimalComma, while inside a list it separates. In "1." with no digit after it, the
        // number stays 1 and the dot is left unread.
        if ((separator == "." || separator == "," && listDepth == 0 && position !in spaced) &&
            peek(1)?.isDigit() == true
        ) {
            position++
            val frac = StringBuilder()
            while (peek()?.isDigit() == true) frac.append(tokens[position++])
            flags.decimals = true
            if (separator == ",") flags.decimalComma = true
            // A number that starts at the separator, such as ".5", has no whole digits, so "0"
            // makes it 0.5.
            return num(Rational.decimal(whole.ifEmpty { "0" }.toString(), frac.toString()))
        }
        if (whole.isEmpty()) throw unreadable()
        return num(Rational.of(BigInteger(whole.toString())))
    }

    private fun fraction(): Expr {
        position++ // \frac
        val top = groupTokens()
        val bottom = groupTokens()
        // The derivative readings are tried before the fraction. The operator form applies to the
        // whole expression() after it, so "\frac{d}{dx} x^2 + 1" differentiates x^2 + 1.
        odeDerivative(top, bottom)?.let { return it }
        // A partial derivative of a PDE unknown.
        Pde.partial(top, bottom)?.let { return it }
        // \frac{d}{dx} and \frac{d^n}{dx^n} apply to the expression that follows.
        derivativeOperator(top, bottom)?.let { (variable, order) ->
            return op(
                OpKind.DERIVATIVE, expression(),
                Expr.Sym(variable), num(order.toLong())
            )
        }
        // Reached only when no derivative reading matched, so derivative fractions never set this
        // flag.
        flags.fractions = true
        return divide(parseAll(top), parseAll(bottom))
    }

    /**
     * \frac{dy}{dx} and \frac{d^n y}{dx^n} for an ODE unknown: the unknown
     * with n primes, the bottom's letter recorded as the variable; null for
     * any other fraction.
     */
    private fun odeDerivative(top: List<String>, bottom: List<String>): Expr? {
        if (top.isEmpty() || top[0] != "d" || bottom.size < 2 || bottom[0] != "d" || !bottom[1].isLetter()) {
            return null
        }
        val (order, name) = when {
            top.size == 2 -> 1 to top[1]
            // The top d^2y is four tokens with a single-digit order, so at most 9 is read, and
            // that is then limited to 1..4.
            top.size == 4 && top[1] == "^" && top[2].isDigit() -> top[2].toInt() to top[3]
            top.size == 6 && top[1] == "^" && top[2] == "{" && top[3].isDigit() && top[4] == "}" ->
                top[3].toInt() to top[5]
            else -> return null
        }
        // A system unknown must differ from the variable below.
        val unknown = name in ODE_UNKNOWNS || (name in SYSTEM_UNKNOWNS && name != bottom[1])
        if (!unknown || order !in 1..4) return null
        val again = bottom.drop(2)
        // After dx only a power equal to the top's order may follow: "dx^3" under d^2y fails.
        if (again.isNotEmpty() && again != listOf("^", order.toString()) &&
            again != listOf("^", "{", order.toString(), "}")
        ) {
            return null
        }
        // flags is shared, so this records the variable for the whole input, even from a
        // sub-parser.
        flags.odeVariable = bottom[1]
        return Expr.Sym(name + "'".repeat(order))
    }

    /**
     * The derivative as an operator: d/dx, d^n/dx^n and their \partial forms.
     * Gives the variable and the order, or null.
     */
    private fun derivativeOperator(top: List<String>, bottom: List<String>): Pair<String, Int>? {
        val marks = setOf("d", "\\partial")
        if (top.isEmpty() || top[0] !in marks || bottom.size < 2 || bottom[0] !in marks ||
            !bottom[1].isLetter()
        ) {
            return null
        }
        val order = when {
            top.size == 1 -> 1
            else -> orderOf(top.drop(1)) ?: return null
        }
        val marker = bottom.drop(2)
        // A bottom power must name the top's order: d^2/dx^2 passes, d^2/dx^3 does not.
        if (marker.isNotEmpty() && orderOf(marker) != order) return null
        // Orders above 100 are rejected as too large.
        if (order > 100) throw CalcException(Failure.TOO_LARGE)
        // Order 0 (d^0/dx^0) falls back to a plain fraction.
        return if (order >= 1) bottom[1] to order else null
    }

    /** The order of a ^n or ^{n} marker, or null if it is not one of them. */
    private fun orderOf(tokens: List<String>): Int? {
        val digits = when {
            tokens.size == 2 && tokens[0] == "^" && tokens[1].isDigit() -> tokens.subList(1, 2)
            tokens.size >= 4 && tokens[0] == "^" && tokens[1] == "{" && tokens.last() == "}" ->
                tokens.subList(2, tokens.size - 1)
            else -> return null
        }
        // At most nine digits keep toInt within Int: 999999999 is below 2147483647.
        if (digits.isEmpty() || digits.size > 9 || !digits.all { it.isDigit() }) return null
        return digits.joinToString("").toInt()
    }

    /**
     * Reads `\int` with optional bounds in either order. The body is parsed up
     * to a top-level "d<letter>" or any statement stop.
     */
    private fun integral(): Expr {
        position++ // \int
        // Bounds in either order.
        var lower: Expr? = null
        var upper: Expr? = null
        repeat(2) {
            when (peek()) {
                "_" -> { position++; lower = bound() }
                "^" -> { position++; upper = bound() }
            }
        }
        // Scan to the differential (top level) or the stop.
        val start = position
        var depth = 0
        var d = -1 // index of the differential letter's "d"
        var k = position
        while (k < tokens.size) {
            when (tokens[k]) {
                "(", "{", "[" -> depth++
            }
            // A closing bracket at depth 0 ends the body, so an integral inside parentheses stops
            // at their close.
            when (tokens[k]) {
                ")", "}", "]" -> { if (depth == 0) break; depth-- }
            }
            // relationAt takes an offset from the cursor, hence k - position.
            if (depth == 0 && (relationAt(k - position) != null || tokens[k] == "\\\\" || tokens[k] == "&")) {
                break
            }
            // A top-level \int after a differential starts the next integral; one before any
            // differential is nested in the body.
            if (depth == 0 && tokens[k] == "\\int" && d >= 0) break
            // The scan goes on after a match, so the last top-level "d" followed by a lone letter
            // before a stop is the differential. "d x y" does not count because a letter follows.
            if (depth == 0 && tokens[k] == "d" && k + 1 < tokens.size &&
                tokens[k + 1].isLetter() &&
                (k + 2 == tokens.size || !tokens[k + 2].isLetter())
            ) { // single letter
                d = k
            }
            k++
        }
        // Without a differential, the body runs to the stop and the variable is the body's only
        // symbol, else x.
        val end = if (d >= 0) d else k
        if (end <= start) throw unreadable()
        val variable = if (d >= 0) tokens[d + 1] else null
        // The integration variable is bound in the body.
        val sub = Parser(tokens.subList(start, end), flags, pmSign, bound + listOfNotNull(variable))
        val body = sub.expression()
        if (!sub.done) throw unreadable()
        // Parsing resumes after "d" and its letter; the bounds were read before the body.
        position = if (d >= 0) d + 2 else end // past the differential
        val v = variable ?: body.symbols().singleOrNull() ?: "x"
        // A definite integral needs both ends, so bounds come both or neither.
        if ((lower == null) != (upper == null)) throw unreadable()
        return op(OpKind.INTEGRAL, body, Expr.Sym(v), lower, upper)
    }

    /** One bound: in braces, a negative infinity, or a single token. */
    private fun bound(): Expr = when {
        peek() == "{" -> parseAll(groupTokens())
        // A braceless "-\infty" takes two tokens, where group() would read one.
        peek() == "-" && peek(1) == "\\infty" -> { position += 2; neg(Expr.INF) }
        else -> group()
    }

    private fun sumOrProduct(isSum: Boolean): Expr {
        position++ // \sum or \prod
        // Bounds in either order; the lower one names the index.
        var lower: Expr? = null
        var boundVar: String? = null
        var upper: Expr? = null
        repeat(2) {
            when (peek()) {
                "_" -> {
                    position++
                    val from = groupTokens()
                    // The lower bound must read letter = value, as in {k=1}; the letter becomes
                    // the index.
                    if (from.size < 3 || from[1] != "=" || !from[0].isLetter()) {
                        throw unreadable()
                    }
                    boundVar = from[0]
                    lower = parseAll(from.drop(2))
                }
                "^" -> { position++; upper = bound() }
            }
        }
        val v = boundVar ?: throw unreadable()
        val bodyParser = Parser(tokens.subList(position, tokens.size), flags, pmSign, bound + v)
        bodyParser.absDepth = absDepth
        // The body is a single term, so "\sum_{k=1}^{n} k + 1" sums k and then adds 1 once.
        // Binding the index makes an e or i index read as a symbol.
        val body = bodyParser.term()
        // Adding the sub-parser's cursor to ours relies on cleaning the already cleaned tail
        // leaving every token at the same index.
        position += bodyParser.position
        // A sum or product without an upper bound is unreadable.
        return op(
            if (isSum) OpKind.SUM else OpKind.PRODUCT, body,
            Expr.Sym(v), lower, upper ?: throw unreadable()
        )
    }

    /** \lim_{x \to x_0} f, also one-sided with x_0^+ or x_0^-. */
    private fun limit(): Expr {
        expect("_")
        val sub = groupTokens()
        val arrowLen = when {
            sub.size > 1 && sub[1] in setOf("\\rightarrow", "\\to", "\\longrightarrow",
                "\\mapsto") -> 2
            // "->" arrives as two tokens.
            sub.size > 2 && sub[1] == "-" && sub[2] == ">" -> 3 // written out: ->
            else -> throw unreadable()
        }
        // The limit variable must be a single letter.
        if (!sub[0].isLetter()) throw unreadable()
        var pointTokens = sub.drop(arrowLen)
        // One-sided limit: x_0^{+}, x_0^+ or x_0+.
        var side: Expr? = null
        val n = pointTokens.size
        // The longest form is checked first: ^{+} is four tokens, ^+ two and a bare + one. "0^+"
        // gives point 0 and side 1.
        val sideIsString = n >= 4 && pointTokens[n - 4] == "^" && pointTokens[n - 3] == "{" &&
            pointTokens[n - 1] == "}" && limitSideOf(pointTokens[n - 2]) != null
        if (sideIsString) {
            side = limitSideOf(pointTokens[n - 2])
            pointTokens = pointTokens.dropLast(4)
        } else if (n >= 2 && pointTokens[n - 2] == "^" &&
            limitSideOf(pointTokens[n - 1]) != null
        ) {
            side = limitSideOf(pointTokens[n - 1])
            pointTokens = pointTokens.dropLast(2)
        } else if (n >= 2 && limitSideOf(pointTokens[n - 1]) != null) {
            side = limitSideOf(pointTokens[n - 1])
            pointTokens = pointTokens.dropLast(1)
        }
        val point = when {
            // Written infinities are read directly, with their sign.
            pointTokens == listOf("-", "\\infty") -> neg(Expr.INF)
            pointTokens == listOf("+", "\\infty") || pointTokens == listOf("\\infty") -> Expr.INF
            else -> parseAll(pointTokens)
        }
        // The body is one term: in "\lim_{x \to 0} \frac{\sin x}{x} + 1" only the fraction is the
        // body.
        val body = term()
        return op(OpKind.LIMIT, body, Expr.Sym(sub[0]), point, side)
    }

    /**
     * A run of letters: a number function, a physical constant, a defined
     * function, a limit, a known function name, or else a single letter.
     */
    private fun letters(): Expr {
        // The input arrives one letter per token, so number functions and constant(...) are tried
        // before single letters.
        numberFunction()?.let { return it }
        physicalConstant()?.let { return it }
        // A defined function.
        val prefix = buildString {
            // Names longer than 20 letters are not matched.
            while (length < 20 && tokens.getOrNull(position + length)?.isLetter() == true) {
                append(tokens[position + length])
            }
        }
        // A defined function needs "(" right after its name; otherwise its letters fall through.
        if (prefix in Learning.FUNCTIONS && peek(prefix.length) == "(") {
            position += prefix.length
            return learning(prefix)
        }
        // The word lim with a subscript is a limit.
        val run = lettersFrom(position)
        // "lim_" written in letters is a limit; 3 skips l, i and m.
        if (run.startsWith("lim") && peek(3) == "_") {
            position += 3
            return limit()
        }
        // A known function name; other letters are single symbols.
        FUNCTIONS.firstOrNull { run.startsWith(it) }?.let { name ->
            position += name.length
            return call(name)
        }
        // A run that names nothing reads its first letter only, and the rest follow as implicit
        // factors.
        return letter(tokens[position++])
    }

    /**
     * A number or value function applied to numeric arguments, by the given
     * name or the letters at the cursor; null if there is none.
     */
    private fun numberFunction(name0: String? = null): Expr? {
        val word = name0 ?: buildString {
            while (length < 20 && tokens.getOrNull(position + length)?.isLetter() == true) {
                append(tokens[position + length])
            }
        }
        // Names match case-insensitively.
        val name = word.lowercase()
        val nameLength = if (name0 != null) 0 else word.length
        // "stirling" followed by the digit token 1 names stirling1, and extra counts that digit.
        val stirling = if (name == "stirling" && peek(nameLength) == "1") "stirling1" else name
        val extra = if (stirling != name) 1 else 0
        if ((stirling !in Discrete.NAMES && stirling !in ValueFunctions.NAMES) ||
            peek(nameLength + extra) != "(") {
            return null
        }
        val start = position
        position += nameLength + extra
        val args = arguments() ?: run {
            position = start
            return null
        }
        if (stirling in ValueFunctions.NAMES) return ValueFunctions.call(stirling, args, flags)
        // When Discrete.call yields null, the cursor goes back so the letters are read another
        // way.
        return Discrete.call(stirling, args).also { if (it == null) position = start }
    }

    /** A physical constant written constant(name) or constant(name, unit). */
    private fun physicalConstant(): Expr? {
        val marker = "constant"
        // The word constant arrives letter by letter.
        if (marker.indices.any { tokens.getOrNull(position + it) != marker[it].toString() } ||
            peek(marker.length) != "(") return null
        var k = position + marker.length + 1 // past the word and its parenthesis
        val name = StringBuilder()
        while (tokens.getOrNull(k).isLetter()) {
            name.append(tokens[k++])
        }
        var unit: String? = null
        if (tokens.getOrNull(k) == ",") { // the unit, to the closing parenthesis
            val start = ++k
            var depth = 0
            // The unit runs to the ")" that closes constant(, skipping nested pairs.
            while (k < tokens.size && (depth != 0 || tokens[k] != ")")) {
                if (tokens[k] == "(") depth++
                if (tokens[k] == ")") depth--
                k++
            }
            unit = PhysicalConstants.unitText(tokens.subList(start, minOf(k, tokens.size)))
        }
        // An empty name, a missing ")", or a unit that is empty or contains a comma fails as
        // ARGUMENTS.
        if (name.isEmpty() || tokens.getOrNull(k) != ")" ||
            (unit != null && (unit.isEmpty() || ',' in unit))
        ) throw CalcException(Failure.ARGUMENTS)
        position = k + 1
        return PhysicalConstants.inFormula(name.toString(), unit)
    }

    /** A defined function applied to evaluated arguments: (x), (a, b). */
    private fun learning(name: String): Expr {
        if (peek() != "(") throw CalcException(Failure.ARGUMENTS)
        position++
        val args = mutableListOf<Expr>()
        listDepth++ // a comma separates the arguments
        try {
            while (true) {
                // An empty argument, as in "()" or "(a, )", fails as ARGUMENTS.
                if (peek() == ")") throw CalcException(Failure.ARGUMENTS)
                args += Calculus.evaluate(expression())
                when (peek()) {
                    "," -> position++
                    ")" -> { position++; break }
                    // Semicolons do not separate arguments here.
                    ";" -> throw CalcException(Failure.ARGUMENTS)
                    else -> throw unreadable()
                }
            }
        } finally {
            listDepth--
        }
        return Learning.call(name, args)
    }

    /** A parenthesized argument list (a, b, ...), or null if none follows. */
    private fun arguments(): List<Expr>? {
        if (peek() != "(") return null
        // A semicolon at the top level is not an argument separator.
        var depth = 0
        var semicolon = false
        // The pre-scan runs to the matching close; a semicolon at depth 1 fails as ARGUMENTS
        // before anything is parsed.
        for (k in position until tokens.size) {
            if (tokens[k] == "(" || tokens[k] == "[" || tokens[k] == "{") depth++
            if (tokens[k] == ")" || tokens[k] == "]" || tokens[k] == "}") depth--
            if (depth == 1 && tokens[k] == ";") semicolon = true
            if (depth == 0) break
        }
        if (semicolon) throw CalcException(Failure.ARGUMENTS)
        position++
        listDepth++ // commas separate the arguments
        return try {
            val args = mutableListOf<Expr>()
            while (true) {
                // An argument that fails to evaluate means this is no call:
                // the letters are read otherwise.
                args += Calculus.evaluate(expression())
                if (peek() == ",") position++ else break
            }
            // A missing ")" also means no call.
            if (peek() != ")") return null
            position++
            args
        } catch (exception: CalcException) {
            // Any other failure means this is no call, and null is returned without restoring the
            // cursor. Callers such as numberFunction restore it. TOO_LONG always propagates.
            if (exception.failure == Failure.TOO_LONG) throw exception
            null
        } finally {
            // Balanced here too, since the null and exception paths both leave the list.
            listDepth--
        }
    }

    /** A single letter, with an optional subscript; e and i read as constants unless bound or assumed letters. */
    private fun letter(tok: String): Expr {
        if (peek() == "_") {
            position++
            val sub = groupTokens()
            // "x_{10}" becomes x_10, matching names such as x_1 in SYSTEM_UNKNOWNS. A subscripted
            // e or i is always a symbol.
            return Expr.Sym(tok + "_" + sub.joinToString(""))
        }
        if (tok == "e" && tok !in bound) {
            // An e before ^ is read as the base without recording the ambiguity.
            if (peek() != "^") flags.met += Ambiguity.E
            return if (flags.assumptions.eLetter) Expr.Sym(tok) else Expr.E
        }
        if (tok == "i" && tok !in bound) {
            flags.met += Ambiguity.I
            return if (flags.assumptions.iLetter) Expr.Sym(tok) else Expr.I
        }
        return Expr.Sym(tok)
    }

    /** \sin x, \sin^2 x, \log_b x ...: a named function applied to one argument. */
    private fun call(name: String): Expr {
        // Bessel names are handled first, since their arguments take other forms.
        if (name == "besselj" || name == "bessely" || name == "J" || name == "Y") return bessel(name)
        var logBase: Expr? = null
        if (name == "log" && peek() == "_") {
            position++ // \log_b
            logBase = group()
        }
        // A power written on the function: \sin^2 x.
        var power: Expr? = null
        if (peek() == "^") {
            position++
            power = group()
        }
        // A snapshot of degreeMarks: if parsing the argument adds a mark (\sin 30^\circ), the
        // count changes and no second conversion happens.
        val marks = flags.degreeMarks
        val (writtenArg, barePower) = argumentOf()
        var arg = writtenArg
        var functionPower: Expr? = null
        // \sin x^2 may mean (\sin x)^2: the assumption decides.
        if (barePower && power == null && writtenArg is Expr.Pow) {
            flags.met += Ambiguity.FUNCTION_POWER
            if (flags.assumptions.powerOfFunction) {
                arg = writtenArg.base
                functionPower = writtenArg.exp
            }
        }
        val f = when (name) {
            "sin" -> if (power == Expr.MINUS_ONE) Func.ASIN else Func.SIN
            "cos" -> if (power == Expr.MINUS_ONE) Func.ACOS else Func.COS
            "tan" -> if (power == Expr.MINUS_ONE) Func.ATAN else Func.TAN
            "cot" -> if (power == Expr.MINUS_ONE) Func.ACOT else Func.COT
            "sec" -> if (power == Expr.MINUS_ONE) Func.ASEC else Func.SEC
            "csc" -> if (power == Expr.MINUS_ONE) Func.ACSC else Func.CSC
            "sinh" -> if (power == Expr.MINUS_ONE) Func.ASINH else Func.SINH
            "cosh" -> if (power == Expr.MINUS_ONE) Func.ACOSH else Func.COSH
            "tanh" -> if (power == Expr.MINUS_ONE) Func.ATANH else Func.TANH
            "coth" -> if (power == Expr.MINUS_ONE) Func.ACOTH else Func.COTH
            "arcsin" -> Func.ASIN
            "arccos" -> Func.ACOS
            "arctan" -> Func.ATAN
            "arccot" -> Func.ACOT
            "arcsec" -> Func.ASEC
            "arccsc" -> Func.ACSC
            "arsinh" -> Func.ASINH
            "arcosh" -> Func.ACOSH
            "artanh" -> Func.ATANH
            "arcoth" -> Func.ACOTH
            "csch" -> Func.CSCH
            "sech" -> Func.SECH
            "exp" -> null
            "ln" -> Func.LN
            "log", "lg" -> Func.LOG
            "sgn" -> Func.SIGN
            "erf" -> Func.ERF
            "erfc" -> Func.ERFC
            "Gamma", "gamma" -> Func.GAMMA
            "psi", "digamma" -> Func.DIGAMMA
            "zeta" -> Func.ZETA
            "lambertw", "W" -> Func.LAMBERTW
            "K", "elliptick" -> Func.ELLIPTICK
            "elliptice", "E" -> Func.ELLIPTICE
            "Ei" -> Func.EI
            "Si" -> Func.SI
            "Ci" -> Func.CI
            else -> throw unreadable()
        }
        // An angle without degree marks or pi may be meant in degrees.
        val plainAngle = flags.degreeMarks == marks && !arg.hasPi()
        // This is flagged only for numeric arguments, unless degrees are assumed.
        if (
            f in ANGLE_FUNCTIONS && plainAngle && (arg.symbols().isEmpty() ||
                flags.assumptions.degrees)
        ) {
            flags.met += Ambiguity.ANGLES
        }
        if (f in ANGLE_FUNCTIONS && plainAngle && flags.assumptions.degrees) {
            // 90 becomes 90·π/180 = π/2.
            arg = mul(arg, Expr.PI, num(Rational.ONE / Rational.of(180))) // degrees to radians
            flags.degrees = true
        }
        // \log without a base is base 10, or natural under the assumption.
        val naturalLog = name == "log" && logBase == null &&
            run { flags.met += Ambiguity.LOG; flags.assumptions.naturalLog }
        // naturalLog records LOG only for \log without a base; \lg and \log_b are never flagged.
        val direct = when {
            f == null -> exp(arg)
            naturalLog -> fn(Func.LN, arg)
            // Without a base, a common log uses base 10.
            f == Func.LOG -> fn(Func.LOG, logBase ?: num(10), arg)
            else -> fn(f, arg)
        }
        // An inverse angle function gives degrees under the assumption.
        if (f in INVERSE_ANGLE_FUNCTIONS && (arg.symbols().isEmpty() ||
                flags.assumptions.degrees)
        ) {
            flags.met += Ambiguity.ANGLES
        }
        val value = if (f in INVERSE_ANGLE_FUNCTIONS && flags.assumptions.degrees) {
            flags.degrees = true
            // Radians times 180/π: \arcsin 1 gives 90.
            mul(direct, num(Rational.of(180)), pow(Expr.PI, Expr.MINUS_ONE))
        } else {
            direct
        }
        // The inverse spelled by power (\cos^{-1} x) is not also raised;
        // every other power applies to the value.
        return if (functionPower != null) pow(value, functionPower)
        else if (power == null || power == Expr.MINUS_ONE && name in INVERSES) value else pow(value, power)
    }

    /** A Bessel function: J_n(x) and Y_n(x), or besselj and bessely with (order, argument). */
    private fun bessel(name: String): Expr {
        val order: Expr
        val arg: Expr
        if (name == "J" || name == "Y") {
            expect("_")
            order = group()
            arg = argument()
        } else {
            if (peek() != "(") throw unreadable()
            val open = position + 1
            var depth = 0
            var close = -1
            for (k in position until tokens.size) {
                if (tokens[k] == "(" || tokens[k] == "{" || tokens[k] == "[") depth++
                if (tokens[k] == ")" || tokens[k] == "}" || tokens[k] == "]") depth--
                if (depth == 0) {
                    close = k
                    break
                }
            }
            if (close < 0) throw unreadable()
            val group = tokens.subList(open, close)
            // A semicolon separates when present, so in "besselj(1; 2,5)" the argument reads as
            // 2.5.
            val sep = group.indexOf(if (";" in group) ";" else ",")
            // No separator (-1) or an empty order (0) is unreadable.
            if (sep <= 0) throw unreadable()
            order = parseAll(group.subList(0, sep))
            arg = parseAll(group.subList(sep + 1, group.size))
            position = close + 1
        }
        return fn(if (name == "Y" || name == "bessely") Func.BESSELY else Func.BESSELJ, order, arg)
    }

    /** One argument: parenthesized group, braced group, or a product of powers. */
    private fun argument(): Expr = argumentOf().first

    /**
     * An argument, and whether it is a single letter raised to a power
     * (\sin x^2), which may mean a power of the function.
     */
    private fun argumentOf(): Pair<Expr, Boolean> {
        if (peek() == "(") return bracket("(", ")") to false
        if (peek() == "{") return braced() to false
        // Digits, pi, Greek letters and letters that start no function name continue the argument.
        val start = position
        var e = power()
        val bare = tokens.getOrNull(start)?.isLetter() == true &&
            tokens.getOrNull(start + 1) == "^"
        var factors = 1
        while (true) {
            val m = peek() ?: break
            val run = lettersFrom(position)
            // The argument continues over digits, \pi, Greek letters and plain letters: "\sin 2x"
            // is sin(2x). It stops at a command such as \cos or at letters that start a function
            // name or lim.
            val reading = m.isDigit() || m == "\\pi" || m in GREEK ||
                m.isLetter() && FUNCTIONS.none { run.startsWith(it) } &&
                !run.startsWith("lim")
            if (!reading) break
            e = mul(e, power())
            factors++
        }
        // Only a lone factor counts, so "\sin x^2 y" is not ambiguous.
        return e to (bare && factors == 1 && e is Expr.Pow && e.base is Expr.Sym)
    }

    /** The consecutive letters at a position, for function recognition. */
    private fun lettersFrom(k: Int): String = buildString {
        // Twelve letters cover the longest name in FUNCTIONS, which has nine.
        while (length < 12 && tokens.getOrNull(k + length)?.isLetter() == true) {
            append(tokens[k + length])
        }
    }

    /**
     * Past the end this gives null, which every token test treats as no match.
     */
    private fun peek(k: Int = 0): String? = tokens.getOrNull(position + k)

    private fun expect(s: String) {
        if (peek() != s) throw unreadable()
        position++
    }

    /** Consumes a balanced { braced group } and returns its tokens. */
    private fun groupTokens(): List<String> {
        if (peek() != "{") {
            val t = tokens.getOrNull(position++) ?: throw unreadable()
            // A token without braces counts as a group: "\frac12" gives 1 and 2.
            return listOf(t) // single token without braces
        }
        val open = position + 1
        var depth = 0
        while (position < tokens.size) {
            if (tokens[position] == "{") depth++
            if (tokens[position] == "}") {
                if (--depth == 0) {
                    position++
                    return tokens.subList(open, position - 1)
                }
            }
            position++
        }
        // Unbalanced braces are unreadable.
        throw unreadable()
    }

    private fun parseAll(tokens: List<String>): Expr {
        // The sub-parser shares flags, pmSign and bound, and must consume every token.
        val sub = Parser(tokens, flags, pmSign, bound)
        val e = sub.expression()
        if (!sub.done) throw unreadable()
        return e
    }

    private fun unreadable() = CalcException(Failure.UNREADABLE)

    /** A single ASCII digit. */
    private fun String?.isDigit(): Boolean =
        this != null && length == 1 && this[0] in '0'..'9'

    /** A single ASCII letter. */
    private fun String?.isLetter(): Boolean =
        this != null && length == 1 && (this[0] in 'a'..'z' || this[0] in 'A'..'Z')

    companion object {
        /** Names of ODE unknowns, whose primes and d/dx fractions mark derivatives. */
        internal val ODE_UNKNOWNS = setOf("y", "u")

        /** Unknowns of ODE systems. */
        internal val SYSTEM_UNKNOWNS = setOf("x", "z") +
            (1..9).flatMap { listOf("x_$it", "y_$it") }

        private val TIMES = setOf("\\cdot", "\\times", "*", "\\ast", "\\bullet")

        /** Matrix environments. */
        private val MATRICES = setOf("pmatrix", "bmatrix", "matrix", "Bmatrix", "vmatrix")

        private val DIVIDE = setOf(":", "\\div", "/")

        /** Function names read from letters; longer names precede their prefixes, since the first match wins. */
        private val FUNCTIONS = listOf(
            "elliptick", "elliptice", "bessely", "arsinh", "arcosh", "artanh", "arcoth",
            "arcsec", "arccsc", "coth", "sech", "csch",
        ) + listOf(
            "lambertw", "besselj", "digamma", "arcsin", "arccos", "arctan", "arccot",
            "gamma", "sinh", "cosh", "tanh", "erfc", "zeta", "sin", "cos", "tan", "cot",
            "sec", "csc", "exp", "log", "erf", "sgn", "ln", "lg",
        )

        /** The functions whose power -1 names the inverse: \cos^{-1}. */
        private val INVERSES = setOf("sin", "cos", "tan", "cot", "sec", "csc",
            "sinh", "cosh", "tanh", "coth")

        /** Greek names that read as number-theoretic functions when followed by (. */
        private val NUMBER_GREEK = mapOf(
            "\\varphi" to "totient", "\\phi" to "totient", "\\sigma" to "sigma",
            "\\tau" to "tau", "\\mu" to "mu",
        )

        /** Functions whose argument is an angle. */
        private val ANGLE_FUNCTIONS =
            setOf(Func.SIN, Func.COS, Func.TAN, Func.COT, Func.SEC, Func.CSC)

        /** Functions whose value is an angle. */
        private val INVERSE_ANGLE_FUNCTIONS = setOf(
            Func.ASIN, Func.ACOS, Func.ATAN, Func.ACOT, Func.ASEC, Func.ACSC,
        )

        /** Short function names that read as functions when written as commands. */
        private val COMMAND_NAMES = setOf("J", "W") + setOf("Y", "Ei", "Si", "Ci", "K", "E")

        /** Of those, the names that only \operatorname turns into functions. */
        private val OPERATOR_NAMES = setOf("Y", "Ei", "Si", "Ci", "K", "E")

        /** Every function name as a backslash command. */
        private val FUNCTION_COMMANDS = FUNCTIONS.map { "\\$it" }.toSet() + COMMAND_NAMES.map { "\\$it" }

        /** Greek letters that read as functions when called: \Gamma(x), \zeta(s), \psi(x). */
        private val GREEK_FUNCTIONS = setOf("\\Gamma", "\\zeta", "\\psi")

        /** Commands that wrap a name in braces. */
        private val NAMING = setOf("\\operatorname", "\\mathrm", "\\textrm", "\\text")

        /** Letters that start a function definition f(x) = .... */
        private val FUNCTION_LETTERS = setOf("f", "g", "h", "F", "G", "H")

        private val GREEK = setOf(
            "\\alpha", "\\beta", "\\gamma", "\\delta", "\\epsilon", "\\varepsilon", "\\zeta",
            "\\eta", "\\theta", "\\vartheta", "\\iota", "\\kappa", "\\lambda", "\\mu", "\\nu", "\\xi",
            "\\rho", "\\sigma", "\\tau", "\\upsilon", "\\phi", "\\varphi", "\\chi", "\\psi",
            "\\omega", "\\Delta", "\\Omega", "\\Phi", "\\Psi", "\\Theta", "\\Lambda", "\\Sigma", "\\Gamma"
        )

        private val IGNORED = setOf(
            "\\left", "\\,", "\\;", "\\!", "\\:", "\\ ", "\\displaystyle",
            "\\limits", "\\big", "\\Big", "\\bigl", "\\bigr", "\\Bigl", "\\Bigr", "\\quad", "\\qquad"
        )

        /** The side of a one-sided limit: + or -. */
        private fun limitSideOf(s: String?): Expr? =
            when (s) {
                "+" -> Expr.ONE
                "-" -> Expr.MINUS_ONE
                else -> null
            }

        /**
         * Resolves naming commands such as \operatorname{name}, drops ignored
         * commands and \right, and records in [spaced] the positions of commas
         * that came from a longer comma token.
         */
        private fun clean(input: List<String>, spaced: MutableSet<Int>): List<String> {
            val out = ArrayList<String>(input.size)
            var k = 0
            while (k < input.size) {
                val token = input[k]
                when {
                    // \operatorname{gcd}(12, 8) reads as \gcd(12, 8).
                    token in NAMING && input.getOrNull(k + 1) == "{" -> {
                        // The contents must be letters, so the first "}" closes.
                        val close = (k + 2 until input.size)
                            .firstOrNull { input[it] == "}" }
                        val inside = if (close != null) input.subList(k + 2, close) else null
                        if (close != null && inside != null && inside.isNotEmpty() &&
                            inside.all { it.length == 1 && it[0].isLetter() }
                        ) {
                            val name = inside.joinToString("")
                            when {
                                // "\mathrm{E}" stays letters, and only "\operatorname{E}" makes
                                // \E; J and W resolve under any naming command.
                                name in FUNCTIONS ||
                                    name in COMMAND_NAMES && (name !in OPERATOR_NAMES || token == "\\operatorname") ->
                                    out += "\\$name"
                                // A defined function applies by name.
                                name in Learning.FUNCTIONS -> out += "\\$name"
                                else -> {
                                    // A command function cannot be applied inside a formula.
                                    if (token == "\\operatorname" && name in CommandFunctions.NAMES) {
                                        // ARGUMENTS when the command comes first, COMMAND_INSIDE
                                        // when something precedes it.
                                        throw CalcException(
                                            if (out.isEmpty()) Failure.ARGUMENTS
                                            else Failure.COMMAND_INSIDE
                                        )
                                    }
                                    // An unknown operator name of two or more letters.
                                    if (token == "\\operatorname" && name.length >= 2 &&
                                        name.lowercase() !in Discrete.NAMES && name != "constant" &&
                                        name.lowercase() !in ValueFunctions.NAMES
                                    ) {
                                        throw CalcException(Failure.UNKNOWN_FUNCTION)
                                    }
                                    // Other names, such as gcd, stay as letters for letters() to
                                    // read.
                                    out.addAll(inside)
                                }
                            }
                            k = close + 1
                            continue
                        }
                        // Contents that are not all letters keep the command, and the braces
                        // follow as ordinary tokens.
                        out += token
                    }
                    // "\right." also drops its dot.
                    token == "\\right" -> if (input.getOrNull(k + 1) == ".") k++ // invisible partner of \left
                    // A comma token with trailing text is a spaced comma.
                    token.length > 1 && token[0] == ',' -> {
                        // The index is taken before the append, so it is the comma's position in
                        // the cleaned list that the cursor walks. number() never reads such a
                        // comma as a decimal mark, so "1, 5" gives two entries while "1,5" can
                        // read as 1.5.
                        spaced += out.size
                        out += ","
                    }
                    token !in IGNORED -> out += token
                }
                k++
            }
            return out
        }
    }
}
