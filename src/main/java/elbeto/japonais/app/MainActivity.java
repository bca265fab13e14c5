package elbeto.japonais.app;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import elbeto.japonais.app.data.MotDAO;
import elbeto.japonais.app.fragment.ExemplesFragment;
import elbeto.japonais.app.fragment.MotsFragment;

/**
 * Main screen: the word search and the sentence search as the two pages of the pager, and the menu
 * of the quiz, the info screen and quit. While the words table is empty, it opens the loading
 * screen.
 */
public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		((ViewPager) findViewById(R.id.pager)).setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return position == 0 ? new MotsFragment() : new ExemplesFragment();
			}

			@Override
			public int getCount() {
				return 2;
			}
		});

		MotDAO motDAO = new MotDAO(this);
		if (DatabaseUtils.queryNumEntries(motDAO.open(), MotDAO.MOT_TABLE_NAME) == 0)
			startActivity(new Intent(this, ChargementActivity.class));
		motDAO.close();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.menu_quiz:
				startActivity(new Intent(this, QuizActivity.class));
				return true;
			case R.id.menu_info:
				startActivity(new Intent(this, InfoActivity.class));
				return true;
			case R.id.menu_quitter:
				finish();
				return true;
			default: return super.onOptionsItemSelected(item);
		}
	}
}
