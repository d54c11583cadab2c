package com.belbetix.mathcanvas.desktop

/**
 * French strings for the desktop app. Each value is a format pattern whose %n$ indices name the
 * argument by position, so the French word order can differ from the order callers pass arguments
 * in. If these go through a Java-style Formatter, a literal percent sign in any text must be
 * written %%.
 */
public class Resources_fr {
  // Adds French message strings keyed by their resource ids.
  private fun addMessages(m: HashMap<Int, String>) {
    m[100300] =
        "%1\$s\u00a0: l’identifiant «\u00a0%2\$s\u00a0» est utilisé deux fois."
    // Three arguments. The second and third are %d and need integers: the missing page number and
    // the document's page count.
    m[100301] =
        "%1\$s\u00a0: la page %2\$d n’existe pas dans le document (%3\$d pages)."
    // The indices run backwards on purpose. %1\$d is the count the bundle states and %2\$d is the
    // PDF's real count. The French sentence names the PDF first, so it uses the second argument
    // first.
    m[100302] =
        "Le PDF a %2\$d pages, le bundle en indique %1\$d."
    // The size limit is written into the text, not passed in, so any change to the limit must be
    // made here by hand.
    m[100303] =
        "Le PDF du bundle dépasse 512 Mo."
    m[100304] =
        "Le PDF du bundle ne peut pas être lu."
    // First argument is the frame being reported and the second is the frame it clashes with. The
    // order matters because the sentence is not symmetric.
    m[100305] =
        "Le cadre «\u00a0%1\$s\u00a0» a la même section et le même numéro que le cadre «\u00a0%2\$s\u00a0»."
    m[100306] =
        "Cadre «\u00a0%1\$s\u00a0»\u00a0: sa section «\u00a0%2\$s\u00a0» n’est pas dans la table des matières."
    m[100307] =
        "Cadre «\u00a0%1\$s\u00a0»\u00a0: seuls les exercices peuvent avoir une solution."
    m[100308] =
        "L’espace de stockage libre est insuffisant pour ce bundle."
    m[100309] =
        "Le bundle contient trop de fichiers."
    m[100310] =
        "Le cadre «\u00a0%1\$s\u00a0» laisse un espace vide sous «\u00a0%2\$s\u00a0»."
    m[100311] =
        "Le cadre «\u00a0%1\$s\u00a0» chevauche «\u00a0%2\$s\u00a0»."
    m[100312] =
        "Les cadres «\u00a0%1\$s\u00a0» et «\u00a0%2\$s\u00a0» sont des parties d’un même exercice mais ont des bords latéraux différents."
    m[100313] =
        "Le bundle contient un fichier au nom non sécurisé."
    m[100314] =
        "Le bundle n’a pas pu être importé."
    // Same message as 100314 with one extra detail appended after the sentence. 100314 covers the
    // case where there is no detail to show.
    m[100315] =
        "Le bundle n’a pas pu être importé. %1\$s"
    m[100316] =
        "Ce document n’est plus dans votre bibliothèque."
    m[100317] =
        "Non importé"
    m[100318] =
        "Votre bibliothèque et votre travail sont inchangés."
    m[100319] =
        "«\u00a0%1\$s\u00a0» est déjà là."
    m[100320] =
        "Ignorer laisse le livre tel quel dans votre bibliothèque. Remplacer le supprime, avec ses notes, ses cadres et son travail enregistré, et importe ce bundle à sa place."
    m[100321] =
        "Déjà dans votre bibliothèque"
    m[100322] =
        "Importer un bundle"
    m[100323] =
        "En savoir plus sur les bundles"
    m[100324] =
        "Un bundle (.mcbundle) est un PDF dont les exercices, questions, signets, contextes et sommaire sont déjà marqués, créé avec Math Canvas Prep, comme les livres de la Bibliothèque Atelier Nova\u00a0: pour les mathématiques et toute autre matière scientifique ou technique. Il reste dans cette application sur votre appareil (rien n’est envoyé en ligne). Modifiez ce qu’il apporte comme vos propres cadres. Les exercices d’un livre conservent les numéros imprimés dans le livre et sont verrouillés\u00a0; les solutions fournies par un bundle sont aussi verrouillées. Vérifier utilise les solutions associées comme référence. Le symbole de clé entre les volets les dévoile après un avertissement."
    m[100325] =
        "Bundle"
    m[100326] =
        "Aucun cadre marqué"
    m[100327] =
        "Ouvrir"
    // Takes only the entry number, as an integer. 100329 is the form that also shows the entry's
    // title.
    m[100328] =
        "Entrée de sommaire %1\$d"
    m[100329] =
        "Entrée de sommaire %1\$d («\u00a0%2\$s\u00a0»)"
    m[100330] =
        "Vérification"
    m[100331] =
        "Lecture"
    m[100332] =
        "Enregistrement"
    m[100333] =
        "Déjà à jour"
    m[100334] =
        "Importation du bundle"
    m[100335] =
        "Hypothèse\u00a0: angles en degrés"
    m[100336] =
        "Hypothèse\u00a0: e est une variable"
    m[100337] =
        "Hypothèse\u00a0: e est le nombre d’Euler"
    m[100338] =
        "Hypothèse\u00a0: i est une variable"
    m[100339] =
        "Hypothèse\u00a0: i est l’unité imaginaire"
    // Same text and the same single argument as 100343. Each key is looked up separately, so
    // editing one leaves the other unchanged.
    m[100340] =
        "Hypothèse\u00a0: f x² signifie %1\$s"
    m[100341] =
        "Hypothèse\u00a0: log est le logarithme népérien"
    m[100342] =
        "Hypothèse\u00a0: log en base 10"
    m[100343] =
        "Hypothèse\u00a0: f x² signifie %1\$s"
    m[100344] =
        "Hypothèse\u00a0: angles en radians"
    m[100345] =
        "Une infinité de solutions, %1\$s\u00a0:"
    m[100346] =
        "Aucune solution\u00a0: les conditions aux limites se contredisent."
    m[100347] =
        "Exactement une solution\u00a0:"
    m[100348] =
        "Pour %1\$s\u00a0:"
    m[100349] =
        "pour tout %1\$s"
    m[100350] =
        "Aucune solution"
    m[100351] =
        "Polynôme caractéristique\u00a0: %1\$s"
    m[100352] =
        "Effectifs théoriques sous H₀\u00a0:"
    m[100353] =
        "Effacer le calcul"
    m[100354] =
        "Image (espace des colonnes)\u00a0: %1\$s"
    m[100355] =
        "La teinte est l’argument de %1\$s, rouge là où c’est un nombre positif\u00a0; les couleurs sont sombres près d’un zéro et claires près d’un pôle. Autour d’un zéro (○) d’ordre k, les couleurs font k fois le tour\u00a0; autour d’un pôle (×), elles tournent dans l’autre sens."
    m[100356] =
        "Représentation en couleurs de %1\$s"
    m[100357] =
        "Le carré contient plus de zéros et de pôles que ceux qui sont indiqués."
    m[100358] =
        "Aucun pôle dans le carré."
    m[100359] =
        "Aucun zéro dans le carré."
    m[100360] =
        "Pôles simples\u00a0: %1\$s"
    // The %d argument is the order and comes first. The list of poles comes second. 100135's zeros
    // follow the same pattern.
    m[100361] =
        "Pôles d’ordre %1\$d\u00a0: %2\$s"
    m[100362] =
        "Le carré\u00a0: %1\$s"
    m[100363] =
        "Zéros simples\u00a0: %1\$s"
    m[100364] =
        "Zéros d’ordre %1\$d\u00a0: %2\$s"
    m[100365] =
        "Toutes les solutions, comme restes modulo %1\$s."
    m[100366] =
        "Aucun entier ne convient."
    m[100367] =
        "Asymptotes"
    m[100368] =
        "Demi-axes"
    m[100369] =
        "Centre"
    m[100370] =
        "Un cercle"
    m[100371] =
        "Directrice"
    m[100372] =
        "Excentricité"
    m[100373] =
        "Une ellipse"
    m[100374] =
        "Foyers"
    m[100375] =
        "Foyer"
    m[100376] =
        "Une hyperbole"
    m[100377] =
        "Une parabole"
    m[100378] =
        "Rayon"
    m[100379] =
        "Sous forme réduite"
    m[100380] =
        "Ses axes sont tournés de %1\$s."
    m[100381] =
        "Sommet"
    m[100382] =
        "Constante de masse atomique"
    m[100383] =
        "Constante d’Avogadro"
    m[100384] =
        "Magnéton de Bohr"
    m[100385] =
        "Rayon de Bohr"
    m[100386] =
        "Constante de Boltzmann"
    m[100387] =
        "Fréquence de la transition hyperfine du césium 133"
    m[100388] =
        "Rayon classique de l’électron"
    m[100389] =
        "Longueur d’onde de Compton"
    m[100390] =
        "Exacte, à partir des constantes de définition\u00a0: %1\$s"
    m[100391] =
        "Masse de l’électron"
    m[100392] =
        "Charge élémentaire"
    m[100393] =
        "Exacte\u00a0: fixée par définition."
    m[100394] =
        "Constante de Faraday"
    m[100395] =
        "Constante de structure fine"
    m[100396] =
        "Constante molaire des gaz"
    m[100397] =
        "Constante gravitationnelle"
    m[100398] =
        "Énergie de Hartree"
    // Two arguments in a fixed order: the standard uncertainty, then the relative uncertainty.
    m[100399] =
        "Mesurée\u00a0: incertitude-type %1\$s, relative %2\$s (les chiffres entre parenthèses)."
    m[100400] =
        "Masse du neutron"
    m[100401] =
        "Magnéton nucléaire"
    m[100402] =
        "Constante de Planck"
    m[100403] =
        "Masse du proton"
    m[100404] =
        "Constante de Planck réduite"
    m[100405] =
        "Exacte\u00a0; le dernier chiffre affiché est arrondi."
    m[100406] =
        "Constante de Rydberg"
    m[100407] =
        "Le nombre en unités SI\u00a0: les unités elles-mêmes ne sont pas conservées dans le calcul."
    // The CODATA edition is literal text here and in 100412. Both must be edited together if the
    // constants change.
    m[100408] =
        "Valeur recommandée par CODATA 2022 (NIST)."
    m[100409] =
        "Vitesse de la lumière dans le vide"
    m[100410] =
        "Accélération normale de la pesanteur"
    m[100411] =
        "Constante de Stefan-Boltzmann"
    m[100412] =
        "Constantes utilisées (CODATA 2022)\u00a0: %1\$s."
    m[100413] =
        "Perméabilité magnétique du vide"
    m[100414] =
        "Permittivité diélectrique du vide"
    m[100415] =
        "Les chiffres entre parenthèses sont un majorant de son incertitude-type, obtenu à partir des incertitudes des constantes mesurées."
    m[100416] =
        "Exacte\u00a0: seules des constantes exactes y figurent."
    m[100417] =
        "La plus grande valeur parmi celles-ci"
    m[100418] =
        "La plus petite valeur parmi celles-ci"
    m[100419] =
        "Sous la contrainte %1\$s"
    m[100420] =
        "Copier"
    m[100421] =
        "Maximum local"
    m[100422] =
        "Minimum local"
    m[100423] =
        "Aucun point critique"
    m[100424] =
        "Point selle"
    m[100425] =
        "Indéterminé\u00a0: le test des dérivées secondes ne permet pas de conclure ici"
    m[100426] =
        "D’après le théorème d’Akra-Bazzi."
    m[100427] =
        "Cas %1\$s du théorème maître."
    m[100428] =
        "Aucun cas du théorème maître ne s’applique\u00a0: %1\$s se situe entre le cas 1 et le cas 2."
    m[100429] =
        "Aucun cas du théorème maître ne s’applique\u00a0: les sous-problèmes sont de tailles différentes."
    m[100430] =
        "Vérifié\u00a0: le quotient se stabilise quand n croît."
    m[100431] =
        "La méthode a utilisé tous ses pas sans se stabiliser."
    m[100432] =
        "L’itération ne se stabilise pas\u00a0: elle diverge."
    m[100433] =
        "Le minimum exact le plus proche\u00a0: %1\$s"
    m[100434] =
        "La méthode s’est stabilisée avant son dernier pas."
    m[100435] =
        "Chaque décimale affichée est sûre\u00a0: le calcul le prouve."
    m[100436] =
        "Plus de décimales"
    m[100437] =
        "Les pièces\u00a0: %1\$s"
    m[100438] =
        "supprimer"
    m[100439] =
        "Les opérations d’édition\u00a0:"
    m[100440] =
        "Ce montant ne peut pas être obtenu avec ces pièces."
    m[100441] =
        "insérer"
    m[100442] =
        "Les objets %1\$s, de poids total %2\$s."
    m[100443] =
        "conserver"
    m[100444] =
        "Une plus longue sous-séquence commune\u00a0: %1\$s"
    m[100445] =
        "remplacer"
    m[100446] =
        "Écrivez avec les touches ci-dessous. Appuyez à l’endroit voulu pour y placer le curseur."
    m[100447] =
        "Vecteurs propres\u00a0: %1\$s"
    m[100448] =
        "centre\u00a0: orbites fermées, stable mais non attractif"
    m[100449] =
        "nœud dégénéré stable"
    m[100450] =
        "nœud dégénéré instable"
    m[100451] =
        "non isolé\u00a0: une droite de points d’équilibre"
    m[100452] =
        "nœud stable"
    m[100453] =
        "nœud instable"
    m[100454] =
        "point selle, instable"
    m[100455] =
        "foyer stable"
    m[100456] =
        "foyer instable"
    m[100457] =
        "étoile stable"
    m[100458] =
        "étoile instable"
    m[100459] =
        "indéterminé\u00a0: la linéarisation ne permet pas de conclure"
    m[100460] =
        "Point d’équilibre en %1\$s\u00a0: %2\$s"
    m[100461] =
        "Valeurs propres de sa linéarisation\u00a0: %1\$s"
    m[100462] =
        "Choisissez un domaine et un thème, puis touchez un exemple : il passe dans l’éditeur et est calculé aussitôt. Modifiez-le là pour votre propre exercice."
    m[100463] =
        "Abondant\u00a0: ses diviseurs stricts ont une somme supérieure au nombre."
    m[100464] =
        "En base 2 et en base 16"
    m[100465] =
        "Déficient\u00a0: ses diviseurs stricts ont une somme inférieure au nombre."
    m[100466] =
        "Nombre de diviseurs"
    m[100467] =
        "Diviseurs"
    m[100468] =
        "Fonction de Möbius"
    m[100469] =
        "%1\$s n’est pas un nombre premier."
    m[100470] =
        "Parfait\u00a0: ses diviseurs stricts ont pour somme le nombre lui-même."
    m[100471] =
        "Indicatrice d’Euler"
    m[100472] =
        "%1\$s est un nombre premier."
    m[100473] =
        "Les nombres premiers avant et après"
    m[100474] =
        "Somme des diviseurs"
    m[100475] =
        "Un carré parfait."
    m[100476] =
        "Solutions constantes\u00a0: %1\$s"
    m[100477] =
        "Portrait de phase de %1\$s"
    m[100478] =
        "Champ de directions de %1\$s"
    m[100479] =
        "Faites glisser pour déplacer, pincez pour zoomer, appuyez deux fois pour revenir au départ\u00a0; appuyez sur un point pour voir la courbe solution qui y passe."
    // Takes no arguments. The filled and hollow circles are literal characters in the text.
    m[100480] =
        "● un point d’équilibre attractif, ○ un point qui ne l’est pas."
    m[100481] =
        "Aucun point d’équilibre."
    m[100482] =
        "Les points d’équilibre n’ont pas pu être déterminés exactement."
    m[100483] =
        "Prêt à annuités constantes\u00a0: échéances égales"
    m[100484] =
        "Cumul"
    m[100485] =
        "Capital dû à la fin"
    m[100486] =
        "Capital dû au début"
    m[100487] =
        "Dotation"
    m[100488] =
        "Intérêts"
    m[100489] =
        "Échéance"
    m[100490] =
        "Période"
    m[100491] =
        "Amortissement"
    m[100492] =
        "Valeur comptable à la fin"
    m[100493] =
        "Valeur comptable au début"
    m[100494] =
        "Année"
    m[100495] =
        "Amortissement dégressif"
    m[100496] =
        "Prêt à amortissement constant"
    // One argument: the amount of the final year that absorbs the leftover cents.
    m[100497] =
        "Arrondi au centime\u00a0: la dernière année, %1\$s, prend les centimes restants, si bien que la valeur comptable finale est la valeur résiduelle."
    // One argument: the final payment. The "0.00" is literal text and is not formatted from a
    // number.
    m[100498] =
        "Arrondi au centime\u00a0: la dernière échéance, %1\$s, absorbe l’arrondi, si bien que le capital restant dû tombe à 0.00."
    // Two arguments: the rounded periodic amount, then its exact value.
    m[100499] =
        "Le montant périodique\u00a0: %1\$s, exactement %2\$s"
    m[100500] =
        "Amortissement linéaire"
    m[100501] =
        "Total"
    m[100502] =
        "Les points et la courbe ajustée"
    m[100503] =
        "Résidus, point par point\u00a0: %1\$s"
    // Two arguments: the cut's value, then the list of its arcs.
    m[100504] =
        "Coupe minimale %1\$s, ses arcs %2\$s"
    m[100505] =
        "Flot et capacité sur chaque arc\u00a0:"
    m[100506] =
        "Chemins augmentants\u00a0:"
    m[100507] =
        "Asymptotes"
    m[100508] =
        "Chaque propriété est déterminée exactement et vérifiée\u00a0; ce qui ne peut pas être établi avec certitude est omis."
    m[100509] =
        "Concave (tournée vers le bas) sur"
    m[100510] =
        "Convexe (tournée vers le haut) sur"
    m[100511] =
        "Strictement décroissante sur"
    m[100512] =
        "Ensemble de définition"
    m[100513] =
        "Comportement à l’infini"
    m[100514] =
        "paire\u00a0: symétrique par rapport à l’axe des ordonnées"
    m[100515] =
        "Strictement croissante sur"
    m[100516] =
        "Points d’inflexion"
    m[100517] =
        "Fonction réciproque"
    m[100518] =
        "Maxima locaux"
    m[100519] =
        "Minima locaux"
    m[100520] =
        "ni paire ni impaire"
    m[100521] =
        "néant"
    m[100522] =
        "impaire\u00a0: symétrique par rapport à l’origine"
    m[100523] =
        "Période"
    m[100524] =
        "Ensemble image"
    m[100525] =
        "Symétrie"
    m[100526] =
        "Intersection avec l’axe des ordonnées"
    m[100527] =
        "Zéros"
    m[100528] =
        "Tous les domaines"
    m[100529] =
        "Aucune fonction ne correspond."
    m[100530] =
        "Rechercher une fonction"
    m[100531] =
        "Matrice d’adjacence\u00a0:"
    m[100532] =
        "Biparti, avec les parties %1\$s"
    m[100533] =
        "Nombre chromatique %1\$s, coloration montrée sur la figure"
    m[100534] =
        "La clique %1\$s exige autant de couleurs."
    m[100535] =
        "Non connexe\u00a0; ses composantes\u00a0: %1\$s"
    m[100536] =
        "Connexe."
    m[100537] =
        "Pas de tri topologique\u00a0: le circuit %1\$s"
    m[100538] =
        "Il contient un cycle."
    m[100539] =
        "Degrés\u00a0: %1\$s"
    m[100540] =
        "Cycle eulérien\u00a0: %1\$s"
    m[100541] =
        "Pas de chemin eulérien\u00a0: ses arêtes ne sont pas toutes reliées entre elles."
    m[100542] =
        "Pas de chemin eulérien\u00a0: ces sommets sont de degré impair\u00a0: %1\$s"
    m[100543] =
        "Chemin eulérien\u00a0: %1\$s"
    m[100544] =
        "Une forêt\u00a0: sans cycle."
    m[100545] =
        "Degrés entrants et sortants\u00a0: %1\$s"
    m[100546] =
        "Non biparti\u00a0: le cycle impair %1\$s"
    m[100547] =
        "Non planaire\u00a0: il contient une subdivision de %1\$s"
    m[100548] =
        "Planaire\u00a0: %1\$s"
    m[100549] =
        "Suite des degrés\u00a0: %1\$s"
    m[100550] =
        "Composantes fortement connexes\u00a0: %1\$s"
    m[100551] =
        "Tri topologique\u00a0: %1\$s"
    m[100552] =
        "Un arbre\u00a0: connexe et sans cycle."
    m[100553] =
        "Guide et exemples"
    m[100554] =
        "Sommaire"
    m[100555] =
        "Les fonctions et le manuel sont pour l’instant en anglais. Ils seront aussi traduits dans votre langue."
    m[100556] =
        "Chapitre suivant"
    m[100557] =
        "Ouvrir le manuel complet"
    m[100558] =
        "Chapitre précédent"
    m[100559] =
        "Guide"
    m[100560] =
        "Chaque fonction avec des exemples à essayer, et le manuel complet"
    m[100561] =
        "Fonctions"
    m[100562] =
        "Manuel"
    m[100563] =
        "Ce que la Calculatrice sait faire"
    m[100564] =
        "Essayer"
    m[100565] =
        "Mot de code"
    m[100566] =
        "Symbole"
    m[100567] =
        "L’arbre du code"
    m[100568] =
        "Poids"
    m[100569] =
        "Vérifié en chaque point\u00a0; les formes de Newton et de Lagrange concordent."
    // The no-break space keeps the degree number on the same line as the word.
    m[100570] =
        "Degré\u00a0%1\$d"
    m[100571] =
        "Différences divisées\u00a0:"
    m[100572] =
        "Polynômes de base de Lagrange,\u00a0%1\$s\u00a0:"
    m[100573] =
        "Forme de Newton\u00a0:"
    m[100574] =
        "Les points et le polynôme qui passe par ces points"
    m[100575] =
        "L’intervalle de confiance sur la droite graduée"
    m[100576] =
        "En %1\$s, %2\$s\u00a0: le point fixe est attractif."
    m[100577] =
        "La matrice est à diagonale strictement dominante\u00a0: la méthode converge pour tout vecteur initial."
    m[100578] =
        "Plus grand écart avec elle\u00a0: %1\$s"
    m[100579] =
        "La solution exacte\u00a0: %1\$s"
    m[100580] =
        "En %1\$s, %2\$s\u00a0: ce critère ne permet pas de conclure."
    m[100581] =
        "La matrice n’est pas à diagonale strictement dominante (ligne %1\$s)\u00a0: cette condition suffisante ne permet pas de conclure."
    m[100582] =
        "%1\$s\u00a0: la méthode ne converge pas pour tout vecteur initial."
    m[100583] =
        "%1\$s\u00a0: la méthode converge pour tout vecteur initial."
    m[100584] =
        "En %1\$s, %2\$s\u00a0: le point fixe est répulsif."
    // Two arguments: the relative tolerance, then the size bound. The cap of 100 iterations is
    // literal text and is not passed in.
    m[100585] =
        "La méthode s’arrête quand une itération modifie les valeurs d’au plus %1\$s en valeur relative, quand elles dépassent %2\$s ou après 100 itérations."
    // One argument, the tolerance. The cap of 50 iterations is literal text, so it must be kept in
    // step with the method by hand.
    m[100586] =
        "La méthode s’arrête quand une itération modifie x d’au plus %1\$s en valeur relative, quand f vaut 0, quand une sécante est horizontale ou après 50 itérations."
    m[100587] =
        "Blocs de Jordan\u00a0: %1\$s"
    m[100588] =
        "Tous les blocs sont de taille 1\u00a0: A est diagonalisable."
    m[100589] =
        "Virgule : sépare les arguments"
    m[100590] =
        "Effacer"
    m[100591] =
        "Déplacer vers le bas"
    m[100592] =
        "Déplacer vers la gauche"
    m[100593] =
        "Nouvelle ligne"
    m[100594] =
        "Déplacer vers la droite"
    m[100595] =
        "Modèles"
    m[100596] =
        "Déplacer vers le haut"
    m[100597] =
        "Parenthèses"
    m[100598] =
        "Nombres complexes"
    m[100599] =
        "Constantes"
  }
}
