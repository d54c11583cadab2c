package com.belbetix.mathcanvas.desktop

/**
 * Holds the Portuguese texts. s10 writes one batch of them into a map that the caller creates and
 * owns.
 */
class Resources_pt {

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
}
