package Main;

import javax.microedition.lcdui.Font;

/**
 * Holds static tuning values for fonts, layout offsets and play settings, with no methods; the
 * fields are package-private and not final, so any class in package Main can read or change them
 * at run time.
 */
public class SetValues {
    /**
     * Built once when the class initializes, so later changes to the face, style or size constants
     * take effect only after a restart.
     */
    static Font font = Font.getFont(Font.FACE_SYSTEM,
            Font.STYLE_PLAIN, Font.SIZE_SMALL);
    /* 在这里设置文字字体*/

    static boolean scoreVersion = true;
    /* 设定是否是计分版本

     */

    static int stringRate = 8;
    /* 设定对话的速度*/

    static int mainstrYOff = 0;
    /* 主界面文字的纵坐标*/

    static int textY = -5;
    /* 对话窗口的纵坐标偏移量*/

    static int textX = 0;
    /* 对话窗口的横坐标偏移量*/

    static int textW = 153;
    /* 对话框的宽度*/

    static int textH = 128;
    /* 对话框的高度*/

    static int menuStrY = 203;
    /* 游戏菜单的字符串纵坐标*/

    static int menuRate = 15;
    /* 游戏菜单滑动速度 */

    static int menuTitleYOff = 0;

    /**
     * Offsets set to 0 leave the layout where it would be without them.
     */
    static int gamemenuOffY = 0;

    static int modeOffY = 0;
    /*  游戏模式选择的纵坐标 */

    static int modeLastOneOffY = 2;

    static int modekuangOffX = 0;

    static int modekuangOffY = 2;

    static int ultimateOffX = 0;

    static int ultimateOffY = 0;
    /*ultimate mode提示的坐标 */

    static int eyeOffY = 20;
    /* 忍法动画的纵坐标
     */


    static int zhizhuOffY = 0;

    static int steOffX = 2;
    /* ste图像的横坐标*/

    static int exitOffY = 5;
    /* exit界面的纵坐标*/
    static int aboutHeightOffX = 5;
    static int aboutKerning = 22;

    static int LogoCol = 19;
    /*初始选择框列数 初始:19*/

    static int LogoRow = 15;
    /*初始选择框行数 初始:15*/

    static boolean lowerVersion = false;
    /*低配版本*/

    static boolean midMusic = true;

    /**
     * Nothing here checks the range of this value.
     */
    static int FrameRate = 10;
    /*播放帧率*/

}
