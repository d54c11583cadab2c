package com.belbetix.mathcalc

import java.math.BigInteger
import kotlin.math.abs

/** line, flux, surface and directional answers, and tangent planes. */
internal object VectorCalculus {
    private val X = Expr.Sym("x"); private val Y = Expr.Sym("y"); private val Z = Expr.Sym("z")
    private val COORDINATES = listOf(X, Y, Z)

    /** simultaneous substitution of values for coordinates, through placeholder symbols so no value is substituted twice. */
    fun along(f: Expr, coords: List<Expr.Sym>, values: List<Expr>): Expr {
        // Placeholders make the substitution simultaneous. For coords (x, y) and values (y, x),
        // substituting directly gives x→y and then y→x, so both end up as x. Through h0 and h1,
        // the result is the intended swap.
        val holders = coords.indices.map { Expr.Sym("\u0000$it") }
        var g = f
        coords.forEachIndexed { i, c -> g = substitute(g, c, holders[i]) }
        // Values go in only after every coordinate has become a placeholder, so a value that
        // contains x, y or z is never rewritten again.
        holders.forEachIndexed { i, h -> g = substitute(g, h, values[i]) }
        return g
    }

    /** the components of a column-vector argument of size n as a field, or null for a non-matrix. */
    private fun fieldOf(e: Expr, n: Int): List<Expr>? =
        if (e is Expr.Mat) (if (LinAlg.isVector(e) && e.size == n) e.rows.map { it[0] }
            else throw CalcException(Failure.SIZES)) else null

    /** slot 0=integrand (field or scalar) 1=curve 2=parameter 3/4=bounds. */
    fun line(r: MultiCalls.Reader, flux: Boolean) = MultiCalls.valueOf(lineWork(r, flux).value)

    /**
     * line integrals, evaluated by parameterising the curve: the work or flux of a field,
     * or a scalar against the speed |r'(t)|. The closed form is checked numerically and,
     * for a field with a potential, against the potential's endpoint values.
     */
    class LineWork(
        /** the path parameter, e.g. t. */
        val t: Expr.Sym,
        /** the path, one expression per component. */
        val curve: List<Expr>,
        /** its velocity r'(t). */
        val velocity: List<Expr>,
        /** the speed, present only on the scalar path. */
        val speed: Expr?,
        /** what is really integrated. */
        val integrand: Expr,
        /** the bounds; the curve runs from a to b. */
        val a: Expr,
        val b: Expr,
        /** the value of the integral. */
        val value: Expr,
        /** a potential of the field, when it has one that is continuous along the curve. */
        val potential: Expr?,
    )

    /** the line integral worked in full, for the step-by-step solution; line answers with its value. */
    fun lineWork(r: MultiCalls.Reader, flux: Boolean): LineWork {
        val t = r.letter(2)
        // Flux uses the plane normal (y', −x'), so its curve must have two components. Work and
        // scalar integrals take two or three.
        val curve = r.vector(1, if (flux) setOf(2) else setOf(2, 3), setOf(t.name))
        val n = curve.size
        val coords = COORDINATES.take(n)
        val a = r.expr(3); val b = r.expr(4)
        // A bound containing the parameter would not fix an interval.
        if (has(a, t) || has(b, t)) throw CalcException(Failure.ARGUMENTS)
        val first = r.expr(0)
        val field = fieldOf(first, n)
        if (flux && field == null) throw CalcException(Failure.ARGUMENTS)
        val velocity = curve.map { Calculus.tidy(Calculus.derivative(it, t)) }
        // These samples are taken before the integrand is built; only the scalar path uses them,
        // to fold |u| in the speed.
        val rangePoints = linePoints(a, b, t)

        var speed: Expr? = null
        val integrand = if (flux) {
            // This is F · (y', −x'). For F = (x, y) on (cos t, sin t) the integrand is cos²t +
            // sin²t = 1, so 0..2π gives 2π.
            Calculus.tidy(along(field!![0], coords, curve).times(velocity[1]) -
                along(field[1], coords, curve).times(velocity[0]))
        } else if (field != null) {
            Calculus.tidy(add(field.indices.map { along(field[it], coords, curve).times(velocity[it]) }))
        } else {
            speed = withoutAbs(Calculus.tidy(sqrt(Calculus.tidy(add(velocity.map { pow(it, Expr.TWO) })))), rangePoints)
            Calculus.tidy(along(first, coords, curve).times(speed))
        }
        val value = definite(integrand, t, a, b)

        // check the closed form against a direct quadrature along the path
        val av = Numeric.value(a); val bv = Numeric.value(b)
        val parameters = symbols(integrand) - t.name
        // The numeric check runs only with numeric bounds and no free symbol but t. Otherwise the
        // closed form is returned unchecked.
        if (av != null && bv != null && parameters.isEmpty()) {
            val check = Cubature.integrate({ s -> lineValue(first, field, flux, coords, curve, t, s) }, av, bv)
            val v = Numeric.value(value)
            if (check != null && v != null &&
                abs(v - check.value) > Math.max(1e-6 * Math.max(1.0, abs(v)), 10 * check.error))
                throw CalcException(Failure.UNVERIFIED)   // the closed form disagrees with the quadrature
        }
        var pot: Expr? = null
        if (field != null && !flux) {
            pot = potential(field, coords)
            if (pot != null) {
                val composed = Calculus.tidy(along(pot, coords, curve))
                // the fundamental theorem is only available when the composite is continuous
                // on the path; a piecewise potential is not, and must not be endpoint-evaluated.
                val continuous = av != null && bv != null && continuousAlong(composed, t, av, bv)
                if (continuous) {
                    val ends = Calculus.tidy(end(composed, t, b) - end(composed, t, a))
                    if (!sameValue(ends, value)) throw CalcException(Failure.UNVERIFIED)
                } else pot = null
            }
        }
        return LineWork(t, curve, velocity, speed, integrand, a, b, value, pot)
    }

    /** one direct quadrature sample of the line integrand at one parameter value. */
    private fun lineValue(first: Expr, field: List<Expr>?, flux: Boolean,
                          coords: List<Expr.Sym>, curve: List<Expr>,
                          t: Expr.Sym, s: Double): Double {
        // The step scales with |s| (s = 200 gives h = 2e-3). A central difference then
        // approximates r'(s).
        val h = 1e-5 * Math.max(1.0, abs(s))
        val at = curve.map { Numeric.eval(it, mapOf(t.name to s)) }
        val d = curve.map { (Numeric.eval(it, mapOf(t.name to s + h)) -
            Numeric.eval(it, mapOf(t.name to s - h))) / (2 * h) }
        // t stays in the environment, so a field written in t can still be evaluated.
        val env = coords.indices.associate { coords[it].name to at[it] } + (t.name to s)
        return if (flux) Numeric.eval(field!![0], env) * d[1] - Numeric.eval(field[1], env) * d[0]
        else if (field != null) {
            var sum = 0.0
            for (i in field.indices) sum += Numeric.eval(field[i], env) * d[i]
            sum
        } else Numeric.eval(first, env) * Math.sqrt(d.fold(0.0) { acc, x -> acc + x * x })
    }

    private fun definite(e: Expr, t: Expr.Sym, a: Expr, b: Expr): Expr {
        val d = Calculus.definite(e, t, a, b)
        if (d.diverges) throw CalcException(Failure.DIVERGES)
        // An exact form is preferred, then a numeric value, and only then UNSOLVED.
        return d.exact ?: d.value?.let { Expr.Real(it) } ?: throw CalcException(Failure.UNSOLVED)
    }

    private fun end(f: Expr, t: Expr.Sym, bound: Expr) = Calculus.tidy(substitute(f, t, bound))

    /** numerically within tolerance when neither side has symbols, symbolically otherwise. */
    private fun sameValue(a: Expr, b: Expr): Boolean =
        if (symbols(a).isEmpty() && symbols(b).isEmpty()) run {
            val va = Numeric.value(a) ?: return false
            val vb = Numeric.value(b) ?: return false
            // Relative tolerance 1e-7, with a floor of 1 near zero.
            abs(va - vb) <= 1e-7 * Math.max(1.0, abs(va))
        } else Verify.same(a, b)

    /** a potential for a conservative field, or null. */
    fun potential(field: List<Expr>, coords: List<Expr.Sym>): Expr? {
        var phi: Expr = Expr.ZERO
        for ((k, c) in coords.withIndex()) {
            val rest = Calculus.tidy(field[k] - Calculus.derivative(phi, c))
            // If the remainder still depends on an earlier coordinate, no potential exists. For F
            // = (2xy, x²), k = 0 gives φ = x²y, and k = 1 leaves x² − x² = 0, so φ = x²y.
            if (coords.take(k).any { !Verify.same(Calculus.derivative(rest, it), Expr.ZERO) }) return null
            val term = if (Verify.same(rest, Expr.ZERO)) Expr.ZERO
            else Calculus.antiderivative(rest, c) ?: return null
            phi = Calculus.tidy(phi + term)
        }
        // The loop only tested the remainders against earlier coordinates, so φ is differentiated
        // once more against every component.
        return phi.takeIf { phi ->   // verify the candidate against every component
            coords.withIndex().all { (k, c) -> Verify.same(Calculus.derivative(phi, c), field[k]) }
        }
    }

    /** is e continuous on a <= t <= b? judged on n + 1 samples, none of which may jump too far from the last. */
    private fun continuousAlong(e: Expr, t: Expr.Sym, a: Double, b: Double): Boolean {
        val n = 400; var last = Double.NaN
        for (k in 0..n) {
            val v = Numeric.eval(e, mapOf(t.name to a + (b - a) * k / n))
            if (!v.isFinite()) return false
            // The first sample passes because last starts as NaN. After last = 10, the next sample
            // must lie within 0.5 of it, which is 5% with a floor of 1.
            if (last.isFinite() && abs(v - last) > 0.05 * Math.max(1.0, abs(last))) return false
            last = v
        }
        return true
    }

    /** interior sample points of the parameter range, for sign tests. */
    private fun linePoints(a: Expr, b: Expr, t: Expr.Sym): List<Map<String, Double>> {
        val av = Numeric.value(a) ?: return emptyList()
        val bv = Numeric.value(b) ?: return emptyList()
        // The offset 0.37 keeps every sample strictly inside the range and off the midpoint. k = 1
        // sits at about 1.3% of the way and k = 47 at about 99.2%. This also works when b < a.
        return (1..47).map { k -> mapOf(t.name to av + (bv - av) * (k - 0.37) / 47) }
    }

    /**
     * replace |u| by u or -u where u keeps one sign at every sample point. A sign change,
     * or a non-finite sample, leaves the absolute value in place.
     */
    fun withoutAbs(e: Expr, points: List<Map<String, Double>>): Expr {
        if (points.isEmpty()) return e
        fun go(x: Expr): Expr {
            // Children are rebuilt first, so nested absolute values fold from the inside out.
            val inner = mapChildren(x, ::go)
            if (inner !is Expr.Fn || inner.f != Func.ABS) return inner
            val arg = inner.args[0]
            var positive = 0; var negative = 0
            for (p in points) {
                val v = Numeric.eval(arg, p)
                if (!v.isFinite()) return inner
                // Samples within 1e-12 of zero count for neither sign. A factor that is near zero
                // everywhere therefore keeps its absolute value.
                if (v > 1e-12) positive++ else if (v < -1e-12) negative++
            }
            return when {
                negative == 0 && positive > 0 -> arg
                positive == 0 && negative > 0 -> neg(arg)
                else -> inner
            }
        }
        return Calculus.tidy(go(e))
    }

    /** every part of a surface integral, for the worked solution. */
    class SurfaceWork(
        /** the parameters of the surface. */
        val u: Expr.Sym, val v: Expr.Sym,
        /** the position vector r(u,v). */
        val surface: List<Expr>,
        /** its partial derivatives r_u and r_v. */
        val ru: List<Expr>, val rv: List<Expr>,
        /** the normal r_u x r_v. */
        val normal: List<Expr>,
        val area: Expr?,
        /** the integrand over dS. */
        val integrand: Expr,
        /** the two integration ranges. */
        val ranges: List<Multiple.Range>,
        val value: Expr,
    )

    /** slot 0=integrand (field or scalar) 1=surface 2/5=u/v 3/4=u range 6/7=v range. */
    fun surface(r: MultiCalls.Reader, flux: Boolean) = MultiCalls.valueOf(surfaceWork(r, flux).value)

    /**
     * surface integrals: parameterise the surface, take the normal r_u x r_v and hand
     * F.n or f|n| to the multiple-integral engine; the value is checked numerically.
     */
    fun surfaceWork(r: MultiCalls.Reader, flux: Boolean): SurfaceWork {
        val u = r.letter(2); val v = r.letter(5)
        if (u == v) throw CalcException(Failure.ARGUMENTS)
        val params = setOf(u.name, v.name)
        val surface = r.vector(1, setOf(3), params)
        val ranges = listOf(Multiple.Range(u, r.expr(3, params), r.expr(4, params)),
            Multiple.Range(v, r.expr(6, params), r.expr(7, params)))
        Multiple.check(ranges)
        val first = r.expr(0); val field = fieldOf(first, 3)
        /**
         * Flux requires a field, and a scalar integrand requires the area element. Any other
         * pairing is refused.
         */
        if (flux != (field != null)) throw CalcException(Failure.ARGUMENTS)   // flux takes a field; a scalar needs dS
        val ru = surface.map { Calculus.tidy(Calculus.derivative(it, u)) }
        val rv = surface.map { Calculus.tidy(Calculus.derivative(it, v)) }
        /**
         * The normal's orientation follows the order of u and v; swapping them flips the sign of a
         * flux.
         */
        val normal = LinAlg.cross(LinAlg.column(ru), LinAlg.column(rv)).rows.map { it[0] }
        var area: Expr? = null
        val integrand = if (field != null)
            Calculus.tidy(add(field.indices.map { along(field[it], COORDINATES, surface).times(normal[it]) }))
        else {
            // This is dS = |r_u × r_v|, with any sign-definite absolute value folded on the
            // sampled domain.
            area = withoutAbs(Calculus.tidy(sqrt(Calculus.tidy(add(normal.map { pow(it, Expr.TWO) })))), surfacePoints(ranges))
            Calculus.tidy(along(first, COORDINATES, surface).times(area))
        }
        val result = Multiple.integrate(integrand, ranges, Multiple.System.CARTESIAN)
        val value = Multiple.answer(result)
        val shown = Numeric.value(value)
        /**
         * The check needs a numeric answer and no free symbol beyond u and v.
         */
        if (shown != null && (symbols(integrand) - params).isEmpty()) {   // verify against the physical surface
            val check = Cubature.nested({ env -> surfaceValue(first, field, surface, u, v, env) }, ranges)
            if (check != null && abs(shown - check.value) > Math.max(1e-6 * Math.max(1.0, abs(shown)), 10 * check.error))
                throw CalcException(Failure.UNVERIFIED)
        }
        return SurfaceWork(u, v, surface, ru, rv, normal, area, integrand, ranges, value)
    }

    /** one physical-surface sample of the flux or scalar integrand at one parameter point. */
    private fun surfaceValue(first: Expr, field: List<Expr>?, surface: List<Expr>,
                             u: Expr.Sym, v: Expr.Sym, env: Map<String, Double>): Double {
        val uv = env.getValue(u.name); val vv = env.getValue(v.name)
        val hu = 1e-5 * Math.max(1.0, abs(uv)); val hv = 1e-5 * Math.max(1.0, abs(vv))
        fun ds(a: Double, b: Double) = surfaceValueS(surface, u, v, a, b)
        val du = ds(uv + hu, vv).zip(ds(uv - hu, vv)) { a, b -> (a - b) / (2 * hu) }
        val dv = ds(uv, vv + hv).zip(ds(uv, vv - hv)) { a, b -> (a - b) / (2 * hv) }
        // This is r_u × r_v from the numeric partials, matching normal above.
        val n = listOf(du[1] * dv[2] - du[2] * dv[1], du[2] * dv[0] - du[0] * dv[2],
            du[0] * dv[1] - du[1] * dv[0])
        val at = surfaceValueS(surface, u, v, uv, vv)
        val point = mapOf("x" to at[0], "y" to at[1], "z" to at[2]) + env
        return if (field != null) {
            var s = 0.0; for (i in 0..2) s += Numeric.eval(field[i], point) * n[i]; s
        } else Numeric.eval(first, point) * Math.sqrt(n.fold(0.0) { acc, x -> acc + x * x })
    }

    private fun surfaceValueS(surface: List<Expr>, u: Expr.Sym, v: Expr.Sym, a: Double, b: Double) =
        surface.map { Numeric.eval(it, mapOf(u.name to a, v.name to b)) }

    /** sample of the surface's own domain, for sign tests of folded absolute values. */
    private fun surfacePoints(ranges: List<Multiple.Range>): List<Map<String, Double>> {
        // Only the outer (v) bounds must be numeric. The inner bounds may depend on v and are
        // evaluated per row, giving 12 × 12 = 144 points.
        val inner = ranges[0]; val outer = ranges[1]
        val clo = Numeric.value(outer.lo) ?: return emptyList()
        val chi = Numeric.value(outer.hi) ?: return emptyList()
        val out = mutableListOf<Map<String, Double>>()
        for (j in 1..12) {
            val vv = clo + (chi - clo) * (j - 0.41) / 12
            val env = mapOf(outer.v.name to vv)
            val lo = Numeric.eval(inner.lo, env); val hi = Numeric.eval(inner.hi, env)
            if (!lo.isFinite() || !hi.isFinite()) return emptyList()
            for (k in 1..12) out.add(env + (inner.v.name to lo + (hi - lo) * (k - 0.37) / 12))
        }
        return out
    }

    /** everything the directional derivative is built from, for the worked solution. */
    class DirectionalWork(
        /** the gradient of the function, one entry per coordinate. */
        val gradient: List<Expr>,
        /** the gradient at the point. */
        val atPoint: List<Expr>,
        /** the direction's length and its unit vector. */
        val length: Expr, val unit: List<Expr>,
        /** the directional derivative, exact where the inputs are. */
        val value: Expr,
    )

    /** slot 0=function 1=point 2=direction; answers with the directional derivative. */
    fun directional(r: MultiCalls.Reader) = MultiCalls.valueOf(directionalWork(r).value)

    /**
     * the directional derivative: normalise d and take grad.u at the point, verified by
     * differentiating f(p + h u) at h = 0; a pure number is also checked against a one-sided
     * difference quotient of the restricted function, so an undefined gradient is refused
     * rather than answered.
     */
    fun directionalWork(r: MultiCalls.Reader): DirectionalWork {
        val f = r.expr(0)
        if (f is Expr.Mat) throw CalcException(Failure.ARGUMENTS)
        val point = r.vector(1, setOf(2, 3))
        val direction = r.vector(2, setOf(2, 3))
        if (point.size != direction.size) throw CalcException(Failure.SIZES)
        /**
         * The point and the direction must be numbers, so the answer depends on f alone.
         */
        if ((point + direction).any { symbols(it).isNotEmpty() }) throw CalcException(Failure.ARGUMENTS)
        val n = point.size
        val coords = COORDINATES.take(n)
        /**
         * A 2-D point leaves z unset, so f must not contain it.
         */
        if (n == 2 && has(f, Z)) throw CalcException(Failure.SIZES)
        val atP = Calculus.tidy(along(f, coords, point))
        if (isConstant(atP) && Numeric.value(atP) == null && !hasI(atP))
            throw CalcException(Failure.UNDEFINED)
        val gradient = coords.map { Calculus.tidy(Calculus.derivative(f, it)) }
        val atPoint = try { gradient.map { Calculus.tidy(along(it, coords, point)) } }
            catch (x: CalcException) { throw CalcException(if (x.failure == Failure.DIVISION_BY_ZERO) Failure.UNDEFINED else x.failure) }
        val dim = atPoint.firstOrNull {
            isConstant(it) && !hasI(it) && Numeric.value(it) == null
        }
        if (dim != null) throw CalcException(Failure.UNDEFINED)
        val length = Calculus.tidy(sqrt(Calculus.tidy(add(direction.map { pow(it, Expr.TWO) }))))
        /**
         * A zero direction has no unit vector.
         */
        if (LinAlg.isNull(length)) throw CalcException(Failure.UNDEFINED)
        val unit = direction.map { Calculus.tidy(it.div(length)) }
        val value = Calculus.tidy(add(atPoint.indices.map { atPoint[it].times(unit[it]) }))
        val h = Expr.Sym("\u0000h")
        val g = along(f, coords, point.indices.map { point[it].plus(h.times(unit[it])) })
        /**
         * The value must equal d/dh f(p + h·u) at h = 0. For f = x² + y², p = (1, 2) and d = (3,
         * 4): grad = (2, 4), u = (3/5, 4/5), value = 22/5.
         */
        if (!sameValue(value, Calculus.tidy(substitute(Calculus.derivative(g, h), h, Expr.ZERO))))
            throw CalcException(Failure.UNVERIFIED)
        // the gradient only computes the derivative where the restriction is differentiable:
        // at a kink it is not the one-sided difference quotient of the actual function.
        if (symbols(value).isEmpty()) {
            val v = Numeric.value(value) ?: throw CalcException(Failure.UNDEFINED)
            val quotient = oneSided(g, h) ?: throw CalcException(Failure.UNVERIFIED)
            if (abs(v - quotient) > 1e-5 * Math.max(1.0, abs(v))) throw CalcException(Failure.UNVERIFIED)
        }
        return DirectionalWork(gradient, atPoint, length, unit, value)
    }

    /**
     * a one-sided difference quotient of the restricted function at h = 0, one-sided so it
     * cannot straddle the kink it exists to look for; null when a sample is not finite.
     */
    private fun oneSided(g: Expr, h: Expr.Sym): Double? {
        val g0 = Numeric.eval(g, mapOf(h.name to 0.0))
        if (!g0.isFinite()) return null
        fun q(s: Double) = (Numeric.eval(g, mapOf(h.name to s)) - g0) / s
        val s = 1e-3
        val d1 = q(s); val d2 = q(s / 2); val d3 = q(s / 4)
        if (!d1.isFinite() || !d2.isFinite() || !d3.isFinite()) return null
        val r1 = 2 * d2 - d1; val r2 = 2 * d3 - d2
        // Each quotient is about D + c1·s + c2·s². r1 and r2 cancel the s term, and (4·r2 − r1)/3
        // cancels the s² term. All three steps are positive, so only h > 0 is sampled.
        return (4 * r2 - r1) / 3   // Richardson extrapolation over three step sizes
    }

    /** slot 0=surface (a graph z = f or an equation) 1=point; answers with the tangent plane. */
    fun tangentPlane(r: MultiCalls.Reader): Outcome = Outcome.PlaneThrough(tangentPlaneOf(r))

    /**
     * the tangent plane to a graph z = f(x, y) or a surface F = G at a point: the gradient
     * of F - G there is normal to it. Everything is verified: the point on the surface, the
     * plane through the point, and each direction in the plane tangent to the surface.
     */
    fun tangentPlaneOf(r: MultiCalls.Reader): Geometry.Plane {
        val st = r.statement(0)
        val sides = st.sides.map { canonical(it ?: throw CalcException(Failure.ARGUMENTS)) }
        // An equation may have at most two sides, and two sides need a single equality.
        if (sides.size > 2 || sides.size == 2 && st.relations.singleOrNull() != Rel.EQ)
            throw CalcException(Failure.ARGUMENTS)
        if (sides.any { it is Expr.Mat }) throw CalcException(Failure.ARGUMENTS)
        val point = r.vector(1, setOf(2, 3))
        if (point.any { symbols(it).isNotEmpty() }) throw CalcException(Failure.ARGUMENTS)
        val graph = when {
            sides.size == 1 && point.size == 2 -> sides[0]   // z = f at a 2D point
            // z = f and f = z are both read as a graph, provided f has no z.
            sides.size == 2 && point.size == 2 && sides[0] == Z && !has(sides[1], Z) -> sides[1]
            sides.size == 2 && point.size == 2 && sides[1] == Z && !has(sides[0], Z) -> sides[0]
            else -> null
        }
        val (big, p3) = when {
            graph != null -> {
                if (has(graph, Z)) throw CalcException(Failure.ARGUMENTS)
                val z0 = Calculus.tidy(along(graph, listOf(X, Y), point))
                if (isConstant(z0) && Numeric.value(z0) == null) throw CalcException(Failure.UNDEFINED)
                // F = f − z, with the point lifted to (x0, y0, f(x0, y0)).
                Calculus.tidy(graph - Z) to point + z0
            }
            sides.size == 2 && point.size == 3 -> {
                val surfaceForm = Calculus.tidy(sides[0] - sides[1])
                // The given 3-D point must satisfy F − G = 0 exactly.
                if (!LinAlg.isNull(Calculus.tidy(along(surfaceForm, COORDINATES, point))))
                    throw CalcException(Failure.NOT_ON_SURFACE)
                surfaceForm to point
            }
            else -> throw CalcException(Failure.ARGUMENTS)
        }
        val gradient = COORDINATES.map { Calculus.tidy(along(Calculus.derivative(big, it), COORDINATES, p3)) }
        if (gradient.any { isConstant(it) && Numeric.value(it) == null && !hasI(it) })
            throw CalcException(Failure.UNDEFINED)
        // This also guarantees whole() a non-zero vector. Its first{} would throw on all zeros.
        if (gradient.all { LinAlg.isNull(it) }) throw CalcException(Failure.UNDEFINED)   // grad F=0: no regular tangent plane
        // the plane N . (r - p) = 0, with N scaled to the smallest integer normal whose first non-zero entry is positive
        val normal = gradient.whole()
        val equation = Calculus.tidy(add(COORDINATES.indices.map { normal[it].times(COORDINATES[it] - p3[it]) }))
        if (!LinAlg.isNull(Calculus.tidy(along(equation, COORDINATES, p3))))   // through the point, by construction
            throw CalcException(Failure.UNVERIFIED)
        // each direction in the plane must be tangent: F changes at zero rate along it
        val h = Expr.Sym("\u0000h")
        // Along every direction in the plane, F must change at zero rate at the point.
        for (d in inPlane(normal)) {
            val g = along(big, COORDINATES, p3.indices.map { p3[it].plus(h.times(d[it])) })
            if (!LinAlg.isNull(Calculus.tidy(substitute(Calculus.derivative(g, h), h, Expr.ZERO))))
                throw CalcException(Failure.UNVERIFIED)
        }
        return Geometry.Plane(listOf(LinAlg.column(p3)), LinAlg.column(normal), equation)
    }

    /** up to two non-zero directions perpendicular to n, from n crossed with each axis. */
    private fun inPlane(n: List<Expr>): List<List<Expr>> {
        val candidates = listOf(listOf(Expr.ONE, Expr.ZERO, Expr.ZERO),
            listOf(Expr.ZERO, Expr.ONE, Expr.ZERO), listOf(Expr.ZERO, Expr.ZERO, Expr.ONE))
        val crosses = candidates.map { e -> LinAlg.cross(LinAlg.column(n), LinAlg.column(e)).rows.map { it[0] } }
        // A non-zero n is parallel to at most one axis, so at least two crosses are non-zero.
        return crosses.filter { d -> d.any { !LinAlg.isNull(it) } }.take(2)
    }

    /** scale to the smallest integer vector, first non-zero entry positive; non-rational input kept as-is. */
    private fun List<Expr>.whole(): List<Expr> {
        val rs = map { it.rational() ?: return this }
        // This is the least common multiple of the denominators, using acc / gcd · den.
        val den = rs.fold(BigInteger.ONE) { acc, r -> acc / acc.gcd(r.den) * r.den }
        val w = rs.map { (it * Rational.of(den)).num }
        val g = w.fold(BigInteger.ZERO) { acc, x -> acc.gcd(x) }
        val sign = if (w.first { it.signum() != 0 }.signum() < 0) -1L else 1L
        return w.map { num(Rational.of(it / g * BigInteger.valueOf(sign))) }
    }

    /** the canonical form MultiCalls gives an evaluated side. */
    private fun canonical(e: Expr) = MultiCalls.canonical(Calculus.evaluate(e))
}
