/*
 * Sits between a RechargeView and the recharge backend: it validates what the view reports, builds
 * a small JSON request, encrypts it with AesCipher, pairs it with a key from KeyDataEncryptor and
 * hands both to a RofferPresenter, RequestDispatcher or ComplaintRequester whose listener field
 * points back here. Replies return through the callback methods, which decrypt the payload,
 * sometimes parse it with Gson, and forward text or lists to the view. Encryption, decryption and
 * parsing failures are printed as stack traces; only submitComplaint tells the user. Several entry
 * points just validate and then ask the view to continue.
 */
package com.lanbefen.recharge;

import com.lanbefen.callback.ComplaintCallback;
import com.lanbefen.callback.ComplaintRequester;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.model.rOfferViewPlan.OfferPlanView;
import com.lanbefen.model.rOfferViewPlan.RofferPresenter;
import com.lanbefen.network.RequestDispatcher;
import com.lanbefen.model.ComplaintData;
import com.lanbefen.model.DthPlansResponse;
import com.lanbefen.model.OfferPlan;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargePresenter implements RechargeService, OfferPlanView, ComplaintCallback {
	RechargeView view;
	DebugLogger logger = new DebugLogger();
	/**
	 * Last amount parsed by checkAmount; starts at 0.
	 */
	Double currentAmount = Double.valueOf(0);

	public RechargePresenter(RechargeView view) {
		this.view = view;
	}

	/**
	 * Maps the six DTH display names to compact spellings, comparing trimmed and ignoring case,
	 * e.g. " tata sky" becomes "TataSky"; any other name comes back exactly as passed.
	 */
	private String normalizeOperatorName(String operatorName) {
		if (operatorName.trim().equalsIgnoreCase("DISH TV")) {
			operatorName = "Dishtv";
		}
		if (operatorName.trim().equalsIgnoreCase("TATA SKY")) {
			operatorName = "TataSky";
		}
		if (operatorName.trim().equalsIgnoreCase("Videocon D2H")) {
			operatorName = "Videocon";
		}
		if (operatorName.trim().equalsIgnoreCase("AIRTEL DTH")) {
			operatorName = "Airteldth";
		}
		if (operatorName.trim().equalsIgnoreCase("SUN TV")) {
			operatorName = "Sundirect";
		}
		if (operatorName.trim().equalsIgnoreCase("BIG TV")) {
			operatorName = "Bigtv";
		}
		return operatorName;
	}

	/**
	 * Checks the trimmed consumer number, then the untrimmed operator name, reporting only the
	 * first failure; callers add their own minimum-length checks on the number afterward.
	 */
	private boolean validateInput() {
		if (view.getConsumerNumber().trim().isEmpty()) {
			view.showInvalidNumber();
			return false;
		}
		if (view.getOperatorName().isEmpty() || (view.getOperatorName().length() <= 0)) {
			view.showOperatorError();
			return false;
		}
		return true;

	}

	@Override
	public void onOffersLoaded(String result) {
		// Progress is hidden before decryption, so it stays hidden even when decryption fails and
		// nothing else reaches the view.
		view.hideProgress();
		AesCipher aesCipher = new AesCipher();
		try {
			String decrypt = aesCipher.decrypt(result);
			logger.log("getViewPlanRespo", decrypt);
			view.showViewPlan(decrypt);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onPlanStatusLoaded(String result) {
		view.hideProgress();

		AesCipher aesCipher = new AesCipher();

		try {
			String decrypt = aesCipher.decrypt(result);
			logger.log("body", decrypt);
			view.showBalanceDetails(decrypt);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onPlanDetailsLoaded(String result) {
		// Unlike the neighbouring callbacks, this one leaves the progress indicator as it is.
		AesCipher aesCipher = new AesCipher();

		try {
			String decrypt = aesCipher.decrypt(result);
			logger.log("body", decrypt);
			view.showOffers(decrypt);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	public void onError(String result) {
		view.showMessage(result);
	}

	@Override
	public void onRechargePlanFailed(String result) {
		view.hideProgress();

		ArrayList<DthPlansResponse> dthPlansResponse;
		Gson parser = new Gson();
		AesCipher aesCipher = new AesCipher();
		try {
			String decrypt = aesCipher.decrypt(result);
			logger.log("body", decrypt);
			// The reply is expected to be a JSON array; only the first element's message is shown,
			// and an empty array makes get(0) throw, which is caught, so the user then sees
			// nothing.
			dthPlansResponse = parser.fromJson(decrypt, new TypeToken<ArrayList<DthPlansResponse>>() {
			}.getType());

			String plans = dthPlansResponse.get(0).getMessage();
			view.showMessage(plans);
		} catch (Exception e) {
			e.printStackTrace();
		}


	}

	@Override
	public void onOperatorsResponse(String result) {
		// The still-encrypted reply is logged; the decrypted JSON array is parsed into untyped
		// Gson values and passed on whole.
		logger.log("OperatorResponse", result);
		ArrayList<Object> operators = null;

		AesCipher aesCipher = new AesCipher();

		try {
			String decrypt = aesCipher.decrypt(result);
			Gson parser = new Gson();
			operators = parser.fromJson(decrypt, new TypeToken<ArrayList<Object>>() {
			}.getType());
			view.showOperators(operators);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onRechargeResponse(String result) {
		AesCipher aesCipher = new AesCipher();

		try {
			String decryptRechargeResponse = aesCipher.decrypt(result);
			logger.log("decryptRechargeResponse", decryptRechargeResponse);
			view.showRechargeResult(decryptRechargeResponse);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onRequestFailed(String result) {
		view.hideProgress();

		Gson parser = new Gson();
		AesCipher aesCipher = new AesCipher();
		try {
			String decrypt = aesCipher.decrypt(result);
			logger.log("body", decrypt);
			ArrayList<OfferPlan> offerPlans = parser.fromJson(decrypt, new TypeToken<ArrayList<OfferPlan>>() {
			}.getType());
			// As in onRechargePlanFailed, only the first OfferPlan's message reaches the view,
			// here through onMessage.
			String offers = offerPlans.get(0).getMessage();
			onMessage(offers);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onPlanDetailsFailed(String result) {

		AesCipher aesCipher = new AesCipher();

		try {
			String body = aesCipher.decrypt(result);
			// The decrypted body is only logged; once decryption succeeds the user gets the fixed
			// DTH-number message instead.
			logger.log("body", body);
			view.showMessage("Please check DTH number");

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onLastTransactionsFailure(String result) {
		AesCipher aesCipher = new AesCipher();

		try {
			String decrypt = aesCipher.decrypt(result);
			// The decrypted failure text is shown as it is.
			onMessage(decrypt);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	public void onLastTransactionsSuccess(String result) {
		ArrayList<ComplaintData> operators;

		AesCipher aesCipher = new AesCipher();

		try {
			String decrypt = aesCipher.decrypt(result);
			Gson parser = new Gson();
			operators = parser.fromJson(decrypt, new TypeToken<ArrayList<ComplaintData>>() {
			}.getType());
			// Gson returns null for an empty body, so the view is called only when a list was
			// parsed.
			if (operators != null) {
				view.showPlans(operators);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onComplaintResponse(String result) {
		AesCipher aesCipher = new AesCipher();

		try {
			// Both the encrypted and the decrypted reply are logged under the same tag.
			logger.log("auto complaint response", result);

			String body = aesCipher.decrypt(result);
			logger.log("auto complaint response", body);
			view.showMessage(body);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	public void fetchBillInfo() {
		// The number is not trimmed here and needs at least 3 characters, so "12" fails while "
		// 12" passes; the operator check below is trimmed and ignores case.
		if (view.getConsumerNumber().length() < 3 || view.getConsumerNumber().isEmpty()) {
			view.showInvalidNumber();
			return;
		}
		if (view.getOperatorName().trim().toLowerCase().equalsIgnoreCase("Select Operator".toLowerCase()))
			view.showSelectOperatorError();
		else {

			/*Getting encryption key*/
			KeyDataEncryptor keyGenerator = new KeyDataEncryptor();
			String passwordKey = keyGenerator.buildEncryptedKey();
			// Only this request normalizes DTH names; fetchROffers and fetchOperatorDetails send the name
			// as shown.
			String selectedOperatorName = normalizeOperatorName(view.getOperatorName().trim());
			AesCipher aesCipher = new AesCipher();
			JSONObject request = new JSONObject();
			try {
				request.put("OperatorName", selectedOperatorName);
				request.put("ConsumerNo", view.getConsumerNumber());
				String key = request.toString();

				String encryptedString = aesCipher.encrypt(key);
				logger.log("encrypted String", encryptedString);
				logger.log("viewinfo Request", key);

				RofferPresenter rofferService = new RofferPresenter();
				rofferService.view = this;
				rofferService.requestPlanDetails(encryptedString, passwordKey);
				// refreshData is called right after the request is handed off, whatever its
				// outcome, and is skipped if building or encrypting the request throws.
				refreshData();

			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}


	}

	/**
	 * Needs validateInput plus at least 3 trimmed characters, e.g. "98" fails; on success the
	 * view, not this class, starts the plan fetch.
	 */
	public void checkConsumerNumber() {
		if (!validateInput()) {
			return;
		}


		if (view.getConsumerNumber().trim().length() < 3) {
			view.showInvalidNumber();
			return;
		}

		view.fetchPlansForNumber();
	}

	public void validateForBillDetails() {
		if (!validateInput()) {
			return;
		}

		// Bill details need at least 10 trimmed characters, so "98765" is rejected with the
		// invalid-number error.
		if (view.getConsumerNumber().trim().length() < 10) {
			view.showInvalidNumber();
			return;
		}

		view.fetchBillDetails();

	}

	/**
	 * Sends the view's operator id, amount, consumer number and service id as read, with no checks
	 * of its own, together with the device id held in UserSession2, under the "Recharge" action.
	 */
	public void submitRecharge() {
		/*Getting encryption key*/
		KeyDataEncryptor keyGenerator = new KeyDataEncryptor();
		String passwordKey = keyGenerator.buildEncryptedKey();
		AesCipher aesCipher = new AesCipher();
		JSONObject request = new JSONObject();
		try {
			request.put("OperatorId", view.getOperatorId());
			request.put("Amount", view.getAmount());
			request.put("ConsumerNo", view.getConsumerNumber());
			request.put("ServiceID", view.getServiceId());
			request.put("DeviceId", UserSession2.deviceId);
			request.put("RechargePin", "1234");
			String key = request.toString();

			String encryptedString = aesCipher.encrypt(key);
			logger.log("encrypted String", encryptedString);
			logger.log("Recharge Request", key);

			RequestDispatcher rofferService = new RequestDispatcher();
			rofferService.rechargeService = this;
			rofferService.callApi(encryptedString, passwordKey, "Recharge");
			refreshData();

		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs isAmountValid, then parses the amount and checks it against UserSession2.balance before
	 * checking for non-positive values. With a balance of 100: "150" gives the
	 * insufficient-balance message, "0" or "-5" the zero-amount error, "abc" the zero-amount error
	 * via the parse failure, and "50" opens the recharge options.
	 */
	public void checkAmount() {
		if (isAmountValid()) {
			// Amount text must parse as a number; otherwise the zero-amount error is shown.
			try {
				currentAmount = Double.parseDouble(view.getAmount());
			} catch (NumberFormatException e) {
				view.showZeroAmount();
				return;
			}
			// currentAmount keeps the last successfully parsed value, since a failed parse returns
			// before this point.
			if (currentAmount > UserSession2.balance) {
				onMessage(ErrorMessages.insufficientBalance);
			} else if (currentAmount <= 0)
				view.showZeroAmount();
			else
				view.showRechargeOptions();
		}
	}

	/**
	 * Each check reports its own error and stops at the first failure.
	 */
	public boolean isAmountValid() {
		// The consumer number and amount are trimmed before the emptiness test but the operator id
		// is not, so an id made only of spaces passes.
		if (view.getConsumerNumber().trim().isEmpty() || (view.getConsumerNumber().trim().length() <= 0)) {
			view.showInvalidNumber();
			return false;
		}
		if (view.getOperatorId().isEmpty() || (view.getOperatorId().length() <= 0)) {
			view.showOperatorError();
			return false;
		}
		if (view.getOperatorId().isEmpty()) {
			view.showOperatorError();
			return false;
		}
		if (view.getAmount().trim().isEmpty() || (view.getAmount().trim().length() <= 0)) {
			view.showZeroAmount();
			return false;
		}
		return true;

	}

	/**
	 * Same checks as checkConsumerNumber, but on success the view is asked to fetch the recharge
	 * amount.
	 */
	public void fetchRechargeAmount() {
		if (!validateInput()) {
			return;
		}

		if (view.getConsumerNumber().trim().length() < 3) {
			view.showInvalidNumber();
			return;
		}

		view.fetchRechargeAmount();
	}

	@Override
	public void hideProgress() {
		view.hideProgress();
	}

	@Override
	public void onMessage(String error) {
		view.showMessage(error);
	}

	/**
	 * showMessage and onMessage both end at view.showMessage, so callbacks from either interface
	 * reach the same place.
	 */
	@Override
	public void showMessage(String error) {
		onMessage(error);
	}


	/**
	 * No request body is sent: the payload is an empty string, and only the key and the
	 * "LastTransactionInRecharge" action identify the call.
	 */
	public void fetchLastTransactions() {
		/*Getting encryption key*/
		KeyDataEncryptor keyGenerator = new KeyDataEncryptor();
		String passwordKey = keyGenerator.buildEncryptedKey();
		RequestDispatcher rofferService = new RequestDispatcher();
		rofferService.rechargeService = this;
		rofferService.callApi("", passwordKey, "LastTransactionInRecharge");

	}

	public void fetchROffers() {
		// Needs at least 10 untrimmed characters; this is the only validation failure in the class
		// that also hides progress before reporting.
		if (view.getConsumerNumber().length() < 10 || view.getConsumerNumber().isEmpty()) {
			view.hideProgress();
			view.showInvalidNumber();
			return;
		}
		if (view.getOperatorName().trim().toLowerCase().equalsIgnoreCase("Select Operator".toLowerCase()))
			view.showSelectOperatorError();
		else {
			String operator = view.getOperatorName();

			/*Getting encryption key*/
			KeyDataEncryptor keyGenerator = new KeyDataEncryptor();
			String passwordKey = keyGenerator.buildEncryptedKey();
			AesCipher aesCipher = new AesCipher();
			JSONObject request = new JSONObject();
			try {
				request.put("OperatorName", operator);
				request.put("ConsumerNo", view.getConsumerNumber());
				String key = request.toString();

				String encryptedString = aesCipher.encrypt(key);
				logger.log("encrypted String", encryptedString);
				logger.log("R-Offer Request", key);

				RofferPresenter rofferService = new RofferPresenter();
				rofferService.view = this;
				rofferService.requestPlanStatus(encryptedString, passwordKey);

			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}


	public void fetchOperatorDetails() {
		// Exact, case-sensitive match, unlike the trimmed, case-free check in fetchBillInfo.
		if (view.getOperatorName().equals("Select Operator")) {
			view.showSelectOperatorError();
		} else {
			/*Getting encryption key*/
			KeyDataEncryptor keyGenerator = new KeyDataEncryptor();
			String passwordKey = keyGenerator.buildEncryptedKey();
			AesCipher aesCipher = new AesCipher();
			JSONObject request = new JSONObject();
			try {
				// Only the operator name is sent; no consumer number is included.
				request.put("OperatorName", view.getOperatorName());
				String key = request.toString();

				String encryptedString = aesCipher.encrypt(key);
				logger.log("encrypted String", encryptedString);
				logger.log("Recharge Request", key);

				RofferPresenter rofferService = new RofferPresenter();
				rofferService.view = this;
				rofferService.requestRechargePlan(encryptedString, passwordKey);
				refreshData();

			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	public void fetchViewPlans() {
		if (view.getOperatorName().equals("Select Operator")) {
			view.showSelectOperatorError();
		} else {
			String operator;
			String circle;
			// "Mumbai" is chosen for either MTNL-MUMBAI name, matched ignoring case but untrimmed,
			// else "Maharashtra Goa"; e.g. "mtnl-mumbai" gives Mumbai, while "AIRTEL" or "
			// MTNL-MUMBAI" gives Maharashtra Goa. The operator name is sent unchanged either way.
			if (view.getOperatorName().toLowerCase().equalsIgnoreCase("MTNL-MUMBAI".toLowerCase())
					|| view.getOperatorName().toLowerCase().equalsIgnoreCase("MTNL-MUMBAI TOP".toLowerCase())) {
				operator = view.getOperatorName();
				circle = "Mumbai";
			} else {
				operator = view.getOperatorName();
				circle = "Maharashtra Goa";
			}

			/*Getting encryption key*/
			KeyDataEncryptor keyGenerator = new KeyDataEncryptor();
			String passwordKey = keyGenerator.buildEncryptedKey();
			AesCipher aesCipher = new AesCipher();
			JSONObject request = new JSONObject();
			try {
				request.put("OperatorName", operator);
				request.put("CircleName", circle);
				String key = request.toString();

				String encryptedString = aesCipher.encrypt(key);
				logger.log("encrypted String", encryptedString);
				logger.log("viewplan Mob Request", key);

				RofferPresenter rofferService = new RofferPresenter();
				rofferService.view = this;
				rofferService.requestOffers(encryptedString, passwordKey);
				refreshData();

			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Asks the view to refresh; the fetch methods call this right after sending.
	 */
	public void refreshData() {
		view.refreshRechargeData();
	}

	public void submitComplaint(ComplaintData complaintPlan, String description) {
		AesCipher aesCipher = new AesCipher();
		JSONObject request = new JSONObject();
		try {
			request.put("Subject", complaintPlan.getSubject());
			request.put("CustomerNumber", complaintPlan.getCustomerNumber());
			request.put("RechargeID", complaintPlan.getRechargeId());
			request.put("OperatorID", complaintPlan.getOperatorId());
			// The amount goes out via intValue, so a fractional value loses its fraction, e.g.
			// 199.5 becomes 199.
			request.put("Amount", complaintPlan.getAmount().intValue());
			request.put("ComplaintType", "Auto");
			request.put("Description", description);
			String key = request.toString();
			String encryptedString = aesCipher.encrypt(key);

			// If encryption yields null, nothing is sent and the user is not told; any exception
			// instead shows the fixed failure message.
			if (encryptedString != null) {
				ComplaintRequester complaintRequester = new ComplaintRequester();
				complaintRequester.resultListener = this;
				complaintRequester.sendComplaint(encryptedString, new KeyDataEncryptor().buildEncryptedKey());
			}
		} catch (Exception e) {
			e.printStackTrace();
			onMessage("Complaint could not be submitted.");
		}
	}


}
