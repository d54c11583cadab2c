/*
 * Resolves asset names to streams and directory listings from a list of local directories searched
 * in order; open alone also falls back to class-loader resources.
 */
package android.content.res

import java.io.File
import java.io.File as JavaFile
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream

/**
 * Tiny asset-manager stand-in. Search order:
 *   1. The given asset directories, in order.
 *   2. Classpath resources, mirroring the same paths.
 */
public class AssetManager(private val assetDirs: List<File>) {

    public fun open(fileName: String): InputStream {
        // Leading slashes are dropped, so "/fonts/a.ttf" is looked up as "fonts/a.ttf" under each
        // directory and on the classpath.
        val clean = fileName.trimStart('/')
        for (dir in assetDirs) {
            val f = File(dir, clean)
            if (f.exists() && f.isFile) return FileInputStream(f)
        }
        val cl = AssetManager::class.java.classLoader
        val res = cl?.getResourceAsStream(clean)
        if (res != null) return res
        throw FileNotFoundException("Asset not found: $fileName")
    }

    public fun list(path: String): Array<String>? {
        val clean = path.trim('/')
        // A linked set keeps first-seen order and drops names repeated across directories; the
        // result is empty, not null, when nothing matches.
        val names = linkedSetOf<String>()
        for (dir in assetDirs) {
            val target = if (clean.isEmpty()) dir else File(dir, clean)
            if (target.exists() && target.isDirectory) {
                target.list()?.forEach { names.add(it) }
            }
        }
        return names.toTypedArray()
    }
}
