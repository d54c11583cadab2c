package com.belbetix.mathcanvas.ui.calculator.editor

/**
 * An editable expression: the tree of rows rooted at [root] and the [cursor]
 * inside it. Every edit returns a new field.
 */
data class MathField(
    val root: MathRow = MathRow(),
    val cursor: MathCursor = MathCursor(),
) {
    val row: MathRow get() = rowAt(cursor.path)

    /**
     * Follows each step's item and slot down from the root, and an empty path gives the root
     * itself. Every step must name an existing item and slot, or the lookup throws.
     */
    private fun rowAt(path: List<MathCursor.Step>): MathRow {
        var r = root
        for (s in path) r = r.items[s.item].slots[s.slot]
        return r
    }

    /**
     * Rebuilds only the rows along the path and reuses every other item. The result is a new root
     * with row swapped in at the end of the path.
     */
    private fun replaced(path: List<MathCursor.Step>, row: MathRow): MathRow {
        if (path.isEmpty()) return row
        val s = path.first()
        val item = root.items[s.item]
        val slots = item.slots.toMutableList()
        // Recurses with this slot as a temporary root, so the rest of the path is read relative to
        // it.
        slots[s.slot] = MathField(slots[s.slot]).replacedFrom(path.drop(1), row)
        val items = root.items.toMutableList()
        items[s.item] = item.withSlots(slots)
        return MathRow(items)
    }

    private fun replacedFrom(path: List<MathCursor.Step>, row: MathRow): MathRow =
        replaced(path, row)

    /**
     * The cursor lands in the row at path, which defaults to the current row.
     */
    private fun withRow(row: MathRow, at: Int, path: List<MathCursor.Step> = cursor.path): MathField =
        copy(root = replaced(path, row), cursor = MathCursor(path, at))

    val isEmpty: Boolean get() = root.isEmpty

    /** Types one keypress of text/operator/template-trigger at the cursor. */
    fun type(text: String): MathField = when (text) {
        "/" -> fraction()
        "^" -> insert(MathItem.Power(), 0)
        "_" -> insert(MathItem.Index(), 0)
        "(" -> insert(MathItem.Brackets(kind = BracketKind.ROUND), 0)
        "[" -> insert(MathItem.Brackets(kind = BracketKind.SQUARE), 0)
        "|" -> insert(MathItem.Brackets(kind = BracketKind.ABS), 0)
        ")" -> closeBracket()
        "]" -> closeBracket().let { if (it.cursor.path == cursor.path) insert(MathItem.Glyph("]"), null) else it }
        else -> insert(MathItem.Glyph(text), null)
    }

    /**
     * Inserts a newline glyph into the top-level row: at the cursor when it is
     * there, otherwise just after the outermost container holding the cursor.
     * The cursor lands at the start of the new line.
     */
    fun newLine(): MathField {
        // Inside a structure, the newline goes after the outermost container, so a container is
        // never split across lines.
        val at = if (cursor.path.isEmpty()) cursor.at else cursor.path.first().item + 1
        val items = root.items.toMutableList()
        items.add(at, MathItem.Glyph("\n"))
        return MathField(MathRow(items), MathCursor(emptyList(), at + 1))
    }

    /** Index ranges of the top-level items on each line, split at newline glyphs. */
    fun lines(): List<IntRange> {
        val out = ArrayList<IntRange>()
        var start = 0
        root.items.forEachIndexed { k, item ->
            if (item is MathItem.Glyph && item.text == "\n") {
                out += start until k
                start = k + 1
            }
        }
        // The last line always runs to the end, so there is at least one range, and a trailing
        // newline adds an empty one. For a, b, newline, c the ranges are 0..1 and 3..3.
        out += start until root.items.size
        return out
    }

    /** Types each character of `text` in turn, as the keyboard would. */
    fun typeAll(text: String): MathField = text.fold(this) { f, c -> f.type(c.toString()) }

    fun insert(item: MathItem, slot: Int?): MathField {
        val items = row.items.toMutableList()
        items.add(cursor.at, item)
        val inserted = withRow(MathRow(items), cursor.at + 1)
        // The new item sits at the old cursor index, so a step to that index enters it. Glyphs
        // pass null and leave the caret after them.
        return if (slot != null && item.slots.isNotEmpty())
            inserted.copy(cursor = MathCursor(cursor.path + MathCursor.Step(cursor.at, slot), 0))
        else inserted
    }

    /**
     * `/` does not just insert a fraction: the run of operand items immediately
     * left of the cursor moves into the numerator, and the caret goes to the
     * start of the denominator. With nothing to adopt the numerator stays empty
     * and the caret goes into it.
     */
    private fun fraction(): MathField {
        val items = row.items
        var start = cursor.at
        // Scans left until a non-operand. In 2 + 3 4 with the caret at 4, the scan stops at + so
        // start is 2 and the numerator is 3 4.
        while (start > 0 && partOfOperand(items[start - 1])) start--
        val numerator = MathRow(items.subList(start, cursor.at))
        val rest = items.subList(0, start) +
            MathItem.Fraction(numerator = numerator) +
            items.subList(cursor.at, items.size)
        val replacedRoot = replaced(cursor.path, MathRow(rest))
        // Slot 0 is the numerator and slot 1 the denominator.
        val slot = if (numerator.isEmpty) 0 else 1
        return MathField(
            replacedRoot,
            MathCursor(cursor.path + MathCursor.Step(start, slot), 0),
        )
    }

    /**
     * Whether an item left of the cursor is part of the operand being typed,
     * and so should move into a fraction's numerator along with the rest.
     *
     * An operator (`+`, `=`, …) or a big operator stops the run; finished
     * structures such as fractions, powers or bracket groups move too.
     */
    private fun partOfOperand(item: MathItem): Boolean = when (item) {
        is MathItem.Glyph -> {
            // Single letters, digits and decimal points.
            val t = item.text
            (t.length == 1 && (t[0].isLetterOrDigit() || t == ".")) ||
                // Greek letters and infinity count as operand symbols too.
                t in GREEK_NAMES
        }
        is MathItem.Power, is MathItem.Index, is MathItem.Brackets,
            is MathItem.Root, is MathItem.Fraction,
            is MathItem.Box -> true
        is MathItem.Big -> false
    }

    /**
     * `)` is also the key that *exits* a bracket group: when the cursor is
     * inside one, it steps out past the group instead of inserting a glyph.
     */
    private fun closeBracket(): MathField {
        val path = cursor.path
        if (path.isNotEmpty()) {
            val parentPath = path.dropLast(1)
            val parent = rowAt(parentPath)
            // Only the innermost container is checked, so a bracket group further out does not
            // catch the key.
            val container = parent.items[path.last().item]
            if (container is MathItem.Brackets) {
                return copy(cursor = MathCursor(parentPath, path.last().item + 1))
            }
        }
        // Outside a bracket group the key inserts a literal closing glyph.
        return insert(MathItem.Glyph(")"), null)
    }

    /**
     * Deletes left of the cursor. A structure with content is entered rather
     * than deleted; an empty structure is removed once the cursor is inside it.
     */
    fun backspace(): MathField {
        val r = row
        val path = cursor.path

        if (cursor.at > 0) {
            val before = r.items[cursor.at - 1]
            // Unlike left, this enters only a structure with some content. A structure whose slots
            // are all empty is deleted outright just below.
            if (before.slots.any { !it.isEmpty }) {
                val last = before.slots.lastIndex
                return copy(
                    cursor = MathCursor(
                        cursor.path + MathCursor.Step(cursor.at - 1, last),
                        before.slots[last].items.size,
                    ),
                )
            }
            val items = r.items.toMutableList()
            items.removeAt(cursor.at - 1)
            return withRow(MathRow(items), cursor.at - 1)
        }

        // At the very start of the top-level row there is nothing to delete.
        if (path.isEmpty()) return this
        val step = path.last()
        val parentPath = path.dropLast(1)
        val parent = rowAt(parentPath)
        val container = parent.items[step.item]

        // When every slot is empty the container is removed, and the caret takes its old index in
        // the parent.
        if (container.slots.all { it.isEmpty }) {
            val items = parent.items.toMutableList()
            items.removeAt(step.item)
            return copy(
                root = replaced(parentPath, MathRow(items)),
                cursor = MathCursor(parentPath, step.item),
            )
        }
        // Otherwise backspace only moves the caret: to the end of the previous slot, or out before
        // the container from its first slot.
        return if (step.slot > 0) {
            copy(
                cursor = MathCursor(
                    parentPath + MathCursor.Step(step.item, step.slot - 1),
                    container.slots[step.slot - 1].items.size,
                ),
            )
        } else copy(cursor = MathCursor(parentPath, step.item))
    }

    /**
     * Inserts a template at the cursor and moves into its first box, or after
     * it when it has none. A template containing newlines goes into the
     * top-level row, starting on a line of its own.
     */
    fun insertTemplate(items: List<MathItem>): MathField {
        val lines = items.any { it is MathItem.Glyph && it.text == "\n" }
        val path = if (lines) emptyList() else cursor.path
        // Multi-line templates go after the outermost container, as in newLine.
        val at = if (lines && cursor.path.isNotEmpty()) cursor.path.first().item + 1 else cursor.at
        val r = rowAt(path)
        val before: List<MathItem> = if (lines && at > 0) {
            val previous = r.items.getOrNull(at - 1)
            // A newline is prepended only when the insertion point is not already at a line start.
            // None is added after the template.
            if (!(previous is MathItem.Glyph && previous.text == "\n")) listOf(MathItem.Glyph("\n"))
            else emptyList()
        } else emptyList()
        val pieces = before + items
        val inserted = MathField(
            replaced(path, MathRow(r.items.subList(0, at) + pieces + r.items.subList(at, r.items.size))),
            MathCursor(path, at + pieces.size),
        )
        // The box search starts at the template's first position. When no box lies inside the
        // inserted pieces, the caret stays just after them.
        return MathField(inserted.root, MathCursor(path, at)).nextBox()
            ?.takeIf { f ->
                f.cursor.path.size > path.size && f.cursor.path.take(path.size) == path &&
                    f.cursor.path[path.size].item < at + pieces.size
            } ?: inserted
    }

    /**
     * The field with the cursor at the end of the next box slot after the
     * cursor in reading order, or null when there is none.
     */
    fun nextBox(): MathField? {
        val order = ArrayList<MathCursor>()
        val boxes = HashSet<MathCursor>()

        // Collects every cursor position in reading order, plus the end of each box slot.
        fun walk(r: MathRow, path: List<MathCursor.Step>) {
            for ((i, item) in r.items.withIndex()) {
                order += MathCursor(path, i)
                item.slots.forEachIndexed { s, slot ->
                    val inner = path + MathCursor.Step(i, s)
                    // A box's stop is the end of its slot, and the recursive walk adds that same
                    // position to order, so the two match.
                    if (item is MathItem.Box) boxes += MathCursor(inner, slot.items.size)
                    walk(slot, inner)
                }
            }
            order += MathCursor(path, r.items.size)
        }

        walk(root, emptyList())
        // A cursor not found among the positions yields null.
        val here = order.indexOf(cursor).takeIf { it >= 0 } ?: return null
        // Only positions after the current one are searched, so a caret already at a box end moves
        // on to the following box.
        return order.drop(here + 1).firstOrNull { it in boxes }?.let { MathField(root, it) }
    }

    fun right(): MathField {
        val r = row
        // Leaving a box at its end jumps to the next box, when there is one.
        if (cursor.at == r.items.size && cursor.path.isNotEmpty()) {
            // This applies only at the end of a box's slot. If no later box exists, the caret
            // leaves normally below.
            val step = cursor.path.last()
            val container = rowAt(cursor.path.dropLast(1)).items[step.item]
            if (container is MathItem.Box) {
                nextBox()?.let { return it }
            }
        }
        val path = cursor.path

        if (cursor.at < r.items.size) {
            val next = r.items[cursor.at]
            // Any item with slots is entered at the start of its first slot instead of being
            // skipped.
            if (next.slots.isNotEmpty()) {
                return copy(cursor = MathCursor(cursor.path + MathCursor.Step(cursor.at, 0), 0))
            }
            return copy(cursor = cursor.copy(at = cursor.at + 1))
        }
        if (path.isEmpty()) return this
        val step = path.last()
        val parentPath = path.dropLast(1)
        val container = rowAt(parentPath).items[step.item]
        // From the end of a slot the caret moves to the start of the next slot, or past the
        // container after the last slot.
        return if (step.slot < container.slots.lastIndex) {
            copy(cursor = MathCursor(parentPath + MathCursor.Step(step.item, step.slot + 1), 0))
        } else copy(cursor = MathCursor(parentPath, step.item + 1))
    }

    fun left(): MathField {
        val r = row
        val path = cursor.path

        if (cursor.at > 0) {
            val before = r.items[cursor.at - 1]
            // This mirrors right: the caret enters the last slot at its end.
            if (before.slots.isNotEmpty()) {
                val last = before.slots.lastIndex
                return copy(
                    cursor = MathCursor(
                        cursor.path + MathCursor.Step(cursor.at - 1, last),
                        before.slots[last].items.size,
                    ),
                )
            }
            return copy(cursor = cursor.copy(at = cursor.at - 1))
        }
        if (path.isEmpty()) return this
        val step = path.last()
        val parentPath = path.dropLast(1)
        val container = rowAt(parentPath).items[step.item]
        return if (step.slot > 0) {
            copy(cursor = MathCursor(parentPath + MathCursor.Step(step.item, step.slot - 1), container.slots[step.slot - 1].items.size))
        } else {
            copy(cursor = MathCursor(parentPath, step.item))
        }
    }

    /**
     * UP/DOWN move between a fraction's numerator and denominator, and between
     * the slots of a big operator, keeping the column. The deepest enclosing
     * structure with a slot in that direction wins. Otherwise the cursor moves
     * to the same column on the line above or below.
     */
    fun up(): MathField = vertical(-1)
    fun down(): MathField = vertical(1)

    private fun vertical(direction: Int): MathField {
        // Walk the enclosing structures from the deepest outwards.
        for (depth in cursor.path.indices.reversed()) {
            val step = cursor.path[depth]
            val parentPath = cursor.path.take(depth)
            val container = rowAt(parentPath).items[step.item]
            val target = when (container) {
                is MathItem.Fraction -> step.slot + direction
                // A big operator's slots are ordered the other way round.
                is MathItem.Big -> step.slot - direction
                else -> -1
            }
            // Other containers give -1, which indices rejects, so the search continues outwards.
            if (target in container.slots.indices && target != step.slot) {
                // Keep the column, clamped to the row we land on.
                val slotRow = container.slots[target]
                return copy(
                    cursor = MathCursor(
                        parentPath + MathCursor.Step(step.item, target),
                        minOf(cursor.at, slotRow.items.size),
                    ),
                )
            }
        }

        // No structure to move within: jump to the same column on the line
        // above/below.
        val at = if (cursor.path.isEmpty()) cursor.at else cursor.path.first().item
        val lines = lines()
        // The range is widened by one so that the position just past a line's last item, and an
        // empty line, still belong to that line.
        val line = lines.indexOfFirst { at in it.first..(it.last + 1) }
        val target = lines.getOrNull(line + direction) ?: return this
        // A position on no line leaves the field unchanged.
        if (line < 0) return this
        val column = at - lines[line].first
        return copy(cursor = MathCursor(
            emptyList(), minOf(target.first + column, target.last + 1)
        ))
    }

    /** Places the cursor at `at` in the row at `path`, clamped to that row. */
    fun at(path: List<MathCursor.Step>, at: Int): MathField =
        copy(cursor = MathCursor(path, at.coerceIn(0, rowAt(path).items.size)))

    /** The field as LaTeX. */
    fun latex(): String = MathLatex.row(root)

    companion object {
        /** Symbol names that count as operands, like letters and digits. */
        internal val GREEK_NAMES: Set<String> = setOf(
            "\u03c0", "\u03b8", "\u03b1", "\u03b2", "\u03b3", "\u03bb",
            "\u03bc", "\u03c3", "\u03c6", "\u03c9", "\u221e",
        )
    }
}
