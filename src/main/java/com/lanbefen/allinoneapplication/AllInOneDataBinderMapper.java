/*
 * Turns a layout resource id plus an inflated root view into the matching ViewDataBinding for
 * sixty layouts, serving as the app's DataBinderMapper. A static SparseIntArray first maps each
 * R.layout id to a local index from 1 to 60. getDataBinder reads the root view's tag, then sends
 * the index to one of two switch helpers by range; each helper checks the tag against the expected
 * "layout/<name>_0" string and constructs the binding class tied to that layout. getLayoutId goes
 * the other way, from a tag string to a resource id, through a HashMap holding the same sixty
 * tags. collectDependencies adds the base adapters mapper, and convertBrIdToString knows only BR
 * id 0.
 */
package com.lanbefen.allinoneapplication;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbefen.allinoneapplication.binding.BillPaymentBindingImpl;
import com.lanbefen.allinoneapplication.binding.ChangeMobileBindingImpl;
import com.lanbefen.allinoneapplication.binding.TransactionReceiptBindingImpl;
import com.lanbefen.allinoneapplication.binding.BankDetailsBindingImpl;
import com.lanbefen.allinoneapplication.binding.OperatorListBindingImpl;
import com.lanbefen.allinoneapplication.binding.ChangePasswordBindingImpl;
import com.lanbefen.allinoneapplication.binding.ReverseFormBindingImpl;
import com.lanbefen.allinoneapplication.binding.NotificationBindingImpl;
import com.lanbefen.allinoneapplication.binding.PostpaidOperatorBindingImpl;
import com.lanbefen.allinoneapplication.binding.ProprietorBindingImpl;
import com.lanbefen.allinoneapplication.binding.ChangePasswordBindingImpl2;
import com.lanbefen.allinoneapplication.binding.ReverseBindingImpl;
import com.lanbefen.allinoneapplication.binding.RequestMoneyBindingImpl;
import com.lanbefen.allinoneapplication.binding.RechargeBindingImpl;
import com.lanbefen.allinoneapplication.binding.BankAccountBindingImpl;
import com.lanbefen.allinoneapplication.binding.DateRangeBindingImpl;
import com.lanbefen.allinoneapplication.binding.DateRangeSpinnerBindingImpl;
import com.lanbefen.allinoneapplication.binding.ComplaintDetailBinding;
import com.lanbefen.allinoneapplication.binding.PrepaidOperatorsBinding;
import com.lanbefen.allinoneapplication.binding.MoneyTransferBeneficiaryBinding;
import com.lanbefen.allinoneapplication.binding.AddBeneficiaryBinding;
import com.lanbefen.allinoneapplication.binding.BillPaymentBinding2;
import com.lanbefen.allinoneapplication.binding.BeneficiarySearchBinding;
import com.lanbefen.allinoneapplication.binding.HomeMenuBinding;
import com.lanbefen.allinoneapplication.binding.ReportsMenuBinding;
import com.lanbefen.allinoneapplication.binding.DateFilterListBinding;
import com.lanbefen.allinoneapplication.binding.MessageDialogBinding;
import com.lanbefen.allinoneapplication.binding.SenderSearchBinding;
import com.lanbefen.allinoneapplication.binding.RechargeHomeBinding;
import com.lanbefen.allinoneapplication.binding.ReportMenuBinding;
import com.lanbefen.allinoneapplication.binding.DateReceiveFilterBinding;
import com.lanbefen.allinoneapplication.binding.RegistrationFormBinding;
import com.lanbefen.allinoneapplication.binding.NumberSearchBinding;
import com.lanbefen.allinoneapplication.binding.ReportMenuExtendedBinding;
import com.lanbefen.allinoneapplication.binding.RechargeWalletBinding;
import com.lanbefen.allinoneapplication.binding.RequestMoneyBinding2;
import com.lanbefen.allinoneapplication.binding.LoginBinding;
import com.lanbefen.allinoneapplication.binding.SignUpBinding;
import com.lanbefen.allinoneapplication.binding.RechargeBinding2;
import com.lanbefen.allinoneapplication.binding.QuickRechargeBinding;
import com.lanbefen.allinoneapplication.binding.ReportBinding;
import com.lanbefen.allinoneapplication.binding.ViewPagerBinding;
import com.lanbefen.allinoneapplication.binding.RequestMoneyDetailsBinding;
import com.lanbefen.allinoneapplication.binding.DthOperatorsBinding;
import com.lanbefen.allinoneapplication.binding.TransferFormBinding;
import com.lanbefen.allinoneapplication.binding.DateRangeListBinding;
import com.lanbefen.allinoneapplication.binding.BankTransferFormBinding;
import com.lanbefen.allinoneapplication.binding.OperatorSelectionBinding;
import com.lanbefen.allinoneapplication.binding.LoginScreenBinding;
import com.lanbefen.allinoneapplication.binding.ClearHistoryBinding;
import com.lanbefen.allinoneapplication.binding.BeneficiaryTransferBinding;
import com.lanbefen.allinoneapplication.binding.DmtBalanceBinding;
import com.lanbefen.allinoneapplication.binding.CollectCashFormBinding;
import com.lanbefen.allinoneapplication.binding.DownLineReportBinding;
import com.lanbefen.allinoneapplication.binding.TransferBalanceBinding;
import com.lanbefen.allinoneapplication.binding.DashboardBinding2;
import com.lanbefen.allinoneapplication.binding.MemberReportBinding;
import com.lanbefen.allinoneapplication.binding.PdfReceiptBinding;
import com.lanbefen.allinoneapplication.binding.DateRangeListBinding2;
import com.lanbefen.allinoneapplication.binding.ListOnlyBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's layouts. It holds no instance state: every table is static and filled
 * once when its class is initialised, so one instance can serve any number of lookups.
 */
public class AllInOneDataBinderMapper extends DataBinderMapper {
    
    // Maps layout resource ids to local indices 1..60
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);
    
    static {
        // Local indices run from 1 up with no gaps, in the order layouts are listed here. Index 0
        // is never used, because SparseIntArray.get returns 0 for a missing key and getDataBinder
        // treats 0 as "not one of ours".
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.abc, 1);
        
        // Each index must match the case label that builds the same layout in the switch helpers.
        // Changing a number here without changing its case sends the view to the wrong case, and
        // that case then rejects the tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activation, 2);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_benefiary, 3);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_beneficiary, 4);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admr_add_beneficiary, 5);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bal_rev_req_report, 6);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_report, 7);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_request, 8);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_request_report, 9);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_transfer, 10);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_details, 11);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_collection, 12);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cash_collection_report, 13);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_mobile_number, 14);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, 15);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pin, 16);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_day_report, 17);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_electricity, 18);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fcm_dialog, 19);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_user_ragistration, 20);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 21);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_master_fragment_manager, 22);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_money_tx_report, 23);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_history, 24);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_report, 25);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_report_receipt, 26);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_receipt, 27);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reverse, 28);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reverse_request, 29);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sales_summary_report, 30);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_number, 31);
        
        // The entries follow the character order of the layout names, so "activity_search_number2"
        // sorts before "activity_search_number_amoney_transfer" ('2' comes before '_'). A new
        // layout inserted mid-list shifts every later index and its case label.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_number2, 32);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_number_amoney_transfer, 33);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, 34);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_request, 35);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer, 36);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_admr, 37);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_to_wallet_transfer, 38);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_transfer_report, 39);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bank_details, 40);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_notification_history, 41);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_accept_balance_request, 42);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auto_complaint, 43);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, 44);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distributor, 45);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_distributor_admin_dashboard, 46);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dth, 47);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dth_operator_select, 48);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_electricity_operator_select, 49);
        
        // Index 50 is the last one handled by createBindingForLayoutIds1To50, because (50 - 1) /
        // 50 is 0 in getDataBinder's range test.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 50);
        
        // Index 51 is the first one sent to createBindingForLayoutIds51To60, because (51 - 1) / 50
        // is 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_dash_board, 51);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, 52);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_operator_select, 53);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_postpaid_operator_select, 54);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prepaid, 55);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prepaid_operator_select, 56);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retailer, 57);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_super_distributor, 58);
        
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_recharge_screen, 59);
        
        // This is the sixtieth and final entry, matching the initial capacity given to the array.
        // That capacity only sizes the array up front; more puts would still fit, because
        // SparseIntArray grows as needed.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_dialog_custom, 60);
        
    }
    
    /**
     * Builds the binding for local indices 1 to 50. The index picks the case, and the view's tag
     * confirms that the view really came from that layout. Only getDataBinder calls this, and only
     * after it has checked that the tag is non-null and the index falls in this range.
     */
    private final ViewDataBinding createBindingForLayoutIds1To50(DataBindingComponent bindingComponent, View view,
                                                             int localizedLayoutId, Object tag) {
        // Each case either returns a new binding or throws, so no case falls through to the next.
        switch(localizedLayoutId) {
            // In each case the expected string is the literal first, which keeps equals safe
            // whatever object the tag holds. A tag that is not a String, or a String with a
            // different name or suffix, fails the test.
            case  1: {
                if ("layout/abc_0".equals(tag)) {
                    return new BillPaymentBindingImpl(bindingComponent, view);
                }
                // The exception names the layout the index implies, plus the tag actually found.
                // When a view inflated from one layout is passed with another layout's id, the
                // message shows both names.
                throw new IllegalArgumentException("The tag for abc is invalid. Received: " + tag);
            }
            case  2: {
                if ("layout/activity_activation_0".equals(tag)) {
                    return new ProprietorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_activation is invalid. Received: " + tag);
            }
            case  3: {
                if ("layout/activity_add_benefiary_0".equals(tag)) {
                    return new BankAccountBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_benefiary is invalid. Received: " + tag);
            }
            case  4: {
                if ("layout/activity_add_beneficiary_0".equals(tag)) {
                    return new MoneyTransferBeneficiaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_beneficiary is invalid. Received: " + tag);
            }
            case  5: {
                if ("layout/activity_admr_add_beneficiary_0".equals(tag)) {
                    return new AddBeneficiaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_admr_add_beneficiary is invalid. Received: " + tag);
            }
            case  6: {
                if ("layout/activity_bal_rev_req_report_0".equals(tag)) {
                    return new DateFilterListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_bal_rev_req_report is invalid. Received: " + tag);
            }
            case  7: {
                if ("layout/activity_balance_report_0".equals(tag)) {
                    return new DateReceiveFilterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_balance_report is invalid. Received: " + tag);
            }
            case  8: {
                if ("layout/activity_balance_request_0".equals(tag)) {
                    return new RequestMoneyBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_balance_request is invalid. Received: " + tag);
            }
            case  9: {
                if ("layout/activity_balance_request_report_0".equals(tag)) {
                    return new ReportBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_balance_request_report is invalid. Received: " + tag);
            }
            case  10: {
                if ("layout/activity_balance_transfer_0".equals(tag)) {
                    return new TransferFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_balance_transfer is invalid. Received: " + tag);
            }
            // Binding class names do not follow layout names here: activity_bank_details yields
            // LoginScreenBinding. Each case is the only place that pairs a layout with its class,
            // so renaming or swapping a binding class means editing the matching case.
            case  11: {
                if ("layout/activity_bank_details_0".equals(tag)) {
                    return new LoginScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_bank_details is invalid. Received: " + tag);
            }
            case  12: {
                if ("layout/activity_cash_collection_0".equals(tag)) {
                    return new CollectCashFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_cash_collection is invalid. Received: " + tag);
            }
            case  13: {
                if ("layout/activity_cash_collection_report_0".equals(tag)) {
                    return new MemberReportBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_cash_collection_report is invalid. Received: " + tag);
            }
            case  14: {
                if ("layout/activity_change_mobile_number_0".equals(tag)) {
                    return new ChangeMobileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_mobile_number is invalid. Received: " + tag);
            }
            case  15: {
                if ("layout/activity_change_password_0".equals(tag)) {
                    return new ChangePasswordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
            }
            // activity_change_pin and activity_change_password (case 15) are built by two separate
            // classes. Each tag picks its own constructor, so the two layouts never share a
            // binding instance type.
            case  16: {
                if ("layout/activity_change_pin_0".equals(tag)) {
                    return new ChangePasswordBindingImpl2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_pin is invalid. Received: " + tag);
            }
            case  17: {
                if ("layout/activity_day_report_0".equals(tag)) {
                    return new DateRangeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_day_report is invalid. Received: " + tag);
            }
            case  18: {
                if ("layout/activity_electricity_0".equals(tag)) {
                    return new BillPaymentBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_electricity is invalid. Received: " + tag);
            }
            case  19: {
                if ("layout/activity_fcm_dialog_0".equals(tag)) {
                    return new MessageDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_fcm_dialog is invalid. Received: " + tag);
            }
            case  20: {
                if ("layout/activity_free_user_ragistration_0".equals(tag)) {
                    return new RegistrationFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_free_user_ragistration is invalid. Received: " + tag);
            }
            case  21: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new LoginBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  22: {
                if ("layout/activity_master_fragment_manager_0".equals(tag)) {
                    return new ViewPagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_master_fragment_manager is invalid. Received: " + tag);
            }
            case  23: {
                if ("layout/activity_money_tx_report_0".equals(tag)) {
                    return new DateRangeListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_money_tx_report is invalid. Received: " + tag);
            }
            case  24: {
                if ("layout/activity_notification_history_0".equals(tag)) {
                    return new ClearHistoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_notification_history is invalid. Received: " + tag);
            }
            case  25: {
                if ("layout/activity_purchase_report_0".equals(tag)) {
                    return new DownLineReportBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_purchase_report is invalid. Received: " + tag);
            }
            case  26: {
                if ("layout/activity_recharge_report_receipt_0".equals(tag)) {
                    return new PdfReceiptBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_recharge_report_receipt is invalid. Received: " + tag);
            }
            case  27: {
                if ("layout/activity_report_receipt_0".equals(tag)) {
                    return new TransactionReceiptBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_report_receipt is invalid. Received: " + tag);
            }
            case  28: {
                if ("layout/activity_reverse_0".equals(tag)) {
                    return new ReverseFormBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_reverse is invalid. Received: " + tag);
            }
            case  29: {
                if ("layout/activity_reverse_request_0".equals(tag)) {
                    return new ReverseBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_reverse_request is invalid. Received: " + tag);
            }
            case  30: {
                if ("layout/activity_sales_summary_report_0".equals(tag)) {
                    return new DateRangeSpinnerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_sales_summary_report is invalid. Received: " + tag);
            }
            case  31: {
                if ("layout/activity_search_number_0".equals(tag)) {
                    return new NumberSearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_number is invalid. Received: " + tag);
            }
            case  32: {
                if ("layout/activity_search_number2_0".equals(tag)) {
                    return new BeneficiarySearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_number2 is invalid. Received: " + tag);
            }
            case  33: {
                if ("layout/activity_search_number_amoney_transfer_0".equals(tag)) {
                    return new SenderSearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_number_amoney_transfer is invalid. Received: " + tag);
            }
            case  34: {
                if ("layout/activity_sign_up_0".equals(tag)) {
                    return new SignUpBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
            }
            case  35: {
                if ("layout/activity_stock_request_0".equals(tag)) {
                    return new RequestMoneyDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_stock_request is invalid. Received: " + tag);
            }
            case  36: {
                if ("layout/activity_transfer_0".equals(tag)) {
                    return new BeneficiaryTransferBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
            }
            case  37: {
                if ("layout/activity_transfer_admr_0".equals(tag)) {
                    return new BankTransferFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_transfer_admr is invalid. Received: " + tag);
            }
            case  38: {
                if ("layout/activity_wallet_to_wallet_transfer_0".equals(tag)) {
                    return new TransferBalanceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallet_to_wallet_transfer is invalid. Received: " + tag);
            }
            case  39: {
                if ("layout/activity_wallet_transfer_report_0".equals(tag)) {
                    return new DateRangeListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallet_transfer_report is invalid. Received: " + tag);
            }
            // Cases 40 and 41 cover the adapter_ layouts. They go through the same tag check as
            // activity and fragment layouts; this mapper does not tell them apart.
            case  40: {
                if ("layout/adapter_bank_details_0".equals(tag)) {
                    return new BankDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_bank_details is invalid. Received: " + tag);
            }
            case  41: {
                if ("layout/adapter_notification_history_0".equals(tag)) {
                    return new NotificationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for adapter_notification_history is invalid. Received: " + tag);
            }
            case  42: {
                if ("layout/dialog_accept_balance_request_0".equals(tag)) {
                    return new RequestMoneyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_accept_balance_request is invalid. Received: " + tag);
            }
            case  43: {
                if ("layout/dialog_auto_complaint_0".equals(tag)) {
                    return new ComplaintDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_auto_complaint is invalid. Received: " + tag);
            }
            case  44: {
                if ("layout/fragment_dashboard_0".equals(tag)) {
                    return new HomeMenuBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
            }
            case  45: {
                if ("layout/fragment_distributor_0".equals(tag)) {
                    return new ReportMenuExtendedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_distributor is invalid. Received: " + tag);
            }
            case  46: {
                if ("layout/fragment_distributor_admin_dashboard_0".equals(tag)) {
                    return new RechargeHomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_distributor_admin_dashboard is invalid. Received: " + tag);
            }
            case  47: {
                if ("layout/fragment_dth_0".equals(tag)) {
                    return new RechargeBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dth is invalid. Received: " + tag);
            }
            case  48: {
                if ("layout/fragment_dth_operator_select_0".equals(tag)) {
                    return new DthOperatorsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dth_operator_select is invalid. Received: " + tag);
            }
            case  49: {
                if ("layout/fragment_electricity_operator_select_0".equals(tag)) {
                    return new OperatorSelectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_electricity_operator_select is invalid. Received: " + tag);
            }
            // This is the highest index this helper handles; for index 51 and above, getDataBinder
            // calls the second helper.
            case  50: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new DmtBalanceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
        }
        // This is reached only when the index matches no case above, for example 0 or anything
        // above 50. getDataBinder never passes such values, so from there this line does not run.
        return null;
    }

    /**
     * Same scheme as the first helper, for indices 51 to 60. The split only divides the cases
     * between two methods; the check and the constructor call work the same way in both.
     */
    private final ViewDataBinding createBindingForLayoutIds51To60(DataBindingComponent bindingComponent, View view,
                                                             int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // fragment_main_dash_board, index 51, is the first layout routed here by the (index -
            // 1) / 50 == 1 test.
            case  51: {
                if ("layout/fragment_main_dash_board_0".equals(tag)) {
                    return new DashboardBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_main_dash_board is invalid. Received: " + tag);
            }
            case  52: {
                if ("layout/fragment_more_0".equals(tag)) {
                    return new ListOnlyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
            }
            case  53: {
                if ("layout/fragment_operator_select_0".equals(tag)) {
                    return new OperatorListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_operator_select is invalid. Received: " + tag);
            }
            case  54: {
                if ("layout/fragment_postpaid_operator_select_0".equals(tag)) {
                    return new PostpaidOperatorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_postpaid_operator_select is invalid. Received: " + tag);
            }
            case  55: {
                if ("layout/fragment_prepaid_0".equals(tag)) {
                    return new RechargeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_prepaid is invalid. Received: " + tag);
            }
            case  56: {
                if ("layout/fragment_prepaid_operator_select_0".equals(tag)) {
                    return new PrepaidOperatorsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_prepaid_operator_select is invalid. Received: " + tag);
            }
            case  57: {
                if ("layout/fragment_retailer_0".equals(tag)) {
                    return new ReportsMenuBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_retailer is invalid. Received: " + tag);
            }
            case  58: {
                if ("layout/fragment_super_distributor_0".equals(tag)) {
                    return new ReportMenuBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_super_distributor is invalid. Received: " + tag);
            }
            case  59: {
                if ("layout/new_recharge_screen_0".equals(tag)) {
                    return new RechargeWalletBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for new_recharge_screen is invalid. Received: " + tag);
            }
            // Index 60 is the highest value in INTERNAL_LAYOUT_ID_LOOKUP, so no case beyond it is
            // needed.
            case  60: {
                if ("layout/recharge_dialog_custom_0".equals(tag)) {
                    return new QuickRechargeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for recharge_dialog_custom is invalid. Received: " + tag);
            }
        }
        // This is reached only for an index outside 51 to 60, which getDataBinder's range test
        // does not produce.
        return null;
    }

    /**
     * Main lookup for a single root view. It returns null for a layout id unknown to this mapper,
     * which lets the mapper returned by collectDependencies be tried for it. For a known layout it
     * either returns a binding or throws on a missing or wrong tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id missing from the table yields 0, the SparseIntArray default, rather than an
        // exception.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A result of 0 means the layout is not handled here; the tag is not read and the method
        // falls through to return null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // A known layout whose root view has no tag cannot be checked against its expected
                // tag, so this fails with a RuntimeException instead of guessing a binding.
                throw new RuntimeException("view must have a tag");
            }
            // Integer division picks the helper. Index 1 gives 0 / 50 = 0 (first helper), 50 gives
            // 49 / 50 = 0, 51 gives 50 / 50 = 1 (second helper), and 60 gives 59 / 50 = 1. No
            // index in the table reaches 101, the first value that would give 2, so no other case
            // is needed.
            switch((localizedLayoutId - 1) / 50) {
                case 0: {
                    return createBindingForLayoutIds1To50(bindingComponent, view, localizedLayoutId, tag);
                }
                case 1: {
                    return createBindingForLayoutIds51To60(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Unknown layout ids end here. The same line would be reached for a quotient other than 0
        // or 1, which the table never yields.
        return null;
    }

    /**
     * Overload for layouts whose root is several views. It rejects a known layout whose first view
     * has no tag, but after that check every path returns null, so callers get no binding from
     * this overload for any layout id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which avoids an
        // ArrayIndexOutOfBoundsException.
        if(views == null  || views.length == 0) {
            return null;
        }
        // The lookup matches the single-view overload: 0 means the layout is not in this table.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; tags on later views in the array are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for known and unknown layouts alike once the tag check passes.
        return null;
    }

    /**
     * Lists the other mappers to consult alongside this one. The list is rebuilt and a new mapper
     * instance created on every call, so callers must not rely on getting the same object back.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single mapper added below.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The base adapters mapper is named by its fully qualified class, because its simple name
        // DataBinderMapperImpl is not imported in this file.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Converts a BR id back to its field name using the single-entry table in InnerBrLookup. Id 0
     * gives "_all"; any other id gives null, the SparseArray default for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call here triggers InnerBrLookup's static initialiser; later calls reuse the
        // filled array.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Reverse lookup from a root view tag to its layout resource id, with 0 meaning "not one of
     * ours". Example: "layout/activity_login_0" yields R.layout.activity_login, while
     * "layout/activity_login_1" or any unlisted string yields 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 directly, before the table is touched.
        if (tag == null) {
            return 0;
        }
        // The result is an Integer, so the null check below turns a missing key into 0 rather than
        // failing on unboxing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holder for the BR id names. It is a separate nested class so its table is built only when
     * convertBrIdToString first reads sKeys, as Java defers a nested class's static initialiser
     * until first use.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // "_all" at id 0 is the only entry, so this mapper knows no other BR id names.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Holder for the tag-to-layout table used by getLayoutId, loaded on first use just like
     * InnerBrLookup. It is the reverse of INTERNAL_LAYOUT_ID_LOOKUP combined with the tag strings
     * in the switch helpers.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The capacity of 60 matches the number of puts below; it is only a sizing hint and does
         * not limit the map.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

        static {
            // Each key must be the exact string the matching switch case compares against. If a
            // key here differed from its case, getLayoutId could resolve a tag that getDataBinder
            // then rejects with IllegalArgumentException.
            sKeys.put("layout/abc_0", R.layout.abc);
            sKeys.put("layout/activity_activation_0", R.layout.activity_activation);
            sKeys.put("layout/activity_add_benefiary_0", R.layout.activity_add_benefiary);
            sKeys.put("layout/activity_add_beneficiary_0", R.layout.activity_add_beneficiary);
            sKeys.put("layout/activity_admr_add_beneficiary_0", R.layout.activity_admr_add_beneficiary);
            sKeys.put("layout/activity_bal_rev_req_report_0", R.layout.activity_bal_rev_req_report);
            sKeys.put("layout/activity_balance_report_0", R.layout.activity_balance_report);
            sKeys.put("layout/activity_balance_request_0", R.layout.activity_balance_request);
            sKeys.put("layout/activity_balance_request_report_0", R.layout.activity_balance_request_report);
            sKeys.put("layout/activity_balance_transfer_0", R.layout.activity_balance_transfer);
            sKeys.put("layout/activity_bank_details_0", R.layout.activity_bank_details);
            sKeys.put("layout/activity_cash_collection_0", R.layout.activity_cash_collection);
            sKeys.put("layout/activity_cash_collection_report_0", R.layout.activity_cash_collection_report);
            sKeys.put("layout/activity_change_mobile_number_0", R.layout.activity_change_mobile_number);
            sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
            sKeys.put("layout/activity_change_pin_0", R.layout.activity_change_pin);
            sKeys.put("layout/activity_day_report_0", R.layout.activity_day_report);
            sKeys.put("layout/activity_electricity_0", R.layout.activity_electricity);
            sKeys.put("layout/activity_fcm_dialog_0", R.layout.activity_fcm_dialog);
            sKeys.put("layout/activity_free_user_ragistration_0", R.layout.activity_free_user_ragistration);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_master_fragment_manager_0", R.layout.activity_master_fragment_manager);
            sKeys.put("layout/activity_money_tx_report_0", R.layout.activity_money_tx_report);
            sKeys.put("layout/activity_notification_history_0", R.layout.activity_notification_history);
            sKeys.put("layout/activity_purchase_report_0", R.layout.activity_purchase_report);
            sKeys.put("layout/activity_recharge_report_receipt_0", R.layout.activity_recharge_report_receipt);
            sKeys.put("layout/activity_report_receipt_0", R.layout.activity_report_receipt);
            sKeys.put("layout/activity_reverse_0", R.layout.activity_reverse);
            sKeys.put("layout/activity_reverse_request_0", R.layout.activity_reverse_request);
            sKeys.put("layout/activity_sales_summary_report_0", R.layout.activity_sales_summary_report);
            sKeys.put("layout/activity_search_number_0", R.layout.activity_search_number);
            sKeys.put("layout/activity_search_number2_0", R.layout.activity_search_number2);
            sKeys.put("layout/activity_search_number_amoney_transfer_0", R.layout.activity_search_number_amoney_transfer);
            sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
            sKeys.put("layout/activity_stock_request_0", R.layout.activity_stock_request);
            sKeys.put("layout/activity_transfer_0", R.layout.activity_transfer);
            sKeys.put("layout/activity_transfer_admr_0", R.layout.activity_transfer_admr);
            sKeys.put("layout/activity_wallet_to_wallet_transfer_0", R.layout.activity_wallet_to_wallet_transfer);
            sKeys.put("layout/activity_wallet_transfer_report_0", R.layout.activity_wallet_transfer_report);
            sKeys.put("layout/adapter_bank_details_0", R.layout.adapter_bank_details);
            sKeys.put("layout/adapter_notification_history_0", R.layout.adapter_notification_history);
            sKeys.put("layout/dialog_accept_balance_request_0", R.layout.dialog_accept_balance_request);
            sKeys.put("layout/dialog_auto_complaint_0", R.layout.dialog_auto_complaint);
            sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
            sKeys.put("layout/fragment_distributor_0", R.layout.fragment_distributor);
            sKeys.put("layout/fragment_distributor_admin_dashboard_0", R.layout.fragment_distributor_admin_dashboard);
            sKeys.put("layout/fragment_dth_0", R.layout.fragment_dth);
            sKeys.put("layout/fragment_dth_operator_select_0", R.layout.fragment_dth_operator_select);
            sKeys.put("layout/fragment_electricity_operator_select_0", R.layout.fragment_electricity_operator_select);
            // fragment_home here and fragment_main_dash_board on the next line fall on either side
            // of the 50/51 split in getDataBinder. This map does not use local indices, so the
            // split has no effect on getLayoutId.
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_main_dash_board_0", R.layout.fragment_main_dash_board);
            sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
            sKeys.put("layout/fragment_operator_select_0", R.layout.fragment_operator_select);
            sKeys.put("layout/fragment_postpaid_operator_select_0", R.layout.fragment_postpaid_operator_select);
            sKeys.put("layout/fragment_prepaid_0", R.layout.fragment_prepaid);
            sKeys.put("layout/fragment_prepaid_operator_select_0", R.layout.fragment_prepaid_operator_select);
            sKeys.put("layout/fragment_retailer_0", R.layout.fragment_retailer);
            sKeys.put("layout/fragment_super_distributor_0", R.layout.fragment_super_distributor);
            sKeys.put("layout/new_recharge_screen_0", R.layout.new_recharge_screen);
            // This is the last of sixty entries, the same layouts and order as
            // INTERNAL_LAYOUT_ID_LOOKUP. A new layout added there and to a switch case also needs
            // its tag added here, or getLayoutId returns 0 for it.
            sKeys.put("layout/recharge_dialog_custom_0", R.layout.recharge_dialog_custom);
        }
    }
}
