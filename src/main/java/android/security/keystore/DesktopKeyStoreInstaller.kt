/*
 * Registers a security provider named "AndroidKeyStore" whose key store type maps to
 * DesktopKeyStoreSpi. Call `ensureInstalled` first; after that,
 * `KeyStore.getInstance("AndroidKeyStore")` followed by `load` reads the PKCS12 file. Each SPI
 * wraps its own PKCS12 store and passes every call on to it, putting its fixed password in place
 * of whatever password the caller gives. Each call that adds, replaces or deletes an entry writes
 * the whole store back to the file.
 */
package android.security.keystore

import android.content.Context
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.Security
import java.security.cert.Certificate
import java.util.Date
import java.util.Enumeration

/**
 * Puts the "AndroidKeyStore" key store on the desktop: a security provider under that name whose
 * key store keeps its entries in a PKCS12 file in the program's folder, saved after each change.
 */
object DesktopKeyStoreInstaller {
    const val PROVIDER = "AndroidKeyStore"

    @Synchronized
    fun ensureInstalled() {
        // `@Synchronized` keeps two threads from both adding the provider at once.
        if (Security.getProvider(PROVIDER) == null) Security.addProvider(DesktopKeyStoreProvider())
    }
}

private class DesktopKeyStoreProvider : Provider(DesktopKeyStoreInstaller.PROVIDER, "1.0", "Desktop key store") {
    init {
        // The class is named by its string, so the security framework creates it by reflection; it
        // must keep a public no-argument constructor.
        put("KeyStore.${DesktopKeyStoreInstaller.PROVIDER}", DesktopKeyStoreSpi::class.java.name)
    }
}

/**
 * Entries are asked for without a password, as on Android; the file itself is locked with a fixed
 * one, since it only stands in for the device's key store.
 */
class DesktopKeyStoreSpi : KeyStoreSpi() {
    /**
     * Every instance reads and writes this same file.
     */
    private val file = File(Context.defaultAppDir(), "android_keystore.p12")
    private val password = "desktop-keystore".toCharArray()
    /**
     * Stays unloaded until `engineLoad` runs, and the key store framework requires that call
     * before any other.
     */
    private val store: KeyStore = KeyStore.getInstance("PKCS12")

    /**
     * Overwrites the file with the full current contents of the store.
     */
    private fun save() = file.outputStream().use { store.store(it, password) }

    override fun engineLoad(stream: InputStream?, password: CharArray?) {
        // The stream and password passed in are ignored. With no file yet, `load(null, null)`
        // starts an empty store.
        if (file.exists()) file.inputStream().use { store.load(it, this.password) } else store.load(null, null)
    }

    /**
     * Ignores the caller's stream and writes to the store's own file.
     */
    override fun engineStore(stream: OutputStream?, password: CharArray?) = save()

    /**
     * The caller's password, usually null as on Android, is ignored.
     */
    override fun engineGetKey(alias: String, password: CharArray?): Key? = store.getKey(alias, this.password)

    override fun engineGetCertificateChain(alias: String): Array<Certificate>? = store.getCertificateChain(alias)

    override fun engineGetCertificate(alias: String): Certificate? = store.getCertificate(alias)

    override fun engineGetCreationDate(alias: String): Date? = store.getCreationDate(alias)

    override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
        store.setKeyEntry(alias, key, this.password, chain)
        save()
    }

    /**
     * Stores already-protected key bytes, so no password is involved.
     */
    override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) {
        store.setKeyEntry(alias, key, chain)
        save()
    }

    /**
     * PKCS12 does not accept a protection parameter for a trusted-certificate entry, but it needs
     * one for a key entry, so the parameter is chosen by the kind of entry.
     */
    override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? =
        store.getEntry(alias, if (store.isCertificateEntry(alias)) null else KeyStore.PasswordProtection(password))

    override fun engineSetEntry(alias: String, entry: KeyStore.Entry, protParam: KeyStore.ProtectionParameter?) {
        // Chosen the same way as in `engineGetEntry`, by the kind of entry being stored.
        store.setEntry(
            alias, entry,
            if (entry is KeyStore.TrustedCertificateEntry) null else KeyStore.PasswordProtection(password),
        )
        save()
    }

    override fun engineSetCertificateEntry(alias: String, cert: Certificate) {
        store.setCertificateEntry(alias, cert)
        save()
    }

    override fun engineDeleteEntry(alias: String) {
        store.deleteEntry(alias)
        save()
    }

    /**
     * Reads pass straight through to the store and never touch the file.
     */
    override fun engineAliases(): Enumeration<String> = store.aliases()

    override fun engineContainsAlias(alias: String): Boolean = store.containsAlias(alias)

    override fun engineSize(): Int = store.size()

    override fun engineIsKeyEntry(alias: String): Boolean = store.isKeyEntry(alias)

    override fun engineIsCertificateEntry(alias: String): Boolean = store.isCertificateEntry(alias)

    override fun engineGetCertificateAlias(cert: Certificate): String? = store.getCertificateAlias(cert)
}
