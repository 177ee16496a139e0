/*
 * Lists the states that WelcomeActivity.handleState reacts to while a phone number is typed and
 * verified.
 */
package com.qualafen.onboarding.activities.welcome;

public enum PhoneResourceState {
    VALID_NUMBER_ENTERED,
    INVALID_NUMBER_ENTERED,
    BUTTON_PRESSED_INVALID_NUMBER,
    VERIFY_AUTO_NUMBER,
    VERIFY_MANUAL_NUMBER,
    VERIFICATION_SUCCESS,
    VERIFICATION_FAILED
}
