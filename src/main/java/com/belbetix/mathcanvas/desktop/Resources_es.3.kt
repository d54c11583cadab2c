package com.belbetix.mathcanvas.desktop

class Resources_es {

    // Adds the Spanish message strings, keyed by their ids, to the map.
    private fun s2(messages: HashMap<Int, String>) {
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
}
