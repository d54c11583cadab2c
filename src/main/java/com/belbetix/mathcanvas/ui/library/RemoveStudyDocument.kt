/*
 * Removes a study document by id through the app container, reporting through the passed Compose
 * states; on success the removing selection is cleared and reload runs with refresh.
 */
package com.belbetix.mathcanvas.ui.library

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belbetix.mathcanvas.R
import com.belbetix.mathcanvas.container
import com.belbetix.mathcanvas.model.StudyDocument
import java.util.concurrent.CancellationException

internal suspend fun removeStudyDocument(
    context: Context,
    document: StudyDocument,
    resources: Resources,
    busy: MutableState<Boolean>,
    actionMessage: MutableState<String?>,
    actionOk: MutableState<Boolean>,
    removing: MutableState<StudyDocument?>,
    refresh: MutableIntState,
) {
    busy.value = true
    actionMessage.value = null
    actionOk.value = false
    try {
        context.container.removeDocument(document.id)
        // Reached only if removeDocument returned, so a failed removal leaves removing set.
        removing.value = null
        reload(refresh)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // A null or blank exception message falls back to the library_remove_failed string.
        actionMessage.value = e.localizedMessage?.takeIf { it.isNotBlank() }
            ?: resources.getString(R.string.library_remove_failed)
    } finally {
        busy.value = false
    }
}
