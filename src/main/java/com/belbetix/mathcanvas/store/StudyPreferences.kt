package com.belbetix.mathcanvas.store

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.belbetix.mathcanvas.canvas.CanvasDocumentCodec
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.model.RealSize
import org.json.JSONArray
import org.json.JSONObject

/**
 * Study-surface preferences, kept in a plain [SharedPreferences].
 */
class StudyPreferences(
    private val prefs: SharedPreferences,
    private val phone: Boolean = false,
) : LockAttempts, EarlierOrders {
    /**
     * Runs on every construction, before any property is read, so input values stored before
     * INPUT_DEFAULTS_VERSION are never seen. Once the version key is written, later constructions
     * return early.
     */
    init {
        migrateInputDefaults(prefs)
    }

    /**
     * The phone flag is computed once here and fixed for this instance. It only decides the sheet
     * scroll-lock default.
     */
    constructor(context: Context, name: String = "study_preferences")
        : this(
            context.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE),
            isPhoneDevice(context),
        )

    // ── Per-document reading mode ────────────────────────────────────────────
    // Reading mode defaults off; turning it off removes the key.
    fun readMode(documentId: String): Boolean =
        prefs.getBoolean(KEY_READ_MODE + documentId, false)

    /**
     * Off removes the key, so a document set to off and one never set read the same.
     */
    fun setReadMode(documentId: String, on: Boolean) {
        prefs.edit {
            if (on) putBoolean(KEY_READ_MODE + documentId, true)
            else remove(KEY_READ_MODE + documentId)
        }
    }

    /** Drops every per-document entry: reading mode, last context and both reader zooms. */
    fun forgetDocument(documentId: String) {
        // One edit, so all four per-document entries disappear together.
        prefs.edit {
            remove(KEY_READ_MODE + documentId)
            remove(KEY_LAST_CONTEXT + documentId)
            remove(readerZoomKey(documentId, false))
            remove(readerZoomKey(documentId, true))
        }
    }

    // ── Per-book reading zoom, split by orientation ───────────────────────────
    // Stored as "scale;offsetShare" per orientation. A scale at or near 1, or a
    // non-finite value, removes the entry instead.
    fun readerZoom(documentId: String, landscape: Boolean): Pair<Float, Float>? {
        // Any missing, non-numeric or out-of-range part makes the whole entry read as absent. For
        // example, "1.5;0.25" gives (1.5, 0.25), while "1.0;0.25" or "2.0" gives null.
        val raw = prefs.getString(readerZoomKey(documentId, landscape), null) ?: return null
        val parts = raw.split(';')
        val scale = parts.getOrNull(0)?.toFloatOrNull()?.takeIf { it.isFinite() && it > 1f }
            ?: return null
        val share = parts.getOrNull(1)?.toFloatOrNull()?.takeIf { it.isFinite() && it >= 0f }
            ?: return null
        return scale to share
    }

    fun setReaderZoom(documentId: String, landscape: Boolean, scale: Float, offsetShare: Float) {
        val key = readerZoomKey(documentId, landscape)
        prefs.edit {
            // The setter removes scales up to 1.001, slightly more than the reader rejects. A
            // negative share is stored as 0, so (2, -0.1) becomes "2.0;0.0".
            if (!scale.isFinite() || scale <= 1.001f || !offsetShare.isFinite()) remove(key)
            else putString(key, "$scale;${offsetShare.coerceAtLeast(0f)}")
        }
    }

    /**
     * For example, "reader_zoom:land:doc7". forgetDocument removes both orientations through this
     * same helper.
     */
    private fun readerZoomKey(documentId: String, landscape: Boolean): String =
        KEY_READER_ZOOM + (if (landscape) "land" else "port") + ":" + documentId

    // ── Seeded-library roster ─────────────────────────────────────────────────
    // Ids of the library books already seeded.
    var seededLibraryBooks: Set<String>
        get() = prefs.getStringSet(KEY_SEEDED_LIBRARY, null)?.toSet().orEmpty()
        set(value) = prefs.edit { putStringSet(KEY_SEEDED_LIBRARY, value.toSet()) }

    // ── Scoped view (handwriting & split) ──────────────────────────────────────
    // Default-on.
    var scopedView: Boolean
        get() = prefs.getBoolean(KEY_SCOPED_VIEW, true)
        set(value) = prefs.edit { putBoolean(KEY_SCOPED_VIEW, value) }

    // Scoped-view zoom, normalized on read and write. Separate portrait/landscape values.
    var scopeZoom: Int
        get() = RealSize.normalizedZoom(prefs.getInt(KEY_SCOPE_ZOOM, 100))
        set(value) = prefs.edit { putInt(KEY_SCOPE_ZOOM, RealSize.normalizedZoom(value)) }
    var landscapeScopeZoom: Int
        get() = RealSize.normalizedZoom(prefs.getInt(KEY_LANDSCAPE_SCOPE_ZOOM, 100))
        set(value) = prefs.edit {
            // This uses the same normalization as the portrait value, on both read and write.
            putInt(KEY_LANDSCAPE_SCOPE_ZOOM, RealSize.normalizedZoom(value))
        }
    /** Phone scope zoom; the stored default is 0 before normalization. */
    var phoneScopeZoom: Int
        get() = RealSize.normalizedZoom(prefs.getInt(KEY_PHONE_SCOPE_ZOOM, 0))
        set(value) = prefs.edit { putInt(KEY_PHONE_SCOPE_ZOOM, RealSize.normalizedZoom(value)) }

    // ── Scroll lock ──────────────────────────────────────────────────────────
    // Drawing sheets default to locked except on phones; explicit writes override that.
    var sheetScrollLocked: Boolean
        get() = prefs.getBoolean(KEY_SHEET_SCROLL_LOCKED, !phone)
        set(value) = prefs.edit { putBoolean(KEY_SHEET_SCROLL_LOCKED, value) }
    /** Separate markdown-note lock, unlocked by default. */
    var noteScrollLocked: Boolean
        get() = prefs.getBoolean(KEY_NOTE_SCROLL_LOCKED, false)
        set(value) = prefs.edit { putBoolean(KEY_NOTE_SCROLL_LOCKED, value) }

    // ── Markdown reading size ─────────────────────────────────────────────────
    /** Markdown text size, clamped to [MARKDOWN_FONT_SIZE_MIN]..[MARKDOWN_FONT_SIZE_MAX]. */
    var markdownFontSize: Int
        get() = prefs.getInt(KEY_MARKDOWN_FONT_SIZE, MARKDOWN_FONT_SIZE_DEFAULT)
            .coerceIn(MARKDOWN_FONT_SIZE_MIN, MARKDOWN_FONT_SIZE_MAX)
        set(value) = prefs.edit {
            // Out-of-range values are clamped before storing, so 40 is written as 30.
            putInt(KEY_MARKDOWN_FONT_SIZE, value.coerceIn(MARKDOWN_FONT_SIZE_MIN, MARKDOWN_FONT_SIZE_MAX))
        }

    // ── Export page numbers ───────────────────────────────────────────────────
    /** Whether PDF export adds page numbers; on unless set otherwise. */
    var exportPageNumbers: Boolean
        get() = prefs.getBoolean(KEY_EXPORT_PAGE_NUMBERS, true)
        set(value) = prefs.edit { putBoolean(KEY_EXPORT_PAGE_NUMBERS, value) }

    // ── Navigator panel ───────────────────────────────────────────────────────
    /** true = expanded, false = collapsed, null = not yet chosen. */
    var navigatorExpanded: Boolean?
        get() = if (prefs.contains(KEY_NAVIGATOR_EXPANDED))
            /**
             * The true fallback is unreachable because presence was checked first.
             */
            prefs.getBoolean(KEY_NAVIGATOR_EXPANDED, true) else null
        set(value) = prefs.edit {
            // Null removes the key, which returns the getter to "not yet chosen".
            if (value == null) remove(KEY_NAVIGATOR_EXPANDED)
            else putBoolean(KEY_NAVIGATOR_EXPANDED, value)
        }

    // ── Panel split ─────────────────────────────────────────────────────────
    /** The split position as a fraction of the pane. */
    var splitFraction: Float
        get() = prefs.getFloat(KEY_SPLIT, 0.5f)
        set(value) = prefs.edit { putFloat(KEY_SPLIT, value) }

    /** Separate split for phones, defaulting to [PHONE_DEFAULT_SPLIT]. */
    var phoneSplitFraction: Float
        get() = prefs.getFloat(KEY_PHONE_SPLIT, PHONE_DEFAULT_SPLIT)
        set(value) = prefs.edit { putFloat(KEY_PHONE_SPLIT, value) }

    // ── Media split ─────────────────────────────────────────────────────────
    var mediaSplitFraction: Float
        get() = prefs.getFloat(KEY_MEDIA_SPLIT, 0.5f)
        set(value) = prefs.edit { putFloat(KEY_MEDIA_SPLIT, value) }

    /** Whether media pauses on a tapped timestamp. Default-on. */
    var pauseOnTimestamp: Boolean
        get() = prefs.getBoolean(KEY_PAUSE_ON_TIMESTAMP, true)
        set(value) = prefs.edit { putBoolean(KEY_PAUSE_ON_TIMESTAMP, value) }

    /** The media player's speed (clamped to [MIN_MEDIA_SPEED]..[MAX_MEDIA_SPEED]). */
    var mediaSpeed: Float
        get() = prefs.getFloat(KEY_MEDIA_SPEED, 1f).coerceIn(MIN_MEDIA_SPEED, MAX_MEDIA_SPEED)
        set(value) = prefs.edit { putFloat(KEY_MEDIA_SPEED, value.coerceIn(MIN_MEDIA_SPEED, MAX_MEDIA_SPEED)) }

    // ── Last workspace context per note ──────────────────────────────────────
    fun lastContext(documentId: String): String? =
        prefs.getString(KEY_LAST_CONTEXT + documentId, null)

    fun rememberContext(documentId: String, contextId: String?) {
        prefs.edit {
            // A null context clears the entry, so lastContext then returns null.
            if (contextId == null) remove(KEY_LAST_CONTEXT + documentId)
            else putString(KEY_LAST_CONTEXT + documentId, contextId)
        }
    }

    // ── Fresh-sheet defaults ─────────────────────────────────────────────────
    // Remembered sheet settings, applied to a sheet on request. An unreadable entry is ignored.
    fun applySheetDefaults(state: DrawingCanvasState) {
        // A missing entry leaves the sheet untouched.
        val raw = prefs.getString(KEY_SHEET_DEFAULTS, null) ?: return
        // The sheet keeps its own paper size.
        val paper = state.paperSize
        // A malformed JSON string or a failing restore is swallowed here.
        runCatching { CanvasDocumentCodec.restoreSheet(state, JSONObject(raw)) }
        // Paper size is reassigned even when the restore failed, so the sheet always ends with the
        // size it came in with.
        state.paperSize = paper
    }

    fun rememberSheetDefaults(state: DrawingCanvasState) {
        // The whole encoded sheet is stored, paper size included; applySheetDefaults puts the
        // sheet's own size back afterwards.
        prefs.edit { putString(KEY_SHEET_DEFAULTS, CanvasDocumentCodec.encodeSheet(state).toString()) }
    }

    // ── Library import ──────────────────────────────────────────────────────
    var skipExistingImports: Boolean
        get() = prefs.getBoolean(KEY_SKIP_EXISTING_IMPORTS, true)
        set(value) = prefs.edit { putBoolean(KEY_SKIP_EXISTING_IMPORTS, value) }

    // ── Library: sort mode ──────────────────────────────────────────────────
    // Stored as a name; defaults to "CUSTOM".
    var librarySort: String
        get() = prefs.getString(KEY_LIBRARY_SORT, "CUSTOM") ?: "CUSTOM"
        set(value) = prefs.edit { putString(KEY_LIBRARY_SORT, value) }

    // ── Quick LaTeX samples ─────────────────────────────────────────────────
    // An empty list removes the key.
    var quickLatexSamples: List<QuickLatexSample>
        get() = decodeQuickLatexSamples(prefs.getString(KEY_QUICK_LATEX_SAMPLES, null))
        set(value) {
            // Removal depends on the encoded text, so any list that encodes to "[]" clears the
            // key. The getter then decodes from null.
            val encoded = encodeQuickLatexSamples(value)
            prefs.edit {
                if (encoded == "[]") remove(KEY_QUICK_LATEX_SAMPLES)
                else putString(KEY_QUICK_LATEX_SAMPLES, encoded)
            }
        }

    // ── Folder lock attempts ────────────────────────────────────────────────
    // Device-local; a zero value removes the key.
    override var lockFailures: Int
        get() = prefs.getInt(KEY_LOCK_FAILURES, 0)
        set(value) = prefs.edit {
            // The getter's default is also 0, so a removed key and a stored zero read the same.
            if (value == 0) remove(KEY_LOCK_FAILURES) else putInt(KEY_LOCK_FAILURES, value)
        }
    override var lockWaitUntilMs: Long
        get() = prefs.getLong(KEY_LOCK_WAIT_UNTIL, 0L)
        set(value) = prefs.edit {
            // As with failures, 0L reads back the same whether removed or stored.
            if (value == 0L) remove(KEY_LOCK_WAIT_UNTIL) else putLong(KEY_LOCK_WAIT_UNTIL, value)
        }

    // ── Earlier orders, per device ──────────────────────────────────────────
    // One key per parent holding a JSON array of ids; an unreadable entry reads as empty.
    override fun customOrders(): Map<String, List<String>> =
        prefs.all.keys.filter { it.startsWith(KEY_CUSTOM_ORDER) }.associate { key ->
            val parent = key.removePrefix(KEY_CUSTOM_ORDER)
            // The parent is the key minus the prefix, so "library_custom_order@shelf" maps to
            // "shelf". A value that is not a readable JSON array of strings yields an empty list,
            // not a failure.
            val ids = runCatching {
                val arr = JSONArray(prefs.getString(key, null) ?: "[]")
                (0 until arr.length()).map { arr.getString(it) }
            }.getOrDefault(emptyList())
            parent to ids
        }

    override fun forgetCustomOrders() = prefs.edit {
        // The keys come from the committed state read here. They are removed when the edit is
        // applied, all in one batch.
        prefs.all.keys.filter { it.startsWith(KEY_CUSTOM_ORDER) }.forEach { remove(it) }
    }

    companion object {
        const val DEFAULT_SPLIT = 0.5f
        /** Default split on phones. */
        const val PHONE_DEFAULT_SPLIT = 0.45f
        const val MIN_MEDIA_SPEED = 0.5f
        const val MAX_MEDIA_SPEED = 2.0f

        private const val KEY_MEDIA_SPLIT = "media_split_fraction"

        /**
         * The orientation and id are appended after this prefix, so any new key must not start
         * with "reader_zoom:".
         */
        private const val KEY_READER_ZOOM = "reader_zoom:"
        private const val KEY_PAUSE_ON_TIMESTAMP = "media_pause_on_timestamp"
        private const val KEY_MEDIA_SPEED = "media_speed"

        const val SHEET_SCROLL_LOCKED_BY_DEFAULT = true
        private const val KEY_INPUT_DEFAULTS = "input_defaults_version"
        /**
         * Raising this drops both input keys again on each device's next construction.
         */
        const val INPUT_DEFAULTS_VERSION = 2
        // Values stored before INPUT_DEFAULTS_VERSION are dropped by migrateInputDefaults.
        private const val KEY_SHEET_STYLUS_ONLY = "sheet_stylus_only"
        private const val KEY_ANNOTATE_FINGER = "annotate_with_finger"

        // ── Drawing-surface scroll lock ─────────────────────────────────────────
        private const val KEY_SHEET_SCROLL_LOCKED = "sheet_scroll_locked"

        private const val KEY_NOTE_SCROLL_LOCKED = "note_scroll_locked"

        // ── Export page numbers ──────────────────────────────────────────────────
        private const val KEY_EXPORT_PAGE_NUMBERS = "export_page_numbers"

        // ── Markdown reading size ────────────────────────────────────────────────
        private const val KEY_MARKDOWN_FONT_SIZE = "markdown_font_size"
        const val MARKDOWN_FONT_SIZE_DEFAULT = 17
        const val MARKDOWN_FONT_SIZE_MIN = 12
        const val MARKDOWN_FONT_SIZE_MAX = 30

        // ── Scoped view ──────────────────────────────────────────────────────────
        private const val KEY_SCOPED_VIEW = "scoped_view"

        // ── Seeded-library roster ─────────────────────────────────────────────────
        private const val KEY_SEEDED_LIBRARY = "seeded_library_books"

        // Scoped-view zoom: portrait, landscape and phone keys.
        private const val KEY_SCOPE_ZOOM = "scope_zoom"
        private const val KEY_LANDSCAPE_SCOPE_ZOOM = "landscape_scope_zoom"

        private const val KEY_PHONE_SCOPE_ZOOM = "phone_scope_zoom"

        // ── Navigator panel ──────────────────────────────────────────────────────
        private const val KEY_NAVIGATOR_EXPANDED = "navigator_expanded"

        // ── Panel split ──────────────────────────────────────────────────────────
        private const val KEY_SPLIT = "split_fraction"

        private const val KEY_PHONE_SPLIT = "phone_split_fraction"

        internal fun migrateInputDefaults(prefs: SharedPreferences) {
            // A missing version reads as 0, so a fresh install also passes through once. It
            // removes nothing present and just records the version.
            if (prefs.getInt(KEY_INPUT_DEFAULTS, 0) >= INPUT_DEFAULTS_VERSION) return
            prefs.edit {
                remove(KEY_SHEET_STYLUS_ONLY)
                remove(KEY_ANNOTATE_FINGER)
                // The version is written in the same edit as the removals, so the drop and the
                // mark are applied together.
                putInt(KEY_INPUT_DEFAULTS, INPUT_DEFAULTS_VERSION)
            }
        }

        /**
         * Returns null both before the migration has run and when no explicit choice was stored.
         * Callers then fall back to their own default.
         */
        internal fun explicitSheetInput(prefs: SharedPreferences): HandwritingInput? {
            if (prefs.getInt(KEY_INPUT_DEFAULTS, 0) < INPUT_DEFAULTS_VERSION ||
                !prefs.contains(KEY_SHEET_STYLUS_ONLY)) return null
            // The true fallback never applies here because the key's presence was checked above.
            return if (prefs.getBoolean(KEY_SHEET_STYLUS_ONLY, true)) {
                HandwritingInput.ACTIVE_STYLUS
            } else {
                HandwritingInput.FINGER
            }
        }

        // ── Last context and fresh-sheet defaults ────────────────────────────────
        private const val KEY_LAST_CONTEXT = "last_context@"
        private const val KEY_SHEET_DEFAULTS = "sheet_defaults"

        // ── Per-document reading mode ────────────────────────────────────────────
        private const val KEY_READ_MODE = "read_mode@"

        // ── Library import ──────────────────────────────────────────────────────
        private const val KEY_SKIP_EXISTING_IMPORTS = "library_import_skip_existing"

        // ── Library: sort mode ──────────────────────────────────────────────────
        private const val KEY_LIBRARY_SORT = "library_sort"

        // ── Earlier orders, per device ──────────────────────────────────────────
        private const val KEY_CUSTOM_ORDER = "library_custom_order@"

        private const val KEY_QUICK_LATEX_SAMPLES = "quick_latex_samples"

        // ── Folder lock attempts (device-local) ─────────────────────────────────
        private const val KEY_LOCK_FAILURES = "folder_lock_failures"

        private const val KEY_LOCK_WAIT_UNTIL = "folder_lock_wait_until"
    }
}
