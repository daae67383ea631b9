/*
 * Acts as the dashboard hub. Three image tiles open the video category, audio and radio screens,
 * and a bottom navigation bar switches between home, this dashboard and the profile. As in the
 * other screens, a one-row mini player appears when AudiolistActivity.mediaplayer is already
 * playing; its buttons start or pause that shared player and tapping it opens MusicPlayerActivity.
 * The profile entry chooses between the login screen and the profile screen based on the "user_id"
 * stored in the "blessingtvvod" preferences. The toolbar arrow and the back key both start
 * UserHome1Activity rather than finishing this screen.
 */
package com.example.vodfinal;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blessing.vod.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryDisplayActivity extends AppCompatActivity{

    private int mMenuId;
    /**
     * Holds at most one entry, the row shown in the mini player bar.
     */
    private List<audioplayertitle> audioplaylist = new ArrayList<>();
    private List<audiolist> audiolist = new ArrayList<>();
    private audiotitleAdopter audioplaytitleadopter;
    TextView userid;
    BottomNavigationView navigation;
    ImageView videos, audios, radios;

    CardView cardview;
    FrameLayout frame;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_display);

        navigation = (BottomNavigationView) findViewById(R.id.navigation);
        final View v1 = findViewById(R.id.includelayout1);
        final ImageView button = (ImageView) v1.findViewById(R.id.button5);
        final ImageView pause = (ImageView) v1.findViewById(R.id.button6);
        final LinearLayout playbutton = (LinearLayout) findViewById(R.id.playbutton);
        final LinearLayout pausebutton = (LinearLayout) findViewById(R.id.pausebutton);
        userid= (TextView) findViewById(R.id.userid);

        final RecyclerView playerrecycler = (RecyclerView) findViewById(R.id.playerrecycle);

        audioplaytitleadopter = new audiotitleAdopter(audioplaylist);

        // show the mini player for the audio that is already playing
        SharedPreferences prefs = getSharedPreferences("blessingtvvod", MODE_PRIVATE);
        // Read once in onCreate and captured by the navigation listener, so a login that happens
        // while this screen is open is not seen until it is created again.
        String user_id = prefs.getString("user_id", null);
        String audioidd = prefs.getString("audioidd", null);
        String audioidtitlee = prefs.getString("audioidtitlee", null);
        String audiodurationn = prefs.getString("audiodurationn", null);
        String audiocategoryy = prefs.getString("audiocategoryy", null);
        // The bar is shown and filled only while the shared player is playing; otherwise the list
        // stays empty.
        if (AudiolistActivity.mediaplayer.isPlaying()) {

            v1.setVisibility(View.VISIBLE);




            // Clearing before the add keeps the bar at a single row.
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
        // Tapping the row opens the full player, with the same animation used for enter and exit.
        playerrecycler.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override



            public void onItemClick(View view, int position) {


                Intent intent = new Intent(getApplicationContext(), MusicPlayerActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.layoutanim, R.anim.layoutanim);

            }
        }));

        // The visibility swap to the pause control happens before start, so the controls change
        // even when start itself fails.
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
        // Pausing keeps the player's position, so the play button resumes from the same point.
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
        // A tap on the bar outside the two buttons also opens the full player.
        v1.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), MusicPlayerActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.layoutanim, R.anim.layoutanim);


            }
        });
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);


        myToolbar.setNavigationIcon(R.drawable.arrowbackprofile);

        myToolbar.setTitleTextColor(getColor(R.color.colorPrimary));

        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(getApplicationContext(), UserHome1Activity.class);
                startActivity(i);

            }
        });
        // Marks the dashboard entry as selected because this screen is the dashboard.
        navigation.getMenu().findItem(R.id.navigation_dashboard).setChecked(true);
        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                switch(item.getItemId()) {
                    case R.id.navigation_home:

                        Intent i = new Intent(getApplicationContext(), UserHome1Activity.class);
                        startActivity(i);
                        break;
                    case R.id.navigation_dashboard:
                        // Choosing the dashboard again starts a new instance of this same activity
                        // on top of the current one.
                        Intent i2 = new Intent(getApplicationContext(), CategoryDisplayActivity.class);
                        startActivity(i2);
                        break;

                    case R.id.navigation_profile:
                        // A missing user_id leaves the TextView empty, so the login screen opens.
                        // Any stored value, even a single space, opens ProfileActivity instead.
                        userid.setText(user_id);
                        if(userid.getText().toString().isEmpty()){
                            Intent i3 = new Intent(getApplicationContext(), LoginHomeActvity.class);
                            startActivity(i3);
                            // This break leaves the switch, so only the login screen starts and
                            // the profile launch below is skipped.
                            break;
                        }
                        Intent i4 = new Intent(getApplicationContext(), ProfileActivity.class);
                        startActivity(i4);
                        break;



                }
                // Returning false tells BottomNavigationView not to mark the tapped item as
                // selected, so the highlight stays on the dashboard.
                return false;
            }
        });
        videos=(ImageView) findViewById(R.id.videos);
        audios=(ImageView) findViewById(R.id.audios);
        radios=(ImageView) findViewById(R.id.radios);


        videos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each tile only starts its target screen and passes no extras.
                Intent intent = new Intent(getApplicationContext(), VideoCategoryActivity.class);
                startActivity(intent);

            }
        });
        audios.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getApplicationContext(), AudioVollumeActivity.class);
                startActivity(intent);

            }
        });
        radios.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getApplicationContext(), RadioPlayerActivity.class);
                startActivity(intent);

            }
        });
    }

    @Override
    public void onBackPressed() {

        Intent intent = new Intent(getApplicationContext(), UserHome1Activity.class);

        startActivity(intent);

    }
}
