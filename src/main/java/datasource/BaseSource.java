package datasource;

import java.util.Map;

/** A data source's result: here only the failure it ended with. */
public class BaseSource {

    public Throwable failure;

    /**
     * A later call replaces the earlier failure.
     */
    public void setFailure(Throwable failure, Map extras) {
        this.failure = failure;
    }
}
