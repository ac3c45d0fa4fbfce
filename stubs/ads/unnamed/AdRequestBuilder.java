/*
 * Stand-in for the ad service's request builder, which is not rebuilt here.
 */
package unnamed;

public class AdRequestBuilder {
    public AdRequest build() {
        return new AdRequest();
    }
}
