package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.layout.currentWindowLayout
import com.belbetix.mathcanvas.model.QuestionStyle

/** Akzentfarbe der Frage-Oberflächen. */
private val QuestionTint = Color(0xFF9333EA)

/**
 * Dialog zum Bearbeiten und Senden einer Frage. Er erscheint nur, wenn eine
 * Frage vorliegt und der Dialog geöffnet ist.
 */
@Composable
fun QuestionDialog(vm: StudyViewModel) {
    // With no frame or a closed dialog nothing is composed, so busy, sent and problem are
    // forgotten and start fresh on each reopening.
    val frame = vm.questionFrame ?: return
    if (!vm.questionOpen) return
    val context = LocalContext.current
    val preferences = context.devicePreferences
    val scope = rememberCoroutineScope()
    val busy = remember { mutableStateOf(false) }
    val sent = remember { mutableStateOf(false) }
    val problem = remember { mutableStateOf<String?>(null) }
    // Name der KI-App neu bestimmen, sobald sich die gewählte App ändert
    val app = remember(preferences.externalAiApp) { yourAiAppName(context) }

    // Resolved here because stringResource only works during composition, not inside the
    // coroutines started from scope.
    val failed = stringResource(R.string.question_frame_failed)
    val sheetNeeded = stringResource(R.string.question_frame_sheet_needed)

    val kind = vm.questionKind
    val hasSheet = vm.questionSheetAvailable
    // True only when this kind needs work and no sheet is available.
    val missingSheet = kind.needsWork && !hasSheet

    // usePlatformDefaultWidth = false lets the content set its own width instead of the platform
    // dialog width.
    Dialog(
        onDismissRequest = { vm.questionOpen = false },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) { QuestionDialogContent(vm, frame, hasSheet, kind, missingSheet, sheetNeeded, scope, failed, context, preferences, app, problem, busy, sent) }
}

/** Karte zum Wählen des Fragen-Stils; auf kompakten Fenstern anfangs zugeklappt. */
@Composable
private fun QuestionStyleCard(vm: StudyViewModel, kindLabel: String) {
    val compact = currentWindowLayout().compact
    // Keyed on compact, so a change of window class resets the card: open on wide windows, closed
    // on compact ones.
    val open = rememberSaveable(compact) { mutableStateOf(!compact) }
    val own = QuestionStyle.isOwn(vm.questionStyleChoice)
    val recommended = vm.recommendedQuestionStyle()
    val style = vm.questionStyle()

    Surface(
        modifier = Modifier.fillMaxWidth().testTag("questionStyle"),
        shape = RoundedCornerShape(16.dp),
        color = QuestionTint.copy(alpha = 0.06f),
        border = BorderStroke(1.dp, QuestionTint.copy(alpha = 0.35f)),
    ) { QuestionStyleCardContent(open, own, vm, kindLabel, style, recommended) }
}
