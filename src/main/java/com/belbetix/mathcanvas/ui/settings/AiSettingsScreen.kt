/*
 * Builds the Compose settings UI where the user picks an AI grading provider, its model, a
 * reasoning effort and an API key, plus dialogs for software notices and an adult-eligibility
 * check. AiGradingSettings hosts AiProviderSection, which reads and writes MutableState fields
 * held in an AiProviderDraft, and most edits also clear the shared status message. Apply either
 * proceeds at once when AiAccessPolicy reports prior adult confirmation or first passes through
 * AiEligibilityDialog. It then marks the draft busy and hands the busy, status and failed states
 * to applyAiProvider in the caller's coroutine scope. ReasoningControl renders the effort
 * dropdown, and openExternal opens links while reporting launch failures through the same status
 * and failed states.
 */
package com.belbetix.mathcanvas.ui.settings

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.api.AiAccessPolicy
import com.belbetix.mathcanvas.api.AiProvider
import com.belbetix.mathcanvas.api.AiProviders
import com.belbetix.mathcanvas.api.AiReasoning
import com.belbetix.mathcanvas.api.AiReasoningEffort
import com.belbetix.mathcanvas.api.AiSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Emits its children without a wrapping layout, so the caller's container decides how the provider
 * section, the divider and the closing note are stacked.
 */
@Composable
fun AiGradingSettings(
    draft: AiProviderDraft,
    scope: CoroutineScope,
    onOpenCosts: (String) -> Unit,
) {
    AiProviderSection(draft, scope, onOpenCosts)
    HorizontalDivider()
    Text(
        stringResource(R.string.ask_ai_settings_body),
        style = MaterialTheme.typography.bodySmall,
    )
}

/**
 * Shows bundled license text in a scrollable dialog, with a single Close button that calls
 * onDismiss.
 */
@Composable
fun NoticesDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    val fallback = LocalResources.current
    // The asset is read only on the first composition because remember has no keys. Any exception
    // from opening or reading it is caught by runCatching and replaced with the localized
    // unreadable message taken from the current Resources.
    val text = remember {
        runCatching {
            context.assets.open("software_licenses.txt").bufferedReader().use { it.readText() }
        }.getOrElse { fallback.getString(R.string.settings_notices_unreadable) }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onDismiss) { Text(stringResource(R.string.common_close)) } },
        title = { Text(stringResource(R.string.settings_notices)) },
        text = {
            Text(
                text,
                modifier = Modifier.verticalScroll(rememberScrollState()),
                style = MaterialTheme.typography.bodySmall
            )
        },
    )
}

/**
 * Asks the user to confirm eligibility. On Confirm, AiAccessPolicy.confirmAdult runs, and only
 * when it returns without throwing is onConfirmed called. If it throws, the dialog stays open and
 * shows the exception's localized message in the error color.
 */
@Composable
fun AiEligibilityDialog(onConfirmed: () -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // Holds the last failure message for this dialog instance, and null hides the error line.
    var error by remember { mutableStateOf<String?>(null) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.settings_eligibility_title)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Text(stringResource(R.string.settings_eligibility_body))
                Text(stringResource(R.string.settings_eligibility_age))
                error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_cancel)) } },
        confirmButton = {
            Button(
                onClick = {
                    runCatching { AiAccessPolicy.confirmAdult(context) }
                        .onSuccess { onConfirmed() }
                        .onFailure { error = it.localizedMessage }
                },
            ) { Text(stringResource(R.string.settings_eligibility_confirm)) }
        },
    )
}

/**
 * Draws the whole provider block from the draft's state. The selected provider comes from
 * draft.providerId through AiProviders.byId, and the key, model and key-visibility states come
 * from draft.forProvider for that provider's id. Every input is disabled while draft.busy is true.
 */
@Composable
private fun AiProviderSection(
    draft: AiProviderDraft,
    scope: CoroutineScope,
    onOpenCosts: (String) -> Unit,
) {
    val context = LocalContext.current
    val fallback = LocalResources.current
    val selected = AiProviders.byId(draft.providerId.value)
    val providerDraft = draft.forProvider(selected.id)
    val apiKey = providerDraft.key
    val model = providerDraft.model
    val visible = providerDraft.showKey
    val busy = draft.busy
    val status = draft.status
    val failed = draft.failed
    // Local UI flag for the model-advice dialog. It is kept outside the draft, so it resets
    // whenever this section leaves composition.
    var modelInfo by remember { mutableStateOf(false) }
    // The model text may be blank or partial, so the reasoning lookup uses the id that
    // AiProviders.resolveModel derives from it. The reasoning key pairs that id with the
    // provider's id, so editing the model text switches to a different entry in effortDrafts.
    val effectiveModel = AiProviders.resolveModel(selected.id, model.value)
    val reasoningKey = selected.id to effectiveModel
    // An unsaved choice in effortDrafts wins for this provider and model pair. Otherwise the value
    // stored through AiSettings.reasoningFor is shown.
    val effort = draft.effortDrafts[reasoningKey]
        ?: AiSettings.reasoningFor(selected.id, effectiveModel)

    Text(stringResource(R.string.settings_provider_title), style = MaterialTheme.typography.titleMedium)
    Text(stringResource(R.string.settings_provider_intro))
    Text(stringResource(R.string.settings_data_flow_note), style = MaterialTheme.typography.bodySmall)
    Text(stringResource(R.string.settings_eligibility_age), style = MaterialTheme.typography.bodySmall)

    TextButton(onClick = { modelInfo = true }) { Text(stringResource(R.string.settings_model_advice)) }
    if (modelInfo) AlertDialog(
        onDismissRequest = { modelInfo = false },
        confirmButton = {
            TextButton(
                onClick = { modelInfo = false },
            ) { Text(stringResource(R.string.common_close)) }
        },
        title = { Text(stringResource(R.string.settings_model_advice_title)) },
        text = { Text(stringResource(R.string.settings_model_advice_reading)) },
    )

    // One card is drawn per provider. The whole Surface is the selectable target with the
    // radio-button role, which is why the inner RadioButton passes a null onClick and does not
    // handle taps itself.
    AiProviders.all.forEach { provider ->
        val isSelected = provider.id == selected.id
        Surface(
            modifier = Modifier.fillMaxWidth().testTag("ai-provider-${provider.id}").selectable(
                selected = isSelected,
                enabled = !busy.value,
                role = Role.RadioButton,
                onClick = {
                    draft.providerId.value = provider.id
                    // Never reveal the newly selected provider's key automatically.
                    draft.forProvider(provider.id).showKey.value = false
                    status.value = null
                },
            ),
            shape = RoundedCornerShape(12.dp),
            color = if (isSelected) {
                MaterialTheme.colorScheme.secondaryContainer
            } else {
                MaterialTheme.colorScheme.surfaceContainer
            },
            border = BorderStroke(
                1.dp,
                if (isSelected) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.outlineVariant
                },
            ),
        ) {
            Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = isSelected, onClick = null, enabled = !busy.value)
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(
                        if (provider.id == AiProviders.deepSeek.id) {
                            stringResource(R.string.settings_provider_deepseek_name)
                        } else {
                            provider.displayName
                        },
                        style = MaterialTheme.typography.titleSmall,
                    )
                    Text(
                        when (provider.id) {
                            AiProviders.deepSeek.id -> stringResource(R.string.settings_provider_deepseek_desc)
                            AiProviders.deepInfra.id -> stringResource(R.string.settings_provider_deepinfra_desc)
                            AiProviders.openRouter.id -> stringResource(R.string.settings_provider_openrouter_desc)
                            else -> stringResource(R.string.settings_provider_custom_desc)
                        },
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }

    // The model field and its helper buttons appear only for providers with modelEditable. For
    // other providers model.value is never edited here and resolveModel supplies the id.
    if (selected.modelEditable) {
        OutlinedTextField(
            value = model.value,
            onValueChange = {
                model.value = it
                status.value = null
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = !busy.value,
            label = { Text(stringResource(R.string.settings_model_id_label, selected.displayName)) },
            supportingText = { Text(stringResource(R.string.settings_model_id_support)) },
            singleLine = true,
        )
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(
                onClick = {
                    model.value = selected.defaultModelId
                    status.value = null
                },
                enabled = !busy.value,
            ) { Text(stringResource(R.string.settings_use_recommended)) }
            // The catalogue link is chosen by comparing against the literal id "deepinfra". Every
            // other editable provider gets the OpenRouter models page.
            TextButton(
                onClick = {
                    openExternal(
                        context,
                        fallback,
                        failed,
                        status,
                        if (selected.id == "deepinfra") {
                            "https://deepinfra.com/models"
                        } else {
                            "https://openrouter.ai/models"
                        },
                    )
                },
                enabled = !busy.value,
            ) { Text(stringResource(R.string.settings_browse_models)) }
        }
    }

    // The control stays disabled while the model text is blank, even though a resolved model
    // exists. A change is recorded only in effortDrafts under the current provider and model pair,
    // and it is passed to the apply step later through effort.
    ReasoningControl(
        provider = selected,
        model = effectiveModel,
        choice = effort,
        enabled = !busy.value && model.value.isNotBlank(),
        onChange = {
            draft.effortDrafts[reasoningKey] = it
            status.value = null
        },
    )

    // Keystrokes are stored untrimmed. Surrounding whitespace is removed only when applyNow reads
    // the key.
    OutlinedTextField(
        value = apiKey.value,
        onValueChange = { apiKey.value = it; status.value = null },
        modifier = Modifier.fillMaxWidth().testTag("ai-api-key"),
        enabled = !busy.value,
        label = { Text(stringResource(R.string.settings_api_key_label, selected.keyLabel.removeSuffix(" API key"))) },
        visualTransformation = if (visible.value) {
            VisualTransformation.None
        } else {
            PasswordVisualTransformation()
        },
        trailingIcon = {
            IconButton(onClick = { visible.value = !visible.value }) {
                Icon(
                    imageVector = if (visible.value) Icons.Default.VisibilityOff else Icons.Default.Visibility,
                    contentDescription = stringResource(
                        if (visible.value) {
                            R.string.settings_hide_key
                        } else {
                            R.string.settings_show_key
                        },
                    ),
                )
            }
        },
        singleLine = true,
    )

    // Both links stay disabled during a connection check. Costs are delegated to the caller with
    // the selected provider's id.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(
            onClick = { openExternal(context, fallback, failed, status, selected.keyHelpUrl) },
            enabled = !busy.value,
        ) { Text(stringResource(R.string.settings_get_key)) }
        TextButton(
            onClick = { onOpenCosts(selected.id) },
            enabled = !busy.value,
        ) { Text(stringResource(R.string.cost_title)) }
    }

    // The trimmed key, the resolved model and the current effort are captured when Apply runs.
    // busy, failed and status are set before launching, so the controls disable and the checking
    // message shows immediately. Resetting them afterwards is left to applyAiProvider, which
    // receives the same state objects.
    val applyNow = {
        val nextKey = apiKey.value.trim()
        val nextModel = AiProviders.resolveModel(selected.id, model.value)
        busy.value = true
        failed.value = false
        status.value = fallback.getString(R.string.settings_checking_connection)
        scope.launch {
            applyAiProvider(
                selected,
                nextKey,
                context,
                nextModel,
                effort,
                fallback,
                status,
                failed,
                busy,
            )
        }
    }

    // Set when Apply is pressed without a prior adult confirmation. The dialog then runs applyNow
    // only after confirmAdult succeeds, and Cancel just closes it without applying.
    var askEligibility by remember { mutableStateOf(false) }
    if (askEligibility) {
        AiEligibilityDialog(
            onConfirmed = {
                askEligibility = false
                applyNow()
            },
            onDismiss = { askEligibility = false },
        )
    }

    // Apply needs a non-blank key and model and no check in progress. Because the key field blocks
    // blank input, the trimmed key passed to applyNow is never empty.
    Button(
        onClick = {
            if (AiAccessPolicy.adultConfirmed(context)) {
                applyNow()
            } else {
                askEligibility = true
            }
        },
        modifier = Modifier.fillMaxWidth().testTag("ai-apply"),
        enabled = !busy.value && apiKey.value.isNotBlank() && model.value.isNotBlank(),
    ) {
        // While busy, a small spinner sits in front of the connecting label inside the same
        // button.
        if (busy.value) {
            CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
            Spacer(Modifier.width(8.dp))
        }
        Text(
            stringResource(
                if (busy.value) {
                    R.string.settings_connecting
                } else {
                    R.string.settings_apply
                },
            ),
        )
    }
    // A single status line serves both outcomes, and failed picks the color: error color after a
    // failure, primary color otherwise.
    status.value?.let {
        Text(
            it,
            color = if (failed.value) {
                MaterialTheme.colorScheme.error
            } else {
                MaterialTheme.colorScheme.primary
            },
        )
    }
    Text(stringResource(R.string.settings_apply_note), style = MaterialTheme.typography.bodySmall)
    Text(stringResource(R.string.settings_model_advice_changes), style = MaterialTheme.typography.bodySmall)
}

/**
 * Shows the current reasoning effort as a dropdown button for the given provider and model.
 * RECOMMENDED is labelled with the preset that AiReasoning.recommended returns, or with the
 * provider-default text when that preset is null.
 */
@Composable
private fun ReasoningControl(
    provider: AiProvider,
    model: String,
    choice: AiReasoningEffort,
    enabled: Boolean,
    onChange: (AiReasoningEffort) -> Unit,
) {
    // Keyed on provider id and model, so changing either one closes an open menu.
    var open by remember(provider.id, model) { mutableStateOf(false) }
    val preset = AiReasoning.recommended(provider, model)
    val presetLabel = preset?.let { stringResource(effortLabelRes(it)) }
        ?: stringResource(R.string.settings_reasoning_provider_default)
    val recommendedText = stringResource(R.string.settings_reasoning_recommended, presetLabel)

    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(R.string.settings_reasoning_title), style = MaterialTheme.typography.titleSmall)
        Box {
            OutlinedButton(
                onClick = { open = true },
                modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp).testTag("reasoning-choice"),
                enabled = enabled,
            ) {
                Text(
                    if (choice == AiReasoningEffort.RECOMMENDED) {
                        recommendedText
                    } else {
                        stringResource(effortLabelRes(choice))
                    },
                    modifier = Modifier.weight(1f),
                )
                Icon(Icons.Default.ArrowDropDown, contentDescription = null)
            }
            // Expansion also requires enabled, so disabling the control hides the menu. The open
            // flag is left unchanged, so the menu reappears if the control is enabled again while
            // still open.
            DropdownMenu(expanded = open && enabled, onDismissRequest = { open = false }) {
                // The options listed come from AiReasoning.choices for this provider and model.
                // Picking one reports it through onChange and closes the menu.
                AiReasoning.choices(provider, model).forEach { option ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                if (option == AiReasoningEffort.RECOMMENDED) {
                                    recommendedText
                                } else {
                                    stringResource(effortLabelRes(option))
                                },
                            )
                        },
                        onClick = {
                            onChange(option)
                            open = false
                        },
                        modifier = Modifier.testTag("reasoning-option-${option.name}"),
                    )
                }
            }
        }
        // Reset reports RECOMMENDED and is disabled when that is already the choice, so it never
        // sends a change that does nothing.
        TextButton(
            onClick = { onChange(AiReasoningEffort.RECOMMENDED) },
            modifier = Modifier.testTag("reasoning-reset"),
            enabled = enabled && choice != AiReasoningEffort.RECOMMENDED,
        ) { Text(stringResource(R.string.settings_reasoning_reset)) }
        Text(stringResource(R.string.settings_reasoning_tradeoff_note), style = MaterialTheme.typography.bodySmall)
        Text(stringResource(R.string.settings_reasoning_saved_note), style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * Maps each effort level to its label resource. The when has no else branch, so adding a level to
 * AiReasoningEffort will not compile until it gets a label here.
 */
@StringRes
private fun effortLabelRes(effort: AiReasoningEffort): Int = when (effort) {
    AiReasoningEffort.RECOMMENDED -> R.string.settings_reasoning_level_recommended
    AiReasoningEffort.MINIMAL -> R.string.settings_reasoning_level_minimal
    AiReasoningEffort.LOW -> R.string.settings_reasoning_level_low
    AiReasoningEffort.MEDIUM -> R.string.settings_reasoning_level_medium
    AiReasoningEffort.HIGH -> R.string.settings_reasoning_level_high
    AiReasoningEffort.XHIGH -> R.string.settings_reasoning_level_xhigh
    AiReasoningEffort.MAX -> R.string.settings_reasoning_level_max
}

/**
 * Opens the URL with an ACTION_VIEW intent. Any exception from startActivity, such as no app being
 * able to handle the link, sets failed and shows a status message naming the URL. A successful
 * launch leaves status and failed unchanged.
 */
private fun openExternal(
    context: Context,
    fallback: Resources,
    failed: MutableState<Boolean>,
    status: MutableState<String?>,
    url: String,
) {
    runCatching {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }.onFailure {
        failed.value = true
        status.value = fallback.getString(R.string.settings_no_browser, url)
    }
}
