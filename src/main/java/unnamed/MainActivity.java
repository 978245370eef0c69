/*
 * Hosts the app's fragments in the content_main container and routes toolbar menu actions to them.
 * showFragment and showFragmentZoom differ only in their animations: each removes any fragment
 * already tagged with the given class name, instantiates a new one from that name and replaces the
 * container's content, optionally adding the change to the back stack. The menu items are cached
 * when the menu is created so the visibility setters can toggle them later. The home and delete
 * actions find DoneFragment and GalleryFragment by their class names, the same tag the show
 * methods use.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import talvaro.solution.vs.pipcamera.R;
import talvaro.solution.vs.pipcamera.ui.DoneFragment;
import talvaro.solution.vs.pipcamera.ui.GalleryFragment;
import talvaro.solution.vs.pipcamera.ui.SubActivity;

public class MainActivity extends BaseActivity {
    protected MenuItem homeItem;
    protected MenuItem deleteItem;

    public void showFragmentZoom(String fragmentName, String stackName, Bundle args) {
        // fragmentName serves as both the class to instantiate and the tag, which is why lookups
        // by Class.getName() find these fragments.
        Fragment existing = getSupportFragmentManager().findFragmentByTag(fragmentName);
        if (existing != null) {
            // The removal is committed as its own transaction ahead of the replace, so the old
            // instance goes before a new one with the same tag is added.
            getSupportFragmentManager().beginTransaction().remove(existing).commit();
        }
        Fragment fragment = Fragment.instantiate(this, fragmentName, args);
        // With a non-null stackName the replace goes on the back stack, so Back reverses it with
        // zoom_out; with null it can't be popped. The exit and pop-enter animations are 0, meaning
        // none.
        FragmentTransaction transaction = stackName != null ? getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.zoom_in, 0, 0, R.anim.zoom_out).replace(R.id.content_main, fragment, fragmentName).addToBackStack(stackName) : getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.zoom_in, 0, 0, R.anim.zoom_out).replace(R.id.content_main, fragment, fragmentName);
        // commitAllowingStateLoss avoids the exception commit throws after state is saved, but the
        // change may be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void attachBaseContext(Context context) {
        // Wrapping the base context lets the Calligraphy library apply its fonts to views inflated
        // by this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(context));
    }

    public void showFragment(String fragmentName, String stackName, Bundle args) {
        Fragment existing = getSupportFragmentManager().findFragmentByTag(fragmentName);
        if (existing != null) {
            getSupportFragmentManager().beginTransaction().remove(existing).commit();
        }
        Fragment fragment = Fragment.instantiate(this, fragmentName, args);
        // Same steps as showFragmentZoom, but with slide animations from the right.
        FragmentTransaction transaction = stackName != null ? getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_right, 0, 0, R.anim.slide_out_right).replace(R.id.content_main, fragment, fragmentName).addToBackStack(stackName) : getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_right, 0, 0, R.anim.slide_out_right).replace(R.id.content_main, fragment, fragmentName);
        transaction.commitAllowingStateLoss();
    }

    public void launchSubActivity(String action, Bundle extras) {
        Intent pickerIntent = new Intent(this, SubActivity.class);
        pickerIntent.setAction(action);
        // A null extras bundle is allowed and leaves the intent carrying only its action.
        if (extras != null) {
            pickerIntent.putExtras(extras);
        }
        startActivity(pickerIntent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // These are kept so the visibility setters can reach the items; until this runs they are
        // null.
        this.homeItem = menu.findItem(R.id.actionHome);
        this.deleteItem = menu.findItem(R.id.action_delete);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.actionHome) {
            DoneFragment fragment = (DoneFragment) getSupportFragmentManager().findFragmentByTag(DoneFragment.class.getName());
            // The action is consumed even when the fragment is missing or hidden, so nothing else
            // handles it.
            if (fragment != null && fragment.isVisible()) {
                fragment.showAdThenGoHome();
            }
            return true;
        } else if (itemId == R.id.action_delete) {
            GalleryFragment fragment = (GalleryFragment) getSupportFragmentManager().findFragmentByTag(GalleryFragment.class.getName());
            if (fragment != null && fragment.isVisible()) {
                fragment.requestDelete();
            }
            return true;
        } else if (itemId != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        } else {
            onBackPressed();
            return true;
        }
    }

    public void setHomeVisible(boolean visible) {
        // Calls made before the menu exists are dropped, not queued, so visibility must be set
        // again after onCreateOptionsMenu.
        if (this.homeItem != null) {
            this.homeItem.setVisible(visible);
        }
    }

    public void setDeleteVisible(boolean visible) {
        if (this.deleteItem != null) {
            this.deleteItem.setVisible(visible);
        }
    }
}
