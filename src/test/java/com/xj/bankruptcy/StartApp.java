/*
 * Launches the app to its main activity under Robolectric. It then prints the server URL, the
 * screen class name and every visible non-empty text, and draws the whole window into a PNG.
 * NATIVE graphics mode is what lets draw produce real pixels.
 */
package com.xj.bankruptcy;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xj.bankruptcy.ui.main.activity.MainActivity;
import com.xj.bankruptcy.ui.main.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start (README): the API server stand-in on 127.0.0.1, the app launched from SplashActivity
 * to MainActivity under Robolectric, the texts on screen printed and a PNG of it in target/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        MainActivity main = startApp();
        tab(main, HomeFragment.TAG);
        View screen = main.getWindow().getDecorView();
        System.out.println("API server stand-in: " + server.url());
        System.out.println("Screen: " + main.getClass().getSimpleName());
        printTexts(screen);
        // The bitmap matches the laid-out window size. Bitmap.createBitmap throws if either side
        // is 0.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if target/
        // does not exist. PNG is lossless and ignores the quality value of 100.
        try (OutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/main-screen.png");
    }

    /**
     * Walks the view tree depth-first, parents before children. A view that is not shown is
     * skipped along with its whole subtree. Any TextView subclass, such as a button, is printed
     * too.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
