/*
 * Robolectric tests for the launcher, UserHome1Activity: its four lists filled from the stub
 * backend, taps that open a video or a category, the drawer's profile and logout, and the bottom
 * navigation tabs. signIn and oneRequestQueue are shared with the other test classes. Signing in
 * writes preferences straight away, before the screen is launched.
 */
package com.example.vodfinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.NetworkDispatcher;
import com.blessing.vod.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    static void signIn(String id) {
        // Writes user_id and username directly, without going through the login screen; email is
        // left unset.
        RuntimeEnvironment.getApplication().getSharedPreferences("blessingtvvod", Context.MODE_PRIVATE).edit()
                .putString("user_id", id).putString("username", "someone").apply();
    }

    /** Every screen adds its requests to one queue, so its four network threads are all there are. */
    static void oneRequestQueue() {
        // A Volley RequestQueue starts four NetworkDispatcher threads by default, so more than
        // four alive means a second queue was created.
        assertTrue(Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count() <= 4);
    }

    @Test
    public void launcherShowsTheHomeListsAndATapOpensTheNewestVideo() {
        UserHome1Activity home = Wait.launch(UserHome1Activity.class, null);
        RecyclerView videos = home.findViewById(R.id.recycle);
        // recycle and recycle3 are awaited together because their replies may arrive in either
        // order; recycle1 and recycle2 are then checked without waiting.
        Wait.until(() -> videos.getAdapter().getItemCount() == 3
                && ((RecyclerView) home.findViewById(R.id.recycle3)).getAdapter().getItemCount() == 2);
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.recycle1)).getAdapter().getItemCount());
        // The first audio row points at a stream registered to fail, so the tap must show the
        // connection toast and leave the player silent.
        AudioTest.tapUnreachable(home.findViewById(R.id.recycle1), 0, "http://localhost:8765/vod/content/uploads/audios/great.mp3");
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.recycle2)).getAdapter().getItemCount());
        oneRequestQueue();

        // Row 0 hands both its title and its stream URL to VideoActivity as extras.
        Wait.tap(videos, 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Evening Praise", next.getStringExtra("videotitle"));
        assertEquals("http://localhost:8765/vod/content/uploads/videos/evening.mp4", next.getStringExtra("video"));

        Wait.tap((RecyclerView) home.findViewById(R.id.recycle2), 1);
        next = shadowOf(home).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), next.getComponent().getClassName());
        // A category row passes its id, "2", under the "video" extra rather than a URL.
        assertEquals("2", next.getStringExtra("video"));
    }

    @Test
    public void drawerShowsTheProfileAndLogoutClearsTheSession() {
        signIn("1");
        UserHome1Activity home = Wait.launch(UserHome1Activity.class, null);
        TextView name = home.findViewById(R.id.myName);
        // The header name comes from the backend's reply for user "1", so it is awaited.
        Wait.until(() -> name.getText().toString().equals("Grace Demo"));
        ListView drawer = home.findViewById(R.id.drawer1);
        // Six drawer entries, the last of them, position 5, being logout.
        assertEquals(6, drawer.getAdapter().getCount());

        // performItemClick with position 5 and id 5 runs the drawer's item listener as a real tap
        // would.
        drawer.performItemClick(null, 5, 5);
        assertNull(home.getSharedPreferences("blessingtvvod", Context.MODE_PRIVATE).getString("user_id", null));
        // After logout the home screen is started again.
        assertEquals(UserHome1Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileTabSendsASignedOutUserToLogin() {
        UserHome1Activity home = Wait.launch(UserHome1Activity.class, null);
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_dashboard);
        assertEquals(CategoryDisplayActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_profile);
        assertEquals(LoginHomeActvity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
