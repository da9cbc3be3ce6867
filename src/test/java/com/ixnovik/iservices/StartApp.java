/*
 * Runs as a JUnit method but asserts nothing; its output is the printed text and the image. The
 * class's native graphics mode is what lets the decor view be drawn into a real bitmap. Any
 * failure while drawing or writing only prints a note, so the run still passes.
 */
package com.ixnovik.iservices;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ixnovik.iservices.testsupport.AppTestBase;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not a test: surefire's default pattern skips it):
 * {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 * Starts stubs/backend, boots the launcher (SplashScreen) under Robolectric, lets its intro video end, prints the
 * text the screen shows and saves a PNG of it to target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        System.out.println("stub backend: " + backend().baseUrl());
        Activity splash = bootAndSkipVideo();
        View root = splash.getWindow().getDecorView();
        System.out.println("---- " + splash.getClass().getSimpleName() + " shows ----");
        System.out.print(screenText(root));
        System.out.println("----");
        // Throwable is caught, not just IOException, so errors raised while drawing under the test
        // runtime also end in a printed note.
        try {
            // An unmeasured decor view reports 0, so a 480 by 800 canvas is used instead.
            int w = root.getWidth() > 0 ? root.getWidth() : 480;
            int h = root.getHeight() > 0 ? root.getHeight() : 800;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(System.getProperty("user.dir"), "target/start-screen.png");
            // Creates target if it does not exist yet; an existing image is overwritten.
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen saved to " + png);
        } catch (Throwable e) {
            System.out.println("no PNG (" + e + ")");
        }
    }
}
