/*
 * Sets up the main screen: onCreate installs the toolbar as action bar, gives a ViewPager six
 * listing fragments through ViewPagerAdapter and links a TabLayout to it, whose labels are the
 * titles passed to addFragment. showAds asks for an interstitial only when the shared counter
 * Constant.SHOW_ADS is a multiple of AdsConfig.NUM_SHOW_ADS. The bookmark menu item opens
 * BookMarkActivity, and any other item gets the default handling.
 */
package anime.animetv.animehdfree.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import anime.animetv.animehdfree.R;
import anime.animetv.animehdfree.adapter.ViewPagerAdapter;
import anime.animetv.animehdfree.common.AdsConfig;
import anime.animetv.animehdfree.common.Constant;
import anime.animetv.animehdfree.fragment.CategoryFragment;
import anime.animetv.animehdfree.fragment.Home1Fragment;
import anime.animetv.animehdfree.fragment.HomeFragment;
import anime.animetv.animehdfree.fragment.LatestFragment;
import anime.animetv.animehdfree.fragment.PopularFragment;
import anime.animetv.animehdfree.fragment.RankingFragment;

/**
 * Main screen: one tab per listing page, and the bookmark list in the toolbar menu.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ViewPager viewPager = findViewById(R.id.viewpager);
        // The adapter is set before the TabLayout is linked, so its titles are ready when the tabs
        // are built: HOME, NEW, LATEST, POPULAR, RANKING and CATEGORY, in the order they were
        // added.
        setupViewPager(viewPager);
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }

    void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new HomeFragment(), "HOME");
        adapter.addFragment(new Home1Fragment(), "NEW");
        adapter.addFragment(new LatestFragment(), "LATEST");
        adapter.addFragment(new PopularFragment(), "POPULAR");
        adapter.addFragment(new RankingFragment(), "RANKING");
        adapter.addFragment(new CategoryFragment(), "CATEGORY");
        viewPager.setAdapter(adapter);
        // Every tab keeps its view, since the tabs that load when first shown use their views
        // from setUserVisibleHint.
        viewPager.setOffscreenPageLimit(adapter.getCount());
    }

    /**
     * Called after a movie is opened: every NUM_SHOW_ADS-th opening asks for an interstitial.
     */
    public void showAds() {
        // With NUM_SHOW_ADS at 3, counts 3, 6 and 9 leave 0 and ask for an ad, while 4 leaves 1
        // and does not; NUM_SHOW_ADS must not be 0, or the % throws ArithmeticException.
        if (Constant.SHOW_ADS % AdsConfig.NUM_SHOW_ADS == 0) {
            AdsConfig.showInterstitial(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu, with its bookmark item, visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_bookmark) {
            startActivity(new Intent(this, BookMarkActivity.class));
            // True means the tap was handled; any other item goes on to the superclass.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
