package com.belbetix.mathcanvas.ui.calculator

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.layout.currentWindowLayout
import com.belbetix.mathcanvas.ui.window.SystemEdgeProtection

@Composable
private fun CalculatorGuideDialogContent(
    appLanguage: String,
    englishInstead: Boolean,
    kind: MutableState<CalcGuide.Kind>,
    functionsChapter: MutableState<Int>,
    manualChapter: MutableState<Int>,
    target: MutableState<Int>,
    openAt: String?,
    query: MutableState<String>,
    onDismiss: () -> Unit,
    onTry: (String) -> Unit,
) {
    // The guide is a dialog window of its own, so it sets up edge
    // protection for the system bars again.
    SystemEdgeProtection()

    val shown = rememberCalcDoc(kind.value, appLanguage)
    // Note put on the pages when the English doc stands in for the
    // app language.
    val englishNote = stringResource(R.string.calc_guide_english)
    // The pages are rebuilt when the doc or the English fallback changes. A null doc leaves
    // `pages` null, which clamps the chapter to 0.
    val pages = remember(shown, englishInstead) {
        shown?.let { GuidePages.of(it, kind.value, if (englishInstead) englishNote else null) }
    }

    // The stored chapter, clamped into the current page range.
    val chapter = (
        if (kind.value == CalcGuide.Kind.FUNCTIONS) functionsChapter.value
        else manualChapter.value
        ).coerceIn(0, ((pages?.size ?: 1) - 1).coerceAtLeast(0))

    val compact = currentWindowLayout().compact
    // Only used as a slide-in chapter list on a compact window.
    val drawer = rememberDrawerState(DrawerValue.Closed)
    // Coroutines launched from callbacks are cancelled when this dialog leaves composition.
    val scope = rememberCoroutineScope()
    // Shared navigation callback, handed to the contents, the body and
    // the opening effect.
    val goTo: (Int, String) -> Unit =
        { page, text ->
            calculatorGuideGoTo(
                scope = scope,
                kind = kind,
                functionsChapter = functionsChapter,
                manualChapter = manualChapter,
                target = target,
                drawer = drawer,
                page = page,
                query = text,
            )
        }

    // Reacts to a new doc or a new `openAt`; `opened` survives
    // recreation.
    val opened = rememberSaveable { mutableStateOf(false) }
    // The effect restarts for a new doc or a new `openAt`. It keeps the `goTo` from when it
    // started, which works because that lambda only captures remembered state holders.
    LaunchedEffect(shown, openAt) {
        calculatorGuideOpen(openAt, shown, goTo, opened, kind)
    }
    // The same chapter list is passed both into the drawer sheet and into the body.
    val contents: @Composable () -> Unit = {
        calculatorGuideContents(
            shown = shown,
            chapter = chapter,
            query = query,
            goTo = goTo,
            kind = kind,
        )
    }

    Surface(
        modifier = Modifier.fillMaxSize().testTag("calculatorGuide"),
    ) {
        // Kept as a lambda so the same body fills either the drawer content or the plain surface.
        val body: @Composable () -> Unit = {
            calculatorGuideBody(
                compact = compact,
                shown = shown,
                scope = scope,
                drawer = drawer,
                pages = pages,
                onDismiss = onDismiss,
                kind = kind,
                target = target,
                chapter = chapter,
                onTry = onTry,
                goTo = goTo,
                contents = contents,
            )
        }
        // On a narrow window the list is a slide-in drawer.
        if (compact) {
            val open = drawer.isOpen
            // Edge swipes work only while the drawer is open, so a closed drawer can't be pulled
            // out by a swipe but an open one can be swiped shut. Reading `isOpen` here recomposes
            // when it changes.
            ModalNavigationDrawer(
                drawerContent = { ModalDrawerSheet(modifier = Modifier.widthIn(max = 340.dp), content = { contents() }) },
                drawerState = drawer,
                gesturesEnabled = open,
                content = { body() },
            )
        } else {
            body()
        }
    }
}
