package com.belbetix.mathcanvas.ui.curriculum

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.model.curriculum.Curriculum
import com.belbetix.mathcanvas.store.curriculum.CatalogCheck
import com.belbetix.mathcanvas.store.curriculum.CurriculumLibrary
import com.belbetix.mathcanvas.store.library.LibraryProblem
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Ordinary checks wait this long between them. */
private const val CHECK_EVERY_MS = 5 * 60 * 1000L

/** After a failed check, the next attempt waits this long, then doubles each time. */
private const val CHECK_AGAIN_MS = 15 * 1000L

/**
 * The curriculum the notebook needs, kept as current as we can.
 *
 * While the screen is resumed, we check the server: the first check happens right away. Once we
 * have reached the server, we leave it alone for five minutes. A failed check is retried after
 * fifteen seconds, doubling up to the five-minute ceiling, so it recovers on its own when the
 * server comes back.
 *
 * When the screen is paused, the checks stop.
 */
@Composable
fun rememberLiveCurriculum(): Curriculum {
    val context = LocalContext.current
    // Starts false, so nothing is checked before the first resume.
    var inView by remember { mutableStateOf(false) }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { inView = true }
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) { inView = false }
    LaunchedEffect(inView) {
        // A change of inView cancels the running loop and starts this block again. When paused, it
        // returns here and nothing keeps checking.
        if (!inView) return@LaunchedEffect
        // The wait before the next attempt, which doubles after each failure and gives up growing at
        // the five-minute ceiling. Reset only once we have actually reached the server.
        var again = CHECK_AGAIN_MS
        while (true) {
            val looked = try {
                CurriculumLibrary.refresh(context)
                true
            } catch (e: CancellationException) {
                // Leaving the screen cancels this effect; let that through.
                throw e
            } catch (e: Exception) {
                // Any other error counts as not having looked, so the loop backs off instead of
                // stopping.
                false
            }
            // A check that ran and did not fail to reach the server waits the full interval;
            // anything else backs off.
            val silent = looked && (CurriculumLibrary.lastCheck?.reached ?: true)
            if (silent) {
                // Reset before the long wait, so the first failure after a good check is retried
                // after fifteen seconds again.
                again = CHECK_AGAIN_MS
                delay(CHECK_EVERY_MS)
            } else {
                delay(again)
                // Doubling from fifteen seconds gives waits of 15, 30, 60, 120 and 240 seconds,
                // then 300 seconds for every later failure.
                again = (again * 2).coerceAtMost(CHECK_EVERY_MS)
            }
        }
    }
    // Rebuilt whenever the library's `taken` changes.
    val taken = CurriculumLibrary.taken
    // Reading taken here lets a change to it recompose this function and rebuild the curriculum.
    return remember(taken, context) { CurriculumLibrary.curriculum(context) }
}

/**
 * What the last look at the site turned up, with a button to check again now.
 * Silent until we have looked once, so a fresh install does not announce something we have not done.
 */
@Composable
fun CatalogCheckLine(curriculum: Curriculum) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val check = CurriculumLibrary.lastCheck
    val checking = CurriculumLibrary.checking
    // Count the available workbooks of the curriculum the screen is actually showing.
    val published = remember(curriculum) {
        // Only available workbooks count. For example, two courses with 3 and 1 available
        // workbooks give 4.
        curriculum.courses.sumOf { course -> course.workbooks.count { it.available } }
    }
    Column(Modifier.fillMaxWidth().testTag("curriculumCheck")) {
        val status = when {
            // Nothing to say until we have looked.
            check == null -> null
            // Reaching the server takes priority, so the outcome and problem are only read for
            // failed checks.
            check.reached -> stringResource(R.string.curriculum_check_done, published, clockTime(check.atMs))
            // A site that answered with nothing usable is not the site being down; say so separately.
            check.outcome == CatalogCheck.Outcome.UNREADABLE ->
                stringResource(R.string.curriculum_check_unreadable)
            // This comes after UNREADABLE, so a site that answered badly is never reported as
            // offline.
            check.problem == LibraryProblem.OFFLINE ->
                stringResource(R.string.curriculum_check_offline)
            else ->
                stringResource(R.string.curriculum_check_server, check.status)
        }
        if (status != null) {
            Text(
                status,
                style = MaterialTheme.typography.bodySmall,
                color = if (check != null && !check.reached)
                    MaterialTheme.colorScheme.error
                else
                    MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.testTag(
                    if (check != null && !check.reached) "curriculumCheckFailed" else "curriculumCheckDone"
                ),
            )
        }
        // Disabled while a check runs, so taps cannot start overlapping checks. The launch uses
        // this composition's scope and ends if the line leaves the screen.
        TextButton(
            onClick = { scope.launch { CurriculumLibrary.refresh(context, force = true) } },
            enabled = !checking,
            modifier = Modifier.testTag("curriculumCheckNow"),
            contentPadding = PaddingValues(0.dp),
        ) {
            // Show that a check is in progress rather than leaving the button looking idle.
            if (checking) {
                CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
            } else {
                // No content description, because the text beside it already names the action.
                Icon(Icons.Filled.Refresh, null, Modifier.size(18.dp))
            }
            Spacer(Modifier.size(6.dp))
            Text(stringResource(if (checking) R.string.curriculum_check_running else R.string.curriculum_check_now))
        }
    }
}

/** The time of day of [atMs], remembered for this composition. */
@Composable
private fun clockTime(atMs: Long): String {
    val context = LocalContext.current
    // Keyed on the time and context, so the time is formatted once per check, not on every
    // recomposition.
    return remember(atMs, context) { timeOfDay(context, atMs) }
}

/** The time of day of [atMs] in the short format. */
private fun timeOfDay(context: Context, atMs: Long): String {
    // Formatted in the app's language.
    val locale = Locale.forLanguageTag(CurriculumLibrary.appLanguage(context))
    // SHORT gives hours and minutes in the locale's own style, for example a 12-hour or 24-hour
    // clock.
    return DateFormat.getTimeInstance(DateFormat.SHORT, locale).format(Date(atMs))
}
