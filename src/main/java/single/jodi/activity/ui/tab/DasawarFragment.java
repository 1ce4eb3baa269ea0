/*
 * Shows one result board in a shared layout, with a fixed place label, an announcement time,
 * today's date and a clock in txtDateTime that ticks once a second. A progress dialog stays up
 * until this fragment's own HomeViewModel delivers a result list for key "1" or an error message,
 * and either observer closes it. The clock is a Runnable that reposts itself through mHandler
 * while mActive is true. startClock sets the flag, and onDestroyView clears it and drops the
 * pending post, so the loop ends with the view.
 */
package single.jodi.activity.ui.tab;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import single.jodi.R;
import single.jodi.activity.Const;
import single.jodi.viewmodel.HomeViewModel;

public class DasawarFragment extends Fragment {

    private HomeViewModel homeViewModel;
    private TextView txtDate, txtTime, txtLoc, txtResult, txtYDResult, txtDateTime;
    private ProgressDialog progressDialog;
    /**
     * Pattern hh is the 12-hour clock and no am/pm marker is added, so the time part of 18:05:09
     * shows as 06:05:09, the same as 06:05:09 in the morning.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so each tab has its
        // own HomeViewModel and its own error stream.
        homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        // This is the same layout the other result tabs inflate; only the label texts and the
        // results key differ.
        View viewLoad = inflater.inflate(R.layout.fragment_fridabad, container, false);

        // Shown before the request is made; it is closed by the first result, the first error or
        // onDestroyView.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading. Please wait...");
        progressDialog.show();

        txtDateTime = viewLoad.findViewById(R.id.txtDateTime);
        txtLoc = viewLoad.findViewById(R.id.txtLoc);
        txtTime = viewLoad.findViewById(R.id.txtTime);
        txtDate = viewLoad.findViewById(R.id.txtDate);
        txtResult = viewLoad.findViewById(R.id.txtResult);
        txtYDResult = viewLoad.findViewById(R.id.txtYDResult);

        final TextView txtLive = viewLoad.findViewById(R.id.txtLive);
        AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.anim.property_animator);
        set.setTarget(txtLive);
        set.start();

        txtLoc.setText("देसावर");
        txtTime.setText("(सुबह 5:30 पर आएगी खबर)");
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);
        // Uses the device's default locale, so the month abbreviation follows the user's language
        // setting.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        String formattedDate = df.format(c);
        txtDate.setText(formattedDate);
        startClock();

        // first entry holds today's result, second yesterday's
        homeViewModel.Liveresults("1").observe(getViewLifecycleOwner(), resultBeans -> {
            progressDialog.dismiss();
            txtResult.setText(resultBeans.get(0).getToday());
            txtYDResult.setText(resultBeans.get(1).getYesterday());
        });

        homeViewModel.getErrorResult().observe(getViewLifecycleOwner(), errMsg -> {
            progressDialog.dismiss();
            Const.Message(getContext(), errMsg);
        });


        return viewLoad;
    }

    /**
     * Guards the clock loop and is checked at the start of every tick.
     */
    private boolean mActive;

    private String getTime() {
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    private void startClock() {
        mActive = true;
        mHandler.post(mRunnable);
    }

    /** Stops the clock and closes the dialog with the view; the next view starts them again. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mActive = false;
        // Drops the queued tick so it cannot fire against a destroyed view; the cleared flag also
        // stops any tick from reposting itself.
        mHandler.removeCallbacks(mRunnable);
        progressDialog.dismiss();
    }

    /**
     * Each tick writes the current time and schedules the next tick 1000 ms later. The loop ends
     * when a tick sees mActive false or when its pending post is removed.
     */
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (mActive) {
                if (null != txtDateTime) {
                    txtDateTime.setText(getTime());
                }
                mHandler.postDelayed(mRunnable, 1000);
            }
        }
    };
    /**
     * Declared after mRunnable but assigned during construction, before any tick can run. The
     * no-argument Handler uses the Looper of the thread that constructs the fragment.
     */
    private Handler mHandler = new Handler();
}
