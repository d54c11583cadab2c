package com.belbetix.mathcanvas.store.sync

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLEncoder
import org.json.JSONArray
import org.json.JSONObject

// Drive REST over HttpURLConnection, no Google SDK. The `mathcanvas.drive.url` system property
// points it at a stand-in on this machine instead of Google (e.g. http://127.0.0.1:8788).
class DriveClient(
    private val accessToken: String,
    private val api: String = System.getProperty("mathcanvas.drive.url")?.trim()?.trimEnd('/')
        ?.ifEmpty { null } ?: "https://www.googleapis.com",
    // Bytes sent per resumable PUT.
    private val piece: Long = 8 * 1024 * 1024L,
) {

    /**
     * Follows nextPageToken until Drive returns none, gathering only untrashed files in
     * appDataFolder. A missing or unparsable size becomes 0.
     */
    fun listAppFiles(): List<DriveFileRef> {
        val found = mutableListOf<DriveFileRef>()
        var pageToken: String? = null
        do {
            val query = buildString {
                append("$api/drive/v3/files?spaces=appDataFolder&pageSize=1000")
                append("&fields=").append(url("nextPageToken,files(id,name,size)"))
                append("&q=").append(url("trashed = false"))
                if (!pageToken.isNullOrBlank()) append("&pageToken=").append(url(pageToken))
            }
            val json = JSONObject(httpText(query, "GET", auth(), null))
            val files = json.optJSONArray("files") ?: JSONArray()
            for (i in 0 until files.length()) {
                val f = files.getJSONObject(i)
                found += DriveFileRef(
                    id = f.getString("id"),
                    name = f.optString("name"),
                    size = f.optString("size").toLongOrNull() ?: 0L,
                )
            }
            // An absent or blank token ends the loop.
            pageToken = json.optString("nextPageToken").ifBlank { null }
        } while (pageToken != null)
        return found
    }

    fun download(id: String, onBytes: ((Long) -> Unit)? = null): ByteArray =
        http("$api/drive/v3/files/${url(id)}?alt=media", "GET", auth(), null,
            null, onBytes)

    fun upload(name: String, bytes: ByteArray, existingId: String? = null,
               onBytes: ((Long) -> Unit)? = null): String {
        // nanoTime gives each call its own boundary string.
        val boundary = "boundary" + System.nanoTime()
        val meta = JSONObject().put("name", name).apply {
            // Only a new file gets the appDataFolder parent; a PATCH to existingId leaves its
            // parents as they are.
            if (existingId == null) put("parents", JSONArray().put("appDataFolder"))
        }.toString()
        val body = ByteArrayOutputStream().apply {
            write(part(boundary, "application/json; charset=UTF-8", meta.toByteArray()))
            write(part(boundary, "application/octet-stream", bytes))
            write("--$boundary--\r\n".toByteArray())
        }.toByteArray()
        val urlStr = when (existingId) {
            null -> "$api/upload/drive/v3/files?uploadType=multipart&fields=id"
            else -> "$api/upload/drive/v3/files/${url(existingId)}?uploadType=multipart&fields=id"
        }
        // POST creates a file, PATCH replaces the content of existingId; either way fields=id
        // makes the reply carry only the id.
        val resp = http(urlStr, if (existingId == null) "POST" else "PATCH",
            auth() + ("Content-Type" to "multipart/related; boundary=$boundary"),
            body, onBytes)
        return JSONObject(String(resp)).getString("id")
    }

    // A real file streams as a resumable session instead of one in-memory body.
    // Begin (or adopt) a session, then put pieces; on a failed piece, ask Drive
    // how much landed and send from there.
    internal fun uploadFile(
        name: String,
        file: File,
        onBytes: ((Long) -> Unit)? = null,
        sessions: UploadSessions? = null,
    ): String {
        // kept is Drive's confirmed offset, and reported is what onBytes has been told so far.
        // onBytes gets deltas.
        val total = file.length()
        var reported = 0L
        var kept = 0L
        var failures = 0

        // 200/201 carry the new file's id; a 308's Range says which bytes Drive kept.
        fun answer(conn: HttpURLConnection): String? =
            when (val code = conn.responseCode) {
                200, 201 -> {
                    val bytes = conn.inputStream.use { it.readBytes() }
                    JSONObject(String(bytes, Charsets.UTF_8)).getString("id")
                }
                308 -> {
                    // After a failed piece, reported can run ahead of kept, so this delta may be
                    // negative. Example: 5 MiB reported, Drive kept 4 MiB, onBytes(-1048576).
                    kept = keptBytes(conn.getHeaderField("Range"))
                    onBytes?.invoke(kept - reported)
                    reported = kept
                    null
                }
                else -> throw conn.failureOf(code)
            }

        // An empty PUT asks where the session stands.
        fun askWhereItGotTo(session: String): String? {
            val status = connect(session, "PUT", mapOf("Content-Range" to "bytes */$total"))
            send(status, ByteArray(0))
            return answer(status)
        }

        // Adopt a recorded session while Drive still knows it.
        var sessionUrl: String? = sessions?.get(name, total)?.let { earlier ->
            try {
                // The session already finished, so its id is returned without sending any bytes.
                askWhereItGotTo(earlier)?.let { id -> // finished before the restart
                    sessions.forget(name)
                    return id
                }
                earlier
            } catch (e: IOException) {
                // If Drive no longer answers for the recorded session, the record is dropped and a
                // new session starts below.
                sessions.forget(name)
                null
            }
        }
        if (sessionUrl == null) {
            val meta = JSONObject().put("name", name)
                .put("parents", JSONArray().put("appDataFolder")).toString().toByteArray()
            val conn = connect(
                "$api/upload/drive/v3/files?uploadType=resumable&fields=id", "POST",
                auth() + mapOf(
                    "Content-Type" to "application/json; charset=UTF-8",
                    "X-Upload-Content-Type" to "application/octet-stream",
                    "X-Upload-Content-Length" to total.toString(),
                ),
            )
            send(conn, meta)
            if (conn.responseCode !in 200..299) throw conn.failureOf()
            sessionUrl = conn.getHeaderField("Location") ?: throw IOException(
                "Google Drive did not start the upload.")
            // Record the session before the first piece so a death from here on
            // is a resume, not an orphan plus a second full upload.
            sessions?.remember(name, sessionUrl, total)
        }

        RandomAccessFile(file, "r").use { input ->
            while (true) {
                try {
                    while (true) {
                        val count = minOf(piece, total - kept)
                        val put = connect(sessionUrl, "PUT",
                            mapOf("Content-Range" to if (total == 0L) "bytes */0"
                                else "bytes $kept-${kept + count - 1}/$total"))
                        sendPiece(put, input, kept, count) { sent ->
                            reported += sent
                            onBytes?.invoke(sent)
                        }
                        answer(put)?.let { id ->
                            sessions?.forget(name)
                            return id
                        }
                        // Only a piece Drive accepted resets the count, so failures counts
                        // consecutive failures.
                        failures = 0
                    }
                } catch (failure: IOException) {
                    // Give up after more than three failures in a row.
                    if (++failures > 3) throw failure
                    // This also updates kept from the 308 Range, so the next piece starts where
                    // Drive stopped. An IOException thrown here escapes the catch and ends the
                    // upload.
                    askWhereItGotTo(sessionUrl)?.let { id ->
                        sessions?.forget(name)
                        return id
                    }
                }
            }
        }
    }

    // A download appends to a partial target: the retry Range-resumes from what
    // is already on disk.
    fun downloadTo(id: String, target: File, onBytes: ((Long) -> Unit)? = null) {
        val have = if (target.isFile) target.length() else 0L
        val conn = connect("$api/drive/v3/files/${url(id)}?alt=media", "GET",
            auth() + if (have > 0) mapOf("Range" to "bytes=$have-") else emptyMap())
        val code = conn.responseCode
        val resuming = when (code) {
            206 -> true
            // The whole range is here already: an empty 416 is an ending, not a failure.
            416 -> if (have > 0) { onBytes?.invoke(have); return } else throw conn.failureOf(code)
            in 200..299 -> false // fresh, or a server that ignored the Range: rewrite from zero
            else -> throw conn.failureOf(code)
        }
        // The bytes already on disk are reported once, so progress covers the whole file.
        if (resuming) onBytes?.invoke(have)
        conn.inputStream.use { input ->
            FileOutputStream(target, resuming).use { out ->
                val slab = ByteArray(65536)
                while (true) {
                    val n = input.read(slab)
                    if (n < 0) break
                    out.write(slab, 0, n)
                    onBytes?.invoke(n.toLong())
                }
                // Flush to disk so a later resume starts from bytes that really landed.
                out.fd.sync()
            }
        }
    }

    // A file that is already gone counts as deleted.
    fun delete(id: String) {
        val conn = connect("$api/drive/v3/files/${url(id)}", "DELETE", auth())
        val code = conn.responseCode
        when {
            // The status alone decides success. Reading the body only drains it, and any error
            // while reading is ignored.
            code in 200..299 -> runCatching { conn.inputStream?.use { it.readBytes() } }
            code == 404 -> runCatching { conn.errorStream?.use { it.readBytes() } } // already gone
            else -> throw conn.failureOf(code)
        }
    }

    /**
     * The same token is used for the client's whole life and is never refreshed here.
     */
    private fun auth() = mapOf("Authorization" to "Bearer $accessToken")

    // An opened connection with its request line and headers set, not yet sent. HttpURLConnection
    // knows no PATCH, so it goes as a POST that names PATCH in the override header Drive honours.
    private fun connect(url: String, method: String, headers: Map<String, String>): HttpURLConnection {
        val conn = URI(url).toURL().openConnection() as HttpURLConnection
        conn.instanceFollowRedirects = false
        conn.connectTimeout = 30_000
        conn.readTimeout = 120_000
        if (method == "PATCH") {
            conn.requestMethod = "POST"
            conn.setRequestProperty("X-HTTP-Method-Override", "PATCH")
        } else {
            conn.requestMethod = method
        }
        headers.forEach { (name, value) -> conn.setRequestProperty(name, value) }
        return conn
    }

    // Sends the whole body; an empty one is sent as a zero length.
    private fun send(conn: HttpURLConnection, body: ByteArray, onBytes: ((Long) -> Unit)? = null) {
        conn.doOutput = true
        conn.setFixedLengthStreamingMode(body.size.toLong())
        conn.outputStream.use { out ->
            var at = 0
            while (at < body.size) {
                val n = minOf(SLAB, body.size - at)
                out.write(body, at, n)
                at += n
                onBytes?.invoke(n.toLong())
            }
        }
    }

    // Sends [count] bytes of [input] from [offset] as the body of one resumable piece.
    private fun sendPiece(
        conn: HttpURLConnection,
        input: RandomAccessFile,
        offset: Long,
        count: Long,
        onBytes: (Long) -> Unit,
    ) {
        conn.doOutput = true
        conn.setFixedLengthStreamingMode(count)
        input.seek(offset)
        val slab = ByteArray(SLAB)
        conn.outputStream.use { out ->
            var left = count
            while (left > 0) {
                val n = input.read(slab, 0, minOf(slab.size.toLong(), left).toInt())
                if (n < 0) throw IOException("The file got shorter while it was being sent.")
                out.write(slab, 0, n)
                left -= n
                onBytes(n.toLong())
            }
        }
    }

    // One request and its whole answer; [onSent] counts the body going out, [onReceived] the
    // answer coming in.
    private fun http(
        url: String,
        method: String,
        headers: Map<String, String>,
        body: ByteArray?,
        onSent: ((Long) -> Unit)? = null,
        onReceived: ((Long) -> Unit)? = null,
    ): ByteArray {
        val conn = connect(url, method, headers)
        try {
            if (body != null) send(conn, body, onSent)
            val code = conn.responseCode
            if (code !in 200..299) throw conn.failureOf(code)
            return conn.inputStream.use { input ->
                val out = ByteArrayOutputStream()
                val slab = ByteArray(SLAB)
                while (true) {
                    val n = input.read(slab)
                    if (n < 0) break
                    out.write(slab, 0, n)
                    onReceived?.invoke(n.toLong())
                }
                out.toByteArray()
            }
        } finally {
            conn.disconnect()
        }
    }

    private fun httpText(url: String, method: String, headers: Map<String, String>, body: ByteArray?): String =
        String(http(url, method, headers, body), Charsets.UTF_8)

    // One part of a multipart/related body.
    private fun part(boundary: String, contentType: String, bytes: ByteArray): ByteArray =
        ("--$boundary\r\nContent-Type: $contentType\r\n\r\n").toByteArray() + bytes + "\r\n".toByteArray()

    private fun url(value: String): String = URLEncoder.encode(value, Charsets.UTF_8).replace("+", "%20")

    // The bytes Drive holds of a resumable upload, from a 308's "Range: bytes=0-N"; none without one.
    private fun keptBytes(range: String?): Long =
        range?.substringAfterLast('-')?.trim()?.toLongOrNull()?.plus(1) ?: 0L

    // Drive's own message for a failed call, with its status.
    private fun HttpURLConnection.failureOf(code: Int = responseCode): IOException {
        val text = runCatching { errorStream?.use { String(it.readBytes(), Charsets.UTF_8) } }.getOrNull()
        val message = text?.let { runCatching { JSONObject(it).optJSONObject("error")?.optString("message") }.getOrNull() }
        return IOException(
            "Google Drive refused the request (HTTP $code)" + if (message.isNullOrBlank()) "." else ": $message",
        )
    }

    private companion object {
        const val SLAB = 65536
    }
}
