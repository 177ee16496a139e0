package unnamed;

import java.io.IOException;

/**
 * Interceptor that turns FORBIDDEN (403) responses into UNAUTHORIZED (401).
 */
public class ForbiddenToUnauthorizedInterceptor implements Interceptor {
	/**
	 * Only the status code changes; the body and headers are copied by the builder from the
	 * original response.
	 */
	@Override
	public HttpResponse intercept(Interceptor.Chain chain) throws IOException {
		final HttpRequest request = ((RealInterceptorChain) chain).request;
		final HttpResponse response = ((RealInterceptorChain) chain).proceed(request);

		// Every other code, including 401, is returned unchanged.
		if (response.code == 403) {
			final HttpResponse.Builder builder = new HttpResponse.Builder(response);
			builder.code = 401;
			return builder.build();
		}

		return response;
	}
}
