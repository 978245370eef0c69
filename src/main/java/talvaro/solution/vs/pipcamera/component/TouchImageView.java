package talvaro.solution.vs.pipcamera.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The image view over the result that shows the untouched picture while compare is held. */
public class TouchImageView extends ImageView {
    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
