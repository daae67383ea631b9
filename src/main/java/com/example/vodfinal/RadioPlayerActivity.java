/*
 * Reuses the music player layout to start and pause the live radio stream. Each play tap resets
 * the shared MediaPlayer, points it at Backend.RADIO and prepares it in the background.
 * AudiolistActivity.START is the listener that runs once preparing completes. The pause button
 * only pauses, so the next play tap starts the stream afresh instead of resuming it.
 */
package com.example.vodfinal;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

import com.blessing.vod.R;

/**
 * Plays the live radio stream through the shared AudiolistActivity.mediaplayer, so the other
 * screens' mini players pause and resume it like any track.
 */
public class RadioPlayerActivity extends AppCompatActivity {
    LinearLayout playbutton, pausebutton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_player);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Radio");
        toolbar.setNavigationIcon(R.drawable.arrowbackprofile);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.musictitle)).setText("Live Radio");
        playbutton = (LinearLayout) findViewById(R.id.playbutton);
        pausebutton = (LinearLayout) findViewById(R.id.pausebutton);
        // The screen always opens showing the play button, whatever the shared player is doing.
        showPlaying(false);
        findViewById(R.id.button5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MediaPlayer mediaplayer = AudiolistActivity.mediaplayer;
                // reset() returns the player to its idle state, which setDataSource requires. A
                // player that already holds a track would otherwise throw.
                mediaplayer.reset();
                mediaplayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mediaplayer.setDataSource(Backend.RADIO);
                    mediaplayer.setOnPreparedListener(AudiolistActivity.START);
                    // prepareAsync returns at once, so the UI thread is not blocked while the
                    // stream connects. The pause button shows before any sound starts.
                    mediaplayer.prepareAsync();
                    showPlaying(true);
                } catch (IOException e) {
                    // Only an IOException from setDataSource reaches this toast.
                    Toast.makeText(RadioPlayerActivity.this, "Check Your Internet Connection", Toast.LENGTH_LONG).show();
                }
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
     * Exactly one button shows: pause while playing, play otherwise.
     */
    void showPlaying(boolean playing) {
        pausebutton.setVisibility(playing ? View.VISIBLE : View.GONE);
        playbutton.setVisibility(playing ? View.GONE : View.VISIBLE);
    }
}
