package com.belbetix.mathcanvas.ui.study

import com.belbetix.mathcanvas.R as Res
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.QuestionMark
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.model.FrameEdges
import com.belbetix.mathcanvas.model.FrameLocks
import com.belbetix.mathcanvas.model.PageFrame
import com.belbetix.mathcanvas.model.PageFrames
import com.belbetix.mathcanvas.model.ReaderFrameDisplay
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.model.displayNumber
import com.belbetix.mathcanvas.model.shortName
import com.belbetix.mathcanvas.pdf.ContentsEntry
import com.belbetix.mathcanvas.pdf.PageLink
import com.belbetix.mathcanvas.pdf.PageRegion
import com.belbetix.mathcanvas.theme.ThemeState
import com.belbetix.mathcanvas.theme.mathIndigo
import kotlin.math.roundToInt

// The labels, colours and titles of the frames, shared by the frame layer, the navigator and the view model.

/** The accent colour per context kind. */
val StudyContextKind.accent: Color
    get() = when (this) {
        StudyContextKind.EXERCISE -> mathIndigo
        StudyContextKind.QUESTION -> Color(0xFF0F766E)
        StudyContextKind.BOOKMARK -> Color(0xFF7E57C2)
    }

/** The icon per context kind. */
val StudyContextKind.icon: ImageVector
    get() = when (this) {
        StudyContextKind.EXERCISE -> Icons.Filled.Edit
        StudyContextKind.QUESTION -> Icons.Filled.QuestionMark
        StudyContextKind.BOOKMARK -> Icons.Filled.Bookmark
    }

val contextSymbol: ImageVector
    get() = Icons.Filled.Description

/** An authoritative context shows a book; any other shows its kind's icon. */
val StudyContext.symbol: ImageVector
    get() = if (isAuthoritative) Icons.AutoMirrored.Filled.MenuBook else kind.icon

/** The small self-grade dot: a white-rimmed circle in the self-grade colour. */
@Composable
fun SelfGradeDot(modifier: Modifier = Modifier, size: Dp = 8.dp) {
    // stringResource is composable and cannot be called inside the semantics block, so the label
    // is read here first.
    val label = stringResource(R.string.grade_self_given)
    Box(
        modifier = modifier
            .size(size + 3.dp)
            .clip(CircleShape)
            .background(Color.White)
            .padding(1.5.dp)
            .clip(CircleShape)
            .background(GradeColors.selfDot)
            .semantics {
                contentDescription = label
            }
            .testTag("selfGradeDot"),
    )
}

/** Whether this is an exercise with a score that was self-graded. */
val StudyContext.selfGraded: Boolean
    get() = kind == StudyContextKind.EXERCISE && lastScore != null && lastSelf

/** The frame + knob colour per context: an exercise takes its grade colour, else its kind accent. */
val StudyContext.outline: Color
    get() = if (kind == StudyContextKind.EXERCISE) GradeColors.of(lastScore, lastSelf) else kind.accent

/**
 * The colour of an exercise's chip(s): a context without a unit takes its own [outline]; otherwise
 * all contexts of the unit share one colour from the unit's score, self-graded if any part is.
 */
fun exerciseColour(context: StudyContext, all: List<StudyContext>): Color {
    // A context with no unit never looks at the other entries in the list.
    val unitId = context.unitId ?: return context.outline
    val parts = all.filter { it.unitId == unitId }
    val score = PageFrames.unitScore(parts)
    // One self-graded part is enough to mark the whole unit's colour as self-graded.
    return GradeColors.of(score, parts.any { it.lastSelf })
}

/**
 * This moves 35% of the way toward black; 0 would leave the colour unchanged and 1 would give pure
 * black.
 */
fun Color.deepen(): Color = lerp(this, Color.Black, 0.35f)

/** The title string per context kind. */
@get:StringRes
val StudyContextKind.titleRes: Int
    get() = when (this) {
        StudyContextKind.EXERCISE -> R.string.frame_exercise_number
        StudyContextKind.QUESTION -> R.string.frame_question_number
        StudyContextKind.BOOKMARK -> R.string.frame_bookmark_number
    }

/** The one-letter initial string per context kind. */
@get:StringRes
val StudyContextKind.initialRes: Int
    get() = when (this) {
        StudyContextKind.EXERCISE -> R.string.frame_initial_exercise
        StudyContextKind.QUESTION -> R.string.frame_initial_question
        StudyContextKind.BOOKMARK -> R.string.frame_initial_bookmark
    }

fun StudyContext.numberText(all: List<StudyContext>): String = displayNumber(all)

@Composable
fun StudyContext.title(all: List<StudyContext>): String =
    stringResource(kind.titleRes, numberText(all))

/** An authoritative chip shows just its number; others prefix the kind's initial. */
@Composable
fun StudyContext.chipLabel(all: List<StudyContext>): String =
    if (isAuthoritative) {
        numberText(all)
    } else {
        // The initial is joined to the number with no space between them.
        stringResource(kind.initialRes) + numberText(all)
    }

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
