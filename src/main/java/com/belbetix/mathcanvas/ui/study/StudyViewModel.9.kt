package com.belbetix.mathcanvas.ui.study

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.belbetix.mathcanvas.ai.StudyAiCoordinator
import com.belbetix.mathcanvas.api.AiPart
import com.belbetix.mathcanvas.api.ChatQuestion
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.model.ContextList
import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.model.QuestionFrame
import com.belbetix.mathcanvas.model.frameReadingOrder
import kotlinx.coroutines.launch
import java.util.Base64

class StudyViewModel(
    application: Application,
) : AndroidViewModel(application), SheetHost {

    private val contents = DocumentContents()

    private var coordinator: StudyAiCoordinator? = null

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
            generateSequence(owner.takeIf { it >= 0 }) { index -> tree.parentOf(index) }
                .take(3).toList().asReversed()
                .joinToString(" › ") { tree.labelOf(it) }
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

    // ── Split drafts ─────────────────────────────────────────────────────────

    var splitDraft: SplitDraft? by mutableStateOf(null)
        private set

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
            analyseSplit(rect, this@StudyViewModel, draft, unitId, pageIndex, renderer)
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

}
