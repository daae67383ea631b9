package com.example.vodfinal;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.blessing.vod.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void launcherShowsTheHomeListsFromTheBackend() {
        UserHome1Activity home = Wait.launch(UserHome1Activity.class, null);
        RecyclerView videos = home.findViewById(R.id.recycle);
        Wait.until(() -> videos.getAdapter().getItemCount() == 3
                && ((RecyclerView) home.findViewById(R.id.recycle3)).getAdapter().getItemCount() == 2);
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.recycle1)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.recycle2)).getAdapter().getItemCount());
    }
}
