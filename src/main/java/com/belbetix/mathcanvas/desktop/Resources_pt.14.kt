package com.belbetix.mathcanvas.desktop

// Portuguese strings and plurals, keyed by resource id.
// Members used here and declared elsewhere:
//   private fun populatePluralStrings(m: HashMap<Int, Map<String, String>>)
object Resources_pt {
    private fun populateOnboardingStrings(m: HashMap<Int, String>) {
        m[103902] = "Parar"
        m[103903] = "Sincronizando com o Google Drive"
        m[103904] = "As notificações estão desativadas: uma sincronização longa continua sem mostrar o progresso fora do app."
        m[103905] = "Ativar"
        m[103906] = "Adicionar uma parte"
        m[103907] = "Arraste uma linha para movê-la · toque dentro ou em + para adicionar uma parte · toque em − para remover uma"
        m[103908] = "Remover a última parte"
        m[103909] = "Ver a introdução de novo"
        // The backslash stops Kotlin string templating, so a literal "%1$s" reaches the formatter.
        // Positional indexes let a translation reorder arguments without changing the caller.
        m[103910] = "Abra um da pasta %1\$s, baixe mais com %2\$s ou traga seus próprios PDFs, gravações de aulas e anotações."
        m[103911] = "1. Abra um livro"
        // Takes three string arguments in order; a caller passing fewer makes formatting fail at
        // run time.
        m[103912] = "%1\$s envia sua folha e o exercício ao provedor de IA que você escolheu, e Euler dá uma nota de 0 a 3 e ajuda você a avançar sem entregar a resposta. Configure um provedor e a chave em %2\$s → %3\$s."
        m[103913] = "3. Corrija"
        m[103914] = "No livro, toque em um exercício para trabalhar nele: ele fica no alto, recortado da página, com sua folha embaixo. Escreva sua solução ali com uma caneta ou com o dedo."
        m[103915] = "2. Trabalhe em um exercício"
        m[103916] = "Próximo"
        // Both placeholders are integers (%d), so passing a string here throws when formatted.
        m[103917] = "Passo %1\$d de %2\$d"
        m[103918] = "Pular"
        m[103919] = "Vamos começar"
        m[103920] = "Seus livros didáticos, sua escrita à mão e um tutor paciente em um só app. Três passos até seu primeiro exercício corrigido."
        m[103921] = "Boas-vindas ao Professor Euler"
        m[103922] = "Automático"
        m[103923] = "Páginas de celular no celular, de tablet no tablet"
        m[103924] = "Os cadernos de exercícios do currículo vêm com páginas para tablet e com páginas estreitas para celular; os exercícios são os mesmos. Um caderno que você já tem recebe as outras páginas na página do curso, e o seu trabalho vem junto."
        m[103925] = "Páginas de celular"
        m[103926] = "Páginas estreitas com letra grande que cabem na tela do celular"
        m[103927] = "Páginas de tablet"
        m[103928] = "Páginas tamanho Carta, como o caderno é impresso"
        m[103929] = "Páginas dos cadernos do currículo"
    }

    /**
     * Built once on first access; Kotlin's default lazy is synchronized, so concurrent first reads
     * see one map.
     */
    val plurals: Map<Int, Map<String, String>> by lazy {
        // The capacity only presizes the table; it never limits how many entries fit.
        HashMap<Int, Map<String, String>>(132).apply {
            populatePluralStrings(this)
        }
    }
}
