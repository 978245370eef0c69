// Stand-in for the mobile ads SDK's error when no webview can be made.
package unnamed;

final class WebViewException extends Exception {
    WebViewException(Throwable cause) {
        super(cause);
    }
}
