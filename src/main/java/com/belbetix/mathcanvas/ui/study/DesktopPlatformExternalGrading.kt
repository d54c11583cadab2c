package com.belbetix.mathcanvas.ui.study

import android.content.Context
import java.awt.Desktop
import java.awt.Toolkit
import java.awt.datatransfer.StringSelection
import java.io.File
import java.net.URI

/** Copies the prompt to the clipboard, writes it and the images into a fresh temp folder, opens
 *  that folder and, if a link is given, opens the link in the browser. */
fun shareForGrading(context: Context, grading: ExternalGrading, link: String?, another: Boolean) {
    // A clipboard failure is ignored, so the files are still written.
    runCatching {
        Toolkit.getDefaultToolkit().systemClipboard.setContents(StringSelection(grading.prompt), null)
    }
    val dir = File(System.getProperty("java.io.tmpdir"), "professor-euler-ask-ai")
    // Clearing first removes files from an earlier share, which would otherwise sit beside the new
    // ones.
    dir.deleteRecursively()
    dir.mkdirs()
    File(dir, "instructions.txt").writeText(grading.prompt)
    // Images are numbered from 1, and any type but image/jpeg gets a png extension.
    grading.images.forEachIndexed { i, (mime, bytes) ->
        File(dir, "image-${i + 1}.${if (mime == "image/jpeg") "jpg" else "png"}").writeBytes(bytes)
    }
    runCatching {
        if (Desktop.isDesktopSupported()) Desktop.getDesktop().open(dir)
    }
    if (link != null) {
        runCatching {
            if (Desktop.isDesktopSupported()) Desktop.getDesktop().browse(URI(link))
        }
    }
}

/** The desktop has no AI app to name. */
fun yourAiAppName(context: Context): String? = null
