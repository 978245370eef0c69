/*
 * Lists the images in the album folder as a three-column staggered grid, newest first, and lets
 * the user select and delete them. onViewCreated shows a progress indicator and starts
 * loadFilesTask on a new thread. That task rebuilds the shared photos list, sorts it and posts
 * updateUiTask to the UI thread, which hides the indicator and either fills the grid or shows the
 * empty text. The same photos list is read by the adapter, the delete dialog and the viewer
 * bundle. Selection changes are forwarded to MainActivity, and the activity calls handleBack and
 * requestDelete.
 */
package talvaro.solution.vs.pipcamera.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import unnamed.MediaFileManager;
import unnamed.NativeAdHelper;
import unnamed.OverScrollHelper;
import unnamed.BaseActivity;
import unnamed.PhotoItem;
import unnamed.GalleryListener;

import talvaro.solution.vs.pipcamera.R;
import talvaro.solution.vs.pipcamera.adapter.GalleryAdapter;

public class GalleryFragment extends Fragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.txtEmpty)
    TextView txtEmpty;
    @BindView(R.id.progressBar)
    AVLoadingIndicatorView progressBar;
    private GalleryAdapter adapter;
    private ArrayList<PhotoItem> photos;
    /**
     * Runs off the UI thread, so it touches no views itself. Each regular file is decoded with the
     * arguments 10, 10 only to read its upright width and height, and the bitmap is recycled at
     * once. The PhotoItem id is the file's index in the raw listing, so ids can skip numbers: for
     * the listing [folder, a.jpg, b.jpg], a.jpg gets id 1 and b.jpg gets id 2.
     */
    private Runnable loadFilesTask = new Runnable() {
        @Override public void run() {
            File imageFolder = new File(MediaFileManager.getInstance().getAlbumPath());
            File[] files = imageFolder.listFiles();
            // When a list already exists, the same object is cleared and refilled rather than
            // replaced, so holders of the reference see the new contents.
            if (photos == null) photos = new ArrayList<>();
            else photos.clear();
            for (int i = 0; i < files.length; i++) {
                if (!files[i].isFile()) continue;
                String path = files[i].toString();
                long modified = files[i].lastModified();
                Bitmap bitmap = MediaFileManager.getInstance()
                                                .loadBitmapWithOrientation(path, 10, 10);
                // A file that can't be decoded upright has no size to show and is left out.
                if (bitmap == null) continue;
                photos.add(new PhotoItem(i, modified, path, bitmap.getWidth(), bitmap.getHeight()));
                bitmap.recycle();
            }
            // Sorting happens before the UI is told, so the grid never shows an unordered list.
            Collections.sort(photos, new NewestFirstComparator());
            // getActivity is null once the fragment is detached during loading, and then the UI
            // update is skipped.
            if(getActivity()!=null)getActivity().runOnUiThread(updateUiTask);
        }
    };
    /**
     * Posted through runOnUiThread because it changes views that belong to the UI thread.
     */
    private Runnable updateUiTask = new Runnable() {
        @Override public void run() {
            progressBar.setVisibility(View.GONE);
            updateVisibility();
        }
    };

    private InterstitialAd interstitialAd;

    /**
     * Orders photos by last-modified time, largest first.
     */
    class NewestFirstComparator implements Comparator<PhotoItem> {
        private NewestFirstComparator() {}

        @Override public int compare(PhotoItem o1, PhotoItem o2) {
            return compareModified(o1, o2);
        }

        public int compareModified(PhotoItem file1, PhotoItem file2) {
            // The long difference is reduced to its sign rather than cast to int, because a cast
            // could flip or lose the sign. Example: modified values 2000 and 1000 give diff 1000 >
            // 0, so the result is -1 and the 2000 item sorts first.
            long diff = file1.getModified() - file2.getModified();
            if (diff > 0) return -1;
            else if (diff < 0) return 1;
            return 0;
        }
    }

    /**
     * Matches by path rather than by reference. It returns 0 when no path matches, so the viewer
     * then opens at the first item.
     */
    private int indexOfPhoto(PhotoItem photo) {
        for (int i = 0; i < photos.size(); i++) {
            if (photos.get(i)
                      .getPath()
                      .equals(photo.getPath())) return i;
        }
        return 0;
    }

    private GalleryListener itemListener = new GalleryListener() {
        // Passes the clicked photo's position and the whole list to PhotoViewFragment through
        // BaseActivity.addFragment.
        @Override public void onItemClick(Object data) {
            PhotoItem photo = (PhotoItem) data;
            Bundle b = new Bundle();
            b.putInt("pos", indexOfPhoto(photo));
            b.putParcelableArrayList("list", photos);
            ((BaseActivity) getActivity()).addFragment(PhotoViewFragment.class.getName(),
                    GalleryFragment.class.getName(), b);
        }

        // The data argument is ignored, so callers pass null. Selection mode stays on while the
        // adapter holds at least one selected item, and a null selection counts as empty.
        @Override public void onSelectionChanged(Object data) {
            ((MainActivity) getActivity()).setSelectionMode(adapter.selectedItems != null && adapter.selectedItems
                    .size() != 0);
        }
    };

    /**
     * Returns true whenever the connectivity service reports any active network, without checking
     * its connected state.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE );
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Creates a fresh interstitial on each call and starts loading it. The listener callbacks are
     * empty, so whether handleBack shows the ad depends only on isAdLoaded.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(getActivity(), "YOUR_PLACEMENT_ID");
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override public void onAdLoaded(Ad ad) {
            }

            @Override public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * The adapter is created only the first time the list is non-empty, and it is attached once.
     * Later calls only notify it. A null or empty list hides the grid and shows txtEmpty instead.
     */
    private void updateVisibility() {
        if (photos != null && photos.size() > 0) {
            txtEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (adapter == null) {
                adapter = new GalleryAdapter(getActivity(), photos, itemListener, true);
            }
            if (recyclerView.getAdapter() == null) recyclerView.setAdapter(adapter);
            else adapter.notifyDataSetChanged();
        } else {
            txtEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing is deleted until OK is pressed. For each selected item the file is deleted, the item
     * is removed from photos and its media-store entry is removed.
     */
    private void showDeleteConfirmation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.do_you_want_to_delete));
        builder.setMessage(getString(R.string.this_photo_will_deleted_permanently));
        builder.setNegativeButton(getString(R.string.cancel), null);
        builder.setPositiveButton(getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        for (PhotoItem p : adapter.selectedItems) {
                            MediaFileManager.getInstance()
                                            .deleteFile(p.getPath());
                            photos.remove(p);
                            adapter.notifyDataSetChanged();
                            MediaFileManager.getInstance()
                                            .deleteMediaEntry(getActivity().getContentResolver
                                                    (), new File(p.getPath()));
                        }
                        // Clearing the selection and then calling onSelectionChanged turns selection mode
                        // off in the activity.
                        adapter.selectedItems.clear();
                        itemListener.onSelectionChanged(null);
                        updateVisibility();
                    }
                });
        builder.show();
    }

    /**
     * A loaded interstitial is shown first when a network is present, then the back press is
     * handled. If items are selected, this press only clears the selection. Otherwise the fragment
     * back stack is popped.
     */
    public void handleBack() {
        if (isNetworkAvailable()) {
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            }
        }
        if (adapter != null && adapter.selectedItems != null && adapter.selectedItems
                .size() != 0) {
            // The per-item selected flags are reset as well as the set, so the grid redraws every
            // item unselected.
            for (PhotoItem p : adapter.selectedItems) p.selected = false;
            adapter.selectedItems.clear();
            adapter.notifyDataSetChanged();
            itemListener.onSelectionChanged(null);
        } else {
            getFragmentManager().popBackStack();
        }
    }

    public void requestDelete() {
        showDeleteConfirmation();
    }

    /**
     * Casts the host to MainActivity, so this fragment needs that activity. It configures the
     * toolbar, turns selection mode off, hides the ad area when offline, and starts banner and
     * interstitial loading. Any exception from the banner setup is caught, so the view is still
     * returned.
     */
    @Override public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_gallery, container, false);
        ButterKnife.bind(this, view);
        ((MainActivity) getActivity()).getToolbarHelper()
                                      .hideMenuIcon();
        ((MainActivity) getActivity()).getToolbarHelper()
                                      .setBackButtonVisible(true);
        ((MainActivity) getActivity()).getToolbarHelper()
                                      .setTitle(R.string.my_work);
        ((MainActivity) getActivity()).getToolbarHelper().hideMenuIcon();
        ((MainActivity) getActivity()).setSelectionMode(false);
        LinearLayout adContainer = (LinearLayout) view.findViewById(R.id.banner_container);
        RelativeLayout adsLayout = (RelativeLayout) view.findViewById(R.id.rl_ads);
        if(!isNetworkAvailable()) {
            adsLayout.setVisibility(View.GONE);
        }
        try {
            AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
            NativeAdHelper.loadNativeBannerAd(getActivity(),adContainer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadInterstitialAd();
        return view;
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }

    @Override public void onPause() {
        super.onPause();
    }

    @Override public void onResume() {
        super.onResume();
    }

    /**
     * This runs on every view creation, so the folder is rescanned each time the screen is shown
     * again.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3,
                StaggeredGridLayoutManager.VERTICAL);
        // With this gap strategy, items can move between columns to fill gaps left by items of
        // different heights.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        recyclerView.setLayoutManager(layoutManager);
        OverScrollHelper.setUp(recyclerView, 0);
        progressBar.setVisibility(View.VISIBLE);
        // The indicator is shown before the thread starts, and updateUiTask hides it when loading
        // ends.
        new Thread(loadFilesTask).start();
    }
}
