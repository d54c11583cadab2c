package com.belbetix.mathcanvas.desktop

/**
 * French strings keyed by numeric id, with plural formats from 200000 and string arrays from
 * 300000. Writing the same id twice into the HashMap keeps only the last entry, and nothing
 * reports the clash.
 */
object Resources_fr {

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
