/*
 * Runs the launcher under Robolectric, waits until each of its four home lists has at least one
 * row laid out, then prints the visible view tree as indented text. print walks the views depth
 * first: it prints non-empty TextView text, sums up each RecyclerView by its item count and lists
 * that list's laid-out rows indented beneath it.
 */
package com.example.vodfinal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blessing.vod.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the launcher, UserHome1Activity, under Robolectric against
 * the stub backend and prints what its home screen shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        UserHome1Activity home = Wait.launch(UserHome1Activity.class, null);
        int[] lists = {R.id.recycle, R.id.recycle1, R.id.recycle2, R.id.recycle3};
        Wait.until(() -> {
            for (int id : lists) {
                // getChildCount counts rows laid out, not adapter items, so this waits for layout
                // as well as for data.
                if (((RecyclerView) home.findViewById(id)).getChildCount() == 0) return false;
            }
            return true;
        });
        System.out.println("\n== " + home.getTitle() + " (" + home.getClass().getSimpleName() + ")");
        print(home.findViewById(android.R.id.content), "");
    }

    static void print(View view, String indent) {
        // Views that are hidden or gone are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof RecyclerView) {
            System.out.println(indent + "[list of " + ((RecyclerView) view).getAdapter().getItemCount() + "]");
            indent += "  ";
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Rows of a list get a "- " mark on top of the deeper indent added above.
                print(((ViewGroup) view).getChildAt(i), view instanceof RecyclerView ? indent + "- " : indent);
            }
        }
    }
}
