/*
 * Starts the app the way the launcher would: it asks the package manager for the launch intent and
 * builds whatever activity that intent names through Robolectric's full lifecycle. It then draws
 * the window's decor view into an ARGB bitmap and writes it as a PNG. Only after that does it
 * check which activity came up and the shape of its grid.
 */
package com.Telsalor.colorful;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The app's start, as the launcher does it: the launch intent from the manifest starts the
 * activity, which lays out and is saved as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    @Test
    public void launcherStartsSecongPageWithItsGrid() throws Exception {
        // Returns null if no manifest activity has the MAIN and LAUNCHER filter, and the next line
        // then throws NullPointerException.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.Telsalor.colorful");
        Class<? extends Activity> launched = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launched, intent).setup().get();

        View screen = activity.getWindow().getDecorView();
        // The screenshot is written before any assertion, so the image exists even when a check
        // below fails; writing throws FileNotFoundException if the target directory is missing.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        assertTrue(activity instanceof SecongPage);
        RecyclerView grid = activity.findViewById(R.id.rcvMain);
        // A child count above zero shows that layout really bound cells, not only that the adapter
        // holds data.
        assertTrue(grid.getChildCount() > 0);
        assertEquals(150, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }
}
