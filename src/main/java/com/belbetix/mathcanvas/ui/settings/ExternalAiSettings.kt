/*
 * Shows a settings section where the user sets an external AI link, either by typing it or by
 * tapping a preset chip. The text field keeps whatever is typed in local state but saves to device
 * preferences only when the check passes. Chips write both the field state and the preference at
 * once.
 */
package com.belbetix.mathcanvas.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AssistChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R as Res
import com.belbetix.mathcanvas.devicePreferences

@Composable
fun ExternalAiSettings() {
  val preferences = LocalContext.current.devicePreferences
  // Seeded once from the stored link; remember has no key, so later changes to the stored value
  // don't refill the field.
  var link by remember { mutableStateOf(preferences.externalAiLink) }

  HorizontalDivider()
  SettingsGroup(stringResource(Res.string.ask_ai_settings_title))
  Text(
    stringResource(Res.string.ask_ai_settings_body),
    style = MaterialTheme.typography.bodyMedium,
  )
  OutlinedTextField(
    value = link,
    onValueChange =
      remember(preferences) {
        { typed ->
          link = typed
          // Only blank or https links are persisted.
          if (typed.isBlank() || typed.trim().startsWith("https://")) {
            preferences.updateExternalAiLink(typed)
          }
        }
      },
    modifier = Modifier.fillMaxWidth().testTag("externalAiLink"),
    label = { Text("https://") },
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri),
    singleLine = true,
  )
  FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    PRESETS.forEach { (name, address) ->
      AssistChip(
        onClick =
          remember(address, preferences) {
            {
              link = address
              preferences.updateExternalAiLink(address)
            }
          },
        label = { Text(name) },
        modifier = Modifier.testTag("externalAiPreset:$name"),
      )
    }
  }
}
/**
 * Each name labels a chip and forms its test tag.
 */
private val PRESETS =
  listOf(
    "ChatGPT" to "https://chatgpt.com/",
    "Claude" to "https://claude.ai/new",
    "Gemini" to "https://gemini.google.com/app",
  )
