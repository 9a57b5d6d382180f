/*
 * Opens an AWT window showing a byte grid on a canvas, with an Edit checkbox whose state is
 * mirrored into editb.
 */
import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class Main {
	byte[][] map;
	int width;
	int heigth;
	boolean editb = false;
	CanvasPanel canvas;
	Checkbox edit = new Checkbox("Edit");

	public Main(int width, int heigth) {
		this.width = width;
		this.heigth = heigth;
		map = new byte[width][heigth];
		// Opposite corners start as 2 and 3; a zero width or heigth makes these index out of
		// range.
		map[0][0] = 2;
		map[width-1][heigth-1] = 3;
		canvas = new CanvasPanel(this);
		edit.addItemListener(e -> editb = e.getStateChange() == ItemEvent.SELECTED);
		Frame frame = new Frame("Map editor");
		frame.add(canvas, BorderLayout.CENTER);
		frame.add(edit, BorderLayout.SOUTH);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		frame.pack();
		frame.setVisible(true);
	}

	public static void main(String[] args) {
		// Otherwise an 8 by 8 grid; non-numeric arguments throw NumberFormatException.
		if (args.length == 2) {
			new Main(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
		} else {
			new Main(8, 8);
		}
	}
}
