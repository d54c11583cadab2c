package com.belbetix.mathcanvas.ui.calculator

import android.app.Application
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * Desk calculator: hosts a [CalculatorScreen] backed by its own [CalculatorViewModel], on a background-coloured
 * surface tagged `deskCalculator`.
 */
@Composable
fun DeskCalculator(modifier: Modifier = Modifier) {
    // The view model factory needs the Application, so the context is cast to it.
    val app = LocalContext.current.applicationContext as Application
    // Keyed so the desk calculator gets its own view model instance
    val vm: CalculatorViewModel = viewModel(key = "deskCalculator") { CalculatorViewModel(app, null) }
    Surface(
        modifier = modifier
            .fillMaxSize()
            .testTag("deskCalculator"),
        color = MaterialTheme.colorScheme.background,
    ) {
        CalculatorScreen(vm = vm, showTopBar = false)
    }
}

/**
 * Lays out [content] together with the optional desk calculator.
 *
 * Wide layout (at least 600dp wide and wider than tall): content on the left at weight 0.55, and when [open] a
 * vertical divider and the desk calculator on the right at weight 0.45.
 * Otherwise: when [open], the desk calculator on top at weight 0.5 followed by a horizontal divider, and the
 * content below at weight 0.5.
 */
@Composable
fun WithDeskCalculator(
    open: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    BoxWithConstraints(modifier = modifier) {
        // Side by side needs at least 600dp of width and strictly more width than height. For
        // example, 800×500dp goes side by side, while 700×700dp and 500×800dp stack.
        val isLandscape = maxWidth >= 600.dp && maxWidth > maxHeight

        if (isLandscape) {
            Row(modifier = Modifier
                .fillMaxSize()) {
                /* Side by side: content on the left, desk calculator on the right. */
                Box(modifier = Modifier
                    .weight(0.55f)
                    .fillMaxHeight()
                ) {
                    content()
                }

                if (open) {
                    // The divider has no weight, so it is measured first and the two weighted
                    // panes split what remains.
                    VerticalDivider()
                    DeskCalculator(Modifier.weight(0.45f).fillMaxHeight())
                }
            }
        } else {
            Column(modifier = Modifier
                .fillMaxSize()) {
                /* Stacked: desk calculator on top, content below. */
                if (open) {
                    DeskCalculator(Modifier
                        .weight(0.5f)
                        .fillMaxWidth())
                    HorizontalDivider()
                }

                // When the calculator is closed, this is the only weighted child, so it takes the
                // full height despite the 0.5 weight.
                Box(modifier = Modifier
                    .weight(0.5f)
                    .fillMaxWidth()
                ) {
                    content()
                }
            }
        }
    }
}
