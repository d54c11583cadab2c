package com.belbetix.mathcalc

import kotlin.math.max

object Sorting {
    enum class Algorithm { INSERTION, SELECTION, BUBBLE, MERGE, QUICK, BINARY_SEARCH }
    enum class Action { INSERT, SELECT, PASS, MERGE, PARTITION, PROBE }
    enum class Pivot { LAST, FIRST, MIDDLE }

    /**
     * One recorded moment of a sort or search. [marks] are 1-based positions:
     * the inserted key and the run it shifted, the pair a selection swapped,
     * every swap of a bubble pass, the merged range, the partition pivot's
     * final slot, the probed slot. [value] is the key, selected minimum,
     * pivot or probed element; null for bubble and merge steps.
     */
    data class Step(
        val action: Action,
        val list: List<Expr>,
        val from: Int,
        val to: Int,
        val at: Int,
        val marks: List<Int>,
        val value: Expr?,
        val comparisons: Int,
        val swaps: Int,
        /** Binary search only: the probed slot's verdict, -1 → target is
         * left of it, 0 → found, 1 → right. */
        val outcome: Int = 0,
    )

    /**
     * The instrumented run. [comparisons] counts orderings decided between
     * two list elements (never index tests), [swaps] counts exchanges (null
     * for merge, which places by writing back).
     */
    data class Trace(
        val algorithm: Algorithm,
        val input: List<Expr>,
        val steps: List<Step>,
        val result: List<Expr>,
        val comparisons: Int,
        val swaps: Int?,
        val pivot: Pivot? = null,
        val target: Expr? = null,
        /** Binary search only: 1-based slot of the target, null → a miss. */
        val found: Int? = null,
    )

    /** Longest list [sort] accepts; empty lists are rejected as well. */
    const val MAX_LENGTH = 64

    private fun exprs(list: List<Rational>) = list.map { num(it) }

    fun sort(algorithm: Algorithm, input: List<Rational>, pivot: Pivot = Pivot.LAST): Trace {
        if (input.isEmpty() || input.size > MAX_LENGTH) throw CalcException(Failure.ARGUMENTS)
        val t = when (algorithm) {
            Algorithm.INSERTION -> insertion(input)
            Algorithm.SELECTION -> selection(input)
            Algorithm.BUBBLE -> bubble(input)
            Algorithm.MERGE -> merge(input)
            Algorithm.QUICK -> quick(input, pivot)
            // Search takes a target, so it is only reachable through search.
            Algorithm.BINARY_SEARCH -> throw CalcException(Failure.ARGUMENTS)
        }
        check(t, input)
        return t
    }

    /**
     * Assert the trace is what the algorithm promised: the result is the
     * sorted input, every step shows the whole list, and the counters obey
     * each algorithm's law — exactly for insertion, bubble and selection,
     * by bound for merge and quick.
     */
    private fun check(t: Trace, input: List<Rational>) {
        val expected = exprs(input.sortedWith(naturalOrder()))
        val n = input.size
        val sorted = when (t.algorithm) {
            Algorithm.INSERTION, Algorithm.BUBBLE ->
                t.swaps == inversions(input) // both exchange exactly once per inversion
            // Selection always makes n(n-1)/2 comparisons, whatever the input.
            Algorithm.SELECTION ->
                t.comparisons == n * (n - 1) / 2 && (t.swaps ?: 0) <= n - 1
            // Merge sort needs at most n⌈log₂ n⌉ comparisons.
            Algorithm.MERGE ->
                t.comparisons <= n * (32 - Integer.numberOfLeadingZeros(max(n - 1, 1)))
            Algorithm.QUICK -> // worst case: every partition leaves one side empty
                t.comparisons <= n * (n - 1) / 2
            Algorithm.BINARY_SEARCH -> true
        }
        if (t.result != expected || !sorted || t.steps.any { it.list.size != n })
            throw CalcException(Failure.UNSOLVED)
    }

    /** Exact swap count of insertion/bubble: the number of out-of-order pairs. */
    internal fun inversions(list: List<Rational>): Int {
        var inv = 0
        for (i in list.indices) for (j in i + 1 until list.size) if (list[i] > list[j]) inv++
        return inv
    }

    private fun insertion(input: List<Rational>): Trace {
        val a = input.toMutableList()
        val steps = mutableListOf<Step>()
        var comparisons = 0
        var swaps = 0
        for (j in 1 until a.size) {
            Budget.check()
            val key = a[j]
            var i = j - 1
            while (i >= 0) {
                // The loop stops on an equal key, so only strictly greater elements shift. That
                // keeps the shift count equal to inversions(input).
                comparisons++
                if (a[i] <= key) break
                a[i + 1] = a[i]
                swaps++
                i--
            }
            a[i + 1] = key
            // The copy moves to onto the 1-based slot where the key landed. With [3, 5, 7, 2] and
            // j = 3, the key 2 ends at i = -1, so to = 1 and marks = 1..4.
            steps += Step(Action.INSERT, exprs(a), 1, j + 1, j + 1,
                if (i + 1 != j) (i + 2..j + 1).toList() else emptyList(),
                num(key), comparisons, swaps).copy(to = i + 2)
        }
        return Trace(Algorithm.INSERTION, exprs(input), steps, exprs(a), comparisons, swaps)
    }

    private fun selection(input: List<Rational>): Trace {
        val a = input.toMutableList()
        val steps = mutableListOf<Step>()
        var comparisons = 0
        var swaps = 0
        for (i in 0 until a.size - 1) {
            Budget.check()
            var min = i
            for (j in i + 1 until a.size) {
                comparisons++
                if (a[j] < a[min]) min = j
            }
            val value = a[min]
            if (min != i) { a[min] = a[i]; a[i] = value; swaps++ }
            // Here to is the 1-based slot the minimum came from, and from is the slot it fills.
            // Marks are given only when a real swap happened.
            steps += Step(Action.SELECT, exprs(a), i + 1, a.size, i + 1,
                if (min != i) listOf(i + 1, min + 1) else emptyList(),
                num(value), comparisons, swaps).copy(to = min + 1)
        }
        return Trace(Algorithm.SELECTION, exprs(input), steps, exprs(a), comparisons, swaps)
    }

    /** One step per pass; stops after a pass without swaps. */
    private fun bubble(input: List<Rational>): Trace {
        val a = input.toMutableList()
        val steps = mutableListOf<Step>()
        var comparisons = 0
        var swaps = 0
        for (pass in 1 until a.size) {
            Budget.check()
            val marks = mutableListOf<Int>()
            for (j in 0 until a.size - pass) {
                comparisons++
                if (a[j] > a[j + 1]) {
                    val t = a[j]; a[j] = a[j + 1]; a[j + 1] = t
                    swaps++
                    marks += j + 1
                }
            }
            // The range 1..n-pass+1 is the prefix this pass compared. Marks are the left slot of
            // each swap.
            steps += Step(Action.PASS, exprs(a), 1, a.size - pass + 1, pass, marks, null, comparisons, swaps)
            // A pass with no swaps means the list is sorted. Each adjacent swap removes exactly
            // one inversion.
            if (marks.isEmpty()) break
        }
        return Trace(Algorithm.BUBBLE, exprs(input), steps, exprs(a), comparisons, swaps)
    }

    private fun merge(input: List<Rational>): Trace {
        val a = input.toMutableList()
        val steps = mutableListOf<Step>()
        var comparisons = 0
        fun sort(p: Int, r: Int) {
            if (p >= r) return
            Budget.check()
            // When the range is odd, the left half p..q gets the extra element.
            val q = (p + r) / 2
            sort(p, q); sort(q + 1, r)
            // Copy both halves, because writes into a would otherwise change what a subList view
            // returns mid-merge.
            val left = a.subList(p, q + 1).toList()
            val right = a.subList(q + 1, r + 1).toList()
            var i = 0; var j = 0; var k = p
            while (i < left.size && j < right.size) {
                comparisons++
                if (left[i] <= right[j]) a[k++] = left[i++] else a[k++] = right[j++]
            }
            while (i < left.size) a[k++] = left[i++]
            while (j < right.size) a[k++] = right[j++]
            steps += Step(Action.MERGE, exprs(a), p + 1, r + 1, q + 1,
                (p + 1..r + 1).toList(), null, comparisons, 0)
        }
        sort(0, a.size - 1)
        return Trace(Algorithm.MERGE, exprs(input), steps, exprs(a), comparisons, null)
    }

    private fun quick(input: List<Rational>, pivot: Pivot): Trace {
        val a = input.toMutableList()
        val steps = mutableListOf<Step>()
        var comparisons = 0
        var swaps = 0
        // Self-swaps are skipped and not counted, so swaps only records real exchanges.
        fun swap(i: Int, j: Int) { if (i == j) return; val t = a[i]; a[i] = a[j]; a[j] = t; swaps++ }
        fun partition(p: Int, r: Int): Int {
            when (pivot) { // Lomuto is keyed on the last slot, so route the chosen one there
                Pivot.LAST -> {}
                Pivot.FIRST -> swap(p, r)
                Pivot.MIDDLE -> swap((p + r) / 2, r)
            }
            val x = a[r]
            var i = p - 1
            // The comparison sends equal keys to the left side.
            for (j in p until r) {
                comparisons++
                if (a[j] <= x) { i++; swap(i, j) }
            }
            swap(i + 1, r)
            return i + 1
        }
        fun sort(p: Int, r: Int) {
            if (p >= r) return
            Budget.check()
            // The pivot value is read before partition moves it to slot r. It ends at slot q,
            // which the step reports.
            val x = when (pivot) {
                Pivot.LAST -> a[r]
                Pivot.FIRST -> a[p]
                Pivot.MIDDLE -> a[(p + r) / 2]
            }
            val q = partition(p, r)
            steps += Step(Action.PARTITION, exprs(a), p + 1, r + 1, q + 1, listOf(q + 1), num(x), comparisons, swaps)
            // Recursion depth can reach n when every partition is one-sided. MAX_LENGTH caps this
            // at 64.
            sort(p, q - 1); sort(q + 1, r)
        }
        sort(0, a.size - 1)
        return Trace(Algorithm.QUICK, exprs(input), steps, exprs(a), comparisons, swaps, pivot)
    }

    /**
     * Binary search over a sorted list, one PROBE step per probe. An honest
     * run needs at most ⌈log₂(n+1)⌉ probes.
     */
    fun search(list: List<Rational>, value: Rational): Trace {
        if (list.isEmpty() || list.size > 10_000) throw CalcException(Failure.ARGUMENTS)
        // The list must be non-decreasing, and duplicates are allowed.
        if (list.zipWithNext().any { (x, y) -> x > y }) throw CalcException(Failure.NOT_SORTED)
        val steps = mutableListOf<Step>()
        val shown = exprs(list)
        var lo = 0
        var hi = list.size - 1
        var found: Int? = null
        var probes = 0
        while (lo <= hi) {
            Budget.check()
            val mid = (lo + hi) / 2
            probes++
            val c = list[mid].compareTo(value)
            // The sign is flipped from compareTo. A probed element larger than the target means
            // the target lies to the left (-1).
            val outcome = if (c == 0) 0 else if (c > 0) -1 else 1
            // The comparisons field carries the running probe count.
            steps += Step(Action.PROBE, shown, lo + 1, hi + 1, mid + 1,
                listOf(mid + 1), num(list[mid]), probes, 0, outcome)
            when {
                c == 0 -> { found = mid + 1; break }
                c > 0 -> hi = mid - 1
                else -> lo = mid + 1
            }
        }
        // Check against a linear scan; with duplicates any matching slot counts.
        val bound = 32 - Integer.numberOfLeadingZeros(list.size)
        // The bound is the bit length of n, which equals ⌈log₂(n+1)⌉. For n = 7 it allows 3
        // probes, and for n = 8 it allows 4.
        val ok = (if (found == null) !list.contains(value) else list[found - 1] == value) && probes <= bound
        if (!ok) throw CalcException(Failure.UNSOLVED)
        return Trace(Algorithm.BINARY_SEARCH, shown, steps, shown, probes, null, null, num(value), found)
    }
}
