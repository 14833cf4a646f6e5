import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Shows the image Dame.gif stretched to the size of the panel.
 */
public class GrafikPanel1 extends JPanel {

    private int breite;
    private int hoehe;
    private BufferedImage image;
    // true nach dem ersten Leseversuch, auch wenn er fehlschlug
    private boolean gelesen;

    public GrafikPanel1() {
        super();
        // Breite und Höhe werden mit 1 vorbelegt, bis das Panel
        // seine tatsächliche Größe erhält.
        breite = 1;
        hoehe = 1;

        // Wenn das Panel ein Componenten Listener besitzt, wird grafikPanelResized
        // aufgerufen, wenn sich die Größe des Panel ändert.
        this.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent evt) {
                grafikPanelResized(evt);
            }
        });

        setPreferredSize(new Dimension(breite, hoehe));
    }

    private void grafikPanelResized(ComponentEvent evt) {
        // Die Methode getWidth bzw. getHeight sorgen automatisch für die
        // richtige Berechnung der Breite und Höhe.
        breite = getWidth();
        hoehe = getHeight();
    }

    // JPanel-Methode überschreiben
    protected void paintComponent(Graphics g) {
      super.paintComponent(g);
      try {
    	    // Read only on the first paint, so that closing an error dialog, which repaints the
    	    // panel, does not open it again. Looked up relative to this class. If the file is
    	    // missing, getResource returns null and ImageIO.read throws IllegalArgumentException.
    	    if (!gelesen) {
    	        gelesen = true;
    	        image = ImageIO.read(getClass().getResource("Dame.gif"));
    	    }
    	     	      	  
      } catch (java.lang.IllegalArgumentException iae) {
    	  // The error is reported once. image stays null, so nothing is drawn.
    	  JOptionPane.showMessageDialog(this,
    	          "Grafikdatei nicht gefunden!\n"+iae.getMessage());
      } catch (IOException ioe) {
    	  JOptionPane.showMessageDialog(this,
    	          "Fehler beim Einlesen einer Grafikdatei!\n"+ioe.getMessage());
      }

      // paint image to JPanel
      g.drawImage(image, 0, 0, this.getWidth(), this.getHeight(), this);
    }
}
