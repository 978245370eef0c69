/*
 * Binds FilterSource items to rows of R.layout.row_color and tracks one selected position. Each
 * row tints the same filter icon with the matrix of its position, so the icon previews the effect.
 * A click in a holder checks the loading view and the current selection, stores the new position,
 * rebinds all rows, then calls the listener with the item and its position.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.wang.avi.AVLoadingIndicatorView;

import talvaro.solution.vs.pipcamera.R;

/**
 * The Filters list: each row shows the filter icon through its filter; a tap on another row
 * highlights it and tells the listener, unless the loading view is showing.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.Holder> {
    public interface FilterListener {
        void onFilterSelected(FilterSource.Item item, int position);
    }

    private final Context context;
    private final AVLoadingIndicatorView loadingView;
    private final FilterSource.Item[] items;
    private final FilterListener listener;
    /**
     * Starts at 0, so the first row is highlighted before any tap, and a tap on it does nothing.
     */
    private int selectedPosition;

    public FilterAdapter(Context context, AVLoadingIndicatorView loadingView, FilterSource.Item[] items, FilterListener listener) {
        this.context = context;
        this.loadingView = loadingView;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.row_color, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Every bind sets the background either way, so a recycled holder never keeps an old
        // highlight.
        holder.frame.setBackgroundResource(position == selectedPosition ? R.color.themeColor : R.color.transparent);
        holder.ivColor.setImageResource(R.mipmap.filter);
        // createFilter indexes FilterSource's own list by position, so the items given here must
        // be in the order of getFilterItems.
        holder.ivColor.setColorFilter(FilterSource.createFilter(context, position));
        // The item's name is the row's only text, read out as its content description.
        holder.ivColor.setContentDescription(items[position].name);
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    class Holder extends RecyclerView.ViewHolder {
        final View frame;
        final ImageView ivColor;

        Holder(View itemView) {
            super(itemView);
            frame = itemView.findViewById(R.id.frame);
            ivColor = itemView.findViewById(R.id.ivColor);
            frame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // A tap is ignored while the loading view shows, on the row already chosen,
                    // and when the holder has no adapter position, as while it is being removed.
                    if (loadingView.getVisibility() == View.VISIBLE || position == selectedPosition
                            || position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    selectedPosition = position;
                    // Rebinding every row clears the old row's background and highlights the new
                    // one in one pass.
                    notifyDataSetChanged();
                    // The listener is called after selectedPosition changes, so a rebind from
                    // inside the listener already shows the new choice.
                    listener.onFilterSelected(items[position], position);
                }
            });
        }
    }
}
