/*
 * Shows Catalog entries as rows, each with the catalog name above a nested horizontal RecyclerView
 * of that catalog's movies. Every bind gives the row's inner list a fresh LinearLayoutManager and
 * a new MovieHorizoltalAdapter built from catalog.movies.
 */
package anime.animetv.animehdfree.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anime.animetv.animehdfree.R;
import anime.animetv.animehdfree.object.Catalog;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.SubActivityViewHolder> {
    private final LayoutInflater inflater;
    ArrayList<Catalog> mArrCatalog;
    Activity activity;
    /**
     * These two fields are reassigned on each bind, so they hold only the layout manager and
     * adapter of the row bound last.
     */
    private RecyclerView.LayoutManager mLayoutManagerMovie;
    private MovieHorizoltalAdapter mAdapterMovie;

    public CategoryAdapter(Activity mActivity, ArrayList<Catalog> list) {
        inflater = LayoutInflater.from(mActivity);
        mArrCatalog = list;
        activity = mActivity;
    }

    @Override
    public SubActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View childView = inflater.inflate(R.layout.item_list_catalog, parent, false);
        return new SubActivityViewHolder(childView);
    }

    @Override
    public void onBindViewHolder(SubActivityViewHolder holder, int position) {
        Catalog catalog = mArrCatalog.get(position);
        holder.tvNameCatalog.setText(catalog.catalogName);

        // A new layout manager is needed on every bind because a LayoutManager cannot be shared by
        // two RecyclerViews; the horizontal orientation makes each catalog scroll sideways.
        mLayoutManagerMovie = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        // setHasFixedSize tells the inner RecyclerView that changes to its adapter's items do not
        // change its own size, so it can skip a full relayout.
        holder.recycler_view_movie.setHasFixedSize(true);
        holder.recycler_view_movie.setLayoutManager(mLayoutManagerMovie);
        mAdapterMovie = new MovieHorizoltalAdapter(activity, catalog.movies);
        holder.recycler_view_movie.setAdapter(mAdapterMovie);

    }


    @Override
    public int getItemCount() {
        return mArrCatalog.size();
    }

    class SubActivityViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.recycler_view_movie)
        RecyclerView recycler_view_movie;
        @Bind(R.id.tvNameCatalog)
        TextView tvNameCatalog;

        public SubActivityViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
