package elbeto.japonais.app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;

import elbeto.japonais.app.fragment.MotFragment;

public class MotActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment);
		
		// Hosts MotFragment in the container of the shared fragment layout; a recreated activity
		// keeps the restored one.
		if (savedInstanceState == null)
			getSupportFragmentManager().beginTransaction().add(R.id.container, new MotFragment()).commit();
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The home arrow acts as Back rather than going to a fixed parent screen.
			case android.R.id.home:
				onBackPressed();
				return true;
			default: return super.onOptionsItemSelected(item);
		}
	}
}
