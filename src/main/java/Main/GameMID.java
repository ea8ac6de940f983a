package Main;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: shows the one MainCanvas, which runs the menu. Menu's Exit ends it through gm.
 */
public class GameMID extends MIDlet {

	static GameMID gm;
	MainCanvas mc;

	protected void startApp(){
		gm = this;
		// Made once, so a start after a pause goes on where it was.
		if(mc == null){
			mc = new MainCanvas();
		}
		Display.getDisplay(this).setCurrent(mc);
	}

	protected void pauseApp(){
	}

	protected void destroyApp(boolean unconditional){
	}
}
