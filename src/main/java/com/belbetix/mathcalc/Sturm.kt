package com.belbetix.mathcalc

import java.math.BigDecimal
import java.math.MathContext

/**
 * Isolamento esatto delle RADICI REALI di un polinomio a coefficienti razionali via
 * **teorema di Sturm**. Catene di Sturm sull'intero, aritmetica [Rational] (esatta): il conteggio
 * delle radici nei sotto-intervalli è ESATTO (segni agli estremi), quindi nessuna radice
 * reale viene persa nell'intervallo di ricerca; oltre l'isolamento si raffina per bisezione.
 *
 * Ogni passo di isolamento chiama [Budget.check]. Il polinomio viene prima ridotto a
 * **radici semplici** dividendolo per `gcd(p,p')`, cioè prendendo `p/gcd(p,p')`
 * (i conteggi di variazione contano le radici distinte).
 */
internal object Sturm {

    /**
     * Radici reali di [c0] = [c0 + c1·x + … + cn·x^n] (coefficienti Rational, in
     * ordine crescente di grado), come `Double` crescenti. Niente se nessuna radice
     * reale / coefficienti nulli. Budget via [Budget.check].
     */
    fun realRoots(c0: List<Rational>): List<Double> {
        // Trailing zero coefficients are dropped so last() is the real leading coefficient; an
        // empty or constant list has no roots.
        val c = c0.dropLastWhile { it.signum == 0 }
        if (c.size <= 1) return emptyList()
        val p = squareFree(c)
        if (p.size <= 1) return emptyList()
        val chain = chain(p)
        // Limite di Cauchy: ogni radice di p è in (-B, B).
        val lead = p.last()
        var maxQ = Rational.ZERO
        // Cauchy bound B = 1 + max|k/lead|. For x² − 4, maxQ = 4 and B = 5, which encloses ±2.
        for (k in p.dropLast(1)) maxQ = maxOf(maxQ, (k / lead).abs())
        val bound = Rational.ONE + maxQ
        val out = mutableListOf<Double>()
        isolate(chain, -bound, bound, out, depth = 0)
        return out.sorted()
    }

    private fun Rational.abs(): Rational = if (signum < 0) -this else this

    /** Conversione via rapporto dei big-integer a 40 cifre significative. */
    private fun exactDouble(x: Rational): Double =
        BigDecimal(x.num).divide(BigDecimal(x.den), MathContext(40)).toDouble()
    private fun maxOf(a: Rational, b: Rational): Rational = if (a >= b) a else b

    private fun isolate(chain: List<List<Rational>>, a: Rational, b: Rational, out: MutableList<Double>, depth: Int) {
        Budget.check()
        // The drop in sign variations from a to b is the number of distinct roots in (a, b].
        val n = changes(chain, a) - changes(chain, b)
        // After 200 halvings the interval is dropped without output.
        if (n == 0 || depth > 200) return
        val p = chain[0]
        if (n == 1) { out.add(refine(p, a, b)); return }
        val mid = (a + b) / Rational.of(2)
        // An exact root at mid is recorded directly. A gap of at most width/2^20 on each side,
        // halved until mid is the only root inside it, keeps either half from counting it again.
        if (value(p, mid).signum == 0) {
            out.add(exactDouble(mid))
            var eps = (b - a) / Rational.of(1L shl 20)
            while (changes(chain, mid - eps) - changes(chain, mid + eps) != 1) {
                Budget.check()
                eps = eps / Rational.of(2)
            }
            isolate(chain, a, mid - eps, out, depth + 1); isolate(chain, mid + eps, b, out, depth + 1); return
        }
        // Here p(mid) ≠ 0, so the shared endpoint mid is not a root and is counted in neither
        // half.
        isolate(chain, a, mid, out, depth + 1); isolate(chain, mid, b, out, depth + 1)
    }

    /** Bisezione dentro un intervallo con UNA radice: il segno agli estremi è invariante
     * (nessuna altra radice), quindi si converge alla radice semplice. Tol RELATIVA al
     * valore della radice (1/16·ulp dell'estremo sinistro), al più 160 passi;
     * poi si restituisce il MIDPOINT. */
    private fun refine(p: List<Rational>, a0: Rational, b0: Rational): Double {
        var a = a0; var b = b0
        val sa = value(p, a).signum
        // The root may sit exactly on b, because the count covers (a, b].
        if (value(p, b).signum == 0) return exactDouble(b)
        repeat(160) {
            val mid = (a + b) / Rational.of(2)
            val sm = value(p, mid).signum
            if (sm == 0) return exactDouble(mid)
            // Keep the half whose endpoints still have opposite signs.
            if (sm == sa) a = mid else b = mid
            val da = exactDouble(a)
            // Stop once the width is under 1/16 ulp of a.
            if (exactDouble(b - a) < Math.ulp(da) / 16) return exactDouble((a + b) / Rational.of(2))
        }
        return exactDouble((a + b) / Rational.of(2))
    }

    /** Variazioni di segno della catena di Sturm valutata lì (zeri saltati). */
    private fun changes(chain: List<List<Rational>>, x: Rational): Int {
        var last = 0; var count = 0
        for (q in chain) {
            val s = value(q, x).signum; if (s == 0) continue
            // A change is counted only between consecutive nonzero signs.
            if (last != 0 && s != last) count++
            last = s
        }
        return count
    }

    private fun value(p: List<Rational>, x: Rational): Rational =
        p.asReversed().fold(Rational.ZERO) { acc, k -> acc * x + k }  // Horner

    private fun derivative(p: List<Rational>): List<Rational> =
        (1 until p.size).map { k -> p[k] * Rational.of(k.toLong()) }

    /** Catena p, p', -rem(p,p'), … fino a resto nullo (o più di 64 polinomi). */
    private fun chain(p: List<Rational>): List<List<Rational>> {
        val out = arrayListOf(p, derivative(p))
        while (out.last().size > 1 || (out.last().size == 1 && out.last()[0].signum != 0)) {
            // A Sturm chain takes the negated remainder.
            val r = remainder(out[out.size - 2], out.last()).map { -it }
            if (r.isEmpty() || r.all { it.signum == 0 }) break
            out.add(r)
            if (out.size > 64) break
        }
        return out
    }

    /** Resto di `a` mod `b` (esatto). Vuoto se divide. */
    private fun remainder(a: List<Rational>, b: List<Rational>): List<Rational> {
        val d = b.dropLastWhile { it.signum == 0 }
        val r = a.dropLastWhile { it.signum == 0 }.toMutableList()
        while (r.size >= d.size && r.isNotEmpty()) {
            val shift = r.size - d.size
            val k = r.last() / d.last()
            for (i in d.indices) r[i + shift] = r[i + shift] - d[i] * k
            while (r.isNotEmpty() && r.last().signum == 0) r.removeAt(r.size - 1)
        }
        return r
    }

    /** Parte libera di quadrati p/gcd(p,p') (le radici reali distinte). */
    private fun squareFree(p: List<Rational>): List<Rational> {
        val g = gcd(p, derivative(p))
        // For p = (x−1)² the gcd is a multiple of x−1, so the quotient is a multiple of x−1. The
        // gcd is not normalized.
        if (g.size <= 1) return p            // gcd costante: p già privo di quadrati
        return quotient(p, g)
    }

    private fun gcd(a0: List<Rational>, b0: List<Rational>): List<Rational> {
        var a = a0.dropLastWhile { it.signum == 0 }
        var b = b0.dropLastWhile { it.signum == 0 }
        while (b.isNotEmpty()) { val r = remainder(a, b); a = b; b = r }
        return a
    }

    private fun quotient(a: List<Rational>, b: List<Rational>): List<Rational> {
        val d = b.dropLastWhile { it.signum == 0 }
        val r = a.dropLastWhile { it.signum == 0 }.toMutableList()
        // At least one slot, so a quotient of lower degree comes back as zero rather than as an
        // empty list.
        val q = MutableList<Rational>(maxOf(1, r.size - d.size + 1)) { Rational.ZERO }
        while (r.size >= d.size && r.isNotEmpty()) {
            val shift = r.size - d.size
            val k = r.last() / d.last()
            q[shift] = k
            for (i in d.indices) r[i + shift] = r[i + shift] - d[i] * k
            while (r.isNotEmpty() && r.last().signum == 0) r.removeAt(r.size - 1)
        }
        return q
    }
}
