package com.belbetix.mathcanvas.ui.music

/** The music sheet's sections. */
enum class MusicTab { SONGS, PLAYLISTS }
