package com.belbetix.mathcanvas.model.curriculum

import java.text.Normalizer

/**
 * Typo-tolerant search over the [Curriculum]: courses, workbooks, units and topics.
 *
 * Titles are folded once, when the [Index] is built: lowercased, without diacritics, and split
 * into words. A query is folded the same way and every one of its words has to fit the entry.
 * At least one word has to fit the entry's own names; words that only fit what contains the
 * entry ([Entry.context]) count for less. Results are reported separately for each [Kind].
 */
object CurriculumSearch {

    /** What a search is looking for. */
    enum class Kind { COURSE, WORKBOOK, UNIT, TOPIC }

    /**
     * Text lowercased and stripped of diacritics, with its words and a map back to positions
     * in [text].
     */
    class Folded(val text: String) {
        /**
         * Position in [text] of each folded character; null while folding kept positions one
         * to one.
         */
        private val origin: IntArray?

        val folded: String

        internal val starts: IntArray
        internal val ends: IntArray

        val words: List<String> get() = starts.indices.map { folded.substring(starts[it], ends[it]) }

        /**
         * Maps a folded range back to the text, so "ßa" folded to "ssa" turns 0..1 into 0..0.
         */
        fun inText(range: IntRange): IntRange =
            if (origin == null) range else origin[range.first]..origin[range.last]

        init {
            val out = StringBuilder(text.length)
            var origins: MutableList<Int>? = null
            for (i in text.indices) {
                val c = text[i]
                // ASCII is lowercased in place and keeps positions one to one.
                if (c.code < 128) {
                    out.append(if (c in 'A'..'Z') c + 32 else c)
                    origins?.add(i)
                    continue
                }
                val replacement = foldChar(c)
                // The first replacement that is not exactly one character (such as "ss" for 'ß',
                // or an empty string when only a mark is left) breaks the one-to-one mapping, so
                // the positions so far are filled in as identity and each later character records
                // its source index.
                if (origins == null && replacement.length != 1) {
                    // Up to here every folded character stood at its own position in the text.
                    origins = ArrayList<Int>(text.length + 4).apply { for (at in 0 until out.length) add(at) }
                }
                out.append(replacement)
                // Every character of a replacement points back to the same source character, so
                // "Æb" folds to "aeb" with origins [0, 0, 1].
                repeat(replacement.length) { origins?.add(i) }
            }
            folded = out.toString()
            origin = origins?.toIntArray()
            val s = ArrayList<Int>()
            val e = ArrayList<Int>()
            var at = -1
            // A word is a maximal run of letters or digits, and its end position is exclusive.
            for (i in folded.indices) {
                val keep = folded[i].isLetterOrDigit()
                if (keep && at < 0) at = i
                if (!keep && at >= 0) { s += at; e += i; at = -1 }
            }
            // This closes a word that runs to the end of the text.
            if (at >= 0) { s += at; e += folded.length }
            starts = s.toIntArray()
            ends = e.toIntArray()
        }
    }

    /**
     * One thing the user can ask for. [own] names the entry itself; [context] names what
     * contains it, scores lower and is never enough on its own.
     */
    class Entry(
        val kind: Kind,
        val id: String,
        val course: CurriculumCourse,
        val unit: CurriculumUnit?,
        val workbook: CurriculumWorkbook?,
        /** Shown to the student. */
        val title: String,
        internal val own: List<Folded>,
        internal val context: List<Folded>,
        internal val order: Int,
    )

    /** An entry that fits every word of the query, with its score. */
    class Hit(
        val entry: Entry,
        val score: Int,
        /** Character ranges inside [Entry.title], sorted and merged where they touch or overlap. */
        val marks: List<IntRange>,
    )

    class Index internal constructor(val entries: List<Entry>)

    class Results internal constructor(
        val query: String,
        /** Per kind, best first, at most the search's limit. */
        val hits: Map<Kind, List<Hit>>,
        /** Per kind, how many entries matched before the limit was applied. */
        val counts: Map<Kind, Int>,
    ) {
        /**
         * For [NONE] there are no counts, so the result is empty.
         */
        val isEmpty: Boolean get() = counts.values.all { it == 0 }
        val total: Int get() = counts.values.sum()
        companion object { val NONE = Results("", emptyMap(), emptyMap()) }
    }

    /**
     * Points for how a query word fits a word of a title: whole word, prefix, same stem, inside
     * the word, or a typo away. An own score of [OWN_ENOUGH] or more skips the context.
     */
    private const val WHOLE = 100
    private const val START = 85
    private const val STEM = 60
    private const val PART = 55
    private const val ALIKE = 40
    private const val OWN_ENOUGH = 85

    /** Shortest query word that may match by stem or by typo. */
    private const val FUZZY_FROM = 4

    private val ENDINGS = setOf("s", "es", "e", "n", "en", "er")

    /**
     * One entry per course, workbook, unit and topic. [more] adds context words to each course
     * entry.
     */
    fun index(
        curriculum: Curriculum,
        more: (CurriculumCourse) -> List<String> = { emptyList() },
    ): Index {
        val entries = ArrayList<Entry>(16_384)
        var order = 0
        for (course in curriculum.courses) {
            // A source title equal to the title is kept only once. Because the title comes first,
            // it always sits at [Entry.own] index 0.
            val names = listOf(course.title, course.sourceTitle).distinct().map(::Folded)
            val courseContext = names + Folded(course.code)
            entries += Entry(Kind.COURSE, course.code, course, null, null, course.title,
                names + Folded(course.code), more(course).filter { it.isNotBlank() }.map(::Folded), order++)

            for (workbook in course.workbooks) {
                val title = CurriculumMathFormat.formatPlain(workbook.title)
                entries += Entry(Kind.WORKBOOK, workbook.id, course, null, workbook, title,
                    listOf(Folded(title), Folded(workbook.id)), courseContext, order++)
            }
            for (unit in course.units) {
                val workbook = course.workbookOf(unit.id)
                val unitTitle = Folded(CurriculumMathFormat.formatPlain(unit.title))
                entries += Entry(Kind.UNIT, unit.id, course, unit, workbook, unitTitle.text,
                    listOf(unitTitle), courseContext, order++)
                val topicContext = courseContext + unitTitle
                for (topic in unit.topics) {
                    val title = CurriculumMathFormat.formatPlain(topic.title)
                    entries += Entry(Kind.TOPIC, topic.id, course, unit, workbook, title,
                        listOf(Folded(title)), topicContext, order++)
                }
            }
        }
        return Index(entries)
    }

    fun search(index: Index, query: String, limit: Int = 200): Results {
        // Repeated query words are dropped so that they do not add their score twice.
        val words = Folded(query.trim()).words.distinct()
        // A blank query returns [Results.NONE], whose query is "" and whose maps are empty.
        if (words.isEmpty()) return Results.NONE
        val phrase = words.joinToString(" ")
        /** A one-letter slip in a name is meant only when the name exists *nowhere*. */
        val lenient = words.map { word ->
            word.length >= FUZZY_FROM &&
                index.entries.none { item ->
                    item.own.any { it.fit(word, false) != null } ||
                        item.context.any { it.fit(word, false) != null }
                }
        }
        val collected = HashMap<Kind, MutableList<Hit>>()

        for (item in index.entries) {
            var total = 0
            var inOwn = false
            var perWord: ArrayList<IntRange>? = null
            var allWords = true
            for (index in words.indices) {
                val word = words[index]
                var best = 0
                var bestRange: IntRange? = null
                var bestInOwn = false
                for (i in item.own.indices) {
                    val slot = item.own[i]
                    val fit = slot.fit(word, lenient[index]) ?: continue
                    // Names after the first score five less, and only the first name yields marks,
                    // because [Hit.marks] index into [Entry.title] and only the first name is
                    // folded from that title.
                    val score = if (i == 0) fit.score else fit.score - 5
                    if (score > best) {
                        best = score
                        bestInOwn = true
                        bestRange = if (i == 0) slot.inText(fit.range) else null
                    }
                }
                // A whole or prefix fit on the first name reaches [OWN_ENOUGH] and skips the
                // context. On a later name the same fit scores 80, so the context is still
                // checked.
                if (best < OWN_ENOUGH) {
                    for (slot in item.context) {
                        val fit = slot.fit(word, lenient[index]) ?: continue
                        // Context scores are two fifths of the fit: 100 becomes 40, 85 becomes 34,
                        // 60 becomes 24, 55 becomes 22 and 40 becomes 16. A context fit therefore
                        // never replaces an own score above 40, and replaces an own score of 40
                        // only with a higher score, since the comparison is strict.
                        val score = (fit.score * 2) / 5
                        if (score > best) { best = score; bestInOwn = false; bestRange = null }
                    }
                }
                if (best == 0) { allWords = false; break }
                total += best
                inOwn = inOwn || bestInOwn
                if (bestRange != null) (perWord ?: ArrayList<IntRange>().also { perWord = it }).add(bestRange)
            }
            // An entry is dropped if any query word fits nowhere, or if every word fits only the
            // context.
            if (!allWords || !inOwn) continue
            // The phrase bonus compares word sequences joined by single spaces, so punctuation and
            // spacing in the title do not matter.
            val title = item.own.first().words.joinToString(" ")
            total += when {
                title == phrase -> 40
                title.startsWith(phrase) -> 30
                phrase in title -> 15
                else -> 0
            }
            collected.getOrPut(item.kind) { ArrayList() } += Hit(item, total, merged(perWord.orEmpty()))
        }

        // Equal scores keep curriculum order. [Results.counts] are taken before [limit] is
        // applied, and kinds without hits are missing from both maps.
        val hits = collected.mapValues { (_, found) ->
            found.sortedWith(compareByDescending<Hit> { it.score }.thenBy { it.entry.order }).take(limit)
        }
        return Results(query.trim(), hits, collected.mapValues { it.value.size })
    }

    private class Fit(val score: Int, val range: IntRange)

    private fun Folded.fit(word: String, lenient: Boolean): Fit? {
        val text = folded
        var best: Fit? = null
        for (slot in starts.indices) {
            val start = starts[slot]
            val end = ends[slot]
            val span = end - start
            // Nothing outscores a whole word, so the search stops here.
            if (span == word.length && text.regionMatches(start, word, 0, span)) return Fit(WHOLE, start until end)
            val fit = when {
                // A prefix fit marks only the typed part. For example, "deriv" in "derivative"
                // marks five characters.
                span > word.length && text.regionMatches(start, word, 0, word.length) ->
                    Fit(START, start until start + word.length)
                word.sameStem(text, start, span) -> Fit(STEM, start until end)
                else -> {
                    // Words shorter than three characters are only looked for inside a word
                    // in scripts from U+2E80 on.
                    val inside = if (word.length < 3 && word[0] <= '\u2e7f') -1
                    else within(text, word, start + 1, end)
                    if (inside >= 0) Fit(PART, inside until inside + word.length)
                    else if (lenient && word.alike(text, start, span)) Fit(ALIKE, start until end)
                    else null
                }
            }
            // On equal scores the earlier word of the title is kept.
            if (fit != null && (best == null || fit.score > best.score)) best = fit
        }
        return best
    }

    /** First position from [from] on where [word] lies wholly before [end], or -1. */
    private fun within(text: String, word: String, from: Int, end: Int): Int {
        var slot = from
        while (slot + word.length <= end) {
            if (text.regionMatches(slot, word, 0, word.length)) return slot
            slot++
        }
        return -1
    }

    /** The word is the title's word plus an ending, or shares most of its beginning with it. */
    private fun String.sameStem(text: String, start: Int, span: Int): Boolean {
        if (length < FUZZY_FROM || span < 3) return false
        var shared = 0
        // Counts the leading letters the query word and the title word have in common.
        while (shared < length && shared < span && this[shared] == text[start + shared]) shared++
        // The title's word ends where the query word goes on: only a known ending may follow.
        if (shared == span && length > span) return substring(span) in ENDINGS
        // For example, "derivative" against "derivation" shares 8 letters: 8 >= 5, 32 >= 30, and
        // 10 - 8 = 2, so they count as the same stem.
        val shorter = minOf(length, span)
        val longer = maxOf(length, span)
        return shared >= 5 && shared * 4 >= shorter * 3 && longer - shared <= 4
    }

    /**
     * The first letter has to agree; a word shorter than eight letters may be one edit away,
     * a longer one two.
     */
    private fun String.alike(text: String, start: Int, span: Int): Boolean {
        if (this[0] != text[start]) return false
        val budget = if (length >= 8) 2 else 1
        if (span < length - budget) return false
        // The query is compared with beginnings of the title word up to [budget] shorter or
        // longer than itself. For example, "matrx" against "matrix" has distance 1 at size 6.
        for (size in (length - budget)..(length + budget)) {
            if (size in 1..span && distance(text, start, size, budget) <= budget) return true
        }
        return false
    }

    /** Optimal string alignment distance, giving up once it exceeds [limit]. */
    private fun String.distance(text: String, start: Int, length: Int, limit: Int): Int {
        if (kotlin.math.abs(this.length - length) > limit) return limit + 1
        var before = IntArray(length + 1)
        var row = IntArray(length + 1) { it }
        var next = IntArray(length + 1)
        for (i in 1..this.length) {
            next[0] = i
            var least = next[0]
            for (j in 1..length) {
                val d = if (this[i - 1] == text[start + j - 1]) 0 else 1
                var value = minOf(row[j] + 1, next[j - 1] + 1, row[j - 1] + d)
                // This is an adjacent swap at cost one, which needs the row from two steps back,
                // hence three rotating rows.
                if (i > 1 && j > 1 && this[i - 1] == text[start + j - 2] && this[i - 2] == text[start + j - 1]) {
                    value = minOf(value, before[j - 2] + 1)
                }
                next[j] = value
                if (value < least) least = value
            }
            // Values in later rows never fall below this row's minimum, so once every cell exceeds
            // the limit the result can only be over it.
            if (least > limit) return limit + 1
            val recycled = before
            before = row
            row = next
            next = recycled
        }
        // After the last rotation, [row] holds the final row.
        return row[length]
    }

    private fun merged(ranges: List<IntRange>): List<IntRange> {
        // With fewer than two ranges there is nothing to sort or join.
        if (ranges.size < 2) return ranges
        val out = ArrayList<IntRange>()
        for (range in ranges.sortedBy { it.first }) {
            val last = out.lastOrNull()
            // Ranges that touch are also joined, so 0..3 and 4..6 become 0..6.
            if (last != null && range.first <= last.last + 1) out[out.lastIndex] = last.first..maxOf(last.last, range.last)
            else out += range
        }
        return out
    }

    /**
     * Folds one non-ASCII character: a few letters by table, the rest by NFKD decomposition
     * with the combining marks dropped.
     */
    private fun foldChar(c: Char): String {
        // These letters do not decompose to a base letter under NFKD, so they are folded by this
        // table.
        when (c) {
            'Æ', 'æ' -> return "ae"
            'Ø', 'ø' -> return "o"
            'ß' -> return "ss"
            'Đ', 'đ' -> return "d"
            'ı' -> return "i"
            'Ł', 'ł' -> return "l"
            'Œ', 'œ' -> return "oe"
        }
        // A lone surrogate half cannot be normalized on its own, so it is kept as one character.
        if (c.isSurrogate()) return c.toString()
        val decomposed = Normalizer.normalize(c.toString(), Normalizer.Form.NFKD)
        return buildString { for (ch in decomposed) {
            // Combining marks carry the accent and are dropped.
            when (Character.getType(ch)) { Character.NON_SPACING_MARK.toInt(), Character.COMBINING_SPACING_MARK.toInt(),
                Character.ENCLOSING_MARK.toInt() -> Unit; else -> append(ch.lowercaseChar()) } } }
    }
}
