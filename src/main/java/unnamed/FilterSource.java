/*
 * Builds the seven filter matrices on the first getFilterItems call, under the class lock, and
 * returns that same array on every later call. createFilter wraps the matrix at a position in a
 * new ColorMatrixColorFilter. Positions index this array directly, and position 0 holds the
 * identity matrix.
 */
package unnamed;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/** The colour filters of the Filters tab, each a colour matrix; item 0 leaves the picture as it is. */
public class FilterSource {
    public static class Item {
        public final String name;
        public final ColorMatrix matrix;

        Item(String name, ColorMatrix matrix) {
            this.name = name;
            this.matrix = matrix;
        }
    }

    private static Item[] items;

    public static synchronized Item[] getFilterItems() {
        if (items == null) {
            ColorMatrix grey = new ColorMatrix();
            // Saturation 0 turns every pixel into its luminance grey.
            grey.setSaturation(0);
            ColorMatrix vivid = new ColorMatrix();
            vivid.setSaturation(1.6f);
            ColorMatrix warm = new ColorMatrix();
            // Red is scaled by 1.1 and blue by 0.85: a pixel of 200, 200, 200 becomes 220, 200,
            // 170.
            warm.setScale(1.1f, 1f, 0.85f, 1f);
            ColorMatrix cool = new ColorMatrix();
            cool.setScale(0.88f, 1f, 1.12f, 1f);
            ColorMatrix sepia = new ColorMatrix();
            sepia.setSaturation(0);
            ColorMatrix tone = new ColorMatrix();
            tone.setScale(1f, 0.92f, 0.75f, 1f);
            // postConcat applies the tone after the grey step: a grey of 200 ends as 200, 184,
            // 150.
            sepia.postConcat(tone);
            // Each colour channel is scaled by 0.8 and raised by 40, lifting the darks: 0 becomes
            // 40 and 255 becomes 244.
            ColorMatrix fade = new ColorMatrix(new float[]{
                    0.8f, 0, 0, 0, 40,
                    0, 0.8f, 0, 0, 40,
                    0, 0, 0.8f, 0, 40,
                    0, 0, 0, 1, 0});
            items = new Item[]{new Item("Original", new ColorMatrix()), new Item("Vivid", vivid),
                    new Item("Warm", warm), new Item("Cool", cool), new Item("Sepia", sepia),
                    new Item("Mono", grey), new Item("Fade", fade)};
        }
        return items;
    }

    public static ColorMatrixColorFilter createFilter(Context context, int position) {
        // context is not used; a position outside 0 to 6 throws ArrayIndexOutOfBoundsException.
        return new ColorMatrixColorFilter(getFilterItems()[position].matrix);
    }
}
