// Stand-in for the bubble seek bar library: a platform SeekBar in a frame, reporting through the
// listener b (a while dragging, b when the finger lifts, c when it touches down).
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

public class BubbleSeekBar extends FrameLayout {
    public interface b {
        void a(int progress, float progressFloat);

        void b(int progress, float progressFloat);

        void c(int progress, float progressFloat);
    }

    private final SeekBar seekBar;
    private b listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new SeekBar(context);
        // The range is fixed at 0 to 100 here, while the library reads its min and max from the
        // view's attributes.
        seekBar.setMax(100);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && listener != null) {
                    // Both values are the whole-number progress here, unlike the library, which
                    // can report fractional progress.
                    listener.a(progress, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.c(bar.getProgress(), bar.getProgress());
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.b(bar.getProgress(), bar.getProgress());
                }
            }
        });
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

    public float getMax() {
        return seekBar.getMax();
    }

    public void setProgress(int progress) {
        seekBar.setProgress(progress);
    }

    public void setOnProgressChangedListener(b listener) {
        this.listener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        seekBar.setEnabled(enabled);
    }
}
