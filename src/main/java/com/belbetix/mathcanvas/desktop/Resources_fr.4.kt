package com.belbetix.mathcanvas.desktop

/**
 * Holds French strings keyed by integer ids. Each text sits under its numeric key, and the key is
 * what callers look up.
 */
object Resources_fr {

    /**
     * Writes keys 100900 through 101199 into m, in ascending order with no gaps. Assignment
     * replaces any value already stored under a key, so this must run after any fill that it is
     * meant to override. A key repeated inside this method would also keep only its last value.
     */
    private fun s3(m: HashMap<Int, String>) {

        // The check mark and the typographic apostrophes used throughout are non-ASCII characters,
        // so this file must be read and written as UTF-8.
        m[100900] = "✓ Chaque étape est juste."
        m[100901] = "Lu comme un système d’équations"
        m[100902] = "Vos lignes, étape par étape"

        // Tool names
        m[100903] = "Transposée de la comatrice"
        m[100904] = "Akra-Bazzi"
        m[100905] = "Tableau d’amortissement"
        m[100906] = "Longueur d’arc"
        m[100907] = "Aire entre deux courbes"
        m[100908] = "Comparaison asymptotique"
        m[100909] = "Bellman-Ford"
        m[100910] = "Recherche dichotomique"
        m[100911] = "Dichotomie"
        m[100912] = "Tri à bulles"
        m[100913] = "Calculer"
        m[100914] = "Cas par cas"
        m[100915] = "Polynôme caractéristique"
        m[100916] = "Test d’adéquation du χ²"
        m[100917] = "Test d’indépendance du χ²"
        m[100918] = "Nombre minimal de pièces"
        m[100919] = "Façons de rendre la monnaie"
        m[100920] = "Image (espace des colonnes)"
        m[100921] = "Comparer"
        m[100922] = "Représentation en couleurs"
        m[100923] = "Conditionnement"
        m[100924] = "Congruence"
        m[100925] = "Conique"
        m[100926] = "Constante physique"
        m[100927] = "Rotationnel"
        m[100928] = "Intégrale en coordonnées cylindriques"
        m[100929] = "Amortissement dégressif"
        m[100930] = "Décompositions"
        m[100931] = "Dérivée"
        // In a Kotlin string, "\$" is a literal dollar sign, so the stored text is "%1$s", a
        // positional java.util.Formatter argument. Without the backslash, "$s" would be read as a
        // Kotlin string template.
        m[100932] = "Dérivée par rapport à %1\$s"
        m[100933] = "Déterminant"
        m[100934] = "Dijkstra"
        m[100935] = "Solutions entières"
        m[100936] = "Dérivée directionnelle"
        m[100937] = "Divergence"
        m[100938] = "Dormand-Prince"
        m[100939] = "Distance d’édition"
        m[100940] = "Valeurs propres"
        m[100941] = "Amortissement constant"
        m[100942] = "Méthode d’Euler"
        m[100943] = "Développer"
        m[100944] = "Points critiques"
        m[100945] = "Factoriser"
        m[100946] = "Ajustement exponentiel"
        m[100947] = "Ajustement logarithmique"
        m[100948] = "Ajustement logistique"
        m[100949] = "Ajustement polynomial"
        m[100950] = "Ajustement puissance"
        m[100951] = "Itération de point fixe"
        m[100952] = "Flux"
        m[100953] = "Série de Fourier"
        m[100954] = "Transformée de Fourier"
        m[100955] = "Depuis une autre base"
        m[100956] = "Méthode de Gauss-Seidel"
        m[100957] = "Gradient"
        m[100958] = "Descente de gradient"
        m[100959] = "Gram-Schmidt"
        m[100960] = "Courbe"
        m[100961] = "Graphe"
        m[100962] = "Ordre de croissance"
        m[100963] = "Code de Huffman"
        m[100964] = "Tri par insertion"
        m[100965] = "Intégrale"
        // The same "%1$s" argument as the derivative label. The caller supplies the variable name.
        m[100966] = "Intégrale par rapport à %1\$s"
        m[100967] = "Interpolation"
        m[100968] = "Inverse"
        m[100969] = "Transformée de Fourier inverse"
        m[100970] = "Transformée de Laplace inverse"
        m[100971] = "Taux de rendement interne"
        m[100972] = "Méthode de Jacobi"
        m[100973] = "Matrice jacobienne"
        m[100974] = "Forme de Jordan"
        m[100975] = "Problème du sac à dos"
        m[100976] = "Kruskal"
        m[100977] = "Transformée de Laplace"
        m[100978] = "Laplacien"
        m[100979] = "Plus longue sous-séquence commune"
        m[100980] = "Moindres carrés"
        m[100981] = "Droite"
        m[100982] = "Intégrale curviligne"
        m[100983] = "Table de vérité"
        m[100984] = "Chaîne de Markov"
        m[100985] = "Théorème maître"
        m[100986] = "Exponentielle de matrice"
        m[100987] = "Flot maximal"
        m[100988] = "Maximiser"
        m[100989] = "Valeur moyenne"
        m[100990] = "Tri fusion"
        m[100991] = "Minimiser"
        m[100992] = "Mode"
        m[100993] = "Méthode de Newton"
        m[100994] = "Norme"
        m[100995] = "Normale"
        m[100996] = "Noyau"
        m[100997] = "Propriétés du nombre"
        m[100998] = "Équation différentielle"
        m[100999] = "Série entière"
        m[101000] = "Éléments simples"
        m[101001] = "Séparation des variables"
        m[101002] = "Type de l’EDP"
        m[101003] = "Portrait de phase"
        m[101004] = "Plan"
        m[101005] = "Forme polaire"
        m[101006] = "Intégrale en coordonnées polaires"
        m[101007] = "Évaluation de la politique"
        m[101008] = "Prim"
        m[101009] = "Projection"
        m[101010] = "Intervalle pour une proportion"
        m[101011] = "Tri rapide"
        m[101012] = "Rang"
        m[101013] = "Récurrence"
        m[101014] = "Droite de régression"
        m[101015] = "Résidus"
        m[101016] = "Forme échelonnée"
        m[101017] = "Runge-Kutta"
        m[101018] = "Méthode de la sécante"
        m[101019] = "Tri par sélection"
        m[101020] = "Règle de la suite"
        m[101021] = "Série"
        m[101022] = "Simplifier"
        m[101023] = "Méthode de Simpson"
        m[101024] = "Champ de directions"
        m[101025] = "Résoudre"
        // The variable is substituted through the positional argument, so a translation may move
        // it anywhere in the sentence.
        m[101026] = "Résoudre en %1\$s"
        m[101027] = "Intégrale en coordonnées sphériques"
        m[101028] = "Spline cubique"
        m[101029] = "Loi stationnaire"
        m[101030] = "Statistiques"
        m[101031] = "Amortissement linéaire"
        m[101032] = "Graphe 3D"
        m[101033] = "Intégrale de surface"
        m[101034] = "Valeurs singulières (SVD)"
        m[101035] = "Intervalle de confiance t"
        m[101036] = "Test t"
        m[101037] = "Tangente"
        m[101038] = "Plan tangent"
        m[101039] = "Dans une autre base"
        m[101040] = "Tri topologique"
        m[101041] = "Trace"
        m[101042] = "Transposée"
        m[101043] = "Méthode des trapèzes"
        m[101044] = "Triangle"
        m[101045] = "Unités"
        m[101046] = "Itération sur les valeurs"
        m[101047] = "Diagramme de Venn"
        m[101048] = "Volume de révolution (axe des x)"
        m[101049] = "Volume de révolution (axe des y)"
        m[101050] = "Chemins"
        m[101051] = "Test t de Welch"
        m[101052] = "Intervalle de confiance z"
        m[101053] = "Test z"

        // Handwriting model messages
        m[101054] = "Téléchargement du modèle d’écriture manuscrite\u00a0: %1\$s sur %2\$s"
        m[101055] = "Le modèle d’écriture manuscrite n’est pas encore sur cet appareil."
        m[101056] = "Le modèle d’écriture manuscrite n’a pas pu être téléchargé\u00a0: la bibliothèque a renvoyé vers une adresse à laquelle l’application ne fait pas confiance."
        m[101057] = "Le modèle d’écriture manuscrite est arrivé endommagé et n’a pas été installé. Réessayer le télécharge à nouveau."
        m[101058] = "Le téléchargement du modèle d’écriture manuscrite s’est arrêté avant la fin. Réessayer reprend là où il s’est arrêté."
        m[101059] = "Le modèle d’écriture manuscrite n’a pas pu être téléchargé\u00a0: aucune connexion. Réessayez quand l’appareil sera en ligne."
        // "%1$d" accepts only an integer argument. Formatting it with a String throws
        // IllegalFormatConversionException.
        m[101060] = "Le modèle d’écriture manuscrite n’a pas pu être téléchargé\u00a0: la bibliothèque a répondu par l’erreur %1\$d."
        m[101061] = "Il n’y a pas assez d’espace libre pour le modèle d’écriture manuscrite. Libérez de l’espace et réessayez."
        // "Calculer" is the same word stored under 100913 as a tool name. Here and in the
        // following messages it is the subject of the sentence, so a change to that name should be
        // repeated here.
        m[101062] = "Calculer est prêt\u00a0: son modèle d’écriture manuscrite est intégré à l’application et fonctionne sans Internet et sans crédit d’IA."
        m[101063] = "Le modèle d’écriture manuscrite n’est pas encore disponible. Il arrivera avec une mise à jour de la Bibliothèque Example Labs."

        m[101064] = "Calculer ne trouve pas d’autres facteurs, mais il peut y en avoir."
        m[101065] = "Il n’y a pas de solution réelle."
        m[101066] = "Calculer n’a pas d’étapes détaillées pour ceci."
        m[101067] = "Dans l’ensemble des nombres complexes\u00a0: %1\$s."
        m[101068] = "Également dans l’ensemble des nombres complexes\u00a0: %1\$s."
        // Three positional arguments. The value is first, then the left-hand side's result, then
        // the right-hand side's result.
        m[101069] = "Par exemple, pour %1\$s, les membres valent %2\$s et %3\$s."
        m[101070] = "Trouvé numériquement, à dix chiffres."
        // The interval 0 to 2π is fixed text. Only the list of values is substituted.
        m[101071] = "Sur un tour, de 0 à 2π\u00a0: %1\$s."
        m[101072] = "Ici, k désigne un entier quelconque\u00a0: %1\$s."
        m[101073] = "%1\$s ne résout pas l’équation telle qu’elle est écrite\u00a0: cette valeur est apparue en cours de route (en élevant au carré, en multipliant ou en prenant des logarithmes)."
        m[101074] = "Avec %1\$s."
        m[101075] = "%1\$s est un nombre premier."

        m[101076] = "Lu comme"
        m[101077] = "Lecture…"
        m[101078] = "Afficher les étapes"

        // Absolute-value steps
        m[101079] = "Une valeur absolue vaut \$c\$ quand ce qu’elle contient vaut \$c\$ ou \$-c\$."
        m[101080] = "Une valeur absolue est supérieure à \$c\$ quand ce qu’elle contient est inférieur à \$-c\$ ou supérieur à \$c\$."
        m[101081] = "Une valeur absolue est inférieure à \$c\$ quand ce qu’elle contient est compris entre \$-c\$ et \$c\$."
        m[101082] = "Une valeur absolue n’est jamais négative\u00a0: il n’y a pas de solution."

        // Generic step annotations
        m[101083] = "Ajoutez %1\$s aux deux membres."

        m[101084] = "Vérification\u00a0: A fois la transposée de sa comatrice donne det A fois la matrice identité."
        m[101085] = "Les cofacteurs\u00a0: \$(-1)^{i+j}\$ fois le déterminant obtenu en supprimant la ligne \$i\$ et la colonne \$j\$."
        m[101086] = "On transpose la comatrice, c’est-à-dire la matrice des cofacteurs."
        // Subscripts, superscripts and "Θ" are plain Unicode characters, not math markup. This
        // line therefore contains no "$" delimiters.
        m[101087] = "Déterminez l’ordre de grandeur de ∫₁ⁿ g(u)/u^(p+1) du\u00a0; alors T(n) = Θ(n^p·(1 + intégrale))."
        m[101088] = "Trouvez p tel que a₁·b₁^p + a₂·b₂^p + … = 1."
        m[101089] = "Les deux membres sont identiques\u00a0: toute valeur est solution."
        // "\\" stores one backslash, so the text holds "\int", "\sqrt" and "\,". A single
        // backslash before "i" or "s" is not a valid Kotlin escape and would not compile. The
        // ASCII apostrophe in "f'(x)" is the math prime inside the delimiters, unlike the
        // typographic apostrophe used in the prose.
        m[101090] = "La longueur d’arc\u00a0: \$L = \\int_a^b \\sqrt{1 + f'(x)^2}\\,dx\$."
        m[101091] = "Sous la racine figure un carré, donc la racine disparaît."
        m[101092] = "Là où les courbes se coupent\u00a0: \$f(x) = g(x)\$."
        m[101093] = "L’intégrale de \$f - g\$ sur un intervalle entre deux points d’intersection."
        m[101094] = "L’aire est la somme des valeurs absolues des intégrales sur chaque intervalle."
        m[101095] = "Des logarithmes égaux ont des arguments égaux."
        m[101096] = "Remplacez \$u\$ par ce qu’il représente."
        m[101097] = "Reportez la valeur trouvée pour obtenir les autres inconnues."

        // Number-base conversion steps
        m[101098] = "Faites la division euclidienne par %1\$s."
        m[101099] = "Chaque chiffre multiplié par sa puissance de %1\$s, le tout additionné."
        // The digits are read from the last remainder to the first. For example, 6 divided by 2
        // gives remainders 0, 1, 1, which are read as 110.
        m[101100] = "Les restes, lus du dernier au premier, sont les chiffres en base %1\$s."

        m[101101] = "Le carré d’une somme\u00a0: \$(a+b)^2 = a^2 + 2ab + b^2\$."
        m[101102] = "Le carré d’une différence\u00a0: \$(a-b)^2 = a^2 - 2ab + b^2\$."
        m[101103] = "Somme fois différence\u00a0: \$(a+b)(a-b) = a^2 - b^2\$."
        m[101104] = "Passez les termes en %1\$s à gauche et les autres à droite."
        m[101105] = "Elles laissent une constante libre, %1\$s\u00a0: le problème aux limites a une infinité de solutions."
        m[101106] = "La solution générale de l’équation."
        m[101107] = "Elles se contredisent\u00a0: le problème aux limites n’a pas de solution."
        m[101108] = "Les conditions aux limites sont des équations linéaires dont les inconnues sont les constantes."
        m[101109] = "Elles ont une seule solution\u00a0: le problème aux limites a exactement une solution."
        m[101110] = "Simplifiez par le facteur commun %1\$s."
        m[101111] = "Dérivée d’une fonction composée, avec la fonction extérieure %1\$s et la fonction intérieure %2\$s\u00a0: la dérivée extérieure fois la dérivée intérieure."
        m[101112] = "Le polynôme caractéristique det(A − λI), égalé à zéro."
        // "\\lambda" stores "\lambda" inside the math delimiters. The line above writes the same
        // polynomial with the Unicode "λ" and no delimiters.
        m[101113] = "Le polynôme caractéristique est le déterminant de \$\\lambda I - A\$."
        m[101114] = "Reportez chaque valeur dans l’équation telle qu’elle est écrite."
        m[101115] = "Les effectifs théoriques sous H₀."
        m[101116] = "Regroupez les termes semblables."
        // The argument is the list of pivot column indices. The sentence expects it in plural
        // form.
        m[101117] = "Les colonnes %1\$s de A, celles des pivots, forment une base."
        m[101118] = "Regroupez les logarithmes en un seul\u00a0: ln a + ln b = ln(ab)."
        m[101119] = "Mettez tout au dénominateur commun %1\$s."
        m[101120] = "Factorisez par le facteur commun %1\$s."

        // Matrix and SVD steps
        m[101121] = "L’inverse, vérifiée par le produit\u00a0: A·A⁻¹ = I."
        m[101122] = "Le conditionnement\u00a0: la norme de A multipliée par la norme de A⁻¹."
        m[101123] = "En norme 2\u00a0: la plus grande valeur singulière divisée par la plus petite."

        m[101124] = "Le pgcd du coefficient et du module."
        m[101125] = "Les solutions de cette congruence."
        m[101126] = "Chaque reste modulo %1\$s essayé tour à tour."
        m[101127] = "Complétez les carrés."
        m[101128] = "La forme réduite."
        m[101129] = "Un facteur constant reste devant."

        m[101130] = "Remplacez les constantes par leurs valeurs publiées (CODATA 2022), chacune avec son incertitude-type."
        m[101131] = "Là où l’expression s’annule ou n’est pas définie."

        m[101132] = "L’entropie croisée\u00a0: la somme des pᵢ·log(1/qᵢ) sur les composantes non nulles de p."
        m[101133] = "Combinées par le théorème des restes chinois."

        // "$D$" here matches the discriminant introduced under 101149. The three sign cases for D
        // are stored as separate keys.
        m[101134] = "\$D < 0\$\u00a0: pas de solution réelle."
        m[101135] = "\$D > 0\$\u00a0: deux solutions."
        m[101136] = "\$D = 0\$\u00a0: une solution."
        m[101137] = "Évaluez %1\$s aux bornes\u00a0: la borne supérieure moins la borne inférieure."
        m[101138] = "Dérivez encore une fois."
        m[101139] = "La dérivée."

        // Determinant step
        m[101140] = "Un déterminant 2 × 2 vaut ad − bc."

        // Cofactor-expansion steps
        m[101141] = "Développement selon la première ligne, avec les signes + − +."

        // Diophantine steps
        m[101142] = "Toutes les solutions\u00a0: ajoutez le même multiple t des pas."
        m[101143] = "Le pgcd des coefficients divise le second membre\u00a0: il y a des solutions entières."
        m[101144] = "Une solution, par l’algorithme d’Euclide étendu."

        m[101145] = "Au point %1\$s."

        // Directional-derivative steps
        m[101146] = "La dérivée directionnelle est le produit scalaire du gradient et du vecteur unitaire."
        m[101147] = "Le gradient\u00a0: les dérivées partielles de f."
        // The argument is the already computed norm of u. For example, u = (3, 4) gives |u| = 5.
        m[101148] = "Le vecteur unitaire de la direction\u00a0: u divisé par sa norme |u| = %1\$s."

        // Linear/quadratic solve steps
        m[101149] = "Le discriminant \$D = b^2 - 4ac\$."

        m[101150] = "Divisez les deux membres par %1\$s."

        // Group-theory and DLP steps
        m[101151] = "L’ordre de g\u00a0: x est déterminé modulo cet ordre."
        // The no-break space before the argument keeps "modulo" and its value on one line.
        m[101152] = "x modulo\u00a0%1\$s, chiffre par chiffre dans le sous-groupe associé à ce nombre premier (Pohlig-Hellman), chaque chiffre par la méthode pas de bébé, pas de géant."

        // Rational-expression steps
        m[101153] = "Un dénominateur ne doit pas être nul."

        // Eigensystem steps
        m[101154] = "Ses racines sont les valeurs propres."
        // The argument is the eigenvalue being substituted into (A − λI)v = 0.
        m[101155] = "Pour %1\$s, (A − λI)v = 0 donne un vecteur propre."

        // Information-theory entropy
        m[101156] = "L’entropie\u00a0: la somme des pᵢ·log(1/pᵢ) sur les composantes non nulles."

        // Domain-restriction steps
        m[101157] = "%1\$s annulerait un dénominateur\u00a0: ce n’est donc pas une solution."

        // Additional expand/log/exp steps
        m[101158] = "Développez les parenthèses."
        m[101159] = "Annulez le logarithme\u00a0: prenez chaque membre comme exposant de %1\$s."

        m[101160] = "Des puissances égales d’une même base ont des exposants égaux."

        // Factoring rule steps
        m[101161] = "Le carré d’une somme, à l’envers\u00a0: \$a^2 + 2ab + b^2 = (a+b)^2\$."
        m[101162] = "Le carré d’une différence, à l’envers\u00a0: \$a^2 - 2ab + b^2 = (a-b)^2\$."
        m[101163] = "La différence de deux carrés\u00a0: \$a^2 - b^2 = (a+b)(a-b)\$."

        m[101164] = "Factorisez le numérateur et le dénominateur."
        m[101165] = "Factorisez le membre de gauche."

        // Extraneous solution note
        m[101166] = "%1\$s ne vérifie pas l’équation telle qu’elle est écrite\u00a0: cette valeur est donc écartée."

        // Financial-math steps
        m[101167] = "Des versements en début de période rapportent des intérêts pendant une période de plus\u00a0: la valeur multipliée par 1 + r."
        m[101168] = "La valeur acquise de n versements en fin de période\u00a0: la somme d’une suite géométrique."
        m[101169] = "La valeur actuelle de n versements en fin de période\u00a0: chaque versement actualisé à l’origine."
        m[101170] = "Intérêts composés\u00a0: chaque période multiplie le montant par 1 + r."
        m[101171] = "Capitalisation m fois par période\u00a0: le taux r/m pour chacune des m·n périodes de capitalisation."
        m[101172] = "Capitalisation continue\u00a0: (1 + r/m)^(m·n) tend vers e^(r·n) quand m → ∞."
        // Each year's charge is the rate times the opening book value, rounded to the cent. For
        // example, 40% of 1000.00 is 400.00, and the next year it is 40% of 600.00.
        m[101173] = "Dégressif\u00a0: chaque année, le taux d’amortissement multiplié par la valeur comptable en début d’année, arrondi au centime."
        // The final year absorbs the rounding so that the closing book value equals the salvage
        // value exactly.
        m[101174] = "La dernière année prend les centimes restants\u00a0: la valeur comptable finale est la valeur résiduelle."
        m[101175] = "La valeur actuelle\u00a0: le montant divisé par sa croissance sur toute la durée."
        m[101176] = "Le taux effectif annuel\u00a0: la croissance sur un an, moins 1."
        m[101177] = "Amortissement constant\u00a0: le montant du prêt divisé par le nombre de périodes, arrondi au centime."
        m[101178] = "Avec q = 1 + r, l’équation NPV = 0 multipliée par qⁿ est une équation polynomiale en q."
        m[101179] = "Chaque racine positive q donne un taux r = q − 1\u00a0; chacun, reporté dans l’équation, annule la valeur actuelle nette."
        m[101180] = "L’échéance qui rembourse le prêt en n périodes\u00a0: le montant du prêt divisé par la valeur actuelle de n versements de 1."
        m[101181] = "Le nombre d’échéances, en égalant la valeur actuelle des échéances au montant du prêt."
        m[101182] = "Le taux nominal\u00a0: m fois le taux par sous-période qui donne la même croissance sur un an."
        m[101183] = "La valeur actuelle nette\u00a0: chaque flux de trésorerie actualisé à la date 0, puis tous additionnés."
        m[101184] = "La durée tirée de P·(1 + r)ⁿ = F\u00a0: le logarithme de F/P divisé par le logarithme de 1 + r."
        m[101185] = "Le taux tiré de P·(1 + r)ⁿ = F\u00a0: la racine n-ième de F/P, moins 1."
        // The final payment includes the remaining balance plus its interest, so the balance ends
        // at exactly zero even though each earlier interest amount was rounded.
        m[101186] = "La dernière échéance est le capital restant dû augmenté de ses intérêts, si bien que le capital restant dû tombe à 0.00."
        m[101187] = "Chaque période\u00a0: les intérêts sur le capital restant dû en début de période, arrondis au centime\u00a0; le reste de l’échéance rembourse le capital."
        m[101188] = "Intérêts simples\u00a0: le capital multiplié par le taux et par la durée."
        m[101189] = "Linéaire\u00a0: le coût d’acquisition moins la valeur résiduelle, divisé par le nombre d’années, arrondi au centime."

        // Regression steps
        m[101190] = "Remplacez par les valeurs données."
        m[101191] = "En passant aux logarithmes, le modèle devient une droite\u00a0: %1\$s."
        m[101192] = "Les coefficients des moindres carrés, d’après les équations normales."
        m[101193] = "Les coefficients des moindres carrés, trouvés numériquement et certifiés."
        m[101194] = "Le coefficient de détermination\u00a0: la part de la variation de y expliquée par la courbe."

        // Additional inequality steps
        m[101195] = "Divisez les deux membres par %1\$s. Diviser par un nombre négatif change le sens de l’inégalité."

        // Fixed-point stability steps
        m[101196] = "Au point fixe %1\$s, |g′| < 1\u00a0: il est attractif, et l’itération converge si elle part assez près de ce point."
        m[101197] = "La dérivée de g détermine le comportement de l’itération près d’un point fixe."
        m[101198] = "Au point fixe %1\$s, |g′| = 1\u00a0: ce critère ne permet pas de conclure."
        m[101199] = "Au point fixe %1\$s, |g′| > 1\u00a0: il est répulsif, et l’itération s’en éloigne."

    }
}
