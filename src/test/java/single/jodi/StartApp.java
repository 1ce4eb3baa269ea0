/*
 * Runs as a Robolectric test so the host can start the app headless. It launches through the
 * splash screen and waits until the heading, grid and tab result are filled. It then prints the
 * games, the heading, six rows of six jodis and the shown tab's details, and draws the window into
 * a PNG.
 */
package single.jodi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import single.jodi.activity.MainActivity;

/**
 * The host's part of the start command (start.sh), not a test: starts the app as the launcher does
 * against the server that single.jodi.webBaseUrl names, prints the home screen once its requests
 * have answered, and writes target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = TestApp.launch().get();
        View root = activity.findViewById(R.id.container);
        // Empty text means a reply has not been bound yet; await gives up with an assertion error
        // after ten seconds.
        TestApp.await(() -> !text(root, R.id.txtmTitle).isEmpty() && !text(root, R.id.txt36).isEmpty()
                && !text(root, R.id.txtYDResult).isEmpty());

        System.out.println("Games: " + text(root, R.id.txtGame) + " | " + text(root, R.id.txtGame1) + " | "
                + text(root, R.id.txtGame2) + " | " + text(root, R.id.txtGame3));
        System.out.println("Title: " + text(root, R.id.txtmTitle));
        for (int row = 0; row < 6; row++) {
            StringBuilder cells = new StringBuilder();
            for (int cell = 1; cell <= 6; cell++) {
                // Cells are looked up by resource name, txt1 to txt36; for example, row 2 and cell
                // 3 give txt15, since 2 * 6 + 3 = 15.
                int id = root.getResources().getIdentifier("txt" + (row * 6 + cell), "id", activity.getPackageName());
                cells.append(text(root, id)).append(' ');
            }
            System.out.println("Jodi: " + cells);
        }
        // These views come from the tab fragment currently shown inside the home screen.
        System.out.println("Tab: " + text(root, R.id.txtLoc) + " " + text(root, R.id.txtTime) + ", "
                + text(root, R.id.txtDate) + ", today " + text(root, R.id.txtResult)
                + ", yesterday " + text(root, R.id.txtYDResult));

        View screen = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view; the 360x640 dp qualifier at xhdpi gives a 720 by
        // 1280 pixel screen, and native graphics mode makes drawing produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist under the working directory, or opening the
        // stream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/home.png");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
