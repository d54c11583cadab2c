/*
 * Shows what an exercise practises, in one of two layouts, plus a dialog with full detail.
 * ExerciseAboutLine gets the about data from the view model for the given frame. A device
 * preference picks the layout: a compact row of kind letters with mastery marks, or an expanded
 * column with the topic line or one named row per kind. The toggle button flips that preference in
 * both layouts, while tapping the expanded column sets a local flag that opens
 * ExerciseAboutDialog. The dialog and the inline marks take their per-kind labels from
 * kindStateText and the kind's mastered and atLevel flags.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.CheckBoxOutlineBlank
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.curriculum.ExerciseAbout
import com.belbetix.mathcanvas.model.curriculum.KindMark
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary
import com.belbetix.mathcanvas.theme.textSecondary
import com.belbetix.mathcanvas.ui.curriculum.CurriculumMathText

// Draws the exercise's topic line or its kind letters, the show and hide toggle, and the about dialog.
@Composable
fun ExerciseAboutLine(vm: StudyViewModel, frame: StudyContext, modifier: Modifier = Modifier) {
    // When the view model has no about data for this frame, nothing is drawn at all, not even the
    // toggle button.
    val about = vm.aboutOf(frame) ?: return
    // The dialog's open flag is local remembered state, not a preference, so only this composable
    // sets it and only the dialog's dismissal clears it.
    var open by remember { mutableStateOf(false) }
    // This stays null when the exercise names no practised topic. It is built once here and passed
    // to the dialog as well, so both show the same topic text.
    val practises = about.practises?.let { stringResource(R.string.exercise_practises_topic, vm.topicTitle(it)) }
    val prefs = LocalContext.current.devicePreferences
    // The layout choice lives in device preferences rather than local state, so both layouts
    // change it only through updateShowExerciseKindNames.
    val expanded = prefs.showExerciseKindNames
    // The label names the action the toggle would take: "hide" while expanded and "show" while
    // compact. The same string serves as the compact row's text and as the icon's content
    // description.
    val noun = stringResource(if (expanded) R.string.exercise_about_hide else R.string.exercise_about_show)
    Row(
        modifier = modifier.fillMaxWidth().testTag("exerciseAbout"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // In the compact layout, a tap anywhere on the row expands it, just as the toggle does.
        if (!expanded) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clickable(role = Role.Button) { prefs.updateShowExerciseKindNames(true) }
                    .padding(start = 12.dp, top = 4.dp, end = 0.dp, bottom = 4.dp)
                    .testTag("exerciseAboutShow"),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // A mark is drawn only for kinds that are mastered or at level, and done follows
                // mastered. For example, mastered false and atLevel true gives MasteryMark(done =
                // false), while both false gives no mark.
                about.kinds.forEach { kind ->
                    KindLetter(kind.letter)
                    if (kind.mastered || kind.atLevel) {
                        MasteryMark(
                            done = kind.mastered,
                            ink = textPrimary,
                            modifier = Modifier.size(14.dp),
                        )
                    }
                }
                // The weight lets the label take the space left after the letters, and it
                // ellipsizes to one line.
                Text(
                    text = noun,
                    modifier = Modifier.weight(1f),
                    color = textMuted,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        } else {
            // In the expanded layout, a tap opens the dialog instead of collapsing. Collapsing
            // happens only through the toggle button.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable(role = Role.Button) { open = true }
                    .padding(start = 12.dp, top = 4.dp, end = 0.dp, bottom = 4.dp),
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // A topic line replaces the per-kind rows, so the kinds' names then appear only in
                // the dialog.
                if (practises != null) {
                    CurriculumMathText(
                        text = practises,
                        style = MaterialTheme.typography.bodySmall,
                        color = textSecondary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                } else {
                    about.kinds.forEach { kind ->
                        Row(
                            modifier = Modifier.testTag("exerciseAboutKind:${kind.letter}"),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            KindLetter(kind.letter)
                            // Only the first character is uppercased, so "linear equations"
                            // becomes "Linear equations" and an empty name stays empty.
                            CurriculumMathText(
                                text = kind.name.replaceFirstChar { it.uppercase() },
                                modifier = Modifier.weight(1f),
                                style = MaterialTheme.typography.bodySmall,
                                color = textSecondary,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                            // This uses the same mark rule as the compact layout.
                            if (kind.mastered || kind.atLevel) {
                                MasteryMark(
                                    done = kind.mastered,
                                    ink = textPrimary,
                                    modifier = Modifier.size(14.dp),
                                )
                            }
                        }
                    }
                }
            }
        }
        IconButton(
            onClick = { prefs.updateShowExerciseKindNames(!expanded) },
            modifier = Modifier.size(40.dp).testTag("exerciseAboutToggle"),
        ) {
            // A checked box means the expanded layout is showing.
            val icon = if (expanded) Icons.Filled.CheckBox else Icons.Filled.CheckBoxOutlineBlank
            Icon(
                icon,
                contentDescription = noun,
                tint = textMuted,
                modifier = Modifier.size(18.dp),
            )
        }
    }
    // The dialog is placed outside the Row, and its dismissal resets open so the next tap can
    // reopen it.
    if (open) {
        ExerciseAboutDialog(about, practises) { open = false }
    }
}

/**
 * Both an outside dismissal and the close button call the same onDismiss, so either way the
 * caller's open flag is cleared.
 */
@Composable
private fun ExerciseAboutDialog(
    about: ExerciseAbout,
    practises: String?,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = Modifier.testTag("exerciseAboutDialog"),
        title = { Text(stringResource(R.string.exercise_about_title)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // No topic line is shown when practises is null.
                practises?.let { Text(it, color = textSecondary, fontSize = 14.sp) }
                // One line per kind: its letter, its name and its state.
                about.kinds.forEach { kind ->
                    Text("${kind.letter} ${kind.name}: ${kindStateText(kind)}", color = textPrimary, fontSize = 13.sp)
                }
            }
        },
        confirmButton = {
            TextButton(onDismiss) {
                Text(stringResource(R.string.common_close))
            }
        },
    )
}

/** Label of a kind's state: mastered, at level, or not yet (with the kinds it is mastered with). */
@Composable
fun kindStateText(kind: KindMark): String =
    when {
        // Order matters: a kind that is both mastered and at level reads as mastered. Only kinds
        // with neither flag fall through to the last branch, which joins masteredWith with ", "
        // into the letter string after the practice label. For example, entries A and C give "A,
        // C", and an empty list inserts an empty string.
        kind.mastered -> stringResource(R.string.exercise_kind_mastered)
        kind.atLevel -> stringResource(R.string.exercise_kind_masters)
        else ->
            "${stringResource(R.string.exercise_kind_practice)} " +
                stringResource(
                    R.string.exercise_kind_letter,
                    kind.masteredWith.joinToString(", "),
                )
    }
