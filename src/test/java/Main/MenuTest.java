/*
 * Drives Menu through MainCanvas's key and touch handlers on the shared Phone run, setting
 * menu.status first, and checks the state each handler leaves.
 */
package Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

import org.junit.Test;

/**
 * The menu screens, on one started GameMID. Touch points follow from the placeholder art the way
 * Menu.pointerPressed computes them: menuStr 120 wide, arrow halves 20x24, volume halves 12x20,
 * softkuang halves 60x30, sound 200x120.
 */
public class MenuTest extends Phone {

	@Test
	public void soundPromptRightSoftMutesAndLowerThirdsAreTheSoftKeys() throws Exception{
		// The run loop makes a player only while Vol is above 0 on the main menu, so after muting
		// no player appears.
		mc.music = null;
		menu.status = menu.Sound;
		mc.keyPressed(Menu.SOFT_R);
		assertEquals(menu.MainMenu, menu.status);
		assertEquals(0, menu.Vol);
		Thread.sleep(400);
		assertNull(mc.music);

		menu.status = menu.Sound;
		menu.Vol = 3;
		// A touch low on the left acts as the left soft key and keeps Vol; one low on the right
		// mutes.
		mc.pointerPressed(40, 200);
		assertEquals(menu.MainMenu, menu.status);
		assertEquals(3, menu.Vol);

		menu.status = menu.Sound;
		mc.pointerPressed(200, 200);
		assertEquals(menu.MainMenu, menu.status);
		assertEquals(0, menu.Vol);
	}

	@Test
	public void mainMenuStepsWithWrapSlidesAndOpensEachItem() throws Exception{
		menu.status = menu.MainMenu;
		// RIGHT wraps 5 to 1; menuOff starts negative and later ticks ease it back to 0.
		menu.menuId = 5;
		mc.keyPressed(Menu.KEY_RIGHT);
		assertEquals(1, menu.menuId);
		assertTrue(menu.menuOff < 0);
		for(int i = 0; i < 30 && menu.menuOff != 0; i++){
			Thread.sleep(100);
		}
		assertEquals(0, menu.menuOff);
		// '4' steps left, wrapping 1 back to 5.
		mc.keyPressed('4');
		assertEquals(5, menu.menuId);
		assertTrue(menu.menuOff > 0);

		int[] opens = {menu.Mode, menu.Music, menu.About, menu.Help, menu.Exit};
		for(int id = 1; id <= 5; id++){
			open(id);
			assertEquals(opens[id - 1], menu.status);
		}

		menu.status = menu.MainMenu;
		menu.menuId = 2;
		// The left and right arrows step menuId; a touch between them opens the current item, 2,
		// which is Music.
		mc.pointerPressed(20, 210);
		assertEquals(1, menu.menuId);
		mc.pointerPressed(220, 210);
		assertEquals(2, menu.menuId);
		mc.pointerPressed(130, 210);
		assertEquals(menu.Music, menu.status);
	}

	@Test
	public void mainMenuBackShowsTheSpiderFlowerAndEye(){
		menu.status = menu.MainMenu;
		// Each screen pixel is compared with its image's top-left pixel, so the art must be one
		// colour at the sampled point.
		int y = menu.zhizhuy + 25;
		int[] screen = paint(mc);
		assertEquals(colour(menu.zhizhu), screen[y * menu.width + 230]);
		assertEquals(colour(menu.mainhua), screen[5 * menu.width + 5]);
		assertEquals(colour(menu.eye), screen[170 * menu.width + 120]);
	}

	static int colour(Image image){
		int[] rgb = new int[1];
		image.getRGB(rgb, 0, 1, 0, 0, 1, 1);
		return rgb[0];
	}

	@Test
	public void musicVolumeStaysInRangeAndRaisingFromZeroMakesAPlayer(){
		// Vol is kept within 0..6: from 5 it stops at 6, and from 1 it stops at 0.
		open(2);
		menu.Vol = 5;
		mc.keyPressed(Menu.KEY_RIGHT);
		mc.keyPressed(Menu.KEY_RIGHT);
		assertEquals(6, menu.Vol);
		menu.Vol = 1;
		mc.keyPressed(Menu.KEY_LEFT);
		mc.keyPressed(Menu.KEY_LEFT);
		assertEquals(0, menu.Vol);
		MusicPlayer before = mc.music;
		mc.keyPressed(Menu.KEY_RIGHT);
		assertEquals(1, menu.Vol);
		assertNotNull(mc.music);
		assertNotSame(before, mc.music);

		// The volume halves step Vol down and up; the left soft box and SOFT_L both go back to the
		// main menu.
		mc.pointerPressed(20, 140);
		assertEquals(0, menu.Vol);
		mc.pointerPressed(220, 140);
		assertEquals(1, menu.Vol);
		mc.pointerPressed(30, 285);
		assertEquals(menu.MainMenu, menu.status);
		open(2);
		mc.keyPressed(Menu.SOFT_L);
		assertEquals(menu.MainMenu, menu.status);
	}

	@Test
	public void aboutAndHelpWrapTheirTextAndScrollWithinBounds(){
		open(3);
		assertEquals("The Legend of Dino v1.0", menu.lines.elementAt(0));
		open(4);
		Vector lines = menu.lines;
		StringBuffer all = new StringBuffer();
		for(int i = 0; i < lines.size(); i++){
			// Lines fit textW and join back to helpStr less its newlines; a blank line in the text
			// comes back as an empty line.
			assertTrue(Menu.f.stringWidth((String)lines.elementAt(i)) <= menu.textW);
			all.append(lines.elementAt(i));
		}
		assertEquals(new SetLanguage().helpStr.replace("\n", ""), all.toString());
		assertTrue(lines.contains(""));

		// Text height less view height: 20 lines of 15 px in a 200 px view give 100.
		int max = lines.size() * Menu.f.getHeight() - menu.textH;
		menu.Logic(GameCanvas.UP_PRESSED);
		assertEquals(0, menu.stringYOff);
		menu.Logic(GameCanvas.DOWN_PRESSED);
		assertEquals(menu.stringRate, menu.stringYOff);
		for(int i = 0; i < 100; i++){
			menu.Logic(GameCanvas.DOWN_PRESSED);
		}
		assertEquals(max, menu.stringYOff);

		// A 30 px drag down scrolls back 30; drags clamp at 0 and max, and after release a drag
		// moves nothing.
		mc.pointerPressed(120, 150);
		mc.pointerDragged(120, 180);
		assertEquals(max - 30, menu.stringYOff);
		mc.pointerDragged(120, 1000);
		assertEquals(0, menu.stringYOff);
		mc.pointerDragged(120, -1000);
		assertEquals(max, menu.stringYOff);
		mc.pointerReleased(120, -1000);
		mc.pointerDragged(120, 1000);
		assertEquals(max, menu.stringYOff);

		// Leaving Help resets stringYOff; About's right soft box also goes back.
		mc.keyPressed(Menu.SOFT_R);
		assertEquals(menu.MainMenu, menu.status);
		assertEquals(0, menu.stringYOff);
		open(3);
		mc.pointerPressed(220, 285);
		assertEquals(menu.MainMenu, menu.status);
	}
}
