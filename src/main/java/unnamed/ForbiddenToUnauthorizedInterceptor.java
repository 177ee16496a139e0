/*
 * Changes the status code of 403 responses to 401 as they return through the OkHttp chain.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor that turns FORBIDDEN (403) responses into UNAUTHORIZED (401).
 */
public class ForbiddenToUnauthorizedInterceptor implements Interceptor {
	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {
		final Request request = chain.request();
		final Response response = chain.proceed(request);

		if (response.code() == 403) {
			// newBuilder copies the response, so headers and body carry over and only the code
			// changes. Responses with any other code pass through untouched.
			final Response.Builder builder = response.newBuilder();
			builder.code(401);
			return builder.build();
		}

		return response;
	}
}
