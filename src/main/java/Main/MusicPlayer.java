package Main;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

/**
 * Plays a MIDI resource in a loop. Where no sound device can be opened the player is still made
 * and the error is printed.
 */
public class MusicPlayer {

	Player player;

	MusicPlayer(String name){
		try{
			player = Manager.createPlayer(getClass().getResourceAsStream(name), "audio/midi");
			player.setLoopCount(-1);
			player.start();
		}catch (Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * level runs from 0 (silent) to 100.
	 */
	void setLevel(int level){
		try{
			((VolumeControl)player.getControl("VolumeControl")).setLevel(level);
		}catch (Exception ex){
			ex.printStackTrace();
		}
	}
}
