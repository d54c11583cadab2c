package com.belbetix.mathcanvas.model

/**
 * Dónde está la anchura en el texto de una capa de maquetación.
 */
object SheetLayoutText {

    // Clave JSON de la anchura de impresión.
    private const val KEY = "\"printWidth\":"

    // Caracteres que puede tener el número de la anchura.
    private const val NUMBER_CHARS = "-0123456789.Ee"

    /**
     * El tramo de la última clave de anchura, su número y su coma si la hay, o null si no
     * hay clave o le falta el número.
     */
    fun widthRange(text: String): IntRange? {
        // The last occurrence wins when the key appears several times.
        val p = text.lastIndexOf(KEY).takeIf { it >= 0 } ?: return null
        var q = p + KEY.length
        val start = q
        // Whitespace after the colon stops the scan, so `"printWidth": 12` yields null.
        while (q < text.length && text[q] in NUMBER_CHARS) q++
        if (q == start) return null
        // The trailing comma is included so that removing the range also drops the separator.
        if (q < text.length && text[q] == ',') q++
        return p until q
    }

    /** [text] sin su anchura. */
    fun withoutWidth(text: String): String =
        widthRange(text)?.let { text.removeRange(it) } ?: text

    /**
     * ¿[now] es [before] y nada más que la cifra de la anchura? Falso si la cifra no cambió.
     */
    fun onlyWidthChanged(before: String, now: String): Boolean {
        val r = widthRange(before) ?: return false
        val n = widthRange(now) ?: return false
        // Same length and same characters means the width did not change, so the answer is false.
        if (n.last - n.first == r.last - r.first &&
            before.regionMatches(r.first, now, n.first, r.last - r.first + 1)) return false
        // `{"printWidth":12,"a":1}` versus `{"printWidth":150,"a":1}` gives true.
        return withoutWidth(before) == withoutWidth(now)
    }
}
