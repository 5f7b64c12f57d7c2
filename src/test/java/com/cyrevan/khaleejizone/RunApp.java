package com.cyrevan.khaleejizone;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.valnelio.retailakbase.ui.view.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command: the shop-server stand-in, then the app from its launcher screen through the
 * intro and the serving area (as a user does on a first start) to the home screen; prints the view
 * tree and writes target/run.png. Not run by `mvn test` (its name does not match the test patterns).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {
    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(RunApp.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        AppDriver.startServer();
        Activity activity = AppDriver.settle(AppDriver.launch(SplashActivity.class, null), 5000);
        // First start: the intro and the serving area, as a user goes through them.
        activity = AppDriver.walkToHome(activity);
        AppDriver.pump(3000);
        View root = activity.getWindow().getDecorView();
        StringBuilder tree = new StringBuilder();
        AppDriver.dump(root, "", tree);
        System.out.println(tree);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/run.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("APP RUNNING: " + activity.getClass().getName() + " screenshot=" + out.getAbsolutePath());
    }
}
