package app.ads3;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.proto.EvalContext;
import app.proto.Value;
import app.proto.Mediator;
import ja.continue__2;
import n8.JsonDeserializer;
import n8.JsonParseException;
import okhttp3.MediaType;
import okio.BufferedSource;
import app.ads2.MessageHandler;
import error.JsonReader;
import za.Parser;

public final class JsonParser2 implements Mediator, Parser {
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
    EvalContext context = ((EvalContext) this.converter).createContext();
    context.put((String) this.decoder, value);
    return context;
  }

  @Override
  public final Object parse(Object o) throws IOException {
    continue__2 response = (continue__2) o;
    continue__2.BodyReader reader = response.bodyReader;
    if (reader == null) {
      BufferedSource body = response.source();
      MediaType contentType = response.contentType();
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
      reader = new continue__2.BodyReader(body, charset);
      response.bodyReader = reader;
    }

    JsonReader jsonReader = new JsonReader(reader);
    jsonReader.lenient = false;

    Object result;
    try {
      result = ((JsonDeserializer) this.decoder).deserialize(jsonReader);
      // 10 is the end-of-document token; anything else means trailing data
      if (jsonReader.peek() != 10) {
        throw new JsonParseException("JSON document was not fully consumed.");
      }
    } finally {
      response.close();
    }

    return result;
  }
}
