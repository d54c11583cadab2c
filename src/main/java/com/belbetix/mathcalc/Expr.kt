package com.belbetix.mathcalc

// ───────────────────────── Expression tree ─────────────────────────

sealed class Expr {
    data class Num(val value: Rational) : Expr()
    data class Real(val value: Double) : Expr()

    data class Sym(val name: String) : Expr()
    data class Const(val kind: Constant) : Expr()

    /** n-ary sum. */
    class Add(val terms: List<Expr>) : Expr() {
        /**
         * Term order counts: Add(a, b) is not equal to Add(b, a) here.
         */
        override fun equals(other: Any?) = other is Add && terms == other.terms
        /**
         * Each node kind adds its own constant (1 for Add, 2 for Mul), so Add and Mul over the
         * same list hash differently.
         */
        override fun hashCode() = terms.hashCode() * 31 + 1
    }

    /** n-ary product. */
    class Mul(val factors: List<Expr>) : Expr() {
        override fun equals(other: Any?) = other is Mul && factors == other.factors
        override fun hashCode() = factors.hashCode() * 31 + 2
    }

    class Pow(val base: Expr, val exp: Expr) : Expr() {
        override fun equals(other: Any?) = other is Pow && base == other.base && exp == other.exp
        override fun hashCode() = (base.hashCode() * 31 + exp.hashCode()) * 31 + 3
    }
    class Fn(val f: Func, val args: List<Expr>) : Expr() {
        override fun equals(other: Any?) = other is Fn && f == other.f && args == other.args
        override fun hashCode() = (f.hashCode() * 31 + args.hashCode()) * 31 + 4
    }

    /**
     * Symbolic operator expression: [kind] applied to [body] as a function of
     * [variable]. [a]/[b] carry an optional point or interval; otherwise they
     * are null.
     */
    class Op(val kind: OpKind, val body: Expr, val variable: Sym,
             val a: Expr?, val b: Expr?) : Expr() {
        override fun equals(other: Any?) = other is Op && kind == other.kind &&
            body == other.body && variable == other.variable && a == other.a && b == other.b
        /**
         * listOf accepts the null a and b, so operators without a point or interval still hash
         * consistently.
         */
        override fun hashCode() = listOf(kind, body, variable, a, b).hashCode() * 31 + 5
    }

    /** Symbolic matrix: a row-major grid of expression elements; [columns]
     *  is taken from the first row. */
    class Mat(val rows: List<List<Expr>>) : Expr() {
        val size get() = rows.size
        /**
         * An empty rows list makes this throw.
         */
        val columns get() = rows[0].size
        override fun equals(other: Any?) = other is Mat && rows == other.rows
        override fun hashCode() = rows.hashCode() * 31 + 6
    }

    operator fun plus(o: Expr) = add(this, o)
    /**
     * Subtraction is stored as a sum with a negated term, so there is no subtraction node.
     */
    operator fun minus(o: Expr) = add(this, neg(o))
    operator fun times(o: Expr) = mul(this, o)
    /**
     * Division is stored as multiplication by o raised to -1, so a / b becomes Mul(a, Pow(b, -1)).
     */
    operator fun div(o: Expr) = mul(this, pow(o, MINUS_ONE))
    operator fun unaryMinus() = neg(this)

    override fun toString() = Format.expr(this, Style.PLAIN, false)

    companion object {
        val ZERO: Expr = Num(Rational.ZERO)
        val ONE: Expr = Num(Rational.ONE)
        val TWO: Expr = Num(Rational.of(2))
        val MINUS_ONE: Expr = Num(Rational.of(-1))
        // Built from Rational 1 divided by Rational 2.
        val HALF: Expr = Num(Rational.of(1) / Rational.of(2))
        val PI: Expr = Const(Constant.PI)
        val E: Expr = Const(Constant.E)
        val I: Expr = Const(Constant.I)
        val INF: Expr = Const(Constant.INF)
    }
}
