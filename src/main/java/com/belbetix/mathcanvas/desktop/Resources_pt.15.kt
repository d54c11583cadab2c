package com.belbetix.mathcanvas.desktop

@Suppress("unused")
object Resources_pt {

    // Plural forms keyed by resource id; each entry maps a plural category to its format string.
    private fun populatePluralStrings(m: HashMap<Int, Map<String, String>>) {
        // The backslash before the dollar keeps Kotlin from treating "$d" as a string template, so
        // the text stays the positional specifier "%1$d".
        m[200000] = mapOf(
            "one" to "%1\$d documento restaurado.",
            "many" to "%1\$d documentos restaurados.",
            "other" to "%1\$d documentos restaurados.",
        )
        m[200001] = mapOf(
            "one" to "%1\$d documento restaurado com o seu trabalho.",
            "many" to "%1\$d documentos restaurados com o seu trabalho.",
            "other" to "%1\$d documentos restaurados com o seu trabalho.",
        )
        m[200002] = mapOf(
            "one" to "Backup salvo: %1\$d documento e todo o seu trabalho (%2\$s). Guarde-o em um lugar seguro.",
            "many" to "Backup salvo: %1\$d documentos e todo o seu trabalho (%2\$s). Guarde-o em um lugar seguro.",
            "other" to "Backup salvo: %1\$d documentos e todo o seu trabalho (%2\$s). Guarde-o em um lugar seguro.",
        )
        m[200003] = mapOf(
            "one" to "%1\$d documento que já estava na sua biblioteca ficou inalterado.",
            "many" to "%1\$d documentos que já estavam na sua biblioteca ficaram inalterados.",
            "other" to "%1\$d documentos que já estavam na sua biblioteca ficaram inalterados.",
        )
        // Plain "%d" and positional "%1$d" both read the first argument. Ids written in either
        // style therefore format the same way.
        m[200004] = mapOf("one" to "Sumário: %d entrada", "many" to "Sumário: %d entradas", "other" to "Sumário: %d entradas")
        m[200005] = mapOf(
            "one" to "%d exercício do livro, numerado como impresso",
            "many" to "%d exercícios do livro, numerados como impressos",
            "other" to "%d exercícios do livro, numerados como impressos",
        )
        m[200006] = mapOf("one" to "%d marcador", "many" to "%d marcadores", "other" to "%d marcadores")
        m[200007] = mapOf("one" to "Contexto para %d exercício", "many" to "Contexto para %d exercícios", "other" to "Contexto para %d exercícios")
        m[200008] = mapOf("one" to "%d exercício", "many" to "%d exercícios", "other" to "%d exercícios")
        m[200009] = mapOf("one" to "%d pergunta", "many" to "%d perguntas", "other" to "%d perguntas")
        m[200010] = mapOf(
            "one" to "Gabarito para %d exercício, usado só na verificação",
            "many" to "Gabarito para %d exercícios, usado só na verificação",
            "other" to "Gabarito para %d exercícios, usado só na verificação",
        )
        m[200011] = mapOf("one" to "%d pulado: já tinha moldura", "many" to "%d pulados: já tinham moldura", "other" to "%d pulados: já tinham moldura")
        m[200012] = mapOf("one" to "%1\$d célula", "many" to "%1\$d células", "other" to "%1\$d células")
        m[200013] = mapOf("one" to "%1\$d col.", "many" to "%1\$d cols.", "other" to "%1\$d cols.")
        m[200014] = mapOf("one" to "%1\$d Col.", "many" to "%1\$d Cols.", "other" to "%1\$d Cols.")
        m[200015] = mapOf("one" to "%1\$d linha", "many" to "%1\$d linhas", "other" to "%1\$d linhas")
        m[200016] = mapOf("one" to "%1\$d Linha", "many" to "%1\$d Linhas", "other" to "%1\$d Linhas")
        m[200017] = mapOf("one" to "%d objeto matemático", "many" to "%d objetos matemáticos", "other" to "%d objetos matemáticos")
        m[200018] = mapOf("one" to "%d traço à mão", "many" to "%d traços à mão", "other" to "%d traços à mão")
        m[200019] = mapOf("one" to "%1\$d unidade", "many" to "%1\$d unidades", "other" to "%1\$d unidades")
        // This has the same text as 200006 but its own id, so editing one does not change the
        // other.
        m[200020] = mapOf("one" to "%d marcador", "many" to "%d marcadores", "other" to "%d marcadores")
        // This has the same text as 200008 under a separate id.
        m[200021] = mapOf("one" to "%d exercício", "many" to "%d exercícios", "other" to "%d exercícios")
        // This has the same text as 200009 under a separate id.
        m[200022] = mapOf("one" to "%d pergunta", "many" to "%d perguntas", "other" to "%d perguntas")
        // The category only chooses the wording, and both numbers are still formatted. The "one"
        // form with 1 and 5 gives "1 de 5 exercício resolvido", while "other" with 2 and 5 gives
        // "2 de 5 exercícios resolvidos".
        m[200023] = mapOf(
            "one" to "%1\$d de %2\$d exercício resolvido",
            "many" to "%1\$d de %2\$d exercícios resolvidos",
            "other" to "%1\$d de %2\$d exercícios resolvidos",
        )
        m[200024] = mapOf(
            "one" to "Todos os provedores: %1\$d solicitação hoje",
            "many" to "Todos os provedores: %1\$d solicitações hoje",
            "other" to "Todos os provedores: %1\$d solicitações hoje",
        )
        m[200025] = mapOf(
            "one" to "Não foi possível ler as verificações salvas de %d exercício.",
            "many" to "Não foi possível ler as verificações salvas de %d exercícios.",
            "other" to "Não foi possível ler as verificações salvas de %d exercícios.",
        )
        m[200026] = mapOf("one" to "%d gravação de áudio", "many" to "%d gravações de áudio", "other" to "%d gravações de áudio")
        m[200027] = mapOf("one" to "%d pacote", "many" to "%d pacotes", "other" to "%d pacotes")
        m[200028] = mapOf("one" to "%d nota", "many" to "%d notas", "other" to "%d notas")
        m[200029] = mapOf("one" to "%d PDF", "many" to "%d PDFs", "other" to "%d PDFs")
        m[200030] = mapOf("one" to "%d gravação", "many" to "%d gravações", "other" to "%d gravações")
        m[200031] = mapOf("one" to "%d pasta", "many" to "%d pastas", "other" to "%d pastas")
        m[200032] = mapOf(
            "one" to "Sincronização desativada para %1\$d documento.",
            "many" to "Sincronização desativada para %1\$d documentos.",
            "other" to "Sincronização desativada para %1\$d documentos.",
        )
        m[200033] = mapOf(
            "one" to "Sincronização ativada para %1\$d documento.",
            "many" to "Sincronização ativada para %1\$d documentos.",
            "other" to "Sincronização ativada para %1\$d documentos.",
        )
        m[200034] = mapOf("one" to "%d vídeo", "many" to "%d vídeos", "other" to "%d vídeos")
        m[200035] = mapOf(
            "one" to "%d arquivo já estava na sua biblioteca e foi pulado.",
            "many" to "%d arquivos já estavam na sua biblioteca e foram pulados.",
            "other" to "%d arquivos já estavam na sua biblioteca e foram pulados.",
        )
        m[200036] = mapOf(
            "one" to "Não foi possível importar %d arquivo:",
            "many" to "Não foi possível importar %d arquivos:",
            "other" to "Não foi possível importar %d arquivos:",
        )
        // Here %2$d is a second number in the sentence, separate from the count. With 4 and 3, the
        // "other" form starts "4 arquivos estão a mais de 3 níveis de pastas".
        m[200037] = mapOf(
            "one" to "%1\$d arquivo está a mais de %2\$d níveis de pastas; ele vai para a pasta mais profunda em que ainda cabe.",
            "many" to "%1\$d arquivos estão a mais de %2\$d níveis de pastas; eles vão para a pasta mais profunda em que ainda cabem.",
            "other" to "%1\$d arquivos estão a mais de %2\$d níveis de pastas; eles vão para a pasta mais profunda em que ainda cabem.",
        )
        m[200038] = mapOf("one" to "%d arquivo importado", "many" to "%d arquivos importados", "other" to "%d arquivos importados")
        m[200039] = mapOf(
            "one" to "%d arquivo não foi importado porque você parou.",
            "many" to "%d arquivos não foram importados porque você parou.",
            "other" to "%d arquivos não foram importados porque você parou.",
        )
        m[200040] = mapOf(
            "one" to "%d arquivo substituiu um livro que já estava na sua biblioteca.",
            "many" to "%d arquivos substituíram livros que já estavam na sua biblioteca.",
            "other" to "%d arquivos substituíram livros que já estavam na sua biblioteca.",
        )
        m[200041] = mapOf(
            "one" to "%d documento existente na sua biblioteca foi atualizado no local.",
            "many" to "%d documentos existentes na sua biblioteca foram atualizados no local.",
            "other" to "%d documentos existentes na sua biblioteca foram atualizados no local.",
        )
        m[200042] = mapOf("one" to "%d livro reposto", "many" to "%d livros repostos", "other" to "%d livros repostos")
        m[200043] = mapOf("one" to "%1\$d página", "many" to "%1\$d páginas", "other" to "%1\$d páginas")
        m[200044] = mapOf("one" to "%d marca de tempo", "many" to "%d marcas de tempo", "other" to "%d marcas de tempo")
        m[200045] = mapOf(
            "one" to "%d música adicionada.",
            "many" to "%d músicas adicionadas.",
            "other" to "%d músicas adicionadas.",
        )
        m[200046] = mapOf(
            "one" to "%d já estava em Música.",
            "many" to "%d já estavam em Música.",
            "other" to "%d já estavam em Música.",
        )
        m[200047] = mapOf("one" to "%d não pôde ser adicionada", "many" to "%d não puderam ser adicionadas", "other" to "%d não puderam ser adicionadas")
        m[200048] = mapOf("one" to "%d playlist", "many" to "%d playlists", "other" to "%d playlists")
        m[200049] = mapOf("one" to "%d música", "many" to "%d músicas", "other" to "%d músicas")
        m[200050] = mapOf("one" to "%d parte", "many" to "%d partes", "other" to "%d partes")
        m[200051] = mapOf(
            "one" to "%1\$d página exportada. O PDF está onde você o salvou.",
            "many" to "%1\$d páginas exportadas. O PDF está onde você o salvou.",
            "other" to "%1\$d páginas exportadas. O PDF está onde você o salvou.",
        )
        // Only the "one" form uses the article "o" before the number, and the other forms use
        // "os". When editing, keep the article in agreement with the form.
        m[200052] = mapOf(
            "one" to "Isto remove permanentemente deste dispositivo o %1\$d documento do perfil, tudo o que você escreveu ou desenhou nele, as verificações e conversas salvas e as estatísticas dele.",
            "many" to "Isto remove permanentemente deste dispositivo os %1\$d documentos do perfil, tudo o que você escreveu ou desenhou neles, as verificações e conversas salvas e as estatísticas dele.",
            "other" to "Isto remove permanentemente deste dispositivo os %1\$d documentos do perfil, tudo o que você escreveu ou desenhou neles, as verificações e conversas salvas e as estatísticas dele.",
        )
        m[200053] = mapOf("one" to "%1\$d documento", "many" to "%1\$d documentos", "other" to "%1\$d documentos")
        m[200054] = mapOf("one" to "%1\$d exercício resolvido", "many" to "%1\$d exercícios resolvidos", "other" to "%1\$d exercícios resolvidos")
        m[200055] = mapOf("one" to "%1\$d resultado", "many" to "%1\$d resultados", "other" to "%1\$d resultados")
        m[200056] = mapOf(
            "one" to "Pesquisando… %1\$d encontrado",
            "many" to "Pesquisando… %1\$d encontrados",
            "other" to "Pesquisando… %1\$d encontrados",
        )
        // The "one" form has no specifier. java.util.Formatter ignores surplus arguments, so
        // passing the count 1 still yields "Adicionar a parte".
        m[200057] = mapOf("one" to "Adicionar a parte", "many" to "Adicionar %d partes", "other" to "Adicionar %d partes")
        // Like 200057, the "one" form drops the number and reads "Criar o exercício" whatever
        // count is passed.
        m[200058] = mapOf("one" to "Criar o exercício", "many" to "Criar com %d partes", "other" to "Criar com %d partes")
        m[200059] = mapOf("one" to "%d livro", "many" to "%d livros", "other" to "%d livros")
        m[200060] = mapOf("one" to "%1\$d verificação", "many" to "%1\$d verificações", "other" to "%1\$d verificações")
        m[200061] = mapOf("one" to "%d verificação salva", "many" to "%d verificações salvas", "other" to "%d verificações salvas")
        m[200062] = mapOf("one" to "%d dia", "many" to "%d dias", "other" to "%d dias")
        m[200063] = mapOf(
            "one" to "%d página de PDF original",
            "many" to "%d páginas de PDF original",
            "other" to "%d páginas de PDF original",
        )
        m[200064] = mapOf(
            "one" to "Não foi possível ler as verificações salvas de %d exercício; ele conta como não resolvido.",
            "many" to "Não foi possível ler as verificações salvas de %d exercícios; eles contam como não resolvidos.",
            "other" to "Não foi possível ler as verificações salvas de %d exercícios; eles contam como não resolvidos.",
        )
        m[200065] = mapOf(
            "one" to "%d exercício resolvido foi verificado antes de as verificações serem salvas com data. Ele conta nos totais, mas em nenhum dia.",
            "many" to "%d exercícios resolvidos foram verificados antes de as verificações serem salvas com data. Eles contam nos totais, mas em nenhum dia.",
            "other" to "%d exercícios resolvidos foram verificados antes de as verificações serem salvas com data. Eles contam nos totais, mas em nenhum dia.",
        )
    }

    // String arrays keyed by resource id, built on first access.
    val arrays: Map<Int, Array<String>> by lazy {
        // The lazy delegate defaults to synchronized mode. Concurrent first reads therefore build
        // this map once, and every later read gets that same instance.
        val m = HashMap<Int, Array<String>>()
        populateColorNames(m)
        m
    }

    private fun populateColorNames(m: HashMap<Int, Array<String>>) {
        // This array holds eight names in a fixed order. Reading by position depends on that
        // order, so reordering changes which name each index returns.
        m[300000] = arrayOf("Índigo", "Verde", "Âmbar", "Rosa", "Violeta", "Ciano", "Vermelho", "Azul")
    }
}
