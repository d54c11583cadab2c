package com.belbetix.mathcanvas.store.curriculum

import android.content.Context
import androidx.compose.runtime.snapshots.Snapshot
import com.belbetix.mathcanvas.model.curriculum.Curriculum
import com.belbetix.mathcanvas.store.DocumentFiles
import com.belbetix.mathcanvas.store.library.LibraryHttp
import kotlinx.coroutines.sync.withLock

/**
 * Checks the catalog for a newer curriculum, and comes back with the curriculum as it stands.
 *
 * Only one check runs at a time: a second caller waits its turn.
 */
internal suspend fun CurriculumLibrary.refreshCurriculum(
    context: Context,
    fresh: Boolean,
    http: LibraryHttp,
): Curriculum = refreshMutex.withLock {
    // Where we stood before checking.
    val before = held(context)
    // Differences outside 0 until the limit, including negative ones after the clock moved back,
    // count as expired.
    val now = System.currentTimeMillis()
    val last = lastCheck
    // A check that reached the catalog within the last minute is not repeated unless asked fresh.
    if (!fresh && last != null && last.reached && now - last.atMs in 0 until 60_000L) {
        return@withLock curriculum(context)
    }
    checking = true
    try {
        // The notes count only if they belong to the revision kept on disk.
        val knownNow = notes?.takeIf { it.revision == keptRevision }
        // The API is asked first at most every six hours, unless a fresh check is asked for.
        val askApiFirst = fresh || knownNow == null ||
            now - knownNow.apiAskedAtMs !in 0 until 21_600_000L
        // Entity tags kept per source name.
        var etags = knownNow?.etags ?: emptyMap()
        // Set once a signed body decodes.
        var receivedReading: Curriculum? = null

        val answer = CatalogSources.ask(
            http,
            CatalogSources.inOrder(askApiFirst),
            etags,
            33_554_432L,
        ) { signed ->
            decodeSigned(signed)?.also { receivedReading = it } != null
        }

        val check: CatalogCheck = when (answer) {
            is CatalogAnswer.Failed -> {
                // A reported problem marks the catalog unreachable; a failure without one counts
                // as unreadable.
                if (answer.problem != null) {
                    CatalogCheck(
                        now,
                        CatalogCheck.Outcome.UNREACHABLE,
                        answer.problem,
                        answer.status,
                    )
                } else {
                    CatalogCheck(now, CatalogCheck.Outcome.UNREADABLE)
                }
            }

            is CatalogAnswer.Unchanged -> CatalogCheck(now, CatalogCheck.Outcome.CURRENT)

            is CatalogAnswer.Body -> {
                // receivedReading is set only when the decode predicate returned true; if a Body
                // arrives with it unset, checkNotNull throws.
                val fetched = prepared(context, checkNotNull(receivedReading))
                val newer = shouldAcceptCatalog(before, fetched)
                if (newer) {
                    synchronized(lock) { memory = fetched }
                    // The counter changes inside a mutable snapshot so snapshot readers see the
                    // new count once it is applied.
                    Snapshot.withMutableSnapshot { taken++ }
                }
                // The cache file is written when the fetched catalog was accepted or is newer than
                // the one kept on disk.
                if (newer || fetched.revision > keptRevision) {
                    val wrote = runCatching {
                        DocumentFiles.writeAtomically(cacheFile(context)) { stream ->
                            stream.write(answer.signed)
                        }
                    }.isSuccess
                    // keptRevision moves only after a successful write, so a failed write leaves
                    // the older revision recorded.
                    if (wrote) keptRevision = fetched.revision
                }
                // The tag is kept only if it belongs to a revision no newer than the one kept on disk.
                val etagOfWhatWeHold = answer.etag?.takeIf { fetched.revision <= keptRevision }
                // A tag for a body that was not kept is dropped, so the next ask cannot be
                // answered Unchanged for it.
                etags = if (etagOfWhatWeHold != null) {
                    etags + (answer.source.name to etagOfWhatWeHold)
                } else {
                    etags - answer.source.name
                }
                CatalogCheck(
                    now,
                    if (newer) CatalogCheck.Outcome.NEWER else CatalogCheck.Outcome.CURRENT,
                )
            }
        }
        lastCheck = check
        // The notes are written only when they changed.
        val noted = CatalogNotes(
            keptRevision,
            etags,
            if (askApiFirst) now else knownNow?.apiAskedAtMs ?: 0L,
        )
        if (noted != notes) {
            notes = noted
            // A failed notes write is ignored; the notes in memory are still updated.
            runCatching {
                DocumentFiles.writeAtomically(notesFile(context)) { stream ->
                    stream.write(noted.encode().toByteArray(Charsets.UTF_8))
                }
            }
        }
    } finally {
        // Cleared even when the ask or a write throws.
        checking = false
    }
    curriculum(context)
}
