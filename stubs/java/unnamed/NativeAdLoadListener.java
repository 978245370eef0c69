// Stand-in for the mobile ads SDK's native ad listener handed to a load (none of its events is
// called here).
package unnamed;

interface NativeAdLoadListener {
}
