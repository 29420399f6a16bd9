package app.update;


import app.proto.Builder;
import retrofit2.converter.gson.GsonConverterFactory;

import com.google.gson.Gson;

import retrofit2.Retrofit;

public final class ApiServiceProvider {
    public static Retrofit apiService;

    /**
     * Builds the Retrofit instance lazily, once. If building throws, the error is printed, null is
     * returned, and the next call tries again.
     */
    public static Retrofit getApiService() {
        if (apiService == null) {
            try {
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.useDefaults();
                Gson serializer = new Gson();
                GsonConverterFactory converterFactory = GsonConverterFactory.create(serializer);
                builder.converterFactories.add(converterFactory);
                apiService = builder.build();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return apiService;
    }
}
