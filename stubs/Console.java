// Remplaçant de la classe Console de la bibliothèque d'enseignement : seuls les
// membres appelés par le jeu, sur le terminal.
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class Console
{
	// Donne son titre au terminal
	public static void setTitle(String titre)
	{
		System.out.print("\033]0;" + titre + "\007");
		System.out.flush();
	}

	// Ecrit les valeurs l'une après l'autre, sans retour à la ligne
	public static void afficher(Object... valeurs)
	{
		for (Object valeur : valeurs)
		{
			System.out.print(valeur);
		}
		System.out.flush();
	}

	public static void afficherln(String texte)
	{
		System.out.println(texte);
	}

	public static void sautDeLigne()
	{
		System.out.println();
	}

	// Lit une ligne et la renvoie en entier, redemandée tant qu'elle n'en est pas
	// un. A la fin de l'entrée, renvoie 0.
	public static int saisirInt()
	{
		while (true)
		{
			String ligne = lireLigne();
			if (ligne == null)
			{
				return 0;
			}
			try
			{
				return Integer.parseInt(ligne.trim());
			}
			catch (NumberFormatException e)
			{
				afficher("Entrez un nombre entier : ");
			}
		}
	}

	// Lit System.in octet par octet, sans rien lire après la fin de la ligne
	private static String lireLigne()
	{
		ByteArrayOutputStream ligne = new ByteArrayOutputStream();
		try
		{
			int octet = System.in.read();
			if (octet < 0)
			{
				return null;
			}
			while (octet >= 0 && octet != '\n')
			{
				ligne.write(octet);
				octet = System.in.read();
			}
		}
		catch (IOException e)
		{
			return null;
		}
		return ligne.toString();
	}
}
