/*
 * Wraps an account id, country code and phone number in a nested data object, which Gson writes as
 * {"data":{"accountkit_id":...,"country_code":...,"phone_number":...}}. The Builder creates the
 * request and its Data together. Each add method writes into that same Data, and build returns the
 * instance being filled.
 */
package com.qualafen.core.pojo.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class  FBAccountkitVerificationRequest {

    @Expose
    @SerializedName("data")
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }


    public static class Data {

        @Expose
        @SerializedName("accountkit_id")
        public String accountkitId;
        @Expose
        @SerializedName("country_code")
        public String countryCode;
        @Expose
        @SerializedName("phone_number")
        public String phoneNumber;

        public String getAccountkitId() {
            return accountkitId;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setAccountkitId(String accountkitId) {
            this.accountkitId = accountkitId;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }
    }

    public static class Builder {

        public FBAccountkitVerificationRequest request;

        /**
         * Data is attached up front so the add methods can call getData without a null check. A
         * request made with new instead of the Builder has null data until setData is called.
         */
        public Builder() {
            request = new FBAccountkitVerificationRequest();
            request.setData(new Data());
        }

        /**
         * Each add method returns the Builder for chaining; calling one twice keeps only the last
         * value.
         */
        public Builder addAccountkitId(String accountKitId) {
            request.getData().setAccountkitId(accountKitId);
            return this;
        }

        public Builder addCountryCode(String countryCode) {
            request.getData().setCountryCode(countryCode);
            return this;
        }

        public Builder addPhoneNumber(String phoneNumber) {
            request.getData().setPhoneNumber(phoneNumber);
            return this;
        }

        /**
         * Returns the same object on every call, not a copy, so an add call made after build still
         * changes the request already returned.
         */
        public FBAccountkitVerificationRequest build() {
            return request;
        }
    }

}
