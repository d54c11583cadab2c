/*
 * Builds a Huffman code for 2 to MAX_SYMBOLS distinct symbols with positive rational weights, then
 * checks it before returning it. code keeps a tree in parallel lists and merges the two lightest
 * nodes until one root is left. It then walks the tree to give each leaf a 0/1 path, and computes
 * probabilities, mean length, the Kraft sum and entropy. The result is returned only if five
 * checks pass: prefix-freeness, a Kraft sum of exactly one, matching weighted lengths, the Shannon
 * bounds, and agreement with the exhaustive minimum from optimum; any failure throws UNSOLVED.
 */
package com.belbetix.mathcalc

import java.math.BigInteger

/**
 * Huffman coding for a finite alphabet. The code minimises the weighted mean
 * length (with equal weights: the shortest possible mean per symbol).
 * Every invariant is verified and the run fails closed:
 *   1. the code is prefix-free;
 *   2. Kraft's sum ∑2^-lᵢ is exactly 1 (the code tree is complete);
 *   3. the total cost is the minimum, evaluated independently by building
 *      an optimum length profile against a real Kraft budget;
 *   4. Shannon: H ≤ L < H+1 (with H in bits).
 */
object Huffman {

    const val MAX_SYMBOLS = 20

    /**
     * first and second are node indices. Values below the symbol count are leaves; higher values
     * are inner nodes made by earlier merges.
     */
    data class Merge(val first: Int, val second: Int, val weight: Expr)
    data class Code(
        val symbols: List<String>,
        val weights: List<Expr>,
        val codes: List<String>,
        val merges: List<Merge>,
        val average: Expr,
        val entropy: Expr,
        val kraft: Expr
    )

    fun code(symbols: List<String>, weights: List<Rational>): Code {
        /**
         * Input needs at least two symbols, no duplicate names, and exactly one weight per symbol.
         */
        if (symbols.size < 2 || symbols.size != weights.size || symbols.toSet().size != symbols.size) {
            throw CalcException(Failure.ARGUMENTS)
        }
        if (symbols.size > MAX_SYMBOLS) throw CalcException(Failure.TOO_LARGE)
        if (weights.any { it.signum <= 0 }) throw CalcException(Failure.UNDEFINED)

        // Tree nodes by index: the first entries are the symbols (leaves, children -1),
        // each merge appends an inner node.
        val weight = weights.toMutableList()
        val left = MutableList(symbols.size) { -1 }
        val right = MutableList(symbols.size) { -1 }
        val queue = (0 until symbols.size).toMutableList()
        val merges = mutableListOf<Merge>()
        while (queue.size > 1) {
            Budget.check()
            // Ties on weight go to the lower index, so the result is fixed. With weights 1,1,2,
            // nodes 0 and 1 merge into node 3 (weight 2); node 2 then sorts before node 3, so the
            // codes are 10, 11 and 0.
            queue.sortWith(compareBy<Int>({ weight[it] }, { it }))
            val a = queue.removeAt(0)
            val b = queue.removeAt(0)
            weight.add(weight[a] + weight[b])
            left.add(a)
            right.add(b)
            merges.add(Merge(a, b, num(weight.last())))
            queue.add(weight.size - 1)
        }

        val codes = Array(symbols.size) { "" }
        fun walk(t: Int, prefix: String) {
            // A leaf is a node with left -1. A leaf is given the path taken to reach it.
            if (left[t] < 0) { codes[t] = prefix; return }
            walk(left[t], prefix + "0")
            walk(right[t], prefix + "1")
        }
        /**
         * The one node left in the queue is the root. With two or more symbols the root is an
         * inner node, so no code is empty.
         */
        walk(queue.single(), "")

        val total = weights.fold(Rational.ZERO) { acc, w -> acc + w }
        val lengths = codes.map { it.length }
        val p = weights.map { it / total }
        val average = p.indices.fold(Rational.ZERO) { acc, i ->
            acc + p[i] * Rational.of(lengths[i])
        }
        val kraft = lengths.fold(Rational.ZERO) { acc, l ->
            acc + Rational.of(BigInteger.ONE, BigInteger.ONE.shiftLeft(l))
        }
        /**
         * Entropy is ∑ p·log₂(1/p), tidied. It may stay symbolic rather than becoming a number.
         */
        val entropy = Calculus.tidy(add(p.map { pi ->
            mul(num(pi), fn(Func.LOG, num(2L), num(Rational.ONE / pi)))
        }))
        val prefixFree = codes.indices.all { i ->
            codes.indices.all { j -> i == j || !codes[j].startsWith(codes[i]) }
        }
        val weightedLength = weights.indices.fold(Rational.ZERO) { acc, i ->
            acc + weights[i] * Rational.of(lengths[i])
        }
        /**
         * Each leaf weight is counted once in every merge above it, so the merge weights sum to ∑
         * weight·length. For weights 1,1,2, merges of 2 and 4 give 6, and 1·2+1·2+2·1 is also 6.
         */
        val weightedTree = merges.fold(Rational.ZERO) { acc, m ->
            acc + rational(m.weight)!!
        }
        val shannon = entropyBounds(entropy, average)
        if (!(prefixFree && kraft == Rational.ONE && weightedLength == weightedTree &&
                shannon && optimum(weights) == weightedLength)) {
            throw CalcException(Failure.UNSOLVED)
        }

        return Code(symbols, weights.map { num(it) }, codes.toList(), merges, num(average), entropy, num(kraft))
    }

    /**
     * An exact entropy is compared directly. Otherwise the entropy is evaluated as a 192-bit ball,
     * and an Imprecise failure counts as the bounds not holding.
     */
    private fun entropyBounds(h: Expr, l: Rational): Boolean {
        if (h is Expr.Num) {
            val entropy = h.value
            return entropy <= l && l < entropy + Rational.ONE
        }
        val entropy = try {
            Precise.eval(h, 192, false, emptyMap()).re
        } catch (_: Imprecise) {
            return false
        }
        return entropy.below(Ball.of(l, 192)) && Ball.of(l - Rational.ONE, 192).below(entropy)
    }

    /**
     * Tries nondecreasing lengths from 1 to n−1, assigned to the weights in descending order. The
     * Kraft budget is counted in units of 2^-(n-1): the total is 2^(n-1), and length l costs
     * 2^(n-1-l). Only profiles that use up the budget exactly are scored, and the lowest weighted
     * cost is kept.
     */
    private fun optimum(weights: List<Rational>): Rational {
        val ordered = weights.sortedDescending()
        val root = ordered.size - 1
        val capacity = BigInteger.ONE.shiftLeft(root)
        var best: Rational? = null
        val lengths = IntArray(ordered.size)

        fun search(index: Int, previous: Int, remaining: BigInteger) {
            Budget.check()
            if (index == ordered.size) {
                if (remaining.signum() == 0) {
                    val candidate = ordered.indices.fold(Rational.ZERO) { acc, i ->
                        acc + ordered[i] * Rational.of(lengths[i])
                    }
                    if (best == null || candidate < best!!) best = candidate
                }
                return
            }
            for (length in previous..root) {
                val cost = capacity.shiftRight(length)
                if (cost > remaining) continue
                val after = remaining - cost
                val reserve = BigInteger.valueOf((ordered.size - index - 1).toLong())
                // Later symbols can cost at most this much each. If even that cannot use up what
                // is left, a longer length, which costs less, cannot either, so the loop stops.
                if (cost * reserve < after) return
                // Every remaining symbol costs at least one unit.
                if (after < reserve) continue
                if (after.signum() > 0 && reserve.signum() == 0) continue
                if (after.signum() == 0 && reserve.signum() > 0) continue
                lengths[index] = length
                search(index + 1, length, after)
            }
        }

        search(0, 1, capacity)
        return best ?: throw CalcException(Failure.UNSOLVED)
    }
}
