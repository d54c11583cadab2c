/*
 * Turns course-profile JSON text into a map from course code to CourseProfile, checking the header
 * before reading any row. decode walks the courses array in order, resolves each string through
 * the enums' of lookups, range-checks the numbers and builds one profile per row. The returned
 * LinkedHashMap keeps the file's row order. The first bad row stops decoding, so no partial map is
 * ever returned.
 */
package com.belbetix.mathcanvas.model.curriculum

import org.json.JSONObject

/**
 * The course-rating table, read from its JSON interchange object.
 */
object CourseProfilesCodec {

    const val FORMAT = "professor-euler-course-profiles"

    const val VERSION = 2

    /** Decodes the profiles keyed by course code; throws [IllegalArgumentException] on any invalid row. */
    fun decode(text: String): Map<String, CourseProfile> {
        val root = JSONObject(text)
        // Both header checks run before any row, so a file of another format or version is
        // rejected whole.
        require(root.getString("format") == FORMAT) { "These are not the course profiles." }
        require(root.getInt("version") == VERSION) { "These course profiles need another app." }

        val rows = root.getJSONArray("courses")
        val out = LinkedHashMap<String, CourseProfile>()
        for (i in 0 until rows.length()) {
            val o = rows.getJSONObject(i)
            val code = o.getString("code")
            val fieldsJson = o.getJSONArray("fields")
            // The listed order is kept, since CourseProfile.field is the first entry.
            val fields = (0 until fieldsJson.length()).map {
                val key = fieldsJson.getString(it)
                CourseField.of(key) ?: throw IllegalArgumentException("$code: field")
            }
            // One or two fields, without repeats.
            require(fields.size in 1..2 && fields.distinct().size == fields.size) { "$code: fields" }
            val proofLevel = ProofLevel.of(o.getString("proofLevel"))
                ?: throw IllegalArgumentException("$code: proofLevel")
            // Without a stored mode: BASED proof level gives THEORY, anything else METHOD.
            val defaultMode = if (o.has("defaultMode")) {
                // A present but unknown mode is an error; it does not fall back to the derived
                // default.
                CourseMode.of(o.getString("defaultMode"))
                    ?: throw IllegalArgumentException("$code: defaultMode")
            } else {
                if (proofLevel == ProofLevel.BASED) CourseMode.THEORY else CourseMode.METHOD
            }
            val difficulty = o.getInt("difficulty")
            // With MIN 1 and MAX 99, a difficulty of 0 or 100 is rejected.
            require(difficulty in CourseProfile.MIN..CourseProfile.MAX) { "$code: difficulty" }

            val dimensions = CourseDimensions(
                abstraction = o.ten("abstraction", code),
                proof = o.ten("proof", code),
                technique = o.ten("technique", code),
                novelty = o.ten("novelty", code),
                maturity = o.ten("maturity", code)
            )

            val proofShare = o.getInt("proofShare")
            // A percentage: 100 passes, 101 fails.
            require(proofShare in 0..100) { "$code: proofShare" }
            val proofMeasured = o.getBoolean("proofMeasured")
            val orientation = CourseOrientation.of(o.getString("orientation"))
                ?: throw IllegalArgumentException("$code: orientation")
            val stage = CourseStage.of(o.getString("stage"))
                ?: throw IllegalArgumentException("$code: stage")

            // defaultMode is always passed, so the constructor's own default is never used here.
            val profile = CourseProfile(
                difficulty = difficulty,
                dimensions = dimensions,
                proofShare = proofShare,
                proofMeasured = proofMeasured,
                proofLevel = proofLevel,
                orientation = orientation,
                fields = fields,
                stage = stage,
                defaultMode = defaultMode
            )
            // put returns the earlier value for the key, so a second row with the same code fails
            // on that row.
            require(out.put(code, profile) == null) { "$code is rated twice." }
        }
        return out
    }

    // Reads a dimension that must lie in 0..10.
    private fun JSONObject.ten(key: String, code: String): Int =
        getInt(key).also { require(it in 0..10) { "$code: $key" } }
}
