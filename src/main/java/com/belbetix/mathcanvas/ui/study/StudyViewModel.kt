package com.belbetix.mathcanvas.ui.study

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.ai.CheckOutcome
import com.belbetix.mathcanvas.ai.ExerciseFrame
import com.belbetix.mathcanvas.ai.StudyAiCoordinator
import com.belbetix.mathcanvas.api.AiAccessPolicy
import com.belbetix.mathcanvas.api.AiPart
import com.belbetix.mathcanvas.api.ChatGrading
import com.belbetix.mathcanvas.api.ChatQuestion
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.canvas.MathHandwritingCanvasView
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.export.ExportKind
import com.belbetix.mathcanvas.export.WorkExporter
import com.belbetix.mathcanvas.model.ContextList
import com.belbetix.mathcanvas.model.ContextPart
import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.model.DocumentInfo
import com.belbetix.mathcanvas.model.ExerciseSplitter
import com.belbetix.mathcanvas.model.FrameEdges
import com.belbetix.mathcanvas.model.FrameLocks
import com.belbetix.mathcanvas.model.GradingResult
import com.belbetix.mathcanvas.model.NavigatorView
import com.belbetix.mathcanvas.model.PageFrames
import com.belbetix.mathcanvas.model.QuestionFrame
import com.belbetix.mathcanvas.model.QuestionStyle
import com.belbetix.mathcanvas.model.RealSize
import com.belbetix.mathcanvas.model.SheetLayoutText
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.TutorTurn
import com.belbetix.mathcanvas.model.WorkSheetCodec
import com.belbetix.mathcanvas.model.curriculum.CourseProfile
import com.belbetix.mathcanvas.model.curriculum.CurriculumCourse
import com.belbetix.mathcanvas.model.curriculum.ExerciseAbout
import com.belbetix.mathcanvas.model.curriculum.ExerciseDifficulty
import com.belbetix.mathcanvas.model.curriculum.FrameKey
import com.belbetix.mathcanvas.model.curriculum.WorkbookKinds
import com.belbetix.mathcanvas.model.frameReadingOrder
import com.belbetix.mathcanvas.model.fullName
import com.belbetix.mathcanvas.model.isSolutionRegion
import com.belbetix.mathcanvas.model.isStatementRegion
import com.belbetix.mathcanvas.model.latestCheck
import com.belbetix.mathcanvas.model.withCheck
import com.belbetix.mathcanvas.pdf.PageImageCache
import com.belbetix.mathcanvas.pdf.PageLink
import com.belbetix.mathcanvas.pdf.PageRegion
import com.belbetix.mathcanvas.pdf.PageSize
import com.belbetix.mathcanvas.pdf.PageTrim
import com.belbetix.mathcanvas.pdf.PdfCanvasDocument
import com.belbetix.mathcanvas.pdf.PdfPageHistory
import com.belbetix.mathcanvas.pdf.PdfPageRenderer
import com.belbetix.mathcanvas.pdf.PdfPasswordRequiredException
import com.belbetix.mathcanvas.pdf.ReaderFit
import com.belbetix.mathcanvas.pdf.RegionImageCache
import com.belbetix.mathcanvas.pdf.SearchHit
import com.belbetix.mathcanvas.pdf.StyledLine
import com.belbetix.mathcanvas.store.BundleOutline
import com.belbetix.mathcanvas.store.ContentsStore
import com.belbetix.mathcanvas.store.DocumentInfoStore
import com.belbetix.mathcanvas.store.QuickLatexSample
import com.belbetix.mathcanvas.store.SaveState
import com.belbetix.mathcanvas.store.StudyPreferences
import com.belbetix.mathcanvas.store.StudyTimeStore
import com.belbetix.mathcanvas.store.ToolMemory
import com.belbetix.mathcanvas.store.WorkStore
import com.belbetix.mathcanvas.store.curriculum.CurriculumLibrary
import com.belbetix.mathcanvas.store.keepWritingTools
import com.belbetix.mathcanvas.store.normalizeQuickLatexSamples
import com.belbetix.mathcanvas.ui.grading.GradingLabels
import com.belbetix.mathcanvas.ui.grading.gradingMarkdown
import java.io.IOException
import java.util.Base64
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.collections.ArrayDeque
import kotlin.math.abs
import kotlin.math.round
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The state behind the study screen: the open document and its pages, the student's
 * annotations and work sheets, and the questions and checks sent to the tutor.
 */
class StudyViewModel(application: Application, private val savedState: SavedStateHandle) :
    AndroidViewModel(application), SheetHost {

    /**
     * Required navigation argument: without it construction throws IllegalStateException, so this
     * view model cannot exist without a document.
     */
    internal val documentId: String =
        savedState.get<String>("documentId")
            ?: error("No document was given.")

    internal val container: AppContainer = application.container

    internal val work: WorkStore = container.work

    internal val preferences: StudyPreferences = container.preferences

    var state by mutableStateOf<DocumentState>(DocumentState.Loading)
        private set

    /** How far the student's work has been saved. */
    val saveState: StateFlow<SaveState> = container.writer.state

    /** The page the student is currently on, 0-indexed. */
    var currentPage by mutableIntStateOf(0)
        private set

    /** The pending page jump; the page column clears it once it has moved there. */
    internal var jump: PageJump? by mutableStateOf(null)

    /**
     * Starts with zero trim on both sides until the reader sets one.
     */
    var pageTrim: PageTrim by mutableStateOf(PageTrim.of(0f, 0f))
        private set

    private var trimJob: Job? = null

    var documentInfo: DocumentInfo? by mutableStateOf<DocumentInfo?>(null)
        private set

    private var currentUpperPane: UpperPane by mutableStateOf(UpperPane.READ)

    /** How the split view is currently divided. */
    var split by mutableStateOf(preferences.splitFraction)
        private set

    val markedPages: SnapshotStateMap<Int, Boolean> = mutableStateMapOf()

    /**
     * Read mode is stored per document; every change is written straight back to the preferences
     * under this document's id.
     */
    internal val reading: ReadingState = ReadingState(
        preferences.readMode(documentId)
    ) { given: Boolean ->
        preferences.setReadMode(documentId, given)
    }

    val contents: DocumentContents = run {
        // Contents share container.writer with the rest of the work, so their saves show up in
        // saveState.
        val store = ContentsStore(work::documentDir, container.writer)
        DocumentContents(viewModelScope, documentId, store)
    }

    var contentsRequested: Boolean by mutableStateOf(false)

    var searchOpen: Boolean by mutableStateOf(false)

    var searchQuery: String by mutableStateOf("")
        private set

    var searchResults: List<SearchHit> by mutableStateOf<List<SearchHit>>(emptyList())
        internal set

    var searching: Boolean by mutableStateOf(false)
        internal set

    val highlights: SnapshotStateMap<Int, List<PageRegion>> = mutableStateMapOf()

    /** The running search; a new query cancels it. */
    private var searchJob: Job? = null

    internal val linkCache = mutableStateMapOf<Int, List<PageLink>>()

    var phoneSplit by mutableStateOf(preferences.phoneSplitFraction)
        private set

    /** The height a frame's cut-out needs, together with the frame it was reported for. */
    internal var cutOutNeed: CutOutNeed? by mutableStateOf(null)
        private set

    /**
     * The frame the split was last moved for by hand; null once a fitted phone
     * split has been taken over.
     */
    private var splitMovedFor: String? by mutableStateOf(null)

    internal var phoneVisitStarted: Boolean = false

    /** Whether the phone shows the material sheet in full. */
    var phoneMaterialFull: Boolean by mutableStateOf(false)

    internal var phoneFrameShown: String? = null

    private var currentAnnotating: Boolean by mutableStateOf(false)

    /**
     * Page tools remember their settings under the PAGE scope, kept apart from the sheet tools'
     * SHEET scope.
     */
    val annotationTools: DrawingCanvasState = DrawingCanvasState().also {
        viewModelScope.keepWritingTools(
            getApplication<Application>().devicePreferences,
            it,
            ToolMemory.Scope.PAGE,
        )
        // Keep standard ink aligned with the study screen's current appearance.
        it.adaptStandardColorToAppearance(DocumentPageAppearance)
    }

    /** The page that undo and redo act on. */
    var annotationPage: Int by mutableIntStateOf(0)

    /** Ink pages by index, created the first time they are asked for. */
    private val pages: SnapshotStateMap<Int, PageInk> = mutableStateMapOf()

    /** The document's structured content. */
    var contexts by mutableStateOf<ContextList>(ContextList())
        internal set

    /** Set when the contexts couldn't be loaded. */
    var contextsError by mutableStateOf<String?>(null)
        private set

    /**
     * The starting selection is restored from saved state, so it survives process recreation.
     */
    var selectedId by mutableStateOf(savedState.get<String>("selectedContext"))
        private set

    /** The id of the context being edited, or null. */
    var editingId by mutableStateOf<String?>(null)
        private set

    /** Which region of the edited context is being changed. */
    var editingRegion by mutableStateOf(0)
        private set

    /** What the next drag frames. */
    private var framingKind by mutableStateOf<StudyContextKind?>(null)

    /** True when the armed framing covers several exercises. Cleared with the framing. */
    private var framingSeveral by mutableStateOf(false)

    /** If the next frame is a new exercise part, the context it continues. */
    var continuingId by mutableStateOf<String?>(null)
        private set

    /** If the next frame is a new exercise, the unit it continues. */
    var continuingUnitId by mutableStateOf<String?>(null)
        private set

    /** If the next statement frame belongs to this exercise. */
    var statementForId by mutableStateOf<String?>(null)
        private set

    /** If the next solution frame belongs to this exercise. */
    var solutionForId by mutableStateOf<String?>(null)
        private set

    private var contextSaveJob: Job? = null

    /** Whether the sheet shows the one selected exercise or the whole index. */
    var scopedPreferred by mutableStateOf(preferences.scopedView)
        private set

    /** The context whose solution is revealed over its statement; null when hidden. */
    var revealedSolutionId by mutableStateOf<String?>(null)
        private set

    /** Which solution covers are lifted, keyed by owner id plus the region index,
     *  so an owner's several regions toggle independently. */
    var uncoveredSolutions by mutableStateOf<Set<String>>(emptySet())
        private set

    private val zoom = ScopeZoom(preferences)

    /** The navigator's expansion chosen this session; null until chosen. */
    var navigatorExpandedChoice by mutableStateOf<Boolean?>(null)
        private set

    /** Whether the navigator's dropdown is open over the page. */
    var navigatorOverlayOpen by mutableStateOf(false)

    private var kindFilter by mutableStateOf<StudyContextKind?>(null)

    var navigatorToRedo by mutableStateOf(false)

    private val snippets = HashMap<String, Snippet>()

    /** The question frame being marked, or null. */
    var questionFrame by mutableStateOf<QuestionFrame?>(null)
        private set

    var questionDrawing by mutableStateOf(false)
        private set

    var questionOpen: Boolean by mutableStateOf(false)

    var questionKind by mutableStateOf(ChatQuestion.Kind.EXPLAIN)

    /**
     * The student's optional note beside the question. Empty when there is nothing to add.
     */
    var questionNote by mutableStateOf("")

    /**
     * Whether this question brings the student's handwritten sheet as an image (in addition to the text line).
     * Defaults to off.
     */
    var questionWithSheet by mutableStateOf(false)

    /**
     * Whether to also cut out the book's worked solution when one exists. Defaults to on.
     */
    var questionWithSolution by mutableStateOf(true)

    /** The student's explicit question-style dial choices. */
    var questionStyleChoice by mutableStateOf<List<Int>>(
        QuestionStyle.decode(getApplication<Application>().devicePreferences.questionStyle)
    )
        private set

    /**
     * The per-exercise difficulty grade, keyed by [FrameKey] (section + exercise label).
     */
    private var difficulties by mutableStateOf<Map<FrameKey, Int>>(emptyMap())

    /**
     * The workbook's kind file, or null when the workbook has none. Drives the ABOUT pill and the mastered entries.
     */
    private var workbookKinds by mutableStateOf<WorkbookKinds?>(null)

    /** Human topic titles by canonical id. */
    private var topicTitles: Map<String, String> = emptyMap()

    /** The context list the caches below were built for. */
    private var aboutFor: ContextList? = null

    /** [ExerciseAbout] per authoritative context id (by its [StudyContext.id]). */
    private val aboutCache = HashMap<String, ExerciseAbout?>()

    /** Frame keys gathered from the current contexts, rebuilt by [freshen]. */
    private var solvedKeys: Set<FrameKey> = emptySet()

    private var masteredCache: Set<String>? = null

    /**
     * The course the question's prompt speaks to and the profile it declares, resolved once;
     * null when nothing can be resolved.
     */
    private val questionCourse: Pair<CurriculumCourse, CourseProfile?>? by lazy {
        // Kotlin lazy runs this block once and keeps the result, null included, for the life of
        // the view model. A first read before the document is ready, or for a document that is not
        // a curriculum workbook, fixes the value at null.
        val sha = ready?.document?.takeIf { it.isCurriculum }?.sha256 ?: return@lazy null
        // Any exception while loading the curriculum or profiles becomes null rather than reaching
        // the caller.
        runCatching {
            val library = CurriculumLibrary
            val curriculum = library.curriculum(getApplication())
            val workbook = curriculum.workbookWithAnyPdf(sha) ?: return@runCatching null
            // When several courses list the same workbook, the first in curriculum order wins.
            val course = curriculum.courses.firstOrNull { course ->
                course.workbooks.any { it.id == workbook.id }
            } ?: return@runCatching null
            // The profile half of the pair is null when no profile is keyed by this course code.
            course to library.courseProfiles(getApplication())[course.code]
        }.getOrNull()
    }

    // ── Split drafts ─────────────────────────────────────────────────────────

    var splitDraft: SplitDraft? by mutableStateOf(null)
        private set

    /**
     * A slicer to be merged, awaiting confirmation because the part under it
     * already has some work.
     */
    var mergeRequest by mutableStateOf<StudyContext?>(null)
        private set

    /**
     * Sheet tools remember their settings under the SHEET scope, so pen choices here do not change
     * the page tools.
     */
    override val sheetTools: DrawingCanvasState = DrawingCanvasState().also {
        viewModelScope.keepWritingTools(
            getApplication<Application>().devicePreferences,
            it,
            ToolMemory.Scope.SHEET,
        )
    }

    private val sheets = mutableStateMapOf<String, WorkSheet>()

    override var showCanvasInLatexMode: Boolean
        get() = showCanvasInLatexModeState.value
        set(value) { showCanvasInLatexModeState.value = value }

    override val calculate: SheetCalculate = SheetCalculate(application, viewModelScope)

    override val quickLatexSamples: List<QuickLatexSample>
        get() = quickLatexSamplesState.value

    private val fingerHintPolicy: FingerHintPolicy = FingerHintPolicy()

    override val fingerHint: Boolean
        get() = fingerHintState.value

    override var sheetScrollLocked: Boolean
        get() = sheetScrollLockedState.value
        set(value) { sheetScrollLockedState.value = value }

    /** Export progress (pages done, total) while an export runs, else null. */
    var exportProgress: Pair<Int, Int>? by mutableStateOf(null)
        private set

    /** Text of the export dialog, or null when hidden. */
    var exportMessage: String? by mutableStateOf(null)

    /** The active AI coordinator; checks are skipped without one. */
    private var coordinator: StudyAiCoordinator? = null

    /** Submitted checks waiting for [startCheckWorker]. */
    private val checkQueue = ArrayDeque<PendingCheck>()

    /**
     * Token of the latest submission per exercise. A check whose token no
     * longer matches is dropped.
     */
    internal val checkTokens = mutableMapOf<String, Long>()

    /**
     * Tokens only increase, so the first submission gets 1 and no two submissions share a token.
     */
    private var nextCheckToken = 0L

    private var checkWorker: Job? = null

    private var runningCheck: Job? = null

    // -- checking ----------------------------------------------------------------------------

    /** Ids of the blocks with a check in flight. */
    var checkingIds: Set<String> by mutableStateOf(emptySet())
        private set

    /** The block whose check is running at this moment, if any. */
    private var runningCheckId: String? by mutableStateOf(null)

    /** The current check notice, if any. */
    var checkNotice: CheckNotice? by mutableStateOf(null)
        private set

    var feedback: Feedback? by mutableStateOf(null)
        internal set

    var clarification: String? by mutableStateOf(null)
        private set

    var aiError: String?
        get() { return aiErrorState.value }
        private set(value) { aiErrorState.value = value }

    var askEligibility: Boolean
        get() { return askEligibilityState.value }
        private set(value) { askEligibilityState.value = value }

    /** Action waiting on the adult confirmation prompt. */
    private var pendingAi: PendingAi? = null

    /**
     * This is Compose state keyed by slot, so a newly cached history updates the UI.
     */
    private val savedChecks = mutableStateMapOf<Int, List<GradingResult>>()

    /**
     * Slots whose saved grades could not be read. [check] refuses to grade a
     * context in this set, so grading can never overwrite a saved history it
     * could not read. Each [readChecks] call retries the read.
     */
    private val unreadableChecks = mutableSetOf<Int>()

    var gradesError: String?
        get() { return gradesErrorState.value }
        internal set(value) { gradesErrorState.value = value }

    /** Whether a submitted sheet exists. */
    var hasSubmittedSheet by mutableStateOf(false)
        internal set

    /** The ask conversation for the active exercise. */
    var turns by mutableStateOf(emptyList<TutorTurn>())
        internal set

    var asking by mutableStateOf(false)
        private set

    /** The attachment toggle's flag. */
    var attachWork by mutableStateOf(true)

    private var sentToYourAi: SentToYourAi? = null

    val questionInk: DrawingCanvasState = DrawingCanvasState()

    /**
     * Null while loading or whenever the state is not Ready.
     */
    private val ready: DocumentState.Ready? get() = state as? DocumentState.Ready

    // ---- queries used by the UI --------------------------------------------

    val pageCount: Int get() = ready?.renderer?.pageCount ?: 0

    val studyTime: StudyTimeStore get() = container.studyTime

    /** True when the first page is sized for a phone screen; false when its size is unknown. */
    val phonePages: Boolean
        get() = pageSize(0)?.let { ReaderFit.madeForPhone(it.width) } ?: false

    /** The last save error of the library, if any. */
    val libraryError: String?
        get() = container.library.saveError

    /** The open document, or null while it is not ready. */
    val document: StudyDocument?
        get() = ready?.document

    /** Switching the upper pane hides any shown solution first. */
    var upperPane: UpperPane
        get() = currentUpperPane
        set(value) {
            hideSolution()
            currentUpperPane = value
        }

    /** Whether the open document is a curriculum, which cannot be annotated. */
    val curriculumLocked: Boolean get() = ready?.document?.isCurriculum == true

    /** Frames are locked exactly when the document is a curriculum. */
    val framesLocked: Boolean get() = curriculumLocked

    /**
     * Whether the reader is annotating. Setting it hides the solution, and it
     * stays off on a curriculum.
     */
    var annotating: Boolean
        get() = currentAnnotating
        set(value) {
            // The solution is hidden on every set, even when the value does not change.
            hideSolution()
            currentAnnotating = value && !curriculumLocked
        }

    /** Whether a finger lays ink, not only a stylus, as the device preferences say. */
    val annotateWithFinger: Boolean
        get() = !getApplication<Application>().devicePreferences.stylusOnly

    /** The canvases of every loaded page. */
    val loadedPageCanvases: List<DrawingCanvasState>
        get() = pages.values.filter { it.loaded }.map { it.canvas }

    val framingSeveralExercises: Boolean get() = framingSeveral

    /** What the next drag frames, or null when not framing. */
    var framing: StudyContextKind?
        get() = framingKind
        set(kind) {
            framingKind = kind
            // Leaving framing drops every continuation target and the several-exercises flag, so
            // the next framing starts with none of them.
            if (kind == null) {
                continuingId = null
                continuingUnitId = null
                statementForId = null
                solutionForId = null
                framingSeveral = false
            }
        }

    /**
     * Null both when nothing is selected and when the id is not in the current contexts.
     */
    val selected: StudyContext? get() = contexts.index[selectedId]

    /** The context being edited, when editing one. */
    val editingContext: StudyContext? get() = contexts.index[editingId]

    /** The solution overlay shows only over the selected exercise, in the read
     *  pane, with nothing else open. */
    val solutionVisible: Boolean
        get() = revealedSolutionId != null &&
            revealedSolutionId == selectedId && selected?.solution?.isNotEmpty() == true &&
            upperPane == UpperPane.READ && !reading.reading && !annotating &&
            framing == null && editingId == null && splitDraft == null

    /** The scope zoom in percent. */
    val scopeZoom: Int get() = zoom.percent

    /** Whether the scoped surface fills the upper area, or the page does. */
    val scopeActive: Boolean get() = Scoped.mayShow(
        scopedPreferred, selected != null, upperPane, reading.reading, annotating,
        framing != null || questioningOnPage, editingId != null, splitDraft != null,
    )

    /** The navigator's kind filter; setting it clears [navigatorToRedo]. */
    var navigatorFilter: StudyContextKind?
        get() = kindFilter
        set(kind) {
            kindFilter = kind
            // A new filter drops the redo-only view.
            navigatorToRedo = false
        }

    val questioning: Boolean get() = questionDrawing || questionFrame != null

    /**
     * A CutOut frame is not counted as questioning on the page.
     */
    private val questioningOnPage get() = questionDrawing || (questionFrame != null && questionFrame !is QuestionFrame.CutOut)

    /** Subject name for a question prompt ("" while none is known — callers must not invent a subject). */
    val questionStyleSubject: String get() = questionCourse?.first?.title ?: ready?.document?.title ?: ""

    /** Whether the page is being drawn on for a separate reason — region capture or marking a question. */
    val drawingOnPage: Boolean get() = framing != null || questionDrawing

    /**
     * Whether the selected context can be cut out as the question's source (a document is open and
     * something is selected).
     */
    val questionCutOutAvailable: Boolean get() = ready != null && selected != null

    /** Whether a sheet with work exists to send with the question. */
    val questionSheetAvailable: Boolean get() = questionSheet() != null

    private val quickLatexSamplesState: MutableState<List<QuickLatexSample>> =
        mutableStateOf(preferences.quickLatexSamples)

    private val showCanvasInLatexModeState: MutableState<Boolean> = mutableStateOf(false)

    private val fingerHintState: MutableState<Boolean> = mutableStateOf(false)

    private val sheetScrollLockedState: MutableState<Boolean> =
        mutableStateOf(preferences.sheetScrollLocked)

    override val sheetStylusOnly: Boolean
        get() = getApplication<Application>().devicePreferences.stylusOnly

    override val latexWritingModeEnabled: Boolean
        get() = getApplication<Application>().devicePreferences.latexWritingMode

    override val isLatexSheetActive: Boolean
        get() = latexWritingModeEnabled && !showCanvasInLatexMode

    /**
     * With no selected context, the notes sheet is used. Both keys depend on whether the LaTeX
     * sheet is showing.
     */
    override val activeSheetKey: String
        get() = selected?.let { WorkStore.sheetKey(it, isLatexSheetActive) }
            ?: WorkStore.notesSheetKey(isLatexSheetActive)

    /** The selected block is being checked. */
    val checking: Boolean get() = selectedId?.let { it in checkingIds } == true

    /** The selected block is queued behind another block whose check is running. */
    val checkWaiting: Boolean get() = checking && runningCheckId != null && runningCheckId != selectedId

    private val aiErrorState = mutableStateOf<String?>(null)

    /** Whether the adult confirmation prompt is showing. */
    private val askEligibilityState = mutableStateOf(false)

    /** Grade-history error shown to the learner, if any. */
    private val gradesErrorState = mutableStateOf<String?>(null)

    /** Grade history of the selected exercise. */
    val history: List<GradingResult>
        get() = selected?.let { savedChecks[it.slot] }.orEmpty()

    /** Saved checks (corrections) of the context with [id]; empty while none are loaded. */
    fun correctionsFor(id: String): List<GradingResult> =
        contexts.index[id]?.let { savedChecks[it.slot] }.orEmpty()

    /** Whether any exercise in the set holds a saved score. */
    val hasGradedExercises: Boolean
        get() = contexts.contexts.any { it.lastScore != null }

    private val threadKey
        get() = WorkStore.threadKey(selected)

    private val upperPaneFree: Boolean
        get() = resultMayOpen(
            upperPane,
            annotating,
            framing != null,
            editingId != null,
            splitDraft != null,
            reading.focused,
        )

    override val hasRecoverableSolution: Boolean
        get() = selected != null && hasSubmittedSheet



    private class Snippet(
        val source: ContextPart,
        val text: String,
    )





    // ---- internal helpers --------------------------------------------------

    internal fun localized(id: Int, vararg args: Any): String =
        getApplication<Application>().getString(id, *args)

    /** Source page size, or null when [index] is out of range or no document is ready. */
    fun pageSize(index: Int): PageSize? =
        ready?.renderer?.takeIf { index in 0 until it.pageCount }?.pageSize(index)

    fun retrySave() {
        container.writer.retry()
    }

    /** Updates the page trim shown by the reader; [commitPageTrim] persists it. */
    fun setPageTrim(left: Float, right: Float) {
        pageTrim = PageTrim.of(left, right)
    }

    /** Persists the current trim, replacing any save still in progress. */
    fun commitPageTrim() {
        // Captured before launching, so later setPageTrim calls do not change what this save
        // writes.
        val value = pageTrim
        // Stops a save still in progress so an earlier trim is not written after this one.
        trimJob?.cancel()
        trimJob = viewModelScope.launch {
            // A failed save is dropped. The trim stays in memory and the next commit retries it.
            runCatching { container.library.setPageTrim(documentId, value) }
        }
    }

    /** Regions of [page]'s text lines, from the embedded text layer. */
    suspend fun pageLines(page: Int): List<PageRegion> =
        styledLines(page).map { it.region }

    /**
     * The main text size on a page: the half-point size bucket holding the
     * most characters, or null when the page has no text lines.
     */
    suspend fun bodyTextPoints(page: Int): Float? {
        val lines = styledLines(page)
        if (lines.isEmpty()) return null
        return lines
            .groupBy { round(it.size * 2f) / 2f }   // half-point buckets
            .maxByOrNull { (_, group) -> group.sumOf { it.chars } }
            ?.key
    }

    /** Styled text lines of [page]; empty when the page is out of range or extraction fails. */
    private suspend fun styledLines(page: Int): List<StyledLine> {
        // The range check returns an empty list instead of asking the renderer for a page it
        // lacks.
        val renderer = ready?.renderer?.takeIf { page in 0 until it.pageCount }
            ?: return emptyList()
        return try {
            renderer.styledLines(page)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * The horizontal range of ink around ([x], [y]) on [page], measured on a
     * 360 px wide preview; null when no preview is available.
     */
    suspend fun inkColumn(page: Int, x: Float, y: Float): ClosedFloatingPointRange<Float>? {
        val bitmap = pagePreview(page, 360) ?: return null
        // Scanning the bitmap's pixels is CPU work, so it runs off the caller's thread.
        return withContext(Dispatchers.Default) { inkColumnSpan(bitmap, x, y) }
    }



    /**
     * Rename the current document and, when it is open, update the loaded copy.
     *
     * False when the store returns no document or the rename fails.
     */
    suspend fun renameDocument(title: String): Boolean = try {
        val renamed = container.library.rename(documentId, title) ?: return false
        (state as? DocumentState.Ready)?.let { state = it.copy(document = renamed) }
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }

    /** Render [page] at [widthPx]; null when no renderer is ready or rendering fails. */
    suspend fun pagePreview(page: Int, widthPx: Int): Bitmap? {
        val renderer = ready?.renderer ?: return null
        return try {
            renderer.render(page, widthPx)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Enter focus mode while reading in the upper pane. An open edit is ended first,
     * and framing, the split draft, annotating, search and the navigator overlay are closed.
     */
    fun enterFocus() {
        // Focus is entered only while reading with the READ pane on top. Otherwise this call does
        // nothing.
        if (!reading.reading) return
        if (upperPane != UpperPane.READ) return
        // The open edit is ended before the other modes are reset.
        if (editingId != null) endEdit()
        framing = null
        splitDraft = null
        annotating = false
        searchOpen = false
        navigatorOverlayOpen = false
        reading.enterFocus()
    }

    /* ---------- navigator ---------- */

    /** Show the contents view of the navigator. */
    fun showContents() {
        contents.showView(NavigatorView.CONTENTS)
        contentsRequested = true
    }

    /** Show the frames view, clearing the selected section and the navigator filter. */
    fun showFrames() {
        contents.clearSection()
        navigatorFilter = null
        contents.showView(NavigatorView.FRAMES)
        contentsRequested = true
    }

    /**
     * Search the document for [query], clearing earlier results and highlights.
     * Queries shorter than two characters after trimming start no search.
     */
    fun search(query: String) {
        searchQuery = query
        // Stop the previous search before its results and highlights are cleared for the new
        // query.
        searchJob?.cancel()
        highlights.clear()
        searchResults = emptyList()
        val renderer = ready?.renderer ?: return
        // The check uses the trimmed query: "a " starts no search, while " ab " does. The field
        // still keeps the untrimmed text.
        if (query.trim().length < 2) {
            searching = false
            return
        }
        searching = true
        // The job runs in viewModelScope, so it also ends when the ViewModel is cleared.
        searchJob = viewModelScope.launch { searchPages(this@StudyViewModel, renderer, query) }
    }

    /** Clears the query, results and highlights. */
    fun clearSearch() = search("")

    /* ---------- page zoom ---------- */

    /** The saved reader zoom and offset share for this document and orientation, if any. */
    fun readerZoom(landscape: Boolean): Pair<Float, Float>? = preferences.readerZoom(documentId, landscape)

    /** Save the scale and the offset share together. */
    fun saveReaderZoom(landscape: Boolean, scale: Float, offsetShare: Float) {
        preferences.setReaderZoom(documentId, landscape, scale, offsetShare)
    }

    /* ---------- links ---------- */

    /**
     * Load links for one page and keep the answer, even on failure: a failed load is
     * cached as a page without links.
     */
    suspend fun loadLinks(page: Int) {
        // Any cached answer counts, including an empty list from a failed load, so that page is
        // never asked for again.
        if (page in linkCache) return
        val renderer = ready?.renderer ?: return
        // A failure is stored as an empty list, so linksOf returns the same empty answer for a
        // failed page and a page without links.
        linkCache[page] = runCatching { renderer.links(page) }
            .onFailure { if (it is CancellationException) throw it }
            .getOrDefault(emptyList())
    }

    fun linksOf(page: Int): List<PageLink> = linkCache[page].orEmpty()

    /** Open the document again with [password]. */
    fun unlock(password: String) {
        // The state becomes Loading at once, before the launched open runs.
        state = DocumentState.Loading
        viewModelScope.launch { open(password) }
    }

    /** A page came on screen; it becomes the current page. */
    fun onPageVisible(page: Int) {
        currentPage = page
    }

    /**
     * Jumps the reader to [page], clamped to the document's pages, optionally
     * focused at [focus], and shows the document.
     */
    fun showPage(page: Int, focus: Float? = null) {
        // Clamping the upper bound to at least 0 keeps an empty document valid: with pageCount 0,
        // coerceIn(0, -1) would throw, while coerceIn(0, 0) gives page 0.
        val target = page.coerceIn(0, (pageCount - 1).coerceAtLeast(0))
        // The nonce rises on every call, so jumping to the same page twice still gives a new,
        // unequal PageJump. The first jump gets nonce 1.
        jump = PageJump(target, (jump?.nonce ?: 0) + 1, focus)
        upperPane = UpperPane.READ
    }

    /**
     * The split that fits the cut-out of the selected frame, or null while the
     * document is not shown or no need is known for that frame.
     */
    fun fittedSplit(spacePx: Float, bandPx: Float, min: Float): Float? {
        if (upperPane != UpperPane.READ) return null
        val active = selectedId ?: return null
        val need = cutOutNeed ?: return null
        if (need.frameId != active) return null
        return AutoSplit.fraction(need.heightPx, spacePx, bandPx, min)
    }

    /**
     * The split to draw: [manual] when [auto] is off or the split was moved for
     * the selected frame, else the fitted split where there is one.
     */
    fun shownSplit(
        manual: Float,
        auto: Boolean,
        spacePx: Float,
        bandPx: Float,
        min: Float,
    ): Float {
        // The fitted split wins unless the split was moved by hand for the frame now selected. A
        // null splitMovedFor always lets it through, even when selectedId is also null.
        return if (auto && (splitMovedFor == null || splitMovedFor != selectedId))
            fittedSplit(spacePx, bandPx, min) ?: manual
        else manual
    }

    /**
     * Takes a fitted split as the phone split and saves it, clearing the frame
     * the split was moved for.
     */
    fun fitPhoneSplit(fitted: Float) {
        updatePhoneSplit(fitted)
        persistPhoneSplit()
        // This must run after updatePhoneSplit, which sets splitMovedFor to the selected frame.
        splitMovedFor = null
    }

    /**
     * Moves the divider to [fraction] without saving it and records the frame it
     * was moved for. [persistSplit] saves it.
     */
    fun updateSplit(fraction: Float) {
        split = fraction
        splitMovedFor = selectedId
    }

    /** Save the split the drag settled on. */
    fun persistSplit() {
        preferences.splitFraction = split
    }

    /** Moves the phone split to [fraction] without saving it. */
    fun updatePhoneSplit(fraction: Float) {
        phoneSplit = fraction
        splitMovedFor = selectedId
    }

    /** Save the split the phone reader drag settled on. */
    fun persistPhoneSplit() {
        preferences.phoneSplitFraction = phoneSplit
    }

    /**
     * Report that the cut-out for [frameId] needs [heightPx]. Reporting the same
     * need again changes nothing.
     */
    fun reportCutOutNeed(frameId: String, heightPx: Int) {
        val need = CutOutNeed(frameId, heightPx)
        // An equal need is not written back, so repeated reports do not change the state.
        if (cutOutNeed != need) cutOutNeed = need
    }

    /** Flip whether only a stylus lays ink. */
    fun toggleAnnotateFinger() {
        getApplication<Application>().devicePreferences.toggleStylusOnly()
    }

    /** The ink on a page, creating the record and loading its saved drawing on first use. */
    internal fun pageInk(index: Int): PageInk =
        pages.getOrPut(index) {
            // getOrPut runs this only when the index has no record yet, so each page starts one
            // load. That coroutine keeps collecting edits for as long as viewModelScope lives.
            PageInk(index).also { fresh -> viewModelScope.launch { loadPage(fresh) } }
        }

    /** The ink on a page, or null while it is not loaded. */
    internal fun loadedPageInk(index: Int): PageInk? = pages[index]?.takeIf { it.loaded }

    /**
     * Read a page's saved drawing and follow its edits, committing each finished
     * change.
     */
    private suspend fun loadPage(ink: PageInk) {
        // A curriculum has no saved ink to read.
        if (curriculumLocked) {
            // No history is set here, so commitPage and undoPage do nothing on a curriculum page.
            ink.loaded = true
            return
        }
        // When the page size is unknown, a fixed fallback aspect is used.
        val aspect = pageSize(ink.pageIndex)?.aspect ?: 0.7071f
        val loadedPage = try {
            val saved = work.loadPage(documentId, ink.pageIndex)
            withContext(Dispatchers.Default) {
                DrawingCanvasState().also { PdfCanvasDocument.restore(it, saved, aspect) }
            }
        } catch (cause: CancellationException) {
            // Cancellation is rethrown so it is not reported as a load error.
            throw cause
        } catch (cause: Exception) {
            // The page is shown 1-based. It stays unloaded with no history, so its edits are never
            // committed and nothing overwrites the stored drawing.
            ink.loadError = localized(R.string.reader_page_marks_unreadable, ink.pageIndex + 1)
            return
        }
        PdfCanvasDocument.applyDecoded(ink.canvas, loadedPage)
        // The loaded drawing is where the history starts.
        ink.history = PdfPageHistory(PdfCanvasDocument.encode(ink.canvas))
        ink.loaded = true
        calculate.pageLoaded(ink.canvas)

        // Mid-gesture states map to null and are dropped, so only finished strokes are committed.
        snapshotFlow { if (ink.canvas.gestureInProgress) null else PdfCanvasDocument.encode(ink.canvas) }
            .filterNotNull()
            .distinctUntilChanged()
            // Encoding runs off the main thread.
            .flowOn(Dispatchers.Default)
            .collect { encoded -> commitPage(ink, encoded) }
    }

    /** Record a changed drawing in the page's history and save it. */
    private fun commitPage(ink: PageInk, encoded: String) {
        val history = ink.history ?: return
        // An encoding equal to the current entry records nothing and saves nothing.
        if (encoded == history.current) return
        history.record(encoded)
        ink.historyVersion++
        savePage(ink, encoded)
    }

    /**
     * Write a page's ink down, with null for a page without content, and keep
     * [markedPages] in step with it.
     */
    private fun savePage(ink: PageInk, encoded: String) {
        val drawn = ink.canvas.hasContent
        work.savePage(documentId, ink.pageIndex, if (drawn) encoded else null)
        // Only pages with content stay in markedPages; a page cleared to empty is removed.
        if (drawn) markedPages[ink.pageIndex] = true else markedPages.remove(ink.pageIndex)
    }

    /** Undo, or with [redo] redo, the last edit of the ink on [annotationPage]. */
    fun undoPage(redo: Boolean) {
        val ink = loadedPageInk(annotationPage) ?: return
        val history = ink.history ?: return
        // Commit the current drawing first so the step starts from it.
        commitPage(ink, PdfCanvasDocument.encode(ink.canvas))
        val stored =
            if (redo) history.redo() ?: return
            else history.undo() ?: return
        val aspect = pageSize(ink.pageIndex)?.aspect ?: 0.7071f
        PdfCanvasDocument.restore(ink.canvas, stored, aspect)
        // The version is bumped here too, because restoring moves through the history without
        // recording.
        ink.historyVersion++
        savePage(ink, stored)
    }



    /** Wipes all ink on the page and saves the emptied canvas. */
    fun clearPage(index: Int) {
        // Nothing happens when the page has no loaded ink.
        val loaded = loadedPageInk(index) ?: return
        loaded.canvas.clear()
        commitPage(loaded, PdfCanvasDocument.encode(loaded.canvas))
    }

    fun deleteSelectedMarks() {
        val loaded = loadedPageInk(annotationPage) ?: return
        val canvas = loaded.canvas ?: return
        // Highest index first, so earlier removals don't shift the later ones.
        canvas.selectedStrokes
            .sortedDescending()
            .forEach { index ->
                if (index in canvas.strokes.indices) canvas.strokes.removeAt(index)
            }
        // The indices refer to strokes before removal, so they are cleared rather than kept.
        canvas.selectedStrokes = emptySet()
        // The stroke list was changed in place, so the views are told to redraw.
        canvas.invalidateViews()
    }

    fun select(id: String?) {
        // Unlike reselect, this also ends any edit and closes the feedback and clarification.
        reselect(id)
        editingId = null
        closeFeedback()
        clarification = null
    }

    /** Changes the selection without ending an edit; hides any open solution and
     *  remembers the choice for this document. */
    internal fun reselect(id: String?) {
        // Hidden on every selection change, so going back to an earlier selection does not bring
        // its solution back.
        hideSolution()
        selectedId = id
        // The saved state restores the selection for this screen, while the preferences keep it
        // per document across sessions.
        savedState["selectedContext"] = id
        preferences.rememberContext(documentId, id)
    }

    /** Chooses between the scoped view of the selection and the page; remembered
     *  in the preferences. */
    fun chooseScopedView(on: Boolean) {
        hideSolution()
        scopedPreferred = on
        preferences.scopedView = on
    }

    /** Reveals the selected context's solution in the read pane, closing framing,
     *  editing and annotating first. */
    fun revealSolution() {
        // Without a non-empty solution nothing changes; the current pane and any edit stay as they
        // are.
        if (selected?.solution?.isNotEmpty() != true) return
        // Each of these would hide the overlay, since solutionVisible requires framing, editing
        // and annotating to be off.
        framing = null; endEdit()
        annotating = false
        upperPane = UpperPane.READ
        revealedSolutionId = selectedId
    }

    fun hideSolution() { revealedSolutionId = null }

    /**
     * The bare owner id lifts every region of that owner at once, and revealing a solution lifts
     * all of its regions too; a region key like "e1_2" lifts only region 2 of owner "e1".
     */
    fun isSolutionUncovered(ownerId: String, regionIndex: Int = 0): Boolean =
        "${ownerId}_$regionIndex" in uncoveredSolutions || ownerId in uncoveredSolutions ||
            revealedSolutionId == ownerId

    fun toggleSolutionCover(ownerId: String, regionIndex: Int = 0) {
        val key = "${ownerId}_$regionIndex"
        val uncovered = isSolutionUncovered(ownerId, regionIndex)
        if (uncovered && revealedSolutionId == ownerId) revealedSolutionId = null
        // Covering drops the owner-wide key as well, so regions that were lifted only by it go
        // back under cover too.
        uncoveredSolutions = if (uncovered)
            uncoveredSolutions - key - ownerId else uncoveredSolutions + key
    }

    /** Puts one solution region's cover back over it. */
    fun coverSolution(ownerId: String, regionIndex: Int = 0) {
        uncoveredSolutions = uncoveredSolutions - "${ownerId}_$regionIndex" - ownerId
        // Without this the revealed solution would still count as uncovered in
        // isSolutionUncovered.
        if (revealedSolutionId == ownerId) revealedSolutionId = null
    }

    /** Lifts one region's cover; the owner's other regions stay covered. */
    fun uncoverSolution(ownerId: String, regionIndex: Int = 0) {
        uncoveredSolutions = uncoveredSolutions + "${ownerId}_$regionIndex"
    }

    fun chooseScopeZoom(percent: Int) { zoom.choose(percent) }

    fun chooseScopeZoom(percent: Int, horizontal: Boolean, phone: Boolean = false) {
        zoom.choose(percent, horizontal, phone)
    }

    /** Resolves the zoom for the orientation and device. */
    fun scopeZoom(horizontal: Boolean, phone: Boolean = false): Int = zoom.percent(horizontal, phone)

    /** Puts the cut-out zoom of every layout back to printed size. */
    fun resetPageOverrides() {
        zoom.choose(RealSize.DEFAULT_ZOOM)
        zoom.choose(RealSize.DEFAULT_ZOOM, horizontal = true)
        zoom.choose(RealSize.DEFAULT_ZOOM, phone = true)
    }

    /** Back to the whole page without unselecting the exercise. */
    fun showPageOfSelection() {
        // Also hides any revealed solution and stores the page view as the preferred one.
        chooseScopedView(false)
        selected?.let { showPage(it.pageIndex, it.rect.top) }
    }

    /** Selects the context and shows its page at the context's top edge. */
    fun open(context: StudyContext) {
        select(context.id)
        showPage(context.pageIndex, context.rect.top)
    }

    private suspend fun open(password: String? = null) {
        var opened: PdfPageRenderer? = null
        try {
            val document = container.library.document(documentId)
            if (document == null) {
                state = DocumentState.Failed(localized(R.string.study_document_missing))
                return
            }
            val file = container.library.files(documentId)?.pdf
            if (file == null || !file.isFile) {
                state = DocumentState.Failed(localized(R.string.study_file_missing))
                return
            }
            work.migrateLegacy(documentId)
            val renderer = try {
                PdfPageRenderer.open(file, password)
            } catch (error: PdfPasswordRequiredException) {
                // Returns without a renderer, so the document opens only after a password is
                // supplied.
                state = DocumentState.NeedsPassword(error.wrongPassword)
                return
            }
            opened = renderer
            // The saved page is clamped to the document's page range. With zero pages the upper
            // bound is raised to 0, because coerceIn throws on an empty range such as 0..-1.
            currentPage = document.lastPage.coerceIn(0, (renderer.pageCount - 1).coerceAtLeast(0))
            annotationPage = currentPage
            coordinator = StudyAiCoordinator(getApplication(), renderer, documentId)
            try {
                contexts = work.loadContexts(documentId)
            } catch (error: Exception) {
                // A failure to load contexts is reported, but opening carries on.
                contextsError = localized(R.string.frame_contexts_unreadable)
            }
            // A selection already made is kept. Otherwise the one stored for this document is
            // restored.
            if (selectedId == null) selectedId = preferences.lastContext(documentId)
            // Drop a selection whose context no longer exists.
            if (selectedId != null && contexts.contexts.none { it.id == selectedId }) {
                selectedId = null
            }
            work.markedPages(documentId).forEach { markedPages[it] = true }
            pageTrim = document.pageTrim
            contents.restoreView()
            documentInfo = DocumentInfoStore.load(work, documentId)?.takeIf { it.hasDetails }
            val bundleContents = BundleOutline.load(work, documentId)

            state =
                DocumentState.Ready(
                    document = document,
                    renderer = renderer,
                    images = PageImageCache(renderer, container.pageCacheBudget),
                    regions = RegionImageCache(
                        renderer,
                        (container.pageCacheBudget / 3).coerceAtLeast(48L shl 20),
                    ),
                )
            // This is launched separately because the collect at the end never returns.
            viewModelScope.launch { followSelection() }
            // Curriculum documents also load their topic titles, difficulties and workbook kinds.
            if (document.isCurriculum) {
                val study = withContext(Dispatchers.IO) {
                    // Any failure here yields null, and the curriculum extras are skipped.
                    runCatching {
                        CurriculumLibrary.study(getApplication(), document.sha256)
                    }.getOrNull()
                }
                if (study != null) {
                    topicTitles = withContext(Dispatchers.IO) { topicTitlesOf(study) }
                    difficulties = withContext(Dispatchers.Default) { ExerciseDifficulty.of(study) }
                    workbookKinds = withContext(Dispatchers.Default) { WorkbookKinds(study) }
                }
            }
            contents.followTopics = withContext(Dispatchers.IO) { curriculumTopicsOf(document.sha256) }
            contents.start(renderer, document.sha256, bundleContents)
            // Save the reading position once page changes settle.
            snapshotFlow { currentPage }.debounce(PAGE_SAVE_DEBOUNCE_MS).collect(StudyPageCollector(this@StudyViewModel))
        } catch (error: CancellationException) {
            // Cancellation is rethrown so that leaving the screen ends the coroutine instead of
            // falling into the catch below and showing a failure.
            throw error
        } catch (error: Exception) {
            opened?.close()
            state = DocumentState.Failed(localized(R.string.study_pdf_damaged))
        }
    }

    /**
     * Whether the inline navigator is open: this session's choice, else the one remembered in
     * the preferences; null while neither is known, so the screen width decides.
     */
    var navigatorExpanded: Boolean?
        get() = navigatorExpandedChoice ?: preferences.navigatorExpanded
        set(value) { if (value != null) setNavigatorExpanded(value) }

    /** Records a chevron choice for the session and in the preferences. */
    fun setNavigatorExpanded(expanded: Boolean) {
        navigatorExpandedChoice = expanded
        preferences.navigatorExpanded = expanded
    }

    /** The part a context's row label is cut from: its first statement part when
     *  the context has no unit and isn't authoritative, otherwise its own rect. */
    private fun snippetSource(context: StudyContext): ContextPart =
        context.statement.firstOrNull()?.takeIf {
            context.unitId == null && !context.isAuthoritative
        } ?: ContextPart(context.pageIndex, context.rect)

    /** The stored row label, if it was made from the context's current source. */
    fun snippetOf(context: StudyContext): String? = snippets[context.id]?.takeIf {
        // An entry made from an older source, for example before the first statement part changed,
        // counts as missing until it is made again.
        it.source == snippetSource(context)
    }?.text



    /** Returns a one-line excerpt of the text under [context], cached per context and source part. */
    suspend fun loadSnippet(context: StudyContext): String? {
        val source = snippetSource(context)
        val cached = snippets[context.id]
        /**
         * A cached excerpt is reused only while the context's snippet source is unchanged. A different
         * source part is read again.
         */
        if (cached != null && cached.source == source) return cached.text
        val renderer = ready?.renderer ?: return null
        /**
         * This delay can be cancelled, so a caller that cancels within 120 ms stops the render.
         */
        delay(120)
        val region = PageRegion(source.rect.left, source.rect.top, source.rect.right, source.rect.bottom)
        /**
         * A failed text read yields an empty string, and that empty string is cached like any other
         * result.
         */
        val words = runCatching { renderer.regionText(source.pageIndex, region) }
            .onFailure { if (it is CancellationException) throw it }
            .getOrDefault("")
        /**
         * Runs of whitespace collapse to one space and the result is capped at 90 characters, so "a \n
         * b" becomes "a b".
         */
        val line = words.replace(Regex("\\s+"), " ").trim().take(90)
        snippets[context.id] = Snippet(source, line)
        return line
    }

    fun startFraming(kind: StudyContextKind, several: Boolean = false) {
        if (framesLocked) return
        endQuestion()
        continuingId = null
        continuingUnitId = null
        statementForId = null
        solutionForId = null
        hideSolution()
        splitDraft = null
        // Several frames at once is honoured only for exercises.
        framingSeveral = several && kind == StudyContextKind.EXERCISE
        framing = kind
        annotating = false
        upperPane = UpperPane.READ
    }

    fun startContinuation(id: String) {
        val context = contexts.contexts.find { it.id == id } ?: return
        if (framesLocked) return
        endQuestion()
        if (FrameLocks.isLocked(context)) return
        if (context.unitId?.let { !FrameLocks.mayEditUnit(contexts, it) } == true) return
        endEdit()
        splitDraft = null
        statementForId = null
        solutionForId = null
        hideSolution()
        // Contexts inside a unit continue the unit; loose contexts continue themselves.
        val unitId = context.unitId
        // Inside a unit, continuingId stays null and framingSeveral is set, so createContext sends an
        // exercise frame to beginSplit instead of appending to one context.
        continuingId = if (unitId == null) id else null
        continuingUnitId = unitId
        framingSeveral = unitId != null
        framing = context.kind
        annotating = false
        upperPane = UpperPane.READ
    }

    /** Starts framing further statement parts for exercise [id]. */
    fun startStatement(id: String) {
        val context = contexts.contexts.find { it.id == id && it.kind == StudyContextKind.EXERCISE } ?: return
        if (framesLocked) return
        endQuestion()
        if (FrameLocks.isLocked(context)) return
        if (context.unitId?.let { !FrameLocks.mayEditUnit(contexts, it) } == true) return
        endEdit()
        splitDraft = null
        continuingId = null
        continuingUnitId = null
        framingSeveral = false
        solutionForId = null
        hideSolution()
        statementForId = PageFrames.statementOwnerId(context, contexts.contexts)
        framing = context.kind
        annotating = false
        upperPane = UpperPane.READ
    }

    /** Starts framing solution parts for [id]; a context holds at most 16 of them. */
    fun startSolution(id: String) {
        val context = contexts.index[id] ?: return
        if (framesLocked || contextsError != null) return
        if (!FrameLocks.mayEditSolution(context)) return
        endQuestion()
        // When the limit is reached, only aiError is set and the current framing state is left as it
        // is.
        if (context.solution.size >= 16) {
            aiError = getApplication<Application>().getString(R.string.solution_region_limit)
            return
        }
        endEdit()
        select(id)
        splitDraft = null
        continuingId = null
        continuingUnitId = null
        statementForId = null
        framingSeveral = false
        solutionForId = id
        framing = StudyContextKind.EXERCISE
        annotating = false
        upperPane = UpperPane.READ
    }

    /** Adds a solution part to [ownerId]. */
    private fun addSolution(ownerId: String, pageIndex: Int, rect: ContextRect) {
        val owner = contexts.index[ownerId]
        // Framing ends before the permission check, so a refused add still leaves framing mode.
        framing = null
        if (!FrameLocks.mayEditSolution(owner)) return
        contexts = contexts.addSolution(ownerId, pageIndex, rect)
        saveContextsNow()
        select(ownerId)
        // owner was read before the add, so with 3 existing solution parts this passes 2003.
        snapToText(ownerId, 2000 + owner!!.solution.size)
    }

    /** Adds a statement part to exercise [ownerId]. */
    private fun addStatement(ownerId: String, pageIndex: Int, rect: ContextRect) {
        val owner = contexts.contexts.find { it.id == ownerId }
        framing = null
        if (owner == null || FrameLocks.isLocked(owner)) return
        if (owner.unitId?.let { !FrameLocks.mayEditUnit(contexts, it) } == true) return
        contexts = contexts.addStatement(ownerId, pageIndex, rect)
        saveContextsNow()
        val current = selected
        // The selection is moved only if it is not already within this exercise.
        if (current == null || !sameExercise(current, owner)) select(ownerId)
        // owner is the snapshot from before the add, so with 2 statement parts this passes 1002.
        snapToText(ownerId, 1000 + owner.statement.size)
    }

    fun createContext(kind: StudyContextKind, pageIndex: Int, rect: ContextRect) {
        if (framesLocked) {
            framing = null
            return
        }
        if (contextsError != null) return
        val solutionOwner = solutionForId
        // Solution framing takes precedence over statement framing, which in turn takes precedence
        // over continuation and splitting.
        if (solutionOwner != null) {
            addSolution(solutionOwner, pageIndex, rect)
            return
        }
        val statementOwner = statementForId
        if (statementOwner != null) {
            addStatement(statementOwner, pageIndex, rect)
            return
        }
        val unitId = continuingUnitId
        if (unitId != null && !FrameLocks.mayEditUnit(contexts, unitId)) {
            framing = null
            return
        }
        if (framingSeveral && kind == StudyContextKind.EXERCISE && continuingId == null) {
            beginSplit(pageIndex, rect)
            return
        }
        val target = continuingId?.let { id -> contexts.contexts.find { it.id == id } }
        if (target != null && FrameLocks.isLocked(target)) { framing = null; return }
        if (target != null) {
            contexts = contexts.update(target.id) {
                it.copy(parts = it.parts + ContextPart(pageIndex, rect))
            }
            framing = null
            saveContextsNow()
            select(target.id)
            // With 2 existing parts this passes 3, the position of the new part.
            snapToText(target.id, target.parts.size + 1)
        } else {
            val (next, created) = contexts.add(kind, pageIndex, rect)
            contexts = next
            framing = null
            work.saveContexts(documentId, next)
            select(created.id)
            snapToText(created.id)
        }
    }



    /**
     * The difficulty grade of an exercise, or null when there are no grades, the context is null,
     * or the difficulty preference is turned off.
     */
    fun difficultyOf(context: StudyContext?): Int? {
        // No grades means no lookup of the device preference.
        if (context == null || difficulties.isEmpty()) return null
        if (!getApplication<Application>().devicePreferences.showExerciseDifficulty) return null
        return ExerciseDifficulty.of(context, difficulties)
    }

    /**
     * The ABOUT pill's payload for an exercise, or null when the pill should be hidden (no kind file,
     * the preference is off, the context is not authoritative, or it has no section and label).
     */
    fun aboutOf(context: StudyContext?): ExerciseAbout? {
        val kinds = workbookKinds ?: return null
        if (context == null || !context.isAuthoritative) return null
        if (!getApplication<Application>().devicePreferences.showExerciseDifficulty) return null
        freshen(contexts)
        // containsKey, not a null check, so a cached null result is reused instead of recomputed.
        if (aboutCache.containsKey(context.id)) return aboutCache[context.id]
        // A context without a section or label returns null and is not cached, so it is checked
        // again on each call.
        val key = FrameKey(context.sectionId ?: return null, context.label ?: return null)
        return kinds.about(key) { exercise -> kinds.keyOf(exercise) in solvedKeys }
            .also { aboutCache[context.id] = it }
    }

    /** Drops the caches when the context list has changed. */
    private fun freshen(list: ContextList) {
        // Compared by identity, not equality: an equal list in a new instance still rebuilds the
        // caches, and the same instance never does.
        if (aboutFor === list) return
        aboutFor = list
        aboutCache.clear()
        masteredCache = null
        // Every frame key here comes from an authoritative context that is not an exercise and has
        // both a section and a label. An exercise counts as solved when its section and label
        // match one of these keys.
        solvedKeys = list.contexts.asSequence()
            .filter { it.isAuthoritative && it.kind != StudyContextKind.EXERCISE && it.sectionId != null && it.label != null }
            .map { FrameKey(it.sectionId!!, it.label!!) }
            .toSet()
    }

    /** Entries the workbook kinds count as mastered. */
    fun masteredEntries(): Set<String> {
        val kinds = workbookKinds ?: return emptySet()
        freshen(contexts)
        // A null cache means not yet computed for the current list; freshen resets it when the
        // list changes.
        return masteredCache ?: kinds.masteredEntries { exercise -> kinds.keyOf(exercise) in solvedKeys }
            .also { masteredCache = it }
    }

    /** Human topic title for a canonical id; falls back to the id itself. */
    fun topicTitle(id: String): String = topicTitles[id] ?: id

    /** The recommended style for [kind] under the resolved course profile. */
    fun recommendedQuestionStyle(kind: ChatQuestion.Kind = questionKind): ChatQuestion.Style =
        QuestionStyle.recommended(kind, questionCourse?.second)

    /** The concrete question style in effect for [kind]: the explicit choice resolved against the recommendation. */
    fun questionStyle(kind: ChatQuestion.Kind = questionKind): ChatQuestion.Style =
        QuestionStyle.resolve(questionStyleChoice, recommendedQuestionStyle(kind))

    /** Set one dial by hand and persist the choice as a device default. */
    fun setQuestionDial(dial: ChatQuestion.Dial, level: Int) {
        // Dials the student has not set follow the recommendation for the current kind.
        questionStyleChoice = QuestionStyle.set(questionStyleChoice, dial, level, recommendedQuestionStyle())
        getApplication<Application>().devicePreferences.updateQuestionStyle(QuestionStyle.encode(questionStyleChoice))
    }

    /** Clear every explicit dial so the question's kind derives the style, and persist that. */
    fun useRecommendedQuestionStyle() {
        // FOLLOWING holds no explicit dials, so every dial tracks the recommendation.
        questionStyleChoice = QuestionStyle.FOLLOWING
        getApplication<Application>().devicePreferences.updateQuestionStyle(QuestionStyle.encode(questionStyleChoice))
    }

    /** Ends the other page modes before a question is marked. */
    private fun prepareQuestion() {
        // Any edit, split draft, framing and annotation end first, so only one page mode draws at
        // a time.
        endEdit()
        splitDraft = null
        framing = null
        annotating = false
        upperPane = UpperPane.READ
        phoneMaterialFull = true
        questionOpen = false
    }

    fun startQuestionArea() {
        if (ready == null) return
        prepareQuestion()
        questionFrame = null
        questionDrawing = true
    }

    /** The whole current page is fenced as source material. */
    fun startQuestionPages() {
        if (ready == null || pageCount <= 0) return
        prepareQuestion()
        questionDrawing = false
        // Clamped into range, e.g. currentPage 12 with pageCount 10 gives page 9. The pageCount
        // check above is needed because coerceIn(0, -1) would throw.
        questionFrame = QuestionFrame.Pages(listOf(currentPage.coerceIn(0, pageCount - 1)))
    }

    /** Adds or removes a page from the question's pages. */
    fun toggleQuestionPage(pageIndex: Int): Boolean {
        val pages = questionFrame as? QuestionFrame.Pages ?: return false
        // Indices outside the document's pages are refused without touching the frame.
        if (pageIndex !in 0 until pageCount) return false
        // When toggled gives null, the frame stays unchanged and false is returned.
        val toggled = pages.toggled(pageIndex) ?: return false
        questionFrame = toggled
        return true
    }

    /** Cuts the selected context out as the question's source and opens the question. */
    fun startQuestionCutOut() {
        if (ready == null) return
        val context = selected ?: return
        endEdit()
        splitDraft = null
        framing = null
        annotating = false
        questionDrawing = false
        // The source title is the kind's wire name followed by the context's number text.
        questionFrame = QuestionFrame.CutOut.of(context, "${context.kind.wireName} ${context.numberText(contexts.contexts)}")
        // The sheet is offered whenever one with work exists; the solution is on by default.
        questionWithSheet = questionSheetAvailable
        questionWithSolution = true
        // A cut out opens the question right away, while area and page framing leave it closed
        // until the frame is marked.
        questionOpen = true
    }

    /** The student drew the frame; snap it to the text that is really there on that page. */
    fun questionAreaDrawn(pageIndex: Int, rect: ContextRect) {
        // A drawn rect that arrives when no question area is being drawn is ignored.
        if (!questionDrawing) return
        val drawn = QuestionFrame.Area(pageIndex, rect)
        // The unsnapped frame is shown at once, so the page has a frame while snapping runs.
        questionDrawing = false
        questionFrame = drawn
        val rendr = ready?.renderer ?: return
        viewModelScope.launch {
            // A failed or null snap keeps the frame exactly as drawn.
            val snapped = runCatching {
                rendr.snapToText(
                    pageIndex,
                    PageRegion(rect.left, rect.top, rect.right, rect.bottom),
                )
            }.getOrNull() ?: return@launch
            // Replace only if the frame is still the one drawn above; if the student redrew,
            // resized or ended the question while snapping ran, the late result is dropped.
            if (questionFrame === drawn) {
                questionFrame =
                    QuestionFrame.Area(
                        pageIndex,
                        ContextRect.fromStored(snapped.left, snapped.top, snapped.right, snapped.bottom),
                    )
            }
        }
    }

    fun resizeQuestionArea(edges: FrameEdges, dx: Float, dy: Float) {
        val area = questionFrame as? QuestionFrame.Area ?: return
        questionFrame = area.copy(rect = area.rect.resized(edges, dx, dy))
    }

    /**
     * Resets every question field to its declared default: kind EXPLAIN, empty note, sheet off,
     * solution on.
     */
    fun endQuestion() {
        questionDrawing = false
        questionFrame = null
        questionOpen = false
        questionKind = ChatQuestion.Kind.EXPLAIN
        questionNote = ""
        questionWithSheet = false
        questionWithSolution = true
    }

    /**
     * The handwritten sheet for the cut out's context (else the selected context), or null when there is
     * none loaded with work on it.
     */
    private fun questionSheet(): WorkSheet? {
        val context =
            (questionFrame as? QuestionFrame.CutOut)?.let { cutOut ->
                contexts.contexts.firstOrNull { it.id == cutOut.contextId }
            } ?: selected ?: return null
        // Only a loaded sheet whose canvas has content counts, so an empty sheet is never offered.
        return existingSheet(WorkStore.sheetKey(context, isLatexSheetActive))?.takeIf { it.loaded && it.canvas.hasContent }
    }

    /**
     * The context a cut out was made for, resolved by id against the live [contexts], so the current
     * label always wins over a remembered one.
     */
    fun questionCutOutContext(): StudyContext? {
        // Resolved by id, so a context removed since the cut out gives null.
        val cutOut = questionFrame as? QuestionFrame.CutOut ?: return null
        return contexts.contexts.firstOrNull { it.id == cutOut.contextId }
    }



    /**
     * Builds what is sent when asking an outside AI about the framed question:
     * the prompt text, the page and work images, the subject line and the
     * second rendering of the text. Null when no document is ready, there is
     * no coordinator or frame, or the work sheet is needed but can't be had.
     */
    suspend fun externalQuestion(
        kind: ChatQuestion.Kind,
        note: String,
        withSheet: Boolean,
        withSolution: Boolean = true,
    ): ExternalGrading? {
        val ready = this.ready ?: return null
        val coordinator = this.coordinator ?: return null
        val base = questionFrame ?: return null
        // Only cut-out frames can have their solution removed. Other frame kinds are sent whole.
        val frame = if (withSolution || base !is QuestionFrame.CutOut) base
            else base.withoutSolution()
        // What the user drew or typed is dropped unless they chose to include
        // it — the question and solution pages are sent regardless.
        val sheet = if (withSheet || kind.needsWork) questionSheet() else null
        // Kinds that need the work sheet can't proceed without it.
        if (kind.needsWork && sheet == null) return null
        val (pageParts, pagesText) = coordinator.questionSource(frame)
        val workPng = sheet?.let {
            // A gesture still marked in progress is ended before the sheet is exported.
            it.canvas.gestureInProgress = false
            // A failed export abandons the whole question, not just the image.
            exportSheet(it) ?: return null
        }
        // Typed text boxes travel as text; blank ones are dropped and the
        // whole is capped at 4000 characters.
        val workText = sheet?.canvas?.textBoxes.orEmpty()
            .map { it.displayText }.filter { it.isNotBlank() }
            .joinToString("\n---\n").take(4000)

        // Page indices are zero-based, so indices 2 and 3 become pages 3 and 4.
        val pageNumbers = frame.pageIndices.map { it + 1 }
        val cutOut = frame as? QuestionFrame.CutOut

        // The section the frame lies under: resolve the frame's first page and
        // top edge, then walk the owner chain up to three levels and list them
        // outermost first.
        val section = contents.tree?.let { tree ->
            val anchor = when (frame) {
                is QuestionFrame.Area -> frame.pageIndex to frame.rect.top
                is QuestionFrame.CutOut ->
                    frame.regions.first().pageIndex to frame.regions.first().rect.top
                is QuestionFrame.Pages -> frame.pageIndices.first() to 0.5f
            }
            // A negative owner means no section, so the sequence is empty and the section becomes
            // null.
            val owner = tree.owner(anchor.first, anchor.second)
            generateSequence(owner.takeIf { it >= 0 }) { index -> tree.parent[index].takeIf { it >= 0 } }
                .take(3).toList().asReversed()
                .joinToString(" › ") { tree.entries[it].title }
                .takeIf { it.isNotBlank() }
        }
        val number = getApplication<Application>().devicePreferences.nextAskAiNumber()
        // One pre-rendered line names the page(s) covered. A run reads naturally
        // ("pp. 3, 4"); a single page is just "p. 3".
        val pageOrder = pageNumbers.distinct().sorted()
        val pageRef = if (pageOrder.size == 1) "p. ${pageOrder[0]}"
            else "pp. " + pageOrder.joinToString(", ")
        val docTitle = ready.document.title
        // Only cut-out frames add their name to the subject.
        val areaRef = cutOut?.let { "${it.name} · " } ?: ""
        val subject = "Professor Euler #$number · $docTitle · " +
            "${areaRef}$pageRef"

        // The work image is added only when a sheet was exported.
        val decoder = Base64.getDecoder()
        val shots = pageParts.plus(workPng?.let { AiPart.Image("image/png", it) })
            .filterNotNull()
            .map { it.mimeType to decoder.decode(it.base64) }
        // Both renderings take the same inputs and differ only in the final flag.
        return ExternalGrading(
            externalQuestionText(
                subject, ready, section, pageNumbers, frame, kind, note,
                coordinator, workPng, workText, pagesText, this, cutOut,
                false,
            ),
            shots,
            ChatQuestion.line(subject),
            externalQuestionText(
                subject, ready, section, pageNumbers, frame, kind, note,
                coordinator, workPng, workText, pagesText, this, cutOut,
                true,
            ),
        )
    }

    /**
     * Starts dividing the box at [rect] on [pageIndex]: both parts are numbered
     * now, framing is cleared, and the region is analysed in the background
     * when a renderer is available.
     */
    private fun beginSplit(
        pageIndex: Int,
        rect: ContextRect,
    ) {
        // Continue the open unit only while it still has frames.
        val unitId = continuingUnitId?.takeIf { continuing ->
            contexts.contexts.any { it.unitId == continuing }
        }
        val draft = SplitDraft(
            pageIndex,
            rect,
            unitNumberFor(unitId, pageIndex, rect),
            unitId,
            firstPartFor(unitId, pageIndex, rect),
        )
        splitDraft = draft
        // Framing is cleared once the draft is set, so only the split is being edited.
        framing = null
        val renderer = ready?.renderer ?: run {
            // With no renderer no analysis will run, so the draft stops showing as analysing.
            draft.analysing = false
            return
        }
        viewModelScope.launch {
            beginSplitCoroutine(rect, draft, unitId, pageIndex, renderer)
        }
    }

    /** The number this frame carries — taken from the unit's earliest frame
     *  when it joins one, a fresh one otherwise. */
    internal fun unitNumberFor(unitId: String?, pageIndex: Int, rect: ContextRect): Int {
        if (unitId == null) return contexts.exerciseNumberAt(pageIndex, rect)
        // Renumber without this unit's own frames counted.
        val others = ContextList(contexts.contexts.filterNot { it.unitId == unitId }, contexts.nextSlot)
        val first = contexts.contexts.filter { it.unitId == unitId }.minWithOrNull(frameReadingOrder)
            ?: return contexts.exerciseNumberAt(pageIndex, rect)
        // If the new frame comes before the unit's earliest frame, it sets the number from its own
        // position. Otherwise the earliest frame's position decides.
        val unitPrecedes = when {
            pageIndex != first.pageIndex -> pageIndex < first.pageIndex
            else -> rect.top < first.rect.top
        }
        return if (unitPrecedes) others.exerciseNumberAt(pageIndex, rect)
        else others.exerciseNumberAt(first.pageIndex, first.rect)
    }

    /**
     * The new part's position among the unit's existing parts in reading
     * order, counting from 1; a part of a new unit is simply first.
     */
    internal fun firstPartFor(unitId: String?, pageIndex: Int, rect: ContextRect): Int =
        if (unitId == null) 1
        else contexts.contexts.count {
            // Reading order here is page, then top, then left. A frame at exactly the same page,
            // top and left is not counted as earlier.
            it.unitId == unitId && when {
                it.pageIndex != pageIndex -> it.pageIndex < pageIndex
                it.rect.top != rect.top -> it.rect.top < rect.top
                else -> it.rect.left < rect.left
            }
        } + 1

    /** The range a divider may occupy: between its neighbours and the edges. */
    private fun dividerRange(draft: SplitDraft, index: Int): ClosedFloatingPointRange<Float>? {
        // Each divider must stay at least 0.01 away from its neighbour or the box edge. With top
        // 0.20 and the next divider at 0.25, the range is 0.21..0.24. A gap under 0.02 leaves no
        // room, so null is returned.
        val step = 0.01f
        val floor = (if (index == 0) draft.rect.top else draft.dividers[index - 1]) + step
        val ceiling = (if (index == draft.dividers.lastIndex) draft.rect.bottom else draft.dividers[index + 1]) - step
        return if (ceiling < floor) null else floor..ceiling
    }



    /**
     * Déplace la ligne de séparation [index] verticalement, bornée entre ses
     * voisines. Le déplacement est libre ; le calage ne s'applique qu'à
     * l'arrêter ([settleSplitDivider]).
     */
    fun moveSplitDivider(index: Int, delta: Float) {
        val draft = splitDraft ?: return
        if (index !in draft.dividers.indices) return
        val range = dividerRange(draft, index) ?: return
        val next = draft.dividers.toMutableList()
        next[index] = (next[index] + delta).coerceIn(range)
        draft.dividers = next
    }

    /** Cale la ligne sur les lignes du brouillon, bornée entre ses voisines. */
    fun settleSplitDivider(index: Int) {
        val draft = splitDraft ?: return
        if (index !in draft.dividers.indices) return
        val range = dividerRange(draft, index) ?: return
        val next = draft.dividers.toMutableList()
        // The neighbour bounds are applied after snapping, so they win over the snap.
        next[index] = ExerciseSplitter.snapDivider(next[index], draft.lines).coerceIn(range)
        draft.dividers = next
    }

    /**
     * Ajoute une nouvelle ligne de séparation à l'ordonnée (fraction de page)
     * [y], ramenée dans la zone dessinée. Sans effet si l'analyse est en cours
     * ou si un repère existe déjà à cet endroit.
     */
    fun addSplitDivider(y: Float) {
        val draft = splitDraft ?: return
        if (draft.analysing) return
        val minGap = 0.01f
        val snapped = ExerciseSplitter.snapDivider(y, draft.lines)
        // Snap runs before the clamp, so the result always stays at least minGap (0.01) inside the
        // drawn area. With a rect from 0.1 to 0.9, y = 0.95 gives 0.89.
        val clamped = snapped.coerceIn(draft.rect.top + minGap, draft.rect.bottom - minGap)
        val existing = draft.dividers + draft.rect.top
        // Positions closer than minGap count as the same divider. A divider at 0.300 blocks a new
        // one at 0.305.
        if (existing.any { abs(it - clamped) < minGap }) return
        // Sorting keeps indices in top-to-bottom order, which the neighbour bounds used by move
        // and settle rely on.
        draft.dividers = (draft.dividers + clamped).sorted()
    }

    /** Coupe en deux le morceau le plus haut du brouillon. */
    fun addSplitPart() {
        val draft = splitDraft ?: return
        if (draft.analysing) return
        // With no pieces, nothing is added. A piece spanning 0.2 to 0.6 gets a divider at 0.4.
        val largest = draft.pieces.maxByOrNull { it.height } ?: return
        addSplitDivider((largest.top + largest.bottom) / 2f)
    }

    /** Supprime le dernier repère posé ; sans effet s'il ne reste aucun repère. */
    fun removeLastSplitPart() {
        val draft = splitDraft ?: return
        // Because additions keep the list sorted, lastIndex is the bottom-most divider, not
        // necessarily the one placed most recently.
        if (draft.dividers.isNotEmpty()) removeSplitDivider(draft.dividers.lastIndex)
    }

    /** Supprime le repère d'indice [index] (sans effet hors bornes). */
    fun removeSplitDivider(index: Int) {
        val draft = splitDraft ?: return
        if (index !in draft.dividers.indices) return
        draft.dividers = draft.dividers.filterIndexed { i, _ -> i != index }
    }

    fun cancelSplit() {
        splitDraft = null
    }

    fun confirmSplit() {
        val draft = splitDraft ?: return
        // N'enregistre qu'une fois l'analyse terminée et les contextes lisibles ;
        // sinon le brouillon est conservé.
        if (draft.analysing || contextsError != null) return
        // A locked unit drops the draft without writing anything.
        if (draft.unitId != null && !FrameLocks.mayEditUnit(contexts, draft.unitId)) {
            splitDraft = null // unité non modifiable : on ferme sans rien écrire
            return
        }
        // Ajoute les morceaux à l'unité existante, sinon crée une nouvelle unité.
        val (next, added) = draft.unitId?.let { contexts.addToUnit(it, draft.pageIndex, draft.pieces) }
            ?: contexts.addUnit(draft.pageIndex, draft.pieces)
        contexts = next
        splitDraft = null
        saveContextsNow()
        // Contexts are saved before selection. If no piece was added, the selection stays as it
        // was.
        added.firstOrNull()?.let { select(it.id) }
    }

    /** Cale la région [region] d'un contexte sur le texte de la page qu'elle recouvre. */
    private fun snapToText(id: String, region: Int = 0) {
        // The permission is checked before launching. The result is applied later against whatever
        // list is current at that moment.
        if (!FrameLocks.mayEditRegion(contexts, id, region)) return
        val r = ready?.renderer ?: return
        val ctx = contexts.contexts.firstOrNull { it.id == id } ?: return
        val frame = ctx.regionAt(region) ?: return
        viewModelScope.launch {
            // If the renderer fails, the frame is left as it was.
            snapToText(frame, region, id, r)
        }
    }

    /** Commence l'édition d'une région : la sélectionne et la marque comme éditée. */
    fun beginEdit(id: String, region: Int = 0) {
        // Cadres figés : aucune édition.
        if (framesLocked) return
        val target = contexts.contexts.firstOrNull { it.id == id }
        // Contexte verrouillé, ou membre d'une unité non modifiable : ni sélection
        // ni édition.
        val unitId = target?.unitId
        if (FrameLocks.isLocked(target) || (unitId != null && !FrameLocks.mayEditUnit(contexts, unitId))) return
        if (!FrameLocks.mayEditRegion(contexts, id, region)) return
        // Toucher un contexte masque la solution affichée.
        hideSolution()
        // Retoucher l'énoncé d'un exercice déjà sélectionné ne change pas de
        // sélection.
        val keepSelection = isStatementRegion(region) &&
            target != null &&
            selected?.let { sameExercise(it, target) } == true
        if (!keepSelection) select(id)
        editingId = id
        editingRegion = region
    }

    /** Même exercice : même id, ou même unité (non nulle). */
    private fun sameExercise(a: StudyContext, b: StudyContext): Boolean =
        a.id == b.id || (a.unitId != null && a.unitId == b.unitId)

    /**
     * Fin d'édition : enregistre, puis cale la région éditée sur le texte ; pour
     * la région principale d'un exercice groupé, tous les membres de l'unité.
     */
    fun endEdit() {
        // The edited context and region are read before editingId is cleared.
        val edited = editingContext
        val region = editingRegion
        editingId = null
        // This saves even when nothing was being edited.
        saveContextsNow()
        if (edited == null) return
        val unit = edited.unitId
        // This filters on unitId only, so members on every page are snapped, unlike
        // finishGroupAdjust, which works per page.
        if (unit != null && region == 0) {
            // Exercice groupé : chaque membre de l'unité est recalé.
            contexts.contexts.filter { it.unitId == unit }.forEach { snapToText(it.id) }
        } else {
            snapToText(edited.id, region)
        }
    }

    /** Déplace la région [region] de l'encadré de (dx, dy). */
    fun moveContext(id: String, dx: Float, dy: Float, region: Int = 0) {
        if (!FrameLocks.mayEditRegion(contexts, id, region)) return
        updateContexts { list -> list.update(id) { it.withRegion(region) { rect -> rect.movedBy(dx, dy) } } }
    }

    /** Redimensionne l'encadré en tirant les bords [edges] de (dx, dy). */
    fun resizeContext(id: String, edges: FrameEdges, dx: Float, dy: Float, region: Int = 0) {
        if (!FrameLocks.mayEditRegion(contexts, id, region)) return
        updateContexts { list -> list.update(id) { it.withRegion(region) { rect -> rect.resized(edges, dx, dy) } } }
    }

    /**
     * Déplace un exercice groupé [unitId] sur la page [pageIndex] : ses membres
     * bougent de concert.
     */
    fun moveGroup(unitId: String, pageIndex: Int, dx: Float, dy: Float) {
        if (!FrameLocks.mayEditUnit(contexts, unitId)) return
        updateContexts { list -> list.moveGroup(unitId, pageIndex, dx, dy) }
    }

    /** Redimensionne de concert les membres de l'exercice groupé [unitId] sur la page [pageIndex]. */
    fun resizeGroup(unitId: String, pageIndex: Int, edges: FrameEdges, dx: Float, dy: Float) {
        if (!FrameLocks.mayEditUnit(contexts, unitId)) return
        updateContexts { list -> list.resizeGroup(unitId, pageIndex, edges, dx, dy) }
    }

    /** Déplace de [dy] la frontière dont [lowerId] est l'encadré inférieur. */
    fun moveBoundary(lowerId: String, dy: Float) {
        if (!FrameLocks.mayEdit(contexts, lowerId)) return
        updateContexts { it.moveBoundary(lowerId, dy) }
    }

    /** Commit d'un déplacement/redimensionnement de groupe : calage de chaque membre. */
    fun finishGroupAdjust(unitId: String, pageIndex: Int) {
        // The save happens before the permission check, so the adjustment is stored even when the
        // unit can no longer be edited.
        saveContextsNow()
        if (!FrameLocks.mayEditUnit(contexts, unitId)) return
        contexts.group(unitId, pageIndex).forEach { snapToText(it.id) }
    }

    /** Commit d'un déplacement/redimensionnement d'encadré : calage sur le texte. */
    fun finishAdjust(id: String, region: Int = 0) {
        saveContextsNow()
        if (!FrameLocks.mayEditRegion(contexts, id, region)) return
        snapToText(id, region)
    }

    /**
     * Supprime la sous-région [region] (> 0) d'un contexte : solution, énoncé
     * supplémentaire ou autre partie.
     */
    fun removePart(id: String, region: Int) {
        // Region 0 is the main frame and is only removed with the whole context.
        if (region <= 0) return
        if (!FrameLocks.mayEditRegion(contexts, id, region)) return
        contexts = when {
            // Solution regions are offset by 2000 and statement regions by 1000. For example, 2001
            // removes solution 1 and 1003 removes statement 3. The solution test comes first.
            isSolutionRegion(region) -> contexts.removeSolution(id, region - 2000)
            isStatementRegion(region) -> contexts.removeStatement(id, region - 1000)
            else -> contexts.update(id) { it.withoutPart(region) }
        }
        editingId = null
        saveContextsNow()
    }

    /**
     * Supprime un contexte entier : son encadré, ses feuilles de travail, son
     * travail enregistré et ses vérifications. Un contexte verrouillé ne se
     * supprime pas.
     */
    fun deleteContext(id: String) {
        // An unknown id does nothing.
        val ctx = contexts.contexts.firstOrNull { it.id == id } ?: return
        if (FrameLocks.isLocked(ctx)) return
        contexts = contexts.remove(id)
        if (selectedId == id) select(null)
        editingId = null
        saveContextsNow()
        // Both sheet variants of the context are dropped.
        sheets.remove(WorkStore.sheetKey(ctx, false))
        sheets.remove(WorkStore.sheetKey(ctx, true))
        // Saved checks are keyed by slot, while dropChecks takes ids.
        savedChecks.remove(ctx.slot)
        work.deleteContextWork(documentId, ctx)
        dropChecks(setOf(id))
        dropStaleFraming()
    }



    /**
     * Deletes a whole unit, with everything written in it. Nothing happens
     * when the unit has no parts or may not be edited. The frames are removed
     * and saved first; only then are the sheets, the checks and the part
     * inks removed, so that a save never points to ink that no longer exists.
     */
    fun deleteUnit(unitId: String) {
        // The parts are captured before the unit is removed, so their ids, slots and sheet keys
        // are still known after the frames no longer list them.
        val parts = contexts.contexts.filter { it.unitId == unitId }
        if (parts.isEmpty() || !FrameLocks.mayEditUnit(contexts, unitId)) return
        contexts = contexts.removeUnit(unitId)
        if (parts.any { it.id == selectedId }) select(null)
        editingId = null
        // Persist the removal before any ink is deleted.
        saveContextsNow()
        // The unit is now gone from the frames. Drop its sheets and checks and
        // the part inks it leaves behind.
        for (ctx in parts) {
            // Each part has two sheets, one per flag value of the sheet key; both must go.
            sheets.remove(WorkStore.sheetKey(ctx, false))
            sheets.remove(WorkStore.sheetKey(ctx, true))
            savedChecks.remove(ctx.slot)
            work.deleteContextWork(documentId, ctx)
        }
        dropChecks(parts.map { it.id }.toSet())
        // Framing or a split draft may still point at the removed parts.
        dropStaleFraming()
    }

    /**
     * Clears framing that points at parts that no longer exist, and cancels a
     * split draft whose unit is gone.
     */
    private fun dropStaleFraming() {
        // Each reference is read once, so the null check and the search use the same value.
        val live = contexts.contexts
        val solution = solutionForId
        val statement = statementForId
        val continuing = continuingId
        val unit = continuingUnitId
        val escapeStale =
            (solution != null && live.none { it.id == solution }) ||
                (statement != null && live.none { it.id == statement }) ||
                (continuing != null && live.none { it.id == continuing }) ||
                (unit != null && live.none { it.unitId == unit })
        // A single stale reference clears the whole framing, not just that field.
        if (escapeStale) framing = null
        // A cutting session over a removed unit would divide frames that no
        // longer exist; cancel it.
        splitDraft?.unitId?.let { dividing ->
            if (live.none { it.unitId == dividing }) splitDraft = null
        }
    }

    /**
     * Adds a dividing line at height [y] across the unit's parts on the page.
     * Does nothing while the contexts failed to load, when the unit may not
     * be edited, or when [y] lies outside every part.
     */
    fun addSlicer(unitId: String, pageIndex: Int, y: Float) {
        if (contextsError != null || !FrameLocks.mayEditUnit(contexts, unitId)) return
        val group = contexts.group(unitId, pageIndex)
        // A line outside every existing part has nothing to divide.
        if (group.none { y >= it.rect.top && y <= it.rect.bottom }) return
        // The bounding box of the whole group, e.g. parts (10,0,90,50) and (20,50,80,120) give
        // (10,0,90,120).
        val unionRect = ContextRect(
            group.minOf { it.rect.left },
            group.minOf { it.rect.top },
            group.maxOf { it.rect.right },
            group.maxOf { it.rect.bottom },
        )
        // Without a renderer the line is not snapped to a gap between text lines.
        val off = ready?.renderer
        viewModelScope.launch {
            AddSlicerTask(this@StudyViewModel, unitId, pageIndex, y, unionRect, off).run()
            dropStaleFraming()
        }
    }

    /**
     * Adds one part to the unit on the page by cutting the thickest of its
     * parts in two. Does nothing while the contexts failed to load, when the
     * unit may not be edited, or when the unit has no parts on the page.
     */
    fun addPart(unitId: String, pageIndex: Int) {
        if (contextsError != null || !FrameLocks.mayEditUnit(contexts, unitId)) return
        val members = contexts.group(unitId, pageIndex)
        if (members.isEmpty()) return
        val target = contexts.thickestPart(unitId, pageIndex)
        val off = ready?.renderer
        viewModelScope.launch { AddPartTask(this@StudyViewModel, unitId, pageIndex, members, target, off).run() }
    }

    /** Removes the last part of the unit on the page by merging it into the one above. */
    fun removeLastPart(unitId: String, pageIndex: Int) {
        if (!FrameLocks.mayEditUnit(contexts, unitId)) return
        // With no parts on the page there is nothing to merge.
        val last = contexts.group(unitId, pageIndex).lastOrNull() ?: return
        removeSlicer(last.id)
    }

    /**
     * Merges a part with the one just above it, asking for confirmation first
     * if the part already has some work.
     */
    fun removeSlicer(lowerId: String) {
        val lower = contexts.contexts.firstOrNull { it.id == lowerId } ?: return
        val unit = lower.unitId ?: return
        if (!FrameLocks.mayEditUnit(contexts, unit) || FrameLocks.isLocked(lower)) return
        // The first part has no line above it to remove.
        if (contexts.group(unit, lower.pageIndex).firstOrNull()?.id == lowerId) return
        viewModelScope.launch {
            // Work is checked inside the coroutine; a part with work waits for confirmation
            // instead of merging at once.
            if (hasWork(lower)) mergeRequest = lower else mergeSlicer(lowerId)
        }
    }

    fun confirmMerge() {
        val ctx = mergeRequest ?: return
        // The request is cleared before merging, so the prompt closes even if the merge then does
        // nothing.
        mergeRequest = null
        mergeSlicer(ctx.id)
    }

    fun dismissMerge() { mergeRequest = null }

    private fun mergeSlicer(ctxId: String) {
        val context = contexts.contexts.find { it.id == ctxId } ?: return
        if (FrameLocks.isLocked(context)) return
        if (context.unitId?.let { !FrameLocks.mayEditUnit(contexts, it) } == true) return
        val unitId = context.unitId ?: return
        val group = contexts.group(unitId, context.pageIndex)
        val index = group.indexOfFirst { it.id == ctxId }
        // A part not found (-1) or the first part (0) has no part above, and getOrNull returns
        // null for both.
        val targetId = group.getOrNull(index - 1)?.id ?: return
        // When the frames refuse the merge, an error is shown and nothing else changes.
        val (next, absorbed) = contexts.removeSlicer(ctxId) ?: run {
            aiError = getApplication<Application>().getString(R.string.ai_msg_http_rejected)
            return
        }
        contexts = next
        // The absorbed part is gone; move the selection to the part above it.
        if (selectedId == absorbed.id) {
            reselect(targetId)
            closeFeedback()
            clarification = null
        }
        // Editing moves to the part above, like the selection, so it never points at a removed
        // part.
        if (editingId == absorbed.id) editingId = targetId
        // Save the frames before deleting the absorbed part's work.
        saveContextsNow()
        // The frames are already saved, so the absorbed part's ink can be deleted without a save
        // still pointing to it.
        sheets.remove(WorkStore.sheetKey(absorbed, false))
        sheets.remove(WorkStore.sheetKey(absorbed, true))
        savedChecks.remove(absorbed.slot)
        work.deleteContextWork(documentId, absorbed)
        dropChecks(setOf(absorbed.id))
    }

    // Whether the part already has saved work: a score, or a non-empty sheet in either mode.
    private suspend fun hasWork(part: StudyContext): Boolean {
        if (part.lastScore != null || part.bestScore != null) return true
        // Checks both the drawing sheet and the LaTeX sheet, since either can hold the part's
        // work.
        return listOf(false, true).any { latex ->
            val key = WorkStore.sheetKey(part, latex)
            // A loaded in-memory sheet is checked first because it may hold edits not yet saved. A
            // sheet that exists but is still loading falls back to the stored copy.
            val sheet = sheets[key]?.takeIf { it.loaded }
            if (sheet != null) return@any sheet.canvas.hasContent
            val raw = work.loadSheet(documentId, key) ?: return@any false
            // A stored sheet that fails to decode counts as work, so unreadable data is never
            // treated as empty.
            runCatching { WorkSheetCodec.decode(raw).hasContent }.getOrDefault(true)
        }
    }

    // Any change to the context list comes through here. Frame locks are enforced on the
    // result, and saving is debounced so quick successive edits are written once.
    private fun updateContexts(transform: (ContextList) -> ContextList) {
        // The lock check gets both the current and the transformed list, and its result becomes
        // the new state.
        contexts = FrameLocks.protect(contexts, transform(contexts))
        contextSaveJob?.cancel()
        // Each call cancels the pending save, so only the last edit within 400 ms gets written.
        contextSaveJob = viewModelScope.launch {
            delay(400)
            work.saveContexts(documentId, contexts)
        }
    }

    // Writes the contexts now, dropping any pending debounced save.
    fun saveContextsNow() {
        contextSaveJob?.cancel()
        contextSaveJob = null
        // Nothing is written while contextsError is set.
        if (contextsError == null) work.saveContexts(documentId, contexts)
    }

    fun numberOf(context: StudyContext): Int = context.numberOf(contexts.contexts)

    private fun setQuickLatexSamples(value: List<QuickLatexSample>) {
        quickLatexSamplesState.value = value
    }

    override fun updateQuickLatexSamples(samples: List<QuickLatexSample>) {
        // The normalized list is both shown and stored, so the two match.
        val normalized = normalizeQuickLatexSamples(samples)
        setQuickLatexSamples(normalized)
        preferences.quickLatexSamples = normalized
    }

    override fun toggleSheetStylusOnly() {
        getApplication<Application>().devicePreferences.toggleStylusOnly()
        // Once fingers can draw, the hint no longer applies.
        if (!sheetStylusOnly) setFingerHint(false)
    }

    private fun setFingerHint(value: Boolean) {
        fingerHintState.value = value
    }

    override fun fingerIgnored() {
        // Ignored touches only count toward the hint in stylus-only mode.
        if (!sheetStylusOnly) return
        val now = SystemClock.elapsedRealtime()
        if (fingerHintPolicy.onIgnored(now)) setFingerHint(true)
    }

    override fun hideFingerHint() {
        setFingerHint(false)
    }

    override fun dismissFingerHint() {
        setFingerHint(false)
        // Unlike hideFingerHint, this also tells the policy.
        fingerHintPolicy.dismiss()
    }

    override fun allowFingerDrawing() {
        // The toggle flips the setting, so it is called only when stylus-only is on.
        if (sheetStylusOnly) toggleSheetStylusOnly()
        dismissFingerHint()
    }

    /**
     * getOrPut makes the load start only once per key. It runs for the life of the view model,
     * saving each settled layout once the sheet has loaded.
     */
    override fun sheet(key: String): WorkSheet = sheets.getOrPut(key) {
        WorkSheet(key).also { sheet ->
            sheet.canvas.scrollLocked = sheetScrollLocked
            viewModelScope.launch { collectSheetScrollLock(sheet) }
            viewModelScope.launch { loadSheet(sheet) }
        }
    }

    override fun existingSheet(key: String): WorkSheet? = sheets[key]

    override fun rememberSheetDefaults(sheet: WorkSheet) {
        preferences.rememberSheetDefaults(sheet.canvas)
    }

    override fun clearSheet(sheet: WorkSheet) {
        sheet.canvas.clear()
    }



    /** Loads a sheet's stored layout, then saves each settled layout as it changes. */
    private suspend fun loadSheet(sheet: WorkSheet) {
        try {
            val stored = work.loadSheet(documentId, sheet.key)
            if (stored == null) {
                // First entry: the sheet starts with the user's chosen default paper.
                startNewSheet(
                    sheet,
                    preferences,
                    getApplication<Application>().devicePreferences.newSheetPaper,
                )
            } else {
                // Decoding runs on the default dispatcher; the apply mutates
                // Compose snapshot state, so it stays in the calling context.
                val state = withContext(Dispatchers.Default) { WorkSheetCodec.decode(stored) }
                WorkSheetCodec.apply(sheet.canvas, state)
            }
        } catch (cancelled: CancellationException) {
            // Cancellation is not a load failure and must not set an error.
            throw cancelled
        } catch (cause: Exception) {
            // Returning here leaves history null and loaded false, so commitSheet and undoSheet
            // both do nothing for this sheet.
            sheet.loadError = localized(R.string.sheet_unreadable)
            return
        }
        // Setting saved to the loaded layout makes the flow's first emission equal it, so
        // commitSheet skips it and nothing is rewritten on open.
        sheet.saved = WorkSheetCodec.encode(sheet.canvas)
        // This snapshot becomes the first recorded state; undo never reaches
        // before a sheet's saved opening.
        sheet.history = PdfPageHistory(sheet.saved!!, 8_000_000L)
        // A loaded sheet that already has content counts as stored.
        sheet.stored = sheet.canvas.hasContent
        sheet.loaded = true
        // snapshotFlow never completes, so after a successful load this call suspends until the
        // calling coroutine is cancelled.
        snapshotFlow {
            // A mid-gesture revision is skipped; only settled layouts are committed.
            if (sheet.canvas.gestureInProgress) null else WorkSheetCodec.encode(sheet.canvas)
        }
            .filterNotNull()
            .distinctUntilChanged()
            // Encoding runs on the default dispatcher; committing the text
            // returns to the collecting context.
            .flowOn(Dispatchers.Default)
            .collect { sheetText -> commitSheet(sheet, sheetText) }
    }

    /**
     * Commits one settled layout into the history and writes it through —
     * except a sheet that was never drawn on, which is kept in memory only.
     */
    private fun commitSheet(sheet: WorkSheet, sheetText: String) {
        // A sheet that failed or has not finished loading writes no record.
        if (sheet.loadError != null || !sheet.loaded || sheetText == sheet.saved) return
        sheet.saved = sheetText
        val history = sheet.history
        if (history != null) {
            // After an undo, the re-encoded canvas equals the history's current entry, so no new
            // step is recorded. It still differs from saved, so the restored state is written
            // through.
            if (history.current != sheetText) {
                // A change of width only replaces the current history entry
                // instead of adding an undo step.
                if (SheetLayoutText.onlyWidthChanged(history.current, sheetText)) {
                    history.replaceCurrent(sheetText)
                } else {
                    // The counter lets observers see history changes through state.
                    history.record(sheetText)
                    sheet.historyVersion++
                }
            }
        }
        // A sheet is written only once it has ever had content. After that, emptying it is saved
        // too, so a cleared sheet doesn't come back with its old drawing.
        if (!sheet.stored && !sheet.canvas.hasContent) return
        sheet.stored = true
        work.saveSheet(documentId, sheet.key, sheetText)
    }

    /**
     * Restores an earlier (or, with [redo], a later) state of one sheet. A sheet
     * that did not load has no history.
     */
    override fun undoSheet(sheet: WorkSheet, redo: Boolean) {
        if (!sheet.loaded || sheet.loadError != null) return
        // A gesture in progress is abandoned; its preview is replaced by the restored state.
        sheet.canvas.gestureInProgress = false
        val history = sheet.history ?: return
        // Commit any unsettled edit first so it becomes its own undo step.
        commitSheet(sheet, WorkSheetCodec.encode(sheet.canvas))
        val opening = (if (redo) history.redo() else history.undo()) ?: return
        // A stored state that fails to decode leaves the canvas as it is.
        val state = runCatching { WorkSheetCodec.decode(opening) }.getOrNull() ?: return
        WorkSheetCodec.apply(sheet.canvas, state)
        sheet.historyVersion++
    }



    fun export(kind: ExportKind, target: Uri) {
        val ready = this.ready ?: return
        if (curriculumLocked) return
        // A non-null progress means an export is already running, so a second request is ignored.
        if (exportProgress != null) return
        // Commit unsaved ink first, so the artefact really contains what's on screen.
        flush()
        // Shows progress at once, before the exporter reports its first total.
        exportProgress = 0 to 1
        viewModelScope.launch {
            try {
                // Wait for the queued writes, including the ones flush() just committed.
                container.writer.flush()
                val resolver = getApplication<Application>().contentResolver
                val stream = withContext(Dispatchers.IO) {
                    // openOutputStream can return null, which is turned into an IOException below.
                    resolver.openOutputStream(target)
                } ?: throw IOException(localized(R.string.export_error_create))
                // use closes the stream even when the export throws.
                stream.use {
                    WorkExporter(getApplication<Application>(), work, ready.renderer).export(
                        ready.document,
                        contexts.contexts,
                        kind,
                        it,
                    ) { done, total -> exportProgress = done to total }
                }
                exportMessage = localized(R.string.export_done)
            } catch (c: CancellationException) {
                // Cancellation must propagate; without this rethrow the generic catch below would
                // report a cancelled export as a failure.
                throw c
            } catch (failure: Exception) {
                // A null message becomes empty; trim strips whitespace from the result.
                exportMessage = localized(R.string.export_failed, failure.localizedMessage.orEmpty()).trim()
            } finally {
                // Cleared on success, failure and cancellation alike, so a later export is not
                // blocked.
                exportProgress = null
            }
        }
    }

    /**
     * Commit every loaded page and work sheet *now*, save pending contexts, and remember the
     * current page. Does not wait for disk: the write queue is drained in the app scope.
     */
    fun flush() {
        // Only loaded pages hold in-memory canvases to commit.
        pages.values.filter { it.loaded }.forEach {
            commitPage(it, PdfCanvasDocument.encode(it.canvas))
        }
        sheets.values.filter { it.loaded }.forEach {
            it.canvas.gestureInProgress = false
            commitSheet(it, WorkSheetCodec.encode(it.canvas))
        }
        // A pending context save is done immediately instead of waiting for its job.
        if (contextSaveJob != null) saveContextsNow()
        // Remember the current page, then drain the write queue.
        val page = currentPage
        container.appScope.launch {
            // runCatching keeps a failure here from skipping the write-queue drain.
            runCatching { container.library.rememberPage(documentId, page) }
            container.writer.flush()
        }
    }



    private enum class PendingAi { CHECK }

    fun dismissGradesError() {
        gradesError = null
    }

    /** Clears the recorded clarification. */
    fun dismissClarification() {
        clarification = null
    }

    fun dismissAiError() {
        aiError = null
    }

    /** Saved grades for [slot], cached; null if the store could not read them. */
    internal suspend fun readChecks(slot: Int): List<GradingResult>? {
        // A cached list is returned without touching the store. Failed reads are never cached, so
        // the next call tries the store again.
        savedChecks[slot]?.let { return it }
        return try {
            val read = work.loadGrades(documentId, slot)
            unreadableChecks.remove(slot)
            // getOrPut keeps an entry stored by another caller while this read was suspended, so
            // the first completed read wins.
            savedChecks.getOrPut(slot) { read }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            unreadableChecks.add(slot)
            null
        }
    }

    fun showCheck(check: GradingResult) {
        feedback = Feedback.Check(check)
        upperPane = UpperPane.FEEDBACK
        // The notice is dismissed only when it is a scored notice for the selected exercise.
        if (checkNotice?.let { it.scored && it.contextId == selectedId } == true) {
            checkNotice = null
        }
    }

    fun showLatestFeedback() {
        history.latestCheck()?.let(::showCheck)
    }

    fun showAllFeedback() {
        val exercises = contexts.contexts.filter { it.kind == StudyContextKind.EXERCISE }
        viewModelScope.launch {
            // Reads run one after another. A slot that cannot be read is left out of the cache,
            // and the feedback still opens.
            showAllFeedback(exercises)
        }
    }

    fun closeFeedback() {
        // The pane returns to READ only if feedback was showing, so another open pane is left as
        // it is.
        if (upperPane == UpperPane.FEEDBACK) {
            upperPane = UpperPane.READ
        }
        feedback = null
    }

    fun eligibilityConfirmed() {
        askEligibility = false
        // pendingAi is cleared before the action runs, so a prompt re-armed inside check() is not
        // wiped afterwards.
        val action = pendingAi.also { pendingAi = null }
        when (action) {
            PendingAi.CHECK -> check()
            null -> Unit
        }
    }

    fun eligibilityDismissed() {
        askEligibility = false
        pendingAi = null
    }

    private fun eligible(action: PendingAi?): Boolean {
        // Once adult status is confirmed, the action runs directly and no prompt is shown.
        if (AiAccessPolicy.adultConfirmed(getApplication<Application>())) return true
        pendingAi = action
        askEligibility = true
        return false
    }

    /**
     * Submits the selected exercise's sheet for grading. The sheet is encoded
     * and committed right away; the export and the model call run in the
     * background.
     */
    fun check() {
        // These return silently, with no error shown, when no document is ready or no coordinator
        // is set.
        val state = ready ?: return
        val active = coordinator ?: return
        val context = selected
        if (context == null || context.kind != StudyContextKind.EXERCISE) {
            aiError = localized(R.string.check_need_exercise)
            return
        }
        val latex = isLatexSheetActive
        val sheet = existingSheet(WorkStore.sheetKey(context, latex))
            ?.takeIf { it.loaded }
        if (sheet == null || !sheet.canvas.hasContent) {
            aiError = localized(R.string.ai_msg_euler_empty)
            return
        }
        // Grading a slot whose saved history could not be read would
        // overwrite that history.
        if (context.slot in unreadableChecks) {
            aiError = localized(R.string.check_saved_unreadable)
            return
        }
        // Validation errors are reported first. The eligibility prompt is raised only for a
        // submission that would otherwise go ahead.
        if (checking || !eligible(PendingAi.CHECK)) return
        // A fresh token per submission lets a superseded check be told apart.
        val token = ++nextCheckToken
        checkTokens[context.id] = token
        checkingIds = checkingIds + context.id
        aiError = null
        closeFeedback()
        clarification = null
        sheet.canvas.gestureInProgress = false
        val submitted = WorkSheetCodec.encode(sheet.canvas)
        // The sheet is committed now, so the submitted state is saved even if the export below
        // fails.
        commitSheet(sheet, submitted)
        // The typed text is captured now, so edits made during the export are not sent.
        val typed = sheet.canvas.textBoxes.map { it.displayText }
        val frame = ExerciseFrame(
            documentTitle = state.document.title,
            pageCount = pageCount,
            regions = context.regions,
            number = if (context.isAuthoritative) {
                // Authoritative contexts always send index 1 instead of their position among
                // same-kind contexts.
                1
            } else {
                numberOf(context)
            },
            part = context.partNumberOf(contexts.contexts),
            partCount = context.partCountOf(contexts.contexts),
            statement = context.statement,
            solution = context.solution,
            // Label and section title are sent only for authoritative contexts.
            printedLabel = if (context.isAuthoritative) context.label else null,
            sectionName = contents
                .sectionOf(if (context.isAuthoritative) context.sectionId else null)
                ?.fullName,
        )
        // The export runs here; grading is queued for [startCheckWorker].
        viewModelScope.launch {
            val jpeg = exportSheet(sheet)
            if (jpeg == null) {
                // A failed export still releases this submission's checking state through its
                // token.
                finishCheck(context.id, token)
                return@launch
            }
            // Superseded or cancelled while exporting.
            if (checkTokens[context.id] != token) return@launch
            checkQueue.addLast(
                PendingCheck(
                    token,
                    context.id,
                    frame,
                    jpeg,
                    typed,
                    submitted,
                    latex,
                )
            )
            // The worker is handed the coordinator captured at submission time.
            startCheckWorker(active)
        }
    }



    /** Make sure the worker draining the check queue is alive. */
    private fun startCheckWorker(active: StudyAiCoordinator) {
        // The running loop already drains anything added to the queue, so a second worker would
        // run checks concurrently. The loop exits once the queue is empty, and the next enqueue
        // starts a fresh worker.
        if (checkWorker?.isActive == true) return
        checkWorker = viewModelScope.launch {
            while (true) {
                val next = checkQueue.removeFirstOrNull() ?: break
                // A newer generation for this context replaced the token, so this entry is stale.
                // It is skipped without running, and only the newer entry finishes the context.
                if (checkTokens[next.contextId] != next.token) continue
                runningCheckId = next.contextId
                // Run the check as its own job, kept in runningCheck while it is in flight.
                val job = launch { runCheckJob(active, next) }
                runningCheck = job
                // Joining before taking the next entry means only one check runs at a time, in
                // queue order.
                job.join()
                runningCheck = null
                runningCheckId = null
                // This runs only after the job ends. The token argument keeps a generation queued
                // meanwhile from losing its checking state.
                finishCheck(next.contextId, next.token)
            }
        }
    }

    // ---- AI background work ---------------------------------------------
    //
    // A check's result is shown when its concept's pane is on screen and free,
    // and held as a brief notice otherwise. Completions are keyed by context ID.

    /** Forget a context's queued generation and release its checking state,
     *  unless a newer generation has replaced it. The worker calls this after
     *  the check finishes. */
    private fun finishCheck(contextId: String, token: Long) {
        // A mismatch means a newer check for this context is still pending, so its token and its
        // checkingIds entry stay.
        if (checkTokens[contextId] != token) return
        checkTokens.remove(contextId)
        checkingIds = checkingIds - contextId
    }

    /** Hand one check's outcome to its context: shown directly when its pane is
     *  selected, held as a notice otherwise. A score is recorded first. */
    internal suspend fun deliver(check: PendingCheck, outcome: CheckOutcome) {
        // If the context was removed while its check ran, the outcome is dropped.
        val ctx = contexts.contexts.firstOrNull { it.id == check.contextId }
            ?: return
        val number = localized(R.string.frame_exercise_number, ctx.numberText(contexts.contexts))
        when (outcome) {
            is CheckOutcome.Scored -> {
                // The grades are saved before anything is shown, so they persist whether the
                // result is displayed or held as a notice.
                recordResult(ctx, outcome.result, check.submitted, check.latexMode)
                // Even when its pane is selected, the result becomes a notice if the upper pane is
                // busy.
                if (selectedId == ctx.id && upperPaneFree) {
                    showCheck(outcome.result)
                } else {
                    checkNotice = CheckNotice(ctx.id,
                        localized(R.string.check_notice_scored, number,
                            outcome.result.score, outcome.result.maxScore))
                }
            }
            is CheckOutcome.NeedsClarification -> {
                if (selectedId == ctx.id) {
                    clarification = outcome.message
                } else {
                    checkNotice = CheckNotice(ctx.id,
                        localized(R.string.check_notice_problem, number, outcome.message),
                        scored = false)
                }
            }
            is CheckOutcome.Failed -> {
                if (selectedId == ctx.id) {
                    aiError = outcome.message
                } else {
                    checkNotice = CheckNotice(ctx.id,
                        localized(R.string.check_notice_problem, number, outcome.message),
                        scored = false)
                }
            }
        }
    }

    /** Clear the held notice and open its context, if it still exists. A failure
     *  shows as the AI error; a scored notice reads the saved grades and shows the
     *  latest check if the pane is still selected. */
    fun showNotice() {
        val notice = checkNotice ?: return
        // The notice is cleared before opening, so a repeated tap cannot show it twice.
        checkNotice = null
        val ctx = contexts.contexts.firstOrNull { it.id == notice.contextId } ?: return
        open(ctx)
        if (!notice.scored) {
            aiError = notice.message
        } else viewModelScope.launch {
            val record = readChecks(ctx.slot)
            if (record == null) {
                gradesError = localized(R.string.check_error_unavailable)
            } else if (selectedId == ctx.id) {
                record.latestCheck()?.let(::showCheck)
            }
        }
    }

    fun dismissNotice() { checkNotice = null }

    /** Record a graded result against its CONTEXT -- never "the visible pane",
     *  which another concept may occupy by the time a queued check returns.
     *  [submittedSheet] and [latexMode] are saved with the grades. */
    private suspend fun recordResult(ctx: StudyContext, scored: GradingResult,
                                     submittedSheet: String, latexMode: Boolean) {
        val slot = ctx.slot
        // Read the saved grades, then save the full list with this check added;
        // a failed read saves nothing rather than replacing the earlier checks.
        val existing = readChecks(slot)
        if (existing == null) {
            gradesError = localized(R.string.check_saved_unreadable)
        } else {
            val updated = existing.withCheck(scored)
            savedChecks[slot] = updated
            work.saveGrades(documentId, slot, updated, submittedSheet, latexMode)
        }
        // The context's status and narrative are updated even when the grades read failed.
        contexts = contexts.update(ctx.id) {
            it.withScore(scored.score, scored.checkedAtMs)
        }
        saveContextsNow()
        refreshCurriculumIfNeeded()
        // This is set only when the grades were saved and the active sheet mode matches the graded
        // submission.
        if (selectedId == ctx.id && existing != null && isLatexSheetActive == latexMode) {
            hasSubmittedSheet = true
        }
    }



    suspend fun externalGrading(): ExternalGrading? {
        val ready = ready ?: return null
        val coordinator = coordinator ?: return null
        val context = selected?.takeIf { it.kind == StudyContextKind.EXERCISE } ?: return null
        val latexMode = isLatexSheetActive
        // Nothing is handed off unless the sheet for the current editing mode is loaded and has
        // content; an empty sheet yields null.
        val held = existingSheet(WorkStore.sheetKey(context, latexMode))
            ?.takeIf { it.loaded && it.canvas.hasContent } ?: return null

        val frame = ExerciseFrame(
            documentTitle = ready.document.title,
            pageCount = pageCount,
            regions = context.regions,
            number = if (context.isAuthoritative) 1 else numberOf(context),
            part = context.partNumberOf(contexts.contexts),
            partCount = context.partCountOf(contexts.contexts),
            statement = context.statement,
            solution = context.solution,
            printedLabel = if (context.isAuthoritative) context.label else null,
            sectionName = contents.sectionOf(if (context.isAuthoritative) context.sectionId else null)?.fullName
        )

        // Ends any unfinished gesture so the encoded JSON and the exported image below capture the
        // same settled canvas.
        held.canvas.gestureInProgress = false
        val sheetJson = WorkSheetCodec.encode(held.canvas)
        val rendered = exportSheet(held) ?: return null

        // The title numbers this hand-off and names the document and exercise it is about.
        val typedAnswers = held.canvas.textBoxes.map { it.displayText }
        // Consumes a number on every hand-off that reaches this point, even if the reply never
        // comes back.
        val number = getApplication<Application>().devicePreferences.nextAskAiNumber()
        val title = "Professor Euler #$number · ${ready.document.title} · ${context.titleIn(getApplication<Application>(), contexts.contexts)}"
        val request = ChatGrading.request(
            coordinator.forYourAiApp(frame, rendered, typedAnswers),
            title
        )
        val decoder = Base64.getDecoder()
        val line = ChatGrading.line(title)
        // Only the latest hand-off is kept, so a reply to an earlier request is read against this
        // newer frame and sheet.
        sentToYourAi = SentToYourAi(context.id, frame, sheetJson, latexMode, request.text, line)
        return ExternalGrading(
            prompt = request.text,
            images = request.images.map { it.mimeType to decoder.decode(it.base64) },
            line = line
        )
    }

    suspend fun takeYourAiReply(text: String?): YourAiReply {
        val coordinator = coordinator
            ?: return YourAiReply.Unreadable(localized(R.string.check_error_unavailable))
        val pending = sentToYourAi
        val clean = text?.trim().orEmpty()

        // An empty paste, or one that only echoes the prompt or the line that was sent,
        // is not a reply.
        val prompt = pending?.prompt?.trim().orEmpty()
        val line = pending?.line?.trim().orEmpty()
        // Echo detection needs a pending hand-off; with none, any non-empty paste moves on to the
        // lookup below.
        val echoed = pending != null && (clean == prompt || clean == line)
        if (clean.isEmpty() || echoed) {
            return YourAiReply.NotCopied
        }

        // The context is looked up before the pending check, so with nothing pending a
        // non-exercise selection reports check_need_exercise rather than ask_ai_send_first.
        val context = contexts.contexts
            .firstOrNull { it.id == (pending?.contextId ?: selectedId) && it.kind == StudyContextKind.EXERCISE }
            ?: return YourAiReply.Unreadable(localized(R.string.check_need_exercise))
        val sent = pending ?: return YourAiReply.Unreadable(localized(R.string.ask_ai_send_first))
        val frame = sent.frame ?: return YourAiReply.Unreadable(localized(R.string.ask_ai_send_first))

        return when (val outcome = coordinator.readYourAiReply(clean, frame)) {
            is CheckOutcome.Scored -> {
                val grade = outcome.result.copy(byYourAi = true)
                // Recorded against the exercise that was sent, which may no longer be the selected
                // one.
                recordResult(context, grade, sent.submitted, sent.latexMode)
                // The result is shown only if that exercise is still selected.
                if (selectedId == context.id) showCheck(grade)
                YourAiReply.Taken
            }
            is CheckOutcome.NeedsClarification ->
                YourAiReply.Unreadable(outcome.message)
            is CheckOutcome.Failed ->
                YourAiReply.Unreadable(outcome.message)
        }
    }

    /** Records the student's own score for the selected exercise. */
    fun selfGrade(score: Int) {
        val context = selected?.takeIf { it.kind == StudyContextKind.EXERCISE } ?: return
        contexts = contexts.update(context.id) { it.withSelfScore(score) }
        // Saved before the curriculum refresh so the progress check sees the new self-grade.
        saveContextsNow()
        refreshCurriculumIfNeeded()
    }

    /** Refreshes curriculum progress when the open document is a curriculum workbook. */
    private fun refreshCurriculumIfNeeded() {
        val sha = ready?.document?.sha256 ?: return
        if (CurriculumLibrary.isCurriculumWorkbook(getApplication(), sha)) {
            container.checkCurriculumProgress()
        }
    }

    fun cancelCheck() {
        // With no selection nothing is cancelled.
        dropChecks(setOf(selectedId ?: return))
    }

    /** Cancels the running check and drops every queued one. */
    fun cancelAllChecks() = dropChecks(checkingIds)

    /** Cancels the running check if it belongs to one of these contexts and drops their queued checks. */
    private fun dropChecks(ids: Set<String>) {
        // The running job is cancelled only when its context is one being dropped; other contexts'
        // checks keep running.
        if (runningCheckId in ids) runningCheck?.cancel()
        ids.forEach(checkTokens::remove)
        checkQueue.removeAll { it.contextId in ids }
        checkingIds -= ids
    }



    override fun restoreSubmittedSheet() {
        val ctx = selected ?: return
        val latex = isLatexSheetActive
        val sheet = existingSheet(WorkStore.sheetKey(ctx, latex)) ?: return
        // Restoring onto a sheet that is not loaded yet is skipped.
        if (!sheet.loaded) return
        viewModelScope.launch {
            val json = work.loadSubmittedSheet(documentId, ctx.slot, latex) ?: return@launch
            // Decoding runs off the main thread. Any decode exception becomes null and is reported
            // instead of thrown.
            val data = runCatching { withContext(Dispatchers.Default) { decodeSubmittedSheet(json) } }
                .getOrNull()
            if (data == null) {
                aiError = localized(R.string.check_submitted_unreadable)
                return@launch
            }
            WorkSheetCodec.apply(sheet.canvas, data)
        }
    }

    private suspend fun exportSheet(sheet: WorkSheet): String? {
        return try {
            // The view is created only for its effect on the canvas before the export.
            MathHandwritingCanvasView(getApplication(), sheet.canvas)
            // The bitmap is taken on the calling thread, and only the encoding is moved to
            // Default.
            val bmp = sheet.canvas.exportToBitmap()
            withContext(Dispatchers.Default) { encodeSheet(bmp) }
        } catch (e: Exception) {
            // Failures are reported here and turned into null, so callers only check for null.
            aiError = e.message ?: localized(R.string.check_prepare_failed)
            null
        }
    }

    /** Opens the chat to continue the conversation about a graded attempt. */
    fun followUpOn(attempt: GradingResult) {
        closeFeedback()
        clarification = null
        val box = TutorTurn(
            id = UUID.randomUUID().toString(),
            fromLearner = false,
            text = "**${localized(R.string.check_result_heading)}: ${attempt.score}/${attempt.maxScore}**\n\n" +
                gradingMarkdown(attempt, GradingLabels.from(getApplication())),
            createdAtMs = System.currentTimeMillis(),
        )
        // The grading card is added only if no turn already has the same text, so a second
        // follow-up on the same attempt doesn't duplicate it. The chat is saved only when it
        // changed.
        if (turns.none { it.text == box.text }) {
            turns = turns + box
            work.saveChat(documentId, threadKey, turns)
        }
        upperPane = UpperPane.CHAT
    }

    /** A handwritten question: the ink is exported to an image and sent to the tutor. */
    fun askHandwritten(text: String) {
        // Empty ink, or a request already in progress, makes this a no-op.
        if (!questionInk.hasContent || asking) return
        viewModelScope.launch {
            runCatching {
                val bmp = questionInk.exportToBitmap()
                withContext(Dispatchers.Default) { HandwrittenImageEncoder(bmp).encode() }
            }.onSuccess {
                if (!asking) {
                    ask(text, it)
                    // The ink is cleared only after a successful export that was actually sent, so
                    // a failed or unsent attempt keeps the drawing for a retry.
                    if (asking) questionInk.clear()
                }
            }.onFailure {
                aiError = it.message ?: localized(R.string.chat_handwritten_prepare_failed)
            }
        }
    }



    fun ask(question: String, questionImage: String? = null) {
        val ready = this.ready ?: return
        val coordinator = coordinator ?: return
        val cleanQuestion = question.trim()
        // A handwritten question image alone is enough; blank text is allowed when an image is
        // attached.
        if (asking || (cleanQuestion.isBlank() && questionImage == null) || !eligible(null)) return

        val context = selected
        // The thread is captured up front so the answer is saved to the thread that asked, even if
        // the user switches threads meanwhile.
        val thread = threadKey
        val sourcePage = context?.pageIndex ?: currentPage
        // Blocks a second ask until this one finishes; reset at the end of the coroutine.
        asking = true
        aiError = null

        viewModelScope.launch {
            val sheet = existingSheet(activeSheetKey)
                ?.takeIf { it.loaded && it.canvas.hasContent }
            // The sheet is attached only when work attachment is on and the active sheet is loaded
            // with content.
            val userTurn = TutorTurn(
                id = UUID.randomUUID().toString(),
                fromLearner = true,
                text = cleanQuestion.ifEmpty { localized(R.string.chat_handwritten_question) },
                snapshotPngBase64 = if (attachWork && sheet != null) exportSheet(sheet) else null,
                delivery = "pending",
                questionPngBase64 = questionImage,
                createdAtMs = System.currentTimeMillis(),
            )
            // Earlier failed turns are dropped here, so asking again replaces them instead of
            // piling up unanswered questions.
            val current = turns.filterNot { it.delivery == "failed" }
            val before = current + userTurn
            turns = before
            // The pending question is saved before the network call, so it is kept even if the
            // request never returns.
            work.saveChat(documentId, thread, before)
            val answer = coordinator.ask(
                documentTitle = ready.document.title,
                pageIndex = sourcePage,
                pageCount = pageCount,
                regions = context?.regions,
                turns = before,
                statement = context?.statement.orEmpty(),
            )
            // Success marks the question sent and appends the reply; failure marks it failed and
            // keeps no reply.
            val answered = answer.map { response ->
                before.map {
                    if (it.id == userTurn.id) it.copy(delivery = "sent") else it
                } + TutorTurn(
                    id = UUID.randomUUID().toString(),
                    fromLearner = false,
                    text = response,
                    createdAtMs = System.currentTimeMillis(),
                )
            }.getOrElse { err ->
                val message = err.message ?: localized(R.string.chat_no_answer)
                aiError = message
                before.map {
                    if (it.id == userTurn.id) it.copy(delivery = "failed") else it
                }
            }
            work.saveChat(documentId, thread, answered)
            // Only show the result if the user is still on the thread that asked.
            if (threadKey == thread) {
                turns = answered
            }
            asking = false
        }
    }

    fun clearConversation() {
        turns = emptyList()
        work.saveChat(documentId, threadKey, emptyList())
    }

    /**
     * Matches the current or any previous PDF hash of an edition; any failure yields an empty set.
     */
    private fun curriculumTopicsOf(sha256: String): Set<String> = runCatching {
        val library = com.belbetix.mathcanvas.store.curriculum.CurriculumLibrary.curriculum(getApplication())
        library.courses.firstNotNullOfOrNull { course ->
            val workbook = course.workbooks.find { wb ->
                wb.editions.any { ed -> ed.pdfSha256 == sha256 || sha256 in ed.previousPdfSha256 }
            } ?: return@firstNotNullOfOrNull null
            course.units.filter { it.id in workbook.units }
                .flatMap { unit -> unit.topics.map { it.id } }
                .toSet()
        }
    }.getOrNull().orEmpty()

    /** Topic id → title for every known curriculum topic; the study's own non-blank titles take precedence. */
    private fun topicTitlesOf(study: com.belbetix.mathcanvas.model.curriculum.WorkbookStudy): Map<String, String> {
        val titles = HashMap<String, String>()
        // If the curriculum fails to load, only the study's own titles remain.
        runCatching {
            com.belbetix.mathcanvas.store.curriculum.CurriculumLibrary
                .curriculum(getApplication()).courses.forEach { course ->
                    course.units.forEach { unit ->
                        unit.topics.forEach { titles[it.id] = it.title }
                    }
                }
        }
        // The study's own non-blank titles win.
        study.topics.forEach { if (it.title.isNotBlank()) titles[it.id] = it.title }
        return titles
    }

    private suspend fun followSelection() {
        snapshotFlow { Triple(selected?.slot, threadKey, isLatexSheetActive) }
            .distinctUntilChanged()
            .collect(FollowSelectionCollector(this))
    }





    /**
     * Flushing and the curriculum refresh run first, while the renderer and calculate are still
     * open; super.onCleared() is called last.
     */
    override fun onCleared() {
        flush()
        refreshCurriculumIfNeeded()
        // If ready or its renderer is null, nothing is closed here.
        ready?.renderer?.close()
        calculate.close()
        super.onCleared()
    }

    /** A notice about a check on one context; [scored] tells whether it carried a score. */
    data class CheckNotice(
        val contextId: String,
        val message: String,
        val scored: Boolean = true,
    )

    /** A check request awaiting its grade, identified by [token]. */
    internal class PendingCheck(
        val token: Long,
        val contextId: String,
        val frame: ExerciseFrame,
        val image: String,
        val typed: List<String>,
        val submitted: String,
        val latexMode: Boolean,
    )

    private class SentToYourAi(
        val contextId: String,
        val frame: ExerciseFrame,
        val submitted: String,
        val latexMode: Boolean,
        val prompt: String,
        val line: String,
    )

    /** The outcome of handing a read to the user's own AI. */
    sealed interface YourAiReply {
        /** We couldn't read the work to send it. Carries the reason. */
        class Unreadable(val message: String) : YourAiReply

        /** Nothing could be copied to paste. */
        object NotCopied : YourAiReply

        object Taken : YourAiReply
    }

    init {
        // This init block comes after every property, and Kotlin runs initializers in declaration
        // order, so open() only starts once all state above exists. It runs once per view model
        // and is cancelled with viewModelScope.
        viewModelScope.launch {
            open()
        }
    }

    companion object {
        // Navigation must supply the document id under this key. It is public so callers can build
        // the arguments.
        const val ARG_DOCUMENT_ID = "documentId"
        private const val ARG_SELECTED = "selectedContext"
        // The context debounce is 400 ms, shorter than the 1500 ms used for page saves.
        private const val CONTEXT_SAVE_DEBOUNCE_MS = 400L
        private const val PAGE_SAVE_DEBOUNCE_MS = 1500L
        private const val SNIPPET_LENGTH = 90
        private const val QUESTION_TYPED_TEXT = 4000
        private const val QUESTION_SECTION_LEVELS = 3
        private const val SNIPPET_DELAY_MS = 120L
        // That is 8,000,000 bytes in decimal units, about 7.6 MiB.
        private const val SHEET_HISTORY_BYTES = 8000000L
        private const val MAX_SEARCH_RESULTS = 200
        private const val INK_PREVIEW_WIDTH = 360
        private const val INK_LUMINANCE = 150.0f
    }
}

/**
 * The message of a question for the learner's own AI app, built from what [StudyViewModel.externalQuestion]
 * gathered. The link form ([forLink]) leaves out the typed and printed text, which the pictures
 * already carry, so the link stays short.
 */
private fun externalQuestionText(
    subject: String,
    ready: DocumentState.Ready,
    section: String?,
    pageNumbers: List<Int>,
    frame: QuestionFrame,
    kind: ChatQuestion.Kind,
    note: String,
    coordinator: StudyAiCoordinator,
    workPng: String?,
    workText: String,
    pagesText: List<String>,
    vm: StudyViewModel,
    cutOut: QuestionFrame.CutOut?,
    forLink: Boolean,
): String = ChatQuestion.text(
    ChatQuestion.Request(
        title = subject,
        book = ready.document.title,
        section = section,
        pages = pageNumbers,
        area = frame is QuestionFrame.Area,
        kind = kind,
        note = note,
        language = CurriculumLibrary.appLanguage(vm.getApplication()),
        withWork = workPng != null,
        typedWork = if (forLink) "" else workText,
        printedText = if (forLink) emptyList() else pagesText,
        style = vm.questionStyle(kind),
        cutOut = cutOut?.let { ChatQuestion.CutOut(it.name, it.statement.size, it.regions.size, it.solution.size) },
    ),
)
