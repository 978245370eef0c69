// Stand-in for the mobile ads SDK's app-install ad (none of its members is called here).
package unnamed;

final class AppInstallAd {
}
