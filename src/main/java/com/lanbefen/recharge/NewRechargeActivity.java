/*
 * Runs one screen for mobile prepaid, postpaid and DTH recharges: the user picks a mode tab,
 * chooses an operator from a dialog for that mode, types a number and an amount, and confirms in a
 * second dialog before submitRecharge is called on the recharge presenter. The activity is the
 * view for three presenters, one each for recharges, wallet balance and recent transactions, and
 * each is built with this activity as its view. The active mode lives in rechargeType and the
 * chosen operator in the static selectedOperatorCode, and the validations, dialogs and
 * getServiceId all branch on rechargeType, so onCreate must select a mode before any click handler
 * runs. A Handler schedules delayed transaction and balance reloads, and onDestroy clears every
 * pending post.
 */
package com.lanbefen.recharge;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanbefen.loading.LoadingDialog;
import com.lanbefen.NetworkChecker;
import com.lanbefen.adapter.LastTransactionAdapter;
import com.lanbefen.allinoneapplication.R;
import com.lanbefen.allinoneapplication.binding.RechargeWalletBaseBinding;
import com.lanbefen.balance.BalancePresenter;
import com.lanbefen.balance.BalancePresenterImpl;
import com.lanbefen.balance.BalanceView;
import com.lanbefen.message.MessageHelper;
import com.lanbefen.model.BalanceInfo;
import com.lanbefen.model.ComplaintData;
import com.lanbefen.report.lasttransaction.LastTransactionPresenter2;
import com.lanbefen.report.lasttransaction.LastTransactionView;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession2;

import java.util.ArrayList;

/**
 * Single recharge screen whose mode can be switched in place by three tab images, without starting
 * a new activity.
 */
public class NewRechargeActivity extends androidx.appcompat.app.AppCompatActivity implements RechargeView, BalanceView, LastTransactionView {
    /**
     * Created in onCreate on the main thread, so every delayed Runnable posted here runs on the UI
     * thread and may touch views directly.
     */
    private Handler handler;
    Context context = this;

    /**
     * Checked before fetching data and before starting a recharge, so an offline device gets a
     * toast and no presenter call.
     */
    NetworkChecker networkChecker = new NetworkChecker();
    /**
     * Validates and submits recharges and complaints, and gets this activity back as its
     * RechargeView.
     */
    RechargePresenter rechargeController;
    /**
     * Balance presenter; results come back through updateBalances.
     */
    BalancePresenter rechargePresenter;
    ArrayList<ComplaintData> transactionInfoArrayList = new ArrayList<>(10);
    LastTransactionAdapter transactionAdapter;
    MessageHelper messagePresenter;
    LastTransactionPresenter2 transactionPresenter;
    String rechargeType;
    RecyclerView recyclerView;

    SwipeRefreshLayout swipeRefresh;
    /**
     * One-slot array reused by every mode switch; setFilters replaces the field's whole filter
     * set, so at any time it holds only the length limit of the latest mode.
     */
    InputFilter[] inputFilters = new InputFilter[1];
    TextView headerText, balanceText;
    /**
     * Replaced each time an operator list opens, so dismiss calls in the click handlers always
     * target the dialog that is currently open.
     */
    Dialog operatorDialog;
    private LoadingDialog progressDialog;
    /**
     * Hides the loader only if it is still showing; hideProgress removes any queued copy of it
     * before hiding the loader itself.
     */
    private Runnable hideProgressTask;
    RechargeWalletBaseBinding binding;
    public static int errorType;  //error type 1 for prepaid 2 for postpaid 3 for DTH

    /**
     * Holds the most recent value written by updateBalances; with several entries the last one
     * wins.
     */
    Double balance;
    Animation blinkAnimation;
    /**
     * Static, so the chosen operator code is shared by all instances and outlives one activity;
     * resetFields sets it to an empty string rather than null.
     */
    public static String selectedOperatorCode, selectedOperatorName;
    /**
     * Label from the launching intent; it picks the starting mode and becomes the toolbar title.
     */
    String pressedButton;

    /**
     * Opens the DTH operator list; each tile stores its operator code, icon and name in the shared
     * fields and shows the label and icon in the operator field before closing the dialog.
     */
    private void showDthOperatorDialog() {
        operatorDialog = new Dialog(context, R.style.ThemeWithCorners);
        // Window features must be requested before setContentView, otherwise Android throws when
        // the feature request comes after content is added.
        operatorDialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
        operatorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent window background lets the rounded shape from the ThemeWithCorners style and
        // the layout show without a rectangular frame.
        operatorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        operatorDialog.setContentView(R.layout.dth_operator_dialog);
        // Taps outside do not close the list; the close icon or the back key still do, since
        // cancelable was not turned off.
        operatorDialog.setCanceledOnTouchOutside(false);

        ImageView closeButton = (ImageView) operatorDialog.findViewById(R.id.btnClose);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                operatorDialog.dismiss();
            }
        });

        ImageView airtelOperator = (ImageView) operatorDialog.findViewById(R.id.imgAirtelDTH);
        airtelOperator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The code string is what getOperatorId hands to the presenter; the text shown
                // below is for display only.
                selectedOperatorCode = "4";
                // UserSession2.iconResId is a static shared with other code, so it always reflects
                // the latest operator picked on any screen that writes it.
                UserSession2.iconResId = R.mipmap.airteltv;
                selectedOperatorName = OperatorNames.airtelDth;
                binding.operatorEditText.setText("AirtelDTH");
                // Shows the operator icon at the left edge of the field; the three zeros leave the
                // other edges empty.
                binding.operatorEditText.setCompoundDrawablesWithIntrinsicBounds(UserSession2.iconResId, 0, 0, 0);

                operatorDialog.dismiss();
            }
        });
        ImageView tatasky = (ImageView) operatorDialog.findViewById(R.id.imgTATASky);
        tatasky.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOperatorCode = "5";
                UserSession2.iconResId = R.mipmap.tatasky;
                selectedOperatorName = OperatorNames.tataSky;
                binding.operatorEditText.setText("TATA Sky");
                binding.operatorEditText.setCompoundDrawablesWithIntrinsicBounds(UserSession2.iconResId, 0, 0, 0);

                operatorDialog.dismiss();
            }
        });
        ImageView dishTV = (ImageView) operatorDialog.findViewById(R.id.imgDishTV);
        dishTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOperatorCode = "28";
                UserSession2.iconResId = R.mipmap.dishtv;
                selectedOperatorName = OperatorNames.dishTv;
                binding.operatorEditText.setText("Dish TV");
                binding.operatorEditText.setCompoundDrawablesWithIntrinsicBounds(UserSession2.iconResId, 0, 0, 0);

                operatorDialog.dismiss();
            }
        });
        ImageView videocon = (ImageView) operatorDialog.findViewById(R.id.imgVideocon);
        videocon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOperatorCode = "8";
                UserSession2.iconResId = R.mipmap.videocon;
                selectedOperatorName = OperatorNames.videocon;
                binding.operatorEditText.setText("Videocon D2H");
                binding.operatorEditText.setCompoundDrawablesWithIntrinsicBounds(UserSession2.iconResId, 0, 0, 0);

                operatorDialog.dismiss();
            }
        });
        ImageView sunDirect = (ImageView) operatorDialog.findViewById(R.id.imgSunDirect);
        sunDirect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOperatorCode = "30";
                UserSession2.iconResId = R.mipmap.sundirect;
                selectedOperatorName = OperatorNames.sunDirect;
                binding.operatorEditText.setText("SunDirect");
                binding.operatorEditText.setCompoundDrawablesWithIntrinsicBounds(UserSession2.iconResId, 0, 0, 0);

                operatorDialog.dismiss();
            }
        });
        ImageView iconDTHBigTV = (ImageView) operatorDialog.findViewById(R.id.imgBigTv);
        iconDTHBigTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOperatorCode = "29";
                UserSession2.iconResId = R.mipmap.bigtv;
                selectedOperatorName = OperatorNames.bigTv;
                binding.operatorEditText.setText("Big TV");
                binding.operatorEditText.setCompoundDrawablesWithIntrinsicBounds(UserSession2.iconResId, 0, 0, 0);

                operatorDialog.dismiss();
            }
        });


        operatorDialog.show();
    }

    /**
     * Opens the postpaid operator list, built the same way as the DTH list; a tile can carry the
     * same label as a prepaid tile but set a different code, so the code sent depends on both the
     * tile and the active mode.
     */
    private void showPostpaidOperatorDialog() {
        operatorDialog = new Dialog(context, R.style.ThemeWithCorners);
        operatorDialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
        operatorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        operatorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        operatorDialog.setContentView(R.layout.fragment_postpaid_operator);
        operatorDialog.setCanceledOnTouchOutside(false);

        ImageView closeButton = (ImageView) operatorDialog.findViewById(R.id.btnClose);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                operatorDialog.dismiss();
            }
        });

        ImageView airtelOperator = (ImageView) operatorDialog.findViewById(R.id.imgAirtel);
        airtelOperator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same label as the matching prepaid tile, but with its own postpaid code string.
                selectedOperatorCode = "34";
                UserSession2.iconResId = R.drawable.ic_airtel;
                selectedOperatorName = OperatorNames.airtel;
                binding.operatorEditText.setText("Airtel");
                binding.operatorEditText.setCompoundDrawablesWithIntrinsicBounds(UserSession2.iconResId, 0, 0, 0);


                operatorDialog.dismiss();
            }
        });
        ImageView idea = (ImageView) operatorDialog.findViewById(R.id.imgIdea);
        idea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOperatorCode = "32";
                UserSession2.iconResId = R.drawable.ic_idea;
                selectedOperatorName = OperatorNames.idea;
                binding.operatorEditText.setText("Idea");
                binding.operatorEditText.setCompoundDrawablesWithIntrinsicBounds(UserSession2.iconResId, 0, 0, 0);


                operatorDialog.dismiss();
            }
        });
        ImageView vodafone = (ImageView) operatorDialog.findViewById(R.id.imgVodafone);
        vodafone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOperatorCode = "27";
                UserSession2.iconResId = R.drawable.ic_vodafone;
                selectedOperatorName = OperatorNames.vodafone;
                binding.operatorEditText.setText("Vodafone");
                binding.operatorEditText.setCompoundDrawablesWithIntrinsicBounds(UserSession2.iconResId, 0, 0, 0);

                operatorDialog.dismiss();
            }
        });
        ImageView bsnl = (ImageView) operatorDialog.findViewById(R.id.imgBSNL);
        bsnl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOperatorCode = "19";
                UserSession2.iconResId = R.drawable.ic_bsnl;
                selectedOperatorName = OperatorNames.bsnl;
                binding.operatorEditText.setText("BSNL");
                binding.operatorEditText.setCompoundDrawablesWithIntrinsicBounds(UserSession2.iconResId, 0, 0, 0);

                operatorDialog.dismiss();
            }
        });
        ImageView docomo = (ImageView) operatorDialog.findViewById(R.id.imgDocomo);
        docomo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOperatorCode = "31";
                UserSession2.iconResId = R.drawable.ic_docomo_svg;
                selectedOperatorName = OperatorNames.docomo;
                binding.operatorEditText.setText("DOCOMO");
                binding.operatorEditText.setCompoundDrawablesWithIntrinsicBounds(UserSession2.iconResId, 0, 0, 0);


                operatorDialog.dismiss();
            }
        });
        ImageView aircel = (ImageView) operatorDialog.findViewById(R.id.imgAircel);
        aircel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOperatorCode = "33";
                UserSession2.iconResId = R.drawable.ic_airtel;
                selectedOperatorName = OperatorNames.aircel;
                binding.operatorEditText.setText("Aircel");
                binding.operatorEditText.setCompoundDrawablesWithIntrinsicBounds(UserSession2.iconResId, 0, 0, 0);


                operatorDialog.dismiss();
            }
        });
        ImageView jio = (ImageView) operatorDialog.findViewById(R.id.imgJio);
        jio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOperatorCode = "15";
                UserSession2.iconResId = R.drawable.ic_jio;
                selectedOperatorName = OperatorNames.jio;
                binding.operatorEditText.setText("Jio");
                binding.operatorEditText.setCompoundDrawablesWithIntrinsicBounds(UserSession2.iconResId, 0, 0, 0);

                operatorDialog.dismiss();
            }
        });

        operatorDialog.show();
    }

    /**
     * Opens the prepaid operator list with the largest set of tiles; each handler repeats the same
     * five steps: code, shared icon, name, field text and icon, then dismiss.
     */
    private void showPrepaidOperatorDialog() {

        operatorDialog = new Dialog(context, R.style.ThemeWithCorners);
        operatorDialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
        operatorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        operatorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        operatorDialog.setContentView(R.layout.fragment_operator);
        operatorDialog.setCanceledOnTouchOutside(false);

        ImageView closeButton = (ImageView) operatorDialog.findViewById(R.id.btnClose);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                operatorDialog.dismiss();
            }
        });


        // Looked up by id in fragment_operator, so each id must exist in that layout or the
        // following setOnClickListener throws a NullPointerException.
        ImageView airtelOperator = (ImageView) operatorDialog.findViewById(R.id.imgAirtel);

        airtelOperator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOperatorCode = "2";
                UserSession2.iconResId = R.drawable.ic_airtel;
                selectedOperatorName = OperatorNames.airtel;
                binding.operatorEditText.setText("Airtel");
                binding.operatorEditText.setCompoundDrawablesWithIntrinsicBounds(UserSession2.iconResId, 0, 0, 0);

                operatorDialog.dismiss();
            }
        });
        ImageView idea = (ImageView) operatorDialog.findViewById(R.id.imgIdea);
        idea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOperatorCode = "6";
                UserSession2.iconResId = R.drawable.ic_idea;
                selectedOperatorName = OperatorNames.idea;
                binding.operatorEditText.setText("Idea");
                binding.operatorEditText.setCompoundDrawablesWithIntrinsicBounds(UserSession2.iconResId, 0, 0, 0);

                operatorDialog.dismiss();
            }
        });
        ImageView vodafone = (ImageView) operatorDialog.findViewById(R.id.imgVodafone);
        vodafone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOperatorCode = "21";
                UserSession2.iconResId = R.drawable.ic_vodafone;
                selectedOperatorName = OperatorNames.vodafone;
                binding.operatorEditText.setText("Vodafone");
                binding.operatorEditText.setCompoundDrawablesWithIntrinsicBounds(UserSession2.iconResId, 0, 0, 0);

                operatorDialog.dismiss();
            }
        });
        ImageView bsnlTopup = (ImageView) operatorDialog.findViewById(R.id.imgBSNLToppup);
        bsnlTopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOperatorCode = "7";
                UserSession2.iconResId = R.drawable.ic_bsnl;
                selectedOperatorName = OperatorNames.bsnl;
                binding.operatorEditText.setText("BSNL");
                binding.operatorEditText.setCompoundDrawablesWithIntrinsicBounds(UserSession2.iconResId, 0, 0, 0);

                operatorDialog.dismiss();
            }
        });
        ImageView docomo = (ImageView) operatorDialog.findViewById(R.id.imgDocomo);
        docomo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOperatorCode = "1";
                UserSession2.iconResId = R.drawable.ic_docomo_svg;
                selectedOperatorName = OperatorNames.docomo;
                binding.operatorEditText.setText("DOCOMO");
                binding.operatorEditText.setCompoundDrawablesWithIntrinsicBounds(UserSession2.iconResId, 0, 0, 0);

                operatorDialog.dismiss();
            }
        });
        ImageView bsnl = (ImageView) operatorDialog.findViewById(R.id.imgBSNL);
        bsnl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOperatorCode = "37";
                UserSession2.iconResId = R.drawable.ic_airtel;
                selectedOperatorName = OperatorNames.bsnlSpecial;
                binding.operatorEditText.setText("BSNL Special");
                binding.operatorEditText.setCompoundDrawablesWithIntrinsicBounds(UserSession2.iconResId, 0, 0, 0);

                operatorDialog.dismiss();
            }
        });
        ImageView docomoSpecial = (ImageView) operatorDialog.findViewById(R.id.imgDocomoSpecial);
        docomoSpecial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOperatorCode = "39";
                UserSession2.iconResId = R.drawable.ic_docomo_svg;
                selectedOperatorName = OperatorNames.docomoSpecial;
                binding.operatorEditText.setText("Docomo Special");
                binding.operatorEditText.setCompoundDrawablesWithIntrinsicBounds(UserSession2.iconResId, 0, 0, 0);

                operatorDialog.dismiss();
            }
        });
        ImageView telenorTopup = (ImageView) operatorDialog.findViewById(R.id.imgTelenorTopup);
        telenorTopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOperatorCode = "3";
                UserSession2.iconResId = R.drawable.ic_docomo_svg;
                selectedOperatorName = OperatorNames.telenorTopup;
                binding.operatorEditText.setText("TelenorTopup");
                binding.operatorEditText.setCompoundDrawablesWithIntrinsicBounds(UserSession2.iconResId, 0, 0, 0);

                operatorDialog.dismiss();
            }
        });
        ImageView telenorSpecial = (ImageView) operatorDialog.findViewById(R.id.imgTelenorSpecial);
        telenorSpecial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOperatorCode = "20";
                UserSession2.iconResId = R.drawable.ic_docomo_svg;
                selectedOperatorName = OperatorNames.telenorSpecial;
                binding.operatorEditText.setText("TelenorSpecial");
                binding.operatorEditText.setCompoundDrawablesWithIntrinsicBounds(UserSession2.iconResId, 0, 0, 0);

                operatorDialog.dismiss();
            }
        });
        ImageView jio = (ImageView) operatorDialog.findViewById(R.id.imgJio);
        jio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This code string matches the one set by the same-labelled postpaid tile.
                selectedOperatorCode = "15";
                UserSession2.iconResId = R.drawable.ic_jio;
                selectedOperatorName = OperatorNames.jio;
                binding.operatorEditText.setText("JIO");
                binding.operatorEditText.setCompoundDrawablesWithIntrinsicBounds(UserSession2.iconResId, 0, 0, 0);

                operatorDialog.dismiss();
            }
        });
        ImageView mtnl = (ImageView) operatorDialog.findViewById(R.id.imgMtnl);
        mtnl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedOperatorCode = "26";
                UserSession2.iconResId = R.drawable.ic_docomo_svg;
                selectedOperatorName = OperatorNames.mtnl;
                binding.operatorEditText.setText("MTNL Topup");
                binding.operatorEditText.setCompoundDrawablesWithIntrinsicBounds(UserSession2.iconResId, 0, 0, 0);

                operatorDialog.dismiss();
            }
        });

        operatorDialog.show();
    }


    /**
     * Routes to the list for the active mode; an unknown rechargeType opens nothing, and a null
     * one throws because equalsIgnoreCase is called on it.
     */
    private void showOperatorDialog() {

        if (rechargeType.equalsIgnoreCase("Prepaid")) {
            showPrepaidOperatorDialog();
        } else if (rechargeType.equalsIgnoreCase("DTH")) {
            showDthOperatorDialog();
        } else if (rechargeType.equalsIgnoreCase("Postpaid")) {
            showPostpaidOperatorDialog();
        }

    }

    /**
     * Confirmation step: shows the trimmed number and amount and submits only if the length check
     * for the current mode passes again.
     */
    @Override
    public void showRechargeOptions() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Not cancelable, so the back key cannot close it; only Proceed or Cancel ends it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.warning_dialog);
        ((TextView) dialog.findViewById(R.id.text_dialog)).setText(String.format("Number: %s\nAmount: %s", getConsumerNumber(), getAmount()));
        Button buttonProceed = (Button) dialog.findViewById(R.id.btn_dialog);
        Button buttonCancel = (Button) dialog.findViewById(R.id.btnNo);
        buttonProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rechargeType.equalsIgnoreCase("Prepaid")) {
                    // This length check reads the raw field text, while getConsumerNumber trims,
                    // so surrounding spaces count here.
                    if (binding.numberEditText.getText().length() != 10) {

                        Toast.makeText(context, "Please enter 10 digit mobile number", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (rechargeType.equalsIgnoreCase("DTH")) {
                    // In DTH mode this dialog only requires at least 4 characters, whatever length
                    // the recharge button accepted.
                    if (binding.numberEditText.getText().length() < 4) {
                        Toast.makeText(context, "Please enter valid DTH number", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (rechargeType.equalsIgnoreCase("Postpaid")) {
                    if (binding.numberEditText.getText().length() != 10) {
                        Toast.makeText(context, "Please enter 10 digit postpaid bill number", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Submission happens before the dialog closes; the progress loader shown next
                // stays up until showMessage or hideProgress hides it.
                rechargeController.submitRecharge();

                dialog.dismiss();
                refreshRechargeData();

            }
        });
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    public void fetchBillDetails() {

    }

    /**
     * Maps the mode to the service id the presenter sends: Prepaid 1, DTH 2, Postpaid 4, and an
     * empty string for any other mode.
     */
    @Override
    public String getServiceId() {
        if (rechargeType.equalsIgnoreCase("Prepaid")) {
            return "1";
        } else if (rechargeType.equalsIgnoreCase("DTH")) {
            return "2";
        } else if (rechargeType.equalsIgnoreCase("Postpaid")) {
            return "4";
        } else {
            return "";
        }
    }

    @Override
    public void showSelectOperatorError() {

    }

    /**
     * Shows the select-operator message and moves focus to the operator field so the user can tap
     * it to open the list.
     */
    @Override
    public void showOperatorError() {
        messagePresenter.show(ErrorMessages.selectOperator);
        binding.operatorEditText.requestFocus();
    }

    /**
     * Always null; the operator reaches the presenter only as the code from getOperatorId.
     */
    @Override
    public String getOperatorName() {
        return null;
    }

    /**
     * Removes a queued hideProgressTask first so no later hide fires after a new show, then hides
     * the loader only if it is visible.
     */
    @Override
    public void hideProgress() {
        handler.removeCallbacks(hideProgressTask);
        if (progressDialog.isShowing())
            progressDialog.hide();
    }

    /**
     * Fills a complaint form from the given transaction and lets the user add a remark; Raise
     * closes the dialog, then passes the data and the trimmed remark to the recharge presenter.
     */
    public void showComplaintDialog(ComplaintData complaintData) {
        // Screen width in pixels, read now and used below to size the dialog.
        int dialogWidth = getResources().getDisplayMetrics().widthPixels;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_auto_complaint);

        TextView subject = (TextView) dialog.findViewById(R.id.txtSubject);
        TextView operator = (TextView) dialog.findViewById(R.id.txtOperator);
        TextView number = (TextView) dialog.findViewById(R.id.txtCustomerNumber);
        TextView amount = (TextView) dialog.findViewById(R.id.txtAmount);
        TextView transactionId = (TextView) dialog.findViewById(R.id.txtTransactionID);

        final EditText remarkEditText = (EditText) dialog.findViewById(R.id.editRemark);

        subject.setText(complaintData.getSubject());
        operator.setText(complaintData.getOperator());
        number.setText(complaintData.getCustomerNumber());
        // String.valueOf is needed because setText with an int would be read as a string resource
        // id rather than as text.
        amount.setText(String.valueOf(complaintData.getAmount()));
        transactionId.setText(String.valueOf(complaintData.getTransactionId()));

        Button cancelButton = (Button) dialog.findViewById(R.id.btnCancel);
        Button raiseComplaintButton = (Button) dialog.findViewById(R.id.btnRaiseComplaint);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        raiseComplaintButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // complaintData is used from the inner class, so it must stay effectively final in
                // this method.
                rechargeController.submitComplaint(complaintData, remarkEditText.getText().toString().trim());
            }
        });

        // Set dialog width dynamically
        if (dialog.getWindow() != null) {
            // Integer math, 6/7 of screen width: 1080 px gives 6480 / 7 = 925 px, with the
            // fraction dropped.
            dialog.getWindow().setLayout((6 * dialogWidth) / 7, WindowManager.LayoutParams.WRAP_CONTENT);

        }

        dialog.show();
    }

    /**
     * Hides the loader first so the message is not left behind a visible progress dialog.
     */
    @Override
    public void showMessage(String message) {
        hideProgress();
        messagePresenter.show(message);
    }

    @Override
    public void fetchPlansForNumber() {

    }

    /**
     * Only shows the loader; closing it is left to showMessage or hideProgress.
     */
    @Override
    public void refreshRechargeData() {
        progressDialog.show();

    }

    /**
     * Shows the result, clears the form, reloads balance and transactions at once, and again 30000
     * ms (30 s) later through the handler; onDestroy cancels that second load if the screen closes
     * first.
     */
    @Override
    public void showRechargeResult(String message) {
        messagePresenter.showResult(message);
        resetFields();
        fetchData();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchData();
            }
        }, 30000);

    }

    /**
     * A new adapter is built on every call, so the list shows exactly the items passed in; this
     * activity goes to the adapter as its second argument.
     */
    @Override
    public void showPlans(ArrayList<ComplaintData> lastTransactionItems) {
        transactionAdapter = new LastTransactionAdapter(context, this, lastTransactionItems);
        recyclerView.setAdapter(transactionAdapter);
    }

    @Override
    public void fetchRechargeAmount() {

    }

    /**
     * Each entry overwrites balance and the label, so the last entry is what stays shown; for
     * entries 100.0 then 250.5 the label ends as the rupee sign followed by 250.5. An empty list
     * leaves the label unchanged.
     */
    @Override
    public void updateBalances(ArrayList<BalanceInfo> balanceInfo) {
        for (BalanceInfo b : balanceInfo) {
            // An exception from one entry is printed and the loop moves on to the next entry.
            try {
                balance = b.getBalance();
                balanceText.setText("\u20B9 " + balance);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    @Override
    public void showOperators(ArrayList<Object> operatorArrayList) {

    }

    /**
     * Returns an empty string after resetFields and whatever the last tile click stored otherwise.
     */
    @Override
    public String getOperatorId() {
        return selectedOperatorCode;
    }

    /**
     * Switches to DTH: clears the form, sets the hint and button text, allows up to 14 characters
     * and marks the middle tab active.
     */
    public void selectDthMode() {
        resetFields();
        rechargeType = "DTH";
        binding.numberEditText.setHint(R.string.DTHNumber);
        binding.operatorEditText.setText("");
        binding.rechargeButton.setText("Proceed To Recharge");
        binding.operatorEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // A DTH number may have up to 14 characters, against 10 in the other two modes.
        inputFilters[0] = new InputFilter.LengthFilter(14);
        binding.numberEditText.setFilters(inputFilters);

        // ResourceIds.secondResId marks the active tab's background and firstResId the others, so
        // the dish tab gets the second id here.
        binding.mobileTabImageView.setBackground(ContextCompat.getDrawable(context, ResourceIds.firstResId));
        // The two-argument getDrawable with a theme exists from API 21; older versions fall back
        // to the one-argument form.
        if (Build.VERSION.SDK_INT >= 21)
            binding.dishTabImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_mobile, getApplicationContext().getTheme()));
        else
            binding.dishTabImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_mobile));

        binding.dishTabImageView.setBackground(ContextCompat.getDrawable(context, ResourceIds.secondResId));
        binding.datacardTabImageView.setBackground(ContextCompat.getDrawable(context, ResourceIds.firstResId));

        rechargeType = "DTH";

        // After these calls the final state is mobile and datacard backgrounds from firstResId,
        // dish from secondResId, and all three images set to ic_dashboard_mobile.
        binding.mobileTabImageView.setBackground(ContextCompat.getDrawable(context, ResourceIds.firstResId));
        if (Build.VERSION.SDK_INT >= 21)
            binding.mobileTabImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_mobile, getApplicationContext().getTheme()));
        else
            binding.mobileTabImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_mobile));

        binding.dishTabImageView.setBackground(ContextCompat.getDrawable(context, ResourceIds.secondResId));
        if (Build.VERSION.SDK_INT >= 21)
            binding.dishTabImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_mobile, getApplicationContext().getTheme()));
        else
            binding.dishTabImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_mobile));

        binding.datacardTabImageView.setBackground(ContextCompat.getDrawable(context, ResourceIds.firstResId));
        if (Build.VERSION.SDK_INT >= 21)
            binding.datacardTabImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_mobile, getApplicationContext().getTheme()));
        else
            binding.datacardTabImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_mobile));
    }

    /**
     * Branches on the static errorType set just before the call: 1 or 2 give the mobile message, 3
     * the DTH one, and any other value only moves focus.
     */
    @Override
    public void showInvalidNumber() {
        binding.numberEditText.requestFocus();
        if (errorType == 1 || errorType == 2) {
            binding.numberEditText.setError("Please enter valid mobile number");
            binding.numberEditText.requestFocus();
        } else if (errorType == 3) {
            binding.numberEditText.setError("Please enter valid DTH number");
            binding.numberEditText.requestFocus();
        }


    }

    /**
     * Switches to postpaid: same reset and 10-character limit as prepaid, but the button reads
     * Proceed To Payment and the datacard tab is marked active.
     */
    public void selectPostpaidMode() {
        resetFields();
        rechargeType = "Postpaid";
        binding.numberEditText.setHint(R.string.PostpaidNumber);
        binding.operatorEditText.setText("");
        binding.rechargeButton.setText("Proceed To Payment");
        binding.operatorEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        inputFilters[0] = new InputFilter.LengthFilter(10);
        binding.numberEditText.setFilters(inputFilters);

        binding.mobileTabImageView.setBackground(ContextCompat.getDrawable(context, ResourceIds.firstResId));
        binding.dishTabImageView.setBackground(ContextCompat.getDrawable(context, ResourceIds.firstResId));
        if (Build.VERSION.SDK_INT >= 21)
            binding.datacardTabImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_mobile, getApplicationContext().getTheme()));
        else
            binding.mobileTabImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_mobile));

        // Datacard tab gets the secondResId background, the active look in this mode, while the
        // other two get firstResId.
        binding.datacardTabImageView.setBackground(ContextCompat.getDrawable(context, ResourceIds.secondResId));

        binding.mobileTabImageView.setBackground(ContextCompat.getDrawable(context, ResourceIds.firstResId));
        if (Build.VERSION.SDK_INT >= 21)
            binding.mobileTabImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_mobile, getApplicationContext().getTheme()));
        else
            binding.mobileTabImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_mobile));

        binding.dishTabImageView.setBackground(ContextCompat.getDrawable(context, ResourceIds.firstResId));
        if (Build.VERSION.SDK_INT >= 21)
            binding.dishTabImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_mobile, getApplicationContext().getTheme()));
        else
            binding.dishTabImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_mobile));

        binding.datacardTabImageView.setBackground(ContextCompat.getDrawable(context, ResourceIds.secondResId));

        if (Build.VERSION.SDK_INT >= 21)
            binding.datacardTabImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_mobile, getApplicationContext().getTheme()));
        else
            binding.mobileTabImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_mobile));
    }


    /**
     * Switches to prepaid, the mode used when the screen opens from the Mobile button:
     * 10-character limit, the mobile tab marked active and all three tab images set.
     */
    public void selectPrepaidMode() {
        resetFields();
        rechargeType = "Prepaid";
        binding.numberEditText.setHint(R.string.MobileNumber);
        binding.operatorEditText.setText("");
        binding.rechargeButton.setText("Proceed To Recharge");
        binding.operatorEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        inputFilters[0] = new InputFilter.LengthFilter(10);
        binding.numberEditText.setFilters(inputFilters);

        if (Build.VERSION.SDK_INT >= 21)
            binding.mobileTabImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_mobile, getApplicationContext().getTheme()));
        else
            binding.mobileTabImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_mobile));

        // The mobile tab gets secondResId so it reads as active; the other two tabs get
        // firstResId.
        binding.mobileTabImageView.setBackground(ContextCompat.getDrawable(context, ResourceIds.secondResId));
        binding.dishTabImageView.setBackground(ContextCompat.getDrawable(context, ResourceIds.firstResId));
        binding.datacardTabImageView.setBackground(ContextCompat.getDrawable(context, ResourceIds.firstResId));

        rechargeType = "Prepaid";
        if (Build.VERSION.SDK_INT >= 21)
            binding.mobileTabImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_mobile, getApplicationContext().getTheme()));
        else
            binding.mobileTabImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_mobile));
        binding.mobileTabImageView.setBackground(ContextCompat.getDrawable(context, ResourceIds.secondResId));
        binding.dishTabImageView.setBackground(ContextCompat.getDrawable(context, ResourceIds.firstResId));
        if (Build.VERSION.SDK_INT >= 21)
            binding.dishTabImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_mobile, getApplicationContext().getTheme()));
        else
            binding.dishTabImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_mobile));

        binding.datacardTabImageView.setBackground(ContextCompat.getDrawable(context, ResourceIds.firstResId));

        if (Build.VERSION.SDK_INT >= 21)
            binding.datacardTabImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_mobile, getApplicationContext().getTheme()));
        else
            binding.datacardTabImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_mobile));
    }

    /**
     * Clears the operator code, its icon and all three input fields; rechargeType and the current
     * mode are left as they are.
     */
    public void resetFields() {
        selectedOperatorCode = "";
        binding.operatorEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.amountEditText.setText("");
        binding.operatorEditText.setText("");
        binding.numberEditText.setText("");
    }


    @Override
    public void showViewPlan(String planUrl) {

    }

    /**
     * Requests the balance and the transaction list together when online; when offline it only
     * shows a long toast, and the old values stay on screen.
     */
    public void fetchData() {
        if (networkChecker.isConnected(context)) {
            rechargePresenter.fetchBalance();
            transactionPresenter.loadTransactions();
        } else {
            Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the enter and exit animations in place of the default window transition.
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.new_recharge_screen);
        blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blinkbutton);
        // Precondition: the launching intent must carry extras with a btnPress string, or this
        // line throws; its value Mobile, Postpaid or DTH picks the starting mode.
        pressedButton = getIntent().getExtras().getString("btnPress");


        headerText = (TextView) findViewById(R.id.txtHeader);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        headerText.setText(pressedButton);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(pressedButton);
        // Colours the whole title white by spanning from index 0 to its length;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at the edges.
        SpannableString spannableString = new SpannableString(pressedButton);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 0, pressedButton.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(spannableString);

        Drawable upArrow = getResources().getDrawable(R.drawable.ic_action_back);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        // Handler, loader and hide task are created before any code that posts delayed work or
        // calls hideProgress.
        handler = new Handler();
        progressDialog = new LoadingDialog(context);
        hideProgressTask = new Runnable() {
            @Override
            public void run() {
                if (progressDialog.isShowing())
                    progressDialog.hide();
            }
        };


        // The presenters must exist before fetchData below, which calls them at once.
        rechargePresenter = new BalancePresenterImpl(this);
        transactionPresenter = new LastTransactionPresenter2(this);
        rechargeController = new RechargePresenter(this);

        messagePresenter = new MessageHelper(this);
        recyclerView = (RecyclerView) findViewById(R.id.listViewInPrepaid);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        headerText = (TextView) findViewById(R.id.txtHeader);
        // Looked up before fetchData, so a balance result has a label to write to.
        balanceText = (TextView) findViewById(R.id.txtToolbarBalance);

        // When btnPress matches none of the three labels, no mode is selected and rechargeType
        // stays null, which the later equalsIgnoreCase calls rely on not happening.
        if (pressedButton.equalsIgnoreCase("Mobile")) {
            errorType = 1;
            selectPrepaidMode();
        } else if (pressedButton.equalsIgnoreCase("Postpaid")) {
            errorType = 2;
            selectPostpaidMode();
        } else if (pressedButton.equalsIgnoreCase("DTH")) {
            errorType = 3;
            selectDthMode();
        }

        // Tab clicks switch mode, blink the clear button, schedule a transaction reload 5 s later
        // and set the header text.
        binding.mobileTabImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPrepaidMode();
                startRefreshAnimation();
                headerText.setText("Mobile");

            }
        });

        binding.dishTabImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDthMode();
                startRefreshAnimation();
                headerText.setText("DTH");

            }
        });

        binding.datacardTabImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPostpaidMode();
                startRefreshAnimation();
                headerText.setText("Postpaid");


            }
        });


        binding.operatorEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showOperatorDialog();
            }
        });
        // Loads balance and transactions once at start-up, after mode and presenters are in place.
        fetchData();

        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);
        // Configure the refreshing colors
        swipeRefresh.setColorSchemeColors(Color.RED, Color.YELLOW,
                Color.GREEN, Color.BLUE);
        // The spinner is held for 3000 ms (3 s), then stopped before transactions reload; the
        // reload itself runs with no spinner visible.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                swipeRefresh.setRefreshing(true);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefresh.setRefreshing(false);
                        transactionPresenter.loadTransactions();
                    }
                }, 3000);
            }
        });

        binding.rechargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The network is checked first, so nothing else is validated while offline.
                if (!networkChecker.isConnected(context)) {
                    Toast.makeText(context, ErrorMessages.noInternetMessage, Toast.LENGTH_LONG).show();
                    return;
                }
                // Prepaid and postpaid need exactly 10 characters after trimming: 987654321 has 9,
                // so errorType becomes 1 and the mobile error appears.
                if (rechargeType.equalsIgnoreCase("Prepaid") && (binding.numberEditText.getText().toString().trim().isEmpty() || binding.numberEditText.getText().toString().trim().length() != 10)) {

                    errorType = 1;
                    showInvalidNumber();
                    return;
                } else if (rechargeType.toLowerCase().equalsIgnoreCase("DTH".toLowerCase()) && (binding.numberEditText.getText().toString().trim().isEmpty() || binding.numberEditText.getText().toString().trim().length() < 10)) {

                    errorType = 3;
                    showInvalidNumber();
                    return;
                } else if (rechargeType.equalsIgnoreCase("Postpaid") && (binding.numberEditText.getText().toString().trim().isEmpty() || binding.numberEditText.getText().toString().trim().length() != 10)) {
                    errorType = 2;
                    showInvalidNumber();
                    return;

                }
                // Operator text must be non-empty, then the amount; only when both are present
                // does checkAmount hand control to the recharge presenter.
                if (!binding.operatorEditText.getText().toString().trim().isEmpty() && binding.operatorEditText.getText().toString().trim().length() > 0) {

                    if (!binding.amountEditText.getText().toString().trim().isEmpty() && binding.amountEditText.getText().toString().trim().length() > 0)
                        rechargeController.checkAmount();
                    else {
                        showZeroAmount();
                        return;
                    }
                } else {
                    showOperatorError();
                    return;
                }

            }
        });
        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFields();
            }
        });

    }

    /**
     * The home arrow acts like back with the same animations, then falls through to the superclass
     * result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                super.onBackPressed();
                overridePendingTransition(R.anim.enter, R.anim.exit);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs after every resume, so coming back to the screen also blinks the clear button and
     * schedules a transaction reload.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        startRefreshAnimation();
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending Runnable and message, so delayed reloads never reach
        // views or presenters after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * Each call posts its own reload, so quick repeated tab taps queue several loads, each running
     * 5000 ms after its tap.
     */
    public void startRefreshAnimation() {
        binding.clearButton.startAnimation(blinkAnimation);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                transactionPresenter.loadTransactions();
            }
        }, 5000);
    }

    /**
     * Shows the invalid-amount error on the amount field and focuses it, used when the amount is
     * empty.
     */
    @Override
    public void showZeroAmount() {
        binding.amountEditText.setError(ErrorMessages.invalidAmount);
        binding.amountEditText.requestFocus();
    }

    @Override
    public void showBalanceDetails(String balance) {

    }

    /**
     * Trimmed amount text, passed on as a string with no number parsing here.
     */
    @Override
    public String getAmount() {
        return binding.amountEditText.getText().toString().trim();

    }

    @Override
    public void showOffers(String message) {

    }

    /**
     * Trimmed number as typed, used by the confirmation text and read by the presenter.
     */
    @Override
    public String getConsumerNumber() {
        return binding.numberEditText.getText().toString().trim();
    }
}
