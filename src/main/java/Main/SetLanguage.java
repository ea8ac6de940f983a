/*
 * Holds the game's fixed user-facing text as package-visible string fields: the name and score
 * labels, an about block, a help page and a screen orientation tip.
 */
package Main;

public class SetLanguage {
	
	String name = "NAME";
	String score = "SCORE"; 
	
	/**
	 * Each line of the about text ends with a newline, so it displays as separate lines.
	 */
	String aboutStr = 
			"The Legend of Dino v1.0\n" +
			"Mobile Application\n" +
			"Copyright, 2015\n" +
			"Sample Studio Ltd\n" +
			"www.samplestudio.example\n" +
			"All rights reserved.\n" +
			"For feedback:\n" +
			"feedback@samplestudio.example\n";
	
	String helpStr = 
			"Get involved in this story of little Dino flapping her first wings learning to fly. Beware the dangers of the land, of Dino eating plants, giant spiders, and more!\n\n" +
			"Instructions:" +
			"Hold or release \u201cFire\u201d button to control little Dino\u2019s path." +
			"For Touch phones, tap, hold and release screen for same effect. " +
			"Swipe right to speed up, swipe left to slow down.  Swipe right multiple times in sequence to get into Hyperspeed mode.\n\n" +
			"Stage\n" +	
			"Cover the required distance for each stage to unlock the next.  Score points and get stars with a combination of distance travelled, gold coins collected and use of the Hyperspeed mode.  Get ALL 3 stars!\n\n" +
			"Ultimate Test\n" +
			"Ultimate Test is a random combination of 3 stages for challenge of a long distance flight! Good luck!";
		
	/**
	 * Tip text telling the player to switch from horizontal to vertical screen mode.
	 */
	String vScreenTip = "This game doesn\u2019t support horizontal screen mode, please change to vertical screen mode.";
	
}
