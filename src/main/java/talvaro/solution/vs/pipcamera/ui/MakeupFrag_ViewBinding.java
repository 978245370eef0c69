/*
 * Wires a makeup fragment's view fields to views found under a root view, and sends clicks on
 * three views to the fragment's single onClick handler through debouncing listeners. The
 * constructor looks up each view by id and, for typed fields, casts it; a missing or mistyped view
 * fails at once with a message naming the field. unbind may run only once after construction: it
 * nulls every field, detaches the three click listeners and drops the views it kept for that
 * purpose.
 */
package talvaro.solution.vs.pipcamera.ui;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.cloudream.ishow.gpuimage.GPUImageView;
import com.wang.avi.AVLoadingIndicatorView;
import com.xw.repo.BubbleSeekBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import talvaro.solution.vs.pipcamera.R;
import talvaro.solution.vs.pipcamera.component.TouchImageView;

public class MakeupFrag_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private MakeupFrag target;

  /**
   * Kept only so unbind can remove the click listener; the fragment's own beautyAuto field is
   * nulled separately.
   */
  private View beautyAutoView;

  /**
   * fabBack and fabDone have no field on the fragment, so this and the next reference are the only
   * way unbind reaches them.
   */
  private View fabBackView;

  private View fabDoneView;

  public MakeupFrag_ViewBinding(final MakeupFrag target, View source) {
    this.target = target;

    // Reused for each of the three views that get a click listener.
    View view;
    target.flMain = Utils.findRequiredViewAsType(source, R.id.flMain, "field 'flMain'", FrameLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", TouchImageView.class);
    target.ivInstafilter = Utils.findRequiredViewAsType(source, R.id.ivInstafilter, "field 'ivInstafilter'", GPUImageView.class);
    // Untyped lookup: the field only needs to be a View.
    target.bottomToolbar = Utils.findRequiredView(source, R.id.bottomToolbar, "field 'bottomToolbar'");
    target.sbLipstick = Utils.findRequiredViewAsType(source, R.id.sbLipstick, "field 'sbLipstick'", BubbleSeekBar.class);
    target.sbBlush = Utils.findRequiredViewAsType(source, R.id.sbBlush, "field 'sbBlush'", BubbleSeekBar.class);
    target.sbEyeBrow = Utils.findRequiredViewAsType(source, R.id.sbEyeBrow, "field 'sbEyeBrow'", BubbleSeekBar.class);
    target.sbSmooth = Utils.findRequiredViewAsType(source, R.id.sbSmooth, "field 'sbSmooth'", BubbleSeekBar.class);
    target.sbEyeLash = Utils.findRequiredViewAsType(source, R.id.sbEyeLash, "field 'sbEyeLash'", BubbleSeekBar.class);
    target.sbEyeShadow = Utils.findRequiredViewAsType(source, R.id.sbEyeShadow, "field 'sbEyeShadow'", BubbleSeekBar.class);
    target.imgCompare = Utils.findRequiredView(source, R.id.imgCompare, "field 'imgCompare'");
    target.rvFilters = Utils.findRequiredViewAsType(source, R.id.rvFilters, "field 'rvFilters'", RecyclerView.class);
    target.rvLipstick = Utils.findRequiredViewAsType(source, R.id.rvLipstick, "field 'rvLipstick'", RecyclerView.class);
    target.rvBlush = Utils.findRequiredViewAsType(source, R.id.rvBlush, "field 'rvBlush'", RecyclerView.class);
    target.rvEyeBrow = Utils.findRequiredViewAsType(source, R.id.rvEyeBrow, "field 'rvEyeBrow'", RecyclerView.class);
    target.rvEyeLash = Utils.findRequiredViewAsType(source, R.id.rvEyeLash, "field 'rvEyeLash'", RecyclerView.class);
    target.rvIris = Utils.findRequiredViewAsType(source, R.id.rvIris, "field 'rvIris'", RecyclerView.class);
    target.rvEyeShadow = Utils.findRequiredViewAsType(source, R.id.rvEyeShadow, "field 'rvEyeShadow'", RecyclerView.class);
    // The field name differs from the layout id; the description uses the field name so a failure
    // points at the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tlBottomLayout, "field 'tabLayout'", TabLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", AVLoadingIndicatorView.class);
    target.viewSparkleEffect = Utils.findRequiredView(source, R.id.viewSparkleEffect, "field 'viewSparkleEffect'");
    // One lookup serves both the field and the click listener, so the description names both uses.
    view = Utils.findRequiredView(source, R.id.beautyAuto, "field 'beautyAuto' and method 'onClick'");
    // castView checks the found view is a LinearLayout before it is assigned.
    target.beautyAuto = Utils.castView(view, R.id.beautyAuto, "field 'beautyAuto'", LinearLayout.class);
    beautyAutoView = view;
    // Debouncing listeners drop a click that arrives before the previous one has been handled, so
    // a rapid second tap on any of these views reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three views share target.onClick, which must tell them apart by the clicked view's
        // id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabBack, "method 'onClick'");
    fabBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabDone, "method 'onClick'");
    fabDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MakeupFrag target = this.target;
    // Unbinding twice throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flMain = null;
    target.ivImage = null;
    target.ivInstafilter = null;
    target.bottomToolbar = null;
    target.sbLipstick = null;
    target.sbBlush = null;
    target.sbEyeBrow = null;
    target.sbSmooth = null;
    target.sbEyeLash = null;
    target.sbEyeShadow = null;
    target.imgCompare = null;
    target.rvFilters = null;
    target.rvLipstick = null;
    target.rvBlush = null;
    target.rvEyeBrow = null;
    target.rvEyeLash = null;
    target.rvIris = null;
    target.rvEyeShadow = null;
    target.tabLayout = null;
    target.progressBar = null;
    target.viewSparkleEffect = null;
    target.beautyAuto = null;

    // Detaching the listeners ends the views' references to the fragment held through the
    // anonymous classes.
    beautyAutoView.setOnClickListener(null);
    beautyAutoView = null;
    fabBackView.setOnClickListener(null);
    fabBackView = null;
    fabDoneView.setOnClickListener(null);
    fabDoneView = null;
  }
}
