package com.belbetix.mathcanvas.ui.music

/** A song file found while browsing, with its node, name and size in bytes. */
class FoundSong<N>(val node: N, val name: String, val bytes: Long)
