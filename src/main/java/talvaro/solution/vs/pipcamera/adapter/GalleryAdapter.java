/*
 * Lists photos in a RecyclerView, either as full-width single items or, in selection mode, as
 * three-column cells whose height follows each photo's aspect ratio. bindItem sizes the container,
 * loads the image with Glide from a path or from a resource id when the path is null, and stores
 * the PhotoItem as the container's tag. In selection mode a long press toggles the item's selected
 * flag and its membership in selectedItems. Once anything is selected, a plain tap toggles too
 * instead of reporting onItemClick.
 */
package talvaro.solution.vs.pipcamera.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnLongClick;
import butterknife.Unbinder;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.PhotoItem;
import unnamed.GalleryListener;
import butterknife.internal.DebouncingOnClickListener;
import com.bumptech.glide.Glide;

import talvaro.solution.vs.pipcamera.R;

public class GalleryAdapter extends RecyclerView.Adapter {

    /**
     * The list passed in is kept as is, so edits made through this field change what the adapter
     * shows.
     */
    public ArrayList<PhotoItem> items;
    /**
     * Stays null until the first toggle, then holds the selected items in the order they were
     * picked.
     */
    public ArrayList<PhotoItem> selectedItems;
    private Context context;
    private GalleryListener listener;
    private boolean selectionMode;
    private int itemWidth;

    public GalleryAdapter(Context context, ArrayList<PhotoItem> items, GalleryListener listener,
                          boolean selectionMode) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.selectionMode = selectionMode;
        DisplayMetrics displayMetrics = AppUtils.getInstance().getDisplayMetrics(context);
        // For example, a 1080-pixel-wide screen gives 360-pixel cells in selection mode and
        // 1080-pixel cells otherwise.
        itemWidth = selectionMode ? displayMetrics.widthPixels / 3 : displayMetrics.widthPixels;
    }

    private void updateSelectionAlpha(PhotoItem item, View viewAlpha) {
        // INVISIBLE rather than GONE keeps the overlay's space in the layout.
        viewAlpha.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
    }

    public ViewHolder inflateHolder(final ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery, parent, false));
    }

    public void bindItem(ViewHolder holder, final int i) {
        final PhotoItem item = items.get(i);
        // With a width of 0 the layout height is left unchanged; otherwise height = itemWidth /
        // (width / height), so a 4000x3000 photo in a 360-pixel cell has ratio 1.333 and gets a
        // height of 270.
        if (item.width != 0) {
            float ratio = (float) item.width / item.height;
            holder.cont.getLayoutParams().height = (int) (itemWidth / ratio);
            // Setting the same params object again requests a new layout pass for the changed
            // height.
            holder.cont.setLayoutParams(holder.cont.getLayoutParams());
        }
        if(item.getPath() != null)
            Glide.with(context)
                .load(item.getPath()).into(holder.imageView);
        else
        Glide.with(context)
                .load(item.resId).into(holder.imageView);
        holder.cont.setTag(item);
        updateSelectionAlpha(item, holder.viewAlpha);


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    public class ViewHolder_ViewBinding implements Unbinder {
        @Override
        public void unbind() {
        }
    }

    //view holder
    public class ViewHolder extends RecyclerView.ViewHolder {

        //components

        @BindView(R.id.img)
        ImageView imageView;
        @BindView(R.id.cont)
        View cont;
        @BindView(R.id.view_alpha)
        View viewAlpha;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.img);
            cont = view.findViewById(R.id.cont);
            viewAlpha = view.findViewById(R.id.view_alpha);
            cont.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Once at least one item is selected, a tap acts like a long press and toggles
                    // that item, so multi-select continues with taps.
                    if (selectedItems != null && selectedItems.size() > 0)
                        onLongClick(v);
                    else
                        listener.onItemClick(v.getTag());
                }
            });
            cont.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning false outside selection mode leaves the long press unconsumed.
                    if (!selectionMode)
                        return false;
                    PhotoItem item = (PhotoItem) v.getTag();
                    if (item.selected)
                        item.selected = false;
                    else
                        item.selected = true;
                    updateSelectionAlpha(item, viewAlpha);
                    // remove finds the entry to drop through PhotoItem.equals.
                    if (selectedItems == null)
                        selectedItems = new ArrayList<>();
                    if (item.selected)
                        selectedItems.add(item);
                    else
                        selectedItems.remove(item);
                    listener.onSelectionChanged(v.getTag());
                    return true;
                }
            });
            // Fixes each cell to the width computed in the constructor; bindItem sets the height
            // per item.
            cont.getLayoutParams().width = itemWidth;

        }

        @OnLongClick()
        protected boolean onLongClick(View v) {
            if (!selectionMode)
                return false;
            PhotoItem item = (PhotoItem) v.getTag();
            if (item.selected)
                item.selected = false;
            else
                item.selected = true;
            updateSelectionAlpha(item, viewAlpha);
            if (selectedItems == null)
                selectedItems = new ArrayList<>();
            if (item.selected)
                selectedItems.add(item);
            else
                selectedItems.remove(item);
            listener.onSelectionChanged(v.getTag());
            return true;
        }

    }


}
