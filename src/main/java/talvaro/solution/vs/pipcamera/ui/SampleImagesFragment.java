/*
 * Lists sample photos in a vertical RecyclerView, or an empty-state text when there are none, and
 * opens the makeup screen for a tapped photo. onCreateView inflates and binds the views and sets
 * up the host's toolbar, onViewCreated adds the layout manager and calls updateViewVisibility, and
 * ImageClickListener passes the tapped photo's id on to MakeupFrag. The host must be a
 * MainActivity, since it is cast to one.
 */
package talvaro.solution.vs.pipcamera.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import unnamed.GalleryListener;
import unnamed.PhotoItem;

import talvaro.solution.vs.pipcamera.R;
import talvaro.solution.vs.pipcamera.adapter.GalleryAdapter;

public class SampleImagesFragment extends Fragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.txtEmpty)
    TextView txtEmpty;


    /**
     * Created empty in onCreate; no code in this fragment adds items to it.
     */
    private ArrayList<PhotoItem> images;

    private GalleryAdapter galleryAdapter;


    private GalleryListener clickListener = new ImageClickListener();

    /**
     * A null or empty list shows only the empty text; otherwise the list is shown and the adapter
     * is created once, set on first use and notified on later calls.
     */
    private void updateViewVisibility() {
        if (images == null || images.size() <= 0) {
            txtEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            return;
        }

        txtEmpty.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        if (galleryAdapter == null) {
            galleryAdapter = new GalleryAdapter(getActivity(), images, clickListener, false);
        }

        // The adapter is set on the view once; later calls only tell it the data changed.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setAdapter(galleryAdapter);
        } else {
            galleryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_gallery, container, false);
        ButterKnife.bind(this, view);
        ((MainActivity) getActivity()).getToolbarHelper().resetToolbar();
        ((MainActivity) getActivity()).getToolbarHelper().setBackButtonVisible(true);
        ((MainActivity) getActivity()).getToolbarHelper().setTitle(R.string.model);
        ((MainActivity) getActivity()).setBannerVisible(false);
        ((MainActivity) getActivity()).getToolbarHelper().hideMenuIcon();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        updateViewVisibility();
    }


    /**
     * Handles taps from the adapter; selection changes are ignored.
     */
    class ImageClickListener implements GalleryListener {

        @Override
        public void onItemClick(Object item) {
            PhotoItem photoItem = (PhotoItem) item;
            Bundle args = new Bundle();
            // The id travels as a string under "SELECTED_IMAGES" to the makeup screen.
            args.putString("SELECTED_IMAGES", String.valueOf(photoItem.id));
            ((MainActivity) getActivity()).showFragment(MakeupFrag.class.getName(), HomeFrag.class.getName(), args);

        }

        @Override
        public void onSelectionChanged(Object item) {

        }
    }


}
