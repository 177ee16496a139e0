/*
 * Declares batch insert and delete, a full synchronous read, a single update and a clear-all for
 * referral entities.
 */
package com.syretro.data.dao;

import com.syretro.data.entities.ReferralEntity;

import java.util.List;

public interface ReferralDao {

    void insertReferrals(List<ReferralEntity> referrals);

    List<ReferralEntity> getAllReferralsSync();

    void deleteReferrals(List<ReferralEntity> referrals);

    void updateReferral(ReferralEntity referral);

    void deleteAll();
}
