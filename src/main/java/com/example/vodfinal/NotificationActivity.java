/*
 * Fetches the signed-in user's notifications with one form POST that carries the stored user id,
 * and shows each notification as a list row. The adapter is bound to the notifications list before
 * the request is sent, so the response handler only appends to that list and tells the adapter.
 * The empty-state text is set only when a response arrives. A network failure shows a toast and
 * leaves the list and the text as they are.
 */
package com.example.vodfinal;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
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

/** Lists the signed-in user's notifications, or says that there are none. */
public class NotificationActivity extends AppCompatActivity {
    String URL = Backend.ADDRESS + "/vod/api/v1/notifications";
    /**
     * The adapter holds this same list, so rows added here appear once notifyDataSetChanged runs.
     */
    private List<String> notifications = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Notifications");
        toolbar.setNavigationIcon(R.drawable.arrowbackprofile);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Null when nobody has signed in. The value is captured here for getParams.
        final String user_id = getSharedPreferences("blessingtvvod", MODE_PRIVATE).getString("user_id", null);
        final TextView empty = (TextView) findViewById(R.id.empty);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, notifications);
        ((ListView) findViewById(R.id.list)).setAdapter(adapter);

        StringRequest request = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Any other status adds nothing, so the screen then shows the empty message.
                    if (jsonObject.getString("status").equalsIgnoreCase("true")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("notifications");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            // Title and message are joined by a newline, which
                            // simple_list_item_1's TextView shows as two lines, e.g. "Welcome\nNew
                            // videos are up".
                            notifications.add(jsonObject1.getString("title") + "\n" + jsonObject1.getString("message"));
                        }
                    }
                } catch (JSONException e) {
                    // A parse error ends the loop, but rows added before it stay in the list.
                    e.printStackTrace();
                }
                // These two lines run after the try, so even a malformed response refreshes the
                // list and sets the empty text.
                adapter.notifyDataSetChanged();
                // An empty string hides the message whenever at least one row exists.
                empty.setText(notifications.isEmpty() ? "No notifications" : "");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(NotificationActivity.this, "Check Your Internet Connection", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("user_id", user_id);
                return params;
            }
        };
        Backend.queue(this).add(request);
    }
}
