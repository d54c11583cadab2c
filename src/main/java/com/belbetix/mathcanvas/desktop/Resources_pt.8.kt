package com.belbetix.mathcanvas.desktop

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class Resources_pt {

    /**
     * Fills the Portuguese texts for keys 102100 through 102399 into the given map, one entry per
     * key with no gaps. Writing a key replaces any text already stored under it, so when several
     * fillers touch the same map, the last one to write a key decides its text. Some keys hold
     * identical text, for example 102168 and 102304, 102223 and 102378, and 102322 and 102385.
     * They stay separate entries, so editing one leaves the other unchanged.
     */
    private fun fillPortugueseStrings2(strings: HashMap<Int, String>) {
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
}
