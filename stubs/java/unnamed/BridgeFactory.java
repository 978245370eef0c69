// Stand-in for the mobile ads SDK's default JavaScript bridge maker (none of its members is
// called here).
package unnamed;

final class BridgeFactory extends BridgeHolder {
}
