package Main;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Small helpers that Menu and MainCanvas call: random numbers, images, sleeping, text wrapping
 * and outlined text.
 */
public class Func {

	static Random random = new Random();

	/**
	 * A random int from min to max, both included.
	 */
	static int getRandom(int min, int max){
		return min + random.nextInt(max - min + 1);
	}

	/**
	 * The image of a class-path resource, or null (with the trace printed) when it can't be read.
	 */
	static Image crtImg(String name){
		try{
			return Image.createImage(name);
		}catch (Exception ex){
			ex.printStackTrace();
			return null;
		}
	}

	static void slp(long ms){
		try{
			Thread.sleep(ms);
		}catch (InterruptedException ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Splits text into lines no wider than width: a new line at each '\n' (so "\n\n" keeps an
	 * empty line), and breaks after sep, or inside a word that is wider than a line.
	 */
	static Vector getSubsection(String text, Font font, int width, String sep){
		Vector lines = new Vector();
		int end;
		do{
			end = text.indexOf('\n');
			String para = end < 0 ? text : text.substring(0, end);
			text = text.substring(end + 1);
			String line = "";
			while(para.length() > 0){
				int cut = para.indexOf(sep);
				String word = cut < 0 ? para : para.substring(0, cut + sep.length());
				if(font.stringWidth(line + word) > width){
					if(line.length() > 0){
						lines.addElement(line);
						line = "";
						continue;
					}//if
					// A word wider than a whole line is cut where the line is full.
					int n = word.length() - 1;
					while(n > 1 && font.stringWidth(word.substring(0, n)) > width){
						n--;
					}//while
					word = word.substring(0, n);
				}//if
				para = para.substring(word.length());
				line += word;
			}//while
			lines.addElement(line);
		}while(end >= 0);
		return lines;
	}

	/**
	 * Draws str in white with a one-pixel black outline, so it reads on any background.
	 */
	static void drawOutLineString(String str, int x, int y, int anchor, Graphics g){
		g.setColor(0x000000);
		for(int i = -1; i <= 1; i++){
			for(int j = -1; j <= 1; j++){
				g.drawString(str, x + i, y + j, anchor);
			}//for j
		}//for i
		g.setColor(0xffffff);
		g.drawString(str, x, y, anchor);
	}
}
