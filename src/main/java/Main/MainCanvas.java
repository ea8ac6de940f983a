package Main;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * The one screen: runs the menu from Logo1 on, at SetValues.FrameRate ticks a second, and hands
 * it the keys and touches. Menu sets status to 12 when a stage is chosen, for the stage play,
 * which is not part of this code.
 */
public class MainCanvas extends GameCanvas implements Runnable {

	int status;
	MusicPlayer music;
	Menu menu;

	MainCanvas(){
		super(false);
		menu = new Menu(this);
		menu.status = menu.Logo1;
		setFullScreenMode(true);
		new Thread(this).start();
	}

	public void run(){
		while(true){
			menu.Logic(getKeyStates());
			// The music starts once the sound prompt is left with the volume on.
			if(music == null && menu.Vol > 0 && menu.status == menu.MainMenu){
				music = new MusicPlayer("/dragon.mid");
			}
			repaint();
			Func.slp(1000 / SetValues.FrameRate);
		}
	}

	public void paint(Graphics g){
		int w = getWidth();
		int h = getHeight();
		if(w > h){
			// The menu's layout only works in portrait, so a wider screen shows the tip instead.
			Font font = SetValues.font;
			Vector lines = Func.getSubsection(new SetLanguage().vScreenTip, font, w * 4 / 5, " ");
			g.setClip(0, 0, w, h);
			g.setColor(0x000000);
			g.fillRect(0, 0, w, h);
			g.setFont(font);
			int y = (h - lines.size() * font.getHeight()) / 2;
			for(int i = 0; i < lines.size(); i++){
				String str = (String)lines.elementAt(i);
				Func.drawOutLineString(str, (w - font.stringWidth(str)) / 2, y, 0, g);
				y += font.getHeight();
			}//for
			return;
		}
		menu.drawBack(g);
		menu.drawOther(g);
		menu.drawSoftkey(g);
	}

	protected void keyPressed(int keyCode){
		menu.menuKey(keyCode);
	}

	protected void pointerPressed(int x, int y){
		menu.pointerPressed(x, y);
	}

	protected void pointerDragged(int x, int y){
		menu.pointerDragged(x, y);
	}

	protected void pointerReleased(int x, int y){
		menu.pointerReleased(x, y);
	}
}
