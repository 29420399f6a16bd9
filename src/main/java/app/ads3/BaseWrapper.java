/*
 * Empty subclass of ProtoMessage that adds no fields or behavior.
 */
package app.ads3;

import app.proto.ProtoMessage;

public class BaseWrapper extends ProtoMessage {
}
