/*
 * Walks the app's launch path once under Robolectric and prints what it finds, asserting nothing.
 * It starts the stub server, then launches SplashScreenActivity with a launcher intent. It waits
 * for the splash to ask for its next activity and stops there unless that activity is
 * MainActivity. Otherwise it builds MainActivity from that same intent and prints its tab titles.
 * Then it waits for HomeFragment's catalog list to fill and prints each section with its titles.
 */
package anime.animetv.animefree;

import android.content.Intent;
import android.support.design.widget.TabLayout;

import anime.animetv.animefree.activity.MainActivity;
import anime.animetv.animefree.activity.SplashScreenActivity;
import anime.animetv.animefree.fragment.HomeFragment;
import anime.animetv.animefree.object.Catalog;
import anime.animetv.animefree.object.Movies;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric against the stub sites: opens SplashScreenActivity as the
 * launcher does, follows it to the next screen and prints what that screen shows. Run it with the
 * README's start command; it is not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        // This must come before the splash is built, because it points the Constant URLs and the
        // database property at the stub server before the splash reads them.
        StubSites.start();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashScreenActivity.class.getName());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        // The splash starts its next screen from asynchronous work, so waitFor idles the main
        // looper until a start is recorded. peekNextStartedActivity leaves the intent in place,
        // and getNextStartedActivity on the next line takes it.
        StubSites.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash opened: " + next.getComponent().getShortClassName());
        // The splash can open a screen other than MainActivity, such as the check screen or an
        // update link, and then there is nothing more to print.
        if (!MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            return;
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // A separator goes before every title except the first, so tabs A, B and C print as "A
            // | B | C".
            titles.append(i == 0 ? "" : " | ").append(tabs.getTabAt(i).getText());
        }
        System.out.println("Screen: " + main.getClass().getSimpleName());
        System.out.println("Tabs: " + titles);
        HomeFragment home = StubSites.fragment(main, HomeFragment.class);
        // The fragment's list is read once by reflection and then polled below. The wait only sees
        // new sections if the fragment fills this same list object rather than assigning a new
        // one.
        List<Catalog> sections = ReflectionHelpers.getField(home, "arrCatalog");
        StubSites.waitFor(() -> !sections.isEmpty());
        for (Catalog section : sections) {
            // trim drops whitespace around the section name before it is printed.
            System.out.println("Home section: " + section.catalogName.trim());
            for (Movies movie : section.movies) {
                System.out.println("  " + movie.moviesTitle);
            }
        }
    }
}
