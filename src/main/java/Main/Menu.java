/*
 * Runs the front-end screens as a state machine keyed by the status field: the logo fade, the
 * sound prompt, the sliding main menu, volume, about/help text, exit confirm and stage select.
 * Logic advances animations and scroll offsets once per call, drawBack, drawOther and drawSoftkey
 * paint the current state, and menuKey applies key presses. The pointer handlers recompute the
 * drawn layout and forward hits to menuKey as the matching key code, so touch and keys share one
 * set of transitions. Stage locks and per-stage scores persist through two GameRMS stores.
 * Starting a stage sets stagenum and xunhuan and writes 12 into MC.status.
 */
package Main;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

import Main.motoE1000.Set;

public class Menu {

	/**
	 * Loaded in loadRes1 and loadRes; several are sprite sheets cut with setClip: menuStr has six
	 * rows, soft four rows, mode eleven columns, num ten digit columns and softkuang two halves.
	 */
	Image back;
	Image softkuang;
	Image soft;
	Image menuStr;
	Image arrow;
	Image volume;
	Image sound;
	Image num;
	Image logo1;
	Image logo2;
	Image exit;
	Image mode;
	Image modekuang;
	Image ultimate;
	Image mainback;
	Image mainstr;
	Image mainhua;
	Image zhizhu;
	Image eye;
	
	
	String aboutStr;
	String helpStr;
	/**
	 * Lines of aboutStr or helpStr wrapped to textW, rebuilt on entering About or Help; stringYOff
	 * is the pixel scroll into them.
	 */
	Vector lines = new Vector();
	int stringYOff = 0;
	int stringRate = SetValues.stringRate;
	final int textW = SetValues.textW;
	final int textH = SetValues.textH;
	
	final int width = Set.width;
	final int height = Set.height;
	/**
	 * Raw key codes matched in menuKey; the digit characters '4', '5' and '6' are accepted
	 * alongside them.
	 */
	final static int KEY_UP = -1;
	final static int KEY_DOWN = -6;
	final static int KEY_LEFT = -2;
	final static int KEY_RIGHT = -5;
	final static int KEY_FIRE = -20;
	final static int SOFT_L = -21;
	final static int SOFT_R = -22;
	final static int SOFT_C = -8;
	final static int SOFT_BACK = -11;
	
	static Font f = SetValues.font;

	

	
	int status;
	int stagenum = 1;
	int maxstagenum = 9;
	
	/**
	 * Values of status. 1 to 5 double as main-menu item ids, so menuKey can copy menuId into
	 * status, and 1 to 6 also pick the title row status-1 in menuStr.
	 */
	final int MainMenu = 0;
	final int Newgame = 1;
	final int Music = 2;
	final int About = 3;
	final int Help = 4;
	final int Exit = 5;
	final int Mode = 6;
	final int Sound = 19;
	final int Loading = 20; 
	final int Logo1 = 21;
	final int Logo2 = 22;
	
	
	
	final int LogoCol = SetValues.LogoCol;
	final int LogoRow = SetValues.LogoRow;
	/**
	 * One random value per logo cell; a cell stays covered in white while its value exceeds top,
	 * so raising top uncovers the logo cell by cell.
	 */
	int[][] LogoArray = new int[LogoRow][LogoCol];
	
	
	final int menuV = 0;
	/**
	 * Selected main-menu item, 1 to 5 with wraparound; menuOff is the horizontal slide still left
	 * to animate after a change.
	 */
	int menuId = 1;
	final int maxHl = 2;
	int menuOff = 0;
	int off;
	int menuRate = SetValues.menuRate;
	final int menuStrY = SetValues.menuStrY;
	int menuH;
	int menuW;
	int menuLH;
	int hlId = 0;
	/**
	 * Volume shown as maxVol pips; setLevel receives Vol*100/maxVol, e.g. 3 gives 50.
	 */
	int Vol = 3;
	int maxVol = 6;
	/**
	 * Stage-select cursor: 0 to 8 index the 3x3 grid, 11 is the extra tile below the last column.
	 */
	int modeselect = 0;
	int numH,numW;
	
	int[]scores=new int[10];
	
	/**
	 * Highest stage index that can be started; tiles with a larger index draw the locked frame and
	 * ignore selection.
	 */
	int lock = 9;
	/**
	 * Vertical position and signed step of the bouncing zhizhu sprite; backindex and eyeindex are
	 * frame counters for the background animations.
	 */
	int zhizhuy;
	int zhizhuspeed;
	int backindex;
	int eyeindex;
	boolean xunhuan=false;
	boolean fv=false;
	
	
	
	
	MainCanvas MC;
	long loadingstart;
	boolean show = true;
	/**
	 * Logo reveal threshold, moved between 0 and 15 by showLogo; show tells whether it is rising.
	 */
	int top = 1;

	public static GameRMS lockrms;
	public static GameRMS rms;

	/**
	 * readScores runs before any saveScores call because it is what creates the rms object;
	 * loadRes1 sets menuH, menuW and menuLH, which drawMenuStr needs.
	 */
	Menu(MainCanvas can){
		MC=can;
		zhizhuy=height*2/10;
		zhizhuspeed=height/160;
		backindex=0;
		eyeindex=0;
		for(int i = LogoCol - 1; i >= 0; i--){
			for(int j = LogoRow - 1; j >= 0; j--){
				LogoArray[j][i] = Func.getRandom(0, 15);
			}//for j
		}//for i
		readScores();
		readlock();
        loadRes1();
        loadRes();
		status=MainMenu;
	}
	
	void drawBack(Graphics g){
		g.setClip(0,0,width,height);
		switch(status){
		case Loading:
			break;
		case MainMenu:
		case Sound:
			// Main menu and sound prompt share the animated background; each sprite is drawn
			// through a clip one frame in size, with the sheet shifted so the wanted frame falls
			// inside it.
			g.drawImage(mainback, 0, 0,0);
		    int w = zhizhu.getWidth()/2;
		    int h = zhizhu.getHeight();
		    int x= width-w;
		    int y= zhizhuy+SetValues.zhizhuOffY;
		    g.setClip(x, y, w, h);
		    // backindex cycles 0 to 9, so backindex/5 shows frame 0 for five ticks and frame 1 for
		    // five ticks.
		    g.drawImage(zhizhu, x-backindex/5*w, y, 0);
		    w = mainstr.getWidth();
		    h = mainstr.getHeight();
			x= (width-w)/2;
			y= height/20+SetValues.mainstrYOff;
		    g.setClip(x, y, w, h);
		    g.drawImage(mainstr, x, y, 0);
		    w = mainhua.getWidth();
		    h = mainhua.getHeight()/2;
		    x= 0;
			y= 0;
		    g.setClip(x, y, w, h);
		    g.drawImage(mainhua, x, y-backindex/5*h, 0);
		    w = eye.getWidth();
		    h = eye.getHeight()/2;
			x= (width-w)/2;
			y= (height-h)/2+SetValues.eyeOffY;
		    g.setClip(x, y, w, h);
		    // eyeindex cycles 0 to 24, so eyeindex/20 is 1 only for the last five ticks of each
		    // cycle.
		    g.drawImage(eye, x, y-eyeindex/20*h, 0);
			break;
		default:
			g.drawImage(back, 0, 0,0);
			break;
		}//switch
	}//drawBack()
	
	void drawSoftkey(Graphics g){
		switch(status){
		case Newgame:
		case Music:
		case Exit:
			// Left soft key: left half of softkuang plus row 0 of soft, centred in that half.
			int w = softkuang.getWidth()/2;
			int h = softkuang.getHeight();
			int x = 0;
			int y = height-h;
			g.setClip(x, y, w, h);
			g.drawImage(softkuang, x, y,0);
			w = soft.getWidth();
			h = soft.getHeight()/4;
			x = (softkuang.getWidth()/2-w)/2;
			y = height-(h+(softkuang.getHeight()-h)/2);
			g.setClip(x, y, w, h);
			g.drawImage(soft, x, y,0);
			break;
		case Sound:
			break;
		}
		switch(status){
		case Newgame:
		case About:
		case Help:
		case Exit:
		case Mode:
		    // Right soft key: the sheet is shifted left by w so its right half lands in the clip,
		    // and soft is shifted up one row to show its second label.
		    int w = softkuang.getWidth()/2;
			int h = softkuang.getHeight();
			int x = width-w;
			int y = height-h;
			g.setClip(x, y, w, h);
			g.drawImage(softkuang, x-w, y,0);
			w = soft.getWidth();
			h = soft.getHeight()/4;
			y = height-(h+(softkuang.getHeight()-h)/2);
			x = width-w-(softkuang.getWidth()/2-w)/3;
			g.setClip(x, y, w, h);
			g.drawImage(soft, x, y-h,0);
			
			break;
		case Sound:
			break;
		}
		
	}//drawSoftkey()
	
	void drawOther(Graphics g){
		int w, h, x, y;
		int numx=0,numy=0;
		switch(status){
		case MainMenu:
			{
				y = menuStrY;
				w = menuStr.getWidth();
				h = menuStr.getHeight()/6;
				x = (width-w)/2;
			    g.setClip(x, y, w, h);
			    // Three labels are drawn side by side, previous, current and next, all shifted by
			    // menuOff while it slides back to zero. Row index is menuId-1, so the previous
			    // item of menuId 1 wraps to row 4 and the next item of menuId 5 wraps to row 0.
			    if(menuId-2 >= 0){
			    	g.drawImage(menuStr, x-w-menuOff, y-(menuId-2)*h, 0);
			    }
			    else {
			    	g.drawImage(menuStr, x-w-menuOff, y-4*h, 0);
				}
			    g.drawImage(menuStr, x-menuOff, y-(menuId-1)*h, 0);
			    if(menuId < 5){
			    	g.drawImage(menuStr, x+w-menuOff, y-menuId*h, 0);
			    }
			    else {
			    	g.drawImage(menuStr, x+w-menuOff, y, 0);
				}
				// Both arrows come from one image: its left half at the left edge of the label,
				// its right half shifted into a clip at the right edge.
				w = arrow.getWidth()/2;
				h = arrow.getHeight();
				x -= w-w/2;
				y += menuStr.getHeight()/7-h;
			    g.setClip(x, y, w, h);
			    g.drawImage(arrow, x, y, 0);
				x += w-w*4/5+menuStr.getWidth();			
			    g.setClip(x, y, w, h);
				g.drawImage(arrow, x-w, y, 0);
			}
			break;
		case Music:
		case About:
		case Help:
		case Exit:
	    case Mode:
		    w = menuStr.getWidth();
			h = menuStr.getHeight()/6;
			x = (width-w)/2;
		    y = h*3/4+SetValues.menuTitleYOff;
		    g.setClip(x, y, w, h);
		    // Title row chosen by status-1, e.g. About (3) shows row 2.
		    g.drawImage(menuStr, x, y-(status-1)*h, 0);
		    if(status == Music){
				w = arrow.getWidth()/2;
				h = arrow.getHeight();
				// Centres two arrows around the pip bar; six pips spaced two half-widths apart end
				// eleven half-widths in, matching volume.getWidth()*11/2.
				x = (width-(volume.getWidth()*11/2 +4*w))/2;
				y = (height-h)/2;
			    g.setClip(x, y, w, h);
			    g.drawImage(arrow, x, y, 0);
			    x += 2 * w;
			    x += w+volume.getWidth()*11/2;
				g.setClip(x, y, w, h);
				g.drawImage(arrow, x-w, y, 0);
				x -= w+volume.getWidth()*11/2;
				y += (h-volume.getHeight())/2;
			    w = volume.getWidth()/2;
			    h = volume.getHeight();
			    // Filled pips use the left half of volume and empty ones the right half; Vol sets
			    // the split.
			    for(int i=0; i<Vol; i++){
			    	g.setClip(x, y, w, h);
			    	g.drawImage(volume, x, y, 0);
			    	x += 2 * w;
			    }//for
			    for(int i=Vol; i<maxVol; i++){
			    	g.setClip(x, y, w, h);
			    	g.drawImage(volume, x-w, y, 0);
			    	x += 2 * w;
			    }//for
		    }
		    else if(status == Mode){
		        // mode holds eleven tile frames: 0 to 8 for stages, 9 for locked, 10 for the extra
		        // tile. off is the gap, a third of a tile width.
		        w = mode.getWidth()/11;
		        h = mode.getHeight();
				off = w/3;
			    x= (width - 3 * w - 2 * off)/2;
				y += h/2+SetValues.modeOffY
						+menuStr.getHeight()/6/4-SetValues.menuTitleYOff+10;
				for(int i=0;i<maxstagenum;i++){
				    // Tile i sits in column i%3 and row i/3.
				    g.setClip(x+i%3*(w+off), y+i/3*(h+off), w, h);
				    if(i>lock)
				    	g.drawImage(mode, x+i%3*(w+off)-9*w, y+i/3*(h+off), 0);
				    else{
				    	g.drawImage(mode, x+i%3*(w+off)-i*w, y+i/3*(h+off), 0);
						// Each unlocked tile shows its score as three digits cut from the columns
						// of num, e.g. 305 gives hundreds 3, tens 0, units 5.
						int score=scores[i];
						int hundreds=score/100;score=score%100;
						int tens=score/10;
						score=score%10;
				    	numx = x+i%3*(w+off)+(w-3*numW)/2;
				    	numy = y+i/3*(h+off)+(h-numH)/2;
				    	g.setClip(numx,numy, numW, numH);
				    	g.drawImage(num, numx-hundreds*numW, numy, 0);
				    	numx+=numW;
				    	g.setClip(numx,numy, numW, numH);
				    	g.drawImage(num, numx-tens*numW, numy, 0);
				    	numx+=numW;
				    	g.setClip(numx,numy, numW, numH);
				    	g.drawImage(num, numx-score*numW, numy, 0);
				    	
				    }
				}
				// Extra tile, frame 10, placed under the third column one row below the grid.
				x=(width - 3 * mode.getWidth()/11 - 2 * off)/2+2*(mode.getWidth()/11+off);
				y= 4*menuStr.getHeight()/11+h/14+(mode.getHeight()-h)/2+
						3*(mode.getHeight()+off)+SetValues.modeLastOneOffY+SetValues.modeOffY;
			    g.setClip(x, y, mode.getWidth()/11, mode.getHeight());
			    g.drawImage(mode, x-10*mode.getWidth()/11, y, 0);
			    
			    
			    w = modekuang.getWidth();
				h = modekuang.getHeight();
				// Selection frame follows modeselect with the same column and row formula as the
				// tiles.
				x=(width - 3 * mode.getWidth()/11 - 2 * off)/2+modeselect%3*(mode.getWidth()/11+off)+SetValues.modekuangOffX-(modekuang.getWidth()-mode.getWidth()/11)/2;
				y= 4*menuStr.getHeight()/12-h/14+(mode.getHeight()-h)/2+modeselect/3*(mode.getHeight()+off)+SetValues.modekuangOffY+SetValues.modeOffY;
			    g.setClip(x, y, w, h);
			    g.drawImage(modekuang, x, y, 0);
			    w = ultimate.getWidth();
		        h = ultimate.getHeight();
				x=(width - 3 * mode.getWidth()/11 - 2 * off)/2+2*(mode.getWidth()/11+off)+SetValues.ultimateOffX-w;
				y= 4*menuStr.getHeight()/12-h/14+(mode.getHeight()-h)/2+
						3*(mode.getHeight()+off)+SetValues.modeLastOneOffY+(mode.getHeight()-h)/2+SetValues.modeOffY;
			    g.setClip(x, y, w, h);
			    g.drawImage(ultimate, x, y, 0);
		    }
		    else if(status == Exit){
				w = exit.getWidth();
				h = exit.getHeight();
				x = (width-w)/2;
				y = (height-h)*5/12+SetValues.exitOffY;
			    g.setClip(x, y, w, h);
			    g.drawImage(exit, x, y, 0);
		    }
		    else {
				// Text is clipped to a window textH high and shifted up by stringYOff; lines are
				// spaced four fifths of the font height.
				x = (width-textW)/2;
				y = (height-textH)/2+SetValues.textY;
				h = f.getHeight();
				g.setClip(0,y,width,textH);
				y-=stringYOff;
				g.setFont(f);
				for(int i=0; i<lines.size(); i++){
					String str = (String)lines.elementAt(i);
					Func.drawOutLineString(str, (width-f.stringWidth(str))/2+SetValues.textX, y, 0, g);
					y += h*4/5;
				}
		    }
			break;
		case Sound:
    		w = sound.getWidth();
		    h = sound.getHeight();
			x= (width-w)/2;
			y= (height-h)/2;
		    g.setClip(x, y, w, h);
		    g.drawImage(sound, x, y, 0);
			y = menuStrY;
			w = menuStr.getWidth();
			h = menuStr.getHeight()/6;
			x = (width-w)/2;
		    g.setClip(x, y, w, h);
			g.drawImage(menuStr, x, y, 0);
			w = arrow.getWidth()/2;
			h = arrow.getHeight();
			x -= w-w/2;
			y += menuStr.getHeight()/7-h;
		    g.setClip(x, y, w, h);
		    g.drawImage(arrow, x, y, 0);
			x += w-w*4/5+menuStr.getWidth();			
		    g.setClip(x, y, w, h);
			g.drawImage(arrow, x-w, y, 0);
			break;

		case Logo1:
			// Draws the logo on white, then repaints in white each cell whose random value is
			// above top; each cell is one pixel wider and taller so integer division leaves no
			// seams.
			g.setColor(255, 255, 255);
			g.fillRect(0, 0, width, height);
			x=(width-logo1.getWidth())/2;
			y=(height-logo1.getHeight())/2;
			g.drawImage(logo1, x, y, 0);
			for(int i = LogoCol - 1; i >= 0; i--){
				for(int j = LogoRow - 1; j >= 0; j--){
					if(LogoArray[j][i] > top)
					{
						g.fillRect(x+i * logo1.getWidth() / LogoCol,  y+j * logo1.getHeight() / LogoRow, logo1.getWidth() / LogoCol + 1, logo1.getHeight() / LogoRow + 1);
					}//if
				}//for j
			}//for i
			break;
		case Logo2:
			g.setColor(255, 255, 255);
			g.fillRect(0, 0, width, height);
			x=(width-logo2.getWidth())/2;
			y=(height-logo2.getHeight())/2;
			
			g.drawImage(logo2, x, y, 0);
			for(int i = LogoCol - 1; i >= 0; i--){
				for(int j = LogoRow - 1; j >= 0; j--){
					if(LogoArray[j][i] > top)
					{
						g.fillRect(x+i * logo2.getWidth() / LogoCol,  y+j * logo2.getHeight() / LogoRow, logo2.getWidth() / LogoCol + 1, logo2.getHeight() / LogoRow + 1);
					}//if
				}//for j
			}//for i
			break;
	}//switch
}//drawOther()
	
	void menuKey(int keyCode){
		switch(status){
		case MainMenu:
			switch(keyCode){
			case KEY_FIRE:
			case '5':
				// menuId equals the matching state constant; Newgame is redirected to stage
				// select.
				status = menuId;
				if(status == Newgame){
					status = Mode;
				}//if
				if(status == About){
					lines = Func.getSubsection(aboutStr, f, textW, " ");
					stringYOff=0;
				}//if
				if(status == Help){
					lines = Func.getSubsection(helpStr, f, textW, " ");
					stringYOff=0;
				}//if
				break;
			case SOFT_R:
                break;
			case KEY_RIGHT:
			case '6':
				menuId++;
				if(menuId == 6){
					menuId = 1;
				}//if
				// The new label starts one label width to the side; Logic slides menuOff back to
				// zero.
				menuOff = -menuStr.getWidth();
				break;
			case KEY_LEFT:
			case '4':
				menuId--;
				if(menuId == 0){
					menuId = 5;
				}//if	
				menuOff = menuStr.getWidth();
				break;
			}
			break;
		case Music:
			switch(keyCode){
			case SOFT_L:
			case KEY_FIRE:
			case '5':
				// With mainback null, which releaseRes causes, returning also writes 2 into
				// MC.status.
				if(mainback != null)
					status = MainMenu;
                else{
                	status = MainMenu;
                	MC.status=2;
				}
				break;
			case SOFT_R:
				
				break;
			case KEY_RIGHT:
			case '6':
				// Raising from zero creates a new MusicPlayer before the level changes.
				if(Vol== 0){
					MC.music = new MusicPlayer("/dragon.mid");
				}
				Vol++;
				if(Vol > maxVol ){
					Vol = maxVol;
				}
				// setLevel is called only once mainback has been released.
				if(mainback == null)
				MC.music.setLevel(Vol * 100/maxVol);
				break;
			case KEY_LEFT:
			case '4':
				Vol--;
				if(Vol < 0){
					Vol = 0;
				}				
				if(mainback == null)
				MC.music.setLevel(Vol * 100/maxVol);
				break;			
			}
			break;
		case About:
		case Help:
			switch(keyCode){
			case SOFT_R:
				if(mainback != null)
					status = MainMenu;
				else{
				status = MainMenu;
				MC.status=2;
				}
				stringYOff=0;
				break;
			}
			break;
		case Exit:
			switch(keyCode){
			case SOFT_L:
				GameMID.gm.notifyDestroyed();
				break;
			case SOFT_R:
				status = MainMenu;
				break;
			}
			break;
		case Sound:
			switch(keyCode){
			case SOFT_L:
			case KEY_FIRE:
				status = MainMenu;
				break;
			case SOFT_R:
				// SOFT_R zeroes Vol before showing the menu; SOFT_L and fire keep the current
				// volume.
				Vol=0;
				status = MainMenu;
				break;
			}
			break;
		case Mode:
			switch(keyCode){
			case SOFT_L:
				// While fv is true, SOFT_L and vertical moves are held and SOFT_R only clears the
				// flag.
				if(!fv){
					MC.status=12;
				}
				break;
			case SOFT_R:
				if(!fv){
					status = MainMenu;
				}else{
					fv=false;
				}
				break;
			case KEY_FIRE:
				// Tile 11 starts stage 1 with xunhuan set; grid tiles start only up to lock, at
				// stage modeselect+1.
				if(modeselect==11){
					stagenum=1;
					xunhuan=true;
					MC.status=12;
				}else if(modeselect<=lock){
					stagenum=modeselect+1;
					xunhuan=false;
					MC.status=12;
				}
				break;
			case KEY_UP:
				if(!fv){
					// Up from row 0 wraps to row 2, down from row 2 wraps to row 0 except from 8,
					// which goes to 11; down from 11 goes to 2, and up from 11 reaches 8 through
					// the -3 branch.
					if(modeselect/3==0)
						modeselect+=6;
					else modeselect-=3;
				}
				break;
			case KEY_DOWN:
				if(!fv){
					if(modeselect/3==2&&modeselect!=8){
						modeselect-=6;
					}else if(modeselect==11){
						modeselect-=9;
					}else{
						modeselect+=3;
					}
				}
				break;
			case KEY_LEFT:
				// Horizontal moves wrap within a row and do nothing on tile 11.
				if(modeselect!=11){
					if(modeselect%3==0)
						modeselect+=2;
					else modeselect-=1;
				}
				break;
			case KEY_RIGHT:
				if(modeselect!=11){
					if(modeselect%3==2)
						modeselect-=2;
					else modeselect+=1;
				}
				break;
			}
			
			break;
		}
	}
	
	/**
	 * key is a GameCanvas key-state bitmask, read only to scroll About and Help.
	 */
	void Logic(int key){
		switch(status){
		case Logo1:
		    showLogo();
			break;
		case Logo2:
		    showLogo();
			break;
		case MainMenu:
			backindex=(backindex+1)%10;
			eyeindex=(eyeindex+1)%25;
			
			// zhizhu bounces between two and four tenths of the height; the abs calls keep the
			// step's sign until the other bound is crossed.
			zhizhuy+=zhizhuspeed;
			if(zhizhuy<height*2/10)zhizhuspeed=Math.abs(zhizhuspeed);
			
			if(zhizhuy>height*4/10)zhizhuspeed=-Math.abs(zhizhuspeed);
			
			// Moves menuOff toward zero by menuRate per tick and stops exactly at zero, e.g. 50
			// with rate 20 goes 30, 10, 0.
			if(menuOff > 0){
				menuOff -= menuRate;
				if(menuOff < 0){
					menuOff = 0;
				}//if
			}//if
			else if(menuOff < 0){
				menuOff += menuRate;
				if(menuOff > 0){
					menuOff=0;
				}//if
			}//else if
			break;
		case About:
	
		case Help:
			if((key&GameCanvas.UP_PRESSED) != 0){
				stringYOff-=stringRate;
				if(stringYOff < 0){
					stringYOff=0;
				}//if
			}//if
			if((key&GameCanvas.DOWN_PRESSED) != 0){
				stringYOff+=stringRate;
				// Clamp to the text height minus the window, or to zero when the text fits: 20
				// lines of 16 pixels in a 200 pixel window allow at most 120.
				if(stringYOff > lines.size()*f.getHeight()-textH){
					if(lines.size()*f.getHeight() > textH){
						stringYOff = lines.size()*f.getHeight()-textH;
					}//if
					else {
						stringYOff=0;
					}//else
				}//if
			}//if
			break;
		case Loading:
			status = MainMenu;
			break;
			
		}
	}
	

	
	/**
	 * Draws row n (1-based) of menuStr clipped to a band from menuStrY to menuStrY+2*menuLH+menuH,
	 * trimming a label that reaches above or below it.
	 */
	void drawMenuStr(Graphics g, int n, int x, int y){
		if(y < menuStrY){
			g.setClip(x, menuStrY, menuW,menuH-menuStrY+y );
		}//if
		else if(y+menuH > menuStrY+2*menuLH+menuH){
			g.setClip(x, y, menuW, menuStrY+2*menuLH+menuH-y);
		}//else if
		else {
			g.setClip(x, y, menuW, menuH);
		}//else
		g.drawImage(menuStr, x, y-(n-1)*menuH, 0);
	}
	
	
	/**
	 * One tick of the logo reveal: top climbs to 15, pauses 1200 ms in Func.slp, then falls back
	 * to 0, where the next logo or the sound prompt takes over and the finished logo is nulled.
	 */
	void showLogo(){
		if(top == 15){
			Func.slp(1200);
			show = false;
		}
		else if(top == 0){
			show = true;
		}
		if(show){
			top++;
		}
		else {
			top--;
		}
		if(top == 0){
			
			switch(status){
			case Logo1:
				logo1 = null;
				status = Logo2;
				break;
			case Logo2:
				loadingstart = System.currentTimeMillis();
				status = Sound;
				logo2 = null;
				break;
			}//switch
		}//if
	}//showLogo
	
	/**
	 * Writes lock into record 1 when isHaveRMS reports existing data, otherwise adds it as a new
	 * record.
	 */
	void savelock(){
		if (lockrms==null) {
        	lockrms=new GameRMS("lock");
		}//if
		lockrms.rs=lockrms.OpenRMS();
		if (lockrms.isHaveRMS()) {
			lockrms.setInt(lock, 1);
		} else {
			lockrms.addInt(lock);
		}
		lockrms.closeRMS();
	} 
	void readlock(){
		if (lockrms==null) {
	    	lockrms=new GameRMS("lock");
		}
		lockrms.rs=lockrms.OpenRMS();
		if(lockrms.isHaveRMS()){
			// A stored value can only raise lock, never lower it.
			if(lockrms.ReadInt(1)>lock)
				lock=lockrms.ReadInt(1);
		}
		lockrms.closeRMS();
	}
	/**
	 * Overwrites record i+1 with scores[i]; rms must already exist, which the constructor's
	 * readScores call ensures.
	 */
	void saveScores(int i) {
        rms.rs=rms.OpenRMS();
        rms.setInt(scores[i],i+1);
        rms.closeRMS();
    }
	void readScores() {
		if (rms==null) {
	    	rms=new GameRMS("Scores");
		}
    	rms.rs=rms.OpenRMS();
        // Scores are read from records 1 to 10; a store without data is seeded with the ten
        // current scores, all zero when called from the constructor.
        if (rms.isHaveRMS()) {
	        for (int i=0;i<scores.length;i++) {
	        	scores[i]=rms.ReadInt(i+1);
	        }
	    }else {
	     	for (int i=0;i<scores.length;i++) {
				rms.addInt(scores[i]);        
	     	}
	    }
        rms.closeRMS();
    }
    
    void loadRes1(){
        logo1 = Func.crtImg("/logo1.png");
        logo2 = Func.crtImg("/logo2.png");
        sound = Func.crtImg("/sound.png");
        back = Func.crtImg("/back.png");
        arrow = Func.crtImg("/arrow.png");
        volume = Func.crtImg("/volume.png");
        soft = Func.crtImg("/soft.png");
        menuStr = Func.crtImg("/menuStr.png");
		// menuStr holds six label rows; menuLH, a quarter of its height, sets the band height in
		// drawMenuStr.
		menuH = menuStr.getHeight()/6;
		menuW = menuStr.getWidth();
		menuLH = menuStr.getHeight()/4;
    }
    
    void loadRes(){
        aboutStr = new SetLanguage().aboutStr;
        helpStr = new SetLanguage().helpStr;
        mainback=Func.crtImg("/mainback.png");
        mainstr=Func.crtImg("/mainstr.png");
        mainhua=Func.crtImg("/mainhua.png");
        eye=Func.crtImg("/eye.png");
        zhizhu=Func.crtImg("/zhizhu.png");
        softkuang=Func.crtImg("/softkuang.png");
        exit=Func.crtImg("/exit.png");
        mode=Func.crtImg("/mode.png");
        modekuang=Func.crtImg("/modekuang.png");
        ultimate=Func.crtImg("/ultimate.png");
        num=Func.crtImg("/num.png");
        // num holds ten digit columns of equal width.
        numW=num.getWidth()/10;
        numH=num.getHeight();
       
    }
    void releaseRes(){
    	// mainback becoming null is what menuKey checks before also writing MC.status and calling
    	// setLevel.
    	sound = null;
    	mainback=null;
        mainstr=null;
        eye=null;
        mainhua=null;
    	exit=null;
    	logo1=null;
    	logo2=null;
    	mode=null;
    	modekuang=null;
    	ultimate=null;
    	num=null;
    }
    int startY=-1;
    /**
     * Recomputes the draw-time geometry of the current state and forwards hits to menuKey as the
     * equivalent key.
     */
    public void pointerPressed(int px, int py) {
    	switch(status){
    	case Newgame:
    		break;
    	case Music:
	        int w = arrow.getWidth()/2;
			int h = arrow.getHeight();
			int x = (width-(volume.getWidth()*11/2 +4*w))/2;
			int y = (height-h)/2;
	        if(px>x-2*w&&px<x+w&&py>y-h&&py<y+h)menuKey(KEY_LEFT);
	        x += 2 * w;
		    x += w+volume.getWidth()*11/2;
	        if(px>x&&px<x+3*w&&py<y+h&&py>y-h)menuKey(KEY_RIGHT);
	     	w = softkuang.getWidth()/2;
			h = softkuang.getHeight();
			x = 0;
			y = height-h;
	     	if(px>x&&px<x+w&&py>y&&py<height)menuKey(SOFT_L);
	     	break;
    	case About:
    	case Help:
			// About and Help record the press point for dragging and fall through to the Exit
			// soft-key checks.
			startY=py;
		case Exit:
     		w = softkuang.getWidth()/2;
			h = softkuang.getHeight();
			x = 0;
			y = height-h;
	     	if(px>x&&px<x+w&&py>y&&py<height)menuKey(SOFT_L);
	     	if(px>width-w&&px<width&&py<height&&py>y)menuKey(SOFT_R);
			break;
    	case Mode:
    		w = softkuang.getWidth()/2;
			h = softkuang.getHeight();
			x = 0;
			y = height-h;
	     	if(px>width-w&&px<width&&py<height&&py>y)menuKey(SOFT_R);
		     w = mode.getWidth()/11;
		     h = mode.getHeight();
		     x= (width - 3 * w - 2 * off)/2;
			y= 4*menuStr.getHeight()/12-h/14+(mode.getHeight()-h)/2+SetValues.modekuangOffY+SetValues.modeOffY;
			// Touching an unlocked tile starts that stage directly, bypassing the modeselect
			// cursor.
			for(int i=0;i<maxstagenum;i++){
				if(px>x+i%3*(w+off)&&px<x+i%3*(w+off)+w&&py>y+i/3*(h+off)&&py<y+h+i/3*(h+off)&&!fv&&i<=lock){
					stagenum=i+1;
					xunhuan=false;
					MC.status=12;
				}
			}
			x=(width - 3 * mode.getWidth()/11 - 2 * off)/2+2*(mode.getWidth()/11+off);
			y= 4*menuStr.getHeight()/12-h/14+(mode.getHeight()-h)/2+
					3*(mode.getHeight()+off)+SetValues.modeLastOneOffY+SetValues.modeOffY;
			if(px>x&&px<x+w&&py>y&&py<y+h){
				stagenum=1;
				xunhuan=true;
				MC.status=12;
			}
	     break;
    	case Sound:
    		w = sound.getWidth();
		    h = sound.getHeight();
			x= (width-w)/2;
			y= (height-h)/2;
			// The sound image's bottom-left third acts as SOFT_L and its bottom-right third as
			// SOFT_R.
			if(px>x&&px<x+w/3&&py>y+(h-h/3)&&py<y+h) menuKey(SOFT_L);
			if(px>x+(w-w/3)&&px<x+w&&py>y+(h-h/3)&&py<y+h)	menuKey(SOFT_R);
			break;
				
		case MainMenu:
			y = menuStrY;
			w = menuStr.getWidth();
			x = (width-w)*5/9;
			w= arrow.getWidth()/2;
			h = arrow.getHeight();
			x -= w+w/4;
			y += menuStr.getHeight()/7-h;
		    // Left of the label counts as the left arrow, right of it as the right arrow and the
		    // label itself as fire; each area runs from above the arrows to the bottom of the
		    // screen.
		    if(px>x-3*w&&px<x+w&&py>y-h&&py<height) {
		    	menuKey(KEY_LEFT);
			}
		    x += w+w/4+menuStr.getWidth()-10;
		    
		    if(px>x&&px<x+4*w&&py>y-h&&py<height) {
		    	menuKey(KEY_RIGHT);
			}
		    if(px<x&&px>x-menuStr.getWidth()&&py>y-h&&py<height) {
		    	menuKey(KEY_FIRE);
			}
			break;
    	}
	}

	protected void pointerDragged(int px, int py) {
		if(status==About||status==Help){
			if(startY==-1)return;
			// Content follows the finger: dragging up 20 pixels raises stringYOff by 20, then the
			// same clamp as in Logic applies.
			stringYOff-=py-startY;
			startY=py;
			if(stringYOff < 0){
				stringYOff=0;
			}//if
			if(stringYOff > lines.size()*f.getHeight()-textH){
				if(lines.size()*f.getHeight() > textH){
					stringYOff = lines.size()*f.getHeight()-textH;
				}//if
				else {
					stringYOff=0;
				}//else
			}//if
		}
	}
	
	
	protected void pointerReleased(int px, int py) {
		// Ends the drag, so pointerDragged ignores moves until the next press in About or Help.
		startY=-1;
	}


}//class
