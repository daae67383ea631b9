/*
 * Confirms that a reset link was sent to the given email. Its back arrow does not finish this
 * screen; it starts LoginHomeActvity on top of it.
 */
package com.example.vodfinal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.blessing.vod.R;

/** Tells the user that a password reset mail went to the address in the "email1" extra. */
public class VerificationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Verification");
        toolbar.setNavigationIcon(R.drawable.arrowbackprofile);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), LoginHomeActvity.class));
            }
        });
        TextView message = (TextView) findViewById(R.id.message);
        // If the extra is absent, getStringExtra returns null and string concatenation makes the
        // message end in the word null.
        message.setText("A password reset link has been sent to " + getIntent().getStringExtra("email1"));
    }
}
