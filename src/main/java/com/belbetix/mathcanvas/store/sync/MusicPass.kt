package com.belbetix.mathcanvas.store.sync

import android.content.Context
import com.belbetix.mathcanvas.musicStore
import com.belbetix.mathcanvas.store.music.MusicStore

/**
 * Everything one sync needs about the music library, loaded, in one
 * place.
 */
internal class MusicPass(
    val store: MusicStore,
    val ledger: RevisionLedger,
    val scan: SyncScan,
) {
    companion object {
        /**
         * Loads the music store if needed and builds the scan; null when
         * the library did not load cleanly.
         */
        suspend fun prepare(context: Context, now: Long): MusicPass? {
            val handle = context.musicStore
            if (!handle.loaded) handle.load()
            // A load attempt can still leave the store unloaded, or loaded with a problem; either
            // way no pass is built.
            if (!handle.loaded || handle.loadProblem != null) return null
            val ledger = RevisionLedger(MusicSync.ledgerFile(handle))
            // The ledger is loaded before the scan, which reads it.
            ledger.load()
            return MusicPass(handle, ledger, MusicSync.scan(handle.library, handle, ledger, now))
        }
    }
}
