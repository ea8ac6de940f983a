package Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LandscapeTest {

	@Test
	public void aWideScreenShowsTheTipInPlaceOfTheMenu(){
		MainCanvas mc = Phone.start("device/landscape.xml");
		assertTrue(mc.getWidth() > mc.getHeight());
		int[] rgb = Phone.paint(mc);
		// The tip is white text on black; every screen of the menu has its art or white there.
		assertEquals(0x000000, rgb[0] & 0xffffff);
		int white = 0;
		for(int i = 0; i < rgb.length; i++){
			if((rgb[i] & 0xffffff) == 0xffffff){
				white++;
			}
		}
		assertTrue(white > 0);
	}
}
