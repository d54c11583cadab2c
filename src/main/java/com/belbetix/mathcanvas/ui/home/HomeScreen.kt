/*
 * Shows the app's home shell, which switches among five tab screens using a saved string key. A
 * compact window gets PhoneHome with the selected screen as its content. A wider window gets a top
 * bar with scrollable icon tabs and action buttons, the selected screen below it, then sync and
 * player strips. Local flags for the selected tab, the guide and the statistics dialog are shared
 * by both layouts. The guide and statistics overlays are composed after the chosen layout. An
 * incoming shared bundle or a pending MusicRequests flag can force the selected tab, and
 * CalculatorTab keeps one calculator view model per profile.
 */
package com.belbetix.mathcanvas.ui.home

import android.app.Application
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.layout.currentWindowLayout
import com.belbetix.mathcanvas.model.LearnerProfile
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.ui.bootcamp.BootcampScreen
import com.belbetix.mathcanvas.ui.calculator.CalculatorScreen
import com.belbetix.mathcanvas.ui.calculator.CalculatorViewModel
import com.belbetix.mathcanvas.ui.curriculum.CurriculumScreen
import com.belbetix.mathcanvas.ui.library.LibraryScreen
import com.belbetix.mathcanvas.ui.music.MiniPlayerBar
import com.belbetix.mathcanvas.ui.music.MusicRequests
import com.belbetix.mathcanvas.ui.music.MusicScreen
import com.belbetix.mathcanvas.ui.stats.StatisticsScreen
import com.belbetix.mathcanvas.ui.sync.DriveSyncButton
import com.belbetix.mathcanvas.ui.sync.SyncProgressStrip
import com.belbetix.mathcanvas.ui.window.SystemEdgeProtection

/**
 * These strings are the selected-tab value that rememberSaveable stores, and every when below
 * matches against them by equality, so each must stay distinct and unchanged for the branches to
 * keep working.
 */
const val MY_BOOKS = "My books"
const val BOOTCAMP = "Bootcamp"
const val MUSIC = "Music"
const val CALCULATOR = "Calculator"
const val CURRICULUM = "Curriculum"

/** Home shell with tabs: My books, Curriculum, Bootcamp, Calculator and Music. */
@Composable
fun HomeScreen(
    profile: LearnerProfile?,
    onOpenProfile: () -> Unit,
    onOpenDocument: (StudyDocument) -> Unit,
    onOpenSettings: () -> Unit,
    incomingBundle: Uri?,
    onIncomingBundleHandled: () -> Unit
) {
    val container = LocalContext.current.container
    // rememberSaveable keeps the selected tab and the statistics flag across configuration changes
    // and saved-state restore.
    var tab by rememberSaveable { mutableStateOf(MY_BOOKS) }
    // Plain remember means an open guide closes after a configuration change, unlike the tab and
    // statistics state.
    var guide by remember { mutableStateOf(false) }
    var showStatistics by rememberSaveable { mutableStateOf(false) }

    // When a bundle is shared to the app, jump to My books.
    LaunchedEffect(incomingBundle) {
        if (incomingBundle != null) tab = MY_BOOKS
    }

    // Open the Music tab when requested through MusicRequests, then clear the request.
    LaunchedEffect(MusicRequests.openMusic) {
        if (MusicRequests.openMusic) tab = MUSIC
        MusicRequests.openMusic = false
    }

    // This list order sets the order of the tabs in both layouts.
    val tabs = listOf(MY_BOOKS, CURRICULUM, BOOTCAMP, CALCULATOR, MUSIC)

    // The compact branch returns early, so the wide Column below is never composed here, and the
    // guide and statistics overlays have to be repeated inside this branch.
    if (currentWindowLayout().compact) {
        PhoneHome(
            tabs = tabs.map { homeTab(it) },
            selected = tab,
            onSelect = { tab = it },
            content = {
                when (tab) {
                    // On phones, the Music and My books screens receive the settings, help and
                    // statistics callbacks. In the wide layout the top bar supplies those buttons,
                    // so those screens are called without them.
                    MUSIC -> MusicScreen(onOpenSettings = onOpenSettings, onOpenHelp = { guide = true })
                    CALCULATOR -> CalculatorTab()
                    CURRICULUM -> CurriculumScreen(onOpenDocument, onOpenSettings, { showStatistics = true })
                    MY_BOOKS -> LibraryScreen(
                        library = container.visibleLibrary,
                        onOpenDocument = onOpenDocument,
                        profile = profile,
                        onOpenProfile = onOpenProfile,
                        incomingBundle = incomingBundle,
                        onIncomingBundleHandled = onIncomingBundleHandled,
                        onOpenSettings = onOpenSettings,
                        onOpenHelp = { guide = true },
                        onOpenStatistics = { showStatistics = true },
                    )
                    else -> BootcampScreen(
                        onOpenDocument,
                        onOpenSettings,
                        { showStatistics = true },
                        { guide = true },
                    )
                }
            },
        )
        if (guide) LibraryGuideScreen(onDismiss = { guide = false })
        if (showStatistics) StatisticsDialog(profile) { showStatistics = false }
        // Returning here skips the wide layout entirely for compact windows.
        return
    }

    Column(modifier = Modifier.fillMaxSize().safeDrawingPadding()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The weighted Box gives the tab strip whatever width is left after the fixed 48dp
            // buttons, and the inner Row scrolls horizontally when the tabs do not fit.
            Box(modifier = Modifier.weight(1f)) {
                Row(
                    modifier = Modifier
                        .horizontalScroll(rememberScrollState())
                        .background(
                            MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.55f),
                            RoundedCornerShape(24.dp),
                        )
                        .padding(4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Each tab is marked selected by comparing its key with tab, and its callback
                    // writes the chosen key back into tab.
                    tabs.forEach { t ->
                        HomeIconTab(homeTab(t), tab == t, { tab = it })
                    }
                }
            }

            // The test tag strings here and below are what UI tests look up, so renaming them
            // breaks those lookups.
            IconButton(
                onClick = { guide = true },
                modifier = Modifier.size(48.dp).testTag("libraryInfo:MY_BOOKS"),
            ) { HomeInfoIcon() }
            DriveSyncButton()
            IconButton(
                onClick = { showStatistics = true },
                modifier = Modifier.size(48.dp).testTag("homeMenuStatistics"),
            ) { HomeStatisticsIcon() }
            IconButton(onClick = onOpenSettings, modifier = Modifier.size(48.dp)) {
                HomeSettingsIcon()
            }
        }
        HorizontalDivider()
        // The weighted Box gives the selected screen all vertical space between the top bar and
        // the bottom strips.
        Box(modifier = Modifier.weight(1f)) {
            when (tab) {
                MUSIC -> MusicScreen()
                CALCULATOR -> CalculatorTab()
                CURRICULUM -> CurriculumScreen(onOpenDocument, onOpenSettings, { showStatistics = true })
                MY_BOOKS -> LibraryScreen(
                    library = container.visibleLibrary,
                    onOpenDocument = onOpenDocument,
                    profile = profile,
                    onOpenProfile = onOpenProfile,
                    incomingBundle = incomingBundle,
                    onIncomingBundleHandled = onIncomingBundleHandled,
                )
                BOOTCAMP -> BootcampScreen(onOpenDocument, onOpenSettings, { showStatistics = true }, { guide = true })
            }
        }
        // The sync progress strip and the now-playing bar appear only in the wide layout.
        SyncProgressStrip()
        // Always-visible now-playing bar.
        MiniPlayerBar()
    }
    // These overlays are composed after the Column, so they appear above the home content when
    // their flags are true.
    if (guide) LibraryGuideScreen(onDismiss = { guide = false })
    if (showStatistics) StatisticsDialog(profile) { showStatistics = false }
}

/**
 * Full-screen statistics dialog. Turning off usePlatformDefaultWidth and decorFitsSystemWindows
 * lets the Surface cover the whole window, while safeDrawingPadding inside keeps the header and
 * content clear of the system bars. A dismiss request from the dialog and the close button both
 * call the same onDismiss.
 */
@Composable
private fun StatisticsDialog(
    profile: LearnerProfile?,
    onDismiss: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    ) {
        SystemEdgeProtection()
        Surface(
            modifier = Modifier.fillMaxSize().testTag("statisticsDialog"),
        ) {
            Column(modifier = Modifier.fillMaxSize().safeDrawingPadding()) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(
                            stringResource(R.string.home_statistics),
                            style = MaterialTheme.typography.headlineSmall,
                            fontWeight = FontWeight.Bold,
                        )
                        // The profile subtitle appears only when a profile is present; with null,
                        // only the title shows.
                        if (profile != null) {
                            Text(
                                stringResource(R.string.stats_profile, profile.name),
                                style = MaterialTheme.typography.bodyMedium,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        }
                    }
                    IconButton(
                        onClick = onDismiss,
                        modifier = Modifier.size(48.dp),
                    ) {
                        HomeCloseIcon()
                    }
                }
                HorizontalDivider()
                Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
                    // The weighted Box makes the statistics screen fill the space under the header
                    // and divider.
                    StatisticsScreen(embedded = false)
                }
            }
        }
    }
}

/**
 * Scopes the calculator view model by profile. With profileId 7 the key is "calculator:7", so
 * switching profiles creates or reuses a separate instance in the current ViewModelStoreOwner. The
 * initializer runs only when no view model exists yet under that key.
 */
@Composable
private fun CalculatorTab() {
    // The application context, not the activity, is passed to the view model, because the view
    // model can outlive the activity.
    val app = LocalContext.current.applicationContext as Application
    val profileId = LocalContext.current.container.profileId
    val vm: CalculatorViewModel = viewModel(
        key = "calculator:$profileId",
        initializer = { CalculatorViewModel(app, null) },
    )
    CalculatorScreen(vm)
}
