/*
 * Turns a LaTeX calculation into displayed derivation steps for multivariable calculus. The `of`
 * entry runs a fresh Builder under Budget.within. The Builder first tries a named call split by
 * MultiCalls and dispatches on its function name to the line, surface, directional, tangent-plane
 * or coordinate-system handler; otherwise it parses the text as a Cartesian iterated integral.
 * Each handler takes its numbers from VectorCalculus or Multiple and only formats them, appending
 * through `step` to the shared `out` list, so steps appear in call order. A result of fewer than
 * two steps, a CalcException or an ArithmeticException all give null.
 */
package com.belbetix.mathcalc

/**
 * Step-by-step derivations for multiple integrals (Cartesian, polar, cylindrical and
 * spherical), line and surface integrals, directional derivatives and tangent planes.
 * A multiple integral runs: setup → coordinate substitution → each inner integral → the answer.
 */
object MultiSteps {

    /** Derivation for [latex], or `null` if it isn't one of these or gives fewer than two steps. */
    fun of(c: Calculation, latex: String, assumptions: Assumptions): List<Step>? =
        try {
            // Each call builds a new Builder, so `out` never carries steps between requests. A
            // null from Budget.within, or a list of zero or one step, becomes null here.
            Budget.within(3000L) { Builder(c).build(latex, assumptions) }?.takeIf { it.size >= 2 }
        } catch (e: CalcException) {
            null
        } catch (e: ArithmeticException) {
            null
        }

    private class Builder(val c: Calculation) {
        /**
         * Every handler appends here through step, and build returns this same list, so the order
         * of step calls is the order shown.
         */
        val out = ArrayList<Step>()

        fun l(e: Expr) = Format.expr(e, c, true)
        fun v(e: Expr) = c.latexValue(e)
        /**
         * If latexValue already begins with \approx it is kept as is; otherwise "= " is prefixed,
         * so every value reads as a continuation of the previous line.
         */
        fun eqv(e: Expr) = v(e).let { if (it.startsWith("\\approx")) it else "= $it" }
        fun p(e: Expr): String {
            val text = l(e)
            // Wraps text that starts with a minus or contains " + " or " - " anywhere. For
            // example, "x + y" becomes "\left(x + y\right)" before it is set inside an integral or
            // a product.
            return if (text.startsWith("-") || text.contains(" + ") || text.contains(" - "))
                "\\left($text\\right)" else text
        }
        fun vec(es: List<Expr>) = "\\left(${es.joinToString(", ") { l(it) }}\\right)"
        fun name(s: Expr.Sym) = Format.name(s.name, true)

        fun step(shown: String, key: StepKey, vararg args: String) {
            // Both the shown LaTeX and every text argument pass through Steps.tidy before being
            // stored.
            out += Step(Steps.tidy(shown), StepText(key, args.map { Steps.tidy(it) }))
        }

        fun build(latex: String, assumptions: Assumptions): List<Step>? {
            // A non-null split means a named call. An unknown name returns null at once, without
            // trying the Cartesian parse below.
            MultiCalls.split(latex)?.let { (fn, args) ->
                val reader = MultiCalls.Reader(args, Flags(assumptions))
                when (fn) {
                    "lineintegral" -> line(VectorCalculus.lineWork(reader, flux = false), reader.expr(0), flux = false)
                    "flux" -> if (args.size == 5)
                        // Five arguments mark a plane line flux; any other count is treated as a
                        // surface flux.
                        line(VectorCalculus.lineWork(reader, flux = true), reader.expr(0), flux = true)
                    else surface(VectorCalculus.surfaceWork(reader, flux = true), reader.expr(0), flux = true)
                    "surfaceintegral" -> surface(VectorCalculus.surfaceWork(reader, flux = false), reader.expr(0), flux = false)
                    "directionalderivative" -> directional(reader)
                    "tangentplane" -> tangent(reader)
                    "polarintegral" -> coordinates(reader, Multiple.System.POLAR)
                    "cylindricalintegral" -> coordinates(reader, Multiple.System.CYLINDRICAL)
                    "sphericalintegral" -> coordinates(reader, Multiple.System.SPHERICAL)
                    else -> return null
                }
                return out
            }
            // Cartesian multiple integral: parse the single side, unroll its integrals
            // and integrate the evaluated body over the evaluated ranges.
            val tokens = MathCalc.TOKEN.findAll(latex).map { it.value }.toList()
            // singleOrNull yields null for zero statements or several, and the same holds for
            // sides on the next line, so only a lone expression is unrolled.
            val st = Parser(tokens, Flags(assumptions)).statements().singleOrNull() ?: return null
            val integrand = st.sides.filterNotNull().singleOrNull() ?: return null
            val (body, ranges) = Multiple.unroll(integrand) ?: return null
            val f = Calculus.evaluate(body)
            // Bounds are evaluated like the body, so the displayed limits are the simplified
            // forms.
            val rs = ranges.map { Multiple.Range(it.v, Calculus.evaluate(it.lo), Calculus.evaluate(it.hi)) }
            integral(f, rs, Multiple.System.CARTESIAN, Multiple.THETA)
            return out
        }

        /** The iterated integral written out, like \int_0^1 \int_0^x (x+y) \, dy \, dx. */
        fun written(f: String, ranges: List<Multiple.Range>) =
            ranges.fold(f) { acc, r ->
                "\\int_{${l(r.lo)}}^{${l(r.hi)}} $acc \\, d${name(r.v)}"
            }

        /** A polar / cylindrical / spherical integral, step by step. */
        fun coordinates(r: MultiCalls.Reader, system: Multiple.System) {
            // Pieces hold the integrand at index 0, then (letter, lower, upper) triples. With
            // seven pieces, letters come from 1 and 4 and bounds from pieces 2–3 and 5–6, matching
            // the 3i+2 and 3i+3 indices below.
            val letters = (1 until r.pieces.size step 3).map(r::letter)
            val names = letters.map { it.name }.toSet()
            // Spherical always uses THETA. Polar and cylindrical use the first letter equal to
            // THETA or PHI, and return with no steps if none is present, which `of` then turns
            // into null.
            val angle = if (system == Multiple.System.SPHERICAL) Multiple.THETA
                else letters.firstOrNull { it == Multiple.THETA || it == Multiple.PHI } ?: return
            val f = r.expr(0, names)
            val ranges = letters.mapIndexed { i, v ->
                Multiple.Range(v, r.expr(3 * i + 2, names), r.expr(3 * i + 3, names))
            }
            integral(f, ranges, system, angle)
        }

        fun integral(f: Expr, ranges: List<Multiple.Range>, system: Multiple.System,
                     angle: Expr.Sym) {
            // The answer is computed before any step is recorded, so a thrown failure leaves no
            // partial derivation.
            val answer = Multiple.integrate(f, ranges, system, angle)
            step(written(p(f), ranges), StepKey.START)
            // A Cartesian integral skips the substitution step and goes straight from the setup to
            // the stages.
            if (system != Multiple.System.CARTESIAN) {
                val links = Multiple.cartesian(system, angle).joinToString(",\\ ") { (x, xOfU) ->
                    "${name(x)} = ${l(xOfU)}"
                }
                // The area or volume element, its differentials in the system's letter order.
                val element = (if (system == Multiple.System.POLAR) "dA = " else "dV = ") +
                    l(Multiple.jacobian(system)) + ranges
                        .sortedBy { Multiple.letters(system, angle).indexOf(it.v) }
                        .joinToString("") { "\\, d${name(it.v)}" }
                step(written(p(answer.integrand), ranges), StepKey.MULTI_COORDINATES, links, element)
            }
            val value = Multiple.answer(answer)
            // Stages are shown only for an exact answer with one stage per range. Stage i is the
            // result after integrating ranges[i], written under the remaining outer integrals.
            // With ranges [y, x], stage 0 reads "= \int ... dx" and stage 1 is the final value.
            if (answer.exact != null && answer.stages.size == ranges.size) {
                answer.stages.forEachIndexed { i, partial ->
                    val rest = ranges.subList(i + 1, ranges.size)
                    val r = ranges[i]
                    val text = if (rest.isEmpty()) eqv(partial) else
                        "= ${written(p(partial), rest)}"
                    step(text, if (rest.isEmpty()) StepKey.INTEGRATE_FROM_TO else StepKey.MULTI_INNER,
                        name(r.v), l(r.lo), l(r.hi))
                }
                // RESULT uses v, not eqv, so the answer appears without a leading "=".
                step(v(value), StepKey.RESULT)
            } else step(eqv(value), StepKey.MULTI_NUMERIC)
        }

        /** A line integral of a scalar field, as work or as flux: parametrize r(t), its
         *  velocity, the integrand, then the integral over the parameter interval. */
        fun line(w: VectorCalculus.LineWork, first: Expr, flux: Boolean) {
            val t = name(w.t)
            // Flux takes precedence. Otherwise a matrix as the first argument is read as a vector
            // field, giving work, and anything else as a scalar field integrated against arc
            // length.
            val quantity = when {
                flux -> "\\int_C \\vec{F} \\cdot \\vec{n} \\, ds"
                first is Expr.Mat -> "\\int_C \\vec{F} \\cdot d\\vec{r}"
                else -> "\\int_C ${p(first)} \\, ds"
            }
            step("$quantity,\\ \\vec{r}($t) = ${vec(w.curve)},\\ " +
                "${l(w.a)} \\le $t \\le ${l(w.b)}", StepKey.START)
            step("\\vec{r}\\,'($t) = ${vec(w.velocity)}", StepKey.LINE_VELOCITY)
            if (flux) {
                step("P\\,y'($t) - Q\\,x'($t) = ${l(w.integrand)}", StepKey.LINE_NORMAL)
            } else if (first is Expr.Mat) {
                step("\\vec{F}(\\vec{r}($t)) \\cdot \\vec{r}\\,'($t) = ${l(w.integrand)}",
                    StepKey.LINE_DOT)
            } else {
                // When speed is null this returns from line, leaving only the start and velocity
                // steps in out. Build still returns them.
                step("\\left|\\vec{r}\\,'($t)\\right| = ${l(w.speed ?: return)}",
                    StepKey.LINE_SPEED)
            }
            step("\\int_{${l(w.a)}}^{${l(w.b)}} " +
                "${p(w.integrand)} \\, d$t ${eqv(w.value)}",
                StepKey.INTEGRATE_FROM_TO, t, l(w.a), l(w.b))
            // The potential step appears only when lineWork found a potential, and it repeats the
            // same value as the parameter integral.
            w.potential?.let { phi ->
                step("\\varphi(\\vec{r}(${l(w.b)})) - " +
                    "\\varphi(\\vec{r}(${l(w.a)})) ${eqv(w.value)}",
                    StepKey.LINE_POTENTIAL, l(phi))
            }
            step(v(w.value), StepKey.RESULT)
        }

        /** A surface integral: r(u,v), ∂r/∂u × ∂r/∂v, then the double integral of the
         *  (dotted or |cross| magnitude) integrand over the parameter ranges. */
        fun surface(w: VectorCalculus.SurfaceWork, first: Expr, flux: Boolean) {
            val u = name(w.u)
            val vv = name(w.v)
            val quantity = if (flux) "\\iint_S \\vec{F} \\cdot d\\vec{S}" else "\\iint_S ${p(first)} \\, dS"
            step("$quantity,\\ \\vec{r}($u, $vv) = ${vec(w.surface)}", StepKey.START)
            step("\\vec{r}_{$u} = ${vec(w.ru)},\\ \\vec{r}_{$vv} = ${vec(w.rv)}", StepKey.SURF_PARTIALS)
            step("\\vec{r}_{$u} \\times \\vec{r}_{$vv} = ${vec(w.normal)}", StepKey.SURF_NORMAL)
            if (flux) step("\\vec{F}(\\vec{r}) \\cdot (\\vec{r}_{$u} \\times \\vec{r}_{$vv}) = " +
                l(w.integrand), StepKey.SURF_DOT)
            else step("\\left|\\vec{r}_{$u} \\times \\vec{r}_{$vv}\\right| = ${l(w.area ?: return)}",
                StepKey.SURF_AREA)
            // Integrate the parameter-space integrand once more to get its exact inner stages.
            val nested = Multiple.integrate(w.integrand, w.ranges, Multiple.System.CARTESIAN)
            // A second START step opens the parameter-space integral after the normal and
            // integrand steps.
            step(written(p(w.integrand), w.ranges), StepKey.START)
            if (nested.exact != null && nested.stages.size == w.ranges.size) {
                nested.stages.forEachIndexed { i, partial ->
                    val rest = w.ranges.subList(i + 1, w.ranges.size)
                    val r = w.ranges[i]
                    // The last stage shows the evaluated value. Earlier stages show the partial
                    // result inside the remaining outer integrals.
                    if (rest.isEmpty()) step(eqv(partial), StepKey.INTEGRATE_FROM_TO,
                        name(r.v), l(r.lo), l(r.hi))
                    else step("= ${written(p(partial), rest)}",
                        StepKey.MULTI_INNER, name(r.v), l(r.lo), l(r.hi))
                }
                step(v(w.value), StepKey.RESULT)
            } else step(eqv(w.value), StepKey.MULTI_NUMERIC)
        }

        /** A gradient and a directional derivative, term by term. */
        fun directional(r: MultiCalls.Reader) {
            val w = VectorCalculus.directionalWork(r)
            val f = r.expr(0)
            val point = r.vector(1, setOf(2, 3))
            val direction = r.vector(2, setOf(2, 3))
            step("f = ${l(f)},\\ P = ${vec(point)},\\ \\vec{u} = ${vec(direction)}",
                StepKey.START)
            step("\\nabla f = ${vec(w.gradient)}", StepKey.DIR_GRADIENT)
            // DIR_AT and DIR_UNIT carry the point and the vector's length as text arguments,
            // alongside the shown LaTeX.
            step("\\nabla f(P) = ${vec(w.atPoint)}", StepKey.DIR_AT, vec(point))
            step("\\frac{\\vec{u}}{|\\vec{u}|} = ${vec(w.unit)}", StepKey.DIR_UNIT, l(w.length))
            step("D_{\\vec{u}} f(P) = \\nabla f(P) \\cdot \\frac{\\vec{u}}{|\\vec{u}|} ${eqv(w.value)}",
                StepKey.DIR_DOT)
            step(v(w.value), StepKey.RESULT)
        }

        /** A tangent plane: the surface and the point, the normal, then the
         *  plane's equation in the form "= 0". */
        fun tangent(r: MultiCalls.Reader) {
            val plane = VectorCalculus.tangentPlaneOf(r)
            val source = r.statement(0)
            // The point is the first column of the first entry of plane.points.
            val point = plane.points[0].rows.map { it[0] }
            val pp = vec(point)
            // A two-entry point marks a graph z = f(x, y), rewritten as F = f − z. A three-entry
            // point is shown as the given level surface.
            val isGraph = r.vector(1, setOf(2, 3)).size == 2
            if (isGraph) {
                // Picks the last side that is neither null nor the symbol z. For z = x^2 + y^2,
                // this gives x^2 + y^2.
                val surface = source.sides.last { it != null && it != Expr.Sym("z") }!!
                step("z = ${l(Calculus.evaluate(surface))},\\ P = $pp", StepKey.START)
                step("F(x, y, z) = f(x, y) - z = 0", StepKey.TP_GRAPH)
            } else {
                step("${source.sides.joinToString(" = ") { l(Calculus.evaluate(it!!)) }}" +
                    ",\\ P = $pp", StepKey.START)
            }
            step("\\vec{n} = ${vec(plane.normal.rows.map { it[0] })}", StepKey.TP_NORMAL, pp)
            // The same equation is shown twice, once as the derivation step and once as the
            // RESULT.
            step("${l(plane.equation)} = 0", StepKey.TP_EQUATION)
            step("${l(plane.equation)} = 0", StepKey.RESULT)
        }
    }
}
