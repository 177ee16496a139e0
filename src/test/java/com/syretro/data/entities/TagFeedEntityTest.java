/*
 * Checks that a TagFeedEntity, holding non-Latin titles and a nested list of tags, survives being
 * written into a Bundle, flattened to a Parcel and read back, the same path an intent extra takes
 * between screens.
 */
package com.syretro.data.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TagFeedEntityTest {

    /**
     * A tag feed entry put in a bundle, as an intent carries it to another screen, comes back
     * whole: every title, its icon, its follow state, its counts and its tags.
     */
    @Test
    public void anEntryPassedInABundleComesBackWhole() {
        Tag guitar = new Tag();
        guitar.setTag("guitar");
        guitar.setFollowing(true);
        TagFeedEntity music = new TagFeedEntity();
        music.setType("dispatch_creation_tag");
        music.setTag("music");
        music.setTitleEn("Music");
        music.setTitleMr("संगीत");
        music.setTitlePa("ਸੰਗੀਤ");
        music.setIcon("https://example.com/music.png");
        music.setFollowing(true);
        music.setQuestionsCount(12);
        music.setAnswersCount(30);
        music.setTagList(Collections.singletonList(guitar));

        Bundle bundle = new Bundle();
        bundle.putParcelable("tag", music);
        // The Parcel comes from a pool and is returned by recycle once the copy has been read.
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound before the bundle is read back.
        parcel.setDataPosition(0);
        Bundle copy = Bundle.CREATOR.createFromParcel(parcel);
        // Without the entity's class loader the copied bundle can't resolve TagFeedEntity when
        // getParcelable unparcels it.
        copy.setClassLoader(TagFeedEntity.class.getClassLoader());
        TagFeedEntity read = copy.getParcelable("tag");
        parcel.recycle();

        // The field checks that follow each name a single value, so a lost field shows which one
        // it was.
        assertEquals(music, read);
        // Marathi and Punjabi titles check that multi-byte text is carried intact.
        assertEquals("संगीत", read.getTitleMr());
        assertEquals("ਸੰਗੀਤ", read.getTitlePa());
        assertTrue(read.isFollowing());
        assertEquals(12, read.getQuestionsCount());
        assertEquals(30, read.getAnswersCount());
        assertEquals("guitar", read.getTagList().get(0).getTag());
    }
}
