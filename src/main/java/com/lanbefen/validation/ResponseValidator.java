package com.lanbefen.validation;

import com.lanbefen.model.ApiResponse;

import retrofit2.Response;

/**
 * Checks an HTTP reply before its body is read.
 */
public interface ResponseValidator {
    boolean isValid(Response<ApiResponse> response);

    String getErrorMessage();
}
