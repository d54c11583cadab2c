/*
 * Lays out a study document by its load state: a spinner, a password prompt, a failure message,
 * or, once ready, a focused page view, the phone desk or the wide desk, depending on the focus
 * flag and the window width. Both desks stack the same parts: a bar, the question bar, a banner,
 * the annotation toolbar, and a split whose upper area shows pages, feedback, chat or the
 * calculator above a check bar and the work sheet. Nearly all state lives in StudyViewModel. Each
 * desk keeps only its dialog flags, session controls and the own-AI flag. Each page is drawn by
 * PageView as a stack of image, frames, drag preview, extras, question and ink layers. A page's
 * gesture handling depends on the mode: framing and question drawing use a drag that yields a
 * rectangle in whole-page fractions, and otherwise a tap selects a frame.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AutoStories
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import com.belbetix.mathcanvas.canvas.PenToolbar
import com.belbetix.mathcanvas.canvas.StylusDrawingCanvas
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.ContextRect
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.theme.textPrimary
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import com.belbetix.mathcanvas.api.AiSettings
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.pdf.PdfZoomState
import com.belbetix.mathcanvas.pdf.PdfZoomViewport
import com.belbetix.mathcanvas.store.CheckWith
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.ui.grading.CheckingStatusRow
import com.belbetix.mathcanvas.ui.grading.ClarificationNotice
import com.belbetix.mathcanvas.ui.grading.EvaluationPane
import com.belbetix.mathcanvas.ui.grading.ScorecardPane
import com.belbetix.mathcanvas.ui.settings.AiEligibilityDialog
import androidx.compose.material.icons.filled.CropFree
import androidx.compose.ui.res.pluralStringResource
import android.app.Application
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Checkbox
import androidx.lifecycle.viewmodel.compose.viewModel
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.ui.calculator.CalculatorScreen
import com.belbetix.mathcanvas.ui.calculator.CalculatorViewModel
import com.belbetix.mathcanvas.ui.grading.CardMath
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.layout
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.Constraints
import androidx.compose.runtime.CompositionLocalProvider
import kotlin.math.roundToInt
import com.belbetix.mathcanvas.ui.stats.StudyTimeTracking
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * The study route: the document while it opens, the password prompt, and once it is ready the
 * desk, or the phone desk when the window is narrower than the inline navigator needs.
 */
@Composable
fun StudyScreen(vm: StudyViewModel, onBack: () -> Unit, onSettings: () -> Unit) {
    // The captured state is smart-cast in each branch, so each layout gets the typed payload it
    // needs.
    when (val state = vm.state) {
        // While loading, only a centred spinner shows.
        DocumentState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        is DocumentState.NeedsPassword -> PasswordPrompt(state.wrong, vm::unlock)
        is DocumentState.Failed -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // A failure shows the message with a way back; nothing here retries.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(state.message, color = textPrimary)
                TextButton(onClick = onBack) { Text(stringResource(R.string.curriculum_back)) }
            }
        }
        is DocumentState.Ready -> BoxWithConstraints(Modifier.fillMaxSize()) {
            // Sits outside the layout choice below, so switching between focus and the desks keeps
            // tracking study time for the same document id.
            StudyTimeTracking(vm.studyTime, state.document.id)
            // Focus mode ignores the width thresholds: pages fill the screen and only an exit
            // button floats over them. Otherwise a window narrower than NavigatorInlineMinWidth
            // gets the phone desk, and a window at least NavigatorDefaultOpenMinWidth wide opens
            // the wide desk's navigator by default.
            if (vm.reading.focused) {
                // Each of the three layouts composes ReadingEffects itself, because the desks are
                // not composed while focused.
                ReadingEffects(vm)
                PageColumn(vm, state, Modifier.fillMaxSize())
                // Drawn after the pages in the same box, so it sits over them at the top end.
                ExitFocusButton(vm.reading::exitFocus, Modifier.align(Alignment.TopEnd).padding(12.dp))
            } else if (maxWidth < NavigatorInlineMinWidth) PhoneStudyDesk(vm, state, onBack, onSettings)
            else StudyDesk(vm, state, onBack, onSettings, openByDefault = maxWidth >= NavigatorDefaultOpenMinWidth)
        }
    }
}

/** The wide desk: its bar, the navigator beside the pages, the search panel and the dialogs. */
@Composable
private fun StudyDesk(
    vm: StudyViewModel,
    ready: DocumentState.Ready,
    onBack: () -> Unit,
    onSettings: () -> Unit,
    openByDefault: Boolean,
) {
    // The dialog flags, session controls and own-AI flag live in this desk's composition, so
    // moving to the phone desk (or into focus) drops them and closes whatever was open.
    val dialogs = remember { DeskDialogs() }
    val session = rememberSessionControls()
    var askingYourAi by remember { mutableStateOf(false) }
    ReadingEffects(vm)
    Column(Modifier.fillMaxSize()) {
        // Top to bottom: bar, question bar, banner, the annotation toolbar while annotating, then
        // the navigator beside the split.
        DeskBar(vm, ready, onBack, onSettings, dialogs, session)
        QuestionBar(vm)
        DeskBanner(vm)
        if (vm.annotating) AnnotationBar(vm)
        Row(Modifier.weight(1f).fillMaxWidth()) {
            // navigatorExpanded stays null until the user toggles, so until then the width
            // decides. A toggle stores the opposite of what is shown, and after that the width no
            // longer matters.
            val open = vm.navigatorExpanded ?: openByDefault
            // The inline navigator stays beside the pages, so choosing an entry has nothing to
            // close.
            NavigatorPane(vm, open, onToggle = { vm.navigatorExpanded = !open }, onChosen = {})
            // The wide desk drives its own split value: updateSplit follows the drag, and
            // persistSplit saves it on release.
            SplitDesk(
                vm, ready, vm.split, onSplit = vm::updateSplit, onSettled = vm::persistSplit,
                onAskYourAi = { askingYourAi = true }, modifier = Modifier.weight(1f).fillMaxSize(),
            ) {
                // This trailing lambda is the overlay, which UpperArea draws only over the pages,
                // so the search panel never covers feedback, chat or the calculator.
                if (vm.searchOpen) {
                    Box(Modifier.align(Alignment.TopEnd).padding(8.dp)) {
                        SearchPanel(vm, onClose = { vm.searchOpen = false })
                    }
                }
                // The progress pill is read from the device preferences on each composition and
                // sits at the bottom centre of the pages.
                if (LocalContext.current.devicePreferences.readerProgressVisible) {
                    ReadingProgressPill(vm.currentPage, vm.pageCount, Modifier.align(Alignment.BottomCenter).padding(12.dp))
                }
            }
        }
    }
    // The dialogs are composed after the column and do not take part in its layout.
    DeskDialogsShown(vm, ready, dialogs)
    SessionDialogs(session, vm)
    if (askingYourAi) AskYourAiDialog(vm, onClose = { askingYourAi = false })
}

/**
 * The narrow desk: one column of pages under a compact bar; the navigator opens over the pages
 * from the library button.
 */
@Composable
fun PhoneStudyDesk(vm: StudyViewModel, ready: DocumentState.Ready, onBack: () -> Unit, onSettings: () -> Unit) {
    // The same desk-local state as the wide desk: dialog flags, session controls and the own-AI
    // flag all reset when this desk leaves composition.
    val dialogs = remember { DeskDialogs() }
    val session = rememberSessionControls()
    var askingYourAi by remember { mutableStateOf(false) }
    ReadingEffects(vm)
    // A box around the column lets the navigator overlay be drawn on top of everything.
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            // The compact bar uses the short page label, leaves out the reading controls and adds
            // the navigator button.
            DeskBar(vm, ready, onBack, onSettings, dialogs, session, compact = true)
            QuestionBar(vm)
            DeskBanner(vm)
            if (vm.annotating) AnnotationBar(vm)
            // One overlay serves both branches below, so the search panel shows over the pages
            // whether or not the sheet is visible.
            val overlay: @Composable BoxScope.() -> Unit = {
                if (vm.searchOpen) SearchPanel(vm, onClose = { vm.searchOpen = false }, compact = true)
            }
            // While the material is full, the pages take the whole column and the sheet waits
            // behind the foot's button.
            if (vm.phoneMaterialFull) {
                // No split and no check bar here: the upper area takes the full column down to the
                // foot.
                UpperArea(vm, ready, Modifier.weight(1f).fillMaxWidth(), overlay)
                MaterialFullFoot(vm)
            } else {
                // The phone keeps a split value of its own, separate from the wide desk's;
                // PhoneSplitUpdater applies the drag and persistPhoneSplit saves it on release.
                SplitDesk(
                    vm, ready, vm.phoneSplit, onSplit = PhoneSplitUpdater(vm), onSettled = vm::persistPhoneSplit,
                    onAskYourAi = { askingYourAi = true }, modifier = Modifier.weight(1f).fillMaxWidth(), overlay = overlay,
                )
            }
        }
        // Composed after the column in the same box, so the navigator covers the pages and bar
        // until it is closed.
        if (vm.navigatorOverlayOpen) NavigatorOverlay(vm, onClose = { vm.navigatorOverlayOpen = false })
    }
    DeskDialogsShown(vm, ready, dialogs)
    SessionDialogs(session, vm)
    if (askingYourAi) AskYourAiDialog(vm, onClose = { askingYourAi = false })
}

/** The desk's bar: back, the title with the page, search, the navigator and the desk menu. */
@Composable
private fun DeskBar(
    vm: StudyViewModel,
    ready: DocumentState.Ready,
    onBack: () -> Unit,
    onSettings: () -> Unit,
    dialogs: DeskDialogs,
    session: SessionControls,
    compact: Boolean = false,
) {
    // A single value names the open dropdown, so the frame menu and the overflow menu can never be
    // open together; null means neither is.
    var panel by remember { mutableStateOf<DeskPanel?>(null) }
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.curriculum_back), tint = textPrimary)
        }
        // The title takes the spare width, which pushes the remaining controls to the end of the
        // bar.
        Text(ready.document.title, color = textPrimary, maxLines = 1, modifier = Modifier.weight(1f))
        // Pages are zero-based in the view model; currentPage 0 of 12 pages is shown as page 1 of
        // 12. Tapping the label opens the jump dialog.
        Text(
            stringResource(
                if (compact) R.string.study_page_compact else R.string.study_page_full,
                vm.currentPage + 1,
                vm.pageCount,
            ),
            color = textPrimary,
            modifier = Modifier.clickable { dialogs.jumping = true },
        )
        // The reading controls appear on the wide bar only.
        if (!compact) ReadingControls(vm)
        // The cut-out chip needs a selected frame; it flips the scoped-view preference.
        if (vm.selected != null) {
            // Resolved outside the semantics block, which is not composable and cannot call
            // stringResource.
            val cutOut = stringResource(R.string.scope_cutout_description)
            FilterChip(
                selected = vm.scopedPreferred,
                onClick = { vm.chooseScopedView(!vm.scopedPreferred) },
                label = { Text(stringResource(R.string.scope_cutout)) },
                modifier = Modifier.semantics { contentDescription = cutOut },
            )
        }
        // While the cut-out is shown, this button returns to the frame's whole page.
        if (vm.scopeActive) {
            TextButton(onClick = vm::showPageOfSelection) { Text(stringResource(R.string.scope_show_page)) }
        }
        SolutionRevealControl(vm)
        // Annotating is not offered while the curriculum is locked.
        if (!vm.curriculumLocked) {
            FilterChip(
                selected = vm.annotating,
                onClick = { vm.annotating = !vm.annotating },
                label = { Text(stringResource(R.string.study_annotate)) },
            )
        }
        // The frame menu is left out while frames are locked; FramePicker closes the menu through
        // the callback it receives.
        if (!vm.framesLocked) {
            Box {
                IconButton(onClick = { panel = DeskPanel.FRAME }) {
                    Icon(Icons.Filled.CropFree, stringResource(R.string.frame_menu_description), tint = textPrimary)
                }
                DropdownMenu(expanded = panel == DeskPanel.FRAME, onDismissRequest = { panel = null }) {
                    FramePicker(vm) { panel = null }
                }
            }
        }
        QuestionMenu(vm)
        // The same button opens and closes the search panel.
        IconButton(onClick = { vm.searchOpen = !vm.searchOpen }) {
            Icon(Icons.Filled.Search, stringResource(R.string.reader_search_document), tint = textPrimary)
        }
        // Only the compact bar needs this button, because the wide desk shows the navigator
        // inline.
        if (compact) {
            IconButton(onClick = { vm.navigatorOverlayOpen = true }) {
                Icon(Icons.Filled.AutoStories, stringResource(R.string.navigator_title), tint = textPrimary)
            }
        }
        Box {
            IconButton(onClick = { panel = DeskPanel.MORE }) {
                Icon(Icons.Filled.MoreVert, stringResource(R.string.common_more), tint = textPrimary)
            }
            DropdownMenu(expanded = panel == DeskPanel.MORE, onDismissRequest = { panel = null }) {
                // Wraps an action so the menu closes before the action runs; pick(onSettings)
                // closes the menu and then navigates.
                fun pick(open: () -> Unit): () -> Unit = { panel = null; open() }
                DropdownMenuItem(text = { Text(stringResource(R.string.reader_trim_title)) }, onClick = pick { dialogs.trimming = true })
                DropdownMenuItem(text = { Text(stringResource(R.string.real_size_title)) }, onClick = pick { dialogs.calibrating = true })
                if (vm.documentInfo != null) {
                    DropdownMenuItem(text = { Text(stringResource(R.string.about_document_menu)) }, onClick = pick { dialogs.aboutDocument = true })
                }
                DropdownMenuItem(text = { Text(stringResource(R.string.study_rename_document)) }, onClick = pick { dialogs.renaming = true })
                // The export items close the menu through their own callback.
                ExportMenuItems(vm, ready.document.title) { panel = null }
                DropdownMenuItem(text = { Text(stringResource(R.string.frames_help_menu)) }, onClick = pick { dialogs.helping = true })
                DropdownMenuItem(text = { Text(stringResource(R.string.settings_title)) }, onClick = pick(onSettings))
                // The session items close the menu the same way.
                SessionMenuItems(session, vm) { panel = null }
            }
        }
    }
}

/** The desk's pop-up dialogs, each shown while its flag is set. */
@Composable
private fun DeskDialogsShown(vm: StudyViewModel, ready: DocumentState.Ready, dialogs: DeskDialogs) {
    // Each dialog shows while its flag is set, and its dismiss clears that flag.
    if (dialogs.trimming) PageBordersDialog(vm, onDismiss = { dialogs.trimming = false })
    if (dialogs.calibrating) RealSizeDialog(onDismiss = { dialogs.calibrating = false })
    // Go-to-page dialog opened from the page label.
    if (dialogs.jumping) {
        // Remembered inside the branch, so the field starts empty each time the dialog opens.
        var typed by remember { mutableStateOf("") }
        // Only 1 to pageCount is accepted. With 12 pages, "0" or "13" gives null and Go is
        // disabled, while "5" jumps to index 4. The field drops any non-digit as it is typed.
        val page = typed.toIntOrNull()?.takeIf { it in 1..vm.pageCount }
        AlertDialog(
            onDismissRequest = { dialogs.jumping = false },
            title = { Text(stringResource(R.string.reader_go_to_page)) },
            text = {
                OutlinedTextField(
                    typed, { typed = it.filter(Char::isDigit) }, singleLine = true,
                    label = { Text(stringResource(R.string.reader_page_range, vm.pageCount)) },
                )
            },
            confirmButton = {
                TextButton(enabled = page != null, onClick = {
                    dialogs.jumping = false
                    // Leaves the cut-out as its Page button does, or the cut-out would still cover the page.
                    if (vm.selected != null) vm.chooseScopedView(false)
                    vm.showPage(page!! - 1)
                }) {
                    Text(stringResource(R.string.reader_go))
                }
            },
            dismissButton = { TextButton(onClick = { dialogs.jumping = false }) { Text(stringResource(R.string.common_cancel)) } },
        )
    }
    // Help dialog for frames.
    if (dialogs.helping) FramesHelpDialog(onDismiss = { dialogs.helping = false })
    // Copied to a local so the null check below smart-casts it.
    val info = vm.documentInfo
    if (dialogs.aboutDocument && info != null) {
        AboutDocumentDialog(ready.document.title, info, onDismiss = { dialogs.aboutDocument = false })
    }
    // The scope outlives the dialog, so the rename still runs once the dialog has closed.
    val scope = rememberCoroutineScope()
    // The name is remembered inside the branch, so it starts again from the document's title on
    // each opening; Ok stays disabled for a blank name and the name is trimmed.
    if (dialogs.renaming) {
        // Resolved in composition because the launched coroutine cannot call stringResource.
        val renameFailed = stringResource(R.string.study_rename_document)
        var name by remember { mutableStateOf(ready.document.title) }
        AlertDialog(
            onDismissRequest = { dialogs.renaming = false },
            title = { Text(stringResource(R.string.study_rename_document)) },
            text = { OutlinedTextField(name, { name = it }, singleLine = true) },
            confirmButton = {
                TextButton(
                    enabled = name.isNotBlank(),
                    onClick = {
                        dialogs.renaming = false
                        scope.launch { renameDocumentFromMenu(vm, name.trim(), renameFailed) }
                    },
                ) { Text(stringResource(R.string.common_ok)) }
            },
            dismissButton = {
                TextButton(onClick = { dialogs.renaming = false }) { Text(stringResource(R.string.common_cancel)) }
            },
        )
    }
    // The question dialog is composed on every pass and decides for itself when to show.
    QuestionDialog(vm)
    // A check notice offers Show or Close; dismissing by tapping outside does the same as Close.
    vm.checkNotice?.let { notice ->
        AlertDialog(
            onDismissRequest = DismissNoticeAction(vm),
            text = { Text(notice.message) },
            confirmButton = { TextButton(onClick = ShowNoticeAction(vm)) { Text(stringResource(R.string.check_notice_show)) } },
            dismissButton = { TextButton(onClick = DismissNoticeAction(vm)) { Text(stringResource(R.string.common_close)) } },
        )
    }
    // Shown while the view model holds a merge request for a part.
    vm.mergeRequest?.let { part ->
        val all = vm.contexts.contexts
        // The part joins the one above it in its group on that page.
        val above = part.unitId?.let { unit ->
            val group = vm.contexts.group(unit, part.pageIndex)
            // For the group [a, b, c] and part b, the index is 1, so a is the part above. For the
            // first part, or a part not found (index -1), getOrNull gets -1 or -2 and returns
            // null. A part with no unitId has no part above either. A null above leaves the number
            // in the body empty.
            group.getOrNull(group.indexOfFirst { it.id == part.id } - 1)
        }
        // Both Cancel and tapping outside run the same dismiss action.
        AlertDialog(
            onDismissRequest = DismissMergeAction(vm),
            title = { Text(stringResource(R.string.slicer_merge_title, part.numberText(all))) },
            text = { Text(stringResource(R.string.slicer_merge_body, above?.numberText(all).orEmpty())) },
            confirmButton = { TextButton(onClick = ConfirmMergeAction(vm)) { Text(stringResource(R.string.slicer_merge_confirm)) } },
            dismissButton = { TextButton(onClick = DismissMergeAction(vm)) { Text(stringResource(R.string.common_cancel)) } },
        )
    }
    // Asks the user to confirm eligibility for AI features before continuing.
    if (vm.askEligibility) AiEligibilityDialog(onConfirmed = vm::eligibilityConfirmed, onDismiss = vm::eligibilityDismissed)
    (vm.aiError ?: vm.gradesError)?.let { message ->
        val dismiss = { if (vm.aiError != null) vm.dismissAiError() else vm.dismissGradesError() }
        // An AI error is shown before a grades error; dismiss checks aiError when clicked, so it
        // clears whichever one is on screen, and a grades error waiting behind it shows next.
        AlertDialog(
            onDismissRequest = dismiss,
            text = { Text(message) },
            confirmButton = { TextButton(onClick = dismiss) { Text(stringResource(R.string.common_ok)) } },
        )
    }
    // Same export message dialog as on the note screen; it hides once the message is cleared.
    vm.exportMessage?.let { message ->
        AlertDialog(
            onDismissRequest = { vm.exportMessage = null },
            text = { Text(message) },
            confirmButton = { TextButton(onClick = { vm.exportMessage = null }) { Text(stringResource(R.string.common_ok)) } },
        )
    }
}

/**
 * The desk's upper area: the feedback of a check while it is open, otherwise the pages with
 * [overlay] over them.
 */
@Composable
private fun UpperArea(
    vm: StudyViewModel,
    ready: DocumentState.Ready,
    modifier: Modifier,
    overlay: @Composable BoxScope.() -> Unit,
) {
    // A box, so the overlay lambda can align its content against the pages.
    Box(modifier) {
        // Feedback counts only while the upper pane is FEEDBACK. On any other pane it is treated
        // as null here, though the view model keeps it, and the pane falls through to the null
        // branch.
        when (val feedback = vm.feedback.takeIf { vm.upperPane == UpperPane.FEEDBACK }) {
            is Feedback.Check -> {
                // checkNumber is the 1-based place of this result in the history; the third of
                // five checks reads 3 of 5. A result not found in the history gives 0.
                val history = vm.history
                // The title is the selected frame's title, or the document title when nothing is
                // selected.
                EvaluationPane(
                    title = vm.selected?.title(vm.contexts.contexts) ?: ready.document.title,
                    result = feedback.result,
                    checkNumber = history.indexOf(feedback.result) + 1,
                    checkCount = history.size,
                    onAskEuler = { vm.followUpOn(feedback.result) },
                    onClose = vm::closeFeedback,
                    modifier = Modifier.fillMaxSize(),
                )
            }
            is Feedback.All -> {
                // Opening an exercise from the scorecard first closes the feedback, so the pages
                // come back with that exercise opened.
                ScorecardPane(
                    items = feedback.items,
                    unreadable = feedback.unreadable,
                    exerciseTitle = { it.title(vm.contexts.contexts) },
                    onOpenExercise = { vm.closeFeedback(); vm.open(it) },
                    onClose = vm::closeFeedback,
                    modifier = Modifier.fillMaxSize(),
                )
            }
            // Without feedback, the pane choice decides: chat, calculator, or, for any other
            // value, the pages.
            null -> when (vm.upperPane) {
                UpperPane.CHAT -> TutorChatPane(vm, Modifier.fillMaxSize())
                UpperPane.CALCULATOR -> DeskCalculator(Modifier.fillMaxSize())
                else -> {
                    // The selected frame's cut-out replaces the page column while scoped. The
                    // overlay is drawn only in this branch, after the pages, so it sits on top of
                    // them.
                    if (vm.scopeActive) ScopedPane(vm, ready.regions, Modifier.fillMaxSize(), solution = vm.solutionVisible)
                    else PageColumn(vm, ready, Modifier.fillMaxSize())
                    overlay()
                }
            }
        }
    }
}

/**
 * While a frame is being drawn, an exercise divided into parts or a frame edited, this banner says
 * what to do and ends it.
 */
@Composable
private fun DeskBanner(vm: StudyViewModel) {
    // The banner shows during one of three activities: splitting an exercise into parts, framing a
    // region, or editing a frame.
    val draft = vm.splitDraft
    val framing = vm.framing
    // With none of the three going on, the banner takes no space at all.
    if (draft == null && framing == null && vm.editingId == null) return
    val context = LocalContext.current
    // Resolves a frame id to its display title; a null or unknown id gives null, which the
    // messages below turn into an empty name.
    fun titleOf(id: String?): String? =
        id?.let { vm.contexts.index[it] }?.titleIn(context, vm.contexts.contexts)
    Surface(color = MaterialTheme.colorScheme.secondaryContainer, modifier = Modifier.testTag("deskBanner")) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The split draft wins over framing. While framing, a frame that the new region
            // belongs to (statement, continuation, solution, more of a unit) is named before the
            // new frame's kind. Editing alone leaves the message null, shown as empty text beside
            // Done.
            val message = when {
                draft != null -> stringResource(
                    when {
                        // While the draft is being analysed every control but Cancel is disabled.
                        draft.analysing -> R.string.split_banner_analysing
                        draft.dividers.isEmpty() -> R.string.split_banner_none
                        else -> R.string.split_banner_help
                    },
                )
                framing == null -> null
                vm.statementForId != null -> stringResource(R.string.frame_banner_context, titleOf(vm.statementForId).orEmpty())
                vm.continuingId != null -> stringResource(R.string.frame_banner_continue, titleOf(vm.continuingId).orEmpty())
                vm.solutionForId != null -> stringResource(R.string.solution_for, titleOf(vm.solutionForId).orEmpty())
                vm.continuingUnitId != null -> stringResource(R.string.frame_banner_unit_more, titleOf(vm.continuingUnitId).orEmpty())
                framing == StudyContextKind.QUESTION -> stringResource(R.string.frame_banner_question)
                framing == StudyContextKind.BOOKMARK -> stringResource(R.string.frame_banner_bookmark)
                vm.framingSeveralExercises -> stringResource(R.string.frame_banner_parts)
                else -> stringResource(R.string.frame_banner_exercise)
            }
            Text(message.orEmpty(), style = MaterialTheme.typography.bodySmall, color = textPrimary, modifier = Modifier.weight(1f))
            when {
                draft != null -> {
                    // Removing is possible only with at least one divider and no analysis running.
                    IconButton(onClick = vm::removeLastSplitPart, enabled = !draft.analysing && draft.dividers.isNotEmpty()) {
                        // Names the part that would be removed; unit 3 starting at part 1 with two
                        // dividers gives "3.3".
                        val last = "${draft.unitNumber}.${draft.firstPart + draft.dividers.size}"
                        Icon(Icons.Filled.Remove, stringResource(R.string.split_remove_start, last), tint = textPrimary)
                    }
                    // Adding a part is only blocked while the draft is being analysed.
                    IconButton(onClick = vm::addSplitPart, enabled = !draft.analysing) { Icon(Icons.Filled.Add, null, tint = textPrimary) }
                    TextButton(onClick = vm::cancelSplit) { Text(stringResource(R.string.common_cancel)) }
                    // Parts are one more than dividers; with no divider there is a single part and
                    // Create stays disabled.
                    val parts = draft.dividers.size + 1
                    Button(onClick = vm::confirmSplit, enabled = !draft.analysing && parts > 1) {
                        Text(pluralStringResource(R.plurals.split_create, parts, parts))
                    }
                }
                // Cancelling a frame only clears vm.framing.
                framing != null -> TextButton(onClick = { vm.framing = null }) { Text(stringResource(R.string.common_cancel)) }
                else -> TextButton(onClick = vm::endEdit) { Text(stringResource(R.string.frame_done_editing)) }
            }
        }
    }
}

/** The calculator in the desk's upper area, without its top bar. */
@Composable
private fun DeskCalculator(modifier: Modifier) {
    val context = LocalContext.current
    // The calculator's view model is built with the Application, not the activity context.
    val app = context.applicationContext as Application
    // The key holds the profile id, so each profile gets its own calculator from the store of the
    // owner in scope; leaving the pane and coming back finds the same instance while that owner
    // lives.
    val vm: CalculatorViewModel = viewModel(
        key = "calculator:${context.container.profileId}",
        initializer = { CalculatorViewModel(app, null) },
    )
    CalculatorScreen(vm, modifier = modifier, showTopBar = false)
}

/**
 * The conversation with the tutor about the selected frame, else the current page: its turns, the
 * ready-made prompts, the typed question with the work sheet attached or not, and clearing it.
 */
@Composable
private fun TutorChatPane(vm: StudyViewModel, modifier: Modifier) {
    val selected = vm.selected
    // With nothing selected, the header names the current page (1-based); otherwise it names the
    // frame's kind, number and page.
    val header = when (selected?.kind) {
        null -> stringResource(R.string.chat_header_page, vm.currentPage + 1)
        StudyContextKind.EXERCISE ->
            stringResource(R.string.chat_header_exercise, selected.numberText(vm.contexts.contexts), selected.pageIndex + 1)
        StudyContextKind.QUESTION ->
            stringResource(R.string.chat_header_question, selected.numberText(vm.contexts.contexts), selected.pageIndex + 1)
        StudyContextKind.BOOKMARK ->
            stringResource(R.string.chat_header_bookmark, selected.numberText(vm.contexts.contexts), selected.pageIndex + 1)
    }
    // The typed text and the type/write mode are local, so they are lost when the pane leaves
    // composition.
    var typed by remember { mutableStateOf("") }
    var writing by remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val turns = vm.turns
    // Keyed on the turn count, so the list scrolls to the newest turn only when a turn is added or
    // removed, not when one changes in place.
    LaunchedEffect(turns.size) { if (turns.isNotEmpty()) listState.animateScrollToItem(turns.size - 1) }
    Column(modifier.padding(horizontal = 12.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(header, style = MaterialTheme.typography.titleSmall, color = textPrimary, modifier = Modifier.weight(1f))
            if (turns.isNotEmpty()) {
                // Starting a new conversation is offered only once there are turns.
                TextButton(onClick = ClearConversationAction(vm)) { Text(stringResource(R.string.chat_new_conversation)) }
            }
        }
        // An empty conversation shows a title and a hint in place of the list.
        if (turns.isEmpty()) {
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(stringResource(R.string.chat_empty_title), style = MaterialTheme.typography.titleMedium, color = textPrimary)
                Text(stringResource(R.string.chat_empty_body), style = MaterialTheme.typography.bodySmall, color = textMuted)
            }
        } else {
            LazyColumn(Modifier.weight(1f), state = listState, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Rows are keyed by turn id, so items keep their identity when turns are added.
                items(turns.size, key = { turns[it].id }) { index ->
                    val turn = turns[index]
                    // The learner's turns sit at the end and the tutor's at the start, each in its
                    // own colour.
                    Column(Modifier.fillMaxWidth(), horizontalAlignment = if (turn.fromLearner) Alignment.End else Alignment.Start) {
                        Surface(
                            shape = RoundedCornerShape(12.dp),
                            color = if (turn.fromLearner) MaterialTheme.colorScheme.primaryContainer
                            else MaterialTheme.colorScheme.surfaceVariant,
                        ) { CardMath(turn.text, sizeSp = 14, modifier = Modifier.padding(10.dp)) }
                        // Marks learner turns sent with a work sheet snapshot.
                        if (turn.fromLearner && turn.snapshotPngBase64 != null) {
                            Text(stringResource(R.string.chat_turn_sheet_attached), style = MaterialTheme.typography.labelSmall, color = textMuted)
                        }
                        // A turn whose delivery is "failed" carries a not-sent note in the error
                        // colour.
                        if (turn.delivery == "failed") {
                            Text(stringResource(R.string.chat_not_sent), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.error)
                        }
                    }
                }
            }
        }
        // The status line names the configured provider while an answer is awaited.
        if (vm.asking) {
            Text(stringResource(R.string.chat_answering, AiSettings.provider().displayName), style = MaterialTheme.typography.bodySmall, color = textMuted)
        }
        // The ready-made prompts are resolved here; a tap sends the prompt's text as the question,
        // disabled while asking.
        val prompts = listOf(
            R.string.chat_prompt_explain_page, R.string.chat_prompt_explain_concept, R.string.chat_prompt_hint,
            R.string.chat_prompt_next_step, R.string.chat_prompt_check_approach, R.string.chat_prompt_worked_step,
            R.string.chat_prompt_example, R.string.chat_prompt_quiz, R.string.chat_prompt_summarise,
        ).map { stringResource(it) }
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            prompts.forEach { prompt ->
                AssistChip(onClick = { vm.ask(prompt) }, enabled = !vm.asking, label = { Text(prompt) })
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // Two chips act as a two-way switch between typing and writing.
            FilterChip(selected = !writing, onClick = { writing = false }, label = { Text(stringResource(R.string.chat_type)) })
            FilterChip(selected = writing, onClick = { writing = true }, label = { Text(stringResource(R.string.chat_write)) })
            if (writing) {
                Text(stringResource(R.string.chat_write_question), style = MaterialTheme.typography.bodySmall, color = textMuted, modifier = Modifier.weight(1f))
                // Undo works on the handwritten question's ink and is enabled only while there is
                // some.
                TextButton(onClick = vm.questionInk::undo, enabled = vm.questionInk.hasContent) { Text(stringResource(R.string.chat_undo)) }
            }
        }
        if (writing) {
            val described = stringResource(R.string.chat_handwritten_question_description)
            // A white, fixed-height pad accepts finger input too and does not zoom.
            StylusDrawingCanvas(
                vm.questionInk,
                Modifier.fillMaxWidth().height(140.dp).background(Color.White).semantics { contentDescription = described },
                strictStylusOnly = false,
                zoomable = false,
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            OutlinedTextField(
                typed, { typed = it },
                modifier = Modifier.weight(1f).testTag("chatField"),
                placeholder = { Text(stringResource(if (writing) R.string.chat_placeholder_handwriting else R.string.chat_placeholder_typed)) },
                maxLines = 4,
            )
            // In writing mode the ink is sent together with the typed text, which may be blank; in
            // typing mode the text must not be blank. The field is cleared after sending either
            // way.
            IconButton(
                onClick = { if (writing) vm.askHandwritten(typed) else vm.ask(typed); typed = "" },
                enabled = !vm.asking && if (writing) vm.questionInk.hasContent else typed.isNotBlank(),
            ) { Icon(Icons.AutoMirrored.Filled.Send, stringResource(R.string.chat_send)) }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The checkbox writes straight to vm.attachWork.
            Checkbox(checked = vm.attachWork, onCheckedChange = { vm.attachWork = it })
            Text(stringResource(R.string.chat_attach_sheet), style = MaterialTheme.typography.bodySmall, color = textPrimary)
        }
    }
}

/**
 * The pages (or what the upper area shows) above the work sheet, with the split handle and the
 * check bar between them. The split is [manual] unless the automatic split fits the selected
 * frame's cut-out into the upper area.
 */
@Composable
private fun SplitDesk(
    vm: StudyViewModel,
    ready: DocumentState.Ready,
    manual: Float,
    onSplit: (Float) -> Unit,
    onSettled: () -> Unit,
    onAskYourAi: () -> Unit,
    modifier: Modifier,
    overlay: @Composable BoxScope.() -> Unit,
) {
    // Whether the split may be fitted automatically is a device preference read on each
    // composition.
    val auto = LocalContext.current.devicePreferences.autoSplit
    // The measured height of the handle and check bar together; 0 until first laid out.
    var bandPx by remember { mutableStateOf(0f) }
    BoxWithConstraints(modifier) {
        // The full height the split column gets.
        val spacePx = constraints.maxHeight.toFloat()
        // shownSplit picks the manual or automatic share; the result is held between 0.1 and 0.9
        // so neither the pages nor the sheet vanish.
        val split = vm.shownSplit(manual, auto, spacePx, bandPx, MIN_SPLIT).coerceIn(MIN_SPLIT, 1f - MIN_SPLIT)
        Column(Modifier.fillMaxSize()) {
            // The band takes its own height first and the two weights share what is left; at split
            // 0.6 the pages get 60 % of that remainder and the sheet 40 %.
            UpperArea(vm, ready, Modifier.weight(split).fillMaxWidth(), overlay)
            // Recording the band's height recomposes with the new value, which feeds both
            // shownSplit and the handle's pane height.
            Column(Modifier.fillMaxWidth().onSizeChanged { bandPx = it.height.toFloat() }) {
                // The handle works over the height that the weights divide: the column minus the
                // band.
                SplitHandle(split, spacePx - bandPx, onSplit, onSettled)
                CheckBar(vm, onAskYourAi)
            }
            // The work sheet takes the other share of the remainder.
            WorkPane(vm, Modifier.weight(1f - split).fillMaxWidth())
        }
    }
}

/** The least share of the column the pages or the sheet keep. */
private const val MIN_SPLIT = 0.1f

/**
 * The bar between the pages and the sheet: dragging it moves the split over the [panePx] the two
 * share, letting go keeps it.
 */
@Composable
private fun SplitHandle(split: Float, panePx: Float, onSplit: (Float) -> Unit, onSettled: () -> Unit) {
    // rememberUpdatedState lets the draggable state, which is created once, use the latest split
    // and height; the height is kept at one pixel at least.
    val current by rememberUpdatedState(split)
    val height by rememberUpdatedState(panePx.coerceAtLeast(1f))
    // A 40 px drag over an 800 px pane moves the split by 0.05, held between 0.1 and 0.9. Letting
    // go only calls onSettled and does not snap anywhere.
    Box(
        Modifier
            .fillMaxWidth()
            .height(12.dp)
            .draggable(
                orientation = Orientation.Vertical,
                state = rememberDraggableState { delta -> onSplit((current + delta / height).coerceIn(MIN_SPLIT, 1f - MIN_SPLIT)) },
                onDragStopped = { onSettled() },
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The visible bar; the full-width 12 dp strip takes the drag.
        Box(Modifier.size(width = 40.dp, height = 4.dp).background(textMuted, RoundedCornerShape(2.dp)))
    }
}

/**
 * Above the sheet: its part tabs and the check of the solution. Until the student has chosen who
 * checks, the check asks; holding it asks again. Beside it, the saved checks reopen the latest
 * feedback, and all graded exercises open the scorecard.
 */
@Composable
private fun CheckBar(vm: StudyViewModel, onAskYourAi: () -> Unit) {
    // Who checks is read from the device preferences.
    val preferences = LocalContext.current.devicePreferences
    // One flag for the who-checks dialog and one for the self-grade dialog, both local to the bar.
    var choosing by remember { mutableStateOf(false) }
    var grading by remember { mutableStateOf(false) }
    // Checks with the app, hands the sheet to the student's own AI, or asks first when no choice
    // has been saved yet.
    val check = {
        when (preferences.checkWith) {
            CheckWith.APP -> vm.check()
            CheckWith.OWN -> onAskYourAi()
            null -> choosing = true
        }
    }
    Column(Modifier.fillMaxWidth()) {
        // A clarification from the checker shows above the row until it is dismissed.
        vm.clarification?.let { ClarificationNotice(it, onDismiss = vm::dismissClarification) }
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // The sheet's actions take the spare width, which pushes the check controls to the
            // end.
            SheetActions(vm, Modifier.weight(1f))
            // During a check, its status and a stop button take the check button's place.
            if (vm.checking) {
                CheckingStatusRow(AiSettings.provider().displayName, onStop = vm::cancelCheck, waiting = vm.checkWaiting)
            } else {
                // A tap runs the check as the saved choice says; a long press always reopens the
                // choice.
                Surface(
                    color = MaterialTheme.colorScheme.primary,
                    contentColor = MaterialTheme.colorScheme.onPrimary,
                    shape = RoundedCornerShape(20.dp),
                    modifier = Modifier.testTag("checkButton").combinedClickable(
                        onClick = check,
                        onLongClick = { choosing = true },
                    ),
                ) {
                    Text(
                        stringResource(R.string.check_check),
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    )
                }
            }
            // The button shows the number of saved checks and reopens feedback through
            // GradingSplitButtonGradingAction.
            val history = vm.history
            if (history.isNotEmpty()) {
                TextButton(onClick = GradingSplitButtonGradingAction(vm)) {
                    Text(stringResource(R.string.check_history_button, history.size))
                }
            }
            // Opens the scorecard of all graded exercises.
            if (vm.hasGradedExercises) {
                TextButton(onClick = vm::showAllFeedback) { Text(stringResource(R.string.feedback_all_title)) }
            }
            // Self-grading is offered only for a selected exercise.
            if (vm.selected?.kind == StudyContextKind.EXERCISE) {
                TextButton(onClick = { grading = true }) { Text(stringResource(R.string.grade_self)) }
            }
        }
    }
    // The score is the label's index, so the third label grades the exercise 2 on the 0 to 3
    // scale.
    if (grading) {
        AlertDialog(
            onDismissRequest = { grading = false },
            title = { Text(stringResource(R.string.grade_self_title)) },
            text = {
                Column {
                    Text(stringResource(R.string.grade_self_body), style = MaterialTheme.typography.bodySmall, color = textMuted)
                    listOf(R.string.grade_self_0, R.string.grade_self_1, R.string.grade_self_2, R.string.grade_self_3)
                        .forEachIndexed { score, label ->
                            TextButton(onClick = { grading = false; vm.selfGrade(score) }) { Text(stringResource(label)) }
                        }
                }
            },
            confirmButton = {},
            dismissButton = { TextButton(onClick = { grading = false }) { Text(stringResource(R.string.common_cancel)) } },
        )
    }
    // Choosing saves the preference and acts on it at once, so the first check is not lost.
    if (choosing) {
        // This local holds the check button's label, quoted in the hint about holding the button.
        val check = stringResource(R.string.check_check)
        AlertDialog(
            onDismissRequest = { choosing = false },
            title = { Text(stringResource(R.string.check_choice_title)) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    CheckChoice(
                        stringResource(R.string.check_choice_app, AiSettings.provider().displayName),
                        stringResource(R.string.check_choice_app_body),
                    ) { choosing = false; preferences.updateCheckWith(CheckWith.APP); vm.check() }
                    CheckChoice(stringResource(R.string.check_choice_own), stringResource(R.string.check_choice_own_body)) {
                        choosing = false; preferences.updateCheckWith(CheckWith.OWN); onAskYourAi()
                    }
                    Text(stringResource(R.string.check_choice_hold, check), style = MaterialTheme.typography.bodySmall, color = textMuted)
                }
            },
            confirmButton = {},
            dismissButton = { TextButton(onClick = { choosing = false }) { Text(stringResource(R.string.common_cancel)) } },
        )
    }
}

/** One answer to who checks the work: its name and what it means. */
@Composable
private fun CheckChoice(title: String, body: String, onChosen: () -> Unit) {
    // The whole row, padding included, is the click target.
    Column(Modifier.fillMaxWidth().clickable(onClick = onChosen).padding(vertical = 6.dp)) {
        Text(title, style = MaterialTheme.typography.titleSmall, color = textPrimary)
        Text(body, style = MaterialTheme.typography.bodySmall, color = textMuted)
    }
}

/** Grading by the student's own AI app: hand the sheet over, then bring the reply back. */
@Composable
private fun AskYourAiDialog(vm: StudyViewModel, onClose: () -> Unit) {
    // AskYourAi closes the dialog through onTaken; Close closes it too.
    AlertDialog(
        onDismissRequest = onClose,
        text = { AskYourAi(vm, onTaken = onClose) },
        confirmButton = { TextButton(onClick = onClose) { Text(stringResource(R.string.common_close)) } },
    )
}

/** The phone's foot while the material fills the column: back to the sheet, and where the reading is. */
@Composable
private fun MaterialFullFoot(vm: StudyViewModel) {
    // Two content slots are placed by MaterialFullFootPolicy: the button that brings the split
    // back by clearing phoneMaterialFull, and the progress pill, which emits nothing when the
    // preference hides it.
    Layout(
        contents = listOf(
            {
                Button(
                    onClick = { vm.phoneMaterialFull = false },
                    content = `ComposableSingletons$PhoneStudyDeskKt`.editButtonContent,
                )
            },
            { if (LocalContext.current.devicePreferences.readerProgressVisible) ReadingProgressPill(vm.currentPage, vm.pageCount) },
        ),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
        measurePolicy = MaterialFullFootPolicy,
    )
}

/**
 * The pages one under another, each as wide as the column. A jump scrolls to its page, and the
 * first page in view becomes the current page.
 */
@Composable
internal fun PageColumn(vm: StudyViewModel, ready: DocumentState.Ready, modifier: Modifier = Modifier) {
    // A column created later opens at the current page, not at the top.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = vm.currentPage)
    val jump = vm.jump
    // A jump is pending until this column has moved to it; a column made later (on leaving focus,
    // say) starts from the current page instead of replaying it.
    LaunchedEffect(jump) { jump?.let { listState.scrollToItem(it.page); vm.jump = null } }
    // Keyed on the list state, so a single collector runs for the column's life; repeated indices
    // are dropped before they reach PageVisibilityCollector.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }
            .distinctUntilChanged()
            .collect(PageVisibilityCollector(vm))
    }
    // The zoom state is remembered per column and restored below from what the view model saved.
    val zoom = remember { PdfZoomState() }
    val zoomLocked = LocalContext.current.devicePreferences.readerZoomLocked
    BoxWithConstraints(modifier) {
        val widthPx = constraints.maxWidth
        // A width greater than the height counts as landscape; the zoom is saved separately for
        // each orientation.
        val landscape = constraints.maxWidth > constraints.maxHeight
        // The saved zoom comes back for this orientation; a change is saved once it settles.
        LaunchedEffect(landscape, widthPx) {
            // The offset is saved as a share of the width and scaled back here; a share of 0.25 at
            // 1000 px restores a 250 px offset. Keying on the width restores it again after a
            // resize.
            vm.readerZoom(landscape)?.let { (scale, share) -> zoom.set(scale, share * widthPx, widthPx.toFloat()) }
        }
        // Every change of scale or offset restarts this effect, which cancels the run started for
        // the previous values.
        LaunchedEffect(zoom.scale, zoom.horizontalOffset) {
            saveZoomAfterDelay(zoom.scale to zoom.horizontalOffset, listState, vm, landscape)
        }
        // The annotating flag is set in the three modes where the pages take their own drags or
        // ink: framing, drawing a question area and annotating. A vertical pan is handed to the
        // list with its sign flipped, so dragging down by 30 px scrolls back 30 px.
        PdfZoomViewport(
            state = zoom,
            enabled = true,
            annotating = vm.framing != null || vm.questionDrawing || vm.annotating,
            zoomLocked = zoomLocked,
            onVerticalTransform = { _, _, panDy -> listState.dispatchRawDelta(-panDy) },
        ) {
            LazyColumn(state = listState, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Pages are keyed by their index.
                items(vm.pageCount, key = { it }) { page -> PageView(vm, ready, page, widthPx) }
            }
        }
        // The calculate card of annotations, kept above the reading progress pill.
        PageCalculateOverlay(vm.calculate, vm.annotating, 40.dp)
    }
}

/**
 * One page: its picture, its frames (a tap selects one), the search highlights and links, and
 * while framing, the drag that frames a new region.
 */
@Composable
private fun PageView(vm: StudyViewModel, ready: DocumentState.Ready, page: Int, widthPx: Int) {
    // Until the page's size is known, a fixed fallback aspect is used.
    val aspect = vm.pageSize(page)?.aspect ?: 0.7071f
    // The cached bitmap, if any, shows at once; the state is keyed on page and width, so a new
    // width also starts again from the cache.
    var image by remember(page, widthPx) { mutableStateOf(ready.images.peek(page)) }
    // Loads the bitmap at this width and the page's links, again whenever the page or width
    // changes.
    LaunchedEffect(page, widthPx) {
        image = ready.images.get(page, widthPx)
        vm.loadLinks(page)
    }
    val framing = vm.framing
    val questionDrawing = vm.questionDrawing
    // The drag's corners are shared by the gesture, which writes them, and the Canvas below, which
    // draws the preview from them.
    val start = remember { mutableStateOf<Offset?>(null) }
    val end = remember { mutableStateOf<Offset?>(null) }
    // The gesture block restarts only on the mode and page, so it reads this state to see the
    // current frames on the page.
    val onPage by rememberUpdatedState(vm.contexts.contexts.filter { it.pageIndex == page })
    val preferences = LocalContext.current.devicePreferences
    // The trimmed borders are cut from the view only: the page keeps its full width, slid left
    // by the left trim, so frames and taps stay in whole-page fractions.
    val band = vm.pageTrim.region
    // The visible share of the page width; trims at 0.1 and 0.9 leave 0.8.
    val shown = band.right - band.left
    // Width times aspect times share gives the height kept for the visible band: an aspect of 0.7
    // with share 0.8 gives a ratio of 0.56. clipToBounds hides the trimmed sides.
    Box(Modifier.fillMaxWidth().aspectRatio(aspect * shown).clipToBounds()) {
    Box(
        Modifier
            .layout { measurable, constraints ->
                val full = (constraints.maxWidth / shown).roundToInt()
                val placeable = measurable.measure(Constraints.fixed(full, constraints.maxHeight))
                layout(constraints.maxWidth, constraints.maxHeight) { placeable.place(-(band.left * full).roundToInt(), 0) }
            }
            .background(Color.White)
            .pointerInput(framing, questionDrawing, page) {
                if (framing != null) {
                    awaitPointerEventScope {
                        // The finished drag hands its rectangle to createContext with the kind
                        // being framed and this page.
                        framingGesture(start, end) { rect -> vm.createContext(framing, page, rect) }
                    }
                } else if (questionDrawing) {
                    awaitPointerEventScope {
                        framingGesture(start, end) { rect -> vm.questionAreaDrawn(page, rect) }
                    }
                } else {
                    // Sizes are those of the full-width page, so the tap becomes whole-page
                    // fractions. Where frames overlap, the one latest in the list wins. A miss
                    // selects null, which clears the selection.
                    detectTapGestures { at ->
                        val hit = onPage.lastOrNull { it.containsPagePoint(at.x / size.width, at.y / size.height) }
                        vm.select(hit?.id)
                    }
                }
            },
    ) {
        // The page image fills the full-width box, so it lines up with the fractions the frames
        // use.
        image?.let { Image(it.bitmap.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxSize()) }
        // The frames receive the trim band through LocalPageBand.
        CompositionLocalProvider(LocalPageBand provides band) {
            // Frames are live unless the reader is in reading mode; how they look and whether
            // solutions are covered come from the device preferences.
            ExerciseFrames(
                vm, page,
                live = !vm.reading.reading,
                display = preferences.readerFrameDisplay,
                coverSolutions = preferences.coverSolutions,
            )
        }
        // Previews the frame being dragged, in the question tint while drawing a question area and
        // in the selection blue while framing.
        Canvas(Modifier.fillMaxSize()) {
            val a = start.value
            val b = end.value
            if (a != null && b != null) {
                drawFrame(
                    ContextRect.fromCorners(a.x / size.width, a.y / size.height, b.x / size.width, b.y / size.height),
                    if (questionDrawing) QuestionTint else SelectedFrame,
                )
            }
        }
        // These layers are drawn in order, so the ink comes last and lies over the extras and the
        // question layer.
        PageExtrasLayer(vm, page)
        QuestionLayer(vm, page)
        PageInkLayer(vm, page, aspect)
    }
    }
}

/** The reader's ink on [page]: drawn into while annotating, shown read-only otherwise. */
@Composable
private fun PageInkLayer(vm: StudyViewModel, page: Int, aspect: Float) {
    // Keyed on the view model and page; pageInkAction runs again for a new page.
    LaunchedEffect(vm, page, block = pageInkAction(vm, page))
    // Nothing is drawn until the page's ink has loaded.
    val ink = vm.loadedPageInk(page) ?: return
    if (vm.annotating) {
        // The page takes the toolbar's tools whenever one of them changes.
        val tools = vm.annotationTools
        LaunchedEffect(
            ink, tools.currentTool, tools.currentColor, tools.currentStrokeWidth, tools.highlighterColor,
            tools.highlighterWidth, tools.highlighterOpacity, tools.straightHighlighter, tools.penType,
            tools.eraserSizeMm, tools.selectMode,
        ) { ink.canvas.copyToolsFrom(tools) }
        // A transparent canvas in page coordinates takes finger input only when annotateWithFinger
        // is set. Touching it makes this the toolbar's page, and a lasso is handed to the
        // calculate card.
        StylusDrawingCanvas(
            ink.canvas,
            strictStylusOnly = !vm.annotateWithFinger,
            isTransparentOverlay = true,
            pageCoordinates = true,
            appearance = DocumentPageAppearance,
            onPageTouch = { vm.annotationPage = page },
            zoomable = false,
            onLassoSelect = { vm.calculate.loop(ink.canvas, it, onPage = true) },
        )
    } else {
        // Outside annotating, the ink is shown read-only over the whole page rectangle.
        PageAnnotationLayer(ink, aspect, ContextRect(0f, 0f, 1f, 1f))
    }
}

/** The annotation toolbar for [StudyViewModel.annotationPage]: tools, undo, clear, finger toggle, delete marks. */
@Composable
private fun AnnotationBar(vm: StudyViewModel) {
    // The toolbar follows the page last touched; it is left out until that page's ink has loaded.
    val ink = vm.loadedPageInk(vm.annotationPage) ?: return
    // Read so that undo and redo are enabled again after each edit.
    ink.historyVersion
    // Clearing the page's marks asks for confirmation first.
    var confirmClear by remember { mutableStateOf(false) }
    if (confirmClear) {
        AlertDialog(
            onDismissRequest = { confirmClear = false },
            confirmButton = { TextButton(onClick = { confirmClear = false; vm.clearPage(vm.annotationPage) }) { Text(stringResource(R.string.reader_clear_marks)) } },
            dismissButton = { TextButton(onClick = { confirmClear = false }) { Text(stringResource(R.string.common_cancel)) } },
            title = { Text(stringResource(R.string.reader_clear_marks_title, vm.annotationPage + 1)) },
            text = { Text(stringResource(R.string.reader_clear_marks_body)) },
        )
    }
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // Undo and redo are enabled from the page's history and stay disabled while it has none;
        // undoPage(false) undoes and undoPage(true) redoes. The calculate button is offered only
        // when calculation is available. The toggle and delete actions are remembered per view
        // model, so their instances are kept between compositions.
        PenToolbar(
            state = ink.canvas,
            strictStylusOnly = !vm.annotateWithFinger,
            onToggleStrictStylus = remember(vm) { ToggleAnnotateFingerAction(vm) },
            onResetSheetRequest = { confirmClear = true },
            onRecoverSolutionRequest = null,
            modifier = Modifier.weight(1f),
            annotation = true,
            toolState = vm.annotationTools,
            undoEnabled = ink.history?.canUndo ?: false,
            redoEnabled = ink.history?.canRedo ?: false,
            onUndo = { vm.undoPage(false) },
            onRedo = { vm.undoPage(true) },
            showScrollLock = false,
            onCalculateRequest = vm.calculate.takeIf { it.available }?.let { calc -> { calc.togglePages(vm.loadedPageCanvases, ink.canvas) } },
        )
        // Deleting is possible only while strokes are selected.
        TextButton(enabled = ink.canvas.selectedStrokes.isNotEmpty(), onClick = remember(vm) { DeleteSelectedMarksAction(vm) }) {
            Text(stringResource(R.string.sheet_delete_selection))
        }
    }
}

/**
 * Colour of the frame outline drawn while a new frame is dragged.
 */
private val SelectedFrame = Color(0xFF1565C0)

/**
 * Each kind of frame gets its own colour; the when lists every kind.
 */
private fun kindColour(kind: StudyContextKind): Color = when (kind) {
    StudyContextKind.EXERCISE -> Color(0xFF2E7D32)
    StudyContextKind.QUESTION -> Color(0xFF6A1B9A)
    StudyContextKind.BOOKMARK -> Color(0xFFEF6C00)
}

/**
 * The rectangle is in fractions of the page, scaled to the draw size: left 0.1 on a 1000 px page
 * starts at 100 px. Only a 2 dp outline is drawn, not a fill.
 */
private fun androidx.compose.ui.graphics.drawscope.DrawScope.drawFrame(rect: ContextRect, colour: Color) {
    drawRect(
        colour,
        topLeft = Offset(rect.left * size.width, rect.top * size.height),
        size = Size(rect.width * size.width, rect.height * size.height),
        style = Stroke(width = 2.dp.toPx()),
    )
}
