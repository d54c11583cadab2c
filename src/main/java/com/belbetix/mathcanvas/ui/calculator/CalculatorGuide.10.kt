package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R

/** Content of the "previous" step button: a back arrow, then a small label above the previous title. */
@Composable
private fun RowScope.chapterStepsPrevious(previous: String) {
    // AutoMirrored arrows flip in right-to-left layouts; null keeps screen readers on the text
    // labels alone.
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    // weight(1f) gives the column only the width left after the icon, so a long title ellipsizes
    // instead of pushing the arrow out.
    Column(Modifier.weight(1f).padding(start = 8.dp)) {
        Text(stringResource(R.string.calc_guide_previous), style = MaterialTheme.typography.bodySmall)
        Text(previous, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}

/** Content of the "next" step button: an end-aligned label above the next title, then a forward arrow. */
@Composable
private fun RowScope.chapterStepsNext(next: String) {
    Column(Modifier.weight(1f).padding(end = 8.dp), horizontalAlignment = Alignment.End) {
        Text(stringResource(R.string.calc_guide_next), style = MaterialTheme.typography.bodySmall)
        // Column alignment only places each Text as a whole, so textAlign is also needed to
        // right-align the lines of a title that wraps to two.
        Text(next, maxLines = 2, overflow = TextOverflow.Ellipsis, textAlign = TextAlign.End)
    }
    Icon(Icons.AutoMirrored.Filled.ArrowForward, null)
}

/** Click handler for an example card: tries the example's input. */
private fun exampleTryAction(onTry: (String) -> Unit, example: CalcGuide.Block.Example): (List<*>, Int) -> Unit =
    { _, _ -> onTry(example.input) }
