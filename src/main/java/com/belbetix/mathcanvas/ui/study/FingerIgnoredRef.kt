package com.belbetix.mathcanvas.ui.study

/** Reference to [SheetHost.fingerIgnored] on the given host. */
internal fun fingerIgnoredRef(receiver: SheetHost): () -> Unit = receiver::fingerIgnored
