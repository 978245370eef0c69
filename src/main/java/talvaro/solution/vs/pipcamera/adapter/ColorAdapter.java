/*
 * Shows a row of color swatches in a RecyclerView and tracks one selected position, which is
 * highlighted with the theme color. Each bound row's frame carries its ColorItem as the plain tag
 * and its position under the R.id.color key. The holder's click listener reads these back, updates
 * selectedPosition and passes the ColorItem to selectionListener. Clicks are ignored while
 * loadingView is visible or when the swatch tapped is already selected.
 */
package talvaro.solution.vs.pipcamera.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.wang.avi.AVLoadingIndicatorView;

import unnamed.ColorItem;
import butterknife.internal.DebouncingOnClickListener;
import com.bumptech.glide.Glide;
import unnamed.ObjectCallback;

import talvaro.solution.vs.pipcamera.R;

/**
 * Adapter showing selectable color items.
 */
public class ColorAdapter extends RecyclerView.Adapter {

    private Context context;
    private ColorItem[] colors;
    private ObjectCallback selectionListener;
    /**
     * Index of the highlighted swatch; a value outside 0..length-1 highlights none.
     */
    private int selectedPosition;
    private AVLoadingIndicatorView loadingView;

    public ColorAdapter(Context context, AVLoadingIndicatorView loadingView, int position, ColorItem[] colors,
                        ObjectCallback selectionListener) {
        this.colors = colors;
        this.context = context;
        this.selectionListener = selectionListener;
        selectedPosition = position;
        this.loadingView = loadingView;
    }

    public ColorHolder inflateHolder(final ViewGroup parent, int viewType) {
        return new ColorHolder(LayoutInflater.from(
                context).inflate(
                R.layout.row_color, parent, false));
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every row is rebound because both the old and the new selected rows change background.
        notifyDataSetChanged();
    }

    public void bindColorHolder(ColorHolder colorHolder, final int i) {

        if (selectedPosition == i) {
            colorHolder.frame.setBackgroundResource(R.color.themeColor);
        } else {
            colorHolder.frame.setBackgroundResource(R.color.transparent);
        }
        // An imageRes of 0 marks a swatch without an image resource, which shows the R.mipmap.none
        // drawable instead.
        if (colors[i].imageRes == 0)
            Glide.with(context).load(R.mipmap.none).into(colorHolder.ivColor);
        else
            Glide.with(context).load(colors[i].imageRes).into(colorHolder.ivColor);
        // The plain tag is what selectionListener receives on click; the keyed tag gives the click
        // handler the row's position.
        colorHolder.frame.setTag(colors[i]);
        colorHolder.frame.setTag(R.id.color, i);


    }


    @Override
    public int getItemCount() {
        // A null array yields an empty list rather than an exception.
        return colors == null ? 0 : colors.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindColorHolder((ColorHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }


    //**************** holder class *********************//
    class ColorHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.frame)
        View frame;
        @BindView(R.id.ivColor)
        ImageView ivColor;

        public ColorHolder(View itemView) {
            super(itemView);
            frame = itemView.findViewById(R.id.frame);
            ivColor = itemView.findViewById(R.id.ivColor);
            frame.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    int position = (int) v.getTag(R.id.color);
                    // For example, with swatch 2 selected, tapping 2 again does nothing, while
                    // tapping 4 moves the highlight and reports colors[4].
                    if (loadingView.getVisibility() == View.VISIBLE || position == selectedPosition)
                        return;
                    setSelectedPosition(position);
                    selectionListener.onResult(v.getTag());
                }
            });


        }
    }


}
