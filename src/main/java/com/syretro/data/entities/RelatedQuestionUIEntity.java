/*
 * Carries a list of related Topics together with whether their section is opened or closed. equals
 * and hashCode are built from the same two fields, so equal instances always share a hash.
 */
package com.syretro.data.entities;

import java.util.List;
import java.util.Objects;

public class RelatedQuestionUIEntity {

    public List<Topic> mTopicsList;
    public SECTION_STATE mSectionState;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same class, so a subclass instance never equals one of this class.
        if (o == null || RelatedQuestionUIEntity.class != o.getClass()) return false;
        RelatedQuestionUIEntity relatedQuestionUIEntity = (RelatedQuestionUIEntity) o;
        // Lists compare element by element in order, and enum states compare by identity.
        return Objects.equals(mTopicsList, relatedQuestionUIEntity.mTopicsList) &&
                mSectionState == relatedQuestionUIEntity.mSectionState;
    }

    public SECTION_STATE getmSectionState() {
        return mSectionState;
    }

    public List<Topic> getmTopicsList() {
        return mTopicsList;
    }


    @Override
    public int hashCode() {
        return Objects.hash(mTopicsList, mSectionState);
    }

    public void setmSectionState(SECTION_STATE mSectionState) {
        this.mSectionState = mSectionState;
    }

    public void setmTopicsList(List<Topic> mTopicsList) {
        this.mTopicsList = mTopicsList;
    }

    @Override
    public String toString() {
        // mTopicsList must not be null here, because toString is called on it directly.
        return "RelatedQuestionUIEntity{" +
                "mTopicsList=" + mTopicsList.toString() +
                ", mSectionState=" + mSectionState +
                '}';
    }

    public enum SECTION_STATE {
        OPENED("OPENED"),
        CLOSED("CLOSED");

        public String value;

        SECTION_STATE(String value) {
            this.value = value;
        }
    }
}
