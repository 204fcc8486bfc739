package unnamed;

import retrofit2.Response;

/** An HTTP answer: its status ({@code raw}) and, for a 2xx code, the parsed body. */
public final class ApiResponse<T> {

    public final Raw raw;
    public final T body;

    public ApiResponse(Response<T> response) {
        this.raw = new Raw(response.code(), response.isSuccessful());
        this.body = response.body();
    }

    public static final class Raw {
        public final int code;
        public final boolean isSuccessful;

        Raw(int code, boolean isSuccessful) {
            this.code = code;
            this.isSuccessful = isSuccessful;
        }
    }
}
