/*
 * Turns an import run by a BundleImportController into what the screen shows. rememberBundleImport
 * keeps one controller per context and sends each picked document to its start method. After every
 * committed composition it copies the caller's callbacks onto that controller. BundleImportDialogs
 * reads controller.state and shows a progress, receipt or failure dialog. The receipt and failure
 * dialogs can each open the same about dialog. Failures become words through failureText, which
 * hands bundle problems to problemText, where every problem maps to a string resource and text
 * taken from the file is cut to MAX_SHOWN_TEXT characters.
 */
package com.belbetix.mathcanvas.ui.library

import android.content.res.Resources
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.Key
import androidx.compose.material.icons.filled.Toc
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.BundleCounts
import com.belbetix.mathcanvas.model.BundleException
import com.belbetix.mathcanvas.model.BundleProblem
import com.belbetix.mathcanvas.model.LibraryFolders
import com.belbetix.mathcanvas.model.StudyContextKind
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.store.DuplicateDocumentException
import com.belbetix.mathcanvas.theme.mathEmerald
import com.belbetix.mathcanvas.theme.mathIndigo
import com.belbetix.mathcanvas.theme.mathRed
import com.belbetix.mathcanvas.theme.obsidianSurface
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary
import com.belbetix.mathcanvas.theme.textSecondary
import com.belbetix.mathcanvas.ui.study.deepen
import com.belbetix.mathcanvas.ui.study.accent
import com.belbetix.mathcanvas.ui.study.icon
import com.belbetix.mathcanvas.ui.study.contextSymbol

// Jetpack Compose surfaces for bundle import. The engine lives in BundleImportController;
// this is only what is shown.
//
//  - rememberBundleImport: wire the file picker and the controller to the screen that imports
//  - BundleImportDialogs: the progress, the receipt, and the failure, as dialogs
//  - problemText: every problem becomes words meant for the reader

/**
 * Wire the file picker to a [BundleImportController] for the screen that calls this.
 * - [folder], [onChanged] and [onOpen] are handed to the controller after every composition.
 * - Returns the [BundleImportController] to pass to [BundleImportDialogs].
 */
@Composable
fun rememberBundleImport(
  folder: () -> String,
  onChanged: () -> Unit,
  onOpen: (StudyDocument) -> Unit,
): BundleImportController {
  // The context keys the remembered controller below, so a different LocalContext yields a fresh
  // controller and drops the old one.
  val context = LocalContext.current
  // This scope belongs to the composition and is cancelled when rememberBundleImport leaves it.
  // The controller receives this scope, so it outlives neither the screen nor that composition.
  val scope = rememberCoroutineScope()
  // Keyed only on context, the same controller instance is returned across recompositions. Its
  // state therefore survives while the caller's lambdas change.
  val controller = remember(context) { BundleImportController(context, scope) }
  // OpenDocument yields null when the reader backs out of the picker, so start runs only for a
  // real Uri and a cancelled pick leaves the controller untouched.
  val picker = rememberLauncherForActivityResult(
    ActivityResultContracts.OpenDocument(),
  ) { uri -> uri?.let(controller::start) }
  // SideEffect publishes the registrations only after the composition commits.
  SideEffect {
    // Assigning the lambdas on every commit keeps the controller calling the caller's latest
    // folder, onChanged and onOpen. It never holds ones captured by an older composition.
    controller.folder = folder
    // Written together with folder and onOpen in one SideEffect, so the three registrations always
    // come from the same composition.
    controller.onChanged = onChanged
    // The controller keeps this callback and uses it when open is called from the receipt dialog.
    controller.onOpen = onOpen
    // Zip archives, with any file accepted as well.
    controller.picker = { picker.launch(arrayOf("application/zip", "*/*")) }
  }
  // The same instance is returned on every recomposition while the context stays the same. It is
  // to be passed unchanged to BundleImportDialogs.
  return controller
}

/**
 * The dialogs for the controller's current outcome, nothing otherwise.
 */
@Composable
fun BundleImportDialogs(controller: BundleImportController) {
  // Whether the about dialog is open.
  var about by remember { mutableStateOf(false) }

  // Each recomposition shows at most one import dialog, chosen by the controller's current state.
  // Idle shows nothing, so an import that has not started, or has been dismissed, leaves the
  // screen bare.
  when (val state = controller.state) {
    BundleImportState.Idle -> Unit
    is BundleImportState.Working -> {
      // Cancel goes straight to the controller. The dialog stays up until the controller's state
      // stops being Working.
      WorkingDialog(state, onCancel = controller::cancel)
    }
    is BundleImportState.Done -> {
      // The document comes from this Done state, so Open always refers to the document the receipt
      // describes.
      DoneDialog(
        state = state,
        onOpen = { controller.open(state.document) },
        onClose = controller::dismiss,
        onAbout = { about = true },
      )
    }
    is BundleImportState.Failed -> FailedDialog(
      failure = state.failure,
      onClose = controller::dismiss,
      onAbout = { about = true },
    )
  }

  // The about flag lives in this composable rather than in the controller. It is independent of
  // the import state and can stay open across a change from Done to Idle. Both the OK button and a
  // dismiss request clear it.
  if (about) {
    AlertDialog(
      onDismissRequest = { about = false },
      confirmButton = {
        TextButton(onClick = { about = false }) {
          // OK only closes the about dialog. The import dialog beneath it keeps its state.
          Text(text = stringResource(R.string.common_ok), color = mathIndigo)
        }
      },
      title = { Text(stringResource(R.string.bundle_info_title)) },
      text = {
        Text(
          stringResource(R.string.bundle_info_body),
          color = textSecondary,
          fontSize = 13.sp,
          lineHeight = 18.sp,
        )
      },
      shape = RoundedCornerShape(14.dp),
      containerColor = obsidianSurface,
    )
  }
}

/**
 * The progress dialog. Cancel is disabled once saving has begun.
 */
@Composable
private fun WorkingDialog(state: BundleImportState.Working, onCancel: () -> Unit) {
  // Besides an outside tap, a back press also goes to onDismissRequest and is ignored here. The
  // Cancel button is therefore the only way out of this dialog.
  AlertDialog(
    // A tap outside does not cancel the import.
    onDismissRequest = {},
    confirmButton = {
      TextButton(
        onClick = onCancel,
        modifier = Modifier.heightIn(min = 48.dp),
        enabled = state.stage != BundleStage.SAVING,
      ) {
        // The label stays visible while SAVING, but the enabled check above greys the button out,
        // so a save in progress cannot be cancelled.
        Text(text = stringResource(R.string.common_cancel), color = textPrimary)
      }
    },
    title = { Text(stringResource(R.string.bundle_working_title)) },
    text = {
      Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
      ) {
        // Without a known fraction, or past reading, the bar is indeterminate.
        val fraction = state.fraction
        // Both conditions must hold for a filled bar. For example, a fraction of 0.25 during
        // READING fills a quarter of it. The same 0.25 during CHECKING, or a null fraction during
        // READING, shows the moving bar instead.
        if (fraction != null && state.stage == BundleStage.READING) {
          // The progress lambda reads the captured fraction, which is fixed for this composition.
          // A new fraction shows up when the state changes and this recomposes.
          LinearProgressIndicator(
            progress = { fraction },
            modifier = Modifier.fillMaxWidth(),
            color = mathIndigo,
          )
        } else {
          // This is the moving bar used for CHECKING and SAVING, and for READING while no fraction
          // is known.
          LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = mathIndigo)
        }
        // The when expression below must name every BundleStage value, so adding a stage does not
        // compile until it has a label here.
        Text(
          text = stringResource(
            when (state.stage) {
              // Each stage has its own label, so the reader sees which step of the import is
              // running.
              BundleStage.READING -> R.string.bundle_stage_reading
              BundleStage.CHECKING -> R.string.bundle_stage_checking
              BundleStage.SAVING -> R.string.bundle_stage_saving
            },
          ),
          color = textSecondary,
          fontSize = 13.sp,
        )
      }
    },
    shape = RoundedCornerShape(14.dp),
    containerColor = obsidianSurface,
  )
}

/**
 * The receipt for a finished import.
 */
@Composable
private fun DoneDialog(
  state: BundleImportState.Done,
  onOpen: () -> Unit,
  onClose: () -> Unit,
  onAbout: () -> Unit,
) {
  // Unlike the progress dialog, an outside tap or a back press here calls onClose, just like the
  // Close button.
  AlertDialog(
    onDismissRequest = onClose,
    confirmButton = {
      Button(
        onClick = onOpen,
        modifier = Modifier.heightIn(min = 48.dp),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
          containerColor = mathIndigo,
          contentColor = Color.White,
        ),
      ) { Text(text = stringResource(R.string.bundle_open)) }
    },
    dismissButton = {
      TextButton(
        onClick = onClose,
        modifier = Modifier.heightIn(min = 48.dp),
        colors = ButtonDefaults.textButtonColors(contentColor = textMuted),
      ) { Text(text = stringResource(R.string.common_close)) }
    },
    title = {
      DialogTitle(
        icon = Icons.Filled.CheckCircle,
        tint = mathEmerald,
        text = stringResource(R.string.bundle_done_title),
        onAbout = onAbout,
      )
    },
    text = {
      Column(
        modifier = Modifier
          .heightIn(max = 320.dp)
          .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
      ) {
        // Long titles are kept to three lines and end in an ellipsis, so the counts below stay in
        // view.
        Text(
          text = state.document.title,
          color = textPrimary,
          fontSize = 14.sp,
          fontWeight = FontWeight.SemiBold,
          maxLines = 3,
          overflow = TextOverflow.Ellipsis,
        )
        // CountsRow is called without plus, so no leading sign is drawn. An import with zero total
        // counts shows the no-frames text instead of chips.
        CountsRow(state.counts)
        // The outline line is drawn only when there is at least one entry. pluralStringResource
        // picks the form by the count and inserts the same count, so 1 and 12 read differently.
        if (state.outlineEntries > 0) {
          Line(
            icon = Icons.Filled.Toc,
            text = pluralStringResource(
              R.plurals.bundle_contents,
              state.outlineEntries,
              state.outlineEntries,
            ),
          )
        }
        // The folder line is always drawn. When LibraryFolders.display returns an empty string,
        // the library_top text is shown in its place.
        Line(
          icon = Icons.Filled.Folder,
          text = LibraryFolders.display(state.folder, libraryFolderName()).ifEmpty {
            stringResource(R.string.library_top)
          },
        )
      }
    },
    shape = RoundedCornerShape(14.dp),
    containerColor = obsidianSurface,
  )
}

/**
 * The failure, with its reason said in words.
 */
@Composable
private fun FailedDialog(failure: Exception, onClose: () -> Unit, onAbout: () -> Unit) {
  // The resources are read from the composition here, because failureText below runs outside
  // composable code.
  val resources = LocalResources.current
  // Keyed on the failure, the text is built once for each exception object. It is rebuilt only
  // when a different failure arrives.
  val reason = remember(failure) { failureText(resources, failure) }

  // Back, an outside tap and the single Close button all call onClose. No retry is offered.
  AlertDialog(
    onDismissRequest = onClose,
    confirmButton = {
      Button(
        onClick = onClose,
        modifier = Modifier.heightIn(min = 48.dp),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
          containerColor = mathIndigo,
          contentColor = Color.White,
        ),
      ) { Text(text = stringResource(R.string.common_close)) }
    },
    title = {
      DialogTitle(
        icon = Icons.Filled.Warning,
        tint = mathRed,
        text = stringResource(R.string.bundle_error_title),
        onAbout = onAbout,
      )
    },
    text = {
      Column(
        modifier = Modifier
          .heightIn(max = 320.dp)
          .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
      ) {
        // The reason comes first, at full colour. It is the text that failureText built for this
        // exception.
        Text(
          text = reason,
          color = textPrimary,
          fontSize = 14.sp,
          lineHeight = 19.sp,
        )
        // This muted line follows every failure, whatever its cause.
        Text(
          stringResource(R.string.bundle_error_untouched),
          color = textMuted,
          fontSize = 12.5.sp,
        )
      }
    },
    shape = RoundedCornerShape(14.dp),
    containerColor = obsidianSurface,
  )
}

/** A dialog title with an about button. */
@Composable
private fun DialogTitle(icon: ImageVector, tint: Color, text: String, onAbout: () -> Unit) {
  // Icon, title and about button are laid out in one row, centred vertically.
  Row(verticalAlignment = Alignment.CenterVertically) {
    // The icon is decorative, with no description, since the title text beside it says the same.
    Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = tint)
    Spacer(Modifier.width(8.dp))
    // The weight gives the title all the width that is left, which keeps the about button pinned
    // to the end of the row.
    Text(
      text = text,
      modifier = Modifier.weight(1f),
      color = textPrimary,
      fontSize = 16.sp,
      fontWeight = FontWeight.Bold,
    )
    // The string is read here because the semantics block below is not a composable scope and
    // cannot call stringResource.
    val description = stringResource(R.string.bundle_info_title)
    // A 40 dp circle gives the small info icon a larger touch target. The clip makes the click
    // ripple round.
    Box(
      modifier = Modifier
        .size(40.dp)
        .clip(CircleShape)
        .clickable(role = Role.Button, onClick = onAbout)
        // Names the button for screen readers.
        .semantics { contentDescription = description },
      contentAlignment = Alignment.Center,
    ) {
      // The icon has no description of its own, since the surrounding Box already names the
      // button.
      Icon(
        imageVector = Icons.Outlined.Info,
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = textMuted,
      )
    }
  }
}

/** One line with an icon, for folder and outline. */
@Composable
private fun Line(icon: ImageVector, text: String) {
  // Used for the outline line and the folder line in the receipt.
  Row(verticalAlignment = Alignment.CenterVertically) {
    // The icon is decorative; the text beside it carries the meaning.
    Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = textSecondary)
    Spacer(Modifier.width(8.dp))
    // Folder paths and outline counts longer than two lines end in an ellipsis.
    Text(
      text = text,
      color = textSecondary,
      fontSize = 13.sp,
      maxLines = 2,
      overflow = TextOverflow.Ellipsis,
    )
  }
}

/**
 * The counts of [BundleCounts], in the colour and symbol of each kind of object.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun CountsRow(counts: BundleCounts, plus: Boolean = false) {
  // An empty bundle shows one sentence and returns before any row is built, so no chips appear.
  if (counts.total == 0) {
    Text(text = stringResource(R.string.bundle_no_frames), color = textSecondary, fontSize = 13.sp)
    return
  }
  // Exercises are split by provenance.
  val other = counts.exercises - counts.authoritative

  // FlowRow wraps the chips onto further lines when they do not fit. Only counts above zero get a
  // chip, always in this order.
  FlowRow(
    horizontalArrangement = Arrangement.spacedBy(14.dp),
    verticalArrangement = Arrangement.spacedBy(6.dp),
    itemVerticalAlignment = Alignment.CenterVertically,
  ) {
    // The plus sign is drawn only when the caller asks for it, before the first chip.
    if (plus) Text(text = "+", color = textSecondary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
    // Exercises are split into two groups. With 7 exercises of which 3 are authoritative, this
    // chip shows 4 and the book chip below shows 3.
    if (other > 0) {
      // Plain exercises use the EXERCISE kind's own icon and accent colour.
      CountChip(
        StudyContextKind.EXERCISE.icon, StudyContextKind.EXERCISE.accent, other,
        pluralStringResource(R.plurals.bundle_count_exercises, other, other),
      )
    }
    // Book exercises keep the exercise accent but use the book icon, so the two groups differ only
    // by symbol.
    if (counts.authoritative > 0) {
      CountChip(
        Icons.AutoMirrored.Filled.MenuBook,
        StudyContextKind.EXERCISE.accent,
        counts.authoritative,
        pluralStringResource(R.plurals.bundle_count_book_exercises, counts.authoritative, counts.authoritative),
      )
    }
    // Questions use the QUESTION kind's own icon and accent colour.
    if (counts.questions > 0) {
      CountChip(
        StudyContextKind.QUESTION.icon,
        StudyContextKind.QUESTION.accent,
        counts.questions,
        pluralStringResource(R.plurals.bundle_count_questions, counts.questions, counts.questions),
      )
    }
    // Bookmarks use the BOOKMARK kind's own icon and accent colour.
    if (counts.bookmarks > 0) {
      CountChip(
        StudyContextKind.BOOKMARK.icon,
        StudyContextKind.BOOKMARK.accent,
        counts.bookmarks,
        pluralStringResource(R.plurals.bundle_count_bookmarks, counts.bookmarks, counts.bookmarks),
      )
    }
    // Frames with context get their own chip with the shared contextSymbol. The colour constant is
    // repeated in the solution chip below.
    if (counts.withContext > 0) {
      CountChip(
        contextSymbol,
        Color(0xFF64748B),
        counts.withContext,
        pluralStringResource(R.plurals.bundle_count_context, counts.withContext, counts.withContext),
      )
    }
    // Frames with a solution get the key icon. Like the context chip, it is drawn only when the
    // count is above zero.
    if (counts.withSolution > 0) {
      CountChip(
        Icons.Filled.Key,
        // The same colour as context.
        Color(0xFF64748B),
        counts.withSolution,
        pluralStringResource(R.plurals.bundle_count_solution, counts.withSolution, counts.withSolution),
      )
    }
  }
}

/** One count: an icon in its colour and a number. */
@Composable
private fun CountChip(icon: ImageVector, tint: Color, count: Int, description: String, size: Dp = 30.dp) {
  // The chip is read by its description alone.
  Row(
    verticalAlignment = Alignment.CenterVertically,
    modifier = Modifier.clearAndSetSemantics { contentDescription = description },
  ) {
    // Disc and outline in the count's own colour, the icon in a deepened shade of it.
    Box(
      modifier = Modifier
        .size(size)
        .clip(CircleShape)
        .background(tint.copy(alpha = 0.16f))
        .border(1.5.dp, tint.copy(alpha = 0.7f), CircleShape),
      contentAlignment = Alignment.Center,
    ) {
      // The icon is half the chip's size, so the default 30 dp gives a 15 dp icon.
      Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(size * 0.5f), tint = tint.deepen())
    }
    // A fixed gap separates the disc from its number.
    Spacer(Modifier.width(6.dp))
    // The number is plain digits. The description set on the Row is what screen readers hear
    // instead.
    Text(text = "$count", color = textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
  }
}

// ── What the reader is shown ────────────────────────────────────────────────────────────────

/**
 * The words for a [BundleProblem]. Labels and titles taken from the file are cut to
 * [MAX_SHOWN_TEXT] characters.
 */
fun problemText(r: Resources, problem: BundleProblem): String = when (problem) {
  // The when expression has no else branch, so every BundleProblem must have a mapping here, and a
  // new problem type does not compile until it gets one.
  BundleProblem.NotABundle -> r.getString(R.string.bundle_err_not_a_bundle)
  is BundleProblem.NewerVersion -> r.getString(R.string.bundle_err_newer)
  is BundleProblem.MissingEntry ->
    r.getString(R.string.bundle_err_missing_entry, problem.entry)
  is BundleProblem.DuplicateEntry ->
    r.getString(R.string.bundle_err_duplicate_entry, problem.entry)
  // The problems from here to NotEnoughSpace carry no values, so their strings take no arguments.
  BundleProblem.TooManyEntries -> r.getString(R.string.bundle_err_too_many_entries)
  // A single fixed message is shown, with no size figures.
  BundleProblem.ArchiveTooLarge -> r.getString(R.string.bundle_err_archive_large)
  // A single fixed message is shown, with no size figures.
  BundleProblem.PdfTooLarge -> r.getString(R.string.bundle_err_pdf_large)
  is BundleProblem.EntryTooLarge ->
    r.getString(R.string.bundle_err_entry_large, problem.entry)
  // A single fixed message is shown, with no detail about the damage.
  BundleProblem.DamagedArchive -> r.getString(R.string.bundle_err_damaged)
  // The offending name itself is not shown to the reader.
  BundleProblem.UnsafeEntryName -> r.getString(R.string.bundle_err_unsafe_name)
  // A single fixed message is shown, with no figures about space.
  BundleProblem.NotEnoughSpace -> r.getString(R.string.bundle_err_space)

  is BundleProblem.InvalidManifest ->
    r.getString(R.string.bundle_err_manifest, problem.field)
  is BundleProblem.InvalidJson -> r.getString(R.string.bundle_err_json, problem.entry)
  // The hash values themselves are never shown. The byte mismatch below, by contrast, shows both
  // the declared and the actual figure.
  BundleProblem.HashMismatch -> r.getString(R.string.bundle_err_hash)
  is BundleProblem.BytesMismatch ->
    r.getString(
      R.string.bundle_err_bytes,
      problem.declared,
      problem.actual,
    )

  // In the page problems below, the page is stored from zero and shown from one. Page 0 reads as 1
  // out of pageCount, and adding 1L keeps that sum a Long.
  BundleProblem.PdfUnreadable -> r.getString(R.string.bundle_err_pdf_unreadable)
  is BundleProblem.PageCountMismatch ->
    r.getString(
      R.string.bundle_err_pages,
      problem.declared,
      problem.actual,
    )

  is BundleProblem.InvalidFrameId ->
    r.getString(R.string.bundle_err_frame_id, problem.position)
  is BundleProblem.DuplicateFrameId ->
    r.getString(R.string.bundle_err_frame_duplicate, problem.id)
  is BundleProblem.UnknownKind ->
    r.getString(R.string.bundle_err_frame_kind, problem.id, problem.kind)
  is BundleProblem.FrameFieldInvalid ->
    r.getString(R.string.bundle_err_frame_field, problem.id, problem.field)
  is BundleProblem.PageOutOfRange ->
    r.getString(
      R.string.bundle_err_frame_page,
      problem.id,
      problem.page + 1L,
      problem.pageCount,
    )
  is BundleProblem.RegionOutOfBounds ->
    r.getString(R.string.bundle_err_frame_outside, problem.id)
  is BundleProblem.RegionInverted ->
    r.getString(R.string.bundle_err_frame_inverted, problem.id)
  is BundleProblem.RegionTooSmall ->
    r.getString(R.string.bundle_err_frame_small, problem.id)
  is BundleProblem.TooManyRegions ->
    r.getString(
      R.string.bundle_err_frame_regions,
      problem.id,
      problem.field,
    )
  is BundleProblem.ContinuesOnUnit ->
    r.getString(R.string.bundle_err_frame_continues_unit, problem.id)
  is BundleProblem.UnitOnNonExercise ->
    r.getString(R.string.bundle_err_frame_unit_kind, problem.id)
  is BundleProblem.ContextOnNonExercise ->
    r.getString(R.string.bundle_err_frame_context_kind, problem.id)
  is BundleProblem.UnitGap ->
    r.getString(R.string.bundle_err_unit_gap, problem.id, problem.above)
  is BundleProblem.UnitOverlap ->
    r.getString(R.string.bundle_err_unit_overlap, problem.id, problem.above)
  is BundleProblem.UnitColumnsDiffer ->
    r.getString(R.string.bundle_err_unit_sides, problem.id, problem.other)

  is BundleProblem.AuthorityOnNonExercise ->
    r.getString(R.string.bundle_err_authority_kind, problem.id)
  is BundleProblem.AuthorityOnUnit ->
    r.getString(R.string.bundle_err_authority_unit, problem.id)
  is BundleProblem.AuthorityNeedsLabelAndSection ->
    r.getString(R.string.bundle_err_authority_needs, problem.id)
  is BundleProblem.BookFieldsWithoutAuthority ->
    r.getString(R.string.bundle_err_label_without_authority, problem.id)
  is BundleProblem.PrintedNumberTwice ->
    r.getString(R.string.bundle_err_printed_twice, problem.id, problem.first)
  is BundleProblem.LabelInvalid ->
    r.getString(
      R.string.bundle_err_label_invalid,
      problem.id,
      problem.label.take(MAX_SHOWN_TEXT),
    )
  is BundleProblem.SectionUnknown ->
    r.getString(R.string.bundle_err_section_unknown, problem.id, problem.section)
  is BundleProblem.SolutionOnNonExercise ->
    r.getString(R.string.bundle_err_solution_kind, problem.id)

  is BundleProblem.OutlineIdTwice ->
    r.getString(
      R.string.bundle_err_outline_id_twice,
      outlineEntryName(r, problem.position, problem.title),
      problem.id,
    )
  is BundleProblem.OutlineEntryInvalid ->
    r.getString(
      R.string.bundle_err_outline_entry,
      outlineEntryName(r, problem.position, problem.title),
      problem.field,
    )
  is BundleProblem.OutlinePageOutOfRange ->
    r.getString(
      R.string.bundle_err_outline_page,
      outlineEntryName(r, problem.position, problem.title),
      problem.page + 1L,
      problem.pageCount,
    )
  // This is the only problem about frames already stored rather than about the file. It takes no
  // arguments.
  BundleProblem.ExistingFramesUnreadable ->
    r.getString(R.string.bundle_err_existing_unreadable)
}

/** An outline entry named for the reader: its title when it has one, its place otherwise. */
private fun outlineEntryName(r: Resources, position: Int, title: String): String =
  if (title.isBlank()) {
    // A title that is empty or only whitespace counts as missing, so only the position is shown.
    r.getString(R.string.bundle_outline_entry, position)
  } else {
    // The title is cut to its first MAX_SHOWN_TEXT characters. A 60-character title therefore
    // appears as its first 40.
    r.getString(R.string.bundle_outline_entry_titled, position, title.take(MAX_SHOWN_TEXT))
  }

/**
 * The failure, said in words.
 */
fun failureText(resources: Resources, failure: Exception): String {
  // The checks run in this order and the first match wins. Any exception that is neither of the
  // two named types falls through to the generic text.
  return when {
    // A duplicate document gets a fixed text and carries no detail from the exception.
    failure is DuplicateDocumentException ->
      resources.getString(R.string.bundle_exists_title)
    // Bundle exceptions are described by their problem, through problemText.
    failure is BundleException -> problemText(resources, failure.problem)
    else -> {
      // The message is trimmed before use. A null message, or one that is only whitespace, becomes
      // empty and gets the plain generic text. A message of " disk full " is shown as "disk full"
      // inside the detailed form.
      val detail = failure.localizedMessage?.trim().orEmpty()
      if (detail.isEmpty()) {
        resources.getString(R.string.bundle_error_generic)
      } else {
        resources.getString(R.string.bundle_error_generic_detail, detail)
      }
    }
  }
}

/**
 * The longest text taken from a file that is shown to the reader.
 */
private const val MAX_SHOWN_TEXT = 40
