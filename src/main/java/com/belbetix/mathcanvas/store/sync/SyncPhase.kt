package com.belbetix.mathcanvas.store.sync

/** The stages of one sync: checking what changed, moving the bytes, then writing the manifests. */
enum class SyncPhase { CHECKING, MOVING, FINISHING }
