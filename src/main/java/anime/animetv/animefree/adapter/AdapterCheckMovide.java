/*
 * Shows a list of MovieCheck entries as names in a RecyclerView. onCreateViewHolder inflates
 * item_movie_check into a ViewHolder, which binds its text view. onBindViewHolder writes the
 * entry's name and adds a click handler. The handler shows the name in a toast and starts
 * CheckPlayActivity with the entry's URL under Constant.CHECKURL. The list is kept by reference,
 * and getItemCount reads its size on every call.
 */
package anime.animetv.animefree.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import anime.animetv.animefree.R;
import anime.animetv.animefree.activity.CheckPlayActivity;
import anime.animetv.animefree.common.Constant;
import anime.animetv.animefree.object.MovieCheck;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

public class AdapterCheckMovide extends RecyclerView.Adapter<AdapterCheckMovide.ViewHolder> {
    Context context;
    List<MovieCheck> listMovieCheck;

    public AdapterCheckMovide(Context context, List<MovieCheck> listMovieCheck) {
        this.context = context;
        this.listMovieCheck = listMovieCheck;
        // This logs the list size, so a null list throws here during construction.
        Log.e("kiemtra", "chayvaoday " + listMovieCheck.size());

    }

    @Override
    public AdapterCheckMovide.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The parent is passed with attachToRoot false. The row gets layout params from the
        // RecyclerView, and the RecyclerView adds the row itself.
        View view = layoutInflater.inflate(R.layout.item_movie_check, parent, false);
        return new AdapterCheckMovide.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdapterCheckMovide.ViewHolder holder, final int position) {
        holder.textView.setText(listMovieCheck.get(position).getName());
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read again at click time, using the position captured when the row
                // was bound.
                Toast.makeText(context, listMovieCheck.get(position).getName(), Toast.LENGTH_LONG).show();
                Intent intent = new Intent(context, CheckPlayActivity.class);
                intent.putExtra(Constant.CHECKURL,listMovieCheck.get(position).getUrl());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listMovieCheck.size();
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvMovideCheck)
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The view fields are bound once per holder, before onBindViewHolder uses textView.
            ButterKnife.bind(this, itemView);
        }
    }
}
