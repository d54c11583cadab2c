package com.belbetix.mathcanvas.desktop

import java.util.HashMap

// Portuguese message table, keyed by message code.
class Resources_pt {
	/**
	 * Writes every entry into the map the caller passes in and returns nothing. A key that is
	 * already present is overwritten and other keys are left as they are, so calling it twice
	 * gives the same map. The codes here run from 100300 to 100599 in steps of one; a new message
	 * needs an unused code in the map it is merged into.
	 */
	private fun fillMessages(messages: HashMap<Int, String>) {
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
}
