package bundle;

import android.os.Bundle;

/**
 * Defines a method to receive a bundle and a key via a callback
 */
public interface BundleKeyCallback {
  /*
   * Callback method to receive a Bundle-key pair
   * @param bundle The received bundle
   * @param key The key
   */
  void onBundleKeyReceived(Bundle bundle, String key);
}
