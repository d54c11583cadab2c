package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Renders one contents row per lazy-list index; current is compared with each Page row's index to
 * highlight the open chapter.
 */
private class GuideItemContent(
  private val items: List<ContentsRow>,
  private val current: Int,
  private val onGo: (ContentsRow.Page, Int) -> Unit,
) {
  @Composable
  fun LazyItemScope.Item(index: Int) {
    // index must lie within items or this throws. The click action is remembered per onGo and row,
    // so recomposition reuses it. Chapters that belong to a part are indented 12dp.
    when (val row = items[index]) {
      is ContentsRow.Part ->
        Text(
          row.part.title,
          Modifier
            .padding(start = 16.dp, top = 14.dp, bottom = 4.dp)
            .testTag("calculatorGuidePart:${row.part.id}"),
          color = MaterialTheme.colorScheme.primary,
          fontWeight = FontWeight.Bold,
          style = MaterialTheme.typography.titleSmall,
        )

      is ContentsRow.Page ->
        NavigationDrawerItem(
          label = { GuideChapterLabel(row, current) },
          selected = row.index == current,
          onClick = remember(onGo, row) { GuideGoAction(onGo, row) },
          colors = NavigationDrawerItemDefaults.colors(
            selectedContainerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.16f),
            unselectedContainerColor = Color.Transparent,
            selectedTextColor = MaterialTheme.colorScheme.primary,
          ),
          modifier = Modifier
            .padding(start = if (row.chapter.part != null) 12.dp else 0.dp)
            .testTag("calculatorGuideChapter:${row.chapter.id}"),
        )
    }
  }
}
