package com.belbetix.mathcanvas.store.curriculum

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Workbook decryption: authenticated chunked AES-GCM.
 *
 * A `.pewb` is a 21-byte header followed by sealed chunks; each chunk carries up to
 * one chunk size of plaintext plus its 16-byte tag, so a workbook is decrypted a
 * chunk at a time.
 *
 * Layout (every binary integer big-endian):
 * ```
 * magic     4  "PEWB"
 * version   1  = 1
 * chunk     4  plaintext chunk size
 * nonce    12  base nonce
 * chunks    *  sealed chunks, each with a 16-byte tag
 * ```
 * Chunk `i` is decrypted under the base nonce with its last 8 bytes XORed with `i`.
 * Its additional authenticated data is the whole header, the chunk index and a byte
 * marking the last chunk: a reordered or truncated file fails the tag.
 */
internal object WorkbookCipher {

    private val MAGIC = byteArrayOf(0x50, 0x45, 0x57, 0x42) // "PEWB"
    private const val VERSION = 1
    private const val TAG = 16                 // GCM tag bytes appended to each chunk
    private const val HEADER_LENGTH = 21       // magic + version + chunk + nonce
    private const val MIN_CHUNK = 16
    private const val MAX_CHUNK = 16777216

    const val ENCRYPTION = "pewb1"
    const val EXTENSION = ".pewb"

    /**
     * Decrypts one workbook artifact from [input] to [output], a chunk at a time.
     * Raises `IOException` when the key is not 32 bytes, when the input is not an
     * encrypted workbook, when it is cut off, or when a chunk fails authentication.
     */
    fun decrypt(input: InputStream, output: OutputStream, key: ByteArray = WorkbookKey.bytes()) {
        // The key length is checked before any input is read, so a wrong key never consumes the
        // stream.
        if (key.size != 32)
            throw IOException("This app cannot read encrypted workbooks.")
        val header = readUpTo(input, HEADER_LENGTH)
        if (header.size != HEADER_LENGTH || !header.copyOfRange(0, 4).contentEquals(MAGIC) ||
            header[4].toInt() != VERSION) {
            throw IOException("Not an encrypted workbook.")
        }
        // Chunk size is a signed big-endian int, so a value with the top bit set reads as negative
        // and fails the range check.
        val chunk = ByteBuffer.wrap(header, 5, 4).getInt()
        // Bounds the per-chunk buffer: at most 16777216 + 16 bytes are allocated for one sealed
        // chunk.
        if (chunk !in MIN_CHUNK..MAX_CHUNK) throw IOException("Not an encrypted workbook.")
        // The 12-byte base nonce, header bytes 9 to 20.
        val prefix = header.copyOfRange(9, HEADER_LENGTH)

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val secret = SecretKeySpec(key, "AES")
        val sealed = chunk + TAG
        // Read one chunk ahead so each block knows whether it is the last: the last
        // flag is part of its AAD, or a truncated file would pass.
        var current = readUpTo(input, sealed)
        var index = 0L
        while (true) {
            // A short block means the stream has ended, so nothing more is read. A full block
            // followed by nothing also ends up last. With chunk 16, a 40-byte body gives blocks of
            // 32 and 8, and the 8-byte one is last.
            val next = if (current.size == sealed) readUpTo(input, sealed) else ByteArray(0)
            val last = next.isEmpty()
            // Fewer than 16 bytes cannot hold a tag. This includes a header with no chunks after
            // it.
            if (current.size < TAG) throw IOException("The workbook is cut off.")
            try {
                // Index 0 uses the base nonce unchanged.
                cipher.init(Cipher.DECRYPT_MODE, secret, GCMParameterSpec(128, nonce(prefix, index)))
                // Binding the header ties every chunk to this chunk size and base nonce.
                cipher.updateAAD(header)
                cipher.updateAAD(ByteBuffer.allocate(8).putLong(index).array())
                cipher.updateAAD(byteArrayOf(if (last) 1 else 0))
                // Each chunk's plaintext is written only after its tag verifies. Chunks before a
                // failing one have already reached [output].
                output.write(cipher.doFinal(current))
            } catch (tampered: GeneralSecurityException) {
                throw IOException("The workbook could not be read.", tampered)
            }
            if (last) return
            current = next
            index++
        }
    }

    /** The base nonce with its last 8 bytes XORed with [index]. */
    private fun nonce(prefix: ByteArray, index: Long): ByteArray {
        // Example: if the last nonce byte is 0x05 and index is 3, it becomes 0x06.
        val counter = ByteBuffer.wrap(prefix, 4, 8).getLong() xor index
        return prefix.copyOfRange(0, 4) +
            ByteBuffer.allocate(8).putLong(counter).array()
    }

    /** Fills [length] bytes unless the stream ends first — a partial read is not EOF. */
    private fun readUpTo(input: InputStream, length: Int): ByteArray {
        val buffer = ByteArray(length)
        var read = 0
        while (read < length) {
            val n = input.read(buffer, read, length - read)
            // A negative count means end of stream, and a read of zero just loops again.
            if (n < 0) break
            read += n
        }
        // A shorter array tells the caller the stream ended.
        return if (read == length) buffer else buffer.copyOf(read)
    }
}
