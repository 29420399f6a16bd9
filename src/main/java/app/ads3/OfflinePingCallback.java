/*
 * Callback for getting a SQLite database. On success it runs the stored converter on the database.
 * On failure, or when that converter throws, it logs an error with the exception's message instead
 * of passing the exception on.
 */
package app.ads3;

import android.database.sqlite.SQLiteDatabase;

public final class OfflinePingCallback implements Callback3 {
   public final JsonConverter3 action;

   public OfflinePingCallback(JsonConverter3 action) {
      this.action = action;
   }

   @Override
   public final void onFailure(Throwable error) {
      StringBuilder builder = new StringBuilder("Failed to get offline buffered ping database: ");
      String message = error.getMessage();
      builder.append(message);
      message = builder.toString();
      AdLog.error(message);
   }

   @Override
   public final void onSuccess(Object o) {
      // This cast runs outside the try, so a result that is not a SQLiteDatabase throws
      // ClassCastException without being logged.
      SQLiteDatabase database = (SQLiteDatabase)o;

      // Only Exception is caught, so Errors raised by the action still propagate.
      try {
         this.action.convert(database);
      } catch (Exception e) {
         StringBuilder builder = new StringBuilder("Error executing function on offline buffered ping database: ");
         String message = e.getMessage();
         builder.append(message);
         message = builder.toString();
         AdLog.error(message);
      }
   }
}
