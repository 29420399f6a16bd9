/*
 * Two-way callback: onSuccess carries a value of any type, while onError carries no detail.
 */
package app.ads3;

public interface ResultListener2 {
    void onSuccess(Object obj);

    void onError();
}
