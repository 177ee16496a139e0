/*
 * Dagger Android injector for OTPActivity; the Builder takes that activity instance and builds its
 * members injector.
 */
package com.qualafen.core.dagger;

import com.qualafen.onboarding.Otp.OTPActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindOTPActivity$OTPActivitySubcomponent extends AndroidInjector<OTPActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<OTPActivity> {}
}
