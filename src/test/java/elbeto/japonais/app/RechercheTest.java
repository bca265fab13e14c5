/*
 * Tests of the two search pages over the loaded test dictionary. boite shows a page and builds the
 * options menu to reach that page's SearchView, chercher submits a query there and returns the
 * page's list, and ligne reads the texts of one row. The tests cover words found by each of their
 * forms, by case and by nearness, a launch by VIEW intent, suggestions on the words page only, and
 * sentences found by Japanese, romaji and French.
 */
package elbeto.japonais.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.AutoCompleteTextView;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/** The search boxes of the main screen's two pages. */
@RunWith(RobolectricTestRunner.class)
public class RechercheTest {
    private MainActivity main;

    @Before
    public void charger() {
        ChargementActivityTest.charger();
        main = Robolectric.setupActivity(MainActivity.class);
    }

    static SearchView boite(MainActivity main, int page) {
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(page);
        RoboMenu menu = new RoboMenu(main);
        main.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        return (SearchView) menu.findItem(R.id.menu_rechercher).getActionView();
    }

    /** Submits the query in the page's search box; returns the page's result list. */
    static ListView chercher(MainActivity main, int page, String entree) {
        // Passing true for submit fires onQueryTextSubmit, which runs the page's chercher.
        boite(main, page).setQuery(entree, true);
        // Both pages' layouts use the id mots for their result list.
        return (ListView) ((ViewPager) main.findViewById(R.id.pager)).getChildAt(page).findViewById(R.id.mots);
    }

    /** The texts that row i of the list shows. */
    static String[] ligne(ListView liste, int i, int... ids) {
        // With no view to recycle, getView inflates and binds row i afresh.
        View vue = liste.getAdapter().getView(i, null, liste);
        String[] textes = new String[ids.length];
        for (int k = 0; k < ids.length; k++)
            textes[k] = ((TextView) vue.findViewById(ids[k])).getText().toString();
        return textes;
    }

    @Test
    public void motsParToutesLeursFormes() {
        for (String entree : new String[] { "猫", "ねこ", "neko", "chat" }) {
            ListView liste = chercher(main, 0, entree);
            // The entry is the failure message, so a failing form is named.
            assertEquals(entree, 1, liste.getCount());
            assertArrayEquals(new String[] { "猫", "ねこ", "neko", "chat" },
                    ligne(liste, 0, R.id.wordJaponais, R.id.wordKana, R.id.wordRom, R.id.wordTrad));
        }
        assertEquals("大きい", ligne(chercher(main, 0, "gros"), 0, R.id.wordJaponais)[0]);
        // The capitalised Chien still finds the word whose translation is chien.
        assertEquals("犬", ligne(chercher(main, 0, "Chien"), 0, R.id.wordJaponais)[0]);
        assertEquals(0, chercher(main, 0, "zzz").getCount());
        // "gat" is inside arigatou, but too far from every form of it.
        assertEquals(0, chercher(main, 0, "gat").getCount());
    }

    @Test
    public void motsParActionView() {
        // A VIEW intent carrying the query as its data runs the words search when the main screen
        // starts.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("inu"));
        MainActivity vue = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ListView liste = (ListView) ((ViewPager) vue.findViewById(R.id.pager)).getChildAt(0).findViewById(R.id.mots);
        assertEquals("犬", ligne(liste, 0, R.id.wordJaponais)[0]);
    }

    @Test
    public void suggestionsDesMotsSeulement() {
        SearchView boite = boite(main, 0);
        CursorAdapter suggestions = boite.getSuggestionsAdapter();
        // Calls the filter provider directly and sets its cursor by hand, as the filter would.
        suggestions.changeCursor(suggestions.runQueryOnBackgroundThread("chien"));
        assertEquals(1, suggestions.getCount());
        // The box's text field is found by the platform's own id. An item click on it goes to
        // onSuggestionClick.
        AutoCompleteTextView texte = (AutoCompleteTextView) boite.findViewById(
                Resources.getSystem().getIdentifier("search_src_text", "id", "android"));
        texte.getOnItemClickListener().onItemClick(null, null, 0, 0);
        ListView liste = (ListView) ((ViewPager) main.findViewById(R.id.pager)).getChildAt(0).findViewById(R.id.mots);
        // The clicked suggestion searched its Japanese form, so the list shows the word translated
        // as chien.
        assertEquals("chien", ligne(liste, 0, R.id.wordTrad)[0]);

        // The sentences page's search box offers no suggestions.
        assertNull(boite(main, 1).getSuggestionsAdapter());
    }

    @Test
    public void exemplesParJaponaisRomajiEtFrancais() {
        // Each case pairs a query with the one sentence it must find.
        String[][] cas = { { "猫", "猫が好きです。" }, { "inu", "犬が水を飲む。" }, { "livre", "学校で本を読みます。" } };
        for (String[] c : cas) {
            ListView liste = chercher(main, 1, c[0]);
            assertEquals(c[0], 1, liste.getCount());
            assertEquals(c[1], ligne(liste, 0, R.id.exampleJaponais)[0]);
        }
        // An unmatched query leaves the sentence list empty.
        assertEquals(0, chercher(main, 1, "zzz").getCount());
    }
}
