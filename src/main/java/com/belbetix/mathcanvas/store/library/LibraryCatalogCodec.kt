/*
 * Parses catalog JSON text into a LibraryCatalog by checking format and version first, then
 * decoding levels, books, reading paths and an optional handwriting-model entry. Books are decoded
 * before paths so that each stage's book ids can be checked against the set of defined ids. A
 * failed check throws IllegalArgumentException from require, and a missing or mistyped required
 * key throws JSONException from org.json, so a catalog decodes whole or not at all. The object
 * keeps no mutable state; its patterns are shared constants.
 */
package com.belbetix.mathcanvas.store.library

import androidx.compose.runtime.internal.StabilityInferred
import org.json.JSONArray
import org.json.JSONObject

@StabilityInferred(parameters = 1)
object LibraryCatalogCodec {
    /**
     * decode requires an exact match for both FORMAT and VERSION, so a catalog with version 2 is
     * refused just as one with version 0 is.
     */
    const val FORMAT = "professor-euler-library"
    const val VERSION = 1

    /**
     * Only lowercase hex digits match, so an uppercase digest fails the check.
     */
    private val SHA256 = Regex("[0-9a-f]{64}")
    /**
     * For example, "algebra_1-0a1b2c3d.mcbundle" matches, while a stem with a slash, dot, hyphen
     * or capital letter does not.
     */
    private val ASSET = Regex("[a-z0-9_]+-[0-9a-f]{8}\\.mcbundle")
    private val MODEL_ID = Regex("[a-z0-9]{1,16}")
    private val MODEL_ASSET = Regex("math-reader-[a-z0-9]{1,16}-[0-9a-f]{8}\\.zip")
    /**
     * 200 × 1024 × 1024 = 209,715,200 bytes.
     */
    private const val MAX_MODEL_BYTES = 200L*1024L*1024L

    fun decode(text: String): LibraryCatalog {
        val root = JSONObject(text)
        require(root.getString("format") == FORMAT) { "This is not a library catalog." }
        require(root.getInt("version") == VERSION) { "This library catalog needs a newer app." }
        val levels = root.getJSONArray("levels").objects().map {
            LibraryLevel(it.getString("id"), it.getString("title"))
        }
        val books = root.getJSONArray("books").objects().map { it.book() }
        // Duplicate book ids are detected by comparing the distinct count with the total count:
        // with ids a, b, a, the counts are 2 and 3, so decoding fails.
        require(books.map { it.id }.distinct().size == books.size) {
            "The library catalog lists a book twice."
        }
        // Each book's level must equal the id of some decoded level, found by a linear scan over
        // the levels.
        require(books.all { book -> levels.any { it.id == book.level } }) {
            "The library catalog has a book without a level."
        }
        // This set of ids is what each stage's book list is checked against below.
        val ids = books.map { it.id }.toSet()
        val paths = root.getJSONArray("paths").objects().map { path ->
            LibraryPath(
                id = path.getString("id"),
                title = path.getString("title"),
                summary = path.optString("summary"),
                doc = path.getString("doc"),
                stages = path.getJSONArray("stages").objects().map { stage ->
                    val title = stage.getString("title")
                    // Inside this lambda, this list shadows the outer books list.
                    val books = stage.getJSONArray("books").strings()
                    // A stage may only list books that the catalog defines.
                    require(ids.containsAll(books))
                    LibraryStage(title, books)
                }
            )
        }
        // A missing recognizer key gives null, so the catalog decodes without a model.
        val recognizer = root.optJSONObject("recognizer")?.recognizer()
        return LibraryCatalog(
            revision = root.getInt("revision"),
            repository = root.getString("repository"),
            levels = levels,
            books = books,
            paths = paths,
            recognizer = recognizer
        )
    }

    /**
     * For example, an id of "en" with an asset of "math-reader-en-0a1b2c3d.zip" passes both
     * patterns.
     */
    private fun JSONObject.recognizer(): RecognizerModel {
        val id = getString("id")
        require(MODEL_ID.matches(id)) { "The handwriting model has an unsafe name." }
        val asset = getString("asset")
        require(MODEL_ASSET.matches(asset)) { "The handwriting model has an unsafe name." }
        val url = getString("url")
        require(url.startsWith("https://")) { "A library download must use HTTPS." }
        val bytes = getLong("bytes")
        // The range is inclusive, so a size of 0 or 209,715,201 fails.
        require(bytes in 1..MAX_MODEL_BYTES)
        val sha256 = getString("sha256")
        require(SHA256.matches(sha256))
        return RecognizerModel(
            id = id,
            asset = asset,
            url = url,
            bytes = bytes,
            sha256 = sha256
        )
    }

    private fun JSONObject.book(): LibraryBook {
        val id = getString("id")
        val number = getString("number")
        val title = getString("title")
        val author = getString("author")
        val level = getString("level")
        val folder = getString("folder")
        val license = getString("license")
        // These three optional fields use optString, so an absent key does not throw.
        val source = optString("source")
        val notice = optString("notice")
        val noticeDoc = optString("noticeDoc")
        val bytes = getLong("bytes")
        require(bytes > 0L)
        val sha256 = getString("sha256")
        require(SHA256.matches(sha256))
        val pdfSha256 = getString("pdfSha256")
        require(SHA256.matches(pdfSha256))
        // An absent list becomes empty, and each listed digest must pass the same pattern as the
        // current one.
        val previous = optJSONArray("previousPdfSha256")?.strings().orEmpty()
        require(previous.all(SHA256::matches))
        val pages = getInt("pages")
        val exercises = getInt("exercises")
        val sections = getInt("sections")
        val included = getBoolean("included")
        val asset = getString("asset")
        require(ASSET.matches(asset)) { "A library asset has an unsafe name." }
        val url = getString("url")
        // Only the scheme prefix is checked; the rest of the URL is not validated.
        require(url.startsWith("https://")) { "A library download must use HTTPS." }
        return LibraryBook(
            id = id,
            number = number,
            title = title,
            author = author,
            level = level,
            folder = folder,
            license = license,
            source = source,
            notice = notice,
            noticeDoc = noticeDoc,
            bytes = bytes,
            sha256 = sha256,
            pdfSha256 = pdfSha256,
            previousPdfSha256 = previous,
            pages = pages,
            exercises = exercises,
            sections = sections,
            included = included,
            asset = asset,
            url = url,
            doc = getString("doc")
        )
    }

    /**
     * Each element is read by index, so a non-object element throws JSONException.
     */
    private fun JSONArray.objects(): List<JSONObject> =
        List(length()) { getJSONObject(it) }

    private fun JSONArray.strings(): List<String> =
        List(length()) { getString(it) }
}
