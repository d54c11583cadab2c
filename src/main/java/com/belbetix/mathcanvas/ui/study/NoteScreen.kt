/*
 * Shows one note: a spinner while it loads, a message with a back button if it is missing, and
 * otherwise a top bar over an optional export progress bar and the note's own pane. The bar's
 * overflow menu and two dialogs (rename, paper size) run on flags remembered in this composable.
 * The view model holds the document, the export progress and the export message. Exports go
 * through the system's create-document picker, and the URI it returns is handed to the view model.
 * The pane under the bar is chosen by the note's kind: Markdown notes get the Markdown pane and
 * every other note gets the work pane.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.theme.textPrimary
import com.belbetix.mathcanvas.ui.katex.MathPrintHandle
import kotlinx.coroutines.launch
import com.belbetix.mathcanvas.ui.stats.StudyTimeTracking

/**
 * The note route: a bar with back, title, the note's actions and settings above the note itself,
 * the Markdown pane for a Markdown note and the work pane for a canvas or LaTeX note.
 */
@Composable
fun NoteScreen(vm: NoteViewModel, onBack: () -> Unit, onSettings: () -> Unit) {
    // Pending edits are written out when the note leaves the screen.
    DisposableEffect(vm) { onDispose { vm.flush() } }
    // Read once into a local so the null check below smart-casts it for the rest of the function.
    val document = vm.document
    // A missing note takes precedence; a null document on a note that is not missing means it is
    // still loading, so the spinner shows.
    if (vm.missing || document == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            if (vm.missing) Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.note_missing), color = textPrimary)
                TextButton(onClick = onBack) { Text(stringResource(R.string.curriculum_back)) }
            } else CircularProgressIndicator()
        }
        // Returning early means the remembered flags, launchers and scope below are only created
        // once the document is present.
        return
    }
    // Study time is recorded through vm.studyTime against this note's id.
    StudyTimeTracking(vm.studyTime, document.id)
    // One handle is shared with whichever pane is shown, so the note's math printing goes through
    // the same instance.
    val printHandle = remember { MathPrintHandle() }
    // Tied to this composition, not to the rename dialog, so a rename launched from the dialog
    // keeps running after the dialog closes.
    val scope = rememberCoroutineScope()
    var menu by remember { mutableStateOf(false) }
    var renaming by remember { mutableStateOf(false) }
    var choosingPaper by remember { mutableStateOf(false) }
    // The picker is launched with a suggested file name; the callback gets null when the user
    // cancels, and then nothing is exported.
    val markdownTarget = rememberLauncherForActivityResult(
        ActivityResultContracts.CreateDocument("text/markdown"),
    ) { uri -> uri?.let(vm::exportMarkdown) }
    val pdfTarget = rememberLauncherForActivityResult(
        ActivityResultContracts.CreateDocument("application/pdf"),
    ) { uri -> uri?.let(vm::exportCanvasPdf) }

    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.curriculum_back))
            }
            // The weight gives the title whatever width the buttons leave, and long titles are cut
            // with an ellipsis instead of pushing the buttons off the bar.
            Text(
                document.title,
                color = textPrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f),
            )
            // The read/edit toggle waits until the Markdown has loaded; its label names the mode a
            // tap switches to.
            if (vm.isMarkdownNote && vm.markdownLoaded) {
                TextButton(onClick = { vm.editMarkdown(!vm.markdownEditing) }) {
                    Text(stringResource(if (vm.markdownEditing) R.string.markdown_read else R.string.markdown_edit))
                }
            }
            Box {
                IconButton(onClick = { menu = true }) { Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.common_more)) }
                DropdownMenu(expanded = menu, onDismissRequest = { menu = false }) {
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.note_rename)) },
                        onClick = { menu = false; renaming = true },
                    )
                    // Suggests the note's title plus ".md" as the file name.
                    if (vm.isMarkdownNote) DropdownMenuItem(
                        text = { Text(stringResource(R.string.markdown_export)) },
                        onClick = { menu = false; markdownTarget.launch("${document.title}.md") },
                    )
                    // Paper size, PDF export and page numbers are offered for canvas notes only.
                    if (vm.isCanvasNote) {
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.note_paper_size)) },
                            onClick = { menu = false; choosingPaper = true },
                        )
                        // Disabled while exportProgress is set, so a second PDF export cannot
                        // start during one that is running.
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.note_export_pdf)) },
                            enabled = vm.exportProgress == null,
                            onClick = { menu = false; pdfTarget.launch("${document.title}.pdf") },
                        )
                        // This item does not close the menu, so the checkbox flips in place; the
                        // Checkbox itself has no click handler and the item's click does the
                        // toggling.
                        DropdownMenuItem(
                            text = { Text(stringResource(R.string.note_page_numbers)) },
                            leadingIcon = { androidx.compose.material3.Checkbox(vm.exportPageNumbers, null) },
                            onClick = { vm.chooseExportPageNumbers(!vm.exportPageNumbers) },
                        )
                    }
                }
            }
            IconButton(onClick = onSettings) {
                Icon(Icons.Filled.Settings, contentDescription = stringResource(R.string.settings_title))
            }
        }
        // exportProgress is a (page, pages) pair; page 3 of 12 shows the bar a quarter full.
        vm.exportProgress?.let { (page, pages) ->
            LinearProgressIndicator(progress = { page.toFloat() / pages }, modifier = Modifier.fillMaxWidth())
        }
        // The weight gives the pane all the height left under the bar and the progress line.
        if (vm.isMarkdownNote) MarkdownNotePane(vm, printHandle, Modifier.weight(1f).fillMaxWidth())
        else WorkPane(vm, Modifier.weight(1f).fillMaxWidth(), printHandle = printHandle)
    }

    // Because the name is remembered inside this branch, it starts again from the current title
    // each time the dialog opens.
    if (renaming) {
        var name by remember { mutableStateOf(document.title) }
        // Resolved in composition because the coroutine launched on Save cannot call
        // stringResource.
        val failed = stringResource(R.string.library_rename_failed)
        // Save stays disabled for a blank name, and the name is trimmed before the rename runs.
        AlertDialog(
            onDismissRequest = { renaming = false },
            title = { Text(stringResource(R.string.note_rename)) },
            text = { OutlinedTextField(name, { name = it }, singleLine = true) },
            confirmButton = {
                TextButton(
                    enabled = name.isNotBlank(),
                    onClick = { renaming = false; scope.launch { vm.renameNote(name.trim(), failed) } },
                ) { Text(stringResource(R.string.library_rename_save)) }
            },
            dismissButton = { TextButton(onClick = { renaming = false }) { Text(stringResource(R.string.common_cancel)) } },
        )
    }
    // onChoose may receive null, which only closes the dialog and leaves the paper size unchanged.
    if (choosingPaper) {
        PaperSizeDialog(
            current = vm.paperSize,
            offersPaneWidth = vm.offersPaneWidth,
            onDismiss = { choosingPaper = false },
            onChoose = { paper -> choosingPaper = false; paper?.let(vm::choosePaperSize) },
        )
    }
    // The dialog shows for as long as exportMessage is set; clearing it to null is what hides it.
    vm.exportMessage?.let { message ->
        AlertDialog(
            onDismissRequest = { vm.exportMessage = null },
            text = { Text(message) },
            confirmButton = { TextButton(onClick = { vm.exportMessage = null }) { Text(stringResource(R.string.common_ok)) } },
        )
    }
}
