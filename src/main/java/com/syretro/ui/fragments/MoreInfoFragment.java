/*
 * Shows a channel's extended profile: profession, gender, marital status, birth date, contact
 * details, location, social handles, education and work experience. onCreate takes the channel
 * parcel from saved state or arguments, decides whether it is the user's own profile, and creates
 * the ProfileViewModel for that channel's id and handle. onCreateView binds the views, routes
 * clicks to onClick and sets up two experience lists. onStart observes the view model's channel
 * data, and each emission replaces the channel, parses its experience JSON and shows or hides
 * every row. onClick uses the current channel to open links, dial a number or compose an email.
 */
package com.syretro.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Experience;
import com.syretro.live.ui.adapter.ExperienceAdapter;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.viewmodels.ProfileViewModel;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import unnamed.AppUtils;
import unnamed.CardSpacingDecoration;
import unnamed.LogMessageBuilder;

public class MoreInfoFragment extends BaseFragment implements View.OnClickListener {

  public View rootView;
  public Channel channel;
  /**
   * The saved state, if any, otherwise the arguments; onSaveInstanceState copies it back whole, so
   * "mChannelObj" holds the channel as first received, not the one refreshed by onStart.
   */
  public Bundle arguments;
  public AppCompatTextView professionText, genderText, maritalStatusText, dobText, mobileText,
      websiteText, emailText, linkedinText, twitterText, facebookText, qualificationText, workExpText, locationText;
  public RelativeLayout bioLayout;
  public LinearLayout professionLayout, genderLayout, maritalStatusLayout, dobLayout, locationLayout,
      websiteLayout, emailLayout, mobileLayout, linkedinLayout, twitterLayout, facebookLayout;
  public AppCompatImageView genderIcon;
  public ProfileViewModel.Factory viewModelFactory;
  public ProfileViewModel viewModel;
  /**
   * True when the channel's okId equals the stored "MY_UID"; it only stops the dial action on the
   * user's own profile.
   */
  public boolean isOwnProfile;
  public RecyclerView educationRecyclerView, workExpRecyclerView;
  public LinearLayoutManager educationLayoutManager;
  public LinearLayoutManager workExpLayoutManager;
  public ExperienceAdapter educationAdapter;
  public ExperienceAdapter workExpAdapter;

  /**
   * Taken from the channel after its JSON is parsed in onStart, and null until the first emission.
   */
  public List<Experience> qualificationList;
  public List<Experience> workExpList;

  public MoreInfoFragment() {
    // Required empty public constructor
  }

  public void onFragmentNotVisible() {

  }

  public void onFragmentVisible() {

  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onClick(View view) {
    Intent intent;
    switch (view.getId()) {
      case R.id.fb_parent:
        if (AppUtils.isValidString(channel.getFb())) {
          AppUtils.openUrl(getActivity(), LogMessageBuilder.start("https://www.facebook.com/").append(channel.getFb()).toString());
        }
        break;
      case R.id.linkedin_parent:
        if (AppUtils.isValidString(channel.getLinkedin())) {
          AppUtils.openUrl(getActivity(), AppUtils.toHttps(LogMessageBuilder.start("https://www.linkedin.com/in/").append(channel.getLinkedin()).toString()));
        }
        break;
      case R.id.rl_mobile:
        if (AppUtils.isValidString(channel.getPhoneNumber())) {
          // Dialing is skipped on the user's own profile; otherwise it is tracked and the dialer
          // opens with the number already filled in, without placing the call.
          if (!isOwnProfile) {
            Vokalytics.track(new VEvent("Call User", "ViewProfile", "UserProfile"));
            intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(LogMessageBuilder.start("tel:").append(channel.getPhoneNumber()).toString()));
            startActivity(intent);
          }
        }
        break;
      case R.id.tv_mail:
        if (AppUtils.isValidString(channel.getEmail())) {
          Vokalytics.track(new VEvent("Send Email", "ViewProfile", "UserProfile"));
          // The "message/rfc822" type asks for apps that handle email, and the chooser is titled
          // with the send_email string.
          intent = new Intent(Intent.ACTION_SEND);
          intent.putExtra(Intent.EXTRA_EMAIL, new String[]{channel.getEmail()});
          intent.setType("message/rfc822");
          startActivity(Intent.createChooser(intent, getString(R.string.send_email)));
        }
        break;
      case R.id.tv_website:
        if (AppUtils.isValidString(channel.getWebsite())) {
          Vokalytics.track(new VEvent("Open Website", "ViewProfile", "UserProfile"));
          AppUtils.openUrl(getActivity(), AppUtils.toHttps(channel.getWebsite()));
        }
        break;
      case R.id.twitter_parent:
        if (AppUtils.isValidString(channel.getTwitter())) {
          AppUtils.openUrl(getActivity(), AppUtils.toHttps(LogMessageBuilder.start("https://twitter.com/").append(channel.getTwitter()).toString()));
        }
        break;

    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      arguments = savedInstanceState;
    } else {
      arguments = getArguments();
    }
    if (arguments != null) {
      channel = arguments.getParcelable("mChannelObj");
    }

    if (channel != null) {
      // A null channel leaves isOwnProfile false.
      isOwnProfile = channel.getOkId().equals(SharedPrefs.getParam("MY_UID"));
    }

    // The factory needs the id and handle before create so the view model loads this channel.
    viewModelFactory.userId = channel.getOkId();
    viewModelFactory.handle = channel.getHandle();

    viewModel = viewModelFactory.create(ProfileViewModel.class);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflated without a parent, so the layout params on the root of the XML are not applied.
    rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_moreinfo, null);
    AppCompatTextView tvBio = rootView.findViewById(R.id.tv_bio);
    professionText = rootView.findViewById(R.id.tv_profession);
    genderText = rootView.findViewById(R.id.tv_gender);
    maritalStatusText = rootView.findViewById(R.id.tv_maritalstatus);
    dobText = rootView.findViewById(R.id.tv_dob);
    websiteText = rootView.findViewById(R.id.tv_website);
    emailText = rootView.findViewById(R.id.tv_mail);
    mobileText = rootView.findViewById(R.id.tv_mobile_number);
    linkedinText = rootView.findViewById(R.id.linkedin_handle);
    twitterText = rootView.findViewById(R.id.twitter_handle);
    facebookText = rootView.findViewById(R.id.fb_handle);
    locationLayout = rootView.findViewById(R.id.rl_location);
    locationText = rootView.findViewById(R.id.tv_location);
    workExpText = rootView.findViewById(R.id.tv_work_experience);
    qualificationText = rootView.findViewById(R.id.tv_qualification);
    bioLayout = rootView.findViewById(R.id.rl_bio);
    professionLayout = rootView.findViewById(R.id.rl_profession);
    genderLayout = rootView.findViewById(R.id.rl_gender);
    maritalStatusLayout = rootView.findViewById(R.id.rl_marital_status);
    dobLayout = rootView.findViewById(R.id.rl_dob);
    websiteLayout = rootView.findViewById(R.id.rl_website);
    emailLayout = rootView.findViewById(R.id.rl_email);
    mobileLayout = rootView.findViewById(R.id.rl_mobile);
    linkedinLayout = rootView.findViewById(R.id.linkedin_parent);
    twitterLayout = rootView.findViewById(R.id.twitter_parent);
    facebookLayout = rootView.findViewById(R.id.fb_parent);
    genderIcon = rootView.findViewById(R.id.iv_gender);

    educationRecyclerView = rootView.findViewById(R.id.rv_education);
    workExpRecyclerView = rootView.findViewById(R.id.rv_work_exp);

    // Website and email clicks are on the text views, the rest on their row layouts; the view ids
    // match the cases in onClick.
    linkedinLayout.setOnClickListener(this);
    facebookLayout.setOnClickListener(this);
    twitterLayout.setOnClickListener(this);
    websiteText.setOnClickListener(this);
    emailText.setOnClickListener(this);
    mobileLayout.setOnClickListener(this);

    educationLayoutManager = new CustomLinearLayoutmanager(getContext());
    workExpLayoutManager = new CustomLinearLayoutmanager(getContext());
    educationRecyclerView.setLayoutManager(educationLayoutManager);
    workExpRecyclerView.setLayoutManager(workExpLayoutManager);
    // Both lists get the same 20 and 4 spacing, one through the helper and one through a
    // CardSpacingDecoration.
    LogMessageBuilder.applySpacing(20, 4, educationRecyclerView);
    workExpRecyclerView.addItemDecoration(new CardSpacingDecoration(20, 4));

    educationAdapter = new ExperienceAdapter(getContext(), false);
    workExpAdapter = new ExperienceAdapter(getContext(), false);
    // The two adapters differ only in the experience type they are given.
    educationAdapter.setExperienceType("EDUCATIONAL_QUALIFICATIONS_EDIT");
    workExpAdapter.setExperienceType("WORK_EXP_EDIT");
    educationRecyclerView.setAdapter(educationAdapter);
    workExpRecyclerView.setAdapter(workExpAdapter);
    return rootView;
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    // Saves the whole starting bundle, which onCreate then treats as its arguments.
    savedInstanceState.putAll(arguments);
  }

  @Override
  public void onStart() {
    super.onStart();

    // Observes only when the channel has a valid okId, otherwise the rows keep their layout
    // defaults.
    if (channel != null && AppUtils.isValidString(channel.getOkId())) {
      AppUtils.log("MoreInfoFragment",
          LogMessageBuilder.start("Subscribing to my channel for okid -> ").append(channel.getOkId())
              .toString());
      viewModel.getChannelLiveData().observe(this, resource -> {
        if (resource != null && resource.data != null) {
          AppUtils.log("MoreInfoFragment", LogMessageBuilder.start("Channel -> ").append(resource.data.toString()).toString());
          // Replacing the field lets later clicks use the fetched values rather than the parcel
          // from the arguments.
          channel = resource.data;
          // Work experience and qualifications arrive as JSON arrays and are parsed into lists
          // before the counts and adapters use them.
          channel.setWorkExpList(Channel.parseExperienceListFromJson(channel.getWorkexpJsonArray()));
          channel.setQualificationList(Channel.parseExperienceListFromJson(channel.getQualificationJsonArray()));
          qualificationList = channel.getQualificationList();
          workExpList = channel.getWorkExpList();

          if (channel != null) {
            AppUtils.log("MoreInfoFragment",
                LogMessageBuilder.start("channel -> ").append(channel.getDescription())
                    .append(" ").append(channel.getDateOfBirth()).append(" ")
                    .append(channel.getGender()).toString());
            if (AppUtils.isValidString(channel.getProfession())) {
              professionText.setText(channel.getProfession());
              professionLayout.setVisibility(View.VISIBLE);
            } else {
              professionLayout.setVisibility(View.GONE);
            }

            // The bio row is always hidden; tvBio is never filled.
            bioLayout.setVisibility(View.GONE);

            // "NOT_SPECIFIED" is treated the same as a missing value and hides the row; other
            // values are capitalized for display.
            if (AppUtils.isValidString(channel.getGender()) && !channel
                .getGender().equals("NOT_SPECIFIED")) {
              genderText.setText(AppUtils.capitalize(channel.getGender()));
              genderLayout.setVisibility(View.VISIBLE);

              // Only "MALE" and "FEMALE" get their own icons; any other value uses the generic
              // gender icon.
              if (channel.getGender().equals("MALE")) {
                genderIcon.setImageResource(R.drawable.ic_male);
              } else if (channel.getGender().equals("FEMALE")) {
                genderIcon.setImageResource(R.drawable.ic_woman);
              } else {
                genderIcon.setImageResource(R.drawable.ic_gender);
              }
            } else {
              genderLayout.setVisibility(View.GONE);
            }

            if (AppUtils.isValidString(channel.getMaritalStatus()) && !channel
                .getMaritalStatus().equals("NOT_SPECIFIED")) {
              maritalStatusText.setText(AppUtils.capitalize(channel.getMaritalStatus()));
              maritalStatusLayout.setVisibility(View.VISIBLE);
            } else {
              maritalStatusLayout.setVisibility(View.GONE);
            }

            // The stored date is parsed as "yyyy-MM-dd'T'HH:mm:ss" in English and reformatted as
            // "dd MMM, yyyy" in the device locale, so "1990-03-05T00:00:00" becomes "05 Mar, 1990"
            // under an English locale. A parse failure is logged and gives an empty string, which
            // hides the row.
            String dateOfBirth;
            if (AppUtils.isValidString(channel.getDateOfBirth())) {
              try {
                dateOfBirth = new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
                    .format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                        .parse(channel.getDateOfBirth()));
              } catch (Exception e) {
                e.printStackTrace();
                AppUtils.log("TimeHelper", e.toString());
                dateOfBirth = "";
              }
            } else {
              dateOfBirth = "";
            }

            if (AppUtils.isValidString(dateOfBirth)) {
              dobText.setText(dateOfBirth);
              dobLayout.setVisibility(View.VISIBLE);
            } else {
              dobLayout.setVisibility(View.GONE);
            }

            if (AppUtils.isValidString(channel.getWebsite())) {
              websiteText.setText(channel.getWebsite());
              websiteLayout.setVisibility(View.VISIBLE);
            } else {
              websiteLayout.setVisibility(View.GONE);
            }

            if (AppUtils.isValidString(channel.getEmail())) {
              emailText.setText(channel.getEmail());
              emailLayout.setVisibility(View.VISIBLE);
            } else {
              emailLayout.setVisibility(View.GONE);
            }

            // The number is shown only when the channel allows mobile visibility and the number is
            // valid.
            if (channel.isAllowMobileVisible() && AppUtils
                .isValidString(channel.getPhoneNumber())) {
              mobileText.setText(channel.getPhoneNumber());
              mobileText.setVisibility(View.VISIBLE);
            } else {
              mobileLayout.setVisibility(View.GONE);
            }
            if (AppUtils.isValidString(channel.getLocation())) {
              locationLayout.setVisibility(View.VISIBLE);
              // The location is stored URL-encoded and decoded for display.
              locationText.setText(AppUtils.urlDecode(channel.getLocation()));
            } else {
              locationLayout.setVisibility(View.GONE);
            }

            // The social section stays visible if any one of the three handles is valid; each
            // handle row is then shown or hidden on its own below.
            if (AppUtils.isValidString(channel.getLinkedin()) || AppUtils
                .isValidString(channel.getTwitter()) ||
                AppUtils.isValidString(channel.getFb())) {
              rootView.findViewById(R.id.social_link_holder).setVisibility(View.VISIBLE);
            } else {
              rootView.findViewById(R.id.social_link_holder).setVisibility(View.GONE);
            }

            if (AppUtils.isValidString(channel.getLinkedin())) {
              linkedinText.setText(channel.getLinkedin());
              linkedinLayout.setVisibility(View.VISIBLE);
            } else {
              linkedinLayout.setVisibility(View.GONE);
            }

            if (AppUtils.isValidString(channel.getTwitter())) {
              twitterText.setText(channel.getTwitter());
              twitterLayout.setVisibility(View.VISIBLE);
            } else {
              twitterLayout.setVisibility(View.GONE);
            }

            if (AppUtils.isValidString(channel.getFb())) {
              facebookText.setText(channel.getFb());
              facebookLayout.setVisibility(View.VISIBLE);
            } else {
              facebookLayout.setVisibility(View.GONE);
            }

            // The section containers are hidden for a null or empty list, so an empty section
            // shows no header.
            if (workExpList == null || workExpList.size() == 0) {
              rootView.findViewById(R.id.ll_workexp).setVisibility(View.GONE);
            } else {
              rootView.findViewById(R.id.ll_workexp).setVisibility(View.VISIBLE);
            }

            if (qualificationList == null || qualificationList.size() == 0) {
              rootView.findViewById(R.id.ll_education).setVisibility(View.GONE);
            } else {
              rootView.findViewById(R.id.ll_education).setVisibility(View.VISIBLE);
            }

            if (qualificationList != null && qualificationList.size() > 0) {
              // The count is turned into a string and passed into the formatted resource, so three
              // qualifications pass "3"; with no items the plain heading is used.
              String education = String.format(getString(R.string.qualifications_count), LogMessageBuilder.start("").append(qualificationList.size()).toString());
              qualificationText.setText(education);

            } else {
              qualificationText.setText(getString(R.string.qualifications));
            }

            if (workExpList != null && workExpList.size() > 0) {
              String work = String.format(getString(R.string.work_experience_count), LogMessageBuilder.start("").append(workExpList.size()).toString());
              workExpText.setText(work);
            } else {
              workExpText.setText(getString(R.string.work_exp));
            }

            // The adapters get the freshly parsed lists and are set on their RecyclerViews again.
            educationAdapter.setData(qualificationList);
            workExpAdapter.setData(workExpList);
            educationRecyclerView.setAdapter(educationAdapter);
            workExpRecyclerView.setAdapter(workExpAdapter);
          }
        }
      });
    }
  }

  @Override
  public String getCustomTag() {
    return "MoreInfoFragment";
  }
}
