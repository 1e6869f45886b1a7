// Stand-in for the ad service's banner factory.
package banner;

import dynamic.ObjectWrapper;

public interface BannerFactory {
    ObjectWrapper createBanner();
}
