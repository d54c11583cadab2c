/*
 * Parses JSON text into career fields and their careers, and throws an IllegalArgumentException or
 * JSONException on a wrong format tag or version, a malformed id, a blank name, empty or repeated
 * goals, or a career id used twice. offered then trims the decoded fields to careers whose every
 * goal names a course the curriculum has.
 */
package com.belbetix.mathcanvas.model.curriculum

import org.json.JSONArray
import org.json.JSONObject

/** Reads the list of careers, rejecting malformed data. */
object CareersCodec {
    const val FORMAT = "professor-euler-careers"
    const val VERSION = 1

    /**
     * Matches must cover the whole id, so "Ab" or an id of 65 characters fails.
     */
    private val ID = Regex("[a-z0-9-]{1,64}")

    fun decode(text: String): List<CareerField> {
        val root = JSONObject(text)
        require(root.getString("format") == FORMAT) { "This is not the list of careers." }
        require(root.getInt("version") == VERSION) { "These careers need a newer app." }

        val fields = root.getJSONArray("fields").objects().map { field ->
            val fieldId = field.getString("id")
            require(ID.matches(fieldId))
            CareerField(
                id = fieldId,
                name = field.getString("name"),
                careers = field.getJSONArray("careers").objects().map { career ->
                    val careerId = career.getString("id")
                    require(ID.matches(careerId))
                    val careerName = career.getString("name")
                    require(careerName.isNotBlank())
                    val goals = career.getJSONArray("goals").strings()
                    // Goals ["a","a"] fail because distinct leaves one.
                    require(goals.isNotEmpty() && goals.distinct().size == goals.size)
                    Career(
                        id = careerId,
                        field = fieldId,
                        name = careerName,
                        summary = career.getString("summary"),
                        goals = goals,
                    )
                },
            )
        }
        // Ids are pooled across fields, so the same career id in two fields is rejected.
        val ids = fields.flatMap { f -> f.careers.map { it.id } }
        require(ids.distinct().size == ids.size) { "A career is listed twice." }
        return fields
    }

    /** Careers whose goals the current curriculum actually offers. */
    fun offered(fields: List<CareerField>, curriculum: Curriculum): List<CareerField> =
        fields.mapNotNull { field ->
            val careers = field.careers.filter { career ->
                career.goals.all { curriculum.course(it) != null }
            }
            // A field left with no offered careers is dropped, not kept empty.
            if (careers.isEmpty()) null else field.copy(careers = careers)
        }

    private fun JSONArray.objects(): List<JSONObject> = List(length()) { getJSONObject(it) }
    private fun JSONArray.strings(): List<String> = List(length()) { getString(it) }
}
