/*
 * Loads the signed-in user's profile when the screen opens and lets the user save a new name and
 * mobile number. Both the load and the save go through post(), which adds a form POST to the
 * shared Volley queue. A response counts as success only when its "status" string is "true" in any
 * letter case. After a successful save, the new name is written to the app's private preferences
 * and ProfileActivity opens. The change-password button opens ChangepasswordActivity.
 */
package com.example.vodfinal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.blessing.vod.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Edits the signed-in user's name and mobile number. The current values are loaded from
 * view_profile and saving POSTs them to update_profile.
 */
public class EditProfileActivity extends AppCompatActivity {
    /**
     * Both endpoints take the same three form fields, which is why one post() helper serves both.
     */
    String URL = Backend.ADDRESS + "/vod/api/v1/view_profile";
    String URLupdate = Backend.ADDRESS + "/vod/api/v1/update_profile";
    /**
     * username and mobile are editable and go out with every request. email is shown only and is
     * never sent.
     */
    EditText username, mobile;
    TextView email;
    /**
     * Read once in onCreate from the id that LoginHomeActvity stored. It is null if no id is
     * stored.
     */
    String user_id;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Edit Profile");
        toolbar.setNavigationIcon(R.drawable.arrowbackprofile);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        username = (EditText) findViewById(R.id.username);
        mobile = (EditText) findViewById(R.id.mobile);
        email = (TextView) findViewById(R.id.email);
        user_id = getSharedPreferences("blessingtvvod", MODE_PRIVATE).getString("user_id", null);
        // The app-wide queue from Backend, kept in a field so the save button can add to it later.
        requestQueue = Backend.queue(this);

        // The load request also carries username and mobile as the fields hold them when it is
        // sent, before this response fills them.
        requestQueue.add(post(URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only the first entry of user_details is read. On any other status the fields
                    // are left as they are. A missing key or an empty array throws JSONException,
                    // which is only printed.
                    if (jsonObject.getString("status").equalsIgnoreCase("true")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("user_details");
                        JSONObject user = jsonArray.getJSONObject(0);
                        username.setText(user.getString("username"));
                        mobile.setText(user.getString("mobile"));
                        email.setText(user.getString("email"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }));

        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty name stops the save before any request is made. The mobile number is
                // not checked, so it may be sent empty.
                if (username.getText().toString().length() == 0) {
                    username.setError("Name not entered");
                    username.requestFocus();
                    return;
                }
                // post() reads the fields again here, so this request carries the values as
                // edited.
                requestQueue.add(post(URLupdate, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getString("status").equalsIgnoreCase("true")) {
                                // Keeps the stored name in step with the server, so screens that
                                // read "username" show the new one.
                                getSharedPreferences("blessingtvvod", MODE_PRIVATE).edit()
                                        .putString("username", username.getText().toString()).apply();
                                Toast.makeText(getApplicationContext(), "Profile updated", Toast.LENGTH_LONG).show();
                                // ProfileActivity is started on top of this screen. This screen is
                                // not finished, so Back returns to it.
                                startActivity(new Intent(getApplicationContext(), ProfileActivity.class));
                            } else {
                                Toast.makeText(getApplicationContext(), "Profile not updated", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }));
            }
        });
        findViewById(R.id.changepassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), ChangepasswordActivity.class));
            }
        });
    }

    /** A POST to url with the user id and the fields as they are when it is sent. */
    StringRequest post(String url, Response.Listener<String> listener) {
        // Every request built here shows the same connection toast on any Volley error, including
        // HTTP error codes from the server.
        return new StringRequest(Request.Method.POST, url, listener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(EditProfileActivity.this, "Check Your Internet Connection", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", user_id);
                params.put("username", username.getText().toString());
                params.put("mobile", mobile.getText().toString());
                return params;
            }
        };
    }
}
