package elbeto.japonais.app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;

import elbeto.japonais.app.fragment.ExempleFragment;

public class ExempleActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment);
		
		// The fragment is added into R.id.container of the shared fragment layout when the activity
		// is first created; a recreated activity keeps the restored one.
		if (savedInstanceState == null)
			getSupportFragmentManager().beginTransaction().add(R.id.container, new ExempleFragment()).commit();
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The home arrow acts as Back, returning to whichever screen opened this one.
			case android.R.id.home:
				onBackPressed();
				return true;
			default: return super.onOptionsItemSelected(item);
		}
	}
}
