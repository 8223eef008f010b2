/*
 * Launches Splash the way the launcher would and prints a flat text dump of what is visible. It
 * prints the activity's simple name first. It then walks the views depth-first, printing each
 * TextView's class and text and each ImageView with a drawable by its resource entry name.
 */
package com.example.drinktest;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: Robolectric, as the host, launches Splash with the launcher's
 * intent and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.example.drinktest", Splash.class.getName());
        Activity splash = Robolectric.buildActivity(Splash.class, launcher).setup().get();
        System.out.println("Screen: " + splash.getClass().getSimpleName());
        print(splash.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // Returning here skips the whole subtree, so children of a hidden group are never printed
        // even if they are visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            // Such an ImageView needs an id, since getResourceEntryName throws
            // Resources.NotFoundException for an id with no resource name.
            System.out.println(indent + "Image: " + view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The indent is passed on unchanged, so nesting does not show in the output.
                print(group.getChildAt(i), indent);
            }
        }
    }
}
