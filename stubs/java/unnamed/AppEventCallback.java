// Stand-in for the mobile ads SDK's app event listener (no event of it is called here).
package unnamed;

interface AppEventCallback {
}
