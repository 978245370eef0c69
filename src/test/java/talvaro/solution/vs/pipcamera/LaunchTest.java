package talvaro.solution.vs.pipcamera;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import talvaro.solution.vs.pipcamera.ui.HomeFrag;
import talvaro.solution.vs.pipcamera.ui.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @After
    public void tearDown() {
        Glide.tearDown();
        ImageLoader.getInstance().destroy();
    }

    @Test
    public void launchingTheAppReachesTheHomeScreen() throws Exception {
        Activity activity = StartApp.launch();
        assertTrue(activity instanceof MainActivity);
        HomeFrag home = (HomeFrag) ((MainActivity) activity).getSupportFragmentManager()
                .findFragmentByTag(HomeFrag.class.getName());
        assertTrue(home != null && home.isVisible());
        assertNotNull(home.getView().findViewById(R.id.btnCamera));
        assertNotNull(home.getView().findViewById(R.id.btnEdit));
        assertNotNull(home.getView().findViewById(R.id.btnMyDocs));
    }
}
