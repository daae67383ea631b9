/*
 * Shows the track in the shared MediaPlayer and lets the user pause and resume it. It never loads
 * or changes the track. It reads the player's state and the values the list screens saved in the
 * preferences, and its two buttons call start() and pause() on that same player.
 */
package com.example.vodfinal;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blessing.vod.R;
import com.squareup.picasso.Picasso;

/**
 * Full player for the track loaded in AudiolistActivity.mediaplayer. Title and image URL come
 * from the "audioidtitlee" and "audioidd" keys that the lists store when a track starts; the
 * duration is the length that the player reports.
 */
public class MusicPlayerActivity extends AppCompatActivity {
    TextView title, duration;
    ImageView image;
    LinearLayout playbutton, pausebutton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_player);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.arrowbackprofile);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SharedPreferences prefs = getSharedPreferences("blessingtvvod", MODE_PRIVATE);
        title = (TextView) findViewById(R.id.musictitle);
        duration = (TextView) findViewById(R.id.musicduration);
        image = (ImageView) findViewById(R.id.musicimage);
        // Falls back to "Nothing is playing" when no track title has been saved.
        title.setText(prefs.getString("audioidtitlee", "Nothing is playing"));
        // getDuration() is in milliseconds and AudiolistActivity.time formats it. The value is
        // read once here and is not updated later.
        duration.setText(AudiolistActivity.time(AudiolistActivity.mediaplayer.getDuration()));
        String imageurl = prefs.getString("audioidd", null);
        // Null and empty URLs are both skipped, because Picasso rejects an empty path with an
        // exception.
        if (imageurl != null && !imageurl.isEmpty()) {
            Picasso.get().load(imageurl).into(image);
        }

        playbutton = (LinearLayout) findViewById(R.id.playbutton);
        pausebutton = (LinearLayout) findViewById(R.id.pausebutton);
        // The buttons start in step with the player's real state, so a paused track shows the play
        // button.
        showPlaying(AudiolistActivity.mediaplayer.isPlaying());
        findViewById(R.id.button5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AudiolistActivity.mediaplayer.start();
                showPlaying(true);
            }
        });
        findViewById(R.id.button6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AudiolistActivity.mediaplayer.pause();
                showPlaying(false);
            }
        });
    }

    /**
     * Exactly one of the two buttons is visible: true shows pause and hides play, and false does
     * the reverse.
     */
    void showPlaying(boolean playing) {
        pausebutton.setVisibility(playing ? View.VISIBLE : View.GONE);
        playbutton.setVisibility(playing ? View.GONE : View.VISIBLE);
    }
}
