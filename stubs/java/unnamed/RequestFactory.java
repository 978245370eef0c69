// Stand-in for the mobile ads SDK's default network request maker: it holds its request builder.
package unnamed;

final class RequestFactory extends NetworkClient {
    final RequestBuilder builder;

    RequestFactory(RequestBuilder builder) {
        this.builder = builder;
    }
}
