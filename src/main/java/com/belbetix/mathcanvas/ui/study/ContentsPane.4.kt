package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.pdf.ContentsSource
import com.belbetix.mathcanvas.theme.mathIndigo
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textSecondary

/**
 * The status line of the contents pane: reading progress, the source the
 * contents came from, or why only pages are available, with a rescan button.
 */
@Composable
private fun ContentsStatus(contents: DocumentContents) {
    // Copied into a local val so the when branches can smart-cast it to Reading, Ready or
    // PagesOnly; a property read may not be stable enough for that.
    val state = contents.state
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        when (state) {
            // The status line stays blank while loading.
            ContentsState.Loading -> {}
            is ContentsState.Reading -> {
                // Multiplies before dividing so integer division still gives a percentage, rounded
                // down: 1 of 3 gives 33. A total of 0 shows 0 instead of throwing.
                val percent = if (state.total > 0) state.done * 100 / state.total else 0
                Text(
                    stringResource(R.string.contents_reading, percent),
                    color = textSecondary,
                    fontSize = 12.sp,
                )
                // The same guard keeps progress at 0f when total is 0, where float division would
                // give NaN or infinity.
                LinearProgressIndicator(
                    progress = { if (state.total > 0) state.done.toFloat() / state.total else 0f },
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp).height(2.dp),
                    color = mathIndigo,
                )
                Text(
                    stringResource(R.string.contents_reading_pages),
                    color = textMuted,
                    fontSize = 11.sp,
                )
            }
            is ContentsState.Ready -> {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Exhaustive over ContentsSource, so a new source will not compile until it
                    // gets a string here.
                    val source = when (state.source) {
                        ContentsSource.OUTLINE -> R.string.contents_source_outline
                        ContentsSource.HEADINGS -> R.string.contents_source_titles
                        ContentsSource.SUPPLIED -> R.string.contents_source_supplied
                    }
                    // The weight takes the free width, pushing the rescan button to the row's end.
                    Text(
                        stringResource(source),
                        modifier = Modifier.weight(1f),
                        color = textMuted,
                        fontSize = 11.sp,
                    )
                    RescanButton(contents)
                }
                // Shown only when the tree has entries below the root level.
                if (state.tree.level.any { it > 0 }) {
                    Text(
                        stringResource(R.string.contents_truncated),
                        color = textMuted,
                        fontSize = 11.sp,
                    )
                }
            }
            is ContentsState.PagesOnly -> {
                // Exhaustive over NoContents; each new reason needs its own message.
                val sub = when (state.reason) {
                    NoContents.NO_TEXT_LAYER -> R.string.contents_pages_no_text
                    NoContents.NO_TITLES -> R.string.contents_pages_no_titles
                    NoContents.UNREADABLE -> R.string.contents_pages_unreadable
                }
                Text(
                    stringResource(sub),
                    color = textSecondary,
                    fontSize = 12.sp,
                )
                // Right-aligns the button to match its place in the Ready row.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    RescanButton(contents)
                }
            }
        }
    }
}
