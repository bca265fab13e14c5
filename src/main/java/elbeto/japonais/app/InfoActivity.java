/*
 * Shows the about layout with an up arrow in the action bar. onCreate wires two buttons through
 * ouvrirLien, and each button starts a VIEW intent on the URL held in a string resource. The up
 * arrow leaves the screen the way the back key does.
 */
package elbeto.japonais.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

/**
 * About screen: its texts, and two buttons that open the site and the resource's page in a
 * browser.
 */
public class InfoActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info);
		getActionBar().setDisplayHomeAsUpEnabled(true);

		ouvrirLien(R.id.bouton_site, R.string.site_url);
		ouvrirLien(R.id.bouton_copyright_site, R.string.info_ressource_lien);
	}

	/**
	 * The listener keeps only the string resource id and reads the URL when the button is clicked;
	 * lien is final so that the anonymous class can capture it.
	 */
	private void ouvrirLien(int bouton, final int lien) {
		findViewById(bouton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(lien))));
			}
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// Up behaves as back: it returns to whichever screen opened this one and starts no
				// new activity.
				onBackPressed();
				return true;
			default: return super.onOptionsItemSelected(item);
		}
	}
}
