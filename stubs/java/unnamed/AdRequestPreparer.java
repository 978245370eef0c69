// Stand-in for the mobile ads SDK's step that readies a request for loading: the load gets its own
// copy, so later changes to the queued request do not reach it.
package unnamed;

final class AdRequestPreparer {
    private AdRequestPreparer() {
    }

    static AdRequestData prepare(AdRequestData request) {
        AdRequestData prepared = new AdRequestData();
        prepared.params.putAll(request.params);
        return prepared;
    }
}
