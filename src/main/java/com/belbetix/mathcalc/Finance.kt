package com.belbetix.mathcalc

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.log2

/** Financial functions called by name, loan and depreciation schedules,
 *  and the internal rate of return. */
object Finance {
    /**
     * Caps the number of arguments npv accepts.
     */
    private const val MANY = 10000

    val NAMES: Map<String, IntRange> = mapOf(
        "simpleinterest" to (3..3),   // P, r, t
        "futurevalue" to (3..4),      // P, r, t [, m]
        "presentvalue" to (3..4),     // F, r, t [, m]
        "interestrate" to (3..4),     // P, F, t [, m]
        "periods" to (3..4),          // P, F, r [, m]
        "effectiverate" to (2..2),    // r, m
        "nominalrate" to (2..2),      // i, m
        "annuityfv" to (3..3),        // p, r, n (end of period)
        "annuitypv" to (3..3),
        "annuityduefv" to (3..3),     // ... due (beginning of period)
        "annuityduepv" to (3..3),
        "loanpayment" to (3..3),      // P, r, n
        "loanterm" to (3..3),         // P, r, p
        "npv" to (2..MANY),           // r, then cash flows at t = 0, 1, 2, ...
    )

    private enum class Role { AMOUNT, POSITIVE, RATE, TIME, COUNT, TIMES }

    private val ROLES: Map<String, List<Role>> = mapOf(
        "simpleinterest" to listOf(Role.AMOUNT, Role.RATE, Role.TIME),
        "futurevalue" to listOf(Role.AMOUNT, Role.RATE, Role.TIME, Role.TIMES),
        "presentvalue" to listOf(Role.AMOUNT, Role.RATE, Role.TIME, Role.TIMES),
        "interestrate" to listOf(Role.POSITIVE, Role.POSITIVE, Role.TIME, Role.TIMES),
        "periods" to listOf(Role.POSITIVE, Role.POSITIVE, Role.RATE, Role.TIMES),
        "effectiverate" to listOf(Role.RATE, Role.TIMES),
        "nominalrate" to listOf(Role.RATE, Role.TIMES),
        "annuityfv" to listOf(Role.AMOUNT, Role.RATE, Role.COUNT),
        "annuitypv" to listOf(Role.AMOUNT, Role.RATE, Role.COUNT),
        "annuityduefv" to listOf(Role.AMOUNT, Role.RATE, Role.COUNT),
        "annuityduepv" to listOf(Role.AMOUNT, Role.RATE, Role.COUNT),
        "loanpayment" to listOf(Role.AMOUNT, Role.RATE, Role.COUNT),
        "loanterm" to listOf(Role.POSITIVE, Role.RATE, Role.POSITIVE),
    )

    // The longest annuity term or schedule accepted.
    const val MOST_PERIODS = 1_200

    // Most compounding steps done one by one in exact arithmetic.
    private const val MOST_STEPS = 100_000
    // Bound on an exact power's size: exponent times the bits of the base.
    private const val MOST_BITS = 400_000L

    /** Call a financial function by name, or null when [name] is none.
     *  Every result is checked before it is returned. */
    fun call(name: String, args: List<Expr>): Expr? {
        val arity = NAMES[name] ?: return null
        if (args.size !in arity) throw CalcException(Failure.ARGUMENTS)
        // Matrices, the imaginary unit and anything hasOp flags are refused before any role check.
        if (args.any { it is Expr.Mat || hasI(it) || hasOp(it) }) throw CalcException(Failure.ARGUMENTS)
        // Computing the result and checking it share one budget.
        return Budget.bounded(3000L) {
            Budget.check()
            args.forEachIndexed { k, a -> checkRole(roleOf(name, k), a) }
            val result = formula(name, args)
            // Every result must survive an independent recomputation, or nothing is returned.
            if (!checked(name, args, result)) throw CalcException(Failure.UNSOLVED)
            result
        }
    }

    /**
     * The npv rate comes first, and every later argument is a cash flow.
     */
    private fun roleOf(name: String, k: Int): Role =
        if (name == "npv") (if (k == 0) Role.RATE else Role.AMOUNT) else ROLES.getValue(name)[k]

    /** Checks that a numeric argument suits its role. */
    private fun checkRole(role: Role, a: Expr) {
        if (symbols(a).isNotEmpty()) return // symbolic arguments are not checked
        if (role == Role.TIMES) {
            // Infinity is accepted only as the compounding count.
            if (a == Expr.INF) return
            val m = integer(a) ?: throw CalcException(Failure.UNDEFINED)
            if (m.signum() <= 0) throw CalcException(Failure.UNDEFINED)
            // A compounding count above one million is refused as too large.
            if (m > BigInteger.valueOf(1_000_000)) throw CalcException(Failure.TOO_LARGE)
            return
        }
        // Infinity is only allowed as the compounding count (continuous compounding).
        if (hasInfinity(a)) throw CalcException(Failure.UNDEFINED)
        val v = Numeric.value(a) ?: throw CalcException(Failure.UNDEFINED)
        when (role) {
            Role.AMOUNT, Role.TIMES -> {}
            Role.POSITIVE -> if (!(v > 0.0)) throw CalcException(Failure.UNDEFINED)
            // A rate is checked both as a double and exactly, so a rate is refused if either form
            // lies outside (-1, 1).
            Role.RATE -> if (!(v > -1.0 && v < 1.0) || rateOutside(a)) throw CalcException(Failure.ARGUMENTS)
            Role.TIME -> if (v < 0.0) throw CalcException(Failure.UNDEFINED)
            Role.COUNT -> {
                val n = integer(a) ?: throw CalcException(Failure.UNDEFINED)
                if (n.signum() <= 0) throw CalcException(Failure.UNDEFINED)
                if (n > BigInteger.valueOf(MOST_PERIODS.toLong())) throw CalcException(Failure.TOO_LARGE)
            }
        }
    }

    /** True when an exact rate lies outside (-1, 1). */
    private fun rateOutside(a: Expr): Boolean {
        val r = rational(a) ?: return false
        return r >= Rational.ONE || r <= -Rational.ONE
    }

    private fun one(r: Expr): Expr = add(Expr.ONE, r)

    /** Like [pow], but a large whole power of a rational is built directly,
     *  and one beyond [MOST_BITS] is refused. */
    private fun power(b: Expr, e: Expr): Expr {
        val rb = rational(b)
        val n = integer(e)
        // Below 31 bits the exponent fits an Int, and a zero base is left to pow because a
        // negative power would divide by zero.
        if (rb != null && n != null && n.bitLength() < 31 && rb.signum != 0) {
            // Estimates the result's size as exponent times the wider of numerator and
            // denominator. Example: 21/20 to the 1200th is about 1200 * 5 = 6000 bits, so it stays
            // with pow.
            val bits = n.abs().toLong() * maxOf(rb.num.bitLength(), rb.den.bitLength())
            if (bits > 20_000L) {
                if (bits > MOST_BITS) throw CalcException(Failure.TOO_LARGE)
                val k = n.abs().toInt()
                val num = rb.num.pow(k); val den = rb.den.pow(k)
                // A negative exponent swaps numerator and denominator.
                return Expr.Num(if (n.signum() > 0) Rational.of(num, den) else Rational.of(den, num))
            }
        }
        return pow(b, e)
    }

    private fun isNumberZero(e: Expr): Boolean = isZero(e)

    /** Growth factor over n periods: (1 + r)^n without m, e^(r n) for
     *  m = Infinity, else (1 + r/m)^(m n). */
    private fun growth(r: Expr, n: Expr, m: Expr?): Expr =
        when {
            m == null -> power(one(r), n)
            m == Expr.INF -> exp(mul(r, n))
            else -> power(one(r / m), mul(m, n))
        }

    private fun formula(name: String, a: List<Expr>): Expr {
        // The optional compounding count; it is null when absent.
        val m = a.getOrNull(3)

        return when (name) {
            "simpleinterest" -> mul(a[0], a[1], a[2])
            "futurevalue" -> mul(a[0], growth(a[1], a[2], m))
            "presentvalue" -> mul(a[0], power(growth(a[1], a[2], m), Expr.MINUS_ONE))
            "interestrate" -> {
                val p = a[0]; val f = a[1]; val n = a[2]
                // The rate takes the n-th root of F/P, which needs n nonzero.
                if (isNumberZero(n)) throw CalcException(Failure.DIVISION_BY_ZERO)
                val ratio = f / p
                when {
                    m == null -> pow(ratio, pow(n, Expr.MINUS_ONE)) - Expr.ONE
                    m == Expr.INF -> ln(ratio) / n
                    else -> mul(m, pow(ratio, pow(mul(m, n), Expr.MINUS_ONE)) - Expr.ONE)
                }
            }
            "periods" -> {
                val p = a[0]; val f = a[1]; val r = a[2]
                // At zero rate the value never grows. F = P then holds for every n, and any other
                // F for none.
                if (isNumberZero(r))
                    throw CalcException(
                        if (rational(f / p) == Rational.ONE) Failure.MANY_SOLUTIONS else Failure.UNDEFINED
                    )
                val n = when {
                    m == null -> ln(f / p) / ln(one(r))
                    m == Expr.INF -> ln(f / p) / r
                    else -> ln(f / p) / mul(m, ln(one(r / m)))
                }
                // A negative number of periods has no meaning; symbolic
                // answers are kept as they are.
                if (symbols(n).isEmpty()) {
                    val nv = Numeric.value(n) ?: throw CalcException(Failure.UNDEFINED)
                    // A negative count arises when F and P lie on opposite sides of what the rate
                    // can reach, for example F < P at a positive rate.
                    if (nv < 0.0) throw CalcException(Failure.UNDEFINED)
                }
                n
            }
            // Effective rate: (1 + r/m)^m - 1.
            "effectiverate" -> growth(a[0], Expr.ONE, a[1]) - Expr.ONE
            "nominalrate" -> {
                val i = a[0]; val mm = a[1]
                if (mm == Expr.INF) ln(one(i))
                else mul(mm, pow(one(i), pow(mm, Expr.MINUS_ONE)) - Expr.ONE)
            }
            "npv" -> {
                val r = a[0]; val flows = a.drop(1)
                // Flow t is discounted by (1 + r)^-t, so the first flow is not discounted.
                add(flows.mapIndexed { t, c -> mul(c, power(one(r), num(-t.toLong()))) })
            }
            "annuityfv", "annuityduefv" -> {
                val p = a[0]; val r = a[1]; val n = a[2]
                // At zero rate (q^n - 1)/r would divide by zero, and its limit is n.
                val ordinary = if (isNumberZero(r)) mul(p, n) else mul(p, power(one(r), n) - Expr.ONE) / r
                if (name == "annuityduefv") mul(one(r), ordinary) else ordinary
            }
            "annuitypv", "annuityduepv" -> {
                val p = a[0]; val r = a[1]; val n = a[2]
                val ordinary =
                    if (isNumberZero(r)) mul(p, n) else mul(p, Expr.ONE - power(one(r), neg(n))) / r
                if (name == "annuityduepv") mul(one(r), ordinary) else ordinary
            }
            "loanpayment" -> {
                val p = a[0]; val r = a[1]; val n = a[2]
                // At zero rate the loan is split into n equal payments.
                if (isNumberZero(r)) p / n
                else mul(p, r, power(Expr.ONE - power(one(r), neg(n)), Expr.MINUS_ONE))
            }
            "loanterm" -> {
                val p = a[0]; val r = a[1]; val pay = a[2]
                if (isNumberZero(r)) p / pay
                else {
                    // Payments that do not exceed the interest never repay
                    // the loan; symbolic values are not checked.
                    val den = Expr.ONE - mul(r, p) / pay
                    if (symbols(den).isEmpty()) {
                        val dv = Numeric.value(den) ?: throw CalcException(Failure.UNDEFINED)
                        if (!(dv > 0.0)) throw CalcException(Failure.UNDEFINED)
                    }
                    ln(pay / (pay - mul(r, p))) / ln(one(r))
                }
            }
            else -> throw CalcException(Failure.UNREADABLE)
        }
    }

    private fun checked(name: String, args: List<Expr>, result: Expr): Boolean =
        try {
            if (args.any { symbols(it).isNotEmpty() }) symbolicCheck(name, args, result)
            else numericCheck(name, args, result)
        } catch (e: CalcException) {
            // A budget overrun is passed on, never read as a refutation.
            if (e.failure == Failure.TOO_LONG) throw e
            false
        } catch (e: ArithmeticException) { false }

    /** True when a and b are equal, or their difference, scaled to the size
     *  of a, is found to be zero. */
    internal fun agree(a: Expr, b: Expr): Boolean {
        if (a == b) return true
        val ra = rational(a)
        val rb = rational(b)
        // Two exact rationals are compared exactly, with no tolerance.
        if (ra != null && rb != null) return ra == rb
        // A value with no numeric value never agrees unless it is identical.
        val tol = maxOf(1.0, abs(Numeric.value(a) ?: return false))
        // The difference is divided by the smallest power of two at least max(1, |a|). Example:
        // |a| = 1500 gives log2 of about 10.55, ceiling 11, and a divisor of 2048. The shift is
        // capped at 4000.
        val scale = BigInteger.ONE.shiftLeft(ceil(log2(tol)).toInt().coerceIn(0, 4000))
        val resolution = Rational.of(scale)
        val residual = mul(add(a, neg(b)), num(Rational.ONE / resolution))
        // Equal only if the scaled residual is exactly zero or Precise.nearZero returns true. A
        // null answer counts as not zero.
        return isZero(residual) || Precise.nearZero(residual, 100, false) == true
    }

    private fun numericCheck(name: String, a: List<Expr>, result: Expr): Boolean {
        val m = a.getOrNull(3)
        return when (name) {
            // Recompute the given quantity from the result.
            "futurevalue" -> agree(result, compounded(a[0], a[1], a[2], m))
            "presentvalue" -> agree(compounded(result, a[1], a[2], m), a[0])
            "interestrate" -> agree(compounded(a[0], result, a[2], m), a[1])
            "nominalrate" -> agree(compounded(Expr.ONE, result, Expr.ONE, a[1]), one(a[0]))
            "effectiverate" -> agree(add(Expr.ONE, result), compounded(Expr.ONE, a[0], Expr.ONE, a[1]))
            "periods" -> agree(compounded(a[0], a[2], result, m), a[1])
            // The discounted sum by Horner's rule, independently of the formula.
            "npv" -> agree(result, horner(a[0], a.drop(1)))
            "annuityfv", "annuityduefv" -> {
                // The count role already made this a positive whole number of at most
                // MOST_PERIODS, and numericCheck runs only without symbols.
                val pay = a[0]; val r = a[1]; val count = integer(a[2])!!
                agree(result, payments(pay, r, count.toInt(), future = true, due = name == "annuityduefv"))
            }
            "annuitypv", "annuityduepv" -> {
                val pay = a[0]; val r = a[1]; val count = integer(a[2])!!
                agree(result, payments(pay, r, count.toInt(), future = false, due = name == "annuityduepv"))
            }
            "loanpayment" -> {
                val r = a[1]; val n = integer(a[2])!!
                val debt = debtAfter(a[0], r, result, n.toInt())
                // Any leftover debt must be negligible beside the loan itself.
                if (!isZero(debt)) agree(add(a[0], debt), a[0]) else true
            }
            "loanterm" -> {
                val pay = a[2]; val r = a[1]
                val check = if (isZero(r)) mul(pay, result) else mul(pay, Expr.ONE - power(one(r), neg(result))) / r
                agree(check, a[0])
            }
            "simpleinterest" -> {
                val base = mul(a[0], a[2])
                // With zero principal or zero time the rate cannot be recovered, so only a zero
                // result is accepted.
                if (isZero(base)) isZero(result) else agree(result / base, a[1])
            }
            else -> false
        }
    }

    private fun symbolicCheck(name: String, a: List<Expr>, result: Expr): Boolean {
        val m = a.getOrNull(3)
        return when (name) {
            "futurevalue" -> Verify.same(result, symbolicCheckGrown(m, a[0], a[1], a[2]))
            "presentvalue" -> Verify.same(symbolicCheckGrown(m, result, a[1], a[2]), a[0])
            "interestrate" -> Verify.same(symbolicCheckGrown(m, a[0], result, a[2]), a[1])
            "nominalrate" -> {
                // Compounding the nominal rate m times must give back 1 + i.
                val grown = if (a[1] == Expr.INF) exp(result) else exp(mul(a[1], ln(one(result / a[1]))))
                Verify.same(grown, one(a[0]))
            }
            "effectiverate" -> {
                val compounded = add(Expr.ONE, result)
                val grown = if (a[1] == Expr.INF) exp(a[0])
                            else exp(mul(a[1], ln(one(a[0] / a[1]))))
                Verify.same(compounded, grown)
            }
            "npv" -> Verify.same(result, horner(a[0], a.drop(1)))
            "periods" -> Verify.same(symbolicCheckGrown(m, a[0], a[2], result), a[1])
            "annuityfv", "annuityduefv" -> {
                val pv = formula(
                    name.replace("fv", "pv"), listOf(a[0], a[1], a[2]))
                // The future value of an annuity is its present value grown over n periods.
                Verify.same(result, mul(pv, power(one(a[1]), a[2])))
            }
            "annuitypv", "annuityduepv" -> {
                val fv = formula(
                    name.replace("pv", "fv"), listOf(a[0], a[1], a[2]))
                Verify.same(result, mul(fv, power(one(a[1]), neg(a[2]))))
            }
            "loanpayment" ->
                Verify.same(result, a[0] / formula("annuitypv", listOf(Expr.ONE, a[1], a[2])))
            "loanterm" -> Verify.same(
                if (isZero(a[1])) mul(a[2], result)
                else mul(a[2], Expr.ONE - power(one(a[1]), neg(result))) / a[1],
                a[0],
            )
            "simpleinterest" -> Verify.same(result, mul(a[2], mul(a[1], a[0])))
            else -> false
        }
    }

    private fun symbolicCheckGrown(m: Expr?, p: Expr, r: Expr, n: Expr): Expr =
        if (m == Expr.INF) mul(p, exp(mul(r, n)))
        else mul(p, exp(mul(periodsOf(n, m), ln(one(rateOf(r, m))))))

    /** The discounted sum of [flows] at rate r, by Horner's rule. */
    private fun horner(r: Expr, flows: List<Expr>): Expr {
        val q = one(r)
        var acc: Expr = Expr.ZERO
        for (c in flows) { Budget.check(); acc = add(mul(acc, q), c) }
        // The loop leaves the flows grown to the last time; dividing by q^(N-1) brings them back
        // to t = 0.
        return mul(acc, power(q, num(-(flows.size - 1).toLong())))
    }

    /** The rate per compounding step and the number of steps. */
    private fun rateOf(r: Expr, m: Expr?): Expr = if (m == null || m == Expr.INF) r else r / m

    private fun periodsOf(n: Expr, m: Expr?): Expr =
        if (m == null || m == Expr.INF) n else mul(m, n)

    /** p grown at rate r over n periods; exact step by step when the number
     *  of steps is whole and the result stays small enough. */
    private fun compounded(p: Expr, r: Expr, n: Expr, m: Expr?): Expr {
        // Continuous compounding has no whole step count, so it is always done with exp.
        if (m == Expr.INF) return mul(p, exp(mul(r, n)))
        val rate = rateOf(r, m)
        val steps = periodsOf(n, m)
        val k = integer(steps)
        val q = rational(one(rate))
        val start = rational(p)
        if (k != null && q != null && start != null && k.signum() >= 0 &&
            k <= BigInteger.valueOf(MOST_STEPS.toLong()) &&
            k.toLong() * maxOf(q.num.bitLength(), q.den.bitLength()) <= MOST_BITS) {
            var num = start.num
            var den = start.den
            for (j in 0 until k.toInt()) {
                // The budget is checked every 64 multiplications to keep the loop cheap.
                if (j % 64 == 0) Budget.check()
                num = num * q.num
                den = den * q.den
            }
            return Expr.Num(Rational.of(num, den))
        }
        // Used when steps are not whole, the values are not exact, or the power would be too
        // large.
        return mul(p, exp(mul(steps, ln(one(rate)))))
    }

    /** Applies x -> x * a / b + c n times to x0, exactly, over one common
     *  denominator. */
    internal fun affine(x0: Rational, a: BigInteger, b: BigInteger, c: Rational, n: Int): Rational {
        // Keeps x as top / (l * b^k) after k steps, so each step needs only products and one sum
        // and no reduction. Example: x -> x * 21/20 + 100 from 0 gives top 2000 over 20 (100),
        // then 82000 over 400 (205).
        val l = x0.den * c.den
        var top = x0.num * c.den
        val step = c.num * x0.den
        var bk = BigInteger.ONE
        repeat(n) { Budget.check(); bk = bk * b; top = top * a + step * bk }
        return Rational.of(top, l * bk)
    }

    private fun payments(pay: Expr, r: Expr, n: Int, future: Boolean, due: Boolean): Expr {
        val q = one(r)
        val rq = rational(q); val rp = rational(pay)
        if (rq != null && rp != null) {
            // n steps of x -> x q + p give p(q^(n-1) + ... + 1), the ordinary future value. x ->
            // (x + p)/q gives p(q^-1 + ... + q^-n), the present value.
            val s = if (future) affine(Rational.ZERO, rq.num, rq.den, rp, n)   // x -> x q + p
                    else affine(Rational.ZERO, rq.den, rq.num, rp / rq, n)     // x -> (x + p) / q
            // An annuity due is the ordinary one grown by one more period.
            return Expr.Num(if (due) s * rq else s)
        }
        val terms = (0 until n).map { j ->
            Budget.check()
            // Future exponents are 0..n-1, or 1..n when due. Present ones are -1..-n, or 0..-(n-1)
            // when due.
            val k = if (future) (if (due) j + 1 else j) else (if (due) -j else -(j + 1))
            mul(pay, power(q, num(k)))
        }
        return add(terms)
    }

    /** The debt left from p after n payments of pay at rate r. */
    private fun debtAfter(p: Expr, r: Expr, pay: Expr, n: Int): Expr {
        val rp = rational(p); val rr = rational(r); val ra = rational(pay)
        if (rp != null && rr != null && ra != null) {
            val q = Rational.ONE + rr
            // Runs x -> x q - pay n times, which leaves the unpaid debt.
            val d = affine(rp, q.num, q.den, -ra, n)
            return Expr.Num(d)
        }
        val q = one(r)
        return add(mul(p, power(q, num(n))), neg(mul(pay, formula("annuityfv", listOf(Expr.ONE, r, num(n))))))
    }

    // ---------------------------------------------------------------------
    // Schedules: loans and depreciation, in whole cents.
    // ---------------------------------------------------------------------

    /** The kind of schedule. */
    enum class Plan { ANNUITY_LOAN, EQUAL_PRINCIPAL, STRAIGHT_LINE, DECLINING_BALANCE }

    private val HUNDRED = Rational.of(100L)

    /**
     * exact holds the unrounded regular amount, or the final book value for declining balance.
     * rate is zero for straight line.
     */
    class Schedule(
        val plan: Plan, val columns: List<Column>, val rows: List<List<Rational>>,
        val totals: List<Rational?>,
    /** The rounded regular amount; null for declining balance. */
        val regular: Rational?, val exact: Expr?,
        val last: Rational?,
        val start: Rational, val rate: Rational, val periods: Int,
    )

    /** The columns of a schedule table. */
    enum class Column {
        PERIOD, DEBT_START, PAYMENT, INTEREST, PRINCIPAL, DEBT_END,
        VALUE_START, DEPRECIATION, ACCUMULATED, VALUE_END,
    }

    private val LOAN_COLUMNS = listOf(Column.PERIOD, Column.DEBT_START, Column.PAYMENT,
        Column.INTEREST, Column.PRINCIPAL, Column.DEBT_END)
    private val ASSET_COLUMNS = listOf(Column.PERIOD, Column.VALUE_START, Column.DEPRECIATION,
        Column.ACCUMULATED, Column.VALUE_END)

    val MODES: Set<Mode> = setOf(Mode.AMORTIZATION, Mode.EQUAL_PRINCIPAL,
        Mode.STRAIGHT_LINE, Mode.DECLINING_BALANCE, Mode.IRR)

    /** Builds a schedule from `[amount, rate or salvage, periods]`, or
     *  solves for the internal rate of return of a list of cash flows. */
    internal fun outcome(mode: Mode, m: Expr.Mat): Outcome {
        // Accepts a column vector or a single row.
        val v = if (LinAlg.isVector(m)) m.rows.map { it[0] } else {
            if (m.size != 1) throw CalcException(Failure.ARGUMENTS)
            m.rows[0]
        }
        if (mode == Mode.IRR) return Outcome.Solved(irr(v))
        if (v.size != 3 || v.any { rational(it) == null }) throw CalcException(Failure.ARGUMENTS)
        val n = integer(v[2]) ?: throw CalcException(Failure.UNDEFINED)
        if (n.signum() <= 0) throw CalcException(Failure.UNDEFINED)
        if (n > BigInteger.valueOf(MOST_PERIODS.toLong())) throw CalcException(Failure.TOO_LARGE)
        val s = when (mode) {
            Mode.AMORTIZATION -> annuityLoan(cents(v[0]), rateArgument(v[1]), n.toInt())
            Mode.EQUAL_PRINCIPAL -> equalPrincipal(cents(v[0]), rateArgument(v[1]), n.toInt())
            Mode.STRAIGHT_LINE -> straightLine(cents(v[0]), cents(v[1]), n.toInt())
            Mode.DECLINING_BALANCE -> decliningBalance(cents(v[0]), rateArgument(v[1], positive = true), n.toInt())
            else -> throw CalcException(Failure.UNREADABLE)
        }
        if (!consistent(s)) throw CalcException(Failure.UNSOLVED)
        return Outcome.FinanceSchedule(s)
    }

    private fun cents(e: Expr): Rational {
        val r = rational(e) ?: throw CalcException(Failure.ARGUMENTS)
        // Amounts must be whole cents, so 12.345 is refused.
        if (!(r * HUNDRED).isInteger) throw CalcException(Failure.ARGUMENTS)
        return r
    }

    /** An exact rate strictly between -1 and 1, not negative, and not zero
     *  when [positive]. */
    private fun rateArgument(e: Expr, positive: Boolean = false): Rational {
        val r = rational(e) ?: throw CalcException(Failure.ARGUMENTS)
        if (r >= Rational.ONE || r <= -Rational.ONE) throw CalcException(Failure.ARGUMENTS)
        if (r.signum < 0 || (positive && r.signum == 0)) throw CalcException(Failure.UNDEFINED)
        return r
    }

    /** Rounds to whole cents, halves away from zero. */
    fun roundCents(x: Rational): Rational {
        // Rounds the magnitude and restores the sign, so halves go away from zero on both sides.
        if (x.signum < 0) return -roundCents(-x)
        val t = x.num * BigInteger.valueOf(100)
        // For x >= 0 this is floor(100x + 1/2). Example: 201/200 gives (40200 + 200) / 400 = 101,
        // so 1.005 becomes 1.01.
        val q = (t * BigInteger.valueOf(2) + x.den) / (x.den * BigInteger.valueOf(2))
        return Rational.of(q, BigInteger.valueOf(100))
    }

    /** x with two decimals, rounded half up. */
    fun money(x: Rational): String =
        BigDecimal(x.num).divide(BigDecimal(x.den), 2, RoundingMode.HALF_UP).toPlainString()

    private fun rpow(b: Rational, n: Int): Rational {
        // Refuses a power whose size bound exceeds MOST_BITS before computing it.
        if (n.toLong() * maxOf(b.num.bitLength(), b.den.bitLength()) > MOST_BITS)
            throw CalcException(Failure.TOO_LARGE)
        return Rational.of(b.num.pow(n), b.den.pow(n))
    }

    /** Annuity loan: a fixed rounded payment, the last row paying off the
     *  remaining debt. */
    fun annuityLoan(p: Rational, r: Rational, n: Int): Schedule {
        if (p.signum <= 0) throw CalcException(Failure.UNDEFINED)
        val exact = if (r.signum == 0) p / Rational.of(n.toLong())
            else p * r / (Rational.ONE - (Rational.ONE / rpow(Rational.ONE + r, n)))
        // The exact payment must clear the debt in n periods.
        val q0 = Rational.ONE + r
        // Runs the loan exactly with the unrounded payment. Anything but zero debt after n periods
        // refutes the formula.
        val term0 = affine(p, q0.num, q0.den, -exact, n)
        if (term0.signum != 0) throw CalcException(Failure.UNSOLVED)
        val a = roundCents(exact)
        val rows = mutableListOf<List<Rational>>()
        var debt = p
        for (j in 1..n) {
            if (j % 64 == 0) Budget.check()
            val interest = roundCents(debt * r)
            // The last row takes the whole remaining debt, so the schedule ends at exactly zero
            // despite rounded payments.
            val principal = if (j < n) a - interest else debt   // the last row pays off the remaining debt
            val payment = interest + principal
            val end = debt - principal
            // The principal goes negative when the rounded payment falls below the interest, and
            // the debt goes negative when rounding overpays before the end.
            if (end.signum < 0 || principal.signum < 0) throw CalcException(Failure.UNDEFINED)
            rows += listOf(Rational.of(j), debt, payment, interest, principal, end)
            debt = end
        }
        // last is set only when the final payment differs from the regular one.
        val last = if (rows.last()[2] != a) rows.last()[2] else null
        return Schedule(Plan.ANNUITY_LOAN, LOAN_COLUMNS, rows, totals(rows, setOf(2, 3, 4)),
            a, Expr.Num(exact), last, p, r, n)
    }

    /** Equal principal: a fixed rounded principal each period, the last row
     *  paying off the remaining debt. */
    fun equalPrincipal(p: Rational, r: Rational, n: Int): Schedule {
        if (p.signum <= 0) throw CalcException(Failure.UNDEFINED)
        val exact = p / Rational.of(n.toLong())
        val t = roundCents(exact)
        var debt = p
        val rows = mutableListOf<List<Rational>>()
        for (j in 1..n) {
            if (j % 64 == 0) Budget.check()
            val interest = roundCents(debt * r)
            val principal = if (j < n) t else debt   // the last row pays off the remaining debt
            val end = debt - principal
            // A zero last principal is refused too. Example: p 0.01 over 2 periods rounds 0.005 up
            // to 0.01, clearing the debt in row 1 and leaving nothing for row 2.
            if (end.signum < 0 || principal.signum <= 0) throw CalcException(Failure.UNDEFINED)
            rows += listOf(Rational.of(j), debt, interest + principal, interest, principal, end)
            debt = end
        }
        val last = if (rows.last()[4] != t) rows.last()[4] else null
        return Schedule(Plan.EQUAL_PRINCIPAL, LOAN_COLUMNS, rows, totals(rows, setOf(2, 3, 4)),
            t, Expr.Num(exact), last, p, r, n)
    }

    /** Straight line: the rounded share of cost minus salvage on every row
     *  but the last, which brings the book value down to the salvage. */
    fun straightLine(cost: Rational, salvage: Rational, n: Int): Schedule {
        if (cost.signum <= 0 || salvage.signum < 0 || salvage >= cost)
            throw CalcException(Failure.UNDEFINED)
        val exact = (cost - salvage) / Rational.of(n.toLong())
        val dep = roundCents(exact)
        var value = cost
        var acc = Rational.ZERO
        val rows = mutableListOf<List<Rational>>()
        for (j in 1..n) {
            if (j % 64 == 0) Budget.check()
            // The last row takes whatever is left above the salvage, so the book value ends
            // exactly at the salvage.
            val d = if (j < n) dep else value - salvage
            // Rounding up the regular amount can overshoot the salvage before the last row.
            if (d.signum < 0) throw CalcException(Failure.UNDEFINED)
            acc += d
            rows += listOf(Rational.of(j), value, d, acc, value - d)
            value -= d
        }
        val last = if (rows.last()[2] != dep) rows.last()[2] else null
        return Schedule(Plan.STRAIGHT_LINE, ASSET_COLUMNS, rows, totals(rows, setOf(2)),
            dep, Expr.Num(exact), last, cost, Rational.ZERO, n)
    }

    /** Declining balance: each period depreciates the book value times d,
     *  rounded to cents. */
    fun decliningBalance(cost: Rational, d: Rational, n: Int): Schedule {
        if (cost.signum <= 0) throw CalcException(Failure.UNDEFINED)
        var value = cost
        var acc = Rational.ZERO
        val rows = mutableListOf<List<Rational>>()
        for (j in 1..n) {
            if (j % 64 == 0) Budget.check()
            val dep = roundCents(value * d)
            acc += dep
            rows += listOf(Rational.of(j), value, dep, acc, value - dep)
            value -= dep
        }
        return Schedule(Plan.DECLINING_BALANCE, ASSET_COLUMNS, rows, totals(rows, setOf(2)),
            null, Expr.Num(cost * rpow(Rational.ONE - d, n)), null, cost, d, n)
    }

    private fun totals(rows: List<List<Rational>>, summed: Set<Int>): List<Rational?> =
        rows[0].indices.map { j -> if (j in summed) rows.fold(Rational.ZERO) { s, r -> s + r[j] } else null }

    private fun column(s: Schedule, c: Column): Int = s.columns.indexOf(c)

    /** Checks every figure of a schedule: whole cents, the row identities,
     *  the totals, and the distance of the rounded amounts from the exact
     *  ones. */
    internal fun consistent(s: Schedule): Boolean {
        val cent = Rational.of(BigInteger.ONE, BigInteger.valueOf(100))
        val half = cent / Rational.of(2L)   // half a cent
        // Every figure of a schedule is rebuilt and rechecked before it is returned.
        if (s.rows.size != s.periods) return false
        if (s.rows.any { r -> r.drop(1).any { (it * HUNDRED).isInteger.not() } })
            return false   // every figure is whole cents
        val n = s.periods
        for ((j, t) in s.totals.withIndex()) {
            if (t != null && t != s.rows.fold(Rational.ZERO) { a, r -> a + r[j] }) return false
        }
        val first = s.rows[0]
        val ord = Rational.of(n)
        when (s.plan) {
            Plan.ANNUITY_LOAN, Plan.EQUAL_PRINCIPAL -> {
                val db = column(s, Column.DEBT_START); val pay = column(s, Column.PAYMENT)
                val int = column(s, Column.INTEREST); val prin = column(s, Column.PRINCIPAL)
                val de = column(s, Column.DEBT_END)
                if (first[db] != s.start) return false
                for ((k, r) in s.rows.withIndex()) {
                    if (r[0] != Rational.of(k + 1L)) return false
                    if (r[pay] != r[int] + r[prin]) return false
                    if (r[de] != r[db] - r[prin]) return false
                    // Interest is recomputed from the debt, so a row with interest that no rate
                    // explains fails.
                    if (r[int] != roundCents(r[db] * s.rate)) return false   // interest is the rounded rate on the debt
                    if (k > 0 && r[db] != s.rows[k - 1][de]) return false
                    if (r[de].signum < 0) return false
                }
                if (s.rows.last()[de].signum != 0) return false
                if (s.totals[prin] != s.start) return false                     // principal adds up to the loan
                // The payments must add up to the interest plus the loan.
                if (s.totals[pay] != s.totals[int]!! + s.start) return false   // payments are interest plus loan
                val q = Rational.ONE + s.rate
                if (s.plan == Plan.ANNUITY_LOAN) {
                    for (r in s.rows.dropLast(1))
                        if (r[pay] != s.regular) return false
                    // The last payment differs from the regular one by at
                    // most the accumulated rounding.
                    val factor = if (s.rate.signum == 0) ord else (rpow(q, n) - Rational.ONE) / s.rate
                    // Each rounded regular payment is off by at most a cent, and those errors grow
                    // by q each period. The last payment's gap is therefore bounded by a cent
                    // times the annuity factor (q^n - 1)/r, or n at zero rate, times q.
                    if ((s.rows.last()[pay] - s.regular!!).abs() > cent * factor * q) return false
                    val exact = rational(s.exact!!) ?: return false
                    // The regular payment must be the exact payment rounded, at most half a cent
                    // away.
                    if ((s.regular - exact).abs() > half) return false
                } else {
                    for (r in s.rows.dropLast(1))
                        if (r[prin] != s.regular) return false
                    // With equal principal p/n the debts are p, p(n-1)/n, ... p/n, so the exact
                    // interest totals r p (n+1)/2. Example: p 1000, r 0.01, n 4 gives debts 1000,
                    // 750, 500, 250 and interest 25.
                    val exactInterest = s.rate * s.start * (ord + Rational.ONE) / Rational.of(2L)
                    // Each interest row rounds by at most half a cent, n halves in all, and each
                    // rounded principal shifts later debts by at most half a cent. That adds rate
                    // * half * n(n-1)/2 to the bound.
                    val nuPrin = half * ord + s.rate * half * ord * (ord - Rational.ONE) / Rational.of(2L)
                    if ((s.totals[int]!! - exactInterest).abs() > nuPrin) return false   // total interest within its rounding bound
                }
            }
            Plan.STRAIGHT_LINE, Plan.DECLINING_BALANCE -> {
                val vs = column(s, Column.VALUE_START); val dep = column(s, Column.DEPRECIATION)
                val acc = column(s, Column.ACCUMULATED); val ve = column(s, Column.VALUE_END)
                if (first[vs] != s.start) return false
                var sum = Rational.ZERO
                for ((k, r) in s.rows.withIndex()) {
                    sum += r[dep]
                    if (r[0] != Rational.of(k + 1L)) return false
                    if (r[ve] != r[vs] - r[dep]) return false
                    if (r[acc] != sum) return false
                    // Each end value must equal the start minus everything depreciated so far.
                    if (r[ve] != s.start - sum) return false
                    if (k > 0 && r[vs] != s.rows[k - 1][ve]) return false
                    if (r[dep].signum < 0 || r[ve].signum < 0) return false
                    if (s.plan == Plan.DECLINING_BALANCE &&
                        r[dep] != roundCents(r[vs] * s.rate)) return false
                }
                if (s.plan == Plan.STRAIGHT_LINE) {
                    for (r in s.rows.dropLast(1))
                        if (r[dep] != s.regular) return false
                    // For straight line the exact amount is (cost - salvage)/n, so the salvage is
                    // recovered as start - exact * n.
                    val salvage = s.start - (rational(s.exact!!) ?: return false) * ord
                    if (s.rows.last()[ve] != salvage) return false
                    if (s.totals[dep] != s.start - salvage) return false
                    // Each of the n-1 regular rows is off by at most half a cent, so the last row
                    // differs by less than half a cent times n.
                    if ((s.rows.last()[dep] - s.regular!!).abs() > half * ord) return false
                } else {
                    val exact = rational(s.exact!!) ?: return false
                    // Each row rounds by at most half a cent, so the final book value stays within
                    // n half cents of the exact one.
                    if ((s.rows.last()[ve] - exact).abs() > half * ord) return false
                    if (s.totals[dep] != s.start - s.rows.last()[ve]) return false
                }
            }
        }
        return true
    }

    // ---------------------------------------------------------------------
    // Internal rate of return: positive roots q = 1 + r of the cash flows'
    // polynomial.
    // ---------------------------------------------------------------------

    fun irr(values: List<Expr>): Solutions {
        if (values.size < 2) throw CalcException(Failure.ARGUMENTS)
        val flows = values.map { rational(it) ?: throw CalcException(Failure.ARGUMENTS) }
        if (flows.all { it.signum == 0 }) throw CalcException(Failure.UNDEFINED)
        // Trailing zero flows only add factors of q, whose root q = 0 is not positive, so dropping
        // them keeps every rate.
        val trimmed = flows.dropLastWhile { it.signum == 0 }
        val n = trimmed.size - 1
        // A lone nonzero flow has no root in q, so no rate is returned.
        if (n == 0) return Solutions("r")
        // Multiplying the discounted sum of c_t q^-t by q^n turns flow t into the coefficient of
        // q^(n-t). Hence the reversal.
        val c = (0..n).map { trimmed[n - it] }                            // index k holds the coefficient of q^k
        val q = Expr.Sym("q")
        val p = add(c.mapIndexed { i, ci -> mul(num(ci), pow(q, num(i))) })   // q^n times the discounted sum

        // Exact roots are used only when they match the numeric ones.
        val certain = Sturm.realRoots(c).filter { it > 0.0 }
        // Only a budget overrun is passed on. Any other failure of the exact solver falls back to
        // the numeric roots, and an exact root without a numeric value counts as 0 and is dropped.
        val exact = try { Solve.equation(p, Expr.ZERO, q).values.filter { (Numeric.value(it) ?: 0.0) > 0.0 } } catch (@Suppress("SwallowedException") e: CalcException) { if (e.failure == Failure.TOO_LONG) throw e; null }
        // The exact roots are kept only if there are as many as the Sturm roots and each matches
        // within 1e-9, relative to values above 1.
        val positive = if (exact != null && exact.size == certain.size &&
            exact.mapNotNull { Numeric.value(it) }.sorted()
                .zip(certain.sorted()).all { (a, b) -> abs(a - b) <= 1e-9 * maxOf(1.0, abs(b)) }) exact
            else certain.map { Expr.Real(it) }

        // Descartes' rule of signs bounds the number of positive roots.
        val signs = flows.filter { it.signum != 0 }.map { it.signum }
        // Descartes' rule: positive roots never outnumber the sign changes. One change means
        // exactly one root, and none means no root, so any other count means the root finding went
        // wrong.
        val changes = signs.zipWithNext().count { (a, b) -> a != b }
        if (positive.size > changes || (changes == 1 && positive.size != 1) || (changes == 0 && positive.isNotEmpty()))
            throw CalcException(Failure.UNSOLVED)

        val rates = positive.map { node ->
            val r = when {
                node is Expr.Real -> refinedRate(c, node.value)
                else -> Solve.simplifyValue(add(node, Expr.MINUS_ONE))
            }
            if (!rootOf(c, r)) throw CalcException(Failure.UNSOLVED)
            r
        }.sortedBy { Numeric.value(it) }
        return Solutions("r", rates, numeric = rates.any { it is Expr.Real })
    }

    /** Evaluate the ascending-rational row at an exact q by Horner. */
    private fun valueAt(c: List<Rational>, q: Rational): Rational =
        c.asReversed().fold(Rational.ZERO) { acc, k -> acc * q + k }

    /** Narrows a numeric root q0 by exact bisection and returns the rate
     *  q - 1. */
    private fun refinedRate(c: List<Rational>, q0: Double): Expr {
        val center = exactOf(q0)
        // The bracket spans 64 ulps on each side of the floating root and is then held in exact
        // rationals.
        val width = exactOf(Math.ulp(q0) * 64)
        var a = center - width
        var b = center + width
        var sa = valueAt(c, a).signum; val sb = valueAt(c, b).signum
        if (sa == 0) return Expr.Real((a - Rational.ONE).toDouble())
        if (sb == 0) return Expr.Real((b - Rational.ONE).toDouble())
        // With no sign change across the bracket, as at a root of even multiplicity, bisection
        // cannot work and the unrefined root is returned.
        if (sa == sb) return Expr.Real((center - Rational.ONE).toDouble())
        // 80 halvings shrink the bracket by 2^80, far below double resolution.
        repeat(80) {
            Budget.check()
            val mid = (a + b) / Rational.of(2L)
            val sm = valueAt(c, mid).signum
            if (sm == 0) return Expr.Real((mid - Rational.ONE).toDouble())
            // Keeps the half whose endpoints still differ in sign.
            if (sm == sa) { a = mid; sa = sm } else b = mid
        }
        return Expr.Real(((a + b) / Rational.of(2L)).minus(Rational.ONE).toDouble())
    }

    private fun exactOf(d: Double): Rational {
        val bd = BigDecimal(d)
        // BigDecimal(double) holds the exact binary value, so the rational equals d with no
        // decimal rounding. A nonpositive scale means d is whole.
        return if (bd.scale() <= 0) Rational.of(bd.toBigIntegerExact()) else Rational.of(bd.unscaledValue(), BigInteger.TEN.pow(bd.scale()))
    }

    /** Checks that the rate solves the polynomial: by a sign change or a
     *  small residual for a numeric rate, exactly otherwise. */
    private fun rootOf(c: List<Rational>, r: Expr): Boolean {
        if (r is Expr.Real) {
            val q = exactOf(r.value) + Rational.ONE
            // Probes q plus and minus q / 2^40, a relative step.
            val eps = q * Rational.of(BigInteger.ONE, BigInteger.ONE.shiftLeft(40))
            val lo = valueAt(c, q - eps).signum; val hi = valueAt(c, q + eps).signum
            if (lo == 0 || hi == 0 || lo != hi) return true   // the sign changes near q
            // Otherwise the residual must be tiny against the size of the terms.
            val scale = c.foldIndexed(Rational.ZERO) { i, acc, ck -> acc + ck.abs() * rpow(q, i) }
            val mag = valueAt(c, q).abs()
            // The residual must be at most 1e-9 of the sum of |c_k| q^k, so large opposing terms
            // are not mistaken for a root.
            return mag <= scale * Rational.of(BigInteger.ONE, BigInteger.TEN.pow(9))
        }
        val q = add(Expr.ONE, r)
        val v = add(c.mapIndexed { j, cj -> mul(num(cj), power(q, num(j))) })
        // If tidying fails, the untidied sum is tested as it is.
        return isZero(try { Calculus.tidy(v) } catch (@Suppress("SwallowedException") e: CalcException) { v }) ||
               agree(v, Expr.ZERO)
    }
}
