/*
 * Renders a two-row grid of framing choices and turns a tap into a framing call on the study view
 * model. The picker reads the view model's current selection once per composition to decide
 * whether the Context and Solution tiles are enabled and which exercise id those calls receive.
 * Each tile reports its pick through a shared `start` lambda, which first calls `onPicked` and
 * then dispatches on the pick. Two local states, the pick whose description is open and the help
 * flag, drive the dialogs drawn after the grid.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.FrameLocks
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary

/**
 * Fixed width for every tile, so three tiles with two 2 dp gaps take 304 dp, plus 20 dp of
 * horizontal padding from the outer column.
 */
private val TILE_WIDTH = 100.dp

/**
 * Pick what to frame — six tiles:
 * Exercise / Parts / Context / Solution / Question / Bookmark.
 * Context needs a selected non-authoritative exercise, Solution a selection
 * whose solution may be edited. Each tile's ⓘ opens a dialog describing the
 * kind; the header's ⓘ opens the framing help.
 */
@Composable
fun ColumnScope.FramePicker(vm: StudyViewModel, onPicked: () -> Unit) {
  // Holds the pick whose description dialog is shown; null means no dialog.
  var about by remember { mutableStateOf<Pick?>(null) }
  var help by remember { mutableStateOf(false) }
  // Non-null only when the selection is an exercise that is not authoritative; this both enables
  // the Context tile and supplies the id given to `startStatement`.
  val parent = vm.selected?.takeIf {
    it.kind == StudyContextKind.EXERCISE && !it.isAuthoritative }
  // Keeps the selection only if `FrameLocks.mayEditSolution` accepts it, which gates the Solution
  // tile the same way.
  val solutionHost = vm.selected?.takeIf(FrameLocks::mayEditSolution)
  // `onPicked` runs before the view model call for every pick. For Context and Solution, a null
  // host makes the `let` skip the call.
  val start = { pick: Pick ->
    onPicked()
    when (pick) {
      Pick.EXERCISE -> vm.startFraming(StudyContextKind.EXERCISE)
      Pick.PARTS -> vm.startFraming(StudyContextKind.EXERCISE, several = true)
      // Disabling the tile whenever `parent` is null keeps this branch from being reached without
      // a host.
      Pick.CONTEXT -> parent?.let { vm.startStatement(it.id) }
      Pick.SOLUTION -> solutionHost?.let { vm.startSolution(it.id) }
      Pick.QUESTION -> vm.startFraming(StudyContextKind.QUESTION)
      Pick.BOOKMARK -> vm.startFraming(StudyContextKind.BOOKMARK) }
  }
  Column(Modifier.padding(horizontal = 10.dp, vertical = 4.dp)) {
    Row(Modifier.fillMaxWidth().padding(start = 6.dp),
      verticalAlignment = Alignment.CenterVertically) {
      Text(stringResource(R.string.frame_menu),
        modifier = Modifier.weight(1f),
        color = textPrimary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold)
      InfoDot(stringResource(R.string.picker_more)) { help = true }
    }
    Spacer(Modifier.height(4.dp))
    Row(horizontalArrangement = Arrangement.spacedBy(2.dp),
      verticalAlignment = Alignment.Top) {
      // Only the Context tile in this row can be disabled; the other two are always enabled.
      listOf(Pick.EXERCISE, Pick.PARTS, Pick.CONTEXT).forEach { pick ->
        PickTile(pick,
          enabled = pick != Pick.CONTEXT || parent != null,
          onPick = { start(pick) },
          onAbout = { about = pick })
      }
    }
    Row(horizontalArrangement = Arrangement.spacedBy(2.dp),
      verticalAlignment = Alignment.Top) {
      listOf(Pick.SOLUTION, Pick.QUESTION, Pick.BOOKMARK).forEach { pick ->
        PickTile(pick,
          enabled = pick != Pick.SOLUTION || solutionHost != null,
          onPick = { start(pick) },
          onAbout = { about = pick })
      }
    }
  }
  // The dialog stays composed while `about` is non-null, and both dismissal and OK clear it.
  about?.let { pick ->
    AlertDialog(onDismissRequest = { about = null },
      confirmButton = { TextButton(onClick = { about = null }) { Text("OK") } },
      icon = { PickSymbol(pick, 56.dp) },
      title = { Text(stringResource(pick.label)) },
      text = { Text(stringResource(pick.info)) })
  }
  // Shown purely from the `help` flag, which the header's info dot sets and `onDismiss` clears.
  if (help) FramesHelpDialog(onDismiss = { help = false })
}

/**
 * Draws one tile whose body starts the pick and whose info dot opens the description. The info
 * dot's own `clickable` does not depend on `enabled`, so descriptions stay reachable on disabled
 * tiles.
 */
@Composable
private fun PickTile(pick: Pick,
                     enabled: Boolean,
                     onPick: () -> Unit,
                     onAbout: () -> Unit) {
  val label = stringResource(pick.label)
  // The clip comes before `clickable`, so the press ripple is bounded by the 16 dp rounded
  // corners. The label becomes the tile's accessibility description.
  Column(Modifier
    .width(TILE_WIDTH)
    .clip(RoundedCornerShape(16.dp))
    .clickable(enabled = enabled, role = Role.Button, onClick = onPick)
    .semantics { contentDescription = label }
    .padding(top = 8.dp, bottom = 4.dp),
    horizontalAlignment = Alignment.CenterHorizontally) {
    // Disabled tiles dim the symbol to 40% and the label text to 50%, while still occupying the
    // same space.
    Box(Modifier.alpha(if (enabled) 1f else 0.4f)) {
      PickSymbol(pick, size = 52.dp)
    }
    Spacer(Modifier.height(4.dp))
    Row(verticalAlignment = Alignment.CenterVertically) {
      Text(label,
        color = textPrimary.copy(alpha = if (enabled) 1f else 0.5f),
        fontSize = 12.5.sp,
        fontWeight = FontWeight.SemiBold,
        maxLines = 1)
      // Nested inside the tile's clickable column, this dot handles taps on itself. Its
      // description is built from the `picker_about` string formatted with the label.
      InfoDot(stringResource(R.string.picker_about, label),
        onClick = onAbout)
    }
  }
}

/** The per-kind symbol — a tinted disc carrying the kind's colour. */
@Composable
private fun PickSymbol(pick: Pick, size: Dp) {
  // The disc uses the pick's colour at 16% alpha for the fill and 70% for the ring. The icon is
  // half the disc size, so a 52 dp tile symbol holds a 26 dp icon and the 56 dp dialog symbol
  // holds a 28 dp one.
  Box(Modifier
    .size(size)
    .clip(CircleShape)
    .background(pick.colour.copy(alpha = 0.16f))
    .border(1.5.dp, pick.colour.copy(alpha = 0.7f), CircleShape),
    contentAlignment = Alignment.Center) {
    Icon(pick.icon,
      contentDescription = null,
      modifier = Modifier.size(size * 0.5f),
      tint = pick.colour.deepen())
  }
}

/** A small grey ⓘ button that runs [onClick]. */
@Composable
private fun InfoDot(description: String, onClick: () -> Unit) {
  // A 32 dp circular target around a 17 dp icon. The semantics description replaces the icon's
  // null one for accessibility.
  Box(Modifier
    .size(32.dp)
    .clip(CircleShape)
    .clickable(role = Role.Button, onClick = onClick)
    .semantics { contentDescription = description },
    contentAlignment = Alignment.Center) {
    Icon(Icons.Outlined.Info,
      contentDescription = null,
      modifier = Modifier.size(17.dp),
      tint = textMuted)
  }
}
