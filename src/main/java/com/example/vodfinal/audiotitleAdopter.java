/*
 * Shows a list of tracks as rows inflated from the audiotitle layout, each row holding only the
 * track's title in one TextView. The list passed in is stored by reference, so the adapter always
 * reads the caller's current contents.
 */
package com.example.vodfinal;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blessing.vod.R;

import java.util.List;

/**
 * Binds the mini player row: the title of the current track.
 */
class audiotitleAdopter extends RecyclerView.Adapter<audiotitleAdopter.MyViewHolder> {

    /**
     * The wildcard lets the field hold the constructor's List<audioplayertitle> while binding
     * reads each entry as its audiolist supertype.
     */
    private List<? extends audiolist> moviesList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public MyViewHolder(View view) {
            super(view);
            // Looked up once per holder, so binding only has to set text.
            title = (TextView) view.findViewById(R.id.text1);
        }
    }

    public audiotitleAdopter(List<audioplayertitle> moviesList) {
        this.moviesList = moviesList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.audiotitle, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        audiolist movie = moviesList.get(position);
        holder.title.setText(movie.getTitle());
    }

    @Override
    public int getItemCount() {
        return moviesList.size();
    }
}
