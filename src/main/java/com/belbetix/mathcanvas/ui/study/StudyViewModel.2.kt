package com.belbetix.mathcanvas.ui.study

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.api.ChatQuestion
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.model.ContextList
import com.belbetix.mathcanvas.model.QuestionStyle
import com.belbetix.mathcanvas.model.curriculum.ExerciseAbout
import com.belbetix.mathcanvas.model.curriculum.FrameKey
import com.belbetix.mathcanvas.pdf.PageLink
import com.belbetix.mathcanvas.pdf.PageRegion
import com.belbetix.mathcanvas.pdf.PageTrim
import com.belbetix.mathcanvas.store.ContentsStore
import com.belbetix.mathcanvas.store.SaveState
import com.belbetix.mathcanvas.store.StudyPreferences
import com.belbetix.mathcanvas.store.ToolMemory
import com.belbetix.mathcanvas.store.WorkStore
import com.belbetix.mathcanvas.store.curriculum.CurriculumLibrary
import com.belbetix.mathcanvas.store.keepWritingTools
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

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
    private val documentId: String =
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

    private var jump by mutableStateOf<Jump?>(null)

    var pageTrim by mutableStateOf(PageTrim.NONE)
        private set

    var documentInfo by mutableStateOf<DocumentInfo?>(null)

    var currentUpperPane by mutableStateOf(UpperPane.READ)
        private set

    /** How the split view is currently divided. */
    var split by mutableStateOf(preferences.splitFraction)
        private set

    private val markedPages = mutableStateMapOf<Int, Boolean>()

    /**
     * Read mode is stored per document; every change is written straight back to the preferences
     * under this document's id.
     */
    internal val reading: ReadingState = ReadingState(
        preferences.readMode(documentId)
    ) { given: Boolean ->
        preferences.saveReadMode(documentId, given)
    }

    private val contents: DocumentContents = run {
        // Contents share container.writer with the rest of the work, so their saves show up in
        // saveState.
        val store = ContentsStore(work::readContents, container.writer)
        DocumentContents(viewModelScope, documentId, store)
    }

    /** Whether this document's own table of contents has been asked for. */
    private var contentsRequested by mutableStateOf(false)

    var searchOpen by mutableStateOf(false)
        private set

    var searchQuery by mutableStateOf("")
        private set

    var searchResults: List<SearchHit> by mutableStateOf(emptyList())
        private set

    var searching by mutableStateOf(false)
        private set

    /**
     * Keyed by page index; a page with no entry has no highlights.
     */
    private val highlights = mutableStateMapOf<Int, List<PageRegion>>()

    internal val linkCache = mutableStateMapOf<Int, List<PageLink>>()

    var phoneSplit by mutableStateOf(preferences.phoneSplitFraction)
        private set

    private var cutOutNeed: CutOutNeed? by mutableStateOf(null)

    private var splitMovedFor: Pair<UpperPane, Float>? by mutableStateOf(null)

    var phoneMaterialFull by mutableStateOf(false)
        private set

    private var currentAnnotating by mutableStateOf(false)

    /**
     * Page tools remember their settings under the PAGE scope, kept apart from the sheet tools'
     * SHEET scope.
     */
    val annotationTools: DrawingCanvasState = DrawingCanvasState().also {
        keepWritingTools(
            viewModelScope,
            getApplication<Application>().devicePreferences,
            it,
            ToolMemory.Scope.PAGE,
        )
        // Keep standard ink aligned with the study screen's current appearance.
        it.adaptStandardColorToAppearance(documentPageAppearance)
    }

    /** The read page the annotation tools currently edit. */
    private var annotationPage by mutableIntStateOf(0)

    /** Page-space ink on the read pages this session. */
    private val pages = mutableStateMapOf<Int, PageInk>()

    /** The contexts on this document. */
    var contexts: ContextList by mutableStateOf(ContextList())
        private set

    /** Why the list could not be read, when it could not. */
    private var contextsError: String? by mutableStateOf(null)

    /**
     * The starting selection is restored from saved state, so it survives process recreation.
     */
    var selectedId by mutableStateOf(savedState.get<String>("selectedContext"))
        private set

    var editingId by mutableStateOf<String?>(null)
        private set

    var editingRegion by mutableStateOf(0)
        private set

    var framingKind by mutableStateOf<String?>(null)
        private set

    var framingSeveral by mutableStateOf(false)
        private set

    var continuingId by mutableStateOf<String?>(null)
        private set

    var continuingUnitId by mutableStateOf<String?>(null)
        private set

    var statementForId by mutableStateOf<String?>(null)
        private set

    var solutionForId by mutableStateOf<String?>(null)
        private set

    var scopedPreferred by mutableStateOf(preferences.scopedView)
        private set

    var revealedSolutionId by mutableStateOf<String?>(null)
        private set

    private var uncoveredSolutions by mutableStateOf<Set<String>>(emptySet())

    private val zoom: ScopeZoom = ScopeZoom(preferences)

    private var navigatorExpandedChoice by mutableStateOf(preferences.navigatorExpanded)

    private var navigatorOverlayOpen: Boolean by mutableStateOf(false)

    /** Keys that are *not* shown. */
    private var kindFilter: Set<String>? by mutableStateOf(null)

    var navigatorToRedo: Boolean by mutableStateOf(false)
        private set

    /**
     * A plain HashMap, not snapshot state: changes here do not trigger recomposition.
     */
    private val snippets = HashMap<String, Snippet>()

    var questionFrame by mutableStateOf<List<Int>?>(null)
        private set

    var questionDrawing by mutableStateOf(false)
        private set

    private var questionOpen: Boolean by mutableStateOf(false)

    var questionKind: ChatQuestion.Kind by mutableStateOf(ChatQuestion.Kind.EXPLAIN)
        private set

    private var questionNote by mutableStateOf("")

    /** Whether the work sheet travels with the question. */
    var questionWithSheet by mutableStateOf(false)
        private set

    /** Whether the solution travels with the question. */
    var questionWithSolution by mutableStateOf(true)
        private set

    /**
     * The question style comes from device-wide preferences, not the per-document study
     * preferences, so it is shared across documents.
     */
    private var questionStyleChoice: QuestionStyle by mutableStateOf(
        QuestionStyle.decode(getApplication<Application>().devicePreferences.questionStyle)
    )

    var difficulties: Map<String, Pair<String, String>> by mutableStateOf(emptyMap())
        private set

    private var workbookKinds: Map<String, String>? by mutableStateOf(null)

    /** The open book's chapter titles, fetched once per book. */
    private var topicTitles: Map<String, String> = emptyMap()

    /** One About fetch per exercise. */
    private val aboutCache = HashMap<String, ExerciseAbout>()

    /**
     * Plain field, not snapshot state; starts empty.
     */
    private var solvedKeys = emptySet<FrameKey>()

    /**
     * The curriculum course the open workbook belongs to, with that course's profile;
     * null when the document is not a curriculum workbook or the lookup fails.
     */
    private val questionCourse by lazy {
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

    var splitDraft by mutableStateOf<SplitDraft?>(null)
        private set

    private var mergeRequest by mutableStateOf<MergeRequest?>(null)

    /**
     * Sheet tools remember their settings under the SHEET scope, so pen choices here do not change
     * the page tools.
     */
    val sheetTools: DrawingCanvasState = DrawingCanvasState().also {
        keepWritingTools(
            viewModelScope,
            getApplication<Application>().devicePreferences,
            it,
            ToolMemory.Scope.SHEET,
        )
    }

    private val sheets = mutableStateMapOf<String, WorkSheet>()

    var showCanvasInLatexMode by mutableStateOf(false)
        private set

    private val calculate: SheetCalculate = SheetCalculate(application, viewModelScope)

    var quickLatexSamples by mutableStateOf(preferences.quickLatexSamples)
        private set

    private val fingerHintPolicy: FingerHintPolicy = FingerHintPolicy()

    var fingerHint by mutableStateOf(false)
        private set

    var sheetScrollLocked by mutableStateOf(preferences.sheetScrollLocked)
        private set

    private var exportProgress by mutableStateOf<String?>(null)

    init {
        // This init block comes after every property, and Kotlin runs initializers in declaration
        // order, so open() only starts once all state above exists. It runs once per view model
        // and is cancelled with viewModelScope.
        viewModelScope.launch {
            open()
        }
    }
}
