// Stand-in for the mobile ads SDK's ad request: carries nothing, as no ad server is reached here.
package unnamed;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
