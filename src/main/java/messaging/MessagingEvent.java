/*
 * Immutable record of one messaging event: a timestamp, ids, sender, topic, notification text and
 * three enums. Each enum gives a fixed wire number through ProtoField.getNumber. The constructor
 * takes twelve values and sets priority, ttlMillis and collapseWindow to 0.
 */
package messaging;

import app.proto2.ProtoField;

public final class MessagingEvent {

    public final String analyticsLabel;
    public final long collapseWindow;
    public final EventType eventType;
    public final String instanceId;
    public final MessageType messageType;
    public final String messageId;
    public final String notificationBody;
    public final String notificationTitle;
    public final int priority;
    public final String sender;
    public final int sdkVersion;
    public final TargetOs targetOs;
    public final long timestamp;
    public final String topic;
    public final long ttlMillis;

    /**
     * Argument order differs from field order, and seven arguments are Strings, so swapping two of
     * them, such as sender and topic, still compiles.
     */
    public MessagingEvent(long timestamp, String messageId, String sender, MessageType messageType, TargetOs targetOs, String analyticsLabel, String instanceId, int sdkVersion, String topic, EventType eventType, String notificationTitle, String notificationBody) {
        this.timestamp = timestamp;
        this.messageId = messageId;
        this.sender = sender;
        this.messageType = messageType;
        this.targetOs = targetOs;
        this.analyticsLabel = analyticsLabel;
        this.instanceId = instanceId;
        // None of priority, ttlMillis and collapseWindow is a constructor argument, so every event
        // has 0 for all three.
        this.priority = 0;
        this.sdkVersion = sdkVersion;
        this.topic = topic;
        this.ttlMillis = 0L;
        this.eventType = eventType;
        this.notificationTitle = notificationTitle;
        this.collapseWindow = 0L;
        this.notificationBody = notificationBody;
    }

    public static enum EventType implements ProtoField {
        UNKNOWN_EVENT(0), 
        MESSAGE_DELIVERED(1), 
        MESSAGE_OPEN(2);

        /**
         * This is the number getNumber returns; UNKNOWN_EVENT takes 0 and the two known events
         * take 1 and 2.
         */
        public final int code;

        private EventType(int code) {
            this.code = code;
        }

        @Override
        public final int getNumber() {
            return this.code;
        }
    }

    public static enum TargetOs implements ProtoField {
        UNKNOWN_OS(0), 
        ANDROID(1), 
        IOS(2), 
        WEB(3);
        /**
         * UNKNOWN_OS takes 0, and the three platforms take 1 to 3.
         */
        public final int code;

        private TargetOs(int code) {
            this.code = code;
        }

        @Override
        public final int getNumber() {
            return this.code;
        }
    }

    public static enum MessageType implements ProtoField {
        UNKNOWN(0), 
        DATA_MESSAGE(1), 
        TOPIC(2), 
        DISPLAY_NOTIFICATION(3);
        /**
         * UNKNOWN takes 0, and the three known message types take 1 to 3.
         */
        public final int code;

        private MessageType(int code) {
            this.code = code;
        }

        @Override
        public final int getNumber() {
            return this.code;
        }
    }
}
