// Stand-in for the mobile ads SDK's network request builder (none of its members is called here).
package unnamed;

final class RequestBuilder {
}
