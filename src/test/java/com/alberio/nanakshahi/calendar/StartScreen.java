/*
 * The test asserts nothing: it passes as long as the activity starts and its picture can be drawn
 * and saved, so its use is the image it leaves for inspection.
 */
package com.alberio.nanakshahi.calendar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The app's start: opens MainActivity under Robolectric and writes its screen to target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
    @Test
    public void start() throws Exception {
        View screen = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size after setup, in full colour with alpha.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
