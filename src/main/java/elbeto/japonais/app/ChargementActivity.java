/*
 * Shows a counter in the nb text view and a button; each click builds a DataBaseCreation for this
 * activity and calls its run() directly inside the click handler. setNb and incrementNb are
 * public, so code holding the activity can update the counter.
 */
package elbeto.japonais.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import elbeto.japonais.app.data.tools.DataBaseCreation;

public class ChargementActivity extends Activity {

	private int nombre = 0;
	private TextView nb;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chargement);
		nb = (TextView) findViewById(R.id.nb);
		setNb(0);
		((Button) findViewById(R.id.button)).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						DataBaseCreation dataBaseLoader = new DataBaseCreation(ChargementActivity.this);
						dataBaseLoader.run();
					}
				}
		);
	}
	
	public void setNb(int i) {
		nb.setText(String.valueOf(i));
		nb.invalidate();
	}
	
	public void incrementNb() {
		// Post-increment passes the value from before the increment: the first call shows 0, the
		// next shows 1.
		setNb(nombre++);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				return true;
			default: return super.onOptionsItemSelected(item);
		}
	}
}
