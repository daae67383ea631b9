/*
 * Shows a two-column grid of the videos in one category and, when audio is already playing, a
 * one-row mini player bar that controls the shared AudiolistActivity.mediaplayer. The category id
 * arrives as the "video" intent extra and is written into the keyvalue TextView. It is read back
 * from there, and its first line is posted as "id" to the category endpoint. Each element of the
 * response's "video_details" array becomes a videoslist in movieList, and the adapter is then
 * notified. Tapping a grid item forwards that item's fields to VideoActivity, and tapping the mini
 * player opens MusicPlayerActivity.
 */
package com.example.vodfinal;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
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

public class CategoryActivity extends AppCompatActivity {

    TextView keyvalue, title;
    private Context context;
    RecyclerView recyclerView;
    String id;
    String name;
    private List<videoslist> movieList = new ArrayList<>();
    /**
     * Endpoint that receives the category id as a form-encoded POST parameter and answers with a
     * JSON status plus a "video_details" array.
     */
    String URL=Backend.ADDRESS + "/vod/api/v1/get_all_video_category";

    private VideoAdopterlist mAdapter;
    /**
     * Prefix joined to each item's "image" value, so "a.jpg" becomes Backend.ADDRESS +
     * "/vod/content/uploads/images/a.jpg".
     */
    String imageurl = Backend.ADDRESS + "/vod/content/uploads/images/";

    CardView cardview;
    FrameLayout frame;
    /**
     * Holds at most one entry, the row for the mini player bar.
     */
    private List<audioplayertitle> audioplaylist = new ArrayList<>();
    private List<audiolist> audiolist = new ArrayList<>();
    private audiotitleAdopter audioplaytitleadopter;
    ListView list1;

    List<String> li;
    private ProgressBar spinner;
    ExpandableHeightListView list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        spinner = (ProgressBar) findViewById(R.id.progressBar2);
        final View v1 = findViewById(R.id.includelayout1);
        final ImageView button = (ImageView) v1.findViewById(R.id.button5);
        final ImageView pause = (ImageView) v1.findViewById(R.id.button6);
        final LinearLayout playbutton = (LinearLayout) findViewById(R.id.playbutton);
        final LinearLayout pausebutton = (LinearLayout) findViewById(R.id.pausebutton);

        final RecyclerView playerrecycler = (RecyclerView) findViewById(R.id.playerrecycle);

        audioplaytitleadopter = new audiotitleAdopter(audioplaylist);

        // show the mini player for the audio that is already playing
        SharedPreferences prefs = getSharedPreferences("blessingtvvod", MODE_PRIVATE);
        String audioidd = prefs.getString("audioidd", null);
        String audioidtitlee = prefs.getString("audioidtitlee", null);
        String audiodurationn = prefs.getString("audiodurationn", null);
        String audiocategoryy = prefs.getString("audiocategoryy", null);
        // The bar is filled only while the shared player is playing; otherwise the list stays
        // empty and v1 keeps the visibility the layout gives it.
        if (AudiolistActivity.mediaplayer.isPlaying()) {

            v1.setVisibility(View.VISIBLE);

            // Clearing first keeps the list at exactly one row, even if this code runs again.
            audioplaylist.clear();

            audioplayertitle mm = new audioplayertitle();
            mm.setTitle(audioidtitlee);
            // The genre slot carries the image URL saved under audioidd, and the title slot carries
            // the stored audio title.
            mm.setGenre(audioidd);
            mm.setYear("123");
            mm.setCattitle("123");
            audioplaylist.add(mm);

            audioplaytitleadopter.notifyDataSetChanged();
        }
        playerrecycler.setHasFixedSize(true);
        playerrecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        playerrecycler.setItemAnimator(new DefaultItemAnimator());
        playerrecycler.setAdapter(audioplaytitleadopter);
        // Tapping the mini player row opens the full player, using the same animation for both the
        // enter and the exit transition.
        playerrecycler.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getApplicationContext(), MusicPlayerActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.layoutanim, R.anim.layoutanim);
            }
        }));

        // Resume swaps the controls to show pause and hide play, then restarts the shared player
        // from where it was paused.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation aniFadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                button.startAnimation(aniFadeIn);

                pausebutton.setVisibility(View.VISIBLE);
                playbutton.setVisibility(View.GONE);
                AudiolistActivity.mediaplayer.start();
            }
        });
        // Mirror of the play handler: it shows play, hides pause and pauses the shared player
        // without releasing it.
        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Animation aniFadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                pause.startAnimation(aniFadeIn);

                pausebutton.setVisibility(View.GONE);
                playbutton.setVisibility(View.VISIBLE);

                AudiolistActivity.mediaplayer.pause();
            }
        });

        // Tapping anywhere on the bar, outside the two buttons, also opens the full player.
        v1.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), MusicPlayerActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.layoutanim, R.anim.layoutanim);


            }
        });
        keyvalue = (TextView) findViewById(R.id.keyvalue);
        title = (TextView) findViewById(R.id.title1);

        // url id value from intent
        Intent i = getIntent();
        String id = i.getStringExtra("video");
        String name = i.getStringExtra("name");
        keyvalue.setText(id);
        title.setText(name);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        myToolbar.setNavigationIcon(R.drawable.arrowbackprofile);

        myToolbar.setTitleTextColor(getColor(R.color.colorPrimary));

        // Back navigation starts UserHome1Activity instead of finishing, so this screen stays on
        // the back stack beneath it.
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(getApplicationContext(), UserHome1Activity.class);
                startActivity(i);

            }
        });
        // The id is read back from the TextView rather than from the local variable, so part1
        // holds whatever text was set there.
        String ff = keyvalue.getText().toString();
        // category id
        String[] parts = ff.split("\\n+");
        // Declared final so that the anonymous getParams below can capture it.
        final String part1 = parts[0];

        // category  name
        title.setText(name);

        // recycle view
        recyclerView = (RecyclerView)findViewById(R.id.recycle);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new VideoAdopterlist(movieList);

        // card view
        cardview=(CardView) findViewById(R.id.card_view);

        // The request is queued before the adapter is attached at the end of onCreate. Volley
        // delivers its callbacks on the main thread, so onCreate finishes before onResponse runs.
        RequestQueue requestQueue = Backend.queue(this);
        requestQueue.add(new StringRequest( Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The spinner is hidden on both the success and the error path, whatever
                        // the response contains.
                        spinner.setVisibility(View.GONE);
                        try {

                            JSONObject jsonObject = new JSONObject(response);
                            // Only a "status" equal to "true" in any letter case fills the list.
                            // If "status" is missing, getString throws and the catch below runs.
                            if (jsonObject.getString("status").equalsIgnoreCase("true")) {

                                JSONArray jsonArray = jsonObject.getJSONArray("video_details");

                                // Items are appended and movieList is never cleared, so each
                                // delivered response adds to the rows already there.
                                for (int i = 0; i < jsonArray.length(); i++)

                                {

                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    String imgurl = jsonObject1.getString("image");
                                     // The item's "id" is stored in the duration slot, "mp4_url"
                                     // in the year slot and the full image URL in the genre slot;
                                     // the click handler reads these same slots back.
                                     String status = jsonObject1.getString("id");
                                    String imgkey = imageurl + imgurl;

                                    videoslist mm = new videoslist();
                                    mm.setTitle(jsonObject1.getString("title"));
                                    mm.setGenre(imgkey);
                                    mm.setYear(jsonObject1.getString("mp4_url"));
                                    mm.setDuration(status);
                                    mm.setViews(jsonObject1.getString("views"));
                                    // A JSONException on a later element stops the loop, but the
                                    // items added before it remain. For example, if the third
                                    // element lacks "views", the first two are kept.
                                    movieList.add(mm);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }

                        // This runs after the try, so a partly parsed or rejected response still
                        // refreshes the grid with whatever movieList holds.
                        mAdapter.notifyDataSetChanged();
                    }




                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                spinner.setVisibility(View.GONE);

                // displaying toast message  on screen
                // when any error occurs  in connection to  volley
                Toast.makeText(CategoryActivity.this, "Check Your Internet Connection",Toast.LENGTH_LONG).show();

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();

                params.put("id",part1);
                return params;
            }

        });


        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The bounds and null check ignores taps whose position does not map to a loaded
                // item, such as a tap made while the list is still being filled.
                if(movieList.size() > position && movieList.get(position) != null){
                    Intent intent = new Intent(CategoryActivity.this,VideoActivity.class);
                    // Extras map back from the reused slots: "video" is the mp4 URL, "videoid" is
                    // the server id, "videotitle" is the title and "videoviews" is the view count.
                    intent.putExtra("video",movieList.get(position).getYear());
                    intent.putExtra("videoid",movieList.get(position).getDuration());
                    intent.putExtra("videotitle",movieList.get(position).getTitle());
                    intent.putExtra("videoviews",movieList.get(position).getViews());
                    startActivity(intent);
                }


            }
        }));
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

    }
}
