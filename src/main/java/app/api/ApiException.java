package app.api;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    @Deprecated
    public final Status status;

    public ApiException(Status status) {
        super(buildMessage(status));
        this.status = status;
    }

    /**
     * Builds "code: message" from the status, so 7 and "x" give "7: x", and a null message gives
     * "7: ".
     */
    private static String buildMessage(Status status) {
        String message = status.statusMessage;
        if (message == null) {
            message = "";
        }
        // 13 is 11 characters for the longest int plus 2 for ": ". It only sizes the buffer.
        return new StringBuilder(message.length() + 13).append(status.statusCode).append(": ").append(message).toString();
    }
}
