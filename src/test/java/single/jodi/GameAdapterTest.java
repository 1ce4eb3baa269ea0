/*
 * Checks GameAdapter inside a plain Robolectric activity. Two games parsed from JSON must become
 * two rows labelled by name, and tapping a row must store that game's id in Const.GameID and start
 * SplashScreen.
 */
package single.jodi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import single.jodi.activity.Const;
import single.jodi.activity.SplashScreen;
import single.jodi.adapter.GameAdapter;
import single.jodi.model.GamesBean;

@RunWith(RobolectricTestRunner.class)
public class GameAdapterTest {

    @Test
    public void rowsShowTheNamesAndATapStoresTheIdAndOpensTheSplash() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Parsing with Gson, using the server's field names, exercises the GamesBean mapping as
        // well as the adapter.
        List<GamesBean> games = new Gson().fromJson("[{\"id\":2,\"name\":\"Faridabad\"},{\"id\":5,\"name\":\"Gali\"}]",
                new TypeToken<List<GamesBean>>() {}.getType());
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new GameAdapter(activity, games));
        activity.setContentView(list);
        // Setting the content view only schedules layout; idling the main looper lets the
        // RecyclerView measure and bind its rows before they are counted.
        shadowOf(getMainLooper()).idle();

        assertEquals(2, list.getChildCount());
        assertEquals("Faridabad", ((TextView) list.getChildAt(0).findViewById(R.id.txtGame)).getText().toString());
        TextView second = list.getChildAt(1).findViewById(R.id.txtGame);
        assertEquals("Gali", second.getText().toString());
        second.performClick();
        // The id 5 is an Integer in the bean but is stored as the text "5".
        assertEquals("5", Const.GameID);
        assertEquals(SplashScreen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
