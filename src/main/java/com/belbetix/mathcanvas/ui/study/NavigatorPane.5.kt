package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.fullName
import com.belbetix.mathcanvas.model.shortName
import com.belbetix.mathcanvas.theme.TextMuted
import com.belbetix.mathcanvas.theme.TextPrimary
import com.belbetix.mathcanvas.theme.TextSecondary

@Composable
private fun NavigatorItem(
    vm: StudyViewModel,
    context: StudyContext,
    selected: Boolean,
    onClick: () -> Unit,
    onAdjust: () -> Unit,
    onAddContext: () -> Unit,
    onContinueUnit: () -> Unit,
    onDelete: () -> Unit,
    onDeleteUnit: () -> Unit,
) {
    val accent = context.outline
    val title = title(context, vm.contexts.contexts)
    val checking = vm.checkingIds.contains(context.id)
    val score = context.lastScore
    val locked = context.isAuthoritative
    // The section is only resolved for authoritative contexts.
    val section = vm.contents.sectionOf(if (locked) context.sectionId else null)
    // Starts from the cached snippet and replaces it once the full one has loaded.
    val snippet by
        produceState(vm.snippetOf(context), context.id, context.rect, context.statement) {
            // A null result keeps whatever value is already shown.
            vm.loadSnippet(context)?.let { value = it }
        }
    val shape = RoundedCornerShape(10.dp)
    val difficulty = vm.difficultyOf(context)
    val about = vm.aboutOf(context)
    val difficultyWords = difficulty?.let { aboutText(it, about) }

    // The order is title and page, then section, difficulty and score. Each optional part is left
    // out when null and is otherwise joined with ", ".
    val description =
        buildString {
            append(
                stringResource(
                    if (context.spansPages) I18n.navigatorEntryTwoPagesVoice else I18n.navigatorEntryVoice,
                    title,
                    context.pageLabel,
                ),
            )
            if (section != null) append(", ").append(section.fullName)
            if (difficultyWords != null) append(", ").append(difficultyWords)
            // Only a null score is skipped, so a score of 0 is still spoken.
            score?.let { append(", ").append(stringResource(I18n.navigatorEntryScoreVoice, it, 3)) }
        }

    var menu by remember { mutableStateOf(false) }
    // Items that belong to a unit are indented further.
    val leadingIndent = if (context.unitId != null) 22 else 8

    // The outer padding comes before clip and clickable, so the gap between rows is not clickable.
    // The inner padding comes after them and stays inside the touch and highlight area.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = leadingIndent.dp, top = 2.dp, end = 8.dp, bottom = 2.dp)
                .clip(shape)
                // A selected item gets a translucent accent veil and an accent border.
                .background(if (selected) accent.copy(alpha = 0.14f) else Color.Transparent)
                .border(
                    BorderStroke(1.5.dp, accent.copy(alpha = 0.75f))
                        .takeIf { selected } ?: BorderStroke(0.dp, Color.Transparent),
                    shape,
                ).clickable(role = Role.Button, onClick = onClick)
                // One spoken description for the whole row.
                .semantics {
                    contentDescription = description
                    this.selected = selected
                }.padding(start = 8.dp, top = 8.dp, end = 2.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Accent bar
        Box(
            Modifier
                .width(4.dp)
                .height(36.dp)
                .clip(CircleShape)
                .background(accent),
        )

        // The weight makes the text column take the space left after the badges and the trailing
        // button.
        Column(Modifier.weight(1f)) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // A null mark counts as 0, which shows the context symbol instead. Only 2 draws
                // the full mark, and any other nonzero value draws the partial one.
                val mastery = about?.masteryMark ?: 0
                if (mastery != 0) {
                    MasteryMark(mastery == 2, TextPrimary, Modifier.size(16.dp).testTag("navigatorMastery:$mastery"))
                } else {
                    Icon(context.symbol, null, Modifier.size(14.dp), tint = accent)
                }
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    fontSize = 14.sp,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.SemiBold,
                    color = TextPrimary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                if (section != null) {
                    // The cap of 72dp keeps the section label from taking space from the weighted
                    // title, which is measured after the unweighted items.
                    Text(
                        text = section.shortName,
                        fontSize = 11.sp,
                        color = TextMuted,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.widthIn(max = 72.dp),
                    )
                }
                if (context.statement.isNotEmpty()) {
                    Icon(
                        contextSymbol,
                        stringResource(I18n.contextShapeInfo),
                        Modifier.size(13.dp),
                        tint = accent,
                    )
                }
                if (context.spansPages) {
                    Text(
                        text = context.pageLabel,
                        fontSize = 11.sp,
                        color = TextMuted,
                    )
                }
            }
            // Snippet line, shown only when there is text.
            val words = snippet
            // The local copy lets the null check smart-cast, since a delegated property cannot be
            // smart-cast. A snippet of only whitespace also hides the line.
            if (!words.isNullOrBlank()) {
                Text(
                    text = words,
                    fontSize = 12.sp,
                    color = TextSecondary,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        if (difficulty != null) {
            ExerciseDifficultyBadge(difficulty, about = about)
        }
        // The status badge is always shown, whatever the difficulty or selection state.
        StatusBadge(checking, score, context.selfGraded)
        // The actions menu is only offered on the selected, non-authoritative item.
        if (selected && !locked) {
            // The box wraps the button and the menu so that the dropdown is anchored to the
            // button.
            Box {
                IconButton(
                    onClick = { menu = true },
                    modifier = Modifier.size(36.dp),
                ) {
                    Icon(
                        Lens.RightMenu,
                        stringResource(I18n.navigatorExerciseActionsCommand),
                        Modifier.size(20.dp),
                        tint = Rail,
                    )
                }
                DropdownMenu(
                    menu,
                    onDismissRequest = { menu = false },
                ) {
                    // Every item closes the menu before it runs its callback, so the menu is
                    // dismissed whatever the callback does.
                    DropdownMenuItem(
                        text = { Text(stringResource(I18n.navigatorAdjustCommand)) },
                        onClick = {
                            menu = false
                            onAdjust()
                        },
                    )
                    DropdownMenuItem(
                        text = { Text(stringResource(I18n.navigatorAddContextCommand)) },
                        onClick = {
                            menu = false
                            onAddContext()
                        },
                    )
                    // The unit actions are listed only for items that belong to a unit.
                    if (context.unitId != null) {
                        DropdownMenuItem(
                            text = { Text(stringResource(I18n.navigatorContinueUnitCommand)) },
                            onClick = {
                                menu = false
                                onContinueUnit()
                            },
                        )
                    }
                    DropdownMenuItem(
                        text = { Text(stringResource(I18n.navigatorDeleteCommand)) },
                        onClick = {
                            menu = false
                            onDelete()
                        },
                    )
                    if (context.unitId != null) {
                        DropdownMenuItem(
                            text = { Text(stringResource(I18n.navigatorDeleteUnitCommand)) },
                            onClick = {
                                menu = false
                                onDeleteUnit()
                            },
                        )
                    }
                }
            }
        } else {
            // Keeps a fixed trailing margin when no menu button is shown.
            Box(Modifier.width(6.dp))
        }
    }
}
