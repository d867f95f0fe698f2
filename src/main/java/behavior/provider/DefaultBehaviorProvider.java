/*
 * Supplies the platform's random source: a SecureRandomSource when ParcelHelper.sdkInt is set and
 * below 34, and a ThreadLocalRandomSource when it is 34 or more, or null.
 */
package behavior.provider;

import app.random.ThreadLocalRandomSource;
import platform.BehaviorProvider;
import random.RandomSource;
import random.SecureRandomSource;

public class DefaultBehaviorProvider extends BehaviorProvider {
    @Override // platform.BehaviorProvider
    public final RandomSource createRandomSource() {
        Integer num = ParcelHelper.sdkInt;
        return num != null && num.intValue() < 34 ? new SecureRandomSource() : new ThreadLocalRandomSource();
    }
}
