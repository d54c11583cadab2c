package com.belbetix.mathcanvas.desktop

import java.util.HashMap

// French string table, keyed by string id. The fill functions s0 to s13 below each add a block of
// ids; there is no French block for 102100 to 102399, so those ids show in English.
object Resources_fr {
    // Built once on first access; each fill function adds its own block of ids.
    val strings: Map<Int, String> by lazy {
        // Initial capacity only. HashMap rounds 7856 up to a table of 8192 buckets. At the default
        // load factor of 0.75 it grows once the map holds more than 6144 entries (8192 × 0.75).
        val map = HashMap<Int, String>(7856)
        // The fill calls run in this order. If two of them put the same id, the later call's
        // string replaces the earlier one, so reordering them would change which text wins.
        s0(map)
        s1(map)
        s2(map)
        s3(map)
        s4(map)
        s5(map)
        s6(map)
        s8(map)
        s9(map)
        s10(map)
        s11(map)
        s12(map)
        s13(map)
        // The default lazy delegate is synchronized, so threads that read at the same time on
        // first access all get this one filled map. An id that no fill function puts makes
        // strings[id] return null.
        map
    }

    private fun s0(map: HashMap<Int, String>) {
        // Document metadata
        map[100000] = "Auteur"
        map[100001] = "Licence"
        // Same text as 100006 under a different id. Editing one leaves the other unchanged.
        map[100002] = "À propos de ce document"
        map[100003] = "Mention"
        map[100004] = "Collection"
        map[100005] = "Source"
        map[100006] = "À propos de ce document"
        map[100007] = "Les fonctions d’IA sont réservées aux adultes de 18 ans ou plus. Confirmez-le quand l’application vous le demande, puis réessayez."
        map[100008] = "La réponse a été coupée avant tout texte. Essayez un lot plus petit ou un autre modèle."
        map[100009] = "La réponse a été interrompue avant la fin. Relancez la vérification de cet exercice ou essayez un autre fournisseur."
        // Takes an Int exercise number, then a String message. The message stands between blank
        // lines ("\n\n"), e.g. 4 and "…" give "L’exercice 4 demande une clarification :" followed
        // by the message on its own paragraph.
        map[100010] = "L’exercice %1\$d demande une clarification\u00a0:\n\n%2\$s\n\nAucun résultat n’a été enregistré. Indiquez le numéro d’exercice de chaque réponse et écrivez lisiblement, puis vérifiez à nouveau."
        map[100011] = "La vérification a attribué des points à une question sans réponse. Aucun résultat n’a été enregistré."
        map[100012] = "La vérification a identifié d’autres questions que celles de votre sélection. Vérifiez les numéros des exercices sélectionnés et réessayez. Aucun résultat n’a été enregistré."
        map[100013] = "La vérification a renvoyé une réponse d’évaluation incomplète. Veuillez réessayer. Aucun résultat n’a été enregistré."
        // Same text as 100013 with one extra detail string in parentheses.
        map[100014] = "La vérification a renvoyé une réponse d’évaluation incomplète (%1\$s). Veuillez réessayer. Aucun résultat n’a été enregistré."
        map[100015] = "La vérification a renvoyé une réponse d’identification incomplète. Veuillez réessayer. Aucun résultat n’a été enregistré."
        // %1$s is the field name, inserted as given.
        map[100016] = "La vérification a renvoyé un champ %1\$s non valide. Aucun résultat n’a été enregistré."
        map[100017] = "La vérification a renvoyé un numéro d’exercice non valide. Aucun résultat n’a été enregistré."
        map[100018] = "La vérification a renvoyé un verdict d’étape non valide. Aucun résultat n’a été enregistré."
        map[100019] = "La vérification a renvoyé un verdict non valide. Aucun résultat n’a été enregistré."
        map[100020] = "La vérification n’a renvoyé aucune réponse. Veuillez réessayer. Aucun résultat n’a été enregistré."
        map[100021] = "La vérification n’a renvoyé aucun JSON. Veuillez réessayer. Aucun résultat n’a été enregistré."
        map[100022] = "La vérification n’a pas pu associer la question sélectionnée à la source. Vérifiez le numéro de l’exercice sélectionné et incluez ses consignes dans l’extrait de l’exercice. Aucun résultat n’a été enregistré."
        // Same text as 100022 with a detail paragraph inserted as %1$s between blank lines.
        map[100023] = "La vérification n’a pas pu associer la question sélectionnée à la source.\n\n%1\$s\n\nVérifiez le numéro de l’exercice sélectionné et incluez ses consignes dans l’extrait de l’exercice. Aucun résultat n’a été enregistré."
        map[100024] = "La vérification n’a pas décrit la question source qu’elle a identifiée. Veuillez réessayer. Aucun résultat n’a été enregistré."
        map[100025] = "La vérification a omis les numéros des questions qu’elle a identifiées. Veuillez réessayer. Aucun résultat n’a été enregistré."
        map[100026] = "La vérification a omis la question ou l’explication de l’évaluation pour l’exercice %1\$d. Aucun résultat n’a été enregistré."
        map[100027] = "La vérification n’a pas indiqué d’état de lecture valide pour l’exercice %1\$d. Aucun résultat n’a été enregistré."
        // Plural and singular counts use separate ids, e.g. 3 gives "3 exercices sélectionnés
        // vérifiés."
        map[100028] = "%1\$d exercices sélectionnés vérifiés."
        // The singular text has the count "1" written in and takes no argument.
        map[100029] = "1 exercice sélectionné vérifié."
        map[100030] = "La vérification n’a pas terminé sa réponse. Veuillez réessayer. Aucun résultat n’a été enregistré."
        map[100031] = "La vérification a considéré une étape incorrecte comme une solution parfaite. Aucun résultat n’a été enregistré."
        map[100032] = "Choisissez un fournisseur d’IA."
        map[100033] = "Choisissez un fournisseur d’IA pris en charge dans les Paramètres."
        map[100034] = "%1\$s a refusé la vérification de la connexion. Vérifiez le champ de la clé API ci-dessus, ou utilisez Obtenir une clé API pour vérifier votre clé et votre accès au fournisseur."
        map[100035] = "Saisissez un montant positif en USD, avec 8 décimales au maximum."
        map[100036] = "Les alertes de coût ne sont pas disponibles pour ce fournisseur."
        map[100037] = "%1\$s a renvoyé une réponse vide."
        map[100038] = "Saisissez votre clé API."
        map[100039] = "Euler a renvoyé une réponse vide. Veuillez réessayer."
        map[100040] = "Euler n’a pas pu répondre avec le contexte disponible du document. Veuillez préciser votre question."
        map[100041] = "%1\$s a refusé la clé API ou ses autorisations. Vérifiez la clé dans les Paramètres."
        map[100042] = "La requête a été annulée."
        map[100043] = "%1\$s a renvoyé une réponse vide."
        map[100044] = "%1\$s n’a pas trouvé le modèle configuré. Vérifiez l’accès au fournisseur ou choisissez un autre fournisseur dans les Paramètres."
        map[100045] = "%1\$s n’a pas pu trouver ou acheminer le modèle sélectionné. Vérifiez son ID de modèle et l’accès dans les Paramètres."
        map[100046] = "Impossible de joindre %1\$s. Vérifiez la connexion et réessayez."
        map[100047] = "%1\$s a renvoyé une réponse que cette application n’a pas pu lire."
        // %1$s appears twice; the single provider-name argument fills both places.
        map[100048] = "%1\$s a refusé la requête pour le moment (limite ou crédit). Patientez et réessayez, ou vérifiez votre utilisation de %1\$s."
        map[100049] = "%1\$s a refusé cette requête."
        map[100050] = "%1\$s a refusé la requête. Vérifiez la clé API et l’accès au fournisseur dans les Paramètres."
        map[100051] = "%1\$s a refusé la requête. Vérifiez votre ID de modèle et l’accès dans les Paramètres\u00a0; l’évaluation nécessite un modèle qui accepte les images."
        // Three arguments in order: the provider name, the HTTP status as an Int, then a detail
        // string appended as is. For example, 503 gives "(HTTP 503)".
        map[100052] = "%1\$s n’a pas pu traiter la requête (HTTP %2\$d). %3\$s"
        // Second argument is the stop reason as a string, inserted as given.
        map[100053] = "%1\$s s’est arrêté avec le motif %2\$s."
        map[100054] = "%1\$s a mis trop de temps à répondre. Réessayez, ou choisissez un autre fournisseur dans les Paramètres."
        map[100055] = "%1\$s n’a pas pu accepter la taille de cet exercice et de son contexte source. Essayez un autre fournisseur."
        map[100056] = "%1\$s a interrompu la réponse avant la fin. Relancez la vérification de cet exercice ou essayez un autre fournisseur."
        map[100057] = "%1\$s n’a pas pu accepter cette requête (HTTP %2\$d). Le modèle n’accepte peut-être pas les images ou une requête de cette taille."
        map[100058] = "La réponse d’évaluation était incomplète. Aucun résultat n’a été enregistré."
        map[100059] = "Cet hôte d’IA ne fait pas partie des fournisseurs configurés\u00a0: %1\$s"
        map[100060] = "Le service d’IA a refusé la clé API ou ses autorisations. Vérifiez les Paramètres. Aucun résultat n’a été enregistré."
        map[100061] = "La limite de requêtes du service d’IA a été atteinte. Patientez et réessayez. Aucun résultat n’a été enregistré."
        map[100062] = "Le service d’IA ne propose pas ce modèle. Choisissez un autre modèle dans les Paramètres. Aucun résultat n’a été enregistré."
        map[100063] = "Le service d’IA n’a pas pu traiter cette requête (HTTP %1\$d). Veuillez réessayer. Aucun résultat n’a été enregistré."
        map[100064] = "Le service d’IA a refusé la requête. La clé API n’est peut-être pas valide, ou l’ID du modèle est peut-être erroné. Vérifiez les Paramètres. Aucun résultat n’a été enregistré."
        map[100065] = "Une clé d’IA ne peut être envoyée que par HTTPS, sauf à une passerelle de votre propre réseau."
        map[100066] = "Impossible d’enregistrer la fermeture de l’alerte. Veuillez réessayer."
        map[100067] = "Impossible d’enregistrer votre choix. Veuillez réessayer."
        map[100068] = "Impossible d’enregistrer les alertes de coût. Veuillez réessayer."
        // The 90-second figure is fixed text, not an argument, so it does not follow any change to
        // a timeout value.
        map[100069] = "Le service d’IA n’a pas répondu dans les 90 secondes. Veuillez réessayer plus tard. Aucun résultat n’a été enregistré."
        map[100070] = "%1\$s a renvoyé une réponse inattendue à la vérification de la connexion. Veuillez réessayer."
        map[100071] = "Le stockage des données d’utilisation n’est pas prêt."
        // The document name sits inside guillemets padded with non-breaking spaces.
        map[100072] = "Ce fichier est déjà dans votre bibliothèque sous le nom «\u00a0%1\$s\u00a0»."
        map[100073] = "La signature du catalogue de la bibliothèque ne correspond pas."
        map[100074] = "Le catalogue de la bibliothèque est signé avec une clé inconnue."
        map[100075] = "Google n’a renvoyé aucun code de connexion."
        map[100076] = "La connexion a attendu trop longtemps. Appuyez à nouveau sur Se connecter et terminez la page Google tant que la notification est affichée."
        map[100077] = "Ce dossier est verrouillé. Ouvrez d’abord les dossiers verrouillés."
        map[100078] = "Les dossiers verrouillés n’ont pas pu être lus. Mettez à jour Professor Euler sur cet appareil."
        map[100079] = "La bibliothèque musicale ne peut pas être lue\u00a0; elle n’est donc pas modifiée."
        map[100080] = "Ces exercices nécessitent une version plus récente de l’application."
        map[100081] = "Cette bibliothèque d’étude nécessite une version plus récente de l’application."
        map[100082] = "Cette bibliothèque musicale nécessite une version plus récente de l’application."
        map[100083] = "Ce relevé du temps d’étude nécessite une version plus récente de l’application."
        map[100084] = "Ce manifeste de synchronisation nécessite une version plus récente de l’application."
        map[100085] = "Ces repères nécessitent une version plus récente de l’application."
        map[100086] = "%1\$s n’a pas pu être supprimé."
        map[100087] = "%1\$s n’a pas pu être enregistré."
        map[100088] = "Il n’y a aucun emplacement où écrire %1\$s."
        map[100089] = "Certains fichiers du profil supprimé n’ont pas pu être effacés."
        map[100090] = "Ce profil a été supprimé."
        map[100091] = "Le dossier de stockage des données d’étude n’a pas pu être créé."
        map[100092] = "Le stockage des données d’étude n’est pas disponible."
        map[100093] = "Le relevé du temps d’étude n’a pas pu être lu."
        map[100094] = "Professor Euler"
        map[100095] = "Aucune clé d’API nécessaire : votre propre application d’IA reçoit cet exercice, votre travail et la solution du livre s’il y en a une, avec exactement les instructions que reçoit le correcteur de l’app. Copiez toute sa réponse et collez-la ici : vous voyez sa correction dans l’app, et elle compte comme celle de l’app."
        map[100096] = "Il n’y a encore rien à partager\u00a0: écrivez d’abord votre travail sur la feuille."
        map[100097] = "Copiez d’abord la réponse de l’IA : dans votre application d’IA, avec le bouton de copie sous sa réponse."
        map[100098] = "Ouvrir mon chat d’IA avec le prompt copié"
        map[100099] = "Une autre application d’IA"
        map[100100] = "Coller la réponse de l’IA"
        map[100101] = "Prompt copié. Collez-le dans votre chat d’IA\u00a0; pour envoyer aussi les images, appuyez sur Partager avec une application d’IA."
        map[100102] = "Envoyez d’abord cet exercice à votre application d’IA."
        map[100103] = "Envoyer à %1\$s"
        map[100104] = "Pas de clé d’API ? Utilisez votre abonnement d’IA. Sur une feuille, Vérifier › Votre propre application d’IA envoie l’exercice et votre travail avec les instructions de correction de l’app à une application d’IA ; l’app retient celle que vous choisissez. Collez sa réponse pour voir la correction dans l’app. Elle compte comme celle de l’app. Avec l’adresse de votre chat ici, ce chat peut aussi s’ouvrir avec les instructions copiées."
        map[100105] = "Adresse de votre chat d’IA (https://…)"
        map[100106] = "Votre propre application d’IA"
        map[100107] = "Partager avec une application d’IA"
        map[100108] = "Dans votre application d’IA, collez la ligne copiée (Professor Euler #…, elle nomme le chat) et envoyez : les premières images sont les instructions. Une fois qu’elle a répondu, copiez toute sa réponse et revenez."
        // Card number as an Int, then the card title as a string.
        map[100109] = "Demander à votre application d’IA"
        map[100110] = "L’app ne peut pas lire ceci comme une correction (%1\$s). Copiez toute la réponse de l’IA, avec son bloc JSON."
        // Two counts: cards shown, then cards in total.
        map[100111] = "Quand l’exercice est au-dessus de votre feuille, le séparateur se place juste en dessous : tout l’exercice est visible et le reste de l’écran sert à écrire. Il ne dépasse jamais le milieu : la feuille garde toujours au moins la moitié. Faites glisser le séparateur pour choisir votre propre hauteur pour cet exercice ; sur un téléphone, un appui sur sa poignée l’ajuste de nouveau à l’exercice. Activé par défaut sur un téléphone."
        map[100112] = "Le séparateur s’ajuste à l’exercice"
        map[100113] = "Sauvegarder tout le travail…"
        map[100114] = "Le fichier de sauvegarde n’a pas pu être créé."
        map[100115] = "Cette sauvegarde a été créée par une version plus récente de l’application."
        map[100116] = "Cette sauvegarde ne contient pas de bibliothèque."
        map[100117] = "Ce fichier n’est pas une sauvegarde Professor Euler."
        map[100118] = "Le fichier de sauvegarde n’a pas pu être ouvert."
        map[100119] = "Cette sauvegarde contient trop de fichiers."
        map[100120] = "Cette sauvegarde contient un nom de fichier non sécurisé."
        map[100121] = "Restaurer une sauvegarde…"
        map[100122] = "La sauvegarde n’a pas pu être restaurée. %1\$s"
        map[100123] = "Rien à restaurer\u00a0: tous les documents de cette sauvegarde sont déjà dans votre bibliothèque."
        map[100124] = "La sauvegarde n’a pas pu être enregistrée. %1\$s"
        map[100125] = "À propos de cet exercice"
        map[100126] = "Elle est accompagnée d’un corrigé verrouillé. Le symbole de clé entre les panneaux l’affiche après un avertissement. Une vérification l’envoie avec votre travail à %1\$s\u00a0; Demander à Euler ne le reçoit pas."
        map[100127] = "Un exercice du livre, numéroté comme imprimé. Il est verrouillé\u00a0: il ne peut être ni déplacé, ni redimensionné, ni divisé, ni supprimé, et son contexte ne peut pas être modifié. Vous pouvez le résoudre, le faire vérifier et interroger Euler à son sujet."
        map[100128] = "Section"
        // Joins two preformatted strings with a middle dot.
        map[100129] = "%1\$s · %2\$s"
        map[100130] = "Retour aux niveaux"
        map[100131] = "Sans faute (0 erreur)"
        map[100132] = "Mental (Sans brouillon)"
        map[100133] = "Parcours réaliste · Maternelle à Université (1–12)"
        map[100134] = "Limite surhumaine · Inhumain (15–16)"
        map[100135] = "Limite compétition · Olympiades (13–14)"
        map[100136] = "Meilleur temps : %1\$s"
        map[100137] = "Calculez d'abord votre réponse, puis ouvrez les 10 choix."
        map[100138] = "Dans la vie de Leonhard Euler"
        map[100139] = "Débloquez cette carte en Mode Compétitif pour lire cet épisode de la vie d'Euler."
        // Two counts, e.g. 7 and 16 give "Maîtrise : 7 / 16".
        map[100140] = "Carte #%1\$d débloquée : %2\$s"
        map[100141] = "Rechercher par titre, année, formule ou histoire…"
        map[100142] = "%1\$d / %2\$d cartes"
        map[100143] = "%1\$d sur %2\$d cartes compétitives collectionnées"
        map[100144] = "Vie d'Euler · Cartes du Bootcamp"
        map[100145] = "Carte du Bootcamp débloquée !"
        map[100146] = "Continuer en mode sans fin"
        map[100147] = "Mode sans fin"
        map[100148] = "Toutes les époques"
        map[100149] = "Bâle (1707–1727)"
        map[100150] = "Berlin (1741–1766)"
        map[100151] = "Génie aveugle (1771–1783)"
        map[100152] = "Héritage immortel (1783–∞)"
        map[100153] = "Saint-Pétersbourg I (1727–1741)"
        map[100154] = "Saint-Pétersbourg II (1766–1776)"
        map[100155] = "Évaluer · Solution étape par étape"
        map[100156] = "Résultat exact : %1\$s"
        map[100157] = "Exact !"
        map[100158] = "Réponse : %1\$s"
        map[100159] = "Découvrez quoi mémoriser, quoi NE PAS apprendre par cœur et maîtrisez les techniques du calcul rapide."
        map[100160] = "À NE PAS mémoriser (utilisez les astuces)"
        map[100161] = "Réponse : %1\$s"
        map[100162] = "Exemples corrigés"
        map[100163] = "Intro & Bases"
        map[100164] = "Astuces & guide"
        map[100165] = "À mémoriser"
        map[100166] = "Lire le manuel"
        map[100167] = "Conseil de vitesse"
        map[100168] = "Astuces, mémorisation et exemples corrigés pour les 16 niveaux"
        map[100169] = "Techniques et astuces de calcul"
        map[100170] = "Manuel du Bootcamp d'Arithmétique"
        map[100171] = "Maîtrise : %1\$d / %2\$d"
        map[100172] = "Mental"
        map[100173] = "Erreurs : %1\$d / %2\$d"
        map[100174] = "Résolus : %1\$d"
        map[100175] = "Série : %1\$d"
        map[100176] = "10 choix"
        map[100177] = "Clavier direct"
        map[100178] = "Clavier direct : saisissez la réponse exacte sans indice à choix multiples (standard compétition)."
        map[100179] = "Saisir la réponse exacte…"
        map[100180] = "Valider"
        // Three arguments: a count as Int, a time as a preformatted string, then the error limit
        // as Int. For example, 10, "1:30" and 1 give "Maîtrise : 10 justes en ≤ 1:30 (max 1
        // erreur)".
        map[100181] = "Maîtrise : %1\$d justes en ≤ %2\$s (max %3\$d erreur)"
        map[100182] = "Niveau %1\$d"
        map[100183] = "Notions : %1\$s"
        map[100184] = "Maîtrisez le Niveau %1\$d en Mode Compétitif pour débloquer."
        map[100185] = "Maîtrisé"
        map[100186] = "Tous (%1\$d)"
        map[100187] = "Tables de l'annexe"
        map[100188] = "Avancer automatiquement si juste"
        map[100189] = "Retour aux paquets"
        // Three Int counts in order: packs passed, packs in total, weak points.
        map[100190] = "%1\$d sur %2\$d paquets validés · %3\$d points faibles"
        map[100191] = "Effacer"
        map[100192] = "Sélectionnez plusieurs catégories (et sous-groupes sur chaque carte) pour les travailler ensemble :"
        map[100193] = "Mémorisation combinée (%1\$d catégories)"
        // "%%" prints a literal percent sign. For example, 20, 18 and 90 give "Les 20 faits ont
        // été validés (18 du premier coup · 90% de réussite)."
        map[100194] = "Les %1\$d faits ont été validés (%2\$d du premier coup · %3\$d%% de réussite)."
        map[100195] = "Série complète terminée !"
        map[100196] = "Travailler %1\$d erreurs"
        map[100197] = "%1\$d faits"
        map[100198] = "Série mixte (25)"
        map[100199] = "Série mixte systématique"
        map[100200] = "Série complète ordonnée"
        map[100201] = "Exercice aléatoire"
        map[100202] = "Compris — remettre en file"
        map[100203] = "%1\$d à revoir"
        map[100204] = "%1\$d / %2\$d validés · %3\$d remis en file"
        map[100205] = "Tout sélectionner"
        map[100206] = "%1\$d catégories sélectionnées · %2\$d faits"
        map[100207] = "Série complète mélangée"
        map[100208] = "Table de référence"
        map[100209] = "Mélanger les paquets"
        map[100210] = "Mélanger les niveaux"
        // The counts 10, 1 and 100 are fixed text, not arguments.
        map[100211] = "Les défis chronométrés débloquent le niveau suivant (10 bonnes réponses à temps, max 1 erreur). Enchaînez sans fin pour les 100 cartes."
        map[100212] = "Compétitif · Sans fin"
        map[100213] = "Compétitif · Défi de maîtrise"
        map[100214] = "Mémoriser"
        map[100215] = "Séries complètes ordonnées, séries mélangées, révision des points faibles et entraînement aléatoire sur toutes les tables."
        map[100216] = "Sans chrono ni pression. Pratiquez chaque niveau débloqué aussi longtemps que vous le souhaitez."
        map[100217] = "Entraînement · Sans chrono"
        map[100218] = "Compétitif · Sprint 2 min"
        map[100219] = "Lancer le Niveau %1\$d"
        map[100220] = "Nouvelles cartes d'Euler débloquées (%1\$d)"
        // "erreur(s)" covers singular and plural in one string, so the error count needs no
        // separate plural id. Arguments: achieved time and target time as strings, then the error
        // count.
        map[100221] = "Réussi en %1\$s (cible %2\$s) avec %3\$d erreur(s). Le niveau suivant est débloqué !"
        map[100222] = "Niveau %1\$d maîtrisé · %2\$s !"
        // The limit is passed as an Int; "erreur(s)" again covers both numbers.
        map[100223] = "Un défi autorise au plus %1\$d erreur(s). Réessayez !"
        map[100224] = "Trop d'erreurs"
        // "2:00" is fixed text. Only the two counts are passed.
        map[100225] = "Score : %1\$d bonnes réponses (%2\$d erreur(s)) en 2:00."
        map[100226] = "Sprint de 2 minutes terminé !"
        // Two counts, then a preformatted time string.
        map[100227] = "Vous avez résolu %1\$d sur %2\$d en %3\$s. Entraînez-vous ou réessayez !"
        map[100228] = "Temps écoulé"
        map[100229] = "Les 16 niveaux sont ouverts en mode Entraînement sans prérequis. Sélectionnez plusieurs niveaux pour les mélanger ou lancez un niveau ci-dessous."
        map[100230] = "Garder les choix ouverts en Entraînement"
        map[100231] = "Exercice suivant"
        map[100232] = "Pratiquer %1\$d niveaux combinés"
        map[100233] = "Maîtrisé jusqu'au Niveau %1\$d · %2\$s"
        map[100234] = "Niveau actuel : Prêt pour le Niveau 1 (Maternelle)"
        map[100235] = "Commune"
        map[100236] = "Épique"
        map[100237] = "Légendaire"
        map[100238] = "Mythique"
        // The 600 Mo limit is fixed text, not an argument.
        map[100239] = "Rare"
        map[100240] = "Le calcul rapide est un jeu stimulant mêlant plaisir et réflexes, mais il ne mesure jamais votre valeur en mathématiques. Tout le monde peut réussir en mathématiques, et avancer lentement et régulièrement vaut toujours mieux que la vitesse ! Notre parcours principal va de la Maternelle à l'Université (Niveaux 1–12) ; au-delà, les maths deviennent abstraites — c'est pour les calculs extrêmes que nous avons inventé la calculatrice. En Mode Compétitif, chaque carte se mérite et les derniers défis sont presque inatteignables, réservés à de rares prodiges. Ne vous découragez jamais : amusez-vous, utilisez l'Entraînement sans chrono à votre rythme et soyez fier de chaque progrès !"
        map[100241] = "Tout le monde peut faire des maths — avancer sereinement compte plus"
        map[100242] = "Recommencer"
        map[100243] = "Retenter la maîtrise"
        map[100244] = "Nouveau sprint de 2 min"
        map[100245] = "Afficher les 10 choix"
        // %1$s names the entry; the 16 Mo limit is fixed text.
        map[100246] = "Posez vos calculs ici — effacé à l'exercice suivant et jamais enregistré."
        map[100247] = "Brouillon (temporaire, non enregistré)"
        map[100248] = "Compétition"
        map[100249] = "Mémoriser"
        map[100250] = "Entraînement"
        map[100251] = "Solutions guidées"
        map[100252] = "Méthode compétitive recommandée"
        map[100253] = "Sprint 2 min"
        map[100254] = "Lancer le défi"
        map[100255] = "S'entraîner (Sans chrono)"
        map[100256] = "Niveaux : %1\$d / %2\$d"
        map[100257] = "Résolus : %1\$d"
        map[100258] = "Meilleure série : %1\$d"
        map[100259] = "S'entraîner sans chrono"
        map[100260] = "Bootcamp"
        map[100261] = "Bootcamp d'Arithmétique"
        map[100262] = "Gomme"
        map[100263] = "Écriture au doigt"
        map[100264] = "Stylo"
        map[100265] = "Votre réponse : %1\$s"
        map[100266] = "Ajouter les cadres"
        map[100267] = "Cadres ajoutés"
        map[100268] = "Ajout des cadres"
        map[100269] = "Bundle importé"
        map[100270] = "Le bundle dépasse 600 Mo."
        map[100271] = "Cadre «\u00a0%1\$s\u00a0»\u00a0: seuls les exercices peuvent appartenir au livre lui-même."
        map[100272] = "Cadre «\u00a0%1\$s\u00a0»\u00a0: un exercice du livre a besoin d’un numéro et d’une section."
        map[100273] = "Cadre «\u00a0%1\$s\u00a0»\u00a0: un exercice du livre est autonome et ne peut pas faire partie d’un exercice à plusieurs parties."
        // %2$d appears before %1$d. Argument 1 is the expected size and argument 2 the actual
        // size, so the word order does not depend on argument order. For example, expected 1000
        // and actual 998 give "(998 octets, 1000 attendus)".
        map[100274] = "La taille du PDF ne correspond pas au bundle (%2\$d octets, %1\$d attendus)."
        map[100275] = "Le bundle est endommagé et ne peut pas être lu."
        map[100276] = "Le bundle contient %1\$s en double."
        map[100277] = "%1\$s dépasse 16 Mo."
        map[100278] = "Les cadres déjà présents dans ce document n’ont pas pu être lus. Rien n’a été modifié."
        map[100279] = "Cadre «\u00a0%1\$s\u00a0»\u00a0: seuls les exercices peuvent avoir un contexte."
        map[100280] = "Le cadre «\u00a0%1\$s\u00a0» fait partie d’un exercice à plusieurs parties et ne peut pas continuer ailleurs."
        map[100281] = "Cadre «\u00a0%1\$s\u00a0»\u00a0: l’identifiant est utilisé deux fois."
        // Frame id, then the name of the faulty field.
        map[100282] = "Cadre «\u00a0%1\$s\u00a0»\u00a0: %2\$s est manquant ou incorrect."
        map[100283] = "Le cadre numéro %1\$d n’a pas d’identifiant valide."
        map[100284] = "Cadre «\u00a0%1\$s\u00a0»\u00a0: une zone a ses coins inversés."
        map[100285] = "Cadre «\u00a0%1\$s\u00a0»\u00a0: «\u00a0%2\$s\u00a0» n’est pas un type valide."
        map[100286] = "Cadre «\u00a0%1\$s\u00a0»\u00a0: une zone dépasse de la page."
        // Three arguments: the frame id as a string, the page number, then the document's page
        // count.
        map[100287] = "Cadre «\u00a0%1\$s\u00a0»\u00a0: la page %2\$d n’existe pas dans le document (%3\$d pages)."
        // Frame id, then the name of the area list.
        map[100288] = "Cadre «\u00a0%1\$s\u00a0»\u00a0: trop de zones dans %2\$s."
        map[100289] = "Cadre «\u00a0%1\$s\u00a0»\u00a0: une zone est trop petite."
        map[100290] = "Cadre «\u00a0%1\$s\u00a0»\u00a0: seuls les exercices peuvent avoir des parties."
        map[100291] = "Le PDF ne correspond pas à sa somme de contrôle. Le bundle est endommagé."
        map[100292] = "%1\$s n’est pas valide."
        // The length limit and the allowed characters are plain text inside the message. They do
        // not follow any change to whatever check reports this string.
        map[100293] = "Cadre «\u00a0%1\$s\u00a0»\u00a0: son numéro «\u00a0%2\$s\u00a0» n’est pas un numéro imprimé (24 caractères au maximum\u00a0: d’abord une lettre ou un chiffre, puis des lettres, chiffres, espaces et . _ - ( ) /)."
        map[100294] = "Cadre «\u00a0%1\$s\u00a0»\u00a0: un numéro et une section ne s’appliquent qu’aux exercices du livre."
        // The file name bundle.json is fixed here. Only the field name is passed.
        map[100295] = "bundle.json\u00a0: «\u00a0%1\$s\u00a0» est manquant ou incorrect."
        map[100296] = "Le bundle ne contient pas %1\$s."
        map[100297] = "Ce bundle nécessite une version plus récente de l’application."
        map[100298] = "Ce n’est pas un bundle Professor Euler."
        // Same shape as 100295, but the file is named by %1$s instead of being fixed text.
        map[100299] = "%1\$s\u00a0: %2\$s est manquant ou incorrect."
    }

  // Adds French message strings keyed by their resource ids.
  private fun s1(m: HashMap<Int, String>) {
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

	// Adds French string resources, keyed by resource id, to the map it is given.
	private fun s2(m: HashMap<Int, String>) {
// Ids in this method run without gaps from 100600 to 100899, 300 entries in all. m[id] = ...
// replaces any value already in the map under that id. If another fill writes the same id into the
// same map, the later write wins. The caller owns the map, and this method only adds to it.
m[100600] = "Dérivées"
m[100601] = "Exponentielle et logarithme"
m[100602] = "Lettres grecques"
m[100603] = "Masquer les touches"
m[100604] = "Fonctions hyperboliques"
m[100605] = "Intégrales"
m[100606] = "Lettres"
m[100607] = "Limites"
m[100608] = "Logique"
m[100609] = "Matrices"
m[100610] = "Relations"
m[100611] = "Racines et plus"
m[100612] = "Ensembles"
m[100613] = "Afficher les touches"
m[100614] = "Fonctions spéciales"
m[100615] = "Sommes et produits"
m[100616] = "Trigonométrie"
m[100617] = "Vecteurs"
m[100618] = "Pas de solution exacte\u00a0: ces valeurs rendent %1${'$'}s aussi petit que possible."
m[100619] = "Vecteur directeur"
m[100620] = "Distance entre les points"
m[100621] = "Forme normale conjonctive la plus simple"
m[100622] = "Une contradiction\u00a0: fausse à chaque ligne."
m[100623] = "Forme normale disjonctive la plus simple"
m[100624] = "Équivalentes\u00a0: les deux membres ont la même table."
m[100625] = "Non équivalentes\u00a0: les tables diffèrent."
// The %1$d and %2$d specifiers take whole numbers. Formatter-style %d throws on a Double or a
// String, so callers must pass integers here. For example, 3 and 8 give "Lignes vraies : 3 sur 8."
m[100626] = "Lignes vraies\u00a0: %1${'$'}d sur %2${'$'}d."
m[100627] = "Lignes de sa table\u00a0: %1${'$'}d. Les tables sont montrées jusqu’à cinq lettres."
m[100628] = "Une tautologie\u00a0: vraie à chaque ligne."
// The whole sentence is a single placeholder plus punctuation, so the caller supplies all of the
// wording inside it.
m[100629] = "En %1${'$'}s."
m[100630] = "Contrainte"
m[100631] = "Optimal le long de toute l’arête entre deux sommets."
m[100632] = "Multiplicateur"
m[100633] = "%1${'$'}s peuvent être négatives\u00a0: aucune contrainte ne les maintient à 0 ou au-dessus."
m[100634] = "Aucun point réalisable\u00a0: les contraintes se contredisent, comme le prouvent ces multiplicateurs."
m[100635] = "Multiplicateur (prix fictif)"
m[100636] = "Le domaine réalisable, ses sommets et la fonction objectif en chacun"
m[100637] = "Non borné\u00a0: la fonction objectif s’améliore indéfiniment le long de %1${'$'}s."
m[100638] = "Politique optimale\u00a0: %1${'$'}s"
m[100639] = "Valeurs d’action (— là où une action n’est pas disponible)\u00a0:"
m[100640] = "Balayages\u00a0: %1${'$'}s"
m[100641] = "Itération sur les valeurs, balayage par balayage\u00a0:"
m[100642] = "Aucune valeur n’apparaît plus souvent que les autres\u00a0: il n’y a pas de mode."
m[100643] = "Multiplicité %1${'$'}d"
m[100644] = "Le graphe"
m[100645] = "Nouveau cahier"
m[100646] = "Passant par le point %1${'$'}s, perpendiculaire à la tangente de pente %2${'$'}s."
// The guillemets are padded with non-breaking spaces on the inside, following French typography.
// This stops a line break from separating a quote mark from the quoted name.
m[100647] = "Vos calculs sont conservés dans «\u00a0%1${'$'}s\u00a0», dans Mes livres."
m[100648] = "Ce cahier ne peut pas être lu, donc rien n’y est écrit. La calculatrice fonctionne quand même."
m[100649] = "Le calcul n’a pas pu être conservé dans un cahier."
m[100650] = "Noyau\u00a0: %1${'$'}s"
m[100651] = "Les valeurs de la méthode, arrondies à dix chiffres\u00a0: une approximation, pas une réponse exacte."
m[100652] = "Une équation de Bernoulli, rendue linéaire par v = y¹⁻ⁿ."
m[100653] = "Une équation d’Euler\u00a0: résolue avec y = xʳ."
m[100654] = "Linéaire à coefficients constants\u00a0: à partir des racines de son polynôme caractéristique."
m[100655] = "Exacte\u00a0: son potentiel F(x, y) = C."
m[100656] = "Solution générale\u00a0:"
m[100657] = "Homogène\u00a0: résolue avec v = y/x."
m[100658] = "Résolue en intégrant une fois."
m[100659] = "Linéaire du premier ordre\u00a0: résolue avec un facteur intégrant."
m[100660] = "Avec les conditions initiales\u00a0:"
m[100661] = "À variables séparables\u00a0: on sépare les variables et on intègre les deux membres."
m[100662] = "Ouvrir dans la Calculatrice"
m[100663] = "%1${'$'}s appartient au sous-espace engendré par les vecteurs précédents\u00a0: écarté."
m[100664] = "Orthogonaux, avant normalisation\u00a0:"
m[100665] = "Écrivez une formule au stylet ou au doigt, puis appuyez sur =."
m[100666] = "L’écriture n’a pas pu être lue. Écrivez-la à nouveau, un peu plus lisiblement, puis appuyez sur =."
m[100667] = "Analyse"
m[100668] = "Fonctions d’un nombre"
m[100669] = "Lettres"
// This text matches id 100606. Lookups go by id, so the two stay separate entries, and editing one
// does not change the other.
m[100670] = "Relations, logique et ensembles"
m[100671] = "Matrices et vecteurs"
m[100672] = "Nombres et opérations"
m[100673] = "Décimales"
m[100674] = "Étude de fonction"
m[100675] = "Résultat"
m[100676] = "Les distances après chaque itération\u00a0:"
m[100677] = "Les distances après la visite de chaque sommet\u00a0:"
m[100678] = "Distance"
m[100679] = "Un cycle de poids négatif, %1${'$'}s\u00a0: il n’y a pas de plus courts chemins."
m[100680] = "Plus court chemin\u00a0: %1${'$'}s"
m[100681] = "Prédécesseur"
m[100682] = "%1${'$'}s n’est pas accessible depuis %2${'$'}s."
m[100683] = "Sommet"
m[100684] = "Forme canonique\u00a0:"
m[100685] = "Racines de l’équation caractéristique\u00a0: %1${'$'}s"
// This entry takes four arguments, all %s. %s accepts any object and prints its string form, so
// numbers reach this text already rendered by the caller. The index numbers must stay 1 to 4, or a
// value will go missing or be repeated.
m[100686] = "Vérifié\u00a0: la somme des %1${'$'}s premiers termes satisfait %2${'$'}s à %3${'$'}s près aux points %4${'$'}s."
m[100687] = "Vérifié\u00a0: on a exactement %1${'$'}s."
m[100688] = "Les coefficients\u00a0:"
m[100689] = "Valeurs propres et fonctions propres\u00a0: %1${'$'}s"
m[100690] = "Elliptique"
m[100691] = "Là où la formule n’a pas de valeur\u00a0: %1${'$'}s"
m[100692] = "Seul un nombre fini de termes sont non nuls, donc cette somme est exactement la solution\u00a0:"
m[100693] = "Les premiers termes non nuls\u00a0:"
m[100694] = "Hyperbolique"
m[100695] = "Nouvelles variables le long des caractéristiques\u00a0: %1${'$'}s"
m[100696] = "Parabolique"
m[100697] = "Supposés strictement positifs\u00a0: %1${'$'}s"
m[100698] = "Les sommes ont été calculées avec %1${'$'}s."
m[100699] = "État stationnaire\u00a0: %1${'$'}s"
m[100700] = "Elliptique là où %1${'$'}s"
m[100701] = "Hyperbolique là où %1${'$'}s"
m[100702] = "Parabolique là où %1${'$'}s"
m[100703] = "Vecteur normal"
m[100704] = "Pôle d’ordre %1${'$'}d"
m[100705] = "Aucun pôle"
m[100706] = "Seuil de signification"
m[100707] = "Catégories"
m[100708] = "Coefficient"
m[100709] = "Colonnes"
m[100710] = "Valeur critique"
m[100711] = "Degrés de liberté"
m[100712] = "Niveau de confiance"
m[100713] = "Borne inférieure"
m[100714] = "Marge d’erreur"
m[100715] = "Moyenne"
m[100716] = "Taille de l’échantillon"
m[100717] = "p-valeur"
m[100718] = "Proportion"
m[100719] = "Coefficient de détermination"
m[100720] = "Somme des carrés des résidus"
m[100721] = "Lignes"
m[100722] = "Écart type"
m[100723] = "Écart type connu"
m[100724] = "Erreur type"
m[100725] = "Statistique de test"
m[100726] = "Succès"
m[100727] = "Borne supérieure"
m[100728] = "Intervalle de Wilson, borne inférieure"
m[100729] = "Intervalle de Wilson, borne supérieure"
// The %d means the rank is passed as an integer, not as preformatted text.
m[100730] = "Rang %1${'$'}d"
// The indices 1$ and 2$ tie each value to its argument position, not to where it appears in the
// text. A translation can therefore reorder the values without any change in the calling code, as
// long as the argument count and order stay the same.
m[100731] = "%1${'$'}s pour %2${'$'}s"
m[100732] = "Non défini en %1${'$'}s."
m[100733] = "La solution générale\u00a0: ses constantes %1${'$'}s sont fixées par des valeurs initiales."
m[100734] = "Les premiers termes\u00a0: %1${'$'}s"
m[100735] = "Les points et la droite de régression"
m[100736] = "Coefficient de corrélation r et coefficient de détermination R²"
m[100737] = "r n’est pas défini\u00a0: tous les y sont égaux, donc la droite est horizontale."
m[100738] = "Retirer de ce cahier"
m[100739] = "%1${'$'}s parcourt toutes les racines de l’équation écrite sous le signe somme."
m[100740] = "Opérations sur les lignes"
m[100741] = "Enregistrer dans le cahier"
m[100742] = "Enregistré dans le cahier"
m[100743] = "Rien d’enregistré pour l’instant. Le symbole d’enregistrement à côté de la formule conserve un calcul ici."
m[100744] = "Calculs enregistrés"
m[100745] = "Le terme de rang n, en comptant à partir de n = 1\u00a0:"
m[100746] = "Les termes suivants\u00a0: %1${'$'}s"
m[100747] = "Chaque terme à partir des précédents\u00a0:"
m[100748] = "Coefficients libres\u00a0: %1${'$'}s"
m[100749] = "Plus de termes"
m[100750] = "La relation de récurrence de ses coefficients (un a d’indice négatif vaut 0)\u00a0:"
m[100751] = "Toujours l’ensemble de référence tout entier."
m[100752] = "Forme la plus simple comme intersection de réunions"
m[100753] = "Forme la plus simple comme réunion d’intersections"
m[100754] = "Le même ensemble, quels que soient les ensembles."
m[100755] = "Toujours vide."
m[100756] = "Pas le même ensemble en général."
m[100757] = "Chaque ligne est une région du diagramme de Venn\u00a0: 1 dans un ensemble, 0 en dehors."
m[100758] = "Angles sans ° ni π"
m[100759] = "Nombres complexes dans la Calculatrice"
m[100760] = "Si l’option est activée, la Calculatrice donne aussi des valeurs complexes\u00a0: ln(−1) = iπ, √−4 = 2i. Sinon, elle s’en tient aux nombres réels, comme à l’école, et indique où une valeur n’est pas réelle."
m[100761] = "Degrés"
m[100762] = "Chiffres affichés d’abord"
m[100763] = "Logarithme népérien (ln)"
m[100764] = "log sans base"
m[100765] = "Base 10"
m[100766] = "Radians"
m[100767] = "La façon dont un nouveau calcul les lit. Chaque calcul indique comment il a lu votre saisie, et un appui la fait lire de l’autre façon."
m[100768] = "Exemples à essayer"
m[100769] = "Explication"
m[100770] = "Ouvrir dans le guide"
m[100771] = "Vérifiée en chaque point, avec des dérivées première et seconde égales là où deux morceaux se raccordent."
// The non-breaking spaces sit on both sides of the colon, so the label and the first value stay
// together on one line.
m[100772] = "Dérivées secondes aux points\u00a0:\u00a0%1${'$'}s"
m[100773] = "Naturelle\u00a0:\u00a0%1${'$'}s aux deux extrémités."
m[100774] = "Les points et la spline qui passe par ces points"
m[100775] = "Boîte à moustaches"
m[100776] = "Effectif"
m[100777] = "Médiane"
m[100778] = "Minimum et maximum"
m[100779] = "Mode"
m[100780] = "Premier et troisième quartile"
m[100781] = "Écart type\u00a0: échantillon, population"
m[100782] = "Somme"
m[100783] = "Variance\u00a0: échantillon, population"
m[100784] = "Faites glisser pour faire tourner la surface\u00a0; appuyez deux fois pour revenir au départ."
m[100785] = "En décimales à dix chiffres\u00a0: les valeurs singulières sont certifiées, et, en refaisant le produit, U et V redonnent A à ces chiffres près."
m[100786] = "Les valeurs singulières sont exactes\u00a0; U et V sont données en décimales à dix chiffres et, en refaisant le produit, redonnent A à ces chiffres près."
m[100787] = "Les conditions initiales donnent %1${'$'}s."
m[100788] = "Valeurs propres de A\u00a0: %1${'$'}s"
m[100789] = "Écrit sous la forme %1${'$'}s avec"
m[100790] = "La courbe et la droite"
m[100791] = "Passant par le point %1${'$'}s, de pente %2${'$'}s."
m[100792] = "H₀ n’est pas rejetée au seuil de signification %1${'$'}s."
m[100793] = "H₀ est rejetée au seuil de signification %1${'$'}s."
m[100794] = "Comparaisons\u00a0: %1${'$'}s"
m[100795] = "Comparaisons\u00a0: %1${'$'}s, échanges\u00a0: %2${'$'}s"
m[100796] = "Trouvé à la position %1${'$'}s."
m[100797] = "insérer %1${'$'}s"
m[100798] = "Liste"
m[100799] = "fusionner"
m[100800] = "Absent de la liste."
m[100801] = "pivot %1${'$'}s"
m[100802] = "passe"
m[100803] = "%1${'$'}s trouvé"
m[100804] = "%1${'$'}s est plus grand\u00a0: à gauche"
m[100805] = "%1${'$'}s est plus petit\u00a0: à droite"
m[100806] = "minimum %1${'$'}s"
m[100807] = "Étape"
m[100808] = "Les arêtes de l’arbre, dans l’ordre où elles ont été prises\u00a0:"
m[100809] = "écartée\u00a0: elle fermerait un cycle"
m[100810] = "prise"
m[100811] = "Aire"
m[100812] = "Triangle %1${'$'}d"
m[100813] = "Périmètre"
m[100814] = "Rayons des cercles circonscrit et inscrit"
m[100815] = "Deux triangles ont ces valeurs\u00a0: le cas ambigu."
m[100816] = "Calculer plus longtemps"
m[100817] = "Exactement %1${'$'}s"
m[100818] = "Utiliser les degrés"
m[100819] = "Utiliser e comme variable"
m[100820] = "Utiliser le nombre d’Euler"
m[100821] = "Utiliser i comme variable"
m[100822] = "Utiliser l’unité imaginaire"
m[100823] = "Utiliser %1${'$'}s"
m[100824] = "Utiliser ln"
m[100825] = "Utiliser la base 10"
// This text is the same as id 100823, but the two ids are looked up separately. Each must keep its
// own one-argument %1$s form.
m[100826] = "Utiliser %1${'$'}s"
m[100827] = "Utiliser les radians"
m[100828] = "Toutes les régions sont ombrées\u00a0: la formule est l’ensemble de référence U tout entier."
m[100829] = "Diagramme de Venn de %1${'$'}s"
m[100830] = "Aucune région n’est ombrée\u00a0: la formule est l’ensemble vide."
// This entry mixes types. Arguments 1 and 2 are counts for %d, and argument 3 is text for %s. For
// example, 2, 8 and "A ∩ B" give "Régions ombrées (2 sur 8) : A ∩ B". Changing a %d to %s still
// works, but changing %s to %d makes a text argument throw.
m[100831] = "Régions ombrées (%1${'$'}d sur %2${'$'}d)\u00a0: %3${'$'}s"
m[100832] = "Forme la plus simple, une réunion d’intersections\u00a0:"
m[100833] = "Moins de 5 succès ou échecs\u00a0: l’intervalle simple (de Wald) n’est pas fiable\u00a0; l’intervalle de Wilson est meilleur."
m[100834] = "Un effectif théorique est inférieur à 5\u00a0: la loi du χ² de la statistique n’est ici qu’une approximation grossière."
m[100835] = "Toutes les solutions entières, une pour chaque entier t\u00a0:"
m[100836] = "Aucune solution en nombres entiers."
m[100837] = "La plus petite solution en entiers strictement positifs\u00a0; toutes les autres viennent d’une puissance de %1${'$'}s."
m[100838] = "Calcul en cours…"
m[100839] = "Toute valeur de %1${'$'}s est solution."
m[100840] = "Calculer se trouve dans les outils de chaque feuille d’écriture manuscrite (notes, exercices, cadres et repères) et de vos annotations sur les pages PDF\u00a0: entourez d’une boucle des mathématiques écrites, et Professor Euler affiche ce qu’il a lu et fait le calcul. Il calcule en valeurs exactes (racines, fractions, π), simplifie, développe et factorise, résout équations, inéquations et systèmes, calcule dérivées, intégrales, limites et sommes, trace des courbes, montre les étapes et vérifie étape par étape plusieurs lignes de vos propres calculs. Vous choisissez l’opération sur la carte, et Écrire le résultat inscrit le résultat à côté de la formule. Un petit modèle intégré à l’application lit votre écriture sur cet appareil\u00a0: Calculer n’utilise aucun fournisseur d’IA, aucune clé API ni aucun crédit d’IA, et rien de ce que vous écrivez n’est envoyé nulle part. Quand la Bibliothèque Professor Euler publie un meilleur modèle, il est téléchargé depuis GitHub, qui voit l’adresse Internet de cet appareil. Une fois désactivé, Calculer est masqué. Le modèle a été entraîné sur les données MathWriting de Google et est sous licence CC BY-NC-SA 4.0."
m[100841] = "Faire glisser pour déplacer"
m[100842] = "Copier le LaTeX"
m[100843] = "✗ C’est faux."
m[100844] = "Dans l’ensemble des nombres complexes\u00a0: %1${'$'}s"
m[100845] = "Dans l’ensemble des nombres réels\u00a0: %1${'$'}s"
m[100846] = "Cette fonction n’accepte pas ces arguments. Séparez-les par des virgules et écrivez les nombres décimaux avec un point (2.5) ; le guide indique ce que chaque fonction accepte."
m[100847] = "Une fonction comme solve, derivative ou det occupe une ligne à elle seule : écrivez-la seule, pas dans une formule."
m[100848] = "Les conditions ne déterminent pas une solution unique\u00a0: indiquez les valeurs aux deux extrémités (ou sur les quatre côtés) et les conditions initiales, chacune une seule fois."
m[100849] = "Ceci croît indéfiniment\u00a0: il n’y a pas de valeur finie."
m[100850] = "Ici, on divise par 0."
m[100851] = "Il y a plus de solutions qu’on ne peut en énumérer."
m[100852] = "Une constante mesurée (comme G ou la masse de l’électron) n’est connue que jusqu’aux chiffres publiés\u00a0: elle n’est calculée que dans une expression purement numérique, pas à côté de variables ni dans une équation."
m[100853] = "Un poids négatif là où la méthode exige des poids positifs ou nuls\u00a0: l’algorithme de Dijkstra, une arête non orientée dans Bellman-Ford, ou une capacité."
m[100854] = "Calculer ne trouve aucune primitive exprimée avec les fonctions usuelles (certaines n’en ont pas, comme e^(x²)). Une intégrale définie, il la calcule numériquement."
m[100855] = "Cette fonction n’a pas ici de valeurs en des points complexes (comme ⌊z⌋ ou Γ), elle ne peut donc pas être représentée en couleurs."
m[100856] = "Aucune puissance de g n’est congrue à a modulo n\u00a0: ce logarithme discret n’existe pas."
m[100857] = "Pour trouver une inconnue, il faut une équation, comme 2x + 3 = 11."
m[100858] = "Cette limite n’existe pas (à gauche et à droite, elle peut différer), ou Calculer ne la trouve pas."
m[100859] = "Ce nombre n’a pas de racine primitive\u00a0: seuls 2, 4, pᵏ et 2pᵏ (p premier impair) en ont une."
m[100860] = "Aucun triangle n’a ces côtés et ces angles."
m[100861] = "Le graphe n’est pas connexe\u00a0: il n’a pas d’arbre couvrant."
m[100862] = "Ce n’est pas une loi de probabilité\u00a0: ses valeurs doivent être des nombres ≥ 0 de somme 1 (de même pour les lignes d’une matrice de transition, ou des zéros là où une action n’est pas disponible)."
m[100863] = "Ce n’est pas une récurrence de type «\u00a0diviser pour régner\u00a0»\u00a0: le théorème maître s’applique à T(n) = a·T(n/b) + f(n) avec des nombres a, b > 1 et f strictement positive pour n grand."
m[100864] = "maximize et minimize n’acceptent que des fonctions objectifs et des contraintes linéaires."
m[100865] = "Le point n’est pas sur la surface."
m[100866] = "Calculer ne peut ni simplifier ni factoriser ceci."
m[100867] = "La recherche dichotomique nécessite une liste triée."
m[100868] = "Deux points ont la même abscisse x\u00a0: aucune fonction ne passe par les deux."
m[100869] = "Cette matrice est singulière (son déterminant vaut 0)\u00a0: elle n’a pas d’inverse."
m[100870] = "Une série entière en un point singulier de l’équation (où son coefficient dominant vaut 0) nécessite la méthode de Frobenius, dont la Calculatrice ne dispose pas."
m[100871] = "Les tailles de ces matrices ou vecteurs ne conviennent pas à cette opération."
m[100872] = "Le résultat serait trop long pour être affiché."
m[100873] = "Ce calcul prend trop de temps."
m[100874] = "Ceci n’est pas défini\u00a0: la racine d’un nombre négatif, le logarithme de 0 ou d’un nombre négatif, tan de 90° ou la factorielle d’une fraction."
m[100875] = "Ces unités ne mesurent pas la même chose."
m[100876] = "La Calculatrice n’a aucune constante de ce nom\u00a0: écrivez-le comme dans le guide, par exemple constant(speedoflight)."
m[100877] = "La Calculatrice n’a aucune fonction de ce nom. Le guide présente toutes les fonctions qu’elle connaît."
m[100878] = "Cette équation a plus d’une inconnue, et Calculer ne parvient à la résoudre pour aucune d’entre elles."
m[100879] = "Lu, mais Calculer ne peut pas traiter ceci. Vérifiez que la lecture correspond à ce que vous avez écrit."
m[100880] = "Calculer ne peut pas résoudre ceci."
m[100881] = "Un résultat qui n’a pas passé sa vérification (un second calcul a donné autre chose)\u00a0: il n’est pas affiché."
m[100882] = "Un 0 sur la diagonale\u00a0: l’équation i ne peut pas être résolue par rapport à son inconnue i. Écrivez les équations dans un autre ordre."
m[100883] = "Courbe de %1${'$'}s"
m[100884] = "Tracer sur la feuille"
m[100885] = "Faites glisser pour déplacer, pincez pour zoomer, appuyez deux fois pour revenir au départ\u00a0; appuyez sur une courbe pour voir sa valeur."
m[100886] = "Le repère de la feuille ne peut pas tracer cette courbe."
m[100887] = "Tracer sur une droite graduée"
m[100888] = "Masquer les étapes"
m[100889] = "Tracez une boucle fermée autour de la formule."
m[100890] = "Il n’y a rien d’écrit dans la boucle."
m[100891] = "✓ C’est vrai."
m[100892] = "✗ Les membres ne sont pas égaux pour toutes les valeurs des inconnues."
m[100893] = "✓ Les deux membres sont égaux pour toutes les valeurs des inconnues."
m[100894] = "Cette expression ne se factorise pas sur les nombres rationnels."
m[100895] = "Pour %1${'$'}s, la ligne précédente vaut %2${'$'}s, celle-ci %3${'$'}s."
m[100896] = "Cette ligne ne découle pas de la précédente."
m[100897] = "Cette étape introduit %1${'$'}s, qui ne résout pas la ligne précédente."
m[100898] = "Cette étape perd la solution %1${'$'}s."
m[100899] = "Cette ligne n’a pas pu être lue."

	}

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

    /**
     * Fills the caller's map with the explanation and interface texts for ids 101200 to 101499.
     * Each id is assigned once. If an id were assigned twice, HashMap would keep the later text
     * and drop the earlier one without any error.
     */
    private fun s4(m: HashMap<Int, String>) {
        m[101200] = "Faites la division euclidienne (algorithme d’Euclide)."
        m[101201] = "Le dernier reste non nul, rendu unitaire, est le pgcd."
        m[101202] = "Le gradient, calculé exactement par dérivation."
        m[101203] = "Le minimum exact le plus proche du point où la méthode s’est arrêtée\u00a0: le gradient y est nul."
        m[101204] = "Le premier pas dans la direction opposée au gradient, en valeur exacte."
        m[101205] = "La matrice d’adjacence\u00a0: le coefficient (u, v) est le nombre d’arêtes allant de u à v."
        // The backslash in %1\$s stops Kotlin from reading $s as a string template. The stored
        // text is the positional format argument %1$s. Positional indices let a translation
        // reorder arguments without changing the caller.
        m[101206] = "Augmentez le flot de %1\$s le long d’un plus court chemin non saturé."
        m[101207] = "Vérification\u00a0: chaque arête (u, v) vérifie d(v) ≤ d(u) + w(u, v), et chaque distance est la longueur d’un chemin."
        m[101208] = "En passant par %1\$s, ces sommets se rapprochent\u00a0: leurs distances diminuent."
        m[101209] = "Le coefficient (u, v) de cette puissance compte les chemins de longueur %1\$s de u à v."
        m[101210] = "Il ne reste aucun chemin non saturé\u00a0: les sommets encore accessibles depuis la source forment une coupe de capacité %1\$s, égale au flot, donc le flot est maximal."
        m[101211] = "L’itération |V| diminue encore une distance\u00a0: ce cycle a le poids %1\$s < 0, il n’y a donc pas de plus court chemin."
        // Two positional arguments: %1 is the vertex being traced back and %2 is the vertex where
        // the walk stops. A translation may swap the words around them but must keep each index
        // tied to its role.
        m[101212] = "En remontant les prédécesseurs de %1\$s jusqu’à %2\$s\u00a0: le plus court chemin."
        m[101213] = "Ajoutez %1\$s, l’arête de plus petit poids reliant l’arbre à un sommet extérieur."
        m[101214] = "Commencez l’arbre en %1\$s."
        m[101215] = "Itération %1\$s\u00a0: chaque arête est relâchée une fois, dans l’ordre où elle est écrite."
        m[101216] = "L’itération %1\$s ne diminue aucune distance\u00a0: les distances sont définitives."
        m[101217] = "Écartez %1\$s\u00a0: ses extrémités sont déjà reliées, elle fermerait un cycle."
        m[101218] = "Triez les arêtes par poids croissant."
        m[101219] = "Partez de %1\$s\u00a0: sa distance vaut 0, celle de tout autre sommet vaut ∞ pour l’instant."
        m[101220] = "Prenez %1\$s\u00a0: elle relie deux parties pas encore reliées."
        m[101221] = "Vérification\u00a0: chaque arc va d’un sommet placé avant à un sommet placé après."
        m[101222] = "Chaque sommet restant reçoit un arc d’un autre sommet restant\u00a0: ils contiennent ce circuit, il n’y a donc pas de tri topologique."
        m[101223] = "Prenez %1\$s\u00a0: aucun arc n’y arrive depuis les sommets restants\u00a0; supprimez-le avec ses arcs."
        m[101224] = "Vérification\u00a0: |V| − 1 arêtes reliant tous les sommets, et aucune arête hors de l’arbre n’a un poids inférieur à celui d’une arête de l’arbre sur le cycle qu’elle ferme\u00a0: l’arbre est minimal."
        m[101225] = "Visitez %1\$s, le sommet non visité de plus petite distance\u00a0: sa distance %2\$s est définitive."
        m[101226] = "Groupez les termes deux par deux et mettez en facteur ce que chaque paire a en commun."
        // Together with 101228 and 101230, this covers the three outcomes of the quotient limit
        // from 101229: finite and positive, infinite, or zero. The three texts should stay
        // mutually exclusive.
        m[101227] = "Une limite finie et strictement positive\u00a0: f et g croissent de la même façon à un facteur constant près, f ∈ Θ(g)."
        m[101228] = "La limite vaut ∞\u00a0: f croît strictement plus vite, f ∈ ω(g) et donc f ∈ Ω(g)."
        m[101229] = "Calculez la limite du quotient quand n → ∞."
        m[101230] = "La limite vaut 0\u00a0: f croît strictement moins vite, f ∈ o(g) et donc f ∈ O(g)."
        m[101231] = "La longueur moyenne du code L = Σ pᵢ·lᵢ, à côté de l’entropie H, la borne inférieure de tout code."
        m[101232] = "Lisez chaque mot de code le long du chemin depuis la racine\u00a0: 0 vers le sous-arbre le plus léger, 1 vers l’autre."
        m[101233] = "Fusionnez les deux arbres les plus légers, de poids %1\$s et %2\$s."
        m[101234] = "Vérifié par un second calcul à partir des entropies."
        m[101235] = "Intégrez terme à terme."
        m[101236] = "Aucune primitive exprimée avec les fonctions usuelles\u00a0: l’intégrale est calculée par quadrature numérique, avec des chiffres certifiés."
        // Each \$ becomes a literal dollar sign. Pairs of dollar signs enclose TeX-style math, as
        // the \frac in 101298 shows. Dropping one side of a pair would leave the math unclosed.
        m[101237] = "Intégration par parties avec \$u\$ = %1\$s et \$dv\$ = %2\$s."
        m[101238] = "Règle de la puissance\u00a0: \$x^n\$ devient \$x^{n+1}/(n+1)\$."
        m[101239] = "Changement de variable \$u\$ = %1\$s, donc \$du\$ = %2\$s."
        m[101240] = "La primitive d’après le tableau des primitives usuelles."
        m[101241] = "Intégrez par rapport à %1\$s de %2\$s à %3\$s."
        m[101242] = "Vérification\u00a0: le polynôme passe par chaque point."
        // Here the non-breaking space sits before a placeholder, so the substituted order number
        // stays on the same line as the word it follows.
        m[101243] = "Les différences divisées d’ordre\u00a0%1\$s\u00a0: chacune est la différence de deux différences de l’ordre précédent, divisée par la différence de leurs abscisses extrêmes."
        m[101244] = "La forme de Newton\u00a0: la première différence divisée de chaque ordre, multipliée par les facteurs (x − xⱼ) des points précédents."
        m[101245] = "La valeur critique pour le niveau de confiance %1\$s."
        m[101246] = "La marge d’erreur\u00a0: la valeur critique multipliée par l’erreur type."
        m[101247] = "L’intervalle de Wilson, qui respecte mieux son niveau de confiance pour les petits échantillons."
        m[101248] = "Pour une matrice 2 × 2\u00a0: échangez la diagonale, changez le signe des deux autres, divisez par le déterminant."
        m[101249] = "Vérification\u00a0: A fois son inverse donne l’identité."
        m[101250] = "Échelonnez A à côté de la matrice identité jusqu’à ce que l’identité soit à gauche."
        m[101251] = "La fonction réciproque donne %1\$s\u00a0; chaque période complète donne une autre solution."
        m[101252] = "On ne peut pas factoriser davantage."
        m[101253] = "Isolez %1\$s dans un membre."
        m[101254] = "Isolez la racine dans un membre."
        m[101255] = "La matrice est à diagonale strictement dominante\u00a0: dans chaque ligne, |aᵢᵢ| est supérieur à la somme des autres |aᵢⱼ|, donc la méthode converge pour tout vecteur initial."
        m[101256] = "La solution exacte, pour comparaison."
        // 101255 and 101257 are the two answers to the same diagonal-dominance test. 101258 and
        // 101259 do the same for the spectral radius.
        m[101257] = "La matrice n’est pas à diagonale strictement dominante à la ligne %1\$s\u00a0: cette condition suffisante ne permet pas de conclure."
        m[101258] = "Le rayon spectral de la matrice d’itération T est au moins égal à 1\u00a0: la méthode ne converge pas pour tout vecteur initial."
        m[101259] = "Le rayon spectral de la matrice d’itération T est inférieur à 1\u00a0: la méthode converge pour tout vecteur initial."
        m[101260] = "L’équation %1\$s résolue par rapport à %2\$s, avec à droite les valeurs de l’itération précédente."
        m[101261] = "Une chaîne de Jordan pour %1\$s\u00a0: A − λI envoie chaque vecteur sur le précédent, et le premier sur 0."
        m[101262] = "Les chaînes forment les colonnes de P, les blocs la diagonale de J\u00a0: A = P·J·P⁻¹."
        m[101263] = "Pour %1\$s, les rangs des puissances de A − λI donnent le nombre de blocs de Jordan de chaque taille."
        m[101264] = "La divergence\u00a0: la somme des pᵢ·log(pᵢ/qᵢ) sur les composantes non nulles de p."
        m[101265] = "Le ppcm est le produit divisé par le pgcd, rendu unitaire."
        m[101266] = "Règle de L’Hôpital\u00a0: dérivez le numérateur et le dénominateur."
        m[101267] = "Factorisez et simplifiez par le facteur qui s’annule."
        m[101268] = "Divisez le numérateur et le dénominateur par %1\$s\u00a0; chaque fraction restante tend vers 0."
        m[101269] = "Remplacer par la valeur donne %1\$s, une forme indéterminée\u00a0: rien n’est encore décidé."
        m[101270] = "La fonction est continue en ce point\u00a0: remplacez par %1\$s."
        m[101271] = "Évaluez le champ le long de la courbe et faites le produit scalaire avec r′(t)."
        m[101272] = "À travers la courbe\u00a0: F · n ds = (P·y′ − Q·x′) dt, avec n à droite du sens de parcours."
        m[101273] = "Le champ est le gradient de φ = %1\$s\u00a0: l’intégrale vaut φ à l’arrivée moins φ au départ."
        m[101274] = "Sa norme est la vitesse scalaire\u00a0: ds = |r′(t)| dt."
        m[101275] = "Dérivez la courbe\u00a0: son vecteur vitesse r′(t)."
        m[101276] = "Les sommets du domaine réalisable\u00a0: là où deux droites frontières se coupent et où toutes les contraintes sont satisfaites."
        m[101277] = "Preuve\u00a0: la fonction objectif comme combinaison des contraintes avec ces multiplicateurs\u00a0; aucun point réalisable ne fait mieux."
        m[101278] = "Ces multiplicateurs combinent les contraintes en 0 ≤ un nombre négatif\u00a0: aucun point ne les satisfait toutes."
        m[101279] = "La méthode du simplexe (fractions exactes, règle de Bland) donne un sommet optimal."
        m[101280] = "Le long de cette demi-droite, toutes les contraintes restent satisfaites et la fonction objectif s’améliore indéfiniment."
        m[101281] = "La fonction objectif en chaque sommet."
        m[101282] = "Vérification\u00a0: π·P = π."
        m[101283] = "La loi après %1\$s pas\u00a0: π₀·Pⁿ."
        m[101284] = "La loi stationnaire est la solution de π·P = π dont les composantes ont pour somme 1."
        m[101285] = "f(n) croît polynomialement moins vite que n^(log_b a)\u00a0: cas 1, T(n) = Θ(n^(log_b a))."
        // 101286 requires k ≥ 0 and 101289 covers k < 0. Between them they split the log-factor
        // case at zero, so changing the bound in one means changing it in the other.
        m[101286] = "f(n) = Θ(n^(log_b a)·log^k n) avec k = %1\$s ≥ 0\u00a0: cas 2, un facteur log n de plus."
        // %1 is the limit of the regularity ratio. The text asserts that it is below 1, so it
        // should only be shown when that holds.
        m[101287] = "f(n) croît polynomialement plus vite que n^(log_b a), et a·f(n/b)/f(n) → %1\$s < 1 (régularité)\u00a0: cas 3, T(n) = Θ(f(n))."
        m[101288] = "Calculez n^(log_b a), le coût aux feuilles de l’arbre de récursion, pour le comparer à f(n)."
        m[101289] = "f(n) = Θ(n^(log_b a)·log^k n) avec k = %1\$s < 0 se situe entre le cas 1 et le cas 2\u00a0: aucun cas du théorème maître ne s’applique (Akra-Bazzi donne l’ordre de grandeur)."
        m[101290] = "Relevez a (le nombre de sous-problèmes), b (le facteur de réduction de la taille) et f(n) (le coût hors des appels récursifs)."
        m[101291] = "Les sous-problèmes sont de tailles différentes\u00a0: le théorème maître ne s’applique pas (Akra-Bazzi, si)."
        m[101292] = "Itération sur les valeurs\u00a0: chaque balayage applique l’équation d’optimalité de Bellman, à partir de v₀ = 0."
        m[101293] = "La politique gloutonne du dernier balayage, évaluée exactement par son système linéaire (améliorée jusqu’à ce qu’aucune action ne soit meilleure)."
        m[101294] = "L’équation d’espérance de Bellman sous forme de système linéaire."
        m[101295] = "Vérification\u00a0: dans chaque état, la valeur est la plus grande valeur d’action (l’équation d’optimalité de Bellman)."
        m[101296] = "La matrice de transition et le vecteur des récompenses de la politique\u00a0: chaque action pondérée par sa probabilité."
        m[101297] = "Les premiers balayages, en fractions."
        // In Kotlin source \\ becomes a single backslash, so the stored text holds the TeX
        // commands \frac and \, inside a dollar-delimited span.
        m[101298] = "La valeur moyenne\u00a0: \$\\frac{1}{b-a}\\int_a^b f(x)\\,dx\$."
        m[101299] = "Les lois marginales\u00a0: les sommes des lignes et les sommes des colonnes."
        m[101300] = "L’information mutuelle\u00a0: chaque probabilité jointe comparée au produit de ses probabilités marginales."
        m[101301] = "Posez %1\$s\u00a0; l’élément d’aire ou de volume est %2\$s."
        m[101302] = "Intégrez par rapport à %1\$s de %2\$s à %3\$s, les autres variables étant fixées."
        m[101303] = "Les intégrales n’ont pas toutes une primitive exprimable\u00a0: la valeur est calculée numériquement, avec les chiffres que son estimation d’erreur garantit."
        m[101304] = "Multipliez les deux membres par %1\$s."
        m[101305] = "Multipliez les deux membres par le dénominateur commun %1\$s."
        m[101306] = "Développez toutes les parenthèses."
        m[101307] = "Développez d’abord le produit de deux des parenthèses."
        m[101308] = "Il n’y a pas de solution réelle\u00a0; voici les solutions complexes."
        m[101309] = "Il n’y a pas de solution."
        m[101310] = "La somme des valeurs absolues de chaque colonne\u00a0: la norme 1 est la plus grande d’entre elles."
        m[101311] = "La norme de Frobenius\u00a0: la racine carrée de la somme des carrés de tous les coefficients."
        m[101312] = "Multipliez Aᵀ par A\u00a0: les valeurs propres de AᵀA sont les carrés des valeurs singulières de A."
        m[101313] = "La somme des valeurs absolues de chaque ligne\u00a0: la norme ∞ est la plus grande d’entre elles."
        m[101314] = "La norme 2 est la plus grande valeur singulière, la racine carrée de la plus grande valeur propre de AᵀA."
        m[101315] = "La norme du vecteur d’après sa définition."
        m[101316] = "La normale passant par le point, avec cette pente."
        m[101317] = "La normale est perpendiculaire à la tangente\u00a0: sa pente est \$-1/f'(a)\$."
        m[101318] = "La tangente est horizontale, donc la normale est la droite verticale \$x = a\$."
        m[101319] = "Les colonnes sans pivot donnent les variables libres %1\$s\u00a0; chacune donne un vecteur de base."
        m[101320] = "L’ordre divise φ(n), le nombre de restes premiers avec n."
        m[101321] = "La puissance d’exposant k donne 1, mais pas celle d’exposant k divisé par l’un quelconque de ses facteurs premiers\u00a0: k est l’ordre."
        m[101322] = "Vérification\u00a0: les vecteurs sont de norme 1 et orthogonaux deux à deux."
        m[101323] = "%1\$s moins ses projections est le vecteur nul\u00a0: il appartient au sous-espace engendré par les vecteurs précédents et il est écarté."
        m[101324] = "Le premier vecteur reste tel quel."
        m[101325] = "Divisez le vecteur par sa norme\u00a0: on obtient un vecteur unitaire."
        m[101326] = "Retranchez de %1\$s ses projections sur les vecteurs précédents\u00a0: ce qui reste leur est orthogonal."
        m[101327] = "Décomposez en éléments simples."
        m[101328] = "Par la règle de dérivation des fonctions composées, l’équation prend sa forme canonique."
        m[101329] = "L’équation caractéristique aλ² − bλ + c = 0 donne les pentes des caractéristiques."
        m[101330] = "Les coefficients a, b, c des dérivées secondes (la partie principale)."
        m[101331] = "Le discriminant b² − 4ac détermine le type."
        m[101332] = "Les conditions aux limites n’admettent que ces valeurs λₙ et ces fonctions Xₙ (un problème aux valeurs propres)."
        m[101333] = "Là où b² − 4ac < 0, l’équation est elliptique."
        m[101334] = "Seul un nombre fini de coefficients sont non nuls\u00a0: la somme satisfait exactement la condition."
        m[101335] = "La condition restante fixe les coefficients\u00a0: une série de Fourier, dont chaque coefficient est une intégrale."
        m[101336] = "Là où b² − 4ac > 0, l’équation est hyperbolique."
        m[101337] = "De nouvelles variables ξ et η le long des caractéristiques, un changement de variables linéaire."
        m[101338] = "L’autre facteur pour chaque λₙ, d’après sa propre équation différentielle."
        m[101339] = "Là où b² − 4ac = 0, l’équation est parabolique."
        m[101340] = "Vérification\u00a0: la somme des premiers termes satisfait la condition en ces points, à la borne indiquée près."
        m[101341] = "Séparez les variables\u00a0: un produit de fonctions d’une seule variable chacune\u00a0; les deux membres sont égaux à une même constante −λ."
        m[101342] = "L’état stationnaire v prend les valeurs aux extrémités\u00a0; w = u − v vaut 0 aux extrémités."
        m[101343] = "Toute somme de ces produits est solution de l’équation et vérifie les conditions aux limites\u00a0: principe de superposition."
        m[101344] = "La fraction continue de √d donne la plus petite solution."
        m[101345] = "Ses puissances donnent toutes les autres."
        m[101346] = "Ajoutez la constante d’intégration \$C\$."
        m[101347] = "Divisez par %1\$s (division de polynômes)."
        m[101348] = "Règle de la puissance\u00a0: \$x^n\$ devient \$n x^{n-1}\$."
        m[101349] = "Divisez par le nombre premier %1\$s."
        m[101350] = "%1\$s est une racine primitive\u00a0: aucune puissance d’exposant φ(n)/q, pour un facteur premier q de φ(n), ne donne 1."
        m[101351] = "%1\$s n’est pas une racine primitive\u00a0: une puissance d’exposant plus petit donne 1, ou il a un facteur commun avec n."
        m[101352] = "Règle du produit avec \$u\$ = %1\$s et \$v\$ = %2\$s\u00a0: \$(uv)' = u'v + uv'\$."
        m[101353] = "Une base orthogonale du sous-espace engendré, par le procédé de Gram-Schmidt."
        m[101354] = "Le coefficient selon %1\$s\u00a0: le produit scalaire avec ce vecteur, divisé par le carré de sa norme."
        m[101355] = "Vérification\u00a0: le reste v − p est orthogonal à chaque vecteur sur lequel on a projeté."
        m[101356] = "La formule des racines du second degré avec \$a\$ = %1\$s, \$b\$ = %2\$s et \$c\$ = %3\$s."
        m[101357] = "Règle du quotient avec \$u\$ = %1\$s et \$v\$ = %2\$s\u00a0: \$(u/v)' = (u'v - uv')/v^2\$."
        m[101358] = "Élevez les deux membres à la puissance %1\$s."
        m[101359] = "Pour cette valeur, le rang, calculé à part."
        m[101360] = "Échelonnez la matrice\u00a0: la forme échelonnée a %1\$s pivots, donc autant de lignes et de colonnes indépendantes."
        m[101361] = "Là où le rang est plus petit, tous les mineurs de cet ordre sont nuls, celui-ci aussi\u00a0: %1\$s."
        m[101362] = "En essayant les diviseurs du terme constant\u00a0: %1\$s est une racine."
        m[101363] = "Avec aₙ = rⁿ, la récurrence devient son équation caractéristique."
        m[101364] = "Les valeurs initiales fixent les constantes."
        m[101365] = "La solution générale\u00a0: un terme par racine."
        m[101366] = "Une solution particulière pour le second membre."
        // "Ses racines" has no noun of its own, so it reads correctly only after a sentence that
        // names the characteristic equation, such as 101363.
        m[101367] = "Ses racines."
        m[101368] = "Prenez l’inverse des deux membres."
        m[101369] = "L’ordonnée à l’origine\u00a0: la droite passe par le point moyen."
        m[101370] = "La pente à partir des sommes."
        m[101371] = "Les sommes de x, de y, des produits xy et des carrés x²."
        m[101372] = "Le résultat."
        m[101373] = "Prenez la racine d’indice %1\$s des deux membres."
        m[101374] = "Les racines %1\$s donnent les facteurs \$a(x - x_1)(x - x_2)\$."
        m[101375] = "L’équation %1\$s résolue par rapport à %2\$s, avec à droite chaque valeur dans sa version la plus récente."
        m[101376] = "Cherchez la solution sous forme de série entière centrée en ce point, puis reportez-la dans l’équation."
        m[101377] = "L’identification des coefficients les donne l’un après l’autre (les premiers sont libres ou fixés par les conditions initiales)."
        m[101378] = "L’identification des coefficients de chaque puissance donne une relation de récurrence entre les coefficients."
        m[101379] = "Les deux membres ne sont pas égaux\u00a0; pour les valeurs des lettres indiquées, ils diffèrent."
        m[101380] = "Les deux membres sont égaux."
        m[101381] = "Le signe entre ces valeurs."
        m[101382] = "Simplifiez."
        m[101383] = "Vérification\u00a0: la somme des composantes vaut 1."
        m[101384] = "Chaque exponentielle divisée par leur somme."
        m[101385] = "L’exponentielle de chaque composante."
        m[101386] = "La solution."
        m[101387] = "L’ensemble des solutions."
        m[101388] = "Les solutions."
        m[101389] = "Toutes les solutions\u00a0: une pour chaque entier \$k\$."
        m[101390] = "Isolez %1\$s dans une équation."
        m[101391] = "Les dérivées secondes aux points."
        // The non-breaking space keeps the interval placeholder attached to "sur".
        m[101392] = "Le polynôme de degré 3 sur\u00a0%1\$s, à partir de yᵢ, de la pente bᵢ et de Mᵢ, Mᵢ₊₁."
        m[101393] = "Les dérivées secondes Mᵢ aux points intérieurs sont solutions de ce système tridiagonal\u00a0; une spline naturelle a M = 0 aux deux extrémités."
        m[101394] = "Les longueurs des intervalles, hᵢ = xᵢ₊₁ − xᵢ."
        m[101395] = "Élevez les deux membres au carré. Cela peut introduire des valeurs qui ne sont pas solutions\u00a0; chacune est donc vérifiée à la fin."
        m[101396] = "Prenez la racine carrée des deux membres\u00a0: plus et moins."
        m[101397] = "Passez tout dans un seul membre."
        m[101398] = "L’énoncé tel qu’il est écrit."
        m[101399] = "La moyenne\u00a0: la somme divisée par l’effectif."
        m[101400] = "La médiane\u00a0: la valeur du milieu, ou la moyenne des deux du milieu."
        // "sa racine carrée" points back to the sample variance of 101403. Shown on its own, the
        // pronoun has nothing to refer to.
        m[101401] = "L’écart type est sa racine carrée."
        m[101402] = "Les valeurs dans l’ordre."
        m[101403] = "La variance d’échantillon\u00a0: les carrés des écarts à la moyenne, divisés par n − 1."
        m[101404] = "Remplacez %1\$s par cette expression dans les autres équations."
        m[101405] = "Posez \$u\$ = %1\$s."
        m[101406] = "Soustrayez %1\$s des deux membres."
        m[101407] = "Règle de la somme\u00a0: dérivez terme à terme."
        m[101408] = "Sa norme est l’élément d’aire\u00a0: dS = |r_u × r_v| du dv."
        m[101409] = "Évaluez le champ sur la surface et faites le produit scalaire avec la normale r_u × r_v."
        m[101410] = "Leur produit vectoriel est le vecteur normal r_u × r_v."
        m[101411] = "Les dérivées partielles de la surface r(u, v)."
        m[101412] = "Vérification\u00a0: le produit U·Σ·Vᵀ redonne A."
        m[101413] = "Multipliez A par sa transposée\u00a0: AᵀA est symétrique, et ses valeurs propres sont les carrés des valeurs singulières."
        m[101414] = "Chaque colonne de U est A·v divisé par sa valeur singulière\u00a0; les autres colonnes de U les complètent en une base orthonormée."
        m[101415] = "Les colonnes de V sont des vecteurs propres orthonormés de AᵀA, dans l’ordre des valeurs singulières."
        m[101416] = "Les valeurs singulières sont les racines carrées des valeurs propres de AᵀA, par ordre décroissant."
        m[101417] = "Échangez les deux membres."
        m[101418] = "Les conditions initiales fixent les constantes."
        m[101419] = "Chaque valeur propre et ses vecteurs propres donnent des solutions e^(λt)·v\u00a0; leur combinaison linéaire avec des constantes est la solution générale."
        m[101420] = "Écrivez le système sous la forme x′ = A·x (+ b) avec sa matrice des coefficients."
        m[101421] = "Le système d’équations."
        m[101422] = "La dérivée d’après le tableau des dérivées usuelles."
        m[101423] = "Prenez le logarithme népérien des deux membres."
        m[101424] = "Prenez le logarithme de base %1\$s des deux membres."
        m[101425] = "Mettez %1\$s en facteur."
        m[101426] = "La tangente\u00a0: \$y = f(a) + f'(a)(x - a)\$."
        m[101427] = "Le point de la courbe en %1\$s."
        m[101428] = "La pente est la valeur de la dérivée en ce point."
        m[101429] = "Les degrés de liberté."
        m[101430] = "L’hypothèse nulle H₀ et l’hypothèse alternative H₁."
        m[101431] = "p n’est pas inférieur au seuil de signification %1\$s\u00a0: H₀ n’est pas rejetée."
        m[101432] = "La p-valeur\u00a0: la probabilité, sous H₀, d’obtenir une statistique au moins aussi extrême."
        m[101433] = "p est inférieur au seuil de signification %1\$s\u00a0: H₀ est rejetée."
        m[101434] = "L’échantillon\u00a0: sa taille, sa moyenne et son écart type."
        m[101435] = "La statistique de test, calculée à partir des données."
        m[101436] = "Le plan tangent est le plan passant par le point et de vecteur normal n\u00a0: n · ((x, y, z) − P) = 0."
        m[101437] = "Écrivez la surface z = f(x, y) sous la forme F(x, y, z) = f(x, y) − z = 0."
        m[101438] = "Le gradient de F en %1\$s est normal à la surface en ce point."
        m[101439] = "La trace est la somme des coefficients diagonaux."
        m[101440] = "Deux angles ont ce sinus, et chacun donne un triangle."
        m[101441] = "La somme des angles vaut 180°."
        m[101442] = "L’aire\u00a0: la moitié du produit de deux côtés par le sinus de l’angle entre eux."
        m[101443] = "La loi des cosinus."
        m[101444] = "La loi des sinus."
        // The bounds -1 and 1 are wrapped in escaped dollar signs so that they render as math.
        m[101445] = "Le sinus et le cosinus sont compris entre \$-1\$ et \$1\$\u00a0: il n’y a pas de solution ici."
        m[101446] = "Deux nombres de produit %1\$s et de somme %2\$s donnent les facteurs."
        m[101447] = "Multipliez la sensibilité du résultat à chaque constante par l’incertitude de cette constante, puis additionnez\u00a0: l’incertitude vaut au plus cette somme."
        m[101448] = "Une unité écrite dans l’autre."
        m[101449] = "Une température en passant par le kelvin, avec les décalages de ses échelles."
        m[101450] = "Méthode des disques, autour de l’axe des x\u00a0: \$V = \\pi \\int_a^b f(x)^2\\,dx\$."
        // \\, becomes the TeX thin space \, between x and f(x) inside the absolute value.
        m[101451] = "Méthode des coquilles cylindriques, autour de l’axe des y\u00a0: \$V = 2\\pi \\int_a^b |x\\,f(x)|\\,dx\$."
        m[101452] = "Une étape précédente de cette chaîne est fausse."
        m[101453] = "Un produit est nul quand l’un de ses facteurs est nul."
        m[101454] = "Ce système n’a pas de solution."
        // 101455 and 101494 hold the same word under separate ids, so either one can be reworded
        // without affecting the other.
        m[101455] = "Calculer"
        m[101456] = "L’écriture n’a pas pu être lue. Écrivez-la à nouveau et tracez une nouvelle boucle."
        m[101457] = "Écrire le résultat"
        m[101458] = "Tous les outils"
        m[101459] = "Autoriser le dessin au doigt"
        m[101460] = "Outils d’annotation"
        m[101461] = "Sombre"
        m[101462] = "Papier ardoise sombre et texte clair et doux"
        m[101463] = "Thèmes sombres"
        // This text refers to the theme by the same word stored under 101470. If that label
        // changes, this sentence needs to change with it.
        m[101464] = "Les thèmes teintés et sombres adaptent aussi les couleurs des schémas. Choisissez Clair pour conserver les couleurs d’origine des documents."
        m[101465] = "Forêt"
        m[101466] = "Papier vert profond et accents menthe"
        m[101467] = "Un seul thème pour l’application, les pages des documents et le papier d’écriture."
        m[101468] = "Laque et or"
        m[101469] = "Fond de laque brun-rouge et or impérial"
        m[101470] = "Clair"
        m[101471] = "Papier blanc froid et texte ardoise foncé"
        m[101472] = "Thèmes clairs"
        m[101473] = "Papier"
        m[101474] = "Papier de livre, encre chaude et aspect de page imprimée"
        m[101475] = "Sépia"
        m[101476] = "Papier crème chaud et accents bruns"
        m[101477] = "Apparence"
        m[101478] = "Cour vermillon"
        m[101479] = "Soie jaune impériale, cinabre et or"
        // The emoji prefixes and the bullet separators are part of the text, so a translation has
        // to keep them in place.
        m[101480] = "🧮 Boucle fermée • Levez pour calculer"
        m[101481] = "⭕ Entourez la formule"
        // %1$d takes an integer. If these strings go through String.format, passing a non-integer
        // argument to a %d placeholder throws IllegalFormatConversionException.
        m[101482] = "%1\$d° diagonale"
        m[101483] = "%1\$d° horizontale"
        m[101484] = "✂️ Boucle fermée • Levez pour effacer"
        m[101485] = "⭕ Entourez pour effacer"
        // Two integer coordinates in a fixed order: %1 is the first and %2 the second.
        m[101486] = "✥ Déplacer la figure • (%1\$d, %2\$d)"
        m[101487] = "✥ Déplacer la grille • (%1\$d, %2\$d)"
        m[101488] = "✥ Déplacer le tableau • (%1\$d, %2\$d)"
        m[101489] = "%1\$d° demi-droite"
        m[101490] = "⤡ Rayon • r = %1\$d"
        m[101491] = "⤡ Taille • %1\$d × %2\$d"
        // Unlike the integer placeholders around it, the grid dimensions use %s, so any argument
        // type is accepted here.
        m[101492] = "⤡ Grille • %1\$s × %2\$s"
        m[101493] = "%1\$d° verticale"
        m[101494] = "Calculer"
        m[101495] = "Effacer les annotations de la page"
        m[101496] = "Effacer la feuille"
        m[101497] = "Fermer"
        m[101498] = "Couleur"
        m[101499] = "Ajouter une couleur"
    }

    private fun s5(strings: HashMap<Int, String>) {
        strings.put(101500, "Vos couleurs")
        strings.put(101501, "Votre couleur %1\$d")
        strings.put(101502, "Choisir une couleur")
        strings.put(101503, "Utiliser")
        strings.put(101504, "Cercle complet autour de la pointe")
        strings.put(101505, "Ranger le compas")
        strings.put(101506, "Appuyez là où va la pointe du compas, ou faites glisser depuis ce point pour ouvrir le compas.")
        strings.put(101507, "Tracez autour de la pointe pour un arc. Appuyez ailleurs pour déplacer la pointe ; faites glisser depuis la pointe pour ouvrir le compas.")
        strings.put(101508, "1 mm de plus")
        strings.put(101509, "Trait de construction léger")
        strings.put(101510, "mm")
        strings.put(101511, "Ouverture du compas en millimètres")
        strings.put(101512, "r = %1\$d mm")
        strings.put(101513, "1 mm de moins")
        strings.put(101514, "Diminuer")
        strings.put(101515, "Supprimer")
        strings.put(101516, "Terminé")
        strings.put(101517, "Aide au dessin")
        strings.put(101518, "Outils de dessin")
        strings.put(101519, "Grande")
        strings.put(101520, "Taille de la gomme")
        strings.put(101521, "Petite")
        strings.put(101522, "Cette feuille de travail est trop longue pour une vérification lisible. Divisez-la en tentatives plus courtes.")
        strings.put(101523, "Angle\u00a0:")
        strings.put(101524, "Mesure d’angle & étiquette")
        strings.put(101525, "Centre au point (%1\$d, %2\$d) de la grille • Faites glisser la poignée centrale sur le canevas")
        strings.put(101526, "Tracée à la main\u00a0: faites glisser un sommet sur la feuille pour le déplacer vers un autre point de la grille.")
        strings.put(101527, "Supprimer la figure")
        strings.put(101528, "Cotes\u00a0:")
        strings.put(101529, "Contour seul")
        strings.put(101530, "Remplissage plein")
        strings.put(101531, "Remplissage\u00a0:")
        strings.put(101532, "Ombré translucide")
        strings.put(101533, "Hauteur (cases)\u00a0:")
        strings.put(101534, "6 (hexagone)")
        strings.put(101535, "Masquer")
        strings.put(101536, "Symbole d’étiquette\u00a0:")
        strings.put(101537, "8 (octogone)")
        strings.put(101538, "5 (pentagone)")
        strings.put(101539, "Côtés du polygone\u00a0:")
        strings.put(101540, "Rayon (cases)\u00a0:")
        strings.put(101541, "Choisir une forme")
        strings.put(101542, "Afficher")
        strings.put(101543, "Couleur du trait\u00a0:")
        strings.put(101544, "Studio de figures géométriques")
        strings.put(101545, "Tourner\u00a0:")
        strings.put(101546, "↺ 90°")
        strings.put(101547, "↻ 90°")
        strings.put(101548, "Largeur (cases)\u00a0:")
        strings.put(101549, "Papier vierge sans lignes")
        strings.put(101550, "Papier vide et net, sans guides")
        strings.put(101551, "Vierge")
        strings.put(101552, "Points")
        strings.put(101553, "Quadrillé")
        strings.put(101554, "Lignes")
        strings.put(101555, "Spécialisé")
        strings.put(101556, "Points (5 mm)")
        strings.put(101557, "Points espacés de 5 mm, la trame à points habituelle des carnets")
        strings.put(101558, "Points (grand, 4,4 mm)")
        strings.put(101559, "Trame à points spacieuse de bullet journal")
        strings.put(101560, "Points (moyen, 3,2 mm)")
        strings.put(101561, "Trame à points standard et nette")
        strings.put(101562, "Points fins (petit, 2,4 mm)")
        strings.put(101563, "Trame à points compacte de précision")
        strings.put(101564, "Petits carreaux (5 mm)")
        strings.put(101565, "Les carreaux de 5 mm habituels du papier quadrillé scolaire")
        strings.put(101566, "Ingénieur principal/secondaire (2,9 mm)")
        strings.put(101567, "Lignes principales accentuées toutes les 5 cases")
        strings.put(101568, "Quadrillage maths (grand, 4,4 mm)")
        strings.put(101569, "Carreaux spacieux pour l’algèbre & les graphes")
        strings.put(101570, "Quadrillage maths (moyen, 3,2 mm)")
        strings.put(101571, "Quadrillage mathématique standard équilibré")
        strings.put(101572, "Papier millimétré")
        strings.put(101573, "Lignes de 1 mm, renforcées tous les 5 mm et 10 mm")
        strings.put(101574, "Quadrillage ¼ de pouce")
        strings.put(101575, "Papier quadrillé américain, carreaux de 6,35 mm")
        strings.put(101576, "Quadrillage fin (petit, 2,4 mm)")
        strings.put(101577, "Papier quadrillé fin et compact")
        strings.put(101578, "Grille hexagonale en nid d’abeille")
        strings.put(101579, "Pavage d’hexagones")
        strings.put(101580, "Trame triangulaire isométrique 3D (3,7 mm)")
        strings.put(101581, "Grille à 60°/120° pour la géométrie dans l’espace & les polyèdres")
        strings.put(101582, "Points isométriques (5 mm)")
        strings.put(101583, "Réseau triangulaire de points pour les croquis 3D")
        strings.put(101584, "Lignes College (7,1 mm)")
        strings.put(101585, "Les lignes «\u00a0college ruled\u00a0» habituelles aux États-Unis")
        strings.put(101586, "Notes Cornell (avec marge)")
        strings.put(101587, "Papier ligné avec une marge de questions à gauche")
        strings.put(101588, "Lignes larges (8,7 mm)")
        strings.put(101589, "Lignes larges, comme sur un bloc-notes")
        strings.put(101590, "Lignes (moyennes, 4,0 mm)")
        strings.put(101591, "Papier ligné de cahier standard")
        strings.put(101592, "Lignes (larges, 5,3 mm)")
        strings.put(101593, "Lignes espacées pour une écriture claire")
        strings.put(101594, "Polaire / cercles & rayons")
        strings.put(101595, "Cercles concentriques avec rayons tous les 30°")
        strings.put(101596, "Normal (30\u00a0%)")
        strings.put(101597, "Marqué (50\u00a0%)")
        strings.put(101598, "Discret (15\u00a0%)")
        strings.put(101599, "Activez Annoter pour écrire sur les pages du PDF que vous avez importé. Vos annotations se trouvent sur un calque séparé au-dessus de la page\u00a0; le PDF lui-même n’est jamais modifié. La barre d’outils indique la page sur laquelle agissent ses outils\u00a0; écrire sur une autre page visible sélectionne cette page.")
        strings.put(101600, "Annoter votre PDF")
        strings.put(101601, "Le mode stylet uniquement est activé par défaut\u00a0: écrivez avec le stylet et faites défiler avec les doigts, pour qu’une main posée ne laisse jamais de trace. Sans stylet, Outils permet d’autoriser le dessin au doigt\u00a0; revenez au stylet uniquement pour naviguer à nouveau. Vos annotations s’enregistrent automatiquement et restent alignées sur la page lorsque sa taille change.")
        strings.put(101602, "Stylet & doigts")
        strings.put(101603, "Graphes & fonctions, Géométrie, Tableau et Droite graduée ajoutent à la page sélectionnée des objets qui restent modifiables. Papier & quadrillage n’est disponible que sur les feuilles de travail et la feuille Notes\u00a0; les pages PDF conservent leur propre fond.")
        strings.put(101604, "Utilisez la Gomme, ou griffonnez rapidement sur l’écriture pour l’effacer. Pour effacer plusieurs traits à la fois, maintenez le stylo immobile un instant, puis entourez-les d’une boucle et levez le stylo. Maintenir le bouton du stylet enfoncé efface pendant que vous dessinez.")
        strings.put(101605, "Effacer")
        strings.put(101606, "Outils mathématiques")
        strings.put(101607, "La feuille démarre bloquée, pour rester immobile pendant que vous écrivez ou effacez. Désactivez Bloquer le défilement pour la déplacer avec deux doigts, même en mode stylet uniquement (un seul doigt ne la fait pas défiler), et pour zoomer en pinçant de 100\u00a0% à 400\u00a0%\u00a0; appuyez sur la pastille Pleine largeur pour revenir à toute la largeur de la feuille.")
        strings.put(101608, "Déplacer & zoomer")
        strings.put(101609, "Annuler et Rétablir s’appliquent à la page actuelle, y compris la gomme, les déplacements, les objets mathématiques et l’effacement de la page. Effacer les annotations de la page demande d’abord confirmation et ne supprime que vos annotations, jamais le contenu du PDF.")
        strings.put(101610, "Choisissez le motif de quadrillage, l’intensité des lignes et les guides de page de la feuille active\u00a0; votre choix devient aussi la valeur par défaut des nouvelles feuilles. Des lignes en pointillés indiquent où se terminent les pages imprimées\u00a0; gardez votre travail durable à l’intérieur. Ces guides ne font partie ni de votre encre ni du PDF exporté.")
        strings.put(101611, "Papier & quadrillage")
        strings.put(101612, "Le stylo, le surligneur, la couleur et l’épaisseur fonctionnent comme sur une feuille de travail. Appuyez à nouveau sur un outil sélectionné pour afficher ses options. Le surligneur propose un tracé à main levée ou droit, avec trois niveaux d’opacité\u00a0; sa couleur et son épaisseur sont conservées séparément de celles du stylo. Tracez sur les mots que vous voulez surligner.")
        strings.put(101613, "Stylo & surligneur")
        strings.put(101614, "Sélectionner vous permet de tracer un rectangle autour de l’écriture et des surlignages, puis de déplacer ensemble les traits sélectionnés ou de supprimer uniquement ceux-ci. Les objets mathématiques ont leurs propres poignées pour les déplacer, les redimensionner et les modifier.")
        strings.put(101615, "Sélectionner & déplacer")
        strings.put(101616, "Outils propose Graphes & fonctions, Géométrie, Tableau et Droite graduée. Chacun ouvre un éditeur pour un objet de la feuille, qui reste modifiable à côté de votre écriture.")
        strings.put(101617, "Annuler et Rétablir couvrent tout ce qui se trouve sur la feuille\u00a0: l’encre, la gomme, les objets mathématiques et même Effacer la feuille. Effacer la feuille demande d’abord une confirmation. Outils > Restaurer le dernier travail soumis recharge, après confirmation, la feuille que vous avez envoyée lors de votre dernière vérification.")
        strings.put(101618, "Chaque exercice encadré a sa propre feuille de travail, et chaque document a une feuille Notes. Chaque feuille conserve sa propre écriture, ses objets mathématiques, son papier et son quadrillage.")
        strings.put(101619, "Feuille de travail & Notes")
        strings.put(101620, "Outils > Texte & maths permet de taper une réponse, une note ou une formule. Avec les raccourcis mathématiques activés, x^2 devient x², a_n devient aₙ, et \\frac{a}{b}, \\sqrt{x}, \\alpha, <= et -> deviennent des symboles. Faites glisser la poignée ✥ pour déplacer le texte, faites glisser ⟷ pour modifier sa largeur, et appuyez sur ✥ pour le modifier ou le supprimer. Le texte saisi fait partie de ce qu’Euler vérifie.")
        strings.put(101621, "Texte saisi & formules")
        strings.put(101622, "Aide à l’écriture & au dessin")
        strings.put(101623, "Annuler & effacer")
        strings.put(101624, "Les symboles de la barre d’outils sont le stylo, le surligneur, Sélectionner, la gomme, la couleur et l’épaisseur\u00a0; appuyez longuement sur l’un d’eux pour voir son nom, et appuyez à nouveau sur un outil sélectionné pour afficher ses options\u00a0: Stylo à bille ou Stylo plume, une épaisseur à votre choix, n’importe quelle couleur, la taille de la gomme. Le mode stylet uniquement évite les traces accidentelles des doigts\u00a0; Outils permet d’autoriser le dessin au doigt si besoin. Tracez une ligne ou une forme et maintenez brièvement à la fin\u00a0: une ligne est redressée, et un cercle, un triangle, un rectangle, tout polygone ou une flèche devient une figure de l’outil Géométrie alignée sur le quadrillage («\u00a0Formes parfaites\u00a0» dans les Paramètres). Deux longues lignes maintenues qui se croisent forment un repère, une ligne maintenue en travers d’un rectangle un tableau, et une ligne ou une courbe maintenue sur un repère devient le graphe de sa fonction.")
        strings.put(101625, "Écrire confortablement")
        strings.put(101626, "Surligneur à main levée")
        strings.put(101627, "Opacité %1\$d\u00a0%%")
        strings.put(101628, "Surligneur droit")
        strings.put(101629, "Augmenter")
        strings.put(101630, "Encre %1\$d")
        strings.put(101631, "Intervalle fermé")
        strings.put(101632, "Intervalle semi-ouvert")
        strings.put(101633, "Intervalle ouvert")
        strings.put(101634, "Demi-droite vers -∞ (point plein)")
        strings.put(101635, "Demi-droite vers -∞ (cercle vide)")
        strings.put(101636, "Demi-droite vers +∞ (point plein)")
        strings.put(101637, "Demi-droite vers +∞ (cercle vide)")
        strings.put(101638, "Gérer cette page")
        strings.put(101639, "Gérer cette feuille")
        strings.put(101640, "Ajouter un intervalle d’inégalité / une demi-droite")
        strings.put(101641, "Couleur de l’axe\u00a0:")
        strings.put(101642, "Supprimer la droite graduée")
        strings.put(101643, "Flèches aux extrémités (← →)\u00a0:")
        strings.put(101644, "Intervalles tracés sur cette droite graduée\u00a0:")
        strings.put(101645, "Longueur\u00a0:")
        strings.put(101646, "Sans flèches")
        strings.put(101647, "Plage de la droite graduée & longueur sur la grille")
        strings.put(101648, "Afficher les flèches")
        strings.put(101649, "Plage [%1\$s, %2\$s] • Longueur\u00a0: %3\$s")
        strings.put(101650, "Pas des graduations\u00a0:")
        strings.put(101651, "Studio de droite graduée")
        strings.put(101652, "Actif")
        strings.put(101653, "Apparence\u00a0: %1\$s")
        strings.put(101654, "Ligne de séparation en deux colonnes")
        strings.put(101655, "Ligne médiane verticale pour des calculs côte à côte, des doubles colonnes et les étapes d’une démonstration")
        strings.put(101656, "Motif de quadrillage & modèle mathématique")
        strings.put(101657, "Guides de page & marges")
        strings.put(101658, "Marqué & contrasté")
        strings.put(101659, "Lignes fortes à 32\u00a0% d’opacité — optimales pour des schémas précis & des dessins techniques")
        strings.put(101660, "Intensité des lignes du quadrillage")
        strings.put(101661, "Normal & net")
        strings.put(101662, "Contraste standard à 20\u00a0% d’opacité — équilibré pour les graphes & notes du quotidien")
        strings.put(101663, "Discret & léger")
        strings.put(101664, "Lignes délicates à 12\u00a0% d’opacité — idéales pour une écriture sans distraction")
        strings.put(101665, "Ligne de marge gauche")
        strings.put(101666, "Marge de cahier traditionnelle (120 px) pour les numéros d’exercice, les dates et les annotations en marge")
        strings.put(101667, "Apparence du papier")
        strings.put(101668, "Le thème de l’application s’applique à tous les écrans et documents. Les choix de quadrillage et de mise en page sont enregistrés séparément pour chaque feuille.")
        strings.put(101669, "Rétablir les valeurs par défaut")
        strings.put(101670, "Quadrillage et guides de cette feuille · valeurs par défaut des nouvelles feuilles")
        strings.put(101671, "Ligne de synthèse Cornell en bas")
        strings.put(101672, "Ligne horizontale qui sépare l’espace de calcul des notes de synthèse")
        strings.put(101673, "Studio canevas & papier")
        strings.put(101674, "Fin de la page %1\$d / début de la page %2\$d")
        strings.put(101675, "Thème automatique")
        strings.put(101676, "Suit le thème clair / sombre de l’application")
        strings.put(101677, "Bleu marine plan")
        strings.put(101678, "Papier de dessin technique avec accents cyan")
        strings.put(101679, "Vert tableau")
        strings.put(101680, "Tableau de classe aux tons d’ardoise verte")
        strings.put(101681, "Jaune bloc-notes")
        strings.put(101682, "Bloc de calcul jaune classique d’ingénieur")
        strings.put(101683, "Obsidienne profonde")
        strings.put(101684, "Tableau noir obsidienne, vrai noir OLED")
        strings.put(101685, "Menthe pastel")
        strings.put(101686, "Feuille de cahier verte, fraîche et apaisante")
        strings.put(101687, "Blanc neige")
        strings.put(101688, "Papier blanc moderne ultra-net")
        strings.put(101689, "Tableau académique")
        strings.put(101690, "Feuille de notes menthe pastel & ardoise verte de classe traditionnelle")
        strings.put(101691, "Ingénierie & plan")
        strings.put(101692, "Bloc de calcul jaune classique & plan technique bleu marine de précision")
        strings.put(101693, "Repos des yeux & anthracite")
        strings.put(101694, "Ivoire crème sépia doux & ardoise graphite sombre équilibrée")
        strings.put(101695, "Studio classique")
        strings.put(101696, "Feuille blanc neige & tableau noir obsidienne OLED profond")
        strings.put(101697, "Ardoise anthracite")
        strings.put(101698, "Papier graphite sombre et doux")
        strings.put(101699, "Ivoire doux pour les yeux")
        strings.put(101700, "Teinte sépia douce qui réduit la fatigue oculaire")
        strings.put(101701, "Stylo à bille")
        strings.put(101702, "Toujours exactement l’épaisseur choisie")
        strings.put(101703, "Stylo plume")
        strings.put(101704, "Plus fin ou plus épais selon la pression")
        strings.put(101705, "Formes parfaites")
        strings.put(101706, "Formes parfaites : une forme dessinée puis maintenue devient une forme parfaite. Un trait maintenu se redresse toujours.")
        strings.put(101707, "Ajouter la courbe au graphe")
        strings.put(101708, "Ajouter une fonction / courbe f(x)\u00a0:")
        strings.put(101709, "−Y (bas)")
        strings.put(101710, "−X (gauche)")
        strings.put(101711, "+X (droite)")
        strings.put(101712, "+Y (haut)")
        strings.put(101713, "Toutes")
        strings.put(101714, "Cubiques")
        strings.put(101715, "Affines")
        strings.put(101716, "Second degré")
        strings.put(101717, "Degré 4")
        strings.put(101718, "Spéciales")
        strings.put(101719, "Trigo")
        strings.put(101720, "Modifier la fonction f(x) :")
        strings.put(101721, "Couleur de la courbe\u00a0:")
        strings.put(101722, "Courbes tracées (%1\$d)\u00a0:")
        strings.put(101723, "Réduire la taille")
        strings.put(101724, "Supprimer la courbe")
        strings.put(101725, "Supprimer le graphe")
        strings.put(101726, "Domaine & image\u00a0: [−%1\$s, +%1\$s]")
        strings.put(101727, "Modifier cette fonction")
        strings.put(101728, "L’expression ne peut pas être vide")
        strings.put(101729, "Expression non valide")
        strings.put(101730, "Parenthèses non appariées")
        strings.put(101731, "Erreur de syntaxe")
        strings.put(101732, "Grille entière (±%1\$d)")
        strings.put(101733, "Complet (4 quadrants)")
        strings.put(101734, "Taille de la grille (domaine & image)\u00a0:")
        strings.put(101735, "Augmenter la taille")
        strings.put(101736, "Plutôt une nouvelle fonction")
        strings.put(101737, "Normalisée\u00a0: f(x) = %1\$s")
        strings.put(101738, "Origine au point (%1\$d, %2\$d) de la grille • Faites glisser la poignée (0,0) pour la déplacer")
        strings.put(101739, "p. ex. %1\$s")
        strings.put(101740, "Modèles\u00a0:")
        strings.put(101741, "Quadrant I (+X, +Y)")
        strings.put(101742, "Plage de tracé de la courbe")
        strings.put(101743, "Échelle (multiplicateur de grille)\u00a0:")
        strings.put(101744, "Taille & échelle du repère")
        strings.put(101745, "Studio de graphes & courbes")
        strings.put(101746, "Afficher/masquer")
        strings.put(101747, "%1\$s unité/case")
        strings.put(101748, "Mettre à jour la courbe")
        strings.put(101749, "Expression valide")
        strings.put(101750, "Axes & quadrants visibles\u00a0:")
        strings.put(101751, "+X seulement")
        strings.put(101752, "+Y seulement")
        strings.put(101753, "Valeur absolue en V")
        strings.put(101754, "Cosinus de période 2π")
        strings.put(101755, "Cubique avec max./min. locaux")
        strings.put(101756, "Croissance exponentielle")
        strings.put(101757, "Hyperbole (fonction rationnelle)")
        strings.put(101758, "Droite identité")
        strings.put(101759, "Parabole inversée (racines en ±2)")
        strings.put(101760, "Droite de pente négative")
        strings.put(101761, "Racines en x = 0, ±√3")
        strings.put(101762, "Racines en x = -1, 3")
        strings.put(101763, "Sinusoïde de période 2π")
        strings.put(101764, "Sinusoïde d’amplitude 2")
        strings.put(101765, "Pente 2, ordonnée à l’origine -3")
        strings.put(101766, "Courbe racine carrée")
        strings.put(101767, "Courbe cubique standard")
        strings.put(101768, "Parabole standard (sommet à l’origine)")
        strings.put(101769, "Polynôme en W (racines en 0, ±2)")
        strings.put(101770, "Parabole évasée")
        strings.put(101771, "Rétablir")
        strings.put(101772, "Restaurer le dernier travail soumis")
        strings.put(101773, "Bloquer le défilement")
        strings.put(101774, "Blocage du défilement du canevas")
        strings.put(101775, "Bloqué")
        strings.put(101776, "Débloqué")
        strings.put(101777, "Sélectionné")
        strings.put(101778, "Arc d’angle")
        strings.put(101779, "Tracé d’origine")
        strings.put(101780, "Cercle")
        strings.put(101781, "Double flèche")
        strings.put(101782, "Modifier")
        strings.put(101783, "△ équilatéral")
        strings.put(101784, "△ isocèle")
        strings.put(101785, "Segment")
        strings.put(101786, "Angle")
        strings.put(101787, "Arc")
        strings.put(101788, "Flèche")
        strings.put(101789, "Cercle")
        strings.put(101790, "Repère")
        strings.put(101791, "Double flèche")
        strings.put(101792, "Ellipse")
        strings.put(101793, "Triangle équilatéral")
        strings.put(101794, "Trapèze isocèle")
        strings.put(101795, "Triangle isocèle")
        strings.put(101796, "Cerf-volant")
        strings.put(101797, "Ligne")
        strings.put(101798, "Droite graduée")
        strings.put(101799, "Parallélogramme")
    }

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

    /**
     * Writes ids 102400 to 102701 into the caller's map in place and returns nothing. HashMap.put
     * replaces any earlier value under the same id, so running this after another block that uses
     * these ids overwrites that block's text.
     */
    private fun s8(map: HashMap<Int, String>) {
        // These strings are read as java.util.Formatter patterns. In "\$" the backslash stops
        // Kotlin from treating $d or $s as a string template. Without it the pattern fails to
        // compile, or a variable's value is spliced into the text.
        map[102400] = "Vous avez résolu un exercice de chaque type à son niveau avec la note maximale."
        map[102401] = "Toute l’unité est maîtrisée. Sa Révision de l’unité commence : la série 1 est à faire demain."
        map[102402] = "Thème maîtrisé"
        map[102403] = "Téléchargez le cahier d’exercices pour vous entraîner sur ce thème."
        // Argument 1 is the exercise number and argument 2 is its difficulty; both must be
        // integers because of %d. With 4 and 7 this gives "Suivant : exercice 4 (difficulté 7 sur
        // 10)". The upper bound of ten is fixed in the text here, while 102461 and 102462 take it
        // as an argument.
        map[102404] = "Suivant\u00a0: exercice %1\$d (difficulté %2\$d sur 10)"
        map[102405] = "S’entraîner"
        map[102406] = "Lire le thème"
        map[102407] = "Le plus court chemin vers la maîtrise : exercice %1\$s"
        map[102408] = "Types d’exercice maîtrisés\u00a0: %1\$d sur %2\$d"
        map[102409] = "Chapitre %1\$d · %2\$s"
        map[102410] = "Succès\u00a0: %1\$d sur %2\$d"
        map[102411] = "Obtenu le %1\$s"
        map[102412] = "Et tous les autres succès."
        map[102413] = "Chaque succès fait avancer d'une étape la carte de Professor Euler et libère le chapitre suivant de sa vie."
        map[102414] = "Le chapitre suivant s’ouvrira avec votre prochain succès."
        // A generic "label: value" pair with both arguments formatted as strings, so numbers must
        // be converted to text before the call.
        map[102415] = "%1\$s\u00a0: %2\$s"
        map[102416] = "Suivant\u00a0: %1\$s"
        map[102417] = "Points\u00a0: %1\$s"
        map[102418] = "Carte de Professor Euler, étape %1\$d sur %2\$d"
        map[102419] = "Aperçu de chaque étape"
        // The count of 100 steps is written into the text, while 102418 and 102423 receive their
        // totals as arguments.
        map[102420] = "Faites défiler les 100 étapes de la carte de Professor Euler et voyez où mène votre chemin. Chaque carte de collection prend les mêmes cadres aux mêmes pourcentages."
        map[102421] = "%1\$s sur %2\$s"
        map[102422] = "Succès secondaire"
        map[102423] = "Étape %1\$d sur %2\$d"
        map[102424] = "La vie d’Euler"
        map[102425] = "Succès"
        map[102426] = "Le chemin vers Professor Euler"
        map[102427] = "Unité %1\$d\u00a0: %2\$s"
        map[102428] = "Révision de l’unité"
        map[102429] = "Unités"
        map[102430] = "Cours"
        map[102431] = "Carte"
        map[102432] = "Parcours"
        map[102433] = "Succès"
        map[102434] = "Aujourd’hui"
        map[102435] = "Cahier d’exercices %1\$d\u00a0: %2\$s"
        map[102436] = "Télécharger (%1\$s)"
        map[102437] = "L’obtenir en %1\$s"
        map[102438] = "Obtenir les pages téléphone"
        map[102439] = "Obtenir les pages tablette"
        map[102440] = "Langue de ce cahier"
        map[102441] = "Ouvrir"
        map[102442] = "Pages\u00a0: %1\$d"
        map[102443] = "Télécharger à nouveau"
        map[102444] = "Cahiers d’exercices"
        map[102445] = "Travailler dessus"
        map[102446] = "Vérification du téléchargement"
        map[102447] = "Téléchargement de la mise à jour"
        // Percent is spelled out because a literal % sign in a Formatter pattern would have to be
        // written %%. A single % followed by a space would make formatting throw.
        map[102448] = "Téléchargement de la mise à jour, %1\$d pour cent"
        map[102449] = "La mise à jour n’a pas pu être effectuée. Vous pouvez la télécharger depuis le site web."
        map[102450] = "Mettre à jour"
        map[102451] = "Pas maintenant"
        map[102452] = "Le programme d’installation est ouvert. Terminez l’installation, puis rouvrez Professor Euler."
        map[102453] = "La version %1\$s est disponible"
        map[102454] = "Masque les barres système et réduit les balayages accidentels depuis les bords. Les raccourcis d’Android et de l’appareil peuvent toujours fonctionner."
        map[102455] = "Protection des bords"
        map[102456] = "Un thème comporte plusieurs types d’exercice, chacun avec une lettre. Un exercice de chaque type, résolu avec la note maximale au niveau du type, fait maîtriser le thème ; ces exercices portent ◎."
        map[102457] = "Masquer le sujet de cet exercice"
        map[102458] = "Afficher le sujet de cet exercice"
        map[102459] = "À propos de cet exercice"
        map[102460] = "Dans les cahiers du cursus, chaque exercice indique sa difficulté, de 1 à 10, et son type d’exercice par une lettre : sur la page, dans la liste des exercices et sur l’exercice sur lequel vous travaillez. ◎ marque les exercices qui font maîtriser un type avec la note maximale. La difficulté est relative au thème ; à partir de 7, un exercice est au niveau de l’examen."
        map[102461] = "Difficulté %1\$d sur %2\$d dans ce thème, niveau de l’examen"
        map[102462] = "Difficulté %1\$d sur %2\$d dans ce thème"
        map[102463] = "Afficher la difficulté et le type des exercices"
        map[102464] = "Type %1\$s"
        map[102465] = "Type maîtrisé"
        map[102466] = "La note maximale ici fait maîtriser ce type"
        map[102467] = "Entraînement pour ce type."
        map[102468] = "Travaille : %1\$s"
        map[102469] = "Une vérification ou une réponse n’est pas terminée. Si vous quittez maintenant, elle est arrêtée et son résultat est perdu. Votre propre travail est enregistré dans tous les cas."
        map[102470] = "Quitter quand même"
        map[102471] = "Continuer à travailler"
        map[102472] = "Euler travaille encore"
        map[102473] = "L’application reste ouverte. %1\$s"
        map[102474] = "Veuillez réessayer d’enregistrer votre travail."
        map[102475] = "Impossible de terminer la fermeture"
        map[102476] = "Garder l’application ouverte"
        map[102477] = "Votre travail n’a pas encore pu être enregistré. Libérez de l’espace de stockage, puis réessayez."
        map[102478] = "Votre travail n’a pas encore pu être enregistré\u00a0: %1\$s"
        map[102479] = "Enregistrement avant de quitter"
        map[102480] = "Exporter le document avec mes annotations"
        map[102481] = "Signet %1\$s · page %2\$s"
        map[102482] = "Signet %1\$s · pages %2\$s"
        map[102483] = "Exporter les signets avec mes notes"
        map[102484] = "Contexte"
        map[102485] = "Exporté. Le PDF se trouve là où vous l’avez enregistré."
        map[102486] = "Le fichier n’a pas pu être créé."
        map[102487] = "Exercice %1\$s · page %2\$s"
        map[102488] = "Exercice %1\$s · pages %2\$s"
        map[102489] = "Exporter exercices, solutions et vérifications"
        map[102490] = "L’export n’a pas pu être terminé. %1\$s"
        // Arguments to 102491 through 102494 become part of a PDF file name. Whatever is passed as
        // %1$s ends up in the name ahead of the fixed suffix, so "Algèbre" gives "Algèbre -
        // annoté.pdf".
        map[102491] = "%1\$s - annoté.pdf"
        map[102492] = "%1\$s - signets.pdf"
        map[102493] = "%1\$s - exercices.pdf"
        map[102494] = "%1\$s - pages annotées.pdf"
        map[102495] = "Indice\u00a0: %1\$s"
        // Two integers separated by a slash. With 2 and 3 this gives "Dernière vérification :
        // 2/3".
        map[102496] = "Dernière vérification\u00a0: %1\$d/%2\$d"
        map[102497] = "Exporter uniquement les pages annotées"
        map[102498] = "Mes notes"
        map[102499] = "Ma solution"
        map[102500] = "Aucun signet n’est encore encadré dans ce document."
        map[102501] = "Aucun exercice n’est encore encadré dans ce document."
        map[102502] = "Ce document ne contient encore aucune annotation."
        map[102503] = "Pas encore de notes."
        map[102504] = "Pas encore de solution écrite."
        // Progress pair. With 3 and 12 this reads "Préparation de 3 sur 12…"; the ellipsis is the
        // single character U+2026, not three dots.
        map[102505] = "Préparation de %1\$d sur %2\$d…"
        map[102506] = "Exportation"
        map[102507] = "Énoncé"
        map[102508] = "%1\$d/%2\$d corrects"
        map[102509] = "Retours pour chaque exercice évalué de ce document"
        map[102510] = "Dernier résultat enregistré de chaque exercice"
        map[102511] = "Tous les exercices évalués"
        // Three arguments: two integers, then a string placed after the middle dot. Passing them
        // in a different order breaks the %d conversions.
        map[102512] = "Vérification %1\$d sur %2\$d · %3\$s"
        map[102513] = "Vérifié\u00a0: %1\$s"
        map[102514] = "Aucun résultat d’évaluation enregistré à afficher."
        map[102515] = "Aucun exercice n’a encore obtenu la note maximale."
        map[102516] = "Chaque exercice évalué est entièrement correct\u00a0: il n’y a rien sous 3/3 à revoir."
        // The labels at 102517 to 102519 each take one integer count. With 5 this gives "Tous 5",
        // "Corrects 5" or "Erronés 5".
        map[102517] = "Tous %1\$d"
        map[102518] = "Corrects %1\$d"
        map[102519] = "Erronés %1\$d"
        map[102520] = "Indice socratique"
        map[102521] = "Ouvrir l’exercice"
        map[102522] = "Évaluation"
        map[102523] = "Enregistré sur cet appareil. Ouvrir le retour ne vérifie pas à nouveau votre travail."
        // Label followed by a score. With "Exercice 2", 2 and 3 this gives "Exercice 2 (2/3)". The
        // two counts must be integers.
        map[102524] = "%1\$s (%2\$d/%3\$d)"
        map[102525] = "ATTENTION"
        map[102526] = "Étape / partie n° %1\$d"
        map[102527] = "VALIDÉ"
        map[102528] = "L’IA a jugé ce travail correct."
        map[102529] = "Consultez le retour ci-dessus pour compléter les parties restantes."
        map[102530] = "Détail des sous-parties et des étapes"
        map[102531] = "%1\$d/%2\$d validées"
        map[102532] = "Retour & synthèse"
        map[102535] = "%1\$s · Évaluation par l’IA"
        map[102536] = "Transcription de la feuille"
        map[102537] = "Tracez un rectangle autour de l’endroit à marquer d’un signet, ou appuyez pour placer un cadre."
        map[102538] = "Tracez un rectangle autour de la consigne ou de la question qui appartient à %1\$s. Elle peut se trouver n’importe où dans le document\u00a0: appuyez sur le numéro de page ci-dessus pour vous y rendre."
        map[102539] = "Encadrez la zone suivante pour %1\$s, par exemple sa suite sur la page suivante."
        map[102540] = "Tracez un rectangle autour de l’exercice sur la page, ou appuyez pour placer un cadre."
        map[102541] = "En savoir plus sur cette étape"
        map[102542] = "Tracez un rectangle autour de l’exercice entier, avec toutes ses parties (a), (b), (c)…"
        map[102543] = "Tracez un rectangle autour de la question sur la page, ou appuyez pour placer un cadre."
        map[102544] = "Encadrez d’autres parties de %1\$s, ici ou sur une autre page (appuyez sur le numéro de page ci-dessus pour vous y rendre). Elles rejoignent ses parties et sont numérotées selon leur position."
        map[102545] = "Signet %1\$s"
        map[102546] = "Marquer la consigne ou la question de cet exercice"
        map[102547] = "Retirer ce contexte"
        map[102548] = "Vos exercices encadrés n’ont pas pu être lus. Ils restent intacts jusqu’à ce que le problème soit résolu."
        map[102549] = "Continuer sur une autre page"
        map[102550] = "Supprimer"
        map[102551] = "Le cadre et sa feuille de travail sont supprimés. Tout ce qui est écrit sur cette feuille est perdu."
        map[102552] = "Supprimer le signet %1\$s\u00a0?"
        map[102553] = "Supprimer l’exercice %1\$s\u00a0?"
        map[102554] = "Supprimer le cadre"
        map[102555] = "La partie et sa feuille de travail sont supprimées. Tout ce qui est écrit sur cette feuille est perdu. Si elle se trouve entre deux parties, sa zone rejoint la partie au-dessus."
        map[102556] = "Supprimer la question %1\$s\u00a0?"
        map[102557] = "Supprimer l’exercice entier"
        map[102558] = "Chaque partie et sa feuille de travail sont supprimées. Tout ce qui est écrit sur ces feuilles est perdu."
        map[102559] = "Supprimer l’exercice %1\$s avec toutes ses parties\u00a0?"
        map[102560] = "Terminer la modification du cadre"
        map[102561] = "Exercice %1\$s"
        // Each single letter is the first letter of the label stored at 102566, 102567 and 102568
        // respectively (Signet, Exercice, Question). Renaming one of those labels leaves its
        // letter unchanged unless it is edited here too.
        map[102562] = "S"
        map[102563] = "E"
        map[102564] = "Q"
        map[102565] = "Conserver"
        map[102566] = "Signet"
        map[102567] = "Exercice"
        map[102568] = "Question"
        map[102569] = "Appuyez pour travailler dessus, faites glisser pour déplacer le cadre, appuyez à nouveau pour l’ajuster."
        map[102570] = "Appuyez pour travailler dessus. C’est un exercice du livre\u00a0: il ne peut être ni déplacé ni modifié."
        map[102571] = "Contexte de %1\$s. Appuyez pour travailler sur l’exercice, faites glisser pour déplacer cette zone, appuyez à nouveau pour l’ajuster."
        map[102572] = "Contexte de %1\$s. Appuyez pour travailler sur l’exercice. Il appartient au livre et ne peut pas être modifié."
        map[102573] = "Appuyez pour travailler dessus, faites glisser pour déplacer toutes ses parties, appuyez à nouveau pour les ajuster ensemble."
        map[102574] = "Encadrer"
        map[102575] = "Encadrer un exercice, un contexte, une solution, une question ou un signet"
        map[102576] = "Encadrer un nouvel exercice"
        map[102577] = "Question %1\$s"
        map[102578] = "Retirer cette zone"
        map[102579] = "Redimensionner le cadre"
        map[102580] = "Encadrez l’endroit à garder"
        map[102581] = "Encadrez le contexte de %1\$s"
        map[102582] = "Encadrez la suite de %1\$s"
        map[102583] = "Encadrez l’exercice"
        map[102584] = "Encadrez l’exercice entier"
        map[102585] = "Encadrez la question"
        map[102586] = "Encadrez la solution de %1\$s"
        map[102587] = "Encadrez d’autres parties de %1\$s"
        map[102588] = "Ouvrir %1\$s"
        // The colour bands given here (0 or 1 of 3, 2 of 3, 3 of 3, not yet checked) also appear
        // in 102591. Editing one text alone leaves the two descriptions disagreeing.
        map[102589] = "Un exercice affiche le résultat de sa dernière vérification\u00a0: gris = pas encore vérifié, rouge = 0 ou 1 sur 3, jaune = 2 sur 3, vert = 3 sur 3. Les questions sont bleu-vert et les signets violets."
        map[102590] = "Couleur du contour"
        map[102591] = "Basculez le volet de gauche sur Sommaire pour parcourir la table des matières du PDF ou, s’il n’en a pas, les titres trouvés dans son texte. À côté de chaque entrée, vous voyez combien d’exercices, de questions et de signets elle contient, avec tout ce qu’elle englobe\u00a0; sous le nombre d’exercices, une barre montre comment ils se sont passés (vert\u00a0: tous les points, jaune\u00a0: deux sur trois, rouge\u00a0: un ou aucun, gris\u00a0: pas encore vérifié). Appuyez sur un titre pour vous y rendre et filtrer la liste des exercices sur ce titre. Une sous-section du plus bas niveau n’affiche que ses propres exercices\u00a0; un titre de niveau supérieur inclut toutes ses sous-sections descendantes, sans les sections ni les chapitres voisins. La pastille de section affiche le titre sélectionné\u00a0; fermez cette pastille pour revoir tout le livre. Appuyez sur une flèche pour replier son contenu, ou maintenez une entrée pour lister ses cadres, y compris ceux des sections imbriquées. La liste réduite des cadres conserve les mêmes filtres de section et de type. La vue d’ensemble du sommaire compte tout le document. Les titres sont lus sur cet appareil, une fois pour chaque document\u00a0; Rechercher à nouveau les titres les relit."
        map[102592] = "Sommaire du document"
        map[102593] = "Parfois, la consigne ou la question est imprimée loin des nombres à traiter, voire sur une autre page. Ajustez l’exercice, choisissez le symbole de page et encadrez ce texte. Il reste lié à l’exercice\u00a0: il est tracé en pointillés dans la couleur de l’exercice, il est envoyé à Euler avec chaque vérification et chaque question, et il est imprimé au-dessus de l’exercice lors de l’export. Le contexte est facultatif, et un exercice peut en avoir plusieurs."
        map[102594] = "Contexte d’un exercice"
        map[102595] = "Après une vérification, le retour d’Euler remplit tout le volet au-dessus de la feuille. Il est enregistré avec l’exercice, même après la fermeture de l’application. Sélectionnez l’exercice et appuyez sur Évaluation dans le bouton partagé Évaluation | Vérifier des commandes centrales pour rouvrir son dernier résultat enregistré. Évaluation reste grisé tant qu’aucun résultat n’est disponible. Lire un retour ne vérifie jamais à nouveau votre travail et ne consomme aucune requête d’IA."
        map[102596] = "Des retours à relire"
        map[102597] = "Un exercice se résout et se vérifie sur sa propre feuille de travail. Un exercice à plusieurs parties, pour des sous-questions (a), (b), (c), est découpé en morceaux qui ont chacun leur feuille, numérotés 1.1, 1.2, 1.3… Une question est un point sur lequel interroger Euler. Un signet garde un endroit avec vos propres notes. Chaque cadre a sa propre feuille."
        map[102598] = "Quatre types de cadres"
        map[102599] = "Fonctionnement des cadres"
        map[102600] = "Appuyez sur le petit symbole à droite d’un cadre pour travailler dessus, et faites glisser le symbole pour déplacer le cadre. Appuyez à nouveau dessus, ou maintenez-le, pour l’ajuster\u00a0: faites glisser les points et les barres à l’extérieur du contour pour le redimensionner, ou faites glisser le cadre lui-même pour le déplacer. Les boutons à côté terminent la modification, continuent l’exercice sur une autre page, marquent son contexte ou le suppriment. Un exercice à plusieurs parties a un seul symbole et s’ajuste comme une seule zone découpée par des lignes de séparation\u00a0: faites glisser une ligne pour la déplacer, appuyez dans la zone ou sur le bouton + pour ajouter une partie, appuyez sur le − au bout d’une ligne (ou sur le bouton − pour la dernière partie) pour en retirer une, et faites glisser les poignées pour corriger la zone. Les parties remplissent toujours toute la zone, elles ne se chevauchent donc jamais. Les pastilles au-dessus de la feuille permettent de passer d’une partie à l’autre."
        map[102601] = "Déplacer et ajuster"
        // The worked numbering inside this text (exercise 1 becoming 2, parts 3.1 to 3.3) is
        // descriptive only; nothing in this table computes it.
        map[102602] = "Un numéro n’est jamais enregistré\u00a0; il découle de la position du cadre dans le document\u00a0: page par page, de haut en bas, de gauche à droite. Encadrez quelque chose sur une page précédente et tout ce qui suit est décalé — l’exercice 1 devient l’exercice 2. Les parties d’un exercice comptent une seule fois (3.1, 3.2, 3.3). Les exercices, les questions et les signets sont comptés séparément."
        map[102603] = "Les numéros suivent la page"
        map[102604] = "Il liste chaque exercice, question et signet du document dans l’ordre de lecture, avec sa couleur. Appuyez sur un élément pour y accéder et travailler dessus. Filtrez par type, ou repliez le volet en une barre étroite quand vous avez besoin de place."
        map[102605] = "Le volet de gauche"
        map[102606] = "L’icône de livre dans la barre supérieure active le mode lecture\u00a0: le document seul, dans toute la fenêtre, sans feuille de travail. Le panneau de navigation reste à côté, et l’icône de chat interroge Euler dans le même espace. Appuyer sur un cadre ou sur sa petite étiquette le sélectionne sans quitter la page\u00a0; désactivez le mode lecture pour travailler dessus. En mode lecture, la concentration masque aussi la barre supérieure, le panneau de navigation et les barres système, pour ne laisser que la page\u00a0; Quitter la concentration ou Retour les fait réapparaître. Une vérification qui se termine entre-temps s’ouvre normalement, ou attend sous forme de notification jusqu’à la fin de la concentration."
        map[102607] = "Mode lecture et concentration"
        map[102608] = "Sélectionnez un exercice, une question ou un signet\u00a0: il apparaît en grand, découpé dans sa page, avec son contexte au-dessus. Vos surlignages, votre écriture et vos autres annotations de la page restent visibles à leur position d’origine, y compris dans les extraits de contexte et de solution. Revenez à la page entière et choisissez Annoter pour les modifier. Utilisez les flèches pour avancer et Page pour revoir la page entière\u00a0; l’interrupteur Extrait, à côté de Demander à Euler, l’active ou le désactive durablement."
        map[102609] = "Vue Extrait"
        map[102610] = "Cadres et numérotation"
        map[102611] = "Un doigt repose et tremble davantage qu’un stylet\u00a0: ses gestes de maintien durent donc plus longtemps, et seul un trait droit de 1\u00a0cm ou plus est redressé."
        map[102612] = "Au doigt"
        map[102613] = "Maintenir pour entourer"
        map[102614] = "%1\$s · désactivé"
        map[102615] = "Réinitialiser"
        map[102616] = "Appliquer"
        map[102617] = "Maintenir pour redresser"
        // Two arguments: a string label and an integer duration in milliseconds. With "Maintenir
        // pour redresser" and 500 this gives "Maintenir pour redresser · 500 ms".
        map[102618] = "%1\$s · %2\$d ms"
        map[102619] = "Aucun doigt n’écrit dans une bande le long du bas de l’écran, là où la main repose pendant l’écriture. Le stylet y écrit toujours."
        map[102620] = "Protection de la paume"
        map[102621] = "Tracez une forme et maintenez le stylet à la fin\u00a0: un cercle, une ellipse, un triangle, un carré, un rectangle, tout polygone ou une flèche se transforme en figure de l’outil Géométrie, alignée sur le quadrillage, que vous pouvez déplacer, redimensionner et modifier comme une figure créée depuis Outils. Une ligne ou une courbe maintenue sur un graphe devient une fonction de ce graphe\u00a0; ailleurs, une ligne est toujours redressée. Désactivé, le maintien ne redresse que les lignes."
        map[102622] = "Formes parfaites"
        map[102623] = "Griffonnez sur l’encre pour effacer ce que le trait recouvre. Un trait qui n’efface rien reste de l’encre."
        map[102624] = "Griffonner pour effacer"
        map[102625] = "Élevée"
        map[102626] = "Faible"
        map[102627] = "Moyenne"
        map[102628] = "Obtenir des livres"
        map[102629] = "À propos de ce livre"
        // Three string arguments joined by middle dots; all three must be supplied or formatting
        // throws MissingFormatArgumentException.
        map[102630] = "%1\$s · %2\$s · %3\$s"
        map[102631] = "Télécharger"
        map[102632] = "Télécharger le parcours"
        // One name followed by two sizes, all passed as strings, so the sizes arrive already
        // formatted. With "Livre", "12" and "40 Mo" this reads "Téléchargement de Livre : 12 sur
        // 40 Mo".
        map[102633] = "Téléchargement de %1\$s\u00a0: %2\$s sur %3\$s"
        map[102634] = "Fourni avec l’application"
        // The size is passed as a string, so any rounding or decimal separator must be applied
        // before this call.
        map[102635] = "%1\$s Mo"
        map[102636] = "Ouvrir"
        // 102637 and 102638 take integer counts. 102638 also takes a third, already formatted size
        // string; with 20, 5 and "80 Mo" it reads "20 livres · 5 à télécharger (80 Mo)".
        map[102637] = "Les %1\$d livres sont dans Mes livres"
        map[102638] = "%1\$d livres · %2\$d à télécharger (%3\$s)"
        map[102639] = "Les livres proviennent du dépôt public de la bibliothèque sur GitHub. Rien ne vous concernant n’est envoyé\u00a0; GitHub voit la requête et l’adresse de cet appareil, comme pour toute page web."
        map[102640] = "%1\$s n’a pas pu être téléchargé\u00a0: la bibliothèque a renvoyé vers une adresse à laquelle l’application ne fait pas confiance."
        map[102641] = "%1\$s est arrivé endommagé et n’a pas été ajouté. Réessayer le télécharge à nouveau."
        map[102642] = "Le téléchargement de %1\$s s’est arrêté avant la fin. Réessayer reprend là où il s’est arrêté."
        map[102643] = "%1\$s n’a pas pu être téléchargé\u00a0: aucune connexion à la bibliothèque. Réessayez quand l’appareil sera en ligne."
        // The error number is formatted with %d, so it must be passed as an integer, not as text.
        map[102644] = "%1\$s n’a pas pu être téléchargé\u00a0: la bibliothèque a répondu par l’erreur %2\$d."
        map[102645] = "Il n’y a pas assez d’espace libre pour %1\$s. Libérez de l’espace et réessayez."
        // Position within a set. With 2 and 9 this gives "Livre 2 sur 9".
        map[102646] = "Livre %1\$d sur %2\$d"
        map[102647] = "En savoir plus sur ce parcours"
        map[102648] = "Remettre"
        map[102649] = "Remise en place de %1\$s…"
        map[102650] = "Trouver un livre"
        map[102651] = "La Bibliothèque Professor Euler\u00a0: des livres sous licence libre, un par un ou tout un parcours d’études"
        map[102652] = "Livres"
        map[102653] = "Parcours d’études"
        map[102654] = "Obtenir des livres"
        map[102655] = "En attente"
        map[102656] = "Auto-évaluation"
        // The four self-assessment labels cover the 0 to 3 scale in order, one id per score. The
        // score is written into the text, not passed as an argument.
        map[102657] = "Pas encore (0/3)"
        map[102658] = "En partie juste (1/3)"
        map[102659] = "En grande partie juste (2/3)"
        map[102660] = "Entièrement juste (3/3)"
        map[102661] = "Comparez votre travail à la solution et notez-le honnêtement. Aucune requête n’est envoyée à une IA. Une note que vous vous donnez porte un point jaune et, dans le Professor Euler Curriculum, rapporte un peu moins de la moitié des points."
        map[102662] = "Auto-évalué"
        // %1$s occurs three times and refers to the same single argument each time, so only one
        // value needs to be passed.
        map[102663] = "Vous cherchez votre propre application d’IA ? Elle se trouve maintenant sous %1\$s. Appuyez sur %1\$s et choisissez qui vérifie : l’IA de l’app ou votre propre application d’IA, par exemple Gemini ou ChatGPT. L’app retient votre choix ; maintenez %1\$s appuyé pour choisir de nouveau. Elle a été déplacée pour que toute correction par une IA parte d’un seul bouton et que cette fenêtre ne serve qu’à l’auto-évaluation."
        map[102664] = "Évaluez votre propre travail"
        map[102665] = "Corrigé par votre application d’IA"
        map[102666] = "Évaluation et aide par l’IA"
        map[102667] = "Ouvrez Paramètres → IA & évaluation et connectez la clé de votre propre fournisseur. Vérifier et Demander à Euler nécessitent Internet et peuvent entraîner des frais chez ce fournisseur."
        map[102668] = "Configurer votre fournisseur"
        map[102669] = "L’importation et la lecture se font localement. Appuyer sur Vérifier ou envoyer un message dans Demander à Euler envoie la source concernée et votre travail au fournisseur choisi. L’IA peut se tromper\u00a0; confrontez ses retours aux mathématiques."
        map[102670] = "Vous choisissez quand envoyer"
        map[102671] = "Créer vos propres bundles (math-canvas-prep)"
        map[102672] = "Le dépôt est conçu pour être utilisé de façon entièrement automatique par des agents de programmation. Les meilleurs résultats s’obtiennent actuellement avec Claude Sonnet 5.5 High, ou avec de futurs modèles de pointe encore meilleurs."
        map[102673] = "À utiliser de préférence avec des agents d’IA autonomes"
        map[102674] = "Pour étiqueter parfaitement les exercices et les solutions de vos propres livres de mathématiques et de sciences, consultez le dépôt d’aide du créateur de l’application\u00a0: https://github.com/example-author/math-canvas-prep"
        map[102675] = "Un dépôt d’aide à l’étiquetage"
        map[102676] = "Préparer un livre est par nature une tâche complexe pour l’IA, car repérer les limites des exercices, suivre le texte sur plusieurs colonnes et associer les zones de solution correspondantes est une tâche visuelle typiquement humaine. Mais une fois préparé, un livre est étiqueté pour toujours et peut être importé et étudié indéfiniment."
        map[102677] = "Un raisonnement visuel complexe — fait une fois, gardé pour toujours"
        map[102678] = "Ouvrir math-canvas-prep sur GitHub"
        map[102679] = "Ce mode de préparation est destiné aux livres qui vous appartiennent et que vous devez héberger vous-même, car le droit d’auteur interdit de les distribuer à d’autres. Préparer un .mcbundle donne à n’importe quel manuel de mathématiques ou d’une autre matière scientifique ou technique de votre collection privée les mêmes cadres d’exercices, corrigés et sommaires que les livres de la Bibliothèque Professor Euler."
        map[102680] = "Pour les livres que vous possédez"
        map[102681] = "Fermer le guide"
        map[102682] = "Ce qui se passe pendant l’importation"
        map[102683] = "Les fichiers sont copiés dans le stockage privé de l’application. L’importation ne les envoie pas en ligne et ne modifie pas les originaux. Les bundles sont contrôlés avant que leurs cadres soient ajoutés."
        map[102684] = "Des copies locales"
        map[102685] = "Les bundles sont traités avant les PDF isolés. Pour chaque livre déjà présent dans votre bibliothèque, il vous est demandé de choisir Ignorer ou Remplacer avant que l’importation continue, y compris quand un dossier en contient plusieurs. Remplacer supprime ce livre et le travail qui y est enregistré, puis importe la nouvelle copie. Ignorer le laisse inchangé."
        map[102686] = "Doublons et dossiers mixtes"
        map[102687] = "Le récapitulatif du dossier liste les fichiers en échec et leurs raisons. Les autres fichiers pris en charge peuvent quand même être importés. Arrêter termine le fichier en cours et conserve ce qui est déjà arrivé."
        map[102688] = "Un fichier ne peut pas être importé"
        map[102689] = "Importer vos livres"
        map[102690] = "Importer se trouve dans la barre supérieure. Choisir des fichiers ouvre la liste des fichiers, y compris les dossiers de cet appareil et de Google Drive. Un fichier seul est importé seul, et plusieurs fichiers sont importés ensemble. Un PDF, un bundle, une vidéo et un enregistrement audio sont chacun reconnus d’après le fichier. Retour quitte la liste sans rien importer."
        map[102691] = "Un seul bouton Importer"
        map[102692] = "Les livres protégés par le droit d’auteur ne peuvent pas être distribués avec l’application\u00a0: vous importez donc vos propres copies et les gardez sur votre appareil."
        map[102693] = "Vos propres copies, à cause du droit d’auteur"
        map[102694] = "Choisissez Dossier entier pour un dossier de cet appareil ou de Google Drive, ouvrez le dossier et appuyez sur «\u00a0Utiliser ce dossier\u00a0». L’application l’analyse avant que vous ne confirmiez, puis importe les PDF, les bundles et les enregistrements de ses sous-dossiers. L’arborescence est conservée, jusqu’à sept niveaux. Conserver les livres existants est activé\u00a0: importer à nouveau ce dossier n’ajoute donc que les nouveautés, sans poser de question sur les livres déjà présents dans la bibliothèque. Désactivez-le si vous voulez choisir Ignorer ou Remplacer pour chacun. La liste montre ce que l’application de stockage cloud de cet appareil a synchronisé, pas le site web. S’il manque un nouveau dossier Google Drive, ouvrez une fois l’application Google Drive et affichez ce dossier\u00a0: elle se met alors à jour, et la liste l’affiche aussi."
        map[102695] = "Un dossier entier"
        map[102696] = "L’application OneDrive pour Android ne transmet pas ses fichiers de manière fiable aux autres applications\u00a0: l’importation depuis OneDrive n’est donc pas prise en charge. Téléchargez d’abord les livres dans l’application OneDrive (ils arrivent dans le dossier Download de l’appareil), puis importez-les depuis ce dossier, ou gardez vos livres dans Google Drive."
        map[102697] = "OneDrive"
        // 102698 and 102700 describe .mcbundle files. The extension is written literally, so
        // changing the file type requires editing these texts as well.
        map[102698] = "Un PDF est copié dans l’application pour que vous puissiez le lire, l’annoter et tracer des cadres autour des exercices ou des questions. Un .mcbundle est un PDF avec des cadres préparés et, s’ils sont fournis, un sommaire et des informations sur la source. L’application reconnaît un bundle à son extension .mcbundle et, si elle manque, au fichier lui-même. Les exercices fournis avec le livre conservent leurs numéros imprimés et sont verrouillés contre toute modification."
        map[102699] = "Un PDF ou un bundle"
        map[102700] = "Mes livres contient les livres de ce profil\u00a0: ceux fournis avec l’application, ceux que vous téléchargez depuis la Bibliothèque Professor Euler, ainsi que vos propres PDF, livres .mcbundle préparés, notes et enregistrements. Chaque livre fonctionne de la même façon\u00a0: le lecteur en écran partagé, les cadres d’exercices, les feuilles d’écriture manuscrite, les corrigés, l’évaluation par IA et le tuteur Demander à Euler. Même si l’accent est mis sur les mathématiques, la physique, l’informatique, l’ingénierie, la chimie, la statistique et toutes les autres matières scientifiques et techniques s’étudient ici de la même façon."
        map[102701] = "Tout ce que vous étudiez, au même endroit."
    }

    /** Adds one block of the French strings, keyed by string id. */
    private fun s9(messages: HashMap<Int, String>) {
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

  // Fills the map with French strings, keyed by resource id.
  private fun s10(m: HashMap<Int, String>) {
    // Every dollar sign that must reach the user is written ${'$'}, because in a triple-quoted raw
    // string a bare $ starts a template and backslash escapes are not processed. So "%1${'$'}s"
    // becomes the format specifier "%1$s". Keys run consecutively from 103002 to 103301, one entry
    // per id. These are plain map assignments, so reusing an id would silently replace the earlier
    // string rather than fail.
    m[103002] = """Inverser LaTeX converti et LaTeX brut"""
    m[103003] = """Symboles"""
    // Long texts stay on a single source line. A line break inside a raw string becomes part of
    // the text, together with the leading spaces of the following line.
    m[103004] = """Remplace le canevas d’écriture manuscrite par un volet de travail LaTeX partagé (aperçu LaTeX converti en haut et éditeur LaTeX brut en bas). Sur une tablette, bloque aussi l’écran en orientation paysage pour un clavier physique ; un téléphone pivote selon la façon dont vous le tenez."""
    m[103005] = """Mode d’écriture LaTeX"""
    m[103006] = """Professor Euler"""
    m[103007] = """Ajouter"""
    m[103008] = """Ajouter à Mes livres"""
    m[103009] = """Audio · %1${'$'}s"""
    m[103010] = """Les livres de la Bibliothèque Professor Euler y restent, sous leur propre nom."""
    m[103011] = """Effacer la recherche"""
    m[103012] = """Reprendre là où vous en étiez"""
    // This uses %s where the page counter further down uses %d. Here any argument is formatted
    // through its toString, so the caller supplies already formatted values.
    m[103013] = """À %1${'$'}s sur %2${'$'}s"""
    m[103014] = """Rien d’importé pour l’instant"""
    m[103015] = """%1${'$'}s, sur cet appareil"""
    m[103016] = """Déposez ici pour déplacer dans %1${'$'}s"""
    m[103017] = """Déposez ici pour remonter d’un niveau, vers %1${'$'}s"""
    m[103018] = """Comment déplacer des PDF et des dossiers"""
    m[103019] = """Maintenez un PDF ou un dossier, puis faites-le glisser sur un dossier."""
    m[103020] = """Ou utilisez le menu ⋮ : Déplacer vers un dossier…"""
    m[103021] = """Déplacer par glisser-déposer"""
    m[103022] = """Déposez-le sur « Remonter vers… » ou sur un nom au-dessus pour l’en sortir."""
    m[103023] = """Déplacement de %1${'$'}s"""
    m[103024] = """Remonter vers %1${'$'}s"""
    m[103025] = """Appuyez sur Obtenir des livres pour des livres sous licence libre de la Bibliothèque Professor Euler, ou sur Importer pour les vôtres : choisissez des fichiers ou confiez un dossier entier. Un PDF, un bundle, une vidéo et un enregistrement audio sont reconnus d’après le fichier. Vos propres livres restent dans le stockage privé de cette application sur votre appareil, et rien n’est envoyé en ligne. Même si l’accent est mis sur les mathématiques, toutes les autres matières scientifiques et techniques fonctionnent de la même façon. Ou appuyez sur Nouveau pour écrire sur un canevas vierge ou dans un document LaTeX, sans livre derrière, et l’exporter en PDF pour vos devoirs."""
    m[103026] = """Importez votre premier livre"""
    m[103027] = """Créer"""
    // This takes two arguments. The second is inserted directly after "de la", so it is placed
    // into the sentence rather than standing alone.
    m[103028] = """Supprimé définitivement de cette application : %1${'$'}s, avec tout ce que vous y avez écrit (notes, feuilles, horodatages et corrections). Cette action est irréversible. Les fichiers que vous avez importés restent intacts là où vous les conservez, et les livres de la %2${'$'}s peuvent être téléchargés à nouveau. Si vous synchronisez avec Google Drive, vos autres appareils les retirent aussi."""
    m[103029] = """Tout supprimer"""
    m[103030] = """Le supprimer avec tout son contenu"""
    m[103031] = """Supprimé avec lui : %1${'$'}s."""
    m[103032] = """Tout n’a pas pu être supprimé. Ce qui reste est toujours dans son dossier."""
    m[103033] = """Continuer"""
    m[103034] = """Supprimer « %1${'$'}s » et tout son contenu ?"""
    m[103035] = """Vide"""
    m[103036] = """Ce dossier est vide. Importez un PDF, un bundle ou un dossier, ou déplacez des livres ici."""
    m[103037] = """Un dossier portant ce nom existe déjà ici."""
    m[103038] = """Le dossier n’a pas pu être enregistré."""
    m[103039] = """Garder son contenu"""
    m[103040] = """La Bibliothèque Professor Euler reste à sa place."""
    m[103041] = """Les livres qu’ajoute Obtenir des livres arrivent ici tels quels et gardent leur nom. Rangez-les dans vos propres dossiers à l’intérieur de cette bibliothèque ; ils y restent. Retirez celui dont vous n’avez plus besoin ; Obtenir des livres le ramène. Vos propres documents vont en dehors de la bibliothèque."""
    m[103042] = """Bibliothèque Professor Euler"""
    m[103043] = """Plus d’actions pour le dossier %1${'$'}s"""
    m[103044] = """Le dossier n’a pas pu être déplacé."""
    m[103045] = """Nom du dossier"""
    m[103046] = """Nouveau dossier"""
    m[103047] = """Seul Obtenir des livres ajoute des livres à la Bibliothèque Professor Euler."""
    m[103048] = """Ouvrir le dossier %1${'$'}s"""
    m[103049] = """Retirer le dossier"""
    m[103050] = """Tout son contenu remonte vers %1${'$'}s. Aucun PDF n’est supprimé."""
    m[103051] = """Le dossier est vide. Rien n’est supprimé."""
    m[103052] = """Retirer le dossier « %1${'$'}s » ?"""
    m[103053] = """Renommer le dossier"""
    m[103054] = """Les dossiers de la Bibliothèque Professor Euler restent à l’intérieur, avec leurs livres."""
    m[103055] = """Ne pas synchroniser le contenu du dossier"""
    m[103056] = """Synchroniser le contenu du dossier"""
    m[103057] = """la racine de la bibliothèque"""
    m[103058] = """Importer"""
    m[103059] = """PDF, paquets, vidéos et enregistrements audio, fichiers Markdown ou un dossier entier"""
    m[103060] = """Choisir des fichiers"""
    m[103061] = """Choisir des fichiers ouvre la liste des fichiers : cet appareil, Google Drive et vos autres espaces de stockage. Les PDF, bundles, vidéos et enregistrements audio sont tous acceptés. Dossier entier transmet un dossier de cet appareil ou de Google Drive, et les dossiers qu’il contient sont conservés."""
    m[103062] = """Importer un dossier"""
    m[103063] = """Ajouter un autre dossier"""
    // This has the same wording as an earlier id, but it is a separate entry. Editing one leaves
    // the other unchanged.
    m[103064] = """Importer"""
    m[103065] = """Dossier importé"""
    // The numbered indexes tie each argument to its slot by position in the caller's argument
    // list. A translation can therefore reorder the three values without the caller changing its
    // call.
    m[103066] = """Trouvé : %1${'$'}s dans %2${'$'}s (%3${'$'}s). Ils sont copiés dans votre bibliothèque sous forme d’un dossier portant ce nom, avec les dossiers qu’il contient."""
    m[103067] = """Les PDF et les bundles sont copiés localement ; rien n’est envoyé en ligne."""
    m[103068] = """Ce dossier ne contient aucun PDF ni bundle (.mcbundle)."""
    // %d slots need integer arguments. With String.format, 3 and 12 give "Importation de 3 sur
    // 12", while passing a String for a %d slot throws IllegalFormatConversionException.
    m[103069] = """Importation de %1${'$'}d sur %2${'$'}d"""
    m[103070] = """Recherche de PDF et de bundles…"""
    m[103071] = """Arrêter"""
    m[103072] = """Importation arrêtée"""
    m[103073] = """Arrêt après ce fichier…"""
    m[103074] = """Importer le dossier « %1${'$'}s » ?"""
    // %1$d receives the file limit as a whole number, so a limit of 500 reads "au maximum 500
    // fichiers".
    m[103075] = """Une importation de dossier accepte au maximum %1${'$'}d fichiers ; les autres sont ignorés."""
    m[103076] = """Importation du dossier"""
    // This takes the same three arguments in the same order as the single-folder variant above.
    // Only the closing sentence differs, so the two must keep matching slot numbers.
    m[103077] = """Trouvé : %1${'$'}s dans %2${'$'}s (%3${'$'}s). Chaque dossier est copié dans votre bibliothèque sous son propre nom, avec les dossiers qu’il contient."""
    // %1$d is the folder count. As written, the plural "dossiers" is fixed, so a count of 1 still
    // reads "1 dossiers".
    m[103078] = """Importer %1${'$'}d dossiers ?"""
    m[103079] = """Conserver les livres existants"""
    // This has the same text as the earlier imported-folder entry under a different id. Each id is
    // looked up on its own.
    m[103080] = """Pour chaque livre déjà présent dans la bibliothèque, vous choisissez Ignorer ou Remplacer avant de passer au suivant."""
    m[103081] = """Les livres déjà présents dans la bibliothèque restent tels quels. Aucune question ne vous est posée et rien n’est remplacé."""
    m[103082] = """Remplacer"""
    m[103083] = """« %1${'$'}s » est déjà dans votre bibliothèque sous le nom « %2${'$'}s ». Remplacer supprime ce livre ainsi que les notes, les cadres et le travail enregistré qui s’y rapportent, puis importe cette copie."""
    m[103084] = """Déjà dans votre bibliothèque"""
    m[103085] = """Ignorer"""
    m[103086] = """Choisissez un PDF, un .mcbundle, une vidéo, un enregistrement audio, un fichier Markdown ou un dossier."""
    m[103087] = """Dossier entier"""
    m[103088] = """Document importé"""
    m[103089] = """Dossier importé"""
    m[103090] = """Enregistrement importé"""
    // This takes two integer counts for progress, so 2 and 7 read "2 sur 7". Both slots must
    // receive whole numbers.
    m[103091] = """Ajout des livres fournis avec l’application : %1${'$'}d sur %2${'$'}d"""
    m[103092] = """Les livres fournis avec l’application n’ont pas pu être remis en place."""
    m[103093] = """Tous les livres fournis avec l’application sont dans Mes livres."""
    m[103094] = """Restaurer les livres inclus"""
    m[103095] = """Dernière lecture : page %1${'$'}d"""
    m[103096] = """Reprendre à %1${'$'}s"""
    m[103097] = """La sauvegarde contient vos dossiers verrouillés sans leur verrou. Saisissez le mot de passe pour la créer."""
    m[103098] = """Sauvegarder les dossiers verrouillés"""
    m[103099] = """Utiliser l’empreinte digitale ou le visage"""
    m[103100] = """Saisissez le mot de passe de vos dossiers verrouillés."""
    m[103101] = """Verrouiller « %1${'$'}s »"""
    m[103102] = """Retour à Mes livres"""
    m[103103] = """Ceci se trouve dans un dossier verrouillé"""
    m[103104] = """Ce fichier se trouve déjà dans un dossier verrouillé."""
    m[103105] = """Le verrou n’a pas pu être enregistré."""
    m[103106] = """Verrouiller le dossier"""
    m[103107] = """Masquer le mot de passe"""
    m[103108] = """Verrouillé"""
    // This pairs with the password confirmation field. The text reports a mismatch and takes no
    // arguments.
    m[103109] = """Les deux mots de passe ne sont pas identiques."""
    m[103110] = """Ce mot de passe ouvre tous les dossiers que vous verrouillez dans ce profil, sur tous vos appareils. Saisissez-le deux fois. Si vous l’oubliez, personne ne pourra plus jamais ouvrir ces dossiers, pas même vous."""
    m[103111] = """Un mot de passe pour les dossiers verrouillés"""
    m[103112] = """Un verrou masque le dossier dans Professor Euler. Les fichiers eux-mêmes restent non chiffrés sur l’appareil."""
    m[103113] = """Verrouiller maintenant"""
    m[103114] = """Un mot de passe ouvre tous les dossiers verrouillés de ce profil."""
    m[103115] = """Ouvrir les dossiers verrouillés"""
    m[103116] = """Mot de passe"""
    // %1$s is a time already formatted by the caller and inserted as given, so its format is
    // decided outside this map.
    m[103117] = """Confirmer le mot de passe"""
    m[103118] = """Ce dossier est verrouillé. Ouvrez d’abord les dossiers verrouillés."""
    m[103119] = """Retirer le verrou"""
    m[103120] = """Son contenu redevient visible sans mot de passe, sur tous vos appareils."""
    m[103121] = """Retirer le verrou de « %1${'$'}s »"""
    m[103122] = """Afficher le mot de passe"""
    // %1$d is the minimum password length as an integer, so 8 reads "Au moins 8 caractères.".
    m[103123] = """Au moins %1${'$'}d caractères."""
    m[103124] = """Déverrouiller"""
    m[103125] = """Les dossiers verrouillés n’ont pas pu être lus. Mettez à jour Professor Euler sur cet appareil."""
    m[103126] = """Trop d’essais incorrects. Réessayez à %1${'$'}s."""
    m[103127] = """Ce n’est pas le mot de passe."""
    m[103128] = """Plus d’actions pour %1${'$'}s"""
    m[103129] = """Le PDF n’a pas pu être déplacé."""
    m[103130] = """Déplacer ici"""
    m[103131] = """Aucun dossier ici pour l’instant. Créez-en un avec « Nouveau dossier »."""
    m[103132] = """Non déplacé : %1${'$'}s"""
    // This takes a name in %1$s and a whole-number depth limit in %2$d. Swapping the arguments
    // would make the formatter reject the name in the %d slot.
    m[103133] = """« %1${'$'}s » et son contenu se trouveraient à plus de %2${'$'}d niveaux de dossiers."""
    m[103134] = """Un dossier ne peut pas aller dans lui-même ni dans un dossier qu’il contient."""
    m[103135] = """« %1${'$'}s » contient déjà un dossier nommé « %2${'$'}s »."""
    m[103136] = """Déplacer vers un dossier"""
    m[103137] = """Déplacer vers un dossier…"""
    m[103138] = """Nouveau"""
    m[103139] = """Nouveau cahier de calcul"""
    m[103140] = """La calculatrice, avec ses calculs conservés ici"""
    m[103141] = """Nouveau canevas"""
    m[103142] = """Une feuille libre pour écrire"""
    m[103143] = """Nouveau document LaTeX"""
    m[103144] = """Un document saisi au clavier, avec des formules"""
    m[103145] = """Nouvelle note Markdown"""
    m[103146] = """Du texte avec des titres, des listes et des formules"""
    m[103147] = """La note n’a pas pu être créée."""
    m[103148] = """Non synchronisé"""
    m[103149] = """Cahier de calcul"""
    m[103150] = """Note canevas"""
    m[103151] = """Note LaTeX"""
    m[103152] = """Note Markdown"""
    m[103153] = """Ouvrir"""
    // Both slots are %d, so a page number and page total of 4 and 20 give "Page 4 sur 20". This
    // differs from the %s slots used for positions elsewhere in this map.
    m[103154] = """Page %1${'$'}d sur %2${'$'}d"""
    m[103155] = """Protégé par mot de passe"""
    m[103156] = """Retirer"""
    m[103157] = """« %1${'$'}s » et toutes les annotations que vous y avez faites seront supprimés de cette application. Le PDF que vous avez importé reste intact dans vos propres fichiers."""
    m[103158] = """Ce document n’a pas pu être retiré."""
    m[103159] = """Retirer de la bibliothèque"""
    m[103160] = """« %1${'$'}s » est supprimé de cette application, avec tous ses repères et ses notes. L’enregistrement que vous avez importé reste intact dans vos propres fichiers."""
    m[103161] = """« %1${'$'}s » et tout ce que vous y avez écrit seront supprimés de cette application et, si la synchronisation Google Drive est activée, de vos autres appareils aussi. Exportez-la d’abord si vous voulez en garder une copie."""
    m[103162] = """« %1${'$'}s » et tout ce que vous y avez écrit seront supprimés de cette application. Exportez-la d’abord si vous voulez en garder une copie."""
    m[103163] = """Retirer ce document ?"""
    m[103164] = """Renommer"""
    m[103165] = """Ce nom n’est utilisé que dans votre bibliothèque sur cet appareil. Le PDF lui-même n’est pas modifié."""
    m[103166] = """Ce document n’a pas pu être renommé."""
    m[103167] = """Nom du document"""
    m[103168] = """Renommer %1${'$'}s"""
    m[103169] = """Enregistrer le nom"""
    m[103170] = """Renommer le document"""
    m[103171] = """Aucun livre ne correspond à votre recherche."""
    m[103172] = """Rechercher dans tous mes livres"""
    m[103173] = """Taille inconnue"""
    m[103174] = """Trier"""
    m[103175] = """Personnalisé"""
    m[103176] = """Récents"""
    m[103177] = """Taille"""
    m[103178] = """Titre"""
    m[103179] = """Les informations de ce document n’ont pas pu être supprimées de cet appareil."""
    m[103180] = """Les annotations de ce document n’ont pas pu être supprimées de cet appareil."""
    m[103181] = """La copie de l’enregistrement n’a pas pu être supprimée de cet appareil."""
    m[103182] = """Le PDF de ce document n’a pas pu être supprimé de cet appareil."""
    m[103183] = """Votre bibliothèque de documents n’a pas pu être ouverte sur cet appareil."""
    m[103184] = """Votre bibliothèque de documents : %1${'$'}s"""
    m[103185] = """Votre bibliothèque de documents a été enregistrée par une version plus récente de l’application. Mettez l’application à jour pour l’ouvrir."""
    m[103186] = """Votre position de lecture n’a pas pu être enregistrée sur cet appareil."""
    m[103187] = """Votre position de lecture : %1${'$'}s"""
    m[103188] = """Ne pas synchroniser"""
    m[103189] = """Synchroniser avec Google Drive"""
    m[103190] = """Bibliothèque"""
    m[103191] = """Rien n’a été supprimé. Vos fichiers importés sont toujours sur cet appareil."""
    m[103192] = """Vos documents n’ont pas pu être ouverts"""
    m[103193] = """Vidéo · %1${'$'}s"""
    m[103194] = """Modifier"""
    // These dollar signs are literal Markdown math delimiters, not format specifiers, so the user
    // sees "$x^2$". A bare $x here would be read as a template for a variable named x. The string
    // contains no %, so passing it through a formatter leaves it unchanged.
    m[103195] = """Écrivez en Markdown : # Titre, **gras**, - élément de liste, ${'$'}x^2${'$'} pour une formule"""
    m[103196] = """Rien n’est encore écrit dans cette note."""
    m[103197] = """Exporter en .md"""
    m[103198] = """La note a été enregistrée comme fichier Markdown à l’emplacement choisi."""
    m[103199] = """Gras"""
    m[103200] = """Code"""
    m[103201] = """Titre"""
    m[103202] = """Italique"""
    m[103203] = """Liste"""
    m[103204] = """Formule"""
    m[103205] = """« %1${'$'}s » n’est pas un fichier texte et ne peut donc pas devenir une note Markdown."""
    m[103206] = """« %1${'$'}s » est déjà dans ce dossier sous le nom « %2${'$'}s », avec un texte différent. Remplacer met le texte de ce fichier dans cette note ; ce qu’elle contient actuellement est perdu."""
    // %2$d is a whole number of megabytes, and the unit "Mo" is part of the text. Passing 5 gives
    // "dépasse 5 Mo", so the caller must not add its own unit.
    m[103207] = """« %1${'$'}s » dépasse %2${'$'}d Mo, plus qu’une note Markdown ne peut contenir."""
    m[103208] = """Le texte composé apparaît ici pendant que vous écrivez."""
    m[103209] = """Lire"""
    m[103210] = """Texte plus grand"""
    m[103211] = """Texte plus petit"""
    m[103212] = """Le texte de cette note n’a pas pu être lu. La modification est suspendue pour qu’il ne soit pas écrasé."""
    m[103213] = """Ajouter un repère"""
    m[103214] = """Reculer de 10 secondes"""
    m[103215] = """Cet enregistrement ne peut pas être lu sur cet appareil : %1${'$'}s"""
    m[103216] = """Quitter le plein écran"""
    m[103217] = """L’enregistrement n’est pas sur cet appareil : les sauvegardes n’incluent pas les enregistrements. Ses repères et ses notes sont tous là. Importez à nouveau le même fichier et tout redevient lisible."""
    m[103218] = """Importer à nouveau l’enregistrement"""
    m[103219] = """Avancer de 10 secondes"""
    m[103220] = """Plein écran"""
    m[103221] = """Il est copié dans Professor Euler et reste sur cet appareil, pour être lu sans connexion. Un long cours prend un moment."""
    m[103222] = """Ajout de l’enregistrement"""
    m[103223] = """Les repères de cet enregistrement n’ont pas pu être lus. Ils sont conservés tels quels ; rien n’est écrasé."""
    m[103224] = """Cet enregistrement n’est plus dans votre bibliothèque."""
    m[103225] = """Repère suivant"""
    // The entire text is two caller values joined by a middle dot. Both arguments therefore arrive
    // fully worded, with no French text around them.
    m[103226] = """%1${'$'}s · %2${'$'}s"""
    m[103227] = """Choisissez un repère à gauche pour ouvrir sa note."""
    m[103228] = """Appuyez sur Ajouter un repère pendant la lecture : le moment est conservé et sa note s’ouvre ici, sous forme de canevas ou de feuille LaTeX."""
    m[103229] = """Une vidéo ou un enregistrement audio avec sa note reste en portrait, l’enregistrement en haut et la note en dessous ; le plein écran passe la vidéo en paysage. Désactivez pour que l’écran pivote selon la façon dont vous tenez l’appareil."""
    m[103230] = """Orienter l’écran pour les enregistrements"""
    m[103231] = """Pause"""
    m[103232] = """Mettre en pause quand j’ajoute un repère"""
    m[103233] = """Lecture"""
    m[103234] = """Position dans l’enregistrement"""
    m[103235] = """Repère précédent"""
    m[103236] = """Ce fichier est un autre enregistrement. Il se trouve dans Mes livres sous le nom « %1${'$'}s »."""
    m[103237] = """Renommer cet enregistrement…"""
    m[103238] = """Ce nom n’est utilisé que dans votre bibliothèque. L’enregistrement lui-même n’est pas modifié."""
    m[103239] = """Vitesse de lecture %1${'$'}s"""
    m[103240] = """Supprimer"""
    m[103241] = """Sa note est supprimée avec lui, le canevas comme la feuille LaTeX. L’enregistrement n’est pas modifié."""
    m[103242] = """Supprimer le repère à %1${'$'}s ?"""
    m[103243] = """Plus pour %1${'$'}s"""
    m[103244] = """Déplacer au moment actuel"""
    m[103245] = """Renommer"""
    m[103246] = """Nom"""
    m[103247] = """Nommer le repère à %1${'$'}s"""
    m[103248] = """Note à %1${'$'}s"""
    m[103249] = """Aucun repère pour l’instant. Appuyez sur Ajouter un repère pendant la lecture pour garder une note à ce moment ; un appui ici vous y ramène."""
    // "Ajouter" also appears at an earlier id. The two are independent entries and can diverge.
    m[103250] = """Ajouter"""
    m[103251] = """Ajouter à une playlist…"""
    m[103252] = """Ajouter à une playlist"""
    m[103253] = """Ajouter à la file d’attente"""
    m[103254] = """Artiste"""
    m[103255] = """Retour"""
    m[103256] = """Désactivé : la musique est lue tant que Professor Euler est à l’écran. Elle se met en pause quand vous quittez l’application ou que l’écran s’éteint, et reprend quand vous revenez. Activé : la musique continue avec l’écran éteint et dans d’autres applications, avec ses commandes dans la notification et sur l’écran de verrouillage."""
    m[103257] = """Continuer la musique en arrière-plan"""
    m[103258] = """Vider la file d’attente"""
    m[103259] = """Fermer le lecteur"""
    m[103260] = """Créer"""
    m[103261] = """Faites glisser pour réorganiser"""
    m[103262] = """Modifier le titre et l’artiste"""
    m[103263] = """Importez des morceaux depuis cet appareil, depuis Google Drive ou depuis un dossier entier. Ils sont copiés dans l’application et restent sur cet appareil ; ils ne vont sur Google Drive que si Synchroniser aussi les enregistrements et la musique est activé. La musique continue pendant que vous lisez et écrivez ; pour qu’elle continue aussi dans d’autres applications, avec ses commandes dans la notification et sur l’écran de verrouillage, activez Continuer la musique en arrière-plan dans Paramètres > Lecture & concentration."""
    m[103264] = """Pas encore de musique"""
    m[103265] = """Ce fichier contient une vidéo. Ajoutez-le plutôt à Mes livres comme enregistrement."""
    m[103266] = """Ce fichier n’a pas pu être lu comme de la musique."""
    // This is a third id with the imported-folder wording. Changing one of these three texts does
    // not change the others.
    m[103267] = """Dossier importé"""
    m[103268] = """Importer"""
    m[103269] = """Choisir des fichiers prend des morceaux sur cet appareil, dans Google Drive ou dans vos autres espaces de stockage. Dossier entier importe tous les morceaux d’un dossier et des dossiers qu’il contient. Les morceaux sont copiés dans l’application et restent sur cet appareil."""
    m[103270] = """Ce morceau n’a pas pu être ajouté."""
    m[103271] = """Choisir des fichiers"""
    m[103272] = """Dossier entier"""
    m[103273] = """Créer une playlist à partir d’un dossier entier"""
    m[103274] = """Aucun morceau n’a été trouvé."""
    m[103275] = """L’importation a été arrêtée."""
    // This is the same two-integer progress pattern as book restoring. Passing 4 and 10 gives
    // "Morceau 4 sur 10".
    m[103276] = """Morceau %1${'$'}d sur %2${'$'}d"""
    m[103277] = """Ajout des morceaux"""
    m[103278] = """Cette bibliothèque musicale a été enregistrée par une version plus récente de l’application. Mettez l’application à jour pour l’ouvrir."""
    m[103279] = """La bibliothèque musicale n’a pas pu être lue. Rien n’a été modifié ; réessayez."""
    m[103280] = """Nouvelle playlist"""
    m[103281] = """Suivant"""
    m[103282] = """Aucun morceau ne correspond à la recherche."""
    m[103283] = """En cours de lecture"""
    m[103284] = """Pause"""
    m[103285] = """Lecture"""
    m[103286] = """Lire %1${'$'}s"""
    m[103287] = """Lire ensuite"""
    m[103288] = """Ajouter des morceaux"""
    // %1$d is a whole number used to build a default playlist name, so 3 reads "Playlist 3".
    m[103289] = """Playlist %1${'$'}d"""
    m[103290] = """Supprimer la playlist"""
    m[103291] = """La playlist est supprimée ; ses morceaux restent dans Musique."""
    m[103292] = """Supprimer « %1${'$'}s » ?"""
    m[103293] = """Cette playlist est vide. Ajoutez des morceaux avec Ajouter des morceaux, ou depuis le menu d’un morceau dans Morceaux."""
    m[103294] = """Cette playlist contient déjà tous les morceaux."""
    m[103295] = """Nom de la playlist"""
    m[103296] = """Renommer la playlist"""
    m[103297] = """Playlists"""
    m[103298] = """Aucune playlist pour l’instant. Créez-en une avec Nouvelle playlist, ou importez un dossier entier comme playlist."""
    m[103299] = """Précédent"""
    m[103300] = """La file d’attente est vide. Choisissez un morceau ou une playlist à écouter."""
    m[103301] = """Retirer de Musique"""
  }

    private fun s11(m: HashMap<Int, String>) {
        m[103302] = "La copie dans l\u2019application est supprim\u00e9e et le morceau est retir\u00e9 de toutes les playlists. Le fichier d\u2019origine, en dehors de l\u2019application, reste intact."
        m[103303] = "Retirer de la playlist"
        m[103304] = "Retirer de la file d\u2019attente"
        m[103305] = "Retirer \u00ab\u00a0%1\$s\u00a0\u00bb\u00a0?"
        m[103306] = "Tout r\u00e9p\u00e9ter"
        m[103307] = "R\u00e9p\u00e9tition d\u00e9sactiv\u00e9e"
        m[103308] = "R\u00e9p\u00e9ter le morceau"
        m[103309] = "Enregistrer"
        m[103310] = "La modification n\u2019a pas pu \u00eatre enregistr\u00e9e, rien n\u2019a donc \u00e9t\u00e9 chang\u00e9."
        m[103311] = "Rechercher des morceaux et des playlists"
        m[103312] = "Al\u00e9atoire"
        m[103313] = "Lecture al\u00e9atoire d\u00e9sactiv\u00e9e"
        m[103314] = "Lecture al\u00e9atoire activ\u00e9e"
        m[103315] = "Plus d\u2019actions pour %1\$s"
        m[103316] = "Morceaux"
        m[103317] = "Trier"
        m[103318] = "Artiste"
        m[103319] = "Ajout\u00e9s r\u00e9cemment"
        m[103320] = "Titre"
        m[103321] = "Arr\u00eater"
        m[103322] = "Titre"
        m[103323] = "\u00c0 suivre"
        m[103324] = "Ajouter un contexte"
        m[103325] = "Ajuster le cadre"
        m[103326] = "R\u00e9duire le panneau de navigation"
        m[103327] = "Ajouter des parties sur une autre page"
        m[103328] = "Supprimer cette partie"
        m[103329] = "Supprimer l\u2019exercice entier"
        m[103330] = "Rien n\u2019est encore encadr\u00e9. Utilisez Encadrer pour marquer un exercice, une question ou un signet."
        m[103331] = "Rien de ce type pour l\u2019instant."
        m[103332] = "Rien \u00e0 refaire ici\u00a0: chaque exercice que vous avez fait corriger est r\u00e9solu."
        m[103333] = "Aucun exercice dans cette section ni dans ses sous-sections."
        m[103334] = "D\u00e9velopper le panneau de navigation"
        m[103335] = "Tous %1\$d"
        m[103336] = "Signets %1\$d"
        m[103337] = "Exercices %1\$d"
        m[103338] = "Questions %1\$d"
        m[103339] = "\u00c0 refaire %1\$d"
        m[103340] = "Avec contexte"
        m[103341] = "Nouveau cadre"
        m[103342] = "Page %1\$d"
        m[103343] = "%1\$d sur %2\$d points"
        m[103344] = "Navigation"
        m[103345] = "Sommaire"
        m[103346] = "Cadres"
        m[103347] = "Chaque nouveau canevas commence sur ce papier\u00a0: une note personnelle, une feuille d\u2019exercice ou de cadre sous un PDF, et la note d\u2019un rep\u00e8re sous un enregistrement. Une feuille conserve son propre papier\u00a0; Outils > Format de papier modifie une seule feuille."
        m[103348] = "Largeur de cet \u00e9cran \u00b7 %1\$s \u00d7 %2\$s mm"
        m[103349] = "Papier des nouvelles feuilles"
        m[103350] = "\u00c0 propos de cette note"
        m[103351] = "Une feuille libre avec tous les outils d\u2019\u00e9criture d\u2019une feuille d\u2019exercice et sans livre derri\u00e8re, pour les devoirs ou pour travailler avec un livre imprim\u00e9 \u00e0 c\u00f4t\u00e9 de vous.\n\nLe papier est en taille r\u00e9elle et ne peut pas \u00eatre zoom\u00e9\u00a0: un carreau de 5 mm mesure 5 mm \u00e0 l\u2019\u00e9cran et sur la page imprim\u00e9e, et la page correspond au papier moins 5 mm de chaque c\u00f4t\u00e9 (une nouvelle note commence sur le papier choisi dans Param\u00e8tres > Lecture & concentration\u00a0: tant que vous n\u2019en choisissez pas un autre, A5 l\u00e0 o\u00f9 l\u2019\u00e9cran est assez large pour lui, sinon un papier aussi large que l\u2019\u00e9cran, et A4 sur un ordinateur\u00a0; A4, B5, A5 et un format personnalis\u00e9 se trouvent dans le menu et sous Outils > Format de papier). Les \u00e9crans indiquent souvent leur densit\u00e9 un peu de travers\u00a0: v\u00e9rifiez-la donc une fois avec une r\u00e8gle sous V\u00e9rifier la taille r\u00e9elle.\n\nLa feuille correspond au papier moins 5 mm de chaque c\u00f4t\u00e9 et se prolonge vers le bas sans limite\u00a0; des lignes en pointill\u00e9s indiquent o\u00f9 une page se termine. Une imprimante ne peut pas imprimer sur les quelques millim\u00e8tres ext\u00e9rieurs, c\u2019est pourquoi la feuille laisse 5 mm libres des deux c\u00f4t\u00e9s\u00a0: elle mesure 200 mm de large sur du A4, et rien n\u2019est jamais coup\u00e9. Imprimez en Taille r\u00e9elle (100 pour cent), et non en Ajuster \u00e0 la page, pour conserver la taille r\u00e9elle\u00a0; une page B5 ou A5 se place alors sur du A4 avec une marge blanche autour, et deux pages A5 tiennent sur une feuille A4. Sur un \u00e9cran plus \u00e9troit que la page, d\u00e9placez la page lat\u00e9ralement avec deux doigts. Exporter en PDF cr\u00e9e des pages vectorielles nettes, avec 10 mm laiss\u00e9s libres en haut et en bas pour le pied de page, et les pages sont coup\u00e9es entre les lignes d\u2019\u00e9criture lorsque c\u2019est possible.\n\nL\u2019\u00e9cran suivant vous permet de choisir o\u00f9 enregistrer le PDF\u00a0: sur cet appareil ou dans un espace cloud comme Google Drive."
        m[103352] = "Note canevas"
        m[103353] = "Un document saisi au clavier\u00a0: \u00e9crivez du LaTeX dans le volet inf\u00e9rieur et voyez-le compos\u00e9 au-dessus. C\u2019est le mode LaTeX des exercices \u2014 texte, formules et figures \u2014, pas un compilateur LaTeX complet.\n\nExporter en PDF ouvre la bo\u00eete de dialogue d\u2019impression. Choisissez \u00ab\u00a0Enregistrer au format PDF\u00a0\u00bb et un emplacement, y compris votre espace de stockage cloud. Le texte reste du vrai texte et les formules restent nettes."
        m[103354] = "Note LaTeX"
        m[103355] = "Du texte \u00e9crit en Markdown\u00a0: # pour un titre, **gras**, *italique*, - pour une liste, des tableaux, `code` et des formules entre signes dollar (\$x^2\$, ou \$\$\u2026\$\$ sur des lignes \u00e0 part). La note s\u2019ouvre en lecture\u00a0; Modifier affiche le texte et, sur un \u00e9cran large, le r\u00e9sultat \u00e0 c\u00f4t\u00e9 pendant que vous \u00e9crivez.\n\nUn fichier .md de votre ordinateur devient une telle note via Importer ou Ouvrir avec, tout comme un dossier entier de ces fichiers. L\u2019application garde sa propre copie et ne modifie jamais votre fichier. Si vous importez \u00e0 nouveau le m\u00eame fichier dans le m\u00eame dossier, l\u2019application propose de remplacer le texte de la note par la version plus r\u00e9cente. Les liens s\u2019affichent par leur seul texte et rien n\u2019est charg\u00e9 depuis Internet\u00a0: les images venant du web ou plac\u00e9es \u00e0 c\u00f4t\u00e9 du fichier n\u2019apparaissent donc pas.\n\nExporter en .md enregistre le texte comme fichier Markdown \u00e0 l\u2019emplacement de votre choix, y compris votre espace de stockage cloud. Enregistrer au format PDF, sous Plus, imprime le texte compos\u00e9 via la bo\u00eete de dialogue d\u2019impression. Lorsque la synchronisation Google Drive est activ\u00e9e, les notes Markdown arrivent sur vos autres appareils, comme vos livres."
        m[103356] = "Note Markdown"
        m[103357] = "Calculs"
        m[103358] = "Note canevas"
        m[103359] = "Note LaTeX"
        m[103360] = "Note Markdown"
        m[103361] = "%1\$s.pdf"
        m[103362] = "L\u2019\u00e9cran suivant est la bo\u00eete de dialogue d\u2019impression de votre appareil. Choisissez \u00ab\u00a0Enregistrer au format PDF\u00a0\u00bb comme imprimante, puis indiquez o\u00f9 placer le fichier, par exemple votre espace de stockage cloud. Le PDF conserve le vrai texte et des formules nettes."
        m[103363] = "Continuer"
        m[103364] = "Tapez d\u2019abord quelque chose dans l\u2019\u00e9diteur LaTeX."
        m[103365] = "Enregistrer au format PDF"
        m[103366] = "L\u2019aper\u00e7u n\u2019est pas encore pr\u00eat. R\u00e9essayez dans un instant."
        m[103367] = "L\u2019enregistrement d\u2019une note LaTeX au format PDF est disponible dans l\u2019application Android."
        m[103368] = "Exporter en PDF"
        m[103369] = "Pour imprimer en taille r\u00e9elle, choisissez Taille r\u00e9elle ou 100\u00a0%% dans la bo\u00eete de dialogue d\u2019impression, et non Ajuster \u00e0 la page."
        m[103370] = "Note canevas"
        m[103371] = "Note LaTeX"
        m[103372] = "Note Markdown"
        m[103373] = "Cette note n\u2019est plus dans votre biblioth\u00e8que."
        m[103374] = "Num\u00e9ros de page dans le pied de page"
        m[103375] = "Format personnalis\u00e9\u2026"
        m[103376] = "Personnalis\u00e9 \u00b7 %1\$s \u00d7 %2\$s mm\u2026"
        m[103377] = "D\u00e9finissez la largeur et la hauteur de la page en millim\u00e8tres. La feuille est 5 mm plus \u00e9troite que la page de chaque c\u00f4t\u00e9, pour que toute imprimante puisse l\u2019imprimer enti\u00e8rement."
        m[103378] = "Hauteur (mm)"
        m[103379] = "Largeur %1\$d\u2013%2\$d mm, hauteur %3\$d\u2013%4\$d mm."
        m[103380] = "Format de papier personnalis\u00e9"
        m[103381] = "Utiliser ce format"
        m[103382] = "Largeur (mm)"
        m[103383] = "Format de papier"
        m[103384] = "%1\$s \u00b7 %2\$d \u00d7 %3\$d mm"
        m[103385] = "Un carreau de 5 mm mesure-t-il 5 mm sur votre \u00e9cran\u00a0? V\u00e9rifiez-le une fois avec une r\u00e8gle ou une carte bancaire."
        m[103386] = "V\u00e9rifier la taille"
        m[103387] = "V\u00e9rifier la taille r\u00e9elle\u2026"
        m[103388] = "Renommer cette note\u2026"
        m[103389] = "Ce nom n\u2019est utilis\u00e9 que dans votre biblioth\u00e8que. Rien de ce que vous avez \u00e9crit n\u2019est modifi\u00e9."
        m[103390] = "Parties de l\u2019exercice %1\$s"
        m[103391] = "Ajuster"
        m[103392] = "R\u00e9tablir le zoom du PDF en pleine largeur"
        m[103393] = "Retour \u00e0 la feuille"
        m[103394] = "Afficher l\u2019exercice en plein \u00e9cran"
        m[103395] = "Exercice ou feuille, l\u2019un apr\u00e8s l\u2019autre"
        m[103396] = "\u00c0 propos\u00a0: %1\$s"
        m[103397] = "Signet"
        m[103398] = "Contexte"
        m[103399] = "Exercice"
        m[103400] = "Garde un endroit (une d\u00e9finition, un th\u00e9or\u00e8me, un exemple) avec une feuille pour vos propres notes. Jamais v\u00e9rifi\u00e9."
        m[103401] = "La consigne ou la question imprim\u00e9e loin des nombres. Elle appartient \u00e0 l\u2019exercice s\u00e9lectionn\u00e9 et est envoy\u00e9e \u00e0 Euler \u00e0 chaque v\u00e9rification. S\u00e9lectionnez d\u2019abord un exercice\u00a0; les exercices d\u2019un livre ont d\u00e9j\u00e0 le leur."
        m[103402] = "Quelque chose \u00e0 r\u00e9soudre. Il a sa propre feuille et Euler v\u00e9rifie votre travail\u00a0: de 0 \u00e0 3, avec un retour."
        m[103403] = "Un exercice avec (a), (b), (c). Encadrez-le en entier\u00a0; chaque partie a sa propre feuille et sa propre v\u00e9rification\u00a0: 1.1, 1.2, 1.3."
        m[103404] = "Un point sur lequel vous voulez interroger Euler. Euler voit le cadre et sa page."
        m[103405] = "S\u00e9lectionnez un exercice ou l\u2019une de ses parties, puis tracez un cadre autour de sa solution imprim\u00e9e, sur n\u2019importe quelle page. Elle n\u2019appartient qu\u2019\u00e0 cet exercice ou \u00e0 cette partie. Ajoutez jusqu\u2019\u00e0 huit zones pour une r\u00e9ponse qui continue ailleurs. V\u00e9rifier l\u2019utilise comme r\u00e9f\u00e9rence\u00a0; Demander \u00e0 Euler ne la re\u00e7oit jamais. Les solutions fournies par les bundles sont verrouill\u00e9es. Le symbole de cl\u00e9 entre les volets ne d\u00e9voile une solution qu\u2019apr\u00e8s un avertissement."
        m[103406] = "En savoir plus sur les cadres"
        m[103407] = "Parties"
        m[103408] = "Question"
        m[103409] = "Solution"
        m[103410] = "Nouveau cadre"
        m[103411] = "Actif"
        m[103412] = "Ajouter un profil"
        m[103413] = "Le nouveau profil d\u00e9marre vide et est utilis\u00e9 imm\u00e9diatement. Votre profil actuel reste tel quel."
        m[103414] = "Nouveau profil"
        m[103415] = "Profil %1\$s. Ouvre les param\u00e8tres du profil."
        m[103416] = "Couleur de l\u2019avatar"
        m[103417] = "Cr\u00e9er le profil"
        m[103418] = "Profil %1\$s cr\u00e9\u00e9 et utilis\u00e9."
        m[103419] = "\u00c9tudiant 1"
        m[103420] = "Supprimer %1\$s"
        m[103421] = "Cette action supprime d\u00e9finitivement de cet appareil les documents du profil, tout ce que vous y avez \u00e9crit ou dessin\u00e9, ses v\u00e9rifications et conversations enregistr\u00e9es et ses statistiques."
        m[103422] = "Supprimer"
        m[103423] = "Les autres profils ne sont pas touch\u00e9s. Une sauvegarde que vous avez enregistr\u00e9e ailleurs reste o\u00f9 elle est. Cette action est irr\u00e9versible."
        m[103424] = "Vous allez passer au profil %1\$s."
        m[103425] = "Supprimer le profil \u00ab\u00a0%1\$s\u00a0\u00bb\u00a0?"
        m[103426] = "Le profil n\u2019a pas pu \u00eatre modifi\u00e9."
        m[103427] = "Le profil n\u2019a pas pu \u00eatre modifi\u00e9\u00a0: %1\$s"
        m[103428] = "Le dernier profil ne peut pas \u00eatre supprim\u00e9."
        m[103429] = "Un profil doit avoir un nom."
        m[103430] = "Les profils enregistr\u00e9s ont \u00e9t\u00e9 \u00e9crits par une version plus r\u00e9cente de l\u2019application et n\u2019ont pas \u00e9t\u00e9 modifi\u00e9s. Mettez l\u2019application \u00e0 jour pour modifier les profils."
        m[103431] = "Ce profil n\u2019existe plus."
        m[103432] = "Les profils n\u2019ont pas pu \u00eatre enregistr\u00e9s. Rien n\u2019a \u00e9t\u00e9 modifi\u00e9."
        m[103433] = "Les profils n\u2019ont pas pu \u00eatre enregistr\u00e9s\u00a0: %1\$s Rien n\u2019a \u00e9t\u00e9 modifi\u00e9."
        m[103434] = "Le profil a \u00e9t\u00e9 supprim\u00e9, mais %1\$d de ses fichiers n\u2019ont pas pu \u00eatre effac\u00e9s. R\u00e9essayez ici\u00a0; sinon, ils seront effac\u00e9s au prochain d\u00e9marrage de l\u2019application."
        m[103435] = "Les profils enregistr\u00e9s n\u2019ont pas pu \u00eatre lus. Vos documents et votre travail n\u2019ont pas \u00e9t\u00e9 modifi\u00e9s."
        m[103436] = "Votre dernier travail n\u2019a pas encore pu \u00eatre enregistr\u00e9, le profil n\u2019a donc pas \u00e9t\u00e9 chang\u00e9. Lib\u00e9rez de l\u2019espace de stockage et r\u00e9essayez."
        m[103437] = "Votre dernier travail n\u2019a pas encore pu \u00eatre enregistr\u00e9, le profil n\u2019a donc pas \u00e9t\u00e9 chang\u00e9\u00a0: %1\$s"
        m[103438] = "Chaque profil conserve ses propres documents, son travail, ses v\u00e9rifications enregistr\u00e9es et ses statistiques, afin que les personnes qui partagent cet appareil ne voient jamais le contenu des autres. Les cl\u00e9s API, les param\u00e8tres d\u2019IA, les co\u00fbts et l\u2019apparence sont partag\u00e9s sur cet appareil. Un PDF que vous ouvrez avec Professor Euler ou partagez vers l\u2019application est ajout\u00e9 au profil utilis\u00e9."
        m[103439] = "Nom"
        m[103440] = "Par exemple Anna"
        m[103441] = "Les fichiers d\u2019un profil supprim\u00e9 n\u2019ont pas encore tous pu \u00eatre effac\u00e9s. Appuyez sur R\u00e9essayer pour les effacer maintenant\u00a0; l\u2019application r\u00e9essaie aussi au d\u00e9marrage."
        m[103442] = "Renommer %1\$s"
        m[103443] = "Renommer le profil"
        m[103444] = "Enregistrer"
        m[103445] = "Appuyez sur un profil pour y passer\u00a0; vous revenez \u00e0 sa biblioth\u00e8que. Votre travail dans le profil que vous quittez est d\u2019abord enregistr\u00e9."
        m[103446] = "Profil\u00a0: %1\$s"
        m[103447] = "Profils d\u2019apprenant"
        m[103448] = "Marquer de nouveau la zone"
        m[103449] = "Marquer une zone"
        m[103450] = "Demander"
        m[103451] = "Votre propre application d\u2019IA, par exemple Gemini ou ChatGPT, re\u00e7oit ce que vous avez marqu\u00e9 et votre question, pr\u00e9par\u00e9s pour qu\u2019elle r\u00e9ponde bien. Aucune cl\u00e9 d\u2019API n\u2019est n\u00e9cessaire. La r\u00e9ponse reste dans votre application d\u2019IA ; rien n\u2019est enregistr\u00e9 dans le livre."
        m[103452] = "Choisissez d\u2019abord un exercice"
        m[103453] = "Extrait : %1\$s"
        m[103454] = "Tracez un cadre autour de ce sur quoi porte votre question."
        m[103455] = "Terminer la question"
        m[103456] = "Impossible de pr\u00e9parer la question. R\u00e9essayez."
        m[103457] = "Une question pour votre propre application d\u2019IA, par exemple Gemini ou ChatGPT, sur n\u2019importe quel passage du livre : touchez le point d\u2019interrogation, marquez une zone, choisissez jusqu\u2019\u00e0 cinq pages enti\u00e8res ou prenez l\u2019extrait de l\u2019exercice s\u00e9lectionn\u00e9, choisissez ce que vous voulez savoir (une explication, les \u00e9tapes, seulement un indice, un exemple semblable, une v\u00e9rification de votre propre travail ou votre propre question) et envoyez-la. Aucune cl\u00e9 d\u2019API n\u2019est n\u00e9cessaire, la r\u00e9ponse reste dans votre application d\u2019IA, et le cadre dispara\u00eet quand vous terminez la question : rien n\u2019est enregistr\u00e9 dans le livre."
        m[103458] = "Ajouter quelque chose (facultatif)"
        m[103459] = "Zone de la page %1\$d"
        m[103460] = "Votre question. Laissez vide pour la poser dans votre application d\u2019IA."
        m[103461] = "Pages enti\u00e8res"
        m[103462] = "Pages choisies : %1\$d sur %2\$d. Touchez une page pour l\u2019ajouter ou la retirer."
        m[103463] = "Pages %1\$s"
        m[103464] = "Envoyez-la maintenant dans votre application d\u2019IA. Si seules les images y sont arriv\u00e9es, collez d\u2019abord la ligne copi\u00e9e (Professor Euler #\u2026) : les premi\u00e8res images contiennent votre question."
        m[103465] = "Ouvrez d\u2019abord un exercice et \u00e9crivez votre travail sur sa feuille."
        m[103466] = "Demander \u00e0 votre IA"
        m[103467] = "Que voulez-vous savoir ?"
        m[103468] = "Envoyer aussi ma feuille"
        m[103469] = "Envoyer aussi la solution du livre"
        m[103470] = "Ce que je dois savoir avant"
        m[103471] = "V\u00e9rifier mon travail"
        m[103472] = "Exemple semblable"
        m[103473] = "Expliquez-moi"
        m[103474] = "Juste un indice"
        m[103475] = "L\u2019id\u00e9e derri\u00e8re"
        m[103476] = "Ma propre question"
        m[103477] = "Plus d\u2019entra\u00eenement"
        m[103478] = "\u00c9tape par \u00e9tape"
        m[103479] = "R\u00e9sum\u00e9"
        m[103480] = "Interrogez-moi"
        m[103481] = "Approche"
        m[103482] = "G\u00e9n\u00e9ral et abstrait"
        m[103483] = "Exemples et images"
        m[103484] = "Profondeur"
        m[103485] = "En profondeur"
        m[103486] = "Bref"
        m[103487] = "Langage"
        m[103488] = "Math\u00e9matiques rigoureuses"
        m[103489] = "Mots de tous les jours"
        m[103490] = "L\u2019anneau marque ce qui est recommand\u00e9."
        m[103491] = "Vos propres r\u00e9glages."
        m[103492] = "Recommand\u00e9 pour %1\$s et \u00ab %2\$s \u00bb."
        m[103493] = "Utiliser la recommandation"
        m[103494] = "Style de la r\u00e9ponse"
        m[103495] = "Ton"
        m[103496] = "Exigeant"
        m[103497] = "Doux"
        m[103498] = "Tout"
        m[103499] = "Effacer les annotations"
        m[103500] = "Cela supprime vos annotations et dessins sur cette page. Le PDF lui-m\u00eame n\u2019est pas modifi\u00e9. Vous pouvez annuler tant que le document est ouvert."
        m[103501] = "Effacer vos annotations de la page %1\$d\u00a0?"
        m[103502] = "Fermer la recherche"
        m[103503] = "Sommaire"
        m[103504] = "Supprimer les annotations s\u00e9lectionn\u00e9es"
        m[103505] = "Rechercher"
        m[103506] = "Tout afficher"
        m[103507] = "Num\u00e9ros, ic\u00f4nes cliquables et contours des cadres."
        m[103508] = "Choisissez comment apparaissent les cadres d\u2019exercice, de contexte, de solution, de question et de signet. Le texte imprim\u00e9 du PDF et vos annotations restent visibles. Les exercices restent accessibles dans le panneau de navigation. Les commandes des cadres r\u00e9apparaissent temporairement pendant la cr\u00e9ation ou l\u2019ajustement des cadres. Ce choix s\u2019applique \u00e0 tous les livres et profils de cet appareil."
        m[103509] = "Tout masquer, y compris les cadres"
        m[103510] = "Masque tous les contours, \u00e9tiquettes et ic\u00f4nes cliquables des cadres."
        m[103511] = "Masquer les num\u00e9ros et les liens"
        m[103512] = "N\u2019affiche que les contours des cadres, sans ic\u00f4nes de cadre cliquables."
        m[103513] = "Masquer les num\u00e9ros"
        m[103514] = "Conserve les ic\u00f4nes cliquables et les contours des cadres."
        m[103515] = "Cadres sur la page de lecture"
        m[103516] = "Aller"
        m[103517] = "Aller \u00e0 la page"
        m[103518] = "Lien vers la page %1\$d"
        m[103519] = "Chargement de la page %1\$d\u2026"
        m[103520] = "Bloquer le zoom"
        m[103521] = "R\u00e9sultat %1\$d sur %2\$d \u00b7 page %3\$d"
        m[103522] = "Suivant"
        m[103523] = "Aucun r\u00e9sultat. Les pages num\u00e9ris\u00e9es ne contiennent pas de texte consultable."
        m[103524] = "Ouvrir dans le navigateur"
        m[103525] = "Ouvrir ce lien\u00a0?"
        m[103526] = "Page %1\$d"
        m[103527] = "La page %1\$d n\u2019a pas pu \u00eatre affich\u00e9e."
        m[103528] = "Les annotations de la page %1\$d n\u2019ont pas pu \u00eatre lues. La modification est suspendue pour qu\u2019elles ne soient pas \u00e9cras\u00e9es."
        m[103529] = "Page (1\u2013%1\$d)"
        m[103530] = "Saisissez son mot de passe pour l\u2019ouvrir. Le mot de passe n\u2019est pas enregistr\u00e9."
        m[103531] = "Mot de passe"
        m[103532] = "Ce PDF est prot\u00e9g\u00e9"
        m[103533] = "Ce mot de passe est incorrect."
        m[103534] = "Pr\u00e9c\u00e9dent"
        m[103535] = "Page %1\$d sur %2\$d, %3\$d pour cent lus"
        m[103536] = "sur %1\$d"
        m[103537] = "Une petite indication de page et de pourcentage en haut \u00e0 droite du lecteur. Ce choix s\u2019applique \u00e0 tous les livres et profils de cet appareil."
        m[103538] = "Afficher la progression de lecture"
        m[103539] = "Rechercher dans ce document"
        m[103540] = "Masquez une partie des marges imprim\u00e9es gauche et droite pour que la page remplisse davantage l\u2019\u00e9cran. Seul l\u2019affichage est rogn\u00e9\u00a0: le PDF, vos cadres et vos notes conservent la page enti\u00e8re, donc rien de ce que vous avez encadr\u00e9 ne bouge."
        m[103541] = "Marge gauche masqu\u00e9e\u00a0: %1\$d\u00a0%%"
        m[103542] = "Afficher la page enti\u00e8re"
        m[103543] = "Marge droite masqu\u00e9e\u00a0: %1\$d\u00a0%%"
        m[103544] = "Rogner les marges de la page"
        m[103545] = "Tournez le t\u00e9l\u00e9phone \u00e0 l\u2019horizontale pour agrandir le texte"
        m[103546] = "Sans titre"
        m[103547] = "Lien web"
        m[103548] = "L\u2019ic\u00f4ne de livre dans la barre sup\u00e9rieure active le mode lecture\u00a0: seul le document est affich\u00e9, dans toute la fen\u00eatre, et le chat d\u2019Euler prend sa place quand vous posez une question. En mode lecture, la concentration masque aussi la barre sup\u00e9rieure, le panneau de navigation et les barres syst\u00e8me\u00a0; Quitter la concentration ou Retour les fait r\u00e9appara\u00eetre. Chaque document se souvient si vous l\u2019avez lu en dernier en mode lecture."
        m[103549] = "Mode lecture et concentration"
        m[103550] = "Marquer comme lu \u00b7 %1\$s"
        m[103551] = "\u2713 Lu \u00b7 %1\$s"
        m[103552] = "Progression de lecture"
        m[103553] = "Marquez chaque section une fois lue. Les titres qui partagent une page restent distincts."
        m[103554] = "Sections lues"
        m[103555] = "La protection des bords et la v\u00e9rification de la taille r\u00e9elle sont des r\u00e9glages de cet appareil, quel que soit le profil utilis\u00e9. Le mode lecture est m\u00e9moris\u00e9 pour chaque document, dans le profil auquel le document appartient."
        m[103556] = "La progression de lecture est illisible."
        m[103557] = "\u00c9talonner\u2026"
        m[103558] = "Placez une carte bancaire contre l\u2019\u00e9cran et ajustez jusqu\u2019\u00e0 ce que les deux correspondent."
        m[103559] = "Carte bancaire \u00b7 85,60 \u00d7 53,98 mm"
        m[103560] = "\u00c0 propos de la taille r\u00e9elle"
        m[103561] = "La taille r\u00e9elle (%1\$s) est la taille sur papier\u00a0: un point PDF vaut 1/72 de pouce, donc une ligne imprim\u00e9e en 10 pt mesure environ 3,5 mm de haut. Android indique la densit\u00e9 de l\u2019\u00e9cran, et certains appareils l\u2019indiquent un peu mal\u00a0; la carte montre la diff\u00e9rence. Un \u00e9l\u00e9ment plus large que le volet d\u00e9file lat\u00e9ralement. La grille du papier et l\u2019\u00e9criture des feuilles utilisent la m\u00eame \u00e9chelle\u00a0: un carreau de 5 mm mesure donc 5 mm sur n\u2019importe quel \u00e9cran."
        m[103562] = "R\u00e9initialiser"
        m[103563] = "Ou placez une r\u00e8gle contre la barre\u00a0: elle mesure 100 mm, avec une graduation tous les 10 mm. Si la r\u00e8gle est plus longue ou plus courte, ajustez jusqu\u2019\u00e0 ce que les deux correspondent."
        m[103564] = "100 mm"
        m[103565] = "Enregistrer"
        m[103566] = "L\u2019extrait montre les exercices aussi grands que sur papier (100\u00a0%%), et la grille du papier des feuilles d\u2019\u00e9criture est elle aussi en taille r\u00e9elle\u00a0: un carreau de 5 mm mesure 5 mm. V\u00e9rifiez-le avec une carte bancaire. Actuellement\u00a0: %1\$s"
        m[103567] = "Taille r\u00e9elle"
        m[103568] = "Extrait"
        m[103569] = "Vue Extrait\u00a0: afficher l\u2019exercice s\u00e9lectionn\u00e9 en grand au lieu de la page enti\u00e8re"
        m[103570] = "Impossible d\u2019afficher cette partie de la page."
        m[103571] = "Contexte\u00a0:"
        m[103572] = "Question\u00a0:"
        m[103573] = "p. %1\$s"
        m[103574] = "%1\$s, page %2\$d"
        m[103575] = "D\u00e9filer vers la gauche"
        m[103576] = "D\u00e9filer vers la droite"
        m[103577] = "Plus large que l\u2019\u00e9cran\u00a0: faites d\u00e9filer lat\u00e9ralement"
        m[103578] = "Afficher %1\$s"
        m[103579] = "Page"
        m[103580] = "Taille de l\u2019extrait\u00a0: %1\$s. Appuyez pour modifier."
        m[103581] = "Pleine largeur"
        m[103582] = "Largeur"
        m[103583] = "Taille r\u00e9elle\u2026"
        m[103584] = "Taille de l\u2019extrait"
        m[103585] = "%1\$d\u00a0%%"
        m[103586] = "Verrouiller la session d\u2019\u00e9tude"
        m[103587] = "Pour une concentration totale, choisissez \u22ee \u2192 Verrouiller la session d\u2019\u00e9tude et suivez l\u2019invite d\u2019\u00e9pinglage d\u2019application d\u2019Android. D\u00e9verrouiller r\u00e9tablit la navigation normale\u00a0; Enregistrer et quitter enregistre, d\u00e9verrouille et ferme l\u2019application. Si l\u2019\u00e9pinglage ne d\u00e9marre pas, v\u00e9rifiez \u00ab\u00a0\u00c9pinglage d\u2019application\u00a0\u00bb dans les param\u00e8tres de votre appareil."
        m[103588] = "Verrouiller la session d\u2019\u00e9tude"
        m[103589] = "Verrouillage de la session d\u2019\u00e9tude"
        m[103590] = "Cette session est contr\u00f4l\u00e9e par l\u2019administrateur de l\u2019appareil. Demandez-lui de la modifier."
        m[103591] = "Le verrouillage des applications sur cet appareil est contr\u00f4l\u00e9 par son administrateur."
        m[103592] = "D\u00e9verrouillez d\u2019abord l\u2019appareil."
        m[103593] = "Ouvrez Professor Euler en plein \u00e9cran avant de verrouiller la session d\u2019\u00e9tude."
        m[103594] = "Android n\u2019a pas lib\u00e9r\u00e9 l\u2019\u00e9pinglage de l\u2019application. Annulez l\u2019\u00e9pinglage en suivant les instructions d\u2019Android \u00e0 l\u2019\u00e9cran, puis r\u00e9essayez."
        m[103595] = "Android n\u2019a pas d\u00e9marr\u00e9 l\u2019\u00e9pinglage de l\u2019application. V\u00e9rifiez \u00ab\u00a0\u00c9pinglage d\u2019application\u00a0\u00bb dans les param\u00e8tres de votre appareil."
        m[103596] = "Enregistrer et quitter"
        m[103597] = "D\u00e9verrouiller la session d\u2019\u00e9tude"
        m[103598] = "\u00c0 propos"
        m[103599] = "Version %1\$s"
        m[103600] = "L\u2019IA peut se tromper. Un score est un deuxi\u00e8me avis sur le travail visible dans l\u2019image, pas une autorit\u00e9\u00a0; examinez son raisonnement."
        m[103601] = "Param\u00e8tres de l\u2019IA"
    }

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

    private fun s13(m: HashMap<Int, String>) {
        m[103902] = "Arrêter"
        m[103903] = "Synchronisation avec Google Drive"
        m[103904] = "Les notifications sont désactivées\u00a0: une longue synchronisation continue sans afficher sa progression hors de l’application."
        m[103905] = "Activer"
        m[103906] = "Ajouter une partie"
        m[103907] = "Faites glisser une ligne pour la déplacer · appuyez à l’intérieur ou sur + pour ajouter une partie · appuyez sur − pour en retirer une"
        m[103908] = "Retirer la dernière partie"
        m[103909] = "Revoir l’introduction"
        // ${'$'} inserts a literal dollar sign, so the runtime text holds %1$s and %2$s. The
        // numbered arguments let the sentence reorder its values while callers pass them in a
        // fixed order.
        m[103910] = "Ouvrez-en un du dossier %1${'$'}s, téléchargez-en d’autres avec %2${'$'}s, ou ajoutez vos propres PDF, enregistrements de cours et notes."
        m[103911] = "1. Ouvrir un livre"
        m[103912] = "%1${'$'}s envoie votre feuille et l’exercice au fournisseur d’IA que vous avez choisi, et Euler le note de 0 à 3 et vous aide à avancer sans donner la réponse. Configurez un fournisseur et sa clé dans %2${'$'}s → %3${'$'}s."
        m[103913] = "3. Le faire corriger"
        m[103914] = "Dans le livre, touchez un exercice pour y travailler\u00a0: il s’affiche en haut, découpé de la page, avec votre feuille en dessous. Écrivez-y votre solution au stylet ou au doigt."
        m[103915] = "2. Travailler un exercice"
        m[103916] = "Suivant"
        // Both arguments must be integers. For example, 2 and 3 give "Étape 2 sur 3".
        m[103917] = "Étape %1${'$'}d sur %2${'$'}d"
        m[103918] = "Passer"
        m[103919] = "C’est parti"
        m[103920] = "Vos manuels, votre écriture et un tuteur patient dans une seule application. Trois étapes jusqu’à votre premier exercice corrigé."
        m[103921] = "Bienvenue dans Professor Euler"
        m[103922] = "Automatique"
        m[103923] = "Pages téléphone sur un téléphone, pages tablette sur une tablette"
        m[103924] = "Les cahiers d’exercices du cursus existent avec des pages pour tablette et des pages étroites pour téléphone ; les exercices sont les mêmes. Un cahier que vous avez déjà reçoit les autres pages sur la page de son cours, et votre travail suit."
        m[103925] = "Pages téléphone"
        m[103926] = "Pages étroites en gros caractères, à la taille d’un écran de téléphone"
        m[103927] = "Pages tablette"
        m[103928] = "Pages au format Letter, comme le cahier est imprimé"
        m[103929] = "Pages des cahiers du cursus"
    }

    /**
     * The map is built once, on first access, and reused after that.
     */
    val plurals: Map<Int, Map<String, String>> by lazy {
        // The initial capacity of 132 sizes the table before it is filled.
        val m = HashMap<Int, Map<String, String>>(132)
        populatePluralStrings(m)

        m
    }

    // Plural forms keyed by string id; each entry maps a plural category to its format.
    private fun populatePluralStrings(m: HashMap<Int, Map<String, String>>) {
        // Under CLDR French rules "one" covers both 0 and 1, and "many" covers exact multiples of
        // a million such as 1 000 000. French uses the plural for both "many" and "other", so
        // their texts match in every entry. The backslash in \$ stops Kotlin from reading $d as a
        // string template; the stored text is %1$d.
        m[200000] = mapOf(
            "one" to "%1\$d document restauré.",
            "many" to "%1\$d documents restaurés.",
            "other" to "%1\$d documents restaurés."
        )
        m[200001] = mapOf(
            "one" to "%1\$d document restauré avec son travail.",
            "many" to "%1\$d documents restaurés avec leur travail.",
            "other" to "%1\$d documents restaurés avec leur travail."
        )
        m[200002] = mapOf(
            "one" to "Sauvegarde enregistrée\u00a0: %1\$d document et tout votre travail (%2\$s). Conservez-la en lieu sûr.",
            "many" to "Sauvegarde enregistrée\u00a0: %1\$d documents et tout votre travail (%2\$s). Conservez-la en lieu sûr.",
            "other" to "Sauvegarde enregistrée\u00a0: %1\$d documents et tout votre travail (%2\$s). Conservez-la en lieu sûr."
        )
        m[200003] = mapOf(
            "one" to "%1\$d document déjà présent dans votre bibliothèque est resté inchangé.",
            "many" to "%1\$d documents déjà présents dans votre bibliothèque sont restés inchangés.",
            "other" to "%1\$d documents déjà présents dans votre bibliothèque sont restés inchangés."
        )
        // %d and %1$d both take the first argument, so the two styles are interchangeable in
        // entries with one count. Entries with a second argument need the positional form.
        m[200004] = mapOf(
            "one" to "Sommaire\u00a0: %d entrée",
            "many" to "Sommaire\u00a0: %d entrées",
            "other" to "Sommaire\u00a0: %d entrées"
        )
        m[200005] = mapOf(
            "one" to "%d exercice du livre, numéroté comme imprimé",
            "many" to "%d exercices du livre, numérotés comme imprimés",
            "other" to "%d exercices du livre, numérotés comme imprimés"
        )
        m[200006] = mapOf(
            "one" to "%d signet",
            "many" to "%d signets",
            "other" to "%d signets"
        )
        m[200007] = mapOf(
            "one" to "Contexte pour %d exercice",
            "many" to "Contexte pour %d exercices",
            "other" to "Contexte pour %d exercices"
        )
        m[200008] = mapOf(
            "one" to "%d exercice",
            "many" to "%d exercices",
            "other" to "%d exercices"
        )
        m[200009] = mapOf(
            "one" to "%d question",
            "many" to "%d questions",
            "other" to "%d questions"
        )
        m[200010] = mapOf(
            "one" to "Corrigé pour %d exercice, utilisé uniquement pour la vérification",
            "many" to "Corrigé pour %d exercices, utilisé uniquement pour la vérification",
            "other" to "Corrigé pour %d exercices, utilisé uniquement pour la vérification"
        )
        m[200011] = mapOf(
            "one" to "%d ignoré\u00a0: déjà encadré",
            "many" to "%d ignorés\u00a0: déjà encadrés",
            "other" to "%d ignorés\u00a0: déjà encadrés"
        )
        m[200012] = mapOf(
            "one" to "%1\$d case",
            "many" to "%1\$d cases",
            "other" to "%1\$d cases"
        )
        // The abbreviation does not change with number, so all three forms are identical on
        // purpose.
        m[200013] = mapOf(
            "one" to "%1\$d col.",
            "many" to "%1\$d col.",
            "other" to "%1\$d col."
        )
        m[200014] = mapOf(
            "one" to "%1\$d colonne",
            "many" to "%1\$d colonnes",
            "other" to "%1\$d colonnes"
        )
        m[200015] = mapOf(
            "one" to "%1\$d ligne",
            "many" to "%1\$d lignes",
            "other" to "%1\$d lignes"
        )
        // Same text as 200015 under its own id. Editing one leaves the other unchanged.
        m[200016] = mapOf(
            "one" to "%1\$d ligne",
            "many" to "%1\$d lignes",
            "other" to "%1\$d lignes"
        )
        m[200017] = mapOf(
            "one" to "%d objet mathématique",
            "many" to "%d objets mathématiques",
            "other" to "%d objets mathématiques"
        )
        m[200018] = mapOf(
            "one" to "%d trait manuscrit",
            "many" to "%d traits manuscrits",
            "other" to "%d traits manuscrits"
        )
        m[200019] = mapOf(
            "one" to "%1\$d unité",
            "many" to "%1\$d unités",
            "other" to "%1\$d unités"
        )
        // Same text as 200006 under its own id. Editing one leaves the other unchanged.
        m[200020] = mapOf(
            "one" to "%d signet",
            "many" to "%d signets",
            "other" to "%d signets"
        )
        // Same text as 200008 under its own id. Editing one leaves the other unchanged.
        m[200021] = mapOf(
            "one" to "%d exercice",
            "many" to "%d exercices",
            "other" to "%d exercices"
        )
        // Same text as 200009 under its own id. Editing one leaves the other unchanged.
        m[200022] = mapOf(
            "one" to "%d question",
            "many" to "%d questions",
            "other" to "%d questions"
        )
        // This entry takes two arguments, in order. The noun and participle agree with %2$d rather
        // than %1$d, as in "1 sur 1 exercice résolu" or "1 sur 5 exercices résolus".
        m[200023] = mapOf(
            "one" to "%1\$d sur %2\$d exercice résolu",
            "many" to "%1\$d sur %2\$d exercices résolus",
            "other" to "%1\$d sur %2\$d exercices résolus"
        )
        m[200024] = mapOf(
            "one" to "Tous fournisseurs\u00a0: %1\$d requête aujourd’hui",
            "many" to "Tous fournisseurs\u00a0: %1\$d requêtes aujourd’hui",
            "other" to "Tous fournisseurs\u00a0: %1\$d requêtes aujourd’hui"
        )
        m[200025] = mapOf(
            "one" to "Les vérifications enregistrées de %d exercice n’ont pas pu être lues.",
            "many" to "Les vérifications enregistrées de %d exercices n’ont pas pu être lues.",
            "other" to "Les vérifications enregistrées de %d exercices n’ont pas pu être lues."
        )
        m[200026] = mapOf(
            "one" to "%d enregistrement audio",
            "many" to "%d enregistrements audio",
            "other" to "%d enregistrements audio"
        )
        m[200027] = mapOf(
            "one" to "%d bundle",
            "many" to "%d bundles",
            "other" to "%d bundles"
        )
        m[200028] = mapOf(
            "one" to "%d note",
            "many" to "%d notes",
            "other" to "%d notes"
        )
        // "PDF" does not take a plural mark in French, so the forms are identical.
        m[200029] = mapOf(
            "one" to "%d PDF",
            "many" to "%d PDF",
            "other" to "%d PDF"
        )
        m[200030] = mapOf(
            "one" to "%d enregistrement",
            "many" to "%d enregistrements",
            "other" to "%d enregistrements"
        )
        m[200031] = mapOf(
            "one" to "%d dossier",
            "many" to "%d dossiers",
            "other" to "%d dossiers"
        )
        m[200032] = mapOf(
            "one" to "Synchronisation désactivée pour %1\$d document.",
            "many" to "Synchronisation désactivée pour %1\$d documents.",
            "other" to "Synchronisation désactivée pour %1\$d documents."
        )
        m[200033] = mapOf(
            "one" to "Synchronisation activée pour %1\$d document.",
            "many" to "Synchronisation activée pour %1\$d documents.",
            "other" to "Synchronisation activée pour %1\$d documents."
        )
        m[200034] = mapOf(
            "one" to "%d vidéo",
            "many" to "%d vidéos",
            "other" to "%d vidéos"
        )
        m[200035] = mapOf(
            "one" to "%d fichier était déjà dans votre bibliothèque et a été ignoré.",
            "many" to "%d fichiers étaient déjà dans votre bibliothèque et ont été ignorés.",
            "other" to "%d fichiers étaient déjà dans votre bibliothèque et ont été ignorés."
        )
        m[200036] = mapOf(
            "one" to "%d fichier n’a pas pu être importé\u00a0:",
            "many" to "%d fichiers n’ont pas pu être importés\u00a0:",
            "other" to "%d fichiers n’ont pas pu être importés\u00a0:"
        )
        // The verb and pronoun agree with the file count %1$d. "niveaux" stays plural in all three
        // forms whatever %2$d is.
        m[200037] = mapOf(
            "one" to "%1\$d fichier se trouve à plus de %2\$d niveaux de dossiers\u00a0; il va dans le dossier le plus profond possible.",
            "many" to "%1\$d fichiers se trouvent à plus de %2\$d niveaux de dossiers\u00a0; ils vont dans le dossier le plus profond possible.",
            "other" to "%1\$d fichiers se trouvent à plus de %2\$d niveaux de dossiers\u00a0; ils vont dans le dossier le plus profond possible."
        )
        m[200038] = mapOf(
            "one" to "%d fichier importé",
            "many" to "%d fichiers importés",
            "other" to "%d fichiers importés"
        )
        m[200039] = mapOf(
            "one" to "%d fichier n’a pas été importé parce que vous avez arrêté.",
            "many" to "%d fichiers n’ont pas été importés parce que vous avez arrêté.",
            "other" to "%d fichiers n’ont pas été importés parce que vous avez arrêté."
        )
        m[200040] = mapOf(
            "one" to "%d fichier a remplacé un livre déjà présent dans votre bibliothèque.",
            "many" to "%d fichiers ont remplacé des livres déjà présents dans votre bibliothèque.",
            "other" to "%d fichiers ont remplacé des livres déjà présents dans votre bibliothèque."
        )
        m[200041] = mapOf(
            "one" to "%d document déjà présent dans votre bibliothèque a été mis à jour sur place.",
            "many" to "%d documents déjà présents dans votre bibliothèque ont été mis à jour sur place.",
            "other" to "%d documents déjà présents dans votre bibliothèque ont été mis à jour sur place."
        )
        m[200042] = mapOf(
            "one" to "%d livre remis en place",
            "many" to "%d livres remis en place",
            "other" to "%d livres remis en place"
        )
        m[200043] = mapOf(
            "one" to "%1\$d page",
            "many" to "%1\$d pages",
            "other" to "%1\$d pages"
        )
        m[200044] = mapOf(
            "one" to "%d repère",
            "many" to "%d repères",
            "other" to "%d repères"
        )
        m[200045] = mapOf(
            "one" to "%d morceau ajouté.",
            "many" to "%d morceaux ajoutés.",
            "other" to "%d morceaux ajoutés."
        )
        m[200046] = mapOf(
            "one" to "%d était déjà dans Musique.",
            "many" to "%d étaient déjà dans Musique.",
            "other" to "%d étaient déjà dans Musique."
        )
        m[200047] = mapOf(
            "one" to "%d n’a pas pu être ajouté",
            "many" to "%d n’ont pas pu être ajoutés",
            "other" to "%d n’ont pas pu être ajoutés"
        )
        m[200048] = mapOf(
            "one" to "%d playlist",
            "many" to "%d playlists",
            "other" to "%d playlists"
        )
        m[200049] = mapOf(
            "one" to "%d morceau",
            "many" to "%d morceaux",
            "other" to "%d morceaux"
        )
        m[200050] = mapOf(
            "one" to "%d partie",
            "many" to "%d parties",
            "other" to "%d parties"
        )
        m[200051] = mapOf(
            "one" to "%1\$d page exportée. Le PDF se trouve là où vous l’avez enregistré.",
            "many" to "%1\$d pages exportées. Le PDF se trouve là où vous l’avez enregistré.",
            "other" to "%1\$d pages exportées. Le PDF se trouve là où vous l’avez enregistré."
        )
        m[200052] = mapOf(
            "one" to "Cette action supprime définitivement de cet appareil %1\$d document du profil, tout ce que vous y avez écrit ou dessiné, ses vérifications et conversations enregistrées et ses statistiques.",
            "many" to "Cette action supprime définitivement de cet appareil %1\$d documents du profil, tout ce que vous y avez écrit ou dessiné, ses vérifications et conversations enregistrées et ses statistiques.",
            "other" to "Cette action supprime définitivement de cet appareil %1\$d documents du profil, tout ce que vous y avez écrit ou dessiné, ses vérifications et conversations enregistrées et ses statistiques."
        )
        m[200053] = mapOf(
            "one" to "%1\$d document",
            "many" to "%1\$d documents",
            "other" to "%1\$d documents"
        )
        m[200054] = mapOf(
            "one" to "%1\$d exercice résolu",
            "many" to "%1\$d exercices résolus",
            "other" to "%1\$d exercices résolus"
        )
        m[200055] = mapOf(
            "one" to "%1\$d résultat",
            "many" to "%1\$d résultats",
            "other" to "%1\$d résultats"
        )
        m[200056] = mapOf(
            "one" to "Recherche… %1\$d résultat",
            "many" to "Recherche… %1\$d résultats",
            "other" to "Recherche… %1\$d résultats"
        )
        // The "one" form has no placeholder. Java's formatter ignores surplus arguments, so
        // passing the count still works, and the singular label simply shows no number.
        m[200057] = mapOf(
            "one" to "Ajouter la partie",
            "many" to "Ajouter %d parties",
            "other" to "Ajouter %d parties"
        )
        // As with 200057, only "many" and "other" print the count; the singular text stands alone.
        m[200058] = mapOf(
            "one" to "Créer l’exercice",
            "many" to "Créer avec %d parties",
            "other" to "Créer avec %d parties"
        )
        m[200059] = mapOf(
            "one" to "%d livre",
            "many" to "%d livres",
            "other" to "%d livres"
        )
        m[200060] = mapOf(
            "one" to "%1\$d vérification",
            "many" to "%1\$d vérifications",
            "other" to "%1\$d vérifications"
        )
        m[200061] = mapOf(
            "one" to "%d vérification enregistrée",
            "many" to "%d vérifications enregistrées",
            "other" to "%d vérifications enregistrées"
        )
        m[200062] = mapOf(
            "one" to "%d jour",
            "many" to "%d jours",
            "other" to "%d jours"
        )
        m[200063] = mapOf(
            "one" to "%d page PDF source",
            "many" to "%d pages PDF source",
            "other" to "%d pages PDF source"
        )
        // Extends the 200025 message. The pronoun and verb ("il compte" / "ils comptent") must
        // follow the category along with the noun.
        m[200064] = mapOf(
            "one" to "Les vérifications enregistrées de %d exercice n’ont pas pu être lues\u00a0; il compte comme non résolu.",
            "many" to "Les vérifications enregistrées de %d exercices n’ont pas pu être lues\u00a0; ils comptent comme non résolus.",
            "other" to "Les vérifications enregistrées de %d exercices n’ont pas pu être lues\u00a0; ils comptent comme non résolus."
        )
        // Each form carries agreement in three places: noun, participle and the pronoun of the
        // second sentence. All three must change together.
        m[200065] = mapOf(
            "one" to "%d exercice résolu a été vérifié avant que les vérifications soient enregistrées avec leur date. Il compte dans les totaux, mais pour aucun jour.",
            "many" to "%d exercices résolus ont été vérifiés avant que les vérifications soient enregistrées avec leur date. Ils comptent dans les totaux, mais pour aucun jour.",
            "other" to "%d exercices résolus ont été vérifiés avant que les vérifications soient enregistrées avec leur date. Ils comptent dans les totaux, mais pour aucun jour."
        )
    }


    /**
     * Built on first access. Kotlin's default lazy is synchronized, so concurrent first reads
     * build the map only once.
     */
    val arrays: Map<Int, Array<String>> by lazy {
        val map = HashMap<Int, Array<String>>()
        populateColorNames(map)
        map
    }

    private fun populateColorNames(m: HashMap<Int, Array<String>>) {
        // These entries carry no key of their own, so position alone identifies each colour.
        // Reordering or inserting a name changes which name every later index returns.
        m[300000] = arrayOf("Indigo", "Vert", "Ambre", "Rose", "Violet", "Cyan", "Rouge", "Bleu")
    }
}
