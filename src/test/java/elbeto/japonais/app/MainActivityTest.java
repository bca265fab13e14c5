/*
 * Checks the main screen's structure without loading any data. The pager holds two pages, the
 * words fragment first and the sentences fragment second. The options menu, built with a RoboMenu,
 * has the quiz, info, quit and search items.
 */
package elbeto.japonais.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import elbeto.japonais.app.fragment.ExemplesFragment;
import elbeto.japonais.app.fragment.MotsFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void montreLesDeuxPagesEtLeMenu() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
        // The pager keeps the current page and its neighbour, so both pages exist as children.
        assertEquals(2, pager.getChildCount());
        // FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<position>, which
        // finds the fragment of each page.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0") instanceof MotsFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":1") instanceof ExemplesFragment);

        RoboMenu menu = new RoboMenu(main);
        // onCreatePanelMenu adds the activity's menu and the visible fragment's menu, which is
        // where the search item comes from.
        main.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        for (int id : new int[] { R.id.menu_quiz, R.id.menu_info, R.id.menu_quitter, R.id.menu_rechercher })
            assertNotNull(menu.findItem(id));
    }

}
