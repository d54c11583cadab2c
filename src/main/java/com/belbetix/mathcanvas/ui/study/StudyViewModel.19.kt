package com.belbetix.mathcanvas.ui.study

import android.app.Application
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.belbetix.mathcanvas.ai.StudyAiCoordinator
import com.belbetix.mathcanvas.model.TutorTurn
import com.belbetix.mathcanvas.store.WorkStore
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class StudyViewModel(
    application: Application,
    val documentId: String,
    internal val work: WorkStore,
) : AndroidViewModel(application), SheetHost {

    private var coordinator: StudyAiCoordinator? = null

    companion object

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
                fromUser = true,
                text = cleanQuestion.ifEmpty { "(handwritten question)" },
                attachmentId = if (attachWork && sheet != null) exportSheet(sheet) else null,
                delivery = "pending",
                questionImage = questionImage,
                createdAt = System.currentTimeMillis(),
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
                page = sourcePage,
                pageCount = pageCount,
                selection = context?.regions,
                history = before,
                attachedPages = context?.statement.orEmpty(),
            )
            // Success marks the question sent and appends the reply; failure marks it failed and
            // keeps no reply.
            val answered = answer.map { response ->
                before.map {
                    if (it.id == userTurn.id) it.copy(delivery = "sent") else it
                } + TutorTurn(
                    id = UUID.randomUUID().toString(),
                    fromUser = false,
                    text = response,
                    createdAt = System.currentTimeMillis(),
                )
            }.getOrElse { err ->
                val message = err.message ?: localized(101900)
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
            .collect {
                // Cleared so positionSheet recomputes the slot for the new selection, thread or
                // sheet.
                positionedSheetSlot = null
                positionSheet()
            }
    }
}
