/*
 * Click listener that opens its stored URL with a VIEW intent, started from the host view's
 * context.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class UrlClickListener implements View.OnClickListener
{
    public final LinkHolder host;
    public final String url;
    public UrlClickListener(final LinkHolder host, final String url) {
        this.host = host;
        this.url = url;
    }
    
    public void onClick(View d) {
        final Uri uri = Uri.parse(this.url);
        final Intent intent = new Intent("android.intent.action.VIEW", uri);
        // The clicked view argument is unused, and the host's view supplies the context.
        AppUtils.startActivity(this.host.view.getContext(), intent);
    }
}
