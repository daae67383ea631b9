package com.example.vodfinal;

/** Row model; the loaders reuse the slots as their comments say. */
public class audiolist extends Audiocatogry {
    private String duration;
    private String cattitle;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCattitle() {
        return cattitle;
    }

    public void setCattitle(String cattitle) {
        this.cattitle = cattitle;
    }
}
