/*
 * Renders the appearance picker dialog on top of the shared ThemeState object. AppearanceDialog
 * wraps AppearanceChoices in an AlertDialog and closes it only by setting
 * ThemeState.showAppearancePicker to false. AppearanceChoices reads ThemeState.appearance to mark
 * the current theme and calls ThemeState.select when a tile is tapped. Themes come from
 * AppAppearance.entries, split into a light section and a dark section by each entry's dark flag,
 * and every tile is painted with that theme's palette rather than the dialog's colours.
 */
package com.belbetix.mathcanvas.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R

/**
 * Dialog for choosing the app appearance.
 *
 * Localized strings, RTL-safe (tiles start-aligned), and a real radio-button group
 * (selectable + selectableGroup) so screen readers announce "selected" rather than just reading the
 * coloured tiles. Each preview TILE is painted with its theme's own palette so it's recognisable.
 */
@Composable
fun AppearanceDialog() {
    // remember keeps one lambda instance across recompositions, so the outside-tap dismissal and
    // the Done button share the same callback and neither changes applies the theme, since
    // selection already happened on tap.
    val onDismiss = remember { { ThemeState.showAppearancePicker = false } }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_done)) }
        },
        title = { Text(stringResource(R.string.settings_appearance_title)) },
        text = { AppearanceChoices() },
    )
}

/** The bare appearance-choice list (RTL-safe previews + accessible selection). */
@Composable
fun AppearanceChoices() {
    // The 12.dp spacing applies between every child, headers and intro included, not just between
    // tiles.
    Column(
        modifier = Modifier.selectableGroup(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.canvas_appearance_intro))
        // Light first, then dark.
        for (dark in listOf(false, true)) {
            // The header's extra 4.dp top padding adds to the 12.dp column spacing, so each
            // section header sits 16.dp below the item above it.
            Text(
                stringResource(if (dark) R.string.canvas_appearance_dark_themes else R.string.canvas_appearance_light_themes),
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier.padding(top = 4.dp),
            )
            // Because dark is a Boolean, each entry lands in exactly one section, in declaration
            // order; for entries A(light), B(dark), C(light) the light section shows A then C and
            // the dark section shows B.
            for (theme in AppAppearance.entries.filter { it.dark == dark }) {
                // Enum equality means at most one tile is selected; if ThemeState.appearance holds
                // an entry, exactly one is.
                val selected = ThemeState.appearance == theme
                // The selected tile gets a 2.dp border in the palette's accentText colour, others
                // a 1.dp border in cardBorder, so selection stays visible against each theme's own
                // canvasBg.
                val p = theme.palette
                // start-aligned rows + Row/Column so it flows correctly RTL and the label is a11y text
                Surface(
                    shape = MaterialTheme.shapes.medium,
                    color = p.canvasBg,
                    contentColor = p.textPrimary,
                    border = BorderStroke(
                        if (selected) 2.dp else 1.dp,
                        if (selected) p.accentText else p.cardBorder,
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        // .selectable supplies the group semantics + click.
                        .selectable(
                            selected = selected,
                            role = Role.RadioButton,
                            onClick = remember(theme) { { ThemeState.select(theme) } },
                        ),
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier.padding(12.dp),
                    ) {
                        // Its colours come from the tile's palette rather than MaterialTheme,
                        // keeping the indicator readable on that tile's background.
                        RadioButton(
                            selected = selected,
                            onClick = null,  // decorative; semantics come from selectable above
                            colors = RadioButtonDefaults.colors(
                                selectedColor = p.accentText,
                                unselectedColor = p.textMuted,
                            ),
                        )
                        // weight(1f) gives the text column the width left after the radio button,
                        // so long labels and descriptions wrap inside the tile instead of
                        // overflowing it.
                        Column(modifier = Modifier.padding(start = 12.dp).weight(1f)) {
                            Text(
                                stringResource(theme.labelRes),
                                color = p.textPrimary,
                                style = MaterialTheme.typography.titleSmall,
                            )
                            Text(
                                stringResource(theme.descriptionRes),
                                color = p.textSecondary,
                                style = MaterialTheme.typography.bodySmall,
                            )
                            // Decorative preview — force LTR so the math doesn't visually reverse.
                            Text(
                                "∫ f(x) dx  •  a² + b² = c²",
                                color = p.textPrimary,
                                modifier = Modifier.padding(top = 6.dp),
                                style = LocalTextStyle.current.copy(textDirection = TextDirection.Ltr),
                            )
                        }
                    }
                }
            }
        }
        // Footer text sits after both theme sections, outside the per-theme loop.
        Text(stringResource(R.string.canvas_appearance_footer), style = MaterialTheme.typography.bodySmall)
    }
}
