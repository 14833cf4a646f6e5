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
    	    // Reloaded on every repaint and looked up relative to this class. If the file is
    	    // missing, getResource returns null and ImageIO.read throws IllegalArgumentException.
    	    image = ImageIO.read(getClass().getResource("Dame.gif"));
    	     	      	  
      } catch (java.lang.IllegalArgumentException iae) {
    	  // Errors are only reported. image keeps its previous value, which is null if no load has
    	  // succeeded yet.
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
