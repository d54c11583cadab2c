/*
 * Builds the dialog for one curriculum topic and turns clicks in it into opened study documents.
 * TopicDialog reads the topic's progress and the installed workbook. From them it works out which
 * exercises are solved, the exercise groups and levels per kind, the mastery frames and the
 * shortest path, then draws the status, action buttons, exercise tiles and one row per variant.
 * Every button goes through openExercise or openPage. These launch on the dialog's coroutine
 * scope, prepare the target in the document through CurriculumLibrary, and only then hand the
 * document to onOpen. Without progress or an installed document, only a download notice is shown.
 */
package com.belbetix.mathcanvas.ui.curriculum

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.AppContainer
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.model.StudyDocument
import com.belbetix.mathcanvas.model.curriculum.CurriculumProgress
import com.belbetix.mathcanvas.model.curriculum.ExerciseKinds
import com.belbetix.mathcanvas.model.curriculum.ExerciseStanding
import com.belbetix.mathcanvas.model.curriculum.StudyExercise
import com.belbetix.mathcanvas.model.curriculum.WorkbookStudy
import com.belbetix.mathcanvas.store.curriculum.CurriculumLibrary
import com.belbetix.mathcanvas.store.curriculum.InstalledWorkbook
import com.belbetix.mathcanvas.theme.mathEmerald
import com.belbetix.mathcanvas.theme.textMuted
import com.belbetix.mathcanvas.ui.study.KindLetter
import com.belbetix.mathcanvas.ui.study.MasteryMark
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scheda di un argomento: stato dei capitoli, punti, esercizio successivo, percorso piu breve,
 * tessere degli esercizi e, per ogni variante, i bottoni per la pagina d'esempio e gli esercizi.
 *
 * [installed] e la copia installata del libro; se manca, la scheda mostra solo un avviso.
 */
@Composable
fun TopicDialog(
    title: String,
    progress: CurriculumProgress.TopicProgress?,
    installed: InstalledWorkbook?,
    onDismiss: () -> Unit,
    onOpen: (StudyDocument) -> Unit,
) {
    // The app container comes from the context extension and is only passed on to the
    // CurriculumLibrary preparation calls.
    val container = LocalContext.current.container
    // The scope belongs to this composition and is cancelled when the dialog leaves it, so a
    // preparation still running at that moment never reaches onOpen.
    val scope = rememberCoroutineScope()
    // Both document and study are null when nothing is installed; study can also be null on its
    // own, which openExercise tolerates.
    val document = installed?.document
    val study = installed?.study

    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = Modifier.testTag("curriculumTopicDialog"),
        title = { CurriculumMathText(title) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_close)) } },
        text = {
            Column(
                modifier = Modifier
                    .heightIn(max = 520.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Returning from the Column lambda skips all the content below, so everything
                // after this point may treat progress and document as non-null.
                if (progress == null || document == null) {
                    Text(stringResource(R.string.curriculum_topic_needs_download))
                    return@Column
                }
                // Memo sull'installazione: un esercizio e risolto quando il miglior punteggio e 3.
                val solved = remember(installed) { { exercise: StudyExercise -> installed?.score(exercise)?.best == 3 } }
                // Groups are indexed by kind, and levels is a parallel list giving each group's
                // threshold difficulty; masteryOf indexes both by the same kind number.
                val groups = ExerciseKinds.groups(progress.topic)
                val levels = groups.map { ExerciseKinds.level(it) }
                // Tipi non ancora padroneggiati; un tipo senza voce conta come padroneggiato.
                val openKinds = groups.indices.filter { !progress.variantsMastered.getOrElse(it) { true } }
                // For each open kind, masteryOf keeps the exercises whose difficulty d is at least
                // that kind's level, e.g. level 3 over d values 2, 3, 4 keeps the last two. The
                // resulting frames go into a set so the tiles can mark mastery exercises without
                // duplicates.
                val masters = openKinds
                    .flatMap { masteryOf(groups, levels, it) }
                    .map { it.frame }
                    .toSet()
                // Il percorso piu breve fra gli esercizi non ancora risolti.
                val shortest = ExerciseKinds.shortestWay(progress.topic, solved)

                // The count is the number of true entries over the list size, so [true, false,
                // true] fills the variants string with 2 and 3.
                val status = if (progress.mastered) stringResource(R.string.curriculum_topic_mastered)
                else stringResource(R.string.curriculum_topic_variants, progress.variantsMastered.count { it }, progress.variantsMastered.size)
                Text(status, color = if (progress.mastered) mathEmerald else MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.titleSmall)
                PointsLine(progress.points, Modifier.fillMaxWidth(), tag = "curriculumTopicDialogPoints")
                Text(
                    stringResource(R.string.curriculum_topic_bank),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
                MasteryGuideButton()
                // L'esercizio successivo consigliato, se c'e.
                val next = progress.next
                // The recommended exercise comes straight from progress; its n and d fill the
                // button label.
                if (next != null) {
                    Button(
                        onClick = { openExercise(document, scope, study, onOpen, container, next) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("curriculumTopicNext"),
                    ) { Text(stringResource(R.string.curriculum_topic_next, next.n, next.d)) }
                }
                // The label lists every exercise number on the path, e.g. "4, 7, 9", but the
                // button opens only the first one.
                if (shortest.isNotEmpty()) {
                    OutlinedButton(
                        onClick = {
                            openExercise(document, scope, study, onOpen, container, shortest.first())
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("curriculumTopicShortest"),
                    ) {
                        // The same mastery mark shown on the per-variant master buttons prefixes
                        // the shortest-path label.
                        MasteryMark(
                            done = false,
                            ink = MaterialTheme.colorScheme.primary,
                            modifier = Modifier.size(16.dp),
                        )
                        Text(
                            stringResource(
                                R.string.curriculum_topic_shortest,
                                shortest.joinToString(", ") { it.n.toString() },
                            ),
                            modifier = Modifier.padding(start = 8.dp),
                        )
                    }
                }
                // La pagina del concetto dell'argomento.
                TextButton(onClick = {
                    openPage(document, scope, container, onOpen, progress.topic.id)
                }) { Text(stringResource(R.string.curriculum_topic_read)) }

                HorizontalDivider()
                Text(
                    stringResource(R.string.curriculum_topic_exercises),
                    style = MaterialTheme.typography.titleSmall,
                )
                // The constant 3 is the same best score that counts as solved above, handed to
                // ExerciseStanding together with the score, which may be null.
                val standing: (StudyExercise) -> ExerciseStanding = remember(installed) {
                    { exercise -> ExerciseStanding.of(installed?.score(exercise), 3) }
                }
                // Remembering the opener keeps the same lambda across recompositions until the
                // document, scope, study, callback or container changes.
                val tileOpen = remember(document, scope, study, onOpen, container) {
                    { exercise: StudyExercise -> openExercise(document, scope, study, onOpen, container, exercise) }
                }
                // The tiles receive the same next exercise as the Next button and the mastery
                // frames computed above.
                ExerciseTiles(
                    progress.topic.exercises,
                    standing,
                    progress.next,
                    tileOpen,
                    masters = masters,
                )
                Text(
                    stringResource(R.string.curriculum_topic_exercises_hint),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )

                HorizontalDivider()
                // Variant index i must line up with the positions in variantsMastered, groups and
                // each exercise's variants list. Here a missing mastery entry counts as not done,
                // unlike the open-kinds filter, where it counts as mastered.
                progress.topic.variants.forEachIndexed { i, variant ->
                    val done = progress.variantsMastered.getOrElse(i) { false }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The filled green check marks a mastered variant, and the muted outline
                        // marks one still open.
                        Icon(
                            imageVector = if (done) Icons.Filled.CheckCircle else Icons.Outlined.Circle,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = if (done) mathEmerald else textMuted,
                        )
                        // The letter is derived only from the variant index, not from the variant
                        // itself.
                        KindLetter(ExerciseKinds.letter(i))
                        // Only the first character is upper-cased; the rest of the name is kept as
                        // written.
                        CurriculumMathText(
                            variant.name.replaceFirstChar { it.uppercase() },
                            modifier = Modifier.weight(1f),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    // Gli esercizi che chiudono questo tipo, se non e ancora padroneggiato.
                    val earn = masteryOf(groups, levels, i)
                    // The mastery hint appears only for an unmastered kind that has at least one
                    // exercise at or above its level.
                    if (!done && earn.isNotEmpty()) {
                        Text(
                            text = stringResource(R.string.curriculum_kind_mastered_with, earn.joinToString(", ") { it.n.toString() }),
                            modifier = Modifier
                                .padding(start = 28.dp)
                                .testTag("curriculumKindMastery:$i"),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        // The example button appears only when the variant names a page id, which
                        // openPage then prepares.
                        variant.example?.let { pageId ->
                            TextButton(onClick = { openPage(document, scope, container, onOpen, pageId) }) {
                                Text(stringResource(R.string.curriculum_topic_example))
                            }
                        }
                        // Il primo esercizio non risolto della variante, altrimenti il primo.
                        val opens = progress.topic.exercises.filter { it.variants.contains(i) }
                        // With best scores 3 and 2 the second exercise is opened; if every one has
                        // 3, the first; with no exercises, open is null and no practise button is
                        // drawn.
                        val open = opens.firstOrNull { installed?.score(it)?.best != 3 } ?: opens.firstOrNull()
                        if (open != null) {
                            TextButton(onClick = {
                                openExercise(document, scope, study, onOpen, container, open)
                            }) { Text(stringResource(R.string.curriculum_topic_practise)) }
                        }
                        // Il primo esercizio di padronanza non ancora risolto.
                        if (!done) {
                            // Once every mastery exercise of the kind is solved, target is null
                            // and the master button disappears even though done is still false.
                            val target = earn.firstOrNull { !solved(it) }
                            if (target != null) {
                                TextButton(
                                    onClick = { openExercise(document, scope, study, onOpen, container, target) },
                                    modifier = Modifier.testTag("curriculumKindMaster:$i"),
                                ) {
                                    MasteryMark(done = false, ink = MaterialTheme.colorScheme.primary, modifier = Modifier.size(14.dp))
                                    Text(
                                        target.n.toString(),
                                        modifier = Modifier.padding(start = 6.dp),
                                        softWrap = false,
                                        maxLines = 1,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        },
    )
}

/** Gli esercizi del tipo [kind] con difficolta almeno pari al livello di quel tipo. */
private fun masteryOf(groups: List<List<StudyExercise>>, levels: List<Int>, kind: Int): List<StudyExercise> =
    groups.getOrNull(kind).orEmpty().filter { it.d >= levels[kind] }

/** Prepara nel documento il frame dell'esercizio, poi apre il documento. */
private fun openExercise(
    document: StudyDocument?,
    scope: CoroutineScope,
    study: WorkbookStudy?,
    onOpen: (StudyDocument) -> Unit,
    container: AppContainer,
    exercise: StudyExercise,
) {
    // Without a document the call does nothing, and no coroutine is launched.
    val doc = document ?: return
    scope.launch {
        // The frame is looked up in the study's frame keys; if there is no study or no key,
        // nothing is prepared but the document is still opened.
        val key = study?.frameKeys?.get(exercise.frame)
        if (key != null) CurriculumLibrary.prepareExercise(container, doc, key)
        onOpen(doc) //Prima si scrive, poi si salta: lo studio a carta giusta.
    }
}

/** Come [openExercise], ma prepara la pagina [entryId] del concetto. */
private fun openPage(
    document: StudyDocument?,
    scope: CoroutineScope,
    container: AppContainer,
    onOpen: (StudyDocument) -> Unit,
    entryId: String,
) {
    // As in openExercise, a missing document makes the click a no-op.
    val doc = document ?: return
    scope.launch {
        // The entry id is either the topic id from the read button or a variant's example page id,
        // and it is passed through without any lookup.
        CurriculumLibrary.preparePage(container, doc, entryId)
        onOpen(doc) //Prima si scrive, poi si salta: lo studio a carta giusta.
    }
}
