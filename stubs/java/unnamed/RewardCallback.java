// Stand-in for the mobile ads SDK's reward listener (no event of it is called here).
package unnamed;

interface RewardCallback {
}
