/*
 * Shows a scrollable dialog where the user picks a teacher kind for the current question frame,
 * writes a note, chooses whether to add the sheet and the solution, and then sends through one of
 * up to three routes. The chips come from KINDS. The chosen kind, the note and both toggles live
 * on the study model and change through questionKind or StudyEvents, so each recomposition reads
 * them back from there. The busy, problem and sent flags are state holders remembered per frame.
 * The holders themselves, not their values, go to questionDialogSend, so anything it writes into
 * them shows up here. A cut-out with no sheet source disables every send route.
 */
package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.OpenInNew
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.api.ChatQuestion
import com.belbetix.mathcanvas.model.QuestionFrame
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.theme.textPrimary

/** Teacher kinds offered as pills in the question dialog. */
private val KINDS = listOf(
	KindChoice(ChatQuestion.Kind.PHYSICS, R.string.question_kind_explain, CHIP_COLOURS[TeacherKind.PHYSICS.name]!!),
	KindChoice(ChatQuestion.Kind.ENGLISH, R.string.question_kind_steps, CHIP_COLOURS[TeacherKind.ENGLISH.name]!!),
	KindChoice(ChatQuestion.Kind.TINY_TAGG, R.string.question_kind_hint, CHIP_COLOURS[TeacherKind.TINY_TAGG.name]!!),
	KindChoice(ChatQuestion.Kind.FOUR_DINER, R.string.question_kind_example, CHIP_COLOURS[TeacherKind.FOUR_DINER.name]!!),
	KindChoice(ChatQuestion.Kind.AMPHIBIAN, R.string.question_kind_basics, CHIP_COLOURS[TeacherKind.AMPHIBIAN.name]!!),
	KindChoice(ChatQuestion.Kind.PENTAHEDRAL, R.string.question_kind_idea, CHIP_COLOURS[TeacherKind.PENTAHEDRAL.name]!!),
	KindChoice(ChatQuestion.Kind.HIGH_FIVE, R.string.question_kind_check, CHIP_COLOURS[TeacherKind.HIGH_FIVE.name]!!),
	KindChoice(ChatQuestion.Kind.HEXAFLEXAGON, R.string.question_kind_practice, CHIP_COLOURS[TeacherKind.HEXAFLEXAGON.name]!!),
	KindChoice(ChatQuestion.Kind.GM, R.string.question_kind_summary, CHIP_COLOURS[TeacherKind.GM.name]!!),
	KindChoice(ChatQuestion.Kind.AS, R.string.question_kind_test, CHIP_COLOURS[TeacherKind.AS.name]!!),
	KindChoice(ChatQuestion.Kind.A2, R.string.question_kind_own, CHIP_COLOURS[TeacherKind.A2.name]!!),
	KindChoice(ChatQuestion.Kind.UNI, R.string.question_kind_own, CHIP_COLOURS[TeacherKind.UNI.name]!!)
)

/** Accent colour of the question symbol, the marked question and the send button. */
private val QuestionTint = Color(0xFF9333EA)

/**
 * Dialog for sending the current question frame to an AI teacher: pick the teacher kind, add a note,
 * optionally include the sheet and the solution, then send.
 */
@Composable
fun QuestionDialog(request: StudyViewModel.QuestionRequest, onDismiss: () -> Unit) {
	val model = LocalStudyModel.current
	val sheet = model.sheet
	// The frame keys every remembered state below, so switching to another frame resets busy, sent
	// and problem to their starting values.
	val frame = request.frame
	/** The kind the pills show. */
	val kind = model.questionKind
	/** Error message of the last failed send, or null. */
	val problemState = remember(frame) { mutableStateOf<String?>(null) }
	// This delegate lets the chip click clear the error, and problemState is still passed whole to
	// questionDialogSend.
	var problem by problemState
	val busyState = remember(frame) { mutableStateOf(false) }
	// This read-only view drives the enabled state of all three send buttons; the dialog itself
	// never writes busy.
	val busy by busyState
	/** Whether the last send went through. */
	val sentState = remember(frame) { mutableStateOf(false) }
	val sent by sentState
	val scope = rememberCoroutineScope()
	val context = LocalPlatformContext.current
	val preferences = LocalDevicePreferences.current
	// A blank preference counts as no app. A non-null app changes the main button label and shows
	// the other-app button.
	val app = preferences.externalAiApp.takeIf { it.isNotBlank() }
	// Both messages are resolved here because stringResource is composable and cannot be called
	// inside the onClick lambdas that pass them on.
	val sheetNeeded = stringResource(R.string.question_frame_sheet_needed)
	val failed = stringResource(R.string.question_frame_failed)
	/** A cut-out without any sheet to go with it; sending is disabled then. */
	val missingSheet = frame is QuestionFrame.CutOut && sheet == null && frame.sheetPath == null &&
		request.sheetImage == null
	// The dialog takes up to 70% of the available height and is capped at MaxDialogWidth. With no
	// dismiss button, the close icon in the header is the in-dialog way out.
	AppDialog(
		onDismiss = onDismiss,
		tag = "questionDialog",
		modifier = Modifier.fillMaxHeight(0.7f).widthIn(max = MaxDialogWidth),
		dismissButton = null,
		content = {
			Column(
				modifier = Modifier
					.verticalScroll(rememberScrollState())
					.padding(start = 20.dp, top = 12.dp, end = 12.dp, bottom = 16.dp)
			) {
				Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
					Icon(questionSymbol, contentDescription = null, modifier = Modifier.size(26.dp), tint = QuestionTint)
					// Weight 1 gives the title column all remaining width, which keeps the close
					// button at the row's end.
					Column(modifier = Modifier.weight(1f)) {
						Text(
							text = stringResource(R.string.question_frame_title),
							color = textPrimary,
							overflow = TextOverflow.Ellipsis,
							maxLines = 1,
							style = MaterialTheme.typography.titleLarge
						)
						/** The marked question, on one line that clips rather than wraps. */
						Text(
							text = markedText(model, frame),
							modifier = Modifier.testTag("questionMarked"),
							color = QuestionTint,
							fontSize = 13.sp,
							fontWeight = FontWeight.SemiBold,
							overflow = TextOverflow.Ellipsis,
							maxLines = 1
						)
					}
					// Closing goes through the model's open flag rather than the onDismiss
					// callback.
					IconButton(onClick = { model.setQuestionOpen(false) }, modifier = Modifier.testTag("questionDialogClose")) {
						Icon(Icons.Filled.Close, contentDescription = null)
					}
				}
				// The 8 dp end padding adds to the outer 12 dp, so body content sits further from
				// the edge than the header.
				Column(verticalArrangement = Arrangement.spacedBy(10.dp), modifier = Modifier.padding(end = 8.dp)) {
					Text(
						text = stringResource(R.string.question_frame_help),
						modifier = Modifier.padding(top = 6.dp),
						style = MaterialTheme.typography.bodySmall,
						color = textMuted
					)
					Text(
						text = stringResource(R.string.question_frame_what),
						style = MaterialTheme.typography.titleSmall,
						color = textPrimary
					)
					FlowRow(
						horizontalArrangement = Arrangement.spacedBy(8.dp),
						modifier = Modifier.testTag("questionKinds")
					) {
						// A2 and UNI share the question_kind_own label, so two chips show the same
						// text and differ only in tint and crest.
						for (choice in KINDS) {
							// The kinds in KINDS are all distinct, so at most one chip is marked
							// as selected.
							TeacherKindChip(
								kind = choice.kind.name,
								label = stringResource(choice.label),
								crestTint = choice.tint,
								selected = kind == choice.kind,
								onClick = {
									model.questionKind = choice.kind
									// A fresh teacher clears the last problem.
									problem = null
								}
							)
						}
					}
					// The model's kind must be one of the kinds in KINDS, or first throws
					// NoSuchElementException. The card gets the selected chip's label, for example
					// the question_kind_own text for A2 or UNI.
					QuestionStyleCard(model, stringResource(KINDS.first { it.kind == kind }.label))
					// The note is kept in the model, written back on every keystroke.
					OutlinedTextField(
						value = model.questionNote,
						onValueChange = { model.onEvent(StudyEvent.CaptionChanged(it)) },
						modifier = Modifier.fillMaxWidth().testTag("questionNote"),
						label = { Text(stringResource(kind.captionLabel())) },
						minLines = 2,
						maxLines = 6
					)
					// The row appears when a sheet exists or the kind needs work. If needsWork is
					// true and there is no sheet, it shows off and disabled. If needsWork is true
					// and a sheet exists, it shows on and disabled. If needsWork is false and a
					// sheet exists, it follows model.questionWithSheet and can be toggled.
					if (sheet != null || kind.needsWork) {
						/** A student's work needs a sheet, so a Work-kind question shows it and locks it on. */
						var withSheet = (model.questionWithSheet || kind.needsWork) && (sheet != null)
						// The whole row carries toggleable, which makes it one tap target of at
						// least 48 dp. The Switch has no click handler of its own, so a tap fires
						// only once.
						Row(
							modifier = Modifier
								.fillMaxWidth()
								// 48 dp minimum touch height.
								.heightIn(min = 48.dp)
								.toggleable(
									value = withSheet,
									enabled = sheet != null && !kind.needsWork,
									role = Role.Switch
								) {
									// The model flips the stored flag, and the next composition
									// reads it back into withSheet.
									model.onEvent(StudyEvent.ToggleQuestionWithSheet)
								}
								.testTag("questionWithSheet"),
							horizontalArrangement = Arrangement.spacedBy(12.dp),
							verticalAlignment = Alignment.CenterVertically
						) {
							Text(
								text = stringResource(R.string.question_frame_with_sheet),
								style = MaterialTheme.typography.bodyMedium,
								color = textPrimary,
								modifier = Modifier.weight(1f)
							)
							// This uses the same enabled expression as the row, so the switch
							// looks disabled exactly when the row ignores taps.
							Switch(checked = withSheet, onCheckedChange = null, enabled = sheet != null && !kind.needsWork)
						}
					}
					// Offered only when the cut-out has a solution.
					val ans = (frame as? QuestionFrame.CutOut)?.solution
					// Only a CutOut frame can offer this. A null or empty solution, or any other
					// frame type, hides the row.
					if (!ans.isNullOrEmpty()) {
						// Unlike the sheet row, this one has no enabled condition, so it can
						// always be toggled while shown.
						Row(modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp).toggleable(
							value = model.questionWithSolution,
							role = Role.Switch
						) {
							model.onEvent(StudyEvent.ToggleQuestionWithSolution)
						}.testTag("questionWithSolution"), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
							Text(
								text = stringResource(R.string.question_frame_with_solution),
								style = MaterialTheme.typography.bodyMedium,
								color = textPrimary,
								modifier = Modifier.weight(1f)
							)
							// The checked state comes straight from the model, which
							// ToggleQuestionWithSolution updates.
							Switch(checked = model.questionWithSolution, onCheckedChange = null)
						}
					}
					// This message explains why the send buttons below are disabled, since
					// missingSheet blocks all of them.
					if (missingSheet) {
						Text(
							text = sheetNeeded,
							style = MaterialTheme.typography.bodySmall,
							color = MaterialTheme.colorScheme.error,
							modifier = Modifier.testTag("questionSheetNeeded")
						)
					}
					// This is the main route. It sends with sheetInAnswer false and leaves
					// external at its default.
					Button(
						onClick = {
							questionDialogSend(
								scope = scope,
								busy = busyState,
								problem = problemState,
								vm = model,
								sheetNeeded = sheetNeeded,
								failed = failed,
								context = context,
								preferences = preferences,
								sent = sentState,
								sheetInAnswer = false
							)
						},
						enabled = !busy && !missingSheet,
						modifier = Modifier.fillMaxWidth().testTag("questionSend"),
						colors = ButtonDefaults.buttonColors(containerColor = QuestionTint, contentColor = Color.White)
					) {
						Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
							// The icon is decorative, with a null description; the label next to
							// it carries the meaning for accessibility.
							Icon(questionSymbol, contentDescription = null, modifier = Modifier.size(18.dp))
							// With an app configured, the label names that app through
							// ask_ai_send_to; otherwise it uses the generic ask text.
							Text(if (app == null) stringResource(R.string.question_frame_ask) else stringResource(R.string.ask_ai_send_to, app))
						}
					}
					// Offered only when an external AI app is configured.
					if (app != null) {
						// This makes the same call as the main button, adding external = true; it
						// is the only route that passes it.
						TextButton(
							onClick = {
								questionDialogSend(
									scope = scope,
									busy = busyState,
									problem = problemState,
									vm = model,
									sheetNeeded = sheetNeeded,
									failed = failed,
									context = context,
									preferences = preferences,
									sent = sentState,
									sheetInAnswer = false,
									external = true
								)
							},
							enabled = !busy && !missingSheet,
							modifier = Modifier.testTag("questionAnotherApp")
						) {
							Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
								Icon(Icons.Outlined.Share, contentDescription = null, modifier = Modifier.size(18.dp))
								Text(stringResource(R.string.ask_ai_other_app))
							}
						}
					}
					// Offered only when an external AI link is saved.
					if (preferences.externalAiLink.isNotBlank()) {
						// The link route is the only one that passes sheetInAnswer = true.
						OutlinedButton(
							onClick = {
								questionDialogSend(
									scope = scope,
									busy = busyState,
									problem = problemState,
									vm = model,
									sheetNeeded = sheetNeeded,
									failed = failed,
									context = context,
									preferences = preferences,
									sent = sentState,
									sheetInAnswer = true
								)
							},
							enabled = !busy && !missingSheet,
							modifier = Modifier.fillMaxWidth().testTag("questionLink")
						) {
							Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
								Icon(Icons.AutoMirrored.Outlined.OpenInNew, contentDescription = null, modifier = Modifier.size(18.dp))
								Text(stringResource(R.string.ask_ai_open_link))
							}
						}
					}
					// The confirmation stays until the frame changes, because sentState is
					// remembered with the frame as key.
					if (sent) {
						Text(
							text = stringResource(R.string.question_frame_sent),
							style = MaterialTheme.typography.bodySmall,
							color = textMuted,
							modifier = Modifier.testTag("questionSent")
						)
					}
					// The last error is shown under everything else. Tapping any teacher chip
					// clears it.
					problem?.let { message ->
						Text(
							text = message,
							style = MaterialTheme.typography.bodySmall,
							color = MaterialTheme.colorScheme.error,
							modifier = Modifier.testTag("questionProblem")
						)
					}
				}
			}
		}
	)
}

/** A teacher kind choice: its kind, its label and its chip tint. */
private data class KindChoice(val kind: ChatQuestion.Kind, val label: Int, val tint: Color)
