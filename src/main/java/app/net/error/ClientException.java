/*
 * Checked exception that carries the message ApiClient shows for failed requests.
 */
package app.net.error;

public class ClientException extends Exception {
    public ClientException(String message) {
        super(message);
    }
}
