@file:JvmName("CalculatorGuideKt")

package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.DrawerState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The guide dialog's body: title row, tab chips, the contents pane and the open chapter page. */
@Composable
private fun CalculatorGuideDialogBody(
    compact: Boolean,
    shown: CalcGuide.Doc?,
    scope: CoroutineScope,
    drawer: DrawerState,
    pages: GuidePages?,
    onDismiss: () -> Unit,
    kind: MutableState<CalcGuide.Kind>,
    target: MutableState<String?>,
    chapter: Int,
    onTry: (String) -> Unit,
    goTo: (String, Int) -> Unit,
    contents: @Composable () -> Unit,
) {
    // The dialog fills the screen, so safe-drawing padding keeps the title and page clear of
    // system bars and cutouts.
    Column(Modifier.fillMaxSize().safeDrawingPadding()) {
        Row(
            Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the title and subtitle take the free width, which keeps the close
            // button pinned to the end of the row.
            Column(Modifier.weight(1f)) {
                Text(
                    stringResource(100563),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge,
                )
                Text(
                    stringResource(100560),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            IconButton(
                onClick = onDismiss,
                modifier = Modifier.size(48.dp).testTag("calculatorGuideClose"),
            ) { Icon(Icons.Filled.Close, contentDescription = null) }
        }

        // Tab chips: switching tabs also drops any pending contents target.
        Row(
            Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FilterChip(
                selected = kind.value == CalcGuide.Kind.FUNCTIONS,
                onClick = {
                    kind.value = CalcGuide.Kind.FUNCTIONS
                    target.value = null
                },
                label = { Text("Functions") },
                modifier = Modifier.testTag("calculatorGuideTab:FUNCTIONS"),
                colors = tabColors(),
            )
            FilterChip(
                selected = kind.value == CalcGuide.Kind.MANUAL,
                onClick = {
                    kind.value = CalcGuide.Kind.MANUAL
                    target.value = null
                },
                label = { Text("Manual") },
                modifier = Modifier.testTag("calculatorGuideTab:MANUAL"),
                colors = tabColors(),
            )
        }

        // In compact layouts the contents live in a drawer, opened by this button.
        if (compact && shown != null) {
            // drawer.open() suspends, so it runs in the caller's scope instead of the click
            // handler. The button shows only in compact layouts with a doc open, because wide
            // layouts keep the contents visible.
            OutlinedButton(
                onClick = { scope.launch { drawer.open() } },
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 4.dp)
                    .fillMaxWidth()
                    .testTag("calculatorGuideContentsOpen"),
            ) { ContentsButtonLabel(shown, chapter) }
        }

        HorizontalDivider()

        // The page renders only when a doc is shown and it has at least one page. Otherwise
        // nothing appears below the divider, not even the contents pane.
        if (shown != null && pages != null && pages.size > 0) {
            // Built once so the compact and wide branches render the same GuidePage call with the
            // same state.
            val page: @Composable () -> Unit = {
                GuidePage(shown, pages, chapter, onTry, goTo, kind, target)
            }
            if (compact) {
                // In compact layouts the page takes the full width, so the drawer is the only way
                // to reach the contents.
                page()
            } else {
                // Wide layouts show the contents pane beside the page.
                Row(Modifier.fillMaxSize()) {
                    // The contents pane has a fixed 300dp width. The page's weight(1f) gives it
                    // all of the remaining width.
                    Box(Modifier.width(300.dp).fillMaxHeight()) { contents() }
                    VerticalDivider()
                    Box(Modifier.weight(1f).fillMaxHeight()) { page() }
                }
            }
        }
    }
}
