/*
 * Shows a list of Movies as RecyclerView cards with a poster image and a title, and opens
 * DetailMovieActivity when a card's image is tapped. onCreateViewHolder inflates
 * item_horizoltal_movie, and the holder binds imgMovie and tvNameMovie through ButterKnife.
 * onBindViewHolder loads the poster with Glide and sets the title from the entry at the given
 * position. The adapter keeps the caller's list rather than a copy, so getItemCount follows that
 * list's current size.
 */
package anime.animetv.animehdfree.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anime.animetv.animehdfree.R;
import anime.animetv.animehdfree.activity.DetailMovieActivity;
import anime.animetv.animehdfree.common.Constant;
import anime.animetv.animehdfree.object.Movies;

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
    public void onBindViewHolder(SubActivityViewHolder holder, int position) {
        final Movies movies = listMovie.get(position);
        try {
            // Glide loads moviesImageUrl asynchronously into the holder's ImageView, tied to the
            // adapter's context. override asks for an image 200 pixels wide by 270 high.
            Glide.with(context).load(movies.moviesImageUrl)
                    .override(200, 270)

                    .into(holder.imgMovie);
            holder.tvNameMovie.setText(movies.moviesTitle);
        } catch (Exception e) {
        }
        holder.imgMovie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callDetail(movies);
            }
        });
    }

    /**
     * Puts the tapped entry's moviesHref into the intent under Constant.KEY_SEND_URL and starts
     * DetailMovieActivity from the stored context.
     */
    void callDetail(Movies movies) {
        Intent intent = new Intent(context, DetailMovieActivity.class);
        intent.putExtra(Constant.KEY_SEND_URL, movies.moviesHref);
        Log.d("lam", "onClick: "+ movies.moviesHref);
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
