/*
 * Lets a TextView take its font file name from an XML attribute and loads that font from the app's
 * assets.
 */
package talvaro.solution.vs.pipcamera.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import talvaro.solution.vs.pipcamera.R;

public class CustomTextview extends TextView {

    public CustomTextview(Context context) {
        super(context);
        applyCustomFont(null);
    }

    public CustomTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(attrs);
    }

    public CustomTextview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(attrs);
    }

    public CustomTextview(Context context, AttributeSet attrs, int defStyleAttr, int style) {
        super(context, attrs, defStyleAttr, style);
        applyCustomFont(attrs);

    }

    //Set the font for this TextView
    public void applyCustomFont(AttributeSet attrs) {
        // Views created in code pass null attrs and keep the default typeface.
        if(attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomTextView);
            // Index 0 is the first attribute of the CustomTextView styleable; a value such as
            // ProductSans_Regular.ttf resolves to the asset font/ProductSans_Regular.ttf.
            String fontName = typedArray.getString(0);
            if (fontName != null) {
                // A missing or unreadable asset is logged and the view keeps its current typeface.
                try {
                    Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "font/" + fontName);
                    setTypeface(typeface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Reached whenever attrs is non-null, so the styled-attribute array is handed back on
            // every path.
            typedArray.recycle();
        }

    }
}
