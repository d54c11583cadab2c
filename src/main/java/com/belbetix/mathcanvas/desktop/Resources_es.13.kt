package com.belbetix.mathcanvas.desktop

/**
 * Spanish interface text keyed by integer resource id. s12 writes one consecutive block of ids
 * into a map that the caller supplies, and it keeps no state of its own.
 */
class Resources_es {

    // Fills the map with Spanish interface strings, keyed by resource id.
    private fun s12(m: HashMap<Int, String>) {
        // The ids run one by one from 103602 to 103901, and each appears only once here, so no
        // entry in this block overwrites another. Assigning into a HashMap replaces any value
        // already stored under the same key, including one put there before this call. In a Kotlin
        // string "$" starts a template, so "\$" is needed to keep a literal dollar sign. The
        // stored text is then "%1$s", a positional java.util.Formatter specifier. Without the
        // backslash, "$s" would be read as a reference to a value named s. For example, "X"
        // formats to "Clave de API de X".
        m[103602] =
            "Clave de API de %1\$s"
        m[103603] =
            "Aspecto"
        m[103604] =
            "Aplicar"
        m[103605] =
            "No se pudieron aplicar los ajustes. %1\$s"
        m[103606] =
            "Aplicar comprueba la conexión y guarda tu elección. No prueba el modelo elegido, no envía nada de tu trabajo ni genera una respuesta de IA. El proveedor comprueba el saldo y los límites de uso cuando usas la IA."
        m[103607] =
            "Ver modelos"
        // "…" is the single ellipsis character, not three dots. This file holds several non-ASCII
        // characters ("…", "·", "×", "⋮", "–"), so it has to be read as UTF-8.
        m[103608] =
            "Comprobando la conexión…"
        m[103609] =
            "Cerrar los ajustes"
        m[103610] =
            "Conectado a %1\$s. Ajustes guardados."
        m[103611] =
            "Conectando…"
        m[103612] =
            "Avanzado"
        m[103613] =
            "La sincronización lleva cada cambio a todos tus dispositivos, también una eliminación. Una copia de seguridad es una copia de este momento, guardada como archivo donde tú elijas: los documentos del perfil en uso y tu trabajo en ellos. No incluye las claves de API ni los ajustes, ni tampoco los cuadernos de ejercicios del currículo: al restaurar, tu trabajo vuelve y los cuadernos se descargan de nuevo. Al restaurar, los documentos se añaden al perfil en uso."
        m[103614] =
            "Una copia congelada para guardarla a salvo"
        m[103615] =
            "Cuando pulsas Comprobar, el ejercicio enmarcado (como imagen de esa zona y de su página), cualquier contexto que marcaste para él, su solución vinculada si la hay (del paquete o marcada por ti) y tu hoja de trabajo se envían directamente al proveedor que elegiste, con tu clave. Cuando preguntas a Euler, se envían tu pregunta, los mensajes anteriores de esa conversación, la página o la zona enmarcada (con su contexto, si marcaste uno) y, si la adjuntas, tu hoja de trabajo; las páginas vecinas solo se añaden si Euler las necesita. OpenRouter dirige las solicitudes al proveedor que aloja el modelo. Se aplican sus condiciones, políticas de datos y tarifas."
        m[103616] =
            "Los documentos, el trabajo, las comprobaciones guardadas y las estadísticas se guardan por separado para cada perfil de estudiante. Eliminar un perfil solo quita sus propios datos."
        // Positional indices tie each argument to its number, not to where it sits in the
        // sentence. A translation can reorder the words while callers keep passing the same
        // argument order. For example, "3" and "10" give "3 de 10".
        m[103617] =
            "%1\$s de %2\$s"
        m[103618] =
            "Sincronizar al abrir la app"
        m[103619] =
            "Opcional, y desactivado hasta que lo actives. Sincroniza el perfil que estás usando: los libros que importaste, tus notas, tu trabajo en cada libro, el tiempo de estudio de ese libro y algunas opciones de lectura. La copia más reciente de cada archivo sustituye por completo a la más antigua, así que una lista de ejercicios más reciente sustituye toda la lista de ese libro. Una eliminación cuenta como un cambio. Los libros de texto que ya están en el dispositivo no se suben. Los archivos usan almacenamiento de la cuenta de Google con la que inicias sesión. El perfil integrado coincide en todos los dispositivos. Un perfil que creaste tú solo coincide cuando ambos dispositivos usan ese mismo perfil."
        m[103620] =
            "Un archivo cambió durante la sincronización. Vuelve a sincronizar."
        m[103621] =
            "Comprobando qué ha cambiado"
        m[103622] =
            "Desconectar"
        m[103623] =
            "Sincronizar también grabaciones y música"
        m[103624] =
            "Los vídeos de clases, las grabaciones de audio y tu biblioteca de música también van a Google Drive, para que tus otros dispositivos con la misma cuenta los reciban. Pueden ser grandes: tardan en enviarse y usan tu almacenamiento de Drive y, con datos móviles, tu plan de datos. Desactivado, las notas y marcas de tiempo de una grabación se siguen sincronizando y la grabación se queda en cada dispositivo."
        m[103625] =
            "La sincronización falló."
        // %d needs an integral argument. If a String is passed, Formatter throws
        // IllegalFormatConversionException. For example, 12 and 40 give "Archivos: 12 de 40".
        m[103626] =
            "Archivos: %1\$d de %2\$d"
        m[103627] =
            "Terminando"
        m[103628] =
            "Última sincronización: %1\$s"
        // For example, 7 gives "Quedan unos 7 min". Under a minute, 103644 is the text to use, and
        // it takes no argument.
        m[103629] =
            "Quedan unos %1\$d min"
        m[103630] =
            "Drive devolvió datos distintos de los esperados."
        m[103631] =
            "Falta en Drive un archivo más reciente."
        m[103632] =
            "Primero inicia sesión en Google Drive."
        m[103633] =
            "La sincronización está desactivada."
        m[103634] =
            "Sincronizando, %1\$s completado"
        m[103635] =
            "Google Drive es la forma de mantener tu trabajo a salvo: con la sincronización activada, este perfil está en tu cuenta de Google y en cada dispositivo con el que inicias sesión, así que perder o romper un dispositivo no te hace perder nada."
        m[103636] =
            "Sincronizado. Recibidos %1\$d, enviados %2\$d."
        // The argument goes directly before "Las grabaciones", with one space from the template. A
        // passed sentence therefore comes out as two sentences joined by that space.
        m[103637] =
            "%1\$s Las grabaciones y la música esperan al Wi-Fi."
        m[103638] =
            "Iniciar sesión"
        m[103639] =
            "Sesión iniciada. La sincronización está activada."
        m[103640] =
            "Sincronización detenida. La próxima continuará desde ahí."
        m[103641] =
            "Sincronizar este perfil"
        m[103642] =
            "Sincronizar ahora"
        m[103643] =
            "Google Drive"
        m[103644] =
            "Queda menos de un minuto"
        m[103645] =
            "Sincronizado."
        m[103646] =
            "Termina la página en el navegador. Puedes cerrar este aviso cuando vuelvas aquí."
        m[103647] =
            "Inicio de sesión de Google"
        m[103648] =
            "Esperando el inicio de sesión de Google"
        m[103649] =
            "Grabaciones y música solo por Wi-Fi"
        m[103650] =
            "Con datos móviles, sus archivos esperan y se envían solos en cuanto haya Wi-Fi. Todo lo demás se sincroniza con cualquier conexión."
        m[103651] =
            "Sincronizando…"
        m[103652] =
            "Los proveedores de IA exigen que los usuarios tengan 18 años o más y aplican sus propias condiciones, precios y normas de privacidad. Los comentarios de la IA pueden ser erróneos."
        m[103653] =
            "La comprobación con IA y las preguntas envían el ejercicio seleccionado y tu trabajo al proveedor que elegiste en Ajustes, con tu propia clave de API. No se envía nada hasta que pulsas Comprobar o Enviar."
        m[103654] =
            "Tengo 18 años o más"
        m[103655] =
            "Ahora no"
        m[103656] =
            "Antes de usar la IA"
        m[103657] =
            "Añade tu clave de API de %1\$s en Ajustes para usar la IA."
        m[103658] =
            "Obtener una clave de API"
        m[103659] =
            "Calcular en tus hojas"
        m[103660] =
            "Modo lectura y concentración"
        m[103661] =
            "Gestos"
        m[103662] =
            "Grabaciones y música"
        m[103663] =
            "Páginas y marcos"
        m[103664] =
            "Pantalla"
        m[103665] =
            "Ocultar la clave de API"
        m[103666] =
            "El idioma de los menús, botones, mensajes y guías de la app. Los libros en sí y las descripciones de los libros de la biblioteca en sus páginas web siguen en inglés."
        m[103667] =
            "Reinicia Professor Euler para ver el nuevo idioma."
        m[103668] =
            "Igual que el dispositivo"
        m[103669] =
            "Idioma"
        m[103670] =
            "Desbloquear con huella digital o rostro"
        m[103671] =
            "Solo en este dispositivo. Para activarlo hace falta la contraseña una vez, y de nuevo después de cambiar la contraseña o añadir una huella digital."
        m[103672] =
            "Este dispositivo no tiene configurado el desbloqueo con huella digital ni con el rostro."
        // This text has no format specifier, so formatting it or not gives the same result. "⋮" is
        // a single character.
        m[103673] =
            "Una contraseña abre todas las carpetas bloqueadas de este perfil. Bloquea una carpeta desde su menú ⋮ en Mis libros. Los bloqueos llegan a tus otros dispositivos con la sincronización con Google Drive y solo protegen los dispositivos con Professor Euler 4.4 o posterior."
        m[103674] =
            "Cambiar contraseña"
        m[103675] =
            "Contraseña cambiada."
        m[103676] =
            "Contraseña actual"
        m[103677] =
            "Nueva contraseña"
        m[103678] =
            "Repetir la nueva contraseña"
        m[103679] =
            "Aún no hay contraseña. Se establece cuando bloqueas la primera carpeta."
        m[103680] =
            "Quitar contraseña"
        m[103681] =
            "No hay ninguna carpeta bloqueada. Introduce la contraseña para quitarla de este perfil."
        m[103682] =
            "Se quitó la contraseña."
        m[103683] =
            "Carpetas bloqueadas"
        m[103684] =
            "Sobre la elección del modelo y los costes"
        m[103685] =
            "Te recomendamos quedarte con las recomendaciones económicas. No pagues más por un modelo premium salvo que cubra de forma demostrable una necesidad que las opciones económicas no cubren."
        m[103686] =
            "Los tres valores predeterminados de DeepSeek envían el contexto marcado, el recorte del ejercicio y el solucionario, si lo hay, antes de tu trabajo. Así el proveedor puede reutilizar la entrada sin cambios cuando vuelves a comprobar. Los aciertos de caché dependen del proveedor; consulta los tokens en caché registrados en Costes de API. Cada comprobación sigue calificando tu trabajo actual."
        m[103687] =
            "La calidad y los precios de los modelos cambian. Aplicar solo prueba la conexión, no el modelo. El uso registrado se muestra en Costes de API; los precios y la disponibilidad de los proveedores pueden cambiar."
        m[103688] =
            "Comprobar matemáticas manuscritas requiere un modelo que pueda leer una imagen y razonar sobre ella. Los valores predeterminados recomendados se eligen por ser económicos; tu elección guardada siempre tiene prioridad."
        m[103689] =
            "Elegir un modelo de IA"
        m[103690] =
            "ID del modelo de %1\$s"
        m[103691] =
            "Opción predeterminada recomendada de bajo coste: DeepSeek V4.1 Flash. Elige un modelo que acepte imágenes para leer la escritura a mano y las páginas."
        m[103692] =
            "No hay ningún navegador disponible. Abre %1\$s en tu navegador."
        m[103693] =
            "Avisos de código abierto"
        m[103694] =
            "No se pudieron leer los avisos."
        m[103695] =
            "Elige tu modelo. Los precios y la disponibilidad de los proveedores varían."
        m[103696] =
            "Proveedor alternativo: DeepSeek V4.1 Flash u otro modelo disponible. Los precios varían."
        m[103697] =
            "Nuestra primera opción por coste y velocidad. Conexión directa con DeepSeek. API de pago; requiere saldo disponible."
        m[103698] =
            "DeepSeek (nativo) · Recomendado"
        m[103699] =
            "DeepSeek nativo es el proveedor recomendado para empezar: en las pruebas de calificación del creador de la app fue el más rápido y el más barato de los proveedores de DeepSeek."
        m[103700] =
            "Elige DeepSeek nativo, OpenRouter o DeepInfra y usa tu propia clave de API. Leer, anotar y guardar funciona sin conexión."
        m[103701] =
            "Empieza con un modelo recomendado de bajo coste. Pagar más sin una mejora clara en tus comentarios es un desperdicio. Cualquier modelo puede equivocarse."
        m[103702] =
            "Proveedor alternativo: DeepSeek V4.1 Flash u otro modelo disponible. Los precios varían según el host."
        m[103703] =
            "Proveedor de IA"
        m[103704] =
            "Alto"
        m[103705] =
            "Bajo"
        m[103706] =
            "Máximo"
        m[103707] =
            "Medio"
        m[103708] =
            "Mínimo"
        m[103709] =
            "Recomendado"
        m[103710] =
            "Muy alto"
        m[103711] =
            "Predeterminado del proveedor"
        m[103712] =
            "Recomendado (%1\$s)"
        m[103713] =
            "Restablecer lo recomendado"
        m[103714] =
            "Se guarda por separado para cada proveedor y modelo al pulsar Aplicar, y se usa en cada solicitud de IA, incluidas las comprobaciones y las preguntas. Las solicitudes que ya están en curso mantienen su ajuste."
        m[103715] =
            "Esfuerzo de razonamiento"
        m[103716] =
            "Un esfuerzo menor puede ser más rápido y barato, pero puede pasar por alto errores. Un esfuerzo mayor puede tardar más y costar más; no garantiza una respuesta correcta."
        m[103717] =
            "Mostrar la clave de API"
        m[103718] =
            "Información"
        m[103719] =
            "IA y calificación"
        m[103720] =
            "Aspecto e idioma"
        m[103721] =
            "Costes de API"
        m[103722] =
            "Datos y sincronización"
        m[103723] =
            "Perfil"
        m[103724] =
            "Lectura"
        m[103725] =
            "Herramientas"
        m[103726] =
            "Escritura"
        m[103727] =
            "Ajustes"
        m[103728] =
            "Usar lo recomendado"
        m[103729] =
            "Tus datos"
        m[103730] =
            "Tus PDF importados, tu escritura a mano, tus anotaciones y tus preguntas se quedan en este dispositivo. Cuando compruebas un ejercicio o haces una pregunta, la app envía imágenes del ejercicio enmarcado y de su página, el contexto que marcaste para él, tu hoja de trabajo y el texto de esa solicitud directamente al proveedor que elegiste, con tu propia clave de API. No se envía nada automáticamente ni a ningún otro sitio. Si eliges OpenRouter, este reenvía tu solicitud al proveedor que aloja el modelo."
        m[103731] =
            "Vaciar hoja"
        m[103732] =
            "Se quitan tu escritura a mano y los objetos matemáticos de esta hoja. El PDF no cambia."
        m[103733] =
            "¿Vaciar esta hoja?"
        m[103734] =
            "Copiado"
        m[103735] =
            "Vaciar"
        m[103736] =
            "Vacía"
        m[103737] =
            "Última copia"
        m[103738] =
            "Ranura %1\$d"
        m[103739] =
            "Portapapeles"
        m[103740] =
            "Copiar guarda una selección en Última copia; la siguiente copia la reemplaza. Una ranura conserva lo que guardes en ella hasta que la vacíes aquí. Para pegar, elige Seleccionar, toca la hoja donde debe ir y elige qué pegar, en esta hoja o en cualquier otra hoja o nota."
        // Both page variants take the page or pages as a string. For example, "Notas" and "3–5"
        // give "Notas · páginas 3–5" with 103742.
        m[103741] =
            "%1\$s · página %2\$s"
        m[103742] =
            "%1\$s · páginas %2\$s"
        m[103743] =
            "Copiar"
        m[103744] =
            "Eliminar"
        m[103745] =
            "Duplicar"
        m[103746] =
            "Permitir dibujar con el dedo"
        m[103747] =
            "Solo lápiz está activado: los dedos desplazan y hacen zoom, pero no escriben."
        // All four arguments are integers. For example, 1, 3, 3, 3 give "Última comprobación 1/3 ·
        // mejor 3/3".
        m[103748] =
            "Última comprobación %1\$d/%2\$d · mejor %3\$d/%4\$d"
        m[103749] =
            "Tu trabajo aún no está guardado: %1\$s"
        m[103750] =
            "Tu trabajo aún no se pudo guardar."
        m[103751] =
            "Notas"
        m[103752] =
            "Tus notas para este marcador"
        m[103753] =
            "Hoja libre para este documento. Enmarca un ejercicio para tener una hoja que se pueda comprobar."
        // m.put(key, value) stores the same thing as m[key] = value, and the trailing comma after
        // the last argument is allowed in Kotlin. "5 mm" and ">" here are plain text, not format
        // syntax. The only specifier is %1$s.
        m.put(
            103754,
            "Sobre un papel, el lienzo es una página a tamaño real: tan ancha como el papel menos 5 mm por cada lado, infinita hacia abajo y nunca ampliada, con líneas discontinuas donde termina una página impresa. Las hojas nuevas empiezan en %1\$s (Ajustes > Lectura y concentración).",
        )
        // Both arguments are strings, not numbers. For example, "210" and "297" give
        // "Personalizado · 210 × 297 mm".
        m[103755] =
            "Personalizado · %1\$s × %2\$s mm"
        m[103756] =
            "Sin papel: tan ancha como el panel"
        m[103757] =
            "La hoja llena su panel, como las hojas de trabajo antes de los papeles."
        m[103758] =
            "Toca la hoja para pegar"
        m[103759] =
            "Pegar aquí"
        m[103760] =
            "Restaurar"
        m[103761] =
            "La hoja se sustituye por la versión que enviaste en tu última comprobación. Los cambios hechos desde entonces se pierden."
        m[103762] =
            "¿Restaurar la versión comprobada?"
        m[103763] =
            "Guardar en ranura"
        m[103764] =
            "Libre"
        m[103765] =
            "Arrastra alrededor de lo que quieras seleccionar"
        m[103766] =
            "Rectángulo"
        m.put(
            103767,
            "Tu hoja de solución para este ejercicio",
        )
        m[103768] =
            "Tu hoja de solución para esta pregunta"
        m[103769] =
            "No se pudo leer esta hoja de trabajo. La edición está en pausa para que no se sobrescriba."
        // "%%" formats to a single "%". For example, 150 gives "150 % · Ajustar al ancho". A lone
        // "%" here would be read as the start of another specifier.
        m[103770] =
            "%1\$d %% · Ajustar al ancho"
        m[103771] =
            "Se eliminan su hoja de trabajo y sus comprobaciones, y su zona se une a la parte %1\$s de arriba."
        m[103772] =
            "Quitar"
        m[103773] =
            "¿Quitar la parte %1\$s?"
        m[103774] =
            "Añadir marco de solución"
        m[103775] =
            "Solución tapada · toca para mostrarla"
        m[103776] =
            "Solución · %1\$s"
        m[103777] =
            "Del paquete · bloqueada"
        m[103778] =
            "Ocultar solución"
        m[103779] =
            "Solución de %1\$s. Mantén pulsado para ajustar o quitar este marco de solución."
        m[103780] =
            "Solución del paquete para %1\$s. Este marco está bloqueado."
        m[103781] =
            "Tu solución de referencia marcada"
        m[103782] =
            "Una solución puede tener hasta ocho zonas. Primero ajusta o quita una zona existente."
        m[103783] =
            "Quitar marco de solución"
        m[103784] =
            "Mostrar solución"
        // This has the same text as 103785 but a separate id. Each id has its own entry, so
        // editing one leaves the other unchanged.
        m[103785] =
            "Mostrar solución"
        m[103786] =
            "Esto muestra la respuesta vinculada de %1\$s y puede desvelar el resultado o el método. Intenta primero resolver el ejercicio por tu cuenta. Abrirla no hace ninguna solicitud de IA ni cambia tu nota."
        m[103787] =
            "¿Mostrar la solución?"
        m[103788] =
            "Buscando las partes…"
        m[103789] =
            "Cada línea inicia una parte nueva (1.2, 1.3…). Arrastra una línea para moverla, toca dentro del marco o + para añadir una, toca − para quitar una."
        m[103790] =
            "No se encontraron partes como (a), (b), (c). Toca dentro del marco donde empieza cada parte nueva."
        m[103791] =
            "Mover el inicio de la parte %1\$s"
        m[103792] =
            "Quitar el inicio de la parte %1\$s"
        m[103793] =
            "Arrastra las líneas para definir las partes"
        m[103794] =
            "Toca donde empieza cada parte"
        m[103795] =
            "Salir"
        m[103796] =
            "Iniciando la nueva biblioteca de paquetes. Los registros de estudio de la versión anterior se descartan con esta actualización incompatible."
        m[103797] =
            "Preparando el nuevo espacio de trabajo"
        m[103798] =
            "Tus perfiles guardados están protegidos. Vuelve a intentarlo cuando hayas resuelto el problema de almacenamiento."
        m[103799] =
            "No se pudieron abrir los perfiles"
        m[103800] =
            "Días con tiempo de estudio registrado: %1\$d"
        m[103801] =
            "Desde siempre"
        m[103802] =
            "Promedio por día con tiempo registrado: %1\$s"
        // Same format as 103806, under a different id. The two entries change independently.
        m[103803] =
            "%1\$s · %2\$s"
        m[103804] =
            "Secciones leídas: %1\$d de %2\$d"
        m[103805] =
            "Ningún documento coincide."
        m[103806] =
            "%1\$s · %2\$s"
        m[103807] =
            "Buscar un documento"
        m[103808] =
            "Solo empezados"
        // The argument types are string, string, integer, integer, in that order. For example,
        // "Libro", "2 h", 4, 9 give "Libro · 2 h · secciones leídas: 4 · ejercicios resueltos: 9".
        m[103809] =
            "%1\$s · %2\$s · secciones leídas: %3\$d · ejercicios resueltos: %4\$d"
        m[103810] =
            "Antes"
        m[103811] =
            "Toca un día para verlo. Un día vacío es un descanso, no un fracaso."
        m[103812] =
            "Después"
        m[103813] =
            "Menos"
        m[103814] =
            "Más"
        m[103815] =
            "Los tonos representan hasta 15 minutos, hasta 30, hasta una hora y una hora o más. Un día con solo una comprobación o una sección leída tiene el tono más claro."
        m[103816] =
            "Los tonos cuentan juntos las secciones leídas y los ejercicios resueltos de ese día: de 1 a 2, de 3 a 5, de 6 a 9 y 10 o más."
        m[103817] =
            "Tiempo de estudio"
        m[103818] =
            "Tu año"
        m[103819] =
            "Trabajo hecho"
        m[103820] =
            "Toca una barra para ver ese día. Un día sin barra no tuvo actividad registrada; eso no es un fracaso."
        m[103821] =
            "Ejercicios resueltos por día"
        // The argument types are integer, integer, string, integer. For example, 30, 42, "lunes",
        // 7 give "… últimos 30 días. Total 42. Máximo el lunes: 7."
        m[103822] =
            "Gráfico de barras de los ejercicios resueltos por día en los últimos %1\$d días. Total %2\$d. Máximo el %3\$s: %4\$d."
        m[103823] =
            "Ejercicios resueltos por día en los últimos %1\$d días: ninguno."
        m[103824] =
            "Tiempo de estudio por día"
        // Here %2$s and %4$s are strings, such as an already formatted duration, unlike the counts
        // in 103822. For example, 7, "5 h", "lunes", "1 h 20 min".
        m[103825] =
            "Gráfico de barras del tiempo de estudio por día en los últimos %1\$d días. Total %2\$s. Máximo el %3\$s: %4\$s."
        m[103826] =
            "Tiempo de estudio por día en los últimos %1\$d días: no hay nada registrado."
        // The argument types are string, string, integer, string. Passing the count as a string
        // makes %3$d throw.
        m[103827] =
            "%1\$s: %2\$s de estudio · %3\$d resueltos · %4\$s"
        m[103828] =
            "Todavía no hay ejercicios enmarcados"
        m[103829] =
            "%1\$d de %2\$d ejercicios resueltos"
        m[103830] =
            "No se pudieron leer los marcos de este documento."
        m[103831] =
            "Todavía no hay documentos en este perfil."
        m[103832] =
            "Por documento"
        m[103833] =
            "%1\$d h"
        // 103833 covers whole hours, this one covers hours plus minutes, and 103835 covers minutes
        // alone. For example, 1 and 25 give "1 h 25 min". "<1 min" has no specifier and takes no
        // argument.
        m[103834] =
            "%1\$d h %2\$d min"
        m[103835] =
            "%1\$d min"
        m[103836] =
            "<1 min"
        m[103837] =
            "Todavía no hay nada registrado. El tiempo de estudio se cuenta mientras un documento está abierto y escribes, te desplazas o tocas; los ejercicios se cuentan cuando Euler los ha comprobado."
        m[103838] =
            "No se pudieron leer las estadísticas."
        m[103839] =
            "No se pudieron leer las estadísticas: %1\$s"
        m[103840] =
            "Tus documentos, tu trabajo y tus comprobaciones no se modificaron."
        // "%%" prints one percent sign. The third argument is passed in already computed, because
        // the format does no arithmetic. For example, 4, 5, 80 give "… 4 de 5 ejercicios resueltos
        // (80%)".
        m[103841] =
            "Bien a la primera comprobación: %1\$d de %2\$d ejercicios resueltos (%3\$d%%)"
        // The argument types are string, string, integer, integer, string. For example, "Álgebra",
        // "Carpeta", 3, 10, "2 h" give "Álgebra · Carpeta · 3/10 ejercicios resueltos · 2 h".
        m[103842] =
            "%1\$s · %2\$s · %3\$d/%4\$d ejercicios resueltos · %5\$s"
        m[103843] =
            "Cada libro cuenta una vez en su carpeta actual. Las subcarpetas se muestran por separado. Las carpetas vacías no tienen totales de estudio."
        m[103844] =
            "Por carpeta"
        m[103845] =
            "Cómo salió la última comprobación de cada ejercicio comprobado. Volver a comprobar un ejercicio reemplaza su resultado."
        // The denominator 3 is literal text and matches the 3/3 maximum described in 103849. Only
        // the numerator is an argument. For example, 2 gives "2/3".
        m[103846] =
            "%1\$d/3"
        m[103847] =
            "Últimas comprobaciones"
        m[103848] =
            "Una sección cuenta como leída en cuanto la marcas con Marcar como leído o activas su casilla en Progreso de lectura; si desactivas la casilla, deja de contar. Cuenta el día en que se marcó. Solo los libros con índice tienen secciones."
        m[103849] =
            "Un ejercicio está resuelto cuando su última comprobación guardada tiene la puntuación máxima (3/3); un ejercicio con partes, cuando la tienen todas sus partes. Cuenta una vez, por mucho que lo vuelvas a comprobar, y una comprobación posterior con menos puntos lo vuelve a sacar. Se cuenta el día en que alcanzó por primera vez la puntuación máxima en su serie actual. Una semana empieza el primer día de la semana según tu idioma."
        m[103850] =
            "Un día de estudio es un día con tiempo de estudio, una comprobación, un ejercicio resuelto o una sección marcada como leída. Días seguidos los cuenta hasta hoy, y hoy no interrumpe la racha antes de terminar. Una pausa no cuesta nada: todos los totales se conservan."
        m[103851] =
            "El tiempo de estudio cuenta mientras tienes un documento abierto delante y has tocado la pantalla o escrito con el lápiz en los últimos 5 minutos. No cuenta en la biblioteca, en Ajustes, mientras la app está en segundo plano ni mientras otra ventana tiene el foco. El tiempo dedicado a un documento se conserva cuando quitas el documento."
        m[103852] =
            "Cómo se cuenta"
        m[103853] =
            "Todo lo que has hecho en este perfil, en cada libro, nota y grabación. Se calcula en este dispositivo a partir de tu propio trabajo; no se envía nada a ningún sitio y una pausa no te hace perder nada."
        m[103854] =
            "Resumen de la biblioteca"
        m[103855] =
            "En carpetas bloqueadas"
        m[103856] =
            "Perfil: %1\$s"
        m[103857] =
            "Últimos 30 días"
        m[103858] =
            "Últimos 7 días"
        m[103859] =
            "%1\$s · %2\$s de duración"
        m[103860] =
            "Ejercicios aún sin resolver: %1\$d"
        m[103861] =
            "Documentos quitados"
        m[103862] =
            "Comprobaciones hechas"
        m[103863] =
            "Ejercicios resueltos"
        m.put(
            103864,
            "Tiempo de estudio",
        )
        m[103865] =
            "%1\$d de %2\$d en total"
        m[103866] =
            "El tiempo de estudio se registra desde el %1\$s; el tiempo anterior no se conoce."
        m[103867] =
            "Todavía no se ha registrado tiempo de estudio."
        m[103868] =
            "Resueltos: %1\$d de %2\$d ejercicios enmarcados"
        m[103869] =
            "Más avanzados"
        m[103870] =
            "Más tiempo"
        // "–" is an en dash, not a hyphen.
        m[103871] =
            "A–Z"
        m[103872] =
            "Esta semana"
        m[103873] =
            "Racha más larga"
        m[103874] =
            "Secciones leídas esta semana"
        m[103875] =
            "Resueltos esta semana"
        m[103876] =
            "Días seguidos"
        m[103877] =
            "El tiempo de estudio registrado se guardó con una versión más reciente de la app y no se modificó. Actualiza la app para verlo."
        m[103878] =
            "No se pudo leer el tiempo de estudio registrado. Se dejó como estaba, y el nuevo tiempo de estudio se guarda en memoria hasta que se pueda leer."
        m[103879] =
            "Estadísticas"
        m[103880] =
            "Hoy"
        m.put(
            103881,
            "La semana pasada hasta este día: %1\$s",
        )
        // Same text as 103881, but this one takes an integer while 103881 takes a string. Using
        // one id with the other's argument type makes Formatter throw.
        m.put(
            103882,
            "La semana pasada hasta este día: %1\$d",
        )
        m[103883] =
            "Anotar"
        m[103884] =
            "Terminar de anotar"
        m[103885] =
            "Volver a la biblioteca"
        m[103886] =
            "Volver al PDF"
        m[103887] =
            "Este documento ya no está en tu biblioteca."
        m[103888] =
            "Falta el archivo de este documento. Impórtalo de nuevo para leerlo."
        m[103889] =
            "Modo concentración: solo la página"
        m[103890] =
            "Salir de la concentración"
        // Both arguments are integers. For example, 4 and 120 give "Pág. 4 / 120".
        m.put(
            103891,
            "Pág. %1\$d / %2\$d",
        )
        m[103892] =
            "Página %1\$d de %2\$d · toca para ir a una página"
        m[103893] =
            "No se pudo abrir este PDF. Puede que esté dañado."
        m[103894] =
            "Modo lectura"
        m[103895] =
            "Desactivado: se muestran el documento y la hoja de trabajo"
        m[103896] =
            "Activado: solo se muestra el documento"
        m[103897] =
            "Cambiar nombre de este PDF…"
        m[103898] =
            "Redimensionar"
        m[103899] =
            "Arrastra a la izquierda o a la derecha para cambiar el tamaño de los paneles de lectura y escritura"
        m[103900] =
            "Arrastra hacia arriba o hacia abajo para cambiar el tamaño de los paneles de lectura y escritura"
        m[103901] =
            "Sincronización con Google Drive"
    }
}
