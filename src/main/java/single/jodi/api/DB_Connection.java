package single.jodi.api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import single.jodi.activity.Utile;

/**
 * One Retrofit for the whole app, built on first use against Utile.webBaseUrl. Callbacks are posted
 * to the main looper, which the LiveData and view updates in them require.
 */
public class DB_Connection {

    private static Retrofit retrofit;

    public static Retrofit getRetrofitInstance() {
        if (retrofit == null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(Utile.webBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build();
        }
        return retrofit;
    }
}
