/*
 * Lets the user pick files and folders on desktop through blocking AWT FileDialog and Swing
 * JFileChooser windows. Each pick wraps the dialog in a Runnable that writes to a local result
 * variable. That Runnable runs directly on the event dispatch thread, or through invokeAndWait
 * from any other thread, so pick returns only after the dialog closes. A cancelled dialog gives
 * null, or an empty list for multiple documents.
 */
package androidx.activity.result.contract

import android.net.Uri
import java.awt.FileDialog
import java.awt.Frame
import java.io.File
import javax.swing.JFileChooser
import javax.swing.SwingUtilities

object ActivityResultContracts {
    class OpenDocument : ActivityResultContract<Array<String>, Uri?>() {
        override fun pick(input: Array<String>): Uri? {
            var result: Uri? = null
            // The lambda captures and assigns the outer result variable, which is read only after
            // the runnable has finished.
            val runnable = Runnable {
                val dialog = FileDialog(null as Frame?, "Open Document", FileDialog.LOAD)
                dialog.isVisible = true
                val d = dialog.directory
                val f = dialog.file
                dialog.dispose()
                // Cancelling leaves directory and file null, so result stays null.
                if (d != null && f != null) {
                    result = Uri.fromFile(File(d, f))
                }
            }
            // invokeAndWait waits until the runnable completes, so result is set before it is
            // returned; it cannot be called from the event dispatch thread itself, hence the
            // direct run there.
            if (SwingUtilities.isEventDispatchThread()) runnable.run() else SwingUtilities.invokeAndWait(runnable)
            return result
        }
    }

    class OpenMultipleDocuments : ActivityResultContract<Array<String>, List<Uri>>() {
        override fun pick(input: Array<String>): List<Uri> {
            var result: List<Uri> = emptyList()
            val runnable = Runnable {
                val dialog = FileDialog(null as Frame?, "Open Documents", FileDialog.LOAD)
                // Multiple mode allows several files to be selected, and dialog.files returns all
                // of them.
                dialog.isMultipleMode = true
                dialog.isVisible = true
                val files = dialog.files
                dialog.dispose()
                // A cancelled dialog gives an empty array, which keeps the default empty list.
                if (files != null && files.isNotEmpty()) {
                    result = files.map { Uri.fromFile(it) }
                }
            }
            if (SwingUtilities.isEventDispatchThread()) runnable.run() else SwingUtilities.invokeAndWait(runnable)
            return result
        }
    }

    class CreateDocument(
        @Suppress("UNUSED_PARAMETER") private val mimeType: String = "*/*"
    ) : ActivityResultContract<String, Uri?>() {
        override fun pick(input: String): Uri? {
            var result: Uri? = null
            val runnable = Runnable {
                val dialog = FileDialog(null as Frame?, "Save File", FileDialog.SAVE)
                // The input fills in the suggested file name; the user may change it, so the name
                // is read back from the dialog below.
                dialog.file = input
                dialog.isVisible = true
                val d = dialog.directory
                val f = dialog.file
                dialog.dispose()
                if (d != null && f != null) {
                    result = Uri.fromFile(File(d, f))
                }
            }
            if (SwingUtilities.isEventDispatchThread()) runnable.run() else SwingUtilities.invokeAndWait(runnable)
            return result
        }
    }

    class OpenDocumentTree : ActivityResultContract<Uri?, Uri?>() {
        override fun pick(input: Uri?): Uri? {
            var result: Uri? = null
            val runnable = Runnable {
                val chooser = JFileChooser()
                chooser.dialogTitle = "Select Folder"
                chooser.fileSelectionMode = JFileChooser.DIRECTORIES_ONLY
                // Removes the "All Files" filter so the chooser offers only directories.
                chooser.isAcceptAllFileFilterUsed = false
                val outcome = chooser.showOpenDialog(null)
                if (outcome == JFileChooser.APPROVE_OPTION) {
                    val selected = chooser.selectedFile
                    // Accepts only a path that exists as a directory, so a typed path that does
                    // not exist yields null.
                    if (selected != null && selected.isDirectory) {
                        result = Uri.fromFile(selected)
                    }
                }
            }
            if (SwingUtilities.isEventDispatchThread()) runnable.run() else SwingUtilities.invokeAndWait(runnable)
            return result
        }
    }
}
