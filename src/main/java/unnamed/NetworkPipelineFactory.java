/*
 * Assembles SimplePlayer pipelines around one BandwidthEstimator that is kept for the whole
 * process. getOrCreateInstance creates the estimator on first use and seeds it with estimates
 * chosen by the device's country. createPipeline builds a new renderer factory, load control,
 * analytics factory and looper for each call but reuses that estimator.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.util.SparseArray;

public final class NetworkPipelineFactory {
    public static BandwidthEstimator instance;

    /**
     * Synchronized so concurrent first callers create only one estimator; later calls return it
     * whatever context they pass.
     */
    public static synchronized BandwidthEstimator getOrCreateInstance(Context context) {
        if (instance == null) {
            Context appContext;
            // A null context gives a null application context but is still passed to
            // getCountryCode.
            if (context == null) {
                appContext = null;
            } else {
                appContext = context.getApplicationContext();
            }

            String countryCode = PlatformUtil.getCountryCode(context);
            int[] groups = DefaultBandwidthEstimator.countryGroups.get(countryCode);
            int[] indices = groups;
            // A country with no entry uses index 2 in every table.
            if (groups == null) {
                indices = new int[]{2, 2, 2, 2};
            }

            // Each key gets the value at the country's index in one table, so {2, 2, 2, 2} picks
            // element 2 of each. Key 0 gets a fixed 1000000, and key 7 repeats the wifi table's
            // value.
            SparseArray<Long> estimates = new SparseArray<>(6);
            estimates.append(0, 1000000L);
            estimates.append(2, DefaultBandwidthEstimator.wifiEstimates[indices[0]]);
            estimates.append(3, DefaultBandwidthEstimator.estimates2g[indices[1]]);
            estimates.append(4, DefaultBandwidthEstimator.estimates3g[indices[2]]);
            estimates.append(5, DefaultBandwidthEstimator.estimates4g[indices[3]]);
            estimates.append(7, DefaultBandwidthEstimator.wifiEstimates[indices[0]]);
            TimeSource clock = TimeSource.DEFAULT;
            instance = new DefaultBandwidthEstimator(appContext, estimates, 2000, clock, true);
        }

        return instance;
    }

    public static SimplePlayer createPipeline(Context context, TrackChooser trackSelector) {
        RendererFactory rendererFactory = new RendererFactory(context);
        BufferLoadControl loadControl = new BufferLoadControl();
        Looper looper = PlatformUtil.getLooper();
        PlaybackAnalytics.Factory analyticsFactory = new PlaybackAnalytics.Factory();
        BandwidthEstimator bandwidthEstimator = getOrCreateInstance(context);
        // The fifth argument is passed as null.
        return new SimplePlayer(context, rendererFactory, trackSelector, loadControl, null, bandwidthEstimator, analyticsFactory, looper);
    }
}
