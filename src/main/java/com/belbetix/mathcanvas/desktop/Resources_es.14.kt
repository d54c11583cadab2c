package com.belbetix.mathcanvas.desktop

// Part 14 of 15 of the Resources_es object. This part fills a chunk of the UI string table
// and holds the lazily built plural table. It uses this member declared in other parts:
//   private fun addPluralStrings(m: HashMap<Int, Map<String, String>>)
object Resources_es {

    /**
     * Keys are integer IDs; assigning an ID twice keeps only the later text.
     */
    private fun putUiStrings(strings: HashMap<Int, String>) {
        strings[103902] = "Detener"
        strings[103903] = "Sincronizando con Google Drive"
        strings[103904] = "Las notificaciones están desactivadas: una sincronización larga sigue sin mostrar su progreso fuera de la app."
        strings[103905] = "Activar"
        strings[103906] = "Añadir una parte"
        strings[103907] = "Arrastra una línea para moverla · toca dentro o + para añadir una parte · toca − para quitar una"
        strings[103908] = "Quitar la última parte"
        strings[103909] = "Ver la introducción de nuevo"
        // The backslash stops Kotlin from reading $s as a string template. The numbered %1$s and
        // %2$s let a translation reorder its arguments.
        strings[103910] = "Abre uno de la carpeta %1\$s, descarga más con %2\$s o trae tus propios PDF, grabaciones de clases y notas."
        strings[103911] = "1. Abre un libro"
        strings[103912] = "%1\$s envía tu hoja y el ejercicio al proveedor de IA que elegiste, y Euler lo califica de 0 a 3 y te ayuda a avanzar sin darte la respuesta. Configura un proveedor y su clave en %2\$s → %3\$s."
        strings[103913] = "3. Corrígelo"
        strings[103914] = "En el libro, toca un ejercicio para trabajar en él: aparece arriba, recortado de la página, con tu hoja debajo. Escribe allí tu solución con un lápiz o con el dedo."
        strings[103915] = "2. Trabaja en un ejercicio"
        strings[103916] = "Siguiente"
        // Both placeholders are %d, so callers must pass integers.
        strings[103917] = "Paso %1\$d de %2\$d"
        strings[103918] = "Omitir"
        strings[103919] = "Empezar"
        strings[103920] = "Tus libros de texto, tu letra y un tutor paciente en una sola app. Tres pasos hasta tu primer ejercicio corregido."
        strings[103921] = "Te damos la bienvenida a Professor Euler"
        strings[103922] = "Automático"
        strings[103923] = "Páginas de teléfono en un teléfono, de tableta en una tableta"
        strings[103924] = "Los cuadernos de ejercicios del currículo vienen con páginas para tableta y con páginas estrechas para teléfono; los ejercicios son los mismos. Un cuaderno que ya tienes recibe las otras páginas en la página de su curso, y tu trabajo pasa con él."
        strings[103925] = "Páginas de teléfono"
        strings[103926] = "Páginas estrechas con letra grande que caben en la pantalla de un teléfono"
        strings[103927] = "Páginas de tableta"
        strings[103928] = "Páginas tamaño carta, como se imprime el cuaderno"
        strings[103929] = "Páginas de los cuadernos del currículo"
    }

    /**
     * Built on first access and then reused; Kotlin's default lazy is synchronized, so concurrent
     * first reads fill the table once.
     */
    val plurals: Map<Int, Map<String, String>> by lazy {
        // 132 is only the starting capacity; the map still grows if addPluralStrings adds more
        // entries.
        HashMap<Int, Map<String, String>>(132).apply { addPluralStrings(this) }
    }
}
