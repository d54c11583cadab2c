package com.belbetix.mathcanvas.store

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.core.content.edit
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.canvas.PaperSize
import com.belbetix.mathcanvas.canvas.ScribbleSensitivity
import com.belbetix.mathcanvas.canvas.WritingGestures
import com.belbetix.mathcanvas.model.ReaderFrameDisplay
import com.belbetix.mathcanvas.model.RealSize
import com.belbetix.mathcanvas.model.curriculum.WorkbookPages
import java.util.UUID

/**
 * Settings that belong to this device: snapshot state for the UI, one
 * SharedPreferences write per change.
 */
class DevicePreferences(
    private val prefs: SharedPreferences,
    // A choice made in [StudyPreferences] before these settings lived here;
    // it is carried over once when this file has none.
    earlierEdgeChoice: Boolean? = null,
    private val phone: Boolean = false,
    earlierHandwritingChoice: HandwritingInput? = null,
    // Turns a printed-page calibration into the screen's paper size.
    private val screenPaperAt: (Float) -> PaperSize = { PaperSize.A5 },
) {
    // The edge choice is passed only when study_preferences actually holds the key; otherwise null
    // means there is nothing to carry over.
    constructor(context: Context) : this(
        context.applicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE),
        context.applicationContext
            .getSharedPreferences("study_preferences", Context.MODE_PRIVATE)
            .let { earlier ->
                if (earlier.contains(KEY_EDGE_PROTECTION)) earlier.getBoolean(KEY_EDGE_PROTECTION, true) else null
            },
        isPhoneDevice(context),
        StudyPreferences.explicitSheetInput(
            context.applicationContext.getSharedPreferences("study_preferences", Context.MODE_PRIVATE),
        ),
        // The running device's paper at the given calibration.
        { calibration -> platformPaper(context.applicationContext, calibration) },
    )

    init {
        // Carried over only when this file has no value of its own, so a choice already made here
        // is never overwritten by the older one.
        if (earlierEdgeChoice != null && !prefs.contains(KEY_EDGE_PROTECTION)) {
            prefs.edit { putBoolean(KEY_EDGE_PROTECTION, earlierEdgeChoice) }
        }
        // Same rule as above: an existing handwriting choice here takes precedence.
        if (earlierHandwritingChoice != null && !prefs.contains(KEY_HANDWRITING_INPUT)) {
            prefs.edit { putString(KEY_HANDWRITING_INPUT, earlierHandwritingChoice.name) }
        }
        // Drive client credentials are not kept on the device; drop any left over.
        if (prefs.contains(KEY_DRIVE_CLIENT_ID) || prefs.contains(KEY_DRIVE_CLIENT_SECRET)) {
            // Both keys are removed in one edit whichever of them is present.
            prefs.edit {
                remove(KEY_DRIVE_CLIENT_ID)
                remove(KEY_DRIVE_CLIENT_SECRET)
            }
        }
    }

    /** How pen, fingertip and palm interact on the drawing pad. */
    var writingGestures by mutableStateOf(
        WritingGestures(
            scribbleEnabled = prefs.getBoolean("scribble_enabled", true),
            sensitivity = runCatching {
                // An unknown or removed enum name makes valueOf throw, and runCatching turns that
                // into MEDIUM.
                ScribbleSensitivity.valueOf(prefs.getString("scribble_sensitivity", "MEDIUM")!!)
            }.getOrDefault(ScribbleSensitivity.MEDIUM),
            encircleMs = prefs.getLong("hold_encircle_ms", 380L).coerceIn(100L, 5000L),
            lineMs = prefs.getLong("hold_line_ms", 380L).coerceIn(100L, 5000L),
            fingerEncircleMs = fingerHoldMs(KEY_FINGER_ENCIRCLE_MS, default = 600L),
            fingerLineMs = fingerHoldMs(KEY_FINGER_LINE_MS, default = 550L),
            palmGuard = prefs.getBoolean(KEY_PALM_GUARD, false),
            perfectShapes = prefs.getBoolean(KEY_PERFECT_SHAPES, true),
        ),
    )
        // The setter is private so every change goes through an update method, which also persists
        // it.
        private set

    /** Whether the reader's zoom is locked; on by default except on phones. */
    var readerZoomLocked by mutableStateOf(prefs.getBoolean("reader_zoom_locked", !phone))
        private set

    /** How the reader shows frames (see [ReaderFrameDisplay]). */
    var readerFrameDisplay by mutableStateOf(
        ReaderFrameDisplay.fromStored(prefs.getString("reader_frame_display", null)),
    )
        private set

    /** Whether the canvas splits on its own; on by default on phones. */
    var autoSplit by mutableStateOf(prefs.getBoolean(KEY_AUTO_SPLIT, phone))
        private set

    /** Whether the phone desk shows one page at a time. Off by default. */
    var phoneOneAtATime by mutableStateOf(prefs.getBoolean(KEY_PHONE_ONE_AT_A_TIME, false))
        private set

    /**
     * How the curriculum workbook fills pages (see [WorkbookPages]).
     * [workbookPhonePages] resolves it against this device.
     */
    var workbookPages by mutableStateOf(
        WorkbookPages.fromStored(prefs.getString(KEY_WORKBOOK_PAGES, null)),
    )
        private set

    /** Whether the curriculum page shows the whole path at once. Off by default. */
    var showWholeCurriculumPath by mutableStateOf(
        prefs.getBoolean(KEY_CURRICULUM_SHOW_WHOLE_PATH, false),
    )
        private set

    /** Whether exercises show their difficulty. On by default. */
    var showExerciseDifficulty by mutableStateOf(
        prefs.getBoolean(KEY_EXERCISE_DIFFICULTY, true),
    )
        private set

    /** Whether exercises show their kind names. Off by default. */
    var showExerciseKindNames by mutableStateOf(
        prefs.getBoolean(KEY_EXERCISE_KIND_NAMES, false),
    )
        private set

    /** Whether worked solutions are covered. On by default. */
    var coverSolutions by mutableStateOf(
        prefs.getBoolean("cover_solutions", true),
    )
        private set

    /** Whether the reader's progress is shown. On by default. */
    var readerProgressVisible by mutableStateOf(
        prefs.getBoolean("reader_progress_visible", true),
    )
        private set

    /** Whether the canvas is in LaTeX writing mode. Off by default. */
    var latexWritingMode by mutableStateOf(
        prefs.getBoolean(KEY_LATEX_WRITING_MODE, false),
    )
        private set

    /** LaTeX writing mode in landscape: everywhere but on phones. */
    val latexLandscape: Boolean get() = latexWritingMode && !phone

    /** Whether recording follows the page's orientation. On by default. */
    var recordingOrientation by mutableStateOf(prefs.getBoolean(KEY_RECORDING_ORIENTATION, true))
        private set

    /** Whether music plays on when the app is in the background. Off by default. */
    var musicInBackground by mutableStateOf(
        prefs.getBoolean(KEY_MUSIC_IN_BACKGROUND, false),
    )
        private set

    /** The student's chosen external AI link; empty when none is set. */
    var externalAiLink by mutableStateOf(prefs.getString(KEY_EXTERNAL_AI_LINK, "") ?: "")
        private set

    /** The app component that opens [externalAiLink]; empty when none is chosen. */
    var externalAiApp by mutableStateOf(prefs.getString(KEY_EXTERNAL_AI_APP, "") ?: "")
        private set

    /** How the student checks their work; null until chosen. */
    var checkWith by mutableStateOf(
        runCatching { CheckWith.valueOf(prefs.getString(KEY_CHECK_WITH, "") ?: "") }.getOrNull(),
    )
        private set

    /** The student's chosen question style, encoded; empty when none is chosen. */
    var questionStyle by mutableStateOf(prefs.getString(KEY_QUESTION_STYLE, "") ?: "")
        private set

    /** Hands out the next number of the device's running AI question counter. */
    fun nextAskAiNumber(): Int {
        // The first call on a fresh install returns 1. Each call stores the number it returns, so
        // the count carries across launches.
        val next = prefs.getInt(KEY_ASK_AI_NUMBER, 0) + 1
        prefs.edit { putInt(KEY_ASK_AI_NUMBER, next) }
        return next
    }

    /** Whether notes calculate written expressions. On by default. */
    var calculateEnabled by mutableStateOf(prefs.getBoolean(KEY_CALCULATE, true))
        private set

    /** The quick calculator's preferences. */
    var calculatorComplex by mutableStateOf(prefs.getBoolean(KEY_CALCULATOR_COMPLEX, true))
        private set
    var calculatorDegrees by mutableStateOf(prefs.getBoolean(KEY_CALCULATOR_DEGREES, false))
        private set
    var calculatorNaturalLog by mutableStateOf(prefs.getBoolean(KEY_CALCULATOR_NATURAL_LOG, false))
        private set

    /**
     * How many digits the calculator shows, one of [CALCULATOR_DIGITS]; an
     * unknown stored number falls back to 20.
     */
    var calculatorDigits by mutableStateOf(
        prefs.getInt(KEY_CALCULATOR_DIGITS, 20).takeIf { it in CALCULATOR_DIGITS } ?: 20,
    )
        private set

    /** The paper new sheets open at; the screen's paper unless one was chosen. */
    var newSheetPaper by mutableStateOf(readNewSheetPaper())
        private set

    /** Whether the student has chosen [newSheetPaper] rather than taking the screen's. */
    var newSheetPaperChosen by mutableStateOf(prefs.contains(KEY_NEW_SHEET_PAPER))
        private set

    /** Whether edge protection is on; on by default except on phones. */
    var edgeProtection by mutableStateOf(prefs.getBoolean(KEY_EDGE_PROTECTION, !phone))
        private set

    /** What the pad takes as writing (see [HandwritingInput]). */
    var handwritingInput by mutableStateOf(
        HandwritingInput.fromStored(prefs.getString(KEY_HANDWRITING_INPUT, null)),
    )
        private set

    /** Whether this device has seen a pen. */
    var penSeen by mutableStateOf(prefs.getBoolean(KEY_PEN_SEEN, false))
        private set

    /**
     * This screen's printed-page calibration (see [RealSize]); 1 means
     * uncalibrated.
     */
    var realSizeCalibration by mutableFloatStateOf(
        RealSize.clampCalibration(prefs.getFloat(KEY_REAL_SIZE_CALIBRATION, 1f)),
    )
        private set

    /** Whether the one-time real-size hint has been dismissed. */
    var realSizeHintDismissed by mutableStateOf(prefs.getBoolean(KEY_REAL_SIZE_HINT_DISMISSED, false))
        private set

    /** Whether the one-time turn hint has been dismissed. */
    var turnHintDismissed by mutableStateOf(prefs.getBoolean(KEY_TURN_HINT_DISMISSED, false))
        private set

    /** Whether Drive sync is on for this device. Off by default. */
    var driveSyncEnabled by mutableStateOf(prefs.getBoolean(KEY_DRIVE_SYNC, false))
        private set

    /** Whether Drive syncs on start. Off by default. */
    var driveSyncOnStart by mutableStateOf(prefs.getBoolean(KEY_DRIVE_SYNC_ON_START, false))
        private set

    /** Whether Drive sync takes everything rather than a part. Off by default. */
    var driveSyncEverything by mutableStateOf(prefs.getBoolean(KEY_DRIVE_SYNC_EVERYTHING, false))
        private set

    /** Whether the walkthrough has been shown; once set it stays set. */
    var walkthroughSeen by mutableStateOf(prefs.getBoolean(KEY_WALKTHROUGH_SEEN, false))
        private set

    /** Whether the community invitation has been answered. */
    var communityInviteAnswered by mutableStateOf(prefs.getBoolean(KEY_COMMUNITY_INVITE_ANSWERED, false))
        private set

    /** Whether Drive moves media only on Wi-Fi. On by default. */
    var driveMediaWifiOnly by mutableStateOf(prefs.getBoolean(KEY_DRIVE_MEDIA_WIFI_ONLY, true))
        private set

    /** The Drive session; empty until signed in. */
    var driveRefreshToken by mutableStateOf(prefs.getString(KEY_DRIVE_REFRESH, "") ?: "")
        private set
    var driveAccessToken by mutableStateOf(prefs.getString(KEY_DRIVE_ACCESS, "") ?: "")
        private set
    var driveAccessExpiresAtMs by mutableStateOf(prefs.getLong(KEY_DRIVE_ACCESS_EXPIRES, 0L))
        private set

    /** Sync status, for the settings screen. */
    var driveLastSyncAtMs by mutableStateOf(prefs.getLong(KEY_DRIVE_LAST_AT, 0L))
        private set
    var driveLastSyncMessage by mutableStateOf(prefs.getString(KEY_DRIVE_LAST_MESSAGE, "") ?: "")
        private set

    /** Whether the bootcamp uses the direct keypad. Off by default. */
    var bootcampDirectKeypad by mutableStateOf(prefs.getBoolean(KEY_BOOTCAMP_DIRECT_KEYPAD, false))
        private set

    /** Whether the bootcamp shows solutions. On by default. */
    var bootcampShowSolutions by mutableStateOf(prefs.getBoolean(KEY_BOOTCAMP_SHOW_SOLUTIONS, true))
        private set

    /**
     * This install's random identifier, generated once on first use and then
     * stable for the install.
     */
    val installId: String by lazy {
        // A blank stored id counts as absent and is replaced. The lazy delegate reads or creates
        // it once per instance.
        prefs.getString(KEY_INSTALL_ID, null)?.takeIf { it.isNotBlank() }
            ?: UUID.randomUUID().toString().also { id -> prefs.edit { putString(KEY_INSTALL_ID, id) } }
    }

    /**
     * Restore the writing tools remembered for [scope] (see [ToolMemory]).
     * True when something was restored.
     */
    fun restoreWritingTools(tools: DrawingCanvasState, scope: ToolMemory.Scope): Boolean =
        ToolMemory.restore(prefs.getString(scope.key, null), tools)

    /** Remember what [tools] are for [scope] (see [ToolMemory]). */
    fun rememberWritingTools(tools: DrawingCanvasState, scope: ToolMemory.Scope) {
        // The tools are encoded under the scope's own key, so each scope remembers its tools
        // separately.
        prefs.edit { putString(scope.key, ToolMemory.encode(tools)) }
    }

    /**
     * Commit the drawing-gesture choices together; the state changes only
     * once the write has landed.
     */
    fun updateWritingGestures(value: WritingGestures) {
        // These ranges match the clamps applied when the values are loaded, so a committed value
        // reads back unchanged.
        require(value.encircleMs in 100L..5000L)
        require(value.lineMs in 100L..5000L)
        // A null finger hold means "off" and skips the range check.
        require(value.fingerEncircleMs?.let { it in 100L..5000L } ?: true)
        require(value.fingerLineMs?.let { it in 100L..5000L } ?: true)
        // The finger holds fold "off" to the HOLD_OFF sentinel —
        // SharedPreferences has no nullable Long.
        check(
            prefs.edit()
                .putBoolean("scribble_enabled", value.scribbleEnabled)
                .putString("scribble_sensitivity", value.sensitivity.name)
                .putLong("hold_encircle_ms", value.encircleMs)
                .putLong("hold_line_ms", value.lineMs)
                .putLong(KEY_FINGER_ENCIRCLE_MS, value.fingerEncircleMs ?: HOLD_OFF)
                .putLong(KEY_FINGER_LINE_MS, value.fingerLineMs ?: HOLD_OFF)
                .putBoolean(KEY_PALM_GUARD, value.palmGuard)
                .putBoolean(KEY_PERFECT_SHAPES, value.perfectShapes)
                .commit(),
        )
        // The state is assigned only after commit() returns true; on failure check throws
        // IllegalStateException and writingGestures keeps its old value.
        writingGestures = value
    }

    /**
     * One finger-hold time: an absent key gives [default], [HOLD_OFF] means
     * off, and anything else clamps like the pen holds.
     */
    private fun fingerHoldMs(key: String, default: Long): Long? {
        // An absent key returns the default, the stored HOLD_OFF becomes null ("off"), and any
        // other value is clamped. For example, absent gives 600, -1 gives null, 50 gives 100 and
        // 9000 gives 5000.
        val stored = prefs.takeIf { it.contains(key) }?.getLong(key, default) ?: return default
        return stored.takeIf { it != HOLD_OFF }?.coerceIn(100L, 5000L)
    }

    fun updateReaderZoomLocked(value: Boolean) {
        // Setters that only call apply() may assign the state before or after the write; apply()
        // persists asynchronously either way.
        readerZoomLocked = value
        prefs.edit { putBoolean("reader_zoom_locked", value) }
    }

    fun updateReaderFrameDisplay(value: ReaderFrameDisplay) {
        prefs.edit { putString("reader_frame_display", value.name) }
        readerFrameDisplay = value
    }

    fun updateAutoSplit(on: Boolean) {
        autoSplit = on
        prefs.edit { putBoolean(KEY_AUTO_SPLIT, on) }
    }

    fun updatePhoneOneAtATime(on: Boolean) {
        phoneOneAtATime = on
        prefs.edit { putBoolean(KEY_PHONE_ONE_AT_A_TIME, on) }
    }

    fun updateWorkbookPages(value: WorkbookPages) {
        prefs.edit { putString(KEY_WORKBOOK_PAGES, value.name) }
        workbookPages = value
    }

    /** Whether the workbook renders phone pages on this device. */
    val workbookPhonePages: Boolean get() = workbookPages.phone(phone)

    fun updateShowWholeCurriculumPath(on: Boolean) {
        showWholeCurriculumPath = on
        prefs.edit { putBoolean(KEY_CURRICULUM_SHOW_WHOLE_PATH, on) }
    }

    fun updateShowExerciseDifficulty(value: Boolean) {
        showExerciseDifficulty = value
        prefs.edit { putBoolean(KEY_EXERCISE_DIFFICULTY, value) }
    }

    fun updateShowExerciseKindNames(value: Boolean) {
        showExerciseKindNames = value
        prefs.edit { putBoolean(KEY_EXERCISE_KIND_NAMES, value) }
    }

    fun updateCoverSolutions(value: Boolean) {
        coverSolutions = value
        prefs.edit { putBoolean("cover_solutions", value) }
    }

    fun updateReaderProgressVisible(value: Boolean) {
        readerProgressVisible = value
        prefs.edit { putBoolean("reader_progress_visible", value) }
    }

    fun updateLatexWritingMode(on: Boolean) {
        latexWritingMode = on
        prefs.edit { putBoolean(KEY_LATEX_WRITING_MODE, on) }
    }

    fun updateRecordingOrientation(on: Boolean) {
        recordingOrientation = on
        prefs.edit { putBoolean(KEY_RECORDING_ORIENTATION, on) }
    }

    fun updateMusicInBackground(on: Boolean) {
        musicInBackground = on
        prefs.edit { putBoolean(KEY_MUSIC_IN_BACKGROUND, on) }
    }

    /** Store the student's link, trimmed and capped at 500 characters; blank clears it. */
    fun updateExternalAiLink(link: String) {
        // Leading and trailing spaces are dropped, then the text is cut to its first 500
        // characters. An all-space link stores "".
        val clean = link.trim().take(500)
        externalAiLink = clean
        prefs.edit { putString(KEY_EXTERNAL_AI_LINK, clean) }
    }

    /** Remember which app opens the link; blank means none is chosen. */
    fun updateExternalAiApp(component: String) {
        externalAiApp = component
        prefs.edit { putString(KEY_EXTERNAL_AI_APP, component) }
    }

    fun updateCheckWith(choice: CheckWith) {
        checkWith = choice
        prefs.edit { putString(KEY_CHECK_WITH, choice.name) }
    }

    fun updateQuestionStyle(encoded: String) {
        questionStyle = encoded
        prefs.edit { putString(KEY_QUESTION_STYLE, encoded) }
    }

    fun updateCalculateEnabled(on: Boolean) {
        calculateEnabled = on
        prefs.edit { putBoolean(KEY_CALCULATE, on) }
    }

    fun updateCalculatorComplex(on: Boolean) {
        calculatorComplex = on
        prefs.edit { putBoolean(KEY_CALCULATOR_COMPLEX, on) }
    }

    fun updateCalculatorDegrees(on: Boolean) {
        calculatorDegrees = on
        prefs.edit { putBoolean(KEY_CALCULATOR_DEGREES, on) }
    }

    fun updateCalculatorNaturalLog(on: Boolean) {
        calculatorNaturalLog = on
        prefs.edit { putBoolean(KEY_CALCULATOR_NATURAL_LOG, on) }
    }

    fun updateCalculatorDigits(digits: Int) {
        // Other counts are ignored, so neither the state nor the stored value changes.
        if (digits !in CALCULATOR_DIGITS) return // only the offered digit counts are kept
        calculatorDigits = digits
        prefs.edit { putInt(KEY_CALCULATOR_DIGITS, digits) }
    }

    /** This screen's paper at the current [realSizeCalibration]. */
    val screenPaper: PaperSize get() = screenPaperAt(realSizeCalibration)

    /** Forget the chosen paper; [screenPaper] becomes the default again. */
    fun resetNewSheetPaper() {
        // All three keys are removed together, so a leftover custom width or height cannot be read
        // later.
        prefs.edit { remove(KEY_NEW_SHEET_PAPER).remove(KEY_NEW_SHEET_PAPER_WIDTH).remove(KEY_NEW_SHEET_PAPER_HEIGHT) }
        newSheetPaperChosen = false
        // The default is recomputed at the current calibration.
        newSheetPaper = screenPaper
    }

    fun updateNewSheetPaper(paper: PaperSize) {
        newSheetPaper = paper
        newSheetPaperChosen = true
        prefs.edit {
            putString(KEY_NEW_SHEET_PAPER, paper.label)
            if (paper.isCustom) {
                putFloat(KEY_NEW_SHEET_PAPER_WIDTH, paper.widthMm)
                putFloat(KEY_NEW_SHEET_PAPER_HEIGHT, paper.heightMm)
            } else {
                // A preset stores only its label; old dimensions are removed so only a custom
                // entry carries them.
                remove(KEY_NEW_SHEET_PAPER_WIDTH).remove(KEY_NEW_SHEET_PAPER_HEIGHT)
            }
        }
    }

    /**
     * The stored new-sheet paper: presets are stored by their label, a custom
     * size by its width and height; anything else falls back to the screen's
     * paper.
     */
    private fun readNewSheetPaper(): PaperSize {
        // The screen's paper at the stored calibration.
        val screen = { screenPaperAt(RealSize.clampCalibration(prefs.getFloat(KEY_REAL_SIZE_CALIBRATION, 1f))) }
        // This runs while the properties are still being initialised, before realSizeCalibration
        // is set, so the screen paper is worked out from the stored calibration and not from the
        // property.
        val label = prefs.getString(KEY_NEW_SHEET_PAPER, null) ?: return screen()
        // A known preset label wins even if width and height keys are left over.
        PaperSize.PRESETS.firstOrNull { it.label == label }?.let { return it }
        // "Custom" is only trusted when both dimensions are stored; a half-written or unknown
        // entry falls back to the screen's paper.
        if (label != "Custom" || !prefs.contains(KEY_NEW_SHEET_PAPER_WIDTH) ||
            !prefs.contains(KEY_NEW_SHEET_PAPER_HEIGHT)
        ) {
            return screen()
        }
        // Both keys were checked above, so the 0f defaults are never used.
        return PaperSize.custom(
            prefs.getFloat(KEY_NEW_SHEET_PAPER_WIDTH, 0f),
            prefs.getFloat(KEY_NEW_SHEET_PAPER_HEIGHT, 0f),
        )
    }

    /** The interface language's tag, or null when the device's language is followed. */
    val appLanguage: String? get() = prefs.getString(KEY_APP_LANGUAGE, null)

    /** Set the interface language; null follows the device. */
    fun updateAppLanguage(tag: String?) {
        // There is no snapshot state for the language; appLanguage reads the file on each access.
        prefs.edit { if (tag == null) remove(KEY_APP_LANGUAGE) else putString(KEY_APP_LANGUAGE, tag) }
    }

    fun updateEdgeProtection(on: Boolean) {
        edgeProtection = on
        prefs.edit { putBoolean(KEY_EDGE_PROTECTION, on) }
    }

    fun updateHandwritingInput(input: HandwritingInput) {
        handwritingInput = input
        prefs.edit { putString(KEY_HANDWRITING_INPUT, input.name) }
    }

    /** Record, once, that a pen has been seen on this device. */
    fun notePenSeen() {
        // Already recorded: returning early skips a redundant write.
        if (penSeen) return
        penSeen = true
        prefs.edit { putBoolean(KEY_PEN_SEEN, true) }
    }

    /** Whether the pad takes only the stylus as writing. */
    val stylusOnly: Boolean get() = handwritingInput.stylusOnly(penSeen || !phone)

    /** Switch between finger and stylus-only writing (see [stylusOnly]). */
    fun toggleStylusOnly() {
        // The toggle is based on the effective stylusOnly, which counts a non-phone as pen-capable
        // even before a pen is seen.
        updateHandwritingInput(
            if (stylusOnly) HandwritingInput.FINGER else HandwritingInput.ACTIVE_STYLUS,
        )
    }

    /**
     * Store the printed-page calibration; 1 is stored as no value. A new-sheet
     * paper that was not chosen follows the screen's new size.
     */
    fun updateRealSizeCalibration(factor: Float) {
        // The factor is clamped before it is stored, so the state and the file always hold the
        // same value.
        val clean = RealSize.clampCalibration(factor)
        realSizeCalibration = clean
        prefs.edit {
            when (clean) {
                // 1 is the read default, so removing the key reads back the same value as storing
                // 1f.
                1f -> remove(KEY_REAL_SIZE_CALIBRATION)
                else -> putFloat(KEY_REAL_SIZE_CALIBRATION, clean)
            }
        }
        // This runs after realSizeCalibration is assigned, because screenPaper reads that
        // property. A paper the student chose is left alone.
        if (!newSheetPaperChosen) newSheetPaper = screenPaper
    }

    fun dismissRealSizeHint() {
        realSizeHintDismissed = true
        prefs.edit { putBoolean(KEY_REAL_SIZE_HINT_DISMISSED, true) }
    }

    fun dismissTurnHint() {
        turnHintDismissed = true
        prefs.edit { putBoolean(KEY_TURN_HINT_DISMISSED, true) }
    }

    fun updateDriveSyncEnabled(on: Boolean) {
        prefs.edit { putBoolean(KEY_DRIVE_SYNC, on) }
        // The preference is written first, then the state is published inside a mutable snapshot.
        publish { driveSyncEnabled = on }
    }

    fun updateDriveSyncOnStart(on: Boolean) {
        prefs.edit { putBoolean(KEY_DRIVE_SYNC_ON_START, on) }
        publish { driveSyncOnStart = on }
    }

    fun updateDriveSyncEverything(on: Boolean) {
        prefs.edit { putBoolean(KEY_DRIVE_SYNC_EVERYTHING, on) }
        publish { driveSyncEverything = on }
    }

    /** Mark the walkthrough seen — once, sticky. */
    fun markWalkthroughSeen() {
        // Sticky: once set, this returns early, and nothing here sets the flag back to false.
        if (walkthroughSeen) return
        prefs.edit { putBoolean(KEY_WALKTHROUGH_SEEN, true) }
        publish { walkthroughSeen = true }
    }

    /** Record that the community invitation has been answered, either way. */
    fun markCommunityInviteAnswered() {
        // Answered either way counts as answered, and the flag is never cleared here.
        if (communityInviteAnswered) return
        prefs.edit { putBoolean(KEY_COMMUNITY_INVITE_ANSWERED, true) }
        publish { communityInviteAnswered = true }
    }

    fun updateDriveMediaWifiOnly(on: Boolean) {
        prefs.edit { putBoolean(KEY_DRIVE_MEDIA_WIFI_ONLY, on) }
        publish { driveMediaWifiOnly = on }
    }

    /**
     * Persist a Google session. The state changes only once the write has
     * been committed.
     */
    fun saveDriveSession(refreshToken: String, accessToken: String, expiresAtMs: Long) {
        // commit() writes synchronously and reports success, so on failure check throws with this
        // message before any state changes.
        check(
            prefs.edit()
                .putString(KEY_DRIVE_REFRESH, refreshToken)
                .putString(KEY_DRIVE_ACCESS, accessToken)
                .putLong(KEY_DRIVE_ACCESS_EXPIRES, expiresAtMs)
                .commit(),
        ) { "Could not save the Google sign-in." }
        // These run only after the commit succeeded, so the UI never shows a session that is not
        // on disk.
        publish {
            driveRefreshToken = refreshToken
            driveAccessToken = accessToken
            driveAccessExpiresAtMs = expiresAtMs
        }
    }

    /** Forget the Google session (disconnect / sign out). */
    fun clearDriveSession() {
        // The removal must be committed before the state shows the session gone.
        check(
            prefs.edit()
                .remove(KEY_DRIVE_REFRESH)
                .remove(KEY_DRIVE_ACCESS)
                .remove(KEY_DRIVE_ACCESS_EXPIRES)
                .remove(KEY_DRIVE_LAST_MESSAGE)
                .commit(),
        ) { "Could not forget the Google sign-in." }
        // The last sync message is cleared with the session, so the settings screen shows no
        // status from the account that was signed out.
        publish {
            driveRefreshToken = ""
            driveAccessToken = ""
            driveAccessExpiresAtMs = 0L
            driveLastSyncMessage = ""
        }
    }

    /** Record the outcome of a sync attempt for the settings screen. */
    fun noteDriveStatus(message: String) {
        // The write is committed before the state is published, so a failure throws and leaves the
        // old message showing.
        check(prefs.edit().putString(KEY_DRIVE_LAST_MESSAGE, message).commit()) {
            "Could not save the sync status."
        }
        publish { driveLastSyncMessage = message }
    }

    /** Record a completed sync pass. */
    fun noteDriveSync(atMs: Long, message: String) {
        // The time and the message are committed in one edit, so they never disagree on disk.
        check(
            prefs.edit()
                .putLong(KEY_DRIVE_LAST_AT, atMs)
                .putString(KEY_DRIVE_LAST_MESSAGE, message)
                .commit(),
        ) { "Could not save the sync status." }
        publish {
            driveLastSyncAtMs = atMs
            driveLastSyncMessage = message
        }
    }

    fun updateBootcampDirectKeypad(on: Boolean) {
        bootcampDirectKeypad = on
        prefs.edit { putBoolean(KEY_BOOTCAMP_DIRECT_KEYPAD, on) }
    }

    fun updateBootcampShowSolutions(on: Boolean) {
        bootcampShowSolutions = on
        prefs.edit { putBoolean(KEY_BOOTCAMP_SHOW_SOLUTIONS, on) }
    }

    /** Applies the state changes of [block] together in one mutable snapshot. */
    private fun publish(block: () -> Unit) {
        // withMutableSnapshot applies every assignment in the block when it exits, so readers
        // never see a new refresh token next to an old access token.
        Snapshot.withMutableSnapshot(block)
    }

    companion object {
        /** SharedPreferences file name for this device's own settings. */
        const val NAME = "device_preferences"

        const val EDGE_PROTECTION_BY_DEFAULT = true
        private const val KEY_EDGE_PROTECTION = "edge_protection"
        private const val KEY_HANDWRITING_INPUT = "handwriting_input"
        private const val KEY_PEN_SEEN = "pen_seen"
        private const val KEY_FINGER_ENCIRCLE_MS = "finger_encircle_ms"
        private const val KEY_FINGER_LINE_MS = "finger_line_ms"
        /**
         * -1 lies outside 100..5000, so it can never be mistaken for a real hold time.
         */
        private const val HOLD_OFF = -1L // the finger-hold sentinel for "off"
        private const val KEY_REAL_SIZE_CALIBRATION = "real_size_calibration"
        private const val KEY_REAL_SIZE_HINT_DISMISSED = "real_size_hint_dismissed"
        private const val KEY_TURN_HINT_DISMISSED = "turn_hint_dismissed"
        private const val KEY_PALM_GUARD = "finger_palm_guard"
        private const val KEY_PERFECT_SHAPES = "perfect_shapes"
        private const val KEY_LATEX_WRITING_MODE = "latex_writing_mode"
        private const val KEY_RECORDING_ORIENTATION = "recording_orientation"
        private const val KEY_AUTO_SPLIT = "auto_split"
        private const val KEY_PHONE_ONE_AT_A_TIME = "phone_desk_one_at_a_time"
        private const val KEY_WORKBOOK_PAGES = "curriculum_workbook_pages"

        /** The difficulty toggle ([showExerciseDifficulty]). */
        private const val KEY_EXERCISE_DIFFICULTY = "exercise_difficulty"

        /** The kind-names toggle ([showExerciseKindNames]). */
        private const val KEY_EXERCISE_KIND_NAMES = "exercise_kind_names"
        private const val KEY_CURRICULUM_SHOW_WHOLE_PATH = "curriculum_show_whole_path"
        const val KEY_MUSIC_IN_BACKGROUND = "music_in_background"
        private const val KEY_EXTERNAL_AI_LINK = "external_ai_link"
        private const val KEY_EXTERNAL_AI_APP = "external_ai_app"
        private const val KEY_ASK_AI_NUMBER = "ask_ai_number"
        private const val KEY_CHECK_WITH = "check_with"
        private const val KEY_QUESTION_STYLE = "question_style"

        /** The calculation master switch ([calculateEnabled]). */
        private const val KEY_CALCULATE = "calculate_in_notes"

        /** The quick calculator's preferences. */
        private const val KEY_CALCULATOR_COMPLEX = "calculator_complex"
        private const val KEY_CALCULATOR_DEGREES = "calculator_degrees"
        private const val KEY_CALCULATOR_NATURAL_LOG = "calculator_natural_log"
        private const val KEY_CALCULATOR_DIGITS = "calculator_digits"
        /**
         * The only digit counts the calculator keeps; the load and update paths both check against
         * this list.
         */
        val CALCULATOR_DIGITS = listOf(10, 20, 50)

        private const val KEY_NEW_SHEET_PAPER = "new_sheet_paper"

        /** The interface-language tag ([appLanguage]). */
        private const val KEY_APP_LANGUAGE = "app_language"

        /** Width and height of a custom new-sheet paper, in millimetres. */
        private const val KEY_NEW_SHEET_PAPER_WIDTH = "new_sheet_paper_width_mm"
        private const val KEY_NEW_SHEET_PAPER_HEIGHT = "new_sheet_paper_height_mm"

        /** The master Drive-sync switch ([driveSyncEnabled]). */
        private const val KEY_DRIVE_SYNC = "drive_sync_enabled"

        /** The sync-on-start switch ([driveSyncOnStart]). */
        private const val KEY_DRIVE_SYNC_ON_START = "drive_sync_on_start"

        /** The sync-everything switch ([driveSyncEverything]). */
        private const val KEY_DRIVE_SYNC_EVERYTHING = "drive_sync_everything"

        /** The Wi-Fi-only switch for media ([driveMediaWifiOnly]). */
        private const val KEY_DRIVE_MEDIA_WIFI_ONLY = "drive_media_wifi_only"

        /** The walkthrough-seen flag ([walkthroughSeen]). */
        private const val KEY_WALKTHROUGH_SEEN = "walkthrough_seen"

        /** The community invitation answer ([communityInviteAnswered]). */
        private const val KEY_COMMUNITY_INVITE_ANSWERED = "community_invite_answered"
        private const val KEY_DRIVE_CLIENT_ID = "drive_client_id"
        private const val KEY_DRIVE_CLIENT_SECRET = "drive_client_secret"
        private const val KEY_DRIVE_REFRESH = "drive_refresh_token"
        private const val KEY_DRIVE_ACCESS = "drive_access_token"
        private const val KEY_DRIVE_ACCESS_EXPIRES = "drive_access_expires_at_ms"
        private const val KEY_DRIVE_LAST_AT = "drive_last_sync_at_ms"
        private const val KEY_DRIVE_LAST_MESSAGE = "drive_last_sync_message"
        private const val KEY_BOOTCAMP_DIRECT_KEYPAD = "bootcamp_direct_keypad"
        private const val KEY_BOOTCAMP_SHOW_SOLUTIONS = "bootcamp_show_solutions"
        private const val KEY_INSTALL_ID = "install_id"
    }
}
