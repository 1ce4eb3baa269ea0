/*
 * Declares the HTTP endpoints the app calls through Retrofit, each returning a Call that the
 * caller must execute or enqueue; the model classes receive the parsed response bodies.
 */
package single.jodi.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import single.jodi.model.GamesBean;
import single.jodi.model.Jodi36Bean;
import single.jodi.model.JodiBean;
import single.jodi.model.MessageBean;
import single.jodi.model.ResultBeanBean;
import single.jodi.model.TokenModel;

public interface RetroFitAPI {
    /**
     * The three values are sent as URL query parameters although the method is POST, so the
     * request carries no body fields.
     */
    @POST("singleJodi.php")
    Call<JodiBean> singleJodi(
            @Query("val1") String val1,
            @Query("val2") String val2,
            @Query("val3") String val3
    );

    @GET("getgames.php")
    Call<List<GamesBean>> Getgames();

    @GET("api.php?")
    Call<Jodi36Bean> Jodigames(@Query("game") String game);

    /**
     * One id yields a list of results rather than a single object.
     */
    @GET("liveresults.php?")
    Call<List<ResultBeanBean>> liveresults(@Query("id") String id);

    @GET("token.php?")
    Call<TokenModel> tokenSubmit(@Query("token")String token, @Query("device")String device);

    @GET("message.php?")
    Call<MessageBean> message();
}
