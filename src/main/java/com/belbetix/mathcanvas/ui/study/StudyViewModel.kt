package com.belbetix.mathcanvas.ui.study

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.MathCanvasApp
import com.belbetix.mathcanvas.ai.StudyAiCoordinator
import com.belbetix.mathcanvas.canvas.DrawingCanvasState
import com.belbetix.mathcanvas.model.ContextList
import com.belbetix.mathcanvas.model.ContextPart
import com.belbetix.mathcanvas.model.GradingResult
import com.belbetix.mathcanvas.model.curriculum.ExerciseAbout
import com.belbetix.mathcanvas.model.curriculum.FrameKey
import com.belbetix.mathcanvas.pdf.PageLink
import com.belbetix.mathcanvas.pdf.PageRegion
import com.belbetix.mathcanvas.store.SaveState
import com.belbetix.mathcanvas.store.StudyPreferences
import com.belbetix.mathcanvas.store.WorkStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

/**
 * The SavedStateHandle must hold a non-null value under ARG_DOCUMENT_ID, or construction throws
 * IllegalArgumentException. Every per-document preference read below is keyed by that id.
 */
class StudyViewModel(
    application: Application,
    private val savedState: SavedStateHandle,
) : AndroidViewModel(application), SheetHost {

    /** A short piece of text taken from a context part. */
    private class Snippet(
        val source: ContextPart,
        val text: String,
    )

    // --- Wiring ---------------------------------------------------------
    private val documentId: String =
        requireNotNull(savedState[ARG_DOCUMENT_ID]) { "StudyViewModel needs a documentId" }

    /**
     * The cast fails with ClassCastException unless the application class is MathCanvasApp, so
     * this view model only works inside that app.
     */
    private val container: AppContainer = (application as MathCanvasApp).container
    private val work: WorkStore = container.workStore
    private val preferences: StudyPreferences = container.studyPreferences

    // --- Document and reading state --------------------------------------
    private var state by mutableStateOf<DocumentState?>(null)
    /**
     * This exposes the store's own flow as is. The store comes from the app-wide container, so its
     * value is whatever that store reports.
     */
    val saveState: StateFlow<SaveState> = work.state

    /** 0-based page number currently on screen. */
    var currentPage by mutableIntStateOf(preferences.lastPage(documentId))

    var jump by mutableStateOf<Int?>(null)

    private var pageTrim by mutableStateOf<TrimMode?>(null)
    private var trimJob: Job? = null

    // --- Document metadata ------------------------------------------------------
    private var documentInfo by mutableStateOf<DocumentInfo?>(null)

    /** The upper pane the study shows. */
    private var currentUpperPane by
        mutableStateOf(UpperPane.fromStored(preferences.lastUpper(documentId)))

    private var split by mutableStateOf<SplitState?>(null)

    /** Pages marked as course work. */
    private val markedPages = mutableStateMapOf<Int, Boolean>()

    /**
     * These preferences are read once at construction. Changing them in preferences afterwards
     * does not update this object.
     */
    private val reading = ReadingState(
        sideTurns = SideTurns(preferences.leftTurns(documentId), preferences.rightTurns(documentId)),
        pagesSide = if (preferences.pagesOnLeft(documentId)) Side.Left else Side.Right,
        reflowPdf = preferences.textOnly(documentId),
    )

    /**
     * The document is passed as a lambda because state is still null here; each call reads
     * whatever state holds at that moment. Notices from the contents go to exportMessage, the same
     * slot export uses.
     */
    private val contents = DocumentContents(
        documentId = documentId,
        preferences = preferences,
        document = { state },
        showNotice = { message -> exportMessage = message },
    )

    var contentsRequested by mutableStateOf(false)

    // --- Contents search -------------------------------------------------------------------
    private var searchOpen by mutableStateOf<Boolean?>(false)
    private var searchQuery by mutableStateOf<String?>("")
    internal var searchResults by mutableStateOf<List<SearchHit>?>(emptyList())
    internal var searching by mutableStateOf<Boolean?>(false)

    /** Text boxes of search hits, by page. */
    internal val highlights = mutableStateMapOf<Int, List<PageRegion>>()
    private var searchJob: Job? = null

    /** Link targets, by page, filled lazily. */
    internal val linkCache = mutableStateMapOf<Int, List<PageLink>>()

    // --- Phone layout ---------------------------------------------------------
    private var phoneSplit by mutableStateOf<Float?>(null)
    private var cutOutNeed by mutableStateOf(false)
    private var splitMovedFor by mutableStateOf<String?>(null)
    private var phoneVisitStarted = false
    private var phoneMaterialFull by mutableStateOf(false)
    private var phoneFrameShown: String? = null

    // --- Annotation -----------------------------------------------------------
    private var currentAnnotating by mutableStateOf(false)
    /**
     * Annotation, work sheets and question ink each keep their own DrawingCanvasState instance, so
     * the three surfaces do not share one state object.
     */
    private val annotationTools = DrawingCanvasState()
    private var annotationPage by mutableIntStateOf(0)
    private val pages = mutableStateMapOf<Int, PageInk>()

    // --- Contexts -------------------------------------------------------------
    private var contexts by mutableStateOf<ContextList?>(null)
    private var contextsError by mutableStateOf<String?>(null)
    /**
     * The selection is restored from the saved state and is null when nothing was stored under
     * ARG_SELECTED.
     */
    private var selectedId by mutableStateOf(savedState.get<String>(ARG_SELECTED))
    private var editingId by mutableStateOf<String?>(null)
    private var editingRegion by mutableStateOf<PageRegion?>(null)
    private var framingKind by mutableStateOf<String?>(null)
    private var framingSeveral by mutableStateOf(false)
    private var continuingId by mutableStateOf<String?>(null)
    private var continuingUnitId by mutableStateOf<String?>(null)
    private var statementForId by mutableStateOf<String?>(null)
    private var solutionForId by mutableStateOf<String?>(null)
    private var contextSaveJob: Job? = null
    private var scopedPreferred by mutableStateOf(false)
    private var revealedSolutionId by mutableStateOf<String?>(null)
    /**
     * The set is read-only and held in snapshot state, so each change must assign a new set for
     * Compose to see it. This applies to checkingIds as well.
     */
    private var uncoveredSolutions by mutableStateOf<Set<String>>(emptySet())
    private val zoom = ScopeZoom()

    // --- Navigator ------------------------------------------------------------
    private var navigatorExpandedChoice by mutableStateOf<Boolean?>(null)
    private var navigatorOverlayOpen by mutableStateOf(false)
    private var kindFilter by mutableStateOf<String?>(null)
    private var navigatorToRedo by mutableStateOf(false)
    /**
     * This is a plain HashMap, not snapshot state, so adding or removing snippets never triggers
     * recomposition. The same holds for the plain vars and HashMaps among the question fields
     * below.
     */
    private val snippets = HashMap<String, Snippet>()

    // --- Questions ------------------------------------------------------------
    private var questionFrame by mutableStateOf<String?>(null)
    private var questionDrawing by mutableStateOf(false)
    private var questionOpen by mutableStateOf(false)
    private var questionKind by mutableStateOf<String?>(null)
    private var questionNote by mutableStateOf("")
    private var questionWithSheet by mutableStateOf(false)
    private var questionWithSolution by mutableStateOf(false)
    private var questionStyleChoice by mutableStateOf<String?>(null)
    private var difficulties by mutableStateOf<Map<String, Int>>(emptyMap())
    private var workbookKinds by mutableStateOf<List<String>>(emptyList())
    private var topicTitles: Map<String, String> = emptyMap()
    private var aboutFor: ContextList? = null
    private val aboutCache = HashMap<String, ExerciseAbout>()
    private var solvedKeys: Set<FrameKey> = emptySet()
    private var masteredCache: Set<String>? = null
    /**
     * This is read from preferences on first access and then kept. Later changes to the stored
     * course are not seen by this instance.
     */
    private val questionCourse by lazy { preferences.questionCourse(documentId) }
    private var splitDraft by mutableStateOf<String?>(null)
    private var mergeRequest by mutableStateOf<String?>(null)

    // --- Work sheets ----------------------------------------------------------
    private val sheetTools = DrawingCanvasState()
    private val sheets = mutableStateMapOf<String, WorkSheet>()
    private var showCanvasInLatexMode by mutableStateOf(false)
    private val calculate = SheetCalculate()
    private var quickLatexSamples by mutableStateOf<List<String>>(emptyList())
    private val fingerHintPolicy = FingerHintPolicy()
    private var fingerHint by mutableStateOf(false)
    private var sheetScrollLocked by mutableStateOf(false)

    // --- Export ---------------------------------------------------------------
    private var exportProgress by mutableStateOf<Float?>(null)
    private var exportMessage by mutableStateOf<String?>(null)

    // --- Checking and AI ------------------------------------------------------
    private var coordinator: StudyAiCoordinator? = null
    private val checkQueue = ArrayDeque<PendingCheck>()
    private val checkTokens: MutableMap<String, Long> = mutableMapOf()
    private var nextCheckToken = 0L
    private var checkWorker: Job? = null
    private var runningCheck: Job? = null
    private var checkingIds by mutableStateOf<Set<String>>(emptySet())
    private var runningCheckId by mutableStateOf<String?>(null)
    private var checkNotice by mutableStateOf<String?>(null)
    private var feedback by mutableStateOf<List<GradingResult>>(emptyList())
    private var clarification by mutableStateOf<String?>(null)
    private var aiError by mutableStateOf<String?>(null)
    private var askEligibility by mutableStateOf<Boolean?>(null)
    private var pendingAi: PendingAi? = null
    /**
     * Keyed by page number; a page with no entry has no saved checks in this map.
     */
    private val savedChecks = mutableStateMapOf<Int, List<GradingResult>>()
    /**
     * This is a plain set, unlike savedChecks, so changes to it cause no recomposition.
     */
    private val unreadableChecks: MutableSet<Int> = mutableSetOf()
    private var gradesError by mutableStateOf<String?>(null)
    private var hasSubmittedSheet by mutableStateOf(false)
    private var turns by mutableStateOf<List<String>>(emptyList())
    private var asking by mutableStateOf(false)
    private var attachWork by mutableStateOf(false)
    private var sentToYourAi: SentToYourAi? = null
    private val questionInk = DrawingCanvasState()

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
