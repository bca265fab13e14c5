/*
 * Search screen for example sentences. The parent fragment supplies the search box, list and
 * adapter fields. chercher runs each query through ExempleDAO and shows the rows with
 * ExampleAdapter. It then empties the search box and hides the keyboard.
 */
package elbeto.japonais.app.fragment;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import elbeto.japonais.app.R;
import elbeto.japonais.app.data.ExempleDAO;
import elbeto.japonais.app.data.ui.ExampleAdapter;

public class ExemplesFragment extends SearchFragment {

    protected Cursor exemples;
    private ExempleDAO exempleDAO;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes this screen's own layout to the parent's inflating overload.
        View view = super.onCreateView(inflater, container, savedInstanceState, R.layout.search_fragment_exemple);

        listView = (ListView) view.findViewById(R.id.mots);

        exempleDAO = new ExempleDAO(getActivity());

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Drops any suggestion dropdown from the search view once the parent has built the menu.
        searchView.setSuggestionsAdapter(null);
    }

    public void chercher(String entree) {
        try {
            exempleDAO.open();

            // Each search builds a new cursor and a new adapter in place of the previous ones.
            exemples = exempleDAO.chercher(entree);

            Log.v(getClass().getSimpleName(), "nombre de resultat : " + exemples.getCount());

            adapter = new ExampleAdapter(getActivity(), exemples);

            listView.setAdapter(adapter);

            // Passing false clears the text without submitting the empty query.
            searchView.setQuery("", false);
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);

            exempleDAO.close();
        } catch (SQLiteDatabaseLockedException ex) {
            ex.printStackTrace();
        }
    }
}
