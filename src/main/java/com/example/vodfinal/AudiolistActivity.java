/*
 * Shows the tracks of one audio category in a two-column grid and plays a chosen track through one
 * MediaPlayer shared by every instance of this screen. onCreate reads the category id from the
 * launching intent, posts it to the category endpoint and fills the grid from the JSON reply.
 * Tapping a track stops and resets the shared player, saves the track to the app's private
 * preferences, loads a one-row title list for the mini-player and starts streaming. The track's id
 * is kept in a hidden text view, and the related tab posts that id to fetch a second grid whose
 * items play the same way. The play and pause controls act directly on the shared player, and the
 * mini-player row and back navigation open other screens.
 */
package com.example.vodfinal;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.blessing.vod.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AudiolistActivity extends AppCompatActivity {

    RecyclerView recyclerView1;
    RecyclerView recyclerView2;
    private AudiolistAdopter audiolistAdopter;
    /**
     * Tracks of the category, filled once by onCreate's request and read by grid taps. Each entry
     * keeps its image URL in genre, its mp3 URL in year, its track id in duration and the category
     * name in cattitle.
     */
    private List<audiolist> audiolist = new ArrayList<>();
    RecyclerView recyclerView;
    private Context context;
    CardView cardview;
    public String recyclepos;

    private RelatedaudiolistAdopter relatedadopter;
    /**
     * Related tracks, cleared and refilled on each related-tab reply, with the same field layout
     * as audiolist except that no category name is set.
     */
    private List<relatedaudiolist> relatedlist = new ArrayList<>();
    /**
     * Backs the mini-player's title list and holds at most one entry, because every path that adds
     * to it clears it first.
     */
    private List<audioplayertitle> audioplaylist = new ArrayList<>();

    LinearLayout pausebutton;
    LinearLayout playbutton;
    private SeekBar seekbar;
    private TextView tx1,tt1;
    private TextView tx2;


    RecyclerView recyclerView3;
    private audiotitleAdopter audioplaytitleadopter;

    int xxx=3;

    /**
     * Static, so playback outlives this activity: a new instance sees the same player, which is
     * how onCreate can tell that a track is already running.
     */
    public static final MediaPlayer mediaplayer = new MediaPlayer();
    // Starts the shared player once prepareAsync has buffered its stream off the UI thread.
    static final MediaPlayer.OnPreparedListener START = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            mp.start();
        }
    };

    TextView volly,keyvalue,volid1,relatedidd;

    String name;
    View view1,view2,view3,view4;
    
    TextView title;
    TextView audiotxt,relatedtxt;
    LinearLayout includelayout,includelayout1;
    LinearLayout audiolayout,relatedlayout,audiolayout1,relatedlayout1;
    LinearLayout allaudio;
    FrameLayout frame;
    LinearLayout toolbarlayout;

    private ProgressBar spinner1,spinner2;

    /**
     * Track id of the last main-grid tap, read from the entry's duration field.
     */
    String relatedid;

    private audiotitlefullAdopter audioplaytitleadopter1;
    /**
     * Copy of tt1's text, taken after a track is chosen.
     */
    String body;
    RelativeLayout one;


    ImageView buttonStart, buttonpause;
    private Handler myHandler = new Handler();
    /**
     * Playback position and length in milliseconds, set when a track becomes ready.
     */
    private double startTime = 0;
    private double finalTime = 0;
    TextView tt;
    List<String> li;
    ExpandableHeightListView list;
    ListView list1;

    /**
     * Endpoints built on the shared backend address; image names from replies are appended to
     * imageurl to form full image URLs.
     */
    String URL = Backend.ADDRESS + "/vod/api/v1/get_all_audio_category";
    String imageurl = Backend.ADDRESS + "/vod/content/uploads/images/";
    String relatedaudio = Backend.ADDRESS + "/vod/api/v1/related_audios";

    // Starts a track of this screen once it is buffered.
    private final MediaPlayer.OnPreparedListener startWhenReady = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // Duration and position are read only once the player is prepared, because until then
            // there is no track to measure.
            finalTime = mp.getDuration();
            startTime = mp.getCurrentPosition();
            mp.start();
        }
    };

    // Shows the current playback position and moves the seek bar every 100 ms
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            startTime = mediaplayer.getCurrentPosition();
            tx1.setText(time((long) startTime));
            seekbar.setProgress((int) startTime);
            // Reposting itself keeps it running until it is removed from myHandler.
            myHandler.postDelayed(this, 100);
        }
    };

    /**
     * Formats milliseconds as whole minutes plus leftover seconds, both padded to two digits. For
     * 125000 ms this gives 2 minutes and 125 − 120 = 5 seconds, so "02 : 05 " with a trailing
     * space. Minutes are not wrapped at the hour, so 3700000 ms gives "61 : 40 ".
     */
    static String time(long ms) {
        return String.format("%02d : %02d ",
                TimeUnit.MILLISECONDS.toMinutes(ms),
                TimeUnit.MILLISECONDS.toSeconds(ms) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(ms)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audiolist);


        // The mini-player bar; its own play and pause buttons are looked up inside it rather than
        // from the activity root.
        View v = findViewById(R.id.includelayout1);

        ImageView buttonStart1, buttonpause1;
          buttonStart1 = v.findViewById(R.id.button5);
          buttonpause1 = v.findViewById(R.id.button6);

        LinearLayout playbutton1, pausebutton1;

        playbutton1 = findViewById(R.id.playbutton);
        pausebutton1 = findViewById(R.id.pausebutton);

        RecyclerView recyclerView2 = findViewById(R.id.playerrecycle);
        audioplaytitleadopter = new audiotitleAdopter(audioplaylist);

        // Reads the values the last tapped track stored, so the mini-player can be rebuilt if that
        // track is still playing.
        SharedPreferences sharedPreference = getSharedPreferences("blessingtvvod", Context.MODE_PRIVATE);
        String audioidd = sharedPreference.getString("audioidd", null);
        String audioidtitlee = sharedPreference.getString("audioidtitlee", null);
        String audiodurationn = sharedPreference.getString("audiodurationn", null);
        String audiocategoryy = sharedPreference.getString("audiocategoryy", null);
        String user_id = sharedPreference.getString("user_id", null);
        String email = sharedPreference.getString("email", null);
        String username = sharedPreference.getString("username", null);

        // A track is still playing from an earlier visit, so show the mini-player and rebuild its
        // single row from the saved title and image URL, with fixed text in the stream URL and
        // category fields.
        if (mediaplayer.isPlaying())
        {
            v.setVisibility(View.VISIBLE);

            audioplaylist.clear();
            audioplayertitle obj = new audioplayertitle();
            obj.setTitle(audioidtitlee);
            obj.setGenre(audioidd);
            obj.setYear("123");
            obj.setCattitle("123");
            audioplaylist.add(obj);
            audioplaytitleadopter.notifyDataSetChanged();
        }


        // Resume and pause swap which of the two button containers is visible, so only the action
        // that applies is offered.
        buttonStart1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation startAnimation = AnimationUtils.loadAnimation(getApplicationContext() , R.anim.fadein);
                buttonStart1.startAnimation(startAnimation);

                pausebutton1.setVisibility(View.VISIBLE);
                playbutton1.setVisibility(View.GONE);


                mediaplayer.start();


            }
        });

        buttonpause1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation startAnimation = AnimationUtils.loadAnimation(getApplicationContext() , R.anim.fadein);
                buttonpause1.startAnimation(startAnimation);

                pausebutton1.setVisibility(View.GONE);
                playbutton1.setVisibility(View.VISIBLE);



                mediaplayer.pause();

            }
        });

        // Tapping the mini-player bar opens the full player screen.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), MusicPlayerActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.sliding, R.anim.sliding);
            }
        });


        Toolbar toolbar = findViewById(R.id.toolbar);
        keyvalue = findViewById(R.id.keyvalue);
        title = findViewById(R.id.title1);
        title.setText(name);

        // The category id and name come from the launching intent; the id is shown in keyvalue and
        // read back from there below.
        Intent intent = getIntent();
        String  audioid = intent.getStringExtra("audioid");
        String audioname = intent.getStringExtra("name");

        keyvalue.setText(audioid);
        title.setText(audioname);

        toolbarlayout = findViewById(R.id.toolbarlayout);



        toolbar.setNavigationIcon(R.drawable.arrowbackprofile);
        toolbar.setTitleTextColor(getColor(R.color.colorPrimary));

        // Navigation goes forward to the volume list screen, the same target used by
        // onBackPressed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), AudioVollumeActivity.class);
                startActivity(intent);
            }
        });

        audiolayout = findViewById(R.id.audiolayouot);
        relatedlayout = findViewById(R.id.relatedlayout);
        tt = findViewById(R.id.tt);
        frame = findViewById(R.id.frame);
        audiotxt = findViewById(R.id.audiotxt);
        relatedtxt = findViewById(R.id.relatedtxt);

        relatedidd = findViewById(R.id.relateidd);

        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);
        view3 = findViewById(R.id.view3);
        view4 = findViewById(R.id.view4);

        audiolayout1 = findViewById(R.id.audiolayout1);
        relatedlayout1 = findViewById(R.id.relatedlayout1);
        includelayout1 = findViewById(R.id.includelayout1);

        allaudio = findViewById(R.id.allaudio);
        tx1 = findViewById(R.id.first);
        tx2 = findViewById(R.id.last);
        seekbar = findViewById(R.id.seekBar);
        tt1 = findViewById(R.id.tt1);

        volly = findViewById(R.id.vol1);
        TextView txt = findViewById(R.id.txt);

        volid1 = findViewById(R.id.volid);
        one = findViewById(R.id.li);
        buttonpause = findViewById(R.id.button6);
        buttonStart = findViewById(R.id.button5);
        pausebutton = findViewById(R.id.pausebutton);
        playbutton = findViewById(R.id.playbutton);

        spinner1 = findViewById(R.id.progressBar1);
        spinner2 = findViewById(R.id.progressBar2);




        // Only the text before the first run of newlines is used as the category id, so "12\nx"
        // gives "12". The id is captured by getParams of the request below.
        String parts [] = keyvalue.getText().toString().split("\\n+");

        String id = parts[0];

        title.setText(audioname);

        recyclerView = findViewById(R.id.recycle);
        // Two-column grid for the category's tracks; the related grid below uses the same layout.
        recyclerView.setLayoutManager(new GridLayoutManager(AudiolistActivity.this, 2));

        audiolistAdopter = new AudiolistAdopter(audiolist);

        cardview = findViewById(R.id.card_view);

        recyclerView3 = findViewById(R.id.relatedaud);
        recyclerView3.setLayoutManager(new GridLayoutManager(AudiolistActivity.this, 2));

        relatedadopter = new RelatedaudiolistAdopter(relatedlist);

        cardview = findViewById(R.id.card_view);

        // A second adapter over the same audioplaylist replaces the first. Because both share the
        // list, a row added in the isPlaying branch still appears once this adapter is attached
        // below.
        recyclerView2 = findViewById(R.id.playerrecycle);
        audioplaytitleadopter = new audiotitleAdopter(audioplaylist);

        buttonStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation startAnimation = AnimationUtils.loadAnimation(getApplicationContext() , R.anim.fadein);
                buttonStart.startAnimation(startAnimation);

                pausebutton.setVisibility(View.VISIBLE);
                playbutton.setVisibility(View.GONE);


                mediaplayer.start();


            }
        });

        buttonpause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation startAnimation = AnimationUtils.loadAnimation(getApplicationContext() , R.anim.fadein);
                buttonpause.startAnimation(startAnimation);

                pausebutton.setVisibility(View.GONE);
                playbutton.setVisibility(View.VISIBLE);



                mediaplayer.pause();

            }
        });

        // POSTs the category id as a form field and expects status, category_name and an
        // audio_details array. Only a status of "true", in any letter case, fills the list.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {

                            JSONObject jsonObject = new JSONObject(response);
                            String status = jsonObject.getString("status");

                            if (status.equalsIgnoreCase("true")) {
                                String title = jsonObject.getString("category_name");

                                JSONArray jsonArray = jsonObject.getJSONArray("audio_details");

                                // Each array element becomes one grid entry, and the reply's
                                // category name is copied into every entry.
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    String image = jsonObject1.getString("image");
                                    String trackid = jsonObject1.getString("id");

                                    String newimageurl = imageurl + image;
                                    audiolist obj = new audiolist();
                                    obj.setTitle(jsonObject1.getString("title"));
                                    obj.setGenre(newimageurl);
                                    obj.setCattitle(title);
                                    obj.setYear(jsonObject1.getString("mp3_url"));
                                    obj.setDuration(trackid);
                                    audiolist.add(obj);

                                    // The spinner is hidden inside the loop, so it disappears only
                                    // when at least one track arrives.
                                    spinner1.setVisibility(View.GONE);


                                }
                            }


                        } catch (JSONException e) {
                            // A parse error keeps the entries added so far; the adapter is
                            // notified either way because the call comes after the try.
                            e.printStackTrace();
                        }
                        audiolistAdopter.notifyDataSetChanged();

                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {


                Toast.makeText(AudiolistActivity.this, "Check Your Internet Connection", Toast.LENGTH_LONG).show();

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> stringMap = new HashMap<>();

                stringMap.put("id", id);


                return stringMap;


            }
        };

        // Sets a 30000 ms timeout with one retry. With Volley's backoff multiplier of 1, the
        // retry's timeout doubles to 60000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1));
        // Every request goes to the app's one queue.
        Backend.queue(AudiolistActivity.this).add(stringRequest);


        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(audiolistAdopter);

        // A grid tap shows the mini-player and tab bar, then loads and starts the tapped track.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {





                relatedlayout1.setVisibility(View.VISIBLE);
                includelayout1.setVisibility(View.VISIBLE);
                audiolayout1.setVisibility(View.VISIBLE);
                audiotxt.setTextColor(Color.parseColor("#31c855"));
                view2.setVisibility(View.VISIBLE);
                view1.setVisibility(View.GONE);

                relatedid = audiolist.get(position).getDuration();

                // Stopping and then resetting returns the shared player to its idle state, which
                // setDataSource needs; without the reset, loading a second track would fail.
                mediaplayer.stop();
                mediaplayer.reset();


                if (audiolist.size() > position) {
                    if (audiolist.get(position) != null) {

                        String audiotitle = audiolist.get(position).getTitle();
                        String audiogenre = audiolist.get(position).getGenre();
                        String audiocat = audiolist.get(position).getYear();
                        String audiotime = audiolist.get(position).getDuration();
                        String audiocategory = audiolist.get(position).getCattitle();

                        // Saves the chosen track so a later onCreate can rebuild the mini-player
                        // while the track still plays.
                        SharedPreferences sharedPreferences = getSharedPreferences("blessingtvvod", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();

                        editor.putString("audioidd", audiogenre);
                        editor.putString("audioidtitlee", audiotitle);
                        editor.putString("audiodurationn", audiotime);
                        editor.putString("audiocategoryy", audiocategory);

                        editor.apply();
                        editor.commit();

                        txt.setText(audiotitle);

                        // The mini-player list is replaced by this single track.
                        audioplaylist.clear();
                        audioplayertitle obj = new audioplayertitle();
                        obj.setTitle(audiotitle);
                        obj.setGenre(audiogenre);
                        obj.setYear(audiocat);
                        obj.setCattitle(audiocategory);
                        audioplaylist.add(obj);

                        audioplaytitleadopter.notifyDataSetChanged();


                        // tt1 shows the track id, which is held in the duration field.
                        tt1.setText(audiotime);
                        body = tt1.getText().toString();

                        // prepareAsync returns at once, and startWhenReady starts playback when
                        // buffering completes. An IOException from setDataSource shows the
                        // connection toast instead.
                        mediaplayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        try {
                            mediaplayer.setDataSource(audiocat);
                            mediaplayer.setOnPreparedListener(startWhenReady);
                            mediaplayer.prepareAsync();
                        } catch (IOException e) {
                            Toast.makeText(AudiolistActivity.this, "Check Your Internet Connection", Toast.LENGTH_LONG).show();
                        }

                        // The track id is kept in relatedidd so that the related tab's request can
                        // post it as audio_id.
                        relatedid = audiolist.get(position).getDuration();

                        relatedidd.setText(relatedid);




                    }
                }




            }
        }));

        recyclerView2.setHasFixedSize(true);
        recyclerView2.setLayoutManager(new LinearLayoutManager(AudiolistActivity.this, LinearLayoutManager.VERTICAL, false));

        recyclerView2.setItemAnimator(new DefaultItemAnimator());
        recyclerView2.setAdapter(audioplaytitleadopter);


        // Switching to the related tab hides the track grid and, on every tap, fetches the related
        // tracks for the last tapped track.
        relatedlayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                relatedlayout.setVisibility(View.VISIBLE);

                audiolayout.setVisibility(View.GONE);
                relatedtxt.setTextColor(Color.parseColor("#31c855"));
                audiotxt.setTextColor(Color.parseColor("#000000"));

                view1.setVisibility(View.VISIBLE);
                view3.setVisibility(View.GONE);
                view4.setVisibility(View.VISIBLE);
                view2.setVisibility(View.GONE);


                StringRequest stringRequest = new StringRequest(Request.Method.POST, relatedaudio,
                        new com.android.volley.Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {


                                try {

                                    JSONObject jsonObject = new JSONObject(response);

                                    // The list is cleared on each reply so repeated tab switches
                                    // do not append duplicates. It is cleared even when status is
                                    // not "true", which leaves the grid empty.
                                    relatedlist.clear();

                                    String status = jsonObject.getString("status");

                                    if (status.equalsIgnoreCase("true")) {


                                        JSONArray jsonArray = jsonObject.getJSONArray("relate_audios");


                                        for (int i = 0; i < jsonArray.length(); i++) {

                                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                            String image = jsonObject1.getString("image");
                                            String trackid = jsonObject1.getString("id");


                                            String newimageurl = imageurl + image;
                                            relatedaudiolist obj = new relatedaudiolist();
                                            obj.setTitle(jsonObject1.getString("title"));
                                            obj.setGenre(newimageurl);
                                            obj.setYear(jsonObject1.getString("mp3_url"));
                                            obj.setDuration(trackid);
                                            relatedlist.add(obj);

                                            // As in the main grid, the spinner is hidden only when
                                            // at least one related track arrives.
                                            spinner2.setVisibility(View.GONE);


                                        }


                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                relatedadopter.notifyDataSetChanged();

                            }
                        }, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {


                        Toast.makeText(AudiolistActivity.this, "Check Your Internet Connection", Toast.LENGTH_LONG).show();

                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        Map<String, String> stringMap = new HashMap<>();

                        // This is read when the request is sent, so it uses whatever track id the
                        // last main-grid tap stored.
                        stringMap.put("audio_id", relatedidd.getText().toString());


                        return stringMap;


                    }
                };
                Backend.queue(AudiolistActivity.this).add(stringRequest);



                // The related grid's adapter is attached here, when the tab opens, rather than in
                // onCreate.
                recyclerView3.setHasFixedSize(true);
                recyclerView3.setItemAnimator(new DefaultItemAnimator());
                recyclerView3.setAdapter(relatedadopter);

            }
        });


        // A related tap mirrors a main-grid tap but does not update relatedidd, so the related tab
        // keeps listing tracks for the earlier main-grid choice.
        recyclerView3.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {

                mediaplayer.stop();
                mediaplayer.reset();

                relatedlayout1.setVisibility(View.VISIBLE);
                includelayout1.setVisibility(View.VISIBLE);
                audiolayout1.setVisibility(View.VISIBLE);
                audiotxt.setTextColor(Color.parseColor("#31c855"));
                view2.setVisibility(View.VISIBLE);
                view1.setVisibility(View.GONE);

                if (relatedlist.size() > position) {
                    if (relatedlist.get(position) != null) {

                        String audiotitle = relatedlist.get(position).getTitle();
                        String audiogenre = relatedlist.get(position).getGenre();
                        String audiocat = relatedlist.get(position).getYear();
                        String audiotime = relatedlist.get(position).getDuration();
                        String audiocategory = relatedlist.get(position).getCattitle();

                        SharedPreferences sharedPreferences = getSharedPreferences("blessingtvvod", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();

                        editor.putString("audioidd", audiogenre);
                        editor.putString("audioidtitlee", audiotitle);
                        editor.putString("audiodurationn", audiotime);
                        editor.putString("audiocategoryy", audiocategory);

                        editor.apply();
                        editor.commit();

                        txt.setText(audiotitle);

                        audioplaylist.clear();
                        audioplayertitle obj = new audioplayertitle();
                        obj.setTitle(audiotitle);
                        obj.setGenre(audiogenre);
                        obj.setYear(audiocat);
                        obj.setCattitle(audiocategory);
                        audioplaylist.add(obj);

                        tt1.setText(audiotime);
                        body = tt1.getText().toString();

                        mediaplayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        try {
                            mediaplayer.setDataSource(audiocat);
                            mediaplayer.setOnPreparedListener(startWhenReady);
                            mediaplayer.prepareAsync();
                        } catch (IOException e) {
                            Toast.makeText(AudiolistActivity.this, "Check Your Internet Connection", Toast.LENGTH_LONG).show();
                        }


                    }
                }

                // This runs outside the bounds check, so the mini-player list refreshes even when
                // the tap matched no entry.
                audioplaytitleadopter.notifyDataSetChanged();


            }
        }));



        //audio layout
        audiolayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Returns to the track tab by reversing the related-tab switch, without fetching
                // again.
                relatedlayout.setVisibility(View.GONE);
                audiotxt.setTextColor(Color.parseColor("#31c855"));
                relatedtxt.setTextColor(Color.parseColor("#000000"));

                view1.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
                view4.setVisibility(View.GONE);
                view3.setVisibility(View.VISIBLE);

                audiolayout.setVisibility(View.VISIBLE);

            }
        });

        // Tapping the mini-player's title row opens the full player.
        recyclerView2.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {

                Intent intent = new Intent(getApplicationContext(), MusicPlayerActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.layoutanim, R.anim.layoutanim);
            }
        }));

        // Tapping this area hides the toolbar, the track list and itself, and animates the frame
        // into view.
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation startAnimation = AnimationUtils.loadAnimation(getApplicationContext() , R.anim.layoutanim);
                frame.startAnimation(startAnimation);

                toolbarlayout.setVisibility(View.GONE);
                frame.setVisibility(View.VISIBLE);
                allaudio.setVisibility(View.GONE);

                one.setVisibility(View.GONE);

            }
        });

    }
    /**
     * Goes forward to the volume list screen instead of finishing. Because super is not called,
     * this activity stays on the back stack.
     */
    @Override
    public void onBackPressed() {


        Intent intent = new Intent(getApplicationContext(), AudioVollumeActivity.class);
        startActivity(intent);

    }


}
