package unnamed;

/** One choice in a makeup list: its value (a colour or a mask drawable id, 0 for none) and its swatch image. */
public class ColorItem {
    public final int colorValue;
    public final int imageRes;

    public ColorItem(int colorValue, int imageRes) {
        this.colorValue = colorValue;
        this.imageRes = imageRes;
    }
}
