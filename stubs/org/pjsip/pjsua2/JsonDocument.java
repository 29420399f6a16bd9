// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: a JSON document of config objects, loaded from and saved to a file.
package org.pjsip.pjsua2;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonDocument {
    private JSONObject root = new JSONObject();

    public void loadFile(String filename) throws IOException, JSONException {
        root = new JSONObject(new String(Files.readAllBytes(Paths.get(filename)), StandardCharsets.UTF_8));
    }

    public void saveFile(String filename) throws IOException, JSONException {
        Files.write(Paths.get(filename), root.toString(2).getBytes(StandardCharsets.UTF_8));
    }

    public ContainerNode getRootContainer() {
        return new ContainerNode(root);
    }

    public void writeObject(PersistentObject object) {
        object.writeObject(getRootContainer());
    }

    public ContainerNode writeNewContainer(String name) {
        return getRootContainer().writeNewContainer(name);
    }

    public ContainerNode writeNewArray(String name) {
        return getRootContainer().writeNewArray(name);
    }

    public void delete() {
        root = new JSONObject();
    }
}
