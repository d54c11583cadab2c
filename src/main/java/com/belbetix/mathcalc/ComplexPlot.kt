package com.belbetix.mathcalc

import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.hypot
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Mapa de zeros e polos de f(z) numa região quadrada do plano complexo.
 */
object ComplexPlot {
    /** Ponto do mapa. */
    class Point(
        /** Coordenada `x + iy`. */
        val at: Expr,
        /** Parte real em ponto flutuante. */
        val re: Double,
        /** Parte imaginária em ponto flutuante. */
        val im: Double,
        /** Multiplicidade: de zero ou de polo, conforme a coleção do ponto. */
        val order: Int,
        /** Falso para pontos achados pela busca numérica e arredondados em decimais. */
        val exact: Boolean,
        /** Casas decimais do arredondamento, quando o ponto veio da busca numérica. */
        val decimals: Int? = null
    )

    /** Região do mapa: quadrado de meia-largura `half` em torno do centro. */
    class Region(
        val center: Expr,
        val halfWidth: Expr,
        val centerRe: Double,
        val centerIm: Double,
        val half: Double,
        /** Se falso, a meia-largura veio de SIZES, pelo alcance dos pontos exatos. */
        val given: Boolean
    ) {
        /** Quadrado fechado, com uma folga relativa mínima para arredondamentos. */
        fun contains(re: Double, im: Double): Boolean =
            abs(re - centerRe) <= half * 1.000000000001 && abs(im - centerIm) <= half * 1.000000000001
    }

    /**
     * Complete map result. Zeros and poles are sorted by real part, then imaginary part.
     */
    class Plot(
        /** Única variável livre. */
        val variable: String,
        /** f(z) já arrumada por `Calculus.tidy`. */
        val function: Expr,
        val region: Region,
        val compiled: ComplexFunction,
        val zeros: List<Point>,
        val poles: List<Point>
    )

    /**
     * Automatic half-widths. They must stay ascending for the firstOrNull lookup.
     */
    private val SIZES = listOf(2.0, 5.0, 10.0, 20.0, 50.0, 100.0)

    /** Máximo de zeros e de polos guardados por mapa. */
    const val MOST_POINTS = 60

    /** Coordenada do ponto em texto simples. */
    fun text(p: Point): String = write(p, latex = false)

    /** A mesma coordenada em LaTeX. */
    fun latex(p: Point): String = write(p, latex = true)

    private fun write(p: Point, latex: Boolean): String {
        val decimals = p.decimals
            ?: return Format.expr(p.at, Style.PLAIN, latex)
        val parts = Complex.parts(p.at)
            ?: return Format.expr(p.at, Style.PLAIN, latex)
        val re = rational(parts.first) ?: return Format.expr(p.at, Style.PLAIN, latex)
        val im = parts.second?.let { rational(it) } ?: Rational.ZERO
        val i = if (latex) "\\,i" else "i"
        // The value already has this scale, so the division is exact.
        fun scaled(value: Rational): String = BigDecimal(value.num)
            .divide(BigDecimal(value.den), decimals, RoundingMode.HALF_EVEN)
            .toPlainString()
        return when {
            im.signum == 0 -> scaled(re)
            re.signum == 0 -> scaled(im) + i
            im.signum < 0 -> scaled(re) + " - " + scaled(-im) + i
            else -> scaled(re) + " + " + scaled(im) + i
        }
    }

    /** Valor arredondado a `decimals` casas, como racional exato. */
    private fun decimalPointPart(decimals: Int, v: Double): Expr {
        // BigDecimal(v) takes the exact binary value of the double, so the decimal tie rule
        // applies to that value and not to a printed form.
        val rounded = BigDecimal(v).setScale(decimals, RoundingMode.HALF_EVEN)
        // The rounded value becomes unscaled/10^decimals. For example, 1.23 at 2 decimals gives
        // 123/100.
        return num(Rational.of(rounded.unscaledValue(), BigInteger.TEN.pow(decimals)))
    }

    private fun decimalPoint(x: Double, y: Double, radius: Double, order: Int): Point {
        // The number of decimals follows the outer winding radius. For example, radius 4e-9 gives
        // floor(8.09) = 8 decimals, and radius 0.6 gives floor(-0.08) = -1, which is clamped to 0.
        val decimals = maxOf(0, floor(-log10(2 * radius)).toInt())
        val re = decimalPointPart(decimals, x)
        val im = decimalPointPart(decimals, y)
        val at = Calculus.tidy(add(re, mul(im, Expr.I)))
        val exactRe = rational(re)!!
        val exactIm = rational(im)!!
        return Point(at, exactRe.toDouble(), exactIm.toDouble(), order, false, decimals)
    }

    /**
     * Monta o mapa. Sem região dada, usa o menor tamanho de SIZES que cobre os pontos
     * exatos com 20% de folga.
     */
    fun plot(f0: Expr, z: Expr.Sym, center: Expr?, halfWidth: Expr?): Plot {
        val f = Calculus.tidy(f0)
        if (symbols(f).any { it != z.name }) throw CalcException(Failure.SEVERAL_UNKNOWNS)
        val compiled = ComplexFunction.compile(f, z.name)
        val solutions = solveZeros(f, z)
        val exactZeros = solutions?.let { s ->
            (s.values + s.complex).distinct().mapNotNull { checkedZero(f, z, it) }
        } ?: emptyList()
        val exactPoles = exactPoles(f, z)
        // Com família periódica de zeros, só os polos decidem o tamanho automático.
        val regionExact = if (solutions?.periodic?.isNotEmpty() == true) emptyList() else exactZeros
        val region = region(center, halfWidth, regionExact + exactPoles)

        val zeros = ArrayList<Point>()
        val poles = ArrayList<Point>()
        zeros += exactZeros.filter { region.contains(it.re, it.im) }
        if (solutions != null) {
            zeros += periodicZeros(f, z, solutions, region).filter { p -> zeros.none { it.at == p.at } }
        }
        poles += exactPoles.filter { region.contains(it.re, it.im) }
        // A snapshot of the exact points, taken before the numeric search adds any.
        val exact = zeros + poles
        // A null derivative falls back to central differences in the search.
        val derivative = ComplexFunction.compileOrNull(Calculus.tidy(Calculus.derivative(f, z)), z.name)

        fun searchFrom(grid: Int) {
            // Candidatos perto de pontos já conhecidos são descartados; os demais só
            // entram quando a contagem de voltas confirma zero ou polo.
            val found = search(compiled, derivative, region, grid)
                .filter { c -> (zeros + poles).none { hypot(it.re - c.re, it.im - c.im) <= 1e-6 * max(1.0, hypot(c.re, c.im)) } }
            for (c in found) {
                Budget.check()
                if (zeros.size + poles.size >= MOST_POINTS) break
                // This is the distance to the closest other candidate or exact point. It bounds
                // the test circles in checkedWinding. With no neighbours it is infinite and never
                // limits them.
                val nearest = ((found - c).map { hypot(it.re - c.re, it.im - c.im) } +
                    exact.map { hypot(it.re - c.re, it.im - c.im) }).minOrNull() ?: Double.POSITIVE_INFINITY
                val (w, radius) = checkedWinding(compiled, c.re, c.im, nearest, region.half) ?: continue
                // A zero needs a positive winding and a pole a negative one. A candidate whose
                // sign disagrees with its search mode is dropped.
                if (c.zero && w <= 0 || !c.zero && w >= 0) continue
                val point = decimalPoint(c.re, c.im, radius, abs(w))
                // Rounding can push the point out of the region or onto a point already kept, so
                // both checks run again on the rounded coordinates.
                if (region.contains(point.re, point.im) &&
                    (zeros + poles).none { hypot(it.re - point.re, it.im - point.im) <=
                        1e-6 * max(1.0, hypot(point.re, point.im)) }) {
                    if (c.zero) zeros += point else poles += point
                }
            }
        }
        searchFrom(11)

        // Com contagem de borda, o mapa só está completo quando as ordens somam o esperado.
        val counts = boundaryCounts(f, z, region)
        // This is false when no boundary count exists, so maps of non-rational f are never checked
        // for completeness.
        fun missing() = counts != null && (counts.first != zeros.sumOf { it.order } || counts.second != poles.sumOf { it.order })
        // The denser 41×41 grid runs only when the boundary counts disagree with the orders found
        // and there is room below MOST_POINTS.
        if (missing() && zeros.size + poles.size < MOST_POINTS) searchFrom(41)
        // Failing is skipped once the cap is reached, so a full map may be incomplete without an
        // error.
        if (missing() && zeros.size + poles.size < MOST_POINTS)
            throw CalcException(Failure.UNSOLVED)
        val order = compareBy<Point>({ it.re }, { it.im })
        // take() runs before sorting, so the points kept are the first ones added: exact zeros,
        // then periodic ones, then searched ones.
        return Plot(z.name, f, region, compiled, zeros.take(MOST_POINTS).sortedWith(order),
            poles.take(MOST_POINTS).sortedWith(order))
    }

    /** Região dada pelo usuário, validada; sem ela, um tamanho de SIZES centrado na origem. */
    private fun region(center: Expr?, halfWidth: Expr?, exact: List<Point>): Region {
        // Both values are needed. A center or width given alone is ignored.
        if (center != null && halfWidth != null) {
            val c = complexValue(center) ?: throw CalcException(Failure.ARGUMENTS)
            val r = Numeric.value(halfWidth)
                ?.takeIf { !hasI(halfWidth) && it > 0 && it.isFinite() }
                ?: throw CalcException(Failure.ARGUMENTS)
            // Width must lie in [1e-6, 1e6] and center parts in [-1e6, 1e6].
            if (r > 1e6 || r < 1e-6 || abs(c.first) > 1e6 || abs(c.second) > 1e6)
                throw CalcException(Failure.ARGUMENTS)
            return Region(center, halfWidth, c.first, c.second, r, given = true)
        }
        // Reach is the largest |re| or |im| of the exact points, and 0 when there are none, which
        // gives half 2. For example, 3+4i gives reach 4, and 4.8 ≤ 5 gives half 5.
        val reach = exact.maxOfOrNull { max(abs(it.re), abs(it.im)) } ?: 0.0
        // Exact points beyond 100 fall outside and are later filtered out.
        val half = SIZES.firstOrNull { reach * 1.2 <= it } ?: SIZES.last()
        return Region(Expr.ZERO, num(half.toLong()), 0.0, 0.0, half, given = false)
    }

    private fun complexValue(e: Expr): Pair<Double, Double>? {
        if (!isConstant(e)) return null
        if (!hasI(e)) return Numeric.value(e)?.let { it to 0.0 }
        // If the normal form fails, a direct complex evaluation is used.
        val p = Complex.normal(Calculus.tidy(e)) ?: return Numeric.complex(e)
        // Avalia as partes real e imaginária separadamente.
        fun real(e: Expr) = Numeric.value(Calculus.tidy(e))
        val re = real(p.first) ?: return null
        val im = real(p.second) ?: return null
        return re to im
    }

    /** Numerador e denominador: potências de expoente racional negativo vão para baixo. */
    private fun fraction(f: Expr): Pair<Expr, Expr> {
        val s = try {
            // If simplification fails, the unsimplified f is split.
            Algebra.simplify(f)
        } catch (e: CalcException) {
            f
        }
        val parts = if (s is Expr.Mul) s.factors else listOf(s)
        val top = ArrayList<Expr>()
        val bottom = ArrayList<Expr>()
        for (part in parts) {
            val e = (part as? Expr.Pow)?.exp?.let(::rational)
            // For example, x^(-3/2) goes to the bottom as x^(3/2). Only factors of a top-level
            // product are split.
            if (part is Expr.Pow && e != null && e.signum < 0) bottom += pow(part.base, num(-e))
            else top += part
        }
        return mul(top) to mul(bottom)
    }

    private fun solveZeros(f: Expr, z: Expr.Sym): Solutions? = try {
        // Zeros are sought in the numerator only.
        val top = fraction(f).first
        // Só soluções exatas e finitas servem; o cálculo roda no domínio complexo.
        if (!has(top, z)) null else Domain.complex { Solve.equation(top, Expr.ZERO, z) }
            .takeIf { !it.numeric && !it.many && !it.always }
    } catch (e: CalcException) {
        // TOO_LONG is rethrown so the time budget aborts the whole plot. Other failures mean there
        // are no exact zeros.
        if (e.failure == Failure.TOO_LONG) throw e
        null
    } catch (e: ArithmeticException) {
        null
    }

    private fun checkedZero(f: Expr, z: Expr.Sym, a0: Expr): Point? = try {
        val a = Calculus.tidy(a0)
        val (re, im) = complexValue(a) ?: return null
        // Confirma o zero e toma como ordem a primeira derivada do numerador que não se anula.
        Domain.complex {
            // An undecided test (null) also rejects the point.
            if (Precise.nearZero(Calculus.tidy(substitute(f, z, a))) != true) return@complex null
            var d = fraction(f).first
            var order: Int? = null
            for (m in 1..12) {
                d = Calculus.tidy(Calculus.derivative(d, z))
                // Only a definite nonzero value fixes the order. If the numerator's first 12
                // derivatives all stay undecided or zero, the point is dropped.
                if (Precise.nearZero(Calculus.tidy(substitute(d, z, a))) == false) { order = m; break }
            }
            order?.let { Point(a, re, im, it, true) }
        }
    } catch (e: CalcException) {
        if (e.failure == Failure.TOO_LONG) throw e
        null
    } catch (e: ArithmeticException) {
        null
    }

    private fun periodicZeros(f: Expr, z: Expr.Sym, s: Solutions, region: Region): List<Point> {
        val out = ArrayList<Point>()
        for (family in s.periodic) {
            // Integers -200 to 200 are substituted for k, and only values inside the region are
            // checked.
            for (j in -200..200) {
                Budget.check()
                val a = try {
                    Calculus.tidy(substitute(family, K, num(j.toLong())))
                } catch (e: CalcException) {
                    continue
                }
                val (re, im) = complexValue(a) ?: continue
                if (!region.contains(re, im)) continue
                // Duplicates are found by exact expression equality.
                checkedZero(f, z, a)?.takeIf { p -> out.none { it.at == p.at } }?.let(out::add)
                if (out.size >= MOST_POINTS) return out
            }
        }
        return out
    }

    private fun exactPoles(f: Expr, z: Expr.Sym): List<Point> = try {
        Domain.complex { ComplexAnalysis.residues(f, z) }.orEmpty().mapNotNull { pole ->
            complexValue(pole.at)?.let { (re, im) -> Point(Calculus.tidy(pole.at), re, im, pole.order, true) }
        }
    } catch (e: CalcException) {
        if (e.failure == Failure.TOO_LONG) throw e
        emptyList()
    } catch (e: ArithmeticException) {
        emptyList()
    }

    private class Candidate(val re: Double, val im: Double, val exact: Expr?, val zero: Boolean)

    private fun search(
        f: ComplexFunction,
        df: ComplexFunction?,
        region: Region,
        n: Int = 11
    ): List<Candidate> {
        val out = ArrayList<Candidate>()
        val ef = f.evaluator()
        val ed = df?.evaluator()
        // Newton em f procura zeros; em 1/f, polos. Cada ponto da grade n×n é uma semente.
        for (zero in listOf(true, false)) for (i in 0 until n) for (j in 0 until n) {
            Budget.check()
            // i = 0 and i = n−1 fall on the edges. With n = 11 the seeds are half/5 apart. n must
            // be at least 2.
            var x = region.centerRe + region.half * (2.0 * i / (n - 1) - 1)
            var y = region.centerIm + region.half * (2.0 * j / (n - 1) - 1)
            var converged = false
            var last = Double.POSITIVE_INFINITY
            var best = Double.POSITIVE_INFINITY
            var bestX = x
            var bestY = y
            if (zero) {
                for (step in 0 until 80) {
                    if (!ef.at(x, y)) break
                    val zre = ef.re; val zim = ef.im
                    // Derivada exata se compilou; senão, diferença central.
                    val dr: Double; val di: Double
                    if (ed != null && ed.at(x, y)) {
                        dr = ed.re; di = ed.im
                    } else {
                        val h = 1e-6 * maxOf(1.0, hypot(x, y))
                        if (!ef.at(x + h, y)) break
                        val ar = ef.re; val ai = ef.im
                        if (!ef.at(x - h, y)) break
                        // For analytic f, the difference along the real axis equals f'.
                        dr = (ar - ef.re) / (2 * h); di = (ai - ef.im) / (2 * h)
                    }
                    val d2 = dr * dr + di * di
                    if (d2 == 0.0 || !d2.isFinite()) break
                    val qr = (zre * dr + zim * di) / d2
                    val qi = (zim * dr - zre * di) / d2
                    // zero is always true in this branch, so this is the Newton step z − f/f'.
                    // Here q = f·conj(f')/|f'|².
                    val stepRe = if (zero) -qr else qr
                    val stepIm = if (zero) -qi else qi
                    x += stepRe; y += stepIm
                    // A run that leaves the disk of radius 4·half around the center is abandoned.
                    if (!x.isFinite() || !y.isFinite() ||
                        hypot(x - region.centerRe, y - region.centerIm) > region.half * 4) break
                    last = hypot(stepRe, stepIm)
                    if (last < best) { best = last; bestX = x; bestY = y }
                    if (last <= 1e-14 * maxOf(1.0, hypot(x, y))) { converged = true; break }
                }
            } else for (step in 0 until 80) {
                Budget.check()
                val g = reciprocal(ef, x, y) ?: break
                // A reciprocal of exactly zero means f is infinite there, so the pole is hit
                // directly.
                if (g.first == 0.0 && g.second == 0.0) { converged = true; break }
                val h = 1e-7 * maxOf(1.0, hypot(x, y))
                val gp = reciprocal(ef, x + h, y) ?: break
                val gq = reciprocal(ef, x - h, y) ?: break
                val dr = (gp.first - gq.first) / (2 * h)
                val di = (gp.second - gq.second) / (2 * h)
                val d2 = dr * dr + di * di
                if (d2 == 0.0 || !d2.isFinite()) break
                val qr = (g.first * dr + g.second * di) / d2
                val qi = (g.second * dr - g.first * di) / d2
                x -= qr; y -= qi
                if (!x.isFinite() || !y.isFinite() ||
                    hypot(x - region.centerRe, y - region.centerIm) > region.half * 4) break
                last = hypot(qr, qi)
                if (last < best) { best = last; bestX = x; bestY = y }
                val floor = last <= 1e-14 * maxOf(1.0, hypot(x, y))
                if (floor) { converged = true; break }
            }
            // Sem parada estrita, aceita um último passo pequeno ou o melhor passo visto.
            if (!converged && last <= 1e-8 * maxOf(1.0, hypot(x, y))) converged = true
            // Without a small final step, the best iterate is taken if its step was at most 1e-7
            // relative.
            if (!converged && best <= 1e-7 * maxOf(1.0, hypot(bestX, bestY))) {
                converged = true
                x = bestX
                y = bestY
            }
            if (!converged || !region.contains(x, y)) continue
            // Deduplication is per kind: a zero and a pole may share a position.
            if (out.none {
                    it.zero == zero &&
                        hypot(it.re - x, it.im - y) <= 1e-7 * maxOf(1.0, hypot(x, y))
                }) out += Candidate(x, y, null, zero)
            // The search stops once there are more than 240 candidates.
            if (out.size > MOST_POINTS * 4) return out
        }
        return out
    }

    /** 1/f no ponto; zero onde f é infinita. */
    private fun reciprocal(ef: ComplexFunction.Evaluator, x: Double, y: Double): Pair<Double, Double>? {
        // An infinite value maps to 1/f = 0, which marks a pole. Any other failed evaluation stops
        // the Newton run.
        if (!ef.at(x, y)) return if (ef.infinite) 0.0 to 0.0 else null
        val m = hypot(ef.re, ef.im)
        if (m == 0.0 || !m.isFinite()) return null
        // 1/(a+bi) = (a−bi)/m². Dividing by m twice avoids squaring m, which could overflow or
        // underflow.
        return ef.re / m / m to -ef.im / m / m
    }

    /**
     * Número de zeros e de polos dentro da região, pelas voltas do numerador e do
     * denominador na borda. Só para quocientes de polinômios em z.
     */
    private fun boundaryCounts(f: Expr, z: Expr.Sym, region: Region): Pair<Int, Int>? {
        val (top, bottom) = fraction(f)
        // Only polynomial quotients get a count. Any other f returns null.
        if (!polynomialIn(top, z) || !polynomialIn(bottom, z)) return null
        val num = ComplexFunction.compileOrNull(Calculus.tidy(top), z.name) ?: return null
        val den = ComplexFunction.compileOrNull(Calculus.tidy(bottom), z.name) ?: return null
        // By the argument principle, the windings of the numerator count zeros inside and those of
        // the denominator count poles.
        return edgeWindings(num, region)?.let { zeros -> edgeWindings(den, region)?.let { poles -> zeros to poles } }
    }

    /** Se e é polinomial em z. */
    private fun polynomialIn(e: Expr, z: Expr.Sym): Boolean = when (e) {
        is Expr.Num, is Expr.Sym -> true
        is Expr.Const -> e.kind == Constant.I || e.kind == Constant.PI || e.kind == Constant.E
        is Expr.Add -> e.terms.all { polynomialIn(it, z) }
        is Expr.Mul -> e.factors.all { polynomialIn(it, z) }
        is Expr.Pow -> if (has(e.base, z)) {
            val n = integer(e.exp)
            // Só expoente inteiro não negativo mantém o polinômio.
            n != null && n.signum() >= 0 && polynomialIn(e.base, z)
        } else !has(e.exp, z) && symbols(e).isEmpty()
        else -> false
    }

    /** Voltas de g ao longo da borda da região; refina a amostragem se o argumento salta demais. */
    private fun edgeWindings(g: ComplexFunction, region: Region): Int? {
        val ev = g.evaluator()
        // The corners go counterclockwise, and the last one repeats the first to close the square.
        val corners = listOf(-1.0 to -1.0, 1.0 to -1.0, 1.0 to 1.0, -1.0 to 1.0, -1.0 to -1.0)
        var n = 256
        while (n <= 65536) {
            Budget.check()
            var sum = 0.0
            var pr = 0.0
            var pi = 0.0
            var grounded = true
            sides@ for (side in 0 until 4) {
                val (ax, ay) = corners[side]
                val (bx, by) = corners[side + 1]
                for (k in 0..n) {
                    Budget.check()
                    // Each later side starts at the corner where the previous side ended, so that
                    // sample is skipped.
                    if (side > 0 && k == 0) continue
                    val t = k.toDouble() / n
                    val wx = region.centerRe + region.half * (ax + (bx - ax) * t)
                    val wy = region.centerIm + region.half * (ay + (by - ay) * t)
                    if (!ev.at(wx, wy)) return null
                    val zr = ev.re
                    val zi = ev.im
                    // A zero of g on the border makes the winding undefined, so no count is given.
                    if (zr == 0.0 && zi == 0.0) return null
                    if (!(side == 0 && k == 0)) {
                        // This is the argument of z_k/z_{k-1}, obtained from the real and
                        // imaginary parts of z·conj(previous).
                        val turn = atan2(zi * pr - zr * pi, zr * pr + zi * pi)
                        // Salto grande demais entre amostras: tenta de novo com mais pontos.
                        if (abs(turn) > 0.3) { grounded = false; break@sides }
                        sum += turn
                    }
                    pr = zr
                    pi = zi
                }
            }
            if (grounded) {
                val winding = sum / (2 * PI)
                val rounded = winding.roundToInt()
                // The count is accepted only within 0.05 of an integer.
                return rounded.takeIf { abs(winding - it) < 0.05 }
            }
            // Samples per side go 256, 1024, 4096, 16384, 65536, and then the count gives up.
            n *= 4
        }
        return null
    }

    /** Aceita a contagem só se os círculos de raio rho e 4·rho concordam num valor não nulo. */
    private fun checkedWinding(
        f: ComplexFunction,
        x: Double,
        y: Double,
        nearest: Double,
        half: Double
    ): Pair<Int, Double>? {
        val scale = maxOf(1.0, hypot(x, y), half * 1e-3)
        for (e in listOf(1e-9, 1e-7, 1e-5, 1e-3)) {
            val rho = e * scale
            // O círculo maior não pode chegar perto de outro candidato ou ponto exato.
            if (4 * rho > 0.3 * nearest) break
            val a = windings(f, x, y, rho) ?: continue
            val b = windings(f, x, y, 4 * rho) ?: continue
            // Returns the outer radius 4·rho. That radius fixes the decimals of the point, so rho
            // = 1e-9 yields radius 4e-9 and 8 decimals.
            if (a == b && a != 0) return a to 4 * rho
        }
        return null
    }

    /** Voltas de f em torno de (x, y) num círculo de raio rho; refina se o argumento salta demais. */
    fun windings(f: ComplexFunction, x: Double, y: Double, rho: Double): Int? {
        val ev = f.evaluator()
        // Samples go 64, 256, 1024, 4096, 16384. The jump limit is 0.5 here against 0.3 on the
        // square border.
        var n = 64
        while (n <= 16384) {
            Budget.check()
            var sum = 0.0
            var grounded = true
            if (!ev.at(x + rho, y)) return null
            var pr = ev.re
            var pi = ev.im
            if (pr == 0.0 && pi == 0.0) return null
            for (k in 1..n) {
                Budget.check()
                val t = 2 * PI * k / n
                if (!ev.at(x + rho * cos(t), y + rho * sin(t))) return null
                val zr = ev.re; val zi = ev.im
                if (zr == 0.0 && zi == 0.0) return null
                val turn = atan2(zi * pr - zr * pi, zr * pr + zi * pi)
                if (abs(turn) > 0.5) { grounded = false; break }
                sum += turn; pr = zr; pi = zi
            }
            if (grounded) {
                val winding = sum / (2 * PI)
                val rounded = winding.roundToInt()
                return rounded.takeIf { abs(winding - it) < 5e-2 }
            }
            n *= 4
        }
        return null
    }
}
