package com.syretro.data.dao;

import static com.syretro.data.db.DbTestSupport.await;
import static com.syretro.data.db.DbTestSupport.onDisk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.FollowersEntity;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChannelsDaoTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        DbTestSupport.closeDatabase();
    }

    private ChannelsDao dao() {
        return RoomDatabaseCreator.getInstance(context).getDatabase().channelsDao();
    }

    /**
     * Follow and unfollow as FollowStatusWork stores them: the follow row goes in with the
     * followed channel and the user, the profile's following list shows it, and the unfollow
     * lookup getFollowerEntity(followedOkId, userId) finds exactly that row (not the reverse
     * follow) and deletes it.
     */
    @Test
    public void followRowFeedsTheFollowingListAndUnfollowDeletesOnlyThatRow() throws Exception {
        onDisk(() -> dao().insertChannels(Arrays.asList(channel("me"), channel("c1"))));
        LiveData<List<Channel>> following = dao().getFollowingForOkId("me");
        await(following, List::isEmpty);

        onDisk(() -> dao().insertFollowers(Arrays.asList(follow("c1", "me"), follow("me", "c1"))));
        List<Channel> list = await(following, l -> l.size() == 1);
        assertEquals("c1", list.get(0).getOkId());

        FollowersEntity row = onDisk(() -> dao().getFollowerEntity("c1", "me"));
        assertEquals("c1", row.getFollowedOkId());
        assertEquals("me", row.getFollowedByOkId());
        onDisk(() -> dao().deleteFollowerEntity(row));
        await(following, List::isEmpty);
        assertNull(onDisk(() -> dao().getFollowerEntity("c1", "me")));
        // c1 still follows me
        assertEquals(1, onDisk(() -> dao().getFollowersEntriesForUser("c1")).size());
        assertEquals("c1", onDisk(() -> dao().getFollowerEntity("me", "c1")).getFollowedByOkId());
    }

    private static Channel channel(String okId) {
        Channel channel = new Channel();
        channel.setOkId(okId);
        channel.setName(okId);
        return channel;
    }

    private static FollowersEntity follow(String followedOkId, String followedByOkId) {
        FollowersEntity follow = new FollowersEntity();
        follow.setFollowedOkId(followedOkId);
        follow.setFollowedByOkId(followedByOkId);
        return follow;
    }
}
