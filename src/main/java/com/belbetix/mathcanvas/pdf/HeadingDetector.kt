package com.belbetix.mathcanvas.pdf

import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Finds section headings in a PDF's text *without* a Contents page.
 *
 * A heading is a line that is markedly larger than the body text, numbered
 * like a heading (1 / 1.1 / I / A) or little more than a phrase, and carries
 * no sentence of the body itself. Where the result would be unreliable, no
 * result is returned at all.
 */
object HeadingDetector {

    /** Version of the detection rules. */
    const val VERSION = 4

    /** Fewer detected entries than this yield no result. */
    const val MIN_ENTRIES = 3

    /** Documents with fewer characters than this yield no headings. */
    private const val MIN_TEXT_CHARS = 300
    /*
     * Size is judged against the page a line stands on, and against the whole
     * document only when the page itself has too little text to measure.
     */
    /** Below this many printable characters a page offers no body size worth trusting. */
    private const val PAGE_BODY_MIN_CHARS = 250

    /** A numbered line stays a heading this close to the body size — a number is itself evidence. */
    private const val NUMBERED_RATIO = 1.08f

    /** A line must stand this clearly above the body before it is taken for a heading at all. */
    private const val PLAIN_RATIO = 1.15f

    /** A line whose largest glyph exceeds its smallest by more than this factor is mixed text, not a heading. */
    private const val MAX_MIXED = 1.5f

    /** Longest heading text, in characters. */
    private const val MAX_TITLE = 110

    /** Share of a line that has to be letters and digits at all. */
    private const val MIN_LETTER_SHARE = 0.60f

    /** Anything sitting this low is footer territory, whatever its size says. */
    private const val FOOTER_EDGE = 0.94f

    /** A line starting further right than this is not taken for a heading. */
    private const val MAX_LEFT = 0.60f

    /** Lines above the header band or below the footer band sit in the page margins. */
    private const val HEADER_BAND = 0.055f
    private const val FOOTER_BAND = 0.90f

    /** Vertical distance within which two lines count as standing at the same height. */
    private const val POSITION_TOLERANCE = 0.015f

    /** Pages on which the same text must recur at the same height to count as a running line. */
    private const val POSITION_REPEATS = 4

    /** Pages on which text in a margin band must recur to count as a running line. */
    private const val BAND_REPEATS = 3

    /** Share of the spanned page range that recurring lines must cover to count as dense. */
    private const val MIN_DENSITY = 0.25f

    /** Largest difference between a number in a line and its page number still taken as a page offset. */
    private const val MAX_PAGE_OFFSET = 100

    /** How much of a page sequence must fit one offset before it is called one. */
    private const val PAGE_STEP_SHARE = 0.70f

    /* ── Hierarchy ─────────────── */

    /** Size ratio up to which two consecutive lines join into one heading. */
    private const val SAME_SIZE = 1.08f

    /** Size ratio up to which a label line such as "Chapter 3" joins the line after it. */
    private const val LABEL_SIZES = 2.2f

    /** Largest gap below a label line, in line heights, over which it still joins the next line. */
    private const val LABEL_GAP = 2.5f

    /** Sizes within this ratio of a larger one belong to its cluster. */
    private const val SAME_CLUSTER = 0.94f

    /** A first page with less text than this share of a typical page is a cover. */
    private const val COVER_SHARE = 0.25f

    /** Deepest heading level. */
    private const val MAX_DEPTH = 3
    /** A document with more headings per page than this is not a book with sections. */
    private const val MAX_PER_PAGE = 2.5f

    /** A line of this many words ending in punctuation is a sentence, not a heading. */
    private const val SENTENCE_WORDS = 6

    private val MANY_SPACES = Regex("\\s+")
    private val DIGITS = Regex("\\d+")
    /**
     * A line with nothing in it but this is a page label ("7", "p. 3 von 12"),
     * not a heading.
     */
    private val PAGE_NUMBER = Regex(
        """^(?:(?:page|seite|p|s)\.?\s*)?[-–—]?\s*\d{1,4}\s*[-–—]?(?:\s*(?:of|von|/)\s*\d{1,4})?$""",
        RegexOption.IGNORE_CASE,
    )

    /** "iv", "ix", "xii": Roman numerals of page numbers. */
    private val ROMAN_LOWER = Regex("""^[ivxlcdm]{1,7}$""")

    private val ROMAN_UPPER = Regex("""^[IVXLCDM]{1,4}$""")

    private val BULLETS = setOf('•', '▪', '◦', '‣', '-', '–', '—', '*', '·', '●')

    private class Candidate(
        val page: Int,
        val lineIndex: Int,
        val line: StyledLine,
        val number: HeadingNumber?,
        var text: String,
    ) {
        // These grow as following lines are joined in by merge.
        var lastIndex = lineIndex
        var bottom = line.region.bottom
    }

    fun detect(pages: List<List<StyledLine>>): List<ContentsEntry> {
        if (pages.sumOf { page -> page.sumOf { it.chars } } < MIN_TEXT_CHARS) return emptyList()
        val documentBody = bodySize(pages.flatten()) ?: return emptyList()

        val candidates = ArrayList<Candidate>()
        for ((page, lines) in pages.withIndex()) {
            // The measure applies where it is taken. Where a page offers too
            // little body to measure, the document as a whole is the only
            // reference left.
            val own = if (lines.sumOf { it.chars } >= PAGE_BODY_MIN_CHARS) bodySize(lines) ?: documentBody else documentBody
            // Taking the larger value means a page never sets a lower bar than the document's body
            // size. A page of small print cannot make ordinary text pass as large.
            val reference = maxOf(documentBody, own)
            for ((index, line) in lines.withIndex()) {
                val text = line.text.replace(MANY_SPACES, " ").trim()
                if (!isCandidate(line, text, reference)) continue
                // Trailing dots, leaders and ellipses are stripped before numbering, so "Intro
                // ....." is stored as "Intro".
                val entry = text.trimEnd('.', '·', '…', ' ')
                candidates.add(Candidate(page, index, line, HeadingNumbering.parse(entry), entry))
            }
        }

        // Running heads and other page furniture recur by position or step
        // with the page number.
        val repeating = repeatingLines(candidates)
        // On a cover page only numbered candidates are kept.
        val typical = median(pages.map { page -> page.sumOf { it.chars } }.filter { it > 0 })
        // For example, with a median page of 2000 chars, a first page under 500 chars is a cover.
        // An empty document gives a median of 0, which skips this.
        val kept = if (pages.isNotEmpty() && typical > 0 &&
            pages[0].sumOf { it.chars } < typical * COVER_SHARE
        ) {
            candidates.filter { it.page != 0 || it.number != null }
        } else {
            candidates
        }
        val merged = merge(kept.filterNot { it in repeating })
        val entries = levels(withoutDocumentTitle(merged))
        // Too few entries, or more than a book has sections, are no result.
        val pagesWithHeadings = entries.mapNotNull { it.pageIndex }.toSet().size
        if (entries.size < MIN_ENTRIES || pagesWithHeadings < 2) return emptyList()
        // The limit is 2.5 entries per page, never below 10. For example, 20 pages allow 50
        // entries.
        if (entries.size > maxOf(10f, pages.size * MAX_PER_PAGE)) return emptyList()
        return entries
    }

    /**
     * Typical body text size: the character-weighted mean size of the lines in
     * and around the most frequent half-point size bin.
     */
    internal fun bodySize(lines: List<StyledLine>): Float? {
        // Half-point bins compare sizes like the printing does — 12 and 12.2
        // are the same body — and a margin of 13 stands apart. Each bin is
        // weighed together with its neighbours.
        val bins = HashMap<Int, Int>()
        for (line in lines) {
            if (!line.size.isFinite() || line.size <= 0f) continue
            // A bin is twice the size, rounded: 12 and 12.2 fall in bin 24, 13 in bin 26.
            bins.merge((line.size * 2f).roundToInt(), line.chars) { a, b -> a + b }
        }
        // The peak is the bin whose chars, added to both neighbours', are greatest. So 10 pt (bin
        // 20, 500 chars) beside 10.5 pt (bin 21, 400 chars) outweighs 12 pt (bin 24, 700 chars).
        val peak = bins.keys.maxByOrNull { (bins[it - 1] ?: 0) + (bins[it] ?: 0) + (bins[it + 1] ?: 0) }
            ?: return null
        var chars = 0L
        var size = 0.0
        for (line in lines) {
            if (!line.size.isFinite() || line.size <= 0f) continue
            // Lines within one bin of the peak, about ±0.5 pt, make up the weighted mean.
            if (abs((line.size * 2f).roundToInt() - peak) <= 1) {
                chars += line.chars
                size += line.size.toDouble() * line.chars
            }
        }
        // If the lines near the peak carry no chars, the peak bin's own size is the result.
        return if (chars > 0) (size / chars).toFloat() else (peak / 2f)
    }

    /** The median; for even counts the mean of the two middle values. */
    private fun median(values: List<Int>): Float {
        if (values.isEmpty()) return 0f
        val sorted = values.sorted()
        val mid = sorted.size / 2
        return if (sorted.size % 2 == 1) sorted[mid].toFloat()
        else (sorted[mid - 1] + sorted[mid]) / 2f
    }

    private fun isCandidate(line: StyledLine, text: String, reference: Float): Boolean {
        if (!line.size.isFinite() || line.size <= 0f || reference <= 0f) return false
        // The length limit applies to the text without trailing leaders.
        val length = text.trimEnd('.', '·', '…', ' ')
        if (length.length !in 2..MAX_TITLE) return false
        // Printed furniture sits near the bottom edge regardless of its size.
        if (line.region.bottom > FOOTER_EDGE) return false
        // Headings start on the left part of the page.
        if (line.region.left > MAX_LEFT) return false
        // A line mixing 10 pt text with a 26 pt word is not a title.
        if (line.minSize > 0f && line.maxSize > line.minSize * MAX_MIXED) return false
        val number = HeadingNumbering.parse(length)
        val required = if (number != null) NUMBERED_RATIO else PLAIN_RATIO
        // With a 10 pt reference, a numbered line needs at least 10.8 pt and a plain one at least
        // 11.5 pt.
        if (line.size < reference * required) return false
        return looksLikeTitle(text)
    }

    /**
     * Whether the text reads like a heading rather than a page label
     * ("7", "p. 3 von 12", "iv"), a list item or a sentence.
     */
    private fun looksLikeTitle(text: String): Boolean {
        val letters = text.count { it.isLetter() }
        if (letters < 2) return false
        // Numbers and punctuation may pad a title, but most of it has to be
        // letters and digits — otherwise this is a table row or symbols.
        if (text.count { it.isLetterOrDigit() } <
            text.count { !it.isWhitespace() } * MIN_LETTER_SHARE
        ) return false

        // Continued text begins in lower case.
        val first = text.first()
        // Continued text begins in lower case, as noted above; a capital first letter is required.
        if (first.isLowerCase()) return false
        // Bullet points begin with their mark.
        if (first in BULLETS) return false
        if (isPageLabel(text)) return false
        // A line of several words ending in punctuation is a sentence.
        val words = text.split(' ').size
        // Fewer than six words with a trailing full stop, comma or semicolon still passes as a
        // title.
        if ((text.endsWith('.') || text.endsWith(',') || text.endsWith(';')) && words >= SENTENCE_WORDS) return false
        return true
    }

    private fun isPageLabel(text: String): Boolean =
        PAGE_NUMBER.matches(text) || ROMAN_LOWER.matches(text) || ROMAN_UPPER.matches(text)

    /** Finds running heads and other lines that recur across pages. */
    private fun repeatingLines(candidates: List<Candidate>): Set<Candidate> {
        val out = HashSet<Candidate>()

        // The same text at the same height on enough pages is a running line.
        for (sameText in candidates.groupBy { it.text.lowercase() }.values) {
            if (sameText.size < POSITION_REPEATS) continue
            for (c in sameText) {
                val here = sameText.filter {
                    abs(it.line.region.top - c.line.region.top) <= POSITION_TOLERANCE
                }
                // Only a line whose copies at its own height are dense is removed. The same text
                // at another height stays.
                if (isDense(here, POSITION_REPEATS)) out.add(c)
            }
        }

        // Only lines in the header and footer bands are checked further.
        val inMargin = candidates.filter { band(it) != null }

        // The same text recurring in the same band.
        for (sameText in inMargin.groupBy { band(it) to it.text.lowercase() }.values) {
            if (isDense(sameText, BAND_REPEATS)) out.addAll(sameText)
        }

        // Text that differs only in its digits, where the digits step with
        // the page: a running head carrying the page number.
        for ((identity, sameHeading) in inMargin.groupBy { band(it) to DIGITS.replace(it.text.lowercase(), "#") }) {
            // The group's text must have held digits; text without digits was handled by the band
            // check above.
            if (identity.second.contains('#') && isDense(sameHeading, BAND_REPEATS) && keepsStepWithPages(sameHeading)) out.addAll(sameHeading)
        }

        return out
    }

    /**
     * Whether at least [PAGE_STEP_SHARE] of the lines carry a number at one
     * common offset from their page number, i.e. a printed page number.
     */
    private fun keepsStepWithPages(sameHeading: List<Candidate>): Boolean {
        val lines = sameHeading
        val steps = HashMap<Int, Int>()
        for (c in lines) {
            // Numbers longer than six digits are not page numbers.
            val fits = DIGITS.findAll(c.text).mapNotNull { it.value.takeIf { text -> text.length <= 6 }?.toIntOrNull() }
                .map { c.page + 1 - it }.filter { abs(it) <= MAX_PAGE_OFFSET }.toSet()
            for (step in fits) steps.merge(step, 1) { a, b -> a + b }
        }
        // For example, 10 lines need 7 that share one offset.
        return steps.values.maxOrNull()?.let { it >= PAGE_STEP_SHARE * lines.size } ?: false
    }

    private fun band(c: Candidate): Int? = when {
        // 0 marks the header band and 2 the footer band. The line's top is tested first.
        c.line.region.top < HEADER_BAND -> 0
        c.line.region.bottom > FOOTER_BAND -> 2
        else -> null
    }

    /**
     * Whether the lines lie on at least [count] pages that also cover enough
     * of the page range they span.
     */
    private fun isDense(sameItem: List<Candidate>, count: Int): Boolean {
        val pages = sameItem.map { it.page }.toSet()
        if (pages.size < count) return false
        // For example, lines spanning pages 2 to 41 (40 pages) must sit on at least 10 distinct
        // pages.
        return pages.size >= MIN_DENSITY * (pages.max() - pages.min() + 1)
    }

    /**
     * Joins a heading set over several lines into one entry and drops lines
     * drawn twice at the same place.
     */
    private fun merge(candidates: List<Candidate>): List<Candidate> {
        val out = ArrayList<Candidate>()
        for (c in candidates) {
            val last = out.lastOrNull()
            // Joining never crosses a page; the first candidate on each page starts a new entry.
            if (last == null || last.page != c.page) {
                out.add(c)
                continue
            }
            // The same text at the same height is one line drawn twice.
            if (last.text == c.text && abs(last.line.region.top - c.line.region.top) < 0.01f) continue
            if (joins(last, c)) {
                last.text = last.text + " " + c.text
                last.lastIndex = c.lineIndex
                last.bottom = max(last.bottom, c.line.region.bottom)
                continue
            }
            out.add(c)
        }
        return out
    }

    private fun joins(previous: Candidate, next: Candidate): Boolean {
        // Only directly consecutive lines join. lastIndex moves with each join, so a chain can
        // grow.
        if (next.lineIndex != previous.lastIndex + 1) return false
        // A numbered line always starts a heading of its own.
        if (next.number != null) return false
        if (previous.text.length + 1 + next.text.length > MAX_TITLE) return false
        // A label line such as "Chapter 3" joins the next line across larger
        // size and gap differences.
        val label = previous.lastIndex == previous.lineIndex && HeadingNumbering.isLabelOnly(previous.text)
        // A label keeps a 24 pt "Chapter 3" with a 14 pt title (ratio 1.71 ≤ 2.2). Otherwise the
        // ratio must be at most 1.08.
        if (max(previous.line.size, next.line.size) / min(previous.line.size, next.line.size) >
            (if (label) LABEL_SIZES else SAME_SIZE)) return false
        val gap = next.line.region.top - previous.bottom
        val height = max(previous.line.region.height, next.line.region.height)
        // The gap is measured from the lowest joined line. It may be one line height, or 2.5 for a
        // label.
        return gap <= (if (label) LABEL_GAP * height else height)
    }

    /** Drops a single unnumbered largest heading on the first two pages as the document title. */
    private fun withoutDocumentTitle(candidates: List<Candidate>): List<Candidate> {
        if (candidates.size <= 3) return candidates
        val biggest = candidates.maxOf { it.line.size }
        // With the largest heading at 24 pt, anything at 22.56 pt or more is in its cluster. The
        // title is dropped only if it stands alone there.
        val firstCluster = candidates.filter { it.line.size >= biggest * SAME_CLUSTER }
        val first = firstCluster.singleOrNull() ?: return candidates
        val onCover = first.page <= 1 && first.number == null
        // Candidate has no equals override, so this removes exactly that instance.
        return if (onCover) candidates - first else candidates
    }

    /**
     * Level from the nearest shared size cluster, deepened by the heading
     * number's depth, capped at [MAX_DEPTH] and never more than one below the
     * previous entry.
     */
    private fun levels(candidates: List<Candidate>): List<ContentsEntry> {
        if (candidates.isEmpty()) return emptyList()
        // Only sizes shared by two or more headings define levels, so a one-off size takes none.
        // If every size is unique, all clusters are used.
        val shared = clusters(candidates.map { it.line.size }).filter { it.count >= 2 }
            .ifEmpty { clusters(candidates.map { it.line.size }) }
        var previousLevel = -1
        return candidates.map { c ->
            val cluster = rankOf(shared, c.line.size)
            val wanted = maxOf(cluster, c.number?.depth ?: 0).coerceAtMost(MAX_DEPTH)
            // The first entry is always level 0, and no entry goes more than one level below the
            // one before. Previous 0 with wanted 3 gives 1.
            val level = if (previousLevel < 0) 0 else minOf(wanted, previousLevel + 1)
            previousLevel = level
            ContentsEntry(c.text, c.page, level, c.line.region.top)
        }
    }

    private class Cluster(val size: Float, var count: Int)

    private fun clusters(sizes: List<Float>): List<Cluster> {
        val result = ArrayList<Cluster>()
        for (size in sizes.sortedDescending()) {
            val last = result.lastOrNull()
            // Each size is compared with the cluster's first, largest size, not the last one
            // added. With 20 pt first, 18.8 joins and 18.7 starts a new cluster.
            if (last != null && size >= last.size * SAME_CLUSTER) {
                last.count += 1
            } else {
                result.add(Cluster(size, 1))
            }
        }
        return result
    }

    private fun rankOf(shared: List<Cluster>, size: Float): Int =
        shared.minByOrNull { abs(ln(size / it.size)) }?.let { shared.indexOf(it) } ?: 0
}
