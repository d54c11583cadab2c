package com.belbetix.mathcanvas.ui.calculator

import java.text.Normalizer

/**
 * The calculator guide. The documents are written in a small, markdown-like source
 * format — `assets/calculator/functions.{lang}.md` and `manual.{lang}.md` — and parsed
 * here at runtime. Only the few markdown constructs the guides actually use are
 * supported: a `#` title, `##`/`###`/`####` headings (id via trailing `{#id}`), bold (`**`),
 * inline code (`` ` ``), `>> example | caption` example blocks, `-` bullets and `1.` steps.
 *
 * [languageFor] resolves the active app language to one of [LANGUAGES], which
 * [assetPath] then uses to pick the document file.
 */
object CalcGuide {

    /** Which guide document to show. */
    enum class Kind(val file: String) { FUNCTIONS("functions"), MANUAL("manual") }

    /** Language codes that ship the guide (the app's 22). */
    val LANGUAGES = listOf(
        "en", "de", "es", "fr", "it", "pt", "nl", "pl", "ru", "uk", "tr",
        "id", "vi", "hi", "ar", "fa", "he", "zh", "zh-Hant", "ja", "ko", "th",
    )

    /** Resolve a BCP-47 tag to a shipped language (regional tags collapse onto ours). */
    fun languageFor(tag: String?): String {
        // A null tag (no app language set) falls back to English, as does any tag that matches
        // nothing below.
        if (tag == null) return "en"
        val t = tag.lowercase()
        return when {
            // The traditional-script tags must be tested before the plain "zh" branch, which would
            // otherwise claim them all. Lowercasing first lets "zh-Hant" and "zh-hant" match
            // alike.
            t.startsWith("zh-hant") || t.startsWith("zh-tw") || t.startsWith("zh-hk") ||
                t.startsWith("zh-mo") -> if ("zh-Hant" in LANGUAGES) "zh-Hant" else "en"
            t.startsWith("zh") -> if ("zh" in LANGUAGES) "zh" else "en"
            t.startsWith("pt") -> if ("pt" in LANGUAGES) "pt" else "en"
            // "iw" and "in" are the older ISO codes for Hebrew and Indonesian that some systems
            // still report.
            t.startsWith("iw") || t.startsWith("he") -> if ("he" in LANGUAGES) "he" else "en"
            t.startsWith("in") || t.startsWith("id") -> if ("id" in LANGUAGES) "id" else "en"
            t.startsWith("fa") || t.startsWith("pes") || t.startsWith("prs") ->
                if ("fa" in LANGUAGES) "fa" else "en"
            else -> {
                // Both '-' and '_' separators are accepted, so "de-AT" and "de_AT" both resolve to
                // "de".
                val base = t.substringBefore('-').substringBefore('_')
                if (base in LANGUAGES) base else "en"
            }
        }
    }

    /**
     * For example, MANUAL with "de" gives "calculator/manual.de.md".
     */
    fun assetPath(kind: Kind, language: String): String = "calculator/${kind.file}.$language.md"

    // ── Model ──────────────────────────────────────────────────────────────────────

    /** A styled run of text inside a block. */
    data class Span(val text: String, val bold: Boolean = false, val code: Boolean = false)

    sealed interface Block {
        data class Paragraph(val text: String) : Block
        data class Bullets(val items: List<String>) : Block
        data class Steps(val items: List<String>) : Block
        data class Example(val input: String, val caption: String) : Block
    }

    data class Section(val id: String, val title: String, val blocks: List<Block>) {
        val examples: List<Block.Example> get() = blocks.filterIsInstance<Block.Example>()
    }

    /** A group that bundles several chapters, with its own lead-in blocks. */
    data class Part(val id: String, val title: String, val blocks: List<Block>)

    data class Chapter(
        val id: String,
        val title: String,
        val blocks: List<Block>,
        val sections: List<Section> = emptyList(),
        val part: Part? = null,
    ) {
        /** The chapter's own blocks followed by those of its sections, in order. */
        val allBlocks: List<Block> get() = blocks + sections.flatMap { it.blocks }
    }

    data class Doc(
        val title: String,
        val intro: List<Block>,
        val chapters: List<Chapter>,
        /** Part headings, in reading order — empty for a flat document. */
        val parts: List<Part> = emptyList(),
    ) {
        /** True when chapter [k] carries a part and is the first chapter of that part. */
        fun opensPart(k: Int): Boolean {
            val part = chapters.getOrNull(k)?.part ?: return false
            if (k == 0) return true
            return chapters[k - 1].part?.id != part.id
        }

        fun chaptersOf(part: Part): List<Chapter> = chapters.filter { it.part?.id == part.id }

        /** Every example in the document, in reading order. */
        val examples: List<Block.Example> get() {
            val all = mutableListOf<Block>()
            all.addAll(intro)
            chapters.forEachIndexed { k, c ->
                if (opensPart(k)) all.addAll(c.part!!.blocks)
                all.addAll(c.allBlocks)
            }
            return all.filterIsInstance<Block.Example>()
        }
    }

    // ── Parser ─────────────────────────────────────────────────────────────────────

    /** Parse a guide document. */
    fun parse(text: String): Doc {
        val lines = text.lines()
        // With `####` headings present, `##` is a part, `###` a chapter and `####` a section;
        // otherwise every heading moves one level down (`##` chapter, `###` section).
        val hasParts = lines.any { it.startsWith("#### ") }
        var title = ""
        val intro = mutableListOf<Block>()
        val parts = mutableListOf<Part>()
        val chapters = mutableListOf<Chapter>()

        // The open part (with its buffered lead-in), chapter and section
        var part: Part? = null
        var partId: String? = null
        var partTitle = ""
        var partBlocks = mutableListOf<Block>()
        var chapterId: String? = null
        var chapterTitle = ""
        var chapterBlocks = mutableListOf<Block>()
        var sections = mutableListOf<Section>()
        var sectionId: String? = null
        var sectionTitle = ""
        var sectionBlocks = mutableListOf<Block>()
        // Which block list the running text flushes into
        var target: MutableList<Block> = intro

        val paragraph = StringBuilder()
        val bullets = mutableListOf<String>()
        val steps = mutableListOf<String>()

        fun flush() {
            if (paragraph.isNotEmpty()) {
                target.add(Block.Paragraph(paragraph.toString()))
                paragraph.setLength(0)
            }
            if (bullets.isNotEmpty()) {
                target.add(Block.Bullets(bullets.toList()))
                bullets.clear()
            }
            if (steps.isNotEmpty()) {
                target.add(Block.Steps(steps.toList()))
                steps.clear()
            }
        }

        fun closeSection() {
            // The flush must run first so pending text lands in this section's blocks, not in the
            // next one.
            flush()
            sectionId?.let { sections.add(Section(it, sectionTitle, sectionBlocks.toList())) }
            sectionId = null
        }

        fun closeChapter() {
            closeSection()
            chapterId?.let {
                chapters.add(Chapter(it, chapterTitle, chapterBlocks.toList(), sections.toList(), part))
            }
            chapterId = null
            sections = mutableListOf()
        }

        for (raw in lines) {
            // Only trailing whitespace is trimmed, so an indented "- " or ">> " line is not a
            // bullet or example and is read as prose.
            val line = raw.trimEnd()
            val heading = HEADING.matchEntire(line)
            // A heading without a trailing {#id} does not match HEADING and is read as prose. In a
            // flat document `##` becomes level 3 and `###` level 4.
            val level = heading?.groupValues?.get(1)?.length?.let { if (hasParts) it else it + 1 }
            when {
                line.isBlank() -> flush()
                // This is tested before the levels, and "## " does not start with "# ", so only a
                // single hash sets the title.
                line.startsWith("# ") -> {            // document title
                    flush()
                    title = line.removePrefix("# ").trim()
                }
                level == 2 -> {                       // a part: parent grouping
                    // Pending text is flushed into the previous target before the target switches.
                    closeChapter()
                    partId = heading!!.groupValues[3]
                    partTitle = heading.groupValues[2]
                    partBlocks = mutableListOf()
                    // A part with no chapter after it is never added to parts, and its lead-in is
                    // dropped.
                    part = null                       // the active part starts with its FIRST chapter
                    target = partBlocks
                }
                level == 3 -> {                       // a chapter
                    closeChapter()
                    // Only the first chapter of a part builds the Part, so later chapters share it
                    // and it is added to parts once.
                    if (partId != null && part?.id != partId) {
                        part = Part(partId!!, partTitle, partBlocks.toList())
                        parts.add(part!!)
                    }
                    chapterId = heading!!.groupValues[3]
                    chapterTitle = heading.groupValues[2]
                    chapterBlocks = mutableListOf()
                    target = chapterBlocks
                }
                level == 4 -> {                       // a section within the chapter
                    // Text between a chapter heading and its first section stays in the chapter's
                    // own blocks.
                    closeSection()
                    sectionId = heading!!.groupValues[3]
                    sectionTitle = heading.groupValues[2]
                    sectionBlocks = mutableListOf()
                    target = sectionBlocks
                }
                line.startsWith(">> ") -> {           // `>> the input | a caption`
                    flush()
                    val body = line.removePrefix(">> ")
                    // The first " | " splits input from caption, so ">> 2+3 | sum" gives input
                    // "2+3" and caption "sum". Without a separator the caption is "".
                    val sep = body.indexOf(" | ")
                    val block = if (sep < 0) Block.Example(body.trim(), "")
                        else Block.Example(body.substring(0, sep).trim(), body.substring(sep + 3).trim())
                    target.add(block)
                }
                line.startsWith("- ") -> {            // bullet item (consecutive lines group)
                    if (paragraph.isNotEmpty() || steps.isNotEmpty()) flush()
                    bullets.add(line.removePrefix("- ").trim())
                }
                STEP.matches(line) -> {               // numbered step
                    if (paragraph.isNotEmpty() || bullets.isNotEmpty()) flush()
                    // The written number is discarded, so steps keep the order they appear in. "3.
                    // Tap" becomes "Tap".
                    steps.add(STEP.matchEntire(line)!!.groupValues[1].trim())
                }
                else -> {                             // prose: folds consecutive lines onto one paragraph
                    if (bullets.isNotEmpty() || steps.isNotEmpty()) flush()
                    if (paragraph.isNotEmpty()) paragraph.append(' ')
                    paragraph.append(line.trim())
                }
            }
        }
        // This flushes trailing text and adds the last chapter. With no chapter headings at all,
        // everything stays in the intro.
        closeChapter()

        return Doc(title, intro.toList(), chapters.toList(), parts.toList())
    }

    /** Split a line into styled spans for `**bold**` and `` `code` ``. */
    fun spans(text: String): List<Span> {
        val out = mutableListOf<Span>()
        val plain = StringBuilder()
        var i = 0
        fun flushPlain() {
            if (plain.isNotEmpty()) {
                out.add(Span(plain.toString()))
                plain.setLength(0)
            }
        }
        while (i < text.length) {
            // Bold is tested before code, and markers are not nested. A backtick inside bold stays
            // literal inside the bold span.
            if (text.startsWith("**", i)) {
                val end = text.indexOf("**", i + 2)
                // Empty or unclosed markers stay literal, so "****" and "**a" come out as plain
                // text.
                if (end > i + 2) {
                    flushPlain()
                    out.add(Span(text.substring(i + 2, end), bold = true))
                    i = end + 2
                    continue
                }
            }
            if (text[i] == '`') {
                val end = text.indexOf('`', i + 1)
                if (end > i + 1) {
                    flushPlain()
                    out.add(Span(text.substring(i + 1, end), code = true))
                    i = end + 1
                    continue
                }
            }
            plain.append(text[i])
            i++
        }
        flushPlain()
        return out
    }

    /** Strip all inline markup to plain text (for search). */
    fun plain(text: String): String = spans(text).joinToString("") { it.text }

    /** Sections whose title or content contains [query] (case/diacritic-insensitive). */
    fun search(doc: Doc, query: String): List<Pair<Chapter, Section>> {
        val q = fold(query.trim())
        // An empty or blank query returns nothing instead of matching every section.
        if (q.isEmpty()) return emptyList()
        // Only sections are searched. The intro, part lead-ins and a chapter's own blocks are not.
        return doc.chapters.flatMap { c -> c.sections.map { c to it } }
            .filter { (_, s) ->
                fold(plain(s.title)).contains(q) || s.blocks.any { b ->
                    when (b) {
                        is Block.Paragraph -> fold(plain(b.text)).contains(q)
                        is Block.Bullets -> b.items.any { fold(plain(it)).contains(q) }
                        is Block.Steps -> b.items.any { fold(plain(it)).contains(q) }
                        is Block.Example -> fold(b.input).contains(q) || fold(plain(b.caption)).contains(q)
                    }
                }
            }
            // Title matches rank first.
            .sortedBy { if (fold(plain(it.second.title)).contains(q)) 0 else 1 }
    }

    /**
     * Fold case and strip diacritics: NFD decomposition separates the combining marks
     * from their base letters, which are then dropped.
     */
    private fun fold(s: String): String {
        val lower = s.lowercase()
        val decomposed = Normalizer.normalize(lower, Normalizer.Form.NFD)
        // For example, "É" lowercases to "é" and decomposes to "e" plus a combining mark. Dropping
        // the mark leaves "e".
        return decomposed.replace(Regex("\\p{Mn}+"), "")
    }

    // ── Internals ──────────────────────────────────────────────────────────────────

    private val HEADING = Regex("^(#{2,4})\\s+(.*?)\\s*\\{#([A-Za-z0-9_-]+)\\}\\s*$")
    private val STEP = Regex("^\\d+\\.\\s+(.*)$")
}
