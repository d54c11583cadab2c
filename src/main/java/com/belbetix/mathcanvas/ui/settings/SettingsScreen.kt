/*
 * Shows the settings as a full-screen dialog whose navigation depends on window width: a
 * scrollable tab row on compact windows, or a side rail otherwise. SettingsScreen holds the
 * selected tab, one scroll position per tab and a shared AI provider draft, then renders the
 * matching section inside SettingsFrame. The selected tab and the provider chosen for costs are
 * kept with rememberSaveable, so they are restored after recreation. SettingsFrame supplies the
 * title bar, back button and scroll containers, and uses a one- or two-column layout depending on
 * whether a side slot is passed.
 */
package com.belbetix.mathcanvas.ui.settings

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.api.AiSettings
import com.belbetix.mathcanvas.api.AiUsageTracker
import com.belbetix.mathcanvas.layout.currentWindowLayout
import com.belbetix.mathcanvas.ui.window.SystemEdgeProtection

@Composable
fun SettingsScreen(
    onBack: () -> Unit,
    onHome: () -> Unit,
    initialTab: SettingsTab? = null,
    initialProviderId: String? = null,
) {
    val context = LocalContext.current
    // These init calls run on every composition of this screen, before any tab section below reads
    // AI settings or usage data.
    AiSettings.init(context)
    AiUsageTracker.init(context)
    AiUsageTracker.initTokens(context)

    // initialTab and initialProviderId only seed the first composition. Later changes to those
    // parameters are ignored once a value has been saved.
    var selectedTab by rememberSaveable {
        // With no initialTab, the screen opens on PROFILE.
        mutableStateOf(initialTab ?: SettingsTab.PROFILE)
    }
    // Null unless passed in or set by the AI tab's callback, so ApiCostsSection can receive null
    // when COSTS is opened straight from the navigation.
    var costsProvider by rememberSaveable { mutableStateOf(initialProviderId) }
    // There is one ScrollState per tab, indexed by ordinal, so each tab keeps its own position.
    // For example, scrolling TOOLS, switching to AI and coming back restores TOOLS where it was.
    // The number of remember calls stays fixed because SettingsTab.entries never changes size.
    val scrollStates = SettingsTab.entries.map { rememberScrollState() }
    // The draft is remembered at screen level and keyed only on context, so edits on the AI tab
    // survive switching to other tabs while this screen stays composed.
    val aiDraft = remember(context) { AiProviderDraft(context) }
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // This flag chooses between the top tab row (compact) and the side rail (wide).
    val wideNavigation = !currentWindowLayout().compact
    val title = stringResource(R.string.settings_title)

    // Drops focus, hides the keyboard and masks the current provider's key before switching tabs.
    fun selectTab(tab: SettingsTab) {
        focusManager.clearFocus()
        keyboardController?.hide()
        // Only the currently selected provider's draft has its key hidden; other providers'
        // showKey flags are left as they are.
        aiDraft.forProvider(aiDraft.providerId.value).showKey.value = false
        selectedTab = tab
    }

    SettingsFrame(
        title = title,
        onDismiss = onBack,
        scrollState = scrollStates[selectedTab.ordinal],
        navigation = {
            if (!wideNavigation) {
                // On compact windows the tabs go in the navigation slot and side stays null, which
                // keeps SettingsFrame in its single-column layout.
                PrimaryScrollableTabRow(
                    selectedTabIndex = selectedTab.ordinal,
                    modifier = Modifier.fillMaxWidth().testTag("settings-tabs"),
                    containerColor = MaterialTheme.colorScheme.surface,
                    edgePadding = 0.dp,
                ) {
                    SettingsTab.entries.forEach { tab ->
                        Tab(
                            selected = selectedTab == tab,
                            onClick = { selectTab(tab) },
                            modifier = Modifier.heightIn(min = 48.dp).testTag("settings-tab-" + tab.name),
                            text = { Text(stringResource(tab.labelRes), maxLines = 1) },
                        )
                    }
                }
            }
        },
        side = if (wideNavigation) {
            {
                // On wide windows a non-null side lambda switches SettingsFrame to its two-column
                // Row, and this 230 dp rail becomes the left column.
                Column(
                    modifier = Modifier.width(230.dp).testTag("settings-tabs"),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                ) {
                    SettingsTab.entries.forEach { tab ->
                        NavigationDrawerItem(
                            label = { Text(stringResource(tab.labelRes), maxLines = 2) },
                            selected = selectedTab == tab,
                            onClick = { selectTab(tab) },
                            icon = { Icon(tab.icon, contentDescription = null) },
                            modifier = Modifier.heightIn(min = 48.dp).testTag("settings-tab-" + tab.name),
                        )
                    }
                }
            }
        } else {
            null
        },
    ) {
        Text(stringResource(selectedTab.labelRes), style = MaterialTheme.typography.headlineSmall)
        when (selectedTab) {
            SettingsTab.PROFILE -> ProfileSettings(onHome)
            SettingsTab.APPEARANCE -> AppearanceSettings()
            SettingsTab.WRITING -> WritingSettings()
            SettingsTab.READING -> ReadingFocusSettings()
            SettingsTab.TOOLS -> ToolsSettings()
            SettingsTab.AI -> {
                // The callback records the provider and jumps to COSTS by assigning selectedTab
                // directly, not through selectTab.
                AiGradingSettings(aiDraft, scope) { provider ->
                    costsProvider = provider
                    selectedTab = SettingsTab.COSTS
                }
                // The AI tab stacks both sections in the same scrolling column.
                ExternalAiSettings()
            }
            SettingsTab.COSTS -> ApiCostsSection(costsProvider)
            SettingsTab.DATA -> DataSyncSettings()
            SettingsTab.ABOUT -> AboutSettings()
        }
    }
}

@Composable
fun SettingsFrame(
    title: String,
    onDismiss: () -> Unit,
    scrollState: ScrollState = rememberScrollState(),
    navigation: @Composable () -> Unit = {},
    side: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // usePlatformDefaultWidth = false lets the dialog fill the screen. usePlatformInsets = false
    // leaves the system bars and cutouts to safeDrawingPadding on the inner Column.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, usePlatformInsets = false),
    ) {
        SystemEdgeProtection()
        Surface(modifier = Modifier.fillMaxSize().testTag("settingsFrame")) {
            // safeDrawingPadding is applied first, then imePadding, so the content also shrinks
            // above the soft keyboard before the 16 dp side margins are added.
            Column(
                modifier = Modifier.fillMaxSize().safeDrawingPadding().imePadding().padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall)
                    IconButton(onClick = onDismiss) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.curriculum_back))
                    }
                }
                // In single-column mode the navigation sits above the content, and both are capped
                // at 840 dp and centred by the parent Column's alignment.
                if (side == null) {
                    Box(Modifier.widthIn(max = 840.dp).fillMaxWidth(), Alignment.TopStart) { navigation() }
                    // weight(1f) gives the scrolling content all the height left under the title
                    // and navigation. Without it, verticalScroll would get unbounded height inside
                    // the Column.
                    Column(
                        modifier = Modifier.widthIn(max = 840.dp).fillMaxWidth().weight(1f)
                            .verticalScroll(scrollState).padding(vertical = 20.dp),
                        verticalArrangement = Arrangement.spacedBy(14.dp),
                        content = content,
                    )
                } else {
                    // The two-column layout is allowed up to 1100 dp wide, which leaves room for
                    // the rail beside the content.
                    Row(
                        modifier = Modifier.widthIn(max = 1100.dp).fillMaxWidth().weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(24.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The rail has its own remembered scroll state, separate from the per-tab
                        // states passed in through scrollState.
                        Column(Modifier.verticalScroll(rememberScrollState()).padding(vertical = 12.dp)) { side() }
                        // The content column takes the width the rail leaves over and scrolls with
                        // the selected tab's state.
                        Column(
                            modifier = Modifier.weight(1f).verticalScroll(scrollState).padding(vertical = 20.dp),
                            verticalArrangement = Arrangement.spacedBy(14.dp),
                            content = content,
                        )
                    }
                }
            }
        }
    }
}
