package com.belbetix.mathcalc

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import kotlin.concurrent.thread

/** Each mode group through [MathCalc.calculate], as the calculator reads typed text. */
class MathCalcTest {

    private val x = Expr.Sym("x")

    private fun calc(text: String): Calculation {
        val typed = TextInput.read(text)
        return MathCalc.calculate(typed.latex, typed.choice, 8000L, typed.fractions)
    }

    private inline fun <reified T : Outcome> outcome(text: String): T {
        val o = calc(text).outcome
        assertTrue(o is T, "$text gave $o")
        return o as T
    }

    private fun same(expected: Expr, text: String) {
        val got = outcome<Outcome.Expression>(text).result
        assertTrue(Verify.same(expected, got), "$text gave $got")
    }

    @Test
    fun algebra() {
        assertEquals(listOf(num(2), num(3)), outcome<Outcome.Solved>("x^2-5x+6=0").solutions.values)
        val f = outcome<Outcome.Factored>("factor(x^3-6x^2+11x-6)")
        assertTrue(f.complete && Verify.same(f.result, mul(x - num(1), x - num(2), x - num(3))))
        assertEquals(x + num(1), outcome<Outcome.Expression>("simplify((x^2-1)/(x-1))").result)
        assertEquals("x^3 + 3x^2 + 3x + 1", outcome<Outcome.Expression>("expand((x + 1)^3)").result.toString())
        same(pow(x * x - num(1), Expr.MINUS_ONE), "partialfractions(1/(x^2-1))")
        assertEquals(listOf(mapOf("x" to num(2), "y" to num(1))), outcome<Outcome.SystemSolved>("solve(x+y=3, x-y=1)").solutions)
        // A system with a parameter is offered case by case: for a ≠ 1, x = -1/(a - 1).
        val system = "a x + y = 1 \\\\ x + y = 2"
        val inA = Choice(Mode.CASES, "a")
        assertTrue(inA in MathCalc.calculate(system).choices)
        val cases = (MathCalc.calculate(system, inA).outcome as Outcome.SystemCases).cases
        assertEquals(listOf(num(1)), cases.excluded)
        assertTrue(Verify.same(num(-1) / (Expr.Sym("a") - num(1)), cases.generic!!.getValue("x")))
    }

    @Test
    fun oddRoots() {
        // The real cube root of −8 is −2, so (−8)^(2/3) = (−2)² = 4.
        assertEquals(Num.Exact(Rational.of(4)), outcome<Outcome.Value>("(-8)^(2/3)").value)
    }

    @Test
    fun calculus() {
        same(mul(num(2), fn(Func.SIN, x), fn(Func.COS, x)), "derivative(sin(x)^2, x)")
        val integral = outcome<Outcome.Expression>("integral(1/(1+x^2), x)")
        assertTrue(integral.plusC && Verify.same(fn(Func.ATAN, x), integral.result))
        assertEquals(num(Rational.ONE / Rational.of(3)), outcome<Outcome.DefiniteIntegral>("integral(x^2, x, 0, 1)").exact)
        assertEquals(Num.Exact(Rational.ONE), outcome<Outcome.Value>("limit(sin(x)/x, x, 0)").value)
        same(add(num(1), x, x * x / num(2), pow(x, num(3)) / num(6)), "taylor(e^x, x, 0, 3)")
        val points = outcome<Outcome.Critical>("extrema(x^3-3x)").points
        assertEquals(listOf(CriticalKind.MAXIMUM to num(2), CriticalKind.MINIMUM to num(-2)), points.map { it.kind to it.value })
        // Gruntz and Risch–Norman answer what the simpler methods leave.
        assertEquals(Num.Exact(Rational.ONE), outcome<Outcome.Value>("limit(x(e^(1/x)-1), x, infinity)").value)
        same(x - ln(exp(x) + num(1)), "integral(1/(e^x+1), x)")
        assertTrue(Verify.same(pow(Expr.PI, num(2)) / num(6), outcome<Outcome.Value>("sum(1/k^2, k, 1, infinity)").exact!!))
        assertTrue(Verify.same(num(2) * x - num(1), outcome<Outcome.TangentLine>("tangentline(x^2, x, 1)").line.second))
        assertEquals(Num.Exact(Rational.ONE / Rational.of(6)), outcome<Outcome.Value>("areabetween(x, x^2, x, 0, 1)").value)
        assertTrue(Verify.same(Expr.PI / num(3), outcome<Outcome.Value>("volumex(x, x, 0, 1)").exact!!))
        assertTrue(Verify.same(num(Rational.of(13) / Rational.of(27)) * sqrt(num(13)) - num(Rational.of(8) / Rational.of(27)),
            outcome<Outcome.Value>("arclength(x^(3/2), x, 0, 1)").exact!!))
    }

    @Test
    fun boundedAtInfinity() {
        // arccot = π/2 − arctan falls from π to 0.
        assertEquals(Num.Exact(Rational.ZERO), outcome<Outcome.Value>("limit(arccot(x), x, infinity)").value)
        assertTrue(Verify.same(Expr.PI, outcome<Outcome.Value>("limit(arccot(x), x, -infinity)").exact!!))
    }

    @Test
    fun linearAlgebra() {
        assertEquals(Num.Exact(Rational.of(-2)), outcome<Outcome.Value>("det([[1,2],[3,4]])").value)
        val half = Rational.ONE / Rational.of(2)
        assertEquals(Expr.Mat(listOf(listOf(num(-2), num(1)), listOf(num(Rational.of(3) * half), num(-half)))),
            outcome<Outcome.Expression>("inverse([[1,2],[3,4]])").result)
        assertEquals(listOf(num(1), num(3)), outcome<Outcome.Eigenvalues>("eigenvalues([[2, 1], [1, 2]])").values.map { it.value })
        // Vector calculus.
        val y = Expr.Sym("y")
        assertEquals(Expr.Mat(listOf(listOf(num(2) * x * y), listOf(x * x))), outcome<Outcome.Expression>("gradient(x^2 y)").result)
        assertEquals(Num.Exact(Rational.ONE), outcome<Outcome.Value>("lineintegral([y, x], [t, t^2], t, 0, 1)").value)
    }

    @Test
    fun reading() {
        // Each integral takes its own differential; a nested one takes the inner.
        assertEquals(Num.Exact(Rational.ZERO), (MathCalc.calculate("\\int_0^1 x \\, dx - \\int_0^1 y \\, dy").outcome as Outcome.Value).value)
        assertEquals(Num.Exact(Rational.ONE), (MathCalc.calculate("\\int_0^1 \\int_0^2 x y \\, dy \\, dx").outcome as Outcome.Value).value)
        assertEquals(Failure.UNREADABLE, (MathCalc.calculate("\\left[1,,2\\right]").outcome as Outcome.Failed).failure)
        // A command as an exponent is read whole.
        assertEquals("x^{\\alpha}", TextInput.read("x^\\alpha").latex)
    }

    @Test
    fun differentialEquations() {
        val ode = outcome<Outcome.OdeSolved>("dsolve(y'=y, y(0)=2)")
        assertEquals(mul(num(2), exp(x)), ode.particular?.explicit)
        val heat = outcome<Outcome.PdeSeries>("pdsolve(u_t = u_xx, u(0, t) = 0, u(pi, t) = 0, u(x, 0) = sin(x))").solution
        assertTrue(Verify.same(mul(exp(neg(Expr.Sym("t"))), fn(Func.SIN, x)), heat.sum()!!))
        // Free ends keep the mean initial velocity as a drift t.
        val wave = outcome<Outcome.PdeSeries>("pdsolve(u_tt = u_xx, u_x(0, t) = 0, u_x(pi, t) = 0, u(x, 0) = cos(x), u_t(x, 0) = 1)").solution
        assertTrue(Verify.same(Expr.Sym("t") + mul(fn(Func.COS, Expr.Sym("t")), fn(Func.COS, x)), wave.sum()!!))
        same(mul(num(2), pow(Expr.Sym("s"), num(-3))), "laplace(t^2)")
        same(fn(Func.SIN, Expr.Sym("t")), "invlaplace(1/(s^2+1))")
        // x on (-π, π): bₙ = -2(-1)ⁿ/n.
        val n = Expr.Sym("n")
        assertTrue(Verify.same(num(-2) * pow(num(-1), n) / n, outcome<Outcome.FourierSeries>("fourier(x, pi)").series.bn))
    }

    @Test
    fun numerics() {
        assertEquals(Math.sqrt(2.0), outcome<Outcome.NumericTable>("newton(x^2-2, 1)").table.result!!, 1e-12)
        assertEquals(1.0 / 3, outcome<Outcome.NumericTable>("simpson(x^2, x, 0, 1)").table.result!!, 1e-12)
        assertEquals(Math.E, outcome<Outcome.NumericTable>("rungekutta(y'=y, y(0)=1, 1, 0.1)").table.result!!, 1e-5)
    }

    @Test
    fun bisectionAtEnd() {
        // A root at the lower end is kept, not left for the other end.
        assertEquals(1.0, outcome<Outcome.NumericTable>("bisection(x-1, 1, 3)").table.result!!, 1e-9)
    }

    @Test
    fun discrete() {
        assertTrue(outcome<Outcome.NumberFacts>("facts(97)").facts.prime)
        val k = (MathCalc.calculate("3x \\equiv 2 \\pmod{7}").outcome as Outcome.Congruence).solution
        assertEquals(listOf(3.toBigInteger()) to 7.toBigInteger(), k.residues to k.modulus)
        val r = (MathCalc.calculate("a_{n+1}=2a_n+1 \\\\ a_0=0").outcome as Outcome.RecurrenceSolved).recurrence
        assertEquals(pow(num(2), Expr.Sym("n")) - num(1), r.closed)
        val n = Expr.Sym("n")
        assertEquals(n * n + n + num(1), outcome<Outcome.SequenceRule>("sequence(3, 7, 13, 21, 31)").rule.formula)
        assertEquals("FF", outcome<Outcome.InBase>("tobase(255, 16)").digits)
        // Names typed in their second spelling, shown as operator names.
        assertEquals(Num.Exact(Rational.of(10)), outcome<Outcome.Value>("ncr(5, 2)").value)
        assertEquals(Num.Exact(Rational.of(2)), outcome<Outcome.Value>("lg(100)").value)
    }

    @Test
    fun algorithms() {
        // Huffman code of the letters of a short text, by how often each occurs.
        val counts = "abracadabra".groupingBy { it }.eachCount()
        val code = outcome<Outcome.HuffmanCode>("huffman(" + counts.entries.joinToString { "${it.key}=${it.value}" } + ")").code
        assertEquals(num(Rational.of(23) / Rational.of(11)), code.average)
        assertEquals(1, code.codes[code.symbols.indexOf("a")].length)
        assertEquals(num(3), outcome<Outcome.DynamicTable>("editdistance(kitten, sitting)").table.value)
        assertEquals(num(220), outcome<Outcome.DynamicTable>("knapsack([60, 100, 120], [10, 20, 30], 50)").table.value)
        // Graphs.
        assertEquals(listOf("a", "b", "c"), outcome<Outcome.ShortestPaths>("dijkstra((a,b,1), (b,c,2), (a,c,5), a, c)").paths.path)
        assertEquals(num(3), outcome<Outcome.SpanningTree>("kruskal((a,b,1), (b,c,2), (a,c,5))").tree.weight)
    }

    @Test
    fun masterCheck() {
        // Sizes shrinking by only 1/100 a step leave the check no samples: a failure, not a crash.
        assertEquals(Failure.UNSOLVED, (calc("mastertheorem(T(n) = 2T(99n/100) + n)").outcome as Outcome.Failed).failure)
    }

    @Test
    fun statisticsLogicAndUnits() {
        assertEquals(num(Rational.of(5) / Rational.of(2)), outcome<Outcome.Statistics>("stats(1, 2, 3, 4)").summary.mean)
        assertEquals(Num.Exact(Rational.of(15) / Rational.of(128)), outcome<Outcome.Value>("binompdf(10, 0.5, 3)").value)
        // Rewards 1 and 2 kept for ever at discount 1/2 are worth 2 and 4.
        assertEquals(listOf(num(2), num(4)), outcome<Outcome.DecisionProcess>("valueiteration([[1,0],[0,1]], [[1],[2]], 1/2)").values)
        assertTrue(outcome<Outcome.LogicTable>("truthtable(p ∧ q → p)").analysis.tautology)
        assertEquals((1..4).map { num(it) }, outcome<Outcome.SetValue>("{1,2,3} ∪ {3,4}").elements)
        assertEquals(num(5000), outcome<Outcome.Converted>("convert(5 km, m)").result)
        assertEquals(num(212), outcome<Outcome.Converted>("convert(100 °C, °F)").result)
        assertEquals("299792458", outcome<Outcome.PhysicalConstant>("constant(speedoflight)").quantity.value.digits)
        // A measured constant in a formula carries its uncertainty: 2G = 1.33486e-10 ± 3.0e-15.
        val twoG = outcome<Outcome.PhysicalValue>("2 constant(gravitationalconstant)").quantity
        assertEquals("1334860" to -10, twoG.value.digits to twoG.value.exponent)
        assertEquals("30" to -15, twoG.uncertainty!!.digits to twoG.uncertainty!!.exponent)
        // A plain value keeps the zeros of an uncertainty above its last digit.
        assertEquals("6674300000(150000)", PhysicalConstants.text(outcome<Outcome.PhysicalValue>("10^20 constant(gravitationalconstant)").quantity))
    }

    @Test
    fun financeAndGeometry() {
        assertEquals(Rational.of(1777) / Rational.of(20), outcome<Outcome.FinanceSchedule>("amortization(1000, 0.01, 12)").schedule.regular)
        assertTrue(Verify.same(sqrt(num(69)) / num(10) - num(Rational.of(7) / Rational.of(10)), outcome<Outcome.Solved>("irr(-100, 60, 60)").solutions.values.single()))
        assertEquals(num(90), outcome<Outcome.Triangles>("triangle(a=3, b=4, c=5)").triangles.single().angles[2])
        assertEquals(num(2), outcome<Outcome.ConicSection>("conic(x^2 + y^2 = 4)").conic.radius)
        assertEquals(x + Expr.Sym("y") + Expr.Sym("z") - num(1), outcome<Outcome.PlaneThrough>("plane((1,0,0), (0,1,0), (0,0,1))").plane.equation)
    }

    @Test
    fun complexNumbers() {
        val zero = outcome<Outcome.DomainColoring>("complexplot(z^2)").plot.zeros.single()
        assertEquals(num(0) to 2, zero.at to zero.order)
        val poles = outcome<Outcome.Residues>("residues(1/(z^2+1))").poles
        assertEquals(listOf(Expr.I * num(Rational.ONE / Rational.of(2)), neg(Expr.I) / num(2)).map { Calculus.tidy(it) }, poles.map { it.residue })
        // In the complex domain, as the calculator works by default, a complex value is an answer.
        assertEquals(Calculus.tidy(num(2) * Expr.I), Domain.complex { outcome<Outcome.Expression>("(1+i)^2").result })
    }

    // JUnit runs this after failures(), whose stopped root search depends on the clock checks made
    // before it.
    @Test
    fun radicalsAndSeries() {
        // With x^(-1/2) the radical is undone by the -2nd power: 1/√x = 2 − x at (3 − √5)/2 and 1.
        val roots = outcome<Outcome.Solved>("1/sqrt(x) + x - 2 = 0").solutions.values
        assertTrue(roots.size == 2 && Verify.same(num(3) / num(2) - sqrt(num(5)) / num(2), roots[0]) && roots[1] == num(1), "gave $roots")
        // Summed numerically from its own lower bound: the tail from 30000 is about 1/(2·30000²).
        assertEquals(5.5557e-10, outcome<Outcome.Value>("sum(1/(k^3+1), k, 30000, infinity)").value.double, 1e-14)
    }

    @Test
    fun failures() {
        assertEquals(Failure.UNREADABLE, (MathCalc.calculate("2+*").outcome as Outcome.Failed).failure)
        // A budget that has already run out stops the root search at its first look at the clock. The
        // clock is read every 256th check of a per-thread counter, so a new thread is brought to just
        // before a look, and checks made by earlier tests can't move it.
        var outcome: Outcome? = null
        thread {
            Budget.within(60_000L) { repeat(255) { Budget.check() } }
            outcome = MathCalc.calculate("x^5-x-1=0", millis = 0L).outcome
        }.join()
        assertEquals(Failure.TOO_LONG, (outcome as Outcome.Failed).failure)
        var thrown: Throwable? = null
        thread {
            Thread.currentThread().interrupt()
            try { MathCalc.calculate("x^5-x-1=0") } catch (t: Throwable) { thrown = t }
        }.join()
        assertTrue(thrown is Cancelled, "an interrupted calculation gave $thrown")
    }
}
