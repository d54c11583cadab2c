/*
 * Tests ProfileRegistry, which keeps the profiles and the active one in a registry file and
 * publishes them through state. Each test opens the registry, changes it, and reopens the file to
 * check what was saved. The second test breaks the file on disk and shows that the registry
 * reports a problem, refuses changes, and recovers only by restoring its latest backup.
 */
package com.belbetix.mathcanvas.store

import android.content.Context
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class ProfileRegistryTest {
    @TempDir
    lateinit var dir: File

    private val file by lazy { ProfileStorage.registryFile(dir) }

    @Test
    fun `profiles are created, switched, renamed and removed`() {
        // Opening a file that does not exist yet gives one profile, named Me, with the id default.
        val registry = ProfileRegistry.open(file, "Me")
        // The name is trimmed, and creation succeeds even though the colour text is not a colour.
        val anna = registry.create("  Anna ", "not a colour")
        assertEquals("Anna", anna.name)
        // A newly created profile becomes the active one.
        assertEquals(anna.id, registry.state.value.activeId)
        registry.select("default")
        registry.rename(anna.id, "Ann")

        val reopened = ProfileRegistry.open(file, "Me")
        // The profiles keep their creation order, and the rename to Ann was saved.
        assertEquals(listOf("Me", "Ann"), reopened.state.value.profiles.map { it.name })
        assertEquals("default", reopened.state.value.activeId)

        // Removing the active profile hands over to the other one and marks the removal.
        reopened.select(anna.id)
        // remove returns the new state, in which the remaining profile is active.
        assertEquals("default", reopened.remove(anna.id).activeId)
        // The removed id stays in removing until finishRemoval is called.
        assertEquals(listOf(anna.id), reopened.state.value.removing)
        reopened.finishRemoval(anna.id)
        assertTrue(reopened.state.value.removing.isEmpty())
        // The last remaining profile cannot be removed.
        assertThrows(ProfileFailure.LastProfile::class.java) { reopened.remove("default") }
    }

    @Test
    fun `an unreadable registry is left alone until its latest backup is restored`() = runBlocking<Unit> {
        // Anna becomes active here, and the restored state below must match this.
        val anna = ProfileRegistry.open(file, "Me").create("Anna", "#000000")
        file.writeText("{ broken")

        // Reopening a file that does not parse sets problem instead of throwing.
        val broken = ProfileRegistry.open(file, "Me")
        assertNotNull(broken.state.value.problem)
        assertThrows(ProfileFailure.Unreadable::class.java) { broken.create("Bob", "#000000") }
        // The refused change leaves the broken file untouched.
        assertEquals("{ broken", file.readText())

        // restoreLatestBackup returns true once a backup is applied, and that clears problem.
        assertTrue(broken.restoreLatestBackup(Context(File(dir, "app"))))
        assertNull(broken.state.value.problem)
        assertEquals(anna.id, broken.state.value.activeId)
    }
}
