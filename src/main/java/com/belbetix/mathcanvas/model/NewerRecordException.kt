package com.belbetix.mathcanvas.model

/** Signals a record newer than this app supports. */
class NewerRecordException(message: String) : IllegalArgumentException(message)
