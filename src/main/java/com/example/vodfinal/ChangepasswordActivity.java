/*
 * Asks the backend to start a password reset for an entered email address and, on success, moves
 * on to VerificationActivity. Each tap on submit checks that the field is not empty, then posts
 * "email" to the reset endpoint through the app's Volley queue. A "true" status forwards the email
 * returned by the server as the "email1" extra; any other status shows a toast. The toolbar arrow
 * and the back key both start EditProfileActivity.
 */
package com.example.vodfinal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.blessing.vod.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangepasswordActivity extends AppCompatActivity {


    String changeurl=Backend.ADDRESS + "/vod/api/v1/resetpassword";

    EditText email;
    Button submit;

    ViewPager viewPager;
    /**
     * Set from each response and read only by the success branch of that same response.
     */
    private String resemail;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword);

        email= (EditText) findViewById(R.id.changeemail);
        submit=(Button) findViewById(R.id.changebutton);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);

        myToolbar.setNavigationIcon(R.drawable.arrowbackprofile);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getApplicationContext(), EditProfileActivity.class);
                startActivity(intent);

            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty field is blocked; "  " has length 2 and is posted as typed, since
                // there is no trim or format check.
                if (email.getText().toString().length() == 0) {
                    email.setError("Email not entered");
                    email.requestFocus();
                    return;
                }



                // The text is copied at tap time, so edits made while the request is pending do
                // not change the posted value.
                final String emailText=email.getText().toString();
                StringRequest request_json=new StringRequest(com.android.volley.Request.Method.POST, changeurl, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // A rejection may carry no "email" field; it is then empty and the
                            // status check below shows the toast.
                            resemail = jsonObject.optString("email");

                            // If "status" is missing, getString throws and the catch below only
                            // logs it, so the user sees no feedback.
                            if (jsonObject.getString("status").equalsIgnoreCase("true")) {

                                Intent intent= new Intent(getApplicationContext(),VerificationActivity.class);
                                // The extra holds the email echoed by the server, not the text
                                // typed into the field.
                                intent.putExtra("email1",resemail);
                                startActivity(intent);

                            } else {

                                Toast.makeText(getApplicationContext(),"Enter your valid email id",Toast.LENGTH_LONG).show();

                            }



                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // displaying toast message  on screen
                        // when any error occurs  in connection to  volley
                        Toast.makeText(ChangepasswordActivity.this, "Check Your Internet Connection", Toast.LENGTH_LONG).show();
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() throws AuthFailureError {
                        // Posting parameters to reset password url
                        Map<String, String> params = new HashMap<>();
                        // The request body is the single form pair email=<typed text>.
                        params.put("email", emailText);

                        return params;
                    }

                };

                // Every submit tap adds its request to the app's one queue.
                RequestQueue requestQueue = Backend.queue(ChangepasswordActivity.this);
                requestQueue.add(request_json);

            }
        });

    }

    @Override
    public void onBackPressed() {
        // The override does not call super, so this screen stays on the back stack beneath the
        // EditProfileActivity it starts.
        startActivity(new Intent(getApplicationContext(), EditProfileActivity.class));
    }


}
