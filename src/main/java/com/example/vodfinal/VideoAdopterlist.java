package com.example.vodfinal;

import java.util.List;

/** Video rows whose loaders keep the video id in the duration slot: the duration line stays empty. */
class VideoAdopterlist extends VideoAdopter {

    public VideoAdopterlist(List<? extends videos> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.duration.setText("");
    }
}
