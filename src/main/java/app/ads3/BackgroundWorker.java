/*
 * Thread that fetches its URL once, through a new UrlFetcher given null, when run.
 */
package app.ads3;

public final class BackgroundWorker extends Thread {
  public final String url;

  public BackgroundWorker(String url) {
    this.url = url;
  }

  @Override
  public void run() {
    new UrlFetcher(null).fetch(url);
  }
}
