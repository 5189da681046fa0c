/*
 * Declares an abstract data binding base that exposes a form's widgets as public final fields: one
 * button, five plain text inputs, an autocomplete input, two images, four layouts, a spinner and
 * eight labels. Callers of the protected constructor supply views already found in the inflated
 * layout. The constructor forwards the binding component, root view and local field count to
 * ViewDataBinding, then copies each widget reference into its field. Code holding the binding
 * reads the widgets straight from these fields rather than looking them up by id.
 */
package com.lanbefen.allinoneapplication.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractPlanFormBinding extends ViewDataBinding {

    public final Button submitButton;

    public final EditText firstEditText;

    public final EditText secondEditText;

    public final EditText thirdEditText;

    public final EditText fourthEditText;

    public final EditText fifthEditText;

    /**
     * Unlike the EditText fields above, this input can show a suggestion drop-down as the user
     * types; the binding itself attaches no adapter to it.
     */
    public final AutoCompleteTextView autoCompleteInput;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final LinearLayout fourthLayout;

    public final Spinner spinner;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public final TextView fourthLabel;

    public final TextView fifthLabel;

    public final TextView sixthLabel;

    public final TextView seventhLabel;

    public final TextView eighthLabel;

    /**
     * Views are matched to fields by parameter position, so a caller that swaps two arguments of
     * the same type, such as two EditText values, gets them under the wrong names with no error at
     * compile or run time.
     */
    protected AbstractPlanFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button submitButton,
                                   EditText firstEditText,
                                   EditText secondEditText,
                                   EditText thirdEditText,
                                   EditText fourthEditText,
                                   EditText fifthEditText,
                                   AutoCompleteTextView autoCompleteInput,
                                   EditText textInput,
                                   ImageView thirdImage,
                                   ImageView firstImage,
                                   ImageView secondImage,
                                   LinearLayout fifthLayout,
                                   LinearLayout firstLayout,
                                   LinearLayout secondLayout,
                                   LinearLayout thirdLayout,
                                   LinearLayout fourthLayout,
                                   RecyclerView recyclerView,
                                   Spinner spinner,
                                   TextView firstLabel,
                                   TextView secondLabel,
                                   TextView thirdLabel,
                                   TextView fourthLabel,
                                   TextView fifthLabel,
                                   TextView sixthLabel,
                                   TextView seventhLabel,
                                   TextView eighthLabel) {
        // Java requires the superclass call first; ViewDataBinding keeps the component, root and
        // count of observed local fields it receives here.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so each widget reference is fixed here and cannot be replaced
        // later.
        this.submitButton = submitButton;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.fifthEditText = fifthEditText;
        this.autoCompleteInput = autoCompleteInput;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.spinner = spinner;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
    }
}
