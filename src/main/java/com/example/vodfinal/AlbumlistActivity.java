/*
 * Shows the videos of one category as a two-column grid and opens the player for a tapped video.
 * onCreate reads the category id and display name from the launching intent and posts the id to
 * the backend. It turns each entry of the JSON reply into a videos item in movieList. The adapter
 * draws movieList, and the touch listener reads the tapped item's mp4 URL from the same list and
 * passes it to VideoActivity. The grid starts empty and fills when the reply arrives.
 */
package com.example.vodfinal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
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

public class AlbumlistActivity extends AppCompatActivity {
    TextView keyvalue,title;
    String id,name;
    ExpandableHeightListView list;
    RecyclerView recyclerView;
    List<String> li;
    ListView list1;
    CardView cardview;
    private Context context;
    private VideoAdopter mAdapter;
    private List<videos> movieList = new ArrayList<>();
    /**
     * Endpoint that takes the category id as a POST form field and replies with that category's
     * video_details array.
     */
    String  URL = Backend.ADDRESS + "/vod/api/v1/get_all_video_category";

    /**
     * Prefix joined to each item's bare image file name to form its thumbnail URL, so "a.jpg"
     * becomes this prefix followed by "a.jpg".
     */
    String imageurl=Backend.ADDRESS + "/vod/content/uploads/images/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_albumlist);
        overridePendingTransition(R.anim.fadein1,R.anim.fadeout1);

        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.arrowbackprofile);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The navigation icon opens UserHome1Activity as a new screen; this activity is
                // not finished here.
                Intent intent = new Intent(getApplicationContext(),UserHome1Activity.class);

                startActivity(intent);
            }
        });
        keyvalue=(TextView)findViewById(R.id.keyvalue);
        title=(TextView)findViewById(R.id.title1);
        Intent intent = getIntent();
        String value = intent.getStringExtra("video");
        String name= intent.getStringExtra("name");

        // The extra is put into the TextView, read back and split on runs of line breaks; only the
        // first part is kept as the id, so "12\n\nSermons" gives "12".
        keyvalue.setText(value);
        String url = keyvalue.getText().toString();
        String[] splitStr=url.split("\\n+");
       String id1=splitStr[0];

       title.setText(name);

        recyclerView = (RecyclerView) findViewById(R.id.recycle);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(AlbumlistActivity.this,2 ,GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        // The adapter keeps a reference to movieList, so items the reply appends show up once
        // notifyDataSetChanged is called.
        mAdapter = new VideoAdopter(movieList);
        cardview=(CardView)findViewById(R.id.card_view);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Items are read only when status equals "true", ignoring case; any
                            // other status leaves the list unchanged.
                            if (jsonObject.getString("status").equalsIgnoreCase("true")) {
                                JSONArray jsonArray=jsonObject.getJSONArray("video_details");
                                for (int i = 0;i<jsonArray.length(); i++)
                                {
                                    JSONObject jsonObject1=jsonArray.getJSONObject(i);

                                    String image=jsonObject1.getString("image");
                                    // duration comes in seconds and is shown as mm:ss
                                    int seconds=Integer.parseInt(jsonObject1.getString("duration"));
                                    // Worked example: 125 seconds gives sec 5 and min 2, shown as
                                    // "02:05". Minutes never roll over into hours, so 3725 shows
                                    // as "62:05".
                                    int sec=seconds%60;
                                    int min=seconds/60;
                                    String imageurl1=imageurl+image;
                                    String dur=String.format("%02d",sec);
                                    String durmin=String.format("%02d",min);
                                    String durt=durmin+":"+dur;
                                    // Fields go into the videos setters: title as title, full
                                    // image URL as genre, mp4 URL as year and the formatted time
                                    // as duration. The click handler below relies on year holding
                                    // the mp4 URL.
                                    videos movie = new videos();
                                    movie.setTitle(jsonObject1.getString("title"));
                                    movie.setGenre(imageurl1);
                                    movie.setYear(jsonObject1.getString("mp4_url"));
                                    movie.setDuration(durt);
                                    movieList.add(movie);


                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs after a JSONException as well as after a full parse, so items added
                        // before a parse failure are still shown.
                        mAdapter.notifyDataSetChanged();
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Every Volley error, including an error status from the server, shows the same
                // connection message and leaves the grid empty.
                Toast.makeText(AlbumlistActivity.this, "Check Your Internet Connection", Toast.LENGTH_LONG).show();

            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // Sends id1 as the only form field, named "id", which Volley encodes into the POST
                // body.
                Map<String, String> arguments = new HashMap<>();
                arguments.put("id",id1);
                return arguments;
            }
        };

        // With Volley's default delivery the reply is posted to the main thread and runs only
        // after onCreate returns, so the adapter attached further down is in place before the list
        // fills.
        RequestQueue requestQueue = Backend.queue(AlbumlistActivity.this);
        requestQueue.add(stringRequest);

        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override public void onItemClick(View view, int position) {
                        // The range and null check stop a touch on a position with no loaded item
                        // from opening the player.
                        if (movieList.size() > position  &&  movieList.get(position)!= null) {
                            Intent intent = new Intent(AlbumlistActivity.this, VideoActivity.class);
                            // getYear holds the mp4 URL stored by the reply handler, and
                            // VideoActivity receives it under "video".
                            intent.putExtra("video", movieList.get(position).getYear());
                            startActivity(intent);

                        }
                    }
                })
        );
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }
}
