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
     * Builds "i: j" from status.i and status.j, so 7 and "x" give "7: x", and a null j gives "7:
     * ".
     */
    private static String buildMessage(Status status) {
        int i = status.i;
        String str = status.j;
        if (str == null) {
            str = "";
        }
        // 13 is 11 characters for the longest int plus 2 for ": ". It only sizes the buffer.
        return new StringBuilder(String.valueOf(str).length() + 13).append(i).append(": ").append(str).toString();
    }
}
