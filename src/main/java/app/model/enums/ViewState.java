/*
 * View states numbered 0 to 2: default, empty data set and error.
 */
package app.model.enums;

public enum ViewState {
    STATE_DEFAULT(0),
    STATE_EMPTY_DATA_SET(1),
    STATE_ERROR(2);

    public int value;

    ViewState(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
