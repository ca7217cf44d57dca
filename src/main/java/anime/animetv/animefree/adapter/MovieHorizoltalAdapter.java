/*
 * Shows a list of movies as RecyclerView items, each an image with a title, and opens a detail
 * screen when an image is tapped. onCreateViewHolder inflates each item, and the holder binds its
 * views through ButterKnife. onBindViewHolder fills those views from the list entry at that
 * position and sets the click listener, which hands the movie's href to DetailMovieActivity
 * through callDetail. The adapter keeps a reference to the caller's list rather than a copy, so
 * after changing that list the caller must notify the adapter.
 */
package anime.animetv.animefree.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anime.animetv.animefree.R;
import anime.animetv.animefree.activity.DetailMovieActivity;
import anime.animetv.animefree.common.Constant;
import anime.animetv.animefree.object.Movies;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MovieHorizoltalAdapter extends RecyclerView.Adapter<MovieHorizoltalAdapter.SubActivityViewHolder> {
    private final LayoutInflater inflater;
    ArrayList<Movies> listMovie;
    Context context;

    public MovieHorizoltalAdapter(Context context, ArrayList<Movies> listMovie) {
        inflater = LayoutInflater.from(context);
        this.listMovie = listMovie;
        this.context = context;
    }

    @Override
    public SubActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_horizoltal_movie, parent, false);
        return new SubActivityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubActivityViewHolder holder, final int position) {
        final Movies movies = listMovie.get(position);
        // Any exception while loading the image or setting the title is swallowed, so the click
        // listener below is still attached for that item.
        try {
            Glide.with(context)
                    .load(movies.moviesImageUrl)
                    .override(200, 270)
                    .into(holder.imgMovie);
            holder.tvNameMovie.setText(movies.moviesTitle);
        } catch (Exception e) {
        }
        // The listener captures this position's movie, and a recycled holder gets a fresh listener
        // on every bind, so a tap always opens the movie now shown.
        holder.imgMovie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callDetail(movies);
            }
        });
    }

    void callDetail(Movies movies) {
        Intent intent = new Intent(context, DetailMovieActivity.class);
        // The link travels under the KEY_SEND_URL extra key, the same key the detail screen must
        // read.
        intent.putExtra(Constant.KEY_SEND_URL, movies.moviesHref);
        Log.d("dev", "onClick: " + movies.moviesHref);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return listMovie.size();
    }

    class SubActivityViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.imgMovie)
        public ImageView imgMovie;
        @Bind(R.id.tvNameMovie)
        public TextView tvNameMovie;

        public SubActivityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
