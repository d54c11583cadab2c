/*
 * Opens a signed catalog envelope and returns the catalog bytes only once its signature checks
 * out. The envelope is parsed as UTF-8 JSON and must carry the expected format tag and version 1.
 * Its "key" field picks an EC public key. The base64 "catalog" field is then checked against the
 * "signature" field with SHA256withECDSA.
 */
package com.belbetix.mathcanvas.store.library

import com.belbetix.mathcanvas.AppMessage
import com.belbetix.mathcanvas.AppText
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import kotlin.text.Charsets
import org.json.JSONObject

/**
 * Verifica un catálogo firmado con una de las claves públicas conocidas y devuelve su contenido.
 */
object CatalogSignature {
    const val FORMAT = "professor-euler-library-signed"

    // Claves públicas EC aceptadas, indexadas por su identificador.
    val KEYS = mapOf(
        "2026-a" to
            "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAE+/RCQAH56CmJ20FoBvWY+VSyR8I9M41NDJ9oixOKzYNf74ijZP8OI7anZmmUnVJwtNwao5ss/49OA+yaCBPwhA==",
        "2026-b" to
            "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEw8M7FKucZU12xQ8pxgOZ9DJHS21Yja82BrYzmYgIX8Vg5Mw5MfYhFKMzgCrdS47x0Qzh0Z85fFpDFadRmk7BVw==",
    )

    /**
     * Values in keys are base64 X.509 encoded EC public keys. Tests or callers can pass their own
     * map in place of the default KEYS.
     */
    fun open(signed: ByteArray, keys: Map<String, String> = KEYS): ByteArray {
        val root = JSONObject(String(signed, Charsets.UTF_8))
        // A wrong format or version throws IllegalArgumentException, while a missing field throws
        // JSONException from the getters.
        require(
            root.getString("format") == FORMAT &&
                root.getInt("version") == 1,
        ) { "This is not a signed library catalog." }
        val publicBase64 = keys[root.getString("key")]
            ?: throw SecurityException(AppText.get(AppMessage.CATALOG_UNKNOWN_KEY))
        val decoder = Base64.getDecoder()
        // The signature covers these decoded bytes, not the base64 text, and exactly these bytes
        // are returned.
        val catalog = decoder.decode(root.getString("catalog"))
        val public = KeyFactory.getInstance("EC").generatePublic(
            X509EncodedKeySpec(decoder.decode(publicBase64)),
        )
        val verifier = Signature.getInstance("SHA256withECDSA").apply {
            initVerify(public)
            update(catalog)
        }
        // A mismatch returns false and becomes a SecurityException, but a badly encoded signature
        // may throw SignatureException instead.
        if (!verifier.verify(decoder.decode(root.getString("signature")))) {
            throw SecurityException(AppText.get(AppMessage.CATALOG_BAD_SIGNATURE))
        }
        return catalog
    }
}
