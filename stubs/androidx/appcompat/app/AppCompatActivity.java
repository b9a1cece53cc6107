// Stand-in for androidx.appcompat.app.AppCompatActivity (library androidx.appcompat:appcompat): a
// FragmentActivity whose action bar can be a Toolbar in the layout (setSupportActionBar, which puts the
// options menu and the up button into the Toolbar) and whose up button calls onSupportNavigateUp().
package androidx.appcompat.app;

import android.app.ActionBar;
import android.content.Intent;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    /** Makes the Toolbar this activity's action bar (the window's theme must have no action bar). */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        ActionBar actionBar = getActionBar();
        if (featureId == Window.FEATURE_OPTIONS_PANEL && item.getItemId() == android.R.id.home && actionBar != null
                && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
            return onSupportNavigateUp();
        }
        return false;
    }

    /** Goes to the parent activity named in the manifest; false when there is none. */
    public boolean onSupportNavigateUp() {
        // This version always starts the parent with CLEAR_TOP and finishes; AppCompat's version
        // rebuilds the back stack with a TaskStackBuilder when the up task must be recreated.
        Intent upIntent = getParentActivityIntent();
        if (upIntent == null) {
            return false;
        }
        upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(upIntent);
        finish();
        return true;
    }
}
