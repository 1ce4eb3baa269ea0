/*
 * Drives the home screen end to end under Robolectric, against TestApp's shared MockWebServer.
 * Each test launches through SplashScreen and waits for the replies it needs, then checks views,
 * the requests sent, toasts and dialogs. setUp resets the server to its sample answers before
 * every test, and tests override single paths to force errors or new data. The fixed arrays pair
 * each game's name with its id and with its button in the two rows of game buttons.
 */
package single.jodi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import info.hoang8f.widget.FButton;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import single.jodi.activity.MainActivity;
import single.jodi.activity.Utile;
import single.jodi.activity.ui.gallery.GalleryFragment;
import single.jodi.activity.ui.home.HomeFragment;
import single.jodi.activity.ui.slideshow.SlideshowFragment;
import single.jodi.activity.ui.tab.DasawarFragment;
import single.jodi.activity.ui.tab.FridabadFragment;
import single.jodi.activity.ui.tab.GaliFragment;
import single.jodi.activity.ui.tab.GhaziabadFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Index i means the same game in NAMES, IDS, ROW and ROW_D, in the order of the sample
     * getgames reply; that reply's fifth entry is not checked here.
     */
    private static final String[] NAMES = {"Desawar", "Faridabad", "Ghaziabad", "Gali"};
    private static final String[] IDS = {"1", "2", "4", "5"};
    private static final int[] ROW = {R.id.txtGame, R.id.txtGame1, R.id.txtGame2, R.id.txtGame3};
    private static final int[] ROW_D = {R.id.txtGameD, R.id.txtGameD1, R.id.txtGameD2, R.id.txtGameD3};

    private MainActivity activity;
    private View root;

    @Before
    public void setUp() throws Exception {
        // The server is shared, so clearing its answers and request log here keeps one test's
        // overrides and requests from leaking into the next.
        TestApp.serve();
    }

    /** Starts the app and waits until the games list and the first grid have arrived. */
    private void open() {
        // Each call launches a new MainActivity and reassigns root, so a test that opens twice
        // checks the second instance.
        activity = TestApp.launch().get();
        root = activity.findViewById(R.id.container);
        // The last second-row button reads Gali only once the games reply is bound, and txt36 ends
        // in 36 only once the grid reply is bound. Waiting on both means both requests have
        // answered; endsWith also accepts prefixed grids such as g2-36.
        TestApp.await(() -> text(root, ROW_D[3]).equals("Gali") && text(root, R.id.txt36).endsWith("36"));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static HttpUrl last(String path) {
        List<HttpUrl> sent = TestApp.sent(path);
        // Returns the most recent request to the path, and throws IndexOutOfBoundsException if
        // none was sent.
        return sent.get(sent.size() - 1);
    }

    private static String title(String name) {
        // Expected heading for a game name; the month name comes from the test's own run date in
        // the default locale.
        return name + "  की " + new SimpleDateFormat("MMMM").format(new Date()) + "  महीने की 36 जोड़ी";
    }

    private SharedPreferences preferences() {
        Context context = RuntimeEnvironment.getApplication();
        // Reads the preferences file named after app_name, where the tests below expect the
        // RegOrNot flag.
        return context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    @Test
    public void launcherOpensHomeScreenWithItsViewsBound() {
        open();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(shown instanceof HomeFragment);
        assertEquals(4, ((TabLayout) root.findViewById(R.id.tabLayout)).getTabCount());
        assertNotNull(root.findViewById(R.id.webView));
    }

    @Test
    public void gamesFillBothRowsOfButtonsAndTheTitle() {
        open();
        for (int i = 0; i < 4; i++) {
            assertEquals(NAMES[i], text(root, ROW[i]));
            assertEquals(NAMES[i], text(root, ROW_D[i]));
        }
        // Before any tap, the heading names the first game, Desawar.
        assertEquals(title("Desawar"), text(root, R.id.txtmTitle));
    }

    @Test
    public void gridLoadsTheFirstGameThenTheTappedOneInEitherRow() {
        open();
        // The first grid request goes out with game=1, Desawar's id.
        assertEquals("1", TestApp.sent("/api.php").get(0).queryParameter("game"));
        assertEquals(View.VISIBLE, root.findViewById(R.id.linJodi36).getVisibility());
        assertEquals("1", text(root, R.id.txt1));
        int accent = activity.getResources().getColor(R.color.colorAccent);
        int primary = activity.getResources().getColor(R.color.colorPrimary);
        // Taps Gali (index 2) in the second row, then Faridabad (index 1) in the first, so both
        // rows are shown to select a game. Each pass first swaps the api.php answer to prefixed
        // jodis such as g2-1 to g2-36, so the text shows the new reply has arrived.
        for (int i : new int[] {2, 1}) {
            TestApp.grid("g" + i + "-");
            root.findViewById(i == 2 ? ROW_D[i] : ROW[i]).performClick();
            TestApp.await(() -> text(root, R.id.txt36).equals("g" + i + "-36"));
            assertEquals("g" + i + "-1", text(root, R.id.txt1));
            assertEquals(IDS[i], last("/api.php").queryParameter("game"));
            assertEquals(title(NAMES[i]), text(root, R.id.txtmTitle));
            for (int j = 0; j < 4; j++) {
                // Both buttons of the selected game take the accent colour and the other six take
                // the primary colour, whichever row was tapped.
                int colour = j == i ? accent : primary;
                assertEquals(colour, ((FButton) root.findViewById(ROW[j])).getButtonColor());
                assertEquals(colour, ((FButton) root.findViewById(ROW_D[j])).getButtonColor());
            }
        }
    }

    @Test
    public void gridStaysOnAnHttpErrorAndHidesOnANetworkFailure() {
        open();
        // A 500 is still a response: the toast appears, but the grid stays visible with its old
        // values.
        TestApp.answers.put("/api.php", new MockResponse().setResponseCode(500));
        root.findViewById(R.id.txtGame1).performClick();
        TestApp.await(() -> "record not found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, root.findViewById(R.id.linJodi36).getVisibility());
        assertEquals("36", text(root, R.id.txt36));

        // Cleared so the second check cannot pass on the first toast.
        ShadowToast.reset();
        // A dropped connection makes the call fail outright, which hides the whole grid and shows
        // the same toast.
        TestApp.answers.put("/api.php", new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        root.findViewById(R.id.txtGame2).performClick();
        TestApp.await(() -> root.findViewById(R.id.linJodi36).getVisibility() == View.GONE);
        assertEquals("record not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formChecksEachFieldThenSendsTheThreeRecords() {
        open();
        EditText e2 = root.findViewById(R.id.e2);
        EditText e3 = root.findViewById(R.id.e3);
        View submit = root.findViewById(R.id.fSubmit);
        ((EditText) root.findViewById(R.id.e1)).setText("45");
        // Whitespace alone counts as missing, so the second field gets the error and the focus.
        e2.setText("  ");
        submit.performClick();
        assertEquals("Please Enter Second Day Record", e2.getError().toString());
        assertTrue(e2.isFocused());

        // Once the second field is filled, the check moves on to the third; each submit stops at
        // the first missing field.
        e2.setText("78");
        submit.performClick();
        assertEquals("Please Enter Third Day Record", e3.getError().toString());
        assertTrue(e3.isFocused());

        TestApp.json("/singleJodi.php", "{\"jodi1\":\"23\",\"jodi2\":\"87\",\"jodi3\":\"54\","
                + "\"jodi4\":\"32\",\"jodi5\":\"33\",\"jodi6\":\"69\"}");
        e3.setText("9");
        submit.performClick();
        // Waits for the sixth value, then checks the other five. Exactly one request went out, so
        // the two rejected submits sent nothing.
        TestApp.await(() -> text(root, R.id.txtSpotJodi1).equals("69"));
        List<HttpUrl> sent = TestApp.sent("/singleJodi.php");
        assertEquals(1, sent.size());
        assertEquals("45", sent.get(0).queryParameter("val1"));
        assertEquals("78", sent.get(0).queryParameter("val2"));
        assertEquals("9", sent.get(0).queryParameter("val3"));
        // jodi1 to jodi5 of the reply land in these five views in order; jodi6 goes to
        // txtSpotJodi1.
        int[] results = {R.id.txtSingleJodi, R.id.txtSingleJodi1, R.id.txtMainJodi, R.id.txtMainJodi1, R.id.txtSpotJodi};
        String[] expected = {"23", "87", "54", "32", "33"};
        for (int i = 0; i < results.length; i++) {
            assertEquals(expected[i], text(root, results[i]));
        }
    }

    @Test
    public void newsButtonShowsAnAdThenTheMessage() {
        open();
        View news = root.findViewById(R.id.fbtnNews);
        // The listener is attached after the layout, so the test waits for it before clicking.
        TestApp.await(news::hasOnClickListeners);
        news.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("News", shadowOf(dialog).getTitle().toString());
        assertEquals("Results at six", shadowOf(dialog).getMessage().toString());
        // The click is expected to log exactly one entry under the Ads tag.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
    }

    @Test
    public void eachTabShowsItsGamesResultsDateAndClock() throws Exception {
        open();
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        TabLayout tabs = root.findViewById(R.id.tabLayout);
        // The tab order is Faridabad, Ghaziabad, Gali, Desawar, with ids 2, 4, 5 and 1, which
        // differs from the order of the games list.
        Class<?>[] fragments = {FridabadFragment.class, GhaziabadFragment.class, GaliFragment.class, DasawarFragment.class};
        String[] ids = {"2", "4", "5", "1"};
        String today = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date());
        Set<String> places = new HashSet<>();
        Set<String> times = new HashSet<>();
        View tab = null;
        Map<View, String> left = new HashMap<>();
        // Visits the last tab first and ends on it again, so every tab is selected once and the
        // last one twice. Each visit swaps the liveresults answer to values tagged with that tab's
        // id, so the wait can tell a fresh reply from the one before.
        for (int i : new int[] {3, 2, 1, 0, 3}) {
            if (tab != null) {
                // Remembers every tab view that is left behind; views are the keys, and their
                // clock text is filled in after the loop.
                left.put(tab, null);
            }
            String id = ids[i];
            // The reply is a two-element array: today in the first object and yesterday in the
            // second.
            TestApp.json("/liveresults.php", "[{\"today\":\"T" + id + "\"},{\"yesterday\":\"Y" + id + "\"}]");
            tabs.getTabAt(i).select();
            // Idling runs the pending fragment transaction, so the child fragment is in
            // frameLayout before it is looked up.
            shadowOf(getMainLooper()).idle();
            Fragment shown = home.getChildFragmentManager().findFragmentById(R.id.frameLayout);
            assertEquals(fragments[i], shown.getClass());
            tab = shown.getView();
            View view = tab;
            TestApp.await(() -> text(view, R.id.txtYDResult).equals("Y" + id));
            assertEquals("T" + id, text(tab, R.id.txtResult));
            assertEquals(id, last("/liveresults.php").queryParameter("id"));
            assertEquals(today, text(tab, R.id.txtDate));
            // Location and time differ per tab, so the five visits must give four distinct values
            // of each.
            places.add(text(tab, R.id.txtLoc));
            times.add(text(tab, R.id.txtTime));
        }
        assertEquals(4, places.size());
        assertEquals(4, times.size());

        String clock = text(tab, R.id.txtDateTime);
        assertTrue(clock.matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));
        // Snapshots each old tab's clock just before time moves on.
        left.replaceAll((view, text) -> text(view, R.id.txtDateTime));
        // The real sleep moves the wall clock past a second boundary, and idling for a second runs
        // the ticks due in the paused looper's time.
        Thread.sleep(1100);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotEquals(clock, text(tab, R.id.txtDateTime));
        // The clocks of the tabs left behind have stopped.
        left.forEach((view, text) -> assertEquals(text, text(view, R.id.txtDateTime)));
    }

    @Test
    public void firstStartSendsThePushTokenAndASecondStartNothing() {
        // A fixed ANDROID_ID lets the test check the device parameter of the token request.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-1");
        open();
        // The flag appears once the token reply is handled, so waiting on it means the request has
        // completed.
        TestApp.await(() -> preferences().getString("RegOrNot", "").equals("RegOrNot"));
        List<HttpUrl> sent = TestApp.sent("/token.php");
        assertEquals(1, sent.size());
        assertEquals("device-1", sent.get(0).queryParameter("device"));
        assertFalse(sent.get(0).queryParameter("token").isEmpty());

        // The second launch finds the stored flag and sends no new token request; preferences are
        // not reset between launches within one test.
        open();
        assertEquals(1, TestApp.sent("/token.php").size());
    }

    @Test
    public void bannerLoadsAndChartErrorsShowAToastAndTheErrorDialog() {
        open();
        assertEquals("Ad", text(root, R.id.adView));
        WebView chart = root.findViewById(R.id.webView);
        // Together, these two assertions tie Utile.Allchart to chart.php on the mock server.
        assertEquals(TestApp.server.url("/chart.php").toString(), shadowOf(chart).getLastLoadedUrl());
        assertEquals(Utile.Allchart, shadowOf(chart).getLastLoadedUrl());

        // Calls the client's error callback directly to stand for a failed page load.
        shadowOf(chart).getWebViewClient().onReceivedError(chart, WebViewClient.ERROR_HOST_LOOKUP,
                "net::ERR_NAME_NOT_RESOLVED", Utile.Allchart);
        assertEquals("Oh no! net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Error", shadowOf(dialog).getTitle().toString());
        assertEquals("net::ERR_NAME_NOT_RESOLVED", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void failedRequestClosesTheProgressDialogAndShowsItsMessage() {
        // Marking the token as already sent keeps token.php out of this launch.
        preferences().edit().putString("RegOrNot", "RegOrNot").commit();
        TestApp.answers.put("/getgames.php", new MockResponse().setResponseCode(500));
        // NO_RESPONSE leaves the grid request hanging, so it cannot close the progress dialog
        // first.
        TestApp.answers.put("/api.php", new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
        activity = TestApp.launch().get();
        // The first dialog shown after launch is the progress dialog.
        Dialog progress = ShadowDialog.getShownDialogs().get(0);
        TestApp.await(() -> "Server Error".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());
    }

    @Test
    public void menuOpensOnlineChatAndPrivacyAndGoesBackHome() {
        // With no answer stored, the dispatcher replies 404 to the token request.
        TestApp.answers.remove("/token.php");
        activity = TestApp.launch().get();
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        // A home screen left before its push token arrives.
        activity.onOptionsItemSelected(menu.getItem(0));
        activity.onOptionsItemSelected(menu.getItem(1));
        shadowOf(getMainLooper()).idle();
        String[] titles = {"Online chat", "Privacy", "Home"};
        Class<?>[] screens = {GalleryFragment.class, SlideshowFragment.class, HomeFragment.class};
        String[] texts = {"This is online chat", "This is privacy", null};
        for (int i = 0; i < 3; i++) {
            // (i + 1) % 3 picks items 1, 2 and 0, that is chat, privacy and then home.
            MenuItem item = menu.getItem((i + 1) % 3);
            assertEquals(titles[i], item.getTitle().toString());
            activity.onOptionsItemSelected(item);
            shadowOf(getMainLooper()).idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            assertEquals(screens[i], shown.getClass());
            // Home's view is a full layout rather than a single TextView, so there is no text to
            // compare.
            if (texts[i] != null) {
                assertEquals(texts[i], ((TextView) shown.getView()).getText().toString());
            }
        }
    }
}
