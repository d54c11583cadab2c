/*
 * Compose dialogs for describing a book and an exercise within the study screen.
 * AboutDocumentDialog lists a document's metadata through the shared Fact row, and tapping a
 * linked row stores its URL in local state, which makes a second confirmation dialog appear over
 * the first. Confirming launches an external view intent for that URL; confirming or cancelling
 * clears the state so only the about dialog remains. BookExerciseInfoDialog reuses Fact for the
 * section name and adds fixed explanatory text, and BookExerciseInfoButton is a small info icon
 * that only forwards its click.
 */
package com.belbetix.mathcanvas.ui.study

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.DocumentInfo
import com.belbetix.mathcanvas.model.StudyContext
import com.belbetix.mathcanvas.model.fullName
import com.belbetix.mathcanvas.pdf.ContentsEntry
import com.belbetix.mathcanvas.theme.mathIndigoLight
import com.belbetix.mathcanvas.theme.obsidianSurface
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary
import com.belbetix.mathcanvas.theme.textSecondary

/**
 * About this book: author, series, description, licence, source and notice
 * taken from the document's metadata. Tapping a link asks for confirmation
 * before it is opened in an external app.
 */
@Composable
fun AboutDocumentDialog(title: String, info: DocumentInfo, onDismiss: () -> Unit) {
  val context = LocalContext.current
  // URL waiting for the user's confirmation; null means no confirmation dialog is shown. It is
  // remembered so it survives recomposition while the dialog is open.
  var link by remember { mutableStateOf<String?>(null) }
  AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onClick = onDismiss, modifier = Modifier.heightIn(min = 48.dp)) { Text(stringResource(R.string.common_close)) } },
    title = { Text(stringResource(R.string.about_document_title)) },
    text = {
      Column(
        modifier = Modifier.heightIn(max = 440.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
      ) {
        Text(title, color = textPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        // Each optional metadata field that is null is skipped entirely rather than shown with an
        // empty value.
        info.author?.let { Fact(stringResource(R.string.about_document_author), it) }
        info.series?.let { Fact(stringResource(R.string.about_document_series), it) }
        info.description?.let { Text(it, color = textSecondary, fontSize = 13.sp, lineHeight = 18.sp) }
        if (info.licenseName != null || info.licenseUrl != null) {
          // The label prefers the licence name and falls back to the URL. The row is tappable only
          // when licenseUrl is non-null, since Fact renders plain text for a null link.
          Fact(stringResource(R.string.about_document_licence), info.licenseName ?: info.licenseUrl ?: "", link = info.licenseUrl) { link = it }
        }
        info.sourceUrl?.let { Fact(stringResource(R.string.about_document_source), it.substringAfter("://"), link = it) { link = it } }
        info.notice?.let { Fact(stringResource(R.string.about_document_notice), it) }
      }
    },
    shape = RoundedCornerShape(14.dp),
    containerColor = obsidianSurface,
  )
  // Copying the delegated state into a local val lets the null check smart-cast it for use inside
  // the lambdas below.
  val url = link
  if (url != null) {
    // Composed after the about dialog so it appears on top of it while a link is pending.
    AlertDialog(
      onDismissRequest = { link = null },
      confirmButton = {
        TextButton(onClick = {
          runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, url.toUri())) }
          link = null
        }) { Text(stringResource(R.string.reader_open_in_browser)) }
      },
      dismissButton = { TextButton(onClick = { link = null }) { Text(stringResource(R.string.common_cancel)) } },
      title = { Text(stringResource(R.string.reader_open_link_title)) },
      text = { Text(url) },
    )
  }
}

/**
 * Heading above a value. When link is non-null, the value is drawn underlined and accent-coloured
 * and passes link to onOpen on tap. The default onOpen ignores taps.
 */
@Composable
private fun Fact(heading: String, text: String, link: String? = null, onOpen: (String) -> Unit = {}) {
  Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
    Text(heading, color = textMuted, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
    if (link == null) {
      Text(text, color = textPrimary, fontSize = 13.sp, lineHeight = 18.sp)
    } else {
      Text(
        text,
        modifier = Modifier.clip(RoundedCornerShape(4.dp))
          .clickable(role = Role.Button) { onOpen(link) }
          .padding(vertical = 4.dp),
        color = mathIndigoLight,
        fontSize = 13.sp,
        textDecoration = TextDecoration.Underline,
      )
    }
  }
}

/**
 * Small icon button for showing the exercise-book info.
 */
@Composable
fun BookExerciseInfoButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
  // A 36 dp touch target holding an 18 dp icon. The content description gives screen readers a
  // label for this icon-only button.
  IconButton(onClick = onClick, modifier = modifier.size(36.dp)) {
    Icon(Icons.Outlined.Info, contentDescription = stringResource(R.string.book_exercise_info), tint = textMuted, modifier = Modifier.size(18.dp))
  }
}

/**
 * Shows the exercise's section when one is known, followed by a fixed locked-exercise message. A
 * solutions credit naming providerName is added only when the study context has a non-empty
 * solution.
 */
@Composable
fun BookExerciseInfoDialog(
  title: String,
  frame: StudyContext,
  section: ContentsEntry?,
  providerName: String,
  onDismiss: () -> Unit,
) {
  AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onClick = onDismiss, modifier = Modifier.heightIn(min = 48.dp)) { Text(stringResource(R.string.common_done)) } },
    title = { Text(title, color = textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold) },
    text = {
      Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        if (section != null) Fact(stringResource(R.string.book_exercise_section), section.fullName)
        Text(stringResource(R.string.book_exercise_locked), color = textSecondary, fontSize = 13.sp, lineHeight = 18.sp)
        if (frame.solution.isNotEmpty()) {
          Text(stringResource(R.string.studyInfo_solutions_from, providerName), color = textSecondary, fontSize = 13.sp, lineHeight = 18.sp)
        }
      }
    },
    shape = RoundedCornerShape(14.dp),
    containerColor = obsidianSurface,
  )
}
