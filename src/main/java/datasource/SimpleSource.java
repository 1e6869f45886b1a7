package datasource;

/** A data source whose result is set from outside. */
public class SimpleSource extends BaseSource {
}
