/*
 * Checks the Exit screen: SOFT_R returns to the main menu, and SOFT_L ends the MIDlet, so
 * MicroEmulator no longer holds GameMID.gm as its current MIDlet.
 */
package Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest extends Phone {

	@Test
	public void rightSoftGoesBackAndLeftSoftEndsTheMidlet() {
		open(5);
		mc.keyPressed(Menu.SOFT_R);
		assertEquals(menu.MainMenu, menu.status);

		// menuId is still 5 from open, so FIRE reopens Exit.
		mc.keyPressed(Menu.KEY_FIRE);
		assertEquals(menu.Exit, menu.status);
		assertSame(GameMID.gm, MIDletBridge.getCurrentMIDlet());
		mc.keyPressed(Menu.SOFT_L);
		assertNotSame(GameMID.gm, MIDletBridge.getCurrentMIDlet());
	}
}
