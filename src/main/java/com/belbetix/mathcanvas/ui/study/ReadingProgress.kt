package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

/**
 * Reading progress through an open document: the 1-based [page] on screen, the
 * [pageCount], the rounded-to-whole [percent], and the exact [fraction].
 */
internal data class ReadingProgress(
    val page: Int,
    val pageCount: Int,
    val percent: Int,
    val fraction: Float,
)

/**
 * Progress through the document, or null when there are no pages or
 * [pageIndex] falls outside them.
 */
internal fun readingProgress(pageIndex: Int, pageCount: Int): ReadingProgress? {
    /**
     * Rejects negative indices and any index past the last page.
     */
    if (pageCount <= 0 || pageIndex !in 0 until pageCount) return null
    val page = pageIndex + 1
    /**
     * The 1-based page makes the last page exactly 1.0, or 100%. Example: index 0 of 3 gives 1/3,
     * or 33%.
     */
    val fraction = page.toFloat() / pageCount
    /**
     * Rounding reaches 0 only beyond 200 pages: page 1 of 250 is 0.4%, which shows as "<1%".
     */
    val percent = (fraction * 100f).roundToInt().coerceIn(0, 100)
    return ReadingProgress(page, pageCount, percent, fraction)
}

/** "<1%" for a zero percentage, the whole percentage otherwise. */
internal fun readingPercentLabel(percent: Int): String = if (percent <= 0) "<1%" else "$percent%"

/**
 * Page x of y with a percentage, on a translucent dark pill. Draws nothing when
 * there is no valid progress.
 */
@Composable
internal fun ReadingProgressPill(
    pageIndex: Int,
    pageCount: Int,
    modifier: Modifier = Modifier,
) {
    // Without valid progress nothing is composed.
    val progress = readingProgress(pageIndex, pageCount) ?: return
    val pillDescription = stringResource(
        R.string.reader_progress_description,
        progress.page,
        progress.pageCount,
        progress.percent,
    )
    // The percentage is isolated so it keeps its direction inside right-to-left text.
    val label = "${progress.page} ${stringResource(R.string.reader_progress_of, progress.pageCount)} · \u2066${readingPercentLabel(progress.percent)}\u2069"

    // Clipping comes before the background so the fill takes the rounded shape, and the padding
    // added on the Text stays inside it.
    val pillModifier = modifier
        .clip(RoundedCornerShape(8.dp))
        .background(Color(0xB31C1E26))
        .semantics { contentDescription = pillDescription }
    Text(
        text = label,
        modifier = pillModifier.padding(horizontal = 8.dp, vertical = 3.dp),
        color = Color.White.copy(alpha = 0.92f),
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 16.sp,
        maxLines = 1,
    )
}
