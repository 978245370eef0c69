package unnamed;

import android.view.View;

/**
 * Plays a short press on a button and then runs its action once. While locked, callers ignore
 * taps, so one press cannot start two screens; the caller unlocks it when its screen resumes.
 */
public class ButtonClickHelper {
    private static ButtonClickHelper instance;
    public boolean locked;

    public static ButtonClickHelper getInstance() {
        if (instance == null) {
            instance = new ButtonClickHelper();
        }
        return instance;
    }

    /** Centres the press animation on the button; needs the button measured. */
    public void register(View view) {
        view.setPivotX(view.getWidth() / 2f);
        view.setPivotY(view.getHeight() / 2f);
    }

    public void handleClick(final View view, final ButtonClickCallback callback) {
        locked = true;
        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.setScaleX(1f);
                view.setScaleY(1f);
                callback.onSelect(view);
            }
        });
    }
}
