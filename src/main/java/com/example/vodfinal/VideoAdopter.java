/*
 * Adapts a list of video rows to RecyclerView cells inflated from video_list. The adapter keeps a
 * reference to the caller's list rather than a copy, so the caller adds rows and then calls
 * notifyDataSetChanged. Each bind reads the row's title, its duration text and the image URL kept
 * in its genre slot.
 */
package com.example.vodfinal;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blessing.vod.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Binds video rows: the title, the getDuration() text and an image loaded from the getGenre() URL.
 */
class VideoAdopter extends RecyclerView.Adapter<VideoAdopter.MyViewHolder> {

    /**
     * Accepts a list of videos or of any subtype. The list is only read here, never changed.
     */
    private List<? extends videos> moviesList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, duration;
        public ImageView genre;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.text1);
            duration = (TextView) view.findViewById(R.id.text3);
            genre = (ImageView) view.findViewById(R.id.iv2);
        }
    }

    public VideoAdopter(List<? extends videos> moviesList) {
        this.moviesList = moviesList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        videos movie = moviesList.get(position);
        holder.title.setText(movie.getTitle());
        holder.duration.setText(movie.getDuration());
        // Picasso cancels any earlier load into the same ImageView, so a recycled cell does not
        // end up showing the image of its previous row.
        Picasso.get().load(movie.getGenre()).into(holder.genre);
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, so rows appended before the last notify are
        // included.
        return moviesList.size();
    }
}
