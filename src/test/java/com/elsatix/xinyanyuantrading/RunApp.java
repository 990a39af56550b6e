package com.elsatix.xinyanyuantrading;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import stubserver.StubServer;

/**
 * Starts the app as its host would: the replacement server on this machine, the launcher
 * activity of the manifest and what it starts; prints the visible texts of the screen it lands
 * on and writes target/screenshots/run-<Activity>.png. Not part of the normal test run:
 *   mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        StubServer server = AppHost.startServer();
        try {
            Activity activity = AppHost.launch();
            System.out.println("[RunApp] on " + activity.getClass().getName());
            View decor = activity.getWindow().getDecorView();
            for (String text : AppHost.texts(decor)) System.out.println("[RunApp] \"" + text + "\"");
            File png = new File("target/screenshots/run-" + activity.getClass().getSimpleName() + ".png");
            png.getAbsoluteFile().getParentFile().mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[RunApp] screenshot " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
