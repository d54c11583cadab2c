/*
 * Checks that the recovery dialog's Retry, RestoreProfileAction, leaves the registry's problem in
 * place while profiles.json still fails to parse, and clears it once the file reads. The app
 * starts on a temporary user.home with an unparsable registry, so onCreate already reports a
 * problem before any retry.
 */
package com.belbetix.mathcanvas.ui.navigation

import com.belbetix.mathcanvas.MathCanvasApplication
import com.belbetix.mathcanvas.api.AiStandIn
import com.belbetix.mathcanvas.profileSession
import java.io.File
import kotlin.io.path.createTempDirectory
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlinx.coroutines.runBlocking

class RecoveryRetryTest {
    @Test
    fun retryKeepsTheRecoveryDialogWhileTheRegistryStillFailsAndClosesItOnceItReads() = runBlocking {
        val home = createTempDirectory("app").toFile()
        // The registry text is not valid JSON, so the first read fails.
        val registry = File(home, ".belbetix/files/profiles.json").apply { parentFile.mkdirs(); writeText("{broken") }
        // Read before user.home changes and before the app is created.
        AiStandIn.context
        System.setProperty("user.home", home.path)
        val app = MathCanvasApplication().apply { onCreate() }
        assertNotNull(app.profileSession.registry.state.value.problem)

        // The recovery dialog's Retry, with the storage problem still there.
        RestoreProfileAction(app)(this)
        assertNotNull(app.profileSession.registry.state.value.problem)

        // With the file gone the registry reads without a problem, as the next assertions require.
        registry.delete()
        RestoreProfileAction(app)(this)
        val state = app.profileSession.registry.state.value
        assertNull(state.problem)
        // After a clean read, the container belongs to the registry's active profile.
        assertEquals(state.activeId, app.profileSession.container.profileId)
    }
}
