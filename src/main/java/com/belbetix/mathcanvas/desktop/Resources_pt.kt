package com.belbetix.mathcanvas.desktop

// Portuguese string table, built lazily on first use. Entries are split over s0 to s13;
// s1 to s13 are declared in the other parts of this object.
object Resources_pt {

    /**
     * Kotlin's default lazy is synchronized. The first read from any thread runs all fourteen
     * section calls once, and every later read returns that same map. The first access pays the
     * full cost of building the map. A lookup on a key that no section sets returns null, never an
     * empty string.
     */
    val strings: Map<Int, String> by lazy {
        // The table is sized up front so that filling it needs fewer rehashes. HashMap rounds 7856
        // up to a power of two, 8192 buckets. With the default load factor of 0.75 it resizes only
        // after 6144 entries, and then goes to 16384 buckets.
        val m = HashMap<Int, String>(7856)
        // The sections run in this fixed order into one shared map. Assigning with m[key] replaces
        // any earlier value, so if two sections set the same key, the later call wins. Reordering
        // these calls can change which text is shown.
        s0(m)
        s1(m)
        s2(m)
        s3(m)
        s4(m)
        s5(m)
        s6(m)
        s7(m)
        s8(m)
        s9(m)
        s10(m)
        s11(m)
        s12(m)
        s13(m)
        // The filled HashMap is exposed through the read-only Map type. Nothing shown here writes
        // to it after this return.
        m
    }

    /**
     * Fills keys 100000 through 100299, exactly one assignment per key with no gaps. Numbered
     * placeholders follow java.util.Formatter syntax: "%1\$s" is the first argument as text and
     * "%1\$d" is the first argument as an integer. Texts without a specifier are plain labels and
     * take no arguments.
     */
    private fun s0(m: HashMap<Int, String>) {
        m[100000] = "Autor"
        m[100001] = "Licença"
        m[100002] = "Sobre este documento"
        m[100003] = "Aviso"
        m[100004] = "Série"
        m[100005] = "Fonte"
        // This text is identical to key 100002 but lives under its own key. Editing one does not
        // change the other.
        m[100006] = "Sobre este documento"
        m[100007] = "Os recursos de IA são para adultos com 18 anos ou mais. Confirme isso quando o app pedir e tente de novo."
        m[100008] = "A resposta foi cortada antes de qualquer texto. Tente um lote menor ou outro modelo."
        m[100009] = "A resposta foi cortada antes do fim. Verifique este exercício de novo ou use outro provedor."
        // The backslash before each dollar sign is required. Without it Kotlin reads "$d" or "$s"
        // as a string template naming a variable, and the format specifier never reaches the
        // string. The "\n\n" puts a blank line around the quoted clarification text.
        m[100010] = "O exercício %1\$d precisa de esclarecimento:\n\n%2\$s\n\nNenhuma nota foi salva. Identifique cada resposta com o número do exercício e escreva de forma legível; depois verifique de novo."
        m[100011] = "O verificador deu pontos a uma pergunta não respondida. Nenhuma nota foi salva."
        m[100012] = "O verificador identificou perguntas diferentes das que você selecionou. Confira os números dos exercícios selecionados e tente de novo. Nenhuma nota foi salva."
        m[100013] = "O verificador retornou uma resposta de avaliação incompleta. Tente de novo. Nenhuma nota foi salva."
        m[100014] = "O verificador retornou uma resposta de avaliação incompleta (%1\$s). Tente de novo. Nenhuma nota foi salva."
        m[100015] = "O verificador retornou uma resposta de identificação incompleta. Tente de novo. Nenhuma nota foi salva."
        m[100016] = "O verificador retornou um campo %1\$s inválido. Nenhuma nota foi salva."
        m[100017] = "O verificador retornou um número de exercício inválido. Nenhuma nota foi salva."
        m[100018] = "O verificador retornou um veredito de passo inválido. Nenhuma nota foi salva."
        m[100019] = "O verificador retornou um veredito inválido. Nenhuma nota foi salva."
        m[100020] = "O verificador não retornou nenhuma resposta. Tente de novo. Nenhuma nota foi salva."
        m[100021] = "O verificador não retornou JSON. Tente de novo. Nenhuma nota foi salva."
        m[100022] = "O verificador não conseguiu associar a pergunta selecionada à fonte. Confira o número do exercício selecionado e inclua o enunciado dele no recorte do problema. Nenhuma nota foi salva."
        m[100023] = "O verificador não conseguiu associar a pergunta selecionada à fonte.\n\n%1\$s\n\nConfira o número do exercício selecionado e inclua o enunciado dele no recorte do problema. Nenhuma nota foi salva."
        m[100024] = "O verificador não descreveu a pergunta da fonte que identificou. Tente de novo. Nenhuma nota foi salva."
        m[100025] = "O verificador omitiu os números das perguntas que identificou. Tente de novo. Nenhuma nota foi salva."
        m[100026] = "O verificador omitiu a pergunta ou a explicação da avaliação do exercício %1\$d. Nenhuma nota foi salva."
        m[100027] = "O verificador omitiu um status de legibilidade válido para o exercício %1\$d. Nenhuma nota foi salva."
        m[100028] = "%1\$d exercícios selecionados foram verificados."
        // The singular wording has its own key with no placeholder. The plural form, 100028, takes
        // the count as its first argument, so picking between the two is left to whoever looks the
        // text up.
        m[100029] = "1 exercício selecionado foi verificado."
        m[100030] = "O verificador não terminou a resposta. Tente de novo. Nenhuma nota foi salva."
        m[100031] = "O verificador marcou como solução perfeita uma resposta com um passo incorreto. Nenhuma nota foi salva."
        m[100032] = "Escolha um provedor de IA."
        m[100033] = "Escolha um provedor de IA compatível em Configurações."
        m[100034] = "%1\$s rejeitou a verificação da conexão. Confira o campo da chave de API acima ou use Obter uma chave de API para conferir sua chave e o acesso ao provedor."
        m[100035] = "Digite um valor positivo em USD, com até 8 casas decimais."
        m[100036] = "Os alertas de custo não estão disponíveis para este provedor."
        m[100037] = "%1\$s retornou uma resposta vazia."
        m[100038] = "Digite sua chave de API."
        m[100039] = "O Euler retornou uma resposta vazia. Tente de novo."
        m[100040] = "O Euler não conseguiu responder com o contexto disponível do documento. Faça uma pergunta mais específica."
        m[100041] = "%1\$s rejeitou a chave de API ou as permissões dela. Confira a chave em Configurações."
        m[100042] = "A solicitação foi cancelada."
        // This text is identical to key 100037, and 100161 likewise repeats 100158. Each key can
        // be edited independently.
        m[100043] = "%1\$s retornou uma resposta vazia."
        m[100044] = "%1\$s não conseguiu encontrar o modelo configurado. Confira o acesso ao provedor ou escolha outro provedor em Configurações."
        m[100045] = "%1\$s não conseguiu encontrar ou rotear o modelo selecionado. Confira o ID do modelo e o acesso em Configurações."
        m[100046] = "Não foi possível acessar %1\$s. Confira a conexão e tente de novo."
        m[100047] = "%1\$s retornou uma resposta que este app não conseguiu ler."
        // "%1\$s" appears twice, so one argument fills both places. Only a single argument is
        // needed for this message.
        m[100048] = "%1\$s recusou a solicitação por enquanto (limite ou crédito). Espere e tente de novo, ou confira o seu uso no %1\$s."
        m[100049] = "%1\$s recusou esta solicitação."
        m[100050] = "%1\$s rejeitou a solicitação. Confira a chave de API e o acesso ao provedor em Configurações."
        m[100051] = "%1\$s rejeitou a solicitação. Confira o ID do modelo e o acesso em Configurações; a avaliação precisa de um modelo que aceite imagens."
        // The second specifier is "%d", so the HTTP status must be an integer type. Passing it as
        // a String makes java.util.Formatter throw IllegalFormatConversionException. The third
        // argument is appended unchanged after the sentence.
        m[100052] = "%1\$s não conseguiu concluir a solicitação (HTTP %2\$d). %3\$s"
        m[100053] = "%1\$s interrompeu a resposta (motivo: %2\$s)."
        m[100054] = "%1\$s demorou demais para responder. Tente de novo ou escolha outro provedor em Configurações."
        m[100055] = "%1\$s não pôde aceitar o tamanho deste exercício com o contexto da fonte. Tente outro provedor."
        m[100056] = "%1\$s cortou a resposta antes do fim. Verifique este exercício de novo ou use outro provedor."
        m[100057] = "%1\$s não pôde aceitar esta solicitação (HTTP %2\$d). Talvez o modelo não aceite imagens ou dados deste tamanho."
        m[100058] = "A resposta da avaliação veio incompleta. Nenhuma nota foi salva."
        m[100059] = "Este host de IA não é um dos provedores configurados: %1\$s"
        m[100060] = "O serviço de IA rejeitou a chave de API ou as permissões dela. Confira as Configurações. Nenhuma nota foi salva."
        m[100061] = "O limite de solicitações do serviço de IA foi atingido. Espere e tente de novo. Nenhuma nota foi salva."
        m[100062] = "O serviço de IA não oferece este modelo. Escolha outro modelo em Configurações. Nenhuma nota foi salva."
        m[100063] = "O serviço de IA não conseguiu concluir esta solicitação (HTTP %1\$d). Tente de novo. Nenhuma nota foi salva."
        m[100064] = "O serviço de IA rejeitou a solicitação. A chave de API pode ser inválida, ou o ID do modelo pode estar errado. Confira as Configurações. Nenhuma nota foi salva."
        m[100065] = "Uma chave de IA só pode ser enviada por HTTPS, exceto para um gateway na sua própria rede."
        m[100066] = "Não foi possível salvar a dispensa do alerta. Tente de novo."
        m[100067] = "Não foi possível salvar sua escolha. Tente de novo."
        m[100068] = "Não foi possível salvar os alertas de custo. Tente de novo."
        // The 90 seconds is fixed text, not a format argument. The string stays the same whatever
        // value is used elsewhere.
        m[100069] = "O serviço de IA não respondeu em 90 segundos. Tente de novo mais tarde. Nenhuma nota foi salva."
        m[100070] = "%1\$s retornou uma resposta inesperada à verificação da conexão. Tente de novo."
        m[100071] = "O armazenamento do uso ainda não está pronto."
        // The curly quotation marks are literal characters around the placeholder, not Kotlin
        // string delimiters. Straight double quotes here would end the string literal.
        m[100072] = "Este arquivo já está na sua biblioteca como “%1\$s”."
        m[100073] = "A assinatura do catálogo da biblioteca não confere."
        m[100074] = "O catálogo da biblioteca está assinado com uma chave desconhecida."
        m[100075] = "O Google não retornou um código de login."
        m[100076] = "O login demorou demais. Toque em Fazer login de novo e conclua a página do Google enquanto o aviso estiver visível."
        m[100077] = "Essa pasta está bloqueada. Abra as pastas bloqueadas primeiro."
        m[100078] = "Não foi possível ler as pastas bloqueadas. Atualize o Professor Euler neste dispositivo."
        m[100079] = "Não é possível ler a biblioteca de músicas, então ela não é alterada."
        m[100080] = "Estes exercícios precisam de uma versão mais nova do app."
        m[100081] = "Esta biblioteca de estudo precisa de uma versão mais nova do app."
        m[100082] = "Esta biblioteca de músicas precisa de uma versão mais nova do app."
        m[100083] = "Este registro de tempo de estudo precisa de uma versão mais nova do app."
        m[100084] = "Este manifesto de sincronização precisa de uma versão mais nova do app."
        m[100085] = "Estas marcas de tempo precisam de uma versão mais nova do app."
        m[100086] = "Não foi possível remover %1\$s."
        m[100087] = "Não foi possível salvar %1\$s."
        m[100088] = "Não há onde gravar %1\$s."
        m[100089] = "Não foi possível remover alguns arquivos do perfil excluído."
        m[100090] = "Este perfil foi removido."
        m[100091] = "Não foi possível criar a pasta de armazenamento dos estudos."
        m[100092] = "O armazenamento dos estudos não está disponível."
        m[100093] = "Não foi possível ler o registro de tempo de estudo."
        m[100094] = "Professor Euler"
        m[100095] = "Sem chave de API: seu próprio app de IA recebe este exercício, seu trabalho e a solução do livro quando houver, com exatamente as instruções que o corretor do app recebe. Copie a resposta inteira e cole aqui: você vê a avaliação no app, e ela conta como a avaliação do próprio app."
        m[100096] = "Ainda não há nada para compartilhar: escreva primeiro o seu trabalho na folha."
        m[100097] = "Primeiro copie a resposta da IA: no seu app de IA, com o botão de copiar abaixo da resposta."
        m[100098] = "Abrir meu chat de IA com o prompt copiado"
        m[100099] = "Outro app de IA"
        m[100100] = "Colar a resposta da IA"
        m[100101] = "Prompt copiado. Cole-o no seu chat de IA; para enviar também as imagens, toque em Compartilhar com um app de IA."
        m[100102] = "Primeiro envie este exercício para seu app de IA."
        m[100103] = "Enviar para %1\$s"
        m[100104] = "Sem chave de API? Use sua assinatura de IA. Em uma folha, Verificar › O seu próprio app de IA envia o exercício e seu trabalho com as instruções de correção do app para um app de IA; o app lembra o que você escolher. Cole a resposta de volta para ver a avaliação no app. Ela conta como a avaliação do próprio app. Com o endereço do seu chat aqui, esse chat também pode abrir com as instruções copiadas."
        m[100105] = "Endereço do seu chat de IA (https://…)"
        m[100106] = "Seu próprio app de IA"
        m[100107] = "Compartilhar com um app de IA"
        m[100108] = "No seu app de IA, cole a linha copiada (Professor Euler #…, ela dá nome ao chat) e envie: as primeiras imagens são as instruções. Quando ele responder, copie a resposta inteira e volte."
        m[100109] = "Pergunte ao seu app de IA"
        m[100110] = "O app não consegue ler isto como uma avaliação (%1\$s). Copie a resposta inteira da IA, com o bloco JSON."
        m[100111] = "Quando o exercício fica acima da sua folha, o divisor vai para logo abaixo dele: o exercício aparece inteiro e o resto da tela fica para escrever. Ele nunca passa do meio: a folha sempre mantém pelo menos a metade. Arraste o divisor para definir sua própria altura para esse exercício; no celular, um toque na alça dele o ajusta de novo ao exercício. Ativado por padrão no celular."
        m[100112] = "O divisor se ajusta ao exercício"
        m[100113] = "Fazer backup de tudo…"
        m[100114] = "Não foi possível criar o arquivo de backup."
        m[100115] = "Este backup foi feito por uma versão mais nova do app."
        m[100116] = "Este backup não tem biblioteca."
        m[100117] = "Este arquivo não é um backup do Professor Euler."
        m[100118] = "Não foi possível abrir o arquivo de backup."
        m[100119] = "Este backup tem arquivos demais."
        m[100120] = "Este backup contém um nome de arquivo não seguro."
        m[100121] = "Restaurar de um backup…"
        m[100122] = "Não foi possível restaurar o backup. %1\$s"
        m[100123] = "Nada para restaurar: todos os documentos deste backup já estão na sua biblioteca."
        m[100124] = "Não foi possível salvar o backup. %1\$s"
        m[100125] = "Sobre este exercício"
        m[100126] = "Vem com um gabarito bloqueado. O símbolo de chave entre os painéis o mostra após um aviso. Ao verificar, ele é enviado com seu trabalho para %1\$s; o Pergunte ao Euler não o recebe."
        m[100127] = "Um exercício do livro, numerado como impresso. Ele está bloqueado: não pode ser movido, redimensionado, dividido nem excluído, e o contexto dele não pode ser alterado. Você pode resolvê-lo, verificá-lo e perguntar ao Euler sobre ele."
        m[100128] = "Seção"
        m[100129] = "%1\$s · %2\$s"
        m[100130] = "Voltar à escada"
        m[100131] = "Perfeito (0 erros)"
        m[100132] = "Mental (Sem rascunho)"
        m[100133] = "Trilha principal · Pré-escola à Universidade (1–12)"
        m[100134] = "Limite sobre-humano · Inumano (15–16)"
        m[100135] = "Limite competitivo · Olimpíada (13–14)"
        m[100136] = "Melhor tempo: %1\$s"
        m[100137] = "Calcule sua resposta primeiro e depois abra as 10 opções."
        m[100138] = "Da vida de Leonhard Euler"
        m[100139] = "Desbloqueie esta carta no Modo Competitivo para ler este episódio."
        m[100140] = "Carta #%1\$d desbloqueada: %2\$s"
        m[100141] = "Buscar por título, ano, fórmula ou história…"
        m[100142] = "%1\$d / %2\$d cartas"
        m[100143] = "%1\$d de %2\$d cartas competitivas colecionadas"
        m[100144] = "Vida de Euler · Cartas do Bootcamp"
        m[100145] = "Carta do Bootcamp desbloqueada!"
        m[100146] = "Continuar modo infinito"
        m[100147] = "Modo infinito"
        m[100148] = "Todas as eras"
        m[100149] = "Basileia (1707–1727)"
        m[100150] = "Berlim (1741–1766)"
        m[100151] = "Gênio cego (1771–1783)"
        m[100152] = "Legado imortal (1783–∞)"
        m[100153] = "São Petersburgo I (1727–1741)"
        m[100154] = "São Petersburgo II (1766–1776)"
        m[100155] = "Calcular · Solução passo a passo"
        m[100156] = "Resultado exato: %1\$s"
        m[100157] = "Correto!"
        m[100158] = "Resposta: %1\$s"
        m[100159] = "Descubra o que memorizar, o que NÃO decorar e domine as técnicas de cálculo competitivo."
        m[100160] = "O que NÃO memorizar (use truques)"
        m[100161] = "Resposta: %1\$s"
        m[100162] = "Exemplos resolvidos"
        m[100163] = "Intro e Base"
        m[100164] = "Truques e guia"
        m[100165] = "O que memorizar"
        m[100166] = "Ler manual"
        m[100167] = "Dica de ritmo"
        m[100168] = "Truques, o que memorizar e exemplos resolvidos para os 16 níveis"
        m[100169] = "Técnicas e truques mentais"
        m[100170] = "Manual do Bootcamp de Aritmética"
        m[100171] = "Domínio: %1\$d / %2\$d"
        m[100172] = "Mental"
        m[100173] = "Erros: %1\$d / %2\$d"
        m[100174] = "Resolvidos: %1\$d"
        m[100175] = "Sequência: %1\$d"
        m[100176] = "10 opções"
        m[100177] = "Teclado direto"
        m[100178] = "Teclado direto: digite a resposta exata sem pistas de múltipla escolha (padrão de competição)."
        m[100179] = "Digite a resposta exata…"
        m[100180] = "Enviar"
        // "≤" is a literal character. The second argument is text, presumably a formatted time,
        // while the first and third must be integers.
        m[100181] = "Domínio: %1\$d acertos em ≤ %2\$s (máx. %3\$d erro)"
        m[100182] = "Nível %1\$d"
        m[100183] = "Tópicos: %1\$s"
        m[100184] = "Domine o Nível %1\$d no Modo Competitivo para liberar."
        m[100185] = "Dominado"
        m[100186] = "Todos (%1\$d)"
        m[100187] = "Tabelas do apêndice"
        m[100188] = "Avançar automaticamente ao acertar"
        m[100189] = "Voltar aos baralhos"
        // This takes three integer counts in order: decks completed, total decks, and weak points.
        m[100190] = "%1\$d de %2\$d baralhos concluídos · %3\$d pontos fracos"
        m[100191] = "Limpar"
        m[100192] = "Selecione qualquer combinação de categorias (e subgrupos em cada cartão) para praticar em conjunto:"
        m[100193] = "Memorização combinada (%1\$d categorias)"
        m[100194] = "Todos os %1\$d fatos concluídos (%2\$d de primeira · %3\$d%% de precisão)."
        m[100195] = "Rodada completa concluída!"
        m[100196] = "Treinar %1\$d erros"
        m[100197] = "%1\$d fatos"
        m[100198] = "Rodada mista (25)"
        m[100199] = "Rodada mista sistemática"
        m[100200] = "Rodada completa ordenada"
        m[100201] = "Treino aleatório"
        m[100202] = "Entendi — reenfileirar"
        m[100203] = "%1\$d pendentes"
        m[100204] = "%1\$d / %2\$d concluídos · %3\$d na fila"
        m[100205] = "Selecionar tudo"
        m[100206] = "%1\$d categorias selecionadas · %2\$d fatos"
        m[100207] = "Rodada completa embaralhada"
        m[100208] = "Tabela de referência"
        m[100209] = "Misturar baralhos"
        m[100210] = "Misturar níveis"
        m[100211] = "Provas cronometradas liberam o próximo nível (10 acertos no tempo, máx. 1 erro). Treine sem fim por sequências e 100 cartas."
        m[100212] = "Competitivo · Infinito"
        m[100213] = "Competitivo · Prova de domínio"
        m[100214] = "Memorizar"
        m[100215] = "Rodadas completas em ordem, embaralhadas, revisão de pontos fracos e treino aleatório para todas as tabelas aritméticas."
        m[100216] = "Sem cronômetro nem pressão. Pratique qualquer nível liberado pelo tempo que quiser."
        m[100217] = "Prática · Sem tempo"
        m[100218] = "Competitivo · Sprint 2 min"
        m[100219] = "Iniciar Nível %1\$d"
        m[100220] = "Novas cartas de Euler desbloqueadas (%1\$d)"
        // This takes three arguments in order: the elapsed time as text, the target time as text,
        // and the error count as an integer.
        m[100221] = "Concluído em %1\$s (meta %2\$s) com %3\$d erro(s). O próximo nível foi liberado!"
        m[100222] = "Nível %1\$d dominado · %2\$s!"
        m[100223] = "A prova permite no máximo %1\$d erro(s). Tente novamente!"
        m[100224] = "Muitos erros"
        m[100225] = "Pontuação: %1\$d corretas (%2\$d erro(s)) em 2:00."
        // The "2:00" is fixed text. Only the count of correct answers and the count of errors are
        // arguments, both integers, in that order.
        m[100226] = "Sprint de 2 minutos concluído!"
        m[100227] = "Você resolveu %1\$d de %2\$d em %3\$s. Aqueça na Prática ou tente novamente!"
        m[100228] = "Tempo esgotado"
        m[100229] = "Todos os 16 níveis estão abertos no Modo Prática sem pré-requisitos. Selecione vários níveis para misturar ou inicie qualquer um abaixo."
        m[100230] = "Manter opções abertas na Prática"
        m[100231] = "Próximo exercício"
        m[100232] = "Praticar %1\$d níveis combinados"
        m[100233] = "Dominado até o Nível %1\$d · %2\$s"
        m[100234] = "Nível atual: Pronto para o Nível 1 (Pré-escola)"
        m[100235] = "Comum"
        m[100236] = "Épica"
        m[100237] = "Lendária"
        m[100238] = "Mítica"
        m[100239] = "Rara"
        m[100240] = "A aritmética rápida é uma brincadeira divertida para o cérebro aliada a reflexos naturais, nunca uma medida do seu valor na matemática. Todo mundo pode aprender matemática, e pensar com calma e constância sempre vale mais do que correr! Nossa trilha principal vai da Pré-escola à Universidade (Níveis 1–12); além disso a matemática se torna abstrata, e para contas gigantes inventamos a calculadora. No Modo Competitivo cada carta é conquistada com esforço e as mais difíceis são quase inalcançáveis, feitas apenas para raríssimos prodígios. Nunca desanime com cartas bloqueadas: divirta-se, use a Prática sem tempo sempre que quiser e celebre cada passo!"
        m[100241] = "Todos podem aprender matemática — constância vale mais que pressa"
        m[100242] = "Reiniciar"
        m[100243] = "Tentar novamente"
        m[100244] = "Outro sprint de 2 min"
        m[100245] = "Mostrar 10 opções"
        m[100246] = "Faça suas contas aqui — apaga no próximo exercício e nunca é salvo."
        m[100247] = "Rascunho (temporário, não salvo)"
        m[100248] = "Competir"
        m[100249] = "Memorizar"
        m[100250] = "Praticar"
        m[100251] = "Soluções guiadas"
        m[100252] = "Método competitivo recomendado"
        m[100253] = "Sprint de 2 min"
        m[100254] = "Iniciar prova"
        m[100255] = "Praticar (Sem tempo)"
        m[100256] = "Níveis: %1\$d / %2\$d"
        m[100257] = "Resolvidos: %1\$d"
        m[100258] = "Melhor sequência: %1\$d"
        m[100259] = "Praticar sem cronômetro"
        m[100260] = "Bootcamp"
        m[100261] = "Bootcamp de Aritmética"
        m[100262] = "Borracha"
        m[100263] = "Escrita com dedo"
        m[100264] = "Caneta"
        m[100265] = "Sua resposta: %1\$s"
        m[100266] = "Adicionar molduras"
        m[100267] = "Molduras adicionadas"
        m[100268] = "Adicionando molduras"
        m[100269] = "Pacote importado"
        // "600 MB" is fixed text here, as is "16 MB" in key 100277. Neither limit is passed in as
        // an argument.
        m[100270] = "O pacote tem mais de 600 MB."
        m[100271] = "Moldura “%1\$s”: só exercícios podem ser do próprio livro."
        m[100272] = "Moldura “%1\$s”: um exercício do livro precisa de um rótulo e de uma seção."
        m[100273] = "Moldura “%1\$s”: um exercício do livro é independente e não pode ser parte de um exercício com partes."
        // The argument indices are swapped here on purpose: the second argument is printed first.
        // With String.format(s, 1000, 998) the text reads "(998 bytes, esperados 1000)". The first
        // argument is the expected size and the second is the actual size. Keep that order if the
        // sentence is reworded.
        m[100274] = "O tamanho do PDF não corresponde ao pacote (%2\$d bytes, esperados %1\$d)."
        m[100275] = "O pacote está danificado e não pode ser lido."
        m[100276] = "O pacote contém %1\$s duas vezes."
        m[100277] = "%1\$s tem mais de 16 MB."
        m[100278] = "Não foi possível ler as molduras que já estão neste documento. Nada foi alterado."
        m[100279] = "Moldura “%1\$s”: só exercícios podem ter contexto."
        m[100280] = "A moldura “%1\$s” faz parte de um exercício com partes e não pode continuar em outro lugar."
        m[100281] = "Moldura “%1\$s”: o id é usado duas vezes."
        m[100282] = "Moldura “%1\$s”: %2\$s está faltando ou incorreto."
        m[100283] = "A moldura número %1\$d não tem um id válido."
        m[100284] = "Moldura “%1\$s”: uma área tem os cantos trocados."
        m[100285] = "Moldura “%1\$s”: “%2\$s” não é um tipo."
        m[100286] = "Moldura “%1\$s”: uma área fica fora da página."
        // This takes three arguments in order: the frame name as text, then the page number, then
        // the total page count as integers.
        m[100287] = "Moldura “%1\$s”: a página %2\$d não está no documento (%3\$d páginas)."
        m[100288] = "Moldura “%1\$s”: áreas demais em %2\$s."
        m[100289] = "Moldura “%1\$s”: uma área é pequena demais."
        m[100290] = "Moldura “%1\$s”: só exercícios podem ter partes."
        m[100291] = "O PDF não corresponde à soma de verificação. O pacote está danificado."
        m[100292] = "%1\$s não é válido."
        m[100293] = "Moldura “%1\$s”: o rótulo “%2\$s” não é um número impresso (no máximo 24 caracteres: primeiro uma letra ou um dígito, depois letras, dígitos, espaços e . _ - ( ) /)."
        m[100294] = "Moldura “%1\$s”: um rótulo e uma seção pertencem só a exercícios do livro."
        m[100295] = "bundle.json: “%1\$s” está faltando ou incorreto."
        m[100296] = "O pacote não tem %1\$s."
        m[100297] = "Este pacote precisa de uma versão mais nova do app."
        m[100298] = "Isto não é um pacote do Professor Euler."
        m[100299] = "%1\$s: %2\$s está faltando ou incorreto."
    }
}
