package com.belbetix.mathcalc

/**
 * Units of measure for conversions. A unit is read from its written form (`km`, `m·s⁻¹`,
 * `kg*m^2/s^2`, `J*K^-1`, `°C`) into its dimensions over the SI base units, its exact factor to
 * the coherent SI unit and, for the temperature scales, the offset added after the factor.
 */
object Units {

    /**
     * A unit: the exponents of m, kg, s, A, K, mol and cd in [dims], the value of one unit in SI
     * as [factor], and for a temperature scale the [offset] in kelvin of its zero.
     */
    data class Unit(val dims: List<Int>, val factor: Expr, val offset: Expr? = null)

    /** Whether [text] reads as a unit. */
    fun known(text: String): Boolean = unit(text) != null

    /** The unit written as [text], or null when some part of it is not a known unit. */
    fun unit(text: String): Unit? {
        val t = text.trim().replace("\\,", "").replace(" ", "")
        if (t.isEmpty()) return null
        val parts = t.split('/')
        var dims = List(BASES) { 0 }
        var factor: Expr = Expr.ONE
        var offset: Expr? = null
        var count = 0
        for ((k, part) in parts.withIndex()) {
            if (part.isEmpty()) return null
            for (piece in part.split('·', '*', '⋅')) {
                if (piece.isEmpty()) return null
                val (name, power) = power(piece) ?: return null
                val u = named(name) ?: return null
                val p = if (k == 0) power else -power
                // A scale with an offset only stands alone and to the first power.
                if (u.offset != null) {
                    if (parts.size != 1 || p != 1) return null
                    offset = u.offset
                }
                dims = dims.zip(u.dims) { a, b -> a + b * p }
                factor = mul(factor, pow(u.factor, num(p)))
                count++
            }
        }
        if (offset != null && count != 1) return null
        return Unit(dims, Calculus.tidy(factor), offset)
    }

    /** A factor split into its name and its power: `m^2`, `s^{-1}`, `m²`, `s⁻¹`. */
    private fun power(piece: String): Pair<String, Int>? {
        Regex("""^(.+?)\^\{?(-?\d+)\}?$""").matchEntire(piece)?.let {
            return it.groupValues[1] to (it.groupValues[2].toIntOrNull() ?: return null)
        }
        val sup = piece.takeLastWhile { it in SUPERSCRIPTS || it == '⁻' }
        if (sup.isEmpty()) return piece to 1
        val digits = sup.removePrefix("⁻")
        if (digits.isEmpty() || '⁻' in digits) return null
        val n = digits.map { SUPERSCRIPTS.indexOf(it) }.joinToString("").toInt()
        return piece.dropLast(sup.length) to if (sup.startsWith("⁻")) -n else n
    }

    /** A single unit name, with an SI prefix where the unit takes one. */
    private fun named(name: String): Unit? {
        TABLE[name]?.let { return it }
        for ((p, f) in PREFIXES) {
            if (name.length <= p.length || !name.startsWith(p)) continue
            val base = name.substring(p.length)
            if (base !in PREFIXED) continue
            val u = TABLE[base] ?: continue
            return Unit(u.dims, mul(f, u.factor))
        }
        return null
    }

    private const val BASES = 7

    private fun dims(m: Int = 0, kg: Int = 0, s: Int = 0, a: Int = 0, k: Int = 0, mol: Int = 0, cd: Int = 0) =
        listOf(m, kg, s, a, k, mol, cd)

    private fun exact(text: String): Expr = num(Rational.decimal(text.substringBefore('.'), text.substringAfter('.', "")))

    private fun ratio(p: Long, q: Long): Expr = num(Rational.of(p) / Rational.of(q))

    private const val SUPERSCRIPTS = "⁰¹²³⁴⁵⁶⁷⁸⁹"

    private val PREFIXES: List<Pair<String, Expr>> = listOf(
        "da" to num(10), "Y" to pow(num(10), num(24)), "Z" to pow(num(10), num(21)),
        "E" to pow(num(10), num(18)), "P" to pow(num(10), num(15)), "T" to pow(num(10), num(12)),
        "G" to pow(num(10), num(9)), "M" to pow(num(10), num(6)), "k" to num(1000), "h" to num(100),
        "d" to ratio(1, 10), "c" to ratio(1, 100), "m" to ratio(1, 1000),
        "µ" to pow(num(10), num(-6)), "μ" to pow(num(10), num(-6)), "u" to pow(num(10), num(-6)),
        "n" to pow(num(10), num(-9)), "p" to pow(num(10), num(-12)), "f" to pow(num(10), num(-15)),
        "a" to pow(num(10), num(-18)),
    )

    /** The units that take a prefix. */
    private val PREFIXED = setOf(
        "m", "g", "s", "A", "K", "mol", "cd", "N", "J", "W", "Pa", "Hz", "C", "V", "F", "Ω", "S",
        "T", "H", "Wb", "L", "l", "eV", "Wh", "cal", "bar",
    )

    private val JOULE = dims(m = 2, kg = 1, s = -2)
    private val PASCAL = dims(m = -1, kg = 1, s = -2)
    private val POUND = exact("0.45359237")
    private val INCH = exact("0.0254")

    private val TABLE: Map<String, Unit> = mapOf(
        "m" to Unit(dims(m = 1), Expr.ONE),
        "g" to Unit(dims(kg = 1), ratio(1, 1000)),
        "s" to Unit(dims(s = 1), Expr.ONE),
        "A" to Unit(dims(a = 1), Expr.ONE),
        "K" to Unit(dims(k = 1), Expr.ONE),
        "mol" to Unit(dims(mol = 1), Expr.ONE),
        "cd" to Unit(dims(cd = 1), Expr.ONE),
        "N" to Unit(dims(m = 1, kg = 1, s = -2), Expr.ONE),
        "J" to Unit(JOULE, Expr.ONE),
        "W" to Unit(dims(m = 2, kg = 1, s = -3), Expr.ONE),
        "Pa" to Unit(PASCAL, Expr.ONE),
        "Hz" to Unit(dims(s = -1), Expr.ONE),
        "C" to Unit(dims(s = 1, a = 1), Expr.ONE),
        "V" to Unit(dims(m = 2, kg = 1, s = -3, a = -1), Expr.ONE),
        "F" to Unit(dims(m = -2, kg = -1, s = 4, a = 2), Expr.ONE),
        "Ω" to Unit(dims(m = 2, kg = 1, s = -3, a = -2), Expr.ONE),
        "S" to Unit(dims(m = -2, kg = -1, s = 3, a = 2), Expr.ONE),
        "T" to Unit(dims(kg = 1, s = -2, a = -1), Expr.ONE),
        "H" to Unit(dims(m = 2, kg = 1, s = -2, a = -2), Expr.ONE),
        "Wb" to Unit(dims(m = 2, kg = 1, s = -2, a = -1), Expr.ONE),
        "L" to Unit(dims(m = 3), ratio(1, 1000)),
        "l" to Unit(dims(m = 3), ratio(1, 1000)),
        "t" to Unit(dims(kg = 1), num(1000)),
        "min" to Unit(dims(s = 1), num(60)),
        "h" to Unit(dims(s = 1), num(3600)),
        "d" to Unit(dims(s = 1), num(86400)),
        "a" to Unit(dims(m = 2), num(100)),
        "ha" to Unit(dims(m = 2), num(10000)),
        "in" to Unit(dims(m = 1), INCH),
        "ft" to Unit(dims(m = 1), exact("0.3048")),
        "yd" to Unit(dims(m = 1), exact("0.9144")),
        "mi" to Unit(dims(m = 1), exact("1609.344")),
        "nmi" to Unit(dims(m = 1), num(1852)),
        "lb" to Unit(dims(kg = 1), POUND),
        "oz" to Unit(dims(kg = 1), mul(POUND, ratio(1, 16))),
        "eV" to Unit(JOULE, exact("1.602176634").times(pow(num(10), num(-19)))),
        "cal" to Unit(JOULE, exact("4.184")),
        "Wh" to Unit(JOULE, num(3600)),
        "bar" to Unit(PASCAL, num(100000)),
        "atm" to Unit(PASCAL, num(101325)),
        "mmHg" to Unit(PASCAL, exact("133.322387415")),
        "psi" to Unit(PASCAL, mul(POUND, exact("9.80665"), pow(INCH, num(-2)))),
        "rad" to Unit(dims(), Expr.ONE),
        "°" to Unit(dims(), mul(Expr.PI, ratio(1, 180))),
        "°C" to Unit(dims(k = 1), Expr.ONE, exact("273.15")),
        "°F" to Unit(dims(k = 1), ratio(5, 9), ratio(45967, 180)),
    )
}
