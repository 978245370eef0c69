package talvaro.solution.vs.pipcamera.ui;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import talvaro.solution.vs.pipcamera.R;

/**
 * Shows the one fragment named by its intent's action, with the intent's extras as arguments.
 */
public class SubActivity extends unnamed.MainActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setToolbar((Toolbar) findViewById(R.id.toolbar));
        if (savedInstanceState == null) {
            showFragment(getIntent().getAction(), null, getIntent().getExtras());
        }
    }
}
