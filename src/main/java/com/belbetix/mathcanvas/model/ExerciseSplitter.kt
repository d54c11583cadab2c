package com.belbetix.mathcanvas.model

import com.belbetix.mathcanvas.pdf.TextLine
import java.util.Locale
import kotlin.math.abs

/**
 * Cuts a selection into one piece per exercise, using the numbering found in the page's
 * text lines.
 */
object ExerciseSplitter {

    /** The numbering styles a page may use. */
    private enum class Style(val priority: Int) {
        /**
         * The priority only breaks ties between styles with equally long runs. "i)" or "v)" match
         * both LETTER and ROMAN, and LETTER wins such a tie.
         */
        LETTER(5), ROMAN(4), NUMBER(3), LETTER_DOT(2), DOTTED(1);
    }

    /** A numbered line: the [ordinal]-th exercise starts on [line]. */
    private class Marker(val line: TextLine, val ordinal: Int)

    // Starts an exercise with "f)" / "(f)".
    private val letterParen = Regex("""^\(?([A-Za-z])\)\s*\S""")
    /**
     * Up to four characters can match, but roman() reads only i to x. Anything else, such as
     * "xii)", records no ROMAN reading.
     */
    private val romanParen = Regex("""^\(?([ivxIVX]{1,4})\)\s*\S""")
    private val numberParen = Regex("""^\(?(\d{1,2})\)\s*\S""")
    private val letterDot = Regex("""^([a-z])\.\s+\S""")            // 'e.' — lower case only
    /**
     * The number after the first dot is the ordinal, so "74.5 ..." and "74.5) ..." both read as 5.
     */
    private val dotted = Regex("""^\d{1,3}\.(\d{1,2})[.)]?\s+\S""") // 74.5

    private fun roman(text: String): Int? = when (text.lowercase(Locale.ROOT)) {
        "i" -> 1; "ii" -> 2; "iii" -> 3; "iv" -> 4; "v" -> 5
        "vi" -> 6; "vii" -> 7; "viii" -> 8; "ix" -> 9; "x" -> 10
        else -> null
    }

    /** The ordinal a line reads as under each style it matches. */
    private fun readings(text: String): Map<Style, Int> {
        val found = mutableMapOf<Style, Int>()
        // Letters count from 1 after lower-casing, so "f)" and "(F)" both read as 6.
        letterParen.find(text)?.let { found[Style.LETTER] = it.groupValues[1].lowercase(Locale.ROOT)[0] - 'a' + 1 }
        romanParen.find(text)?.let { r -> roman(r.groupValues[1])?.let { found[Style.ROMAN] = it } }
        numberParen.find(text)?.let { found[Style.NUMBER] = it.groupValues[1].toInt() }
        letterDot.find(text)?.let { found[Style.LETTER_DOT] = it.groupValues[1][0] - 'a' + 1 }
        dotted.find(text)?.let { found[Style.DOTTED] = it.groupValues[1].toInt() }
        return found
    }

    /** Lines carrying [style] whose ordinals climb one by one, in page order. */
    private fun runsOf(lines: List<TextLine>, style: Style): List<List<Marker>> {
        val runs = mutableListOf<MutableList<Marker>>()
        for (line in lines) {
            val value = readings(line.text)[style] ?: continue
            val run = runs.lastOrNull()
            // Only the latest run can grow, so a break in the sequence starts a new run that the
            // earlier one never resumes. For example, 1,2,1,2,3 gives the runs [1,2] and [1,2,3].
            if (run != null && run.last().ordinal + 1 == value) {
                run.add(Marker(line, value))
            } else {
                runs.add(mutableListOf(Marker(line, value)))
            }
        }
        return runs
    }

    /**
     * The y positions where each following exercise begins, or empty when the text carries no
     * usable numbering. A run numbered from 1 yields one fewer cut than it has exercises.
     *
     * @param lines the page's text lines (document coordinates).
     */
    fun detectDividers(lines: List<TextLine>): List<Float> {
        // A style is trusted only when at least two of its ordinals climb one by one.
        val candidates = Style.entries.flatMap { style ->
            runsOf(lines, style).filter { it.size >= 2 }.map { style to it }
        }
        // More exercises found wins; a tie goes to the higher priority style.
        val best = candidates.maxWithOrNull(
            compareBy<Pair<Style, List<Marker>>>({ it.second.size }, { it.first.priority })
        ) ?: return emptyList()

        val starts = best.second.map { startAbove(it.line) }
        // Exercise 1 needs no cut above it.
        return if (best.second.first().ordinal == 1) starts.drop(1) else starts
    }

    /**
     * The cuts clamped into [rect] and sorted, dropping any cut that would leave a piece
     * thinner than [MIN_PIECE_HEIGHT].
     */
    fun keptDividers(rect: ContextRect, dividers: List<Float>): List<Float> {
        val kept = mutableListOf<Float>()
        var lastEdge = rect.top
        // Cuts outside the rect are clamped onto an edge. A cut at the top edge is less than
        // MIN_PIECE_HEIGHT from lastEdge, so it is dropped.
        for (y in dividers.map { it.coerceIn(rect.top, rect.bottom) }.sorted()) {
            if (y - lastEdge >= MIN_PIECE_HEIGHT) {
                kept += y
                lastEdge = y
            }
        }
        // Drops cuts that would leave the bottom piece thinner than MIN_PIECE_HEIGHT.
        while (kept.isNotEmpty() && rect.bottom - kept.last() < MIN_PIECE_HEIGHT) {
            kept.removeAt(kept.lastIndex)
        }
        return kept
    }

    /** One crop per exercise over the kept cut positions. */
    fun pieces(rect: ContextRect, dividers: List<Float>): List<ContextRect> {
        // n kept cuts give n + 1 pieces. With no cuts, the whole rect is one piece.
        val cuts = listOf(rect.top) + keptDividers(rect, dividers) + listOf(rect.bottom)
        return cuts.zipWithNext { top, bottom -> ContextRect(rect.left, top, rect.right, bottom) }
    }

    /** How close a cut must be to a line start to snap to it, in document units. */
    private const val SNAP_DISTANCE = 0.03f

    /**
     * Moves [y] onto the nearest line start when it lies within [SNAP_DISTANCE]; otherwise
     * returns it unchanged.
     */
    fun snapDivider(y: Float, lines: List<TextLine>): Float {
        // With no lines, y is returned unchanged. Distances are measured to the padded starts, not
        // to the raw line tops.
        val nearest = lines.map { startAbove(it) }.minByOrNull { abs(it - y) } ?: return y
        return if (abs(nearest - y) <= SNAP_DISTANCE) nearest else y
    }

    /** No piece may come out thinner than this. */
    const val MIN_PIECE_HEIGHT = 0.01f

    /** Space left above a line's top where its exercise begins. */
    const val START_PADDING = 0.006f

    /** Where the exercise on [line] begins: a touch above the line, never below 0. */
    private fun startAbove(line: TextLine): Float =
        (line.region.top - START_PADDING).coerceAtLeast(0f)
}
