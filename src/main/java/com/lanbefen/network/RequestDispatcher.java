/*
 * Sends a request chosen by an action string to one of the ApiService endpoints through Retrofit,
 * then returns the outcome to the screen object stored in the matching public field. callApi
 * builds and enqueues the call. Its callback first hides the progress indicator through dispatch.
 * For HTTP 200 it passes a SUCCESS body to parseFailure, which calls the on...Success handlers,
 * and a FAILURE body to parseResponse, which mostly calls the on...Failure handlers; otherwise it
 * shows a message through dispatchWithArg, dispatchDefault or dispatchError. The one action string
 * selects both the endpoint and every handler, so callers must set the needed field before the
 * response arrives.
 */
package com.lanbefen.network;

import com.lanbefen.model.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RequestDispatcher {
    /**
     * Callback targets, all null until a caller assigns them. Each switch below calls the field
     * mapped to the action directly, so that field must be set before callApi is used with the
     * action; a "Recharge" call, for example, needs rechargeService, which receives hideProgress,
     * the parsed body and any message.
     */
    public com.lanbefen.login.SignUpPresenter loginService = null;
    public com.lanbefen.recharge.RechargeService rechargeService = null;
    public com.lanbefen.freeUserRegistration.FreeUserRegistrationPresenter freeUserRegistrationService = null;
    public com.lanbefen.purchaseReport.PurchaseReportService purchaseReportService = null;
    public com.lanbefen.activation.ActivationPresenter userActivationService = null;
    public com.lanbefen.report.lasttransaction.LastTransactionPresenter lastTransactionService = null;
    public com.lanbefen.report.complaintReport.ComplaintReportService complaintReportService = null;
    public com.lanbefen.changePassword.PinChangeActions changePasswordService = null;
    public com.lanbefen.report.searchMobile.SearchMobileService searchMobileService = null;
    public com.lanbefen.report.dayreport.DayReportService dayReportService = null;
    public com.lanbefen.balanceTransfer.BalanceTransferActions balanceTransferService = null;
    public com.lanbefen.checkBalance.BalancePresenter availableBalanceService = null;
    public com.lanbefen.downlinelist.DownlineListService downlineListService = null;
    public com.lanbefen.report.balanceReport.BalanceReportController balanceReportService = null;
    public com.lanbefen.balanceRequest.balanceRequest.BalanceRequestPresenter balanceRequestService = null;
    public com.lanbefen.addComplaint.AddComplaintService addComplaintService = null;
    public com.lanbefen.report.commissionStructure.CommissionStructureService commissionStructureService = null;
    public com.lanbefen.complaint.ComplaintApi notificationService = null;
    public com.lanbefen.balanceRequest.balanceRequestReport.BalanceRequestPresenter balanceRequestReportService = null;
    public com.lanbefen.changeMobileNumber.ChangeMobileNumberController changeMobileNumberService = null;



    /**
     * Retrofit proxy created once per dispatcher from the shared ApiService.retrofit instance;
     * each endpoint method on it returns a new, unexecuted Call, which callApi then enqueues.
     */
    ApiService logger = ApiService.retrofit.create(ApiService.class);
    /**
     * Receives tag and value pairs for the response code, status, body and failure text; it plays
     * no part in routing.
     */
    com.lanbefen.logging.DebugLogger eventLogger = new com.lanbefen.logging.DebugLogger();

    /**
     * Most recent Call built by callApi, shared across invocations and replaced on each one; the
     * callbacks never read it, since they route by the action captured from their own callApi
     * call, so overlapping requests still reach their own handlers.
     */
    Call<ApiResponse> currentCall;

    /**
     * Handles a 200 response whose status is exactly "FAILURE" and whose body is non-empty,
     * passing the raw body to the handler for the action. Most cases go to an on...Failure method,
     * but Operator, Recharge, FreeUserRegistration and UserActivation call the same method that
     * parseFailure calls, so those handlers get both outcomes and must tell them apart from the
     * body. The switch itself throws none of the declared crypto exceptions; any of them can only
     * come from a handler, and the callback's catch block receives it.
     */
    private void parseResponse(String responseData, String action) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        // A switch on a String compares with equals, so action must be non-null (a null throws
        // NullPointerException) and must match a case key exactly, case included.
        switch (action) {
            // Both login flows share one failure handler, so the handler gets only the body and
            // not which of the two requests produced it.
            case "Login":
            case "LoginWithOTP":
                this.loginService.onLoginFailure(responseData);
                break;
            case "SignUpFixedDist":
                this.loginService.onSignUpFailure(responseData);
                break;
            case "Operator":
                this.rechargeService.onOperatorsResponse(responseData);
                break;
            case "Recharge":
                this.rechargeService.onRechargeResponse(responseData);
                break;
            case "FreeUserRegistration":
                this.freeUserRegistrationService.onRegistrationResponse(responseData);
                break;
            case "StateList":
                this.userActivationService.onStateListFailure(responseData);
                break;
            case "UserActivation":
                this.userActivationService.onActivationResponse(responseData);
                break;
            case "LastTransaction":
                this.lastTransactionService.onLastTransactionsFailure(responseData);
                break;
            // Uses the same endpoint as LastTransaction in callApi, but the result goes to
            // rechargeService instead of lastTransactionService; this action has no case in
            // dispatch or in the message switches, so only this handler runs for it.
            case "LastTransactionInRecharge":
                this.rechargeService.onLastTransactionsFailure(responseData);
                break;
            case "DayReport":
                this.dayReportService.onDayReportFailure(responseData);
                break;
            case "PurchaseReport":
            case "PurchaseReportCredit":
                this.purchaseReportService.onPurchaseReportFailure(responseData);
                break;
            case "ChangePassword":
            case "ChangePin":
            case "ForgotPin":
                this.changePasswordService.onChangeFailure(responseData);
                break;
            case "BalanceTransfer":
            case "BalanceReverse":
            // ViewUser failures share onTransferFailure with the transfer actions, while its
            // success body goes to onDownlineSuccess in parseFailure, so a change to ViewUser
            // routing must be made in both switches.
            case "ViewUser":
                this.balanceTransferService.onTransferFailure(responseData);
                break;
            case "DownLineForDropDown" :
                this.balanceTransferService.onDownlineFailure(responseData);
                break;
            case "CheckAvailableBalance":
                this.availableBalanceService.onBalanceFailure(responseData);
                break;
            case "DownLineList":
                this.downlineListService.onDownlineListFailure(responseData);
                break;
            case "BalanceTransReport":
            case "BalanceReceiveReport":
            case "WalletTranReport":
                this.balanceReportService.onReportFailure(responseData);
                break;
            case "BalanceRequest":
                this.balanceRequestService.onRequestFailure(responseData);
                break;
            case "BalanceRequestReport":
                this.balanceRequestReportService.onReportFailure(responseData);
                break;
            // GetNotification is reached only through the two parse methods; dispatch and the
            // three message switches have no case for it, so no progress is hidden and HTTP errors
            // or transport failures show nothing for it.
            case "GetNotification":
                this.notificationService.onNotificationFailure(responseData);
                break;
            case "SearchNumber":
                this.searchMobileService.onSearchFailure(responseData);
                break;
            // The key is spelled with three m's, and callApi and every other switch use the same
            // spelling; a caller passing any other spelling falls to the default branch of every
            // switch.
            case "CommmissionStructure":
                this.commissionStructureService.onCommissionFailure(responseData);
                break;
            case "AddComplaint":
                this.addComplaintService.onComplaintFailure(responseData);
                break;
            case "ViewComplaint":
                this.complaintReportService.onComplaintReportFailure(responseData);
                break;
            case "ChangeMobileNo":
                this.changeMobileNumberService.onChangeFailure(responseData);
                break;
            case "ForgotPassword":
                this.loginService.onForgotPasswordFailure(responseData);
                break;
            // Actions not listed here are ignored, with no handler call and no message.
            default:
                break;
        }
    }

    /**
     * Handles a 200 response whose status matches SUCCESS, ignoring case, and whose body is
     * non-empty. The parameter carries that successful response body, which is passed unchanged to
     * the on...Success method for the action.
     */
    private void parseFailure(String errorMessage, String action) {

        switch (action) {

            case "Login":
            case "LoginWithOTP":
                this.loginService.onLoginSuccess(errorMessage);
                break;
            case "SignUpFixedDist":
                this.loginService.onSignUpSuccess(errorMessage);
                break;
            // These four actions call the same method as in parseResponse, so success and failure
            // bodies arrive at one handler.
            case "Operator":
                this.rechargeService.onOperatorsResponse(errorMessage);
                break;
            case "Recharge":
                this.rechargeService.onRechargeResponse(errorMessage);
                break;
            case "FreeUserRegistration":
                this.freeUserRegistrationService.onRegistrationResponse(errorMessage);
                break;
            case "StateList":
                this.userActivationService.onStateListSuccess(errorMessage);
                break;
            case "UserActivation":
                this.userActivationService.onActivationResponse(errorMessage);
                break;
            case "LastTransaction":
                this.lastTransactionService.onLastTransactionsSuccess(errorMessage);
                break;
            case "LastTransactionInRecharge":
                this.rechargeService.onLastTransactionsSuccess(errorMessage);
                break;
            case "DayReport":
                this.dayReportService.onDayReportSuccess(errorMessage);
                break;
            case "PurchaseReport":
            case "PurchaseReportCredit":
                this.purchaseReportService.onPurchaseReportSuccess(errorMessage);
                break;
            case "ChangePassword":
            case "ChangePin":
            case "ForgotPin":
                this.changePasswordService.onChangeSuccess(errorMessage);
                break;
            case "BalanceTransfer":
            case "BalanceReverse":
                this.balanceTransferService.onTransferSuccess(errorMessage);
                break;
            // ViewUser shares the drop-down handler on success, but on failure it goes to
            // onTransferFailure in parseResponse.
            case "DownLineForDropDown":
            case "ViewUser":
                this.balanceTransferService.onDownlineSuccess(errorMessage);
                break;
            case "CheckAvailableBalance":
                this.availableBalanceService.onBalanceSuccess(errorMessage);
                break;
            case "DownLineList":
                this.downlineListService.onDownlineListSuccess(errorMessage);
                break;
            case "BalanceTransReport":
            case "BalanceReceiveReport":
            case "WalletTranReport":
                this.balanceReportService.onReportSuccess(errorMessage);
                break;
            case "BalanceRequest":
                this.balanceRequestService.onRequestSuccess(errorMessage);
                break;
            case "BalanceRequestReport":
                this.balanceRequestReportService.onReportSuccess(errorMessage);
                break;
            case "GetNotification":
                this.notificationService.onNotificationSuccess(errorMessage);
                break;
            case "SearchNumber":
                this.searchMobileService.onSearchSuccess(errorMessage);
                break;
            case "CommmissionStructure":
                this.commissionStructureService.onCommissionSuccess(errorMessage);
                break;
            case "AddComplaint":
                this.addComplaintService.onComplaintSuccess(errorMessage);
                break;
            case "ViewComplaint":
                this.complaintReportService.onComplaintReportSuccess(errorMessage);
                break;
            case "ChangeMobileNo":
                this.changeMobileNumberService.onChangeSuccess(errorMessage);
                break;
            case "ForgotPassword":
                this.loginService.onForgotPasswordSuccess(errorMessage);
                break;
            // LastTransactionInRecharge and GetNotification are listed above, so only actions that
            // no switch knows reach this branch.
            default:
                break;
        }
    }

    /**
     * Hides the loading indicator on the screen object for the action. Both onResponse and
     * onFailure call it first, so the indicator is cleared before any data or message handler
     * runs, whatever the outcome.
     */
    private void dispatch(String action) {
        switch (action) {
            case "Login" :
            case "SignUpFixedDist" :
            case "LoginWithOTP" :
            // ForgotPassword shares loginService with the three sign-in actions, so one
            // hideProgress covers all four.
            case "ForgotPassword":
                this.loginService.hideProgress();
                break;
            case "Operator" :
            case "Recharge" :
                this.rechargeService.hideProgress();
                break;
            case "FreeUserRegistration" :
                this.freeUserRegistrationService.hideProgress();
                break;
            case "UserActivation" :
            case "StateList" :
                this.userActivationService.hideProgress();
                break;
            case "LastTransaction" :
                this.lastTransactionService.hideProgress();
                break;
            case "DayReport" :
                this.dayReportService.hideProgress();
                break;
            case "PurchaseReport" :
            case "PurchaseReportCredit" :
                this.purchaseReportService.hideProgress();
                break;
            case "ChangePassword" :
            case "ChangePin" :
            case "ForgotPin" :
                this.changePasswordService.hideProgress();
                break;
            case "BalanceTransfer":
            case "BalanceReverse" :
            // DownLineForDropDown and ViewUser hide the same balanceTransferService indicator as
            // the transfer actions.
            case "DownLineForDropDown" :
            case "ViewUser" :
                this.balanceTransferService.hideProgress();
                break;
            case "CheckAvailableBalance" :
                this.availableBalanceService.hideProgress();
                break;
            case "DownLineList" :
                this.downlineListService.hideProgress();
                break;
            case "BalanceTransReport":
            case "BalanceReceiveReport":
            case "WalletTranReport":
                this.balanceReportService.hideProgress();
                break;
            case "BalanceRequest" :
                // This presenter is the one target here called through hideLoading rather than
                // hideProgress.
                this.balanceRequestService.hideLoading();
                break;
            case "BalanceRequestReport" :
                this.balanceRequestReportService.hideProgress();
                break;
            case "SearchNumber" :
                this.searchMobileService.hideProgress();
                break;
            case "CommmissionStructure" :
                this.commissionStructureService.hideProgress();
                break;
            case "AddComplaint" :
                this.addComplaintService.hideProgress();
                break;
            case "ViewComplaint" :
                this.complaintReportService.hideProgress();
                break;
            case "ChangeMobileNo" :
                this.changeMobileNumberService.hideProgress();
                break;
            // LastTransactionInRecharge and GetNotification have no case here, so for them any
            // indicator is left to the handler that parseResponse or parseFailure calls.
            default:
                break;
        }
    }


    /**
     * Called only from onFailure, when Retrofit reports a failure instead of an HTTP response;
     * shows the fixed noInternetMessage text on the action's screen.
     */
    private void dispatchError(String action) {
        switch (action) {
            case "Login" :
            case "SignUpFixedDist" :
            case "LoginWithOTP" :
            case "ForgotPassword":
                this.loginService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "Operator" :
            case "Recharge" :
                this.rechargeService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "FreeUserRegistration" :
                this.freeUserRegistrationService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "UserActivation" :
            case "StateList" :
                this.userActivationService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "LastTransaction" :
                this.lastTransactionService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "DayReport" :
                this.dayReportService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "PurchaseReport" :
            case "PurchaseReportCredit" :
                this.purchaseReportService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "ChangePassword" :
            case "ChangePin" :
            case "ForgotPin" :
                // The password and PIN actions use showError instead of showMessage, and
                // changeMobileNumberService below does the same.
                this.changePasswordService.showError(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "BalanceTransfer":
            case "BalanceReverse" :
            case "DownLineForDropDown" :
            case "ViewUser" :
                this.balanceTransferService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "CheckAvailableBalance" :
                this.availableBalanceService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "DownLineList" :
                this.downlineListService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "BalanceTransReport":
            case "BalanceReceiveReport":
            case "WalletTranReport":
                this.balanceReportService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "BalanceRequest" :
                this.balanceRequestService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "BalanceRequestReport" :
                this.balanceRequestReportService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "SearchNumber" :
                this.searchMobileService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "CommmissionStructure" :
                this.commissionStructureService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "AddComplaint" :
                this.addComplaintService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "ViewComplaint" :
                this.complaintReportService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "ChangeMobileNo" :
                this.changeMobileNumberService.showError(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            // There is no case for LastTransactionInRecharge or GetNotification, so a failed
            // request for either shows no message.
            default:
                break;
        }
    }

    /**
     * Shows a text supplied by the caller on the action's screen. onResponse passes either the raw
     * status string of a 200 envelope that matched neither parse branch, or the fixed 500 and 404
     * texts from ErrorMessages.
     */
    private void dispatchWithArg(String action, String arg) {
        switch (action) {
            case "Login" :
            case "SignUpFixedDist" :
            case "LoginWithOTP" :
            case "ForgotPassword":
                this.loginService.showMessage(arg);
                break;
            case "Operator" :
            case "Recharge" :
                this.rechargeService.showMessage(arg);
                break;
            case "FreeUserRegistration" :
                this.freeUserRegistrationService.showMessage(arg);
                break;
            case "UserActivation" :
            case "StateList" :
                this.userActivationService.showMessage(arg);
                break;
            case "LastTransaction" :
                this.lastTransactionService.showMessage(arg);
                break;
            case "DayReport" :
                this.dayReportService.showMessage(arg);
                break;
            case "ChangePassword" :
            case "ChangePin" :
            case "ForgotPin" :
                this.changePasswordService.showError(arg);
                break;
            case "PurchaseReport" :
            case "PurchaseReportCredit" :
                this.purchaseReportService.showMessage(arg);
                break;
            case "BalanceTransfer":
            case "BalanceReverse" :
            case "DownLineForDropDown" :
            case "ViewUser" :
                this.balanceTransferService.showMessage(arg);
                break;
            case "CheckAvailableBalance" :
                this.availableBalanceService.showMessage(arg);
                break;
            case "DownLineList" :
                this.downlineListService.showMessage(arg);
                break;
            case "BalanceTransReport":
            case "BalanceReceiveReport":
            case "WalletTranReport":
                this.balanceReportService.showMessage(arg);
                break;
            case "BalanceRequest" :
                this.balanceRequestService.showMessage(arg);
                break;
            case "BalanceRequestReport" :
                this.balanceRequestReportService.showMessage(arg);
                break;
            case "SearchNumber" :
                this.searchMobileService.showMessage(arg);
                break;
            case "CommmissionStructure" :
                this.commissionStructureService.showMessage(arg);
                break;
            case "AddComplaint" :
                this.addComplaintService.showMessage(arg);
                break;
            case "ViewComplaint" :
                this.complaintReportService.showMessage(arg);
                break;
            case "ChangeMobileNo" :
                this.changeMobileNumberService.showError(arg);
                break;
            default:
                break;
        }
    }

    /**
     * Has the same cases and shows the same noInternetMessage as dispatchError, but onResponse
     * calls it for HTTP codes other than 200, 500 and 404, so a server reply such as 401 or 503
     * also shows the no-internet text.
     */
    private void dispatchDefault(String action) {
        switch (action) {
            case "Login" :
            case "SignUpFixedDist" :
            case "LoginWithOTP" :
            case "ForgotPassword":
                this.loginService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "Operator" :
            case "Recharge" :
                this.rechargeService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "FreeUserRegistration" :
                this.freeUserRegistrationService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "UserActivation" :
            case "StateList" :
                this.userActivationService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "LastTransaction" :
                this.lastTransactionService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "DayReport" :
                this.dayReportService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "ChangePassword" :
            case "ChangePin" :
            case "ForgotPin" :
                this.changePasswordService.showError(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "PurchaseReport" :
            case "PurchaseReportCredit" :
                this.purchaseReportService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "BalanceTransfer":
            case "BalanceReverse" :
            case "DownLineForDropDown" :
            case "ViewUser" :
                this.balanceTransferService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "CheckAvailableBalance" :
                this.availableBalanceService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "DownLineList" :
                this.downlineListService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "BalanceTransReport":
            case "BalanceReceiveReport":
            case "WalletTranReport":
                this.balanceReportService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "BalanceRequest" :
                this.balanceRequestService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "BalanceRequestReport" :
                this.balanceRequestReportService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "SearchNumber" :
                this.searchMobileService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "CommmissionStructure" :
                this.commissionStructureService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "AddComplaint" :
                this.addComplaintService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "ViewComplaint" :
                this.complaintReportService.showMessage(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            case "ChangeMobileNo" :
                this.changeMobileNumberService.showError(com.lanbefen.userContent.ErrorMessages.noInternetMessage);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the Retrofit Call for the action and enqueues it; the method returns at once, and
     * every result arrives later through the anonymous callback. param is sent as the first
     * argument and authkey as the second for most endpoints. Login, SignUpFixedDist, LoginWithOTP,
     * FreeUserRegistration and ForgotPassword send an empty string in place of authkey, and
     * GetNotification and DownLineList send an empty string in place of param.
     */
    public void callApi(String param, String authkey, String action){

        Call<ApiResponse> api = null;

        switch (action) {
            case "Login" :
                api = logger.selectUser(param, "");
                break;
            case "SignUpFixedDist" :
                api = logger.registerOnline(param, "");
                break;
            case "LoginWithOTP" :
                api = logger.selectUserWithOtp(param, "");
                break;
            case "Operator" :
                api = logger.fetchAllOperators(param, authkey);
                break;
            case "Recharge" :
                api = logger.submitRecharge(param, authkey);
                break;
            case "FreeUserRegistration" :
                api = logger.registerFreeUser(param, "");
                break;
            case "StateList" :
                api = logger.selectStates(param, authkey);
                break;
            case "LastTransaction" :
            // Both last-transaction actions use the same endpoint; they differ only in the handler
            // chosen later, lastTransactionService versus rechargeService.
            case "LastTransactionInRecharge" :
                api = logger.fetchLastTenRecharges(param, authkey);
                break;
            case "DayReport" :
                api = logger.fetchRechargeReport(param, authkey);
                break;
            case "PurchaseReport" :
                // PurchaseReport and PurchaseReportCredit use different endpoints but share
                // purchaseReportService for every result.
                api = logger.fetchBalanceTransfers(param, authkey);
                break;
            case "PurchaseReportCredit" :
                api = logger.fetchBalanceReceiveReport(param, authkey);
                break;
            case "ChangePassword" :
                api = logger.updatePassword(param, authkey);
                break;
            case "ChangePin" :
                api = logger.updatePin(param, authkey);
                break;
            case "ForgotPin" :
                api = logger.resetPin(param, authkey);
                break;
            case "CheckAvailableBalance" :
                api = logger.fetchAvailableBalance(param, authkey);
                break;
            case "ViewUser" :
                api = logger.receiveWalletBalance(param, authkey);
                break;
            case "BalanceReverse" :
                api = logger.reverseBalance(param, authkey);
                break;
            case "SearchNumber" :
                api = logger.searchRechargeReport(param, authkey);
                break;
            case "GetNotification" :
                api = logger.selectNotification("", authkey);
                break;
            case "CommmissionStructure" :
                api = logger.fetchCommissionReport(param, authkey);
                break;
            case "UserActivation" :
                api = logger.registerUser(param, authkey);
                break;
            case "BalanceTransfer" :
                api = logger.transferBalance(param, authkey);
                break;
            case "DownLineForDropDown" :
                api = logger.fetchDownlineMember(param, authkey);
                break;
            case "DownLineList" :
                api = logger.fetchDownlineReport("", authkey);
                break;
            case "BalanceTransReport" :
                api = logger.fetchBalanceTransferReport(param, authkey);
                break;
            case "BalanceReceiveReport" :
                api = logger.fetchBalanceReceived(param, authkey);
                break;
            case "WalletTranReport" :
                api = logger.fetchWalletReceiverReport(param, authkey);
                break;
            case "BalanceRequest" :
                api = logger.fetchBalanceRequest(param, authkey);
                break;
            case "BalanceRequestReport" :
                api = logger.fetchBalanceRequestReport(param, authkey);
                break;
            case "AddComplaint" :
                api = logger.insertComplaint(param, authkey);
                break;
            case "ViewComplaint" :
                api = logger.fetchComplaintReport(param, authkey);
                break;
            case "ChangeMobileNo" :
                api = logger.updateMobileNo(param, authkey);
                break;
            case "ForgotPassword" :
                api = logger.resetPassword(param, "");
                break;
            default:
                // unknown action: the previous call is kept
                api = currentCall;
                break;
        }

        // Records the call just chosen. For an unknown action it assigns the previous call again,
        // and the callback below is registered with that unknown action, which every switch
        // ignores.
        currentCall = api;



        // enqueue runs the request asynchronously; the anonymous Callback captures action, which
        // is never reassigned, so each response is routed by the action it was sent with.
        currentCall.enqueue(new Callback<ApiResponse>() {

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Hides progress before anything else, so the indicator is cleared even when the
                // body handling below throws and the exception is only printed.
                dispatch(action);
                // Concatenating with an empty string turns the int code into the String that the
                // logger takes.
                eventLogger.log("onResponseCode", ""+response.code());

                try {
                    // Only 200 is read as an envelope; other 2xx codes such as 201 or 204 fall to
                    // dispatchDefault and show the no-internet text.
                    if (response.code() == 200) {
                        eventLogger.log("ResponseBody", response.body().getStatus());

                        // SUCCESS is compared ignoring case, so "Success" also qualifies. An empty
                        // body sends even a SUCCESS status to the else branch: status "SUCCESS"
                        // with body "" fails this test, also fails the FAILURE test, and ends in
                        // dispatchWithArg(action, "SUCCESS").
                        if (response.body().getStatus().equalsIgnoreCase("SUCCESS") && !response.body().getBody().isEmpty()) {

                            eventLogger.log("onResponseBody", response.body().getBody());
                            eventLogger.log("onResponseSStatus", response.body().getStatus());

                            // The successful body goes to parseFailure, whose cases call the
                            // on...Success handlers.
                            parseFailure(response.body().getBody(), action);

                        } else  if (response.body().getStatus().equals("FAILURE") && !response.body().getBody().equals("")) {
                            // Reached when status equals "FAILURE" exactly, case included, and the
                            // body is non-empty; a lowercase "failure" skips this branch, and the
                            // else branch shows the word "failure" as the message.
                            eventLogger.log("onResponseFBody", response.body().getBody());
                            eventLogger.log("onResponseFStatus", response.body().getStatus());
                            // The failure body goes to parseResponse, whose cases mostly call the
                            // on...Failure handlers; any crypto exception a handler raises lands
                            // in the catch below.
                            parseResponse(response.body().getBody(), action);

                        } else {
                            // Any other 200 envelope, meaning a different status text or a
                            // matching status with an empty body, shows the status string itself
                            // as the message.
                            dispatchWithArg(action, response.body().getStatus());
                        }

                    } else if (response.code() == 500) {
                        // HTTP 500 shows the fixed internalServerErrorMessage text without reading
                        // a body.
                        dispatchWithArg(action, com.lanbefen.userContent.ErrorMessages.internalServerErrorMessage);


                    } else if (response.code() == 404) {
                        // HTTP 404 shows the fixed pageNotFound text.
                        dispatchWithArg(action, com.lanbefen.userContent.ErrorMessages.pageNotFound);

                    } else {
                        // Every other code, for example 401 or 502, gets the no-internet text
                        // through dispatchDefault.
                        dispatchDefault(action);
                    }
                } catch (Exception e) {
                    // Any exception from reading the body or from a handler, including the checked
                    // crypto exceptions of parseResponse, stops here: the stack trace is printed
                    // and the screen gets no message, though its progress indicator was already
                    // hidden.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                // Hides progress first, as onResponse does, so a failed request does not leave the
                // indicator running for the actions that dispatch covers.
                dispatch(action);
                eventLogger.log("onFailure", t.toString());
                // Shows noInternetMessage for the covered actions whatever kind of Throwable t is;
                // the actual cause is only logged above.
                dispatchError(action);
            }
        });
    }

}
