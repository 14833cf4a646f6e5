/*
 * Drives the eight-queens window through its real Swing parts and checks the results from pixels
 * painted off-screen. teil finds a part in the content pane by type, and malen paints that part
 * into an image on the event thread. damen reads the queen rows off the painted board. The
 * missing-image test rebuilds GrafikPanel1 in a separate loader, then waits for its error dialog
 * and closes it.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.InputStream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * Startet das Programm wie main und bedient es wie ein Benutzer.
 */
public class AchtdamenTest {

	/**
	 * Stays null in the missing-image test, because JUnit uses a new instance for each test, so
	 * schliessen checks it.
	 */
	private Achtdamen frame;

	@After
	public void schliessen() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			if (frame != null)
				frame.dispose();
		});
	}

	// Fehlt Dame.gif, bleibt das Panel grau.
	@Test(timeout = 20000)
	public void startZeigtFensterMitBild() throws Exception {
		frame = new Achtdamen("Achtdamen");
		assertTrue(frame.isVisible());
		assertEquals("Achtdamen", frame.getTitle());
		BufferedImage bild = malen(teil(GrafikPanel1.class));
		// der Platzhalter ist weiß, der Hintergrund des Panels grau
		assertEquals(Color.WHITE.getRGB(), bild.getRGB(52, 76));
	}

	// Ohne Dame.gif erscheint der Fehler einmal; nach dem Schließen malt das Panel ohne neuen Dialog.
	@Test(timeout = 20000)
	public void fehlendesBildWirdEinmalGemeldet() throws Exception {
		// lädt GrafikPanel1 neu, aber ohne Zugriff auf Dame.gif
		ClassLoader ohneBild = new ClassLoader(null) {
			// The parent is null, so each class from the test's class path is defined here again,
			// and this loader serves no resources.
			protected Class<?> findClass(String name) throws ClassNotFoundException {
				try (InputStream in = AchtdamenTest.class.getResourceAsStream("/" + name + ".class")) {
					byte[] b = in.readAllBytes();
					return defineClass(name, b, 0, b.length);
				} catch (Exception e) {
					throw new ClassNotFoundException(name, e);
				}
			}
		};
		JPanel bild = (JPanel) ohneBild.loadClass("GrafikPanel1").getDeclaredConstructor().newInstance();
		bild.setSize(105, 153);
		// Uses invokeLater because a modal error dialog would block this call until it is closed.
		SwingUtilities.invokeLater(() -> bild.paint(new BufferedImage(105, 153, BufferedImage.TYPE_INT_RGB).getGraphics()));
		JDialog dialog = null;
		// Polls every 50 ms, and only the test timeout ends the loop if no dialog appears.
		while (dialog == null) {
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isVisible())
					dialog = (JDialog) w;
		}
		SwingUtilities.invokeAndWait(dialog::dispose);
		// This repaint waits on the event thread, so a second modal dialog would block it until
		// the timeout.
		malen(bild);
	}

	@Test(timeout = 60000)
	public void neueLoesungZaehltUndZeichnet() throws Exception {
		frame = new Achtdamen("Achtdamen");
		JButton knopf = teil(JButton.class);
		assertEquals("neue Lösung", knopf.getText());
		JLabel loesung = (JLabel) frame.getContentPane().getComponent(0);
		int[] erste = { 0, 4, 7, 5, 2, 6, 1, 3 };

		klicken(knopf);
		assertEquals("1. Loesung", loesung.getText());
		assertArrayEquals(erste, damen());
		// The first click plus 91 more give all 92 solutions, and the next click wraps back to the
		// first.
		for (int n = 2; n <= 92; n++)
			klicken(knopf);
		assertEquals("92. Loesung", loesung.getText());
		klicken(knopf);
		assertEquals("1. Loesung", loesung.getText());
		assertArrayEquals(erste, damen());
	}

	private void klicken(JButton knopf) throws Exception {
		SwingUtilities.invokeAndWait(knopf::doClick);
	}

	// liest vom gezeichneten Brett je Spalte die Reihe der Dame ab, -1 für keine
	private int[] damen() throws Exception {
		BufferedImage bild = malen(teil(GrafikPanel.class));
		int[] reihen = new int[8];
		for (int i = 0; i < 8; i++) {
			reihen[i] = -1;
			for (int j = 0; j < 8; j++) {
				// A square is white when the column plus the row is even, so (0,0) is white.
				int feld = ((i + j) % 2 == 0 ? Color.WHITE : Color.BLACK).getRGB();
				int andere = 0;
				// Checks only the inner 38×38 pixels of each 40-pixel square.
				for (int x = i * 40 + 1; x < i * 40 + 39; x++)
					for (int y = j * 40 + 1; y < j * 40 + 39; y++)
						if (bild.getRGB(x, y) != feld)
							andere++;
				// More than 20 off-colour pixels counts as a queen.
				if (andere > 20) {
					assertEquals("zwei Damen in Spalte " + i, -1, reihen[i]);
					reihen[i] = j;
				}
			}
		}
		return reihen;
	}

	private <T> T teil(Class<T> typ) {
		for (Component c : frame.getContentPane().getComponents())
			if (typ.isInstance(c))
				return typ.cast(c);
		throw new AssertionError(typ.getName() + " fehlt im Fenster");
	}

	private BufferedImage malen(Component c) throws Exception {
		// A component of width or height zero makes this constructor throw.
		BufferedImage bild = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> {
			Graphics g = bild.getGraphics();
			c.paint(g);
			g.dispose();
		});
		return bild;
	}
}
