/*
 * Signs a user in with email and password. The login button first checks that both fields are
 * non-empty, then POSTs them as form fields on the shared Volley queue. On a "true" status the
 * first user_details entry is saved, UserHome1Activity opens, and this screen finishes so that
 * Back does not return to it. Any other status shows an invalid-credentials toast, and a network
 * or HTTP failure shows a connection toast. The forgot link opens ChangepasswordActivity.
 */
package com.example.vodfinal;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.blessing.vod.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Email and password sign-in. On success the user's id, email and name are stored under
 * "user_id", "email" and "username" in "blessingtvvod", which the other screens read to tell a
 * signed-in user, and the home screen opens.
 */
public class LoginHomeActvity extends AppCompatActivity {
    String URL = Backend.ADDRESS + "/vod/api/v1/login";
    EditText email, password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_home);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Login");
        toolbar.setNavigationIcon(R.drawable.arrowbackprofile);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        email = (EditText) findViewById(R.id.email);
        password = (EditText) findViewById(R.id.password);
        findViewById(R.id.forgot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), ChangepasswordActivity.class));
            }
        });
        Button login = (Button) findViewById(R.id.login);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The texts are captured once per tap into finals, so getParams sends exactly what
                // was checked, even if the fields change while the request waits in the queue.
                final String emailText = email.getText().toString();
                final String passwordText = password.getText().toString();
                // Email is checked before password, so with both empty only the email error shows.
                // The email's format is not checked here.
                if (emailText.length() == 0) {
                    email.setError("Email not entered");
                    email.requestFocus();
                    return;
                }
                if (passwordText.length() == 0) {
                    password.setError("Password not entered");
                    password.requestFocus();
                    return;
                }
                // A new request is built on each tap, so repeated taps queue repeated logins.
                StringRequest request = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Only the word true, in any letter case, counts. A missing status key
                            // throws, and the exception is only printed, so nothing changes on
                            // screen.
                            if (jsonObject.getString("status").equalsIgnoreCase("true")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("user_details");
                                JSONObject user = jsonArray.getJSONObject(0);
                                // apply() writes to disk in the background but updates the
                                // in-memory values at once, so the next screen already reads the
                                // new id.
                                SharedPreferences.Editor editor = getSharedPreferences("blessingtvvod", MODE_PRIVATE).edit();
                                editor.putString("user_id", user.getString("id"));
                                editor.putString("email", user.getString("email"));
                                editor.putString("username", user.getString("username"));
                                editor.apply();
                                startActivity(new Intent(getApplicationContext(), UserHome1Activity.class));
                                finish();
                            } else {
                                Toast.makeText(getApplicationContext(), "Invalid email or password", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(LoginHomeActvity.this, "Check Your Internet Connection", Toast.LENGTH_LONG).show();
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        // Only email and password are sent, as form-encoded fields in the POST
                        // body.
                        Map<String, String> params = new HashMap<>();
                        params.put("email", emailText);
                        params.put("password", passwordText);
                        return params;
                    }
                };
                Backend.queue(LoginHomeActvity.this).add(request);
            }
        });
    }
}
