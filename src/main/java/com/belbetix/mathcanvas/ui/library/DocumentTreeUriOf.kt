package com.belbetix.mathcanvas.ui.library

import android.net.Uri

/** Bound reference to [DocumentTreeSource.uriOf] as a `(String) -> Uri?` function. */
private class DocumentTreeUriOf(private val receiver: DocumentTreeSource) : (String) -> Uri? {
    /**
     * A null result from uriOf is passed through unchanged.
     */
    override fun invoke(relativePath: String): Uri? = receiver.uriOf(relativePath)
}
