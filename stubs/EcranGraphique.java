// Remplaçant de la classe EcranGraphique de la bibliothèque d'enseignement : une
// fenêtre Swing, seuls les membres appelés par le jeu.
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class EcranGraphique
{
	private static JFrame fenetre;
	// Image où l'on dessine, et image montrée à l'écran depuis le dernier flush
	private static BufferedImage dessin;
	static BufferedImage affichee;
	private static Graphics crayon;

	public static void init(int x, int y, int largeur, int hauteur, int largeurDessin, int hauteurDessin, String titre)
	{
		dessin = new BufferedImage(largeurDessin, hauteurDessin, BufferedImage.TYPE_INT_RGB);
		affichee = new BufferedImage(largeurDessin, hauteurDessin, BufferedImage.TYPE_INT_RGB);
		crayon = dessin.getGraphics();
		JPanel zone = new JPanel()
		{
			protected void paintComponent(Graphics g)
			{
				super.paintComponent(g);
				synchronized (EcranGraphique.class)
				{
					g.drawImage(affichee, 0, 0, null);
				}
			}
		};
		fenetre = new JFrame(titre);
		fenetre.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		fenetre.add(zone);
		fenetre.setBounds(x, y, largeur, hauteur);
		clear();
		flush();
		fenetre.setVisible(true);
	}

	public static void drawLine(int x1, int y1, int x2, int y2)
	{
		crayon.drawLine(x1, y1, x2, y2);
	}

	// Efface l'image où l'on dessine
	public static void clear()
	{
		crayon.setColor(Color.WHITE);
		crayon.fillRect(0, 0, dessin.getWidth(), dessin.getHeight());
		crayon.setColor(Color.BLACK);
	}

	// Montre à l'écran ce qui a été dessiné
	public static void flush()
	{
		synchronized (EcranGraphique.class)
		{
			affichee.getGraphics().drawImage(dessin, 0, 0, null);
		}
		fenetre.repaint();
	}

	public static void exit()
	{
		fenetre.dispose();
	}
}
