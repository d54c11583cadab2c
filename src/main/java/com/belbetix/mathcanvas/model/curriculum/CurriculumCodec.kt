/*
 * Parses JSON manifest text into the curriculum model and rejects any manifest that breaks its
 * rules. Rule breaks throw IllegalArgumentException, and org.json throws its own exception for
 * missing or mistyped fields. decode checks format and version, reads levels and then courses
 * through course, and cross-checks codes, levels, prerequisite order, workbook ids and tracks
 * before it builds Curriculum. decode and decodeBootcampWorkbook both send every workbook through
 * workbook, which reads its editions through edition. All of these share encryptionOf, contentOf
 * and qualityOf, so every edition is checked by the same rules, and no state is kept between
 * calls.
 */
package com.belbetix.mathcanvas.model.curriculum

import org.json.JSONArray
import org.json.JSONObject

object CurriculumCodec {
    const val FORMAT = "professor-euler-curriculum"
    // Format of the standalone Bootcamp workbook descriptor.
    const val BOOTCAMP_WORKBOOK_FORMAT = "professor-euler-bootcamp-workbook"
    const val VERSION = 1

    /**
     * Used only with matches, which tests the whole string, so a digest must be exactly 64
     * lowercase hex characters; uppercase hex is rejected.
     */
    private val SHA256 = Regex("[0-9a-f]{64}")
    /**
     * Whole-string match: "algebra_1-0a1b2c3d.pewb" passes, while "Algebra-0a1b2c3d.pewb" or any
     * name containing a slash or a second dot fails.
     */
    private val ASSET = Regex("[a-z0-9_]+-[0-9a-f]{8}\\.(mcbundle|pewb)")
    /**
     * At most 12 characters, starting with an uppercase letter: "ALG2" passes, "alg2" and "2ALG"
     * fail.
     */
    private val CODE = Regex("[A-Z][A-Z0-9]{0,11}")
    // A BCP-47 shape: no path, scheme, or query can be smuggled into it.
    private val LANGUAGE = Regex("[a-z]{2,3}(-[A-Za-z]{2,4})?")

    fun decode(text: String): Curriculum {
        val root = JSONObject(text)
        // Format is checked before version, so a different kind of document gets the format
        // message, not the version one.
        if (root.getString("format") != FORMAT) {
            throw IllegalArgumentException("This is not the Professor Euler Curriculum.")
        }
        if (root.getInt("version") != VERSION) {
            throw IllegalArgumentException("This curriculum needs a newer app.")
        }
        val repository = root.getString("repository")
        // optString yields an empty string when "grades" is absent, so only id and name are
        // mandatory for a level.
        val levels = root.getJSONArray("levels").objects().map { item ->
            CurriculumLevel(item.getString("id"), item.getString("name"), item.optString("grades"))
        }
        val courses = root.getJSONArray("courses").objects()
            .map { it.course(repository) }
        val courseCodes = courses.map { it.code }
        // Compares the count of distinct codes with the total count: [A, B, A] gives 2 against 3
        // and fails.
        require(courseCodes.distinct().size == courseCodes.size) { "The curriculum lists a course twice." }
        val levelIds = levels.map { it.id }.toSet()
        courses.forEachIndexed { index, course ->
            // Topological order: a prerequisite never comes after its course (no cycles).
            require(course.level in levelIds) { "The course ${course.code} has no level." }
            // subList(0, index) holds only the codes of earlier courses. The first course must
            // therefore require nothing, and a course that requires itself fails. [ALG1, ALG2
            // requiring ALG1] passes, but the reverse order fails.
            require(course.requires.all(courseCodes.subList(0, index)::contains)) {
                "The course ${course.code} requires a course after it."
            }
        }
        val workbookIds = courses.flatMap { course -> course.workbooks.map { it.id } }
        require(workbookIds.distinct().size == workbookIds.size) { "The curriculum lists a workbook twice." }
        // The Bootcamp workbook belongs to no course, but its id must still
        // not collide with a course workbook's.
        val bootcampWorkbook = root.optJSONObject("bootcampWorkbook")?.workbook(repository)
        bootcampWorkbook?.let {
            require(it.id !in workbookIds) { "The curriculum lists a workbook twice." }
        }
        val tracks = root.getJSONArray("tracks").objects().map { item ->
            CurriculumTrack(
                id = item.getString("id"),
                level = item.getString("level"),
                name = item.getString("name"),
                courses = item.getJSONArray("courses").strings(),
            )
        }
        // Checks both the track's level and each course code it names; neither has to be unique
        // within the track.
        require(
            tracks.all { track ->
                track.level in levelIds && track.courses.all(courseCodes::contains)
            },
        ) { "A track names an unknown course." }
        // revision is read last, so a missing revision throws only after every structural check
        // has passed.
        return Curriculum(
            revision = root.getInt("revision"),
            repository = repository,
            levels = levels,
            tracks = tracks,
            courses = courses,
            bootcampWorkbook = bootcampWorkbook,
        )
    }

    /**
     * Reads the repository from the descriptor itself, and every URL in the workbook is checked
     * against that repository.
     */
    fun decodeBootcampWorkbook(text: String): CurriculumWorkbook {
        val root = JSONObject(text)
        if (root.getString("format") != BOOTCAMP_WORKBOOK_FORMAT) {
            throw IllegalArgumentException("This is not the Bootcamp workbook descriptor.")
        }
        if (root.getInt("version") != VERSION) {
            throw IllegalArgumentException("This workbook descriptor needs a newer app.")
        }
        return root.getJSONObject("workbook").workbook(root.getString("repository"))
    }

    /**
     * The code is validated before any other field is read. exams and tracks may be absent and
     * become empty lists, while requires, units and workbooks are mandatory arrays.
     */
    private fun JSONObject.course(repository: String): CurriculumCourse {
        val code = getString("code")
        require(code.matches(CODE)) { "A course has an unsafe code." }
        return CurriculumCourse(
            code = code,
            title = getString("title"),
            level = getString("level"),
            profile = optString("profile"),
            requires = getJSONArray("requires").strings(),
            exams = optJSONArray("exams")?.strings().orEmpty(),
            tracks = optJSONArray("tracks")?.strings().orEmpty(),
            units = getJSONArray("units").objects().map { unit ->
                CurriculumUnit(
                    id = unit.getString("id"),
                    n = unit.getInt("n"),
                    title = unit.getString("title"),
                    topics = unit.getJSONArray("topics").objects().map { topic ->
                        CurriculumTopic(topic.getString("id"), topic.getString("title"))
                    },
                )
            },
            workbooks = getJSONArray("workbooks").objects().map { it.workbook(repository) },
        )
    }

    /**
     * When status is anything other than "available", the workbook keeps its id, n, title, units
     * and previousPdfSha256, with null asset, url and digests, zero bytes and pages, and no
     * editions.
     */
    private fun JSONObject.workbook(repository: String): CurriculumWorkbook {
        val available = getString("status") == "available"
        // The phone edition of the main workbook takes edition's default language.
        val phone = if (available) optJSONObject("phone")?.edition(repository, phone = true) else null
        val editions = if (!available) {
            emptyList()
        } else {
            // Sorted keys make the decoded list (and every diagnostic over it)
            // deterministic, whatever order the manifest happened to write.
            optJSONObject("languages")?.let { languages ->
                languages.keys().asSequence().sorted().flatMap { language ->
                    require(language.matches(LANGUAGE) && language != "en") {
                        "A workbook names an unknown language."
                    }
                    // Keys are sorted, so {"fr", "de"} is processed as de, then fr. If only de has
                    // a phone block, the result is de desktop, de phone, fr desktop.
                    val book = languages.getJSONObject(language)
                    // The desktop entry is never null. listOfNotNull drops only the phone entry
                    // when the language has no phone block.
                    listOfNotNull(
                        book.edition(repository, phone = false, language = language),
                        book.optJSONObject("phone")?.edition(repository, phone = true, language = language),
                    )
                }.toList()
            }.orEmpty()
        }
        return CurriculumWorkbook(
            id = getString("id"),
            n = getInt("n"),
            title = getString("title"),
            units = getJSONArray("units").strings(),
            asset = if (available) getString("asset").also {
                // Applies the same name shape that edition enforces on each edition's asset.
                require(it.matches(ASSET)) { "A workbook has an unsafe name." }
            } else {
                null
            },
            url = if (available) getString("url").also {
                require(it.startsWith("https://github.com/$repository/releases/download/")) {
                    "A workbook comes from an unknown place."
                }
            } else {
                null
            },
            bytes = if (available) getLong("bytes").also { require(it > 0) } else 0,
            sha256 = if (available) getString("sha256").also { require(it.matches(SHA256)) } else null,
            pdfSha256 = if (available) getString("pdfSha256").also { require(it.matches(SHA256)) } else null,
            pages = if (available) getInt("pages") else 0,
            previousPdfSha256 = optJSONArray("previousPdfSha256")
                ?.strings()
                .orEmpty()
                .onEach { require(it.matches(SHA256)) },
            encryption = if (available) encryptionOf() else null,
            contentSha256 = if (available) contentOf() else null,
            quality = if (available) qualityOf() else null,
            phoneEdition = phone,
            translations = editions,
        )
    }

    // The workbook's quality label, when present; a blank one counts as absent.
    private fun JSONObject.qualityOf(): String? = if (has("quality") && !isNull("quality")) {
        // has and isNull leave out an absent or JSON-null field. A present value is trimmed, so "
        // " also becomes null.
        optString("quality").trim().takeIf { it.isNotEmpty() }
    } else {
        null
    }

    // A manifest must agree with its own asset name about whether the shipped
    // bytes are the sealed form, and only the "pewb1" scheme can be read.
    private fun JSONObject.encryptionOf(): String? {
        // Reads asset with getString, which throws if the field is missing, so callers invoke this
        // only for available workbooks or editions. A ".pewb" asset with "pewb1" returns "pewb1",
        // and a ".mcbundle" asset without the field returns null. Any other combination throws.
        val sealed = getString("asset").endsWith(".pewb")
        val scheme = if (has("encryption")) getString("encryption") else null
        require(sealed == (scheme != null) && (scheme == null || scheme == "pewb1")) {
            "A workbook is encrypted in a way this app cannot read."
        }
        return scheme
    }

    // A sealed workbook must name the bundle it decrypts to, in the same shape
    // as its other digests; a plain one must not carry the field at all.
    private fun JSONObject.contentOf(): String? {
        // Applies the same pairing rule as encryptionOf: a ".pewb" asset needs a 64-hex
        // contentSha256, and any other asset must not have the field.
        val sealed = getString("asset").endsWith(".pewb")
        val sha256 = if (has("contentSha256")) {
            getString("contentSha256").also { require(it.matches(SHA256)) }
        } else {
            null
        }
        // Any contentSha256 that is present is already shape-checked, so this only tests whether
        // its presence agrees with the asset extension.
        require(sealed == (sha256 != null)) {
            "An encrypted workbook must name the bundle inside it."
        }
        return sha256
    }

    /**
     * Unlike workbook, every download field here is mandatory; an edition has no status and is
     * always treated as available.
     */
    private fun JSONObject.edition(
        repository: String,
        phone: Boolean,
        language: String = "en",
    ): WorkbookEdition {
        val asset = getString("asset")
        require(asset.matches(ASSET)) { "A workbook has an unsafe name." }
        val url = getString("url")
        require(url.startsWith("https://github.com/$repository/releases/download/")) {
            "A workbook comes from an unknown place."
        }
        return WorkbookEdition(
            phone = phone,
            asset = asset,
            url = url,
            bytes = getLong("bytes").also { require(it > 0) },
            sha256 = getString("sha256").also { require(it.matches(SHA256)) },
            pdfSha256 = getString("pdfSha256").also { require(it.matches(SHA256)) },
            pages = getInt("pages"),
            previousPdfSha256 = optJSONArray("previousPdfSha256")
                ?.strings()
                .orEmpty()
                .onEach { require(it.matches(SHA256)) },
            language = language,
            encryption = encryptionOf(),
            contentSha256 = contentOf(),
            quality = qualityOf(),
        )
    }

    /**
     * Builds the list index by index; any element that is not an object makes getJSONObject throw.
     */
    private fun JSONArray.objects(): List<JSONObject> = List(length(), ::getJSONObject)

    /**
     * Reads each index with getString, so the list keeps the array's order and duplicates.
     */
    private fun JSONArray.strings(): List<String> = List(length(), ::getString)
}
