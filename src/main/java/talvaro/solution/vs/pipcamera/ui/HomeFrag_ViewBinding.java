/*
 * Finds HomeFrag's three buttons, stores them in the fragment's fields and gives each a
 * DebouncingOnClickListener that forwards to onClick. Its own references to the views let unbind
 * detach the listeners after the fragment's fields are cleared.
 */
package talvaro.solution.vs.pipcamera.ui;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import talvaro.solution.vs.pipcamera.R;

public class HomeFrag_ViewBinding implements Unbinder {
  private HomeFrag target;

  /**
   * Kept here as well as in the fragment, because unbind nulls the fragment's fields before
   * removing listeners.
   */
  private View btnCameraView;

  private View btnEditView;

  private View btnMyDocsView;

  /**
   * DebouncingOnClickListener ignores further clicks until a reset posted to the main thread has
   * run, so a quick double tap calls onClick once.
   */
  public HomeFrag_ViewBinding(final HomeFrag target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnCamera, "field 'btnCamera' and method 'onClick'");
    target.btnCamera = view;
    btnCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEdit, "field 'btnEdit' and method 'onClick'");
    target.btnEdit = view;
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMyDocs, "field 'btnMyDocs' and method 'onClick'");
    target.btnMyDocs = view;
    btnMyDocsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching views again.
    this.target = null;

    target.btnCamera = null;
    target.btnEdit = null;
    target.btnMyDocs = null;

    // Listeners are removed so the views no longer call back into a fragment whose bindings are
    // gone.
    btnCameraView.setOnClickListener(null);
    btnCameraView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    btnMyDocsView.setOnClickListener(null);
    btnMyDocsView = null;
  }
}
