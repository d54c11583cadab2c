/*
 * Exception signalling that a PDF needs a password; it uses a default message when none is given.
 */
package io.garrania.pdfiumandroid.api

class PdfPasswordException(message: String = "Password required") : Exception(message)
