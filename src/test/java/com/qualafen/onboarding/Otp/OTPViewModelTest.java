package com.qualafen.onboarding.Otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.qualafen.core.interceptor.AuthTokenRefreshInterceptor;
import com.qualafen.core.network.CoreRetrofitManager;
import com.qualafen.core.repository.VokalRepository;
import com.syretro.AppTestSupport;
import com.syretro.data.db.SharedPrefs;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OTPViewModelTest {

    private Store store;
    private OTPViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startStub().store();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        SharedPrefs.loadAppPrefs(app);
        CoreRetrofitManager manager = new CoreRetrofitManager(app, new AuthTokenRefreshInterceptor(app));
        viewModel = new OTPViewModel(app, new VokalRepository(manager.getApis(), manager.getNewStackApis()));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        StubServer.stop();
    }

    private OTPResourceState state() {
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel.getOTPState().getValue();
    }

    @Test
    public void registerThenVerifyWithTheSentPasswordSignsTheUserIn() {
        SharedPrefs.setParamSync("MY_PHONE_NUMBER_WITHOUT_CODE", "9876543210");

        viewModel.getOTP();
        assertEquals(OTPResourceState.USER_REGISTRATION_SUCCESS, state());
        Store.Installation installation = store.installation(SharedPrefs.getParam("MY_INSTALL_ID"));
        assertEquals("9876543210", store.user(installation.userId).phone);

        viewModel.verifyOTP(installation.otp);
        assertEquals(OTPResourceState.VERIFY_OTP_SUCCESS, state());
        Store.User user = store.userByToken(SharedPrefs.getParam("token"));
        assertEquals(installation.userId, user.id);
        assertEquals(user.id, SharedPrefs.getParam("MY_UID"));
        assertTrue(SharedPrefs.getBooleanParam("LOGIN_COMPLETE", false));
    }

    @Test
    public void aWrongPasswordIsRefusedAndLeavesTheUserSignedOut() {
        SharedPrefs.setParamSync("MY_PHONE_NUMBER_WITHOUT_CODE", "9876543211");
        viewModel.getOTP();
        Store.Installation installation = store.installation(SharedPrefs.getParam("MY_INSTALL_ID"));

        viewModel.verifyOTP(installation.otp.equals("0000") ? "0001" : "0000");

        assertEquals(OTPResourceState.VERIFY_OTP_FAILED, state());
        assertEquals("", SharedPrefs.getParam("token"));
        assertFalse(SharedPrefs.getBooleanParam("LOGIN_COMPLETE", false));
    }
}
