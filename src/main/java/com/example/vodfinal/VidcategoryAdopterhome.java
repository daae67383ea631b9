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

/**
 * Binds vidcatogryhome items to audiocategoryhome cells, showing the getYear() text and an image
 * loaded from the getGenre() URL.
 */
class VidcategoryAdopterhome extends RecyclerView.Adapter<VidcategoryAdopterhome.MyViewHolder> {

    private List<vidcatogryhome> categorylist;
    private Context context;
    Picasso picasso;
    private static int currentPosition = 0;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, url;
        public ImageView genre;
        public TextView duration;

        /**
         * Only genre and url are looked up. title and duration remain null, so binding them would
         * throw NullPointerException.
         */
        public MyViewHolder(View view) {
            super(view);
            genre = (ImageView) view.findViewById(R.id.iv2);
            url = (TextView) view.findViewById(R.id.text2);

        }
    }

    public VidcategoryAdopterhome(List<vidcatogryhome> categorylist, Context context) {
        this.categorylist = categorylist;
        this.context = context;
    }

    /**
     * With this constructor context stays null, which is unused during binding.
     */
    public VidcategoryAdopterhome(List<vidcatogryhome> categorylist) {
        this.categorylist = categorylist;
    }

    @Override
    public VidcategoryAdopterhome.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.audiocategoryhome, parent, false);

        return new VidcategoryAdopterhome.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VidcategoryAdopterhome.MyViewHolder holder, int position) {
        vidcatogryhome movie = categorylist.get(position);
        holder.url.setText(movie.getYear());
        Picasso.get().load(movie.getGenre()).into(holder.genre);
    }

    @Override
    public int getItemCount() {
        // The size is read live from the caller's list, so the caller must notify after every
        // change.
        return categorylist.size();
    }

}
