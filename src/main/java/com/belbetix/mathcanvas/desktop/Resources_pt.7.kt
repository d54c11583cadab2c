package com.belbetix.mathcanvas.desktop

import java.util.HashMap

/**
 * This class holds Portuguese text keyed by integer ids. Its one method only writes into a map
 * that the caller supplies.
 */
class Resources_pt {

    /**
     * Each assignment puts one key into the caller's map and replaces any value already stored
     * under that key. Keys run in order from 101800 to 102099, which is 300 entries. If a key is
     * written twice here, the later line silently wins, so every key must stay unique when entries
     * are added.
     */
    private fun addStringEntries(map: HashMap<Int, String>) {
        map[101800] = "Polígono"
        map[101801] = "Linhas"
        map[101802] = "Quadrilátero"
        map[101803] = "Retângulo"
        map[101804] = "Heptágono regular"
        map[101805] = "Hexágono regular"
        map[101806] = "Octógono regular"
        map[101807] = "Pentágono regular"
        map[101808] = "Losango"
        map[101809] = "Triângulo retângulo isósceles"
        map[101810] = "Triângulo retângulo"
        map[101811] = "Quadrado"
        map[101812] = "Tabela"
        map[101813] = "Trapézio"
        map[101814] = "Triângulo"
        map[101815] = "Diagrama de Venn"
        map[101816] = "Paralelogramo"
        // The text repeats the value at 101800, but the key is different. The two ids can
        // therefore change independently without one overwriting the other. The same holds for the
        // other repeated words under separate keys, such as Retângulo, Quadrado, Cancelar and
        // Desfazer.
        map[101817] = "Polígono"
        map[101818] = "Retângulo"
        map[101819] = "Triângulo retângulo"
        map[101820] = "Quadrado"
        map[101821] = "Trapézio"
        map[101822] = "Vetor"
        map[101823] = "Venn de 2 conjuntos"
        map[101824] = "Venn de 3 conjuntos"
        // Each \$ keeps Kotlin from reading $s as a string template. The stored text is the
        // positional format specifier %1$s, which java.util.Formatter fills with the first
        // argument. Removing the backslash would make this a reference to a variable named s.
        map[101825] = "Folha de escrita: %1\$s."
        map[101826] = "Folha de escrita vazia"
        map[101827] = "Texto digitado: %1\$s"
        map[101828] = "Altura da célula (quadrados):"
        map[101829] = "Tamanho da célula (quadrados da grade por caixa)"
        map[101830] = "Largura da célula (quadrados):"
        map[101831] = "Número de colunas:"
        map[101832] = "%1\$d C"
        map[101833] = "Excluir tabela"
        map[101834] = "Tabela de valores (x | y)"
        map[101835] = "2 colunas × 5 linhas • Linha de cabeçalho"
        map[101836] = "Linha de cabeçalho"
        map[101837] = "Sombreamento da linha de cabeçalho:"
        map[101838] = "Cor das linhas da grade:"
        map[101839] = "Colchetes de matriz [ A ]"
        map[101840] = "Delimitadores de colchete"
        map[101841] = "Sem cabeçalho"
        map[101842] = "Número de linhas:"
        map[101843] = "%1\$d L"
        map[101844] = "Grade matemática padrão"
        map[101845] = "Linhas e colunas personalizadas"
        // The argument types must match the conversions. The first two are %s and accept any
        // object. The last two are %d and need integer values, or formatting throws
        // IllegalFormatConversionException. The numbers give the argument positions, so the words
        // can be reordered in translation without reordering the call's arguments.
        map[101846] = "%1\$s × %2\$s • Canto superior esquerdo na grade (%3\$d, %4\$d)"
        map[101847] = "Estúdio de tabelas e grades"
        map[101848] = "Tipo de tabela e modelos"
        map[101849] = "Cancelar"
        map[101850] = "Digite uma resposta, uma nota ou uma fórmula"
        map[101851] = "Inserir %1\$s"
        map[101852] = "Grande"
        map[101853] = "Atalhos matemáticos"
        // The doubled backslashes are needed because Kotlin accepts only a few escapes, and a
        // single backslash before f, s or a would not compile. At runtime each pair becomes one
        // backslash, so the user sees \frac, \sqrt and \alpha as typed.
        map[101854] =
            "x^2 → x², a_n → aₙ, \\frac{a}{b} → a/b, \\sqrt{x} → √x, \\alpha → α, <= → ≤, -> → →"
        map[101855] = "Médio"
        map[101856] = "Prévia"
        map[101857] = "Tamanho"
        map[101858] = "Pequeno"
        map[101859] = "Texto e matemática"
        map[101860] = "Compasso"
        map[101861] = "Borracha"
        map[101862] = "Geometria"
        map[101863] = "Gráficos e funções"
        map[101864] = "Marca-texto"
        map[101865] = "Reta numérica"
        map[101866] = "Papel e grade"
        map[101867] = "Tamanho do papel"
        map[101868] = "Caneta"
        map[101869] = "Selecionar"
        map[101870] = "Tabela"
        map[101871] = "Texto e matemática"
        map[101872] = "Entrada"
        map[101873] = "Desenho matemático"
        map[101874] = "Opções da folha"
        map[101875] = "Ferramentas"
        map[101876] = "Desfazer"
        map[101877] = "Usar só a caneta"
        map[101878] = "Espessura"
        map[101879] = "Grossa"
        map[101880] = "Espessura personalizada"
        map[101881] = "Fina"
        map[101882] = "Média"
        // The width arrives as text through %s, so a value such as "0.5" keeps its own decimal
        // formatting: "0.5 mm".
        map[101883] = "%1\$s mm"
        map[101884] = "Estreita"
        map[101885] = "Larga"
        map[101886] = "%1\$s está respondendo"
        // This value has no placeholders and is not a format string. If it is ever passed through
        // a format call, the same % and \$ rules apply, because any percent sign would need
        // doubling.
        map[101887] = "Pergunte ao Euler"
        map[101888] = "Anexar sua folha de trabalho"
        map[101889] = "Limpar"
        map[101890] =
            "Qualquer pergunta sobre o material que você importou: um passo sobre o qual você tem dúvida, uma definição, outra abordagem ou o que tentar em seguida. O Euler vê a página que você está lendo e, se você anexar, as marcações que você fez."
        map[101891] = "Pergunte ao Euler sobre esta página"
        map[101892] =
            "Não foi possível preparar sua pergunta manuscrita."
        map[101893] = "(pergunta manuscrita)"
        map[101894] = "Pergunta manuscrita"
        map[101895] =
            "Pergunte ao Euler sobre o marcador %1\$s (página %2\$d)"
        // In these page references the first argument is text through %s and the page is an
        // integer through %2$d. For example, "3a" and 12 give "exercício 3a (página 12)".
        map[101896] =
            "Pergunte ao Euler sobre o exercício %1\$s (página %2\$d)"
        map[101897] = "Pergunte ao Euler sobre a página %1\$d"
        map[101898] =
            "Pergunte ao Euler sobre a pergunta %1\$s (página %2\$d)"
        map[101899] = "Nova conversa"
        map[101900] = "O Euler não conseguiu responder."
        map[101901] = "Não enviada"
        map[101902] =
            "Palavras opcionais para acompanhar sua escrita…"
        map[101903] = "Pergunte o que quiser sobre esta página…"
        map[101904] = "Revise minha abordagem"
        map[101905] = "Exemplo"
        map[101906] = "Explique o conceito"
        map[101907] = "Explique esta página"
        map[101908] = "Dica"
        map[101909] = "Próximo passo"
        map[101910] = "Me teste"
        map[101911] = "Resuma"
        map[101912] = "Passo resolvido"
        map[101913] = "Enviar a pergunta"
        map[101914] = "Sua folha de trabalho está anexada"
        map[101915] = "Folha de trabalho anexada"
        map[101916] = "Digitar"
        map[101917] = "Desfazer"
        map[101918] = "Escrever"
        map[101919] = "Escreva sua pergunta"
        map[101920] = "Você"
        map[101921] = "Verificar"
        map[101922] = "Verificando…"
        map[101923] = "Escolher de novo"
        map[101924] = "A IA do app (%1\$s)"
        map[101925] =
            "Com a sua própria chave de API. A correção aparece aqui sozinha."
        map[101926] =
            "Mantenha %1\$s pressionado para escolher de novo."
        map[101927] = "O seu próprio app de IA"
        map[101928] =
            "Gemini, ChatGPT ou outro app de IA que você já usa. Sem chave de API: você envia o exercício para lá e cola aqui a resposta dele."
        map[101929] = "Quem confere o seu trabalho?"
        map[101930] =
            "Nada foi pontuado. Suas marcações estão salvas neste dispositivo."
        map[101931] = "Esta página precisa de outra tentativa"
        map[101932] =
            "Não foi possível associar seu trabalho ao exercício."
        map[101933] =
            "A verificação por IA não está disponível."
        map[101934] =
            "A verificação não terminou."
        map[101935] = "Verificações (%1\$d)"
        map[101936] = "Verificação %1\$d · %2\$s"
        map[101937] = "Verificações deste exercício"
        map[101938] =
            "O Euler está verificando seu trabalho com %1\$s…"
        map[101939] =
            "Emoldure um exercício primeiro e depois escreva sua solução na folha dele."
        map[101940] =
            "Escreva sua solução na folha deste exercício antes de verificar."
        map[101941] =
            "Não foi possível salvar este resultado: as verificações anteriores deste exercício não puderam ser lidas e foram deixadas como estavam."
        map[101942] = "%1\$s: %2\$s"
        // This string mixes one %s with two %d conversions, so only the first argument may be
        // non-numeric. For example, "Passo 2", 3 and 4 give "Passo 2 verificado: 3/4".
        map[101943] = "%1\$s verificado: %2\$d/%3\$d"
        map[101944] = "Mostrar"
        map[101945] =
            "Este exercício não foi verificado: as verificações salvas dele não puderam ser lidas, e um novo resultado não poderia ser salvo junto com elas."
        // With the arguments 7 and 10, this formats as "7 / 10 pts". Both arguments must be
        // integers because of %d.
        map[101946] = "%1\$d / %2\$d pts"
        map[101947] =
            "Não foi possível preparar seu trabalho para a verificação."
        map[101948] = "Dica do Euler:"
        map[101949] = "Pergunta verificada:"
        map[101950] = "Lido da sua folha:"
        map[101951] = "Passo %1\$d"
        map[101952] = "Seus passos"
        map[101953] = "Resultado da verificação"
        // The single quotation marks here are literal characters. Kotlin needs no escape for them
        // inside a double-quoted string.
        map[101954] =
            "Não foi possível ler as verificações salvas deste exercício. Elas foram deixadas como estavam, então nada é sobrescrito."
        map[101955] = "Parar"
        map[101956] =
            "Não foi possível ler a versão enviada."
        map[101957] = "Precisa de outra tentativa"
        map[101958] = "Correto"
        map[101959] = "Quase todo correto"
        map[101960] = "Não tentado"
        map[101961] = "Parcialmente correto"
        map[101962] =
            "Na fila: o Euler verifica isto logo depois da verificação atual. Você pode continuar trabalhando."
        map[101963] = "Cancelar"
        map[101964] = "Fechar"
        map[101965] = "Dispensar"
        map[101966] = "Concluído"
        map[101967] = "Recarregar a exibição matemática"
        map[101968] =
            "A exibição matemática parou. Seu trabalho salvo está seguro."
        map[101969] = "Mais"
        map[101970] = "OK"
        map[101971] = "Tentar de novo"
        map[101972] = "Tentar novamente"
        map[101973] =
            "Compartilhe suas conquistas, encontre parceiros de estudo e tire dúvidas sobre o app na comunidade do Professor Euler no Discord."
        map[101974] = "Entrar no Discord"
        map[101975] = "Agora não"
        map[101976] = "Resolvido na tentativa %1\$d"
        map[101977] = "Resolvido na primeira tentativa"
        map[101978] = "Verificado com o Professor Euler"
        map[101979] = "Nota máxima: %1\$d/%2\$d"
        map[101980] = "%1\$d/%2\$d passos verificados"
        map[101981] = "Comemore com outros estudantes"
        map[101982] = "Copiado"
        map[101983] = "Copiar"
        map[101984] = "Compartilhe sua conquista"
        map[101985] =
            "“Copiar e abrir #wins” copia esta publicação para a área de transferência e abre o canal. Lá, toque na caixa de mensagem, cole a publicação e acrescente suas impressões."
        map[101986] = "Ainda não está na comunidade? Entre primeiro"
        map[101987] = "Copiar e abrir #wins"
        map[101988] = "Publicação copiada: cole em #wins"
        map[101989] = "Compartilhar no Discord"
        map[101990] =
            "Nota máxima! Compartilhe com outros estudantes em #wins no Discord."
        map[101991] = "Antes da primeira seção"
        map[101992] = "%1\$d verificados"
        map[101993] = "Ocultar o que há dentro de %1\$s"
        map[101994] = "%1\$s, página %2\$d"
        map[101995] = "Mostrar o que há dentro de %1\$s"
        map[101996] = "incluindo as subseções"
        map[101997] = "Marcadores"
        map[101998] = "Exercícios"
        map[101999] = "Perguntas"
        map[102000] = "Os números incluem tudo o que há dentro de uma seção."
        map[102001] = "Nada emoldurado ainda"
        map[102002] =
            "Este PDF não tem camada de texto (é uma digitalização), então nenhum título pode ser lido. As páginas dele são listadas."
        map[102003] =
            "Este PDF não tem sumário e nenhum título pôde ser encontrado com certeza, então as páginas dele são listadas."
        map[102004] =
            "Não foi possível ler os títulos das páginas deste PDF, então elas são listadas."
        map[102005] = "Sumário. %1\$s"
        // When this string goes through a format call, %% prints one percent sign. For example, an
        // argument of 40 gives "Lendo títulos… 40 %". A single % followed by a quote or a letter
        // would be read as a broken conversion and throw at format time.
        map[102006] = "Lendo títulos… %1\$d %%"
        map[102007] =
            "As páginas são listadas até os títulos serem lidos."
        map[102008] = "Procurar títulos de novo"
        map[102009] = "Mostrar todas as molduras de novo"
        map[102010] =
            "Mostrá-los na lista de molduras"
        map[102011] = "Mostrar as molduras"
        map[102012] = "Sumário do PDF"
        map[102013] = "Sumário do pacote"
        map[102014] = "Títulos encontrados no texto"
        // All three placeholders are %s, so amounts arrive already rendered as text and keep
        // whatever decimal places they were given. For example, "Hoje", "0.12" and "1.00" give
        // "Hoje 0.12 / limite 1.00 USD".
        map[102015] = "%1\$s %2\$s / limite %3\$s USD"
        map[102016] = "Estimativa fora do pico"
        map[102017] = "Custo registrado"
        map[102018] = "Estimativa retornada"
        map[102019] =
            "%1\$s · Limite diário atingido"
        map[102020] =
            "As cobranças reais podem ser maiores: este valor usa as tarifas datadas fora do horário de pico do painel."
        map[102021] =
            "Não foi possível salvar a dispensa. Tente de novo."
        map[102022] = "DeepSeek nativo"
        map[102023] =
            "Faltam os custos de algumas respostas; este total é parcial."
        map[102024] =
            "Os avisos diários são reiniciados à meia-noite (horário local). Os avisos de total são reiniciados junto com o uso Geral. Cada limite avisa uma vez até ser reiniciado ou alterado."
        map[102025] = "Salvando…"
        map[102026] = "Parar a avaliação"
        map[102027] = "Alerta de custo de API"
        map[102028] =
            "%1\$s · Limite total atingido"
        map[102029] =
            "Isto é um aviso, não um teto de gastos. As solicitações continuam, a menos que você as interrompa. Só conta o uso registrado neste dispositivo; consulte seu provedor para saber a cobrança real."
        map[102030] =
            "Alertas de custo indisponíveis"
        map[102031] =
            "Não foi possível ler o uso local. Ele não foi apagado. Consulte a página de faturamento do seu provedor; as solicitações não estão bloqueadas."
        map[102032] = "Custos de API"
        map[102033] = "Alerta diário"
        map[102034] =
            "Alerta de custo diário"
        map[102035] = "Alerta total"
        map[102036] =
            "Alerta de custo total"
        map[102037] =
            "O DeepSeek nativo usa a estimativa datada fora do horário de pico do painel, não a sua fatura. Com essas tarifas, as cobranças no horário de pico são o dobro."
        map[102038] =
            "Avisos opcionais em USD para este provedor, em todos os modelos e perfis deste dispositivo. O diário segue o dia do calendário local; o total segue o uso Geral desde a última reinicialização. Os custos já registrados também contam."
        map[102039] =
            "Os avisos aparecem com o app aberto, uma vez por limite. Eles não limitam o gasto nem interrompem as solicitações automaticamente. Uso ausente e gastos em outros lugares não são contados. Reiniciar um período também reativa o alerta dele; alterar um limite reativa esse alerta. Os controles de faturamento do seu provedor são a forma de impor um orçamento."
        map[102040] =
            "Custo parcial: algumas respostas omitiram as cobranças. Os alertas podem chegar mais tarde do que o seu gasto real justificaria."
        map[102041] = "Salvar alertas"
        map[102042] =
            "Não foi possível salvar os alertas. Tente de novo."
        map[102043] = "Alertas salvos para %1\$s."
        map[102044] = "Alertas de custo"
        map[102045] =
            "Estimativas equivalentes fora do pico"
        map[102046] = "Cobranças registradas"
        map[102047] = "Estimativas retornadas"
        map[102048] = "Ação"
        map[102049] = "Entrada em cache"
        map[102050] = "Entrada nova"
        map[102051] = "Saída"
        map[102052] = "Período"
        map[102053] = "USD"
        map[102054] =
            "O uso, os custos e os alertas pertencem a este dispositivo e são compartilhados por todos os perfis de estudante."
        map[102055] = "Custo USD"
        map[102056] = "USD estimado"
        map[102057] = "USD fora do pico"
        map[102058] = "USD informado"
        map[102059] = "Limite diário (USD)"
        map[102060] = "Frações de centavo são aceitas."
        map[102061] =
            "Use um valor positivo, com até 8 casas decimais e sem separador de milhar."
        map[102062] = "Limite total (USD)"
        map[102063] = "Nenhum uso do %1\$s registrado ainda."
        map[102064] =
            "Estimativas do DeepInfra retornadas com cada resposta, agrupadas por modelo. Não são uma fatura final. Um travessão (—) significa que nenhuma estimativa foi informada."
        map[102065] =
            "Equivalente fora do horário de pico do DeepSeek: uma estimativa, não o gasto real. Com as tarifas registradas, o uso no horário de pico custa o dobro. Consulte seu provedor para saber as cobranças atuais."
        map[102066] =
            "Os custos vêm da cobrança na conta informada pelo OpenRouter, incluindo o cache, agrupados pelo modelo retornado. Um travessão (—) significa que nenhum custo foi informado; zero significa uma cobrança informada de zero."
        // This uses two integer arguments in order: first the overall count, then today's count.
        // For example, 5 and 2 give "Custo parcial: 5 respostas no geral / 2 hoje não informaram
        // cobrança."
        map[102067] =
            "Custo parcial: %1\$d respostas no geral / %2\$d hoje não informaram cobrança."
        map[102068] = "Este mês"
        map[102069] = "Geral"
        map[102070] = "Hoje"
        map[102071] = "Esta semana"
        map[102072] =
            "Esta semana e este mês são períodos do calendário e contam a partir da primeira solicitação que esta versão registrou; a semana começa no primeiro dia da semana do seu idioma. Geral é um total acumulado desde a última vez que você o reiniciou."
        map[102073] = "Uso do %1\$s"
        map[102074] =
            "Tentativas de geração neste dispositivo, incluindo novas tentativas e falhas. As verificações de conexão não contam. Hoje é reiniciado à meia-noite (horário local)."
        map[102075] = "Reiniciar"
        map[102076] = "Reiniciar geral"
        map[102077] =
            "Apaga os tokens e custos gerais deste provedor neste dispositivo, incluindo todos os modelos dele, e reativa o alerta de custo total. Hoje, esta semana e este mês, a contagem de solicitações, seu trabalho e a fatura do provedor não mudam. Não é possível desfazer."
        map[102078] =
            "Reiniciar o uso geral do %1\$s?"
        map[102079] = "Reiniciar hoje"
        map[102080] =
            "Apaga os tokens e custos de hoje deste provedor neste dispositivo, incluindo todos os modelos dele, e reativa o alerta de custo diário. Esta semana e este mês perdem o valor de hoje. O total geral, a contagem de solicitações, seu trabalho e a fatura do provedor não mudam. Não é possível desfazer."
        map[102081] =
            "Reiniciar o uso de hoje do %1\$s?"
        map[102082] = "Uso e faturamento"
        map[102083] =
            "O uso só é registrado quando o provedor o informa. Respostas ausentes, outros dispositivos e uso externo não estão incluídos. Estes números são estimativas, não uma fatura: a página de faturamento do seu provedor é a referência. Deslize as tabelas para o lado se elas não couberem."
        map[102084] =
            "Esconde as áreas de soluções impressas no leitor de PDF para evitar spoilers durante a leitura. Toque em uma solução coberta ou no ícone de chave para revelá-la."
        map[102085] = "Cobrir as soluções no PDF"
        map[102086] = "Baixar"
        map[102087] =
            "%1\$d cadernos de exercícios, cerca de %2\$s no total. Eles são baixados um após o outro enquanto o app está aberto; seu trabalho nos cadernos que você já tem fica como está."
        map[102088] = "Baixar todos os cadernos de exercícios?"
        map[102089] = "Baixar todos (%1\$d · %2\$s)"
        map[102090] = "Ocultar a lista de cadernos de exercícios"
        map[102091] = "Mostrar todos os cadernos de exercícios (%1\$d)"
        map[102092] = "Baixado e atualizado"
        map[102093] = "Baixando agora"
        map[102094] = "Não baixado"
        map[102095] = "Baixado, atualização disponível"
        map[102096] = "Aguardando download"
        map[102097] =
            "Baixados: %1\$d de %2\$d · Atualizações: %3\$d"
        map[102098] = "Todos os cadernos de exercícios"
        map[102099] = "Atualizar todos (%1\$d)"
    }
}
