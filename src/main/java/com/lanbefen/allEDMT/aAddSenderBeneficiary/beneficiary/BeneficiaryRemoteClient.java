/*
 * Wraps six Retrofit endpoints of MoneyTransferApi for beneficiary work and turns each reply into
 * a call on one of two listener fields. Each public method builds the service from the shared
 * MoneyTransferApi.retrofit instance, enqueues one call and returns at once, and the result
 * arrives later in onResponse or onFailure. The first four methods report to beneficiaryListener
 * and the last two to beneficiaryUpdateListener, so the matching field has to be assigned before
 * the reply comes back. Replies are sorted the same way throughout: a non-200 code or a transport
 * failure becomes the no-internet message, and a 200 reply is split by its status string and by
 * whether its data is empty.
 */
package com.lanbefen.allEDMT.aAddSenderBeneficiary.beneficiary;

import com.lanbefen.model.ApiResponse;

import com.lanbefen.logging.DebugLogger;
import com.lanbefen.transfer.api.MoneyTransferApi;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BeneficiaryRemoteClient {
    /**
     * Receives results of fetchBankDetails, addBeneficiary, editBeneficiary and validateBeneficiary.
     */
    public BeneficiaryListener beneficiaryListener = null;
    /**
     * Receives the results of fetchBeneficiaryAccount and removeBeneficiary. It starts as null, so
     * it must be set before either of those calls completes; the other four methods never touch
     * it.
     */
    public BeneficiaryUpdateListener beneficiaryUpdateListener = null;

    /**
     * Asks getBankDetail for the bank details named by request and hands the raw data string to
     * onBankDetailsFetched. Unlike the other methods it has no FAILURE branch: a 200 reply whose
     * status is not SUCCESS, or whose data is empty, produces no listener call at all.
     */
    public void fetchBankDetails(String request) {

        // enqueue runs the request asynchronously and returns immediately, so this method itself
        // reports nothing; every outcome goes through the callback below.
        MoneyTransferApi.retrofit.create(MoneyTransferApi.class).getBankDetail(request).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {

                    DebugLogger logger = new DebugLogger();

                    // Only exactly 200 counts as a reply here. Any other HTTP code, including
                    // other 2xx codes, reaches the listener as the no-internet message rather than
                    // as a server error.
                    if (response.code() == 200) {
                        /*this part is to know that the response was got from the
                         server by logging it to the terminal. It is useful for debugging*/

                        ApiResponse apiResponse = response.body();

                        /*This block is to check for a valid response with data attached*/
                        if (apiResponse.getStatus().equalsIgnoreCase("SUCCESS")
                                && !apiResponse.getData().equals("")) {

                            logger.log("onResponseBody", apiResponse.getData());

                            beneficiaryListener.onBankDetailsFetched(apiResponse.getData());

                        }
                    } else {
                        beneficiaryListener.showError(ErrorMessages.noInternetMessage);

                    }

                } catch (Exception e) {
                    // Any exception while reading the reply, for example from a null body or a
                    // null status, is only printed, and the listener gets no call.
                    e.printStackTrace();

                }

            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {

                // A transport failure for this call is logged, and the listener is shown the no-internet message.
                new DebugLogger().log("onFailure", t.getMessage());

                beneficiaryListener.showError(ErrorMessages.noInternetMessage);

            }
        });


    }


    /**
     * Posts postData for the sender Mobile to the addBeneficiary endpoint. A 200 reply goes to
     * onBeneficiaryAdded when the status is SUCCESS with data, to onBeneficiaryAddFailed when the
     * status is FAILURE with data, and otherwise to showError. For example, status FAILURE with
     * empty data skips the middle branch and shows "FAILURE".
     */
    public void addBeneficiary(String Mobile, String postData) {

        MoneyTransferApi.retrofit.create(MoneyTransferApi.class).addBeneficiary(Mobile, postData).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {

                    DebugLogger logger = new DebugLogger();

                    if (response.code() == 200) {
                        /*this part is to know that the response was got from the
                         server by logging it to the terminal. It is useful for debugging*/

                        ApiResponse apiResponse = response.body();

                        /*This block is to check for a valid response with data attached*/
                        if (apiResponse.getStatus().equalsIgnoreCase("SUCCESS")
                                && !apiResponse.getData().equals("")) {

                            logger.log("onResponseBody", apiResponse.getData());

                            // The data string is passed on unparsed, so the listener decides how
                            // to read it.
                            beneficiaryListener.onBeneficiaryAdded(apiResponse.getData());

                        } else if (apiResponse.getStatus().equalsIgnoreCase("FAILURE")
                                && !apiResponse.getData().equals("")) {

                            // Each branch logs under its own tag (onResponseBody, onResponseBodyF,
                            // onResponseBodyE), so the debug log shows which branch was taken.
                            logger.log("onResponseBodyF", apiResponse.getData());

                            beneficiaryListener.onBeneficiaryAddFailed(apiResponse.getData());


                        } else {
                            logger.log("onResponseBodyE", apiResponse.getData());

                            // The status string itself becomes the error text, so any status other
                            // than SUCCESS or FAILURE is shown to the user exactly as the server
                            // sent it.
                            beneficiaryListener.showError(apiResponse.getStatus());

                        }
                    } else {
                        beneficiaryListener.showError(ErrorMessages.noInternetMessage);

                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }

            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {

                new DebugLogger().log("onFailure", t.getMessage());

                beneficiaryListener.showError(ErrorMessages.noInternetMessage);

            }
        });


    }

    /**
     * Sends the edit through the senderRegistration endpoint, using the same Mobile and postData
     * pattern. SUCCESS with data goes to onBeneficiaryEdited, FAILURE with data goes to
     * showFailureDetail without a log line, and anything else shows the status text.
     */
    public void editBeneficiary(String Mobile, String postData) {

        MoneyTransferApi.retrofit.create(MoneyTransferApi.class).senderRegistration(Mobile, postData).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {

                    DebugLogger logger = new DebugLogger();

                    if (response.code() == 200) {
                        /*this part is to know that the response was got from the
                         server by logging it to the terminal. It is useful for debugging*/

                        ApiResponse apiResponse = response.body();

                        /*This block is to check for a valid response with data attached*/
                        if (apiResponse.getStatus().equalsIgnoreCase("SUCCESS")
                                && !apiResponse.getData().equals("")) {

                            logger.log("onResponseBody", apiResponse.getData());

                            beneficiaryListener.onBeneficiaryEdited(apiResponse.getData());

                        } else if (apiResponse.getStatus().equalsIgnoreCase("FAILURE")
                                && !apiResponse.getData().equals("")) {
                            beneficiaryListener.showFailureDetail(apiResponse.getData());

                        } else {

                            beneficiaryListener.showError(apiResponse.getStatus());


                        }
                    } else {
                        beneficiaryListener.showError(ErrorMessages.noInternetMessage);

                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }

            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {

                new DebugLogger().log("onFailure", t.getMessage());

                beneficiaryListener.showError(ErrorMessages.noInternetMessage);

            }
        });


    }

    /**
     * Checks a beneficiary account through verifyBeneficiaryAccount and reports through the
     * generic message hooks: SUCCESS data goes to showSuccessMessage, FAILURE data goes to
     * showFailureMessage, and other statuses go to showError.
     */
    public void validateBeneficiary(String Mobile, String postData) {

        MoneyTransferApi.retrofit.create(MoneyTransferApi.class).verifyBeneficiaryAccount(Mobile, postData).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {

                    DebugLogger logger = new DebugLogger();

                    if (response.code() == 200) {
                        /*this part is to know that the response was got from the
                         server by logging it to the terminal. It is useful for debugging*/

                        ApiResponse apiResponse = response.body();

                        /*This block is to check for a valid response with data attached*/
                        if (apiResponse.getStatus().equalsIgnoreCase("SUCCESS")
                                && !apiResponse.getData().equals("")) {

                            logger.log("onResponseBody", apiResponse.getData());

                            beneficiaryListener.showSuccessMessage(apiResponse.getData());

                        } else if (apiResponse.getStatus().equalsIgnoreCase("FAILURE")
                                && !apiResponse.getData().equals("")) {

                            logger.log("onResponseBodyF", apiResponse.getData());

                            beneficiaryListener.showFailureMessage(apiResponse.getData());


                        } else {
                            logger.log("onResponseBodyE", apiResponse.getData());

                            beneficiaryListener.showError(apiResponse.getStatus());

                        }
                    } else {
                        beneficiaryListener.showError(ErrorMessages.noInternetMessage);

                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }

            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {

                new DebugLogger().log("onFailure", t.getMessage());

                beneficiaryListener.showError(ErrorMessages.noInternetMessage);

            }
        });


    }


    /**
     * Calls the addBeneficiarySubmitOtp endpoint and reports to beneficiaryUpdateListener. SUCCESS
     * data goes to onAccountFetched and FAILURE data goes to onVerifyFailed; other statuses, HTTP
     * codes and transport failures go to showError.
     */
    public void fetchBeneficiaryAccount(String Mobile, String postData) {

        MoneyTransferApi.retrofit.create(MoneyTransferApi.class).addBeneficiarySubmitOtp(Mobile, postData).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {

                    DebugLogger logger = new DebugLogger();

                    if (response.code() == 200) {
                        /*this part is to know that the response was got from the
                         server by logging it to the terminal. It is useful for debugging*/

                        ApiResponse apiResponse = response.body();

                        /*This block is to check for a valid response with data attached*/
                        if (apiResponse.getStatus().equalsIgnoreCase("SUCCESS")
                                && !apiResponse.getData().equals("")) {

                            logger.log("onResponseBodyS", apiResponse.getData());

                            beneficiaryUpdateListener.onAccountFetched(apiResponse.getData());

                        } else if (apiResponse.getStatus().equalsIgnoreCase("FAILURE")
                                && !apiResponse.getData().equals("")) {

                            logger.log("onResponseBodyF", apiResponse.getData());

                            beneficiaryUpdateListener.onVerifyFailed(apiResponse.getData());

                        } else {
                            logger.log("onResponseBodyE", apiResponse.getData());

                            beneficiaryUpdateListener.showError(apiResponse.getStatus());


                        }
                    } else {
                        beneficiaryUpdateListener.showError(ErrorMessages.noInternetMessage);

                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }

            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {

                new DebugLogger().log("onFailure", t.getMessage());

                beneficiaryUpdateListener.showError(ErrorMessages.noInternetMessage);

            }
        });


    }

    /**
     * Calls the senderRegistrationSubmitOtp endpoint and reports to beneficiaryUpdateListener.
     * SUCCESS data goes to onRemoved, FAILURE data goes to showRemoveFailure, and anything else
     * goes to showError.
     */
    public void removeBeneficiary(String Mobile, String postData) {

        MoneyTransferApi.retrofit.create(MoneyTransferApi.class).senderRegistrationSubmitOtp(Mobile, postData).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                try {

                    DebugLogger logger = new DebugLogger();

                    if (response.code() == 200) {
                        /*this part is to know that the response was got from the
                         server by logging it to the terminal. It is useful for debugging*/

                        ApiResponse apiResponse = response.body();

                        /*This block is to check for a valid response with data attached*/
                        if (apiResponse.getStatus().equalsIgnoreCase("SUCCESS")
                                && !apiResponse.getData().equals("")) {

                            logger.log("onResponseBodyS", apiResponse.getData());

                            beneficiaryUpdateListener.onRemoved(apiResponse.getData());

                        } else if (apiResponse.getStatus().equalsIgnoreCase("FAILURE")
                                && !apiResponse.getData().equals("")) {

                            logger.log("onResponseBodyF", apiResponse.getData());

                            beneficiaryUpdateListener.showRemoveFailure(apiResponse.getData());

                        } else {
                            logger.log("onResponseBodyE", apiResponse.getData());

                            beneficiaryUpdateListener.showError(apiResponse.getStatus());


                        }
                    } else {
                        beneficiaryUpdateListener.showError(ErrorMessages.noInternetMessage);

                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }

            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {

                new DebugLogger().log("onFailure", t.getMessage());

                beneficiaryUpdateListener.showError(ErrorMessages.noInternetMessage);

            }
        });


    }




}
