package com.belbetix.mathcanvas.desktop

import java.util.HashMap

// Portuguese string table, built lazily on first use. Entries are split over s0 to s13, declared
// below.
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

	/**
	 * Writes every entry into the map the caller passes in and returns nothing. A key that is
	 * already present is overwritten and other keys are left as they are, so calling it twice
	 * gives the same map. The codes here run from 100300 to 100599 in steps of one; a new message
	 * needs an unused code in the map it is merged into.
	 */
	private fun s1(messages: HashMap<Int, String>) {
		// The backslash before each dollar sign stops Kotlin from reading "$s" or "$d" as a string
		// template, so the text keeps "%1$s" for java.util.Formatter. Without it the line either
		// fails to compile or pastes in a variable. The number before the dollar picks the
		// argument, so a translation can reorder words freely. A literal percent sign in a
		// formatted string would have to be written "%%".
		messages[100300] = "%1\$s: o id \u201C%2\$s\u201D é usado duas vezes."
		// Three arguments: a label, then two integers. %d takes only integral values; Formatter
		// throws IllegalFormatConversionException if a string is passed in those positions.
		messages[100301] = "%1\$s: a página %2\$d não está no documento (%3\$d páginas)."
		// The placeholders appear in reverse order on purpose. Argument 2 is the PDF's page count
		// and argument 1 is the count the bundle states. For example, with arguments (12, 10) this
		// reads "O PDF tem 10 páginas; o pacote diz 12."
		messages[100302] = "O PDF tem %2\$d páginas; o pacote diz %1\$d."
		// The 512 MB is plain text, not an argument. If the size limit changes, this string has to
		// be edited by hand.
		messages[100303] = "O PDF do pacote tem mais de 512 MB."
		messages[100304] = "Não é possível ler o PDF do pacote."
		messages[100305] =
			"A moldura \u201C%1\$s\u201D tem a mesma seção e o mesmo rótulo que a moldura \u201C%2\$s\u201D."
		messages[100306] =
			"Moldura \u201C%1\$s\u201D: a seção \u201C%2\$s\u201D não está no sumário."
		messages[100307] =
			"Moldura \u201C%1\$s\u201D: só exercícios podem ter uma solução."
		messages[100308] = "Não há armazenamento livre suficiente para este pacote."
		messages[100309] = "O pacote tem arquivos demais."
		messages[100310] = "A moldura \u201C%1\$s\u201D deixa um espaço vazio abaixo de \u201C%2\$s\u201D."
		messages[100311] = "A moldura \u201C%1\$s\u201D se sobrepõe a \u201C%2\$s\u201D."
		messages[100312] =
			"As molduras \u201C%1\$s\u201D e \u201C%2\$s\u201D são partes de um mesmo exercício, mas têm lados diferentes."
		messages[100313] = "O pacote contém um arquivo com um nome não seguro."
		messages[100314] = "Não foi possível importar o pacote."
		// This is the same message as 100314 with one argument appended for extra detail. The
		// caller chooses which code to use depending on whether it has a detail string.
		messages[100315] = "Não foi possível importar o pacote. %1\$s"
		messages[100316] = "Esse documento não está mais na sua biblioteca."
		messages[100317] = "Não importado"
		messages[100318] = "Sua biblioteca e seu trabalho não foram alterados."
		messages[100319] = "\u201C%1\$s\u201D já está aqui."
		messages[100320] =
			"Pular deixa o livro na sua biblioteca como está. Substituir o remove, incluindo notas, molduras e trabalho salvo, e importa este pacote no lugar dele."
		messages[100321] = "Já está na sua biblioteca"
		messages[100322] = "Importar pacote"
		messages[100323] = "Mais sobre pacotes"
		// There are no placeholders in this text. If it is ever passed through a formatter, any
		// percent sign added later must be doubled.
		messages[100324] =
			"Um pacote (.mcbundle) é um PDF com os exercícios, perguntas, marcadores, contexto e sumário já marcados, feito com o Math Canvas Prep, como os livros da Biblioteca Acme: para matemática e qualquer outra área de ciências exatas, tecnologia ou engenharia. Ele fica neste app no seu dispositivo (nada é enviado). Edite o que ele traz como as suas próprias molduras. Os exercícios de um livro mantêm os números impressos no livro e ficam bloqueados; as soluções fornecidas por um pacote também ficam bloqueadas. Verificar usa as soluções vinculadas como referência. O símbolo de chave entre os painéis as revela depois de um aviso."
		messages[100325] = "Pacote"
		messages[100326] = "Nenhuma moldura marcada"
		messages[100327] = "Abrir"
		// ${'$'} produces the same single dollar sign as \$. These two lines format exactly like
		// the escaped ones above. %1$d expects the entry number as an integer.
		messages[100328] = "Entrada do sumário %1${'$'}d"
		// Argument 1 is an integer, argument 2 is the entry title, which is shown inside curly
		// quotes.
		messages[100329] = "Entrada do sumário %1${'$'}d (\u201C%2${'$'}s\u201D)"
		messages[100330] = "Verificando"
		messages[100331] = "Lendo"
		messages[100332] = "Salvando"
		messages[100333] = "Já está atualizado"
		messages[100334] = "Importando pacote"
		messages[100335] = "Supondo ângulos em graus"
		messages[100336] = "Supondo que e seja uma variável"
		messages[100337] = "Supondo que e seja o número de Euler"
		messages[100338] = "Supondo que i seja uma variável"
		messages[100339] = "Supondo que i seja a unidade imaginária"
		messages[100340] = "Supondo que f x² seja %1\$s"
		messages[100341] = "Supondo que log seja o logaritmo natural"
		messages[100342] = "Supondo log na base 10"
		messages[100343] = "Supondo que f x² seja %1\$s"
		messages[100344] = "Supondo ângulos em radianos"
		messages[100345] = "Infinitas soluções, %1\$s:"
		messages[100346] = "Sem solução: as condições de contorno se contradizem."
		messages[100347] = "Exatamente uma solução:"
		messages[100348] = "Para %1\$s:"
		messages[100349] = "para todo %1\$s"
		messages[100350] = "Sem solução"
		messages[100351] = "Polinômio característico: %1\$s"
		messages[100352] = "Frequências esperadas se H₀ for verdadeira:"
		messages[100353] = "Limpar o cálculo"
		messages[100354] = "Espaço coluna: %1\$s"
		messages[100355] =
			"O matiz é o argumento de %1\$s, vermelho onde ele é um número positivo; as cores são escuras perto de um zero e claras perto de um polo. Em torno de um zero (○) de ordem k as cores dão k voltas; em torno de um polo (×), no sentido contrário."
		messages[100356] = "Coloração de domínio de %1\$s"
		messages[100357] = "Há mais zeros e polos no quadrado do que os listados."
		messages[100358] = "Não há polos no quadrado."
		messages[100359] = "Não há zeros no quadrado."
		messages[100360] = "Polos simples: %1\$s"
		// Argument 1 is the order as an integer and argument 2 is the already formatted list. For
		// example, (2, "z = 1") gives "Polos de ordem 2: z = 1".
		messages[100361] = "Polos de ordem %1\$d: %2\$s"
		messages[100362] = "O quadrado: %1\$s"
		messages[100363] = "Zeros simples: %1\$s"
		// This uses the same argument layout as 100361, with zeros in place of poles.
		messages[100364] = "Zeros de ordem %1\$d: %2\$s"
		messages[100365] = "Todas as soluções, como restos módulo %1\$s."
		messages[100366] = "Nenhum número inteiro resolve isso."
		messages[100367] = "Assíntotas"
		messages[100368] = "Semieixos"
		messages[100369] = "Centro"
		messages[100370] = "Uma circunferência"
		messages[100371] = "Diretriz"
		messages[100372] = "Excentricidade"
		messages[100373] = "Uma elipse"
		messages[100374] = "Focos"
		messages[100375] = "Foco"
		messages[100376] = "Uma hipérbole"
		messages[100377] = "Uma parábola"
		messages[100378] = "Raio"
		messages[100379] = "Na forma reduzida"
		messages[100380] = "Seus eixos estão girados em %1\$s."
		messages[100381] = "Vértice"
		messages[100382] = "Constante de massa atômica"
		messages[100383] = "Constante de Avogadro"
		messages[100384] = "Magneton de Bohr"
		messages[100385] = "Raio de Bohr"
		messages[100386] = "Constante de Boltzmann"
		messages[100387] =
			"Frequência da transição hiperfina do césio 133"
		messages[100388] = "Raio clássico do elétron"
		messages[100389] = "Comprimento de onda Compton"
		messages[100390] =
			"Exata, a partir das constantes definidoras: %1\$s"
		messages[100391] = "Massa do elétron"
		messages[100392] = "Carga elementar"
		messages[100393] = "Exata: fixada por definição."
		messages[100394] = "Constante de Faraday"
		messages[100395] = "Constante de estrutura fina"
		messages[100396] = "Constante molar dos gases"
		messages[100397] = "Constante da gravitação universal"
		messages[100398] = "Energia de Hartree"
		messages[100399] =
			"Medida: incerteza-padrão %1\$s, relativa %2\$s (os dígitos entre parênteses)."
		messages[100400] = "Massa do nêutron"
		messages[100401] = "Magneton nuclear"
		messages[100402] = "Constante de Planck"
		messages[100403] = "Massa do próton"
		messages[100404] = "Constante de Planck reduzida"
		messages[100405] =
			"Exata; o último dígito mostrado está arredondado."
		messages[100406] = "Constante de Rydberg"
		messages[100407] =
			"O número em unidades do SI: as unidades em si não entram no cálculo."
		messages[100408] = "Valor recomendado pelo CODATA 2022 (NIST)."
		messages[100409] = "Velocidade da luz no vácuo"
		messages[100410] = "Aceleração da gravidade padrão"
		messages[100411] = "Constante de Stefan-Boltzmann"
		messages[100412] = "Constantes usadas (CODATA 2022): %1\$s."
		messages[100413] = "Permeabilidade magnética do vácuo"
		messages[100414] = "Permissividade elétrica do vácuo"
		messages[100415] =
			"Os dígitos entre parênteses são um limite superior da sua incerteza-padrão, obtido das incertezas das constantes medidas."
		messages[100416] = "Exato: contém apenas constantes exatas."
		messages[100417] = "O maior valor entre estes"
		messages[100418] = "O menor valor entre estes"
		messages[100419] = "Com a restrição %1\$s"
		messages[100420] = "Copiar"
		messages[100421] = "Máximo local"
		messages[100422] = "Mínimo local"
		messages[100423] = "Nenhum ponto crítico"
		messages[100424] = "Ponto de sela"
		messages[100425] =
			"Indeterminado: o teste da segunda derivada é inconclusivo aqui"
		messages[100426] = "Pelo teorema de Akra-Bazzi."
		messages[100427] = "Caso %1\$s do teorema mestre."
		messages[100428] =
			"Nenhum caso do teorema mestre se aplica: %1\$s fica entre o caso 1 e o caso 2."
		messages[100429] =
			"Nenhum caso do teorema mestre se aplica: os subproblemas têm tamanhos diferentes."
		messages[100430] =
			"Verificado: o quociente se estabiliza à medida que n cresce."
		messages[100431] =
			"O método usou todos os passos sem se estabilizar."
		messages[100432] = "A iteração não se estabiliza: ela diverge."
		messages[100433] = "O mínimo exato mais próximo: %1\$s"
		messages[100434] = "O método se estabilizou antes do último passo."
		messages[100435] =
			"Cada dígito mostrado é garantido: o cálculo o prova."
		messages[100436] = "Mais dígitos"
		messages[100437] = "As moedas: %1\$s"
		messages[100438] = "remover"
		messages[100439] = "As operações de edição:"
		messages[100440] = "Este valor não pode ser formado com estas moedas."
		messages[100441] = "inserir"
		messages[100442] = "Os itens %1\$s, de peso total %2\$s."
		messages[100443] = "manter"
		messages[100444] = "Uma subsequência comum mais longa: %1\$s"
		messages[100445] = "substituir"
		messages[100446] =
			"Escreva com as teclas abaixo. Toque onde quiser para colocar o cursor."
		messages[100447] = "Autovetores: %1\$s"
		messages[100448] = "centro: órbitas fechadas, estável, mas não atrativo"
		messages[100449] = "nó degenerado estável"
		messages[100450] = "nó degenerado instável"
		messages[100451] = "não isolado: uma reta de pontos de equilíbrio"
		messages[100452] = "nó estável"
		messages[100453] = "nó instável"
		messages[100454] = "ponto de sela, instável"
		messages[100455] = "espiral estável"
		messages[100456] = "espiral instável"
		messages[100457] = "estrela estável"
		messages[100458] = "estrela instável"
		messages[100459] = "indeterminado: a linearização é inconclusiva"
		messages[100460] = "Ponto de equilíbrio em %1\$s: %2\$s"
		messages[100461] =
			"Autovalores da sua linearização: %1\$s"
		messages[100462] =
			"Escolha uma área e um tema e toque em um exemplo: ele vai para o editor e é calculado na hora. Altere-o ali para a sua própria tarefa."
		messages[100463] =
			"Abundante: seus divisores próprios somam mais que o número."
		messages[100464] = "Na base 2 e na base 16"
		messages[100465] =
			"Deficiente: seus divisores próprios somam menos que o número."
		messages[100466] = "Número de divisores"
		messages[100467] = "Divisores"
		messages[100468] = "Função de Möbius"
		messages[100469] = "%1\$s não é um número primo."
		messages[100470] =
			"Perfeito: seus divisores próprios somam o próprio número."
		messages[100471] = "Função φ de Euler"
		messages[100472] = "%1\$s é um número primo."
		messages[100473] = "Os primos antes e depois dele"
		messages[100474] = "Soma dos divisores"
		messages[100475] = "Um quadrado perfeito."
		messages[100476] = "Soluções constantes: %1\$s"
		messages[100477] = "Retrato de fase de %1\$s"
		messages[100478] = "Campo de direções de %1\$s"
		messages[100479] =
			"Arraste para mover, use dois dedos para dar zoom, toque duas vezes para recomeçar; toque em um ponto para ver a curva solução que passa por ele."
		messages[100480] =
			"● um ponto de equilíbrio que atrai, ○ um que não atrai."
		messages[100481] = "Nenhum ponto de equilíbrio."
		messages[100482] =
			"Não foi possível determinar exatamente os pontos de equilíbrio."
		messages[100483] = "Sistema Price: parcelas iguais"
		messages[100484] = "Acumulada"
		messages[100485] = "Saldo final"
		messages[100486] = "Saldo inicial"
		messages[100487] = "Depreciação"
		messages[100488] = "Juros"
		messages[100489] = "Parcela"
		messages[100490] = "Período"
		messages[100491] = "Amortização"
		messages[100492] = "Valor contábil final"
		messages[100493] = "Valor contábil inicial"
		messages[100494] = "Ano"
		messages[100495] = "Depreciação por saldos decrescentes"
		messages[100496] =
			"Sistema de amortização constante (SAC)"
		messages[100497] =
			"Com arredondamento ao centavo: o último ano, %1\$s, fica com os centavos restantes, de modo que o valor contábil termina no valor residual."
		messages[100498] =
			"Com arredondamento ao centavo: a última parcela, %1\$s, absorve o arredondamento, de modo que a dívida termina em 0.00."
		// Two arguments: the rounded value first, then the exact form.
		messages[100499] = "O valor periódico: %1\$s, exatamente %2\$s"
		messages[100500] = "Depreciação linear"
		messages[100501] = "Total"
		// Argument 1 is the list of residuals, already formatted as text.
		messages[100502] = "Os pontos e a curva ajustada"
		messages[100503] = "Resíduos, ponto a ponto: %1\$s"
		messages[100504] = "Corte mínimo %1\$s, suas arestas %2\$s"
		messages[100505] = "Fluxo e capacidade em cada aresta:"
		messages[100506] = "Caminhos aumentantes:"
		messages[100507] = "Assíntotas"
		messages[100508] =
			"Cada propriedade é calculada de forma exata e verificada; o que não pode ser determinado com certeza fica de fora."
		messages[100509] = "Concavidade para baixo (côncava) em"
		messages[100510] = "Concavidade para cima (convexa) em"
		messages[100511] = "Decrescente em"
		messages[100512] = "Domínio"
		messages[100513] = "Comportamento no infinito"
		messages[100514] = "par: simétrica em relação ao eixo y"
		messages[100515] = "Crescente em"
		messages[100516] = "Pontos de inflexão"
		messages[100517] = "Função inversa"
		messages[100518] = "Máximos locais"
		messages[100519] = "Mínimos locais"
		messages[100520] = "nem par nem ímpar"
		messages[100521] = "não há"
		messages[100522] = "ímpar: simétrica em relação à origem"
		messages[100523] = "Período"
		messages[100524] = "Imagem"
		messages[100525] = "Simetria"
		messages[100526] = "Interseção com o eixo y"
		messages[100527] = "Zeros"
		messages[100528] = "Todas as áreas"
		messages[100529] = "Nenhuma função corresponde."
		messages[100530] = "Pesquisar funções"
		messages[100531] = "Matriz de adjacência:"
		messages[100532] = "Bipartido, com as partes %1\$s"
		messages[100533] =
			"Número cromático %1\$s, colorido assim na figura"
		messages[100534] =
			"A clique %1\$s precisa dessa quantidade de cores."
		messages[100535] =
			"Não conexo; suas componentes: %1\$s"
		messages[100536] = "Conexo."
		messages[100537] = "Sem ordenação topológica: o ciclo %1\$s"
		messages[100538] = "Tem um ciclo."
		messages[100539] = "Graus: %1\$s"
		messages[100540] = "Circuito euleriano: %1\$s"
		messages[100541] =
			"Sem caminho euleriano: suas arestas não estão todas conectadas entre si."
		messages[100542] =
			"Sem caminho euleriano: estes vértices têm grau ímpar: %1\$s"
		messages[100543] = "Caminho euleriano: %1\$s"
		messages[100544] = "Uma floresta: sem ciclos."
		messages[100545] = "Graus de entrada e de saída: %1\$s"
		messages[100546] = "Não bipartido: o ciclo ímpar %1\$s"
		messages[100547] = "Não planar: contém uma subdivisão de %1\$s"
		messages[100548] = "Planar: %1\$s"
		messages[100549] = "Sequência de graus: %1\$s"
		messages[100550] = "Componentes fortemente conexas: %1\$s"
		messages[100551] = "Ordenação topológica: %1\$s"
		messages[100552] = "Uma árvore: conexa e sem ciclos."
		messages[100553] = "Guia e exemplos"
		messages[100554] = "Sumário"
		messages[100555] =
			"As funções e o manual estão em inglês por enquanto. Eles também chegarão no seu idioma."
		messages[100556] = "Próximo capítulo"
		messages[100557] = "Abrir o manual completo"
		messages[100558] = "Capítulo anterior"
		messages[100559] = "Guia"
		messages[100560] =
			"Cada função com exemplos para testar e o manual completo"
		messages[100561] = "Funções"
		messages[100562] = "Manual"
		messages[100563] = "O que a Calculadora faz"
		messages[100564] = "Testar"
		messages[100565] = "Palavra de código"
		messages[100566] = "Símbolo"
		messages[100567] = "A árvore do código"
		messages[100568] = "Peso"
		messages[100569] =
			"Verificado em todos os pontos; as formas de Newton e de Lagrange coincidem."
		messages[100570] = "Grau %1\$d"
		messages[100571] = "Diferenças divididas:"
		messages[100572] =
			"Polinômios de base de Lagrange, %1\$s:"
		messages[100573] = "Forma de Newton:"
		messages[100574] = "Os pontos e o polinômio que passa por eles"
		messages[100575] = "O intervalo de confiança na reta numérica"
		messages[100576] = "Em %1\$s, %2\$s: o ponto fixo é atrator."
		messages[100577] =
			"A matriz é estritamente diagonal dominante: o método converge para qualquer vetor inicial."
		messages[100578] =
			"Maior diferença em relação a ela: %1\$s"
		messages[100579] = "A solução exata: %1\$s"
		messages[100580] =
			"Em %1\$s, %2\$s: este teste é inconclusivo."
		messages[100581] =
			"A matriz não é estritamente diagonal dominante (linha %1\$s): esta condição suficiente é inconclusiva."
		messages[100582] =
			"%1\$s: o método não converge para todo vetor inicial."
		messages[100583] =
			"%1\$s: o método converge para qualquer vetor inicial."
		messages[100584] = "Em %1\$s, %2\$s: o ponto fixo é repulsor."
		// The 100-step cap is written into the text and does not come from an argument. If the
		// iteration limit changes, this line must be changed with it. Argument 1 is the relative
		// tolerance and argument 2 is the magnitude bound.
		messages[100585] = "O método para quando um passo muda os valores em no máximo %1\$s em termos relativos, quando eles passam de %2\$s ou após 100 passos."
		// The 50-step cap is literal text in the same way. Argument 1 is the relative tolerance on
		// x.
		messages[100586] =
			"O método para quando um passo muda x em no máximo %1\$s em termos relativos, quando f vale 0, quando uma secante é horizontal ou após 50 passos."
		messages[100587] = "Blocos de Jordan: %1\$s"
		messages[100588] =
			"Todos os blocos têm tamanho 1: A é diagonalizável."
		messages[100589] = "Vírgula: separa os argumentos"
		messages[100590] = "Apagar"
		messages[100591] = "Mover para baixo"
		messages[100592] = "Mover para a esquerda"
		messages[100593] = "Nova linha"
		messages[100594] = "Mover para a direita"
		messages[100595] = "Modelos"
		messages[100596] = "Mover para cima"
		messages[100597] = "Parênteses"
		messages[100598] = "Números complexos"
		messages[100599] = "Constantes"
	}

  /**
   * Puts one Portuguese text into m for every id from 100600 to 100899, with no gaps and no
   * repeats. HashMap.put replaces any text already stored under the same id, so calling this after
   * another fill overwrites those ids and leaves every other id alone. Within this method no id is
   * written twice, so the order of the calls does not matter.
   */
  private fun s2(m: HashMap<Int, String>) {
    m.put(100600, """Derivadas""")
    m.put(100601, """Exponencial e logaritmo""")
    m.put(100602, """Letras gregas""")
    // This and the entry for showing the keys (100613) form a pair. Only the wording tells them
    // apart.
    m.put(100603, """Ocultar as teclas""")
    m.put(100604, """Funções hiperbólicas""")
    m.put(100605, """Integrais""")
    m.put(100606, """Letras""")
    m.put(100607, """Limites""")
    m.put(100608, """Lógica""")
    m.put(100609, """Matrizes""")
    m.put(100610, """Relações""")
    m.put(100611, """Raízes e mais""")
    m.put(100612, """Conjuntos""")
    m.put(100613, """Mostrar as teclas""")
    m.put(100614, """Funções especiais""")
    m.put(100615, """Somas e produtos""")
    m.put(100616, """Trigonometria""")
    m.put(100617, """Vetores""")
    // In a Kotlin raw string a bare dollar sign would start a template, so ${'$'} inserts a
    // literal dollar and the stored text reads %1$s. This is a positional java.util.Formatter
    // specifier: argument 1, formatted as a string. Writing a plain $ here would make Kotlin try
    // to read a template instead of keeping the specifier.
    m.put(100618, """Sem solução exata: estes valores tornam %1${'$'}s o menor possível.""")
    m.put(100619, """Direção""")
    m.put(100620, """Distância entre os pontos""")
    m.put(100621, """Forma normal conjuntiva mais simples""")
    m.put(100622, """Uma contradição: falsa em cada linha.""")
    m.put(100623, """Forma normal disjuntiva mais simples""")
    m.put(100624, """Equivalentes: os dois lados têm a mesma tabela.""")
    m.put(100625, """Não equivalentes: as tabelas diferem.""")
    // Both arguments must be integral types because %d rejects anything else with
    // IllegalFormatConversionException. Argument 1 is the count of true rows and argument 2 is the
    // total, so the values 3 and 8 give "Linhas verdadeiras: 3 de 8."
    m.put(100626, """Linhas verdadeiras: %1${'$'}d de %2${'$'}d.""")
    // Only argument 1, an integer, is substituted here. The limit of five letters is fixed prose,
    // so changing that limit elsewhere does not update this sentence.
    m.put(100627, """Linhas da tabela: %1${'$'}d. As tabelas são mostradas até cinco letras.""")
    m.put(100628, """Uma tautologia: verdadeira em cada linha.""")
    m.put(100629, """Em %1${'$'}s.""")
    m.put(100630, """Restrição""")
    m.put(100631, """Ótimo ao longo de toda a aresta entre dois vértices.""")
    m.put(100632, """Multiplicador""")
    m.put(100633, """%1${'$'}s podem ser negativas: nenhuma restrição as mantém em 0 ou acima.""")
    m.put(100634, """Nenhum ponto viável: as restrições se contradizem, como provam estes multiplicadores.""")
    // Integer multiplicity via %d, so the same type rule applies as for the other %d entries.
    m.put(100635, """Multiplicador (preço sombra)""")
    m.put(100636, """A região viável, seus vértices e a função objetivo em cada um""")
    m.put(100637, """Ilimitado: a função objetivo melhora sem limite ao longo de %1${'$'}s.""")
    m.put(100638, """Política ótima: %1${'$'}s""")
    m.put(100639, """Valores de ação (— onde uma ação não está disponível):""")
    m.put(100640, """Varreduras: %1${'$'}s""")
    m.put(100641, """Iteração de valor, varredura por varredura:""")
    m.put(100642, """Nenhum valor ocorre mais vezes que os outros: não há moda.""")
    m.put(100643, """Multiplicidade %1${'$'}d""")
    m.put(100644, """O grafo""")
    m.put(100645, """Novo caderno""")
    m.put(100646, """Pelo ponto %1${'$'}s, perpendicular à tangente de coeficiente angular %2${'$'}s.""")
    // The curly quotes are ordinary characters inside the raw string and do not end it. Only the
    // triple quote closes a raw string literal.
    m.put(100647, """Seus cálculos ficam guardados em “%1${'$'}s”, em Meus livros.""")
    m.put(100648, """Não é possível ler este caderno, então nada é escrito nele. A calculadora continua funcionando.""")
    m.put(100649, """Não foi possível guardar o cálculo em um caderno.""")
    m.put(100650, """Núcleo: %1${'$'}s""")
    m.put(100651, """Os valores do método, arredondados para dez dígitos: uma aproximação, não uma resposta exata.""")
    m.put(100652, """Uma equação de Bernoulli, tornada linear por v = y¹⁻ⁿ.""")
    m.put(100653, """Uma equação de Cauchy-Euler: resolvida com y = xʳ.""")
    m.put(100654, """Linear com coeficientes constantes: a partir das raízes do polinômio característico.""")
    m.put(100655, """Exata: seu potencial F(x, y) = C.""")
    m.put(100656, """Solução geral:""")
    m.put(100657, """Homogênea: resolvida com v = y/x.""")
    m.put(100658, """Resolvida integrando uma vez.""")
    m.put(100659, """Linear de primeira ordem: resolvida com um fator integrante.""")
    m.put(100660, """Com os valores iniciais:""")
    // This id and 100606 both hold "Letras". They are separate keys, so editing one does not
    // change the other.
    m.put(100661, """Separável: as variáveis separadas e os dois lados integrados.""")
    m.put(100662, """Abrir na Calculadora""")
    m.put(100663, """%1${'$'}s está no subespaço gerado pelos vetores anteriores: descartado.""")
    m.put(100664, """Ortogonais, antes da normalização:""")
    m.put(100665, """Escreva uma fórmula com a caneta ou com o dedo e toque em =.""")
    m.put(100666, """Não foi possível ler a escrita. Escreva de novo, um pouco mais claro, e toque em =.""")
    m.put(100667, """Cálculo""")
    m.put(100668, """Funções de um número""")
    m.put(100669, """Letras""")
    m.put(100670, """Relações, lógica e conjuntos""")
    m.put(100671, """Matrizes e vetores""")
    m.put(100672, """Números e operações""")
    m.put(100673, """Casas decimais""")
    m.put(100674, """Estudo da função""")
    m.put(100675, """Resultado""")
    m.put(100676, """As distâncias após cada iteração:""")
    m.put(100677, """As distâncias após cada vértice visitado:""")
    m.put(100678, """Distância""")
    m.put(100679, """Um ciclo de peso negativo, %1${'$'}s: não há caminhos mais curtos.""")
    m.put(100680, """Caminho mais curto: %1${'$'}s""")
    m.put(100681, """Predecessor""")
    // Argument 1 is the vertex that cannot be reached and argument 2 is the start vertex. Swapping
    // them in the call reverses the meaning of the sentence.
    m.put(100682, """%1${'$'}s não é alcançável a partir de %2${'$'}s.""")
    m.put(100683, """Vértice""")
    m.put(100684, """Forma canônica:""")
    m.put(100685, """Raízes da equação característica: %1${'$'}s""")
    // This takes four positional arguments, all formatted with %s. The numbers make the mapping
    // independent of word order, so a translation may place them anywhere as long as each index
    // keeps its meaning.
    m.put(100686, """Verificado: a soma dos primeiros %1${'$'}s termos satisfaz %2${'$'}s com erro de no máximo %3${'$'}s nos pontos %4${'$'}s.""")
    m.put(100687, """Verificado: %1${'$'}s vale exatamente.""")
    m.put(100688, """Os coeficientes:""")
    m.put(100689, """Autovalores e autofunções: %1${'$'}s""")
    m.put(100690, """Elíptica""")
    m.put(100691, """Onde a fórmula não tem valor: %1${'$'}s""")
    m.put(100692, """Só um número finito de termos é diferente de 0, então esta soma é exatamente a solução:""")
    m.put(100693, """Os primeiros termos não nulos:""")
    m.put(100694, """Hiperbólica""")
    m.put(100695, """Novas variáveis ao longo das curvas características: %1${'$'}s""")
    m.put(100696, """Parabólica""")
    m.put(100697, """Supostos positivos: %1${'$'}s""")
    m.put(100698, """As somas foram calculadas com %1${'$'}s.""")
    m.put(100699, """Estado estacionário: %1${'$'}s""")
    m.put(100700, """Elíptica onde %1${'$'}s""")
    m.put(100701, """Hiperbólica onde %1${'$'}s""")
    m.put(100702, """Parabólica onde %1${'$'}s""")
    m.put(100703, """Vetor normal""")
    // The pole order is formatted with %d, so it must be passed as an integer type.
    m.put(100704, """Polo de ordem %1${'$'}d""")
    m.put(100705, """Sem polos""")
    m.put(100706, """Nível de significância""")
    m.put(100707, """Categorias""")
    m.put(100708, """Coeficiente""")
    m.put(100709, """Colunas""")
    m.put(100710, """Valor crítico""")
    m.put(100711, """Graus de liberdade""")
    m.put(100712, """Nível de confiança""")
    m.put(100713, """Limite inferior""")
    m.put(100714, """Margem de erro""")
    m.put(100715, """Média""")
    m.put(100716, """Tamanho da amostra""")
    m.put(100717, """Valor-p""")
    m.put(100718, """Proporção""")
    m.put(100719, """Coeficiente de determinação""")
    m.put(100720, """Soma dos quadrados dos resíduos""")
    m.put(100721, """Linhas""")
    m.put(100722, """Desvio padrão""")
    m.put(100723, """Desvio padrão conhecido""")
    m.put(100724, """Erro padrão""")
    m.put(100725, """Estatística de teste""")
    m.put(100726, """Sucessos""")
    m.put(100727, """Limite superior""")
    m.put(100728, """Intervalo de Wilson, limite inferior""")
    m.put(100729, """Intervalo de Wilson, limite superior""")
    // %d here requires an integral rank. A fractional or string value would throw
    // IllegalFormatConversionException instead of being printed.
    m.put(100730, """Posto %1${'$'}d""")
    // Both parts are strings joined by "para". Argument 1 always comes first because it is
    // referenced by index, not by position in the call.
    m.put(100731, """%1${'$'}s para %2${'$'}s""")
    m.put(100732, """Não definido em %1${'$'}s.""")
    m.put(100733, """A solução geral: suas constantes %1${'$'}s são fixadas por valores iniciais.""")
    m.put(100734, """Os primeiros termos: %1${'$'}s""")
    m.put(100735, """Os pontos e a reta de regressão""")
    m.put(100736, """Coeficiente de correlação r e coeficiente de determinação R²""")
    m.put(100737, """r não está definido: todos os valores de y são iguais, então a reta é horizontal.""")
    m.put(100738, """Remover deste caderno""")
    m.put(100739, """%1${'$'}s percorre todas as raízes da equação escrita sob o somatório.""")
    m.put(100740, """Operações de linha""")
    m.put(100741, """Salvar no caderno""")
    m.put(100742, """Salvo no caderno""")
    m.put(100743, """Nada salvo ainda. O símbolo de salvar ao lado da fórmula guarda um cálculo aqui.""")
    m.put(100744, """Cálculos salvos""")
    m.put(100745, """O termo de número n, contando a partir de n = 1:""")
    m.put(100746, """Os próximos termos: %1${'$'}s""")
    m.put(100747, """Cada termo a partir dos anteriores:""")
    m.put(100748, """Coeficientes livres: %1${'$'}s""")
    m.put(100749, """Mais termos""")
    m.put(100750, """A recorrência dos seus coeficientes (um a com índice negativo é 0):""")
    m.put(100751, """Sempre o conjunto universo inteiro.""")
    m.put(100752, """Forma mais simples como interseção de uniões""")
    m.put(100753, """Forma mais simples como união de interseções""")
    m.put(100754, """O mesmo conjunto, quaisquer que sejam os conjuntos.""")
    m.put(100755, """Sempre vazio.""")
    m.put(100756, """Em geral não é o mesmo conjunto.""")
    m.put(100757, """Cada linha é uma região do diagrama de Venn: 1 dentro de um conjunto, 0 fora.""")
    m.put(100758, """Ângulos sem ° nem π""")
    m.put(100759, """Números complexos na Calculadora""")
    // The examples use the Unicode minus sign (−) and the radical symbol. They are literal
    // characters with no escape processing, because raw strings keep backslashes and Unicode as
    // written.
    m.put(100760, """Com a opção ativada, a Calculadora também dá valores complexos: ln(−1) = iπ, √−4 = 2i. Desativada, ela se limita aos números reais, como a matemática escolar, e indica onde um valor não é real.""")
    m.put(100761, """Graus""")
    m.put(100762, """Dígitos mostrados primeiro""")
    m.put(100763, """Logaritmo natural (ln)""")
    m.put(100764, """log sem base""")
    m.put(100765, """Base 10""")
    m.put(100766, """Radianos""")
    m.put(100767, """Como um novo cálculo os lê. Cada cálculo diz como leu o que você digitou, e um toque o lê do outro jeito.""")
    m.put(100768, """Exemplos para experimentar""")
    m.put(100769, """Explicação""")
    m.put(100770, """Abrir no guia""")
    m.put(100771, """Verificada em todos os pontos, com primeiras e segundas derivadas iguais onde dois trechos se encontram.""")
    m.put(100772, """Segundas derivadas nos pontos: %1${'$'}s""")
    m.put(100773, """Natural: %1${'$'}s nas duas extremidades.""")
    m.put(100774, """Os pontos e a spline que passa por eles""")
    m.put(100775, """Diagrama de caixa""")
    m.put(100776, """Quantidade""")
    m.put(100777, """Mediana""")
    m.put(100778, """Mínimo e máximo""")
    m.put(100779, """Moda""")
    m.put(100780, """Quartil inferior e superior""")
    m.put(100781, """Desvio padrão: amostral, populacional""")
    m.put(100782, """Soma""")
    m.put(100783, """Variância: amostral, populacional""")
    m.put(100784, """Arraste para girar; toque duas vezes para voltar ao início.""")
    m.put(100785, """Em decimais de dez dígitos: os valores singulares são certificados, e U e V, multiplicadas de volta, dão A dentro desses dígitos.""")
    m.put(100786, """Os valores singulares são exatos; U e V estão em decimais de dez dígitos e, multiplicadas de volta, dão A dentro desses dígitos.""")
    m.put(100787, """Os valores iniciais dão %1${'$'}s.""")
    m.put(100788, """Autovalores de A: %1${'$'}s""")
    m.put(100789, """Escrito como %1${'$'}s com""")
    m.put(100790, """A curva e a reta""")
    m.put(100791, """Pelo ponto %1${'$'}s com coeficiente angular %2${'$'}s.""")
    m.put(100792, """H₀ não é rejeitada ao nível de significância %1${'$'}s.""")
    m.put(100793, """H₀ é rejeitada ao nível de significância %1${'$'}s.""")
    m.put(100794, """Comparações: %1${'$'}s""")
    m.put(100795, """Comparações: %1${'$'}s, trocas: %2${'$'}s""")
    m.put(100796, """Encontrado na posição %1${'$'}s.""")
    m.put(100797, """inserir %1${'$'}s""")
    m.put(100798, """Lista""")
    m.put(100799, """intercalar""")
    m.put(100800, """Não está na lista.""")
    m.put(100801, """pivô %1${'$'}s""")
    m.put(100802, """passada""")
    m.put(100803, """%1${'$'}s encontrado""")
    // Argument 1 is the compared element. The text after the colon fixes the direction (left when
    // larger), so the caller must choose between this id and the next one.
    m.put(100804, """%1${'$'}s é maior: para a esquerda""")
    m.put(100805, """%1${'$'}s é menor: para a direita""")
    m.put(100806, """mínimo %1${'$'}s""")
    m.put(100807, """Passo""")
    m.put(100808, """As arestas da árvore, na ordem em que foram escolhidas:""")
    m.put(100809, """descartada: fecharia um ciclo""")
    m.put(100810, """escolhida""")
    m.put(100811, """Área""")
    m.put(100812, """Triângulo %1${'$'}d""")
    m.put(100813, """Perímetro""")
    m.put(100814, """Raios das circunferências circunscrita e inscrita""")
    m.put(100815, """Dois triângulos têm esses valores: o caso ambíguo.""")
    m.put(100816, """Calcular por mais tempo""")
    m.put(100817, """Exatamente %1${'$'}s""")
    m.put(100818, """Usar graus""")
    m.put(100819, """Usar e como variável""")
    m.put(100820, """Usar o número de Euler""")
    m.put(100821, """Usar i como variável""")
    m.put(100822, """Usar a unidade imaginária""")
    m.put(100823, """Usar %1${'$'}s""")
    m.put(100824, """Usar ln""")
    m.put(100825, """Usar base 10""")
    // This id and 100823 both hold "Usar %1$s". Each key is looked up on its own, so they must
    // stay separate entries even though the texts match.
    m.put(100826, """Usar %1${'$'}s""")
    m.put(100827, """Usar radianos""")
    m.put(100828, """Todas as regiões estão sombreadas: a fórmula é o conjunto universo U inteiro.""")
    m.put(100829, """Diagrama de Venn de %1${'$'}s""")
    m.put(100830, """Nenhuma região está sombreada: a fórmula é o conjunto vazio.""")
    // The arguments mix types: two integers, then a string. The values 2, 8 and "A ∩ B" give
    // "Regiões sombreadas (2 de 8): A ∩ B". Passing them in another order, or a string where %d
    // stands, throws at format time.
    m.put(100831, """Regiões sombreadas (%1${'$'}d de %2${'$'}d): %3${'$'}s""")
    m.put(100832, """Forma mais simples, uma união de interseções:""")
    m.put(100833, """Menos de 5 sucessos ou fracassos: o intervalo simples (de Wald) não é confiável; o intervalo de Wilson é melhor.""")
    m.put(100834, """Uma frequência esperada é menor que 5: aqui a distribuição χ² da estatística é só uma aproximação grosseira.""")
    m.put(100835, """Todas as soluções inteiras, uma para cada inteiro t:""")
    m.put(100836, """Nenhuma solução em números inteiros.""")
    m.put(100837, """A menor solução em inteiros positivos; todas as outras vêm de uma potência de %1${'$'}s.""")
    m.put(100838, """Calculando…""")
    m.put(100839, """Todo valor de %1${'$'}s é uma solução.""")
    // This text contains no format specifier. If it is ever passed through String.format and a
    // specifier is added, any literal percent sign would need to be written as %%.
    m.put(100840, """Calcular está nas ferramentas de todas as folhas de escrita à mão (notas, exercícios, molduras e marcas de tempo) e das suas anotações em páginas PDF: circule a matemática que você escreveu, e o Professor Euler mostra o que leu e resolve. Ele calcula com valores exatos (raízes, frações, π), simplifica, desenvolve e fatora, resolve equações, inequações e sistemas, calcula derivadas, integrais, limites e somas, desenha gráficos, mostra os passos e confere passo a passo várias linhas da sua própria resolução. Você escolhe no cartão o que ele faz, e Escrever resposta coloca o resultado ao lado da fórmula. Um pequeno modelo dentro do app lê a sua escrita neste dispositivo: Calcular não usa nenhum provedor de IA, nenhuma chave de API nem crédito de IA, e nada do que você escreve é enviado a lugar nenhum. Quando a Biblioteca Professor Euler publica um modelo melhor, ele é baixado do GitHub, que vê o endereço de internet deste dispositivo. Desativar Calcular oculta a ferramenta. O modelo foi treinado com os dados MathWriting do Google e está licenciado sob CC BY-NC-SA 4.0.""")
    m.put(100841, """Arraste para mover""")
    m.put(100842, """Copiar LaTeX""")
    m.put(100843, """✗ Isto não é verdadeiro.""")
    m.put(100844, """No conjunto dos números complexos: %1${'$'}s""")
    m.put(100845, """No conjunto dos números reais: %1${'$'}s""")
    // The text tells users to write decimals with a point (2.5) even in Portuguese, which normally
    // uses a comma. Any change to how decimals are read must be matched here.
    m.put(100846, """Esta função não aceita esses argumentos. Separe-os com vírgulas e escreva os decimais com ponto (2.5); o guia mostra o que cada função aceita.""")
    m.put(100847, """Uma função como solve, derivative ou det ocupa uma linha própria: escreva-a sozinha, não dentro de uma fórmula.""")
    m.put(100848, """As condições não determinam uma única solução: indique os valores nas duas extremidades (ou nos quatro lados) e os valores iniciais, cada um uma única vez.""")
    m.put(100849, """Isto cresce sem limite: não tem valor finito.""")
    m.put(100850, """Isto divide por 0.""")
    m.put(100851, """Isto tem mais soluções do que é possível listar.""")
    m.put(100852, """Uma constante medida (como G ou a massa do elétron) só é conhecida até os dígitos publicados: ela só é calculada em uma expressão puramente numérica, não ao lado de variáveis nem em uma equação.""")
    m.put(100853, """Um peso negativo onde o método exige pesos não negativos: o algoritmo de Dijkstra, uma aresta não direcionada em Bellman-Ford ou uma capacidade.""")
    m.put(100854, """Calcular não encontra uma primitiva escrita com as funções usuais (algumas não têm, como e^(x²)). Uma integral definida ele calcula numericamente.""")
    m.put(100855, """Esta função não tem valores em pontos complexos aqui (como ⌊z⌋ ou Γ), então não pode ser representada em cores.""")
    m.put(100856, """Nenhuma potência de g é congruente a a módulo n: este logaritmo discreto não existe.""")
    m.put(100857, """Para determinar uma incógnita, é preciso uma equação, como 2x + 3 = 11.""")
    m.put(100858, """Este limite não existe (pela esquerda e pela direita ele pode ser diferente), ou Calcular não consegue encontrá-lo.""")
    m.put(100859, """Este número não tem raiz primitiva: só 2, 4, pᵏ e 2pᵏ (com p primo ímpar) têm uma.""")
    m.put(100860, """Nenhum triângulo tem esses lados e ângulos.""")
    m.put(100861, """O grafo não é conexo: não tem árvore geradora.""")
    m.put(100862, """Isto não é uma distribuição de probabilidade: seus valores devem ser números ≥ 0 que somem 1 (também as linhas de uma matriz de transição, ou zeros onde uma ação não está disponível).""")
    m.put(100863, """Não é uma recorrência de divisão e conquista: o teorema mestre trata de T(n) = a·T(n/b) + f(n) com números a, b > 1 e f positiva para n grande.""")
    m.put(100864, """maximize e minimize aceitam apenas funções objetivo e restrições lineares.""")
    m.put(100865, """O ponto não está na superfície.""")
    m.put(100866, """Calcular não consegue simplificar nem fatorar isto.""")
    m.put(100867, """A busca binária precisa de uma lista ordenada.""")
    m.put(100868, """Dois pontos têm o mesmo x: nenhuma função passa pelos dois.""")
    m.put(100869, """Esta matriz é singular (seu determinante é 0), então não tem inversa.""")
    m.put(100870, """Uma série de potências em um ponto singular da equação (onde seu coeficiente principal é 0) exige o método de Frobenius, que a Calculadora não tem.""")
    m.put(100871, """Os tamanhos dessas matrizes ou vetores não servem para esta operação.""")
    m.put(100872, """O resultado seria longo demais para ser exibido.""")
    m.put(100873, """Isto demora demais para ser calculado.""")
    m.put(100874, """Isto não está definido: a raiz de um número negativo, o logaritmo de 0 ou de um número menor, tan de 90° ou o fatorial de uma fração.""")
    m.put(100875, """Essas unidades medem coisas diferentes.""")
    m.put(100876, """A Calculadora não tem nenhuma constante com este nome: escreva-o como no guia, por exemplo constant(speedoflight).""")
    m.put(100877, """A Calculadora não tem nenhuma função com este nome. O guia mostra todas as funções que ela conhece.""")
    m.put(100878, """Esta equação tem mais de uma incógnita, e Calcular não consegue isolar nenhuma delas.""")
    m.put(100879, """Lido, mas Calcular não consegue resolver isto. Confira se foi lido como você escreveu.""")
    m.put(100880, """Calcular não consegue resolver isto.""")
    m.put(100881, """Um resultado que não passou na verificação (um segundo cálculo deu outro resultado): ele não é mostrado.""")
    // The letter i appears twice as plain text, not as a format argument. Nothing is substituted,
    // so no argument needs to be supplied.
    m.put(100882, """Um 0 na diagonal: não é possível isolar a incógnita i na equação i. Escreva as equações em outra ordem.""")
    m.put(100883, """Gráfico de %1${'$'}s""")
    m.put(100884, """Desenhar na folha""")
    m.put(100885, """Arraste para mover, use dois dedos para dar zoom, toque duas vezes para recomeçar; toque em uma curva para ver o valor.""")
    m.put(100886, """O sistema de coordenadas da folha não consegue desenhar este gráfico.""")
    m.put(100887, """Desenhar em uma reta numérica""")
    m.put(100888, """Ocultar passos""")
    m.put(100889, """Desenhe um círculo fechado ao redor da fórmula.""")
    m.put(100890, """Não há escrita dentro do círculo.""")
    m.put(100891, """✓ Isto é verdadeiro.""")
    m.put(100892, """✗ Os lados não são iguais para todo valor das incógnitas.""")
    m.put(100893, """✓ Os dois lados são iguais para todo valor das incógnitas.""")
    m.put(100894, """Isto não pode ser fatorado no conjunto dos números racionais.""")
    // Argument 1 is the point, argument 2 the value from the previous line, and argument 3 the
    // value from this line. The positional indices keep that mapping even though the sentence
    // order differs between languages.
    m.put(100895, """Para %1${'$'}s, a linha anterior dá %2${'$'}s, e esta, %3${'$'}s.""")
    m.put(100896, """Esta linha não decorre da anterior.""")
    m.put(100897, """Este passo introduz %1${'$'}s, que não resolve a linha anterior.""")
    m.put(100898, """Este passo perde a solução %1${'$'}s.""")
    m.put(100899, """Não foi possível ler esta linha.""")
  }

    // Adds the Portuguese strings for keys 100900 to 101199 to the map.
    private fun s3(map: HashMap<Int, String>) {
        // Entries from here through 101053 are short labels. Several later sentences reuse the
        // label at 100913, so a rename there should be carried into those sentences too.
        map[100900] = "✓ Todos os passos estão corretos."
        map[100901] = "Lido como um sistema de equações"
        map[100902] = "Suas linhas, passo a passo"
        map[100903] = "Matriz adjunta"
        map[100904] = "Akra-Bazzi"
        map[100905] = "Tabela de amortização"
        map[100906] = "Comprimento de arco"
        map[100907] = "Área entre curvas"
        map[100908] = "Comparação assintótica"
        map[100909] = "Bellman-Ford"
        map[100910] = "Busca binária"
        map[100911] = "Bisseção"
        map[100912] = "Ordenação por bolha"
        map[100913] = "Calcular"
        map[100914] = "Caso a caso"
        map[100915] = "Polinômio característico"
        map[100916] = "Teste χ² de aderência"
        map[100917] = "Teste χ² de independência"
        map[100918] = "Menor número de moedas"
        map[100919] = "Formas de dar o troco"
        map[100920] = "Espaço coluna"
        map[100921] = "Comparar"
        map[100922] = "Coloração de domínio"
        map[100923] = "Número de condição"
        // In Kotlin source, the dollar in %1\$s is escaped so it is not read as a string template.
        // The stored text is %1$s, the first format argument.
        map[100924] = "Congruência"
        map[100925] = "Cônica"
        map[100926] = "Constante física"
        map[100927] = "Rotacional"
        map[100928] = "Integral em coordenadas cilíndricas"
        map[100929] = "Saldos decrescentes"
        map[100930] = "Decomposições"
        map[100931] = "Derivada"
        map[100932] = "Derivada em relação a %1\$s"
        map[100933] = "Determinante"
        map[100934] = "Dijkstra"
        map[100935] = "Soluções inteiras"
        map[100936] = "Derivada direcional"
        map[100937] = "Divergente"
        map[100938] = "Dormand-Prince"
        map[100939] = "Distância de edição"
        map[100940] = "Autovalores"
        map[100941] = "Amortização constante"
        map[100942] = "Método de Euler"
        map[100943] = "Desenvolver"
        map[100944] = "Pontos críticos"
        map[100945] = "Fatorar"
        map[100946] = "Ajuste exponencial"
        map[100947] = "Ajuste logarítmico"
        map[100948] = "Ajuste logístico"
        map[100949] = "Ajuste polinomial"
        map[100950] = "Ajuste de potência"
        map[100951] = "Iteração de ponto fixo"
        map[100952] = "Fluxo"
        map[100953] = "Série de Fourier"
        map[100954] = "Transformada de Fourier"
        map[100955] = "De outra base"
        map[100956] = "Método de Gauss-Seidel"
        map[100957] = "Gradiente"
        map[100958] = "Gradiente descendente"
        map[100959] = "Gram-Schmidt"
        map[100960] = "Gráfico"
        map[100961] = "Grafo"
        map[100962] = "Ordem de crescimento"
        map[100963] = "Código de Huffman"
        map[100964] = "Ordenação por inserção"
        map[100965] = "Integral"
        map[100966] = "Integral em relação a %1\$s"
        map[100967] = "Interpolação"
        map[100968] = "Inversa"
        map[100969] = "Transformada inversa de Fourier"
        map[100970] = "Transformada inversa de Laplace"
        map[100971] = "Taxa interna de retorno"
        map[100972] = "Método de Jacobi"
        map[100973] = "Matriz jacobiana"
        map[100974] = "Forma de Jordan"
        map[100975] = "Problema da mochila"
        map[100976] = "Kruskal"
        map[100977] = "Transformada de Laplace"
        map[100978] = "Laplaciano"
        map[100979] = "Subsequência comum mais longa"
        map[100980] = "Mínimos quadrados"
        map[100981] = "Reta"
        map[100982] = "Integral de linha"
        map[100983] = "Tabela-verdade"
        map[100984] = "Cadeia de Markov"
        map[100985] = "Teorema mestre"
        map[100986] = "Exponencial da matriz"
        map[100987] = "Fluxo máximo"
        map[100988] = "Maximizar"
        map[100989] = "Valor médio"
        map[100990] = "Ordenação por intercalação"
        map[100991] = "Minimizar"
        map[100992] = "Moda"
        map[100993] = "Método de Newton"
        map[100994] = "Norma"
        map[100995] = "Reta normal"
        map[100996] = "Núcleo"
        map[100997] = "Propriedades do número"
        map[100998] = "Equação diferencial"
        map[100999] = "Série de potências"
        map[101000] = "Frações parciais"
        map[101001] = "Separação de variáveis"
        map[101002] = "Tipo da EDP"
        map[101003] = "Retrato de fase"
        map[101004] = "Plano"
        map[101005] = "Forma polar"
        map[101006] = "Integral em coordenadas polares"
        map[101007] = "Avaliação de política"
        map[101008] = "Prim"
        map[101009] = "Projeção"
        map[101010] = "Intervalo para uma proporção"
        map[101011] = "Quicksort"
        map[101012] = "Posto"
        map[101013] = "Recorrência"
        map[101014] = "Reta de regressão"
        map[101015] = "Resíduos"
        map[101016] = "Forma escalonada"
        map[101017] = "Runge-Kutta"
        map[101018] = "Método da secante"
        map[101019] = "Ordenação por seleção"
        map[101020] = "Regra da sequência"
        map[101021] = "Série"
        map[101022] = "Simplificar"
        map[101023] = "Regra de Simpson"
        map[101024] = "Campo de direções"
        map[101025] = "Resolver"
        map[101026] = "Isolar %1\$s"
        map[101027] = "Integral em coordenadas esféricas"
        map[101028] = "Spline cúbica"
        map[101029] = "Distribuição estacionária"
        map[101030] = "Estatística"
        map[101031] = "Depreciação linear"
        map[101032] = "Gráfico 3D"
        map[101033] = "Integral de superfície"
        map[101034] = "Valores singulares (SVD)"
        map[101035] = "Intervalo de confiança t"
        map[101036] = "Teste t"
        map[101037] = "Reta tangente"
        map[101038] = "Plano tangente"
        map[101039] = "Em outra base"
        map[101040] = "Ordenação topológica"
        map[101041] = "Traço"
        map[101042] = "Transposta"
        map[101043] = "Regra do trapézio"
        map[101044] = "Triângulo"
        map[101045] = "Unidades"
        map[101046] = "Iteração de valor"
        map[101047] = "Diagrama de Venn"
        map[101048] = "Volume de revolução (eixo x)"
        map[101049] = "Volume de revolução (eixo y)"
        map[101050] = "Passeios"
        map[101051] = "Teste t de Welch"
        map[101052] = "Intervalo de confiança z"
        map[101053] = "Teste z"
        // Two positional arguments, in this order: %1$s is the amount done and %2$s is the total.
        // Translations may move them within the sentence but must keep both indices.
        map[101054] = "Baixando o modelo de escrita à mão: %1\$s de %2\$s"
        map[101055] = "O modelo de escrita à mão ainda não está neste dispositivo."
        map[101056] = "Não foi possível baixar o modelo de escrita à mão: a biblioteca apontou para um endereço em que o app não confia."
        map[101057] = "O modelo de escrita à mão chegou danificado e não foi instalado. Tentar de novo faz o download outra vez."
        map[101058] = "O download do modelo de escrita à mão parou antes do fim. Tentar de novo continua de onde parou."
        map[101059] = "Não foi possível baixar o modelo de escrita à mão: não há conexão. Tente de novo quando o dispositivo estiver on-line."
        // %1$d expects an integer argument. In Java-style formatting, passing a non-integer type
        // for %d throws rather than printing.
        map[101060] = "Não foi possível baixar o modelo de escrita à mão: a biblioteca respondeu com o erro %1\$d."
        map[101061] = "Não há espaço livre suficiente para o modelo de escrita à mão. Libere espaço e tente de novo."
        // The word "Calcular" here matches the label stored at 100913.
        map[101062] = "Calcular está pronto: o modelo de escrita à mão está dentro do app e funciona sem internet e sem crédito de IA."
        map[101063] = "O modelo de escrita à mão ainda não está disponível. Ele virá com uma atualização da Biblioteca Quadrante Nimbus."
        map[101064] = "Calcular não encontra mais fatores, embora possa haver outros."
        map[101065] = "Não há solução real."
        map[101066] = "Calcular não tem passos detalhados para isto."
        map[101067] = "No conjunto dos números complexos: %1\$s."
        map[101068] = "Também no conjunto dos números complexos: %1\$s."
        map[101069] = "Por exemplo, para %1\$s os lados dão %2\$s e %3\$s."
        map[101070] = "Encontrado numericamente, com dez dígitos."
        map[101071] = "Em uma volta, de 0 a 2π: %1\$s."
        map[101072] = "Aqui k representa qualquer número inteiro: %1\$s."
        // The placeholder opens the sentence, so whatever value fills it is shown unchanged at the
        // start.
        map[101073] = "%1\$s não resolve a equação como foi escrita: surgiu no caminho (ao elevar ao quadrado, multiplicar ou aplicar logaritmos)."
        map[101074] = "Com %1\$s."
        map[101075] = "%1\$s é um número primo."
        map[101076] = "Lido como"
        map[101077] = "Lendo…"
        map[101078] = "Mostrar passos"
        // Each \$ becomes a literal dollar sign in the stored string. Pairs of them fence the
        // TeX-style markup between them, here just c and -c, so every opening dollar needs a
        // closing one.
        map[101079] = "Um módulo vale \$c\$ quando o que está dentro vale \$c\$ ou \$-c\$."
        map[101080] = "Um módulo é maior que \$c\$ quando o que está dentro fica abaixo de \$-c\$ ou acima de \$c\$."
        map[101081] = "Um módulo é menor que \$c\$ quando o que está dentro fica entre \$-c\$ e \$c\$."
        map[101082] = "Um módulo nunca é negativo: não há solução."
        map[101083] = "Some %1\$s aos dois lados."
        map[101084] = "Verificação: A vezes sua adjunta é det A vezes a matriz identidade."
        // The braces in ^{i+j} are part of the TeX-style markup, not Kotlin syntax. They group the
        // whole exponent i+j.
        map[101085] = "Os cofatores: \$(-1)^{i+j}\$ vezes o determinante sem a linha \$i\$ e a coluna \$j\$."
        map[101086] = "A matriz adjunta é a transposta da matriz dos cofatores."
        // This string writes its math with plain Unicode symbols such as ∫, ₁ and ⁿ. It has no
        // dollar fences, so nothing in it needs escaping.
        map[101087] = "Determine a ordem de ∫₁ⁿ g(u)/u^(p+1) du; então T(n) = Θ(n^p·(1 + integral))."
        map[101088] = "Encontre p tal que a₁·b₁^p + a₂·b₂^p + … = 1."
        map[101089] = "Os dois lados são iguais: todo valor é solução."
        // In Kotlin source, \\ yields one backslash. The stored markup is therefore \int, \sqrt
        // and \, with the dollar fences at both ends.
        map[101090] = "O comprimento de arco: \$L = \\int_a^b \\sqrt{1 + f'(x)^2}\\,dx\$."
        map[101091] = "Sob a raiz há um quadrado, então a raiz desaparece."
        map[101092] = "Onde as curvas se cruzam: \$f(x) = g(x)\$."
        map[101093] = "A integral de \$f - g\$ em um trecho entre dois pontos de interseção."
        map[101094] = "A área é a soma dos valores absolutos das integrais em cada trecho."
        map[101095] = "Logaritmos iguais têm logaritmandos iguais."
        map[101096] = "Substitua \$u\$ de volta pelo que ele representa."
        map[101097] = "Substitua o valor encontrado para obter as outras incógnitas."
        map[101098] = "Divida por %1\$s com resto."
        map[101099] = "Cada dígito vezes sua potência de %1\$s, tudo somado."
        map[101100] = "Os restos, lidos do último para o primeiro, são os dígitos na base %1\$s."
        // Strings 101101 to 101103 state the expansion identities. Strings 101161 to 101163 state
        // the same identities read right to left, so edits to one set should be mirrored in the
        // other.
        map[101101] = "O quadrado da soma: \$(a+b)^2 = a^2 + 2ab + b^2\$."
        map[101102] = "O quadrado da diferença: \$(a-b)^2 = a^2 - 2ab + b^2\$."
        map[101103] = "O produto da soma pela diferença: \$(a+b)(a-b) = a^2 - b^2\$."
        map[101104] = "Passe os termos com %1\$s para a esquerda e os demais para a direita."
        map[101105] = "Elas deixam uma constante livre, %1\$s: o problema de valores de contorno tem infinitas soluções."
        map[101106] = "A solução geral da equação."
        map[101107] = "Elas se contradizem: o problema de valores de contorno não tem solução."
        map[101108] = "As condições de contorno são equações lineares nas constantes."
        map[101109] = "Elas têm uma única solução: o problema de valores de contorno tem exatamente uma solução."
        map[101110] = "Simplifique o fator comum %1\$s."
        map[101111] = "Regra da cadeia com a função externa %1\$s e a interna %2\$s: a derivada da externa vezes a derivada da interna."
        map[101112] = "O polinômio característico det(A − λI), igualado a zero."
        // The stored text is \lambda I - A, the reverse order of the det(A − λI) wording at
        // 101112. Both describe the same characteristic polynomial up to sign.
        map[101113] = "O polinômio característico é o determinante de \$\\lambda I - A\$."
        map[101114] = "Substitua cada valor na equação como foi escrita."
        map[101115] = "As frequências esperadas se H₀ for verdadeira."
        map[101116] = "Junte os termos semelhantes."
        map[101117] = "As colunas %1\$s de A, onde estão os pivôs, formam uma base."
        map[101118] = "Junte os logaritmos em um só: ln a + ln b = ln(ab)."
        map[101119] = "Escreva tudo sobre o denominador comum %1\$s."
        map[101120] = "Coloque o fator comum %1\$s em evidência."
        map[101121] = "A inversa, verificada pelo produto: A·A⁻¹ = I."
        map[101122] = "O número de condição: a norma de A vezes a norma de A⁻¹."
        map[101123] = "Na norma 2: o maior valor singular dividido pelo menor."
        map[101124] = "O mdc do coeficiente e do módulo."
        map[101125] = "As soluções desta congruência."
        map[101126] = "Cada resto módulo %1\$s testado, um de cada vez."
        map[101127] = "Complete os quadrados."
        map[101128] = "A forma reduzida."
        map[101129] = "Um fator constante fica na frente."
        map[101130] = "Substitua as constantes pelos valores publicados (CODATA 2022), cada um com sua incerteza-padrão."
        map[101131] = "Onde a expressão é 0 ou não está definida."
        map[101132] = "A entropia cruzada: a soma de pᵢ·log(1/qᵢ) sobre as entradas de p diferentes de 0."
        map[101133] = "Combinadas pelo teorema chinês do resto."
        // Strings 101134 to 101136 cover the three signs of the discriminant D, which is defined
        // at 101149. Together they cover every case, and exactly one applies.
        map[101134] = "\$D < 0\$: nenhuma solução real."
        map[101135] = "\$D > 0\$: duas soluções."
        map[101136] = "\$D = 0\$: uma solução."
        map[101137] = "Substitua os limites de integração em %1\$s: o superior menos o inferior."
        map[101138] = "Derive de novo."
        map[101139] = "A derivada."
        map[101140] = "Um determinante 2 × 2 é ad − bc."
        map[101141] = "Expansão pela primeira linha, com os sinais + − +."
        map[101142] = "Todas as soluções: some o mesmo múltiplo t dos passos."
        map[101143] = "O mdc dos coeficientes divide o lado direito, então há soluções inteiras."
        map[101144] = "Uma solução, pelo algoritmo de Euclides estendido."
        map[101145] = "No ponto %1\$s."
        map[101146] = "A derivada direcional é o produto escalar do gradiente pelo vetor unitário."
        map[101147] = "O gradiente: as derivadas parciais de f."
        map[101148] = "O vetor unitário da direção: u dividido pela sua norma |u| = %1\$s."
        map[101149] = "O discriminante \$D = b^2 - 4ac\$."
        map[101150] = "Divida os dois lados por %1\$s."
        map[101151] = "A ordem de g: x fica determinado módulo essa ordem."
        // A single placeholder, the modulus, which sits inside a longer explanation. The number of
        // positional arguments stays at one.
        map[101152] = "x módulo %1\$s, dígito a dígito no subgrupo correspondente a esse primo (Pohlig-Hellman), cada dígito por passos de bebê e passos de gigante."
        map[101153] = "Um denominador não pode ser 0."
        map[101154] = "Suas raízes são os autovalores."
        map[101155] = "Para %1\$s, (A − λI)v = 0 dá um autovetor."
        map[101156] = "A entropia: a soma de pᵢ·log(1/pᵢ) sobre as entradas diferentes de 0."
        map[101157] = "%1\$s anularia um denominador, então não é solução."
        map[101158] = "Aplique a distributiva para eliminar os parênteses."
        map[101159] = "Desfaça o logaritmo: use cada lado como expoente de %1\$s."
        map[101160] = "Potências iguais de mesma base têm expoentes iguais."
        map[101161] = "O quadrado da soma, ao contrário: \$a^2 + 2ab + b^2 = (a+b)^2\$."
        map[101162] = "O quadrado da diferença, ao contrário: \$a^2 - 2ab + b^2 = (a-b)^2\$."
        map[101163] = "A diferença de dois quadrados: \$a^2 - b^2 = (a+b)(a-b)\$."
        map[101164] = "Fatore o numerador e o denominador."
        map[101165] = "Fatore o lado esquerdo."
        map[101166] = "%1\$s não resolve a equação como foi escrita, então é descartado."
        // Strings 101167 to 101189 describe financial formulas in words. They carry no
        // placeholders, so the caller passes no arguments for them.
        map[101167] = "Pagamentos antecipados (no início de cada período) rendem juros por um período a mais: o valor vezes 1 + r."
        map[101168] = "O valor futuro de n pagamentos postecipados (no fim de cada período): a soma de uma progressão geométrica."
        map[101169] = "O valor presente de n pagamentos postecipados (no fim de cada período): cada pagamento descontado para o início."
        map[101170] = "Juros compostos: cada período multiplica o montante por 1 + r."
        map[101171] = "Capitalização m vezes por período: a taxa r/m em cada um dos m·n períodos de capitalização."
        map[101172] = "Capitalização contínua: (1 + r/m)^(m·n) tende a e^(r·n) quando m → ∞."
        map[101173] = "Saldos decrescentes: a cada ano, a taxa de depreciação vezes o valor contábil no início do ano, arredondado ao centavo."
        map[101174] = "O último ano fica com os centavos restantes: o valor contábil termina no valor residual."
        map[101175] = "O valor presente: o montante dividido pelo seu crescimento ao longo do prazo."
        map[101176] = "A taxa efetiva anual: o crescimento de um ano, menos 1."
        map[101177] = "Amortização constante: o empréstimo dividido pelo número de períodos, arredondado ao centavo."
        // Uses the symbol NPV inside the Portuguese sentence. The surrounding text relates it to
        // "valor presente líquido" at 101179.
        map[101178] = "Com q = 1 + r, a equação NPV = 0 multiplicada por qⁿ é uma equação polinomial em q."
        map[101179] = "Cada raiz positiva q dá uma taxa r = q − 1; cada uma, substituída, zera o valor presente líquido."
        map[101180] = "A parcela que quita o empréstimo em n períodos: o empréstimo dividido pelo valor presente de n pagamentos de 1."
        map[101181] = "O número de parcelas, igualando o valor presente das parcelas ao empréstimo."
        map[101182] = "A taxa nominal: m vezes a taxa por subperíodo que dá o mesmo crescimento em um ano."
        map[101183] = "O valor presente líquido: cada fluxo de caixa descontado para o instante 0, depois todos somados."
        map[101184] = "O prazo a partir de P·(1 + r)ⁿ = F: o logaritmo de F/P dividido pelo logaritmo de 1 + r."
        map[101185] = "A taxa a partir de P·(1 + r)ⁿ = F: a raiz n-ésima de F/P, menos 1."
        // "0.00" is a fixed literal using a point as the decimal separator. It is not built from a
        // formatted number.
        map[101186] = "A última parcela é o saldo devedor com seus juros, de modo que a dívida termina em 0.00."
        map[101187] = "Cada período: os juros sobre o saldo devedor no início, arredondados ao centavo; o restante da parcela amortiza a dívida."
        map[101188] = "Juros simples: o capital vezes a taxa vezes o tempo."
        map[101189] = "Linear: o custo de aquisição menos o valor residual, dividido pelo número de anos, arredondado ao centavo."
        map[101190] = "Substitua os valores."
        map[101191] = "Aplicando logaritmos, o modelo é uma reta: %1\$s."
        map[101192] = "Os coeficientes de mínimos quadrados, a partir das equações normais."
        map[101193] = "Os coeficientes de mínimos quadrados, encontrados numericamente e certificados."
        map[101194] = "O coeficiente de determinação: a parcela da variação de y explicada pela curva."
        // The sentence includes the rule that dividing by a negative number flips the inequality.
        // The divisor fills %1$s.
        map[101195] = "Divida os dois lados por %1\$s. Ao dividir por um número negativo, o sinal da desigualdade se inverte."
        // Strings 101196, 101198 and 101199 cover |g′| < 1, = 1 and > 1 at a fixed point, so every
        // value falls into exactly one of them. 101197 is the lead-in shared by all three.
        map[101196] = "No ponto fixo %1\$s, |g′| < 1: ele é atrator, e a iteração converge se começar perto dele."
        map[101197] = "A derivada de g decide como a iteração se comporta perto de um ponto fixo."
        map[101198] = "No ponto fixo %1\$s, |g′| = 1: este teste é inconclusivo."
        map[101199] = "No ponto fixo %1\$s, |g′| > 1: ele é repulsor, e a iteração se afasta dele."
    }

    // Portuguese texts, keyed by their resource ids.
    private fun s4(m: HashMap<Int, String>) {
        m[101200] = "Divida com resto (algoritmo de Euclides)."
        m[101201] = "O último resto diferente de 0, tornado mônico, é o mdc."
        m[101202] = "O gradiente, derivado de forma exata."
        m[101203] = "O mínimo exato mais próximo de onde o método terminou: ali o gradiente é 0."
        m[101204] = "O primeiro passo no sentido oposto ao gradiente, de forma exata."
        m[101205] = "A matriz de adjacência: a entrada (u, v) é o número de arestas de u para v."
        m[101206] = "Aumente o fluxo em %1\$s ao longo de um caminho mais curto que ainda tem capacidade residual."
        m[101207] = "Verificação: toda aresta (u, v) satisfaz d(v) ≤ d(u) + w(u, v), e cada distância é o comprimento de um caminho."
        m[101208] = "Passando por %1\$s, estes vértices ficam mais próximos: suas distâncias diminuem."
        m[101209] = "A entrada (u, v) desta potência conta os passeios de comprimento %1\$s de u para v."
        m[101210] = "Não resta nenhum caminho com capacidade residual: os vértices ainda alcançáveis a partir da fonte formam um corte de capacidade %1\$s, igual ao fluxo, então o fluxo é máximo."
        m[101211] = "A iteração |V| ainda diminui uma distância: este ciclo tem peso %1\$s < 0, então não há caminho mais curto."
        m[101212] = "Voltando de %1\$s pelos predecessores até %2\$s: o caminho mais curto."
        m[101213] = "Adicione %1\$s, a aresta de menor peso da árvore a um vértice fora dela."
        m[101214] = "Comece a árvore em %1\$s."
        m[101215] = "Iteração %1\$s: cada aresta é relaxada uma vez, na ordem em que foi escrita."
        m[101216] = "A iteração %1\$s não diminui nenhuma distância: as distâncias são definitivas."
        m[101217] = "Descarte %1\$s: suas extremidades já estão conectadas, ela fecharia um ciclo."
        m[101218] = "Ordene as arestas em ordem crescente de peso."
        m[101219] = "Comece em %1\$s: sua distância é 0, e a de todos os outros vértices é ∞ por enquanto."
        m[101220] = "Escolha %1\$s: ela liga duas partes ainda não conectadas."
        m[101221] = "Verificação: cada aresta vai de um vértice anterior a um posterior."
        m[101222] = "Cada vértice restante recebe uma aresta de outro vértice restante: eles contêm este ciclo, então não há ordenação topológica."
        m[101223] = "Escolha %1\$s: nenhuma aresta chega a ele a partir dos vértices restantes; remova-o com suas arestas."
        m[101224] = "Verificação: |V| − 1 arestas ligando todos os vértices, e nenhuma aresta fora da árvore tem peso menor que uma aresta da árvore no ciclo que ela fecha: a árvore é mínima."
        m[101225] = "Visite %1\$s, o vértice não visitado com a menor distância: sua distância %2\$s é definitiva."
        m[101226] = "Agrupe os termos dois a dois e coloque em evidência o que cada par tem em comum."
        m[101227] = "Um limite finito e positivo: f e g crescem da mesma forma a menos de um fator constante, f ∈ Θ(g)."
        m[101228] = "O limite é ∞: f cresce estritamente mais depressa, f ∈ ω(g) e, portanto, f ∈ Ω(g)."
        m[101229] = "Calcule o limite do quociente quando n → ∞."
        m[101230] = "O limite é 0: f cresce estritamente mais devagar, f ∈ o(g) e, portanto, f ∈ O(g)."
        m[101231] = "O comprimento médio do código L = Σ pᵢ·lᵢ, ao lado da entropia H, o limite inferior de qualquer código."
        m[101232] = "Leia cada palavra de código no caminho a partir da raiz: 0 para a subárvore mais leve, 1 para a outra."
        m[101233] = "Junte as duas árvores mais leves, de pesos %1\$s e %2\$s."
        m[101234] = "Verificado por um segundo cálculo a partir das entropias."
        m[101235] = "Integre termo a termo."
        m[101236] = "Nenhuma primitiva escrita com as funções usuais: a integral é calculada por quadratura numérica, com dígitos certificados."
        m[101237] = "Integração por partes com \$u\$ = %1\$s e \$dv\$ = %2\$s."
        m[101238] = "Regra da potência: \$x^n\$ vira \$x^{n+1}/(n+1)\$."
        m[101239] = "Substitua \$u\$ = %1\$s, então \$du\$ = %2\$s."
        m[101240] = "A primitiva pela tabela."
        m[101241] = "Integre em relação a %1\$s de %2\$s a %3\$s."
        m[101242] = "Verificação: o polinômio passa por todos os pontos."
        m[101243] = "As diferenças divididas de ordem %1\$s: cada uma é a diferença de duas da ordem anterior, dividida pela diferença de seus valores de x extremos."
        m[101244] = "A forma de Newton: a primeira diferença dividida de cada ordem, multiplicada pelos fatores (x − xⱼ) dos pontos anteriores."
        m[101245] = "O valor crítico para o nível de confiança %1\$s."
        m[101246] = "A margem de erro: o valor crítico vezes o erro padrão."
        m[101247] = "O intervalo de Wilson, que mantém melhor seu nível de confiança em amostras pequenas."
        m[101248] = "Para uma matriz 2 × 2: troque a diagonal, mude o sinal dos outros dois, divida pelo determinante."
        m[101249] = "Verificação: A vezes sua inversa é a matriz identidade."
        m[101250] = "Escalone A ao lado da matriz identidade até a identidade ficar à esquerda."
        m[101251] = "A função inversa dá %1\$s; cada período completo dá outra solução."
        m[101252] = "Não dá para fatorar mais."
        m[101253] = "Isole %1\$s em um dos lados."
        m[101254] = "Isole a raiz em um dos lados."
        m[101255] = "A matriz é estritamente diagonal dominante: em cada linha, |aᵢᵢ| é maior que a soma dos outros |aᵢⱼ|, então o método converge para qualquer vetor inicial."
        m[101256] = "A solução exata, para comparação."
        m[101257] = "A matriz não é estritamente diagonal dominante na linha %1\$s: esta condição suficiente é inconclusiva."
        m[101258] = "O raio espectral da matriz de iteração T é pelo menos 1: o método não converge para todo vetor inicial."
        m[101259] = "O raio espectral da matriz de iteração T é menor que 1: o método converge para qualquer vetor inicial."
        m[101260] = "A equação %1\$s resolvida em relação a %2\$s, com os valores do passo anterior do lado direito."
        m[101261] = "Uma cadeia de Jordan para %1\$s: A − λI leva cada vetor ao anterior, e o primeiro a 0."
        m[101262] = "As cadeias são as colunas de P, e os blocos, a diagonal de J: A = P·J·P⁻¹."
        m[101263] = "Para %1\$s, os postos das potências de A − λI dão o número de blocos de Jordan de cada tamanho."
        m[101264] = "A divergência: a soma de pᵢ·log(pᵢ/qᵢ) sobre as entradas de p diferentes de 0."
        m[101265] = "O mmc é o produto dividido pelo mdc, tornado mônico."
        m[101266] = "Regra de L’Hôpital: derive o numerador e o denominador."
        m[101267] = "Fatore e simplifique o fator que dá 0."
        m[101268] = "Divida o numerador e o denominador por %1\$s; cada fração que sobra tende a 0."
        m[101269] = "Substituir o valor dá %1\$s, uma indeterminação que ainda não decide nada."
        m[101270] = "A função é contínua nesse ponto: substitua %1\$s."
        m[101271] = "Substitua a curva no campo e calcule o produto escalar com r′(t)."
        m[101272] = "Através da curva: F · n ds = (P·y′ − Q·x′) dt, com n à direita do sentido de percurso."
        m[101273] = "O campo é o gradiente de φ = %1\$s: a integral é φ no ponto final menos φ no ponto inicial."
        m[101274] = "Sua norma é a velocidade escalar: ds = |r′(t)| dt."
        m[101275] = "Derive a curva: seu vetor velocidade r′(t)."
        m[101276] = "Os vértices da região viável: onde duas retas da fronteira se cruzam e todas as restrições valem."
        m[101277] = "Prova: a função objetivo como combinação das restrições com estes multiplicadores; nenhum ponto viável é melhor."
        m[101278] = "Estes multiplicadores combinam as restrições em 0 ≤ um número negativo: nenhum ponto satisfaz todas elas."
        m[101279] = "O método simplex (frações exatas, regra de Bland) dá um vértice ótimo."
        m[101280] = "Ao longo desta semirreta todas as restrições continuam valendo e a função objetivo melhora sem limite."
        m[101281] = "A função objetivo em cada vértice."
        m[101282] = "Verificação: π·P = π."
        m[101283] = "A distribuição após %1\$s passos: π₀·Pⁿ."
        m[101284] = "A distribuição estacionária resolve π·P = π com entradas que somam 1."
        m[101285] = "f(n) cresce polinomialmente mais devagar que n^(log_b a): caso 1, T(n) = Θ(n^(log_b a))."
        m[101286] = "f(n) = Θ(n^(log_b a)·log^k n) com k = %1\$s ≥ 0: caso 2, um fator log n a mais."
        m[101287] = "f(n) cresce polinomialmente mais depressa que n^(log_b a), e a·f(n/b)/f(n) → %1\$s < 1 (regularidade): caso 3, T(n) = Θ(f(n))."
        m[101288] = "Calcule n^(log_b a), o custo nas folhas da árvore de recursão, para compará-lo com f(n)."
        m[101289] = "f(n) = Θ(n^(log_b a)·log^k n) com k = %1\$s < 0 fica entre o caso 1 e o caso 2: nenhum caso do teorema mestre se aplica (Akra-Bazzi dá a ordem)."
        m[101290] = "Identifique a (o número de subproblemas), b (o fator pelo qual o tamanho diminui) e f(n) (o custo fora das chamadas recursivas)."
        m[101291] = "Os subproblemas têm tamanhos diferentes: o teorema mestre não se aplica (Akra-Bazzi, sim)."
        m[101292] = "Iteração de valor: cada varredura aplica a equação de otimalidade de Bellman, a partir de v₀ = 0."
        m[101293] = "A política gulosa da última varredura, avaliada de forma exata por seu sistema linear (melhorada até que nenhuma ação seja melhor)."
        m[101294] = "A equação de esperança de Bellman como sistema linear."
        m[101295] = "Verificação: em cada estado, o valor é o maior valor de ação (a equação de otimalidade de Bellman)."
        m[101296] = "A matriz de transição e o vetor de recompensas da política: cada ação ponderada por sua probabilidade."
        m[101297] = "As primeiras varreduras, com frações."
        m[101298] = "O valor médio: \$\\frac{1}{b-a}\\int_a^b f(x)\\,dx\$."
        m[101299] = "As distribuições marginais: as somas das linhas e as somas das colunas."
        m[101300] = "A informação mútua: cada probabilidade conjunta comparada ao produto de suas probabilidades marginais."
        m[101301] = "Substitua %1\$s; o elemento de área ou de volume é %2\$s."
        m[101302] = "Integre em relação a %1\$s de %2\$s a %3\$s, com as outras variáveis fixas."
        m[101303] = "Nem toda integral tem uma primitiva que se possa escrever: o valor é calculado numericamente, com os dígitos que a estimativa do erro garante."
        m[101304] = "Multiplique os dois lados por %1\$s."
        m[101305] = "Multiplique os dois lados pelo denominador comum %1\$s."
        m[101306] = "Aplique a distributiva em todos os parênteses."
        m[101307] = "Aplique primeiro a distributiva em dois dos parênteses."
        m[101308] = "Não há solução real; estas são as complexas."
        m[101309] = "Não há solução."
        m[101310] = "A soma dos valores absolutos de cada coluna: a norma 1 é a maior delas."
        m[101311] = "A norma de Frobenius: a raiz quadrada da soma dos quadrados de todas as entradas."
        m[101312] = "Multiplique Aᵀ por A: os autovalores de AᵀA são os quadrados dos valores singulares de A."
        m[101313] = "A soma dos valores absolutos de cada linha: a norma ∞ é a maior delas."
        m[101314] = "A norma 2 é o maior valor singular, a raiz quadrada do maior autovalor de AᵀA."
        m[101315] = "A norma do vetor pela sua definição."
        m[101316] = "A reta normal que passa pelo ponto com esse coeficiente angular."
        m[101317] = "A reta normal é perpendicular à tangente: seu coeficiente angular é \$-1/f'(a)\$."
        m[101318] = "A tangente é horizontal, então a normal é a reta vertical \$x = a\$."
        m[101319] = "As colunas sem pivô dão as variáveis livres %1\$s; cada uma dá um vetor da base."
        m[101320] = "A ordem divide φ(n), o número de restos coprimos com n."
        m[101321] = "A potência de expoente k dá 1, e a de expoente k dividido por qualquer um de seus fatores primos não: k é a ordem."
        m[101322] = "Verificação: os vetores têm norma 1 e são ortogonais dois a dois."
        m[101323] = "%1\$s menos suas projeções é o vetor nulo: ele está no subespaço gerado pelos vetores anteriores e é descartado."
        m[101324] = "O primeiro vetor fica como está."
        m[101325] = "Divida o vetor pela sua norma: o resultado é um vetor unitário."
        m[101326] = "Subtraia de %1\$s suas projeções sobre os vetores anteriores: o que resta é ortogonal a eles."
        m[101327] = "Decomponha em frações parciais."
        m[101328] = "Pela regra da cadeia, a equação assume sua forma canônica."
        m[101329] = "A equação característica aλ² − bλ + c = 0 dá as inclinações das curvas características."
        m[101330] = "Os coeficientes a, b, c das segundas derivadas (a parte principal)."
        m[101331] = "O discriminante b² − 4ac determina o tipo."
        m[101332] = "As condições de contorno só admitem estes valores λₙ e estas funções Xₙ (um problema de autovalores)."
        m[101333] = "Onde b² − 4ac < 0, a equação é elíptica."
        m[101334] = "Só um número finito de coeficientes é diferente de 0: a soma satisfaz a condição exatamente."
        m[101335] = "A condição restante fixa os coeficientes: uma série de Fourier, cada coeficiente uma integral."
        m[101336] = "Onde b² − 4ac > 0, a equação é hiperbólica."
        m[101337] = "Novas variáveis ξ e η ao longo das curvas características, uma mudança de variáveis linear."
        m[101338] = "O outro fator para cada λₙ, a partir da sua própria equação diferencial."
        m[101339] = "Onde b² − 4ac = 0, a equação é parabólica."
        m[101340] = "Verificação: a soma dos primeiros termos satisfaz a condição nesses pontos dentro do limite indicado."
        m[101341] = "Separe as variáveis: um produto de funções de uma única variável cada; os dois lados são iguais a uma constante −λ."
        m[101342] = "O estado estacionário v assume os valores das extremidades; w = u − v vale 0 nas extremidades."
        m[101343] = "Toda soma desses produtos satisfaz a equação e as condições de contorno: superposição."
        m[101344] = "A fração contínua de √d dá a menor solução."
        m[101345] = "Suas potências dão todas as outras."
        m[101346] = "Some a constante de integração \$C\$."
        m[101347] = "Divida por %1\$s (divisão de polinômios)."
        m[101348] = "Regra da potência: \$x^n\$ vira \$n x^{n-1}\$."
        m[101349] = "Divida pelo número primo %1\$s."
        m[101350] = "%1\$s é raiz primitiva: nenhuma potência de expoente φ(n)/q, com q fator primo de φ(n), dá 1."
        m[101351] = "%1\$s não é raiz primitiva: uma potência de expoente menor dá 1, ou ele tem um fator em comum com n."
        m[101352] = "Regra do produto com \$u\$ = %1\$s e \$v\$ = %2\$s: \$(uv)' = u'v + uv'\$."
        m[101353] = "Uma base ortogonal do subespaço gerado, pelo processo de Gram-Schmidt."
        m[101354] = "O coeficiente na direção de %1\$s: o produto escalar com ele dividido pelo quadrado da sua norma."
        m[101355] = "Verificação: o resto v − p é ortogonal a cada vetor sobre o qual se projetou."
        m[101356] = "A fórmula de Bhaskara com \$a\$ = %1\$s, \$b\$ = %2\$s e \$c\$ = %3\$s."
        m[101357] = "Regra do quociente com \$u\$ = %1\$s e \$v\$ = %2\$s: \$(u/v)' = (u'v - uv')/v^2\$."
        m[101358] = "Eleve os dois lados à potência %1\$s."
        m[101359] = "Para este valor, o posto, calculado à parte."
        m[101360] = "Escalone: a forma escalonada tem %1\$s pivôs, portanto o mesmo número de linhas e colunas independentes."
        m[101361] = "Onde o posto é menor, todo menor dessa ordem é 0, inclusive este: %1\$s."
        m[101362] = "Testando os divisores do termo independente: %1\$s é uma raiz."
        m[101363] = "Com aₙ = rⁿ a recorrência vira sua equação característica."
        m[101364] = "Os valores iniciais fixam as constantes."
        m[101365] = "A solução geral: um termo para cada raiz."
        m[101366] = "Uma solução particular para o lado direito."
        m[101367] = "Suas raízes."
        m[101368] = "Tome o inverso dos dois lados."
        m[101369] = "O coeficiente linear: a reta passa pelo ponto das médias."
        m[101370] = "O coeficiente angular a partir das somas."
        m[101371] = "As somas de x, y, dos produtos xy e dos quadrados x²."
        m[101372] = "O resultado."
        m[101373] = "Extraia a raiz de índice %1\$s dos dois lados."
        m[101374] = "As raízes %1\$s dão os fatores \$a(x - x_1)(x - x_2)\$."
        m[101375] = "A equação %1\$s resolvida em relação a %2\$s, com cada valor do lado direito na sua versão mais recente."
        m[101376] = "Suponha uma solução em série de potências em torno do ponto e substitua-a na equação."
        m[101377] = "A comparação dos coeficientes os dá um após o outro (os primeiros livres ou a partir dos valores iniciais)."
        m[101378] = "A comparação dos coeficientes de cada potência dá uma recorrência para os coeficientes."
        m[101379] = "Os dois lados não são iguais; para os valores das letras indicados, eles diferem."
        m[101380] = "Os dois lados são iguais."
        m[101381] = "O sinal entre esses pontos."
        m[101382] = "Simplifique."
        m[101383] = "Verificação: as entradas somam 1."
        m[101384] = "Cada exponencial dividida pela soma de todas."
        m[101385] = "A exponencial de cada entrada."
        m[101386] = "A solução."
        m[101387] = "O conjunto solução."
        m[101388] = "As soluções."
        m[101389] = "Todas as soluções: uma para cada número inteiro \$k\$."
        m[101390] = "Isole %1\$s em uma equação."
        m[101391] = "As segundas derivadas nos pontos."
        m[101392] = "O polinômio cúbico em %1\$s a partir de yᵢ, da inclinação bᵢ e de Mᵢ, Mᵢ₊₁."
        m[101393] = "As segundas derivadas Mᵢ nos pontos internos são a solução deste sistema tridiagonal; uma spline natural tem M = 0 nas duas extremidades."
        m[101394] = "As amplitudes dos intervalos, hᵢ = xᵢ₊₁ − xᵢ."
        m[101395] = "Eleve os dois lados ao quadrado. Isso pode introduzir valores que não são soluções, então cada um é verificado no final."
        m[101396] = "Extraia a raiz quadrada dos dois lados: mais e menos."
        m[101397] = "Passe tudo para um lado."
        m[101398] = "O enunciado como foi escrito."
        m[101399] = "A média: a soma dividida pela quantidade."
        m[101400] = "A mediana: o valor do meio, ou a média dos dois do meio."
        m[101401] = "O desvio padrão é sua raiz quadrada."
        m[101402] = "Os valores em ordem."
        m[101403] = "A variância amostral: os quadrados dos desvios em relação à média, divididos por n − 1."
        m[101404] = "Substitua %1\$s por essa expressão nas outras equações."
        m[101405] = "Faça \$u\$ = %1\$s."
        m[101406] = "Subtraia %1\$s dos dois lados."
        m[101407] = "Regra da soma: derive termo a termo."
        m[101408] = "Sua norma é o elemento de área: dS = |r_u × r_v| du dv."
        m[101409] = "Substitua a superfície no campo e calcule o produto escalar com a normal r_u × r_v."
        m[101410] = "Seu produto vetorial é o vetor normal r_u × r_v."
        m[101411] = "As derivadas parciais da superfície r(u, v)."
        m[101412] = "Verificação: o produto U·Σ·Vᵀ é A."
        m[101413] = "Multiplique A pela sua transposta: AᵀA é simétrica, e seus autovalores são os quadrados dos valores singulares."
        m[101414] = "Cada coluna de U é A·v dividido pelo seu valor singular; as demais colunas de U as completam até uma base ortonormal."
        m[101415] = "As colunas de V são autovetores ortonormais de AᵀA, na ordem dos valores singulares."
        m[101416] = "Os valores singulares são as raízes quadradas dos autovalores de AᵀA, do maior para o menor."
        m[101417] = "Troque os dois lados de lugar."
        m[101418] = "Os valores iniciais fixam as constantes."
        m[101419] = "Cada autovalor e seus autovetores dão soluções e^(λt)·v; sua combinação linear com constantes é a solução geral."
        m[101420] = "Escreva o sistema como x′ = A·x (+ b) com sua matriz de coeficientes."
        m[101421] = "O sistema de equações."
        m[101422] = "A derivada pela tabela."
        m[101423] = "Aplique o logaritmo natural aos dois lados."
        m[101424] = "Aplique o logaritmo na base %1\$s aos dois lados."
        m[101425] = "Coloque %1\$s em evidência."
        m[101426] = "A reta tangente: \$y = f(a) + f'(a)(x - a)\$."
        m[101427] = "O ponto da curva em %1\$s."
        m[101428] = "O coeficiente angular é o valor da derivada nesse ponto."
        m[101429] = "Os graus de liberdade."
        m[101430] = "A hipótese nula H₀ e a alternativa H₁."
        m[101431] = "p não é menor que o nível de significância %1\$s: H₀ não é rejeitada."
        m[101432] = "O valor-p: a probabilidade, se H₀ for verdadeira, de obter uma estatística pelo menos tão extrema."
        m[101433] = "p é menor que o nível de significância %1\$s: H₀ é rejeitada."
        m[101434] = "A amostra: tamanho, média e desvio padrão."
        m[101435] = "A estatística de teste, calculada a partir dos dados."
        m[101436] = "O plano tangente é o plano que passa pelo ponto com este vetor normal: n · ((x, y, z) − P) = 0."
        m[101437] = "Escreva a superfície z = f(x, y) como F(x, y, z) = f(x, y) − z = 0."
        m[101438] = "O gradiente de F em %1\$s é normal à superfície nesse ponto."
        m[101439] = "O traço é a soma dos elementos da diagonal."
        m[101440] = "Dois ângulos têm este seno, e cada um dá um triângulo."
        m[101441] = "Os ângulos somam 180°."
        m[101442] = "A área: metade do produto de dois lados pelo seno do ângulo entre eles."
        m[101443] = "A lei dos cossenos."
        m[101444] = "A lei dos senos."
        m[101445] = "Seno e cosseno ficam entre \$-1\$ e \$1\$: aqui não há solução."
        m[101446] = "Dois números com produto %1\$s e soma %2\$s dão os fatores."
        m[101447] = "Multiplique o quanto o resultado depende de cada constante pela incerteza dessa constante e some: a incerteza é no máximo essa soma."
        m[101448] = "Uma unidade escrita na outra."
        m[101449] = "Uma temperatura passando pelo kelvin, com os deslocamentos de suas escalas."
        m[101450] = "Método dos discos em torno do eixo x: \$V = \\pi \\int_a^b f(x)^2\\,dx\$."
        m[101451] = "Método das cascas cilíndricas em torno do eixo y: \$V = 2\\pi \\int_a^b |x\\,f(x)|\\,dx\$."
        m[101452] = "Um passo anterior desta cadeia não é verdadeiro."
        m[101453] = "Um produto é 0 quando um de seus fatores é 0."
        m[101454] = "Este sistema não tem solução."
        m[101455] = "Calcular"
        m[101456] = "Não foi possível ler a escrita. Escreva de novo e faça um novo círculo."
        m[101457] = "Escrever resposta"
        m[101458] = "Todas as ferramentas"
        m[101459] = "Permitir desenhar com o dedo"
        m[101460] = "Ferramentas de anotação"
        m[101461] = "Escuro"
        m[101462] = "Papel ardósia escuro e texto claro suave"
        m[101463] = "Temas escuros"
        m[101464] = "Os temas coloridos e escuros também ajustam as cores dos diagramas. Escolha Claro para ver as cores originais dos documentos."
        m[101465] = "Floresta"
        m[101466] = "Papel verde-escuro e detalhes em menta"
        m[101467] = "Um tema para o app, as páginas dos documentos e o papel de escrita."
        m[101468] = "Laca e ouro"
        m[101469] = "Fundo de laca marrom-avermelhado e ouro imperial"
        m[101470] = "Claro"
        m[101471] = "Papel branco frio e texto ardósia escuro"
        m[101472] = "Temas claros"
        m[101473] = "Papel"
        m[101474] = "Papel de livro, tinta quente e sensação de página impressa"
        m[101475] = "Sépia"
        m[101476] = "Papel creme quente e detalhes marrons"
        m[101477] = "Aparência"
        m[101478] = "Corte vermelhão"
        m[101479] = "Seda amarela imperial, cinábrio e ouro"
        m[101480] = "\ud83e\uddee Círculo fechado • Levante para calcular"
        m[101481] = "⭕ Circule a fórmula"
        m[101482] = "%1\$d° Diagonal"
        m[101483] = "%1\$d° Horizontal"
        m[101484] = "\u2702\ufe0f Círculo fechado • Levante para apagar"
        m[101485] = "⭕ Circule para apagar"
        m[101486] = "✥ Mover figura • (%1\$d, %2\$d)"
        m[101487] = "✥ Mover grade • (%1\$d, %2\$d)"
        m[101488] = "✥ Mover tabela • (%1\$d, %2\$d)"
        m[101489] = "%1\$d° Semirreta"
        m[101490] = "⤡ Raio • r = %1\$d"
        m[101491] = "⤡ Tamanho • %1\$d × %2\$d"
        m[101492] = "⤡ Grade • %1\$s × %2\$s"
        m[101493] = "%1\$d° Vertical"
        m[101494] = "Calcular"
        m[101495] = "Limpar anotações da página"
        m[101496] = "Limpar folha"
        m[101497] = "Fechar"
        m[101498] = "Cor"
        m[101499] = "Adicionar uma cor"
    }

    /**
     * Fills the caller's map in place with ids 101500 through 101799, one entry per id, 300 in
     * all. Assigning an id that is already present replaces its text without any warning, so if an
     * id were repeated, the last assignment would win.
     */
    private fun s5(m: HashMap<Int, String>) {
        m[101500] = "Suas cores"
        // The backslash stops Kotlin from reading "$d" as a string template, so the stored text is
        // the positional specifier "%1$d". Dropping the backslash would make Kotlin look for a
        // variable named d. Translations must keep the specifier and its argument number
        // unchanged.
        m[101501] = "Sua cor %1\$d"
        m[101502] = "Escolha uma cor"
        m[101503] = "Usar"
        m[101504] = "Circunferência completa em torno da ponta seca"
        m[101505] = "Guardar o compasso"
        m[101506] = "Toque onde fica a ponta seca do compasso ou arraste a partir dali para abrir o compasso."
        m[101507] =
                "Desenhe em volta da ponta seca para traçar um arco. Toque em outro lugar para mover a ponta; arraste a partir da ponta para abrir o compasso."
        m[101508] = "1 mm a mais"
        m[101509] = "Linha de construção clara"
        m[101510] = "mm"
        m[101511] = "Abertura do compasso em milímetros"
        // One integer argument fills the radius. For example, 35 gives "r = 35 mm".
        m[101512] = "r = %1\$d mm"
        m[101513] = "1 mm a menos"
        m[101514] = "Diminuir"
        m[101515] = "Excluir"
        m[101516] = "Concluído"
        m[101517] = "Ajuda de desenho"
        m[101518] = "Ferramentas de desenho"
        m[101519] = "Grande"
        m[101520] = "Tamanho da borracha"
        m[101521] = "Pequena"
        m[101522] =
                "Esta folha de trabalho é longa demais para uma verificação legível. Divida-a em tentativas mais curtas."
        m[101523] = "Ângulo:"
        m[101524] = "Graus do ângulo e rótulo"
        // Takes two integers in order: the x then the y grid position. For example, (4, 7) gives
        // "Centro na grade (4, 7) • ...".
        m[101525] =
                "Centro na grade (%1\$d, %2\$d) • Arraste a alça do centro no canvas"
        m[101526] =
                "Desenhada à mão: arraste um vértice na folha para movê-lo para outro ponto da grade."
        m[101527] = "Excluir figura"
        m[101528] = "Rótulos de medidas:"
        m[101529] = "Só contorno"
        m[101530] = "Preenchimento sólido"
        m[101531] = "Estilo de preenchimento:"
        m[101532] = "Sombreado translúcido"
        m[101533] = "Altura (unidades da grade):"
        m[101534] = "6 (hexágono)"
        m[101535] = "Ocultar"
        m[101536] = "Símbolo do rótulo:"
        m[101537] = "8 (octógono)"
        m[101538] = "5 (pentágono)"
        m[101539] = "Lados do polígono:"
        m[101540] = "Raio (unidades da grade):"
        m[101541] = "Selecionar forma"
        m[101542] = "Mostrar rótulos"
        m[101543] = "Cor do traço:"
        m[101544] = "Estúdio de figuras geométricas"
        m[101545] = "Girar:"
        m[101546] = "↺ 90°"
        m[101547] = "↻ 90°"
        m[101548] = "Largura (unidades da grade):"
        m[101549] = "Papel liso sem linhas"
        m[101550] = "Papel em branco sem guias"
        m[101551] = "Liso"
        m[101552] = "Pontilhado"
        m[101553] = "Quadriculado"
        m[101554] = "Pautado"
        // The same text appears again under 101718. Changing one of the two ids does not change
        // the other.
        m[101555] = "Especiais"
        m[101556] = "Pontilhado (5 mm)"
        m[101557] = "Pontos a 5 mm de distância, o pontilhado usual de cadernos"
        m[101558] = "Pontilhado (grande, 4,4 mm)"
        m[101559] = "Matriz de pontos espaçosa estilo bullet journal"
        m[101560] = "Pontilhado (médio, 3,2 mm)"
        m[101561] = "Pontilhado padrão e limpo"
        m[101562] = "Pontilhado fino (pequeno, 2,4 mm)"
        m[101563] = "Matriz de pontos compacta e precisa"
        m[101564] = "Quadriculado (5 mm)"
        m[101565] = "Os quadrados usuais de 5 mm do papel quadriculado escolar"
        m[101566] = "Engenharia principal/secundária (2,9 mm)"
        m[101567] = "Linhas principais destacadas a cada 5 quadrados"
        m[101568] = "Grade matemática (grande, 4,4 mm)"
        m[101569] = "Quadrados amplos para álgebra e gráficos"
        m[101570] = "Grade matemática (média, 3,2 mm)"
        m[101571] = "Grade matemática padrão e equilibrada"
        m[101572] = "Papel milimetrado"
        m[101573] =
                "Linhas a cada 1 mm, mais fortes a cada 5 mm e 10 mm"
        m[101574] = "Quadriculado (¼ de polegada)"
        m[101575] =
                "Papel quadriculado americano, quadrados de 6,35 mm"
        m[101576] = "Grade fina (pequena, 2,4 mm)"
        m[101577] = "Papel quadriculado fino e compacto"
        m[101578] = "Grade hexagonal em colmeia"
        m[101579] = "Mosaico de hexágonos"
        m[101580] = "Grade isométrica de triângulos 3D (3,7 mm)"
        m[101581] =
                "Grade de 60°/120° para geometria 3D e poliedros"
        m[101582] = "Pontilhado isométrico (5 mm)"
        m[101583] = "Rede triangular de pontos para esboços 3D"
        m[101584] = "Pautado universitário (7,1 mm)"
        m[101585] =
                "As linhas usuais do pautado universitário americano"
        m[101586] = "Notas Cornell (com margem)"
        m[101587] =
                "Papel pautado com margem esquerda para perguntas"
        m[101588] = "Pautado largo (8,7 mm)"
        m[101589] = "Linhas largas, como em um bloco de notas amarelo"
        m[101590] = "Pautado (médio, 4,0 mm)"
        m[101591] = "Papel pautado de caderno padrão"
        m[101592] = "Pautado (largo, 5,3 mm)"
        m[101593] = "Linhas espaçosas para uma escrita clara"
        m[101594] = "Polar / círculos e raios"
        m[101595] =
                "Círculos concêntricos com raios a cada 30°"
        // These three labels contain a bare '%' and no placeholder. They work only as plain text.
        // Passing them through String.format would treat "%)" as a broken specifier.
        m[101596] = "Normal (30%)"
        m[101597] = "Forte (50%)"
        m[101598] = "Suave (15%)"
        // The long help strings are split across source lines for layout only. Each one is still a
        // single string.
        m[101599] =
                "Ative Anotar para escrever nas páginas do seu próprio PDF importado. Suas marcações ficam em uma camada separada sobre a página; o PDF em si nunca é alterado. A barra de ferramentas mostra em qual página as ferramentas atuam; escrever em outra página visível seleciona essa página."
        m[101600] = "Anote seu PDF"
        m[101601] =
                "Só caneta é o padrão: escreva com a caneta e role com os dedos, assim uma mão apoiada nunca deixa marca. Sem caneta, Ferramentas pode permitir desenhar com o dedo; volte para só caneta para navegar de novo. Suas anotações são salvas automaticamente e continuam alinhadas com a página quando ela muda de tamanho."
        m[101602] = "Caneta e dedos"
        m[101603] =
                "Gráficos e funções, Geometria, Tabela e Reta numérica adicionam à página selecionada objetos que continuam editáveis. Papel e grade só está disponível nas folhas de trabalho e na folha de Notas; as páginas de PDF mantêm o próprio fundo."
        m[101604] =
                "Use a Borracha ou rabisque rapidamente sobre a escrita para apagá-la. Para apagar várias marcações de uma vez, segure a caneta parada por um instante, depois desenhe um laço em volta delas e levante. Segurar o botão da caneta apaga enquanto você desenha."
        m[101605] = "Apagar"
        m[101606] = "Ferramentas matemáticas"
        // "100 % a 400 %" contains bare '%' signs followed by text. Like the labels above, this
        // only displays correctly when it is not passed through a formatter.
        m[101607] =
                "A folha começa travada, então fica parada enquanto você escreve ou apaga. Desative Travar rolagem para mover com dois dedos, mesmo no modo só caneta (um dedo não rola), e para dar zoom com pinça de 100 % a 400 %; toque no chip Ajustar à largura para voltar à largura total da folha."
        m[101608] = "Mover e ampliar"
        m[101609] =
                "Desfazer e Refazer valem para a página atual, incluindo apagar, mover, objetos matemáticos e limpar. Limpar anotações da página pergunta antes e remove só as suas marcações, nunca o conteúdo do PDF."
        m[101610] =
                "Escolha o padrão de grade, a intensidade das linhas e as guias de página da folha ativa; sua escolha também vira o padrão para folhas novas. Linhas tracejadas marcam onde terminam as páginas impressas; mantenha dentro delas o trabalho que deve durar. Essas guias não fazem parte da sua tinta nem do PDF exportado."
        m[101611] = "Papel e grade"
        m[101612] =
                "A caneta, o marca-texto, a cor e a espessura funcionam como em uma folha de trabalho. Toque novamente em uma ferramenta selecionada para ver as opções dela. O marca-texto oferece um marcador à mão livre ou reto em três níveis de opacidade; a cor e a espessura dele ficam separadas das da caneta. Desenhe por cima das palavras que você quer destacar."
        m[101613] = "Caneta e marca-texto"
        m[101614] =
                "Selecionar permite arrastar um retângulo em volta da escrita à mão e dos destaques e, depois, mover as marcações selecionadas juntas ou excluir só elas. Os objetos matemáticos têm alças próprias para mover, redimensionar e editar."
        m[101615] = "Selecionar e mover"
        m[101616] =
                "Ferramentas oferece Gráficos e funções, Geometria, Tabela e Reta numérica. Cada uma abre um editor para um objeto na folha, que continua editável ao lado da sua escrita à mão."
        m[101617] =
                "Desfazer e Refazer cobrem tudo na folha: tinta, apagamentos, objetos matemáticos e até Limpar folha. Limpar folha pede confirmação antes. Ferramentas > Restaurar o último trabalho enviado recarrega a folha que você enviou por último para verificação, depois de confirmar."
        m[101618] =
                "Cada exercício com moldura tem a própria folha de trabalho, e cada documento tem uma folha de Notas. Cada folha mantém a própria escrita à mão, os objetos matemáticos, o papel e a grade."
        m[101619] = "Folha de trabalho e Notas"
        m[101620] =
                "Ferramentas > Texto e matemática digita uma resposta, uma nota ou uma fórmula. Com os atalhos matemáticos ativados, x^2 vira x², a_n vira aₙ, e \\frac{a}{b}, \\sqrt{x}, \\alpha, <= e -> viram símbolos. Arraste a alça ✥ para mover o texto, arraste ⟷ para mudar a largura dele e toque em ✥ para editá-lo ou excluí-lo. O texto digitado faz parte do que o Euler verifica."
        m[101621] = "Texto e fórmulas digitados"
        m[101622] = "Ajuda de escrita e desenho"
        m[101623] = "Desfazer e limpar"
        m[101624] =
                "Os símbolos da barra de ferramentas são a caneta, o marca-texto, Selecionar, a borracha, a cor e a espessura; mantenha um deles pressionado para ver o nome e toque novamente em uma ferramenta selecionada para ver as opções dela: Caneta esferográfica ou Caneta-tinteiro, uma espessura à sua escolha, qualquer cor, o tamanho da borracha. O modo só caneta evita marcas acidentais com os dedos; Ferramentas pode permitir desenhar com o dedo quando você precisar. Desenhe uma linha ou uma forma e segure parado por um instante no final: uma linha é endireitada, e um círculo, um triângulo, um retângulo, qualquer polígono ou uma seta vira uma figura de Geometria alinhada à grade (“Formas perfeitas” nas Configurações). Duas linhas longas que se cruzam, cada uma segurada no final, formam um plano cartesiano; uma linha segurada no final atravessando um retângulo forma uma tabela; e uma linha ou uma curva segurada sobre um plano cartesiano vira o gráfico da sua função."
        m[101625] = "Escreva com conforto"
        m[101626] = "Marca-texto à mão livre"
        // "%%" becomes a literal percent sign after formatting. For example, 40 gives "Opacidade
        // 40%". A single '%' there would be read as the start of another specifier.
        m[101627] = "Opacidade %1\$d%%"
        m[101628] = "Marca-texto reto"
        m[101629] = "Aumentar"
        // One integer argument follows the word. For example, 3 gives "Tinta 3".
        m[101630] = "Tinta %1\$d"
        m[101631] = "Intervalo fechado"
        m[101632] = "Intervalo semiaberto"
        m[101633] = "Intervalo aberto"
        m[101634] = "Semirreta até -∞ (ponto fechado)"
        m[101635] = "Semirreta até -∞ (círculo aberto)"
        m[101636] = "Semirreta até +∞ (ponto fechado)"
        m[101637] = "Semirreta até +∞ (círculo aberto)"
        m[101638] = "Gerenciar esta página"
        m[101639] = "Gerenciar esta folha"
        m[101640] = "Adicionar intervalo de desigualdade / semirreta"
        m[101641] = "Cor do eixo:"
        m[101642] = "Excluir reta numérica"
        m[101643] = "Setas nas pontas (← →):"
        m[101644] = "Intervalos traçados nesta reta numérica:"
        m[101645] = "Comprimento:"
        m[101646] = "Sem setas"
        m[101647] =
                "Intervalo da reta numérica e comprimento na grade"
        m[101648] = "Mostrar setas"
        // Takes three string arguments in order: the start of the interval, its end and the
        // length. For example, ("-5", "5", "10") gives "Intervalo [-5, 5] • Comprimento: 10".
        m[101649] = "Intervalo [%1\$s, %2\$s] • Comprimento: %3\$s"
        m[101650] = "Intervalo entre marcas:"
        m[101651] = "Estúdio de reta numérica 1D"
        m[101652] = "Ativo agora"
        m[101653] = "Aparência: %1\$s"
        m[101654] = "Linha de divisão em duas colunas"
        m[101655] =
                "Divisão vertical ao meio para desenvolvimentos lado a lado, duas colunas e passos de demonstrações"
        m[101656] = "Padrão de grade e modelo matemático"
        m[101657] = "Guias e margens de caderno"
        m[101658] = "Forte, alto contraste"
        m[101659] =
                "Linhas marcadas com 32% de opacidade — ideais para diagramas precisos e gráficos técnicos"
        m[101660] = "Intensidade das linhas da grade"
        m[101661] = "Normal e nítida"
        m[101662] =
                "Contraste padrão com 20% de opacidade — equilibrado para gráficos e notas do dia a dia"
        m[101663] = "Suave e clara"
        m[101664] =
                "Guias delicadas com 12% de opacidade — ideais para escrever à mão sem distrações"
        m[101665] = "Linha de margem esquerda"
        m[101666] =
                "Margem tradicional de caderno (120 px) para números de questões, datas e anotações na margem"
        m[101667] = "Aparência do papel"
        m[101668] =
                "O tema do app vale para todas as telas e documentos. As opções de grade e layout são salvas separadamente para cada folha."
        m[101669] = "Restaurar padrões"
        m[101670] = "Grade e guias desta folha · padrões para folhas novas"
        m[101671] = "Linha de resumo inferior Cornell"
        m[101672] =
                "Linha horizontal de resumo que separa o espaço de desenvolvimento das notas de reflexão"
        m[101673] = "Estúdio de canvas e papel"
        // Takes two integers in order: the page that ends, then the page that starts. For example,
        // (2, 3) gives "Fim da página 2 / início da 3".
        m[101674] = "Fim da página %1\$d / início da %2\$d"
        m[101675] = "Tema automático"
        m[101676] = "Acompanha o tema claro / escuro do app"
        m[101677] = "Azul planta técnica"
        m[101678] = "Papel de desenho técnico com detalhes em ciano"
        m[101679] = "Verde lousa"
        m[101680] = "Lousa de sala de aula em tom verde"
        m[101681] = "Amarelo bloco de notas"
        m[101682] =
                "Clássico bloco amarelo de cálculos de engenharia"
        m[101683] = "Obsidiana profunda"
        m[101684] = "Quadro negro obsidiana para OLED"
        m[101685] = "Menta pastel"
        m[101686] = "Folha de caderno verde, fresca e tranquila"
        m[101687] = "Branco neve puro"
        m[101688] = "Papel branco moderno e bem limpo"
        m[101689] = "Lousa acadêmica"
        m[101690] =
                "Folha de notas menta pastel e lousa verde tradicional de sala de aula"
        m[101691] = "Engenharia e planta técnica"
        m[101692] =
                "Clássico bloco de cálculos amarelo e planta técnica azul de precisão"
        m[101693] = "Descanso visual e grafite"
        m[101694] =
                "Marfim creme sépia suave e ardósia de grafite escura equilibrada"
        m[101695] = "Estúdio clássico"
        m[101696] =
                "Folha branco neve puro e quadro negro obsidiana para OLED"
        m[101697] = "Grafite ardósia"
        m[101698] = "Papel escuro e suave de grafite"
        m[101699] = "Marfim descanso visual"
        m[101700] = "Tom sépia suave que reduz o cansaço visual"
        m[101701] = "Caneta esferográfica"
        m[101702] = "Sempre exatamente a espessura que você escolher"
        m[101703] = "Caneta-tinteiro"
        m[101704] = "Mais fina e mais grossa conforme a pressão"
        m[101705] = "Formas perfeitas"
        m[101706] =
                "Formas perfeitas: uma forma desenhada e mantida vira uma forma perfeita. Uma linha mantida sempre fica reta."
        m[101707] = "Adicionar curva ao gráfico"
        m[101708] = "Adicionar função / curva f(x):"
        // The minus signs in these direction labels are "−", while 101711 and 101712 use an ASCII
        // "+". The text is shown as stored.
        m[101709] = "−Y (baixo)"
        m[101710] = "−X (esquerda)"
        m[101711] = "+X (direita)"
        m[101712] = "+Y (cima)"
        m[101713] = "Todas"
        m[101714] = "Cúbicas"
        m[101715] = "Lineares"
        m[101716] = "Quadráticas"
        m[101717] = "Quárticas"
        m[101718] = "Especiais"
        m[101719] = "Trigonométricas"
        m[101720] = "Alterar a função f(x):"
        m[101721] = "Cor da curva:"
        // One integer argument gives the number of curves. For example, 2 gives "Curvas traçadas
        // (2):".
        m[101722] = "Curvas traçadas (%1\$d):"
        m[101723] = "Diminuir tamanho"
        m[101724] = "Excluir curva"
        m[101725] = "Excluir gráfico"
        // The same argument %1$s is used twice, so one value fills both bounds. For example, "10"
        // gives "Domínio e imagem: [−10, +10]". The leading sign is "−", not the ASCII hyphen "-",
        // so keep that character when editing.
        m[101726] = "Domínio e imagem: [−%1\$s, +%1\$s]"
        m[101727] = "Alterar esta função"
        m[101728] = "A expressão não pode ficar vazia"
        m[101729] = "Expressão inválida"
        m[101730] = "Parênteses não correspondem"
        m[101731] = "Erro de sintaxe"
        // One integer argument is placed after "±". For example, 8 gives "Grade inteira (±8)".
        m[101732] = "Grade inteira (±%1\$d)"
        m[101733] = "Completo (4 quadrantes)"
        m[101734] = "Tamanho da grade (domínio e imagem):"
        m[101735] = "Aumentar tamanho"
        m[101736] = "Uma nova função"
        m[101737] = "Normalizada: f(x) = %1\$s"
        // Takes two integers in order: the x then the y grid position of the origin. For example,
        // (0, 0) gives "Origem na grade (0, 0) • ...".
        m[101738] =
                "Origem na grade (%1\$d, %2\$d) • Arraste a alça (0,0) para mover"
        // One string argument holds the example expression shown after "ex.:".
        m[101739] = "ex.: %1\$s"
        m[101740] = "Predefinições:"
        m[101741] = "Quad. I (+X, +Y)"
        m[101742] = "Intervalo de traçado da curva"
        m[101743] = "Escala (multiplicador da grade):"
        m[101744] = "Tamanho e escala da grade de coordenadas"
        m[101745] = "Estúdio de gráficos e curvas em coordenadas"
        m[101746] = "Mostrar ou ocultar"
        // The argument is a string, not a number. Whatever text the caller passes, such as "0.5",
        // appears unchanged before "unidade/célula".
        m[101747] = "%1\$s unidade/célula"
        m[101748] = "Atualizar a curva"
        m[101749] = "Expressão válida"
        m[101750] = "Eixos e quadrantes visíveis:"
        m[101751] = "Só +X"
        m[101752] = "Só +Y"
        m[101753] = "Valor absoluto em forma de V"
        m[101754] = "Onda cosseno de período 2π"
        m[101755] =
                "Cúbica com máximo e mínimo locais"
        m[101756] = "Crescimento exponencial"
        m[101757] = "Hipérbole racional"
        m[101758] = "Reta identidade"
        m[101759] = "Parábola invertida (raízes em ±2)"
        m[101760] = "Reta com inclinação negativa"
        // "±√3" and "-1, 3" are literal text. Nothing in these strings is computed; they only
        // describe the matching preset curve.
        m[101761] = "Raízes em x = 0, ±√3"
        m[101762] = "Raízes em x = -1, 3"
        m[101763] = "Onda seno de período 2π"
        m[101764] = "Onda seno de amplitude 2"
        m[101765] = "Inclinação 2, intercepto y -3"
        m[101766] = "Curva da raiz quadrada"
        m[101767] = "Curva cúbica padrão"
        m[101768] = "Parábola padrão (vértice na origem)"
        m[101769] =
                "Polinômio em forma de W (raízes em 0, ±2)"
        m[101770] = "Parábola larga"
        m[101771] = "Refazer"
        m[101772] = "Restaurar o último trabalho enviado"
        m[101773] = "Travar rolagem"
        m[101774] = "Trava de rolagem do canvas"
        m[101775] = "Travada"
        m[101776] = "Destravada"
        m[101777] = "Selecionado"
        m[101778] = "Arco de ângulo"
        m[101779] = "Como desenhado"
        // 101780 and 101789 hold identical text under separate ids, and so do 101781 and 101791.
        // Each id is looked up on its own, so editing one leaves the other unchanged.
        m[101780] = "Círculo"
        m[101781] = "Seta dupla"
        m[101782] = "Editar"
        m[101783] = "△ equilátero"
        m[101784] = "△ isósceles"
        m[101785] = "Segmento de reta"
        m[101786] = "Ângulo"
        m[101787] = "Arco"
        m[101788] = "Seta"
        m[101789] = "Círculo"
        m[101790] = "Plano cartesiano"
        m[101791] = "Seta dupla"
        m[101792] = "Elipse"
        m[101793] = "Triângulo equilátero"
        m[101794] = "Trapézio isósceles"
        m[101795] = "Triângulo isósceles"
        m[101796] = "Deltoide"
        m[101797] = "Linha"
        m[101798] = "Reta numérica"
        m[101799] = "Paralelogramo"
    }

    /**
     * Each assignment puts one key into the caller's map and replaces any value already stored
     * under that key. Keys run in order from 101800 to 102099, which is 300 entries. If a key is
     * written twice here, the later line silently wins, so every key must stay unique when entries
     * are added.
     */
    private fun s6(map: HashMap<Int, String>) {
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

    /**
     * Fills the Portuguese texts for keys 102100 through 102399 into the given map, one entry per
     * key with no gaps. Writing a key replaces any text already stored under it, so when several
     * fillers touch the same map, the last one to write a key decides its text. Some keys hold
     * identical text, for example 102168 and 102304, 102223 and 102378, and 102322 and 102385.
     * They stay separate entries, so editing one leaves the other unchanged.
     */
    private fun s7(strings: HashMap<Int, String>) {
        strings[102100] =
            "Todos os cadernos de exercícios estão baixados e atualizados."
        strings[102101] = "Voltar"
        strings[102102] = "Breve biografia"
        strings[102103] = "Principais contribuições para a matemática"
        // Placeholders name their argument position explicitly, as in %1$s, so a text can reorder
        // or repeat arguments without changing how it is called. A %s slot accepts any value. A %d
        // slot needs an integral number, and a String there throws
        // IllegalFormatConversionException.
        strings[102104] =
            "Conquistada em %1\$s"
        strings[102105] =
            "A própria carta do Professor Euler muda a cada conquista no caminho até o Professor Euler."
        strings[102106] = "Todas (%1\$d)"
        strings[102107] = "Coletadas (%1\$d)"
        strings[102108] =
            "Louros (%1\$d)"
        // This entry has no placeholders and writes its percent signs bare. Passed through
        // String.format, "% (" would be read as the start of a format specifier and fail, so it
        // reads correctly only when shown as it is. The eight thresholds and names must stay in
        // step with 102128 and with the material names in 102120 to 102127.
        strings[102109] =
            "Alcance 15% (Palha), 30% (Feno), 45% (Madeira), 50% (Rubi), 55% (Bronze), 70% (Prata), 85% (Ouro) ou 100% (Platina) dos pontos do curso em todos os cadernos."
        strings[102110] = "Bloqueada"
        strings[102111] =
            "Alcance %1\$d%% para %2\$s"
        strings[102112] = "Ver coleção"
        strings[102113] =
            "Abrir curso"
        // The point totals fill %s slots, so they arrive as ready-made text, while the percentage
        // must be an integer. For example, "1.240", "2.000" and 62 give "1.240 / 2.000 pontos
        // (62%)".
        strings[102114] =
            "%1\$s / %2\$s pontos (%3\$d%%)"
        strings[102115] =
            "%1\$d%% dos pontos do curso"
        strings[102116] =
            "Toque para ver biografia e contribuições"
        strings[102117] =
            "%1\$d de %2\$d cursos coletados"

        strings[102118] = "Cartas de cursos (%1\$d)"

        strings[102119] = "Conjuntos (%1\$d)"

        strings[102120] = "Bronze"
        strings[102121] = "Ouro"
        strings[102122] = "Feno"
        strings[102123] = "Platina"
        strings[102124] = "Rubi"
        strings[102125] = "Prata"
        strings[102126] = "Palha"
        strings[102127] = "Madeira"
        // Same eight thresholds as 102109 in compact form, again with bare percent signs and no
        // placeholders.
        strings[102128] =
            "15% Palha · 30% Feno · 45% Madeira · 50% Rubi · 55% Bronze · 70% Prata · 85% Ouro · 100% Platina"

        strings[102129] = "Cartas colecionáveis"

        strings[102130] =
            "Por que %1\$s representa %2\$s"

        strings[102131] =
            "%1\$d de %2\$d cadernos instalados"
        strings[102132] =
            "Instale todos os cadernos quando forem publicados para desbloquear esta carta"
        strings[102133] = "Só a matemática"
        strings[102134] =
            "Conquista desbloqueada!"
        strings[102135] =
            "Carta colecionável desbloqueada!"
        strings[102136] =
            "Carta colecionável aprimorada!"

        strings[102137] = "%1\$d de %2\$d"
        strings[102138] = "Coletar tudo"

        strings[102139] =
            "Coroa de louros do Professor Euler conquistada!"
        strings[102140] =
            "Coroa de louros do Professor Euler aprimorada!"

        strings[102141] =
            "Coroa de louros conquistada!"
        strings[102142] =
            "Coroa de louros aprimorada!"
        strings[102143] = "Próxima recompensa"
        strings[102144] = "Maravilhoso!"
        strings[102145] =
            "Nova passagem da vida de Euler liberada"
        strings[102146] =
            "Etapa %1\$d de %2\$d na carta do Professor Euler"

        strings[102147] =
            "Conjunto de cartas desbloqueado!"
        strings[102148] =
            "Conjunto de cartas aprimorado!"

        strings[102149] =
            "Cadernos de exercícios publicados: %1\$d · verificado às %2\$s"
        strings[102150] = "Procurar novos cadernos de exercícios"
        strings[102151] =
            "Não foi possível procurar novos cadernos de exercícios: não há conexão com a biblioteca. O app tenta de novo sozinho."
        strings[102152] = "Procurando novos cadernos de exercícios…"
        strings[102153] =
            "Não foi possível procurar novos cadernos de exercícios: a biblioteca respondeu com o erro %1\$d. O app tenta de novo sozinho."
        strings[102154] =
            "Esta versão do app não consegue ler a nova lista de cadernos de exercícios. Atualize o Professor Euler."
        strings[102155] =
            "%1\$d cursos · %2\$d disponíveis agora"
        strings[102156] = "Prepara para: %1\$s"
        strings[102157] = "Minha meta"
        strings[102158] = "Leva a"
        strings[102159] = "Nenhum curso anterior"
        strings[102160] = "Baseia-se em"
        strings[102161] = "Começar aqui"
        strings[102162] = "Todas as áreas"
        strings[102163] = "Todos os níveis"
        strings[102164] =
            "Nenhum curso corresponde a esses filtros."
        strings[102165] = "Cursos exibidos: %1\$d"

        strings[102166] =
            "Mais fáceis primeiro"
        strings[102167] = "Por nível"

        strings[102168] = "Dificuldade"
        strings[102169] =
            "Dificuldade %1\$d de 99"
        strings[102170] = "Abstração"
        strings[102171] =
            "Quão longe seus objetos estão de números e figuras concretos."
        strings[102172] =
            "Base prévia"
        strings[102173] =
            "Quanta matemática anterior você precisa ter pronta."
        strings[102174] = "Ideias novas"
        strings[102175] =
            "Quantas ideias novas e desconhecidas ele traz."
        strings[102176] =
            "Demonstração"
        strings[102177] =
            "Quanto ele pede que você demonstre e quão difíceis são essas demonstrações."
        strings[102178] =
            "Técnica"
        strings[102179] =
            "Quão longos e intrincados são seus cálculos e estimativas."
        strings[102180] =
            "Não foi possível baixar %1\$s. Verifique a conexão e tente de novo."
        // All three slots are %s, so the name and both sizes are passed already formatted. For
        // example, "Álgebra", "3,2 MB" and "10 MB" give "Baixando Álgebra: 3,2 MB de 10 MB".
        strings[102181] = "Baixando %1\$s: %2\$s de %3\$s"

        strings[102182] = "%1\$s · Rodada %2\$d"
        strings[102183] =
            "Revisões pendentes"
        strings[102184] =
            "Prova do curso %1\$d"
        strings[102185] = "Aprovado"
        strings[102186] =
            "Perguntas verificadas: %1\$d de %2\$d"
        strings[102187] =
            "Exames de qualificação de doutorado"
        strings[102188] =
            "Exames estaduais de fim de curso dos EUA"
        strings[102189] =
            "Testes estaduais dos EUA, 6º ao 8º ano"
        strings[102190] =
            "Provas universitárias"
        strings[102191] = "Provas do curso"
        // The earned score is a %s slot while the maximum is %d, so a score such as "7,5" shows as
        // given. For example, 3, "7,5" and 10 give "Exercício 3: 7,5 de 10 pontos".
        strings[102192] =
            "Exercício %1\$d: %2\$s de %3\$d pontos"
        strings[102193] = "Álgebra e teoria dos números"
        strings[102194] = "Cálculo e análise"
        strings[102195] = "Matemática aplicada e computacional"
        strings[102196] = "Números e aritmética"
        strings[102197] = "Matemática discreta e computação"
        strings[102198] = "Resolução de problemas e história"
        strings[102199] = "Geometria e topologia"
        strings[102200] = "Demonstrações, lógica e conjuntos"
        strings[102201] = "Probabilidade e estatística"

        strings[102202] =
            "Terminei esta unidade"
        // Percent signs here are bare, written as "15 %" with a space, and the entry has no
        // placeholders. Its material thresholds, 15 % for Palha through 100 % for Platina and 50 %
        // for Rubi, must agree with 102109.
        strings[102203] =
            "Os pontos de um tópico são os dos seus exercícios. Uma unidade soma as rodadas da sua Revisão da unidade, e um curso as suas Provas do curso. A parte dos pontos de um curso que você conquistou decide a sua carta colecionável, de Palha com 15 % a Platina com 100 %, quando todos os cadernos do curso estão neste dispositivo. A partir de Rubi, com 50 %, são necessárias verificações por IA, porque as suas próprias notas valem pouco menos da metade."

        strings[102204] =
            "Onde os pontos contam"
        strings[102205] =
            "Cada exercício tem uma dificuldade dentro do seu tópico, e os exercícios de um tópico estão nessa ordem. De 1 a 3 ficam próximos dos exemplos resolvidos, de 4 a 6 são trabalho de rotina com complicações, de 7 a 10 são nível de prova, até a questão de prova típica mais difícil."
        strings[102206] =
            "Dificuldade de 1 a 10"
        strings[102207] =
            "O domínio diz que você pode seguir em frente. Os pontos mostram quantos exercícios você resolveu. Os dois são contados separadamente."
        // The laurel steps at 50, 65, 80, 90 and 100 % correspond to the names in 102236 to
        // 102240. This entry has no placeholders and uses bare percent signs.
        strings[102208] =
            "Independentemente dos pontos e do material da carta, dominar os tópicos de um curso pelos exercícios de domínio concede um clássico louro romano no retrato — evoluindo de 50 % (Louro de bronze), passando por 65 % (Louro de bronze (3 gemas)), 80 % (Louro de prata (6 gemas)) e 90 % (Louro de ouro (10 gemas)), até 100 % (Louro de cristal transcendente (12 gemas)), mantendo cada pedra anterior até reunir as 12 pedras do Choshen. A carta de Professor Euler exibe os mesmos cinco estágios entre 1.250 e 2.500 tópicos dominados (cerca de 30 cursos, da graduação ao mestrado)."
        strings[102209] =
            "Coroa de louros de domínio"
        strings[102210] =
            "A letra é o tipo do exercício; as letras são as dos tipos do tópico. As barras e o número são a sua dificuldade. ◎ marca um exercício que domina o seu tipo com nota máxima, e um visto indica que o tipo já está dominado. Em uma Revisão da unidade ou Prova do curso, o exercício indica o tópico que pratica."
        strings[102211] =
            "As marcas em um exercício"
        strings[102212] =
            "Um tópico tem vários tipos de exercício, cada um com o seu exemplo resolvido. O tópico está dominado quando você resolve um exercício de cada tipo no nível de prova com nota máxima (3 de 3). O nível de prova é dificuldade 7 ou mais; se um tipo não tiver exercício tão difícil, vale o mais difícil dele. Você não precisa fazer todos os exercícios."
        strings[102213] =
            "Dominar um tópico"
        strings[102214] =
            "O app sugere o exercício em aberto mais fácil de um tipo que você ainda não domina, e nunca um mais fácil do que os que você já resolveu desse tipo. Você sempre pode escolher outro."
        // Difficulty bands: 1 to 3, 4 to 6 and 7 to 10. The "level of a test" threshold of 7
        // recurs in 102212 and 102263.
        strings[102215] =
            "O próximo exercício"
        // Points equal the exercise difficulty, 1 to 10, when the exercise is solved with full
        // marks. For example, a difficulty 7 exercise checked by AI earns 7, and self-graded earns
        // a little under half of that.
        strings[102216] =
            "Um exercício resolvido com nota máxima vale tantos pontos quanto a sua dificuldade, de 1 a 10. Verificado por uma IA (a do app ou o seu próprio app de IA): todos. Autoavaliado: pouco menos da metade. Com menos que a nota máxima ainda não vale pontos; você pode verificar de novo quantas vezes quiser. Cada exercício conta uma vez, com o seu melhor resultado."
        strings[102217] =
            "Pontos"

        strings[102218] =
            "Cada carta pertence a uma de oito classes de valor conforme a dificuldade oficial do curso (1–99): Comum, Incomum, Rara, Heroica, Épica, Lendária, Mítica e Transcendente."
        strings[102219] =
            "Classes de valor das cartas"
        // Review rounds fall due 1, 3, 7, 14 and 30 days later, one after another. The 70 % pass
        // mark matches 102264.
        strings[102220] =
            "Quando todos os tópicos de uma unidade estão dominados, ou você diz que terminou a unidade, começa a Revisão da unidade: cinco rodadas, que vencem 1, 3, 7, 14 e 30 dias depois, uma após a outra. Uma Prova do curso está aprovada quando exercícios que valem 70 % dos seus pontos estão resolvidos com nota máxima."
        strings[102221] =
            "Revisões da unidade e Provas do curso"
        strings[102222] =
            "Trilhas prontas, trilhas de carreira e combinações matemáticas selecionadas formam conjuntos colecionáveis. Cada curso deve atingir ao menos 50%% (Rubi); a carta assume o menor nível entre eles e desbloqueia uma arte exclusiva e um texto inspirador."
        strings[102223] = "Conjuntos de cartas"
        strings[102224] =
            "Como funcionam o domínio e os pontos"
        strings[102225] =
            "Dominado com nota máxima no exercício %1\$s"
        strings[102226] =
            "Automático (%1\$s)"

        strings[102227] =
            "Louros: %1\$d"
        strings[102228] =
            "Conquistada de forma independente dos pontos ao dominar os tópicos deste curso (50% a 100%)."
        strings[102229] =
            "%1\$s / %2\$s tópicos dominados (%3\$d%%)"
        // For example, 90, "Louro de ouro (10 gemas)" and "1.125" give "90% · Louro de ouro (10
        // gemas) (1.125 tópicos)".
        strings[102230] = "%1\$d%% · %2\$s (%3\$s tópicos)"
        strings[102231] =
            "Domínio: %1\$s / %2\$s tópicos (%3\$d%%)"
        // The topic count is a %s slot and the course estimate a %d slot. For example, "2.500" and
        // 30 give "Domine 2.500 tópicos (~30 cursos, da graduação ao mestrado) para 100% de
        // domínio."
        strings[102232] =
            "Domine %1\$s tópicos (~%2\$d cursos, da graduação ao mestrado) para 100%% de domínio."
        strings[102233] =
            "Coroa de louros do Professor Euler"
        strings[102234] = "Sem louros"
        strings[102235] =
            "Coroa de louros de domínio (independente dos passos)"
        strings[102236] =
            "Louro de ouro (10 gemas)"
        strings[102237] =
            "Louro de prata (6 gemas)"
        strings[102238] =
            "Louro de cristal (12 gemas)"
        strings[102239] =
            "Louro de bronze"
        strings[102240] =
            "Louro de bronze (3 gemas)"
        strings[102241] =
            "Coroa de louros de domínio"
        strings[102242] = "Ensino fundamental"
        strings[102243] = "Ensino médio"
        strings[102244] = "Graduação"
        strings[102245] = "Mestrado"
        strings[102246] = "Detalhes"
        strings[102247] = "Mostrar o mapa inteiro"
        strings[102248] = "Mapa de cursos na tela inteira"
        strings[102249] = "Meta"
        strings[102250] = "O que a árvore mostra"
        strings[102251] = "A borda colorida de um cartão indica a área do curso:"
        strings[102252] =
            "Uma linha desce de um curso até um curso que se baseia nele. Toque em um curso para destacar em que ele se baseia e aonde ele leva. Um cartão claro é um curso que ainda vai chegar."
        strings[102253] =
            "O número é a dificuldade, de 1 a 99; sua cor vai de fácil a difícil. O anel em volta dele se completa à medida que você domina os tópicos do curso."
        strings[102254] = "Onde estou"
        strings[102255] = "Currículo inteiro"
        strings[102256] = "Mapa de cursos"
        strings[102257] = "Sua árvore"
        strings[102258] = "Árvore de %1\$s"
        strings[102259] = "Ampliar"
        strings[102260] = "Reduzir"
        strings[102261] =
            "Exercícios avaliados por uma verificação por IA (do app ou do seu próprio app de IA)"
        strings[102262] = "Exercícios de dificuldade 10 resolvidos"
        strings[102263] = "Exercícios de dificuldade 7 ou mais resolvidos"
        strings[102264] = "Provas do curso com aprovação (70% dos pontos)"
        strings[102265] = "Horas de estudo no currículo"
        strings[102266] = "Rodadas de revisão com nota máxima em todos os exercícios"
        strings[102267] =
            "Pontos (um exercício resolvido com nota máxima vale a sua dificuldade)"
        strings[102268] = "Rodadas de revisão concluídas"
        strings[102269] = "Exercícios resolvidos com nota máxima"
        strings[102270] = "Tópicos dominados"
        strings[102271] = "Unidades terminadas"
        strings[102272] = "Aplicado"
        strings[102273] = "Modo padrão"
        strings[102274] = "Método"
        strings[102275] = "Teoria"
        strings[102276] = "Matemática pura"
        strings[102277] = "Estatística"
        strings[102278] = "Adicionar curso"
        strings[102279] = "Marcar um curso como aprendido"
        strings[102280] = "Adicionar meta"
        strings[102281] =
            "%1\$s não se baseia no seu curso inicial: a trilha inclui também os cursos de que ele precisa e que o seu curso inicial não cobre."
        strings[102282] = "%2\$s se baseia em %1\$s, então %1\$s não pode vir depois."
        // Here %1$s is the course that depends on %2$s. Only %1$s is named in the text and %2$s
        // appears once.
        strings[102283] = "%1\$s se baseia em %2\$s, então não pode vir antes."
        strings[102284] = "Cursos: %1\$d · até %2\$s"
        strings[102285] =
            "Uma trilha de carreira traz apenas a matemática de que essa profissão precisa, a partir do 6.º ano. Um curso ou uma formação para ela exige muito mais, que este currículo não ensina: a própria área, programação, trabalho de laboratório ou de campo e experiência prática."
        strings[102286] = "Mudar trilha"
        strings[102287] = "Escolher trilha"
        strings[102288] = "Remover trilha"
        strings[102289] = "Depende de %1\$s, que vem depois"
        strings[102290] = "Cursos na trilha: %1\$d"
        strings[102291] = "Onde estou agora"
        strings[102292] = "Curso atual: %1\$s"
        strings[102293] = "Automático"
        strings[102294] = "Segue o seu próximo curso por concluir"
        strings[102295] = "Aqui agora"
        strings[102296] =
            "Quando o percurso completo está desativado, a lista começa neste curso em vez de começar do início."
        strings[102297] = "Minha trilha"
        strings[102298] = "Sua trilha"
        strings[102299] = "Já aprendidos"
        strings[102300] = "A partir de %1\$s"
        strings[102301] = "Desde o início"
        strings[102302] = "Metas"
        strings[102303] = "Personalizada"
        strings[102304] = "Dificuldade"
        strings[102305] = "Recomendada"
        strings[102306] = "Mover para baixo"
        strings[102307] = "Mover para cima"
        strings[102308] = "Nome"
        strings[102309] = "Próximo na sua trilha"
        strings[102310] =
            "Escolha onde você começa e aonde quer chegar. O Professor Euler conecta todos os cursos de que você precisa no caminho."
        strings[102311] = "Cursos na sua ordem"
        strings[102312] = "Dificuldade crescente, respeitando os pré-requisitos"
        strings[102313] =
            "Arraste um curso pela alça até onde você quiser. Os cursos de que suas metas precisam entram sozinhos."
        strings[102314] = "Na sua própria ordem"
        strings[102315] = "Ordem de estudo recomendada"
        strings[102316] = "Ordem recomendada"
        strings[102317] = "Cursos concluídos: %1\$d de %2\$d"
        strings[102318] = "Pôr em ordem"
        // The typographic quotation marks belong to the text, so the trail name fills %1$s without
        // quotes of its own.
        strings[102319] =
            "“%1\$s” é removida em todos os seus dispositivos. Seu trabalho e suas notas nos cadernos continuam."
        strings[102320] = "Remover esta trilha?"
        strings[102321] = "Mudar a ordem"
        strings[102322] = "Concluído"
        strings[102323] =
            "Arraste um curso pela alça ou mova-o com as setas. Um curso nunca fica antes de um curso em que se baseia."
        strings[102324] = "Usar esta trilha"
        strings[102325] = "Salvar como nova trilha"
        strings[102326] = "Mostrar a trilha inteira"
        strings[102327] = "Mostrar todo o percurso"
        strings[102328] = "Início"
        strings[102329] =
            "O primeiro curso que você quer fazer. Tudo em que ele se baseia conta como já conhecido."
        strings[102330] = "Carreiras"
        strings[102331] = "Trilha própria"
        strings[102332] = "Trilhas prontas"
        strings[102333] = "Tirar da trilha"
        strings[102334] = "Sua trilha"
        strings[102335] = "Nova trilha"
        strings[102336] = "Escolher um curso"
        strings[102337] = "Tópicos dominados: %1\$d de %2\$d"
        strings[102338] =
            "Espera-se que as demonstrações sejam cerca de %1\$d%% dos exercícios deste curso; seus cadernos de exercícios ainda não foram escritos."
        strings[102339] =
            "As demonstrações são %1\$d%% dos exercícios deste curso, contadas nos seus cadernos de exercícios."
        strings[102340] = "Algumas demonstrações"
        strings[102341] = "Revisão especial"
        strings[102342] =
            "Esta edição do caderno — neste exato idioma e formato de página (tablet ou celular) — passou por uma revisão especial de rigor matemático, clareza e diagramação."
        strings[102343] =
            "Edição com revisão especial"
        strings[102344] = "Todas as classes"
        strings[102345] = "Comum"
        strings[102346] = "Épica"
        strings[102347] = "Heroica"
        strings[102348] = "Lendária"
        strings[102349] = "Mítica"
        strings[102350] = "Rara"
        strings[102351] = "Transcendente"
        strings[102352] = "Incomum"
        // The official difficulty is the middle value of three independent ratings. For example,
        // ratings of 40, 47 and 44 give a difficulty of 44.
        strings[102353] =
            "Cada curso tem uma dificuldade oficial de 1 a 99. Ela avalia a própria matemática, nunca a idade de quem costuma fazer o curso, por isso o 6º ano é o curso mais fácil e os cursos de pós-graduação mais difíceis ficam perto de 99. Cada curso foi classificado três vezes de forma independente a partir da sua ementa completa, sempre com a mesma rubrica: em cinco dimensões e no geral. A dificuldade é o valor do meio das três classificações. Um curso que aplica só parte daquilo em que se baseia pode ter classificação abaixo dele; mesmo assim, sua trilha nunca o coloca primeiro."
        strings[102354] =
            "Cada curso tem um modo padrão: Método ensina procedimentos e cálculos, Aplicado ensina modelagem e interpretação de dados, e ∎ Teoria ensina definições, teoremas e demonstrações."
        // The 30 % and 10 % thresholds belong to the labels "Baseado em demonstrações" (102391)
        // and "Algumas demonstrações" (102340).
        strings[102355] =
            "∎ “Baseado em demonstrações” significa que pelo menos 30%% dos exercícios pedem uma demonstração; “Algumas demonstrações” significa pelo menos 10%%. Quando os cadernos de exercícios de um curso estão escritos, a proporção é contada neles; para os outros cursos, ela é estimada a partir da ementa."
        strings[102356] = "Como os cursos são classificados"
        strings[102357] = "Ainda não terminei: parar as revisões"
        strings[102358] = "Rodada %1\$d"
        strings[102359] = "Concluída"
        strings[102360] = "Para agora"
        strings[102361] = "Após a unidade"
        strings[102362] = "Prevista para %1\$s"
        strings[102363] = "Pesquisar cursos"
        strings[102364] = "Pesquisar cursos, cadernos de exercícios, unidades e tópicos"
        // For example, 20 and 57 give "São mostrados os 20 melhores de 57."
        strings[102365] =
            "São mostrados os %1\$d melhores de %2\$d. Acrescente uma palavra para restringi-los."
        strings[102366] =
            "Nada encontrado para “%1\$s”. Tente com menos palavras ou com outras."
        strings[102367] = "Tópicos"
        strings[102368] = "Trilhas de carreira"
        strings[102369] = "Conjuntos matemáticos"
        strings[102370] = "Trilhas prontas"
        // For example, 3 and 5 give "3 / 5 cursos ≥ 50%". The 50 % threshold is the Rubi level
        // used throughout the card-set texts.
        strings[102371] = "%1\$d / %2\$d cursos ≥ 50%%"
        strings[102372] = "Cursos neste conjunto (%1\$d)"
        strings[102373] = "O que esta fórmula significa"
        strings[102374] =
            "Atinja 50%% (Rubi) ou mais em todos os cursos de um conjunto — o menor nível define o material da carta."
        strings[102375] =
            "Alcance 50%% (Rubi) ou mais em todos os %1\$d cursos deste conjunto para desbloquear seu texto matemático colecionável."
        strings[102376] =
            "Todos os cursos deste conjunto precisam alcançar ao menos 50%% (Rubi); o material sempre acompanha o menor curso do conjunto."
        strings[102377] = "%1\$d de %2\$d conjuntos coletados"
        strings[102378] = "Conjuntos de cartas"
        strings[102379] = "Mostrar no mapa"
        strings[102380] = "Núcleo da graduação"
        strings[102381] = "Graduação avançada"
        strings[102382] = "Mestrado avançado"
        strings[102383] = "Núcleo do mestrado"
        strings[102384] = "Disponível"
        strings[102385] = "Concluído"
        strings[102386] = "Disponível em parte"
        strings[102387] = "Em breve"
        strings[102388] = "Em andamento"
        strings[102389] = "Aplicado"
        strings[102390] = "De cálculo"
        strings[102391] = "Baseado em demonstrações"
        strings[102392] =
            "Do 6º ano ao mestrado em Matemática, escrito para o Professor Euler: todos os cursos, como eles se apoiam uns nos outros e a sua trilha por eles."
        strings[102393] = "Currículo"
        strings[102394] = "Currículo Professor Euler"
        // The 20 here is fixed wording, not a placeholder, so the number never changes with the
        // topic.
        strings[102395] =
            "Você não precisa fazer todos os 20 exercícios: resolva um exercício de cada tipo no nível de prova com nota máxima, e o tópico estará dominado."
        strings[102396] = "Exemplo resolvido"
        strings[102397] = "Exercícios e seus pontos"
        strings[102398] =
            "O número pequeno é a dificuldade do exercício e os pontos que ele vale. Verde: resolvido com nota máxima (um ponto amarelo: autoavaliado, pouco menos da metade dos pontos). Âmbar: verificado, ainda sem nota máxima. Toque em um exercício para abri-lo."
        strings[102399] = "Dominado"
    }

    /**
     * Writes each id into the caller's map and never reads or clears it. A key already in the map
     * is overwritten, so running this twice leaves the same contents. Ids 102533 and 102534 are
     * never set here, so a lookup of either returns what the map already held for that id, or
     * null.
     */
    private fun s8(table: HashMap<Int, String>) {
        table[102400] = "Você resolveu um exercício de cada tipo no nível dele com nota máxima."
        table[102401] = "A unidade inteira está dominada. Começa a Revisão da unidade: a rodada 1 vence amanhã."
        table[102402] = "Tópico dominado"
        table[102403] = "Baixe o caderno de exercícios para praticar este tópico."
        // The placeholders are positional (%1$d, %2$d), as in java.util.Formatter, so a
        // translation can reorder arguments without reordering them at the call site. %d needs an
        // integral argument; a String there throws IllegalFormatConversionException. With 5 and 7
        // this gives "Próximo: exercício 5 (dificuldade 7 de 10)". The "10" is literal text,
        // unlike the maximum in 102461 and 102462, which is an argument.
        table[102404] = "Próximo: exercício %1\$d (dificuldade %2\$d de 10)"
        table[102405] = "Praticar"
        table[102406] = "Ler o tópico"
        table[102407] = "O caminho mais curto para o domínio: exercício %1\$s"
        table[102408] = "Tipos de exercício dominados: %1\$d de %2\$d"
        table[102409] = "Capítulo %1\$d · %2\$s"
        table[102410] = "Conquistas: %1\$d de %2\$d"
        table[102411] = "Obtida em %1\$s"
        table[102412] = "E todas as outras conquistas."
        table[102413] = "Cada conquista leva a carta do Professor Euler um passo adiante e libera o próximo capítulo da vida dele."
        table[102414] = "O próximo capítulo se abre com a sua próxima conquista."
        table[102415] = "%1\$s: %2\$s"
        table[102416] = "Próxima: %1\$s"
        table[102417] = "Pontos: %1\$s"
        table[102418] = "Carta do Professor Euler, etapa %1\$d de %2\$d"
        table[102419] = "Prévia de cada etapa"
        // "100 etapas" is fixed text, not a placeholder, so it does not follow the stage count
        // passed to 102418 and 102423. Those two strings take both numbers as arguments.
        table[102420] = "Deslize pelas 100 etapas do cartão de Professor Euler e veja aonde seu caminho leva. Todo cartão colecionável recebe as mesmas molduras nas mesmas porcentagens."
        table[102421] = "%1\$s de %2\$s"
        table[102422] = "Conquista secundária"
        table[102423] = "Etapa %1\$d de %2\$d"
        table[102424] = "A vida de Euler"
        table[102425] = "Conquistas"
        table[102426] = "O caminho até o Professor Euler"
        table[102427] = "Unidade %1\$d: %2\$s"
        table[102428] = "Revisão da unidade"
        table[102429] = "Unidades"
        table[102430] = "Cursos"
        table[102431] = "Mapa"
        table[102432] = "Trilha"
        // The same text as 102425, kept under its own id. 102441 and 102636 ("Abrir"), and 102628
        // and 102654 ("Obter livros"), are also pairs. Each use can then be translated separately
        // if the contexts ever need different wording.
        table[102433] = "Conquistas"
        table[102434] = "Hoje"
        table[102435] = "Caderno de exercícios %1\$d: %2\$s"
        table[102436] = "Baixar (%1\$s)"
        table[102437] = "Baixar em %1\$s"
        table[102438] = "Baixar páginas de celular"
        table[102439] = "Baixar páginas de tablet"
        table[102440] = "Idioma deste caderno"
        table[102441] = "Abrir"
        table[102442] = "Páginas: %1\$d"
        table[102443] = "Baixar de novo"
        table[102444] = "Cadernos de exercícios"
        table[102445] = "Trabalhar nisso"
        table[102446] = "Verificando o download"
        table[102447] = "Baixando a atualização"
        // The word "por cento" stands in for a percent sign. A literal percent in any of these
        // format strings would have to be written as %% or the formatter would treat it as a
        // conversion. With 42 this gives "Baixando a atualização, 42 por cento".
        table[102448] = "Baixando a atualização, %1\$d por cento"
        table[102449] = "Não foi possível concluir a atualização. Você pode baixá-la no site."
        table[102450] = "Atualizar"
        table[102451] = "Agora não"
        table[102452] = "O instalador está aberto. Conclua-o e depois abra o Professor Euler de novo."
        table[102453] = "A versão %1\$s está disponível"
        table[102454] = "Oculta as barras do sistema e reduz os deslizes acidentais a partir das bordas. Os atalhos do Android e do dispositivo ainda podem funcionar."
        table[102455] = "Proteção das bordas"
        table[102456] = "Um tópico tem vários tipos de exercício, cada um com uma letra. Um exercício de cada tipo, resolvido com nota máxima no nível do tipo, domina o tópico; esses exercícios levam ◎."
        table[102457] = "Ocultar do que trata este exercício"
        table[102458] = "Mostrar do que trata este exercício"
        table[102459] = "Sobre este exercício"
        table[102460] = "Nos cadernos do currículo, cada exercício mostra o quanto é difícil, de 1 a 10, e o seu tipo de exercício como uma letra: na página, na lista de exercícios e no exercício em que você trabalha. ◎ marca os exercícios que dominam um tipo com nota máxima. A dificuldade é relativa ao tópico; a partir de 7, um exercício está no nível de prova."
        // This differs from 102462 only by the exam-level suffix. 102460 tells the user that exam
        // level begins at difficulty 7 of 10. Both take the difficulty first and the maximum
        // second, so with 8 and 10 this gives "Dificuldade 8 de 10 neste tópico, nível de prova".
        table[102461] = "Dificuldade %1\$d de %2\$d neste tópico, nível de prova"
        table[102462] = "Dificuldade %1\$d de %2\$d neste tópico"
        table[102463] = "Mostrar a dificuldade e o tipo dos exercícios"
        table[102464] = "Tipo %1\$s"
        table[102465] = "Tipo dominado"
        table[102466] = "A nota máxima aqui domina este tipo"
        table[102467] = "Prática para este tipo."
        table[102468] = "Pratica: %1\$s"
        table[102469] = "Uma verificação ou uma resposta ainda não terminou. Se você sair agora, ela é interrompida e o resultado se perde. Seu próprio trabalho é salvo de qualquer forma."
        table[102470] = "Sair mesmo assim"
        table[102471] = "Continuar trabalhando"
        table[102472] = "O Euler ainda está trabalhando"
        table[102473] = "O app continua aberto. %1\$s"
        table[102474] = "Tente salvar seu trabalho de novo."
        table[102475] = "Não foi possível concluir a saída"
        table[102476] = "Manter o app aberto"
        table[102477] = "Ainda não foi possível salvar seu trabalho. Libere espaço de armazenamento e tente de novo."
        table[102478] = "Ainda não foi possível salvar seu trabalho: %1\$s"
        table[102479] = "Salvando antes de sair"
        table[102480] = "Exportar o documento com minhas marcações"
        table[102481] = "Marcador %1\$s · página %2\$s"
        // The page argument is a string, so a range such as "4–5" fits here. The singular form in
        // 102481 is a separate id, and the caller picks the one matching the page count.
        table[102482] = "Marcador %1\$s · páginas %2\$s"
        table[102483] = "Exportar marcadores com minhas notas"
        table[102484] = "Contexto"
        table[102485] = "Exportado. O PDF está onde você o salvou."
        table[102486] = "Não foi possível criar o arquivo."
        table[102487] = "Exercício %1\$s · página %2\$s"
        // As with 102481 and 102482, the singular and plural page forms are separate ids, and
        // either one takes the page text as a string.
        table[102488] = "Exercício %1\$s · páginas %2\$s"
        table[102489] = "Exportar exercícios, soluções e verificações"
        table[102490] = "Não foi possível concluir a exportação. %1\$s"
        // These four strings form output file names. The title arrives as %1$s, and the ".pdf"
        // suffix is part of the translation. With the title "Cálculo", this one gives "Cálculo -
        // anotado.pdf".
        table[102491] = "%1\$s - anotado.pdf"
        table[102492] = "%1\$s - marcadores.pdf"
        table[102493] = "%1\$s - exercícios.pdf"
        table[102494] = "%1\$s - páginas marcadas.pdf"
        table[102495] = "Dica: %1\$s"
        // This is written as two integers with no spaces. With 2 and 3 it gives "Última
        // verificação: 2/3".
        table[102496] = "Última verificação: %1\$d/%2\$d"
        table[102497] = "Exportar só as páginas marcadas"
        table[102498] = "Minhas notas"
        table[102499] = "Minha solução"
        table[102500] = "Ainda não há marcadores com moldura neste documento."
        table[102501] = "Ainda não há exercícios com moldura neste documento."
        table[102502] = "Ainda não há marcações neste documento."
        table[102503] = "Ainda não há notas."
        table[102504] = "Ainda não há uma solução escrita."
        table[102505] = "Preparando %1\$d de %2\$d…"
        table[102506] = "Exportando"
        table[102507] = "Tarefa"
        table[102508] = "%1\$d/%2\$d corretos"
        table[102509] = "Feedback de cada exercício avaliado neste documento"
        table[102510] = "Último resultado salvo de cada exercício"
        table[102511] = "Todos os exercícios avaliados"
        table[102512] = "Verificação %1\$d de %2\$d · %3\$s"
        table[102513] = "Verificado em %1\$s"
        table[102514] = "Não há resultados de avaliação salvos para mostrar."
        table[102515] = "Nenhum exercício atingiu a nota máxima ainda."
        table[102516] = "Todos os exercícios avaliados estão totalmente corretos, então não há nada abaixo de 3/3 para revisar."
        table[102517] = "Todos %1\$d"
        table[102518] = "Corretos %1\$d"
        table[102519] = "Com erros %1\$d"
        table[102520] = "Dica socrática"
        table[102521] = "Abrir exercício"
        table[102522] = "Avaliação"
        table[102523] = "Salvo neste dispositivo. Abrir o feedback não verifica seu trabalho de novo."
        // This mixes types: a string label followed by two integers. With "Tarefa", 2 and 3 it
        // gives "Tarefa (2/3)".
        table[102524] = "%1\$s (%2\$d/%3\$d)"
        table[102525] = "ATENÇÃO"
        table[102526] = "Passo / parte nº %1\$d"
        table[102527] = "VERIFICADO"
        table[102528] = "O avaliador de IA marcou este trabalho como correto."
        table[102529] = "Revise o feedback acima para concluir as partes restantes."
        table[102530] = "Detalhes da análise de itens e passos"
        table[102531] = "%1\$d/%2\$d verificados"
        table[102532] = "Feedback e resumo"
        table[102535] = "%1\$s · Avaliação da IA"
        table[102536] = "Entrada transcrita do canvas"
        table[102537] = "Arraste um retângulo em volta do lugar que você quer marcar ou toque para colocar uma moldura."
        table[102538] = "Arraste um retângulo em volta do enunciado ou da pergunta que pertence a %1\$s. Pode estar em qualquer lugar do documento: toque no número da página acima para ir até lá."
        table[102539] = "Emoldure a próxima área de %1\$s, por exemplo onde ela continua na página seguinte."
        table[102540] = "Arraste um retângulo em volta do exercício na página ou toque para colocar uma moldura."
        table[102541] = "Mais sobre esta etapa"
        table[102542] = "Arraste um retângulo em volta do exercício inteiro, com todas as partes (a), (b), (c) …"
        table[102543] = "Arraste um retângulo em volta da pergunta na página ou toque para colocar uma moldura."
        table[102544] = "Emoldure mais partes de %1\$s, aqui ou em outra página (toque no número da página acima para ir até lá). Elas se juntam às partes dele e são numeradas conforme a posição."
        table[102545] = "Marcador %1\$s"
        table[102546] = "Marcar o enunciado ou a pergunta deste exercício"
        table[102547] = "Remover este contexto"
        table[102548] = "Não foi possível ler seus exercícios com moldura. Eles ficam intactos até que isso seja resolvido."
        table[102549] = "Continuar em outra página"
        table[102550] = "Excluir"
        table[102551] = "A moldura e a folha de trabalho dela são excluídas. Tudo o que foi escrito nessa folha será perdido."
        table[102552] = "Excluir o marcador %1\$s?"
        table[102553] = "Excluir o exercício %1\$s?"
        table[102554] = "Excluir moldura"
        table[102555] = "A parte e a folha de trabalho dela são excluídas. Tudo o que foi escrito nessa folha será perdido. Se ela estiver entre duas partes, a área dela se junta à parte de cima."
        table[102556] = "Excluir a pergunta %1\$s?"
        table[102557] = "Excluir o exercício inteiro"
        table[102558] = "Todas as partes e as folhas de trabalho delas são excluídas. Tudo o que foi escrito nessas folhas será perdido."
        table[102559] = "Excluir o exercício %1\$s com todas as partes?"
        table[102560] = "Concluir edição da moldura"
        table[102561] = "Exercício %1\$s"
        // These single letters are the initials of the labels in 102566 (Marcador), 102567
        // (Exercício) and 102568 (Pergunta). A translation that changes those words should change
        // these letters with them.
        table[102562] = "M"
        table[102563] = "E"
        table[102564] = "P"
        table[102565] = "Manter"
        table[102566] = "Marcador"
        table[102567] = "Exercício"
        table[102568] = "Pergunta"
        table[102569] = "Toque para trabalhar nele, arraste para mover a moldura e toque de novo para ajustá-la."
        table[102570] = "Toque para trabalhar nele. É um exercício do livro e não pode ser movido nem alterado."
        table[102571] = "Contexto de %1\$s. Toque para trabalhar no exercício, arraste para mover esta área e toque de novo para ajustá-la."
        table[102572] = "Contexto de %1\$s. Toque para trabalhar no exercício. Ele pertence ao livro e não pode ser alterado."
        table[102573] = "Toque para trabalhar nele, arraste para mover todas as partes e toque de novo para ajustá-las juntas."
        table[102574] = "Moldura"
        table[102575] = "Emoldurar um exercício, contexto, solução, pergunta ou marcador"
        table[102576] = "Emoldurar um novo exercício"
        table[102577] = "Pergunta %1\$s"
        table[102578] = "Remover esta área"
        table[102579] = "Redimensionar moldura"
        table[102580] = "Arraste em volta do lugar a guardar"
        table[102581] = "Arraste em volta do contexto de %1\$s"
        table[102582] = "Emoldure o resto de %1\$s"
        table[102583] = "Arraste em volta do exercício"
        table[102584] = "Arraste em volta do exercício inteiro"
        table[102585] = "Arraste em volta da pergunta"
        table[102586] = "Emoldure a solução de %1\$s"
        table[102587] = "Emoldure mais partes de %1\$s"
        table[102588] = "Abrir %1\$s"
        // This color key (red for 0 or 1 of 3, yellow for 2, green for 3, gray when unchecked) is
        // repeated in 102591. The score scale also matches 102657 to 102660 and the "3/3" in
        // 102516, so a change to the scale has to touch all of these texts together.
        table[102589] = "Um exercício mostra o resultado da última verificação: cinza = ainda não verificado, vermelho = 0 ou 1 de 3, amarelo = 2 de 3, verde = 3 de 3. As perguntas são verde-azuladas e os marcadores, violeta."
        table[102590] = "Cor do contorno"
        table[102591] = "Mude o painel esquerdo para Sumário para percorrer o sumário do PDF ou, quando ele não tiver um, os títulos encontrados no texto. Ao lado de cada entrada você vê quantos exercícios, perguntas e marcadores ela contém, com tudo o que há dentro dela; abaixo do número de exercícios, uma barra mostra como eles foram (verde todos os pontos, amarelo dois de três, vermelho um ou nenhum, cinza ainda não verificado). Toque em qualquer título para ir até ele e filtrar a lista de exercícios por esse título. Uma subseção do nível mais baixo mostra só os próprios exercícios; um título de nível mais alto inclui todas as subseções descendentes, sem as seções ou capítulos vizinhos. O chip de seção mostra o título selecionado; feche esse chip para ver o livro inteiro de novo. Toque em uma seta para recolher o que há dentro, ou mantenha uma entrada pressionada para listar as molduras dela, incluindo as seções aninhadas. A lista de molduras recolhida mantém os mesmos filtros de seção e de tipo. A visão geral do sumário conta o documento inteiro. Os títulos são lidos neste dispositivo, uma vez para cada documento; Procurar títulos de novo os lê outra vez."
        table[102592] = "Sumário do documento"
        table[102593] = "Às vezes o enunciado ou a pergunta está impresso longe dos números a resolver, até em outra página. Ajuste o exercício, escolha o símbolo de página e emoldure esse texto. Ele fica ligado ao exercício: é desenhado tracejado na cor do exercício, vai para o Euler em cada verificação e pergunta, e é impresso acima do exercício quando você exporta. O contexto é opcional, e um exercício pode ter vários."
        table[102594] = "Contexto de um exercício"
        table[102595] = "Depois de uma verificação, o feedback do Euler preenche todo o painel acima da folha. Ele fica salvo com o exercício, mesmo depois que você fecha o app. Selecione o exercício e toque em Avaliação no botão dividido Avaliação | Verificar dos controles centrais para reabrir o último resultado salvo. Avaliação fica cinza até haver um resultado. Ler o feedback nunca verifica seu trabalho de novo nem gasta uma solicitação de IA."
        table[102596] = "Feedback que você pode ler de novo"
        table[102597] = "Um exercício é resolvido e verificado na própria folha de trabalho. Um exercício com partes, para tarefas (a), (b), (c), é dividido em pedaços que recebem cada um uma folha, numerados 1.1, 1.2, 1.3 … Uma pergunta é algo para perguntar ao Euler. Um marcador guarda um lugar com notas suas. Toda moldura tem a própria folha."
        table[102598] = "Quatro tipos de moldura"
        table[102599] = "Como as molduras funcionam"
        table[102600] = "Toque no pequeno símbolo à direita de uma moldura para trabalhar nela e arraste o símbolo para mover a moldura. Toque nele de novo, ou mantenha-o pressionado, para ajustar: arraste os pontos e as barras fora do contorno para redimensionar, ou arraste a própria moldura para movê-la. Os botões ao lado concluem a edição, continuam o exercício em outra página, marcam o contexto dele ou o excluem. Um exercício com partes tem um único símbolo e é ajustado como uma área cortada por divisores: arraste uma linha para movê-la, toque dentro da área ou no botão + para adicionar uma parte, toque no − no fim de uma linha (ou no botão − para a última parte) para remover uma, e arraste as alças para corrigir a área. As partes sempre preenchem a área, então nunca se sobrepõem. Os chips acima da folha alternam entre as partes."
        table[102601] = "Mover e ajustar"
        table[102602] = "Um número nunca é armazenado; ele vem de onde a moldura está no documento: página por página, de cima para baixo, da esquerda para a direita. Emoldure algo em uma página anterior e tudo o que vem depois sobe uma posição: o Exercício 1 vira o Exercício 2. As partes de um exercício contam uma vez só (3.1, 3.2, 3.3). Exercícios, perguntas e marcadores são contados separadamente."
        table[102603] = "Os números seguem a página"
        table[102604] = "Ele lista todos os exercícios, perguntas e marcadores do documento em ordem de leitura, com a cor de cada um. Toque em um para ir até ele e trabalhar nele. Filtre por tipo ou recolha o painel em uma barra estreita quando precisar de espaço."
        table[102605] = "O painel à esquerda"
        table[102606] = "O ícone de livro na barra superior liga o modo leitura: só o documento, usando a janela inteira, sem folha de trabalho. O navegador fica ao lado, e o ícone de chat pergunta ao Euler no mesmo espaço. Tocar em uma moldura ou no rótulo pequeno dela a seleciona sem sair da página; desligue o modo leitura para trabalhar nela. O foco, no modo leitura, também oculta a barra superior, o navegador e as barras do sistema para que só reste a página; Sair do foco ou Voltar os traz de volta. Uma verificação que termine nesse meio-tempo abre como de costume ou espera como aviso até o foco acabar."
        table[102607] = "Modo leitura e foco"
        table[102608] = "Selecione um exercício, uma pergunta ou um marcador e ele aparece grande, recortado da página, com o contexto acima. Seus destaques, sua escrita à mão e as outras anotações da página continuam visíveis nas posições originais, inclusive nos recortes de contexto e de solução. Volte à página inteira e escolha Anotar para editá-los. Use as setas para avançar e Página para ver a página inteira de novo; a chave Recorte ao lado de Pergunte ao Euler liga ou desliga o recorte de vez."
        table[102609] = "Visualização de recorte"
        table[102610] = "Molduras e numeração"
        // The "1 cm" threshold is fixed text and does not follow any configured value.
        table[102611] = "Um dedo repousa e treme mais que uma caneta, então seus gestos de segurar demoram mais, e só um traço reto de 1 cm ou mais é endireitado."
        table[102612] = "Com o dedo"
        table[102613] = "Segurar para circular"
        table[102614] = "%1\$s · desativado"
        table[102615] = "Redefinir"
        table[102616] = "Definir"
        table[102617] = "Segurar para endireitar"
        // The delay is an integer in milliseconds. With "Segurar para circular" and 500 this gives
        // "Segurar para circular · 500 ms". 102614 replaces the number with "desativado" when the
        // gesture is off.
        table[102618] = "%1\$s · %2\$d ms"
        table[102619] = "Nenhum dedo escreve em uma faixa ao longo da parte inferior da tela, onde a mão se apoia ao escrever. A caneta continua escrevendo ali."
        table[102620] = "Proteção da palma"
        table[102621] = "Desenhe uma forma e segure a caneta parada no final: um círculo, uma elipse, um triângulo, um quadrado, um retângulo, qualquer polígono ou uma seta vira uma figura da ferramenta Geometria, alinhada à grade, que você pode mover, redimensionar e editar como uma criada em Ferramentas. Uma linha ou uma curva segurada sobre um gráfico vira uma função desse gráfico; em outros lugares, uma linha continua sendo endireitada. Com a opção desativada, segurar só endireita linhas."
        table[102622] = "Formas perfeitas"
        table[102623] = "Rabisque sobre a tinta para apagar o que o traço cobre. Um traço que não apaga nada fica como tinta."
        table[102624] = "Rabiscar para apagar"
        table[102625] = "Alta"
        table[102626] = "Baixa"
        table[102627] = "Média"
        table[102628] = "Obter livros"
        table[102629] = "Sobre este livro"
        // Three string arguments joined by middle dots. Any of them can be empty, in which case
        // the separators still appear.
        table[102630] = "%1\$s · %2\$s · %3\$s"
        table[102631] = "Baixar"
        table[102632] = "Baixar trilha"
        // The second and third arguments are strings, not integers, so byte counts reach this
        // string already formatted. With "Álgebra", "3,2 MB" and "10 MB" it gives "Baixando
        // Álgebra: 3,2 MB de 10 MB".
        table[102633] = "Baixando %1\$s: %2\$s de %3\$s"
        table[102634] = "Vem com o app"
        // The size is passed as a preformatted string, so the number formatting (for example the
        // decimal comma) is decided by the caller, not by this table.
        table[102635] = "%1\$s MB"
        // Each id in this table is unique. Two keys can carry equal text because each key is
        // looked up on its own.
        table[102636] = "Abrir"
        table[102637] = "Todos os %1\$d livros estão em Meus livros"
        table[102638] = "%1\$d livros · %2\$d para obter (%3\$s)"
        table[102639] = "Os livros vêm do repositório público da biblioteca no GitHub. Nada sobre você é enviado; o GitHub vê a solicitação e o endereço IP deste dispositivo, como em qualquer página da web."
        table[102640] = "Não foi possível baixar %1\$s: a biblioteca apontou para um endereço em que o app não confia."
        table[102641] = "%1\$s chegou danificado e não foi adicionado. Tentar de novo faz o download outra vez."
        table[102642] = "O download de %1\$s parou antes do fim. Tentar de novo continua de onde parou."
        table[102643] = "Não foi possível baixar %1\$s: não há conexão com a biblioteca. Tente de novo quando o dispositivo estiver on-line."
        // The error code is formatted with %2$d, so the caller must pass an integer. With a book
        // title and 404 this gives "...respondeu com o erro 404."
        table[102644] = "Não foi possível baixar %1\$s: a biblioteca respondeu com o erro %2\$d."
        table[102645] = "Não há espaço livre suficiente para %1\$s. Libere espaço e tente de novo."
        table[102646] = "Livro %1\$d de %2\$d"
        table[102647] = "Ler sobre esta trilha"
        table[102648] = "Repor"
        table[102649] = "Repondo %1\$s…"
        table[102650] = "Pesquisar um livro"
        table[102651] = "Biblioteca Professor Euler: livros de licença aberta, um por vez ou uma trilha de estudo inteira"
        table[102652] = "Livros"
        table[102653] = "Trilhas de estudo"
        table[102654] = "Obter livros"
        table[102655] = "Aguardando"
        table[102656] = "Autoavaliação"
        table[102657] = "Ainda não (0/3)"
        table[102658] = "Em parte certo (1/3)"
        table[102659] = "Quase todo certo (2/3)"
        table[102660] = "Totalmente certo (3/3)"
        table[102661] = "Compare seu trabalho com a solução e avalie-o com honestidade. Nenhuma solicitação de IA é enviada. Uma nota que você dá a si mesmo leva um ponto amarelo e, no Professor Euler Curriculum, vale pouco menos da metade dos pontos."
        table[102662] = "Autoavaliado"
        // %1$s appears three times but consumes one argument, because an explicit index reuses the
        // same value each time.
        table[102663] = "Procurando o seu próprio app de IA? Agora ele fica em %1\$s. Toque em %1\$s e escolha quem confere: a IA do app ou o seu próprio app de IA, como o Gemini ou o ChatGPT. O app lembra a sua escolha; mantenha %1\$s pressionado para escolher de novo. Ele mudou de lugar para que toda correção feita por uma IA comece em um único botão e esta janela sirva apenas para você se avaliar."
        table[102664] = "Avalie o seu próprio trabalho"
        table[102665] = "Avaliado pelo seu app de IA"
        table[102666] = "Avaliação e ajuda por IA"
        table[102667] = "Abra Configurações → IA e avaliação e conecte a sua própria chave do provedor. Verificar e Pergunte ao Euler precisam de internet e podem gerar cobranças desse provedor."
        table[102668] = "Configure seu provedor"
        table[102669] = "Importar e ler acontecem no dispositivo. Tocar em Verificar ou enviar uma mensagem no Pergunte ao Euler envia a fonte e o trabalho relevantes ao provedor que você escolheu. A IA pode errar; compare o feedback dela com a matemática."
        table[102670] = "Você escolhe quando enviar"
        table[102671] = "Criar seus próprios pacotes (math-canvas-prep)"
        table[102672] = "O repositório foi pensado para ser operado de forma totalmente automática por agentes de programação. Hoje, a melhor experiência é obtida com o Claude Sonnet 5.5 High ou com modelos de fronteira futuros ainda melhores."
        table[102673] = "Melhor com agentes de IA autônomos"
        table[102674] = "Para criar marcações perfeitas de exercícios e soluções nos seus próprios livros de matemática e de outras áreas de exatas, consulte o repositório auxiliar do criador do app: https://github.com/example-author/math-canvas-prep"
        table[102675] = "Repositório auxiliar para a marcação"
        table[102676] = "Preparar um livro é uma tarefa intrinsecamente complexa para a IA, porque identificar os limites dos exercícios, o fluxo em várias colunas e as áreas de solução correspondentes é uma tarefa visual tipicamente humana. Mas, depois que um livro é preparado, ele fica marcado para sempre e pode ser importado e estudado indefinidamente."
        table[102677] = "Raciocínio visual complexo — feito uma vez, válido para sempre"
        table[102678] = "Abrir o math-canvas-prep no GitHub"
        table[102679] = "Este modo de preparação é para livros que são seus e que você precisa guardar por conta própria, porque os direitos autorais não permitem distribuí-los a outras pessoas. Preparar um .mcbundle dá a qualquer livro didático de matemática ou de outra área de exatas da sua coleção particular as mesmas molduras de exercícios, gabaritos e sumário dos livros da Biblioteca Professor Euler."
        table[102680] = "Para livros que são seus"
        table[102681] = "Fechar o guia"
        table[102682] = "O que acontece durante a importação"
        table[102683] = "Os arquivos são copiados para o armazenamento privado do app. A importação não os envia nem altera os originais. Os pacotes são conferidos antes de as molduras deles serem adicionadas."
        table[102684] = "Cópias locais"
        table[102685] = "Os pacotes são processados antes dos PDFs avulsos. Para cada livro que já está na sua biblioteca, o app pergunta Pular ou Substituir antes de continuar a importação, inclusive quando uma pasta contém vários deles. Substituir remove esse livro e o trabalho salvo nele e depois importa a nova cópia. Pular o deixa como está."
        table[102686] = "Duplicatas e pastas mistas"
        table[102687] = "O resumo da pasta lista os arquivos que falharam e os motivos. Os outros arquivos compatíveis ainda podem ser importados. Parar termina o arquivo atual e mantém o que já chegou."
        table[102688] = "Um arquivo não pode ser importado"
        table[102689] = "Importar seus livros"
        table[102690] = "Importar fica na barra superior. Selecionar arquivos abre a lista de arquivos, incluindo pastas deste dispositivo e do Google Drive. Um arquivo é importado sozinho, e vários são importados juntos. Um PDF, um pacote, um vídeo e uma gravação de áudio são reconhecidos pelo próprio arquivo. Voltar sai da lista sem importar nada."
        table[102691] = "Um só botão Importar"
        table[102692] = "Livros protegidos por direitos autorais não podem ser distribuídos com o app, então você importa e guarda as suas próprias cópias no seu dispositivo."
        table[102693] = "Suas próprias cópias, por causa dos direitos autorais"
        // "sete níveis" is fixed wording, not a placeholder, so it does not follow any
        // folder-depth value passed at run time.
        table[102694] = "Escolha Pasta inteira para uma pasta deste dispositivo ou do Google Drive, abra a pasta e toque em Usar esta pasta. O app a examina antes de você confirmar e depois importa PDFs, pacotes e gravações das subpastas dela. A estrutura de pastas é mantida, até sete níveis. Manter livros existentes vem ativado, então importar essa pasta de novo adiciona só o que é novo e não pergunta sobre os livros que já estão na biblioteca. Desative essa opção quando quiser escolher Pular ou Substituir para cada um. A lista mostra o que o app do Drive neste dispositivo sincronizou, não o site. Se uma pasta nova do Google Drive não aparecer, abra o app do Google Drive uma vez e veja essa pasta: ele se atualiza, e a lista passa a mostrá-la também."
        table[102695] = "Uma pasta inteira"
        table[102696] = "O app do OneDrive para Android não entrega os arquivos dele a outros apps de forma confiável, por isso não há suporte para importar a partir dele. Primeiro baixe os livros no app do OneDrive (eles vão para a pasta Download do dispositivo) e depois importe-os de lá, ou guarde seus livros no Google Drive."
        table[102697] = "OneDrive"
        table[102698] = "Um PDF é copiado para o app para você ler, fazer anotações e desenhar molduras em volta de exercícios ou perguntas. Um .mcbundle é um PDF com molduras prontas e, quando fornecidos, um sumário e informações sobre a fonte. O app reconhece um pacote pela extensão .mcbundle no nome e, quando ela falta, pelo próprio arquivo. Os exercícios fornecidos de um livro mantêm a numeração impressa e ficam bloqueados para edição."
        table[102699] = "Um PDF ou um pacote"
        table[102700] = "Meus livros guarda os livros deste perfil de estudante: os que vêm com o app, os que você baixa da Biblioteca Professor Euler e os seus próprios PDFs, livros .mcbundle preparados, notas e gravações. Todo livro funciona do mesmo jeito: o leitor em tela dividida, as molduras de exercícios, as folhas de escrita à mão, os gabaritos, a avaliação por IA e o tutor Pergunte ao Euler. Embora o foco principal seja a matemática, física, ciência da computação, engenharia, química, estatística e qualquer outra disciplina das áreas de exatas e tecnologia podem ser estudadas aqui do mesmo jeito."
        table[102701] = "Tudo o que você estuda, em um só lugar."
    }

    // Adds Portuguese UI strings to the map, keyed by resource id.
    private fun s9(m: HashMap<Int, String>) {
        // Keys in this block rise by one from 102702 to 103001 with none repeated. Assigning to an
        // existing key in a HashMap replaces the earlier value, so reusing an id here would
        // silently drop whatever was stored under it before.
        m[102702] = "A Biblioteca Professor Euler"
        // Long help texts are single literals that are wrapped only in the source. The displayed
        // paragraph contains no line breaks unless the literal holds an explicit \n.
        m[102703] =
            "Obter livros, na barra superior, baixa mais livros de licença aberta, um por vez ou uma trilha de estudo inteira, para a pasta da Biblioteca Professor Euler. O download precisa de conexão e vem do repositório público da biblioteca no GitHub; nada sobre você é enviado, e o GitHub vê a solicitação como em qualquer página da web. Um download interrompido continua de onde parou."
        m[102704] = "Obter livros"
        m[102705] =
            "Quando um perfil é novo, a pasta da Biblioteca Professor Euler já tem Beginning and Intermediate Algebra; os outros livros da biblioteca, entre eles Book of Proof, Calculus e Linear Algebra, vêm de Obter livros. Essa pasta vem sempre em primeiro lugar em Meus livros e não pode ser renomeada, movida nem removida. Ela guarda exatamente os livros oficiais, do jeito que vieram: só Obter livros e Restaurar livros incluídos adicionam livros a ela, sempre no topo, e nada pode ser importado, criado ou movido para dentro dela. Dentro dela, organize os livros em pastas e subpastas suas e mova-os entre elas; os livros mantêm o nome e continuam na biblioteca. Estude neles como em qualquer outro livro e remova os de que você não precisa mais. Em Meus livros, ⋮ > Restaurar livros incluídos o repõe se você o removeu, sem precisar de conexão."
        m[102706] = "Um livro vem com o app"
        m[102707] = "Abrir a biblioteca no GitHub"
        m[102708] =
            "As trilhas dizem quais livros estudar, em que ordem e por quê; cada livro tem um guia que diz o que ele treina e percorre os capítulos dele. Eles ficam nas páginas da web da biblioteca: Ler sobre esta trilha, em Obter livros, ou o símbolo de livro na barra de leitura de um livro da biblioteca."
        m[102709] = "Trilhas de estudo e guias dos livros"
        m[102710] = "Vídeos e gravações de áudio"
        m[102711] =
            "Os backups guardam as marcas de tempo e as notas, mas deixam a gravação em si de fora, para continuarem pequenos. Depois de uma restauração, a gravação pede o arquivo dela: importe o mesmo arquivo de novo e tudo volta. A sincronização com o Drive só envia uma gravação se Sincronizar também gravações e música estiver ativado; caso contrário, as marcas de tempo e as notas dela vão junto assim que o mesmo arquivo é importado em outro dispositivo."
        m[102712] = "Backups e outros dispositivos"
        m[102713] =
            "Importe uma aula gravada, um vídeo tutorial ou um podcast como um livro: MP4, MOV, WebM, MKV, MP3, M4A, AAC, WAV, Ogg e FLAC são aceitos. O arquivo é copiado para o app e é reproduzido aqui, também sem conexão, para que tudo o que você estuda fique em um só lugar. Uma gravação longa leva um momento para ser copiada, e uma barra mostra o progresso."
        m[102714] = "Aulas e tutoriais no app"
        m[102715] =
            "Reproduzir e pausar, voltar e avançar 10 segundos (ou um toque duplo em uma das metades da imagem), a velocidade de 0,5x a 2x e a tela cheia. Com as notas, a tela fica na vertical, com o vídeo em cima e a nota embaixo; a tela cheia deita o vídeo de lado (dá para desativar isso em Configurações > Leitura e foco). Com um teclado: a barra de espaço reproduz e pausa, as setas pulam 5 segundos e N adiciona uma marca de tempo. A gravação abre onde você parou, e a reprodução conta como tempo de estudo."
        // The same word is stored again under 102721. Each id keeps its own entry, so one label
        // can change without touching the other.
        m[102716] = "Reprodução"
        m[102717] =
            "Durante a reprodução, toque em Adicionar marca de tempo: o momento fica guardado com uma nota própria, um canvas ou uma folha LaTeX com a mesma caneta, o mesmo papel e o mesmo editor de um exercício. A gravação pausa antes, para que nada se perca enquanto você escreve (dá para desativar isso no menu ⋮). As marcas de tempo ficam listadas à esquerda, como os exercícios de um livro (recolha-as em uma barra estreita quando precisar de espaço); um toque volta àquele momento e abre a nota dele, e as marcas na barra de progresso também são as suas marcas de tempo. Uma nota mantém o tamanho: dois dedos a rolam, mas não dão zoom."
        m[102718] = "Marcas de tempo com notas"
        // The same word is also stored under 102763 as a separate entry.
        m[102719] = "Música"
        // Typographic quotes such as “ and ” need no escape inside a Kotlin string. A straight
        // double quote would end the literal and would need a backslash.
        m[102720] =
            "Toque em uma música para reproduzi-la junto com as que vêm abaixo dela, ou reproduza uma playlist, na ordem dela ou em ordem aleatória. Tocando agora tem repetição (desativada, todas, uma), ordem aleatória e a fila: toque em uma música para reproduzi-la, arraste uma para movê-la ou tire-a da fila. Reproduzir a seguir e Adicionar à fila ficam no menu de cada música. A música continua tocando enquanto você lê e escreve; em um livro, uma nota ou uma gravação, o botão de música no topo traz os controles, e os botões dos fones de ouvido também funcionam. A música é pausada quando você sai do app ou a tela desliga, e continua quando você volta. Para que ela continue tocando em outros apps e com a tela desligada, com os controles na notificação e na tela de bloqueio, ative “Tocar música em segundo plano” em Configurações > Leitura e foco."
        m[102721] = "Reprodução"
        m[102722] =
            "Uma gravação de aula pausa a música enquanto toca, e a música continua quando a gravação é pausada ou fechada."
        m[102723] = "Gravações"
        m[102724] =
            "A aba Música guarda as suas próprias músicas para estudar: MP3, M4A, AAC, FLAC, Ogg e WAV. Importar escolhe músicas avulsas, ou Pasta inteira traz todas as músicas de uma pasta e das pastas dentro dela e pode criar uma playlist com elas. As músicas são copiadas para o app e ficam guardadas para o dispositivo inteiro, para todos os perfis; elas não fazem parte dos backups nem das Estatísticas e só vão para o Google Drive se Sincronizar também gravações e música estiver ativado."
        m[102725] = "Música enquanto você estuda"
        m[102726] = "Organize e proteja seu trabalho"
        m[102727] =
            "Escolha Nova pasta para criar uma pasta, mesmo em uma biblioteca vazia. Abra uma pasta e escolha Nova pasta de novo para criar uma subpasta, até sete níveis. Use o caminho acima da lista para voltar. Os menus das pastas oferecem renomear, mover e remover; os livros também podem ser movidos arrastando-os para uma pasta."
        m[102728] = "Pastas e subpastas"
        m[102729] =
            "Mova os seus próprios livros e renomeie os títulos deles; os livros da Biblioteca Professor Euler mantêm o nome e só se movem entre as pastas dela. Remover um livro desta biblioteca também remove o trabalho feito nele aqui; o arquivo original fora do app continua intacto."
        m[102730] = "Menus dos livros"
        m[102731] =
            "Novo cria uma nota sua, sem nenhum livro por trás: um canvas livre para a lição de casa ou para trabalhar ao lado de um livro impresso, ou um documento LaTeX. As notas ficam nas suas pastas como livros e usam a mesma caneta, o mesmo papel e as mesmas ferramentas. Exportar PDF as salva neste dispositivo ou em um drive na nuvem, como o Google Drive: um canvas vira páginas nítidas em tamanho real no papel dele (A4, B5, A5 ou um tamanho seu, com 5 mm livres de cada lado), e uma nota LaTeX é salva pela caixa de impressão com “Salvar como PDF”. Um canvas novo começa no papel escolhido em Configurações > Leitura e foco (até você escolher outro, A5 onde a tela é larga o bastante para ele, senão um papel tão largo quanto a tela, e A4 em um computador); Ferramentas > Tamanho do papel, na barra de ferramentas de desenho, muda uma folha, inclusive uma folha de exercício ou a nota de uma marca de tempo, e ali Sem papel deixa a folha tão larga quanto o painel. O quadriculado do papel tem tamanho real em qualquer tela: um quadrado de 5 mm mede 5 mm."
        m[102732] = "Notas em canvas e em LaTeX"
        m[102733] =
            "Cada perfil de estudante tem a própria biblioteca e o próprio trabalho. Ative o Google Drive em Configurações > Dados e sincronização para mantê-los seguros em todos os dispositivos. Para uma cópia congelada deste momento, Configurações > Dados e sincronização > Avançado tem Fazer backup de tudo e Restaurar de um backup. A restauração adiciona os livros que faltam sem sobrescrever os que já estão lá; um livro que veio com o app e ainda não foi usado aqui é substituído pela cópia do backup, com o trabalho feito nele. Os livros que vêm com o app, os cadernos de exercícios do currículo e as gravações ficam de fora do backup; a restauração baixa os cadernos novamente. As chaves de API não são incluídas."
        m[102734] = "Perfis e backups"
        m[102735] =
            "Um livro com sumário (todos os livros da biblioteca e os pacotes que trazem um) tem Progresso de leitura e Marcar como lido na barra de leitura: marque as seções que você já leu."
        m[102736] = "Progresso de leitura"
        m[102737] =
            "Pesquisar em todos os meus livros encontra títulos em todas as pastas, mesmo quando você está dentro de uma subpasta. Limpar pesquisa volta para essa pasta. A pesquisa fica disponível a partir do seu primeiro livro."
        m[102738] = "Pesquisar nos seus livros"
        m[102739] =
            "A aba Estatísticas, ao lado de Meus livros, mostra o que você fez: hoje e esta semana em comparação com a anterior, os dias seguidos em que você estudou, um calendário do seu ano, gráficos de 7 e de 30 dias, as suas últimas notas e quanto você já avançou em cada livro e pasta. Tudo pertence a este perfil de estudante e fica neste dispositivo."
        // The same text is stored again under 102761, and each copy stays independent.
        m[102740] = "Estatísticas"
        m[102741] = "No celular"
        m[102742] =
            "Toque na moldura de um exercício na página e depois em Trabalhar nisso. A faixa do meio alterna entre o recorte, a página e o Euler; toque ou arraste a alça dela para dar mais ou menos espaço à folha. O recorte ocupa a largura da tela: dois dedos o ampliam até quatro vezes, e um toque duplo o leva ao dobro do tamanho e de volta. As ferramentas de escrita e Verificar ficam embaixo, todo o resto fica em Mais, e Voltar retorna à página."
        m[102743] = "Trabalhar em um exercício"
        m[102744] =
            "Uma palma na tela, ou a mão que segura o celular pelas bordas, não escreve. Se uma mão apoiada ainda deixar marcas na parte de baixo da tela, ative Proteção da palma em Configurações > Leitura e foco: aí nenhum dedo escreve mais ali."
        m[102745] = "Uma mão apoiada"
        m[102746] =
            "Uma folha nova começa em um papel tão largo quanto a tela, em tamanho real e no formato da série A, então Ajustar à página a imprime em A4 ou A5 sem distorcer. A4, B5 e A5 ficam em Ferramentas > Tamanho do papel, e dois dedos movem para o lado uma página mais larga que a tela."
        m[102747] = "O papel no celular"
        m[102748] =
            "Um toque duplo ajusta à tela a coluna de texto embaixo dele, e um segundo mostra de novo a página inteira. Com dois dedos você amplia até cinco vezes. A página aparece inteira; para ocultar as margens vazias, defina um corte seu (Cortar as margens da página, em Mais). O zoom é lembrado para cada livro, na vertical e na horizontal. Onde a letra é pequena, virar o celular na horizontal deixa ela maior."
        m[102749] = "Ler um livro"
        m[102750] = "Seus livros, organizados do seu jeito"
        m[102751] = "Guia de Meus livros"
        m[102752] = "Automático"
        m[102753] =
            "Um tablet aceita só a caneta. Um celular aceita o seu dedo até que uma caneta escreva nele; depois, só a caneta."
        m[102754] =
            "Como as folhas de escrita e as páginas PDF com anotações recebem seus toques. Uma escolha só para este dispositivo, em todos os perfis."
        m[102755] = "Dedo ou caneta passiva"
        m[102756] =
            "Um dedo, ou uma caneta com ponta de borracha ou de disco, escreve. Dois dedos rolam e dão zoom; a palma e toques na borda da tela são ignorados."
        m[102757] = "Caneta ativa"
        m[102758] =
            "Só escreve uma caneta com eletrônica própria, então sua mão pode descansar na tela. Dois dedos rolam."
        m[102759] = "Escrever com"
        m[102760] = "Info"
        m[102761] = "Estatísticas"
        m[102762] = "Calculadora"
        m[102763] = "Música"
        m[102764] = "Meus livros"
        m[102765] = "Copiando o PDF para o Professor Euler. Ele fica neste dispositivo."
        m[102766] = "Adicionando à sua biblioteca"
        m[102767] = "Esse arquivo está vazio, então não há nada para ler."
        m[102768] = "Este PDF não tem páginas para ler."
        m[102769] =
            "Não há espaço livre suficiente neste dispositivo para este arquivo. Libere espaço e tente de novo."
        m[102770] =
            "Não foi possível ler este arquivo como vídeo nem como gravação de áudio."
        m[102771] = "Não foi possível ler este arquivo como PDF. Tente importá-lo de novo."
        m[102772] = "Não foi possível abrir esse arquivo. Tente escolhê-lo de novo."
        // In a Kotlin string, \$ yields a plain dollar sign, so the stored text holds the
        // positional format specifier %1$s for the first argument of a java.util.Formatter-style
        // call. An unescaped $ followed by a digit would not start a template, but the escape
        // keeps it explicit. Each \n\n puts a blank line between paragraphs.
        m[102773] =
            "O app de nuvem que guarda este arquivo não o entregou: %1\$s\n\nO problema é desse app, não do arquivo. Salve primeiro uma cópia neste dispositivo: nesse app, selecione os arquivos e toque em Download (eles vão para a pasta Download do dispositivo). Depois importe-os de lá com Selecionar arquivos ou Pasta inteira."
        // This text matches 102773 except that it has no %1$s placeholder, so it needs no
        // argument. Keep the wording of the two in step when either one changes.
        m[102774] =
            "O app de nuvem que guarda este arquivo não o entregou.\n\nO problema é desse app, não do arquivo. Salve primeiro uma cópia neste dispositivo: nesse app, selecione os arquivos e toque em Download (eles vão para a pasta Download do dispositivo). Depois importe-os de lá com Selecionar arquivos ou Pasta inteira."
        m[102775] = "Não foi possível importar esse PDF."
        m[102776] = "Não foi possível importar essa gravação."
        m[102777] = "Não foi possível importar o arquivo"
        m[102778] = "Importar PDF"
        m[102779] = "Centralizar fórmulas"
        m[102780] = "Alinhar fórmulas à esquerda"
        m[102781] = "LaTeX convertido"
        // The same text is also stored under 102813 as a separate entry.
        m[102782] = "Figuras"
        // In Kotlin source, \\ produces one backslash, so the user sees \leftrightarrow and \iff
        // as LaTeX commands.
        m[102783] =
            "\\leftrightarrow é uma seta de duas pontas entre objetos. Para afirmações que implicam uma a outra, prefira \\iff."
        m[102784] = "Nos dois sentidos"
        m[102785] =
            "\\hookrightarrow é uma inclusão, ou uma aplicação injetora. O gancho indica que nada é colapsado."
        m[102786] = "Seta de inclusão"
        m[102787] =
            "\\iff é a implicação nas duas direções. As duas afirmações são equivalentes. \\Leftrightarrow é a mesma seta, sem o espaço extra que \\iff acrescenta."
        m[102788] = "Se e somente se"
        m[102789] =
            "\\Rightarrow é a implicação entre duas afirmações. Ela é mais longa que \\to e não é a seta de uma função."
        m[102790] = "Implica"
        m[102791] =
            "\\mapsto tem um traço na cauda. Ele leva um elemento ao elemento que ele produz: x \\mapsto x^2."
        m[102792] = "Leva em"
        m[102793] =
            "\\to é uma seta para a direita. Use-a para um limite e para a seta em f : A \\to B. \\gets é a seta que aponta para a esquerda."
        m[102794] = "Seta"
        m[102795] =
            "\\nabla é o operador nabla. Na frente de uma função, ele denota o gradiente. Na frente de um produto vetorial, é o rotacional, e \\nabla \\cdot é o divergente."
        m[102796] = "Gradiente"
        m[102797] =
            "\\infty é o sinal de infinito usado em limites, intervalos ilimitados e integrais impróprias. O negativo é um sinal de menos comum na frente dele."
        m[102798] = "Infinito"
        // The \\, sequence becomes the two characters backslash and comma, which is the LaTeX thin
        // space the text describes.
        m[102799] =
            "A chave de baixo é o limite inferior e a de cima é o limite superior. \\, é um espaço fino antes do diferencial, para que dx não grude no integrando."
        m[102800] = "Integral"
        m[102801] =
            "A parte embaixo do limite vai em _{ }. \\to é a seta. A expressão cujo limite você calcula vem em seguida, na mesma linha."
        m[102802] = "Limite"
        m[102803] =
            "Um anel sobre o sinal de integral significa que o caminho é fechado. Os limites e o diferencial são escritos do mesmo jeito que em \\int."
        m[102804] = "Integral fechada"
        m[102805] =
            "\\partial é o d curvo de uma derivada parcial. Uma fração de parciais é um \\frac comum cujas partes usam \\partial."
        m[102806] = "Derivada parcial"
        m[102807] =
            "\\prod usa as mesmas chaves de baixo e de cima de uma soma. Leia como o produto dos termos do índice de baixo até o de cima."
        m[102808] = "Produto"
        m[102809] =
            "A chave de baixo é o índice inicial e a de cima é o final. Em seguida vem o termo somado. O mesmo padrão serve para um produto, com \\prod."
        m[102810] = "Soma"
        m[102811] = "Setas"
        m[102812] = "Cálculo"
        m[102813] = "Figuras"
        m[102814] = "Letras gregas"
        m[102815] = "Nomes de funções"
        m[102816] = "Frações, potências e raízes"
        m[102817] = "Relações e operadores"
        m[102818] = "Conjuntos e lógica"
        m[102819] = "Linhas, matrizes e casos"
        m[102820] = "Texto, fontes e acentos"
        m[102821] = "Como uma linha é lida"
        m[102822] = "Nada corresponde a essa pesquisa."
        m[102823] =
            "axes3d desenha três eixos em perspectiva cavaleira. cuboid desenha uma caixa. As três chaves dela são a largura, a profundidade e a altura. As arestas que ficariam ocultas são tracejadas."
        m[102824] = "Caixa 3D"
        // \\\\ in the source yields two backslashes, the LaTeX row break, while \\arrow yields a
        // single backslash. Halving every run of backslashes gives the text the user actually
        // sees.
        m[102825] =
            "Um bloco cd é uma grade. Um & passa para a próxima coluna e \\\\ para a próxima linha. \\arrow{r}{f} desenha uma seta para a direita com o rótulo f. As direções são r, l, u e d, e podem ser repetidas."
        m[102826] = "Diagrama comutativo"
        m[102827] =
            "chain empilha os rótulos das chaves e desenha setas entre eles. dir=down vai na vertical e dir=right vai na horizontal. As vírgulas separam os rótulos."
        m[102828] = "Cadeia"
        m[102829] =
            "Curvas de nível de uma função de duas variáveis. levels lista os valores a traçar, e a última chave é a expressão. Esta é a sela x^2 - y^2."
        m[102830] = "Curvas de nível"
        m[102831] =
            "Eixos e o gráfico de uma função de uma variável. Troque a expressão em plot, e domain, pela função que você está estudando. samples é quantos pontos são ligados. O node é o rótulo."
        m[102832] = "Gráfico de função"
        m[102833] =
            "numberline desenha a reta do primeiro número até o segundo. interval marca um segmento nela. left=open é uma extremidade vazada e right=closed é uma preenchida."
        m[102834] = "Reta numérica"
        m[102835] =
            "Uma circunferência, os eixos e um ponto para cada raiz quarta da unidade. foreach repete a chave para cada valor da lista. cosd e sind recebem graus, enquanto cos e sin recebem radianos."
        m[102836] = "Raízes da unidade"
        m[102837] =
            "fillbetween preenche a região entre duas expressões em um intervalo. A primeira chave é a expressão de baixo e a segunda é a de cima. Os eixos e a curva são desenhados depois do preenchimento, então a borda continua visível."
        m[102838] = "Área sombreada"
        m[102839] =
            "Um segmento curto em cada ponto da grade. A chave é a inclinação como expressão em x e y, aqui y' = x - y. samples é o número de pontos ao longo de cada lado."
        m[102840] = "Campo de direções"
        m[102841] =
            "coordinate dá nome a um ponto. draw liga os nomes, e cycle fecha o caminho de volta ao início. Os nodes posicionam os rótulos. Mova as três coordenadas para o seu triângulo."
        m[102842] = "Triângulo"
        m[102843] =
            "Uma seta em cada ponto da grade. As duas chaves são a componente horizontal e a vertical. Este campo é (-y, x), uma rotação. O intervalo de cada par de chaves é a janela."
        m[102844] = "Campo vetorial"
        m[102845] =
            "Uma seta a partir da origem. A marca -> põe uma ponta no fim do segmento, e um nome de cor como blue ou red a colore. O node no fim é o rótulo do vetor."
        m[102846] = "Vetores"
        m[102847] = "Inserir no cursor"
        m[102848] = "Insere na posição do cursor em Código LaTeX e leva você de volta para lá."
        m[102849] =
            "\\to é uma seta simples, para um limite ou o tipo de uma função. \\mapsto leva um elemento à sua imagem. \\Rightarrow é uma implicação entre afirmações, e \\iff diz que os dois lados são equivalentes."
        m[102850] =
            "Uma soma, um produto, uma integral ou um limite recebe a parte de baixo em _{ } e a parte de cima em ^{ }. O infinito é \\infty. Uma derivada parcial é \\partial, e \\nabla é o gradiente. Um espaço fino \\, evita que o diferencial grude no integrando."
        m[102851] =
            "Uma figura é um bloco tikzpicture, ou um bloco cd para um diagrama de setas. O mesmo desenho aparece na prévia em um celular ou tablet e em um computador. Mude a expressão, o domínio ou os pontos, e deixe os comandos como estão. Um comando que a prévia não conhece é indicado abaixo da figura, e o resto é desenhado mesmo assim."
        m[102852] =
            "O comando é o nome da letra em inglês. Uma maiúscula usa o nome com inicial maiúscula, então delta é \\delta e a maiúscula é \\Delta. \\varepsilon, \\vartheta e \\varphi são as formas que muitos livros didáticos imprimem para épsilon, teta e fi."
        m[102853] =
            "sin, log e det são nomes, não produtos de letras. Com uma barra invertida, eles ficam em pé (sem itálico) e com o espaçamento de uma função. Sem ela, a prévia os imprime em itálico e multiplica as letras."
        // The stored text contains x^{10} and x^10 as literal examples of grouping. Nothing here
        // is a template or format specifier, and the braces are printed as typed.
        m[102854] =
            "Uma fração é \\frac com o numerador e o denominador, cada um entre chaves. Uma potência é ^{ } e um índice é _{ }. As chaves agrupam mais de um caractere: x^{10} é x elevado a 10, enquanto x^10 é só x elevado a 1 seguido de um zero. A raiz quadrada é \\sqrt, e \\sqrt[n] é a raiz n-ésima."
        m[102855] =
            "Um operador fica entre duas quantidades e produz outra, como o mais ou menos ou um produto escalar. Uma relação as compara: igual, menor, aproximadamente, equivalente. Digite o comando em vez de um caractere Unicode, para que a fórmula combine com todas as outras fórmulas da prévia."
        m[102856] =
            "A pertinência é \\in. Um subconjunto é \\subset ou, quando pode ser igual, \\subseteq. Os conjuntos numéricos usuais são \\mathbb{R}, \\mathbb{Z}, \\mathbb{N}, \\mathbb{Q} e \\mathbb{C}. Um conjunto que você mesmo constrói usa chaves e \\mid para “tal que”. \\forall e \\exists são os quantificadores."
        // The & is a literal character in the help text. \\\\ shows up as \\, the row ending the
        // text tells the user to type.
        m[102857] =
            "Vários passos ficam em aligned: um “e” comercial (&) antes de cada sinal de igual e \\\\ no fim de cada linha. Uma matriz é a mesma grade. Os casos põem uma condição ao lado de cada valor. Quando o bloco fica sozinho, a prévia o exibe em destaque para você."
        m[102858] =
            "Palavras dentro de uma fórmula usam \\text. \\mathbf é negrito e \\mathrm é em pé, os dois estilos que os livros usam para vetores e para nomes. \\vec, \\hat, \\bar e \\tilde marcam uma única letra. Uma barra sobre mais de uma letra é \\overline."
        m[102859] =
            "A prévia lê cada linha. Palavras comuns continuam sendo uma frase. Uma fórmula dentro de uma frase fica entre cifrões simples. Uma linha que é só matemática, sem palavras, é exibida em destaque, então normalmente você não digita cifrão nenhum. Deixe uma linha em branco entre uma frase e uma fórmula. Isso basta para quase toda solução."
        // %1$s is filled with the command for the selected letter. \$ keeps the dollar sign
        // literal in Kotlin.
        m[102860] = "Digite %1\$s para esta letra."
        // The same single positional argument as 102860. Here it is the function-name command.
        m[102861] =
            "Um nome, não um produto de letras. Digite %1\$s. Sem a barra invertida, a prévia multiplica as letras como variáveis."
        m[102862] = "Exemplos"
        m[102863] =
            "n escolhe k. A mesma forma de uma fração, com parênteses e sem traço. A chave de cima é n e a de baixo é k."
        m[102864] = "Coeficiente binomial"
        m[102865] =
            "Escreva primeiro o índice e depois a potência. Cada um tem as próprias chaves, então eles se empilham sobre o mesmo símbolo."
        m[102866] = "Índice e potência juntos"
        m[102867] =
            "A primeira chave é o numerador e a segunda é o denominador. As chaves são obrigatórias mesmo para um único caractere."
        m[102868] = "Fração"
        m[102869] =
            "_{ } abaixa um índice. A mesma regra das chaves de uma potência: x_{10} é x com índice 10, e x_10 é x com índice 1 seguido de um zero."
        // x_{10} and x_10 are literal examples, in parallel with the power rule in 102854.
        m[102870] = "Índice"
        m[102871] =
            "O colchete opcional é o índice da raiz. As chaves contêm aquilo a que a raiz se aplica."
        m[102872] = "Raiz n-ésima"
        m[102873] =
            "^{ } eleva o símbolo anterior. Use chaves sempre que o expoente tiver mais de um caractere, inclusive um sinal de menos."
        m[102874] = "Potência"
        m[102875] =
            "Tudo o que fica sob o radical vai entre as chaves. Sem chaves, só o próximo caractere fica sob a raiz."
        m[102876] = "Raiz quadrada"
        m[102877] = "Prévia"
        m[102878] =
            "\\approx é aproximadamente igual. \\sim é uma semelhança ou uma relação assintótica, e é uma marca mais fraca que \\approx."
        m[102879] = "Aproximadamente"
        m[102880] =
            "\\cdot é um ponto centralizado para multiplicação ou produto escalar. Um ponto digitado é um separador decimal ou o fim de uma frase, não este ponto."
        m[102881] = "Ponto"
        m[102882] =
            "\\circ é a composição de funções; f \\circ g se lê “f após g”. Também é o círculo no estilo de grau, embora os graus em si sejam ^\\circ."
        m[102883] = "Composição"
        m[102884] =
            "\\div é o sinal de divisão da aritmética escolar. Uma fração costuma ser mais clara que esse sinal."
        m[102885] = "Sinal de divisão"
        m[102886] =
            "\\equiv é congruência, ou identicamente igual. Use \\iff quando os dois lados são afirmações que implicam uma a outra."
        m[102887] = "Equivalente"
        m[102888] =
            "\\geq é maior ou igual a. Combine-o com \\leq, não com um sinal de maior digitado, quando os dois aparecem em um mesmo argumento."
        m[102889] = "Maior ou igual"
        m[102890] =
            "\\leq é menor ou igual a. \\geq é maior ou igual a. Um < e um > simples também funcionam para as comparações estritas."
        m[102891] = "Menor ou igual"
        m[102892] =
            "\\neq é a desigualdade de duas quantidades. \\equiv é uma igualdade mais forte: congruência, ou expressões idênticas."
        m[102893] = "Diferente"
        m[102894] =
            "\\oplus é o mais dentro de um círculo, para uma soma direta ou a adição módulo 2. \\otimes, ao lado dele, é o produto tensorial."
        m[102895] = "Soma direta"
        m[102896] =
            "\\parallel é o sinal de paralelismo. As duas barras verticais de uma norma são \\lVert e \\rVert, ou um par de \\vert."
        m[102897] = "Paralelo"
        m[102898] =
            "\\perp diz que duas retas, planos ou vetores são ortogonais. \\parallel diz que são paralelos."
        m[102899] = "Perpendicular"
        m[102900] =
            "\\pm são os dois sinais ao mesmo tempo, como na fórmula de Bhaskara. \\mp é o par oposto, com o menos em cima, usado quando um \\pm já apareceu."
        m[102901] = "Mais ou menos"
        m[102902] =
            "\\propto diz que os dois lados são proporcionais. A constante de proporcionalidade não é escrita."
        m[102903] = "Proporcional"
        m[102904] =
            "\\times é um xis, para um produto de números, um produto vetorial ou o tamanho de uma matriz. \\otimes é o xis dentro de um círculo do produto tensorial."
        m[102905] = "Xis"
        m[102906] = "Pesquisar símbolos e exemplos"
        m[102907] =
            "\\land é o “e” lógico. \\lor é o “ou” lógico. Eles ligam afirmações, enquanto \\cap e \\cup ligam conjuntos."
        m[102908] = "E"
        m[102909] =
            "\\cap é o conjunto dos elementos que estão nos dois lados. Uma grande interseção é \\bigcap."
        m[102910] = "Interseção"
        m[102911] =
            "\\mathbb{C}. Uma variável complexa costuma ser z, e o conjugado dela é \\bar{z}."
        m[102912] = "Números complexos"
        m[102913] =
            "\\cup é o conjunto dos elementos que estão em qualquer um dos lados. Uma grande união sobre um índice usa \\bigcup com _{ } e ^{ }, como uma soma."
        m[102914] = "União"
        // The \\varnothing in the source shows up as \varnothing, with one backslash.
        m[102915] =
            "\\emptyset é o conjunto sem elementos. \\varnothing é a outra forma comum do mesmo conjunto."
        m[102916] = "Conjunto vazio"
        m[102917] =
            "\\exists introduz um quantificador existencial. \\exists! não é um comando separado; escreva \\exists! para o caso de unicidade só se você o tiver definido, ou diga “único” por extenso."
        m[102918] = "Existe"
        m[102919] =
            "\\forall introduz um quantificador universal. Em seguida vem a variável e depois a condição."
        m[102920] = "Para todo"
        m[102921] =
            "\\in diz que o objeto à esquerda é um elemento do conjunto à direita. Leia como “pertence a”."
        m[102922] = "Pertence a"
        m[102923] = "\\mathbb{Z}, do alemão Zahlen. Use-o sempre que uma variável for declarada inteira."
        m[102924] = "Números inteiros"
        // \\{ and \\} in the source become \{ and \}, the escaped LaTeX braces the text describes.
        m[102925] =
            "Dentro de um conjunto, \\mid é a barra vertical lida como “tal que”. As chaves do conjunto são escritas \\{ e \\}, porque uma chave sozinha agrupa, não é um caractere impresso."
        m[102926] = "Tal que"
        m[102927] = "\\mathbb{N}. Se o 0 está incluído depende do livro, então diga isso por extenso quando importar."
        m[102928] = "Números naturais"
        m[102929] =
            "\\neg nega a afirmação que vem a seguir. É o “não” lógico, não um sinal de menos."
        m[102930] = "Negação"
        m[102931] =
            "\\notin nega a pertinência. É um único comando, não \\in com uma barra digitada na frente."
        m[102932] = "Não pertence"
        m[102933] =
            "\\lor é o “ou” lógico, inclusivo, a menos que o livro diga o contrário. O “e” correspondente é \\land."
        m[102934] = "Ou"
        m[102935] =
            "\\mathbb{Q}, de quociente. O estilo é o mesmo \\mathbb dos reais."
        m[102936] = "Números racionais"
        m[102937] =
            "\\mathbb{R} é o R em negrito de quadro (blackboard bold). O mesmo estilo dá Z para os inteiros, N para os naturais, Q para os racionais e C para os complexos."
        m[102938] = "Números reais"
        m[102939] =
            "\\setminus tira do conjunto à esquerda todo elemento que também está no conjunto à direita. Uma barra invertida digitada sozinha não faz isso."
        m[102940] = "Diferença de conjuntos"
        m[102941] =
            "\\subset é um subconjunto próprio em muitos livros e só um subconjunto em outros. Quando a igualdade é permitida, escreva \\subseteq para que o leitor não precise adivinhar."
        m[102942] = "Subconjunto"
        m[102943] =
            "\\subseteq permite que os dois conjuntos sejam iguais. O traço sob o gancho é o caso de igualdade."
        m[102944] = "Subconjunto ou igual"
        m[102945] =
            "\\supset é a direção oposta de \\subset. \\supseteq permite a igualdade, do mesmo jeito que \\subseteq."
        m[102946] = "Superconjunto"
        m[102947] =
            "Ponha um & antes do sinal em que cada linha deve se alinhar, normalmente o sinal de igual. Termine cada linha, menos a última, com \\\\. O bloco pode ficar sozinho, sem cifrões."
        m[102948] = "Passos alinhados"
        m[102949] =
            "A mesma grade de pmatrix. Colchetes são o delimitador usual de uma matriz de números."
        m[102950] = "Matriz com colchetes"
        m[102951] =
            "Cada linha é um valor, um & e depois a condição. \\\\ separa as linhas. \\text mantém as palavras em pé dentro da fórmula."
        m[102952] = "Casos"
        m[102953] =
            "\\left e \\right crescem até a altura do que envolvem. Os dois lados precisam combinar: parênteses com parênteses, colchetes com colchetes, ou uma chave com um ponto quando um lado deve ficar invisível."
        m[102954] = "Delimitadores altos"
        m[102955] =
            "Um & passa para a próxima coluna e \\\\ para a próxima linha. pmatrix desenha parênteses em volta da grade. bmatrix desenha colchetes, e vmatrix desenha barras verticais, para um determinante."
        m[102956] = "Matriz com parênteses"
        m[102957] =
            "vmatrix põe barras verticais em volta da grade. Use-o para um determinante escrito por extenso, e \\det para o nome da função."
        m[102958] = "Determinante"
        m[102959] =
            "\\bar é uma barra curta sobre uma letra: um conjugado, uma média ou um fecho. Para uma barra sobre várias letras, use \\overline."
        m[102960] = "Barra"
        m[102961] =
            "\\hat é um circunflexo, para uma estimativa, um vetor unitário ou uma grandeza transformada. Ele cobre uma letra, a menos que você use chaves."
        m[102962] = "Circunflexo"
        m[102963] =
            "\\mathbf deixa as letras em pé e em negrito. Alguns livros o usam para vetores. Uma seta sobre uma única letra é \\vec."
        m[102964] = "Negrito"
        m[102965] =
            "\\mathrm tira o itálico, para um nome ou um operador que você não quer que seja lido como variáveis multiplicadas. Uma função conhecida fica melhor como comando, por exemplo \\sin."
        m[102966] = "Letras em pé"
        m[102967] =
            "\\overline desenha uma barra sobre tudo o que está nas chaves, como um segmento entre dois pontos ou um conjugado longo."
        m[102968] = "Barra sobre um grupo"
        m[102969] =
            "\\text imprime o conteúdo das chaves como palavras, em pé e com o espaçamento de texto. Use-o para “se”, “caso contrário” e rótulos curtos. O itálico dentro de uma fórmula é reservado às variáveis."
        m[102970] = "Palavras dentro de uma fórmula"
        m[102971] =
            "\\tilde é uma marca ondulada sobre uma letra, muitas vezes outra variável relacionada à primeira. \\widetilde cobre um grupo mais largo."
        m[102972] = "Til"
        m[102973] =
            "\\vec põe uma pequena seta sobre o próximo símbolo, ou sobre as chaves. É a marca usual de um vetor nomeado por uma letra."
        m[102974] = "Seta de vetor"
        // Here \\vec yields \vec. The text only names LaTeX commands and does not run them.
        m[102975] = "Símbolos e exemplos"
        m[102976] =
            "Uma linha sem palavras é exibida como uma equação. Você não digita cifrões. Mantenha uma fórmula por linha."
        m[102977] = "Uma linha que é só matemática"
        m[102978] =
            "Cifrão duplo em linhas próprias força uma fórmula em destaque. Use-o para uma fórmula longa ou quando o destaque fica dentro de um parágrafo, e não em uma linha só dele."
        m[102979] = "Um destaque que você mesmo marca"
        m[102980] =
            "Cifrões simples compõem só a fórmula. As palavras em volta continuam sendo texto comum, na mesma linha da fórmula."
        m[102981] = "Matemática dentro de uma frase"
        m[102982] =
            "Escreva as palavras como elas são. Uma linha em branco separa uma frase de uma fórmula, e a linha da fórmula não tem cifrões. Esse é o formato usual de uma solução."
        m[102983] = "Uma solução curta"
        m[102984] = "Você digita"
        m[102985] = "Canvas"
        m[102986] = "LaTeX"
        m[102987] = "A prévia do LaTeX convertido aparece aqui enquanto você digita abaixo."
        m[102988] = "Adicionar um exemplo rápido"
        m[102989] = "Remover"
        m[102990] = "Editar exemplo rápido"
        m[102991] = "Manter na barra do Código LaTeX"
        m[102992] = "Remover da barra do Código LaTeX"
        m[102993] = "Nome na barra"
        m[102994] = "LaTeX inserido no cursor"
        m[102995] = "Mover para a esquerda"
        m[102996] = "Mover para a direita"
        // The count is written as a word inside the sentence rather than passed as a format
        // argument. The text must be changed by hand if the number changes.
        m[102997] = "A barra já tem cinco. Toque em um para substituí-lo por este exemplo."
        m[102998] = "Salvar"
        m[102999] = "Código LaTeX"
        // Both $ signs in $$…$$ stay literal because neither is followed by an identifier start or
        // {. A $ before a letter or { would begin a Kotlin string template and would need \$.
        m[103000] =
            "Escreva LaTeX ou expressões matemáticas aqui (por exemplo frac{a}{b}, x^2 + 1 = 0 ou $$…$$)…"
        // This is a short accessibility-style description of a drag handle, so it has no
        // placeholders and no line breaks.
        m[103001] =
            "Arraste para cima ou para baixo para redimensionar a prévia convertida e o editor de código"
    }

    // Portuguese strings for the library, folder, lock, note, recording and music screens, keyed by resource id.
    private fun s10(m: HashMap<Int, String>) {
        // Each assignment replaces any value already stored under that id. Running this twice on
        // the same map leaves one entry per id, holding the last text written. The ids in this
        // method run without gaps from 103002 to 103301.
        m[103002] = "Trocar LaTeX convertido e Código LaTeX"
        m[103003] = "Símbolos"
        // The string continues on the next source line only to keep the line short. It is a single
        // literal with no line break in its text.
        m[103004] =
            "Substitui o canvas de escrita à mão por um painel de trabalho LaTeX dividido (prévia do LaTeX convertido em cima e editor do código LaTeX embaixo). Em um tablet, também fixa a tela na horizontal para um teclado físico; um celular gira conforme você o segura."
        m[103005] = "Modo de escrita LaTeX"
        m[103006] = "Lumen Math"
        m[103007] = "Adicionar"
        m[103008] = "Adicionar a Meus livros"
        // Every \$ in a placeholder becomes a plain dollar sign at runtime, so the stored text
        // holds %1$s, a positional format specifier. The numeric index lets a translation place
        // arguments in any order without the caller changing its argument list.
        m[103009] = "Áudio · %1\$s"
        m[103010] =
            "Os livros da Biblioteca Lumen Math ficam nela, com o próprio nome."
        m[103011] = "Limpar pesquisa"
        m[103012] = "Continue de onde parou"
        m[103013] = "Em %1\$s de %2\$s"
        m[103014] = "Nada importado ainda"
        // The single argument is inserted before the comma. The rest of the sentence is fixed.
        m[103015] = "%1\$s, guardado neste dispositivo"
        m[103016] = "Solte aqui para mover para %1\$s"
        m[103017] = "Solte aqui para subir um nível, para %1\$s"
        m[103018] = "Como mover PDFs e pastas"
        m[103019] =
            "Mantenha pressionado um PDF ou uma pasta e arraste-o para uma pasta."
        m[103020] = "Ou use o menu ⋮: Mover para a pasta…"
        m[103021] = "Mover arrastando"
        m[103022] =
            "Solte em “Subir para …” ou em um nome acima para tirá-lo da pasta."
        m[103023] = "Movendo %1\$s"
        m[103024] = "Subir para %1\$s"
        m[103025] =
            "Toque em Obter livros para conseguir livros de licença aberta da Biblioteca Lumen Math, ou em Importar para os seus próprios: selecione arquivos ou entregue uma pasta inteira. Um PDF, um pacote, um vídeo e uma gravação de áudio são reconhecidos pelo arquivo. Os seus próprios livros ficam no armazenamento privado deste app no seu dispositivo, e nada é enviado. Embora o foco principal seja a matemática, qualquer outra área de ciências exatas, tecnologia ou engenharia funciona do mesmo jeito. Ou toque em Novo para escrever em um canvas em branco ou em um documento LaTeX, sem nenhum livro por trás, e exportá-lo como PDF para a lição de casa."
        m[103026] = "Importe seu primeiro livro"
        m[103027] = "Criar"
        m[103028] =
            "Excluído deste app para sempre: %1\$s, com tudo o que você escreveu neles (notas, folhas, marcações de tempo e correções). Isso não pode ser desfeito. Os arquivos que você importou continuam intactos onde você os guarda, e os livros da %2\$s podem ser baixados de novo. Se você sincroniza com o Google Drive, seus outros dispositivos também os removem."
        m[103029] = "Excluir tudo"
        m[103030] = "Excluir com todo o conteúdo"
        m[103031] = "Excluído junto: %1\$s."
        m[103032] =
            "Não foi possível excluir tudo. O que sobrou continua na pasta."
        m[103033] = "Continuar"
        // The curly quotes “ ” are ordinary characters inside the literal and need no escaping. A
        // straight double quote here would end the string.
        m[103034] = "Excluir “%1\$s” e tudo o que há nela?"
        m[103035] = "Vazia"
        m[103036] =
            "Esta pasta está vazia. Importe um PDF, um pacote ou uma pasta, ou mova livros para cá."
        m[103037] = "Já existe uma pasta com este nome aqui."
        m[103038] = "Não foi possível salvar a pasta."
        m[103039] = "Manter o conteúdo"
        m[103040] = "A Biblioteca Lumen Math fica onde está."
        m[103041] =
            "Os livros que Obter livros adiciona chegam aqui do jeito que vieram e mantêm o nome. Organize-os em pastas suas dentro desta biblioteca; eles ficam nela. Remova um de que você não precisa mais; Obter livros o traz de volta. Seus próprios documentos ficam fora da biblioteca."
        m[103042] = "Biblioteca Lumen Math"
        m[103043] = "Mais ações para a pasta %1\$s"
        m[103044] = "Não foi possível mover a pasta."
        m[103045] = "Nome da pasta"
        m[103046] = "Nova pasta"
        m[103047] = "Só Obter livros adiciona livros à Biblioteca Lumen Math."
        m[103048] = "Abrir a pasta %1\$s"
        m[103049] = "Remover pasta"
        m[103050] =
            "Tudo o que está nela sobe para %1\$s. Nenhum PDF é excluído."
        m[103051] = "A pasta está vazia. Nada é excluído."
        m[103052] = "Remover a pasta “%1\$s”?"
        m[103053] = "Renomear pasta"
        m[103054] = "As pastas da Biblioteca Lumen Math ficam dentro dela, com seus livros."
        m[103055] = "Não sincronizar o conteúdo da pasta"
        m[103056] = "Sincronizar o conteúdo da pasta"
        m[103057] = "o topo da biblioteca"
        m[103058] = "Importar"
        // Unlike 103059's sibling texts at 103061 and 103086, this list also names Markdown files.
        // Each id is translated on its own, so texts for the same screen can differ.
        m[103059] = "PDFs, pacotes, vídeos e gravações de áudio, arquivos Markdown ou uma pasta inteira"
        m[103060] = "Selecionar arquivos"
        m[103061] =
            "Selecionar arquivos abre a lista de arquivos: este dispositivo, o Google Drive e seus outros armazenamentos. PDFs, pacotes, vídeos e gravações de áudio são todos aceitos. Pasta inteira entrega uma pasta deste dispositivo ou do Google Drive, e as pastas dentro dela são mantidas."
        m[103062] = "Importar pasta"
        m[103063] = "Adicionar outra pasta"
        // Same text as 103058 under its own id. Editing one leaves the other as it is.
        m[103064] = "Importar"
        m[103065] = "Pasta importada"
        m[103066] =
            "Encontrado: %1\$s em %2\$s (%3\$s). Eles são copiados para a sua biblioteca como uma pasta com este nome, mantendo as pastas dentro dela."
        m[103067] = "PDFs e pacotes são copiados localmente; nada é enviado."
        m[103068] = "Não há PDFs nem pacotes (.mcbundle) nesta pasta."
        // Both placeholders are %d, so the caller must pass integers. A String argument makes the
        // formatter throw IllegalFormatConversionException. With 3 and 10 the text reads
        // "Importando 3 de 10".
        m[103069] = "Importando %1\$d de %2\$d"
        m[103070] = "Procurando PDFs e pacotes…"
        m[103071] = "Parar"
        m[103072] = "Importação interrompida"
        m[103073] = "Parando depois deste arquivo…"
        m[103074] = "Importar a pasta “%1\$s”?"
        m[103075] =
            "Uma importação de pasta aceita no máximo %1\$d arquivos; o restante fica de fora."
        m[103076] = "Importando a pasta"
        m[103077] =
            "Encontrado: %1\$s em %2\$s (%3\$s). Cada pasta é copiada para a sua biblioteca com o próprio nome, mantendo as pastas dentro dela."
        // The count arrives as an integer, but the noun after it is fixed in the plural. With 2 it
        // reads "Importar 2 pastas?", and with 1 it still says "pastas".
        m[103078] = "Importar %1\$d pastas?"
        m[103079] = "Manter livros existentes"
        m[103080] =
            "Para cada livro que já está na biblioteca, você escolhe Pular ou Substituir antes do próximo."
        m[103081] =
            "Os livros que já estão na biblioteca ficam como estão. Nada é perguntado e nada é substituído."
        m[103082] = "Substituir"
        m[103083] =
            "“%1\$s” já está na sua biblioteca como “%2\$s”. Substituir remove esse livro e as notas, molduras e o trabalho salvo nele e, depois, importa esta cópia."
        m[103084] = "Já está na sua biblioteca"
        m[103085] = "Pular"
        m[103086] = "Escolha um PDF, um .mcbundle, um vídeo ou uma gravação de áudio, um arquivo Markdown ou uma pasta."
        m[103087] = "Pasta inteira"
        m[103088] = "Documento importado"
        // Same text as 103065 and 103267. Each id is looked up on its own, so all three must be
        // edited separately to keep them matching.
        m[103089] = "Pasta importada"
        m[103090] = "Gravação importada"
        m[103091] = "Adicionando os livros que vêm com o app: %1\$d de %2\$d"
        m[103092] =
            "Não foi possível repor os livros que vêm com o app."
        m[103093] = "Todos os livros que vêm com o app estão em Meus livros."
        m[103094] = "Restaurar livros incluídos"
        m[103095] = "Última leitura: página %1\$d"
        m[103096] = "Continuar em %1\$s"
        m[103097] =
            "O backup contém suas pastas bloqueadas sem o bloqueio. Digite a senha para criá-lo."
        m[103098] = "Fazer backup das pastas bloqueadas"
        m[103099] = "Usar impressão digital ou rosto"
        m[103100] = "Digite a senha das suas pastas bloqueadas."
        m[103101] = "Bloquear “%1\$s”"
        m[103102] = "Voltar para Meus livros"
        m[103103] = "Isto está em uma pasta bloqueada"
        m[103104] =
            "Este arquivo já está em uma pasta bloqueada."
        m[103105] = "Não foi possível salvar o bloqueio."
        m[103106] = "Bloquear pasta"
        // The folder name is %1$s and the depth limit is %2$d, which must be an integer. With
        // "Aulas" and 5 it reads "“Aulas” e o que há dentro ficariam a mais de 5 níveis de
        // pastas."
        m[103107] = "Ocultar senha"
        m[103108] = "Bloqueada"
        m[103109] = "As duas senhas não são iguais."
        m[103110] =
            "Esta senha abre todas as pastas que você bloquear neste perfil, em todos os seus dispositivos. Digite-a duas vezes. Se você a esquecer, ninguém poderá abrir essas pastas de novo, nem mesmo você."
        m[103111] = "Uma senha para pastas bloqueadas"
        m[103112] =
            "Um bloqueio esconde a pasta no Lumen Math. Os arquivos em si continuam sem criptografia no dispositivo."
        m[103113] = "Bloquear agora"
        m[103114] = "Uma senha abre todas as pastas bloqueadas deste perfil."
        m[103115] = "Abrir pastas bloqueadas"
        m[103116] = "Senha"
        m[103117] = "Repita a senha"
        m[103118] = "Essa pasta está bloqueada. Abra as pastas bloqueadas primeiro."
        m[103119] = "Remover bloqueio"
        m[103120] = "O que está nela volta a aparecer sem senha, em todos os seus dispositivos."
        m[103121] = "Remover o bloqueio de “%1\$s”"
        m[103122] = "Mostrar senha"
        // The minimum length arrives as an integer. With 8 it reads "Pelo menos 8 caracteres."
        m[103123] = "Pelo menos %1\$d caracteres."
        m[103124] = "Desbloquear"
        m[103125] =
            "Não foi possível ler as pastas bloqueadas. Atualize o Lumen Math neste dispositivo."
        // The time is taken as a string, so its formatting comes entirely from the caller. This
        // text only wraps it in the sentence.
        m[103126] = "Tentativas erradas demais. Tente de novo às %1\$s."
        m[103127] = "Essa não é a senha."
        m[103128] = "Mais ações para %1\$s"
        m[103129] = "Não foi possível mover o PDF."
        m[103130] = "Mover para cá"
        m[103131] = "Ainda não há pastas aqui. Crie uma com “Nova pasta”."
        m[103132] = "Não movido: %1\$s"
        m[103133] =
            "“%1\$s” e o que há dentro ficariam a mais de %2\$d níveis de pastas."
        m[103134] =
            "Uma pasta não pode ir para dentro de si mesma nem de uma pasta dentro dela."
        m[103135] =
            "“%1\$s” já tem uma pasta chamada “%2\$s”."
        m[103136] = "Mover para a pasta"
        m[103137] = "Mover para a pasta…"
        m[103138] = "Novo"
        m[103139] = "Novo caderno de cálculos"
        m[103140] = "A calculadora, com seus cálculos guardados aqui"
        m[103141] = "Novo canvas"
        m[103142] = "Uma folha livre para escrever"
        m[103143] = "Novo documento LaTeX"
        m[103144] = "Um documento digitado, com fórmulas"
        m[103145] = "Nova nota em Markdown"
        m[103146] = "Texto com títulos, listas e fórmulas"
        m[103147] = "Não foi possível criar a nota."
        m[103148] = "Não sincronizado"
        m[103149] = "Caderno de cálculos"
        m[103150] = "Nota em canvas"
        m[103151] = "Nota em LaTeX"
        m[103152] = "Nota em Markdown"
        m[103153] = "Abrir"
        m[103154] = "Página %1\$d de %2\$d"
        m[103155] = "Protegido por senha"
        m[103156] = "Remover"
        m[103157] =
            "“%1\$s” e todas as marcações que você fez nele serão excluídos deste app. O PDF que você importou continua intacto nos seus próprios arquivos."
        m[103158] = "Não foi possível remover esse documento."
        m[103159] = "Remover da biblioteca"
        m[103160] =
            "“%1\$s” é excluído deste app, com todas as marcas de tempo e notas. A gravação que você importou continua intacta nos seus próprios arquivos."
        m[103161] =
            "“%1\$s” e tudo o que você escreveu nela serão excluídos deste app e, com a sincronização do Google Drive ativada, também dos seus outros dispositivos. Exporte-a primeiro se quiser guardar uma cópia."
        m[103162] =
            "“%1\$s” e tudo o que você escreveu nela serão excluídos deste app. Exporte-a primeiro se quiser guardar uma cópia."
        m[103163] = "Remover este documento?"
        m[103164] = "Renomear"
        m[103165] =
            "Este nome só é usado na sua biblioteca neste dispositivo. O PDF em si não é alterado."
        m[103166] = "Não foi possível renomear esse documento."
        m[103167] = "Nome do documento"
        m[103168] = "Renomear %1\$s"
        m[103169] = "Salvar nome"
        m[103170] = "Renomear documento"
        m[103171] = "Nenhum livro corresponde à sua pesquisa."
        m[103172] = "Pesquisar em todos os meus livros"
        m[103173] = "Tamanho desconhecido"
        m[103174] = "Ordenar"
        m[103175] = "Personalizada"
        m[103176] = "Recentes"
        m[103177] = "Tamanho"
        m[103178] = "Título"
        m[103179] =
            "Não foi possível excluir deste dispositivo os dados deste documento."
        m[103180] =
            "Não foi possível excluir deste dispositivo as marcações deste documento."
        m[103181] =
            "Não foi possível excluir deste dispositivo a cópia da gravação."
        m[103182] =
            "Não foi possível excluir deste dispositivo o PDF deste documento."
        m[103183] =
            "Não foi possível abrir sua biblioteca de documentos neste dispositivo."
        m[103184] = "Sua biblioteca de documentos: %1\$s"
        m[103185] =
            "Sua biblioteca de documentos foi salva por uma versão mais nova do app. Atualize o app para abri-la."
        m[103186] =
            "Não foi possível salvar sua posição de leitura neste dispositivo."
        m[103187] = "Sua posição de leitura: %1\$s"
        m[103188] = "Não sincronizar"
        m[103189] = "Sincronizar com o Google Drive"
        m[103190] = "Biblioteca"
        m[103191] = "Nada foi excluído. Seus arquivos importados continuam neste dispositivo."
        m[103192] = "Não foi possível abrir seus documentos"
        m[103193] = "Vídeo · %1\$s"
        m[103194] = "Editar"
        // The dollar signs are escaped so Kotlin keeps them as literal text, and the stored string
        // reads $x^2$ as the inline formula example. Unescaped, $x would be parsed as a string
        // template referring to a variable x, so the line would not compile or would embed that
        // variable's value.
        m[103195] =
            "Escreva em Markdown: # Título, **negrito**, - item de lista, \$x^2\$ para uma fórmula"
        m[103196] = "Ainda não há nada escrito nesta nota."
        m[103197] = "Exportar .md"
        m[103198] = "A nota foi salva como arquivo Markdown no lugar escolhido."
        m[103199] = "Negrito"
        m[103200] = "Código"
        m[103201] = "Título"
        m[103202] = "Itálico"
        m[103203] = "Lista"
        m[103204] = "Fórmula"
        m[103205] =
            "“%1\$s” não é um arquivo de texto, então não pode virar uma nota em Markdown."
        m[103206] =
            "“%1\$s” já está nesta pasta como “%2\$s”, com um texto diferente. Substituir coloca o texto deste arquivo nessa nota; o que a nota tem agora se perde."
        // The file name is %1$s and the size limit is %2$d, an integer number of megabytes.
        // Passing 5 gives "... tem mais de 5 MB ...".
        m[103207] = "“%1\$s” tem mais de %2\$d MB, mais do que uma nota em Markdown comporta."
        m[103208] =
            "O texto composto aparece aqui enquanto você escreve."
        m[103209] = "Ler"
        m[103210] = "Texto maior"
        m[103211] = "Texto menor"
        m[103212] =
            "Não foi possível ler o texto desta nota. A edição está pausada para que ele não seja sobrescrito."
        m[103213] = "Adicionar marca de tempo"
        m[103214] = "Voltar 10 segundos"
        m[103215] = "Esta gravação não pode ser reproduzida neste dispositivo: %1\$s"
        m[103216] = "Sair da tela cheia"
        m[103217] =
            "A gravação não está neste dispositivo: os backups não incluem gravações. As marcas de tempo e notas dela estão todas aqui. Importe o mesmo arquivo de novo e tudo volta a ser reproduzido."
        m[103218] = "Importar a gravação de novo"
        m[103219] = "Avançar 10 segundos"
        m[103220] = "Tela cheia"
        m[103221] =
            "Ela é copiada para o Lumen Math e fica neste dispositivo, então é reproduzida sem conexão. Uma aula longa leva um momento."
        m[103222] = "Adicionando a gravação"
        m[103223] =
            "Não foi possível ler as marcas de tempo desta gravação. Elas são mantidas como estão; nada é sobrescrito."
        m[103224] = "Esta gravação não está mais na sua biblioteca."
        m[103225] = "Próxima marca de tempo"
        // Joins two preformatted strings with a middle dot. The indexes fix the first argument
        // before the second.
        m[103226] = "%1\$s · %2\$s"
        m[103227] = "Escolha uma marca de tempo à esquerda para abrir a nota dela."
        m[103228] = "Toque em Adicionar marca de tempo durante a reprodução: o momento fica guardado, e a nota dele abre aqui, como canvas ou folha LaTeX."
        m[103229] = "Uma gravação de vídeo ou áudio com a nota dela fica na vertical, com a gravação em cima e a nota embaixo; a tela cheia deita o vídeo de lado. Desative para que a tela gire conforme você segura o dispositivo."
        m[103230] = "Girar a tela para gravações"
        m[103231] = "Pausar"
        m[103232] = "Pausar quando eu adicionar uma marca de tempo"
        m[103233] = "Reproduzir"
        m[103234] = "Posição na gravação"
        m[103235] = "Marca de tempo anterior"
        m[103236] =
            "Esse arquivo é outra gravação. Ela está em Meus livros como “%1\$s”."
        m[103237] = "Renomear esta gravação…"
        m[103238] =
            "Este nome só é usado na sua biblioteca. A gravação em si não é alterada."
        m[103239] = "Velocidade de reprodução %1\$s"
        m[103240] = "Excluir"
        m[103241] =
            "A nota dela é excluída junto, o canvas e a folha LaTeX. A gravação não é alterada."
        m[103242] = "Excluir a marca de tempo em %1\$s?"
        m[103243] = "Mais para %1\$s"
        m[103244] = "Mover para o momento atual"
        m[103245] = "Renomear"
        m[103246] = "Nome"
        m[103247] = "Nomear a marca de tempo em %1\$s"
        m[103248] = "Nota em %1\$s"
        m[103249] =
            "Ainda não há marcas de tempo. Toque em Adicionar marca de tempo durante a reprodução para guardar uma nota naquele momento; um toque aqui volta até ele."
        m[103250] = "Adicionar"
        m[103251] = "Adicionar à playlist…"
        m[103252] = "Adicionar à playlist"
        m[103253] = "Adicionar à fila"
        m[103254] = "Artista"
        m[103255] = "Voltar"
        m[103256] =
            "Desativado: a música toca enquanto o Lumen Math está na tela. Ela é pausada quando você sai do app ou a tela desliga, e continua quando você volta. Ativado: a música continua tocando com a tela desligada e em outros apps, com os controles na notificação e na tela de bloqueio."
        m[103257] = "Tocar música em segundo plano"
        m[103258] = "Limpar fila"
        m[103259] = "Fechar o player"
        m[103260] = "Criar"
        m[103261] = "Arraste para reordenar"
        m[103262] = "Editar título e artista"
        m[103263] =
            "Importe músicas deste dispositivo, do Google Drive ou de uma pasta inteira. Elas são copiadas para o app e ficam neste dispositivo; só vão para o Google Drive se Sincronizar também gravações e música estiver ativado. A música continua tocando enquanto você lê e escreve; para que ela continue também em outros apps, com os controles na notificação e na tela de bloqueio, ative Tocar música em segundo plano em Configurações > Leitura e foco."
        m[103264] = "Ainda não há músicas"
        m[103265] =
            "Este arquivo contém vídeo. Em vez disso, adicione-o a Meus livros como gravação."
        m[103266] = "Não foi possível ler este arquivo como música."
        m[103267] = "Pasta importada"
        m[103268] = "Importar"
        m[103269] =
            "Selecionar arquivos escolhe músicas deste dispositivo, do Google Drive ou dos seus outros armazenamentos. Pasta inteira traz todas as músicas de uma pasta e das pastas dentro dela. As músicas são copiadas para o app e ficam neste dispositivo."
        m[103270] = "Não foi possível adicionar esta música."
        m[103271] = "Selecionar arquivos"
        m[103272] = "Pasta inteira"
        m[103273] = "Criar uma playlist com a pasta inteira"
        m[103274] = "Nenhuma música foi encontrada."
        m[103275] = "A importação foi interrompida."
        m[103276] = "Música %1\$d de %2\$d"
        m[103277] = "Adicionando músicas"
        m[103278] =
            "Esta biblioteca de músicas foi salva por uma versão mais nova do app. Atualize o app para abri-la."
        m[103279] =
            "Não foi possível ler a biblioteca de músicas. Nada foi alterado; tente de novo."
        m[103280] = "Nova playlist"
        m[103281] = "Próxima música"
        m[103282] =
            "Nenhuma música corresponde à pesquisa."
        m[103283] = "Tocando agora"
        m[103284] = "Pausar"
        m[103285] = "Reproduzir"
        m[103286] = "Reproduzir %1\$s"
        m[103287] = "Reproduzir a seguir"
        m[103288] = "Adicionar músicas"
        m[103289] = "Playlist %1\$d"
        m[103290] = "Excluir playlist"
        m[103291] =
            "A playlist é excluída; as músicas dela continuam em Música."
        m[103292] = "Excluir “%1\$s”?"
        m[103293] =
            "Esta playlist está vazia. Adicione músicas com Adicionar músicas ou pelo menu de uma música em Músicas."
        m[103294] = "Esta playlist já tem todas as músicas."
        m[103295] = "Nome da playlist"
        m[103296] = "Renomear playlist"
        m[103297] = "Playlists"
        m[103298] =
            "Ainda não há playlists. Crie uma com Nova playlist ou importe uma pasta inteira como playlist."
        m[103299] = "Música anterior"
        m[103300] =
            "Não há nada na fila. Escolha uma música ou uma playlist para reproduzir."
        m[103301] = "Remover de Música"
    }

    private fun s11(m: HashMap<Int, String>) {
        m.put(103302, "A cópia no app é excluída e a música sai de todas as playlists. O arquivo original fora do app continua intacto.")
        m.put(103303, "Remover da playlist")
        m.put(103304, "Remover da fila")
        m.put(103305, "Remover “%1\$s”?")
        m.put(103306, "Repetir todas")
        m.put(103307, "Repetição desativada")
        m.put(103308, "Repetir uma")
        m.put(103309, "Salvar")
        m.put(103310, "Não foi possível salvar a mudança, então nada foi alterado.")
        m.put(103311, "Pesquisar músicas e playlists")
        m.put(103312, "Ordem aleatória")
        m.put(103313, "Ordem aleatória desativada")
        m.put(103314, "Ordem aleatória ativada")
        m.put(103315, "Mais ações para %1\$s")
        m.put(103316, "Músicas")
        m.put(103317, "Ordenar")
        m.put(103318, "Artista")
        m.put(103319, "Adicionadas recentemente")
        m.put(103320, "Título")
        m.put(103321, "Parar")
        m.put(103322, "Título")
        m.put(103323, "A seguir")
        m.put(103324, "Adicionar contexto")
        m.put(103325, "Ajustar moldura")
        m.put(103326, "Recolher o navegador")
        m.put(103327, "Adicionar partes em outra página")
        m.put(103328, "Excluir esta parte")
        m.put(103329, "Excluir o exercício inteiro")
        m.put(103330, "Nada emoldurado ainda. Use Moldura para marcar um exercício, uma pergunta ou um marcador.")
        m.put(103331, "Nada deste tipo ainda.")
        m.put(103332, "Nada para refazer aqui: todos os exercícios que você corrigiu estão resolvidos.")
        m.put(103333, "Nenhum exercício nesta seção nem nas subseções dela.")
        m.put(103334, "Expandir o navegador")
        m.put(103335, "Tudo %1\$d")
        m.put(103336, "Marcadores %1\$d")
        m.put(103337, "Exercícios %1\$d")
        m.put(103338, "Perguntas %1\$d")
        m.put(103339, "Para refazer %1\$d")
        m.put(103340, "Tem contexto")
        m.put(103341, "Nova moldura")
        m.put(103342, "Página %1\$d")
        m.put(103343, "%1\$d de %2\$d pontos")
        m.put(103344, "Navegador")
        m.put(103345, "Sumário")
        m.put(103346, "Molduras")
        m.put(103347, "Todo canvas novo começa neste papel: uma nota sua, a folha de um exercício ou de uma moldura sob um PDF e a nota de uma marca de tempo sob uma gravação. Cada folha mantém o próprio papel; Ferramentas > Tamanho do papel muda uma folha.")
        m.put(103348, "Largura desta tela · %1\$s × %2\$s mm")
        m.put(103349, "Papel para folhas novas")
        m.put(103350, "Sobre esta nota")
        m.put(103351, "Uma folha livre com todas as ferramentas de escrita de uma folha de exercício e sem nenhum livro por trás, para a lição de casa ou para trabalhar com um livro impresso ao lado.\n\nO papel tem tamanho real e não pode ser ampliado: um quadrado de 5 mm mede 5 mm na tela e na página impressa, e a página é o papel menos 5 mm de cada lado (uma nota nova começa no papel escolhido em Configurações > Leitura e foco: até você escolher outro, A5 onde a tela é larga o bastante para ele, senão um papel tão largo quanto a tela, e A4 em um computador; A4, B5, A5 e um tamanho seu estão no menu e em Ferramentas > Tamanho do papel). As telas informam a densidade um pouco errada, então confira-a uma vez com uma régua em Conferir o tamanho real.\n\nA folha é o papel menos 5 mm de cada lado e continua para baixo sem limite; linhas tracejadas mostram onde termina uma página. Uma impressora não consegue imprimir nos poucos milímetros da borda, então a folha deixa 5 mm livres dos dois lados: ela tem 200 mm de largura em A4, e nada é cortado. Imprima em Tamanho real (100 por cento), não em Ajustar à página, para manter o tamanho real; uma página B5 ou A5 fica então sobre uma A4 com espaço em branco em volta, e duas páginas A5 cabem em uma folha A4. Em uma tela mais estreita que a página, mova a página para o lado com dois dedos. Exportar PDF gera páginas vetoriais nítidas com 10 mm livres em cima e embaixo para o rodapé, e as páginas são quebradas entre as linhas de escrita sempre que possível.\n\nNa próxima tela você escolhe onde salvar o PDF: neste dispositivo ou em um drive na nuvem, como o Google Drive.")
        m.put(103352, "Nota em canvas")
        m.put(103353, "Um documento digitado: escreva LaTeX no painel de baixo e veja o resultado composto em cima. É o modo LaTeX dos exercícios (texto, fórmulas e figuras), não um compilador LaTeX completo.\n\nExportar PDF abre a caixa de impressão. Escolha “Salvar como PDF” e um lugar, inclusive o seu drive na nuvem. O texto continua sendo texto real e as fórmulas continuam nítidas.")
        m.put(103354, "Nota em LaTeX")
        m.put(103355, "Texto escrito em Markdown: # para um título, **negrito**, *itálico*, - para uma lista, tabelas, `código` e fórmulas entre cifrões (\$x^2\$, ou \$\$…\$\$ em linhas próprias). A nota abre para leitura; Editar mostra o texto e, em uma tela larga, o resultado ao lado enquanto você escreve.\n\nUm arquivo .md do seu computador vira uma nota assim por Importar ou Abrir com, e uma pasta inteira deles também. O app guarda uma cópia própria e nunca altera o seu arquivo. Se você importar o mesmo arquivo de novo na mesma pasta, o app oferece substituir o texto da nota pelo mais novo. Dos links aparece só o texto, e nada é carregado da internet, então imagens da web ou que estão ao lado do arquivo não aparecem.\n\nExportar .md salva o texto como arquivo Markdown onde você escolher, inclusive no seu drive na nuvem. Salvar como PDF, em Mais, imprime o texto composto pela caixa de impressão. Com a sincronização do Google Drive ativada, as notas em Markdown vão para os seus outros dispositivos, como os seus livros.")
        m.put(103356, "Nota em Markdown")
        m.put(103357, "Cálculos")
        m.put(103358, "Nota em canvas")
        m.put(103359, "Nota em LaTeX")
        m.put(103360, "Nota em Markdown")
        m.put(103361, "%1\$s.pdf")
        m.put(103362, "A próxima tela é a caixa de impressão do seu dispositivo. Escolha “Salvar como PDF” como impressora e depois escolha onde colocar o arquivo, por exemplo no seu drive na nuvem. O PDF mantém texto real e fórmulas nítidas.")
        m.put(103363, "Continuar")
        m.put(103364, "Digite algo no editor LaTeX primeiro.")
        m.put(103365, "Salvar como PDF")
        m.put(103366, "A prévia ainda não está pronta. Tente de novo daqui a pouco.")
        m.put(103367, "Salvar uma nota em LaTeX como PDF está disponível no app para Android.")
        m.put(103368, "Exportar PDF")
        m.put(103369, "Para imprimir em tamanho real, escolha Tamanho real ou 100%% na caixa de impressão, não Ajustar à página.")
        m.put(103370, "Nota em canvas")
        m.put(103371, "Nota em LaTeX")
        m.put(103372, "Nota em Markdown")
        m.put(103373, "Esta nota não está mais na sua biblioteca.")
        m.put(103374, "Números de página no rodapé")
        m.put(103375, "Tamanho personalizado…")
        m.put(103376, "Personalizado · %1\$s × %2\$s mm…")
        m.put(103377, "Defina a largura e a altura da página em milímetros. A folha é 5 mm mais estreita que a página de cada lado, para que qualquer impressora consiga imprimi-la inteira.")
        m.put(103378, "Altura (mm)")
        m.put(103379, "Largura de %1\$d a %2\$d mm, altura de %3\$d a %4\$d mm.")
        m.put(103380, "Tamanho de papel personalizado")
        m.put(103381, "Usar este tamanho")
        m.put(103382, "Largura (mm)")
        m.put(103383, "Tamanho do papel")
        m.put(103384, "%1\$s · %2\$d × %3\$d mm")
        m.put(103385, "Um quadrado de 5 mm mede 5 mm na sua tela? Confira uma vez com uma régua ou um cartão de crédito.")
        m.put(103386, "Conferir tamanho")
        m.put(103387, "Conferir o tamanho real…")
        m.put(103388, "Renomear esta nota…")
        m.put(103389, "Este nome só é usado na sua biblioteca. Nada do que você escreveu é alterado.")
        m.put(103390, "Partes do exercício %1\$s")
        m.put(103391, "Ajustar")
        m.put(103392, "Redefinir o zoom do PDF para ajustar à largura")
        m.put(103393, "Voltar à folha")
        m.put(103394, "Mostrar o exercício na tela inteira")
        m.put(103395, "Exercício ou folha, um de cada vez")
        m.put(103396, "Sobre %1\$s")
        m.put(103397, "Marcador")
        m.put(103398, "Contexto")
        m.put(103399, "Exercício")
        m.put(103400, "Guarda um lugar (uma definição, um teorema, um exemplo) com uma folha para suas próprias notas. Nunca é verificado.")
        m.put(103401, "O enunciado ou a pergunta impressos longe dos números. Pertence ao exercício selecionado e vai para o Euler em cada verificação. Selecione um exercício primeiro; os exercícios de um livro já vêm com o deles.")
        m.put(103402, "Algo para resolver. Ganha a própria folha, e o Euler verifica seu trabalho: de 0 a 3, com feedback.")
        m.put(103403, "Um exercício com (a), (b), (c). Emoldure tudo; cada parte ganha a própria folha e verificação: 1.1, 1.2, 1.3.")
        m.put(103404, "Algo sobre o qual você quer perguntar ao Euler. O Euler vê a moldura e a página dela.")
        m.put(103405, "Selecione um exercício ou uma das partes dele e desenhe uma moldura em volta da solução impressa, em qualquer página. Ela pertence só a esse exercício ou parte. Adicione até oito áreas para uma resposta que continua em outro lugar. Verificar a usa como referência; Pergunte ao Euler nunca a recebe. As soluções fornecidas por pacotes ficam bloqueadas. O símbolo de chave entre os painéis só revela uma solução depois de um aviso.")
        m.put(103406, "Mais sobre molduras")
        m.put(103407, "Partes")
        m.put(103408, "Pergunta")
        m.put(103409, "Solução")
        m.put(103410, "Nova moldura")
        m.put(103411, "Ativo")
        m.put(103412, "Adicionar perfil")
        m.put(103413, "O novo perfil começa vazio e é usado imediatamente. Seu perfil atual fica como está.")
        m.put(103414, "Novo perfil")
        m.put(103415, "Perfil %1\$s. Abre as configurações do perfil.")
        m.put(103416, "Cor do avatar")
        m.put(103417, "Criar perfil")
        m.put(103418, "Perfil %1\$s criado e em uso.")
        m.put(103419, "Estudante 1")
        m.put(103420, "Excluir %1\$s")
        m.put(103421, "Isto remove permanentemente deste dispositivo os documentos do perfil, tudo o que você escreveu ou desenhou neles, as verificações e conversas salvas e as estatísticas dele.")
        m.put(103422, "Excluir")
        m.put(103423, "Os outros perfis não são afetados. Um backup que você salvou em outro lugar continua onde está. Não é possível desfazer.")
        m.put(103424, "Você será levado para %1\$s.")
        m.put(103425, "Excluir o perfil “%1\$s”?")
        m.put(103426, "Não foi possível alterar o perfil.")
        m.put(103427, "Não foi possível alterar o perfil: %1\$s")
        m.put(103428, "O último perfil não pode ser excluído.")
        m.put(103429, "Um perfil precisa de um nome.")
        m.put(103430, "Os perfis salvos foram gravados por uma versão mais nova do app e não foram alterados. Atualize o app para mudar de perfil.")
        m.put(103431, "Este perfil não existe mais.")
        m.put(103432, "Não foi possível salvar os perfis. Nada foi alterado.")
        m.put(103433, "Não foi possível salvar os perfis: %1\$s Nada foi alterado.")
        m.put(103434, "O perfil foi excluído, mas não foi possível remover %1\$d dos arquivos dele. Tente de novo aqui, ou eles serão removidos na próxima vez que o app iniciar.")
        m.put(103435, "Não foi possível ler os perfis salvos. Seus documentos e seu trabalho não foram alterados.")
        m.put(103436, "Ainda não foi possível salvar seu trabalho mais recente, então o perfil não foi alterado. Libere espaço de armazenamento e tente de novo.")
        m.put(103437, "Ainda não foi possível salvar seu trabalho mais recente, então o perfil não foi alterado: %1\$s")
        m.put(103438, "Cada perfil tem os próprios documentos, trabalho, verificações salvas e estatísticas, então as pessoas que compartilham este dispositivo nunca veem o material umas das outras. As chaves de API, as configurações de IA, os custos e a aparência são compartilhados neste dispositivo. Um PDF que você abre com o Professor Euler ou compartilha com ele é adicionado ao perfil em uso.")
        m.put(103439, "Nome")
        m.put(103440, "Por exemplo, Ana")
        m.put(103441, "Ainda não foi possível remover todos os arquivos de um perfil excluído. Toque em Tentar de novo para removê-los agora; o app também tenta de novo ao iniciar.")
        m.put(103442, "Renomear %1\$s")
        m.put(103443, "Renomear perfil")
        m.put(103444, "Salvar")
        m.put(103445, "Toque em um perfil para mudar para ele; você volta à biblioteca dele. Seu trabalho no perfil que você deixa é salvo primeiro.")
        m.put(103446, "Perfil: %1\$s")
        m.put(103447, "Perfis de estudante")
        m.put(103448, "Marcar a área de novo")
        m.put(103449, "Marcar uma área")
        m.put(103450, "Perguntar")
        m.put(103451, "O seu próprio app de IA, como o Gemini ou o ChatGPT, recebe o que você marcou e a sua pergunta, preparados para que ele responda bem. Não é preciso chave de API. A resposta fica no seu app de IA; nada é salvo no livro.")
        m.put(103452, "Escolha um exercício primeiro")
        m.put(103453, "Recorte: %1\$s")
        m.put(103454, "Arraste uma moldura em volta do que você quer perguntar.")
        m.put(103455, "Encerrar a pergunta")
        m.put(103456, "Não foi possível preparar. Tente de novo.")
        m.put(103457, "Uma pergunta para o seu próprio app de IA, como o Gemini ou o ChatGPT, sobre qualquer coisa no livro: toque no ponto de interrogação, marque uma área, escolha até cinco páginas inteiras ou use o recorte do exercício selecionado, escolha o que você quer saber (uma explicação, os passos, só uma dica, um exemplo parecido, uma conferência do seu próprio trabalho ou a sua própria pergunta) e envie. Não é preciso chave de API, a resposta fica no seu app de IA, e a moldura some quando você encerra a pergunta: nada é salvo no livro.")
        m.put(103458, "Acrescente algo (opcional)")
        m.put(103459, "Área na página %1\$d")
        m.put(103460, "Sua pergunta. Deixe em branco para perguntar no seu app de IA.")
        m.put(103461, "Páginas inteiras")
        m.put(103462, "Páginas escolhidas: %1\$d de %2\$d. Toque em uma página para adicioná-la ou removê-la.")
        m.put(103463, "Páginas %1\$s")
        m.put(103464, "Agora envie no seu app de IA. Se só as imagens chegaram lá, cole antes a linha copiada (Professor Euler #…): as primeiras imagens contêm a sua pergunta.")
        m.put(103465, "Abra primeiro um exercício e escreva o seu trabalho na folha dele.")
        m.put(103466, "Pergunte à sua IA")
        m.put(103467, "O que você quer saber?")
        m.put(103468, "Enviar também a minha folha")
        m.put(103469, "Enviar também a solução do livro")
        m.put(103470, "O que preciso saber antes")
        m.put(103471, "Confira o meu trabalho")
        m.put(103472, "Exemplo parecido")
        m.put(103473, "Explique para mim")
        m.put(103474, "Só uma dica")
        m.put(103475, "A ideia por trás")
        m.put(103476, "Minha própria pergunta")
        m.put(103477, "Mais prática")
        m.put(103478, "Passo a passo")
        m.put(103479, "Resumo")
        m.put(103480, "Teste-me")
        m.put(103481, "Abordagem")
        m.put(103482, "Geral e abstrato")
        m.put(103483, "Exemplos e imagens")
        m.put(103484, "Profundidade")
        m.put(103485, "A fundo")
        m.put(103486, "Curto")
        m.put(103487, "Linguagem")
        m.put(103488, "Matemática rigorosa")
        m.put(103489, "Palavras do dia a dia")
        m.put(103490, "O anel marca o que é recomendado.")
        m.put(103491, "Seus próprios ajustes.")
        m.put(103492, "Recomendado para %1\$s e “%2\$s”.")
        m.put(103493, "Usar o recomendado")
        m.put(103494, "Estilo da resposta")
        m.put(103495, "Tom")
        m.put(103496, "Exigente")
        m.put(103497, "Gentil")
        m.put(103498, "Tudo")
        m.put(103499, "Limpar marcações")
        m.put(103500, "Isto remove suas marcações e desenhos desta página. O PDF em si não é alterado. Você pode desfazer enquanto o documento estiver aberto.")
        m.put(103501, "Limpar suas marcações da página %1\$d?")
        m.put(103502, "Fechar pesquisa")
        m.put(103503, "Sumário")
        m.put(103504, "Excluir as marcações selecionadas")
        m.put(103505, "Localizar")
        m.put(103506, "Mostrar tudo")
        m.put(103507, "Rótulos com números, ícones tocáveis e contornos das molduras.")
        m.put(103508, "Escolha como aparecem as molduras de exercício, contexto, solução, pergunta e marcador. O texto impresso do PDF e suas anotações continuam visíveis. Os exercícios continuam disponíveis no navegador. Os controles das molduras reaparecem temporariamente enquanto você cria ou ajusta molduras. Esta opção vale para todos os livros e perfis deste dispositivo.")
        m.put(103509, "Ocultar tudo, inclusive as molduras")
        m.put(103510, "Oculta todos os contornos, rótulos e ícones tocáveis das molduras.")
        m.put(103511, "Ocultar números e links")
        m.put(103512, "Mostra só os contornos das molduras, sem ícones de moldura tocáveis.")
        m.put(103513, "Ocultar números")
        m.put(103514, "Mantém os ícones tocáveis e os contornos das molduras.")
        m.put(103515, "Molduras na página de leitura")
        m.put(103516, "Ir")
        m.put(103517, "Ir para a página")
        m.put(103518, "Link para a página %1\$d")
        m.put(103519, "Carregando a página %1\$d…")
        m.put(103520, "Travar zoom")
        m.put(103521, "Resultado %1\$d de %2\$d · página %3\$d")
        m.put(103522, "Próximo")
        m.put(103523, "Nenhum resultado. Páginas digitalizadas não têm texto pesquisável.")
        m.put(103524, "Abrir no navegador")
        m.put(103525, "Abrir este link?")
        m.put(103526, "Página %1\$d")
        m.put(103527, "Não foi possível mostrar a página %1\$d.")
        m.put(103528, "Não foi possível ler as marcações da página %1\$d. A edição está pausada para que elas não sejam sobrescritas.")
        m.put(103529, "Página (1–%1\$d)")
        m.put(103530, "Digite a senha para abri-lo. A senha não é armazenada.")
        m.put(103531, "Senha")
        m.put(103532, "Este PDF está protegido")
        m.put(103533, "Essa senha não está correta.")
        m.put(103534, "Anterior")
        m.put(103535, "Página %1\$d de %2\$d, %3\$d por cento lido")
        m.put(103536, "de %1\$d")
        m.put(103537, "Uma pequena indicação de página e porcentagem no canto superior direito do leitor. Esta opção vale para todos os livros e perfis deste dispositivo.")
        m.put(103538, "Mostrar progresso de leitura")
        m.put(103539, "Pesquisar neste documento")
        m.put(103540, "Oculta parte da margem impressa esquerda e direita para que a página ocupe mais da tela. Só a visualização é cortada: o PDF, suas molduras e suas notas mantêm a página inteira, então nada do que você emoldurou sai do lugar.")
        m.put(103541, "Margem esquerda oculta: %1\$d %%")
        m.put(103542, "Mostrar a página inteira")
        m.put(103543, "Margem direita oculta: %1\$d %%")
        m.put(103544, "Cortar as margens da página")
        m.put(103545, "Gire o celular na horizontal para ver o texto maior")
        m.put(103546, "Sem título")
        m.put(103547, "Link da web")
        m.put(103548, "O ícone de livro na barra superior liga o modo leitura: só o documento é mostrado, na janela inteira, e o chat do Euler toma o lugar dele quando você pergunta. O foco, no modo leitura, também oculta a barra superior, o navegador e as barras do sistema; Sair do foco ou Voltar os traz de volta. Cada documento lembra se você o leu pela última vez no modo leitura.")
        m.put(103549, "Modo leitura e foco")
        m.put(103550, "Marcar como lido · %1\$s")
        m.put(103551, "✓ Lido · %1\$s")
        m.put(103552, "Progresso de leitura")
        m.put(103553, "Marque cada seção quando terminar de lê-la. Títulos que dividem uma página continuam separados.")
        m.put(103554, "Seções lidas")
        m.put(103555, "A proteção das bordas e a conferência do tamanho real são configurações deste dispositivo, qualquer que seja o perfil em uso. O modo leitura é lembrado para cada documento, no perfil ao qual o documento pertence.")
        m.put(103556, "Não é possível ler o progresso de leitura.")
        m.put(103557, "Calibrar…")
        m.put(103558, "Encoste um cartão de crédito na tela e ajuste até que os dois coincidam.")
        m.put(103559, "Cartão de crédito · 85,60 × 53,98 mm")
        m.put(103560, "Sobre o tamanho real")
        m.put(103561, "O tamanho real (%1\$s) é o tamanho no papel: um ponto de PDF é 1/72 de polegada, então uma linha impressa em 10 pt tem cerca de 3,5 mm de altura. O Android informa a densidade da tela, e alguns dispositivos a informam um pouco errada; o cartão mostra a diferença. Um trecho mais largo que o painel rola para o lado. O quadriculado e a escrita à mão das folhas de escrita usam a mesma escala, então um quadrado de 5 mm mede 5 mm em qualquer tela.")
        m.put(103562, "Redefinir")
        m.put(103563, "Ou encoste uma régua na barra: ela tem 100 mm de comprimento, com uma marca a cada 10 mm. Se a régua for mais longa ou mais curta, ajuste até que coincidam.")
        m.put(103564, "100 mm")
        m.put(103565, "Salvar")
        m.put(103566, "O recorte mostra os exercícios do tamanho que eles têm no papel (100 %%), e o quadriculado das folhas de escrita também tem tamanho real: um quadrado de 5 mm mede 5 mm. Confira com um cartão de crédito. Agora: %1\$s")
        m.put(103567, "Tamanho real")
        m.put(103568, "Recorte")
        m.put(103569, "Visualização de recorte: mostra o exercício selecionado em tamanho grande em vez da página inteira")
        m.put(103570, "Não foi possível mostrar esta parte da página.")
        m.put(103571, "Contexto:")
        m.put(103572, "Pergunta:")
        m.put(103573, "p. %1\$s")
        m.put(103574, "%1\$s, página %2\$d")
        m.put(103575, "Rolar para a esquerda")
        m.put(103576, "Rolar para a direita")
        m.put(103577, "Mais largo que a tela: role para o lado")
        m.put(103578, "Mostrar %1\$s")
        m.put(103579, "Página")
        m.put(103580, "Tamanho do recorte: %1\$s. Toque para mudar.")
        m.put(103581, "Ajustar à largura")
        m.put(103582, "Ajustar")
        m.put(103583, "Tamanho real…")
        m.put(103584, "Tamanho do recorte")
        m.put(103585, "%1\$d%%")
        m.put(103586, "Bloquear sessão de estudo")
        m.put(103587, "Para foco total, escolha ⋮ → Bloquear sessão de estudo e siga o aviso de fixação de app do Android. Desbloquear volta à navegação normal; Salvar e sair salva, desbloqueia e fecha. Se a fixação não começar, confira Fixação de apps nas configurações do dispositivo.")
        m.put(103588, "Bloquear sessão de estudo")
        m.put(103589, "Bloqueio da sessão de estudo")
        m.put(103590, "Esta sessão é controlada pelo administrador do dispositivo. Peça a ele para alterá-la.")
        m.put(103591, "O bloqueio de apps neste dispositivo é controlado pelo administrador dele.")
        m.put(103592, "Desbloqueie o dispositivo primeiro.")
        m.put(103593, "Abra o Professor Euler em tela cheia antes de bloquear a sessão de estudo.")
        m.put(103594, "O Android não liberou a fixação do app. Desafixe seguindo as instruções do Android na tela e tente de novo.")
        m.put(103595, "O Android não iniciou a fixação do app. Confira Fixação de apps nas configurações do dispositivo.")
        m.put(103596, "Salvar e sair")
        m.put(103597, "Desbloquear sessão de estudo")
        m.put(103598, "Sobre")
        m.put(103599, "Versão %1\$s")
        m.put(103600, "A IA pode errar. Uma pontuação é uma segunda opinião sobre o trabalho na imagem, não uma autoridade; revise o raciocínio dela.")
        m.put(103601, "Configurações de IA")
    }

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

    private fun s13(m: HashMap<Int, String>) {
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
