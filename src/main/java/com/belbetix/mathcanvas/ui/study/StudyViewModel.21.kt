package com.belbetix.mathcanvas.ui.study

import android.app.Application
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.AndroidViewModel
import com.belbetix.mathcanvas.ai.ExerciseFrame
import com.belbetix.mathcanvas.model.ContextPart
import com.belbetix.mathcanvas.model.curriculum.FrameKey
import com.belbetix.mathcanvas.store.StudyPreferences

class StudyViewModel(application: Application) :
    AndroidViewModel(application),
    SheetHost {

    /** The id this document's preferences are kept under. */
    private val documentId: String

    /** This document's study preferences. */
    private val preferences: StudyPreferences

    /**
     * A Compose snapshot map, so composables that read a page recompose when its entry changes.
     */
    private val pages = mutableStateMapOf<Int, PageInk>()

    /** Keys of the exercises already counted as solved. */
    private var solvedKeys: Set<FrameKey> = emptySet()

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

    /**
     * It is empty but still lets functions be declared as extensions on StudyViewModel.Companion.
     */
    companion object

    /** A check request awaiting its grade, identified by [token]. */
    private class PendingCheck(
        val token: Long,
        val contextId: String,
        val frame: ExerciseFrame,
        val image: String,
        val typed: List<String>,
        val submitted: String,
        val latexMode: Boolean,
    )

    private class Snippet(
        val source: ContextPart,
        val text: String,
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
}
