package Main;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

/**
 * The stage grid, its scores and its lock, on one started GameMID. Touch points follow from the
 * placeholder art the way Menu.pointerPressed computes them: cells 40x40 a third apart from x 47
 * and y 48, the extra cell at 153,207, softkuang halves 60x30.
 */
public class StageTest extends Phone {

	static void openGrid(){
		open(1);
		mc.status = 0;
	}

	/**
	 * Paints the grid with num made of ten glyphs of their own colours, and reads the digits of
	 * the first row of cells from left to right.
	 */
	static String digits(){
		Image num = Image.createImage(100, 14);
		Graphics g = num.getGraphics();
		for(int d = 0; d < 10; d++){
			g.setColor(0x0a0b00 | d);
			g.fillRect(d * 10, 0, 10, 14);
		}
		menu.num = Image.createImage(num);
		menu.modeselect = 11;
		int[] rgb = paint(mc);
		String digits = "";
		for(int i = 0; i < rgb.length && digits.length() == 0; i += mc.getWidth()){
			for(int x = 0; x < mc.getWidth(); x++){
				if((rgb[i + x] & 0xffff00) == 0x0a0b00){
					digits += rgb[i + x] & 0xff;
					x += 9;
				}
			}
		}
		return digits;
	}

	/**
	 * The canvas was handed the stage, and is ready for the next.
	 */
	static void assertStarted(int stage, boolean xunhuan){
		assertEquals(stage, menu.stagenum);
		assertEquals(xunhuan, menu.xunhuan);
		assertEquals(12, mc.status);
		mc.status = 0;
	}

	@Test
	public void arrowsMoveTheSelectionAndFireOrTouchStartsAStage(){
		menu.lock = 9;
		openGrid();
		assertEquals(menu.Mode, menu.status);
		int[][] moves = {{0, Menu.KEY_LEFT, 2}, {2, Menu.KEY_RIGHT, 0}, {11, Menu.KEY_LEFT, 11},
				{11, Menu.KEY_RIGHT, 11}, {1, Menu.KEY_UP, 7}, {11, Menu.KEY_UP, 8},
				{7, Menu.KEY_DOWN, 1}, {8, Menu.KEY_DOWN, 11}, {11, Menu.KEY_DOWN, 2}};
		for(int i = 0; i < moves.length; i++){
			menu.modeselect = moves[i][0];
			mc.keyPressed(moves[i][1]);
			assertEquals(moves[i][2], menu.modeselect);
		}

		menu.modeselect = 4;
		mc.keyPressed(Menu.KEY_FIRE);
		assertStarted(5, false);
		menu.modeselect = 11;
		mc.keyPressed(Menu.KEY_FIRE);
		assertStarted(1, true);
		mc.keyPressed(Menu.SOFT_L);
		assertStarted(1, true);

		paint(mc);
		mc.pointerPressed(120, 120);
		assertStarted(5, false);
		mc.pointerPressed(170, 225);
		assertStarted(1, true);
		mc.pointerPressed(220, 285);
		assertEquals(menu.MainMenu, menu.status);
		openGrid();
		mc.keyPressed(Menu.SOFT_R);
		assertEquals(menu.MainMenu, menu.status);
	}

	@Test
	public void scoresAreKeptInTheStoreAndDrawnAsThreeDigits() throws Exception{
		GameRMS store = new GameRMS("Scores");
		store.rs = store.OpenRMS();
		assertEquals(10, store.rs.getNumRecords());
		assertEquals(0, store.ReadInt(10));
		menu.scores = new int[10];
		menu.scores[0] = 257;
		menu.saveScores(0);
		store.rs = store.OpenRMS();
		assertEquals(257, store.ReadInt(1));
		assertEquals(257, new Menu(mc).scores[0]);

		menu.lock = 9;
		openGrid();
		assertEquals("257000000", digits());
	}

	@Test
	public void lockIsRaisedFromTheStoreNeverLoweredAndKeepsItsCellsShut() throws Exception{
		menu.lock = 5;
		menu.savelock();
		menu.lock = 2;
		menu.readlock();
		assertEquals(5, menu.lock);
		menu.lock = 7;
		menu.readlock();
		assertEquals(7, menu.lock);
		menu.lock = 1;
		menu.savelock();
		GameRMS store = new GameRMS("lock");
		store.rs = store.OpenRMS();
		assertEquals(1, store.rs.getNumRecords());
		assertEquals(1, store.ReadInt(1));

		menu.scores = new int[10];
		openGrid();
		assertEquals("000000", digits());
		menu.stagenum = 3;
		menu.modeselect = 5;
		mc.keyPressed(Menu.KEY_FIRE);
		mc.pointerPressed(120, 120);
		assertEquals(3, menu.stagenum);
		assertEquals(0, mc.status);
	}
}
