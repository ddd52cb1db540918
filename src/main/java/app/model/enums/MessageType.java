/*
 * Message categories, each numbered by declaration order from PLAIN as 0 to ERROR as 5.
 */
package app.model.enums;

public enum MessageType {
    PLAIN(0),
    INFO(1),
    PROMPT(2),
    WARNING(3),
    SUCCESS(4),
    ERROR(5);

    public int value;

    MessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
