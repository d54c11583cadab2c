/*
 * Maps document and tree URIs onto plain local files. Document IDs are absolute file paths, and
 * building a document URI turns an ID back into a file URI. Child listings use a custom
 * folder-children URI that holds the encoded parent ID. Path lookup always gives null, and the
 * document URI check always gives false.
 */
package android.provider

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

import java.io.File

object DocumentsContract {
    const val EXTRA_LOADING = "loading"
    const val EXTRA_ERROR = "error"

    object Document {
        const val COLUMN_DOCUMENT_ID = "document_id"
        const val COLUMN_DISPLAY_NAME = "_display_name"
        const val COLUMN_MIME_TYPE = "mime_type"
        const val COLUMN_SIZE = "_size"
        const val MIME_TYPE_DIR = "vnd.android.document/directory"
    }

    class Path(val rootId: String?, val path: List<String>)

    fun isDocumentUri(context: Context?, uri: Uri?): Boolean = false
    /**
     * A URI counts as a tree when it names an existing directory or uses the folder-tree scheme.
     */
    fun isTreeUri(uri: Uri): Boolean = uri.toFileOrNull()?.isDirectory == true || uri.scheme == "folder-tree"
    fun findDocumentPath(content: ContentResolver, treeUri: Uri): Path? = null
    /**
     * Falls back to the URI path, or to an empty string, when toFileOrNull gives null.
     */
    fun getTreeDocumentId(documentUri: Uri): String = documentUri.toFileOrNull()?.absolutePath ?: documentUri.path.orEmpty()
    fun getDocumentId(documentUri: Uri): String = documentUri.toFileOrNull()?.absolutePath ?: documentUri.path.orEmpty()
    /**
     * The authority is ignored; for example, the ID /home/a/b.txt gives a file URI for that path.
     */
    fun buildDocumentUri(authority: String?, documentId: String): Uri = Uri.fromFile(File(documentId))
    fun buildDocumentUriUsingTree(treeUri: Uri, documentId: String): Uri = Uri.fromFile(File(documentId))
    /**
     * The authority is ignored, and the parent ID is percent-encoded into the URI path.
     */
    fun buildChildDocumentsUri(authority: String?, parentDocumentId: String): Uri =
        Uri.parse("folder-children://local/${Uri.encode(parentDocumentId)}")
    fun buildChildDocumentsUriUsingTree(treeUri: Uri, parentDocumentId: String): Uri =
        Uri.parse("folder-children://local/${Uri.encode(parentDocumentId)}")
}
