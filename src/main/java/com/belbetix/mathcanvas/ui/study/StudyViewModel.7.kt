package com.belbetix.mathcanvas.ui.study

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.api.ChatQuestion
import com.belbetix.mathcanvas.model.ContextPart
import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.model.FrameLocks
import com.belbetix.mathcanvas.model.PageFrames
import com.belbetix.mathcanvas.model.QuestionFrame
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.pdf.PageRegion
import com.belbetix.mathcanvas.store.WorkStore
import kotlinx.coroutines.delay

class StudyViewModel(
  application: Application,
  private val documentId: String,
  internal val work: WorkStore,
) : AndroidViewModel(application), SheetHost {

  companion object

  private class Snippet(val source: ContextPart, val text: String)

  private val snippets = HashMap<String, Snippet>()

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
    val words = runCatching { renderer.regionText(source.pageIndex, region) }.getOrDefault("")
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
        // Any stored image or thumbnail reflects the old set of parts, so both are cleared.
        it.copy(
          parts = it.parts + ContextPart(pageIndex, rect),
          imageName = null,
          thumbnail = null,
        )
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

  var questionFrame: QuestionFrame? by mutableStateOf(null)
    private set

  var questionDrawing: Boolean by mutableStateOf(false)
    private set

  var questionOpen: Boolean by mutableStateOf(false)

  var questionKind: ChatQuestion.Kind by mutableStateOf(ChatQuestion.Kind.GENERAL)

  var questionNote: String by mutableStateOf("")

  var questionWithSheet: Boolean by mutableStateOf(false)

  var questionWithSolution: Boolean by mutableStateOf(true)

  val questioning: Boolean get() = questionDrawing || questionFrame != null

  /**
   * A CutOut frame is not counted as questioning on the page.
   */
  private val questioningOnPage get() = questionDrawing || (questionFrame != null && questionFrame !is QuestionFrame.CutOut)

  val questionStyleChoice: List<Int> by mutableStateOf(emptyList())
}
