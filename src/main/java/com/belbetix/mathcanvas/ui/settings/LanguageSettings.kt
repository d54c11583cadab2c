/*
 * Lets the user pick the app language from chips: one for the device language, stored as null, and
 * one for each entry of appLanguages. A choice is passed to chooseAppLanguage at once, and the
 * local selection moves the highlight. The new language applies only at the next start, so a
 * restart note appears once any choice has differed from the selection before it.
 */
package com.belbetix.mathcanvas.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import java.util.Locale

/** The languages the app's texts come in, each named in itself. */
internal val appLanguages: List<AppLanguage> =
    listOf("en", "ar", "de", "es", "fa", "fr", "he", "hi", "id", "it", "ja", "ko", "nl", "pl", "pt", "ru", "th", "tr", "uk", "vi", "zh", "zh-Hant")
        .map { tag -> Locale.forLanguageTag(tag).let { AppLanguage(tag, it.getDisplayName(it).replaceFirstChar(Char::uppercase)) } }

/** The app language: the device's or one of [appLanguages]; a change applies at the next start. */
@Composable
fun LanguageSettings() {
    val context = LocalContext.current
    // Starts from the stored choice, with null meaning the device language, and is kept across
    // recompositions so the highlight follows taps.
    var chosen by remember { mutableStateOf(appLanguage(context)) }
    var changed by remember { mutableStateOf(false) }
    fun choose(tag: String?) {
        chooseAppLanguage(context, tag)
        // Compared before chosen moves, and sticky: from null, picking "de" sets changed, and
        // picking null again leaves it set, because "de" was already stored.
        changed = chosen != tag || changed
        chosen = tag
    }
    SettingsGroup(stringResource(R.string.settings_language_title))
    Text(stringResource(R.string.settings_language_body), style = MaterialTheme.typography.bodySmall)
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        FilterChip(
            selected = chosen == null,
            onClick = { choose(null) },
            label = { Text(stringResource(R.string.settings_language_system)) },
            colors = selectedChipColors(),
            modifier = Modifier.testTag("language-system"),
        )
        // Each chip's test tag is "language-" plus the tag, e.g. "language-zh-Hant".
        appLanguages.forEach { language ->
            FilterChip(
                selected = chosen == language.tag,
                onClick = { choose(language.tag) },
                label = { Text(language.name) },
                colors = selectedChipColors(),
                modifier = Modifier.testTag("language-" + language.tag),
            )
        }
    }
    if (changed) Text(stringResource(R.string.settings_language_restart), style = MaterialTheme.typography.bodyMedium)
}
