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

/**
 * The study route: the document while it opens, the password prompt, and once it is ready the
 * desk, or the phone desk when the window is narrower than the inline navigator needs.
 */
@Composable
fun StudyScreen(vm: StudyViewModel, onBack: () -> Unit, onSettings: () -> Unit) {
    when (val state = vm.state) {
        DocumentState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        is DocumentState.NeedsPassword -> PasswordPrompt(state.wrong, vm::unlock)
        is DocumentState.Failed -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(state.message, color = textPrimary)
                TextButton(onClick = onBack) { Text(stringResource(R.string.curriculum_back)) }
            }
        }
        is DocumentState.Ready -> BoxWithConstraints(Modifier.fillMaxSize()) {
            if (maxWidth < NavigatorInlineMinWidth) PhoneStudyDesk(vm, state, onBack, onSettings)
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
    val dialogs = remember { DeskDialogs() }
    ReadingEffects(vm)
    Column(Modifier.fillMaxSize()) {
        DeskBar(vm, ready, onBack, onSettings, dialogs)
        Row(Modifier.weight(1f).fillMaxWidth()) {
            val open = vm.navigatorExpanded ?: openByDefault
            NavigatorPane(vm, open, onToggle = { vm.navigatorExpanded = !open }, onChosen = {})
            Box(Modifier.weight(1f).fillMaxSize()) {
                PageColumn(vm, ready, Modifier.fillMaxSize())
                if (vm.searchOpen) {
                    Box(Modifier.align(Alignment.TopEnd).padding(8.dp)) {
                        SearchPanel(vm, onClose = { vm.searchOpen = false })
                    }
                }
                ReadingProgressPill(vm.currentPage, vm.pageCount, Modifier.align(Alignment.BottomCenter).padding(12.dp))
            }
        }
    }
    DeskDialogsShown(vm, ready, dialogs)
}

/**
 * The narrow desk: one column of pages under a compact bar; the navigator opens over the pages
 * from the library button.
 */
@Composable
fun PhoneStudyDesk(vm: StudyViewModel, ready: DocumentState.Ready, onBack: () -> Unit, onSettings: () -> Unit) {
    val dialogs = remember { DeskDialogs() }
    ReadingEffects(vm)
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            DeskBar(vm, ready, onBack, onSettings, dialogs, compact = true)
            Box(Modifier.weight(1f).fillMaxWidth()) {
                PageColumn(vm, ready, Modifier.fillMaxSize())
                if (vm.searchOpen) SearchPanel(vm, onClose = { vm.searchOpen = false }, compact = true)
            }
        }
        if (vm.navigatorOverlayOpen) NavigatorOverlay(vm, onClose = { vm.navigatorOverlayOpen = false })
    }
    DeskDialogsShown(vm, ready, dialogs)
}

/** The desk's bar: back, the title with the page, search, the navigator and the desk menu. */
@Composable
private fun DeskBar(
    vm: StudyViewModel,
    ready: DocumentState.Ready,
    onBack: () -> Unit,
    onSettings: () -> Unit,
    dialogs: DeskDialogs,
    compact: Boolean = false,
) {
    var panel by remember { mutableStateOf<DeskPanel?>(null) }
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.curriculum_back), tint = textPrimary)
        }
        Text(ready.document.title, color = textPrimary, maxLines = 1, modifier = Modifier.weight(1f))
        Text(
            stringResource(
                if (compact) R.string.study_page_compact else R.string.study_page_full,
                vm.currentPage + 1,
                vm.pageCount,
            ),
            color = textPrimary,
        )
        IconButton(onClick = { vm.searchOpen = !vm.searchOpen }) {
            Icon(Icons.Filled.Search, stringResource(R.string.reader_search_document), tint = textPrimary)
        }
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
                fun pick(open: () -> Unit): () -> Unit = { panel = null; open() }
                DropdownMenuItem(text = { Text(stringResource(R.string.reader_trim_title)) }, onClick = pick { dialogs.trimming = true })
                DropdownMenuItem(text = { Text(stringResource(R.string.real_size_title)) }, onClick = pick { dialogs.calibrating = true })
                if (vm.documentInfo != null) {
                    DropdownMenuItem(text = { Text(stringResource(R.string.about_document_menu)) }, onClick = pick { dialogs.aboutDocument = true })
                }
                DropdownMenuItem(text = { Text(stringResource(R.string.study_rename_document)) }, onClick = pick { dialogs.renaming = true })
                DropdownMenuItem(text = { Text(stringResource(R.string.frames_help_menu)) }, onClick = pick { dialogs.helping = true })
                DropdownMenuItem(text = { Text(stringResource(R.string.settings_title)) }, onClick = pick(onSettings))
            }
        }
    }
}

/** The desk's pop-up dialogs, each shown while its flag is set. */
@Composable
private fun DeskDialogsShown(vm: StudyViewModel, ready: DocumentState.Ready, dialogs: DeskDialogs) {
    if (dialogs.trimming) PageBordersDialog(vm, onDismiss = { dialogs.trimming = false })
    if (dialogs.calibrating) RealSizeDialog(onDismiss = { dialogs.calibrating = false })
    if (dialogs.helping) FramesHelpDialog(onDismiss = { dialogs.helping = false })
    val info = vm.documentInfo
    if (dialogs.aboutDocument && info != null) {
        AboutDocumentDialog(ready.document.title, info, onDismiss = { dialogs.aboutDocument = false })
    }
    if (dialogs.renaming) {
        val scope = rememberCoroutineScope()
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
    vm.exportMessage?.let { message ->
        AlertDialog(
            onDismissRequest = { vm.exportMessage = null },
            text = { Text(message) },
            confirmButton = { TextButton(onClick = { vm.exportMessage = null }) { Text(stringResource(R.string.common_ok)) } },
        )
    }
}

/**
 * The pages one under another, each as wide as the column. A jump scrolls to its page, and the
 * first page in view becomes the current page.
 */
@Composable
internal fun PageColumn(vm: StudyViewModel, ready: DocumentState.Ready, modifier: Modifier = Modifier) {
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = vm.currentPage)
    val jump = vm.jump
    LaunchedEffect(jump) { jump?.let { listState.scrollToItem(it.page) } }
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }
            .distinctUntilChanged()
            .collect(PageVisibilityCollector(vm))
    }
    BoxWithConstraints(modifier) {
        val widthPx = constraints.maxWidth
        LazyColumn(state = listState, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(vm.pageCount, key = { it }) { page -> PageView(vm, ready, page, widthPx) }
        }
    }
}

/**
 * One page: its picture, its frames (a tap selects one), the search highlights and links, and
 * while framing, the drag that frames a new region.
 */
@Composable
private fun PageView(vm: StudyViewModel, ready: DocumentState.Ready, page: Int, widthPx: Int) {
    val aspect = vm.pageSize(page)?.aspect ?: 0.7071f
    var image by remember(page, widthPx) { mutableStateOf(ready.images.peek(page)) }
    LaunchedEffect(page, widthPx) {
        image = ready.images.get(page, widthPx)
        vm.loadLinks(page)
    }
    val framing = vm.framing
    val start = remember { mutableStateOf<Offset?>(null) }
    val end = remember { mutableStateOf<Offset?>(null) }
    val onPage = vm.contexts.contexts.filter { it.pageIndex == page }
    Box(
        Modifier
            .fillMaxWidth()
            .aspectRatio(aspect)
            .background(Color.White)
            .pointerInput(framing, page) {
                if (framing != null) {
                    awaitPointerEventScope {
                        framingGesture(start, end) { rect -> vm.createContext(framing, page, rect) }
                    }
                } else {
                    detectTapGestures { at ->
                        val hit = onPage.lastOrNull { it.containsPagePoint(at.x / size.width, at.y / size.height) }
                        vm.select(hit?.id)
                    }
                }
            },
    ) {
        image?.let { Image(it.bitmap.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxSize()) }
        Canvas(Modifier.fillMaxSize()) {
            for (context in onPage) {
                val selected = context.id == vm.selectedId
                drawFrame(context.rect, if (selected) SelectedFrame else kindColour(context.kind))
            }
            val a = start.value
            val b = end.value
            if (a != null && b != null) {
                drawFrame(ContextRect.fromCorners(a.x / size.width, a.y / size.height, b.x / size.width, b.y / size.height), SelectedFrame)
            }
        }
        PageExtrasLayer(vm, page)
        QuestionLayer(vm, page)
    }
}

private val SelectedFrame = Color(0xFF1565C0)

private fun kindColour(kind: StudyContextKind): Color = when (kind) {
    StudyContextKind.EXERCISE -> Color(0xFF2E7D32)
    StudyContextKind.QUESTION -> Color(0xFF6A1B9A)
    StudyContextKind.BOOKMARK -> Color(0xFFEF6C00)
}

private fun androidx.compose.ui.graphics.drawscope.DrawScope.drawFrame(rect: ContextRect, colour: Color) {
    drawRect(
        colour,
        topLeft = Offset(rect.left * size.width, rect.top * size.height),
        size = Size(rect.width * size.width, rect.height * size.height),
        style = Stroke(width = 2.dp.toPx()),
    )
}
