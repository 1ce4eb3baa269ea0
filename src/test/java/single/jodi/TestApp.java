package single.jodi;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import single.jodi.activity.MainActivity;
import single.jodi.activity.SplashScreen;

/**
 * Starts the app as the launcher does, and waits for the main looper. A MockWebServer, shared by
 * all tests, answers the app's requests by path (none by PATCH); single.jodi.webBaseUrl points the
 * app at it.
 */
public class TestApp {

    public static final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    public static final List<HttpUrl> requests = new CopyOnWriteArrayList<>();
    public static MockWebServer server;

    /** Answers each path of the home screen with a small sample; tests replace what they need. */
    public static void serve() throws Exception {
        if (server == null) {
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    requests.add(request.getRequestUrl());
                    if (request.getMethod().equals("PATCH")) {
                        return new MockResponse().setResponseCode(405);
                    }
                    MockResponse answer = answers.get(request.getRequestUrl().encodedPath());
                    return answer != null ? answer : new MockResponse().setResponseCode(404);
                }
            });
            Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
            server.start();
            System.setProperty("single.jodi.webBaseUrl", server.url("/").toString());
        }
        requests.clear();
        answers.clear();
        json("/getgames.php", "[{\"id\":1,\"name\":\"Desawar\"},{\"id\":2,\"name\":\"Faridabad\"},"
                + "{\"id\":4,\"name\":\"Ghaziabad\"},{\"id\":5,\"name\":\"Gali\"},{\"id\":7,\"name\":\"Extra\"}]");
        grid("");
        json("/message.php", "{\"data\":{\"content\":\"Results at six\"}}");
        json("/liveresults.php", "[{\"today\":\"45\"},{\"yesterday\":\"78\"}]");
        json("/token.php", "{}");
    }

    public static void json(String path, String body) {
        answers.put(path, new MockResponse().setBody(body));
    }

    /** Answers api.php with the jodis prefix + 1 to prefix + 36. */
    public static void grid(String prefix) {
        StringBuilder jodis = new StringBuilder("{\"data\":{\"id\":\"1\",\"gameid\":\"1\"");
        for (int i = 1; i <= 36; i++) {
            jodis.append(",\"jodi").append(i).append("\":\"").append(prefix).append(i).append("\"");
        }
        json("/api.php", jodis.append("}}").toString());
    }

    /** The requests sent to one path so far. */
    public static List<HttpUrl> sent(String path) {
        List<HttpUrl> urls = new ArrayList<>();
        for (HttpUrl url : requests) {
            if (url.encodedPath().equals(path)) {
                urls.add(url);
            }
        }
        return urls;
    }

    /** Opens SplashScreen, lets its delay pass, and starts the activity it asks for. */
    public static ActivityController<MainActivity> launch() {
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    /** Idles the main looper until done holds, for ten seconds at most. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(getMainLooper()).idle();
        }
    }
}
