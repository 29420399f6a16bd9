package callback;

public interface Callbacks<T> {
    /**
     * Receives a provider of a value.
     *
     * @param <T> the type of the provided value
     */
    interface Callback<T> {

        /**
         * Handles the given value provider.
         *
         * @param callbackFn the value provider
         */
        void accept(ValueProvider<T> callbackFn);

    }
}
