/*
 * Binds Audiocatogry items to cells inflated from audiocategory. Each cell shows the getYear text,
 * which the category screen fills with the category name, and an image that Picasso loads from the
 * getGenre URL. The list is held by reference, so its owner appends to it and then calls
 * notifyDataSetChanged to refresh the grid.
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

class AudiocategoryAdopter extends RecyclerView.Adapter<AudiocategoryAdopter.MyViewHolder> {

    private List<Audiocatogry> categorylist;
    private Context context;
    Picasso picasso;
    private static int currentPosition = 0;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, url;
        public ImageView genre;
        public TextView duration;

        /**
         * Only the image and the text2 view are looked up here, and binding writes to just these
         * two.
         */
        public MyViewHolder(View view) {
            super(view);
            genre = (ImageView) view.findViewById(R.id.iv2);
            url = (TextView) view.findViewById(R.id.text2);

        }
    }

    public AudiocategoryAdopter(List<Audiocatogry> categorylist, Context context) {
        this.categorylist = categorylist;
        this.context = context;
    }

    public AudiocategoryAdopter(List<Audiocatogry> categorylist) {
        this.categorylist = categorylist;
    }

    @Override
    public AudiocategoryAdopter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.audiocategory, parent, false);

        return new AudiocategoryAdopter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AudiocategoryAdopter.MyViewHolder holder, int position) {
        Audiocatogry movie = categorylist.get(position);
        holder.url.setText(movie.getYear());
        // Picasso fetches the image off the main thread and fills the view when it arrives,
        // replacing any earlier pending load for a reused cell.
        Picasso.get().load(movie.getGenre()).into(holder.genre);

    }

    @Override
    public int getItemCount() {
        return categorylist.size();
    }
}
