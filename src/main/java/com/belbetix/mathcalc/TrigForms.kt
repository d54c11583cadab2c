package com.belbetix.mathcalc

/**
 * Formas trigonométricas alternativas:
 *   • best       — se queda con la forma más corta Y verificada
 *                  (costo = tamaño + 2·Σnº de trig).
 *   • expand     — tan→sin/cos, sec→1/cos, csc→1/sin.
 *   • linearize  — menor potencia: sin²→(1−cos2u)/2, y sin(u)cos(u)→½sin2u.
 *   • productsToSums — productos de sin/cos a sumas.
 *   • sinOf/cosOf — sin(a+b), cos(a+b), sin(2u), cos(2u), sin(3u), cos(3u).
 */
object TrigForms {

    private val TRIG = setOf(Func.SIN, Func.COS, Func.TAN, Func.CSC, Func.SEC, Func.COT)

    /** ¿Hay senos/cosenos/… en la expresión? */
    fun has(e: Expr): Boolean = when (e) {
        is Expr.Fn -> e.f in TRIG || e.args.any { has(it) }
        is Expr.Add -> e.terms.any(::has)
        is Expr.Mul -> e.factors.any(::has)
        is Expr.Pow -> has(e.base) || has(e.exp)
        else -> false
    }

    /** Mejor forma trig: la menos costosa entre el canónico, la expansión a
     *  sin/cos y unas pocas reescrituras, verificada antes de aceptarla. */
    fun best(original: Expr, simplified: Expr, simplify: (Expr) -> Expr): Expr {
        // Without trig in the original, no rewriting is tried at all.
        if (!has(original)) return simplified
        val opciones = ArrayList<Expr>()
        opciones.add(simplified)
        var expanded: Expr? = null
        attempt(opciones) { simplify(expand(original)).also { expanded = it } }
        attempt(opciones) { simplify(linearize(simplified)) }
        expanded?.let { e -> attempt(opciones) { simplify(linearize(e)) } }
        var best = simplified
        var costo = complexity(simplified)
        // Index 0 is `simplified`, which is already the default. A candidate replaces it only if
        // it is strictly cheaper and `Verify.replaces` accepts it, so on a tie the earlier option
        // is kept.
        for (c in opciones.drop(1)) {
            val k = complexity(c)
            if (k < costo && Verify.replaces(original, c)) { best = c; costo = k }
        }
        return best
    }

    /**
     * Each trig call adds 2 on top of the size, so a form with fewer trig calls can win even if it
     * is slightly larger.
     */
    private fun complexity(e: Expr): Int = size(e) + 2 * count(e)
    private fun count(e: Expr): Int = when (e) {
        is Expr.Fn -> (if (e.f in TRIG) 1 else 0) + e.args.sumOf(::count)
        is Expr.Add -> e.terms.sumOf(::count)
        is Expr.Mul -> e.factors.sumOf(::count)
        is Expr.Pow -> count(e.base) + count(e.exp)
        else -> 0
    }

    /** Expande las funciones directas a senos/cosenos, recursivo. */
    fun expand(e: Expr): Expr {
        val n = mapChildren(e) { expand(it) }
        // Children are already expanded here, so u is an expanded argument.
        if (n is Expr.Fn && n.f in TRIG && n.args.size == 1) {
            val u = n.args[0]
            return when (n.f) {
                Func.TAN -> mul(sinOf(u), pow(cosOf(u), Expr.MINUS_ONE))
                Func.COT -> mul(cosOf(u), pow(sinOf(u), Expr.MINUS_ONE))
                Func.SEC -> pow(cosOf(u), Expr.MINUS_ONE)
                Func.CSC -> pow(sinOf(u), Expr.MINUS_ONE)
                Func.SIN -> sinOf(u)
                else -> cosOf(u) // COS
            }
        }
        return n
    }

    /** sin de un argumento compuesto: expande por a+b y por n·u solo para n ∈ {2,3}. */
    private fun sinOf(u: Expr): Expr {
        sum(u)?.let { (a, b) ->
            return add(mul(sinOf(a), cosOf(b)), mul(cosOf(a), sinOf(b)))
        }
        multiple(u)?.let { (n, rest) ->
            return when (n) {
                2 -> mul(Expr.TWO, sinOf(rest), cosOf(rest))
                3 -> add(mul(num(3), sinOf(rest)), mul(num(-4), pow(sinOf(rest), num(3))))
                else -> fn(Func.SIN, u)
            }
        }
        return fn(Func.SIN, u)
    }

    /** cos de un argumento compuesto, con el mismo criterio estricto que sin. */
    private fun cosOf(u: Expr): Expr {
        sum(u)?.let { (a, b) ->
            return add(mul(cosOf(a), cosOf(b)), neg(mul(sinOf(a), sinOf(b))))
        }
        multiple(u)?.let { (n, rest) ->
            return when (n) {
                2 -> add(pow(cosOf(rest), Expr.TWO), neg(pow(sinOf(rest), Expr.TWO)))
                3 -> add(mul(num(4), pow(cosOf(rest), num(3))), mul(num(-3), cosOf(rest)))
                else -> fn(Func.COS, u)
            }
        }
        return fn(Func.COS, u)
    }

    /** Descompone una suma en su primer sumando y el resto; no crea términos. */
    private fun sum(u: Expr): Pair<Expr, Expr>? = when {
        // Splits off one term at a time. sin(a+b+c) becomes sin a·cos(b+c) + cos a·sin(b+c), and
        // the recursion then expands b+c.
        u is Expr.Add && u.terms.size >= 2 -> u.terms.first() to add(u.terms.drop(1))
        else -> null
    }

    /** Reconoce n·u con coeficiente numérico entero n ∈ {2,3}. */
    private fun multiple(u: Expr): Pair<Int, Expr>? {
        if (u !is Expr.Mul) return null
        val coeff = u.factors.firstOrNull { it is Expr.Num }?.let { (it as Expr.Num).value } ?: return null
        if (!coeff.isInteger) return null
        val n = coeff.num.toInt()
        // Other multiples, such as 4u, are left inside a single sin or cos.
        if (n !in 2..3) return null
        // El resto debe seguir dependiendo de símbolos.
        val rest = mul(u.factors.filter { it !is Expr.Num })
        // If no symbol remains, the argument is not treated as n·u and stays whole.
        if (symbols(rest).isEmpty()) return null
        return n to rest
    }

    /** sinA sinB → ½cos(a−b) − ½cos(a+b); cosA cosB → ½cos(a−b) + ½cos(a+b);
     *  sinA cosB → ½sin(a+b) + ½sin(a−b). */
    fun productsToSums(e: Expr): Expr {
        val n = mapChildren(e) { productsToSums(it) }
        if (n !is Expr.Mul) return n
        val pair = n.factors.mapIndexedNotNull { i, f ->
            if (f is Expr.Fn && f.f in setOf(Func.SIN, Func.COS) && f.args.size == 1) i to f else null
        }
        if (pair.size < 2) return n
        val (i, p) = pair[0]
        val (j, q) = pair[1]
        val a = p.args[0]
        val b = q.args[0]
        val s = add(a, b); val d = add(a, neg(b))
        val producto = when {
            p.f == Func.SIN && q.f == Func.COS -> add(fn(Func.SIN, s), fn(Func.SIN, d))
            // Here d = a−b, so cos a·sin b = ½(sin(a+b) − sin(a−b)).
            p.f == Func.COS && q.f == Func.SIN -> add(fn(Func.SIN, s), neg(fn(Func.SIN, d)))
            p.f == Func.SIN -> add(fn(Func.COS, d), neg(fn(Func.COS, s)))
            else -> add(fn(Func.COS, d), fn(Func.COS, s))
        }
        val resto = n.factors.filterIndexed { k, _ -> k != i && k != j }
        return productsToSums(Algebra.expand(mul(resto + listOf(Expr.HALF, producto))))
    }

    /** Potencia par exacta entre 2 y 6 → menor potencia:
     *  sin²u = ½(1−cos2u), cos²u = ½(1+cos2u), elevado a n/2 y expandido.
     *  Y sin u·cos u = ½ sin 2u. */
    fun linearize(e: Expr): Expr {
        val n = mapChildren(e) { linearize(it) }
        if (n is Expr.Pow) {
            val b = n.base; val ex = n.exp
            val k = (ex as? Expr.Num)?.value
            if (b is Expr.Fn && b.f in setOf(Func.SIN, Func.COS) &&
                k != null && k.isInteger && k.num.toInt() in 2..6 && k.num.toInt() % 2 == 0
            ) {
                val cos2u = fn(Func.COS, mul(Expr.TWO, b.args[0]))
                val sinSq = mul(Expr.HALF, add(Expr.ONE, if (b.f == Func.SIN) neg(cos2u) else cos2u))
                return Algebra.expand(pow(sinSq, num((k.num.toInt() / 2).toLong())))
            }
        }
        if (n is Expr.Mul) {
            val sen = n.factors.filter { it is Expr.Fn && it.f == Func.SIN }
            // Only the first sin that has a cos with an equal argument is rewritten, and only one
            // pair per call.
            for (s in sen) {
                val u = (s as Expr.Fn).args[0]
                val cos = n.factors.firstOrNull {
                    it is Expr.Fn && it.f == Func.COS && it.args[0] == u
                } ?: continue
                val resto = n.factors.toMutableList().apply { remove(s); remove(cos) }
                return mul(resto + listOf(Expr.HALF, fn(Func.SIN, mul(Expr.TWO, u))))
            }
        }
        return n
    }

    /** Propaga solo TOO_LONG; los demás errores locales descartan únicamente
     *  ese candidato. */
    private inline fun attempt(out: ArrayList<Expr>, block: () -> Expr) {
        try {
            // Checked before each candidate so an exhausted budget stops before any costly rewrite
            // starts.
            Budget.check()
            out.add(block())
        } catch (e: CalcException) {
            // Only `TOO_LONG` escapes, so a spent budget aborts the whole `best` call. Any other
            // failure, including deep recursion, just leaves this candidate out of `out`.
            if (e.failure == Failure.TOO_LONG) throw e
        } catch (e: ArithmeticException) {
        } catch (e: StackOverflowError) {
        }
    }
}
