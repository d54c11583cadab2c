package com.belbetix.mathcanvas.ui.study

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.QuestionMark
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.PageFrames
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.model.displayNumber
import com.belbetix.mathcanvas.theme.mathIndigo

/** Tab and marker sizing. */
private val TAB_TOUCH = 40.dp
private val MARKER_MAX = 28.dp
private val MARKER_MIN = 20.dp
private val MARKER_GAP = 4.dp
private val MARKER_TOUCH_EXTRA = 10.dp

/** Action button and column sizing. */
private val ACTION_SIZE = 40.dp
private val ACTION_GAP = 6.dp
private val COLUMN_SHIFT = 30.dp

/** Handle visuals. */
private val HANDLE_DOT = 16.dp
private val PILL_LENGTH = 30.dp
private val PILL_THICKNESS = 8.dp
private val HANDLE_GAP = 2.dp

/** Handle touch targets. */
private val CORNER_TARGET = 44.dp
private val EDGE_TARGET_LONG = 64.dp
private val EDGE_TARGET_SHORT = 36.dp
private val HANDLE_ZONE = 32.dp

/** The handle touch-target sizes in effect; defaults to the values above. */
private val LocalHandleTargets: ProvidableCompositionLocal<HandleTargets> = staticCompositionLocalOf {
    // These defaults apply wherever no provider is set. Being static, providing a new value
    // recomposes the whole subtree below it.
    HandleTargets(CORNER_TARGET, EDGE_TARGET_LONG, EDGE_TARGET_SHORT, HANDLE_ZONE)
}

/** The larger handle touch-target set for phones. */
private val PHONE_HANDLE_TARGETS = HandleTargets(48.dp, EDGE_TARGET_LONG, 48.dp, 36.dp)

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
    val label = stringResource(102662)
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
        StudyContextKind.EXERCISE -> 102561
        StudyContextKind.QUESTION -> 102577
        StudyContextKind.BOOKMARK -> 102545
    }

/** The one-letter initial string per context kind. */
@get:StringRes
val StudyContextKind.initialRes: Int
    get() = when (this) {
        StudyContextKind.EXERCISE -> 102563
        StudyContextKind.QUESTION -> 102564
        StudyContextKind.BOOKMARK -> 102562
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
