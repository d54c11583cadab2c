package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.model.NavigatorView
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.theme.MathIndigo
import com.belbetix.mathcanvas.theme.ObsidianCardBorder
import com.belbetix.mathcanvas.theme.TextMuted
import com.belbetix.mathcanvas.theme.TextPrimary

// This file shows part of the ContentsPane top-level functions: the rail stat,
// the tapped and menu state helpers, and the helpers behind the navigator switch,
// the contents view and the overview. Members used here but declared elsewhere:
//   fun NavigatorViewSwitch(current: NavigatorView, onChoose: (NavigatorView) -> Unit, modifier: Modifier = Modifier)
//   fun ColumnScope.ContentsView(vm: StudyViewModel, onChosen: () -> Unit)
//   private fun ContentsOverview(total: FrameTally, onShow: (StudyContextKind) -> Unit)
//   private fun OverviewStat(kind: StudyContextKind, count: Int, plural: Int, label: Int, onShow: (StudyContextKind) -> Unit)

/** A category's icon and count; both are muted while the count is zero. */
@Composable
private fun RailStat(kind: StudyContextKind, count: Int) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(2.dp)) {
        // The icon has no content description because it only decorates the count beside it, and
        // below 1 the tint drops to muted.
        Icon(kind.icon, null, tint = if (count > 0) kind.accent else TextMuted, modifier = Modifier.size(10.dp))
        // One line keeps a large count from wrapping and pushing the rail row taller.
        Text(
            "$count",
            color = if (count > 0) TextPrimary else TextMuted,
            fontSize = 11.sp, fontWeight = FontWeight.Bold,
            maxLines = 1,
        )
    }
}

/** Reads the contents list's tapped entry. */
private fun contentsListTapped(state: MutableState<Tapped?>): Tapped? = state.value

/** Writes the contents list's tapped entry. */
internal fun setContentsListTapped(state: MutableState<Tapped?>, tapped: Tapped?) {
    state.value = tapped
}

/** Reads whether a contents row's menu is open. */
private fun contentsRowMenu(state: MutableState<Boolean>): Boolean = state.value

/** Opens or closes a contents row's menu. */
private fun setContentsRowMenu(state: MutableState<Boolean>, open: Boolean) {
    state.value = open
}

// ── Navigator top strip ─────────────────────────────────────────────────────

/** One segmented button per view; the current view is the selected one. */
@Composable
private fun SingleChoiceSegmentedButtonRowScope.navigatorViewSwitchButtons(
    views: List<Pair<NavigatorView, Int>>,
    current: NavigatorView,
    onChoose: (NavigatorView) -> Unit,
) {
    // Each pair is a view and the string resource for its label, and list order is button order.
    views.forEachIndexed { index, (view, titleRes) ->
        val click = remember(onChoose, view) { { onChoose(view) } }
        SegmentedButton(
            selected = current == view,
            onClick = click,
            shape = SegmentedButtonDefaults.itemShape(index = index, count = views.size),
            // M3's default min-height is 48dp; pin a lower one.
            modifier = Modifier.heightIn(min = 36.dp),
            colors = SegmentedButtonDefaults.colors(
                activeContainerColor = MathIndigo,
                activeContentColor = Color.White,
                activeBorderColor = MathIndigo,
                inactiveContainerColor = Color.Transparent,
                inactiveContentColor = TextPrimary,
                inactiveBorderColor = ObsidianCardBorder,
            ),
            // No leading icon.
            icon = {},
            label = { Text(stringResource(titleRes), fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 1) },
        )
    }
}

/** Shows one category's frames. */
private fun contentsViewShow(vm: StudyViewModel, contents: DocumentContents, kind: StudyContextKind) {
    // The filter and section are set before switching to FRAMES, so that view opens already
    // showing this kind with no earlier section left in place.
    vm.navigatorFilter = kind
    contents.clearSection()
    contents.showView(NavigatorView.FRAMES)
}

/** Leaves nothing for accessibility services to announce. */
private fun SemanticsPropertyReceiver.contentsOverviewSemantics() {
}

/** Announces a stat by its spoken text. */
private fun SemanticsPropertyReceiver.overviewStatDescription(spoken: String) {
    contentDescription = spoken
}
