// Stand-in for the mobile ads SDK's maker of ad managers, one per ad unit.
package unnamed;

interface AdManagerFactory {
    AdManager createAdManager(String adUnitId);
}
