/*
 * Draws the grid of cell codes in main.map as colored squares on a 400-pixel canvas, and edits it
 * with the mouse while main.editb is set. Clicks cycle a cell among codes 0, 1 and 4, and drags
 * move a cell holding 2 or 3 across the grid. Drag state lives in the fields shared by the drag,
 * release and exit handlers.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class CanvasPanel extends Canvas implements MouseListener, MouseMotionListener{
	private Main main;
	/**
	 * x2 and y2 mark the cell the dragged piece now occupies, b holds the code it covers, and
	 * whitelady records whether the piece is 2 or 3.
	 */
	boolean dragged = false;
	boolean whitelady = true;
	int x2 = 0;
	int y2 = 0;
	int b = 0;
	
	public CanvasPanel(Main main) {
		addMouseListener(this);
		addMouseMotionListener(this);
		this.main = main;
	}
	
	public Dimension getPreferredSize() {
		return new Dimension(400, 400);
	}
	
	public void paint(Graphics g) {
		if (main.map != null) {
			int z;
			// The larger dimension sets the square size: a 10-wide, 20-high map gives z = 400/20 =
			// 20 pixels.
			if (main.heigth > main.width) {
				z = 400/main.heigth;
			} else {
				z = 400/main.width;
			}
			int x = 0;
			int y = 0;
			// Walks row by row, wrapping x to 0 at main.width; codes outside 0–4 reuse the
			// previous color.
			while (y < main.heigth) {

				if (main.map[x][y] == 2) {
					g.setColor(Color.white);
				} else if (main.map[x][y] == 3){
					g.setColor(Color.green);
				} else if (main.map[x][y] == 0) {
					g.setColor(Color.gray);
				} else if (main.map[x][y] == 1) {
					g.setColor(Color.black);
				} else if (main.map[x][y] == 4) {
					g.setColor(Color.yellow);
				}
				g.fillRect(z*x, z*y, z, z);
				
				x = x+1;
				if (x >= main.width) {
					x = 0;
					y = y+1;
				}
				
			}
		}
	}
	
	public void mouseClicked(MouseEvent e) {
		if (main.map != null) {
			if(main.editb) {
				int z;
				if (main.heigth > main.width) {
					z = 400/main.heigth;
				} else {
					z = 400/main.width;
				}
				int x = e.getX()/z;
				int y = e.getY()/z;
				// Clicks past the grid, such as right of a narrow map, are ignored; cells holding
				// 2 or 3 never change on click.
				if (x < 0 || y < 0 || x >= main.width || y >= main.heigth) {
					return;
				}
				// cycle the cell through 0 -> 1 -> 4 -> 0
				if (main.map[x][y] == 0) {
					main.map[x][y] = 1;
				} else if (main.map[x][y] == 1) {
					main.map[x][y] = 4;
				} else if (main.map[x][y] == 4) {
					main.map[x][y] = 0;
				}
				repaint();
			}
		}
	}

	public void mousePressed(MouseEvent e) {
		return;
	}
	
	public void mouseReleased(MouseEvent e) {
		// The piece stays wherever it was last placed.
		dragged = false;
		return;
	}
	
	public void mouseEntered(MouseEvent e) {
		return;
	}
	
	public void mouseExited(MouseEvent e) {
		dragged = false;
		return;
	}

	public void mouseDragged(MouseEvent e) {
		if (main.map != null) {
			if(main.editb) {
				int z;
				if (main.heigth > main.width) {
					z = 400/main.heigth;
				} else {
					z = 400/main.width;
				}
				if (dragged) {
					int x = e.getX()/z;
					int y = e.getY()/z;
					if (x < 0 || y < 0 || x >= main.width || y >= main.heigth) {
						return;
					}
					// A piece never lands on another 2 or 3 cell.
					if ((x != x2 || y != y2) && main.map[x][y] != 2 && main.map[x][y] != 3) {
						// restore the cell the piece leaves and move the piece onto the new one
						main.map[x2][y2] = (byte) b;
						b = main.map[x][y];
						x2 = x;
						y2 = y;
						if (whitelady) {
							main.map[x][y] = 2;
						} else {
							main.map[x][y] = 3;
						}
					}
				} else {
					int x = e.getX()/z;
					int y = e.getY()/z;
					if (x < 0 || y < 0 || x >= main.width || y >= main.heigth) {
						return;
					}
					if (main.map[x][y] == 2 || main.map[x][y] == 3) {
						x2 = x;
						y2 = y;
						// The start cell becomes 0 once the piece leaves: dragging from (1,1) to
						// (2,1) sets map[1][1] to 0 and saves map[2][1] in b.
						b = 0;
						dragged = true;
						if (main.map[x][y] == 2) {
							whitelady = true;
						} else {
							whitelady = false;
						}
					}
				}
				repaint();
			}
		}
	}

	public void mouseMoved(MouseEvent e) {
		return;
	}

	
}
