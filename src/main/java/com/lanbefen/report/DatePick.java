package com.lanbefen.report;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Sets a date field from a picker opened on today, as dd/MM/yyyy.
 */
public class DatePick implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    final TextView field;

    DatePick(TextView field) {
        this.field = field;
    }

    /** The report's date fields start on today and each opens a picker when tapped. */
    public static void today(TextView... fields) {
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        for (TextView field : fields) {
            field.setText(today);
            field.setOnClickListener(new DatePick(field));
        }
    }

    @Override
    public void onClick(View view) {
        Calendar cal = Calendar.getInstance();
        new DatePickerDialog(field.getContext(), this, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        field.setText(String.format("%02d/%02d/%d", day, month + 1, year));
    }
}
