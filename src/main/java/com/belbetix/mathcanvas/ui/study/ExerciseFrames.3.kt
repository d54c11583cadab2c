package com.belbetix.mathcanvas.ui.study

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.shortName
import com.belbetix.mathcanvas.pdf.ContentsEntry

// This file holds one part of the ExerciseFrames top-level functions. It builds the
// titles shown for exercises, with the section name added where one applies.
// Members declared in other parts and used here:
//   val StudyContextKind.titleRes: Int
//   fun StudyContext.numberText(all: List<StudyContext>): String
//   fun StudyContext.title(all: List<StudyContext>): String
@Composable
internal fun StudyContext.exerciseTitle(all: List<StudyContext>): String = if (unitId != null)
    /**
     * Inside a unit the kind-based title is not used; the unit string takes the number from
     * numberOf(all).
     */
    stringResource(R.string.frame_exercise_number, numberOf(all).toString())
else
    title(all)

/**
 * The [title] with its section's short name added, when the context is
 * authoritative and its section is found in [contents]; otherwise the plain [title].
 */
@Composable
internal fun StudyContext.titleWithSection(all: List<StudyContext>, contents: DocumentContents): String {
    // A context that is not authoritative looks up null instead of its own sectionId, so its
    // sectionId never picks the section; a missing section falls back to the plain title.
    val section = contents.sectionOf(if (isAuthoritative) sectionId else null) ?: return title(all)
    // The format gets the full title first and the section's short name second.
    return stringResource(R.string.book_exercise_section_line, title(all), section.shortName)
}

/** Title built from the kind's title resource and the number text, for places without a Composable scope. */
internal fun StudyContext.titleIn(context: Context, all: List<StudyContext>): String =
    context.getString(kind.titleRes, numberText(all))
