package com.belbetix.mathcanvas.ui.settings

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.ui.study.NewSheetPaperSettings
import com.belbetix.mathcanvas.ui.study.ReaderZoomLock

/** The writing tab: the pen and finger gestures, and the paper of new sheets. */
@Composable
fun WritingSettings() {
    SettingsGroup(stringResource(R.string.settings_group_gestures))
    WritingGestureSettings()
    HorizontalDivider()
    NewSheetPaperSettings()
}

/** The reading focus tab: how pages are shown while reading. */
@Composable
fun ReadingFocusSettings() {
    SettingsGroup(stringResource(R.string.settings_group_focus))
    ReaderZoomLock()
}

/** The tools tab: calculating on the sheet and the calculator's own settings. */
@Composable
fun ToolsSettings() {
    CalculateSettings()
    HorizontalDivider()
    CalculatorSettings()
}
