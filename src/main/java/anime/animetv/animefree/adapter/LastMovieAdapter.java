/*
 * Lists Movies with title and status in a RecyclerView and opens DetailMovieActivity with the
 * movie's href when a row's imgMovie layout is tapped. The flow matches AllMovieAdapter, but no
 * image is loaded and no ads call follows the start.
 */
package anime.animetv.animefree.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import anime.animetv.animefree.R;
import anime.animetv.animefree.activity.DetailMovieActivity;
import anime.animetv.animefree.common.Constant;
import anime.animetv.animefree.object.Movies;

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

        // A null or empty status hides the status view: null throws at isEmpty and the catch hides
        // it. Visibility is set on every bind because recycled holders may carry it over.
        final Movies movies = listMovie.get(position);
        try {
            holder.tvNameMovie.setText(movies.moviesTitle);
            if (movies.status.isEmpty()) {
                holder.tvTStatusMovie.setVisibility(View.GONE);
            } else {
                holder.tvTStatusMovie.setVisibility(View.VISIBLE);
            }
            holder.tvTStatusMovie.setText(movies.status);
        } catch (Exception e) {
            holder.tvTStatusMovie.setVisibility(View.GONE);
        }

        // The click target is the LinearLayout bound as imgMovie, and movies is the final local
        // for this row.
        holder.imgMovie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callDetail(movies);
            }
        });
    }

    void callDetail(Movies movies) {
        Intent i = new Intent(context, DetailMovieActivity.class);
        // The href goes under Constant.KEY_SEND_URL, the same key AllMovieAdapter uses for
        // DetailMovieActivity.
        i.putExtra(Constant.KEY_SEND_URL, movies.moviesHref);
        Log.d("devlog", "onClick: " + movies.moviesHref);
        context.startActivity(i);
    }

    @Override
    public int getItemCount() {
        return listMovie.size();
    }

    class SubActivityViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field is declared as LinearLayout, so the binder casts the view with this id to
         * LinearLayout.
         */
        @Bind(R.id.imgMovie)
        LinearLayout imgMovie;
        @Bind(R.id.tvTStatusMovie)
        public
        TextView tvTStatusMovie;
        @Bind(R.id.tvNameMovie)
        public
        TextView tvNameMovie;

        public SubActivityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
