package config;

/**
 * What a page indicator draws: how many pages and which is current, where it sits, and the sizes
 * and colors of the normal and selected marks.
 */
public class IndicatorConfig {
    public static final int GRAVITY_LEFT = 0;
    public static final int GRAVITY_CENTER = 1;
    public static final int GRAVITY_RIGHT = 2;

    public int indicatorSize;
    public int currentPosition;
    public int gravity = GRAVITY_CENTER;
    public int indicatorSpace;
    public int normalWidth;
    public int selectedWidth;
    public int normalColor = 0x88ffffff;
    public int selectedColor = 0x88000000;
    public int radius;
    public int height;
    /** Drawn inside the pager (true) or placed by the layout (false). */
    public boolean attachToBanner = true;
}
