/*
 * Adapter of the sentence list, with each row inflated from the exemple layout. bindView turns the
 * cursor's current row into a Bundle through DetailFragment.extras, shows its jap, rom and trad
 * strings, and sets a click that hands the same bundle to DetailFragment.ouvrir. The click also
 * passes a new ExempleFragment, the container detailContainerExemple and ExempleActivity.
 */
package elbeto.japonais.app.data.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import elbeto.japonais.app.ExempleActivity;
import elbeto.japonais.app.R;
import elbeto.japonais.app.fragment.DetailFragment;
import elbeto.japonais.app.fragment.ExempleFragment;

/**
 * Lists the sentences of an ExempleDAO cursor; a tap on a sentence opens it.
 */
public class ExampleAdapter extends CursorAdapter {

	public ExampleAdapter(Context context, Cursor c) {
		// Flags 0: no automatic requery and no content observer on the cursor.
		super(context, c, 0);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return LayoutInflater.from(context).inflate(R.layout.exemple, parent, false);
	}

	@Override
	public void bindView(View view, final Context context, Cursor cursor) {
		// The bundle is built while the cursor sits on this row and is final. A later click
		// therefore opens this row's sentence even though the cursor has since moved.
		final Bundle b = DetailFragment.extras(cursor);
		((TextView) view.findViewById(R.id.exampleJaponais)).setText(b.getString("jap"));
		((TextView) view.findViewById(R.id.exampleRom)).setText(b.getString("rom"));
		((TextView) view.findViewById(R.id.exempleTrad)).setText(b.getString("trad"));
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The context is cast to FragmentActivity, so the adapter must be created with
				// such an activity.
				DetailFragment.ouvrir((FragmentActivity) context, R.id.detailContainerExemple, new ExempleFragment(), ExempleActivity.class, b);
			}
		});
	}
}
