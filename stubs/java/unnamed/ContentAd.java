// Stand-in for the mobile ads SDK's content ad (none of its members is called here).
package unnamed;

final class ContentAd {
}
