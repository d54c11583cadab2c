package com.belbetix.mathcanvas.ui.curriculum

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.layout.currentWindowLayout
import com.belbetix.mathcanvas.model.curriculum.AchievementBook
import com.belbetix.mathcanvas.model.curriculum.EulerLaurelProgress
import com.belbetix.mathcanvas.store.curriculum.CurriculumSnapshot

// Body of the Professor Euler dialog: the header, the achievement and life tabs, and the lists below.
@Composable
private fun BelbeTixDialogContent(
    onDismiss: () -> Unit,
    steps: Int,
    sideEarned: Boolean,
    eulerLaurel: EulerLaurelProgress,
    preview: MutableState<Boolean>,
    book: AchievementBook,
    snapshot: CurriculumSnapshot,
    earned: Map<String, Long>,
    life: MutableState<Boolean>,
) {
    // Pad the full-screen dialog's content by the safe-drawing insets.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .safeDrawingPadding(),
    ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight lets the titles take the leftover width, which keeps the close button
                // pinned to the end of the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        stringResource(R.string.curriculum_trophy_title),
                        style = MaterialTheme.typography.headlineSmall,
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        stringResource(R.string.curriculum_trophy_hint),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
                // Explicit 48.dp size keeps the dismiss touch target large enough.
                IconButton(
                    onClick = onDismiss,
                    modifier = Modifier.size(48.dp),
                ) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.common_close)) }
            }
            // Divides the fixed header from the scrolling content below.
            HorizontalDivider()
            // On wide layouts the card sits beside the list; otherwise the AchievementList shows it.
            val wide = !currentWindowLayout().compact
            Row(
                modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.Top,
            ) {
                if (wide) {
                    // The fixed width keeps the card column the same size however wide the window
                    // grows.
                    Column(
                        modifier = Modifier.width(260.dp).padding(top = 16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        // The remember key is the state object, so the same callback is reused
                        // across recompositions. Card, button and list all open the same preview.
                        EulerCardView(steps, sideEarned, Modifier.fillMaxWidth().padding(8.dp), displayTier = eulerLaurel.displayTier, onListener = remember(preview) { { preview.value = true } })
                        // Opens the card preview.
                        OutlinedButton(onClick = remember(preview) { { preview.value = true } }, modifier = Modifier.testTag("eulerPreviewOpen")) { Text(stringResource(R.string.curriculum_trophy_preview)) }
                        // Only achievements in this book count, so earned ids absent from the book
                        // are ignored and the total never exceeds the book size. With 10
                        // achievements and 12 earned ids, 7 of them in the book, the status reads
                        // 7 of 10.
                        val earnedCount = book.achievements.count { it.id in earned }
                        Text(
                            stringResource(R.string.curriculum_trophy_count, earnedCount, book.achievements.size),
                            style = MaterialTheme.typography.titleMedium,
                        )
                        Text(
                            stringResource(R.string.curriculum_trophy_points, number(snapshot.measures.points)),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
                // The weight gives the lists whatever width the fixed 260.dp column leaves. On
                // compact layouts that column is absent and the lists take the whole row.
                Column(modifier = Modifier.weight(1f)) {
                    // Tabs switch between the achievement list and the life timeline.
                    Row(
                        modifier = Modifier.padding(vertical = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Both chips read one boolean, so exactly one tab is selected at any time.
                        FilterChip(
                            selected = !life.value, onClick = remember(life) { { life.value = false } },
                            label = { Text(stringResource(R.string.curriculum_trophy_tab_list)) },
                            modifier = Modifier.testTag("curriculumTrophyTab:list"), colors = choiceChipColors(),
                        )
                        FilterChip(
                            selected = life.value, onClick = remember(life) { { life.value = true } },
                            label = { Text(stringResource(R.string.curriculum_trophy_tab_life)) },
                            modifier = Modifier.testTag("curriculumTrophyTab:life"), colors = choiceChipColors(),
                        )
                    }
                    // Only the selected list is composed; switching tabs leaves the other list out
                    // of the composition.
                    if (life.value) {
                        LifeList(book.chapters, steps)
                    } else {
                        // card must stay the negation of the side-column condition, or the card
                        // would show twice on wide layouts or nowhere on compact ones.
                        AchievementList(book, earned, snapshot.measures, eulerLaurel, card = !wide, onPreview = remember(preview) { { preview.value = true } })
                    }
                }
            }
        }
}
