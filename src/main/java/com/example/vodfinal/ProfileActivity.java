/*
 * Shows the signed-in user's profile and four horizontal lists: favourite videos, wishlisted
 * videos, favourite audios and wishlisted audios. onCreate reads the session and the last chosen
 * track from the "blessingtvvod" preferences. It fills the name and email fields from that cache
 * at once. It then queues five POST requests that each send only user_id; each response fills its
 * own list and reveals its own header. A mini player bar drives the static
 * AudiolistActivity.mediaplayer, which this screen shares with the rest of the app. Tapping an
 * audio item resets that player, streams the item and saves it to preferences, so the bar can show
 * it again on the next onCreate.
 */
package com.example.vodfinal;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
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
import com.jgabrielfreitas.core.BlurImageView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileActivity extends AppCompatActivity {
    private static final int GALLERY_REQUEST_CODE = 123;
    LinearLayout favvid,favaud,wishvid,wishaud,favwish;
    EditText name, email,mobilepro,cardno,dob,code,age;
    CircleImageView image;
    ImageView img;
    Button logout, updateprofile;
    /**
     * Holds the id of the bottom-navigation item tapped most recently; the listener sets it before
     * switching on the same id.
     */
    private int mMenuId;
    BottomNavigationView navigation;
    /**
     * Built in onCreate with the default sign-in options plus email, and used here only to sign
     * the Google account out when the user logs out.
     */
    private GoogleSignInClient googleSignInClient;
    /**
     * Profile endpoint; its response carries a "user_details" array whose rows give id, username,
     * email, avatar and mobile.
     */
    String URL = Backend.ADDRESS + "/vod/api/v1/view_profile";
    /**
     * Base for avatar files: the "avatar" file name from the profile response is appended
     * directly, so this string must end with a slash.
     */
    String ImageURL=Backend.ADDRESS + "/vod/content/uploads/avatars/";
    String URL1 = Backend.ADDRESS + "/vod/api/v1/my_favorite_video";
    /**
     * Base for list thumbnails: each item's "image" value is concatenated onto it, e.g. "x.jpg"
     * becomes imageurl + "x.jpg".
     */
    String imageurl=Backend.ADDRESS + "/vod/content/uploads/images/";
    String URLwishlist = Backend.ADDRESS + "/vod/api/v1/my_wishlist_video";
    String userfavaudio = Backend.ADDRESS + "/vod/api/v1/my_favorite_audio";
    String userwishlistaudio = Backend.ADDRESS + "/vod/api/v1/my_wishlist_audio";
    /**
     * Full avatar URL built from the latest profile row and handed to Picasso.
     */
    String avatarurl;
BlurImageView blurImageView;
TextView useridd;
FrameLayout frame,profileframe;
/**
 * Backing list for favourite videos. The response handler appends to it and the click listener
 * reads it by adapter position, so both must see the same list instance the adapter was given.
 */
private List<userfavourite> favlist = new ArrayList<>();
private List<userwishlist> wishlist = new ArrayList<>();
private List<userfavouriteaudio> favaudiolist = new ArrayList<>();
private List<userwishlistaudio> wishlistaudio = new ArrayList<>();
/**
 * Holds at most one entry, the track shown in the mini player bar; every writer clears it before
 * adding.
 */
private List<audioplayertitle> audioplaylist = new ArrayList<>();
RecyclerView recyclerView,recyclerView1,recyclerView2,recyclerView3;
userfavouriteAdopter userfavouriteadopter;
CardView cardview;
userwishlitstAdopter wishlitadopter;
userfavouriteaudioAdopter favaudioadopter;
userwishlitstaudioAdopter wishlitaudioadopter;
private audiotitleAdopter audioplaytitleadopter;
    private List<audiolist> audiolist = new ArrayList<>();


private ProgressBar progressBar;
private Context context;
    /**
     * Id of the last row in the profile response, since the loop overwrites it for each row.
     */
    private String x;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being set first; calling them earlier
        // would return null views.
        setContentView(R.layout.activity_profile);
        navigation = findViewById(R.id.navigation);
        progressBar=findViewById(R.id.progressBar1);
        profileframe=findViewById(R.id.profileframe);

     useridd=findViewById(R.id.useridd);
     favwish=findViewById(R.id.favwish);
     favvid=findViewById(R.id.favvid);
     favaud=findViewById(R.id.favaud);
     wishvid=findViewById(R.id.wishvid);
     wishaud=findViewById(R.id.wishaud);
        // The included mini player bar: button5 resumes playback and button6 pauses it, while
        // playbutton and pausebutton are the two layouts swapped to show which control is active.
        View view=findViewById(R.id.includelayout1);
        ImageView button5=view.findViewById(R.id.button5);
        ImageView button6=view.findViewById(R.id.button6);
        LinearLayout playbuttonlayout=findViewById(R.id.playbutton);
        LinearLayout pausebuttonlayout=findViewById(R.id.pausebutton);
        // The mini player's one-row list, backed by audioplaylist through audiotitleAdopter.
        RecyclerView recyclerView1 = findViewById(R.id.playerrecycle);
        audioplaytitleadopter=new audiotitleAdopter(audioplaylist);
        // getString returns null for any key that was never written or was wiped by logout, so
        // every value below may be null; user_id in particular is sent as-is to all five requests.
        SharedPreferences prefs = this.getSharedPreferences("blessingtvvod", Context.MODE_PRIVATE);
        // Despite the key name, the audio click handlers below store the track's thumbnail URL
        // under "audioidd", and its id under "audiodurationn".
        String audioid = prefs.getString("audioidd", null);
        String audioname=prefs.getString("audioidtitlee",null);
        String audioduration=prefs.getString("audiodurationn",null);
        String audiocategory=prefs.getString("audiocategoryy",null);
        String user_id=prefs.getString("user_id",null);
        String useremail=prefs.getString("email",null);
        String username=prefs.getString("username",null);
        // show the mini player for the track that is already playing
        if (AudiolistActivity.mediaplayer.isPlaying()) {
            view.setVisibility(View.VISIBLE);
            audioplaylist.clear();
            audioplayertitle audiolist = new audioplayertitle();
            audiolist.setTitle(audioname);
            // Genre receives the saved "audioidd" value, which is the thumbnail URL, matching what
            // the audio click handlers put in genre when they build this row.
            audiolist.setGenre(audioid);
            audiolist.setYear("123");
            audiolist.setCattitle("123");
            audioplaylist.add(audiolist);
            // The adapter is attached only below, so this notify has no bound view yet; the row
            // still shows because the adapter is set after the list already holds it.
            audioplaytitleadopter.notifyDataSetChanged();
        }



        // Fixed size lets the RecyclerView skip re-measuring itself when the row changes.
        recyclerView1.setHasFixedSize(true);
        recyclerView1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView1.setItemAnimator(new DefaultItemAnimator());
        recyclerView1.setAdapter(audioplaytitleadopter);
        // Any tap on the mini player row opens the full MusicPlayerActivity with the shared layout
        // animation for both enter and exit.
        recyclerView1.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(),
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override public void onItemClick(View view, int position) {
                        Intent intent = new Intent(getApplicationContext(), MusicPlayerActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.layoutanim, R.anim.layoutanim);
                    }
                }));
        // Resume: fades the button, shows the pause control instead of the play control, and
        // restarts the shared player from its current position.
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                button5.startAnimation(anim);

                pausebuttonlayout.setVisibility(View.VISIBLE);
                playbuttonlayout.setVisibility(View.GONE);
          AudiolistActivity.mediaplayer.start();


            }
        });

        // Pause: the mirror of button5, swapping the layouts back and pausing the shared player
        // without releasing it, so button5 can resume.
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fadein);
                button6.startAnimation(anim);

                pausebuttonlayout.setVisibility(View.GONE);
                playbuttonlayout.setVisibility(View.VISIBLE);
                AudiolistActivity.mediaplayer.pause();


            }
        });


        // Tapping anywhere else on the bar also opens the full player.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getApplicationContext(),MusicPlayerActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.layoutanim, R.anim.layoutanim);

            }
        });



        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.arrowbackprofile);
        toolbar.setTitleTextColor(getColor(R.color.colorPrimary));
        // The toolbar's back arrow starts a new home activity instead of finishing this one.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), UserHome1Activity.class);
                startActivity(intent);
            }
        });
        // Marks the Profile tab as selected on arrival, since this screen is that tab.
        navigation.getMenu().findItem(R.id.navigation_profile).setChecked(true);
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                mMenuId = item.getItemId();
                // Checks exactly the tapped item and unchecks all others, so the bar shows one
                // selected tab whatever its previous state was.
                for (int i = 0; i < navigation.getMenu().size(); i++) {
                    MenuItem menuItem = navigation.getMenu().getItem(i);
                    boolean isChecked = menuItem.getItemId() == item.getItemId();
                    menuItem.setChecked(isChecked);
                }
                switch (item.getItemId()) {
                    case R.id.navigation_home:
                        Intent home = new Intent(getApplicationContext(), UserHome1Activity.class);
                        startActivity(home);
                        break;
                    case R.id.navigation_profile:
                        // Re-opens this screen only when a user id is stored; with no session the
                        // Profile tab does nothing.
                        if (user_id != null) {
                            Intent intent = new Intent(getApplicationContext(), ProfileActivity.class);
                            startActivity(intent);


                        }

                        break;
                    case R.id.navigation_dashboard:
                        Intent intent = new Intent(getApplicationContext(), CategoryDisplayActivity.class);
                        startActivity(intent);

                        break;
                }

                // Returning false tells the view not to select the item itself; the loop above has
                // already set the checked states.
                return false;
            }
        });
name=findViewById(R.id.name2);
        email=findViewById(R.id.name3);
        mobilepro=findViewById(R.id.mobilepro);

// The avatar view that Picasso fills once the profile response arrives.
image=findViewById(R.id.profile_image2);
        logout = findViewById(R.id.logout);
        updateprofile = findViewById(R.id.updateprofile);

        googleSignInClient = GoogleSignIn.getClient(
                this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clear() removes every key in the file, not only user_id, so the saved track and
                // cached name and email go too; apply() writes the change to disk in the
                // background.
                final SharedPreferences.Editor editor = getSharedPreferences("blessingtvvod", MODE_PRIVATE).edit();
                editor.clear();
                editor.apply();
                Intent intent = new Intent(getApplicationContext(), UserHome1Activity.class);
                startActivity(intent);
                // finish() removes this screen so back from home cannot return to the signed-out
                // profile.
                finish();
                Toast.makeText(getApplicationContext(), "User Successfully logged out", Toast.LENGTH_SHORT).show();



                // Sign-out is asynchronous. Only when it completes does the login screen open with
                // CLEAR_TOP and the Facebook session end, so these steps run after the home screen
                // has already been started.
                googleSignInClient.signOut().addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        Intent intent = new Intent(ProfileActivity.this, LoginHomeActvity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);

                        LoginManager.getInstance().logOut();
                    }
                });

            }
        });
        // TYPE_NULL means no soft keyboard opens, so these fields are read-only. Edits go through
        // EditProfileActivity.
        name.setInputType(InputType.TYPE_NULL);
        email.setInputType(InputType.TYPE_NULL);
        mobilepro.setInputType(InputType.TYPE_NULL);
        //use-favourite
        recyclerView = (RecyclerView) findViewById(R.id.favouriteuser);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        userfavouriteadopter = new userfavouriteAdopter(favlist);
        cardview=findViewById(R.id.card_view);
//wishlist
        RecyclerView wishlistRecycler = (RecyclerView) findViewById(R.id.wishlistuser);
        wishlistRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        wishlitadopter = new userwishlitstAdopter(wishlist);
        cardview=findViewById(R.id.card_view);
//favaudio

        recyclerView2 = (RecyclerView) findViewById(R.id.favaudiouser);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        favaudioadopter = new userfavouriteaudioAdopter(favaudiolist);
        cardview=findViewById(R.id.card_view);
        // Wishlisted audios; tapping one behaves like a favourite audio tap.
        recyclerView3 = (RecyclerView) findViewById(R.id.wishlistaudiouser);
        recyclerView3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        wishlitaudioadopter = new userwishlitstaudioAdopter(wishlistaudio);
        cardview=findViewById(R.id.card_view);

        // Cached values from preferences appear at once and are replaced when the profile response
        // arrives.
        name.setText(username);
        email.setText(useremail);

        // Profile request; with a true status its fields overwrite the cached name and email and
        // add the mobile number and avatar.
        StringRequest searchRequest = new StringRequest(Request.Method.POST, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Hiding the spinner and the overlay frame in both the success and the
                        // error path ends the loading state whatever the outcome.
                        progressBar.setVisibility(View.GONE);
                        profileframe.setVisibility(View.GONE);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Status is read as a string and compared ignoring case, so "true" and
                            // "TRUE" both pass; any other value leaves the cached fields
                            // untouched.
                            if (jsonObject.getString("status").equalsIgnoreCase("true")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("user_details");

                                // If there are several rows, the last one wins.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    // getString throws JSONException when a key is missing, which
                                    // ends the loop at that row; fields set from earlier rows stay
                                    // on screen.
                                    x = jsonObject1.getString("id");
                                    String pro_name = jsonObject1.getString("username");
                                    String pro_mail = jsonObject1.getString("email");
                                    String pro_photo = jsonObject1.getString("avatar");
                                    String mobile = jsonObject1.getString("mobile");
                                    // The file name is appended as-is, e.g. avatar "u7.png" gives
                                    // ImageURL + "u7.png".
                                    avatarurl=ImageURL+pro_photo;

                                    // Picasso fetches the image off the main thread and sets it on
                                    // the view when it arrives.
                                    Picasso.get().load(avatarurl).into(image);
                                    name.setText(pro_name);
                                    email.setText(pro_mail);
                                    mobilepro.setText(mobile);
                                }
                            }
                        } catch (JSONException e) {
                            // A parse failure is only logged; the screen keeps whatever was shown
                            // before.
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.GONE);
                        profileframe.setVisibility(View.GONE);
                        Toast.makeText(ProfileActivity.this, "Check Your Internet Connection", Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // user_id is the only form field; the server identifies the user from it alone.
                params.put("user_id", user_id);

                return params;
            }
        };
        // The five requests share the app's queue and finish in any order. Each handler
        // touches only its own list, adapter and header, so order does not matter.
        Backend.queue(this).add(searchRequest);
        // Favourite videos request; each row becomes a userfavourite that the click listener later
        // turns into a VideoActivity launch.
        StringRequest searchRequest1 = new StringRequest(Request.Method.POST, URL1,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            if (jsonObject.getString("status").equalsIgnoreCase("true")) {
                                // The section header is revealed only for a true status, so an
                                // empty or failed result does not show it.
                                favvid.setVisibility(View.VISIBLE);


                                JSONArray jsonArray = jsonObject.getJSONArray("my_favorite_videos");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    String image = jsonObject1.getString("image");
                                    String id = jsonObject1.getString("id");

                                    // e.g. image "v1.jpg" gives imageurl + "v1.jpg" as the
                                    // thumbnail URL.
                                    String imgurl = imageurl.concat(image);

                                    userfavourite item = new userfavourite();
                                    item.setTitle(jsonObject1.getString("title"));
                                    // The item's fields are reused for other data: genre holds the
                                    // thumbnail URL, year the mp4 URL and duration the video id,
                                    // and the click listener reads them back with the same
                                    // getters.
                                    item.setGenre(imgurl);
                                    item.setYear(jsonObject1.getString("mp4_url"));
                                    item.setDuration(id);
                                    item.setViews(jsonObject1.getString("views"));



                                    // Each activity instance starts with an empty list, so
                                    // appending without clearing leaves exactly this response's
                                    // rows.
                                    favlist.add(item);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // This runs after the try, so rows parsed before a JSONException still
                        // appear.
                        userfavouriteadopter.notifyDataSetChanged();

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network or server error only a toast appears; the list stays empty.
                        Toast.makeText(ProfileActivity.this, "Check Your Internet Connection", Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id",  user_id);
                return params;
            }
        };
        Backend.queue(this).add(searchRequest1);

        // Volley delivers responses on the main thread after onCreate returns, so the adapter is
        // attached before any notify from the handler above can run.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(userfavouriteadopter);


        // Wishlisted videos request; it maps fields the same way as favourites, so genre is the
        // thumbnail URL, year the mp4 URL and duration the id.
        StringRequest searchRequestwishlist = new StringRequest(Request.Method.POST, URLwishlist,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            if (jsonObject.getString("status").equalsIgnoreCase("true")) {
                                // Shows the wishlist video header only when the status is true.
                                wishvid.setVisibility(View.VISIBLE);

                                JSONArray jsonArray = jsonObject.getJSONArray("my_wishlist_videos");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    String image = jsonObject1.getString("image");
                                    String id = jsonObject1.getString("id");

                                    String imgurl = imageurl.concat(image);

                                    userwishlist item = new userwishlist();
                                    item.setTitle(jsonObject1.getString("title"));
                                    item.setGenre(imgurl);
                                    item.setYear(jsonObject1.getString("mp4_url"));
                                    item.setDuration(id);
                                    item.setViews(jsonObject1.getString("views"));




                                    // Appended rows are read back by position in the wishlist
                                    // click listener.
                                    wishlist.add(item);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Notifying outside the try keeps rows parsed before any failure.
                        wishlitadopter.notifyDataSetChanged();

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(ProfileActivity.this, "Check Your Internet Connection", Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id",user_id);
                return params;
            }
        };
        // Queued before this list's adapter is attached; as with favourites, the handler runs only
        // after onCreate finishes.
        Backend.queue(this).add(searchRequestwishlist);


        wishlistRecycler.setHasFixedSize(true);
        wishlistRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        wishlistRecycler.setItemAnimator(new DefaultItemAnimator());
        wishlistRecycler.setAdapter(wishlitadopter);


        // Favourite audios request. Rows carry no views field here; year holds the mp3 URL, which
        // the click handler streams directly.
        StringRequest searchRequestfavaudio = new StringRequest(Request.Method.POST, userfavaudio,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getString("status").equalsIgnoreCase("true")) {
                                favaud.setVisibility(View.VISIBLE);

                                JSONArray jsonArray = jsonObject.getJSONArray("my_favorite_audios");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    String image = jsonObject1.getString("image");
                                    String id = jsonObject1.getString("id");

                                    String imgurl = imageurl.concat(image);

                                    userfavouriteaudio item = new userfavouriteaudio();
                                    item.setTitle(jsonObject1.getString("title"));
                                    item.setGenre(imgurl);
                                    // The mp3 URL stored here is passed straight to
                                    // MediaPlayer.setDataSource when the item is tapped.
                                    item.setYear(jsonObject1.getString("mp3_url"));
                                    // Duration carries the audio id, which the click handler saves
                                    // under "audiodurationn".
                                    item.setDuration(id);



                                    favaudiolist.add(item);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Notified after the try, so rows parsed before a JSONException still
                        // show.
                        favaudioadopter.notifyDataSetChanged();

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(ProfileActivity.this, "Check Your Internet Connection", Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id",  user_id);
                return params;
            }
        };
        Backend.queue(this).add(searchRequestfavaudio);


        recyclerView2.setHasFixedSize(true);
        recyclerView2.setItemAnimator(new DefaultItemAnimator());
        recyclerView2.setAdapter(favaudioadopter);


        // Wishlisted audios request, mapped exactly like favourite audios.
        StringRequest searchRequestwishaudio = new StringRequest(Request.Method.POST, userwishlistaudio,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getString("status").equalsIgnoreCase("true")) {
                                wishaud.setVisibility(View.VISIBLE);

                                JSONArray jsonArray = jsonObject.getJSONArray("my_wishlist_audios");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    String image = jsonObject1.getString("image");
                                    String id = jsonObject1.getString("id");

                                    String imgurl = imageurl.concat(image);

                                    userwishlistaudio item = new userwishlistaudio();
                                    item.setTitle(jsonObject1.getString("title"));
                                    item.setGenre(imgurl);
                                    // The mp3 URL is read back by getYear in the click handler.
                                    item.setYear(jsonObject1.getString("mp3_url"));
                                    item.setDuration(id);



                                    wishlistaudio.add(item);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Notified after the try, as in the other handlers.
                        wishlitaudioadopter.notifyDataSetChanged();

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(ProfileActivity.this, "Check Your Internet Connection", Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id",  user_id);

                return params;
            }
        };
        Backend.queue(this).add(searchRequestwishaudio);


        recyclerView3.setHasFixedSize(true);
        recyclerView3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView3.setItemAnimator(new DefaultItemAnimator());
        recyclerView3.setAdapter(wishlitaudioadopter);




        // Profile edits happen in EditProfileActivity; the fields on this screen are display-only.
        updateprofile.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View view) {
                                                 Intent intent = new Intent(getApplicationContext(), EditProfileActivity.class);
                                                 startActivity(intent);
                                             }

                                         }
        );


        // Tapping a favourite video opens VideoActivity with its mp4 URL, id, title and view count
        // as extras.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // The size check guards against a position the list does not hold, e.g. a
                        // tap that lands before the response has filled it.
                        if(favlist.size()>position) {

                            if (favlist.get(position) != null) {

                                Intent intent = new Intent(ProfileActivity.this, VideoActivity.class);
                                intent.putExtra("video", favlist.get(position).getYear());
                                intent.putExtra("videoid", favlist.get(position).getDuration());
                                intent.putExtra("videotitle", favlist.get(position).getTitle());
                                intent.putExtra("videoviews", favlist.get(position).getViews());

                                startActivity(intent);
                            }
                        }


                    }
                }));

        // Wishlist video taps launch VideoActivity with the same extras as favourites.
        wishlistRecycler.addOnItemTouchListener(new RecyclerItemClickListener(context,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if(wishlist.size()>position) {

                            if (wishlist.get(position) != null) {

                                Intent intent = new Intent(ProfileActivity.this, VideoActivity.class);
                                intent.putExtra("video", wishlist.get(position).getYear());
                                intent.putExtra("videoid", wishlist.get(position).getDuration());
                                intent.putExtra("videotitle", wishlist.get(position).getTitle());
                                intent.putExtra("videoviews", wishlist.get(position).getViews());

                                startActivity(intent);
                            }
                        }


                    }
                }));

        // Tapping a favourite audio switches the shared player to that track in place, without
        // leaving this screen.
        recyclerView2.addOnItemTouchListener(new RecyclerItemClickListener(context,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {



                        // stop() then reset() returns the player to its idle state; setDataSource
                        // below is only valid from that state, so skipping this would fail while
                        // another track is loaded.
                        AudiolistActivity.mediaplayer.stop();
                        AudiolistActivity.mediaplayer.reset();

                        if(favaudiolist.size()>position) {

                            if (favaudiolist.get(position) != null) {

                                String title =favaudiolist.get(position).getTitle();
                                String thumbnail=favaudiolist.get(position).getGenre();
                                String url=favaudiolist.get(position).getYear();
                                String duration=favaudiolist.get(position).getDuration();
                                // Saves the track under the keys onCreate reads back to rebuild
                                // the mini player: thumbnail under "audioidd", title under
                                // "audioidtitlee", id under "audiodurationn".
                                SharedPreferences.Editor editor = getSharedPreferences("blessingtvvod", MODE_PRIVATE).edit();
                                editor.putString("audioidd",thumbnail);
                                editor.putString("audioidtitlee",title);
                                editor.putString("audiodurationn",duration);
                                editor.apply();
                                editor.commit();


                                // Replaces the single mini player row, so the bar always shows
                                // just the newly chosen track.
                                audioplaylist.clear();
                                audioplayertitle audiolist = new audioplayertitle();
                                audiolist.setTitle(title);
                                audiolist.setGenre(thumbnail);
                                audiolist.setYear(url);
                                audioplaylist.add(audiolist);

                                audioplaytitleadopter.notifyDataSetChanged();



                                // The stream type must be set before preparing; it routes playback
                                // through the music volume.
                                AudiolistActivity.mediaplayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                try {
                                    // setDataSource can throw IOException for a URL it cannot
                                    // open; the catch shows a toast and nothing plays.
                                    AudiolistActivity.mediaplayer.setDataSource(url);
                                    // AudiolistActivity.START is the listener called once
                                    // preparation finishes.
                                    AudiolistActivity.mediaplayer.setOnPreparedListener(AudiolistActivity.START);
                                    // prepareAsync returns at once while the stream buffers in the
                                    // background, so the UI thread is not blocked on the network.
                                    AudiolistActivity.mediaplayer.prepareAsync();
                                } catch (IOException e) {
                                    Toast.makeText(ProfileActivity.this, "Check Your Internet Connection", Toast.LENGTH_LONG).show();
                                }
                            }
                        }


                    }
                }));

        // Wishlisted audio taps follow the same sequence as favourite audio: reset the player,
        // save the track, update the bar, then stream the track.
        recyclerView3.addOnItemTouchListener(new RecyclerItemClickListener(context,
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        AudiolistActivity.mediaplayer.stop();
                        AudiolistActivity.mediaplayer.reset();

                        if(wishlistaudio.size()>position) {

                            if (wishlistaudio.get(position) != null) {

                                String title =wishlistaudio.get(position).getTitle();
                                String thumbnail=wishlistaudio.get(position).getGenre();
                                String url=wishlistaudio.get(position).getYear();
                                String duration=wishlistaudio.get(position).getDuration();
                                SharedPreferences.Editor editor = getSharedPreferences("blessingtvvod", MODE_PRIVATE).edit();
                                // Same keys and meanings as the favourite audio handler, so
                                // onCreate restores either kind of track the same way.
                                editor.putString("audioidd",thumbnail);
                                editor.putString("audioidtitlee",title);
                                editor.putString("audiodurationn",duration);
                                editor.apply();
                                editor.commit();


                                audioplaylist.clear();
                                audioplayertitle audiolist = new audioplayertitle();
                                audiolist.setTitle(title);
                                audiolist.setGenre(thumbnail);
                                audiolist.setYear(url);
                                audioplaylist.add(audiolist);

                                audioplaytitleadopter.notifyDataSetChanged();



                                AudiolistActivity.mediaplayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                                try {
                                    // As above, this needs the idle state that the reset at the
                                    // top of this handler provides.
                                    AudiolistActivity.mediaplayer.setDataSource(url);
                                    AudiolistActivity.mediaplayer.setOnPreparedListener(AudiolistActivity.START);
                                    AudiolistActivity.mediaplayer.prepareAsync();
                                } catch (IOException e) {
                                    Toast.makeText(ProfileActivity.this, "Check Your Internet Connection", Toast.LENGTH_LONG).show();
                                }
                            }
                        }


                    }
                }));


    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), UserHome1Activity.class);
        startActivity(intent);
    }


}
