package com.belbetix.mathcanvas.desktop

/**
 * Portuguese text for a block of numeric string keys. Each value is written in java.util.Formatter
 * positional syntax ("%1$s", "%2$d"), so a translation can put the arguments in any order while
 * the argument list stays the same.
 */
internal class Resources_pt {
    /**
     * Fills the given map in place and returns nothing. Keys here run from 103602 to 103901 in
     * steps of one, with no gaps or repeats. HashMap.put replaces any value already stored under a
     * key, so a repeated key would silently drop the earlier text instead of failing. The map is
     * not cleared first, so entries under other keys stay as they were.
     */
    private fun s12(m: HashMap<Int, String>) {
        // The backslash stops Kotlin from reading "$s" as a string template, so the stored text is
        // the literal "%1$s". Without it the compiler would look for a variable named s. Every
        // placeholder in this block follows the same escape.
        m.put(103602, "Chave de API do %1\$s")
        m.put(103603, "Aparência")
        m.put(103604, "Aplicar")
        m.put(103605, "Não foi possível aplicar as configurações. %1\$s")
        // Long values are split over several lines only by the call layout. The string itself is
        // one literal with no line breaks in it.
        m.put(
            103606,
            "Aplicar verifica a conexão e salva sua escolha. Não testa o modelo escolhido, não envia nada do seu trabalho e não gera uma resposta de IA. O crédito e os limites de uso são verificados pelo provedor quando você usa a IA.",
        )
        m.put(103607, "Ver modelos")
        m.put(103608, "Verificando a conexão…")
        m.put(103609, "Fechar configurações")
        m.put(103610, "Conectado a %1\$s. Configurações salvas.")
        m.put(103611, "Conectando…")
        m.put(103612, "Avançado")
        m.put(
            103613,
            "A sincronização leva cada alteração a todos os seus dispositivos, inclusive uma exclusão. Um backup é uma cópia deste momento, guardada como arquivo onde você escolher: os documentos do perfil em uso e o seu trabalho neles. As chaves de API e as configurações não estão nele, nem os cadernos de exercícios do currículo: a restauração traz seu trabalho de volta e os baixa novamente. A restauração adiciona os documentos ao perfil em uso.",
        )
        m.put(103614, "Uma cópia congelada para guardar")
        m.put(
            103615,
            "Quando você toca em Verificar, o exercício com moldura (como imagem dessa área e da página dela), qualquer contexto que você marcou para ele, a solução vinculada, se houver (do pacote ou marcada por você), e sua folha de trabalho são enviados diretamente ao provedor selecionado, com a sua chave. Quando você pergunta ao Euler, são enviados sua pergunta, as mensagens anteriores dessa conversa, a página ou a área com moldura (com o contexto dela, se você marcou um) e, se anexada, sua folha de trabalho; páginas vizinhas só são adicionadas se o Euler precisar delas. O OpenRouter encaminha as solicitações ao provedor que hospeda o modelo. Valem os termos, as políticas de dados e as tarifas deles.",
        )
        m.put(
            103616,
            "Documentos, trabalho, verificações salvas e estatísticas ficam separados para cada perfil de estudante. Excluir um perfil remove só os dados dele.",
        )
        m.put(103617, "%1\$s de %2\$s")
        m.put(103618, "Sincronizar ao abrir o app")
        m.put(
            103619,
            "Opcional e desativado até você ativá-lo. Sincroniza o perfil que você está usando: os livros que você importou, suas notas, seu trabalho em cada livro, o tempo de estudo desse livro e algumas opções de leitura. A cópia mais nova de cada arquivo substitui completamente a mais antiga, então uma lista de exercícios mais nova substitui a lista inteira desse livro. Uma exclusão conta como alteração. Os livros didáticos que já estão no dispositivo não são enviados. Os arquivos usam o armazenamento da conta do Google com que você entra. O perfil integrado corresponde em todos os dispositivos. Um perfil que você criou só corresponde quando os dois dispositivos usam esse mesmo perfil.",
        )
        m.put(103620, "Um arquivo mudou durante a sincronização. Sincronize de novo.")
        m.put(103621, "Verificando o que mudou")
        m.put(103622, "Desconectar")
        m.put(103623, "Sincronizar também gravações e música")
        m.put(
            103624,
            "Vídeos de aulas, gravações de áudio e sua biblioteca de música também vão para o Google Drive, para que seus outros dispositivos com a mesma conta os recebam. Eles podem ser grandes: o envio leva tempo e usa seu armazenamento do Drive e, nos dados móveis, sua franquia de dados. Desativado, as notas e marcações de tempo de uma gravação continuam sincronizadas e a gravação fica em cada dispositivo.",
        )
        m.put(103625, "A sincronização falhou.")
        // Both integers: files done, then files in total. For example, 4 and 9 give "Arquivos: 4
        // de 9".
        m.put(103626, "Arquivos: %1\$d de %2\$d")
        m.put(103627, "Concluindo")
        m.put(103628, "Última sincronização: %1\$s")
        // An integer count of minutes. The under-one-minute case has its own fixed text in 103644.
        m.put(103629, "Cerca de %1\$d min restantes")
        m.put(103630, "O Drive retornou dados diferentes do esperado.")
        m.put(103631, "Um arquivo mais novo está faltando no Drive.")
        m.put(103632, "Faça login no Google Drive primeiro.")
        m.put(103633, "A sincronização está desativada.")
        m.put(103634, "Sincronizando, %1\$s concluído")
        m.put(
            103635,
            "O Google Drive é a forma de manter seu trabalho seguro: com a sincronização ativada, este perfil fica na sua conta do Google e em cada dispositivo em que você entra, então um dispositivo perdido ou quebrado não faz você perder nada.",
        )
        // Received comes first, then sent. For example, 3 and 5 give "Sincronizado. 3 recebidos, 5
        // enviados."
        m.put(103636, "Sincronizado. %1\$d recebidos, %2\$d enviados.")
        // The argument is placed before the fixed sentence, separated by one space.
        m.put(103637, "%1\$s Gravações e música aguardam o Wi-Fi.")
        m.put(103638, "Fazer login")
        m.put(103639, "Login feito. A sincronização está ativada.")
        m.put(103640, "Sincronização interrompida. A próxima continua de onde parou.")
        m.put(103641, "Sincronizar este perfil")
        m.put(103642, "Sincronizar agora")
        m.put(103643, "Google Drive")
        m.put(103644, "Menos de um minuto restante")
        m.put(103645, "Sincronizado.")
        m.put(
            103646,
            "Conclua a página no navegador. Você pode sair deste aviso quando voltar para cá.",
        )
        m.put(103647, "Login do Google")
        m.put(103648, "Aguardando o login do Google")
        m.put(103649, "Gravações e música só pelo Wi-Fi")
        m.put(
            103650,
            "Nos dados móveis, os arquivos delas esperam e vão sozinhos assim que houver Wi-Fi. Todo o resto sincroniza em qualquer conexão.",
        )
        m.put(103651, "Sincronizando…")
        m.put(
            103652,
            "Os provedores de IA exigem que os usuários tenham 18 anos ou mais e aplicam os próprios termos, preços e regras de privacidade. O feedback da IA pode estar errado.",
        )
        m.put(
            103653,
            "A verificação por IA e as perguntas enviam o exercício selecionado e seu trabalho ao provedor que você escolheu em Configurações, usando a sua própria chave de API. Nada é enviado até você tocar em Verificar ou Enviar.",
        )
        m.put(103654, "Tenho 18 anos ou mais")
        m.put(103655, "Agora não")
        m.put(103656, "Antes de usar a IA")
        m.put(
            103657,
            "Adicione sua chave de API do %1\$s em Configurações para usar a IA.",
        )
        m.put(103658, "Obter uma chave de API")
        m.put(103659, "Calcular nas suas folhas")
        m.put(103660, "Modo leitura e foco")
        m.put(103661, "Gestos")
        m.put(103662, "Gravações e música")
        m.put(103663, "Páginas e molduras")
        m.put(103664, "Tela")
        m.put(103665, "Ocultar chave de API")
        m.put(
            103666,
            "O idioma dos menus, botões, mensagens e guias do app. Os próprios livros e as descrições dos livros da biblioteca nas páginas web dela continuam em inglês.",
        )
        // No placeholder. The app name is fixed text here.
        m.put(103667, "Reinicie o Professor Euler para ver o novo idioma.")
        m.put(103668, "Igual ao do dispositivo")
        m.put(103669, "Idioma")
        m.put(103670, "Desbloquear com impressão digital ou rosto")
        m.put(
            103671,
            "Só neste dispositivo. Para ativar, a senha é necessária uma vez, e de novo depois que a senha for alterada ou uma impressão digital for adicionada.",
        )
        m.put(
            103672,
            "Este dispositivo não tem desbloqueio por impressão digital ou rosto configurado.",
        )
        m.put(
            103673,
            "Uma senha abre todas as pastas bloqueadas deste perfil. Bloqueie uma pasta pelo menu ⋮ dela em Meus livros. Os bloqueios chegam aos seus outros dispositivos pela sincronização do Google Drive e só protegem dispositivos com o Professor Euler 4.4 ou mais recente.",
        )
        m.put(103674, "Alterar senha")
        m.put(103675, "Senha alterada.")
        m.put(103676, "Senha atual")
        m.put(103677, "Nova senha")
        m.put(103678, "Repita a nova senha")
        m.put(
            103679,
            "Ainda não há senha. Ela é definida quando você bloqueia a primeira pasta.",
        )
        m.put(103680, "Remover senha")
        m.put(
            103681,
            "Nenhuma pasta está bloqueada. Digite a senha para removê-la deste perfil.",
        )
        m.put(103682, "Senha removida.")
        m.put(103683, "Pastas bloqueadas")
        m.put(103684, "Sobre a escolha do modelo e os custos")
        m.put(
            103685,
            "Recomendamos ficar com as recomendações econômicas. Não pague mais por um modelo premium, a menos que ele atenda comprovadamente a uma necessidade que as opções econômicas não atendem.",
        )
        m.put(
            103686,
            "Os três padrões do DeepSeek enviam o contexto marcado, o recorte do exercício e o gabarito fornecido, se houver, antes do seu trabalho. Isso ajuda o provedor a reaproveitar a entrada inalterada quando você verifica de novo. Acertos de cache dependem do provedor; veja os tokens em cache registrados em Custos de API. Cada verificação continua avaliando o seu trabalho atual.",
        )
        m.put(
            103687,
            "A qualidade e os preços dos modelos mudam. Aplicar testa só a conexão, não o modelo. O uso registrado aparece em Custos de API; os preços e a disponibilidade dos provedores podem mudar.",
        )
        m.put(
            103688,
            "Verificar matemática manuscrita exige um modelo que consiga ler uma imagem e raciocinar sobre ela. Os padrões recomendados foram escolhidos por serem econômicos; sua escolha salva sempre tem prioridade.",
        )
        m.put(103689, "Escolher um modelo de IA")
        m.put(103690, "ID do modelo do %1\$s")
        m.put(
            103691,
            "Padrão recomendado de baixo custo: DeepSeek V4.1 Flash. Escolha um modelo que aceite imagens para ler a escrita à mão e as páginas.",
        )
        // The argument sits in the middle of the sentence, so word order around it is part of the
        // translation.
        m.put(
            103692,
            "Nenhum navegador disponível. Abra %1\$s no seu navegador.",
        )
        m.put(103693, "Avisos de código aberto")
        m.put(103694, "Não foi possível ler os avisos.")
        m.put(
            103695,
            "Escolha seu modelo. Os preços e a disponibilidade dos provedores variam.",
        )
        m.put(
            103696,
            "Provedor alternativo: DeepSeek V4.1 Flash ou outro modelo disponível. Os preços variam.",
        )
        m.put(
            103697,
            "Nossa primeira escolha em custo e velocidade. Conexão direta com o DeepSeek. API paga; exige crédito disponível.",
        )
        m.put(103698, "DeepSeek (nativo) · Recomendado")
        m.put(
            103699,
            "O DeepSeek nativo é o provedor recomendado para começar: nos testes de avaliação do criador do app, ele foi o mais rápido e o mais barato dos provedores do DeepSeek.",
        )
        m.put(
            103700,
            "Escolha DeepSeek nativo, OpenRouter ou DeepInfra e use a sua própria chave de API. Ler, marcar e salvar funcionam offline.",
        )
        m.put(
            103701,
            "Comece com um modelo recomendado de baixo custo. Pagar mais sem uma melhora clara no seu feedback é desperdício. Qualquer modelo pode errar.",
        )
        m.put(
            103702,
            "Provedor alternativo: DeepSeek V4.1 Flash ou outro modelo disponível. Os preços variam conforme o host.",
        )
        m.put(103703, "Provedor de IA")
        m.put(103704, "Alto")
        m.put(103705, "Baixo")
        m.put(103706, "Máximo")
        m.put(103707, "Médio")
        m.put(103708, "Mínimo")
        m.put(103709, "Recomendado")
        m.put(103710, "Muito alto")
        m.put(103711, "Padrão do provedor")
        m.put(103712, "Recomendado (%1\$s)")
        m.put(103713, "Voltar ao recomendado")
        m.put(
            103714,
            "Salvo separadamente para cada provedor e modelo quando você toca em Aplicar, e usado em toda solicitação de IA, incluindo verificações e perguntas. Solicitações já em andamento mantêm a configuração delas.",
        )
        m.put(103715, "Esforço de raciocínio")
        m.put(
            103716,
            "Um esforço menor pode ser mais rápido e mais barato, mas pode deixar passar erros. Um esforço maior pode demorar mais e custar mais; ele não garante uma resposta correta.",
        )
        m.put(103717, "Mostrar chave de API")
        m.put(103718, "Sobre")
        m.put(103719, "IA e avaliação")
        m.put(103720, "Aparência e idioma")
        m.put(103721, "Custos de API")
        m.put(103722, "Dados e sincronização")
        m.put(103723, "Perfil")
        m.put(103724, "Leitura")
        m.put(103725, "Ferramentas")
        m.put(103726, "Escrita")
        m.put(103727, "Configurações")
        m.put(103728, "Usar o recomendado")
        m.put(103729, "Seus dados")
        m.put(
            103730,
            "Seus PDFs importados, sua escrita à mão, suas marcações e suas perguntas ficam neste dispositivo. Quando você verifica um exercício ou faz uma pergunta, o app envia imagens do exercício com moldura e da página dele, o contexto que você marcou para ele, sua folha de trabalho e o texto dessa solicitação diretamente ao provedor que você selecionou, usando a sua própria chave de API. Nada é enviado automaticamente e nada é enviado a nenhum outro lugar. Se você escolher o OpenRouter, ele encaminha sua solicitação ao provedor que hospeda o modelo.",
        )
        m.put(103731, "Limpar folha")
        m.put(
            103732,
            "Sua escrita à mão e os objetos matemáticos desta folha são removidos. O PDF não é alterado.",
        )
        m.put(103733, "Limpar esta folha?")
        m.put(103734, "Copiado")
        m.put(103735, "Esvaziar")
        m.put(103736, "Vazio")
        m.put(103737, "Última cópia")
        m.put(103738, "Espaço %1\$d")
        m.put(103739, "Área de transferência")
        m.put(
            103740,
            "Copiar guarda uma seleção em Última cópia; a cópia seguinte substitui-a. Um espaço mantém o que guardar nele até o esvaziar aqui. Para colar, escolha Selecionar, toque na folha onde deve ficar e escolha o que colar, nesta folha ou em qualquer outra folha ou nota.",
        )
        m.put(103741, "%1\$s · página %2\$s")
        m.put(103742, "%1\$s · páginas %2\$s")
        m.put(103743, "Copiar")
        m.put(103744, "Excluir")
        m.put(103745, "Duplicar")
        m.put(103746, "Permitir desenhar com o dedo")
        m.put(
            103747,
            "Só caneta está ativado: os dedos rolam e dão zoom, mas não escrevem.",
        )
        // Takes four integers in this order: last score, last maximum, best score, best maximum.
        // For example, 2, 3, 3, 3 gives "Última verificação 2/3 · melhor 3/3".
        m.put(103748, "Última verificação %1\$d/%2\$d · melhor %3\$d/%4\$d")
        m.put(103749, "Seu trabalho ainda não foi salvo: %1\$s")
        m.put(103750, "Ainda não foi possível salvar seu trabalho.")
        m.put(103751, "Notas")
        m.put(103752, "Suas notas para este marcador")
        m.put(
            103753,
            "Folha livre para este documento. Emoldure um exercício para ter uma folha que pode ser verificada.",
        )
        // "5 mm" is fixed text, not an argument. Only %1$s, the paper name, changes with the
        // input.
        m.put(
            103754,
            "Com um papel, o canvas é uma página em tamanho real: tão largo quanto o papel menos 5 mm de cada lado, infinito para baixo e nunca ampliado, com linhas tracejadas onde termina uma página impressa. Folhas novas começam em %1\$s (Configurações > Leitura e foco).",
        )
        // Both dimensions are %s, so they arrive as already formatted text. A decimal value keeps
        // whatever separator it was formatted with.
        m.put(103755, "Personalizado · %1\$s × %2\$s mm")
        m.put(103756, "Sem papel: tão larga quanto o painel")
        m.put(
            103757,
            "A folha preenche o painel, como as folhas de trabalho faziam antes dos papéis.",
        )
        m.put(103758, "Toque na folha para colar")
        m.put(103759, "Colar aqui")
        m.put(103760, "Restaurar")
        m.put(
            103761,
            "A folha é substituída pela versão que você enviou na última verificação. As alterações feitas desde então serão perdidas.",
        )
        m.put(103762, "Restaurar a versão verificada?")
        m.put(103763, "Guardar num espaço")
        m.put(103764, "Livre")
        m.put(103765, "Arraste à volta do que quer selecionar")
        m.put(103766, "Retângulo")
        m.put(103767, "Sua folha de solução para este exercício")
        m.put(103768, "Sua folha de solução para esta pergunta")
        m.put(
            103769,
            "Não foi possível ler esta folha de trabalho. A edição está pausada para que ela não seja sobrescrita.",
        )
        // "%%" comes out as one percent sign after formatting. A lone "%" followed by " ·" would
        // be read as the start of another conversion, and Formatter would reject it. For example,
        // 125 gives "125% · Ajustar à largura".
        m.put(103770, "%1\$d%% · Ajustar à largura")
        m.put(
            103771,
            "A folha de trabalho e as verificações dela são excluídas, e a área dela se junta à parte %1\$s acima.",
        )
        m.put(103772, "Remover")
        m.put(103773, "Remover a parte %1\$s?")
        m.put(103774, "Adicionar moldura de solução")
        m.put(103775, "Solução coberta · toque para revelar")
        m.put(103776, "Solução · %1\$s")
        m.put(103777, "Do pacote · bloqueada")
        m.put(103778, "Ocultar solução")
        m.put(
            103779,
            "Solução de %1\$s. Mantenha pressionado para ajustar ou remover esta moldura de solução.",
        )
        m.put(
            103780,
            "Solução do pacote para %1\$s. Esta moldura está bloqueada.",
        )
        m.put(103781, "Sua solução de referência marcada")
        // The limit "oito" is written out in words. It does not follow any value passed at format
        // time.
        m.put(
            103782,
            "Uma solução pode ter até oito áreas. Ajuste ou remova uma área existente primeiro.",
        )
        m.put(103783, "Remover moldura de solução")
        m.put(103784, "Revelar solução")
        m.put(103785, "Mostrar solução")
        m.put(
            103786,
            "Isto revela a resposta vinculada de %1\$s e pode entregar o resultado ou o método. Tente fazer o exercício sozinho primeiro. Abri-la não faz nenhuma solicitação de IA e não muda sua nota.",
        )
        m.put(103787, "Revelar a solução?")
        m.put(103788, "Procurando as partes…")
        m.put(
            103789,
            "Cada linha inicia uma nova parte (1.2, 1.3 …). Arraste uma linha para movê-la, toque dentro da moldura ou em + para adicionar uma, toque em − para remover uma.",
        )
        m.put(
            103790,
            "Nenhuma parte como (a), (b), (c) foi encontrada. Toque dentro da moldura onde começa cada nova parte.",
        )
        m.put(103791, "Mover o início da parte %1\$s")
        m.put(103792, "Remover o início da parte %1\$s")
        m.put(103793, "Arraste as linhas para definir as partes")
        m.put(103794, "Toque onde cada parte começa")
        m.put(103795, "Sair")
        m.put(
            103796,
            "Iniciando a nova biblioteca de pacotes. Os registros de estudo da versão anterior estão sendo descartados nesta atualização incompatível.",
        )
        m.put(103797, "Preparando o novo espaço de trabalho")
        m.put(
            103798,
            "Seus perfis salvos estão protegidos. Tente de novo depois de resolver o problema de armazenamento.",
        )
        m.put(103799, "Não foi possível abrir os perfis")
        // One integer, the day count. A zero still formats as "0", so no separate empty-state text
        // is needed for this key.
        m.put(103800, "Dias com tempo de estudo registrado: %1\$d")
        m.put(103801, "Desde o início")
        m.put(103802, "Média por dia com tempo registrado: %1\$s")
        m.put(103803, "%1\$s · %2\$s")
        m.put(103804, "Seções lidas: %1\$d de %2\$d")
        m.put(103805, "Nenhum documento corresponde.")
        m.put(103806, "%1\$s · %2\$s")
        m.put(103807, "Pesquisar um documento")
        m.put(103808, "Só os iniciados")
        // Four arguments: two text values, then two integers for sections read and exercises
        // solved, in that order.
        m.put(
            103809,
            "%1\$s · %2\$s · seções lidas: %3\$d · exercícios resolvidos: %4\$d",
        )
        m.put(103810, "Antes")
        m.put(
            103811,
            "Toque em um dia para vê-lo. Um dia vazio é um descanso, não um fracasso.",
        )
        m.put(103812, "Depois")
        m.put(103813, "Menos")
        m.put(103814, "Mais")
        // The minute thresholds are fixed wording, not arguments. They stay as written whatever is
        // formatted into nearby patterns.
        m.put(
            103815,
            "Os tons representam até 15 minutos, até 30, até uma hora e uma hora ou mais. Um dia com apenas uma verificação ou uma seção lida tem o tom mais claro.",
        )
        // The ranges 1 to 2, 3 to 5, 6 to 9 and 10 or more are fixed wording in this text.
        m.put(
            103816,
            "Os tons somam as seções lidas e os exercícios resolvidos no dia: 1 a 2, 3 a 5, 6 a 9 e 10 ou mais.",
        )
        m.put(103817, "Tempo de estudo")
        m.put(103818, "Seu ano")
        m.put(103819, "Trabalho feito")
        m.put(
            103820,
            "Toque em uma barra para ver esse dia. Um dia sem barra não teve atividade registrada; isso não é um fracasso.",
        )
        m.put(103821, "Exercícios resolvidos por dia")
        // Mixed argument types: day count and total are integers, %3$s is text, and %4$d is an
        // integer. A %d slot rejects a String argument at format time, while a %s slot accepts any
        // value through its string form. For example, 30, 12, "5 mar", 4 gives "... nos últimos 30
        // dias. Total 12. Maior valor em 5 mar: 4."
        m.put(
            103822,
            "Gráfico de barras dos exercícios resolvidos por dia nos últimos %1\$d dias. Total %2\$d. Maior valor em %3\$s: %4\$d.",
        )
        m.put(
            103823,
            "Exercícios resolvidos por dia nos últimos %1\$d dias: nenhum.",
        )
        m.put(103824, "Tempo de estudo por dia")
        // Same layout as the exercises chart, but total and peak are %s. They take already
        // formatted durations, such as the "h"/"min" patterns below, not raw numbers.
        m.put(
            103825,
            "Gráfico de barras do tempo de estudo por dia nos últimos %1\$d dias. Total %2\$s. Maior valor em %3\$s: %4\$s.",
        )
        m.put(
            103826,
            "Tempo de estudo por dia nos últimos %1\$d dias: nada registrado.",
        )
        m.put(
            103827,
            "%1\$s: %2\$s de estudo · %3\$d resolvidos · %4\$s",
        )
        m.put(103828, "Nenhum exercício com moldura ainda")
        // Two integers: solved, then framed total. For example, 0 and 0 gives "0 de 0 exercícios
        // resolvidos". The no-frames case uses its own text in 103828.
        m.put(103829, "%1\$d de %2\$d exercícios resolvidos")
        m.put(103830, "Não foi possível ler as molduras deste documento.")
        m.put(103831, "Ainda não há documentos neste perfil.")
        m.put(103832, "Por documento")
        // Hours alone. The next two patterns cover hours with minutes and minutes alone. For
        // example, 1 and 5 in the combined pattern give "1 h 5 min".
        m.put(103833, "%1\$d h")
        m.put(103834, "%1\$d h %2\$d min")
        m.put(103835, "%1\$d min")
        // Takes no argument. Any value passed to it is ignored by Formatter.
        m.put(103836, "<1 min")
        m.put(
            103837,
            "Nada registrado ainda. O tempo de estudo é contado enquanto um documento está aberto e você escreve, rola ou toca; os exercícios são contados depois que o Euler os verifica.",
        )
        m.put(103838, "Não foi possível ler as estatísticas.")
        m.put(103839, "Não foi possível ler as estatísticas: %1\$s")
        m.put(
            103840,
            "Seus documentos, seu trabalho e suas verificações não foram alterados.",
        )
        // Takes three integers: solved on first check, total solved, and the percentage. For
        // example, 7, 10 and 70 give "Certos na primeira verificação: 7 de 10 exercícios
        // resolvidos (70%)". The doubled "%%" is needed for the same reason as the other
        // percentage pattern.
        m.put(
            103841,
            "Certos na primeira verificação: %1\$d de %2\$d exercícios resolvidos (%3\$d%%)",
        )
        // Five arguments; the third and fourth are integers shown as "solved/total". For example,
        // 4 and 10 give "4/10 exercícios resolvidos".
        m.put(
            103842,
            "%1\$s · %2\$s · %3\$d/%4\$d exercícios resolvidos · %5\$s",
        )
        m.put(
            103843,
            "Cada livro conta uma vez na pasta atual dele. As subpastas aparecem separadamente. Pastas vazias não têm totais de estudo.",
        )
        m.put(103844, "Por pasta")
        m.put(
            103845,
            "Como foi a última verificação de cada exercício verificado. Verificar um exercício de novo substitui o resultado dele.",
        )
        // Only the numerator is an argument. "/3" is fixed text, so the maximum always reads 3;
        // for example, 2 gives "2/3".
        m.put(103846, "%1\$d/3")
        m.put(103847, "Últimas verificações")
        m.put(
            103848,
            "Uma seção conta como lida assim que você a marca com Marcar como lido ou marca a caixa dela em Progresso de leitura; desmarcar a caixa a tira de novo. Ela conta no dia em que foi marcada. Só livros com sumário têm seções.",
        )
        m.put(
            103849,
            "Um exercício está resolvido quando a última verificação salva dele tem nota máxima (3/3); um exercício com partes, quando todas as partes têm. Ele conta uma vez, não importa quantas vezes você o verifique de novo, e uma verificação posterior com menos pontos o tira de novo. Ele é contado no dia em que atingiu a nota máxima pela primeira vez na sequência atual. A semana começa no primeiro dia da semana do seu idioma.",
        )
        m.put(
            103850,
            "Um dia de estudo é um dia com tempo de estudo, uma verificação, um exercício resolvido ou uma seção marcada como lida. Dias seguidos conta esses dias até hoje, e o dia de hoje não interrompe a sequência antes de terminar. Uma pausa não custa nada: todos os totais continuam.",
        )
        // "5 minutos" is fixed text. This pattern takes no arguments.
        m.put(
            103851,
            "O tempo de estudo conta enquanto um documento está aberto na sua frente e você tocou na tela ou escreveu com a caneta nos últimos 5 minutos. Ele não conta na biblioteca, em Configurações, com o app em segundo plano nem quando outra janela está em foco. O tempo gasto em um documento continua contado quando você remove o documento.",
        )
        m.put(103852, "Como é contado")
        m.put(
            103853,
            "Tudo o que você fez neste perfil, em cada livro, nota e gravação. É calculado neste dispositivo a partir do seu próprio trabalho; nada é enviado a lugar nenhum, e nada se perde com uma pausa.",
        )
        m.put(103854, "Visão geral da biblioteca")
        m.put(103855, "Em pastas bloqueadas")
        m.put(103856, "Perfil: %1\$s")
        m.put(103857, "Últimos 30 dias")
        m.put(103858, "Últimos 7 dias")
        m.put(103859, "%1\$s · %2\$s de duração")
        m.put(103860, "Exercícios ainda não resolvidos: %1\$d")
        m.put(103861, "Documentos removidos")
        m.put(103862, "Verificações feitas")
        m.put(103863, "Exercícios resolvidos")
        m.put(103864, "Tempo de estudo")
        // Part, then total, both integers. For example, 2 and 7 give "2 de 7 no total".
        m.put(103865, "%1\$d de %2\$d no total")
        m.put(
            103866,
            "O tempo de estudo é registrado desde %1\$s; o tempo anterior não é conhecido.",
        )
        m.put(103867, "Nenhum tempo de estudo foi registrado ainda.")
        m.put(103868, "Resolvidos: %1\$d de %2\$d exercícios com moldura")
        m.put(103869, "Mais avançados")
        m.put(103870, "Mais tempo")
        m.put(103871, "A–Z")
        m.put(103872, "Esta semana")
        m.put(103873, "Maior sequência")
        m.put(103874, "Seções lidas esta semana")
        m.put(103875, "Resolvidos esta semana")
        m.put(103876, "Dias seguidos")
        m.put(
            103877,
            "O tempo de estudo registrado foi salvo por uma versão mais nova do app e não foi alterado. Atualize o app para vê-lo.",
        )
        m.put(
            103878,
            "Não foi possível ler o tempo de estudo registrado. Ele foi deixado como estava, e o novo tempo de estudo fica na memória até que possa ser lido.",
        )
        m.put(103879, "Estatísticas")
        m.put(103880, "Hoje")
        m.put(103881, "Semana passada até este dia: %1\$s")
        // Same wording as 103881 but with %d instead of %s. The integer and preformatted versions
        // are separate keys, because a String passed to %d would be rejected.
        m.put(103882, "Semana passada até este dia: %1\$d")
        m.put(103883, "Anotar")
        m.put(103884, "Concluir anotações")
        m.put(103885, "Voltar à biblioteca")
        m.put(103886, "Voltar ao PDF")
        m.put(103887, "Este documento não está mais na sua biblioteca.")
        m.put(
            103888,
            "O arquivo deste documento está faltando. Importe-o de novo para lê-lo.",
        )
        m.put(103889, "Modo foco: só a página")
        m.put(103890, "Sair do foco")
        // Current page, then page count, both integers. For example, 3 and 40 give "Pág. 3 / 40".
        m.put(103891, "Pág. %1\$d / %2\$d")
        // Same argument order as the short page label: current page first, then total.
        m.put(
            103892,
            "Página %1\$d de %2\$d · toque para ir a uma página",
        )
        m.put(
            103893,
            "Não foi possível abrir este PDF. Ele pode estar danificado.",
        )
        m.put(103894, "Modo leitura")
        m.put(
            103895,
            "Desativado: o documento e a folha de trabalho são mostrados",
        )
        m.put(103896, "Ativado: só o documento é mostrado")
        m.put(103897, "Renomear este PDF…")
        m.put(103898, "Redimensionar")
        m.put(
            103899,
            "Arraste para a esquerda ou para a direita para redimensionar os painéis de leitura e escrita",
        )
        m.put(
            103900,
            "Arraste para cima ou para baixo para redimensionar os painéis de leitura e escrita",
        )
        m.put(103901, "Sincronização do Google Drive")
    }
}
