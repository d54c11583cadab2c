/*
 * Runs grading outside the app in two steps, a send step and a return step. The send step asks the
 * view model for a grading payload in a coroutine and hands it to shareForGrading, with the stored
 * link only when the link button was tapped. The return step reads the clipboard text, passes it
 * to the view model, and turns the reply into either the onTaken callback or an error message.
 * Both helpers change the composable's busy, handedOff and problem state only through lambdas.
 * Each one clears problem and sets busy before it launches, and clears busy once the result is
 * known.
 */
package com.belbetix.mathcanvas.ui.study

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.store.DevicePreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A problem pasted from outside the app, sent for grading together with its
 * images.
 */
class ExternalGrading(
    val prompt: String,
    val images: List<Pair<String, ByteArray>>,
    /** The short, visible form. Defaults to [prompt]. */
    val line: String = prompt,
    /** The form used for the link. Defaults to [prompt]. */
    val promptForLink: String = prompt,
)

/**
 * Grade off-device: hand the paper to an app the student already trusts — via the share sheet or
 * a link out to the service they use — and bring the reviewed feedback back.
 */
@Composable
internal fun AskYourAi(
    vm: StudyViewModel,
    onTaken: () -> Unit,
) {
    /**
     * The context is used both to look up the chosen app's label and to start the share.
     */
    val context = LocalContext.current
    val prefs = context.devicePreferences
    val clipboard = LocalClipboardManager.current
    val scope = rememberCoroutineScope()
    /**
     * While busy is true every button is disabled, so a second tap cannot start overlapping work.
     */
    var busy by remember { mutableStateOf(false) }
    /**
     * Once handedOff is set it stays true for as long as this composable remembers it; nothing
     * here resets it.
     */
    var handedOff by remember { mutableStateOf(false) }
    /**
     * A null problem hides the error text, and every action resets it to null before it starts.
     */
    var problem by remember { mutableStateOf<String?>(null) }
    /**
     * This is keyed on prefs.externalAiApp, so the label is looked up again only when that
     * preference changes. A null label switches the send button to the generic share wording and
     * hides the other-app button.
     */
    val appLabel = remember(prefs.externalAiApp) { yourAiAppName(context) }
    /**
     * These strings are resolved here because stringResource is composable-only, and the helpers
     * run inside coroutines, outside composition.
     */
    val noWork = stringResource(R.string.ask_ai_failed)
    val leftEmpty = stringResource(R.string.ask_ai_not_copied)
    val pasteProblem = stringResource(R.string.ai_paste_problem)

    Column(
        modifier = Modifier.fillMaxWidth().testTag("askYourAi"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            stringResource(R.string.ask_ai_title),
            style = MaterialTheme.typography.titleSmall,
        )
        Text(
            stringResource(R.string.ask_ai_body),
            style = MaterialTheme.typography.bodySmall,
        )

        // Send: the chosen app when there is one, the system chooser otherwise.
        Button(
            onClick = { askYourAiSend(scope, { busy = true }, { busy = false }, { handedOff = true }, { problem = it }, noWork, context, prefs, vm, useLink = false) },
            modifier = Modifier.fillMaxWidth().testTag("askAiShare"),
            enabled = !busy,
        ) {
            // When an app label exists it is formatted into ask_ai_send_to; otherwise the plain
            // share text is shown.
            Text(
                appLabel
                    ?.let { stringResource(R.string.ask_ai_send_to, it) }
                    ?: stringResource(R.string.ask_ai_share),
            )
        }
        // When a specific app is chosen, reaching a different one is one tap away.
        if (appLabel != null) {
            // The only difference from the main send is another = true, which is passed through to
            // shareForGrading.
            TextButton(
                onClick = { askYourAiSend(scope, { busy = true }, { busy = false }, { handedOff = true }, { problem = it }, noWork, context, prefs, vm, useLink = false, another = true) },
                modifier = Modifier.testTag("askAiAnotherApp"),
                enabled = !busy,
            ) { Text(stringResource(R.string.ask_ai_other_app)) }
        }
        // An optional link out to the service the student already trusts.
        if (prefs.externalAiLink.isNotBlank()) {
            // This is the only caller that passes useLink = true.
            OutlinedButton(
                onClick = { askYourAiSend(scope, { busy = true }, { busy = false }, { handedOff = true }, { problem = it }, noWork, context, prefs, vm, useLink = true) },
                modifier = Modifier.fillMaxWidth().testTag("askAiLink"),
                enabled = !busy,
            ) { Text(stringResource(R.string.ask_ai_open_link)) }
        }
        // Said only once there is something to act on.
        if (handedOff) {
            Text(
                stringResource(R.string.ask_ai_steps),
                modifier = Modifier.testTag("askAiSteps"),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // Return — the student copies the reply, then takes it from the clipboard on this screen.
        FilledTonalButton(
            onClick = {
                askYourAiPaste(
                    scope,
                    { busy = true },
                    { busy = false },
                    { problem = it },
                    vm,
                    { onTaken() },
                    leftEmpty, pasteProblem,
                    clipboard,
                )
            },
            modifier = Modifier.fillMaxWidth().testTag("askAiPaste"),
            enabled = !busy,
        ) { Text(stringResource(R.string.ask_ai_paste)) }
        // The message comes from either helper: the no-work text, the not-copied text or the
        // formatted paste problem.
        problem?.let {
            Text(
                it,
                modifier = Modifier.testTag("askAiProblem"),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

private fun askYourAiSend(
    scope: CoroutineScope,
    setBusy: () -> Unit,
    clearBusy: () -> Unit,
    setHandedOff: () -> Unit,
    setProblem: (String?) -> Unit,
    localizedNoWork: String,
    context: Context,
    prefs: DevicePreferences,
    vm: StudyViewModel,
    useLink: Boolean,
    another: Boolean = false,
) {
    setBusy()
    setProblem(null)
    scope.launch {
        // runCatching turns any exception from externalGrading into null, so a failure and a
        // missing payload show the same message.
        val payload = runCatching { vm.externalGrading() }.getOrNull()
        // Busy is cleared before branching, so the buttons re-enable in both outcomes.
        clearBusy()
        if (payload == null) {
            setProblem(localizedNoWork)
        } else {
            // ifBlank turns a link that is blank at tap time into null, so a blank link is never
            // passed on.
            shareForGrading(context, payload, if (useLink) prefs.externalAiLink.ifBlank { null } else null, another)
            // This is set once shareForGrading returns, whatever the student then does in the
            // other app.
            setHandedOff()
        }
    }
}

private fun askYourAiPaste(
    scope: CoroutineScope,
    setBusy: () -> Unit,
    clearBusy: () -> Unit,
    setProblem: (String?) -> Unit,
    vm: StudyViewModel,
    onTaken: () -> Unit,
    localizedNotCopied: String,
    localizedUnreadable: String,
    clipboard: ClipboardManager,
) {
    setBusy()
    setProblem(null)
    scope.launch {
        // An empty clipboard and a failed read both give null, which is still handed to the view
        // model to judge.
        val text = runCatching { clipboard.getText()?.text }.getOrNull()
        val reply = vm.takeYourAiReply(text)
        clearBusy()
        // The three reply cases each map to one outcome: Taken calls onTaken, NotCopied shows the
        // not-copied text, and Unreadable puts its message into the pasteProblem format string.
        when (reply) {
            StudyViewModel.YourAiReply.Taken -> onTaken()
            StudyViewModel.YourAiReply.NotCopied -> setProblem(localizedNotCopied)
            is StudyViewModel.YourAiReply.Unreadable -> setProblem(String.format(localizedUnreadable, reply.message))
        }
    }
}
