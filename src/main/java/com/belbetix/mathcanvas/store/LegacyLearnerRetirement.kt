/*
 * Runs a one-time reset that deletes the former learner directory under the files directory,
 * guarded by a marker file. The directory is first renamed aside and then deleted recursively. The
 * marker is written last, so a run that stops partway is repeated at the next start.
 */
package com.belbetix.mathcanvas.store

import java.io.File
import java.nio.file.Files

/** Remove only the exact former storage name after an explicit breaking reset. */
internal object LegacyLearnerRetirement {
    const val MARKER = "bundle-workspace-v2.initialized"

    fun run(filesDir: File) {
        val root = filesDir.canonicalFile
        val marker = File(root, MARKER)
        if (marker.isFile) return
        val old = File(root, "learner")
        val retired = File(root, "learner-retired-for-bundles-v2")
        listOf(old, retired).forEach {
            // Both names must resolve directly under the canonical root, and neither may be a
            // symbolic link.
            if (Files.isSymbolicLink(it.toPath()) || it.canonicalFile.parentFile != root) {
                error("Unexpected legacy learner storage path.")
            }
        }
        if (old.exists()) {
            // With both directories present, the reset stops instead of choosing one.
            check(!retired.exists()) { "Two legacy learner directories require recovery before resetting." }
            check(old.renameTo(retired)) { "The old learner workspace could not be retired." }
        }
        if (retired.exists()) remove(retired, retired)
        AtomicFiles.write(marker, "Owner-authorized breaking reset: 2026-10-06\n")
    }

    private fun remove(retired: File, file: File) {
        // Each entry is checked before it is deleted, so no link can steer deletion outside the
        // tree.
        check(!Files.isSymbolicLink(file.toPath()) && file.canonicalFile.toPath().startsWith(retired.toPath())) {
            "Unexpected link in legacy learner storage."
        }
        if (file.isDirectory) {
            checkNotNull(file.listFiles()) { "The old learner workspace could not be read." }
                .forEach { remove(retired, it) }
        }
        check(file.delete()) { "The old learner workspace could not be removed." }
    }
}
