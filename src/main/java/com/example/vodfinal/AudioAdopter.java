/*
 * Binds a list of Audios items to rows inflated from audio_list. Each row shows the item's title,
 * its getYear text, its category title and an image that Picasso loads from the getGenre URL. The
 * adapter keeps the caller's list by reference, so the caller changes that list and then calls a
 * notify method to refresh the rows.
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

class AudioAdopter extends RecyclerView.Adapter<AudioAdopter.MyViewHolder> {

    private List<Audios> moviesList1;
    private Context context;
    private static  int currentPosition = 0;

    public  class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, url;
        public ImageView genre;
        public TextView  duration;
        public ImageView  menu;
        public TextView  cattitle;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.text1);
            genre = (ImageView) view.findViewById(R.id.iv2);
            duration = (TextView) view.findViewById(R.id.text3);
            url = (TextView) view.findViewById(R.id.text2);
            cattitle =(TextView)view.findViewById(R.id.cattitle);

        }
    }

    public AudioAdopter(List<Audios> moviesList1, Context context) {
        this.moviesList1 = moviesList1;
        this.context = context;
    }

    public AudioAdopter(List<Audios> moviesList1) {
        this.moviesList1 = moviesList1;
    }

    @Override
    public AudioAdopter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.audio_list, parent, false);

        return new AudioAdopter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AudioAdopter.MyViewHolder holder, int position) {
        // RecyclerView passes only positions below getItemCount, which is the list size, so this
        // get stays in range.
        Audios movie = moviesList1.get(position);
        holder.title.setText(movie.getTitle());
        holder.url.setText(movie.getYear());
        holder.cattitle.setText(movie.getCattitle());
        // Picasso loads the image asynchronously, and for a recycled row it replaces the pending
        // load of the earlier item in the same ImageView.
        Picasso.get().load(movie.getGenre()).into(holder.genre);

    }

    @Override
    public int getItemCount() {
        return moviesList1.size();
    }
}
