// Stand-in for the mobile ads SDK's video listener (no event of it is called here).
package unnamed;

interface VideoCallback {
}
