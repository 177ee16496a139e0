/*
 * Outcomes of registration, OTP verification and OTP call requests, posted by OTPViewModel to its
 * state LiveData.
 */
package com.qualafen.onboarding.Otp;

public enum OTPResourceState {

    USER_REGISTRATION_SUCCESS,
    USER_REGISTRATION_FAILED,
    VERIFY_OTP_SUCCESS,
    VERIFY_OTP_FAILED,
    OTP_CALL_SUCCESS,
    OTP_CALL_FAILED;
}
