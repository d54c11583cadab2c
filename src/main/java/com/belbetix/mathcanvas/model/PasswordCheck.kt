package com.belbetix.mathcanvas.model

import java.security.MessageDigest
import java.security.SecureRandom
import java.text.Normalizer
import java.util.Base64
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * The stored verifier for password protection. Raw passwords are never
 * persisted: only the Base64-encoded PBKDF2-HMAC-SHA256 hash, its 16-byte
 * random salt, and the iteration count (default [ITERATIONS]).
 *
 * [setAtMs] is the time the password was set: [key] folds it in, so setting
 * the password again yields a different identity.
 */
data class PasswordCheck(
    val salt: String,
    val iterations: Int,
    val hash: String,
    val setAtMs: Long,
) {
    /** Whether [password] derives to the stored hash (timing-safe). */
    fun matches(password: String): Boolean {
        // Corrupt Base64 in a stored field means no match rather than an exception.
        val expected = runCatching { Base64.getDecoder().decode(hash) }.getOrNull() ?: return false
        val salted = runCatching { Base64.getDecoder().decode(salt) }.getOrNull() ?: return false
        // Uses the stored iteration count, not ITERATIONS, so checks created with another count
        // still verify.
        return MessageDigest.isEqual(derive(password, salted, iterations), expected)
    }

    /**
     * Identity of this credential: the set time, the salt and the hash,
     * joined by colons.
     */
    val key: String
        get() = "$setAtMs:$salt:$hash"

    companion object {
        /** The shortest accepted password. */
        const val MIN_LENGTH = 4

        /** Default PBKDF2 iteration count; existing checks carry their own count. */
        const val ITERATIONS = 600_000

        /** Fresh salt + derived hash; raw password discarded. Blocking — call off the main thread. */
        fun create(
            password: String,
            atMs: Long,
            iterations: Int = ITERATIONS,
            random: SecureRandom = SecureRandom(),
        ): PasswordCheck {
            // A fresh salt per call; 16 bytes encode to 24 Base64 characters.
            val salt = ByteArray(16).also(random::nextBytes)
            val b64 = Base64.getEncoder()
            return PasswordCheck(
                salt = b64.encodeToString(salt),
                iterations = iterations,
                hash = b64.encodeToString(derive(password, salt, iterations)),
                setAtMs = atMs,
            )
        }

        fun derive(password: String, salt: ByteArray, iterations: Int): ByteArray {
            // NFC first, so a composed and a decomposed form of the same accented text derive the
            // same hash.
            val chars = Normalizer.normalize(password, Normalizer.Form.NFC).toCharArray()
            // Key length is given in bits: 256 yields a 32-byte hash, 44 Base64 characters.
            val spec = PBEKeySpec(chars, salt, iterations, 256)
            try {
                return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(spec).encoded
            } finally {
                // Best-effort only: the immutable String password may still
                // have copies in memory.
                spec.clearPassword()
                chars.fill('\u0000')
            }
        }
    }
}
