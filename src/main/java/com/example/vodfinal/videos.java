/*
 * Row model for a video that adds an id, a duration and a view count, all held as strings, to the
 * fields inherited from Audiocatogry.
 */
package com.example.vodfinal;

/** Row model; the loaders reuse the slots as their comments say. */
public class videos extends Audiocatogry {
    private String id;
    /**
     * Kept as the raw string it was set with; nothing here parses or checks it.
     */
    private String duration;
    private String views;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }
}
