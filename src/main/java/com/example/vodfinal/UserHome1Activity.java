/*
 * Builds the app's home screen: a mini audio player bar, a side drawer, a bottom navigation bar
 * and four horizontal rows of recent videos, recent audios, video categories and audio categories.
 * Everything is wired up in onCreate. It reads the login id and the last picked track from the
 * "blessingtvvod" preferences, then queues five Volley requests whose callbacks fill the drawer
 * header and the rows as responses arrive. Each row keeps its own data list and adapter, so
 * responses may come back in any order. Playback goes through the static mediaplayer imported from
 * AudiolistActivity, and a tapped audio is saved back to the same preferences so the mini player
 * can show it on a later launch.
 */
package com.example.vodfinal;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.blessing.vod.R;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.example.vodfinal.AudiolistActivity.mediaplayer;

/**
 * Home screen activity whose state lives in fields set up by onCreate and later filled in by its
 * network callbacks and click listeners.
 */
public class UserHome1Activity extends AppCompatActivity {
    FrameLayout frame;
    BottomNavigationView navigation;
    LinearLayout notification;
    ViewPager viewPager;
    /**
     * name and id are only reset by the two category parsers. x is written by the profile parser
     * and both category parsers, so it ends up holding the id of whichever entry was parsed last.
     */
    String id, name,x;
    private String avatarurl;
    private String catid;
    TextView userid;
    ImageView left_menu_userImg;
    ListView drawer1, drawer2;
    TextView text, tex, tex2, name1, email;
    DrawerLayout drawer_layout;
    /**
     * One spinner per home row. Each is hidden only inside its parsing loop, so an empty list, a
     * failed status or a network error leaves it visible.
     */
    private ProgressBar spinner1, spinner2, spinner3, spinner4;

    /**
     * Backing lists for the four rows. Each is handed to its adapter in onCreate and appended to
     * only by its matching response callback. The adapter picks up new items after
     * notifyDataSetChanged.
     */
    private List<videos> movieList = new ArrayList<>();
    private List<Audios> movieList1 = new ArrayList<>();
    private List<vidcatogryhome> vvidcategory = new ArrayList<>();
    private List<Audiocatogryhome> aaudcathome = new ArrayList<>();
    /**
     * Holds at most one entry, the track shown in the mini player bar. Both places that write it
     * clear it before adding.
     */
    private List<audioplayertitle> audioplaylist = new ArrayList<>();
    private audiotitlefullAdopter audioplaytitleadopter1;

    private audiotitleAdopter audioplaytitleadopter;
    private List<audiolist> audiolist= new ArrayList<>();

    RecyclerView recyclerView;
    CardView cardview;
    CardView cardView1;

    private int mMenuId;

    RecyclerView recyclerView1,
            recyclerView2, recyclerView3;
    /**
     * Endpoint and image prefixes. File names from the JSON are appended to a prefix, so an image
     * field "a.jpg" becomes imageurl followed by "a.jpg". imageurl serves videos, audios and audio
     * categories.
     */
    String URL = Backend.ADDRESS + "/vod/api/v1/get_recent_videos";
    String imageurl = Backend.ADDRESS + "/vod/content/uploads/images/";
    String URL1 = Backend.ADDRESS + "/vod/api/v1/video_categories";
    String URL2 = Backend.ADDRESS + "/vod/api/v1/get_recent_audios";
    String URL3 = Backend.ADDRESS + "/vod/api/v1/audio_categories";
    /**
     * Used only for video category images.
     */
    String imagecat = Backend.ADDRESS + "/vod/content/uploads/video_categories/";
    private Context context;
    VideoAdopter mAdapter;
    AudioAdopter mAdapter1;
    VidcategoryAdopterhome vidadopter1;
    AudiocategoryAdopterhome audioadapterhome;
    Button button;
    ListView list1;
    ExpandableHeightListView list;
    List<String> li;
    private GoogleSignInClient googleSignInClient;

    ImageView editicon, videos, audios, radio;


    /**
     * The profile is fetched by POST with the user id. Avatar file names from the reply are
     * appended to ImageURL.
     */
    String URLprofile = Backend.ADDRESS + "/vod/api/v1/view_profile";
    String ImageURL = Backend.ADDRESS + "/vod/content/uploads/avatars/";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_home1);
        audioplaytitleadopter1 = new audiotitlefullAdopter(audioplaylist);
        // The included mini player bar. Its start and pause buttons are looked up inside it, while
        // the playbutton and pausebutton containers and the player list are looked up on the whole
        // activity layout.
        View view = findViewById(R.id.includelayout1);
        ImageView buttonStart1, buttonpause1;
        LinearLayout playbutton1, pausebutton1;
        RecyclerView playerRecycle;
        buttonStart1 = view.findViewById(R.id.button5);
        buttonpause1 = view.findViewById(R.id.button6);

        playbutton1 = (LinearLayout) findViewById(R.id.playbutton);
        pausebutton1  = (LinearLayout) findViewById(R.id.pausebutton);
        playerRecycle = (RecyclerView) findViewById(R.id.playerrecycle);
        // Adapter for the mini player row. It shares audioplaylist with the audio-item click
        // handler further down, so both refresh the same single row.
        audioplaytitleadopter = new audiotitleAdopter(audioplaylist);

        // This file holds the login id, which gates several actions, and the last picked track.
        SharedPreferences settings = getSharedPreferences("blessingtvvod", MODE_PRIVATE);


        // These keys are written when a recent audio is tapped. There, audioidd receives the
        // item's image URL and audioidtitlee its title. Any of them is null if nothing was saved
        // yet or if logout cleared the file.
        String audioidd = settings.getString("audioidd", null);
        String audioidtitlee = settings.getString("audioidtitlee", null);
        String audiodurationn = settings.getString("audiodurationn", null);
        String audiocategoryy = settings.getString("audiocategoryy", null);
        // A null user_id means not logged in. The listeners below capture this local value, so
        // they act on the login state as it was when the screen was created.
        String user_id = settings.getString("user_id", null);

        // Show the mini player with the saved track while audio is playing
        if (mediaplayer.isPlaying()) {
            // Only the playing case changes visibility here. When nothing plays, the bar keeps
            // whatever visibility the layout gives it.
            view.setVisibility(View.VISIBLE);
            audioplaylist.clear();
            audioplayertitle ma = new audioplayertitle();
            ma.setTitle(audioidtitlee);
            ma.setGenre(audioidd);
            // Year and category are fixed to "123" here. The restored row uses only the saved
            // title and image URL.
            ma.setYear("123");
            ma.setCattitle("123");
            audioplaylist.add(ma);
            audioplaytitleadopter.notifyDataSetChanged();
        }




        // A vertical list that only ever shows the single mini player row.
        playerRecycle.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager3 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        playerRecycle.setLayoutManager(mLayoutManager3);
        playerRecycle.setItemAnimator(new DefaultItemAnimator());
        playerRecycle.setAdapter(audioplaytitleadopter);
        // Tapping the row opens the full player screen with no extras attached.
        playerRecycle.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getApplicationContext(), MusicPlayerActivity.class);


                startActivity(intent);
                overridePendingTransition(R.anim.layoutanim, R.anim.layoutanim);
            }
        }));

        // Start and pause swap which container is visible, so only the control that applies next
        // is shown. Both act on the same static player that other screens use.
        buttonStart1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                buttonStart1.startAnimation(animFadein);
                pausebutton1.setVisibility(View.VISIBLE);
                playbutton1.setVisibility(View.GONE);

                mediaplayer.start();

            }
        });




        buttonpause1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation animFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                buttonpause1.startAnimation(animFadein);
                pausebutton1.setVisibility(View.GONE);
                playbutton1.setVisibility(View.VISIBLE);

                mediaplayer.pause();

            }
        });
        // Tapping the bar outside its buttons also opens the full player.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(getApplicationContext(), MusicPlayerActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.layoutanim, R.anim.layoutanim);
            }
        });



        navigation = (BottomNavigationView) findViewById(R.id.navigation);
        userid = findViewById(R.id.userid);
        li = new ArrayList<String>();


        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(R.drawable.menu);
        // The listener reads drawer_layout at click time, after the assignment below has run, so
        // declaring it before the lookup is harmless.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer_layout.openDrawer(Gravity.START);
            }
        });

        drawer_layout =  findViewById(R.id.drawer_layout);
        drawer1 = (ListView) findViewById(R.id.drawer1);
        drawer2 = (ListView) findViewById(R.id.drawer2);

        text = (TextView) findViewById(R.id.text);
        tex = (TextView) findViewById(R.id.tex);
        tex2 = (TextView) findViewById(R.id.tex1);
        email = findViewById(R.id.myId);
        name1 = findViewById(R.id.myName);
        left_menu_userImg = findViewById(R.id.left_menu_userImg);

        notification = findViewById(R.id.notification1);
        editicon= findViewById(R.id.editicon);
        videos = findViewById(R.id.videos);
        audios = findViewById(R.id.audios);
        radio = findViewById(R.id.radio);

        // Shortcuts to the three content sections. None of them checks login.
        videos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getApplicationContext(),VideoCategoryActivity.class);
                startActivity(intent);
            }
        });

        audios.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getApplicationContext(),AudioVollumeActivity.class);
                startActivity(intent);
            }
        });

        radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getApplicationContext(),RadioPlayerActivity.class);
                startActivity(intent);
            }
        });

        // Notifications and profile editing need login. Without a saved user_id, the user is sent
        // to the login screen instead.
        notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (user_id != null) {
                    Intent i = new Intent(getApplicationContext(), NotificationActivity.class);
                    startActivity(i);
                } else {
                    Intent i = new Intent(getApplicationContext(), LoginHomeActvity.class);
                    startActivity(i);

                }

            }
        });

        editicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (user_id != null) {

                    Intent i = new Intent(getApplicationContext(), EditProfileActivity.class);
                    startActivity(i);
                } else {
                    Intent i = new Intent(getApplicationContext(), LoginHomeActvity.class);
                    startActivity(i);

                }

            }
        });

        // Home and dashboard always open their screens. Profile is gated on user_id like the
        // buttons above.
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
                                                           @Override
                                                           public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                                                               switch (item.getItemId()) {

                                                                   // Starts this activity again with no intent flags,
                                                                   // so the screen is rebuilt and every row is
                                                                   // reloaded.
                                                                   case R.id.navigation_home: {
                                                                       Intent i = new Intent(getApplicationContext(), UserHome1Activity.class);
                                                                       startActivity(i);

                                                                   }

                                                                   break;
                                                                   case R.id.navigation_dashboard: {

                                                                       Intent i = new Intent(getApplicationContext(), CategoryDisplayActivity.class);
                                                                       startActivity(i);

                                                                   }

                                                                   break;


                                                                   // This case is last, so falling out of the switch
                                                                   // needs no break.
                                                                   case R.id.navigation_profile:
                                                                       if (user_id != null) {
                                                                           Intent i2 = new Intent(getApplicationContext(), ProfileActivity.class);
                                                                           startActivity(i2);

                                                                       } else {
                                                                           Intent i = new Intent(getApplicationContext(), LoginHomeActvity.class);
                                                                           startActivity(i);


                                                                       }
                                                               }
                                                               // Returning false tells BottomNavigationView not to
                                                               // show the tapped item as selected, so the highlight
                                                               // does not move.
                                                               return false;
                                                           }


                                                       }

        );
        // Fills the drawer header with the user's name, email and avatar. The views are only
        // touched when the reply parses and reports success.
        StringRequest profileupdate = new StringRequest(Request.Method.POST, URLprofile,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        JSONObject json;
                        try {
                            json = new JSONObject(response);
                            // A status string equal to "true" in any letter case is the only
                            // accepted reply. Anything else leaves the header as laid out.
                            if (json.getString("status").equalsIgnoreCase("true")) {
                                JSONArray holders = json.getJSONArray("user_details");
                                // Every entry overwrites the same header views, so if the array
                                // has several users the last one is displayed.
                                for (int j = 0; j < holders.length(); j++) {

                                    JSONObject holdersjson = holders.getJSONObject(j);

                                    // Reading id here overwrites the shared field x.
                                    x = holdersjson.getString("id");
                                    String username = holdersjson.getString("username");
                                    String email = holdersjson.getString("email");
                                    String avatar = holdersjson.getString("avatar");
                                    String role = holdersjson.getString("role");
                                    avatarurl = ImageURL + avatar;


                                    name1.setText(username);
                                    UserHome1Activity.this.email.setText(email);
                                    // Picasso fetches the avatar asynchronously and puts it into
                                    // the drawer image when it arrives.
                                    Picasso.get().load(avatarurl).into(left_menu_userImg);
                                }


                            }


                        } catch (JSONException e) {
                            // A malformed reply only logs the stack trace. Any views already set
                            // stay as they are.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            // Profile failures are silent. Unlike the row requests, no toast is shown.
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }

        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> parameters = new HashMap<String, String>();
                // user_id goes into the POST form body.
                parameters.put("user_id", user_id);


                return parameters;
            }


        };
        // Each attempt waits up to 30000 ms, with Volley's default retry count and backoff
        // multiplier.
        profileupdate.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Backend.queue(UserHome1Activity.this).add(profileupdate);
        spinner1 = (ProgressBar) findViewById(R.id.progressBar1);
        spinner2 = (ProgressBar) findViewById(R.id.progressBar2);
        spinner3 = (ProgressBar) findViewById(R.id.progressBar3);
        spinner4 = (ProgressBar) findViewById(R.id.progressBar4);

        // Drawer labels. Their order must match the position checks in the item listener below;
        // reordering one without the other opens the wrong screen.
        ArrayAdapter<String> ad = new ArrayAdapter<String>(UserHome1Activity.this, R.layout.list_group_header1);

        ad.add("Home");
        ad.add("Audios");
        ad.add("Videos");
        ad.add("Radio");
        ad.add("Privacy Policy");
        // Logout is added only when logged in, so position 5 can only be tapped then.
        if (user_id != null){
        ad.add("Logout");
        }


        drawer1.setAdapter(ad);
        // The Google client exists so that logout can also sign the user out of Google.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);
        drawer1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 4 match Home, Audios, Videos, Radio and Privacy Policy in the
                // adapter order.
                if (position == 0) {
                    Intent i = new Intent(getApplicationContext(), UserHome1Activity.class);
                    startActivity(i);
                }
                if (position == 1) {

                    Intent i = new Intent(getApplicationContext(), AudioVollumeActivity.class);
                    startActivity(i);
                }
                if (position == 2) {
                    Intent i = new Intent(getApplicationContext(), VideoCategoryActivity.class);
                    startActivity(i);
                }
                if (position == 3 ) {

                    Intent i = new Intent(getApplicationContext(), RadioPlayerActivity.class);
                    startActivity(i);
                }

                if (position == 4) {

                    Intent i = new Intent(getApplicationContext(), PrivacyPolicyActivity.class);
                    startActivity(i);
                }
                if (position == 5) {

                    // Logout clears the whole preferences file. This drops both the login id and
                    // the saved track, so the mini player has nothing to restore afterwards.
                    SharedPreferences settings = getSharedPreferences("blessingtvvod", MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.clear();
                    editor.apply();
                    Intent i = new Intent(getApplicationContext(), UserHome1Activity.class);
                    startActivity(i);

                    // finish removes this instance. The toast uses the application context, so it
                    // can still show after the activity goes away.
                    finish();
                    Toast.makeText(getApplicationContext(), "User Successfully logged out", Toast.LENGTH_SHORT).show();
                    // When Google sign-out completes, home is started again with CLEAR_TOP and the
                    // Facebook session is logged out as well.
                    googleSignInClient.signOut()
                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    Intent intent = new Intent(UserHome1Activity.this, UserHome1Activity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    LoginManager.getInstance().logOut();
                                }
                            });

                }
            }

        });

        // Each content row uses a horizontal linear layout. Adapters are attached after their
        // request is queued. This works because Volley delivers responses on the main thread,
        // which only happens after onCreate returns.
        viewPager = (ViewPager) findViewById(R.id.viewpager1);
        recyclerView = (RecyclerView) findViewById(R.id.recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new VideoAdopter(movieList);

        cardview = (CardView) findViewById(R.id.card_view);

        recyclerView1 = (RecyclerView) findViewById(R.id.recycle1);

        recyclerView1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter1 = new AudioAdopter(movieList1);

        cardView1 = (CardView) findViewById(R.id.card_view);

        recyclerView2 = (RecyclerView) findViewById(R.id.recycle2);

        recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        vidadopter1 = new VidcategoryAdopterhome(vvidcategory);

        cardview = (CardView) findViewById(R.id.card_view);

        recyclerView3 = (RecyclerView) findViewById(R.id.recycle3);

        recyclerView3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        audioadapterhome = new AudiocategoryAdopterhome(aaudcathome);

        cardview = (CardView) findViewById(R.id.card_view);

        // The pager adapter receives only this activity.
        ViewPagerAdapter adapter = new ViewPagerAdapter(this);

        viewPager.setAdapter(adapter);


        // Recent videos are fetched by GET with no parameters.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        JSONObject json;
                        try {
                            json = new JSONObject(response);
                            if (json.getString("status").equalsIgnoreCase("true")) {
                                JSONArray holders = json.getJSONArray("recent_videos");
                                // Each array entry becomes one videos item appended to movieList.
                                for (int j = 0; j < holders.length(); j++) {

                                    JSONObject holdersjson = holders.getJSONObject(j);
                                    String image = holdersjson.getString("image");

                                    String id = holdersjson.getString("id");
                                    String duration1 = holdersjson.getString("duration");

                                    String view = holdersjson.getString("views");
                                    // duration comes in seconds and is shown as mm:ss
                                    int seconds = Integer.parseInt(duration1);
                                    // Duration must be a whole number of seconds in decimal. For
                                    // example, 125 gives sec 5 and min 2, shown as "02:05".
                                    // Minutes are not folded into hours, so 3725 becomes "62:05".
                                    int sec = seconds % 60;
                                    int min = seconds / 60;
                                    String img = imageurl + image;
                                    String dur = String.format("%02d", sec);
                                    String durt = String.format("%02d", min) + ":" + dur;
                                    // The model's fields are reused: genre holds the image URL and
                                    // year holds the mp4 URL, which the click handler forwards as
                                    // the video to play.
                                    videos a = new videos();
                                    a.setTitle(holdersjson.getString("title"));
                                    a.setId(holdersjson.getString("id"));
                                    a.setGenre(img);
                                    a.setYear(holdersjson.getString("mp4_url"));
                                    a.setDuration(durt);
                                    a.setViews(view);


                                    movieList.add(a);
                                    // Hidden inside the loop, so it only disappears once at least
                                    // one video has been parsed.
                                    spinner1.setVisibility(View.GONE);
                                }

                            }


                        } catch (JSONException e) {
                            e.printStackTrace();

                        }

                        // Runs after the try block, so the row also refreshes when parsing stopped
                        // partway, showing the items read before the error.
                        mAdapter.notifyDataSetChanged();


                    }
                }, new Response.ErrorListener() {
            // Any network failure or timeout shows a long toast. The spinner stays visible.
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                Toast.makeText(UserHome1Activity.this, "Check your Internet connection", Toast.LENGTH_LONG).show();

            }

        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // A GET carries no body, so this empty map has no effect on the request.
                Map<String, String> parameters = new HashMap<String, String>();


                return parameters;
            }


        };
        // Same 30000 ms timeout as the profile request.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Backend.queue(UserHome1Activity.this).add(stringRequest);


        // The size and null checks ignore taps whose position is not backed by a loaded item.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (movieList.size() > position) {
                    if (movieList.get(position) != null) {
                        Intent i = new Intent(UserHome1Activity.this, VideoActivity.class);

                        // year carries the mp4 URL, and id, title and view count go along for the
                        // player screen.
                        i.putExtra("video", movieList.get(position).getYear());
                        i.putExtra("videoid", movieList.get(position).getId());
                        i.putExtra("videotitle", movieList.get(position).getTitle());
                        i.putExtra("videoviews", movieList.get(position).getViews());
                        startActivity(i);
                    }
                }
            }
        }));


        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);


        // Recent audios. Unlike the videos request, no retry policy is set on this one.
        StringRequest stringRequest1 = new StringRequest(Request.Method.GET, URL2,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        JSONObject json;
                        try {
                            json = new JSONObject(response);
                            if (json.getString("status").equalsIgnoreCase("true")) {
                                // Parsed like the videos, but the entries are in the
                                // "recent_audios" array.
                                JSONArray holders = json.getJSONArray("recent_audios");
                                for (int j = 0; j < holders.length(); j++) {

                                    JSONObject holdersjson = holders.getJSONObject(j);
                                    String image = holdersjson.getString("image");

                                    String id = holdersjson.getString("id");
                                    String cat_name=holdersjson.getString("audio_cat_name");
                                    String img = imageurl + image;

                                    // Field mapping: genre is the image URL, year the mp3 URL,
                                    // duration the audio id and cattitle the category name.
                                    Audios a = new Audios();
                                    a.setTitle(holdersjson.getString("title"));
                                    a.setGenre(img);
                                    a.setYear(holdersjson.getString("mp3_url"));
                                    a.setDuration(id);
                                    a.setCattitle(cat_name);


                                    movieList1.add(a);
                                    // As with videos, the spinner hides only after at least one
                                    // audio is parsed.
                                    spinner2.setVisibility(View.GONE);
                                }

                            }


                        } catch (JSONException e) {
                            e.printStackTrace();

                        }

                        mAdapter1.notifyDataSetChanged();


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                Toast.makeText(UserHome1Activity.this, "Check Your Internet Connection", Toast.LENGTH_LONG).show();

            }

        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> parameters = new HashMap<String, String>();


                return parameters;
            }


        };
        // The audio and category requests keep whatever retry policy the request has by default.
        Backend.queue(UserHome1Activity.this).add(stringRequest1);

        // Choosing an audio stops and resets the shared player first, which returns it to the idle
        // state that setDataSource needs. This happens before the position check, so an
        // out-of-range tap still stops playback.
        recyclerView1.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position)  {
                mediaplayer.stop();
                mediaplayer.reset();
                if (movieList1.size() > position) {
                    if (movieList1.get(position) != null) {
                        // The locals follow the field mapping: id is really the image URL and
                        // duration the audio id. They are saved under those keys so the mini
                        // player can restore the row on the next launch.
                        String title = movieList1.get(position).getTitle();
                        String id = movieList1.get(position).getGenre();
                        String mp3url = movieList1.get(position).getYear();
                        String duration = movieList1.get(position).getDuration();
                        String cattitle = movieList1.get(position).getCattitle();
                        SharedPreferences settings = getSharedPreferences("blessingtvvod", MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putString("audioidd", id);
                        editor.putString("audioidtitlee", title);
                        editor.putString("audiodurationn", duration);
                        editor.putString("audiocategoryy", cattitle);
                        // apply writes in the background, and commit then writes the same values
                        // synchronously.
                        editor.apply();
                        editor.commit();

                        // Replaces the mini player's single row with the new track.
                        audioplaylist.clear();
                        audioplayertitle ma = new audioplayertitle();
                        ma.setTitle(title);
                        ma.setGenre(id);
                        ma.setYear(mp3url);
                        ma.setCattitle(cattitle);
                        audioplaylist.add(ma);
                        audioplaytitleadopter.notifyDataSetChanged();
                        // Playback is routed to the music stream before the source is set.
                        mediaplayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        try {
                            // Loading is asynchronous: prepareAsync returns at once, and
                            // AudiolistActivity.START is called when the player reports it is
                            // prepared.
                            mediaplayer.setDataSource(mp3url);
                            mediaplayer.setOnPreparedListener(AudiolistActivity.START);
                            mediaplayer.prepareAsync();
                        } catch (IOException e) {
                            // An IOException from setDataSource is reported to the user as a
                            // connection problem.
                            Toast.makeText(UserHome1Activity.this, "Check Your Internet Connection", Toast.LENGTH_LONG).show();
                        }

                    }
                }
            }
        }));


        recyclerView1.setHasFixedSize(true);
        recyclerView1.setItemAnimator(new DefaultItemAnimator());
        recyclerView1.setAdapter(mAdapter1);


        // Video categories. Each item's title holds the category id and its year holds the
        // category name.
        StringRequest stringRequest2 = new StringRequest(Request.Method.GET, URL1,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        JSONObject json;
                        try {
                            json = new JSONObject(response);
                            if (json.getString("status").equalsIgnoreCase("true")) {
                                JSONArray holders = json.getJSONArray("video_category");
                                for (int j = 0; j < holders.length(); j++) {
                                    // These reset the fields. The name read below is a local
                                    // variable that shadows the field.
                                    name = "";
                                    id = "";

                                    JSONObject holdersjson = holders.getJSONObject(j);
                                    x = holdersjson.getString("id");
                                    String name = holdersjson.getString("name");
                                    String image = holdersjson.getString("image");
                                    // Category images use the imagecat prefix, unlike the other
                                    // rows.
                                    String img = imagecat + image;

                                    vidcatogryhome a = new vidcatogryhome();
                                    a.setTitle(x);
                                    a.setGenre(img);
                                    a.setYear(name);

                                    vvidcategory.add(a);
                                    // The adapter is notified for each item rather than once after
                                    // the loop.
                                    vidadopter1.notifyDataSetChanged();
                                    spinner3.setVisibility(View.GONE);
                                }

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                Toast.makeText(UserHome1Activity.this, "Check Your Internet Conncetion", Toast.LENGTH_LONG).show();

            }

        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> parameters = new HashMap<String, String>();


                return parameters;
            }

        };
        Backend.queue(UserHome1Activity.this).add(stringRequest2);


        recyclerView2.setHasFixedSize(true);
        recyclerView2.setItemAnimator(new DefaultItemAnimator());
        recyclerView2.setAdapter(vidadopter1);
        // Opens CategoryActivity with the category id under "video" and the category name under
        // "name".
        recyclerView2.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                if (vvidcategory.size() > position) {
                    if (vvidcategory.get(position) != null) {
                        Intent i = new Intent(UserHome1Activity.this, CategoryActivity.class);
                        // The extra is named "video" but carries the category id taken from title.
                        i.putExtra("video", vvidcategory.get(position).getTitle());
                        i.putExtra("name", vvidcategory.get(position).getYear());

                        startActivity(i);

                    }
                }


            }
        }));

        // Audio categories, parsed the same way as video categories. Their images use imageurl,
        // not imagecat.
        StringRequest stringRequest3 = new StringRequest(Request.Method.GET, URL3,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        JSONObject json;
                        try {
                            json = new JSONObject(response);
                            if (json.getString("status").equalsIgnoreCase("true")) {
                                JSONArray holders = json.getJSONArray("audio_category");
                                for (int j = 0; j < holders.length(); j++) {
                                    name = "";
                                    id = "";

                                    JSONObject holdersjson = holders.getJSONObject(j);
                                    x = holdersjson.getString("id");
                                    String name = holdersjson.getString("name");
                                    String image = holdersjson.getString("image");
                                    // Audio category images use the general imageurl prefix.
                                    String img = imageurl + image;

                                    Audiocatogryhome a = new Audiocatogryhome();
                                    a.setTitle(x);
                                    a.setGenre(img);
                                    a.setYear(name);


                                    aaudcathome.add(a);
                                    // Notified per item, as in the video category loop.
                                    audioadapterhome.notifyDataSetChanged();
                                    spinner4.setVisibility(View.GONE);
                                }

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                Toast.makeText(UserHome1Activity.this, "Check Your Internet Connection", Toast.LENGTH_LONG).show();

            }

        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> parameters = new HashMap<String, String>();


                return parameters;
            }

        };
        // Queued last, but since all requests run independently, its reply may arrive before the
        // others.
        Backend.queue(UserHome1Activity.this).add(stringRequest3);

        // recyclerView3 keeps the horizontal layout manager set on it further up.
        recyclerView3.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager3n = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView3.setItemAnimator(new DefaultItemAnimator());
        recyclerView3.setAdapter(audioadapterhome);
        // Opens AudiolistActivity for the tapped audio category.
        recyclerView3.addOnItemTouchListener(new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                if (aaudcathome.size() > position) {
                    if (aaudcathome.get(position) != null) {
                        Intent i = new Intent(UserHome1Activity.this, AudiolistActivity.class);
                        // The category id goes under "audioid" and its name under "name".
                        i.putExtra("audioid", aaudcathome.get(position).getTitle());
                        i.putExtra("name", aaudcathome.get(position).getYear());


                        startActivity(i);
                    }
                }
            }
        }));
    }
    /**
     * Back starts the launcher home screen instead of calling super, so pressing Back never
     * finishes this activity; the app is moved behind the launcher instead.
     */
    @Override
    public void onBackPressed() {
        Intent setIntent = new Intent(Intent.ACTION_MAIN);
        setIntent.addCategory(Intent.CATEGORY_HOME);
        setIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(setIntent);
    }

}
