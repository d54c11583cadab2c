package com.belbetix.mathcanvas.ui.calculator.editor

class MathTemplate(
    val id: String,
    val section: String,
    val samples: List<String>,
    private val latex: String,
) {
    /** The input item tree parsed from this template's LaTeX. */
    fun items(): List<MathItem> = MathImport.latex(latex).root.items

    /** A fresh field with this template's structure and [values] in order. */
    fun filled(values: List<String>): MathField {
        // A one-element array lets every recursive fill call share and advance the same index, so
        // boxes are numbered depth-first across nested slots.
        val counter = intArrayOf(0)
        return MathField(MathRow(fill(values, counter, items())))
    }

    // Fills each box, in order, with the next value; boxes without a value stay empty.
    private fun fill(values: List<String>, counter: IntArray, items: List<MathItem>): List<MathItem> =
        items.map { item ->
            if (item is MathItem.Box) {
                // Boxes beyond the end of values get an empty row, and surplus values are never
                // read.
                val raw = values.getOrElse(counter[0]++) { "" }
                MathItem.Box(MathRow(MathImport.text(raw).root.items), item.hint)
            } else {
                // Recursing into each slot fills boxes nested inside other items in reading order.
                item.withSlots(item.slots.map { MathRow(fill(values, counter, it.items)) })
            }
        }

    companion object {
        /** Builds a function-call template: `\operatorname{name}(\box{h1}, \box{h2}, …)`. */
        private fun call(name: String, vararg hints: String): String =
            "\\operatorname{$name}(" + hints.joinToString(", ") { "\\box{$it}" } + ")"

        private fun create(
            id: String,
            section: String,
            samples: List<String>,
            latex: String,
        ) = MathTemplate(id, section, samples, latex)

        val ALL: List<MathTemplate> = emptyList()
    }
}
