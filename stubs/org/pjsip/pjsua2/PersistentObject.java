// Stand-in for pjsua2 (org.pjsip.pjsua2), the native SIP stack: a config object that a ContainerNode stores under its class name.
package org.pjsip.pjsua2;

public abstract class PersistentObject {
    abstract void readFields(ContainerNode node);

    abstract void writeFields(ContainerNode node);

    public void readObject(ContainerNode node) {
        readFields(node.readContainer(getClass().getSimpleName()));
    }

    public void writeObject(ContainerNode node) {
        writeFields(node.writeNewContainer(getClass().getSimpleName()));
    }
}
