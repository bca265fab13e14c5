/*
 * Runs a vocabulary quiz: newWord shows the Japanese form of a random Mot and puts its translation
 * on one of three radio buttons, next to two other random translations. The check menu item
 * compares the checked button with the stored index r and counts the result. A right answer moves
 * on to a new word, and a wrong one updates the rating bar, whose value is the share of correct
 * answers. The MotDAO is opened in onCreate before the first newWord and closed in onDestroy.
 */
package elbeto.japonais.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

import elbeto.japonais.app.data.Mot;
import elbeto.japonais.app.data.MotDAO;

public class QuizActivity extends Activity {

	private RadioButton[] radio = new RadioButton[3];
	private TextView word;
	private RatingBar rating;
	private MotDAO motDAO;

	private static final Random random = new Random();// to get the random word
	private int r;// the number of the good anwser
	/**
	 * correct starts at 1, so the first ratio is 1/(0+1) and the bar starts full.
	 */
	private double correct = 1;// for the rating bar
	private double incorrect = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quiz);

		getActionBar().setDisplayHomeAsUpEnabled(true);

		// variables
		word = (TextView) findViewById(R.id.quizWord);
		radio[0] = (RadioButton) findViewById(R.id.radio0);
		radio[1] = (RadioButton) findViewById(R.id.radio1);
		radio[2] = (RadioButton) findViewById(R.id.radio2);
		rating = (RatingBar) findViewById(R.id.ratingBar1);
		rating.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Consuming every touch keeps the user from changing the rating bar.
				return true;
			}
		});

		motDAO = new MotDAO(this);
		motDAO.open();

		newWord();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_quiz, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Toast toast;
		boolean retour = true;
		switch (item.getItemId()) {
			case android.R.id.home:
				NavUtils.navigateUpFromSameTask(this);
				break;
			case R.id.menu_bon:
				if (radio[r].isChecked()) {// if the answer we choosed is the good one
					toast = Toast.makeText(this, getResources().getString(R.string.quiz_correct), Toast.LENGTH_SHORT);
					toast.show();
					correct++;
					newWord();
				}
				else {
					toast = Toast.makeText(this, getResources().getString(R.string.quiz_incorrect), Toast.LENGTH_SHORT);
					toast.show();
					incorrect++;
					tryAnwser();
				}
				break;
			default:
				retour = super.onOptionsItemSelected(item);
		}
		return retour;
	}

	@SuppressWarnings("deprecation")
	private void tryAnwser() {
		// Doubles avoid integer division: with correct 1 and incorrect 1, progress is the maximum
		// times 0.5.
		rating.setProgress((int)(rating.getMax() * (correct / (incorrect + correct))));
	}

	private void newWord() {
		Mot w1 = motDAO.random();
		Mot w2 = motDAO.random();
		Mot w3 = motDAO.random();
		
		word.setText(w1.getJaponais());
		r = random.nextInt(3);

		radio[r].setText(w1.getTraduction());
		// Rotating from r fills the other two buttons: for r = 2, w2 goes to button 0 and w3 to
		// button 1.
		radio[(r + 1) % 3].setText(w2.getTraduction());
		radio[(r + 2) % 3].setText(w3.getTraduction());
		
		tryAnwser();
	}
	
	@Override
	public void onDestroy() {
		motDAO.close();
		super.onDestroy();
	}
}
