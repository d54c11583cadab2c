package com.belbetix.mathcanvas.store.sync

import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertTrue
import org.junit.jupiter.api.io.TempDir

class RevisionLedgerTest {
    @TempDir
    lateinit var dir: File

    private val path = "work/abc/contexts.json"

    @Test
    fun `an edit here keeps its clock ahead and wins over the copy Drive holds`() {
        val ledger = RevisionLedger(File(dir, "drive-revisions.json"))
        val first = ledger.observe(path, "h1", 100, 1_000)
        // The same content seen again keeps its revision, whatever the file's time says now.
        assertEquals(first, ledger.observe(path, "h1", 900, 1_000))
        // New content with an older file time is still dated after what it replaces.
        val edit = ledger.observe(path, "h2", 50, 1_000)
        assertEquals(101, edit.revisedAtMs)
        val plan = mergeSources(listOf(edit), listOf(first))
        assertEquals(listOf(edit), plan.upload)
        assertTrue(plan.download.isEmpty())
    }

    @Test
    fun `deletions and applied revisions survive a reload and are not sent back`() {
        val file = File(dir, "drive-revisions.json")
        val ledger = RevisionLedger(file)
        ledger.observe(path, "h1", 100, 1_000)
        val remoteDeletion = SourceRevision(path, "h1", 500, deleted = true)
        ledger.remember(remoteDeletion)
        ledger.observe("time/abc.json", "t1", 100, 1_000)
        val gone = ledger.observeMissing("time/abc.json", 2_000)!!
        ledger.rememberSynced(listOf(remoteDeletion, gone, SourceRevision("prefs/zoom.json", "z", 1)), setOf("prefs/zoom.json"))
        ledger.save()

        val reloaded = RevisionLedger(file).apply { load() }
        // The file still here predates the deletion that was applied, so the deletion stands.
        assertEquals(remoteDeletion, reloaded.observe(path, "h1", 400, 3_000))
        assertEquals(SourceRevision("time/abc.json", "t1", 2_000, deleted = true), reloaded["time/abc.json"])
        assertNull(reloaded.observeMissing("prefs/never-seen.json", 3_000))
        // A revision not applied here leaves no synced hash behind.
        assertNull(reloaded.syncedSha("prefs/zoom.json"))
        val plan = mergeSources(reloaded.revisions(), listOf(remoteDeletion))
        assertEquals(listOf(gone), plan.upload)
        assertTrue(plan.download.isEmpty())
    }
}
