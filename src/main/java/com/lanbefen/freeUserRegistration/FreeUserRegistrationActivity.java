/*
 * Registration form screen acting as the view for FreeUserRegistrationPresenterImpl. Text fields
 * are read live from the data binding. Gender, terms acceptance and date of birth are kept in
 * fields that their listeners update. The submit button asks the presenter to validate. On success
 * onValidationPassed shows progress and calls registerUser, and the presenter reports back through
 * the show and hide methods. A date of birth is kept only if the picked date makes the user at
 * least 18.
 */
package com.lanbefen.freeUserRegistration;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.RegistrationFormBaseBinding;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.userContent.ErrorMessages;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class FreeUserRegistrationActivity extends AppCompatActivity implements FreeUserRegistrationView{

    FreeUserRegistrationPresenter presenter;
    DatePickerDialog.OnDateSetListener dateSetListener;
    RegistrationFormBaseBinding binding;
    MessageHelper messageDisplay;
    LoadingDialog progressHelper;
    /**
     * Stays null until a radio button is checked.
     */
    String gender;
    /**
     * genderSelected is never reset to false once a radio button has set it.
     */
    boolean genderSelected = false, termsAccepted = false;
    /**
     * An empty string means no valid date has been picked; the presenter checks for exactly "".
     */
    String dateOfBirth = "";
    Context context = this;
    /**
     * Captured once when the activity is created, so the date picker always opens at that day.
     */
    Calendar calendar = Calendar.getInstance();

    /**
     * Month is zero-based, as Calendar uses. The limit is the current moment minus 18 years, and a
     * birth date on or before it passes. Someone born exactly 18 years ago today passes, because
     * gc is at midnight and the limit carries the current time of day. Someone born 18 years ago
     * tomorrow fails.
     */
    private boolean isAdult(int Year, int Month, int Day){
        GregorianCalendar gc = new GregorianCalendar(Year, Month, Day);
        Calendar latestBirthDate = new GregorianCalendar();
        latestBirthDate.add(Calendar.YEAR, -18);
        return !latestBirthDate.before(gc);
    }

    @Override
    public void showPasswordError() {
        // Each field error sets the message on the field and moves focus there, so the user lands
        // on the first failing input.
        binding.passwordEditText.setError(String.format(ErrorMessages.enterFieldFormat, "Password"));
        binding.passwordEditText.requestFocus();
    }

    @Override
    public String getMobileNumber() {
        return binding.mobileEditText.getText().toString();
    }

    @Override
    public void showEmailError() {
        binding.emailEditText.setError(String.format(ErrorMessages.enterFieldFormat, "Valid Email Id"));
        binding.emailEditText.requestFocus();
    }

    @Override
    public String getLastName() {
        return binding.lastNameEditText.getText().toString();
    }

    @Override
    public void showMobileError() {
        binding.mobileEditText.setError(String.format(ErrorMessages.enterFieldFormat, "Mobile Number"));
        binding.mobileEditText.requestFocus();
    }

    @Override
    public void showDateError() {
        binding.dobTextView.setError(String.format(ErrorMessages.selectFieldFormat, "Date"));
        binding.dobTextView.requestFocus();
    }

    @Override
    public boolean isGenderSelected() {
        return genderSelected;
    }

    @Override
    public void onValidationPassed() {
        // The loading dialog is shown before the request starts; the presenter's hideProgress path
        // closes it.
        progressHelper.show();
        presenter.registerUser();
    }

    @Override
    public String getGender() {
        return gender;
    }

    @Override
    public String getFirstName() {
        return binding.firstNameEditText.getText().toString();
    }

    @Override
    public void showFirstNameError() {
        binding.firstNameEditText.setError(String.format(ErrorMessages.enterFieldFormat, "First Name"));
        binding.firstNameEditText.requestFocus();
    }

    @Override
    public String getEmail() {
        return binding.emailEditText.getText().toString();
    }

    @Override
    public boolean isTermsAccepted() {
        return termsAccepted;
    }

    @Override
    public void showTermsError() {
        // Gender and terms are not text fields, so their errors appear as toasts instead of field
        // errors.
        Toast.makeText(context, String.format(ErrorMessages.selectFieldFormat, "Terms & Condition"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getPassword() {
        return binding.passwordEditText.getText().toString();
    }

    @Override
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    @Override
    public void showGenderError() {
        Toast.makeText(context, String.format(ErrorMessages.selectFieldFormat, "Gender"), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideProgress() {
        progressHelper.hide();
    }

    @Override
    public void showMessage(String str) {
        messageDisplay.showMessage(str);
    }

    @Override
    public void showErrorMessage(String str) {
        messageDisplay.showErrorMessage(str);
    }

    @Override
    public void showLastNameError() {
        binding.lastNameEditText.setError(String.format(ErrorMessages.enterFieldFormat, "Last Name"));
        binding.lastNameEditText.requestFocus();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (RegistrationFormBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_free_user_ragistration);
        presenter = new FreeUserRegistrationPresenterImpl(FreeUserRegistrationActivity.this);
        messageDisplay = new MessageHelper(this);
        progressHelper = new LoadingDialog(this);
        Toolbar toolbar = (Toolbar) findViewById( R.id.toolbar );
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle("Free User");
            SpannableString s = new SpannableString("Free User");
            // The span runs over characters 0 to 9, which is the full length of "Free User".
            // Changing the title text needs a matching end index.
            s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)),0,9,android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getSupportActionBar().setTitle(s);
        }

        binding.genderRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i)
            {
                // The id -1 that the group reports when it is cleared falls to default and leaves
                // the previous gender in place.
                switch (i) {
                    case R.id.radioBtnMale:
                        gender = "Male";
                        genderSelected = true;
                        break;
                    case R.id.radioBtnFemale:
                        gender = "Female";
                        genderSelected = true;
                        break;
                    default:
                        break;
                }
            }
        });

        binding.termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                termsAccepted = b;
            }
        });

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.submitForm();
            }
        });

        binding.termsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri webSite = Uri.parse(ErrorMessages.emptyString);
                Intent webSiteIntent = new Intent(Intent.ACTION_VIEW, webSite);
                startActivity(webSiteIntent);
            }
        });

        dateSetListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // The picker also gives a zero-based month, so the values go straight into
                // GregorianCalendar and isAdult unchanged.
                Calendar cal = new GregorianCalendar(year, monthOfYear, dayOfMonth);
                boolean isAdult = isAdult(year, monthOfYear, dayOfMonth);
                if (isAdult) {
                    // Locale.US keeps the digits ASCII. The same dd/MM/yyyy string is both
                    // displayed and sent to the server.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy",Locale.US);
                    binding.dobTextView.setText(sdf.format(cal.getTime()));
                    dateOfBirth = sdf.format(cal.getTime());
                    binding.dobTextView.setError(null);
                } else {
                    // Clearing dateOfBirth makes validateForm report a date error if the form is
                    // submitted after an under-age pick.
                    Toast.makeText(getApplicationContext(), "Your age should be more than 18+ year(s)", Toast.LENGTH_SHORT).show();
                    binding.dobTextView.setText("");
                    dateOfBirth = "";
                }
            }
        };

        binding.dobTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(FreeUserRegistrationActivity.this, dateSetListener,
                        // set DatePickerDialog to point to today's date when it loads up
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch ( item.getItemId() ) {
            case android.R.id.home:
                // There is no break here, so the case runs on into default and the superclass
                // result is still returned.
                super.onBackPressed();
                overridePendingTransition(R.anim.enter, R.anim.exit);

            default:
                break;
        }
        return super.onOptionsItemSelected( item );
    }
}
