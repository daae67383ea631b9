/*
 * Robolectric tests for video browsing against the stub backend: the category hub's three buttons,
 * a video category leading to its album list, and a category list opening the video player.
 * Screens pass their data on in intent extras, so each test reads the intent that was started and
 * launches the next screen with it.
 */
package com.example.vodfinal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.blessing.vod.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    static String nextActivity(android.app.Activity from) {
        // getNextStartedActivity also removes the intent, so each call sees the next start in
        // order.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void categoryHubOpensVideosAudiosAndRadio() {
        CategoryDisplayActivity hub = Wait.launch(CategoryDisplayActivity.class, null);
        hub.findViewById(R.id.videos).performClick();
        // Each click is checked before the next one, so each started intent matches its button.
        assertEquals(VideoCategoryActivity.class.getName(), nextActivity(hub));
        hub.findViewById(R.id.audios).performClick();
        assertEquals(AudioVollumeActivity.class.getName(), nextActivity(hub));
        hub.findViewById(R.id.radios).performClick();
        assertEquals(RadioPlayerActivity.class.getName(), nextActivity(hub));
    }

    @Test
    public void videoCategoryOpensItsVideosWithMinuteDurations() {
        VideoCategoryActivity categories = Wait.launch(VideoCategoryActivity.class, null);
        RecyclerView grid = categories.findViewById(R.id.recycle);
        Wait.until(() -> grid.getAdapter().getItemCount() == 2);
        Wait.tap(grid, 0);
        Intent intent = shadowOf(categories).getNextStartedActivity();
        assertEquals(AlbumlistActivity.class.getName(), intent.getComponent().getClassName());

        AlbumlistActivity album = Wait.launch(AlbumlistActivity.class, intent);
        RecyclerView videos = album.findViewById(R.id.recycle);
        Wait.until(() -> videos.getAdapter().getItemCount() == 2);
        // Rows are laid out after the item count changes, so the holder is awaited on its own
        // before its text is read.
        Wait.until(() -> videos.findViewHolderForAdapterPosition(0) != null);
        TextView duration = videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text3);
        // The first video's duration is shown as minutes and seconds, "62:05".
        assertEquals("62:05", duration.getText().toString());
        Wait.tap(videos, 1);
        // The second row passes its stream URL under "video".
        assertEquals("http://localhost:8765/vod/content/uploads/videos/faith.mp4",
                shadowOf(album).getNextStartedActivity().getStringExtra("video"));
    }

    @Test
    public void categoryActivityListsTheCategorysVideosForThePlayer() {
        // Launched directly with the id and name extras a category row would send.
        Intent intent = new Intent().putExtra("video", "2").putExtra("name", "Worship");
        CategoryActivity category = Wait.launch(CategoryActivity.class, intent);
        RecyclerView videos = category.findViewById(R.id.recycle);
        Wait.until(() -> videos.getAdapter().getItemCount() == 1);
        Wait.tap(videos, 0);
        // Rows in this list leave the duration text empty.
        assertEquals("", ((TextView) videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text3)).getText().toString());
        Intent play = shadowOf(category).getNextStartedActivity();
        assertEquals("Evening Praise", play.getStringExtra("videotitle"));

        VideoActivity video = Wait.launch(VideoActivity.class, play);
        assertEquals("Evening Praise", ((TextView) video.findViewById(R.id.videotitle)).getText().toString());
        // The view count is shown with a " views" suffix.
        assertEquals("45 views", ((TextView) video.findViewById(R.id.videoviews)).getText().toString());
        // The VideoView is given the very URL that arrived in the "video" extra.
        assertEquals(play.getStringExtra("video"), shadowOf((android.widget.VideoView) video.findViewById(R.id.videoView)).getVideoURIString());
    }
}
