/*
 * Finds the launcher activity through the package manager rather than by name, and starts it with
 * that same intent. It then walks the decor view tree, printing the text of each shown TextView,
 * and draws the window into a bitmap saved as a PNG. NATIVE graphics mode makes the Canvas draw
 * real pixels, and the qualifier fixes a 360 by 800 dp screen so the views get a size.
 */
package com.calvovel.cocuksarkilariiki;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android's launcher would, prints the texts its screen shows and saves the
 * screen as target/screen.png: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class Start {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity returns null when the manifest declares no MAIN and LAUNCHER activity in
        // the package, and this line then throws.
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0).activityInfo.name;
        launch.setClassName(RuntimeEnvironment.getApplication(), name);
        // asSubclass throws if the resolved class is not an Activity.
        View screen = Robolectric.buildActivity(Class.forName(name).asSubclass(android.app.Activity.class), launch)
                .setup().get().getWindow().getDecorView();
        yaz(screen);
        // createBitmap throws if the decor view was never laid out and has a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target folder must already exist, because FileOutputStream does not create folders.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to target/screen.png");
    }

    private static void yaz(View view) {
        // isShown also requires every ancestor to be visible, so hidden texts are skipped.
        // TextView subclasses such as Button are printed too.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                yaz(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
