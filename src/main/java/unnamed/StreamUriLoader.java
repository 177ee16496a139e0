/*
 * Loads InputStreams for Uris. The base loader is given a URL loader, and this class supplies the
 * fetchers for Uris and for asset paths. The nested factory builds one from the registry's
 * UrlModel-to-InputStream loader, and its teardown has nothing to release.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class StreamUriLoader extends BaseStreamLoader<InputStream> implements UriLoader<Uri> {

    public StreamUriLoader(Context context, ModelLoader<UrlModel, InputStream> urlLoader) {
        super(context, urlLoader);
    }

    @Override
    public DataFetcher<InputStream> buildUriFetcher(Context context, Uri uri) {
        return new UriDataFetcher(context, uri);
    }

    @Override
    public DataFetcher<InputStream> buildAssetFetcher(Context context, String path) {
        // Takes assets from the application context, so the fetcher uses the application's
        // AssetManager instead of one reached through the passed context.
        return new AssetDataFetcher(context.getApplicationContext().getAssets(), path);
    }

    public static class StreamUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        @Override public ModelLoader<Uri, InputStream> createLoader(Context context,
                                                                    LoaderRegistry registry) {
            return new StreamUriLoader(context, registry.getLoader(UrlModel.class, InputStream.class));
        }

        @Override public void teardown() {
            // Do nothing.
        }
    }
}
