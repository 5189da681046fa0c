/*
 * Shows a complaint form whose subject choice decides which inputs apply, and acts as the view the
 * presenter reads from and reports to. Picking a subject loads the matching operator list into a
 * second spinner and shows or hides the customer, transaction and operator rows. The submit button
 * checks connectivity and then hands control to the presenter, which validates through the getters
 * here and later calls showSuccess or showError. Both outcomes clear the form, as the reset button
 * does.
 */
package com.lanbefen.addComplaint;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.IconTextArrayAdapter;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.recharge.Operator;
import com.lanbefen.recharge.OperatorProvider;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession;
import com.lanbefen.userContent.UserSession2;

import java.util.ArrayList;

public class AddComplaintActivity extends AppCompatActivity implements ComplaintView {

    Spinner subjectSpinner, operatorSpinner;
    /**
     * Both are read from the subject list at the chosen position. selectedType is what getSubject
     * returns and what picks the operator list.
     */
    String selectedType, selectedSubject;
    EditText amountInput, descriptionInput, transactionInput, customerInput;
    LinearLayout customerLayout, operatorLayout, transactionIdLayout;
    MessageHelper notifier;
    Button addComplaintButton, resetButton;
    /**
     * Built in onCreate with this activity as its view, so the presenter calls back into the
     * getters and show methods below.
     */
    AddComplaintService complaintPresenter;
    /**
     * Lets the anonymous click listener reach the activity, since "this" inside the listener is
     * the listener itself.
     */
    Context context = this;
    NetworkChecker networkChecker = new NetworkChecker();
    TextView balanceText;
    IconTextArrayAdapter operatorAdapter;

    /**
     * loadOperators replaces this list for Prepaid, DTH, Postpaid and Electricity. Other subjects
     * leave the previous list in place.
     */
    ArrayList<Operator> operators = new ArrayList<Operator>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_complaint);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        SpannableString s = new SpannableString("Add Complaint");
        // The span runs from 0 to 13, exactly the 13 characters of "Add Complaint". A longer title
        // would keep its tail uncoloured.
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_action_back);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);
        getSupportActionBar().setHomeAsUpIndicator(drawable);

        TextView pageTitle = findViewById(R.id.txtHeader);
        pageTitle.setText("Add Complaint");
        balanceText = findViewById(R.id.txtToolbarBalance);
        // Formats the two UserSession2 balances to two decimals, so 7 shows as "7.00".
        balanceText.setText("BAL  : \u20B9 " + String.format("%.2f", UserSession2.balance) + "\n" + "DMT : \u20B9 " + String.format("%.2f", UserSession2.dmtBalance));
        // The presenter must exist before the submit listener can fire, because the click handler
        // calls it directly.
        complaintPresenter = new ComplaintPresenter(this);
        notifier = new MessageHelper(this);
        addComplaintButton = findViewById(R.id.btnAddComplaint);
        resetButton = findViewById(R.id.btnReset);
        descriptionInput = findViewById(R.id.edtDescription);
        transactionInput = findViewById(R.id.edtTransactionNo);
        customerInput = findViewById(R.id.edtCustomernumber);
        amountInput = findViewById(R.id.edtAmount);
        subjectSpinner = findViewById(R.id.spSubject);
        operatorSpinner = findViewById(R.id.spOperatorr);
        TextView customerNo = findViewById(R.id.txtcustno);
        TextView transactionNo = findViewById(R.id.txttranno);
        TextView operator = findViewById(R.id.txtoperator);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        customerLayout = findViewById(R.id.layoutCustomer);
        operatorLayout = findViewById(R.id.layoutOperator);
        transactionIdLayout = findViewById(R.id.layoutTxID);
        LinearLayout layoutDesc = findViewById(R.id.layoutDesc);
        // The operator row starts hidden and appears only when loadOperators handles a subject
        // that has operators.
        operatorLayout.setVisibility(View.GONE);
        // The adapter and the selection listener both read R.array.subject, so a position gives
        // the same text in both.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this,R.layout.spinner_layout, R.id.txt,getResources().getStringArray(R.array.subject));
        subjectSpinner.setAdapter(spinnerArrayAdapter);
        subjectSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedType = getResources().getStringArray(R.array.subject)[position];
                // loadOperators sets the operator row first, and the block below then handles the
                // customer and transaction rows. For a subject that loadOperators does not match,
                // the operator row keeps whatever visibility it had before.
                loadOperators();
                selectedSubject = (String) subjectSpinner.getItemAtPosition(position);
                if (selectedSubject.equalsIgnoreCase("Other")) {
                    customerLayout.setVisibility(View.GONE);
                    operatorLayout.setVisibility(View.GONE);
                    transactionIdLayout.setVisibility(View.GONE);
                } else {
                    customerLayout.setVisibility(View.VISIBLE);
                    transactionIdLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        addComplaintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, a tap only shows a toast, and the presenter is never asked to
                // validate or send.
                if (!networkChecker.isNetworkAvailable(context)) {
                    Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                } else {
                    complaintPresenter.onSubmit();
                }
            }
        });

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the text fields and sets both spinners back to their first entries.
                clearFields();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showCustomerNumberError() {
        notifier.showError("Please enter cunstomer number");
    }

    @Override
    public void showAmountError() {
        amountInput.setError("Please enter amount");
        amountInput.requestFocus();
    }

    @Override
    public void showDescriptionError() {
        notifier.showError("Please enter description");
    }

    @Override
    public void showOperatorError() {
        notifier.showError("Please select operator");
    }

    @Override
    public void showSubjectError() {
        notifier.showError("Please select subject");
    }

    @Override
    public String getDescription() {
        return descriptionInput.getText().toString();
    }

    @Override
    public String getTransactionNo() {
        return transactionInput.getText().toString();
    }


    @Override
    public String getSubject() {
        return selectedType;
    }

    @Override
    public String getCustomerNumber() {
        return customerInput.getText().toString();
    }

    @Override
    public String getAmount() {
        // Only the amount is trimmed. An amount of just spaces counts as empty in validation,
        // while a description of just spaces does not.
        return amountInput.getText().toString().trim();
    }

    @Override
    public String getOperatorId() {
        // With the operator row hidden ("Other") no operator is chosen, and id 0 is sent.
        if (operatorLayout.getVisibility() != View.VISIBLE) {
            return "0";
        }
        // Otherwise the operator spinner holds Operator items and has one selected.
        Operator operator = (Operator) operatorSpinner.getSelectedItem();
        return operator.getId();
    }

    @Override
    public Integer getOperatorPosition() {
        // The presenter treats position 0 as no operator chosen and rejects any position of 0 or
        // below for subjects that need an operator.
        return operatorSpinner.getSelectedItemPosition();
    }

    @Override
    public void showError(String error) {
        // The form is cleared after any failure message, including validation text sent through
        // the presenter's showMessage.
        notifier.showError(error);
        clearFields();
    }

    @Override
    public void showSuccess(String message) {
        notifier.showSuccess(message);
        clearFields();
    }

    @Override
    public void showTransactionError() {
        notifier.showError("Please enter transaction number");
    }

    private void clearFields() {
        descriptionInput.setText("");
        transactionInput.setText("");
        customerInput.setText("");
        // Moving the subject spinner back to position 0 runs the selection listener again when the
        // position changes. That resets row visibility and the operator list for the first entry.
        subjectSpinner.setSelection(0);
        // Position 0 is the value the presenter reads as "no operator selected".
        operatorSpinner.setSelection(0);
        amountInput.setText("");
    }

    private void loadOperators()
    {
        // Matching ignores case. Each branch builds a new provider and sets a new adapter, which
        // puts the operator spinner back on its first item.
        if (selectedType.equalsIgnoreCase("Prepaid")) {
            operatorLayout.setVisibility(View.VISIBLE);
            OperatorProvider provider = new OperatorProvider();

            operators = provider.getPrepaidOperators();
            operatorAdapter = new IconTextArrayAdapter(this, R.layout.spinner_layout, R.id.txt, operators);
            operatorSpinner.setAdapter(operatorAdapter);
        } else if (selectedType.equalsIgnoreCase("DTH")) {
            operatorLayout.setVisibility(View.VISIBLE);
            OperatorProvider provider = new OperatorProvider();

            operators = provider.getDthOperators();
            operatorAdapter = new IconTextArrayAdapter(this, R.layout.spinner_layout, R.id.txt, operators);
            operatorSpinner.setAdapter(operatorAdapter);
        }
        else if (selectedType.equalsIgnoreCase("Postpaid")) {
            operatorLayout.setVisibility(View.VISIBLE);
            OperatorProvider provider = new OperatorProvider();

            operators = provider.getPostpaidOperators();
            operatorAdapter = new IconTextArrayAdapter(this, R.layout.spinner_layout, R.id.txt, operators);
            operatorSpinner.setAdapter(operatorAdapter);
        }
        else if (selectedType.equalsIgnoreCase("Electricity")) {
            operatorLayout.setVisibility(View.VISIBLE);
            OperatorProvider provider = new OperatorProvider();

            operators = provider.getElectricityOperators();
            operatorAdapter = new IconTextArrayAdapter(this, R.layout.spinner_layout, R.id.txt, operators);
            operatorSpinner.setAdapter(operatorAdapter);

        }
        else if (selectedType.equalsIgnoreCase("Other")) {
            // Subjects that match none of these names leave the row and the adapter as they were.
            operatorLayout.setVisibility(View.GONE);
        }
    }
}
