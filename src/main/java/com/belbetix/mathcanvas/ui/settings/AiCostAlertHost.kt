/*
 * Watches AI usage and shows cost-limit alerts in a modal dialog, or a bottom banner when loading
 * them fails. The host keeps remembered state for lifecycle, window focus, date, pending alerts,
 * shown tokens and saving. One effect reloads the pending list on the IO dispatcher whenever the
 * usage revision, date, resumed state or retry counter changes. A second effect copies all pending
 * tokens into the shown set after a 750 ms wait. The dialog draws only shown alerts, and every
 * dialog button goes through dismissCostAlerts, which saves the acknowledgement before removing
 * those tokens.
 */
package com.belbetix.mathcanvas.ui.settings

import android.content.res.Resources
import android.view.ViewTreeObserver
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.repeatOnLifecycle
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.api.AiCostAlert
import com.belbetix.mathcanvas.api.AiProviders
import com.belbetix.mathcanvas.api.AiUsageTracker
import com.belbetix.mathcanvas.api.CostAlertPeriod
import com.belbetix.mathcanvas.api.costAlertUsdText
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * App-wide host for AI cost-limit alerts. It reloads pending alerts on every AI usage
 * revision, shows them in a dialog and removes entries only after the dismissal has
 * been saved. Returns true while alerts are pending or shown, or loading failed.
 */
@Composable
fun AiCostAlertHost(
    blocked: Boolean,
    onOpenCosts: (String) -> Unit,
    onStopGrading: (() -> Unit)?,
): Boolean {
    // Runs on every recomposition of the host with the current context, before revision is read
    // below.
    AiUsageTracker.init(LocalContext.current)
    val resources = LocalResources.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val view = LocalView.current
    val scope = rememberCoroutineScope()
    // Seeded from the lifecycle state at first composition; the observer registered below keeps it
    // current afterwards.
    val resumed = remember {
        mutableStateOf(lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
    }
    // Keyed on view so that a different host view re-seeds the focus flag from that view.
    val windowFocused = remember(view) { mutableStateOf(view.hasWindowFocus()) }
    val currentDate = remember { mutableStateOf(LocalDate.now()) }
    val pending = remember { mutableStateOf<List<AiCostAlert>>(emptyList()) }
    // Tokens of the alerts being displayed; an empty set means no dialog is open, which the show
    // effect requires before it starts its wait.
    val shownTokens = remember { mutableStateOf<Set<String>>(emptySet()) }
    // True while an acknowledgement is being written; it disables the dialog buttons, makes
    // further dismissals return early and holds back the show effect.
    val saving = remember { mutableStateOf(false) }
    val saveError = remember { mutableStateOf<String?>(null) }
    // Rein in-memory Hinweis bei Lesefehlern; Retry erhöht retryToken und lädt erneut.
    val loadError = remember { mutableStateOf(false) }
    // Each increment changes a key of the load effect, forcing a reload even when nothing else
    // changed.
    val retryToken = remember { mutableIntStateOf(0) }

    // Both listeners are added and removed together, so a change of lifecycle or view disposes the
    // old pair before registering the new one.
    DisposableEffect(lifecycle, view) {
        // Reads the current state instead of the event, so any transition, in either direction,
        // yields the correct flag.
        val observer = LifecycleEventObserver { _, _ ->
            resumed.value = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        }
        val windowListener = ViewTreeObserver.OnWindowFocusChangeListener {
            windowFocused.value = it
        }
        // Captured once so that removal in onDispose uses the same observer instance as
        // registration.
        val viewTree = view.viewTreeObserver
        lifecycle.addObserver(observer)
        viewTree.addOnWindowFocusChangeListener(windowListener)
        onDispose {
            lifecycle.removeObserver(observer)
            viewTree.removeOnWindowFocusChangeListener(windowListener)
        }
    }
    // Aktualisiert das Datum bei jedem Wechsel nach RESUMED. Mitternacht bei
    // durchgehend offener Activity wird nicht live nachgezogen.
    LaunchedEffect(lifecycle) {
        // The block runs again each time the lifecycle reaches RESUMED, picking up a date change
        // that happened while paused.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            currentDate.value = LocalDate.now()
        }
    }

    // Read during composition so each new revision value becomes a new effect key and restarts the
    // load.
    val usageRevision = AiUsageTracker.revision
    LaunchedEffect(usageRevision, currentDate.value, resumed.value, retryToken.intValue) {
        // Nothing loads while paused; because resumed is a key, returning to RESUMED restarts this
        // effect and loads then.
        if (!resumed.value) return@LaunchedEffect
        try {
            // A key change cancels the running effect, and with it this IO load.
            pending.value = withContext(Dispatchers.IO) { loadCostAlerts() }
            val tokens = pending.value.mapTo(mutableSetOf()) { it.token }
            // Keeps only shown tokens that are still pending: with shown {a, b} and a reload
            // returning a and c, shown becomes {a}, so the open dialog shrinks to alert a while c
            // waits.
            shownTokens.value = shownTokens.value.intersect(tokens)
            loadError.value = false
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            // Clearing both closes any open dialog, so after a failure the result depends on
            // loadError alone.
            pending.value = emptyList()
            shownTokens.value = emptySet()
            loadError.value = true
        }
    }

    // Zeiger-Status wird hier nicht verfolgt; der Wert bleibt fest auf false.
    val pointerDown = false
    // Neue Alerts erscheinen erst nach kurzer Wartezeit, wenn das Fenster fokussiert
    // ist und weder Blockade noch Speichervorgang anstehen.
    LaunchedEffect(
        pending.value,
        shownTokens.value,
        blocked,
        resumed.value,
        windowFocused.value,
        pointerDown,
        saving.value,
    ) {
        // Requiring an empty shown set keeps new alerts out of an open dialog; they appear as a
        // new group after the current one is dismissed.
        if (
            pending.value.isNotEmpty() &&
            shownTokens.value.isEmpty() &&
            !blocked &&
            resumed.value &&
            windowFocused.value &&
            !pointerDown &&
            !saving.value
        ) {
            // Any key change during this wait cancels the effect, so losing focus or starting a
            // save restarts the full 750 ms.
            delay(750L)
            // Every pending alert is shown at once as one group.
            shownTokens.value = pending.value.mapTo(mutableSetOf()) { it.token }
        }
    }

    // Nur Alerts der aktuellen Pending-Liste, deren Token angezeigt wird.
    val active = pending.value.filter { it.token in shownTokens.value }

    // Being blocked or paused hides the dialog without clearing shownTokens, so the same alerts
    // reappear once both conditions clear.
    if (active.isNotEmpty() && !blocked && resumed.value) {
        // filter builds a new list on each recomposition, but List equality is structural, so this
        // remember key stays equal while the shown alerts are unchanged.
        val closeModal = remember(scope, active, resources) {
            {
                dismissCostAlerts(scope, saving, saveError, active, resources, pending, shownTokens)
            }
        }
        // onOpenCosts runs only after the save succeeds, with the first shown alert's provider id;
        // if the save fails the dialog stays open with the error.
        val openCostsFromAlert = remember(scope, active, resources, onOpenCosts) {
            {
                dismissCostAlerts(
                    scope = scope,
                    saving = saving,
                    saveError = saveError,
                    shown = active,
                    resources = resources,
                    pending = pending,
                    shownTokens = shownTokens,
                    afterDismissed = { onOpenCosts(active.first().providerId) },
                )
            }
        }
        // Null when the caller passes no stop callback, which removes the stop button from the
        // dialog.
        val stopGradingFromAlert = onStopGrading?.let { stopGrading ->
            remember(stopGrading, scope, active, resources) {
                {
                    // Stopping happens immediately, before the save starts, and is not undone if
                    // the save fails.
                    stopGrading()
                    dismissCostAlerts(
                        scope = scope,
                        saving = saving,
                        saveError = saveError,
                        shown = active,
                        resources = resources,
                        pending = pending,
                        shownTokens = shownTokens,
                    )
                }
            }
        }

        AiCostAlertDialog(
            alerts = active,
            saving = saving.value,
            error = saveError.value,
            onDismiss = closeModal,
            onOpenCosts = openCostsFromAlert,
            onStopGrading = stopGradingFromAlert,
        )
    }

    // The banner also needs window focus; Dismiss only clears the flag locally, and the next
    // failed load sets it again.
    if (loadError.value && resumed.value && windowFocused.value && !blocked) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                tonalElevation = 6.dp,
            ) {
                Column(Modifier.padding(12.dp)) {
                    Text(
                        stringResource(R.string.cost_alerts_unavailable),
                        style = MaterialTheme.typography.titleSmall,
                    )
                    Text(stringResource(R.string.cost_alerts_unavailable_body))
                    Row {
                        // A successful reload resets loadError to false and hides the banner.
                        TextButton(onClick = {
                            retryToken.intValue++
                        }) {
                            Text(stringResource(R.string.common_retry))
                        }
                        TextButton(onClick = { loadError.value = false }) {
                            Text(stringResource(R.string.common_dismiss))
                        }
                    }
                }
            }
        }
    }

    // Also true while alerts are pending but still held back by the delay, blocking, lost focus or
    // an unfinished save.
    return pending.value.isNotEmpty() || shownTokens.value.isNotEmpty() || loadError.value
}

/**
 * Stateless: draws the given alerts and reports clicks, with all buttons disabled while saving.
 */
@Composable
fun AiCostAlertDialog(
    alerts: List<AiCostAlert>,
    saving: Boolean,
    error: String?,
    onDismiss: () -> Unit,
    onOpenCosts: () -> Unit,
    onStopGrading: (() -> Unit)?,
) {
    // Back presses and outside taps are ignored during a save, matching the disabled buttons.
    AlertDialog(
        onDismissRequest = { if (!saving) onDismiss() },
        confirmButton = {
            TextButton(onClick = onDismiss, enabled = !saving) {
                Text(
                    if (saving) stringResource(R.string.cost_alert_saving)
                    else stringResource(R.string.common_close),
                )
            }
        },
        modifier = Modifier.testTag("cost-alert-dialog"),
        dismissButton = {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = onOpenCosts, enabled = !saving) {
                    Text(stringResource(R.string.cost_title))
                }
                onStopGrading?.let { stop ->
                    TextButton(onClick = stop, enabled = !saving) {
                        Text(stringResource(R.string.cost_alert_stop_grading))
                    }
                }
            }
        },
        title = { Text(stringResource(R.string.cost_alert_title)) },
        text = {
            // Mehrere Alerts scrollen statt zu überlappen; Dismiss gilt für die ganze Gruppe.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                alerts.forEach { alert ->
                    val provider = AiProviders.byId(alert.providerId)
                    // For this provider id a string resource replaces the provider's displayName
                    // in the title.
                    val providerName = if (provider.id == "deepseek") {
                        stringResource(R.string.cost_alert_native_deepseek)
                    } else provider.displayName
                    // Der Titel nennt den Zeitraum des Limits.
                    val periodText = when (alert.period) {
                        CostAlertPeriod.DAILY ->
                            R.string.cost_alert_daily_reached
                        CostAlertPeriod.TOTAL ->
                            R.string.cost_alert_total_reached
                    }
                    Text(
                        stringResource(periodText, providerName),
                        style = MaterialTheme.typography.titleSmall,
                    )
                    // The wording of how the amount was measured depends on the provider id.
                    val costBasis = stringResource(when (provider.id) {
                        "deepinfra" -> R.string.cost_alert_basis_returned
                        "deepseek" -> R.string.cost_alert_basis_off_peak
                        else -> R.string.cost_alert_basis_recorded
                    })
                    // requireNotNull throws if recorded.usd is null, so this dialog expects every
                    // alert to carry a recorded amount.
                    Text(stringResource(
                        R.string.cost_alert_amount,
                        costBasis,
                        costAlertUsdText(requireNotNull(alert.recorded.usd)),
                        costAlertUsdText(alert.limitUsd),
                    ))
                    // Added when some recorded calls had no reported cost.
                    if (alert.recorded.unreportedCalls > 0) {
                        Text(stringResource(R.string.cost_alert_partial))
                    }
                    if (provider.id == "deepseek") {
                        Text(stringResource(R.string.cost_alert_deepseek_rates))
                    }
                }
                Text(stringResource(R.string.cost_alert_warning_only))
                Text(
                    stringResource(R.string.cost_alert_reset_note),
                    style = MaterialTheme.typography.bodySmall,
                )
                // Save error from the last dismissal attempt; it is cleared when the next attempt
                // starts.
                error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
    )
}

private fun dismissCostAlerts(
    scope: CoroutineScope,
    saving: MutableState<Boolean>,
    saveError: MutableState<String?>,
    shown: List<AiCostAlert>,
    resources: Resources,
    pending: MutableState<List<AiCostAlert>>,
    shownTokens: MutableState<Set<String>>,
    afterDismissed: () -> Unit = {},
) {
    // Guards against repeated taps so only one save runs at a time.
    if (saving.value) {
        return
    }
    saving.value = true
    saveError.value = null
    scope.launch {
        try {
            // State only changes after this returns normally, so a failed save leaves pending and
            // shownTokens as they were and the dialog stays open.
            withContext(Dispatchers.IO) { acknowledgeShownCostAlerts(shown) }
            val dismissed = shown.mapTo(mutableSetOf()) { it.token }
            // Removes only this group's tokens instead of clearing the list, so alerts a reload
            // added during the save survive: shown [a] with pending [a, c] leaves [c].
            pending.value = pending.value.filterNot { it.token in dismissed }
            // An empty shown set lets the show effect present any remaining pending alerts after
            // its wait.
            shownTokens.value = emptySet()
            afterDismissed()
        } catch (error: CancellationException) {
            throw error
        } catch (exception: Exception) {
            // Falls back to a localized message when the exception has none.
            saveError.value = exception.message
                ?: resources.getString(R.string.cost_alert_dismiss_failed)
        } finally {
            // Placed in finally so the buttons re-enable after success, failure or cancellation
            // alike.
            saving.value = false
        }
    }
}
