package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import talvaro.solution.vs.pipcamera.R;

/**
 * Base of the app's activities: owns the Toolbar, adds fragments over R.id.content_main and shows
 * or hides the activity's banner container.
 */
public class BaseActivity extends AppCompatActivity {
    private ToolbarHelper toolbarHelper;

    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        toolbarHelper = new ToolbarHelper(this, toolbar);
    }

    public ToolbarHelper getToolbarHelper() {
        return toolbarHelper;
    }

    /** Replaces the current fragment, on the back stack under stackName; Back makes it anew. */
    public void addFragment(String fragmentName, String stackName, Bundle args) {
        Fragment fragment = Fragment.instantiate(this, fragmentName, args);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_main, fragment, fragmentName)
                .addToBackStack(stackName)
                .commitAllowingStateLoss();
    }

    public void setBannerVisible(boolean visible) {
        View banner = findViewById(R.id.banner_container);
        if (banner != null) {
            banner.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
