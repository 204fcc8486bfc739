package unnamed;

/** Receives the answer of an ApiCall on the main thread. */
public interface ResponseCallback {

    /** The server answered; {@code response.raw.isSuccessful} tells a 2xx code. */
    void onVersionChecked(ApiCall call, ApiResponse response);

    /** No answer: the server could not be reached or the body could not be read. */
    void onError(ApiCall call, Throwable t);
}
