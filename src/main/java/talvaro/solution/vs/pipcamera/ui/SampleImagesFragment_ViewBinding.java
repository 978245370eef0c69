/*
 * Fills the sample list fragment's RecyclerView and empty-state TextView from a root view, failing
 * with the field name if either is missing or of the wrong type, and unbind nulls both.
 */
package talvaro.solution.vs.pipcamera.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import talvaro.solution.vs.pipcamera.R;

public class SampleImagesFragment_ViewBinding implements Unbinder {
  private SampleImagesFragment target;

  public SampleImagesFragment_ViewBinding(SampleImagesFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    SampleImagesFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.txtEmpty = null;
  }
}
