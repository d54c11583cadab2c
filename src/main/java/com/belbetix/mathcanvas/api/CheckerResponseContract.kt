/*
 * Turns a model's raw reply into a validated worksheet grade, and builds the request settings that
 * constrain that reply. A reply flows through responseText, which keeps the non-thought text of
 * the first candidate, then parseReply, which strips fences, cuts out the JSON and retries once
 * with stray quotes escaped, then readWorksheet. readWorksheet first calls normalise to fill
 * aliased or missing fields in place, and requireContext to check that the identified exercises
 * match the requested ones. generationConfig supplies the schema the reply is asked to follow, and
 * requestFailure and httpError map transport failures to user-facing messages.
 */
package com.belbetix.mathcanvas.api

import com.belbetix.mathcanvas.model.GradingRules
import com.belbetix.mathcanvas.model.StepEvaluation
import com.belbetix.mathcanvas.model.WorksheetEvaluationResponse
import com.belbetix.mathcanvas.model.WorksheetItemResult
import java.net.SocketTimeoutException
import java.util.Locale
import java.util.UUID
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/** Defines the only exercise-checking JSON contract and validates a deterministic worksheet result. */
internal object CheckerResponseContract {

    /**
     * The four work statuses a graded item may carry, matching the schema enum in
     * generationConfig. normaliseReply leaves any value already in this set untouched and tries to
     * map the rest, and readWorksheet rejects any status still outside it.
     */
    private val READABLE_STATUSES = setOf("readable", "not_attempted", "unreadable", "ambiguous")

    // Description of the socratic hint field in the response schema.
    const val HINT_DESCRIPTION =
        "Below 3/3: one short question about a rule or check, with no correct answer, corrected " +
            "expression, counterexample, missing proof argument or worked next step. Empty at 3/3 or " +
            "if a useful non-revealing hint is impossible."

    /** Removes common wrappers without weakening the JSON schema Gemini is required to return. */
    fun parseReply(text: String): JSONObject {
        // Fence removal runs before the search for JSON, so a reply such as ```json {...} ```
        // gives just the object, and the remaining trim drops the whitespace between the fence and
        // the brace.
        val unfenced = text.trim()
            .removePrefix("```json").removePrefix("```JSON").removePrefix("```")
            .removeSuffix("```")
            .trim()
        // Whichever of `{` or `[` comes first decides the reply's shape. Its matching closer is
        // then searched from the end, so leading or trailing prose is dropped. For example,
        // `Result: {"a":1} done` yields `{"a":1}`.
        val start = unfenced.indexOfFirst { it == '{' || it == '[' }
        if (start < 0) throw IllegalArgumentException(AiText.get(AiMessage.CHECKER_NO_JSON))
        val closer = if (unfenced[start] == '[') ']' else '}'
        val end = unfenced.lastIndexOf(closer)
        // A closer that is missing, or that appears only before the opener, means the reply was
        // cut off.
        if (end <= start) throw IllegalArgumentException(AiText.get(AiMessage.CHECKER_INCOMPLETE))
        val json = unfenced.substring(start, end + 1)
        try {
            return readReply(unfenced, start, json)
        } catch (first: JSONException) {
            // The model may write an unescaped double quote inside free text, which is invalid
            // JSON. Escape only quotes that are not followed by a plausible JSON continuation and
            // parse once more; if that still fails, the original error is reported.
            val repaired = escapeStrayQuotes(json)
            // An unchanged repair means the error did not come from stray quotes, so the first
            // error is rethrown rather than parsing the same text again.
            if (repaired == json) throw first
            return try {
                readReply(unfenced, start, repaired)
            } catch (ignored: JSONException) {
                // The first error is reported instead of the retry's error, because it describes
                // the text the model actually sent.
                throw first
            }
        }
    }

    // A bare array reply is wrapped as the worksheet's `items`.
    private fun readReply(unfenced: String, start: Int, json: String): JSONObject =
        if (unfenced[start] == '[') JSONObject().put("items", JSONArray(json)) else JSONObject(json)

    /**
     * Escapes any `"` inside a string that cannot be the end of that string: a closer is only
     * accepted when it is followed by `:` `,` `}` `]` or the end of the document, and after a `,`
     * only when a value follows. `\` is read as an escape, so already-escaped quotes survive.
     */
    internal fun escapeStrayQuotes(json: String): String {
        // The result is a single-pass copy that tracks only whether the cursor is inside a string.
        // Outside a string, every character is copied and a quote opens a string. Example:
        // `{"a":"say "hi" now"}` becomes `{"a":"say \"hi\" now"}`, because the quote before `hi`
        // is followed by `h` and the one after it by ` now`. Neither can close a string, but the
        // quote before `}` can.
        val out = StringBuilder(json.length + 8)
        var inString = false
        var i = 0
        while (i < json.length) {
            val c = json[i]
            when {
                !inString -> {
                    if (c == '"') inString = true
                    out.append(c)
                }
                // The backslash and the character after it are copied together and skipped, so an
                // already-escaped quote is never treated as a closer. A trailing lone backslash is
                // copied as it is.
                c == '\\' -> {
                    out.append(c)
                    if (i + 1 < json.length) out.append(json[i + 1])
                    i++
                }
                c == '"' -> {
                    // The decision looks ahead past the quote. When the quote does not close the
                    // string, the string stays open, so later quotes in the same text are judged
                    // in the same way.
                    if (endsString(json, i + 1)) {
                        inString = false
                        out.append(c)
                    } else {
                        out.append("\\\"")
                    }
                }
                else -> out.append(c)
            }
            i++
        }
        return out.toString()
    }

    /**
     * Whether a `"` just before [from] closes its string rather than sitting inside it. A closer
     * is followed only by whitespace and one of `:` `,` `}` `]`, or by the end of the document;
     * after a `,` the next token must start a value.
     */
    private fun endsString(json: String, from: Int): Boolean {
        var i = from
        // Whitespace after the quote is skipped. A quote followed by nothing but whitespace counts
        // as the document's final closer.
        while (i < json.length && json[i].isWhitespace()) i++
        if (i >= json.length) return true
        return when (json[i]) {
            ':', '}', ']' -> true
            ',' -> {
                // After a comma, the next token must begin a string, object, array, number or
                // literal. In `"x", y"` the `y` fails this test, so that quote is escaped. The
                // check on the character after a literal stops a word such as `nullable` from
                // passing as `null`.
                i++
                while (i < json.length && json[i].isWhitespace()) i++
                i >= json.length || json[i] in "\"{[-0123456789" ||
                    listOf("true", "false", "null").any { word ->
                        json.startsWith(word, i) && json.getOrNull(i + word.length)?.isLetterOrDigit() != true
                    }
            }
            else -> false
        }
    }

    // Requires an actual JSON number; strings and booleans are rejected.
    private fun numberField(obj: JSONObject, key: String): Double {
        // JSONObject.get throws JSONException when the key is absent. readWorksheet turns that
        // into an IllegalStateException, so a missing field and a wrongly typed field raise
        // different exception types.
        val value = obj.get(key)
        require(value is Number) { AiText.get(AiMessage.CHECKER_INVALID_FIELD, key) }
        return value.toDouble()
    }

    /**
     * Builds the request settings: JSON output, a response schema and a low temperature. The flag
     * switches between a multi-item worksheet schema and a single-exercise schema. Only the three
     * context fields, plus `items` for a worksheet, are listed as required at the top level.
     */
    fun generationConfig(worksheet: Boolean): JSONObject {
        fun scalar(type: String) = JSONObject().put("type", type)
        fun obj(properties: JSONObject, required: List<String>) =
            scalar("object").put("properties", properties)
                .put("required", JSONArray(required))
        fun array(items: JSONObject) = scalar("array").put("items", items)

        // The context fields come first and are shared by both shapes, so requireContext can run
        // on either kind of reply.
        val properties = JSONObject()
            .put("context_found", scalar("boolean")
                .put("description", "True only when every requested question is identified in the attached source exercises."))
            .put("context_reason", scalar("string")
                .put("description", "Briefly quote the identified problem and instruction, or explain exactly what is missing or ambiguous."))
            .put("identified_exercises", array(scalar("integer"))
                .put("description", "App exercise numbers positively matched to source questions, never inferred from student work alone."))

        // Each worksheet item requires all ten of its fields, and its score enum 0 to 3 with
        // max_score fixed at 3 lines up with the checks that readWorksheet applies later.
        if (worksheet) {
            val step = obj(JSONObject()
                .put("step_index", scalar("integer"))
                .put("step_latex", scalar("string"))
                .put("is_correct", scalar("boolean"))
                .put("feedback", scalar("string")),
                listOf("step_index", "step_latex", "is_correct", "feedback"))
            val item = obj(JSONObject()
                .put("exercise_number", scalar("integer"))
                .put("source_question", scalar("string"))
                .put("work_status", scalar("string")
                    .put("enum", JSONArray(listOf("readable", "not_attempted", "unreadable", "ambiguous"))))
                .put("transcribed_latex", scalar("string"))
                .put("step_evaluations", array(step))
                .put("feedback", scalar("string").put("description",
                    "Final mathematical assessment of the visible work, completed before choosing the verdict and score."))
                .put("socratic_hint", scalar("string").put("description", HINT_DESCRIPTION))
                .put("max_score", scalar("integer").put("enum", JSONArray(listOf(3))))
                .put("is_correct", scalar("boolean").put("description",
                    "Final verdict consistent with the completed assessment, after any corrected arithmetic."))
                .put("score", scalar("integer").put("enum", JSONArray(listOf(0, 1, 2, 3)))
                    .put("description", "Final internal category: 0 needs another attempt, 1 partially correct, 2 mostly correct, 3 correct. Ignore external point scales. 3 exactly when is_correct is true.")),
                listOf("exercise_number", "source_question", "work_status", "transcribed_latex",
                    "step_evaluations", "feedback", "socratic_hint", "max_score", "is_correct", "score"))
            properties.put("summary", scalar("string"))
            properties.put("items", array(item))
        } else {
            // The single-exercise branch places its fields at the top level. None of them is added
            // to the required list, so the schema demands only the context fields for this shape.
            val step = obj(JSONObject()
                .put("step_index", scalar("integer"))
                .put("step_latex", scalar("string"))
                .put("is_correct", scalar("boolean"))
                .put("feedback", scalar("string")),
                listOf("step_index", "step_latex", "is_correct", "feedback"))
            properties.put("rubric_score", scalar("integer").put("enum", JSONArray(listOf(0, 1, 2, 3))))
            properties.put("max_score", scalar("integer").put("enum", JSONArray(listOf(3))))
            properties.put("is_fully_correct", scalar("boolean"))
            properties.put("feedback_markdown", scalar("string"))
            properties.put("transcribed_latex", scalar("string"))
            properties.put("socratic_hint", scalar("string").put("description", HINT_DESCRIPTION))
            properties.put("step_evaluations", array(step))
        }

        val required = buildList {
            add("context_found")
            add("context_reason")
            add("identified_exercises")
            if (worksheet) add("items")
        }
        // The schema object is built by the same obj helper as the nested items, so the top-level
        // required list is placed exactly like the inner ones.
        return JSONObject()
            .put("response_mime_type", "application/json")
            .put("response_json_schema", obj(properties, required))
            .put("temperature", 0.2)
    }

    /** Normalises model-owned wrappers the Schema API does not guarantee. */
    fun normalise(response: JSONObject): JSONObject =
        normaliseReply(response)

    /** Prefer omitted public fields over discarding an otherwise decisive graded student answer. */
    private fun normaliseReply(response: JSONObject): JSONObject {
        // Only replies with an `items` array are changed, and the object is edited in place and
        // returned. A single-exercise reply passes through untouched.
        val items = response.optJSONArray("items") ?: return response
        for (itemIndex in 0 until items.length()) {
            val item = items.optJSONObject(itemIndex) ?: continue
            if (!item.has("exercise_number")) {
                // Aliases are tried in a fixed order and the first one present wins. A numeric
                // string such as " 4 " becomes 4, and a non-numeric alias is ignored, which leaves
                // the field missing for readWorksheet to reject.
                val alias = item.opt("number") ?: item.opt("exercise")
                    ?: item.opt("app_number") ?: item.opt("exercise_no")
                    ?: item.opt("question_number")
                when (alias) {
                    is Number -> item.put("exercise_number", alias)
                    is String -> alias.trim().toIntOrNull()?.let { item.put("exercise_number", it) }
                    else -> Unit
                }
            }
            if (!item.has("transcribed_latex")) {
                (item.opt("transcription") ?: item.opt("transcribed"))
                    ?.let { if (it is String) item.put("transcribed_latex", it) }
            }
            if (!item.has("feedback")) {
                val alias = item.opt("analysis") ?: item.opt("comment") ?: item.opt("explanation")
                if (alias is String && alias.isNotBlank()) item.put("feedback", alias)
            }
            // Without an item-level assessment, keep a neutral concatenation of the step
            // comments instead of discarding the verdict.
            if (item.optString("feedback").isBlank()) {
                val steps = item.optJSONArray("step_evaluations")
                // Blank step comments are dropped before joining. Steps commented "Sign error."
                // and "Check units." give the feedback "Sign error. Check units.".
                val fromSteps = (0 until (steps?.length() ?: 0)).mapNotNull { stepIndex ->
                    steps?.optJSONObject(stepIndex)?.optString("feedback")?.takeIf { it.isNotBlank() }
                }.joinToString(" ")
                if (fromSteps.isNotBlank()) item.put("feedback", fromSteps)
            }
            // The status is trimmed and lower-cased before mapping, so "Correct " maps to
            // "readable". An unknown value such as "partial" is left in place and rejected later
            // by readWorksheet.
            val status = item.optString("work_status").trim().lowercase(Locale.ROOT)
            if (status !in READABLE_STATUSES) {
                val mapped = when (status) {
                    "graded", "completed", "complete", "correct", "incorrect", "right",
                        "wrong" -> "readable"
                    "none", "no_work", "blank", "empty", "no work",
                        "unanswered", "not attempted" -> "not_attempted"
                    "unreadable", "illegible", "unclear", "cannot_read", "cannot read" -> "unreadable"
                    "ambiguous", "uncertain", "unsure" -> "ambiguous"
                    else -> null
                }
                if (mapped != null) item.put("work_status", mapped)
            }
            val steps = item.optJSONArray("step_evaluations")
            if (steps != null) {
                for (stepIndex in 0 until steps.length()) {
                    val step = steps.optJSONObject(stepIndex) ?: continue
                    // A missing step index is filled with the step's 1-based position, so the
                    // third step gets 3.
                    if (!step.has("step_index")) step.put("step_index", stepIndex + 1)
                    if (!step.has("step_latex")) {
                        (step.opt("step") ?: step.opt("latex") ?: step.opt("expression")
                            ?: step.opt("step_expression"))?.let {
                            if (it is String) step.put("step_latex", it)
                        }
                    }
                    if (!step.has("is_correct")) {
                        step.opt("correct")?.let { if (it is Boolean) step.put("is_correct", it) }
                    }
                    if (!step.has("feedback")) {
                        // A free-text comment may sit in a nonstandard field; recover it from a
                        // known alias or else from the first non-blank text field.
                        val known = step.opt("explanation") ?: step.opt("reason")
                            ?: step.opt("correctness") ?: step.opt("comment")
                            ?: step.opt("evaluation") ?: step.opt("note")
                        // A blank known alias falls through to the scan of the remaining fields.
                        // That scan takes the first non-blank string value in the object's key
                        // order.
                        val alias = (known as? String)?.takeIf { it.isNotBlank() }
                            ?: step.keys().asSequence()
                                .filterNot { it == "step_latex" || it == "step_index" || it == "is_correct" }
                                .mapNotNull { key -> step.opt(key) as? String }
                                .firstOrNull { it.isNotBlank() }
                        if (alias != null) step.put("feedback", alias)
                    }
                }
            }
            // These defaults run after the alias recovery above, so they fill only fields that no
            // alias supplied.
            if (!item.has("step_evaluations")) item.put("step_evaluations", JSONArray())
            if (!item.has("socratic_hint")) item.put("socratic_hint", "")
            if (!item.has("transcribed_latex")) item.put("transcribed_latex", "")
            // Without a status, a zero score with no transcription means the question was left blank.
            if (!item.has("work_status")) {
                // This depends on the transcription default written just above. An item with score
                // 0 and no transcription becomes "not_attempted", while score 0 with some text, or
                // any other score, becomes "readable".
                item.put("work_status", if ((item.opt("score") as? Number)?.toInt() == 0) {
                    if (item.optString("transcribed_latex").isBlank()) "not_attempted" else "readable"
                } else "readable")
            }
            if (!item.has("max_score")) item.put("max_score", 3)
            // The verdict is derived only when the score is numeric: a score of 3 gives true, and
            // 0, 1 or 2 give false.
            if (!item.has("is_correct") && item.opt("score") is Number) {
                item.put("is_correct", (item.opt("score") as Number).toInt() == 3)
            }
        }
        // Returned items imply the context was found when the flag is missing.
        if (!response.has("context_found") && items.length() > 0) {
            // With no items, the flag stays missing, and requireContext then refuses the reply.
            response.put("context_found", true)
        }
        // Missing identified numbers are filled from the items' exercise numbers.
        if ((response.optJSONArray("identified_exercises") == null ||
                response.optJSONArray("identified_exercises").length() == 0) && items.length() > 0) {
            // Only numeric exercise numbers are collected. When none are numeric, the field is
            // left as it was.
            val identified = JSONArray()
            for (itemIndex in 0 until items.length()) {
                val id = items.optJSONObject(itemIndex)?.opt("exercise_number")
                if (id is Number) identified.put(id)
            }
            if (identified.length() > 0) response.put("identified_exercises", identified)
        }
        if (response.optString("context_reason").isBlank()) {
            // A blank context reason falls back to the first item's trimmed source question, which
            // satisfies the final non-blank check in requireContext.
            val first = items.optJSONObject(0)?.optString("source_question")?.trim().orEmpty()
            if (first.isNotEmpty()) response.put("context_reason", first)
        }
        return response
    }

    /** Convert and validate worksheet JSON without relying on the model to self-certify. */
    fun readWorksheet(
        response: JSONObject,
        requested: List<Int>,
        title: String,
    ): WorksheetEvaluationResponse {
        // The reply is mutated in place, so the validation that follows sees the filled fields.
        // requireContext runs before any item is read, which means a mismatched source fails
        // before grading is considered.
        normalise(response)
        requireContext(response, requested)
        try {
            val itemsArray = response.getJSONArray("items")
            val rawItems = (0 until itemsArray.length()).map { itemsArray.getJSONObject(it) }
            val identifiedIds = rawItems.map { item ->
                require(item.get("exercise_number").let { it is Number && it.toDouble() == it.toInt().toDouble() }) {
                    AiText.get(AiMessage.CHECKER_INVALID_NUMBER)
                }
                (item.get("exercise_number") as Number).toInt()
            }
            GradingRules.validateWorksheet(requested, identifiedIds)
            val parsed = rawItems.mapIndexed { index, item ->
                val number = identifiedIds[index]
                // textField rejects non-string values, including JSON null, so a null source or
                // feedback fails here rather than reading as empty.
                val source = textField(item, "source_question").trim()
                val feedback = textField(item, "feedback").trim()
                // An unchecked same-number question invalidates the complete worksheet; no
                // partial update may be applied or called successful.
                if (source.isEmpty() || feedback.isEmpty()) {
                    throw IllegalArgumentException(AiText.get(AiMessage.CHECKER_OMITTED_QUESTION, number))
                }
                val status = textField(item, "work_status")
                require(status in READABLE_STATUSES) {
                    AiText.get(AiMessage.CHECKER_OMITTED_STATUS, number)
                }
                // An unreadable or ambiguous item stops the whole worksheet with a clarification
                // request that carries the item's feedback. No other item's result is returned.
                if (status == "unreadable" || status == "ambiguous") {
                    throw GradingClarificationException(
                        AiText.get(AiMessage.CHECKER_CLARIFICATION, number, feedback),
                    )
                }
                val score = numberField(item, "score")
                val maxScore = numberField(item, "max_score")
                val correct = item.get("is_correct") as? Boolean
                    ?: throw IllegalArgumentException(AiText.get(AiMessage.CHECKER_INVALID_VERDICT))
                GradingRules.validateVerdict(score, maxScore, correct)
                val transcription = textField(item, "transcribed_latex")
                // A not-attempted item must carry score 0 and no transcription. With score 1, or
                // with a transcription present, the reply is refused.
                if (status == "not_attempted" && (score != 0.0 || transcription.isNotBlank())) {
                    throw IllegalArgumentException(AiText.get(AiMessage.CHECKER_CREDIT_UNANSWERED))
                }

                // Step fields are read strictly. A missing step_index, step_latex or feedback
                // throws JSONException, and a non-boolean step verdict throws
                // IllegalArgumentException.
                val steps = item.getJSONArray("step_evaluations").let { array ->
                    (0 until array.length()).map { position ->
                        val step = array.getJSONObject(position)
                        val stepCorrect = step.get("is_correct") as? Boolean
                            ?: throw IllegalArgumentException(AiText.get(AiMessage.CHECKER_INVALID_STEP_VERDICT))
                        StepEvaluation(
                            step_index = step.getInt("step_index"),
                            step_latex = step.getString("step_latex"),
                            is_correct = stepCorrect,
                            feedback = step.getString("feedback"),
                        )
                    }
                }
                // A fully correct candidate cannot contradict its own step audit.
                if (correct && steps.any { !it.is_correct }) {
                    throw IllegalArgumentException(AiText.get(AiMessage.CHECKER_WRONG_STEP_PERFECT))
                }

                // Only a question marked as not attempted is reported as not answered.
                val status2 = when {
                    // The verdict takes priority, so an item that is correct is reported as
                    // "correct" whatever its status. A not-attempted item is never correct,
                    // because it must have score 0.
                    correct -> "correct"
                    status == "not_attempted" -> "not_attempted"
                    else -> "error"
                }
                // The stored feedback prefixes the checked source question, so the student sees
                // which question the comment refers to.
                WorksheetItemResult(
                    exercise_number = number,
                    is_correct = correct,
                    score = score,
                    max_score = maxScore,
                    transcribed_latex = transcription,
                    status = status2,
                    feedback = "**Question checked:** $source\n\n$feedback",
                    socratic_hint = textField(item, "socratic_hint"),
                    step_evaluations = steps,
                )
            }.sortedBy { it.exercise_number }

            // Totals are sums over the sorted items. Scores of 3 and 1, each out of 3, give 4 of
            // 6. The identifier gets a new random UUID on each call, so parsing the same reply
            // twice produces different ids.
            return WorksheetEvaluationResponse(
                worksheet_id = "ws_${UUID.randomUUID()}",
                worksheet_title = title,
                total_exercises = parsed.size,
                total_score = parsed.sumOf { it.score },
                max_score = parsed.sumOf { it.max_score },
                summary = response.optString("summary").ifBlank {
                    if (parsed.size == 1) AiText.get(AiMessage.CHECKER_SUMMARY_ONE)
                    else AiText.get(AiMessage.CHECKER_SUMMARY_MANY, parsed.size)
                },
                items = parsed,
            )
        } catch (error: JSONException) {
            // Any missing or wrongly typed JSON field inside the items ends up here. It is
            // reported as an incomplete field, and the original exception is kept as the cause.
            throw IllegalStateException(
                AiText.get(AiMessage.CHECKER_INCOMPLETE_FIELD, error.message.toString()), error,
            )
        }
    }

    /** Fail closed before treating an unrelated exercise as handwriting to evaluate. */
    fun requireContext(response: JSONObject, requested: List<Int>) {
        // The flag must be a real boolean: the string "true" or an absent value is rejected. A
        // false flag becomes a clarification request that quotes the model's reason when one is
        // given.
        val flag = response.opt("context_found")
        require(flag is Boolean) { AiText.get(AiMessage.CHECKER_INCOMPLETE_IDENTIFICATION) }
        if (!flag) {
            val reason = response.optString("context_reason").trim()
            throw GradingClarificationException(
                if (reason.isBlank()) AiText.get(AiMessage.CHECKER_NO_MATCH)
                else AiText.get(AiMessage.CHECKER_NO_MATCH_REASON, reason)
            )
        }
        val identifiedArray = response.optJSONArray("identified_exercises")
            ?: throw IllegalArgumentException(AiText.get(AiMessage.CHECKER_OMITTED_NUMBERS))
        // The identified list is compared with the requested list as sorted lists of integers, so
        // order does not matter but duplicates do. [3, 1] matches [1, 3], while [1, 1] does not
        // match [1].
        val identified = (0 until identifiedArray.length()).map { identifiedArray.opt(it) }
        require(identified.all { it is Number && it.toDouble() == it.toInt().toDouble() } &&
            identified.map { (it as Number).toInt() }.sorted() == requested.sorted()) {
            AiText.get(AiMessage.CHECKER_DIFFERENT_QUESTIONS)
        }
        // This check comes after the number comparison, so a reply with matching numbers but no
        // description of the source still fails.
        require(response.optString("context_reason").isNotBlank()) { AiText.get(AiMessage.CHECKER_NO_SOURCE_DESCRIPTION) }
    }

    /** Extract only the non-thought text of the first candidate. */
    fun responseText(root: JSONObject): String {
        // Only the first candidate is read. A missing candidate gives a null finish reason, which
        // passes the check at 433 and then fails at 440 because no text was found.
        val candidate = root.optJSONArray("candidates")?.optJSONObject(0)
        val finish = candidate?.optString("finishReason")
        require(finish.isNullOrBlank() || finish == "STOP") {
            AiText.get(AiMessage.CHECKER_UNFINISHED)
        }
        val parts = candidate?.optJSONObject("content")?.optJSONArray("parts")
        // Parts flagged as thought are skipped, and the remaining text parts are concatenated with
        // no separator.
        val text = (0 until (parts?.length() ?: 0)).mapNotNull { index ->
            parts?.optJSONObject(index)?.takeIf { !it.optBoolean("thought") }?.optString("text")
        }.joinToString("")
        require(text.isNotBlank()) { AiText.get(AiMessage.CHECKER_NO_ANSWER) }
        return text
    }

    // Timeouts and malformed replies are described as user-facing failures; other errors pass through.
    fun requestFailure(error: Exception): Exception = when (error) {
        is SocketTimeoutException -> IllegalStateException(AiText.get(AiMessage.SERVICE_TIMEOUT), error)
        is JSONException -> IllegalStateException(AiText.get(AiMessage.CHECKER_INCOMPLETE), error)
        else -> error
    }

    /**
     * Both 401 and 403 map to the same authorisation message. Any code not listed, such as 500, is
     * passed into the generic message.
     */
    fun httpError(code: Int): String = when (code) {
        401, 403 -> AiText.get(AiMessage.HTTP_AUTH)
        400 -> AiText.get(AiMessage.HTTP_REJECTED)
        404 -> AiText.get(AiMessage.HTTP_NO_MODEL)
        429 -> AiText.get(AiMessage.HTTP_LIMIT)
        else -> AiText.get(AiMessage.HTTP_OTHER, code)
    }

    /**
     * Requires the field to be present and a JSON string. A missing key throws JSONException from
     * get, and a number, boolean or null throws IllegalArgumentException.
     */
    private fun textField(item: JSONObject, name: String): String =
        item.get(name) as? String ?: throw IllegalArgumentException(
            AiText.get(AiMessage.CHECKER_INVALID_FIELD, name)
        )
}
