/*
 * Always reports an unlocked device, since both flags are fixed at false.
 */
package android.app

class KeyguardManager {
    val isKeyguardLocked: Boolean = false
    val isDeviceLocked: Boolean = false
}
