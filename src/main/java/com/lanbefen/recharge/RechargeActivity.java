/*
 * Hosts one recharge-related screen chosen by the "btnPress" string in the launching intent's
 * extras, matched ignoring case. It sets a white toolbar title for that string and, for "DTH" and
 * "Postpaid", places a fragment into the content_recharge container. The toolbar's up button goes
 * back with a custom animation.
 */
package com.lanbefen.recharge;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.recharge.dth.DthRechargeFragment;
import com.lanbefen.recharge.dth.PrepaidRechargeFragment;

public class RechargeActivity extends AppCompatActivity {
	String pressedButton, title;
	FragmentManager fragmentManager;
	FragmentTransaction fragmentTransaction;
	Bundle arguments;


	/**
	 * Fetches the manager and opens a new transaction; a transaction can be committed only once,
	 * so this runs before each fragment replacement.
	 */
	private void initFragmentTransaction() {
		fragmentManager = getSupportFragmentManager();
		fragmentTransaction  = fragmentManager.beginTransaction();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recharge);
		// The launching intent must carry extras with a "btnPress" string; without them this line
		// or the later comparisons throw.
		pressedButton = getIntent().getExtras().getString("btnPress");
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			if(pressedButton.equalsIgnoreCase("Prepaid"))
				title = "Prepaid Recharge";
			else if(pressedButton.equalsIgnoreCase("Postpaid"))
				title = "Postpaid Recharge";
			else if(pressedButton.equalsIgnoreCase("DTH"))
				title = "DTH Recharge";
			else if(pressedButton.equalsIgnoreCase("BalanceReport"))
				title = "Transfer Report";
			else if(pressedButton.equalsIgnoreCase("SaleSummary"))
				title = "SaleSummary Report";

			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
			getSupportActionBar().setTitle(title);
			// The span runs from 0 to the title's length, so every character is drawn white, and
			// this styled title replaces the plain one set just above.
			SpannableString s = new SpannableString(title);
			s.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.white)), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			getSupportActionBar().setTitle(s);

		}



		/* For DTH Recharge */
		if(pressedButton.equalsIgnoreCase("DTH")){
			Fragment  fragment = new DthRechargeFragment();
			initFragmentTransaction();
			fragment.setArguments(arguments);
			fragmentTransaction.replace(R.id.content_recharge,fragment);
			fragmentTransaction.commit();
		}



		if(pressedButton.equalsIgnoreCase("Prepaid")){
		}

		if(pressedButton.equalsIgnoreCase("Postpaid")){
			// Postpaid is served by PrepaidRechargeFragment, the class imported from the dth
			// package.
			Fragment  fragment = new PrepaidRechargeFragment();
			initFragmentTransaction();
			fragment.setArguments(arguments);
			fragmentTransaction.replace(R.id.content_recharge,fragment);
			fragmentTransaction.commit();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// After going back with the custom transition, control still reaches the superclass
		// handler, whose result is returned.
		if (item.getItemId() == android.R.id.home) {
			super.onBackPressed();
			overridePendingTransition(R.anim.enter, R.anim.exit);
		}
		return super.onOptionsItemSelected(item);
	}
}
