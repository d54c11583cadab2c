package com.belbetix.mathcanvas.ui.study

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.belbetix.mathcanvas.model.ContextList
import com.belbetix.mathcanvas.model.ContextPart
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.pdf.PdfCanvasDocument
import com.belbetix.mathcanvas.store.StudyPreferences

class StudyViewModel(
    application: Application,
    private val savedState: SavedStateHandle,
    private val documentId: String,
) : AndroidViewModel(application), SheetHost {

    internal val preferences = StudyPreferences(application)
    private val reading = ReadingState(savedState, preferences)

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

    /** The document's structured content. */
    var contexts by mutableStateOf<ContextList>(ContextList())
        internal set

    /** Set when the contexts couldn't be loaded. */
    var contextsError by mutableStateOf<String?>(null)
        private set

    /** The selected context, or null when nothing is selected. */
    var selectedId by mutableStateOf<String?>(null)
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

    /**
     * Null both when nothing is selected and when the id is not in the current contexts.
     */
    val selected: StudyContext? get() = contexts.index[selectedId]

    /** The context being edited, when editing one. */
    val editingContext: StudyContext? get() = contexts.index[editingId]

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

    /** Whether the sheet shows the one selected exercise or the whole index. */
    var scopedPreferred by mutableStateOf(preferences.scopedView)
        private set

    /** Chooses between the scoped view of the selection and the page; remembered
     *  in the preferences. */
    fun chooseScopedView(on: Boolean) {
        hideSolution()
        scopedPreferred = on
        preferences.scopedView = on
    }

    /** The context whose solution is revealed over its statement; null when hidden. */
    var revealedSolutionId by mutableStateOf<String?>(null)
        private set

    /** The solution overlay shows only over the selected exercise, in the read
     *  pane, with nothing else open. */
    val solutionVisible: Boolean
        get() = revealedSolutionId != null &&
            revealedSolutionId == selectedId && selected?.solution?.isNotEmpty() == true &&
            upperPane == UpperPane.READ && !reading.reading && !annotating &&
            framing == null && editingId == null && splitDraft == null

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

    /** Which solution covers are lifted, keyed by owner id plus the region index,
     *  so an owner's several regions toggle independently. */
    var uncoveredSolutions by mutableStateOf<Set<String>>(emptySet())
        private set

    /**
     * The bare owner id lifts every region of that owner at once, and revealing a solution lifts
     * all of its regions too; a region key like "e1_2" lifts only region 2 of owner "e1".
     */
    fun isSolutionUncovered(ownerId: String, regionIndex: Int = 0): Boolean =
        "${ownerId}_$regionIndex" in uncoveredSolutions || ownerId in uncoveredSolutions ||
            revealedSolutionId == ownerId

    fun toggleSolutionCover(ownerId: String, regionIndex: Int = 0) {
        val key = "${ownerId}_$regionIndex"
        // Covering drops the owner-wide key as well, so regions that were lifted only by it go
        // back under cover too.
        uncoveredSolutions = if (isSolutionUncovered(ownerId, regionIndex))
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

    private val zoom = ScopeZoom(preferences)

    /** The scope zoom in percent. */
    val scopeZoom: Int get() = zoom.percent
    fun chooseScopeZoom(percent: Int) { zoom.choose(percent) }

    /** Resolves the zoom for the orientation and device. */
    fun scopeZoom(horizontal: Boolean, phone: Boolean = false): Int = zoom.percent(horizontal, phone)
    fun chooseScopeZoom(percent: Int, horizontal: Boolean, phone: Boolean = false) {
        zoom.choose(percent, horizontal, phone)
    }

    /** Whether the scoped surface fills the upper area, or the page does. */
    val scopeActive: Boolean get() = Scoped.mayShow(
        scopedPreferred, selected != null, upperPane, reading.reading, annotating,
        framing != null || questioningOnPage, editingId != null, splitDraft != null,
    )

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

    /** The navigator's expansion chosen this session; null until chosen. */
    var navigatorExpandedChoice by mutableStateOf<Boolean?>(null)
        private set

    /** Records a chevron choice for the session and in the preferences. */
    fun setNavigatorExpanded(expanded: Boolean) {
        navigatorExpandedChoice = expanded
        preferences.navigatorExpanded = expanded
    }

    /** Whether the navigator's dropdown is open over the page. */
    var navigatorOverlayOpen by mutableStateOf(false)

    private var kindFilter by mutableStateOf<StudyContextKind?>(null)

    /** The navigator's kind filter; setting it clears [navigatorToRedo]. */
    var navigatorFilter: StudyContextKind?
        get() = kindFilter
        set(kind) {
            kindFilter = kind
            // A new filter drops the redo-only view.
            navigatorToRedo = false
        }

    var navigatorToRedo by mutableStateOf(false)

    /** The part a context's row label is cut from: its first statement part when
     *  the context has no unit and isn't authoritative, otherwise its own rect. */
    private fun snippetSource(context: StudyContext): ContextPart =
        context.statement.firstOrNull()?.takeIf {
            context.unitId == null && !context.isAuthoritative
        } ?: ContextPart(context.pageIndex, context.rect)

    private class Snippet(val source: ContextPart, val text: String)
    private val snippets = HashMap<String, Snippet>()

    /** The stored row label, if it was made from the context's current source. */
    fun snippetOf(context: StudyContext): String? = snippets[context.id]?.takeIf {
        // An entry made from an older source, for example before the first statement part changed,
        // counts as missing until it is made again.
        it.source == snippetSource(context)
    }?.text

}
