package Main;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.j2se.J2SEButton;
import org.microemu.device.j2se.J2SEInputMethod;

/**
 * Starts GameMID in MicroEmulator's headless host, as the phone of the tests, and waits on it.
 * A test class that extends it shares one run, started at the sound prompt.
 */
public class Phone {

	static MainCanvas mc;
	static Menu menu;

	static MainCanvas start(String device){
		Headless.main(new String[]{"--device", device, "--rms", "memory", "--appclassloader", "system", "Main.GameMID"});
		return GameMID.gm.mc;
	}

	/**
	 * Starts the handset profile and waits for the logos to end on the sound prompt.
	 */
	@BeforeClass
	public static void startAtSoundPrompt() throws InterruptedException{
		mc = start("device/motoE1000/device.xml");
		menu = mc.menu;
		waitStatus(menu, menu.Sound);
	}

	/**
	 * Opens a main menu item with FIRE, as the menu does for menuId 1..5.
	 */
	static void open(int menuId){
		menu.status = menu.MainMenu;
		menu.menuId = menuId;
		mc.keyPressed(Menu.KEY_FIRE);
	}

	/**
	 * Waits up to 30 s for the menu to reach status.
	 */
	static void waitStatus(Menu menu, int status) throws InterruptedException{
		for(int i = 0; i < 300 && menu.status != status; i++){
			Thread.sleep(100);
		}
	}

	/**
	 * Presses and releases a button of the handset's skin, as a click on it would.
	 */
	static void press(String name){
		Vector buttons = DeviceFactory.getDevice().getButtons();
		J2SEInputMethod input = (J2SEInputMethod)DeviceFactory.getDevice().getInputMethod();
		for(int i = 0; i < buttons.size(); i++){
			J2SEButton button = (J2SEButton)buttons.elementAt(i);
			if(button.getName().equals(name)){
				input.buttonPressed(button, '\0');
				input.buttonReleased(button, '\0');
			}
		}
	}

	/**
	 * The screen's pixels, as the canvas paints them now.
	 */
	static int[] paint(MainCanvas mc){
		Image screen = Image.createImage(mc.getWidth(), mc.getHeight());
		mc.paint(screen.getGraphics());
		int[] rgb = new int[mc.getWidth() * mc.getHeight()];
		screen.getRGB(rgb, 0, mc.getWidth(), 0, 0, mc.getWidth(), mc.getHeight());
		return rgb;
	}
}
