package com.belbetix.mathcanvas.desktop

import java.util.HashMap

class Resources_fr {

    /** Adds one block of the French strings, keyed by string id. */
    private fun putFrenchMessages(messages: HashMap<Int, String>) {
        messages[102702] = "La Bibliothèque Professor Euler"
        messages[102703] =
            "Obtenir des livres, dans la barre supérieure, télécharge d’autres livres sous licence libre, " +
            "un par un ou tout un parcours d’études, dans le dossier de la Bibliothèque Professor Euler. " +
            "Un téléchargement nécessite une connexion et provient du dépôt GitHub public de la bibliothèque\u00a0" +
            "; rien ne vous concernant n’est envoyé, et GitHub voit la requête comme pour toute page web. " +
            "Un téléchargement interrompu reprend là où il s’est arrêté."
        messages[102704] = "Obtenir des livres"
        messages[102705] =
            "Beginning and Intermediate Algebra se trouve dans le dossier de la Bibliothèque Professor Euler " +
            "quand un profil est nouveau ; les autres livres de la bibliothèque, dont Book of Proof, Calculus " +
            "et Linear Algebra, s’obtiennent avec Obtenir des livres. Ce dossier apparaît toujours en premier " +
            "dans Mes livres et ne peut être ni renommé, ni déplacé, ni retiré. Il contient exactement les " +
            "livres officiels, tels qu’ils sont arrivés\u00a0: seuls Obtenir des livres et Restaurer les livres " +
            "inclus y ajoutent des livres, toujours en haut, et rien ne peut y être importé, créé ou déplacé. " +
            "À l’intérieur, rangez les livres dans vos propres dossiers et sous-dossiers et déplacez-les de " +
            "l’un à l’autre\u00a0; les livres gardent leur nom et restent dans la bibliothèque. Étudiez-les comme " +
            "n’importe quel autre livre, et retirez celui dont vous n’avez plus besoin. Mes livres > Plus > " +
            "Restaurer les livres inclus le remet en place si vous l’avez retiré, même sans connexion."
        messages[102706] = "Un livre fourni avec l’application"
        messages[102707] = "Ouvrir la bibliothèque sur GitHub"
        messages[102708] =
            "Les parcours indiquent quels livres étudier, dans quel ordre et pourquoi\u00a0; chaque livre a un " +
            "guide qui explique ce qu’il fait travailler et parcourt ses chapitres. Ils se trouvent sur les " +
            "pages web de la bibliothèque\u00a0: En savoir plus sur ce parcours dans Obtenir des livres, ou le " +
            "symbole de livre sur la ligne de lecture d’un livre de la bibliothèque."
        messages[102709] = "Parcours d’études et guides des livres"
        messages[102710] = "Vidéos et enregistrements audio"
        messages[102711] =
            "Les sauvegardes conservent les repères et les notes mais laissent de côté l’enregistrement " +
            "lui-même, pour rester légères. Après une restauration, l’enregistrement demande son fichier\u00a0: " +
            "importez à nouveau le même fichier et tout est de retour. La synchronisation Drive n’envoie " +
            "un enregistrement que si Synchroniser aussi les enregistrements et la musique est activé\u00a0; " +
            "sinon, ses repères et ses notes suivent dès que le même fichier est importé sur un autre appareil."
        messages[102712] = "Sauvegardes et autres appareils"
        messages[102713] =
            "Importez un cours enregistré, une vidéo de tutoriel ou un podcast comme un livre\u00a0: MP4, MOV, " +
            "WebM, MKV, MP3, M4A, AAC, WAV, Ogg et FLAC sont acceptés. Il est copié dans l’application et se " +
            "lit ici, même sans connexion, pour que tout ce que vous étudiez reste au même endroit. Un long " +
            "enregistrement prend un moment à copier, avec une barre qui indique l’avancement."
        messages[102714] = "Cours et tutoriels dans l’application"
        messages[102715] =
            "Lecture et pause, 10 secondes en arrière et en avant (ou un double appui sur l’une des deux " +
            "moitiés de l’image), la vitesse de 0,5x à 2x, et le plein écran. Avec ses notes, l’écran reste " +
            "en portrait, la vidéo en haut et la note en dessous\u00a0; le plein écran passe la vidéo en paysage " +
            "(Paramètres > Lecture & concentration permet de le désactiver). Avec un clavier\u00a0: la barre " +
            "d’espace lance ou met en pause la lecture, les flèches sautent de 5 secondes et N ajoute un " +
            "repère. L’enregistrement s’ouvre là où vous l’avez laissé, et la lecture compte comme temps d’étude."
        messages[102716] = "Lecture"
        messages[102717] =
            "Pendant la lecture, appuyez sur Ajouter un repère\u00a0: le moment est conservé avec sa propre note, " +
            "un canevas ou une feuille LaTeX avec le même stylo, le même papier et le même éditeur qu’un " +
            "exercice. L’enregistrement se met d’abord en pause, pour que vous ne manquiez rien pendant que " +
            "vous écrivez (le menu Plus permet de le désactiver). Les repères sont listés à gauche, comme " +
            "les exercices d’un livre (repliez-les en une barre étroite quand vous avez besoin de place)\u00a0; " +
            "un appui ramène à ce moment et ouvre sa note, et les marques sur la barre de progression sont " +
            "aussi vos repères. Une note garde sa taille\u00a0: deux doigts la font défiler, sans zoomer."
        messages[102718] = "Des repères avec des notes"
        messages[102719] = "Musique"
        messages[102720] =
            "Appuyez sur un morceau pour le lire avec ceux qui suivent, ou lisez une playlist, dans son " +
            "ordre ou en aléatoire. En cours de lecture propose la répétition (désactivée, tout, un morceau), " +
            "la lecture aléatoire et la file d’attente\u00a0: appuyez sur un morceau pour le lire, faites-en " +
            "glisser un pour le déplacer, ou retirez-le. Lire ensuite et Ajouter à la file d’attente se " +
            "trouvent dans le menu de chaque morceau. La musique continue pendant que vous lisez et écrivez\u00a0" +
            "; dans un livre, une note ou un enregistrement, le bouton de musique en haut permet de la " +
            "contrôler, et les boutons du casque fonctionnent aussi. La musique se met en pause quand vous " +
            "quittez l’application ou que l’écran s’éteint, et reprend quand vous revenez. Pour qu’elle " +
            "continue dans d’autres applications et avec l’écran éteint, avec les commandes dans la " +
            "notification et sur l’écran de verrouillage, activez «\u00a0Continuer la musique en arrière-plan\u00a0» " +
            "dans Paramètres > Lecture & concentration."
        messages[102721] = "Lecture"
        messages[102722] =
            "Un enregistrement de cours met la musique en pause pendant sa lecture, et la musique reprend " +
            "quand l’enregistrement est mis en pause ou fermé."
        messages[102723] = "Enregistrements"
        messages[102724] =
            "L’onglet Musique contient vos propres morceaux pour étudier\u00a0: MP3, M4A, AAC, FLAC, Ogg et " +
            "WAV. Importer prend des morceaux un par un, ou Dossier entier prend tous les morceaux d’un " +
            "dossier et des dossiers qu’il contient, et peut en faire une playlist. Les morceaux sont " +
            "copiés dans l’application et conservés pour tout l’appareil, pour chaque profil\u00a0; ils ne font " +
            "partie ni des sauvegardes ni des Statistiques, et ne vont sur Google Drive que si Synchroniser " +
            "aussi les enregistrements et la musique est activé."
        messages[102725] = "De la musique pendant que vous étudiez"
        messages[102726] = "Organiser et protéger votre travail"
        messages[102727] =
            "Choisissez Nouveau dossier pour créer un dossier, même dans une bibliothèque vide. Ouvrez " +
            "un dossier et choisissez à nouveau Nouveau dossier pour créer un sous-dossier, jusqu’à sept " +
            "niveaux. Utilisez le chemin au-dessus de la liste pour remonter. Les menus des dossiers " +
            "permettent de renommer, de déplacer et de retirer\u00a0; les livres peuvent aussi être déplacés en " +
            "les faisant glisser sur un dossier."
        messages[102728] = "Dossiers et sous-dossiers"
        messages[102729] =
            "Déplacez vos propres livres et renommez leurs titres\u00a0; les livres de la Bibliothèque " +
            "Professor Euler gardent leur nom et ne se déplacent qu’entre ses dossiers. Retirer un livre " +
            "de votre bibliothèque retire aussi le travail qui y est associé ici\u00a0; le fichier d’origine, " +
            "en dehors de l’application, reste intact."
        messages[102730] = "Menus des livres"
        messages[102731] =
            "Nouveau crée une note personnelle sans livre derrière\u00a0: un canevas libre pour les devoirs ou " +
            "pour travailler à côté d’un livre imprimé, ou un document LaTeX. Les notes se rangent dans " +
            "vos dossiers comme des livres et utilisent le même stylo, le même papier et les mêmes outils. " +
            "Exporter en PDF les enregistre sur cet appareil ou dans un espace cloud comme Google Drive\u00a0: " +
            "un canevas devient des pages nettes en taille réelle sur son papier (A4, B5, A5 ou votre propre " +
            "format, avec 5 mm laissés libres de chaque côté), et une note LaTeX s’enregistre depuis la " +
            "boîte de dialogue d’impression avec «\u00a0Enregistrer au format PDF\u00a0». Un nouveau canevas commence " +
            "sur le papier choisi dans Paramètres > Lecture & concentration (tant que vous n’en choisissez " +
            "pas un autre, A5 là où l’écran est assez large pour lui, sinon un papier aussi large que l’écran, " +
            "et A4 sur un ordinateur)\u00a0; Outils > Format de papier, dans la barre d’outils de dessin, modifie " +
            "une seule feuille, y compris une feuille d’exercice ou la note d’un repère, où Sans papier garde " +
            "la feuille aussi large que son volet. Le quadrillage du papier est en taille réelle sur tous " +
            "les écrans\u00a0: un carreau de 5 mm mesure 5 mm."
        messages[102732] = "Notes canevas et LaTeX"
        messages[102733] =
            "Chaque profil a sa propre bibliothèque et son propre travail. Activez Google Drive dans " +
            "Paramètres > Données & synchro pour les garder à l’abri sur chaque appareil. Pour une copie " +
            "figée de cet instant, Paramètres > Données & synchro > Avancé propose Sauvegarder tout le " +
            "travail et Restaurer une sauvegarde. La restauration ajoute les livres manquants sans écraser " +
            "ceux déjà présents ; un livre fourni avec l’application et resté intact ici est remplacé par la " +
            "copie de la sauvegarde, avec son travail. Les livres fournis avec l’application, les cahiers " +
            "d’exercices du cursus et les enregistrements sont exclus des sauvegardes ; la restauration " +
            "télécharge à nouveau les cahiers. Les clés API ne sont pas incluses."
        messages[102734] = "Profils et sauvegardes"
        messages[102735] =
            "Un livre doté d’un sommaire (chaque livre de la bibliothèque, et les bundles qui en apportent " +
            "un) a Progression de lecture et Marquer comme lu sur sa ligne de lecture\u00a0: marquez les sections " +
            "que vous avez lues."
        messages[102736] = "Progression de lecture"
        messages[102737] =
            "Rechercher dans tous mes livres trouve des titres dans tous les dossiers, même quand vous " +
            "êtes dans un sous-dossier. Effacer la recherche ramène à ce dossier. La recherche est " +
            "disponible dès votre premier livre."
        messages[102738] = "Rechercher dans vos livres"
        messages[102739] =
            "L’onglet Statistiques, à côté de Mes livres, montre ce que vous avez accompli\u00a0: aujourd’hui " +
            "et cette semaine par rapport à la précédente, les jours d’étude d’affilée, un calendrier " +
            "de votre année, des graphiques sur 7 et 30 jours, vos derniers résultats, et votre avancement " +
            "dans chaque livre et chaque dossier. Tout appartient à ce profil et reste sur cet appareil."
        messages[102740] = "Statistiques"
        messages[102741] = "Sur un téléphone"
        messages[102742] =
            "Appuyez sur le cadre d’un exercice sur la page, puis sur Travailler dessus. La bande du " +
            "milieu passe de l’extrait à la page et à Euler\u00a0; appuyez sur sa poignée ou faites-la glisser " +
            "pour donner plus ou moins de place à la feuille. L’extrait prend la largeur de l’écran\u00a0: deux " +
            "doigts l’agrandissent jusqu’à quatre fois, et un double appui le double puis le ramène. Les " +
            "outils d’écriture et Vérifier sont en bas, tout le reste se trouve sous Plus, et Retour " +
            "ramène à la page."
        messages[102743] = "Travailler sur un exercice"
        messages[102744] =
            "Une paume sur l’écran, ou la main qui tient le téléphone par ses bords, n’écrit pas. Si une " +
            "main posée laisse encore des traits en bas de l’écran, activez Protection de la paume dans " +
            "Paramètres > Lecture & concentration\u00a0: aucun doigt n’y écrit alors plus."
        messages[102745] = "Une main posée"
        messages[102746] =
            "Une nouvelle feuille commence sur un papier aussi large que l’écran, en taille réelle et au " +
            "format de la série A, si bien qu’Ajuster à la page l’imprime sur du A4 ou du A5 sans la " +
            "déformer. A4, B5 et A5 se trouvent sous Outils > Format de papier, et deux doigts déplacent " +
            "latéralement une page plus large que l’écran."
        messages[102747] = "Le papier sur un téléphone"
        messages[102748] =
            "Un double appui ajuste à l’écran la colonne de texte qui se trouve dessous, et un second " +
            "réaffiche la page entière. Deux doigts zooment jusqu’à cinq fois. La page entière est " +
            "affichée. Pour masquer ses marges vides, définissez votre propre rognage (Rogner les marges " +
            "de la page, sous Plus). Le zoom est mémorisé pour chaque livre, en portrait et en paysage. " +
            "Là où le texte est petit, tourner le téléphone à l’horizontale l’agrandit."
        messages[102749] = "Lire un livre"
        messages[102750] = "Vos livres, organisés à votre façon"
        messages[102751] = "Guide de Mes livres"
        messages[102752] = "Automatique"
        messages[102753] =
            "Une tablette n’accepte que le stylet. Un téléphone accepte votre doigt jusqu’à ce " +
            "qu’un stylet y écrive, puis seulement le stylet."
        messages[102754] =
            "La façon dont les feuilles d’écriture et les pages PDF annotées prennent vos touches. " +
            "Un seul choix pour cet appareil, dans tous les profils."
        messages[102755] = "Doigt ou stylet passif"
        messages[102756] =
            "Un doigt, ou un stylet à pointe en caoutchouc ou à disque, écrit. Deux doigts font défiler " +
            "et zoomer\u00a0; la paume et les touches au bord de l’écran sont ignorées."
        messages[102757] = "Stylet actif"
        messages[102758] =
            "Seul un stylet doté de sa propre électronique écrit\u00a0: votre main peut donc reposer sur " +
            "l’écran. Deux doigts font défiler."
        messages[102759] = "Écrire avec"
        messages[102760] = "Infos"
        messages[102761] = "Statistiques"
        messages[102762] = "Calculatrice"
        messages[102763] = "Musique"
        messages[102764] = "Mes livres"
        messages[102765] = "Copie du PDF dans Professor Euler. Il reste sur cet appareil."
        messages[102766] = "Ajout à votre bibliothèque"
        messages[102767] = "Ce fichier est vide\u00a0: il n’y a rien à lire."
        messages[102768] = "Ce PDF n’a aucune page à lire."
        messages[102769] =
            "Il n’y a pas assez d’espace libre sur cet appareil pour ce fichier. Libérez de l’espace " +
            "et réessayez."
        messages[102770] =
            "Ce fichier n’a pas pu être lu comme une vidéo ou un enregistrement audio."
        messages[102771] =
            "Ce fichier n’a pas pu être lu comme un PDF. Essayez de l’importer à nouveau."
        messages[102772] = "Ce fichier n’a pas pu être ouvert. Essayez de le choisir à nouveau."
        messages[102773] =
            "L’application cloud qui contient ce fichier refuse de le transmettre\u00a0: %1\$s\n\n" +
            "Le problème vient de cette application, pas du fichier. Enregistrez d’abord une copie sur " +
            "cet appareil\u00a0: dans cette application, sélectionnez les fichiers et appuyez sur Télécharger " +
            "(ils arrivent dans le dossier Download de l’appareil). Importez-les ensuite depuis ce " +
            "dossier avec Choisir des fichiers ou Dossier entier."
        messages[102774] =
            "L’application cloud qui contient ce fichier refuse de le transmettre.\n\n" +
            "Le problème vient de cette application, pas du fichier. Enregistrez d’abord une copie sur " +
            "cet appareil\u00a0: dans cette application, sélectionnez les fichiers et appuyez sur Télécharger " +
            "(ils arrivent dans le dossier Download de l’appareil). Importez-les ensuite depuis ce " +
            "dossier avec Choisir des fichiers ou Dossier entier."
        messages[102775] = "Ce PDF n’a pas pu être importé."
        messages[102776] = "Cet enregistrement n’a pas pu être importé."
        messages[102777] = "Impossible d’importer le fichier"
        messages[102778] = "Importer un PDF"
        messages[102779] = "Centrer les formules"
        messages[102780] = "Aligner les formules à gauche"
        messages[102781] = "LaTeX converti"
        messages[102782] = "Figures"
        messages[102784] = "Dans les deux sens"
        messages[102783] =
            "\\leftrightarrow est une flèche à deux pointes entre des objets. Pour des énoncés " +
            "qui s’impliquent mutuellement, préférez \\iff."
        messages[102786] = "Flèche d’inclusion"
        messages[102785] =
            "\\hookrightarrow est une inclusion, ou une application injective. Le crochet indique " +
            "que rien n’est confondu."
        messages[102788] = "Si et seulement si"
        messages[102787] =
            "\\iff est l’implication dans les deux sens. Les deux énoncés sont équivalents. \\Leftrightarrow " +
            "est la même flèche, sans l’espace supplémentaire qu’ajoute \\iff."
        messages[102790] = "Implique"
        messages[102789] =
            "\\Rightarrow est l’implication entre deux énoncés. Elle est plus longue que \\to, et " +
            "ce n’est pas la flèche d’une fonction."
        messages[102792] = "Associe à"
        messages[102791] =
            "\\mapsto a une barre à sa base. Elle envoie un élément sur l’élément qu’il produit\u00a0: " +
            "x \\mapsto x^2."
        messages[102794] = "Flèche"
        messages[102793] =
            "\\to est une flèche vers la droite. Utilisez-la pour une limite et pour la flèche de " +
            "f : A \\to B. \\gets est la flèche vers la gauche."
        messages[102796] = "Gradient"
        messages[102795] =
            "\\nabla est l’opérateur nabla. Devant une fonction, il désigne le gradient. Devant un " +
            "produit vectoriel, c’est le rotationnel, et \\nabla \\cdot est la divergence."
        messages[102798] = "Infini"
        messages[102797] =
            "\\infty est le signe infini utilisé dans les limites, les intervalles non bornés et " +
            "les intégrales impropres. Son opposé s’écrit avec un signe moins ordinaire devant."
        messages[102800] = "Intégrale"
        messages[102799] =
            "L’accolade du bas est la borne inférieure et celle du haut la borne supérieure. \\, " +
            "est un petit espace avant la différentielle, pour que dx ne colle pas à l’intégrande."
        messages[102802] = "Limite"
        messages[102801] =
            "La partie sous la limite va dans _{ }. \\to est la flèche. L’expression dont vous " +
            "prenez la limite suit sur la même ligne."
        messages[102804] = "Intégrale fermée"
        messages[102803] =
            "Un cercle sur le signe intégral signifie que le chemin est fermé. Les bornes et la " +
            "différentielle s’écrivent de la même façon que pour \\int."
        messages[102806] = "Dérivée partielle"
        messages[102805] =
            "\\partial est le d rond d’une dérivée partielle. Une fraction de dérivées partielles " +
            "est un \\frac ordinaire dont les parties utilisent \\partial."
        messages[102808] = "Produit"
        messages[102807] =
            "\\prod utilise les mêmes accolades basse et haute qu’une somme. Lisez-le comme le " +
            "produit des termes de l’indice inférieur à l’indice supérieur."
        messages[102810] = "Somme"
        messages[102809] =
            "L’accolade du bas est l’indice de départ et celle du haut la fin. Le terme sommé suit. " +
            "Le même schéma fonctionne pour un produit, avec \\prod."
        messages[102811] = "Flèches"
        messages[102812] = "Analyse"
        messages[102813] = "Figures"
        messages[102814] = "Lettres grecques"
        messages[102815] = "Noms de fonctions"
        messages[102816] = "Fractions, puissances et racines"
        messages[102817] = "Relations et opérateurs"
        messages[102818] = "Ensembles et logique"
        messages[102819] = "Lignes, matrices et cas"
        messages[102820] = "Texte, polices et accents"
        messages[102821] = "Comment une ligne est lue"
        messages[102822] = "Aucun résultat pour cette recherche."
        messages[102824] = "Pavé 3D"
        messages[102823] =
            "axes3d trace trois axes en perspective cavalière. cuboid trace un pavé. Ses trois " +
            "accolades sont la largeur, la profondeur et la hauteur. Les arêtes qui seraient " +
            "cachées sont en pointillés."
        messages[102826] = "Diagramme commutatif"
        messages[102825] =
            "Un bloc cd est une grille. Une esperluette passe à la colonne suivante et \\\\ à la " +
            "ligne suivante. \\arrow{r}{f} trace une flèche vers la droite étiquetée f. Les directions " +
            "sont r, l, u et d, et elles peuvent être répétées."
        messages[102828] = "Chaîne"
        messages[102827] =
            "chain empile les étiquettes entre les accolades et trace des flèches entre elles. " +
            "dir=down va verticalement et dir=right horizontalement. Des virgules séparent les étiquettes."
        messages[102830] = "Lignes de niveau"
        messages[102829] =
            "Les courbes de niveau d’une fonction de deux variables. levels liste les valeurs à " +
            "tracer, et la dernière accolade est l’expression. Celle-ci est la selle x^2 - y^2."
        messages[102832] = "Graphe de fonction"
        messages[102831] =
            "Des axes et le graphe d’une fonction d’une variable. Remplacez l’expression dans " +
            "plot, ainsi que domain, par la fonction que vous étudiez. samples est le nombre de " +
            "points reliés. Le node est l’étiquette."
        messages[102834] = "Droite graduée"
        messages[102833] =
            "numberline trace la droite du premier nombre au second. interval y marque un segment. " +
            "left=open est une extrémité ouverte (creuse) et right=closed une extrémité fermée (pleine)."
        messages[102836] = "Racines de l’unité"
        messages[102835] =
            "Un cercle, les axes, et un point pour chaque racine quatrième de l’unité. foreach " +
            "répète son accolade pour chaque valeur de la liste. cosd et sind prennent des degrés, " +
            "tandis que cos et sin prennent des radians."
        messages[102838] = "Aire ombrée"
        messages[102837] =
            "fillbetween remplit la région comprise entre deux expressions sur un intervalle. La " +
            "première accolade est l’expression inférieure et la seconde l’expression supérieure. " +
            "Les axes et la courbe sont tracés après le remplissage, pour que la frontière reste visible."
        messages[102840] = "Champ de directions"
        messages[102839] =
            "Un petit segment en chaque point de la grille. L’accolade donne la pente comme une " +
            "expression en x et y, ici y' = x - y. samples est le nombre de points le long de " +
            "chaque côté."
        messages[102842] = "Triangle"
        messages[102841] =
            "coordinate nomme un point. draw relie les noms, et cycle referme le chemin jusqu’au " +
            "départ. Les nodes placent les étiquettes. Déplacez les trois coordonnées pour obtenir " +
            "votre triangle."
        messages[102844] = "Champ de vecteurs"
        messages[102843] =
            "Une flèche en chaque point de la grille. Les deux accolades sont la composante " +
            "horizontale et la composante verticale. Ce champ est (-y, x), une rotation. La plage " +
            "de chaque paire d’accolades définit la fenêtre."
        messages[102846] = "Vecteurs"
        messages[102845] =
            "Une flèche depuis l’origine. La marque -> place une pointe au bout du segment, et un " +
            "nom de couleur comme blue ou red le colore. Le node à l’extrémité est l’étiquette du vecteur."
        messages[102847] = "Insérer au curseur"
        messages[102848] = "Insère au curseur dans LaTeX brut et vous y ramène."
        messages[102849] =
            "\\to est une flèche simple, pour une limite ou le type d’une fonction. \\mapsto envoie un " +
            "élément sur son image. \\Rightarrow est une implication entre des énoncés, et \\iff indique " +
            "que les deux membres sont équivalents."
        messages[102850] =
            "Une somme, un produit, une intégrale ou une limite prend sa partie inférieure dans _{ } " +
            "et sa partie supérieure dans ^{ }. L’infini est \\infty. Une dérivée partielle est " +
            "\\partial, et \\nabla est le gradient. Un petit espace \\, empêche une différentielle de " +
            "coller à l’intégrande."
        messages[102851] =
            "Une figure est un bloc tikzpicture, ou un bloc cd pour un diagramme de flèches. Le même " +
            "dessin apparaît dans l’aperçu sur un téléphone ou une tablette et sur un ordinateur. " +
            "Modifiez l’expression, le domaine ou les points, et laissez les commandes telles quelles. " +
            "Une commande que l’aperçu ne connaît pas est signalée sous la figure, et le reste est " +
            "quand même dessiné."
        messages[102852] =
            "La commande est le nom anglais de la lettre. Une majuscule utilise un nom en majuscule\u00a0: " +
            "delta s’écrit \\delta et sa majuscule \\Delta. \\varepsilon, \\vartheta et \\varphi sont " +
            "les formes que beaucoup de manuels impriment pour epsilon, thêta et phi."
        messages[102853] =
            "sin, log et det sont des noms, pas des produits de lettres. Avec une barre oblique inverse, " +
            "ils s’affichent en romain et sont espacés comme une fonction. Sans elle, l’aperçu les " +
            "imprime en italique et multiplie les lettres."
        messages[102854] =
            "Une fraction s’écrit \\frac, avec le numérateur et le dénominateur chacun entre accolades. " +
            "Une puissance s’écrit ^{ } et un indice _{ }. Les accolades regroupent plus d’un caractère\u00a0" +
            ": x^{10} est x puissance 10, tandis que x^10 n’est que x puissance 1 suivi d’un zéro. La " +
            "racine carrée est \\sqrt, et \\sqrt[n] est la racine n-ième."
        messages[102855] =
            "Un opérateur se place entre deux quantités et en produit une autre, comme plus ou moins " +
            "ou un produit scalaire. Une relation les compare\u00a0: égal, inférieur, approximativement, " +
            "équivalent. Tapez la commande plutôt qu’un caractère Unicode, pour que la formule " +
            "corresponde à toutes les autres formules de l’aperçu."
        messages[102856] =
            "L’appartenance s’écrit \\in. Une inclusion s’écrit \\subset ou, si l’égalité est possible, " +
            "\\subseteq. Les ensembles de nombres usuels sont \\mathbb{R}, \\mathbb{Z}, \\mathbb{N}, " +
            "\\mathbb{Q} et \\mathbb{C}. Un ensemble que vous définissez vous-même utilise des accolades " +
            "et \\mid pour «\u00a0tel que\u00a0». \\forall et \\exists sont les quantificateurs."
        messages[102857] =
            "Plusieurs étapes se placent dans aligned\u00a0: une esperluette avant chaque signe égal, et \\\\ " +
            "à la fin d’une ligne. Une matrice est la même grille. cases place une condition à côté de " +
            "chaque valeur. Lorsque le bloc est seul, l’aperçu l’affiche pour vous."
        messages[102858] =
            "Les mots à l’intérieur d’une formule utilisent \\text. \\mathbf est en gras et \\mathrm en " +
            "romain, les deux styles que les livres utilisent pour les vecteurs et pour les noms. \\vec, " +
            "\\hat, \\bar et \\tilde marquent une seule lettre. Une barre au-dessus de plusieurs lettres " +
            "s’écrit \\overline."
        messages[102859] =
            "L’aperçu lit chaque ligne. Les mots ordinaires restent une phrase. Une formule à " +
            "l’intérieur d’une phrase se place entre deux signes dollar simples. Une ligne qui ne " +
            "contient que des mathématiques, sans mots, est affichée à part\u00a0: vous ne tapez donc " +
            "généralement aucun dollar. Laissez une ligne vide entre une phrase et une formule. Cela " +
            "suffit pour presque toutes les solutions."
        messages[102860] = "Tapez %1\$s pour cette lettre."
        messages[102861] =
            "Un nom, pas un produit de lettres. Tapez %1\$s. Sans la barre oblique inverse, " +
            "l’aperçu multiplie les lettres comme des variables."
        messages[102862] = "Exemples"
        messages[102863] =
            "k parmi n. La même forme qu’une fraction, avec des parenthèses et sans barre. L’accolade " +
            "du haut est n et celle du bas est k."
        messages[102864] = "Coefficient binomial"
        messages[102865] =
            "Écrivez d’abord l’indice, puis la puissance. Chacun a ses propres accolades\u00a0: ils " +
            "s’empilent donc sur le même symbole."
        messages[102866] = "Indice et puissance ensemble"
        messages[102867] =
            "La première accolade est le numérateur et la seconde le dénominateur. Les accolades sont " +
            "obligatoires, même pour un seul caractère."
        messages[102868] = "Fraction"
        messages[102869] =
            "_{ } abaisse un indice. Même règle d’accolades que pour une puissance\u00a0: x_{10} est x " +
            "d’indice 10, et x_10 est x d’indice 1 suivi d’un zéro."
        messages[102870] = "Indice"
        messages[102871] =
            "Le crochet facultatif est l’indice de la racine. Les accolades contiennent ce à quoi " +
            "la racine s’applique."
        messages[102872] = "Racine n-ième"
        messages[102873] =
            "^{ } élève le symbole précédent. Utilisez des accolades dès que l’exposant fait plus " +
            "d’un caractère, y compris un signe moins."
        messages[102874] = "Puissance"
        messages[102875] =
            "Tout ce qui est sous le radical va entre les accolades. Sans accolades, seul le caractère " +
            "suivant est sous la racine."
        messages[102876] = "Racine carrée"
        messages[102877] = "Aperçu"
        messages[102879] = "Environ égal"
        messages[102878] =
            "\\approx signifie approximativement égal. \\sim est une similitude ou une relation " +
            "asymptotique, et un signe plus faible que \\approx."
        messages[102881] = "Point"
        messages[102880] =
            "\\cdot est un point centré pour la multiplication ou un produit scalaire. Un point tapé " +
            "au clavier est un séparateur décimal ou la fin d’une phrase, pas ce point."
        messages[102883] = "Composition"
        messages[102882] =
            "\\circ est la composition de fonctions\u00a0: f \\circ g se lit «\u00a0f rond g\u00a0». C’est aussi le " +
            "petit cercle des degrés, mais les degrés eux-mêmes s’écrivent ^\\circ."
        messages[102885] = "Signe de division"
        messages[102884] =
            "\\div est le signe de division de l’arithmétique scolaire. Une fraction est généralement " +
            "plus claire que ce signe."
        messages[102887] = "Équivalent"
        messages[102886] =
            "\\equiv est la congruence, ou l’égalité identique. Utilisez \\iff lorsque les deux côtés " +
            "sont des énoncés qui s’impliquent mutuellement."
        messages[102889] = "Supérieur ou égal"
        messages[102888] =
            "\\geq signifie supérieur ou égal. Associez-le à \\leq, et non à un signe supérieur tapé " +
            "au clavier, lorsque les deux apparaissent dans un même raisonnement."
        messages[102891] = "Inférieur ou égal"
        messages[102890] =
            "\\leq signifie inférieur ou égal. \\geq signifie supérieur ou égal. Les simples < et > " +
            "fonctionnent aussi pour les comparaisons strictes."
        messages[102893] = "Différent de"
        messages[102892] =
            "\\neq exprime l’inégalité de deux quantités. \\equiv est une identité plus forte\u00a0: " +
            "congruence, ou expressions identiques."
        messages[102895] = "Somme directe"
        messages[102894] =
            "\\oplus est le plus cerclé, pour une somme directe ou une addition modulo 2. \\otimes, à " +
            "côté, est le produit tensoriel."
        messages[102897] = "Parallèle"
        messages[102896] =
            "\\parallel est le signe de parallélisme. Les deux barres verticales d’une norme " +
            "s’écrivent \\lVert et \\rVert, ou une paire de \\vert."
        messages[102899] = "Perpendiculaire"
        messages[102898] =
            "\\perp indique que deux droites, plans ou vecteurs sont orthogonaux. \\parallel indique " +
            "qu’ils sont parallèles."
        messages[102901] = "Plus ou moins"
        messages[102900] =
            "\\pm représente les deux signes à la fois, comme dans la formule des racines d’un trinôme. " +
            "\\mp est la paire inverse, moins en haut, utilisée quand un \\pm est déjà apparu."
        messages[102903] = "Proportionnel"
        messages[102902] =
            "\\propto indique que les deux côtés sont proportionnels. La constante de proportionnalité " +
            "n’est pas écrite."
        messages[102905] = "Croix"
        messages[102904] =
            "\\times est une croix, pour un produit de nombres, un produit vectoriel ou la taille " +
            "d’une matrice. \\otimes est la croix cerclée d’un produit tensoriel."
        messages[102906] = "Rechercher des symboles et des exemples"
        messages[102908] = "Et"
        messages[102907] =
            "\\land est le «\u00a0et\u00a0» logique. \\lor est le «\u00a0ou\u00a0» logique. Ils relient des énoncés, tandis " +
            "que \\cap et \\cup relient des ensembles."
        messages[102910] = "Intersection"
        messages[102909] =
            "\\cap est l’ensemble des éléments qui appartiennent aux deux côtés. Une grande " +
            "intersection s’écrit \\bigcap."
        messages[102912] = "Nombres complexes"
        messages[102911] =
            "\\mathbb{C}. Une variable complexe est souvent z, et son conjugué est \\bar{z}."
        messages[102914] = "Union"
        messages[102913] =
            "\\cup est l’ensemble des éléments qui appartiennent à l’un ou l’autre côté. Une grande " +
            "union indexée utilise \\bigcup avec _{ } et ^{ }, comme une somme."
        messages[102916] = "Ensemble vide"
        messages[102915] =
            "\\emptyset est l’ensemble sans éléments. \\varnothing est l’autre forme courante du " +
            "même ensemble."
        messages[102918] = "Il existe"
        messages[102917] =
            "\\exists introduit un quantificateur existentiel. \\exists! n’est pas une commande " +
            "distincte\u00a0; écrivez \\exists! pour le cas d’unicité seulement si vous l’avez défini, " +
            "ou dites «\u00a0unique\u00a0» en toutes lettres."
        messages[102920] = "Pour tout"
        messages[102919] =
            "\\forall introduit un quantificateur universel. La variable suit, puis la condition."
        messages[102922] = "Appartient à"
        messages[102921] =
            "\\in indique que l’objet de gauche est un élément de l’ensemble de droite. Lisez-le «\u00a0appartient à\u00a0»."
        messages[102924] = "Entiers relatifs"
        messages[102923] =
            "\\mathbb{Z}, de l’allemand Zahlen. Utilisez-le chaque fois qu’une variable est déclarée entière."
        messages[102926] = "Tel que"
        messages[102925] =
            "À l’intérieur d’un ensemble, \\mid est la barre verticale qui se lit «\u00a0tel que\u00a0». Les " +
            "accolades de l’ensemble s’écrivent \\{ et \\}, car une accolade seule sert à grouper et " +
            "n’est pas imprimée."
        messages[102928] = "Entiers naturels"
        messages[102927] =
            "\\mathbb{N}. L’inclusion de 0 dépend du livre\u00a0: précisez-le en toutes lettres quand cela compte."
        messages[102930] = "Négation"
        messages[102929] =
            "\\neg nie l’énoncé qui suit. C’est le «\u00a0non\u00a0» logique, pas un signe moins."
        messages[102932] = "N’appartient pas à"
        messages[102931] =
            "\\notin est la négation de l’appartenance. C’est une seule commande, et non \\in précédé d’une barre oblique."
        messages[102934] = "Ou"
        messages[102933] =
            "\\lor est le «\u00a0ou\u00a0» logique, inclusif sauf si le livre dit autrement. Le «\u00a0et\u00a0» correspondant est \\land."
        messages[102936] = "Nombres rationnels"
        messages[102935] =
            "\\mathbb{Q}, de quotient. La police est le même \\mathbb que pour les réels."
        messages[102938] = "Nombres réels"
        messages[102937] =
            "\\mathbb{R} est le R ajouré (gras de tableau noir). La même police donne Z pour les " +
            "entiers relatifs, N pour les entiers naturels, Q pour les rationnels et C pour les complexes."
        messages[102940] = "Différence d’ensembles"
        messages[102939] =
            "\\setminus retire de l’ensemble de gauche tous les éléments qui appartiennent aussi à " +
            "l’ensemble de droite. Une barre oblique inverse tapée seule ne fait pas cela."
        messages[102942] = "Inclusion"
        messages[102941] =
            "\\subset désigne une inclusion stricte dans beaucoup de livres, et une simple inclusion " +
            "dans d’autres. Lorsque l’égalité est permise, écrivez \\subseteq pour que le lecteur n’ait pas à deviner."
        messages[102944] = "Inclus ou égal"
        messages[102943] =
            "\\subseteq permet aux deux ensembles d’être égaux. Le trait sous le crochet représente le cas d’égalité."
        messages[102946] = "Contient"
        messages[102945] =
            "\\supset est le sens opposé de \\subset. \\supseteq permet l’égalité, comme \\subseteq."
        messages[102947] =
            "Placez une esperluette avant le signe sur lequel chaque ligne doit s’aligner, généralement le " +
            "signe égal. Terminez chaque ligne sauf la dernière par \\\\. Le bloc peut être seul, sans signes dollar."
        messages[102948] = "Étapes alignées"
        messages[102950] = "Matrice entre crochets"
        messages[102949] =
            "La même grille que pmatrix. Les crochets sont la délimitation habituelle d’une matrice de nombres."
        messages[102951] =
            "Chaque ligne est une valeur, une esperluette, puis la condition. \\\\ sépare les lignes. " +
            "\\text garde les mots en romain dans la formule."
        messages[102952] = "Cas"
        messages[102953] =
            "\\left et \\right s’agrandissent à la hauteur de ce qu’ils entourent. Les deux côtés doivent " +
            "correspondre\u00a0: parenthèses avec parenthèses, crochets avec crochets, ou une accolade avec un " +
            "point lorsqu’un côté doit être invisible."
        messages[102954] = "Grands délimiteurs"
        messages[102955] =
            "Une esperluette passe à la colonne suivante et \\\\ à la ligne suivante. pmatrix trace des " +
            "parenthèses autour de la grille. bmatrix trace des crochets, et vmatrix des barres verticales, " +
            "pour un déterminant."
        messages[102956] = "Matrice entre parenthèses"
        messages[102958] = "Déterminant"
        messages[102957] =
            "vmatrix place des barres verticales autour de la grille. Utilisez-le pour un déterminant écrit " +
            "en entier, et \\det pour le nom de la fonction."
        messages[102960] = "Barre"
        messages[102959] =
            "\\bar est une courte barre au-dessus d’une lettre\u00a0: un conjugué, une moyenne ou une " +
            "adhérence. Pour une barre au-dessus de plusieurs lettres, utilisez \\overline."
        messages[102962] = "Chapeau"
        messages[102961] =
            "\\hat est un accent circonflexe, pour une estimation, un vecteur unitaire ou une quantité " +
            "transformée. Il couvre une seule lettre, sauf si vous lui donnez des accolades."
        messages[102964] = "Gras"
        messages[102963] =
            "\\mathbf rend les lettres droites et grasses. Certains livres l’utilisent pour les vecteurs. " +
            "Pour une flèche sur une seule lettre, utilisez plutôt \\vec."
        messages[102966] = "Lettres droites"
        messages[102965] =
            "\\mathrm supprime l’italique, pour un nom ou un opérateur que vous ne voulez pas voir lu " +
            "comme des variables multipliées. Pour une fonction connue, une commande comme \\sin est préférable."
        messages[102968] = "Barre sur un groupe"
        messages[102967] =
            "\\overline trace une seule barre au-dessus de tout le contenu des accolades, comme un segment " +
            "entre deux points ou un long conjugué."
        messages[102970] = "Des mots dans une formule"
        messages[102969] =
            "\\text imprime le contenu de ses accolades comme des mots, en romain et espacés comme du " +
            "texte. Utilisez-le pour «\u00a0si\u00a0», «\u00a0sinon\u00a0» et de courtes étiquettes. L’italique dans une " +
            "formule est réservé aux variables."
        messages[102972] = "Tilde"
        messages[102971] =
            "\\tilde est un trait ondulé au-dessus d’une lettre, souvent pour une autre variable liée " +
            "à la première. \\widetilde couvre un groupe plus large."
        messages[102974] = "Flèche de vecteur"
        messages[102973] =
            "\\vec place une petite flèche au-dessus du symbole suivant, ou au-dessus des accolades. " +
            "C’est la marque habituelle d’un vecteur nommé par une lettre."
        messages[102975] = "Symboles et exemples"
        messages[102982] =
            "Écrivez les mots tels quels. Une ligne vide sépare une phrase d’une formule, et la ligne de " +
            "formule n’a pas de dollars. C’est la forme habituelle d’une solution."
        messages[102983] = "Une solution courte"
        messages[102984] = "Vous tapez"
        messages[102977] = "Une ligne qui n’est que des maths"
        messages[102979] = "Une formule hors texte marquée par vous"
        messages[102981] = "Des maths dans une phrase"
        messages[102976] = "Une ligne sans mots est affichée comme une équation. Vous ne tapez pas de signes dollar. Gardez une seule formule par ligne."
        messages[102978] = "Un double dollar sur ses propres lignes force une formule hors texte. Utilisez-le pour une longue formule, ou lorsqu’une formule hors texte se trouve à l’intérieur d’un paragraphe plutôt que sur sa propre ligne."
        messages[102980] = "Les signes dollar simples ne composent que la formule. Les mots qui l’entourent restent du texte ordinaire, sur la même ligne que la formule."
        messages[102985] = "Canevas"
        messages[102986] = "LaTeX"
        messages[102987] = "L’aperçu LaTeX converti apparaît ici à mesure que vous tapez en dessous."
        messages[102988] = "Ajouter un exemple rapide"
        messages[102989] = "Retirer"
        messages[102990] = "Modifier l’exemple rapide"
        messages[102991] = "Garder dans la barre LaTeX brut"
        messages[102992] = "Retirer de la barre LaTeX brut"
        messages[102993] = "Nom dans la barre"
        messages[102994] = "LaTeX inséré au curseur"
        messages[102995] = "Déplacer à gauche"
        messages[102996] = "Déplacer à droite"
        messages[102997] = "La barre en contient déjà cinq. Appuyez sur l’un d’eux pour le remplacer par cet exemple."
        messages[102998] = "Enregistrer"
        messages[102999] = "LaTeX brut"
        messages[103000] = "Écrivez ici du LaTeX ou des expressions mathématiques (p. ex. frac{a}{b}, x^2 + 1 = 0 ou $$…$$)…"
        messages[103001] = "Faites glisser vers le haut ou le bas pour redimensionner l’aperçu converti et l’éditeur brut"
    }

}
