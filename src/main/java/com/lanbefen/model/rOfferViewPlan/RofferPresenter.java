package com.lanbefen.model.rOfferViewPlan;

import com.lanbefen.network.ApiService;
import com.lanbefen.model.ApiResponse;
import com.lanbefen.util.DebugLogger;
import com.lanbefen.userContent.ErrorMessages;

import i.b_2;
import i.d_2;
import i.r;

public class RofferPresenter {

    public OfferPlanView view = null;

    DebugLogger logger = new DebugLogger();

    public void requestOffers(String circleCode, String operatorCode){

        ApiService api = ApiService.retrofit.a(ApiService.class);

        b_2<ApiResponse> call = api.getOffers(circleCode, operatorCode);

        call.a(new d_2<ApiResponse>() {
            @Override
            public void a(b_2<ApiResponse> call, r<ApiResponse> response) {

                logger.log("onResponseCode",""+response.b());
                try{
                    if (response.b() == 200){
                        if (response.a().getStatus().equals("SUCCESS") && !response.a().getData().equals("")){
                            logger.log("onResponseBody", response.a().getData());
                            view.onOffersLoaded(response.a().getData());
                        } else if (response.a().getStatus().equals("FAILURE") && !response.a().getData().equals("")){
                            logger.log("onResponseBodyF", response.a().getData());
                            view.onRequestFailed(response.a().getData());
                        } else {
                            logger.log("onResponseBodyElse", response.a().getData());
                            view.onError(response.a().getStatus());
                        }
                    } else if (response.b() == 404){
                        view.onError(ErrorMessages.pageNotFound);
                    } else if (response.b() == 500){
                        view.onError(ErrorMessages.internalServerErrorMessage);
                    }
                    else{
                        view.onError(ErrorMessages.somethingWrong);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void a(b_2<ApiResponse> call, Throwable t) {
                logger.log("err",t.getMessage());
                view.onError(ErrorMessages.somethingWrong);

            }
        });



    }

    public void requestPlanDetails(String circleCode, String operatorCode){

        ApiService api = ApiService.retrofit.a(ApiService.class);

        b_2<ApiResponse> call = api.getPlanDetails(circleCode, operatorCode);

        call.a(new d_2<ApiResponse>() {
            @Override
            public void a(b_2<ApiResponse> call, r<ApiResponse> response) {

                logger.log("onResponseCode",""+response.b());
                try{
                    if (response.b() == 200){
                        if (response.a().getStatus().equals("SUCCESS") && !response.a().getData().equals("")){
                            logger.log("onResponseBody", response.a().getData());
                            view.onPlanDetailsLoaded(response.a().getData());
                        } else if (response.a().getStatus().equals("FAILURE") && !response.a().getData().equals("")){
                           view.onPlanDetailsFailed(response.a().getData());
                        } else {
                            view.onError(response.a().getStatus());
                        }
                    } else if (response.b() == 404){
                        view.onError(ErrorMessages.pageNotFound);
                    } else if (response.b() == 500){
                        view.onError(ErrorMessages.internalServerErrorMessage);
                    }
                    else{
                        view.onError(ErrorMessages.somethingWrong);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void a(b_2<ApiResponse> call, Throwable t) {
                logger.log("err",t.getMessage());
                view.onError(ErrorMessages.somethingWrong);

            }
        });
    }

    public void requestRechargePlan(String circleCode, String operatorCode){

        ApiService api = ApiService.retrofit.a(ApiService.class);

        b_2<ApiResponse> call = api.getRechargePlan(circleCode, operatorCode);

        call.a(new d_2<ApiResponse>() {
            @Override
            public void a(b_2<ApiResponse> call, r<ApiResponse> response) {

                logger.log("onResponseCode",""+response.b());
                try{
                    if (response.b() == 200){
                        if (response.a().getStatus().equals("SUCCESS") && !response.a().getData().equals("")){
                            logger.log("onResponseBody", response.a().getData());
                            view.onOffersLoaded(response.a().getData());
                        } else if (response.a().getStatus().equals("FAILURE") && !response.a().getData().equals("")){
                            view.onRechargePlanFailed(response.a().getData());
                        } else {
                            view.onError(response.a().getStatus());
                        }
                    } else if (response.b() == 404){
                        view.onError(ErrorMessages.pageNotFound);
                    } else if (response.b() == 500){
                        view.onError(ErrorMessages.internalServerErrorMessage);
                    }
                    else{
                        view.onError(ErrorMessages.somethingWrong);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void a(b_2<ApiResponse> call, Throwable t) {
                logger.log("err",t.getMessage());
                view.onError(ErrorMessages.somethingWrong);

            }
        });
    }


    public void requestPlanStatus(String userID, String token){

        ApiService api = ApiService.retrofit.a(ApiService.class);

        b_2<ApiResponse> call = api.getPlanStatus(userID, token);

        call.a(new d_2<ApiResponse>() {
            @Override
            public void a(b_2<ApiResponse> call, r<ApiResponse> response) {
                logger.log("onResponseCode",""+response.b());
                try{
                    if (response.b() == 200){
                        if (response.a().getStatus().equals("SUCCESS") && !response.a().getData().equals("")){
                            logger.log("onResponseBody", response.a().getData());
                            view.onPlanStatusLoaded(response.a().getData());
                        }else if (response.a().getStatus().equals("FAILURE") && !response.a().getData().equals("")){
                            logger.log("onResponseBodyF", response.a().getData());
                            view.onRequestFailed(response.a().getData());
                        } else {
                            logger.log("onResponseBodyElse", response.a().getData());
                            view.onError(response.a().getStatus());
                        }
                    } else if (response.b() == 404){
                        view.onError(ErrorMessages.pageNotFound);
                    } else if (response.b() == 500){
                        view.onError(ErrorMessages.internalServerErrorMessage);
                    }
                    else{
                        view.onError(ErrorMessages.somethingWrong);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void a(b_2<ApiResponse> call, Throwable t) {
                logger.log("err",t.getMessage());
                view.onError(ErrorMessages.noInternetMessage);
            }
        });
    }





}
