package com.belbetix.mathcanvas.store.sync

import java.io.File

/**
 * Accumulator used while building a sync plan. Both add* helpers record the
 * item with the ledger so it sees every item.
 */
internal class SyncScan {
    val revisions = ArrayList<SourceRevision>()
    /**
     * Insertion order is the order items were added.
     */
    val bytes = LinkedHashMap<String, () -> ByteArray>()
    val files = HashMap<String, File>()

    /**
     * Logical size of every item seen — recorded even when its bytes weren't
     * put into the plan.
     */
    val sizes = HashMap<String, Long>()

    /** Every path added to the scan. */
    val seen = HashSet<String>()

    fun addBytes(
        ledger: RevisionLedger,
        path: String,
        modifiedAtMs: Long,
        payload: ByteArray,
        now: Long,
    ) {
        // Checked before the ledger observes the path, so an invalid path records no revision.
        requireSyncPath(path)
        val identity = contentSha256(payload)
        val revision = ledger.observe(path, identity, modifiedAtMs, now)
        revisions.add(revision)
        if (!revision.deleted) {
            // Read the bytes back out rather than holding a second copy:
            // the closure keeps `payload` alive exactly as long as the plan does.
            bytes[path] = { payload }
        }
        // Set even when the revision is deleted and no bytes were kept.
        sizes[path] = payload.size.toLong()
        seen.add(path)
    }

    fun addFile(
        ledger: RevisionLedger,
        path: String,
        file: File,
        sha256: String,
        modifiedAtMs: Long,
        now: Long,
    ) {
        requireSyncPath(path)
        val revision = ledger.observe(path, sha256, modifiedAtMs, now)
        revisions.add(revision)
        if (!revision.deleted) {
            this.files[path] = file
        }
        // Recorded for deleted revisions too; File.length() gives 0 for a missing file.
        sizes[path] = file.length()
        seen.add(path)
    }
}
