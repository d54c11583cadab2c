package com.belbetix.mathcanvas.desktop

// Spanish plural string tables and colour name table.
object Resources_es {

    val arrays: Map<Int, Array<String>> by lazy {
        HashMap<Int, Array<String>>().apply {
            addColorNames()
        }
    }

    private fun HashMap<Int, Map<String, String>>.addPluralStrings() {
        put(200000, mapOf("one" to "%1\$d documento restaurado.", "many" to "%1\$d documentos restaurados.", "other" to "%1\$d documentos restaurados."))
        put(200001, mapOf("one" to "%1\$d documento restaurado con su trabajo.", "many" to "%1\$d documentos restaurados con su trabajo.", "other" to "%1\$d documentos restaurados con su trabajo."))
        put(200002, mapOf("one" to "Copia de seguridad guardada: %1\$d documento y todo tu trabajo (%2\$s). Guárdala en un lugar seguro.", "many" to "Copia de seguridad guardada: %1\$d documentos y todo tu trabajo (%2\$s). Guárdala en un lugar seguro.", "other" to "Copia de seguridad guardada: %1\$d documentos y todo tu trabajo (%2\$s). Guárdala en un lugar seguro."))
        put(200003, mapOf("one" to "%1\$d documento que ya estaba en tu biblioteca no se modificó.", "many" to "%1\$d documentos que ya estaban en tu biblioteca no se modificaron.", "other" to "%1\$d documentos que ya estaban en tu biblioteca no se modificaron."))
        put(200004, mapOf("one" to "Índice: %d entrada", "many" to "Índice: %d entradas", "other" to "Índice: %d entradas"))
        put(200005, mapOf("one" to "%d ejercicio del libro, numerado como está impreso", "many" to "%d ejercicios del libro, numerados como están impresos", "other" to "%d ejercicios del libro, numerados como están impresos"))
        put(200006, mapOf("one" to "%d marcador", "many" to "%d marcadores", "other" to "%d marcadores"))
        put(200007, mapOf("one" to "Contexto para %d ejercicio", "many" to "Contexto para %d ejercicios", "other" to "Contexto para %d ejercicios"))
        put(200008, mapOf("one" to "%d ejercicio", "many" to "%d ejercicios", "other" to "%d ejercicios"))
        put(200009, mapOf("one" to "%d pregunta", "many" to "%d preguntas", "other" to "%d preguntas"))
        put(200010, mapOf("one" to "Solucionario para %d ejercicio, usado solo para comprobar", "many" to "Solucionario para %d ejercicios, usado solo para comprobar", "other" to "Solucionario para %d ejercicios, usado solo para comprobar"))
        put(200011, mapOf("one" to "%d omitido: ya estaba enmarcado", "many" to "%d omitidos: ya estaban enmarcados", "other" to "%d omitidos: ya estaban enmarcados"))
        put(200012, mapOf("one" to "%1\$d celda", "many" to "%1\$d celdas", "other" to "%1\$d celdas"))
        put(200013, mapOf("one" to "%1\$d col.", "many" to "%1\$d cols.", "other" to "%1\$d cols."))
        put(200014, mapOf("one" to "%1\$d Col.", "many" to "%1\$d Cols.", "other" to "%1\$d Cols."))
        put(200015, mapOf("one" to "%1\$d fila", "many" to "%1\$d filas", "other" to "%1\$d filas"))
        put(200016, mapOf("one" to "%1\$d Fila", "many" to "%1\$d Filas", "other" to "%1\$d Filas"))
        put(200017, mapOf("one" to "%d objeto matemático", "many" to "%d objetos matemáticos", "other" to "%d objetos matemáticos"))
        put(200018, mapOf("one" to "%d trazo a mano", "many" to "%d trazos a mano", "other" to "%d trazos a mano"))
        put(200019, mapOf("one" to "%1\$d unidad", "many" to "%1\$d unidades", "other" to "%1\$d unidades"))
        put(200020, mapOf("one" to "%d marcador", "many" to "%d marcadores", "other" to "%d marcadores"))
        put(200021, mapOf("one" to "%d ejercicio", "many" to "%d ejercicios", "other" to "%d ejercicios"))
        put(200022, mapOf("one" to "%d pregunta", "many" to "%d preguntas", "other" to "%d preguntas"))
        put(200023, mapOf("one" to "%1\$d de %2\$d ejercicio resuelto", "many" to "%1\$d de %2\$d ejercicios resueltos", "other" to "%1\$d de %2\$d ejercicios resueltos"))
        put(200024, mapOf("one" to "Todos los proveedores: %1\$d solicitud hoy", "many" to "Todos los proveedores: %1\$d solicitudes hoy", "other" to "Todos los proveedores: %1\$d solicitudes hoy"))
        put(200025, mapOf("one" to "No se pudieron leer las comprobaciones guardadas de %d ejercicio.", "many" to "No se pudieron leer las comprobaciones guardadas de %d ejercicios.", "other" to "No se pudieron leer las comprobaciones guardadas de %d ejercicios."))
        put(200026, mapOf("one" to "%d grabación de audio", "many" to "%d grabaciones de audio", "other" to "%d grabaciones de audio"))
        put(200027, mapOf("one" to "%d paquete", "many" to "%d paquetes", "other" to "%d paquetes"))
        put(200028, mapOf("one" to "%d nota", "many" to "%d notas", "other" to "%d notas"))
        put(200029, mapOf("one" to "%d PDF", "many" to "%d PDF", "other" to "%d PDF"))
        put(200030, mapOf("one" to "%d grabación", "many" to "%d grabaciones", "other" to "%d grabaciones"))
        put(200031, mapOf("one" to "%d carpeta", "many" to "%d carpetas", "other" to "%d carpetas"))
        put(200032, mapOf("one" to "Sincronización desactivada para %1\$d documento.", "many" to "Sincronización desactivada para %1\$d documentos.", "other" to "Sincronización desactivada para %1\$d documentos."))
        put(200033, mapOf("one" to "Sincronización activada para %1\$d documento.", "many" to "Sincronización activada para %1\$d documentos.", "other" to "Sincronización activada para %1\$d documentos."))
        put(200034, mapOf("one" to "%d video", "many" to "%d videos", "other" to "%d videos"))
        put(200035, mapOf("one" to "%d archivo ya estaba en tu biblioteca y se omitió.", "many" to "%d archivos ya estaban en tu biblioteca y se omitieron.", "other" to "%d archivos ya estaban en tu biblioteca y se omitieron."))
        put(200036, mapOf("one" to "No se pudo importar %d archivo:", "many" to "No se pudieron importar %d archivos:", "other" to "No se pudieron importar %d archivos:"))
        put(200037, mapOf("one" to "%1\$d archivo está a más de %2\$d niveles de carpetas; va a la carpeta más profunda en la que cabe.", "many" to "%1\$d archivos están a más de %2\$d niveles de carpetas; van a la carpeta más profunda en la que caben.", "other" to "%1\$d archivos están a más de %2\$d niveles de carpetas; van a la carpeta más profunda en la que caben."))
        put(200038, mapOf("one" to "%d archivo importado", "many" to "%d archivos importados", "other" to "%d archivos importados"))
        put(200039, mapOf("one" to "%d archivo no se importó porque lo detuviste.", "many" to "%d archivos no se importaron porque lo detuviste.", "other" to "%d archivos no se importaron porque lo detuviste."))
        put(200040, mapOf("one" to "%d archivo sustituyó a un libro que ya estaba en tu biblioteca.", "many" to "%d archivos sustituyeron a libros que ya estaban en tu biblioteca.", "other" to "%d archivos sustituyeron a libros que ya estaban en tu biblioteca."))
        put(200041, mapOf("one" to "%d documento existente en tu biblioteca se actualizó en su sitio.", "many" to "%d documentos existentes en tu biblioteca se actualizaron en su sitio.", "other" to "%d documentos existentes en tu biblioteca se actualizaron en su sitio."))
        put(200042, mapOf("one" to "%d libro recuperado", "many" to "%d libros recuperados", "other" to "%d libros recuperados"))
        put(200043, mapOf("one" to "%1\$d página", "many" to "%1\$d páginas", "other" to "%1\$d páginas"))
        put(200044, mapOf("one" to "%d marca de tiempo", "many" to "%d marcas de tiempo", "other" to "%d marcas de tiempo"))
        put(200045, mapOf("one" to "%d canción añadida.", "many" to "%d canciones añadidas.", "other" to "%d canciones añadidas."))
        put(200046, mapOf("one" to "%d ya estaba en Música.", "many" to "%d ya estaban en Música.", "other" to "%d ya estaban en Música."))
        put(200047, mapOf("one" to "%d no se pudo añadir", "many" to "%d no se pudieron añadir", "other" to "%d no se pudieron añadir"))
        put(200048, mapOf("one" to "%d lista de reproducción", "many" to "%d listas de reproducción", "other" to "%d listas de reproducción"))
        put(200049, mapOf("one" to "%d canción", "many" to "%d canciones", "other" to "%d canciones"))
        put(200050, mapOf("one" to "%d parte", "many" to "%d partes", "other" to "%d partes"))
        put(200051, mapOf("one" to "%1\$d página exportada. Encontrarás el PDF donde lo guardaste.", "many" to "%1\$d páginas exportadas. Encontrarás el PDF donde lo guardaste.", "other" to "%1\$d páginas exportadas. Encontrarás el PDF donde lo guardaste."))
        put(200052, mapOf("one" to "Esto quita de forma permanente de este dispositivo el %1\$d documento del perfil, todo lo que escribiste o dibujaste en él, sus comprobaciones y conversaciones guardadas y sus estadísticas.", "many" to "Esto quita de forma permanente de este dispositivo los %1\$d documentos del perfil, todo lo que escribiste o dibujaste en ellos, sus comprobaciones y conversaciones guardadas y sus estadísticas.", "other" to "Esto quita de forma permanente de este dispositivo los %1\$d documentos del perfil, todo lo que escribiste o dibujaste en ellos, sus comprobaciones y conversaciones guardadas y sus estadísticas."))
        put(200053, mapOf("one" to "%1\$d documento", "many" to "%1\$d documentos", "other" to "%1\$d documentos"))
        put(200054, mapOf("one" to "%1\$d ejercicio resuelto", "many" to "%1\$d ejercicios resueltos", "other" to "%1\$d ejercicios resueltos"))
        put(200055, mapOf("one" to "%1\$d resultado", "many" to "%1\$d resultados", "other" to "%1\$d resultados"))
        put(200056, mapOf("one" to "Buscando… %1\$d encontrado", "many" to "Buscando… %1\$d encontrados", "other" to "Buscando… %1\$d encontrados"))
        put(200057, mapOf("one" to "Añadir la parte", "many" to "Añadir %d partes", "other" to "Añadir %d partes"))
        put(200058, mapOf("one" to "Crear el ejercicio", "many" to "Crear con %d partes", "other" to "Crear con %d partes"))
        put(200059, mapOf("one" to "%d libro", "many" to "%d libros", "other" to "%d libros"))
        put(200060, mapOf("one" to "%1\$d comprobación", "many" to "%1\$d comprobaciones", "other" to "%1\$d comprobaciones"))
        put(200061, mapOf("one" to "%d comprobación guardada", "many" to "%d comprobaciones guardadas", "other" to "%d comprobaciones guardadas"))
        put(200062, mapOf("one" to "%d día", "many" to "%d días", "other" to "%d días"))
        put(200063, mapOf("one" to "%d página de PDF original", "many" to "%d páginas de PDF original", "other" to "%d páginas de PDF original"))
        put(200064, mapOf("one" to "No se pudieron leer las comprobaciones guardadas de %d ejercicio; cuenta como no resuelto.", "many" to "No se pudieron leer las comprobaciones guardadas de %d ejercicios; cuentan como no resueltos.", "other" to "No se pudieron leer las comprobaciones guardadas de %d ejercicios; cuentan como no resueltos."))
        put(200065, mapOf("one" to "%d ejercicio resuelto se comprobó antes de que las comprobaciones se guardaran con su fecha. Cuenta en los totales, pero en ningún día.", "many" to "%d ejercicios resueltos se comprobaron antes de que las comprobaciones se guardaran con su fecha. Cuentan en los totales, pero en ningún día.", "other" to "%d ejercicios resueltos se comprobaron antes de que las comprobaciones se guardaran con su fecha. Cuentan en los totales, pero en ningún día."))
    }

    private fun HashMap<Int, Array<String>>.addColorNames() {
        put(300000, arrayOf("Índigo", "Verde", "Ámbar", "Rosa", "Violeta", "Cian", "Rojo", "Azul"))
    }
}
