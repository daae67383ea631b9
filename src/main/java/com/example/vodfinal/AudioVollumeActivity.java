/*
 * Lists audio categories in a two-column grid and shows a mini player while the shared player in
 * AudiolistActivity is playing. onCreate puts the saved track title and image into a one-row list
 * for the mini player. It wires play and pause buttons that drive the static
 * AudiolistActivity.mediaplayer and sends a GET for the categories. Each category in the reply
 * becomes an Audiocatogry whose title holds the id and whose year holds the name. Tapping one
 * opens AudiolistActivity with both values, and tapping the mini player opens MusicPlayerActivity.
 */
package com.example.vodfinal;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.blessing.vod.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AudioVollumeActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    CardView cardview;
    private Context context;
    private AudiocategoryAdopter vidadopter;
    /**
     * Endpoint that replies with a JSON object holding status and an audio_category array whose
     * entries carry id, name and image.
     */
    String URL1 = Backend.ADDRESS + "/vod/api/v1/audio_categories";
    String ImageUrl = Backend.ADDRESS + "/vod/content/uploads/images/";
    /**
     * Backing list of the category grid: the reply handler fills it, and the click listener reads
     * it.
     */
    private List<Audiocatogry> categorylist = new ArrayList<>();
    /**
     * Holds at most one row, the track shown in the mini player.
     */
    private List<audioplayertitle> audioplaylist = new ArrayList<>();
    private List<audiolist> audiolist = new ArrayList<>();
    private audiotitleAdopter audioplaytitleadopter;
    private ProgressBar spinner;
    String id,name,x;
    FrameLayout frame;
    LinearLayout full,includelayout;
    LinearLayout includelayout1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_vollume);
        frame=(FrameLayout)findViewById(R.id.frame);
        spinner=(ProgressBar)findViewById(R.id.progressBar2);
        // The included mini player layout; its play and pause image buttons are looked up inside
        // it rather than in the whole activity.
        View vol= findViewById(R.id.includelayout1);
        ImageView button11 = vol.findViewById(R.id.button5);
        ImageView button12 = vol.findViewById(R.id.button6);
        // The click handlers below switch these two layouts as a pair, so after any tap only one
        // of play or pause is visible.
        final LinearLayout playbutton1=(LinearLayout)findViewById(R.id.playbutton);
        final LinearLayout pausebutton1=(LinearLayout)findViewById(R.id.pausebutton);
        RecyclerView playerRecycle=(RecyclerView)findViewById(R.id.playerrecycle);
        audioplaytitleadopter=new audiotitleAdopter(audioplaylist);

        // Restores the last track's image URL and title saved under these keys. Both are null if
        // nothing was saved.
        SharedPreferences prefs = getSharedPreferences("blessingtvvod", MODE_PRIVATE);
        String audioidd = prefs.getString("audioidd", null);
        String audioidtitlee= prefs.getString("audioidtitlee", null);
        prefs.getString("audiodurationn", null);
        prefs.getString("audiocategoryy", null);
        // show the mini player with the current track while audio is playing
       if(AudiolistActivity.mediaplayer.isPlaying()){
            vol.setVisibility(View.VISIBLE);
            // Cleared first so the list holds exactly the one current track.
            audioplaylist.clear();
            audioplayertitle audio= new audioplayertitle();
            // The saved title becomes the row title and the saved image URL its genre.
            audio.setTitle(audioidtitlee);
            audio.setGenre(audioidd);
            audio.setYear("123");
            audio.setCattitle("123");
            audioplaylist.add(audio);
            audioplaytitleadopter.notifyDataSetChanged();
        }
        // A tap on any row opens the full player; the position is ignored because the list holds a
        // single track.
        playerRecycle.addOnItemTouchListener(
                new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent1 = new Intent(AudioVollumeActivity.this,MusicPlayerActivity.class);
                        startActivity(intent1);
                        overridePendingTransition(R.anim.layoutanim,R.anim.layoutanim);
                    }
                })

        );

        // Play resumes the shared player and swaps to the pause control; the fade animation only
        // affects the button's look.
        button11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation growanim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                button11.startAnimation(growanim);
                pausebutton1.setVisibility(View.VISIBLE);
                playbutton1.setVisibility(View.GONE);
                AudiolistActivity.mediaplayer.start();

            }
        });
        // Pause mirrors the play handler: it pauses the shared player and shows the play control
        // again.
        button12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation growanim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                button12.startAnimation(growanim);
                pausebutton1.setVisibility(View.GONE);
                playbutton1.setVisibility(View.VISIBLE);
                AudiolistActivity.mediaplayer.pause();
            }
        });
        // A tap elsewhere on the mini player also opens MusicPlayerActivity, using layoutanim for
        // both the enter and the exit transition.
        vol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(AudioVollumeActivity.this,MusicPlayerActivity.class);
                startActivity(intent1);
                overridePendingTransition(R.anim.layoutanim,R.anim.layoutanim);

            }
        });
        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.arrowbackprofile);
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow opens CategoryDisplayActivity, while the hardware back button
                // goes to UserHome1Activity.
                Intent intent = new Intent(getApplicationContext(),CategoryDisplayActivity.class);

                startActivity(intent);
            }
        });

        vidadopter = new AudiocategoryAdopter(categorylist);
        recyclerView = (RecyclerView) findViewById(R.id.recycle);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(AudioVollumeActivity.this,2 , GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(AudioVollumeActivity.this,LinearLayoutManager.VERTICAL,false);
        playerRecycle.setHasFixedSize(true);
        playerRecycle.setLayoutManager(mLayoutManager2);
        playerRecycle.setItemAnimator(new DefaultItemAnimator());
        playerRecycle.setAdapter(audioplaytitleadopter);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL1,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        // The spinner is hidden in both the reply and the error handler, so it
                        // goes away whether or not the load succeeds.
                        spinner.setVisibility(View.GONE);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getString("status").equalsIgnoreCase("true")) {
                                JSONArray jsonArray1 = jsonObject.getJSONArray("audio_category");
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    // name and id are reset on each pass, but the loop only fills
                                    // x and the local categoryname, so after the loop x holds the
                                    // last category's id.
                                    name="";
                                    String categoryname="";
                                    id="";
                                    JSONObject jsonObject1 = jsonArray1.getJSONObject(i);
                                    x = jsonObject1.getString("id");
                                    categoryname= jsonObject1.getString("name");
                                    String image=jsonObject1.getString("image");
                                    String imageurl1=ImageUrl+image;
                                    Audiocatogry movie = new Audiocatogry();

                                    // The category id is stored as title and the name as year; the
                                    // click listener reads them back from those same getters.
                                    movie.setTitle(x);
                                    movie.setGenre(imageurl1);
                                    movie.setYear(categoryname);
                                    categorylist.add(movie);

                                    // Notifies after each added item rather than once after the
                                    // loop.
                                    vidadopter.notifyDataSetChanged();
                                }
                            }
                        } catch (JSONException e) {
                            // A JSON error ends the loop, and categories added before it stay in
                            // the grid.
                            e.printStackTrace();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                spinner.setVisibility(View.GONE);
                Toast.makeText(AudioVollumeActivity.this, "Check Your Internet Connection", Toast.LENGTH_LONG).show();

            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> arguments = new HashMap<>();
                // Returns an empty map, so no form fields are added to the request.
                return arguments;
            }
        };
        // Raises the per-attempt timeout to 30000 ms and keeps Volley's default retry count and
        // backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        RequestQueue requestQueue = Backend.queue(AudioVollumeActivity.this);
        requestQueue.add(stringRequest);

        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager1 = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter already points at categorylist, so the reply only has to append items and
        // notify.
        recyclerView.setAdapter(vidadopter);

        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override public void onItemClick(View view, int position) {

                        // Ignores a touch on a position that has no category loaded.
                        if (categorylist.size() > position  &&  categorylist.get(position)!= null) {
                            Intent intent = new Intent(AudioVollumeActivity.this, AudiolistActivity.class);
                            intent.putExtra("audioid", categorylist.get(position).getTitle());
                            intent.putExtra("name", categorylist.get(position).getYear());
                            startActivity(intent);

                        }

                    }
                })
        );
    }


    @Override
    public void onBackPressed() {
        Intent intent1 = new Intent(getApplicationContext(),UserHome1Activity.class);
        startActivity(intent1);

    }
}
