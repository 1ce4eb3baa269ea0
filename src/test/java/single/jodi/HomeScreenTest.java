package single.jodi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import single.jodi.activity.MainActivity;
import single.jodi.activity.ui.home.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Before
    public void setUp() throws Exception {
        TestApp.serve();
    }

    @Test
    public void launcherOpensHomeScreenWithItsViewsBound() {
        MainActivity activity = TestApp.launch().get();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof HomeFragment);
        View root = shown.getView();
        assertNotNull(root.findViewById(R.id.txt36));
        TestApp.await(() -> !((TextView) root.findViewById(R.id.txt36)).getText().toString().isEmpty());
        assertEquals("36", ((TextView) root.findViewById(R.id.txt36)).getText().toString());
    }
}
