package com.belbetix.mathcanvas.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.model.ReaderFrameDisplay
import com.belbetix.mathcanvas.model.curriculum.WorkbookPages
import com.belbetix.mathcanvas.ui.study.NewSheetPaperSettings
import com.belbetix.mathcanvas.ui.study.PaperRow
import com.belbetix.mathcanvas.ui.study.ReaderZoomLock

/** The writing tab: the pen and finger gestures, the study screen, and the paper of new sheets. */
@Composable
fun WritingSettings() {
    val prefs = LocalContext.current.devicePreferences
    SettingsGroup(stringResource(R.string.settings_group_gestures))
    WritingGestureSettings()
    HorizontalDivider()
    SettingsGroup(stringResource(R.string.settings_group_screen))
    SettingSwitch(R.string.latex_writing_mode_title, R.string.latex_writing_mode_body, prefs.latexWritingMode, "latexWritingMode", prefs::updateLatexWritingMode)
    SettingSwitch(R.string.auto_split_title, R.string.auto_split_body, prefs.autoSplit, "autoSplit", prefs::updateAutoSplit)
    HorizontalDivider()
    NewSheetPaperSettings()
}

/** The reading focus tab: how pages are shown while reading, and the frames and workbook pages. */
@Composable
fun ReadingFocusSettings() {
    val prefs = LocalContext.current.devicePreferences
    SettingsGroup(stringResource(R.string.settings_group_focus))
    ReaderZoomLock()
    SettingSwitch(R.string.reader_progress_show_title, R.string.reader_progress_show_body, prefs.readerProgressVisible, "readerProgress", prefs::updateReaderProgressVisible)
    HorizontalDivider()
    SettingsGroup(stringResource(R.string.settings_group_pages))
    SettingChoices(
        R.string.reader_frame_display_title, R.string.reader_frame_display_body, prefs.readerFrameDisplay,
        listOf(
            Triple(ReaderFrameDisplay.EVERYTHING, R.string.reader_frame_display_all, R.string.reader_frame_display_all_body),
            Triple(ReaderFrameDisplay.HIDE_NUMBERS, R.string.reader_frame_display_no_numbers, R.string.reader_frame_display_no_numbers_body),
            Triple(ReaderFrameDisplay.FRAMES_ONLY, R.string.reader_frame_display_no_links, R.string.reader_frame_display_no_links_body),
            Triple(ReaderFrameDisplay.HIDDEN, R.string.reader_frame_display_hidden, R.string.reader_frame_display_hidden_body),
        ),
        prefs::updateReaderFrameDisplay,
    )
    SettingSwitch(R.string.cover_solutions_title, R.string.cover_solutions_body, prefs.coverSolutions, "coverSolutions", prefs::updateCoverSolutions)
    SettingSwitch(R.string.exercise_difficulty_title, R.string.exercise_difficulty_body, prefs.showExerciseDifficulty, "exerciseDifficulty", prefs::updateShowExerciseDifficulty)
    SettingChoices(
        R.string.workbook_pages_title, R.string.workbook_pages_body, prefs.workbookPages,
        listOf(
            Triple(WorkbookPages.AUTOMATIC, R.string.workbook_pages_auto, R.string.workbook_pages_auto_body),
            Triple(WorkbookPages.TABLET, R.string.workbook_pages_tablet, R.string.workbook_pages_tablet_body),
            Triple(WorkbookPages.PHONE, R.string.workbook_pages_phone, R.string.workbook_pages_phone_body),
        ),
        prefs::updateWorkbookPages,
    )
}

/** The tools tab: calculating on the sheet, the calculator's own settings, and music. */
@Composable
fun ToolsSettings() {
    val prefs = LocalContext.current.devicePreferences
    CalculateSettings()
    HorizontalDivider()
    CalculatorSettings()
    HorizontalDivider()
    SettingsGroup(stringResource(R.string.settings_group_media))
    SettingSwitch(R.string.music_background_title, R.string.music_background_body, prefs.musicInBackground, "musicInBackground", prefs::updateMusicInBackground)
}

/** A device setting's title and switch in one row, its text below (as in [CalculateSettings]). */
@Composable
private fun SettingSwitch(title: Int, body: Int, checked: Boolean, tag: String, onChange: (Boolean) -> Unit) {
    val label = stringResource(title)
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
        Switch(checked, onChange, Modifier.semantics { contentDescription = label }.testTag("switch-$tag"))
    }
    Text(stringResource(body), style = MaterialTheme.typography.bodyMedium)
}

/** A device setting with one of several [choices] (value, label, detail), each a radio row. */
@Composable
private fun <T> SettingChoices(title: Int, body: Int, chosen: T, choices: List<Triple<T, Int, Int>>, onChoose: (T) -> Unit) {
    Column(Modifier.selectableGroup(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(title), style = MaterialTheme.typography.titleSmall)
        Text(stringResource(body), style = MaterialTheme.typography.bodyMedium)
        choices.forEach { (value, label, detail) ->
            PaperRow(stringResource(label), stringResource(detail), chosen == value, "choice-$value") { onChoose(value) }
        }
    }
}
