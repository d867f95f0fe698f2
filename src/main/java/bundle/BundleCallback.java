package bundle;

import android.os.Bundle;

/**
 * Defines a method to receive Bundles via a callback
 */
public interface BundleCallback {
  /**
   * Callback method to receive Bundles
   * @param bundle The received bundle
   */
  void onBundleReceived(Bundle bundle);
}
