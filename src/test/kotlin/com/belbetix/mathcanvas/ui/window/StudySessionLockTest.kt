package com.belbetix.mathcanvas.ui.window

import android.app.Activity
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class StudySessionLockTest {
    @Test
    fun lockPinsTheSessionAndUnlockReleasesIt() = runBlocking {
        val lock = Activity(Files.createTempDirectory("lock").toFile(), emptyList()).studySessionLock()
        lock.refresh()
        assertFalse(lock.pinned)

        lock.requestLock()
        assertTrue(lock.pinned)

        lock.unlock()
        assertFalse(lock.pinned)
    }
}
