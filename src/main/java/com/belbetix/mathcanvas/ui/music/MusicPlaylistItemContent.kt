/*
 * Renders one playlist row of a lazy list. The item at index is shown by its name, and tapping the
 * row hands the captured track ids to updateLibrary so they are added to that playlist.
 */
package com.belbetix.mathcanvas.ui.music

import android.content.res.Resources
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belbetix.mathcanvas.model.MusicPlaylist
import com.belbetix.mathcanvas.store.music.MusicStore
import com.belbetix.mathcanvas.theme.TextPrimary
import kotlinx.coroutines.CoroutineScope

class MusicPlaylistItemContent(
    private val items: List<Any?>,
    private val scope: CoroutineScope,
    private val store: MusicStore,
    private val resources: Resources,
    private val ids: List<String>,
    private val addingToPlaylist: MutableState<List<String>?>,
    private val message: MutableState<String?>,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Unchecked cast, so a non-playlist item at this index throws ClassCastException.
        val playlist = items[index] as MusicPlaylist
        Text(
            playlist.name,
            modifier = Modifier.fillMaxWidth().clickable {
                // Cleared first; the ids to add are still held in the ids field.
                addingToPlaylist.value = null
                // The lambda calls addToPlaylist on its argument with this row's playlist id and
                // the ids list.
                updateLibrary(scope, store, resources, message) { it.addToPlaylist(playlist.id, ids) }
            }.padding(horizontal = 4.dp, vertical = 14.dp),
            color = TextPrimary,
        )
    }
}
