/*
 * Cleans, encodes and parses a short list of labeled LaTeX snippets. Encoding and decoding both
 * pass through normalizeQuickLatexSamples, so saved and loaded lists follow the same limits:
 * length caps, no blank entries, and at most five items.
 */
package com.belbetix.mathcanvas.store

import com.belbetix.mathcanvas.store.sync.SyncJson
import org.json.JSONArray

const val MAX_QUICK_LATEX_SAMPLES = 5
private const val LABEL_LIMIT = 24
private const val LATEX_LIMIT = 4000

/**
 * Entries are dropped before the five-item cap, so dropped entries don't count toward it. An empty
 * label falls back to the snippet's first non-empty line, e.g. latex "a+b\nc" gives label "a+b".
 */
fun normalizeQuickLatexSamples(samples: List<QuickLatexSample>): List<QuickLatexSample> {
    return samples.mapNotNull { sample ->
        val latex = sample.latex.trimStart().take(LATEX_LIMIT)
        if (latex.isBlank()) return@mapNotNull null
        // Fallback label: the first non-empty line of the LaTeX source
        val firstLine = latex.lineSequence().map(String::trim).firstOrNull(String::isNotEmpty).orEmpty()
            .take(LABEL_LIMIT)
        val label = sample.label.trim().take(LABEL_LIMIT).ifEmpty { firstLine }
        if (label.isEmpty()) return@mapNotNull null
        QuickLatexSample(label, latex)
    }.take(MAX_QUICK_LATEX_SAMPLES)
}

fun encodeQuickLatexSamples(samples: List<QuickLatexSample>): String {
    return SyncJson.write(
        normalizeQuickLatexSamples(samples).map { mapOf("label" to it.label, "latex" to it.latex) },
    )
}

/**
 * Null, blank or malformed JSON yields an empty list. Array entries that aren't objects are
 * skipped, and missing fields read as empty strings, which normalization then filters out.
 */
fun decodeQuickLatexSamples(raw: String?): List<QuickLatexSample> {
    if (raw.isNullOrBlank()) return emptyList()
    return runCatching {
        val arr = JSONArray(raw)
        normalizeQuickLatexSamples(
            buildList {
                for (i in 0 until arr.length()) {
                    val item = arr.optJSONObject(i) ?: continue
                    add(QuickLatexSample(item.optString("label"), item.optString("latex")))
                }
            },
        )
    }.getOrDefault(emptyList())
}
