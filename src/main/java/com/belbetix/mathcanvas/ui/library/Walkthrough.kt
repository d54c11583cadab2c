/*
 * Decides whether the intro walkthrough is due and shows it as a paged dialog.
 * `Walkthrough.dueFor` reports true only when every document has a `lastOpenedAtMs` of zero or
 * less, and `automatic` is a volatile flag that can be read across threads. `WalkthroughDialog`
 * builds a fixed list of four steps and keeps the current index in saveable state. The confirm
 * button, the dismiss request and the Skip button each move that index or end the walkthrough
 * through `onDone`.
 */
package com.belbetix.mathcanvas.ui.library

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Draw
import androidx.compose.material.icons.filled.LocalLibrary
import androidx.compose.material.icons.filled.School
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.theme.MathIndigo
import com.belbetix.mathcanvas.theme.ObsidianSurface
import com.belbetix.mathcanvas.theme.TextMuted
import com.belbetix.mathcanvas.theme.TextPrimary
import com.belbetix.mathcanvas.theme.TextSecondary


/**
 * Decides whether the intro walkthrough is due: only when no document has ever been opened.
 */
internal object Walkthrough {
    /** Whether the walkthrough may open on its own. */
    @Volatile
    var automatic: Boolean = true

    /** No document has ever been opened. */
    fun dueFor(documents: List<StudyDocument>): Boolean = documents.none { it.lastOpenedAtMs > 0L }
}



/**
 * The walkthrough, shown as an [AlertDialog] that pages through a fixed list of
 * steps. Dismissing goes back one step (or finishes on the first step); "Skip"
 * and "Done" call [onDone].
 */
@Composable
fun WalkthroughDialog(onDone: () -> Unit) {
    // These labels are resolved here in the composable scope and passed as format arguments, so
    // the step bodies quote these exact UI strings.
    val library = stringResource(R.string.home_tab_my_books)
    val getBooks = stringResource(R.string.get_books)
    val check = stringResource(R.string.check_check)
    val settings = stringResource(R.string.settings_title)
    val aiTab = stringResource(R.string.settings_tab_ai)
    // The list order is the page order. With four steps, valid indices are 0..3 and `lastIndex` is
    // 3.
    val steps = listOf(
        WalkthroughStep(Icons.Filled.School, R.string.walkthrough_welcome_title) {
            // The body is a composable lambda, so the string is resolved only when `step.body()`
            // runs inside the dialog's text slot.
            stringResource(R.string.walkthrough_welcome_body)
        },
        WalkthroughStep(Icons.Filled.LocalLibrary, R.string.walkthrough_book_title) {
            // Format arguments fill the body's placeholders in order: `library` first, then
            // `getBooks`.
            stringResource(
                R.string.walkthrough_book_body,
                library,
                getBooks,
            )
        },
        WalkthroughStep(Icons.Filled.Draw, R.string.walkthrough_exercise_title) {
            stringResource(R.string.walkthrough_exercise_body)
        },
        WalkthroughStep(Icons.Filled.CheckCircle, R.string.walkthrough_check_title) {
            // Three format arguments, in order: the check label, the settings title and the AI tab
            // name.
            stringResource(
                R.string.walkthrough_check_body,
                check,
                settings,
                aiTab,
            )
        },
    )
    // `rememberSaveable` keeps the current page across configuration changes. The index stays in
    // 0..lastIndex because Next stops at the last step and dismissal stops at 0.
    var stepIndex by rememberSaveable { mutableIntStateOf(0) }
    // Direct indexing relies on `stepIndex` never leaving the range kept by the handlers below.
    val step = steps[stepIndex]
    // For example, at index 3 of 4 the confirm button shows the start label and calls `onDone`,
    // and the Skip button is removed.
    val isLastStep = stepIndex == steps.lastIndex
    // The position is one-based. At `stepIndex` 1, the arguments are 2 and 4.
    val progressDescription =
        stringResource(R.string.walkthrough_progress, stepIndex + 1, steps.size)

    // `dismissOnClickOutside` is false, so a stray tap outside cannot step back. A back press
    // still reaches `onDismissRequest`, which moves from index 2 to 1, or calls `onDone` at index
    // 0.
    AlertDialog(
        modifier = Modifier.testTag("walkthrough"),
        onDismissRequest = {
            if (stepIndex > 0) stepIndex -= 1 else onDone()
        },
        containerColor = ObsidianSurface,
        properties = DialogProperties(dismissOnClickOutside = false),
        text = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The current step's composable body is invoked here, so its string is re-resolved
                // whenever the step changes.
                Text(
                    text = step.body(),
                    fontSize = 14.sp,
                    color = TextSecondary,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                )
                // The dot row below draws one dot per step. Its semantics replace the dots with
                // the single progress phrase for accessibility, and `Alignment.Top` lines up the
                // 10 dp and 8 dp dots at their top edges.
                Spacer(Modifier.height(18.dp))
                // Progress dots; the current step is larger and highlighted.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.semantics { contentDescription = progressDescription },
                ) {
                    // The item itself is unused; only the index is compared with `stepIndex` to
                    // pick the 10 dp indigo dot or an 8 dp muted dot at 35% alpha.
                    steps.forEachIndexed { index, _ ->
                        Box(
                            modifier = Modifier
                                .size(if (index == stepIndex) 10.dp else 8.dp)
                                .clip(CircleShape)
                                .background(
                                    if (index == stepIndex) MathIndigo
                                    else TextMuted.copy(alpha = 0.35f),
                                ),
                        )
                    }
                }
            }
        },
        icon = {
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .clip(CircleShape)
                    .background(MathIndigo.copy(alpha = 0.14f)),
                contentAlignment = Alignment.Center,
            ) {
                // The icon is decorative (`contentDescription` is null); the title text carries
                // the step's meaning.
                Icon(
                    imageVector = step.icon,
                    contentDescription = null,
                    modifier = Modifier.size(34.dp),
                    tint = MathIndigo,
                )
            }
        },
        title = {
            Text(
                text = stringResource(step.title),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("walkthroughTitle"),
                fontSize = 19.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                color = TextPrimary,
            )
        },
        confirmButton = {
            Button(
                modifier = Modifier
                    .heightIn(min = 48.dp)
                    .testTag("walkthroughNext"),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MathIndigo,
                    contentColor = Color.White,
                ),
                onClick = { if (isLastStep) onDone() else stepIndex += 1 },
            ) {
                // The label follows the same `isLastStep` test as `onClick`, so the start label
                // always pairs with finishing.
                Text(
                    stringResource(
                        if (isLastStep) R.string.walkthrough_start
                        else R.string.walkthrough_next,
                    ),
                    fontWeight = FontWeight.Bold,
                )
            }
        },
        dismissButton = if (isLastStep) {
            // There is no Skip button on the last step, because the confirm button already
            // finishes there.
            null
        } else {
            {
                // Skip calls `onDone` directly from any earlier step, without walking back through
                // the pages.
                TextButton(
                    modifier = Modifier
                        .heightIn(min = 48.dp)
                        .testTag("walkthroughSkip"),
                    onClick = onDone,
                ) { Text(stringResource(R.string.walkthrough_skip)) }
            }
        },
        shape = RoundedCornerShape(16.dp),
    )
}

/**
 * One page of the walkthrough: its icon, title resource and composable body text.
 */
internal data class WalkthroughStep(
    val icon: ImageVector,
    @StringRes val title: Int,
    val body: @Composable () -> String,
)
