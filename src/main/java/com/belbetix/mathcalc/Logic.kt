package com.belbetix.mathcalc

import java.util.TreeSet

/**
 * **Propositional logic and the algebra of sets.** Reads a statement such as `(a ∧ b) ∨ ¬c` or
 * `A ∪ B'`, builds its truth table and works out its **minimal** sum-of-products and
 * product-of-sums forms (the Quine–McCluskey method).
 */
object Logic {

    // ── The vocabulary ───────────────────────────────────────────────────────

    private val NOT = setOf("\\neg","\\lnot","¬","\\sim", "~")
    private val AND = setOf("\\land","\\wedge","∧", "\\cap","∩")
    private val OR = setOf("\\lor","\\vee","∨", "\\cup","∪")
    // XOR doubles as the symmetric difference of sets
    private val XOR = setOf("\\oplus","\\veebar","⊕", "\\triangle","\\vartriangle","\\bigtriangleup","△","Δ")
    private val IMPLIES = setOf("\\Rightarrow","\\implies","⇒", "\\to","\\rightarrow","→",
                                "\\longrightarrow","\\Longrightarrow")
    private val IFF = setOf("\\Leftrightarrow","\\iff","⇔", "\\leftrightarrow","↔",
                            "\\Longleftrightarrow","\\longleftrightarrow")
    private val MINUS = setOf("\\setminus","\\backslash","∖")

    /** Set-theoretic tokens: their presence is what makes `A ∪ B` a question about a Venn diagram
     *  rather than about Boolean algebra. */
    private val SET_TOKENS = setOf("\\cup","∪","\\cap","∩","\\setminus","∖","\\complement",
                                   "\\emptyset","\\varnothing","∅")

    /** Tokens that commit the parser to the logical reading. */
    private val STRONG = setOf("\\neg","\\lnot","¬", "\\land","\\wedge","∧", "\\lor","\\vee","∨",
                               "\\oplus","\\veebar","⊕", "\\Rightarrow","\\implies","⇒",
                               "\\Leftrightarrow","\\iff","⇔","\\leftrightarrow","↔",
                               "\\top","\\bot") + SET_TOKENS

    private val SPACES =
        setOf("\\left","\\right","\\,","\\;","\\!","\\:","\\ ","\\quad","\\qquad",
              "\\big","\\Big")

    /**
     * Reads a logical statement from `tokens` — [Reading.Formula] for an expression,
     * [Reading.Literal] for a literal set such as `\{1,2,3\}`. Returns null when the tokens hold no
     * strong logical token and are not a bare chain of implications between letters, so the
     * question goes on to ordinary algebra.
     */
    fun read(tokens0: List<String>): Reading? {
        // Spacing and sizing commands go first, so `\left(` reaches the reader as `(`.
        val tokens = tokens0.filterNot { it in SPACES }
        val strong = tokens.any { it in STRONG }
        // An implication alone with arithmetic around it is not a logic problem (2 ⇒ 3,
        // 5^2 ≥ 24 + 1 …) — the algebra reading gets those
        val arrows = tokens.any { it in IMPLIES } &&
            tokens.none { t -> t == "\\lim" || t == "_" || t == "\\sum" || t.isNumber() } &&
            tokens.all { t -> t in IMPLIES || t in IFF || (t.length == 1 && t[0].isLetter()) ||
                              t == "(" || t == ")" || t in NOT }
        if (!strong && !arrows) return null
        val sets = tokens.any { it in SET_TOKENS }
        return Reader(tokens, sets).reading()
    }

    private fun String.isNumber() = isNotEmpty() && all { it.isDigit() }

    /**
     * Reads the tokens as a set expression **even when nothing in them is unmistakably set-like**.
     * Returns null rather than raising when the tokens cannot be read that way.
     */
    fun readSets(tokens0: List<String>): Reading.Formula? {
        val tokens = tokens0.filterNot { it in SPACES }
        return try {
            // A literal set is not a formula, so it also comes back as null.
            Reader(tokens, sets = true).reading() as? Reading.Formula
        } catch (e: CalcException) {
            null
        }
    }

    // ── The statements ───────────────────────────────────────────────────────

    sealed class Bool {
        data class Var(val name: String) : Bool()
        data class Const(val value: Boolean) : Bool()
        data class Not(val a: Bool) : Bool()
        data class And(val parts: List<Bool>) : Bool()
        data class Or(val parts: List<Bool>) : Bool()
        data class Xor(val a: Bool, val b: Bool) : Bool()
        data class Implies(val a: Bool, val b: Bool) : Bool()
        data class Iff(val a: Bool, val b: Bool) : Bool()
    }

    // ── The truth engine ─────────────────────────────────────────────────────

    /** The variables a statement speaks of, alphabetically. */
    fun variables(b: Bool): List<String> {
        // The sorted set fixes the variable order, and with it which bit each variable takes in a
        // table row.
        val out = sortedSetOf<String>()
        walk(out, b)
        return out.toList()
    }

    /** The statement's value once every variable has a value. */
    fun eval(b: Bool, at: Map<String, Boolean>): Boolean = when (b) {
        is Bool.Const -> b.value
        is Bool.Var -> at.getValue(b.name)
        is Bool.Not -> !eval(b.a, at)
        is Bool.And -> b.parts.all { eval(it, at) }
        is Bool.Or -> b.parts.any { eval(it, at) }
        is Bool.Xor -> eval(b.a, at) != eval(b.b, at)
        is Bool.Implies -> !eval(b.a, at) || eval(b.b, at)
        is Bool.Iff -> eval(b.a, at) == eval(b.b, at)
    }

    /** The column of values over all `2^n` rows, row `r` reading variable `k` from bit `n-1-k`. */
    fun table(b: Bool, names: List<String>): List<Boolean> {
        // 12 variables means 4096 rows. Above that, the table and the prime search are refused.
        if (names.size > 12) throw CalcException(Failure.TOO_LARGE)
        // Row r gives the first name the most significant bit. With names [a, b], row 2 (binary
        // 10) is a = true, b = false. minimalDnf and at() read bits the same way, so all three
        // must change together.
        return (0 until (1 shl names.size)).map { r -> eval(b, at(names, r)) }
    }

    fun at(names: List<String>, row: Int): Map<String, Boolean> =
        names.indices.associate { k -> names[k] to (row shr (names.size - 1 - k) and 1 == 1) }

    // ── Minimal forms — Quine–McCluskey ─────────────────────────────────────

    /** One product to give: its literal values, and which variables it uses at all. */
    private data class Implicant(val values: Int, val mask: Int) {
        /**
         * This test holds only because values never has bits outside mask. A row matches when it
         * agrees with every defined variable and the undefined ones are ignored.
         */
        fun covers(row: Int) = (row and mask) == values
        fun literals() = Integer.bitCount(mask)
    }

    /** The **minimal sum of products** for the column [values] over [names]. */
    fun minimalDnf(values: List<Boolean>, names: List<String>): Bool {
        val n = names.size
        val full = (1 shl n) - 1
        val ones = values.indices.filter { values[it] }
        // Both constant columns are settled first. An empty column leaves nothing to cover, and a
        // full one would reduce to a product with no literals.
        if (ones.isEmpty()) return Bool.Const(false)
        if (ones.size == values.size) return Bool.Const(true)

        // Round by round, two products that disagree in exactly one defined variable combine and
        // drop that variable; a product with no partner is **prime**
        var current: Set<Implicant> = ones.map { Implicant(it, full) }.toSet()
        var primes = mutableSetOf<Implicant>()
        while (current.isNotEmpty()) {
            Budget.check()
            val used = HashSet<Implicant>()
            // Equal products from different pairs collapse into one. Insertion order keeps the
            // rounds repeatable.
            val next = LinkedHashSet<Implicant>()
            val list = current.toList()
            for (i in list.indices) for (j in i + 1 until list.size) {
                val x = list[i]; val y = list[j]
                // Only products over the same defined variables may combine. Otherwise the dropped
                // bit would not be the only difference.
                if (x.mask == y.mask) {
                    val diff = x.values xor y.values
                    if (Integer.bitCount(diff) == 1) {
                        // Merging clears the one differing bit from both values and mask. For
                        // example, values 0110 and 0111 under mask 1111 give values 0110 with mask
                        // 1110. Values therefore never hold a bit outside the mask, which covers()
                        // relies on.
                        next.add(Implicant(x.values and diff.inv(), x.mask and diff.inv()))
                        used.add(x); used.add(y)
                    }
                }
            }
            // An implicant that merged with nothing this round is prime. The ones that merged live
            // on in next.
            current.filterTo(primes) { it !in used }
            current = next
        }

        // Pick the primes. Essential ones first — those that alone cover some one — then, when the
        // rest do not complete the cover, the cheapest of the remaining combinations is found by
        // brute force (for few enough primes; beyond that a greedy cover serves)
        val chosenPrimes = cover(primes.toList(), ones)

        // Terms come out in a fixed order: descending mask, then ascending values.
        val terms = chosenPrimes.sortedWith(compareBy<Implicant>({ -it.mask }, { it.values }))
            .map { imp ->
                val lits = (0 until n).filter { imp.mask shr (n - 1 - it) and 1 == 1 }
                    .map { k ->
                        val v = Bool.Var(names[k])
                        if (imp.values shr (n - 1 - k) and 1 == 1) v else Bool.Not(v) as Bool
                    }
                if (lits.size == 1) lits[0] else Bool.And(lits)
            }
        return if (terms.size == 1) terms[0] else Bool.Or(terms)
    }

    /** A cheapest cover of [ones] by [primes]: essentials, then the least-costly rest. */
    private fun cover(primes: List<Implicant>, ones: List<Int>): List<Implicant> {
        val chosen = LinkedHashSet<Implicant>()
        var left: Set<Int> = ones.toSet()
        // essentials: primes that alone cover some minterm
        for (m in ones) {
            // A minterm with exactly one covering prime makes that prime essential.
            val by = primes.filter { it.covers(m) }
            if (by.size == 1) chosen.add(by[0])
        }
        left = left.filterTo(mutableSetOf()) { m -> chosen.none { it.covers(m) } }
        if (left.isEmpty()) return chosen.toList()

        // Only unchosen primes that still cover some left minterm are candidates.
        val rest = primes.filter { it !in chosen && left.any { m -> it.covers(m) } }
        // Up to 20 remaining primes, every combination is tried, judged by the number of terms,
        // then of literals; past that a greedy cover is returned
        if (rest.size <= 20) {
            var best: List<Implicant>? = null
            var bestCost = Int.MAX_VALUE to Int.MAX_VALUE
            // Every non-empty subset of rest is tried, up to 2^20 of them. The budget is checked
            // once every 256.
            for (mask in 1 until (1 shl rest.size)) {
                if (mask and 0xff == 0) Budget.check()
                val pick = rest.indices.filter { mask shr it and 1 == 1 }.map { rest[it] }
                if (left.all { m -> pick.any { it.covers(m) } }) {
                    val cost = pick.size to pick.sumOf { it.literals() }
                    // Fewer terms win first, then fewer literals. On a tie the earlier subset is
                    // kept.
                    if (cost.first < bestCost.first ||
                        cost.first == bestCost.first && cost.second < bestCost.second) {
                        best = pick; bestCost = cost
                    }
                }
            }
            // best is never null here. Every minterm is covered by some prime, and rest holds
            // every unchosen prime that covers a left minterm. So the subset of all of rest always
            // covers.
            return chosen.toList() + best!!
        }
        // Greedy beyond: each time the prime covering most of what is left, fewer literals first
        val out = chosen.toMutableList()
        while (left.isNotEmpty()) {
            // Coverage counts a hundredfold, and with at most 12 variables the literals only break
            // ties. For example, covering 3 with 2 literals scores 298 and beats covering 3 with 3
            // literals at 297. Some prime in rest always covers a left minterm, so the !! holds
            // and every pass shrinks left.
            val p = rest.maxByOrNull { p -> left.count { p.covers(it) } * 100 - p.literals() }!!
            out.add(p); left = left.filterTo(mutableSetOf()) { !p.covers(it) }
        }
        return out
    }

    /** The **minimal product of sums**: the minimal sum of the inverse (De Morgan), the dual form. */
    fun minimalCnf(values: List<Boolean>, names: List<String>): Bool =
        negate(minimalDnf(values.map { !it }, names))

    /**
     * Only the shapes minimalDnf builds (constants, literals, And, Or) are pushed through. Any
     * other node is wrapped whole.
     */
    private fun negate(b: Bool): Bool = when (b) {
        is Bool.Const -> Bool.Const(!b.value)
        is Bool.Var -> Bool.Not(b)
        is Bool.Not -> b.a
        is Bool.And -> { val ps = b.parts.map(::negate); if (ps.size == 1) ps[0] else Bool.Or(ps) }
        is Bool.Or -> { val ps = b.parts.map(::negate); if (ps.size == 1) ps[0] else Bool.And(ps) }
        else -> Bool.Not(b)
    }

    // ── The answer ──────────────────────────────────────────────────────────

    class Analysis(
        /** Which of the two worlds the statement is written in: sets, or the truth it abbreviates. */
        val sets: Boolean,
        val names: List<String>,
        val formula: Bool,
        val values: List<Boolean>,
        val dnf: Bool,
        val cnf: Bool,
        val other: Bool?,
        val otherValues: List<Boolean>?,
    ) {
        val tautology get() = values.all { it }
        val contradiction get() = values.none { it }
        val equivalent: Boolean? get() = otherValues?.let { it == values }
    }

    /** The expression's whole case: its table, both minimal forms. Raises on a formula too large. */
    fun analyse(r: Reading.Formula): Analysis {
        // Both sides share one sorted variable list. Their tables then line up row by row, and
        // `equivalent` can compare them directly.
        val names = (variables(r.left) + (r.right?.let(::variables) ?: emptyList())).distinct().sorted()
        val values = table(r.left, names)
        val otherValues = r.right?.let { table(it, names) }
        val dnf = minimalDnf(values, names)
        val cnf = minimalCnf(values, names)
        // The minimal forms are themselves checked against the table; a form that is not
        // equivalent is not given
        if (table(dnf, names) != values || table(cnf, names) != values)
            throw CalcException(Failure.UNSOLVED)
        return Analysis(r.sets, names, r.left, values, dnf, cnf, r.right, otherValues)
    }

    // ── Writing them back ────────────────────────────────────────────────────

    private fun precedence(b: Bool): Int = when (b) {
        is Bool.Iff -> 1
        is Bool.Implies -> 2
        is Bool.Or, is Bool.Xor -> 3
        is Bool.And -> 4
        else -> 5
    }

    /**
     * The expression in LaTeX; with [sets] it is written with set symbols (`∪`, `∩`, `△`,
     * `\overline{·}`, `U`, `\emptyset`) instead of logical ones.
     */
    fun latex(b: Bool, sets: Boolean): String = write(b, sets, latex = true)

    /** The expression as plain text; with [sets] a complement is written with an apostrophe. */
    fun text(b: Bool, sets: Boolean): String = write(b, sets, latex = false)

    private fun write(b: Bool, sets: Boolean, latex: Boolean): String {
        // a child is bracketed unless it binds at least as tightly as [outer] and is an atom, of
        // its parent's own kind, or an implication inside an implication
        fun inner(x: Bool, outer: Int): String {
            val s = write(x, sets, latex); val p = precedence(x)
            // For example, a ∧ (b ∨ c) keeps its brackets because ∨ binds looser. a ∨ b ∨ c,
            // nested Or in Or, needs none. Xor inside Or binds equally but is of another kind, so
            // it is bracketed. An Iff inside an Iff is always bracketed.
            return if (p >= outer &&
                (p >= 5 || x::class == b::class || (b is Bool.Implies && x is Bool.Implies))) s
                   else if (latex) "\\left($s\\right)" else "($s)"
        }

        return when (b) {
            is Bool.Var -> b.name
            is Bool.Const -> when {
                // In the set reading, true is the universe U and false the empty set.
                !sets -> if (b.value) "1" else "0"
                b.value -> "U"
                else -> if (latex) "\\emptyset" else "∅"
            }
            is Bool.Not -> when {
                !sets -> (if (latex) "\\neg " else "¬") + inner(b.a, 5)
                // The overline spans its operand, so no brackets are needed.
                latex -> "\\overline{" + write(b.a, sets, true) + "}"
                else -> if (b.a is Bool.Var) write(b.a, sets, false) + "'"
                        else "(" + write(b.a, sets, false) + ")'"
            }
            is Bool.And -> b.parts.joinToString(if (sets) op(latex, "\\cap", "∩")
                                                else op(latex, "\\land", "∧")) { inner(it, 4) }
            is Bool.Or -> b.parts.joinToString(if (sets) op(latex, "\\cup", "∪")
                                               else op(latex, "\\lor", "∨")) { inner(it, 3) }
            is Bool.Xor -> inner(b.a, 3) + (if (sets) op(latex, "\\triangle", "△")
                                            else op(latex, "\\oplus", "⊕")) + inner(b.b, 3)
            is Bool.Implies -> inner(b.a, 3) + op(latex, "\\Rightarrow", "⇒") + inner(b.b, 2)
            is Bool.Iff -> inner(b.a, 2) + op(latex, "\\Leftrightarrow", "⇔") + inner(b.b, 2)
        }
    }

    private fun op(latex: Boolean, l: String, t: String) = if (latex) " $l " else " $t "

    private fun walk(out: TreeSet<String>, x: Bool) {
        when (x) {
            is Bool.Var -> out.add(x.name)
            is Bool.Const -> {}
            is Bool.Not -> walk(out, x.a)
            is Bool.And -> x.parts.forEach { walk(out, it) }
            is Bool.Or -> x.parts.forEach { walk(out, it) }
            is Bool.Xor -> { walk(out, x.a); walk(out, x.b) }
            is Bool.Implies -> { walk(out, x.a); walk(out, x.b) }
            is Bool.Iff -> { walk(out, x.a); walk(out, x.b) }
        }
    }

    // ── The reader ───────────────────────────────────────────────────────────

    private class Reader(val t: List<String>, val sets: Boolean) {
        var i = 0
        private var setReader: (() -> List<Expr>)? = null

        fun peek(k: Int = 0): String? = t.getOrNull(i + k)
        fun fail(): Nothing = throw CalcException(Failure.UNREADABLE)

        fun reading(): Reading {
            // A set written out element by element, `\{ … \}`, makes the whole expression a set
            // to evaluate rather than a truth table
            if ("\\{" in t) return Reading.Literal(literal())

            val left = iff()
            // An `=` or `≡` after the left side asks whether two statements are equivalent. The
            // right side is read the same way.
            if (peek() != "=" && peek() != "\\equiv" && peek() != "≡") {
                // Tokens left over after a whole statement make it unreadable.
                if (i != t.size) fail(); return Reading.Formula(sets, left, null)
            }
            i++
            val right = iff()
            if (i != t.size) fail(); return Reading.Formula(sets, left, right)
        }

        // ⇔ is the loosest; a chain of them groups from the left
        fun iff(): Bool { var a = implies(); while (peek() in IFF) { i++; a = Bool.Iff(a, implies()) }; return a }
        fun implies(): Bool {
            val a = or()
            // Recursing on the right makes implication group to the right: a ⇒ b ⇒ c is a ⇒ (b ⇒
            // c).
            return if (peek() in IMPLIES) { i++; Bool.Implies(a, implies()) } else a
        }
        fun or(): Bool {
            var a = and()
            // Each ∨ or ⊕ builds a two-part node grouping to the left. The writer prints nested Or
            // without brackets.
            while (true) a = when (peek()) {
                in OR -> { i++; Bool.Or(listOf(a, and())) }
                in XOR -> { i++; Bool.Xor(a, and()) }
                else -> return a
            }
        }
        fun and(): Bool {
            var a = not()
            while (true) a = when (peek()) {
                in AND -> { i++; Bool.And(listOf(a, not())) }
                // a \ b holds exactly when a holds and b does not — the same statement, read as sets
                in MINUS -> { i++; Bool.And(listOf(a, Bool.Not(not()))) }
                else -> return a
            }
        }
        fun not(): Bool {
            // Prefix negation recurses, so ¬¬a is read as two negations.
            if (peek() in NOT || peek() == "\\complement") { i++; return Bool.Not(not()) }
            var a = atom()
            while (true) {
                // Postfix complements stack: A'' is Not(Not(A)).
                if (peek() == "'" || peek() == "\\prime") { i++; a = Bool.Not(a); continue }
                if (peek() == "^" && (peek(1) == "c" || peek(1) == "C" ||
                                      peek(1) == "\\complement" || peek(1) == "\\prime")) { i += 2; a = Bool.Not(a); continue }
                // The braced form `^{c}` takes four tokens: ^, {, c and }.
                if (peek() == "^" && peek(1) == "{" && peek(3) == "}" &&
                    (peek(2) == "c" || peek(2) == "C" || peek(2) == "\\complement" || peek(2) == "\\prime")) { i += 4; a = Bool.Not(a); continue }
                return a
            }
        }
        fun atom(): Bool {
            val tok = peek() ?: fail()
            when {
                tok == "(" || tok == "[" -> {
                    i++; val a = iff()
                    if (peek() != ")" && peek() != "]") fail(); i++; return a
                }
                tok == "{" -> {   // a braced group
                    i++; val a = iff()
                    if (peek() != "}") fail(); i++; return a
                }
                tok == "\\overline" || tok == "\\bar" -> {
                    i++
                    if (peek() != "{") return Bool.Not(atom())    // \overline x
                    i++; val a = iff()
                    if (peek() != "}") fail(); i++; return Bool.Not(a)
                }
                // The digits 1 and 0 stand for true and false.
                tok == "\\top" || tok == "1" || (sets && tok == "U") -> { i++; return Bool.Const(true) }
                tok == "\\bot" || tok == "0" || tok == "∅" || tok == "\\emptyset" || tok == "\\varnothing" -> {
                    i++; return Bool.Const(false)
                }
                tok.length == 1 && tok[0].isLetter() -> {
                    i++
                    // a subscript belongs to the letter: u_1, x_{12}
                    val name = if (peek() == "_") {
                        i++
                        val sub = if (peek() == "{") {
                            i++
                            val start = i
                            while (peek() != null && peek() != "}") i++
                            val s = t.subList(start, i).joinToString(""); i++; s
                        } else t.getOrNull(i++) ?: fail()
                        if (sub.length > 1) "$tok\u005F{$sub}" else "$tok\u005F$sub"
                    } else tok
                    return Bool.Var(name)
                }
                // a Greek letter is a variable, the propositions of logic being conventionally named
                // by them (φ, ψ)
                tok == "\\alpha" || tok == "\\beta" || tok == "\\varphi" || tok == "\\psi" || tok == "\\phi" -> {
                    // The command itself, such as `\alpha`, is the variable's name.
                    i++; return Bool.Var(tok)
                }
                else -> fail()
            }
        }

        // ── literal sets: \{1,2,3\} and \emptyset ────────────────────────────

        /**
         * Reads a set expression built from literal sets `\{e1,e2,…\}`, the empty set and
         * parentheses, joined by `∪`, `∩`, `∖` and `△`, as the list of its elements. Each element
         * is parsed and evaluated as an expression of its own (so `2+2` is the element 4).
         */
        fun literal(): List<Expr> {
            fun set(): List<Expr> {
                when (peek()) {
                    "\\emptyset", "∅", "\\varnothing" -> { i++; return emptyList() }
                    "(" -> {
                        i++; val s = expression()
                        if (peek() != ")") fail(); i++; return s
                    }
                    "\\{" -> {
                        i++
                        val out = ArrayList<Expr>()
                        var start = i
                        var depth = 0
                        while (true) {
                            val tok = peek() ?: fail()
                            when (tok) { "(", "[", "{" -> depth++ }
                            when (tok) { ")", "]", "}" -> depth-- }
                            // Only a comma, semicolon or closing `\}` outside brackets ends an
                            // element. An empty element, as in `\{\}` or `,,`, is skipped.
                            if (depth == 0 && (tok == "," || tok == ";" || tok == "\\}")) {
                                if (i > start) out.add(element(t.subList(start, i)))
                                i++
                                if (tok == "\\}") return out.distinct()
                                start = i
                                continue
                            }
                            i++
                        }
                    }
                }
                // Any other token where an operand belongs is unreadable.
                fail()
            }

            val result = expression(::set)
            if (i != t.size) fail()
            // elements come back in numeric order (1, 2, …, 10, 11, not 1, 10, 11, 2)
            return result.sortedWith(compareBy<Expr>({ Numeric.value(it) ?: Double.MAX_VALUE }, { it.toString() }))
        }

        /** `∪` and `△` over intersections; [set] reads one operand and is kept for nested groups. */
        fun expression(set: (() -> List<Expr>)? = null): List<Expr> {
            // The operand reader is remembered. A parenthesised group calls expression() with no
            // argument and still reads literal sets.
            if (set != null) setReader = set
            val read = setReader ?: fail()
            var a = intersection(read)
            while (true) a = when (peek()) {
                "∪", "\\cup" -> { i++; (a + intersection(read)).distinct() }
                // the symmetric difference: what lies in exactly one of the two sides
                "△", "\\triangle", "\\bigtriangleup", "\\vartriangle" -> {
                    // The result keeps order: the left side's survivors, then the right side's.
                    i++; val b = intersection(read); (a - b.toSet()) + (b - a.toSet())
                }
                else -> return a
            }
        }

        /** `∩` and `∖`, binding tighter than `∪` and `△`. */
        fun intersection(read: () -> List<Expr>): List<Expr> {
            var a = read()
            while (true) a = when (peek()) {
                "∩", "\\cap" -> { i++; val b = read().toSet(); a.filter { it in b } }
                "\\setminus", "∖", "\\backslash" -> { i++; val b = read().toSet(); a.filter { it !in b } }
                else -> return a
            }
        }

        fun element(tokens: List<String>): Expr = try {
            // An element must be exactly one statement with one side. Any other shape, or a
            // failure while evaluating it, reads as unreadable.
            Parser(tokens).statements().single().sides.single()!!.let { Calculus.evaluate(it) }
        } catch (e: CalcException) { fail() } catch (e: RuntimeException) { fail() }
    }

    /** A statement's shape: an expression to analyse, or a literal set to enumerate. */
    sealed class Reading {
        class Formula(val sets: Boolean, val left: Bool, val right: Bool?) : Reading()
        class Literal(val elements: List<Expr>) : Reading()
    }

}
