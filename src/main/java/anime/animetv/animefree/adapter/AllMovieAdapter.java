/*
 * Shows Movies as poster, title and status rows in a RecyclerView, and opens a detail screen when
 * a poster is tapped. onCreateViewHolder inflates item_all_movie with the inflater made from the
 * constructor's context. onBindViewHolder loads the poster with Glide, fills the texts and hides
 * an empty status. callDetail starts DetailMovieActivity with the movie's href and then calls
 * showAds if the context is a MainActivity.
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
import anime.animetv.animefree.activity.MainActivity;
import anime.animetv.animefree.common.Constant;
import anime.animetv.animefree.object.Movies;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AllMovieAdapter extends RecyclerView.Adapter<AllMovieAdapter.SubActivityViewHolder> {
    private final LayoutInflater inflater;
    ArrayList<Movies> listMovie;
    Context context;

    public AllMovieAdapter(Context context, ArrayList<Movies> listMovie) {
        // The inflater is created once from the context and reused for every holder.
        inflater = LayoutInflater.from(context);
        this.listMovie = listMovie;
        this.context = context;
    }


    @Override
    public SubActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_all_movie, parent, false);
        return new SubActivityViewHolder(view);
    }

    /*
    * get information and bind it
    * */
    @Override
    public void onBindViewHolder(SubActivityViewHolder holder, int position) {

        final Movies movies = listMovie.get(position);
        try {
            // Glide loads the poster at a fixed 250 by 337 pixel size instead of the ImageView's
            // measured size.
            Glide.with(context).load(movies.moviesImageUrl).override(250, 337).into(holder.imgMovie);
            holder.tvNameMovie.setText(movies.moviesTitle);
            // A null status throws here, and the catch then hides the view, so null and empty both
            // end hidden. Visibility is set on every bind because holders are recycled, so a view
            // hidden for one movie must be shown again for the next.
            if (movies.status.isEmpty()) {
                holder.tvTStatusMovie.setVisibility(View.GONE);
            } else {
                holder.tvTStatusMovie.setVisibility(View.VISIBLE);
            }

            holder.tvTStatusMovie.setText(movies.status);
        } catch (Exception e) {
            // This path also runs if the Glide call or the title throws, which leaves the status
            // hidden.
            holder.tvTStatusMovie.setVisibility(View.GONE);
        }

        /*
        * call Activity Detail Movie*/
        holder.imgMovie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // movies is the final local for this position, so each click opens the movie that
                // was bound to the row.
                callDetail(movies);
            }
        });
    }

    /*
    * intent to detail Movie*/
    void callDetail(Movies movies) {
        Intent i = new Intent(context, DetailMovieActivity.class);
        i.putExtra(Constant.KEY_SEND_URL, movies.moviesHref);
        Log.d("devlog", "onClick: " + movies.moviesHref);
        context.startActivity(i);
        // The activity starts before this block runs. For any context that is not a MainActivity
        // the cast throws and the exception is ignored, so the click still opens the detail
        // screen.
        try {
            ((MainActivity)context).showAds();
        } catch (Exception e){

        }


    }

    @Override
    public int getItemCount() {
        return listMovie.size();
    }

    /*
    * map view*/
    class SubActivityViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.imgMovie)
        public
        ImageView imgMovie;
        @Bind(R.id.tvNameMovie)
        public
        TextView tvNameMovie;
        @Bind(R.id.tvTStatusMovie)
        public
        TextView tvTStatusMovie;

        /**
         * Binds the three fields as soon as the holder is created, before onBindViewHolder touches
         * them.
         */
        public SubActivityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
