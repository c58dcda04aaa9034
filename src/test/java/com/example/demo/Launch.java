/*
 * Runs MainActivity under Robolectric's native graphics mode, so drawing the decor view yields
 * real pixels rather than a blank bitmap. The PNG path is relative to the working directory, so
 * the target folder must already exist or the stream throws. Then it reads the slider, the grid's
 * adapter and its bound rows, opens the drawer through its "Menu" button, and checks the four
 * entry titles.
 */
package com.example.demo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * The start command: starts MainActivity, saves its window to target/screen.png and prints what
 * the screen holds.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        // setup() drives create, start, resume and visible, so the decor view is attached and
        // measured before its size is read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // A width or height of zero would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        System.out.println("Slides: " + activity.imageSlider.getChildCount());
        RecyclerView grid = activity.recyclerView;
        System.out.println("Topics: " + grid.getAdapter().getItemCount() + ", on screen:");
        // Counts only rows bound to views, which is fewer than the adapter's count when the list
        // runs past the screen.
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("  " + ((TextView) grid.getChildAt(i).findViewById(R.id.title)).getText());
        }
        ArrayList<View> items = new ArrayList<>();
        // items.get(0) throws if nothing shows "Menu".
        activity.findViewById(R.id.navigationDrawer).findViewsWithText(items, "Menu", View.FIND_VIEWS_WITH_TEXT);
        items.get(0).performClick();
        System.out.println("Drawer menu:");
        for (String title : new String[] {"Rate Us", "Share App", "More App", "Privacy Policy"}) {
            ArrayList<View> found = new ArrayList<>();
            root.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
            System.out.println("  " + (found.isEmpty() ? "(missing) " : "") + title);
        }
    }
}
