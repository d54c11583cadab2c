package com.belbetix.mathcanvas

import android.content.Context

import com.belbetix.mathcanvas.store.DevicePreferences
import com.belbetix.mathcanvas.store.music.MusicStore
import com.belbetix.mathcanvas.ui.music.MusicPlayer

/** The one door by which Compose code reaches the shared profile session. */
val Context.profileSession: ProfileSession<AppContainer>
  get() = (applicationContext as MathCanvasApplication).session

/** The same door, to the one store shared by every profile on this device. */
val Context.devicePreferences: DevicePreferences
  get() = (applicationContext as MathCanvasApplication).devicePreferences

/** The shelf, and the device's one recording pad, shared by every profile. */
val Context.musicStore: MusicStore
  get() = (applicationContext as MathCanvasApplication).musicStore

/** The player every screen shares, or null while there is none. */
val Context.music: MusicPlayer?
  get() = (applicationContext as MathCanvasApplication).music
