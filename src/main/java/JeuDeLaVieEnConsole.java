public class JeuDeLaVieEnConsole
{
	// Afficher le menu et renvoyer le choix du joueur
	public static int resultatExecutionMenu() {
		Console.sautDeLigne();
		Console.afficherln("1: Lancer le jeu de la vie");
		Console.afficherln("2: Aleatoire");
		Console.afficherln("3: Galaxie");
		Console.afficherln("4: Vaisseau");
		Console.afficherln("0: Quitter");
		Console.afficher("Que voulez vous faire ? ");
		int choix = Console.saisirInt();
		Console.sautDeLigne();
		return choix;
	}

	// Renvoie la valeur d'un voisin de la cellule ou 0 pour une cellule sortant du
	// tableau.
	public static int valeurVoisin(boolean grille[][], int x, int y) {
		// Cells outside the grid count as dead, so the edges do not wrap. Each row's own length is
		// checked.
		if ((x >= 0) && (y >= 0) && (x < grille.length) && (y < grille[x].length)) {
			return grille[x][y] ? 1 : 0;
		} else {
			return 0;
		}
	}

	// Renvoie le nombre de cellules vivantes autour d'une cellule dont les
	// coordonnées sont passées en paramètre.
	public static int nombreVoisins(boolean grille[][], int x, int y) {
		int nb = 0;
		// Only the eight surrounding cells are counted, never the cell itself, so the result is
		// between 0 and 8.
		nb += valeurVoisin(grille, x + 1, y);
		nb += valeurVoisin(grille, x + 1, y + 1);
		nb += valeurVoisin(grille, x, y + 1);
		nb += valeurVoisin(grille, x - 1, y + 1);
		nb += valeurVoisin(grille, x - 1, y);
		nb += valeurVoisin(grille, x - 1, y - 1);
		nb += valeurVoisin(grille, x, y - 1);
		nb += valeurVoisin(grille, x + 1, y - 1);
		return nb;
	}

	// Fait evoluer chaque cellule par rapport à l'etat initial. Attention, le
	// tableau passé en paramètre n'est pas
	// modifié : le résultat est placé dans un nouveau tableau. Celui ci
	// est renvoyé par la fonction et doit
	// être utilisé dans la suite du programme.
	public static boolean[][] evolution(boolean grille[][]) {
		// Assumes a rectangular, non-empty grid: a zero-row grid throws here, and every row takes
		// the length of row 0. Writing into a separate array keeps each cell's neighbour count
		// based on the previous generation only.
		boolean nouvelle[][] = new boolean[grille.length][grille[0].length];
		for (int i = 0; i < grille.length; i++) {
			for (int j = 0; j < grille[i].length; j++) {
				// A count of 3 makes the cell live, 2 keeps its current state, and any other count
				// (0 to 8) kills it.
				switch (nombreVoisins(grille, i, j)) {
					case 0:
					case 1:
					case 4:
					case 5:
					case 6:
					case 7:
					case 8: {
						nouvelle[i][j] = false;
					}
						break;
					case 2: {
						nouvelle[i][j] = grille[i][j];
					}
						break;
					case 3: {
						nouvelle[i][j] = true;
					}
				}
			}
		}
		return nouvelle;
	}

	public static void afficherCellule(int i, int j)
	{
		// Row i is drawn vertically and column j horizontally, on a 10-pixel pitch with an 8-pixel
		// square. For example, cell (2,3) spans x 31 to 39 and y 21 to 29. The last index, 63,
		// ends at pixel 639.
		int x = 1+j*10;
		int y = 1+i*10;
		EcranGraphique.drawLine(x,y, x+8,y);
		EcranGraphique.drawLine(x+8,y, x+8,y+8);
		EcranGraphique.drawLine(x+8,y+8, x,y+8);
		EcranGraphique.drawLine(x,y+8, x,y);
	}

	public static void afficher(boolean grille[][])
	{
		//Afficher l'écran
		for(int i=0; i<grille.length; i++)
		{
			//Afficher les lignes
			for(int j=0; j<grille[i].length; j++)
			{
				//Afficher les cellules
				if(grille[i][j])
				{
					afficherCellule(i,j);
				}
			}
		}
	}

	public static void main(String[] args)
	{
		Console.setTitle("JeuDeLaVie");
		EcranGraphique.init(30,30,720,720,641,641,"Jeu de la vie");

		boolean grille[][] = new boolean[64][64];
		afficher(grille);
		Console.afficher(grille[23][44]," ",nombreVoisins(grille,23,44));
		EcranGraphique.flush();

		int choix=resultatExecutionMenu();
		while(choix!=0)
		{
			switch(choix)
			{
				case 1: //Simulation
				{
					Console.afficher("Combien d'iterations? : ");
					int nombreIterations = Console.saisirInt();
					Console.afficher("DeltaT?               : ");
					int deltaT = Console.saisirInt();
					// This runs on whatever grid the last menu choice left, so patterns can be
					// evolved further across menu runs.
					for (int passe=0 ; passe<nombreIterations ; passe++)
					{
						//Mettre en pause
						try { Thread.sleep(deltaT); } catch(Exception e) {}
						//Calculer la grille
						grille=evolution(grille);
						//Afficher la grille
						EcranGraphique.clear();
						afficher(grille);
						EcranGraphique.flush();
					}
				}
				break;

				case 2: //Aléatoire
				{
					grille = new boolean[64][64];
					//Saisie
					Console.afficher("Combien de cellules? : ");
					int nombreCellules = Console.saisirInt();
					//Placer
					for (int passe=0; passe<nombreCellules; passe++)
					{
						// The same cell can be drawn twice, so fewer than nombreCellules cells may
						// end up alive.
						int i = (int)(Math.random()*64);
						int j = (int)(Math.random()*64);
						grille[i][j] = true;
					}
					//Afficher la grille
					EcranGraphique.clear();
					afficher(grille);
					EcranGraphique.flush();
				}
				break;

				case 3: //Galaxie
				{
					grille = new boolean[64][64];
					//Placement d'un rectangle
					grille[30][30]=true;
					grille[30][31]=true;
					grille[30][32]=true;
					grille[30][33]=true;
					grille[30][34]=true;
					grille[30][35]=true;
					grille[31][30]=true;
					grille[31][31]=true;
					grille[31][32]=true;
					grille[31][33]=true;
					grille[31][34]=true;
					grille[31][35]=true;
					//Placement d'un bordel
					grille[30][27]=true;
					grille[31][27]=true;
					grille[32][27]=true;
					grille[33][27]=true;
					grille[34][27]=true;
					grille[35][27]=true;
					grille[30][28]=true;
					grille[31][28]=true;
					grille[32][28]=true;
					grille[33][28]=true;
					grille[34][28]=true;
					grille[35][28]=true;
					grille[37][27]=true;
					grille[37][28]=true;
					grille[37][29]=true;
					grille[37][30]=true;
					grille[37][31]=true;
					grille[37][32]=true;
					grille[38][27]=true;
					grille[38][28]=true;
					grille[38][29]=true;
					grille[38][30]=true;
					grille[38][31]=true;
					grille[38][32]=true;
					//Placement d'un autre rectangle
					grille[33][34]=true;
					grille[34][34]=true;
					grille[35][34]=true;
					grille[36][34]=true;
					grille[37][34]=true;
					grille[38][34]=true;
					grille[33][35]=true;
					grille[34][35]=true;
					grille[35][35]=true;
					grille[36][35]=true;
					grille[37][35]=true;
					grille[38][35]=true;					

					//Afficher la grille
					EcranGraphique.clear();
					afficher(grille);
					EcranGraphique.flush();
				}
				break;
									
				case 4: //Vaisseau
				{
					grille = new boolean[64][64];
					//Placement d'un vaisseau
					grille[30][4]=true;
					grille[32][4]=true;
					grille[33][5]=true;
					grille[33][6]=true;
					grille[33][7]=true;
					grille[33][8]=true;
					grille[32][8]=true;
					grille[31][8]=true;
					grille[30][7]=true;

					//Afficher la grille
					EcranGraphique.clear();
					afficher(grille);
					EcranGraphique.flush();
				}
				break;
									
			}
			//Relancer le menu
			choix=resultatExecutionMenu();
		}

		EcranGraphique.exit();
	}
}
