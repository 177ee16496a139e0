package com.qualafen.core.dagger;

import com.qualafen.onboarding.Otp.OTPActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Injector for OTPActivity, which lives in the onboarding package rather than the shared one.
 */
public interface CoreActivityBuilder_BindOTPActivity$OTPActivitySubcomponent extends AndroidFragmentInjector<OTPActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<OTPActivity> {}
}
