package com.belbetix.mathcanvas.model

import com.belbetix.mathcanvas.pdf.ContentsEntry
import kotlin.math.abs
import kotlin.math.floor
import org.json.JSONArray
import org.json.JSONObject

/** ` (text)` for a non-empty string, nothing for an empty one. */
internal fun String.atText(): String = if (isEmpty()) "" else " ($this)"

/** The position, followed by the quoted title (up to 40 characters) when it is not blank. */
internal fun named(position: Int, title: String): String =
    if (title.isBlank()) position.toString() else "$position (\"${title.take(40)}\")"

/**
 * The wire format of the bundle entries: the manifest, the frames and the
 * outline, each checked strictly.
 *
 * `version` is the version of the format. The name and version of the
 * generator travel only as informational text in `generator`.
 *
 * format/version: bundle.json names the format first, then its version.
 * Version N understands N; a larger version is refused as newer instead of
 * parsing partially.
 */
object BundleFormat {
    const val FORMAT = "math-canvas-bundle"
    const val VERSION = 1

    const val ENTRY_MANIFEST = "bundle.json"
    const val ENTRY_PDF = "document.pdf"
    const val ENTRY_FRAMES = "frames.json"
    const val ENTRY_OUTLINE = "outline.json"
    const val ENTRY_STUDY = "study.json"

    const val MAX_ENTRIES = 16

    /** Size limits in binary units. */
    const val MAX_PDF_BYTES: Long = 512L * 1024 * 1024
    const val MAX_JSON_BYTES: Int = 16 * 1024 * 1024
    const val MAX_ARCHIVE_BYTES: Long = 600L * 1024 * 1024

    const val MAX_TITLE_LENGTH = 200

    const val MAX_ID_LENGTH = 40
    const val MAX_REGIONS = 16

    /** Display length of an exercise label. */
    const val MAX_LABEL_LENGTH = 24

    /**
     * Areas smaller than this must not be regions. The bound is a
     * fraction of the page.
     */
    const val MIN_WIDTH = 0.02
    const val MIN_HEIGHT = 0.01

    /**
     * How far over a page edge a rectangle may stick out. Within this
     * tolerance the edge is snapped back onto the page; beyond it the
     * region is refused.
     */
    const val CLAMP_TOLERANCE = 0.005

    /**
     * How far the shared edges of the frames of one unit may differ;
     * beyond it the unit is refused instead of snapped.
     */
    const val TILE_TOLERANCE = 0.002

    private const val MAX_JSON_DEPTH = 32

    /** Slack for floating point rounding in the tolerance comparisons. */
    private const val EPSILON = 1e-9
    private val ID = Regex("[A-Za-z0-9_-]{1,40}")
    private val SECTION_ID = Regex("[A-Za-z0-9][A-Za-z0-9._-]{0,59}")
    private val SHA256 = Regex("[0-9a-f]{64}")

    /** Separators allowed in an exercise label after its first code point. */
    private const val LABEL_PUNCTUATION = " ._-()/"

    // --- manifest (version gate) ------------------------------------------------

    fun parseManifest(text: String): BundleManifest {
        val root = Json.root(text, ENTRY_MANIFEST)
        // Check the format itself before the version.
        if (root.opt("format") != FORMAT) throw BundleException(BundleProblem.NotABundle)
        val found = Json.integer(root.opt("version"))
            ?: throw invalidManifest("version")
        // A larger version is refused as newer; a smaller or missing one counts as an invalid
        // manifest.
        if (found > VERSION) throw BundleException(BundleProblem.NewerVersion(ENTRY_MANIFEST, found))
        if (found < VERSION) throw invalidManifest("version")

        val document = root.opt("document") as? JSONObject
            ?: throw invalidManifest("document")
        val title = (document.opt("title") as? String)?.trim()
        // The title is trimmed before its length is checked; the later cleaning maps one char to
        // one char, so the count still holds.
        if (title.isNullOrEmpty() || title.codePointCount(0, title.length) > MAX_TITLE_LENGTH) {
            throw invalidManifest("document.title")
        }
        // The integrity pin of document.pdf; required.
        val fingerprint = document.opt("sha256") as? String
        if (fingerprint == null || !SHA256.matches(fingerprint)) {
            throw invalidManifest("document.sha256")
        }

        val bytes = Json.integer(document.opt("bytes")) ?: throw invalidManifest("document.bytes")
        if (bytes < 1) throw invalidManifest("document.bytes")
        if (bytes > MAX_PDF_BYTES) throw BundleException(BundleProblem.PdfTooLarge)
        val pageCount = Json.integer(document.opt("pageCount"))
            ?: throw invalidManifest("document.pageCount")
        // The upper bound makes the later toInt() lossless.
        if (pageCount < 1 || pageCount > Int.MAX_VALUE) {
            throw invalidManifest("document.pageCount")
        }

        val pdf = document.opt("pdf")
        // Absent or null is allowed; any other value must be exactly document.pdf.
        if (pdf != null && pdf != JSONObject.NULL && pdf != ENTRY_PDF) {
            throw invalidManifest("document.pdf")
        }
        // The frames entry may be absent; present, it must name frames.json.
        val frames = root.opt("frames")
        if (frames != null && frames != JSONObject.NULL && frames != ENTRY_FRAMES) {
            throw invalidManifest("frames")
        }
        // hasOutline is true only when the manifest names outline.json.
        val outline = root.opt("outline").takeIf { it != JSONObject.NULL }
        if (outline != null && outline != ENTRY_OUTLINE) throw invalidManifest("outline")

        // The proposed library folder. Absent is fine; present, it must be
        // a string.
        val folder = document.opt("folder")
            ?.takeIf { it != JSONObject.NULL }
            ?.let { it as? String ?: throw invalidManifest("document.folder") }
            ?.let { LibraryFolders.normalize(it) }

        // Informational text only; a blank name and version count as absent.
        val generator = root.opt("generator") as? JSONObject
        val generatorName = generator?.let {
            // Name and version each count only if they are strings; they are joined with a space,
            // and a non-object generator yields null.
            listOfNotNull(it.opt("name") as? String, it.opt("version") as? String)
                .joinToString(" ")
                .takeIf { text -> text.isNotBlank() }
        }

        // Title and file name are shown on one line, so control characters
        // are cleaned out of both.
        val material = parseInfo(root, document)
        return BundleManifest(
            title = cleanText(title),
            fileName = (document.opt("fileName") as? String)
                ?.let { cleanText(it).trim() }
                ?.takeIf { it.isNotEmpty() },
            sha256 = fingerprint,
            bytes = bytes,
            pageCount = pageCount.toInt(),
            folder = folder,
            hasOutline = outline != null,
            generator = generatorName,
            createdAt = root.opt("createdAt") as? String,
            info = material,
        )
    }

    private fun invalidManifest(field: String) =
        BundleException(BundleProblem.InvalidManifest(field))

    /** Descriptive information about the document; missing or invalid fields are simply absent. */
    private fun parseInfo(root: JSONObject, document: JSONObject): DocumentInfo {
        val licenseObject = document.opt("license") as? JSONObject
        val licenseName = licenseObject?.let { parseInfoText(it, "name", 100) }
        // A license link only counts together with a license name.
        val licenseUrl = if (licenseName == null) null else licenseObject?.let { parseInfoLink(it, "url") }
        // Only known feature names are kept; unknown ones are dropped silently.
        val catalog = root.opt("features") as? JSONArray
        // Non-string entries are skipped; filtering to known names and converting to a set also
        // removes duplicates.
        val features = catalog?.let { array ->
            (0 until array.length()).mapNotNull { array.opt(it) as? String }
        }.orEmpty()
        return DocumentInfo(
            author = parseInfoText(document, "author", 200),
            series = parseInfoText(document, "series", 200),
            description = parseInfoText(document, "description", 4000, multiline = true),
            licenseName = licenseName,
            licenseUrl = licenseUrl,
            sourceUrl = parseInfoLink(document, "sourceUrl"),
            notice = parseInfoText(document, "notice", 4000, multiline = true),
            features = features.filter { it in DocumentInfo.KNOWN_FEATURES }.toSet(),
        )
    }

    /**
     * A text field of the document info, cleaned and cut to [maxLength].
     * What is not a string or ends up blank yields null, not an error.
     */
    private fun parseInfoText(
        holder: JSONObject,
        field: String,
        maxLength: Int,
        multiline: Boolean = false,
    ): String? {
        val raw = holder.opt(field) as? String ?: return null
        // The multiline cleaning trims itself.
        val cleaned = if (multiline) cleanBlock(raw) else cleanText(raw).trim()
        return cutTo(cleaned, maxLength).takeIf { it.isNotEmpty() }
    }

    private fun parseInfoLink(holder: JSONObject, field: String): String? =
        DocumentInfo.webLink(holder.opt(field) as? String)

    /** Truncation on the limit of code points, like every field length of this format. */
    private fun cutTo(text: String, maxLength: Int): String =
        if (text.codePointCount(0, text.length) <= maxLength) text
        else text.substring(0, text.offsetByCodePoints(0, maxLength)).trim()

    // --- frames -----------------------------------------------------------------

    fun parseFrames(text: String, pageCount: Int): BundleFrames {
        val root = Json.root(text, ENTRY_FRAMES)
        Json.requireVersion(root, ENTRY_FRAMES)
        val array = root.opt("frames") as? JSONArray
            ?: throw BundleException(BundleProblem.InvalidJson(ENTRY_FRAMES))

        val ids = HashSet<String>()
        val frames = ArrayList<BundleFrame>(array.length())
        for (index in 0 until array.length()) {
            // index + 1 is the 1-based position used in error reports; ids is shared so duplicates
            // across the whole array are caught.
            frames.add(parseFrame(array.opt(index), index + 1, pageCount, ids))
        }
        // Uniqueness is checked on the parsed frames before tiling rewrites any region.
        checkPrintedNumbersAreUnique(frames)
        return BundleFrames(tileUnits(frames))
    }

    /**
     * Two book frames that claim the same printed number within the same
     * section describe an impossible book. The check runs per section,
     * not over the whole book: the same label may appear in different
     * sections.
     */
    private fun checkPrintedNumbersAreUnique(frames: List<BundleFrame>) {
        // Book frames without a section or label share the empty value.
        val seen = HashMap<Pair<String, String>, String>()
        for (frame in frames) {
            if (frame.authority != FrameAuthority.BOOK) continue
            val key = frame.section.orEmpty() to frame.label.orEmpty()
            // putIfAbsent returns the earlier frame's id, so the error names both frames.
            val previous = seen.putIfAbsent(key, frame.id)
            if (previous != null) {
                throw BundleException(
                    BundleProblem.PrintedNumberTwice(frame.id, previous, key.first, key.second),
                )
            }
        }
    }

    private fun parseFrame(
        item: Any?,
        index: Int,
        pageCount: Int,
        ids: MutableSet<String>,
    ): BundleFrame {
        val frame = item as? JSONObject ?: throw BundleException(BundleProblem.InvalidFrameId(index, null))
        val id = frame.opt("id") as? String
        if (id == null || !ID.matches(id)) throw BundleException(BundleProblem.InvalidFrameId(index, id))
        if (!ids.add(id)) throw BundleException(BundleProblem.DuplicateFrameId(id))

        val rawKind = frame.opt("kind")
        val kind = StudyContextKind.fromWire(rawKind as? String)
            ?: throw BundleException(BundleProblem.UnknownKind(id, rawKind?.toString() ?: ""))
        val region = region(id, frame, at = "", pageCount)

        // Unit and continues exclude each other: a unit is a piece of a
        // tiling, and a frame continuing elsewhere is no such piece.
        val rawUnit = frame.opt("unit")
        val unit = if (rawUnit == null || rawUnit == JSONObject.NULL) {
            null
        } else {
            (rawUnit as? String ?: throw fieldInvalid(id, "unit"))
                .takeIf { ID.matches(it) }
                ?: throw fieldInvalid(id, "unit")
        }
        if (unit != null && kind != StudyContextKind.EXERCISE) {
            throw BundleException(BundleProblem.UnitOnNonExercise(id, kind))
        }
        val continues = regions(id, frame, "continues", pageCount)
        if (unit != null && continues.isNotEmpty()) {
            throw BundleException(BundleProblem.ContinuesOnUnit(id))
        }

        // Context and solution regions belong to exercises only.
        val context = regions(id, frame, "context", pageCount)
        if (kind != StudyContextKind.EXERCISE && context.isNotEmpty()) {
            throw BundleException(BundleProblem.ContextOnNonExercise(id, kind))
        }
        val solutions = regions(id, frame, "solution", pageCount)
        if (kind != StudyContextKind.EXERCISE && solutions.isNotEmpty()) {
            throw BundleException(BundleProblem.SolutionOnNonExercise(id, kind))
        }

        // Book identity: an authority needs both the printed label and the
        // section. The label is normalized (trailing punctuation dropped)
        // before it is validated.
        val rawAuthority = frame.opt("authority")
        val authority = if (rawAuthority == null || rawAuthority == JSONObject.NULL) {
            FrameAuthority.NONE
        } else {
            // An explicit value that maps to NONE is refused; only an absent or null field means
            // no authority.
            FrameAuthority.fromWire(rawAuthority as? String ?: throw fieldInvalid(id, "authority"))
                .takeIf { it != FrameAuthority.NONE }
                ?: throw fieldInvalid(id, "authority")
        }
        val label = optionalText(id, frame, "label")
        val section = optionalText(id, frame, "section")
        if (authority == FrameAuthority.NONE) {
            // Book fields without an authority are refused.
            if (label != null || section != null) {
                throw BundleException(BundleProblem.BookFieldsWithoutAuthority(id))
            }
        } else {
            if (kind != StudyContextKind.EXERCISE) {
                throw BundleException(BundleProblem.AuthorityOnNonExercise(id, kind))
            }
            if (unit != null) {
                throw BundleException(BundleProblem.AuthorityOnUnit(id))
            }
            if (label == null || section == null) {
                throw BundleException(BundleProblem.AuthorityNeedsLabelAndSection(id))
            }
            // The label is validated in normalized form, but the error reports it as written.
            if (!validLabel(normalizedLabel(label))) {
                throw BundleException(BundleProblem.LabelInvalid(id, label))
            }
            if (!SECTION_ID.matches(section)) throw fieldInvalid(id, "section")
        }
        val printedLabel = label?.let {
            // Only frames with an authority keep a label, stored normalized; without one the label
            // is already known to be null.
            if (authority == FrameAuthority.NONE) null else normalizedLabel(it)
        }

        return BundleFrame(
            id, kind, region, continues, unit, context,
            authority, printedLabel, section, solutions,
        )
    }

    /** A present text field; its grammar belongs to the caller. */
    private fun optionalText(id: String, frame: JSONObject, field: String): String? {
        val value = frame.opt(field)
        if (value == null || value == JSONObject.NULL) return null
        return value as? String ?: throw fieldInvalid(id, field)
    }

    /**
     * The presentation grammar of an exercise label: 1..24 code points,
     * letters and numbers of any script, and from the second code point
     * on the separators in [LABEL_PUNCTUATION].
     */
    internal fun validLabel(label: String): Boolean {
        // Length counts code points, not chars. "3.1" and "12a" pass; "(a)" fails because a
        // separator cannot come first.
        if (label.codePointCount(0, label.length) !in 1..MAX_LABEL_LENGTH) return false
        var index = 0
        while (index < label.length) {
            val codePoint = label.codePointAt(index)
            // The first code point is no separator: a label never starts
            // with one.
            val separator = index > 0 &&
                codePoint < 0x80 &&
                LABEL_PUNCTUATION.indexOf(codePoint.toChar()) >= 0
            if (!separator && !isLetterOrNumber(codePoint)) return false
            index += Character.charCount(codePoint)
        }
        return true
    }

    private fun isLetterOrNumber(codePoint: Int): Boolean =
        when (Character.getType(codePoint)) {
            Character.UPPERCASE_LETTER.toInt(),
            Character.LOWERCASE_LETTER.toInt(),
            Character.TITLECASE_LETTER.toInt(),
            Character.MODIFIER_LETTER.toInt(),
            Character.OTHER_LETTER.toInt(),
            Character.DECIMAL_DIGIT_NUMBER.toInt(),
            Character.LETTER_NUMBER.toInt(),
            Character.OTHER_NUMBER.toInt(),
            -> true
            else -> false
        }

    /**
     * Drops a trailing '.' ("5." becomes "5") or a trailing ')' without
     * an opening '(' ("5)" becomes "5").
     */
    internal fun normalizedLabel(label: String): String =
        when {
            // The length check keeps a lone "." unchanged. "5 ." becomes "5" through trimEnd, and
            // "(5)" stays as it is because it contains '('.
            label.length > 1 && label.endsWith('.') -> label.dropLast(1).trimEnd()
            label.length > 1 && label.endsWith(')') && '(' !in label -> label.dropLast(1).trimEnd()
            else -> label
        }

    private fun regions(id: String, frame: JSONObject, field: String, pageCount: Int): List<BundleRegion> {
        val value = frame.opt(field)
        if (value == null || value == JSONObject.NULL) return emptyList()
        val array = value as? JSONArray ?: throw fieldInvalid(id, field)
        // At most 16 regions per field; each item's error path reads like "context[2]".
        if (array.length() > MAX_REGIONS) throw BundleException(BundleProblem.TooManyRegions(id, field))
        val regions = ArrayList<BundleRegion>(array.length())
        for (index in 0 until array.length()) {
            val item = array.opt(index) as? JSONObject
                ?: throw fieldInvalid(id, "$field[$index]")
            regions.add(region(id, item, "$field[$index]", pageCount))
        }
        return regions
    }

    private fun region(id: String, holder: JSONObject, at: String, pageCount: Int): BundleRegion {
        val page = Json.integer(holder.opt("page")) ?: throw fieldInvalid(id, regionPath(at, "page"))
        // Pages are zero-based: 0 up to pageCount - 1.
        if (page < 0 || page >= pageCount) {
            throw BundleException(BundleProblem.PageOutOfRange(id, page, pageCount))
        }
        val rect = holder.opt("rect") as? JSONObject
            ?: throw fieldInvalid(id, regionPath(at, "rect"))
        val left = edge(rect, id, at, "left")
        val top = edge(rect, id, at, "top")
        val right = edge(rect, id, at, "right")
        val bottom = edge(rect, id, at, "bottom")
        // Edges are already clamped here, so the inversion and size checks see the snapped values.
        if (right < left || bottom < top) throw BundleException(BundleProblem.RegionInverted(id, at))
        // EPSILON lets a width such as 0.52 - 0.5, which may come out a hair under 0.02 in
        // floating point, still pass.
        if (right - left < MIN_WIDTH - EPSILON || bottom - top < MIN_HEIGHT - EPSILON) {
            throw BundleException(BundleProblem.RegionTooSmall(id, at))
        }
        return BundleRegion(page.toInt(), left, top, right, bottom)
    }

    /**
     * A frame's own region has an empty path, so errors read "page" rather than ".page".
     */
    private fun regionPath(at: String, field: String) =
        if (at.isEmpty()) field else "$at.$field"

    /** One edge of a rectangle: a number, snapped onto the page or refused. */
    private fun edge(rect: JSONObject, id: String, at: String, field: String): Double {
        val value = Json.number(rect.opt(field)) ?: throw fieldInvalid(id, regionPath(at, "rect.$field"))
        return clamped(value) ?: throw BundleException(BundleProblem.RegionOutOfBounds(id, at))
    }

    /**
     * Snaps a value back into [0, 1] if it sticks out by at most
     * CLAMP_TOLERANCE; null means it lies too far outside the page.
     */
    private fun clamped(value: Double): Double? = when {
        value in 0.0..1.0 -> value
        // -0.004 snaps to 0.0 and 1.003 to 1.0, while -0.006 yields null and the region is
        // refused.
        value < 0 -> if (value >= -(CLAMP_TOLERANCE + EPSILON)) 0.0 else null
        else -> if (value <= 1 + CLAMP_TOLERANCE + EPSILON) 1.0 else null
    }

    private fun fieldInvalid(id: String, field: String) =
        BundleException(BundleProblem.FrameFieldInvalid(id, field))

    /**
     * Frames sharing a unit are tiles of one exercise. Per page, tiles
     * sorted top to bottom must share their columns and touch each other;
     * their regions are then snapped onto shared edges.
     */
    private fun tileUnits(frames: List<BundleFrame>): List<BundleFrame> {
        val snapped = HashMap<Int, BundleRegion>()
        val byUnit = LinkedHashMap<String, MutableList<Int>>()
        for ((index, frame) in frames.withIndex()) {
            val unit = frame.unit ?: continue
            byUnit.getOrPut(unit) { mutableListOf() }.add(index)
        }
        for (members in byUnit.values) {
            // Tiles are grouped per page; a unit spread over pages is tiled separately on each
            // page, and a page with a single tile is left untouched.
            for ((_, indices) in members.groupBy { frames[it].region.page }.toSortedMap()) {
                if (indices.size < 2) continue
                tilePage(
                    indices.sortedWith(compareBy({ frames[it].region.top }, { frames[it].region.bottom }, { it }))
                        .map { it to frames[it] },
                    snapped,
                )
            }
        }
        // The result keeps the file order; only frames snapped by a tile page get a copied region.
        return frames.mapIndexed { index, frame ->
            snapped[index]?.let { frame.copy(region = it) } ?: frame
        }
    }

    private fun tilePage(members: List<Pair<Int, BundleFrame>>, snapped: MutableMap<Int, BundleRegion>) {
        val limit = TILE_TOLERANCE + EPSILON
        // All tiles of a unit on one page must share their left and right
        // edges.
        for (accessor in listOf<(BundleRegion) -> Double>({ it.left }, { it.right })) {
            val smallest = members.minBy { accessor(it.second.region) }
            val largest = members.maxBy { accessor(it.second.region) }
            if (accessor(largest.second.region) - accessor(smallest.second.region) > limit) {
                throw BundleException(BundleProblem.UnitColumnsDiffer(largest.second.id, smallest.second.id))
            }
        }

        // Each boundary is the shared edge between neighbours. Upper bottom 0.500 and lower top
        // 0.501 give 0.5005; a gap or overlap beyond 0.002 is refused.
        val boundaries = members.zipWithNext().map { (upper, lower) ->
            val gap = lower.second.region.top - upper.second.region.bottom
            if (gap > limit) {
                throw BundleException(BundleProblem.UnitGap(lower.second.id, upper.second.id))
            }
            if (gap < -limit) {
                throw BundleException(BundleProblem.UnitOverlap(lower.second.id, upper.second.id))
            }
            // Touching tiles keep their exact edge; otherwise both meet in
            // the middle of the gap or overlap.
            if (gap == 0.0) upper.second.region.bottom else (upper.second.region.bottom + lower.second.region.top) / 2
        }

        // The common column edges, so the tiles stand flush.
        val left = middle(members.map { it.second.region.left })
        val right = middle(members.map { it.second.region.right })
        // The first tile keeps its own top and the last its own bottom; only inner edges move to
        // the boundaries, and every tile gets the common left and right.
        for ((position, member) in members.withIndex()) {
            val (index, frame) = member
            val region = frame.region
            snapped[index] = region.copy(
                left = left,
                top = if (position == 0) region.top else boundaries[position - 1],
                right = right,
                bottom = if (position == members.lastIndex) region.bottom else boundaries[position],
            )
        }
    }

    /**
     * The midpoint between the smallest and the largest value; the value
     * itself when all values agree.
     */
    private fun middle(values: List<Double>): Double {
        val smallest = values.min()
        val largest = values.max()
        // 0.100 and 0.102 give 0.101; equal values are returned unchanged.
        return if (smallest == largest) smallest else smallest + (largest - smallest) / 2
    }

    // --- outline ----------------------------------------------------------------

    /** Maximum depth of an outline entry. */
    const val MAX_OUTLINE_DEPTH = 8

    fun parseOutline(text: String, pageCount: Int): List<ContentsEntry> {
        val root = Json.root(text, ENTRY_OUTLINE)
        Json.requireVersion(root, ENTRY_OUTLINE)
        val array = root.opt("entries") as? JSONArray
            ?: throw BundleException(BundleProblem.InvalidJson(ENTRY_OUTLINE))

        var previousDepth = -1
        val entries = ArrayList<ContentsEntry>(array.length())
        val ids = HashSet<String>()
        for (index in 0 until array.length()) {
            val number = index + 1
            val item = array.opt(index) as? JSONObject
                ?: throw BundleException(BundleProblem.OutlineEntryInvalid(number, "entry"))
            val rawTitle = (item.opt("title") as? String)?.trim()
            // The length is checked on the trimmed raw title; cleaning afterwards does not change
            // it.
            if (rawTitle.isNullOrEmpty() || rawTitle.codePointCount(0, rawTitle.length) > MAX_TITLE_LENGTH) {
                throw BundleException(BundleProblem.OutlineEntryInvalid(number, "title"))
            }
            // The cleaned title also describes the entry in later errors.
            val title = cleanText(rawTitle)
            val page = Json.integer(item.opt("page"))
                ?: throw outlineInvalid(number, title, "page")
            if (page < 0 || page >= pageCount) {
                throw BundleException(BundleProblem.OutlinePageOutOfRange(number, page, pageCount, title))
            }
            val depth = Json.integer(item.opt("depth"))
                ?: throw outlineInvalid(number, title, "depth")
            if (depth < 0 || depth > MAX_OUTLINE_DEPTH) throw outlineInvalid(number, title, "depth")

            // The optional section id: present, it must match SECTION_ID
            // and be unique within the outline.
            val rawId = item.opt("id")
            val id = if (rawId == null || rawId == JSONObject.NULL) {
                null
            } else {
                (rawId as? String ?: throw outlineInvalid(number, title, "id"))
                    .takeIf { SECTION_ID.matches(it) }
                    ?: throw outlineInvalid(number, title, "id")
            }
            if (id != null && !ids.add(id)) {
                throw BundleException(BundleProblem.OutlineIdTwice(number, id, title))
            }

            val label = item.opt("label")
                ?.takeIf { it != JSONObject.NULL }
                ?.let { it as? String ?: throw outlineInvalid(number, title, "label") }
                ?.let { cleanText(it).trim() }
                ?.takeIf { it.isNotEmpty() }
                ?.also { if (it.codePointCount(0, it.length) > MAX_LABEL_LENGTH) {
                    throw outlineInvalid(number, title, "label")
                } }

            val topValue = item.opt("top")?.takeIf { it != JSONObject.NULL }
            val top = topValue?.let {
                val value = Json.number(it) ?: throw outlineInvalid(number, title, "top")
                // The bounds are inclusive; the value is stored as a Float.
                if (value !in 0.0..1.0) throw outlineInvalid(number, title, "top")
                value.toFloat()
            }

            // Depth may grow by at most one level per entry; deeper values
            // are clamped rather than rejected.
            val clamped = minOf(depth.toInt(), previousDepth + 1)
            previousDepth = clamped

            entries.add(ContentsEntry(title, page.toInt(), clamped, top, id, label))
        }
        return entries
    }

    private fun outlineInvalid(number: Int, title: String, field: String) =
        BundleException(BundleProblem.OutlineEntryInvalid(number, field, title))

    // --- internal consistency ----------------------------------------------------

    /**
     * Parses the frames and the optional outline of a bundle and checks
     * that every section a book frame names exists in the outline.
     */
    fun content(manifest: BundleManifest, framesText: String, outlineText: String?): BundleContent {
        val frames = parseFrames(framesText, manifest.pageCount)
        val entries = outlineText?.let { parseOutline(it, manifest.pageCount) }
        checkSectionsExist(frames, entries)
        return BundleContent(manifest, frames, entries)
    }

    internal fun checkSectionsExist(frames: BundleFrames, outline: List<ContentsEntry>?) {
        // Outline entries without an id contribute nothing. With no outline at all, every book
        // frame that names a section is refused.
        val knownSections = outline.orEmpty().mapNotNullTo(HashSet()) { it.id }
        for (frame in frames.frames) {
            val section = frame.section ?: continue
            if (frame.authority != FrameAuthority.BOOK || section in knownSections) continue
            throw BundleException(BundleProblem.SectionUnknown(frame.id, section))
        }
    }

    // --- primitives --------------------------------------------------------------

    /** Replaces every control character by a space, so the text stays on one line. */
    internal fun cleanText(text: String): String =
        text.map { if (it.isISOControl()) ' ' else it }.joinToString("")

    /**
     * Like [cleanText], but keeps line breaks (normalized to \n) and tabs,
     * and trims the result.
     */
    internal fun cleanBlock(text: String): String =
        text.replace("\r\n", "\n").replace('\r', '\n')
            .map { if (it == '\n' || it == '\t' || !it.isISOControl()) it else ' ' }
            .joinToString("").trim()

    /** JSON helpers for the bundle entries. */
    object Json {
        fun root(text: String, entry: String): JSONObject {
            // A leading byte order mark is dropped before the shape check.
            val body = text.removePrefix(BYTE_ORDER_MARK).trim()
            // A cheap shape and depth test before the parser sees the text; anything the parser
            // still rejects is mapped to the same InvalidJson problem.
            if (!body.startsWith("{") || !body.endsWith("}") || nesting(body) > MAX_JSON_DEPTH) {
                throw BundleException(BundleProblem.InvalidJson(entry))
            }
            return try {
                JSONObject(body)
            } catch (failure: Exception) {
                throw BundleException(BundleProblem.InvalidJson(entry))
            }
        }

        /**
         * The deepest nesting of objects and arrays, ignoring brackets
         * inside strings; checked before the text is handed to the parser.
         */
        private fun nesting(json: String): Int {
            var depth = 0
            var deepest = 0
            var inString = false
            var escaped = false
            // Brackets inside strings are skipped, so {"a":"[[["} has depth 1. An escaped quote
            // does not end the string. Example: {"a":[{}]} reaches depth 3.
            for (char in json) {
                when {
                    escaped -> escaped = false
                    inString -> when (char) {
                        '\\' -> escaped = true
                        '"' -> inString = false
                    }
                    char == '"' -> inString = true
                    char == '{' || char == '[' -> {
                        depth++
                        deepest = maxOf(deepest, depth)
                    }
                    char == '}' || char == ']' -> depth--
                }
            }
            return deepest
        }

        /** Rejects newer versions and versions below the first. */
        fun requireVersion(root: JSONObject, entry: String) {
            // Same gate as the manifest, except that a missing or older version is reported as
            // invalid JSON.
            val found = integer(root.opt("version")) ?: throw BundleException(BundleProblem.InvalidJson(entry))
            if (found > VERSION) throw BundleException(BundleProblem.NewerVersion(entry, found))
            if (found < VERSION) throw BundleException(BundleProblem.InvalidJson(entry))
        }

        /** An integral number below 9e15 in magnitude, or null. */
        fun integer(value: Any?): Long? {
            if (value is Int) return value.toLong()
            if (value is Long) return value
            if (value !is Number) return null
            val double = value.toDouble()
            // Below 9e15 every integral double is exact, since 2^53 is about 9.007e15, so toLong()
            // loses nothing; 3.0 becomes 3, while 2.5, NaN and 1e16 yield null.
            if (!double.isFinite() || double != floor(double) || abs(double) >= 9e15) return null
            return double.toLong()
        }

        fun number(value: Any?): Double? = (value as? Number)
            ?.toDouble()
            ?.takeIf { it.isFinite() }

        private val BYTE_ORDER_MARK = '\uFEFF'.toString()
    }
}
