package com.belbetix.mathcanvas.ui.study

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.DocumentScanner
import androidx.compose.material.icons.filled.HelpOutline
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.belbetix.mathcanvas.R

/**
 * The question menu: a button that opens a dropdown of ways to ask a question.
 *  - **Area** asks about a single drawn region.
 *  - **Pages** asks about a set of selected pages.
 *  - **Cut-out** asks about a cut-out, when one is available.
 */
@Composable
fun QuestionMenu(vm: StudyViewModel) {
    // Kept across recompositions with remember, not rememberSaveable, so the menu starts closed
    // again after the activity is recreated.
    val open = remember { mutableStateOf(false) }
    // Resolved here because stringResource must be called from composable code, and the semantics
    // block below is not composable.
    val questionLabel = stringResource(R.string.question_frame_title)
    Box {
        IconButton(
            onClick = { open.value = true },
            modifier = Modifier
                .testTag("questionMenu")
                .semantics {
                    contentDescription = questionLabel
                },
        ) {
            // The icon has no description of its own, so screen readers announce only the button's
            // label.
            Icon(Icons.Filled.HelpOutline, contentDescription = null)
        }
        DropdownMenu(
            expanded = open.value,
            onDismissRequest = { open.value = false },
        ) {
            QuestionChoices(vm = vm) { open.value = false }
        }
    }
}

@Composable
fun QuestionChoices(vm: StudyViewModel, onPicked: () -> Unit) {
    // Ask about a drawn area.
    DropdownMenuItem(
        text = { Text(stringResource(R.string.question_frame_area)) },
        onClick = remember(vm, onPicked) { { onPicked();
            // onPicked runs first, so the menu closes before the question flow starts. The lambda
            // is rebuilt only when vm or onPicked changes.
            vm.startQuestionArea() } },
        leadingIcon = { Icon(Icons.Filled.HelpOutline, contentDescription = null) },
        modifier = Modifier.testTag("questionPickArea"),
    )
    // Ask about selected pages.
    DropdownMenuItem(
        text = { Text(stringResource(R.string.question_frame_pages)) },
        onClick = remember(vm, onPicked) { { onPicked();
            vm.startQuestionPages() } },
        leadingIcon = { Icon(Icons.Filled.Description, contentDescription = null) },
        modifier = Modifier.testTag("questionPickPages"),
    )
    // Ask about a cut-out — only enabled when one is available.
    val cutOutAvailable = vm.questionCutOutAvailable
    // While cutOutAvailable is false the item is disabled and ignores clicks, so
    // startQuestionCutOut is never called from here.
    DropdownMenuItem(
        text = { Text(stringResource(R.string.scope_cutout)) },
        onClick = remember(vm, onPicked) { { onPicked();
            vm.startQuestionCutOut() } },
        enabled = cutOutAvailable,
        leadingIcon = { Icon(Icons.Filled.DocumentScanner, contentDescription = null) },
        modifier = Modifier.testTag("questionPickCutOut"),
    )
}
