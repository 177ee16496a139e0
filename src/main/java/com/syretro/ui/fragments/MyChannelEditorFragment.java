/*
 * Shows a dialog that asks the user for a name, checks it as it is typed and when submitted, and
 * passes it to a view model whose state stream decides the outcome. onCreateView reads the header
 * text and the source action from the arguments, logs a popup analytics event keyed by that
 * action, wires the views and listeners, and observes the view model. The submit button and the
 * keyboard Done key go through validateAndSubmitName, and the text watcher toggles the error and
 * the button look directly. On SUCCESS or ERROR the dialog logs a fill event and dismisses itself,
 * and only success notifies actionsListener. openEditor attaches the arguments and shows the
 * dialog.
 */
package com.syretro.ui.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.viewmodels.ChannelEditorViewModel;

import java.util.HashMap;

import unnamed.ActionHelper;
import unnamed.AnalyticsSender;
import unnamed.AnalyticsEventBuilder;
import unnamed.AppUtils;
import dagger.android.support.DaggerDialogFragment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class MyChannelEditorFragment extends DaggerDialogFragment implements View.OnClickListener {

    public static final String TAG = MyChannelEditorFragment.class.getSimpleName();

    public TextInputEditText nameEditText;

    public AppCompatTextView headerText;


    public ProgressBar loader;

    public AppCompatButton verifyButton;

    public FrameLayout closeButton;
    public AppCompatTextView nameErrorText;

    /**
     * Notified only after a successful update. It is cleared in onDestroy so a finished dialog
     * keeps no reference to the caller.
     */
    public ChannelEditorActionsResponseListener actionsListener;
    /**
     * Defaults to an empty string, so the header shows empty text when the argument is absent.
     */
    public String editorText = "";
    /**
     * Defaults to an empty string, which falls to the default branch below and gives source -1.
     */
    public String editorAction = "";

    /**
     * Read from SharedPrefs each time the view is created. It is sent as User_ID in every fill
     * event.
     */
    public String userId;

    public Bundle arguments;
    public ChannelEditorViewModel.Factory viewModelFactory;
    public ChannelEditorViewModel viewModel;

    public interface ChannelEditorActionsResponseListener {
        void onProfileCreateSuccess();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModelFactory must be set before onCreate runs, otherwise this line throws a
        // NullPointerException.
        viewModel = viewModelFactory.create(ChannelEditorViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_channel_info_editor,
                container, false);
        userId = SharedPrefs.getParam("MY_UID");
        arguments = getArguments();
        if (null != arguments) {
            if (arguments.containsKey("BUNDLE_CHANNEL_EDITOR_TEXT")) {
                // The header text arrives URL-encoded and is decoded once here before it is shown.
                editorText = AppUtils.urlDecode(arguments.getString("BUNDLE_CHANNEL_EDITOR_TEXT"));
            }

            if (arguments.containsKey("BUNDLE_CHANNEL_EDITOR_ACTION")) {
                editorAction = arguments.getString("BUNDLE_CHANNEL_EDITOR_ACTION");
            }
        }

        int source;
        // The action is mapped in two steps, from string to index and from index to label. For
        // example, "LIKE" becomes 1, which becomes "Like". An unknown action gives -1, src stays
        // empty, and the event below is still sent with an empty Source.
        switch (editorAction) {
            case "FOLLOW":
                source = 0;
                break;
            case "LIKE":
                source = 1;
                break;
            case "COMMENT":
                source = 2;
                break;
            case "VOKE":
                source = 3;
                break;
            case "MY_PROFILE":
                source = 4;
                break;
            default:
                source = -1;
                break;
        }

        String src = "";
        if (source != -1) {
            switch (source) {
                case 0:
                    src = "Follow";
                    break;
                case 1:
                    src = "Like";
                    break;
                case 2:
                    src = "Comment";
                    break;
                case 3:
                    src = "Voke";
                    break;
                case 4:
                    src = "My_Profile";;
                    break;
            }
        }

        // Sent each time the view is created, so a recreated dialog logs the popup again.
        AnalyticsEventBuilder event =  new AnalyticsEventBuilder("Profile_Popup");
        event.addProperty("Source", src);
        ActionHelper.addAppVersion(event, getActivity());
        ActionHelper analyticsTracker = event.build();
        AnalyticsSender.sendEvent(getActivity(), analyticsTracker);
        AnalyticsSender.trackEvent(analyticsTracker);

        nameEditText = root.findViewById(R.id.et_name);
        headerText = root.findViewById(R.id.header);
        loader = root.findViewById(R.id.pb_loader);
        verifyButton = root.findViewById(R.id.button_verify);
        closeButton = root.findViewById(R.id.close_button);
        nameErrorText = root.findViewById(R.id.tvNameError);

        verifyButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        nameEditText.setOnEditorActionListener(editorActionListener);
        // Only afterTextChanged does work. Text that fails isValidString leaves the error and the
        // button as they were. Otherwise the trimmed length decides between hiding the error and
        // enabling the button, or calling showError.
        nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // validate when activity is alive
                if(AppUtils.isActivityValid(getActivity()) && isAdded()) {
                    if(AppUtils.isValidString(editable.toString())) {
                        if (AppUtils.hasMinLength(editable.toString().trim())) {
                            nameErrorText.setVisibility(View.GONE);
                            setSubmitButtonState(true);
                        } else {
                            showError("name_invalid");
                        }
                    }
                }
            }
        });

        headerText.setText(editorText);
        // Showing the keyboard is posted so it runs after the current layout pass. hasFocus is not
        // checked, so it also runs when focus is lost. The requestFocus call below triggers the
        // first run.
        nameEditText.setOnFocusChangeListener((v, hasFocus) -> nameEditText.post(() -> {
            if (AppUtils.isActivityValid(getActivity())) {
                AppUtils.showKeyboardForView(getActivity(), nameEditText);
            }
        }));

        nameEditText.setFocusableInTouchMode(true);
        nameEditText.requestFocus();

        // Bound to the view's lifecycle owner, so a recreated view gets a fresh observer and the
        // old one stops when its view is destroyed.
        if(viewModel != null) {
            viewModel.getStateLiveData().observe(getViewLifecycleOwner(), state -> {
                switch (state) {

                    // The fill event is sent before dismissing, because it reads the name from
                    // nameEditText. It is logged with Action Submit.
                    case SUCCESS:
                        AppUtils.showToast(getActivity(), getString(R.string.profile_created));
                        sendProfileFillEvent(1);
                        dismissAllowingStateLoss();
                        if (actionsListener != null) {
                            actionsListener.onProfileCreateSuccess();
                        }
                        break;
                    // A failed update is logged with Action Close, the same as tapping the close
                    // button.
                    case ERROR:
                        AppUtils.logError(TAG, "error in updation");
                        AppUtils.showToast(getActivity(), getString(R.string.profile_creation_failed));
                        sendProfileFillEvent(0);
                        dismissAllowingStateLoss();
                        break;
                }
            });
        }
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        actionsListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, this makes the dialog window full width and as tall as its
        // content. It assumes getDialog() is non-null at this point.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_verify:
                // The button is hidden and the loader shown before validation. showError restores
                // both if the name is rejected.
                if (AppUtils.isActivityValid(getActivity()) && isAdded()) {
                    if (AppUtils.isNetworkAvailable(getActivity())) {
                        verifyButton.setVisibility(View.INVISIBLE);
                        loader.setVisibility(View.VISIBLE);
                        validateAndSubmitName();
                    } else {
                        AppUtils.showToast(getActivity(), getString(R.string.otp_screen_no_internet));
                    }
                }
                break;
            case R.id.close_button:
                // Tapping close logs Action Close before dismissing.
                sendProfileFillEvent(0);
                dismiss();
                break;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Hides the keyboard when the dialog is cancelled by back or an outside tap.
        if (AppUtils.isActivityValid(getActivity())) {
            AppUtils.hideKeyboard(getActivity());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (AppUtils.isActivityValid(getActivity())) {
            AppUtils.hideKeyboard(getActivity());
        }
    }

    /**
     * Builds the Profile_Fill_Action event. Name is the raw, untrimmed field text. An action of 0
     * maps to Close, 1 maps to Submit, and any other value leaves out the Action key.
     */
    public final void sendProfileFillEvent(int action) {
        HashMap<String, String> data = new HashMap<>();
        String name = nameEditText.getText().toString();
        data.put("Name", name);
        data.put("User_ID", userId);
        switch (action) {
            case 0:
                data.put("Action", "Close");
                break;
            case 1:
                data.put("Action", "Submit");
                break;
        }
        ActionHelper tracker = new ActionHelper();
        tracker.eventName = "Profile_Fill_Action";
        tracker.params = data;
        AnalyticsSender.sendEvent(getActivity(), tracker);
        AnalyticsSender.trackEvent(tracker);
    }

    /**
     * Always makes the button visible. Only its background changes, accent for enabled and grey
     * for disabled, so clicks still reach onClick in both states.
     */
    public final void setSubmitButtonState(boolean enable) {
        verifyButton.setVisibility(View.VISIBLE);
        if (enable)
            verifyButton.setBackground(ContextCompat.getDrawable(getActivity(), R.color.secondaryAccentColor));
        else
            verifyButton.setBackground(ContextCompat.getDrawable(getActivity(), R.color.SubmitGrey));
    }

    /**
     * Trims the name and picks one of three cases: empty gives name_empty, long enough per
     * hasMinLength gives updateProfile, otherwise name_invalid. The result arrives later through
     * the state observer in onCreateView.
     */
    public final void validateAndSubmitName() {
        String name = String.valueOf(nameEditText.getText()).trim();
        if (TextUtils.isEmpty(name.trim())) {
            showError("name_empty");
        } else if (AppUtils.hasMinLength(name)) {
            nameErrorText.setVisibility(View.GONE);
            if (AppUtils.isNetworkAvailable(getActivity())) {
                verifyButton.setVisibility(View.INVISIBLE);
                loader.setVisibility(View.VISIBLE);
                if (AppUtils.isNetworkAvailable(getActivity())) {
                    viewModel.updateProfile(name);
                } else {
                    AppUtils.showToast(getActivity(), getString(R.string.otp_screen_no_internet));
                }
            } else
                AppUtils.showToast(getActivity(), getString(R.string.network_issues));
        } else {
            showError("name_invalid");
        }
        // Posts true to event-bus channel 27 on every call, whatever the validation or network
        // outcome.
        LiveDataEventBus.postToChannel(27, true);
    }

    /**
     * Initialised while the object is constructed, so it is non-null when onCreateView attaches
     * it. It returns false, so the Done action is not marked as consumed.
     */
    public TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            switch (actionId) {

                case EditorInfo.IME_ACTION_DONE:
                    validateAndSubmitName();
                    break;
            }
            return false;
        }
    };

    /**
     * Unknown keys show the error view with whatever text it already holds. In every case the
     * loader is hidden and the button is reset to visible and grey.
     */
    public final void showError(String eMessage) {
        nameErrorText.setVisibility(View.VISIBLE);
        if (eMessage.equals("name_invalid"))
            nameErrorText.setText(getString(R.string.profile_name_error));
        else if (eMessage.equals("name_empty"))
            nameErrorText.setText(getString(R.string.edit_profile_name_hint));
        setSubmitButtonState(false);
        loader.setVisibility(View.GONE);
        verifyButton.setVisibility(View.VISIBLE);
    }

    /**
     * Returns null when show throws IllegalStateException, for example after the activity has
     * saved its state, so callers must check the result.
     */
    public static MyChannelEditorFragment openEditor( AppCompatActivity containerActivity,Bundle bundle) {
        try {
            MyChannelEditorFragment fragment = new MyChannelEditorFragment();
            fragment.setArguments(bundle);
            fragment.show(containerActivity.getSupportFragmentManager(), TAG);
            return fragment;
        } catch (IllegalStateException e) {
            AppUtils.logError(TAG, "Error showing channel editor fragment: " + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

}
