/*
 * Shows the video categories in a grid beside the shared mini player. onCreate first sets up the
 * mini player from the shared MediaPlayer and the preferences. It then binds an empty category
 * list to AudiocategoryAdopter and sends one GET for the categories. The response fills that same
 * list and notifies the adapter; a failure only hides the spinner and shows a toast. Each category
 * is stored in Audiocatogry slots, and the tap handler reads the id and the name back from those
 * same slots.
 */
package com.example.vodfinal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.blessing.vod.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the video categories in a two-column grid. A tap opens AlbumlistActivity with the category
 * id as "video" and its name as "name".
 */
public class VideoCategoryActivity extends AppCompatActivity {
    /**
     * Returns the categories; no parameters are sent.
     */
    String URL1 = Backend.ADDRESS + "/vod/api/v1/video_categories";
    /**
     * Each category's image file name is appended to this base, so "drama.jpg" becomes this path
     * followed by drama.jpg.
     */
    String imagecat = Backend.ADDRESS + "/vod/content/uploads/video_categories/";
    /**
     * Shared with vidadopter: the loader appends to it and the tap handler reads from it.
     */
    private List<Audiocatogry> categorylist = new ArrayList<>();
    /**
     * Holds at most one row, the current track's title, for the mini player.
     */
    private List<audioplayertitle> audioplaylist = new ArrayList<>();
    private AudiocategoryAdopter vidadopter;
    private ProgressBar spinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_vollume);
        // The spinner is hidden in both the success handler and the error handler.
        spinner = (ProgressBar) findViewById(R.id.progressBar2);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Video Categories");
        toolbar.setNavigationIcon(R.drawable.arrowbackprofile);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The shared mini player: shown with the current track while audio plays; its buttons
        // pause and resume the shared player and a tap on its row opens the full player.
        final View vol = findViewById(R.id.includelayout1);
        // The two button containers swap visibility, so that only one of them shows at a time.
        final View playbutton = vol.findViewById(R.id.playbutton), pausebutton = vol.findViewById(R.id.pausebutton);
        // The mini player is made visible only if audio is playing when the screen is created. The
        // check is not repeated later.
        if (AudiolistActivity.mediaplayer.isPlaying()) {
            vol.setVisibility(View.VISIBLE);
            audioplayertitle audio = new audioplayertitle();
            // The title saved by the list that started the track, or null if none was saved.
            audio.setTitle(getSharedPreferences("blessingtvvod", MODE_PRIVATE).getString("audioidtitlee", null));
            audioplaylist.add(audio);
        }
        RecyclerView playerRecycle = (RecyclerView) vol.findViewById(R.id.playerrecycle);
        playerRecycle.setLayoutManager(new LinearLayoutManager(this));
        playerRecycle.setAdapter(new audiotitleAdopter(audioplaylist));
        // A tap anywhere on the mini player's row opens the full player; the position is ignored.
        playerRecycle.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(VideoCategoryActivity.this, MusicPlayerActivity.class));
                // The same animation is used for entering and leaving.
                overridePendingTransition(R.anim.layoutanim, R.anim.layoutanim);
            }
        }));
        vol.findViewById(R.id.button5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausebutton.setVisibility(View.VISIBLE);
                playbutton.setVisibility(View.GONE);
                // start() resumes the shared player from where it was paused.
                AudiolistActivity.mediaplayer.start();
            }
        });
        vol.findViewById(R.id.button6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pausebutton.setVisibility(View.GONE);
                playbutton.setVisibility(View.VISIBLE);
                AudiolistActivity.mediaplayer.pause();
            }
        });

        // Bound while the list is still empty; rows appear when the response notifies the adapter.
        vidadopter = new AudiocategoryAdopter(categorylist);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycle);
        // Two columns, scrolling vertically.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(vidadopter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores a tap on a position past the end of the list.
                if (categorylist.size() > position) {
                    Intent intent = new Intent(VideoCategoryActivity.this, AlbumlistActivity.class);
                    // The id, kept in the title slot, goes out as "video", and the name, kept in
                    // the year slot, goes out as "name".
                    intent.putExtra("video", categorylist.get(position).getTitle());
                    intent.putExtra("name", categorylist.get(position).getYear());
                    startActivity(intent);
                }
            }
        }));

        // A GET with no body, added to the shared Volley queue.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL1,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Hidden before parsing, so the spinner also disappears when the JSON is
                        // malformed.
                        spinner.setVisibility(View.GONE);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Any other status adds no rows, and the grid stays empty with no
                            // message.
                            if (jsonObject.getString("status").equalsIgnoreCase("true")) {
                                JSONArray jsonArray1 = jsonObject.getJSONArray("video_category");
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray1.getJSONObject(i);
                                    // Same slots as the audio categories: title the id, genre the
                                    // image URL and year the name.
                                    Audiocatogry movie = new Audiocatogry();
                                    movie.setTitle(jsonObject1.getString("id"));
                                    movie.setGenre(imagecat + jsonObject1.getString("image"));
                                    movie.setYear(jsonObject1.getString("name"));
                                    categorylist.add(movie);
                                }
                            }
                            // Runs only when every row parsed without a JSONException.
                            vidadopter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        spinner.setVisibility(View.GONE);
                        Toast.makeText(VideoCategoryActivity.this, "Check Your Internet Connection", Toast.LENGTH_LONG).show();
                    }
                });
        // Volley delivers responses on the main thread, so the handlers can touch views and the
        // shared list directly.
        Backend.queue(this).add(stringRequest);
    }
}
