/*
 * Starts a separate GameMID and follows it from Logo1 through Logo2 to the sound prompt; the
 * skin's left soft key then gives the main menu with Vol 3 and a player.
 */
package Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class StartTest {

	@Test
	public void logosLeadToTheSoundPromptAndLeftSoftToTheMainMenuWithMusic() throws Exception{
		MainCanvas mc = Phone.start("device/motoE1000/device.xml");
		Menu menu = mc.menu;
		assertEquals(menu.Logo1, menu.status);
		Phone.waitStatus(menu, menu.Logo2);
		assertEquals(menu.Logo2, menu.status);
		Phone.waitStatus(menu, menu.Sound);
		assertEquals(menu.Sound, menu.status);
		assertNull(mc.music);

		// The profile gives the skin's left soft key Set's code, -21.
		Phone.press("SOFT1");
		Phone.waitStatus(menu, menu.MainMenu);
		assertEquals(menu.MainMenu, menu.status);
		assertEquals(3, menu.Vol);
		// The run loop makes the player on a later tick, so the test waits up to 2 s.
		for(int i = 0; i < 20 && mc.music == null; i++){
			Thread.sleep(100);
		}
		assertNotNull(mc.music.player);
	}
}
