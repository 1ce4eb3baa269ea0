/*
 * Sets the main layout and swaps whole fragments into its container: the home screen when the
 * activity is first created, then whichever screen the options menu picks. Each switch builds a
 * new fragment and replaces the current one without adding it to a back stack.
 */
package single.jodi.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import single.jodi.R;
import single.jodi.activity.ui.gallery.GalleryFragment;
import single.jodi.activity.ui.home.HomeFragment;
import single.jodi.activity.ui.slideshow.SlideshowFragment;

/**
 * Hosts HomeFragment in R.id.container. The options menu switches between the home, online chat
 * and privacy screens.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This runs only on a fresh start. After a configuration change, the fragment manager
        // restores the fragment already in the container, and showing a new HomeFragment here
        // would replace it.
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_home:
                show(new HomeFragment());
                return true;
            case R.id.nav_gallery:
                show(new GalleryFragment());
                return true;
            case R.id.nav_slideshow:
                show(new SlideshowFragment());
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
