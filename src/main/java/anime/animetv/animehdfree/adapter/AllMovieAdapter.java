/*
 * Shows Movies in a RecyclerView: each row loads the poster with Glide, shows the title, and shows
 * the status text only when it is non-empty. Tapping the poster calls callDetail, which opens
 * DetailMovieActivity with the movie's moviesHref and then asks the hosting MainActivity to show
 * an ad.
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
import anime.animetv.animehdfree.activity.MainActivity;
import anime.animetv.animehdfree.common.Constant;
import anime.animetv.animehdfree.object.Movies;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AllMovieAdapter extends RecyclerView.Adapter<AllMovieAdapter.SubActivityViewHolder> {
    private final LayoutInflater inflater;
    ArrayList<Movies> listMovie;
    Context context;

    public AllMovieAdapter(Context context, ArrayList<Movies> list) {
        inflater = LayoutInflater.from(context);
        listMovie = list;
        this.context = context;
    }

    @Override
    public SubActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View childView = inflater.inflate(R.layout.item_all_movie, parent, false);
        return new SubActivityViewHolder(childView);
    }

    @Override
    public void onBindViewHolder(SubActivityViewHolder holder, int position) {
        final Movies movies = listMovie.get(position);
        try {
            // Glide resizes the image to 250 by 337 pixels before placing it in the view.
            Glide.with(context).load(movies.moviesImageUrl).override(250,337).into(holder.imgMovie);
            holder.tvNameMovie.setText(movies.moviesTitle);
            // An empty status hides the label, while a null status throws here and the catch hides
            // it instead. Visibility is set both ways because recycled holders keep the state of
            // their previous row.
            if (movies.status.isEmpty()) {
                holder.tvTStatusMovie.setVisibility(View.GONE);
            }
            else {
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
    void callDetail(Movies movie) {
        Intent intent = new Intent(context, DetailMovieActivity.class);
        intent.putExtra(Constant.KEY_SEND_URL,movie.moviesHref);
        Log.d("lam", "onClick: "+movie.moviesHref);
        context.startActivity(intent);
        // showAds is reached only when context is a MainActivity; in any other host the cast
        // throws and the exception is swallowed, so the detail screen still opens, just without
        // the ad call.
        try {
            ((MainActivity) context).showAds();
        }
        catch (Exception e){
        }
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
        @Bind(R.id.tvTStatusMovie)
        public TextView tvTStatusMovie;

        public SubActivityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
