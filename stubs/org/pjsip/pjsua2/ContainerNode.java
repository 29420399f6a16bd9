// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: a node of a JsonDocument, either an object (members read and
// written by name) or an array (elements read in order and appended).
package org.pjsip.pjsua2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContainerNode {
    private final Object json;
    private int readIndex;

    ContainerNode(Object json) {
        this.json = json;
    }

    private Object next(String name) {
        try {
            if (json instanceof JSONArray) {
                return ((JSONArray) json).get(readIndex++);
            }
            return ((JSONObject) json).get(name);
        } catch (JSONException e) {
            throw new IllegalStateException("Missing " + name, e);
        }
    }

    private <T> T add(String name, T value) {
        try {
            if (json instanceof JSONArray) {
                ((JSONArray) json).put(value);
            } else {
                ((JSONObject) json).put(name, value);
            }
            return value;
        } catch (JSONException e) {
            throw new IllegalArgumentException(name, e);
        }
    }

    public ContainerNode readContainer(String name) {
        return new ContainerNode((JSONObject) next(name));
    }

    public ContainerNode readArray(String name) {
        return new ContainerNode((JSONArray) next(name));
    }

    public boolean hasUnread() {
        return json instanceof JSONArray && readIndex < ((JSONArray) json).length();
    }

    public ContainerNode writeNewContainer(String name) {
        return new ContainerNode(add(name, new JSONObject()));
    }

    public ContainerNode writeNewArray(String name) {
        return new ContainerNode(add(name, new JSONArray()));
    }

    String readString(String name) {
        return String.valueOf(next(name));
    }

    int readInt(String name) {
        return ((Number) next(name)).intValue();
    }

    boolean readBool(String name) {
        return (Boolean) next(name);
    }

    void write(String name, Object value) {
        add(name, value);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
