/*
 * Lists the children of a Storage Access Framework tree, addressing every document through the
 * tree URI it was built with. children builds the child-documents URI for a parent id and passes
 * list, together with whether the tree's authority is a cloud one, to settledListing. list queries
 * id, name, MIME type and size, turns each row into a TreeEntry classified by folderFileKind, and
 * reports the provider's loading flag. rootId, rootName and uriOf resolve the picked directory and
 * chosen ids within the same tree.
 */
package com.belbetix.mathcanvas.ui.library

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import java.io.IOException

/** [TreeSource] drawn from a SAF directory document in its own tree. */
class DocumentTreeSource(
    private val context: Context,
    private val tree: Uri,
) : TreeSource<String> {
    /** The picked directory's own document id. */
    val rootId: String get() = DocumentsContract.getTreeDocumentId(tree)

    /** The picked directory's own name; null when the display-name can't be read or is blank. */
    fun rootName(): String? {
        // Any exception from building the URI or querying is turned into null instead of
        // propagating.
        val name = runCatching {
            val uri = DocumentsContract.buildDocumentUriUsingTree(tree, rootId)
            // Only the display-name column is projected, so index 0 reads it; a null cursor or an
            // empty result gives null.
            context.contentResolver.query(uri, arrayOf(DocumentsContract.Document.COLUMN_DISPLAY_NAME), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null }
        }.getOrNull()
        return name?.takeIf { it.isNotBlank() }
    }

    /** Builds the tree-scoped document URI for a chosen entry. */
    fun uriOf(documentId: String): Uri = DocumentsContract.buildDocumentUriUsingTree(tree, documentId)

    override fun children(parent: String): List<TreeEntry<String>> {
        val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(tree, parent)
        return settledListing(isCloudAuthority(tree.authority), { list(childrenUri) })
    }

    private fun list(childrenUri: Uri): FolderListing<String> {
        val projection = arrayOf(
            DocumentsContract.Document.COLUMN_DOCUMENT_ID,
            DocumentsContract.Document.COLUMN_DISPLAY_NAME,
            DocumentsContract.Document.COLUMN_MIME_TYPE,
            DocumentsContract.Document.COLUMN_SIZE,
        )
        val out = mutableListOf<TreeEntry<String>>()
        var loading = false
        // A null cursor yields an empty listing with loading false; a non-blank provider error in
        // the extras aborts the listing as an IOException.
        context.contentResolver.query(childrenUri, projection, null, null, null)?.use { cursor ->
            cursor.extras?.getString(DocumentsContract.EXTRA_ERROR)?.takeIf { it.isNotBlank() }
                ?.let { throw IOException(it) }
            // Missing extras count as not loading.
            loading = cursor.extras?.getBoolean(DocumentsContract.EXTRA_LOADING, false) ?: false
            while (cursor.moveToNext()) {
                // Cursor indices follow the projection order; null names and MIME types become
                // empty, so such a row is never a folder.
                val name = cursor.getString(1).orEmpty()
                val mime = cursor.getString(2).orEmpty()
                val isFolder = mime == DocumentsContract.Document.MIME_TYPE_DIR
                val kind = folderFileKind(name, mime, isFolder)
                // A null size is reported as 0 bytes.
                out += TreeEntry(
                    node = cursor.getString(0),
                    name = name,
                    isFolder = isFolder,
                    isPdf = kind == ImportKind.PDF,
                    bytes = if (cursor.isNull(3)) 0L else cursor.getLong(3),
                    isBundle = kind == ImportKind.BUNDLE,
                    isMedia = kind == ImportKind.MEDIA,
                    isMarkdown = kind == ImportKind.MARKDOWN,
                )
            }
        }
        return FolderListing(out, loading)
    }
}
