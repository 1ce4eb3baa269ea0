/*
 * Tests HomeViewModel directly against the shared mock server. Each getter starts its request only
 * on the first call and returns the same LiveData afterwards, ignoring any new arguments. Failures
 * arrive as messages on a separate error stream.
 */
package single.jodi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import single.jodi.viewmodel.HomeViewModel;

@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {

    @Before
    public void setUp() throws Exception {
        TestApp.serve();
    }

    @Test
    public void eachGetterFetchesOnceAndHandsBackTheSameLiveData() {
        HomeViewModel model = new HomeViewModel();
        // The second round passes different arguments; the same objects, and only the first
        // round's parameters on the wire, show those arguments were ignored.
        LiveData<?>[] first = {model.Games(), model.Jodigames("1"), model.Message(), model.Liveresults("2"),
                model.TokenSubmit("token-1", "device-1")};
        LiveData<?>[] again = {model.Games(), model.Jodigames("5"), model.Message(), model.Liveresults("4"),
                model.TokenSubmit("token-2", "device-2")};
        for (int i = 0; i < first.length; i++) {
            assertSame(first[i], again[i]);
        }
        for (LiveData<?> data : first) {
            // await idles the main looper, where the callbacks land, until each value is set.
            TestApp.await(() -> data.getValue() != null);
        }
        for (String path : new String[] {"/getgames.php", "/api.php", "/message.php", "/liveresults.php", "/token.php"}) {
            assertEquals(path, 1, TestApp.sent(path).size());
        }
        assertEquals("1", TestApp.sent("/api.php").get(0).queryParameter("game"));
        assertEquals("2", TestApp.sent("/liveresults.php").get(0).queryParameter("id"));
        assertEquals("token-1", TestApp.sent("/token.php").get(0).queryParameter("token"));
    }

    @Test
    public void failuresGoToTheErrorStream() {
        // A dropped connection is a call failure and yields Try Again; a 404 is an HTTP error and
        // yields record not found, as the expected list order shows.
        TestApp.answers.put("/getgames.php", new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        TestApp.answers.put("/api.php", new MockResponse().setResponseCode(404));
        HomeViewModel model = new HomeViewModel();
        List<String> errors = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every error is collected in the order it
        // arrives.
        model.getErrorResult().observeForever(errors::add);
        model.Games();
        TestApp.await(() -> errors.size() == 1);
        model.Jodigames("9");
        TestApp.await(() -> errors.size() == 2);
        assertEquals(List.of("Try Again", "record not found"), errors);
    }
}
