/*
 * Serves two roles over the same two stored objects. As a Mediator it creates an EvalContext from
 * converter and stores the value under the decoder string. As a Retrofit Converter it treats
 * decoder as a TypeAdapter and reads exactly one JSON document from a response body, building and
 * caching a charset-aware reader on the body and closing the body afterwards.
 */
package app.ads3;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.proto.EvalContext;
import app.proto.Value;
import app.proto.Mediator;
import ja.ResponseBody;
import n8.JsonIOException;
import n8.TypeAdapter;
import okhttp3.MediaType;
import okio.BufferedSource;
import app.ads2.MessageHandler;
import error.JsonReader;
import retrofit2.Converter;

public final class JsonParser2 implements Mediator, Converter {
  public final Object converter;
  public final Object decoder;

  public JsonParser2(MessageHandler handler, Marker8 marker) {
    this.converter = handler;
    this.decoder = marker;
  }

  public JsonParser2(Object converter, Object decoder) {
    this.converter = converter;
    this.decoder = decoder;
  }

  @Override
  public final EvalContext mediate(Value value) {
    // Each call creates a fresh context, so values from earlier calls are not carried over.
    EvalContext context = ((EvalContext) this.converter).createContext();
    context.put((String) this.decoder, value);
    return context;
  }

  @Override
  public final Object convert(Object o) throws IOException {
    ResponseBody response = (ResponseBody) o;
    ResponseBody.BodyReader reader = response.bodyReader;
    // The reader is cached on the body, so a second conversion of the same body reuses it instead
    // of wrapping the source again.
    if (reader == null) {
      BufferedSource body = response.source();
      MediaType contentType = response.contentType();
      // UTF-8 is used unless the content type names a charset that Charset.forName accepts.
      Charset charset = StandardCharsets.UTF_8;
      if (contentType != null) {
        try {
          String charsetName = contentType.parameter("charset");
          if (charsetName != null) {
            charset = Charset.forName(charsetName);
          }
        } catch (IllegalArgumentException e) {
          // unknown charset: stay with UTF-8
        }
      }
      reader = new ResponseBody.BodyReader(body, charset);
      response.bodyReader = reader;
    }

    JsonReader jsonReader = new JsonReader(reader);
    // Strict mode makes malformed or nonstandard JSON throw instead of being accepted.
    jsonReader.lenient = false;

    Object result;
    try {
      result = ((TypeAdapter) this.decoder).read(jsonReader);
      // 10 is the end-of-document token; anything else means trailing data
      if (jsonReader.peek() != 10) {
        throw new JsonIOException("JSON document was not fully consumed.");
      }
    } finally {
      // The body is closed whether reading succeeds, throws, or finds trailing data.
      response.close();
    }

    return result;
  }
}
