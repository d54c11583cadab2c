package com.belbetix.mathcanvas.desktop

/**
 * Spanish strings, keyed by numeric string id.
 */
class Resources_es {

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
}
