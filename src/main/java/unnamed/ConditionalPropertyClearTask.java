/*
 * Clears a conditional user property through the measurement service. It first checks that it is
 * on the worker thread, that the service is initialized and that the property name is non-empty.
 * It then builds the expired event and a conditional property record, and submits the record to
 * the service client. It stops without submitting when collection is disabled or when event
 * creation rejects its arguments.
 */
package unnamed;

import com.google.android.gms.measurement.AppMeasurement;

public final class ConditionalPropertyClearTask implements Runnable {
    public final AnalyticsService2 measurementService;
    public final AppMeasurement.ConditionalUserProperty userProperty;

    public ConditionalPropertyClearTask(AnalyticsService2 analyticsService, AppMeasurement.ConditionalUserProperty conditionalUserProperty) {
        this.measurementService = analyticsService;
        this.userProperty = conditionalUserProperty;
    }

    @Override
    public final void run() {
        AnalyticsService2 service2 = this.measurementService;
        AppMeasurement.ConditionalUserProperty userProperty = this.userProperty;
        service2.checkOnWorkerThread();
        service2.checkInitialized();
        ParcelReader.checkNotNull(userProperty);
        ParcelReader.checkNotEmpty(userProperty.mName);
        if (!service2.app.isEnabled()) {
            service2.getLogger().debugLog.log("Conditional property not cleared since collection is disabled");
            return;
        }
        // Only the property name is carried; the timestamp is 0 and both remaining fields are
        // null.
        UserAttribute userAttribute = new UserAttribute(userProperty.mName, 0L, null, null);
        EventParams copyWithLimitedEntries;
        try {
            copyWithLimitedEntries = service2.getUtils().createEvent(userProperty.mAppId, userProperty.mExpiredEventName, userProperty.mExpiredEventParams, userProperty.mOrigin, userProperty.mCreationTimestamp);
        } catch (IllegalArgumentException e) {
            // Arguments that event creation rejects end the clear quietly, and nothing is
            // submitted.
            return;
        }
        ConditionalProperty conditionalProperty = new ConditionalProperty(userProperty.mAppId, userProperty.mOrigin, userAttribute, userProperty.mCreationTimestamp, userProperty.mActive, userProperty.mTriggerEventName, null, userProperty.mTriggerTimeout, null, userProperty.mTimeToLive, copyWithLimitedEntries);
        service2.getServiceClient().submit(conditionalProperty);
    }
}
