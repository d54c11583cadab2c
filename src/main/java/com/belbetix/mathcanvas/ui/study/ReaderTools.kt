/*
 * Provides three reader-screen composables that read and drive a StudyViewModel: a password
 * prompt, a search panel and a per-page overlay for search highlights and links. PasswordPrompt
 * keeps the typed password locally and passes it to onUnlock only when non-empty; a rejection
 * comes back through the wrong flag. SearchPanel sends queries to vm.search, reads searching,
 * searchResults and searchQuery back, and moves between hits with vm.showPage. PageExtrasLayer
 * draws the page's highlight rectangles, stored as fractions of the page size, and loads its links
 * whenever pageIndex changes. A link tap either jumps to an internal page or opens an external URI
 * after a confirmation dialog.
 */
package com.belbetix.mathcanvas.ui.study

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.FormatListBulleted
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.QuestionFrame
import com.belbetix.mathcanvas.theme.obsidianSurface
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary

// ── Password ──────────────────────────────────────────────────────────────────

/**
 * Asks for the PDF's password; [wrong] marks a rejected attempt.
 */
@Composable
fun PasswordPrompt(wrong: Boolean, onUnlock: (String) -> Unit) {
    // The password is held with remember, not rememberSaveable, so it is lost if the prompt leaves
    // composition or the activity is recreated.
    var password by remember { mutableStateOf("") }
    fun submit() {
        // Both the keyboard Done action and the button go through submit, so this guard also stops
        // Done on an empty field, which the button's enabled flag alone would not cover.
        if (password.isNotEmpty()) onUnlock(password)
    }
    Column(
        Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            Icons.Filled.Lock,
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = textMuted,
        )
        Text(
            stringResource(R.string.reader_password_title),
            modifier = Modifier.padding(top = 12.dp),
            color = textPrimary,
            fontSize = 18.sp,
        )
        Text(
            stringResource(R.string.reader_password_body),
            modifier = Modifier.padding(top = 6.dp, bottom = 16.dp),
            color = textMuted,
            fontSize = 14.sp,
        )
        // The wrong flag only switches the error styling and supporting text; the typed value is
        // left in place for the user to edit.
        OutlinedTextField(
            value = password,
            onValueChange = { password = it },
            label = { Text(stringResource(R.string.reader_password_label)) },
            supportingText = if (wrong) {
                { Text(stringResource(R.string.reader_password_wrong)) }
            } else null,
            isError = wrong,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = { submit() }),
            singleLine = true,
        )
        Button(
            onClick = ::submit,
            enabled = password.isNotEmpty(),
            modifier = Modifier.padding(top = 12.dp),
        ) { Text(stringResource(R.string.common_ok)) }
    }
}

// ── Search ────────────────────────────────────────────────────────────────────

/**
 * The search bar: a query field, a status row and the list of hits.
 *
 * With [compact], the step buttons are icons and the hit list is kept shorter.
 */
@Composable
fun SearchPanel(vm: StudyViewModel, onClose: () -> Unit, compact: Boolean = false) {
    // The field starts from vm.searchQuery once and is not updated if it later changes. The
    // current index below is keyed on vm.searchResults, so a results value that is not equal to
    // the previous one resets it to -1 and brings back the hit list.
    var query by remember { mutableStateOf(vm.searchQuery) }
    /** -1 = still choosing from the list; otherwise the hit being stepped through. */
    var current by remember(vm.searchResults) { mutableStateOf(-1) }

    // Callers pass only 0, lastIndex, a neighbour of current or a list position, so index stays
    // within searchResults while the list is non-empty.
    fun go(index: Int) {
        current = index
        vm.showPage(vm.searchResults[index].pageIndex)
    }

    Surface(color = obsidianSurface, tonalElevation = 3.dp) {
        Column(Modifier.fillMaxWidth()) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            ) {
                Icon(Icons.Filled.Search, contentDescription = null, tint = textMuted)
                OutlinedTextField(
                    value = query,
                    onValueChange = { query = it },
                    modifier = Modifier.weight(1f).padding(8.dp),
                    placeholder = { Text(stringResource(R.string.reader_search_document)) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { vm.search(query) }),
                )
                // The button needs at least two characters after trimming, but the keyboard Search
                // action above calls vm.search(query) without that length check.
                TextButton(onClick = { vm.search(query) }, enabled = query.trim().length >= 2) {
                    Text(stringResource(R.string.reader_find))
                }
                // The view model's search is cleared before onClose runs.
                IconButton(onClick = { vm.clearSearch(); onClose() }) {
                    Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.reader_close_search))
                }
            }

            // The status row depends on vm.searchQuery, not on the local field, so typing alone
            // does not show it.
            if (vm.searching || vm.searchQuery.isNotBlank()) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Order matters: while searching, the count shows hits found so far. Otherwise
                    // an empty result shows no matches. In stepping mode, current 2 of 5 hits on
                    // pageIndex 7 formats as 3, 5 and 8. In list mode it shows the total.
                    val info = when {
                        vm.searching -> pluralStringResource(R.plurals.reader_searching, vm.searchResults.size, vm.searchResults.size)
                        vm.searchResults.isEmpty() -> stringResource(R.string.reader_no_matches)
                        current >= 0 -> stringResource(R.string.reader_match_of, current + 1, vm.searchResults.size, vm.searchResults[current].pageIndex + 1)
                        else -> pluralStringResource(R.plurals.reader_matches, vm.searchResults.size, vm.searchResults.size)
                    }
                    Text(info, color = textMuted, fontSize = 12.sp, modifier = Modifier.weight(1f))

                    if (vm.searching) {
                        CircularProgressIndicator(Modifier.size(12.dp), strokeWidth = 2.dp)
                    }

                    // Compact: the step buttons are icons.
                    if (vm.searchResults.isNotEmpty() && compact) {
                        // Previous wraps: with 5 hits, current -1 or 0 goes to 4, and 3 goes to 2.
                        // Next from -1 gives 0, and from 4 wraps to 0.
                        IconButton(onClick = { go(if (current <= 0) vm.searchResults.lastIndex else current - 1) }) {
                            Icon(Icons.Filled.ChevronLeft, contentDescription = stringResource(R.string.reader_previous))
                        }
                        IconButton(onClick = { go(if (current >= vm.searchResults.lastIndex) 0 else current + 1) }) {
                            Icon(Icons.Filled.ChevronRight, contentDescription = stringResource(R.string.reader_next))
                        }
                        // Setting -1 leaves stepping mode, which makes the hit list below visible
                        // again.
                        if (current >= 0) {
                            IconButton(onClick = { current = -1 }) {
                                Icon(Icons.Filled.FormatListBulleted, contentDescription = stringResource(R.string.reader_all))
                            }
                        }
                    } else if (vm.searchResults.isNotEmpty()) {
                        // Same wrap-around stepping as the compact icons, shown as text buttons.
                        TextButton(onClick = { go(if (current <= 0) vm.searchResults.lastIndex else current - 1) }) {
                            Text(stringResource(R.string.reader_previous))
                        }
                        TextButton(onClick = { go(if (current >= vm.searchResults.lastIndex) 0 else current + 1) }) {
                            Text(stringResource(R.string.reader_next))
                        }
                        if (current >= 0) {
                            TextButton(onClick = { current = -1 }) { Text(stringResource(R.string.reader_all)) }
                        }
                    }
                }
            }

            // The list appears only in list mode; choosing a hit switches to stepping mode and
            // hides it.
            if (vm.searchResults.isNotEmpty() && current < 0) {
                // The list is kept shorter in compact mode.
                val listCap: Dp = if (compact) 160.dp else 260.dp
                // heightIn caps the visible height, and the lazy list scrolls for the rest.
                LazyColumn(Modifier.fillMaxWidth().heightIn(max = listCap)) {
                    items(vm.searchResults.size) { i ->
                        val hit = vm.searchResults[i]
                        Column(
                            Modifier.fillMaxWidth().clickable { go(i) }.padding(horizontal = 16.dp, vertical = 8.dp),
                        ) {
                            // pageIndex is zero-based, so 1 is added for display.
                            Text(
                                stringResource(R.string.reader_page, hit.pageIndex + 1),
                                color = textMuted,
                                fontSize = 11.sp,
                            )
                            Text(hit.snippet, color = textPrimary, fontSize = 13.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                        }
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}

// ── Annotations overlay ───────────────────────────────────────────────────────

/**
 * Overlays on a page: search highlights and tappable links.
 */
@Composable
fun PageExtrasLayer(vm: StudyViewModel, pageIndex: Int) {
    // A page with no entry in vm.highlights yields an empty list, so nothing is drawn. The
    // rectangles are fractions of the page, so left 0.25 on an 800 px wide canvas lands at 200 px.
    val highlights = vm.highlights[pageIndex].orEmpty()
    if (highlights.isNotEmpty()) {
        // The canvas is placed before the link layer, so highlights sit underneath any touch
        // handling.
        Canvas(Modifier.fillMaxSize()) {
            // Translucent amber over each hit.
            highlights.forEach { rect ->
                drawRect(
                    color = Color(0x66FFC400),
                    topLeft = Offset(rect.left * size.width, rect.top * size.height),
                    size = Size(rect.width * size.width, rect.height * size.height),
                )
            }
        }
    }

    // Links are loaded per page.
    LaunchedEffect(pageIndex) { vm.loadLinks(pageIndex) }

    // No link taps while annotating, drawing, framing a question or editing.
    val tapping = !vm.annotating && !vm.drawingOnPage && vm.questionFrame !is QuestionFrame.Pages && vm.editingId == null
    // links are still loaded above even when taps are off. Returning here also skips the remember
    // below, so a pending confirmation is dropped when tapping turns off.
    if (!tapping) return
    val links = vm.linksOf(pageIndex)
    // A page without links gets no touch layer, so its gestures reach whatever lies underneath
    // untouched.
    if (links.isEmpty()) return

    val context = LocalContext.current
    // The external link waiting for confirmation; null = none.
    var leaving by remember { mutableStateOf<String?>(null) }

    Box(
        Modifier.fillMaxSize().pointerInput(links) {
            val touchSlop = viewConfiguration.touchSlop
            awaitEachGesture {
                // With requireUnconsumed false, a press is seen even if another handler has
                // already consumed it.
                val down = awaitFirstDown(requireUnconsumed = false)
                // The position is divided by the layer size to give the same fractional space as
                // link regions, so a tap at (300, 450) on a 600 by 900 page gives (0.5, 0.5).
                val x = down.position.x / size.width
                val y = down.position.y / size.height
                // Region edges count as inside, and the first matching link wins where regions
                // overlap. A miss ends the gesture without consuming the press.
                val link = links.firstOrNull { candidate ->
                    val r = candidate.region
                    x >= r.left && x <= r.left + r.width && y >= r.top && y <= r.top + r.height
                } ?: return@awaitEachGesture
                // The press is consumed only when it hits a link.
                down.consume()
                var moved = false
                while (true) {
                    // The loop follows the original pointer until it is lifted or stops appearing
                    // in events. Once it has passed the slop, moved stays true even if the finger
                    // returns.
                    val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                    if ((change.position - down.position).getDistance() > touchSlop) moved = true
                    if (!change.pressed) break
                }
                // A drag beyond touch slop counts as scrolling or panning, not a tap, so the link
                // is not followed.
                if (moved) return@awaitEachGesture

                // A link with a target page navigates inside the document; otherwise its URI is
                // held for the confirmation dialog.
                val page = link.targetPage
                if (page != null) vm.showPage(page)
                else leaving = link.uri
            }
        },
    )

    // Leaving the app for an external link is confirmed first.
    val destination = leaving
    // Copying into a local val lets the non-null check carry into the dialog's lambdas.
    if (destination == null) return

    androidx.compose.material3.AlertDialog(
        onDismissRequest = { leaving = null },
        confirmButton = {
            androidx.compose.material3.TextButton(onClick = {
                runCatching {
                    // runCatching absorbs a failed launch, such as no app being able to handle the
                    // URI, and the dialog closes either way.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(destination)))
                }
                leaving = null
            }) { Text(stringResource(com.belbetix.mathcanvas.R.string.bundle_open)) }
        },
        dismissButton = {
            androidx.compose.material3.TextButton(onClick = { leaving = null }) {
                Text(stringResource(com.belbetix.mathcanvas.R.string.common_cancel))
            }
        },
        title = { Text(stringResource(R.string.reader_open_link_title)) },
        text = { Text(destination) },
    )
}
