/*
 * Builds a home screen that, on first use, sends the device's push-messaging token and Android ID
 * through HomeViewModel and then records success in shared preferences. The screen hosts four tab
 * fragments in a frame, loads a banner ad and a web page, and fills a 36-cell grid for the chosen
 * game through a Retrofit call. One ProgressDialog is shared by every network step: each step
 * shows it, and whichever callback arrives dismisses it. The game list from the view model labels
 * two rows of four buttons that mirror each other, and a three-field form posts to singleJodi and
 * writes six result texts. mFind must run before any bound view field is used, and onCreateView
 * keeps that order.
 */
package single.jodi.activity.ui.home;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import info.hoang8f.widget.FButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import single.jodi.R;
import single.jodi.activity.Const;
import single.jodi.activity.Utile;
import single.jodi.activity.ui.tab.DasawarFragment;
import single.jodi.activity.ui.tab.FridabadFragment;
import single.jodi.activity.ui.tab.GaliFragment;
import single.jodi.activity.ui.tab.GhaziabadFragment;
import single.jodi.api.DB_Connection;
import single.jodi.api.RetroFitAPI;
import single.jodi.model.JodiBean;
import single.jodi.model.Jodi36Bean;
import single.jodi.model.MessageBean;
import single.jodi.model.GamesBean;
import single.jodi.model.TokenModel;
import single.jodi.viewmodel.HomeViewModel;

public class HomeFragment extends Fragment {

    /**
     * Log tag used by the token callback and the WebViewClient.
     */
    private static final String TAG = "Main";
    private HomeViewModel homeViewModel;
    private TextView txtNews, txtmTitle;
    private EditText e1, e2, e3;
    TextView txtSingleJodi, txtSingleJodi1, txtMainJodi, txtMainJodi1, txtSpotJodi, txtSpotJodi1;
    private LinearLayout linSingle, linMain, linSpot;
    private FButton txtGame, txtGame1, txtGame2, txtGame3;
    private FButton txtGameD, txtGameD1, txtGameD2, txtGameD3;
    /**
     * One dialog serves every request, and shows and dismisses are not counted. If the initial
     * load shows it and setGame shows it again, the first reply to finish hides it while the other
     * request is still pending.
     */
    ProgressDialog progressDialog;
    TabLayout tabLayout;
    FrameLayout frameLayout;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * Holds the child fragment most recently placed in the frame; each tab selection replaces it.
     */
    Fragment fragment = null;
    /**
     * These are set when the fragment object is built, so the month is the one current at
     * construction, not at each view creation.
     */
    Calendar cal = Calendar.getInstance();
    /**
     * "MMMM" with no locale gives the full month name in the default locale, such as "March".
     */
    SimpleDateFormat month_date = new SimpleDateFormat("MMMM");
    String month_name = month_date.format(cal.getTime());
    /**
     * The thirty-six grid cells; setGame fills cell k from getJodik of the reply data.
     */
    private TextView txt1, txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9, txt10, txt11, txt12;
    private TextView txt13, txt14, txt15, txt16, txt17, txt18, txt19, txt20, txt21, txt22, txt23, txt24;
    private TextView txt25, txt26, txt27, txt28, txt29, txt30, txt31, txt32, txt33, txt34, txt35, txt36;
    private LinearLayout linJodi36;
    private AdView adView;
    private WebView webview;

    /**
     * Orders the setup: the view model, then the dialog, then the token check, tabs, ads, view
     * binding (mFind), observers, the form and the web page. mFind must come before the observers
     * and setGame, because their callbacks write the bound fields.
     */
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so the LiveData observed below belongs to it,
        // while each observer is tied to the view lifecycle.
        homeViewModel =
                ViewModelProviders.of(this).get(HomeViewModel.class);
        View root = inflater.inflate(R.layout.fragment_home, container, false);

        // Shown before any request starts; the games observer, the error observer or the
        // page-finished callback closes it, whichever runs first.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading. Please wait...");
        progressDialog.show();

        // The flag is empty until setMToken stores a non-empty value, so the token is fetched and
        // sent on every view creation until one submission reaches the observer.
        SharedPreferences pref = getContext().getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
        String RegOrNot = pref.getString("RegOrNot", "");
        if (RegOrNot.equals("")) {
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(@NonNull Task<String> task) {
                            // On failure the flag stays empty, so the next view creation tries
                            // again.
                            if (!task.isSuccessful()) {
                                Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                                return;
                            }
                            // Get new FCM registration token
                            String token = task.getResult();
                            // The screen may be gone by now; its next view fetches the token again.
                            if (getView() == null) {
                                return;
                            }
                            // The Android ID is read from the secure settings provider and sent
                            // alongside the token.
                            String android_id = Settings.Secure.getString(getContext().getContentResolver(),
                                    Settings.Secure.ANDROID_ID);
                            setMToken(token, android_id);
                        }
                    });
        }


        tabLayout=root.findViewById(R.id.tabLayout);
        frameLayout=root.findViewById(R.id.frameLayout);
        // The first tab's fragment is placed at start, which matches tab position 0 in the switch
        // below.
        fragment=new FridabadFragment();
        fragmentManager=getChildFragmentManager();
        fragmentTransaction=fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout,fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 0 to 3 map to the four tab fragments; any other position keeps the
                // previous value of fragment.
                switch (tab.getPosition()){
                    case 0:
                        fragment=new FridabadFragment();
                        break;
                    case 1:
                        fragment=new GhaziabadFragment();
                        break;
                    case 2:
                        fragment=new GaliFragment();
                        break;
                    case 3:
                        fragment=new DasawarFragment();
                        break;
                }
                // The child fragment manager keeps the tab fragments inside this fragment's
                // lifecycle rather than the activity's.
                FragmentTransaction ft=getChildFragmentManager().beginTransaction();
                ft.replace(R.id.frameLayout,fragment);
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                ft.commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Reformats the month and appends a trailing space, so the titles below read "<game>  की
        // March  महीने …" with the space before the next word.
        month_name=month_date.format(cal.getTime())+" ";

        // The completion listener is empty, and the ad request below is issued without waiting for
        // initialization to finish.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adView = root.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        FButton fbtnNews = root.findViewById(R.id.fbtnNews);
        fbtnNews.setButtonColor(getResources().getColor(R.color.colorPrimary));
        mFind(root);
        // The news button gets its click listener only after a message arrives, so it does nothing
        // before then. Each later MessageBean replaces the listener, so the dialog always shows
        // the latest content.
        homeViewModel.Message().observe(getViewLifecycleOwner(), new Observer<MessageBean>() {
            @Override
            public void onChanged(MessageBean messageBean) {

                fbtnNews.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Const.setAdd(getContext());
                        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                        alertDialog.setTitle("News");
                        alertDialog.setMessage(messageBean.getData().getContent());
                        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        alertDialog.show();
                    }
                });
            }
        });

        // A span count of 1 with horizontal orientation lays the list out as a single row that
        // scrolls sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);


        // The first button in each row starts accented and the rest use the primary colour, which
        // matches the grid load started by setGame("1").
        txtGame.setButtonColor(getResources().getColor(R.color.colorAccent));
        txtGame1.setButtonColor(getResources().getColor(R.color.colorPrimary));
        txtGame2.setButtonColor(getResources().getColor(R.color.colorPrimary));
        txtGame3.setButtonColor(getResources().getColor(R.color.colorPrimary));

        txtGameD.setButtonColor(getResources().getColor(R.color.colorAccent));
        txtGameD1.setButtonColor(getResources().getColor(R.color.colorPrimary));
        txtGameD2.setButtonColor(getResources().getColor(R.color.colorPrimary));
        txtGameD3.setButtonColor(getResources().getColor(R.color.colorPrimary));
        // Loads the grid for game id "1" before the game list arrives, so the grid can fill while
        // the names are still loading.
        setGame("1");
        homeViewModel.Games().observe(getViewLifecycleOwner(), new Observer<List<GamesBean>>() {
            @Override
            public void onChanged(List<GamesBean> gamesBeans) {
                // The first game list closes the shared dialog, even if the grid request started
                // above is still running.
                progressDialog.dismiss();

                // Buttons are labelled and wired only when entry 0 has a name. The code then reads
                // entries 0 to 3, one for each button position.
                if (gamesBeans.get(0).getName() != null) {
                    txtGame.setText(gamesBeans.get(0).getName());
                    txtGame1.setText(gamesBeans.get(1).getName());
                    txtGame2.setText(gamesBeans.get(2).getName());
                    txtGame3.setText(gamesBeans.get(3).getName());

                    txtGameD.setText(gamesBeans.get(0).getName());
                    txtGameD1.setText(gamesBeans.get(1).getName());
                    txtGameD2.setText(gamesBeans.get(2).getName());
                    txtGameD3.setText(gamesBeans.get(3).getName());

                    // For a first game named "X" and month "March ", the title reads "X  की March
                    // महीने की 36 जोड़ी".
                    txtmTitle.setText(txtGame.getText().toString()+"  की "+month_name+" महीने की 36 जोड़ी");


                    // Each index i has two buttons, txtGameI and txtGameDI, that do the same
                    // thing. Either one retitles from its own text, accents index i in both rows,
                    // sets the other six to primary, and reloads the grid with the id of entry i.
                    // The ids come from this emission's list, and a new list replaces all eight
                    // listeners.
                    txtGameD.setOnClickListener(view -> {
                        txtmTitle.setText(txtGameD.getText().toString()+"  की "+month_name+" महीने की 36 जोड़ी");
                        txtGame.setButtonColor(getResources().getColor(R.color.colorAccent));
                        txtGame1.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGame2.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGame3.setButtonColor(getResources().getColor(R.color.colorPrimary));

                        txtGameD.setButtonColor(getResources().getColor(R.color.colorAccent));
                        txtGameD1.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGameD2.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGameD3.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        // How getId() is typed is not shown here; toString() turns it into the
                        // text id that setGame sends.
                        setGame(gamesBeans.get(0).getId().toString());
                    });
                    txtGame.setOnClickListener(view -> {
                        txtmTitle.setText(txtGame.getText().toString()+"  की "+month_name+" महीने की 36 जोड़ी");
                        txtGame.setButtonColor(getResources().getColor(R.color.colorAccent));
                        txtGame1.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGame2.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGame3.setButtonColor(getResources().getColor(R.color.colorPrimary));

                        txtGameD.setButtonColor(getResources().getColor(R.color.colorAccent));
                        txtGameD1.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGameD2.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGameD3.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        setGame(gamesBeans.get(0).getId().toString());
                    });

                    txtGameD1.setOnClickListener(view -> {
                        txtmTitle.setText(txtGameD1.getText().toString()+"  की "+month_name+" महीने की 36 जोड़ी");
                        txtGame.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGame1.setButtonColor(getResources().getColor(R.color.colorAccent));
                        txtGame2.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGame3.setButtonColor(getResources().getColor(R.color.colorPrimary));

                        txtGameD.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGameD1.setButtonColor(getResources().getColor(R.color.colorAccent));
                        txtGameD2.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGameD3.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        setGame(gamesBeans.get(1).getId().toString());
                    });
                    txtGame1.setOnClickListener(view -> {
                        txtmTitle.setText(txtGame1.getText().toString()+"  की "+month_name+" महीने की 36 जोड़ी");
                        txtGame.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGame1.setButtonColor(getResources().getColor(R.color.colorAccent));
                        txtGame2.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGame3.setButtonColor(getResources().getColor(R.color.colorPrimary));

                        txtGameD.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGameD1.setButtonColor(getResources().getColor(R.color.colorAccent));
                        txtGameD2.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGameD3.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        setGame(gamesBeans.get(1).getId().toString());
                    });

                    txtGameD2.setOnClickListener(view -> {
                        txtmTitle.setText(txtGameD2.getText().toString()+"  की "+month_name+" महीने की 36 जोड़ी");
                        txtGame.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGame1.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGame2.setButtonColor(getResources().getColor(R.color.colorAccent));
                        txtGame3.setButtonColor(getResources().getColor(R.color.colorPrimary));

                        txtGameD.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGameD1.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGameD2.setButtonColor(getResources().getColor(R.color.colorAccent));
                        txtGameD3.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        setGame(gamesBeans.get(2).getId().toString());
                    });
                    txtGame2.setOnClickListener(view -> {
                        txtmTitle.setText(txtGame2.getText().toString()+"  की "+month_name+" महीने की 36 जोड़ी");
                        txtGame.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGame1.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGame2.setButtonColor(getResources().getColor(R.color.colorAccent));
                        txtGame3.setButtonColor(getResources().getColor(R.color.colorPrimary));

                        txtGameD.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGameD1.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGameD2.setButtonColor(getResources().getColor(R.color.colorAccent));
                        txtGameD3.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        setGame(gamesBeans.get(2).getId().toString());
                    });
                    txtGameD3.setOnClickListener(view -> {
                        txtmTitle.setText(txtGameD3.getText().toString()+"  की "+month_name+" महीने की 36 जोड़ी");
                        txtGame.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGame1.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGame2.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGame3.setButtonColor(getResources().getColor(R.color.colorAccent));

                        txtGameD.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGameD1.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGameD2.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGameD3.setButtonColor(getResources().getColor(R.color.colorAccent));
                        setGame(gamesBeans.get(3).getId().toString());
                    });
                    txtGame3.setOnClickListener(view -> {
                        txtmTitle.setText(txtGame3.getText().toString()+"  की "+month_name+" महीने की 36 जोड़ी");
                        txtGame.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGame1.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGame2.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGame3.setButtonColor(getResources().getColor(R.color.colorAccent));

                        txtGameD.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGameD1.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGameD2.setButtonColor(getResources().getColor(R.color.colorPrimary));
                        txtGameD3.setButtonColor(getResources().getColor(R.color.colorAccent));
                        setGame(gamesBeans.get(3).getId().toString());
                    });
                }
            }
        });

        // Any error message closes the shared dialog and is shown through Const.Message, whatever
        // request is still pending.
        homeViewModel.getErrorResult().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                progressDialog.dismiss();
                Const.Message(getContext(), s);

            }
        });

        // The submit button checks the three fields, then sends them to singleJodi and writes the
        // six result texts on success.
        FButton fSubmit = root.findViewById(R.id.fSubmit);
        fSubmit.setButtonColor(getResources().getColor(R.color.colorAccent));
        fSubmit.setOnClickListener(view -> {

            // The checks short-circuit left to right, so only the first empty field gets the
            // toast, error and focus. For example, with e1 filled and e2 empty, checke2 flags e2
            // and checke3 is never called.
            if (!checke1() || !checke2() || !checke3()) {
                return;
            }
            // The dialog is shown again because an earlier callback may already have dismissed it.
            progressDialog.show();
            // A fresh API proxy is created from the shared Retrofit instance on each click.
            RetroFitAPI api = DB_Connection.getRetrofitInstance().create(RetroFitAPI.class);
            api.singleJodi(e1.getText().toString(), e2.getText().toString(), e3.getText().toString()).enqueue(new Callback<JodiBean>() {
                public void onResponse(Call<JodiBean> call, final Response<JodiBean> response) {
                    if (response.isSuccessful()) {
                        progressDialog.dismiss();
                        // Jodi1 and Jodi2 go through toString() before display; Jodi3 to Jodi6 are
                        // passed to setText directly.
                        txtSingleJodi.setText(response.body().getJodi1().toString());
                        txtSingleJodi1.setText(response.body().getJodi2().toString());
                        txtMainJodi.setText(response.body().getJodi3());
                        txtMainJodi1.setText(response.body().getJodi4());
                        txtSpotJodi.setText(response.body().getJodi5());
                        txtSpotJodi1.setText(response.body().getJodi6());
                    } else {
                        progressDialog.dismiss();
                    }
                }

                public void onFailure(Call<JodiBean> call, Throwable t) {
                    progressDialog.dismiss();
                    // The callback can arrive after the fragment has lost its context, so the
                    // toast is shown only while a context exists.
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "Try after sometime", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        });

        webLoad(root);

        return root;
    }

    /** A request may still be running: its dialog closes with the view. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        progressDialog.dismiss();
    }

    /**
     * Shows the dialog and observes the view model's submission for this view's lifecycle. Every
     * emission counts as registered: the TokenModel content is not checked before the flag is
     * written.
     */
    private void setMToken(String token, String android_id) {
        progressDialog.show();
        homeViewModel.TokenSubmit(token, android_id).observe(getViewLifecycleOwner(), new Observer<TokenModel>() {
            @Override
            public void onChanged(TokenModel tokenModel) {
                progressDialog.dismiss();
                // Storing a non-empty value makes the empty check in onCreateView false, so later
                // views skip the token fetch.
                SharedPreferences pref = getContext().getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("RegOrNot", "RegOrNot");
                // apply writes the preference asynchronously, without blocking the UI thread.
                editor.apply();
            }
        });
    }

    /**
     * Sets up the embedded WebView with JavaScript on, keeps link clicks inside it, and reports
     * load errors with a toast and a dialog.
     */
    private void webLoad(View root) {
        webview = root.findViewById(R.id.webView);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // A single dialog is built once and reused for every load error; each error overwrites its
        // title and message before showing it.
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();

        webview.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
                Log.i(TAG, "Processing webview url click...");
                // Loading the URL in the same view and returning true keeps navigation inside this
                // WebView.
                view.loadUrl(urlNewString);
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                Log.i(TAG, "Finished loading URL: " +url);
                // The dialog is dismissed only if it is showing, and this also closes it for any
                // other request that showed it.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            // This four-argument overload receives the error code, description and failing URL;
            // only the description is logged and shown.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.e(TAG, "Error: " + description);

                Toast.makeText(getContext(), "Oh no! " + description, Toast.LENGTH_SHORT).show();
                alertDialog.setTitle("Error");
                alertDialog.setMessage(description);
                // The button's handler does nothing itself, and pressing a dialog button closes
                // the dialog.
                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        return;
                    }
                });
                alertDialog.show();
            }
        });

        // Loads the URL held in Utile.Allchart into the WebView.
        webview.loadUrl(Utile.Allchart);
    }

    /**
     * Binds every view field from the inflated layout. Calling it more than once only rebinds the
     * fields to the given root.
     */
    private void mFind(View root) {
        txtNews = root.findViewById(R.id.txtNews);
        txtmTitle = root.findViewById(R.id.txtmTitle);
        e1 = root.findViewById(R.id.e1);
        e2 = root.findViewById(R.id.e2);
        e3 = root.findViewById(R.id.e3);
        txtSingleJodi = root.findViewById(R.id.txtSingleJodi);
        txtSingleJodi1 = root.findViewById(R.id.txtSingleJodi1);
        txtMainJodi = root.findViewById(R.id.txtMainJodi);
        txtMainJodi1 = root.findViewById(R.id.txtMainJodi1);
        txtSpotJodi = root.findViewById(R.id.txtSpotJodi);
        txtSpotJodi1 = root.findViewById(R.id.txtSpotJodi1);
        linSingle = root.findViewById(R.id.linSingle);
        linMain = root.findViewById(R.id.linMain);
        linSpot = root.findViewById(R.id.linSpot);

        txtGame = root.findViewById(R.id.txtGame);
        txtGame1 = root.findViewById(R.id.txtGame1);
        txtGame2 = root.findViewById(R.id.txtGame2);
        txtGame3 = root.findViewById(R.id.txtGame3);

        txtGameD = root.findViewById(R.id.txtGameD);
        txtGameD1 = root.findViewById(R.id.txtGameD1);
        txtGameD2 = root.findViewById(R.id.txtGameD2);
        txtGameD3 = root.findViewById(R.id.txtGameD3);

        txt1 = root.findViewById(R.id.txt1);
        txt2 = root.findViewById(R.id.txt2);
        txt3 = root.findViewById(R.id.txt3);
        txt4 = root.findViewById(R.id.txt4);
        txt5 = root.findViewById(R.id.txt5);
        txt6 = root.findViewById(R.id.txt6);
        txt7 = root.findViewById(R.id.txt7);
        txt8 = root.findViewById(R.id.txt8);
        txt9 = root.findViewById(R.id.txt9);
        txt10 = root.findViewById(R.id.txt10);
        txt11 = root.findViewById(R.id.txt11);
        txt12 = root.findViewById(R.id.txt12);
        txt13 = root.findViewById(R.id.txt13);
        txt14 = root.findViewById(R.id.txt14);
        txt15 = root.findViewById(R.id.txt15);
        txt16 = root.findViewById(R.id.txt16);
        txt17 = root.findViewById(R.id.txt17);
        txt18 = root.findViewById(R.id.txt18);
        txt19 = root.findViewById(R.id.txt19);
        txt20 = root.findViewById(R.id.txt20);
        txt21 = root.findViewById(R.id.txt21);
        txt22 = root.findViewById(R.id.txt22);
        txt23 = root.findViewById(R.id.txt23);
        txt24 = root.findViewById(R.id.txt24);
        txt25 = root.findViewById(R.id.txt25);
        txt26 = root.findViewById(R.id.txt26);
        txt27 = root.findViewById(R.id.txt27);
        txt28 = root.findViewById(R.id.txt28);
        txt29 = root.findViewById(R.id.txt29);
        txt30 = root.findViewById(R.id.txt30);
        txt31 = root.findViewById(R.id.txt31);
        txt32 = root.findViewById(R.id.txt32);
        txt33 = root.findViewById(R.id.txt33);
        txt34 = root.findViewById(R.id.txt34);
        txt35 = root.findViewById(R.id.txt35);
        txt36 = root.findViewById(R.id.txt36);

        linJodi36 = root.findViewById(R.id.linJodi36);
    }

    /**
     * A field that holds only whitespace counts as empty because of the trim. An empty field
     * triggers a toast and an inline error, takes focus, and makes the method return false.
     */
    boolean checke1() {
        if (e1.getText().toString().trim().isEmpty()) {
            Toast.makeText(getContext(), "Please Enter " + getString(R.string.first_day_record), Toast.LENGTH_SHORT).show();
            e1.setError("Please Enter " + getString(R.string.first_day_record));
            e1.requestFocus();
            return false;
        }
        return true;
    }
    /**
     * Works like checke1, for the second field.
     */
    boolean checke2() {
        if (e2.getText().toString().trim().isEmpty()) {
            Toast.makeText(getContext(), "Please Enter " + getString(R.string.second_day_record), Toast.LENGTH_SHORT).show();
            e2.setError("Please Enter " + getString(R.string.second_day_record));
            e2.requestFocus();
            return false;
        }
        return true;
    }
    /**
     * Works like checke1, for the third field.
     */
    boolean checke3() {
        if (e3.getText().toString().trim().isEmpty()) {
            Toast.makeText(getContext(), "Please Enter " + getString(R.string.third_day_record), Toast.LENGTH_SHORT).show();
            e3.setError("Please Enter " + getString(R.string.third_day_record));
            e3.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * gameId is the game id as text. It is "1" for the first load, then getId() of the chosen entry.
     * Success fills cells 1–36 from the matching getters and makes the grid visible.
     */
    private void setGame(String gameId) {

        // Reshows the shared dialog, so a later tab of game buttons blocks input again until this
        // reply arrives.
        progressDialog.show();
        RetroFitAPI api = DB_Connection.getRetrofitInstance().create(RetroFitAPI.class);
        // The call is asynchronous, and Retrofit runs these callbacks on the main thread, so the
        // views can be updated from them directly.
        api.Jodigames(gameId).enqueue(new Callback<Jodi36Bean>() {
            public void onResponse(Call<Jodi36Bean> call, Response<Jodi36Bean> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    final Jodi36Bean body = response.body();
                    // The grid is made visible before its cells are written, which also restores
                    // it after a failure in an earlier call hid it.
                    linJodi36.setVisibility(View.VISIBLE);
                    txt1.setText(body.getData().getJodi1());
                    txt2.setText(body.getData().getJodi2());
                    txt3.setText(body.getData().getJodi3());
                    txt4.setText(body.getData().getJodi4());
                    txt5.setText(body.getData().getJodi5());
                    txt6.setText(body.getData().getJodi6());
                    txt7.setText(body.getData().getJodi7());
                    txt8.setText(body.getData().getJodi8());
                    txt9.setText(body.getData().getJodi9());
                    txt10.setText(body.getData().getJodi10());
                    txt11.setText(body.getData().getJodi11());
                    txt12.setText(body.getData().getJodi12());
                    txt13.setText(body.getData().getJodi13());
                    txt14.setText(body.getData().getJodi14());
                    txt15.setText(body.getData().getJodi15());
                    txt16.setText(body.getData().getJodi16());
                    txt17.setText(body.getData().getJodi17());
                    txt18.setText(body.getData().getJodi18());
                    txt19.setText(body.getData().getJodi19());
                    txt20.setText(body.getData().getJodi20());
                    txt21.setText(body.getData().getJodi21());
                    txt22.setText(body.getData().getJodi22());
                    txt23.setText(body.getData().getJodi23());
                    txt24.setText(body.getData().getJodi24());
                    txt25.setText(body.getData().getJodi25());
                    txt26.setText(body.getData().getJodi26());
                    txt27.setText(body.getData().getJodi27());
                    txt28.setText(body.getData().getJodi28());
                    txt29.setText(body.getData().getJodi29());
                    txt30.setText(body.getData().getJodi30());
                    txt31.setText(body.getData().getJodi31());
                    txt32.setText(body.getData().getJodi32());
                    txt33.setText(body.getData().getJodi33());
                    txt34.setText(body.getData().getJodi34());
                    txt35.setText(body.getData().getJodi35());
                    txt36.setText(body.getData().getJodi36());

                } else {
                    // A non-2xx reply leaves the grid's visibility and contents as they were, and
                    // closes the dialog and shows the message.
                    progressDialog.dismiss();
                    // The context check avoids showing the message once the fragment has no
                    // context.
                    if (getContext() != null) {
                        Const.Message(getContext(), "record not found");
                    }
                }
            }

            // A transport failure hides the whole grid, unlike a non-2xx reply, which leaves it as
            // it was.
            public void onFailure(Call<Jodi36Bean> call, Throwable t) {
                progressDialog.dismiss();
                linJodi36.setVisibility(View.GONE);
                if (getContext() != null) {
                    Const.Message(getContext(), "record not found");
                }
            }
        });
    }
}
