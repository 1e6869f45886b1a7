// Stand-in for the ad service's background executor.
package threading;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class BackgroundExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor();
}
