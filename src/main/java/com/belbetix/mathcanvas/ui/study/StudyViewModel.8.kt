package com.belbetix.mathcanvas.ui.study

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.belbetix.mathcanvas.api.ChatQuestion
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.model.ContextList
import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.model.FrameEdges
import com.belbetix.mathcanvas.model.QuestionFrame
import com.belbetix.mathcanvas.model.QuestionStyle
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.curriculum.CourseProfile
import com.belbetix.mathcanvas.model.curriculum.CurriculumCourse
import com.belbetix.mathcanvas.model.curriculum.ExerciseAbout
import com.belbetix.mathcanvas.model.curriculum.ExerciseDifficulty
import com.belbetix.mathcanvas.model.curriculum.FrameKey
import com.belbetix.mathcanvas.model.curriculum.WorkbookKinds
import com.belbetix.mathcanvas.pdf.PageRegion
import com.belbetix.mathcanvas.store.WorkStore
import kotlinx.coroutines.launch

/**
 * Holds the state of the study view.
 */
class StudyViewModel(application: Application) : AndroidViewModel(application), SheetHost {

    companion object

    /** Contexts of the loaded document. */
    private val contextList = mutableStateOf(ContextList())
    val contexts: ContextList by contextList

    /** The source currently framed with dragged edges (not yet written), or null. */
    var framing by mutableStateOf<StudyContextKind?>(null)

    /** The question frame being marked, or null. */
    var questionFrame by mutableStateOf<QuestionFrame?>(null)
        private set

    var questionDrawing by mutableStateOf(false)
        private set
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
    var questionStyleChoice by mutableStateOf<List<Int>>(QuestionStyle.FOLLOWING)
        private set

    /**
     * The per-exercise difficulty grade, keyed by [FrameKey] (section + exercise label).
     */
    private var difficulties by mutableStateOf<Map<FrameKey, Int>>(emptyMap())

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
        return kinds.about(key) { exercise ->
            exercise.hasSolution || FrameKey(exercise.section, exercise.exercise) in solvedKeys
        }.also { aboutCache[context.id] = it }
    }

    /** Drops the caches when the context list has changed. */
    private fun freshen(list: ContextList) {
        // Compared by identity, not equality: an equal list in a new instance still rebuilds the
        // caches, and the same instance never does.
        if (aboutFor === list) return
        aboutFor = list
        aboutCache.clear()
        masteredCache = null
        // Every frame key here comes from an authoritative context that is neither an exercise nor
        // a theorem and has both a section and a label. An exercise counts as solved when the book
        // marks a solution or its section and label match one of these keys.
        solvedKeys = list.contexts.asSequence()
            .filter { it.isAuthoritative && !it.hasExercise && !it.hasTheorem && it.sectionId != null && it.label != null }
            .map { FrameKey(it.sectionId!!, it.label!!) }
            .toSet()
    }

    /** Entries the workbook kinds count as mastered. */
    fun masteredEntries(): Set<String> {
        val kinds = workbookKinds ?: return emptySet()
        freshen(contexts)
        // A null cache means not yet computed for the current list; freshen resets it when the
        // list changes.
        return masteredCache ?: kinds.masteredEntries { exercise ->
            exercise.hasSolution || FrameKey(exercise.section, exercise.exercise) in solvedKeys
        }.also { masteredCache = it }
    }

    /** Human topic title for a canonical id; falls back to the id itself. */
    fun topicTitle(id: String): String = topicTitles[id] ?: id

    /**
     * The course the question's prompt speaks to and the profile it declares, resolved once;
     * null when nothing can be resolved.
     */
    private val questionCourse: Pair<CurriculumCourse, CourseProfile>? by lazy { resolveQuestionCourse(contexts, ready, getApplication()) }

    /** Subject name for a question prompt ("" while none is known — callers must not invent a subject). */
    val questionStyleSubject: String get() = questionCourse?.first?.title ?: ready?.document?.title ?: ""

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

    /** Whether the page is being drawn on for a separate reason — region capture or marking a question. */
    val drawingOnPage: Boolean get() = framing != null || questionDrawing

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

    /**
     * Whether the selected context can be cut out as the question's source (a document is open and
     * something is selected).
     */
    val questionCutOutAvailable: Boolean get() = ready != null && selected != null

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
        questionFrame = QuestionFrame.CutOut.of(context, "${context.kind.wireName} ${numberText(context, contexts.contexts)}")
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
        return existingSheet(WorkStore.sheetKey(context, isLatexSheetActive()))?.takeIf { it.loaded && it.canvas.hasContent }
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

    /** Whether a sheet with work exists to send with the question. */
    val questionSheetAvailable: Boolean get() = questionSheet() != null

}
