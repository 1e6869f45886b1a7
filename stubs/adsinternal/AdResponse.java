// Stand-in for the ad service's ad response.
package adsinternal;

public class AdResponse {
}
