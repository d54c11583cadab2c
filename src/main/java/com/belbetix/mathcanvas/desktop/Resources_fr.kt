package com.belbetix.mathcanvas.desktop

import java.util.HashMap

// French string table, keyed by string id. The fill functions s1 to s13 are declared in the
// other parts of this object.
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
        s7(map)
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
}
