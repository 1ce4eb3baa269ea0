/*
 * Builds its only view in code, a centred label with the app name. After SPLASH_TIME milliseconds
 * it starts MainActivity and finishes itself, so Back does not return here.
 */
package single.jodi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import single.jodi.R;

/**
 * Shows the app name briefly, then opens MainActivity and finishes.
 */
public class SplashScreen extends AppCompatActivity {

    private static final int SPLASH_TIME = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView txtName = new TextView(this);
        txtName.setText(R.string.app_name);
        txtName.setTextSize(32);
        txtName.setGravity(Gravity.CENTER);
        setContentView(txtName);

        // The handler is created in onCreate on the main thread, so it posts to the main looper;
        // tests pass the 1500 ms delay by advancing that looper's clock.
        new Handler().postDelayed(() -> {
            startActivity(new Intent(SplashScreen.this, MainActivity.class));
            finish();
        }, SPLASH_TIME);
    }
}
