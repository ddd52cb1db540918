/*
 * Result codes, with OK as 0 and CANCEL as 1.
 */
package app.model.enums;

public enum ResultCode {
    OK(0),
    CANCEL(1);

    public int value;

    ResultCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
