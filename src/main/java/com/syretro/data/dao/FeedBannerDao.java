package com.syretro.data.dao;

import androidx.lifecycle.LiveData;

import com.syretro.data.entities.FeedBannerData;

import java.util.List;

/**
 * Dao class for FeedBanner Cache
 */
public interface FeedBannerDao {
    /**
     * Get banner by feed type
     */
    List<FeedBannerData> getBannersByType(String feedType);

    /**
     * Get Live data to observe change in banner for given feed type
     */
    LiveData<FeedBannerData> getBannersByTypeLiveData(String feedType);

    /**
     * Get banner by id
     */
    FeedBannerData getBannerById(String bannerId);

    /**
     * Get bannner by experiemnt id
     */
    List<FeedBannerData> getBannerByExperimentID(String experiemntId);

    /**
     * insert list of banners to db
     */
    void insert(List<FeedBannerData> data);

    /**
     * insert banner to db
     */
    void insert(FeedBannerData data);

    /**
     * delete all banner for given feed type
     */
    void deleteByFeedType(String feedType);
}
