package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Unicode left-to-right isolate and pop directional isolate, used to wrap bidirectional text.
private val LEFT_TO_RIGHT = '\u2066'.toString()
private val POP = '\u2069'.toString()

/** Loads the guide document of [kind] for the app language off the main thread; null while loading. */
@Composable
fun rememberCalcDoc(kind: CalcGuide.Kind, appLanguage: String): CalcGuide.Doc? {
    val language = CalcGuide.languageFor(appLanguage)
    val context = LocalContext.current
    // Keyed on the resolved guide language rather than appLanguage, so two app languages that map
    // to the same guide do not trigger a reload; changing kind does.
    val doc by produceState<CalcGuide.Doc?>(null, kind, language) {
        value = withContext(Dispatchers.IO) {
            CalcGuide.load(context, kind, language)
        }
    }
    return doc
}

@Composable
fun CalculatorGuideDialog(
    appLanguage: String,
    onTry: (String) -> Unit,
    onDismiss: () -> Unit,
    openAt: String? = null,
) {
    // Saveable state keeps the tab, chapters, target and query across configuration changes.
    var kind by rememberSaveable { mutableStateOf(CalcGuide.Kind.FUNCTIONS) }
    var functionsChapter by rememberSaveable { mutableStateOf(0) }
    var manualChapter by rememberSaveable { mutableStateOf(0) }
    var target by rememberSaveable { mutableStateOf<String?>(null) }
    var query by rememberSaveable { mutableStateOf("") }
    // Example: if "fr-CA" has no guide of its own and resolves to "en", englishInstead is true;
    // "en-GB" gives false because only the part before '-' is compared.
    val language = CalcGuide.languageFor(appLanguage)
    // The guide falls back to English when the app language has no translation of its own.
    val englishInstead = language == "en" &&
        appLanguage.substringBefore('-').lowercase(Locale.ROOT) != "en"
    // Without usePlatformDefaultWidth = false, the platform's dialog width would cap fillMaxWidth.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, usePlatformInsets = false),
    ) {
        // Runs again only when openAt changes, so a user's later navigation is not overwritten on
        // recomposition; a null openAt leaves target alone.
        LaunchedEffect(openAt) {
            if (openAt != null) target = openAt
        }
        val doc = rememberCalcDoc(kind, appLanguage)
        Surface(shape = MaterialTheme.shapes.large) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    CalcGuide.Kind.entries.forEach { tab ->
                        FilterChip(
                            selected = kind == tab,
                            onClick = { kind = tab },
                            label = { Text(tab.name) },
                            colors = tabColors(),
                        )
                    }
                }
                OutlinedTextField(
                    value = query,
                    onValueChange = { query = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                )
                // A null doc means the load has not finished yet.
                if (doc == null) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

@Composable
private fun tabColors(): SelectableChipColors = FilterChipDefaults.filterChipColors(
    selectedContainerColor = MaterialTheme.colorScheme.primary,
    selectedLabelColor = MaterialTheme.colorScheme.onPrimary,
)
