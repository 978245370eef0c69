// Stand-in for the mobile ads SDK's JavaScript bridge maker of the ad components (none of its
// members is called here).
package unnamed;

class BridgeHolder {
}
