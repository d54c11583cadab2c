package com.belbetix.mathcanvas.desktop

// Fills the map with French string resources, keyed by resource id.
class Resources_fr {
    /**
     * Writes entries 101800 to 102099 into the map it is given and returns nothing. HashMap
     * assignment replaces any earlier value under the same id, so this method's strings win over
     * anything already stored for these ids. The ids are contiguous here, and each appears once.
     */
    private fun s6(m: HashMap<Int, String>) {
        // Different ids may carry the same French text, such as "Polygone" at 101800 and 101817,
        // or "Rectangle" at 101803 and 101818. Each id is looked up on its own, so changing one of
        // these entries leaves the other unchanged.
        m[101800] = "Polygone"
        m[101801] = "Lignes"
        m[101802] = "Quadrilatère"
        m[101803] = "Rectangle"
        m[101804] = "Heptagone régulier"
        m[101805] = "Hexagone régulier"
        m[101806] = "Octogone régulier"
        m[101807] = "Pentagone régulier"
        m[101808] = "Losange"
        m[101809] = "Triangle rectangle isocèle"
        m[101810] = "Triangle rectangle"
        m[101811] = "Carré"
        m[101812] = "Tableau"
        m[101813] = "Trapèze"
        m[101814] = "Triangle"
        m[101815] = "Diagramme de Venn"
        m[101816] = "Parallélogramme"
        m[101817] = "Polygone"
        m[101818] = "Rectangle"
        // The leading "△" character is part of the label text. It is not a format placeholder.
        m[101819] = "△ rectangle"
        m[101820] = "Carré"
        m[101821] = "Trapèze"
        m[101822] = "Vecteur"
        m[101823] = "Venn à 2 ensembles"
        m[101824] = "Venn à 3 ensembles"
        m[101825] = "Feuille d’écriture\u00A0: %1\$s."
        m[101826] = "Feuille d’écriture vide"
        m[101827] = "Texte saisi\u00A0: %1\$s"
        m[101828] = "Hauteur de cellule (cases)\u00A0:"
        m[101829] = "Taille des cellules (cases de grille par cellule)"
        m[101830] = "Largeur de cellule (cases)\u00A0:"
        m[101831] = "Nombre de colonnes\u00A0:"
        // "%1$d" needs an integer argument. With 4 it gives "4 C". Passing a string would make
        // String.format throw an IllegalFormatConversionException.
        m[101832] = "%1\$d C"
        m[101833] = "Supprimer le tableau"
        m[101834] = "Tableau de valeurs (x | y)"
        m[101835] =
            "2 col. × 5 lignes • Ligne d’en-tête"
        m[101836] = "Ligne d’en-tête"
        m[101837] = "Ombrage de l’en-tête\u00A0:"
        m[101838] = "Couleur des lignes\u00A0:"
        m[101839] = "Crochets de matrice [ A ]"
        m[101840] = "Délimiteurs en crochets"
        m[101841] = "Sans en-tête"
        m[101842] = "Nombre de lignes\u00A0:"
        m[101843] = "%1\$d L"
        m[101844] = "Grille mathématique standard"
        m[101845] = "Lignes & colonnes personnalisées"
        // Four positional arguments are used: two strings, then two integers. With "3 col.", "4
        // lignes", 2 and 5, the result is "3 col. × 4 lignes • Coin supérieur gauche au point (2,
        // 5)". Because the indices are explicit, a translation may reorder them without changing
        // the caller.
        m[101846] = "%1\$s × %2\$s • Coin supérieur gauche au point (%3\$d, %4\$d)"
        m[101847] = "Studio de tableaux & grilles"
        m[101848] = "Type de tableau & modèles"
        // "Annuler" appears under several ids: 101849, 101876, 101917 and 101963. They remain
        // separate keys, so each can later be given its own wording.
        m[101849] = "Annuler"
        m[101850] = "Tapez une réponse, une note ou une formule"
        m[101851] = "Insérer %1\$s"
        m[101852] = "Grande"
        m[101853] = "Raccourcis mathématiques"
        // In Kotlin source, "\\" becomes a single backslash. The stored text therefore reads
        // "\frac{a}{b}", "\sqrt{x}" and "\alpha", exactly as the user would type them. This text
        // contains no % placeholders.
        m[101854] =
            "x^2 → x², a_n → aₙ, \\frac{a}{b} → a/b, \\sqrt{x} → √x, \\alpha → α, <= → ≤, -> → →"
        m[101855] = "Moyenne"
        m[101856] = "Aperçu"
        m[101857] = "Taille"
        m[101858] = "Petite"
        m[101859] = "Texte & maths"
        m[101860] = "Compas"
        m[101861] = "Gomme"
        m[101862] = "Géométrie"
        m[101863] = "Graphes & fonctions"
        m[101864] = "Surligneur"
        m[101865] = "Droite graduée"
        m[101866] = "Papier & quadrillage"
        m[101867] = "Format de papier"
        m[101868] = "Stylo"
        m[101869] = "Sélectionner"
        m[101870] = "Tableau"
        m[101871] = "Texte & maths"
        m[101872] = "Saisie"
        m[101873] = "Dessin mathématique"
        m[101874] = "Options de la feuille"
        m[101875] = "Outils"
        m[101876] = "Annuler"
        m[101877] = "Stylet uniquement"
        m[101878] = "Épaisseur"
        m[101879] = "Épaisse"
        m[101880] = "Épaisseur personnalisée"
        m[101881] = "Fine"
        m[101882] = "Moyenne"
        // The argument is a string, not a number, so the caller decides how many decimals to show.
        // With "0.5" this gives "0.5 mm".
        m[101883] = "%1\$s mm"
        m[101884] = "Étroite"
        m[101885] = "Large"
        m[101886] = "%1\$s répond"
        m[101887] = "Demander à Euler"
        m[101888] = "Joindre votre feuille de travail"
        m[101889] = "Effacer"
        // This is one string literal spread over two source lines. Only the text between the
        // quotes is stored.
        m[101890] =
            "Toute question sur le contenu que vous avez importé\u00A0: une étape qui vous laisse un doute, une définition, une autre approche ou ce qu’il faut essayer ensuite. Euler voit la page que vous lisez et, si vous les joignez, les annotations que vous avez faites."
        m[101891] = "Interroger Euler sur cette page"
        m[101892] =
            "Votre question manuscrite n’a pas pu être préparée."
        m[101893] = "(question manuscrite)"
        m[101894] = "Question manuscrite"
        m[101895] = "Interroger Euler sur le signet %1\$s (page %2\$d)"
        m[101896] = "Interroger Euler sur l’exercice %1\$s (page %2\$d)"
        m[101897] = "Interroger Euler sur la page %1\$d"
        m[101898] = "Interroger Euler sur la question %1\$s (page %2\$d)"
        m[101899] = "Nouvelle conversation"
        m[101900] = "Euler n’a pas pu répondre."
        m[101901] = "Non envoyé"
        m[101902] =
            "Quelques mots facultatifs pour accompagner votre écriture…"
        m[101903] = "Posez n’importe quelle question sur cette page…"
        m[101904] = "Vérifier ma démarche"
        m[101905] = "Exemple"
        m[101906] = "Expliquer la notion"
        m[101907] = "Expliquer cette page"
        m[101908] = "Indice"
        m[101909] = "Étape suivante"
        m[101910] = "Interrogez-moi"
        m[101911] = "Résumer"
        m[101912] = "Étape détaillée"
        m[101913] = "Envoyer la question"
        m[101914] = "Votre feuille de travail est jointe"
        m[101915] = "Feuille de travail jointe"
        m[101916] = "Saisir"
        m[101917] = "Annuler"
        m[101918] = "Écrire"
        m[101919] = "Écrivez votre question"
        m[101920] = "Vous"
        m[101921] = "Vérifier"
        m[101922] = "Vérification…"
        m[101923] = "Choisir de nouveau"
        m[101924] = "L’IA de l’app (%1\$s)"
        m[101925] =
            "Avec votre propre clé d’API. La correction apparaît ici d’elle-même."
        m[101926] =
            "Maintenez %1\$s appuyé pour choisir de nouveau."
        m[101927] = "Votre propre application d’IA"
        m[101928] =
            "Gemini, ChatGPT ou une autre application d’IA que vous utilisez déjà. Sans clé d’API : vous y envoyez l’exercice et vous collez sa réponse ici."
        m[101929] = "Qui vérifie votre travail ?"
        m[101930] =
            "Rien n’a été noté. Vos annotations sont enregistrées sur cet appareil."
        m[101931] = "Cette page demande un nouvel essai"
        m[101932] =
            "Votre travail n’a pas pu être associé à l’exercice."
        m[101933] = "La vérification par IA n’est pas disponible."
        m[101934] = "La vérification ne s’est pas terminée."
        m[101935] = "Vérifications (%1\$d)"
        m[101936] = "Vérification %1\$d · %2\$s"
        m[101937] = "Vérifications de cet exercice"
        m[101938] = "Euler vérifie votre travail avec %1\$s…"
        m[101939] =
            "Encadrez d’abord un exercice, puis écrivez votre solution sur sa feuille."
        m[101940] =
            "Écrivez votre solution sur la feuille de cet exercice avant de la faire vérifier."
        m[101941] =
            "Ce résultat n’a pas pu être enregistré\u00A0: les vérifications précédentes de cet exercice n’ont pas pu être lues, et elles ont été laissées telles quelles."
        // Two string arguments are joined by a no-break space and a colon. With "Étape 2" and
        // "correct", the result is "Étape 2 : correct".
        m[101942] = "%1\$s\u00A0: %2\$s"
        m[101943] =
            "%1\$s — résultat\u00A0: %2\$d/%3\$d"
        m[101944] = "Afficher"
        m[101945] =
            "Cet exercice n’a pas été vérifié\u00A0: ses vérifications enregistrées n’ont pas pu être lues, et un nouveau résultat n’aurait pas pu être enregistré avec elles."
        // Both arguments are integers. With 7 and 10, this gives "7 / 10 pts".
        m[101946] = "%1\$d / %2\$d pts"
        m[101947] =
            "Votre travail n’a pas pu être préparé pour la vérification."
        m[101948] =
            "Indice d’Euler\u00A0:"
        m[101949] =
            "Question vérifiée\u00A0:"
        m[101950] =
            "Lu sur votre feuille\u00A0:"
        m[101951] =
            "Étape %1\$d"
        m[101952] =
            "Vos étapes"
        m[101953] =
            "Résultat de la vérification"
        m[101954] =
            "Les vérifications enregistrées de cet exercice n’ont pas pu être lues. Elles ont été laissées telles quelles, donc rien n’est écrasé."
        m[101955] = "Arrêter"
        m[101956] = "La version soumise n’a pas pu être lue."
        m[101957] = "Nouvel essai nécessaire"
        m[101958] = "Correct"
        m[101959] = "Correct pour l’essentiel"
        m[101960] = "Non traité"
        m[101961] = "Partiellement correct"
        m[101962] =
            "En attente\u00A0: Euler vérifie ceci juste après la vérification en cours. Vous pouvez continuer à travailler."
        // The blank line after this entry has no effect on the map.
        m[101963] = "Annuler"

        m[101964] = "Fermer"
        m[101965] = "Ignorer"
        m[101966] = "Terminé"
        m[101967] = "Recharger l’affichage des formules"
        m[101968] =
            "L’affichage des formules s’est arrêté. Votre travail enregistré est en sécurité."
        m[101969] = "Plus"
        m[101970] = "OK"
        m[101971] = "Réessayer"
        m[101972] = "Réessayer"
        m[101973] =
            "Partagez vos réussites, trouvez des partenaires d’étude et posez vos questions sur l’application dans la communauté Study Lantern sur Discord."
        m[101974] = "Rejoindre sur Discord"
        m[101975] = "Pas maintenant"
        // The "e" directly after "%1$d" is literal text that forms the French ordinal. With 3,
        // this gives "Résolu à la 3e tentative". Any value given to this resource goes straight
        // into that ordinal, and no plural or "1re" form is chosen here.
        m[101976] = "Résolu à la %1\$de tentative"
        m[101977] = "Résolu du premier coup"
        m[101978] = "Vérifié avec Study Lantern"
        m[101979] = "Note maximale\u00A0: %1\$d/%2\$d"
        m[101980] = "%1\$d/%2\$d étapes validées"
        m[101981] =
            "Célébrez avec d’autres apprenants"
        m[101982] = "Copié"
        m[101983] = "Copier"
        m[101984] =
            "Partagez votre réussite"
        // The « » guillemets are typed characters with no-break spaces inside them. They are not
        // format syntax, so they need no escaping.
        m[101985] =
            "«\u00A0Copier et ouvrir #wins\u00A0» copie ce message dans le presse-papiers et ouvre le salon. Là, touchez la zone de message, collez-le et ajoutez vos impressions."
        m[101986] =
            "Pas encore membre\u00A0? Rejoignez d’abord la communauté"
        m[101987] = "Copier et ouvrir #wins"
        m[101988] = "Message copié\u00A0: collez-le dans #wins"
        m[101989] = "Partager sur Discord"
        m[101990] =
            "Note maximale\u00A0! Partagez votre réussite avec d’autres apprenants dans #wins sur Discord."
        m[101991] = "Avant la première section"
        m[101992] = "%1\$d vérifiés"
        m[101993] = "Masquer le contenu de %1\$s"
        m[101994] = "%1\$s, page %2\$d"
        m[101995] = "Afficher le contenu de %1\$s"
        m[101996] = "y compris ses sous-sections"
        m[101997] = "Signets"
        m[101998] = "Exercices"
        m[101999] = "Questions"
        m[102000] =
            "Les nombres incluent tout ce qui se trouve dans une section."
        m[102001] = "Rien n’est encore encadré"
        m[102002] =
            "Ce PDF n’a pas de couche de texte (c’est un document numérisé)\u00A0: aucun titre ne peut être lu. Ses pages sont listées."
        m[102003] =
            "Ce PDF n’a pas de table des matières et aucun titre n’a pu être trouvé avec certitude\u00A0: ses pages sont donc listées."
        m[102004] =
            "Les pages de ce PDF n’ont pas pu être analysées pour en extraire les titres\u00A0: elles sont donc listées."
        m[102005] = "Sommaire. %1\$s"
        // "%%" is the format escape for a literal percent sign, and it is preceded by a no-break
        // space. With 40, this gives "Lecture des titres… 40 %". A single "%" at that spot would
        // make String.format throw an UnknownFormatConversionException.
        m[102006] = "Lecture des titres… %1\$d\u00A0%%"
        m[102007] =
            "Les pages sont listées jusqu’à ce que les titres soient lus."
        m[102008] = "Rechercher à nouveau les titres"
        m[102009] = "Afficher à nouveau tous les cadres"
        m[102010] = "Les afficher dans la liste des cadres"
        m[102011] = "Afficher ses cadres"
        m[102012] = "Table des matières du PDF"
        m[102013] = "Table des matières du bundle"
        m[102014] = "Titres trouvés dans le texte"
        // There are three string arguments, so any number formatting must already be done before
        // the call. With "Total", "1.20" and "5.00", the result is "Total 1.20 / limite 5.00 USD".
        m[102015] = "%1\$s %2\$s / limite %3\$s USD"
        m[102016] = "Estimation au tarif heures creuses"
        m[102017] = "Coût enregistré"
        m[102018] = "Estimation renvoyée"
        m[102019] = "%1\$s · Limite quotidienne atteinte"
        m[102020] =
            "Les frais réels peuvent être plus élevés\u00A0: ce calcul utilise les tarifs heures creuses datés du tableau de bord."
        m[102021] =
            "Impossible d’enregistrer la fermeture. Veuillez réessayer."
        // "DeepSeek" and, in later entries, "DeepInfra" and "OpenRouter" are provider names. They
        // are kept untranslated.
        m[102022] = "DeepSeek natif"
        m[102023] =
            "Certains coûts de réponse manquent\u00A0; ce total est partiel."
        m[102024] =
            "Les alertes quotidiennes sont réinitialisées à minuit, heure locale. Les alertes de total sont réinitialisées avec l’utilisation totale. Chaque limite n’avertit qu’une fois, jusqu’à sa réinitialisation ou sa modification."
        m[102025] = "Enregistrement…"
        m[102026] = "Arrêter les vérifications"
        m[102027] = "Alerte de coût API"
        m[102028] = "%1\$s · Limite totale atteinte"
        m[102029] =
            "Ceci est un avertissement, pas un plafond de dépenses. Les requêtes continuent tant que vous ne les arrêtez pas. Seule l’utilisation enregistrée sur cet appareil est comptée\u00A0; consultez votre fournisseur pour la facturation réelle."
        m[102030] = "Alertes de coût indisponibles"
        m[102031] =
            "L’utilisation locale n’a pas pu être lue. Elle n’a pas été effacée. Consultez la page de facturation de votre fournisseur\u00A0; les requêtes ne sont pas bloquées."
        m[102032] = "Coûts de l’API"
        m[102033] = "Alerte quotidienne"
        m[102034] = "Alerte de coût quotidienne"
        m[102035] = "Alerte sur le total"
        m[102036] = "Alerte de coût total"
        m[102037] =
            "DeepSeek natif utilise l’estimation datée au tarif heures creuses du tableau de bord, pas votre facture. À ces tarifs, les frais en heures pleines sont deux fois plus élevés."
        m[102038] =
            "Avertissements facultatifs en USD pour ce fournisseur, pour tous ses modèles et tous les profils de cet appareil. L’alerte quotidienne suit le jour calendaire local\u00A0; l’alerte sur le total suit le Total depuis sa dernière réinitialisation. Les coûts déjà enregistrés comptent aussi."
        m[102039] =
            "Les avertissements s’affichent dans l’application ouverte, une fois par limite. Ils ne plafonnent pas les dépenses et n’arrêtent pas les requêtes automatiquement. L’utilisation manquante et les dépenses faites ailleurs ne sont pas comptées. Réinitialiser une période réarme aussi son alerte\u00A0; modifier une limite réarme cette alerte. Pour imposer un budget, utilisez les contrôles de facturation de votre fournisseur."
        m[102040] =
            "Coût partiel\u00A0: certaines réponses n’ont pas indiqué de frais. Les alertes peuvent arriver plus tard que vos dépenses réelles ne le justifieraient."
        m[102041] = "Enregistrer les alertes"
        m[102042] = "Impossible d’enregistrer les alertes. Veuillez réessayer."
        m[102043] = "Alertes enregistrées pour %1\$s."
        m[102044] = "Alertes de coût"
        m[102045] =
            "Estimations équivalentes heures creuses"
        m[102046] = "Frais enregistrés"
        m[102047] = "Estimations renvoyées"
        m[102048] = "Action"
        m[102049] = "Entrée en cache"
        m[102050] = "Entrée nouvelle"
        m[102051] = "Sortie"
        m[102052] = "Période"
        m[102053] = "USD"
        m[102054] =
            "L’utilisation, les coûts et les alertes appartiennent à cet appareil et sont partagés par tous les profils d’apprenant."
        m[102055] = "Coût USD"
        m[102056] = "USD estimés"
        m[102057] = "USD heures creuses"
        m[102058] = "USD déclarés"
        m[102059] = "Limite quotidienne (USD)"
        m[102060] = "Les fractions de cent sont acceptées."
        m[102061] =
            "Saisissez un montant positif, avec 8 décimales au maximum, sans séparateur de milliers."
        m[102062] = "Limite totale (USD)"
        m[102063] = "Aucune utilisation de %1\$s enregistrée pour l’instant."
        m[102064] =
            "Estimations renvoyées par DeepInfra avec chaque réponse, regroupées par modèle. Ce n’est pas une facture définitive. Un tiret cadratin signifie qu’aucune estimation n’a été indiquée."
        m[102065] =
            "Équivalent DeepSeek au tarif heures creuses\u00A0: une estimation, pas la dépense réelle. Aux tarifs enregistrés, l’utilisation en heures pleines coûte le double. Consultez votre fournisseur pour les frais actuels."
        m[102066] =
            "Les coûts proviennent des frais de compte indiqués par OpenRouter, mise en cache comprise, regroupés par modèle renvoyé. Un tiret cadratin signifie qu’aucun coût n’a été indiqué\u00A0; zéro signifie des frais indiqués de zéro."
        // Both arguments are integers. The wording does not change for a count of 1, so 1 gives "1
        // réponses au total".
        m[102067] =
            "Coût partiel\u00A0: %1\$d réponses au total / %2\$d aujourd’hui n’ont pas indiqué de frais."
        m[102068] = "Ce mois-ci"
        m[102069] = "Total"
        m[102070] = "Aujourd’hui"
        m[102071] = "Cette semaine"
        m[102072] =
            "Cette semaine et ce mois-ci sont des périodes calendaires, comptées à partir de la première requête enregistrée par cette version\u00A0; une semaine commence le premier jour de la semaine défini par votre langue. Total est un cumul depuis votre dernière réinitialisation."
        m[102073] = "Utilisation de %1\$s"
        m[102074] =
            "Tentatives de génération sur cet appareil, y compris les nouvelles tentatives et les échecs. Les vérifications de connexion sont exclues. «\u00A0Aujourd’hui\u00A0» repart à zéro à minuit, heure locale."
        m[102075] = "Réinitialiser"
        m[102076] = "Réinitialiser le total"
        m[102077] =
            "Efface les jetons et les coûts totaux enregistrés sur cet appareil pour ce fournisseur, y compris tous ses modèles, et réarme l’alerte de coût total. Aujourd’hui, cette semaine et ce mois-ci, le nombre de requêtes, votre travail et la facture du fournisseur restent inchangés. Cette action est irréversible."
        m[102078] =
            "Réinitialiser l’utilisation totale de %1\$s\u00A0?"
        m[102079] = "Réinitialiser aujourd’hui"
        m[102080] =
            "Efface les jetons et les coûts du jour enregistrés sur cet appareil pour ce fournisseur, y compris tous ses modèles, et réarme l’alerte de coût quotidienne. Cette semaine et ce mois-ci perdent le montant du jour. Le total, le nombre de requêtes, votre travail et la facture du fournisseur restent inchangés. Cette action est irréversible."
        m[102081] =
            "Réinitialiser l’utilisation du jour de %1\$s\u00A0?"
        m[102082] = "Utilisation & facturation"
        m[102083] =
            "L’utilisation n’est enregistrée que lorsque le fournisseur la renvoie. Les réponses manquantes, les autres appareils et l’utilisation externe ne sont pas inclus. Ces chiffres sont des estimations, pas une facture\u00A0: la page de facturation de votre fournisseur fait foi. Faites défiler les tableaux latéralement s’ils ne tiennent pas à l’écran."
        m[102084] =
            "Masque les zones de solution imprimées dans le lecteur PDF pour ne rien dévoiler pendant la lecture. Appuyez sur une solution masquée ou sur l’icône de clé pour la dévoiler."
        m[102085] = "Masquer les solutions dans le PDF"
        m[102086] = "Télécharger"
        // "%2$s" receives a size that has already been formatted as text. With 12 and "340 Mo",
        // the sentence starts with "12 cahiers d’exercices, environ 340 Mo au total."
        m[102087] =
            "%1\$d cahiers d’exercices, environ %2\$s au total. Ils se téléchargent l’un après l’autre tant que l’application est ouverte\u00A0; votre travail dans les cahiers que vous avez déjà reste tel quel."
        m[102088] = "Télécharger tous les cahiers d’exercices\u00A0?"
        m[102089] =
            "Tout télécharger (%1\$d · %2\$s)"
        m[102090] = "Masquer la liste des cahiers d’exercices"
        m[102091] =
            "Afficher tous les cahiers d’exercices (%1\$d)"
        m[102092] = "Téléchargé et à jour"
        m[102093] = "Téléchargement en cours"
        m[102094] = "Non téléchargé"
        m[102095] = "Téléchargé, mise à jour disponible"
        m[102096] = "En attente de téléchargement"
        // This entry has three integer arguments, used in order. With 5, 12 and 2, it gives
        // "Téléchargés : 5 sur 12 · Mises à jour : 2".
        m[102097] =
            "Téléchargés\u00A0: %1\$d sur %2\$d · Mises à jour\u00A0: %3\$d"
        m[102098] = "Tous les cahiers d’exercices"
        // This is the last id written by this method, 102099. A new entry here would take 102100,
        // unless that id is already filled somewhere else.
        m[102099] = "Tout mettre à jour (%1\$d)"
    }
}
