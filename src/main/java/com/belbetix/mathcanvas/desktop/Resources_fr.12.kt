package com.belbetix.mathcanvas.desktop

class Resources_fr {

    // French UI strings for ids 103602 to 103901.
    private fun s12(m: HashMap<Int, String>) {
        m[103602] = "Clé API %1\$s"
        m[103603] = "Apparence"
        m[103604] = "Appliquer"
        m[103605] = "Impossible d’appliquer les paramètres. %1\$s"
        m[103606] =
            "Appliquer vérifie la connexion et enregistre votre choix. Le " +
                "modèle choisi n’est pas testé, aucun de vos travaux n’est " +
                "envoyé et aucune réponse d’IA n’est générée. Le crédit et les " +
                "limites d’utilisation sont vérifiés par le fournisseur " +
                "lorsque vous utilisez l’IA."
        m[103607] = "Parcourir les modèles"
        m[103608] = "Vérification de la connexion…"
        m[103609] = "Fermer les paramètres"

        m[103610] = "Connecté à %1\$s. Paramètres enregistrés."

        m[103611] = "Connexion…"
        m[103612] = "Avancé"
        m[103613] =
            "La synchronisation transmet chaque modification à tous vos " +
                "appareils, une suppression aussi. Une sauvegarde est une " +
                "copie de cet instant, conservée sous forme de fichier à " +
                "l’endroit de votre choix : les documents du profil utilisé " +
                "et votre travail dessus. Les clés API et les paramètres n’y " +
                "figurent pas, pas plus que les cahiers d’exercices du " +
                "cursus : la restauration remet votre travail en place et les " +
                "télécharge à nouveau. La restauration ajoute les documents " +
                "au profil utilisé."
        m[103614] = "Une copie figée, à conserver"

        m[103615] =
            "Lorsque vous appuyez sur Vérifier, l’exercice encadré (sous " +
                "forme d’image de cette zone et de sa page), le contexte que " +
                "vous avez marqué pour lui, sa solution associée si elle " +
                "existe (issue du bundle ou marquée par vous) et votre " +
                "feuille de travail sont envoyés directement au fournisseur " +
                "choisi, avec votre clé. Lorsque vous interrogez Euler, votre " +
                "question, les messages précédents de cette conversation, la " +
                "page ou la zone encadrée (avec son contexte, si vous en avez " +
                "marqué un) et, si elle est jointe, votre feuille de travail " +
                "sont envoyés\u00a0; les pages voisines ne sont ajoutées que si " +
                "Euler en a besoin. OpenRouter achemine les requêtes vers le " +
                "fournisseur qui héberge le modèle. Leurs conditions, " +
                "politiques de données et tarifs s’appliquent."

        m[103616] =
            "Les documents, le travail, les vérifications enregistrées et " +
                "les statistiques sont conservés séparément pour chaque " +
                "profil d’apprenant. Supprimer un profil ne supprime que ses " +
                "propres données."

        m[103617] = "%1\$s sur %2\$s"

        m[103618] = "Synchroniser au démarrage de l’application"
        m[103619] =
            "Facultatif, et désactivé tant que vous ne l’activez pas. " +
                "Cette option synchronise le profil que vous utilisez\u00a0: les " +
                "livres que vous avez importés, vos notes, votre travail sur " +
                "chaque livre, le temps d’étude pour ce livre et quelques " +
                "choix de lecture. La copie la plus récente de chaque " +
                "fichier remplace entièrement l’ancienne\u00a0: une liste " +
                "d’exercices plus récente remplace donc toute la liste de ce " +
                "livre. Une suppression compte comme une modification. Les " +
                "manuels déjà présents sur l’appareil ne sont pas envoyés. " +
                "Les fichiers utilisent l’espace de stockage du compte Google " +
                "avec lequel vous vous connectez. Le profil intégré " +
                "correspond d’un appareil à l’autre. Un profil que vous avez " +
                "créé ne correspond que si les deux appareils utilisent ce " +
                "même profil."
        m[103620] =
            "Un fichier a changé pendant la synchronisation. " +
                "Synchronisez à nouveau."
        m[103621] = "Recherche des changements"
        m[103622] = "Déconnecter"
        m[103623] = "Synchroniser aussi les enregistrements et la musique"
        m[103624] =
            "Les vidéos de cours, les enregistrements audio et votre " +
                "bibliothèque musicale vont aussi sur Google Drive, pour que " +
                "vos autres appareils connectés au même compte les " +
                "reçoivent. Ils peuvent être volumineux : leur envoi prend " +
                "du temps et utilise votre espace Drive et, en données " +
                "mobiles, votre forfait. Désactivé, les notes et repères " +
                "d’un enregistrement restent synchronisés, et " +
                "l’enregistrement lui-même reste sur chaque appareil."
        m[103625] = "Échec de la synchronisation."
        m[103626] = "Fichiers : %1\$d sur %2\$d"
        m[103627] = "Finalisation"
        m[103628] = "Dernière synchronisation\u00a0: %1\$s"
        m[103629] = "Environ %1\$d min restantes"
        m[103630] =
            "Drive a renvoyé des octets différents de ceux attendus."
        m[103631] = "Un fichier plus récent est absent de Drive."
        m[103632] = "Connectez-vous d’abord à Google Drive."
        m[103633] = "La synchronisation est désactivée."
        m[103634] = "Synchronisation, %1\$s effectués"
        m[103635] =
            "Google Drive est le moyen de mettre votre travail à l’abri : " +
                "avec la synchronisation activée, ce profil se trouve dans " +
                "votre compte Google et sur chaque appareil avec lequel vous " +
                "vous connectez ; un appareil perdu ou cassé ne vous fait " +
                "donc rien perdre."
        m[103636] =
            "Synchronisé. Reçus\u00a0: %1\$d, envoyés\u00a0: %2\$d."
        m[103637] = "%1\$s Les enregistrements et la musique attendent le Wi-Fi."
        m[103638] = "Se connecter"
        m[103639] = "Connecté. La synchronisation est activée."
        m[103640] =
            "Synchronisation arrêtée. La prochaine reprendra à partir " +
                "de là."
        m[103641] = "Synchroniser ce profil"
        m[103642] = "Synchroniser maintenant"
        m[103643] = "Google Drive"
        m[103644] = "Moins d’une minute restante"
        m[103645] = "Synchronisé."
        m[103646] =
            "Terminez la page dans le navigateur. Vous pourrez fermer " +
                "cette notification une fois de retour ici."
        m[103647] = "Connexion Google"
        m[103648] =
            "En attente de la connexion Google"
        m[103649] =
            "Enregistrements et musique en Wi-Fi uniquement"
        m[103650] =
            "Avec les données mobiles, leurs fichiers attendent et " +
                "partent d’eux-mêmes dès qu’il y a du Wi-Fi. Tout le reste " +
                "se synchronise sur n’importe quelle connexion."
        m[103651] = "Synchronisation…"

        m[103652] =
            "Les fournisseurs d’IA exigent que les utilisateurs aient 18 " +
                "ans ou plus et appliquent leurs propres conditions, tarifs " +
                "et règles de confidentialité. Les retours de l’IA peuvent " +
                "être erronés."
        m[103653] =
            "La vérification par IA et les questions envoient l’exercice " +
                "sélectionné et votre travail au fournisseur choisi dans " +
                "les Paramètres, avec votre propre clé API. Rien n’est " +
                "envoyé avant que vous n’appuyiez sur Vérifier ou Envoyer."
        m[103654] = "J’ai 18 ans ou plus"
        m[103655] = "Pas maintenant"

        m[103656] = "Avant d’utiliser l’IA"
        m[103657] =
            "Ajoutez votre clé API %1\$s dans les Paramètres pour " +
                "utiliser l’IA."
        m[103658] = "Obtenir une clé API"
        m[103659] = "Calculer sur vos feuilles"
        m[103660] = "Mode lecture et concentration"
        m[103661] = "Gestes"
        m[103662] = "Enregistrements et musique"

        m[103663] = "Pages et cadres"

        m[103664] = "Écran"

        m[103665] = "Masquer la clé API"
        m[103666] =
            "La langue des menus, boutons, messages et guides de " +
                "l’application. Les livres eux-mêmes et les descriptions " +
                "des livres de la bibliothèque sur ses pages web restent " +
                "en anglais."
        m[103667] =
            "Redémarrez Professor Euler pour voir la nouvelle langue."
        m[103668] = "Comme sur l’appareil"
        m[103669] = "Langue"

        m[103670] =
            "Déverrouiller avec l’empreinte digitale ou le visage"
        m[103671] =
            "Sur cet appareil uniquement. Pour l’activer, le mot de " +
                "passe est nécessaire une fois, puis de nouveau après un " +
                "changement de mot de passe ou l’ajout d’une empreinte " +
                "digitale."
        m[103672] =
            "Aucun déverrouillage par empreinte digitale ou par le " +
                "visage n’est configuré sur cet appareil."
        m[103673] =
            "Un mot de passe ouvre tous les dossiers verrouillés de ce " +
                "profil. Verrouillez un dossier depuis son menu ⋮ dans " +
                "Mes livres. Les verrous parviennent à vos autres " +
                "appareils par la synchronisation Google Drive et ne " +
                "protègent que les appareils dotés de Professor Euler 4.4 " +
                "ou d’une version ultérieure."
        m[103674] = "Modifier le mot de passe"
        m[103675] = "Mot de passe modifié."
        m[103676] = "Mot de passe actuel"
        m[103677] = "Nouveau mot de passe"
        m[103678] = "Confirmer le nouveau mot de passe"
        m[103679] =
            "Pas encore de mot de passe. Il est défini lorsque vous " +
                "verrouillez le premier dossier."
        m[103680] = "Supprimer le mot de passe"
        m[103681] =
            "Aucun dossier n’est verrouillé. Saisissez le mot de passe " +
                "pour le supprimer de ce profil."
        m[103682] = "Mot de passe supprimé."
        m[103683] = "Dossiers verrouillés"
        m[103684] = "À propos du choix du modèle et des coûts"

        m[103685] =
            "Nous vous recommandons de vous en tenir aux recommandations " +
                "économiques. Ne payez pas plus cher un modèle haut de " +
                "gamme, sauf s’il répond de façon avérée à un besoin que " +
                "les options économiques ne couvrent pas."
        m[103686] =
            "Les trois modèles DeepSeek par défaut envoient le contexte " +
                "marqué, l’extrait de l’exercice et le corrigé éventuel " +
                "avant votre travail. Cela aide le fournisseur à réutiliser " +
                "les données inchangées lorsque vous vérifiez à nouveau. La " +
                "réutilisation du cache dépend du fournisseur\u00a0; consultez " +
                "les jetons mis en cache enregistrés sous Coûts de l’API. " +
                "Chaque vérification note toujours votre travail actuel."
        m[103687] =
            "La qualité et les prix des modèles évoluent. Appliquer " +
                "teste uniquement la connexion, pas le modèle. L’utilisation " +
                "enregistrée apparaît sous Coûts de l’API\u00a0; les prix et la " +
                "disponibilité des fournisseurs peuvent changer."
        m[103688] =
            "Vérifier des mathématiques manuscrites demande un modèle " +
                "capable de lire une image et de raisonner dessus. Les " +
                "modèles recommandés par défaut sont choisis pour être " +
                "économiques\u00a0; votre choix enregistré a toujours la " +
                "priorité."
        m[103689] = "Choisir un modèle d’IA"
        m[103690] = "ID du modèle %1\$s"
        m[103691] =
            "Modèle économique recommandé par défaut\u00a0: DeepSeek V4.1 Flash. " +
                "Choisissez un modèle qui accepte les images pour lire " +
                "l’écriture manuscrite et les pages."
        m[103692] =
            "Aucun navigateur n’est disponible. Ouvrez %1\$s dans votre " +
                "navigateur."

        m[103693] = "Mentions open source"
        m[103694] =
            "Les mentions n’ont pas pu être lues."
        m[103695] =
            "Choisissez votre modèle. Les prix et la disponibilité " +
                "varient selon les fournisseurs."
        m[103696] =
            "Fournisseur alternatif\u00a0: DeepSeek V4.1 Flash ou un autre " +
                "modèle disponible. Les prix varient."
        m[103697] =
            "Notre premier choix pour le coût et la vitesse. Connexion " +
                "directe à DeepSeek. API payante\u00a0; nécessite du crédit " +
                "disponible."
        m[103698] = "DeepSeek (natif) · Recommandé"
        m[103699] =
            "DeepSeek natif est le fournisseur recommandé pour commencer\u00a0: " +
                "dans les tests d’évaluation du créateur de l’application, " +
                "c’était le plus rapide et le moins cher des fournisseurs " +
                "DeepSeek."
        m[103700] =
            "Choisissez DeepSeek natif, OpenRouter ou DeepInfra et " +
                "utilisez votre propre clé API. La lecture, " +
                "l’annotation et l’enregistrement fonctionnent hors ligne."
        m[103701] =
            "Commencez par un modèle économique recommandé. Payer plus " +
                "sans amélioration nette de vos retours est du gaspillage. " +
                "Tout modèle peut se tromper."
        m[103702] =
            "Fournisseur alternatif\u00a0: DeepSeek V4.1 Flash ou un autre " +
                "modèle disponible. Les prix varient selon l’hébergeur."
        m[103703] = "Fournisseur d’IA"

        m[103704] = "Élevé"
        m[103705] = "Faible"
        m[103706] = "Maximum"
        m[103707] = "Moyen"
        m[103708] = "Minimal"
        m[103709] = "Recommandé"
        m[103710] = "Très élevé"
        m[103711] = "Valeur par défaut du fournisseur"
        m[103712] = "Recommandé (%1\$s)"
        m[103713] = "Rétablir la recommandation"

        m[103714] =
            "Enregistré séparément pour chaque fournisseur et chaque " +
                "modèle lorsque vous appuyez sur Appliquer, et utilisé " +
                "pour chaque requête d’IA, y compris la vérification et " +
                "les questions. Les requêtes déjà en cours conservent " +
                "leur réglage."
        m[103715] = "Effort de raisonnement"
        m[103716] =
            "Un effort moindre peut être plus rapide et moins cher, mais " +
                "risque de laisser passer des erreurs. Un effort plus élevé " +
                "peut prendre plus de temps et coûter plus\u00a0; il ne garantit " +
                "pas une réponse correcte."
        m[103717] = "Afficher la clé API"

        m[103718] = "À propos"
        m[103719] = "IA & évaluation"
        m[103720] = "Apparence & langue"
        m[103721] = "Coûts de l’API"
        m[103722] = "Données & synchro"
        m[103723] = "Profil"
        m[103724] = "Lecture"
        m[103725] = "Outils"
        m[103726] = "Écriture"

        m[103727] = "Paramètres"
        m[103728] = "Utiliser la recommandation"
        m[103729] = "Vos données"
        m[103730] =
            "Vos PDF importés, votre écriture manuscrite, vos " +
                "annotations et vos questions restent sur cet " +
                "appareil. Lorsque vous faites vérifier un exercice " +
                "ou posez une question, l’application envoie des " +
                "images de l’exercice encadré et de sa page, le " +
                "contexte que vous avez marqué pour lui, votre " +
                "feuille de travail et le texte de cette requête " +
                "directement au fournisseur que vous avez choisi, " +
                "avec votre propre clé API. Rien n’est envoyé " +
                "automatiquement et rien n’est envoyé ailleurs. " +
                "Si vous choisissez OpenRouter, il transmet votre " +
                "requête au fournisseur qui héberge le modèle."

        m[103731] = "Effacer la feuille"
        m[103732] =
            "Votre écriture manuscrite et les objets mathématiques de " +
                "cette feuille sont supprimés. Le PDF n’est pas modifié."
        m[103733] = "Effacer cette feuille\u00a0?"
        m[103734] = "Copié"
        m[103735] = "Vider"
        m[103736] = "Vide"
        m[103737] = "Dernière copie"
        m[103738] = "Emplacement %1\$d"
        m[103739] = "Presse-papiers"
        m[103740] =
            "Copier place une sélection dans Dernière copie ; la copie " +
                "suivante la remplace. Un emplacement garde ce que vous y " +
                "enregistrez jusqu'à ce que vous le vidiez ici. Pour " +
                "coller, choisissez Sélection, touchez la feuille à " +
                "l'endroit voulu et choisissez quoi coller, dans cette " +
                "feuille ou dans toute autre feuille ou note."
        m[103741] = "%1\$s · page %2\$s"
        m[103742] = "%1\$s · pages %2\$s"
        m[103743] = "Copier"
        m[103744] = "Supprimer"
        m[103745] = "Dupliquer"
        m[103746] = "Autoriser le dessin au doigt"
        m[103747] =
            "Le mode stylet uniquement est activé\u00a0: les doigts font " +
                "défiler et zoomer, mais n’écrivent pas."
        m[103748] = "Dernière vérification %1\$d/%2\$d · meilleure %3\$d/%4\$d"
        m[103749] = "Votre travail n’est pas encore enregistré\u00a0: %1\$s"
        m[103750] =
            "Votre travail n’a pas encore pu être enregistré."
        m[103751] = "Notes"
        m[103752] = "Vos notes pour ce signet"
        m[103753] =
            "Feuille libre pour ce document. Encadrez un exercice pour " +
                "obtenir une feuille qui peut être vérifiée."
        m[103754] =
            "Sur un papier, le canevas est une page en taille réelle\u00a0: " +
                "aussi large que le papier moins 5 mm de chaque côté, sans " +
                "fin vers le bas et jamais zoomé, avec des lignes en " +
                "pointillés là où se termine une page imprimée. Les " +
                "nouvelles feuilles commencent sur %1\$s (Paramètres > " +
                "Lecture & concentration)."
        m[103755] = "Personnalisé · %1\$s × %2\$s mm"
        m[103756] = "Sans papier\u00a0: aussi large que le volet"
        m[103757] =
            "La feuille remplit son volet, comme les feuilles de travail " +
                "avant l’arrivée des papiers."
        m[103758] = "Touchez la feuille pour coller"
        m[103759] = "Coller ici"
        m[103760] = "Restaurer"
        m[103761] =
            "La feuille est remplacée par la version que vous avez " +
                "soumise lors de votre dernière vérification. Les " +
                "modifications faites depuis sont perdues."
        m[103762] =
            "Restaurer la version vérifiée\u00a0?"

        m[103763] = "Enregistrer dans un emplacement"
        m[103764] = "Libre"

        m[103765] =
            "Entourez ce que vous voulez sélectionner"
        m[103766] = "Rectangle"
        m[103767] =
            "Votre feuille de solution pour cet exercice"
        m[103768] =
            "Votre feuille de solution pour cette question"
        m[103769] =
            "Cette feuille de travail n’a pas pu être lue. La " +
                "modification est suspendue pour qu’elle ne soit pas écrasée."
        m[103770] = "%1\$d\u00a0%% · Pleine largeur"
        m[103771] =
            "Sa feuille de travail et ses vérifications sont supprimées, " +
                "et sa zone rejoint la partie %1\$s au-dessus."
        m[103772] = "Retirer"
        m[103773] = "Retirer la partie %1\$s\u00a0?"

        m[103774] = "Ajouter un cadre de solution"
        m[103775] = "Solution masquée · appuyez pour la dévoiler"
        m[103776] = "Solution · %1\$s"
        m[103777] = "Issue du bundle · verrouillée"
        m[103778] = "Masquer la solution"
        m[103779] =
            "Solution de %1\$s. Maintenez pour ajuster ou retirer ce " +
                "cadre de solution."
        m[103780] =
            "Solution du bundle pour %1\$s. Ce cadre est verrouillé."
        m[103781] = "Votre solution de référence marquée"
        m[103782] =
            "Une solution peut avoir jusqu’à huit zones. Ajustez ou " +
                "retirez d’abord une zone existante."
        m[103783] = "Retirer le cadre de solution"
        m[103784] = "Dévoiler la solution"
        m[103785] = "Afficher la solution"
        m[103786] =
            "Cette action dévoile la réponse associée à %1\$s et peut " +
                "révéler le résultat ou la méthode. Essayez d’abord " +
                "l’exercice vous-même. L’ouvrir n’envoie aucune requête " +
                "d’IA et ne modifie pas votre note."
        m[103787] = "Dévoiler la solution\u00a0?"
        m[103788] = "Recherche des parties…"
        m[103789] =
            "Chaque ligne commence une nouvelle partie (1.2, 1.3…). " +
                "Faites glisser une ligne pour la déplacer, appuyez dans " +
                "le cadre ou sur + pour en ajouter une, appuyez sur − " +
                "pour en retirer une."
        m[103790] =
            "Aucune partie de type (a), (b), (c) trouvée. Appuyez dans " +
                "le cadre là où commence chaque nouvelle partie."
        m[103791] = "Déplacer le début de la partie %1\$s"
        m[103792] = "Retirer le début de la partie %1\$s"
        m[103793] = "Faites glisser les lignes pour définir les parties"
        m[103794] = "Appuyez là où commence chaque partie"
        m[103795] = "Quitter"
        m[103796] =
            "Démarrage de la nouvelle bibliothèque de bundles. Les " +
                "données d’apprentissage de la version précédente sont " +
                "supprimées lors de cette mise à jour majeure."
        m[103797] =
            "Préparation du nouvel espace de travail"

        m[103798] =
            "Vos profils enregistrés sont protégés. Réessayez après avoir " +
                "résolu le problème de stockage."
        m[103799] =
            "Les profils n’ont pas pu être ouverts"
        m[103800] = "Jours avec du temps d’étude enregistré\u00a0: %1\$d"
        m[103801] = "Depuis le début"
        m[103802] = "Moyenne par jour avec du temps enregistré\u00a0: %1\$s"

        m[103803] = "%1\$s · %2\$s"
        m[103804] = "Sections lues\u00a0: %1\$d sur %2\$d"
        m[103805] =
            "Aucun document ne correspond."
        m[103806] = "%1\$s · %2\$s"
        m[103807] = "Trouver un document"
        m[103808] = "Commencés uniquement"
        m[103809] =
            "%1\$s · %2\$s · sections lues\u00a0: %3\$d · exercices résolus\u00a0: %4\$d"
        m[103810] = "Plus tôt"
        m[103812] = "Plus tard"
        m[103811] =
            "Appuyez sur un jour pour le voir. Un jour vide est un " +
                "repos, pas un échec."
        m[103813] = "Moins"
        m[103814] = "Plus"
        m[103815] =
            "Les nuances représentent jusqu’à 15 minutes, jusqu’à 30, " +
                "jusqu’à une heure, et une heure ou plus. Un jour avec " +
                "seulement une vérification ou une section lue a la nuance " +
                "la plus claire."
        m[103816] =
            "Les nuances comptent ensemble les sections lues et les " +
                "exercices résolus ce jour-là\u00a0: 1 à 2, 3 à 5, 6 à 9, " +
                "et 10 ou plus."
        m[103817] = "Temps d’étude"
        m[103818] = "Votre année"
        m[103819] = "Travail accompli"
        m[103820] =
            "Appuyez sur une barre pour voir ce jour. Un jour sans barre " +
                "n’a pas d’activité enregistrée\u00a0; ce n’est pas un échec."
        m[103821] = "Exercices résolus par jour"
        m[103822] =
            "Diagramme en barres des exercices résolus par jour sur les " +
                "%1\$d derniers jours. Total %2\$d. Maximum le %3\$s\u00a0: " +
                "%4\$d."
        m[103823] =
            "Exercices résolus par jour sur les %1\$d derniers jours\u00a0: aucun."
        m[103824] = "Temps d’étude par jour"
        m[103825] =
            "Diagramme en barres du temps d’étude par jour sur les %1\$d " +
                "derniers jours. Total %2\$s. Maximum le %3\$s\u00a0: %4\$s."
        m[103826] =
            "Temps d’étude par jour sur les %1\$d derniers jours\u00a0: rien " +
                "d’enregistré."
        m[103827] =
            "%1\$s\u00a0: %2\$s de temps d’étude · %3\$d résolus · %4\$s"
        m[103828] =
            "Aucun exercice encadré pour l’instant"
        m[103829] =
            "%1\$d sur %2\$d exercices résolus"
        m[103830] =
            "Les cadres de ce document n’ont pas pu être lus."
        m[103831] =
            "Ce profil ne contient encore aucun document."
        m[103832] = "Par document"
        m[103833] = "%1\$d h"
        m[103834] = "%1\$d h %2\$d min"
        m[103835] = "%1\$d min"
        m[103836] = "<1 min"
        m[103837] =
            "Rien n’est encore enregistré. Le temps d’étude est compté " +
                "tant qu’un document est ouvert et que vous écrivez, " +
                "faites défiler ou appuyez\u00a0; les exercices sont comptés " +
                "dès qu’Euler les a vérifiés."
        m[103838] = "Les statistiques n’ont pas pu être lues."
        m[103839] =
            "Les statistiques n’ont pas pu être lues\u00a0: %1\$s"
        m[103840] =
            "Vos documents, votre travail et vos vérifications n’ont pas " +
                "été modifiés."
        m[103841] =
            "Justes dès la première vérification\u00a0: %1\$d sur %2\$d " +
                "exercices résolus (%3\$d\u00a0%%)"
        m[103842] =
            "%1\$s · %2\$s · %3\$d/%4\$d exercices résolus · %5\$s"
        m[103843] =
            "Chaque livre compte une seule fois, dans son dossier " +
                "actuel. Les sous-dossiers sont listés séparément. Les " +
                "dossiers vides n’ont pas de totaux d’étude."
        m[103844] = "Par dossier"
        m[103845] =
            "Le résultat de la dernière vérification de chaque exercice " +
                "vérifié. Vérifier à nouveau un exercice remplace son " +
                "résultat."
        m[103846] = "%1\$d/3"
        m[103847] = "Dernières vérifications"
        m[103848] =
            "Une section compte comme lue dès que vous la marquez avec " +
                "Marquer comme lu ou la cochez dans Progression de " +
                "lecture\u00a0; la décocher la retire à nouveau. Elle compte le " +
                "jour où elle a été marquée. Seuls les livres dotés d’un " +
                "sommaire ont des sections."
        m[103849] =
            "Un exercice est résolu lorsque sa dernière vérification " +
                "enregistrée a la note maximale (3/3)\u00a0; un exercice à " +
                "plusieurs parties, lorsque chaque partie l’a. Il compte " +
                "une seule fois, quel que soit le nombre de vérifications " +
                "suivantes, et une vérification ultérieure avec moins de " +
                "points le retire à nouveau. Il est compté le jour où il a " +
                "atteint pour la première fois la note maximale dans sa " +
                "série actuelle. Une semaine commence le premier jour de " +
                "la semaine défini par votre langue."
        m[103850] =
            "Un jour d’étude est un jour avec du temps d’étude, une " +
                "vérification, un exercice résolu ou une section marquée " +
                "comme lue. Jours d’affilée les compte jusqu’à " +
                "aujourd’hui, et aujourd’hui n’interrompt pas la série " +
                "avant d’être terminé. Une pause ne coûte rien\u00a0: tous les " +
                "totaux restent."
        m[103851] =
            "Le temps d’étude est compté tant qu’un document est ouvert " +
                "devant vous et que vous avez touché l’écran ou écrit avec " +
                "le stylet au cours des 5 dernières minutes. Il n’est pas " +
                "compté dans la bibliothèque, dans les Paramètres, lorsque " +
                "l’application est en arrière-plan ou lorsqu’une autre " +
                "fenêtre a le focus. Le temps passé sur un document est " +
                "conservé lorsque vous retirez le document."
        m[103852] =
            "Mode de calcul"
        m[103853] =
            "Tout ce que vous avez fait dans ce profil, dans chaque " +
                "livre, chaque note et chaque enregistrement. C’est " +
                "calculé sur cet appareil à partir de votre propre travail\u00a0; " +
                "rien n’est envoyé nulle part, et une pause ne vous fait " +
                "rien perdre."
        m[103854] = "Vue d’ensemble de la bibliothèque"
        m[103855] = "Dans des dossiers verrouillés"
        m[103856] = "Profil\u00a0: %1\$s"
        m[103857] = "30 derniers jours"
        m[103858] = "7 derniers jours"
        m[103859] = "%1\$s · durée %2\$s"
        m[103860] = "Exercices pas encore résolus\u00a0: %1\$d"
        m[103861] = "Documents retirés"
        m[103862] = "Vérifications faites"
        m[103863] = "Exercices résolus"
        m[103864] = "Temps d’étude"
        m[103865] = "%1\$d sur %2\$d au total"
        m[103866] =
            "Le temps d’étude est enregistré depuis le %1\$s\u00a0; le temps " +
                "antérieur n’est pas connu."
        m[103867] =
            "Aucun temps d’étude n’a encore été enregistré."
        m[103868] =
            "Résolus\u00a0: %1\$d sur %2\$d exercices encadrés"
        m[103869] = "Les plus avancés"
        m[103870] = "Le plus de temps"
        m[103871] = "A–Z"
        m[103872] = "Cette semaine"
        m[103873] = "Plus longue série"
        m[103874] = "Sections lues cette semaine"
        m[103875] = "Résolus cette semaine"
        m[103876] = "Jours d’affilée"
        m[103877] =
            "Le temps d’étude enregistré a été sauvegardé par une version " +
                "plus récente de l’application et n’a pas été modifié. " +
                "Mettez l’application à jour pour le voir."
        m[103878] =
            "Le temps d’étude enregistré n’a pas pu être lu. Il a été " +
                "laissé tel quel, et le nouveau temps d’étude est conservé " +
                "en mémoire jusqu’à ce qu’il puisse être lu."
        m[103879] = "Statistiques"
        m[103880] = "Aujourd’hui"
        m[103881] =
            "Semaine dernière jusqu’à ce jour\u00a0: %1\$s"
        m[103882] =
            "Semaine dernière jusqu’à ce jour\u00a0: %1\$d"

        m[103883] = "Annoter"
        m[103884] = "Terminer l’annotation"
        m[103885] = "Retour à la bibliothèque"
        m[103886] = "Retour au PDF"
        m[103887] =
            "Ce document n’est plus dans votre bibliothèque."
        m[103888] =
            "Le fichier de ce document est introuvable. Importez-le à " +
                "nouveau pour le lire."
        m[103889] = "Mode concentration\u00a0: la page seule"
        m[103890] = "Quitter la concentration"
        m[103891] = "Page %1\$d / %2\$d"
        m[103892] =
            "Page %1\$d sur %2\$d · appuyez pour aller à une page"
        m[103893] =
            "Ce PDF n’a pas pu être ouvert. Il est peut-être endommagé."

        m[103894] = "Mode lecture"
        m[103895] = "Désactivé\u00a0: le document et la feuille de travail sont affichés"
        m[103896] = "Activé\u00a0: seul le document est affiché"
        m[103897] = "Renommer ce PDF…"
        m[103898] = "Redimensionner"
        m[103899] =
            "Faites glisser vers la gauche ou la droite pour " +
                "redimensionner les volets de lecture et d’écriture"
        m[103900] =
            "Faites glisser vers le haut ou le bas pour redimensionner " +
                "les volets de lecture et d’écriture"
        m[103901] = "Synchronisation Google Drive"
    }

}
