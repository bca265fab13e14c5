/*
 * Subclasses supply chercher and may pass their own layout to the four-argument onCreateView.
 * Inflating the menu finds the SearchView, binds it to the hosting activity's searchable
 * configuration, and gives it a suggestions adapter. That adapter's filter calls
 * MotDAO.chercherSimple for each text typed. Both a submitted query and a clicked suggestion's
 * japonais column end up in chercher.
 */
package elbeto.japonais.app.fragment;

import android.app.SearchManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FilterQueryProvider;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.SimpleCursorAdapter;

import elbeto.japonais.app.R;
import elbeto.japonais.app.data.MotDAO;

/**
 * Base of the two search pages: a list, and the search box of the options menu whose submitted
 * query runs chercher. While typing, the box suggests words from MotDAO.chercherSimple; picking one
 * searches that word.
 */
public abstract class SearchFragment extends Fragment {
    protected ListView listView;
    protected ListAdapter adapter;
    /**
     * Set only in onCreateOptionsMenu, so it is null until the options menu has been built.
     */
    protected SearchView searchView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState, R.layout.search_fragment);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, int layout) {
        // Called for every layout, so each page adds the search item to the activity's options
        // menu.
        setHasOptionsMenu(true);
        return inflater.inflate(layout, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search_fragment, menu);
        searchView = (SearchView) menu.findItem(R.id.menu_rechercher).getActionView();
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        // The searchable info is looked up for the hosting activity's component, so it comes from
        // that activity's manifest declaration.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));

        final MotDAO motDAO = new MotDAO(getActivity());
        // Starts with no cursor. The japonais and traduction columns fill the two text lines of
        // each suggestion row.
        SimpleCursorAdapter suggestions = new SimpleCursorAdapter(getActivity(), android.R.layout.simple_list_item_2, null,
                new String[] { MotDAO.MOT_JAPONAIS, MotDAO.MOT_TRADUCTION }, new int[] { android.R.id.text1, android.R.id.text2 }, 0);
        suggestions.setFilterQueryProvider(new FilterQueryProvider() {
            // Called by the adapter's filter with the current text of the box, and the cursor it
            // returns becomes the adapter's cursor.
            public Cursor runQuery(CharSequence entree) {
                motDAO.open();
                Cursor mots = motDAO.chercherSimple(String.valueOf(entree));
                motDAO.close();
                return mots;
            }
        });
        searchView.setSuggestionsAdapter(suggestions);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            public boolean onQueryTextSubmit(String query) {
                chercher(query);
                return true;
            }

            public boolean onQueryTextChange(String newText) {
                // Returning false keeps SearchView's own handling of typing, which runs the
                // suggestion filter.
                return false;
            }
        });
        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            public boolean onSuggestionSelect(int position) {
                // Returning false leaves a selection made by keys to SearchView's own handling.
                return false;
            }

            public boolean onSuggestionClick(int position) {
                // Reads the clicked row from the adapter's current cursor, so the search uses the
                // word's japonais column rather than the typed text. For example, typing chien and
                // clicking its row searches 犬.
                Cursor mots = searchView.getSuggestionsAdapter().getCursor();
                mots.moveToPosition(position);
                chercher(mots.getString(mots.getColumnIndex(MotDAO.MOT_JAPONAIS)));
                // Returning true keeps SearchView from also writing the suggestion into the box
                // and submitting it.
                return true;
            }
        });
    }

    /**
     * Runs the page's own search; it is called on submit and on a suggestion click.
     */
    public abstract void chercher(String entree);
}
