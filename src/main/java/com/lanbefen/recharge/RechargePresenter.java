package com.lanbefen.recharge;

import com.lanbefen.callback.ComplaintCallback;
import com.lanbefen.callback.SenderRequester;
import com.lanbefen.crypto.AesCipher;
import com.lanbefen.crypto.KeyDataEncryptor;
import com.lanbefen.model.rOfferViewPlan.OfferPlanView;
import com.lanbefen.model.rOfferViewPlan.RofferPresenter;
import com.lanbefen.network.RequestDispatcher;
import com.lanbefen.data.ComplaintData;
import com.lanbefen.data.DthPlansResponse;
import com.lanbefen.data.OfferPlan;
import com.lanbefen.util.DebugLogger;
import com.lanbefen.userContent.ErrorMessages;
import com.lanbefen.userContent.UserSession2;

import b.a.b.e_2;
import b.a.b.x.a_2;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Validates RechargeView input, sends AES-encrypted JSON with a freshly built key, and decrypts
 * each response before passing it to the view. Decrypt or parse failures only print a stack trace,
 * so the view gets nothing.
 */
public class RechargePresenter implements RechargeService, OfferPlanView, ComplaintCallback {
	RechargeView view;
	DebugLogger logger = new DebugLogger();
	/**
	 * Last amount parsed by validateAmount; starts at 0.
	 */
	Double currentAmount = Double.valueOf(0);

	public RechargePresenter(RechargeView view) {
		this.view = view;
	}

	/**
	 * Maps DTH display names to other spellings for the view-info request. Unmatched names are
	 * returned as given.
	 */
	private String normalizeOperatorName(String operatorName) {
		if (operatorName.trim() == "DISH TV") {
			operatorName = "Dishtv";
		}
		if (operatorName.trim() == "TATA SKY") {
			operatorName = "TataSky";
		}
		if (operatorName.trim() == "Videocon D2H") {
			operatorName = "Videocon";
		}
		if (operatorName.trim() == "AIRTEL DTH") {
			operatorName = "Airteldth";
		}
		if (operatorName.trim() == "SUN TV") {
			operatorName = "Sundirect";
		}
		if (operatorName.trim() == "BIG TV") {
			operatorName = "Bigtv";
		}
		return operatorName;
	}

	/**
	 * The consumer number is checked first, so only one error shows. The operator name is not
	 * trimmed, and "Select Operator" passes this check.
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
	public void onViewPlanResponse(String result) {
		// Runs before decryption, so the progress closes even when decrypt throws.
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
	public void onBalanceDetailsResponse(String result) {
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
	public void onOffersResponse(String result) {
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
	public void onServiceError(String result) {
		view.showMessage(result);
	}

	@Override
	public void onDthPlansResponse(String result) {
		view.hideProgress();

		ArrayList<DthPlansResponse> dthPlansResponse;
		e_2 parser = new e_2();
		AesCipher aesCipher = new AesCipher();
		try {
			String decrypt = aesCipher.decrypt(result);
			logger.log("body", decrypt);
			dthPlansResponse = parser.a(decrypt, new a_2<ArrayList<DthPlansResponse>>() {
			}.b());

			// Only the first element's message is shown. An empty list throws, the catch below
			// swallows it, and nothing is shown.
			String plans = dthPlansResponse.get(0).getMessage();
			view.showMessage(plans);
		} catch (Exception e) {
			e.printStackTrace();
		}


	}

	@Override
	public void onOperatorResponse(String result) {
		logger.log("OperatorResponse", result);
		ArrayList<Object> operators = null;

		AesCipher aesCipher = new AesCipher();

		try {
			String decrypt = aesCipher.decrypt(result);
			e_2 parser = new e_2();
			operators = parser.a(decrypt, new a_2<ArrayList<Object>>() {
			}.b());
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
	public void onOfferPlanResponse(String result) {
		view.hideProgress();

		e_2 parser = new e_2();
		AesCipher aesCipher = new AesCipher();
		try {
			String decrypt = aesCipher.decrypt(result);
			logger.log("body", decrypt);
			ArrayList<OfferPlan> offerPlans = parser.a(decrypt, new a_2<ArrayList<OfferPlan>>() {
			}.b());
			// Same rule as DTH plans: only element 0 is used, and an empty list shows nothing.
			String offers = offerPlans.get(0).getMessage();
			onMessage(offers);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDthInfoError(String result) {

		AesCipher aesCipher = new AesCipher();

		try {
			String body = aesCipher.decrypt(result);
			logger.log("body", body);
			// The decrypted body is only logged; the user always sees this fixed text.
			view.showMessage("Please check DTH number");

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onMessageResponse(String result) {
		AesCipher aesCipher = new AesCipher();

		try {
			String decrypt = aesCipher.decrypt(result);
			onMessage(decrypt);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	public void onLastTransactionsResponse(String result) {
		ArrayList<ComplaintData> operators;

		AesCipher aesCipher = new AesCipher();

		try {
			String decrypt = aesCipher.decrypt(result);
			e_2 parser = new e_2();
			operators = parser.a(decrypt, new a_2<ArrayList<ComplaintData>>() {
			}.b());
			// A null parse result shows nothing.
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
			// The raw response is logged before decryption, so it appears even if decrypt fails.
			logger.log("auto complaint response", result);

			String body = aesCipher.decrypt(result);
			logger.log("auto complaint response", body);
			view.showMessage(body);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	public void fetchViewInfo() {
		// Needs at least 3 untrimmed characters; the length test already covers empty.
		if (view.getConsumerNumber().length() < 3 || view.getConsumerNumber().isEmpty()) {
			view.showInvalidNumber();
			return;
		}
		// Rejects the placeholder name in any letter case after trimming.
		if (view.getOperatorName().trim().toLowerCase().equalsIgnoreCase("Select Operator".toLowerCase()))
			view.showSelectOperatorError();
		else {

			/*Getting encryption key*/
			KeyDataEncryptor keyGenerator = new KeyDataEncryptor();
			String passwordKey = keyGenerator.buildEncryptedKey();
			// Only this request normalizes DTH names; fetchROffer and fetchDthPlans send the name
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
				rofferService.listener = this;
				rofferService.requestPlanDetails(encryptedString, passwordKey);
				// Reached only when the JSON and encryption steps did not throw.
				refreshData();

			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}


	}

	/**
	 * Needs at least 3 trimmed characters, after the shared checks.
	 */
	public void validateForPlans() {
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

		// Bill details need at least 10 trimmed characters.
		if (view.getConsumerNumber().trim().length() < 10) {
			view.showInvalidNumber();
			return;
		}

		view.fetchBillDetails();

	}

	public void recharge() {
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

	public void validateAmount() {
		if (isAmountValid()) {
			// Amount text must parse as a number; parseDouble throws otherwise, and no catch here
			// handles it.
			currentAmount = Double.parseDouble(view.getAmount());
			// Balance is tested before the zero test. With balance 50: amount 100 gives
			// insufficient balance, 0 or -5 gives showZeroAmount, and 20 shows the options.
			if (currentAmount > UserSession2.balance) {
				onMessage(ErrorMessages.insufficientBalance);
			} else if (currentAmount <= 0)
				view.showZeroAmount();
			else
				view.showRechargeOptions();
		}
	}

	/**
	 * Each check reports its own error and stops at the first failure. UserSession2.operatorCode
	 * must also be non-empty.
	 */
	public boolean isAmountValid() {
		if (view.getConsumerNumber().trim().isEmpty() || (view.getConsumerNumber().trim().length() <= 0)) {
			view.showInvalidNumber();
			return false;
		}
		if (view.getOperatorId().isEmpty() || (view.getOperatorId().length() <= 0)) {
			view.showOperatorError();
			return false;
		}
		if (UserSession2.operatorCode.isEmpty()) {
			view.showOperatorError();
			return false;
		}
		if (view.getAmount().trim().isEmpty() || (view.getAmount().trim().length() <= 0)) {
			view.showZeroAmount();
			return false;
		}
		return true;

	}

	public void validateForRechargeAmount() {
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
	public void dismissProgress() {
		view.hideProgress();
	}

	@Override
	public void onMessage(String error) {
		view.showMessage(error);
	}


	public void fetchLastTransactions() {
		/*Getting encryption key*/
		KeyDataEncryptor keyGenerator = new KeyDataEncryptor();
		String passwordKey = keyGenerator.buildEncryptedKey();
		RequestDispatcher rofferService = new RequestDispatcher();
		rofferService.rechargeService = this;
		// Sends an empty payload; only the key goes with it.
		rofferService.callApi("", passwordKey, "LastTransactionInRecharge");

	}

	public void fetchROffer() {
		// R-offer needs at least 10 untrimmed characters.
		if (view.getConsumerNumber().length() < 10 || view.getConsumerNumber().isEmpty()) {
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
				rofferService.listener = this;
				rofferService.requestROffer(encryptedString, passwordKey);

			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}


	public void fetchDthPlans() {
		// Exact, case-sensitive match, unlike the trimmed, case-free check in fetchViewInfo.
		if (view.getOperatorName().equals("Select Operator")) {
			view.showSelectOperatorError();
		} else {
			/*Getting encryption key*/
			KeyDataEncryptor keyGenerator = new KeyDataEncryptor();
			String passwordKey = keyGenerator.buildEncryptedKey();
			AesCipher aesCipher = new AesCipher();
			JSONObject request = new JSONObject();
			try {
				request.put("OperatorName", view.getOperatorName());
				String key = request.toString();

				String encryptedString = aesCipher.encrypt(key);
				logger.log("encrypted String", encryptedString);
				logger.log("Recharge Request", key);

				RofferPresenter rofferService = new RofferPresenter();
				rofferService.listener = this;
				rofferService.requestRechargePlan(encryptedString, passwordKey);
				refreshData();

			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	public void fetchMobilePlans() {
		if (view.getOperatorName().equals("Select Operator")) {
			view.showSelectOperatorError();
		} else {
			String operator;
			String circle;
			// Either MTNL Mumbai name, in any case, selects the "Mumbai" circle; every other
			// operator uses "Maharashtra Goa".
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
				rofferService.listener = this;
				rofferService.requestOffers(encryptedString, passwordKey);
				refreshData();

			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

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
			request.put("Amount", complaintPlan.getAmount().intValue());
			request.put("ComplaintType", "Auto");
			request.put("Description", description);
			String key = request.toString();
			String encryptedString = aesCipher.encrypt(key);

			// The complaint is sent only when encryption produced a value.
			if (encryptedString != null) {
				SenderRequester senderRequester = new SenderRequester();
				senderRequester.resultListener = this;
				senderRequester.fetchSenderDetails(encryptedString, new KeyDataEncryptor().buildEncryptedKey());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


}
