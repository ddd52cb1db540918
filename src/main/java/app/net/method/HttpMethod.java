/*
 * HTTP methods ApiClient supports, numbered GET 0 and POST 1.
 */
package app.net.method;

public enum HttpMethod {
    GET(0),
    POST(1);

    public int value;

    HttpMethod(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
