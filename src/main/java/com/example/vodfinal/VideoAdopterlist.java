package com.example.vodfinal;

import java.util.List;

class VideoAdopterlist extends VideoAdopter {

    public VideoAdopterlist(List<videoslist> list) {
        super(list);
    }
}
