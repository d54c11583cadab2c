package com.belbetix.mathcanvas.desktop

import java.util.HashMap

/**
 * Portuguese resource table. Each entry maps an integer resource id to its display text.
 */
class Resources_pt {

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
}
