package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * One page a photo; a tap on a page calls the given listener. Pages of removed photos disappear
 * on notifyDataSetChanged.
 */
public class PhotoPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<PhotoItem> photos;
    private final View.OnClickListener clickListener;

    public PhotoPagerAdapter(Context context, List<PhotoItem> photos, View.OnClickListener clickListener) {
        this.context = context;
        this.photos = photos;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page holds the photo as its tag; the image view inside is left to Glide, which
        // keeps its own request in the view's tag.
        FrameLayout page = new FrameLayout(context);
        page.setTag(photos.get(position));
        page.setOnClickListener(clickListener);
        ImageView imageView = new ImageView(context);
        page.addView(imageView);
        Glide.with(context).load(photos.get(position).getPath()).into(imageView);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** A page whose photo is gone is dropped; the others stay where they are. */
    @Override
    public int getItemPosition(Object object) {
        int index = photos.indexOf(((View) object).getTag());
        return index >= 0 ? index : POSITION_NONE;
    }
}
