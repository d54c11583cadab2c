/*
 * Desktop biometric stubs. The availability and enabled checks return false, and disabling does
 * nothing. Enabling and unlocking call their callback immediately with false without prompting.
 */
package com.belbetix.mathcanvas.ui.library

import android.app.Activity
import android.content.Context
import com.belbetix.mathcanvas.model.PasswordCheck

fun biometricAvailable(context: Context): Boolean = false

fun biometricEnabled(context: Context, profileId: String): Boolean = false

fun disableBiometric(context: Context, profileId: String) {
}

fun enableBiometric(
    activity: Activity,
    profileId: String,
    check: PasswordCheck,
    title: String,
    cancel: String,
    onDone: (Boolean) -> Unit,
) = onDone(false)

fun unlockWithBiometric(
    activity: Activity,
    profileId: String,
    check: PasswordCheck,
    title: String,
    cancel: String,
    onResult: (Boolean) -> Unit,
) = onResult(false)
