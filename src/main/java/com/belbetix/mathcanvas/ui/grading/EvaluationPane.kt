package com.belbetix.mathcanvas.ui.grading

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.FactCheck
import androidx.compose.material.icons.filled.Assessment
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Draw
import androidx.compose.material.icons.filled.Forum
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.GradingResult
import com.belbetix.mathcanvas.model.GradingStepResult
import com.belbetix.mathcanvas.model.WinSubject
import com.belbetix.mathcanvas.model.isPerfect
import com.belbetix.mathcanvas.theme.mathAmber
import com.belbetix.mathcanvas.theme.mathEmerald
import com.belbetix.mathcanvas.theme.mathIndigo
import com.belbetix.mathcanvas.theme.mathIndigoLight
import com.belbetix.mathcanvas.theme.mathRed
import com.belbetix.mathcanvas.theme.obsidianCard
import com.belbetix.mathcanvas.theme.obsidianCardBorder
import com.belbetix.mathcanvas.theme.obsidianBg
import com.belbetix.mathcanvas.theme.obsidianPanel
import com.belbetix.mathcanvas.theme.obsidianSurface
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary
import com.belbetix.mathcanvas.theme.textSecondary
import com.belbetix.mathcanvas.ui.katex.gradingFormulaMarkdown
import com.belbetix.mathcanvas.ui.stats.CommunityWinCard
import com.belbetix.mathcanvas.ui.stats.winPostOf
import com.belbetix.mathcanvas.ui.study.GradeColors

/**
 * Full right-hand **Evaluation** pane: KaTeX-rendered feedback, transcription, hint and the
 * per-step results of a [GradingResult].
 *
 * [result]'s steps render *inside* the **Result + steps** card.
 */
@Composable
fun EvaluationPane(
    title: String,
    result: GradingResult,
    /** Which check produced this result and how many exist. Drives the check label above the cards. */
    checkNumber: Int,
    checkCount: Int,
    onAskEuler: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    /**
     * The problem the result belongs to, for the win-share card shown on a perfect score. Defaults
     * to an empty [WinSubject].
     */
    subject: WinSubject? = WinSubject(),
) {
    val labels = rememberGradingLabels()
    val formatTime = rememberCheckTime()
    Surface(modifier = modifier.fillMaxSize(), color = obsidianBg, border = BorderStroke(1.dp, obsidianCardBorder)) {
        Column(Modifier.fillMaxSize()) {
            // Pane title bar — score badge, title, Ask Euler and close.
            EvaluationHeader(title = title, result = result, onAskEuler = onAskEuler, onClose = onClose)

            // Keyed by the result, so a new result starts with fresh scroll state.
            key(result) {
                // weight(1f) gives the scrolling column only the height left under the header. A
                // verticalScroll needs a bounded height, and this is where the bound comes from.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 14.dp, vertical = 10.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // When this check produced the result, with its number when there are several
                    // checks. Hidden when there's no completed check (checkedAtMs 0).
                    if (result.checkedAtMs > 0L) {
                        val time = formatTime(result.checkedAtMs)
                        // The numbered stamp needs more than one check and checkNumber within
                        // 1..checkCount. So check 2 of 3 gets the numbered form, while 1 of 1 or 4
                        // of 3 fall back to the time alone.
                        val stamp = if (checkNumber in 1..checkCount && checkCount > 1) {
                            stringResource(R.string.feedback_check_of, checkNumber, checkCount, time)
                        } else {
                            stringResource(R.string.feedback_checked_at, time)
                        }
                        Text(stamp, color = textMuted, fontSize = 11.sp)
                    }
                    // A perfect check gets a win card to share with the community.
                    if (result.isPerfect) {
                        CommunityWinCard(winPostOf(result, checkNumber, subject))
                    }

                    // The feedback is built before the card so a blank result can leave the card
                    // out instead of showing it empty.
                    val feedback = feedbackMarkdown(result, labels)

                    // 1 — Result & feedback. Each card's heading is a real heading (see SectionCard)
                    // so a screen reader can land on it.
                    if (feedback.isNotBlank()) {
                        SectionCard(
                            icon = Icons.Filled.Assessment, iconTint = mathIndigoLight,
                            title = stringResource(R.string.feedback_summary_title),
                            content = { CardMath(feedback, sizeSp = 14) },
                        )
                    }

                    // 2 — The transcription of the work, shown apart from the feedback.
                    if (result.transcription.isNotBlank()) {
                        SectionCard(
                            icon = Icons.Filled.Draw, iconTint = mathIndigoLight,
                            title = stringResource(R.string.feedback_transcribed_title),
                            content = {
                                // `transcription` is raw LaTeX — wrap it so it renders as math.
                                CardMath(gradingFormulaMarkdown(result.transcription), sizeSp = 13)
                            },
                        )
                    }

                    // 3 — Hint (only if there is one), in amber.
                    if (result.socraticHint.isNotBlank()) {
                        // The hint goes to CardMath as given, not through gradingFormulaMarkdown
                        // like the transcription.
                        SectionCard(
                            icon = Icons.Filled.Lightbulb, iconTint = mathAmber,
                            title = stringResource(R.string.feedback_hint_title), titleColor = mathAmber, border = mathAmber.copy(alpha = 0.4f),
                            content = { CardMath(result.socraticHint, sizeSp = 14) },
                        )
                    }

                    // 4 — Result + steps (nested per-step rows; empty state when stepless).
                    StepsCard(result = result)

                    // This text comes after the steps card, so it is reached only by scrolling to
                    // the end.
                    Text(stringResource(R.string.feedback_saved_note), color = textMuted, fontSize = 11.sp)
                }
            }
        }
    }
}

/**
 * Header of the pane: the score badge, the one-line problem title with its status, and the
 * Ask Euler and close actions.
 */
@Composable
private fun EvaluationHeader(
    title: String,
    result: GradingResult,
    onAskEuler: () -> Unit,
    onClose: () -> Unit,
) {
    // Both colours follow the score. accent draws the badge fill (at 20% alpha) and outline. ink
    // colours the badge icon, the score text, the status line and nothing else here.
    val accent = GradeColors.of(result.score)
    val ink = gradeInk(result.score)

    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = obsidianSurface,
        border = BorderStroke(1.dp, obsidianCardBorder),
        shadowElevation = 2.dp,
    ) {
        // Below 460dp the Ask Euler button collapses to its icon.
        BoxWithConstraints {
            // maxWidth is the whole header's width, so a 440dp pane is compact and a 480dp pane is
            // not.
            val compact = maxWidth < 460.dp
            Row(
                modifier = Modifier.fillMaxWidth().padding(start = 14.dp, top = 6.dp, end = 6.dp, bottom = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Score badge: outlined and tinted with the grade colour.
                Surface(shape = RoundedCornerShape(8.dp), color = accent.copy(alpha = 0.2f),
                    border = BorderStroke(1.dp, accent)) {
                    Row(
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The icon is decorative; the score text beside it carries the meaning.
                        Icon(result.badgeIcon, contentDescription = null, modifier = Modifier.size(15.dp), tint = ink)
                        Text(stringResource(R.string.check_points, result.score, result.maxScore), color = ink, fontSize = 12.sp,
                            fontWeight = FontWeight.Bold, maxLines = 1)
                    }
                }
                // weight(1f) lets the title column take only the width left over. Long titles then
                // ellipsize instead of squeezing the badge, Ask Euler or close.
                Column(modifier = Modifier.weight(1f)) {
                    Text(title, modifier = Modifier.semantics { heading() }, color = textPrimary, fontSize = 13.sp, fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis, maxLines = 1)
                    Text(result.statusText(), color = ink, fontSize = 11.sp, fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis, maxLines = 1)
                    // Attribution below the status when the grade came from the user's own AI.
                    if (result.byYourAi) {
                        // The test tag is a fixed string, and anything that finds this line by tag
                        // depends on it staying the same.
                        Text(stringResource(R.string.grading_by_your_ai), modifier = Modifier.testTag("gradedByYourAi"),
                            color = textMuted, fontSize = 11.sp,
                            overflow = TextOverflow.Ellipsis, maxLines = 2)
                    }
                }
                AskEulerButton(compact = compact, onClick = onAskEuler)
                IconButton(onClick = onClose) {
                    Icon(Icons.Filled.Close, contentDescription = null)
                }
            }
        }
    }
}

@Composable
private fun AskEulerButton(compact: Boolean, onClick: () -> Unit) {
    // The label is read once and used either as visible text or as the icon's content description,
    // never both at once.
    val label = stringResource(R.string.chat_ask_euler)
    // Bordered indigo button: faint indigo fill, light-indigo text + icon, 1dp half-alpha indigo
    // stroke. When compact it is icon-only and the label becomes the icon's content description.
    Button(
        onClick = onClick,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(containerColor = mathIndigo.copy(alpha = 0.14f), contentColor = mathIndigoLight),
        border = BorderStroke(1.dp, mathIndigo.copy(alpha = 0.5f)),
        contentPadding = if (compact) PaddingValues(0.dp) else PaddingValues(horizontal = 12.dp, vertical = 4.dp),
        modifier = if (compact) Modifier.size(36.dp) else Modifier.height(36.dp),
    ) {
        // When compact, the button is a 36dp square with zero content padding, so the 16dp icon is
        // all it holds. The label then moves to contentDescription so the button keeps an
        // accessible name.
        Icon(Icons.Filled.Forum, contentDescription = if (compact) label else null, modifier = Modifier.size(16.dp))
        // The spacer and text exist only in the wide form, which keeps the compact button a pure
        // icon square.
        if (!compact) { Spacer(Modifier.width(6.dp)); Text(label, fontSize = 12.sp, fontWeight = FontWeight.Bold, maxLines = 1) }
    }
}

/**
 * A titled card section. [trailing] sits at the end of the heading row; [content] is laid out in
 * the card's column below it.
 */
@Composable
private fun SectionCard(
    icon: ImageVector, iconTint: Color, title: String, titleColor: Color = textPrimary,
    border: Color = obsidianCardBorder, trailing: @Composable (() -> Unit)? = null, content: @Composable ColumnScope.() -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = obsidianCard,
        border = BorderStroke(1.dp, border),
    ) {
        Column(Modifier.padding(14.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = iconTint)
                // `semantics { heading() }` exposes this as an accessibility heading, so a screen
                // reader can jump card-to-card.
                Text(title, modifier = Modifier.weight(1f).semantics { heading() }, color = titleColor, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                // trailing comes after the weighted title, so it lands at the row's end. When it
                // is null, nothing is added.
                trailing?.invoke()
            }
            // content runs in this Column's scope, so callers can use ColumnScope modifiers such
            // as weight.
            content()
        }
    }
}

/** **Result + steps** — nested per-step rows. Owns its own empty-state branch so the caller stays unconditional. */
@Composable
private fun StepsCard(result: GradingResult) {
    val steps = result.steps
    SectionCard(
        icon = Icons.AutoMirrored.Filled.FactCheck, iconTint = mathEmerald,
        title = stringResource(R.string.feedback_steps_title),
        trailing = if (steps.isEmpty()) null else {
            {
                // Correct/total tally, shown only when there are steps.
                Surface(shape = RoundedCornerShape(6.dp), color = obsidianPanel) {
                    // Only steps with isCorrect count toward the first number. For steps right,
                    // wrong, right, the tally gets 2 and 3.
                    Text(stringResource(R.string.feedback_steps_verified, steps.count { it.isCorrect }, steps.size),
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
                        color = textSecondary, fontSize = 10.5.sp, fontWeight = FontWeight.Bold)
                }
            }
        },
        content = {
            // Without steps, a perfect result reads as all steps correct and anything else as no
            // steps recorded.
            if (steps.isEmpty()) {
                Text(
                    stringResource(if (result.isPerfect) R.string.feedback_steps_none_correct else R.string.feedback_steps_none_review),
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    color = textMuted, fontSize = 12.sp, textAlign = TextAlign.Center,
                )
            } else {
                Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The loop index is the row's position, used for its step number.
                    steps.forEachIndexed { i, step -> StepRow(step, position = i) }
                }
            }
        },
    )
}

/**
 * One step row — a red-tinted card with a cancel icon when wrong, a green check when right, tagged
 * with its step number and verdict, followed by the step's LaTeX and feedback.
 */
@Composable
private fun StepRow(step: GradingStepResult, position: Int) {
    // ink colours the icon, the step number and the verdict chip, and at 20% alpha it also fills
    // the chip.
    val ink = if (step.isCorrect) mathEmerald else mathRed
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        color = if (step.isCorrect) obsidianPanel else mathRed.copy(alpha = 0.08f),
        border = BorderStroke(0.5.dp, if (step.isCorrect) obsidianCardBorder else mathRed.copy(alpha = 0.4f)),
    ) {
        // Top alignment keeps the verdict icon level with the step-number line when the math below
        // makes the column tall.
        Row(modifier = Modifier.fillMaxWidth().padding(10.dp), horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top) {
            Icon(if (step.isCorrect) Icons.Filled.CheckCircle else Icons.Filled.Cancel,
                contentDescription = null, modifier = Modifier.size(16.dp), tint = ink)
            Column(modifier = Modifier.weight(1f)) {
                // The step number sits at the start and the verdict chip is pushed to the end by
                // SpaceBetween. The number is maxOf(step.index, position + 1), so index 0 at
                // position 2 shows 3, and index 7 at position 0 shows 7.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically) {
                    // The larger of the model's index and the 1-based position, so a missing (0) or
                    // repeated index still numbers the rows 1, 2, 3…
                    Text(stringResource(R.string.feedback_step_number, maxOf(step.index, position + 1)), color = ink, fontSize = 11.5.sp, fontWeight = FontWeight.Bold)
                    Surface(shape = RoundedCornerShape(4.dp), color = ink.copy(alpha = 0.2f)) {
                        Text(stringResource(if (step.isCorrect) R.string.feedback_step_verified else R.string.feedback_step_attention),
                            modifier = Modifier.padding(horizontal = 5.dp, vertical = 2.dp),
                            color = ink, fontSize = 9.sp, fontWeight = FontWeight.Bold)
                    }
                }
                // A step may come without LaTeX; when present it is wrapped like the transcription.
                if (step.latex.isNotBlank()) CardMath(gradingFormulaMarkdown(step.latex), sizeSp = 13)
                // The step's own feedback, for right and wrong steps alike.
                if (step.feedback.isNotBlank()) {
                    // The step feedback goes to CardMath unwrapped, unlike the step's LaTeX above,
                    // so it is rendered as given.
                    CardMath(step.feedback, sizeSp = 13)
                }
            }
        }
    }
}
