package com.elsatix.basedatamodule.bean.http;

/**
 * Thrown by GsonConverterFactory when the envelope's resultCode is not 200; it carries the
 * envelope so the error handling can read the server's code and message.
 */
public class HttpApiException extends RuntimeException {
    public final HttpResponse mHttpResponse;

    public HttpApiException(String message, HttpResponse httpResponse) {
        super(message);
        mHttpResponse = httpResponse;
    }
}
