/*
 * Renders a Markdown note as one of four states, driven by NoteViewModel: a load error, a spinner,
 * a source editor or a rendered reader. Edits flow from the text field into vm.updateMarkdown. The
 * formatting and undo buttons call back into the view model, and every view recomposes from
 * vm.markdown. The reader and the live preview both render through KaTeXMathView and share
 * vm.markdownFontSize. The preview does not track every keystroke; it renders a copy of the source
 * that catches up only after typing pauses for PREVIEW_DELAY_MS.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.FormatListBulleted
import androidx.compose.material.icons.automirrored.filled.Redo
import androidx.compose.material.icons.automirrored.filled.Undo
import androidx.compose.material.icons.filled.Code
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.FormatBold
import androidx.compose.material.icons.filled.FormatItalic
import androidx.compose.material.icons.filled.Functions
import androidx.compose.material.icons.filled.TextDecrease
import androidx.compose.material.icons.filled.TextIncrease
import androidx.compose.material.icons.filled.Title
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.layout.currentWindowLayout
import com.belbetix.mathcanvas.theme.ThemeState
import com.belbetix.mathcanvas.theme.mathIndigo
import com.belbetix.mathcanvas.theme.mathIndigoLight
import com.belbetix.mathcanvas.theme.obsidianCardBorder
import com.belbetix.mathcanvas.theme.obsidianPanel
import com.belbetix.mathcanvas.theme.obsidianSurface
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary
import com.belbetix.mathcanvas.theme.textSecondary
import com.belbetix.mathcanvas.ui.katex.KaTeXMathView
import com.belbetix.mathcanvas.ui.katex.MathPrintHandle

import kotlinx.coroutines.delay

/** How long the live preview waits after a keystroke before rendering, in ms. */
private const val PREVIEW_DELAY_MS = 350L

/**
 * The note canvas pane for a Markdown note.
 *
 * Shows the load error or a progress spinner while loading; otherwise
 * [MarkdownEditor] while editing and [MarkdownReader] while reading.
 *
 * @param printHandle forwarded to the rendered Markdown views.
 */
@Composable
fun MarkdownNotePane(
    vm: NoteViewModel,
    printHandle: MathPrintHandle,
    modifier: Modifier = Modifier,
) {
    val palette = ThemeState.colors
    Box(
        modifier = modifier.background(palette.bg),
    ) {
        // Copying the error into a local lets the null check below smart-cast it to String for
        // Text, whatever kind of property the view model exposes.
        val loadError = vm.markdownLoadError
        // Branch order sets precedence: an error hides everything, then the spinner shows until
        // markdownLoaded is true, and only then does markdownEditing choose between editor and
        // reader.
        when {
            loadError != null -> {
                Text(
                    text = loadError,
                    color = textPrimary,
                    fontSize = 16.sp,
                    modifier = Modifier.align(Alignment.Center).padding(32.dp),
                )
            }
            !vm.markdownLoaded -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            vm.markdownEditing -> MarkdownEditor(vm, printHandle, Modifier.fillMaxSize())
            else -> MarkdownReader(vm, printHandle, Modifier.fillMaxSize())
        }
    }
}

/** Rendered-Markdown reader with font-size controls and the empty start state. */
@Composable
private fun MarkdownReader(
    vm: NoteViewModel,
    printHandle: MathPrintHandle,
    modifier: Modifier,
) {
    // Only the plain text is read here; the selection part of vm.markdown matters to the editor,
    // not to the reader.
    val source = vm.markdown.text
    // isBlank treats whitespace-only notes as empty too, so a note holding just spaces or newlines
    // gets the start state instead of an empty rendered page.
    if (source.isBlank()) {
        // Blank note: a hint and a button that switches to editing.
        Column(
            modifier = modifier.padding(32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.markdown_editor_placeholder),
                color = textSecondary,
                fontSize = 15.sp,
            )
            Spacer(Modifier.size(16.dp))
            // The button only calls vm.editMarkdown(true); the pane switches to MarkdownEditor
            // once vm.markdownEditing reads true in the parent's when.
            Button(
                onClick = { vm.editMarkdown(true) },
                modifier = Modifier
                    .heightIn(min = 48.dp)
                    .testTag("markdownStartWriting"),
                colors = ButtonDefaults.buttonColors(
                    containerColor = mathIndigo,
                    contentColor = Color.White,
                ),
            ) {
                // The visible "Start writing" text already labels the button, so the icon gets an
                // empty description.
                Icon(Icons.Filled.Edit, contentDescription = "")
                Spacer(Modifier.size(8.dp))
                Text("Start writing")
            }
        }
        // Returning here skips the toolbar and KaTeX view, so a blank note never builds a web
        // view.
        return
    }
    Column(modifier = modifier) {
        // The weighted spacer takes all free width and pushes the size controls to the right end
        // of the bar.
        MarkdownBar {
            Spacer(Modifier.weight(1f))
            TextSizeControls(vm)
        }
        // The reader restores vm.markdownReadScroll on creation and writes each new top offset
        // back to it. remember(vm) keeps the callback the same instance across recompositions, and
        // replaces it only if the view model changes.
        KaTeXMathView(
            rawMarkdownWithMath = source,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .testTag("markdownReader"),
            fontSizeSp = vm.markdownFontSize,
            initialScrollPosition = vm.markdownReadScroll,
            onScrollPositionChanged = remember(vm) { { top: Int -> vm.markdownReadScroll = top } },
            printHandle = printHandle,
            document = true,
        )
    }
}

/**
 * Monospaced source editor with a formatting bar. Beside a KaTeX live
 * preview on wide windows, the editor alone on compact ones.
 */
@Composable
private fun MarkdownEditor(
    vm: NoteViewModel,
    printHandle: MathPrintHandle,
    modifier: Modifier,
) {
    // Any layout that is not compact counts as wide and gets the side-by-side editor and preview.
    val side = !currentWindowLayout().compact
    Column(modifier = modifier) {
        MarkdownBar {
            // The weighted, horizontally scrolling row takes whatever width the size controls
            // leave, so the formatting buttons scroll instead of clipping on narrow bars.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .horizontalScroll(rememberScrollState()),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                FormatButtons(vm)
            }
            // Size controls appear only beside a preview, because on compact layouts nothing in
            // the editor renders at that size.
            if (side) {
                TextSizeControls(vm)
            }
        }
        // Both panes weigh 1f, so the source and the preview split the width in equal halves.
        if (side) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
            ) {
                MarkdownTextField(vm, Modifier.weight(1f).fillMaxHeight())
                VerticalDivider(color = obsidianCardBorder)
                MarkdownPreview(vm, printHandle, Modifier.weight(1f).fillMaxHeight())
            }
        } else {
            // On compact layouts the field takes the full width, and rendered output is only seen
            // by leaving edit mode.
            MarkdownTextField(vm, Modifier.weight(1f).fillMaxWidth())
        }
    }
}

/** The debounced live preview of the typed source. */
@Composable
private fun MarkdownPreview(
    vm: NoteViewModel,
    printHandle: MathPrintHandle,
    modifier: Modifier,
) {
    // The preview holds its own copy of the text that lags behind vm.markdown. It starts equal to
    // the typed text, so the first composition renders at once without waiting.
    val typed = vm.markdown.text
    var shown by remember { mutableStateOf(typed) }
    // Keying on typed restarts the effect on every change, which cancels the pending delay.
    // Keystrokes at 0, 100 and 200 ms give a single render at 550 ms.
    LaunchedEffect(typed) {
        delay(PREVIEW_DELAY_MS)
        shown = typed
    }
    val palette = ThemeState.colors
    Box(modifier = modifier.background(palette.surface)) {
        // The blank check uses the delayed copy, so clearing the source swaps in the placeholder
        // only after the delay.
        if (shown.isBlank()) {
            Text(
                text = stringResource(R.string.markdown_read),
                color = textMuted,
                fontSize = 14.sp,
                modifier = Modifier.padding(16.dp),
            )
        } else {
            // Unlike the reader, the preview passes no scroll position or callback, so its scroll
            // is not kept in the view model.
            KaTeXMathView(
                rawMarkdownWithMath = shown,
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("markdownPreview"),
                fontSizeSp = vm.markdownFontSize,
                printHandle = printHandle,
                document = true,
            )
        }
    }
}

/**
 * Binds the editor to vm.markdown as a full text-and-selection value, sending each edit, including
 * cursor moves, through vm.updateMarkdown. Transparent container and border colors let the
 * obsidianPanel background and the bar above frame the field. The monospaced style keeps Markdown
 * and math markup aligned.
 */
@Composable
private fun MarkdownTextField(vm: NoteViewModel, modifier: Modifier) {
    OutlinedTextField(
        value = vm.markdown,
        onValueChange = vm::updateMarkdown,
        modifier = modifier
            .background(obsidianPanel)
            .testTag("markdownEditor"),
        textStyle = TextStyle(
            color = textPrimary,
            fontSize = 15.sp,
            fontFamily = FontFamily.Monospace,
            lineHeight = 22.sp,
        ),
        placeholder = { Text("Write Markdown here", color = textMuted) },
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            cursorColor = mathIndigoLight,
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent,
        ),
    )
}

/** The shared 48 dp action strip above the Markdown pane. */
@Composable
private fun MarkdownBar(content: @Composable RowScope.() -> Unit) {
    // The Surface gives both the reader's and the editor's bars the same background. The Column
    // stacks the action row over a divider.
    Surface(color = obsidianSurface) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp)
                    .padding(horizontal = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) { content() }
            // The divider is drawn at half alpha so it separates the bar from the content without
            // a hard line.
            HorizontalDivider(color = obsidianCardBorder.copy(alpha = 0.5f))
        }
    }
}

/** Markdown-only undo/redo plus the structural formatting actions. */
@Composable
private fun FormatButtons(vm: NoteViewModel) {
    // Observe the version counter so the undo/redo buttons enable and grey
    // out as the stacks change.
    vm.markdownHistoryVersion
    // The enabled state comes from canUndoMarkdown. It stays current because
    // markdownHistoryVersion is read above in the same scope.
    FormatButton(
        icon = Icons.AutoMirrored.Filled.Undo,
        description = stringResource(R.string.canvas_undo),
        enabled = vm.canUndoMarkdown,
        tag = "markdownUndo",
    ) { vm.undoMarkdown() }
    // Redo reuses undoMarkdown with redo = true rather than a separate method.
    FormatButton(
        icon = Icons.AutoMirrored.Filled.Redo,
        description = stringResource(R.string.canvas_redo),
        enabled = vm.canRedoMarkdown,
        tag = "markdownRedo",
    ) { vm.undoMarkdown(redo = true) }
    // The max height of 28 dp keeps the divider shorter than the 48 dp buttons, so it reads as a
    // group break between history and formatting.
    VerticalDivider(
        modifier = Modifier
            .heightIn(max = 28.dp)
            .padding(horizontal = 4.dp),
        color = obsidianCardBorder,
    )
    // The heading and list buttons pass a line prefix to prefixMarkdownLines, while the inline
    // styles below pass an opening and closing pair to wrapMarkdown.
    FormatButton(Icons.Filled.Title, stringResource(R.string.markdown_format_heading), tag = "markdownHeading") {
        vm.prefixMarkdownLines("## ")
    }
    FormatButton(Icons.Filled.FormatBold, stringResource(R.string.markdown_format_bold), tag = "markdownBold") {
        vm.wrapMarkdown("**", "**")
    }
    FormatButton(Icons.Filled.FormatItalic, stringResource(R.string.markdown_format_italic), tag = "markdownItalic") {
        vm.wrapMarkdown("*", "*")
    }
    FormatButton(Icons.AutoMirrored.Filled.FormatListBulleted, stringResource(R.string.markdown_format_list), tag = "markdownList") {
        vm.prefixMarkdownLines("- ")
    }
    FormatButton(Icons.Filled.Functions, stringResource(R.string.markdown_format_math), tag = "markdownMath") {
        // Single dollar signs give inline math for KaTeXMathView to render in the preview and
        // reader.
        vm.wrapMarkdown("$", "$")
    }
    FormatButton(Icons.Filled.Code, stringResource(R.string.markdown_format_code), tag = "markdownCode") {
        vm.wrapMarkdown("`", "`")
    }
}

/** One 48 dp formatting button. */
@Composable
private fun FormatButton(
    icon: ImageVector,
    description: String,
    enabled: Boolean = true,
    tag: String,
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        // The button takes no focus, so the field keeps the selection the button wraps.
        modifier = Modifier
            .size(48.dp)
            .testTag(tag)
            .focusProperties { canFocus = false },
        enabled = enabled,
    ) {
        Icon(
            imageVector = icon,
            contentDescription = description,
            tint = if (enabled) mathIndigoLight else textMuted.copy(alpha = 0.5f),
        )
    }
}

/** Smaller/larger buttons around the current Markdown font size. */
@Composable
private fun TextSizeControls(vm: NoteViewModel) {
    // Each click changes the size by 1. The button is disabled at 12, so at 13 one click reaches
    // 12 and then greys out the button.
    IconButton(
        onClick = { vm.changeMarkdownFontSize(-1) },
        modifier = Modifier.size(44.dp).testTag("markdownSmaller"),
        enabled = vm.markdownFontSize > 12,
    ) { Icon(Icons.Filled.TextDecrease, contentDescription = "Decrease text size") }
    // The number shows the current size between the two buttons, in a fixed 12 sp so it does not
    // grow with the note text.
    Text(
        text = "${vm.markdownFontSize}",
        color = textMuted,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
    )
    // Larger is disabled at 30, the upper end of the 12 to 30 range these two buttons allow.
    IconButton(
        onClick = { vm.changeMarkdownFontSize(1) },
        modifier = Modifier.size(44.dp).testTag("markdownLarger"),
        enabled = vm.markdownFontSize < 30,
    ) { Icon(Icons.Filled.TextIncrease, contentDescription = "Increase text size") }
}
