package app.signin.auth;

/**
 * Pairs a {@link BaseServiceClient} with a session id.
 */
public final class ResultHolder extends BaseResult {

  public final int sessionId;
  public BaseServiceClient client;

  /**
   * sessionId is fixed here; client can be reassigned later.
   */
  public ResultHolder(BaseServiceClient client, int sessionId) {
    this.client = client;
    this.sessionId = sessionId;
  }

}
