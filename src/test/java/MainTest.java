/*
 * Drives a 10 by 5 Main with synthetic mouse events and off-screen painting to check cell colours,
 * edit-mode click cycling and dragging of the corner values.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class MainTest {
	/**
	 * JUnit builds a fresh instance per test, so each test opens a real frame.
	 */
	Main main = new Main(10, 5);

	MouseEvent at(int id, int x, int y) {
		return new MouseEvent(main.canvas, id, 0, 0, x, y, 1, false);
	}

	void click(int x, int y) {
		main.canvas.mouseClicked(at(MouseEvent.MOUSE_CLICKED, x, y));
	}

	void drag(int x, int y, int x2, int y2) {
		main.canvas.mouseDragged(at(MouseEvent.MOUSE_DRAGGED, x, y));
		main.canvas.mouseDragged(at(MouseEvent.MOUSE_DRAGGED, x2, y2));
	}

	void editOn() {
		main.edit.setState(true);
		// Setting the state fires no listener, so this dispatch is what updates editb.
		main.edit.dispatchEvent(new ItemEvent(main.edit, ItemEvent.ITEM_STATE_CHANGED, "Edit", ItemEvent.SELECTED));
	}

	@Test
	public void paintsEachCellValue() {
		main.map[1][0] = 1;
		main.map[2][0] = 4;
		BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
		main.canvas.paint(image.getGraphics());
		// Cells are 40 pixels square: (60,20) falls in [1][0] and (380,180) in [9][4].
		assertEquals(Color.white.getRGB(), image.getRGB(20, 20));
		assertEquals(Color.black.getRGB(), image.getRGB(60, 20));
		assertEquals(Color.yellow.getRGB(), image.getRGB(100, 20));
		assertEquals(Color.gray.getRGB(), image.getRGB(20, 180));
		assertEquals(Color.green.getRGB(), image.getRGB(380, 180));
	}

	@Test
	public void clickCyclesCellInEditMode() {
		click(60, 20);
		assertEquals(0, main.map[1][0]);
		editOn();
		click(60, 20);
		assertEquals(1, main.map[1][0]);
		click(60, 20);
		assertEquals(4, main.map[1][0]);
		click(60, 20);
		assertEquals(0, main.map[1][0]);
		// The corner 2 stays, and y=210 falls below the five rows, changing nothing.
		click(20, 20);
		click(20, 210);
		assertEquals(2, main.map[0][0]);
		assertEquals(0, main.map[0][4]);
	}

	@Test
	public void dragMovesLadyButNotOntoTheOther() {
		editOn();
		main.map[1][0] = 1;
		// The 2 passes over the 1 in [1][0] and lands in [2][0].
		drag(20, 20, 60, 20);
		main.canvas.mouseDragged(at(MouseEvent.MOUSE_DRAGGED, 100, 20));
		main.canvas.mouseReleased(at(MouseEvent.MOUSE_RELEASED, 100, 20));
		assertEquals(0, main.map[0][0]);
		assertEquals(1, main.map[1][0]);
		assertEquals(2, main.map[2][0]);
		// Dropping onto the 3 is refused.
		drag(100, 20, 380, 180);
		assertEquals(2, main.map[2][0]);
		assertEquals(3, main.map[9][4]);
	}
}
