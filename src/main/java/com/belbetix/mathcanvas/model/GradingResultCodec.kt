/*
 * Turns a list of GradingResult values, each with its step results, into one JSON object and reads
 * it back. encode writes a version number next to a "results" array. decode checks that number
 * first, then rebuilds each entry field by field and fills in defaults for missing keys. Both
 * methods must use the same key names, so renaming a key in one means changing it in the other.
 */
package com.belbetix.mathcanvas.model

import org.json.JSONArray
import org.json.JSONObject

/**
 * JSON codec for the check history.
 *
 * The envelope is versioned, and a history written by a *newer* version is refused
 * rather than partially read.
 */
object GradingResultCodec {

    /**
     * decode rejects any stored version greater than this value and accepts equal or lower ones.
     */
    const val VERSION = 1

    fun encode(results: List<GradingResult>): String {
        val root = JSONObject().put("version", VERSION)
        val list = JSONArray()
        for (r in results) {
            val steps = JSONArray()
            for (s in r.steps) {
                steps.put(
                    JSONObject()
                        .put("index", s.index)
                        .put("latex", s.latex)
                        .put("isCorrect", s.isCorrect)
                        .put("feedback", s.feedback),
                )
            }
            val entry = JSONObject()
                .put("documentId", r.documentId)
                .put("pageIndex", r.pageIndex)
                .put("checkedAtMs", r.checkedAtMs)
                .put("score", r.score)
                .put("maxScore", r.maxScore)
                .put("isCorrect", r.isCorrect)
                .put("sourceQuestion", r.sourceQuestion)
                .put("feedback", r.feedback)
                .put("socraticHint", r.socraticHint)
                .put("transcription", r.transcription)
            // Flags are written only when true: absent means false.
            if (r.notAttempted) entry.put("notAttempted", true)
            // decode reads both flags with a false default, so leaving them out still round-trips
            // correctly.
            if (r.byYourAi) entry.put("byYourAi", true)
            list.put(entry.put("steps", steps))
        }
        return root.put("results", list).toString()
    }

    /**
     * Throws on unparsable JSON or a history from a newer version; malformed entries are skipped.
     */
    fun decode(text: String?): List<GradingResult> {
        // Null, empty or whitespace-only input counts as having no history.
        if (text.isNullOrBlank()) return emptyList()
        // Unparsable text makes the JSONObject constructor throw JSONException, which reaches the
        // caller.
        val root = JSONObject(text)
        // A missing version reads as 0, so histories without a version field pass the check.
        val version = root.optInt("version", 0)
        if (version > VERSION) {
            throw IllegalArgumentException(NEWER)
        }
        // A missing "results" array gives an empty list, not an error.
        val list = root.optJSONArray("results") ?: return emptyList()
        val out = ArrayList<GradingResult>(list.length())
        for (i in 0 until list.length()) {
            val o = list.optJSONObject(i) ?: continue
            val docId = o.optString("documentId")
            // Entries whose documentId is missing or blank are dropped.
            if (docId.isBlank()) continue
            val steps = o.optJSONArray("steps")?.let { arr ->
                (0 until arr.length()).mapNotNull { j ->
                    val s = arr.optJSONObject(j) ?: return@mapNotNull null
                    // A step without an index takes its array position j, so the third step
                    // defaults to index 2. Elements that are not objects are skipped.
                    GradingStepResult(
                        index = s.optInt("index", j),
                        latex = s.optString("latex"),
                        isCorrect = s.optBoolean("isCorrect", false),
                        feedback = s.optString("feedback"),
                    )
                }
            } ?: emptyList()
            // maxScore defaults to 3 when absent, other numbers default to 0, and optString
            // returns an empty string for missing text fields.
            out += GradingResult(
                documentId = docId,
                pageIndex = o.optInt("pageIndex", 0),
                checkedAtMs = o.optLong("checkedAtMs", 0L),
                score = o.optInt("score", 0),
                maxScore = o.optInt("maxScore", 3),
                isCorrect = o.optBoolean("isCorrect", false),
                sourceQuestion = o.optString("sourceQuestion"),
                feedback = o.optString("feedback"),
                socraticHint = o.optString("socraticHint"),
                transcription = o.optString("transcription"),
                steps = steps,
                notAttempted = o.optBoolean("notAttempted", false),
                byYourAi = o.optBoolean("byYourAi", false),
            )
        }
        return out
    }

    private const val NEWER =
        "This check history was saved by a newer app version. Update the app to read it."
}
