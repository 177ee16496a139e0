/*
 * Lists share targets for a host activity and forwards each tap to that activity through the
 * shareActivityVideoInterface callbacks. The share mode comes from the arguments or saved state.
 * It decides which rows are visible and whether the WhatsApp and Facebook rows call the link or
 * the app variant. The host is captured as the listener in onAttach and released in onDetach, and
 * every tap is first gated on network availability.
 */
package com.syretro.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.syretro.app.R;

import unnamed.AppUtils;

public class ShareVideoFragment extends Fragment implements View.OnClickListener {

    /**
     * Row views are found in onCreateView. All five use this fragment as their click listener, and
     * onClick tells them apart by view id.
     */
    public View whatsappRow, facebookRow, cameraRollRow, clipboardRow, twitterRow;
    public Bundle arguments;
    public shareActivityVideoInterface listener;
    /* default share mode is APP, possible values are APP, VIDEO and LINK, depending on which value, different share pages will be visible */
    public String shareMode = "APP";

    /**
     * Implemented by the host activity; the fragment only picks which method to call, and the host
     * performs the share.
     */
    public interface shareActivityVideoInterface {
        void shareWhatsappApp();

        void shareFacebookApp();

        void shareWhatsappLink();

        void shareFacebookLink();

        void saveToCameraRoll();

        void copyLink();

        void shareTwitter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the interface; otherwise attaching fails with a
        // ClassCastException that names the context.
        try {
            listener = (shareActivityVideoInterface) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement shareActivityVideoInterface");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            arguments = savedInstanceState;
        } else {
            arguments = getArguments();
        }
        // shareMode is replaced by the bundle value, which onSaveInstanceState keeps; if the
        // arguments lack the key it becomes null and the switch in onCreateView throws.
        shareMode = arguments.getString("BUNDLE_SHARE_MODE");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("BUNDLE_SHARE_MODE", shareMode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.share_video_fragment, container, false);
        whatsappRow = rootView.findViewById(R.id.rl_video_whatsapp);
        facebookRow = rootView.findViewById(R.id.rl_video_facebook);
        cameraRollRow = rootView.findViewById(R.id.rl_camera_roll);
        final AppCompatTextView whatsAppTxt = (AppCompatTextView) rootView.findViewById(R.id.tv_whatsapp),
                facebookTxt = (AppCompatTextView) rootView.findViewById(R.id.tv_facebook),
                cameraRollTxt = (AppCompatTextView) rootView.findViewById(R.id.tv_camera_roll);
        clipboardRow = rootView.findViewById(R.id.rl_link_clipboard);
        final AppCompatTextView clipBoardTxt = (AppCompatTextView) rootView.findViewById(R.id.tv_twitter);
        twitterRow = rootView.findViewById(R.id.rl_link_twitter);
        // A mode other than APP, VIDEO or LINK matches no case and leaves every row with its
        // layout-defined visibility. The WhatsApp and Facebook rows are never changed here.
        switch (shareMode) {
            case "APP":
                // Twitter share row will be visible, clipboard and camera roll hidden
                clipboardRow.setVisibility(View.GONE);
                cameraRollRow.setVisibility(View.GONE);
                twitterRow.setVisibility(View.VISIBLE);
                break;
            case "VIDEO":
                // Camera roll will be shown here for video mode
                clipboardRow.setVisibility(View.GONE);
                cameraRollRow.setVisibility(View.VISIBLE);
                twitterRow.setVisibility(View.GONE);
                break;
            case "LINK":
                // Clipboard and Twitter share page will be visible
                clipboardRow.setVisibility(View.VISIBLE);
                cameraRollRow.setVisibility(View.GONE);
                twitterRow.setVisibility(View.VISIBLE);
                break;
        }
        // Listeners are set on hidden rows too, but rows set to GONE are not drawn and receive no
        // taps.
        whatsappRow.setOnClickListener(this);
        facebookRow.setOnClickListener(this);
        cameraRollRow.setOnClickListener(this);
        twitterRow.setOnClickListener(this);
        clipboardRow.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Without a network connection, no callback runs at all; only the no-network toast is
        // shown.
        if (AppUtils.isNetworkAvailable(getActivity())) {
            switch (v.getId()) {
                case R.id.rl_video_whatsapp:
                    // APP and LINK both share a link, while VIDEO and any other mode use the app
                    // variant. For example, in VIDEO mode a WhatsApp tap calls shareWhatsappApp.
                    switch (shareMode) {
                        case "APP":
                        case "LINK":
                            listener.shareWhatsappLink();
                            break;
                        default:
                            listener.shareWhatsappApp();
                            break;
                    }
                    break;
                case R.id.rl_video_facebook:
                    switch (shareMode) {
                        case "APP":
                        case "LINK":
                            listener.shareFacebookLink();
                            break;
                        default:
                            listener.shareFacebookApp();
                            break;
                    }
                    break;
                // Camera roll and clipboard have no mode branch. Among the known modes, only VIDEO
                // shows the camera roll row and only LINK shows the clipboard row.
                case R.id.rl_camera_roll:
                    listener.saveToCameraRoll();
                    break;
                case R.id.rl_link_twitter:
                    if (AppUtils.isNetworkAvailable(getActivity())) {
                        listener.shareTwitter();
                    } else {
                        AppUtils.showToast(getActivity(), getActivity().getString(R.string.missed_call_no_net_message));
                    }
                    break;
                case R.id.rl_link_clipboard:
                    listener.copyLink();
                    break;
            }
        } else {
            AppUtils.showToast(getActivity(), getActivity().getString(R.string.missed_call_no_net_message));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the detached activity; onAttach sets it
        // again on the next attach.
        listener = null;
    }
}
