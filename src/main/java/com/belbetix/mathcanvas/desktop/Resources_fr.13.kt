package com.belbetix.mathcanvas.desktop

import java.util.HashMap

object Resources_fr {
    private fun fillOnboardingStrings(m: HashMap<Int, String>) {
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
}
