import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JPanel;

/**
 * Draws an 8x8 board of 40-pixel squares and the queens last passed in through parameter.
 */
public class GrafikPanel extends JPanel {

    private int breite;
    private int hoehe;    
    private String lastOsName;
    
    private int queens[]={-1,-1,-1,-1,-1,-1,-1,-1};
    private Font font = new Font("Serif", Font.PLAIN, 36); 
    private String osName= System.getProperty("os.name", "unbekannt");

    public GrafikPanel() {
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
   
    // neue Werte vom HauptProgramm erhalten
    public void parameter(int [] a, String name) {
    	 // Copies the values so the drawing stays fixed while the search keeps changing its own
    	 // array. a needs at least 8 entries.
    	 for(int i=0; i < 8; i++){
         	queens[i] = a[i];
           	lastOsName= name;
    	 }    	       	  
    }
     
    protected void paintComponent(Graphics g) {
       super.paintComponent(g);
        g.setFont(font);
    	for(int i=0; i < 8; i++) {
    		for(int j=0; j < 8; j++) {
    			// Schachbrett erzeugen
    			if( (i+j) % 2 == 0) 
    				g.setColor(Color.white );
    			else
    				g.setColor(Color.black );		
    			// The array index i gives the x position and its value j gives the y position.
    			g.fillRect(i*40+0, j*40+0, 40,40);
    			
    			if (queens[i]==j) {
    				// Damstein setzen, in der Gegenfarbe des Feldes
    				if( (i+j) % 2 == 0) 
    					g.setColor(Color.black);
    				else
    					g.setColor(Color.white);
    				// The chess queen U+265B is used only when os.name exactly matches one of
    				// these names. All other systems get a smiley.
    				if (!osName.equals("Windows 10") && !osName.equals("Windows 11")  && !osName.equals("Linux") && !osName.equals("Windows 7") && !osName.equals("Windows 8"))
    					// für alle anderen Systeme
    					g.drawString("\u263A", i*40+2,queens[i]*40+34); //Smily als Dame verwenden
    				else 
    					// für Linux, Windows 7, 8, 10 oder 11
    					g.drawString("\u265B", i*40+2,queens[i]*40+34); //Schachsymbol Dame
    			}
    		}
    	}	
    	g.setColor(Color.black);
    	// Border around 8 x 40 = 320 pixels. drawRect covers 321 pixels, which matches the 321x321
    	// bounds set in Achtdamen.
    	g.drawRect(0, 0, 320, 320); 
    }
}
