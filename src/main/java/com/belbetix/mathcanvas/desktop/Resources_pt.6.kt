package com.belbetix.mathcanvas.desktop

/**
 * Holds Portuguese display text keyed by integer ids. The text after each id is what gets shown;
 * the id is what callers look the text up by.
 */
class Resources_pt {
    /**
     * Fills the caller's map in place with ids 101500 through 101799, one entry per id, 300 in
     * all. Assigning an id that is already present replaces its text without any warning, so if an
     * id were repeated, the last assignment would win.
     */
    private fun putPortugueseStrings2(m: HashMap<Int, String>) {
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
}
