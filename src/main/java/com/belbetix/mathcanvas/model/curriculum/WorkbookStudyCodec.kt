/*
 * Turns a study JSON document and a separate frames JSON document into one WorkbookStudy. Before
 * reading anything else, it checks the study root for its format tag and for a version no newer
 * than VERSION. The frames document only supplies a map from frame id to FrameKey. Topics, reviews
 * and exams are built from optional arrays, and every exercise row goes through the shared
 * exercise builder. Keys read with get* throw JSONException when missing, while opt* keys fall
 * back to empty strings, zero or null.
 */
package com.belbetix.mathcanvas.model.curriculum

import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads a workbook's study data together with its frames.
 */
object WorkbookStudyCodec {

    const val FORMAT = "professor-euler-study"
    const val VERSION = 1

    /**
     * Both texts are parsed before any check, so malformed JSON in either one fails with
     * JSONException ahead of the format check.
     */
    fun decode(studyText: String, framesText: String): WorkbookStudy =
        decode(JSONObject(studyText), JSONObject(framesText))

    fun decode(root: JSONObject, framesRoot: JSONObject): WorkbookStudy {
        require(root.getString("format") == FORMAT) { "This is not a workbook's study data." }
        // Older versions are accepted: version 0 or 1 passes, while 2 fails with
        // IllegalArgumentException.
        require(root.getInt("version") <= VERSION) { "This workbook needs a newer app." }

        // only frames with both a section and a label get a key
        val frameKeys = HashMap<String, FrameKey>()
        framesRoot.getJSONArray("frames").objects().forEach { frame ->
            val section = frame.optString("section")
            val label = frame.optString("label")
            if (section.isNotEmpty() && label.isNotEmpty()) {
                // A repeated id overwrites the earlier entry, so the last qualifying frame wins.
                // Only qualifying frames must carry an id.
                frameKeys[frame.getString("id")] = FrameKey(section, label)
            }
        }

        val topics = root.optJSONArray("topics").objects().map { topic ->
            StudyTopic(
                id = topic.getString("id"),
                unit = topic.getString("unit"),
                title = topic.optString("title"),
                needs = topic.optJSONArray("needs").strings(),
                examples = topic.optJSONArray("examples").objects().map {
                    StudyExample(it.getString("id"), it.optString("title"))
                },
                variants = topic.optJSONArray("variants").objects().map {
                    // An empty or missing example becomes null rather than an empty string.
                    StudyVariant(
                        name = it.optString("name"),
                        example = it.optString("example").takeIf(String::isNotEmpty),
                        exercises = it.optJSONArray("exercises").strings(),
                    )
                },
                exercises = topic.optJSONArray("exercises").objects().map(::exercise),
            )
        }

        // Each round must have n, and a missing due_after_days reads as 0.
        val reviews = root.optJSONArray("reviews").objects().map { review ->
            StudyReview(
                id = review.getString("id"),
                unit = review.getString("unit"),
                rounds = review.optJSONArray("rounds").objects().map { round ->
                    StudyRound(
                        n = round.getInt("n"),
                        dueAfterDays = round.optInt("due_after_days"),
                        exercises = round.optJSONArray("exercises").objects().map(::exercise),
                    )
                },
            )
        }

        // Unlike topics and reviews, non-object entries in exams are skipped instead of failing
        // the decode. Each part becomes its own exercise list, so an exam with two parts yields
        // two lists.
        val exams = root.optJSONArray("exams").objectsOnly().map { exam ->
            StudyExam(
                id = exam.getString("id"),
                blueprint = exam.optString("blueprint").takeIf(String::isNotEmpty),
                parts = exam.optJSONArray("parts").objects().map { part ->
                    part.optJSONArray("exercises").objects().map(::exercise)
                },
            )
        }

        return WorkbookStudy(
            workbook = root.getString("workbook"),
            course = root.getString("course"),
            topics = topics,
            reviews = reviews,
            exams = exams,
            frameKeys = frameKeys,
        )
    }

    /**
     * type defaults to "skill" and d to 0, and an empty exam or topic becomes null. A variants
     * entry that getInt cannot turn into an int throws JSONException.
     */
    private fun exercise(row: JSONObject): StudyExercise = StudyExercise(
        frame = row.getString("frame"),
        n = row.getInt("n"),
        d = row.optInt("d"),
        type = row.optString("type", "skill"),
        exam = row.optString("exam").takeIf(String::isNotEmpty),
        variants = row.optJSONArray("variants").let { array ->
            if (array == null) emptyList() else List(array.length()) { array.getInt(it) }
        },
        examples = row.optJSONArray("examples").strings(),
        topic = row.optString("topic").takeIf(String::isNotEmpty),
    )

    private fun JSONArray?.objects(): List<JSONObject> {
        // A null receiver stands for an absent array, which is what optJSONArray returns for a
        // missing key.
        this ?: return emptyList()
        // getJSONObject throws on any element that is not an object, so one stray entry fails the
        // whole decode.
        return List(length()) { getJSONObject(it) }
    }

    // for lists mixed with things other than objects
    private fun JSONArray?.objectsOnly(): List<JSONObject> {
        this ?: return emptyList()
        return List(length()) { optJSONObject(it) }.filterNotNull()
    }

    private fun JSONArray?.strings(): List<String> {
        this ?: return emptyList()
        return List(length()) { getString(it) }
    }
}
