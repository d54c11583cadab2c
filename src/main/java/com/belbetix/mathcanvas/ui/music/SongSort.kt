package com.belbetix.mathcanvas.ui.music

/** How the song list is ordered. */
private enum class SongSort { TITLE, ARTIST, RECENT }
