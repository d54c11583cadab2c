package com.belbetix.mathcanvas.ui.study

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Calculate
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.IconToggleButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.theme.mathIndigo
import com.belbetix.mathcanvas.theme.textPrimary
import com.belbetix.mathcanvas.ui.window.LocalSystemBars

// The Reading toggle and the focus-mode plumbing.
//
// Focus mode: the rendered page gets the whole screen, status bar too. Bar state is
// driven by the focus flag through the app-scope LocalSystemBars.

// The lit toggle look: textPrimary content when unchecked, a mathIndigo container with
// white content when checked.
@Composable
private fun litToggleColors(): IconToggleButtonColors =
    IconButtonDefaults.iconToggleButtonColors(
        contentColor = textPrimary,
        checkedContainerColor = mathIndigo,
        checkedContentColor = Color.White,
    )

@Composable
fun ReadingControls(vm: StudyViewModel) {
    // Read once per composition; both branches below and the toggle use this same value.
    val reading = vm.reading.reading
    if (reading) {
        // Reading-mode companions: chat (feedback counts as away too) and the calculator.
        val away = vm.upperPane == UpperPane.CHAT || vm.upperPane == UpperPane.FEEDBACK
        val calculator = vm.upperPane == UpperPane.CALCULATOR
        IconToggleButton(
            checked = away,
            onCheckedChange = {
                // Leaving an away surface lands on the rendered page.
                if (away) {
                    // The away toggle also covers FEEDBACK, so leaving always closes feedback
                    // before landing on READ.
                    vm.closeFeedback()
                    vm.upperPane = UpperPane.READ
                } else {
                    vm.upperPane = UpperPane.CHAT
                }
            },
            colors = litToggleColors(),
        ) {
            Icon(Icons.AutoMirrored.Filled.Chat,
                contentDescription = stringResource(
                    if (away) R.string.close_pane else R.string.chat_ask_euler))
        }
        IconToggleButton(
            checked = calculator,
            onCheckedChange = {
                vm.upperPane = if (calculator) UpperPane.READ else UpperPane.CALCULATOR
            },
            modifier = Modifier.testTag("readCalculator"),
            colors = litToggleColors(),
        ) {
            Icon(Icons.Filled.Calculate,
                contentDescription = stringResource(
                    if (calculator) R.string.close_pane
                    else R.string.home_tab_calculator))
        }
        // Focus mode is offered only on the bare rendering.
        if (!away && !calculator) {
            // Entering focus needs no pane change, because this button exists only while the pane
            // is READ.
            IconButton(
                onClick = vm::enterFocus,
            ) { Icon(Icons.Default.Fullscreen, stringResource(R.string.reading_focus_title)) }
        }
    }
    // The state description names the toggle's state as a second channel beside the color.
    val state = stringResource(if (reading) R.string.state_reading_on else R.string.state_reading_off)
    // Always shown, whether reading or not; the new checked value goes straight to setMode.
    IconToggleButton(
        checked = reading,
        onCheckedChange = vm.reading::setMode,
        modifier = Modifier.semantics { stateDescription = state },
        colors = litToggleColors(),
    ) {
        Icon(Icons.AutoMirrored.Filled.MenuBook,
            contentDescription = stringResource(R.string.reading_focus_title))
    }
}

// The escape hatch floats over everything in focus mode.
@Composable
fun ExitFocusButton(onExit: () -> Unit, modifier: Modifier = Modifier) {
    // A container alpha of 0.92 lets about 8% of the page show through the button.
    FilledTonalButton(
        onClick = onExit,
        modifier = modifier,
        colors = ButtonDefaults.filledTonalButtonColors(
            containerColor = MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.92f)),
        // Compact horizontal padding.
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp),
    ) {
        // No content description, because the Text beside it already gives the label.
        Icon(Icons.Default.FullscreenExit, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text(stringResource(R.string.reading_focus_exit))
    }
}

@Composable
fun ReadingEffects(vm: StudyViewModel) {
    val focused = vm.reading.focused
    // Back leaves focus mode; while reading, it also closes the chat or calculator pane.
    BackHandler(enabled = focused) { vm.reading.exitFocus() }
    // Focus mode belongs to the read pane: switching to any other pane exits it.
    val upperPane = vm.upperPane
    // Keyed on the pane, so this reruns on every pane switch; any pane other than READ drops
    // focus.
    LaunchedEffect(upperPane) {
        if (vm.upperPane != UpperPane.READ) vm.reading.exitFocus()
    }
    // Registered after the focus handler, so when both are enabled this one runs first. FEEDBACK
    // is not matched here.
    BackHandler(
        enabled = vm.reading.reading &&
            (vm.upperPane == UpperPane.CHAT || vm.upperPane == UpperPane.CALCULATOR),
    ) { vm.upperPane = UpperPane.READ }

    // Fill the screen for focused reading: hold the system bars for as long as focus
    // holds; disposal releases them on any exit path.
    val bars = LocalSystemBars.current
    // Each run holds only when focused and releases in its own onDispose, so holds and releases
    // stay paired: a true-to-false flip disposes the holding run, and a new bars instance releases
    // the old one before holding the new.
    DisposableEffect(focused, bars) {
        if (focused) bars.hold()
        onDispose { if (focused) bars.release() }
    }
}
