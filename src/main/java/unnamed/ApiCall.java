package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/** One request to the API, run now ({@link #execute}) or in the background ({@link #enqueue}). */
public final class ApiCall<T> {

    public final Call<T> call;
    private final Executor callbackExecutor;

    public ApiCall(Call<T> call, Executor callbackExecutor) {
        this.call = call;
        this.callbackExecutor = callbackExecutor;
    }

    public ApiResponse<T> execute() throws IOException {
        return new ApiResponse<>(call.execute());
    }

    /** Sends the request; the callback is told on the callback executor. */
    public void enqueue(ResponseCallback callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                ApiResponse<T> answer = new ApiResponse<>(response);
                callbackExecutor.execute(() -> callback.onVersionChecked(ApiCall.this, answer));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                callbackExecutor.execute(() -> callback.onError(ApiCall.this, t));
            }
        });
    }

    /** Makes an ApiCall of each API method that returns one. */
    public static final class Factory extends CallAdapter.Factory {

        private final Executor callbackExecutor;

        public Factory(Executor callbackExecutor) {
            this.callbackExecutor = callbackExecutor;
        }

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != ApiCall.class) {
                return null;
            }
            Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, ApiCall<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public ApiCall<Object> adapt(Call<Object> call) {
                    return new ApiCall<>(call, callbackExecutor);
                }
            };
        }
    }
}
