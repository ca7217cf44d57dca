/*
 * Shows a list of Movies as RecyclerView rows with a title and an optional status label, and opens
 * DetailMovieActivity when a row's imgMovie container is tapped. onCreateViewHolder inflates
 * item_last_movie, and the holder binds its views through ButterKnife. onBindViewHolder then fills
 * those views from the entry at the given position. The adapter keeps the caller's list rather
 * than a copy, so getItemCount follows that list's current size.
 */
package anime.animetv.animehdfree.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import anime.animetv.animehdfree.R;
import anime.animetv.animehdfree.activity.DetailMovieActivity;
import anime.animetv.animehdfree.common.Constant;
import anime.animetv.animehdfree.object.Movies;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class LastMovieAdapter extends RecyclerView.Adapter<LastMovieAdapter.SubActivityViewHolder> {
    private final LayoutInflater inflater;
    ArrayList<Movies> listMovie;
    Context context;

    public LastMovieAdapter(Context context, ArrayList<Movies> listMovie) {
        inflater = LayoutInflater.from(context);
        this.listMovie = listMovie;
        this.context = context;
    }

    @Override
    public SubActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_last_movie, parent, false);
        return new SubActivityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubActivityViewHolder holder, int position) {
        final Movies movies = listMovie.get(position);
        try {
            holder.tvNameMovie.setText(movies.moviesTitle);
            // An empty status hides the label so the row shows only the title. Visibility is set
            // in both branches because a recycled holder may still carry the previous row's state.
            if (movies.status.isEmpty()) {
                holder.tvTStatusMovie.setVisibility(View.GONE);
            } else {
                holder.tvTStatusMovie.setVisibility(View.VISIBLE);
            }
            holder.tvTStatusMovie.setText(movies.status);
        } catch (Exception e) {
            holder.tvTStatusMovie.setVisibility(View.GONE);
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
        Log.d("lam", "onClick: " + movies.moviesHref);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return listMovie.size();
    }


    class SubActivityViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvNameMovie)
        public TextView tvNameMovie;
        @Bind(R.id.imgMovie)
        LinearLayout imgMovie;
        @Bind(R.id.tvTStatusMovie)
        public TextView tvTStatusMovie;

        public SubActivityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
