// Stand-in for the ad service's request.
package adrequest;

import android.os.Bundle;

public class AdRequestInfo {
    public Bundle params = new Bundle();
}
