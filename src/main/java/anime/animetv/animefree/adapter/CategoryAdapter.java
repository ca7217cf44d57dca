/*
 * Shows catalogs as rows, each with a name and a horizontal RecyclerView of that catalog's movies.
 * onBindViewHolder sets the name, then gives the nested list a new horizontal LinearLayoutManager
 * and a MovieHorizoltalAdapter built from catalog.movies. Each row's nested list keeps its own
 * manager and adapter.
 */
package anime.animetv.animefree.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anime.animetv.animefree.R;
import anime.animetv.animefree.object.Catalog;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.SubActivityViewHolder> {
    private final LayoutInflater inflater;

    /**
     * This field and mAdapterMovie hold only the objects created by the most recent bind, because
     * every bind replaces them.
     */
    private RecyclerView.LayoutManager mLayoutManagerMovie;
    private MovieHorizoltalAdapter mAdapterMovie;
    ArrayList<Catalog> mArrCatalog;

    Activity activity;

    public CategoryAdapter(Activity context, ArrayList<Catalog> mArrCatalog) {
        inflater = LayoutInflater.from(context);
        this.mArrCatalog = mArrCatalog;
        activity = context;
    }


    @Override
    public SubActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_list_catalog, parent, false);
        return new SubActivityViewHolder(view);
    }


    @Override
    public void onBindViewHolder(SubActivityViewHolder holder, int position) {
        final Catalog catalog = mArrCatalog.get(position);

        holder.tvNameCatalog.setText(catalog.catalogName);

        // A new manager is created on each bind because a LayoutManager can be attached to only
        // one RecyclerView at a time. Sharing one across rows would fail.
        mLayoutManagerMovie = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        holder.recycler_view_movie.setHasFixedSize(true);
        holder.recycler_view_movie.setLayoutManager(mLayoutManagerMovie);
        // A new adapter on every bind makes a recycled row show the movies of the catalog it is
        // now bound to.
        mAdapterMovie = new MovieHorizoltalAdapter(activity, catalog.movies);
        holder.recycler_view_movie.setAdapter(mAdapterMovie);
    }

    @Override
    public int getItemCount() {
        return mArrCatalog.size();
    }

    class SubActivityViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvNameCatalog)
        TextView tvNameCatalog;
        @Bind(R.id.recycler_view_movie)
        RecyclerView recycler_view_movie;

        public SubActivityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
