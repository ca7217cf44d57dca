/*
 * Lists MovieCheck entries in a RecyclerView, one TextView per entry showing its name. Tapping a
 * name shows it in a long Toast and starts CheckPlayActivity with the entry's url under the
 * Constant.CHECKURL extra. The list is held by reference, so its size and items are read at bind
 * and click time.
 */
package anime.animetv.animehdfree.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import anime.animetv.animehdfree.R;
import anime.animetv.animehdfree.activity.CheckPlayActivity;
import anime.animetv.animehdfree.common.Constant;
import anime.animetv.animehdfree.object.MovieCheck;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

public class AdapterCheckMovide extends RecyclerView.Adapter<AdapterCheckMovide.ViewHolder> {
    Context context;
    List<MovieCheck> listMovieCheck;

    public AdapterCheckMovide(Context context, List<MovieCheck> list) {
        this.context = context;
        listMovieCheck = list;
        // list.size() is called here, so a null list throws at construction.
        Log.e("kiemtra", "chayvaoday "+list.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing parent with attachToRoot false applies the RecyclerView's layout params to the
        // row without adding it; the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_movie_check,parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.textView.setText(listMovieCheck.get(position).getName());
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound, so the click reads whatever item
                // sits at that index when it is tapped.
                Toast.makeText(context,listMovieCheck.get(position).getName(),Toast.LENGTH_LONG).show();
                Intent intent = new Intent(context, CheckPlayActivity.class);
                intent.putExtra(Constant.CHECKURL,listMovieCheck.get(position).getUrl());
                context.startActivity(intent);
            }
        });
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvMovideCheck)
        TextView textView;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return listMovieCheck.size();
    }

}
