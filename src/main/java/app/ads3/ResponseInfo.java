package app.ads3;

/** An ad response's information as JsonResult and ResponseInfoListener pass it on; only declared. */
public interface ResponseInfo {
}
