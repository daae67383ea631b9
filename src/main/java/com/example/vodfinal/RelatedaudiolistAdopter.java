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
 * Binds audio rows: the title and an image loaded from the getGenre() URL.
 */
class RelatedaudiolistAdopter extends RecyclerView.Adapter<RelatedaudiolistAdopter.MyViewHolder> {

    private List<? extends audiolist> moviesList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView genre;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.text2);
            genre = (ImageView) view.findViewById(R.id.iv2);
        }
    }

    public RelatedaudiolistAdopter(List<? extends audiolist> moviesList) {
        this.moviesList = moviesList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.audioalbum, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        audiolist movie = moviesList.get(position);
        holder.title.setText(movie.getTitle());
        Picasso.get().load(movie.getGenre()).into(holder.genre);
    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }
}
