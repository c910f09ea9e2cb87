/*
 * Holds the fixed Portuguese content of the household how-to section as plain arrays, with no
 * logic. The six room names in SUBJECT, their pictures in IMAGES and their picture credits in
 * credits share one index order, running from kitchen to laundry and yard. Each room also has a
 * titles array and a texts array of the same length, paired by position: position i of a titles
 * array names the guidance held at position i of its texts array. Every member is static and built
 * from literals when the class loads, so readers need no instance. Because the fields are public
 * arrays, `final` fixes only the reference, and a write to an element is seen by every reader.
 */
package brarolor.agendadecasa2015.FragmentHowToDo.SubjectContent;

import brarolor.agendadecasa2015.R;

/**
 * Static content of the how-to subjects: titles, images, image credits and texts.
 */
public class Subject {
    /**
     * The data that will be passed to any subject that needs it.
     *
     */
   public static final String[] SUBJECT = new String[]
           {"Cozinha", "Sala", "Quartos", "Banheiros", "Ambiente de trabalho", "Lavanderia e Quintal"};

   /**
    * Boxed drawable resource identifiers from the app's generated R class, one per room, in the
    * same order as SUBJECT. For example, IMAGES[1] is R.drawable.salas, which sits beside
    * SUBJECT[1] "Sala", and IMAGES[4] is R.drawable.homeoffice beside "Ambiente de trabalho". Both
    * arrays hold six entries. Reordering, inserting or removing in one array without the same
    * change in the other shifts every later picture onto the wrong room name. Any new entry must
    * be a drawable that exists in the project's resources, or the build fails at this reference.
    */
   public static final Integer[] IMAGES = new Integer[] {R.drawable.cozinha, R.drawable.salas,
           R.drawable.quartos,R.drawable.banheiros, R.drawable.homeoffice, R.drawable.lavaderia};

    /**
     * Image credit sources, one per picture, paired with IMAGES and SUBJECT by position; like them
     * it holds six entries. The entries are not in one form: some carry a full scheme prefix and
     * others, such as positions 1 and 2, are bare host names. Code that turns an entry into a link
     * cannot assume a scheme is present. When a picture in IMAGES is replaced, the credit at the
     * same index has to be changed with it, or the credit shown beside that picture names the
     * wrong source.
     */
    public static final String[] credits= new String[] {"http://www.stylemepretty.com/",
            "decorblog.example","decorblog.example","http://decoholic.org/",
            "http://domino.com","http://darlingstreet.com.au/"};

   /**
    * Eight laundry and yard titles, paired by position with LavanderiaText, which also holds eight
    * entries. For example, LAVANDERIA[3] "Como lavar o quintal" lines up with LavanderiaText[3],
    * the text about clearing, sweeping and washing the yard. A new title must go in at the same
    * index as its text. Otherwise every later title points at its neighbour's guidance, and a
    * lookup at the last title index runs past the end of the shorter array.
    */
   public static final String[] LAVANDERIA = new String[]{"Como limpar o varal",
           "Como lavar roupas pretas", "Como lavar roupas delicadas",
           "Como lavar o quintal","Como fazer a limpeza da máquina de lavar roupas",
           "Como lavar roupas de cama","Como passar roupas de cama",
           "Como cuidar das roupas novas"};


    /**
     * Laundry guidance texts, one per title in LAVANDERIA, in the same order. Each entry is built
     * from string literals joined with `+`, which Java folds into one constant string at compile
     * time, so the split across lines costs nothing at run time and leaves no line breaks in the
     * text. Each entry here starts with a tab that indents its paragraph. Breaking an entry into
     * two paragraphs takes an embedded "\n\t", as some texts in the other arrays do, not a new
     * array element.
     */
    public static final String[] LavanderiaText = new String[]{
            "\tSeja qual tipo de varal você tenha, o fato é que os varais precisam ser limpos "+
            "com frequência. Uma roupa limpa estendida em varal sujo compromete todo o processo. "+
            "Coloque algumas gotas de detergente em uma esponja de limpeza e passe na extensão dos varais. "+
            "Enxague com um pano úmido em água limpa. Aproveite para verificar os fixadores dos varais, "+
            "ganchos, suportes e prendedores de roupa.",
            "\tEscovar as roupas com bolinhas ou pelos enquanto estão secas, uso um rolo especial ou fita "+
            "adesiva enrolada na mão. Lavar à mão com pouquíssimo sabão líquido. Quando estou sem tempo lavo "+
            "na máquina em saquinhos especiais. Enxaguar muito bem com água e sal. Coloco um punhado de sal na água de "+
            "enxágue, para retirar todo o sabão e não desbotar. Enxaguar com água anilada uma vez ao mês. Esse processo "+
            "ativa a cor e dá brilho. Secar a sombra, de preferência à noite, evitar prendedor para não marcar a roupa.",
            "\tCompre saquinhos de poliéster para roupas delicadas e escreva o nome de cada um. A dica vale "+
            "para quem tem dois meninos ou duas meninas. Pode ser dos adultos também. Cada um armazena suas "+
            "cuecas ou calcinhas dentro deles. Faça a mesma coisa para meias. No dia de lavar é só colocar "+
            "na máquina e pendurar para secar. Devolva o saquinho para cada um guardar seus pertences nas "+
            "gavetas e reiniciar o processo. A vantagem é que você não perde tempo separando qual peça é de "+
            "quem na hora de guardar. Obs.: No caso das meias, a vantagem é para  quem tem secadora, ou seca ao sol.",
            "\tPrimeiro retire tudo que atulha seu quintal. Organize o que deve ficar. Em seguida é bom varrer e "+
            "retirar o lixo para então lavar. Você pode aproveitar a água da máquina de lavar para o quintal." ,
            "\tBorrifar vinagre branco nas partes internas da máquina e esfregar partes difíceis com escova de "+
            "dente velha, até que  os pelinhos que teimam em se acomodar nas partes internas se soltem, "+
            "principalmente dos cantinhos. Em seguida, encher a máquina como se fosse lavar e deixar no "+
            "processo normal: molho, lavagem e enxague.  Pronto! Sua máquina ficará limpinha e sem cheiro.",
            "\tA lavagem doméstica é a mais recomendada. Procure respeitar as dicas da etiqueta para garantir "+
            "durabilidade e maciez. Lave sempre a roupa de cama antes de usar. Nunca lave junto com peças "+
            "de poliéster para evitar a formação de bolinhas. As roupas com botões e zíperes podem danificar "+
            "as peças delicadas na lavagem. Evite colocar produtos com agentes de coloração azul ou alvejantes "+
            "em tecidos com aplicação de cores, pois podem desbotá-los. Lençóis de Algodão devem ser lavados "+
            "separadamente e com detergentes suaves para proteger a cor. O tecido encolhe se for lavado com "+
            "água quente.",
            "\tEmbora difíceis de passar, o ideal é que os lençóis e fronhas sejam passados antes de usar ou guardar."+
            " Use um bom ferro a vapor. Passe a roupa de cama quando ainda estiver úmida. Se a peça for bordada ou "+
            "estampada, passe o ferro pelo avesso. Depois de passadas, guarde na horizontal, dobradas e organizadas "+
            "de forma funcional. Forre a prateleira do armário com um papel macio. Isso evita manchas e poeira no tecido.",
            "\tAs roupas novas precisam ser lavadas antes do primeiro uso. Isso é valido para roupas íntimas e todas as "+
            "demais que ficarão em contato direto com a pele. As roupas são feitas em diferentes partes do mundo, transportadas "+
            "em sacos ou caixas e são manipuladas por grande quantidade de mãos antes de serem acondicionadas para transporte. "+
            "Durante o transporte podem sofrer alterações de temperatura e umidade, propícios à proliferação de germes, parasitas "+
            "e bactérias. Também podem sofrer ação de inseticidas. Tudo isso pode comprometer a saúde.  Embora nem todas as "+
            "pessoas possuam essa prática, acredito, que por falta informação. Já que a mídia pouco instrui sobre isso, se "+
            "você observar a etiqueta de toalhas e roupas de cama, elas possuem orientação para uma pré-lavagem."
    };

    /**
     * Ten kitchen titles, paired by position with CozinhaText, which also has ten entries. For
     * example, COZINHA[9] "Como limpar o grill" matches the last text, which covers olive oil and
     * cinnamon on the grill. Some titles repeat across rooms: "Como limpar as portas" sits here at
     * index 4 and again at index 17 of Quartos. Each room's copy has its own text literal, so an
     * edit to one room's door text leaves the other room's door text unchanged.
     */
    public static final String[] COZINHA = new String[]{"Como fazer sua lista de compras",
            "Como lavar lixeiras", "Como limpar o fogão",
            "Como lavar os azulejos","Como limpar as portas",
            "Como fazer a limpeza dos armários da cozinha","Como fazer a limpeza de cadeiras brancas",
            "Como lavar o piso da cozinha","Como limpar grelhas de churrasco",
            "Como limpar o grill"};

    /**
     * Five titles for the work area, paired by position with HomeOfficeText. The field is mixed
     * case, unlike SUBJECT and the other upper-case title arrays. Its name alone is all that
     * groups it with the work-area room; no field ties it to SUBJECT[4]. Index 2, "Como acabar com
     * a pilha de papéis", also appears at SALA index 10, and the matching texts in the two rooms
     * are separate literals.
     */
    public static final String[] HomeOffice = new String[]{"Como limpar seu computador","Como limpar o telefone celular",
    "Como acabar com a pilha de papéis","Como organizar a mesa de trabalho","Como limpar o monitor"};

    /**
     * Work-area guidance texts, five entries matching HomeOffice by index. The first entry
     * contains "\n\t", so it shows as two indented paragraphs: vacuuming the machine, then
     * cleaning the keys and screen. The entry at index 2, about piles of newspapers and papers,
     * has the same wording as SalaText[10]. A correction made in one must be repeated in the other
     * for the two rooms to keep showing the same advice.
     */
    public static final String[] HomeOfficeText = new String[]{
            "\tPara limpar seu computador ou notebook, use o aspirador de pó portátil. Você pode adaptar o "+
            "aspirador comum. Coloque uma meia fina na ponta do bocal e prenda bem com um elástico, assim não correrá "+
            "o risco de aspirar alguma peça pequena. \n\tPara a limpeza das teclas, além do aspirador, use uma haste flexível "+
            "levemente umedecida com solução de limpa-vidros. Essa solução também pode ser usada para limpar as partes "+
            "externas do seu PC ou notebook, desde que em pequena quantidade e com um pano macio. Faça isso uma vez por semana. "+
            "A limpeza da tela de seu computador ou do notebook deve ser feita com produtos específicos para esse fim, ou uma "+
            "mistura caseira de água destilada e álcool em proporções iguais. Não use água da torneira porque ela tem minerais "+
            "dissolvidos que podem manchar a tela. O tecido ideal para a limpeza são os tecidos de microfibra (as mesmas utilizadas "+
            "para limpar óculos). Caso não tenha uma dessas, use uma flanela comum ou um pedaço de camiseta 100% algodão. Borrife uma "+
            "pequena quantidade do produto (específico ou caseiro) no tecido; com movimentos muito delicados, passe o pano na tela pela "+
            "primeira vez de cima para baixo; se ainda houver acúmulo de sujeira na parte inferior da tela, repita a operação "+
            "horizontalmente; deixe a tela secar naturalmente.",
            "\tCom tudo desligado, o que você precisa fazer é simples: basta passar levemente a toalhinha "+
            "na tela, pode ser de microfibra ou uma de óculos, que você use somente para o celular. Faça "+
            "pequenos movimentos circulares. Não é preciso utilizar nenhum tipo de produto ou sequer molhar a toalha, "+
            "uma vez que a própria microfibra se encarregará de eliminar a sujeira e os micróbios depositados na "+
            "tela do celular. Telefones comuns podem ser limpos com pano microfibras, levemente "+
            "umedecidos com água e detergente diluído.",
            "\tDê uma olhada nos jornais que se acumularam rapidamente. Aproveite e inclua revistas, papéis e folders. "+
            "Retire tudo e avalie. Se achar que vai precisar algum dia, embale e guarde. Se estiver ali porque foi ficando, "+
            "simplesmente descarte. Se tiver pilhas de papéis, recortes de jornais, reportagens, aproveite para organizar. "+
            "Acabe com as pilhas de papéis. Guarde tudo que estiver fora de lugar. Observe se algum canto da sua sala "+
            "sempre acumula papéis é porque está precisando de uma solução adequada às necessidades dos moradores. Avalie e resolva.",
            "\tPrenda os fios com araminhos ou elásticos para controlar um pouco os cabos que ficam sobre a mesa. "+
            "Guarde suas listas de tarefas a fazer. Deixe somente o que você está fazendo no momento. Jogue o lixo fora. "+
            "Esvazie a lixeira. Deixe somente uma caneta sobre a mesa. Nada mais. Você não precisa de porta canetas se "+
            "você só usa uma! Tire a poeira e fios de cabelo de dentro de seu teclado com uma fita adesiva. Coloque uma "+
            "caixa sobre mesa para guardar miudezas como clips, tachinhas, moedas ou coisas que você vai precisar de vez "+
            "em quando e precisa ficar à mão. Guarde os livros nos devidos lugares. Deixe apenas o material que está lendo "+
            "ou consultando agora. Aproveite para limpar a mesa e tirar o pó do computador.",
            "\tLimpe o monitor com um tecido de algodão umedecido com água, para retirar impressões digitais. "+
            "Para limpar a poeira utilize usar apenas um pano macio, uma flanela ou luva de microfibras. Para "+
            "retirar marcas de alguma coisa passe um lenço umedecido ou toalha umedecida de bebê."};

    /**
     * Three bathroom titles, paired by position with BanheirosText. This is the shortest title
     * array in the class. Adding a fourth title means adding a fourth text at index 3 as well,
     * because the arrays stay aligned only by position. No key or id links a title to its text.
     */
    public static final String[] Banheiros = new String[]{"Como lavar os azuleijos",
            "Como organizar o armário do banheiro",
            "Como tirar manchas do teto do banheiro"};

    public static final String[] BanheirosText = new String[]{
            "\tOs rejuntes dos azulejos precisam de cuidado especial porque podem acumular poeira, mofo e gordura "+
            "e outros resíduos que comprometem a higiene e a aparência do ambiente. \n\tEsfregue todo o azulejo com "+
            "detergente líquido de cozinha. Ele é excelente para tirar gordura e remover a parte \"grossa\" do mofo. "+
            "Faça uma pasta de bicarbonato de sódio e água, e aplique nos locais que apresentam mofo. Deixe descansar "+
            "por alguns minutos e depois, use uma escova para esfregar (pode ser de dente). Enxague e seque. Se a pasta "+
            "de bicarbonato de sódio não resolver o problema, use um pouco de vinagre. Aplique-o diretamente sobre as "+
            "manchas e deixe descansar. Após 10 minutos enxague o local com água e seque. Se nenhum dos métodos resolverem, "+
            "aplique água sanitária pura somente nos locais. Deixe descansar por 10 minutos e depois esfregue bem, enxague e "+
            "seque. Utilize luvas e máscara, ou trabalhe com portas e janelas abertas.",
            "\tRetire tudo dos armários e gavetas. Examine cada produto quanto a validade e limpeza das embalagens."+
            " Separe os produtos por categoria: Maquiagem. Escovas de dente, pastas, fio dental e antisséptico bucal."+
            " Cremes, hidratantes, limpeza e outros produtos para a pele. Xampu, condicionador, cremes e gel. Secador, "+
            "grampos e presilhas. Kit de unha, removedor de esmalte, esmaltes e cremes. Algodão, lenços umedecidos e "+
            "hastes flexíveis. Perfumes, desodorantes e cremes. Papel higiênico e toalhas. O melhor lugar para guardar "+
            "todos esses produtos depende do espaço que você tem em seu banheiro. A melhor maneira de guardar é sempre "+
            "a mesma: agrupados por categoria em prateleiras, caixas ou gavetas.",
            "\tQuando o banheiro não pega Sol, mesmo deixando a janela aberta, acima do chuveiro formam "+
            "pontos de mofo. Se a mancha não for retirada na semana em que aparece, nem bicarbonato de sódio resolve, "+
            "porque o  mofo penetra na tinta e reage. Fica muito mais difícil de limpar. A cada quinze dias, no inverno "+
            "ou quando chove alguns dias seguidos, coloque luvas e máscara, pegue um borrifador e coloque água sanitária. "+
            "Aplique na área afetada e aguarde alguns minutos até que a mancha desapareça. Enxágue tudo com bastante água. "+
            "Se você quiser aplicar a água sanitária, mas o teto é muito alto para borrifar, prenda com um elástico, o pano "+
            "de algodão branco, umedecido com água sanitária, em um cabo de vassoura. Borrife água sanitária no pano e passe "+
            "em toda a extensão do teto. Utilize luvas para lavar o pano sem prejudicar as mãos."};

    /**
     * Twenty-five bedroom titles, the longest list, paired by position with QuartosText. Titles
     * are not unique here: "Como limpar as janelas" appears at index 14 and again at index 23, and
     * each has a different text (a guide to window materials at 14, a detergent and alcohol method
     * at 23). Only the position tells the two apart; a search on the title string alone stops at
     * index 14. "Como limpar as portas" at index 17 repeats a kitchen title.
     */
    public static final String[] Quartos = new String[]
            {"Como limpar o quarto", "Como limpar o quarto e fazer sua manutenção", "Como limpar o quarto e evitar alergias",
    "Como limpar paredes", "Como retirar cheiro de mofo do guarda-roupa", "Como virar os colchões",
    "Como arrumar a cama", "Como arrumar as gavetas", "Como tirar marcas encardidas da parede branca",
    "Como retirar cola de adesivos do vidro da janela", "Como retirar cheiros antigos do guarda-roupa",
    "Como montar um kit de costura", "Como organizar o guarda-roupas",
    "Como organizar o guarda-roupas das crianças","Como limpar as janelas",
    "Como lavar bonecas e bichinhos de pano","Como guardar as roupas usadas de uma vez",
    "Como limpar as portas","Como arrumar os cabides no guarda-roupa","Como deixar o quarto sempre arrumado",
    "Como e onde guardar a caixinha de medicamentos","Como limpar os aparelhos de ginástica",
    "Como limpar e organizar a saparteira","Como limpar as janelas","Como limpar as malas de viagem"};

    /**
     * Bedroom guidance texts, twenty-five entries in the same order as Quartos. The blank lines
     * and uneven indentation between entries do not change the array; only the commas split the
     * elements. Index 12 starts with a tab followed by a space and holds a "\n\t" paragraph break.
     * Index 14 repeats SalaText[8] word for word, and index 17 nearly matches CozinhaText[4],
     * differing in "duas" versus "2" colheres. Inserting a text anywhere shifts all later ones off
     * their titles unless Quartos gets the same insertion.
     */
    public static final String[] QuartosText = new String[]{"\tTroque os lençóis e arrume bem a cama. Tire o pó dos móveis."+
            " Passe o aspirador e dê seu toque final. Olhe álbuns, posters, quadros e porta-retratos. "+
            "Dê atenção especial a esses detalhes tão importantes! Capriche na arrumação das camas, guarde os "+
            "objetos esparramados. Amar é arte e como toda a arte precisa de disciplina, concentração e prática. "+
            "Pense nisto.",

            "\tAbrir as janelas todos os dias. Retirar toda a roupa da cama e bater para eliminar ácaros. "+
            "Arrumar a cama todos os dias. Guardar tudo que está fora do lugar, roupas sujas para a lavanderia "+
            "e limpas para o devido lugar. Guardar calçados e bolsas. Tirar o pó dos objetos e móveis uma vez por "+
            "semana com pano úmido. Passar lustra-móveis uma vez por semana. Limpar as camas com pano limpo e seco "+
            "e trocar as roupas de cama uma vez por semana. Virar os colchões uma vez a cada trimestre. Limpar as "+
            "janelas, portas, batentes, interruptores e quadros uma vez ao mês. Paredes e rodapés são limpos uma "+
            "vez ao mês.",

            "\tAreje o ambiente diariamente. Abra as janelas e deixe correr o ar durante a manhã, por exemplo."+
                    " Utilize o aspirador em todo o quarto, capriche nos cantos e locais menos acessíveis. "+
                    "Aspire também a cama e frequentemente o colchão. Depois de aspirar passe com o esfregão "+
                    "um bom detergente e água em abundância. Lave a cada semestre, cobertores, almofadas e "+
                    "edredons. Troque a roupa de cama semanalmente. Evite tecidos muito texturados e aveludados, "+
                    "como flanelas e veludos. Fique atenta à umidade. " ,

                    "\tDilua três colheres de vinagre em ½ litro de água morna. Passe um pano com a mistura na parede "+
                            "branca para remover manchas e marcas de mão. Voce pode utilizar também o bicarbonato em pó "+
                            "diretamente sobre um paninho branco limpo úmido com água. Passe suavemente na parede, somente "+
                            "nas manchas. Enxágue o pano e passe novamente para retirar os resíduos.",

                            "\tPara retirar o cheiro de mofo retire tudo de dentro do guarda roupas. "+
                            "Aqueça um litro de vinagre e coloque em um recipiente de boca larga dentro do armário "+
                            "com as portas fechadas por 3 horas. Depois de retirar, passe um pano úmido. Deixe aberto "+
                            "por várias horas para que seque bem. Se necessário, utilize o secador de cabelo. Lave as "+
                            "roupas e objetos e seque ao sol antes de guardar. Este processo evita a formação de novos pontos de mofo.",

                            "\tA técnica consiste em colar etiquetas, escritas com os meses do ano, nos "+
                            "cantos do colchão. Posicionando as etiquetas em locais pré-determinados e seguindo o sentido "+
                            "de giro de cada etiqueta, você só terá o trabalho de virar o colchão no início de cada mês, "+
                            "seguindo a recomendação das etiquetas.",

                            "\tComece com um protetor de colchão. Lençol de baixo bem esticado. Prenda as sobras embaixo "+
                                    "do colchão. Lençol de cima com sobra em cima para sobrepor ao edredom. Estique bem o lençol "+
                                    "de cima e prenda-o nos pés, embaixo do colchão. Edredom bem fofo por cima, ou uma colcha leve "+
                                    "no verão. Estique bem. As laterais e os pés devem ficar a mesma distância do chão. Dobre a parte "+
                                    "de cima para fora. Puxe o lençol por cima do edredom e estique bem com as mãos. Arrume os travesseiros, "+
                                    "quatro a seis travesseiros deixam a cama mais glamurosa!",

                                    "\tRetire tudo que está dentro de uma gaveta. Limpe a gaveta com um pano "+
                                            "úmido em 1 litro de água e uma colher de chá de  bicarbonato de sódio. "+
                                            "Torça bem o pano e deixe quase seco. Enquanto a gaveta fica bem seca, "+
                                            "separe as roupas por categoria, se for a gaveta de ginástica, você pode "+
                                            "colocar top, bermudas, short, toalhinhas e camisetas. Se for de lingerie "+
                                            "você pode colocar calcinhas e sutiãs. Guarde objetos que ficaram esparramados "+
                                            "fora da gaveta arrumada e coloque cada coisa em seu lugar.",

                                "\tPasse um pano branco com sabão de coco. Enxágue o pano e passe novamente para retirar os resíduos.",
                                "\tUmedeça um chumaço de algodão com acetona e passe somente em vidros. Repita a operação até sair tudo. "+
                                        "A acetona funciona como um removedor para supercola. Se sobrar algum resíduo de cola no vidro friccione "+
                                        "uma borracha macia de apagar lápis, até a cola desaparecer totalmente.",
                "\tPara retirar odores antigos, dilua 1 colher de sopa de bicarbonato em um litro de água e passe um "+
                        "pano umedecido em todo o armário.  Retire tudo do guarda roupas e deixe as portas abertas durante "+
                        "algumas horas. Seque com um pano de algodão. Espere a secagem completa antes de recolocar as roupas.",

                        "\tTenha um kit de costura sempre a mão, de preferência no guarda-roupa para utilizar em casos "+
                                "emergenciais. Você vai precisar de: tesourinha de ponta e alicates de artesanato, alfinetes de "+
                                "cabeça, para prender alças ou fechar uma calça ou camisa, alfinetes de marcar ajustes, cola de tecido, "+
                                "colchetes e tic-tacs para serem costurados a mão, produtos para tirar manchas, escova de dentes para "+
                                "tirar sujeirinhas de fivelas e reentrâncias de acessórios, elásticos tipo de dinheiro para ajustar "+
                                "mangas que ficaram compridas, linhas claras e linhas escuras + botões extras, pinça ou alfinetão para "+
                                "passar elásticos por costuras, elástico, agulhas de costura a mão.",

                                "\t Organização implica na saída de coisas que já ficaram obsoletas, velhas, encostadas e ocupam espaços de "+
                                "nossas casas sem necessidade alguma.\n\t O simples fato de tirar do armário já faz uma mudança significativa no espaço."+
                                " O objetivo é manter em casa somente as coisas que gostamos e que são úteis. Abra o armário e tire três peças "+
                                "que não usou no último ano. Doe o que está bom, mas não está em uso por que não gosta ou tem outro melhor. "+
                                "Providencie o conserto de peças boas que precisem de botões, zíper, barras, ajustes, cadarços e outros.",

                                "\tRetire tudo do armário. Separe por categoria (vestidos, conjuntos, roupas de inverno, uniformes de escola, "+
                                        "pijamas, calcinhas, cuecas, meias). Pendure vestidos, camisas e casacos em cabides iguais. Organize as gavetas por "+
                                        "frequência de uso, uniforme de escola, conjuntos do dia a dia (bermuda e camiseta, camiseta e saia e pijamas, por exemplo). "+
                                        "Essa organização permite que a escolha do que vestir seja feita por eles mesmos. Roupas de sair - deixe em gaveta separada, "+
                                        "preparadas para o uso. Calcinhas ou cuecas, meias e acessórios - use caixas ou divisórias dentro das gavetas para organizar "+
                                        "porque impedem que fiquem soltas e se misturem, além de poupar espaço.",
                        "\tVocê pode optar por limpar todas de uma só vez. Se preferir limpar só uma, "+
                                "não prorrogue muito a limpeza das demais para não acumular sujeira. O ideal "+
                                "é que as janelas sejam limpas regularmente, uma vez por mês.\n\tExistem vários "+
                                "produtos para limpeza da janela e cada um é adequado a um tipo de material: "+
                                "alumínio, madeira, ou outros materiais. Utensílios que podem ser utilizados "+
                                "com diferentes produtos: rodo para alcançar áreas mais altas, balde, pincel "+
                                "para cantos, escovinha de dente e hastes flexíveis para áreas mais difíceis. "+
                                "Tecidos de algodão e papel absorvente (de cozinha ou jornal) para polir os vidros.\n\t"+
                                "Janela de alumínio – prepare uma solução um litro de água com uma colher de detergente. "+
                                "Janela de madeira - Passe bem o aspirador de pó. Utilize uma solução um litro de água com uma "+
                                "colher de detergente. Depois de seca você poderá passar uma vela ou parafina em toda a "+
                                "extensão da corrediça. Também poderá aplicar óleo de máquina nas dobradiças para evitar "+
                                "o desgaste por corrosão e o ruído desnecessário.",
                        "\tPara facilitar a lavagem na máquina, coloque o bichinho dentro de uma "+
                                "fronha, prenda a boca com elástico. Antes de guardar, coloque-os dentro "+
                                "de um saco plástico, pode ser aqueles usados na cozinha para congelar alimentos, "+
                                "tire todo o ar e leve ao freezer por 24 horas. Os ácaros não resistem a baixas temperaturas. "+
                                "Guarde dentro do armário ou em um recipiente plástico para não sujar tão rápido.",

                        "\tQue tal guardar as roupas que foram usadas apenas uma vez e não estão necessariamente sujas, mas "+
                                "estão penduradas pelo quarto? Separe um espaço do seu guarda-roupa, distante das roupas limpas, para "+
                                "pendurar essas roupas. Se o dia da lavagem chegar e você não as tiver vestido, é só pegar e lavar. "+
                                "Mas, se você quiser usá-las antes, pelo menos elas não ficam esparramadas no quarto. Toda vez que "+
                                "comprar alguma coisa, livre-se de algo semelhante. Por exemplo: comprou uma calça jeans? Doe uma que "+
                                "não usa mais. Esse procedimento evitará o acúmulo de coisas inúteis em seu guarda-roupa.",

                                "\tA receita básica para manter a beleza é manter suas portas sempre limpas e sem pó. "+
                                        "Misture duas colheres de detergente neutro (de cozinha) em meio balde de água. Molhe um pano limpo, "+
                                        "torça bem e passe várias vezes de cima para baixo. Lave o pano e troque a água assim que necessário. "+
                                        "Em seguida, passe um pano seco. Dependendo do material da porta, utilizar um produto específico para o "+
                                        "acabamento mais duradouro. Madeira com tinta e verniz - Passe uma leve camada de lustra móveis e passe um "+
                                        "pano seco. Madeira pintada de branco - Limpe as manchas com sabão de coco em barra. Depois de seco, passe "+
                                        "lustra-móveis. Porta com vidro - Passe álcool ou limpa vidros. Não utilize spray diretamente na porta para "+
                                        "não manchar, passe no pano e o pano na porta. Portas de alumínio - Limpe somente com água e detergente neutro "+
                                        "e pano macio. Seque bem. Não utilize outro produto além desse.",
                        "\tProcure usar cabides de uma única cor para evitar a poluição visual no seu "+
                                "guarda-roupa. Deixe-os também virados para o lado de dentro do armário, de "+
                                "modo que não se enganchem na hora de tirar uma roupa. Coloque todos os cabides "+
                                "vazios do guarda-roupa de um só lado. Crie uma ordem para guardar suas roupas "+
                                "Coloque a maior parte das roupas em cabides - camisas, vestidos, blusas, blazer e "+
                                "saias uma peça em cada cabide.\n\tColoque calças dobradas pela metade, na parte inferior "+
                                "ou no calceiro.  Adote o lado direito para as peças que vai usar em sequência e o lado "+
                                "esquerdo para as peças que foram usadas no último look. São guardadas do lado esquerdo, "+
                                "todas as peças em condições de uso, depois de arejadas e as limpas e passadas. Todas prontas "+
                                "para serem usadas novamente.\n\tSabe quando você vai usá-las de novo? Quando chegar a vez, "+
                                "na sequência. Dessa forma você poderá sempre que pegar uma peça, usar ou descartar, "+
                                "verificar se serve e se combina com o que tem. Use sempre as primeiras peças para compor "+
                                "seu look. Em um prazo não muito longo, dependendo da quantidade de roupas que possui em seu "+
                                "guarda-roupa, terá verificado todas as peças e renovado seu guarda-roupa.",

                                "\tArrume a cama. Só com essa pequena ação, você já garante 70% da organização do quarto e "+
                                        "ainda espanta a preguiça e a vontade de voltar para dormir por mais 5 minutinhos.",
                        "\tAntes de tudo, é preciso ter certeza que o local é seco, de fácil acesso e não tenha contato com "+
                                "a luz do sol. Pode ser em um cantinho do armário do quarto, a decisão é sua! Separar os remédios "+
                                "por grupos, deixando os antigripais de um lado e os curativos de outro, por exemplo. Deixe longe "+
                                "do alcance das crianças. Medicamentos de pessoas em tratamento devem ser guardados em caixas ou "+
                                "locais seguros e separados da caixa de primeiros socorros.",

                                "\tAplique uma solução de 1 parte de Lysoform para 9 partes de água em todas as partes do "+
                                        "aparelho que ficam em contato direto com o corpo como encostos, assentos, alças de apoio, "+
                                        "guidão e selim da bicicleta. A loção também é indicada para a limpeza das tornozeleiras com peso, "+
                                        "tiras de borracha e bolas de alongamento. Para efetuar a limpeza de colchonetes, use o álcool 70% , "+
                                        "antes e depois de realizar seus exercícios. Após borrifar a solução, passe um pano limpo e seco e "+
                                        "deixe a solução secar naturalmente. É imprescindível que a limpeza seja feita imediatamente após os "+
                                        "exercícios, pois em caso de demora haverá a proliferação de micro-organismos nos aparelhos e "+
                                        "equipamentos por causa do acúmulo de suor e gordura da pele. Caso você não os use com frequência, "+
                                        "limpe-os ao menos uma vez por semana. ",

                                        "\tRetire todos os sapatos e organizar os pares. Passe um pano seco em cada sapato. "+
                                                "Limpe a sapateira com pano úmido e outro seco. Coloque os pares de volta.",
                        "\tColoque algumas gotas de detergente em meio balde de água. E um borrifador com água com "+
                                "um pouco de álcool. Pegue 3 panos brancos e macios. Limpe uma parte por vez, de cima "+
                                "para baixo, sem deixar o detergente secar. Passe um pano úmido bem torcido. Passe um pano "+
                                "de algodão, limpo e seco para polir. Caso fique com alguma mancha, borrife um pouco de água "+
                                "com álcool e passe um pano seco novamente. As janelas e os vidros ficam muito limpos e com brilho.",

                                "\tLimpe primeiro a parte interna com pano úmido, água morna e detergente de cozinha. "+
                                        "Nunca utilize solventes, abrasivos ou produtos químicos. Após limpar, seque sua mala à sombra, tomando sempre "+
                                        "cuidado de não guardá-la ainda úmida para evitar manchas de bolor. Consulte o certificado de garantia de sua mala e "+
                                        "observe atentamente as instruções para limpeza.    Depois de limpar a parte externa com uma esponja umedecida com umas "+
                                        "gotas de detergente neutro e secar bem, aplique vaselina líquida com um pano limpo e macio. Sua função é hidratar o couro, "+
                                        "polir além de proteger e dar brilho."};

            /**
             * Twelve living-room titles, paired by position with SalaText. For example, SALA[11]
             * "Como limpar o lustre" matches the last text, which starts by switching the fixture
             * off at the breaker. SALA[8] "Como limpar janelas" and SALA[9] "Como fazer a limpeza
             * de vidraças" are separate entries with separate texts: the long window guide and a
             * short vinegar spray mixture.
             */
            public static final String[] SALA = new String[]{"Como limpar a sala", "Como fazer a limpeza do ventilador",
            "Como limpar e hidratar o couro dos estofados","Como fazer a manutenção das almofadas",
            "Como limpar tomadas e interruptores","Como limpar paredes","Como organizar bolsas",
            "como limpar fones de ouvido","Como limpar janelas","Como fazer a limpeza de vidraças",
            "Como acabar com a pilha de papéis","Como limpar o lustre"};
    /**
     * Living-room guidance texts, twelve entries in SALA order. Index 5 gathers in one entry three
     * wall methods (vinegar, baking soda, coconut soap) that the bedroom list keeps in separate
     * texts. Index 8 is the same long window guide as QuartosText[14], with "\n\t" breaks into
     * three paragraphs. Index 10 repeats HomeOfficeText[2]. Because these are separate literals,
     * each repeated text has to be kept in step by hand.
     */
    public static final String[] SalaText = new String[]{"\tPasse o aspirador, retire manchas dos móveis, das paredes e tapetes. Limpe os cantos do ambiente, observe os livros, a cúpula "+
            "do abajur, as fotos expostas, as molduras dos quadros e os demais objetos. Limpe os móveis.",

            "\tDesligue o aparelho da tomada. Prepare dois baldes sendo um com água limpa e outro com água com "+
                    "detergente - 2 colheres de detergente em um litro de água. Molhe um pano na água limpa. Depois molhe na água "+
                    "com detergente. Torça bem. Passe nas pás do ventilador. Enxague o pano na água limpa e torça. Molhe novamente "+
                    "na água com detergente. Passe nas pás do ventilador. Repita a operação até o ventilador ficar totalmente limpo. "+
                    "Borrife álcool e deixe secar naturalmente. Ligue e utilize quando estiver bem seco.",

                    "\tLimpe o couro dos estofados com água morna e sabão neutro (detergente ou sabonete). Passe um "+
                            "pano seco. Passe um pano com um pouco de vaselina líquida  e esfregue para que o couro absorva bem.",

                            "\tAlguns materiais encolhem ou mancham durante a lavagem ou quando colocados para secar ao sol. O "+
                                    "ideal é que as capas sejam secas à sombra e penduras pelo meio para não esgarçar. Além das capas, "+
                                    "as almofadas (recheio) também necessitam de manutenção. As de plumante ou manta acrílica são as mais "+
                                    "comuns.  Para cuidar de suas almofadas você vai precisar de plumante ou manta acrílica, agulha e linha. "+
                                    "O plumante pode ser comprado em loja de armarinho, 200 gramas são suficientes para completar o preenchimento "+
                                    "de várias almofadas. Descosture um pedacinho, preencha com o plumante e costure novamente. Recoloque a capa "+
                                    "lavada e passada. Lave as capas das almofadas separada das demais roupas. Quando secar passe e recoloque. A "+
                                    "limpeza das almofadas também é um fator muito importante. Afinal, ela acumula bastante poeira, assim como o "+
                                    "sofá da sua sala. Portanto, passe um aspirador de pó com frequência nas almofadas.",

                                    "\tPasse um pano limpo com sabão de coco ou detergente neutro nos interruptores e adjacências. "+
                                            "Cuidado para não molhar e manchar a parede!",

                                    "\tVinagre branco de álcool e água morna – Dilua três colheres de vinagre em ½ litro de água morna. Passe um pano "+
                                            "com a mistura na parede branca para remover manchas e marcas de mão. Bicarbonato de sódio -  Coloque o bicarbonato "+
                                            "em pó diretamente sobre um paninho branco limpo úmido com água. Passe suavemente na parede, somente nas manchas. "+
                                            "Enxágue o pano e passe novamente para retirar os resíduos. Sabão de coco – Passe um pano branco com sabão de coco. "+
                                            "Enxágue o pano e passe novamente para retirar os resíduos.",

                                            "\tPara conservar as bolsas o ideal é mantê-las sempre limpas e ter um espaço para guardá-las "+
                                                    "organizadas. Para manter a forma da bolsa, você pode manter o enchimento que acompanha a bolsa na hora "+
                                                    "da compra ou colocar um saco plástico cheio de ar ou de papéis dentro. Elas irão permanecer mais bonitas "+
                                                    "por um tempo maior, e não irão deformar com facilidade. O melhor local para guardar sua bolsa é em uma prateleira. "+
                                                    "Coloque uma ao lado da outra, seguindo um padrão de tamanho e cor. Dessa forma fica muito mais fácil encontrar uma "+
                                                    "bolsa específica na hora da pressa.",

                                                    "\tFones de ouvido precisam de limpeza e manutenção. Isso é importante para a saúde do ouvido "+
                                                            "e para o aumento de vida útil dos fones. Certifique-se que o fone não está conectado a nenhum aparelho. "+
                                                            "Faça uma pequena mistura de água e detergente ou álcool em gel. Passe um pano de algodão, úmido com a mistura "+
                                                            "de limpeza, e uma escovinha macia de dentes se a sujeira estiver muito impregnada. Deixe secar bem antes de ligar.",

                                                            "\tVocê pode optar por limpar todas de uma só vez. Se preferir limpar só uma, "+
                                                                    "não prorrogue muito a limpeza das demais para não acumular sujeira. O ideal "+
                                                                    "é que as janelas sejam limpas regularmente, uma vez por mês.\n\tExistem vários "+
                                                                    "produtos para limpeza da janela e cada um é adequado a um tipo de material: "+
                                                                    "alumínio, madeira, ou outros materiais. Utensílios que podem ser utilizados "+
                                                                    "com diferentes produtos: rodo para alcançar áreas mais altas, balde, pincel "+
                                                                    "para cantos, escovinha de dente e hastes flexíveis para áreas mais difíceis. "+
                                                                    "Tecidos de algodão e papel absorvente (de cozinha ou jornal) para polir os vidros.\n\t"+
                                                                    "Janela de alumínio – prepare uma solução um litro de água com uma colher de detergente. "+
                                                                    "Janela de madeira - Passe bem o aspirador de pó. Utilize uma solução um litro de água com uma "+
                                                                    "colher de detergente. Depois de seca você poderá passar uma vela ou parafina em toda a "+
                                                                    "extensão da corrediça. Também poderá aplicar óleo de máquina nas dobradiças para evitar "+
                                                                    "o desgaste por corrosão e o ruído desnecessário.",
            "\tFaça uma mistura com uma parte de vinagre branco, uma parte da água e uma "+
                    "colher de chá de detergente líquido. Coloque em um borrifador para limpar "+
                    "vidros das janelas. Limpe com pano que não deixe resíduos, ou com papel toalha.",
            "\tDê uma olhada nos jornais que se acumularam rapidamente. Aproveite e inclua "+
                    "revistas, papéis e folders. Retire tudo e avalie. Se achar que vai precisar "+
                    "algum dia, embale e guarde. Se estiver ali porque foi ficando, simplesmente "+
                    "descarte. Se tiver pilhas de papéis, recortes de jornais, reportagens, aproveite "+
                    "para organizar. Acabe com as pilhas de papéis. Guarde tudo que estiver fora "+
                    "de lugar. Observe se algum canto da sua sala sempre acumula papéis é porque "+
                    "está precisando de uma solução adequada às necessidades dos moradores. Avalie e resolva.",
            "\tDesligue o lustre no disjuntor e espere as lâmpadas esfriarem. Com uma escada firme, retire "+
                    "as lâmpadas e as peças que se soltam. Tire o pó da estrutura com um espanador ou pano seco. "+
                    "Lave os cristais ou a cúpula em água morna com algumas gotas de detergente neutro, enxágue "+
                    "e seque com um pano macio que não solte fiapos. Na estrutura, passe um pano úmido bem torcido, "+
                    "sem molhar os fios e os soquetes. Recoloque as peças e as lâmpadas só quando tudo estiver seco."};

    public static final String[] CozinhaText = new String[]{
            "\tLista de compras é pessoal, não adianta pegar uma lista pronta e fazer a compra de tudo que está "+
            "nela. Complica mais do que ajuda.\u00a0Pegue as notas de compras dos últimos três meses e construa uma lista "+
            "única com produtos, quantidades, marcas preferidas, preços e supermercado que compra. Formate a lista por "+
            "grupo de produtos porque facilita na hora de procurar os produtos no supermercado. Imprima várias cópias e "+
            "deixei na despensa.",
            "\tPrefira as\u00a0lixeiras\u00a0 maiores que ficam no chão e possuem pedal, isso evita que as mãos tenham contato com "+
                    "o lixo. Troque o saco de lixo diariamente.\n\tPolvilhe o fundo da lixeira com bicarbonato de sódio para evitar "+
                    "odores desagradáveis.\n\tUtilize uma sacola ou outra lixeira para descarte dos recicláveis – embalagens, vidros,\u00a0 "+
                    "e objetos\u00a0 que\u00a0 não sejam orgânicos.",

                    "\tApós fazer frituras, borrife vinagre sobre a gordura 15 minutos antes de começar a limpeza. "+
                            "Bicarbonato de sódio e vinagre - Pulverize bicarbonato de sódio nas partes mais engorduradas "+
                            "do fogão, e em seguida, pingue gotas de vinagre para borbulhar e facilitar a  soltura das crostas "+
                            "de gordura. Retire a mistura com esponja macia para não riscar.  Seque bem com pano limpo e macio. "+
                            "Lustra móveis, óleo para bebê, azeite, querosene, silicone de carro ou vaselina líquida - Para obter "+
                            "um brilho mais duradouro e reduzir as chances de uma nova ocorrência de manchas, aplique um dos polidores "+
                            "acima sobre a superfície limpa e seca. Passe com uma flanela  após a limpeza do fogão. Depois de seco passe "+
                            "um pano limpo e seco para dar polimento.",

                            "\tOs\u00a0rejuntes dos azulejos\u00a0precisam de cuidado especial porque podem acumular poeira, mofo e gordura e "+
                                    "outros resíduos que comprometem a higiene e a aparência do ambiente.\n\tEsfregue todo o azulejo com detergente "+
                                    "líquido de cozinha. Ele é excelente para tirar\u00a0gordura e remover a parte \"grossa\" do mofo. Faça uma pasta de "+
                                    "bicarbonato de sódio e água, e\u00a0aplique nos locais que apresentam\u00a0mofo. Deixe descansar por alguns minutos e depois,\u00a0"+
                                    "use uma escova para esfregar (pode ser de dente). Enxague e seque. Se a pasta de bicarbonato de sódio não resolver o "+
                                    "problema, use um pouco de vinagre. Aplique-o diretamente sobre as manchas e deixe descansar. Após 10 minutos enxague\u00a0"+
                                    "o local com água e seque. Se nenhum dos métodos resolverem, aplique água sanitária pura somente nos locais. Deixe "+
                                    "descansar por 10 minutos e depois esfregue bem,\u00a0enxague e seque. Utilize luvas e máscara, ou trabalhe com portas e "+
                                    "janelas abertas.",

                                    "\tA receita básica para manter a beleza é manter suas portas sempre limpas e sem pó. "+
                                            "Misture 2 colheres de detergente neutro (de cozinha) em meio balde de água. Molhe um pano limpo, "+
                                            "torça bem e passe várias vezes de cima para baixo. Lave o pano e troque a água assim que necessário. "+
                                            "Em seguida, passe um pano seco. Dependendo do material da porta, utilizar um produto específico para o "+
                                            "acabamento mais duradouro. Madeira com tinta e verniz - Passe uma leve camada de lustra móveis e passe um "+
                                            "pano seco. Madeira pintada de branco - Limpe as manchas com sabão de coco em barra. Depois de seco, passe "+
                                            "lustra-móveis. Porta com vidro - Passe álcool ou limpa vidros. Não utilize spray diretamente na porta para "+
                                            "não manchar, passe no pano e o pano na porta. Portas de alumínio - Limpe somente com água e detergente neutro "+
                                            "e pano macio. Seque bem. Não utilize outro produto além desse.",

                                    "\tRetire tudo do armário. Polvilhe um pouco de bicarbonato de sódio, especialmente "+
                                            "em alguma mancha ou parte aparentemente mais suja. Passe um pano úmido por todo o armário. "+
                                            "Lave o pano e passe novamente. Passe um pano seco. Organize os objetos e guarde.",
                                    "\tFazer uma limpeza com bicarbonato de sódio em pó puro, aplicado com um pano levemente umedecido "+
                                            "com água, esfregar até clarear um pouco a parte amarelada. Enxaguar bem o pano até diluir toda a porosidade "+
                                            "que o bicarbonato deixa. Em seguida, aplique cera líquida para calçados brancos com a esponja que vem acoplada "+
                                            "no próprio frasco, em movimentos circulares somente na parte amarelada. Deixe secar bem e faça um leve polimento "+
                                            "com um pano branco de malha de algodão bem seco."
                    ,
                    "Diluir meia colher de sobremesa de detergente em meio balde de água. Usar para lavar "+
                    "o pano e passar no piso. Ou usar essa água para lavar com vassoura de pelo. Enxaguar "+
                    "e enxugar bem. O detergente é excelente para tirar gordura e remover a gordura da parte externa do rejunte.",
                    "\tA limpeza da grelha e dos espetos de churrasco deve ser feita imediatamente após o término do "+
                            "churrasco, para facilitar o processo. Utilize detergente ou desengordurante. Passe o produto sobre toda a "+
                            "superfície e aguarde. Deixe agir por 10 minutos e esfregue com uma escova resistente. Enxague bem. Lave imediatamente "+
                            "após o uso. Vinagre, papel grosso e bicarbonato de sódio. Borrife vinagre enquanto ainda está morno. Quando estiver frio, "+
                            "esfregue um papel grosso (saco de papel de pão utilizados nas padarias) em todos os espetos e grelhas para retirar toda a gordura. "+
                            "Depois é só lavar com detergente e enxaguar bem. Para brilhar como novo, coloque bicarbonato de sódio na esponja e esfregue. Enxágüe"+
                            "\u00a0em seguida. Observação: Não utilize sapólio ou qualquer produto abrasivo para não afetar o sabor do seu próximo prato.",
                    "\tPara o grill, utilize azeite e canela em pó ainda quente, se estiver seco, unte com óleo ou azeite "+
                            "e polvilhe canela em pó para retirar o cheiro de fritura da cozinha. Quando esfriar um pouco, passe papel toalha "+
                            "para tirar o excesso de gordura. Em seguida, passe a esponja umedecida com vinagre branco enxágüe a esponja várias "+
                            "vezes e passe até ficar sem resíduos. Enxugue bem. Limpe por fora com detergente, para não acumular gordura nos cantinhos."};

}
