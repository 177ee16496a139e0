/*
 * Builds a DirectQuesViewModel through its Factory, as a screen would, and checks that fetching
 * direct questions loads the one question asked to the signed-in user. The check relies on the
 * view model's offset moving on and on the stub's request log.
 */
package com.syretro.viewmodels;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.syretro.AppTestSupport;
import com.syretro.SyreTroApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class DirectQuesViewModelTest {

    private Store store;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    @Test
    public void aViewModelFromItsFactoryLoadsTheQuestionsAskedToTheUser() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000251", "Meera", "meera");
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");
        // Only this question is addressed to the signed-in user, so one row is expected.
        store.ask(asha, "Which book should I read next?").askedTo = me.id;

        DirectQuesViewModel.Factory factory = new DirectQuesViewModel.Factory(app, ((SyreTroApplication) app).getRepository());
        // The feed type is set on the factory before the provider asks it for the view model.
        factory.feedType = 0;
        DirectQuesViewModel viewModel = new ViewModelProvider(new ViewModelStore(), factory).get(DirectQuesViewModel.class);
        viewModel.fetchDirectQuestions();

        // The offset reaches 1 only once the single asked question has been counted.
        AppTestSupport.until("the asked question loaded", () -> viewModel.offset == 1);
        // Entries in the stub's request log read as "METHOD path -> status"; this one shows the
        // first page asked for at offset 0 with a limit of 10.
        assertTrue(AppTestSupport.requests().contains("GET /directask?limit=10&offset=0&ad_status=0 -> 200"));
    }
}
