package com.example.vodfinal;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** The one setting for the backend's address: every URL takes its scheme, host and port from here. */
final class Backend {
    static final String ADDRESS = "http://localhost:8765";
    static final String RADIO = ADDRESS + "/vod/content/uploads/radio/live.mp3";

    private static RequestQueue queue;

    private Backend() {
    }

    /** The app's one request queue, so that no screen starts dispatcher threads of its own. */
    static synchronized RequestQueue queue(Context context) {
        if (queue == null) queue = Volley.newRequestQueue(context.getApplicationContext());
        return queue;
    }
}
