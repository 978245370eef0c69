// Stand-in for the mobile ads SDK's load error: the response that failed and any details.
package unnamed;

final class AdLoadError {
    final AdResponse response;
    final Object[] details;

    AdLoadError(AdResponse response, Object... details) {
        this.response = response;
        this.details = details;
    }
}
