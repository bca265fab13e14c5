/*
 * Search screen for dictionary words. Queries go through MotDAO and are shown as MotAdapter rows.
 * When the activity was opened with ACTION_VIEW, the intent's data string is searched as soon as
 * the view exists.
 */
package elbeto.japonais.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import elbeto.japonais.app.R;
import elbeto.japonais.app.data.MotDAO;
import elbeto.japonais.app.data.ui.MotAdapter;

public class MotsFragment extends SearchFragment {
    protected Cursor mots;
    protected MotDAO motDAO;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        listView = (ListView) view.findViewById(R.id.mots);

        motDAO = new MotDAO(getActivity());
        Intent intent = getActivity().getIntent();

        // An ACTION_VIEW intent opens the list already filled with results for its data string.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Log.v("DICVIW", intent.getDataString());

            chercher(intent.getDataString());
        }
        return view;
    }

    @Override
    public void chercher(String entree) {
        try {
            motDAO.open();

            // Each search builds a new cursor and a new adapter in place of the previous ones.
            mots = motDAO.chercher(entree);

            Log.v(getClass().getSimpleName(), "nombre de resultat : " + mots.getCount());

            adapter = new MotAdapter(getActivity(), mots);

            listView.setAdapter(adapter);

            // The null check lets chercher run from onCreateView, where the search view may not
            // exist yet.
            if (searchView != null) {
                searchView.setQuery("", false);
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
            }
            motDAO.close();
        } catch (SQLiteDatabaseLockedException ex) {
            ex.printStackTrace();
        }
    }
}
