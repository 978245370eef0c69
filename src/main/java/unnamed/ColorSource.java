/*
 * Loads the five makeup choice lists from typed array resources in create, and hands out those
 * same arrays through the getters. Lipstick and blush pair each colour entry with the swatch at
 * the same index of a second array. Brow, lash and iris read one array of drawable ids and use
 * each id for both value and image.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;

import talvaro.solution.vs.pipcamera.R;

/**
 * The makeup choices from res/values/arrays.xml. Entry 0 of each list is "none" (value 0).
 * Lipstick and blush values are colours shown by swatches; brow, lash and iris values are mask
 * drawables shown as they are.
 */
public class ColorSource {
    /**
     * The lists are filled only by create; an instance made with new has all five null.
     */
    private ColorItem[] lipstick;
    private ColorItem[] blush;
    private ColorItem[] brow;
    private ColorItem[] lash;
    private ColorItem[] iris;

    public static ColorSource create(Resources res) {
        ColorSource source = new ColorSource();
        source.lipstick = colors(res, R.array.lipstick_colors, R.array.lipstick_swatches);
        source.blush = colors(res, R.array.blush_colors, R.array.blush_swatches);
        source.brow = masks(res, R.array.brow_masks);
        source.lash = masks(res, R.array.lash_masks);
        source.iris = masks(res, R.array.iris_masks);
        return source;
    }

    private static ColorItem[] colors(Resources res, int colorsId, int swatchesId) {
        TypedArray colors = res.obtainTypedArray(colorsId);
        TypedArray swatches = res.obtainTypedArray(swatchesId);
        // Items are sized by the colour array and paired with swatches by index, so the swatch
        // array needs at least as many entries.
        ColorItem[] items = new ColorItem[colors.length()];
        for (int i = 0; i < items.length; i++) {
            // The defaults give 0 for an entry with no value, as a colour and as a swatch id
            // alike.
            items[i] = new ColorItem(colors.getColor(i, 0), swatches.getResourceId(i, 0));
        }
        // Both arrays are recycled only after the loop, because a TypedArray must not be read once
        // recycled.
        colors.recycle();
        swatches.recycle();
        return items;
    }

    private static ColorItem[] masks(Resources res, int masksId) {
        TypedArray masks = res.obtainTypedArray(masksId);
        ColorItem[] items = new ColorItem[masks.length()];
        for (int i = 0; i < items.length; i++) {
            // Value and image are the same drawable id, so a mask serves as its own swatch.
            items[i] = new ColorItem(masks.getResourceId(i, 0), masks.getResourceId(i, 0));
        }
        masks.recycle();
        return items;
    }

    public ColorItem[] getLipstickColors() {
        return lipstick;
    }

    public ColorItem[] getBlushColors() {
        return blush;
    }

    public ColorItem[] getBrowColors() {
        return brow;
    }

    public ColorItem[] getLashColors() {
        return lash;
    }

    public ColorItem[] getIrisColors() {
        return iris;
    }
}
