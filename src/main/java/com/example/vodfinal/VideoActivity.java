/*
 * Shows a video's title and view count from the intent and plays the video's URL in a VideoView
 * with standard playback controls. Any audio on the shared MediaPlayer is paused before playback
 * starts.
 */
package com.example.vodfinal;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.blessing.vod.R;

/**
 * Plays one video. The extras are "video" (the mp4 URL), "videoid", "videotitle" and "videoviews".
 */
public class VideoActivity extends AppCompatActivity {
    VideoView videoView;
    TextView title, views;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.arrowbackprofile);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title = (TextView) findViewById(R.id.videotitle);
        views = (TextView) findViewById(R.id.videoviews);
        title.setText(getIntent().getStringExtra("videotitle"));
        // The views extra is shown with " views" appended, so "120" becomes "120 views".
        views.setText(getIntent().getStringExtra("videoviews") + " views");

        // Audio from the shared player would play over the video, so it is paused first.
        if (AudiolistActivity.mediaplayer.isPlaying()) {
            AudiolistActivity.mediaplayer.pause();
        }
        videoView = (VideoView) findViewById(R.id.videoView);
        // MediaController supplies the play, pause and seek bar that appears when the video is
        // touched.
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("video")));
        // start() may be called before the stream is ready; VideoView begins playing once it has
        // prepared.
        videoView.start();
    }
}
