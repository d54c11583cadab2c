/*
 * Turns simple HTML into an AnnotatedString. Regexes find the tags; the text between them is
 * entity-decoded and appended. Tags with a style push it and closing tags pop it, while a counter
 * keeps the pops from exceeding the pushes.
 */
package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Group 1 is the closing slash and group 2 the tag name; attributes are skipped. Markup such as
 * `<!--` does not match, because a letter must follow, and it stays as text.
 */
private val htmlTag = Regex("<(/?)([a-zA-Z][a-zA-Z0-9]*)[^>]*>")
/**
 * Covers decimal, hexadecimal and named references; each needs its closing semicolon.
 */
private val htmlEntity = Regex("&(#[0-9]+|#[xX][0-9a-fA-F]+|[a-zA-Z]+);")
private val htmlNamedEntities = mapOf("amp" to "&", "lt" to "<", "gt" to ">", "quot" to "\"", "apos" to "'", "nbsp" to "\u00A0")

private val htmlStyles = mapOf(
    "b" to SpanStyle(fontWeight = FontWeight.Bold),
    "strong" to SpanStyle(fontWeight = FontWeight.Bold),
    "i" to SpanStyle(fontStyle = FontStyle.Italic),
    "em" to SpanStyle(fontStyle = FontStyle.Italic),
    "u" to SpanStyle(textDecoration = TextDecoration.Underline),
)

private fun htmlText(text: String): String = htmlEntity.replace(text) { match ->
    val name = match.groupValues[1]
    when {
        // "&#x41;" gives "A". An invalid or oversized code point keeps the original text
        // unchanged.
        name.startsWith("#x") || name.startsWith("#X") -> name.drop(2).toIntOrNull(16)
            ?.takeIf { Character.isValidCodePoint(it) }?.let { String(Character.toChars(it)) } ?: match.value
        name.startsWith("#") -> name.drop(1).toIntOrNull()
            ?.takeIf { Character.isValidCodePoint(it) }?.let { String(Character.toChars(it)) } ?: match.value
        else -> htmlNamedEntities[name] ?: match.value
    }
}

/**
 * Text with its bold, italic and underline tags turned into styles and `<br>` into a line break;
 * other tags are dropped and entities decoded.
 */
fun AnnotatedString.Companion.fromHtml(htmlString: String): AnnotatedString = buildAnnotatedString {
    var at = 0
    var open = 0
    for (tag in htmlTag.findAll(htmlString)) {
        append(htmlText(htmlString.substring(at, tag.range.first)))
        at = tag.range.last + 1
        val name = tag.groupValues[2].lowercase()
        val style = htmlStyles[name]
        when {
            // Matches `<br>`, `<br/>` and `</br>` alike, since the slash is not checked for this
            // tag.
            name == "br" -> append('\n')
            style == null -> Unit
            tag.groupValues[1].isEmpty() -> { pushStyle(style); open++ }
            // A closing tag pops the most recent style whatever its name: in "<b>x<i>y</b>z",
            // `</b>` ends the italic and "z" stays bold. A close with nothing open is ignored.
            open > 0 -> { pop(); open-- }
        }
    }
    // Appends the text after the last tag.
    append(htmlText(htmlString.substring(at)))
}
