/*
 * Turns a Retrofit Response into pass or fail by its HTTP code and keeps the reason.
 * getErrorMessage returns what the latest failing isValid call on this instance set, so call
 * isValid first.
 */
package com.lanbefen.validation;

import com.lanbefen.model.ApiResponse;
import com.lanbefen.userContent.ErrorMessages;

import retrofit2.Response;

/**
 * A reply is valid when its code is 200 and it has a body; otherwise the error message tells the
 * HTTP status.
 */
public class ResponseValidatorImpl implements ResponseValidator {
    /**
     * Only failures write this field, so after a failure followed by a valid reply it still holds
     * the old message.
     */
    private String errorMessage = ErrorMessages.emptyString;

    @Override
    public boolean isValid(Response<ApiResponse> response) {
        switch (response.code()) {
            case 200:
                // A 200 with a null body still fails, with dataNotReceived.
                if (response.body() != null) return true;
                errorMessage = ErrorMessages.dataNotReceived;
                return false;
            case 304: errorMessage = ErrorMessages.notModifiedMessage; return false;
            case 400: errorMessage = ErrorMessages.badRequest; return false;
            case 401: errorMessage = ErrorMessages.unauthorizedMessage; return false;
            case 403: errorMessage = ErrorMessages.forbiddenMessage; return false;
            case 404: errorMessage = ErrorMessages.notFoundMessage; return false;
            case 405: errorMessage = ErrorMessages.methodNotAllowed; return false;
            case 408: errorMessage = ErrorMessages.timeoutMessage; return false;
            case 409: errorMessage = ErrorMessages.conflictMessage; return false;
            case 500: errorMessage = ErrorMessages.internalServerError; return false;
            // Any code not listed here, including 2xx codes other than 200 such as 201, gets
            // somethingWrong.
            default: errorMessage = ErrorMessages.somethingWrong; return false;
        }
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }
}
