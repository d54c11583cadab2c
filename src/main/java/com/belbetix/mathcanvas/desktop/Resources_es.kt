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

    // Spanish messages with the ids 100300 to 100599.
    private fun addSpanishMessages(m: HashMap<Int, String>) {
        // Every id from 100300 to 100599 is set exactly once in this method, in ascending order.
        // The map is passed in, so these entries go into whatever map the caller supplies.
        // Assigning to a key already in a HashMap replaces its value, so a repeated id would
        // silently keep only the later text. In the source, "\$" stops Kotlin's string templates,
        // so the stored text holds a literal "%1$s". That is a java.util.Formatter specifier with
        // a 1-based argument index.
        m[100300] = "%1\$s: el id «%2\$s» se usa dos veces."
        // This message takes three arguments. Argument 1 is shown with %s, while arguments 2 and 3
        // use %d and so must be integer types; a String there makes formatting throw
        // IllegalFormatConversionException. For example, ("a.pdf", 9, 8) gives "a.pdf: la página 9
        // no está en el documento (8 páginas)."
        m[100301] = "%1\$s: la página %2\$d no está en el documento (%3\$d páginas)."
        // The specifiers appear out of order: argument 2 is printed first, then argument 1. The
        // caller passes arguments in the same order for every language, and the text picks them by
        // index. For example, with arguments (10, 12) this reads "El PDF tiene 12 páginas; el
        // paquete dice 10."
        m[100302] = "El PDF tiene %2\$d páginas; el paquete dice %1\$d."
        // The 512 MB limit is written into the text and is not an argument. If the size limit
        // changes, this text has to be edited to match.
        m[100303] = "El PDF del paquete ocupa más de 512 MB."
        m[100304] = "El PDF del paquete no se puede leer."
        m[100305] =
            "El marco «%1\$s» tiene la misma sección y etiqueta que el marco «%2\$s»."
        m[100306] =
            "Marco «%1\$s»: su sección «%2\$s» no está en el índice."
        m[100307] =
            "Marco «%1\$s»: solo los ejercicios pueden tener una solución."
        m[100308] =
            "No hay suficiente espacio libre para este paquete."
        m[100309] =
            "El paquete tiene demasiados archivos."
        m[100310] =
            "El marco «%1\$s» deja un hueco debajo de «%2\$s»."
        m[100311] =
            "El marco «%1\$s» se solapa con «%2\$s»."
        m[100312] =
            "Los marcos «%1\$s» y «%2\$s» son partes de un mismo ejercicio, pero tienen lados distintos."
        m[100313] =
            "El paquete contiene un archivo con un nombre no seguro."
        // The same text as 100315 without its detail placeholder. Formatter ignores surplus
        // arguments, so this id can still be formatted with a detail argument; the detail just
        // does not appear.
        m[100314] =
            "No se pudo importar el paquete."
        // The detail in %1$s follows the sentence after a single space, so it should be a complete
        // sentence of its own.
        m[100315] =
            "No se pudo importar el paquete. %1\$s"
        m[100316] =
            "Ese documento ya no está en tu biblioteca."
        m[100317] = "No importado"
        m[100318] =
            "Tu biblioteca y tu trabajo no han cambiado."
        m[100319] =
            "«%1\$s» ya está aquí."
        m[100320] =
            "Omitir deja el libro en tu biblioteca tal como está. Sustituir lo quita, incluidas las notas, los marcos y el trabajo guardado, e importa este paquete en su lugar."
        m[100321] = "Ya está en tu biblioteca"
        m[100322] = "Importar paquete"
        m[100323] =
            "Más sobre los paquetes"
        m[100324] =
            "Un paquete (.mcbundle) es un PDF con sus ejercicios, preguntas, marcadores, contexto e índice ya marcados, hecho con Math Canvas Prep, como los libros de la Biblioteca Acme: para matemáticas y cualquier otra materia científica o técnica. Se queda en esta app en tu dispositivo (no se sube nada). Edita lo que trae como tus propios marcos. Los ejercicios de un libro conservan los números impresos en el libro y están bloqueados; las soluciones que aporta un paquete también están bloqueadas. Comprobar usa las soluciones vinculadas como referencia. El símbolo de la llave entre los paneles las muestra tras una advertencia."
        m[100325] = "Paquete"
        m[100326] = "No hay marcos"
        m[100327] = "Abrir"
        m[100328] = "Entrada del índice %1\$d"
        m[100329] =
            "Entrada del índice %1\$d («%2\$s»)"
        m[100330] = "Comprobando"
        m[100331] = "Leyendo"
        m[100332] = "Guardando"
        m[100333] =
            "Ya está actualizado"
        m[100334] =
            "Importando el paquete"
        m[100335] = "Suponiendo ángulos en grados"
        m[100336] = "Suponiendo que e es una variable"
        m[100337] = "Suponiendo que e es el número de Euler"
        m[100338] = "Suponiendo que i es una variable"
        m[100339] = "Suponiendo que i es la unidad imaginaria"
        // This text is identical to 100343, but each id is looked up on its own. Editing one
        // leaves the other unchanged.
        m[100340] = "Suponiendo que f x² es %1\$s"
        m[100341] = "Suponiendo que log es el logaritmo natural"
        m[100342] = "Suponiendo log en base 10"
        m[100343] = "Suponiendo que f x² es %1\$s"
        m[100344] = "Suponiendo ángulos en radianes"
        m[100345] =
            "Infinitas soluciones, %1\$s:"
        m[100346] =
            "Sin solución: las condiciones de contorno se contradicen."
        m[100347] = "Exactamente una solución:"
        m[100348] = "Para %1\$s:"
        m[100349] = "para todo %1\$s"
        m[100350] = "Sin solución"
        m[100351] = "Polinomio característico: %1\$s"
        m[100352] =
            "Frecuencias esperadas si H₀ es cierta:"
        m[100353] = "Borrar el cálculo"
        m[100354] = "Espacio columna: %1\$s"
        m[100355] =
            "El tono es el argumento de %1\$s, rojo donde es un número positivo; los colores son oscuros cerca de un cero y claros cerca de un polo. Alrededor de un cero (○) de orden k los colores dan k vueltas; alrededor de un polo (×), en sentido contrario."
        m[100356] = "Coloración de dominio de %1\$s"
        m[100357] =
            "En el cuadrado hay más ceros y polos de los que se enumeran."
        m[100358] = "No hay polos en el cuadrado."
        m[100359] = "No hay ceros en el cuadrado."
        m[100360] = "Polos simples: %1\$s"
        // Argument 1 is an integer (%d), and argument 2 is text such as a formatted list of
        // points. The same layout is used by 100364 for zeros.
        m[100361] = "Polos de orden %1\$d: %2\$s"
        m[100362] = "El cuadrado: %1\$s"
        m[100363] = "Ceros simples: %1\$s"
        m[100364] = "Ceros de orden %1\$d: %2\$s"
        m[100365] =
            "Todas las soluciones, como restos módulo %1\$s."
        m[100366] =
            "Ningún número entero lo resuelve."
        // The same word is also stored under 100507. The two ids are independent entries, so both
        // must be updated to keep them in step.
        m[100367] = "Asíntotas"
        m[100368] = "Semiejes"
        m[100369] = "Centro"
        m[100370] = "Una circunferencia"
        m[100371] = "Directriz"
        m[100372] = "Excentricidad"
        m[100373] = "Una elipse"
        m[100374] = "Focos"
        m[100375] = "Foco"
        m[100376] = "Una hipérbola"
        m[100377] = "Una parábola"
        m[100378] = "Radio"
        m[100379] = "En forma canónica"
        m[100380] = "Sus ejes están girados %1\$s."
        m[100381] = "Vértice"
        m[100382] = "Constante de masa atómica"
        m[100383] = "Constante de Avogadro"
        m[100384] = "Magnetón de Bohr"
        m[100385] = "Radio de Bohr"
        m[100386] = "Constante de Boltzmann"
        m[100387] = "Frecuencia de la transición hiperfina del cesio 133"
        m[100388] =
            "Radio clásico del electrón"
        m[100389] =
            "Longitud de onda de Compton"
        m[100390] =
            "Exacta, a partir de las constantes definitorias: %1\$s"
        m[100391] = "Masa del electrón"
        m[100392] = "Carga elemental"
        m[100393] = "Exacta: fijada por definición."
        m[100394] = "Constante de Faraday"
        m[100395] = "Constante de estructura fina"
        m[100396] = "Constante molar de los gases"
        m[100397] =
            "Constante de gravitación universal"
        m[100398] = "Energía de Hartree"
        // Argument 1 is the standard uncertainty and argument 2 is the relative uncertainty. Both
        // are inserted as already-formatted text.
        m[100399] = "Medida: incertidumbre estándar %1\$s, relativa %2\$s (las cifras entre paréntesis)."
        m[100400] = "Masa del neutrón"
        m[100401] = "Magnetón nuclear"
        m[100402] = "Constante de Planck"
        m[100403] = "Masa del protón"
        m[100404] = "Constante de Planck reducida"
        m[100405] =
            "Exacta; la última cifra mostrada está redondeada."
        m[100406] = "Constante de Rydberg"
        m[100407] =
            "El número en unidades del SI: las unidades en sí no se incluyen en el cálculo."
        m[100408] =
            "Valor recomendado por CODATA 2022 (NIST)."
        m[100409] = "Velocidad de la luz en el vacío"
        m[100410] =
            "Aceleración estándar de la gravedad"
        m[100411] =
            "Constante de Stefan-Boltzmann"
        m[100412] =
            "Constantes utilizadas (CODATA 2022): %1\$s."
        m[100413] =
            "Permeabilidad magnética del vacío"
        m[100414] =
            "Permitividad eléctrica del vacío"
        m[100415] =
            "Las cifras entre paréntesis son una cota superior de su incertidumbre estándar, obtenida de las incertidumbres de las constantes medidas."
        m[100416] = "Exacto: solo contiene constantes exactas."
        m[100417] =
            "El mayor valor entre estos"
        m[100418] =
            "El menor valor entre estos"
        m[100419] =
            "Con la restricción %1\$s"
        m[100420] = "Copiar"
        m[100421] = "Máximo local"
        m[100422] = "Mínimo local"
        m[100423] =
            "No hay puntos críticos"
        m[100424] = "Punto de silla"
        m[100425] =
            "Indeterminado: el criterio de la segunda derivada no es concluyente aquí"
        m[100426] = "Por el teorema de Akra-Bazzi."
        m[100427] = "Caso %1\$s del teorema maestro."
        m[100428] =
            "No se aplica ningún caso del teorema maestro: %1\$s está entre el caso 1 y el caso 2."
        m[100429] =
            "No se aplica ningún caso del teorema maestro: los subproblemas tienen tamaños distintos."
        m[100430] =
            "Comprobado: el cociente se estabiliza a medida que n crece."
        m[100431] =
            "El método usó todos sus pasos sin estabilizarse."
        m[100432] =
            "La iteración no se estabiliza: diverge."
        m[100433] =
            "El mínimo exacto más cercano: %1\$s"
        m[100434] =
            "El método se estabilizó antes de su último paso."
        m[100435] =
            "Cada cifra mostrada es segura: el cálculo lo demuestra."
        m[100436] =
            "Más cifras"
        m[100437] = "Las monedas: %1\$s"
        m[100438] = "eliminar"
        m[100439] =
            "Las operaciones de edición:"
        m[100440] =
            "Esta cantidad no se puede formar con estas monedas."
        m[100441] = "insertar"
        m[100442] =
            "Los objetos %1\$s, de peso total %2\$s."
        m[100443] = "mantener"
        m[100444] =
            "Una subsecuencia común más larga: %1\$s"
        m[100445] = "sustituir"
        m[100446] =
            "Escribe con las teclas de abajo. Toca donde quieras para colocar el cursor."
        m[100447] =
            "Vectores propios: %1\$s"
        m[100448] = "centro: órbitas cerradas, estable pero no atractor"
        m[100449] = "nodo degenerado estable"
        m[100450] = "nodo degenerado inestable"
        m[100451] =
            "no aislado: una recta de puntos de equilibrio"
        m[100452] = "nodo estable"
        m[100453] = "nodo inestable"
        m[100454] = "punto de silla, inestable"
        m[100455] = "foco estable"
        m[100456] = "foco inestable"
        m[100457] = "nodo estrella estable"
        m[100458] = "nodo estrella inestable"
        m[100459] =
            "indeterminado: la linealización no lo decide"
        m[100460] =
            "Punto de equilibrio en %1\$s: %2\$s"
        m[100461] =
            "Valores propios de su linealización: %1\$s"
        m[100462] =
            "Elige un área y un tema, y toca un ejemplo: pasa al editor y se resuelve al instante. Cámbialo allí para tu propia tarea."
        m[100463] =
            "Abundante: sus divisores propios suman más que el número."
        m[100464] =
            "En base 2 y en base 16"
        m[100465] =
            "Deficiente: sus divisores propios suman menos que el número."
        m[100466] =
            "Número de divisores"
        m[100467] =
            "Divisores"
        m[100468] = "Función de Möbius"
        m[100469] =
            "%1\$s no es un número primo."
        m[100470] =
            "Perfecto: sus divisores propios suman el propio número."
        m[100471] =
            "Función φ de Euler"
        m[100472] = "%1\$s es un número primo."
        m[100473] =
            "Los primos anterior y siguiente"
        m[100474] =
            "Suma de los divisores"
        m[100475] =
            "Un cuadrado perfecto."
        m[100476] =
            "Soluciones constantes: %1\$s"
        m[100477] =
            "Retrato de fase de %1\$s"
        m[100478] =
            "Campo de direcciones de %1\$s"
        m[100479] =
            "Arrastra para mover, pellizca para hacer zoom, toca dos veces para volver al inicio; toca un punto para ver la curva solución que pasa por él."
        m[100480] =
            "● un punto de equilibrio que atrae, ○ uno que no atrae."
        m[100481] = "No hay puntos de equilibrio."
        m[100482] =
            "No se pudieron determinar con exactitud los puntos de equilibrio."
        m[100483] =
            "Préstamo francés: cuotas constantes"
        m[100484] = "Acumulada"
        m[100485] = "Deuda final"
        m[100486] = "Deuda inicial"
        m[100487] = "Depreciación"
        m[100488] = "Intereses"
        m[100489] = "Cuota"
        // The same word is also stored under 100523, as a separate entry.
        m[100490] = "Período"
        m[100491] = "Amortización"
        m[100492] = "Valor en libros final"
        m[100493] = "Valor en libros inicial"
        m[100494] = "Año"
        m[100495] =
            "Depreciación por saldo decreciente"
        m[100496] =
            "Préstamo con amortización constante"
        m[100497] =
            "Redondeo al céntimo: el último año, %1\$s, se queda con los céntimos sobrantes, de modo que el valor en libros termina en el valor residual."
        // "0.00" is literal text with a decimal point, not a formatted value. It does not follow
        // the locale's decimal separator.
        m[100498] =
            "Redondeo al céntimo: la última cuota, %1\$s, absorbe el redondeo, de modo que la deuda termina en 0.00."
        // Argument 1 is the rounded periodic amount and argument 2 is its exact value. For
        // example, ("12.35", "37/3") gives "El importe periódico: 12.35, exactamente 37/3".
        m[100499] =
            "El importe periódico: %1\$s, exactamente %2\$s"
        m[100500] = "Depreciación lineal"
        m[100501] = "Total"
        m[100502] =
            "Los puntos y la curva ajustada"
        m[100503] =
            "Residuos, punto por punto: %1\$s"
        m[100504] =
            "Corte mínimo %1\$s, sus aristas %2\$s"
        m[100505] =
            "Flujo y capacidad en cada arista:"
        m[100506] = "Caminos de aumento:"
        m[100507] = "Asíntotas"
        m[100508] =
            "Cada propiedad se calcula de forma exacta y se comprueba; lo que no puede determinarse con certeza se omite."
        m[100509] =
            "Curvada hacia abajo (cóncava) en"
        m[100510] =
            "Curvada hacia arriba (convexa) en"
        m[100511] =
            "Decreciente en"
        m[100512] = "Dominio"
        m[100513] = "Comportamiento en el infinito"
        m[100514] =
            "par: simétrica respecto al eje y"
        m[100515] =
            "Creciente en"
        m[100516] = "Puntos de inflexión"
        m[100517] = "Función inversa"
        m[100518] = "Máximos locales"
        m[100519] = "Mínimos locales"
        m[100520] =
            "ni par ni impar"
        m[100521] = "no hay"
        m[100522] =
            "impar: simétrica respecto al origen"
        m[100523] = "Período"
        m[100524] = "Imagen"
        m[100525] = "Simetría"
        m[100526] = "Corte con el eje y"
        m[100527] = "Ceros"
        m[100528] = "Todas las áreas"
        m[100529] = "Ninguna función coincide."
        m[100530] = "Buscar funciones"
        m[100531] = "Matriz de adyacencia:"
        m[100532] =
            "Bipartito, con las partes %1\$s"
        m[100533] =
            "Número cromático %1\$s, coloreado así en la imagen"
        m[100534] =
            "La clique %1\$s necesita esa cantidad de colores."
        m[100535] =
            "No conexo; sus componentes: %1\$s"
        m[100536] =
            "Conexo."
        m[100537] =
            "Sin orden topológico: el ciclo %1\$s"
        m[100538] =
            "Tiene un ciclo."
        m[100539] =
            "Grados: %1\$s"
        m[100540] =
            "Circuito euleriano: %1\$s"
        m[100541] =
            "Sin camino euleriano: sus aristas no están todas conectadas entre sí."
        m[100542] =
            "Sin camino euleriano: estos vértices tienen grado impar: %1\$s"
        m[100543] =
            "Camino euleriano: %1\$s"
        m[100544] =
            "Un bosque: sin ciclos."
        m[100545] =
            "Grados de entrada y de salida: %1\$s"
        m[100546] =
            "No bipartito: el ciclo impar %1\$s"
        m[100547] =
            "No plano: contiene una subdivisión de %1\$s"
        m[100548] =
            "Plano: %1\$s"
        m[100549] =
            "Sucesión de grados: %1\$s"
        m[100550] =
            "Componentes fuertemente conexas: %1\$s"
        m[100551] =
            "Orden topológico: %1\$s"
        m[100552] =
            "Un árbol: conexo y sin ciclos."
        m[100553] =
            "Guía y ejemplos"
        m[100554] =
            "Contenido"
        m[100555] =
            "Las funciones y el manual están en inglés por ahora. También llegarán en tu idioma."
        m[100556] =
            "Capítulo siguiente"
        m[100557] =
            "Abrir el manual completo"
        m[100558] =
            "Capítulo anterior"
        m[100559] =
            "Guía"
        m[100560] =
            "Cada función con ejemplos para probar y el manual completo"
        m[100561] =
            "Funciones"
        m[100562] =
            "Manual"
        m[100563] =
            "Lo que puede hacer la Calculadora"
        m[100564] =
            "Probar"
        m[100565] =
            "Palabra de código"
        m[100566] =
            "Símbolo"
        m[100567] =
            "El árbol del código"
        m[100568] =
            "Peso"
        m[100569] =
            "Comprobado en todos los puntos; las formas de Newton y de Lagrange coinciden."
        m[100570] = "Grado %1\$d"
        m[100571] =
            "Diferencias divididas:"
        m[100572] =
            "Polinomios base de Lagrange, %1\$s:"
        m[100573] =
            "Forma de Newton:"
        m[100574] =
            "Los puntos y el polinomio que pasa por ellos"
        m[100575] =
            "El intervalo de confianza en la recta numérica"
        m[100576] =
            "En %1\$s, %2\$s: el punto fijo es atractor."
        m[100577] =
            "La matriz es estrictamente diagonal dominante: el método converge para cualquier vector inicial."
        m[100578] =
            "Mayor diferencia con ella: %1\$s"
        m[100579] =
            "La solución exacta: %1\$s"
        m[100580] =
            "En %1\$s, %2\$s: este criterio no es concluyente."
        m[100581] =
            "La matriz no es estrictamente diagonal dominante (fila %1\$s): esta condición suficiente no es concluyente."
        m[100582] =
            "%1\$s: el método no converge para todo vector inicial."
        m[100583] =
            "%1\$s: el método converge para cualquier vector inicial."
        m[100584] =
            "En %1\$s, %2\$s: el punto fijo es repulsor."
        // The limit of 100 steps is fixed in the text. Only the tolerance (%1$s) and the bound
        // (%2$s) are arguments.
        m[100585] =
            "El método se detiene cuando un paso cambia los valores, en términos relativos, como mucho en %1\$s, cuando superan %2\$s o tras 100 pasos."
        // The limit of 50 steps is likewise fixed in the text, and only the relative tolerance is
        // an argument. Argument 1 appears once even though the sentence lists four stopping
        // conditions.
        m[100586] =
            "El método se detiene cuando un paso cambia x, en términos relativos, como mucho en %1\$s, cuando f vale 0, cuando una secante es horizontal o tras 50 pasos."
        m[100587] =
            "Bloques de Jordan: %1\$s"
        m[100588] =
            "Todos los bloques tienen tamaño 1: A es diagonalizable."
        m[100589] =
            "Coma: separa los argumentos"
        m[100590] =
            "Borrar"
        m[100591] =
            "Mover abajo"
        m[100592] =
            "Mover a la izquierda"
        m[100593] =
            "Nueva línea"
        m[100594] =
            "Mover a la derecha"
        m[100595] =
            "Plantillas"
        m[100596] =
            "Mover arriba"
        m[100597] =
            "Paréntesis"
        m[100598] =
            "Números complejos"
        m[100599] =
            "Constantes"
    }

    // Adds the Spanish message strings, keyed by their ids, to the map.
    private fun putSpanishMessages(messages: HashMap<Int, String>) {
        // Keys run without gaps from 100600 to 100899, and each key appears once in this method,
        // so the order of the lines here does not change the result. Each assignment replaces
        // whatever the map already holds under that id, so a value stored earlier under one of
        // these ids is overwritten.
        messages[100600] = "Derivadas"
        messages[100601] = "Exponencial y logaritmo"
        messages[100602] = "Letras griegas"
        messages[100603] = "Ocultar las teclas"
        messages[100604] = "Funciones hiperbólicas"
        messages[100605] = "Integrales"
        // The text "Letras" is also stored under 100669. The two ids stay separate entries, so
        // either one can be reworded without changing the other.
        messages[100606] = "Letras"
        messages[100607] = "Límites"
        messages[100608] = "Lógica"
        messages[100609] = "Matrices"
        messages[100610] = "Relaciones"
        messages[100611] = "Raíces y más"
        messages[100612] = "Conjuntos"
        messages[100613] = "Mostrar las teclas"
        messages[100614] = "Funciones especiales"
        messages[100615] = "Sumas y productos"
        messages[100616] = "Trigonometría"
        messages[100617] = "Vectores"
        // The backslash escapes Kotlin's string template. The stored text keeps the literal format
        // specifier "%1$s". Without the backslash, Kotlin would read "$s" as a reference to a
        // variable named s.
        messages[100618] = "Sin solución exacta: estos valores hacen %1\$s lo más pequeño posible."
        messages[100619] = "Dirección"
        messages[100620] = "Distancia entre los puntos"
        messages[100621] = "Forma normal conjuntiva más simple"
        messages[100622] = "Una contradicción: falsa en cada fila."
        messages[100623] = "Forma normal disyuntiva más simple"
        messages[100624] = "Equivalentes: ambos lados tienen la misma tabla."
        messages[100625] = "No equivalentes: las tablas difieren."
        // Both specifiers are %d, so the two arguments must be integral values such as Int or
        // Long. With the standard Java formatter, a Double here throws
        // IllegalFormatConversionException. For example, 3 and 8 give "Filas verdaderas: 3 de 8."
        messages[100626] = "Filas verdaderas: %1\$d de %2\$d."
        // This is a single integer argument, for example 32 gives "Filas de su tabla: 32. …". The
        // sentence after it is fixed text, not a placeholder.
        messages[100627] = "Filas de su tabla: %1\$d. Las tablas se muestran hasta cinco letras."
        messages[100628] = "Una tautología: verdadera en cada fila."
        messages[100629] = "En %1\$s."
        messages[100630] = "Restricción"
        messages[100631] = "Óptimo a lo largo de toda la arista entre dos vértices."
        messages[100632] = "Multiplicador"
        messages[100633] = "%1\$s pueden ser negativas: ninguna restricción las mantiene en 0 o por encima."
        messages[100634] = "Ningún punto factible: las restricciones se contradicen, como demuestran estos multiplicadores."
        messages[100635] = "Multiplicador (precio sombra)"
        messages[100636] = "La región factible, sus vértices y la función objetivo en cada uno"
        messages[100637] = "No acotado: la función objetivo mejora sin límite a lo largo de %1\$s."
        messages[100638] = "Política óptima: %1\$s"
        // The em dash is literal text, quoted so the reader can recognise it in the table. It is
        // not a specifier.
        messages[100639] = "Valores de acción (— donde una acción no está disponible):"
        messages[100640] = "Barridos: %1\$s"
        messages[100641] = "Iteración de valores, barrido a barrido:"
        messages[100642] = "Ningún valor aparece más veces que los demás: no hay moda."
        messages[100643] = "Multiplicidad %1\$d"
        messages[100644] = "El grafo"
        messages[100645] = "Nuevo cuaderno"
        messages[100646] = "Por el punto %1\$s, perpendicular a la tangente de pendiente %2\$s."
        // The guillemets are literal Spanish quotation marks around the single string argument.
        messages[100647] = "Tus cálculos se guardan en «%1\$s», en Mis libros."
        messages[100648] =
            "Este cuaderno no se puede leer, así que no se escribe nada en él. La calculadora sigue funcionando."
        messages[100649] = "No se pudo guardar el cálculo en un cuaderno."
        messages[100650] = "Núcleo: %1\$s"
        messages[100651] =
            "Los valores del método, redondeados a diez cifras: una aproximación, no una respuesta exacta."
        messages[100652] = "Una ecuación de Bernoulli, linealizada con v = y¹⁻ⁿ."
        messages[100653] = "Una ecuación de Cauchy-Euler: resuelta con y = xʳ."
        messages[100654] =
            "Lineal con coeficientes constantes: a partir de las raíces de su polinomio característico."
        messages[100655] = "Exacta: su potencial F(x, y) = C."
        messages[100656] = "Solución general:"
        messages[100657] = "Homogénea: resuelta con v = y/x."
        messages[100658] = "Resuelta integrando una vez."
        messages[100659] = "Lineal de primer orden: resuelta con un factor integrante."
        messages[100660] = "Con los valores iniciales:"
        messages[100661] = "Separable: se separan las variables y se integran ambos lados."
        messages[100662] = "Abrir en la Calculadora"
        messages[100663] =
            "%1\$s está en el subespacio generado por los vectores anteriores: se omite."
        messages[100664] = "Ortogonales, antes de normalizarlos:"
        messages[100665] = "Escribe una fórmula con el lápiz o con el dedo y toca =."
        messages[100666] =
            "No se pudo leer lo escrito. Escríbelo de nuevo, un poco más claro, y toca =."
        messages[100667] = "Cálculo"
        messages[100668] = "Funciones de un número"
        messages[100669] = "Letras"
        messages[100670] = "Relaciones, lógica y conjuntos"
        messages[100671] = "Matrices y vectores"
        messages[100672] = "Números y operaciones"
        messages[100673] = "Cifras decimales"
        messages[100674] = "Estudio de la función"
        messages[100675] = "Resultado"
        messages[100676] =
            "Las distancias tras cada iteración:"
        messages[100677] =
            "Las distancias tras visitar cada vértice:"
        messages[100678] = "Distancia"
        messages[100679] =
            "Un ciclo de peso negativo, %1\$s: no hay caminos más cortos."
        messages[100680] = "Camino más corto: %1\$s"
        messages[100681] = "Predecesor"
        messages[100682] = "%1\$s no es alcanzable desde %2\$s."
        messages[100683] = "Vértice"
        messages[100684] = "Forma canónica:"
        messages[100685] = "Raíces de la ecuación característica: %1\$s"
        // There are four positional arguments, and the numbers fix which one lands where. The
        // caller must pass them in index order: term count, condition, error bound, then the
        // points.
        messages[100686] =
            "Comprobado: la suma de los primeros %1\$s términos cumple %2\$s con un error de a lo sumo %3\$s en los puntos %4\$s."
        messages[100687] = "Comprobado: %1\$s se cumple exactamente."
        messages[100688] = "Los coeficientes:"
        messages[100689] = "Valores propios y funciones propias: %1\$s"
        messages[100690] = "Elíptica"
        messages[100691] = "Donde la fórmula no tiene valor: %1\$s"
        messages[100692] =
            "Solo un número finito de términos no es 0, así que esta suma es exactamente la solución:"
        messages[100693] = "Los primeros términos no nulos:"
        messages[100694] = "Hiperbólica"
        messages[100695] =
            "Nuevas variables a lo largo de las curvas características: %1\$s"
        messages[100696] = "Parabólica"
        messages[100697] = "Se suponen positivos: %1\$s"
        messages[100698] =
            "Las sumas se calcularon con %1\$s."
        messages[100699] = "Estado estacionario: %1\$s"
        messages[100700] = "Elíptica donde %1\$s"
        messages[100701] = "Hiperbólica donde %1\$s"
        messages[100702] = "Parabólica donde %1\$s"
        messages[100703] = "Vector normal"
        // The order is an integer argument. For example, 2 gives "Polo de orden 2".
        messages[100704] = "Polo de orden %1\$d"
        messages[100705] = "Sin polos"
        messages[100706] = "Nivel de significación"
        messages[100707] = "Categorías"
        messages[100708] = "Coeficiente"
        messages[100709] = "Columnas"
        messages[100710] = "Valor crítico"
        messages[100711] = "Grados de libertad"
        messages[100712] = "Nivel de confianza"
        messages[100713] = "Extremo inferior"
        messages[100714] = "Margen de error"
        messages[100715] = "Media"
        messages[100716] = "Tamaño de la muestra"
        messages[100717] = "Valor p"
        messages[100718] = "Proporción"
        messages[100719] = "Coeficiente de determinación"
        messages[100720] = "Suma de los cuadrados de los residuos"
        messages[100721] = "Filas"
        messages[100722] = "Desviación estándar"
        messages[100723] = "Desviación estándar conocida"
        messages[100724] = "Error estándar"
        messages[100725] = "Estadístico de prueba"
        messages[100726] = "Éxitos"
        messages[100727] = "Extremo superior"
        messages[100728] = "Intervalo de Wilson, extremo inferior"
        messages[100729] = "Intervalo de Wilson, extremo superior"
        // The rank is an integer argument. For example, 3 gives "Rango 3".
        messages[100730] = "Rango %1\$d"
        // Two arguments are used in index order. For example, "x" and "y > 0" give "x para y > 0".
        // Because the specifiers are positional, the wording can put them in a different order
        // without changing what the caller passes.
        messages[100731] = "%1\$s para %2\$s"
        messages[100732] = "No definido en %1\$s."
        messages[100733] = "La solución general: sus constantes %1\$s se fijan con valores iniciales."
        messages[100734] = "Los primeros términos: %1\$s"
        messages[100735] = "Los puntos y la recta de regresión"
        messages[100736] = "Coeficiente de correlación r y coeficiente de determinación R²"
        messages[100737] =
            "r no está definido: todos los valores de y son iguales, así que la recta es horizontal."
        messages[100738] = "Quitar de este cuaderno"
        messages[100739] =
            "%1\$s recorre todas las raíces de la ecuación escrita bajo el signo de suma."
        messages[100740] = "Operaciones de fila"
        messages[100741] = "Guardar en el cuaderno"
        messages[100742] = "Guardado en el cuaderno"
        messages[100743] =
            "Todavía no hay nada guardado. El símbolo de guardar junto a la fórmula guarda aquí un cálculo."
        messages[100744] = "Cálculos guardados"
        messages[100745] = "El término número n, contando desde n = 1:"
        messages[100746] = "Los siguientes términos: %1\$s"
        messages[100747] = "Cada término a partir de los anteriores:"
        messages[100748] = "Coeficientes libres: %1\$s"
        messages[100749] = "Más términos"
        messages[100750] = "La recurrencia de sus coeficientes (una a con índice negativo es 0):"
        messages[100751] = "Siempre todo el conjunto universal."
        messages[100752] = "Forma más simple como intersección de uniones"
        messages[100753] = "Forma más simple como unión de intersecciones"
        messages[100754] = "El mismo conjunto, sean cuales sean los conjuntos."
        messages[100755] = "Siempre vacío."
        messages[100756] =
            "En general no es el mismo conjunto."
        messages[100757] = "Cada fila es una región del diagrama de Venn: 1 dentro de un conjunto, 0 fuera."
        messages[100758] = "Ángulos sin ° ni π"
        messages[100759] = "Números complejos en la Calculadora"
        // No entry contains a bare percent sign. Text without placeholders therefore passes
        // through String.format unchanged. A literal percent added to any entry would have to be
        // written as "%%".
        messages[100760] =
            "Si está activado, la Calculadora también da valores complejos: ln(−1) = iπ, √−4 = 2i. Si está desactivado, se limita a los números reales, como en las matemáticas escolares, e indica dónde un valor no es real."
        messages[100761] = "Grados"
        messages[100762] = "Cifras que se muestran primero"
        messages[100763] = "Logaritmo natural (ln)"
        messages[100764] = "log sin base"
        messages[100765] = "Base 10"
        messages[100766] = "Radianes"
        messages[100767] =
            "Cómo los lee un cálculo nuevo. Cada cálculo indica cómo leyó lo que escribiste, y un toque lo lee de la otra forma."
        messages[100768] = "Ejemplos para probar"
        messages[100769] = "Explicación"
        messages[100770] = "Abrir en la guía"
        messages[100771] =
            "Comprobado en todos los puntos, con primeras y segundas derivadas iguales donde se unen dos tramos."
        messages[100772] = "Segundas derivadas en los puntos: %1\$s"
        messages[100773] = "Natural: %1\$s en ambos extremos."
        messages[100774] = "Los puntos y el spline que pasa por ellos"
        messages[100775] = "Diagrama de caja"
        messages[100776] = "Número de datos"
        messages[100777] = "Mediana"
        messages[100778] = "Mínimo y máximo"
        messages[100779] = "Moda"
        messages[100780] = "Cuartil inferior y superior"
        messages[100781] = "Desviación estándar: muestral, poblacional"
        messages[100782] = "Suma"
        messages[100783] = "Varianza: muestral, poblacional"
        messages[100784] = "Arrastra para girarla; toca dos veces para volver al inicio."
        messages[100785] =
            "En decimales de diez cifras: los valores singulares están certificados, y U y V, multiplicadas de nuevo, dan A con esa precisión."
        messages[100786] =
            "Los valores singulares son exactos; U y V están en decimales de diez cifras y, multiplicadas de nuevo, dan A con esa precisión."
        messages[100787] = "Los valores iniciales dan %1\$s."
        messages[100788] = "Valores propios de A: %1\$s"
        messages[100789] = "Escrito como %1\$s con"
        messages[100790] = "La curva y la recta"
        messages[100791] = "Por el punto %1\$s con pendiente %2\$s."
        messages[100792] = "No se rechaza H₀ al nivel de significación %1\$s."
        messages[100793] = "Se rechaza H₀ al nivel de significación %1\$s."
        messages[100794] = "Comparaciones: %1\$s"
        messages[100795] = "Comparaciones: %1\$s, intercambios: %2\$s"
        messages[100796] = "Encontrado en la posición %1\$s."
        messages[100797] = "insertar %1\$s"
        messages[100798] = "Lista"
        messages[100799] = "mezclar"
        messages[100800] = "No está en la lista."
        messages[100801] = "pivote %1\$s"
        messages[100802] = "pasada"
        messages[100803] = "%1\$s encontrado"
        messages[100804] = "%1\$s es mayor: a la izquierda"
        messages[100805] = "%1\$s es menor: a la derecha"
        messages[100806] = "mínimo %1\$s"
        messages[100807] = "Paso"
        messages[100808] = "Las aristas del árbol, en el orden en que se tomaron:"
        messages[100809] = "descartada: cerrar\u00eda un ciclo"
        messages[100810] = "tomada"
        messages[100811] = "Área"
        messages[100812] = "Triángulo %1\$d"
        messages[100813] = "Perímetro"
        messages[100814] = "Radios de las circunferencias circunscrita e inscrita"
        messages[100815] = "Dos triángulos tienen estos valores: el caso ambiguo."
        messages[100816] = "Calcular más tiempo"
        messages[100817] = "Exactamente %1\$s"
        messages[100818] = "Usar grados"
        messages[100819] = "Usar e como variable"
        messages[100820] = "Usar el número de Euler"
        messages[100821] = "Usar i como variable"
        messages[100822] = "Usar la unidad imaginaria"
        // The same text is stored under 100826. The two ids stay separate, so each can be reworded
        // on its own.
        messages[100823] = "Usar %1\$s"
        messages[100824] = "Usar ln"
        messages[100825] = "Usar base 10"
        messages[100826] = "Usar %1\$s"
        messages[100827] = "Usar radianes"

        messages[100828] =
            "Todas las regiones están sombreadas: la fórmula es todo el conjunto universal U."
        messages[100829] = "Diagrama de Venn de %1\$s"
        messages[100830] =
            "Ninguna región está sombreada: la fórmula es el conjunto vacío."
        // This takes three arguments. The first two are integers and the third is text. For
        // example, 3, 8 and "A ∩ B, A ∩ C, B ∩ C" give "Regiones sombreadas (3 de 8): A ∩ B, A ∩
        // C, B ∩ C".
        messages[100831] =
            "Regiones sombreadas (%1\$d de %2\$d): %3\$s"
        messages[100832] = "Forma más simple, una unión de intersecciones:"
        messages[100833] =
            "Menos de 5 éxitos o fracasos: el intervalo simple (de Wald) no es fiable; el intervalo de Wilson es mejor."
        messages[100834] =
            "Una frecuencia esperada es menor que 5: la distribución χ² del estadístico es aquí solo una aproximación poco precisa."
        messages[100835] =
            "Todas las soluciones enteras, una para cada entero t:"
        messages[100836] =
            "Ninguna solución en números enteros."
        // This entry has one placeholder, %1$s, filled by the value whose powers produce the other
        // solutions.
        messages[100837] =
            "La menor solución en enteros positivos; todas las demás provienen de una potencia de %1\$s."
        messages[100838] = "Calculando…"
        messages[100839] = "Cualquier valor de %1\$s es solución."
        // This is one long literal that has no placeholders. Its length has no effect on lookup,
        // because the map stores it as a single value under its id.
        messages[100840] =
            "Calcular está en las herramientas de todas las hojas de escritura a mano (notas, ejercicios, marcos y marcas de tiempo) y de tus anotaciones en páginas PDF: rodea con un círculo las matemáticas que hayas escrito y Numera muestra lo que ha leído y lo resuelve. Calcula con valores exactos (raíces, fracciones, π), simplifica, desarrolla y factoriza, resuelve ecuaciones, inecuaciones y sistemas, calcula derivadas, integrales, límites y sumas, dibuja gráficas, muestra los pasos y comprueba paso a paso varias líneas de tu propio desarrollo. Tú eliges en la tarjeta qué hace, y Escribir resultado coloca el resultado junto a la fórmula. Un pequeño modelo incluido en la app lee tu escritura en este dispositivo: Calcular no usa ningún proveedor de IA, ninguna clave de API ni saldo de IA, y nada de lo que escribes se envía a ningún sitio. Cuando la Biblioteca Numera publica un modelo mejor, se descarga desde GitHub, que ve la dirección de internet de este dispositivo. Al desactivar Calcular, se oculta. El modelo se entrenó con los datos MathWriting de Google y tiene licencia CC BY-NC-SA 4.0."
        messages[100841] = "Arrastra para mover"
        messages[100842] = "Copiar LaTeX"
        messages[100843] = "✗ No se cumple."

        // 100844 and 100845 each take one text argument, which follows the colon. The prefix is
        // the only difference between them.
        messages[100844] = "Sobre los números complejos: %1\$s"
        messages[100845] = "Sobre los números reales: %1\$s"
        // The "2.5" here is literal example text with a point as the decimal separator. It is not
        // produced by formatting, so it does not follow any locale setting.
        messages[100846] =
            "Esta función no admite estos argumentos. Sepáralos con comas y escribe los decimales con punto (2.5); la guía muestra qué admite cada función."
        messages[100847] =
            "Una función como solve, derivative o det ocupa una línea propia: escríbela sola, no dentro de una fórmula."
        messages[100848] =
            "Las condiciones no determinan una única solución: indica los valores en ambos extremos (o en los cuatro lados) y los valores iniciales, cada uno una sola vez."
        messages[100849] = "Esto crece sin límite: no tiene un valor finito."
        messages[100850] = "Aquí se divide entre 0."
        messages[100851] = "Tiene más soluciones de las que se pueden enumerar."
        messages[100852] =
            "Una constante medida (como G o la masa del electrón) solo se conoce hasta las cifras publicadas: se calcula únicamente en una expresión puramente numérica, no junto a variables ni en una ecuación."
        messages[100853] =
            "Un peso negativo donde el método necesita pesos no negativos: el algoritmo de Dijkstra, una arista no dirigida en Bellman-Ford o una capacidad."
        messages[100854] =
            "Calcular no encuentra una primitiva expresada con las funciones habituales (algunas no la tienen, como e^(x²)). Una integral definida la calcula numéricamente."
        messages[100855] =
            "Esta función no tiene aquí valores en puntos complejos (como ⌊z⌋ o Γ), así que no se puede representar en colores."
        messages[100856] =
            "Ninguna potencia de g es congruente con a módulo n: este logaritmo discreto no existe."
        messages[100857] =
            "Para hallar una incógnita hace falta una ecuación, como 2x + 3 = 11."
        messages[100858] =
            "Este límite no existe (por la izquierda y por la derecha puede ser distinto) o Calcular no lo encuentra."
        messages[100859] =
            "Este número no tiene raíces primitivas: solo las tienen 2, 4, pᵏ y 2pᵏ (con p primo impar)."
        messages[100860] = "Ningún triángulo tiene estos lados y ángulos."
        messages[100861] = "El grafo no es conexo: no tiene árbol generador."
        messages[100862] =
            "Esto no es una distribución de probabilidad: sus valores deben ser números ≥ 0 que sumen 1 (también las filas de una matriz de transición, o ceros donde una acción no está disponible)."
        messages[100863] =
            "No es una recurrencia de divide y vencerás: el teorema maestro trata T(n) = a·T(n/b) + f(n) con números a, b > 1 y f positiva para n grande."
        messages[100864] =
            "maximize y minimize solo admiten funciones objetivo y restricciones lineales."
        messages[100865] =
            "El punto no está en la superficie."
        messages[100866] =
            "Calcular no puede simplificar ni factorizar esto."
        messages[100867] =
            "La búsqueda binaria necesita una lista ordenada."
        messages[100868] =
            "Dos puntos tienen la misma x: ninguna función pasa por ambos."
        messages[100869] =
            "Esta matriz es singular (su determinante es 0), así que no tiene inversa."
        messages[100870] =
            "Una serie de potencias en un punto singular de la ecuación (donde su coeficiente principal es 0) requiere el método de Frobenius, que la Calculadora no tiene."
        messages[100871] =
            "Los tamaños de estas matrices o vectores no encajan en esta operación."
        messages[100872] =
            "El resultado sería demasiado largo para mostrarlo."
        messages[100873] =
            "Esto tarda demasiado en calcularse."
        messages[100874] =
            "Esto no está definido: una raíz de un número negativo, un logaritmo de 0 o menos, la tangente de 90° o el factorial de una fracción."
        messages[100875] =
            "Estas unidades miden cosas distintas."
        messages[100876] =
            "La Calculadora no tiene ninguna constante con este nombre: escríbelo como en la guía, por ejemplo constant(speedoflight)."
        messages[100877] =
            "La Calculadora no tiene ninguna función con este nombre. La guía muestra todas las funciones que conoce."
        messages[100878] =
            "Esta ecuación tiene más de una incógnita y Calcular no puede despejar ninguna de ellas."
        messages[100879] =
            "Leído, pero Calcular no puede resolver esto. Comprueba que se haya leído tal como lo escribiste."
        messages[100880] =
            "Calcular no puede resolver esto."
        messages[100881] =
            "Un resultado que no superó su comprobación (un segundo cálculo dio otro resultado): no se muestra."
        messages[100882] =
            "Un 0 en la diagonal: no se puede despejar la incógnita i de la ecuación i. Escribe las ecuaciones en otro orden."
        messages[100883] = "Gráfica de %1\$s"
        messages[100884] = "Dibujar en la hoja"
        messages[100885] =
            "Arrastra para mover, pellizca para hacer zoom, toca dos veces para volver al inicio; toca una curva para ver su valor."
        messages[100886] = "El sistema de coordenadas de la hoja no puede dibujar esta gráfica."
        messages[100887] = "Dibujar en una recta numérica"
        messages[100888] = "Ocultar pasos"

        messages[100889] = "Dibuja un círculo cerrado alrededor de la fórmula."
        messages[100890] = "No hay nada escrito dentro del círculo."
        messages[100891] = "✓ Se cumple."
        messages[100892] = "✗ Los lados no son iguales para todos los valores de las incógnitas."
        messages[100893] = "✓ Los dos lados son iguales para cualquier valor de las incógnitas."
        messages[100894] = "Esto no se puede factorizar sobre los números racionales."
        // Three arguments are used in index order: the value tried, the result of the previous
        // line, then the result of this line. For example, "x = 2", "5" and "7" give "Para x = 2,
        // la línea anterior da 5 y esta, 7."
        messages[100895] = "Para %1\$s, la línea anterior da %2\$s y esta, %3\$s."
        messages[100896] = "Esta línea no se deduce de la anterior."
        // This takes one text argument, the added solution. It goes before the comma-separated
        // clause, so it should be a single term or a short list.
        messages[100897] = "Este paso añade %1\$s, que no resuelve la línea anterior."
        messages[100898] = "En este paso se pierde la solución %1\$s."
        messages[100899] = "No se pudo leer esta línea."
    }

    // Adds a block of Spanish string entries, keyed by resource id, to the map.
    private fun addSpanishStrings3(m: HashMap<Int, String>) {
        m[100900] = "\u2713 Todos los pasos se cumplen."
        m[100901] = "Leído como sistema de ecuaciones"
        m[100902] = "Tus líneas, paso a paso"
        m[100903] = "Adjunta"
        m[100904] = "Akra-Bazzi"
        m[100905] = "Tabla de amortización"
        m[100906] = "Longitud de arco"
        m[100907] = "Área entre curvas"
        m[100908] = "Comparación asintótica"
        m[100909] = "Bellman-Ford"
        m[100910] = "Búsqueda binaria"
        m[100911] = "Bisección"
        m[100912] = "Ordenamiento de burbuja"
        m[100913] = "Calcular"
        m[100914] = "Caso por caso"
        m[100915] = "Polinomio característico"
        m[100916] = "Prueba \u03C7\u00B2 de bondad de ajuste"
        m[100917] = "Prueba \u03C7\u00B2 de independencia"
        m[100918] = "Menor número de monedas"
        m[100919] = "Formas de dar el cambio"
        m[100920] = "Espacio columna"
        m[100921] = "Comparar"
        m[100922] = "Coloración de dominio"
        m[100923] = "Número de condición"
        // In Kotlin, \$ keeps a literal dollar sign, so the stored text is "%1$s". That is an
        // explicit-index format specifier: the first argument is inserted as a string wherever
        // %1$s appears, whatever the word order.
        m[100924] = "Congruencia"
        m[100925] = "Cónica"
        m[100926] = "Constante física"
        m[100927] = "Rotacional"
        m[100928] = "Integral en coordenadas cilíndricas"
        m[100929] = "Saldo decreciente"
        m[100930] = "Descomposiciones"
        m[100931] = "Derivada"
        m[100932] = "Derivada respecto a %1\$s"
        m[100933] = "Determinante"
        m[100934] = "Dijkstra"
        m[100935] = "Soluciones enteras"
        m[100936] = "Derivada direccional"
        m[100937] = "Divergencia"
        m[100938] = "Dormand-Prince"
        m[100939] = "Distancia de edición"
        m[100940] = "Valores propios"
        m[100941] = "Amortización constante"
        m[100942] = "Método de Euler"
        m[100943] = "Desarrollar"
        m[100944] = "Puntos críticos"
        m[100945] = "Factorizar"
        m[100946] = "Ajuste exponencial"
        m[100947] = "Ajuste logarítmico"
        m[100948] = "Ajuste logístico"
        m[100949] = "Ajuste polinómico"
        m[100950] = "Ajuste potencial"
        m[100951] = "Iteración de punto fijo"
        m[100952] = "Flujo"
        m[100953] = "Serie de Fourier"
        m[100954] = "Transformada de Fourier"
        m[100955] = "Desde otra base"
        m[100956] = "Método de Gauss-Seidel"
        m[100957] = "Gradiente"
        m[100958] = "Descenso de gradiente"
        m[100959] = "Gram-Schmidt"
        // This entry is the plot title. Entry 100961 is the graph-theory sense; both translate
        // differently on purpose of meaning, so the keys must not be swapped.
        m[100960] = "Gráfica"
        m[100961] = "Grafo"
        m[100962] = "Orden de crecimiento"
        m[100963] = "Código de Huffman"
        m[100964] = "Ordenamiento por inserción"
        m[100965] = "Integral"
        m[100966] = "Integral respecto a %1\$s"
        m[100967] = "Interpolación"
        m[100968] = "Inversa"
        m[100969] = "Transformada inversa de Fourier"
        m[100970] = "Transformada inversa de Laplace"
        m[100971] = "Tasa interna de retorno"
        m[100972] = "Método de Jacobi"
        m[100973] = "Matriz jacobiana"
        m[100974] = "Forma de Jordan"
        m[100975] = "Problema de la mochila"
        m[100976] = "Kruskal"
        m[100977] = "Transformada de Laplace"
        m[100978] = "Laplaciano"
        m[100979] = "Subsecuencia común más larga"
        m[100980] = "Mínimos cuadrados"
        m[100981] = "Recta"
        m[100982] = "Integral de línea"
        m[100983] = "Tabla de verdad"
        m[100984] = "Cadena de Markov"
        m[100985] = "Teorema maestro"
        m[100986] = "Exponencial de la matriz"
        m[100987] = "Flujo máximo"
        m[100988] = "Maximizar"
        m[100989] = "Valor medio"
        m[100990] = "Ordenamiento por mezcla"
        m[100991] = "Minimizar"
        m[100992] = "Moda"
        m[100993] = "Método de Newton"
        m[100994] = "Norma"
        m[100995] = "Recta normal"
        m[100996] = "Núcleo"
        m[100997] = "Propiedades del número"
        m[100998] = "Ecuación diferencial"
        m[100999] = "Serie de potencias"
        m[101000] = "Fracciones parciales"
        m[101001] = "Separación de variables"
        m[101002] = "Tipo de la EDP"
        m[101003] = "Retrato de fase"
        m[101004] = "Plano"
        m[101005] = "Forma polar"
        m[101006] = "Integral en coordenadas polares"
        m[101007] = "Evaluación de la política"
        m[101008] = "Prim"
        m[101009] = "Proyección"
        m[101010] = "Intervalo para una proporción"
        m[101011] = "Quicksort"
        m[101012] = "Rango"
        m[101013] = "Recurrencia"
        m[101014] = "Recta de regresión"
        m[101015] = "Residuos"
        m[101016] = "Forma escalonada"
        m[101017] = "Runge-Kutta"
        m[101018] = "Método de la secante"
        m[101019] = "Ordenamiento por selección"
        m[101020] = "Regla de la sucesión"
        m[101021] = "Serie"
        m[101022] = "Simplificar"
        m[101023] = "Regla de Simpson"
        m[101024] = "Campo de direcciones"
        m[101025] = "Resolver"
        m[101026] = "Despejar %1\$s"
        m[101027] = "Integral en coordenadas esféricas"
        m[101028] = "Spline cúbico"
        m[101029] = "Distribución estacionaria"
        m[101030] = "Estadística"
        m[101031] = "Depreciación lineal"
        m[101032] = "Gráfica 3D"
        m[101033] = "Integral de superficie"
        m[101034] = "Valores singulares (SVD)"
        m[101035] = "Intervalo de confianza t"
        m[101036] = "Prueba t"
        m[101037] = "Recta tangente"
        m[101038] = "Plano tangente"
        m[101039] = "En otra base"
        m[101040] = "Orden topológico"
        m[101041] = "Traza"
        m[101042] = "Traspuesta"
        m[101043] = "Regla del trapecio"
        m[101044] = "Triángulo"
        m[101045] = "Unidades"
        m[101046] = "Iteración de valores"
        m[101047] = "Diagrama de Venn"
        m[101048] = "Volumen de revolución (eje x)"
        m[101049] = "Volumen de revolución (eje y)"
        m[101050] = "Caminos"
        m[101051] = "Prueba t de Welch"
        m[101052] = "Intervalo de confianza z"
        m[101053] = "Prueba z"
        // This entry takes two arguments, %1$s then %2$s. Each one is tied to its index, not its
        // position, so a translation may reorder them without changing the caller.
        m[101054] = "Descargando el modelo de escritura a mano: %1\$s de %2\$s"
        m[101055] = "El modelo de escritura a mano aún no está en este dispositivo."
        m[101056] = "No se pudo descargar el modelo de escritura a mano: la biblioteca remitió a una dirección en la que la app no confía."
        m[101057] = "El modelo de escritura a mano llegó dañado y no se instaló. Reintentar lo descarga de nuevo."
        m[101058] = "La descarga del modelo de escritura a mano se detuvo antes del final. Reintentar continúa donde se detuvo."
        m[101059] = "No se pudo descargar el modelo de escritura a mano: no hay conexión. Inténtalo de nuevo cuando el dispositivo tenga conexión."
        // %1$d is an integer conversion. With java.util.Formatter, passing a String or a floating
        // value here throws IllegalFormatConversionException instead of printing.
        m[101060] = "No se pudo descargar el modelo de escritura a mano: la biblioteca respondió con el error %1\$d."
        m[101061] = "No hay suficiente espacio libre para el modelo de escritura a mano. Libera algo de espacio e inténtalo de nuevo."
        m[101062] = "Calcular está listo: su modelo de escritura a mano está incluido en la app y funciona sin internet y sin saldo de IA."
        m[101063] = "El modelo de escritura a mano aún no está disponible. Llegará con una actualización de la Biblioteca Ardenfield."
        m[101064] = "Calcular no encuentra más factores, aunque podría haberlos."
        m[101065] = "No hay ninguna solución real."
        m[101066] = "Calcular no tiene pasos detallados para esto."
        m[101067] = "En los números complejos: %1\$s."
        m[101068] = "También en los números complejos: %1\$s."
        m[101069] = "Por ejemplo, para %1\$s los lados valen %2\$s y %3\$s."
        m[101070] = "Hallado numéricamente, con diez cifras."
        m[101071] = "En una vuelta, de 0 a 2π: %1\$s."
        m[101072] = "Aquí k es cualquier número entero: %1\$s."
        m[101073] = "%1\$s no resuelve la ecuación tal como está escrita: apareció por el camino (al elevar al cuadrado, multiplicar o tomar logaritmos)."
        m[101074] = "Siempre que %1\$s."
        m[101075] = "%1\$s es un número primo."
        m[101076] = "Leído como"
        m[101077] = "Leyendo…"
        m[101078] = "Mostrar pasos"
        // The \$ pairs become "$c$" and "$-c$" at runtime. The dollar signs wrap math notation and
        // are not format specifiers, because Formatter treats "$" as literal unless it follows
        // "%n".
        m[101079] = "Un valor absoluto vale \$c\$ cuando lo de dentro vale \$c\$ o \$-c\$."
        m[101080] = "Un valor absoluto es mayor que \$c\$ cuando lo de dentro está por debajo de \$-c\$ o por encima de \$c\$."
        m[101081] = "Un valor absoluto es menor que \$c\$ cuando lo de dentro está entre \$-c\$ y \$c\$."
        m[101082] = "Un valor absoluto nunca es negativo: no hay solución."
        m[101083] = "Suma %1\$s en los dos lados."
        m[101084] = "Comprobación: A por su adjunta es det A por la matriz identidad."
        m[101085] = "Los cofactores: \$(-1)^{i+j}\$ por el determinante sin la fila \$i\$ ni la columna \$j\$."
        m[101086] = "La adjunta es la traspuesta de la matriz de cofactores."
        // The escapes render as ∫₁ⁿ, Θ and the middle dot ·. The whole line reads "∫₁ⁿ
        // g(u)/u^(p+1) du" and "T(n) = Θ(n^p·(1 + integral))".
        m[101087] = "Calcula el orden de \u222B\u2081\u207F g(u)/u^(p+1) du; entonces T(n) = \u0398(n^p\u00B7(1 + integral))."
        // The escapes render as subscripts a₁, b₁, a₂, b₂ followed by an ellipsis "…".
        m[101088] = "Halla p tal que a\u2081\u00B7b\u2081^p + a\u2082\u00B7b\u2082^p + \u2026 = 1."
        m[101089] = "Los dos lados son iguales: cualquier valor es solución."
        // Each \\ in the source is one backslash at runtime, so the stored text holds TeX commands
        // \int, \sqrt and the thin space \, between the dollar signs.
        m[101090] = "La longitud de arco: \$L = \\int_a^b \\sqrt{1 + f'(x)^2}\\,dx\$."
        m[101091] = "Bajo la raíz hay un cuadrado, así que la raíz desaparece."
        m[101092] = "Donde se cortan las curvas: \$f(x) = g(x)\$."
        m[101093] = "La integral de \$f - g\$ sobre un tramo entre dos puntos de corte."
        m[101094] = "El área es la suma de los valores absolutos de las integrales de cada tramo."
        m[101095] = "Si los logaritmos son iguales, sus argumentos también lo son."
        m[101096] = "Sustituye \$u\$ por lo que representa."
        m[101097] = "Sustituye el valor hallado para obtener las demás incógnitas."
        m[101098] = "Divide por %1\$s con resto."
        m[101099] = "Cada cifra por su potencia de %1\$s, y todo sumado."
        m[101100] = "Los restos, leídos del último al primero, son las cifras en base %1\$s."
        m[101101] = "El cuadrado de una suma: \$(a+b)^2 = a^2 + 2ab + b^2\$."
        m[101102] = "El cuadrado de una diferencia: \$(a-b)^2 = a^2 - 2ab + b^2\$."
        m[101103] = "Suma por diferencia: \$(a+b)(a-b) = a^2 - b^2\$."
        m[101104] = "Pasa los términos con %1\$s a la izquierda y los demás a la derecha."
        m[101105] = "Dejan libre una constante, %1\$s: el problema de contorno tiene infinitas soluciones."
        m[101106] = "La solución general de la ecuación."
        m[101107] = "Se contradicen: el problema de contorno no tiene solución."
        m[101108] = "Las condiciones de contorno son ecuaciones lineales en las constantes."
        m[101109] = "Tienen una única solución: el problema de contorno tiene exactamente una solución."
        m[101110] = "Simplifica el factor común %1\$s."
        m[101111] = "Regla de la cadena con la función exterior %1\$s y la interior %2\$s: la derivada exterior por la derivada interior."
        m[101112] = "El polinomio característico det(A − λI), igualado a cero."
        // \\lambda is stored as \lambda, a TeX command inside the $…$ pair. Entries 101112 and
        // 101155 write λ directly instead, as plain text outside any dollar pair.
        m[101113] = "El polinomio característico es el determinante de \$\\lambda I - A\$."
        m[101114] = "Sustituye cada valor en la ecuación tal como está escrita."
        m[101115] = "Las frecuencias esperadas si H\u2080 es cierta."
        m[101116] = "Agrupa los términos semejantes."
        m[101117] = "Las columnas %1\$s de A, donde están los pivotes, forman una base."
        m[101118] = "Junta los logaritmos en uno: ln a + ln b = ln(ab)."
        m[101119] = "Escribe todo con el denominador común %1\$s."
        m[101120] = "Saca el factor común %1\$s."
        m[101121] = "La inversa, comprobada con el producto: A·A⁻¹ = I."
        m[101122] = "El número de condición: la norma de A por la norma de A⁻¹."
        m[101123] = "En la norma 2: el mayor valor singular dividido por el menor."
        m[101124] = "El mcd del coeficiente y el módulo."
        m[101125] = "Las soluciones de esta congruencia."
        m[101126] = "Se prueba cada resto módulo %1\$s."
        m[101127] = "Completa los cuadrados."
        m[101128] = "La forma canónica."
        m[101129] = "Un factor constante se queda delante."
        m[101130] = "Sustituye las constantes por sus valores publicados (CODATA 2022), cada uno con su incertidumbre estándar."
        m[101131] = "Donde la expresión vale 0 o no está definida."
        m[101132] = "La entropía cruzada: la suma de p\u1D62·log(1/q\u1D62) sobre las componentes de p distintas de 0."
        m[101133] = "Combinadas por el teorema chino del resto."
        // The discriminant entries 101134 to 101136 are separate keys, one per sign of D. Each
        // wraps its condition in $…$ math, matching entry 101149, which defines D.
        m[101134] = "\$D < 0\$: ninguna solución real."
        m[101135] = "\$D > 0\$: dos soluciones."
        m[101136] = "\$D = 0\$: una solución."
        m[101137] = "Sustituye los límites de integración en %1\$s: el superior menos el inferior."
        m[101138] = "Deriva otra vez."
        m[101139] = "La derivada."
        m[101140] = "Un determinante 2 × 2 es ad − bc."
        m[101141] = "Desarrollo por la primera fila, con los signos + − +."
        m[101142] = "Todas las soluciones: suma el mismo múltiplo t de los pasos."
        m[101143] = "El mcd de los coeficientes divide al lado derecho, así que hay soluciones enteras."
        m[101144] = "Una solución, por el algoritmo de Euclides extendido."
        m[101145] = "En el punto %1\$s."
        m[101146] = "La derivada direccional es el producto escalar del gradiente por el vector unitario."
        m[101147] = "El gradiente: las derivadas parciales de f."
        m[101148] = "El vector unitario de la dirección: u dividido por su norma |u| = %1\$s."
        m[101149] = "El discriminante \$D = b^2 - 4ac\$."
        m[101150] = "Divide los dos lados entre %1\$s."
        m[101151] = "El orden de g: x queda determinado módulo este orden."
        // This is a single %1$s specifier. The remaining parentheses and hyphens are plain text,
        // so no escaping is needed.
        m[101152] = "x módulo %1\$s, cifra a cifra en el subgrupo correspondiente a ese primo (Pohlig-Hellman), cada cifra con pasos de bebé y pasos de gigante."
        m[101153] = "Un denominador no puede ser 0."
        m[101154] = "Sus raíces son los valores propios."
        m[101155] = "Para %1\$s, (A − λI)v = 0 da un vector propio."
        m[101156] = "La entropía: la suma de p\u1D62·log(1/p\u1D62) sobre las componentes distintas de 0."
        m[101157] = "%1\$s anularía un denominador, así que no es solución."
        m[101158] = "Desarrolla los paréntesis."
        m[101159] = "Deshaz el logaritmo: usa cada lado como exponente de %1\$s."
        m[101160] = "Si dos potencias de la misma base son iguales, sus exponentes también lo son."
        m[101161] = "El cuadrado de una suma, al revés: \$a^2 + 2ab + b^2 = (a+b)^2\$."
        m[101162] = "El cuadrado de una diferencia, al revés: \$a^2 - 2ab + b^2 = (a-b)^2\$."
        m[101163] = "La diferencia de cuadrados: \$a^2 - b^2 = (a+b)(a-b)\$."
        m[101164] = "Factoriza el numerador y el denominador."
        m[101165] = "Factoriza el lado izquierdo."
        m[101166] = "%1\$s no resuelve la ecuación tal como está escrita, así que se descarta."
        m[101167] = "Los pagos al inicio de cada período generan intereses durante un período más: el valor por 1 + r."
        m[101168] = "El valor futuro de n pagos al final de cada período: la suma de una progresión geométrica."
        m[101169] = "El valor actual de n pagos al final de cada período: cada pago actualizado al inicio."
        m[101170] = "Interés compuesto: cada período multiplica la cantidad por 1 + r."
        m[101171] = "Capitalización m veces por período: la tasa r/m en cada uno de los m·n períodos de capitalización."
        m[101172] = "Capitalización continua: (1 + r/m)^(m·n) tiende a e^(r·n) cuando m → ∞."
        m[101173] = "Saldo decreciente: cada año, la tasa de depreciación por el valor en libros al inicio del año, redondeado al céntimo."
        m[101174] = "El último año se queda con los céntimos sobrantes: el valor en libros termina en el valor residual."
        m[101175] = "El valor actual: la cantidad dividida entre su crecimiento a lo largo del plazo."
        m[101176] = "La tasa efectiva anual: el crecimiento de un año, menos 1."
        m[101177] = "Amortización constante: el préstamo dividido entre el número de períodos, redondeado al céntimo."
        m[101178] = "Con q = 1 + r, la ecuación NPV = 0 multiplicada por qⁿ es una ecuación polinómica en q."
        m[101179] = "Cada raíz positiva q da una tasa r = q − 1; cada una, sustituida, anula el valor actual neto."
        m[101180] = "La cuota que amortiza el préstamo en n períodos: el préstamo dividido entre el valor actual de n pagos de 1."
        m[101181] = "El número de cuotas, igualando el valor actual de las cuotas al préstamo."
        m[101182] = "La tasa nominal: m veces la tasa por subperíodo que da el mismo crecimiento en un año."
        m[101183] = "El valor actual neto: cada flujo de caja actualizado al instante 0 y después todos sumados."
        m[101184] = "El plazo a partir de P·(1 + r)ⁿ = F: el logaritmo de F/P dividido entre el logaritmo de 1 + r."
        m[101185] = "La tasa a partir de P·(1 + r)ⁿ = F: la raíz n-ésima de F/P, menos 1."
        m[101186] = "La última cuota es la deuda pendiente más sus intereses, de modo que la deuda termina en 0.00."
        m[101187] = "En cada período: los intereses sobre la deuda al inicio del período, redondeados al céntimo; el resto de la cuota amortiza deuda."
        m[101188] = "Interés simple: el capital por la tasa de interés por el tiempo."
        m[101189] = "Depreciación lineal: el precio de adquisición menos el valor residual, dividido entre el número de años, redondeado al céntimo."
        m[101190] = "Sustituye los valores."
        m[101191] = "Tomando logaritmos, el modelo es una recta: %1\$s."
        m[101192] = "Los coeficientes de mínimos cuadrados, a partir de las ecuaciones normales."
        m[101193] = "Los coeficientes de mínimos cuadrados, hallados numéricamente y certificados."
        m[101194] = "El coeficiente de determinación: la proporción de la variación de y que explica la curva."
        // This text joins two sentences around one specifier. The second sentence carries the
        // sign-flip rule, so a caller showing it only for positive divisors would still display
        // it.
        m[101195] = "Divide los dos lados entre %1\$s. Al dividir entre un número negativo, la desigualdad cambia de sentido."
        m[101196] = "En el punto fijo %1\$s, |g′| < 1: es atractor y la iteración converge si empieza cerca de él."
        m[101197] = "La derivada de g decide cómo se comporta la iteración cerca de un punto fijo."
        m[101198] = "En el punto fijo %1\$s, |g′| = 1: este criterio no es concluyente."
        m[101199] = "En el punto fijo %1\$s, |g′| > 1: es repulsor y la iteración se aleja de él."
    }

    // Spanish texts for the keys 101200 to 101499.
    private fun addStepMessages(messages: HashMap<Int, String>) {
        messages[101200] = "Divide con resto (algoritmo de Euclides)."
        messages[101201] = "El último resto distinto de 0, normalizado para que sea mónico, es el mcd."
        messages[101202] = "El gradiente, derivado de forma exacta."
        messages[101203] = "El mínimo exacto más cercano al punto donde terminó el método: allí el gradiente es 0."
        messages[101204] = "El primer paso en la dirección opuesta al gradiente, de forma exacta."
        messages[101205] = "La matriz de adyacencia: el elemento (u, v) es el número de aristas de u a v."
        messages[101206] = "Aumenta el flujo en %1\$s a lo largo de un camino más corto que aún tiene capacidad residual."
        messages[101207] = "Comprobación: toda arista (u, v) cumple d(v) ≤ d(u) + w(u, v), y cada distancia es la longitud de un camino."
        messages[101208] = "Pasando por %1\$s, estos vértices quedan más cerca: sus distancias disminuyen."
        messages[101209] = "El elemento (u, v) de esta potencia cuenta los caminos de longitud %1\$s de u a v."
        messages[101210] = "No queda ningún camino con capacidad residual: los vértices aún alcanzables desde la fuente forman un corte de capacidad %1\$s, igual al flujo, así que el flujo es máximo."
        messages[101211] = "La iteración |V| todavía reduce una distancia: este ciclo tiene peso %1\$s < 0, así que no hay camino más corto."
        messages[101212] = "De vuelta desde %1\$s siguiendo los predecesores hasta %2\$s: el camino más corto."
        messages[101213] = "Añade %1\$s, la arista de menor peso entre el árbol y un vértice fuera de él."
        messages[101214] = "Empieza el árbol en %1\$s."
        messages[101215] = "Iteración %1\$s: cada arista se relaja una vez, en el orden en que está escrita."
        messages[101216] = "La iteración %1\$s no reduce ninguna distancia: las distancias son definitivas."
        messages[101217] = "Descarta %1\$s: sus extremos ya están conectados, cerraría un ciclo."
        messages[101218] = "Ordena las aristas por peso, de menor a mayor."
        messages[101219] = "Empieza en %1\$s: su distancia es 0, la de cualquier otro vértice es ∞ por ahora."
        messages[101220] = "Toma %1\$s: une dos partes aún no conectadas."
        messages[101221] = "Comprobación: cada arista va de un vértice anterior a uno posterior."
        messages[101222] = "A cada vértice restante llega una arista desde otro vértice restante: contienen este ciclo, así que no hay orden topológico."
        messages[101223] = "Toma %1\$s: ninguna arista llega a él desde los vértices restantes; elimínalo junto con sus aristas."
        messages[101224] = "Comprobación: |V| − 1 aristas que unen todos los vértices, y ninguna arista fuera del árbol pesa menos que una arista del árbol en el ciclo que cierra: el árbol es mínimo."
        messages[101225] = "Visita %1\$s, el vértice no visitado con la menor distancia: su distancia %2\$s es definitiva."
        messages[101226] = "Agrupa los términos de dos en dos y saca lo que cada par tiene en común."
        messages[101227] = "Un límite positivo y finito: f y g crecen igual salvo un factor constante, f ∈ Θ(g)."
        messages[101228] = "El límite es ∞: f crece estrictamente más deprisa, f ∈ ω(g) y, por tanto, f ∈ Ω(g)."
        messages[101229] = "Calcula el límite del cociente cuando n → ∞."
        messages[101230] = "El límite es 0: f crece estrictamente más despacio, f ∈ o(g) y, por tanto, f ∈ O(g)."
        messages[101231] = "La longitud media del código L = Σ pᵢ·lᵢ, junto a la entropía H, la cota inferior de cualquier código."
        messages[101232] = "Lee cada palabra de código en el camino desde la raíz: 0 hacia el subárbol más ligero, 1 hacia el otro."
        messages[101233] = "Une los dos árboles más ligeros, de pesos %1\$s y %2\$s."
        messages[101234] = "Comprobado con un segundo cálculo a partir de las entropías."
        messages[101235] = "Integra término a término."
        messages[101236] = "No hay primitiva expresable con las funciones habituales: la integral se calcula por cuadratura numérica, con cifras certificadas."
        messages[101237] = "Integración por partes con \$u\$ = %1\$s y \$dv\$ = %2\$s."
        messages[101238] = "Regla de la potencia: \$x^n\$ pasa a ser \$x^{n+1}/(n+1)\$."
        messages[101239] = "Haz el cambio \$u\$ = %1\$s, con lo que \$du\$ = %2\$s."
        messages[101240] = "La primitiva según la tabla."
        messages[101241] = "Integra respecto a %1\$s de %2\$s a %3\$s."
        messages[101242] = "Comprobación: el polinomio pasa por todos los puntos."
        messages[101243] = "Las diferencias divididas de orden %1\$s: cada una es la diferencia de dos del orden anterior, dividida entre la diferencia de sus valores de x extremos."
        messages[101244] = "La forma de Newton: la primera diferencia dividida de cada orden, multiplicada por los factores (x − xⱼ) de los puntos anteriores."
        messages[101245] = "El valor crítico para el nivel de confianza %1\$s."
        messages[101246] = "El margen de error: el valor crítico por el error estándar."
        messages[101247] = "El intervalo de Wilson, que mantiene mejor su nivel de confianza en muestras pequeñas."
        messages[101248] = "Para una matriz 2 × 2: intercambia la diagonal, cambia el signo de los otros dos, divide entre el determinante."
        messages[101249] = "Comprobación: A por su inversa es la matriz identidad."
        messages[101250] = "Escalona A junto a la matriz identidad hasta que la identidad quede a la izquierda."
        messages[101251] = "La función inversa da %1\$s; cada período completo da otra solución."
        messages[101252] = "No se puede factorizar más."
        messages[101253] = "Despeja %1\$s en un lado."
        messages[101254] = "Aísla la raíz en un lado."
        messages[101255] = "La matriz es estrictamente diagonal dominante: en cada fila, |aᵢᵢ| es mayor que la suma de los demás |aᵢⱼ|, así que el método converge para cualquier vector inicial."
        messages[101256] = "La solución exacta, para comparar."
        messages[101257] = "La matriz no es estrictamente diagonal dominante en la fila %1\$s: esta condición suficiente no es concluyente."
        messages[101258] = "El radio espectral de la matriz de iteración T es al menos 1: el método no converge para todo vector inicial."
        messages[101259] = "El radio espectral de la matriz de iteración T es menor que 1: el método converge para cualquier vector inicial."
        messages[101260] = "De la ecuación %1\$s se despeja %2\$s, con los valores del paso anterior a la derecha."
        messages[101261] = "Una cadena de Jordan para %1\$s: A − λI lleva cada vector al anterior, y el primero a 0."
        messages[101262] = "Las cadenas son las columnas de P, y los bloques, la diagonal de J: A = P·J·P⁻¹."
        messages[101263] = "Para %1\$s, los rangos de las potencias de A − λI dan el número de bloques de Jordan de cada tamaño."
        messages[101264] = "La divergencia: la suma de pᵢ·log(pᵢ/qᵢ) sobre las componentes de p distintas de 0."
        messages[101265] = "El mcm es el producto dividido por el mcd, normalizado para que sea mónico."
        messages[101266] = "Regla de L’Hôpital: deriva el numerador y el denominador."
        messages[101267] = "Factoriza y simplifica el factor que da 0."
        messages[101268] = "Divide el numerador y el denominador entre %1\$s; cada fracción que queda tiende a 0."
        messages[101269] = "Al sustituir el valor sale %1\$s, una indeterminación que aún no decide nada."
        messages[101270] = "La función es continua ahí: sustituye %1\$s."
        messages[101271] = "Sustituye la curva en el campo y calcula el producto escalar con r′(t)."
        messages[101272] = "A través de la curva: F · n ds = (P·y′ − Q·x′) dt, con n a la derecha del sentido de recorrido."
        messages[101273] = "El campo es el gradiente de φ = %1\$s: la integral es φ en el punto final menos φ en el inicial."
        messages[101274] = "Su norma es la rapidez: ds = |r′(t)| dt."
        messages[101275] = "Deriva la curva: su vector velocidad r′(t)."
        messages[101276] = "Los vértices de la región factible: donde se cortan dos rectas de la frontera y se cumplen todas las restricciones."
        messages[101277] = "Demostración: la función objetivo como combinación de las restricciones con estos multiplicadores; ningún punto factible da un valor mejor."
        messages[101278] = "Estos multiplicadores combinan las restricciones en 0 ≤ un número negativo: ningún punto las cumple todas."
        messages[101279] = "El método símplex (fracciones exactas, regla de Bland) da un vértice óptimo."
        messages[101280] = "A lo largo de esta semirrecta se siguen cumpliendo todas las restricciones y la función objetivo mejora sin límite."
        messages[101281] = "La función objetivo en cada vértice."
        messages[101282] = "Comprobación: π·P = π."
        messages[101283] = "La distribución tras %1\$s pasos: π₀·Pⁿ."
        messages[101284] = "La distribución estacionaria resuelve π·P = π con componentes que suman 1."
        messages[101285] = "f(n) crece polinómicamente más despacio que n^(log_b a): caso 1, T(n) = Θ(n^(log_b a))."
        messages[101286] = "f(n) = Θ(n^(log_b a)·log^k n) con k = %1\$s ≥ 0: caso 2, un factor log n más."
        messages[101287] = "f(n) crece polinómicamente más deprisa que n^(log_b a), y a·f(n/b)/f(n) → %1\$s < 1 (regularidad): caso 3, T(n) = Θ(f(n))."
        messages[101288] = "Calcula n^(log_b a), el trabajo en las hojas del árbol de recursión, para compararlo con f(n)."
        messages[101289] = "f(n) = Θ(n^(log_b a)·log^k n) con k = %1\$s < 0 está entre el caso 1 y el caso 2: no se aplica ningún caso del teorema maestro (Akra-Bazzi da el orden)."
        messages[101290] = "Identifica a (el número de subproblemas), b (el factor en que se reduce el tamaño) y f(n) (el trabajo fuera de las llamadas recursivas)."
        messages[101291] = "Los subproblemas tienen tamaños distintos: el teorema maestro no se aplica (Akra-Bazzi sí)."
        messages[101292] = "Iteración de valores: cada barrido aplica la ecuación de optimalidad de Bellman, partiendo de v₀ = 0."
        messages[101293] = "La política voraz del último barrido, evaluada de forma exacta mediante su sistema lineal (mejorada hasta que ninguna acción sea mejor)."
        messages[101294] = "La ecuación de esperanza de Bellman como sistema lineal."
        messages[101295] = "Comprobación: en cada estado, el valor es el mayor valor de acción (la ecuación de optimalidad de Bellman)."
        messages[101296] = "La matriz de transición y el vector de recompensas de la política: cada acción ponderada con su probabilidad."
        messages[101297] = "Los primeros barridos, con fracciones."
        messages[101298] = "El valor medio: ${"$"}\\frac{1}{b-a}\\int_a^b f(x)\\,dx${"$"}."
        messages[101299] = "Las distribuciones marginales: las sumas de las filas y las sumas de las columnas."
        messages[101300] = "La información mutua: cada probabilidad conjunta frente al producto de sus probabilidades marginales."
        messages[101301] = "Sustituye %1\$s; el elemento de área o de volumen es %2\$s."
        messages[101302] = "Integra respecto a %1\$s de %2\$s a %3\$s, con las demás variables fijas."
        messages[101303] = "No toda integral tiene una primitiva que se pueda escribir: el valor se calcula numéricamente, con las cifras que su estimación del error deja seguras."
        messages[101304] = "Multiplica los dos lados por %1\$s."
        messages[101305] = "Multiplica los dos lados por el denominador común %1\$s."
        messages[101306] = "Desarrolla todos los paréntesis."
        messages[101307] = "Desarrolla primero dos de los paréntesis."
        messages[101308] = "No hay solución real; estas son las complejas."
        messages[101309] = "No hay solución."
        messages[101310] = "La suma de los valores absolutos de cada columna: la norma 1 es la mayor de ellas."
        messages[101311] = "La norma de Frobenius: la raíz cuadrada de la suma de los cuadrados de todos los elementos."
        messages[101312] = "Multiplica Aᵀ por A: los valores propios de AᵀA son los cuadrados de los valores singulares de A."
        messages[101313] = "La suma de los valores absolutos de cada fila: la norma ∞ es la mayor de ellas."
        messages[101314] = "La norma 2 es el mayor valor singular, la raíz cuadrada del mayor valor propio de AᵀA."
        messages[101315] = "La norma del vector según su definición."
        messages[101316] = "La recta normal que pasa por el punto con esa pendiente."
        messages[101317] = "La recta normal es perpendicular a la tangente: su pendiente es ${"$"}-1/f'(a)${"$"}."
        messages[101318] = "La tangente es horizontal, así que la normal es la recta vertical \$x = a\$."
        messages[101319] = "Las columnas sin pivote dan las variables libres %1\$s; cada una da un vector de la base."
        messages[101320] = "El orden divide a φ(n), el número de restos coprimos con n."
        messages[101321] = "La potencia de exponente k da 1, y la de exponente k dividido entre cualquiera de sus factores primos no: k es el orden."
        messages[101322] = "Comprobación: los vectores tienen norma 1 y son ortogonales dos a dos."
        messages[101323] = "%1\$s menos sus proyecciones es el vector nulo: está en el subespacio generado por los vectores anteriores y se omite."
        messages[101324] = "El primer vector se queda como está."
        messages[101325] = "Divide el vector por su norma: el resultado es un vector unitario."
        messages[101326] = "Resta a %1\$s sus proyecciones sobre los vectores anteriores: lo que queda es ortogonal a ellos."
        messages[101327] = "Descompón en fracciones parciales."
        messages[101328] = "Por la regla de la cadena, la ecuación adopta su forma canónica."
        messages[101329] = "La ecuación característica aλ² − bλ + c = 0 da las pendientes de las curvas características."
        messages[101330] = "Los coeficientes a, b, c de las segundas derivadas (la parte principal)."
        messages[101331] = "El discriminante b² − 4ac determina el tipo."
        messages[101332] = "Las condiciones de contorno solo admiten estos valores λₙ y estas funciones Xₙ (un problema de valores propios)."
        messages[101333] = "Donde b² − 4ac < 0, la ecuación es elíptica."
        messages[101334] = "Solo un número finito de coeficientes no es 0: la suma cumple la condición exactamente."
        messages[101335] = "La condición restante fija los coeficientes: una serie de Fourier, cada coeficiente una integral."
        messages[101336] = "Donde b² − 4ac > 0, la ecuación es hiperbólica."
        messages[101337] = "Nuevas variables ξ y η a lo largo de las curvas características, un cambio de variables lineal."
        messages[101338] = "El otro factor para cada λₙ, a partir de su propia ecuación diferencial."
        messages[101339] = "Donde b² − 4ac = 0, la ecuación es parabólica."
        messages[101340] = "Comprobación: la suma de los primeros términos cumple la condición en estos puntos dentro de la cota indicada."
        messages[101341] = "Separa las variables: un producto de funciones de una sola variable cada una; ambos lados son iguales a una constante −λ."
        messages[101342] = "El estado estacionario v toma los valores de los extremos; w = u − v vale 0 en los extremos."
        messages[101343] = "Toda suma de estos productos satisface la ecuación y las condiciones de contorno: superposición."
        messages[101344] = "La fracción continua de √d da la menor solución."
        messages[101345] = "Sus potencias dan todas las demás."
        messages[101346] = "Suma la constante de integración \$C\$."
        messages[101347] = "Divide entre %1\$s (división de polinomios)."
        messages[101348] = "Regla de la potencia: \$x^n\$ pasa a ser \$n x^{n-1}\$."
        messages[101349] = "Divide entre el número primo %1\$s."
        messages[101350] = "%1\$s es raíz primitiva: ninguna potencia de exponente φ(n)/q, con q factor primo de φ(n), da 1."
        messages[101351] = "%1\$s no es raíz primitiva: una potencia de exponente menor da 1, o tiene un factor común con n."
        messages[101352] = "Regla del producto con \$u\$ = %1\$s y \$v\$ = %2\$s: \$(uv)' = u'v + uv'\$."
        messages[101353] = "Una base ortogonal del subespacio generado, por el proceso de Gram-Schmidt."
        messages[101354] = "El coeficiente en la dirección de %1\$s: el producto escalar con él dividido por el cuadrado de su norma."
        messages[101355] = "Comprobación: el resto v − p es ortogonal a cada vector sobre el que se proyectó."
        messages[101356] = "La fórmula general de segundo grado con \$a\$ = %1\$s, \$b\$ = %2\$s y \$c\$ = %3\$s."
        messages[101357] = "Regla del cociente con \$u\$ = %1\$s y \$v\$ = %2\$s: \$(u/v)' = (u'v - uv')/v^2\$."
        messages[101358] = "Eleva los dos lados a la potencia %1\$s."
        messages[101359] = "Para este valor, el rango, calculado por separado."
        messages[101360] = "Escalona: la forma escalonada tiene %1\$s pivotes, así que hay otras tantas filas y columnas independientes."
        messages[101361] = "Donde el rango es menor, todos los menores de ese orden son 0, también este: %1\$s."
        messages[101362] = "Probando los divisores del término independiente: %1\$s es una raíz."
        messages[101363] = "Con aₙ = rⁿ la recurrencia se convierte en su ecuación característica."
        messages[101364] = "Los valores iniciales fijan las constantes."
        messages[101365] = "La solución general: un término por cada raíz."
        messages[101366] = "Una solución particular para el lado derecho."
        messages[101367] = "Sus raíces."
        messages[101368] = "Toma el inverso de los dos lados."
        messages[101369] = "La ordenada en el origen: la recta pasa por el punto de las medias."
        messages[101370] = "La pendiente a partir de las sumas."
        messages[101371] = "Las sumas de x, y, los productos xy y los cuadrados x²."
        messages[101372] = "El resultado."
        messages[101373] = "Extrae la raíz de índice %1\$s en los dos lados."
        messages[101374] = "Las raíces %1\$s dan los factores \$a(x - x_1)(x - x_2)\$."
        messages[101375] = "De la ecuación %1\$s se despeja %2\$s, con cada valor de la derecha en su versión más reciente."
        messages[101376] = "Supón una solución en serie de potencias en torno al punto y sustitúyela en la ecuación."
        messages[101377] = "La comparación de coeficientes los da uno tras otro (los primeros, libres o a partir de los valores iniciales)."
        messages[101378] = "La comparación de los coeficientes de cada potencia da una recurrencia para los coeficientes."
        messages[101379] = "Los dos lados no son iguales; para los valores de las letras que se indican, dan resultados distintos."
        messages[101380] = "Los dos lados son iguales."
        messages[101381] = "El signo entre estos puntos."
        messages[101382] = "Simplifica."
        messages[101383] = "Comprobación: las componentes suman 1."
        messages[101384] = "Cada exponencial dividida entre la suma de todas."
        messages[101385] = "La exponencial de cada componente."
        messages[101386] = "La solución."
        messages[101387] = "El conjunto solución."
        messages[101388] = "Las soluciones."
        messages[101389] = "Todas las soluciones: una para cada número entero \$k\$."
        messages[101390] = "Despeja %1\$s en una ecuación."
        messages[101391] = "Las segundas derivadas en los puntos."
        messages[101392] = "El polinomio cúbico en %1\$s a partir de yᵢ, la pendiente bᵢ y Mᵢ, Mᵢ₊₁."
        messages[101393] = "Las segundas derivadas Mᵢ en los puntos interiores son la solución de este sistema tridiagonal; un spline natural tiene M = 0 en ambos extremos."
        messages[101394] = "Las longitudes de los intervalos, hᵢ = xᵢ₊₁ − xᵢ."
        messages[101395] = "Eleva los dos lados al cuadrado. Esto puede añadir valores que no son soluciones, así que al final se comprueba cada uno."
        messages[101396] = "Extrae la raíz cuadrada en los dos lados: más y menos."
        messages[101397] = "Pasa todo a un lado."
        messages[101398] = "El enunciado tal como está escrito."
        messages[101399] = "La media: la suma dividida entre el número de datos."
        messages[101400] = "La mediana: el valor central, o la media de los dos centrales."
        messages[101401] = "La desviación estándar es su raíz cuadrada."
        messages[101402] = "Los valores ordenados."
        messages[101403] = "La varianza muestral: las desviaciones al cuadrado respecto a la media, divididas entre n − 1."
        messages[101404] = "Sustituye %1\$s por esa expresión en las demás ecuaciones."
        messages[101405] = "Escribe \$u\$ en lugar de %1\$s."
        messages[101406] = "Resta %1\$s en los dos lados."
        messages[101407] = "Regla de la suma: deriva término a término."
        messages[101408] = "Su norma es el elemento de área: dS = |r_u × r_v| du dv."
        messages[101409] = "Sustituye la superficie en el campo y calcula el producto escalar con la normal r_u × r_v."
        messages[101410] = "Su producto vectorial es el vector normal r_u × r_v."
        messages[101411] = "Las derivadas parciales de la superficie r(u, v)."
        messages[101412] = "Comprobación: el producto U·Σ·Vᵀ es A."
        messages[101413] = "Multiplica A por su traspuesta: AᵀA es simétrica y sus valores propios son los cuadrados de los valores singulares."
        messages[101414] = "Cada columna de U es A·v dividido por su valor singular; las demás columnas de U las completan hasta una base ortonormal."
        messages[101415] = "Las columnas de V son vectores propios ortonormales de AᵀA, en el orden de los valores singulares."
        messages[101416] = "Los valores singulares son las raíces cuadradas de los valores propios de AᵀA, de mayor a menor."
        messages[101417] = "Intercambia los dos lados."
        messages[101418] = "Los valores iniciales fijan las constantes."
        messages[101419] = "Cada valor propio y sus vectores propios dan soluciones e^(λt)·v; su combinación lineal con constantes es la solución general."
        messages[101420] = "Escribe el sistema como x′ = A·x (+ b) con su matriz de coeficientes."
        messages[101421] = "El sistema de ecuaciones."
        messages[101422] = "La derivada según la tabla."
        messages[101423] = "Toma el logaritmo natural de los dos lados."
        messages[101424] = "Toma el logaritmo en base %1\$s de los dos lados."
        messages[101425] = "Saca %1\$s como factor común."
        messages[101426] = "La recta tangente: \$y = f(a) + f'(a)(x - a)\$."
        messages[101427] = "El punto de la curva en %1\$s."
        messages[101428] = "La pendiente es el valor de la derivada en ese punto."
        messages[101429] = "Los grados de libertad."
        messages[101430] = "La hipótesis nula H₀ y la alternativa H₁."
        messages[101431] = "p no es menor que el nivel de significación %1\$s: no se rechaza H₀."
        messages[101432] = "El valor p: la probabilidad, si H₀ es cierta, de obtener un estadístico al menos tan extremo."
        messages[101433] = "p es menor que el nivel de significación %1\$s: se rechaza H₀."
        messages[101434] = "La muestra: su tamaño, su media y su desviación estándar."
        messages[101435] = "El estadístico de prueba, calculado a partir de los datos."
        messages[101436] = "El plano tangente es el plano que pasa por el punto con este vector normal: n · ((x, y, z) − P) = 0."
        messages[101437] = "Escribe la superficie z = f(x, y) como F(x, y, z) = f(x, y) − z = 0."
        messages[101438] = "El gradiente de F en %1\$s es normal a la superficie en ese punto."
        messages[101439] = "La traza es la suma de los elementos de la diagonal."
        messages[101440] = "Dos ángulos tienen este seno, y cada uno da un triángulo."
        messages[101441] = "Los ángulos suman 180°."
        messages[101442] = "El área: la mitad del producto de dos lados por el seno del ángulo entre ellos."
        messages[101443] = "El teorema del coseno."
        messages[101444] = "El teorema del seno."
        messages[101445] = "El seno y el coseno están entre \$-1\$ y \$1\$: aquí no hay solución."
        messages[101446] = "Dos números de producto %1\$s y suma %2\$s dan los factores."
        messages[101447] = "Multiplica cuánto depende el resultado de cada constante por la incertidumbre de esa constante y suma: la incertidumbre es como máximo esa suma."
        messages[101448] = "Una unidad expresada en la otra."
        messages[101449] = "Una temperatura a través del kelvin, con los desplazamientos de sus escalas."
        messages[101450] = "Método de los discos alrededor del eje x: \$V = \\pi \\int_a^b f(x)^2\\,dx\$."
        messages[101451] = "Método de las capas cilíndricas alrededor del eje y: \$V = 2\\pi \\int_a^b |x\\,f(x)|\\,dx\$."
        messages[101452] = "Un paso anterior de esta cadena no se cumple."
        messages[101453] = "Un producto es 0 cuando uno de sus factores es 0."
        messages[101454] = "Este sistema no tiene solución."
        messages[101455] = "Calcular"
        messages[101456] = "No se pudo leer lo escrito. Escríbelo de nuevo y rodéalo con un círculo nuevo."
        messages[101457] = "Escribir resultado"
        messages[101458] = "Todas las herramientas"
        messages[101459] = "Permitir dibujar con el dedo"
        messages[101460] = "Herramientas de anotación"
        messages[101461] = "Oscuro"
        messages[101462] = "Papel pizarra oscuro y texto claro suave"
        messages[101463] = "Temas oscuros"
        messages[101464] = "Los temas tintados y oscuros también ajustan los colores de los diagramas. Elige Claro para ver los colores originales de los documentos."
        messages[101465] = "Bosque"
        messages[101466] = "Papel verde oscuro y detalles menta"
        messages[101467] = "Un tema para la app, las páginas de los documentos y el papel de escritura."
        messages[101468] = "Laca y oro"
        messages[101469] = "Fondo de laca marrón rojizo y oro imperial"
        messages[101470] = "Claro"
        messages[101471] = "Papel blanco frío y texto pizarra oscuro"
        messages[101472] = "Temas claros"
        messages[101473] = "Papel"
        messages[101474] = "Papel de libro, tinta cálida y sensación de página impresa"
        messages[101475] = "Sepia"
        messages[101476] = "Papel crema cálido y detalles marrones"
        messages[101477] = "Aspecto"
        messages[101478] = "Corte bermellón"
        messages[101479] = "Seda amarilla imperial, cinabrio y oro"
        messages[101480] = "🧮 Círculo cerrado • Levanta para calcular"
        messages[101481] = "⭕ Rodea la fórmula"
        messages[101482] = "%1\$d° Diagonal"
        messages[101483] = "%1\$d° Horizontal"
        messages[101484] = "\u2702\ufe0f Círculo cerrado • Levanta para borrar"
        messages[101485] = "⭕ Rodea para borrar"
        messages[101486] = "✥ Mover figura • (%1\$d, %2\$d)"
        messages[101487] = "✥ Mover cuadrícula • (%1\$d, %2\$d)"
        messages[101488] = "✥ Mover tabla • (%1\$d, %2\$d)"
        messages[101489] = "%1\$d° Semirrecta"
        messages[101490] = "⤡ Radio • r = %1\$d"
        messages[101491] = "⤡ Tamaño • %1\$d × %2\$d"
        messages[101492] = "⤡ Cuadrícula • %1\$s × %2\$s"
        messages[101493] = "%1\$d° Vertical"
        messages[101494] = "Calcular"
        messages[101495] = "Borrar las anotaciones de la página"
        messages[101496] = "Vaciar hoja"
        messages[101497] = "Cerrar"
        messages[101498] = "Color"
        messages[101499] = "Añadir un color"
    }

    private fun putSpanishStrings(m: HashMap<Int, String>) {
        m[101500] = "Tus colores"
        m[101501] = "Tu color %1\$d"
        m[101502] = "Elige un color"
        m[101503] = "Usar"
        m[101504] = "Circunferencia completa alrededor de la punta"
        m[101505] = "Guardar el compás"
        m[101506] = "Toca donde va la punta del compás, o arrastra desde ahí para abrirlo."
        m[101507] = "Dibuja alrededor de la punta para trazar un arco. Toca en otro lugar para mover la punta; arrastra desde la punta para abrir el compás."
        m[101508] = "1 mm más"
        m[101509] = "Línea de construcción suave"
        m[101510] = "mm"
        m[101511] = "Abertura del compás en milímetros"
        m[101512] = "r = %1\$d mm"
        m[101513] = "1 mm menos"
        m[101514] = "Disminuir"
        m[101515] = "Eliminar"
        m[101516] = "Listo"
        m[101517] = "Ayuda de dibujo"
        m[101518] = "Herramientas de dibujo"
        m[101519] = "Grande"
        m[101520] = "Tamaño del borrador"
        m[101521] = "Pequeño"
        m[101522] = "Esta hoja de trabajo es demasiado larga para una comprobación legible. Divídela en intentos más cortos."
        m[101523] = "Ángulo:"
        m[101524] = "Grados del ángulo y etiqueta"
        m[101525] = "Centro en la cuadrícula (%1\$d, %2\$d) • Arrastra el tirador del centro en el lienzo"
        m[101526] = "Dibujada a mano: arrastra un vértice en la hoja para moverlo a otro punto de la cuadrícula."
        m[101527] = "Eliminar figura"
        m[101528] = "Etiquetas de medidas:"
        m[101529] = "Solo contorno"
        m[101530] = "Relleno sólido"
        m[101531] = "Estilo de relleno:"
        m[101532] = "Sombreado translúcido"
        m[101533] = "Alto (unidades de cuadrícula):"
        m[101534] = "6 (hexágono)"
        m[101535] = "Ocultar"
        m[101536] = "Símbolo de la etiqueta:"
        m[101537] = "8 (octógono)"
        m[101538] = "5 (pentágono)"
        m[101539] = "Lados del polígono:"
        m[101540] = "Radio (unidades de cuadrícula):"
        m[101541] = "Seleccionar forma"
        m[101542] = "Mostrar etiquetas"
        m[101543] = "Color del trazo:"
        m[101544] = "Estudio de figuras geométricas"
        m[101545] = "Girar:"
        m[101546] = "↺ 90°"
        m[101547] = "↻ 90°"
        m[101548] = "Ancho (unidades de cuadrícula):"
        m[101549] = "Papel liso sin líneas"
        m[101550] = "Papel en blanco sin guías"
        m[101551] = "Liso"
        m[101552] = "Puntos"
        m[101553] = "Cuadrícula"
        m[101554] = "Rayado"
        m[101555] = "Especiales"
        m[101556] = "Puntos (5 mm)"
        m[101557] = "Puntos separados 5 mm, la cuadrícula de puntos habitual de los cuadernos"
        m[101558] = "Puntos (grande, 4,4 mm)"
        m[101559] = "Matriz de puntos amplia tipo bullet journal"
        m[101560] = "Puntos (mediano, 3,2 mm)"
        m[101561] = "Cuadrícula de puntos estándar y limpia"
        m[101562] = "Puntos finos (pequeño, 2,4 mm)"
        m[101563] = "Matriz de puntos compacta y precisa"
        m[101564] = "Cuadrícula (5 mm)"
        m[101565] = "Los cuadros habituales de 5 mm del papel cuadriculado escolar"
        m[101566] = "Ingeniería principal/secundaria (2,9 mm)"
        m[101567] = "Líneas principales resaltadas cada 5 cuadros"
        m[101568] = "Cuadrícula matemática (grande, 4,4 mm)"
        m[101569] = "Cuadros amplios para álgebra y gráficas"
        m[101570] = "Cuadrícula matemática (mediana, 3,2 mm)"
        m[101571] = "Cuadrícula matemática estándar y equilibrada"
        m[101572] = "Papel milimetrado"
        m[101573] = "Líneas cada 1 mm, más marcadas cada 5 mm y 10 mm"
        m[101574] = "Cuadrícula (¼ de pulgada)"
        m[101575] = "Papel cuadriculado estadounidense, cuadros de 6,35 mm"
        m[101576] = "Cuadrícula fina (pequeña, 2,4 mm)"
        m[101577] = "Papel cuadriculado fino y compacto"
        m[101578] = "Cuadrícula hexagonal de panal"
        m[101579] = "Mosaico de hexágonos"
        m[101580] = "Cuadrícula isométrica de triángulos 3D (3,7 mm)"
        m[101581] = "Cuadrícula de 60°/120° para geometría 3D y poliedros"
        m[101582] = "Puntos isométricos (5 mm)"
        m[101583] = "Red triangular de puntos para bocetos 3D"
        m[101584] = "Rayado universitario (7,1 mm)"
        m[101585] = "Las líneas habituales del rayado universitario estadounidense"
        m[101586] = "Notas Cornell (con margen)"
        m[101587] = "Papel rayado con margen izquierdo para preguntas"
        m[101588] = "Rayado ancho (8,7 mm)"
        m[101589] = "Líneas anchas, como en un bloc legal"
        m[101590] = "Rayado (mediano, 4,0 mm)"
        m[101591] = "Papel rayado de cuaderno estándar"
        m[101592] = "Rayado (ancho, 5,3 mm)"
        m[101593] = "Líneas amplias para una escritura clara"
        m[101594] = "Polar / círculos y radios"
        m[101595] = "Círculos concéntricos con radios cada 30°"
        m[101596] = "Normal (30%)"
        m[101597] = "Intensa (50%)"
        m[101598] = "Suave (15%)"
        m[101599] = "Activa Anotar para escribir en las páginas de tu propio PDF importado. Tus anotaciones están en una capa aparte sobre la página; el PDF en sí nunca cambia. La barra de herramientas muestra a qué página afectan sus herramientas; escribir en otra página visible selecciona esa página."
        m[101600] = "Anota tu PDF"
        m[101601] = "Solo lápiz es lo predeterminado: escribe con el lápiz y desplázate con los dedos, así una mano apoyada nunca deja marcas. Sin lápiz, Herramientas puede permitir dibujar con el dedo; vuelve a solo lápiz para navegar de nuevo. Tus anotaciones se guardan automáticamente y siguen alineadas con la página cuando cambia de tamaño."
        m[101602] = "Lápiz y dedos"
        m[101603] = "Gráficas y funciones, Geometría, Tabla y Recta numérica añaden a la página seleccionada objetos que siguen siendo editables. Papel y cuadrícula solo está disponible en las hojas de trabajo y en la hoja de Notas; las páginas PDF conservan su propio fondo."
        m[101604] = "Usa el Borrador, o garabatea rápido sobre la escritura para borrarla. Para borrar varias marcas a la vez, mantén el lápiz quieto un momento, dibuja un lazo a su alrededor y levántalo. Mantener pulsado el botón del lápiz borra mientras dibujas."
        m[101605] = "Borrar"
        m[101606] = "Herramientas matemáticas"
        m[101607] = "La hoja empieza bloqueada, así que se queda quieta mientras escribes o borras. Desactiva el Bloqueo de desplazamiento para moverla con dos dedos, incluso en el modo solo lápiz (un dedo no la desplaza), y para ampliarla con dos dedos del 100 % al 400 %; toca el chip Ajustar al ancho para volver al ancho completo de la hoja."
        m[101608] = "Mover y ampliar"
        m[101609] = "Deshacer y Rehacer se aplican a la página actual, incluidos el borrado, los movimientos, los objetos matemáticos y el vaciado. Borrar las anotaciones de la página pregunta antes y solo quita tus anotaciones, nunca el contenido del PDF."
        m[101610] = "Elige el patrón de cuadrícula, la intensidad de las líneas y las guías de página de la hoja activa; tu elección también pasa a ser la predeterminada para las hojas nuevas. Las líneas discontinuas marcan dónde terminan las páginas impresas; mantén dentro de ellas el trabajo que quieras conservar. Estas guías no forman parte de tu tinta ni del PDF exportado."
        m[101611] = "Papel y cuadrícula"
        m[101612] = "El bolígrafo, el resaltador, el color y el grosor funcionan como en una hoja de trabajo. Vuelve a tocar una herramienta seleccionada para ver sus opciones. El resaltador ofrece un resaltado a mano alzada o recto con tres niveles de opacidad; su color y su grosor se guardan aparte de los del bolígrafo. Dibuja sobre las palabras que quieres resaltar."
        m[101613] = "Bolígrafo y resaltador"
        m[101614] = "Seleccionar te permite arrastrar un recuadro alrededor de la escritura a mano y los resaltados, y luego mover juntas las anotaciones seleccionadas o eliminar solo esas. Los objetos matemáticos tienen sus propios tiradores para mover, redimensionar y editar."
        m[101615] = "Seleccionar y mover"
        m[101616] = "Herramientas ofrece Gráficas y funciones, Geometría, Tabla y Recta numérica. Cada una abre un editor para un objeto de la hoja, que sigue siendo editable junto a tu escritura a mano."
        m[101617] = "Deshacer y Rehacer abarcan todo lo que hay en la hoja: tinta, borrado, objetos matemáticos e incluso Vaciar hoja. Vaciar hoja pide confirmación antes. Herramientas > Restaurar el último trabajo enviado vuelve a cargar la hoja que enviaste por última vez a comprobar, tras confirmarlo."
        m[101618] = "Cada ejercicio enmarcado tiene su propia hoja de trabajo, y cada documento tiene una hoja de Notas. Cada hoja conserva su propia escritura a mano, sus objetos matemáticos, su papel y su cuadrícula."
        m[101619] = "Hoja de trabajo y Notas"
        m[101620] = "Herramientas > Texto y matemáticas escribe una respuesta, una nota o una fórmula. Con los atajos matemáticos activados, x^2 se convierte en x², a_n en aₙ, y \\frac{a}{b}, \\sqrt{x}, \\alpha, <= y -> se convierten en símbolos. Arrastra el tirador ✥ para mover el texto, arrastra ⟷ para cambiar su ancho y toca ✥ para editarlo o eliminarlo. El texto escrito forma parte de lo que Euler comprueba."
        m[101621] = "Texto y fórmulas escritos a teclado"
        m[101622] = "Ayuda de escritura y dibujo"
        m[101623] = "Deshacer y borrar"
        m[101624] = "Los símbolos de la barra de herramientas son el bolígrafo, el resaltador, Seleccionar, el borrador, el color y el grosor; mantén pulsado uno para ver su nombre y vuelve a tocar una herramienta seleccionada para ver sus opciones: Bolígrafo o Pluma estilográfica, un grosor propio, cualquier color, el tamaño del borrador. El modo solo lápiz evita las marcas accidentales con los dedos; Herramientas puede permitir dibujar con el dedo cuando lo necesites. Dibuja una línea o una forma y mantén el lápiz quieto un momento al final: una línea se endereza, y un círculo, un triángulo, un rectángulo, cualquier polígono o una flecha se convierte en una figura de Geometría ajustada a la cuadrícula («Formas perfectas» en Ajustes). Dos líneas largas que se cruzan, mantenidas al final, forman un sistema de coordenadas; una línea mantenida que atraviesa un rectángulo, una tabla; y una línea o una curva mantenida sobre un sistema de coordenadas se convierte en la gráfica de su función."
        m[101625] = "Escribe con comodidad"
        m[101626] = "Resaltador a mano alzada"
        m[101627] = "Opacidad %1\$d%%"
        m[101628] = "Resaltador recto"
        m[101629] = "Aumentar"
        m[101630] = "Tinta %1\$d"
        m[101631] = "Intervalo cerrado"
        m[101632] = "Intervalo semiabierto"
        m[101633] = "Intervalo abierto"
        m[101634] = "Semirrecta a -∞ (punto cerrado)"
        m[101635] = "Semirrecta a -∞ (círculo abierto)"
        m[101636] = "Semirrecta a +∞ (punto cerrado)"
        m[101637] = "Semirrecta a +∞ (círculo abierto)"
        m[101638] = "Gestionar esta página"
        m[101639] = "Gestionar esta hoja"
        m[101640] = "Añadir rango de desigualdad / semirrecta"
        m[101641] = "Color del eje:"
        m[101642] = "Eliminar recta numérica"
        m[101643] = "Flechas en los extremos (← →):"
        m[101644] = "Intervalos trazados en esta recta numérica:"
        m[101645] = "Longitud:"
        m[101646] = "Sin flechas"
        m[101647] = "Rango de la recta numérica y longitud en la cuadrícula"
        m[101648] = "Mostrar flechas"
        m[101649] = "Rango [%1\$s, %2\$s] • Longitud: %3\$s"
        m[101650] = "Intervalo entre marcas:"
        m[101651] = "Estudio de recta numérica 1D"
        m[101652] = "Activo ahora"
        m[101653] = "Aspecto: %1\$s"
        m[101654] = "Línea de división en dos columnas"
        m[101655] = "División vertical por la mitad para desarrollos en paralelo, dos columnas y pasos de demostraciones"
        m[101656] = "Patrón de cuadrícula y plantilla matemática"
        m[101657] = "Guías y márgenes de cuaderno"
        m[101658] = "Intensa de alto contraste"
        m[101659] = "Líneas marcadas con un 32% de opacidad — óptimas para diagramas precisos y gráficos técnicos"
        m[101660] = "Intensidad de las líneas de la cuadrícula"
        m[101661] = "Normal y nítida"
        m[101662] = "Contraste estándar con un 20% de opacidad — equilibrado para gráficas y notas del día a día"
        m[101663] = "Suave y tenue"
        m[101664] = "Guías delicadas con un 12% de opacidad — ideales para escribir a mano sin distracciones"
        m[101665] = "Línea de margen izquierdo"
        m[101666] = "Margen tradicional de cuaderno (120 px) para números de problema, fechas y anotaciones al margen"
        m[101667] = "Aspecto del papel"
        m[101668] = "El tema de la app se aplica a todas las pantallas y documentos. Las opciones de cuadrícula y diseño se guardan por separado para cada hoja."
        m[101669] = "Restablecer valores predeterminados"
        m[101670] = "Cuadrícula y guías de esta hoja · valores predeterminados para hojas nuevas"
        m[101671] = "Línea de resumen inferior Cornell"
        m[101672] = "Línea horizontal de resumen que separa el espacio de desarrollo de las notas de reflexión"
        m[101673] = "Estudio de lienzo y papel"
        m[101674] = "Termina la página %1\$d / empieza la %2\$d"
        m[101675] = "Tema automático"
        m[101676] = "Sigue el tema claro / oscuro de la app"
        m[101677] = "Azul plano técnico"
        m[101678] = "Papel de dibujo técnico con detalles en cian"
        m[101679] = "Verde pizarra"
        m[101680] = "Pizarra de aula en tono verde"
        m[101681] = "Amarillo bloc legal"
        m[101682] = "Clásico bloc amarillo de cálculos de ingeniería"
        m[101683] = "Obsidiana profunda"
        m[101684] = "Pizarra negra obsidiana para OLED"
        m[101685] = "Menta pastel"
        m[101686] = "Hoja de cuaderno verde, fresca y tranquila"
        m[101687] = "Blanco nieve puro"
        m[101688] = "Papel blanco moderno y muy limpio"
        m[101689] = "Pizarra académica"
        m[101690] = "Hoja de notas menta pastel y pizarra verde tradicional de aula"
        m[101691] = "Ingeniería y plano técnico"
        m[101692] = "Clásico bloc legal de cálculos y plano técnico azul de precisión"
        m[101693] = "Descanso visual y carbón"
        m[101694] = "Marfil crema sepia suave y pizarra de grafito oscura equilibrada"
        m[101695] = "Estudio clásico"
        m[101696] = "Hoja blanco nieve pura y pizarra negra obsidiana para OLED"
        m[101697] = "Carbón pizarra"
        m[101698] = "Papel oscuro y suave de grafito"
        m[101699] = "Marfil descanso visual"
        m[101700] = "Tono sepia suave que reduce la fatiga visual"
        m[101701] = "Bolígrafo"
        m[101702] = "Siempre exactamente el grosor que elijas"
        m[101703] = "Pluma estilográfica"
        m[101704] = "Más fino y más grueso según la presión"
        m[101705] = "Formas perfectas"
        m[101706] = "Formas perfectas: una forma dibujada y mantenida se convierte en una forma perfecta. Una línea mantenida siempre se endereza."
        m[101707] = "Añadir curva a la gráfica"
        m[101708] = "Añadir función / curva f(x):"
        m[101709] = "−Y (abajo)"
        m[101710] = "−X (izquierda)"
        m[101711] = "+X (derecha)"
        m[101712] = "+Y (arriba)"
        m[101713] = "Todas"
        m[101714] = "Cúbicas"
        m[101715] = "Lineales"
        m[101716] = "Cuadráticas"
        m[101717] = "Cuárticas"
        m[101718] = "Especiales"
        m[101719] = "Trigonométricas"
        m[101720] = "Cambiar la función f(x):"
        m[101721] = "Color de la curva:"
        m[101722] = "Curvas trazadas (%1\$d):"
        m[101723] = "Reducir tamaño"
        m[101724] = "Eliminar curva"
        m[101725] = "Eliminar gráfica"
        m[101726] = "Dominio y rango: [−%1\$s, +%1\$s]"
        m[101727] = "Cambiar esta función"
        m[101728] = "La expresión no puede estar vacía"
        m[101729] = "Expresión no válida"
        m[101730] = "Los paréntesis no se corresponden"
        m[101731] = "Error de sintaxis"
        m[101732] = "Cuadrícula completa (±%1\$d)"
        m[101733] = "Completo (4 cuadrantes)"
        m[101734] = "Tamaño de la cuadrícula (dominio y rango):"
        m[101735] = "Aumentar tamaño"
        m[101736] = "Una función nueva"
        m[101737] = "Normalizada: f(x) = %1\$s"
        m[101738] = "Origen en la cuadrícula (%1\$d, %2\$d) • Arrastra el tirador (0,0) para moverlo"
        m[101739] = "p. ej. %1\$s"
        m[101740] = "Predefinidas:"
        m[101741] = "Cuad. I (+X, +Y)"
        m[101742] = "Rango de trazado de la curva"
        m[101743] = "Escala (multiplicador de la cuadrícula):"
        m[101744] = "Tamaño y escala de la cuadrícula de coordenadas"
        m[101745] = "Estudio de gráficas y curvas en coordenadas"
        m[101746] = "Mostrar u ocultar"
        m[101747] = "%1\$s unidad/celda"
        m[101748] = "Actualizar la curva"
        m[101749] = "Expresión válida"
        m[101750] = "Ejes y cuadrantes visibles:"
        m[101751] = "Solo +X"
        m[101752] = "Solo +Y"
        m[101753] = "Valor absoluto en forma de V"
        m[101754] = "Onda coseno de periodo 2\u03c0"
        m[101755] = "Cúbica con máximo y mínimo locales"
        m[101756] = "Crecimiento exponencial"
        m[101757] = "Hipérbola racional"
        m[101758] = "Recta identidad"
        m[101759] = "Parábola invertida (raíces en ±2)"
        m[101760] = "Recta de pendiente negativa"
        m[101761] = "Raíces en x = 0, ±√3"
        m[101762] = "Raíces en x = -1, 3"
        m[101763] = "Onda seno de periodo 2\u03c0"
        m[101764] = "Onda seno de amplitud 2"
        m[101765] = "Pendiente 2, ordenada en el origen -3"
        m[101766] = "Curva de la raíz cuadrada"
        m[101767] = "Curva cúbica estándar"
        m[101768] = "Parábola estándar (vértice en el origen)"
        m[101769] = "Polinomio en forma de W (raíces en 0, ±2)"
        m[101770] = "Parábola ancha"
        m[101771] = "Rehacer"
        m[101772] = "Restaurar el último trabajo enviado"
        m[101773] = "Bloqueo de desplazamiento"
        m[101774] = "Bloqueo de desplazamiento del lienzo"
        m[101775] = "Bloqueado"
        m[101776] = "Desbloqueado"
        m[101777] = "Seleccionado"
        m[101778] = "Arco de ángulo"
        m[101779] = "Como se dibujó"
        m[101780] = "Círculo"
        m[101781] = "Flecha doble"
        m[101782] = "Editar"
        m[101783] = "△ equilátero"
        m[101784] = "△ isósceles"
        m[101785] = "Segmento"
        m[101786] = "Ángulo"
        m[101787] = "Arco"
        m[101788] = "Flecha"
        m[101789] = "Círculo"
        m[101790] = "Sistema de coordenadas"
        m[101791] = "Flecha doble"
        m[101792] = "Elipse"
        m[101793] = "Triángulo equilátero"
        m[101794] = "Trapecio isósceles"
        m[101795] = "Triángulo isósceles"
        m[101796] = "Deltoide"
        m[101797] = "Línea"
        m[101798] = "Recta numérica"
        m[101799] = "Paralelogramo"
    }

    /**
     * Fills the map with the Spanish text for ids 101800 through 102099, one entry per id and no
     * id repeated. Writing to a key that is already in the map replaces its earlier value, so an
     * entry whose id another call also writes keeps the text of whichever call runs last.
     */
    private fun putSpanishStrings2(map: HashMap<Int, String>) {
        // Several texts appear under more than one id, for example "Polígono" here and under
        // 101817. Each id is looked up on its own, so editing one entry leaves its twin unchanged.
        map[101800] = "Polígono"
        map[101801] = "Líneas"
        map[101802] = "Cuadrilátero"
        map[101803] = "Rectángulo"
        map[101804] = "Heptágono regular"
        map[101805] = "Hexágono regular"
        map[101806] = "Octógono regular"
        map[101807] = "Pentágono regular"
        map[101808] = "Rombo"
        map[101809] = "Triángulo rectángulo isósceles"
        map[101810] = "Triángulo rectángulo"
        map[101811] = "Cuadrado"
        map[101812] = "Tabla"
        map[101813] = "Trapecio"
        map[101814] = "Triángulo"
        // Placeholders use positional Formatter syntax such as %1$s. In the Kotlin literal the
        // dollar sign is written as \$ so that $s is not read as a string template. The stored
        // text is %1$s.
        map[101815] = "Diagrama de Venn"
        map[101816] = "Paralelogramo"
        map[101817] = "Polígono"
        map[101818] = "Rectángulo"
        map[101819] = "Triángulo rectángulo"
        map[101820] = "Cuadrado"
        map[101821] = "Trapecio"
        // Takes one integer argument. A %d placeholder rejects non-integer values when formatted,
        // for example with an IllegalFormatConversionException from String.format.
        map[101822] = "Vector"
        map[101823] = "Venn de 2 conjuntos"
        map[101824] = "Venn de 3 conjuntos"
        map[101825] = "Hoja de escritura: %1\$s."
        map[101826] = "Hoja de escritura vacía"
        map[101827] = "Texto escrito: %1\$s"
        map[101828] = "Alto de celda (cuadros):"
        map[101829] = "Tamaño de celda (cuadros de la cuadrícula por casilla)"
        map[101830] = "Ancho de celda (cuadros):"
        map[101831] = "Número de columnas:"
        map[101832] = "%1\$d C"
        map[101833] = "Eliminar tabla"
        map[101834] = "Tabla de valores (x | y)"
        map[101835] = "2 columnas × 5 filas • Fila de encabezado"
        // Mixes argument types. The first two arguments are strings, while arguments 3 and 4 are
        // grid coordinates that must be integers for %d. With width "3", height "2" and corner 4,
        // 5 this produces "3 × 2 • Esquina superior izquierda en la cuadrícula (4, 5)".
        map[101836] = "Fila de encabezado"
        map[101837] = "Sombreado de la fila de encabezado:"
        map[101838] = "Color de las líneas:"
        map[101839] = "Corchetes de matriz [ A ]"
        map[101840] = "Delimitadores de corchete"
        map[101841] = "Sin encabezado"
        map[101842] = "Número de filas:"
        map[101843] = "%1\$d F"
        map[101844] = "Cuadrícula matemática estándar"
        map[101845] = "Filas y columnas personalizadas"
        map[101846] =
            "%1\$s × %2\$s • Esquina superior izquierda en la cuadrícula (%3\$d, %4\$d)"
        map[101847] = "Estudio de tablas y cuadrículas"
        map[101848] = "Tipo de tabla y modelos"
        map[101849] = "Cancelar"
        map[101850] = "Escribe una respuesta, una nota o una fórmula"
        map[101851] = "Insertar %1\$s"
        map[101852] = "Grande"
        map[101853] = "Atajos matemáticos"
        // Each doubled backslash stores one backslash, so users see \frac, \sqrt and \alpha
        // exactly as they would type them. The arrows and symbols are literal characters, not
        // placeholders.
        map[101854] =
            "x^2 → x², a_n → aₙ, \\frac{a}{b} → a/b, \\sqrt{x} → √x, \\alpha → α, <= → ≤, -> → →"
        map[101855] = "Mediano"
        map[101856] = "Vista previa"
        map[101857] = "Tamaño"
        map[101858] = "Pequeño"
        map[101859] = "Texto y matemáticas"
        map[101860] = "Compás"
        map[101861] = "Borrador"
        map[101862] = "Geometría"
        map[101863] = "Gráficas y funciones"
        map[101864] = "Resaltar"
        map[101865] = "Recta numérica"
        map[101866] = "Papel y cuadrícula"
        map[101867] = "Tamaño del papel"
        map[101868] = "Bolígrafo"
        map[101869] = "Seleccionar"
        map[101870] = "Tabla"
        // Same text as 101859 under a separate id.
        map[101871] = "Texto y matemáticas"
        map[101872] = "Entrada"
        map[101873] = "Dibujo matemático"
        map[101874] = "Opciones de la hoja"
        map[101875] = "Herramientas"
        map[101876] = "Deshacer"
        map[101877] = "Usar solo el lápiz"
        map[101878] = "Grosor"
        map[101879] = "Ancho"
        map[101880] = "Grosor personalizado"
        map[101881] = "Fino"
        map[101882] = "Medio"
        // The value arrives already as a string, so the caller decides how many decimals the
        // millimetre figure shows.
        map[101883] = "%1\$s mm"
        map[101884] = "Fino"
        map[101885] = "Grueso"
        map[101886] = "%1\$s está respondiendo"
        map[101887] = "Pregunta a Euler"
        map[101888] = "Adjuntar tu hoja de trabajo"
        map[101889] = "Borrar"
        map[101890] =
            "Cualquier pregunta sobre el material que importaste: un paso del que no estás seguro, una definición, otro enfoque o qué probar a continuación. Euler ve la página que estás leyendo y, si la adjuntas, las anotaciones que has hecho."
        map[101891] = "Pregunta a Euler sobre esta página"
        map[101892] = "No se pudo preparar tu pregunta manuscrita."
        map[101893] = "(pregunta manuscrita)"
        map[101894] = "Pregunta manuscrita"
        // Argument order is label first, then page number. Only the page is an integer.
        map[101895] = "Pregunta a Euler sobre el marcador %1\$s (página %2\$d)"
        map[101896] = "Pregunta a Euler sobre el ejercicio %1\$s (página %2\$d)"
        map[101897] = "Pregunta a Euler sobre la página %1\$d"
        map[101898] = "Pregunta a Euler sobre la pregunta %1\$s (página %2\$d)"
        map[101899] = "Nueva conversación"
        map[101900] = "Euler no pudo responder."
        map[101901] = "No enviado"
        map[101902] = "Palabras opcionales para acompañar tu escritura…"
        map[101903] = "Pregunta lo que quieras sobre esta página…"
        map[101904] = "Revisa mi enfoque"
        map[101905] = "Ejemplo"
        map[101906] = "Explica el concepto"
        map[101907] = "Explica esta página"
        map[101908] = "Pista"
        map[101909] = "Siguiente paso"
        map[101910] = "Ponme a prueba"
        map[101911] = "Resume"
        map[101912] = "Paso resuelto"
        map[101913] = "Enviar la pregunta"
        map[101914] = "Tu hoja de trabajo está adjunta"
        map[101915] = "Hoja de trabajo adjunta"
        map[101916] = "Teclear"
        map[101917] = "Deshacer"
        map[101918] = "Escribir"
        map[101919] = "Escribe tu pregunta"
        map[101920] = "Tú"
        map[101921] = "Comprobar"
        map[101922] = "Comprobando…"
        map[101923] = "Elegir de nuevo"
        map[101924] = "La IA de la app (%1\$s)"
        map[101925] = "Con tu propia clave de API. La corrección aparece aquí por sí sola."
        map[101926] = "Mantén pulsado %1\$s para elegir de nuevo."
        map[101927] = "Tu propia app de IA"
        map[101928] =
            "Gemini, ChatGPT u otra app de IA que ya usas. Sin clave de API: envías el ejercicio allí y pegas aquí su respuesta."
        // Options 101924 and 101927 answer this question, so the three texts read together as one
        // choice.
        map[101929] = "¿Quién revisa tu trabajo?"
        map[101930] =
            "No se puntuó nada. Tus anotaciones están guardadas en este dispositivo."
        map[101931] = "Esta página necesita otro intento"
        map[101932] = "No se pudo relacionar tu trabajo con el ejercicio."
        map[101933] = "La comprobación con IA no está disponible."
        map[101934] = "La comprobación no terminó."
        map[101935] = "Comprobaciones (%1\$d)"
        // The first argument is an integer check number and the second is text. With 2 and
        // "Correcto" this gives "Comprobación 2 · Correcto".
        map[101936] = "Comprobación %1\$d · %2\$s"
        map[101937] = "Comprobaciones de este ejercicio"
        map[101938] = "Euler está comprobando tu trabajo con %1\$s…"
        map[101939] =
            "Primero enmarca un ejercicio y luego escribe tu solución en su hoja."
        map[101940] =
            "Escribe tu solución en la hoja de este ejercicio antes de comprobarla."
        map[101941] =
            "No se pudo guardar este resultado: no se pudieron leer las comprobaciones anteriores de este ejercicio, y se dejaron como estaban."
        map[101942] = "%1\$s: %2\$s"
        // Argument 1 is text and arguments 2 and 3 are integers, in the order scored, then
        // maximum. "P3", 4 and 5 give "P3 comprobado: 4/5".
        map[101943] = "%1\$s comprobado: %2\$d/%3\$d"
        map[101944] = "Mostrar"
        map[101945] =
            "Este ejercicio no se comprobó: no se pudieron leer sus comprobaciones guardadas, y no se podía guardar un resultado nuevo con ellas."
        // Same order as 101979: points scored first, then the maximum.
        map[101946] = "%1\$d / %2\$d pts"
        map[101947] = "No se pudo preparar tu trabajo para la comprobación."
        map[101948] = "Pista de Euler:"
        map[101949] = "Pregunta comprobada:"
        map[101950] = "Leído de tu hoja:"
        map[101951] = "Paso %1\$d"
        map[101952] = "Tus pasos"
        map[101953] = "Resultado de la comprobación"
        map[101954] =
            "No se pudieron leer las comprobaciones guardadas de este ejercicio. Se dejaron como estaban, así que no se sobrescribe nada."
        map[101955] = "Detener"
        map[101956] = "No se pudo leer la versión enviada."
        map[101957] = "Necesita otro intento"
        map[101958] = "Correcto"
        map[101959] = "Casi todo correcto"
        map[101960] = "Sin intentar"
        map[101961] = "Parcialmente correcto"
        map[101962] =
            "En cola: Euler comprueba esto justo después de la comprobación actual. Puedes seguir trabajando."
        // Same text as 101849 under a separate id.
        map[101963] = "Cancelar"
        map[101964] = "Cerrar"
        map[101965] = "Descartar"
        map[101966] = "Listo"
        map[101967] = "Recargar la vista matemática"
        map[101968] = "La vista matemática se detuvo. Tu trabajo guardado está a salvo."
        map[101969] = "Más"
        map[101970] = "Aceptar"
        map[101971] = "Reintentar"
        map[101972] = "Intentar de nuevo"
        map[101973] =
            "Comparte tus logros, encuentra compañeros de estudio y pregunta sobre la app en la comunidad de Professor Euler en Discord."
        map[101974] = "Unirse en Discord"
        map[101975] = "Ahora no"
        map[101976] = "Resuelto en el intento %1\$d"
        map[101977] = "Resuelto al primer intento"
        map[101978] = "Comprobado con Professor Euler"
        map[101979] = "Puntuación máxima: %1\$d/%2\$d"
        map[101980] = "%1\$d/%2\$d pasos verificados"
        map[101981] = "Celebra con otros estudiantes"
        map[101982] = "Copiado"
        map[101983] = "Copiar"
        map[101984] = "Comparte tu logro"
        map[101985] =
            "«Copiar y abrir #wins» copia esta publicación al portapapeles y abre el canal. Allí, toca el cuadro de mensaje, pégala y añade tus reflexiones."
        map[101986] = "¿Primera vez aquí? Únete primero a la comunidad"
        map[101987] = "Copiar y abrir #wins"
        map[101988] = "Publicación copiada: pégala en #wins"
        map[101989] = "Compartir en Discord"
        map[101990] = "¡Puntuación máxima! Compártelo con otros estudiantes en #wins en Discord."
        map[101991] = "Antes de la primera sección"
        map[101992] = "%1\$d comprobados"
        map[101993] = "Ocultar el contenido de %1\$s"
        // Argument 1 is a text label and argument 2 is an integer page. "Tema 1" and 7 give "Tema
        // 1, página 7".
        map[101994] = "%1\$s, página %2\$d"
        map[101995] = "Mostrar el contenido de %1\$s"
        map[101996] = "incluidas sus subsecciones"
        map[101997] = "Marcadores"
        map[101998] = "Ejercicios"
        map[101999] = "Preguntas"
        map[102000] = "Los números incluyen todo lo que hay dentro de una sección."
        map[102001] = "Todavía no hay nada enmarcado"
        map[102002] =
            "Este PDF no tiene capa de texto (es un escaneo), así que no se pueden leer títulos. Se muestran sus páginas."
        map[102003] =
            "Este PDF no tiene índice y no se encontraron títulos con seguridad, así que se muestran sus páginas."
        map[102004] =
            "No se pudieron leer los títulos de las páginas de este PDF, así que se muestran las páginas."
        map[102005] = "Índice. %1\$s"
        // %% is the escape for one literal percent sign. A single % at the end would be rejected
        // as a malformed specifier when formatted. With 42 this yields "Leyendo títulos… 42 %".
        map[102006] = "Leyendo títulos… %1\$d %%"
        map[102007] = "Se muestran las páginas hasta que se lean los títulos."
        map[102008] = "Volver a buscar títulos"
        map[102009] = "Volver a mostrar todos los marcos"
        map[102010] = "Mostrarlos en la lista de marcos"
        map[102011] = "Mostrar sus marcos"
        map[102012] = "Índice del PDF"
        map[102013] = "Índice del paquete"
        map[102014] = "Títulos encontrados en el texto"
        // Takes three string arguments, so the caller formats every amount, including the limit,
        // before passing it in.
        map[102015] = "%1\$s %2\$s / límite %3\$s USD"
        map[102016] = "Estimación en horas valle"
        map[102017] = "Coste registrado"
        map[102018] = "Estimación devuelta"
        map[102019] = "%1\$s · Límite diario alcanzado"
        map[102020] =
            "Los cargos reales pueden ser mayores: se usan las tarifas fechadas en horas valle del panel."
        map[102021] = "No se pudo guardar el descarte. Inténtalo de nuevo."
        map[102022] = "DeepSeek nativo"
        map[102023] = "Faltan los costes de algunas respuestas; este total es parcial."
        map[102024] =
            "Los avisos diarios se restablecen a medianoche (hora local). Los avisos del total se restablecen con el uso Total. Cada límite avisa una vez hasta que se restablece o se cambia."
        map[102025] = "Guardando…"
        map[102026] = "Detener la calificación"
        map[102027] = "Alerta de costes de API"
        map[102028] = "%1\$s · Límite total alcanzado"
        map[102029] =
            "Esto es un aviso, no un tope de gasto. Las solicitudes continúan salvo que las detengas. Solo cuenta el uso registrado en este dispositivo; consulta a tu proveedor para conocer la facturación real."
        map[102030] = "Alertas de costes no disponibles"
        map[102031] =
            "No se pudo leer el uso local. No se ha borrado. Consulta la página de facturación de tu proveedor; las solicitudes no están bloqueadas."
        map[102032] = "Costes de API"
        map[102033] = "Alerta diaria"
        map[102034] = "Alerta de coste diario"
        map[102035] = "Alerta total"
        map[102036] = "Alerta de coste total"
        map[102037] =
            "DeepSeek nativo usa la estimación fechada en horas valle del panel, no tu factura. Con esas tarifas, los cargos en horas punta son el doble."
        map[102038] =
            "Avisos opcionales en USD para este proveedor, en todos sus modelos y perfiles de este dispositivo. El diario sigue el día natural local; el total sigue el uso Total desde su último restablecimiento. Los costes ya registrados también cuentan."
        map[102039] =
            "Los avisos aparecen con la app abierta, una vez por límite. No limitan el gasto ni detienen las solicitudes automáticamente. No se cuentan el uso que falta ni el gasto en otros lugares. Restablecer un periodo también reactiva su alerta; cambiar un límite reactiva esa alerta. Los controles de facturación de tu proveedor son la forma de imponer un presupuesto."
        map[102040] =
            "Coste parcial: algunas respuestas omitieron los cargos. Las alertas pueden llegar más tarde de lo que justificaría tu gasto real."
        map[102041] = "Guardar alertas"
        map[102042] = "No se pudieron guardar las alertas. Inténtalo de nuevo."
        map[102043] = "Alertas guardadas para %1\$s."
        map[102044] = "Alertas de costes"
        map[102045] = "Estimaciones equivalentes en horas valle"
        map[102046] = "Cargos registrados"
        map[102047] = "Estimaciones devueltas"
        map[102048] = "Acción"
        map[102049] = "Entrada en caché"
        map[102050] = "Entrada nueva"
        map[102051] = "Salida"
        map[102052] = "Periodo"
        map[102053] = "USD"
        map[102054] =
            "El uso, los costes y las alertas pertenecen a este dispositivo y los comparten todos los perfiles de estudiante."
        map[102055] = "Coste USD"
        map[102056] = "USD estimados"
        map[102057] = "USD horas valle"
        map[102058] = "USD notificados"
        map[102059] = "Límite diario (USD)"
        map[102060] = "Se admiten fracciones de céntimo."
        map[102061] =
            "Usa una cantidad positiva, con hasta 8 decimales y sin separadores de miles."
        map[102062] = "Límite total (USD)"
        map[102063] = "Todavía no hay uso registrado de %1\$s."
        map[102064] =
            "Estimaciones de DeepInfra devueltas con cada respuesta, agrupadas por modelo. No son una factura definitiva. Una raya (—) significa que no se notificó ninguna estimación."
        map[102065] =
            "Equivalente en horas valle de DeepSeek: una estimación, no el gasto real. Con las tarifas registradas, el uso en horas punta cuesta el doble. Consulta a tu proveedor para conocer los cargos actuales."
        map[102066] =
            "Los costes proceden del cargo en la cuenta que notifica OpenRouter, incluido el almacenamiento en caché, agrupados por el modelo devuelto. Una raya (—) significa que no se notificó ningún coste; cero significa un cargo notificado de cero."
        map[102067] =
            "Coste parcial: %1\$d respuestas en total / %2\$d hoy no notificaron un cargo."
        map[102068] = "Este mes"
        map[102069] = "Total"
        map[102070] = "Hoy"
        map[102071] = "Esta semana"
        map[102072] =
            "Esta semana y este mes son periodos del calendario y cuentan desde la primera solicitud que registró esta versión; una semana empieza el primer día de la semana según tu idioma. Total es un acumulado desde la última vez que lo restableciste."
        map[102073] = "Uso de %1\$s"
        map[102074] =
            "Intentos de generación en este dispositivo, incluidos los reintentos y los fallos. Las comprobaciones de conexión no cuentan. Hoy se restablece a medianoche (hora local)."
        map[102075] = "Restablecer"
        map[102076] = "Restablecer el total"
        map[102077] =
            "Borra los tokens y costes totales de este proveedor en este dispositivo, incluidos todos sus modelos, y reactiva la alerta de coste total. Hoy, esta semana y este mes, el número de solicitudes, tu trabajo y la factura del proveedor no cambian. No se puede deshacer."
        map[102078] = "¿Restablecer el uso total de %1\$s?"
        map[102079] = "Restablecer hoy"
        map[102080] =
            "Borra los tokens y costes de hoy de este proveedor en este dispositivo, incluidos todos sus modelos, y reactiva la alerta de coste diario. Esta semana y este mes pierden la cantidad de hoy. El total, el número de solicitudes, tu trabajo y la factura del proveedor no cambian. No se puede deshacer."
        map[102081] = "¿Restablecer el uso de hoy de %1\$s?"
        map[102082] = "Uso y facturación"
        map[102083] =
            "El uso solo se registra cuando el proveedor lo devuelve. No se incluyen las respuestas que faltan, otros dispositivos ni el uso externo. Estas cifras son estimaciones, no una factura: la página de facturación de tu proveedor es la que vale. Desliza las tablas hacia los lados si no caben."
        map[102084] =
            "Oculta las zonas de soluciones impresas en el lector de PDF para evitar destripes mientras lees. Toca una solución tapada o el icono de la llave para mostrarla."
        map[102085] = "Tapar las soluciones en el PDF"
        map[102086] = "Descargar"
        map[102087] =
            "%1\$d cuadernos de ejercicios, unos %2\$s en total. Se descargan uno tras otro mientras la app está abierta; tu trabajo en los cuadernos que ya tienes se queda como está."
        map[102088] = "¿Descargar todos los cuadernos de ejercicios?"
        // Same argument order as 102087, count first and then size.
        map[102089] = "Descargar todos (%1\$d · %2\$s)"
        map[102090] = "Ocultar la lista de cuadernos de ejercicios"
        map[102091] = "Mostrar todos los cuadernos de ejercicios (%1\$d)"
        map[102092] = "Descargado y al día"
        map[102093] = "Descargando ahora"
        map[102094] = "No descargado"
        map[102095] = "Descargado, actualización disponible"
        map[102096] = "En espera de descarga"
        // Three integers in the order downloaded, total, updates. 3, 10 and 1 give "Descargados: 3
        // de 10 · Actualizaciones: 1".
        map[102097] = "Descargados: %1\$d de %2\$d · Actualizaciones: %3\$d"
        map[102098] = "Todos los cuadernos de ejercicios"
        map[102099] = "Actualizar todos (%1\$d)"
    }

    private fun fillSpanishStrings(map: HashMap<Int, String>) {
        map[102100] = "Todos los cuadernos de ejercicios están descargados y al día."
        map[102101] = "Volver"
        map[102102] = "Biografía breve"
        map[102103] = "Principales aportaciones a las matemáticas"
        map[102104] = "Obtenida el %1\$s"
        map[102105] = "La propia carta de Professor Euler cambia con cada logro en el camino hacia Professor Euler."
        map[102106] = "Todas (%1\$d)"
        map[102107] = "Obtenidas (%1\$d)"
        map[102108] = "Laurel (%1\$d)"
        map[102109] = "Consigue el 15% (Hojarasca), 30% (Heno), 45% (Madera), 50% (Rubí), 55% (Bronce), 70% (Plata), 85% (Oro) o 100% (Platino) de los puntos del curso en todos sus cuadernos."
        map[102110] = "Bloqueada"
        map[102111] = "Alcanza %1\$d%% para %2\$s"
        map[102112] = "Ver colección"
        map[102113] = "Abrir curso"
        map[102114] = "%1\$s / %2\$s puntos (%3\$d%%)"
        map[102115] = "%1\$d%% de los puntos del curso"
        map[102116] = "Toca para ver su biografía y aportaciones"
        map[102117] = "%1\$d de %2\$d cursos coleccionados"
        map[102118] = "Cartas de cursos (%1\$d)"
        map[102119] = "Conjuntos (%1\$d)"
        map[102120] = "Bronce"
        map[102121] = "Oro"
        map[102122] = "Heno"
        map[102123] = "Platino"
        map[102124] = "Rubí"
        map[102125] = "Plata"
        map[102126] = "Hojarasca"
        map[102127] = "Madera"
        map[102128] = "15% Hojarasca · 30% Heno · 45% Madera · 50% Rubí · 55% Bronce · 70% Plata · 85% Oro · 100% Platino"
        map[102129] = "Cartas coleccionables"
        map[102130] = "Por qué %1\$s representa %2\$s"
        map[102131] = "%1\$d de %2\$d cuadernos instalados"
        map[102132] = "Instala todos los cuadernos al publicarse para desbloquear esta carta"
        map[102133] = "Solo las matemáticas"
        map[102134] = "¡Logro desbloqueado!"
        map[102135] = "¡Carta coleccionable desbloqueada!"
        map[102136] = "¡Carta coleccionable mejorada!"
        map[102137] = "%1\$d de %2\$d"
        map[102138] = "Recoger todo"
        map[102139] = "¡Corona de laurel del Profesor Euler conseguida!"
        map[102140] = "¡Corona de laurel del Profesor Euler mejorada!"
        map[102141] = "¡Corona de laurel conseguida!"
        map[102142] = "¡Corona de laurel mejorada!"
        map[102143] = "Siguiente premio"
        map[102144] = "¡Genial!"
        map[102145] = "Nuevo pasaje de la vida de Euler desbloqueado"
        map[102146] = "Paso %1\$d de %2\$d en la carta de Professor Euler"
        map[102147] = "¡Conjunto de cartas desbloqueado!"
        map[102148] = "¡Conjunto de cartas mejorado!"
        map[102149] = "Cuadernos de ejercicios publicados: %1\$d · comprobado a las %2\$s"
        map[102150] = "Buscar cuadernos de ejercicios nuevos"
        map[102151] = "No se pudieron buscar cuadernos de ejercicios nuevos: no hay conexión con la biblioteca. La app lo vuelve a intentar sola."
        map[102152] = "Buscando cuadernos de ejercicios nuevos…"
        map[102153] = "No se pudieron buscar cuadernos de ejercicios nuevos: la biblioteca respondió con el error %1\$d. La app lo vuelve a intentar sola."
        map[102154] = "Esta versión de la app no puede leer la nueva lista de cuadernos de ejercicios. Actualiza Professor Euler."
        map[102155] = "%1\$d cursos · %2\$d disponibles ya"
        map[102156] = "Prepara para: %1\$s"
        map[102157] = "Mi meta"
        map[102158] = "Lleva a"
        map[102159] = "Ningún curso previo"
        map[102160] = "Se basa en"
        map[102161] = "Empezar aquí"
        map[102162] = "Todas las áreas"
        map[102163] = "Todos los niveles"
        map[102164] = "Ningún curso coincide con estos filtros."
        map[102165] = "Cursos mostrados: %1\$d"
        map[102166] = "Primero los más fáciles"
        map[102167] = "Por nivel"
        map[102168] = "Dificultad"
        map[102169] = "Dificultad %1\$d de 99"
        map[102170] = "Abstracción"
        map[102171] = "Qué tan lejos están sus objetos de los números y las figuras concretas."
        map[102172] = "Base previa"
        map[102173] = "Cuántas matemáticas anteriores necesitas tener listas."
        map[102174] = "Ideas nuevas"
        map[102175] = "Cuántas ideas nuevas y desconocidas aporta."
        map[102176] = "Demostración"
        map[102177] = "Cuánto te pide demostrar y qué tan difíciles son esas demostraciones."
        map[102178] = "Técnica"
        map[102179] = "Qué tan largos e intrincados son sus cálculos y estimaciones."
        map[102180] = "No se pudo descargar %1\$s. Comprueba la conexión e inténtalo de nuevo."
        map[102181] = "Descargando %1\$s: %2\$s de %3\$s"
        map[102182] = "%1\$s · Ronda %2\$d"
        map[102183] = "Repasos pendientes"
        map[102184] = "Examen del curso %1\$d"
        map[102185] = "Aprobado"
        map[102186] = "Preguntas comprobadas: %1\$d de %2\$d"
        map[102187] = "Exámenes de calificación del doctorado"
        map[102188] = "Exámenes estatales de fin de curso de EE. UU."
        map[102189] = "Exámenes estatales de EE. UU., grados 6–8"
        map[102190] = "Exámenes universitarios"
        map[102191] = "Exámenes del curso"
        map[102192] = "Ejercicio %1\$d: %2\$s de %3\$d puntos"
        map[102193] = "Álgebra y teoría de números"
        map[102194] = "Cálculo y análisis"
        map[102195] = "Matemática aplicada y computacional"
        map[102196] = "Números y aritmética"
        map[102197] = "Matemática discreta y computación"
        map[102198] = "Resolución de problemas e historia"
        map[102199] = "Geometría y topología"
        map[102200] = "Demostraciones, lógica y conjuntos"
        map[102201] = "Probabilidad y estadística"
        map[102202] = "He terminado esta unidad"
        map[102203] = "Los puntos de un tema son los de sus ejercicios. Una unidad añade las rondas de su Repaso de la unidad, y un curso sus Exámenes del curso. La parte de los puntos de un curso que has conseguido decide su carta coleccionable, de Hojarasca con el 15 % a Platino con el 100 %, cuando todos los cuadernos del curso están en este dispositivo. A partir de Rubí, con el 50 %, hacen falta revisiones de IA, porque tus propias calificaciones dan algo menos de la mitad."
        map[102204] = "Dónde cuentan los puntos"
        map[102205] = "Cada ejercicio tiene una dificultad dentro de su tema, y los ejercicios de un tema van en ese orden. Del 1 al 3 siguen de cerca los ejemplos resueltos, del 4 al 6 son trabajo rutinario con complicaciones, del 7 al 10 tienen nivel de examen, hasta la pregunta de examen típica más difícil."
        map[102206] = "Dificultad de 1 a 10"
        map[102207] = "El dominio te dice que puedes seguir adelante. Los puntos muestran cuántos ejercicios has resuelto. Se cuentan por separado."
        map[102208] = "Independientemente de los puntos y del material de la carta, dominar los temas de un curso mediante sus ejercicios de dominio otorga un emblema clásico de laurel romano en el retrato: avanza del 50 % (Laurel de bronce) pasando por el 65 % (Laurel de bronce (3 gemas)), el 80 % (Laurel de plata (6 gemas)) y el 90 % (Laurel de oro (10 gemas)) hasta el 100 % (Laurel de cristal trascendente (12 gemas)), conservando cada gema anterior hasta reunir las 12 piedras del Joshen. La carta de Professor Euler luce las mismas cinco etapas entre 1.250 y 2.500 temas dominados (unos 30 cursos, de grado a máster)."
        map[102209] = "Corona de laurel de dominio"
        map[102210] = "La letra es el tipo del ejercicio; las letras son las de los tipos del tema. Las barras y el número son su dificultad. ◎ marca un ejercicio que domina su tipo con la puntuación máxima, y una marca de verificación indica que el tipo ya está dominado. En un Repaso de la unidad o un Examen del curso, el ejercicio nombra el tema que practica."
        map[102211] = "Las marcas de un ejercicio"
        map[102212] = "Un tema tiene varios tipos de ejercicio, cada uno con su ejemplo resuelto. El tema queda dominado cuando has resuelto un ejercicio de cada tipo con nivel de examen y la puntuación máxima (3 de 3). El nivel de examen es una dificultad de 7 o más; si un tipo no tiene ninguno tan difícil, cuenta el más difícil. No hace falta hacer todos los ejercicios."
        map[102213] = "Dominar un tema"
        map[102214] = "La app propone el ejercicio abierto más fácil de un tipo que aún no dominas, y nunca uno más fácil que los que ya has resuelto de ese tipo. Siempre puedes elegir otro."
        map[102215] = "El siguiente ejercicio"
        map[102216] = "Un ejercicio resuelto con la puntuación máxima da tantos puntos como su dificultad, de 1 a 10. Revisado por una IA (la de la app o tu propia app de IA): todos. Calificado por ti: algo menos de la mitad. Con menos de la puntuación máxima aún no da puntos; puedes revisarlo de nuevo cuantas veces quieras. Cada ejercicio cuenta una vez, con su mejor resultado."
        map[102217] = "Puntos"
        map[102218] = "Cada carta pertenece a una de ocho clases de valor según la dificultad oficial del curso (1–99): Común, Poco común, Rara, Heroica, Épica, Legendaria, Mítica y Trascendente."
        map[102219] = "Clases de valor de las cartas"
        map[102220] = "Cuando todos los temas de una unidad están dominados, o dices que has terminado la unidad, empieza su Repaso de la unidad: cinco rondas, que tocan 1, 3, 7, 14 y 30 días después, una tras otra. Un Examen del curso está aprobado cuando se han resuelto con la puntuación máxima ejercicios que valen el 70 % de sus puntos."
        map[102221] = "Repasos de la unidad y Exámenes del curso"
        map[102222] = "Las rutas predefinidas, las rutas profesionales y combinaciones matemáticas selectas forman conjuntos coleccionables. Cada curso del conjunto debe alcanzar al menos 50%% (Rubí); la carta adopta el nivel más bajo y desbloquea una ilustración propia y un pasaje matemático inspirador."
        map[102223] = "Conjuntos de cartas"
        map[102224] = "Cómo funcionan el dominio y los puntos"
        map[102225] = "Se domina con la puntuación máxima en el ejercicio %1\$s"
        map[102226] = "Automático (%1\$s)"
        map[102227] = "Laureles: %1\$d"
        map[102228] = "Se obtiene independientemente de los puntos dominando los temas de este curso (50 % a 100 %)."
        map[102229] = "%1\$s / %2\$s temas dominados (%3\$d%%)"
        map[102230] = "%1\$d%% · %2\$s (%3\$s temas)"
        map[102231] = "Dominio: %1\$s / %2\$s temas (%3\$d%%)"
        map[102232] = "Domina %1\$s temas (~%2\$d cursos, de grado a máster) para el 100%% de dominio."
        map[102233] = "Corona de laurel del Profesor Euler"
        map[102234] = "Sin laurel"
        map[102235] = "Corona de laurel de dominio (independiente de los pasos)"
        map[102236] = "Laurel de oro (10 gemas)"
        map[102237] = "Laurel de plata (6 gemas)"
        map[102238] = "Laurel de cristal (12 gemas)"
        map[102239] = "Laurel de bronce"
        map[102240] = "Laurel de bronce (3 gemas)"
        map[102241] = "Corona de laurel de dominio"
        map[102242] = "Secundaria"
        map[102243] = "Bachillerato"
        map[102244] = "Licenciatura"
        map[102245] = "Maestría"
        map[102246] = "Detalles"
        map[102247] = "Mostrar todo el mapa"
        map[102248] = "Mapa de cursos en toda la pantalla"
        map[102249] = "Meta"
        map[102250] = "Qué muestra el árbol"
        map[102251] = "El borde de color de una tarjeta indica el área del curso:"
        map[102252] = "Una línea baja de un curso a un curso que se basa en él. Toca un curso para resaltar en qué se basa y a qué lleva. Una tarjeta pálida es un curso que aún está por llegar."
        map[102253] = "El número es la dificultad, de 1 a 99; su color va de fácil a difícil. El anillo a su alrededor se llena a medida que dominas los temas del curso."
        map[102254] = "Dónde estoy"
        map[102255] = "Todo el currículo"
        map[102256] = "Mapa de cursos"
        map[102257] = "Su árbol"
        map[102258] = "Árbol de %1\$s"
        map[102259] = "Acercar"
        map[102260] = "Alejar"
        map[102261] = "Ejercicios calificados por una comprobación con IA (la de la app o la de tu propia app de IA)"
        map[102262] = "Ejercicios de dificultad 10 resueltos"
        map[102263] = "Ejercicios de dificultad 7 o más resueltos"
        map[102264] = "Exámenes del curso aprobados (70\u00a0% de sus puntos)"
        map[102265] = "Horas de estudio en el currículo"
        map[102266] = "Rondas de repaso con la puntuación máxima en cada ejercicio"
        map[102267] = "Puntos (un ejercicio resuelto con la puntuación máxima vale su dificultad)"
        map[102268] = "Rondas de repaso completadas"
        map[102269] = "Ejercicios resueltos con la puntuación máxima"
        map[102270] = "Temas dominados"
        map[102271] = "Unidades terminadas"
        map[102272] = "Aplicado"
        map[102273] = "Modo predeterminado"
        map[102274] = "Método"
        map[102275] = "Teoría"
        map[102276] = "Matemática pura"
        map[102277] = "Estadística"
        map[102278] = "Añadir un curso"
        map[102279] = "Marcar un curso como aprendido"
        map[102280] = "Añadir una meta"
        map[102281] = "%1\$s no se basa en tu curso inicial: la ruta incluye también los cursos que necesita y que tu curso inicial no cubre."
        map[102282] = "%2\$s se basa en %1\$s, así que %1\$s no puede ir después."
        map[102283] = "%1\$s se basa en %2\$s, así que no puede ir antes."
        map[102284] = "Cursos: %1\$d · hasta %2\$s"
        map[102285] = "Una ruta profesional reúne solo las matemáticas que necesita esa profesión, desde 6.º grado. Un título o una formación para ella exige mucho más, que este currículo no enseña: la propia materia, programación, trabajo de laboratorio o de campo y experiencia práctica."
        map[102286] = "Cambiar ruta"
        map[102287] = "Elegir ruta"
        map[102288] = "Quitar ruta"
        map[102289] = "Se basa en %1\$s, que viene después"
        map[102290] = "Cursos en la ruta: %1\$d"
        map[102291] = "Dónde estoy ahora"
        map[102292] = "Curso actual: %1\$s"
        map[102293] = "Automático"
        map[102294] = "Sigue tu próximo curso sin terminar"
        map[102295] = "Aquí ahora"
        map[102296] = "Cuando no se muestra toda la ruta, la lista empieza en este curso en lugar de hacerlo desde el principio."
        map[102297] = "Mi ruta"
        map[102298] = "Tu ruta"
        map[102299] = "Ya aprendidos"
        map[102300] = "Desde %1\$s"
        map[102301] = "Desde el principio"
        map[102302] = "Metas"
        map[102303] = "Personalizado"
        map[102304] = "Dificultad"
        map[102305] = "Recomendado"
        map[102306] = "Bajar"
        map[102307] = "Subir"
        map[102308] = "Nombre"
        map[102309] = "Lo siguiente en tu ruta"
        map[102310] = "Elige dónde empiezas y adónde quieres llegar. Professor Euler enlaza todos los cursos que necesitas entre ambos puntos."
        map[102311] = "Cursos en tu orden"
        map[102312] = "Dificultad ascendente, respetando los requisitos previos"
        map[102313] = "Arrastra un curso por su asa hasta donde lo quieras. Los cursos que necesitan tus metas se añaden solos."
        map[102314] = "En tu propio orden"
        map[102315] = "Orden de estudio recomendado"
        map[102316] = "Orden recomendado"
        map[102317] = "Cursos completados: %1\$d de %2\$d"
        map[102318] = "Poner en orden"
        map[102319] = "«%1\$s» se quita en todos tus dispositivos. Tu trabajo y tus notas en los cuadernos se conservan."
        map[102320] = "¿Quitar esta ruta?"
        map[102321] = "Cambiar el orden"
        map[102322] = "Listo"
        map[102323] = "Arrastra un curso por su asa o muévelo con las flechas. Un curso nunca se coloca antes de un curso en el que se basa."
        map[102324] = "Usar esta ruta"
        map[102325] = "Guardar como ruta nueva"
        map[102326] = "Mostrar toda la ruta"
        map[102327] = "Mostrar toda la ruta"
        map[102328] = "Inicio"
        map[102329] = "El primer curso que quieres hacer. Todo aquello en lo que se basa se da por sabido."
        map[102330] = "Profesiones"
        map[102331] = "Ruta propia"
        map[102332] = "Rutas predefinidas"
        map[102333] = "Quitar de la ruta"
        map[102334] = "Tu ruta"
        map[102335] = "Nueva ruta"
        map[102336] = "Elegir un curso"
        map[102337] = "Temas dominados: %1\$d de %2\$d"
        map[102338] = "Se espera que las demostraciones sean alrededor del %1\$d%% de los ejercicios de este curso; sus cuadernos de ejercicios aún no están escritos."
        map[102339] = "Las demostraciones son el %1\$d%% de los ejercicios de este curso, contadas en sus cuadernos de ejercicios."
        map[102340] = "Algunas demostraciones"
        map[102341] = "Revisión especial"
        map[102342] = "Esta edición del cuaderno —en este idioma y formato de página exactos (tableta o teléfono)— ha pasado una revisión especial de rigor matemático, claridad y maquetación."
        map[102343] = "Edición con revisión especial"
        map[102344] = "Todas las clases"
        map[102345] = "Común"
        map[102346] = "Épica"
        map[102347] = "Heroica"
        map[102348] = "Legendaria"
        map[102349] = "Mítica"
        map[102350] = "Rara"
        map[102351] = "Trascendente"
        map[102352] = "Poco común"
        map[102353] = "Cada curso tiene una dificultad oficial de 1 a 99. Califica las matemáticas en sí, nunca la edad de quienes suelen cursarlo, así que 6.º grado es el curso más fácil y los cursos de posgrado más difíciles están cerca de 99. Cada curso se calificó tres veces de forma independiente a partir de su programa completo, cada vez con la misma rúbrica: en cinco dimensiones y en conjunto. La dificultad es el valor central de las tres calificaciones. Un curso que solo aplica parte de aquello en lo que se basa puede tener una calificación menor; aun así, tu ruta nunca lo pone primero."
        map[102354] = "Cada curso tiene un modo predeterminado: Método enseña procedimientos y cálculos, Aplicado enseña modelado e interpretación de datos, y ∎ Teoría enseña definiciones, teoremas y demostraciones."
        map[102355] = "∎ “Basado en demostraciones” significa que al menos el 30%% de los ejercicios piden una demostración; “Algunas demostraciones”, al menos el 10%%. Donde los cuadernos de ejercicios de un curso ya están escritos, la proporción se cuenta en ellos; para los demás cursos se estima a partir del programa."
        map[102356] = "Cómo se califican los cursos"
        map[102357] = "Aún no terminada: detener los repasos"
        map[102358] = "Ronda %1\$d"
        map[102359] = "Completada"
        map[102360] = "Pendiente"
        map[102361] = "Tras la unidad"
        map[102362] = "Para el %1\$s"
        map[102363] = "Buscar cursos"
        map[102364] = "Buscar cursos, cuadernos de ejercicios, unidades y temas"
        map[102365] = "Se muestran los %1\$d mejores de %2\$d. Añade una palabra para acotarlos."
        map[102366] = "No se encontró nada para «%1\$s». Prueba con menos palabras o con otras."
        map[102367] = "Temas"
        map[102368] = "Rutas profesionales"
        map[102369] = "Conjuntos matemáticos"
        map[102370] = "Rutas predefinidas"
        map[102371] = "%1\$d / %2\$d cursos ≥ 50%%"
        map[102372] = "Cursos de este conjunto (%1\$d)"
        map[102373] = "Qué significa esta fórmula"
        map[102374] = "Alcanza al menos 50%% (Rubí) en cada curso del conjunto: el nivel más bajo define el material de la carta."
        map[102375] = "Alcanza 50%% (Rubí) o más en los %1\$d cursos de este conjunto para desbloquear su pasaje matemático coleccionable."
        map[102376] = "Todos los cursos de este conjunto deben alcanzar al menos 50%% (Rubí); el material siempre corresponde al curso más bajo del conjunto."
        map[102377] = "%1\$d de %2\$d conjuntos reunidos"
        map[102378] = "Colecciones de cartas"
        map[102379] = "Mostrar en el mapa"
        map[102380] = "Núcleo de licenciatura"
        map[102381] = "Licenciatura avanzada"
        map[102382] = "Maestría avanzada"
        map[102383] = "Núcleo de maestría"
        map[102384] = "Disponible"
        map[102385] = "Completado"
        map[102386] = "Disponible en parte"
        map[102387] = "Próximamente"
        map[102388] = "En curso"
        map[102389] = "Aplicado"
        map[102390] = "De cálculo"
        map[102391] = "Basado en demostraciones"
        map[102392] = "Desde 6.º grado hasta la maestría en Matemáticas, escrito para Professor Euler: todos los cursos, cómo se apoyan unos en otros y tu ruta a través de ellos."
        map[102393] = "Currículo"
        map[102394] = "Currículo Professor Euler"
        map[102395] = "No hace falta hacer los 20 ejercicios: resuelve un ejercicio de cada tipo con nivel de examen y la puntuación máxima, y el tema queda dominado."
        map[102396] = "Ejemplo resuelto"
        map[102397] = "Ejercicios y sus puntos"
        map[102398] = "El número pequeño es la dificultad del ejercicio y los puntos que da. Verde: resuelto con la puntuación máxima (un punto amarillo: calificado por ti, algo menos de la mitad de los puntos). Ámbar: revisado, aún sin la puntuación máxima. Toca un ejercicio para abrirlo."
        map[102399] = "Dominado"
    }

    /**
     * Fills the caller's map with one block of Spanish texts. Nothing is cleared first.
     * HashMap.put with a key that is already present replaces the earlier value, so each id may
     * appear only once across everything that fills the same map. Otherwise the last put wins.
     */
    private fun putSpanishStrings3(m: HashMap<Int, String>) {
        m.put(102400, "Has resuelto un ejercicio de cada tipo a su nivel con la puntuaci\u00f3n m\u00e1xima.")
        m.put(102401, "Toda la unidad est\u00e1 dominada. Empieza su Repaso de la unidad: la ronda 1 toca ma\u00f1ana.")
        m.put(102402, "Tema dominado")
        m.put(102403, "Descarga el cuaderno de ejercicios para practicar este tema.")
        // In Kotlin, "\$" yields a literal dollar sign. Without the backslash, "$d" would be read
        // as a string template. The runtime text is therefore the java.util.Formatter specifier
        // %1$d. With arguments 3 and 7 this gives "Siguiente: ejercicio 3 (dificultad 7 de 10)".
        m.put(102404, "Siguiente: ejercicio %1\$d (dificultad %2\$d de 10)")
        m.put(102405, "Practicar")
        m.put(102406, "Leer el tema")
        // The conversion letter fixes the argument type. %s accepts any value, but %d needs an
        // integral one; passing a String to %d throws IllegalFormatConversionException when
        // formatted.
        m.put(102407, "El camino m\u00e1s corto al dominio: ejercicio %1\$s")
        m.put(102408, "Tipos de ejercicio dominados: %1\$d de %2\$d")
        m.put(102409, "Cap\u00edtulo %1\$d \u00b7 %2\$s")
        m.put(102410, "Logros: %1\$d de %2\$d")
        m.put(102411, "Conseguido el %1\$s")
        m.put(102412, "Y todos los dem\u00e1s logros.")
        m.put(102413, "Cada logro hace avanzar un paso la carta de Professor Euler y libera el siguiente cap\u00edtulo de su vida.")
        m.put(102414, "El siguiente cap\u00edtulo se abre con tu pr\u00f3ximo logro.")
        // Holds no words, only the layout of two arguments. With "Pista" and "x = 2" it gives
        // "Pista: x = 2".
        m.put(102415, "%1\$s: %2\$s")
        m.put(102416, "Siguiente: %1\$s")
        m.put(102417, "Puntos: %1\$s")
        m.put(102418, "Carta de Professor Euler, paso %1\$d de %2\$d")
        m.put(102419, "Vista previa de cada paso")
        m.put(102420, "Desliza por los 100 pasos de la carta de Professor Euler y mira ad\u00f3nde te lleva tu camino. Todas las cartas de colecci\u00f3n tienen los mismos marcos en los mismos porcentajes.")
        // Both arguments are %s, so the caller decides how the two values are rendered, for
        // example as already-formatted numbers or dates.
        m.put(102421, "%1\$s de %2\$s")
        m.put(102422, "Logro secundario")
        m.put(102423, "Paso %1\$d de %2\$d")
        m.put(102424, "La vida de Euler")
        // The text equals that of 102425. The keys differ, so both entries are kept. Changing one
        // text does not change the other.
        m.put(102425, "Logros")
        m.put(102426, "El camino hacia Professor Euler")
        m.put(102427, "Unidad %1\$d: %2\$s")
        m.put(102428, "Repaso de la unidad")
        m.put(102429, "Unidades")
        m.put(102430, "Cursos")
        m.put(102431, "Mapa")
        m.put(102432, "Ruta")
        m.put(102433, "Logros")
        m.put(102434, "Hoy")
        m.put(102435, "Cuaderno de ejercicios %1\$d: %2\$s")
        m.put(102436, "Descargar (%1\$s)")
        m.put(102437, "Obtenerlo en %1\$s")
        m.put(102438, "Obtener p\u00e1ginas de tel\u00e9fono")
        m.put(102439, "Obtener p\u00e1ginas de tableta")
        m.put(102440, "Idioma de este cuaderno")
        m.put(102441, "Abrir")
        m.put(102442, "P\u00e1ginas: %1\$d")
        m.put(102443, "Volver a descargar")
        m.put(102444, "Cuadernos de ejercicios")
        m.put(102445, "Trabajar en ello")
        m.put(102446, "Comprobando la descarga")
        m.put(102447, "Descargando la actualizaci\u00f3n")
        // The percentage is spelled out as words. If this text is passed to a formatter, a literal
        // percent sign would have to be written as %%, because a single % starts a specifier.
        m.put(102448, "Descargando la actualizaci\u00f3n, %1\$d por ciento")
        m.put(102449, "No se pudo completar la actualizaci\u00f3n. Puedes descargarla desde el sitio web.")
        m.put(102450, "Actualizar")
        m.put(102451, "Ahora no")
        m.put(102452, "El instalador est\u00e1 abierto. Term\u00ednalo y vuelve a abrir Professor Euler.")
        m.put(102453, "La versi\u00f3n %1\$s est\u00e1 disponible")
        m.put(102454, "Oculta las barras del sistema y reduce los deslizamientos accidentales desde los bordes. Los atajos de Android y del dispositivo pueden seguir funcionando.")
        m.put(102455, "Protecci\u00f3n de bordes")
        m.put(102456, "Un tema tiene varios tipos de ejercicio, cada uno con una letra. Un ejercicio de cada tipo, resuelto con la puntuaci\u00f3n m\u00e1xima al nivel del tipo, domina el tema; esos ejercicios llevan \u25ce.")
        m.put(102457, "Ocultar de qu\u00e9 trata este ejercicio")
        m.put(102458, "Mostrar de qu\u00e9 trata este ejercicio")
        m.put(102459, "Sobre este ejercicio")
        // This text describes the difficulty scale as 1 to 10 and exam level as 7 and up. 102404
        // also fixes the top at 10. 102461 and 102462 take the top as their second argument
        // instead.
        m.put(102460, "En los cuadernos del curr\u00edculo cada ejercicio muestra lo dif\u00edcil que es, de 1 a 10, y su tipo de ejercicio con una letra: en la p\u00e1gina, en la lista de ejercicios y en el ejercicio en el que trabajas. \u25ce marca los ejercicios que dominan un tipo con la puntuaci\u00f3n m\u00e1xima. La dificultad es relativa al tema; a partir de 7 un ejercicio tiene nivel de examen.")
        m.put(102461, "Dificultad %1\$d de %2\$d en este tema, nivel de examen")
        m.put(102462, "Dificultad %1\$d de %2\$d en este tema")
        m.put(102463, "Mostrar la dificultad y el tipo de los ejercicios")
        m.put(102464, "Tipo %1\$s")
        m.put(102465, "Tipo dominado")
        m.put(102466, "La puntuaci\u00f3n m\u00e1xima aqu\u00ed domina este tipo")
        m.put(102467, "Pr\u00e1ctica para este tipo.")
        m.put(102468, "Practica: %1\$s")
        m.put(102469, "Una comprobaci\u00f3n o una respuesta no ha terminado. Si sales ahora, se detiene y su resultado se pierde. Tu propio trabajo se guarda en cualquier caso.")
        m.put(102470, "Salir de todos modos")
        m.put(102471, "Seguir trabajando")
        m.put(102472, "Euler sigue trabajando")
        m.put(102473, "La app sigue abierta. %1\$s")
        m.put(102474, "Intenta guardar tu trabajo de nuevo.")
        m.put(102475, "No se pudo terminar de salir")
        m.put(102476, "Mantener la app abierta")
        m.put(102477, "Todav\u00eda no se pudo guardar tu trabajo. Libera algo de espacio de almacenamiento y vuelve a intentarlo.")
        m.put(102478, "Todav\u00eda no se pudo guardar tu trabajo: %1\$s")
        m.put(102479, "Guardando antes de salir")
        m.put(102480, "Exportar el documento con mis anotaciones")
        m.put(102481, "Marcador %1\$s \u00b7 p\u00e1gina %2\$s")
        m.put(102482, "Marcador %1\$s \u00b7 p\u00e1ginas %2\$s")
        m.put(102483, "Exportar marcadores con mis notas")
        m.put(102484, "Contexto")
        m.put(102485, "Exportado. Encontrar\u00e1s el PDF donde lo guardaste.")
        m.put(102486, "No se pudo crear el archivo.")
        m.put(102487, "Ejercicio %1\$s \u00b7 p\u00e1gina %2\$s")
        m.put(102488, "Ejercicio %1\$s \u00b7 p\u00e1ginas %2\$s")
        m.put(102489, "Exportar ejercicios, soluciones y comprobaciones")
        m.put(102490, "No se pudo completar la exportaci\u00f3n. %1\$s")
        m.put(102491, "%1\$s - anotado.pdf")
        m.put(102492, "%1\$s - marcadores.pdf")
        m.put(102493, "%1\$s - ejercicios.pdf")
        m.put(102494, "%1\$s - p\u00e1ginas anotadas.pdf")
        m.put(102495, "Pista: %1\$s")
        // Both counts use %d. With 2 and 3 this gives "Última comprobación: 2/3".
        m.put(102496, "\u00daltima comprobaci\u00f3n: %1\$d/%2\$d")
        m.put(102497, "Exportar solo las p\u00e1ginas anotadas")
        m.put(102498, "Mis notas")
        m.put(102499, "Mi soluci\u00f3n")
        m.put(102500, "Todav\u00eda no hay marcadores enmarcados en este documento.")
        m.put(102501, "Todav\u00eda no hay ejercicios enmarcados en este documento.")
        m.put(102502, "Todav\u00eda no hay anotaciones en este documento.")
        m.put(102503, "Todav\u00eda no hay notas.")
        m.put(102504, "Todav\u00eda no hay una soluci\u00f3n escrita.")
        m.put(102505, "Preparando %1\$d de %2\$d\u2026")
        m.put(102506, "Exportando")
        m.put(102507, "Tarea")
        m.put(102508, "%1\$d/%2\$d correctos")
        m.put(102509, "Comentarios de cada ejercicio calificado de este documento")
        m.put(102510, "\u00daltimo resultado guardado de cada ejercicio")
        m.put(102511, "Todos los ejercicios calificados")
        m.put(102512, "Comprobaci\u00f3n %1\$d de %2\$d \u00b7 %3\$s")
        m.put(102513, "Comprobado el %1\$s")
        m.put(102514, "No hay resultados de calificaci\u00f3n guardados que mostrar.")
        m.put(102515, "Ning\u00fan ejercicio ha alcanzado a\u00fan la puntuaci\u00f3n m\u00e1xima.")
        // "3/3" here is plain text, not a format. The text contains no %, so it needs no escaping
        // even if passed through a formatter.
        m.put(102516, "Todos los ejercicios calificados son totalmente correctos, as\u00ed que no hay nada por debajo de 3/3 que revisar.")
        m.put(102517, "Todos %1\$d")
        m.put(102518, "Correctos %1\$d")
        m.put(102519, "Con errores %1\$d")
        m.put(102520, "Pista socr\u00e1tica")
        m.put(102521, "Abrir ejercicio")
        m.put(102522, "Calificaci\u00f3n")
        m.put(102523, "Guardado en este dispositivo. Abrir los comentarios no vuelve a comprobar tu trabajo.")
        // Mixes argument types: the first is %s and the other two are %d. With "Tarea", 2 and 3
        // this gives "Tarea (2/3)".
        m.put(102524, "%1\$s (%2\$d/%3\$d)")
        m.put(102525, "ATENCI\u00d3N")
        m.put(102526, "Paso / parte n.\u00ba %1\$d")
        m.put(102527, "VERIFICADO")
        m.put(102528, "El calificador de IA marc\u00f3 este trabajo como correcto.")
        m.put(102529, "Revisa los comentarios de arriba para completar las partes que faltan.")
        m.put(102530, "Detalles de la revisi\u00f3n de apartados y pasos")
        m.put(102531, "%1\$d/%2\$d verificados")
        m.put(102532, "Comentarios y resumen")
        // Ids in this method rise by one from 102400, except that 102533 and 102534 are not put
        // here. A HashMap lookup of a key that was never put returns null.
        m.put(102535, "%1\$s \u00b7 Evaluaci\u00f3n de la IA")
        m.put(102536, "Entrada del lienzo transcrita")
        m.put(102537, "Arrastra un rect\u00e1ngulo alrededor del lugar que quieres marcar, o toca para colocar un marco.")
        m.put(102538, "Arrastra un rect\u00e1ngulo alrededor del enunciado o la pregunta que corresponde a %1\$s. Puede estar en cualquier parte del documento: toca el n\u00famero de p\u00e1gina de arriba para ir all\u00ed.")
        m.put(102539, "Enmarca la siguiente zona de %1\$s, por ejemplo donde contin\u00faa en la p\u00e1gina siguiente.")
        m.put(102540, "Arrastra un rect\u00e1ngulo alrededor del ejercicio en la p\u00e1gina, o toca para colocar un marco.")
        m.put(102541, "M\u00e1s sobre este paso")
        m.put(102542, "Arrastra un rect\u00e1ngulo alrededor del ejercicio completo, con todas sus partes (a), (b), (c)\u2026")
        m.put(102543, "Arrastra un rect\u00e1ngulo alrededor de la pregunta en la p\u00e1gina, o toca para colocar un marco.")
        m.put(102544, "Enmarca m\u00e1s partes de %1\$s, aqu\u00ed o en otra p\u00e1gina (toca el n\u00famero de p\u00e1gina de arriba para ir all\u00ed). Se unen a sus partes y se numeran seg\u00fan d\u00f3nde est\u00e1n.")
        m.put(102545, "Marcador %1\$s")
        m.put(102546, "Marca el enunciado o la pregunta de este ejercicio")
        m.put(102547, "Quitar este contexto")
        m.put(102548, "No se pudieron leer tus ejercicios enmarcados. Se dejan intactos hasta que se resuelva el problema.")
        m.put(102549, "Continuar en otra p\u00e1gina")
        m.put(102550, "Eliminar")
        m.put(102551, "Se eliminan el marco y su hoja de trabajo. Todo lo escrito en esa hoja se pierde.")
        m.put(102552, "\u00bfEliminar el marcador %1\$s?")
        m.put(102553, "\u00bfEliminar el ejercicio %1\$s?")
        m.put(102554, "Eliminar marco")
        m.put(102555, "Se eliminan la parte y su hoja de trabajo. Todo lo escrito en esa hoja se pierde. Si est\u00e1 entre dos partes, su zona se une a la parte de arriba.")
        m.put(102556, "\u00bfEliminar la pregunta %1\$s?")
        m.put(102557, "Eliminar el ejercicio completo")
        m.put(102558, "Se eliminan todas las partes y sus hojas de trabajo. Todo lo escrito en esas hojas se pierde.")
        m.put(102559, "\u00bfEliminar el ejercicio %1\$s con todas sus partes?")
        m.put(102560, "Terminar de editar el marco")
        m.put(102561, "Ejercicio %1\$s")
        // These three entries are single letters. Their length matters where they are drawn as
        // short labels, so a translation here should stay one character.
        m.put(102562, "M")
        m.put(102563, "E")
        m.put(102564, "P")
        m.put(102565, "Conservar")
        m.put(102566, "Marcador")
        m.put(102567, "Ejercicio")
        m.put(102568, "Pregunta")
        m.put(102569, "Toca para trabajar en \u00e9l, arrastra para mover el marco y vuelve a tocar para ajustarlo.")
        m.put(102570, "Toca para trabajar en \u00e9l. Es un ejercicio del libro y no se puede mover ni cambiar.")
        m.put(102571, "Contexto de %1\$s. Toca para trabajar en el ejercicio, arrastra para mover esta zona y vuelve a tocar para ajustarla.")
        m.put(102572, "Contexto de %1\$s. Toca para trabajar en el ejercicio. Pertenece al libro y no se puede cambiar.")
        m.put(102573, "Toca para trabajar en \u00e9l, arrastra para mover todas sus partes y vuelve a tocar para ajustarlas juntas.")
        m.put(102574, "Enmarcar")
        m.put(102575, "Enmarca un ejercicio, un contexto, una soluci\u00f3n, una pregunta o un marcador")
        m.put(102576, "Enmarcar un ejercicio nuevo")
        m.put(102577, "Pregunta %1\$s")
        m.put(102578, "Quitar esta zona")
        m.put(102579, "Cambiar el tama\u00f1o del marco")
        m.put(102580, "Arrastra alrededor del lugar que quieres guardar")
        m.put(102581, "Arrastra alrededor del contexto de %1\$s")
        m.put(102582, "Enmarca el resto de %1\$s")
        m.put(102583, "Arrastra alrededor del ejercicio")
        m.put(102584, "Arrastra alrededor del ejercicio completo")
        m.put(102585, "Arrastra alrededor de la pregunta")
        m.put(102586, "Enmarca la soluci\u00f3n de %1\$s")
        m.put(102587, "Enmarca m\u00e1s partes de %1\$s")
        m.put(102588, "Abrir %1\$s")
        // The colour thresholds in this text are grey for unchecked, red for 0 or 1 of 3, yellow
        // for 2, and green for 3. They match the scale in 102591 and the self-grades 102657 to
        // 102660. If the scale changes, these texts change together.
        m.put(102589, "Un ejercicio muestra el resultado de su \u00faltima comprobaci\u00f3n: gris = a\u00fan sin comprobar, rojo = 0 o 1 de 3, amarillo = 2 de 3, verde = 3 de 3. Las preguntas son verde azulado y los marcadores, violeta.")
        m.put(102590, "Color del contorno")
        m.put(102591, "Cambia el panel izquierdo a \u00cdndice para recorrer el \u00edndice del PDF o, si no tiene, los t\u00edtulos encontrados en su texto. Junto a cada entrada ves cu\u00e1ntos ejercicios, preguntas y marcadores contiene, con todo lo que hay dentro; bajo el n\u00famero de ejercicios, una barra muestra c\u00f3mo te fue (verde todos los puntos, amarillo dos de tres, rojo uno o ninguno, gris a\u00fan sin comprobar). Toca cualquier t\u00edtulo para ir all\u00ed y filtrar la lista de ejercicios a ese t\u00edtulo. Una subsecci\u00f3n del nivel m\u00e1s bajo muestra solo sus propios ejercicios; un t\u00edtulo de nivel superior incluye todas sus subsecciones descendientes, sin las secciones ni los cap\u00edtulos vecinos. El chip de secci\u00f3n muestra el t\u00edtulo seleccionado; cierra ese chip para volver a ver el libro entero. Toca una flecha para plegar su contenido, o mant\u00e9n pulsada una entrada para mostrar sus marcos, incluidas las secciones anidadas. La lista de marcos contra\u00edda mantiene los mismos filtros de secci\u00f3n y de tipo. El resumen del \u00edndice cuenta todo el documento. Los t\u00edtulos se leen en este dispositivo, una vez por documento; Volver a buscar t\u00edtulos los lee de nuevo.")
        m.put(102592, "\u00cdndice del documento")
        m.put(102593, "A veces el enunciado o la pregunta est\u00e1 impreso lejos de los n\u00fameros que hay que resolver, incluso en otra p\u00e1gina. Ajusta el ejercicio, elige el s\u00edmbolo de p\u00e1gina y enmarca ese texto. Queda ligado al ejercicio: se dibuja discontinuo en el color del ejercicio, va a Euler con cada comprobaci\u00f3n y pregunta, y se imprime encima del ejercicio cuando exportas. El contexto es opcional, y un ejercicio puede tener varios.")
        m.put(102594, "Contexto de un ejercicio")
        m.put(102595, "Despu\u00e9s de una comprobaci\u00f3n, los comentarios de Euler llenan todo el panel encima de la hoja. Se guardan con el ejercicio, tambi\u00e9n despu\u00e9s de cerrar la app. Selecciona el ejercicio y toca Calificaci\u00f3n en el bot\u00f3n dividido Calificaci\u00f3n | Comprobar de los controles centrales para volver a abrir su \u00faltimo resultado guardado. Calificaci\u00f3n est\u00e1 en gris hasta que hay un resultado. Leer los comentarios nunca vuelve a comprobar tu trabajo ni gasta una solicitud de IA.")
        m.put(102596, "Comentarios que puedes volver a leer")
        m.put(102597, "Un ejercicio se resuelve y se comprueba en su propia hoja de trabajo. Un ejercicio con partes, para tareas (a), (b), (c), se propone en piezas que tienen cada una su hoja, numeradas 1.1, 1.2, 1.3\u2026 Una pregunta es algo sobre lo que preguntar a Euler. Un marcador guarda un lugar con notas tuyas. Cada marco tiene su propia hoja.")
        m.put(102598, "Cuatro tipos de marco")
        m.put(102599, "C\u00f3mo funcionan los marcos")
        m.put(102600, "Toca el peque\u00f1o s\u00edmbolo a la derecha de un marco para trabajar en \u00e9l y arrastra el s\u00edmbolo para mover el marco. Vuelve a tocarlo, o mantenlo pulsado, para ajustarlo: arrastra los puntos y las barras de fuera del contorno para cambiar el tama\u00f1o, o arrastra el propio marco para moverlo. Los botones que hay a su lado terminan la edici\u00f3n, contin\u00faan el ejercicio en otra p\u00e1gina, marcan su contexto o lo eliminan. Un ejercicio con partes tiene un solo s\u00edmbolo y se ajusta como una \u00fanica zona dividida por cortes: arrastra una l\u00ednea para moverla, toca dentro de la zona o el bot\u00f3n + para a\u00f1adir una parte, toca el \u2212 al final de una l\u00ednea (o el bot\u00f3n \u2212 para la \u00faltima parte) para quitar una, y arrastra los tiradores para corregir la zona. Las partes siempre llenan la zona, as\u00ed que nunca se solapan. Los chips de encima de la hoja cambian entre las partes.")
        m.put(102601, "Mover y ajustar")
        m.put(102602, "Un n\u00famero nunca se guarda; sale de d\u00f3nde est\u00e1 el marco en el documento: p\u00e1gina a p\u00e1gina, de arriba abajo y de izquierda a derecha. Si enmarcas algo en una p\u00e1gina anterior, todo lo que viene despu\u00e9s se desplaza: el Ejercicio 1 pasa a ser el Ejercicio 2. Las partes de un ejercicio cuentan una sola vez (3.1, 3.2, 3.3). Los ejercicios, las preguntas y los marcadores se cuentan por separado.")
        m.put(102603, "Los n\u00fameros siguen la p\u00e1gina")
        m.put(102604, "Muestra cada ejercicio, pregunta y marcador del documento en orden de lectura, con su color. Toca uno para saltar a \u00e9l y trabajar en \u00e9l. Filtra por tipo, o pliega el panel en una barra estrecha cuando necesites espacio.")
        m.put(102605, "El panel de la izquierda")
        m.put(102606, "El icono del libro en la barra superior activa el modo lectura: el documento solo, usando toda la ventana, sin hoja de trabajo. El navegador se queda a su lado, y el icono del chat pregunta a Euler en el mismo espacio. Tocar un marco o su peque\u00f1a etiqueta lo selecciona sin salir de la p\u00e1gina; desactiva el modo lectura para trabajar en \u00e9l. Concentraci\u00f3n, en el modo lectura, tambi\u00e9n oculta la barra superior, el navegador y las barras del sistema para que solo quede la p\u00e1gina; Salir de la concentraci\u00f3n o Atr\u00e1s los vuelve a mostrar. Una comprobaci\u00f3n que termine mientras tanto se abre como siempre, o espera como aviso hasta que acabe la concentraci\u00f3n.")
        m.put(102607, "Modo lectura y concentraci\u00f3n")
        m.put(102608, "Selecciona un ejercicio, una pregunta o un marcador y aparece en grande, recortado de su p\u00e1gina, con su contexto encima. Tus resaltados, tu escritura a mano y las dem\u00e1s anotaciones de la p\u00e1gina siguen visibles en su posici\u00f3n original, tambi\u00e9n en los recortes de contexto y de soluci\u00f3n. Vuelve a la p\u00e1gina completa y elige Anotar para editarlas. Usa las flechas para avanzar y P\u00e1gina para volver a ver la p\u00e1gina entera; el interruptor Recorte junto a Pregunta a Euler lo activa o desactiva de forma permanente.")
        m.put(102609, "Vista de recorte")
        m.put(102610, "Marcos y numeraci\u00f3n")
        m.put(102611, "Un dedo se apoya y tiembla m\u00e1s que un l\u00e1piz, as\u00ed que sus gestos de mantener tardan m\u00e1s y solo se endereza un trazo recto de 1 cm o m\u00e1s.")
        m.put(102612, "Con el dedo")
        m.put(102613, "Mantener para rodear")
        m.put(102614, "%1\$s \u00b7 desactivado")
        m.put(102615, "Restablecer")
        m.put(102616, "Fijar")
        m.put(102617, "Mantener para enderezar")
        // %2$d is an integer count of milliseconds. With "Mantener para rodear" and 600 this gives
        // "Mantener para rodear · 600 ms".
        m.put(102618, "%1\$s \u00b7 %2\$d ms")
        m.put(102619, "Ning\u00fan dedo escribe en una franja a lo largo del borde inferior de la pantalla, donde la mano descansa al escribir. El l\u00e1piz sigue escribiendo all\u00ed.")
        m.put(102620, "Protecci\u00f3n de la palma")
        m.put(102621, "Dibuja una forma y mant\u00e9n el l\u00e1piz quieto al final: un c\u00edrculo, una elipse, un tri\u00e1ngulo, un cuadrado, un rect\u00e1ngulo, cualquier pol\u00edgono o una flecha se convierte en una figura de la herramienta Geometr\u00eda, ajustada a la cuadr\u00edcula, que puedes mover, redimensionar y editar como una creada desde Herramientas. Una l\u00ednea o una curva mantenida sobre una gr\u00e1fica se convierte en una funci\u00f3n de esa gr\u00e1fica; una l\u00ednea en otro lugar se sigue enderezando. Desactivado, mantener el l\u00e1piz solo endereza las l\u00edneas.")
        m.put(102622, "Formas perfectas")
        m.put(102623, "Garabatea sobre la tinta para borrar lo que cubre el trazo. Un trazo que no borra nada se queda como tinta.")
        m.put(102624, "Garabatear para borrar")
        m.put(102625, "Alta")
        m.put(102626, "Baja")
        m.put(102627, "Media")
        m.put(102628, "Obtener libros")
        m.put(102629, "Sobre este libro")
        m.put(102630, "%1\$s \u00b7 %2\$s \u00b7 %3\$s")
        m.put(102631, "Descargar")
        m.put(102632, "Descargar la ruta")
        // All three arguments are %s, so sizes arrive already formatted as text. The same holds
        // for 102635, where the number before "MB" is a string.
        m.put(102633, "Descargando %1\$s: %2\$s de %3\$s")
        m.put(102634, "Viene con la app")
        m.put(102635, "%1\$s MB")
        m.put(102636, "Abrir")
        m.put(102637, "Los %1\$d libros est\u00e1n en Mis libros")
        // Combines %d counts with a %s size. With 12, 3 and "40 MB" this gives "12 libros · 3 por
        // descargar (40 MB)".
        m.put(102638, "%1\$d libros \u00b7 %2\$d por descargar (%3\$s)")
        m.put(102639, "Los libros vienen del repositorio p\u00fablico de la biblioteca en GitHub. No se env\u00eda nada sobre ti; GitHub ve la solicitud y la direcci\u00f3n de este dispositivo, como con cualquier p\u00e1gina web.")
        m.put(102640, "No se pudo descargar %1\$s: la biblioteca remiti\u00f3 a una direcci\u00f3n en la que la app no conf\u00eda.")
        m.put(102641, "%1\$s lleg\u00f3 da\u00f1ado y no se a\u00f1adi\u00f3. Reintentar lo descarga de nuevo.")
        m.put(102642, "La descarga de %1\$s se detuvo antes del final. Reintentar contin\u00faa donde se detuvo.")
        m.put(102643, "No se pudo descargar %1\$s: no hay conexi\u00f3n con la biblioteca. Int\u00e9ntalo de nuevo cuando el dispositivo tenga conexi\u00f3n.")
        // The status code is %d, so it must be passed as an integer rather than as text.
        m.put(102644, "No se pudo descargar %1\$s: la biblioteca respondi\u00f3 con el error %2\$d.")
        m.put(102645, "No hay suficiente espacio libre para %1\$s. Libera algo de espacio e int\u00e9ntalo de nuevo.")
        m.put(102646, "Libro %1\$d de %2\$d")
        m.put(102647, "Leer sobre esta ruta")
        m.put(102648, "Recuperar")
        m.put(102649, "Recuperando %1\$s\u2026")
        m.put(102650, "Buscar un libro")
        m.put(102651, "La Biblioteca Professor Euler: libros con licencia abierta, uno a uno o una ruta de estudio completa")
        m.put(102652, "Libros")
        m.put(102653, "Rutas de estudio")
        m.put(102654, "Obtener libros")
        m.put(102655, "En espera")
        m.put(102656, "Autocalificaci\u00f3n")
        m.put(102657, "Todav\u00eda no (0/3)")
        m.put(102658, "En parte correcto (1/3)")
        m.put(102659, "Casi todo correcto (2/3)")
        m.put(102660, "Totalmente correcto (3/3)")
        m.put(102661, "Compara tu trabajo con la soluci\u00f3n y calif\u00edcalo con honestidad. No se env\u00eda ninguna solicitud a la IA. Una calificaci\u00f3n que te das a ti mismo lleva un punto amarillo y en el Professor Euler Curriculum da algo menos de la mitad de los puntos.")
        m.put(102662, "Calificado por ti")
        // %1$s is used three times. A positional index may repeat, so one argument fills every
        // occurrence. The caller passes a single value, and each place shows the same button name.
        m.put(102663, "\u00bfBuscas tu propia app de IA? Ahora est\u00e1 en %1\$s. Pulsa %1\$s y elige qui\u00e9n revisa: la IA de la app o tu propia app de IA, como Gemini o ChatGPT. La app recuerda tu elecci\u00f3n; mant\u00e9n pulsado %1\$s para elegir de nuevo. Se ha movido para que toda correcci\u00f3n hecha por una IA empiece con un solo bot\u00f3n y esta ventana sirva solo para evaluarte t\u00fa.")
        m.put(102664, "Califica tu propio trabajo")
        m.put(102665, "Calificado por tu app de IA")
        m.put(102666, "Calificaci\u00f3n y ayuda con IA")
        m.put(102667, "Abre Ajustes \u2192 IA y calificaci\u00f3n y conecta la clave de tu propio proveedor. Comprobar y Pregunta a Euler necesitan internet y pueden generar cargos de ese proveedor.")
        m.put(102668, "Configura tu proveedor")
        m.put(102669, "La importaci\u00f3n y la lectura son locales. Al pulsar Comprobar o enviar un mensaje en Pregunta a Euler, la fuente correspondiente y tu trabajo se env\u00edan al proveedor que elegiste. La IA puede equivocarse; contrasta sus comentarios con las matem\u00e1ticas.")
        m.put(102670, "T\u00fa eliges cu\u00e1ndo enviar")
        m.put(102671, "Crear tus propios paquetes (math-canvas-prep)")
        m.put(102672, "El repositorio est\u00e1 pensado para que lo manejen agentes de programaci\u00f3n de forma totalmente autom\u00e1tica. Hoy por hoy, la mejor experiencia se consigue con Claude Sonnet 5.5 High o con futuros modelos punteros a\u00fan mejores.")
        m.put(102673, "Mejor con agentes de IA aut\u00f3nomos")
        m.put(102674, "Para etiquetar a la perfecci\u00f3n los ejercicios y las soluciones de tus propios libros de matem\u00e1ticas y de otras materias cient\u00edficas o t\u00e9cnicas, consulta el repositorio de ayuda del creador de la app: https://github.com/example-user/math-canvas-prep")
        m.put(102675, "Repositorio de ayuda para el etiquetado")
        m.put(102676, "Preparar un libro es por naturaleza una tarea compleja para la IA, porque identificar los l\u00edmites de los ejercicios, el texto en varias columnas y las zonas de soluci\u00f3n correspondientes es una tarea visual t\u00edpicamente humana. Sin embargo, una vez preparado, un libro queda etiquetado para siempre y se puede importar y estudiar indefinidamente.")
        m.put(102677, "Razonamiento visual complejo: se hace una vez y queda para siempre")
        m.put(102678, "Abrir math-canvas-prep en GitHub")
        m.put(102679, "Este modo de preparaci\u00f3n es para libros que son tuyos y que debes guardar por tu cuenta, porque los derechos de autor impiden distribuirlos a otras personas. Preparar un .mcbundle da a cualquier libro de texto de matem\u00e1ticas o de otra materia cient\u00edfica o t\u00e9cnica de tu colecci\u00f3n privada los mismos marcos de ejercicios, solucionarios e \u00edndice que los libros de la Biblioteca Professor Euler.")
        m.put(102680, "Para libros de tu propiedad")
        m.put(102681, "Cerrar la gu\u00eda")
        m.put(102682, "Qu\u00e9 pasa durante la importaci\u00f3n")
        // This and the nearby help entries form title and body pairs. The body comes first at the
        // lower id, and its title follows at the next id.
        m.put(102683, "Los archivos se copian en el almacenamiento privado de la app. Importar no los sube ni cambia los originales. Los paquetes se comprueban antes de a\u00f1adir sus marcos.")
        m.put(102684, "Copias locales")
        m.put(102685, "Los paquetes se procesan antes que los PDF sueltos. Por cada libro que ya est\u00e1 en tu biblioteca se pregunta Omitir o Sustituir antes de continuar la importaci\u00f3n, tambi\u00e9n cuando una carpeta contiene varios. Sustituir quita ese libro y el trabajo guardado en \u00e9l, y luego importa la copia nueva. Omitir lo deja sin cambios.")
        m.put(102686, "Duplicados y carpetas mixtas")
        m.put(102687, "El resumen de la carpeta muestra los archivos que fallaron y el motivo. Los dem\u00e1s archivos compatibles se pueden importar igualmente. Detener termina el archivo actual y conserva lo que ya ha llegado.")
        m.put(102688, "Un archivo no se puede importar")
        m.put(102689, "Importar tus libros")
        m.put(102690, "Importar est\u00e1 en la barra superior. Seleccionar archivos abre la lista de archivos, incluidas las carpetas de este dispositivo y de Google Drive. Un archivo se importa solo, y varios se importan juntos. Un PDF, un paquete, un video y una grabaci\u00f3n de audio se reconocen cada uno por el archivo. Atr\u00e1s sale de la lista y no se importa nada.")
        m.put(102691, "Un solo bot\u00f3n Importar")
        m.put(102692, "Los libros con derechos de autor no se pueden distribuir con la app, as\u00ed que importas y guardas tus propias copias en tu dispositivo.")
        m.put(102693, "Copias propias por los derechos de autor")
        m.put(102694, "Elige Carpeta entera para una carpeta de este dispositivo o de Google Drive, abre la carpeta y toca \u00abUsar esta carpeta\u00bb. La app la examina antes de que confirmes y luego importa los PDF, paquetes y grabaciones de sus subcarpetas. Se conserva la estructura de carpetas, hasta siete niveles. Conservar los libros existentes est\u00e1 activado, as\u00ed que al volver a importar esa carpeta solo se a\u00f1ade lo nuevo y no se pregunta por los libros que ya est\u00e1n en la biblioteca. Desact\u00edvalo si quieres elegir Omitir o Sustituir para cada uno. La lista muestra lo que la app de almacenamiento en la nube de este dispositivo ha sincronizado, no el sitio web. Si falta una carpeta nueva de Google Drive, abre una vez la app de Google Drive y mira esa carpeta: entonces se pone al d\u00eda y la lista tambi\u00e9n la muestra.")
        m.put(102695, "Una carpeta entera")
        m.put(102696, "La app de OneDrive para Android no entrega sus archivos de forma fiable a otras apps, as\u00ed que no se admite importar desde ella. Descarga primero los libros en la app de OneDrive (van a la carpeta Download del dispositivo) y luego imp\u00f3rtalos desde all\u00ed, o guarda tus libros en Google Drive.")
        m.put(102697, "OneDrive")
        m.put(102698, "Un PDF se copia en la app para que puedas leerlo, anotarlo y dibujar marcos alrededor de ejercicios o preguntas. Un .mcbundle es un PDF con marcos preparados y, si se incluyen, un \u00edndice e informaci\u00f3n de la fuente. La app reconoce un paquete por la extensi\u00f3n .mcbundle y, si falta, por el propio archivo. Los ejercicios del libro que vienen incluidos conservan sus n\u00fameros impresos y est\u00e1n bloqueados para que no se editen.")
        m.put(102699, "Un PDF o un paquete")
        m.put(102700, "Mis libros guarda los libros de este perfil: los que vienen con la app, los que descargas de la Biblioteca Professor Euler y tus propios PDF, libros .mcbundle preparados, notas y grabaciones. Todos los libros funcionan igual: el lector en pantalla dividida, los marcos de ejercicios, las hojas de escritura a mano, los solucionarios, la calificaci\u00f3n con IA y el tutor Pregunta a Euler. Aunque el enfoque principal son las matem\u00e1ticas, la f\u00edsica, la inform\u00e1tica, la ingenier\u00eda, la qu\u00edmica, la estad\u00edstica y cualquier otra materia cient\u00edfica o t\u00e9cnica se pueden estudiar aqu\u00ed de la misma manera.")
        m.put(102701, "Todo lo que estudias, en un solo lugar.")
    }

    // Fills one block of the Spanish string table, keyed by resource id.
    private fun fillSpanishStrings2(m: HashMap<Int, String>) {
        // Ids run from 102702 to 103001 with no gaps: 300 puts, each id used once. HashMap.put
        // replaces the value of a key that is already present. An id repeated later, here or in
        // another call on the same map, would keep only the last text, with no error.
        m.put(102702, "La Biblioteca Professor Euler")
        m.put(102703, "Obtener libros, en la barra superior, descarga m\u00e1s libros con licencia abierta, uno a uno o una ruta de estudio completa, en la carpeta de la Biblioteca Professor Euler. Una descarga necesita conexi\u00f3n y viene del repositorio p\u00fablico de la biblioteca en GitHub; no se env\u00eda nada sobre ti, y GitHub ve la solicitud como con cualquier p\u00e1gina web. Una descarga que se interrumpe contin\u00faa donde se qued\u00f3.")
        // This label is also written out as plain text inside 102703, 102705 and 102708. Renaming
        // it here leaves those sentences with the old wording.
        m.put(102704, "Obtener libros")
        m.put(102705, "Beginning and Intermediate Algebra est\u00e1 en la carpeta de la Biblioteca Professor Euler cuando el perfil es nuevo; los dem\u00e1s libros de la biblioteca, entre ellos Book of Proof, Calculus y Linear Algebra, llegan con Obtener libros. Esa carpeta siempre aparece primero en Mis libros y no se puede mover, quitar ni cambiar de nombre. Contiene exactamente los libros oficiales, tal como llegaron: solo Obtener libros y Restaurar los libros incluidos a\u00f1aden libros a ella, siempre arriba del todo, y no se puede importar, crear ni mover nada dentro. Dentro de ella, ordena los libros en carpetas y subcarpetas propias y mu\u00e9velos entre ellas; los libros conservan su nombre y se quedan en la biblioteca. Estudia con ellos como con cualquier otro libro y quita el que ya no necesites. Mis libros > M\u00e1s > Restaurar los libros incluidos lo recupera si lo has quitado, incluso sin conexi\u00f3n.")
        m.put(102706, "Un libro viene con la app")
        m.put(102707, "Abrir la biblioteca en GitHub")
        m.put(102708, "Las rutas indican qu\u00e9 libros estudiar, en qu\u00e9 orden y por qu\u00e9; cada libro tiene una gu\u00eda que explica lo que entrena y recorre sus cap\u00edtulos. Est\u00e1n en las p\u00e1ginas web de la biblioteca: Leer sobre esta ruta en Obtener libros, o el s\u00edmbolo del libro en la fila de lectura de un libro de la biblioteca.")
        m.put(102709, "Rutas de estudio y gu\u00edas de los libros")
        m.put(102710, "Videos y grabaciones de audio")
        // The toggle name "Sincronizar también grabaciones y música" is spelled out here and again
        // in 102724. Both must match the setting's real label.
        m.put(102711, "Las copias de seguridad guardan las marcas de tiempo y las notas, pero dejan fuera la propia grabaci\u00f3n, para que sigan siendo peque\u00f1as. Despu\u00e9s de restaurar, la grabaci\u00f3n pide su archivo: vuelve a importar el mismo archivo y todo vuelve a estar ah\u00ed. La sincronizaci\u00f3n con Drive solo sube una grabaci\u00f3n si Sincronizar tambi\u00e9n grabaciones y m\u00fasica est\u00e1 activado; si no, sus marcas de tiempo y notas la siguen en cuanto se importa el mismo archivo en otro dispositivo.")
        m.put(102712, "Copias de seguridad y otros dispositivos")
        m.put(102713, "Importa una clase grabada, un video tutorial o un podcast como si fuera un libro: se aceptan MP4, MOV, WebM, MKV, MP3, M4A, AAC, WAV, Ogg y FLAC. Se copia en la app y se reproduce aqu\u00ed, tambi\u00e9n sin conexi\u00f3n, as\u00ed que todo lo que estudias queda en un solo lugar. Una grabaci\u00f3n larga tarda un momento en copiarse, con una barra que muestra cu\u00e1nto lleva.")
        m.put(102714, "Clases y tutoriales en la app")
        // Menu paths such as "Ajustes > Lectura y concentración" are literal text in several
        // entries (102715, 102720, 102731, 102744), not composed from the menus' own ids. Moving
        // or renaming a setting means editing each one.
        m.put(102715, "Reproducir y pausar, 10 segundos atr\u00e1s y adelante (o un doble toque en cualquiera de las dos mitades de la imagen), la velocidad de 0,5x a 2x y la pantalla completa. Con sus notas, la pantalla se mantiene en vertical, con el video arriba y la nota abajo; la pantalla completa gira el video de lado (puedes desactivarlo en Ajustes > Lectura y concentraci\u00f3n). Con teclado: la barra espaciadora reproduce y pausa, las flechas saltan 5 segundos y N a\u00f1ade una marca de tiempo. La grabaci\u00f3n se abre donde la dejaste, y reproducirla cuenta como tiempo de estudio.")
        m.put(102716, "Reproducci\u00f3n")
        m.put(102717, "Mientras se reproduce, toca A\u00f1adir marca de tiempo: el momento se guarda con una nota propia, un lienzo o una hoja LaTeX con el mismo bol\u00edgrafo, papel y editor que un ejercicio. Antes, la grabaci\u00f3n se pausa, para que no te pierdas nada mientras escribes (el men\u00fa M\u00e1s permite desactivarlo). Las marcas de tiempo aparecen a la izquierda, como los ejercicios de un libro (pli\u00e9galas en una barra estrecha cuando necesites espacio); un toque vuelve a ese momento y abre su nota, y las marcas de la barra de progreso tambi\u00e9n son tus marcas de tiempo. Una nota mantiene su tama\u00f1o: dos dedos la desplazan, no la ampl\u00edan.")
        m.put(102718, "Marcas de tiempo con notas")
        m.put(102719, "M\u00fasica")
        m.put(102720, "Toca una canci\u00f3n para reproducirla junto con las que hay debajo, o reproduce una lista de reproducci\u00f3n, en su orden o en aleatorio. En reproducci\u00f3n tiene repetici\u00f3n (desactivada, todo, una canci\u00f3n), aleatorio y la cola: toca una canci\u00f3n para reproducirla, arrastra una para moverla o qu\u00edtala. Reproducir a continuaci\u00f3n y A\u00f1adir a la cola est\u00e1n en el men\u00fa de cada canci\u00f3n. La m\u00fasica sigue sonando mientras lees y escribes; en un libro, una nota o una grabaci\u00f3n, puedes controlarla con el bot\u00f3n de m\u00fasica de arriba, y los botones de los auriculares tambi\u00e9n funcionan. La m\u00fasica se pausa cuando sales de la app o se apaga la pantalla, y contin\u00faa cuando vuelves. Para que siga sonando en otras apps y con la pantalla apagada, con los controles en la notificaci\u00f3n y en la pantalla de bloqueo, activa \u00abReproducir m\u00fasica en segundo plano\u00bb en Ajustes > Lectura y concentraci\u00f3n.")
        // The same word is stored under 102716 and 102721, as are "Figuras" (102782, 102813),
        // "Estadísticas" (102740, 102761) and "Música" (102719, 102763). These are separate keys,
        // so editing one leaves the others unchanged.
        m.put(102721, "Reproducci\u00f3n")
        m.put(102722, "La grabaci\u00f3n de una clase pausa la m\u00fasica mientras se reproduce, y la m\u00fasica contin\u00faa cuando la grabaci\u00f3n se pausa o se cierra.")
        m.put(102723, "Grabaciones")
        m.put(102724, "La pesta\u00f1a M\u00fasica guarda tus propias canciones para estudiar: MP3, M4A, AAC, FLAC, Ogg y WAV. Importar elige canciones sueltas, o Carpeta entera toma todas las canciones de una carpeta y de las carpetas que contiene, y puede crear con ellas una lista de reproducci\u00f3n. Las canciones se copian en la app y se guardan para todo el dispositivo, para todos los perfiles; no forman parte de las copias de seguridad ni de Estad\u00edsticas, y solo van a Google Drive si Sincronizar tambi\u00e9n grabaciones y m\u00fasica est\u00e1 activado.")
        m.put(102725, "M\u00fasica mientras estudias")
        m.put(102726, "Organizar y proteger tu trabajo")
        m.put(102727, "Elige Nueva carpeta para crear una carpeta, incluso en una biblioteca vac\u00eda. Abre una carpeta y vuelve a elegir Nueva carpeta para crear una subcarpeta, hasta siete niveles. Usa la ruta que hay encima de la lista para volver arriba. Los men\u00fas de las carpetas permiten cambiar el nombre, mover y quitar; los libros tambi\u00e9n se pueden mover arrastr\u00e1ndolos a una carpeta.")
        m.put(102728, "Carpetas y subcarpetas")
        m.put(102729, "Mueve tus propios libros y c\u00e1mbiales el t\u00edtulo; los libros de la Biblioteca Professor Euler conservan su nombre y solo se mueven entre sus carpetas. Quitar un libro de tu biblioteca tambi\u00e9n quita aqu\u00ed el trabajo hecho en \u00e9l; el archivo original fuera de la app no se modifica.")
        m.put(102730, "Men\u00fas de los libros")
        // Paper sizes, the 5 mm margin and the default rules are fixed prose. Nothing in this
        // table ties them to the values used for drawing.
        m.put(102731, "Nuevo crea una nota tuya sin ning\u00fan libro detr\u00e1s: un lienzo libre para tareas o para trabajar junto a un libro impreso, o un documento LaTeX. Las notas est\u00e1n en tus carpetas como los libros y usan el mismo bol\u00edgrafo, el mismo papel y las mismas herramientas. Exportar PDF las guarda en este dispositivo o en una unidad en la nube como Google Drive: un lienzo se convierte en p\u00e1ginas n\u00edtidas a tama\u00f1o real sobre su papel (A4, B5, A5 o un tama\u00f1o propio, con 5 mm libres por cada lado), y una nota LaTeX se guarda desde el di\u00e1logo de impresi\u00f3n con \u00abGuardar como PDF\u00bb. Un lienzo nuevo empieza en el papel elegido en Ajustes > Lectura y concentraci\u00f3n (hasta que elijas otro, A5 donde la pantalla es lo bastante ancha para \u00e9l, si no un papel tan ancho como la pantalla, y A4 en un PC); Herramientas > Tama\u00f1o del papel, en la barra de herramientas de dibujo, cambia una sola hoja, tambi\u00e9n la hoja de un ejercicio o la nota de una marca de tiempo, donde Sin papel mantiene la hoja tan ancha como su panel. La cuadr\u00edcula del papel tiene tama\u00f1o real en todas las pantallas: un cuadro de 5 mm mide 5 mm.")
        m.put(102732, "Notas de lienzo y LaTeX")
        // "Ajustes > Datos y sincronización" and its "Avanzado" sub-path are likewise typed out in
        // full in this one string.
        m.put(102733, "Cada perfil tiene su propia biblioteca y su propio trabajo. Activa Google Drive en Ajustes > Datos y sincronizaci\u00f3n para mantenerlo a salvo en todos tus dispositivos. Para una copia congelada de este momento, Ajustes > Datos y sincronizaci\u00f3n > Avanzado tiene Copia de seguridad de todo y Restaurar desde una copia. Restaurar a\u00f1ade los libros que faltan sin sobrescribir los que ya est\u00e1n; un libro que vino con la app y que aqu\u00ed sigue intacto se sustituye por el de la copia de seguridad, con su trabajo. Los libros que vienen con la app, los cuadernos de ejercicios del curr\u00edculo y las grabaciones se dejan fuera de la copia de seguridad; al restaurar, los cuadernos se descargan de nuevo. Las claves de API no se incluyen.")
        m.put(102734, "Perfiles y copias de seguridad")
        m.put(102735, "Un libro con \u00edndice (todos los libros de la biblioteca y los paquetes que traen uno) tiene Progreso de lectura y Marcar como le\u00eddo en su fila de lectura: marca las secciones que hayas le\u00eddo.")
        m.put(102736, "Progreso de lectura")
        m.put(102737, "Buscar en todos mis libros encuentra t\u00edtulos en todas las carpetas, incluso cuando est\u00e1s dentro de una subcarpeta. Borrar b\u00fasqueda vuelve a esa carpeta. La b\u00fasqueda est\u00e1 disponible desde tu primer libro.")
        m.put(102738, "Buscar en tus libros")
        m.put(102739, "La pesta\u00f1a Estad\u00edsticas, junto a Mis libros, muestra lo que has hecho: hoy y esta semana frente a la anterior, los d\u00edas seguidos que has estudiado, un calendario de tu a\u00f1o, gr\u00e1ficos de 7 y 30 d\u00edas, tus \u00faltimas calificaciones y cu\u00e1nto llevas de cada libro y carpeta. Todo pertenece a este perfil y se queda en este dispositivo.")
        m.put(102740, "Estad\u00edsticas")
        m.put(102741, "En un tel\u00e9fono")
        // The zoom limits in this prose (four times here, five in 102748) are fixed wording only.
        // They have to be edited by hand if the behaviour they describe changes.
        m.put(102742, "Toca el marco de un ejercicio en la p\u00e1gina y luego Trabajar en ello. La banda del centro cambia entre el recorte, la p\u00e1gina y Euler; toca o arrastra su asa para dar a la hoja m\u00e1s o menos espacio. El recorte ocupa el ancho de la pantalla: dos dedos lo ampl\u00edan hasta cuatro veces, y un doble toque lo lleva al doble de tama\u00f1o y de vuelta. Las herramientas de escritura y Comprobar est\u00e1n abajo, todo lo dem\u00e1s est\u00e1 en M\u00e1s, y Atr\u00e1s vuelve a la p\u00e1gina.")
        m.put(102743, "Trabajar en un ejercicio")
        m.put(102744, "La palma sobre la pantalla, o la mano que sostiene el tel\u00e9fono por los bordes, no escribe. Si una mano apoyada a\u00fan deja marcas en la parte inferior de la pantalla, activa Protecci\u00f3n de la palma en Ajustes > Lectura y concentraci\u00f3n: ah\u00ed ya no escribe ning\u00fan dedo.")
        m.put(102745, "Una mano apoyada")
        m.put(102746, "Una hoja nueva empieza en un papel tan ancho como la pantalla, a tama\u00f1o real y con la forma de la serie A, as\u00ed que Ajustar a la p\u00e1gina la imprime en A4 o A5 sin deformarla. A4, B5 y A5 est\u00e1n en Herramientas > Tama\u00f1o del papel, y dos dedos mueven hacia los lados una p\u00e1gina m\u00e1s ancha que la pantalla.")
        m.put(102747, "El papel en un tel\u00e9fono")
        m.put(102748, "Un doble toque ajusta a la pantalla la columna de texto que hay debajo, y un segundo vuelve a mostrar la p\u00e1gina entera. Con dos dedos ampl\u00edas hasta cinco veces. Se muestra la p\u00e1gina entera; para ocultar sus m\u00e1rgenes vac\u00edos, fija un recorte propio (Recortar los m\u00e1rgenes de la p\u00e1gina, en M\u00e1s). El zoom se guarda para cada libro, en vertical y en horizontal. Donde la letra es peque\u00f1a, girar el tel\u00e9fono en horizontal la hace m\u00e1s grande.")
        m.put(102749, "Leer un libro")
        m.put(102750, "Tus libros, organizados a tu manera")
        m.put(102751, "Gu\u00eda de Mis libros")
        m.put(102752, "Autom\u00e1tico")
        m.put(102753, "Una tableta solo acepta un l\u00e1piz. Un tel\u00e9fono acepta tu dedo hasta que un l\u00e1piz escribe en \u00e9l; despu\u00e9s, solo el l\u00e1piz.")
        m.put(102754, "C\u00f3mo reciben tus toques las hojas de escritura y las p\u00e1ginas PDF con anotaciones. Una sola opci\u00f3n para este dispositivo, en todos los perfiles.")
        m.put(102755, "Dedo o l\u00e1piz pasivo")
        m.put(102756, "Escribe un dedo o un l\u00e1piz con punta de goma o de disco. Dos dedos desplazan y hacen zoom; la palma y los toques en el borde de la pantalla se ignoran.")
        m.put(102757, "L\u00e1piz activo")
        m.put(102758, "Solo escribe un l\u00e1piz con electr\u00f3nica propia, as\u00ed que tu mano puede apoyarse en la pantalla. Dos dedos desplazan.")
        m.put(102759, "Escribir con")
        m.put(102760, "Info")
        m.put(102761, "Estad\u00edsticas")
        m.put(102762, "Calculadora")
        m.put(102763, "M\u00fasica")
        // "Mis libros" also appears as literal text in 102705, 102739 and 102751. These are not
        // built from this id, so a rename has to be repeated in each.
        m.put(102764, "Mis libros")
        m.put(102765, "Copiando el PDF en Professor Euler. Se queda en este dispositivo.")
        m.put(102766, "A\u00f1adiendo a tu biblioteca")
        // Two separate empty cases: 102767 is for a file with no bytes, and 102768 is for a PDF
        // that opens but contains zero pages.
        m.put(102767, "Ese archivo est\u00e1 vac\u00edo, as\u00ed que no hay nada que leer.")
        m.put(102768, "Este PDF no tiene p\u00e1ginas que leer.")
        m.put(102769, "No hay suficiente espacio libre en este dispositivo para este archivo. Libera algo de espacio e int\u00e9ntalo de nuevo.")
        m.put(102770, "Este archivo no se pudo leer como video ni como grabaci\u00f3n de audio.")
        m.put(102771, "Este archivo no se pudo leer como PDF. Intenta importarlo de nuevo.")
        m.put(102772, "No se pudo abrir ese archivo. Intenta elegirlo de nuevo.")
        // The argument is followed by "\n\n", a blank line before the advice. 102774 repeats the
        // same advice without the placeholder, so that text never needs an argument.
        m.put(102773, "La app en la nube que guarda este archivo no lo entreg\u00f3: %1\$s\n\nEs un fallo de esa app, no del archivo. Guarda primero una copia en este dispositivo: en esa app, selecciona los archivos y toca Descargar (van a la carpeta Download del dispositivo). Luego imp\u00f3rtalos desde all\u00ed con Seleccionar archivos o Carpeta entera.")
        m.put(102774, "La app en la nube que guarda este archivo no lo entreg\u00f3.\n\nEs un fallo de esa app, no del archivo. Guarda primero una copia en este dispositivo: en esa app, selecciona los archivos y toca Descargar (van a la carpeta Download del dispositivo). Luego imp\u00f3rtalos desde all\u00ed con Seleccionar archivos o Carpeta entera.")
        m.put(102775, "No se pudo importar ese PDF.")
        m.put(102776, "No se pudo importar esa grabaci\u00f3n.")
        m.put(102777, "No se pudo importar el archivo")
        m.put(102778, "Importar PDF")
        m.put(102779, "Centrar las f\u00f3rmulas")
        m.put(102780, "Alinear las f\u00f3rmulas a la izquierda")
        m.put(102781, "LaTeX convertido")
        m.put(102782, "Figuras")
        // From here on, each symbol stores its explanation first and its short title at the next
        // id: 102783 explains, 102784 names it. The same order holds in 102823–102846,
        // 102863–102876, 102878–102905, 102907–102974 and 102976–102983.
        m.put(102783, "\\leftrightarrow es una flecha de dos puntas entre objetos. Para enunciados que se implican mutuamente, es mejor \\iff.")
        m.put(102784, "En ambos sentidos")
        m.put(102785, "\\hookrightarrow es una inclusi\u00f3n, o una aplicaci\u00f3n inyectiva. El gancho indica que no se colapsa nada.")
        m.put(102786, "Flecha de inclusi\u00f3n")
        m.put(102787, "\\iff es la implicaci\u00f3n en ambas direcciones. Los dos enunciados son equivalentes. \\Leftrightarrow es la misma flecha sin el espacio adicional que a\u00f1ade \\iff.")
        m.put(102788, "Si y solo si")
        m.put(102789, "\\Rightarrow es la implicaci\u00f3n entre dos enunciados. Es m\u00e1s larga que \\to y no es la flecha de una funci\u00f3n.")
        m.put(102790, "Implica")
        m.put(102791, "\\mapsto tiene una barra en la cola. Lleva un elemento al elemento que produce: x \\mapsto x^2.")
        m.put(102792, "Se aplica en")
        m.put(102793, "\\to es una flecha hacia la derecha. \u00dasala para un l\u00edmite y para la flecha de f : A \\to B. \\gets es la flecha que apunta a la izquierda.")
        m.put(102794, "Flecha")
        // In Kotlin "\\" stores one backslash, so the stored text is \nabla. With a single
        // backslash, "\n" would become a line break followed by "abla". Every LaTeX command in
        // this table is written with a doubled backslash for this reason.
        m.put(102795, "\\nabla es el operador nabla. Delante de una funci\u00f3n denota el gradiente. Delante de un producto vectorial es el rotacional, y \\nabla \\cdot es la divergencia.")
        m.put(102796, "Gradiente")
        m.put(102797, "\\infty es el signo de infinito que se usa en l\u00edmites, intervalos no acotados e integrales impropias. El negativo es un signo menos normal delante.")
        m.put(102798, "Infinito")
        m.put(102799, "La llave inferior es el l\u00edmite inferior y la superior es el l\u00edmite superior. \\, es un espacio fino antes del diferencial, para que dx no se pegue al integrando.")
        m.put(102800, "Integral")
        m.put(102801, "La parte que va bajo el l\u00edmite se escribe en _{ }. \\to es la flecha. La expresi\u00f3n de la que tomas el l\u00edmite va a continuaci\u00f3n en la misma l\u00ednea.")
        m.put(102802, "L\u00edmite")
        m.put(102803, "Un c\u00edrculo sobre el signo integral significa que el camino es cerrado. Los l\u00edmites y el diferencial se escriben igual que con \\int.")
        m.put(102804, "Integral cerrada")
        m.put(102805, "\\partial es la d curva de una derivada parcial. Una fracci\u00f3n de parciales es un \\frac normal cuyas partes usan \\partial.")
        m.put(102806, "Derivada parcial")
        m.put(102807, "\\prod usa las mismas llaves inferior y superior que una suma. L\u00e9elo como el producto de los t\u00e9rminos desde el \u00edndice inferior hasta el superior.")
        m.put(102808, "Producto")
        m.put(102809, "La llave inferior es el \u00edndice inicial y la superior es el final. Despu\u00e9s va el t\u00e9rmino que se suma. El mismo patr\u00f3n sirve para un producto, con \\prod.")
        m.put(102810, "Suma")
        // 102811 to 102821 are eleven category names. The intro for each sits exactly 38 ids
        // later, in the same order: 102811 "Flechas" goes with 102849, and 102821 goes with
        // 102859. Adding or reordering a category shifts both runs.
        m.put(102811, "Flechas")
        m.put(102812, "C\u00e1lculo")
        m.put(102813, "Figuras")
        m.put(102814, "Letras griegas")
        m.put(102815, "Nombres de funciones")
        m.put(102816, "Fracciones, potencias y ra\u00edces")
        m.put(102817, "Relaciones y operadores")
        m.put(102818, "Conjuntos y l\u00f3gica")
        m.put(102819, "L\u00edneas, matrices y casos")
        m.put(102820, "Texto, fuentes y acentos")
        m.put(102821, "C\u00f3mo se lee una l\u00ednea")
        m.put(102822, "Nada coincide con esa b\u00fasqueda.")
        m.put(102823, "axes3d dibuja tres ejes en perspectiva caballera. cuboid dibuja una caja. Sus tres llaves son el ancho, la profundidad y la altura. Las aristas que quedar\u00edan ocultas se dibujan discontinuas.")
        m.put(102824, "Caja 3D")
        // Each pair of backslashes becomes one, so "\\\\" stores the two backslashes the reader
        // sees as the LaTeX row break. Writing only "\\" would show a lone backslash.
        m.put(102825, "Un bloque cd es una cuadr\u00edcula. Un ampersand pasa a la columna siguiente y \\\\ a la fila siguiente. \\arrow{r}{f} dibuja una flecha hacia la derecha con la etiqueta f. Las direcciones son r, l, u y d, y se pueden repetir.")
        m.put(102826, "Diagrama conmutativo")
        m.put(102827, "chain apila las etiquetas de las llaves y dibuja flechas entre ellas. dir=down va en vertical y dir=right en horizontal. Las comas separan las etiquetas.")
        m.put(102828, "Cadena")
        m.put(102829, "Curvas de nivel de una funci\u00f3n de dos variables. levels enumera los valores que se trazan, y la \u00faltima llave es la expresi\u00f3n. Esta es la silla de montar x^2 - y^2.")
        m.put(102830, "Curvas de nivel")
        m.put(102831, "Ejes y la gr\u00e1fica de una funci\u00f3n de una variable. Cambia la expresi\u00f3n de plot, y domain, por la funci\u00f3n que est\u00e1s estudiando. samples es cu\u00e1ntos puntos se unen. El node es la etiqueta.")
        m.put(102832, "Gr\u00e1fica de una funci\u00f3n")
        m.put(102833, "numberline dibuja la recta desde el primer n\u00famero hasta el segundo. interval marca un segmento en ella. left=open es un extremo hueco y right=closed es uno relleno.")
        m.put(102834, "Recta num\u00e9rica")
        m.put(102835, "Una circunferencia, los ejes y un punto para cada ra\u00edz cuarta de la unidad. foreach repite su llave para cada valor de la lista. cosd y sind toman grados, mientras que cos y sin toman radianes.")
        m.put(102836, "Ra\u00edces de la unidad")
        m.put(102837, "fillbetween rellena la regi\u00f3n entre dos expresiones en un intervalo. La primera llave es la expresi\u00f3n inferior y la segunda, la superior. Los ejes y la curva se dibujan despu\u00e9s del relleno, as\u00ed que el borde sigue visible.")
        m.put(102838, "\u00c1rea sombreada")
        m.put(102839, "Un segmento corto en cada punto de la cuadr\u00edcula. La llave es la pendiente como expresi\u00f3n en x e y, aqu\u00ed y' = x - y. samples es el n\u00famero de puntos a lo largo de cada lado.")
        m.put(102840, "Campo de pendientes")
        m.put(102841, "coordinate da nombre a un punto. draw une los nombres, y cycle cierra el camino de vuelta al inicio. Los nodes colocan las etiquetas. Mueve las tres coordenadas a tu tri\u00e1ngulo.")
        m.put(102842, "Tri\u00e1ngulo")
        m.put(102843, "Una flecha en cada punto de la cuadr\u00edcula. Las dos llaves son la componente horizontal y la vertical. Este campo es (-y, x), una rotaci\u00f3n. El rango de cada par de llaves es la ventana.")
        m.put(102844, "Campo vectorial")
        m.put(102845, "Una flecha desde el origen. La marca -> pone una punta al final del segmento, y un nombre de color como blue o red la colorea. El node del final es la etiqueta del vector.")
        m.put(102846, "Vectores")
        m.put(102847, "Insertar en el cursor")
        m.put(102848, "Inserta en la posici\u00f3n del cursor en C\u00f3digo LaTeX y te devuelve all\u00ed.")
        m.put(102849, "\\to es una flecha simple, para un l\u00edmite o el tipo de una funci\u00f3n. \\mapsto lleva un elemento a su imagen. \\Rightarrow es una implicaci\u00f3n entre enunciados, y \\iff dice que los dos lados son equivalentes.")
        m.put(102850, "Una suma, un producto, una integral o un l\u00edmite lleva su parte inferior en _{ } y su parte superior en ^{ }. El infinito es \\infty. Una derivada parcial es \\partial, y \\nabla es el gradiente. Un espacio fino \\, evita que el diferencial se pegue al integrando.")
        m.put(102851, "Una figura es un bloque tikzpicture, o un bloque cd para un diagrama de flechas. El mismo dibujo aparece en la vista previa de un tel\u00e9fono o una tableta y en un PC. Cambia la expresi\u00f3n, el dominio o los puntos, y deja los comandos como est\u00e1n. Un comando que la vista previa no conoce se nombra debajo de la figura, y el resto se dibuja igualmente.")
        m.put(102852, "El comando es el nombre ingl\u00e9s de la letra. Una may\u00fascula usa el nombre con may\u00fascula, as\u00ed que delta es \\delta y la may\u00fascula es \\Delta. \\varepsilon, \\vartheta y \\varphi son las formas que muchos libros de texto imprimen para \u00e9psilon, theta y fi.")
        m.put(102853, "sin, log y det son nombres, no productos de letras. Con una barra invertida se escriben en redonda y con el espaciado de una funci\u00f3n. Sin ella, la vista previa los imprime en cursiva y multiplica las letras.")
        // Braces are plain characters here. Kotlin treats "{" specially only right after "$", so
        // "x^{10}" and "_{ }" need no escape.
        m.put(102854, "Una fracci\u00f3n es \\frac con el numerador y el denominador, cada uno entre llaves. Una potencia es ^{ } y un sub\u00edndice es _{ }. Las llaves agrupan m\u00e1s de un car\u00e1cter: x^{10} es x elevado a 10, mientras que x^10 es solo x elevado a 1 seguido de un cero. La ra\u00edz cuadrada es \\sqrt, y \\sqrt[n] es la ra\u00edz n-\u00e9sima.")
        m.put(102855, "Un operador va entre dos cantidades y produce otra, como el m\u00e1s-menos o un producto escalar. Una relaci\u00f3n las compara: igual, menor, aproximadamente, equivalente. Escribe el comando en lugar de un car\u00e1cter Unicode, para que la f\u00f3rmula coincida con todas las dem\u00e1s de la vista previa.")
        m.put(102856, "La pertenencia es \\in. Un subconjunto es \\subset o, cuando puede ser igual, \\subseteq. Los conjuntos num\u00e9ricos habituales son \\mathbb{R}, \\mathbb{Z}, \\mathbb{N}, \\mathbb{Q} y \\mathbb{C}. Un conjunto que construyes t\u00fa usa llaves y \\mid para \u00abtal que\u00bb. \\forall y \\exists son los cuantificadores.")
        m.put(102857, "Varios pasos van en aligned: un ampersand antes de cada signo igual y \\\\ al final de cada l\u00ednea. Una matriz es la misma cuadr\u00edcula. Los casos ponen una condici\u00f3n junto a cada valor. Cuando el bloque est\u00e1 aparte, la vista previa lo muestra por ti.")
        m.put(102858, "Las palabras dentro de una f\u00f3rmula usan \\text. \\mathbf es negrita y \\mathrm es redonda, los dos estilos que usan los libros para los vectores y los nombres. \\vec, \\hat, \\bar y \\tilde marcan una sola letra. Una barra sobre m\u00e1s de una letra es \\overline.")
        m.put(102859, "La vista previa lee cada l\u00ednea. Las palabras normales siguen siendo una frase. Una f\u00f3rmula dentro de una frase va entre signos de d\u00f3lar sencillos. Una l\u00ednea que es solo matem\u00e1ticas, sin palabras, se muestra aparte, as\u00ed que normalmente no escribes ning\u00fan d\u00f3lar. Deja una l\u00ednea en blanco entre una frase y una f\u00f3rmula. Con eso basta para casi cualquier soluci\u00f3n.")
        // "\$" stores a plain dollar sign, so the saved text holds %1$s, the first positional
        // argument of java.util.Formatter. For example, formatting it with "\\delta" gives
        // "Escribe \delta para esta letra.". Formatting it with no argument throws
        // MissingFormatArgumentException.
        m.put(102860, "Escribe %1\$s para esta letra.")
        // Like 102860, this needs exactly one format argument. Any further percent sign added to
        // this text would have to be written %% so the formatter does not read it as a conversion.
        m.put(102861, "Un nombre, no un producto de letras. Escribe %1\$s. Sin la barra invertida, la vista previa multiplica las letras como variables.")
        m.put(102862, "Ejemplos")
        m.put(102863, "n sobre k. La misma forma que una fracci\u00f3n, con par\u00e9ntesis y sin barra. La llave de arriba es n y la de abajo es k.")
        m.put(102864, "Coeficiente binomial")
        m.put(102865, "Escribe primero el sub\u00edndice y despu\u00e9s la potencia. Cada uno tiene sus propias llaves, as\u00ed que se apilan sobre el mismo s\u00edmbolo.")
        m.put(102866, "Sub\u00edndice y potencia juntos")
        m.put(102867, "La primera llave es el numerador y la segunda, el denominador. Las llaves son obligatorias incluso para un solo car\u00e1cter.")
        m.put(102868, "Fracci\u00f3n")
        m.put(102869, "_{ } baja un sub\u00edndice. La misma regla de las llaves que en una potencia: x_{10} es x con sub\u00edndice 10, y x_10 es x con sub\u00edndice 1 seguido de un cero.")
        m.put(102870, "Sub\u00edndice")
        m.put(102871, "El corchete opcional es el \u00edndice de la ra\u00edz. Las llaves contienen aquello a lo que se aplica la ra\u00edz.")
        m.put(102872, "Ra\u00edz n-\u00e9sima")
        m.put(102873, "^{ } eleva el s\u00edmbolo anterior. Usa llaves siempre que el exponente tenga m\u00e1s de un car\u00e1cter, incluido un signo menos.")
        m.put(102874, "Potencia")
        m.put(102875, "Todo lo que va bajo el radical va entre las llaves. Sin llaves, solo el car\u00e1cter siguiente queda bajo la ra\u00edz.")
        m.put(102876, "Ra\u00edz cuadrada")
        m.put(102877, "Vista previa")
        m.put(102878, "\\approx es aproximadamente igual. \\sim es una semejanza o una relaci\u00f3n asint\u00f3tica, y es una marca m\u00e1s d\u00e9bil que \\approx.")
        m.put(102879, "Aproximadamente")
        m.put(102880, "\\cdot es un punto centrado para la multiplicaci\u00f3n o un producto escalar. Un punto escrito con el teclado es un separador decimal o el final de una frase, no este punto.")
        m.put(102881, "Punto")
        m.put(102882, "\\circ es la composici\u00f3n de funciones; f \\circ g se lee \u00abf despu\u00e9s de g\u00bb. Tambi\u00e9n es el c\u00edrculo tipo grado, aunque los grados en s\u00ed se escriben ^\\circ.")
        m.put(102883, "Composici\u00f3n")
        m.put(102884, "\\div es el signo de divisi\u00f3n de la aritm\u00e9tica escolar. Una fracci\u00f3n suele ser m\u00e1s clara que este signo.")
        m.put(102885, "Signo de divisi\u00f3n")
        m.put(102886, "\\equiv es congruencia, o id\u00e9nticamente igual. Usa \\iff cuando los dos lados son enunciados que se implican mutuamente.")
        m.put(102887, "Equivalente")
        m.put(102888, "\\geq es mayor o igual que. Comb\u00ednalo con \\leq, no con un signo de mayor que escrito con el teclado, cuando ambos aparecen en un mismo razonamiento.")
        m.put(102889, "Mayor o igual")
        m.put(102890, "\\leq es menor o igual que. \\geq es mayor o igual que. Un < y un > solos tambi\u00e9n sirven para las comparaciones estrictas.")
        m.put(102891, "Menor o igual")
        m.put(102892, "\\neq es la desigualdad de dos cantidades. \\equiv es una igualdad m\u00e1s fuerte: congruencia, o id\u00e9nticas como expresiones.")
        m.put(102893, "Distinto")
        m.put(102894, "\\oplus es el m\u00e1s en un c\u00edrculo, para una suma directa o la suma m\u00f3dulo 2. \\otimes, a su lado, es el producto tensorial.")
        m.put(102895, "Suma directa")
        m.put(102896, "\\parallel es la marca de paralelismo. Las dos barras verticales de una norma son \\lVert y \\rVert, o un par de \\vert.")
        m.put(102897, "Paralelo")
        m.put(102898, "\\perp dice que dos rectas, planos o vectores son ortogonales. \\parallel dice que son paralelos.")
        m.put(102899, "Perpendicular")
        m.put(102900, "\\pm son los dos signos a la vez, como en la f\u00f3rmula de la ecuaci\u00f3n de segundo grado. \\mp es el par opuesto, con el menos arriba, y se usa cuando ya apareci\u00f3 un \\pm.")
        m.put(102901, "M\u00e1s o menos")
        m.put(102902, "\\propto dice que los dos lados son proporcionales. La constante de proporcionalidad no se escribe.")
        m.put(102903, "Proporcional")
        m.put(102904, "\\times es un aspa, para un producto de n\u00fameros, un producto vectorial o el tama\u00f1o de una matriz. \\otimes es el aspa en un c\u00edrculo del producto tensorial.")
        m.put(102905, "Aspa")
        m.put(102906, "Buscar s\u00edmbolos y ejemplos")
        m.put(102907, "\\land es el \u00aby\u00bb l\u00f3gico. \\lor es el \u00abo\u00bb l\u00f3gico. Unen enunciados, mientras que \\cap y \\cup unen conjuntos.")
        m.put(102908, "Y")
        m.put(102909, "\\cap es el conjunto de los elementos que est\u00e1n en ambos lados. Una gran intersecci\u00f3n es \\bigcap.")
        m.put(102910, "Intersecci\u00f3n")
        m.put(102911, "\\mathbb{C}. Una variable compleja suele ser z, y su conjugado es \\bar{z}.")
        m.put(102912, "N\u00fameros complejos")
        m.put(102913, "\\cup es el conjunto de los elementos que est\u00e1n en cualquiera de los dos lados. Una gran uni\u00f3n sobre un \u00edndice usa \\bigcup con _{ } y ^{ }, como una suma.")
        m.put(102914, "Uni\u00f3n")
        m.put(102915, "\\emptyset es el conjunto sin elementos. \\varnothing es la otra forma habitual del mismo conjunto.")
        m.put(102916, "Conjunto vac\u00edo")
        m.put(102917, "\\exists introduce un cuantificador existencial. \\exists! no es un comando aparte; escribe \\exists! para el caso de unicidad solo si lo has definido, o di \u00ab\u00fanico\u00bb con palabras.")
        m.put(102918, "Existe")
        m.put(102919, "\\forall introduce un cuantificador universal. Sigue la variable y luego la condici\u00f3n.")
        m.put(102920, "Para todo")
        m.put(102921, "\\in dice que el objeto de la izquierda es un elemento del conjunto de la derecha. Se lee \u00abpertenece a\u00bb.")
        m.put(102922, "Pertenece a")
        m.put(102923, "\\mathbb{Z}, del alem\u00e1n Zahlen. \u00dasalo siempre que declares una variable como entera.")
        m.put(102924, "N\u00fameros enteros")
        // "\\{" stores \{, the LaTeX escaped brace this entry is teaching, not a Kotlin escape.
        m.put(102925, "Dentro de un conjunto, \\mid es la barra vertical que se lee \u00abtal que\u00bb. Las llaves del conjunto se escriben \\{ y \\}, porque una llave sola agrupa, no es un car\u00e1cter impreso.")
        m.put(102926, "Tal que")
        m.put(102927, "\\mathbb{N}. Si incluye el 0 depende del libro, as\u00ed que dilo con palabras cuando importe.")
        m.put(102928, "N\u00fameros naturales")
        m.put(102929, "\\neg niega el enunciado que sigue. Es el \u00abno\u00bb l\u00f3gico, no un signo menos.")
        m.put(102930, "Negaci\u00f3n")
        m.put(102931, "\\notin niega la pertenencia. Es un solo comando, no \\in con una barra delante.")
        m.put(102932, "No pertenece")
        m.put(102933, "\\lor es el \u00abo\u00bb l\u00f3gico, inclusivo salvo que el libro diga lo contrario. El \u00aby\u00bb correspondiente es \\land.")
        m.put(102934, "O")
        m.put(102935, "\\mathbb{Q}, de \u00abquotient\u00bb (cociente). El estilo es el mismo \\mathbb que para los reales.")
        m.put(102936, "N\u00fameros racionales")
        m.put(102937, "\\mathbb{R} es la R de pizarra (negrita de pizarra). El mismo estilo da Z para los enteros, N para los naturales, Q para los racionales y C para los complejos.")
        m.put(102938, "N\u00fameros reales")
        m.put(102939, "\\setminus quita del conjunto de la izquierda todos los elementos que tambi\u00e9n est\u00e1n en el de la derecha. Una barra invertida escrita sola no hace esto.")
        m.put(102940, "Diferencia de conjuntos")
        m.put(102941, "\\subset es un subconjunto propio en muchos libros y simplemente un subconjunto en otros. Cuando se admite la igualdad, escribe \\subseteq para que el lector no tenga que adivinar.")
        m.put(102942, "Subconjunto")
        m.put(102943, "\\subseteq permite que los dos conjuntos sean iguales. La l\u00ednea bajo el gancho es el caso de igualdad.")
        m.put(102944, "Subconjunto o igual")
        m.put(102945, "\\supset es la direcci\u00f3n opuesta a \\subset. \\supseteq admite la igualdad, igual que \\subseteq.")
        m.put(102946, "Superconjunto")
        m.put(102947, "Pon un ampersand antes del signo en el que debe alinearse cada l\u00ednea, normalmente el signo igual. Termina cada l\u00ednea salvo la \u00faltima con \\\\. El bloque puede ir aparte, sin signos de d\u00f3lar.")
        m.put(102948, "Pasos alineados")
        m.put(102949, "La misma cuadr\u00edcula que pmatrix. Los corchetes son el delimitador habitual de una matriz de n\u00fameros.")
        m.put(102950, "Matriz con corchetes")
        m.put(102951, "Cada l\u00ednea es un valor, un ampersand y luego la condici\u00f3n. \\\\ separa las l\u00edneas. \\text mantiene las palabras en redonda dentro de la f\u00f3rmula.")
        m.put(102952, "Casos")
        m.put(102953, "\\left y \\right crecen hasta la altura de lo que encierran. Los dos lados deben corresponderse: par\u00e9ntesis con par\u00e9ntesis, corchetes con corchetes, o una llave con un punto cuando un lado debe ser invisible.")
        m.put(102954, "Delimitadores altos")
        m.put(102955, "Un ampersand pasa a la columna siguiente y \\\\ a la fila siguiente. pmatrix dibuja par\u00e9ntesis alrededor de la cuadr\u00edcula. bmatrix dibuja corchetes, y vmatrix dibuja barras verticales, para un determinante.")
        m.put(102956, "Matriz con par\u00e9ntesis")
        m.put(102957, "vmatrix pone barras verticales alrededor de la cuadr\u00edcula. \u00dasalo para escribir un determinante desarrollado, y \\det para el nombre de la funci\u00f3n.")
        m.put(102958, "Determinante")
        // With a single backslash, "\b" would store a backspace character followed by "ar" instead
        // of \bar.
        m.put(102959, "\\bar es una barra corta sobre una letra: un conjugado, una media o una clausura. Para una barra sobre varias letras, usa \\overline.")
        m.put(102960, "Barra")
        m.put(102961, "\\hat es un circunflejo, para una estimaci\u00f3n, un vector unitario o una magnitud transformada. Cubre una letra salvo que le pongas llaves.")
        m.put(102962, "Circunflejo")
        m.put(102963, "\\mathbf pone las letras en redonda y negrita. Algunos libros lo usan para los vectores. Una flecha sobre una sola letra es, en cambio, \\vec.")
        m.put(102964, "Negrita")
        m.put(102965, "\\mathrm quita la cursiva, para un nombre o un operador que no quieres que se lea como variables multiplicadas. Una funci\u00f3n conocida queda mejor como comando, por ejemplo \\sin.")
        m.put(102966, "Letras en redonda")
        m.put(102967, "\\overline dibuja una barra sobre todo lo que hay entre las llaves, como un segmento entre dos puntos o un conjugado largo.")
        m.put(102968, "Barra sobre un grupo")
        // Doubling matters most for commands that begin with t, b, n or r. Written "\text", this
        // entry would store a tab character followed by "ext" instead of the LaTeX command.
        m.put(102969, "\\text imprime el contenido de sus llaves como palabras, en redonda y con el espaciado del texto. \u00dasalo para \u00absi\u00bb, \u00aben otro caso\u00bb y etiquetas cortas. La cursiva dentro de una f\u00f3rmula se reserva para las variables.")
        m.put(102970, "Palabras dentro de una f\u00f3rmula")
        m.put(102971, "\\tilde es una marca ondulada sobre una letra, a menudo otra variable relacionada con la primera. \\widetilde cubre un grupo m\u00e1s ancho.")
        m.put(102972, "Tilde")
        m.put(102973, "\\vec pone una peque\u00f1a flecha sobre el s\u00edmbolo siguiente, o sobre las llaves. Es la marca habitual de un vector nombrado con una letra.")
        m.put(102974, "Flecha de vector")
        m.put(102975, "S\u00edmbolos y ejemplos")
        m.put(102976, "Una l\u00ednea sin palabras se muestra como una ecuaci\u00f3n. No escribes signos de d\u00f3lar. Deja una sola f\u00f3rmula en la l\u00ednea.")
        m.put(102977, "Una l\u00ednea que es solo matem\u00e1ticas")
        m.put(102978, "El doble d\u00f3lar en l\u00edneas propias fuerza una f\u00f3rmula destacada. \u00dasalo para una f\u00f3rmula larga, o cuando la f\u00f3rmula destacada est\u00e1 dentro de un p\u00e1rrafo en lugar de en una l\u00ednea propia.")
        m.put(102979, "Una f\u00f3rmula destacada que marcas t\u00fa")
        m.put(102980, "Los signos de d\u00f3lar sencillos componen solo la f\u00f3rmula. Las palabras de alrededor siguen siendo texto normal, en la misma l\u00ednea que la f\u00f3rmula.")
        m.put(102981, "Matem\u00e1ticas dentro de una frase")
        m.put(102982, "Escribe las palabras tal cual. Una l\u00ednea en blanco separa una frase de una f\u00f3rmula, y la l\u00ednea de la f\u00f3rmula no lleva d\u00f3lares. Esta es la forma habitual de una soluci\u00f3n.")
        m.put(102983, "Una soluci\u00f3n breve")
        m.put(102984, "Escribes")
        m.put(102985, "Lienzo")
        m.put(102986, "LaTeX")
        m.put(102987, "La vista previa del LaTeX convertido aparece aqu\u00ed mientras escribes abajo.")
        m.put(102988, "A\u00f1adir un ejemplo r\u00e1pido")
        m.put(102989, "Quitar")
        m.put(102990, "Editar ejemplo r\u00e1pido")
        m.put(102991, "Mantener en la barra de C\u00f3digo LaTeX")
        m.put(102992, "Quitar de la barra de C\u00f3digo LaTeX")
        m.put(102993, "Nombre en la barra")
        m.put(102994, "LaTeX que se inserta en el cursor")
        m.put(102995, "Mover a la izquierda")
        m.put(102996, "Mover a la derecha")
        // The limit "cinco" is part of the sentence itself, so it has to be reworded if the number
        // of slots on the bar changes.
        m.put(102997, "La barra ya tiene cinco. Toca uno para sustituirlo por este ejemplo.")
        m.put(102998, "Guardar")
        // The same label is written out inside 102848, 102991, 102992 and 102994's neighbour texts
        // on the LaTeX bar. Change them together so the help names the panel the user actually
        // sees.
        m.put(102999, "C\u00f3digo LaTeX")
        m.put(103000, "Escribe aqu\u00ed LaTeX o expresiones matem\u00e1ticas (p. ej. frac{a}{b}, x^2 + 1 = 0 o \$\$\u2026\$\$)\u2026")
        m.put(103001, "Arrastra hacia arriba o hacia abajo para cambiar el tama\u00f1o de la vista previa y del editor de c\u00f3digo")
    }

    // Adds the Spanish texts for the ids 103002 to 103301.
    private fun putSpanishLibraryStrings(m: HashMap<Int, String>) {
        m[103002] = "Intercambiar LaTeX convertido y C\u00f3digo LaTeX"
        m[103003] = "S\u00edmbolos"
        m[103004] = "Sustituye el lienzo de escritura a mano por un panel de trabajo LaTeX dividido (vista previa del LaTeX convertido arriba y editor del c\u00f3digo LaTeX abajo). En una tableta, adem\u00e1s, fija la pantalla en horizontal para usar un teclado f\u00edsico; un tel\u00e9fono gira seg\u00fan c\u00f3mo lo sostengas."
        m[103005] = "Modo de escritura LaTeX"
        m[103006] = "Mathora"
        m[103007] = "A\u00f1adir"
        m[103008] = "A\u00f1adir a Mis libros"
        // In Kotlin the backslash in "%1\$s" stops "$s" from being read as a string template, so
        // the stored text is "%1$s". That is a java.util.Formatter positional argument: it takes
        // the first argument, here the length or size that follows "Audio ·".
        m[103009] = "Audio \u00b7 %1\$s"
        m[103010] = "Los libros de la Biblioteca Mathora se quedan en ella, con su propio nombre."
        m[103011] = "Borrar b\u00fasqueda"
        m[103012] = "Contin\u00faa donde lo dejaste"
        // Positional indexes let a translation put arguments in any order. Here %1$s and %2$s must
        // keep the order the caller passes them in, whatever the Spanish word order is.
        m[103013] = "En %1\$s de %2\$s"
        m[103014] = "A\u00fan no has importado nada"
        m[103015] = "%1\$s, guardado en este dispositivo"
        m[103016] = "Suelta aqu\u00ed para mover a %1\$s"
        m[103017] = "Suelta aqu\u00ed para subir un nivel, a %1\$s"
        m[103018] = "C\u00f3mo mover PDF y carpetas"
        m[103019] = "Mant\u00e9n pulsado un PDF o una carpeta y arr\u00e1stralo sobre una carpeta."
        m[103020] = "O usa el men\u00fa \u22ee: Mover a una carpeta\u2026"
        m[103021] = "Mover arrastrando"
        m[103022] = "Su\u00e9ltalo en \u00abSubir a\u2026\u00bb o en un nombre de arriba para sacarlo."
        m[103023] = "Moviendo %1\$s"
        m[103024] = "Subir a %1\$s"
        // This help text quotes the button labels "Importar" (103058) and "Nuevo" (103138). If
        // either label changes, this text has to change with it.
        m[103025] = "Toca Obtener libros para conseguir libros con licencia abierta de la Biblioteca Mathora, o Importar para los tuyos: selecciona archivos o entrega una carpeta entera. Un PDF, un paquete, un video y una grabaci\u00f3n de audio se reconocen por el archivo. Tus propios libros se quedan en el almacenamiento privado de esta app en tu dispositivo y no se sube nada. Aunque el enfoque principal son las matem\u00e1ticas, cualquier otra materia cient\u00edfica o t\u00e9cnica funciona de la misma manera. O toca Nuevo para escribir en un lienzo en blanco o en un documento LaTeX, sin ning\u00fan libro detr\u00e1s, y exportarlo como PDF para tus tareas."
        m[103026] = "Importa tu primer libro"
        m[103027] = "Crear"
        // %2$s receives the library's name rather than the literal text of 103042, so the sentence
        // reads correctly whatever is passed in.
        m[103028] = "Se elimina de esta app para siempre: %1\$s, con todo lo que escribiste en ello (notas, hojas, marcas de tiempo y correcciones). No se puede deshacer. Los archivos que importaste siguen intactos donde los guardas, y los libros de la %2\$s se pueden volver a descargar. Si sincronizas con Google Drive, tus otros dispositivos tambi\u00e9n los quitan."
        m[103029] = "Eliminar todo"
        m[103030] = "Eliminarla con todo su contenido"
        m[103031] = "Se elimina con ella: %1\$s."
        m[103032] = "No se pudo eliminar todo. Lo que queda sigue en su carpeta."
        m[103033] = "Continuar"
        m[103034] = "\u00bfEliminar \u00ab%1\$s\u00bb y todo su contenido?"
        m[103035] = "Vac\u00eda"
        m[103036] = "Esta carpeta est\u00e1 vac\u00eda. Importa un PDF, un paquete o una carpeta, o mueve libros aqu\u00ed."
        m[103037] = "Ya hay aqu\u00ed una carpeta con este nombre."
        m[103038] = "No se pudo guardar la carpeta."
        m[103039] = "Conservar el contenido"
        m[103040] = "La Biblioteca Mathora se queda donde est\u00e1."
        m[103041] = "Los libros que a\u00f1ade Obtener libros llegan aqu\u00ed tal como son y conservan su nombre. Ord\u00e9nalos en carpetas propias dentro de esta biblioteca; se quedan en ella. Quita uno que ya no necesites; Obtener libros lo trae de vuelta. Tus propios documentos van fuera de la biblioteca."
        m[103042] = "Biblioteca Mathora"
        m[103043] = "M\u00e1s acciones para la carpeta %1\$s"
        m[103044] = "No se pudo mover la carpeta."
        m[103045] = "Nombre de la carpeta"
        m[103046] = "Nueva carpeta"
        m[103047] = "Solo Obtener libros a\u00f1ade libros a la Biblioteca Mathora."
        m[103048] = "Abrir la carpeta %1\$s"
        m[103049] = "Quitar carpeta"
        m[103050] = "Todo lo que contiene pasa a %1\$s. No se elimina ning\u00fan PDF."
        m[103051] = "La carpeta est\u00e1 vac\u00eda. No se elimina nada."
        m[103052] = "\u00bfQuitar la carpeta \u00ab%1\$s\u00bb?"
        m[103053] = "Cambiar nombre de la carpeta"
        m[103054] = "Las carpetas de la Biblioteca Mathora se quedan dentro de ella, con sus libros."
        m[103055] = "No sincronizar el contenido de la carpeta"
        m[103056] = "Sincronizar el contenido de la carpeta"
        m[103057] = "la ra\u00edz de la biblioteca"
        m[103058] = "Importar"
        m[103059] = "PDF, paquetes, videos y grabaciones de audio, archivos Markdown o una carpeta entera"
        m[103060] = "Seleccionar archivos"
        m[103061] = "Seleccionar archivos abre la lista de archivos: este dispositivo, Google Drive y tus otros almacenamientos. Se aceptan PDF, paquetes, videos y grabaciones de audio. Carpeta entera entrega una carpeta de este dispositivo o de Google Drive, y se conservan las carpetas que contiene."
        m[103062] = "Importar carpeta"
        m[103063] = "A\u00f1adir otra carpeta"
        // This text is the same as 103058 and 103268 but is stored under its own id. Changing one
        // of them leaves the others as they are.
        m[103064] = "Importar"
        m[103065] = "Carpeta importada"
        m[103066] = "Se encontraron %1\$s en %2\$s (%3\$s). Se copian a tu biblioteca como una carpeta con este nombre, conservando las carpetas que contiene."
        m[103067] = "Los PDF y los paquetes se copian localmente; no se sube nada."
        m[103068] = "No hay PDF ni paquetes (.mcbundle) en esta carpeta."
        // %d accepts only integer arguments. Passing a String here makes Formatter throw
        // IllegalFormatConversionException. With 3 and 10 it reads "Importando 3 de 10".
        m[103069] = "Importando %1\$d de %2\$d"
        m[103070] = "Buscando PDF y paquetes\u2026"
        m[103071] = "Detener"
        m[103072] = "Importaci\u00f3n detenida"
        m[103073] = "Deteniendo despu\u00e9s de este archivo\u2026"
        m[103074] = "\u00bfImportar la carpeta \u00ab%1\$s\u00bb?"
        // %1$d is the folder-import file limit as an integer. With 500 the text says "como máximo
        // 500 archivos".
        m[103075] = "Una importaci\u00f3n de carpeta admite como m\u00e1ximo %1\$d archivos; el resto se queda fuera."
        m[103076] = "Importando la carpeta"
        m[103077] = "Se encontraron %1\$s en %2\$s (%3\$s). Cada carpeta se copia a tu biblioteca con su propio nombre, conservando las carpetas que contiene."
        m[103078] = "\u00bfImportar %1\$d carpetas?"
        m[103079] = "Conservar los libros existentes"
        // "Omitir" and "Sustituir" are the labels at 103085 and 103082. This explanation stays
        // correct only while those labels match.
        m[103080] = "Para cada libro que ya est\u00e1 en la biblioteca, eliges Omitir o Sustituir antes del siguiente."
        m[103081] = "Los libros que ya est\u00e1n en la biblioteca se dejan como est\u00e1n. No se te pregunta y no se sustituye nada."
        m[103082] = "Sustituir"
        m[103083] = "\u00ab%1\$s\u00bb ya est\u00e1 en tu biblioteca como \u00ab%2\$s\u00bb. Sustituir quita ese libro y las notas, los marcos y el trabajo guardado en \u00e9l, y luego importa esta copia."
        m[103084] = "Ya est\u00e1 en tu biblioteca"
        m[103085] = "Omitir"
        m[103086] = "Elige un PDF, un .mcbundle, un video o una grabaci\u00f3n de audio, un archivo Markdown o una carpeta."
        m[103087] = "Carpeta entera"
        m[103088] = "Documento importado"
        // "Carpeta importada" is also stored at 103065 and 103267. Each id is edited on its own.
        m[103089] = "Carpeta importada"
        m[103090] = "Grabaci\u00f3n importada"
        m[103091] = "A\u00f1adiendo los libros que vienen con la app: %1\$d de %2\$d"
        m[103092] = "No se pudieron recuperar los libros que vienen con la app."
        m[103093] = "Todos los libros que vienen con la app est\u00e1n en Mis libros."
        m[103094] = "Restaurar los libros incluidos"
        m[103095] = "\u00daltima lectura: p\u00e1gina %1\$d"
        m[103096] = "Continuar en %1\$s"
        m[103097] = "La copia de seguridad contiene tus carpetas bloqueadas sin bloqueo. Introduce la contrase\u00f1a para hacerla."
        m[103098] = "Copia de seguridad de las carpetas bloqueadas"
        m[103099] = "Usar huella digital o rostro"
        m[103100] = "Introduce la contrase\u00f1a de tus carpetas bloqueadas."
        m[103101] = "Bloquear \u00ab%1\$s\u00bb"
        m[103102] = "Volver a Mis libros"
        m[103103] = "Esto est\u00e1 en una carpeta bloqueada"
        m[103104] = "Este archivo ya est\u00e1 en una carpeta bloqueada."
        m[103105] = "No se pudo guardar el bloqueo."
        m[103106] = "Bloquear carpeta"
        m[103107] = "Ocultar la contrase\u00f1a"
        m[103108] = "Bloqueada"
        m[103109] = "Las dos contrase\u00f1as no coinciden."
        m[103110] = "Esta contrase\u00f1a abre todas las carpetas que bloquees en este perfil, en todos tus dispositivos. Escr\u00edbela dos veces. Si la olvidas, nadie podr\u00e1 volver a abrir estas carpetas, ni siquiera t\u00fa."
        m[103111] = "Una contrase\u00f1a para las carpetas bloqueadas"
        m[103112] = "Un bloqueo oculta la carpeta en Mathora. Los archivos en s\u00ed siguen sin cifrar en el dispositivo."
        m[103113] = "Bloquear ahora"
        // The same password opens every locked folder in the profile. 103110 and 103114 say the
        // same thing and should stay consistent with this text.
        m[103114] = "Una contrase\u00f1a abre todas las carpetas bloqueadas de este perfil."
        m[103115] = "Abrir las carpetas bloqueadas"
        m[103116] = "Contrase\u00f1a"
        // %1$s is a time of day already formatted by the caller. This text adds no time formatting
        // of its own.
        m[103117] = "Repetir la contrase\u00f1a"
        m[103118] = "Esa carpeta est\u00e1 bloqueada. Abre primero las carpetas bloqueadas."
        m[103119] = "Quitar el bloqueo"
        m[103120] = "Lo que contiene vuelve a verse sin contrase\u00f1a, en todos tus dispositivos."
        m[103121] = "Quitar el bloqueo de \u00ab%1\$s\u00bb"
        m[103122] = "Mostrar la contrase\u00f1a"
        // %1$d is the minimum password length as an integer. With 8 it reads "Al menos 8
        // caracteres."
        m[103123] = "Al menos %1\$d caracteres."
        m[103124] = "Desbloquear"
        m[103125] = "No se pudieron leer las carpetas bloqueadas. Actualiza Mathora en este dispositivo."
        m[103126] = "Demasiados intentos fallidos. Vuelve a intentarlo a las %1\$s."
        m[103127] = "Esa no es la contrase\u00f1a."
        m[103128] = "M\u00e1s acciones para %1\$s"
        m[103129] = "No se pudo mover el PDF."
        m[103130] = "Mover aqu\u00ed"
        // The quoted «Nueva carpeta» must match the label at 103046.
        m[103131] = "Todav\u00eda no hay carpetas aqu\u00ed. Crea una con \u00abNueva carpeta\u00bb."
        m[103132] = "No se movi\u00f3: %1\$s"
        // This pattern mixes types: %1$s takes the folder name and %2$d takes an integer depth
        // limit. Swapping the arguments throws at format time.
        m[103133] = "\u00ab%1\$s\u00bb y su contenido quedar\u00edan a m\u00e1s de %2\$d niveles de carpetas."
        m[103134] = "Una carpeta no puede ir dentro de s\u00ed misma ni de una carpeta que contiene."
        m[103135] = "\u00ab%1\$s\u00bb ya tiene una carpeta llamada \u00ab%2\$s\u00bb."
        m[103136] = "Mover a una carpeta"
        m[103137] = "Mover a una carpeta\u2026"
        m[103138] = "Nuevo"
        m[103139] = "Nuevo cuaderno de c\u00e1lculo"
        m[103140] = "La calculadora, con sus c\u00e1lculos guardados aqu\u00ed"
        m[103141] = "Nuevo lienzo"
        m[103142] = "Una hoja libre para escribir"
        m[103143] = "Nuevo documento LaTeX"
        m[103144] = "Un documento escrito a teclado, con f\u00f3rmulas"
        m[103145] = "Nueva nota Markdown"
        m[103146] = "Texto con encabezados, listas y f\u00f3rmulas"
        m[103147] = "No se pudo crear la nota."
        m[103148] = "Sin sincronizar"
        m[103149] = "Cuaderno de c\u00e1lculo"
        m[103150] = "Nota de lienzo"
        m[103151] = "Nota LaTeX"
        m[103152] = "Nota Markdown"
        m[103153] = "Abrir"
        // Both page arguments are integers. With 4 and 12 it reads "Página 4 de 12".
        m[103154] = "P\u00e1gina %1\$d de %2\$d"
        m[103155] = "Protegido con contrase\u00f1a"
        m[103156] = "Quitar"
        m[103157] = "\u00ab%1\$s\u00bb y todas las anotaciones que hiciste en \u00e9l se eliminar\u00e1n de esta app. El PDF que importaste queda intacto en tus propios archivos."
        m[103158] = "No se pudo quitar ese documento."
        m[103159] = "Quitar de la biblioteca"
        m[103160] = "\u00ab%1\$s\u00bb se elimina de esta app, con todas sus marcas de tiempo y notas. La grabaci\u00f3n que importaste queda intacta en tus propios archivos."
        m[103161] = "\u00ab%1\$s\u00bb y todo lo que escribiste en ella se eliminar\u00e1n de esta app y, con la sincronizaci\u00f3n con Google Drive activada, tambi\u00e9n de tus otros dispositivos. Exp\u00f3rtala primero si quieres conservar una copia."
        m[103162] = "\u00ab%1\$s\u00bb y todo lo que escribiste en ella se eliminar\u00e1n de esta app. Exp\u00f3rtala primero si quieres conservar una copia."
        m[103163] = "\u00bfQuitar este documento?"
        m[103164] = "Cambiar nombre"
        m[103165] = "Este nombre solo se usa en tu biblioteca de este dispositivo. El PDF en s\u00ed no cambia."
        m[103166] = "No se pudo cambiar el nombre de ese documento."
        m[103167] = "Nombre del documento"
        m[103168] = "Cambiar nombre de %1\$s"
        m[103169] = "Guardar nombre"
        m[103170] = "Cambiar nombre del documento"
        m[103171] = "Ning\u00fan libro coincide con tu b\u00fasqueda."
        m[103172] = "Buscar en todos mis libros"
        m[103173] = "Tama\u00f1o desconocido"
        m[103174] = "Ordenar"
        m[103175] = "Personalizado"
        m[103176] = "Recientes"
        m[103177] = "Tama\u00f1o"
        m[103178] = "T\u00edtulo"
        m[103179] = "No se pudieron eliminar de este dispositivo los datos de este documento."
        m[103180] = "No se pudieron eliminar de este dispositivo las anotaciones de este documento."
        m[103181] = "No se pudo eliminar de este dispositivo la copia de la grabaci\u00f3n."
        m[103182] = "No se pudo eliminar de este dispositivo el PDF de este documento."
        m[103183] = "No se pudo abrir tu biblioteca de documentos en este dispositivo."
        m[103184] = "Tu biblioteca de documentos: %1\$s"
        m[103185] = "Tu biblioteca de documentos se guard\u00f3 con una versi\u00f3n m\u00e1s reciente de la app. Actualiza la app para abrirla."
        m[103186] = "No se pudo guardar tu posici\u00f3n de lectura en este dispositivo."
        m[103187] = "Tu posici\u00f3n de lectura: %1\$s"
        m[103188] = "No sincronizar"
        m[103189] = "Sincronizar con Google Drive"
        m[103190] = "Biblioteca"
        m[103191] = "No se elimin\u00f3 nada. Tus archivos importados siguen en este dispositivo."
        m[103192] = "No se pudieron abrir tus documentos"
        m[103193] = "Video \u00b7 %1\$s"
        m[103194] = "Editar"
        // Here "\$" produces a plain "$", so the stored hint shows "$x^2$" as Markdown math.
        // Without the backslash, Kotlin would read "$x" as a template for a variable named x. A
        // lone "$" not preceded by "%n" is plain text to Formatter.
        m[103195] = "Escribe en Markdown: # Encabezado, **negrita**, - elemento de lista, \$x^2\$ para una f\u00f3rmula"
        m[103196] = "Todav\u00eda no hay nada escrito en esta nota."
        m[103197] = "Exportar .md"
        m[103198] = "La nota se guard\u00f3 como archivo Markdown donde elegiste."
        m[103199] = "Negrita"
        m[103200] = "C\u00f3digo"
        m[103201] = "Encabezado"
        m[103202] = "Cursiva"
        m[103203] = "Lista"
        m[103204] = "F\u00f3rmula"
        m[103205] = "\u00ab%1\$s\u00bb no es un archivo de texto, as\u00ed que no puede convertirse en una nota Markdown."
        m[103206] = "\u00ab%1\$s\u00bb ya est\u00e1 en esta carpeta como \u00ab%2\$s\u00bb, con otro texto. Sustituir pone el texto de este archivo en esa nota; lo que la nota contiene ahora se pierde."
        // %2$d is a size limit in megabytes. With 5 the text reads "ocupa más de 5 MB". The same
        // number must be the one the size check uses, or the message will misstate the limit.
        m[103207] = "\u00ab%1\$s\u00bb ocupa m\u00e1s de %2\$d MB, m\u00e1s de lo que cabe en una nota Markdown."
        m[103208] = "El texto compuesto aparece aqu\u00ed mientras escribes."
        m[103209] = "Leer"
        m[103210] = "Texto m\u00e1s grande"
        m[103211] = "Texto m\u00e1s peque\u00f1o"
        m[103212] = "No se pudo leer el texto de esta nota. La edici\u00f3n est\u00e1 en pausa para que no se sobrescriba."
        m[103213] = "A\u00f1adir marca de tiempo"
        m[103214] = "Retroceder 10 segundos"
        m[103215] = "Esta grabaci\u00f3n no se puede reproducir en este dispositivo: %1\$s"
        m[103216] = "Salir de pantalla completa"
        m[103217] = "La grabaci\u00f3n no est\u00e1 en este dispositivo: las copias de seguridad no incluyen las grabaciones. Sus marcas de tiempo y notas est\u00e1n todas aqu\u00ed. Vuelve a importar el mismo archivo y todo se reproduce de nuevo."
        m[103218] = "Volver a importar la grabaci\u00f3n"
        m[103219] = "Avanzar 10 segundos"
        m[103220] = "Pantalla completa"
        m[103221] = "Se copia en Mathora y se queda en este dispositivo, as\u00ed que se reproduce sin conexi\u00f3n. Una clase larga tarda un momento."
        m[103222] = "A\u00f1adiendo la grabaci\u00f3n"
        m[103223] = "No se pudieron leer las marcas de tiempo de esta grabaci\u00f3n. Se conservan como est\u00e1n; no se sobrescribe nada."
        m[103224] = "Esta grabaci\u00f3n ya no est\u00e1 en tu biblioteca."
        m[103225] = "Marca de tiempo siguiente"
        // Only the two arguments and the middle dot are stored here. If either argument is
        // missing, Formatter throws MissingFormatArgumentException.
        m[103226] = "%1\$s \u00b7 %2\$s"
        m[103227] = "Elige una marca de tiempo a la izquierda para abrir su nota."
        // "Añadir marca de tiempo" must match the button label at 103213. 258 quotes it too.
        m[103228] = "Toca A\u00f1adir marca de tiempo mientras se reproduce: el momento se guarda y su nota se abre aqu\u00ed, un lienzo o una hoja LaTeX."
        m[103229] = "Una grabaci\u00f3n de video o audio con su nota se mantiene en vertical, con la grabaci\u00f3n arriba y la nota abajo; la pantalla completa gira el video de lado. Desact\u00edvalo para que la pantalla gire seg\u00fan sostengas el dispositivo."
        m[103230] = "Girar la pantalla para las grabaciones"
        m[103231] = "Pausar"
        m[103232] = "Pausar al a\u00f1adir una marca de tiempo"
        m[103233] = "Reproducir"
        m[103234] = "Posici\u00f3n en la grabaci\u00f3n"
        m[103235] = "Marca de tiempo anterior"
        m[103236] = "Ese archivo es una grabaci\u00f3n distinta. Est\u00e1 en Mis libros como \u00ab%1\$s\u00bb."
        m[103237] = "Cambiar nombre de esta grabaci\u00f3n\u2026"
        m[103238] = "Este nombre solo se usa en tu biblioteca. La grabaci\u00f3n en s\u00ed no cambia."
        m[103239] = "Velocidad de reproducci\u00f3n %1\$s"
        m[103240] = "Eliminar"
        m[103241] = "Su nota se elimina con ella, el lienzo y la hoja LaTeX. La grabaci\u00f3n no cambia."
        m[103242] = "\u00bfEliminar la marca de tiempo en %1\$s?"
        m[103243] = "M\u00e1s para %1\$s"
        m[103244] = "Mover al momento actual"
        m[103245] = "Cambiar nombre"
        m[103246] = "Nombre"
        m[103247] = "Nombre de la marca de tiempo en %1\$s"
        m[103248] = "Nota en %1\$s"
        m[103249] = "Todav\u00eda no hay marcas de tiempo. Toca A\u00f1adir marca de tiempo mientras se reproduce para guardar una nota en ese momento; un toque aqu\u00ed vuelve a \u00e9l."
        m[103250] = "A\u00f1adir"
        m[103251] = "A\u00f1adir a una lista de reproducci\u00f3n\u2026"
        m[103252] = "A\u00f1adir a una lista de reproducci\u00f3n"
        m[103253] = "A\u00f1adir a la cola"
        m[103254] = "Artista"
        m[103255] = "Volver"
        // This text describes both states of the switch whose label is at 103257. If what the
        // switch does changes, this text has to change with it.
        m[103256] = "Desactivado: la m\u00fasica suena mientras Mathora est\u00e1 en pantalla. Se pausa cuando sales de la app o se apaga la pantalla, y contin\u00faa cuando vuelves. Activado: la m\u00fasica sigue sonando con la pantalla apagada y en otras apps, con sus controles en la notificaci\u00f3n y en la pantalla de bloqueo."
        m[103257] = "Reproducir m\u00fasica en segundo plano"
        m[103258] = "Vaciar la cola"
        m[103259] = "Cerrar el reproductor"
        // This is the same text as 103027 under a different id. Editing one does not change the
        // other.
        m[103260] = "Crear"
        m[103261] = "Arrastra para reordenar"
        m[103262] = "Editar t\u00edtulo y artista"
        // This text quotes the 103257 switch label and a settings path. Both quotes must stay
        // identical to the labels they name.
        m[103263] = "Importa canciones desde este dispositivo, desde Google Drive o desde una carpeta entera. Se copian en la app y se quedan en este dispositivo; solo van a Google Drive si Sincronizar tambi\u00e9n grabaciones y m\u00fasica est\u00e1 activado. La m\u00fasica sigue sonando mientras lees y escribes; para que siga sonando tambi\u00e9n en otras apps, con sus controles en la notificaci\u00f3n y en la pantalla de bloqueo, activa Reproducir m\u00fasica en segundo plano en Ajustes > Lectura y concentraci\u00f3n."
        m[103264] = "Todav\u00eda no hay m\u00fasica"
        m[103265] = "Este archivo contiene video. A\u00f1\u00e1delo a Mis libros como grabaci\u00f3n en su lugar."
        m[103266] = "Este archivo no se pudo leer como m\u00fasica."
        m[103267] = "Carpeta importada"
        m[103268] = "Importar"
        m[103269] = "Seleccionar archivos toma canciones de este dispositivo, de Google Drive o de tus otros almacenamientos. Carpeta entera incluye todas las canciones de una carpeta y de las carpetas que contiene. Las canciones se copian en la app y se quedan en este dispositivo."
        m[103270] = "No se pudo a\u00f1adir esta canci\u00f3n."
        m[103271] = "Seleccionar archivos"
        m[103272] = "Carpeta entera"
        m[103273] = "Crear una lista de reproducci\u00f3n con una carpeta entera"
        m[103274] = "No se encontr\u00f3 ninguna canci\u00f3n."
        m[103275] = "La importaci\u00f3n se detuvo."
        m[103276] = "Canci\u00f3n %1\$d de %2\$d"
        m[103277] = "A\u00f1adiendo canciones"
        m[103278] = "Esta biblioteca de m\u00fasica se guard\u00f3 con una versi\u00f3n m\u00e1s reciente de la app. Actualiza la app para abrirla."
        m[103279] = "No se pudo leer la biblioteca de m\u00fasica. No se ha cambiado nada; int\u00e9ntalo de nuevo."
        // The quoted «Nueva lista de reproducción» in 307 must match this label.
        m[103280] = "Nueva lista de reproducci\u00f3n"
        m[103281] = "Siguiente"
        m[103282] = "Ninguna canci\u00f3n coincide con la b\u00fasqueda."
        m[103283] = "En reproducci\u00f3n"
        m[103284] = "Pausar"
        m[103285] = "Reproducir"
        m[103286] = "Reproducir %1\$s"
        m[103287] = "Reproducir a continuaci\u00f3n"
        m[103288] = "A\u00f1adir canciones"
        // %1$d takes an integer list number. With 2 it reads "Lista 2".
        m[103289] = "Lista %1\$d"
        m[103290] = "Eliminar lista de reproducci\u00f3n"
        m[103291] = "La lista de reproducci\u00f3n se elimina; sus canciones se quedan en M\u00fasica."
        m[103292] = "\u00bfEliminar \u00ab%1\$s\u00bb?"
        // "Añadir canciones" here is the label at 103288 and must stay equal to it.
        m[103293] = "Esta lista de reproducci\u00f3n est\u00e1 vac\u00eda. A\u00f1ade canciones con A\u00f1adir canciones o desde el men\u00fa de una canci\u00f3n en Canciones."
        m[103294] = "Esta lista de reproducci\u00f3n ya tiene todas las canciones."
        m[103295] = "Nombre de la lista de reproducci\u00f3n"
        m[103296] = "Cambiar nombre de la lista de reproducci\u00f3n"
        m[103297] = "Listas de reproducci\u00f3n"
        m[103298] = "Todav\u00eda no hay listas de reproducci\u00f3n. Crea una con Nueva lista de reproducci\u00f3n o importa una carpeta entera como lista."
        m[103299] = "Anterior"
        m[103300] = "No hay nada en la cola. Elige una canci\u00f3n o una lista de reproducci\u00f3n para escuchar."
        m[103301] = "Quitar de M\u00fasica"
    }

    private fun addSpanishStrings(m: HashMap<Int, String>) {
        m[103302] = "Se elimina la copia de la app y la canción se quita de todas las listas de reproducción. El archivo original, fuera de la app, no se modifica."
        m[103303] = "Quitar de la lista de reproducción"
        m[103304] = "Quitar de la cola"
        m[103305] = "¿Quitar «%1\$s»?"
        m[103306] = "Repetir todo"
        m[103307] = "Repetición desactivada"
        m[103308] = "Repetir la canción"
        m[103309] = "Guardar"
        m[103310] = "No se pudo guardar el cambio, así que no se cambió nada."
        m[103311] = "Buscar canciones y listas de reproducción"
        m[103312] = "Aleatorio"
        m[103313] = "Reproducción aleatoria desactivada"
        m[103314] = "Reproducción aleatoria activada"
        m[103315] = "Más acciones para %1\$s"
        m[103316] = "Canciones"
        m[103317] = "Ordenar"
        m[103318] = "Artista"
        m[103319] = "Añadidas recientemente"
        m[103320] = "Título"
        m[103321] = "Detener"
        m[103322] = "Título"
        m[103323] = "A continuación"
        m[103324] = "Añadir contexto"
        m[103325] = "Ajustar el marco"
        m[103326] = "Contraer el navegador"
        m[103327] = "Añadir partes en otra página"
        m[103328] = "Eliminar esta parte"
        m[103329] = "Eliminar el ejercicio completo"
        m[103330] = "Todavía no hay nada enmarcado. Usa Enmarcar para marcar un ejercicio, una pregunta o un marcador."
        m[103331] = "Todavía no hay nada de este tipo."
        m[103332] = "Aquí no hay nada que repetir: todos los ejercicios que corregiste están resueltos."
        m[103333] = "No hay ejercicios en esta sección ni en sus subsecciones."
        m[103334] = "Expandir el navegador"
        m[103335] = "Todo %1\$d"
        m[103336] = "Marcadores %1\$d"
        m[103337] = "Ejercicios %1\$d"
        m[103338] = "Preguntas %1\$d"
        m[103339] = "Por repetir %1\$d"
        m[103340] = "Tiene contexto"
        m[103341] = "Nuevo marco"
        m[103342] = "Página %1\$d"
        m[103343] = "%1\$d de %2\$d puntos"
        m[103344] = "Navegador"
        m[103345] = "Índice"
        m[103346] = "Marcos"
        m[103347] = "Cada lienzo nuevo empieza en este papel: una nota tuya, la hoja de un ejercicio o de un marco bajo un PDF, y la nota de una marca de tiempo bajo una grabación. Cada hoja conserva su propio papel; Herramientas > Tamaño del papel cambia una hoja."
        m[103348] = "Ancho de esta pantalla · %1\$s × %2\$s mm"
        m[103349] = "Papel para hojas nuevas"
        m[103350] = "Sobre esta nota"
        m[103351] = "Una hoja libre con todas las herramientas de escritura de una hoja de ejercicio y sin ningún libro detrás, para tareas o para trabajar con un libro impreso a tu lado.\n\nEl papel tiene tamaño real y no se puede ampliar: un cuadro de 5 mm mide 5 mm en la pantalla y en la página impresa, y la página es el papel menos 5 mm por cada lado (una nota nueva empieza en el papel elegido en Ajustes > Lectura y concentración: hasta que elijas otro, A5 donde la pantalla es lo bastante ancha para él, si no un papel tan ancho como la pantalla, y A4 en un PC; A4, B5, A5 y un tamaño propio están en el menú y en Herramientas > Tamaño del papel). Las pantallas indican su densidad un poco mal, así que compruébala una vez con una regla en Comprobar el tamaño real.\n\nLa hoja es el papel menos 5 mm por cada lado y continúa hacia abajo sin límite; las líneas discontinuas muestran dónde termina una página. Una impresora no puede imprimir en los pocos milímetros exteriores, así que la hoja deja 5 mm libres a ambos lados: mide 200 mm de ancho en A4 y nunca se recorta nada. Imprime a Tamaño real (100 por ciento), no Ajustar a la página, para conservar el tamaño real; una página B5 o A5 queda entonces sobre un A4 con espacio en blanco alrededor, y dos páginas A5 caben en una hoja A4. En una pantalla más estrecha que la página, mueve la página hacia los lados con dos dedos. Exportar PDF crea páginas vectoriales nítidas con 10 mm libres arriba y abajo para el pie, y las páginas se cortan entre líneas de escritura siempre que se puede.\n\nLa siguiente pantalla te deja elegir dónde guardar el PDF: este dispositivo o una unidad en la nube como Google Drive."
        m[103352] = "Nota de lienzo"
        m[103353] = "Un documento escrito a teclado: escribe LaTeX en el panel inferior y velo compuesto arriba. Es el modo LaTeX de los ejercicios —texto, fórmulas y figuras—, no un compilador LaTeX completo.\n\nExportar PDF abre el diálogo de impresión. Elige «Guardar como PDF» y un lugar, incluida tu unidad en la nube. El texto sigue siendo texto real y las fórmulas siguen nítidas."
        m[103354] = "Nota LaTeX"
        m[103355] = "Texto escrito en Markdown: # para un encabezado, **negrita**, *cursiva*, - para una lista, tablas, `código` y fórmulas entre signos de dólar (\$x^2\$, o \$\$…\$\$ en líneas aparte). La nota se abre para leerla; Editar muestra el texto y, en una pantalla ancha, el resultado al lado mientras escribes.\n\nUn archivo .md de tu PC se convierte en una nota así con Importar o Abrir con, y también una carpeta entera de ellos. La app guarda su propia copia y nunca cambia tu archivo. Si vuelves a importar el mismo archivo en la misma carpeta, la app te ofrece sustituir el texto de la nota por el más reciente. De los enlaces solo se muestra su texto y no se carga nada de internet, así que no aparecen las imágenes de la web ni las que están junto al archivo.\n\nExportar .md guarda el texto como archivo Markdown donde elijas, incluida tu unidad en la nube. Guardar como PDF, en Más, imprime el texto compuesto mediante el diálogo de impresión. Con la sincronización con Google Drive activada, las notas Markdown llegan a tus otros dispositivos igual que tus libros."
        m[103356] = "Nota Markdown"
        m[103357] = "Cálculos"
        m[103358] = "Nota de lienzo"
        m[103359] = "Nota LaTeX"
        m[103360] = "Nota Markdown"
        m[103361] = "%1\$s.pdf"
        m[103362] = "La siguiente pantalla es el diálogo de impresión de tu dispositivo. Elige «Guardar como PDF» como impresora y luego dónde guardar el archivo, por ejemplo tu unidad en la nube. El PDF conserva texto real y fórmulas nítidas."
        m[103363] = "Continuar"
        m[103364] = "Primero escribe algo en el editor LaTeX."
        m[103365] = "Guardar como PDF"
        m[103366] = "La vista previa aún no está lista. Vuelve a intentarlo en un momento."
        m[103367] = "Guardar una nota LaTeX como PDF está disponible en la app de Android."
        m[103368] = "Exportar PDF"
        m[103369] = "Para imprimir a tamaño real, elige Tamaño real o 100%% en el diálogo de impresión, no Ajustar a la página."
        m[103370] = "Nota de lienzo"
        m[103371] = "Nota LaTeX"
        m[103372] = "Nota Markdown"
        m[103373] = "Esta nota ya no está en tu biblioteca."
        m[103374] = "Números de página en el pie"
        m[103375] = "Tamaño personalizado…"
        m[103376] = "Personalizado · %1\$s × %2\$s mm…"
        m[103377] = "Indica el ancho y el alto de la página en milímetros. La hoja es 5 mm más estrecha que la página por cada lado, para que cualquier impresora pueda imprimirla entera."
        m[103378] = "Alto (mm)"
        m[103379] = "Ancho de %1\$d a %2\$d mm, alto de %3\$d a %4\$d mm."
        m[103380] = "Tamaño de papel personalizado"
        m[103381] = "Usar este tamaño"
        m[103382] = "Ancho (mm)"
        m[103383] = "Tamaño del papel"
        m[103384] = "%1\$s · %2\$d × %3\$d mm"
        m[103385] = "¿Un cuadro de 5 mm mide 5 mm en tu pantalla? Compruébalo una vez con una regla o una tarjeta de crédito."
        m[103386] = "Comprobar tamaño"
        m[103387] = "Comprobar el tamaño real…"
        m[103388] = "Cambiar nombre de esta nota…"
        m[103389] = "Este nombre solo se usa en tu biblioteca. No cambia nada de lo que escribiste."
        m[103390] = "Partes del ejercicio %1\$s"
        m[103391] = "Ajustar"
        m[103392] = "Restablecer el zoom del PDF para ajustarlo al ancho"
        m[103393] = "Volver a la hoja"
        m[103394] = "Mostrar el ejercicio en toda la pantalla"
        m[103395] = "Ejercicio u hoja, uno cada vez"
        m[103396] = "Sobre %1\$s"
        m[103397] = "Marcador"
        m[103398] = "Contexto"
        m[103399] = "Ejercicio"
        m[103400] = "Guarda un lugar (una definición, un teorema, un ejemplo) con una hoja para tus propias notas. Nunca se comprueba."
        m[103401] = "El enunciado o la pregunta impresos lejos de los números. Pertenece al ejercicio seleccionado y va a Euler con cada comprobación. Selecciona primero un ejercicio; los ejercicios de un libro ya traen el suyo."
        m[103402] = "Algo que resolver. Tiene su propia hoja y Euler comprueba tu trabajo: de 0 a 3, con comentarios."
        m[103403] = "Un ejercicio con (a), (b), (c). Enmárcalo entero; cada parte tiene su propia hoja y comprobación: 1.1, 1.2, 1.3."
        m[103404] = "Algo sobre lo que quieres preguntar a Euler. Euler ve el marco y su página."
        m[103405] = "Selecciona un ejercicio o una de sus partes y dibuja un marco alrededor de su solución impresa, en cualquier página. Pertenece solo a ese ejercicio o parte. Añade hasta ocho zonas para una respuesta que continúa en otro lugar. Comprobar la usa como referencia; Pregunta a Euler nunca la recibe. Las soluciones que aportan los paquetes están bloqueadas. El símbolo de la llave entre los paneles muestra una solución solo después de una advertencia."
        m[103406] = "Más sobre los marcos"
        m[103407] = "Partes"
        m[103408] = "Pregunta"
        m[103409] = "Solución"
        m[103410] = "Nuevo marco"
        m[103411] = "Activo"
        m[103412] = "Añadir perfil"
        m[103413] = "El nuevo perfil empieza vacío y se usa de inmediato. Tu perfil actual se queda como está."
        m[103414] = "Nuevo perfil"
        m[103415] = "Perfil %1\$s. Abre los ajustes del perfil."
        m[103416] = "Color del avatar"
        m[103417] = "Crear perfil"
        m[103418] = "Perfil %1\$s creado y en uso."
        m[103419] = "Estudiante 1"
        m[103420] = "Eliminar %1\$s"
        m[103421] = "Esto quita de forma permanente de este dispositivo los documentos del perfil, todo lo que escribiste o dibujaste en ellos, sus comprobaciones y conversaciones guardadas y sus estadísticas."
        m[103422] = "Eliminar"
        m[103423] = "Los demás perfiles no se tocan. Una copia de seguridad que guardaste en otro lugar se queda donde está. No se puede deshacer."
        m[103424] = "Se te cambiará a %1\$s."
        m[103425] = "¿Eliminar el perfil «%1\$s»?"
        m[103426] = "No se pudo cambiar el perfil."
        m[103427] = "No se pudo cambiar el perfil: %1\$s"
        m[103428] = "El último perfil no se puede eliminar."
        m[103429] = "Un perfil necesita un nombre."
        m[103430] = "Los perfiles guardados se escribieron con una versión más reciente de la app y no se modificaron. Actualiza la app para cambiar de perfil."
        m[103431] = "Este perfil ya no existe."
        m[103432] = "No se pudieron guardar los perfiles. No se cambió nada."
        m[103433] = "No se pudieron guardar los perfiles: %1\$s No se cambió nada."
        m[103434] = "El perfil se eliminó, pero no se pudieron quitar %1\$d de sus archivos. Inténtalo de nuevo aquí, o se quitarán la próxima vez que se inicie la app."
        m[103435] = "No se pudieron leer los perfiles guardados. Tus documentos y tu trabajo no se modificaron."
        m[103436] = "Todavía no se pudo guardar tu último trabajo, así que el perfil no se cambió. Libera algo de espacio e inténtalo de nuevo."
        m[103437] = "Todavía no se pudo guardar tu último trabajo, así que el perfil no se cambió: %1\$s"
        m[103438] = "Cada perfil guarda sus propios documentos, trabajo, comprobaciones guardadas y estadísticas, así que las personas que comparten este dispositivo nunca ven el material de las demás. Las claves de API, los ajustes de IA, los costes y el aspecto se comparten en este dispositivo. Un PDF que abres con Professor Euler o compartes con la app se añade al perfil en uso."
        m[103439] = "Nombre"
        m[103440] = "Por ejemplo, Ana"
        m[103441] = "Todavía no se pudieron quitar todos los archivos de un perfil eliminado. Toca Reintentar para quitarlos ahora; la app también lo vuelve a intentar al iniciarse."
        m[103442] = "Cambiar nombre de %1\$s"
        m[103443] = "Cambiar nombre del perfil"
        m[103444] = "Guardar"
        m[103445] = "Toca un perfil para cambiar a él; vuelves a su biblioteca. Tu trabajo en el perfil que dejas se guarda primero."
        m[103446] = "Perfil: %1\$s"
        m[103447] = "Perfiles de estudiante"
        m[103448] = "Marcar la zona de nuevo"
        m[103449] = "Marcar una zona"
        m[103450] = "Preguntar"
        m[103451] = "Tu propia app de IA, como Gemini o ChatGPT, recibe lo que has marcado y tu pregunta, preparados para que responda bien. No hace falta clave de API. La respuesta se queda en tu app de IA; en el libro no se guarda nada."
        m[103452] = "Elige primero un ejercicio"
        m[103453] = "Recorte: %1\$s"
        m[103454] = "Arrastra un marco alrededor de aquello sobre lo que quieres preguntar."
        m[103455] = "Terminar la pregunta"
        m[103456] = "No se ha podido preparar. Inténtalo de nuevo."
        m[103457] = "Una pregunta para tu propia app de IA, como Gemini o ChatGPT, sobre cualquier cosa del libro: toca el signo de interrogación, marca una zona, elige hasta cinco páginas enteras o toma el recorte del ejercicio seleccionado, escoge lo que quieres saber (una explicación, los pasos, solo una pista, un ejemplo parecido, una revisión de tu propio trabajo o tu propia pregunta) y envíala. No hace falta clave de API, la respuesta se queda en tu app de IA y el marco desaparece cuando terminas la pregunta: en el libro no se guarda nada."
        m[103458] = "Añade algo (opcional)"
        m[103459] = "Zona de la página %1\$d"
        m[103460] = "Tu pregunta. Déjala vacía para preguntar en tu app de IA."
        m[103461] = "Páginas enteras"
        m[103462] = "Páginas elegidas: %1\$d de %2\$d. Toca una página para añadirla o quitarla."
        m[103463] = "Páginas %1\$s"
        m[103464] = "Ahora envíalo en tu app de IA. Si allí solo han llegado las imágenes, pega antes la línea copiada (Professor Euler #…): las primeras imágenes contienen tu pregunta."
        m[103465] = "Abre primero un ejercicio y escribe tu trabajo en su hoja."
        m[103466] = "Pregunta a tu IA"
        m[103467] = "¿Qué quieres saber?"
        m[103468] = "Enviar también mi hoja"
        m[103469] = "Enviar también la solución del libro"
        m[103470] = "Lo que debo saber antes"
        m[103471] = "Revisa mi trabajo"
        m[103472] = "Ejemplo parecido"
        m[103473] = "Explícamelo"
        m[103474] = "Solo una pista"
        m[103475] = "La idea de fondo"
        m[103476] = "Mi propia pregunta"
        m[103477] = "Más práctica"
        m[103478] = "Paso a paso"
        m[103479] = "Resumen"
        m[103480] = "Ponme a prueba"
        m[103481] = "Enfoque"
        m[103482] = "General y abstracto"
        m[103483] = "Ejemplos e imágenes"
        m[103484] = "Profundidad"
        m[103485] = "A fondo"
        m[103486] = "Breve"
        m[103487] = "Lenguaje"
        m[103488] = "Matemática rigurosa"
        m[103489] = "Palabras cotidianas"
        m[103490] = "El anillo marca lo recomendado."
        m[103491] = "Tus propios ajustes."
        m[103492] = "Recomendado para %1\$s y «%2\$s»."
        m[103493] = "Usar lo recomendado"
        m[103494] = "Estilo de la respuesta"
        m[103495] = "Tono"
        m[103496] = "Exigente"
        m[103497] = "Amable"
        m[103498] = "Todo"
        m[103499] = "Borrar anotaciones"
        m[103500] = "Esto quita tus anotaciones y dibujos de esta página. El PDF en sí no cambia. Puedes deshacerlo mientras el documento esté abierto."
        m[103501] = "¿Borrar tus anotaciones de la página %1\$d?"
        m[103502] = "Cerrar búsqueda"
        m[103503] = "Índice"
        m[103504] = "Eliminar las anotaciones seleccionadas"
        m[103505] = "Buscar"
        m[103506] = "Mostrar todo"
        m[103507] = "Etiquetas con número, iconos en los que tocar y contornos de los marcos."
        m[103508] = "Elige cómo se ven los marcos de ejercicio, contexto, solución, pregunta y marcador. El texto impreso del PDF y tus anotaciones siguen visibles. Los ejercicios siguen disponibles en el navegador. Los controles de los marcos vuelven a aparecer temporalmente mientras creas o ajustas marcos. Esta opción se aplica a todos los libros y perfiles de este dispositivo."
        m[103509] = "Ocultar todo, incluidos los marcos"
        m[103510] = "Oculta todos los contornos, las etiquetas y los iconos de los marcos."
        m[103511] = "Ocultar números y enlaces"
        m[103512] = "Muestra solo los contornos de los marcos, sin iconos de marco en los que tocar."
        m[103513] = "Ocultar los números"
        m[103514] = "Mantiene los iconos en los que tocar y los contornos de los marcos."
        m[103515] = "Marcos en la página de lectura"
        m[103516] = "Ir"
        m[103517] = "Ir a la página"
        m[103518] = "Enlace a la página %1\$d"
        m[103519] = "Cargando la página %1\$d…"
        m[103520] = "Bloquear zoom"
        m[103521] = "Resultado %1\$d de %2\$d · página %3\$d"
        m[103522] = "Siguiente"
        m[103523] = "No hay resultados. Las páginas escaneadas no tienen texto en el que buscar."
        m[103524] = "Abrir en el navegador"
        m[103525] = "¿Abrir este enlace?"
        m[103526] = "Página %1\$d"
        m[103527] = "No se pudo mostrar la página %1\$d."
        m[103528] = "No se pudieron leer las anotaciones de la página %1\$d. La edición está en pausa para que no se sobrescriban."
        m[103529] = "Página (1–%1\$d)"
        m[103530] = "Introduce su contraseña para abrirlo. La contraseña no se guarda."
        m[103531] = "Contraseña"
        m[103532] = "Este PDF está protegido"
        m[103533] = "Esa contraseña no es correcta."
        m[103534] = "Anterior"
        m[103535] = "Página %1\$d de %2\$d, %3\$d por ciento leído"
        m[103536] = "de %1\$d"
        m[103537] = "Una pequeña indicación de página y porcentaje arriba a la derecha del lector. Esta opción se aplica a todos los libros y perfiles de este dispositivo."
        m[103538] = "Mostrar el progreso de lectura"
        m[103539] = "Buscar en este documento"
        m[103540] = "Oculta parte del margen impreso izquierdo y derecho para que la página ocupe más pantalla. Solo se recorta la vista: el PDF, tus marcos y tus notas conservan la página entera, así que nada de lo que enmarcaste se mueve."
        m[103541] = "Margen izquierdo oculto: %1\$d %%"
        m[103542] = "Mostrar la página entera"
        m[103543] = "Margen derecho oculto: %1\$d %%"
        m[103544] = "Recortar los márgenes de la página"
        m[103545] = "Gira el teléfono en horizontal para ver la letra más grande"
        m[103546] = "Sin título"
        m[103547] = "Enlace web"
        m[103548] = "El icono del libro en la barra superior activa el modo lectura: solo se muestra el documento, en toda la ventana, y el chat de Euler ocupa su lugar cuando preguntas. Concentración, en el modo lectura, también oculta la barra superior, el navegador y las barras del sistema; Salir de la concentración o Atrás los vuelve a mostrar. Cada documento recuerda si lo leíste por última vez en modo lectura."
        m[103549] = "Modo lectura y concentración"
        m[103550] = "Marcar como leído · %1\$s"
        m[103551] = "✓ Leído · %1\$s"
        m[103552] = "Progreso de lectura"
        m[103553] = "Marca cada sección cuando la hayas leído. Los títulos que comparten página se mantienen por separado."
        m[103554] = "Secciones leídas"
        m[103555] = "La protección de bordes y la comprobación del tamaño real son ajustes de este dispositivo, sea cual sea el perfil en uso. El modo lectura se recuerda para cada documento, en el perfil al que pertenece el documento."
        m[103556] = "No se puede leer el progreso de lectura."
        m[103557] = "Calibrar…"
        m[103558] = "Coloca una tarjeta de crédito sobre la pantalla y ajusta hasta que coincidan."
        m[103559] = "Tarjeta de crédito · 85,60 × 53,98 mm"
        m[103560] = "Sobre el tamaño real"
        m[103561] = "El tamaño real (%1\$s) es el tamaño en papel: un punto de PDF es 1/72 de pulgada, así que una línea impresa a 10 pt mide unos 3,5 mm de alto. Android indica la densidad de la pantalla, y algunos dispositivos la indican un poco mal; la tarjeta muestra la diferencia. Una pieza más ancha que el panel se desplaza hacia los lados. La cuadrícula del papel y la escritura a mano de las hojas usan la misma escala, así que un cuadro de 5 mm mide 5 mm en cualquier pantalla."
        m[103562] = "Restablecer"
        m[103563] = "O coloca una regla junto a la barra: mide 100 mm, con una marca cada 10 mm. Si la regla es más larga o más corta, ajusta hasta que coincidan."
        m[103564] = "100 mm"
        m[103565] = "Guardar"
        m[103566] = "El recorte muestra los ejercicios tan grandes como son en papel (100 %%), y la cuadrícula del papel de las hojas de escritura también tiene tamaño real: un cuadro de 5 mm mide 5 mm. Compruébalo con una tarjeta de crédito. Ahora: %1\$s"
        m[103567] = "Tamaño real"
        m[103568] = "Recorte"
        m[103569] = "Vista de recorte: muestra el ejercicio seleccionado en grande en lugar de la página entera"
        m[103570] = "No se pudo mostrar esta parte de la página."
        m[103571] = "Contexto:"
        m[103572] = "Pregunta:"
        m[103573] = "p. %1\$s"
        m[103574] = "%1\$s, página %2\$d"
        m[103575] = "Desplazar a la izquierda"
        m[103576] = "Desplazar a la derecha"
        m[103577] = "Más ancho que la pantalla: desplázate hacia los lados"
        m[103578] = "Mostrar %1\$s"
        m[103579] = "Página"
        m[103580] = "Tamaño del recorte: %1\$s. Toca para cambiarlo."
        m[103581] = "Ajustar al ancho"
        m[103582] = "Ajustar"
        m[103583] = "Tamaño real…"
        m[103584] = "Tamaño del recorte"
        m[103585] = "%1\$d%%"
        m[103586] = "Bloquear la sesión de estudio"
        m[103587] = "Para concentrarte del todo, elige ⋮ → Bloquear la sesión de estudio y sigue el aviso de Android para fijar la app. Desbloquear vuelve a la navegación normal; Guardar y salir guarda, desbloquea y cierra. Si la fijación no se inicia, revisa Fijar aplicaciones en los ajustes de tu dispositivo."
        m[103588] = "Bloquear la sesión de estudio"
        m[103589] = "Bloqueo de la sesión de estudio"
        m[103590] = "Esta sesión la controla el administrador del dispositivo. Pídele que la cambie."
        m[103591] = "El bloqueo de apps en este dispositivo lo controla su administrador."
        m[103592] = "Primero desbloquea el dispositivo."
        m[103593] = "Abre Professor Euler a pantalla completa antes de bloquear la sesión de estudio."
        m[103594] = "Android no ha liberado la fijación de la app. Deja de fijarla siguiendo las instrucciones de Android en pantalla y vuelve a intentarlo."
        m[103595] = "Android no inició la fijación de la app. Revisa Fijar aplicaciones en los ajustes de tu dispositivo."
        m[103596] = "Guardar y salir"
        m[103597] = "Desbloquear la sesión de estudio"
        m[103598] = "Información"
        m[103599] = "Versión %1\$s"
        m[103600] = "La IA puede equivocarse. Una puntuación es una segunda opinión sobre el trabajo de la imagen, no una autoridad; revisa su razonamiento."
        m[103601] = "Ajustes de IA"
    }

    // Fills the map with Spanish interface strings, keyed by resource id.
    private fun addSpanishStrings2(m: HashMap<Int, String>) {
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
        HashMap<Int, Map<String, String>>(132).apply { addPluralStrings() }
    }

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
