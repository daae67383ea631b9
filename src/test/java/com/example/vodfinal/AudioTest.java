/*
 * Robolectric tests for audio playback against the stub backend: they go from the album grid to a
 * track list, pause and resume through the mini and full players, and drive the radio screen.
 * Every screen plays through the one static AudiolistActivity.mediaplayer. Before a tap that
 * should start playback, a test therefore registers the stream's media info with
 * ShadowMediaPlayer, and streams that should fail are registered per URL with an IOException.
 */
package com.example.vodfinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blessing.vod.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {
    /**
     * Stream URL of the album's first track, "Amazing Grace"; it has to be registered as playable
     * before any tap that should start it.
     */
    static final String GRACE = "http://localhost:8765/vod/content/uploads/audios/grace.mp3";

    static void playable(String url) {
        // ShadowMediaPlayer only prepares a data source it has media info for; 180000 is the
        // duration in milliseconds (three minutes) and 0 is the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(180000, 0));
    }

    /** Taps a track whose stream cannot be opened: the screen says so and stays up, silent. */
    static void tapUnreachable(RecyclerView list, int position, String url) {
        // Registered before the tap so that preparing fails for this URL only.
        ShadowMediaPlayer.addException(DataSource.toDataSource(url), new IOException("unreachable"));
        Wait.tap(list, position);
        assertEquals("Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        assertFalse(AudiolistActivity.mediaplayer.isPlaying());
    }

    @Test
    public void albumPlaysATrackAndShowsItsRelatedAudios() {
        AudioVollumeActivity categories = Wait.launch(AudioVollumeActivity.class, null);
        RecyclerView grid = categories.findViewById(R.id.recycle);
        // Rows exist only after the stub backend's reply is bound, so the two categories are
        // awaited before tapping.
        Wait.until(() -> grid.getAdapter().getItemCount() == 2);
        Wait.tap(grid, 0);
        Intent intent = shadowOf(categories).getNextStartedActivity();
        // The first category passes its id, "1", under audioid, the extra the album screen is
        // launched with.
        assertEquals("1", intent.getStringExtra("audioid"));

        AudiolistActivity album = Wait.launch(AudiolistActivity.class, intent);
        RecyclerView tracks = album.findViewById(R.id.recycle);
        Wait.until(() -> tracks.getAdapter().getItemCount() == 2);
        // The failing second track is tapped first, so the assertions that follow show that a
        // failed prepare still leaves the player able to start the next track.
        tapUnreachable(tracks, 1, "http://localhost:8765/vod/content/uploads/audios/great.mp3");
        playable(GRACE);
        Wait.tap(tracks, 0);
        assertTrue(AudiolistActivity.mediaplayer.isPlaying());
        // The playing track's title is saved under audioidtitlee; the second test seeds this same
        // key before opening the hub.
        assertEquals("Amazing Grace", album.getSharedPreferences("blessingtvvod", Context.MODE_PRIVATE).getString("audioidtitlee", null));

        // Opening the related panel fetches the related audios, and the reply fills relatedaud
        // with one row.
        album.findViewById(R.id.relatedlayout1).performClick();
        RecyclerView related = album.findViewById(R.id.relatedaud);
        Wait.until(() -> related.getAdapter().getItemCount() == 1);
    }

    @Test
    public void miniPlayerPausesResumesAndOpensTheFullPlayer() {
        playable(GRACE);
        // Reset first because the player is static and may still hold another test's source;
        // setDataSource is only valid on an idle player.
        AudiolistActivity.mediaplayer.reset();
        try {
            AudiolistActivity.mediaplayer.setDataSource(GRACE);
            AudiolistActivity.mediaplayer.prepare();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        AudiolistActivity.mediaplayer.start();
        // Seeds the title and duration keys the hub reads, as though a track had been played from
        // an album.
        RuntimeEnvironment.getApplication().getSharedPreferences("blessingtvvod", Context.MODE_PRIVATE).edit()
                .putString("audioidtitlee", "Amazing Grace").putString("audiodurationn", "203").apply();

        CategoryDisplayActivity hub = Wait.launch(CategoryDisplayActivity.class, null);
        View mini = hub.findViewById(R.id.includelayout1);
        assertEquals(View.VISIBLE, mini.getVisibility());
        // button6 pauses and button5 resumes, on the mini player here and on the full player
        // below.
        mini.findViewById(R.id.button6).performClick();
        assertFalse(AudiolistActivity.mediaplayer.isPlaying());
        mini.findViewById(R.id.button5).performClick();
        assertTrue(AudiolistActivity.mediaplayer.isPlaying());
        // Tapping the mini player's title row starts the full player.
        Wait.tap((RecyclerView) hub.findViewById(R.id.playerrecycle), 0);
        Intent full = shadowOf(hub).getNextStartedActivity();
        assertEquals(MusicPlayerActivity.class.getName(), full.getComponent().getClassName());

        MusicPlayerActivity player = Wait.launch(MusicPlayerActivity.class, full);
        assertEquals("Amazing Grace", ((TextView) player.findViewById(R.id.musictitle)).getText().toString());
        // The shown length comes from the 180000 ms media info, 180000 / 60000 = 3 minutes and 0
        // seconds, not from the "203" stored in preferences.
        assertEquals("03 : 00 ", ((TextView) player.findViewById(R.id.musicduration)).getText().toString());
        player.findViewById(R.id.button6).performClick();
        assertFalse(AudiolistActivity.mediaplayer.isPlaying());
        // Once paused, the play button is shown again.
        assertEquals(View.VISIBLE, player.findViewById(R.id.playbutton).getVisibility());
    }

    @Test
    public void radioPlaysAndPausesTheStream() {
        // The radio stream needs registering as well, or its prepare would find no media info.
        playable(Backend.RADIO);
        RadioPlayerActivity radio = Wait.launch(RadioPlayerActivity.class, null);
        radio.findViewById(R.id.button5).performClick();
        // Polled rather than asserted at once, because playback starts only after the main looper
        // has run.
        Wait.until(AudiolistActivity.mediaplayer::isPlaying);
        radio.findViewById(R.id.button6).performClick();
        assertFalse(AudiolistActivity.mediaplayer.isPlaying());
    }
}
