package com.belbetix.mathcanvas.desktop

import androidx.compose.runtime.internal.StabilityInferred

import java.util.HashMap

@StabilityInferred(parameters = 1)
object Resources_es {
    // Spanish (es) translation strings, keyed by string id.

    val strings: Map<Int, String> by lazy {
        // HashMap rounds this capacity up to a power of two, which gives 8192 slots. With the
        // default 0.75 load factor it only rehashes after 6144 entries, so raising the number of
        // strings past that costs a resize while the table is being built.
        val m = HashMap<Int, String>(7856)

        // Each call writes into the same map. When two fillers write the same id, the one called
        // later silently replaces the earlier text, so moving a call can change which translation
        // wins.
        addAppMessages(m)
        addSpanishMessages(m)
        putSpanishMessages(m)
        addSpanishStrings3(m)
        addStepMessages(m)
        putSpanishStrings(m)
        putSpanishStrings2(m)
        fillSpanishStrings(m)
        putSpanishStrings3(m)
        fillSpanishStrings2(m)
        putSpanishLibraryStrings(m)
        addSpanishStrings(m)
        addSpanishStrings2(m)
        putUiStrings(m)

        // The HashMap goes out typed as a read-only Map. A lookup of an id that no filler wrote
        // returns null.
        m
    }

    /**
     * This filler writes ids 100000 to 100333, one after another with no gaps. Each id stands on
     * its own even where two texts are the same (100002 and 100006, 100037 and 100043, 100158 and
     * 100161). Editing one of them leaves the other unchanged.
     */
    private fun addAppMessages(m: HashMap<Int, String>) {
        m[100000] = "Autor"
        m[100001] = "Licencia"
        m[100002] = "Sobre este documento"
        m[100003] = "Aviso"
        m[100004] = "Serie"
        m[100005] = "Fuente"
        m[100006] = "Sobre este documento"
        m[100007] = "Las funciones de IA son para adultos de 18 años o más. Confírmalo cuando la app te lo pida y vuelve a intentarlo."
        m[100008] = "La respuesta se cortó antes de que hubiera texto. Prueba con un lote más pequeño o con otro modelo."
        m[100009] = "La respuesta se cortó antes de terminar. Vuelve a comprobar este ejercicio o prueba con otro proveedor."
        // In Kotlin source, \$ writes a literal dollar sign, so the runtime string holds Java
        // format specifiers like %1$d. The index pins each argument by position. %d needs an
        // integer argument, or String.format throws IllegalFormatConversionException. For example,
        // the arguments (3, "texto") give "El ejercicio 3 necesita una aclaración:" followed by a
        // blank line and "texto".
        m[100010] = "El ejercicio %1\$d necesita una aclaración:\n\n%2\$s\n\nNo se guardó ninguna puntuación. Marca cada respuesta con su número de ejercicio y escribe con claridad; luego vuelve a comprobar."
        m[100011] = "La comprobación asignó puntos a una pregunta sin responder. No se guardó ninguna puntuación."
        m[100012] = "La comprobación identificó preguntas distintas de las que seleccionaste. Revisa los números de los ejercicios seleccionados y vuelve a intentarlo. No se guardó ninguna puntuación."
        m[100013] = "La comprobación devolvió una respuesta de calificación incompleta. Inténtalo de nuevo. No se guardó ninguna puntuación."
        m[100014] = "La comprobación devolvió una respuesta de calificación incompleta (%1\$s). Inténtalo de nuevo. No se guardó ninguna puntuación."
        m[100015] = "La comprobación devolvió una respuesta de identificación incompleta. Inténtalo de nuevo. No se guardó ninguna puntuación."
        m[100016] = "La comprobación devolvió un campo %1\$s no válido. No se guardó ninguna puntuación."
        m[100017] = "La comprobación devolvió un número de ejercicio no válido. No se guardó ninguna puntuación."
        m[100018] = "La comprobación devolvió un veredicto no válido para un paso. No se guardó ninguna puntuación."
        m[100019] = "La comprobación devolvió un veredicto no válido. No se guardó ninguna puntuación."
        m[100020] = "La comprobación no devolvió ninguna respuesta. Inténtalo de nuevo. No se guardó ninguna puntuación."
        m[100021] = "La comprobación no devolvió JSON. Inténtalo de nuevo. No se guardó ninguna puntuación."
        m[100022] = "La comprobación no pudo relacionar la pregunta seleccionada con la fuente. Revisa el número del ejercicio seleccionado e incluye su enunciado en el recorte del ejercicio. No se guardó ninguna puntuación."
        m[100023] = "La comprobación no pudo relacionar la pregunta seleccionada con la fuente.\n\n%1\$s\n\nRevisa el número del ejercicio seleccionado e incluye su enunciado en el recorte del ejercicio. No se guardó ninguna puntuación."
        m[100024] = "La comprobación no describió la pregunta de la fuente que identificó. Inténtalo de nuevo. No se guardó ninguna puntuación."
        m[100025] = "La comprobación omitió los números de las preguntas que identificó. Inténtalo de nuevo. No se guardó ninguna puntuación."
        m[100026] = "La comprobación omitió la pregunta o la explicación de la calificación del ejercicio %1\$d. No se guardó ninguna puntuación."
        m[100027] = "La comprobación no indicó un estado de lectura válido para el ejercicio %1\$d. No se guardó ninguna puntuación."
        // This id carries the count as %1$d. Id 100029 has the single case written into its text
        // and takes no argument, so passing a count to it has no effect.
        m[100028] = "Se comprobaron %1\$d ejercicios seleccionados."
        m[100029] = "Se comprobó 1 ejercicio seleccionado."
        m[100030] = "La comprobación no terminó su respuesta. Inténtalo de nuevo. No se guardó ninguna puntuación."
        m[100031] = "La comprobación marcó un paso incorrecto como una solución perfecta. No se guardó ninguna puntuación."
        m[100032] = "Elige un proveedor de IA."
        m[100033] = "Elige un proveedor de IA compatible en Ajustes."
        m[100034] = "%1\$s rechazó la comprobación de conexión. Revisa el campo de la clave de API de arriba o usa Obtener una clave de API para comprobar tu clave y tu acceso al proveedor."
        m[100035] = "Introduce una cantidad positiva en USD, con hasta 8 decimales."
        m[100036] = "Las alertas de costes no están disponibles para este proveedor."
        m[100037] = "%1\$s devolvió una respuesta vacía."
        m[100038] = "Introduce tu clave de API."
        m[100039] = "Euler devolvió una respuesta vacía. Inténtalo de nuevo."
        m[100040] = "Euler no pudo responder con el contexto disponible del documento. Haz tu pregunta más concreta."
        m[100041] = "%1\$s rechazó la clave de API o sus permisos. Revisa la clave en Ajustes."
        m[100042] = "Se canceló la solicitud."
        m[100043] = "%1\$s devolvió una respuesta vacía."
        m[100044] = "%1\$s no encontró el modelo configurado. Revisa el acceso al proveedor o elige otro proveedor en Ajustes."
        m[100045] = "%1\$s no pudo encontrar ni enrutar el modelo seleccionado. Revisa su ID de modelo y el acceso en Ajustes."
        m[100046] = "No se pudo conectar con %1\$s. Revisa la conexión y vuelve a intentarlo."
        m[100047] = "%1\$s devolvió una respuesta que esta app no pudo leer."
        // %1$s appears twice but needs only one argument, because both specifiers point to the
        // same position.
        m[100048] = "%1\$s rechazó la solicitud por ahora (límite o saldo). Espera y vuelve a intentarlo, o revisa tu uso de %1\$s."
        m[100049] = "%1\$s rechazó esta solicitud."
        m[100050] = "%1\$s rechazó la solicitud. Revisa la clave de API y el acceso al proveedor en Ajustes."
        m[100051] = "%1\$s rechazó la solicitud. Revisa tu ID de modelo y el acceso en Ajustes; la calificación necesita un modelo que acepte imágenes."
        // This message takes three arguments: a name, an integer status and a trailing text. The
        // arguments ("P", 503, "…") give "P no pudo completar la solicitud (HTTP 503). …".
        m[100052] = "%1\$s no pudo completar la solicitud (HTTP %2\$d). %3\$s"
        m[100053] = "%1\$s se detuvo con el motivo %2\$s."
        m[100054] = "%1\$s tardó demasiado en responder. Vuelve a intentarlo o elige otro proveedor en Ajustes."
        m[100055] = "%1\$s no pudo aceptar el tamaño de este ejercicio y de su contexto de origen. Prueba con otro proveedor."
        m[100056] = "%1\$s cortó la respuesta antes de terminar. Vuelve a comprobar este ejercicio o prueba con otro proveedor."
        m[100057] = "%1\$s no pudo aceptar esta solicitud (HTTP %2\$d). Puede que el modelo no acepte imágenes o una solicitud de este tamaño."
        m[100058] = "La respuesta de calificación estaba incompleta. No se guardó ninguna puntuación."
        m[100059] = "Este servidor de IA no es ninguno de los proveedores configurados: %1\$s"
        m[100060] = "El servicio de IA rechazó la clave de API o sus permisos. Revisa Ajustes. No se guardó ninguna puntuación."
        m[100061] = "Se alcanzó el límite de solicitudes del servicio de IA. Espera y vuelve a intentarlo. No se guardó ninguna puntuación."
        m[100062] = "El servicio de IA no ofrece este modelo. Elige otro modelo en Ajustes. No se guardó ninguna puntuación."
        m[100063] = "El servicio de IA no pudo completar esta solicitud (HTTP %1\$d). Inténtalo de nuevo. No se guardó ninguna puntuación."
        m[100064] = "El servicio de IA rechazó la solicitud. Puede que la clave de API no sea válida o que el ID del modelo sea incorrecto. Revisa Ajustes. No se guardó ninguna puntuación."
        m[100065] = "Una clave de IA solo se puede enviar por HTTPS, salvo a una pasarela de tu propia red."
        m[100066] = "No se pudo guardar que descartaste la alerta. Inténtalo de nuevo."
        m[100067] = "No se pudo guardar tu elección. Inténtalo de nuevo."
        m[100068] = "No se pudieron guardar las alertas de costes. Inténtalo de nuevo."
        // The 90 seconds here is fixed text, not a placeholder. A format call cannot change it.
        m[100069] = "El servicio de IA no respondió en 90 segundos. Inténtalo de nuevo más tarde. No se guardó ninguna puntuación."
        m[100070] = "%1\$s devolvió una respuesta inesperada a la comprobación de conexión. Inténtalo de nuevo."
        m[100071] = "El almacenamiento de los datos de uso no está listo."
        // Quoted names use Spanish angle quotes «», like the other frame and file messages in this
        // filler.
        m[100072] = "Este archivo ya está en tu biblioteca como «%1\$s»."
        m[100073] = "La firma del catálogo de la biblioteca no coincide."
        m[100074] = "El catálogo de la biblioteca está firmado con una clave desconocida."
        m[100075] = "Google no devolvió ningún código de inicio de sesión."
        m[100076] = "El inicio de sesión esperó demasiado. Vuelve a pulsar Iniciar sesión y termina la página de Google mientras se muestra el aviso."
        m[100077] = "Esa carpeta está bloqueada. Abre primero las carpetas bloqueadas."
        m[100078] = "No se pudieron leer las carpetas bloqueadas. Actualiza MathPad Tutor en este dispositivo."
        m[100079] = "No se puede leer la biblioteca de música, así que no se modifica."
        m[100080] = "Estos ejercicios necesitan una versión más reciente de la app."
        m[100081] = "Esta biblioteca de estudio necesita una versión más reciente de la app."
        m[100082] = "Esta biblioteca de música necesita una versión más reciente de la app."
        m[100083] = "Este registro del tiempo de estudio necesita una versión más reciente de la app."
        m[100084] = "Este manifiesto de sincronización necesita una versión más reciente de la app."
        m[100085] = "Estas marcas de tiempo necesitan una versión más reciente de la app."
        m[100086] = "No se pudo quitar %1\$s."
        m[100087] = "No se pudo guardar %1\$s."
        m[100088] = "No hay ningún sitio donde escribir %1\$s."
        m[100089] = "No se pudieron quitar algunos archivos del perfil eliminado."
        m[100090] = "Este perfil se eliminó."
        m[100091] = "No se pudo crear la carpeta de almacenamiento de estudio."
        m[100092] = "El almacenamiento de estudio no está disponible."
        m[100093] = "No se pudo leer el registro del tiempo de estudio."
        m[100094] = "MathPad Tutor"
        m[100095] = "Sin clave de API: tu propia app de IA recibe este ejercicio, tu trabajo y la solución del libro cuando la hay, con exactamente las instrucciones que recibe el corrector de la app. Copia su respuesta completa y pégala aquí: verás su calificación en la app y contará como la calificación de la propia app."
        m[100096] = "Todavía no hay nada que compartir: escribe primero tu trabajo en la hoja."
        m[100097] = "Primero copia la respuesta de la IA: en tu app de IA, con el botón de copiar debajo de la respuesta."
        m[100098] = "Abrir mi chat de IA con el prompt copiado"
        m[100099] = "Otra app de IA"
        m[100100] = "Pegar la respuesta de la IA"
        m[100101] = "Prompt copiado. Pégalo en tu chat de IA; para enviar también las imágenes, toca Compartir con una app de IA."
        m[100102] = "Primero envía este ejercicio a tu app de IA."
        m[100103] = "Enviar a %1\$s"
        m[100104] = "¿Sin clave de API? Usa tu suscripción de IA. En una hoja, Comprobar › Tu propia app de IA envía el ejercicio y tu trabajo con las instrucciones de corrección de la app a una app de IA; la app recuerda la que elijas. Pega su respuesta para ver la calificación en la app. Cuenta como la calificación de la propia app. Con la dirección de tu chat aquí, ese chat también puede abrirse con las instrucciones copiadas."
        m[100105] = "Dirección de tu chat de IA (https://…)"
        m[100106] = "Tu propia app de IA"
        m[100107] = "Compartir con una app de IA"
        m[100108] = "En tu app de IA, pega la línea copiada (MathPad Tutor #…, da nombre al chat) y envía: las primeras imágenes son las instrucciones. Cuando haya respondido, copia su respuesta completa y vuelve."
        m[100109] = "Pregunta a tu app de IA"
        m[100110] = "La app no puede leer esto como una calificación (%1\$s). Copia la respuesta completa de la IA, con su bloque JSON."
        // Some messages contain \n\n (for example 100010 and 100023) to separate the inserted
        // detail from the advice around it. This one is a single paragraph with no breaks.
        m[100111] = "Cuando el ejercicio está encima de tu hoja, el divisor se coloca justo debajo de él: se ve el ejercicio entero y el resto de la pantalla queda para escribir. Nunca pasa de la mitad: la hoja conserva siempre al menos la mitad. Arrastra el divisor para elegir tu propia altura para ese ejercicio; en un teléfono, un toque en su asa lo vuelve a ajustar al ejercicio. Activado de forma predeterminada en un teléfono."
        m[100112] = "El divisor se ajusta al ejercicio"
        m[100113] = "Copia de seguridad de todo…"
        m[100114] = "No se pudo crear el archivo de copia de seguridad."
        m[100115] = "Esta copia de seguridad se hizo con una versión más reciente de la app."
        m[100116] = "Esta copia de seguridad no tiene biblioteca."
        m[100117] = "Este archivo no es una copia de seguridad de MathPad Tutor."
        m[100118] = "No se pudo abrir el archivo de copia de seguridad."
        m[100119] = "Esta copia de seguridad tiene demasiados archivos."
        m[100120] = "Esta copia de seguridad contiene un nombre de archivo no seguro."
        m[100121] = "Restaurar desde una copia…"
        m[100122] = "No se pudo restaurar la copia de seguridad. %1\$s"
        m[100123] = "Nada que restaurar: todos los documentos de esta copia de seguridad ya están en tu biblioteca."
        m[100124] = "No se pudo guardar la copia de seguridad. %1\$s"
        m[100125] = "Sobre este ejercicio"
        m[100126] = "Incluye un solucionario bloqueado. El símbolo de llave entre los paneles lo muestra tras una advertencia. Al comprobar, se envía con tu trabajo a %1\$s; Pregunta a Euler no lo recibe."
        m[100127] = "Un ejercicio del libro, numerado como está impreso. Está bloqueado: no se puede mover, redimensionar, dividir ni eliminar, y su contexto no se puede cambiar. Puedes resolverlo, comprobarlo y preguntar a Euler sobre él."
        m[100128] = "Sección"
        m[100129] = "%1\$s · %2\$s"
        m[100130] = "Volver a la escalera"
        m[100131] = "Impecable (0 errores)"
        m[100132] = "Mental (Sin borrador)"
        m[100133] = "Escala principal · Preescolar a Universidad (1–12)"
        m[100134] = "Límite sobrehumano · Inhumano (15–16)"
        m[100135] = "Límite de competición · Olimpiada (13–14)"
        m[100136] = "Mejor tiempo: %1\$s"
        m[100137] = "Calcula primero tu respuesta y luego abre las 10 opciones."
        m[100138] = "De la vida de Leonhard Euler"
        m[100139] = "Desbloquea esta carta en Modo Competitivo para leer este capítulo de la vida de Euler."
        m[100140] = "¡Carta #%1\$d desbloqueada: %2\$s!"
        m[100141] = "Buscar por título, año, fórmula o historia…"
        m[100142] = "%1\$d / %2\$d cartas"
        m[100143] = "%1\$d de %2\$d cartas competitivas coleccionadas"
        m[100144] = "Vida de Euler · Cartas del Bootcamp"
        m[100145] = "¡Carta del Bootcamp desbloqueada!"
        m[100146] = "Seguir en modo infinito"
        m[100147] = "Modo infinito"
        m[100148] = "Todas las épocas"
        m[100149] = "Basilea (1707–1727)"
        m[100150] = "Berlín (1741–1766)"
        m[100151] = "Genio ciego (1771–1783)"
        m[100152] = "Legado inmortal (1783–∞)"
        m[100153] = "San Petersburgo I (1727–1741)"
        m[100154] = "San Petersburgo II (1766–1776)"
        m[100155] = "Evaluar · Solución paso a paso"
        m[100156] = "Resultado exacto: %1\$s"
        m[100157] = "¡Correcto!"
        m[100158] = "Respuesta: %1\$s"
        m[100159] = "Aprende qué debes memorizar, qué NO memorizar y domina los trucos del cálculo competitivo."
        // The %% writes a literal percent sign after the third argument. A single % there would
        // make String.format fail. The arguments (25, 20, 80) end in "· 80% de precisión)."
        m[100160] = "Qué NO memorizar (usa trucos)"
        m[100161] = "Respuesta: %1\$s"
        m[100162] = "Ejemplos resueltos"
        m[100163] = "Intro y Base"
        m[100164] = "Trucos y guía"
        m[100165] = "Qué memorizar"
        m[100166] = "Leer manual"
        m[100167] = "Consejo competitivo"
        m[100168] = "Trucos, qué memorizar y ejemplos paso a paso para los 16 niveles"
        m[100169] = "Técnicas y trucos mentales"
        m[100170] = "Manual del Bootcamp de Aritmética"
        m[100171] = "Dominio: %1\$d / %2\$d"
        m[100172] = "Mental"
        m[100173] = "Errores: %1\$d / %2\$d"
        m[100174] = "Resueltos: %1\$d"
        m[100175] = "Racha: %1\$d"
        m[100176] = "10 opciones"
        m[100177] = "Teclado directo"
        m[100178] = "Teclado directo: escribe la respuesta exacta sin pistas de opción múltiple (estándar de competición)."
        m[100179] = "Escribe la respuesta exacta…"
        m[100180] = "Enviar"
        // %2$s is filled with a text argument, not a number, so whatever formatting the caller
        // applies appears exactly as given. %1$d and %3$d still need integers.
        m[100181] = "Dominio: %1\$d aciertos en ≤ %2\$s (máx. %3\$d error)"
        m[100182] = "Nivel %1\$d"
        m[100183] = "Temas: %1\$s"
        m[100184] = "Domina el Nivel %1\$d en Modo Competitivo para desbloquear."
        m[100185] = "Dominado"
        m[100186] = "Todos (%1\$d)"
        m[100187] = "Tablas del apéndice"
        m[100188] = "Avance automático al acertar"
        m[100189] = "Volver a los mazos"
        m[100190] = "%1\$d de %2\$d mazos completados · %3\$d puntos débiles"
        m[100191] = "Limpiar"
        m[100192] = "Selecciona cualquier combinación de categorías (y subgrupos en cada tarjeta) para practicarlas juntas:"
        m[100193] = "Memorización combinada (%1\$d categorías)"
        m[100194] = "Superados los %1\$d datos (%2\$d al primer intento · %3\$d%% de precisión)."
        m[100195] = "¡Ronda completa terminada!"
        m[100196] = "Practicar %1\$d fallos"
        m[100197] = "%1\$d datos"
        m[100198] = "Ronda mixta (25)"
        m[100199] = "Ronda mixta sistemática"
        m[100200] = "Ronda completa ordenada"
        m[100201] = "Práctica aleatoria"
        m[100202] = "Entendido — repetir luego"
        m[100203] = "%1\$d pendientes"
        m[100204] = "%1\$d / %2\$d superados · %3\$d en cola"
        m[100205] = "Seleccionar todo"
        m[100206] = "%1\$d categorías seleccionadas · %2\$d datos"
        m[100207] = "Ronda completa mezclada"
        m[100208] = "Tabla de referencia"
        m[100209] = "Mezclar mazos"
        m[100210] = "Mezclar niveles"
        m[100211] = "Las pruebas cronometradas desbloquean el siguiente nivel (10 aciertos a tiempo, máx. 1 error). Sigue sin fin por rachas y 100 cartas."
        m[100212] = "Competitivo · Infinito"
        m[100213] = "Competitivo · Prueba de dominio"
        m[100214] = "Memorizar"
        m[100215] = "Rondas completas ordenadas, permutaciones mezcladas, rondas de puntos débiles y práctica aleatoria para todas las tablas aritméticas."
        m[100216] = "Sin cronómetro ni presión. Practica cualquier nivel desbloqueado todo el tiempo que quieras."
        m[100217] = "Práctica · Sin tiempo"
        m[100218] = "Competitivo · Sprint 2 min"
        m[100219] = "Iniciar Nivel %1\$d"
        m[100220] = "Nuevas cartas de Euler desbloqueadas (%1\$d)"
        m[100221] = "Completado en %1\$s (meta %2\$s) con %3\$d error(es). ¡El siguiente nivel está libre!"
        m[100222] = "¡Nivel %1\$d dominado · %2\$s!"
        m[100223] = "La prueba permite como máximo %1\$d error(es). ¡Inténtalo de nuevo!"
        m[100224] = "Demasiados errores"
        // "2:00" is fixed text in this string. Only the two counts are filled in.
        m[100225] = "Puntuación: %1\$d correctas (%2\$d errores) en 2:00."
        m[100226] = "¡Sprint de 2 minutos completado!"
        m[100227] = "Resolviste %1\$d de %2\$d en %3\$s. ¡Calienta en Práctica o vuelve a intentarlo!"
        m[100228] = "Se acabó el tiempo"
        m[100229] = "Los 16 niveles están abiertos en Modo Práctica sin requisitos previos. Elige varios niveles para mezclarlos o inicia cualquiera abajo."
        m[100230] = "Mantener opciones abiertas en Práctica"
        m[100231] = "Siguiente ejercicio"
        m[100232] = "Practicar %1\$d niveles combinados"
        m[100233] = "Dominado hasta el Nivel %1\$d · %2\$s"
        m[100234] = "Nivel actual: Listo para el Nivel 1 (Preescolar)"
        m[100235] = "Común"
        m[100236] = "Épica"
        m[100237] = "Legendaria"
        m[100238] = "Mítica"
        m[100239] = "Rara"
        // This single string holds the whole paragraph. The level ranges and "1–12" inside it are
        // fixed text, with no placeholders.
        m[100240] = "La aritmética rápida es un juego divertido para el cerebro unido a reflejos naturales, pero nunca define tu valor en matemáticas. ¡Cualquiera puede dominar las matemáticas, y pensar con calma y constancia siempre importa más que la velocidad! Nuestro foco principal va de Preescolar a Estudiante Universitario de Matemáticas (Niveles 1–12); más allá la matemática se vuelve abstracta y para cálculos extremos inventamos la calculadora. En Modo Competitivo cada logro se gana con esfuerzo y los más difíciles son casi inalcanzables, solo para unos pocos prodigios. ¡Nunca te sientas mal por las cartas bloqueadas: disfruta el reto, usa Práctica sin reloj cuando quieras y celebra cada avance!"
        m[100241] = "Todos pueden hacer matemáticas — paso a paso se llega lejos"
        m[100242] = "Reiniciar"
        m[100243] = "Reintentar dominio"
        m[100244] = "Otro sprint de 2 min"
        m[100245] = "Mostrar 10 opciones"
        m[100246] = "Anota cálculos aquí — se borra en el siguiente ejercicio y nunca se guarda."
        m[100247] = "Borrador (temporal, no se guarda)"
        m[100248] = "Competir"
        m[100249] = "Memorizar"
        m[100250] = "Practicar"
        m[100251] = "Soluciones guiadas"
        m[100252] = "Método competitivo recomendado"
        m[100253] = "Sprint de 2 min"
        m[100254] = "Iniciar prueba de dominio"
        m[100255] = "Practicar (Sin tiempo)"
        m[100256] = "Niveles: %1\$d / %2\$d"
        m[100257] = "Resueltos: %1\$d"
        m[100258] = "Mejor racha: %1\$d"
        m[100259] = "Practicar sin cronómetro"
        m[100260] = "Bootcamp"
        m[100261] = "Bootcamp de Aritmética"
        m[100262] = "Borrador"
        m[100263] = "Escritura táctil"
        m[100264] = "Lápiz"
        m[100265] = "Tu respuesta: %1\$s"
        m[100266] = "Añadir marcos"
        m[100267] = "Marcos añadidos"
        m[100268] = "Añadiendo marcos"
        m[100269] = "Paquete importado"
        m[100270] = "El paquete ocupa más de 600 MB."
        m[100271] = "Marco «%1\$s»: solo los ejercicios pueden ser propios del libro."
        m[100272] = "Marco «%1\$s»: un ejercicio del libro necesita una etiqueta y una sección."
        m[100273] = "Marco «%1\$s»: un ejercicio del libro es independiente y no puede ser parte de un ejercicio con partes."
        // The placeholders appear in reverse order here, but the indexes keep the argument order
        // fixed: first the expected size, then the actual size. The arguments (1000, 900) give
        // "(900 bytes, se esperaban 1000)".
        m[100274] = "El tamaño del PDF no coincide con el paquete (%2\$d bytes, se esperaban %1\$d)."
        m[100275] = "El paquete está dañado y no se puede leer."
        m[100276] = "El paquete contiene %1\$s dos veces."
        m[100277] = "%1\$s ocupa más de 16 MB."
        m[100278] = "No se pudieron leer los marcos que ya tiene este documento. No se cambió nada."
        m[100279] = "Marco «%1\$s»: solo los ejercicios pueden tener contexto."
        m[100280] = "El marco «%1\$s» forma parte de un ejercicio con partes y no puede continuar en otro lugar."
        m[100281] = "Marco «%1\$s»: el id se usa dos veces."
        m[100282] = "Marco «%1\$s»: %2\$s falta o es incorrecto."
        m[100283] = "El marco número %1\$d no tiene un id válido."
        m[100284] = "Marco «%1\$s»: una zona tiene las esquinas intercambiadas."
        m[100285] = "Marco «%1\$s»: «%2\$s» no es un tipo."
        m[100286] = "Marco «%1\$s»: una zona queda fuera de la página."
        m[100287] = "Marco «%1\$s»: la página %2\$d no está en el documento (%3\$d páginas)."
        m[100288] = "Marco «%1\$s»: demasiadas zonas en %2\$s."
        m[100289] = "Marco «%1\$s»: una zona es demasiado pequeña."
        m[100290] = "Marco «%1\$s»: solo los ejercicios pueden tener partes."
        m[100291] = "El PDF no coincide con su suma de comprobación. El paquete está dañado."
        m[100292] = "%1\$s no es válido."
        // The limit of 24 characters and the allowed symbols are part of the message text only.
        // Changing the check that produces this message does not update the text.
        m[100293] = "Marco «%1\$s»: su etiqueta «%2\$s» no es un número impreso (como máximo 24 caracteres: primero una letra o una cifra, luego letras, cifras, espacios y . _ - ( ) /)."
        m[100294] = "Marco «%1\$s»: una etiqueta y una sección solo corresponden a ejercicios del libro."
        // "bundle.json" is fixed in the text. Only the field name is filled in, as %1$s.
        m[100295] = "bundle.json: «%1\$s» falta o es incorrecto."
        m[100296] = "Al paquete le falta %1\$s."
        m[100297] = "Este paquete necesita una versión más reciente de la app."
        m[100298] = "Esto no es un paquete de MathPad Tutor."
        m[100299] = "%1\$s: %2\$s falta o es incorrecto."
    }

}
