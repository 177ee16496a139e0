/*
 * Loads the users of one category tag, caches them as channels with ordered mappings under the
 * section "bulkfollow_" plus the tag, and follows the tag while marking those channels followed.
 * bulkFollowCategory fetches the users and writes channels and mappings on an IO thread. It
 * reports only LOADING or ERROR itself; loaded data reaches the screen through
 * loadCategoryChannels, which observes the mapped channels in Room. followTag calls the follow
 * API, then updates the tag, each mapped channel's following state and follower count, and the
 * current user's following count. followTag and loadCategoryChannels use the constructor's tag,
 * while bulkFollowCategory takes its own.
 */
package com.syretro.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.ChannelMapping;
import com.syretro.data.entities.Tag;
import com.syretro.data.state.CategoryBulk;
import com.syretro.data.state.LoadState;
import com.qualafen.core.pojo.responses.LeaderProfileBulkFollow;
import com.qualafen.core.repository.VokalRepository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CategoryBulkFollowViewModel extends BaseViewModel {
    public MediatorLiveData<CategoryBulk<List<Channel>>> bulkFollowLiveData;
    public Tag tag;
    public VokalRepository repository;
    public Application application;
    /**
     * Mappings built by bulkFollowCategory. The whole list is passed to insertChannelMapping.
     */
    public List<ChannelMapping> channelMappings = new ArrayList<>();

    public CategoryBulkFollowViewModel(@NonNull Application application, VokalRepository repository, Tag tag) {
        super(application);
        this.application = application;
        this.bulkFollowLiveData = new MediatorLiveData<>();
        this.repository = repository;
        this.tag = tag;
    }

    /**
     * A null tag or tag text posts ERROR at once, without any request.
     */
    public void bulkFollowCategory(Tag tag) {
        if (tag != null && tag.getTag() != null) {
            disposable.add(
                    AppUtils.handleApiResponse(repository.newFeedAPIs.getCategoryUsersList(tag.getTag()))
                    .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .doOnSubscribe(disposable1 -> bulkFollowLiveData.postValue(new CategoryBulk<>(LoadState.LOADING, null, null)))
                            .doOnSuccess(bulkLeaderProfileResponse -> {
                                // Runs on an IO thread because observeOn(Schedulers.io()) comes
                                // before this step, so the DAO and save calls stay off the main
                                // thread.
                                List<LeaderProfileBulkFollow.NewLeaderProfile> users = bulkLeaderProfileResponse.getListLeaderProfile();
                        List<Channel> channels = new ArrayList<>();

                                for (LeaderProfileBulkFollow.NewLeaderProfile user : users) {
                                    // Reuses the stored channel for the user id when one exists,
                                    // so fields not set below keep their cached values; otherwise
                                    // a new Channel is filled.
                                    Channel channel = AppUtils.getChannelForOkId(application, user.getUser_id());
                            if (channel == null) channel = new Channel();
                                    channel.setOkId(user.getOkId());
                                    channel.setHandle(user.getUserHandle());
                                    channel.setName(user.getName());
                                    channel.setFollowing(user.isFollowing());
                                    channel.setHeadline(user.getHeadline());
                                    channel.setLogo(user.getLogo());
                                    channel.setAppInviteLink(user.getShareableURL());
                            channels.add(channel);
                                }
                        // The index keeps the server's order in the mapping; for example, the
                        // third user gets index 2.
                        for (int i = 0; i < channels.size(); i++) {
                            Channel channel = channels.get(i);
                            ChannelMapping channelMapping = new ChannelMapping();
                            channelMapping.setUserId(channel.getOkId());
                            channelMapping.setSectionType("bulkfollow_" + tag.getTag());
                            channelMapping.setChannelIndex(i);
                            channelMappings.add(channelMapping);
                        }
                        databaseCreator.getDatabase().channelMappingDao().insertChannelMapping(channelMappings);
                            // Nothing is posted on success here. The screen receives the channels
                            // because loadCategoryChannels observes this section's mappings in
                            // Room.
                            AppUtils.saveChannels(application, channels);
                                })
                        .subscribe(bulkLoggedInResponse -> {
                        },
                                throwable -> {
                                    AppUtils.log("CategoryBulkFollowViewModel", "error getting users " + throwable.getLocalizedMessage());
                                    throwable.printStackTrace();
                                    // An exception thrown inside doOnSuccess, including from the
                                    // database writes, also ends up here.
                                    bulkFollowLiveData.postValue(new CategoryBulk<>(LoadState.ERROR, null, null));
                                }));
        }else {
            bulkFollowLiveData.postValue(new CategoryBulk<>(LoadState.ERROR, null, null));
        }
    }

    /**
     * Needs the constructor's tag to be non-null. The database updates run on an IO thread only
     * after the follow request succeeds.
     */
    public void followTag() {
        Set<Tag> set = new HashSet<>();
        tag.setFollowing(true);
        set.add(tag);
        disposable.add(AppUtils.handleApiResponse(repository.newFeedAPIs.categoryTagFollow(tag.getTag()))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSuccess(categoryFollowResponse -> {
                    databaseCreator.getDatabase().tagDao().updateTags(set);
                    List<Channel> channels = new ArrayList<>();
                    List<Channel> bulkChannels = databaseCreator.getDatabase().channelMappingDao().getChannelBySectionTypeSync("bulkfollow_"+tag.getTag());
                    Channel channel_ = databaseCreator.getDatabase().channelsDao().getChannelForHandle(SharedPrefs.getParam("CHANNEL_HANDLE"));
                    for (Channel channel:bulkChannels){
                        channel.setFollowing(true);
                        channel.setFollowersCount(channel.getFollowersCount()+1);
                        channels.add(channel);
                    }
                    // The current user's following count grows by the number of mapped channels.
                    // For example, 12 channels add 12. If no channel matches CHANNEL_HANDLE, the
                    // resulting exception goes to the error handler and neither save runs.
                    channel_.setFollowingCount(channel_.getFollowingCount()+bulkChannels.size());
                    AppUtils.saveChannels(application, channels);
                    AppUtils.saveChannel(application, channel_);
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(cm -> {
                }, throwable -> {
                    AppUtils.logError("CategoryBulkFollowViewModel", "error in Bulk Follow Click" + throwable.getLocalizedMessage());
                    throwable.printStackTrace();
                }));
    }

    /**
     * Posts LOADING, then adds the Room query for this tag's section as a source. Null or empty
     * lists post nothing, so the state stays LOADING until mappings exist.
     */
    public MediatorLiveData<CategoryBulk<List<Channel>>> loadCategoryChannels(){
        bulkFollowLiveData.postValue(new CategoryBulk<>(LoadState.LOADING, null, null));
            LiveData loadBulkChannels = databaseCreator.getDatabase().channelMappingDao().getChannelBySectionType("bulkfollow_"+tag.getTag());
        bulkFollowLiveData.addSource(loadBulkChannels, o -> {
            if (o != null && !((List) o).isEmpty()) {
                bulkFollowLiveData.postValue(new CategoryBulk<>(LoadState.SUCCESS, (List<Channel>) o, null));
            }
        });

        return bulkFollowLiveData;
    }

    /**
     * Builds a CategoryBulkFollowViewModel from its application, repository and tag fields,
     * whatever modelClass is requested.
     */
    public static class Factory implements ViewModelProvider.Factory {
        public Application application;
        public VokalRepository repository;
        public Tag tag;

        public Factory(Application application, VokalRepository repository) {
            this.application = application;
            this.repository = repository;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new CategoryBulkFollowViewModel(application, repository,tag);
        }
    }
}
