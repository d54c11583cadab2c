/*
 * Builds random practice problems for sixteen difficulty levels, each with an exact answer, ten
 * sorted choices and a worked method. generate maps the level to that level's list of question
 * builders in KINDS, runs one picked at random with the caller's Random, and asks the resulting
 * Answer for its choices. Each Answer subclass formats its own kind of value: a whole number, a
 * reduced fraction, a decimal or a Gaussian integer. Each one also makes near-miss distractors
 * shaped like that value. Prompts and steps are TeX strings that use tex for digit grouping, while
 * answers and choices use fmtInt or plain text. The arithmetic helpers at the end supply exact
 * values such as gcds, binomials, determinants, factorizations and totients.
 */
package com.belbetix.mathcanvas.model.bootcamp

import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.abs
import kotlin.random.Random

// Arena problem engine: for each of the 16 levels a few kinds of question drawn from the
// level's skills, each with its exact answer, ten ordered choices and the worked method.

object BootcampGenerator {

    /** A fresh problem of [level] (clamped to 1..16 like [BootcampLevels.of]). */
    fun generate(level: Int, rng: Random = Random.Default): BootcampProblem {
        // KINDS holds sixteen lists, so indexing by number - 1 relies on number lying in 1..16.
        val number = BootcampLevels.of(level).number
        val kinds = KINDS[number - 1]
        // One kind is picked uniformly from the level's list and run with the same rng, so a
        // seeded Random gives the same question and the same choice order.
        val question = kinds[rng.nextInt(kinds.size)](rng)
        val answer = question.answer
        val choices = answer.choices(rng)
        // Every Answer kind adds its own text exactly once to the list it returns, so indexOf
        // finds the correct position rather than -1.
        return BootcampProblem(
            level = number,
            prompt = question.prompt,
            correctAnswer = answer.text,
            choices = choices,
            correctIndex = choices.indexOf(answer.text),
            methodTitle = question.method,
            solutionSteps = question.steps,
        )
    }

    /**
     * Plain-text integer for choices and answers: four or more digits are grouped in threes
     * with a thin space, which [BootcampAnswerMatcher] ignores in typed answers.
     */
    fun fmtInt(v: Long): String {
        // Grouping works on the digits of the magnitude, and the sign is put back at the end.
        val digits = abs(v).toString()
        // Values of up to three digits, such as 42 or -999, are returned unchanged.
        if (digits.length < 4) return v.toString()
        // Reversing lets chunked(3) group from the ones place: 1234567 becomes 7654321, which
        // splits into 765, 432 and 1, and reversing the joined text gives 1 234 567.
        val grouped = digits.reversed().chunked(3).joinToString("\u2009").reversed()
        return if (v < 0) "-$grouped" else grouped
    }

    // ------------------------------------------------------------------ //
    // Answers and their near misses
    // ------------------------------------------------------------------ //

    private sealed class Answer {
        /**
         * The exact answer as shown to the player; choices must contain this same string.
         */
        abstract val text: String

        /** Nine near misses and the answer, in increasing order. */
        abstract fun choices(rng: Random): List<String>
    }

    /**
     * min is a floor for distractors, so kinds built with 0 never offer a negative choice, while
     * kinds built without it may.
     */
    private class Whole(val value: Long, val min: Long = Long.MIN_VALUE) : Answer() {
        override val text: String get() = fmtInt(value)

        override fun choices(rng: Random): List<String> {
            // Off-by-one slips, then slips in the leading digits.
            var unit = 1L
            // unit is 10 to the power (digit count - 2), so the second kind of slip changes the
            // leading digits. For 4821, unit is 100, which gives 4921 and 4721 at k = 1. Values
            // under 100 get unit 1.
            repeat((abs(value).toString().length - 2).coerceAtLeast(0)) { unit *= 10 }
            // The insertion-ordered set drops candidates that coincide, such as value + k and
            // value + k·unit when unit is 1.
            val pool = LinkedHashSet<Long>()
            for (k in 1..6) {
                listOf(value + k, value - k, value + k * unit, value - k * unit, value + 10L * k, value - 10L * k)
                    .filterTo(pool) { it != value && it >= min }
            }
            // Nine distinct distractors are drawn at random and the answer is added. All ten are
            // then sorted numerically before formatting, so the choice order follows size.
            return (pool.shuffled(rng).take(9) + value).sorted().map(::fmtInt)
        }
    }

    /** A fraction in lowest terms with a positive denominator. */
    private class Ratio(n: Long, d: Long) : Answer() {
        val num: Long
        val den: Long

        init {
            // g is coerced to at least 1 so that a 0/0 pair does not divide by zero. Ratio(6, -4)
            // gets g = 2 and sign = -1, which gives num = -3 and den = 2, so the sign sits on the
            // numerator.
            val g = gcd(abs(n), abs(d)).coerceAtLeast(1)
            val sign = if (d < 0) -1 else 1
            num = sign * n / g
            den = sign * d / g
        }

        /**
         * A fraction that reduces to a whole number prints as 3 rather than 3/1.
         */
        override val text: String get() = if (den == 1L) num.toString() else "$num/$den"

        override fun choices(rng: Random): List<String> {
            // A numerator off by a little, or the denominator off by a little.
            val pool = LinkedHashMap<String, Double>()
            for (k in 1..5) {
                // Each candidate passes through Ratio and is reduced. Raw pairs that reduce to the
                // same fraction share one map key: near 1/3, Ratio(3, 6) at k = 3 and Ratio(1, 2)
                // from the numerator slip both become 1/2.
                listOf(Ratio(num + k, den), Ratio(num - k, den), Ratio(num, den + k))
                    .filter { it.text != text }
                    .forEach { pool[it.text] = it.num.toDouble() / it.den }
            }
            // The pool never holds the answer's text, so adding the answer after the draw puts it
            // in exactly once. The entries are then ordered by their Double values.
            val picked = pool.entries.shuffled(rng).take(9).associate { it.key to it.value } +
                (text to num.toDouble() / den)
            return picked.entries.sortedBy { it.value }.map { it.key }
        }
    }

    /**
     * Exact decimal answer; its text and choices go through plain, which strips trailing zeros.
     */
    private class Decimal(val value: BigDecimal) : Answer() {
        override val text: String get() = plain(value)

        override fun choices(rng: Random): List<String> {
            // Slips in the last place and in the place before it.
            val last = BigDecimal.ONE.movePointLeft(value.scale().coerceAtLeast(1))
            val pool = LinkedHashSet<BigDecimal>()
            for (k in 1..6) {
                val step = last.multiply(BigDecimal(k))
                listOf(value + step, value - step, value + step.movePointRight(1), value - step.movePointRight(1))
                    .filterTo(pool) { it.compareTo(value) != 0 }
            }
            // Different BigDecimals can print alike once trailing zeros are stripped, for example
            // 1.10 and 1.1. Duplicates and the answer's own text are therefore removed on the
            // strings.
            val picked = pool.map(::plain).distinct().filter { it != text }.shuffled(rng).take(9)
            // Each string is parsed back to BigDecimal for sorting, so the order is numeric rather
            // than textual.
            return (picked + text).sortedBy { BigDecimal(it) }
        }
    }

    /** A Gaussian integer re + im·i. */
    private class Gaussian(val re: Long, val im: Long) : Answer() {
        /**
         * When im is 0 only the real part is printed, and when re is 0 only the imaginary part, as
         * 5i or -5i. A negative im carries its own minus sign, giving 3-2i; otherwise a plus is
         * inserted, giving 3+2i.
         */
        override val text: String
            get() = when {
                im == 0L -> re.toString()
                re == 0L -> "${im}i"
                im < 0 -> "$re${im}i"
                else -> "$re+${im}i"
            }

        override fun choices(rng: Random): List<String> {
            // Sign slips, swapped parts and parts off by a little.
            val pool = LinkedHashSet<Gaussian>()
            // Gaussian does not override equals, so this set compares by identity and keeps equal
            // values. Duplicates are removed by their text further down.
            listOf(Gaussian(re, -im), Gaussian(-re, im), Gaussian(im, re)).forEach(pool::add)
            for (k in 1..4) {
                listOf(Gaussian(re + k, im), Gaussian(re - k, im), Gaussian(re, im + k), Gaussian(re, im - k))
                    .forEach(pool::add)
            }
            // Every candidate sharing the answer's text is filtered out before this is appended,
            // so the answer appears once.
            val picked = pool.filter { it.text != text }.distinctBy { it.text }.shuffled(rng).take(9) + this
            // The choices are ordered by real part and then by imaginary part.
            return picked.sortedWith(compareBy({ it.re }, { it.im })).map { it.text }
        }
    }

    // ------------------------------------------------------------------ //
    // Kinds of question, level by level
    // ------------------------------------------------------------------ //

    private class Question(val prompt: String, val answer: Answer, val method: String, val steps: List<String>)

    /**
     * Collects the vararg steps into a list, keeping the worked lines in the order they are
     * written.
     */
    private fun q(prompt: String, answer: Answer, method: String, vararg steps: String) =
        Question(prompt, answer, method, steps.toList())

    /**
     * Puts the expression in TeX display math under the word Evaluate; each backslash-dollar
     * writes a literal dollar sign.
     */
    private fun evaluate(expression: String) = "Evaluate:\n\$\$$expression\$\$"

    /**
     * Draws a Long uniformly from the inclusive range. last + 1 is needed because nextInt's upper
     * bound is exclusive, and an empty range makes nextInt throw.
     */
    private fun Random.pick(range: IntRange): Long = nextInt(range.first, range.last + 1).toLong()

    /**
     * Holds one list per level, starting at level 1; each entry builds a Question from the Random
     * it is given.
     */
    private val KINDS: List<List<(Random) -> Question>> = listOf(
        // 1 · Kindergarten
        listOf(
            { r ->
                val a = r.pick(0..9); val b = r.pick(0..(10 - a).toInt())
                // b is drawn from 0..10 - a, so the sum never exceeds 10.
                q(evaluate("$a + $b"), Whole(a + b, 0), "Counting on", "Start at \$$a\$ and count on \$$b\$: \$$a + $b = ${a + b}\$.")
            },
            { r ->
                val a = r.pick(1..10); val b = r.pick(0..a.toInt())
                // Drawing b no larger than a keeps the difference at zero or above.
                q(evaluate("$a - $b"), Whole(a - b, 0), "Counting back", "Take \$$b\$ away from \$$a\$: \$$a - $b = ${a - b}\$.")
            },
            { r ->
                val a = r.pick(1..9)
                q("Find \$x\$:\n\$\$$a + x = 10\$\$", Whole(10 - a, 0), "Bonds to ten", "The pair \$($a, ${10 - a})\$ makes ten: \$10 - $a = ${10 - a}\$.")
            },
        ),
        // 2 · Grade 1–2
        listOf(
            { r ->
                val a = r.pick(2..9); val b = r.pick((11 - a).toInt()..9)
                // b starts at 11 - a, so a + b is at least 11 and always crosses ten. With a = 7
                // and b = 8, the steps are 8 + 2 = 10, then 10 + 5 = 15.
                q(evaluate("$a + $b"), Whole(a + b, 0), "Bridging ten",
                    "Complete ten: \$$b + ${10 - b} = 10\$.", "Add the rest: \$10 + ${a - (10 - b)} = ${a + b}\$.")
            },
            { r ->
                val a = r.pick(10..89); val b = r.pick(10..(99 - a).toInt().coerceAtLeast(10))
                // b's upper end is 99 - a but at least 10. Since a is at most 89, the range is
                // never empty and the sum stays within 99.
                q(evaluate("$a + $b"), Whole(a + b, 0), "Tens, then ones",
                    "Tens: \$${a / 10 * 10} + ${b / 10 * 10} = ${(a / 10 + b / 10) * 10}\$.", "Ones: \$${a % 10} + ${b % 10} = ${a % 10 + b % 10}\$, total \$${a + b}\$.")
            },
            { r ->
                val n = r.pick(1..99)
                q("Find \$x\$:\n\$\$$n + x = 100\$\$", Whole(100 - n, 0), "Nine–ten rule", "Tens to \$9\$, ones to \$10\$: \$100 - $n = ${100 - n}\$.")
            },
        ),
        // 3 · Grade 3
        listOf(
            { r ->
                val a = r.pick(2..12); val b = r.pick(2..12)
                q(evaluate("$a \\times $b"), Whole(a * b, 0), "Times table", "\$$a \\times $b = ${a * b}\$.")
            },
            { r ->
                val b = r.pick(2..12); val c = r.pick(2..12)
                // The dividend is built as b·c, so the division is always exact.
                q(evaluate("${b * c} \\div $b"), Whole(c, 0), "Inverse of the table", "\$$b \\times $c = ${b * c}\$, so \$${b * c} \\div $b = $c\$.")
            },
            { r ->
                val a = r.pick(2..9); val b = r.pick(2..9); val c = r.pick(1..20)
                q(evaluate("$a \\times $b + $c"), Whole(a * b + c, 0), "Multiply first", "\$$a \\times $b = ${a * b}\$.", "\$${a * b} + $c = ${a * b + c}\$.")
            },
        ),
        // 4 · Grade 4
        listOf(
            { r ->
                val a = r.pick(100..999); val b = r.pick(100..999)
                // Ordering the two draws keeps the difference non-negative, in line with its floor
                // of 0.
                val x = maxOf(a, b); val y = minOf(a, b)
                if (r.nextBoolean()) q(evaluate("${tex(x)} - ${tex(y)}"), Whole(x - y, 0), "Column subtraction", "Borrow where a column runs short: \$${tex(x)} - ${tex(y)} = ${tex(x - y)}\$.")
                else q(evaluate("${tex(x)} + ${tex(y)}"), Whole(x + y, 0), "Column addition", "Add column by column, carrying tens: \$${tex(x)} + ${tex(y)} = ${tex(x + y)}\$.")
            },
            { r ->
                val a = r.pick(12..999); val b = r.pick(3..9)
                // The step splits a into tens and ones: 347 × 6 = 340 × 6 + 7 × 6 = 2 040 + 42 = 2
                // 082.
                q(evaluate("${tex(a)} \\times $b"), Whole(a * b, 0), "Split by place value",
                    "\$${tex(a)} \\times $b = ${a / 10 * 10} \\times $b + ${a % 10} \\times $b = ${tex(a / 10 * 10 * b)} + ${a % 10 * b} = ${tex(a * b)}\$.")
            },
            { r ->
                val b = r.pick(3..9); val a = r.pick(100..999)
                // Integer division makes b·(a / b) the largest multiple of b not above a; the
                // remainder is what is left over.
                q("Find the remainder:\n\$\$${tex(a)} \\div $b\$\$", Whole(a % b, 0), "Euclidean division",
                    "\$$b \\times ${a / b} = ${tex(a / b * b)}\$.", "\$${tex(a)} - ${tex(a / b * b)} = ${a % b}\$.")
            },
        ),
        // 5 · Grade 5
        listOf(
            { r ->
                val b = r.pick(2..12); val d = r.pick(2..12); val a = r.pick(1..(b - 1).toInt()); val c = r.pick(1..(d - 1).toInt())
                // Both fractions are proper because a < b and c < d. For 1/2 + 1/3, Ratio(3 + 2,
                // 6) gives 5/6.
                val sum = Ratio(a * d + c * b, b * d)
                q("Evaluate in lowest terms:\n\$\$\\frac{$a}{$b} + \\frac{$c}{$d}\$\$", sum, "Common denominator",
                    "\$\\frac{$a}{$b} + \\frac{$c}{$d} = \\frac{${a * d} + ${c * b}}{${b * d}}\$.", "Reduce: \$${sum.text}\$.")
            },
            { r ->
                val x = BigDecimal.valueOf(r.pick(11..999), 2); val y = BigDecimal.valueOf(r.pick(11..999), 1)
                // x has two decimal places and y has one, so the exact sum has scale 2.
                q(evaluate("${plain(x)} + ${plain(y)}"), Decimal(x + y), "Line up the points", "\$${plain(x)} + ${plain(y)} = ${plain(x + y)}\$.")
            },
            { r ->
                val p = listOf(10L, 20L, 25L, 30L, 40L, 50L, 60L, 75L)[r.nextInt(8)]; val n = 20 * r.pick(1..30)
                // n is a multiple of 20 and every listed p is a multiple of 5, so p·n/100 =
                // (p/5)·(n/20) is exact. For example, 75% of 40 gives 30.
                q("Find \$$p\\%\$ of \$$n\$.", Whole(p * n / 100, 0), "Percent as a fraction", "\$$p\\% \\times $n = \\frac{$p \\times $n}{100} = ${p * n / 100}\$.")
            },
        ),
        // 6 · Grade 6
        listOf(
            { r ->
                val a = r.pick(2..30); val b = r.pick(2..30); val c = r.pick(2..30)
                // This answer has no floor, so it and its choices may be negative.
                q(evaluate("$a - ($b + $c)"), Whole(a - b - c), "Signs through parentheses", "\$$a - ($b + $c) = $a - $b - $c = ${a - b - c}\$.")
            },
            { r ->
                val a = r.pick(2..12); val b = r.pick(2..12)
                // By construction |b - (a + b)| equals a, so the value is -a·b - a.
                q(evaluate("(-$a) \\times $b - |$b - ${a + b}|"), Whole(-a * b - a), "Absolute value, then signs",
                    "\$(-$a) \\times $b = ${-a * b}\$.", "\$|$b - ${a + b}| = $a\$, so the value is \$${-a * b - a}\$.")
            },
            { r ->
                val a = r.pick(2..9); val b = r.pick(2..5); val c = r.pick(2..9)
                val power = pow(-a, 2)
                // (-a)² is always positive, while b·c can exceed it, so the answer may be
                // negative.
                q(evaluate("(-$a)^2 - $b \\times $c"), Whole(power - b * c), "Order of operations",
                    "Powers first: \$(-$a)^2 = $power\$.", "Then \$$b \\times $c = ${b * c}\$, so \$$power - ${b * c} = ${power - b * c}\$.")
            },
        ),
        // 7 · Grade 7
        listOf(
            { r ->
                val n = r.pick(11..30)
                // A coin flip chooses either a square root of 11² to 30², or a cube root of m³,
                // where m = n mod 10 + 2 runs from 2 to 11.
                if (r.nextBoolean()) q(evaluate("\\sqrt{${n * n}}"), Whole(n, 0), "Perfect squares", "\$$n^2 = ${n * n}\$, so \$\\sqrt{${n * n}} = $n\$.")
                else { val m = n % 10 + 2; q(evaluate("\\sqrt[3]{${tex(m * m * m)}}"), Whole(m, 0), "Perfect cubes", "\$$m^3 = ${tex(m * m * m)}\$.") }
            },
            { r ->
                val b = r.pick(2..12); val a = r.pick(1..20); val k = r.pick(2..9)
                // The second denominator is b·k, so x = a·k and the answer is whole.
                q("Solve for \$x\$:\n\$\$\\frac{$a}{$b} = \\frac{x}{${b * k}}\$\$", Whole(a * k, 0), "Scale the proportion",
                    "\$${b * k} = $b \\times $k\$, so \$x = $a \\times $k = ${a * k}\$.")
            },
            { r ->
                val n = 20 * r.pick(2..20); val p = 5 * r.pick(1..12)
                // With n = 20i and p = 5j, n·p/100 = i·j is exact, so the new price and the change
                // are both integers.
                q("A price rises from \$$n\$ to \$${n + n * p / 100}\$. By what percent did it rise?", Whole(p, 0), "Percent change",
                    "Change: \$${n * p / 100}\$.", "\$\\frac{${n * p / 100}}{$n} = \\frac{$p}{100}\$, so \$$p\\%\$.")
            },
        ),
        // 8 · Grade 8
        listOf(
            { r ->
                val a = r.pick(11..99); val b = r.pick(11..99)
                q(evaluate("$a \\times $b"), Whole(a * b, 0), "Split one factor",
                    "\$$a \\times $b = $a \\times ${b / 10 * 10} + $a \\times ${b % 10} = ${tex(a * (b / 10 * 10))} + ${a * (b % 10)} = ${tex(a * b)}\$.")
            },
            { r ->
                val m = r.pick(20..99); val d = r.pick(1..9); val x = m + d; val y = m - d
                // x and y lie d on either side of m, so x - y = 2d and x + y = 2m. With m = 40 and
                // d = 3, 43² - 37² = 6 × 80 = 480.
                q(evaluate("$x^2 - $y^2"), Whole(x * x - y * y, 0), "Difference of squares",
                    "\$$x^2 - $y^2 = ($x - $y)($x + $y) = ${x - y} \\times ${x + y} = ${tex(x * x - y * y)}\$.")
            },
            { r ->
                val ab = r.pick(1..98)
                val fraction = Ratio(ab, 99)
                // padStart shows single digits as 05, matching ab/99. Ratio reduces the fraction,
                // so 33 gives 1/3.
                q("Write as a fraction in lowest terms:\n\$\$0.\\overline{${ab.toString().padStart(2, '0')}}\$\$", fraction, "Repeating decimals",
                    "Two repeating digits: \$\\frac{$ab}{99}\$.", "Reduce: \$${fraction.text}\$.")
            },
        ),
        // 9 · Grade 9–10
        listOf(
            { r ->
                val a = r.pick(100..999); val b = r.pick(11..99)
                q(evaluate("${tex(a)} \\times $b"), Whole(a * b, 0), "Split the two-digit factor",
                    "\$${tex(a)} \\times ${b / 10 * 10} = ${tex(a * (b / 10 * 10))}\$.", "\$${tex(a)} \\times ${b % 10} = ${tex(a * (b % 10))}\$, total \$${tex(a * b)}\$.")
            },
            { r ->
                val g = r.pick(2..30); val x = r.pick(2..30); val y = r.pick(2..30)
                // Both numbers share the factor g, so the gcd is at least g, and it is larger when
                // x and y share a factor. Dividing a by d before multiplying by b keeps the
                // intermediate value small.
                val a = g * x; val b = g * y; val d = gcd(a, b)
                if (r.nextBoolean()) q("Find \$\\gcd(${tex(a)}, ${tex(b)})\$.", Whole(d, 1), "Euclid's algorithm", "Both are multiples of \$$d\$ and \$\\frac{$a}{$d}, \\frac{$b}{$d}\$ share no factor.")
                else q("Find \$\\operatorname{lcm}(${tex(a)}, ${tex(b)})\$.", Whole(a / d * b, 1), "Through the gcd", "\$\\gcd = $d\$, so \$\\operatorname{lcm} = \\frac{$a \\times $b}{$d} = ${tex(a / d * b)}\$.")
            },
            { r ->
                val root = r.pick(2..5); val den = r.pick(2..3); val num = r.pick(1..4)
                // base is root^den, so the den-th root is exactly root and the answer root^num is
                // whole. For root 2, den 2 and num 3, the expression 4^(3/2) gives 8.
                val base = pow(root, den.toInt())
                q(evaluate("${tex(base)}^{\\frac{$num}{$den}}"), Whole(pow(root, num.toInt()), 0), "Root, then power",
                    "\$\\sqrt[$den]{${tex(base)}} = $root\$.", "\$$root^{$num} = ${tex(pow(root, num.toInt()))}\$.")
            },
        ),
        // 10 · Grade 11–12
        listOf(
            { r ->
                val n = r.pick(6..20); val k = r.pick(2..(n / 2).toInt().coerceAtMost(6))
                // k is at most n/2 and at most 6, and since n is at least 6 its range is never
                // empty. The step lists k falling factors over k!.
                q(evaluate("\\binom{$n}{$k}"), Whole(binomial(n, k), 0), "Multiplicative formula",
                    "\$\\binom{$n}{$k} = \\frac{${(0 until k).joinToString(" \\cdot ") { (n - it).toString() }}}{$k!} = ${tex(binomial(n, k))}\$.")
            },
            { r ->
                val b = r.pick(2..10); val k = r.pick(2..6)
                // The argument is built as b^k, so the logarithm is exactly k.
                q(evaluate("\\log_{$b} ${tex(pow(b, k.toInt()))}"), Whole(k, 0), "Exact logarithm", "\$$b^{$k} = ${tex(pow(b, k.toInt()))}\$, so the logarithm is \$$k\$.")
            },
            { r ->
                val a = r.pick(-9..9); val b = r.pick(-9..9); val c = r.pick(-9..9); val d = r.pick(-9..9)
                // Entries run from -9 to 9, so the determinant and its choices may be negative.
                q(evaluate("\\begin{vmatrix} $a & $b \\\\ $c & $d \\end{vmatrix}"), Whole(a * d - b * c), "2 × 2 determinant",
                    "\$ad - bc = ($a)($d) - ($b)($c) = ${a * d} - ${b * c} = ${a * d - b * c}\$.")
            },
            { r ->
                val n = r.pick(10..100)
                // n(n + 1) is even, so the halving is exact; n = 10 gives 55.
                q(evaluate("1 + 2 + \\cdots + $n"), Whole(n * (n + 1) / 2, 0), "Gauss pairing", "\$\\frac{n(n+1)}{2} = \\frac{$n \\times ${n + 1}}{2} = ${tex(n * (n + 1) / 2)}\$.")
            },
        ),
        // 11 · STEM undergraduate
        listOf(
            { r ->
                val a = r.pick(100..999); val b = r.pick(100..999)
                q(evaluate("${tex(a)} \\times ${tex(b)}"), Whole(a * b, 0), "Split by hundreds",
                    "\$${tex(a)} \\times ${b / 100 * 100} = ${tex(a * (b / 100 * 100))}\$.", "\$${tex(a)} \\times ${b % 100} = ${tex(a * (b % 100))}\$, total \$${tex(a * b)}\$.")
            },
            { r ->
                val a = r.pick(2..20); val e = r.pick(5..30); val m = r.pick(7..50)
                // BigInteger.modPow returns the residue in 0..m-1 without forming a^e in full.
                val value = BigInteger.valueOf(a).modPow(BigInteger.valueOf(e), BigInteger.valueOf(m)).toLong()
                q("Find \$$a^{$e} \\bmod $m\$.", Whole(value, 0), "Square and multiply", "Reduce after every squaring modulo \$$m\$: \$$a^{$e} \\equiv $value \\pmod{$m}\$.")
            },
            { r ->
                val m = List(3) { List(3) { r.pick(-5..9) } }
                // det and the step text both expand along the first row with the same 2 × 2
                // minors, so the step's sum equals the answer.
                q(evaluate("\\begin{vmatrix} ${m.joinToString(" \\\\ ") { it.joinToString(" & ") }} \\end{vmatrix}"), Whole(det(m)), "Expand along the first row",
                    "\$(${m[0][0]})(${m[1][1] * m[2][2] - m[1][2] * m[2][1]}) - (${m[0][1]})(${m[1][0] * m[2][2] - m[1][2] * m[2][0]}) + (${m[0][2]})(${m[1][0] * m[2][1] - m[1][1] * m[2][0]}) = ${det(m)}\$.")
            },
            { r ->
                val a = r.pick(-9..9); val b = r.pick(1..9); val c = r.pick(-9..9); val d = r.pick(1..9)
                // (a + bi)(c + di) = (ac - bd) + (ad + bc)i. Because b and d are at least 1, both
                // factors show an imaginary part.
                val product = Gaussian(a * c - b * d, a * d + b * c)
                q(evaluate("(${Gaussian(a, b).text})(${Gaussian(c, d).text})"), product, "FOIL with i² = −1",
                    "Real part: \$($a)($c) - ($b)($d) = ${a * c - b * d}\$.", "Imaginary part: \$($a)($d) + ($b)($c) = ${a * d + b * c}\$.")
            },
        ),
        // 12 · Mathematics student
        listOf(
            { r ->
                val p = PRIMES.filter { it in 11L..97L }.let { it[r.nextInt(it.size)] }; val a = r.pick(2..(p - 1).toInt())
                // p is prime and 2 ≤ a < p, so a is invertible modulo p and the result lies in
                // 0..p-1.
                val inverse = BigInteger.valueOf(a).modInverse(BigInteger.valueOf(p)).toLong()
                q("Find \$x\$ with \$0 \\le x < $p\$:\n\$\$$a x \\equiv 1 \\pmod{$p}\$\$", Whole(inverse, 0), "Extended Euclid", "\$$a \\times $inverse = ${a * inverse} = ${a * inverse / p} \\times $p + 1\$.")
            },
            { r ->
                val n = r.pick(20..500)
                // factors lists the primes with repeats for the step, while totient uses each
                // distinct prime once.
                q("Find Euler's totient \$\\varphi(${tex(n)})\$.", Whole(totient(n), 1), "Product over prime factors",
                    "\$${tex(n)} = ${factors(n).joinToString(" \\cdot ")}\$.", "\$\\varphi(${tex(n)}) = ${tex(n)} \\prod_{p \\mid n} (1 - \\tfrac{1}{p}) = ${tex(totient(n))}\$.")
            },
            { r ->
                val n = r.pick(101..999)
                // n is split into hundreds and the rest, then the square is expanded: 312² = 300²
                // + 2 × 300 × 12 + 12² = 97 344.
                q(evaluate("${tex(n)}^2"), Whole(n * n, 0), "Square by splitting",
                    "\$(${n / 100 * 100} + ${n % 100})^2 = ${tex(n / 100 * 100 * (n / 100 * 100))} + 2 \\times ${n / 100 * 100} \\times ${n % 100} + ${tex(n % 100 * (n % 100))} = ${tex(n * n)}\$.")
            },
        ),
        // 13 · Olympiad I
        listOf(
            { r ->
                val p = PRIMES.filter { it in 7L..97L }.let { it[r.nextInt(it.size)] }; val a = r.pick(2..(p - 1).toInt()); val e = r.pick(1000..99999)
                // a is not a multiple of p, so a^(p-1) ≡ 1 and only e mod (p - 1) matters. When
                // reduced is 0, the value is 1.
                val reduced = e % (p - 1)
                val value = BigInteger.valueOf(a).modPow(BigInteger.valueOf(e), BigInteger.valueOf(p)).toLong()
                q("Find \$$a^{${tex(e)}} \\bmod $p\$.", Whole(value, 0), "Fermat's little theorem",
                    "\$$a^{${p - 1}} \\equiv 1 \\pmod{$p}\$ and \$${tex(e)} \\equiv $reduced \\pmod{${p - 1}}\$.", "\$$a^{$reduced} \\equiv $value \\pmod{$p}\$.")
            },
            { r ->
                val (m1, m2) = coprimePair(r, 3..20)
                // coprimePair gives distinct coprime moduli, so x drawn from 0..m1·m2 - 1 is the
                // least solution of the two congruences.
                val x = r.pick(0..(m1 * m2 - 1).toInt())
                q("Find the least \$x \\ge 0\$ with\n\$\$x \\equiv ${x % m1} \\pmod{$m1}, \\quad x \\equiv ${x % m2} \\pmod{$m2}\$\$", Whole(x, 0), "Chinese Remainder Theorem",
                    "Run through \$${x % m1}, ${x % m1 + m1}, ${x % m1 + 2 * m1}, \\ldots\$ until the remainder modulo \$$m2\$ is \$${x % m2}\$: \$x = $x\$.")
            },
            { r ->
                val b = r.pick(2..9); val n = r.pick(50..5000)
                // toString(b) writes n in base-b digits, so the shown numeral converts back to
                // exactly n.
                q("Write \$(${n.toString(b.toInt())})_{$b}\$ in base \$10\$.", Whole(n, 0), "Horner's scheme",
                    "Multiply by \$$b\$ and add each next digit of \$${n.toString(b.toInt())}\$: \$${tex(n)}\$.")
            },
            { r ->
                val n = r.pick(3..40)
                // The telescoped sum n/(n + 1) is already in lowest terms, because consecutive
                // integers share no factor.
                val sum = Ratio(n, n + 1)
                q("Evaluate in lowest terms:\n\$\$\\sum_{k=1}^{$n} \\frac{1}{k(k+1)}\$\$", sum, "Telescoping",
                    "\$\\frac{1}{k(k+1)} = \\frac{1}{k} - \\frac{1}{k+1}\$.", "All middle terms cancel: \$1 - \\frac{1}{${n + 1}} = ${sum.text}\$.")
            },
        ),
        // 14 · Olympiad II
        listOf(
            { r ->
                val p = listOf(2L, 3L, 5L, 7L)[r.nextInt(4)]; val n = r.pick(20..300)
                var k = p; var e = 0L
                val terms = ArrayList<Long>()
                // Adds n / p^i for each p^i ≤ n. For n = 20 and p = 2, the terms are 10, 5, 2 and
                // 1, which total 18.
                while (k <= n) { terms += n / k; e += n / k; k *= p }
                q("Find the exponent of \$$p\$ in \$$n!\$.", Whole(e, 0), "Legendre's formula", "\$${terms.joinToString(" + ")} = $e\$.")
            },
            { r ->
                val n = r.pick(20..99)
                // n runs from 20 to 99, so the cube's last digit fixes n's units digit and the
                // thousands part fixes its tens digit.
                q(evaluate("\\sqrt[3]{${tex(n * n * n)}}"), Whole(n, 0), "Cube roots by last digit",
                    "The last digit \$${n * n * n % 10}\$ fixes the last digit \$${n % 10}\$.", "\$${n / 10}^3 \\le ${tex(n * n * n / 1000)} < ${n / 10 + 1}^3\$ fixes \$${n / 10}\$.")
            },
            { r ->
                val n = r.pick(1000..9999)
                q(evaluate("${tex(n)}^2"), Whole(n * n, 0), "Square by splitting",
                    "\$(${tex(n / 100 * 100)} + ${n % 100})^2 = ${tex(n / 100 * 100 * (n / 100 * 100))} + ${tex(2 * (n / 100 * 100) * (n % 100))} + ${n % 100 * (n % 100)} = ${tex(n * n)}\$.")
            },
            { r ->
                val a = r.pick(2..99); val e = r.pick(10..999)
                // modPow with modulus 100 gives the last two digits directly.
                val value = BigInteger.valueOf(a).modPow(BigInteger.valueOf(e), BigInteger.valueOf(100)).toLong()
                q("Find the last two digits of \$$a^{$e}\$ (as a number from \$0\$ to \$99\$).", Whole(value, 0), "Work modulo 100",
                    "Reduce modulo \$4\$ and modulo \$25\$, then combine: \$$a^{$e} \\equiv $value \\pmod{100}\$.")
            },
        ),
        // 15 · Inhuman I
        listOf(
            { r ->
                val a = r.pick(1000..9999); val b = r.pick(1000..9999)
                q(evaluate("${tex(a)} \\times ${tex(b)}"), Whole(a * b, 0), "Cross multiplication",
                    "\$${tex(a)} \\times ${tex(b / 100 * 100)} = ${tex(a * (b / 100 * 100))}\$.", "\$${tex(a)} \\times ${b % 100} = ${tex(a * (b % 100))}\$, total \$${tex(a * b)}\$.")
            },
            { r ->
                val d = r.pick(101..999); val c = r.pick(1000..9999)
                // The dividend is built as d·c, so the division is exact and the quotient is c.
                q(evaluate("${tex(d * c)} \\div ${tex(d)}"), Whole(c, 0), "Long division", "\$${tex(d)} \\times ${tex(c)} = ${tex(d * c)}\$.")
            },
            { r ->
                val terms = List(6) { r.pick(1000..9999) }
                // runningReduce yields the partial sums. Dropping the first one, which is just the
                // first term, leaves five steps that end at the full total.
                q(evaluate(terms.joinToString(" + ") { tex(it) }), Whole(terms.sum(), 0), "Running total",
                    *terms.runningReduce(Long::plus).drop(1).map { "\$\\ldots = ${tex(it)}\$" }.toTypedArray())
            },
            { r ->
                val k = r.pick(4..6); val n = r.pick(2..if (k == 4L) 40 else 15)
                // n^k is at most 40^4 = 2 560 000 or 15^6 = 11 390 625.
                q(evaluate("\\sqrt[$k]{${tex(pow(n, k.toInt()))}}"), Whole(n, 0), "High-order roots", "\$$n^{$k} = ${tex(pow(n, k.toInt()))}\$.")
            },
        ),
        // 16 · Inhuman II
        listOf(
            { r ->
                val a = r.pick(10000..99999); val b = r.pick(10000..99999)
                q(evaluate("${tex(a)} \\times ${tex(b)}"), Whole(a * b, 0), "Split by thousands",
                    "\$${tex(a)} \\times ${tex(b / 1000 * 1000)} = ${tex(a * (b / 1000 * 1000))}\$.", "\$${tex(a)} \\times ${b % 1000} = ${tex(a * (b % 1000))}\$, total \$${tex(a * b)}\$.")
            },
            { r ->
                val d = r.pick(1000..9999); val c = r.pick(1000..99999)
                // With d at most 9 999 and c at most 99 999, d·c stays below 10^9.
                q(evaluate("${tex(d * c)} \\div ${tex(d)}"), Whole(c, 0), "Long division", "\$${tex(d)} \\times ${tex(c)} = ${tex(d * c)}\$.")
            },
            { r ->
                val n = r.pick(100..999)
                q(evaluate("${tex(n)}^3"), Whole(n * n * n, 0), "Square, then multiply", "\$${tex(n)}^2 = ${tex(n * n)}\$.", "\$${tex(n * n)} \\times ${tex(n)} = ${tex(n * n * n)}\$.")
            },
            { r ->
                val small = PRIMES.filter { it in 11L..300L }
                // q2 is drawn from primes larger than p, so p is the smaller factor of the
                // product. When p is the largest prime in the list, 307 is used instead.
                val p = small[r.nextInt(small.size)]; val q2 = small.filter { it > p }.ifEmpty { listOf(307L) }.let { it[r.nextInt(it.size)] }
                q("Find the smallest prime factor of \$${tex(p * q2)}\$.", Whole(p, 2), "Trial division", "No prime below \$$p\$ divides it; \$${tex(p * q2)} = $p \\times $q2\$.")
            },
        ),
    )

    // ------------------------------------------------------------------ //
    // Arithmetic helpers
    // ------------------------------------------------------------------ //

    private val PRIMES: List<Long> = (2L..400L).filter { n -> (2L until n).none { n % it == 0L } }

    /**
     * Euclid's algorithm by recursion; the result is non-negative, and gcd(a, 0) is |a|.
     */
    private fun gcd(a: Long, b: Long): Long = if (b == 0L) abs(a) else gcd(b, a % b)

    /**
     * Repeated multiplication, so exponent 0 gives 1.
     */
    private fun pow(base: Long, exponent: Int): Long {
        var result = 1L
        repeat(exponent) { result *= base }
        return result
    }

    private fun binomial(n: Long, k: Long): Long {
        var result = 1L
        // After step i the result is C(n - k + i, i), a whole number, so each division is exact.
        // C(6, 2) goes 1 × 5 / 1 = 5, then 5 × 6 / 2 = 15.
        for (i in 1..k) result = result * (n - k + i) / i
        return result
    }

    /**
     * Cofactor expansion along the first row of a 3 × 3 matrix given as a list of rows.
     */
    private fun det(m: List<List<Long>>): Long =
        m[0][0] * (m[1][1] * m[2][2] - m[1][2] * m[2][1]) -
            m[0][1] * (m[1][0] * m[2][2] - m[1][2] * m[2][0]) +
            m[0][2] * (m[1][0] * m[2][1] - m[1][1] * m[2][0])

    private fun factors(n: Long): List<Long> {
        val out = ArrayList<Long>()
        var rest = n
        var p = 2L
        // Trial division upward from 2 collects the prime factors with repeats, in increasing
        // order; 360 gives 2, 2, 2, 3, 3, 5. Stopping once p² exceeds rest is enough, because any
        // remainder above 1 is then prime.
        while (p * p <= rest) {
            while (rest % p == 0L) { out += p; rest /= p }
            p++
        }
        if (rest > 1) out += rest
        return out
    }

    /**
     * Starts from n and applies acc / p · (p - 1) for each distinct prime. p still divides acc at
     * that point, so the division is exact: 360 goes to 180, then 120, then 96.
     */
    private fun totient(n: Long): Long = factors(n).distinct().fold(n) { acc, p -> acc / p * (p - 1) }

    /**
     * Redraws until the two values differ and share no factor; there is no bound on the number of
     * tries.
     */
    private fun coprimePair(r: Random, range: IntRange): Pair<Long, Long> {
        while (true) {
            val a = r.pick(range); val b = r.pick(range)
            if (a != b && gcd(a, b) == 1L) return a to b
        }
    }

    /** Groups digits in threes with a TeX thin space, for four or more digits. */
    private fun tex(v: Long): String = fmtInt(v).replace("\u2009", "\\,")

    /**
     * stripTrailingZeros followed by toPlainString drops surplus zeros without scientific
     * notation, so 3.10 prints as 3.1 and 10.0 as 10.
     */
    private fun plain(value: BigDecimal): String = value.stripTrailingZeros().toPlainString()
}
