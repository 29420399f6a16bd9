package app.update;


import app.proto.Builder;
import converter.AbstractSafeParcelable;

import com.google.gson.Gson;

import client.DatabaseHelper;

public final class ApiServiceProvider {
    public static DatabaseHelper apiService;

    /**
     * Builds the helper lazily, once. If building throws, the error is printed, null is returned,
     * and the next call tries again.
     */
    public static DatabaseHelper getApiService() {
        if (apiService == null) {
            try {
                DatabaseHelper.Builder builder = new DatabaseHelper.Builder();
                builder.useDefaults();
                Gson serializer = new Gson();
                AbstractSafeParcelable converterFactory = new AbstractSafeParcelable(serializer);
                builder.converterFactories.add(converterFactory);
                apiService = builder.build();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return apiService;
    }
}
