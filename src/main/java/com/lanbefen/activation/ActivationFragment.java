/*
 * Hosts the user activation form: name, address, mobile, a state picked from an auto-complete
 * list, and a set of service check boxes. The fragment is the view side of a presenter pair. It
 * creates UserActivationPresenter on itself and asks it for the state list at creation. On submit
 * it hands validation to the presenter, which calls back into the show*Error methods or
 * showWarningDialog. Confirming that dialog sends the registration, and the server's reply is
 * shown in showConfirmDialog. The presenter reads stateId and userType through getters, while
 * selectedServices is turned into a string and passed in.
 */
package com.lanbefen.activation;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanbefen.MainActivity;
import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.StateAdapter;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserRole;
import com.lanbefen.userContent.UserSession2;

import java.util.ArrayList;
import java.util.List;

public class ActivationFragment extends Fragment implements ActivationView {
    com.lanbefen.allinoneapplication.binding.SettingsFormBinding binding;
    View rootView;
    LoadingDialog loadingDialog;
    ActivationPresenter presenter;
    NetworkChecker networkChecker = new NetworkChecker();
    MessageHelper toastHelper;
    /**
     * Id of the state chosen from the dropdown. 0 means none is chosen, which validateInput
     * rejects, and clearForm resets it to 0.
     */
    Integer stateId = 0;
    /**
     * Code sent as UserTypeID. It is fixed once in onCreateView from the session role.
     */
    String userType;
    /**
     * Service codes as strings, kept in step with the check boxes. The list is sent in ArrayList
     * toString form: if only Seven and Six start checked, it goes out as "[1, 14]".
     */
    List<String> selectedServices;


    /**
     * toggleSoftInput flips the keyboard's current state, so this opens the keyboard only when it
     * is hidden.
     */
    public static void showKeyboard(Context context) {
        InputMethodManager imgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

    @Override
    public void showNameError() {
        // With enterFieldFormat "Please enter %s", this reads "Please enter name".
        binding.editThird.setError(String.format(ErrorMessages.enterFieldFormat, "name"));
        binding.editThird.requestFocus();
    }


    @Override
    public void showStateError() {
        binding.autoCompleteField.setError("Please select state");
        binding.autoCompleteField.requestFocus();
    }

    /**
     * Untrimmed name. It is sent as Name, while the trimmed getName() is sent as UserName.
     */
    public String getNameRaw() {
        return binding.editThird.getText().toString();
    }

    /**
     * Resets the three text fields, their errors and the chosen state. The check boxes and
     * selectedServices are left as they are.
     */
    public void clearForm() {
        binding.editThird.requestFocus();
        binding.editThird.setText("");
        binding.editThird.setError(null);
        binding.editFirst.setText("");
        binding.editFirst.setError(null);
        binding.editSecond.setText("");
        binding.editSecond.setError(null);
        stateId = 0;
        binding.autoCompleteField.setText("");
        binding.autoCompleteField.setError(null);
    }

    @Override
    public String getMobile() {
        return binding.editSecond.getText().toString().trim();
    }

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_activation, container, false);
        rootView = binding.getRoot();
        // The mode is set on the host activity's window, not on a view owned by this fragment.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        loadingDialog = new LoadingDialog(requireActivity());
        // The presenter keeps this fragment as its view and calls back into the ActivationView
        // methods below.
        presenter = new UserActivationPresenter(this);
        toastHelper = new MessageHelper(requireActivity());
        // UserSession2.userType must not be null, or equals throws. Retailer and admin send "2";
        // distributor and every other role send "3".
        if (UserSession2.userType.equals(UserRole.distributor)) {
            userType = "3";
        } else if (UserSession2.userType.equals(UserRole.retailer) || UserSession2.userType.equals(UserRole.admin)) {
            userType = "2";
        } else {
            userType = "3";
        }

        binding.editThird.requestFocus();

        ActivationFragment.showKeyboard(requireContext());
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline taps stop here with a toast, and nothing is validated.
                if (!networkChecker.isConnected(requireActivity())) {
                    Toast.makeText(requireActivity(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }
                // Validation and, if it passes, the warning dialog happen in the presenter.
                // Nothing is sent at this step.
                presenter.submitIfValid();
            }
        });
        binding.btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivationFragment.this.clearForm();
            }
        });
        binding.autoCompleteField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Items come from the StateAdapter set in setStates, so each one is a StateItem,
                // and its id becomes stateId.
                StateItem item = (StateItem) adapterView.getItemAtPosition(position);
                stateId = item.getId();
            }
        });
        // Seeds the list from the boxes' starting checked states. Three, Two and One are not
        // seeded here, so they add codes only when toggled.
        selectedServices = new ArrayList<>();
        if(binding.checkBoxSeven.isChecked()){
            selectedServices.add("1");
        }
        if(binding.checkBoxFive.isChecked()){
            selectedServices.add("2");
        }
        if(binding.checkBoxFour.isChecked()){
            selectedServices.add("3");
        }
        if(binding.checkBoxNine.isChecked()){
            selectedServices.add("4");
        }
        if(binding.checkBoxSix.isChecked()){
            selectedServices.add("14");
        }
        if(binding.checkBoxEight.isChecked()){
            selectedServices.add("21");
        }
        // Unlike the other boxes, this one reacts to any checked change, including changes made in
        // code, not only to taps.
        binding.checkBoxThree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    selectedServices.add("0");
                }else{
                    selectedServices.remove("0");
                }
            }
        });
        // Click listeners fire after the box has toggled, so isChecked() already gives the new
        // state. remove(Object) drops one matching code.
        binding.checkBoxTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((CompoundButton) view).isChecked()) selectedServices.add("15"); else selectedServices.remove("15");
            }
        });
        binding.checkBoxSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((CompoundButton) view).isChecked()) selectedServices.add("1"); else selectedServices.remove("1");
            }
        });
        binding.checkBoxFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((CompoundButton) view).isChecked()) selectedServices.add("2"); else selectedServices.remove("2");
            }
        });
        binding.checkBoxFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((CompoundButton) view).isChecked()) selectedServices.add("3"); else selectedServices.remove("3");
            }
        });
        binding.checkBoxNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((CompoundButton) view).isChecked()) selectedServices.add("4"); else selectedServices.remove("4");
            }
        });
        binding.checkBoxOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((CompoundButton) view).isChecked()) selectedServices.add("16"); else selectedServices.remove("16");
            }
        });
        binding.checkBoxSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((CompoundButton) view).isChecked()) selectedServices.add("14"); else selectedServices.remove("14");
            }
        });
        binding.checkBoxEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((CompoundButton) view).isChecked()) selectedServices.add("21"); else selectedServices.remove("21");
            }
        });
            // The state list is requested only here. If the device is offline at creation, the
            // dropdown gets no adapter, and nothing else in this class asks again.
            if (!networkChecker.isConnected(requireContext())) {
                Toast.makeText(requireContext(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();

        }else {
                presenter.requestStateList();
            }

        return rootView;
    }

    @Override
    public void showMessage(String message) {
        toastHelper.showMessage(message);
    }

    @Override
    public void hideProgress() {
        loadingDialog.hide();
    }

    @Override
    public void showConfirmDialog(String message) {
        // Hides the loading dialog that was shown when the request was sent.
        if(loadingDialog!=null){
            loadingDialog.hide();
        }
        Dialog dialog = new Dialog(requireContext(), R.style.transparentBackground);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is not cancelable, so only the OK button closes it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirm_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable
                (android.graphics.Color.TRANSPARENT));
        TextView txtDialog = dialog.findViewById(R.id.text_dialog);
        TextView msgTv = dialog.findViewById(R.id.a);
        // The dialog title is the app name, and the server's message goes in the body.
        msgTv.setText(requireContext().getResources().getString(R.string.app_name));
        txtDialog.setText(message);
        Button okBtn = dialog.findViewById(R.id.btn_dialog);
        Button cancelBtn = dialog.findViewById(R.id.btncancel);
        okBtn.setText("OK");
        // Only OK is offered; the cancel button is hidden.
        cancelBtn.setVisibility(View.GONE);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The mobile field is cleared in every case, so after a duplicate-number reply the
                // user can type a new number.
                binding.editSecond.setText("");
                // Only MainActivity has tabs to reload; UserActivationActivity hosts the form alone.
                if (requireActivity() instanceof MainActivity) {
                    ((MainActivity) requireActivity()).loadTabsAndPager();
                }
                // A reply containing this phrase keeps name, address and state filled, so only the
                // mobile needs re-entry. Any other reply clears the whole form.
                if(!message.contains("mobile number already exist")){
                    clearForm();
                }


            }
        });

        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Only sets the transition animation. Returning super's result leaves the up
            // navigation itself to the activity.
            requireActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showWarningDialog() {
        final Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        TextView txtDialog = dialog.findViewById(R.id.text_dialog);
        // Summary of the trimmed name, address and mobile for the user to confirm before anything
        // is sent.
        String message = String.format("Name: %s\nAddress: %s\nMobile No: %s", getName(), getAddress(), getMobile());
        txtDialog.setText(message);
        Button btnDialog = dialog.findViewById(R.id.btn_dialog);
        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When offline, the dialog stays open so the user can try again.
                if (!networkChecker.isConnected(requireActivity())) {
                    Toast.makeText(requireActivity(), ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                } else {
                    // Shown before the call; showConfirmDialog hides it when the reply is
                    // displayed.
                    loadingDialog.show();
                    // parentId comes from the session, and selectedServices is sent as its list
                    // string, such as "[1, 14]".
                    presenter.registerUser(getNameRaw(), getMobile(), getAddress(), String.valueOf(UserSession2.parentId), String.valueOf(selectedServices), getName());
                    String.valueOf(selectedServices);
                    dialog.dismiss();
                }
            }
        });
        // No and the close icon only dismiss the dialog; nothing is sent.
        Button btnNo = dialog.findViewById(R.id.btnNo);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ImageView btnClose = dialog.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void setStates(ArrayList<StateItem> states) {
        StateAdapter adapter = new StateAdapter(requireActivity(), R.layout.adapter_autocomplete_text, states);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.autoCompleteField.setAdapter(adapter);
        // Suggestions appear after one typed character.
        binding.autoCompleteField.setThreshold(1);
    }

    @Override
    public String getName() {
        return binding.editThird.getText().toString().trim();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the three text fields lose their errors here; the state field's error remains.
        binding.editThird.setError(null);
        binding.editFirst.setError(null);
        binding.editSecond.setError(null);
    }

    @Override
    public String getAddress() {
        return binding.editFirst.getText().toString().trim();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.editThird.setError(null);
        binding.editFirst.setError(null);
        binding.editSecond.setError(null);
    }

    @Override
    public void showMobileError() {
        // Reads "Please enter a valid mobile number". The presenter also uses it for an empty
        // mobile.
        binding.editSecond.setError(String.format(ErrorMessages.enterFieldFormat, "a valid mobile number"));
        binding.editSecond.requestFocus();
    }

    @Override
    public Integer getStateId() {
        // Stays 0 until a state is picked; validateInput treats 0 or less as missing.
        return stateId;
    }

    @Override
    public String getUserType() {
        return userType;
    }

    @Override
    public void showAddressError() {
        binding.editFirst.setError(String.format(ErrorMessages.enterFieldFormat, "address"));
        binding.editFirst.requestFocus();
    }
}
