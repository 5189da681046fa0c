/*
 * Fetches offer, plan-detail, recharge-plan and plan-status data through Retrofit and reports each
 * outcome to the OfferPlanView held in the public view field. Each request method builds an
 * ApiService from the shared ApiService.retrofit instance, enqueues the call and sorts the reply
 * the same way. An HTTP 200 with status SUCCESS and non-empty data goes to a success callback, and
 * FAILURE with non-empty data goes to a failure callback. Any other 200 reply goes to onError with
 * the status text, while 404, 500, other codes and thrown exceptions go to onError with a fixed
 * message from ErrorMessages.
 */
package com.lanbefen.model.rOfferViewPlan;

import com.lanbefen.network.ApiService;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.logging.DebugLogger;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RofferPresenter {

    /**
     * Receives every result. It must be set before any enqueued call completes, because the
     * callbacks use it directly.
     */
    public OfferPlanView view = null;

    /**
     * One logger shared by all four requests for response codes and bodies.
     */
    DebugLogger logger = new DebugLogger();

    /**
     * Sends the circle and operator codes to Select. Success passes the raw data string to
     * onOffersLoaded, and FAILURE passes it to onRequestFailed.
     */
    public void requestOffers(String circleCode, String operatorCode){

        ApiService api = ApiService.retrofit.create(ApiService.class);

        Call<ApiResponse> call = api.Select(circleCode, operatorCode);

        // enqueue returns at once. The callbacks run later on the Android main thread, through
        // Retrofit's default callback executor, so the view methods may update the UI.
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                // The code is logged before the body is examined, so it is recorded even when
                // reading the body throws.
                logger.log("onResponseCode",""+response.code());
                try{
                    if (response.code() == 200){
                        // Both checks must pass. For example, status SUCCESS with empty data skips
                        // this branch and the FAILURE branch, so the else branch reports the word
                        // SUCCESS through onError.
                        if (response.body().getStatus().equals("SUCCESS") && !response.body().getData().equals("")){
                            logger.log("onResponseBody", response.body().getData());
                            view.onOffersLoaded(response.body().getData());
                        } else if (response.body().getStatus().equals("FAILURE") && !response.body().getData().equals("")){
                            logger.log("onResponseBodyF", response.body().getData());
                            view.onRequestFailed(response.body().getData());
                        } else {
                            logger.log("onResponseBodyElse", response.body().getData());
                            view.onError(response.body().getStatus());
                        }
                    } else if (response.code() == 404){
                        // Non-200 codes never read the body, since Retrofit leaves body() null for
                        // error responses.
                        view.onError(ErrorMessages.pageNotFound);
                    } else if (response.code() == 500){
                        view.onError(ErrorMessages.internalServerErrorMessage);
                    }
                    else{
                        view.onError(ErrorMessages.somethingWrong);
                    }
                } catch (Exception e){
                    // A 200 reply with a null body, status or data throws NullPointerException
                    // above and ends here with the generic message.
                    e.printStackTrace();
                    view.onError(ErrorMessages.somethingWrong);
                }

            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                logger.log("err",t.getMessage());
                // Transport failures such as no connection or a timeout get the generic message
                // here, while requestPlanStatus reports them as no internet.
                view.onError(ErrorMessages.somethingWrong);

            }
        });



    }

    /**
     * Same flow against SelectDTHUser. Success goes to onPlanDetailsLoaded and FAILURE to
     * onPlanDetailsFailed, and only the success body is logged.
     */
    public void requestPlanDetails(String circleCode, String operatorCode){

        ApiService api = ApiService.retrofit.create(ApiService.class);

        Call<ApiResponse> call = api.SelectDTHUser(circleCode, operatorCode);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                logger.log("onResponseCode",""+response.code());
                try{
                    if (response.code() == 200){
                        if (response.body().getStatus().equals("SUCCESS") && !response.body().getData().equals("")){
                            logger.log("onResponseBody", response.body().getData());
                            view.onPlanDetailsLoaded(response.body().getData());
                        } else if (response.body().getStatus().equals("FAILURE") && !response.body().getData().equals("")){
                           view.onPlanDetailsFailed(response.body().getData());
                        } else {
                            view.onError(response.body().getStatus());
                        }
                    } else if (response.code() == 404){
                        view.onError(ErrorMessages.pageNotFound);
                    } else if (response.code() == 500){
                        view.onError(ErrorMessages.internalServerErrorMessage);
                    }
                    else{
                        view.onError(ErrorMessages.somethingWrong);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    view.onError(ErrorMessages.somethingWrong);
                }

            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                logger.log("err",t.getMessage());
                view.onError(ErrorMessages.somethingWrong);

            }
        });
    }

    /**
     * Calls SelectDTHPlans. Success goes to onOffersLoaded, the same callback requestOffers uses,
     * so a view that issues both requests receives both data sets through one method. FAILURE goes
     * to onRechargePlanFailed.
     */
    public void requestRechargePlan(String circleCode, String operatorCode){

        ApiService api = ApiService.retrofit.create(ApiService.class);

        Call<ApiResponse> call = api.SelectDTHPlans(circleCode, operatorCode);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                logger.log("onResponseCode",""+response.code());
                try{
                    if (response.code() == 200){
                        if (response.body().getStatus().equals("SUCCESS") && !response.body().getData().equals("")){
                            logger.log("onResponseBody", response.body().getData());
                            view.onOffersLoaded(response.body().getData());
                        } else if (response.body().getStatus().equals("FAILURE") && !response.body().getData().equals("")){
                            view.onRechargePlanFailed(response.body().getData());
                        } else {
                            view.onError(response.body().getStatus());
                        }
                    } else if (response.code() == 404){
                        view.onError(ErrorMessages.pageNotFound);
                    } else if (response.code() == 500){
                        view.onError(ErrorMessages.internalServerErrorMessage);
                    }
                    else{
                        view.onError(ErrorMessages.somethingWrong);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    view.onError(ErrorMessages.somethingWrong);
                }

            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                logger.log("err",t.getMessage());
                view.onError(ErrorMessages.somethingWrong);

            }
        });
    }


    /**
     * Sends a user ID and token to Select2 in place of circle and operator codes. Success goes to
     * onPlanStatusLoaded, and FAILURE goes to onRequestFailed, the same failure callback
     * requestOffers uses.
     */
    public void requestPlanStatus(String userID, String token){

        ApiService api = ApiService.retrofit.create(ApiService.class);

        Call<ApiResponse> call = api.Select2(userID, token);

        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                logger.log("onResponseCode",""+response.code());
                try{
                    if (response.code() == 200){
                        if (response.body().getStatus().equals("SUCCESS") && !response.body().getData().equals("")){
                            logger.log("onResponseBody", response.body().getData());
                            view.onPlanStatusLoaded(response.body().getData());
                        }else if (response.body().getStatus().equals("FAILURE") && !response.body().getData().equals("")){
                            logger.log("onResponseBodyF", response.body().getData());
                            view.onRequestFailed(response.body().getData());
                        } else {
                            logger.log("onResponseBodyElse", response.body().getData());
                            // This branch also covers either status arriving with empty data, and
                            // in that case the logged value is the empty string.
                            view.onError(response.body().getStatus());
                        }
                    } else if (response.code() == 404){
                        view.onError(ErrorMessages.pageNotFound);
                    } else if (response.code() == 500){
                        view.onError(ErrorMessages.internalServerErrorMessage);
                    }
                    else{
                        view.onError(ErrorMessages.somethingWrong);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    view.onError(ErrorMessages.somethingWrong);
                }

            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                logger.log("err",t.getMessage());
                // Only this request reports transport failures with the no-internet message.
                view.onError(ErrorMessages.noInternetMessage);
            }
        });
    }





}
