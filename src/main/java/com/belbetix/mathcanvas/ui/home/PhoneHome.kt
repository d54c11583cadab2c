/*
 * Lays out the phone home screen: the shared module screen, a sync strip, a mini player and a row
 * of icon tabs, arranged as a left rail in landscape phone form and as a bottom bar otherwise.
 * Tabs carry a string key; the selected one is found by comparing keys, and a click sends that key
 * back through onSelect. homeTab builds each tab's label and icon pair from a fixed set of keys,
 * and HomeIconTab hands a tab to IconTab.
 */
package com.belbetix.mathcanvas.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AutoStories
import androidx.compose.material.icons.outlined.Bolt
import androidx.compose.material.icons.outlined.Calculate
import androidx.compose.material.icons.outlined.Headphones
import androidx.compose.material.icons.outlined.School
import androidx.compose.material.icons.rounded.AutoStories
import androidx.compose.material.icons.rounded.Bolt
import androidx.compose.material.icons.rounded.Calculate
import androidx.compose.material.icons.rounded.Headphones
import androidx.compose.material.icons.rounded.School
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.layout.WindowForm
import com.belbetix.mathcanvas.layout.currentWindowLayout
import com.belbetix.mathcanvas.theme.obsidianSurface
import com.belbetix.mathcanvas.ui.music.MiniPlayerBar
import com.belbetix.mathcanvas.ui.sync.SyncProgressStrip

/**
 * Phone-form shell: the active module screen plus an icon tab bar pinned to the bottom, inside
 * the safe-drawing insets. In landscape the tabs dock as a left vertical rail instead.
 *
 * The screen is held as movable content so its state carries over when the layout switches
 * between bar and rail.
 */
@Composable
fun PhoneHome(
    tabs: List<HomeTab>,
    selected: String,
    onSelect: (String) -> Unit,
    content: @Composable () -> Unit,
) {
    // The movable content below is created once, so it reads content through this updated state to
    // call the newest lambda on each recomposition rather than the first one.
    val current by rememberUpdatedState(content)
    // Remembered without keys, this one instance persists across recompositions, and both branches
    // call it, so a form change moves the screen's state instead of rebuilding it.
    val screen = remember { movableContentOf { current() } }
    // Only PHONE_LANDSCAPE gets the rail; every other form falls through to the bottom bar.
    if (currentWindowLayout().form == WindowForm.PHONE_LANDSCAPE) {
        Row(Modifier.fillMaxSize().safeDrawingPadding()) {
            Column(
                Modifier.fillMaxHeight()
                    .width(80.dp)
                    .background(obsidianSurface)
                    .padding(vertical = 12.dp)
                    .testTag("phoneHomeRail"),
                Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                Alignment.CenterHorizontally,
            ) {
                // A tab shows as selected when its key equals selected; if no key matches, none is
                // highlighted.
                tabs.forEach { tab ->
                    HomeIconTab(tab, selected == tab.key, onSelect)
                }
            }
            VerticalDivider()
            // Taking weight(1f) gives the screen column all width left after the 80 dp rail and
            // the divider.
            Column(Modifier.weight(1f)) {
                // Weight here lets the screen fill the height left over after the sync strip and
                // mini player are measured.
                Box(
                    Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    screen()
                }
                // Both branches stack the strip and player under the screen in the same order.
                SyncProgressStrip()
                MiniPlayerBar()
            }
        }
    } else {
        Column(Modifier.fillMaxSize().safeDrawingPadding()) {
            Box(
                Modifier.weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                screen()
            }
            SyncProgressStrip()
            MiniPlayerBar()
            HorizontalDivider()
            Row(
                Modifier.fillMaxWidth()
                    .background(obsidianSurface)
                    .padding(vertical = 10.dp)
                    .testTag("phoneHomeBar"),
                Arrangement.SpaceEvenly,
                Alignment.CenterVertically,
            ) {
                // Here tooltipAbove is true, while the rail relies on the default false.
                tabs.forEach { tab ->
                    HomeIconTab(tab, selected == tab.key, onSelect, tooltipAbove = true)
                }
            }
        }
    }
}

/**
 * Matching is exact and case sensitive: any key not listed, such as "music", takes the else branch
 * and gets the bootcamp label with Bolt icons while keeping its own key. It is composable because
 * stringResource reads resources from the composition.
 */
@Composable
internal fun homeTab(key: String): HomeTab = when (key) {
    "Music" -> HomeTab(key, stringResource(R.string.home_tab_music), Icons.Outlined.Headphones, Icons.Rounded.Headphones)
    "Calculator" -> HomeTab(key, stringResource(R.string.home_tab_calculator), Icons.Outlined.Calculate, Icons.Rounded.Calculate)
    "Curriculum" -> HomeTab(key, stringResource(R.string.curriculum_title), Icons.Outlined.School, Icons.Rounded.School)
    "My books" -> HomeTab(key, stringResource(R.string.home_tab_my_books), Icons.Outlined.AutoStories, Icons.Rounded.AutoStories)
    else -> HomeTab(key, stringResource(R.string.bootcamp_tab), Icons.Outlined.Bolt, Icons.Rounded.Bolt)
}

/**
 * Passes the tab's icon, selected icon and label to IconTab and tags it "homeTab:" plus the key,
 * so "Music" becomes "homeTab:Music".
 */
@Composable
fun HomeIconTab(
    tab: HomeTab,
    selected: Boolean,
    onSelect: (String) -> Unit,
    tooltipAbove: Boolean = false,
) {
    // The click lambda is remembered on onSelect and tab, so IconTab gets the same instance until
    // either of them changes.
    IconTab(
        tab.icon,
        tab.selectedIcon,
        tab.label,
        selected,
        remember(onSelect, tab) { { onSelect(tab.key) } },
        Modifier.testTag("homeTab:${tab.key}"),
        tooltipAbove,
    )
}
