@file:JvmName("DesktopDeviceClassKt")

package com.belbetix.mathcanvas.store

import android.content.Context

/** The desktop build never runs on a phone. */
fun isPhoneDevice(context: Context): Boolean = false
