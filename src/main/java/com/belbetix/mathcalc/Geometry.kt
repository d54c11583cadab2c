package com.belbetix.mathcalc

import java.math.BigInteger
import kotlin.math.abs
import kotlin.math.max

// Analytic geometry and the laws of triangles. Every figure is matrices and
// elementary functions over the engine; answers are checked against their
// defining relations before they leave.
object Geometry {

    // The side letters, and the spellings each angle may go by.
    val SIDES = listOf("a", "b", "c")
    val ANGLES = listOf(listOf("\\alpha", "A", "\u03b1"),
                        listOf("\\beta", "B", "\u03b2"),
                        listOf("\\gamma", "C", "\u03b3"))
    fun isTriangleLetter(s: String) = s in SIDES || ANGLES.any { s in it }

    private val X = Expr.Sym("x")
    private val Y = Expr.Sym("y")

    private fun tidy(e: Expr) = Calculus.tidy(e)

    // Trigonometry is in degrees at the boundary; the engine works in radians
    // for the elementary functions, but people say 60 degrees.
    private fun radians(degrees: Expr): Expr =
        mul(degrees, Expr.PI, num(Rational.ONE / Rational.of(180L)))

    private fun sin(degrees: Expr) = tidy(fn(Func.SIN, radians(degrees)))
    private fun cos(degrees: Expr) = tidy(fn(Func.COS, radians(degrees)))

    // A result that still names a function had no exact form in reach; settle
    // it numerically, or refuse with a reason.
    private fun unsettled(e: Expr): Boolean = when (e) {
        is Expr.Fn -> true
        is Expr.Add -> e.terms.any(::unsettled)
        is Expr.Mul -> e.factors.any(::unsettled)
        is Expr.Pow -> unsettled(e.base) || unsettled(e.exp)
        else -> false
    }

    private fun settle(e: Expr): Expr {
        val t = tidy(e)
        if (!unsettled(t) && t !is Expr.Real) return t
        return Expr.Real(Numeric.value(t) ?: throw CalcException(Failure.UNSOLVED))
    }

    // acos returns radians; the angles belong in degrees. Read the answer as
    // degrees when it lands on an exact degree count (\arccos(1/2) is 60);
    // fall back to a decimal otherwise.
    private fun angleOfCos(c: Expr): Expr {
        val r = tidy(fn(Func.ACOS, c))
        // An exact answer is read as a multiple of pi. For example, arccos(1/2) = pi/3, and
        // (1/3)·180 gives exactly 60.
        rational(tidy(r / Expr.PI))?.let { return num(it * Rational.of(180L)) }
        val d = Numeric.value(c) ?: throw CalcException(Failure.UNSOLVED)
        // Rounding can push a true ±1 slightly past the range. The tolerance admits that, and the
        // clamp keeps Math.acos from returning NaN; anything further out is no triangle.
        if (d < -1.000000000001 || d > 1.000000000001)
            throw CalcException(Failure.NO_TRIANGLE)
        return Expr.Real(Math.toDegrees(Math.acos(d.coerceIn(-1.0, 1.0))))
    }

    // The arcsine of a sine value in degrees, or its obtuse partner; null when
    // there's no valid triangle angle (sine out of range or non-positive).
    private fun angleOfSin(s: Expr, obtuse: Boolean): Expr? {
        val d = Numeric.value(s) ?: return null
        // A triangle angle lies strictly between 0 and 180, so its sine must be in (0, 1]. The
        // slack above 1 only covers rounding.
        if (d > 1.000000000001 || d <= 0.0) return null
        val r = tidy(fn(Func.ASIN, s))
        val acute = rational(tidy(r / Expr.PI))?.let { num(it * Rational.of(180L)) }
            ?: Expr.Real(Math.toDegrees(Math.asin(d.coerceAtMost(1.0))))
        // The obtuse partner has the same sine: an acute 30 pairs with 150.
        return if (obtuse) settle(num(180L) - acute) else acute
    }

    // A solved triangle: sides and angles by index, the derived measures, the
    // case it came from and the indices that were given (angles offset by 3).
    class Triangle(val sides: List<Expr>, val angles: List<Expr>,
                   val area: Expr, val perimeter: Expr,
                   val circumradius: Expr, val inradius: Expr,
                   val case: Case = Case.SSS, val given: Set<Int> = emptySet())

    // Which determining case a triangle came from — shown with the answer.
    enum class Case { SSS, SAS, ASA, SSA }

    private fun value(e: Expr): Double =
        Numeric.value(e) ?: throw CalcException(Failure.UNSOLVED)

    fun triangles(sides: Map<Int, Expr>, angles: Map<Int, Expr>): List<Triangle> {
        // Exactly three parts, and at least one side: three angles fix the shape but not the size.
        if (sides.size + angles.size != 3 || sides.isEmpty())
            throw CalcException(Failure.UNREADABLE)
        // Every given part must be positive, and each must evaluate numerically or the call fails
        // as UNSOLVED.
        if ((sides.values + angles.values).any { value(it) <= 0.0 })
            throw CalcException(Failure.NO_TRIANGLE)
        val out = mutableListOf<List<List<Expr>>>()
        val s = arrayOfNulls<Expr>(3)
        val a = arrayOfNulls<Expr>(3)
        for ((k, v) in sides) s[k] = v
        for ((k, v) in angles) a[k] = v
        when {
            // Three sides: SSS.
            sides.size == 3 -> {
                // Three sides fill every index, so none is null here. Keys are taken to be 0..2.
                val v = s.map { value(it!!) }
                // Strict triangle inequality with a small relative slack, so a flat triangle is
                // refused. Sides 1, 2, 3 fail because 3 >= 1 + 2.
                if ((0..2).any { k -> v[k] >= (v.sum() - v[k]) - 1e-12 * v.sum() })
                    throw CalcException(Failure.NO_TRIANGLE)
                finishFromSides(out, s.map { it!! })
            }
            // Two angles: the third by the angle sum, then the sides by the
            // law of sines.
            angles.size == 2 -> {
                val k = (0..2).first { a[it] == null }
                // The third angle comes from the angle sum.
                a[k] = settle(num(180L) - a.filterNotNull().fold(Expr.ZERO) { acc, x -> add(acc, x) })
                // Two given angles summing to 180 or more leave no third angle.
                if (value(a[k]!!) <= 1e-12) throw CalcException(Failure.NO_TRIANGLE)
                val known = (0..2).first { s[it] != null }
                // The common ratio a / sin A from the one known side, reused for the missing
                // sides.
                val ratio = tidy(s[known]!! / sin(a[known]!!))
                val sideList = (0..2).map { if (s[it] != null) s[it]!! else settle(mul(ratio, sin(a[it]!!))) }
                out.add(listOf(sideList, a.map { it!! }))
            }
            else -> {
                // One angle and two sides.
                val k = (0..2).first { a[it] != null }
                if (s[k] == null) {
                    // The angle's own side is unknown: the law of cosines
                    // gives it directly.
                    val others = (0..2).filter { it != k }
                    val (i, j) = others[0] to others[1]
                    if (value(a[k]!!) >= 180.0) throw CalcException(Failure.NO_TRIANGLE)
                    // Law of cosines. Sides 3 and 4 with 90 between them give 5.
                    val third = settle(sqrt(tidy(
                        pow(s[i]!!, Expr.TWO) + pow(s[j]!!, Expr.TWO)
                            - mul(Expr.TWO, s[i]!!, s[j]!!, cos(a[k]!!)))))
                    val s3 = (0..2).map { if (it == k) third else s[it]!! }
                    val angle = (0..2).map { m -> if (m == k) a[k]!! else {
                        val o = (0..2).filter { it != m }
                        angleOfCos(tidy((pow(s3[o[0]], Expr.TWO) + pow(s3[o[1]], Expr.TWO)
                            - pow(s3[m], Expr.TWO)) / mul(Expr.TWO, s3[o[0]], s3[o[1]])))
                    } }
                    out.add(listOf(s3, angle))
                } else {
                    // The SSA case: the law of sines locates the other acute
                    // angle; an obtuse partner survives only if it still fits.
                    if (value(a[k]!!) >= 180.0) throw CalcException(Failure.NO_TRIANGLE)
                    val j = (0..2).first { it != k && s[it] != null }
                    val m = (0..2).first { it != k && it != j }
                    // Law of sines, sin B = b·sin A / a. With a = 6, b = 10 and A = 30, sin B =
                    // 5/6, so B is about 56.4 or 123.6 and both triangles are returned.
                    val sinJ = tidy(mul(s[j]!!, sin(a[k]!!)) / s[k]!!)
                    // A sine above 1 means side a is too short to reach the third side.
                    if (value(sinJ) > 1.000000000001) throw CalcException(Failure.NO_TRIANGLE)
                    for (obtuse in listOf(false, true)) {
                        val aj = angleOfSin(sinJ, obtuse) ?: continue
                        // At sin B = 1 the partner of 90 is 90 again, so it is skipped to avoid a
                        // duplicate triangle.
                        if (obtuse && abs(value(aj) - 90.0) < 1e-9) continue
                        val am = settle(num(180L) - a[k]!! - aj)
                        // The partner may leave no room for the third angle. With A = 30, a B of
                        // 150 leaves 0.
                        if (value(am) <= 1e-9) continue
                        val ratio = tidy(s[k]!! / sin(a[k]!!))
                        val sm = settle(mul(ratio, sin(am)))
                        val s3 = (0..2).map { if (it == m) sm else s[it]!! }
                        val angle = (0..2).map { when (it) { k -> a[k]!!; j -> aj; else -> am } }
                        out.add(listOf(s3, angle))
                    }
                }
            }
        }
        if (out.isEmpty()) throw CalcException(Failure.NO_TRIANGLE)
        val case = when {
            sides.size == 3 -> Case.SSS
            angles.size == 2 -> Case.ASA
            // The single angle with its own side given is SSA. Otherwise the angle lies between
            // the two given sides, which is SAS.
            sides.keys.contains(angles.keys.single()) -> Case.SSA
            else -> Case.SAS
        }
        // Each candidate must sum to 180 degrees, keep every part positive and
        // agree with the law of cosines; one that does not is reported, never
        // returned.
        return out.map { (s3, angle) ->
            val v = s3.map { value(it) }
            val g = angle.map { value(it) }
            // Checks run in doubles, with tolerances for the decimal fallbacks.
            if (abs(g.sum() - 180.0) > 1e-7) throw CalcException(Failure.NO_TRIANGLE)
            if (v.any { it <= 0 } || g.any { it <= 0 }) throw CalcException(Failure.NO_TRIANGLE)
            for (k in 0..2) {
                val (i, j) = (0..2).filter { it != k }
                val law = v[i] * v[i] + v[j] * v[j] -
                    2 * v[i] * v[j] * Math.cos(g[k] * Math.PI / 180.0)
                // The tolerance is relative to the squared side, with an absolute floor of 1 for
                // small triangles.
                if (abs(law - v[k] * v[k]) > 1e-7 * max(1.0, v[k] * v[k]))
                    throw CalcException(Failure.UNSOLVED)
            }
            // Area is ½·b·c·sin A. For 3, 4, 5 with A opposite 3: ½·4·5·(3/5) = 6.
            val area = settle(mul(Expr.HALF, s3[1], s3[2], sin(angle[0])))
            val perimeter = settle(add(*s3.toTypedArray()))
            // Circumradius is a / (2 sin A) and inradius is 2·area / perimeter. For 3, 4, 5 these
            // give 2.5 and 12/12 = 1.
            Triangle(s3, angle, area, perimeter,
                settle(s3[0] / mul(Expr.TWO, sin(angle[0]))),
                settle(mul(Expr.TWO, area) / perimeter),
                case, (sides.keys) + angles.keys.map { it + 3 })
        }
    }

    private fun finishFromSides(out: MutableList<List<List<Expr>>>,
                                s3: List<Expr>) {
        val angle = (0..2).map { k ->
            val others = (0..2).filter { it != k }
            val (i, j) = others[0] to others[1]
            angleOfCos(tidy((pow(s3[i], Expr.TWO) + pow(s3[j], Expr.TWO)
                - pow(s3[k], Expr.TWO)) / mul(Expr.TWO, s3[i], s3[j])))
        }
        out.add(listOf(s3, angle))
    }

    // A general conic  a x^2 + b xy + c y^2 + d x + e y + f = 0, by its
    // coefficients [a, b, c, d, e, f]; null when f isn't quadratic in x and y.
    internal fun quadratic(f: Expr): List<Rational>? {
        val k = Algebra.Kernels()
        val p = Algebra.polynomial(Algebra.expand(f), k) ?: return null
        // Leftover kernels mean f is not polynomial in its symbols.
        if (!k.isEmpty()) return null
        if (p.terms.keys.any { m -> m.powers.any { it.first != "x" && it.first != "y" } }) return null
        // Only degree two or lower is a conic.
        if (p.terms.keys.any { m -> m.powers.sumOf { it.second } > 2 }) return null
        // An absent monomial counts as coefficient zero.
        fun c(vararg pw: Pair<String, Int>) =
            p.terms[if (pw.isEmpty()) Monomial.ONE else Monomial(pw.toList())] ?: Rational.ZERO
        val q = listOf(c("x" to 2), c("x" to 1, "y" to 1), c("y" to 2),
                       c("x" to 1), c("y" to 1), c())
        // Without a square or cross term the curve is a line, not a conic.
        if (q[0].signum == 0 && q[1].signum == 0 && q[2].signum == 0) return null
        return q
    }

    fun isConic(f: Expr) = quadratic(f) != null

    // Both square terms present, or a cross term — the shape of an ellipse or
    // hyperbola, as opposed to a parabola's single square.
    fun bothSquares(f: Expr): Boolean {
        val q = quadratic(f) ?: return false
        return (q[0].signum != 0 && q[2].signum != 0) || q[1].signum != 0
    }

    fun conic(f: Expr): Conic? {
        val q = quadratic(f) ?: return null
        // Kotlin lists destructure only up to component5, and six coefficients are needed here.
        val (a, b, c, d, e, ff) = Six(q.map(::num))
        val det3 = tidy(LinAlg.det(LinAlg.matrix(listOf(
            listOf(a, mul(Expr.HALF, b), mul(Expr.HALF, d)),
            listOf(mul(Expr.HALF, b), c, mul(Expr.HALF, e)),
            listOf(mul(Expr.HALF, d), mul(Expr.HALF, e), ff)))))
        // A zero determinant of the 3×3 conic matrix means a degenerate conic (a point, lines or
        // nothing), which is refused.
        if (isZero(det3)) return null
        // The sign of this discriminant decides the kind: negative is an ellipse, zero a parabola,
        // positive a hyperbola.
        val disc = q[1] * q[1] - Rational.of(4L) * q[0] * q[2]   // b^2 - 4ac
        // A cross term is a rotation.
        if (q[1].signum != 0) return turned(q, disc)
        return when {
            disc.signum == 0 -> parabola(q)
            else -> {
                // Centre by completing the squares.
                val h = tidy(neg(d) / mul(Expr.TWO, a))
                val k = tidy(neg(e) / mul(Expr.TWO, c))
                // After completing squares: a(x−h)² + c(y−k)² = r. For x² + y² − 2x − 3 = 0, h =
                // 1, k = 0 and r = 4, giving a circle of radius 2.
                val r = tidy(add(mul(a, pow(h, Expr.TWO)), mul(c, pow(k, Expr.TWO))) - ff)
                val ax = tidy(r / a)
                val by = tidy(r / c)
                val centre = Point(h, k)
                val vx = Numeric.value(ax)!!; val vy = Numeric.value(by)!!
                val standard = add(pow(add(X, neg(h)), Expr.TWO) / ax,
                                   pow(add(Y, neg(k)), Expr.TWO) / by) to Expr.ONE
                if (disc.signum < 0) {
                    // Ellipse: both denominators positive.
                    if (vx <= 0 || vy <= 0) return null
                    val sa = tidy(sqrt(ax)); val sb = tidy(sqrt(by))
                    // Equal square coefficients with no cross term make a circle.
                    if (q[0] == q[2]) Conic(ConicKind.CIRCLE, centre, sa to sa, emptyList(), Expr.ZERO,
                        emptyList(), null, null, null, sa,
                        add(pow(add(X, neg(h)), Expr.TWO), pow(add(Y, neg(k)), Expr.TWO)) to ax)
                    else {
                        val major = if (vx > vy) sa else sb
                        // Focal distance is √|a² − b²|. For x²/25 + y²/9 = 1 it is 4, and the
                        // eccentricity is 4/5.
                        val focal = tidy(sqrt(tidy(abs(ax, by))))
                        val foci = if (vx > vy) listOf(Point(tidy(h - focal), k), Point(tidy(h + focal), k))
                            else listOf(Point(h, tidy(k - focal)), Point(h, tidy(k + focal)))
                        Conic(ConicKind.ELLIPSE, centre, sa to sb, foci,
                            tidy(focal / major), emptyList(), null, null, null, null, standard)
                    }
                } else {
                    // The positive denominator marks the transverse axis.
                    val alongX = vx > 0
                    val aa = if (alongX) ax else by
                    val bb = tidy(neg(if (alongX) by else ax))
                    val sa = tidy(sqrt(aa)); val sb = tidy(sqrt(bb))
                    // For a hyperbola c² = a² + b². For x²/9 − y²/16 = 1: c = 5, eccentricity 5/3,
                    // asymptote slopes ±4/3.
                    val focal = tidy(sqrt(tidy(add(aa, bb))))
                    val foci = if (alongX) listOf(Point(tidy(h - focal), k), Point(tidy(h + focal), k))
                        else listOf(Point(h, tidy(k - focal)), Point(h, tidy(k + focal)))
                    val slope = if (alongX) tidy(sb / sa) else tidy(sa / sb)
                    val asym = listOf(tidy(add(k, mul(slope, add(X, neg(h))))),
                                      tidy(add(k, neg(mul(slope, add(X, neg(h)))))))
                    val std = if (alongX) add(pow(add(X, neg(h)), Expr.TWO) / aa, neg(pow(add(Y, neg(k)), Expr.TWO) / bb))
                        else add(pow(add(Y, neg(k)), Expr.TWO) / aa, neg(pow(add(X, neg(h)), Expr.TWO) / bb))
                    Conic(ConicKind.HYPERBOLA, centre, (if (alongX) sa to sb else sb to sa), foci,
                        tidy(focal / sa), asym, null, null, null, null, std to Expr.ONE)
                }
            }
        }?.also { check(it, f) }
    }

    /**
     * The non-negative difference of two numeric expressions, ordered by their decimal values.
     */
    private fun abs(a: Expr, b: Expr): Expr {
        val (va, vb) = Numeric.value(a)!! to Numeric.value(b)!!
        return if (va >= vb) tidy(a - b) else tidy(b - a)
    }

    private fun parabola(q: List<Rational>): Conic? = when {
        q[2].signum == 0 -> {
            // No y^2 term: the parabola opens along y.
            if (q[4].signum == 0) null else {
                val (a, d, e, f) = listOf(num(q[0]), num(q[3]), num(q[4]), num(q[5]))
                val hOf = tidy(neg(d) / mul(Expr.TWO, a))
                // The vertex lies where the square vanishes. For x² − 4y = 0 the vertex is (0,0)
                // and p = 1, giving focus (0,1), directrix y = −1 and standard form x² = 4y.
                val kOf = tidy(neg(add(mul(a, pow(hOf, Expr.TWO)), mul(d, hOf), f)) / e)
                val p = tidy(neg(e) / mul(num(4L), a))
                Conic(ConicKind.PARABOLA, null, null, listOf(Point(hOf, tidy(kOf + p))), Expr.ONE, emptyList(),
                    Point(hOf, kOf), "y" to tidy(kOf - p), null, null,
                    pow(add(X, neg(hOf)), Expr.TWO) to mul(tidy(mul(num(4L), p)), add(Y, neg(kOf))))
            }
        }
        // Here the y² term is present, so x² is absent, and the x term must be too for a parabola.
        q[3].signum != 0 -> {
            val (c, d, e, f) = listOf(num(q[2]), num(q[3]), num(q[4]), num(q[5]))
            val kOf = tidy(neg(e) / mul(Expr.TWO, c))
            val hOf = tidy(neg(add(mul(c, pow(kOf, Expr.TWO)), mul(e, kOf), f)) / d)
            val p = tidy(neg(d) / mul(num(4L), c))
            Conic(ConicKind.PARABOLA, null, null, listOf(Point(tidy(hOf + p), kOf)), Expr.ONE, emptyList(),
                Point(hOf, kOf), "x" to tidy(hOf - p), null, null,
                pow(add(Y, neg(kOf)), Expr.TWO) to mul(tidy(mul(num(4L), p)), add(X, neg(hOf))))
        }
        else -> null
    }

    // A rotated conic: the centre, the semi-axes from the eigenvalues of the
    // quadratic form, and the turning angle from the cross coefficient.
    private fun turned(q: List<Rational>, disc: Rational): Conic? {
        val (a, b, c, d, e, f) = Six(q.map(::num))
        // tan 2θ = b / (a − c). When a = c that division is undefined and the angle is π/4.
        val theta = if (q[0] == q[2]) tidy(mul(Expr.PI, num(Rational.ONE / Rational.of(4L))))
            else tidy(mul(Expr.HALF, fn(Func.ATAN, tidy(b / (a - c)))))
        val kind = when { disc.signum == 0 -> ConicKind.PARABOLA
            disc.signum < 0 -> ConicKind.ELLIPSE else -> ConicKind.HYPERBOLA }
        // The centre, where the gradient vanishes, then the constant of the
        // centred form  a x^2 + b xy + c y^2 + c0 = 0, where
        // c0 = f + (d h + e k)/2. The squared semi-axes are the −c0/λ_i.
        if (kind == ConicKind.PARABOLA)
            return Conic(kind, null, null, emptyList(), Expr.ONE, emptyList(), null, null, theta, null, null)
        // The partial derivatives 2ax + by + d and bx + 2cy + e vanish at the centre.
        val eq1 = tidy(add(mul(Expr.TWO, a, X), mul(b, Y), d))
        val eq2 = tidy(add(mul(b, X), mul(Expr.TWO, c, Y), e))
        val sol = Solve.system(listOf(eq1, eq2), listOf("x", "y"))?.singleOrNull()
            ?: return null
        val h = sol["x"] ?: return null; val k = sol["y"] ?: return null
        val c0 = tidy(add(f, mul(Expr.HALF, add(mul(d, h), mul(e, k)))))
        val m = LinAlg.matrix(listOf(listOf(a, mul(Expr.HALF, b)),
                                     listOf(mul(Expr.HALF, b), c)))
        val lambdas = LinAlg.eigen(m)?.map { it.value } ?: return null
        if (lambdas.size != 2) return null
        // In the eigenbasis λ₁u² + λ₂v² = −c0, so each squared semi-axis is −c0/λᵢ.
        val semi = lambdas.map { tidy(neg(c0) / it) }   // the squared semi-axes
        val vals = semi.map { Numeric.value(it) ?: return null }
        if (kind == ConicKind.ELLIPSE && vals.any { it <= 0.0 }) return null
        // A hyperbola has one negative squared semi-axis, so its magnitude is used.
        val sqrtOf = semi.map { tidy(sqrt(tidy(if (Numeric.value(it)!! < 0.0) neg(it) else it))) }
        val ecc = if (kind == ConicKind.ELLIPSE) {
            // Ellipse eccentricity is √(1 − minor²/major²).
            val (s1, s2) = if (vals[0] >= vals[1]) semi[0] to semi[1] else semi[1] to semi[0]
            tidy(sqrt(tidy(Expr.ONE - s2 / s1)))
        } else {
            // The positive entry is the transverse one. The negative ratio makes this √(1 +
            // b²/a²).
            val major = if (vals[0] > 0) semi[0] to semi[1] else semi[1] to semi[0]
            tidy(sqrt(tidy(Expr.ONE - major.second / major.first)))
        }
        return Conic(kind, Point(h, k), sqrtOf[0] to sqrtOf[1], emptyList(), ecc,
            emptyList(), null, null, theta, null, null)
    }

    // Substitute back: the general coefficients must be a multiple of the
    // standard form's, else the arithmetic slipped and nothing leaves.
    private fun check(k: Conic, f: Expr) {
        fun checkValue(e: Expr): Double = Numeric.value(e) ?: throw CalcException(Failure.UNSOLVED)
        val (lhs, rhs) = k.standard ?: return
        val g = tidy(Algebra.expand(lhs - rhs))
        val qf = quadratic(f) ?: throw CalcException(Failure.UNSOLVED)
        val qg = quadratic(g) ?: throw CalcException(Failure.UNSOLVED)
        val i = qg.indexOfFirst { it.signum != 0 }
        // The standard form may differ from f by a constant factor, which is taken from its first
        // nonzero coefficient.
        val lambda = qf[i] / qg[i]
        if (qf.indices.any { qf[it] != lambda * qg[it] }) throw CalcException(Failure.UNSOLVED)
        // A parametric spot-check on the curve itself: a point on it must
        // keep the curve's focal property.
        val t = 0.7
        when (k.kind) {
            ConicKind.ELLIPSE -> {
                val (sa, sb) = k.semiAxes!!; val c = k.centre!!
                val px = checkValue(c.x) + checkValue(sa) * Math.cos(t)
                val py = checkValue(c.y) + checkValue(sb) * Math.sin(t)
                val sum = k.foci.sumOf { Math.hypot(px - checkValue(it.x), py - checkValue(it.y)) }
                // On an ellipse the distances to the foci sum to twice the major semi-axis.
                if (abs(sum - 2 * max(checkValue(sa), checkValue(sb))) > 1e-9 * max(1.0, sum))
                    throw CalcException(Failure.UNSOLVED)
            }
            ConicKind.HYPERBOLA -> {
                val (sa, sb) = k.semiAxes!!
                // Foci at equal heights put the transverse axis along x.
                val transverseX = abs(checkValue(k.foci[0].y) - checkValue(k.foci[1].y)) < 1e-12
                val c = k.centre!!
                val px = checkValue(c.x) + (if (transverseX) checkValue(sa) * Math.cosh(t)
                    else checkValue(sa) * Math.sinh(t))
                val py = checkValue(c.y) + (if (transverseX) checkValue(sb) * Math.sinh(t)
                    else checkValue(sb) * Math.cosh(t))
                val g1 = Math.hypot(px - checkValue(k.foci[0].x), py - checkValue(k.foci[0].y))
                val g2 = Math.hypot(px - checkValue(k.foci[1].x), py - checkValue(k.foci[1].y))
                val diff = abs(g1 - g2)
                val major = if (transverseX) checkValue(sa) else checkValue(sb)
                // On a hyperbola the distances to the foci differ by twice the transverse
                // semi-axis.
                if (abs(diff - 2 * major) > 1e-9 * max(1.0, diff))
                    throw CalcException(Failure.UNSOLVED)
            }
            ConicKind.PARABOLA -> {
                val v = k.vertex!!; val focus = k.foci.single()
                val (letter, lineAt) = k.directrix!!
                // A signed p, so the parabola may open either way.
                val p = if (letter == "y") checkValue(focus.y) - checkValue(v.y)
                        else checkValue(focus.x) - checkValue(v.x)
                // A directrix y = const means the parabola opens along y.
                val px = if (letter == "y") checkValue(v.x) + 2 * p * t
                         else checkValue(v.x) + p * t * t
                // (h + 2pt, k + pt²) satisfies (x−h)² = 4p(y−k), since 4p²t² = 4p·pt².
                val py = if (letter == "y") checkValue(v.y) + p * t * t
                         else checkValue(v.y) + 2 * p * t
                val toFocus = Math.hypot(px - checkValue(focus.x), py - checkValue(focus.y))
                val toLine = if (letter == "y") abs(py - checkValue(lineAt)) else abs(px - checkValue(lineAt))
                if (abs(toFocus - toLine) > 1e-9 * max(1.0, toFocus))
                    throw CalcException(Failure.UNSOLVED)
            }
            // A circle has no foci to test and relies on the coefficient check.
            ConicKind.CIRCLE -> {}
        }
    }

    class Point(val x: Expr, val y: Expr)

    class Conic(val kind: ConicKind, val centre: Point?, val semiAxes: Pair<Expr, Expr>?,
                val foci: List<Point>, val eccentricity: Expr?, val asymptotes: List<Expr>,
                val vertex: Point?, val directrix: Pair<String, Expr>?,
                val angle: Expr?, val radius: Expr?,
                // The standard form as (lhs, rhs), meaning lhs = rhs; this is
                // what the defining-relation check compares against.
                val standard: Pair<Expr, Expr>?)

    enum class ConicKind { CIRCLE, ELLIPSE, HYPERBOLA, PARABOLA }

    // The six coefficients of a general conic, for destructuring.
    private class Six(val l: List<Expr>) {
        operator fun component1() = l[0]
        operator fun component2() = l[1]
        operator fun component3() = l[2]
        operator fun component4() = l[3]
        operator fun component5() = l[4]
        operator fun component6() = l[5]
    }

    // A line through two points: the direction by subtraction; an equation
    // only in the plane.
    class Line(val points: List<Expr.Mat>, val direction: Expr.Mat,
               val distance: Expr, val equation: Pair<String, Expr>?)

    // A plane through three points: the normal by the cross product, the
    // equation back-substituted, the points verified.
    class Plane(val points: List<Expr.Mat>, val normal: Expr.Mat, val equation: Expr)

    fun line(p: Expr.Mat, q: Expr.Mat): Line {
        /**
         * Points are column vectors of two or three entries.
         */
        if (p.size != q.size || p.columns != 1 || p.size !in 2..3)
            throw CalcException(Failure.SIZES)
        val d = LinAlg.column((0 until p.size).map { tidy(q.rows[it][0] - p.rows[it][0]) })
        /**
         * Coincident points give no direction.
         */
        if (d.rows.all { isZero(it[0]) }) throw CalcException(Failure.UNSOLVED)
        val distance = LinAlg.norm(d)
        // In the plane: a vertical line shows x = c, anything else
        // slope-intercept.
        val eq: Pair<String, Expr>? = if (p.size == 2) {
            val dx = d.rows[0][0]
            if (isZero(dx)) "x" to p.rows[0][0] else {
                val m = tidy(d.rows[1][0] / dx)
                "y" to add(mul(m, X), tidy(p.rows[1][0] - mul(m, p.rows[0][0])))
            }
        } else null
        eq?.let { (v, rhs) -> for (pt in listOf(p, q)) {
            val ok = if (v == "x") LinAlg.isNull(tidy(pt.rows[0][0] - rhs))
                else LinAlg.isNull(tidy(pt.rows[1][0] - substitute(rhs, X, pt.rows[0][0])))
            if (!ok) throw CalcException(Failure.UNSOLVED)
        } }
        return Line(listOf(p, q), d, distance, eq)
    }

    fun plane(p: Expr.Mat, q: Expr.Mat, r: Expr.Mat): Plane {
        val pts = listOf(p, q, r)
        if (pts.any { it.size != 3 || it.columns != 1 }) throw CalcException(Failure.SIZES)
        fun sub(a: Expr.Mat, b: Expr.Mat) =
            LinAlg.column((0..2).map { tidy(a.rows[it][0] - b.rows[it][0]) })
        // (q−p)×(r−p) is zero exactly when the three points are collinear.
        val raw = LinAlg.cross(sub(q, p), sub(r, p))
        if (raw.rows.all { isZero(it[0]) }) throw CalcException(Failure.UNSOLVED)
        // Clear the fractions and divide by the gcd. When a component isn't
        // rational the raw product stands.
        val rs = raw.rows.map { rational(it[0]) }
        val n = if (rs.all { it != null }) {
            // Clears fractions by the lcm of the denominators. (1/2, 1/3, 1) scales by 6 to (3, 2,
            // 6).
            val whole = rs.map { it!! }.let { cs ->
                val den = cs.fold(BigInteger.ONE) { acc, c ->
                    acc.divide(acc.gcd(c.den)).multiply(c.den) }
                cs.map { (it * Rational.of(den)).num }
            }
            // This gcd is nonzero because the raw normal has a nonzero component.
            val g = whole.fold(BigInteger.ZERO) { acc, x ->
                acc.gcd(x) }
            // Lead with a positive coefficient: the plane is the same set.
            val sign = if (whole.first { it.signum() != 0 }.signum() < 0)
                -1L else 1L
            LinAlg.column(whole.map { num(Rational.of(
                it.divide(g).multiply(BigInteger.valueOf(sign)))) })
        } else raw
        val xyz = listOf(X, Y, Expr.Sym("z"))
        val d = LinAlg.dot(n, p)
        // The plane is n·(x,y,z) = n·p.
        val eq = tidy(add(*(0..2).map { mul(n.rows[it][0], xyz[it]) }.toTypedArray()) - d)
        // The points must satisfy what was built.
        for (pt in pts) {
            val v = (0..2).fold<Int, Expr>(eq) { acc, i ->
                substitute(acc, xyz[i], pt.rows[i][0]) }
            if (!LinAlg.isNull(tidy(v))) throw CalcException(Failure.UNSOLVED)
        }
        return Plane(pts, n, eq)
    }

}
