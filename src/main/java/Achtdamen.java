import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Solves the eight queens problem step by step. Each click on the button continues the
 * backtracking search until the next solution is found.
 */
public class Achtdamen extends JFrame {
	
	private JLabel Loesung = new JLabel();
	/**
	 * The index is the row and the value is the column of the queen in that row, or -1 for an
	 * empty row.
	 */
	private int queens[] = { -1, -1, -1, -1, -1, -1, -1, -1 };
	private int solutions = 0;
	private int row = 0;
	/**
	 * The last column tried in the current row. Together with row it keeps the search position
	 * between clicks.
	 */
	private int candidate = -1;	
	private JLabel jLabel1 = new JLabel();
	private JButton bneueLoesung2 = new JButton();
	// ---- Eine JavaBeans zum Zeichnen der Graphik auf ein eigenes JPanel
	// -------
	private GrafikPanel1 Bild = new GrafikPanel1();

	// --- Graphik Panel auf dem das Spielfeld gemalt wird ----
	GrafikPanel Brett = new GrafikPanel();

	public Achtdamen(String title) {
		// Frame-Konstruktor aufrufen
		super(title);

		// Close-Operation festlegen
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

		// Fensterbreite und Höhe festlegen
		int frameWidth = 554;
		int frameHeight = 432;
		setSize(frameWidth, frameHeight);

		// Fenster horizontal und vertikal zentrieren
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the frame: a 1920x1080 screen gives x = (1920-554)/2 = 683 and y = (1080-432)/2
		// = 324.
		int x = (d.width - getSize().width) / 2;
		int y = (d.height - getSize().height) / 2;
		setLocation(x, y);

		// Anzeige nicht vergroessern oder verkleinern
		setResizable(false);

		Container cp = getContentPane();
		cp.setLayout(null);

		Loesung.setBounds(124, 360, 164, 32);
		Loesung.setText("Hallo");
		Loesung.setFont(new Font("Dialog", Font.PLAIN, 11));
		cp.add(Loesung);

		jLabel1.setBounds(304, 192, 264, 20);
		jLabel1.setText("Acht-Damen-Problem");
		jLabel1.setForeground(Color.BLUE);
		jLabel1.setFont(new Font("Dialog", Font.BOLD + Font.ITALIC, 16));
		jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		cp.add(jLabel1);

		bneueLoesung2.setBounds(370, 241, 130, 39);
		bneueLoesung2.setText("neue Lösung");
		bneueLoesung2.setMargin(new Insets(2, 2, 2, 2));
		bneueLoesung2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				bneueLoesung2_ActionPerformed(evt);
			}
		});
		cp.add(bneueLoesung2);

		Loesung.setBounds(124, 360, 164, 16);
		Bild.setBounds(392, 32, 105, 153);
		cp.add(Bild);
		Brett.setBounds(16, 16, 321, 321);
		cp.add(Brett);
		setVisible(true);
	}

	// Hilfsmethode: prüft, ob die Dame in Reihe r von einer Dame
	// in einer früheren Reihe bedroht wird
	boolean bedrohung(int r) {
		boolean b = false;
		if (r > 0) {
			for (int j = 0; j < r; j++) {
				// k == 0 means same column, k == r-j means same diagonal. Rows 0 and 2 with
				// columns 1 and 3 give k = 2 = r-j.
				int k = Math.abs(queens[j] - queens[r]);
				if (k == 0 || k == r - j)
					b = true; // bedroht
			}
		}
		return b;
	}
	
	// ---- das kleine Hilfsprogramm, das vom Button "neue Lösung" aufgerufen wird
	public void bneueLoesung2_ActionPerformed(ActionEvent evt) {
		// Name des Betriebssystem herausfinden
		String osName = System.getProperty("os.name", "unbekannt");
		
		// 1 Start der Schleife
		while (true) {
			candidate++;
			queens[row] = candidate;
			// Column 8 lies past the board. It is never tested for threats and goes straight to
			// backtracking.
			if (bedrohung(row) && candidate < 8) {
				;// teste nochmal
			} else {
				
				if (candidate == 8) {
					// Begin der Rückverfolgung
					queens[row] = -1;
					row -= 1;
					if (row == -1) {
						// All placements are used up, so counting restarts and the search begins
						// again at row 0. queens[0] is -1 at this point.
						solutions = 0;
						row += 1;
					}
					candidate = queens[row];
				} else { // Nächste Reihe
					row += 1;
					candidate = -1;
				}

				if (row == 8) {
					solutions += 1;
					Brett.parameter(queens, osName); // Matrix übergeben
					Loesung.setText("" + solutions + ". Loesung");
					repaint();
				}

				if (row <= -1 || row >= 8) {
					break;
				}
			}
		}
		 // beim nächsten Aufruf von der letzten Reihe aus weitersuchen
		 row = 7;
		 candidate = queens[row];		
	}
	
	public static void main(String[] args) {
		// JFrame erzeugen u. Namen des Frames der Methode uebergeben
		new Achtdamen("Achtdamen");
	}
} // Ende von Klasse
