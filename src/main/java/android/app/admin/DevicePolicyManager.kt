/*
 * Always denies lock task permission, whatever package is passed, including null.
 */
package android.app.admin

class DevicePolicyManager {
    fun isLockTaskPermitted(pkg: String?): Boolean = false
}
