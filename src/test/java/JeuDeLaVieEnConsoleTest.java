/*
 * Runs the console game by feeding menu choices through System.in, capturing System.out, then
 * reading back the pixels of the window image kept in the static field of EcranGraphique. lancer
 * swaps the standard streams and restores them in finally, so a failing run does not leave later
 * tests reading or writing the redirected ones. cellulesAffichees turns the shown image into
 * "row,column" strings, which the display tests check. The last two tests call evolution and
 * nombreVoisins directly on small grids built by grille.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;
import org.junit.jupiter.api.Test;

public class JeuDeLaVieEnConsoleTest
{
	static final String MENU = "Que voulez vous faire ? ";
	static final Set<String> VAISSEAU = Set.of("30,4", "32,4", "33,5", "33,6", "33,7", "33,8", "32,8", "31,8", "30,7");

	// Lance main avec les lignes saisies et renvoie ce qui est affiché
	static String lancer(String... lignes)
	{
		InputStream entree = System.in;
		PrintStream sortie = System.out;
		ByteArrayOutputStream texte = new ByteArrayOutputStream();
		// The trailing newline makes the last choice a complete line; once the input runs out,
		// saisirInt returns 0.
		System.setIn(new ByteArrayInputStream((String.join("\n", lignes) + "\n").getBytes()));
		System.setOut(new PrintStream(texte, true));
		try
		{
			JeuDeLaVieEnConsole.main(new String[0]);
		}
		finally
		{
			System.setIn(entree);
			System.setOut(sortie);
		}
		return texte.toString();
	}

	// Cellules montrées dans la fenêtre : le coin (1+10j, 1+10i) est tracé
	static Set<String> cellulesAffichees()
	{
		Set<String> cellules = new TreeSet<>();
		for (int i = 0; i < 64; i++)
		{
			for (int j = 0; j < 64; j++)
			{
				// Masking keeps only the RGB bits, so any non-white sample marks a live cell; for
				// "30,4" the pixel read is x=41, y=301.
				if ((EcranGraphique.affichee.getRGB(1 + 10 * j, 1 + 10 * i) & 0xFFFFFF) != 0xFFFFFF)
				{
					cellules.add(i + "," + j);
				}
			}
		}
		return cellules;
	}

	@Test
	void demarrerPuisQuitter()
	{
		String texte = lancer("0");
		assertTrue(texte.contains("false 0"));
		assertTrue(texte.contains("4: Vaisseau\n0: Quitter\n" + MENU));
		for (Frame fenetre : Frame.getFrames())
		{
			// Choice 0 must have disposed the window, since no frame is still displayable.
			assertFalse(fenetre.isDisplayable());
		}
	}

	@Test
	void vaisseau()
	{
		lancer("4", "0");
		assertEquals(VAISSEAU, cellulesAffichees());
	}

	@Test
	void galaxie()
	{
		lancer("3", "0");
		// Quatre bras de 2x6 autour du centre (34,31)
		Set<String> attendues = new TreeSet<>();
		for (int k = 0; k < 6; k++)
		{
			for (int l = 0; l < 2; l++)
			{
				attendues.add((30 + l) + "," + (30 + k));
				attendues.add((30 + k) + "," + (27 + l));
				attendues.add((37 + l) + "," + (27 + k));
				attendues.add((33 + k) + "," + (34 + l));
			}
		}
		// Four arms of 2x6 give 48 cells, so no two arms overlap.
		assertEquals(48, attendues.size());
		assertEquals(attendues, cellulesAffichees());
	}

	@Test
	void aleatoire()
	{
		lancer("2", "5", "0");
		int nombre = cellulesAffichees().size();
		assertTrue(nombre >= 1 && nombre <= 5, "cellules : " + nombre);
	}

	@Test
	void simulationDuVaisseau()
	{
		lancer("4", "1", "4", "0", "0");
		Set<String> attendues = new TreeSet<>();
		for (String cellule : VAISSEAU)
		{
			String[] ij = cellule.split(",");
			// Expected cells are the ship moved two columns right, e.g. "30,4" becomes "30,6".
			attendues.add(ij[0] + "," + (Integer.parseInt(ij[1]) + 2));
		}
		assertEquals(attendues, cellulesAffichees());
	}

	@Test
	void choixHorsMenu()
	{
		String texte = lancer("9", "0");
		// The limit -1 keeps a trailing empty piece, so pieces minus one counts the prompts: the
		// out-of-range choice shows the menu again.
		assertEquals(2, texte.split(MENU, -1).length - 1);
		assertTrue(cellulesAffichees().isEmpty());
	}

	static boolean[][] grille(int taille, int... cellules)
	{
		boolean grille[][] = new boolean[taille][taille];
		for (int k = 0; k < cellules.length; k += 2)
		{
			// Arguments are read in (row, column) pairs: grille(5, 2, 1) sets grille[2][1].
			grille[cellules[k]][cellules[k + 1]] = true;
		}
		return grille;
	}

	@Test
	void reglesDeEvolution()
	{
		boolean clignotant[][] = grille(5, 2, 1, 2, 2, 2, 3);
		assertArrayEquals(grille(5, 1, 2, 2, 2, 3, 2), JeuDeLaVieEnConsole.evolution(clignotant));
		// evolution must return a new grid and leave its argument unchanged.
		assertArrayEquals(grille(5, 2, 1, 2, 2, 2, 3), clignotant);
		boolean bloc[][] = grille(4, 1, 1, 1, 2, 2, 1, 2, 2);
		assertArrayEquals(bloc, JeuDeLaVieEnConsole.evolution(bloc));
		assertArrayEquals(grille(3), JeuDeLaVieEnConsole.evolution(grille(3, 1, 1)));
	}

	@Test
	void comptageDesVoisins()
	{
		boolean pleine[][] = new boolean[4][4];
		for (boolean ligne[] : pleine)
		{
			Arrays.fill(ligne, true);
		}
		// A full grid gives 8 here, so the cell itself is not counted.
		assertEquals(8, JeuDeLaVieEnConsole.nombreVoisins(pleine, 1, 1));
		// Au coin, rien du bord opposé n'est vu
		assertEquals(3, JeuDeLaVieEnConsole.nombreVoisins(pleine, 0, 0));
	}
}
