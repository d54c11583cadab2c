/*
 * Settings composables read and write the device preferences held on the context, so every switch
 * or chip reflects the stored value and writes back through its update method. The calculation
 * switch also drives the Recognizer: turning it on asks for the recognition model, and turning it
 * off removes it. While the switch is on, the section shows one model status read from Recognizer:
 * download progress, a failure with a retry, ready, unavailable, or missing. The calculator
 * options bind a switch and groups of filter chips straight to preferences and have no other side
 * effects.
 */
package com.belbetix.mathcanvas.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.devicePreferences
import com.belbetix.mathcanvas.store.DevicePreferences
import com.belbetix.mathcanvas.store.library.LibraryProblem
import com.belbetix.mathcanvas.store.recognizer.Recognizer
import com.belbetix.mathcanvas.ui.library.megabytes

/** Switch for the calculation feature, with the state of its recognition model while it is on. */
@Composable
fun CalculateSettings(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val preferences = context.devicePreferences
    // The Unit key runs the check once each time the section enters composition, not on every
    // recomposition, so the installed or unavailable state is refreshed whenever the screen opens.
    LaunchedEffect(Unit) {
        Recognizer.check(context)
    }
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        val title = stringResource(R.string.settings_group_calculate)
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
            // The preference is written before the model call, so the status block below appears
            // or hides on the same change that starts a download or removes the model.
            Switch(
                checked = preferences.calculateEnabled,
                onCheckedChange = { enabled ->
                    preferences.updateCalculateEnabled(enabled)
                    if (enabled) Recognizer.ensure(context) else Recognizer.remove(context)
                },
                modifier = Modifier.semantics { contentDescription = title }.testTag("switch-calculate"),
            )
        }
        Text(stringResource(R.string.calculate_body), style = MaterialTheme.typography.bodyMedium)

        // The model status is shown only while calculation is on, because switching it off has
        // already removed the model.
        if (preferences.calculateEnabled) {
            val progress = Recognizer.progress
            val failure = Recognizer.failure
            // The order of the branches sets priority when several fields are set at once: a
            // running download wins over a stored failure, a failure wins over an installed model,
            // and the missing-model row is the fallback.
            when {
                progress != null -> {
                    // Progress is the received fraction of the total, for example 25 of 100 bytes
                    // gives 0.25; a total of 0 or less shows 0 instead of dividing by it.
                    LinearProgressIndicator(
                        progress = {
                            if (progress.total > 0L) progress.received.toFloat() / progress.total.toFloat() else 0f
                        },
                        modifier = Modifier.fillMaxWidth().testTag("calculate-model-progress"),
                    )
                    Row(horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            stringResource(
                                R.string.calculate_model_downloading,
                                megabytes(progress.received), megabytes(progress.total),
                            ),
                            modifier = Modifier.weight(1f),
                            style = MaterialTheme.typography.bodySmall,
                        )
                        // Cancelling only stops the download through Recognizer; the calculation
                        // preference stays on.
                        TextButton(onClick = Recognizer::cancel) { Text(stringResource(R.string.common_cancel)) }
                    }
                }
                failure != null -> Row(horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        modelProblem(failure),
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // Retrying makes the same ensure call as turning the switch on.
                    TextButton(
                        onClick = { Recognizer.ensure(context) },
                        modifier = Modifier.testTag("calculate-model-retry"),
                    ) { Text(stringResource(R.string.common_try_again)) }
                }
                // A non-null installed id is taken to mean the model is present and ready.
                Recognizer.installedId != null -> Text(
                    stringResource(R.string.calculate_model_ready),
                    modifier = Modifier.testTag("calculate-model-ready"),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodySmall,
                )
                Recognizer.unavailable -> Text(
                    stringResource(R.string.calculate_model_unavailable),
                    style = MaterialTheme.typography.bodySmall,
                )
                else -> Row(horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        stringResource(R.string.calculate_model_missing),
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // This button shares its test tag with the failure retry button; only one of
                    // the two branches can show at a time, so tests can find either one by that
                    // tag.
                    TextButton(
                        onClick = { Recognizer.ensure(context) },
                        modifier = Modifier.testTag("calculate-model-retry"),
                    ) { Text(stringResource(R.string.common_retry)) }
                }
            }
        }
    }
}

/** Calculator options: complex numbers, angle units, logarithm meaning and displayed digits. */
@Composable
fun CalculatorSettings(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val preferences = context.devicePreferences
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        val complex = stringResource(R.string.calc_settings_complex)
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(complex, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
            Switch(
                checked = preferences.calculatorComplex,
                onCheckedChange = preferences::updateCalculatorComplex,
                modifier = Modifier.semantics { contentDescription = complex }.testTag("switch-calculator-complex"),
            )
        }
        Text(stringResource(R.string.calc_settings_complex_body), style = MaterialTheme.typography.bodyMedium)

        Text(stringResource(R.string.calc_settings_angles),
            modifier = Modifier.padding(top = 8.dp), style = MaterialTheme.typography.titleSmall)
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The two chips stand for one Boolean preference, so exactly one of them is selected
            // at any time.
            FilterChip(
                selected = !preferences.calculatorDegrees,
                onClick = { preferences.updateCalculatorDegrees(false) },
                label = { Text(stringResource(R.string.calc_settings_radians)) },
                modifier = Modifier.testTag("calculatorRadians"),
            )
            FilterChip(
                selected = preferences.calculatorDegrees,
                onClick = { preferences.updateCalculatorDegrees(true) },
                label = { Text(stringResource(R.string.calc_settings_degrees)) },
                modifier = Modifier.testTag("calculatorDegrees"),
            )
        }

        Text(stringResource(R.string.calc_settings_log),
            modifier = Modifier.padding(top = 4.dp), style = MaterialTheme.typography.titleSmall)
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // These two chips also stand for one Boolean, here the meaning of log; their labels
            // are fixed text, not string resources.
            FilterChip(
                selected = !preferences.calculatorNaturalLog,
                onClick = { preferences.updateCalculatorNaturalLog(false) },
                label = { Text("log = log10") },
            )
            FilterChip(
                selected = preferences.calculatorNaturalLog,
                onClick = { preferences.updateCalculatorNaturalLog(true) },
                label = { Text("log = ln") },
            )
        }
        Text(stringResource(R.string.calc_settings_readings_body), style = MaterialTheme.typography.bodyMedium)

        Text(stringResource(R.string.calc_settings_digits),
            modifier = Modifier.padding(top = 8.dp), style = MaterialTheme.typography.titleSmall)
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // There is one chip per value in CALCULATOR_DIGITS, and a chip is selected when the
            // stored value equals it. If the stored value is not in that list, no chip is
            // selected.
            DevicePreferences.CALCULATOR_DIGITS.forEach { digits ->
                FilterChip(
                    selected = preferences.calculatorDigits == digits,
                    onClick = { preferences.updateCalculatorDigits(digits) },
                    label = { Text(digits.toString()) },
                )
            }
        }
    }
}

/**
 * Maps the failure's problem to a message for the failure row. The when has no else branch, so it
 * must cover every LibraryProblem case, and a new case will not compile until it gets a branch
 * here.
 */
@Composable private fun modelProblem(failure: Recognizer.Failure) = when (failure.problem) {
    LibraryProblem.OFFLINE -> stringResource(R.string.calculate_model_problem_offline)
    // Both problems get the same message about the download address.
    LibraryProblem.NOT_ALLOWED, LibraryProblem.TOO_MANY_REDIRECTS ->
        stringResource(R.string.calculate_model_problem_address)
    // Only the server case uses the failure's status, which is placed into the message's format
    // argument.
    LibraryProblem.SERVER -> stringResource(R.string.calculate_model_problem_server, failure.status)
    LibraryProblem.INCOMPLETE -> stringResource(R.string.calculate_model_problem_incomplete)
    // A size mismatch and a damaged file get the same message.
    LibraryProblem.WRONG_SIZE, LibraryProblem.DAMAGED ->
        stringResource(R.string.calculate_model_problem_damaged)
    LibraryProblem.NO_SPACE -> stringResource(R.string.calculate_model_problem_space)
}
