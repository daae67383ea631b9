package com.example.vodfinal;

/** The one setting for the backend's address: every URL takes its scheme, host and port from here. */
final class Backend {
    static final String ADDRESS = "http://localhost:8765";
    static final String RADIO = ADDRESS + "/vod/content/uploads/radio/live.mp3";

    private Backend() {
    }
}
