/*
 * Lets the user ask a question about study material: a menu starts one of three capture modes on
 * the StudyViewModel, a tinted bar and per-page overlays show and edit the current QuestionFrame,
 * and a dialog gathers the question kind, the style dials, a note and attachments before sending.
 * Visibility is driven by the view model's questioning, questionFrame and questionOpen values, not
 * by local flags. The bar's Ask button sets questionOpen, which makes QuestionDialog appear. The
 * dialog's send builds an external request in a coroutine and passes it to shareForGrading. Frames
 * are Area, Pages or CutOut, and most composables here branch on that shape.
 */
package com.belbetix.mathcanvas.ui.study

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.FactCheck
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.DocumentScanner
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.FilterCenterFocus
import androidx.compose.material.icons.filled.FitnessCenter
import androidx.compose.material.icons.filled.HelpOutline
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material.icons.filled.Psychology
import androidx.compose.material.icons.filled.QuestionMark
import androidx.compose.material.icons.filled.Quiz
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Stairs
import androidx.compose.material.icons.filled.Summarize
import androidx.compose.material.icons.filled.TipsAndUpdates
import androidx.compose.material.icons.filled.Tune
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.api.ChatQuestion
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.layout.currentWindowLayout
import com.belbetix.mathcanvas.model.QuestionFrame
import com.belbetix.mathcanvas.model.QuestionStyle
import com.belbetix.mathcanvas.store.DevicePreferences
import com.belbetix.mathcanvas.theme.TextMuted
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary
import kotlin.text.take
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.automirrored.outlined.OpenInNew
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import com.belbetix.mathcanvas.pdf.PageRegion

/** Tint for the term-question. */
val QuestionTint = Color(0xFF9333EA)

/**
 * Same value as the fill alpha drawQuestionArea uses for the inside of the area.
 */
private const val AREA_FILL = 0.12f

/**
 * Same value as the background alpha a chosen page gets in QuestionLayer.
 */
private const val PAGE_FILL = 0.07f

/**
 * Same value as the outline alpha of the drawn area and of a chosen page's border.
 */
private const val EDGE = 0.75f

/** The question kinds, in the order they are offered. */
private val KINDS = listOf(
    KindChoice(ChatQuestion.Kind.EXPLAIN, R.string.question_kind_explain, Icons.Filled.Lightbulb),
    KindChoice(ChatQuestion.Kind.STEPS, R.string.question_kind_steps, Icons.Filled.Stairs),
    KindChoice(ChatQuestion.Kind.HINT, R.string.question_kind_hint, Icons.Filled.TipsAndUpdates),
    KindChoice(ChatQuestion.Kind.EXAMPLE, R.string.question_kind_example, Icons.Filled.AutoAwesome),
    KindChoice(ChatQuestion.Kind.BASICS, R.string.question_kind_basics, Icons.Filled.School),
    KindChoice(ChatQuestion.Kind.IDEA, R.string.question_kind_idea, Icons.Filled.Psychology),
    KindChoice(ChatQuestion.Kind.CHECK, R.string.question_kind_check, Icons.AutoMirrored.Filled.FactCheck),
    KindChoice(ChatQuestion.Kind.PRACTICE, R.string.question_kind_practice, Icons.Filled.FitnessCenter),
    KindChoice(ChatQuestion.Kind.TEST, R.string.question_kind_test, Icons.Filled.Quiz),
    KindChoice(ChatQuestion.Kind.SUMMARY, R.string.question_kind_summary, Icons.Filled.Summarize),
    KindChoice(ChatQuestion.Kind.OWN, R.string.question_kind_own, Icons.Filled.Edit),
)

/** The dials, in the order they are presented. */
private val DIALS = listOf(
    DialLabels(ChatQuestion.Dial.LANGUAGE, R.string.question_style_language, R.string.question_style_language_low, R.string.question_style_language_high),
    DialLabels(ChatQuestion.Dial.DEPTH, R.string.question_style_depth, R.string.question_style_depth_low, R.string.question_style_depth_high),
    DialLabels(ChatQuestion.Dial.APPROACH, R.string.question_style_approach, R.string.question_style_approach_low, R.string.question_style_approach_high),
    DialLabels(ChatQuestion.Dial.TONE, R.string.question_style_tone, R.string.question_style_tone_low, R.string.question_style_tone_high),
)

/**
 * Same value as the cap onQuestionNoteChange applies to the note.
 */
private const val NOTE_LENGTH = 2000

/** The symbol shown on the question badge. */
val questionSymbol: ImageVector
    get() = Icons.Filled.QuestionMark

/** The question badge: the question mark on a filled primary-coloured circle. */
@Composable
fun QuestionBadge(modifier: Modifier = Modifier) {
    // A fixed 34 dp circle with the 22 dp symbol centred, so the badge keeps its size whatever
    // modifier the caller passes.
    Box(
        modifier = modifier
            .size(34.dp)
            .background(MaterialTheme.colorScheme.primary, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The icon has no content description, so accessibility services skip it as decoration.
        Icon(
            imageVector = questionSymbol,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = MaterialTheme.colorScheme.onPrimary,
        )
    }
}

/**
 * The question menu: a button that opens a dropdown of ways to ask a question.
 *  - **Area** asks about a single drawn region.
 *  - **Pages** asks about a set of selected pages.
 *  - **Cut-out** asks about a cut-out, when one is available.
 */
@Composable
fun QuestionMenu(vm: StudyViewModel) {
    // Plain remember, so the menu's open flag resets after a configuration change rather than
    // being restored.
    val open = remember { mutableStateOf(false) }
    val questionLabel = stringResource(R.string.question_frame_title)
    Box {
        IconButton(
            onClick = { open.value = true },
            modifier = Modifier
                .testTag("questionMenu")
                .semantics {
                    // The icon itself is silent; the label goes on the button through semantics so
                    // a screen reader announces the question title for it.
                    contentDescription = questionLabel
                },
        ) {
            Icon(Icons.Filled.HelpOutline, contentDescription = null)
        }
        DropdownMenu(
            expanded = open.value,
            onDismissRequest = { open.value = false },
        ) {
            // The callback collapses this dropdown; each choice calls it before starting its
            // capture mode.
            QuestionChoices(vm = vm) { open.value = false }
        }
    }
}

/**
 * The three capture entries, usable by any host that supplies onPicked to dismiss itself. Each
 * click lambda is remembered on vm and onPicked, so it is rebuilt only when one of them changes.
 */
@Composable
fun QuestionChoices(vm: StudyViewModel, onPicked: () -> Unit) {
    // Ask about a drawn area.
    DropdownMenuItem(
        text = { Text(stringResource(R.string.question_frame_area)) },
        onClick = remember(vm, onPicked) { { onPicked();
            // Runs after onPicked, so the host closes before the view model switches into area
            // capture.
            vm.startQuestionArea() } },
        leadingIcon = { Icon(Icons.Filled.HelpOutline, contentDescription = null) },
        modifier = Modifier.testTag("questionPickArea"),
    )
    // Ask about selected pages.
    DropdownMenuItem(
        text = { Text(stringResource(R.string.question_frame_pages)) },
        onClick = remember(vm, onPicked) { { onPicked();
            vm.startQuestionPages() } },
        leadingIcon = { Icon(Icons.Filled.Description, contentDescription = null) },
        modifier = Modifier.testTag("questionPickPages"),
    )
    // Ask about a cut-out — only enabled when one is available.
    val cutOutAvailable = vm.questionCutOutAvailable
    // When cutOutAvailable is false the item stays listed but is greyed and ignores taps. The flag
    // is read during composition, so the item updates whenever the view model's value recomposes
    // this function.
    DropdownMenuItem(
        text = { Text(stringResource(R.string.scope_cutout)) },
        onClick = remember(vm, onPicked) { { onPicked();
            vm.startQuestionCutOut() } },
        enabled = cutOutAvailable,
        leadingIcon = { Icon(Icons.Filled.DocumentScanner, contentDescription = null) },
        modifier = Modifier.testTag("questionPickCutOut"),
    )
}


/**
 * Top bar shown while question capture is active. Its text describes the current
 * [QuestionFrame]: nothing chosen yet, a single page area, a page selection
 * (count out of 5), or a cut-out.
 */
@Composable
fun QuestionBar(vm: StudyViewModel) {
    // Nothing is composed unless capture is active, so the bar disappears as soon as questioning
    // turns false.
    val active = vm.questioning
    if (!active) return

    // Picks the bar text by frame shape. null prompts to draw, Area names the 1-based page, Pages
    // shows the selection count with 5 as the second number (three pages give 3 and 5), and CutOut
    // reuses markedText.
    val frame = vm.questionFrame
    val message = when (frame) {
        null -> stringResource(R.string.question_frame_draw)
        is QuestionFrame.Area -> stringResource(R.string.question_frame_on_page, frame.pageIndex + 1)
        is QuestionFrame.Pages -> stringResource(R.string.question_frame_pages_count, frame.pageIndices.size, 5)
        is QuestionFrame.CutOut -> markedText(vm, frame)
    }
    // Purple background with white content colour, so children that do not set a colour render
    // white.
    Surface(
        modifier = Modifier.testTag("questionBar"),
        color = QuestionTint,
        contentColor = Color.White,
    ) {
        // The frame is passed as well as the message because the row's buttons depend on its
        // shape.
        questionBarContent(message, frame, vm)
    }
}

/**
 * Per-page overlay for the current question frame. An [QuestionFrame.Area] frame is
 * drawn only on its own page. For [QuestionFrame.Pages] every page gets a full-page
 * overlay: tapping it toggles the page in or out of the selection, and a chosen page
 * is tinted and bordered and shows its place in the selection.
 */
@Composable
fun QuestionLayer(vm: StudyViewModel, pageIndex: Int) {
    // Composed once per page. null and CutOut frames draw nothing on any page, so a cut-out
    // question has no page overlay.
    when (val frame = vm.questionFrame) {
        null -> Unit
        is QuestionFrame.CutOut -> Unit
        is QuestionFrame.Area -> if (frame.pageIndex == pageIndex) {
            // Only the frame's own page gets the overlay. The BoxWithConstraints scope is handed
            // down so the frame and handles can size themselves to this page.
            BoxWithConstraints(Modifier.fillMaxSize()) { questionLayerFrame(frame, vm, this@BoxWithConstraints) }
        }
        is QuestionFrame.Pages -> {
            // Whether this page is part of the selection decides its tint, border, badge and the
            // selected semantics flag.
            val chosen = frame.contains(pageIndex)
            // Place is the 1-based position in selection order, not the page number. With
            // pageIndices [4, 1, 7], page 1 gets place 2. A page outside the selection gets 0,
            // which is never shown because questionPageContent returns early for unchosen pages.
            val place = frame.pageIndices.indexOf(pageIndex) + 1
            val haptic = LocalHapticFeedback.current
            // The page band is read here because questionPageContent is handed plain values and
            // does not read composition locals itself.
            val band = LocalPageBand.current
            // The page number in the description is 1-based: index 4 is read out as page 5.
            val pageDescription = stringResource(R.string.reader_page, pageIndex + 1)
            // Tint and border are added only for chosen pages. The fully transparent modifier for
            // others still fills the page, so a tap anywhere on it can toggle.
            BoxWithConstraints(
                Modifier
                    .fillMaxSize()
                    .testTag("questionPage:$pageIndex")
                    .then(
                        if (chosen) Modifier
                            .background(QuestionTint.copy(alpha = 0.07f))
                            .border(3.dp, QuestionTint.copy(alpha = 0.75f))
                        else Modifier,
                    )
                    .pointerInput(pageIndex) {
                        // toggleQuestionPage returns whether the page is selected after the tap.
                        // The two outcomes use different haptic types, so adding and removing a
                        // page feel different.
                        detectTapGestures(onTap = {
                            val nowOn = vm.toggleQuestionPage(pageIndex)
                            haptic.performHapticFeedback(
                                if (nowOn) HapticFeedbackType.TextHandleMove
                                else HapticFeedbackType.LongPress,
                            )
                        })
                    }
                    .semantics(mergeDescendants = false) {
                        // Exposes each page as a button with a selected state, so assistive tools
                        // can toggle pages the same way a tap does.
                        role = Role.Button
                        contentDescription = pageDescription
                        selected = chosen
                    },
            ) {
                // The constraints scope is passed so the place badge can offset itself by the page
                // band.
                questionPageContent(chosen, band, place, this@BoxWithConstraints)
            }
        }
    }
}


/**
 * Dialog zum Bearbeiten und Senden einer Frage. Er erscheint nur, wenn eine
 * Frage vorliegt und der Dialog geöffnet ist.
 */
@Composable
fun QuestionDialog(vm: StudyViewModel) {
    // With no frame, nothing is composed. A frame alone is not enough either: questionOpen must
    // also be true.
    val frame = vm.questionFrame ?: return
    if (!vm.questionOpen) return
    // The context is needed for device preferences, the AI app name and the share itself.
    val context = LocalContext.current
    val preferences = context.devicePreferences
    // This scope belongs to the dialog's composition, so a send still running is cancelled when
    // the dialog closes.
    val scope = rememberCoroutineScope()
    // busy, sent and problem are remembered only after the early returns. Closing the dialog drops
    // them, so reopening starts with no spinner, no sent note and no error.
    val busy = remember { mutableStateOf(false) }
    val sent = remember { mutableStateOf(false) }
    val problem = remember { mutableStateOf<String?>(null) }
    // Name der KI-App neu bestimmen, sobald sich die gewählte App ändert
    val app = remember(preferences.externalAiApp) { yourAiAppName(context) }

    // Both messages are resolved here because questionDialogSend is not composable and cannot call
    // stringResource itself.
    val failed = stringResource(R.string.question_frame_failed)
    val sheetNeeded = stringResource(R.string.question_frame_sheet_needed)

    val kind = vm.questionKind
    val hasSheet = vm.questionSheetAvailable
    // Missing sheet means the chosen kind needs the work but no sheet exists. In that case every
    // send button is disabled and the sheetNeeded warning is shown.
    val missingSheet = kind.needsWork && !hasSheet

    // usePlatformDefaultWidth = false lets the content choose its own width; QuestionDialogContent
    // caps it at 560 dp. Dismissing only clears questionOpen, so the frame is kept and the bar
    // stays.
    Dialog(
        onDismissRequest = { vm.questionOpen = false },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) { QuestionDialogContent(vm, frame, hasSheet, kind, missingSheet, sheetNeeded, scope, failed, context, preferences, app, problem, busy, sent) }
}

/** Karte zum Wählen des Fragen-Stils; auf kompakten Fenstern anfangs zugeklappt. */
@Composable
private fun QuestionStyleCard(vm: StudyViewModel, kindLabel: String) {
    // Compact windows start with the card collapsed so the dials do not push the note and send
    // buttons far down.
    val compact = currentWindowLayout().compact
    // Keyed on compact, so the saved open state resets to the default whenever the window crosses
    // between compact and not compact.
    val open = rememberSaveable(compact) { mutableStateOf(!compact) }
    // own is true when the current style choice is the user's own, not the recommendation. It
    // switches the summary text and shows the reset button.
    val own = QuestionStyle.isOwn(vm.questionStyleChoice)
    // The recommended levels mark a ring on each dial; style holds the levels actually selected.
    val recommended = vm.recommendedQuestionStyle()
    val style = vm.questionStyle()

    // The faint tint and border set the style card apart from the rest of the dialog.
    Surface(
        modifier = Modifier.fillMaxWidth().testTag("questionStyle"),
        shape = RoundedCornerShape(16.dp),
        color = QuestionTint.copy(alpha = 0.06f),
        border = BorderStroke(1.dp, QuestionTint.copy(alpha = 0.35f)),
    ) { QuestionStyleCardContent(open, own, vm, kindLabel, style, recommended) }
}


// Level dial: a label, a row of selectable circles for levels 1 to 5, and the low and
// high captions under them.
@Composable
private fun DialRow(
    labels: DialLabels,
    level: Int,
    recommended: Int,
    onLevel: (Int) -> Unit,
) {
    // The dial name is both the heading and the start of every stop's state description.
    val levelDescription = stringResource(labels.name)
    Column(
        modifier = Modifier.testTag("questionDial:${labels.dial}"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            levelDescription,
            style = MaterialTheme.typography.labelLarge,
            color = textPrimary,
        )
        // The 40 dp row holds five equal cells; drawBehind paints the connecting line before the
        // dots, so the dots cover it.
        Row(
            Modifier
                .fillMaxWidth()
                .height(40.dp)
                .drawBehind {
                    // The line runs through the vertical middle, where the centred dots sit.
                    val y = size.height / 2f
                    // Segments span centre-to-centre of the stop cells so the line
                    // meets the first and last dots instead of overshooting them.
                    val width = size.width / 5f
                    // Four segments join five cells. For a 300 px row each cell is 60 px, so the
                    // segments run 30–90, 90–150, 150–210 and 210–270.
                    repeat(4) { i ->
                        drawLine(
                            color = QuestionTint.copy(alpha = 0.55f),
                            start = Offset(width * (i + 0.5f), y),
                            end = Offset(width * (i + 1.5f), y),
                            strokeWidth = 2.dp.toPx(),
                            cap = StrokeCap.Round,
                        )
                    }
                },
            verticalAlignment = Alignment.Top,
        ) {
            // Stops are 1 to 5. A level outside that range selects no stop, and the row still
            // shows five unselected dots.
            repeat(5) { i ->
                val stop = i + 1
                // Only the stop equal to level is selected, so at most one dot is ever filled.
                val selected = stop == level
                Box(
                    Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .selectable(
                            selected = selected,
                            role = Role.RadioButton,
                            onClick = { onLevel(stop) },
                        )
                        .semantics(mergeDescendants = false) {
                            // Reads as the dial name, the stop and "of 5", for example the name
                            // followed by "3 of 5" for the middle stop.
                            stateDescription = "$levelDescription $stop of 5"
                        }
                        .testTag("questionDial:${labels.dial}:$stop"),
                    contentAlignment = Alignment.Center,
                ) {
                    // The recommended stop gets a 28 dp ring behind its dot, so it can be both
                    // selected and recommended at once.
                    if (stop == recommended) {
                        Box(
                            Modifier
                                .size(28.dp)
                                .border(2.dp, QuestionTint, CircleShape),
                        )
                    }
                    // A selected dot is 18 dp and filled with the tint. Others are 10 dp, filled
                    // with the surface colour and given a fainter border, which hides the line
                    // behind them.
                    Box(
                        Modifier
                            .size(if (selected) 18.dp else 10.dp)
                            .background(
                                if (selected) QuestionTint else MaterialTheme.colorScheme.surface,
                                CircleShape,
                            )
                            .border(2.dp, QuestionTint.copy(alpha = if (selected) 1f else 0.55f), CircleShape),
                    )
                }
            }
        }
        // The low caption sits at the start edge and the high caption at the end edge, below stops
        // 1 and 5.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Captions stay on one line without wrapping, so long translations are clipped instead
            // of pushing the row taller.
            Text(stringResource(labels.low), style = MaterialTheme.typography.bodySmall,
                color = textMuted, maxLines = 1, softWrap = false)
            Text(stringResource(labels.high), style = MaterialTheme.typography.bodySmall,
                color = textMuted, maxLines = 1, softWrap = false)
        }
    }
}

/** The label describing which part of the material is marked for the question. */
@Composable
private fun markedText(vm: StudyViewModel, frame: QuestionFrame): String =
    when (frame) {
        is QuestionFrame.CutOut -> {
            // Uses the cut-out context's title when the view model has a context and title returns
            // a value. If either step yields null, it falls back to the name stored in the frame.
            val name = vm.questionCutOutContext()?.title(vm.contexts.contexts)
                ?: frame.name
            // The title or fallback name fills the string's single argument.
            stringResource(R.string.question_frame_cut_out_of, name)
        }
        is QuestionFrame.Area ->
            stringResource(
                R.string.question_frame_on_page, frame.pageIndex + 1,
            )
        is QuestionFrame.Pages ->
            if (frame.pageIndices.size == 1) {
                // A one-page selection uses the same single-page wording as an Area frame, so
                // index 2 reads as page 3.
                stringResource(
                    R.string.question_frame_on_page,
                    frame.pageIndices[0] + 1,
                )
            } else {
                // Several pages become a 1-based comma list in selection order: indices [0, 3, 2]
                // give "1, 4, 3".
                stringResource(
                    R.string.question_frame_pages_list,
                    frame.pageIndices.joinToString(", ") { "${it + 1}" },
                )
            }
    }

/**
 * The question dialog's send action: builds the external grading request and shares it,
 * optionally with the configured external AI link. If no request could be built, the
 * problem message says whether the sheet was missing or the request failed.
 */
private fun questionDialogSend(
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    problem: MutableState<String?>,
    vm: StudyViewModel,
    sheetNeeded: String,
    failed: String,
    context: Context,
    preferences: DevicePreferences,
    sent: MutableState<Boolean>,
    useLink: Boolean,
    another: Boolean = false,
) {
    // busy is set and the old problem cleared before launching, so the buttons disable and a stale
    // error vanishes in the same frame as the tap.
    busy.value = true
    problem.value = null
    // The work runs in the dialog's scope, so building the request can suspend without blocking
    // the UI.
    scope.launch {
        // Any exception from externalQuestion becomes null, the same as a null result, so both end
        // in the problem branch.
        val request = runCatching {
            vm.externalQuestion(
                vm.questionKind,
                vm.questionNote,
                vm.questionWithSheet,
                vm.questionWithSolution,
            )
        }.getOrNull()
        // busy clears before sharing, so the buttons are enabled again even while the share screen
        // is showing.
        busy.value = false
        // Without a request, the error depends on the view model's state at that moment: a kind
        // that needs work with no sheet gets sheetNeeded, and any other failure gets the generic
        // failed text.
        if (request == null) {
            problem.value =
                if (vm.questionKind.needsWork && !vm.questionSheetAvailable) sheetNeeded else failed
        } else {
            // The link is read from preferences at send time, not when the dialog opened.
            val link = preferences.externalAiLink
            // The link is passed only when the caller asked for it and it is not blank; otherwise
            // null is passed. another is passed through unchanged.
            shareForGrading(context, request, link.takeIf { useLink && it.isNotBlank() }, another)
            // sent is set once a share has been started, and nothing here clears it while the
            // dialog stays open.
            sent.value = true
        }
    }
}


/** Label content of the choices card; the hint line only shows while the question is not cut out. */
@Composable
private fun QuestionChoicesLabel(cutOut: Boolean) {
    // The title always shows. The hint line below it appears only while the frame is not a
    // cut-out.
    Column {
        Text(stringResource(R.string.scope_cutout))
        if (!cutOut) {
            Text(stringResource(R.string.question_frame_cut_out_none), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** Icon content of the choices card, tinted while the question is cut out. */
@Composable
private fun QuestionChoicesIcon(cutOut: Boolean) {
    // Tinted when the frame is a cut-out, muted otherwise, matching the choice row's enabled look.
    Icon(
        Icons.Filled.FilterCenterFocus,
        contentDescription = null,
        tint = if (cutOut) QuestionTint else TextMuted
    )
}


/**
 * The question bar's row: the current question message with actions that depend on the frame kind.
 */
@Composable
private fun questionBarContent(message: String, frame: QuestionFrame?, vm: StudyViewModel) {
    // At least 48 dp tall for touch targets. The smaller end padding lets the last icon button's
    // own padding line up with the edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .padding(start = 12.dp, end = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The bar icon is decorative; the message text carries the meaning.
        Icon(
            imageVector = questionSymbol,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.White,
        )
        // weight(1f) gives the message all the space the buttons leave, capped at two lines with
        // an ellipsis.
        Text(
            text = message,
            modifier = Modifier.weight(1f).testTag("questionBarText"),
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            fontSize = 14.sp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        // Redo is offered only for an Area frame; Pages and CutOut frames have no redraw button.
        if (frame is QuestionFrame.Area) {
            IconButton(
                onClick = startQuestionAction(vm),
                modifier = Modifier.testTag("questionAgain"),
            ) { Icon(Icons.Filled.Refresh, contentDescription = stringResource(R.string.question_frame_again)) }
        }
        // Ask appears as soon as any frame exists and opens QuestionDialog by setting
        // questionOpen.
        if (frame != null) {
            Button(
                onClick = { vm.questionOpen = true },
                modifier = Modifier.testTag("questionAsk"),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.White,
                    contentColor = QuestionTint,
                ),
            ) { Text(stringResource(R.string.question_frame_ask), maxLines = 1) }
        }
        // The end button is always present, even before a frame is drawn, so capture can be left
        // at any time.
        IconButton(
            onClick = endQuestionAction(vm),
            modifier = Modifier.testTag("questionEnd"),
        ) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.question_frame_end)) }
    }
}

/** The question area on its own page: the tinted frame and the handles that resize it. */
@Composable
private fun questionLayerFrame(frame: QuestionFrame.Area, vm: StudyViewModel, page: BoxWithConstraintsScope) {
    // The page size in pixels, which HandlesBox receives together with the rect.
    val w = page.constraints.maxWidth.toFloat()
    val h = page.constraints.maxHeight.toFloat()
    // The canvas fills the page, so drawQuestionArea's fractions of the canvas size are fractions
    // of the page.
    Canvas(Modifier.fillMaxSize().testTag("questionArea")) { drawQuestionArea(frame) }
    // The handles get the frame's rect, the page pixel size and the resize action built from vm.
    HandlesBox(frame.rect, QuestionTint, w, h, resizeQuestionAreaAction(vm))
}

/** A chosen page's place in the selection, as a circled number inside the visible band. */
@Composable
private fun questionPageContent(chosen: Boolean, band: PageRegion, place: Int, page: BoxWithConstraintsScope) {
    // Unchosen pages get no badge.
    if (!chosen) return
    // The start padding scales the page width by the band's left value and adds 10 dp. For a 400
    // dp page and left 0.1, the badge starts 50 dp in.
    Box(
        Modifier.padding(start = page.maxWidth * band.left + 10.dp, top = 10.dp)
            .size(32.dp)
            .background(QuestionTint, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The number is the 1-based place in the selection, computed in QuestionLayer.
        Text(text = place.toString(), color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * The question dialog's card: what is marked, the cut-out choice, the kind, the style, the note,
 * what goes along with the question, and the ways to send it.
 */
@Composable
private fun QuestionDialogContent(
    vm: StudyViewModel,
    frame: QuestionFrame,
    hasSheet: Boolean,
    kind: ChatQuestion.Kind,
    missingSheet: Boolean,
    sheetNeeded: String,
    scope: CoroutineScope,
    failed: String,
    context: Context,
    preferences: DevicePreferences,
    app: String?,
    problem: MutableState<String?>,
    busy: MutableState<Boolean>,
    sent: MutableState<Boolean>,
) {
    // Binds every fixed argument once. Each button passes only useLink and another: the main
    // button sends (false, false), the other-app button (false, true) and the link button (true,
    // false).
    val send = { useLink: Boolean, another: Boolean ->
        questionDialogSend(scope, busy, problem, vm, sheetNeeded, failed, context, preferences, sent, useLink, another)
    }
    // At most 560 dp wide and 85 % of the available height. The column inside scrolls when the
    // content is taller.
    Surface(
        modifier = Modifier.padding(16.dp).widthIn(max = 560.dp).fillMaxHeight(0.85f).testTag("questionDialog"),
        shape = RoundedCornerShape(20.dp),
    ) {
        // Scrolling comes before padding, so the padding scrolls with the content.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
                .padding(start = 20.dp, top = 12.dp, end = 12.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The header holds the badge, the title, the marked part in tint and a close button.
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                QuestionBadge()
                Column(Modifier.weight(1f)) {
                    Text(stringResource(R.string.question_frame_title), style = MaterialTheme.typography.titleLarge,
                        color = textPrimary, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    // One line only; a long page list or cut-out name ends in an ellipsis.
                    Text(markedText(vm, frame), modifier = Modifier.testTag("questionMarked"), color = QuestionTint,
                        fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                // Closing only clears questionOpen, so the frame and the capture bar stay.
                IconButton(onClick = { vm.questionOpen = false }, modifier = Modifier.testTag("questionDialogClose")) {
                    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.common_close))
                }
            }
            // Help text shown for every frame kind.
            Text(stringResource(R.string.question_frame_help), style = MaterialTheme.typography.bodySmall, color = textMuted)
            // The selected context can be cut out as the question's source instead of the marked part.
            val cutOut = frame is QuestionFrame.CutOut
            // The row is clickable only when the frame is not already a cut-out and the view model
            // reports one available. Clicking switches the frame through startQuestionCutOut.
            ListItem(
                headlineContent = { QuestionChoicesLabel(cutOut) },
                leadingContent = { QuestionChoicesIcon(cutOut) },
                modifier = Modifier.clickable(enabled = !cutOut && vm.questionCutOutAvailable) { vm.startQuestionCutOut() },
            )
            Text(stringResource(R.string.question_frame_what), style = MaterialTheme.typography.titleSmall, color = textPrimary)
            // FlowRow wraps the chips onto as many lines as the width needs.
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.testTag("questionKinds")) {
                KindChips(kind, vm, problem)
            }
            // first throws when kind has no entry, so every kind the view model can hold must be
            // listed in KINDS.
            QuestionStyleCard(vm, stringResource(KINDS.first { it.kind == kind }.label))
            // The field shows the view model's note, and every edit goes through
            // onQuestionNoteChange, which caps its length.
            OutlinedTextField(
                value = vm.questionNote,
                onValueChange = { onQuestionNoteChange(vm, it) },
                modifier = Modifier.fillMaxWidth().testTag("questionNote"),
                label = { KindLabel(kind) },
                minLines = 2,
                maxLines = 6,
            )
            // A kind that needs the work shows the sheet row even without a sheet, locked on.
            if (hasSheet || kind.needsWork) {
                // Case by case: no sheet gives off and disabled; sheet plus a kind that needs work
                // gives on and disabled; sheet otherwise follows questionWithSheet and is enabled.
                QuestionSwitchRow(
                    R.string.question_frame_with_sheet,
                    checked = (vm.questionWithSheet || kind.needsWork) && hasSheet,
                    enabled = hasSheet && !kind.needsWork,
                    tag = "questionWithSheet",
                ) { onQuestionWithSheetChange(vm, it) }
            }
            // Offered only when the cut-out carries a solution.
            if (frame is QuestionFrame.CutOut && frame.solution.isNotEmpty()) {
                // The solution switch is always enabled and reflects questionWithSolution
                // directly.
                QuestionSwitchRow(R.string.question_frame_with_solution, vm.questionWithSolution, true, "questionWithSolution") {
                    onQuestionWithSolutionChange(vm, it)
                }
            }
            // The warning repeats the reason the send buttons are disabled.
            if (missingSheet) {
                Text(sheetNeeded, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error,
                    modifier = Modifier.testTag("questionSheetNeeded"))
            }
            // The main send shares without the link and is disabled while busy or when the sheet
            // is missing.
            Button(
                onClick = { send(false, false) },
                enabled = !busy.value && !missingSheet,
                modifier = Modifier.fillMaxWidth().testTag("questionSend"),
                colors = ButtonDefaults.buttonColors(containerColor = QuestionTint, contentColor = Color.White),
            ) {
                Icon(questionSymbol, contentDescription = null, modifier = Modifier.size(18.dp))
                // The label names the AI app when one is known and falls back to a generic share
                // wording otherwise.
                SubmitLabel(app)
            }
            // Offered only when an outside AI app is named.
            if (app != null) {
                // Same request as the main button, with another set to true for shareForGrading.
                TextButton(onClick = { send(false, true) }, enabled = !busy.value && !missingSheet,
                    modifier = Modifier.testTag("questionAnotherApp")) {
                    Icon(Icons.Outlined.Share, contentDescription = null, modifier = Modifier.size(18.dp))
                    Text(stringResource(R.string.ask_ai_other_app))
                }
            }
            // Offered only when an outside AI link is saved.
            if (preferences.externalAiLink.isNotBlank()) {
                // Shown only when a link is saved. It is the only button that asks for the link to
                // be used.
                OutlinedButton(onClick = { send(true, false) }, enabled = !busy.value && !missingSheet,
                    modifier = Modifier.fillMaxWidth().testTag("questionLink")) {
                    Icon(Icons.AutoMirrored.Outlined.OpenInNew, contentDescription = null, modifier = Modifier.size(18.dp))
                    Text(stringResource(R.string.ask_ai_open_link))
                }
            }
            // Stays visible after the first successful share until the dialog leaves composition.
            if (sent.value) {
                Text(stringResource(R.string.question_frame_sent), style = MaterialTheme.typography.bodySmall,
                    color = textMuted, modifier = Modifier.testTag("questionSent"))
            }
            // Shows the last error from questionDialogSend. Picking a kind clears it, and so does
            // a new send.
            problem.value?.let {
                Text(it, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error,
                    modifier = Modifier.testTag("questionProblem"))
            }
        }
    }
}

/** A labelled switch row of the question dialog; the whole row toggles. */
@Composable
private fun QuestionSwitchRow(label: Int, checked: Boolean, enabled: Boolean, tag: String, onChange: (Boolean) -> Unit) {
    // The whole row handles toggling, so tapping the text flips the switch too. When disabled, the
    // row ignores taps.
    Row(
        modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp)
            .toggleable(value = checked, enabled = enabled, role = Role.Switch, onValueChange = onChange)
            .testTag(tag),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(label), style = MaterialTheme.typography.bodyMedium, color = textPrimary, modifier = Modifier.weight(1f))
        // onCheckedChange is null, so the switch only displays the state and the row's toggleable
        // handles input once.
        Switch(checked = checked, onCheckedChange = null, enabled = enabled)
    }
}

@Composable
private fun KindChipLabel(choice: KindChoice) {
    // Chip labels never wrap; FlowRow moves a long chip to the next line instead.
    Text(stringResource(choice.label), softWrap = false, maxLines = 1)
}

@Composable
private fun KindChipIcon(choice: KindChoice) {
    // Decorative icon; the label carries the meaning.
    Icon(choice.icon, contentDescription = null, modifier = Modifier.size(16.dp))
}

/** Draws the question area, scaled from its canvas-relative rect: a translucent fill and an outline. */
private fun DrawScope.drawQuestionArea(frame: QuestionFrame.Area) {
    // The rect is in fractions of the canvas. left 0.25 on an 800 px wide canvas puts the edge at
    // 200 px.
    val r = frame.rect
    val topLeft = Offset(r.left * size.width, r.top * size.height)
    // Named size2 because size inside DrawScope is the canvas size, which the line still needs.
    val size2 = Size(r.width * size.width, r.height * size.height)
    // The fill is drawn first and the outline over it, so the border stays fully visible.
    drawRect(color = QuestionTint.copy(alpha = 0.12f), topLeft = topLeft, size = size2)
    drawRect(
        color = QuestionTint.copy(alpha = 0.75f),
        topLeft = topLeft,
        size = size2,
        style = Stroke(width = 2.dp.toPx()),
    )
}


// One filter chip per question kind; picking a kind clears the current problem text.
@Composable
private fun FlowRowScope.KindChips(
    kind: ChatQuestion.Kind,
    vm: StudyViewModel,
    problemDelegate: MutableState<String?>,
) {
    // Chips follow the KINDS order, and the chip whose kind equals the current kind is shown
    // selected.
    KINDS.forEach { choice ->
        val chosen = choice.kind == kind
        // Only the selected colours are overridden; unselected chips keep the defaults.
        val colors = FilterChipDefaults.filterChipColors(
            selectedContainerColor = QuestionTint,
            selectedLabelColor = Color.White,
            selectedLeadingIconColor = Color.White,
        )
        // The click lambda is remembered per vm and choice, so it is rebuilt only when one of them
        // changes.
        FilterChip(
            selected = chosen,
            onClick = remember(vm, choice) {
                {
                    // Setting the kind also clears the problem text, since it may belong to the
                    // previous kind.
                    vm.questionKind = choice.kind
                    problemDelegate.value = null
                }
            },
            label = { KindChipLabel(choice) },
            modifier = Modifier.testTag("questionKind:${choice.kind}"),
            leadingIcon = { KindChipIcon(choice) },
            colors = colors,
        )
    }
}

// Notes are capped at 2000 characters.
private fun onQuestionNoteChange(vm: StudyViewModel, note: String) {
    // Longer input is cut to its first 2000 characters and shorter input is kept unchanged, so a
    // paste of 2500 characters keeps 2000.
    vm.questionNote = note.take(2000)
}

@Composable
private fun KindLabel(kind: ChatQuestion.Kind) {
    // The OWN kind shows its own hint as the field label; every other kind shows the note label.
    val res = if (kind == ChatQuestion.Kind.OWN) R.string.question_frame_own_hint else R.string.question_frame_note
    Text(stringResource(res))
}

private fun onQuestionWithSheetChange(vm: StudyViewModel, withSheet: Boolean) {
    vm.questionWithSheet = withSheet
}

private fun onQuestionWithSolutionChange(vm: StudyViewModel, withSolution: Boolean) {
    vm.questionWithSolution = withSolution
}

@Composable
private fun RowScope.SubmitLabel(app: String?) {
    // With no app name the generic share text is shown; otherwise the app name fills the send-to
    // string.
    Text(if (app == null) stringResource(R.string.ask_ai_share) else stringResource(R.string.ask_ai_send_to, app))
}


@Composable
private fun QuestionStyleCardContent(
    openState: MutableState<Boolean>,
    own: Boolean,
    vm: StudyViewModel,
    kindLabel: String,
    style: ChatQuestion.Style,
    recommended: ChatQuestion.Style,
) {
    // The header row is always visible; the dials and the reset row follow only while the card is
    // open.
    Column(
        modifier = Modifier.padding(start = 14.dp, top = 4.dp, end = 6.dp, bottom = 10.dp),
    ) {
        // Header — always visible.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp) // at least 48 dp tall
                .clickable(role = Role.Button) { openState.value = !openState.value }
                .testTag("questionStyleToggle"),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Decorative tune icon; the title text names the card.
            Icon(Icons.Filled.Tune, contentDescription = null, tint = QuestionTint, modifier = Modifier.size(22.dp))
            Column(modifier = Modifier.weight(1f)) {
                // Card title; the summary below it changes with the style choice.
                Text(
                    stringResource(R.string.question_style_title),
                    style = MaterialTheme.typography.titleSmall,
                    color = textPrimary,
                )
                // An own style shows a fixed summary. Otherwise the summary names the subject and
                // the kind label the recommendation is based on.
                val summary = if (own) {
                    stringResource(R.string.question_style_own)
                } else {
                    stringResource(
                        R.string.question_style_recommended,
                        vm.questionStyleSubject,
                        kindLabel,
                    )
                }
                // At most two lines, ending in an ellipsis when longer.
                Text(
                    summary,
                    style = MaterialTheme.typography.bodySmall,
                    color = textMuted,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.testTag("questionStyleSummary"),
                )
            }
            // The arrow points up while the card is open and down while it is closed.
            Icon(
                if (openState.value) Icons.Filled.ExpandLess else Icons.Filled.ExpandMore,
                contentDescription = null,
                tint = textMuted,
                modifier = Modifier.padding(end = 8.dp),
            )
        }

        // The dials are left out of composition while the card is collapsed.
        if (openState.value) {
            Column(
                modifier = Modifier.padding(end = 8.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // One row per dial in DIALS order, each showing the current level and ringing the
                // recommended one.
                DIALS.forEach { labels ->
                    val level = style.get(labels.dial)
                    val recommendedLevel = recommended.get(labels.dial)
                    // Remembered per vm and dial. The lambda's own level parameter shadows the
                    // outer level, so it passes the tapped stop, not the current one.
                    val onLevel = remember(vm, labels) { { level: Int -> vm.setQuestionDial(labels.dial, level) } }
                    DialRow(
                        labels = labels,
                        level = level,
                        recommended = recommendedLevel,
                        onLevel = onLevel,
                    )
                }
                // The legend explains the ring mark; the reset button sits beside it when the
                // style is own.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        stringResource(R.string.question_style_mark),
                        style = MaterialTheme.typography.bodySmall,
                        color = textMuted,
                        modifier = Modifier.weight(1f),
                    )
                    // Reset appears only when the style is the user's own choice.
                    if (own) {
                        // The reset action is built once per vm.
                        val onReset = remember(vm) { useRecommendedQuestionStyleAction(vm) }
                        TextButton(
                            onClick = onReset,
                            modifier = Modifier
                                .testTag("questionStyleReset"),
                        ) { Text(stringResource(R.string.question_style_reset)) }
                    }
                }
            }
        }
    }
}


/** A faint horizontal guide line across the middle, inset by a tenth of the width on each side. */
private fun DrawScope.drawDialGuide() {
    // A tenth of the width is left free on each side, so a 300 px wide area gets a line from 30 to
    // 270 px.
    val inset = size.width / 10
    drawLine(
        QuestionTint.copy(alpha = 0.35f),
        Offset(inset, size.height / 2),
        Offset(size.width - inset, size.height / 2),
        strokeWidth = 2.dp.toPx(),
    )
}

private fun SemanticsPropertyReceiver.setStopDescription(name: String, stop: Int) {
    // Formats as the name, the stop and "/5", so stop 2 ends in "2/5".
    contentDescription = "$name $stop/5"
}

/**
 * Turns a 0-based index into 1-based text: index 0 gives "1".
 */
private fun labelForIndex(index: Int) = (index + 1).toString()

/**
 * Holds one dial together with string resource ids for its name and its low and high captions,
 * which DialRow renders.
 */
private class DialLabels(
    val dial: ChatQuestion.Dial,
    val name: Int,
    val low: Int,
    val high: Int,
)
