/*
 * Binds audiolist items to cells inflated from audioalbum. Each cell shows the item's title in the
 * text2 view and an image that Picasso loads from its getGenre URL. The caller's list is kept by
 * reference and read directly on every bind, so changes appear after the caller notifies the
 * adapter.
 */
package com.example.vodfinal;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blessing.vod.R;
import com.squareup.picasso.Picasso;

import java.util.List;

class AudiolistAdopter extends RecyclerView.Adapter<AudiolistAdopter.MyViewHolder> {

    private List<audiolist> categorylist;
    private Context context;
    Picasso picasso;
    private static int currentPosition = 0;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, url;
        public ImageView genre;
        public TextView duration;

        public MyViewHolder(View view) {
            super(view);
            // In this layout the title goes to the view with id text2, and binding fills only this
            // view and the image.
            title = (TextView) view.findViewById(R.id.text2);
            genre = (ImageView) view.findViewById(R.id.iv2);


        }
    }

    public AudiolistAdopter(List<audiolist> categorylist, Context context) {
        this.categorylist = categorylist;
        this.context = context;
    }

    public AudiolistAdopter(List<audiolist> categorylist) {
        this.categorylist = categorylist;
    }

    @Override
    public AudiolistAdopter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.audioalbum, parent, false);

        return new AudiolistAdopter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AudiolistAdopter.MyViewHolder holder, int position) {
        audiolist movie = categorylist.get(position);
        holder.title.setText(movie.getTitle());
        // Picasso loads asynchronously, so the image may appear after the row is shown, and a
        // reused row drops its earlier pending load.
        Picasso.get().load(movie.getGenre()).into(holder.genre);

    }

    @Override
    public int getItemCount() {
        return categorylist.size();
    }
}
