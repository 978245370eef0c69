package unnamed;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import talvaro.solution.vs.pipcamera.R;

/**
 * Small changes to the activity's Toolbar and the ActionBar it backs, as each screen needs them.
 */
public class ToolbarHelper {
    private final AppCompatActivity activity;
    private final Toolbar toolbar;

    public ToolbarHelper(AppCompatActivity activity, Toolbar toolbar) {
        this.activity = activity;
        this.toolbar = toolbar;
    }

    private ActionBar actionBar() {
        return activity.getSupportActionBar();
    }

    public void showLogo() {
        toolbar.setLogo(R.mipmap.ic_launcher);
    }

    public void setTitle(int titleRes) {
        toolbar.setTitle(titleRes);
    }

    public void setBackButtonVisible(boolean visible) {
        actionBar().setDisplayHomeAsUpEnabled(visible);
    }

    /** Back to a plain visible bar: no logo, no title. */
    public void resetToolbar() {
        toolbar.setLogo(null);
        toolbar.setTitle(null);
        show();
    }

    public void hideMenuIcon() {
        toolbar.setOverflowIcon(null);
    }

    public void hideActionBar() {
        actionBar().hide();
    }

    public void show() {
        actionBar().show();
    }
}
