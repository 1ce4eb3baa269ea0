/*
 * Wraps a Retrofit service in a ViewModel that exposes five lazily loaded LiveData streams plus
 * one shared error stream. Each capitalised getter creates its MutableLiveData on first use and
 * calls the matching lowercase loader. The loader enqueues an asynchronous request and puts the
 * response body into that field when the request succeeds. A non-2xx response or a network failure
 * writes text to errorResult instead. The loaders dereference their field inside the callback, so
 * the getter must run before any direct loader call.
 */
package single.jodi.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import single.jodi.api.DB_Connection;
import single.jodi.api.RetroFitAPI;
import single.jodi.model.GamesBean;
import single.jodi.model.Jodi36Bean;
import single.jodi.model.MessageBean;
import single.jodi.model.ResultBeanBean;
import single.jodi.model.TokenModel;

public class HomeViewModel extends ViewModel {

    /**
     * Built once in the constructor from the shared Retrofit instance; every loader creates its
     * Call from it.
     */
    RetroFitAPI service;
    private MutableLiveData<List<GamesBean>> games;
    private MutableLiveData<Jodi36Bean> jodi;
    private MutableLiveData<MessageBean> message;
    private MutableLiveData<List<ResultBeanBean>> liveresultmodel;
    private MutableLiveData<TokenModel> tokenModel;


    /**
     * Created eagerly and shared by all five loaders, so an observer sees only the latest failure
     * and cannot tell which request produced it.
     */
    private MutableLiveData<String> errorResult = new MutableLiveData<>();

    public HomeViewModel() {
        service = DB_Connection.getRetrofitInstance().create(RetroFitAPI.class);
    }

    public LiveData<String> getErrorResult() {
        return errorResult;
    }


    /**
     * Only the first call starts a request; later calls return the same LiveData without fetching
     * again.
     */
    public LiveData<List<GamesBean>> Games() {
        if (games == null) {
            games = new MutableLiveData<>();
            games();
        }
        return games;
    }

    /**
     * Requires games to exist already, since the callback writes to it; calling this before
     * Games() fails with a NullPointerException when the response arrives. Calling it afterwards
     * refreshes the existing stream.
     */
    public void games() {
        Call<List<GamesBean>> call = service.Getgames();
        call.enqueue(new Callback<List<GamesBean>>() {
            @Override
            public void onResponse(Call<List<GamesBean>> call, Response<List<GamesBean>> response) {
                if (response.isSuccessful()) {
                    // A successful response can still have a null body, which observers then
                    // receive as null.
                    games.setValue(response.body());
                } else {
                    // Forwards the HTTP reason phrase, whereas the other loaders report fixed
                    // text.
                    errorResult.setValue(response.message());
                }
            }

            @Override
            public void onFailure(Call<List<GamesBean>> call, Throwable t) {
                errorResult.setValue("Try Again");
            }
        });
    }

    /**
     * The game argument is used only on the first call: Jodigames("A") followed by Jodigames("B")
     * returns the stream holding A's result, so a different game needs jodigames to be called
     * directly.
     */
    public LiveData<Jodi36Bean> Jodigames(String game) {
        if (jodi == null) {
            jodi = new MutableLiveData<>();
            jodigames(game);
        }
        return jodi;
    }

    public void jodigames(String game) {
        Call<Jodi36Bean> call = service.Jodigames(game);
        call.enqueue(new Callback<Jodi36Bean>() {
            @Override
            public void onResponse(Call<Jodi36Bean> call, Response<Jodi36Bean> response) {
                if (response.isSuccessful()) {
                    jodi.setValue(response.body());
                } else {
                    // Both HTTP errors and network failures produce the same text, so observers
                    // cannot tell them apart.
                    errorResult.setValue("record not found");
                }
            }

            @Override
            public void onFailure(Call<Jodi36Bean> call, Throwable t) {
                errorResult.setValue("record not found");
            }
        });
    }

    /**
     * Takes no argument and, like the other getters, fetches only once per ViewModel.
     */
    public LiveData<MessageBean> Message() {
        if (message == null) {
            message = new MutableLiveData<>();
            message();
        }
        return message;
    }

    public void message() {
        Call<MessageBean> call = service.message();
        call.enqueue(new Callback<MessageBean>() {
            @Override
            public void onResponse(Call<MessageBean> call, Response<MessageBean> response) {
                if (response.isSuccessful()) {
                    message.setValue(response.body());
                } else {
                    errorResult.setValue("record not found");
                }
            }

            @Override
            public void onFailure(Call<MessageBean> call, Throwable t) {
                errorResult.setValue("record not found");
            }
        });
    }


    /**
     * As with Jodigames, only the first Id is requested; later Ids are ignored while the cached
     * stream is returned.
     */
    public LiveData<List<ResultBeanBean>> Liveresults(String Id) {
        if (liveresultmodel == null) {
            liveresultmodel = new MutableLiveData<>();
            liveresults(Id);
        }
        return liveresultmodel;
    }

    public void liveresults(String Id) {
        Call<List<ResultBeanBean>> call = service.liveresults(Id);
        call.enqueue(new Callback<List<ResultBeanBean>>() {
            @Override
            public void onResponse(Call<List<ResultBeanBean>> call, Response<List<ResultBeanBean>> response) {
                if (response.isSuccessful()) {
                    liveresultmodel.setValue(response.body());
                } else {
                    errorResult.setValue("record not found");
                }
            }

            @Override
            public void onFailure(Call<List<ResultBeanBean>> call, Throwable t) {
                errorResult.setValue("record not found");
            }
        });
    }

    /**
     * Sends the token only once per ViewModel; a later call with a new token or DeviceId returns
     * the earlier result without sending anything.
     */
    public LiveData<TokenModel> TokenSubmit(String token, String DeviceId) {
        if (tokenModel == null) {
            tokenModel = new MutableLiveData<>();
            tokenSubmit(token, DeviceId);
        }
        return tokenModel;
    }

    public void tokenSubmit(String token, String DeviceId) {
        Call<TokenModel> call = service.tokenSubmit(token, DeviceId);
        call.enqueue(new Callback<TokenModel>() {
            @Override
            public void onResponse(Call<TokenModel> call, Response<TokenModel> response) {
                if (response.isSuccessful()) {
                    // Runs on the main thread, where Retrofit delivers Android callbacks, which
                    // setValue requires.
                    tokenModel.setValue(response.body());
                } else {
                    errorResult.setValue("record not found");
                }
            }

            @Override
            public void onFailure(Call<TokenModel> call, Throwable t) {
                errorResult.setValue("record not found");
            }
        });
    }
}
