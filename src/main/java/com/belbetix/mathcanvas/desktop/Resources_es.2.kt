package com.belbetix.mathcanvas.desktop

import java.util.HashMap

/**
 * The Spanish resources.
 */
object Resources_es {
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

}
