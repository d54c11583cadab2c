/*
 * Private suspend helper that waits for the store's load to finish.
 */
package com.belbetix.mathcanvas.ui.music

import com.belbetix.mathcanvas.store.music.MusicStore

private suspend fun loadMusicStore(store: MusicStore) {
    store.load()
}
