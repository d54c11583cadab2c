package com.belbetix.mathcanvas.model

import com.belbetix.mathcanvas.pdf.PageTrim

import java.io.File
import java.io.OutputStream

/**
 * Persistência da biblioteca de estudo: documentos, mídias e pastas. Arquivos são entregues como
 * [File] pelo próprio store.
 */
interface StudyLibraryStore {
    /** Documentos da estante do usuário. */
    suspend fun documents(): List<StudyDocument>
    /** Documentos do currículo, exibidos separados da estante do usuário. Por padrão, nenhum. */
    suspend fun curriculumDocuments(): List<StudyDocument> = emptyList()
    /** Índice completo exibido ao usuário: estante do aluno + catálogo do currículo. */
    suspend fun allDocuments(): List<StudyDocument> = documents() + curriculumDocuments()
    /**
     * The caller must handle null here, as it must for every lookup keyed by id in this interface.
     */
    suspend fun document(id: String): StudyDocument?
    fun files(id: String): StudyDocumentFiles?
    suspend fun folders(): List<String>
    /** Cria uma nota. [prepare] é chamado durante a criação. */
    suspend fun createNote(
        kind: DocumentKind,
        title: String,
        folder: String? = null,
        sourceName: String = "",
        prepare: (String) -> Unit = {},
    ): StudyDocument
    /** Importa um arquivo; [open] escreve o conteúdo no destino fornecido pelo store. */
    suspend fun `import`(
        fileName: String,
        open: (OutputStream) -> Unit,
        sha256: String,
        pageCount: Int,
        folder: String? = null,
    ): StudyDocument
    /**
     * This returns a nullable File and is not suspending, unlike `document`.
     */
    fun mediaFile(id: String): File?
    /** Arquivo temporário onde o chamador prepara a mídia antes de [importMedia] ou [attachMedia]. */
    fun mediaStagingFile(): File
    /**
     * [staged] is expected to be a file obtained from `mediaStagingFile`. The result is the new
     * document record.
     */
    suspend fun importMedia(staged: File, fileName: String, kind: DocumentKind, format: String, sha256: String, durationMs: Long, folder: String? = null): StudyDocument
    /**
     * This replaces the media of existing document [id] with [staged], which is prepared in the
     * same way as for `importMedia`.
     */
    suspend fun attachMedia(id: String, staged: File): StudyDocument?

    /**
     * A negative position is read back as 0, because the codec clamps it on decode.
     */
    suspend fun rememberPosition(id: String, positionMs: Long)
    suspend fun rename(id: String, title: String): StudyDocument?
    suspend fun setFolder(id: String, folder: String?): StudyDocument?
    suspend fun createFolder(path: String): String?
    suspend fun renameFolder(path: String, newName: String): String?
    /** Move [path] para dentro de [newParent] (null = raiz). */
    suspend fun moveFolder(path: String, newParent: String?): FolderMove?
    suspend fun deleteFolder(path: String)
    suspend fun forgetFolderTree(path: String)
    suspend fun restoreFolders(paths: List<String>)
    /**
     * A trim that is not `isTrimmed` is not persisted. It reads back as `PageTrim.of(0, 0)`.
     */
    suspend fun setPageTrim(id: String, trim: PageTrim): StudyDocument?
    suspend fun rememberPage(id: String, pageIndex: Int)
    suspend fun remove(id: String)

    // ─── ordens personalizadas (opcionais: store sem o recurso devolve "sem ordem") ────────
    /** Ordens do usuário (pasta → chaves). Por padrão, vazio. */
    suspend fun customOrders(): Map<String, List<String>> = emptyMap()
    /**
     * By default this is a no-op, so orders are silently dropped. Together with the empty
     * `customOrders` default, a store without the feature always reports no order.
     */
    suspend fun setCustomOrder(folder: String?, keys: List<String>) {}

    // ─── sincronização ─────────────────────────────────────────────────────────────────────
    /** Marca o documento como sincronizado ou não. Devolve null quando o store não tem o recurso. */
    suspend fun setSynced(id: String, synced: Boolean): StudyDocument? = null
    /** Marca os documentos sob a pasta. */
    suspend fun setFolderSynced(folder: String, synced: Boolean): Int = 0

    // ─── dedup por SHA (opcionais) ─────────────────────────────────────────────────────────
    /** Documento pelo SHA-256 do arquivo, ou null. Store sem catálogo devolve null. */
    suspend fun findBySha(sha256: String): StudyDocument? = null
    /** Existe documento com arquivo de EXATAMENTE [bytes] bytes? */
    suspend fun hasFileWithSize(bytes: Long): Boolean = false
    /** Atualiza o documento de [sha256]. Store sem o recurso devolve null. */
    suspend fun updateExistingBySha(
        sha256: String,
        title: String,
        sourceName: String = "",
        folder: String? = null,
        pageCount: Int? = null,
        missingPdf: File? = null,
    ): StudyDocument? = null
}
